/*
 * Runs agentless inventory discovery for one manageable element and reports the outcome through
 * the listener. discover() copies the caller's criteria and builds a collection scope from them
 * and the configuration properties. It decides whether the target is this server by comparing the
 * target's cached IP endpoints with the local interface addresses, asks the resource collection
 * service for a collection, and passes that collection to the discovery integrator. Most paths
 * send progress and completion statuses built by the bundle activator, but a null target returns
 * without any listener call. Helpers query the resource caching service for IP endpoints, remote
 * service access points and runsOn relationships. A pooled runnable notifies the collection
 * service after integration when cache-line deletion is deferred.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionConfigInfo;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionScope;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionTarget;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionService;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionServiceLocator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.utils.LocalizedStringFetcher;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Title: AgentlessExtendedDiscoveryModule.java <br>
 * Description: Discovery module that collects inventory from a target without relying on an agent, either locally
 * or remotely, and integrates the resulting collection via the discovery integrator.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AgentlessExtendedDiscoveryModule implements IExtendedDiscoveryModule
{
	// name of resource bundle for messages, used by LocalizedStringFetcher
	private final static String RESOURCE_BUNDLE = com.ibm.usmi.server.discoverymanager.ExtDiscModResources.class
			.getName();

	// Key for error when running this module
	private static final String RUNSON_MISSING_ERROR = "ATKEXT_RUNSON_ERROR";
    
    /**
     * Used as the source class name in entering/exiting traces, log records and FFDC entries
     * throughout the class.
     */
    private static final String CLASSNAME = AgentlessExtendedDiscoveryModule.class.getName();
    
	private static final String LOGGER = "com.ibm.usmi.systems.discovery.extended";

	/**
	 * One static logger shared by every instance and by the inner runnable.
	 */
	private static final Logger logger = Logger.getLogger(LOGGER);
	
	/**
	 * Holds no state of its own and returns whatever definition the bundle activator currently
	 * supplies.
	 */
	public ExtendedDiscoveryModuleDefinition getModuleDefinition()
	{
		return MgrDiscoveryServerBundleActivator.getAgentlessDefn();
	}


	/**
	 * Per-instance counter behind discovery identifiers; incrementAndGet keeps identifiers
	 * distinct when discover runs concurrently on the same instance.
	 */
	private AtomicLong uniqueDiscId = new AtomicLong();
	/**
	 * discover
	 *
	 * @param target IManageableElement
	 * @param attributes ExtendedDiscoveryModuleAttributes
	 * @param listener IExtendedDiscoveryStatusListener
	 * @return String
	 * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryModule#discover(com.ibm.usmi.services.manageableelement.
	 *      IManageableElement, com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes,
	 *      com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
	 */
	public String discover(IManageableElement target, ExtendedDiscoveryModuleAttributes attributes,
			IExtendedDiscoveryStatusListener listener)
	{
        final String METHOD = "discover";	
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD, "target:" + target);
		// The first call on an instance yields the fixed prefix followed by ".1", the second ".2",
		// and so on. Each return statement in this method returns this value, including the
		// null-target and missing-services exits.
		String discoveryID = "com.ibm.usmi.systems.discovery.extended.AgentlessExtendedDiscoveryModule." + uniqueDiscId.incrementAndGet();

		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Entering: discoveryID is " + discoveryID + " for target: " + target);		
		// The selected criteria are read before any service check, so even the missing-services
		// branch can build its status from them.
		ResourceCollectionCriteria selectedCriteria = attributes.getSelectedCriteria();
		ResourceCollectionCriteria criteria = null;
		// work on a copy of the selected criteria, falling back to the original if it cannot be cloned
		try
		{
			criteria = (ResourceCollectionCriteria) selectedCriteria.clone();
		} catch (CloneNotSupportedException e)
		{
			if (logger.isLoggable(Level.SEVERE))
			{
				logger.log(Level.SEVERE, "Exception caught cloneing criteria.", e);
			}
			FfdcLogger.logp(e, this, CLASSNAME, METHOD, 104, new Object[] { criteria, attributes, target });
		} finally {
			// Runs whether clone succeeded, threw CloneNotSupportedException or threw anything
			// else, so criteria falls back to the caller's selected criteria whenever no copy was
			// produced.
			if (criteria == null)
			{
				criteria = selectedCriteria;
			}
		}
		
		// Both services come from the activator; if either is null the else branch reports status
		// code 10 and no collection is attempted.
		IDiscoveryIntegratorService diService = MgrDiscoveryServerBundleActivator.getDiscoveryIntegratorService();
		ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService(); 

		if ((diService != null) && (cachingService != null))
		{
			// Declared before the try because both catch blocks log local and mepIPs. If a failure
			// happens before isLocalMEP runs, those logs show true and an empty list.
			boolean local = true;
			
			// Starts false so that the runsOn check in the ResourceCollectionException handler is
			// skipped when collection fails before checkIfRichAgent has run.
			Boolean hasRichAgent = false;
			List<String> mepIPs = new ArrayList<String>();
			try
			{
				// A null target ends discovery at once, before any listener call, and returns only
				// the identifier.
				if (target == null)
				{
					if (logger.isLoggable(Level.WARNING))
						logger.warning("Error no target passed into discovery module.");
					
					return discoveryID;
				}
				
				// Targets whose type equals StorageSubSystem, ignoring case, get no collection:
				// the same status (100 and code 4) is sent as both progress and completion.
				if (target.getResourceType() != null && target.getResourceType().equalsIgnoreCase("StorageSubSystem"))
				{
			        ResourceCollectionStatus status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 4);
			        listener.discoveryProgressUpdate(discoveryID, status);
					listener.discoveryComplete(discoveryID, status);
					return discoveryID;
				}

				// The first progress update (5 and code 2) goes out before the cache lookups,
				// which may take time or throw.
				ResourceCollectionStatus status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 5, 2);
				listener.discoveryProgressUpdate(discoveryID, status);
				
				// The order matters: isLocalMEP compares the list returned here, which holds only
				// normalised management addresses when any exist, otherwise every raw endpoint
				// address.
				mepIPs = getMEPIPs(target, cachingService);
				local = isLocalMEP(target, cachingService, mepIPs);
				
				/**
				 * Display some info for debugging purposes
				 */
				if (logger.isLoggable(Level.INFO))
				{
					// The display name is read with the server's default locale, only when INFO
					// logging is on.
					Property name = target.getProperty("DisplayName", Locale.getDefault());
					logger.info("AgentlessModule-Running inventory to target " + name.getValue() +
							", OID " + target.getObjectID() +
							", type " + target.getResourceType() + 
							", with IP address of " + mepIPs +
							". isLocalMep is " + local);
				}
				
				ResourceCollectionScope scope = new ResourceCollectionScope(criteria);
				ResourceCollectionTarget collectionTarget;
				// A local target is collected as "localhost" with a null second argument. A remote
				// target uses its Name property value, or its GUID when that property or its value
				// is missing, with the GUID as the second argument. For example, with no Name
				// property both arguments are the GUID.
				if (local == true)
				{
					collectionTarget = new ResourceCollectionTarget("localhost", null);
				} else {
					 Property nameProp = null;
					 // Any exception from the Name lookup is swallowed so the GUID fallback
					 // applies instead of failing discovery.
					 try{
						 nameProp = target.getProperty("Name", null);
					 }catch(Exception e){
						 
					 }
					 String name = (nameProp != null && nameProp
							 .getValueObject() != null) ? nameProp.getValue() : target.getGUID();
					 collectionTarget = new ResourceCollectionTarget(name, target.getGUID());
				}
				scope.setResourceCollectionTarget(collectionTarget);
				ResourceCollectionConfigInfo configInfo = new ResourceCollectionConfigInfo();

				// Every property of every configuration is flattened into one config info in array
				// order; an empty configurations array adds nothing.
				ExtendedDiscoveryModuleConfiguration[] extendedDiscoveryModuleConfigurations = attributes
						.getConfigurations();
				for (int i = 0; i < extendedDiscoveryModuleConfigurations.length; i++)
				{
					for (int j = 0; j < extendedDiscoveryModuleConfigurations[i].getProperties().length; j++)
					{
						configInfo.addProperty(extendedDiscoveryModuleConfigurations[i].getProperties()[j]);
					}
				}
				
				// Check if we have richagent
				hasRichAgent = checkIfRichAgent(target, cachingService, local);
				// checkIfRichAgent returns null after a caching error, and in that case no
				// HasRichAgent property is sent.
				if (hasRichAgent != null)
				{
			    	configInfo.addProperty(new Property("HasRichAgent", hasRichAgent));
				}
				
				// LocalTargetGuid is added only for local targets, because their collection target
				// is "localhost" and carries no GUID.
				if (local)
				    configInfo.addProperty(new Property("LocalTargetGuid", target.getGUID()));
				
				/*
				 * Cache line deletion is deferred unless the system property
				 * 'com.ibm.director.discovery.delte.cachelines.defer' is set to false.
				 */
				String deferCacheLines = System
						.getProperty("com.ibm.director.discovery.delte.cachelines.defer");
				// Only the value "false", ignoring case and surrounding whitespace, turns deferral
				// off. An unset property or any other value adds DeferDeleteCache=true, and the
				// same test in the finally block below decides whether IntegrationCompleteRunnable
				// is scheduled.
				if ((deferCacheLines != null) && (deferCacheLines.trim().equalsIgnoreCase("false")))
				{
					if (logger.isLoggable(Level.FINE))
					{
						logger.log(Level.FINE, "Not adding property DeferDeleteCache");
					}
				} else {
					if (logger.isLoggable(Level.FINE))
					{
						logger.log(Level.FINE, "Adding property DeferDeleteCache=true");
					}
					configInfo.addProperty(new Property("DeferDeleteCache", Boolean.TRUE));
				}

				scope.setResourceCollectionConfigInfo(configInfo);

				ResourceCollectionService service = ResourceCollectionServiceLocator.getService();
                // The timestamp is taken just before the collection request, so InventoryDate
                // records when collection started, not when integration ran.
                long invtime = System.currentTimeMillis();
				ResourceCollection collection = service.getResourceCollection(scope);
				collection.setRecursiveDelete(true);
				
				if (logger.isLoggable(Level.FINEST))
				{
					logger.finest("Collection from AgentlessModule:\n " + collection.toString());
				}
				
				/*
			     * Skip integration when a rich agent exists and the Agentless module found no resources or relationships.
			     */
				boolean skipDI = hasRichAgent && (checkIfCollectionHasResources(collection) == 0);
			    // checkIfCollectionHasResources returns 0 only when no resource instance or
			    // relationship was counted, so integration is skipped only when a rich agent was
			    // found and nothing was collected.
			    if (skipDI)
			    {
			    	if (logger.isLoggable(Level.FINE))
			    	{
			    		logger
			    				.fine("Skipping integration of collection since no new resources or relationships were found via the Agentless module.  (This may be because the target endpoint has an agent on it.)");
			    	}
			    } else {
					/**
					 * Put data in persistent storage via discovery integrator
					 */
					boolean success = false;
					// The finally attached to this try runs on normal completion, on the rethrown
					// integrator exception, on any other exception and on the deleted-target
					// return.
					try
					{
						if (logger.isLoggable(Level.FINE))
						{
							logger.fine(
									"The Agentless Module is attempting to put collection in database via discovery integrator.");
						}
						// The inventory start time is added to the caller's attributes object
						// before integrateData receives it.
						attributes.addProperty(new Property("InventoryDate", invtime, 8));
                        // Server resources are tagged before integration; failures inside
                        // setServerQualifier are logged there and do not stop integration.
                        setServerQualifier(collection);
                        // The target is looked up again by GUID after collection. An empty or null
                        // result means it no longer exists: its caches are destroyed, status code
                        // 3 is reported and the method returns without integrating. The finally
                        // below still schedules the runnable with success false.
                        List<IManageableElement> meps = MgrDiscoveryServerBundleActivator.getElementService().getByGUID(
                                target.getGUID());
                        // the target was deleted while inventory was running
                        if(meps == null || meps.size() <= 0){
                            if (logger.isLoggable(Level.SEVERE))
                            {
                                logger.log(Level.SEVERE, CLASSNAME + " The mep was deleted before inventory completed. Do not commit collection, fail job for target "+ target.getGUID());
                                Exception e = new Exception("The mep was deleted before inventory was complete");
                                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 237, new Object[] { criteria });
                            }
                            deletedPersistenceData(target);
                            ResourceCollectionStatus failedstatus = MgrDiscoveryServerBundleActivator.createStatus(criteria,
                                    100, 3);
                            listener.discoveryProgressUpdate(discoveryID, failedstatus);
                            listener.discoveryComplete(discoveryID, failedstatus);
                            return discoveryID;
                        }
                        
                        // Only an exact, case-sensitive SystemChassis type with a non-null context
                        // gets the target's object ID as the context's internal ID.
                        if ((target.getResourceType() != null) && (target.getResourceType().equals("SystemChassis"))
                                && (collection.getResourceCollectionContext() != null)) {
                                collection.getResourceCollectionContext().setInternalId(new Long(target.getObjectID()));
                            }
                        // The static helper in AgentExtendedDiscoveryModule receives the same
                        // target and collection and must run before integrateData sees the
                        // collection.
                        AgentExtendedDiscoveryModule.handleTargetOsOidSetForCorrelation(target, collection);
						diService.integrateData(attributes, collection);
						// success becomes true only if integrateData returns normally; the finally
						// passes its final value to the runnable.
						success = true;
						if (logger.isLoggable(Level.FINE))
						{
							logger.fine(
									"The Agentless Module finished putting the collection in database via discovery integrator.");
						}
					} catch (DiscoveryIntegratorException die)
					{
						if (logger.isLoggable(Level.WARNING))
						{
							logger.log(Level.WARNING, CLASSNAME + " discover", die);
						}
						// Passed on to the outer handler, which reports a failed status to the listener.
						throw die;
					} finally {
						// This repeats the deferral test above. The runnable goes to the managed
						// thread pool, so discover does not wait for integrationComplete, and its
						// key is the criteria name of the collection's own criteria.
						if ((deferCacheLines == null) || !(deferCacheLines.trim().equalsIgnoreCase("false")))
					    {
					        ManagedThreadPoolExecutor.runTask(new IntegrationCompleteRunnable(service, success,
			                    collection.getResourceCollectionCriteria().getCriteriaName(), target));	            
					    }
					}
				}

			    /*
			     * Even when integration is skipped, report the collection status to the listener
			     */
				status = collection.getResourceCollectionStatus();

				// Statuses 5, 4, 9 and 11 produce no warning; any other overall status is logged
				// at WARNING. The status is reported to the listener either way.
				if (status.getOverallStatus() != 5
						&& status.getOverallStatus() != 4
						&& status.getOverallStatus() != 9
						&& status.getOverallStatus() != 11
						&& logger.isLoggable(Level.WARNING))
				{
                    Property name = target.getProperty("DisplayName", Locale.getDefault());
	                logger.warning("AgentlessModule-Inventory did not complete successfully with status " + 
	                        status.getOverallStatusString() + 
	                        " on target " + name.getValue() +
	                        ", OID " + target.getObjectID() +
	                        ", type " + target.getResourceType() + 
                            ", with IP address of " + mepIPs +
                            ". isLocalMep is " + local);
				}
				
				// The listener receives the collection's own status, also when integration was
				// skipped.
				listener.discoveryProgressUpdate(discoveryID, status);
				listener.discoveryComplete(discoveryID, status);
			} catch (ResourceCollectionException rce)
			{
                if (logger.isLoggable(Level.WARNING))
                {
                    Property name = target.getProperty("DisplayName", Locale.getDefault());
                    logger.warning("AgentlessModule-Inventory did not complete successfully on target " + name.getValue() +
                            ", OID " + target.getObjectID() +
                            ", type " + target.getResourceType() +
                            ", with IP address of " + mepIPs +
                            ". isLocalMep is " + local);
                }    

                // The exception's status is reused when present, forced to 100 percent and overall
                // status 3. Otherwise a new status is built with the same two values.
                ResourceCollectionStatus status = rce.getStatus();
				if (status == null)
				{
					status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 3);
				} else {
					status.setOverallPercentComplete(100);
					status.setOverallStatus(3);
				}
				
				/**
				 * If the target has a rich agent and the runsOn relationship could not be found,
				 * surface a warning message on the status.
				 */
				if (hasRichAgent && !runsOnExists(target, cachingService))
				{
				    Locale locale = ThreadContextService.getLocale();
				    // The display name is read in the calling thread's locale, the same locale
				    // used to fetch the localized message.
				    String mepname = target.getProperty("DisplayName", locale).getDisplayValue();
				    
				    ClassLoader loader = AgentlessExtendedDiscoveryModule.class.getClassLoader();
				    String message = LocalizedStringFetcher.getString(loader, RUNSON_MISSING_ERROR, RESOURCE_BUNDLE,
                            locale, mepname, RUNSON_MISSING_ERROR);
				    
				    status.addSurfacedMessage(message);
				    logger.log(Level.WARNING,message);
				}

				listener.discoveryProgressUpdate(discoveryID, status);
				listener.discoveryComplete(discoveryID, status);
				
				if (logger.isLoggable(Level.SEVERE))
				{
					logger.log(Level.SEVERE, CLASSNAME + " discovery", rce);
				}
			} catch (Exception e)
			{
				// Exceptions not handled above land here, including the rethrown
				// DiscoveryIntegratorException unless it is a ResourceCollectionException. Each is
				// reported with 100 and code 3, then logged and sent to FFDC.
				ResourceCollectionStatus status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 3);
				listener.discoveryProgressUpdate(discoveryID, status);
				listener.discoveryComplete(discoveryID, status);
				logger.log(Level.SEVERE, CLASSNAME + " discovery", e);
				FfdcLogger.logp(e, this, CLASSNAME, "discover", 207, new Object[] { discoveryID });
			}
			if (logger.isLoggable(Level.FINER))
			{
				logger.exiting(CLASSNAME, METHOD,
						"Exiting: discoveryID is " + discoveryID + " for target: " + target);
			}
			return discoveryID;
		} else {
			if (logger.isLoggable(Level.SEVERE))
			{
				logger.severe(
						"Director has not finished starting up as not all services needed for discovery have been started.  Cancelling discovery.");
			}
			// Reached only when either service was unavailable. The target is not examined, so
			// this path runs even for a null target.
			ResourceCollectionStatus status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 10);
			listener.discoveryProgressUpdate(discoveryID, status);
			listener.discoveryComplete(discoveryID, status);
		}
		
		return discoveryID;
	}

    /**
     * Delete the provider cache and the delete-flagged resources cache of the target.
     */		
    private void deletedPersistenceData(IManageableElement target)
    {
        // Destroys two whole storages whose IDs are a fixed prefix plus the GUID; for GUID "ABC"
        // they are "ProviderCacheABC" and "DeleteFlaggedResourcesCacheABC". The null entry key
        // selects destruction rather than entry deletion.
        deletedPersistenceData("ProviderCache" + target.getGUID(), null);
        deletedPersistenceData("DeleteFlaggedResourcesCache" + target.getGUID(), null);
    }
    /**
     * Delete the registered persistence cache for the entry key, or the whole storage if the key is null.
     * 
     * @param persistentId
     * @param entryKey   
     */
    private void deletedPersistenceData(String persistentId, String entryKey)
    {
        final String METHOD = "deletedPersistenceData";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD, "entryKey: " + entryKey);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Entering deletedPersistenceData, persistentId=\"" + persistentId + "\", entryKey=\""
                    + entryKey + "\"");
        }

        IPersistenceService pService = MgrDiscoveryServerBundleActivator.getPersistenceService();
        IPersistentStorage ps = null;
        boolean closeStorage = true;
        try
        {
            // Any exception from here on, including a failed lookup, is logged at SEVERE and not
            // rethrown, so callers carry on whatever the outcome.
            ps = pService.getPersistentStorage(persistentId);
            if (entryKey == null)
            {
                if (logger.isLoggable(Level.FINER))
                    logger.log(Level.FINER, "Attempting to remove persistentId \"" + persistentId + "\"");

                // delete the persistent storage from persistence service
                ps.destroy();

                if (logger.isLoggable(Level.FINER))
                    logger.log(Level.FINER, "Successfully removed persistentId \"" + persistentId + "\"");

                // Cleared only after destroy succeeds, so a destroyed storage is not closed again.
                // If destroy throws, the flag stays true and the finally tries to close it.
                closeStorage = false;
            } else
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logger.log(Level.FINER, "Attempting to remove entryKey \"" + entryKey + "\" from persistentId \""
                            + persistentId + "\"");
                }

                // A single entry is deleted only after open; the finally then closes the storage
                // whether or not deleteData succeeded.
                ps.open();

                // delete the entryKey and data from persistent storage
                ps.deleteData(entryKey);

                if (logger.isLoggable(Level.FINER))
                {
                    logger.log(Level.FINER, "Successfully removed entryKey \"" + entryKey + "\" from persistentId \""
                            + persistentId + "\"");
                }
            }
        } catch (Exception ex)
        {
            if (logger.isLoggable(Level.SEVERE))
            {
                logger
                        .logp(Level.SEVERE, CLASSNAME, "deletedPersistenceData(String key)", "Exception ",
                                ex);
            }
        } finally
        {
            if (closeStorage)
                closePersistentStorage(ps);
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Exiting deletedPersistenceData, persistentId=\"" + persistentId + "\", entryKey=\""
                    + entryKey + "\"");
        }
    }
    /**
     * Close the given persistent storage
     */
    private void closePersistentStorage(IPersistentStorage ps)
    {
        final String METHOD = "closePersistentStorage";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD);
        }

        // ps is still null when getPersistentStorage threw, and then there is nothing to close.
        if (ps != null)
        {
            try
            {
                // A close failure is logged and sent to FFDC but not propagated, so it never hides
                // the result of the delete.
                ps.close();
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, CLASSNAME, "Closed persistent Status storage");
                }
            } catch (PersistentStorageException pse) // ERROR TO CLOSE CACHEDATA
            {
                FfdcLogger.logp(pse, this, CLASSNAME, METHOD, 2586, new Object[] {"Error closing persistent status storage." });
                if (logger.isLoggable(Level.SEVERE))
                {
                    logger.log(Level.SEVERE, CLASSNAME, "Error closing persistent status storage. " + pse);
                }
            }
        }
    }	
	/**
	 * Cancel discovery, no-op
	 *
	 * @param discoveryIdentifier String
	 * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryModule#cancel(java.lang.String)
	 */
	public void cancel(String discoveryIdentifier)
	{
	}


	/**
	 * Each Server resource in the collection, and the context's Server instance if present, gets a
	 * NotificationQualifiers property qualified AGENTLESSMODULE=true. Any exception is logged at
	 * WARNING and swallowed so integration still proceeds.
	 */
	private static void setServerQualifier(ResourceCollection collection)
	{
		try
		{
            ResourceInstance[] servers = collection.getResources("Server");
			for (int i = 0; servers != null && i < servers.length; i++)
			{
                Property p = new Property("NotificationQualifiers", null, 1);
				p.setQualifier("AGENTLESSMODULE", "true");
				servers[i].setProperty(p);
			}
			ResourceCollectionContext context = collection.getResourceCollectionContext();
			if (context != null)
			{
                ResourceInstance contextserver = context.getResourceInstance("Server");
				if (contextserver != null)
				{
                    Property p = new Property("NotificationQualifiers", null, 1);
					p.setQualifier("AGENTLESSMODULE", "true");
					contextserver.setProperty(p);
				}
			}
		} catch (Exception e)
		{
            logger.log(Level.WARNING, CLASSNAME + "Error setting notification qualifier in agentless module",
                    e);
		}
	}
	
	/**
	 * Determine if this MEP is local. If the MEP does not have an associated IP, or there are no local IPs,
	 * we return false. Otherwise the MEP IPs are compared against the local IPs.
	 * @param mep
	 * @param cachSvc
	 * @return boolean
	 * @throws Exception
	 */
	private boolean isLocalMEP(IManageableElement mep, ResourceCachingService cachSvc, List<String> mepIPs) throws Exception
	{
		// Local addresses are gathered on every call, not cached. An exception from interface
		// enumeration propagates to discover's general handler.
		List<String> localIPs = getLocalIPs();
		
		if (mepIPs.isEmpty())
		{
			if (logger.isLoggable(Level.FINE))
			{
				logger.fine("No IPProtocolEndpoint's for Target, treating as remote system.");
			}
			//if there are no IPProtocolEndpoint, assume it is a remote machine.
			return false;
		}
		
		if (localIPs.isEmpty())
		{
			if (logger.isLoggable(Level.WARNING))
			{
				logger.warning("No Local IP Addresses, treating as remote system, since no network.");
			}
			//No local IP addresses, assume remote system.
			return false;
		}
		
		// Returns true on the first match, compared ignoring case, so "FE80::1" matches "fe80::1".
		// Local addresses are normalised, while non-management target addresses are compared as
		// stored.
		for (int i = 0; i < mepIPs.size(); i++)
		{
			for (int j = 0; j < localIPs.size(); j++)
			{
				if (mepIPs.get(i).equalsIgnoreCase(localIPs.get(j)))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Retrieve all local IPs
	 * @return ArrayList
	 * @throws Exception
	 */
	private List<String> getLocalIPs() throws Exception
	{
        ArrayList<String> localIPs = new ArrayList<String>();
		// Every address of every interface is examined, including interfaces that are down.
		Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
		while (interfaces.hasMoreElements())
		{
			NetworkInterface intf = (NetworkInterface)interfaces.nextElement();
			
			Enumeration localAddrs = intf.getInetAddresses();
			while (localAddrs.hasMoreElements())
			{
				InetAddress inetaddr = (InetAddress)localAddrs.nextElement(); 
				String addr = inetaddr.getHostAddress();
				String standardAddr = null;
				
				
				// The short-circuit order matters: standardAddr is assigned only for addresses
				// that pass shouldExcludeIP. It stays null for blank or 127.-prefixed addresses,
				// which therefore also produce the "not a supported IP address" message.
				// Duplicates are detected after normalisation.
				if (shouldExcludeIP(addr) || ((standardAddr = IpAddrUtil.getManageableIPAddress(addr)) == null) 
					|| localIPs.contains(standardAddr))
				{			
					if ((standardAddr == null) && (logger.isLoggable(Level.FINER)))
					{
						logger.log(Level.FINER, "Local IP " + addr + " is not a supported IP address");
					}
					continue;
				}
				
				// Logged only when normalisation changed the text of the address.
				if (logger.isLoggable(Level.FINER) && !(standardAddr.equals(addr)))
				{
					logger.log(Level.FINER, "Converted Local IP " + addr + " to standard address format of " + standardAddr);
				}
				localIPs.add(standardAddr);
			}
		}
		
		return localIPs;
	}

	/**
	 * Retrieve the IPs of the MEP; management IPs are returned if any exist.
	 */
	private List<String> getMEPIPs(IManageableElement mep, ResourceCachingService cachSvc) throws Exception
	{
        ArrayList<String> mepIPs = new ArrayList<String>();
        ArrayList<String> isManagedIps = new ArrayList<String>();
		
		// The reference has an empty first argument, the target's GUID and its type, and is
		// followed over the "hosts" relationship to IPProtocolEndpoint instances in the cache.
		ResourceReference rscRef = new ResourceReference("", mep.getGUID(), mep.getResourceType());
		ResourceInstance[] instances = cachSvc.getRelatedResources(rscRef, "hosts", "IPProtocolEndpoint");
		for (int i = 0; ((instances != null) && (i < instances.length)); i++)
		{
			Property ipAddrProp = instances[i].getProperty("IPv4Address");
			Property isManagement = instances[i].getProperty("IsManagement");
			// IPv4 is preferred; the IPv6 property is used only when the IPv4 property or its
			// value is missing.
			if ((ipAddrProp == null) || (ipAddrProp.getValueObject() == null))
			{
				ipAddrProp = instances[i].getProperty("IPv6Address");
			}
			
			// Skips endpoints with no address, blank or 127.-prefixed addresses, and raw addresses
			// already collected.
			if ((ipAddrProp == null) || (ipAddrProp.getValueObject() == null) ||
				(shouldExcludeIP(ipAddrProp.getValue())) || (mepIPs.contains(ipAddrProp.getValue())))
			{
				continue;
			}

			mepIPs.add(ipAddrProp.getValue());
			
			/**
			 * If we got an IP that is managed, it will be inserted and used first
			 */
			if (isManagement != null && isManagement.getValue().equals("true"))
			{
			    String mepIP = IpAddrUtil.getManageableIPAddress(ipAddrProp.getValue());
			    if (mepIP == null)
			    {
			        if (logger.isLoggable(Level.WARNING))
	                {
	                    logger.log(Level.WARNING, "MEP IP is not manageable, not using for IP comparison. IP=" + ipAddrProp.getValue());
	                }
			    } else {
			        if (logger.isLoggable(Level.FINER) && !(ipAddrProp.getValue().equals(mepIP)))
	                {
	                    logger.log(Level.FINER, "Converted MEP IP " + ipAddrProp.getValue() + " to standard address format of " + mepIP);
	                }
	                isManagedIps.add(mepIP);
			    }
			}
		}
		
		return isManagedIps.isEmpty()? mepIPs : isManagedIps;
	}

	/**
	 * Checks if a rich level agent is running as an access point
	 * @param mep
	 * @param cachSvc
	 * @param isLocal True if we already know endpoint is local. 
	 * @return
	 */
	private Boolean checkIfRichAgent(IManageableElement mep, ResourceCachingService cachSvc, boolean isLocal)
	{
        final String METHOD = "checkIfRichAgent";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD, "mep: " + mep);

        try
		{
			try
			{
				// Probes whether the CoreAgent class can be loaded. If it loads and the target is
				// local, FALSE is returned without a cache query. If loading fails, the Throwable
				// is ignored and the access-point check runs, and it also runs when the class
				// loads but the target is remote.
				Class.forName("com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent");
				// CoreAgent is present on this server, so a local target is not treated as having a rich agent
				if (isLocal)
				    return Boolean.FALSE;
			} catch (Throwable t)
			{
				
			}

			ResourceReference rscRef = new ResourceReference("", mep.getGUID(), mep.getResourceType());
			// Follows "accessedVia" to RemoteServiceAccessPoint instances and returns TRUE at the
			// first one whose AccessType is CAS or IPC, ignoring case.
			ResourceInstance[] instances = cachSvc.getRelatedResources(rscRef, "accessedVia", "RemoteServiceAccessPoint");
			for (int i = 0; ((instances != null) && (i < instances.length)); i++)
			{
				Property accessType = instances[i].getProperty("AccessType");
				if ((accessType != null) && (accessType.getValueObject() != null) && 
					((accessType.getValue().equalsIgnoreCase("CAS")) || 
				    (accessType.getValue().equalsIgnoreCase("IPC"))))
				{
					return Boolean.TRUE;
				}
			}
		} catch (ResourceCachingException rce)
		{
            if (logger.isLoggable(Level.WARNING))
            {
                logger.log(Level.WARNING, "Error Getting SAP's for MEP", rce);
            }
            FfdcLogger.logp(rce, this, CLASSNAME, METHOD, 329, new Object[] { mep, isLocal });
            // null, not FALSE, marks a failed lookup, and discover then omits the HasRichAgent
            // property.
            return null;
		}
		
		return Boolean.FALSE;
	}


	/**
	 * Determines if there is an IP that we want to skip or not
	 * @param address
	 * @return true - if IP is non-supported address.
	 */
	private boolean shouldExcludeIP(String address)
	{
		if ((address != null) && (address.trim().length() != 0) &&
			(!address.startsWith("127.")))
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Count the resource instances and relationships found in the collection
	 * @return int
	 */
	private int checkIfCollectionHasResources(ResourceCollection collection)
	{
        ResourceList[] resourceLists = collection.getResourceLists();
        RelationshipList[] relationshipLists = collection.getRelationshipLists();
        int countInstancesFound = 0;

        // With two or more resource lists and at least one relationship list, the result is 1
        // without reading any list contents. Otherwise resources in every non-null resource list
        // are summed, plus relationships in the first relationship list only. For example, one
        // resource list of 3 and one relationship list of 2 gives 5.
        if ((resourceLists.length >= 2) && (relationshipLists.length >= 1))
        {
            countInstancesFound = 1;
        } else {
            if ((resourceLists.length >= 1) && (resourceLists[0] != null))
            {
                countInstancesFound += resourceLists[0].getResources().length;
            }

            // The remaining resource lists are counted here. Reaching here with two or more lists
            // means there are no relationship lists.
            for (int i = 1; i < resourceLists.length; i++)
            {
                if (resourceLists[i] != null)
                {
                    countInstancesFound += resourceLists[i].getResources().length;
                }
            }

            if ((relationshipLists.length >= 1) && (relationshipLists[0] != null))
            {
                countInstancesFound += relationshipLists[0].getRelationships().length;
            }
        }
        if (logger.isLoggable(Level.INFO))
        {
            logger.info("!!!! insts found: "+countInstancesFound);
        }
        return countInstancesFound;
	}
	
	/**
	 * Has the runson relationship been made for MEP. This only matters if rich agent exists
	 * and the mep is an OperatingSystem.
	 * @param mep
	 * @param cachSvc
	 * @return true if not an operatingsystem or runsOn exists
	 */
	private boolean runsOnExists(IManageableElement mep, ResourceCachingService cachSvc)
	{
		try
		{
		    // A null target gives false. Any type other than OperatingSystem, ignoring case, gives
		    // true. An operating system gives true only when the cache has a runsOn reference to a
		    // ComputerSystem, and any exception gives false.
		    if (mep == null)
            {
		        logger.warning("mep passed into runsOnExists method is null");
		        return false;
            } else if (!mep.getResourceType().equalsIgnoreCase("OperatingSystem"))
			{
				return true;
			} 

			/* Target Resource is an OS, then confirm a runson relationship exists */
			ResourceReference rscRef = new ResourceReference("", mep.getGUID(), mep.getResourceType());
			ResourceReference[] refs = cachSvc.getRelatedReferences(rscRef, "runsOn", "ComputerSystem");
			if ((refs != null) && (refs.length > 0))
			{
				if (logger.isLoggable(Level.FINEST))
				{
				    logger.finest("runsOn relationship found for OS: " + mep);
				}
				return true;
			}
            if (logger.isLoggable(Level.WARNING))
            {
                logger.warning("runsOn relationship not found for OS: " + mep);
            }
            return false;

		} catch (Exception rce)
		{
			if (logger.isLoggable(Level.WARNING))
			{
			    logger.log(Level.WARNING, "exception caught looking up runsOn relationship for mep: " + mep, rce);
			}
			return false;
		}
	}

	/**
	 * Holds the values captured when integration ended and reports them to the collection service
	 * from a pool thread.
	 */
	private class IntegrationCompleteRunnable implements Runnable
	{
		final ResourceCollectionService service;

		final boolean success;

		final String key;

		final IManageableElement target;

		public IntegrationCompleteRunnable(ResourceCollectionService service, boolean success, String key,
				IManageableElement target)
		{
			this.service = service;
			this.success = success;
			this.key = key;
			this.target = target;
		}

		public void run()
		{
			try
			{
                String relatedGUID = null;
                // A related GUID is sought only for endpoint targets. An OperatingSystem target
                // looks for a Server over runsOn, and any other type looks for an OperatingSystem.
                // Only the first related component is used, and only if it is itself an endpoint;
                // otherwise RelatedId is sent as null.
                if (target instanceof IManageableEndpoint)
                {
                    List<String> relatedResList = new ArrayList<String>();
                    List<String> relationshipList = new ArrayList<String>();
                    if (target.getResourceType().equals("OperatingSystem"))
                    {
                        relatedResList.add("Server");
                    } else
                    {
                        relatedResList.add("OperatingSystem");
                    }
                    relationshipList.add("runsOn");
                    List<IManageableComponent> mcList = ((IManageableEndpoint)target).getRelatedComponents(relationshipList,
                            relatedResList);
                    if (!mcList.isEmpty())
                    {
                        if (mcList.get(0) instanceof IManageableEndpoint)
                        {
                            relatedGUID = mcList.get(0).getGUID();
                        }
                    }
                }
                ResourceCollectionScope integrationScope = new ResourceCollectionScope();
                ResourceCollectionConfigInfo integrationConfigInfo = new ResourceCollectionConfigInfo();
                // The scope carries only config properties: Success, Key (the criteria name),
                // TargetId, TargetType and RelatedId, which may be null.
                integrationConfigInfo.addProperty("Success", Boolean.valueOf(success), 15);
                integrationConfigInfo.addProperty("Key", key, 1);
                integrationConfigInfo.addProperty("TargetId", target.getGUID(), 1);
                integrationConfigInfo.addProperty("TargetType", target.getResourceType(), 1);
                integrationConfigInfo.addProperty("RelatedId", relatedGUID, 1);
                integrationScope.setResourceCollectionConfigInfo(integrationConfigInfo);
                // No caller waits for this task, so exceptions are logged at WARNING and not
                // rethrown.
                service.integrationComplete(integrationScope);
			} catch (Exception e)
			{
				logger.log(java.util.logging.Level.WARNING,
						"Caught exception calling integrationComplete in the Agent module", e);
			}
		}
	}
}
