package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <BR> Indicates that the database is not available for query.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor.\n\n\n")

public class TWGDbBusyException extends TWGDbException
{

/**
 * Constructs a TWGDbBusyException with no detail message.
 */
public TWGDbBusyException()
{
	super();
}

/**
 * Constructs a TWGDbBusyException with the specified detail message.
 *
 * @param s  the detail message
 */
public TWGDbBusyException(String s)
{
	super(s);
}

/**
 * Constructs a TWGDbBusyException with the specified detail message and root cause Throwable
 *
 * @param s  the detail message
 * @param t the root Throwable that caused this Exception
 */
public TWGDbBusyException(String s, Throwable t)
{
	// Message and cause are passed up unchanged. Because this class extends TWGDbException,
	// handlers for TWGDbException also catch it.
	super(s, t);
}

/**
 * Constructs a TWGDbBusyException with the specified root cause Throwable
 *
 * @param t the root Throwable that caused this Exception
 */
public TWGDbBusyException(Throwable t)
{
	super(t);
}
}
