package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.systems.SystemsUtils;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.sun.wbem.cim.CIMException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.SystemNodeItemData;
import java.io.UnsupportedEncodingException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import org.eclipse.core.runtime.IExecutableExtension;

@Copyright(
"\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor\n\n\n")
/**
 * Native managed objects
 * 
 */
public class TWGNativeManagedObject extends SystemsManageableEndpoint
		implements TWGDistConfigAgentUpdate, LegacyCIMSessionContext,
		IServiceAccessPoint, IExecutableExtension, SNMPSessionContext {
	private static IntKeyTable common_node_list = new IntKeyTable();

	private static LongKeyTable common_obj_list = new LongKeyTable();

	private String best_path;

	private static final QueueBatch iphost_work_queue = new QueueBatch(
			"IPHost Gatherer", TWGConfigProperties.getAsInt(
					"iphost.queue.threads", 4), true, 30000);

	private String os_type = "";

	private int os_maj_ver;

	private int os_min_ver;

	private int start_time;

	private int status_flags;

	/**
	 * Released once the stored SNID data has been loaded
	 */
	private static CountDownLatch snidsInitialized = new CountDownLatch(1);

	private Object oidChangeLock = new Object();

	@Override
	protected void initializeObject(ResourceInstance ri,
			boolean doStartupInitialization) {

		super.initializeObject(ri, doStartupInitialization);

		if (ri != null) {
			logger.log(Level.FINEST,
					"NMO.initializeobject " + ri.getResourceId());
		}

		try {
			// Waits up to 60 seconds for checkAndInitializeAllSNIDs to release the latch. On
			// timeout, initialization still goes on with whatever common_node_list holds. The
			// exception is thrown and caught at once, so the severe log carries the stack of this
			// call.
			if (!snidsInitialized.await(60000, TimeUnit.MILLISECONDS)) {
				logger
						.log(
								Level.SEVERE,
								"TWGNativeManagedObject.initializeObject.SNIDs were not initialized in time");
				try {
					if (true)
						throw new IllegalStateException();
				} catch (Exception e) {
					logger.log(Level.SEVERE, "", e);
				}
			}
		} catch (InterruptedException ex) {
			logger
					.log(
							Level.SEVERE,
							"TWGNativeManagedObject.initializeObject.InterruptedException");
			// Restores the interrupt status that await cleared, so code further up the stack can
			// still see it; initialization then continues without waiting.
			Thread.currentThread().interrupt();
		}
		// Publishes this object's native nodes into the shared static tables. The node list maps
		// tag to SNID, and the object list maps each SNID's UniqueID back to this instance.
		IntKeyTable nodeList = getNativeNodeList();
		int[] keys = nodeList.GetAllKeys();
		for (int tag : keys) {
			SystemNodeItemData snid = (SystemNodeItemData) nodeList
					.FindObject(tag);
			common_node_list.InsertObject(tag, snid);
			logger.log(Level.FINEST,
					"SystemNodeItemData " + snid);
			common_obj_list.InsertObject(snid.UniqueID(), this);
		}

		adjustIpcPinger();
		if (doStartupInitialization) {
			
			updateIPAddressSet(false);
			UpdateBestIPCPath();
			updateAttributes();
			CheckAndUpdateState();
		}

		
		// All instances share this queue, and its thread count comes from iphost.queue.threads,
		// default 4. The job is queued on every initialization, including when startup
		// initialization is skipped.
		iphost_work_queue.enqueue(new IPHostQueueElement(UniqueID()));
		
		try {
			setPropertyData(new RevokeAccessSupportedProperty(new Integer(0),
					null), false);
		} catch (ResourceCollectionException e) {
			e.printStackTrace();
		}
	}

	public void SetObjectID(long oid) throws DuplicateObjectIDException {
		super.SetObjectID(oid);
	}

	/**
	 * Sets the given OID only if it differs from the current one.
	 * 
	 * @param oid the new object id
	 * @return true if the object id was changed
	 */
	public boolean setObjectIDForced(long oid) throws DuplicateObjectIDException {
		// Makes the compare and the set one step for callers of this method; direct calls to
		// SetObjectID do not take this lock.
		synchronized (oidChangeLock) {
			if (oid != this.getObjectID()) {
				SetObjectID(oid);
				return true;
			}
			return false;
		}
	}

	/**
	 * Returns null when the object id is rejected, so callers must check for null.
	 */
	public CIMOMHandle newLegacyCIMClient(String namespace) throws CIMException {
		StringValueSet ipSet = getIPAddressList();

		CIMOMHandle cl;

		try {
			cl = CIMModule.newTWGCIMClient(namespace, ipSet, ObjectID());
		} catch (InvalidObjectIDException ioide) {
			System.out
					.println("TWGNativeManagedObject:newLegacyCIMClient:Exception : "
							+ ioide);
			// return null if invalid object id
			return null;
		}
		return cl;
	}

	public String getNameSpace() {
		return "root/ibmsd";
	}

	public boolean supportsCIMProfile(String name) {
		return true;
	}

	public Certificate getCertificate() {
		return null;
	}

	public char[] getPassword() {
		return null;
	}

	public String getUsername() {
		return null;
	}

	@Override
	protected void copyTo(TWGManagedObject managedObject) {
		super.copyTo(managedObject);
		if (managedObject instanceof TWGNativeManagedObject) {
			TWGNativeManagedObject nativeManagedObject = (TWGNativeManagedObject) managedObject;
			nativeManagedObject.best_path = best_path;
			nativeManagedObject.os_type = os_type;
			nativeManagedObject.os_maj_ver = os_maj_ver;
			nativeManagedObject.os_min_ver = os_min_ver;
			nativeManagedObject.start_time = start_time;
			nativeManagedObject.status_flags = status_flags;
		}
	}

	public void SetUniqueID(long uid) {
		SetUniqueID(uid, false, true);
	}

	public void SetUniqueID(long uid, boolean no_save) {
		SetUniqueID(uid, no_save, true);
	}

	/**
	 * The base id is set first. An unchanged uid only re-registers this instance. Otherwise the
	 * old mapping is dropped and the new uid is stored as lower-case hex, so 255 becomes "ff".
	 * Zero is never put in common_obj_list.
	 */
	private void SetUniqueID(long uid, boolean no_save, boolean setBaseUID) {
		if (setBaseUID) {
			this.setBaseUniqueId(uid);
		}
		// Read from the SystemGuid property before it is rewritten below, so this is the previous
		// value.
		long existingUID = UniqueID();
		if (existingUID == uid) {
			common_obj_list.InsertObject(uid, this);
			return;
		}
		if (existingUID != 0) {
			common_obj_list.RemoveObject(existingUID);
		}

		try {
			Property uniqueIDProp = new Property("SystemGuid", Long
					.toHexString(uid));
			setProperty(uniqueIDProp);

			if (uid != 0) {
				common_obj_list.InsertObject(uid, this);
			}
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE,
					"Error while setting unique id", e);
		}
	}

	/**
	 * Returns 0 when the property is missing, has no value, or does not parse; callers treat 0 as
	 * no id.
	 */
	public long UniqueID() {
		Property uniqueIDProp = getProperty("SystemGuid", Locale.getDefault());
		if (uniqueIDProp != null) {
			Object val = uniqueIDProp.getValueObject();
			if (val != null) {
				try {
					return SystemsUtils.parseHexStringToLong((String)uniqueIDProp.getValue());
				} catch (NumberFormatException e) {
					logger.log(Level.SEVERE,
							"Exception while parsing UID for: {0}", this);
					logger.log(Level.FINE, "Exception:", e);
					return 0;
				}
			}
		}
		return 0;
	}

	/**
	 * A null value leaves the stored UUID unchanged.
	 */
	public void setUUID(byte[] new_val, boolean no_save) {
		if (new_val == null) {
			return;
		}

		try {
			setProperty(new UUIDProperty(IntelByteBuffer
					.BytesToString(new_val), Locale.getDefault()));
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE,
						"com.syrerio.twg.engine.TWGNativeManagedObject",
						"setUUID", "Error setting the uuid", e);
			}
		}
	}

	/**
	 * Returns the US-ASCII bytes of the stored string form, not the bytes first passed to setUUID.
	 */
	public byte[] getUUID() {
		Property prop = getPropertyInternal("SystemBoardUUID");
		if (prop != null) {
			try {
				return ((String)prop.getValueObject()).getBytes("US-ASCII");
			} catch (UnsupportedEncodingException e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE,
							"com.syrerio.twg.engine.TWGNativeManagedObject",
							"getUUID", "Error getting the uuid", e);
				}
			}
		}
		return null;
	}

	/**
	 * Sets the architecture type of this nmo
	 * 
	 * @param new_val the architecture type
	 */
	public void setArchType(byte new_val, boolean no_save) {
		try {
			// Stored as a decimal string, so -1 is kept as "-1"; getArchType parses it back with
			// Byte.parseByte.
			Property archType = new Property("TWGNMOArchTypeByte", Byte
					.toString(new_val), 1);

			setProperty(archType);
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE,
						"com.syrerio.twg.engine.TWGNativeManagedObject",
						"setArchType", "Error setting arch type", e);
			}
		}
	}

	private void setArchType(byte arch_type) {
		setArchType(arch_type, true);
	}

	/**
	 * Returns the architecture type of this system
	 * 
	 * @return the architecture type, or 0 if not set
	 */
	public byte getArchType() {
		Property agentProdIdProp = getPropertyInternal("TWGNMOArchTypeByte");
		if (agentProdIdProp != null) {
			return Byte.parseByte((String)agentProdIdProp.getValue());
		}
		return 0;
	}

	/**
	 * A null value leaves the stored addresses unchanged.
	 */
	public void setMACAddress(byte[] new_val, boolean no_save) {
		if (new_val == null) {
			return;
		}

		try {
			Property property = getPropertyInternal("MACAddress");
			// A missing or empty list becomes a one-element list. Otherwise only the first entry
			// is replaced and any others are kept.
			if (property == null
					|| ((String []) property.getValueObject()).length == 0) {
				property = new MACAddressProperty(
						new String[] { IntelByteBuffer.BytesToString(new_val) },
						null, null);
			} else {

				String[] macAddrList = (String []) property.getValueObject();
				// just change the first one.
				macAddrList[0] = IntelByteBuffer.BytesToString(new_val);
			}
			setProperty(property);
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE,
						"com.syrerio.twg.engine.TWGNativeManagedObject",
						"setMACAddress", "Error setting mac address", e);
			}
		}
	}

	public byte[] getMACAddress() {
		Property property = getPropertyInternal("MACAddress");
		if (property != null) {
			String[] macAddress = (String []) property.getValueObject();
			if (macAddress.length > 0) {
				try {
					return macAddress[0].getBytes("US-ASCII");
				} catch (UnsupportedEncodingException e) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.SEVERE,
								"com.syrerio.twg.engine.TWGNativeManagedObject",
								"getMACAddress",
								"Error getting the mac address", e);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Collects the distinct mac addresses of all snids, falling back to the
	 * mac address of this system if none are found
	 * 
	 * @return the mac addresses
	 */
	public String[] getAllMACAddrs() {
		// Keeps each address once, in order of first appearance. The system's own address is used
		// only when no SNID supplies one. With neither, the result is an empty array.
		Object[] nodes = getNativeNodeList().GetAllObjects();
		ArrayList<String> macList = new ArrayList<String>();
		for (int i = 0; i < nodes.length; i++) {
			SystemNodeItemData snid = (SystemNodeItemData) nodes[i];
			String[] macs = snid.getMacAddrsAsStrings();
			for (int j = 0; j < macs.length; j++) {
				if (!macList.contains(macs[j])) {
					macList.add(macs[j]);
				}
			}
		}

		byte[] mac_addr = getMACAddress();
		if (macList.isEmpty() && mac_addr != null) {
			macList.add(IntelByteBuffer
					.BytesToString(mac_addr));
		}

		String[] sa = new String[macList.size()];
		sa = macList.toArray(sa);
		return sa;
	}

	/**
	 * This method migrates the stored SNID data of a resource to the new model
	 * 
	 * @param resource
	 *            to be updated with the new SNID model
	 */
	public static void migrateSNIDData(ResourceInstance resource) {
		try {
			// getOID
			Property oidProperty = (Property) resource.getProperty("OID");
			if (oidProperty != null) {
				logger
						.log(
								Level.FINEST,
								"TWGNativeManagedObject.migrateSNIDData.OID is "
										+ (Long) oidProperty.getValueObject());
			}

			// get the native node list from the resource
			Property nativeNodesListProp = (Property) resource
					.getProperty("TWGNMONativeNodesList");
			if (nativeNodesListProp != null) {
				logger.log(
						Level.FINEST,
						"TWGNativeManagedObject.migrateSNIDData."
								+ "NativeNodeListProperty not null for "
								+ resource.getResourceId());
				byte[] buffer = (byte[]) nativeNodesListProp.getValueObject();
				for (int k = 0; k < buffer.length; k++) {
					logger.log(Level.FINEST,
							"TWGNativeManagedObject.migrateSNIDData.\t" + k
									+ "\t" + buffer[k] + "\t"
									+ (char) buffer[k]);
				}
				// Same record layout as the load in checkAndInitializeAllSNIDs: a 4-byte tag, then
				// an SNID, repeated to the end of the buffer.
				int off = 0;
				while (off < buffer.length) {
					int tag = IntelByteBuffer.ReadLONG(buffer, off + 0);
					logger
							.log(
									Level.FINEST,
									"TWGNativeManagedObject.migrateSNIDData."
											+ "NativeNodeListProperty tag "
											+ tag);
					SystemNodeItemData snid = new SystemNodeItemData();
					off = snid.ReadSNID(buffer, off + 4, true);
					snid.SetStatus(2);
					logger.log(Level.FINEST,
							"TWGNativeManagedObject.migrateSNIDData."
									+ "Adding SNID " + snid.toString());
					common_node_list.InsertObject(tag, snid);
					
					//send the command to netmgr to add the snid information
					
					Command addcmd = new Command(53L);
					addcmd.SetDestinationAddress("NetMgr");
					int len = snid.GetSNIDLength(true);

					// Rebuilds one record in the stored layout, with the tag in the first 4 bytes
					// and the SNID after it. A 100-byte SNID gives a 104-byte buffer.
					byte[] buf = new byte[len + 4];
					IntelByteBuffer.WriteLONG(buf, tag, 0);
					  
					snid.WriteSNID(buf, 4, true);

					addcmd.AttachInputParm(buf);

				    try
				      {
				    	logger.log(
								Level.FINEST,
								"TWGNativeManagedObject.migrateSNIDData."
										+ "Sending command NETMGR_ADD_SYSTEM_MIGRATION to NetMgr");
				        TWGServerServiceNode.GetServiceNode().SendAsynchCommand(addcmd);
				        logger.log(
								Level.FINEST,
								"TWGNativeManagedObject.migrateSNIDData."
										+ "Returned from sending command NETMGR_ADD_SYSTEM_MIGRATION to NetMgr");
				      }
				    catch (ServiceNodeException snx)
				    {
				      if (TWGRas.isTraceENGINE)
				        TWGRas.error(4L, "SNID - Error sending AddObject",snx);
				    }
				    catch (InterruptedException ix)
				    {
				    }
				    
				    
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(Level.SEVERE,
					"TWGNativeManagedObject.migrateSNIDData."
							+ "SNIDException:\n " + ex.toString());
		}
	}

	/**
	 * This method loads the stored SNID data of all systems that advertise the
	 * agent capability into the common node list, once.
	 */
	public static void checkAndInitializeAllSNIDs() {
		logger.entering(
				"TWGNativeManagedObject", "checkAndInitializeAllSNIDs");
		// A zero count means a load already ran, so a second call returns without reading the
		// resources again.
		if (snidsInitialized.getCount() == 0) {
			logger
					.log(Level.SEVERE,
							"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
									+ "Attempting to initialize more than once");
			return;
		}

		try {
			// init the criteria
			StringBuffer b = new StringBuffer();
			b.append("Capability"
					+ ".CapabilityId = '"); //$NON-NLS-1$
			b.append("IBM Director Agent"); //$NON-NLS-1$
			b.append("'");

			ResourceListCriteria resLC = new ResourceListCriteria();
			ResourceFilter osResF = new ResourceFilter("OperatingSystem");
			RelationshipFilterClause relFC = new RelationshipFilterClause(
					RelationshipFilterClause.UNION);
			RelationshipFilter advertisesRelF = new RelationshipFilter(
					"advertises");
			advertisesRelF.setTargetResourceFilter(new ResourceFilter(
					"Capability", null, b.toString()));
			relFC.addRelationshipFilter(advertisesRelF);
			osResF.addRelationshipFilterClause(relFC);
			resLC.addResourceFilter(osResF);
			logger
					.log(
							Level.FINEST,
							"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
									+ "Rich Agent Criteria is :\n"
									+ resLC.toString());
			ResourceInstance[] resources;

			try {
				resources = BaseResourceCachingService.getInstance()
						.getResources(resLC);
				logger.log(Level.FINEST,
						"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
								+ "Rich agents found " + resources.length);
			} catch (ResourceCachingException e) {
				e.printStackTrace();
				return;
			}
			// if we have a valid list of nmo's then fill up the snid map.
			if (resources.length > 0) {
				// Stored data is loaded only into an empty table; if any entries exist, nothing is
				// read, but the latch is still released.
				if (common_node_list.Count() <= 0) {
					for (int i = 0; i < resources.length; i++) {
						// get the oid
						ResourceInstance resource = resources[i];
						try {
							Property oidProperty = (Property) resource
									.getProperty("OID");
							if (oidProperty != null) {
								logger
										.log(
												Level.FINEST,
												"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
														+ "OID is "
														+ (Long) oidProperty
																.getValueObject());
							}

							// get the native node list from the resource
							Property nativeNodesListProp = (Property) resource
									.getProperty("TWGNMONativeNodesList");
							if (nativeNodesListProp != null) {
								logger.log(
										Level.FINEST,
										"TWGNativeManagedObject."
												+ "checkAndInitializeAllSNIDs."
												+ "NativeNodeListProperty not null for "
												+ resource.getResourceId());
								byte[] buffer = (byte[]) nativeNodesListProp
										.getValueObject();
								for (int k = 0; k < buffer.length; k++) {
									logger
											.log(
													Level.FINEST,
													"TWGNativeManagedObject."
															+ "checkAndInitializeAllSNIDs."
															+ "\t"
															+ k
															+ "\t"
															+ buffer[k]
															+ "\t"
															+ (char) buffer[k]);
								}
								// Each record is a 4-byte tag read with ReadLONG, followed by one
								// SNID. ReadSNID returns the offset just past that SNID, and the
								// loop ends once the offset reaches the end of the buffer.
								int off = 0;
								while (off < buffer.length) {
									int tag = IntelByteBuffer.ReadLONG(buffer,
											off + 0);
									SystemNodeItemData snid = new SystemNodeItemData();
									off = snid.ReadSNID(buffer, off + 4, true);
									snid
											.SetStatus(2);
									logger
											.log(
													Level.FINEST,
													"TWGNativeManagedObject."
															+ "checkAndInitializeAllSNIDs."
															+ "Adding SNID "
															+ snid.toString());
									common_node_list.InsertObject(tag, snid);
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							logger.log(
									Level.SEVERE,
									"TWGNativeManagedObject."
											+ "checkAndInitializeAllSNIDs."
											+ "SNIDException:\n "
											+ ex.toString());
						}
					}
					logger.exiting(
							"TWGNativeManageDObject", "checkAndInitializeAllSNIDs");
				}
			} else {
				logger.log(Level.FINEST,
						"TWGNativeManagedObject.checkAndInitializeAllSNIDs."
								+ "No Rich agents found to initialize");
			}
		} finally {
			// Released on every path, including a failed query, no matching resources, or a
			// non-empty table, so objects waiting in initializeObject are never held for the full
			// 60 seconds.
			snidsInitialized.countDown();
		}
	}

	/**
	 * Does not wait on the latch; before loading finishes, this can return fewer tags or none.
	 */
	public static int[] GetAllSNIDTags() {
		logger
				.log(Level.FINEST, "TWGNativeManagedObject."
						+ "GetAllSNIDTags.Countdown latch "
						+ snidsInitialized.getCount());
		return common_node_list.GetAllKeys();
	}

	/**
	 * Finds the snid data based on the source tag
	 * 
	 * @param systag the system tag
	 * @return the snid data, or null if none is stored for the tag
	 */
	public static SystemNodeItemData GetSNIDByTag(int systag) {
		logger
				.log(Level.FINEST, "TWGNativeManagedObject."
						+ "GetSNIDByTag.Countdown latch "
						+ snidsInitialized.getCount());

		SystemNodeItemData snid = (SystemNodeItemData) common_node_list
				.FindObject(systag);
		return snid;
	}

	/**
	 * This method finds the object with the given uniq id
	 * 
	 * @param uid
	 *            unique id of the system
	 * @return the resource with the given unique id, or null if none is found
	 */
	private static ResourceInstance findBySystemGuid(long uid) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("OperatingSystem");
		buffer.append(".");
		buffer.append("SystemGUID");
		buffer.append(" == '");
		buffer.append(Long.toHexString(uid));
		buffer.append("'");

		ResourceListCriteria resLC = new ResourceListCriteria(
				"OperatingSystem", null, buffer.toString());
		try {
			ResourceInstance resources[] = BaseResourceCachingService
					.getInstance().getResources(resLC);
			if (resources.length <= 0) {
				return null;
			}
			return resources[0];
		} catch (ResourceCachingException e) {
			e.printStackTrace();
		}
		return null;
	}

}
