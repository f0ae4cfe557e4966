// Stand-in for the OPC Foundation UA Java stack (not the real library): a text with its locale
// id (e.g. "de-DE").
package org.opcfoundation.ua.builtintypes;

public final class LocalizedText {
	private final String text;
	private final String locale;

	public LocalizedText(String text, String locale) {
		this.text = text;
		this.locale = locale;
	}

	public String getText() { return text; }

	public String getLocale() { return locale; }

	public String toString() { return locale == null || locale.isEmpty() ? text : "[" + locale + "] " + text; }
}
