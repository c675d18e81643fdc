/*
 * Keeps a persisted table from managed-object ID to a map of task name to provider ID arrays,
 * restored once in the constructor. Creating or clearing an entry saves the whole table through
 * PowerMgmtService.persistentStorage. A provider lookup resolves stored IDs to live PowerProvider
 * objects and prunes any that no longer resolve. When a task loses its last provider, the lookup
 * also marks the matching service resource as not started in the resource cache. Table changes
 * lock on the relation itself, while a lookup locks the single object's map it works on.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MOTaskProviderRelation
	{
        static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		/**
		 * Holds each object's task map, keyed by object ID; this whole table is the unit that
		 * saveData writes and restoreData reads.
		 */
		private LongKeyTable moTaskProviders;
		private static final String CLASSNAME = MOTaskProviderRelation.class.getName();
        private static Logger logger = PowerMgmtPlugin.getLogger();

		public MOTaskProviderRelation()
			{
				// Every path through restoreData leaves the table non-null, whether storage is
				// empty, the read fails or decompression fails.
				restoreData();
			}

		/**
		 * The full table is saved after every removal.
		 */
		public synchronized void clearTaskProviderMap(long objectID)
			{
				moTaskProviders.RemoveObject(objectID);
				saveData();
			}

		/**
		 * Stores a new empty map under the ID and saves the table, then returns that same
		 * instance, so the caller's later edits are visible to lookups but reach storage only on a
		 * later save.
		 */
		public synchronized Map initTaskProviderMap(long objectID)
			{
				Map taskProviderMap = new HashMap();
				moTaskProviders.InsertObject(objectID, taskProviderMap);
				saveData();
				return taskProviderMap;
			}

		public Map getTaskProviderMap(long objectID)
			{
				// A null result means no map is stored, which getOrInitTaskProviderMap treats as
				// the signal to create one.
				return (Map) moTaskProviders.FindObject(objectID);
			}

		public Map getOrInitTaskProviderMap(IManageableEndpoint managedObject) throws InvalidObjectIDException
			{
				Map taskProviderMap = null;

				// Locking this relation stops two callers from both seeing no map and each
				// creating one, with one replacing the other.
				synchronized (this)
					{
						taskProviderMap = getTaskProviderMap(managedObject.getObjectID());
						if (taskProviderMap == null)
							taskProviderMap = initTaskProviderMap(managedObject.getObjectID());
					}

				// Never null: it is either the stored map or one just created by
				// initTaskProviderMap.
				return taskProviderMap;
			}

		/**
		 * Returns the providers of the task that are still available and drops
		 * the ones that are no longer available from the map.
		 */
		private Collection getTaskProviders(long objectID, Map<String,long[]> taskProviderMap,
											String task)
			{
				String methodName = "getTaskProviders";
				if (logger.isLoggable(Level.FINER))
					logger.entering(CLASSNAME,
							        "getTaskProviders",
							        new Object[] {Long.valueOf(objectID), taskProviderMap, task});
				Collection<PowerProvider> taskProviders = new ArrayList<PowerProvider>();
				// A task with no entry returns an empty collection without changing the map or
				// saving.
				long[] provIDs = taskProviderMap.get(task);
				if (provIDs != null)
					{
						PowerProvider powerProvider;
						long provID;
						ArrayList<Long> updateList = new ArrayList<Long>();

						for (int i = 0; i < provIDs.length; i++)
							{
								provID = provIDs[i];
								// A null provider means it is gone; its ID is left out of
								// updateList while the surviving IDs keep their order.
								powerProvider= PowerProviderPackedObject.getPowerProvider(provID);

								if (powerProvider != null)
									{
										updateList.add(new Long(provID));
										taskProviders.add(powerProvider);
									}
							}

						// The map is rewritten and saved only when some ID failed to resolve; for
						// example, IDs {5,7,9} with 7 gone store {5,9} under the task.
						if (updateList.size() != provIDs.length)
							{
								try
								{
									// Some TaskProvider no longer available
									if (updateList.size() == 0)
										{
											// Last TaskProvider no longer available
									        taskProviderMap.remove(task);
									        // With no provider left, the task key is removed
									        // first, and the element's DisplayName and Guid then
									        // build a reference to find related Service resources
									        // over the "provides" relation.
									        IManageableElementService meService = PowerMgmtPlugin.getMEService();
									        IManageableElement me = meService.getByID(objectID);
									        String type = me.getResourceType();

									        Property name = me.getProperty("DisplayName", Locale.getDefault());
									        Property guid = me.getProperty("Guid", Locale.getDefault());
									        if (logger.isLoggable(Level.FINEST))
										        logger.logp(Level.FINEST, CLASSNAME,
									                 methodName, "mep name: " + name.getValue() + ", guid: " + guid.getValue());

									        ResourceCachingService rcs = PowerMgmtPlugin.getResourceCachingService();
									        ResourceReference ref = new ResourceReference(name.getValue(), guid.getValue(), type);
									        ResourceInstance[] resInstances = rcs.getRelatedResources(ref, "provides",
									        																		   "Service");
									        ResourceInstance service = null;
									        // The first related resource whose name equals the
									        // task is chosen; if none matches, the cache is left
									        // unchanged.
									        for (int i=0; i < resInstances.length; i++)
                                            {
												if (resInstances[i].getResourceName().equals(task))
                                                {
													service = resInstances[i];
													break;
                                                }
                                            }

									        // The Started property is set to false on the matched
									        // service, and the change is written back to the cache
									        // through changeResource.
									        Property pty = new Property("Started", new Boolean(false), 15);
											if (service != null)
                                            {
												service.setProperty(pty);
												rcs.changeResource(service);
                                            }
										}
									else
										{
											long[] list = new long[updateList.size()];
											for (int x = 0; x < list.length; x++)
												list[x] = updateList.get(x).longValue();
											taskProviderMap.put(task,list);
										}
									}
									catch (Exception e)
	                                {
										 // A failure in the element or cache lookup is only
										 // logged, and the task key removed before the lookup
										 // stays removed.
										 if (logger.isLoggable(Level.WARNING))
			                               logger.logp(Level.WARNING,
			                                        CLASSNAME,
			                                        methodName,
			                                        e.getClass().getName()
			                                        + " occured." + " Exception message: " + e.getMessage());
                                    }
									finally
									{
										// Runs on every pruning path, even after an exception, so
										// storage reflects the pruned map; it takes the relation's
										// lock while the caller still holds the map's lock.
										saveData();
									}
							}
					}
				if (logger.isLoggable(Level.FINEST))
			        logger.exiting(CLASSNAME,
			        			   "getTaskProviders",
			        			   taskProviders);
				return taskProviders;
			}

		public Collection getTaskProviders(IManageableEndpoint managedObject, String taskID) throws InvalidObjectIDException
			{
				String methodName = "getTaskProviders";
				if (logger.isLoggable(Level.FINEST))
			        logger.entering(CLASSNAME,
			                        "getTaskProviders",
			                        new Object[] {Long.valueOf(managedObject.getObjectID()),
			                        			  taskID});

				Collection powerProviders = null;
				Map taskProviderMap = getOrInitTaskProviderMap(managedObject);

				// Locking the single map keeps two lookups for the same object from pruning it at
				// once, while lookups for different objects are not blocked.
				synchronized (taskProviderMap)
					{
						powerProviders = getTaskProviders(managedObject.getObjectID(), taskProviderMap, taskID);
					}

				if (logger.isLoggable(Level.FINEST))
			        logger.exiting(CLASSNAME,
                                   "getTaskProviders",
                                   powerProviders);

				return powerProviders;
			}

		synchronized void saveData()
			{
				String methodName = "saveData";
				if (logger.isLoggable(Level.FINEST))
			        logger.entering(CLASSNAME, "saveData");

				try
				{
					// The entire table is compressed and written under the class name, not just
					// the changed entry; a failure is only logged, so memory and storage can then
					// differ until the next successful save.
					byte[] objbuff = Command.CompressObject(moTaskProviders);
					PowerMgmtService.persistentStorage.writeData(CLASSNAME, objbuff);
				}
				catch (Exception e)
				{
                    if (logger.isLoggable(Level.WARNING))
                        logger.logp(Level.WARNING,
                                    CLASSNAME,
                                    "saveData", "MOTaskProviderRelation:saveData:" + e);
				}

				if (logger.isLoggable(Level.FINEST))
			        logger.exiting(CLASSNAME, "saveData");
			}

		@SuppressWarnings("unchecked")
		void restoreData()
			{
				String methodName = "restoreData";
				if (logger.isLoggable(Level.FINEST))
			        logger.entering(CLASSNAME, "restoreData");
				byte[] buff = null;
				LongKeyTable moTaskProviders = null;
				try
				{
				// A read failure, as on the first server start, is logged and then handled the
				// same as having no stored data.
				buff = PowerMgmtService.persistentStorage.readData(CLASSNAME);
				}
				catch (Exception e)
				{
					if (logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING,
                                    CLASSNAME,
                                    "restoreData", "MOTaskProviderRelation:restoreData:if first time start server, it is normal" + e);
				}

				if (buff == null)
					{
						moTaskProviders = new LongKeyTable();
						if (logger.isLoggable(Level.FINEST))
							logger.logp(Level.FINEST, CLASSNAME, "restoreData", "Buffer is empty. No data to restore");
					}
				else
				{
					try
						{
							// A decompression failure, or stored data of another type failing the
							// cast, is logged as severe and leaves the local null.
							moTaskProviders = (LongKeyTable) Command.DecompressObject(buff);
						}
					catch (Exception e)
                    {
						logger.logp(Level.SEVERE,
                                    CLASSNAME,
                                    "restoreData",
                                    "From DecompressObject, exception "
                                    + e.getClass().getName()
                                    + " occured." + " Exception message: " + e.getMessage());
                    }
					// start with an empty table if the stored data could not be restored
					if (moTaskProviders == null)
						moTaskProviders = new LongKeyTable();
				}
				// The field is assigned only after the local is final, so it is never left null.
				this.moTaskProviders = moTaskProviders;

				if (logger.isLoggable(Level.FINEST))
			        logger.exiting(CLASSNAME, "restoreData");
			}
	}
