/*
 * Supplies the German-locale rows for the legacy agent distribution extension through
 * java.util.ListResourceBundle; getBundle selects it by its _de suffix.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_de extends ListResourceBundle {

	public final static String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. Alle Rechte vorbehalten "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_de";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * Both values match the default bundle's rows. Keys missing here would resolve through the
	 * parent bundle instead of failing.
	 */
	private static final Object[][] CONTENTS = { { copyright,
			"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
					"Legacy Agent Distribution Extension" }, };

	/**
	 * Returns the shared array, which ListResourceBundle reads once into its key table; a null key
	 * or value in it would make that read throw NullPointerException.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
