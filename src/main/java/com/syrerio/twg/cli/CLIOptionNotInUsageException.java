package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This is exception occurs if an option is specified but not recognized in the usage string.
 *  
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CLIOptionNotInUsageException extends Exception{
	
	/**
	 * Carries only the message text; the unrecognized option is not kept apart.
	 */
	public CLIOptionNotInUsageException(String message){
		super(message);
	}

}
