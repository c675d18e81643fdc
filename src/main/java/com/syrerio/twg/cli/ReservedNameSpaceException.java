package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class defines an exception thrown if a reserved namespace is used.
 * 
 *
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")
public class ReservedNameSpaceException extends Exception 
{
    /**
	 * Default constructor.
	 */
	public ReservedNameSpaceException()
	{
		
	}
	
	/**
	 * Constructor with message
	 * 
	 * @param message
	 */
	public ReservedNameSpaceException(String message)
	{
		// getMessage returns this text; the no-argument constructor leaves the message null.
		super(message);
		
	}
}
