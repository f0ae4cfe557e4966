// Stand-in for the vendor OPC UA client SDK (not the real library): the address space of the
// in-process OPC UA server that plays the part of the device. Every endpoint URL reaches it.
//
// Its nodes come from a text file: system property opcua.nodes, default opcua-nodes.txt in the
// working directory (user.dir). Without the file the server is unreachable (ServiceResultException).
// One node a line, fields separated by '|':
//
//   <node id> | <data type> | <value> [| <locale>=<display name>]...
//   ns=2;s=Lamp1 | Boolean | false | de-DE=Lampe 1 | en-US=Lamp 1
//   ns=2;s=Temp  | Double  | 21.5  | de-DE=Temperatur | en-US=Temperature
//
// Data types: Boolean, SByte, Byte, Int16, UInt16, Int32, UInt32, Int64, UInt64, Float, Double,
// String (scalars only). Empty lines and lines starting with # are skipped; a bad line is reported
// and skipped. Without display names the node id text is the display name.
// The file is read again when it changes: a value that changed in the file is taken over like a
// write (and published), display names are replaced, new nodes are added; a node left out of the
// file keeps running until restart. All clients of one node file share one address space.
package opc.client.service;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.LocalizedText;
import org.opcfoundation.ua.builtintypes.NodeId;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;
import org.opcfoundation.ua.builtintypes.Variant;
import org.opcfoundation.ua.common.ServiceResultException;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.StatusCodes;

public final class AddressSpace {
	private static final Map<Path, AddressSpace> SPACES = new HashMap<>();

	private static final class Node {
		final String type;
		String fileText;
		DataValue value;
		List<LocalizedText> names;

		Node(String type, String fileText, Object value, List<LocalizedText> names) {
			this.type = type;
			this.fileText = fileText;
			this.value = stamped(value);
			this.names = names;
		}
	}

	private final File file;
	private long modified = Long.MIN_VALUE, length = -1;
	private final Map<NodeId, Node> nodes = new HashMap<>();

	private AddressSpace(Path file) {
		this.file = file.toFile();
	}

	/** The address space of the current node file, brought up to date with it. */
	public static AddressSpace get() throws ServiceResultException {
		Path path = new File(System.getProperty("opcua.nodes", "opcua-nodes.txt")).getAbsoluteFile().toPath().normalize();
		if (!Files.isRegularFile(path))
			throw new ServiceResultException(StatusCodes.Bad_ConnectionRejected, "no OPC UA node file " + path);
		AddressSpace space;
		synchronized (SPACES) {
			space = SPACES.computeIfAbsent(path, AddressSpace::new);
		}
		space.refresh();
		return space;
	}

	/** Reads the node file again if it changed since the last read; false while it is missing. */
	synchronized boolean refresh() {
		if (!file.isFile())
			return false;
		if (file.lastModified() == modified && file.length() == length)
			return true;
		modified = file.lastModified();
		length = file.length();
		List<String> lines;
		try {
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			System.out.println("Can not read OPC UA node file " + file + ": " + e);
			return true;
		}
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i).trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			try {
				String[] f = line.split("\\|");
				if (f.length < 3)
					throw new IllegalArgumentException("expected <node id> | <data type> | <value> [| <locale>=<display name>]...");
				NodeId id = NodeId.parseNodeId(f[0].trim());
				String type = f[1].trim(), text = f[2].trim();
				List<LocalizedText> names = new ArrayList<>();
				for (int k = 3; k < f.length; k++) {
					int eq = f[k].indexOf('=');
					if (eq < 0)
						throw new IllegalArgumentException("expected <locale>=<display name>: " + f[k].trim());
					names.add(new LocalizedText(f[k].substring(eq + 1).trim(), f[k].substring(0, eq).trim()));
				}
				if (names.isEmpty())
					names.add(new LocalizedText(id.toString(), ""));
				Object value = parse(type, text);
				Node old = nodes.get(id);
				if (old == null || !old.type.equals(type)) {
					nodes.put(id, new Node(type, text, value, names));
				} else {
					if (!old.fileText.equals(text)) {
						old.fileText = text;
						set(old, value);
					}
					old.names = names;
				}
			} catch (IllegalArgumentException e) {
				System.out.println(file + " line " + (i + 1) + " skipped: " + e.getMessage());
			}
		}
		return true;
	}

	private static Object parse(String type, String s) {
		switch (type) {
		case "Boolean":
			if (!s.equalsIgnoreCase("true") && !s.equalsIgnoreCase("false"))
				throw new IllegalArgumentException("not a Boolean: " + s);
			return Boolean.valueOf(s);
		case "SByte": return Byte.valueOf(s);
		case "Byte": return new UnsignedByte(Long.parseLong(s));
		case "Int16": return Short.valueOf(s);
		case "UInt16": return new UnsignedShort(Long.parseLong(s));
		case "Int32": return Integer.valueOf(s);
		case "UInt32": return new UnsignedInteger(Long.parseLong(s));
		case "Int64": return Long.valueOf(s);
		case "UInt64": return new UnsignedLong(Long.parseLong(s));
		case "Float": return Float.valueOf(s);
		case "Double": return Double.valueOf(s);
		case "String": return s;
		default: throw new IllegalArgumentException("unknown data type: " + type);
		}
	}

	private static DataValue stamped(Object value) {
		DataValue dv = new DataValue(new Variant(value));
		dv.setSourceTimestamp(new DateTime());
		return dv;
	}

	/** A new value replaces the node's DataValue (which the subscriptions take as a change). */
	private static void set(Node node, Object value) {
		if (!value.equals(node.value.getValue().getValue()))
			node.value = stamped(value);
	}

	private static DataValue bad(StatusCode code) {
		DataValue dv = new DataValue();
		dv.setStatusCode(code);
		return dv;
	}

	/** The current value of a node, null for an unknown node. */
	synchronized DataValue value(NodeId id) {
		Node node = nodes.get(id);
		return node == null ? null : node.value;
	}

	/** Value, or DisplayName in the first of the locales that fits (else the first name). */
	public synchronized DataValue read(NodeId id, UnsignedInteger attributeId, String indexRange, String[] localeIds) {
		Node node = nodes.get(id);
		if (node == null)
			return bad(StatusCodes.Bad_NodeIdUnknown);
		if (indexRange != null && !indexRange.isEmpty())
			return bad(StatusCodes.Bad_IndexRangeNoData);
		if (Attributes.Value.equals(attributeId))
			return node.value;
		if (!Attributes.DisplayName.equals(attributeId))
			return bad(StatusCodes.Bad_AttributeIdInvalid);
		for (String locale : localeIds == null ? new String[0] : localeIds) {
			if (locale == null || locale.isEmpty())
				continue;
			for (LocalizedText t : node.names)
				if (t.getLocale().equalsIgnoreCase(locale))
					return new DataValue(new Variant(t));
			for (LocalizedText t : node.names) // same language, other country
				if (t.getLocale().split("-")[0].equalsIgnoreCase(locale.split("-")[0]))
					return new DataValue(new Variant(t));
		}
		return new DataValue(new Variant(node.names.get(0)));
	}

	/** Writes a node's Value; the value's class must be the one of the node's data type. */
	public synchronized StatusCode write(NodeId id, UnsignedInteger attributeId, String indexRange, DataValue dv) {
		Node node = nodes.get(id);
		if (node == null)
			return StatusCodes.Bad_NodeIdUnknown;
		if (!Attributes.Value.equals(attributeId))
			return StatusCodes.Bad_NotWritable;
		if (indexRange != null && !indexRange.isEmpty())
			return StatusCodes.Bad_IndexRangeNoData;
		Object value = dv == null || dv.getValue() == null ? null : dv.getValue().getValue();
		if (value == null || value.getClass() != node.value.getValue().getValue().getClass())
			return StatusCodes.Bad_TypeMismatch;
		set(node, value);
		return StatusCode.GOOD;
	}
}
