/*
 * Holds the string codes that the external launch preferences bean compares the two database
 * platforms and the connection types against. The bean matches these codes case-insensitively.
 */
package com.ibm.usmi.console.externalLaunch;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExternalLaunchConstants {
	//Database platform values
	public static final String DB2 = "0";
	public static final String ORACLE = "1";
	public static final String SQLSERVER = "2";
	/**
	 * The bean treats this code as no platform chosen yet. It refuses to test, register or
	 * unregister while either connection still holds it.
	 */
	public static final String SELECTPLATFORM = "3";
	public static final String CMS = "CMS";
	public static final String DIS = "DIS";
	public static final String ALL = "ALL";
}
