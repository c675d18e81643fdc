package com.ibm.usmi.services.discovery;

import java.util.List;

/**
 * Utilities meant as way to access internal utilities and methods used for discovery without allowing "real" discovery 
 * modules to access those methods.
 */
public class BasicDiscoveryUtilities
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";
	
	/**
	 * This is the simple class name, not the package-qualified one.
	 */
	public static final String CLASSNAME = "BasicDiscoveryUtilities";
	
    /**
     * These IDs are fully qualified class names, so a module or runnable identifier must match
     * them exactly.
     */
    public static final String SSH_MODULE_ID = "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryModule";
	
	public static final String SLP_QUERY_RUNNABLE_ID = "com.ibm.usmi.services.discovery.slp.query.SLPQueryBasicDiscoveryRunnable";
	
	/**
	 * Delegates to DiscoveryModuleUtilities so other modules can use the method without using
	 * the discovery classes directly.
	 * @param ipAddresses - List of IP address strings to transform
	 * @return a List of IP address strings which is converted from the input list with subnet range strings removed from the IP address strings 
	 */
	public static List<String> getFlatIPList(List<String> ipAddresses)
	{
        // Uses the overload without a listener or port, so link local addresses are never queried
        // here.
        return DiscoveryModuleUtilities.getFlatIPList(ipAddresses);
	}
}
