/*
 * Turns a file's contents into a String. The file name and an encoding name are passed in
 * alongside the stream.
 */
package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.InputStream;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public abstract interface IFileContentFormatter
{
	final static String copyright = "(C) Copyright Example Vendor Inc. 2006, 2010.";
	
	/**
	 * Nothing in the signature says whether the implementation closes the stream, so caller and
	 * implementation must agree on who closes it.
	 */
	public abstract String format(String fileName, InputStream is, String encoding);
}
