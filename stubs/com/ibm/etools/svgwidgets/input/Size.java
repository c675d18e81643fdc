// Stand-in for Size of the outside SVG chart widget library: the size of a chart.
package com.ibm.etools.svgwidgets.input;

public class Size {
    private double height;
    private double width;

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }
}
