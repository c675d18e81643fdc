package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.navigator.model.INavNodeId;

/**
 * Implementation of INavNodeId.
 */
public class DiscoveryNodeId implements INavNodeId
{
    private String nodeType;
    private String uniqueId;
    private int hashCode;
    
    /**
     * Constructs a new DiscoveryNodeId.
     * @param nodeType A descriptions for the node type the id references.
     * @param uniqueId The unique id for the node.
     */
    public DiscoveryNodeId(String nodeType,
                          String uniqueId)                          
    {
        this.nodeType = nodeType;
        this.uniqueId = uniqueId;
        // The hash is the sum of the character codes: "12" gives 49+50=99. "12" and "21" share a
        // hash but are not equal. A null uniqueId throws NullPointerException.
        this.hashCode = 0;
        for(int index=0; index<uniqueId.length(); index++)
            this.hashCode = this.hashCode + (int)uniqueId.charAt(index);
    }

    /**
     * @return The identifier of the type of node this node id identifies.
     * @see com.ibm.usmi.console.navigator.model.INavNodeId#getNodeType()
     */
    public String getNodeType()
    {
        return nodeType;
    }

    /**
     * @return The unique identifier of this node id within the context of the node type.
     * @see com.ibm.usmi.console.navigator.model.INavNodeId#getUniqueId()
     */
    public String getUniqueId()
    {
        return uniqueId;
    }
   
    public int hashCode()
    {
        return hashCode;
    }
    
    /**
     * Determine is the passed identifier is equal to this identifier.
     * @param obj INavNodeId to test.
     * @return true if the passed identifier is equal.
     */
    public boolean equals(Object obj)
    {
        // Compares only uniqueId and accepts any INavNodeId; the node type is ignored. This stays
        // consistent with hashCode, which also uses only uniqueId.
        boolean rc = false;
        if(obj instanceof INavNodeId)
        {
            INavNodeId nodeId = (INavNodeId)obj;
            rc = uniqueId.equals(nodeId.getUniqueId());
        }
        return rc;
    }
}
