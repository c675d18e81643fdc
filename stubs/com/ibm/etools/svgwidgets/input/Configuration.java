// Stand-in for Configuration of the outside SVG chart widget library: how a chart is drawn.
package com.ibm.etools.svgwidgets.input;

public class Configuration {
    private Axes axes;
    private Size size;
    private ChartArea chartArea;
    private TitleBar titleBar;
    private Legend legend;

    public Axes getAxes() {
        return axes;
    }

    public void setAxes(Axes axes) {
        this.axes = axes;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public ChartArea getChartArea() {
        return chartArea;
    }

    public void setChartArea(ChartArea chartArea) {
        this.chartArea = chartArea;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setLegend(Legend legend) {
        this.legend = legend;
    }
}
