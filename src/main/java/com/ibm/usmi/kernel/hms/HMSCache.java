package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RefMepOIDManager;
import com.ibm.usmi.kernel.hms.IHMSSyncListener.SyncType;
import com.ibm.usmi.kernel.hms.group.HMSDefaultGroups;
import com.ibm.usmi.kernel.hms.status.RemoteStatus;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds in-memory information.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class HMSCache
    {
    private static final String CLASSNAME = HMSCache.class.getName();

    /**
     * A single static logger is shared by every static method and by InvokeListener tasks.
     */
    private static Logger logger = HMSLogger.getInstance();
    /**
     * Set containing OIDs of the synced source systems.
     */
    private static final Set<Long> syncedOids = Collections.synchronizedSet(new HashSet<Long>());

    /**
     * List of global sync listeners.
     */
    private static final Set<IHMSSyncListener> syncListeners =
        Collections.synchronizedSet(new LinkedHashSet<IHMSSyncListener>());
    
    /**
     * List of hms enablement listeners.
     */
    private static final Set<IHMSEnablementListener> hmsEnablementListeners =
        Collections.synchronizedSet(new LinkedHashSet<IHMSEnablementListener>());
    
    /**
     * Map with remote server OID as key and corresponding RemoteStatus object as the value.
     */
    private static final Map<Long, RemoteStatus> remoteStatusManagers =
        Collections.synchronizedMap(new HashMap<Long, RemoteStatus>());

    /**
     * Map with remote server OID as key and corresponding RefMepOIDManager object as the value.
     */
    private static final Map<Long, RefMepOIDManager> refMepOIDManagers =
        Collections.synchronizedMap(new HashMap<Long, RefMepOIDManager>());
    
    /**
     * Map containing the default groups for remote systems.
     */
    private static final Map<Long, HMSDefaultGroups> dsDefaultGroups =
        Collections.synchronizedMap(new HashMap<Long, HMSDefaultGroups>());

    /**
     * Map which caches the server access information corresponding to ManageableEndpoint.
     */
    private static final Map<IManageableEndpoint, String> accessInfoCache =
        Collections.synchronizedMap(new WeakHashMap<IManageableEndpoint, String>());

    /**
     * Map which caches the server sso access information corresponding to ManageableEndpoint.
     */
    private static final Map<IManageableEndpoint, String> ssoAccessInfoCache =
        Collections.synchronizedMap(new WeakHashMap<IManageableEndpoint, String>());

    /**
     * Map which caches the System Access Point corresponding to ManageableEndpoint.
     */
    private static final Map<IManageableEndpoint, ResourceInstance> rdsSAPCache =
        Collections.synchronizedMap(new WeakHashMap<IManageableEndpoint, ResourceInstance>());
    
    /**
     * Map of remote server maps corresponding to DS it is being administered by.
     */
    private static final Map<IManageableEndpoint, Map<String, RemoteServer>> serverCache =
        Collections.synchronizedMap(new HashMap<IManageableEndpoint, Map<String, RemoteServer>>());

    /**
     * Get all synced DS.
     * @return <code>Set</code> containing oid of all the synced domain servers.
     */
    public static Set<Long> getAllSyncedDS()
        {
        // This returns the live synchronized set, not a copy. Changes made through it alter the
        // sync state, and iterating it requires synchronizing on the returned set.
        return syncedOids;
        }

    /**
     * Check if the DS with physicalRSOID param is synced.
     * @param physicalRSOID      - oid of the local physicalremote server
     * @return <code>Boolean</code> true if synced, else false
     */
    public static boolean getDSSyncState(Long physicalRSOID)
        {
        return syncedOids.contains(physicalRSOID);
        }

    /**
     * Set the state of the system to synced/not synced 
     * @param physicalRSOID  oid of the local physical remote system.
     * @param state          the boolean to set the inmem state.
     */
    public static void setDSSyncState(Long physicalRSOID, boolean state)
        {
        // Both add and remove are idempotent, so repeating the same state has no further effect.
        if (state)
            syncedOids.add(physicalRSOID);
        else
            syncedOids.remove(physicalRSOID);
        }

    /**
     * Gets the registered RemoteStatus for the remote system with rsOid.
     * @param rsOid remote server for which the remote status manager need to be fetched
     * @return <code>RemoteStatus</code> remote status manager object corresponding to rsOid 
     *         or null if not already registered.
     */
    public static RemoteStatus getRemoteStatus(Long rsOid)
        {
        return remoteStatusManagers.get(rsOid);
        }

    /**
     * Set the remote status manager object corresponding to rsOid.
     * @param rsOid remote server for which the remote status manager is set
     * @param rsStatus remote status manager registered for the above remote server. 
     */
    public static void setRemoteStatus(Long rsOid, RemoteStatus rsStatus)
        {
        // An existing RemoteStatus for the same OID is replaced without notice.
        remoteStatusManagers.put(rsOid, rsStatus);
        }
    
    /**
     * Removes the remote status manager object corresponding to rsOid. 
     * @param rsOid oid of the remote server
     */
    public static void removeRemoteStatus(Long rsOid)
        {
        remoteStatusManagers.remove(rsOid);
        }

    /**
     * Gets the registered RefMepOIDManager for the remote system with remoteSystemOID.
     * @param remoteSystemOID remote server for which the ref mep manager need to be fetched
     * @return <code>RefMepOIDManager</code> ref mep manager object corresponding to remoteSystemOID 
     *         or null if not already registered.
     */
    public static RefMepOIDManager getRefMepOIDManager(Long remoteSystemOID)
        {
        return refMepOIDManagers.get(remoteSystemOID);
        }

    /**
     * Set the ref mep manager object corresponding to remoteSystemOID.
     * @param remoteSystemOID remote server for which the ref mep manager is set
     * @param refmeps ref mep manager registered for the above remote server. 
     */
    public static void setRefMepOIDManager(Long remoteSystemOID, RefMepOIDManager refmeps)
        {
        refMepOIDManagers.put(remoteSystemOID, refmeps);
        }
    
    /**
     * Removes the ref mep manager object corresponding to remoteSystemOID. 
     * @param remoteSystemOID oid of the remote server
     */
    public static void removeRefMepOIDManager(Long remoteSystemOID)
        {
        refMepOIDManagers.remove(remoteSystemOID);
        }

    /**
     * Gets the HMSDefaultGroups corresponding to rsOid.  
     * @param rsOid
     * @return the HMSDefaultGroups object.
     */
    public static HMSDefaultGroups getDSDefaultGroups(Long rsOid)
        {
        return dsDefaultGroups.get(rsOid);
        }

    /**
     * Sets the HMSDefaultGroups corresponding to rsOid.  
     * @param rsOid
     * @param defGroups the HMSDefaultGroups object.
     */
    public static void setDSDefaultGroups(Long rsOid, HMSDefaultGroups defGroups)
        {
        dsDefaultGroups.put(rsOid, defGroups);
        }
    /**
     * This method clears the HMSDefaultGroups corresponding to rsOid.  
     * @param rsOid
     */
    public static void removeDSDefaultGroups(Long rsOid)
        {
        dsDefaultGroups.remove(rsOid);
        }
  
    /**
     * Returns the DS's access info.
     * @param ds the local remote server.
     * @return the access info.
     */
    public static String getAccessInfo(IManageableEndpoint ds)
        {
        // This cache is a WeakHashMap, so an entry can disappear once the endpoint is no longer
        // strongly referenced elsewhere. A null result can mean either never set or already
        // collected.
        return accessInfoCache.get(ds);
        }
    /**
     * Add DS's access info to the cache.
     */
    public static void setAccessInfo(IManageableEndpoint ds, String accessInfo)
        {
         accessInfoCache.put(ds, accessInfo);
        }
    /**
     * Removes DS's access info from the cache.
     * @param  ds the local remote server.
     */
    public static void removeAccessInfo(IManageableEndpoint ds)
        {
        accessInfoCache.remove(ds);  
        }
    /**
     * Clear all access info from the map
     */
    public static void clearAccessInfoCache()
        {
        accessInfoCache.clear();  
        }
    
    
    /**
     * Returns the DS's sso access info.
     * @param ds the local remote server.
     * @return the sso access info.
     */
    public static String getSSOAccessInfo(IManageableEndpoint ds)
        {
        return ssoAccessInfoCache.get(ds);
        }
    /**
     * Add DS's sso access info to the cache.
     * @param ssoAccessInfo Xml string representation of the SSO access info. 
     */
    public static void setSSOAccessInfo(IManageableEndpoint ds, String ssoAccessInfo)
        {
         ssoAccessInfoCache.put(ds, ssoAccessInfo);
        }
    /**
     * Removes DS's sso access info from the cache.
     * @param  ds the local remote server.
     */
    public static void removeSSOAccessInfo(IManageableEndpoint ds)
        {
        ssoAccessInfoCache.remove(ds);  
        }
    /**
     * Removes all DS sso access info from the cache.
     */
    public static void clearSSOAccessInfoCache()
        {
        ssoAccessInfoCache.clear();  
        }
    
    
    /**
     * Returns the DS's System Access Point.
     * @param ds the local remote server.
     * @return the Resource Instance corresponding to DS's SAP.
     */
    public static ResourceInstance getSAP(IManageableEndpoint ds)
        {
        return rdsSAPCache.get(ds);
        }
    /**
     * Add DS's SAP to the cache.
     * @param ds the local remote server
     * @param sap the ResourceInstance corresponding to the SAP
     */
    public static void setSAP(IManageableEndpoint ds, ResourceInstance sap)
        {
         // Like the access info caches, SAP entries are weakly keyed and vanish along with their
         // endpoint.
         rdsSAPCache.put(ds, sap);
        }

    /**
     * Removes DS's SAP from the cache.
     * @param  ds the local remote server.
     */
    public static void removeSAP(IManageableEndpoint ds)
        {
        rdsSAPCache.remove(ds);  
        }
    /**
     * Removes all DS SAPs from the cache.
     */
    public static void clearSAPCache()
        {
        rdsSAPCache.clear();  
        }
    
    
    
    
    /**
     * Gets the remote servers map administered by ds.
     * @param ds the domain server
     * @return the map of remote servers, or null if none
     */
    public static Map<String, RemoteServer> getRemoteServersMap(IManageableEndpoint ds)
        {
        // The returned map is the synchronized wrapper stored by setRemoteServersMap. Callers
        // iterating it must synchronize on it.
        return serverCache.get(ds);
        }

    /**
     * Sets the remote servers map administered by ds in the cache.<br>
     * Note: The map is stored wrapped as a synchronized map.
     * @param ds the domain server
     * @param remoteServers the map of remote servers.
     */
    public static void setRemoteServersMap(IManageableEndpoint ds,  Map<String, RemoteServer> remoteServers)
        {
        // The wrapper is a view over the caller's map, so later changes made through the original
        // map still show up here, just without the wrapper's locking. serverCache itself holds
        // strong keys, so entries stay until they are removed or cleared.
        serverCache.put(ds, Collections.synchronizedMap(remoteServers));
        }

    /**
     * This method clears the remote servers map corresponding to ds.  
     * @param ds the domain server
     */
    public static void removeRemoteServersMap(IManageableEndpoint ds)
        {
        serverCache.remove(ds);
        }
    
    /**
     * Empties the Cache Map and disables hierarchical management if it is enabled.
     */
    public static void clearRemoteServersCache()
        {
        // The cache is emptied before hierarchical management is disabled.
        serverCache.clear();
        if(HMSService.isHMSEnabled())
            HMSService.disableHierarchicalManagement();
        }

    /**
     * Get all requested Domain Remote Systems.
     */
    public static Collection<IManageableEndpoint> getAllDomainServers()
        {
        // This is a live key view of serverCache, so later puts and removes show through it, and
        // removing from it removes the entry.
        return serverCache.keySet();
        }
    
    /**
     * Get Remote Systems associated with the administrative RDS.
     * @param ds 
     */
    public static Collection<RemoteServer> getRemoteServers(IManageableEndpoint ds)
        {
        // A fresh set is returned, so it is empty rather than null when ds has no map, and callers
        // may change it freely.
        Collection<RemoteServer> remoteServers = new HashSet<RemoteServer>();
        Map<String, RemoteServer> remoteServersMap = getRemoteServersMap(ds);
        if(remoteServersMap != null)
            remoteServers.addAll(remoteServersMap.values());

        return remoteServers;
        }

    /**
     * Get All Remote Systems registered with all the Requested Domain servers
     */
    public static Collection<RemoteServer> getAllRemoteServers()
        {
        // Servers from all domain servers are merged into one set, so duplicates collapse
        // according to RemoteServer equals.
        Set<RemoteServer> remoteServers = new HashSet<RemoteServer>();
        Collection<Map<String, RemoteServer>> remoteServersMaps = serverCache.values();
        if(remoteServersMaps != null)
            {
            Iterator<Map<String, RemoteServer>> i = remoteServersMaps.iterator(); 
            Map<String, RemoteServer> remoteServerMap = null;
            while(i.hasNext())
                {
                remoteServerMap = i.next();
                if(remoteServerMap != null)
                    remoteServers.addAll(remoteServerMap.values());
                }
            }
        return remoteServers;
        }

    /**
     * Method to register the global sync listeners.
     * @param listener - the global listener to register.
     */
    public static boolean registerSyncListener(IHMSSyncListener listener)
        {
        // The result is false when the listener is already registered. The LinkedHashSet keeps
        // registration order.
        return syncListeners.add(listener);
        }

    /**
     * Method to unregister the global sync listeners.
     * @param listener
     */
    public static boolean unRegisterSyncListener(IHMSSyncListener listener)
        {
        return syncListeners.remove(listener);
        }

    /**
     * The result is false when the listener is already registered.
     */
    public static boolean registerHMSEnablementListener(IHMSEnablementListener listener)
        {
        return hmsEnablementListeners.add(listener);
        }
    public static boolean unRegisterHMSEnablementListener(IHMSEnablementListener listener)
        {
        return hmsEnablementListeners.remove(listener);
        }
    /**
     * Notifies the sync listeners on the remote server's thread pool.
     * The listeners are invoked from a copy of the listener list, so changes
     * made to the listener list by the listeners do not affect this notification.
     * @param rs the remote server for which the sync is done.
     * @param synctype the type of sync performed.
     */
    public static void notifySyncListeners(RemoteServer rs, SyncType synctype)
        {
        // Copying through the synchronized set's toArray takes the snapshot under its lock.
        // Listeners added or removed during notification affect only later notifications.
        Collection<IHMSSyncListener> listeners = new ArrayList<IHMSSyncListener>(syncListeners);
        if(!listeners.isEmpty())
            {
            for(IHMSSyncListener listener : listeners)
                {
                // The caller's thread context is captured here and applied on the pool thread in
                // run.
                InvokeListener invListener = new InvokeListener(rs, listener,
                                                                synctype, ThreadContextService.getCurrent());
                // Each listener runs as a separate task on the remote server's pool, so listeners
                // can run concurrently and the order in which they finish is not fixed.
                rs.getThreadPool().execute(invListener, "notifySyncListeners",
                                           5);
                }
            }
        }
    /**
     * Same as notifySyncListeners, but each task also carries the local and remote ref MEP OIDs
     * for REFMEP_ADDED and REFMEP_REMOVED.
     */
    public static void notifyRefMepSyncListeners(RemoteServer rs, SyncType synctype, long refMEPLocalOID, long refMEPRemoteOID)
        {
        Collection<IHMSSyncListener> listeners = new ArrayList<IHMSSyncListener>(syncListeners);
        if(!listeners.isEmpty())
            {
            for(IHMSSyncListener listener : listeners)
                {
                InvokeListener invListener = new InvokeListener(rs, listener,
                                                                synctype,refMEPLocalOID,refMEPRemoteOID, ThreadContextService.getCurrent());
                rs.getThreadPool().execute(invListener, "notifySyncListeners",
                                           5);
                }
            }
        }



    /**
     * Notifies the enablement listeners of a mode change:
     * 1 global mode enabled, 2 global mode disabled, 3 embedded mode enabled, 4 embedded mode disabled.
     */
    public static void notifyHMSEnablementListeners(int modeChanged)
        {
        // Unlike sync listeners, enablement listeners are called synchronously on the caller's
        // thread, in registration order. Any mode value other than 1 through 4 is ignored.
        Collection<IHMSEnablementListener> listeners = new ArrayList<IHMSEnablementListener>(hmsEnablementListeners);
        if(!listeners.isEmpty())
            {
            for(IHMSEnablementListener listener : listeners)
                {
                switch(modeChanged)
                    {
                    case 1:
                        listener.globalModeEnabled();
                        break;
                    case 3:
                        listener.embeddedModeEnabled();
                        break;
                    case 2:
                        listener.globalModeDisabled();
                        break;
                    case 4:
                        listener.embeddedModeDisabled();
                        break;
                    default:    //no-op  
                           
                    }
                }
            }
        }
    /*
     * Inner class for the Thread which invokes all the registered listeners
     */
    private static class InvokeListener implements Runnable
        {
        RemoteServer remoteServer = null;

        IHMSSyncListener syncListener = null;

        SyncType syncType = null;
        
        long refMepRemoteOID;
        
        long refMepLocalOID;

        IThreadContext threadContext = null;

        /**
         * This constructor leaves both ref MEP OIDs at 0; they are only read for the REFMEP sync
         * types.
         */
        InvokeListener(RemoteServer remoteServer, IHMSSyncListener listener, SyncType syncType,
                       IThreadContext thrdCntxt)
            {
            this.remoteServer = remoteServer;
            syncListener = listener;
            this.syncType = syncType;
            this.threadContext = thrdCntxt;
            }
        
        
        InvokeListener(RemoteServer remoteServer, IHMSSyncListener listener, SyncType syncType, long refMepLocalOID, long refMepRemoteOID, IThreadContext thrdCntxt)
            {
            this.remoteServer = remoteServer;
            syncListener = listener;
            this.syncType = syncType;
            this.refMepLocalOID = refMepLocalOID;
            this.refMepRemoteOID = refMepRemoteOID;
            this.threadContext = thrdCntxt;
            }


        public void run()
            {
            // The context must be applied before the listener is called, so the listener sees the
            // notifier's context rather than the pool thread's own.
            ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);

            // The current context is only fetched to check for null while FINEST tracing is on.
            if (logger.isLoggable(Level.FINEST))
                {
                IThreadContext context = ThreadContextService.getCurrent();
                if (context == null)
                    logger.logp(Level.FINEST, CLASSNAME, "InvokeListeners.run", "ThreadContext is null in InvokeListeners.run");           
                }
            switch (syncType)
                {
                case SYNC:
                    syncListener.syncPerformed(remoteServer);
                    break;

                case UNSYNC:
                    syncListener.unSyncPerformed(remoteServer);
                    break;
                
                case REFMEP_ADDED:
                    syncListener.refMEPAdded(remoteServer, refMepLocalOID, refMepRemoteOID );
                    break;

                case REFMEP_REMOVED:
                    syncListener.refMEPRemoved(remoteServer, refMepLocalOID, refMepRemoteOID);
                    break;

                // An unrecognised sync type calls no listener and is only logged as a warning.
                default:
                    logger.logp(Level.WARNING, CLASSNAME, "InvokeListeners.run",
                                "Unsupported synclistener sync type passed.");
                }
            }
        }
    }
