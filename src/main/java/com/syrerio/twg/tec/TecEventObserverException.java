/*
 * Checked exception for observer failures, so callers must catch or declare it. Each constructor
 * only forwards its message and cause to Exception.
 */
package com.syrerio.twg.tec;

public class TecEventObserverException extends Exception
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n";


	/**
	 * With no arguments, both the message and the cause stay null.
	 */
	public TecEventObserverException()
	{
		super();
	}

	public TecEventObserverException( String message )
	{
		super( message );
	}


	public TecEventObserverException(String message, Throwable cause) {
		super(message, cause);
	}


	/**
	 * With only a cause, the message becomes cause.toString(), or null when the cause is null.
	 */
	public TecEventObserverException(Throwable cause) {
		super(cause);
	}
}
