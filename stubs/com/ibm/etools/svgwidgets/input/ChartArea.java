// Stand-in for ChartArea of the outside SVG chart widget library: the plotting area of a chart.
package com.ibm.etools.svgwidgets.input;

public class ChartArea {
    private boolean border;

    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }
}
