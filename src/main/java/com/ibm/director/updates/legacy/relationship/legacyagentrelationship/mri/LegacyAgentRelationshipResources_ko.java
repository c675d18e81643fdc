/*
 * Korean text for the shared keys, returned by getBundle for Korean locales; any key absent here
 * falls back to the default class.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_ko extends ListResourceBundle
{

	public static final String COPYRIGHT = 
 "Licensed Materials - Property of IBM " +
 "(C) Copyright IBM Corp. 1999, 2012 " +
 "All Rights Reserved " +
 "US Government Users Restricted Rights - " +
 "Use, duplicate or disclosure restricted by GSA " +
 "ADP Schedule Contract with IBM Corp.";
public static final String CLASS_NAME =
"com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_ko"; //$NON-NLS-1$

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
	// Always returns the same static array, which ListResourceBundle reads into its lookup map
	// once.
	return CONTENTS;
	}

	private static final Object[][] CONTENTS =
	{
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
					{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "레거시 에이전트 관계 확장자" }, //$NON-NLS-1$
					{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "{0} 공급업체 준수" }, //$NON-NLS-1$
	};}
