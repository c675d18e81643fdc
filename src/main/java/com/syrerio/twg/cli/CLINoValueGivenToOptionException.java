package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This exception thrown when there is no value given to an option when one is required. 
 *  
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CLINoValueGivenToOptionException extends Exception{
	
	/**
	 * The option that had no value, as given to the constructor.
	 */
	String invalidArg;

	public CLINoValueGivenToOptionException(String message, String arg){
		super(message);
		invalidArg = arg;
	}

	public String getInvalidArg(){
		return invalidArg;
	}
	

}
