// Stand-in for Fault of the outside update client (its update server is a host): a fault answered by the server.
package com.ibm.ecc.protocol;

public class Fault extends Exception {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
