package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionConfigInfo;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionScope;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionTarget;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionService;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionServiceLocator;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AgentExtendedDiscoveryModule implements IExtendedDiscoveryModule {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"; //$NON-NLS-1$

    private static final String      CLASSNAME                            = AgentExtendedDiscoveryModule.class.getName();
    private static final String      LOGGER                               = "com.ibm.usmi.systems.discovery.extended"; //$NON-NLS-1$
    
    private static Logger logger = Logger.getLogger(LOGGER);
    
    private static final String PERSISTENCE_ID = "AgentModLastRetrieved"; //$NON-NLS-1$

    private static final String SYSTEM_LAST_RETRIEVED_DATE_PROPID = "SystemLRD";
    
    /**
     * Property the user can set to disable CAS delta collections in extended agent discovery < br >
     * Value of true means delta collections are disabled
     */
    private static final String DISABLE_CACHE_SYSPROPID = "perf.extended.discovery.disable.cache";
    
    /**
     * Property to put an indicator in the inventory notification to indicate the inventory 
     * was run as part of a BVT test
     */
    private static final String IS_BVT_TEST_SYSPROPID = "extended.discovery.director.bvt.test.isactive";
    private static final String IS_BVT_TEST_INST_PROPID = "ExtendedDiscBVTTestActive";
    

    public ExtendedDiscoveryModuleDefinition getModuleDefinition() {
        return ExtendedDiscoveryModulesBundle.getAgentDefn();
    }

    public String discover(IManageableElement target, ExtendedDiscoveryModuleAttributes attributes, IExtendedDiscoveryStatusListener listener) {

        final String METHOD = "discover"; //$NON-NLS-1$

        Logger.getLogger(LOGGER).entering(CLASSNAME, "discover");

        // The same ID is returned on every path, including the early exits, so the listener can
        // match its updates to this call.
        String discoveryID = CLASSNAME + System.currentTimeMillis();

        //Get the agent specific resource collection criteria.
        ResourceCollectionCriteria originalCriteria = attributes.getSelectedCriteria();
        ResourceCollectionCriteria criteria = null;

        //Work on a copy of the criteria; fall back to the original if it cannot be cloned.
        try {
            // The delta dates set further down are written onto this criteria. If cloning fails
            // they go onto the caller's original instead.
            criteria = (ResourceCollectionCriteria) originalCriteria.clone();
        } catch (CloneNotSupportedException e) { //This should never happen
            Logger.getLogger(LOGGER).log(Level.SEVERE, "Exception caught cloneing criteria.", e); //$NON-NLS-1$
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 133, new Object[] {
                "Exception caught cloneing criteria.",
                originalCriteria
            });
        } finally {
            // Whatever happens, criteria is non-null from here on, so every createStatus call
            // below has one.
            if (criteria == null)
                criteria = originalCriteria;
        }

        IDiscoveryIntegratorService diService = ExtendedDiscoveryModulesBundle.getDiscoveryIntegratorService();
        ResourceCachingService cachingService = ExtendedDiscoveryModulesBundle.getResourceCachingService();

        //Need both of these services for discovery to run
        if (diService == null || cachingService == null) {
            Logger.getLogger(LOGGER).severe("Director has not finished starting up as not all services needed for discovery have been started.  Cancelling discovery."); //$NON-NLS-1$
            ResourceCollectionStatus status = ExtendedDiscoveryModulesBundle.createStatus(criteria, 100, 10);
            listener.discoveryProgressUpdate(discoveryID, status);
            listener.discoveryComplete(discoveryID, status);
            return discoveryID;
        }

        //Notify pending
        ResourceCollectionStatus status = ExtendedDiscoveryModulesBundle.createStatus(criteria, 5, 2);
        listener.discoveryProgressUpdate(discoveryID, status);

        try {

            //Need to check which MEP we are running against
            List<String> mepIPs = getMEPIPs(target, cachingService);
            boolean local = isLocalMEP(target, cachingService, mepIPs);
            Logger.getLogger(LOGGER).info("AgentModule-Running inventory to OID " + target.getObjectID() + " with IP address of " + mepIPs + ". isLocalMep is " + local); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

            /*
             * check if embedded agent is available on the local system. If it is, then let the core agent module
             * handle local discovery for this system.
             */
            boolean embeddedAgent;
            try {
                // Only the presence of this class on the classpath is tested. Throwable is caught
                // because loading can fail with linkage errors as well as ClassNotFoundException.
                Class.forName("com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent"); //$NON-NLS-1$
                embeddedAgent = true;
            } catch (Throwable t) {
                embeddedAgent = false;
            }

            ResourceCollectionService service;

            ResourceCollectionScope scope = new ResourceCollectionScope(criteria);
            ResourceCollectionTarget collectionTarget;
            String targetPersistenceKey;

            if (local) {
                // All local runs share the one key "LOCAL"; remote runs are keyed by the target's
                // object ID, so each MEP keeps its own date map.
                targetPersistenceKey = "LOCAL";
                //See comment below near use of agentModuleStatus for why this is needed.
                collectionTarget = new ResourceCollectionTarget("localhost", null); //$NON-NLS-1$
                Logger.getLogger(LOGGER).finer("Discovery is being performed on the local system, targetPersistenceKey=" + targetPersistenceKey);
            } else {
                //Use the target's name, or its GUID if it has no name
                Property name = target.getProperty("Name", null); //$NON-NLS-1$
                // The Name property is used only when it exists and has a non-null value;
                // otherwise the GUID is used.
                String targetName = (name != null && name.getValueObject() != null) ? name.getValue() : target.getGUID();

                collectionTarget = new ResourceCollectionTarget(targetName, null);
                /* 
                 * Need to save key for persisting Last retrieved Date.
                 * Discover() is called with a different IMangeableElement each time on a remote system.
                 * However, the resource types are relative to the MEP, so if we have different MEPs
                 * data will not in general come back from the CAS.  So we need to save off and persist
                 * the lastRetrievedData for that particular MEP.
                 */
                targetPersistenceKey = Long.valueOf(target.getObjectID()).toString();
                Logger.getLogger(LOGGER).finer("Discovery is being performed on a remote system, targetPersistenceKey=" + targetPersistenceKey);
            }

            ResourceCollectionConfigInfo configInfo = new ResourceCollectionConfigInfo();
            scope.setResourceCollectionConfigInfo(configInfo);

            /*
             * Now, we determine, and set, the last retrieved date for each of the
             * resource types we are planning on getting as part of this inventory.
             * We do this so we get only the data changes since the last inventory
             * was run.  Restart requires us to save these values off.  If we can't
             * restore them, just get all data.
             */
            AgentModuleStatus agentModuleStatus = restoreAgentModuleStatus(targetPersistenceKey);
            // Disabling the cache only skips setting delta dates. The status is still restored,
            // updated and persisted after the run, so stored dates keep advancing.
            boolean disableCaching = false;
            String disableCacheString = System.getProperty(DISABLE_CACHE_SYSPROPID);
            if ( disableCacheString != null && disableCacheString.trim().equalsIgnoreCase("true")) {
              if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO,"perf.extended.discovery.disable.cache=true, will not retrieve a delta collection"); //$NON-NLS-1$
              }
              //Skip setting up the delta dates below
              disableCaching = true;
            }

            String isBVTString = System.getProperty(IS_BVT_TEST_SYSPROPID);
            if ( isBVTString != null && isBVTString.trim().equalsIgnoreCase("true")) {
              if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO,"extended.discovery.director.bvt.test.isactive=true, running in BVT mode"); //$NON-NLS-1$
              }   
              configInfo.addProperty(IS_BVT_TEST_INST_PROPID, Boolean.TRUE, 15);
            }
            
            if (agentModuleStatus != null) {
              if (!disableCaching) { //We got values, so now set them.
                if (logger.isLoggable(Level.FINEST)) {
                  logger.log(Level.FINEST,"Restored AgentModuleStatus:\n" + agentModuleStatus.toString() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                //Manually add the System last retrieved date, unless the criteria
                //already asks for System data.

                //First, see if the criteria has system in it.
                boolean addSystemDate = true;
                ResourceMetaDataService metaDataSvc = ExtendedDiscoveryModulesBundle.getResourceMetaDataService();
                // If any requested type is a ComputerSystem, counting subtypes as isResourceType
                // decides, the loop below already covers it, and no separate System date is added.
                for (int i = 0; i < criteria.getResourceListCriteria().length; i++) {
                  if (metaDataSvc.isResourceType("ComputerSystem", criteria.getResourceListCriteria()[i].getResourceType())) {
                    addSystemDate = false;
                    break;
                  }
                }

                if (addSystemDate) { //Just add the passed in package date for systems
                    // This goes through getLastRetrievedDate, so a date stored on a parent of
                    // "System" can also be used.
                    Date systemDate = agentModuleStatus.getLastRetrievedDate("System"); //$NON-NLS-1$
                    if (systemDate != null) {
                    configInfo.addProperty(SYSTEM_LAST_RETRIEVED_DATE_PROPID, Long.valueOf(systemDate.getTime()), 8);
                      if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE,"Manually added CAS delta info for resource type=\"System\", MEP=" + targetPersistenceKey + ", date=\"" + systemDate + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                      }
                    }
                }
                //Now do the rest of them off of the criteria as CAS expects
                for (ResourceListCriteria rlc : criteria.getResourceListCriteria()) {
                  String resourceType = rlc.getResourceType();
                  Date lastRetrieved = agentModuleStatus.getLastRetrievedDate(resourceType);
                  if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE,"Setting up CAS deltas for resource type=" + resourceType + ", MEP=" + targetPersistenceKey + ", date=\"" + lastRetrieved + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                  }
                  // A null date is set as well, which clears any earlier date on this criteria and
                  // asks for that type in full.
                  rlc.setLastRetrievedDate(lastRetrieved); //just set it to whatever it may be.                                                
                }
              }
            } else { //No time persisted, so can't set this.
              if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO,"No AgentModuleStatus was persisted for MEP " + targetPersistenceKey + ", will not retrieve a CAS delta collection"); //$NON-NLS-1$ //$NON-NLS-2$
              }
              // An empty status gives the update loop and persistAgentModuleStatus below something
              // to fill in, so the first run still records its dates.
              agentModuleStatus = new AgentModuleStatus();
            }

            //Set the target onto the scope - so CAS know which agent to call.
            scope.setResourceCollectionTarget(collectionTarget);
            ExtendedDiscoveryModuleConfiguration extendedDiscoveryModuleConfigurations[] = attributes.getConfigurations();
            // Properties from every module configuration are added after the BVT and System date
            // properties.
            for (int i = 0; i < extendedDiscoveryModuleConfigurations.length; i++) {
                for (int j = 0; j < extendedDiscoveryModuleConfigurations[i].getProperties().length; j++) {
                    configInfo.addProperty(extendedDiscoveryModuleConfigurations[i].getProperties()[j]);
                }
            }
            //AgentModule specific configs.
            configInfo.addProperty(new Property("CIMAccessForAgent", getCIMAccessInfo(mepIPs), 1)); //$NON-NLS-1$
            configInfo.addProperty(new Property("SSHAccessForAgent", getSSHAccessInfo(mepIPs), 1)); //$NON-NLS-1$
            configInfo.addProperty(new Property("isI5", isI5(target, cachingService), 1)); //$NON-NLS-1$

            // This check comes after the configuration is built but before any CAS call. Nothing
            // is persisted on this path, so stored dates are left unchanged.
            if (local && embeddedAgent) { //Embedded agent is on local MEP.  Let embedded agent module handle local discovery.
                status = ExtendedDiscoveryModulesBundle.createStatus(criteria, 100, 4);
                listener.discoveryProgressUpdate(discoveryID, status);
                listener.discoveryComplete(discoveryID, status);
                return discoveryID;
            }

            ResourceInstance[] instances = null;
            String location = null;
            ResourceReference ref = new ResourceReference("", target.getGUID(), target.getResourceType()); //$NON-NLS-1$
            //Get the CAS access point for the MEP.
            instances = cachingService.getRelatedResources(ref, "accessedVia", "RemoteServiceAccessPoint"); //$NON-NLS-1$ //$NON-NLS-2$
            //Go through endpoints and find the CAS one.
            if (instances != null && instances.length > 0) {
                // The loop does not stop at the first match, so the last access point whose
                // AccessType contains "CAS" and which has AccessInfo supplies the location.
                for (int i = 0; i < instances.length; i++) {
                    ResourceInstance resource = instances[i];
                    Property accessType = resource.getProperty("AccessType"); //$NON-NLS-1$
                    if (accessType != null) {
                        String at = (String) accessType.getValueObject();
                        if (at.indexOf("CAS") != -1) { //$NON-NLS-1$
                            Property accessInfo = resource.getProperty("AccessInfo"); //$NON-NLS-1$
                            if (accessInfo != null)
                                location = accessInfo.getValue();
                        }
                    }
                }
            }

            // Without a CAS location the run ends without persisting, so the next run uses the
            // previous dates.
            if (location == null) {
                Logger.getLogger(LOGGER).severe("A CAS assess point was not found associated with the GUID.  Cannot perform agent discovery."); //$NON-NLS-1$
                status = ExtendedDiscoveryModulesBundle.createStatus(criteria, 100, 3);
                listener.discoveryProgressUpdate(discoveryID, status);
                listener.discoveryComplete(discoveryID, status);
                return discoveryID;
            }

            service = ResourceCollectionServiceLocator.getService(location);

            Property signatureCatalogProperty = configInfo.getProperty("SIGNATURECATALOG"); //$NON-NLS-1$
            String signatureFilePath = ""; //$NON-NLS-1$
            if (signatureCatalogProperty != null) {
                signatureFilePath = signatureCatalogProperty.getValue();
                // Forward slashes make File.getName() below find the last path segment on any
                // host.
                signatureFilePath = signatureFilePath.replace("\\", "/"); //$NON-NLS-1$//$NON-NLS-2$
            }

            //Check for non-Local MEPs
            if (!local) {

                //if signature catalog file is specified, use that instead
                if (!(signatureFilePath.equalsIgnoreCase("softwaresignatures.xml")) && //$NON-NLS-1$
                        !(signatureFilePath.equalsIgnoreCase("")) //$NON-NLS-1$
                ) {
                    //Must copy moduleSignatureCatalogProperty.getValue() to mep machine
                    URL url = new URL(location);
                    // These come from the CAS location URL. URL.getPort() returns -1 when the URL
                    // names no port.
                    String ipAddress = url.getHost();
                    int port = url.getPort();
                    File signatureFile = new File(signatureFilePath);
                    ICasClient casClient = ExtendedDiscoveryModulesBundle.getCasClient();
                    String destinationPath = ""; //$NON-NLS-1$
                    if (casClient != null) {
                        destinationPath = casClient.getAgentDirectory(ipAddress) + "/data/"; //$NON-NLS-1$ 
                    } else {
                        Logger.getLogger(LOGGER).severe(CLASSNAME + ".discover() - CAS Client not found!"); //$NON-NLS-1$
                    }
                    // With no CAS client the destination path is empty, so the destination is the
                    // bare file name.
                    String destFileName = destinationPath + signatureFile.getName();
                    IRemoteSessionService serviceSS = ExtendedDiscoveryModulesBundle.getRemoteSessionService();
                    if (serviceSS != null) {
                        //Strip the file:/// prefix from the destination before copying.
                        File f = new File(destFileName.replace("file:///", ""));   //$NON-NLS-1$  //$NON-NLS-2$                                                
                        // COPIEDSIGNATURECATALOG is set only after this call returns. An exception
                        // from the copy ends the run through the outer catch.
                        serviceSS.copyFileURL(ipAddress, port, signatureFile.toURL().toExternalForm(), f.toURL().toExternalForm());     
                        //Reset the module signature properties to be the file that got copied.
                        configInfo.addProperty("COPIEDSIGNATURECATALOG", destFileName.replace("file:///", ""), 1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    } else {
                        Logger.getLogger(LOGGER).severe(CLASSNAME + ".discover() - remoteSessionService not found!"); //$NON-NLS-1$
                    }

                }
            }

            // The time is captured before the CAS request, so InventoryDate marks when the request
            // started.
            long invtime = System.currentTimeMillis();
            ResourceCollection collection = service.getResourceCollection(scope);

            collection.setRecursiveDelete(true);

            if (Logger.getLogger(LOGGER).isLoggable(Level.FINEST)) {
                Logger.getLogger(LOGGER).finest(collection.toString());
            }
            Logger.getLogger(LOGGER).finer("Caching the found collection.");
            //Currently we do not cancel inventory on the agent so all pending updates should be in "Getting Data" state.
            status = ExtendedDiscoveryModulesBundle.createStatus(criteria, 75, 2);
            listener.discoveryProgressUpdate(discoveryID, status);

            boolean integrated = true;
            try {
                // Bad data is fixed, InventoryDate is added and the qualifiers are set before
                // integrateData, so the integrated data carries all three. An integration failure
                // is logged, and the dates are then not persisted below.
                fixUpBadData(collection);
                attributes.addProperty(new Property("InventoryDate", Long.valueOf(invtime), 8)); //$NON-NLS-1$
                //Mark the servers as coming from the agent module
                setServerQualifier(collection);

                diService.integrateData(attributes, collection);
            } catch (DiscoveryIntegratorException e) {
                Logger.getLogger(LOGGER).log(Level.WARNING, CLASSNAME + " discover", e); //$NON-NLS-1$
                integrated = false;
            }
            //Now, update status
            status = collection.getResourceCollectionStatus();
            Date lastRetrievedDate = collection.getTimestamp(); //Use this so time is in same partition as CAS
            ResourceListStatus[] resourceListStatuses = status.getResourceListStatuses();
            //Set last retrieved date only for resources that were retrieved correctly from CAS.
            for (ResourceListStatus rls : resourceListStatuses) {
                String resourceType = rls.getResourceType();
                // Only these four status values advance a type's date. Any other value keeps the
                // earlier date, so the next run asks again from that older point.
                if (rls.getStatus() == 5
                    || rls.getStatus() == 4
                    || rls.getStatus() == 9
                    || rls.getStatus() == 11) {
                  agentModuleStatus.updateDate(resourceType, lastRetrievedDate);
                  if (Logger.getLogger(LOGGER).isLoggable(Level.FINEST)) {
                    Logger.getLogger(LOGGER).log(Level.FINEST, "Setting last retrieved date for resource type=" + resourceType + ", targetPersistenceKey=" + targetPersistenceKey);
                  }
                } else if (Logger.getLogger(LOGGER).isLoggable(Level.WARNING)) {
                  Logger.getLogger(LOGGER).log(Level.WARNING, "Status=" + rls.getStatus() + ", not setting last retrieved date for resource type=" + resourceType + ", targetPersistenceKey=" + targetPersistenceKey);
                }
            }
            // This runs after every run that integrated its data, including runs with caching disabled.
            if (integrated) {
                persistAgentModuleStatus(targetPersistenceKey, agentModuleStatus);
            }

            listener.discoveryProgressUpdate(discoveryID, status);
            listener.discoveryComplete(discoveryID, status);

        } catch (Exception e) {
            //Report the exception completely
            status = ExtendedDiscoveryModulesBundle.createStatus(criteria, 100, 3);
            listener.discoveryProgressUpdate(discoveryID, status);
            listener.discoveryComplete(discoveryID, status);
            Logger.getLogger(LOGGER).log(Level.SEVERE, CLASSNAME + " discovery", e); //$NON-NLS-1$

            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 414, new Object[] {
                "Discovery operation failed.",
                target,
                status,
                discoveryID,
                attributes
            });

        }

        Logger.getLogger(LOGGER).exiting(CLASSNAME, "discover");

        return discoveryID;
    }

    /**
     * There is nothing to cancel, because discover() runs to completion and reports it itself.
     */
    public void cancel(String discoveryIdentifier) {
        //Nothing to do.
    }

    /**
     * Mark the servers in the collection and in its context with the AGENTMODULE notification qualifier.
     */
    private static void setServerQualifier(ResourceCollection collection) {

        // Any failure here is logged and swallowed so it cannot stop integration.
        try {

            //Set the qualifier on the servers in the collection, then on the server in the context.
            ResourceInstance[] servers = collection.getResources("Server"); //$NON-NLS-1$

            for (int i = 0; servers != null && i < servers.length; i++) {
                // Each server gets its own Property instance, so no two resources share one.
                Property p = new Property("NotificationQualifiers", null, 1); //$NON-NLS-1$
                p.setQualifier("AGENTMODULE", "true"); //$NON-NLS-1$ //$NON-NLS-2$
                servers[i].setProperty(p);
            }

            ResourceCollectionContext context = collection.getResourceCollectionContext();
            if (context == null) {
                return;
            }

            ResourceInstance contextserver = context.getResourceInstance("Server"); //$NON-NLS-1$
            if (contextserver == null) {
                return;
            }
            Property p = new Property("NotificationQualifiers", null, 1); //$NON-NLS-1$
            p.setQualifier("AGENTMODULE", "true"); //$NON-NLS-1$ //$NON-NLS-2$
            contextserver.setProperty(p);

        } catch (Exception e) {
            Logger.getLogger(LOGGER).log(Level.WARNING, CLASSNAME + "Error setting notification qualifier in agentless module", e); //$NON-NLS-1$
        }
    }

    /**
     * If Kernel type is invalid, set to NT.
     * Logs the error if it encounters a problem while checking.
     */
    private void fixUpBadData(ResourceCollection coll) {

        final String METHOD = "fixUpBadData"; //$NON-NLS-1$

        try {
            // Only the context's instances are checked; the collection's own resources are not
            // touched.
            if (coll == null || coll.getResourceCollectionContext() == null) {
                return;
            }

            ResourceInstance[] insts = coll.getResourceCollectionContext().getResourceInstances();
            for (int i = 0; insts != null && i < insts.length; i++) {

                if (insts[i].getResourceType() == null)
                    continue;

                if (insts[i].getResourceType().equals("OperatingSystem")) { //$NON-NLS-1$
                    Property kernelTypeProp = insts[i].getProperty("KernelType"); //$NON-NLS-1$
                    if (kernelTypeProp == null || kernelTypeProp.getValueObject() == null) {
                        continue;
                    }

                    // KernelType must hold a Number. Anything else throws ClassCastException,
                    // which is caught below, and the remaining instances are then skipped. Values
                    // 60 and 68 are kept, any other value of 58 or more becomes 18, and values
                    // below 58 are kept. For example, 70 becomes 18 and 57 stays 57.
                    Number kernelType = (Number) kernelTypeProp.getValueObject();
                    //See OperatingSystem.cim for list of os types.
                    if ( (kernelType.intValue() != 60)    //AIX
                        && (kernelType.intValue() != 68)    //AIX
                        && (kernelType.intValue() >= 58)) {  //Value >= 58, so assume invalid                        
                        //If kernel type is invalid, set to NT
                        kernelTypeProp.setValueObject(new Integer(18));
                        // The modified property is set back on the instance.
                        insts[i].setProperty(kernelTypeProp);
                    }
                }
            }
        } catch (Exception e) {
            Logger.getLogger(LOGGER).log(Level.WARNING, "Error Looking for Bad Data", e); //$NON-NLS-1$
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 454, new Object[] {
                coll
            });
        }
    }
    
    private boolean isLocalMEP(IManageableElement mep, ResourceCachingService cachSvc, List<String> mepIPs) throws Exception {

        List<String> localIPs = getLocalIPs();

        /*
         * We define a local mep to be one that has at least one ip address matching
         * a local ip address.  We really want to see if this is true for the host name,
         * but need to live with IP addresses for now.  Shouldn't be an issue until they
         * start running resource collections against systems that are multi-homed and the
         * other machine doesn't know about all of the ip addresses of the system.
         */

        if (mep == null) { //No mep passed in, then it is local
            // A null MEP is treated as local before any IP comparison is made.
            return true;
        }

        //If there are no local ips, or there are no MEP ips,
        //we  have an error.  That both should be populated.
        if (mepIPs.isEmpty()) {
            Logger.getLogger(LOGGER).fine("No IPProtocolEndpoint\'s for Target, treating as remote system."); //$NON-NLS-1$
            return false;
        } else if (localIPs.isEmpty()) {
            Logger.getLogger(LOGGER).warning("No Local IP Addresses, treating as remote system, since no network."); //$NON-NLS-1$
            return false;
        }

        //See if the IPs match
        for (int i = 0; i < mepIPs.size(); i++) {
            for (int j = 0; j < localIPs.size(); j++) {
                // The comparison is on text and ignores case, so IPv6 hex digits match in either
                // case.
                if (mepIPs.get(i).equalsIgnoreCase(localIPs.get(j))) {
                    return true;
                }
            }
        }

        return false;
    }

    private List<String> getLocalIPs() throws Exception {

        ArrayList<String> localIPs = new ArrayList<String>();

        for (Enumeration interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements();) {
            NetworkInterface nin = (NetworkInterface) interfaces.nextElement();
            for (Enumeration localAddrs = nin.getInetAddresses(); localAddrs.hasMoreElements();) {
                InetAddress inetaddr = (InetAddress) localAddrs.nextElement();
                String addr = inetaddr.getHostAddress();
                //Exclude loopback address.

                String standardAddr = null;
                // Addresses are deduplicated on their normalized form, so two spellings of one
                // address count once. Only addresses starting with "127." are dropped by
                // shouldExcludeIP.
                if (shouldExcludeIP(addr) || (standardAddr = IpAddrUtil.getManageableIPAddress(addr)) == null || localIPs.contains(standardAddr)) {
                    if (standardAddr == null) {
                        if (Logger.getLogger(LOGGER).isLoggable(Level.FINE)) {
                          Logger.getLogger(LOGGER).log(Level.FINER, "Local IP " + addr + " is not a supported IP address");
                        }
                    }                    
                    continue;
                }
                if (Logger.getLogger(LOGGER).isLoggable(Level.FINE)) {
                  if (! standardAddr.equals(addr)) {
                    Logger.getLogger(LOGGER).log(Level.FINER, "Converted Local IP " + addr + " to standard address format of " + standardAddr);
                  }
                }                
                localIPs.add(standardAddr);

            }
        }

        return localIPs;
    }

    /**
     * Get the ips for the mep, preferring the management ips if there are any.
     */
    private List<String> getMEPIPs(IManageableElement mep, ResourceCachingService cachSvc) throws Exception {
        ArrayList<String> mepIPs = new ArrayList<String>();
        ArrayList<String> isManagedIps = new ArrayList<String>();
        ResourceReference rscRef = new ResourceReference("", mep.getGUID(), mep.getResourceType()); //$NON-NLS-1$
        //Retrieve the host IP address information from the MEP.

        ResourceInstance[] instances = cachSvc.getRelatedResources(rscRef, "hosts", "IPProtocolEndpoint"); //$NON-NLS-1$ //$NON-NLS-2$

        for (int i = 0; instances != null && i < instances.length; i++) {
            Property ipAddrProp = instances[i].getProperty("IPv4Address");
            Property isManagement = instances[i].getProperty("IsManagement");
            // IPv6Address is read only when IPv4Address is missing or has a null value.
            if (ipAddrProp == null || ipAddrProp.getValueObject() == null) { //then look for IPv6Address
                ipAddrProp = instances[i].getProperty("IPv6Address");
            }

            //Make sure we don't get duplicates
            //(it's possible that a MEP can be
            //associated with an IPProtocolEndpoint more than once)
            if (ipAddrProp != null && ipAddrProp.getValueObject() != null && !shouldExcludeIP(ipAddrProp.getValue()) && !mepIPs.contains(ipAddrProp.getValue())) {
                mepIPs.add(ipAddrProp.getValue());
                
                
                //Discover against the managed IP address not the other ones
                if (isManagement != null && isManagement.getValue().equals("true")) {
                  String mepIP = IpAddrUtil.getManageableIPAddress(ipAddrProp.getValue());
                  if (mepIP == null) {
                    if (Logger.getLogger(LOGGER).isLoggable(Level.WARNING)) {
                      Logger.getLogger(LOGGER).log(Level.WARNING, "MEP IP is not manageable, not using for IP comparison. IP=" + ipAddrProp.getValue());
                    } 
                  } else {                  
                    if (Logger.getLogger(LOGGER).isLoggable(Level.FINE)) {
                      if (! ipAddrProp.getValue().equals(mepIP)) {
                        Logger.getLogger(LOGGER).log(Level.FINER, "Converted MEP IP " + ipAddrProp.getValue() + " to standard address format of " + mepIP);
                      }
                    }
                    isManagedIps.add(mepIP);
                  }
                }                                 
            }
        }
        
        if (isManagedIps.isEmpty())
          return mepIPs;
        else
          return isManagedIps;  
        
    }

    /**
     * Determine whether the operating system of the mep is I5.
     */
    private String isI5(IManageableElement mep, ResourceCachingService cache) throws Exception {
        // The result is the string "true" or "false" because it is stored as a property value.
        // Only OperatingSystem and Server targets are checked; any other type gives "false".
        String rscType = mep.getResourceType();
        ResourceReference rscRef = new ResourceReference("", mep.getGUID(), mep.getResourceType()); //$NON-NLS-1$

        ResourceInstance[] instances;
        ResourceInstance os = null;

        //Determine whether we are running on I5 or not.
        if (rscType.equalsIgnoreCase("OperatingSystem")) { //$NON-NLS-1$
            os = cache.getResource(rscRef);
        } else if (rscType.equalsIgnoreCase("Server")) { //$NON-NLS-1$
            instances = cache.getRelatedResources(rscRef, "runsOn", "OperatingSystem"); //$NON-NLS-1$ //$NON-NLS-2$
            // A Server with no operating system, or with more than one, gives "false".
            if (instances != null && instances.length == 1) { //Only use the OS if exactly one is returned
                if (instances[0] != null) {
                    os = instances[0];
                }
            }
        }

        if (os != null) {
            Property ostype = os.getProperty("OSType"); //$NON-NLS-1$
            if (ostype == null) {
                Logger.getLogger(LOGGER).warning("OSType not found for mep " + mep.getGUID()); //$NON-NLS-1$
                return "false"; //$NON-NLS-1$
            } else {
                if (ostype.getValue().equals("11")) { //$NON-NLS-1$
                    return "true"; //$NON-NLS-1$
                }
            }
        }
        return "false"; //$NON-NLS-1$

    }

    /**
     * Excludes empty addresses and loopback addresses.
     * @param address
     * @return true if the address should be ignored
     */
    private boolean shouldExcludeIP(String address) {

        // Whitespace-only text is excluded as well. The loopback test covers only IPv4 addresses
        // starting with "127.".
        if (address == null || address.trim().length() == 0 || address.startsWith("127.")) {
            return true;
        }
        return false;
    }

    private String getCIMAccessInfo(List<String> mepIPs) {

        if (mepIPs != null && mepIPs.size() > 0) {
            String ip = mepIPs.get(0);
            if (ip != null) {
                String accessinfo = "https://" + ip + ":5989/ivm"; //$NON-NLS-1$  //$NON-NLS-2$
                if (ip.indexOf(":") >= 0) {
                    accessinfo = "https://[" + ip + "]:5989/ivm";
                }
                Logger.getLogger(LOGGER).finest("IP Address: " + accessinfo);
                return accessinfo;
            }
        }

        return null;

    }

    private String getSSHAccessInfo(List<String> mepIPs) {

        if (mepIPs != null && mepIPs.size() > 0) {
            String ip = mepIPs.get(0);
            if (ip != null) {
                // This brackets IPv6 literals the same way as getCIMAccessInfo, here with port 22.
                String accessinfo = "https://" + ip + ":22/"; //$NON-NLS-1$  //$NON-NLS-2$
                if (ip.indexOf(":") >= 0) {
                    accessinfo = "https://[" + ip + "]:22/";
                }
                Logger.getLogger(LOGGER).finest("IP Address: " + accessinfo);
                return accessinfo;
            }
        }

        return null;

    }

    /**
     * Restore the agent module status, we need this so if the module is redeployed or a CAS/Director is bounced
     * we won't try to update resources that have not changed since the last inventory.
     * @return The restored status, null if the persistent storage could not be read.
     */
    private AgentModuleStatus restoreAgentModuleStatus(String mepKey) {
      
      final String METHOD = "restoreAgentModuleStatus"; //$NON-NLS-1$
      
      AgentModuleStatus status = null;
      
      if (logger.isLoggable(Level.FINER)) {
        logger.log(Level.FINER,"Entering " + METHOD + "(), mepKey=" + mepKey);
      }
      
      IPersistenceService pService = ExtendedDiscoveryModulesBundle.getPersistenceService();
      IPersistentStorage ps = null;
      
      try {
        // A missing key is the normal first run for a MEP. It leaves status null, which makes
        // discover() ask for a full collection. The storage is closed in finally on every path.
        ps = pService.getPersistentStorage(PERSISTENCE_ID);
        ps.open();
        byte[] buf = ps.readData(mepKey);
        
        // This decodes with the platform default charset, which is the same one getBytes() uses in
        // persistAgentModuleStatus. The two calls must stay paired or the stored text will not
        // read back.
        String string = new String(buf);
        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST," Read data in " + METHOD + "() for key=" + mepKey + ", length=" + string.length());
        }
        
        status = parseAgentModuleStatus(string);
        
      } catch (PersistentStorageException e) {
        /* A missing key is not logged, as a worst case this will revert to
         * getting all of the data.  First time the module comes up
         * is the most common case for this to happen.
         */
        if (((Object) e instanceof PersistentStorageKeyNotFoundException == false)) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE, "Exception caught in " + METHOD + "(), mepKey=" + mepKey, e);
          }
        }
      } finally {
        closePersistentStorage(ps);
      }
      if (logger.isLoggable(Level.FINER)) {
        logger.log(Level.FINER,"Exiting " + METHOD + "(), mepKey=" + mepKey);
      }      
      return status;
    }

    
    private void persistAgentModuleStatus(String mepKey, AgentModuleStatus status) {
      final String METHOD = "persistAgentModuleStatus"; //$NON-NLS-1$
      
      if (logger.isLoggable(Level.FINER)) {
        logger.log(Level.FINER,"Entering " + METHOD + "(), mepKey=" + mepKey);
      }
      
      IPersistenceService pService = ExtendedDiscoveryModulesBundle.getPersistenceService();
      IPersistentStorage ps = null;
      try {
        ps = pService.getPersistentStorage(PERSISTENCE_ID);
        ps.open();
        String string = status.toString();
        // This encodes with the platform default charset, matching new String(buf) in
        // restoreAgentModuleStatus.
        byte[] data = string.getBytes();
        ps.writeData(mepKey, data);
        if (logger.isLoggable(Level.FINER)) {
          logger.log(Level.FINER," Saved data in " + METHOD + "() for key=" + mepKey + ", length=" + string.length());
        }
      } catch (PersistentStorageException e) {      
        if (((Object) e instanceof PersistentStorageKeyNotFoundException == false)) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE, "Exception caught in " + METHOD + "(), mepKey=" + mepKey, e);
          }
        }

        // FFDC data is logged for every storage exception here, including a missing key.
        FfdcLogger.logp(e, this, CLASSNAME, METHOD, 676, new Object[] {
          "Retrieving persistent storage on PERSISTENCE_ID " + PERSISTENCE_ID + " ID caused an exception",
          ps,
          mepKey
        });            
      } finally {
        closePersistentStorage(ps);
      }
      if (logger.isLoggable(Level.FINER)) {
        logger.log(Level.FINER,"Exiting persistLastRetrievedDate(), mepKey=" + mepKey + ", status=" + status);
      }
    }

    /**
     * Close failures are only logged, so they never replace the result or the exception of the
     * caller.
     */
    private void closePersistentStorage(IPersistentStorage ps) {
      final String METHOD = "closePersistentStorage"; //$NON-NLS-1$
      
      if (ps != null) {
        try {
          ps.close();
          if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,"Closed persistent Status storage");
          }
        } catch (PersistentStorageException e) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE,"Error closing persistent status storage", e);
          }
        }
      }
      
    }
    
    /**
     * Parse a data String and create an {@link AgentModuleStatus} object from the resulting tokenized entries.
     * @param data string to parse and create an {@link AgentModuleStatus} object from
     * @return an {@link AgentModuleStatus} object from the parsed string entries
     */
    public AgentModuleStatus parseAgentModuleStatus(String data) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, "Restoring agent module status for data: \n" + data + "\n");
      }
      
      AgentModuleStatus status = new AgentModuleStatus();
      
      // The stored text is "type=millis" pairs joined by commas, as written by
      // AgentModuleStatus.toString(). For example "Server=1000,OperatingSystem=2000" restores two
      // entries. The "," and "=" here must stay in step with ITEM_SEP and VALUE_SEP, and a
      // resource type containing either character would not read back.
      String[] split = data.split(","); //$NON-NLS-1$
      for (String pair : split) {
        if (pair.length() == 0) {
          continue;
        }
        String[] pairSplit = pair.split("="); //$NON-NLS-1$
        status.updateDate(pairSplit[0], pairSplit[1]);
      }
      
      return status;
    }
    
    /**
     * Here to keep track of the last retrieved date for a set of resource types.  This is done
     * so the most recent date for each of the requested resource types is known.
     */
    private class AgentModuleStatus {
      
      /**
       * toString() uses these separators, while the parser uses literals; both must stay the same
       * characters.
       */
      public static final String VALUE_SEP = "="; //$NON-NLS-1$
      public static final String ITEM_SEP = ","; //$NON-NLS-1$
      
      public static final int RES_TYPE_INDEX = 0;
      public static final int DATE_INDEX = 1;

      
      private final Map<String, Date> data = new HashMap<String, Date>();
      
      public AgentModuleStatus() {
      }

      /**
       * Update the date with the current Date passed in
       * @param resourceType
       * @param dateString
       */
      public void updateDate(String resourceType, String dateString) {
        // The string must be decimal epoch milliseconds; any other text throws
        // NumberFormatException.
        Long dateLong = Long.valueOf(dateString);
        
        data.put(resourceType, new Date(dateLong.longValue()));
      }

      public void updateDate(String resourceType, Date date) {        
        // This replaces any existing entry outright rather than keeping the newer date, so the
        // last write wins.
        data.put(resourceType, date);
      }

      /**
       * Retrieve the Last Retrieved Date for a resource type
       * @param resourceType Resource type to retrieve the Last Retrieved Date from
       * @return the Last Retrieved Date for the passed in resourceType, or null if there is none
       */
      public Date retrieveDate(String resourceType) {
        return data.get(resourceType);
      }
      
      /**
       * Looks at the passed in resource type and all of its parent types.
       * @param resourceType
       * @return The most recent last retrieved date for the input resourceType.
       */
      public Date getLastRetrievedDate(String resourceType) {
        
        Date date = null;
        StringBuilder trace = new StringBuilder();
        String originalResType = resourceType;
        
        if (logger.isLoggable(Level.FINER)) {
          trace = trace.append("Entering getLastRetrievedDate()");
        }
        ResourceMetaDataService metaDataService = ExtendedDiscoveryModulesBundle.getResourceMetaDataService();
        
        // This walks from the requested type up through its parents and keeps the newest date
        // found. If "Server" holds 2000 and its parent holds 3000, the result is 3000. If no type
        // in the chain has a date, the result is null.
        while (resourceType != null) {
          
          Date resDate = retrieveDate(resourceType);
          
          if (logger.isLoggable(Level.FINER)) {
            trace = trace.append("\n\tChecking resource type=" + resourceType + ", retrieved Date=\"" + resDate + "\""); //$NON-NLS-1$
          }
          
          if (resDate != null) {
            if (date == null || resDate.after(date)) {
              if (logger.isLoggable(Level.FINER)) {
                if (date == null) {
                  trace = trace.append(" ... saving since this is the first Date retrieved");
                } else {
                  trace = trace.append(" ... saving since this date is more recent");
                }
              }
              // A copy is returned so that a caller changing the Date cannot alter the stored map
              // entry.
              date = (Date) resDate.clone();
            }
          }
          
          ResourceDefinition parentDefn = metaDataService.getResourceDefinition(resourceType).getParent();
          
          if (parentDefn != null) {
            resourceType = parentDefn.getResourceType();
          } else {
            resourceType = null;
          }
        }
        
        if (logger.isLoggable(Level.FINER)) {
          trace = trace.append("\n  Exiting getLastRetrievedDate(), resource type=" + originalResType + ", date=\"" + date + "\"\n");
          logger.log(Level.FINER,trace.toString());
        }
        
        return date;
      }
      
      /** 
       * @return the map of dates
       */
      public Map<String, Date> getDateMap() {
        // This returns the live map, so changes made through it change this status.
        return data;
      }
      
      
      @Override
      public String toString() {
        // This writes the same format that parseAgentModuleStatus reads: each entry becomes
        // type=epochMillis, separated by commas, in HashMap order. Order does not matter to the
        // parser. A map holding only Server at Date(1000) gives "Server=1000".
        StringBuilder sb = new StringBuilder();
       
        Iterator<String> it = data.keySet().iterator();
        while (it.hasNext()) {
          String resourceType = it.next();
          Date date = data.get(resourceType);
          Long dateValue = Long.valueOf(date.getTime());
          String dateString = dateValue.toString();
          
          sb = sb.append(resourceType).append(VALUE_SEP).append(dateString);
          if (it.hasNext()) {
            sb = sb.append(ITEM_SEP);
          }
        }

        return sb.toString();
      }      
    }
}
