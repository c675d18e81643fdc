/*
 * Keeps an ordered list of resource constraints and a string id that subclasses share. New
 * constraints are appended, and the most recently appended one can be fetched back, with null
 * returned when the list is empty.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")

public abstract class ResourceConstraintContainer extends DisplayableElement {
	private List<ResourceConstraint> m_resourceConstraints = new ArrayList<ResourceConstraint>();

	private String m_id = null;

	public List<ResourceConstraint> getResourceConstraints() {
		return m_resourceConstraints;
	}

	public void addResourceConstraint(ResourceConstraint resource) {
		m_resourceConstraints.add(resource);
	}

	public ResourceConstraint getLastResourceConstraint(){
		// Checks the size first because get(size - 1) on an empty list would throw.
		if (m_resourceConstraints.size() > 0) {
			return m_resourceConstraints.get(m_resourceConstraints.size() - 1);
		} else {
			return null;
		}
	}
	
	/**
	 * @param resourceConstraints
	 *            The resourceConstraints to set.
	 */
	public void setResourceConstraints(
			List<ResourceConstraint> resourceConstraints) {
		// Stores the caller's list itself rather than a copy, so later additions through
		// addResourceConstraint land in that same list.
		m_resourceConstraints = resourceConstraints;
	}
	
	/**
	 * @return the id
	 */
	public String getId() {
		return m_id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.m_id = id;
	}


}
