/*
 * Japanese text for the shared keys, used by getBundle for Japanese locales, with the default
 * class covering any key not listed here.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_ja extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	 "Licensed Materials - Property of IBM " + //$NON-NLS-1$
	 "(C) Copyright IBM Corp. 1999, 2012 " + //$NON-NLS-1$
	 "All Rights Reserved"; //$NON-NLS-1$  
	public static final String CLASS_NAME =
	"com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_ja"; //$NON-NLS-1$

	/**
	 * Key for the first CONTENTS pair, whose value is the literal string in the table.
	 */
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
	return CONTENTS;
	}

	private static final Object[][] CONTENTS =
	{
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
	{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "レガシー・エージェント関係拡張" }, //$NON-NLS-1$ //$NON-NLS-2$
	{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "{0} ベンダー・コンプライアンス" }, //$NON-NLS-1$
	};}
