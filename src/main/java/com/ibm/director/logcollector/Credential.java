/*
 * Holds one user name and password for the whole process. They start from the SMCLI_USER and
 * SMCLI_PASSWORD environment variables, are null when a variable is unset, and any caller can
 * replace them.
 */
package com.ibm.director.logcollector;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class Credential {
	private static String user = System.getenv("SMCLI_USER");
	private static String pwd = null;
	static{
		// Runs once when the class is first initialised, after the field initializer for user.
		pwd = System.getenv("SMCLI_PASSWORD");
	}
	
	public static String getUser() {
		return user;
	}
	public static void setUser(String u) {
		user = u;
	}
	public static String getPassword() {
		return pwd;
	}
	public static void setPassword(String p) {
		pwd = p;
	}

}
