/*
 * Parses a url(#id) reference into a prefix, a Comet_IRI target and a suffix, then rebuilds the
 * reference text from the target's id for a given wbId. parseFuncIRI is the way in, and both
 * string methods need the target to be set.
 */
package com.pelrerio.visu.attrs;

import com.pelrerio.visu.IComet_Site;

public class Comet_FuncIRI {


	private String prefix = "";
	private Comet_IRI target = null;
	private String suffix = "";

	
	/**
	 * Returns null for null input or for anything not of the form url(#...). For url(#grad), the
	 * two replace calls strip it to #grad, which parseIRI then resolves against site; every ")" in
	 * the string is removed, not only the last one.
	 */
	public static Comet_FuncIRI parseFuncIRI(String iri, IComet_Site site) {
		if (iri != null) {
		  if (iri.startsWith("url(#") && iri.endsWith(")")) {
			 Comet_FuncIRI i = new Comet_FuncIRI();
			 i.prefix = "url(";
			 i.setTarget( Comet_IRI.parseIRI(iri.replace("url(","").replace(")",""), site) );
			 i.suffix = ")";
			 return i;
		  } 	
		  
		}
		return null;
	}
	
	
	
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public Comet_IRI getTarget() {
		return target;
	}
	public void setTarget(Comet_IRI target) {
		this.target = target;
	}
	public String getSuffix() {
		return suffix;
	}
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	public String toString(String wbId) {
		return this.prefix + this.target.getTargetId(wbId)  + this.suffix;
	}
	public String toHTML5String(String wbId) {
		// getProperties is called only when the IRI resolves to a target; the returned text is
		// then built the same way as in toString.
		if (this.target.getTarget() != null)
			this.target.getTarget().getProperties(5, wbId);
		return this.prefix + this.target.getTargetId(wbId)  + this.suffix;
	}
	
}
