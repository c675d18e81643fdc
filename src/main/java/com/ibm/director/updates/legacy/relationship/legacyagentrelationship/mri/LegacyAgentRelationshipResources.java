package com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri;

import java.util.ListResourceBundle;

public class LegacyAgentRelationshipResources extends ListResourceBundle
{

	public static final String COPYRIGHT = 
	    "Licensed Materials - Property of IBM " +
	    "(C) Copyright IBM Corp. 1999, 2012 " +
	    "All Rights Reserved " +
	    "US Government Users Restricted Rights - " +
	    "Use, duplicate or disclosure restricted by " +
	    "GSA ADP Schedule Contract with IBM Corp.";
	    public static final String CLASS_NAME =
	    "com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources"; //$NON-NLS-1$

	    public static final String copyright = "copyright";

	    /**
	     * Each key string equals its constant name and is repeated unchanged in every locale
	     * class, so one key finds the matching entry in each.
	     */
	    public static final String LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL = "LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL";
	    public static final String DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL = "DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL";

	    /**
	     * @return the contents
	     * @see java.util.ListResourceBundle#getContents()
	     */
	    @Override
		public Object[][] getContents()
	    {
	        // Returns the same static array on every call; ListResourceBundle turns its pairs into
	        // a lookup map the first time any key is requested.
	        return CONTENTS;
	    }

	    private static final Object[][] CONTENTS =
	    {
	        { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },
			{ LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL, "Legacy Agent Relationship Extension" }, 
			{ DIRECTOR_VENDORS_RELATIONSHIP_EXTENSION_LABEL, "{0} Vendors Compliance" }, 
	    };}
