package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown when a problem occurs during initialization of an
 * TWGEventRouter object.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGEventRouterInitException extends TWGClassInitException
{
	/**
	 * Constructs a TWGEventRouterInitException with no
	 * specified detail message.
	**/
	public TWGEventRouterInitException()
	{
	}

	/**
	 * Constructs a TWGEventRouterInitException with the
	 * specified detail message.
	 *
	 *@param s		The detail message.
	**/
	public TWGEventRouterInitException(String s)
	{
		super(s);
	}

	/**
	 * Keeps the underlying cause so an event router init failure can be traced to what raised it.
	 */
	public TWGEventRouterInitException (String message, Throwable cause)
	{
		super (message, cause);
	}

	/**
	 * Cause-only form, for wrapping another exception unchanged.
	 */
	public TWGEventRouterInitException (Throwable cause)
	{
		super (cause);
	}
}
