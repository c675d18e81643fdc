/*
 * Describes one compliance check type offered as an extension. It gives the type's ID, a model ID,
 * a home ID, and an integer sort weight.
 */
package com.ibm.usmi.console.compliance;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public interface IComplianceCheckTypeExtension
{
	final static String copyright = "(C) Copyright IBM Corp. 2007, 2011.";

	int getSortWeight();

	String getComplianceCheckTypeID();

	String getModelID();

	String getHomeID();

}
