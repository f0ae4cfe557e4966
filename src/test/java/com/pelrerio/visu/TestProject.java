package com.pelrerio.visu;

import java.io.IOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/**
 * Test support: a project folder in a temporary directory, loaded and served as the program does
 * it, and a browser session (one cookie jar) talking to the server.
 */
public class TestProject {

	public final Path root;
	public final Comet_ResourceManager manager = Comet_ResourceManager.getManager();
	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	private int port;

	/** files: pairs of a path under the project folder and its text */
	public TestProject(String... files) throws IOException {
		root = Files.createTempDirectory("project");
		for (int i = 0; i < files.length; i += 2)
			write(files[i], files[i + 1]);
		System.setProperty("opcua.nodes", root.resolve("opcua-nodes.txt").toString());
		manager.setRootPath(root.toString());
		manager.setRuntimePath(root.resolve("runtime").toString());
		manager.loadMainProjectsettings();
	}

	public void write(String path, String text) throws IOException {
		Path file = root.resolve(path);
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}

	/** Starts the server with its startup on a free port and waits until the project is loaded. */
	public Comet startServer() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Comet comet = new Comet(manager);
		comet.setProtocolType("http");
		comet.setContextPath("/Comet");
		comet.setPort(port);
		manager.setServerstate(-1); // a server started before in this process has left it at 0
		comet.start();
		for (int i = 0; i < 100 && manager.getServerstate() != 0; i++)
			Thread.sleep(50);
		return comet;
	}

	/** GET /Comet/?query in the browser session */
	public String get(String query) throws Exception {
		return send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/Comet/?" + query)).GET());
	}

	/** POST /Comet/ with the form body in the browser session */
	public String post(String body) throws Exception {
		return send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/Comet/"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body)));
	}

	/** GET /Comet/path in the browser session, as bytes with status and headers */
	public HttpResponse<byte[]> fetch(String path) throws Exception {
		return http.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/Comet/" + path)).build(),
				HttpResponse.BodyHandlers.ofByteArray());
	}

	/** evaluates expr with x = the reply parsed as JSON */
	public static String js(String reply, String expr) throws Exception {
		ScriptEngine e = new ScriptEngineManager().getEngineByName("JavaScript");
		e.put("r", reply);
		return e.eval("var x = JSON.parse(r); " + expr).toString();
	}

	private String send(HttpRequest.Builder request) throws Exception {
		request.header("User-Agent", "Mozilla/5.0");
		return http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
	}
}
