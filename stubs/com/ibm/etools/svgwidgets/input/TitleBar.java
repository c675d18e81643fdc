// Stand-in for TitleBar of the outside SVG chart widget library: the title of a chart.
package com.ibm.etools.svgwidgets.input;

public class TitleBar {
    private boolean show;
    private boolean withSeparator;
    private String label;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isWithSeparator() {
        return withSeparator;
    }

    public void setWithSeparator(boolean withSeparator) {
        this.withSeparator = withSeparator;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
