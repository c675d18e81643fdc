/*
 * Traditional Chinese text for the shared keys, used by getBundle for the zh_TW locale; any key
 * not found here resolves through the default class.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_zh_TW extends ListResourceBundle
{

	public static final String COPYRIGHT = 
 "Licensed Materials - Property of IBM " +
 "\u00A9 Copyright IBM Corp. 1999, 2012 " +
 "All Rights Reserved " +
 "US Government Users Restricted Rights - " +
 "Use, duplicate or disclosure restricted by GSA " +
 "ADP Schedule Contract with IBM Corp.";
public static final String CLASS_NAME =
"com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_zh_TW"; //$NON-NLS-1$

public static final String copyright = "copyright"; //$NON-NLS-1$

	public static final String LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL = "LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL";
	public static final String DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL = "DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL";

	/**
	 * @return the contents
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
	// Returns the one static table, which ListResourceBundle reads into its lookup map on first
	// access.
	return CONTENTS;
	}

	private static final Object[][] CONTENTS =
	{
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
					{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "舊式代理程式關係延伸" }, //$NON-NLS-1$
					{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "{0} 供應商相符性" }, //$NON-NLS-1$
	};}
