/*
 * Adds a resource-type string to the generic tree node; the inventory tree bean matches and
 * collects nodes by this string. getInvChildren copies the children into a new Vector cast to this
 * type, so every child must be an InventoryTreeNode, and changes to the returned Vector leave the
 * tree as it was.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;

import java.util.Vector;

public class InventoryTreeNode extends TreeNodeImpl{
    
    private String resourceType;
    
    public InventoryTreeNode(String label, String nodeType, int id) {
        super(label, nodeType, id);

    }
    
    public String getResourceType(){
        return resourceType;
    }
    
    public void setResourceType(String resourceType){
        this.resourceType = resourceType;
    }
    
    public Vector<InventoryTreeNode> getInvChildren() {
        @SuppressWarnings("unchecked")
        Vector<ITreeNode> nodes =super.getChildren();
        Vector<InventoryTreeNode> itnodes = new Vector<InventoryTreeNode> ();
        for (ITreeNode nn : nodes){
            itnodes.add((InventoryTreeNode)nn);
        }
        return itnodes;
        
    }
}
