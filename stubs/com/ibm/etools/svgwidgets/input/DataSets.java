// Stand-in for DataSets of the outside SVG chart widget library: the data sets (series) of a chart.
package com.ibm.etools.svgwidgets.input;

import java.util.ArrayList;
import java.util.List;

public class DataSets {
    private List<Object> dataSet = new ArrayList<Object>();

    public List<Object> getDataSet() {
        return dataSet;
    }
}
