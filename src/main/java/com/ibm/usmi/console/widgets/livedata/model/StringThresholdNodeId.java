package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;

/**
 * Identifies a node solely by its string; the node type takes no part in equality.
 */
public class StringThresholdNodeId implements INavNodeId
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    private String m_id;
    
    public StringThresholdNodeId(String id) {
    	// id must not be null, or hashCode throws NullPointerException.
    	m_id = id;
    }
    
    /**
     * Returns a string that specifies the type of node identified by an
     * instance of this ID object.
     *
     * @return a node type
     */
    public String getNodeType()
    {
        return "USMI_STRING_THRESHOLD";        
    }   
    
    /**
     * Returns a unique identifier for a node.
     *
     * @return a unique node identifier
     */
    public String getUniqueId()
    {
        return m_id;
    }
    
    @Override
    public int hashCode()
    {
        return m_id.hashCode();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Matches any INavNodeId with the same unique id, even one of another node type.
        return (obj instanceof INavNodeId &&
                getUniqueId().equals(((INavNodeId)obj).getUniqueId()));
    }    
}
