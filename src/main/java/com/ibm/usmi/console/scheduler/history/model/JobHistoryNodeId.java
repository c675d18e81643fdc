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
	 * A class variable counter; hash codes of job ids are not based on it.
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
	 * Leaves both strings null and the hash code 0; equals on such an instance matches only ids
	 * whose unique id is null.
	 */
	public JobHistoryNodeId(){
		
	}
	/**
	 * Creates a new job history node ID.
	 * @param resourceType a resource type identifier
	 * @param uniqueId a unique identifier associated with this job ID
	 */
	public JobHistoryNodeId(String resourceType, String uniqueId) {
		// Hash codes are derived from the unique id, so ids with equal unique ids share a hash code.
		m_resourceType = resourceType;
		m_uniqueId = uniqueId;
		// Assign this node id a hash code value consistent with equals
		m_hashCode = (uniqueId == null) ? 0 : uniqueId.hashCode();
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
			 return (m_uniqueId == null) ? nodeId.getUniqueId() == null : m_uniqueId.equals(nodeId.getUniqueId());
		}
		return false;
	}
}
