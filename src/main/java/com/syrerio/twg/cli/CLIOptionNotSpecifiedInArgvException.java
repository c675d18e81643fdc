package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This exception occurs when an option is requested but is not given in the argument list.
 *  
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CLIOptionNotSpecifiedInArgvException extends Exception{
	
	/**
	 * Carries only the message text; the requested option is not kept apart.
	 */
	public CLIOptionNotSpecifiedInArgvException(String message){
		super(message);
	}

}
