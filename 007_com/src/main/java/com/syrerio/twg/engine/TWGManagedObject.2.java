package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGLongArray;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" +
	"\n" +
	"Licensed Materials - Property of IBM\n" +
	"\n" +
	"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n" +
	"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n" +
	"\n" +
	"\n")
public class TWGManagedObject
	extends TWGPersistentObject
	implements TWGShadowedObject, TWGManagedObjectInterface, TWGPersistentObjectSubclassRestorable, IManageableEndpoint {
	
	private static final Logger logger = Logger.getLogger(TWGManagedObject.class.getName());

	private static Map<Integer, TWGManagedObject> all_mo = new ConcurrentHashMap<Integer, TWGManagedObject>(); // maps Integer(PersistId) -> TWGManagedObject

	private static List<ClientServiceListenerElement> client_svc_listeners = new CopyOnWriteArrayList<ClientServiceListenerElement>();

	private static BlockingQueue<CommitQueueElement> commitBlockingQueue = new LinkedBlockingQueue<CommitQueueElement>();

	private String objName;

	private String resourceType;

	private String componentType;

	private String guid; // global identifier

	// UUID of the System Board
	private String systemBoardUUID;

	private TWGManagedObjectFactory mof;

	private long shadowVersion;

	private int communicationState = 0;

	private int state = 0; // the internal operational state

	private int oldState = 0;

	private int oldOldState = 0;

	private final Object stateLock = new Object();

	private long pingIntervalOpStatus; // ping interval currently used for operational status polling

	private long pingIntervalLite; // interval currently used for lite-ping

	private long eventCorrelator;

	private short oem_id = 0;

	private TWGPing pinger;

	private boolean is_restored;

	private int[] license_ver_granted; // license versions granted to this MO

	private TWGAttributeExt attributes = new TWGAttributeExt();

	private Reference<ResourceInstance> rfResourceInstance;

	private ResourceReference resourceRef;

	private boolean initialized;

	private Object initializeLock = new Object();

	private ReentrantReadWriteLock propertyLock = new ReentrantReadWriteLock();

	/**
	 * Generic description for TWGMO
	 */
	protected String description;

	/**
	 * The current access state of the managed object.
	 */
	protected String accessState = "Unknown";

	private String[] ipAddress;

	private String[] ipHostname;

	private boolean suspendEventActions = false;

	private Set<Long> legacyTaskList = new LinkedHashSet<Long>();

	private static class ClientServiceListenerElement {
		private TWGClientServiceListener listener;
		private String svcname;

		protected ClientServiceListenerElement(String svc, TWGClientServiceListener listen) {
			svcname = svc;
			listener = listen;
		}

	}

	/**
	 * This is a shallow copy except for the license array, which is copied. Arrays such as
	 * ipAddress and the pinger are shared with the source. The factory is cleared, and the copy is
	 * marked as restored so that SetObjectID skips the creation steps for it.
	 */
	protected void copyTo(TWGManagedObject managedObject) {
		logger.log(Level.FINE, "TWGManagedObject.copyTo");
		managedObject.objName = objName;
		managedObject.mof = null;
		managedObject.state = state;
		managedObject.pingIntervalLite = pingIntervalLite;
		managedObject.pingIntervalOpStatus = pingIntervalOpStatus;
		managedObject.eventCorrelator = eventCorrelator;
		managedObject.pinger = pinger;
		managedObject.oem_id = oem_id;
		managedObject.is_restored = true;
		managedObject.resourceRef = resourceRef;
		managedObject.description = description;
		managedObject.accessState = accessState;
		managedObject.communicationState = communicationState;
		managedObject.componentType = componentType;

		managedObject.description = description;
		managedObject.guid = guid;
		managedObject.systemBoardUUID = systemBoardUUID; 
		managedObject.suspendEventActions = suspendEventActions;

		// These fields are set under the target's initializeLock, the same lock that saveData uses
		// to check initialized.
		synchronized (managedObject.initializeLock) {
			managedObject.rfResourceInstance = rfResourceInstance;
			managedObject.initialized = initialized;
		}
		managedObject.ipAddress = ipAddress;
		managedObject.ipHostname = ipHostname;
		managedObject.resourceType = resourceType;
		logger.log(Level.FINE, "TWGManagedObject.copyTo.Done setting USMi variables");
		// Licenses are initialized before the granted versions are copied, so the source's grants
		// overwrite whatever initialization sets.
		managedObject.initializeLicenses();
		if (license_ver_granted != null) {
			managedObject.license_ver_granted = new int[license_ver_granted
				.length];
			System.arraycopy(license_ver_granted, 0,
			managedObject.license_ver_granted, 0,
			license_ver_granted.length);
		} else
			managedObject.license_ver_granted = null;


		// A new shadow version marks the copy as changed for the console.
		managedObject.UpdateShadowVersion();
		logger.log(Level.FINE, "TWGManagedObject.copyTo");
	}

	/**
	 * Set the persistent data to the save object's dictionary
	 * 
	 * @param dictionary
	 * @throws TWGPersistentObjectSaveException
	 */
	protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
		// An object without a valid id is initialized here, under initializeLock, so
		// initializeObject runs at most once.
		if (!isValid()) {
			setApplicationProps();
			// initialize the resource instance here
			synchronized (initializeLock) {
				if (!initialized) {
					initializeObject(getResourceInstance(), false);
				}
			}
			initializeLicenses();
		}

		ResourceInstance ri = getResourceInstance();
		int len = IntelByteBuffer.GetCompUnicodeLength(ri.getResourceId()) + IntelByteBuffer.GetCompUnicodeLength(ri.getResourceType());

		byte buf[] = new byte[len];

		int off = 0;

		// The resource id is written first and the resource type second; restoreData reads them
		// back in this same order into guid and resourceType, so the two must stay in step.
		off = IntelByteBuffer.WriteCompUnicode(buf, resourceRef.getResourceId(), off);
		off = IntelByteBuffer.WriteCompUnicode(buf, resourceRef.getResourceType(), off);


		// Attribute extensions are saved only for a valid id. I/O errors are logged and not
		// thrown, so the dictionary entry below is still written.
		try {
			if (isValid()) {
				attributes.saveData(ObjectID());
			}
		} catch (InvalidObjectIDException ex) {
			logger.log(Level.SEVERE, "TWGManagedObject.saveData.Invalid object id. Attribute extension can not be saved!", ex);
		} catch (IOException iox) {
			logger.log(Level.SEVERE, "TWGManagedObject.saveData.Error accessing file.Attribute extension can not be saved!", iox);
		}
		dictionary.put("com.syrerio.twg.engine.TWGManagedObject", buf);
		super.saveData(dictionary);
	}

	/**
	 * Restore the data from the restore object's dictionary
	 * 
	 * @param dictionary
	 * @param resolveObjectReferences
	 * @throws TWGPersistentObjectRestoreException
	 */
	protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException {
		is_restored = true;
		String rcn = dictionary.getRestoreClassName();
		// A dictionary whose restore class is exactly this class is refused; only subclasses are
		// restored through this path.
		if (rcn != null && rcn.equals("com.syrerio.twg.engine.TWGManagedObject"))
			throw new TWGPersistentObjectRestoreException("Class not restorable: com.syrerio.twg.engine.TWGManagedObject");

		super.restoreData(dictionary, resolveObjectReferences);

		// The stored buffer is read only on the pass that does not resolve object references.
		if (!resolveObjectReferences) {
			byte buf[] = dictionary.get("com.syrerio.twg.engine.TWGManagedObject");
			if (buf == null)
				throw new TWGPersistentObjectRestoreException("no data");

			int off = 0;

			guid = IntelByteBuffer.ReadCompUnicode(buf, off);
			// The first string starts at offset 0, so its encoded length is also the offset of the
			// second string.
			off = IntelByteBuffer.GetCompUnicodeLength(guid);
			resourceType = IntelByteBuffer.ReadCompUnicode(buf, off);

			resourceRef = new ResourceReference(null, guid, resourceType);
			// The reference starts out empty, so the resource instance is looked up again on first
			// use.
			rfResourceInstance = new SoftReference<ResourceInstance>(null);
		}

		try {
			if (isValid()) {
				attributes.restoreData(ObjectID());
			}
		} catch (InvalidObjectIDException ex) {
			logger.log(Level.SEVERE, "TWGManagedObject.restoreData.Invalid object id. Attribute extension can not be restored!", ex);
		} catch (IOException iox) {
			logger.log(Level.SEVERE, "TWGManagedObject.restoreData.Error accessing file.Attribute extension can not be restored!", iox);
		}
		// create attribute extension getters and setters from the restored attribute ID list
		createAttributes(attributes.getAttributeIDList(), attributes);
	}

	/**
	 * Sets the ID of the MO. It is also called from TWGPersistentObject.restoreObject during
	 * a restore; creation handling is skipped for restored objects.
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException {
		// A value of -1 means there was no previous id. The catch block relies on it to decide
		// whether the old association is put back.
		long old_oid = -1;
		// The old id is dropped from the factory association and from all_mo before the new id is
		// set, so neither registry still finds this object under the old id.
		if (isValid()) {
			try {
				old_oid = ObjectID();
				TWGManagedObjectFactory.removeMoClassAssociation(getClass().getName(), (int) old_oid);
				all_mo.remove(TWGPersistentObject.toPersistID(old_oid));

				TWGLongArray children = getChildren();
				for (int i = 0; i < children.getLength(); i++) {
					long memberOID = children.getValueAt(i);
					TWGManagedObject managedObject = TWGManagedObject.getManagedObjectByID((int) memberOID);
					if (managedObject != null && managedObject.isValid())
						;
				}

				TWGLongArray parents = getParents();
				for (int i = 0; i < parents.getLength(); i++) {
					long memberOID = parents.getValueAt(i);
					TWGManagedObject managedObject = TWGManagedObject.getManagedObjectByID((int) memberOID);
					if (managedObject != null && managedObject.isValid())
						;
				}
			} catch (InvalidObjectIDException ioidx) {
			} // continue regardless
		}

		try {
			super.SetObjectID(oid);
			if (isValid()) {
				IRegistrationService mes = USMSManageableElementService.getInstance();
				mes.registerElement(this);
				TWGManagedObjectFactory.addMoClassAssociation(getClass().getName(), (int) oid);
				all_mo.put(TWGPersistentObject.toPersistID(oid), this);
				// Queuing the commit, creating the pinger, adding the database record and sending
				// notifications happen only for new objects. Restored and copied objects have
				// is_restored set first, so they skip these steps.
				if (!is_restored) {
					commitBlockingQueue.add(new CommitQueueElement(this, getResourceInstance()));
					TWGPing.createPinger(this);
					addDatabaseRecord();
					ObjectCreateNotify();
					TWGActiveConsole.managedObjectCreated(oid);
				}
			}
		} catch (DuplicateObjectIDException doidx) {
			// On a duplicate id the registrations under the old id are put back and the exception
			// is rethrown, leaving the object registered as it was.
			if (isValid() && old_oid != -1) {
				// put old association back in
				TWGManagedObjectFactory.addMoClassAssociation(getClass().getName(), (int) old_oid);
				all_mo.put(TWGPersistentObject.toPersistID(old_oid), this);
			}
			throw doidx;
		}
	}

	public void Destroy() throws TWGObjectDestroyException {
		// The pinger is removed first so that no ping runs against an object that is being torn
		// down.
		TWGPing.destroyPinger(this);

		// Listeners are told before the object leaves its sets, while its client services can
		// still be read. Each listener is called only for the service it registered.
		for (ClientServiceListenerElement csle : client_svc_listeners) {
			StringValueSet client_services = getClientServicesInternal();
			if (client_services.Find(csle.svcname) != -1)
				csle.listener.clientServiceRemoved(csle.svcname, this);
		}

		// delete from all sets, the TWGPersistentObject doesn't know this, TWGManaged object does
		TWGRelationshipSet.removeManagedObjectFromAllSets(this);
		TWGManagedObjectSet.removeManagedObjectFromAllSets(this);

		ObjectDestroyNotify();

		if (isValid()) {
			try {
				// The database row is deleted only while the database is active and the object
				// still has a valid id.
				if (TWGDatabase.isActive())
					TWGDatabase.DbDeleteManagedObject(PersistID());
				TWGActiveConsole.managedObjectDeleted(ObjectID());
			} catch (InvalidObjectIDException e) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGManagedObject", "Destroy", "Object id became invalid", e);
			}
		}

		// A granted license is handed back to the factory before the base class destroys the
		// object.
		if (licenseRequired()) {
			if (licenseGranted()) {
				getMof().freeLicense(this);
			}
		}
		super.Destroy();
	}

	/**
	 * Removes this managed object from all relationship and managed object
	 * sets before deleting it.
	 */
	public void Delete() {
		TWGRelationshipSet.removeManagedObjectFromAllSets(this);
		TWGManagedObjectSet.removeManagedObjectFromAllSets(this);
		super.Delete();
	}

	/**
	 * Set the name of the managed object. There is no guarantee that it will be
	 * unique
	 * 
	 * @param name
	 */
	public void setName(String name) {
		try {
			Property p = new Property("DisplayName", name, 1);
			setPropertyData(p, true);
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setName()", e);
		}
	}


	/**
	 * Return the name of the managed object, loading the resource instance
	 * first if the name is not known yet.
	 * 
	 * @return String The name of the managed object
	 */
	public String getName() {
		if (objName == null)
			getResourceInstance();
		return objName;
	}

	public IntValueSet getTaskListAsIds() {
		// The factory's task ids come first and this object's own tasks are added to that set.
		IntValueSet taskSet = getMof().getTaskListAsIds();

		int[] taskListArray = getTaskListInternal();
		if (taskListArray != null) {
			taskSet.InsertArray(taskListArray, 0, taskListArray.length);
		}
		return taskSet;
	}

	public void addTask(TWGTask task) {
		try {
			addTask(task.ObjectID());
		} catch (InvalidObjectIDException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "addTask", "Error adding task", e);
		}
	}

	public void addTask(long task_oid) {
		legacyTaskList.add(task_oid);

		UpdateShadowVersion();
		// A change notification is sent only while some task filter is active. The console is
		// updated either way.
		if (TWGFilter.isAnyTaskFilterActive())
			ObjectChangedNotify(7);
		TWGActiveConsole.objectUpdated(this);
	}

	public void removeTask(TWGTask task) {
		try {
			removeTask(task.ObjectID());
		} catch (InvalidObjectIDException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "removeTask", "Exception while removing task", e);
		}
	}

	public void removeTask(long task_oid) {
		legacyTaskList.remove(task_oid);

		UpdateShadowVersion();
		if (TWGFilter.isAnyTaskFilterActive())
			ObjectChangedNotify(7);
		TWGActiveConsole.objectUpdated(this);
	}

	/**
	 * Remove all references to a task, helps in cleanup MOL
	 * 
	 * @param task
	 */
	public static void removeAllTaskAssociations(TWGTask task) {
		try {
			removeAllTaskAssociations(task.ObjectID());
		} catch (InvalidObjectIDException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "removeAllTaskAssociations", "Error while removing all task associations", e);
		}
	}

	/**
	 * Remove all references to a task, helps in cleanup MOL
	 * 
	 * @param task_oid
	 */
	public static void removeAllTaskAssociations(long task_oid) {
		// Every object and every factory is saved even when a save fails; failures are logged at
		// FINE and the loop goes on.
		TWGManagedObject[] mos = getAllManagedObjects();
		int i = 0;
		for (i = 0; i < mos.length; i++) {
			mos[i].removeTask(task_oid);
			try {
				mos[i].save();
			} catch (TWGPersistentObjectSaveException pose) {
				logger.logp(Level.FINE, "com.syrerio.twg.engine.TWGManagedObject", "removeAllTaskAssociations", "Error saving task associations", pose);
			}
		}
		TWGManagedObjectFactory[] mofs = TWGManagedObjectFactory.getMOFInstances();

		for (i = 0; i < mofs.length; i++) {
			mofs[i].removeTask(task_oid);
			try {
				mofs[i].save();
			} catch (TWGPersistentObjectSaveException pose) {
				logger.logp(Level.FINE, "com.syrerio.twg.engine.TWGManagedObject", "removeAllTaskAssociations", "Error saving task associations", pose);
			}
		}
	}

	public int getTaskListSize() {
		int[] taskListArray = getTaskListInternal();
		if (taskListArray == null)
			return 0;
		else
			return taskListArray.length;
	}

	public boolean containsTask(long taskOid) {
		int[] taskListArray = getTaskListInternal();
		if (taskListArray == null) return false;
		else return (Arrays.binarySearch(taskListArray, (int) taskOid) < 0) ? false : true;
	}

	public boolean containsTask(TWGTask task) {
		try {
			return containsTask(task.ObjectID());
		} catch (InvalidObjectIDException ioidx) {
			return false;
		}
	}

	/*
	 *  Get internal represenation of the tasksOids as a sorted array of int
	 */

	private final int[] getTaskListInternal() {
		int[] newTaskListArray = new int[legacyTaskList.size()];
		synchronized (legacyTaskList) {
			int i = 0;
			for (Long l : legacyTaskList) {
				long oid = l.longValue();
				newTaskListArray[i] = (int) oid;
				i++;
			}
		}
		Arrays.sort(newTaskListArray);
		return newTaskListArray;
	}

	/**
	 * Set the state of the managed object by mapping it to a communication state.
	 * 
	 * @param new_state
	 */
	public void setState(int new_state) {
		// The state is not stored directly. It is mapped to an operational status and published as
		// the CommunicationState property.
		int commState = mapStateToOpStatus(new_state);
		setCommunicationState(commState);
	}
	
	// propagate state as a property
	public void setCommunicationState(int commState) {
		// The write lock serializes property updates. Each update carries the current time as its
		// TimeStamp qualifier.
		propertyLock.writeLock().lock();
		try {
			Property p = new Property("CommunicationState", Integer.valueOf(commState), 10);
			p.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis())); // set timestamp
			setPropertyData(p, true);
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "Error while trying to change CommunicationState of a TWGManagedObject", e);
		} finally {
			propertyLock.writeLock().unlock();
		}
	}
	
	private void setStateInternal(int new_state) {
		int originalState;
		boolean changeOccurred = false;
		// The history shifts only on a real change. With 1 then 2 then 2, state is 2, oldState is
		// 1 and oldOldState is the value before 1.
		synchronized (stateLock) {
			originalState = state;
			if (new_state != originalState) {
				oldOldState = oldState;
				oldState = originalState;
				state = new_state;
				changeOccurred = true;
			}
		}
		// Notification, the database update and the shadow version bump run outside stateLock and
		// only when the state actually changed.
		if (changeOccurred) {
			ObjectStateChangeNotify(originalState, new_state);
			updateStateInDatabaseRecord();
			UpdateShadowVersion();
		}
	}

	public final int getState() {
		return state;
	}

	public final int getOldState() {
		return oldState;
	}

	public final int getOldOldState() {
		return oldOldState;
	}

	public void UpdateShadowVersion() {
		shadowVersion = TWGActiveConsole.nextShadowVersion();
	}

	public long GetShadowVersion() {
		return shadowVersion;
	}

	/**
	 * Return the class name of the console shadow object corresponding to this MO
	 */
	public String GetConShadowClass() {
		return "com.syrerio.twg.engine.TWGConManagedObject";
	}

	public byte[] GetShadowRecord(Locale locale) {
		int[] tasks = getTaskListInternal();
		int imageSetOid = getImageSet();
		int attrib_flags = getAttributeFlag();
		int nlen = CompUnicodeString.GetEncodedLength(getName());
		// Record layout: a 36-byte header, then the encoded name at 36, then 4 bytes per task. For
		// example, a name that encodes to 10 bytes and 3 tasks gives 36 + 12 + 10 = 58 bytes, with
		// the tasks starting at 46.
		int len = 36 + tasks.length * 4 + nlen;
		byte buf[] = new byte[len];
		IntelByteBuffer.WriteLONG(buf, 36, 0); // Subclass extension
		// The offset of the name, which always follows the 36-byte header.
		IntelByteBuffer.WriteLONG(buf, 36, 4);
		// The offset of the task array, which is right after the name.
		IntelByteBuffer.WriteLONG(buf, 36 + nlen, 8);
		IntelByteBuffer.WriteLONG(buf, tasks.length, 12);
		IntelByteBuffer.WriteLONG(buf, getState(), 16);
		IntelByteBuffer.WriteLONG(buf, imageSetOid, 20);
		IntelByteBuffer.WriteLONG(buf, attrib_flags, 24);
		// The 8-byte ping interval fills header bytes 28 to 35.
		IntelByteBuffer.WriteLong64(buf, pingIntervalLite, 28);

		int off = IntelByteBuffer.WriteCompUnicode(buf, getName(), 36);

		IntelByteBuffer.WriteLONGArray(buf, tasks, off);

		return buf;
	}

	/**
	 * Set the ping interval for this managed object. Specify -1 to return to
	 * the default.
	 * 
	 * @param interval
	 */
	public void setPingInterval(long interval) {
		try {
			Property p = new Property("Ping", Long.valueOf(interval), 8);
			setPropertyData(p, true);
		} catch (ResourceCollectionException rcx) {
			logger.log(Level.SEVERE, "Error while trying to change setPingInterval of a TWGManagedObject", rcx);
		}
	}

	/**
	 * Clear out the ping interval value for this MO so that the interval of
	 * its factory is used.
	 * 
	 */
	public void clearPingInterval() {
		// The value -1 is the "unset" marker that the getters resolve through the factory.
		setPingInterval(-1);
	}

	/**
	 * Return the current ping interval for this MO. If the MOs current ping
	 * interval is not set, then the value setting for the MO will be taken from
	 * its parent MOF.
	 * 
	 * @return long
	 */
	public long getPingInterval() {
		return getPingInterval(true);
	}

	/**
	 * Return the current ping interval for this MO. If the MOs current ping
	 * interval is not set and if 'traverseParent' is selected then the value
	 * will be taken from its parent MOF.
	 * 
	 * @return long
	 */
	public long getPingInterval(boolean traverseParent) {
		// A value of -1 means not yet known, so the "Ping" property is read and cached. The
		// property value must be a Long or the cast fails.
		if (pingIntervalLite == -1) {
			Property pingProp = getResourceInstanceProperty("Ping", Locale.getDefault());
			if (pingProp != null) {
				long riPingValue = ((Long) pingProp.getValueObject()).longValue();
				if (pingIntervalLite != riPingValue) {
					pingIntervalLite = riPingValue;
				}
			}
		}
		// If the value is still -1, the factory interval is used, but only when traverseParent is
		// true. Otherwise -1 is returned.
		if (pingIntervalLite == -1 && traverseParent) {
			return getMof().getPingInterval();
		}
		return pingIntervalLite;
	}

	public long getPingIntervalOpStatus() {
		// This follows the same -1 rule as getPingInterval, using the "OperationalStatusTime"
		// property, but it always falls back to the factory.
		if (pingIntervalOpStatus == -1) {
			Property pingProp = getResourceInstanceProperty("OperationalStatusTime", Locale.getDefault());
			if (pingProp != null) {
				long riPingValue = ((Long) pingProp.getValueObject()).longValue();
				if (pingIntervalOpStatus != riPingValue) {
					pingIntervalOpStatus = riPingValue;
				}
			}
		}

		if (pingIntervalOpStatus == -1) {
			return getMof().getOpStatusInterval();
		}

		return pingIntervalOpStatus;
	}

	/**
	 * Set the agent ping interval for this managed object. Does nothing.
	 * 
	 * @param interval
	 */
	public void setAgentPingInterval(long interval) {
	}

	/**
	 * Return the agent ping interval for this MO. Always 0.
	 * 
	 * @return long
	 */
	public long getAgentPingInterval() {
		return 0;
	}

	/**
	 * @return the database list of this MO's factory
	 */
	public StringValueSet getDatabaseList() {
		return getMof().getDatabaseList();
	}

	/**
	 * this method initiates the remote ping on a MO.
	 * 
	 * @param mo the object to ping
	 * @return true if and only if the ping was started.
	 */
	public static boolean startPing(TWGManagedObject mo) {
		return startPing(mo, false);
	}

	/**
	 * Use this variant if you are interested in the ping result.
	 * 
	 * @see ManageableEndpointQueryListener
	 * @param mo
	 * @param req_id_obj
	 * @param mepListener
	 * @return true if and only if the ping was started.
	 */
	public static boolean startPing(TWGManagedObject mo, Object req_id_obj, ManageableEndpointQueryListener mepListener) {
		return mo.startPing(req_id_obj, mepListener);
	}

	/**
	 * Reports an action result of 1 to the listener without pinging.
	 * 
	 * @param req_id_obj
	 * @param mepListener
	 * @return false
	 */
	public boolean startPing(Object req_id_obj, ManageableEndpointQueryListener mepListener) {
		// The listener gets result 1 straight away and no ping is sent. The false return means no
		// ping was started.
		mepListener.actionResultNofication(this,
		                                   req_id_obj,
		                                   1);
		return false;
	}

	/**
	 * this method initiates the remote ping on a MO.
	 * 
	 * @param mo the object to ping
	 * @param reauth true if and only if the need to reauthenticate with clients before pinging it.
	 * @return true if and only if the ping was started.
	 */

	public static boolean startPing(TWGManagedObject mo, boolean reauth) {
		boolean pingStarted = false;
		long timestamp = System.currentTimeMillis();

		if (reauth)
			pingStarted = mo.startPingWithReauthenticate();
		else
			pingStarted = mo.startPing();

		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "TWGManagedObject.startPing: " + (System.currentTimeMillis() - timestamp) + " msec(s) for " + mo.getName());

		// A ping that did not start sets state 0 through setState. With the base startPing, which
		// returns false, this always happens.
		if (!pingStarted){
			mo.setState(0);
		}
		return pingStarted;
	}

	public boolean startPing() {
		return false;
	}
}
