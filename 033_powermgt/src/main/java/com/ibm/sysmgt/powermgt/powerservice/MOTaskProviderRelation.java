/*
 * Keeps, for each managed object ID, a map from task name to an array of provider IDs. The table
 * is loaded from PowerMgmtService.persistentStorage at construction and written back compressed
 * after each change. getTaskProviders turns the stored IDs into live PowerProvider objects through
 * PowerProviderPackedObject and drops IDs that no longer resolve. When none remain, it removes the
 * task entry and sets Started to false on the related "provides" Service resource with the task's
 * name. Creating or removing a map locks the relation, and per-object lookups lock that object's
 * own map.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n")
public class MOTaskProviderRelation {
	
static final String COPYRIGHT = " Licensed Materials - Property of IBM, " + //$NON-NLS-1$
"(C) COPYRIGHT 2007 All Rights Reserved. " + //$NON-NLS-1$
"US Government Users restricted Rights - Use, Duplication or Disclosure " + //$NON-NLS-1$
"restricted by GSA ADP Schedule Contract with IBM Corp.";   //$NON-NLS-1$
	  
  /**
   * Values are Map<String, long[]> from task name to provider IDs.
   */
  private LongKeyTable moTaskProviders;
  
  private final static String CLASS_NAME = MOTaskProviderRelation.class.getName(); 
  private static Logger logger = PowerMgmtPlugin.getLogger();
  
  public MOTaskProviderRelation() {
		// The constructor reads storage, so persistentStorage must be usable before this object is
		// built.
		restoreData();
  }
	    
  public synchronized void clearTaskProviderMap(long objectID) {
	  // The removal is persisted at once.
	  moTaskProviders.RemoveObject(objectID);
	  saveData();
  }

  public synchronized Map initTaskProviderMap(long objectID) {
	  Map<String, long[]> m = new HashMap<String, long[]>();
	  // Replaces any existing map for the ID with an empty one. Use getOrInitTaskProviderMap to
	  // keep an existing map.
	  moTaskProviders.InsertObject(objectID, m);
	  saveData();
	  return m;
  }
    
  public Map getTaskProviderMap(long objectID) {
	  // Not synchronized; returns null when the ID has no map.
	  return (Map)moTaskProviders.FindObject(objectID);
  }

  public Map getOrInitTaskProviderMap(TWGManagedObject managedObject) throws InvalidObjectIDException {
	  Map taskProviderMap = null;
	  // Locks this relation so lookup and creation happen as one step, and two threads cannot
	  // each insert a map with one overwriting the other.
	  synchronized (this) {
		  taskProviderMap = getTaskProviderMap(managedObject.ObjectID());
		  if (taskProviderMap == null) {
			  taskProviderMap = initTaskProviderMap(managedObject.ObjectID());
		  }
	  }
	  return taskProviderMap;
  }

  /**
   * Callers must hold the lock on taskProviderMap, because this method edits the map and the
   * stored arrays.
   */
  private Collection getTaskProviders(long objectID, Map<String, long[]> taskProviderMap, 
    String task) {
	  logger.entering(CLASS_NAME, "getTaskProviders", new Object[] {new Long(objectID), taskProviderMap, task });

	  Collection<PowerProvider> taskProviders = new ArrayList<PowerProvider>();
	  
	  long[] provIDs = (long[])taskProviderMap.get(task);
      // An unknown task gives an empty collection, and nothing is saved.
      if (provIDs != null) {
    	  ArrayList<Long> updateList = new ArrayList<Long>(); 
    	  
		  for (int i = 0; i < provIDs.length; i++) {
			  long provID = provIDs[i];
			  PowerProvider powerProvider = PowerProviderPackedObject.getPowerProvider(provID);
			  if (powerProvider != null) {
				  updateList.add(new Long(provID));
				  taskProviders.add(powerProvider);
			  }
		  }
		  
		  // Pruning only happens when some ID failed to resolve. Example: stored {5, 9}, and only
		  // 9 resolves. The array becomes {9}. If neither resolves, the task entry is removed.
		  if (updateList.size() != provIDs.length) {
			  try {		    
				  if (updateList.size() == 0) {
					  // clean up the Service Resource provided by this Managed Object
					  // for the disabled task
					  taskProviderMap.remove(task);
					  TWGManagedObject managedObject = 
					      TWGManagedObject.getManagedObjectByID((int) objectID);
					  
					  BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
		    	
					  ResourceInstance moResInstance = managedObject.getResourceInstance();
					  ResourceInstance[] resInstances = rcs.getRelatedResources(moResInstance.getResourceId(),
									                                      "provides",
									                                      "Service");
					  ResourceInstance service = null;
					  // Takes the first related service whose resource name equals the task name.
					  for(int i=0; i< resInstances.length; i++){
						  if(resInstances[i].getResourceName().equals(task)){
							  service = resInstances[i];
							  break;
						  }
					  }

					  Property pty = new Property("Started", new Boolean(false), 
					                     15);				
					  // If no related service matches, only the map entry is removed.
					  if(service != null){
						  service.setProperty(pty);	
						  rcs.changeResource(service);
					  }
				  } else {
					  long[] list = new long[updateList.size()];
					  for (int x=0; x<list.length; x++)
						  list[x] = ((Long)updateList.get(x)).longValue();
					  taskProviderMap.put(task, list);
				  } 
			  }
			  catch (Exception e) {
				  logger.severe("MOTaskProviderRelation:getTaskProviders " + e.getMessage());
			  }
			  finally {
				  // The pruned map is saved even when the resource update throws.
				  saveData();
			  }
		  } 
	  }	  
	  logger.exiting(CLASS_NAME, "getTaskProviders", taskProviders);
	  
	  return taskProviders;
  }
  
  public Collection getTaskProviders(TWGManagedObject managedObject, String taskID) throws InvalidObjectIDException {
	  logger.entering(CLASS_NAME, "getTaskProviders", new Object [] {new Long(managedObject.getObjectID()), taskID});
	  Collection powerProviders = null;
	  Map taskProviderMap = getOrInitTaskProviderMap(managedObject);
	  // Locking the object's own map lets lookups for different managed objects run at the same
	  // time.
	  synchronized (taskProviderMap) {
		  powerProviders = getTaskProviders(managedObject.ObjectID(), 
			  (Map<String, long[]>) taskProviderMap, taskID);
	  }
	  logger.exiting(CLASS_NAME, "getTaskProviders", powerProviders);
	  
	  return powerProviders;
  }
  
  /**
   * Serialises the whole table on every call, under the same lock as map creation and removal.
   */
  synchronized void saveData() {	
    logger.entering(CLASS_NAME, "saveData");
    try {
      byte[] objbuff = Command.CompressObject(moTaskProviders);
      PowerMgmtService.persistentStorage.writeData(CLASS_NAME, objbuff);
    }
    catch (Exception e) {
    	logger.severe("MOTaskProviderRelation:saveData:"+e); 
    }
    logger.exiting(CLASS_NAME, "saveData");
  }

  void restoreData() {
	  logger.entering(CLASS_NAME, "restoreData");
	  byte[] buff = null;
	  // This local shadows the field, which is assigned only once the table is fully built.
	  LongKeyTable moTaskProviders = null;
	  try {
		  buff = PowerMgmtService.persistentStorage.readData(CLASS_NAME);      
	  }
	  catch (Exception e) {
		  logger.severe("MOTaskProviderRelation:restoreData:if first time start server, it is normal"+e);        
	  }
	  
	  // With no stored data, as on first server start, or after a failed read or decompression,
	  // the table starts empty.
	  if (buff==null) {
		  moTaskProviders = new LongKeyTable();
	  } else {
		  try {
			  // Undecodable stored data is logged and replaced by an empty table.
			  moTaskProviders = (LongKeyTable)Command.DecompressObject(buff);
		  } catch (Exception e) {
			  logger.severe("MOTaskProviderRelation:restoreData:when DecompressObject"+e);    
			  moTaskProviders = new LongKeyTable();
		  }
	  }
	  this.moTaskProviders = moTaskProviders;
	  logger.exiting(CLASS_NAME, "restoreData");
  }

}
