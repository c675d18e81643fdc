/*
 * Italian text for the shared keys, picked by getBundle for Italian locales; keys missing here
 * resolve through the default class.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_it extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	            "Materiali su licenza - Proprietà di IBM " +
	            "(C) Copyright IBM Corp. 1999, 2012 " +
	            "Tutti i diritti riservati " +
	            "Limitazioni previste per gli utenti del " +
	            "Governo degli Stati Uniti - L'uso, la " +
	            "duplicazione o la divulgazione sono " +
	            "limitati dal GSA ADP Schedule Contract " +
	            "con la IBM Corp.";
	/**
	 * Holds this class's fully qualified name, the same name getBundle forms from the base name
	 * and the _it suffix.
	 */
	public static final String CLASS_NAME =
	"com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_it"; //$NON-NLS-1$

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
	// Hands back the shared static table; ListResourceBundle turns it into a key map the first
	// time any key is requested.
	return CONTENTS;
	}

	private static final Object[][] CONTENTS =
	{
	{ copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
	{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "Estensione di relazione agent legacy" }, //$NON-NLS-1$
	{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "{0} Conformità dei fornitori" }, //$NON-NLS-1$

	};}
