/*
 * Concrete shape element that adds only a no-argument constructor to AComet_ShapeElement.
 */
package com.pelrerio.visu.model;

public class AComet_BasicShapeElement extends AComet_ShapeElement {
	
	public AComet_BasicShapeElement() {
		super();
	}
	
}
