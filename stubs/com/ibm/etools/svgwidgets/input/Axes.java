// Stand-in for Axes of the outside SVG chart widget library: the axes of a chart.
package com.ibm.etools.svgwidgets.input;

public class Axes {
    private AxisDefinition independentAxis;
    private AxisDefinition primaryDependentAxis;

    public AxisDefinition getIndependentAxis() {
        return independentAxis;
    }

    public void setIndependentAxis(AxisDefinition independentAxis) {
        this.independentAxis = independentAxis;
    }

    public AxisDefinition getPrimaryDependentAxis() {
        return primaryDependentAxis;
    }

    public void setPrimaryDependentAxis(AxisDefinition primaryDependentAxis) {
        this.primaryDependentAxis = primaryDependentAxis;
    }
}
