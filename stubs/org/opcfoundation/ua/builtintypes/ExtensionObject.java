// Stand-in for the OPC Foundation UA Java stack (not the real library): an encoded structure, here
// a monitoring filter. The stand-in keeps the structure's fields as text instead of binary.
package org.opcfoundation.ua.builtintypes;

import org.opcfoundation.ua.core.DataChangeFilter;
import org.opcfoundation.ua.encoding.EncoderContext;
import org.opcfoundation.ua.encoding.EncodingException;

public final class ExtensionObject {
	private final String encoded;

	private ExtensionObject(String encoded) { this.encoded = encoded; }

	public static ExtensionObject binaryEncode(DataChangeFilter filter, EncoderContext ctx) throws EncodingException {
		if (filter == null || ctx == null)
			throw new EncodingException("Nothing to encode");
		return new ExtensionObject(filter.toString());
	}

	public String toString() { return encoded; }
}
