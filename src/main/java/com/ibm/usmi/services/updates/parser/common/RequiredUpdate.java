/*
 * Holds one required update as the parser records it: the id of the resource constraint it belongs
 * to, the update id, provider type and subtype, version type and a user-defined flag. The
 * constraint id must be given at construction, while every other field starts null or false and is
 * filled through setters. Equality and hashing use only the update id, provider type and provider
 * subtype. Two requirements that name the same update under different constraints or version types
 * are therefore equal, for example as keys in a set or map.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")

public class RequiredUpdate {

	private String m_constraint_id = null;

	private String m_updateId = null;

	private String m_providerSubtype = null;

	private String m_providerType = null;

	private String m_versionType = null;

	private boolean userDefined = false;

	public RequiredUpdate(String constraintId) {
		// Only the constructor checks for null; setConstraintId stores its argument as given.
		if (constraintId == null) {
			throw new IllegalArgumentException(
					"ResourceConstraint reference id is required for UpdateRequirement.");
		}
		m_constraint_id = constraintId;
		
	}

	/**
	 * @return Returns the constraint_id.
	 */
	public String getConstraintId() {
		return m_constraint_id;
	}

	public void setConstraintId(String constraint_id) {
		this.m_constraint_id = constraint_id;
	}

	/**
	 * @return Returns the providerSubtype.
	 */
	public String getProviderSubtype() {
		return m_providerSubtype;
	}

	/**
	 * @param providerSubtype
	 *            The providerSubtype to set.
	 */
	public void setProviderSubtype(String providerSubtype){
		this.m_providerSubtype = providerSubtype;
	}

	/**
	 * @return Returns the providerType.
	 */
	public String getProviderType() {
		return m_providerType;
	}
	

	/**
	 * @param providerType
	 *            The providerType to set.
	 */
	public void setProviderType(String providerType){
		this.m_providerType = providerType;
	}

	/**
	 * @return Returns the updateId.
	 */
	public String getUpdateId() {
		return m_updateId;
	}

	public void setUpdateId(String updateId) {
		this.m_updateId = updateId;
	}
	
	/**
	 * @return Returns the versionType.
	 */
	public String getVersionType() {
		return m_versionType;
	}
	

	/**
	 * @param versionType
	 *            The versionType to set.
	 */
	public void setVersionType(String versionType){
		this.m_versionType = versionType;
	}

	/**
	 * Uses the same three fields as equals, so equal objects hash alike; with all three null the
	 * result is 31*(31*(31*1+0)+0)+0 = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((m_providerSubtype == null) ? 0 : m_providerSubtype
						.hashCode());
		result = prime * result
				+ ((m_providerType == null) ? 0 : m_providerType.hashCode());
		result = prime * result
				+ ((m_updateId == null) ? 0 : m_updateId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RequiredUpdate other = (RequiredUpdate) obj;
		// Each field is compared null-safely: two nulls match, while a null and a non-null do not.
		if (m_providerSubtype == null) {
			if (other.m_providerSubtype != null)
				return false;
		} else if (!m_providerSubtype.equals(other.m_providerSubtype))
			return false;
		if (m_providerType == null) {
			if (other.m_providerType != null)
				return false;
		} else if (!m_providerType.equals(other.m_providerType))
			return false;
		if (m_updateId == null) {
			if (other.m_updateId != null)
				return false;
		} else if (!m_updateId.equals(other.m_updateId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Joins all five string fields with slashes in a fixed order, and a null field prints as
		// the text null; right after construction with id c1 this gives c1/null/null/null/null.
		return m_constraint_id + "/"+
		
		m_updateId + "/"
				+ m_providerType + "/" + 
				m_providerSubtype + "/" + m_versionType;
	}

	public boolean isUserDefined() {
		return userDefined;
	}

	public void setUserDefined(boolean userDefined) {
		this.userDefined = userDefined;
	}

}
