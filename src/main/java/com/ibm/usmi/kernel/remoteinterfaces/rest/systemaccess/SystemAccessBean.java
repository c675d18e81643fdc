/*
 * Holds the access state of one resource for the JSON writers in this package. The URI, resource
 * OID and access state are fixed at construction. The action type, completion status and
 * last-update time are filled only by the six-argument constructor and have no setters. equals and
 * hashCode cover all six fields.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Java bean for storing access state related information of MEPs.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo\n\n\n")
public class SystemAccessBean {

	private final String uri;
	private final long resourceOID;
	private final String accessState;
	
	private String actionType;
	private String completionStatus;
	/**
	 * Stays -1 when the three-argument constructor is used, and actionType and completionStatus
	 * then stay null.
	 */
	private long lastUpdated = -1;
	
	public SystemAccessBean(final String uri, final long resourceOID, final String accessState, String actionType, String completionStatus, long lastUpdated){
		this.uri = uri;
		this.resourceOID = resourceOID;
		this.accessState = accessState;
		this.actionType = actionType;
		this.completionStatus = completionStatus;
		this.lastUpdated = lastUpdated;
	}
	/**
	 * Leaves actionType and completionStatus null and lastUpdated at -1.
	 */
	public SystemAccessBean(final String uri, final long resourceOID, final String accessState){
		this.uri = uri;
		this.resourceOID = resourceOID;
		this.accessState = accessState;
	}

	public String getUri() {
		return uri;
	}

	public long getResourceOID() {
		return resourceOID;
	}

	public String getAccessState() {
		return accessState;
	}

	public String getActionType() {
		return actionType;
	}

	public String getCompletionStatus() {
		return completionStatus;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Hashes the decimal text of the OID rather than the long, then takes the absolute value. For
	 * example, OID 7 gives the string "7", whose hash is 55, so the access ID is 55. Equal OIDs
	 * always yield the same ID.
	 */
	public int getAccessId() {
		return Math.abs(String.valueOf(getResourceOID()).hashCode());
	}

	/**
	 * Combines the same six fields that equals compares, using multiplier 31. Each long is folded
	 * by XOR-ing its high and low 32 bits, and a null field counts as 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accessState == null) ? 0 : accessState.hashCode());
		result = prime * result + ((actionType == null) ? 0 : actionType.hashCode());
		result = prime * result + ((completionStatus == null) ? 0 : completionStatus.hashCode());
		result = prime * result + (int) (lastUpdated ^ (lastUpdated >>> 32));
		result = prime * result + (int) (resourceOID ^ (resourceOID >>> 32));
		result = prime * result + ((uri == null) ? 0 : uri.hashCode());
		return result;
	}
	/**
	 * Requires the exact same class, so an instance of a subclass is never equal to this one. Each
	 * reference field is compared null-safely.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SystemAccessBean other = (SystemAccessBean) obj;
		if (accessState == null) {
			if (other.accessState != null)
				return false;
		} else if (!accessState.equals(other.accessState))
			return false;
		if (actionType == null) {
			if (other.actionType != null)
				return false;
		} else if (!actionType.equals(other.actionType))
			return false;
		if (completionStatus == null) {
			if (other.completionStatus != null)
				return false;
		} else if (!completionStatus.equals(other.completionStatus))
			return false;
		if (lastUpdated != other.lastUpdated)
			return false;
		if (resourceOID != other.resourceOID)
			return false;
		if (uri == null) {
			if (other.uri != null)
				return false;
		} else if (!uri.equals(other.uri))
			return false;
		return true;
	}
}
