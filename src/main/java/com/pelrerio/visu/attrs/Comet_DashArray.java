/*
 * Parses a comma-separated list of integers into a dash pattern and writes it back as a
 * comma-joined string. Each number is kept twice, boxed in Dashes and primitive in dashes, with
 * separate getters and setters; toSVGString reads only the int array.
 */
package com.pelrerio.visu.attrs;

import java.util.ArrayList;
import java.util.List;

public class Comet_DashArray {

    private Integer[] Dashes = null;
    private int[] dashes = null;

    public static Comet_DashArray parseDashArray(String value) {
        Comet_DashArray array = new Comet_DashArray();
        List<Integer> vals = new ArrayList<Integer>();
        int index = 0;
        int[] dashes = null;

        // Pieces are trimmed, so "5, 3 ,2" gives [5,3,2], but an empty piece as in "5,,3" fails to
        // parse.
        String[] val = value.split(",");
        dashes = new int[val.length];

        for (String v : val) {
            try {
                vals.add(Integer.parseInt(v.trim()));
                dashes[index] = Integer.parseInt(v.trim());
                index++;
            } catch (NumberFormatException ex) {
                // One bad piece makes the whole result null rather than a partial array.
                return null;
            }

        }
        array.Dashes = vals.toArray(new Integer[vals.size()]);
        array.dashes = dashes;

        return array;
    }

    public Integer[] getDashes() {
        return Dashes;
    }

    public void setDashes(Integer[] dashes) {
        this.Dashes = dashes;
    }

    public int[] getdashes() {
        return dashes;
    }

    public void setdashes(int[] dashes) {
        this.dashes = dashes;
    }

    public String toSVGString() {
        StringBuffer dashes = new StringBuffer();
        String comma = "";

        // The comma goes before every element but the first, so [5,3] gives "5,3"; a null int
        // array throws NullPointerException.
        for (int dash : this.dashes) {
            dashes.append(comma);
            dashes.append(dash);
            comma = ",";
        }
        return dashes.toString();
    }

}
