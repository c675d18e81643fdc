/*
 * Waits for an agent just promoted on an endpoint to come up, then runs endpoint discovery against
 * that endpoint's address and reports success as a boolean. The one-argument runDiscovery sleeps
 * for the promotion wait, finds the endpoint's operating system and management address, gets the
 * discovery service from the bundle activator and passes everything to the five-argument
 * runDiscovery. That overload first polls SLP through waitForSLP, then builds a
 * PAEndpointDiscoveryListener for the single address and waits on it. The constructor sets the
 * promotion wait and the SLP polling interval once, and every later call reads them.
 */
package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.slp.service.UserAgentImpl;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Poll for discovery to find promoted agents on the endpoint
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public class EndpointDiscovery implements IEndpointDiscovery
{
    /**
     * Passed as the source class to every logp, entering and exiting call in this class.
     */
    static final String CLASS = EndpointDiscovery.class.getName();
    
    static final Logger m_logger = Logger.getLogger("com.ibm.director.updates.legacy.installation.platformagentinstall");

    protected static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * Collaborators are injected through the constructor so tests can supply stubs; the
     * no-argument constructor wires in the default implementations.
     */
    private IEndpointUtilities m_endpointUtilities = null;
    private IUpdatePropData m_updatePropData = null;

    /**
     * Default SLP types polled by waitForSLP when none are passed; the platform-agent type also
     * has a director-agent fallback there.
     */
    public static final String SLP_SERVICETYPE_CAS = "service:management-software.IBM:usma";
    public static final String SLP_SERVICETYPE_PLATFORMAGENT = "service:management-software.IBM:platform-agent";

    /**
     * Resource and component type filters handed unchanged to PAEndpointDiscoveryListener on every
     * discovery run.
     */
    public static final String[] RESOURCE_TYPES =
    {
        "OperatingSystem",
    };

    public static final String[] COMPONENT_TYPES =
    {
        "com.ibm.usmi.systems.discovery.platformagent",
        "com.ibm.usmi.systems.discovery.richagent"
    };
    
    /**
     * Property key looked up in the constructor; when present, its value replaces both the default
     * and any wait time passed in.
     */
    private static final String PA_PROMOTION_TIMEOUT_MILLIS = "PA_PROMOTION_TIMEOUT_MILLIS";
    private static final long DEFAULT_PROMOTION_WAIT_MILLIS = 300000; // 5 minutes, in milliseconds
    /**
     * Slept in full at the start of the one-argument runDiscovery; 300000 ms is 5 minutes.
     */
    private long m_promotionWaitTimeMillis = DEFAULT_PROMOTION_WAIT_MILLIS;
    
    /**
     * Upper bound on SLP polling rounds. waitForSLP sleeps after every unsuccessful round,
     * including the last, so the worst case spends 10 × 30000 ms = 300000 ms asleep, plus the
     * lookups themselves.
     */
    private static final int NBR_SLP_CHECKS = 10;
    private static final long DEFAULT_SLPCHECKINVTERVAL_MILLIS = 30000; // 30 seconds
    private long m_slpCheckInteval = DEFAULT_SLPCHECKINVTERVAL_MILLIS;

    /**
     * May be null, in which case waitForSLP skips SLP polling entirely.
     */
    private IUserAgent m_userAgent = null;

    public EndpointDiscovery() throws UpdateServiceException
    {
        // Passing null for both timings keeps the 5-minute promotion wait and the 30-second SLP
        // interval, unless update.properties overrides the wait.
        this(
            new DefaultEndpointUtilities(), 
            UpdatePropData.getInstance(),
            new UserAgentImpl(),
            null, // promotion wait time in millis
            null);// interval between SLP checks in millis
    }

    /**
     * Takes every collaborator and both timings so tests can shorten the waits; a null timing
     * keeps the matching default.
     */
    public EndpointDiscovery(
        IEndpointUtilities endpointUtilities, 
        IUpdatePropData updatePropData,
        IUserAgent userAgent,
        Long promotionWaitTimeMillis,
        Long slpCheckInteval) throws UpdateServiceException {
        
        final String METHOD = "EndpointDiscovery";

        m_endpointUtilities = endpointUtilities;
        m_updatePropData = updatePropData;
        m_userAgent = userAgent;
        
        // A value specified in the update.properties file overrides the value passed in
        if (promotionWaitTimeMillis != null) {
            m_promotionWaitTimeMillis = promotionWaitTimeMillis;
        }
            
            try {
                // Check for a timeout override specified in the "update.properties" file...
                String propVal = m_updatePropData.getPropertyValue(PA_PROMOTION_TIMEOUT_MILLIS, null, true);
                if (propVal != null) {
                    // A non-numeric value makes parseLong throw NumberFormatException, which is
                    // not caught here and escapes the constructor. Example: "60000" sets a
                    // one-minute wait whatever argument was passed.
                    m_promotionWaitTimeMillis = Long.parseLong(propVal);
                    m_logger.logp(Level.FINE,  CLASS, METHOD, "Using " + PA_PROMOTION_TIMEOUT_MILLIS +
                            " override from update.properties: '" + m_promotionWaitTimeMillis + "'. ");
                }
                
            } catch (UpdateServiceException use) {
                m_logger.logp(Level.SEVERE,  CLASS, METHOD,
                        "Got Exception while checking for overrides.", use);
                // Rethrown after logging, so a failed property read stops construction instead of
                // keeping the default.
                throw use;
            }
        
        m_logger.logp(Level.FINE,  CLASS, METHOD,
                "m_promotionWaitTimeMillis: '" + m_promotionWaitTimeMillis + "'. ");
        
        // The SLP interval has no property override; only this argument can change it.
        if(slpCheckInteval != null){
            m_slpCheckInteval = slpCheckInteval;
        }
        
        m_logger.logp(Level.FINE,  CLASS, METHOD,
                "m_slpCheckInteval: '" + m_slpCheckInteval + "'. ");
    }

    /*
     * @see com.ibm.director.updates.legacy.installation.platformagentinstall.IEndpointDiscovery#runDiscovery(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String[])
     */
    @Override
    public boolean runDiscovery( 
        final IManageableComponent endpointCS,
        String... slpServiceTypes) {

        final String METHOD = "runDiscovery";
        m_logger.entering(CLASS, METHOD);

        // Sleep for the configured wait time to give the promoted agent time to come up.
        try
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "EndpointDiscovery. Waiting for promoted agent to come up");
            // This sleep always runs in full before any check is made. An interrupt is logged
            // here, the thread's interrupt flag is restored, and the method returns false.
            Thread.sleep(m_promotionWaitTimeMillis);
        }
        catch (InterruptedException ex)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "EndpointDiscovery. Wait for promoted agent was interuppted on endpoint");
            Thread.currentThread().interrupt();
            return false;
        }
        // Discovery needs the management address, which comes only from the related operating
        // system endpoint when it is a SystemsManageableEndpoint. Anything else, including null,
        // fails the promotion here.
        IManageableComponent endpointOS = m_endpointUtilities.getOperatingSystemForTarget(endpointCS);
        if (!(endpointOS instanceof SystemsManageableEndpoint)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD,"EndpointDiscovery. Could not find related Systems MEP");
            //fail the promotion
            return false;
        }
        InetAddress inetAddr = ((SystemsManageableEndpoint)endpointOS).getInetAddress();
        // Checked here because the delegate overload calls getHostAddress without a null check.
        if(inetAddr == null) {
            m_logger.logp(Level.WARNING, CLASS, METHOD,"EndpointDiscovery. Mgmt address is null");
            return false;
        }
        m_logger.logp(Level.FINE, CLASS, METHOD, "Getting IDiscoveryService service...");
        // Fetched from the activator's singleton on each call rather than held in a field.
        IDiscoveryService discoveryService = MgrUpdatesServerBundleActivator.getDefault().getDiscoveryService();
        
        
        // The discovery timeout is fixed at 1200000 ms, which is 20 minutes, whatever the
        // configured promotion wait.
        return runDiscovery(discoveryService, endpointCS, Long.valueOf(1200000L), 
                inetAddr, slpServiceTypes);
    }

    /*
     * @see com.ibm.director.updates.legacy.installation.platformagentinstall.IEndpointDiscovery#runDiscovery(com.ibm.usmi.services.discovery.IDiscoveryService, com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.Long, java.net.InetAddress, java.lang.String[])
     */
    @Override
    public boolean runDiscovery(
        final IDiscoveryService discoveryService,
        final IManageableComponent endpointCS,
        final Long agentDiscoveryTimeoutMillis,
        final InetAddress inetAddr,
        String... slpServiceTypes) {

        final String METHOD = "runDiscovery";
        m_logger.entering(CLASS, METHOD);
        
        // waitForSLP returns nothing, so discovery starts whether or not the SLP services were
        // found.
        waitForSLP(inetAddr, slpServiceTypes);

        String address = inetAddr.getHostAddress();
        // The listener takes an array of addresses; here it always holds exactly one host address.
        String[] addresses = Collections.singletonList(address).toArray( new String[ 1 ] );

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "EndpointDiscovery: Starting endpoint discovery for address '"
                    + address + "' ...");
        }

        boolean discoveryFailed = false;
        // Stays null when the listener constructor throws, which is why the check below tests both
        // the flag and null.
        PAEndpointDiscoveryListener discoveryListener = null;
        try {
            discoveryListener = 
                new PAEndpointDiscoveryListener(
                    m_updatePropData,
                    discoveryService, 
                    addresses, 
                    RESOURCE_TYPES, 
                    COMPONENT_TYPES,
                    agentDiscoveryTimeoutMillis);
        } catch(UpdateServiceException use) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException: " + use.getMessage(), use);
            discoveryFailed = true;
        }
        
        if (!discoveryFailed && discoveryListener != null)
        {
            // A false return is treated as a timeout. A completed discovery whose listener reports
            // failure is handled separately, and both cases make the method return false.
            if (discoveryListener.waitForDiscoveryToComplete())
            {
                // Discovery finished in time; check whether the listener reported a failure
                if (discoveryListener.isDiscoveryFailed())
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "EndpointDiscovery: Endpoint discovery failed. Check system access and communication status.");
                    discoveryFailed = true;
                }
                else
                {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "EndpointDiscovery: Endpoint discovery completed successfully.");
                }
            }
            else
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "EndpointDiscovery: Timed out waiting for endpoint discovery to complete.");
                discoveryFailed = true;
            }
        }//if (!discoveryFailed && discoveryListener != null)

        m_logger.exiting(CLASS, METHOD, String.valueOf(!discoveryFailed));
        // True only when the listener was built, the wait returned true and isDiscoveryFailed
        // returned false.
        return !discoveryFailed;
    }
    
    /*
     * Check SLP Service if PA/CAS has been deployed successfully
     */
    void waitForSLP(InetAddress inetAddr, String... slpServiceTypes){
        // Each round queries every remaining SLP type, drops the ones found and sleeps
        // m_slpCheckInteval. Polling stops when no type remains, after NBR_SLP_CHECKS rounds, or
        // on interrupt. Nothing is reported to the caller: outcomes are only logged, and an
        // interrupt also sets the thread's interrupt flag again.
        final String METHOD = "waitForSLP";
        m_logger.entering(CLASS, METHOD);
        // -----------------------------------------------------
        // The wait is complete when all requested SLP service types
        // have been located, or after NBR_SLP_CHECKS attempts
        // -----------------------------------------------------
        // The default SLP Service types are:
        // service:management-software.IBM:platform-agent
        // service:management-software.IBM:usma
        // -----------------------------------------------------
        
        // Convert Variable Arguments varargs to Collection type
        Collection<String> slpServiceTypesColl = getSlpServiceTypes(slpServiceTypes);
        if(slpServiceTypesColl.isEmpty()){
            return;
        }
        
        if(m_userAgent != null){
            int i;
            for(i=0; i<NBR_SLP_CHECKS; i++){
                
                // Iterate for the SLP check
                Collection<String> locatedSlpServiceTypes = new HashSet<String>();
                // Types found in earlier rounds were removed from the collection, so each round
                // queries only what is still missing.
                for (String slpServiceType : slpServiceTypesColl) {
                    Service[] services = m_userAgent.locateServices(inetAddr, slpServiceType,
                            null);
                    // A null array, an empty array or a null first entry all count as not found.
                    if(services == null || services.length <=0 || services[0] == null){
                        // If the original PA is down we check for the director agent
                        if(slpServiceType.equals(SLP_SERVICETYPE_PLATFORMAGENT)){
                            // Check if Director Agent was up
                            services = m_userAgent.locateServices(inetAddr, "service:management-software.IBM:director-agent",
                                    null);
                            // A director-agent answer satisfies the platform-agent type. Example:
                            // for {platform-agent, usma}, platform-agent is missing but
                            // director-agent answers and usma is found, so both types are marked
                            // found and the wait ends after one round.
                            if(services != null && services.length >0 && services[0] != null){
                                m_logger.logp(Level.FINEST, CLASS, METHOD,"EndpointDiscovery SLP come up successfullly for type: {0}", new Object[]{"service:management-software.IBM:director-agent"});
                                locatedSlpServiceTypes.add(slpServiceType);    
                            }
                        }
                        
                        // Move on to the next service type
                        continue;
                    }
                    m_logger.logp(Level.FINEST, CLASS, METHOD,"EndpointDiscovery SLP come up successfullly for type: {0}", new Object[]{slpServiceType});
                    
                    // Add to the located services
                    locatedSlpServiceTypes.add(slpServiceType);
                }
                
                // If all the slpServices are complete then return
                slpServiceTypesColl.removeAll(locatedSlpServiceTypes);
                if(slpServiceTypesColl.isEmpty()){
                    m_logger.logp(Level.FINEST, CLASS, METHOD, "EndpointDiscovery. ALL SLP Services came up successfullly");
                    return;
                }
                
                // Else we sleep and then again check the status for PA/CAS SLP
                try
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD, "EndpointDiscovery. Waiting for promoted agent SLP to come up");
                    // This also runs after the final round, so a run that never finds every type
                    // sleeps one more interval before the warning.
                    Thread.sleep(m_slpCheckInteval);
                }
                catch (InterruptedException ex)
                {
                    // The interrupt flag is restored and polling stops.
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "EndpointDiscovery. Wait for SLP Services was interuppted on endpoint");
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            
            // If we tried sufficiently enough
            if(i == 10){
                // Reached only after all NBR_SLP_CHECKS rounds ran without finding every type;
                // full success and interrupts return earlier.
                m_logger.logp(Level.WARNING, CLASS, METHOD, "EndpointDiscovery SLP failed to come up");
            }
        }
        m_logger.exiting(CLASS,METHOD);
    }
    
    /*
     * Convert Variable Arguments varargs to Collection type
     */
    Collection<String> getSlpServiceTypes(String... slpServiceTypes){
        final String METHOD = "getSlpServiceTypes";
        m_logger.entering(CLASS, METHOD);
        
        // The HashSet drops duplicates and is mutable, which waitForSLP needs for removeAll.
        // Example: ("usma", "usma") yields one entry.
        Collection<String> slpServiceTypesColl = new HashSet<String>();
        
        String[] serviceTypesArray=null;
        // A null array and an empty varargs call both fall back to the two default types. A
        // non-empty array is used as given, so the result then has at least one entry.
        if (null == slpServiceTypes || slpServiceTypes.length == 0)
        {
            m_logger.logp(Level.FINER, CLASS, METHOD, "slpServiceTypes array is null or empty. " +
                                                      "Using default PA/CAS service types...");
            serviceTypesArray = new String[]{
                    SLP_SERVICETYPE_PLATFORMAGENT,
                    SLP_SERVICETYPE_CAS
                    };
        }
        else
        {
            serviceTypesArray = slpServiceTypes;
        }
        
        for (String serviceType : serviceTypesArray)
        {
            slpServiceTypesColl.add(serviceType);
        }
        
        m_logger.exiting(CLASS, METHOD, String.valueOf(slpServiceTypesColl.size()));
        return slpServiceTypesColl;
    }
}
