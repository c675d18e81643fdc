/*
 * Provides the Brazilian Portuguese rows for the legacy agent distribution extension through
 * java.util.ListResourceBundle. getBundle chooses it for pt_BR and falls back past it for other pt
 * variants.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_pt_BR extends ListResourceBundle {

	public final static String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) "
			+ "Copyright IBM Corp. 2006, 2011. Todos os Direitos Reservados "
			+ "Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o e "
			+ "divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_pt_BR";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * Key/text rows; the accented letters in the label are Unicode escapes that compile to
	 * ordinary characters.
	 */
	private static final Object[][] CONTENTS = { {
			copyright,
			"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{
			LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
			"Extens\u00E3o de Distribui\u00E7\u00E3o do Legacy Agent" }, };

	/**
	 * Returns the static array as is; ListResourceBundle turns it into a lookup table once.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
