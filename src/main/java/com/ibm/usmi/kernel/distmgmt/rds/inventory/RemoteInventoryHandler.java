package com.ibm.usmi.kernel.distmgmt.rds.inventory;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This class is responsible for the remote inventory discovery.
 *
 */


@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public final class RemoteInventoryHandler {
    private static final String CLASSNAME = RemoteInventoryHandler.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    private static RemoteInventoryHandler remInvHandler = null;
    /**
     * Created once when the class loads, with argument 5; within this class it is only returned by
     * the getter.
     */
    private static ManagedThreadPoolExecutor remoteInventoryThreadPool = new ManagedThreadPoolExecutor(5);
    
    private RemoteInventoryHandler() {        
    }

    /**
     * Returns an instance of the RemoteInventoryHandler.
     * 
     * @return an instance of the RemoteInventoryHandler.
     */
    public static RemoteInventoryHandler getInstance() {
        String methodName = "getInstance";
        
        // Check and create run under the class lock so concurrent first calls share one instance;
        // once set, the field is never reset.
        synchronized (RemoteInventoryHandler.class) {
            if (remInvHandler == null) {                
                if (LOGGER.isLoggable (Level.FINE)) {
                    LOGGER.logp (Level.FINE, CLASSNAME, methodName, "Creating an instance of RemoteInventoryHandler");
                }
                remInvHandler = new RemoteInventoryHandler();                
            }
        }
        return remInvHandler;
    }
    
    /**
     * Returns the thread pool used by the inventory handler for syncing remote servers
     * 
     * @return the thread pool used by the inventory handler for syncing remote servers
     */
    public static ManagedThreadPoolExecutor getRemoteInventoryThreadPool() {
        return remoteInventoryThreadPool;
    }
    
    /**
     * Syncs the inventory of all reference meps that belong to the given domain server.
     * @param oid the Domain Server ID i.e dsOid
     * @param discoveryID
     * @param listener extended discovery status listener
     * @return true if a sync was invoked for at least one existing remote server
     */
    public boolean syncInventoryForDomainServer (Long oid, String discoveryID, IExtendedDiscoveryStatusListener listener) {
        
        String methodName = "syncInventoryForOID";
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName, oid);
        }
        
        /**
         * remoteoid_localGuidMap - holds the remote mep_oid - mep GUID on local server
         * remser_restypeRemoteOIDMap - remoteserver oid  map to restypesRemoteOIDs map 
         * restypesRemoteOIDs map is resource type mapped to a list of remote oids of that resource type 
         */
        Map<Long,String> remoteoid_localGuidMap = new ConcurrentHashMap<Long,String>();
        // Both maps are ConcurrentHashMap, which accepts no null key or value; every key and value
        // put into them must be non-null.
        Map<Long,Map<String,List<Long>>> remser_restypeRemoteOIDMap = new ConcurrentHashMap<Long, Map<String,List<Long>>>();

        //first get list of ref oids for this domain server
        List <?> results = getRefMepForDomainServer(oid);
        //get oid details of these meps -> use the result obtained
        processResults(remoteoid_localGuidMap, remser_restypeRemoteOIDMap, results);
        
        // With no reference mep rows this returns false; unlike the mep and group entry points, no
        // HMS, server or definition file check runs first.
        boolean syncInvoked = sync(remoteoid_localGuidMap, remser_restypeRemoteOIDMap, discoveryID,listener);
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName, syncInvoked);
        }
        
        return syncInvoked;
    }

    /**
     * Syncs the inventory of the given meps.
     * @param oids the oids of the meps to be synced
     * @param discoveryID
     * @param listener extended discovery status listener
     * @return true if a sync was invoked for at least one existing remote server
     */
    public boolean syncInventoryForMeps (List<Long> oids, String discoveryID, IExtendedDiscoveryStatusListener listener){

        String methodName = "syncInventoryForOID";
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName, oids.size());
        }
        
        return syncInventory (oids, discoveryID, listener);                    
    }
    
    /**
     * Syncs the inventory of the meps of a Group. It gets the relationships from each remote server for only the meps
     * present in the group
     * @param groupID the ID of the group
     * @param discoveryID
     * @param listener extended discovery status listener
     * @return true if a sync was invoked for at least one existing remote server
     */
    public boolean syncInventoryForGroup (String groupID, String discoveryID, IExtendedDiscoveryStatusListener listener) {
        
        String methodName = "syncInventoryForGroup";
        boolean syncInvoked = false;
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName, "Group ID - " + groupID);
        }
        
        // An unknown group ID logs a warning and returns false before any sync.
        IGroup group = getGroupService().getByGroupID (groupID);
        
        if (group == null) {
            if (LOGGER.isLoggable (Level.WARNING)) {
                LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "Group with groupID "+ groupID + " does not exist!");
            }
            return false;
        }
        
        if (LOGGER.isLoggable (Level.FINEST)) {
            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Group with groupID "+ groupID + " was found");
        }
        
        //get the oids of the members of the group and then sync
        List<Long> members = group.getGroupMemberIdentifiers();                    
        // An empty member list is turned away by the validation in syncInventory.
        syncInvoked = syncInventory (members, discoveryID, listener);
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName, syncInvoked);
        }
        
        return syncInvoked;
    }
    
    /**
     * Shared by the mep and group entry points: validates, fills the two maps by one of two paths,
     * then syncs. Returns false without touching the listener when validation fails.
     */
    private boolean syncInventory (List<Long> members, String discoveryID, IExtendedDiscoveryStatusListener listener) {
        
        String methodName = "syncInventory";
        boolean syncInvoked = false;
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName, "number of oids passed:" + members.size());
        }
        
        //check if the validations are successful. They are not when:
        //1.HMS is disabled
        //2.There are no members in the group
        //3.There are no synced remote servers available
        //4. The relationship & property definition file is absent
        if (isValidationSuccessful(members)) {            
            /**
             * remoteoid_localGuidMap - holds the remote mep_oid - mep GUID on local server
             * remser_restypeRemoteOIDMap - remoteserver oid  map to restypesRemoteOIDs map 
             * restypesRemoteOIDs map is resource type mapped to a list of remote oids of that resource type 
             */
            Map<Long,String> remoteoid_localGuidMap = new ConcurrentHashMap<Long,String>();
            Map<Long,Map<String,List<Long>>> remser_restypeRemoteOIDMap = new ConcurrentHashMap<Long, Map<String,List<Long>>>();
            
            //from each group member, found out the remote server 
            //and the corresponding oids from each remote server 
            if (members.size() == 1) {
                //we can directly use the ME Service
                getMepInfoFromMEService (members.get (0), remoteoid_localGuidMap, remser_restypeRemoteOIDMap);
            }
            else {
                //query the DB so that only 1 connection is used 
                getMepInfoFromDB (members, remoteoid_localGuidMap, remser_restypeRemoteOIDMap);
            }
            
            // Both branches fill the maps in the same shape, so sync runs the same way whichever
            // was taken.
            syncInvoked = sync (remoteoid_localGuidMap, remser_restypeRemoteOIDMap, discoveryID,listener);
        }
        else {
            if (LOGGER.isLoggable (Level.INFO)) {
                LOGGER.logp (Level.INFO, CLASSNAME, methodName, "Inventory sync di not happen");
            }
        }
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName, syncInvoked);
        }
        
        return syncInvoked;
    } 

    /**
     * checks for 1.HMS is enabled/disabled
     * 2.number of oids passed/members in group
     * 3.synced remote servers
     * 4. file check for relationship definitions and property definitions
     * @return true if all checks pass
     */
    private boolean isValidationSuccessful (List<Long> members) {
        
        String methodName = "isValidationSuccessful";
        boolean isValid = true;
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName);
        }
                
        if (members == null || members.isEmpty()) {
            if (LOGGER.isLoggable (Level.INFO))
                LOGGER.logp (Level.INFO, CLASSNAME, methodName, "There are no members to be synced");
            
            return false;
        }
        
        if (LOGGER.isLoggable (Level.FINEST)) {
            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Group has a total of " + members.size() + " members");
        }
        
        //check if hms is enabled.           
        if (getLocalSysService().isHierarchicalManagementEnabled()) {
            
            if (LOGGER.isLoggable (Level.FINE)) {
                LOGGER.logp (Level.FINE, CLASSNAME, methodName, "HMS enabled, proceeding..");
            }
            
            //check that there are synced remote servers
            if (!RemoteServer.getSyncedRemoteServers().isEmpty()) {
                if (LOGGER.isLoggable (Level.FINE)) {
                    LOGGER.logp (Level.FINE, CLASSNAME, methodName, RemoteServer.getSyncedRemoteServers().size() + " Synced Remote Servers available ");
                }
                
                //remote servers unlocked.so proceed                                        
                //valid only if a relationship or a property definition exists
              if (!(DefinitionFileXMLParser.doesRelationDefinitionExist() ||
                        DefinitionFileXMLParser.doesPropertyDefinitionExist())) {

                    // Neither a relationship nor a property definition exists; this check fails
                    // without its own log line.
                    isValid = false;
                }
                else {
                    isValid = true;
                }
            }
            else {    
                if (LOGGER.isLoggable (Level.INFO)) {
                    //no remote servers available , so dont proceed
                    LOGGER.logp (Level.INFO, CLASSNAME, methodName, "There are no Remote Servers which are unlocked.So not proceeding with the relationship syncing ");
                }
                
                isValid = false;
            }     
           
        } else {
            if (LOGGER.isLoggable (Level.INFO)) {
                LOGGER.logp (Level.INFO, CLASSNAME, methodName, "HMS is disabled.So not procedding with the relationship syncing");
            }
            isValid = false;
        }
        

        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName);
        }
        return isValid;
    }

       
    /**
     * Runs one RemoteServerInventory per remote server key and reports the running status to the
     * listener after each. A key whose RemoteServer cannot be found is logged and skipped and does
     * not count toward the result. Returns true only when at least one key resolved to a known
     * server.
     */
    private boolean sync (Map<Long,String> remoteoid_localGuidMap, Map<Long,Map<String,List<Long>>> remser_restypeRemoteOIDMap, String discoveryID, IExtendedDiscoveryStatusListener listener) {
        
        String methodName = "sync";
        boolean syncInvoked = false;
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName);
        }
        
        // Sent before the emptiness check, so the listener receives it even when there is nothing
        // to sync; the listener must not be null.
        listener.discoveryProgressUpdate (discoveryID, new ResourceCollectionStatus (2, 10, new Date ()));
        
        Long remServerOID = null;
        RemoteServer remoteServer = null;
        ResourceCollectionStatus overallStatus = new ResourceCollectionStatus();
        
        if (!remser_restypeRemoteOIDMap.isEmpty()) {
            //for each remote server, sync its inventory
            int remoteServerCount = remser_restypeRemoteOIDMap.size();
            
            if (LOGGER.isLoggable (Level.FINEST)) {
                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "remser_restypeRemoteOIDMap has " + remser_restypeRemoteOIDMap.size() + " entries");
            }
            
            // Iteration order over ConcurrentHashMap keys is unspecified, so servers are synced in
            // no fixed order.
            Iterator<Long> itr = remser_restypeRemoteOIDMap.keySet().iterator();
            RemoteServerInventory remServerInv = null;
            
            while (itr.hasNext()) {                    
                remServerOID = itr.next();
                
                if (LOGGER.isLoggable (Level.FINEST)) {
                    LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "current entry key " + remServerOID);
                }
                
                remoteServer = RemoteServer.getRemoteServer (remServerOID);
                
                //create a RemoteServerInventory object. 
                remServerInv = new RemoteServerInventory (remoteServer, remser_restypeRemoteOIDMap.get (remServerOID), remoteoid_localGuidMap);
                
                if (remoteServer != null) {
                    
                    if (LOGGER.isLoggable (Level.FINEST)) {
                        LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Remote Server is "+ remoteServer.getHostName());                            
                    }
                    
                    // Set before the call, so the result is true once a known server is reached,
                    // even if its sync throws.
                    syncInvoked = true;                                         
                    
                    // InterruptedException and ExecutionException are caught per server; that
                    // server adds nothing to overallStatus and the loop moves on to the next key,
                    // still sending the running status below.
                    try {
                        ResourceCollectionStatus currentStatus = remServerInv.syncRelationshipsAndProperties (discoveryID);
                        
                        updateOverallStatus (overallStatus, currentStatus, remoteServerCount);
                        
                        if (LOGGER.isLoggable (Level.FINEST)) {
                            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "currentStatus: " + currentStatus);
                        }                        
                    } 
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    } 
                    catch (ExecutionException e) {
                        e.printStackTrace();
                    }                    
                    listener.discoveryProgressUpdate (discoveryID, overallStatus);
                }
                else {
                    if (LOGGER.isLoggable (Level.WARNING)) {
                        LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "Remote Server with OID " + remServerOID + " doesn't exist");
                    }
                }
            }
            if (syncInvoked) {
                listener.discoveryComplete(discoveryID, overallStatus);
            }
        }
        else {
            if (LOGGER.isLoggable (Level.INFO)) {
                LOGGER.logp (Level.INFO, CLASSNAME, methodName, "The remser_restypeRemoteOIDMap map is empty.No inventory collection happened");
            }
        }
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName);
        }
        
        return syncInvoked;
    }


    /**
     * Update the overallStatus based on the current status
     * @param overallStatus
     * @param currentStatus
     * @param remoteServerCount
     */
    private void updateOverallStatus (ResourceCollectionStatus overallStatus, ResourceCollectionStatus currentStatus, int remoteServerCount) {
        String methodName = "updateOverallStatus";
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName);
            LOGGER.logp (Level.FINER, CLASSNAME, methodName, "overallStatus: " + overallStatus + " currentStatus: " + currentStatus + " remoteServerCount: " + remoteServerCount);
        }
        
        // A null status sets the percent to 100 and the code to 3, and returns before any share is
        // added.
        if (currentStatus == null) {
            //mark the overall status as failed
            overallStatus.setOverallPercentComplete (100);
            overallStatus.setOverallStatus (3);

            if (LOGGER.isLoggable (Level.FINER)) {
                LOGGER.exiting (CLASSNAME, methodName, "currentStatus was null, updated overallStatus as failed");
            }
            return;
        }    
        
        //add the remote-servers proportionate share of the ovarall status percent
        overallStatus.setOverallPercentComplete (overallStatus.getOverallPercentComplete() +
                currentStatus.getOverallPercentComplete() / remoteServerCount);
        
        // 1 takes the server's code as is. 3 and 5 each move to 6 when the server reports the
        // other of the two or 6; any other code leaves them unchanged. Once the code is 6, nothing
        // here changes it.
        if (overallStatus.getOverallStatus() == 1) {
            //get the status from currentStatus
            overallStatus.setOverallStatus (currentStatus.getOverallStatus());
        }
        else if (overallStatus.getOverallStatus() == 5) {
            //escalate only when the current status is 3 or 6
            if(currentStatus.getOverallStatus() == 3 ||
                    currentStatus.getOverallStatus() == 6)
                overallStatus.setOverallStatus(6);
        }
        else if (overallStatus.getOverallStatus() == 3) {
            //escalate only when the current status is 5 or 6
            if (currentStatus.getOverallStatus() == 5 ||
                    currentStatus.getOverallStatus() == 6) {
                overallStatus.setOverallStatus(6);
            }
        }
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName, "overallStatus: " + overallStatus); 
        }
    }

    /**
     * Fills the maps for a single mep through the ME service. A mep that is not a reference mep
     * leaves both maps empty, so sync later returns false. This path does not test the resource
     * type against the definition file as the query path does.
     */
    private void getMepInfoFromMEService (Long oid, Map<Long,String> remoteoid_localGuidMap, Map<Long,Map<String,List<Long>>> remser_restypeRemoteOIDMap) {

        String methodName = "getMepInfoFromMEService";
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName, oid);
        }
        
        if (getMEService().isReferenceMep (oid)) {
            if (LOGGER.isLoggable (Level.FINE)) {
                LOGGER.logp (Level.FINE, CLASSNAME, methodName, "Mep is a reference mep - " + oid);
            }
            
            //then add the values to the map
            ReferenceManageableEndpoint mep = (ReferenceManageableEndpoint)getMEService().getByID (oid);       
            String guid = mep.getGUID();
            String resType = mep.getResourceType();
            // The owning endpoint's object ID is the remote server key, the same key the query
            // path reads from the RemoteServer property.
            Long remoteServer = mep.getOwningEndPoint().getObjectID();
            Long remote_oid = mep.getRemoteOID();
            
            if (LOGGER.isLoggable (Level.FINEST)) {
                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "guid-"+guid+" resType-"+resType+" remote_oid-"+ remote_oid+ " remoteServer-"+ remoteServer);
            }

            Map<String,List<Long>> restypeRemoteOIDMap = new ConcurrentHashMap<String, List<Long>>();
            List<Long> remoteOid = new ArrayList<Long>();
            
            //Step 1: add values -> build a map of restypeRemoteOID_map     
            remoteOid.add (remote_oid);
            restypeRemoteOIDMap.put (resType , remoteOid);
           
            //Step 2: get the values from the map and add it to a map in which 
            //remoteServerOID is key and value is map of resType to list of remote oids
            remser_restypeRemoteOIDMap.put (remoteServer, restypeRemoteOIDMap);

            //Step 3: create a map, which serves as reference of remote oid and local guid
            remoteoid_localGuidMap.put (remote_oid, guid);      
        }
        else { //else skip the entry as it is not a reference mep 
            if (LOGGER.isLoggable (Level.INFO)) {
                LOGGER.logp (Level.INFO, CLASSNAME, methodName, "Mep is not a reference mep- " + oid);
            }
        }

        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName);
        }
    }

    /**
     * gets the remote oid, remote server info for all members
     */
    private void getMepInfoFromDB (List<Long> members, Map<Long,String> remoteoid_localGuidMap, Map<Long,Map<String,List<Long>>> remser_restypeRemoteOIDMap) {
        
        String methodName = "getMepInfoFromDB";
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName);
        }
        List<?> resultList = queryDBForRefMepInfo(members);
        processResults (remoteoid_localGuidMap, remser_restypeRemoteOIDMap, resultList);
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName);
        }
    }

    /**
     * A null or empty list only logs a warning and leaves both maps as they were, which makes sync
     * return false.
     */
    private void processResults (Map<Long,String> remoteoid_localGuidMap, Map<Long, Map<String,List<Long>>> remser_restypeRemoteOIDMap, List<?> resultList) {

        String methodName = "processResults";
        
        if ((resultList == null) || resultList.isEmpty()) {
            if (LOGGER.isLoggable (Level.WARNING)) {
                LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "Result Set is null.Returning.");
            }
            return;
        }
        if (LOGGER.isLoggable (Level.FINEST)) {
            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Result Set has values");
        }
        //Load the resultList to map for following use
        //get the remote oid, remote server, guid and resType info from result object array and add to map
        loadValuesFromResult (resultList, remoteoid_localGuidMap, remser_restypeRemoteOIDMap);

        if (LOGGER.isLoggable (Level.FINEST)) {
            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "remoteoid_localGuidMap entries : "+ remoteoid_localGuidMap.toString());
            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "remser_restypeRemoteOIDMap entries : "+ remser_restypeRemoteOIDMap.toString());
        }
    }


    /**
     * Turns query rows into the two maps. Each row is an Object[4] in SELECT order: remote OID,
     * remote server OID, GUID, object type. The two ids come back as property values and are
     * parsed from their string form. For rows (7, 100, g1, T), (8, 100, g2, T) and (9, 200, g3, U)
     * the result is {100={T=[7, 8]}, 200={U=[9]}} and {7=g1, 8=g2, 9=g3}. Rows whose type is not
     * in the definition file add nothing to either map.
     */
    private void loadValuesFromResult (List<?> resultList, Map<Long,String> remoteoid_localGuidMap, Map<Long, Map<String,List<Long>>> remser_restypeRemoteOIDMap) {
        String methodName = "loadValuesFromResult";
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName);
        }
        
        int resultListSize = resultList.size();
        if (resultListSize != 0) { // > 0 -refmeps exist
            Long remoteOID = null;
            Long remoteServer = null;
            String refmep_guid = null ;
            String resType = null;
            Map<String, List<Long>> restype_refoidMap = null;
            List<Long> remoteOids = null;
            
            if (LOGGER.isLoggable (Level.FINEST)) {
                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Looping through results");
            }
            
            for (int i = 0; i < resultListSize; i++) {                    
                //reset values
                remoteOID = null;
                remoteServer = null;
                refmep_guid = null ;
                resType = null;
                restype_refoidMap = null;
                remoteOids = null;
                // The cast expects every element to be an Object[], which is what a multi-column
                // JPA SELECT returns.
                Object[] resultObject = (Object[]) resultList.get (i);
                
                if ((resultObject != null) && resultObject.length == 4) {
                    
                    if (LOGGER.isLoggable (Level.FINEST)) {
                        LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Listing details of resultObject-" + i);
                        for (Object obj: resultObject) {
                            if (obj != null)
                                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, obj.toString());
                            else
                                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "NULL");
                        }
                    }
                    
                    try {
                        if (resultObject[0] != null) {
                            remoteOID = Long.parseLong (resultObject[0].toString());                                
                            if (LOGGER.isLoggable (Level.FINEST)) {
                                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "remoteoid "+ remoteOID );
                            }
                        }
                        else {
                            if (LOGGER.isLoggable (Level.FINE)) {
                                LOGGER.logp (Level.FINE, CLASSNAME, methodName, "remoteoid property is null.Not a refmep - " + resultObject[2]);
                            }
                            continue; //proceed to next resultObject
                        }

                        if (resultObject[1] != null) {
                            remoteServer = Long.parseLong (resultObject[1].toString());                                
                            if (LOGGER.isLoggable (Level.FINEST)) {
                                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "REMOTESERVER "+ remoteServer);
                            }
                        }
                        else {
                            if (LOGGER.isLoggable (Level.FINE)) {
                                LOGGER.logp (Level.FINE, CLASSNAME, methodName, "remoteServer property is null.Not a refmep " + resultObject[2]);
                            }
                            continue; //proceed to next resultObject
                        }
                    }
                    catch (NumberFormatException e) {
                        // A non-numeric value leaves remoteOID or remoteServer null, since each is
                        // assigned only after a successful parse, so the row is dropped at the
                        // reference check further down rather than here.
                        if (LOGGER.isLoggable (Level.WARNING)) {
                            LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "NumberFormatException for " + remoteOID+ " or "+ remoteServer);
                        }
                    }
                    
                    //Initialize the rest of the values 
                    if (resultObject[2] != null) {
                        refmep_guid = resultObject[2].toString();                            
                        if (LOGGER.isLoggable (Level.FINEST)) {
                            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "refmep_guid "+ refmep_guid);
                        }
                    }
                    else {
                        if (LOGGER.isLoggable (Level.WARNING)) {
                            LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "GUID IS NULL!");
                        }
                    }

                    if (resultObject[3] != null) {
                        resType = resultObject[3].toString();
                        if (LOGGER.isLoggable (Level.FINEST)) {
                            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "resType "+ resType);
                        }                            
                    }
                    else {
                        if (LOGGER.isLoggable (Level.WARNING)) {
                            LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "Resource Type is NULL");
                        }
                    }
                    
                    //Step: if it is a refmep then do the following.
                    if (remoteServer != null && remoteOID != null) { // if it is a refmep
                        
                        if (LOGGER.isLoggable (Level.FINEST)) {
                            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "This is a reference Mep");
                        }
                        
                        //Check if the resource type is defined in the file 
                        if (DefinitionFileXMLParser.isDefinedInDefinitionFile (resType)) {
                            
                            if (LOGGER.isLoggable (Level.FINE)) {
                                LOGGER.logp (Level.FINE, CLASSNAME, methodName, "Resource Type " + resType + " is defined in the definition file.");
                            }
                            /** 
                             * What is stored in restype_refoidMap ?
                             * one resource type will have a list of resourcesOIDs(refernce meP OIDS). 
                             * So store <resource type , list of resource oids> pair in which all the rest-oids are of the same resource type.
                             * Hence for next resource type a new map is created. 
                             * Map A : < resType, list of remoteOIDs for that res mep type >
                             * 
                             * What is remser_restypeRemoteOIDMap ?
                             * It is a map of <remoteserver, Entire map A>     
                             */
                                                        
                            //Add to remser_restypeRemoteOIDMap (key: remoteServer, value: map of resType, {list of remoteoid})
                            if (remser_restypeRemoteOIDMap.get (remoteServer) == null) {//first entry for this RemoteServerOID and this ResType
                                
                                if (LOGGER.isLoggable (Level.FINEST)) {
                                    LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "first entry for RemSer "+remoteServer+" for type " +resType+" remoteOID - " +remoteOID);
                                }
                                
                                //create the list
                                restype_refoidMap = new ConcurrentHashMap<String, List<Long>>();
                                remoteOids = new ArrayList<Long>();                                    
                                remoteOids.add (remoteOID);
                                restype_refoidMap.put (resType , remoteOids);
                                
                                remser_restypeRemoteOIDMap.put (remoteServer, restype_refoidMap);
                            }
                            else {          //another entry for this remServ and resType           
                                
                                if (LOGGER.isLoggable (Level.FINEST)) {
                                    LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Another entry for RemSer "+remoteServer+" for type " +resType+" remoteOID - "+remoteOID);
                                }
                                
                                if (remser_restypeRemoteOIDMap.get (remoteServer).get (resType) == null) {//there is no entry for this resType for the remSerOID
                                    //create the remote oid list for this resType
                                    remoteOids  = new ArrayList<Long>();                                    
                                    remoteOids.add (remoteOID);
                                    remser_restypeRemoteOIDMap.get (remoteServer).put (resType, remoteOids);
                                }
                                else { //for a particular res ofr remser there is already a value present in the remser_restypeRemoteOIDMap
                                    //so add the remote oid to the list for this resource type
                                    remser_restypeRemoteOIDMap.get (remoteServer).get (resType).add (remoteOID);
                                }
                            }
                            
                            // The GUID map is keyed by remote OID alone, so the same remote OID
                            // under two remote servers keeps only the last GUID, while the
                            // per-type lists append every row, duplicates included.
                            // ConcurrentHashMap takes no null value, so the GUID must be non-null
                            // by this point.
                            if (LOGGER.isLoggable (Level.FINE)) {
                                LOGGER.logp (Level.FINE, CLASSNAME, methodName, "Mapping remoteoid "+ remoteOID + " to local GUID " + refmep_guid);
                            }
                            //create a map that will have remote oid to localGuuid mapping
                            //i.e. remote oid -> guid of local mep
                            remoteoid_localGuidMap.put (remoteOID, refmep_guid);
                        }
                        else {
                            if (LOGGER.isLoggable (Level.INFO)) {
                                LOGGER.logp (Level.INFO, CLASSNAME, methodName, "Resource Type " + resType + " is not defined in the definition file.Skipping this mep");
                            }
                        }
                    }
                    else {
                        //this is not a reference meP
                        if (LOGGER.isLoggable (Level.FINE)) {
                            LOGGER.logp (Level.FINE, CLASSNAME, methodName, refmep_guid + " is not a reference mep.So skipping this entry");
                        }
                        continue;
                    }
                }
                else {//resultObject == null or no. of elements != 4  
                    if (LOGGER.isLoggable (Level.WARNING)) {
                        LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "Entry "+i+ "in the resultset is EMPTY/NULL");
                    }
                }
            }//end of for 
        }
        else { //if no references exist with remoteserver oid property means no resource had reference meps
            if (LOGGER.isLoggable (Level.WARNING)) {
                LOGGER.logp (Level.WARNING, CLASSNAME, methodName, "resultList is empty for the requested query");
            }
        }

        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName);
        }
    }

    /**
     * Fetches the reference mep rows for the given OIDs in one query. Each system is joined twice
     * to its dynamic properties, once for RemoteOID and once for RemoteServer; a system lacking
     * either property yields no row. Rows have the four-column shape loadValuesFromResult reads.
     */
    public List<?> queryDBForRefMepInfo (List<Long> refOids) {        
        String methodName = "getJPAResultList";

        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName);
        }
        
        EntityManager jpaEntityManager = RemoteInventoryHandler.getJPAEntityManager();
        
        if (LOGGER.isLoggable (Level.FINEST)) {
            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Obtained EntityManager");
        }
        
        List<?> resultList = null;
        
        try {
            String dsOidQueryString = "SELECT dp1.value, dp2.value, g.Guid , g.ObjectType" +
                    " FROM System g join g.DynamicProperty_appliesTo dp1 join g.DynamicProperty_appliesTo dp2 " +
                    "where g.OID in (:oids) and dp1.name in (:RO) and dp2.name in (:RS) ";     
            
            if (LOGGER.isLoggable (Level.FINER)) {
                LOGGER.logp (Level.FINER, CLASSNAME, methodName, "Base query " + dsOidQueryString);
            }
            
            Query query = jpaEntityManager.createQuery (dsOidQueryString);
            // The OID list is bound to the IN clause as a collection; the two names fix which
            // property each join alias stands for.
            query.setParameter ("oids", refOids);
            query.setParameter ("RO", "RemoteOID");
            query.setParameter ("RS", "RemoteServer");
            resultList = query.getResultList();
            
            if (LOGGER.isLoggable (Level.FINEST)) {
                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Results successfully obtained");
            }
        }finally {
            if (LOGGER.isLoggable (Level.FINEST)) {
                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Closing jpaEntityManager ");
            }        
            // Closed in finally so the entity manager is released even if the query throws; the
            // exception still propagates to the caller.
            jpaEntityManager.close();
        }
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName);
        }
        return resultList;
    }
    
    /**
     * Same row shape as queryDBForRefMepInfo, but selects every system whose RemoteServer property
     * equals the domain server OID. The OID is written into the query text as a quoted literal and
     * compared against the property value as text.
     */
    public List<?> getRefMepForDomainServer (Long dsOid) {
        String methodName = "getJPAResultList";
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.entering (CLASSNAME, methodName);
        }
        
        EntityManager jpaEntityManager = RemoteInventoryHandler.getJPAEntityManager();
        
        if (LOGGER.isLoggable (Level.FINEST)) {
            LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Obtained EntityManager");
        }
        
        List<?> resultList = null;
        
        try {
            String dsOidQueryString = "SELECT dp1.value, dp2.value, g.Guid , g.ObjectType" +
                    " FROM System g join g.DynamicProperty_appliesTo dp1 join g.DynamicProperty_appliesTo dp2 " +
                    "where dp2.name = 'RemoteServer' and dp2.value = '" + dsOid + "' and dp1.name = 'RemoteOID'";
            
            if (LOGGER.isLoggable (Level.FINER)) {
                LOGGER.logp (Level.FINER, CLASSNAME, methodName, "Base query " + dsOidQueryString);
            }
            
            Query query = jpaEntityManager.createQuery (dsOidQueryString);
            resultList = query.getResultList();
            
            if (LOGGER.isLoggable (Level.FINEST)) {
                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Results successfully obtained");
            }
        }finally {
            if (LOGGER.isLoggable (Level.FINEST)) {
                LOGGER.logp (Level.FINEST, CLASSNAME, methodName, "Closing jpaEntityManager ");
            }        
            jpaEntityManager.close();
        }        
        
        if (LOGGER.isLoggable (Level.FINER)) {
            LOGGER.exiting (CLASSNAME, methodName);
        }
        
        return resultList;        
    }        
      
    public static IJPAServices getJPAServices () {
        return USMSServiceTracker.getInstance().getJPAService();
    }
    
    private ILocalSystemService getLocalSysService() {
        return USMSLocalSystemService.getInstance();
    }
    
    /**
     * Each call creates a new READ entity manager; the caller owns it and must close it, as both
     * query methods do in finally.
     */
    public static EntityManager getJPAEntityManager () {
        return getJPAServices().createEntityManager (IJPAServices.ConnectionType.READ);
    }

    private IGroupService getGroupService() {
        return USMSGroupService.getInstance();
    }    
    
    private IManageableElementService getMEService() {
        return USMSManageableElementService.getInstance();
    }   
}
