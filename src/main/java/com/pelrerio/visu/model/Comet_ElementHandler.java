/*
 * Holds one handler record: element id, handler name, server and display names, a value and a
 * write value, and the serverconnected and writeDPHandler flags. All strings start empty and both
 * flags start false. addValue grows value into a list separated by semicolons, and the other
 * members just read or replace single fields.
 */
package com.pelrerio.visu.model;

public class Comet_ElementHandler {

	private boolean serverconnected = false;
	private boolean writeDPHandler = false;
	private String elementID = "";
	private String handlername = "";
	private String value = "";
	public String getValue() {
		return value;
	}


	public void setValue(String value) {
		this.value = value;
	}



	private String writeValue = "";
	private String servername = "";
	private String displayname = "";
	
	public String getElementID() {
		return elementID;
	}


	public void setElementID(String elementID) {
		this.elementID = elementID;
	}


	public String getHandlername() {
		return handlername;
	}


	public void setHandlername(String handlername) {
		this.handlername = handlername;
	}


	public String getWriteValue() {
		return writeValue;
	}


	public void setWriteValue(String writeValue) {
		this.writeValue = writeValue;
	}


	/**
	 * Adds ';' only when value is already non-empty and does not end in one: starting from "a",
	 * adding "b" then "c" gives "a;b;c", and starting from "" adding "b" gives "b". value must not
	 * be null here, or isEmpty throws.
	 */
	public void addValue(String value) {
		if (!this.value.isEmpty() && !this.value.endsWith(";"))
			this.value += ";";
		this.value += value;
	}


	public boolean isServerConnected() {
		return serverconnected;
	}
	
	public void setServerConnected(boolean serverconnected) {
		this.serverconnected = serverconnected;
	}


	public boolean isWriteDPHandler() {
		return writeDPHandler;
	}


	public void setWriteDPHandler(boolean writeDPHandler) {
		this.writeDPHandler = writeDPHandler;
	}


	public String getDisplayname() {
		return displayname;
	}


	public void setDisplayname(String displayname) {
		this.displayname = displayname;
	}


	public String getServername() {
		return servername;
	}


	public void setServername(String servername) {
		this.servername = servername;
	}
	
}
