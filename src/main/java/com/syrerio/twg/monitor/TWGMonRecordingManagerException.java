package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Exceptions related to recording.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonRecordingManagerException
extends Exception
{
	/**
	 * No-args constructor.
	 */
	public TWGMonRecordingManagerException()
	{
		// This is a checked exception, so it must be caught or declared. The recorded info list's
		// buffer constructor catches it and drops that entry.
		super();
	}
 
	/**
	 * String-args constructor.
	 *
	 * @param message
	 */
	public TWGMonRecordingManagerException(final String message)
	{
		super(message);
	}
 
	/**
	 * Complete constructor.
	 *
	 * @param message
	 * @param cause
	 */
	public TWGMonRecordingManagerException(final String message, final Throwable cause)
	{
		// Keeps the cause so that the underlying failure stays in the stack trace.
		super(message, cause);
	}
 
	/**
	 * Throwable-args constructor.
	 *
	 * @param cause
	 */
	public TWGMonRecordingManagerException(final Throwable cause)
	{
		super(cause);
	}
}
