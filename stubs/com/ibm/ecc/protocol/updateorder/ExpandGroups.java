// Stand-in for ExpandGroups of the outside update client (its update server is a host): whether groups of updates are expanded.
package com.ibm.ecc.protocol.updateorder;

public class ExpandGroups {
    public static final ExpandGroups all = new ExpandGroups("all");
    public static final ExpandGroups none = new ExpandGroups("none");

    private final String value;

    protected ExpandGroups(String value) {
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
