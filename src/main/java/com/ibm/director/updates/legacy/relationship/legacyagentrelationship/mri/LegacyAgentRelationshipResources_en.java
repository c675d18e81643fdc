/*
 * English text for the shared keys, with the same values as the default bundle. getBundle chooses
 * this class for English locales, so a change made only to the default text would not reach
 * English users.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources_en extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	    "Licensed Materials - Property of IBM " +
	    "(C) Copyright IBM Corp. 1999, 2012 " +
	    "All Rights Reserved " +
	    "US Government Users Restricted Rights - " +
	    "Use, duplicate or disclosure restricted by " +
	    "GSA ADP Schedule Contract with IBM Corp.";
	    /**
	     * Equals this class's fully qualified name, which is the name getBundle builds from the
	     * base name plus the _en suffix.
	     */
	    public static final String CLASS_NAME =
	    "com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources_en"; //$NON-NLS-1$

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
	        return CONTENTS;
	    }

	    /**
	     * A null key or value here makes ListResourceBundle throw NullPointerException on the
	     * first lookup, and if a key appears twice only the later pair is kept.
	     */
	    private static final Object[][] CONTENTS =
	    {
	        { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "Legacy Agent Relationship Extension" }, 
			{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "{0} Vendors Compliance" }, 
			
	    };}
