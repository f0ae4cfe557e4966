// Stand-in for the OPC Foundation UA Java stack (not the real library): unchecked, as in the stack.
package org.opcfoundation.ua.encoding;

public class EncodingException extends RuntimeException {
	public EncodingException(String message) { super(message); }
}
