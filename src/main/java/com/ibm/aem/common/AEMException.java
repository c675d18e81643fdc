/*
 * Defines a checked exception that carries one message string, stored at construction and returned
 * by getMessage in place of the message Throwable itself would hold.
 */
package com.ibm.aem.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
		"\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" + 
		"\n" +
		"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" + 
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"IBM Corp.\n" + 
		"\n" +
		"\n"
)
/**
 * Exception class for IBM Active Energy Manager SE tool
 */
public class AEMException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	private final String _message;

	/**
	 * Constructor
	 */
	public AEMException(String msg)
	{
		// The superclass constructor gets no message, so only this field carries it.
		_message = msg;
	}

	/**
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage()
	{
		return _message;
	}
}
