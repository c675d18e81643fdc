package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

@Copyright("\n\nLicensed Materials - Property of Samplesoft\n\n(C) Copyright Samplesoft 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSamplesoft.\n\n\n")
public class RefMepOIDManager {
	private static String CLASSNAME = RefMepOIDManager.class.getName();

	private static Logger logger = Logger.getLogger(CLASSNAME);
	
	private long hostMepOid; // remote server OID (hosting MEP's OID)
	
	/**
	 * Single calls are atomic through the synchronized wrapper. Compound updates also lock the map
	 * itself, which is the monitor the wrapper uses, so both kinds of access exclude each other.
	 */
	Map<Long, Long> refMepOIDs = Collections.synchronizedMap(new HashMap<Long, Long>());
	
	public RefMepOIDManager(long hostMepOid) {
		this.hostMepOid = hostMepOid;
		// Construction queries the repository at once, so a new instance already holds the current
		// mappings.
		setOIDMap();
	}
    
	public List<Long> getRefMepLocalOIDs() {
		// Returns a snapshot copy, so callers can iterate it without holding the map lock.
		return new ArrayList<Long>(refMepOIDs.keySet());
	}
	
	public List<Long> getRefMepRemoteOIDs() {
    	return new ArrayList<Long>(refMepOIDs.values());
	}
	
	public boolean isValidLocalOID(Long oid) {
		// Linear search over a fresh copy, so each call costs O(n).
		return getRefMepLocalOIDs().contains(oid);	
	}
	
	public boolean isValidRemoteOID(Long oid) {
		return getRefMepRemoteOIDs().contains(oid);
	}
	
	/**
	 * For the specified oids (Set<Long> oids), this method
	 * selects and returns the ones for which actual representing
	 * reference MEP entities exist in the local repository
	 * @param oids a set of OID's
	 */
    public Set<Long> getValidLocalOIDs(Set<Long> oids) {
    	if(oids == null || oids.size() == 0) {
    		return Collections.emptySet();
    	}
    	
    	// Works on a copy so the caller's set is not changed by retainAll. For example, input
    	// {1,2,3} with local keys {2,3,9} gives {2,3}.
    	Set<Long> refMEPOIDs = new HashSet<Long>(oids);
    	refMEPOIDs.retainAll(getRefMepLocalOIDs());
    	return refMEPOIDs;
	}
    
    /**
	 * For the specified oids (Set<Long> oids), this method
	 * selects and returns the ones for which actual representing
	 * reference MEP entities exist in the local repository
	 * 
	 * The input OIDs are expected to be OIDs of the corresponding
	 * reference MEPs on their hosting remote servers; this method
	 * returns those input OIDs that are known remote OIDs in the
	 * local OID mapping
	 */
	public Set<Long> getValidRemoteOIDs(Set<Long> oids) {
		if(oids == null || oids.size() == 0) {
    		return Collections.emptySet();
    	}
		
    	Set<Long> refMEPOIDs = new HashSet<Long>(oids);
    	refMEPOIDs.retainAll(getRefMepRemoteOIDs());
    	return refMEPOIDs;
	}
    
    /**
     * For the specified OID of a reference MEP on its hosting remote server,
     * return the actual local OID that represents it on local machine
     */
    public Long getMappingRefMepLocalOID(long refMepRemoteOID) {
    	Long returnOid = null;
    	// Values are not unique keys, so the reverse lookup scans every entry. If two local OIDs
    	// map to the same remote OID, the one returned depends on HashMap order.
    	synchronized(refMepOIDs) {
    	if(refMepOIDs.containsValue(refMepRemoteOID)){
    		Set<Long> localOIDs = refMepOIDs.keySet();
    		for(Long oid : localOIDs) {
    			long temp = refMepOIDs.get(oid); // must get the remote OID first (instead of comparing with 'Long.valueOf(temp)'), becasue they may be different objects, and 'equals()' will return false.
    			if(temp == refMepRemoteOID) {
    				returnOid = oid;
        			if(logger.isLoggable(Level.FINEST)){
        				logger.logp(Level.FINEST, CLASSNAME, "getMappingRefMepLocalOID", "For remote OID " + refMepRemoteOID + ", the maaping local OID is " + returnOid);
        			}
        			break;
    			}
    		}
    	}
    	}
    	if(logger.isLoggable(Level.FINEST)){
    		if(returnOid == null)
    			logger.logp(Level.FINEST, CLASSNAME, "getMappingRefMepLocalOID", "No mapping local OID is found for remote OID " + refMepRemoteOID);
    	}
    	
    	return returnOid;
    }
    
    /**
     * For the specified OID of a reference MEP, return the OID of the real MEP on its home remote server
     */
    public Long getMappingRefMepRemoteOID(long refMepLocalOID) {
    	Long returnOid = refMepOIDs.get(refMepLocalOID);
    	if(logger.isLoggable(Level.FINEST)){
    		if(returnOid == null) {
    			logger.logp(Level.FINEST, CLASSNAME, "getMappingRefMepRemoteOID", "No mapping remote OID is found for local OID " + refMepLocalOID);
    		} else {
    			logger.logp(Level.FINEST, CLASSNAME, "getMappingRefMepRemoteOID", "For local OID " + refMepLocalOID + ", the maaping remote OID is " + returnOid);
    		}
    	}
    	
    	return returnOid;
    }
    
    /**
     * Given a set of remote OIDs, return the corresponding local OIDs in a map: key = local OID, value = remote OID
     */
    public Map<Long,Long> getMappingRefMepLocalOIDs(List<Long> refMepRemoteOIDs) {
    	// Remote OIDs with no mapping are left out, and duplicate inputs collapse to one entry, so
    	// the result can be smaller than the input. Objects.equals compares the Long values and
    	// tolerates nulls.
    	Map<Long,Long> returnOIDMap = new HashMap<Long,Long>();
    	
    	List<Long> localOIDs = getRefMepLocalOIDs();
    	for(Long remoteOid : refMepRemoteOIDs) {
    		for (Long oid : localOIDs) {
				if(Objects.equals(refMepOIDs.get(oid), remoteOid)) {
					returnOIDMap.put(oid, remoteOid);
					break;
				}
			}
    	}
    	
    	if(logger.isLoggable(Level.FINEST)){
    		Iterator<Long> it = returnOIDMap.keySet().iterator();
    		while(it.hasNext()) {
    			Long localOID = it.next();
    			logger.logp(Level.FINEST, CLASSNAME, "getMappingRefMepLocalOIDs", "local OID: " + localOID + ", remote OID: " + returnOIDMap.get(localOID));
    		}
    	}
    	
    	return returnOIDMap;
    }
    
	/**
     * Given a set of local OIDs, return the corresponding remote OIDs in a map: key = local OID, value = remote OID
     */
    public Map<Long,Long> getMappingRefMepRemoteOIDs(List<Long> refMepLocalOIDs) {
    	// Local OIDs not present in the cache are left out of the result.
    	Map<Long,Long> returnOIDMap = new HashMap<Long,Long>();
    	
    	List<Long> localOIDs = getRefMepLocalOIDs();
    	for(Long localOid : refMepLocalOIDs) {
    		for (Long oid : localOIDs) {
    			if(Objects.equals(oid, localOid)) {
    				Long remoteOid = refMepOIDs.get(oid);
    				returnOIDMap.put(oid, remoteOid);
    				break;
    			}
			}
    	}
    	
    	if(logger.isLoggable(Level.FINEST)){
    		Iterator<Long> it = returnOIDMap.keySet().iterator();
    		while(it.hasNext()) {
    			Long localOID = it.next();
    			logger.logp(Level.FINEST, CLASSNAME, "getMappingRefMepRemoteOIDs", "local OID: " + localOID + ", remote OID: " + returnOIDMap.get(localOID));
    		}
    	}
    	
    	return returnOIDMap;
    }
    
    /**
     * Adds the new OID mapping to the internal hashMap
     * @param localOid local OID of the new reference MEP
     * @param remoteOid its remote onwer's OID
     */
    public void addNewOIDEntry(Long localOid, Long remoteOid){
    	synchronized(refMepOIDs){
    		refMepOIDs.put(localOid, remoteOid);
    	}
    }
    
    /**
     * Removes the specified OID mapping from the internal hashMap
     * @param localOid local OID of the reference MEP
     */
    public void removeOIDEntry(Long localOid){
    	synchronized(refMepOIDs){
    		refMepOIDs.remove(localOid);
    	}
    }
    
    /**
     * re-synchronizes the internal OID cache which is expected to speed up look ups
     */
    public void syncOIDMap() {
    	// Clearing and reloading happen under the map lock, so callers that also lock the map
    	// never see the empty state in between. The nested lock in setOIDMap re-enters the same
    	// monitor, and the repository query runs while this lock is held.
    	synchronized(refMepOIDs) {
    		refMepOIDs.clear();
    		setOIDMap();
    	}
    }
    
    /**
     * Loads every System that has a 'RemoteServer' property equal to hostMepOid and also has a
     * 'RemoteOID' property. If the query finds nothing, the map is left as it was.
     */
    private void setOIDMap() {
    	
    	String methodName = "setOIDMap";
    	if(logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, methodName);
    	}
        
    	EntityManager jpaEntityManager = getJPAEntityManager();
    	try {
            // SQL equivalent => SELECT s_resource.OID, dp2.value FROM System s_resource,DynamicProperty dp,DynamicProperty dp2 WHERE (dp.orefSystem_appliesTo= s_resource.OID) AND (dp.name= 'RemoteServer') AND (dp.value= _remoteMEPOID) AND (dp2.orefSystem_appliesTo= s_resource.OID) AND (dp2.name= 'RemoteOID')
            String sqlQuery = "select s.OID, dp2.value from " +
            		"System s " +
            		"join s.DynamicProperty_appliesTo dp " +
            		"join s.DynamicProperty_appliesTo dp2 " +
            		"where dp.name = 'RemoteServer' and dp.value = '" + hostMepOid +
            		"' and dp2.name = 'RemoteOID'";
            logger.logp(Level.FINEST, CLASSNAME, "getLocalOidsSubSet", sqlQuery);
            Query query = jpaEntityManager.createQuery(sqlQuery);
            List<Object[]> resultList = query.getResultList();
            
            if(resultList == null || resultList.isEmpty()) {
            	if(logger.isLoggable(Level.FINEST)){
            		logger.logp(Level.FINEST, CLASSNAME, methodName, "No local OIDs found for remote server " + hostMepOid);
            	}
            } else {
	            if(logger.isLoggable(Level.FINEST)){
	            	logger.logp(Level.FINEST, CLASSNAME, methodName, resultList.size() + " local OIDs found for remote server " + hostMepOid);
	            }
	            
	            // The map is replaced under its lock, so other locked callers see either the old
	            // contents or the complete new set.
	            synchronized(refMepOIDs) {
		            if(!refMepOIDs.isEmpty()) {
		            	refMepOIDs.clear();
		            }
		            
		            for(Object[] result : resultList) {
		            	// Rows of another shape or type are skipped without notice. A RemoteOID
		            	// value that is not numeric makes Long.valueOf throw NumberFormatException
		            	// out of this method.
		            	if(result.length == 2 && result[0] instanceof Long && result[1] instanceof String){
		            		refMepOIDs.put((Long)result[0], Long.valueOf((String)result[1]));
		            	}
		            }
	            }
            }
        } finally {
            // Closes the entity manager even when the query or parsing throws.
            jpaEntityManager.close();
        }

    	if(logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASSNAME, methodName);
    	}
    }

	private EntityManager getJPAEntityManager() {
		// Every call creates a new read-only entity manager, and the caller must close it.
		return USMSServiceTracker.getInstance().getJPAService().createEntityManager(IJPAServices.ConnectionType.READ); 
	}
}
