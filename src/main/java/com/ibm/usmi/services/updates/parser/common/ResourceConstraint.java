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

public final class ResourceConstraint extends DisplayableElement {

	private HostedResource m_resource = null;

	private String m_constraintId = null;

	private String m_resourceName = null;

	private boolean m_testValue = true;

	/**
	 * None of the four sub-constraint lists has a setter, so each starts empty and is never null.
	 * The getters return the live lists, so a caller's changes show here.
	 */
	private List<VersionConstraint> m_versionConstraints = new ArrayList<VersionConstraint>();

	private List<PropertyConstraint> m_propertyConstraints = new ArrayList<PropertyConstraint>();

	private List<CapacityConstraint> m_capacityConstraints = new ArrayList<CapacityConstraint>();

	private List<ConsumptionConstraint> m_consumptionConstraints = new ArrayList<ConsumptionConstraint>();

	public HostedResource getResource() {
		return m_resource;
	}

	public void setResource(HostedResource resource) {
		this.m_resource = resource;
	}

	/**
	 * @return Returns the id.
	 */
	public String getConstraintId() {
		return m_constraintId;
	}

	public void setConstraintId(String id) {
		this.m_constraintId = id;
	}

	/**
	 * @return Returns the consumptionConstraint.
	 */
	public List<ConsumptionConstraint> getConsumptionConstraints() {
		return m_consumptionConstraints;
	}

	public void addConsumptionConstraint(ConsumptionConstraint constraint) {
		m_consumptionConstraints.add(constraint);
	}

	/**
	 * Returns the most recently added entry, or null if none has been added. The other getLast
	 * methods below work the same way.
	 */
	public ConsumptionConstraint getLastConsumptionConstraint() {
		if (m_consumptionConstraints.size() == 0) {
			return null;
		}
		return m_consumptionConstraints
				.get(m_consumptionConstraints.size() - 1);
	}

	/**
	 * @return Returns the capacityConstraint.
	 */
	public List<CapacityConstraint> getCapacityConstraints() {
		return m_capacityConstraints;
	}

	public void addCapacityConstraint(CapacityConstraint capConst) {
		m_capacityConstraints.add(capConst);
	}

	public CapacityConstraint getLastCapacityConstraint() {
		if (m_capacityConstraints.size() == 0) {
			return null;
		}
		return m_capacityConstraints.get(m_capacityConstraints.size() - 1);
	}

	/**
	 * @return Returns the resourceName.
	 */
	public String getResourceName() {
		return m_resourceName;
	}

	/**
	 * @param resourceName
	 *            The resourceName to set.
	 */
	public void setResourceName(String resourceName) {
		this.m_resourceName = resourceName;
	}

	/**
	 * @return Returns the propertyConstraint.
	 */
	public List<PropertyConstraint> getPropertyConstraints() {
		return m_propertyConstraints;
	}

	public void addPropertyConstraint(PropertyConstraint prop) {
		m_propertyConstraints.add(prop);
	}

	public PropertyConstraint getLastPropertyConstraint() {
		if (m_propertyConstraints.size() == 0) {
			return null;
		}
		return m_propertyConstraints.get(m_propertyConstraints.size() - 1);
	}

	/**
	 * @return Returns the testValue.
	 */
	public boolean getTestValue() {
		return m_testValue;
	}

	/**
	 * @param testValue
	 *            The testValue to set.
	 */
	public void setTestValue(boolean testValue) {
		this.m_testValue = testValue;
	}

	/**
	 * @return Returns the versionConstraint.
	 */
	public List<VersionConstraint> getVersionConstraints() {
		return m_versionConstraints;
	}

	public void addVersionConstraint(VersionConstraint prop) {
		m_versionConstraints.add(prop);
	}

	public VersionConstraint getLastVersionConstraint() {
		if (m_versionConstraints.size() == 0) {
			return null;
		}
		return m_versionConstraints.get(m_versionConstraints.size() - 1);
	}

	/**
	 * Return the total number of sub-constraints contained inside this
	 * ResourceConstraint.
	 * 
	 * @return the number of sub-constraints
	 */
	public int numSubContraints() {
		// Adds the sizes of all four lists. For example, 2 version constraints and 1 property
		// constraint give 3.
		return (m_versionConstraints.size() + m_propertyConstraints.size()
				+ m_consumptionConstraints.size() + m_capacityConstraints
				.size());
	}

	/**
	 * Return true if the total number of sub-constraints contained within this
	 * ResourceConstraint is equal to zero.
	 * 
	 * @return true if there are no sub-constraints
	 */
	public boolean isEmpty() {
		return (numSubContraints() == 0);
	}

	/**
	 * Return the only sub-constraint contained inside this ResourceConstraint
	 * if this is the only one.
	 * 
	 * @return the only sub-constraint, or null if there is not exactly one
	 */
	public Constraint getSingleConstraint() {
		// Returns a value only when the total is exactly one, so just one list is non-empty and
		// the check order cannot change the result. Zero, or two or more (say one version and one
		// property constraint), return null.
		if (numSubContraints() == 1) {
			if (!m_versionConstraints.isEmpty())
				return m_versionConstraints.get(0);
			if (!m_propertyConstraints.isEmpty())
				return m_propertyConstraints.get(0);
			if (!m_consumptionConstraints.isEmpty())
				return m_consumptionConstraints.get(0);
			if (!m_capacityConstraints.isEmpty())
				return m_capacityConstraints.get(0);
		}
		return null;
	}
}
