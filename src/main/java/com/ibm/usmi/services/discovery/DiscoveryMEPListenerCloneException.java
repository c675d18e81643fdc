/*
 * Checked exception built from a message, a cause or both, passed straight to the matching
 * Exception constructors; any method that throws it must declare it.
 */
package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n")
public class DiscoveryMEPListenerCloneException extends Exception
{

	public DiscoveryMEPListenerCloneException(String string) 
	{
		super(string);
	}

	public DiscoveryMEPListenerCloneException(Throwable t) 
	{
		super(t);
	}
	
    public DiscoveryMEPListenerCloneException(String s, Throwable t) 
    {
        super(s, t);
    }

}
