// Stand-in for AttachmentDescriptorComparison of the outside update client (its update server is a host): compares the descriptor of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class AttachmentDescriptorComparison extends StringComparison {
    private String descriptor;

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }
}
