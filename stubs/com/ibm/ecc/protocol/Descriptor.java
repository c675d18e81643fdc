// Stand-in for Descriptor of the outside update client (its update server is a host): the description of a package.
package com.ibm.ecc.protocol;

public class Descriptor {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
