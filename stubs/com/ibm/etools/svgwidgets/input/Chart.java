// Stand-in for Chart of the outside SVG chart widget library: a chart: its type, data and configuration.
package com.ibm.etools.svgwidgets.input;

public class Chart {
    private String type;
    private Data data;
    private Configuration configuration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
