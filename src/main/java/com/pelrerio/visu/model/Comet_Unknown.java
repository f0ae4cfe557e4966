/*
 * Generic element tagged "unknown", adding nothing to AComet_Element's behaviour.
 */
package com.pelrerio.visu.model;

public class Comet_Unknown extends AComet_Element {

	public Comet_Unknown() {
		super();
		type = "unknown";
	}

}
