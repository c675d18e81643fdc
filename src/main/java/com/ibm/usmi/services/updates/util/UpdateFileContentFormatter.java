/*
 * Holds the id, provider type, purposes and extensions read from one configuration element, with
 * purposes and extensions split from comma-separated attributes into trimmed lists. The lookups
 * test list membership, and equality and hashing use only provider type, purposes and extensions,
 * not the id or the element.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Helper class storing information from an
 * UpdateFileContentFormatter extension point.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateFileContentFormatter {
	
	static final String copyright =
		"(C) Copyright Example Vendor 2006, 2010."; //$NON-NLS-1$
	
	private String m_id = null;
	private String m_providerType = null; 
	private List<String> m_purposes = new ArrayList<String>();
	private List<String> m_extensions = new ArrayList<String>();
	private IConfigurationElement m_config = null;
	
	public UpdateFileContentFormatter(IConfigurationElement config) {
		m_id = config.getAttribute("id"); //$NON-NLS-1$
		m_providerType = 
			config.getAttribute("providerType"); //$NON-NLS-1$
		// Both lists are fixed at construction, so later lookups see exactly what the attributes
		// held then.
		m_extensions = parse(config.getAttribute("extensions")); //$NON-NLS-1$
		m_purposes = parse(config.getAttribute("purposes")); //$NON-NLS-1$
		m_config = config;
	}
	
	public String getId() {
		return m_id;
	}
	
	/**
	 * @return the providerType
	 */
	public String getProviderType() {
		return m_providerType;
	}
	
	public boolean hasPurpose(String purpose) {
		return m_purposes.contains(purpose);
	}
	
	public boolean hasExtension(String extension) {
		return m_extensions.contains(extension);
	}
	
	private List<String> parse(String commaString) {
		ArrayList<String> elements = new ArrayList<String>();
		// Any run of commas with surrounding whitespace is one separator, so "a , b,,c" gives [a,
		// b, c]; an empty attribute yields one empty string.
		String[] items = commaString.split("\\s*,+\\s*,*\\s*"); //$NON-NLS-1$
		for (int i = 0; i < items.length; i++) {
			// Whitespace before the first item or after the last is not consumed by the split,
			// hence the trim.
			elements.add(items[i].trim());
		}
		return elements;
	}

	/**
	 * @return the purposes
	 */
	public List<String> getPurposes() {
		return m_purposes;
	}
	
	public IConfigurationElement getConfig() {
		return m_config;
	}

	public List<String> getExtensions() {
		return m_extensions;
	}
	
	@Override
	public boolean equals(Object comparedTo) {
		if (this == comparedTo) {
			return true;
		}
		
		if (!(comparedTo instanceof UpdateFileContentFormatter)) {
			return false;
		}
		UpdateFileContentFormatter fmtr = 
			(UpdateFileContentFormatter) comparedTo;
		String providerType = fmtr.getProviderType();
		List<String> purposes = fmtr.getPurposes();
		List<String> extensions = fmtr.getExtensions();
		
		// List equality is order-sensitive, so the same purposes listed in another order compare
		// unequal.
		if (m_purposes.equals(purposes) && 
				m_providerType.equals(providerType) &&
				m_extensions.equals(extensions) ) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = 0;
		// Built only from the fields compared in equals, so equal formatters get equal hashes.
		hash = 42*m_purposes.hashCode();
		hash *= m_providerType.hashCode();
		hash *= m_extensions.hashCode();
                
		return hash;
	}
}
