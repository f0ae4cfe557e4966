package com.pelrerio.visu.connections;

import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.dps.Comet_Visu_DP;
import com.pelrerio.visu.model.Comet_ElementHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Logger;

import org.xml.sax.Attributes;

public class Comet_UA_Ethernet_Connection implements Comet_UA_Connection {

	/**
	 * Message type codes, sent as the first byte of a frame. Each response code is its request
	 * code plus 10, e.g. 1 and 11.
	 */
	public final static int TRANSLATEIDTOHANDLEREQUEST=1;	
	public final static int REGISTERHANDLEREQUEST=3;
	public final static int UNREGISTERHANDLEREQUEST=4;
	public final static int GENERALQUERYREQUEST=5;
	public final static int WRITESINGLEREQUEST=6;
	public final static int WRITECOMPLEXREQUEST=7;
	
	public final static int TRANSLATEIDTOHANDLERESPONSE=11;
	public final static int REGISTERHANDLERESPNSE=13;
	public final static int UNREGISTERHANDLERESPONSE=14;
	public final static int GENERALQUERYRESPONSE=15;
	public final static int WRITESINGLERESPONSE=16;
	public final static int WRITECOMPLEXRESPONSE=17;
	
	
	/**
	 * This is a concurrent queue because startConnection fills it from a separate thread.
	 */
	private Queue<byte[]> outputs = new ConcurrentLinkedQueue<byte[]>();
	
	private long maxHandle = 0;
	private Map<Long, Comet_Visu_DP> handle2DP = new HashMap<Long, Comet_Visu_DP>();
	private Map<String, Comet_Visu_DP> name2DP = new HashMap<String, Comet_Visu_DP>();
	
	private String serverName = "";
	private String host = "";
	private int port = 0;

	private Map<String, Comet_UA_Connection> connections = null;
	
	public Comet_UA_Ethernet_Connection(Map<String, Comet_UA_Connection> connections) {
		this.connections = connections;
	}
	
	@Override
	public void setAttribute(Attributes attrs) {
		// Each prop element carries its name in attribute 0 and its value in attribute 1, by
		// position rather than by attribute name. servername also registers this connection under
		// that name, replacing any entry with the same name. A non-numeric port keeps the previous
		// port.
		String prop = attrs.getValue(0);
		Object value = attrs.getValue(1);
		if ("servername".compareTo(prop)==0) {
			serverName = value.toString();
			connections.put(value.toString(), this);
		} else if ("host".compareTo(prop)==0) {
			host = value.toString();
		} else if ("port".compareTo(prop)==0) {
			try {
				port = Integer.parseInt(value.toString());
			} catch (NumberFormatException e) {
			}
		}

	}
	
	private Socket socket;
	private OutputStream output;
	private InputStream input;
	
	Logger logger = Logger.getLogger(getClass().getName());

	
	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	@Override
	public void write(String hndl, String value) {
		// A non-numeric handle falls back to 0, so handle 0 is looked up.
		int handle = 0;
		try {
			handle = Integer.parseInt(hndl);
		} catch (NumberFormatException e) {
		}
		Comet_Visu_DP dataPoint = handle2DP.get((long)handle);
		if (dataPoint == null)
			return;
		dataPoint.getValue(value);
		
	}

	@Override
	public boolean startConnection() {
		// Returns true as soon as the thread starts that queues the frames and then runs the send
		// and receive loop, not after any frame is sent.
		if (socket != null)
			if (socket.isConnected()) {
				new Thread(new Runnable() {
					public void run() {
						byte[] out = null;
						for (String name : name2DP.keySet()) {
							// Frame layout: type byte 1, a length byte, then each char cut to its
							// low byte. For example, "ab" gives [1, 2, 97, 98]. The length byte
							// keeps only the low 8 bits of the length.
							out = new byte[2+name.length()];
							out[0] = TRANSLATEIDTOHANDLEREQUEST;
							out[1] = (byte) name.length();
							for (int i=0;i<name.length();i++) {
								out[i+2] = (byte) name.charAt(i);
							}
							outputs.add(out);
							
						}
						translateId2HandleRequest();
					}
				}).start();

				return true;
			}
		return false;
	}

	@Override
	public boolean connect() {
		
		// Each attempt takes a new Socket, since a failed attempt leaves the old one unable to
		// connect. The connect attempt times out after 1000 ms, and the streams are taken only on
		// success. A read waits at most 1 ms.
		SocketAddress sockaddr = new InetSocketAddress(host, port);
		try {
			socket = new Socket();
			socket.connect(sockaddr, 1000);
			socket.setSoTimeout(1);
			output = socket.getOutputStream();				
			input = socket.getInputStream();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean isConnected() {
		if (socket != null) {
			// Socket.isConnected stays true once the socket has connected, even after the peer
			// closes; the send and receive loop closes the socket when the peer closes.
			return socket.isConnected() && !socket.isClosed();
		} 
		return false;
	}

	/**
	 * Loops every 100 ms. Each pass reads up to 256 bytes when input is available, prints the
	 * first six bytes, and sends at most one queued frame. When the server has closed the
	 * connection, the socket is closed and the loop ends.
	 */
	private int translateId2HandleRequest() {
		while(true) {
			
			byte[] servermessage = new byte[256];
			try {
				if (input.read(servermessage)<0) {
					socket.close();
					return -1;
				} else {
					System.out.print(servermessage[0]);
					System.out.print(servermessage[1]);
					System.out.print(servermessage[2]);
					System.out.print(servermessage[3]);
					System.out.print(servermessage[4]);
					System.out.println(servermessage[5]);
				}
			} catch (SocketTimeoutException e) {
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			try {
				if (outputs.size()>0) {
					output.write(outputs.remove());
					output.flush();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public String getConnectionName() {
		return serverName;
	}

	/**
	 * Handle counters are not kept here: the getters return 0 and the setters do nothing.
	 */
	@Override
	public long getActHandle() {
		return 0;
	}

	@Override
	public void setActHandle(long actHandle) {
	}

	@Override
	public long getMaxHandle() {
		return 0;
	}

	@Override
	public void setMaxHandle(long maxHandle) {
	}

	@Override
	public boolean createHandler(Comet_ElementHandler hdl, Comet_Site site) {
		return false;
	}

}
