package com.ibm.usmi.services.discovery;

/**
 * Basic Discovery Runnable registered from the discoverable module, used to create an
 * AbstractBasicDiscoveryRunnable at runtime.
 */
public interface IBasicDiscoveryRunnable {

    /**
     * Interface fields are implicitly public, static and final. As a constant String it is inlined
     * into classes that reference it, and every implementing class inherits this name unless it
     * declares its own.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * The Unique discovery runnable id for this IBasicDiscoveryRunnable.
     * @return The unique runnable id.
     */
    String getBasicDiscoveryRunnableID();
    
    /**
     * Gets a AbstractBasicDiscoveryRunnable instance for this IBasicDiscoveryRunnable.
     * 
     * @param discoveryId the discoveryId
     * @return AbstractBasicDiscoveryRunnable instance. 
     */
    AbstractBasicDiscoveryRunnable getBasicDiscoveryRunnable(String discoveryId);
    
    /**
     * Returns the number of providers that this IBasicDiscoveryRunnable
     * requires to be returned before it can be gathered.
     * 
     * @return The number of required dependencies.
     */
    public int requiredDependencyCount(); 
}
