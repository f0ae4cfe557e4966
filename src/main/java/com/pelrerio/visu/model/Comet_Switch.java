/*
 * Models an SVG switch container that keeps its own display field, overriding the inherited
 * accessors, and adds that field to the container's SVG pairs.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Display;

import java.util.List;

/**********************************************************************************************************************
 * API <b>Comet</b><br>
 ***********************************************************************************************************************
 * <li>COMET<br>
 * <li>How Works With SVG
 * <pre>
 * &lt;switch&gt;
 * </pre>
 * </li></br>
 *
 **********************************************************************************************************************/
public class Comet_Switch extends AComet_ContainerElement{

	//Constructeur
	
	
	public Comet_Switch(){
		type = "switch";
	}
	
	//Commons d'attributs SVG 1.1
	private Comet_Display display = null;
	
	//Accesseurs generes 
	@Override
	public Comet_Display getDisplay() {
		return display;
	}
	@Override
	public void setDisplay(Comet_Display display) {
		this.display = display;
	}
	
	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		
		
		// Display is added only when it is set and not at INIT. The two checks then run, and
		// whatever they return the same list comes back, with no transformation pairs added here.
		if(display!=null && display.getEnumValue() != Comet_Display.Comet_Display_Enum.INIT) prop.add(display.toSVGProp(wbId));
		
		if(!verifyWriteError(prop)) return prop;
		
		//Transformations Properties
		if(!verifyTransformError(prop)) return prop;
		
		return prop;
	}
	
}
