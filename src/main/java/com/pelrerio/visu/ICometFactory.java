/*
 * Factory with one method, createVisuServer, that returns a Comet.
 */
package com.pelrerio.visu;

public interface ICometFactory
{
	public Comet createVisuServer();
}
