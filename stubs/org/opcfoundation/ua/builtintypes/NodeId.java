// Stand-in for the OPC Foundation UA Java stack (not the real library): a node id parsed from
// its text form "[ns=<n>;]i=<number>", "[ns=<n>;]s=<string>" or "[ns=<n>;]g=<guid>"
// (namespace 0 when absent); compared by value, toString gives the text form back.
package org.opcfoundation.ua.builtintypes;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NodeId {
	private static final Pattern FORM = Pattern.compile("(?:ns=(\\d+);)?([isg])=(.+)", Pattern.DOTALL);

	private final int namespace;
	private final char type;
	private final String id;

	private NodeId(int namespace, char type, String id) {
		this.namespace = namespace;
		this.type = type;
		this.id = id;
	}

	public static NodeId parseNodeId(String text) {
		Matcher m = text == null ? null : FORM.matcher(text.trim());
		if (m == null || !m.matches())
			throw new IllegalArgumentException("Invalid node id: " + text);
		try {
			int ns = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
			char type = m.group(2).charAt(0);
			String id = m.group(3);
			if (type == 'i')
				id = Long.toString(Long.parseLong(id));
			else if (type == 'g')
				id = UUID.fromString(id).toString();
			return new NodeId(ns, type, id);
		} catch (NumberFormatException e) { // also thrown by UUID.fromString
			throw new IllegalArgumentException("Invalid node id: " + text, e);
		}
	}

	public boolean equals(Object o) {
		if (!(o instanceof NodeId))
			return false;
		NodeId n = (NodeId) o;
		return n.namespace == namespace && n.type == type && n.id.equals(id);
	}

	public int hashCode() { return (namespace * 31 + type) * 31 + id.hashCode(); }

	public String toString() { return (namespace == 0 ? "" : "ns=" + namespace + ";") + type + "=" + id; }
}
