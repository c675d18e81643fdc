// Stand-in for VersionComparison of the outside update client (its update server is a host): compares the version of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class VersionComparison extends StringComparison {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
