/*
 * Supplies the console's branding label, preferring a label provider created from the Eclipse
 * extension registry and otherwise falling back to a localized string. The constructor visits
 * every configuration element of every extension at the branding point and instantiates its
 * "class" attribute. Each success overwrites the previous one, so the last provider created wins.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;
import java.util.logging.Level;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Provides the branding label, taken from the branding extension if one is registered.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public final class UpdateBranding {

	@SuppressWarnings("unused")
	static final String copyright = "(C) Copyright Acme Systems 2006, 2010.";

	/**
	 * Null means no provider was created, which sends getLabel to the fallback string.
	 */
	private ILabelProvider m_labelProvider = null;


	public UpdateBranding() {
		
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint("com.ibm.usmi.services.updates.branding");
		if (point!= null) {
			IExtension[] extensions = point.getExtensions();
			for (int i = 0; i < extensions.length; i++) {
				IConfigurationElement[] config = extensions[i].getConfigurationElements();
				for (int j = 0; j < config.length; j++) {

					try {
						// A failed cast or creation is caught below, logged, and leaves any
						// earlier provider in place.
						m_labelProvider = (ILabelProvider) config[j].createExecutableExtension("class");
					} catch (Throwable t) {
						UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "<init>", "error creating branding extension", t);			 //$NON-NLS-2$
					}
				}
			}
		} else {
			// Without the extension point, no provider is ever set, so every label comes from the
			// fallback.
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "<init>", "extension point definition not found: com.ibm.usmi.services.updates.branding");			 //$NON-NLS-2$
		}
	}



	/**
     * Fetch the string to be used branding the console.
	 * 
	 * @param locale the locale for this label
	 * @return the string
	 */
	public String getLabel(Locale locale) {
		if (m_labelProvider != null) {
			return m_labelProvider.getLabel(locale);
		} else {
			// Used whenever the constructor found no usable provider.
			return UpdateStringFetcher.getString("SUMMARY_UPDATES", locale);
		}
	}


	
}
