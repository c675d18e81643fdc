package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeId;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class DiscoveryNodeId implements INavNodeId {
    private String nodeType;
    private String uniqueId;
    private int hashCode;
    
    public DiscoveryNodeId(String nodeType, String uniqueId) {
        this.nodeType = nodeType;
        this.uniqueId = uniqueId;
        hashCode = 0;
        // The hash is the sum of the character codes, computed once: "ab" gives 97+98=195, and
        // anagrams collide. A null uniqueId throws here.
        for(int i=0; i < uniqueId.length(); i++) {
			hashCode += uniqueId.charAt(i);
		}
    }
    
    /**
     * Gets the node type.
     *
     * @return the node type.
     */
    public String getNodeType() {
        return nodeType;
    }
    
    /**
     * Gets the node's unique id.
     *
     * @return the node's unique id.
     */
    public String getUniqueId() {
        return uniqueId;
    }
    
    /**
     * Gets the hashCode.
     *
     * @return hash code.
     */
    public int hashCode() {
        return hashCode;
    }

    /**
     * Determines if the specified object is equal to the target.
     *
     * @param obj the object to test.
     *
     * @return true if the objects are equal; false otherwise.
     */
    public boolean equals(Object obj) {
        boolean result = false;
        // Equality uses only uniqueId, ignores nodeType and accepts any INavNodeId. The hash also
        // depends only on uniqueId, so equal ids hash alike.
        if (obj instanceof INavNodeId) {
            INavNodeId nodeId = (INavNodeId) obj;
            result = uniqueId.equals(nodeId.getUniqueId());
        }
        return result;
    }
}
