/*
 * Provides the English-locale rows for the legacy agent distribution extension as a
 * java.util.ListResourceBundle, chosen by getBundle for locales whose language is en.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_en extends ListResourceBundle {

	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_en";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * Two key/text rows; the trailing comma after the last row adds no element, so the array
	 * length stays 2.
	 */
	private static final Object[][] CONTENTS = {
			{ copyright,
					"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
					"Legacy Agent Distribution Extension" }, };

	/**
	 * Returns the static array without copying; ListResourceBundle builds its lookup table from it
	 * on first use.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
