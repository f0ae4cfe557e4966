/*
 * Holds the attributes of an SVG animate element, as strings and IRIs, and turns the ones that are
 * set into name/value pairs for output. The setters store values as given. getSVGProperties then
 * appends one quoted pair for each non-null, non-empty field to the parent's list, after the
 * inherited entries and in a fixed order. The href pair is the only value computed rather than
 * copied: it is looked up through the IRI using the wbId passed in.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.attrs.Comet_IRI;

import java.util.List;

public class Comet_AnimateElement extends AComet_Element {

	/**
	 * Every string attribute starts empty, and getSVGProperties treats empty the same as null, so
	 * that attribute is left out of the output.
	 */
	private String begin = "", dur = "", end = "", fill = "", max = "", min = "", onBegin = "", onEnd = "", onLoad = "",
			onRepeat = "", repeatCount = "", repeatDur = "", restart = "", from = "", to = "";
	/**
	 * Both IRI fields start null; while xlinkHref is null, no xlink:href pair is written.
	 */
	private Comet_IRI xlinkArcrole = null, xlinkHref = null;
	private String xlinkActuate = "", xlinkShow = "", xlinkTitle = "", xlinkType = "",
			attributeName = "", values = "", type_ = "";

	public String getBegin() {
		return begin;
	}

	public void setBegin(String begin) {
		this.begin = begin;
	}

	public String getDur() {
		return dur;
	}

	public void setDur(String dur) {
		this.dur = dur;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getFill() {
		return fill;
	}

	public void setFill(String fill) {
		this.fill = fill;
	}

	public String getMax() {
		return max;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public String getMin() {
		return min;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public String getOnBegin() {
		return onBegin;
	}

	public void setOnBegin(String onBegin) {
		this.onBegin = onBegin;
	}

	public String getOnEnd() {
		return onEnd;
	}

	public void setOnEnd(String onEnd) {
		this.onEnd = onEnd;
	}

	public String getOnLoad() {
		return onLoad;
	}

	public void setOnLoad(String onLoad) {
		this.onLoad = onLoad;
	}

	public String getOnRepeat() {
		return onRepeat;
	}

	public void setOnRepeat(String onRepeat) {
		this.onRepeat = onRepeat;
	}

	public String getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(String repeatCount) {
		this.repeatCount = repeatCount;
	}

	public String getRepeatDur() {
		return repeatDur;
	}

	public void setRepeatDur(String repeatDur) {
		this.repeatDur = repeatDur;
	}

	public String getRestart() {
		return restart;
	}

	public void setRestart(String restart) {
		this.restart = restart;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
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

	public String getXlinkActuate() {
		return xlinkActuate;
	}

	public void setXlinkActuate(String xlinkActuate) {
		this.xlinkActuate = xlinkActuate;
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

	/**
	 * Appends to the parent's list rather than building a new one, so inherited pairs come first
	 * and this element's pairs follow in the order of the checks below. Each value is wrapped in
	 * double quotes here. For example, dur set to 2s becomes the pair dur and "2s", while dur left
	 * empty adds nothing.
	 */
	@Override
	public List<String[]> getSVGProperties(String wbId) {
		List<String[]> prop = super.getSVGProperties(wbId);
		// The written value is not stored text but the result of asking the IRI for its target id
		// with the given wbId, so the output depends on both.
		if (xlinkHref != null) {
			prop.add(new String[] { "xlink:href",
					"\"" + xlinkHref.getTargetId(wbId) + "\"" });
		}
		// A setter may store null, so each check tests for null before isEmpty to avoid calling a
		// method on null.
		if (attributeName != null && !attributeName.isEmpty()) {
			prop.add(new String[] { "attributeName",
					"\"" + attributeName + "\"" });
		}
		if (values != null && !values.isEmpty()) {
			prop.add(new String[] { "values", "\"" + values + "\"" });
		}
		if (begin != null && !begin.isEmpty()) {
			prop.add(new String[] { "begin", "\"" + begin + "\"" });
		}
		if (dur != null && !dur.isEmpty()) {
			prop.add(new String[] { "dur", "\"" + dur + "\"" });
		}
		if (end != null && !end.isEmpty()) {
			prop.add(new String[] { "end", "\"" + end + "\"" });
		}
		if (fill != null && !fill.isEmpty()) {
			prop.add(new String[] { "fill", "\"" + fill + "\"" });
		}
		if (repeatCount != null && !repeatCount.isEmpty()) {
			prop.add(new String[] { "repeatCount", "\"" + repeatCount + "\"" });
		}
		if (from != null && !from.isEmpty()) {
			prop.add(new String[] { "from", "\"" + from + "\"" });
		}
		if (to != null && !to.isEmpty()) {
			prop.add(new String[] { "to", "\"" + to + "\"" });
		}
		if (repeatDur != null && !repeatDur.isEmpty()) {
			prop.add(new String[] { "repeatDur", "\"" + repeatDur + "\"" });
		}
		// type_ is written under the attribute name type and is separate from the inherited type
		// field that the constructor sets.
		if (type_ != null && !type_.isEmpty()) {
			prop.add(new String[] { "type", "\"" + type_ + "\"" });
		}
		return prop;
	}

	/**
	 * Sets the inherited type to animate; type_ keeps its empty default until setType_ is called.
	 */
	public Comet_AnimateElement() {
		this.type = "animate";
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getValues() {
		return values;
	}

	public void setValues(String values) {
		this.values = values;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getType_() {
		return type_;
	}

	public void setType_(String type_) {
		this.type_ = type_;
	}
}
