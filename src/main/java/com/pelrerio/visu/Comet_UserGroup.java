/*
 * Pairs a group number with a description, both fixed at construction.
 */
package com.pelrerio.visu;

public class Comet_UserGroup {

	private final int groupID;
	private final String desc;
	
	public Comet_UserGroup(int id,String desc) {
		this.groupID=id;
		this.desc=desc;
	}

	public int getGroupID() {
		return groupID;
	}

	public String getDesc() {
		return desc;
	}
	
}
