// Stand-in for the OPC Foundation UA Java stack (not the real library): a name in namespace 0.
package org.opcfoundation.ua.builtintypes;

public final class QualifiedName {
	private final String name;

	public QualifiedName(String name) { this.name = name; }

	public String toString() { return name; }
}
