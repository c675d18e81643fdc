/*
 * Supplies Simplified Chinese (China) rows for the legacy agent distribution extension as a
 * java.util.ListResourceBundle, chosen by getBundle for the zh_CN locale.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_zh_CN extends ListResourceBundle {

	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) Copyright IBM Corp. 2006, 2011. All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_zh_CN";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	private static final Object[][] CONTENTS = { { copyright,
			"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
					"\u65E7\u4EE3\u7406\u7A0B\u5E8F\u5206\u53D1\u6269\u5C55" }, };

	/**
	 * Hands the static array to ListResourceBundle, which reads it into a key table on first use.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
