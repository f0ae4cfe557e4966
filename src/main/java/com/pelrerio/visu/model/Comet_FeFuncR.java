/*
 * Gives the transfer-function element the type feFuncR and inherits everything else from
 * AComet_FilterFuncElement.
 */
package com.pelrerio.visu.model;

public class Comet_FeFuncR  extends AComet_FilterFuncElement{
	

	public Comet_FeFuncR(){
		this.type = "feFuncR";
	}
}
