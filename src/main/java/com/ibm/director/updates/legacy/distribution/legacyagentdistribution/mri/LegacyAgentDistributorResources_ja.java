/*
 * Provides the Japanese-locale rows for the legacy agent distribution extension through
 * java.util.ListResourceBundle, selected by getBundle via the _ja suffix.
 */
package com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri;

import java.util.ListResourceBundle;

public class LegacyAgentDistributorResources_ja extends ListResourceBundle {

	public final static String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. All Rights Reserved";

	public final static String CLASS_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources_ja";

	public static final String copyright = "copyright";

	public static final String LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * The extension label is written as Unicode escapes; the bundle returns the decoded characters
	 * unchanged.
	 */
	private static final Object[][] CONTENTS = { { copyright,
			"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL,
					"\u30EC\u30AC\u30B7\u30FC\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u914D\u5E03\u62E1\u5F35" }, };

	/**
	 * Returns the static array itself; ListResourceBundle caches its contents on first key lookup.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
