/*
 * Gives the transfer-function element the type feFuncB and inherits everything else from
 * AComet_FilterFuncElement.
 */
package com.pelrerio.visu.model;

public class Comet_FeFuncB  extends AComet_FilterFuncElement{

	public Comet_FeFuncB(){
		this.type = "feFuncB";
	}
	
	
}
