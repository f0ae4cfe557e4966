/*
 * Wraps a reference string and, when one can be found, the element it points to in a site's
 * element map. parseIRI builds the object from text, and getTargetId rebuilds the id with an
 * optional suffix appended.
 */
package com.pelrerio.visu.attrs;

import com.pelrerio.visu.IComet_Site;
import com.pelrerio.visu.model.AComet_Element;

public class Comet_IRI {

	// *
	// *****************************************************************
	// * VAR
	// *****************************************************************
	private String targetId = "";
	private AComet_Element target = null;

	// *
	// *****************************************************************
	// * GET & SET
	// *****************************************************************	
	public static Comet_IRI parseIRI(final String iri, final IComet_Site site) {
		if (iri != null) {
			Comet_IRI result = new Comet_IRI();
			if (iri.contains("#")) {
				final String[] split = iri.split("#");
				// Uses the text after the last '#' as the map key: "#grad" splits into "" and
				// "grad", so the lookup key is "grad".
				final AComet_Element element = split.length > 0 ? site.getElements().get(split[split.length - 1]) : null;
				if (element != null)
					result.target = element;
			}

			// Keeps the whole input, including the '#', and is set even when no element was found.
			result.targetId = iri;
			return result;
		}
		return null;
	}
	
	public String getTargetId(final String wbId) {
		String newWbId = wbId;
		// With targetId "#grad" and wbId "w1", the result is "#grad_w1". An empty wbId leaves
		// "#grad" unchanged.
		if (!newWbId.isEmpty())
			newWbId = new StringBuilder("_").append(newWbId).toString();
		return new StringBuilder(this.targetId).append(newWbId).toString();
	}

	public AComet_Element getTarget() {
		return target;
	}

	public void setTarget(AComet_Element target) {
		this.target = target;
	}
}
