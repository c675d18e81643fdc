package com.ibm.usmi.console.navigator.model;

/**
 * Equality and hashing use only the unique id. Two ids that differ only in node type are equal.
 */
public class NavNodeId 
    implements INavNodeId
{
    private String m_nodeType; //uniquely identifies the node style
    private String m_uniqueId; //uniquely identifies the node instance
    
    /**
     * Construct a unique node identifier with the given node type and unique identifier.
     * 
     * @param nodeType The node type of the node (associated 1-to-1 with an implementation of INavNodeStyle).
     * @param uniqueId A unique identifier (not necessarily unique amongst all node types).
     */
    public NavNodeId(String nodeType, String uniqueId)
    {
        m_nodeType = nodeType;
        m_uniqueId = uniqueId;
    }
    
    /**
     * Get the node type for the node (associated 1-to-1 with an implementation of INavNodeStyle).
     * 
     * @return The node type for the node identified by this ID.
     */
    public String getNodeType()
    {
        return m_nodeType;
    }
    
    /**
     * Get the unique id of the node (not necessarily unique amongst all node types).
     * 
     * @return The node uniqueId.
     */
    public String getUniqueId()
    {
        return m_uniqueId;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // For uniqueId "abc" the hash is 31 * 1 + 96354 = 96385. A null uniqueId hashes to 31.
        result = PRIME * result + ((m_uniqueId == null) ? 0 : m_uniqueId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals a NavNodeId, even
        // with the same unique id.
        if (getClass() != obj.getClass())
            return false;
        final NavNodeId other = (NavNodeId) obj;
        if (m_uniqueId == null)
        {
            if (other.m_uniqueId != null)
                return false;
        }
        else if (!m_uniqueId.equals(other.m_uniqueId))
            return false;
        return true;
    }


}
