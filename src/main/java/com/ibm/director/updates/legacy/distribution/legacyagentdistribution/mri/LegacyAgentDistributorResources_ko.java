/*
 * Supplies the Korean-locale rows for the legacy agent distribution extension as a
 * java.util.ListResourceBundle, picked by getBundle for the ko language.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_ko extends ListResourceBundle {

	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_ko";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	private static final Object[][] CONTENTS = { { copyright,
			"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
					"\uB808\uAC70\uC2DC \uC5D0\uC774\uC804\uD2B8 \uBD84\uBC30 \uD655\uC7A5\uC790" }, };

	/**
	 * Returns the shared array with no copy; the lookup table built from it is reused for all
	 * later getString calls.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
