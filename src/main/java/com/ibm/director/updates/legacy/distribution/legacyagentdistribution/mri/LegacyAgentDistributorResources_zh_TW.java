/*
 * Supplies Traditional Chinese (Taiwan) rows for the legacy agent distribution extension through
 * java.util.ListResourceBundle, chosen by getBundle for zh_TW.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_zh_TW extends ListResourceBundle {

	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) \u00A9 Copyright IBM Corp. 2006, 2011. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_zh_TW";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * Key/text pairs. A request for any unlisted key goes on to the parent bundle, and
	 * MissingResourceException is raised if none has it.
	 */
	private static final Object[][] CONTENTS = { {
			copyright,
			"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{
			LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
			"\u820A\u5F0F\u4EE3\u7406\u7A0B\u5F0F\u914D\u9001\u5EF6\u4F38" }, };

	/**
	 * Returns the same static array on every call; ListResourceBundle builds its lookup table from
	 * it only once.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
