package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright(
"\n\nLicensed Materials - Property of Acme Holdings\n\n" +
		"(C) Copyright Acme Holdings 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Holdings.\n\n\n")
public class TWGNativeManagedObject extends SystemsManageableEndpoint implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext, IServiceAccessPoint, IExecutableExtension, SNMPSessionContext
{
	/**
	 * Maps system tag to the stored SNID.
	 */
	private static IntKeyTable common_node_list = new IntKeyTable();
	/**
	 * Maps unique id to the managed object.
	 */
	private static LongKeyTable common_obj_list = new LongKeyTable();
	private Object native_node_list_lock = new Object();
	private static LongValueSet cloned_obj_ids = new LongValueSet();
	private static String allowed_os_types = null;
	private static long delay_before_cloning = -1L;
	// limit number of threads to process queue elements.
	private static final QueueBatch iphost_work_queue = new QueueBatch("IPHost Gatherer",TWGConfigProperties.getAsInt("iphost.queue.threads", 4),true,30000);
	


	/**
	 * Creates a full NMO System object
	 *
	 * @param snid Node to represent in managed object
	 * @return NMO system
	 */
	private static TWGNativeManagedObject createNMOSystem(SystemNodeItemData snid)
	{
		// need to check if object already exists if not create it
		// if exists check to see if MEP

		String uuidString = (new GUID(snid.getUUID())).toAlternateString().toUpperCase();

		addNewResource(snid, uuidString);

		// The resource is looked up again by unique id after being added. If it is not found, no
		// object is created.
		ResourceInstance osInstance = findBySystemGuid(snid.UniqueID());
		if (osInstance == null)
		{
			logger.log(Level.SEVERE, "TWGNativeManagedObject.AddUpdateSNID.Could not find OS we just put in");
			return null;
		}
		String id = osInstance.getResourceId();
		String systemGuid = null;
		String systemId = null;

		Property property = osInstance.getProperty("SystemGuid");
		if (property != null)
		{
			systemGuid = (String) property.getValueObject();
		}

		property = osInstance.getProperty("PrimaryHostname");
		if (property != null)
		{
			systemId = (String) property.getValueObject();
		}
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Naming rule properties {0}", systemGuid);
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Naming rule properties {0}", systemId);

		ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance().getMEPLock(id);
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Before lock acquired: {0}", id);
		// The lock is taken before the try, so the finally only unlocks a lock that is actually
		// held. The finally also removes the naming rule and returns the lock on every exit,
		// including the null returns.
		lock.lock();
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.After lock acquired: {0}",id);
		try
		{
			Property oidProperty = osInstance.getProperty("OID");

			if (oidProperty == null)
			{
				logger.log(Level.SEVERE, "TWGNativeManagedObject.AddUpdateSNID.Object ID on RI is null, this should NEVER happen");
				return null;
			}

			Long oid = (Long) oidProperty.getValueObject();
			if (oid == null)
			{
				logger.log(Level.SEVERE, "TWGNativeManagedObject.AddUpdateSNID.Object ID value on RI is null, this should NEVER happen");
				return null;
			}

			List<Long> oids = Collections.singletonList(oid);

			List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(oids);
			// The object id is not known to the manageable element service yet, so a new object is
			// built from the resource instance.
			if (mes == null || mes.size() <= 0)
			{
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Object with OID DNE in ME service ", id);
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Create a new managed object " + snid.ProtocolAddress());
				TWGNativeManagedObject obj = new TWGNativeManagedObject(osInstance);
				Property nameProperty = osInstance.getProperty("DisplayName");
				if (nameProperty != null)
				{
					obj.setName((String) nameProperty.getValueObject());
				}
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Returned from create a new managed object " + snid.ProtocolAddress());
				return obj;
			}
			else
			{
				logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Object with OID already exists ME service ", id);
				IManageableElement me = mes.get(0);

				// An existing native object is reused as it is, and a tiered object is morphed
				// into a native one. Any other element type falls through to the null return.
				if (me instanceof TWGNativeManagedObject)
				{
					logger.log(Level.WARNING, "TWGNativeManagedObject.AddUpdateSNID.NMO MEP found {0}, this should happen to a MEP after a restart", snid.ProtocolAddress());
					return (TWGNativeManagedObject) me;
				}
				else if (me instanceof TWGManagedObject)
				{
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.TierMO MEP found {0}", snid.ProtocolAddress());
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Rich agent morph from TierMO to TWGNMO start: {0}", oid);
					TWGNativeManagedObject obj = TWGNativeManagedObjectMorph.getInstance().morph((TWGManagedObject) me);
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Rich agent morph from TierMO to TWGNMO finish: {0}",oid);
					return obj;
				}
			}
		}
		finally
		{
			logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Removing naming rule from table");
			TWGNativeManagedObjectMorph.getInstance().removeSystemNamingRule(systemGuid, systemId);
			lock.unlock();
			TWGNativeManagedObjectMorph.getInstance().returnMEPLock(id);
			logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.After lock unlocked: {0}", id);
		}

		return null;
	}

	
	private static ConcurrentMap<Integer, Object> systemTagLockMap = new ConcurrentHashMap<Integer, Object> ();
	private static Object getSystemTagLock(int systag)
	{
		Object lock = new Object();
		// putIfAbsent makes every caller for a tag get the same monitor, even when two threads
		// race to create it.
		Object prevLock = systemTagLockMap.putIfAbsent(systag, lock);
		return (prevLock == null) ? lock : prevLock;
	}
	
	/******************************************************************************************************
	 *      AddUpdateSNID                                                                             *
	 *                                                                                                    *
	 * DESCRIPTION: The system node item data byte array is converted over to a system node item data    *
	 *		object.  The object is put in the node list and attached to its managed object.       *
	 *                                                                                                    *
	 * INPUT PARAMETERS: system tag, SNID buffer and offset of the SNID in the buffer                     *
	 *                                                                                                    *
	 * RETURN VALUE: None                                                                                 *
	 *                                                                                                    *
	 *****************************************************************************************************/
	public static void AddUpdateSNID(int systag, byte snidbuf[], int snidoff) throws TWGPersistentObjectSaveException,TWGObjectDestroyException
	{
		TWGRas.debug(4, "Waiting for SNID lock " + systag);
		TWGRas.entry(4, "TWGNativeManagedObject.AddUpdateSNID");
		boolean did_ipc_updt = false;
		boolean did_state_updt = false;
		boolean obj_is_new = false;

		long uid = SystemNodeItemData.readUniqueID(snidbuf, snidoff);

		boolean is_in_grp = TWGNativeManagedObjectFactory.IsSNIDInTWGGroup(snidbuf, snidoff);
		// Bits 1-6 of byte 43 give the OS type (0..63); the OS major version takes bit 7 of byte
		// 43 as its low bit and bits 0-3 of byte 44 above it. For example, byte 43 = 0x85 and byte
		// 44 = 0x02 give ostype 2 and osmajor 1|4 = 5, which the next check turns into type 11.
		int ostype = (snidbuf[snidoff + 43] >> 1) & 0x3F;
		int osmajor = (snidbuf[snidoff + 43] >> 7) & 0x01 | (snidbuf[snidoff + 44] << 1) & 0x1E;
		if (ostype == 2 && osmajor >= 4)	
			ostype = 11;	/* OS type 2 with major version 4 or later is treated as type 11 */
		if (allowed_os_types == null)
		{
			synchronized (TWGNativeManagedObject.class)
			{
				if (allowed_os_types == null)
					allowed_os_types = License.getProductFunctionalityAttribute("mo.native.allowedOSbits", "YYNYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY");
			}
		}
		// ostype can be anything from 0 to 63, so the allowed string needs at least 64 characters
		// or charAt throws. In the default string index 2 is 'N', so type 2 gets in only after the
		// remap to 11. A type that is not allowed counts as outside the group, which removes an
		// existing entry for this tag.
		if (allowed_os_types.charAt(ostype) != 'Y')
			is_in_grp = false;

		// get system tag level lock
		long before = System.currentTimeMillis();
		// Updates for the same tag run one at a time, while different tags proceed in parallel.
		// The early returns below leave through this block and release the monitor.
		synchronized(getSystemTagLock(systag))
		{
		long after = System.currentTimeMillis();
		logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Got lock for tag in " + (after - before));

		SystemNodeItemData old_snid = (SystemNodeItemData) common_node_list.FindObject(systag);

		if (is_in_grp)
		{
			// An identical SNID for this tag needs no work.
			if (old_snid != null && old_snid.equals(snidbuf, snidoff))
			{
				// if they are the same don't process any more
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: SNID is not changed!!!");
				return;
			}
			else
			{
				// if they aren't the same, check if the tag now belongs to another unique id
				// if it does, remove the tag from the old object.
				if (old_snid != null && logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: OLD SNID: " + old_snid.toString());

				// The tag now reports a different unique id. Detach it from the previous owner and
				// refresh that owner's path, state, addresses and IP host data.
				if (old_snid != null && old_snid.UniqueID() != uid)
				{
					TWGNativeManagedObject old_obj = (TWGNativeManagedObject) common_obj_list.FindObject(old_snid.UniqueID());

					if (old_obj != null)
					{
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: REMOVE OLD SNID DUE TO UID misMatch: " + old_snid.toString());
						try
						{
							old_obj.preGetResourceInstance();
							// Different tags hold different tag locks but can reach the same
							// object, so this get, modify and set of the node list must be atomic
							// per object. Otherwise one tag's change could overwrite another's.
							synchronized (old_obj.native_node_list_lock)
							{
								IntKeyTable nativeNodeList = old_obj.getNativeNodeList();
								nativeNodeList.RemoveObject(systag);
								old_obj.setNativeNodeList(nativeNodeList);
							}
						}
						finally
						{
							old_obj.postGetResourceInstance();
						}

						did_ipc_updt = old_obj.UpdateBestIPCPath();
						did_state_updt = old_obj.CheckAndUpdateState();
						old_obj.updateAttributes();
						old_obj.saveAndUpdateIfNeeded();
						old_obj.updateIPAddressSet(true);
						iphost_work_queue.enqueue(new IPHostQueueElement(old_obj.UniqueID()));
						/*
						 * notify the address change only when the state
						 * update did not already notify
						 */
						if (did_ipc_updt && !did_state_updt)
							old_obj.ObjectAddressEntryChangeNotify();
					}
				}

				// Cleanup of the previous owner has already happened, but a zero unique id never
				// gets an object.
				if (uid == 0)
				{
					// a zero unique id is not added
					return;
				}

				TWGNativeManagedObject obj = (TWGNativeManagedObject) common_obj_list.FindObject(uid);
				SystemNodeItemData snid = null;
				boolean needUpdateBackEndNativeNodeList = false;
				// Only the status changed. A cloned object keeps its stored status, and the node
				// list is not refreshed for it.
				if (old_snid != null && obj != null && old_snid.equalsExceptStatus(snidbuf, snidoff))
				{
					if (!obj.isAClonedMO())
					{
						/* Same system node, just update the status info */
						old_snid.SetStatus(SystemNodeItemData.readStatus(snidbuf, snidoff));
						needUpdateBackEndNativeNodeList = true;
					}
				}
				else
				{
					/*-------------------------------------------------------------
					 * New or changed system node
					 *-------------------------------------------------------------*/
					snid = new SystemNodeItemData();
					snid.ReadSNID(snidbuf, snidoff, true);

					if (logger.isLoggable(Level.FINEST))
					{
						logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID: NEW SNID: " + snid.toString());
					}

					/* Insert into the node list by tag */
					common_node_list.InsertObject(systag, snid);

					if (obj != null)
					{
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Update Route");
					}
					else
					{
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.New Object Route");

						// A null result means the resource instance could not be found or resolved
						// to an object. The tag is then left without an attached object.
						obj = createNMOSystem(snid);

						if(obj==null)
						{
							TWGRas.error(4, "TWGNativeManagedObject.AddUpdateSNID.NMO creation failed");
							return;
						}

					}

					obj.SetUniqueID(uid);
					obj.setBaseUniqueId(uid);

					obj_is_new = true;

					logger.fine("send list available cmd to " + snid.Name());
					
					try
					{
						obj.preGetResourceInstance();
						// This lock guards the same read-modify-write as the removal above.
						synchronized (obj.native_node_list_lock)
						{
							IntKeyTable nativeNodeList = obj.getNativeNodeList();
							nativeNodeList.InsertObject(systag, snid);
							obj.setNativeNodeList(nativeNodeList);
						}
					}	
					finally
					{
						obj.postGetResourceInstance();
					}

					obj.UpdateBestIPCPath();

					obj.startServiceRequest(true);

					obj.setStartPingInternalFlag(true);
					
					if (obj.isAClonedMO())
					{
						// A cloned object always has its SNID status set to 0, and the node list
						// is written back.
						snid.SetStatus(0);
						needUpdateBackEndNativeNodeList = true;
					}
					obj.updateIPAddressSet(true);
					obj.setSaveRequired();
					obj.UpdateShadowVersion();
				
					// Query the IP host when the tag is new or its protocol address changed.
					if(old_snid == null || (old_snid != null && !old_snid.ProtocolAddress().equals(snid.ProtocolAddress())))
					{
						/* ---------------------------------------------
						 * Queue the IP host query when the node is new or its protocol address changed
						 * ---------------------------------------------*/
						iphost_work_queue.enqueue(new IPHostQueueElement(obj.UniqueID()));
					}

					/* 
					 *  update the presence check interval if it differs from the ping interval
					 */
					if (snid.PresCheckInterval() != obj.getPingInterval() )
					{
						// A ping interval of 0 corresponds to a presence check interval of -1, so
						// that pair counts as equal. Ping 0 with presence 300 sets -1, and ping
						// 600 with presence -1 sets 600.
						if (!(snid.PresCheckInterval() == -1 && obj.getPingInterval()==0))
						{
						
							if(obj.getPingInterval()==0)
							{
								snid.SetPresCheckInterval(-1);
							}
							else
							{
								snid.SetPresCheckInterval((int)obj.getPingInterval());
							}
		
						
							needUpdateBackEndNativeNodeList = true;
		
							if (logger.isLoggable(Level.FINEST))
							{
								logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID.Update PresCheckInterval!");
							}
		
							try
							{
								obj.SendChangeSystemCommand(snid, systag, true);
							}
							catch (ServiceNodeException snx)
							{
								TWGRas.error(4, "ServiceNode error in native managed object", snx);
							}
							catch (InterruptedException ix)
							{
								TWGRas.error(4, "interrupted in native managed object", ix);
							}
						}
					}
				}

				// status updates will always happen
				int new_status = SystemNodeItemData.readStatus(snidbuf, snidoff);
				// The status bits are bit 0 = online, bit 2 = encrypt ready and bit 3 = key
				// exchange. A status of 0x0D gives 1, 4 and 8, and the stored SNID keeps 0x09.
				int isOnline = new_status & 1;
				int isEncryptReady = new_status & 4;
				int keyExchange = new_status & 8;
				
				if (TWGRas.isTraceNETIPC)
					TWGRas.debugH(4,"AddUpdateSNID.new_status="+new_status+".keyExchange="+keyExchange+".isEncryptReady="+isEncryptReady);
				
				boolean updateEncryption = false;
				// clear the encrypt ready bit in the stored SNID and save it
				if (isEncryptReady!=0)
				{
					// Bit 2 is cleared in the stored SNID so that encrypt ready is acted on once
					// per report.
					if (snid!=null)
					{
						snid.SetStatus(SystemNodeItemData.readStatus(snidbuf, snidoff) & ~4);
					}
					else
					{
						// snid is null only on the status-only path, and that path requires
						// old_snid to be non-null.
						old_snid.SetStatus(SystemNodeItemData.readStatus(snidbuf, snidoff) & ~4);
					}
					needUpdateBackEndNativeNodeList = true;
				}
				// update encryption when the node is online and encrypt ready
				if (isOnline!=0 && isEncryptReady!=0)
				{
					updateEncryption = true;
				}

				if (TWGRas.isTraceNETIPC)
					TWGRas.debugH(4,"AddUpdateSNID.name="+obj.getName()+".obj state="+obj.getState());
				
				did_ipc_updt = obj.UpdateBestIPCPath();
				obj.updateAttributes();
				obj.saveAndUpdateIfNeeded();
				did_state_updt = obj.CheckAndUpdateState(updateEncryption , keyExchange);
				/* notify the address change only when the state update did
				 * not already notify */
				if (did_ipc_updt && !did_state_updt)
				{
					obj.ObjectAddressEntryChangeNotify();
				}

				if (needUpdateBackEndNativeNodeList)
				{
					if (logger.isLoggable(Level.FINEST))
					{
						logger.log(Level.FINEST, "TWGNativeManagedObject.AddUpdateSNID Update BackEnd Native Node List for: " + obj.getName());
					}
					// The same rule applies here: when snid is null, old_snid is the stored entry
					// that was just updated.
					SystemNodeItemData update_SNID = snid == null ? old_snid : snid;
					try
					{
						obj.preGetResourceInstance();
						synchronized (obj.native_node_list_lock)
						{
							IntKeyTable nativeNodeList = obj.getNativeNodeList();
							nativeNodeList.InsertObject(systag, update_SNID);
							obj.setNativeNodeList(nativeNodeList);
						}
					}
					finally
					{
						obj.postGetResourceInstance();
					}
				}

				if (obj_is_new)
				{
					// delay_before_cloning starts at -1, so the first configured delay is added to
					// -1. A delay of 5 gives 4, and an unparsable or missing value gives 1. After
					// that, every new object adds the interval. With delay 5 and interval 2,
					// successive clones are scheduled at 6, 8, 10 minutes.
					if (delay_before_cloning == -1L)
					{
						String delay = TWGConfigProperties.get("twg.clonedmo.delay");
						try
						{
							delay_before_cloning += Integer.parseInt(delay);
						}
						catch (NumberFormatException ex)
						{
							delay_before_cloning = 1;
						}
					}
					String interval = TWGConfigProperties.get("twg.clonedmo.interval");
					try
					{
						delay_before_cloning += Integer.parseInt(interval);
					}
					catch (NumberFormatException ex)
					{
					}

					int clone_cnt = TWGNativeManagedObjectFactory.getCloneCount();
					// Clones are only scheduled when the clone count is non-zero and the name does
					// not already contain "Clone". snid is always set here because obj_is_new is
					// only set on the new-SNID path.
					if (clone_cnt != 0 && obj.getName() != null && obj.getName().indexOf("Clone") == -1 && snid != null)
					{
						AddClonedMoidEvent acme = new AddClonedMoidEvent(obj);
						TWGRas.debug(4, "AddClonedMoidEvent with a time of "	+ delay_before_cloning);
						// The delay is in minutes and is converted to milliseconds here.
						TWGQueueTimer.enqueue(acme, delay_before_cloning * 60L * 1000, false);
					}
				}

				obj.ObjectChangedNotify(13);
			}
		}
		else
		{
			// System node is not a member of the group.  Break it down if it
			// is in the list 
			if (old_snid != null)
			{
				// The system left the group, so its entry for this tag is removed.
				RemoveSNIDByTag(systag, old_snid);
			}
		}
		}
		TWGRas.exit(4, "TWGNativeManagedObject.AddUpdateSNID");
	}

	private void setStartPingInternalFlag(boolean b)
	{
		startPingInternalFlag = b;
	}
	private boolean startPingInternalFlag = false;
	private boolean isStartPingInternal()
	{
		return startPingInternalFlag ;
	}
	/******************************************************************************************************
	 *                  createClonedNativeManagedObject  PRIVATE                                          *
	 *                                                                                                    *
	 * DESCRIPTION: Creates a new cloned mo, or returns the existing one                                  *
	 * INPUT PARAMETERS: 	SystemNodeItemData for the cloned mo                                          *
	 *			base_unique_id - the unique id of the original mo                                      *
	 * RETURN VALUE: cloned mo object (TWGNativeManagedObject)                                            *
	 *                                                                                                    *
	 *****************************************************************************************************/
	private static TWGNativeManagedObject createClonedNativeManagedObject(SystemNodeItemData snid, long base_unique_id) throws TWGPersistentObjectSaveException
	{
		long unique_id = snid.UniqueID();
		TWGRas.entry(4, "TWGNativeManagedObject.createClonedNativeManagedObject: UID = " + Long.toHexString(unique_id));
		// An object already registered under this unique id is returned unchanged. A missing
		// cloned_obj_ids entry is only logged.
		TWGNativeManagedObject newobj = (TWGNativeManagedObject) common_obj_list.FindObject(unique_id);
		if (newobj == null)
		{
			// setting up totally new reference (will be persisted)
			TWGRas.debug(4, "SNID - create a new cloned object");
			newobj = new TWGNativeManagedObject();		
			newobj.setName(snid.Name());		
			newobj.setBaseUniqueId(base_unique_id);
			// A new clone gets its name, base id and unique id first and is saved right away.
			newobj.SetUniqueID(snid.UniqueID(), false, false);	
			newobj.setSaveRequired();				
			newobj.UpdateShadowVersion();		
			newobj.saveAndUpdateIfNeeded();	
			
		}
		else
		{
			TWGRas.debug(4, "SNID - cloned object already created.");
			if (!cloned_obj_ids.containsValue(unique_id))
			{
				TWGRas.error(4, "SNID - unique id is not in cloned_obj_ids but it should be");
			}
		}
		TWGRas.exit(4, "TWGNativeManagedObject.createClonedNativeManagedObject");
		return newobj;
	}
}
