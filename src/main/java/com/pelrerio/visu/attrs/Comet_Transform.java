package com.pelrerio.visu.attrs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SVG transform attribute: a list of matrix, translate, scale, rotate, skewX and skewY
 * functions, kept in their order.
 */
public class Comet_Transform implements Comet_Attribute {

	private static final Pattern FUNCTION = Pattern
			.compile("\\s*(matrix|translate|scale|rotate|skewX|skewY)\\s*\\(([^()]*)\\)\\s*,?");

	// functions in the order of the attribute, each as name(arguments)
	private List<String> functions = new ArrayList<String>();

	/**
	 * Parses a transform list such as "translate(10,20) scale(2)". Returns null for null, an
	 * empty text, an unknown function or a wrong number of arguments: the whole list is then
	 * invalid, as SVG treats it.
	 */
	public static Comet_Transform parseTransform(String value) {
		if (value == null || value.trim().isEmpty())
			return null;
		Comet_Transform transform = new Comet_Transform();
		Matcher m = FUNCTION.matcher(value);
		int end = 0;
		while (m.find() && m.start() == end) {
			String[] args = m.group(2).trim().split("\\s*,\\s*|\\s+");
			String name = m.group(1);
			int n = args[0].isEmpty() ? 0 : args.length;
			boolean ok = name.equals("matrix") ? n == 6
					: name.startsWith("skew") ? n == 1
					: name.equals("rotate") ? n == 1 || n == 3 : n == 1 || n == 2;
			if (!ok)
				return null;
			try {
				for (String arg : args)
					Double.parseDouble(arg);
			} catch (NumberFormatException e) {
				return null;
			}
			transform.functions.add(name + "(" + String.join(" ", args) + ")");
			end = m.end();
		}
		return end == value.length() ? transform : null;
	}

	private String toSVGString(String name) {
		StringBuilder sb = new StringBuilder();
		for (String function : functions) {
			if (name == null || function.startsWith(name + "(")) {
				if (sb.length() > 0)
					sb.append(" ");
				sb.append(function);
			}
		}
		return sb.toString();
	}

	public String toSVGMatrixString() {
		return toSVGString("matrix");
	}

	public String toSVGTranslateString() {
		return toSVGString("translate");
	}

	public String toSVGScaleString() {
		return toSVGString("scale");
	}

	@Override
	public String[] toSVGProp(String wbId) {
		return new String[] { "transform", "\"" + toSVGString(null) + "\"" };
	}

	@Override
	public String[] toHTML5Prop(String wbId) {
		return null;
	}

	@Override
	public boolean isInit() {
		return functions.isEmpty();
	}
}
