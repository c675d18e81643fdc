// Stand-in for Legend of the outside SVG chart widget library: the legend of a chart.
package com.ibm.etools.svgwidgets.input;

public class Legend {
    private boolean show;
    private String title;
    private String location;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
