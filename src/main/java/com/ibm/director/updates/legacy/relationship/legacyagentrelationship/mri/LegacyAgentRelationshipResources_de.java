/*
 * German text for the same keys as the default bundle. getBundle picks this class for German
 * locales, and any key missing here is looked up in the default class instead.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_de extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	    "Lizenziertes Material - Eigentum von IBM "+
	    "(C) Copyright IBM Corp. 1999, 2012. "+
	    "Alle Rechte vorbehalten. US Government "+
	    "Users Restricted Rights - Use, duplicate "+
	    "or disclosure restricted by GSA ADP "+
	    "Schedule Contract with IBM Corp.";
	    public static final String CLASS_NAME =
	    "com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_de";

	    public static final String copyright = "copyright";

	    public static final String LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL = "LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL";
	    public static final String DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL = "DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL";

	    /**
	     * @return the contents
	     * @see java.util.ListResourceBundle#getContents()
	     */
	    @Override
		public Object[][] getContents()
	    {
	        // Hands back the shared static table, which ListResourceBundle copies into its key map
	        // on first access.
	        return CONTENTS;
	    }

	    private static final Object[][] CONTENTS =
	    {
	        { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "Traditioneller Agent - Beziehungserweiterung" }, //$NON-NLS-1$
			{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "Herstellerkompatibilität von {0}" }, //$NON-NLS-1$
			
	    };}
