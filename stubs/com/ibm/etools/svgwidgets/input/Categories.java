// Stand-in for Categories of the outside SVG chart widget library: the categories along the independent axis.
package com.ibm.etools.svgwidgets.input;

import java.util.ArrayList;
import java.util.List;

public class Categories {
    private List<Object> category = new ArrayList<Object>();

    public List<Object> getCategory() {
        return category;
    }
}
