/*
 * Wraps one plugin configuration element that describes an ECCBase platform extension and
 * validates it as soon as it is built. The constructor stores the extension id and element, then
 * calls the getters in turn: element name, key attribute, parsed key list, class attribute, and a
 * trial instance of that class. Any null or empty result, or any exception along the way, becomes
 * a RuntimeException reporting that bundle registration failed. The getters read the element on
 * every call rather than caching, so each getPlatformExtensionNewInstance call creates a new
 * object.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.common.PlatformExtensionIfc;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IPlatformExtensionProviderConfig;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Config information for an ECCBase acquisition provider extension, wrapper for
 * extension.xml information.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlatformExtensionProviderConfig implements IPlatformExtensionProviderConfig {
	// used for logging
	private static final String CLASS = PlatformExtensionProviderConfig.class.getName();

	/**
	 * Taken from the bundle activator, so this class logs to the bundle-wide logger rather than
	 * one named after its package.
	 */
	private static final Logger m_logger = MgrUpdatesServerBundleActivator.getLogger();

	private IConfigurationElement m_configElement = null;

	private String m_extensionId = null;

	public PlatformExtensionProviderConfig(String extensionId, IConfigurationElement configElement) {
		final String METHOD = "PlatformExtensionProviderConfig";

		m_extensionId = extensionId;
		m_configElement = configElement;

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Processing IConfigurationElement: extensionId = '"
					+ extensionId + "'. ");
		}
		// The checks run in order and stop at the first failure; because the catch below wraps
		// everything, a check's own RuntimeException ends up nested inside the "Bundle
		// registration failed" message.
		try {
			String name = getOverrideElementName();
			if (name == null) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "getName() == null");
				throw new RuntimeException("getName() == null");
			} else {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "getName()=" + name);
				}
			}
			// A missing or blank key attribute throws inside getAttrString, which the catch below
			// turns into the registration failure.
			String overrideKey = getOverrideKey();
			if (overrideKey == null) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "getOverrideKey() == null");
				throw new RuntimeException("getOverrideKey() == null");
			} else {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "getOverrideKey()=" + overrideKey);
				}
			}

			// The key is parsed twice here, once per call; an all-separator key throws from inside
			// getOverrideKeyList before the emptiness test is reached.
			if ( (getOverrideKeyList() == null) || (getOverrideKeyList().isEmpty()) ) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"getOverrideKeyList() == null || getOverrideKeyList().isEmpty()");
				throw new RuntimeException("getOverrideKeyList() had an error.");
			}

			String platformExtensionClassname = getPlatformExtensionClassname();
			if (platformExtensionClassname == null) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"getPlatformExtensionClassname() == null");
				throw new RuntimeException(
						"getPlatformExtensionClassname() == null");
			} else {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"getPlatformExtensionClassname()=" + platformExtensionClassname);
				}
			}

			// Creates a throwaway instance only to prove the class loads and casts to
			// PlatformExtensionIfc; a failure there surfaces as a caught exception.
			if (getPlatformExtensionNewInstance() == null) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"getPlatformExtensionNewInstance() == null");
				throw new RuntimeException(
						"getPlatformExtensionNewInstance() == null");
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Bundle registration failed. Got Exception: "
					+ e.getMessage(), e);

			// The original exception is logged above with its stack trace; the thrown one carries
			// only its text.
			throw new RuntimeException("Bundle registration failed: " + e);
		}
	}

	/**
	 * Returns the raw attribute value, untrimmed, once it is known to be non-null and not blank;
	 * for example " abc " is returned with its spaces.
	 */
	private String getAttrString(String attributeName) throws RuntimeException {
		// Get the attribute value and ensure it's not null or blank
		final String value = m_configElement.getAttribute(attributeName);
		if ((value == null) || (value.trim().equals(""))) {
			throw new RuntimeException("Attribute '" + attributeName
					+ "' has invalid value in plugin xml for " + "eccbase extension");

		}
		return value;
	}

	@Override
	public String getExtensionId() {
		return m_extensionId;
	}

	@Override
	public String getOverrideElementName() {
		return m_configElement.getName();
	}

	@Override
	public String getOverrideKey() {
		return getAttrString("key");
	}

	@Override
	public List<String> getOverrideKeyList() {
	    
		final String overrideKey = getOverrideKey();
		// Splits on runs of commas with any surrounding whitespace: "a, b,,c" gives [a, b, c], and
		// trailing empty pieces are dropped, so "a,b," gives [a, b]. A leading comma keeps an
		// empty first entry, and a key of only commas such as ",," yields no entries.
		final String[] output = overrideKey.split("\\s*,+\\s*,*\\s*");

		if (output.length == 0) {
			throw new RuntimeException("The supplied 'override key '" + overrideKey
					+ "' for extension id '" + m_extensionId + "' is invalid.");
		}

		// The list is fixed-size and backed by the split array.
		return Arrays.asList(output);
	}

	//
	// Extension-specific methods
	//

	@Override
	public String getPlatformExtensionClassname() {
		// Unlike the key, this attribute skips the blank check in getAttrString and may return
		// null, which the constructor rejects.
		return m_configElement.getAttribute("class");
	}

	@Override
	public PlatformExtensionIfc getPlatformExtensionNewInstance() throws CoreException {
		// Loads and instantiates the class named by the class attribute on every call; the cast
		// throws ClassCastException if that class does not implement PlatformExtensionIfc.
		final Object obj = m_configElement.createExecutableExtension("class");
		return (PlatformExtensionIfc) obj;
	}

}
