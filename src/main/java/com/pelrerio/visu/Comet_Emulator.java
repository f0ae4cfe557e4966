/*
 * Describes a device emulator frame, meaning a background image plus the canvas rectangle inside
 * it, and renders it as a JSON member named emulator to embed in a larger object.
 */
package com.pelrerio.visu;

public class Comet_Emulator {
	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	private int canvasTop = 110;
	private int canvasLeft = 23;
	private int canvasWidth = 234;
	private int canvasHeight = 308;
	private String imagePath = "emulators/iphone_height.png";
	
	public int getCanvasTop() {
		return canvasTop;
	}
	
	public void setCanvasTop(int canvasTop) {
		this.canvasTop = canvasTop;
	}
	
	public int getCanvasLeft() {
		return canvasLeft;
	}
	
	public void setCanvasLeft(int canvasLeft) {
		this.canvasLeft = canvasLeft;
	}
	
	public int getCanvasWidth() {
		return canvasWidth;
	}
	
	public void setCanvasWidth(int canvasWidth) {
		this.canvasWidth = canvasWidth;
	}
	
	public int getCanvasHeight() {
		return canvasHeight;
	}
	
	public void setCanvasHeight(int canvasHeight) {
		this.canvasHeight = canvasHeight;
	}
	
	/**
	 * With the defaults this yields "emulator": {"required": true, "canvasTop": 110, "canvasLeft":
	 * 23, "canvasHeight": 308, "canvasWidth": 234, "img": followed by the image path}. There are
	 * no outer braces, so the caller supplies the enclosing object.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("\"emulator\": {");
		sb.append("\"required\": ");
		sb.append("true");
		sb.append(", ");
		sb.append("\"canvasTop\": ");
		sb.append(canvasTop);
		sb.append(", ");
		sb.append("\"canvasLeft\": ");
		sb.append(canvasLeft);
		sb.append(", ");
		sb.append("\"canvasHeight\": ");
		sb.append(canvasHeight);
		sb.append(", ");
		sb.append("\"canvasWidth\": ");
		sb.append(canvasWidth);
		sb.append(", ");
		sb.append("\"img\": ");
		sb.append("\"");
		sb.append(imagePath);
		sb.append("\"");
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Uses the same member name with only required false, so the receiver can tell that no frame
	 * is wanted.
	 */
	public String disabledEmulator() {
		StringBuilder sb = new StringBuilder();
		sb.append("\"emulator\": {");
		sb.append("\"required\": ");
		sb.append("false");
		sb.append("}");
		return sb.toString();
	}
}
