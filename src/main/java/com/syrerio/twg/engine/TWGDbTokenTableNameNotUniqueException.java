package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * TWGDbTokenTableNameNotUniqueException signals that a token table name is not unique.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbTokenTableNameNotUniqueException extends TWGDbException
{
	/**
	 * Constructor with no message or nested exceptions.
	 * 
	 */
	public TWGDbTokenTableNameNotUniqueException()
	{
	}
	
	/**
	 * Constructor with string message.
	 * 
	 * @param pMessage the message for the exception.
	 */
	public TWGDbTokenTableNameNotUniqueException(String pMessage)
	{
		// Each constructor only forwards to the matching TWGDbException constructor. This type
		// adds no state, so catching TWGDbException also catches it.
		super(pMessage);
	}
	
	/**
	 * Constructor with string message and a nested exception.
	 * 
	 * @param pMessage the message for the exception.
	 * @param pNestedException a previously trapped exception.
	 */
	public TWGDbTokenTableNameNotUniqueException(String pMessage, Throwable pNestedException)
	{
		super(pMessage, pNestedException);
	}
	
	/**
	 * Constructor with nested exception.
	 * 
	 * @param pNestedException a previously trapped exception.
	 */
	public TWGDbTokenTableNameNotUniqueException(Throwable pNestedException)
	{
		super(pNestedException);
	}
}
