package com.ibm.usmi.services.discovery;

/**
 * Exception that indicates the discovery operation that is currently in progress has been cancelled by the user. 
 */
public class BasicDiscoveryCancelledException extends Exception
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";

	/**
	 * This is a checked exception, so runnableCreated callers must catch or declare it when the
	 * user cancels the discovery.
	 */
	public BasicDiscoveryCancelledException(String message) 
	{
		super(message);
	}
	
	public BasicDiscoveryCancelledException(Throwable t) 
	{
		super(t);
	}

	public BasicDiscoveryCancelledException(String message, Throwable t) 
	{
		super(message, t);
	}
    
}
