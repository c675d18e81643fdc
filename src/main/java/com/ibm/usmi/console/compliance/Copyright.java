package com.ibm.usmi.console.compliance;

public class Copyright
{

	// ================================================================
	// Public Data Members
	// ================================================================

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/**
	 * HEADER ends with a space and FOOTER starts with one, so the inserted text needs no padding
	 * of its own.
	 */
	public static final String HEADER = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. ";
	public static final String FOOTER = " All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";
	public static final String IBM_COPYRIGHT_STATEMENT = "(C) Copyright IBM Corp. 2007, 2011.";
}
