package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class LegacyDistributionLabelProvider implements ILabelProvider {
	static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * The logging object for this class.
	 */
	static final Logger Log = Logger.getLogger(LegacyDistributionConstants.LOGGER_ID);

	/**
	 * Implementation of the ILabelProvider interface. This is the
	 * method that returns the label of this service.
	 * 
	 * @param locale
	 *            locate to localize the returned string.
	 * @return the label for this service.
	 */
	@Override
	public String getLabel(Locale locale) {
		// The log line names the resource key, not the localized text.
		final String METHOD = "getLabel";
		if (Log.isLoggable(Level.FINE)) {
			Log.logp(
					Level.FINE,
					this.getClass().getName(),
					METHOD,
					LegacyDistributionConstants.RETRIEVING + " "
							+ LegacyDistributionResources.LEGACY_DISTRIBUTION_EXTENSION_LABEL);
		}

		// The label is read from the mri bundle, which is a different bundle from the one
		// getLogResourceString reads. This class's loader is passed so that the bundle is looked
		// up from this package.
		return UpdateStringFetcher
				.getString(getClass().getClassLoader(),
						LegacyDistributionResources.LEGACY_DISTRIBUTION_EXTENSION_LABEL,
						LegacyDistributionConstants.LEGACY_DISTRIBUTION_RESOURCES,
						locale, null);

	}

}
