// Stand-in for ComponentNameComparison of the outside update client (its update server is a host): compares the componentName of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class ComponentNameComparison extends StringComparison {
    private String componentName;

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }
}
