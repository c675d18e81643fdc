// Stand-in for PlatformNameComparison of the outside update client (its update server is a host): compares the platformName of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class PlatformNameComparison extends StringComparison {
    private String platformName;

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
