// Stand-in for CategoricalData of the outside SVG chart widget library: one value of a series in a category.
package com.ibm.etools.svgwidgets.input;

public class CategoricalData {
    private Category categoryId;
    private double value;

    public Category getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Category categoryId) {
        this.categoryId = categoryId;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
