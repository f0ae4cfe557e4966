/*
 * Gives the transfer-function element the type feFuncA and inherits everything else from
 * AComet_FilterFuncElement.
 */
package com.pelrerio.visu.model;

public class Comet_FeFuncA  extends AComet_FilterFuncElement{

	public Comet_FeFuncA(){
		this.type = "feFuncA";
	}
	

	
}
