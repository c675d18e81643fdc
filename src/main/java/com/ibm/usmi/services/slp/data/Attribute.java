package com.ibm.usmi.services.slp.data;

/**
 * One attribute of a service found through service location: its tag and its value.
 */
public class Attribute {
    private final String tag;
    private final Object value;

    public Attribute(String tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public Object getValue() {
        return value;
    }
}
