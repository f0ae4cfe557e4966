/*
 * Models an anchor element: a container that carries display, a parsed transform and xlink
 * attributes. getSVGProperties writes those attributes after the superclass's pairs. Once
 * verifyWriteError and verifyTransformError both pass, it also appends properties produced by
 * data-bound transformations, evaluated against the current site data. The VML, Silverlight and
 * Flash outputs return the superclass list unchanged.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_Display;
import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_Transform;
import com.pelrerio.visu.props.WebMITransform;

import java.util.Iterator;
import java.util.List;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public class Comet_A extends AComet_ContainerElement
{
    /**
     * display and transform stay null until set. The xlink string fields start empty, and an empty
     * string means the attribute is omitted.
     */
    private Comet_Display display = null;
    private Comet_Transform transform = null;
    private Comet_IRI xlinkActuate = null;
	private Comet_IRI xlinkArcrole = null;
	private Comet_IRI xlinkHref = null;
	private Comet_IRI xlinkRole = null;
	private String xlinkShow = "";
	private String xlinkTitle = "";
	private String xlinkType = "";
	
	public Comet_A()
	{
		// The element type is the name of the enum constant a.
		this.type = Comet_SVGType_Enum.a.name();
	}
	
	
	public Comet_IRI getXlinkActuate() {
		return xlinkActuate;
	}

	public void setXlinkActuate(Comet_IRI xlinkActuate) {
		this.xlinkActuate = xlinkActuate;
	}

	public Comet_IRI getXlinkArcrole() {
		return xlinkArcrole;
	}

	public void setXlinkArcrole(Comet_IRI xlinkArcrole) {
		this.xlinkArcrole = xlinkArcrole;
	}

	public Comet_IRI getXlinkHref() {
		return xlinkHref;
	}

	public void setXlinkHref(Comet_IRI xlinkHref) {
		this.xlinkHref = xlinkHref;
	}

	public Comet_IRI getXlinkRole() {
		return xlinkRole;
	}

	public void setXlinkRole(Comet_IRI xlinkRole) {
		this.xlinkRole = xlinkRole;
	}

	public String getXlinkShow() {
		return xlinkShow;
	}

	public void setXlinkShow(String xlinkShow) {
		this.xlinkShow = xlinkShow;
	}

	public String getXlinkTitle() {
		return xlinkTitle;
	}

	public void setXlinkTitle(String xlinkTitle) {
		this.xlinkTitle = xlinkTitle;
	}

	public String getXlinkType() {
		return xlinkType;
	}

	public void setXlinkType(String xlinkType) {
		this.xlinkType = xlinkType;
	}

	public Comet_Transform getTransform()
	{
		return transform;
	}
	
	/**
	 * Takes text and stores the object that Comet_Transform.parseTransform builds from it, so
	 * getTransform returns the parsed form, not the original string.
	 */
	public void setTransform(String transform)
	{
		this.transform = Comet_Transform.parseTransform(transform);
	}
    public Comet_Display getDisplay()
    {
    	return display;
    }
    public void setDisplay( Comet_Display display )
    {
    	this.display = display;
    }
	
    protected List<String[] > getVMLProperties(String wbId)
    {
    	List<String[] > prop = super.getVMLProperties( wbId);
    	return prop;
    }
	
	/**
	 * The transform is written before display, then the four IRI-valued xlink attributes, then the
	 * three string-valued ones.
	 */
	protected List<String[] > getSVGProperties(String wbId)
	{
		List<String[] > prop = super.getSVGProperties( wbId );
		if( this.transform != null)
			prop.add( this.transform.toSVGProp( wbId ));

		if( display != null && display.getEnumValue()!= Comet_Display.Comet_Display_Enum.INIT )
			prop.add( display.toSVGProp(wbId));
		
		// An IRI attribute is written as its target id resolved against wbId, wrapped in double
		// quotes.
		if( xlinkActuate != null)
			prop.add(new String[]{ "xlink:actuate", "\""+xlinkActuate.getTargetId( wbId)+"\""});
		if( xlinkArcrole != null)
			prop.add(new String[]{ "xlink:arcrole", "\""+xlinkArcrole.getTargetId( wbId)+"\""});
		if( xlinkHref != null)
			prop.add(new String[]{ "xlink:href", "\""+xlinkHref.getTargetId( wbId)+"\""});
		if( xlinkRole != null)
			prop.add(new String[]{ "xlink:role", "\""+xlinkRole.getTargetId( wbId)+"\""});
		if( !xlinkShow.isEmpty())
			prop.add(new String[]{ "xlink:show", "\""+xlinkShow+"\"" });
		if( !xlinkTitle.isEmpty())
			prop.add(new String[]{ "xlink:title", "\""+xlinkTitle+"\"" });
		if( !xlinkType.isEmpty())
			prop.add(new String[]{ "xlink:type", "\""+xlinkType+"\"" });
		// If either check fails, the method returns the pairs gathered so far and skips the
		// data-bound transformations.
		if( !verifyWriteError(prop))
			return prop;
		
		// Transform properties
		if( !verifyTransformError(prop))
			return prop;
		// Walks the transformation ids. Each id is looked up in the site's data map, and an id
		// with no current value is skipped. Otherwise every transformation registered under that
		// id contributes its non-null property list, evaluated against that value.
		Iterator<UnsignedInteger> it = this.transformations.keySet().iterator();
		UnsignedInteger id = null;
		DataValue data = null;
		List<WebMITransform > transform = null;
		while( it.hasNext())
		{
			id = it.next();
			data = this.siteRef.getData().get( id );
			if( data != null )
			{
				transform = this.transformations.get( id);
				for( WebMITransform trans : transform )
				{
					List<String[]> p = trans.getProperty( 1, data);
					if (p != null) prop.addAll(p);
				}
			}
		}

		return prop;
	}

	protected List<String[] > getSilverlightProperties(String wbId)
	{
		List<String[] > prop = super.getSilverlightProperties( wbId );
		return prop;
	}
	
	protected List<String[] > getFlashProperties(String wbId)
	{
		List<String[] > prop = super.getFlashProperties( wbId );
		return prop;
	}

}
