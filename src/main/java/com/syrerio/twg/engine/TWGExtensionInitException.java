/*
 * Subtype of TWGExtensionException, so any handler that catches the parent type also catches this
 * one; every constructor forwards its arguments unchanged to the parent.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown to indicate an error initializing an extension.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGExtensionInitException extends TWGExtensionException
{
	/**
	 * Leaves both the detail message and the cause null.
	 */
	public TWGExtensionInitException()
	{
	}

	public TWGExtensionInitException(String message)
	{
		super(message);
	}

	public TWGExtensionInitException (String message, Throwable cause)
	{
		super (message, cause);
	}

	/**
	 * Through the parent chain, a non-null cause also supplies the detail message via its
	 * toString.
	 */
	public TWGExtensionInitException (Throwable cause)
	{
		super (cause);
	}
}
