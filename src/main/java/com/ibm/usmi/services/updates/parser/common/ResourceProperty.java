package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")

public final class ResourceProperty extends DisplayableElement {

	private String m_resourcePropertyId = null;

	private HostedResource m_resource = null;

	private boolean m_sensitive = false;

	/**
	 * The property id is fixed here and has no setter.
	 */
	public ResourceProperty(String propertyId) {
		this.m_resourcePropertyId = propertyId;
	}

	/**
	 * @return Returns the propertyName.
	 */
	public String getPropertyName() {
		// There is no separate name field. This reads the inherited display name, and
		// setPropertyName writes it, so both names are one value.
		return getDisplayName();
	}

	/**
	 * @param propertyName
	 *            The propertyName to set.
	 */
	public void setPropertyName(String propertyName) {
		setDisplayName(propertyName);
	}

	/**
	 * @return Returns the resource.
	 */
	public HostedResource getResource() {
		return m_resource;
	}

	/**
	 * @param resource
	 *            The resource to set.
	 */
	public void setResource(HostedResource resource) {
		this.m_resource = resource;
	}

	/**
	 * @return Returns the resourcePropertyId.
	 */
	public String getResourcePropertyId() {
		return m_resourcePropertyId;
	}

	public boolean isSensitive() {
		return m_sensitive;
	}

	/**
	 * @param sensitive
	 *            The sensitive to set.
	 */
	public void setSensitive(boolean sensitive) {
		this.m_sensitive = sensitive;
	}

}
