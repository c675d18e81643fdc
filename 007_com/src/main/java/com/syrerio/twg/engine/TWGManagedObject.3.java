package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
					+ "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
                    + "US Government Users Restricted Rights - Use, duplication or\n"
                    + "disclosure restricted by GSA ADP Schedule Contract with\n"
                    + "IBM Corp.\n\n\n")
public class TWGManagedObject extends TWGPersistentObject implements TWGShadowedObject, TWGManagedObjectInterface, TWGPersistentObjectSubclassRestorable, IManageableEndpoint {

	private static final Logger logger = Logger.getLogger("com.syrerio.twg.engine.TWGManagedObject");

	/**
	 * Copy-on-write lists let the notify loops iterate a snapshot. A listener may register or
	 * unregister during a callback without a ConcurrentModificationException, but the change is
	 * not seen by the loop already running.
	 */
	private static List<TWGManagedObjectStateListener> twgobj_state_listeners = new CopyOnWriteArrayList<TWGManagedObjectStateListener>();
	private static List<TWGManagedObjectLifeCycleListener> twgobj_life_cycle_listeners = new CopyOnWriteArrayList<TWGManagedObjectLifeCycleListener>();
	/**
	 * Keyed by object ID. Read concurrently by getAllManagedObjectIDs.
	 */
	private static Map<Integer, TWGManagedObject> all_mo = new ConcurrentHashMap<Integer, TWGManagedObject>();

	/**
	 * Pairs a service name with the listener interested in it. Matching against added or removed
	 * names uses exact, case-sensitive equals.
	 */
	private static class ClientServiceListenerElement {
		private TWGClientServiceListener listener;
		private String svcname;
	
		protected ClientServiceListenerElement(String svc, TWGClientServiceListener listen) {
			svcname = svc;
			listener = listen;
		}
	}

	private static List<ClientServiceListenerElement> client_svc_listeners = new CopyOnWriteArrayList<ClientServiceListenerElement>();

	private static List<TWGManagedObjectIPAddressChangeListener> twgobj_IP_address_change_listeners = new CopyOnWriteArrayList<TWGManagedObjectIPAddressChangeListener>();

	/**
	 * Event correlator of this managed object
	 */
	private long eventCorrelator;

	/**
	 * Attribute extensions, keyed by attribute ID
	 */
	private Map<String, TWGGetSetDescInterface> attribute_ext = Collections.synchronizedMap(new Hashtable<String, TWGGetSetDescInterface>());

	private ReentrantReadWriteLock propertyLock = new ReentrantReadWriteLock();
	
	/**
	 * Get the current event correlator
	 * @return Long representation of the MO event correlator
	 */
	@Override
	public long getEventCorrelator() {
		return eventCorrelator;
	}
	
	/**
	 * Set the MO's event correlator
	 * @param correlator
	 */
	@Override
	public void setEventCorrelator(long correlator) {
		this.eventCorrelator = correlator;
	}

	/**
	 * Updates MO shadow's version, notify the active console, and save
	 * the object if necessary
	 * @throws TWGPersistentObjectSaveException
	 */
	@Override
	public void saveAndUpdateIfNeeded() throws TWGPersistentObjectSaveException {
		// The shadow version is updated before the console is told, and the object is saved only
		// when isSaveRequired() reports pending changes.
		UpdateShadowVersion();
		TWGActiveConsole.objectUpdated(this);
		if (this.isSaveRequired()) {
			this.save();
		}
	}
	
	@Override
	public boolean startPingWithReauthenticate() {
		// Reauthentication is not attempted here. This is the same as startPing().
		return startPing();
	}
	
	@Override
	public String[] GetClientServices() {
		Property prop = getPropertyInternal("TWGMOClientSvcs");
		if(prop == null) {
			// An absent property gives an empty array. A present property whose value is null is
			// returned as null, unlike getClientServicesInternal, which returns an empty set.
			return new String[0];
		}
		return (String[])prop.getValueObject();
	}

	@Override
	public boolean IsClientServiceSupported(String svcname) {
		StringValueSet svs = getClientServicesInternal();
		return svs.Find(svcname) != -1;
	}

	@Override
	public void ClientServiceStart(String svcname, ClientServiceListener cslistener, TWGUser userid) {
		ClientServiceStart(svcname, cslistener);
	}

	@Override
	public void ClientServiceStart(String svcname, ClientServiceListener cslistener) {
		// The listener is called back synchronously with a completion code: 0 when the service is
		// in the list, 2 otherwise.
		if (IsClientServiceSupported(svcname)) {
			cslistener.ClientServiceStartCompleted(this, 0);
		}
		else {
			cslistener.ClientServiceStartCompleted(this, 2);
		}
	}

	@Override
	public void ClientServiceStop(String svcname, ClientServiceListener cslistener, TWGUser userid) {
		ClientServiceStop(svcname, cslistener);
	}

	@Override
	public void ClientServiceStop(String svcname, ClientServiceListener cslistener) {
		if (IsClientServiceSupported(svcname)) {
			// Stop reports 1 for a supported service and 2 for an unknown one.
			cslistener.ClientServiceStopCompleted(this, 1);
		}
		else {
			cslistener.ClientServiceStopCompleted(this, 2);
		}
	}

	protected void AddClientService(String svcname) {
		// This is a no-op when the service is already present, so added-listeners fire only on a
		// real addition.
		if (!IsClientServiceSupported(svcname)) {
			StringValueSet client_services = getClientServicesInternal();
			client_services.InsertValue(svcname);

			try {
				Property prop = new Property("TWGMOClientSvcs", client_services.GetValues(), 20);
				setPropertyData(prop, false);
			}
			catch (ResourceCollectionException e) {
				logger.log(Level.SEVERE, "TWGManagedObject.addTask() Could not commit to DB", e);
			}
			// Listeners and the console are notified even if the commit above threw and was only
			// logged.
			ObjectChangedNotify(8);
			Iterator<ClientServiceListenerElement> iter = client_svc_listeners.iterator();
			while (iter.hasNext()) {
				ClientServiceListenerElement csle = iter.next();
				if (csle.svcname.equals(svcname)) {
					csle.listener.clientServiceAdded(svcname, this);
				}
			}
		}
	}

	protected void RemoveClientService(String svcname) {
		if (IsClientServiceSupported(svcname)) {
			StringValueSet client_services = getClientServicesInternal();
			client_services.RemoveValue(svcname);

			try {
				Property prop = new Property("TWGMOClientSvcs", client_services.GetValues(), 20);
				setPropertyData(prop, false);
			}
			catch (ResourceCollectionException e) {
				logger.log(Level.SEVERE, "TWGManagedObject.RemoveClientService() Could not commit to DB", e);
			}
			ObjectChangedNotify(8);
			Iterator<ClientServiceListenerElement> iter = client_svc_listeners.iterator();
			while (iter.hasNext()) {
				ClientServiceListenerElement csle = iter.next();
				if (csle.svcname.equals(svcname)) {
					csle.listener.clientServiceRemoved(svcname, this);
				}
			}
		}
	}

	protected boolean ReplaceClientServiceList(StringValueSet svcnames) {
		boolean changed = false;

		Property prop = getPropertyInternal("TWGMOClientSvcs");
		if(prop == null) {
			// If the property does not exist yet, nothing is created and false is returned.
			// AddClientService is the path that creates it.
			return false;
		}
		String[] clientsvcsArray = (String[])prop.getValueObject();
		if (clientsvcsArray == null) {
			return false;
		}

		// Comparison is done on set contents, so the same names in a different array order can
		// still compare equal, depending on StringValueSet.equals.
		StringValueSet client_services = new StringValueSet(clientsvcsArray, 0, clientsvcsArray.length);
		if (!client_services.equals(svcnames)) {
			StringValueSet oldset = null;
			// A copy of the old set is made only when listeners are registered at this point,
			// because setEqual below overwrites client_services and the old membership is needed
			// to tell which services were added or removed.
			if (client_svc_listeners.size() > 0) {
				oldset = new StringValueSet(client_services);
			}
			client_services.setEqual(svcnames);

			// put changes into the database
			try {
				// The Property fetched above is updated in place and written back rather than
				// replaced.
				prop.setValueObject(client_services.GetValues());
				setPropertyData(prop, false);
			}
			catch (ResourceCollectionException e) {
				logger.log(Level.SEVERE, "TWGManagedObject.ReplaceClientServiceList() Could not commit to DB", e);
			}
			// The result is true whenever the sets differed, even if the database write failed.
			changed = true;
			ObjectChangedNotify(8);
			if (null != oldset) {
				Iterator<ClientServiceListenerElement> iter = client_svc_listeners.iterator();
				while (iter.hasNext()) {
					TWGManagedObject.ClientServiceListenerElement csle = iter.next();
					// Each registration is notified only when its own service's membership
					// actually flipped. A listener registered under several service names gets one
					// call per matching registration.
					if (oldset.Find(csle.svcname) != -1 && client_services.Find(csle.svcname) == -1) {
						csle.listener.clientServiceRemoved(csle.svcname, this);
					}
					if (oldset.Find(csle.svcname) == -1 && client_services.Find(csle.svcname) != -1) {
						csle.listener.clientServiceAdded(csle.svcname, this);
					}
				}
			}
		}
		return changed;
	}

	private StringValueSet getClientServicesInternal() {
		Property prop = getPropertyInternal("TWGMOClientSvcs");
		if(prop == null) {
			return new StringValueSet();
		}
		String[] clientsvcsArray = (String[])prop.getValueObject();
		if(clientsvcsArray == null) {
			return new StringValueSet();
		}
		StringValueSet client_services = new StringValueSet(clientsvcsArray, 0, clientsvcsArray.length);
		return client_services;
	}

	@Override
	public void setImageSet(int oid) {
		try {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "com.syrerio.twg.engine.TWGManagedObject", "setImageSet", "***** setting legacy imageset oid to " + oid + " at " + Arrays.asList(Thread.currentThread().getStackTrace()));
			}

			// The write lock is taken inside the outer try, so a ResourceCollectionException from
			// building or storing the property releases the lock in the finally block before it is
			// logged.
			propertyLock.writeLock().lock();
			try {
				// The TimeStamp qualifier records the write time in milliseconds since the epoch.
				Property prop = new Property("TWGMOImageSetOID", Integer.valueOf(oid), 7);
				// Qualify the property with a timestamp 
				prop.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
				setPropertyData(prop, true);
			} finally {
				propertyLock.writeLock().unlock();
			}
		}
		catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setImageSet() Could not commit to DB", e);
		}
		// The shadow version is bumped even when the commit above failed and was only logged.
		UpdateShadowVersion();
	}

	@Override
	public int getImageSet() {
		Property prop = getPropertyInternal("TWGMOImageSetOID");
		if(prop == null) {
			// 0 is returned both when the property is absent and when its value is null.
			return 0;
		}
		Integer imageSetOid = (Integer)prop.getValueObject();
		if (imageSetOid == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "getImageSet", "***** Legacy imageset oid is null");
			}
			return 0;
		}
		else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "***** getImageSet", "getting legacy imageset oid value " + imageSetOid.intValue());
			}
		}
		return imageSetOid.intValue();
	}

	@Override
	public void setAgentTimezoneOffset(int tz_off) {
		try {
			// The offset is stored as a Short, so values outside -32768..32767 wrap. For example,
			// 40000 is stored as -25536.
			Property prop = new Property("CurrentTimeZone", Short.valueOf((short) tz_off), 6);
			setPropertyData(prop, true);
		}
		catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setAgentTimezoneOffset() Could not commit to DB", e);
		}
	}

	@Override
	public int getAgentTimezoneOffset() {
		Property prop = getPropertyInternal("CurrentTimeZone");
		if(prop == null) {
			// -1 means "absent or null", so it cannot be told apart from a stored offset of -1.
			return -1;
		}
		Number agent_timezone_off = (Number)prop.getValueObject();
		if (agent_timezone_off == null) {
			return -1;
		}
		return agent_timezone_off.intValue();
	}	

	public static void RegisterStateListener(TWGManagedObjectStateListener listener) {
		twgobj_state_listeners.add(listener);
	}

	public static void UnregisterStateListener(TWGManagedObjectStateListener listener) {
		twgobj_state_listeners.remove(listener);
	}

	public static void RegisterLifeCycleListener(TWGManagedObjectLifeCycleListener listener) {
		twgobj_life_cycle_listeners.add(listener);
	}

	public static void UnregisterLifeCycleListener(TWGManagedObjectLifeCycleListener listener) {
		twgobj_life_cycle_listeners.remove(listener);
	}

	public static void registerIPAddressChangeListener(TWGManagedObjectIPAddressChangeListener listener) {
		twgobj_IP_address_change_listeners.add(listener);
	}

	public static void unregisterIPAddressChangeListener(TWGManagedObjectIPAddressChangeListener listener) {
		twgobj_IP_address_change_listeners.remove(listener);
	}

	public static void ipAddressChangeNotify(TWGManagedObject mo, String[] oldAddressSet, String[] newAddressSet) {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ipAddressChangeNotify: " + mo.getName());
		}
		for (TWGManagedObjectIPAddressChangeListener listen : twgobj_IP_address_change_listeners) {
			if (listen != null) {
				// Each listener runs synchronously on the caller's thread. Its elapsed time is
				// measured whatever the log level and logged at FINE.
				long timestamp = System.currentTimeMillis();
				listen.ipAddressChanged(mo, oldAddressSet, newAddressSet);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ipAddressChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ipAddressChangeNotify");
		}
	}

	@Override
	public void ObjectCreateNotify() {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectCreateNotify: " + getName());
		}
		for (TWGManagedObjectLifeCycleListener listen : twgobj_life_cycle_listeners) {
			if (listen != null) {
				long timestamp = System.currentTimeMillis();
				listen.managedObjectCreated(this);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectCreateNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectCreateNotify");
		}
	}

	@Override
	public void ObjectDestroyNotify() {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectDestroyNotify: " + getName());
		}
		for (TWGManagedObjectLifeCycleListener listen : twgobj_life_cycle_listeners) {
			if (listen != null) {
				long timestamp = System.currentTimeMillis();
				listen.managedObjectDestroyed(this);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectDestroyNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectDestroyNotify");
		}
	}

	@Override
	public void ObjectChangedNotify(int reason_code) {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectChangedNotify: " + getName() + ", reason_code = " + reason_code);
		}
		// Neither lifecycle listeners nor the active console hear about changes to an object that
		// is no longer valid.
		if (isValid()) {
			for (TWGManagedObjectLifeCycleListener listen : twgobj_life_cycle_listeners) {
				if (listen != null) {
					long timestamp = System.currentTimeMillis();
					listen.managedObjectChanged(this, reason_code);
					long time = System.currentTimeMillis() - timestamp;
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "TWGManagedObject.ObjectChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
					}
				}
			}
	
			try {
				TWGActiveConsole.managedObjectChanged(this.ObjectID(), reason_code);
			}
			catch (InvalidObjectIDException e) {
				logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ObjectChangedNotify", "Object became invalid", e);
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectChangedNotify");
		}
	}

	@Override
	public void ObjectStateChangeNotify(int old_state, int new_state) {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectStateChangeNotify: " + getName() + ", old_state = " + old_state + ", new_state = " + new_state);
		}
		for (TWGManagedObjectStateListener listen : twgobj_state_listeners) {
			if (listen != null) {
				long timestamp = System.currentTimeMillis();
				listen.managedObjectStateChange(this, old_state, new_state);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectStateChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectStateChangeNotify");
		}
	}

	@Override
	public void ObjectAddressEntryChangeNotify() {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectAddressEntryChangeNotify: " + getName());
		}
		byte[] aeval = null;
		// The address entry record is fetched at most once, and only if some state listener is a
		// TWGAddressEntryListener. Every such listener then receives the same array instance.
		boolean aeval_init = false;
		for (TWGManagedObjectStateListener lst : twgobj_state_listeners) {
			if (lst != null && lst instanceof TWGAddressEntryListener) {
				TWGAddressEntryListener listen = (TWGAddressEntryListener)lst;
				if (!aeval_init) {
					aeval = getAddressEntryRecord();
					aeval_init = true;
				}
				long timestamp = System.currentTimeMillis();
				listen.managedObjectAddressEntryChange(this, aeval);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectAddressEntryChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "TWGManagedObject.ObjectAddressEntryChangeNotify");
		}
	}

	@Override
	public byte[] getAddressEntryRecord() {
		return TWGManagedObjectFactory.getAddressEntryRecord(this);
	}

	public String getAddressEntryShadowClass() {
		String classname = null;
		TWGManagedObjectFactory mof = getMof();
		if (mof != null) {
			classname = mof.getAddressEntryShadow();
		}
		return classname;
	}

	public static int[] getAllManagedObjectIDs() {
		// The key set is copied first so the array length always matches the number of IDs
		// written, even if the map changes concurrently.
		List<Integer> oidList = new ArrayList<Integer>(all_mo.keySet());
		int[] oids = new int[oidList.size()];
		for (int i = 0; i < oidList.size(); i++) {
			oids[i] = oidList.get(i).intValue();
		}
		return oids;
	}
	
	@Override
	public String[] getAttributeIDList() {
		// The length is fixed before iterating. The i < len bound stops overflow if extensions are
		// added meanwhile. If any are removed, the trailing slots stay null.
		int len = TWGManagedObject.attrib_ids.length + attribute_ext.size();
		String[] all_ids = new String[len];
		System.arraycopy(TWGManagedObject.attrib_ids, 0, all_ids, 0, TWGManagedObject.attrib_ids.length);
		int i = TWGManagedObject.attrib_ids.length;
		for (Iterator<String> ext_ids = attribute_ext.keySet().iterator(); ext_ids.hasNext() && i < len; i++) {
			all_ids[i] = ext_ids.next();
		}
		return all_ids;
	}
	
	@Override
	public DataValue getAttributeValue(String id, Locale loc) {
		// id must be non-null. Built-in ids are checked before extensions, so an extension
		// registered under a built-in id is never consulted.
		if (id.equals("MO.name")) {
			return new TWGString(getName());
		}
		if (id.equals("MO.task")) {
			int[] taskList = getTaskListInternal();
			return new TWGIntegerArray(taskList, 0, taskList.length);
		}
		if (id.equals("MO.MOFID")) {
			try {
				return new TWGLong(getMof().ObjectID());
			}
			catch (InvalidObjectIDException ioidx) {
			}
			// null when the factory's object ID is invalid.
			return null;
		}
		if (id.equals("MO.state")) {
			return new TWGInteger(getState());
		}
		if (id.equals("MO.ping")) {
			return new TWGLong(getPingInterval());
		}
		if (id.equals("MO.clientsvc")) {
			StringValueSet client_services = getClientServicesInternal();
			return new TWGStringArray(client_services);
		}
		if (id.equals("MO.imageset")) {
			// The int image set OID is widened to a TWGLong. It is 0 when none is stored.
			return new TWGLong(getImageSet());
		}
		if (id.equals("MO.addressEntry")) {
			byte[] ae = getAddressEntryRecord();
			if (ae != null) {
				return new TWGByteArray(ae);
			}
			return null;
		}
		if (id.equals("MO.hasLicense")) {
			// null when no license is required, rather than false.
			if (licenseRequired()) {
				return new TWGBoolean(licenseGranted());
			}
			return null;
		}
		if (id.equals("MO.secunsecsupport")) {
			return new TWGBoolean(isClientSecureSupported());
		}
		if (id.equals("MO.unsecureclient")) {
			// null unless the client supports secure mode.
			if (isClientSecureSupported()) {
				return new TWGBoolean(isClientUnsecure());
			}
			return null;
		}
		if (id.equals("MO.accessdenied")) {
			return new TWGBoolean(isAccessDenied());
		}
		if (id.equals("MO.encryptionenabled")) {
			return new TWGBoolean(isEncryptionEnabled());
		}
		if (id.equals("MO.tmadetectable")) {
			return new TWGBoolean(isTMADetectable());
		}
		if (id.equals("MO.tmadetected")) {
			return new TWGBoolean(isTMADetected());
		}
		if (id.equals("MO.agenttimezoneoff")) {
			return new TWGInteger(getAgentTimezoneOffset());
		}
		if (id.equals("HCP.ObjectType")) {
			return this.getObjectTypes();
		}
		if (id.equals("HCP.Parents")) {
			return this.getParents();
		}
		if (id.equals("HCP.Children")) {
			return this.getChildren();
		}

		// check attribute extensions
		if (attribute_ext.get(id) != null) {
			return attribute_ext.get(id).getAttributeValue(id, loc);
		}
		return null;
	}

}
