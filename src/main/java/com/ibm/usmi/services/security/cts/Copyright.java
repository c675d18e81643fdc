/*
 * Holds one license notice as two public static final String constants in this package, with no
 * methods.
 */
package com.ibm.usmi.services.security.cts;

public class Copyright
{

	/**
	 * This is a compile-time constant built by joining string literals.
	 */
	public final static String COPYRIGHT 	  = "Licensed Materials - Property of Sample Vendor\n" +
	"xxxx-xx1\n" +
	"(C) Copyright Sample Vendor 2006, 2007.  All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure" +
	"restricted by GSA ADP Schedule Contract with Sample Vendor.";

	public final static String copyright           = "Licensed Materials - Property of Sample Vendor\n" +
												     "xxxx-xx1\n" +
												     "(C) Copyright Sample Vendor 2006, 2007.  All Rights Reserved. " +
												     "US Government Users Restricted Rights - Use, duplication or disclosure" +
												     "restricted by GSA ADP Schedule Contract with Sample Vendor.";

}
