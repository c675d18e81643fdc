/*
 * Lazily builds one EclipseNavModelExtensionRegistry on the first call and returns it on every
 * later call. The extensionId of later calls is ignored. The null check and assignment run without
 * synchronization.
 */
package com.ibm.usmi.console.navigator.model.ext.registry;

import com.ibm.usmi.console.navigator.model.INavModelExtensionRegistry;

/**
 * Factory for the Eclipse extention registry.
 * 
 */
public class EclipseNavModelExtensionRegistryFactory
	extends NavModelExtensionRegistryFactory {

	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM\n"
			+ "(C) Copyright IBM Corp. 2000, 2005. "
			+ " All Rights Reserved."
			+ " US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Stays null until the first call to getNavModelExtensionRegistry.
	 */
	private INavModelExtensionRegistry m_registry;

	/**
	* @see com.ibm.usmi.console.navigator.model.ext.registry.NavModelExtensionRegistryFactory#getNavModelExtensionRegistry(String)
	*/
	@Override
	public INavModelExtensionRegistry getNavModelExtensionRegistry(
		String extensionId) {
		if (m_registry == null)
			m_registry = new EclipseNavModelExtensionRegistry(extensionId);
		return m_registry;
	}
}
