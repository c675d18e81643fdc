package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.net.InetAddress;

/**
 * Perform discovery of the endpoint using the standard framework support. The API on this class wraps 
 * the core framework call so that test code can provide an alternative discovery object
 * to provide sample data.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")
public interface IEndpointDiscovery {

    /**
     * Perform discovery of the endpoint using the standard framework support. 
     * @param endpointCS The ManageableComponent representing the endpoint
     * @param slpServiceTypes The SLP service types to use. If no values are provided, PA/CAS service types are used.
     * @return Returns true if discovery successfully completed, returns false otherwise.
     */
    public abstract boolean runDiscovery(
        final IManageableComponent endpointCS, 
        String... slpServiceTypes);

   
    /**
     * Perform discovery of the endpoint using passed parameter values and
     * the standard framework discovery support. This is the primary method to wrap the core
     * framework support so that only the pieces invoked by the calling objects can
     * be provided during test...the rest of the code is stubbed as necessary.
     *
     * @param discoveryService The DiscoveryService that would be used. This will 
     * be a stubbed value when performing unit tests
     * @param endpointCS The ManageableComponent representing the endpoint
     * @param agentDiscoveryTimeoutMillis Timeout in milliseconds to wait for discovery to complete.
     * @param inetAddr The inet address of the endpoint which you want discovery to be performed for
     * @param slpServiceTypes The SLP service types to use. If no values are provided, PA/CAS service types are used.
     * @return Returns true if discovery successfully completed, returns false otherwise.
     */
    public abstract boolean runDiscovery(
        final IDiscoveryService discoveryService,
        final IManageableComponent endpointCS,
        final Long agentDiscoveryTimeoutMillis,
        final InetAddress inetAddr,
        String... slpServiceTypes);
}
