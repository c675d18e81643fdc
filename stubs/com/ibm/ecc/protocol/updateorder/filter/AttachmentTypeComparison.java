// Stand-in for AttachmentTypeComparison of the outside update client (its update server is a host): compares the type of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class AttachmentTypeComparison extends StringComparison {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
