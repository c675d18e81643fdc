/*
 * Identifies a scheduler job node by resource type and unique id; the constructor passes both
 * straight to NavNodeId, and the class adds no state or behavior.
 */
package com.ibm.usmi.console.scheduler.model;

import com.ibm.usmi.console.navigator.model.NavNodeId;

public class JobNodeId extends NavNodeId
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";
		
	
	public JobNodeId(String resourceType, String uniqueId)
	{
		super(resourceType, uniqueId);
	}	

}
