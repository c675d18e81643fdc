/*
 * Identifiers and shell commands for SLES update acquisition. The zypper and rug refresh commands
 * send both stdout and stderr to /dev/null. The find commands print only the first hit: a cached
 * updateinfo.xml.gz file for zypper, or the directory holding patches.xml for rug, obtained
 * through dirname.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public class SLESAcquisitionConstants
{
	/**
	 * Unlike the short RHEL acquisition id, this id is a fully qualified dotted name.
	 */
	public static final String SLES_ACQUISITION_ID = "com.ibm.director.updates.linux.acquisition.SLES";
	
	// RUG repository
	public static final String RUG_REPOSITORY_FILENAME = "patches.xml";
	
	// zypper command to refresh repositories
	public static final String SEARCH_FOR_UPDATES_ZYPPER_COMMAND = "/usr/bin/zypper -r refresh 1>/dev/null 2>&1";

	// rug command to refresh repositories
	public static final String SEARCH_FOR_UPDATES_RUG_COMMAND = "/usr/bin/rug refresh 1>/dev/null 2>&1";
	
	// zypper repository file checking command
	public static final String FIND_ZYPPER_REPOSITORY_FILE_CMD = "find /var/cache/zypp/ -name \"updateinfo.xml.gz\" 2>/dev/null| head -1";
	
	// rug repository file checking command
	public static final String FIND_RUG_REPOSITORY_FILE_CMD = "find /var/lib/zypp/cache/ -name \"patches.xml\" -exec dirname {} \\; 2>/dev/null| head -1";
}
