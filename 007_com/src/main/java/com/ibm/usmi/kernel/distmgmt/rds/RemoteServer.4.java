package com.ibm.usmi.kernel.distmgmt.rds;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteServer
{
    
    /**
     * Unchecked, so it can pass out of sync and out of worker callables without being declared.
     */
    public static class RemoteServerException extends RuntimeException
    {
        private static final long serialVersionUID = -6194330668447693966L;

        public RemoteServerException(Throwable cause)
        {
            super(cause);
        }
   
        public RemoteServerException(String message)
        {
            super(message);
        }
        
        public RemoteServerException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }

    private static final Logger logger;
    /**
     * Static, so a single set records synced host MEP OIDs for every RemoteServer instance in the
     * process.
     */
    private static final Set<Long> syncedOids;

    private final IManageableEndpoint hostMep;
    private final long hostMepOid;

    private final AtomicBoolean performingSync = new AtomicBoolean(false);
    private ResourceCachingListener factoryListener;

    private static final Map<Long, RefMepOIDManager> refMepOIDManagers;
    private long dsLocalMEPRemoteOID;
    
    public void sync(final ResourceCachingListener listenerFactory)
    {
        final String methodName = "sync";
        if (logger.isLoggable(Level.FINER) )
        {
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "Before sync, synced oids are "+syncedOids);
        }

        if(TimeDeltaLogger.isEnabled("HMS") )
                TimeDeltaLogger.log("HMS","Starting execution of RemoteServer sync: "+hostMepOid);
        //Make sure that we perform only one sync operation per domain server
        if( performingSync.get() ){
            if( logger.isLoggable(Level.FINER)){
                logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Discarding duplicate Sync operation for domain server "+getHostMepOid());
            }
            return;
        }
        
        try {
            // The flag is cleared in the finally block, so an exception thrown during the sync
            // does not block later sync calls.
            performingSync.set(true);
        
            //Set the timeout to use with all calls to the domain server
            Property pingTime = hostMep.getProperty("Ping", ThreadContextService.getLocale());
            if(pingTime != null) {
                // The Ping property's value object is cast to Long, so any other type fails here
                // with a ClassCastException.
                setSyncTimeout((Long) pingTime.getValueObject());
            }

            // The first pass asks only for Guid, for every visible manageable endpoint. The full
            // property set is requested later, per batch, once all resource types are known.
            String query = "ElementType = 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' AND ( Hidden IS NULL OR Hidden = 'false' )";
            String[] basicProps= {"Guid"};

            final List<RemoteManagedResource> remoteSystemsWithDefaultProps = getManagedResources("System",
                    query, Arrays.asList(basicProps));
            
            if( logger.isLoggable(Level.FINER) ){
                logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Total number of systems under Domain Server"+ remoteSystemsWithDefaultProps.size());
            }
        
            List<List<ResourceInstance>> dataFromDomainServer  = new ArrayList<List<ResourceInstance>>();
            List<ResourceInstance> resourcesToAdd  = new ArrayList<ResourceInstance>();
            List<ResourceInstance> resourcesToUpdate  = new ArrayList<ResourceInstance>();
            List<ResourceInstance> oldResources = new ArrayList<ResourceInstance>();
            
            Set<String> requiredProperties = new HashSet<String>(RemoteServerUtils.getDefaultRemoteProperties());
            requiredProperties.addAll(RemoteServerUtils.getReqPropsForAllSystems());
        
            List<Long> remoteOIDs   = new ArrayList<Long>();
            List<String> guids      = new ArrayList<String>();
            List<String> resourceTypes      = new ArrayList<String>();
            String systemType       = null;
        
            // Do a first pass to get the properties common to all resource types, and build a list of resource types.
            // The query already filters out hidden objects at the domain server.
        
            for (RemoteManagedResource system : remoteSystemsWithDefaultProps)
            {       
                remoteOIDs.add(system.getOID());
                // Every Guid seen on the domain server is kept, so that local resources whose Guid
                // is no longer reported can be found and removed after the batches finish.
                guids.add((String)system.getProperty("Guid"));
                systemType     = system.getResourceType();
                if (!resourceTypes.contains(systemType))
                {
                    resourceTypes.add(systemType);
                    // Type-specific sync properties are merged into the request only the first
                    // time a resource type appears. Every batch then asks for the union over all
                    // types.
                    requiredProperties.addAll(RemoteServerUtils.getSyncProperties(systemType));
                }
            }
            
            // Second pass: fetch the properties of the remote systems in batches and write them to the local cache.
            List<Future<List<List<ResourceInstance>>>> futureList = new ArrayList<Future<List<List<ResourceInstance>>>>();
            List<Long> remoteOIDsSubSet = null;
            // Splits the OIDs into batches of at most 3000. For 7000 systems, (6999/3000)+1 = 3
            // batches: [0,3000), [3000,6000) and [6000,7000). With no systems, (-1/3000)+1 = 1, so
            // the loop still runs once and submits a collector for an empty sublist.
            for(int i=0; i<((remoteOIDs.size() -1)/3000) +1; i++){
                int startIndex = i*3000;
                // subList is a view backed by remoteOIDs. It stays usable in the worker threads
                // because remoteOIDs is not changed after this loop.
                remoteOIDsSubSet = remoteOIDs.subList(startIndex, Math.min(startIndex+3000,remoteOIDs.size()));
                if((remoteOIDsSubSet != null) && !(remoteOIDsSubSet.isEmpty()) )
                    if( logger.isLoggable(Level.FINER)){
                        logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"fetching data for "+remoteOIDsSubSet.size()+" resources, loop: "+i);
                }
                List<String> uniqueReqProps = new ArrayList<String>();
                // Each batch gets its own list copied from the property set, so collectors running
                // in parallel never share a collection.
                uniqueReqProps.addAll(requiredProperties);
                DomainServerDataCollector dataCollector = new DomainServerDataCollector(remoteOIDsSubSet, uniqueReqProps);
                futureList.add(getRemSerThreadPool().submit(dataCollector, "HMS-sync-DomainServerDataCollector", 5));
            }
        
            if( logger.isLoggable(Level.FINEST)){
                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"total tasks:"+futureList
.size());
                }
            for (Future<List<List<ResourceInstance>>> future : futureList){
                try {
                    // Each batch is waited on for up to one hour. An interrupted, failed or
                    // timed-out batch is only logged, its systems are left out of the
                    // notifications below, and the sync carries on with the remaining batches.
                    dataFromDomainServer = future.get(1, TimeUnit.HOURS);
                    // The indexes follow the order in which updateRemoteSystems builds its result:
                    // 0 holds added resources, 1 updated ones and 2 the previous versions of the
                    // updated ones.
                    resourcesToAdd.addAll(dataFromDomainServer.get(0));
                    resourcesToUpdate.addAll(dataFromDomainServer.get(1));
                    oldResources.addAll(dataFromDomainServer.get(2));
                } catch (InterruptedException e) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "InterruptedException while getting data from domain server");
                } catch (ExecutionException e) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "ExecutionException while getting data from domain server");
                } catch (TimeoutException e) {
                    logger.logp(Level.WARNING, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "TimeoutException while getting data from domain server");
                }   
            }
        
            try {
                updateDomainServer();
        
                final ResourceCachingService rcs = getRCService();
                
                //Get the resource references of resource instances which client has deleted
                List<ResourceReference> deletedRefs = getDeletedResourceReferences(guids);
                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Deleting "+deletedRefs.size()+" resources");
                rcs.removeResources(deletedRefs.toArray(new ResourceReference[0]));
        
                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"Done mucking with the db");
                
                //Notify listeners for changes
                if(logger.isLoggable(Level.FINER)){
                    logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName, "number of resourcesToAdd: "+resourcesToAdd.size());
                    logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName, "number of resourcesToUpdate: "+resourcesToUpdate.size());
                }
                if( logger.isLoggable(Level.FINEST)){
                    for(ResourceInstance resource : resourcesToAdd){
                        logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"resourcesToAdd: "+resource.getResourceId() );
                    }
                    for(ResourceInstance resource : resourcesToUpdate){
                        logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"resourcesToUpdate: "+resource.getResourceId() );
                    }
                }
                
                factoryListener = listenerFactory;
                factoryListener.resourcesAdded(resourcesToAdd.toArray(new ResourceInstance[0]));
                // resourcesChanged is called only when both the old and the updated lists are
                // non-empty. resourcesAdded is always called, even with an empty array.
                if(!oldResources.isEmpty() &&!resourcesToUpdate.isEmpty( )){
                    factoryListener.resourcesChanged(oldResources.toArray(new ResourceInstance[0]), resourcesToUpdate.toArray(new ResourceInstance[0]));
                }
            } catch (MessageException e) {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "MessageException in RemoteServer sync", e);
                // Either failure is rethrown unchecked. The synced-OID set and the reference MEP
                // OID manager are then left unchanged, and no sync notification is sent.
                throw new RemoteServerException(e);
            } catch (ResourceCachingException e) {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", methodName, "ResourceCachingException in RemoteServer sync", e);
                throw new RemoteServerException(e);
            }
        
            //Track the domain server that just completed its initial sync
            synchronized(syncedOids) {
                syncedOids.add(hostMepOid);
            }

            //Create or resync the reference MEP OID manager of this domain server, then notify listeners
            RefMepOIDManager refMepOIDManager = refMepOIDManagers.get(hostMepOid);
            if(refMepOIDManager == null){
                refMepOIDManager = new RefMepOIDManager(hostMepOid);
                synchronized(refMepOIDManagers) {
                    refMepOIDManagers.put(hostMepOid, refMepOIDManager);
                }
            } else {
                refMepOIDManager.syncOIDMap();
            }
            
            // Listeners are notified only after the synced-OID set and the manager map have been
            // updated for this domain server.
            notifySyncPerformed();
        }
        finally {
            performingSync.set(false);
        }
        // This completion entry is written only when the sync returns normally. An exception skips
        // it.
        if(TimeDeltaLogger.isEnabled("HMS") )
            TimeDeltaLogger.log("HMS","Completed execution of RemoteServer sync: "+hostMepOid);
        
        if (logger.isLoggable(Level.FINER) )
        {
            logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName, "After sync, synced oids are "+syncedOids);
            logger.exiting(RemoteServer.class.getName(), methodName);
        }
    }
    
    /**
     * Re-registers subscriptions against JMS topics for receiving system add/delete/change and events.
     */
    private void reRegisterJMSSubscriptions()
    {
        registerSystemListener();
        registerEventListener();
    }


    
    
    /**
     * Fetches the full properties for one batch, sorts the systems into add and update lists, and
     * writes both lists to the local cache. It returns three lists in a fixed order: added,
     * updated, previous versions of the updated.
     */
    private List<List<ResourceInstance>> updateRemoteSystems(List<Long> remoteOIDsSubSet, List<String>requiredProperties){
        final String methodName = "updateRemoteSystems";
        if (logger.isLoggable(Level.FINER)){
            logger.entering("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems");
        }        
            List<RemoteManagedResource> remoteSystems = getManagedResourcesByOID("System", remoteOIDsSubSet, requiredProperties);
        try {
            final ResourceCachingService rcs = getRCService();
        
            List<ResourceInstance> resourcesToAdd=new ArrayList<ResourceInstance>();
            List<ResourceInstance> resourcesToUpdate=new ArrayList<ResourceInstance>();
            List<ResourceInstance> oldResources = new ArrayList<ResourceInstance>();
            
            for(RemoteManagedResource system : remoteSystems){
                String guid = (String)system.getProperty("Guid");
                if(logger.isLoggable(Level.FINEST) )
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"guid: "+guid);
                List<Long> oidSharingGuid = getOIDsForThisGuid(system, guid);
                if(logger.isLoggable(Level.FINEST) && (oidSharingGuid!=null)){
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"oidSharingGuid Size "+oidSharingGuid.size());
                    for(Long oid : oidSharingGuid){
                        logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",methodName,"oid - "+oid);
                    }
                }
                
                boolean refMEPGuidExists = false;
                boolean nonRefMEPGuidExists = false;
                // Only the first local OID that shares the Guid decides whether the match counts
                // as a reference MEP or a non-reference MEP.
                if(!oidSharingGuid.isEmpty()){                    
                            if(getMEService().isReferenceMep(oidSharingGuid.get(0))){
                                refMEPGuidExists = true;
                            } else {
                                nonRefMEPGuidExists = true;
                            }
                }
                if( logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems", "nonRefMEPGuidExists: "+ " "+nonRefMEPGuidExists);
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "refMEPGuidExists: "+refMEPGuidExists);
                }
                boolean isHostRefMep = false;
                if(nonRefMEPGuidExists){
                    // isHostMep is consulted only when the Guid already belongs to a non-reference
                    // MEP. Otherwise the system is never treated as the host MEP.
                    isHostRefMep = isHostMep(guid,oidSharingGuid.get(0));
                }
                
                //Guid check for each system: if a non-reference MEP with the same guid is already present, ignore it
                //unless it is the host MEP of this domain server.
                if (!nonRefMEPGuidExists||isHostRefMep) {
                                           
                    ResourceInstance resourceInstance = createResourceInstance(system,isHostRefMep);
                    if(resourceInstance != null){
                        ResourceInstance hostRefMEP = null;
                        if(isHostRefMep){                            
                            // Records the remote OID under which this domain server reports its
                            // own local MEP.
                            dsLocalMEPRemoteOID = system.getOID();                                         
                            // Finds a reference MEP already cached for this system under this
                            // domain server. For remote OID 42 and host OID 7 the query reads
                            // "RemoteOID == 42 && RemoteServer == 7".
                            String queryString = "RemoteOID" + " == " + system.getOID() + " && " + "RemoteServer" +" == " + hostMepOid;
                            if (logger.isLoggable(Level.FINEST))   
                                logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "queryString: " + queryString);
                            ResourceListCriteria criteria = new ResourceListCriteria("System", null, queryString);
                            ResourceInstance[] ris = rcs.getResources(criteria);
                            if(ris != null && ris.length != 0 && ris[0] != null ){
                                hostRefMEP = ris[0];
                            }
                        }
                        if(refMEPGuidExists){
                            //Check the System under which Guid is created in local DB, ignore if that is different from current DS oid
                            ResourceListCriteria criteria = new ResourceListCriteria("System", null, "Guid" + " == " + "\'"+guid+"\'");
                            ResourceInstance[] ris = rcs.getResources(criteria);
                            if(ris != null && ris.length != 0 && ris[0] != null ){
                                // The RemoteServer property holds the owning domain server's OID
                                // as a decimal string. Long.valueOf throws NumberFormatException
                                // on any other text.
                                String owningDSOID = ((ResourceInstance)ris[0]).getProperty("RemoteServer").getValue();
                                if(Long.valueOf(owningDSOID).longValue() != hostMepOid){
                                    if(logger.isLoggable(Level.FINE)) {
                                        logger.logp(Level.FINE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",
                                                "updateRemoteSystems", "Reference MEP for "
                                                + guid
                                                + " is already created under different domainServer: " + 
                                                owningDSOID);
                                    }
                                    // A reference MEP already owned by another domain server is
                                    // skipped entirely. It is neither added nor updated from this
                                    // server.
                                    continue;
                                }
                                
                                //Track reimported and already imported systems separately
                                oldResources.add(((ResourceInstance)ris[0]));
                            }
                            // A system whose Guid matches a reference MEP is always treated as an
                            // update, even when no cached instance was found to add to
                            // oldResources.
                            resourcesToUpdate.add(resourceInstance);
                        } else {
                            if(hostRefMEP != null){
                                oldResources.add(((ResourceInstance)hostRefMEP));
                                resourcesToUpdate.add(resourceInstance);
                            } else {
                                resourcesToAdd.add(resourceInstance);
                            }
                        }
                    } else {
                        if( logger.isLoggable(Level.WARNING)){
                            logger.logp(Level.WARNING,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems", "ResourceInstance is NULL");
                        }
                    }
                } else {
                    if( logger.isLoggable(Level.FINEST)){
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems","Aborting RI creation for "+guid+" as system has same guid");
                    }
                }
            }
               
            List<ResourceInstance> resourceInstances = new ArrayList<ResourceInstance>(remoteSystems.size());
            resourceInstances.addAll(resourcesToAdd);
            resourceInstances.addAll(resourcesToUpdate);
            
            if( logger.isLoggable(Level.FINER) ){
                logger.logp(Level.FINER,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer",  "updateRemoteSystems","Changing "+resourceInstances.size()+" resources");
            }
            // Added and updated instances are written in a single changeResources call, before
            // sync notifies any listener.
            rcs.changeResources(resourceInstances.toArray(new ResourceInstance[0]));
            List<List<ResourceInstance>> listToReturn = new ArrayList<List<ResourceInstance>>();
            listToReturn.add(resourcesToAdd);
            listToReturn.add(resourcesToUpdate);
            listToReturn.add(oldResources);
            if(logger.isLoggable(Level.FINER)) {
                logger.exiting("com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "returning from updateRemoteSystems, listToReturn size: "+ listToReturn.size());
            }

            return listToReturn;
        } catch( ResourceCollectionException e){
            logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "ResourceCollectionException in RemoteServer sync", e);
            throw new RemoteServerException(e);
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.distmgmt.rds.RemoteServer", "updateRemoteSystems", "ResourceCachingException in RemoteServer sync", e);
            throw new RemoteServerException(e);
        }
    }
    
    /**
     * Runs one SyncListener callback, applying the captured thread context to the thread that runs
     * it. The reference MEP OIDs are set only by the second constructor and are read only by the
     * REFMEP_ADDED and REFMEP_REMOVED cases.
     */
    private class InvokeListener implements java.lang.Runnable
    {
        RemoteServer remoteServer = null;
        SyncListener syncListener = null;
        SyncListener.SyncType syncType = null;
        long refMepRemoteOID, refMepLocalOID;
        IThreadContext threadContext = null;
        
        InvokeListener(RemoteServer remoteServer, SyncListener listener, SyncListener.SyncType syncType, IThreadContext thrdCntxt)
        {
            this.remoteServer   = remoteServer;
            this.syncListener   = listener;
            this.syncType       = syncType;
            this.threadContext  = thrdCntxt; 
        }

        InvokeListener(RemoteServer remoteServer, SyncListener listener, SyncListener.SyncType syncType, long refMepLocalOID, long refMepRemoteOID, IThreadContext thrdCntxt)
        {
            this.remoteServer   = remoteServer;
            this.syncListener   = listener;
            this.syncType       = syncType;
            this.refMepLocalOID = refMepLocalOID;
            this.refMepRemoteOID= refMepRemoteOID;
            this.threadContext  = thrdCntxt; 
            
        }
        
        public void run()
        {
            // The context is applied before the callback so that the listener runs with the
            // caller's context rather than the pool thread's.
            ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
            if(logger.isLoggable(Level.FINEST)) {
                IThreadContext context = ThreadContextService.getCurrent();
                if (context == null) {
                    logger.logp(Level.FINEST,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer","InvokeListeners.run", "ThreadContext is null in InvokeListeners.run");
                }
            }
            switch(syncType){
            case SYNC:                
                syncListener.syncPerformed(remoteServer);
                break;
            case UNSYNC:
                syncListener.unSyncPerformed(remoteServer);                
                break;
            case REFMEP_ADDED:
                syncListener.refMEPAdded(remoteServer,refMepLocalOID, refMepRemoteOID);
                break;
            case REFMEP_REMOVED:
                syncListener.refMEPRemoved(remoteServer,refMepLocalOID, refMepRemoteOID);
                break;
            default:
                logger.logp(Level.WARNING,"com.ibm.usmi.kernel.distmgmt.rds.RemoteServer","InvokeListeners.run", "Unsupported synclistener sync type passed.");
            }
        }
    }


    /**
     * This private inner class is used to fetch data(ResourceInstance) from DomainServer using ExecutorService
     *
     */
    
    private final class DomainServerDataCollector implements Callable<List<List<ResourceInstance>>>{
        private List<Long> remoteOIDsSubSet;
        private List<String> requiredProperties;

        public DomainServerDataCollector(List<Long> remoteOIDsSubSet, List<String> requiredProperties) {
            super();
            this.remoteOIDsSubSet = remoteOIDsSubSet;
            this.requiredProperties = requiredProperties;
        }
        
        /**
         * Any exception from updateRemoteSystems reaches sync as an ExecutionException, where it
         * is logged and that batch's results are dropped.
         */
        public List<List<ResourceInstance>> call() throws Exception {
            return updateRemoteSystems(remoteOIDsSubSet, requiredProperties);
        }
    }
}
