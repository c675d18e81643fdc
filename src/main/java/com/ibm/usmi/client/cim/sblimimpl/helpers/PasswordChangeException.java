/*
 * Subclass of ValidationException that adds no state; its four constructors pass an optional
 * message and cause unchanged to the matching superclass constructor, so callers can catch this
 * type on its own.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class PasswordChangeException extends ValidationException
{

	/**
	 * Fixed serialization version: changing it stops earlier serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = -6473350252579191483L;

	public PasswordChangeException()
	{
	}

	public PasswordChangeException(String msg)
	{
		super(msg);
	}

	public PasswordChangeException(Throwable cause)
	{
		super(cause);
	}

	public PasswordChangeException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
