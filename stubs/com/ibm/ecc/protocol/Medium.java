// Stand-in for Medium of the outside update client (its update server is a host): the media a package can come on.
package com.ibm.ecc.protocol;

public class Medium {
    public static final Medium electronic = new Medium("electronic");
    public static final Medium physical = new Medium("physical");

    private final String value;

    protected Medium(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
