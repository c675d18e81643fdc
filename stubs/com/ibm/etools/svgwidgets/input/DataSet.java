// Stand-in for DataSet of the outside SVG chart widget library: one series: its id, label and data points.
package com.ibm.etools.svgwidgets.input;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    private String id;
    private String label;
    private List<Object> dataPoint = new ArrayList<Object>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<Object> getDataPoint() {
        return dataPoint;
    }
}
