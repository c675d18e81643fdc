// Stand-in for Category of the outside SVG chart widget library: one category: its id and label.
package com.ibm.etools.svgwidgets.input;

public class Category {
    private String id;
    private String label;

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
}
