/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelrerio.visu.language;

public class Comet_LangForm {

}
