/*
 * Supplies the display label of the extension for a given locale. getLabel looks up the key
 * BUNDLE_NAME in the extension's resource bundle through the class's own class loader and passes
 * the English text of PlatformAgentInstallConstants.BUNDLE_NAME as the last argument; a null
 * locale gets a warning and a null result.
 */
package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

/**
 * 
 * PlatformAgentInstallLabelProvider for callback purposes
 *
 */
public class PlatformAgentInstallLabelProvider implements ILabelProvider {

	static final String CLASS = PlatformAgentInstallLabelProvider.class.getName();
	static final Logger Log = Logger.getLogger(PlatformAgentInstallConstants.LOGGER);


	/**
	  * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(Locale locale)
	 */
	@Override
	public String getLabel(Locale locale) {
		final String METHOD = "getLabel";
		
		// Logger.entering logs at FINER, so this entry record only appears when FINEST is enabled
		// as well.
		if (Log.isLoggable(Level.FINEST))	{
				Log.entering(CLASS, METHOD);
		}
		
		// Retrieve the localized label that identifies this extension
		if (locale == null) {
			Log.logp(Level.WARNING, CLASS, METHOD, PlatformAgentInstallConstants.CANT_RETRIEVE_LABEL_PROVIDER);
			
			// Returns before the lookup, so a caller must handle a null label.
			return null;
		}
		
		// Logged at INFO, so every successful call writes a record at the default level.
		Log.logp(Level.INFO, CLASS, METHOD, PlatformAgentInstallConstants.RETRIEVING_LABEL_PROVIDER);
		
		// getClass() gives the runtime class, so a subclass would load the bundle through its own
		// class loader; "BUNDLE_NAME" here is a key literal, not the constant's value.
		return UpdateStringFetcher.getString(getClass().getClassLoader(), "BUNDLE_NAME", "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", locale, PlatformAgentInstallConstants.BUNDLE_NAME);
	}

}
