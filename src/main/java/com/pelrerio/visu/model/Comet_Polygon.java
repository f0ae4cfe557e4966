/*
 * Reuses the polyline behaviour entirely and changes only the element type to polygon.
 */
package com.pelrerio.visu.model;

public class Comet_Polygon extends Comet_Polyline {

	public Comet_Polygon() {
		type = "polygon";
	}
}
