// Stand-in for Data of the outside SVG chart widget library: the categories and data sets of a chart.
package com.ibm.etools.svgwidgets.input;

public class Data {
    private Categories categories;
    private DataSets dataSets;

    public Categories getCategories() {
        return categories;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
    }

    public DataSets getDataSets() {
        return dataSets;
    }

    public void setDataSets(DataSets dataSets) {
        this.dataSets = dataSets;
    }
}
