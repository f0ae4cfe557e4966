/*
 * Declares an element type with nothing beyond its inherited behaviour.
 */
package com.pelrerio.visu.model;

public class Comet_MissingGlyph extends AComet_Element {
}
