/*
 * Describes the resource state an update produces: its version, the names of the fixes it carries,
 * free-form string properties and the hosted resource it applies to. The short description is
 * folded into the inherited description, so both read back the same text.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""")

public class ResultingResource extends DisplayableElement {

	private String m_version = null;

	private List<String> m_fixNames = new ArrayList<String>();

	private Properties m_properties = new Properties();
	
	private HostedResource m_resource = null;
	
	@Override
	public String getShortDescription(){
		
		return getDescription();
	}
	
	@Override
	public void setShortDescription(String shortDescription){
		// The first value wins: a short description is stored only while no description exists.
		// Any later call leaves the existing one unchanged and logs a warning instead.
		if(null==getDescription()){
			setDescription(shortDescription);
		} else {
			MgrUpdatesServerBundleActivator.getLogger().logp(Level.WARNING, this.getClass().getName(), "setShortDescription", "ResultingResource does not support ShortDescription, ignoring.");
		}
	}
			
	/**
	 * @return Returns the properties.
	 */
	public Properties getProperties() {
		return m_properties;
	}

	public void setProperties(Properties properties) {
		m_properties = properties;
	}

	public String getProperty(String key) {
		// Returns null when the key is absent both from these properties and from any defaults
		// they hold.
		return m_properties.getProperty(key);
	}

	public void addProperty(String key, String value) {
		// Properties extends Hashtable, so a null key or value throws NullPointerException here.
		m_properties.put(key, value);
	}

	/**
	 * @return Returns the fixNames.
	 */
	public List<String> getFixNames() {
		return m_fixNames;
	}

	/**
	 * @param fixNames
	 *            The fixNames to set.
	 */
	public void setFixNames(List<String> fixNames) {
		// Keeps the given list itself, so a later addFixName appends to the caller's list.
		m_fixNames = fixNames;
	}

	public void addFixName(String fixName) {
		m_fixNames.add(fixName);
	}

	/**
	 * @return Returns the version.
	 */
	public String getVersion() {
		return m_version;
	}

	/**
	 * @param version
	 *            The version to set.
	 */
	public void setVersion(String version) {
		m_version = version;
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
		m_resource = resource;
	}
}
