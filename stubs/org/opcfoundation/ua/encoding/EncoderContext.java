// Stand-in for the OPC Foundation UA Java stack (not the real library): the encoding context
// (the stand-in's encoding needs no settings).
package org.opcfoundation.ua.encoding;

public final class EncoderContext {
	private static final EncoderContext DEFAULT = new EncoderContext();

	private EncoderContext() {}

	public static EncoderContext getDefaultInstance() { return DEFAULT; }
}
