package com.ibm.usmi.services.discovery.snmp;

import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;

import java.util.List;

/**
 * Base pool that keeps the SNMP configuration list given at construction. The name, address list
 * and listener go to UnicastThreadPool unchanged.
 */
abstract class SNMPThreadPool extends UnicastThreadPool {
    
    public static final String COPYRIGHT= 
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n";
    
    private List<SNMPConfigurationData> config = null;
    
    public SNMPThreadPool(String name, List<String> ipAddresses, UnicastThreadPoolListener listener, List<SNMPConfigurationData> config) {
        super(name, ipAddresses, listener);
        
        // The list is stored by reference, not copied.
        this.config = config;
    }
    
    /**
     * All subclasses must implement this method in order to provide a queue element
     * to the UnicastThreadPool implementation that will query a given IP address
     * for SNMP
     * 
     * @param address the IP address to be queried by the queue element
     * @return a runnable queue element
     */
    public abstract Runnable getQueueElement(String address);
}
