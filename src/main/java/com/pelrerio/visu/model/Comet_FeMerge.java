/*
 * Describes a merge filter primitive that holds an ordered list of child elements and writes
 * itself, with its children, as a JSON-like text block. toString lists the element type, then its
 * property pairs, then each child's own toString output nested under innerel, so output is
 * produced recursively down the tree.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.Comet_Client;

import java.util.ArrayList;
import java.util.List;

public class Comet_FeMerge  extends AComet_FilterPrimitiveElement{
	private List<AComet_Element> children = null;
	
	public Comet_FeMerge(){
		this.type = "feMerge";
	}
	
	public List<AComet_Element> getChildren() {
		return children;
	}


	public void setChildren(List<AComet_Element> children) {
		this.children = children;
	}

	/**
	 * The list is created on the first add, so children stays null until a child is added or
	 * setChildren is called.
	 */
	public void addChild(AComet_Element child) {
		if(this.children==null)
			this.children = new ArrayList<AComet_Element>();
		this.children.add(child);
	}



	public String toString(String wbId, int type, Comet_Client client){
		String output ="";
		output +="{\"type\":\""+this.type+"\",\n";
		output +="\"props\":["+"\n";
		List<String[]> prop = this.getProperties(type, wbId);
		String virg ="";
		// p[1] is written after "val": without added quotes, so it must already be a quoted string
		// or a bare number. This is why the list-valued attributes in the other elements are
		// wrapped in double quotes.
		for(String[]p:prop){
			output +=virg+"{\"prop\":\""+p[0]+"\",\n";
			output +="\"val\":"+p[1]+"}\n";
			virg =",";
		}
		output +="],";
		
		output +="\"innerel\":[\n";
		String innerel ="";
		virg ="";
		// With no children the innerel array is written empty. Children are separated by commas in
		// the order they were added.
		if(this.children!=null){
			for(AComet_Element n:this.children){
				innerel +=virg+n.toString(wbId, type, client);
				virg =",";
			}
		}
		output+=innerel+"]\n";
		
		output +="}\n";
		return output;
	}
}
