/*
 * Supplies this installation provider's display label as a localized string from the package
 * resource bundle.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

/**
 * Please see {@link ILabelProvider}. It allows the user to see the label for
 * this installation provider.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class LegacyAgentInstallLabel implements ILabelProvider
{
	/**
	 * @see ILabelProvider#getLabel(java.util.Locale)
	 */
	@Override
	public String getLabel(Locale locale)
	{
    	// The bundle is loaded through this class's own class loader, and the key
    	// LEGACY_AGENT_INSTALL_EXTENSION_LABEL is looked up for the locale the caller passes.
    	return UpdateStringFetcher.getString(getClass().getClassLoader(), 
			"LEGACY_AGENT_INSTALL_EXTENSION_LABEL", 
			LegacyAgentInstallConstants.LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE, locale, null);
	}
}
