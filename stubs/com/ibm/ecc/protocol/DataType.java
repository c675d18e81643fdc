// Stand-in for DataType of the outside update client (its update server is a host): the kind of data a package holds.
package com.ibm.ecc.protocol;

public class DataType {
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
