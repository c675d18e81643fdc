// Stand-in for UpdatePackageState of the outside update client (its update server is a host): where a package stands.
package com.ibm.ecc.updateservice;

public class UpdatePackageState {
    public static final UpdatePackageState ordered = new UpdatePackageState("ordered");
    public static final UpdatePackageState downloading = new UpdatePackageState("downloading");
    public static final UpdatePackageState downloaded = new UpdatePackageState("downloaded");
    public static final UpdatePackageState error = new UpdatePackageState("error");

    private final String value;

    protected UpdatePackageState(String value) {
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
