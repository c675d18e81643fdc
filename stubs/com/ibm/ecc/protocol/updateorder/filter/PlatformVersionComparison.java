// Stand-in for PlatformVersionComparison of the outside update client (its update server is a host): compares the platformVersion of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class PlatformVersionComparison extends StringComparison {
    private String platformVersion;

    public String getPlatformVersion() {
        return platformVersion;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }
}
