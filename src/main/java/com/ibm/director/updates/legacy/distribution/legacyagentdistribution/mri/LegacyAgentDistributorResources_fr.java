/*
 * Supplies the French-locale rows for the legacy agent distribution extension through
 * java.util.ListResourceBundle, picked by getBundle through the _fr suffix.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_fr extends ListResourceBundle {

	public final static String COPYRIGHT = "El\u00E9ments sous licence - Propri\u00E9t\u00E9 d'IBM (5698-FRA) "
			+ "(C) Copyright IBM Corp. 2006, 2011. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_fr";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	private static final Object[][] CONTENTS = { {
			copyright,
			"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{
			LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
			"Extension de distribution de l'agent existant" }, };

	/**
	 * Hands out the static array itself; ListResourceBundle turns it into a lookup table once, on
	 * first access.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
