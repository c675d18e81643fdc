// Stand-in for ExtendedAttribute of the outside update client (its update server is a host): a name and value that the server adds to a package.
package com.ibm.ecc.common;

public class ExtendedAttribute {
    private final String name;
    private final String value;

    public ExtendedAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getAttributeName() {
        return name;
    }

    public String getAttributeValue() {
        return value;
    }
}
