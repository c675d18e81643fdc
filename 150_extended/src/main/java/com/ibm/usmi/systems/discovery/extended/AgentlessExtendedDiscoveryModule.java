package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionConfigInfo;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionScope;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionTarget;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionService;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionServiceLocator;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extended Discovery Module that collects inventory without an agent.
 *
 */
public class AgentlessExtendedDiscoveryModule
	implements IExtendedDiscoveryModule
{
    public static final String COPYRIGHT =
        "\n\n"+"Licensed Materials - Property of IBM\n\n" +
    	"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
    	"US Government Users Restricted Rights - Use, duplication or\n" +
    	"disclosure restricted by GSA ADP Schedule Contract with\n" +
    	"IBM Corp.\n\n\n";

    private static final String CLASSNAME = AgentlessExtendedDiscoveryModule.class.getName();
    private static final String LOGGER = "com.ibm.usmi.systems.discovery.extended";
    private static final Logger  logger = Logger.getLogger(LOGGER);

    /**
     * Retrieves the metadata that describes this Extended Discovery Module.
     *
     * @return ExtendedDiscoveryModuleDefinition the Extended Discovery Module definition.
     */
    public ExtendedDiscoveryModuleDefinition getModuleDefinition()
    {
        return(ExtendedDiscoveryModulesBundle.getAgentlessDefn());
    }

    /**
     * Begins an Extended Discovery session.
     *  @param  target               The ManageableElement to discover.
     *  @param  discoveryAttributes  The ExtendedDiscoveryModuleAttributes to discover.
     *  @param  listener             The IExtendedDiscoveryStatusListener.
     *  @return String               The unique discovery ID.
     */
    public String discover(IManageableElement target, ExtendedDiscoveryModuleAttributes discoveryAttributes, IExtendedDiscoveryStatusListener listener)
    {
        final String METHOD = "discover";
        Logger.getLogger(LOGGER).entering(CLASSNAME, METHOD);

        String discoveryID;
        ResourceCollectionStatus rcStatus;
        // The ID is the class name plus the start time in milliseconds. Sessions started in the
        // same millisecond get the same ID.
        discoveryID = CLASSNAME + "."+ System.currentTimeMillis();

        ResourceCollectionCriteria selectedCriteria = discoveryAttributes.getSelectedCriteria();
        /**
         * Work on a copy of the selected criteria, falling back to the original if cloning fails.
         */
        ResourceCollectionCriteria rcCriteria = null;
        try
        {
            rcCriteria = (ResourceCollectionCriteria)selectedCriteria.clone();
        }
		catch(CloneNotSupportedException e)
		{
			Logger.getLogger(LOGGER).log(Level.SEVERE, "Exception caught cloneing criteria.", e);
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 104,new Object[] {rcCriteria,discoveryAttributes,target});
		}
		finally
		{
		    // This runs on both the success and failure paths, so rcCriteria holds either the copy
		    // or the original criteria before any status is built from it.
		    if(rcCriteria==null)
            {
		        rcCriteria = selectedCriteria;
            }
		}

        IDiscoveryIntegratorService dis = ExtendedDiscoveryModulesBundle.getDiscoveryIntegratorService();
        ResourceCachingService rcs = ExtendedDiscoveryModulesBundle.getResourceCachingService();
        /**
         * If the needed services are not up yet, report the discovery as complete right away
         * so the caller does not keep waiting.
         */
        if(dis==null || rcs==null)
        {
            Logger.getLogger(LOGGER).severe("Director has not finished starting up as not all services needed for discovery have been started.  Cancelling discovery.");  //NON-NLS-1
            rcStatus = ExtendedDiscoveryModulesBundle.createStatus(rcCriteria, 100, 10);
            listener.discoveryProgressUpdate(discoveryID, rcStatus);
            listener.discoveryComplete(discoveryID, rcStatus);
            return discoveryID;
        }
        try
        {
            if(target==null)
            {
                Logger.getLogger(LOGGER).warning("Error no target passed into discovery module.");   //NON-NLS-1
                // This path returns the ID without any listener callback.
                return discoveryID;
            }

            /**
             * Storage subsystem targets are not handled by this module.
             */
            if(target.getResourceType()!=null)
            {
                if(target.getResourceType().equalsIgnoreCase("StorageSubSystem"))//NON-NLS-1
                {
                    rcStatus =ExtendedDiscoveryModulesBundle.createStatus(rcCriteria, 100, 4);
                    listener.discoveryProgressUpdate(discoveryID,rcStatus);
                    listener.discoveryComplete(discoveryID,rcStatus);
                    return discoveryID;
                }
            }


             // The first progress update is sent before the cache queries for IPs and access
             // points.
             rcStatus = ExtendedDiscoveryModulesBundle.createStatus(rcCriteria, 5, 2);
            listener.discoveryProgressUpdate(discoveryID,rcStatus);

            List<String> mepIPs = getMEPIPs(target, rcs);

            boolean isLocalMep = isLocalMEP(target, rcs, mepIPs);

            Logger.getLogger(LOGGER).info("AgentlessModule-Running inventory to OID "+target.getObjectID()+" with IP address of "+mepIPs+". isLocalMep is "+isLocalMep);          //NON-NLS-1 //NON-NLS-2 //NON-NLS-3

            ResourceCollectionTarget rct=null;

            // A local target has no key. A remote target is keyed by GUID and named by its Name
            // property, or by its GUID when Name has no value.
            if (isLocalMep) {
                /**
                 * Set target to "localhost" if this MEP is local to the agentless module on
                 * the same system.
                 */
                // set rcTarget without a key...
                rct = new ResourceCollectionTarget("localhost", null);
            } else {
                /**
                 * Otherwise, set target to the name of the scoped ManageableElement
                 */
                Property nameProp = null;
                try {
                     nameProp = target.getProperty("Name", null);
                } catch (Exception e) {
                    // fall back to the GUID below
                }
                String directvalue = null;
                if (nameProp != null && nameProp.getValueObject() != null) {
                    directvalue = nameProp.getValue();
                } else {
                    directvalue = target.getGUID();
                }
                rct = new ResourceCollectionTarget(directvalue, target.getGUID());
            }

            /**
             * Create the ResourceCollectionScope from criteria and target.
             */
            ResourceCollectionScope rcScope = new ResourceCollectionScope(rcCriteria);
            rcScope.setResourceCollectionTarget(rct);

            ResourceCollectionConfigInfo rcci = new ResourceCollectionConfigInfo();
            /**
             * Set any properties from module configurations into the configInfo
             */
            ExtendedDiscoveryModuleConfiguration [] configs =  discoveryAttributes.getConfigurations();
            // getConfigurations must not return null. Properties are added in configuration order,
            // then HasRichAgent is added last.
            for(int i=0; i<configs.length; i++) {
                for (int j = 0; j < configs[i].getProperties().length; j++)
                {
                    rcci.addProperty(configs[i].getProperties()[j]);
                }
            }
            Boolean hasAgentProp = checkIfRichAgent(target, rcs, isLocalMep);
            // HasRichAgent is added only when the agent check succeeded. After a caching error it
            // is left out.
            if (hasAgentProp != null) {
                rcci.addProperty(new Property("HasRichAgent", hasAgentProp));
            }
            rcScope.setResourceCollectionConfigInfo(rcci);

            ResourceCollectionService service = ResourceCollectionServiceLocator.getService();

            // The inventory date is taken before collection starts, so it marks the start of the
            // run rather than its end.
            long invtime = System.currentTimeMillis();
            ResourceCollection rc = service.getResourceCollection(rcScope);

            rc.setRecursiveDelete(true);

            if (logger.isLoggable(Level.FINEST)) {
                Logger.getLogger(LOGGER).finest(rc.toString());
            }

            /**
             * Skip the discovery integrator if the target has a rich agent and the
             * collection holds no resources or relationships.
             */
            boolean skipInitialInvStore = hasAgentProp != null && hasAgentProp.booleanValue() && checkIfCollectionHasResources(rc) == 0;
            if (skipInitialInvStore) {
                Logger.getLogger(LOGGER).fine("Skipping integration of collection since no new resources or relationships were found via the Agentless module.  (This may be because the target endpoint has an agent on it.)");
            } else
            {
                try {
                    // InventoryDate is added to the attributes only when the collection is
                    // integrated.
                    discoveryAttributes.addProperty(new Property("InventoryDate", Long.valueOf(invtime), 8));
                    // Notification qualifiers are set before integrateData so that they are part
                    // of the integrated data.
                    setServerQualifier(rc);
                    Logger.getLogger(LOGGER).fine("Attempting to put collection in database via discovery integrator.");  //NON-NLS-1
                    dis.integrateData(discoveryAttributes, rc);
                } catch (DiscoveryIntegratorException die) {
                    // An integration failure is logged and then passed to the outer handler, which
                    // reports a failed status to the listener.
                    Logger.getLogger(LOGGER).log(Level.WARNING, CLASSNAME+" discover", die); //NON-NLS-1
                    throw die;
                }
            }

            // On the normal path the final status comes from the collection itself rather than
            // from createStatus.
            rcStatus = rc.getResourceCollectionStatus();
            listener.discoveryProgressUpdate(discoveryID,rcStatus);
            listener.discoveryComplete(discoveryID,rcStatus);
        }
        catch(Exception e)
        {
            // Any other failure, including one from collecting, still sends progress and then
            // completion before it is logged.
            rcStatus = ExtendedDiscoveryModulesBundle.createStatus(rcCriteria, 100, 3);
            listener.discoveryProgressUpdate(discoveryID,rcStatus);
            listener.discoveryComplete(discoveryID,rcStatus);
            Logger.getLogger(LOGGER).log(Level.SEVERE, CLASSNAME+" discovery", e); //NON-NLS-1
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 207,new Object[] {discoveryID, rcs});
        }

        Logger.getLogger(LOGGER).exiting(CLASSNAME, METHOD);
        return(discoveryID);
    }

    /**
     * Cancellation is not supported; this method does nothing.
     *
     * @param discoveryID the unique identifier for this discovery session that
     * was returned by the
     * com.ibm.usmi.services.discovery.IExtendedDiscoveryModule#
     * discover(IManageableElement, ExtendedDiscoveryModuleAttributes,
     * IExtendedDiscoveryStatusListener) method
     */
    public void cancel(String discoveryID)
    {
    }

    private static void setServerQualifier(ResourceCollection rc) {
        try {
            // A new Property is built for each Server instance, so no two instances share one
            // qualifier object.
            ResourceInstance[] insts = rc.getResources("Server");   //NON-NLS-1
            for (int i=0; insts != null && i<insts.length; i++) {
                Property newProp = new Property("NotificationQualifiers", null, 1);   //NON-NLS-1
                newProp.setQualifier("AGENTLESSMODULE","true");           //NON-NLS-1
                insts[i].setProperty(newProp);
            }
            ResourceCollectionContext context = rc.getResourceCollectionContext();
            if (context != null) {
                ResourceInstance contextInst = context.getResourceInstance("Server");   //NON-NLS-1
                if (contextInst != null) {
                    Property newProp = new Property("NotificationQualifiers", null, 1);   //NON-NLS-1
                    newProp.setQualifier("AGENTLESSMODULE","true");           //NON-NLS-1
                    contextInst.setProperty(newProp);
                }
            }
        } catch (Exception e) {
            // consume exceptions
            Logger.getLogger(LOGGER).log(Level.WARNING, CLASSNAME + "Error setting notification qualifier in agentless module", e); //NON-NLS-1
        }
    }

    /**
     * This method will ascertain whether the passed in MEP is local to this system.
     *
     * @param mep The MEP we are probing to see if it is local or not.
     * @param mepIPs The IPs of the MEP
     * @return True or false depending on whether this MEP is local or not.
     */
    private boolean isLocalMEP(IManageableElement mep, ResourceCachingService cachSvc, List<String> mepIPs)
        throws Exception
    {
        /**
         * If -DCreateLocalMEP=true, then we should just return true if the passed MEP
         * is of the type OperatingSystem or Server.  Otherwise, proceed with normal
         * inspection.
         */
        String bbpProp = System.getProperty("CreateLocalMEP");
        if (mep != null && bbpProp != null && bbpProp.equalsIgnoreCase("true")) {    //NON-NLS-1
            String rscType = mep.getResourceType();
            if (rscType.equalsIgnoreCase("OperatingSystem") ||  //NON-NLS-1
                rscType.equalsIgnoreCase("Server")) //NON-NLS-1
            {
                return true;
            }
        }

        List<String> localIPs = getLocalIPs();

        /* the MEP is local if any of its IPs matches a local IP
         */
        if (mepIPs.isEmpty()) {
            Logger.getLogger(LOGGER).fine("No IPProtocolEndpoint's for Target, treating as remote system."); //NON-NLS-1
            return false;
        }
        if (localIPs.isEmpty()) {
            Logger.getLogger(LOGGER).warning("No Local IP Addresses, treating as remote system, since no network."); //NON-NLS-1
            return false;
        }
        for (int j=0; j<mepIPs.size(); j++) {
            for (int i=0; i<localIPs.size(); i++) {
                // Case is ignored so that IPv6 hex digits match whatever their letter case.
                if (mepIPs.get(j).equalsIgnoreCase(localIPs.get(i))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * This main purpose of this method will be to return an List of accumlated IP address values. This List will be
     * Strings of IP addresses corresponding to the local inetaddresses detected on the local
     * system.
     * If valid IP addresses are added, they will be added in standard V4, V6, or 6to4
     * address format.
     */
    private List<String> getLocalIPs() throws Exception
    {
        ArrayList<String> localIPs = new ArrayList<String>();
            String addr, standardAddr;
            for(Enumeration interfaces=NetworkInterface.getNetworkInterfaces();
                interfaces.hasMoreElements();
                )
            {
                NetworkInterface iFace=(NetworkInterface)interfaces.nextElement();
                for(Enumeration localAddrs = iFace.getInetAddresses();
                    localAddrs.hasMoreElements();
                    )
                {
                    InetAddress inetaddr = (InetAddress)localAddrs.nextElement();
                    addr = inetaddr.getHostAddress();

                    /*
                     * Calculate the standard address for the IP value read, taking into account
                     * IPv4, IPv6, and 6to4 IP address formats.
                     */
                    standardAddr = null;
                    // Because the condition short-circuits, an excluded address leaves
                    // standardAddr null and also falls into the "not supported" branch below.
                    // Duplicates are dropped after conversion to standard format.
                    if (!shouldExcludeIP(addr)  &&
                        (standardAddr = IpAddrUtil.getManageableIPAddress(addr)) != null &&
                        !localIPs.contains(standardAddr)) {
                        if (logger.isLoggable(Level.FINE) && !standardAddr.equals(addr)) {
                            logger.log(Level.FINER, "Converted Local IP "+addr+" to standard address format of "+standardAddr);
                        }
                        localIPs.add(standardAddr);
                    } else if (standardAddr == null) {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINER, "Local IP "+addr+" is not a supported IP address");
                        }
                    }
                }
            }
        return(localIPs);
    }

    private List<String> getMEPIPs(IManageableElement mep, ResourceCachingService cachSvc)
        throws Exception
    {
        ArrayList<String> mepIPs = new ArrayList<String>();
        ArrayList<String> isManagedIps = new ArrayList<String>();

        ResourceReference mepRef = new ResourceReference("", mep.getGUID(), mep.getResourceType());  //NON-NLS-1  //NON-NLS-2
        ResourceInstance[] ipProts = cachSvc.getRelatedResources(mepRef,
                                                                 "hosts",   //NON-NLS-1
                                                                 "IPProtocolEndpoint"); //NON-NLS-1
        for (int i=0; ipProts != null && i<ipProts.length; i++) {
            Property ipProp = ipProts[i].getProperty("IPv4Address");
            Property isMgdProp = ipProts[i].getProperty("IsManagement");
            // IPv4Address is preferred, and IPv6Address is read only when there is no IPv4 value.
            if (ipProp == null || ipProp.getValueObject() == null) {
                ipProp = ipProts[i].getProperty("IPv6Address");
            }
            /* does the ip need to be added?
             * 1. make sure its not null
             * 2. make sure that it isn't a blank or loopback ip address
             * 3. make sure that it isn't already in the list
             */
            if (ipProp == null ||
                ipProp.getValueObject() == null ||
                shouldExcludeIP(ipProp.getValue()) ||
                mepIPs.contains(ipProp.getValue())) {
                continue;
            }
            // The raw address goes into the full list before the management check. A management IP
            // that cannot be standardized therefore still counts in the fallback list.
            mepIPs.add(ipProp.getValue());

            /*
             * Management IPs are also kept in standard address format, unless
             * they match no known V4 or V6 address format.
             */
            if (isMgdProp != null &&
                isMgdProp.getValue().equals("true")) {
                String standardAddr = IpAddrUtil.getManageableIPAddress(ipProp.getValue());
                if (standardAddr == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "MEP IP is not manageable, not using for IP comparison. IP="+ipProp.getValue());
                    }
                    continue;
                } else if (logger.isLoggable(Level.FINE) && !ipProp.getValue().equals(standardAddr)) {
                    logger.log(Level.FINER, "Converted MEP IP "+ipProp.getValue()+" to standard address format of "+standardAddr);
                }
                isManagedIps.add(standardAddr);
            }
        }
        /*
         * Prefer the management IPs when any were found.
         */
        if (!isManagedIps.isEmpty()) {
            return isManagedIps;
        } else {
            return mepIPs;
        }
    }

    private Boolean checkIfRichAgent(IManageableElement mep, ResourceCachingService cachSvc, boolean isLocal) {
        final String METHOD = "checkIfRichAgent";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "mep: "+mep);  //NON-NLS-1
        }

        try {
            try {
                Class.forName("com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent"); //NON-NLS-1
                // The CoreAgent class can be loaded only when this code runs inside the core
                // agent. In that case a local target is reported as having no rich agent.
                if (isLocal) {
                    // Running inside the core agent with a local target.
                    return(Boolean.FALSE);
                }
            } catch (Throwable e) {} // do nothing, catch throwables so we can catch noclassDefFound errors

            ResourceReference ref = new ResourceReference("", mep.getGUID(), mep.getResourceType()); //NON-NLS-1
            ResourceInstance [] accessPts = cachSvc.getRelatedResources(ref, "accessedVia", "RemoteServiceAccessPoint"); //NON-NLS-1

            for (int i=0; accessPts != null && i<accessPts.length; i++) {
                Property accessType = accessPts[i].getProperty("AccessType");
                // Only an access type of CAS or IPC, in any letter case, counts as a rich agent.
                // An access point with no AccessType value is ignored.
                if (accessType != null && accessType.getValueObject() != null &&
                    (accessType.getValue().equalsIgnoreCase("CAS") ||
                     accessType.getValue().equalsIgnoreCase("IPC") ))
                {
                    return(Boolean.TRUE);
                }
            }
            return(Boolean.FALSE);
        } catch (ResourceCachingException rce) {
            // error in RCS, return null
            Logger.getLogger(LOGGER).log(Level.WARNING, "Error Getting SAP's for MEP", rce);
            FfdcLogger.logp(rce, this, CLASSNAME, METHOD, 329,new Object[] {mep, cachSvc, isLocal});
        }

        return(null);
    }

    private boolean shouldExcludeIP(String ip) {
        if (ip == null ||
            ip.trim().length() == 0 ||  // ignore spaces
            ip.startsWith("127."))      // exclude loopback only for now
        {
            return true;
        }
        return false;
    }
    
    /**
     * Return the number of resources and relationships found in the collection.
     * A partial collection (at least two resource lists and one relationship list)
     * counts as 1.
     * 
     * @return countInstancesFound - integer denoting the number of instances found
     */
    private int checkIfCollectionHasResources(ResourceCollection rc) {
        // Neither array is checked for null. A NullPointerException here reaches the catch in
        // discover and is reported there.
        ResourceList [] rscListArray = rc.getResourceLists();
        RelationshipList [] relListArray = rc.getRelationshipLists();
        int countInstancesFound = 0;
        
        // A partial collection, meaning at least two resource lists and at least one relationship
        // list, counts as 1 without its contents being read. For example, 2 resource lists plus 1
        // relationship list give 1, even when every list is empty.
        boolean isPartialCollection = rscListArray.length >= 2 && relListArray.length >= 1;
        if (!isPartialCollection) {
            // Otherwise the sum covers every resource list and the first relationship
            // list. For example, one resource list of 3 and one relationship list of 2 give 5. A
            // null entry adds nothing.
            if (rscListArray.length >= 1 && rscListArray[0] != null) {
                countInstancesFound += rscListArray[0].getResources().length;
            }
            // The remaining resource lists are counted here. Two or more lists together with a
            // relationship list take the partial branch instead.
            for (int i = 1; i < rscListArray.length; i++) {
                if (rscListArray[i] != null) {
                    countInstancesFound += rscListArray[i].getResources().length;
                }
            }
            if (relListArray.length >= 1 && relListArray[0] != null) {
                countInstancesFound += relListArray[0].getRelationships().length;
            }
        } else { //isPartialCollection
            countInstancesFound += 1;
        }

        logger.info("!!!! insts found: "+countInstancesFound);
        return countInstancesFound;
    }
}
