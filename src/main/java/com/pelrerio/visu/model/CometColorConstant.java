/*
 * Names seven fixed colours as enum constants, with no values attached.
 */
package com.pelrerio.visu.model;

public enum CometColorConstant
{
	WHITE,
	BLACK,
	YELLOW,
	GREEN,
	BLUE,
	GRAY,
	PURPLE

}
