// Stand-in for SelectSupersedes of the outside update client (its update server is a host): which superseding updates are chosen.
package com.ibm.ecc.protocol.updateorder;

public class SelectSupersedes {
    public static final SelectSupersedes allSuperseding = new SelectSupersedes("allSuperseding");
    public static final SelectSupersedes none = new SelectSupersedes("none");

    private final String value;

    protected SelectSupersedes(String value) {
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
