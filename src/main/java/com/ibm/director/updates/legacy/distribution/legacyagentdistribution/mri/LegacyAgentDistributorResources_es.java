/*
 * Provides the Spanish-locale rows for the legacy agent distribution extension as a
 * java.util.ListResourceBundle. getBundle selects it by the _es suffix.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_es extends ListResourceBundle {

	public final static String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) "
			+ "Copyright IBM Corp. 2006, 2011. Reservados todos los derechos "
			+ "Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00F3n o la "
			+ "divulgaci\u00F3n est\u00E1n restringidos por el GSA ADP Schedule Contract con IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_es";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * The comma after the extension text sits inside its row, yet Java still gives that row
	 * exactly two elements. ListResourceBundle reads only indexes 0 and 1 as key and value.
	 */
	private static final Object[][] CONTENTS = {
			{
					copyright,
					"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
					"Ampliaci\u00F3n de distribuci\u00F3n de agentes de legado", }, };

	/**
	 * Returns the shared array; getString on either key then yields the corresponding text.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
