/*
 * Keeps a registry of power providers keyed by "taskID|providerClass", each with a string weight
 * and a long object id, and persists those ids so the same provider keeps its id across restarts.
 * restoreData must run first: it reads saved "weight|taskID|providerClass,objectID" entries,
 * rebuilds objects without provider instances, and sets restoreFinished, which the normal
 * constructor waits for. registerProvider then attaches live PowerProvider instances through
 * getProviderPO, creating and persisting new entries as needed. Callers list a task's providers as
 * object ids ordered by zero-padded weight, and resolve an id back to its provider, which also
 * drops persisted entries that were never re-registered.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.StringSortSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
        + "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Corp.\n\n\n")
public final class PowerProviderPackedObject extends TWGObject
{
	/**
	 * Holds "weight|taskID|providerClass", and is the part before the comma in each persisted
	 * entry.
	 */
	private final String persistentString;  
    private long objectID = 0;
	
    private String weight = null; 
    private String provIDStr = null;
	private String taskID = null;
	/**
	 * Stays null for restored objects until registerProvider attaches an instance.
	 */
	private PowerProvider powerProvider = null;
    
	/**
	 * Null until restoreData loads it or a first save creates it; every change is followed by
	 * saveData rewriting the whole set.
	 */
	private static Set<String> persistentDataSet = null;
	/**
	 * Keyed by "taskID|providerClass"; a later object for the same key replaces the earlier one.
	 */
	private static Map<String, PowerProviderPackedObject> providerMap =  new HashMap<String, PowerProviderPackedObject>();
    /**
     * Keyed by object id; the new-object constructor probes it to avoid reusing an id.
     */
    private static LongKeyTable providers = new LongKeyTable();   
    /**
     * Collects every task id seen, from restored and new objects alike.
     */
    private static Set<String> allTasks = new HashSet<String>();
    
	private final static String CLASSNAME = PowerProviderPackedObject.class.getName();
	private final static Logger logger = PowerMgmtPlugin.getLogger();
	
	
	// for persistent loading success
	private static volatile boolean restoreFinished = false;
	
    /**
     * Restore constructor: reuses the stored id and registers the object in memory without writing
     * storage, since the entry is already persisted.
     */
    private PowerProviderPackedObject(String persistentString, long objectID) {
        String methodName = "PowerProviderPackedObject";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName, new Object[] { persistentString, objectID });
        
        this.persistentString = persistentString;
        this.objectID = objectID; 
        
        this.powerProvider = null;
        setData();
        providerMap.put(provIDStr, this);
        providers.InsertObject(objectID, this);
        allTasks.add(getTaskID());
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName);
    }

    /**
     * Constructor for providers with no stored entry; it blocks until restoreData finishes so ids
     * chosen here cannot collide with ids still being restored.
     */
    private PowerProviderPackedObject(String persistentString) {
        String methodName = "PowerProviderPackedObject Constructor";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName, persistentString);
        // wait until restore finished, at most 200 times 5 seconds
        int times = 0;
        // Waits at most 200 sleeps of 5 seconds, about 1000 seconds; an interrupt is logged and
        // does not count toward the limit.
        while(restoreFinished == false && times < 200){
            try {
                Thread.sleep(5000L);
                times ++;
            } catch (InterruptedException e) {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, methodName, "Interrupted exception while construct PowerProviderPackedObjectObject" , e);
            }
            
        }
        
        this.persistentString = persistentString; 
        
        this.powerProvider = null;
        // ObjectID() returns 0 when the base class throws InvalidObjectIDException.
        this.objectID = this.ObjectID(); // Object ID is assigned here
        setData(); // assign ID attributes

        // Tries up to 300 times to get an id not already used in providers.
        for(times = 0;times < 300;times ++){
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, methodName, "PowerProviderPackedObject:PowerProviderPackedObject:objectID is " + this.objectID);
            if (providers.FindObject(this.objectID)==null){
                break;
            }
            this.objectID = this.setDistinctObjectID();
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, methodName, "PowerProviderPackedObject:PowerProviderPackedObject:DistinctObjectID is " + this.objectID);
        }
        synchronized(PowerProviderPackedObject.class){
            if (persistentDataSet == null){
                persistentDataSet = new HashSet<String>();
            }
        }
        
        // The entry is added and saved before the object goes into the in-memory maps.
        persistentDataSet.add(this.persistentString + "," + this.objectID);
        saveData(); // save new ID set
        
        providerMap.put(provIDStr, this);
        providers.InsertObject(this.ObjectID(), this);
        allTasks.add(getTaskID());
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName);
    }
    
    /**
     * Splits at the first '|' for weight and at the last '|' inside the rest for the task id; for
     * "50|T.Restart|a.Prov", weight is "50", provIDStr "T.Restart|a.Prov" and taskID "T.Restart".
     * Without a '|' the three fields stay null.
     */
    private void setData(){
        int idx = this.persistentString.indexOf('|');
        if(idx != -1){
            weight = this.persistentString.substring(0, idx);
            provIDStr = this.persistentString.substring(idx+1);
            idx = provIDStr.lastIndexOf('|');
            if (idx != -1){
                taskID = provIDStr.substring(0, idx);
            }
        }
    }

    public long ObjectID(){
        String methodName = "ObjectID";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName);
        long objectID = 0;
        try {
            objectID = super.ObjectID();
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, methodName ,"com.ibm.sysmgt.powermgt.powerservice.PowerProviderPackedObject.ObjectID(): = " + objectID);
        } catch (InvalidObjectIDException e) {
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, methodName ,e.toString());        
        }        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName, objectID);
        return objectID;
    }
    
	public String getProvIDStr() {
		return provIDStr;
	}
	
	
	public String getTaskID() {
		return taskID;
	}

	public String getWeight() {
		return weight;
	}

	public PowerProvider getPowerProvider() {
		return powerProvider;
	}
	
	/**
	 * Re-adds this object's entry and rewrites storage; persistentString is final, so the stored
	 * text does not change with the weight.
	 */
	public void setWeight(String weight) {
		this.weight = weight;
        synchronized(PowerProviderPackedObject.class){
            if (persistentDataSet == null){
                persistentDataSet = new HashSet<String>();
            }
        }
        
        persistentDataSet.add(persistentString + "," + objectID);
        saveData(); // save new ID set
	}

	public void setPowerProvider(PowerProvider powerProvider) {
		this.powerProvider = powerProvider;
	}

	/**
	 * Looks up by "taskID|providerName"; returns null for an unknown key or a provider that was
	 * restored but not re-registered.
	 */
	public static PowerProvider getPowerProvider(String taskID, String providerName) {
	    String methodName = "getPowerProvider";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName, new Object[]{taskID, providerName});
		PowerProvider provider = null;
        String provIDStr = taskID+"|"+providerName;
        if (providerMap.containsKey(provIDStr)){
            provider = providerMap.get(provIDStr).powerProvider;
        }
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName, provider);					
		return provider;
	}
	
	/**
	 * Synchronized, so two registrations of one key cannot both build a new object.
	 */
	public static synchronized PowerProviderPackedObject getProviderPO(String provIDStr,String weight){
        String methodName = "getProviderPO";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName, new Object[]{provIDStr, weight});
        PowerProviderPackedObject providerPO;
        if(providerMap.containsKey(provIDStr)){
            providerPO = providerMap.get(provIDStr);
            // An existing object is saved again when the weight changed or when it has no provider
            // yet, as with restored entries.
            if(providerPO.getWeight().equals(weight) == false || providerPO.getPowerProvider() == null){
                providerPO.setWeight(weight);
            }
        }else{
                providerPO = new PowerProviderPackedObject(weight+'|'+provIDStr);
        }  
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName, providerPO);
       return providerPO;	    
    }
	
	/**
	 * The key uses the provider's runtime class name, so one class registered twice for the same
	 * task shares one object and the later instance and weight win.
	 */
	public static void registerProvider(String taskID,
			PowerProvider powerProvider, int weight) {
	    String methodName = "registerProvider";
	    if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName, new Object[]{taskID, powerProvider, weight}); 
	    if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASSNAME, methodName, "current PowerProviderPackedObject = " + persistentDataSet);
		String provIDStr = taskID+"|"+powerProvider.getClass().getName();
		String weightStr = String.valueOf(weight);
        
        PowerProviderPackedObject providerPO = getProviderPO(provIDStr, weightStr);
		providerPO.setPowerProvider(powerProvider);	
	    if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName);
	}
	
	/**
	 * Returns the live static set, not a copy.
	 */
	public static Set getAllTasks(){
	    return allTasks;
	}

	/**
	 * Selects keys whose text before the first '|' equals taskID and skips objects with no
	 * provider attached.
	 */
	public static long[] getRegisteredTaskProviders(String taskID) {
	    String methodName = "getRegisteredTaskProviders";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName, taskID);
        StringSortSet providers = new StringSortSet();
        Set provIDSet = providerMap.keySet();
        Iterator iter = provIDSet.iterator();
        while (iter.hasNext()){
            String provIDStr = (String)iter.next();
            
            int index = provIDStr.indexOf('|');
            String tempTaskID = provIDStr.substring(0, index);
            if (tempTaskID.equals(taskID)){
                PowerProviderPackedObject providerPO = providerMap.get(provIDStr);
                if (providerPO.getPowerProvider() != null) { // only return non-null providers
                    // Padding to 16 characters makes string order match numeric order: "5" becomes
                    // "0000000000000005", which sorts before "0000000000000050".
                    providers.InsertValue(padValue(providerPO.getWeight()), providerPO);
                }
            }
        }
        
        // Order providers by ProviderPO InsertValue
        Object[] sorted = providers.GetObjects();
		long[] providerOIDs = new long[sorted.length]; 
        for(int i = 0; i < sorted.length; i ++){
            PowerProviderPackedObject providerPO = (PowerProviderPackedObject)sorted[i];
            providerOIDs[i] = providerPO.objectID;
        }
        
        if (logger.isLoggable(Level.FINEST))					
            logger.exiting(CLASSNAME, methodName, providerOIDs);					
		return providerOIDs;
	}
	
	/**
	 * Left-pads with zeros to 16 characters; for "120" idx is 13, giving "0000000000000120".
	 */
	private static String padValue(String in) {
        String out = "0000000000000000";
        int idx = out.length() - in.length();
        return out.substring(0, idx) + in;
	}


	/**
	 * An id whose object has no provider is removed from persistent storage, so that entry is not
	 * restored on the next start; the in-memory maps still hold it.
	 */
	public static PowerProvider getPowerProvider(long objectID) {
        String methodName = "getRegisteredTaskProviders";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName, objectID); 
        PowerProvider powerProvider = null;
        PowerProviderPackedObject providerPO = (PowerProviderPackedObject)providers.FindObject(objectID);
        if (providerPO != null){
            powerProvider = providerPO.getPowerProvider();
            if(powerProvider == null){
                synchronized(PowerProviderPackedObject.class){
                    // If nothing was ever loaded or saved, an empty set is created and nothing is
                    // written.
                    if(persistentDataSet == null){
                        persistentDataSet = new HashSet<String>();
                    }else{
                        persistentDataSet.remove(providerPO.persistentString+ "," + providerPO.objectID);
                        // persistent the new persistentDataSet
                        saveData();
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINEST))                    
            logger.exiting(CLASSNAME, methodName, powerProvider);                   
        return powerProvider;
    }
	
    /**
     * Serialises the whole set under the class name; a write failure is only logged, leaving
     * storage behind memory.
     */
    private static void saveData(){
        String methodName = "saveData";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName);
        try{
            byte[] objbuff = Command.CompressObject(PowerProviderPackedObject.persistentDataSet);
            PowerMgmtService.persistentStorage.writeData(CLASSNAME,objbuff);
        }catch(Exception e){
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "PowerProviderPackedObject:saveData:"+e);
        }
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName);
    }
    
    static void restoreData(){
        String methodName = "restoreData";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, methodName);
         byte[] buff = null;
        try {	
            // A read failure is logged as a warning, expected on a first start with no saved data.
            buff = PowerMgmtService.persistentStorage.readData(CLASSNAME);
		} catch (Exception e) {
		    if (logger.isLoggable(Level.WARNING))
		        logger.logp(Level.WARNING, CLASSNAME, methodName, "PowerProviderPackedObject:restoreData:if Server start first time, it is OK! "+e);
		}
		if(buff != null){
		    try {
                // One bad entry throws out of the loop, so the remaining entries are not rebuilt.
                PowerProviderPackedObject.persistentDataSet = (HashSet) Command.DecompressObject(buff);
                Iterator iterator = persistentDataSet.iterator();
                
                while (iterator.hasNext()){
                    String persistentData = (String)iterator.next();
                    // Splits at the first comma, so "50|T|P,1234" gives persistentString "50|T|P"
                    // and id 1234.
                    int idx = persistentData.indexOf(',');
                    String persistentString = persistentData.substring(0, idx);
                    long objectID = Long.parseLong(persistentData.substring(idx + 1));
                    new PowerProviderPackedObject(persistentString, objectID);
                } 
            } 
		    catch (Exception e) {
                logger.logp(Level.SEVERE, CLASSNAME, methodName, "PowerProviderPackedObject:restoreData:in consturting PowerProviderPackedObject:"+e);
            }
		}
        // Set even after a failure, so waiting constructors are always released.
        restoreFinished = true;
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, methodName);
    }

}
