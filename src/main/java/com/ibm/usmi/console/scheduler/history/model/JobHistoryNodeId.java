package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;

/**
 * This is an implementation of INavNodeId for use with the 
 * INavNode implementations for job history entries.
 */
public class JobHistoryNodeId implements INavNodeId {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		 "IBM Corp.\n\n\n"; //$NON-NLS-1$
	
	/**
	 * The class variable used as the basis for determining the initial hashcode of a job id.
	 */
	private static int s_hashCode = 0;

	/**
	 *  The resource type identifier for this node.
	 */
	private String m_resourceType;

	/**
	 *  The unique id associated with this node.
	 */
	private String m_uniqueId;

	/**
	 * The hashcode to be associated with this job id.
	 */
	private int m_hashCode;
	
	/**
	 * Leaves both strings null and the hash code 0, and equals on such an instance throws
	 * NullPointerException.
	 */
	public JobHistoryNodeId(){
		
	}
	/**
	 * Creates a new job history node ID.
	 * @param resourceType a resource type identifier
	 * @param uniqueId a unique identifier associated with this job ID
	 */
	public JobHistoryNodeId(String resourceType, String uniqueId) {
		// Hash codes follow construction order across all instances, so the first id built gets 1
		// and the next gets 2.
		m_resourceType = resourceType;
		m_uniqueId = uniqueId;
		// Assign this node id a unique hash code value
		m_hashCode = ++s_hashCode;
	}
	
	/**
	 * Returns the resource type identifier for this node.
	 * @return the resource type
	 */
	public String getNodeType() {
		return m_resourceType;
	}
	
	/**
	 * Returns a unique id for this node.
	 * @return the unique id
	 * @see INavNodeId#getUniqueId()
	 */
	public String getUniqueId() {
		return m_uniqueId;
	}
	
	/**
	 * Overrides to provide a consistent hash code value for this node id.
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		return m_hashCode;
	}
	
	/**
	 * Overrides to provide a more complete equality comparison than 
	 * the default implementation. Two node IDs are considered "equal"
	 * if the unique ID values are the same. 
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		// Any INavNodeId with the same unique id is equal, whatever its class or node type.
		if (obj instanceof INavNodeId) {
			 INavNodeId nodeId = (INavNodeId) obj;
			 return (m_uniqueId.equals(nodeId.getUniqueId()));
		}
		return false;
	}
}
