/*
 * Subtype of TWGExtensionException whose constructors all forward unchanged, so callers catching
 * the parent type receive it too and can tell it apart only by its class.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown to indicate an error terminating an extension.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGExtensionTermException extends TWGExtensionException
{
	/**
	 * Creates the exception with a null message and no cause.
	 */
	public TWGExtensionTermException()
	{
	}

	public TWGExtensionTermException(String message)
	{
		super(message);
	}

	public TWGExtensionTermException (String message, Throwable cause)
	{
		super (message, cause);
	}

	/**
	 * The detail message is derived from the cause's toString unless the cause is null.
	 */
	public TWGExtensionTermException (Throwable cause)
	{
		super (cause);
	}
}
