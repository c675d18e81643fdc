// Stand-in for the agent manager's data types (com.syrerio.agentmgr.resources): how a manager describes itself when it registers with the agent manager.
package com.syrerio.agentmgr.resources;

public class ManagerDescription {
    private String id, productName, featureName, ownerName;

    public String getID() { return id; }
    public void setID(String id) { this.id = id; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getFeatureName() { return featureName; }
    public void setFeatureName(String featureName) { this.featureName = featureName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
}
