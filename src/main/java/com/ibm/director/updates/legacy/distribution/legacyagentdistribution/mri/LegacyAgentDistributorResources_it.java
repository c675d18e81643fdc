/*
 * Supplies the Italian-locale rows for the legacy agent distribution extension as a
 * java.util.ListResourceBundle, chosen by getBundle for the it language through the _it suffix.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_it extends ListResourceBundle {

	public final static String COPYRIGHT = "Materiali su licenza - Propriet\u00E0 di IBM (5698-FRA) "
			+ "(C) Copyright IBM Corp. 2006, 2011. Tutti i diritti riservati "
			+ "Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o "
			+ "la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_it";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * Two rows; requests for any other key go to the parent bundle and, failing there, raise
	 * MissingResourceException.
	 */
	private static final Object[][] CONTENTS = {
			{
					copyright,
					"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{
			LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
			"Estensione di distribuzione agent Legacy" }, };

	/**
	 * Returns the shared static array; ListResourceBundle reads it once to build its key table.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
