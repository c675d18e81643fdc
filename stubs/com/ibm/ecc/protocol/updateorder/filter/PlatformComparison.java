// Stand-in for PlatformComparison of the outside update client (its update server is a host): compares the platform of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class PlatformComparison extends StringComparison {
    private String platform;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
