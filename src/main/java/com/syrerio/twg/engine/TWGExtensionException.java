/*
 * Checked exception with the four usual constructors, each handing its message and cause straight
 * to Exception.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown to indicate an error loading an extension.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGExtensionException extends Exception
{
	public TWGExtensionException()
	{
	}

	public TWGExtensionException(String message)
	{
		super(message);
	}

	public TWGExtensionException (String message, Throwable cause)
	{
		super (message, cause);
	}

	/**
	 * With only a cause, Exception takes the cause's toString as the detail message, or null when
	 * the cause is null.
	 */
	public TWGExtensionException (Throwable cause)
	{
		super (cause);
	}
}
