/*
 * Declares what a compliance check page handler reports back: whether its page is complete and
 * whether it is dirty. It also offers a refresh hook.
 */
package com.ibm.usmi.console.compliance;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public interface IComplianceCheckCompletionHandler
{

	final static String copyright = "(C) Copyright IBM Corp. 2007, 2011.";

	boolean pageComplete();

	public boolean isDirty();

	public void refresh();

}
