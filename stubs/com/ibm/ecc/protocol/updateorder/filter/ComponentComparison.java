// Stand-in for ComponentComparison of the outside update client (its update server is a host): compares the component of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class ComponentComparison extends StringComparison {
    private String component;

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }
}
