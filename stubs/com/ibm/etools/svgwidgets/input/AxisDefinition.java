// Stand-in for AxisDefinition of the outside SVG chart widget library: an axis and its label.
package com.ibm.etools.svgwidgets.input;

public class AxisDefinition {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
