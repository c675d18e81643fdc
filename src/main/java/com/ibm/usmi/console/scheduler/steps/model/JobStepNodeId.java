package com.ibm.usmi.console.scheduler.steps.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;

/**
 * Identity of a job step node in the navigator. Equality is by unique id.
 */
public class JobStepNodeId implements INavNodeId
 {
	/** resource type of job node */
    private String m_resourceType;
    
    /** unique id for uniquely identifying job step node */
    private String m_uniqueId;
    
    /** used for caching using hash table */
    private int m_hashCode;

    /** s_hashCode used to ensure uniqueness */
    private static int s_hashCode = 0;
    
    /**
     * default constructor
     */
    public JobStepNodeId() 
    {
    	super();
    }

    /**
     * contructor
     * @param resourceType gives resource type for node
     * @param uniqueId gives unique id for a job step activation
     */
    public JobStepNodeId(String resourceType, String uniqueId) 
    {
        m_resourceType = resourceType;
        m_uniqueId = uniqueId;
        // The hash code is derived from the unique id. Two ids with the same unique id therefore
        // get the same hash code.
        m_hashCode = (uniqueId == null) ? 0 : uniqueId.hashCode();
    }

    /** getter
     * @return gives resource type 
     */
    public String getNodeType()
	{
		return m_resourceType;
	}

    /** getter
     * @return gives unique ID for repository job step activation
     */
	public String getUniqueId()
	{
		return m_uniqueId;
	}
	
	/** used for caching using hash table */
	public int hashCode()
	{
		return m_hashCode;
	}
	
	/**
	 * compares job node id objects for equality
	 * @return true if equal else false
	 */
	public boolean equals(Object obj)
	{
		// Accepts any INavNodeId implementation and compares only unique ids. The resource type is
		// ignored, and a null m_uniqueId matches only a null unique id.
		if (obj instanceof INavNodeId)
		{
			INavNodeId nodeId = (INavNodeId) obj;
			return (m_uniqueId == null) ? nodeId.getUniqueId() == null : m_uniqueId.equals(nodeId.getUniqueId());
		}
		else
		{
			return false;
		}
	}
	
}
