// Stand-in for UpdateIdExpansionDetail of the outside update client (its update server is a host): what an update id stood for.
package com.ibm.ecc.protocol.updateorder;

public class UpdateIdExpansionDetail {
    private String updateId;

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }
}
