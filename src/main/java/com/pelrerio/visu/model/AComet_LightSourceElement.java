/*
 * Declares an empty element type that inherits all behavior from AComet_Element.
 */
package com.pelrerio.visu.model;

/**
 * Unlike the abstract element bases, this class can be instantiated directly.
 */
public class AComet_LightSourceElement extends AComet_Element {
}
