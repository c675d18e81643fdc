package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A declared Exception for log/exceptions handling from the Relationship
 * task processing.
 */
@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class LegacyAgentRelationshipException extends Exception
{
    /**
     * Package-private text whose years differ from those in the annotation above.
     */
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	/**
	 * Keep fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 6388759381897229517L;


	/**
	 * Custom Exception message for LegacyAgentRelationshipExtension.
	 * 
	 * @param messageKey The error message.
	 */
	public LegacyAgentRelationshipException(String messageKey) 
    { 
        super(messageKey); 
    }
	
	/**
	 * Wraps the provided exception for LegacyAgentRelationshipExtension.
	 *
	 * @param e The causing exception.
	 */
	public LegacyAgentRelationshipException(Exception e)
	{
		// Throwable's cause constructor also sets the message to e.toString(), or null when e is
		// null.
		super(e);
	}
}
