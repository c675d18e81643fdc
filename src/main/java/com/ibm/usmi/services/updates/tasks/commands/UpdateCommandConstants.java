/*
 * Holds constants shared by the update commands: output separators, a numeric limit, resource
 * bundle names, wait codes, bundle names and command names. It has no behaviour of its own.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateCommandConstants
{
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010."; //$NON-NLS-1$
	
	/**
	 * DEFAULT_DELIMITER is a comma followed by one space, and LINE_INDENT is three spaces. Any
	 * output built from them changes width if either is edited.
	 */
	public static final String DEFAULT_DELIMITER = ", "; //$NON-NLS-1$
	public static final String LINE_INDENT = "   "; //$NON-NLS-1$
	
	public static final int MAX_TARGETED_UPDATES = 500000;
	
	public static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon"; //$NON-NLS-1$
	/**
	 * Same string as UpdateCLI.PROPERTIES_RESOURCE_FILE. Keep the two equal so both refer to one
	 * bundle.
	 */
	public static final String COMMAND_RESOURCE_BUNDLE = "com.ibm.usmi.services.updates.tasks.mri.UpdateHelpCLI01"; //$NON-NLS-1$
	
	// Wait values for command execution (-1 == indefinite):
	public static final int WAIT_INDEFINATELY = -1;
	/**
	 * The two fixed wait codes, -1 and 0, must stay distinct from each other.
	 */
	public static final int WAIT_RETURN_IMMEDIATELY = 0;
	
	//bundle names
	public static final String UPDATES_BUNDLE = "updates"; //$NON-NLS-1$
	public static final String UPDATETEST_BUNDLE = "updatetest"; //$NON-NLS-1$
	
	//command names
	public static final String CMD_CHECKUPD = "checkupd"; //$NON-NLS-1$
	/**
	 * Seven of these names, checkupd through uninstallupd, are spelled exactly like command
	 * methods in UpdateCLI.
	 */
	public static final String CMD_CLEANUPD = "cleanupd"; //$NON-NLS-1$
	public static final String CMD_IMPORTUPD = "importupd"; //$NON-NLS-1$
	public static final String CMD_INSTALLNEEDED = "installneeded"; //$NON-NLS-1$
	public static final String CMD_INSTALLUPD = "installupd"; //$NON-NLS-1$
	public static final String CMD_LSUPD = "lsupd"; //$NON-NLS-1$ 
	public static final String CMD_UNINSTALLUPD = "uninstallupd";
	
	public static final String CMD_LSISSUES = "lsissues"; //$NON-NLS-1$
	public static final String CMD_LSUPDPOL =  "lsupdpol";
	public static final String CMD_MKPOLICY =  "mkpolicy";
	public static final String CMD_RMISSUES = "rmissues"; //$NON-NLS-1$	
	public static final String CMD_RMPOLICY =  "rmpolicy";
	public static final String CMD_RUNCOMP = "runcomp";
	
	public static final String CMD_LSNEEDS =  "lsneeds";
	
	public static final String UPDATES_WIKI_LINK = "https://wiki.example/wikis/home?lang=en-us#!/wiki/Hatteras/page/Create%20updates%20for%206.3.2";
}
