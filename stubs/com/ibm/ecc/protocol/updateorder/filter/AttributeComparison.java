// Stand-in for AttributeComparison of the outside update client (its update server is a host): compares a named attribute.
package com.ibm.ecc.protocol.updateorder.filter;

public class AttributeComparison extends StringComparison {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
