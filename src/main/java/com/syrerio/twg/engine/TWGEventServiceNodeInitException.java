package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown when a problem occurs during initialization of an
 * TWGEventServiceNode object.
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGEventServiceNodeInitException extends TWGClassInitException
{
	/**
	 * Constructs a TWGEventServiceNodeInitException with no
	 * specified detail message.
	**/
	public TWGEventServiceNodeInitException()
	{
	}

	/**
	 * Constructs a TWGEventServiceNodeInitException with the
	 * specified detail message.
	 *
	 *@param s		The detail message.
	**/
	public TWGEventServiceNodeInitException(String s)
	{
		super(s);
	}

	/**
	 * Keeps the underlying cause so a service node init failure can be traced to what raised it.
	 */
	public TWGEventServiceNodeInitException (String message, Throwable cause)
	{
		super (message, cause);
	}

	/**
	 * Cause-only form, for wrapping another exception unchanged.
	 */
	public TWGEventServiceNodeInitException (Throwable cause)
	{
		super (cause);
	}
}
