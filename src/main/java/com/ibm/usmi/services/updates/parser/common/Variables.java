package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n" + //
		"\n" + //
		"Licensed Materials - Property of Exemplar Systems\n" + //
		"\n" + //
		"(C) Copyright Exemplar Systems 2006, 2012 All Rights Reserved.\n" + //
		"\n" + //
		"US Government Users Restricted Rights - Use, duplication or\n" + //
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //
		"Exemplar Systems.\n" + //
		"\n" + //
		"\n")
public class Variables {

	/**
	 * All three lists start empty. Getters return the live lists and setters keep the given
	 * reference, so outside changes show through. Setting null makes add and getLast throw.
	 */
	private List<ResourceProperty> m_resourceProperties = new ArrayList<ResourceProperty>();

	private List<Parameter> m_parameters = new ArrayList<Parameter>();

	private List<DerivedVariable> m_derivedVariables = new ArrayList<DerivedVariable>();

	/**
	 * @return the derivedVariables
	 */
	public List<DerivedVariable> getDerivedVariables() {
		return m_derivedVariables;
	}

	/**
	 * @param derivedVariables
	 *            the derivedVariables to set
	 */
	public void setDerivedVariables(List<DerivedVariable> derivedVariables) {
		this.m_derivedVariables = derivedVariables;
	}

	/**
	 * Adds a single derived variable to the list of derived variables
	 * 
	 * @param var
	 */
	public void addDerivedVariable(DerivedVariable var) {
		m_derivedVariables.add(var);
	}

	/**
	 * Returns the last derived variable that was added to the list of derived
	 * variables
	 * 
	 * @return
	 */
	public DerivedVariable getLastDerivedVariable() {
		// Returns null on an empty list rather than throwing; callers must check.
		if (m_derivedVariables.size() > 0) {
			return m_derivedVariables.get(m_derivedVariables.size() - 1);
		}
		return null;
	}

	/**
	 * @return the parameters
	 */
	public List<Parameter> getParameters() {
		return m_parameters;
	}

	/**
	 * @param parameters
	 *            the parameters to set
	 */
	public void setParameters(List<Parameter> parameters) {
		this.m_parameters = parameters;
	}

	/**
	 * Adds a single parameter to the list of parameters
	 * 
	 * @param param
	 */
	public void addParameter(Parameter param) {
		m_parameters.add(param);
	}

	/**
	 * Returns the last parameter that was added to the list of parameters
	 * 
	 * @return
	 */
	public Parameter getLastParameter() {
		if (m_parameters.size() > 0) {
			return m_parameters.get(m_parameters.size() - 1);
		}
		return null;
	}

	/**
	 * @return the resourceProperties
	 */
	public List<ResourceProperty> getResourceProperties() {
		return m_resourceProperties;
	}

	/**
	 * @param resourceProperties
	 *            the resourceProperties to set
	 */
	public void setResourceProperties(List<ResourceProperty> resourceProperties) {
		this.m_resourceProperties = resourceProperties;
	}

	/**
	 * Adds a single resourceProperty to the list of resourceProperties
	 * 
	 * @param prop
	 */
	public void addResourceProperty(ResourceProperty prop) {
		m_resourceProperties.add(prop);
	}

	/**
	 * Returns the last resourceProperty that was added to the list of
	 * resourceProperties
	 * 
	 * @return
	 */
	public ResourceProperty getLastResourceProperty() {
		if (m_resourceProperties.size() > 0) {
			return m_resourceProperties.get(m_resourceProperties.size() - 1);
		}
		return null;
	}

}
