/*
 * French text for the shared keys, served by getBundle for French locales, with the default class
 * answering for any key missing here.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_fr extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	            "Eléments sous licence - Propriété d'IBM " +
	            "(C) Copyright IBM Corp. 1999, 2012 " +
	            "All Rights Reserved " +
	            "US Government Users Restricted Rights - " +
	            "Use, duplicate or disclosure restricted by " +
	            "GSA ADP Schedule Contract with IBM Corp.";
	public static final String CLASS_NAME =
	"com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_fr"; //$NON-NLS-1$

	public static final String copyright = "copyright"; //$NON-NLS-1$

	public static final String LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL = "LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL";
	/**
	 * These key strings have to match the default class exactly; a misspelt key here would miss on
	 * lookup and the default English text would be shown instead.
	 */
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

	/**
	 * CONTENTS is initialised during class loading, before any instance exists, so getContents
	 * never sees it unset even though it is declared below that method.
	 */
	private static final Object[][] CONTENTS =
	{
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
	{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "Extension de relation de l'agent existant" }, //$NON-NLS-1$
	{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "Conformité des fournisseurs de {0} " }, //$NON-NLS-1$

	};}
