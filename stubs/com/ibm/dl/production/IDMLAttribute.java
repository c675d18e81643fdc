// Stand-in for the CDM model library (com.ibm.dl): one named attribute of a model object, as "cdm:Name" and its value.
package com.ibm.dl.production;

public class IDMLAttribute {
    private final String name;
    private final Object value;

    public IDMLAttribute(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public Object getValue() { return value; }
}
