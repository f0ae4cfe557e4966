/*
 * Gives the transfer-function element the type feFuncG and inherits everything else from
 * AComet_FilterFuncElement.
 */
package com.pelrerio.visu.model;

public class Comet_FeFuncG  extends AComet_FilterFuncElement{
	public Comet_FeFuncG(){
		this.type = "feFuncG";
	}
	

}
