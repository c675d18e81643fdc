/*
 * Tracks which managed object ids carry one group/status pair, in a global registry of sets keyed
 * "group/status". Each set holds a saved persistent id list, an in-memory id list, an ignored
 * subset and per-id entries, the persistent ones also kept in a storage named after the group and
 * status ids. The static set and clear methods validate the pair, find the set (the set methods
 * create it if missing), change the lists, save, log ids entering or leaving the union in two
 * 32-slot version-stamped FIFOs, and notify listeners. GetDeltaShadowRecord serves those FIFO
 * changes to console shadows, or the full membership once the FIFOs no longer reach back far
 * enough.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.relationship.USMSRelationshipService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.relationship.IRelationshipService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

//
// TWGManagedObjectStatusSet
//
// base (non-shadowed) class representing a set of managed objects that
// share a common status.
//
// To avoid excessive overhead, we maintain an in-memory FIFO queue of
// additions and deletions from the set.
// Currently, the FIFO queue is fixed in size and is NOT persisted across
// restarts.
//

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
			+ "(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor Corp.\n\n\n")
@Deprecated
public class TWGManagedObjectStatusSet extends TWGPersistentObject implements TWGShadowedObject, TWGDeltaShadow, TWGGetSetDescInterface, IStatusSet {
    
	/**
	 * Key under which saveData stores this class's record in the dictionary and restoreData looks
	 * it up again; it is also the source class name passed to every rasLog call here.
	 */
	private static final String CLASSNAME =
		"com.syrerio.twg.engine.TWGManagedObjectStatusSet";
	/**
	 * Class name handed out by GetConShadowClass for the console-side counterpart that reads the
	 * records built by GetShadowRecord and GetDeltaShadowRecord.
	 */
	private static final String SHADOWCLASS =
		"com.syrerio.twg.engine.TWGConManagedObjectStatusSet";
    
	/**
	 * Bundle base name used in two ways: through the shared nls_bundle for attribute labels, and
	 * directly by StatusMember.getDetails to resolve member details keys.
	 */
	private static final String  NLSBUNDLE   = "com.syrerio.twg.engine.EngineNLS";
    
	/**
	 * The group and status ids identify the set; together they form token_key, and concatenated
	 * with no separator they name the per-set member storage.
	 */
	private String group_id;
	private String status_id;
	/**
	 * Registry key built as group_id + '/' + status_id, for example group "g1" and status "s1"
	 * give "g1/s1". It stays null for an instance made by the no-arg constructor until restoreData
	 * fills it, which is why Delete and delete test it before unregistering.
	 */
	private String token_key;
	/**
	 * Non-persistent member ids; saveData does not write this list, so it exists only in memory
	 * and starts empty after a restore.
	 */
	private LongValueSet assoc_moids;
    /**
     * Persistent member ids, written into the saved record and read back by restoreData. An id may
     * sit in both lists at once; the set's membership is the union of the two.
     */
    private LongValueSet assoc_persist_moids;
    
    /**
     * Ids hidden from getMembership, reported by getIgnoredMembers and the "SetContainsIngored"
     * property; the clear methods drop an id from here when its status is cleared.
     */
    private LongValueSet assoc_ignored_moids; 
    
	//A <Long> to <StatusMember> mapping
    private Hashtable<Long, IStatusEntry> members = new Hashtable<Long , IStatusEntry>();
    
	// state version stamp for differencing of additions/deletions to
	// object set
	private long state_version;
    
	/**
	 * Capacity of the insert ring; once more than 32 inserts have happened since a client's
	 * version, the oldest slot is newer than that version and the client receives the full image
	 * instead of a delta.
	 */
	private static final int INSERT_FIFO_LEN = 32;
	/**
	 * Parallel arrays: slot i holds an id and the shadow version at which it was recorded. A
	 * version of 0 marks a slot that is unused or was culled by removeObjectID, and such slots
	 * never appear in deltas.
	 */
	private long [] insert_fifo;
	private long [] insert_fifo_ver;
	/**
	 * Next slot to overwrite; once the ring has filled, this is also the slot with the oldest
	 * entry, which GetDeltaShadowRecord checks to decide whether a delta is still complete.
	 */
	private int   insert_fifo_head;
    
	/**
	 * Delete ring, sized and used like the insert ring; removeObjectID writes it and
	 * insertObjectID culls it.
	 */
	private static final int DELETE_FIFO_LEN = 32;
	/**
	 * Parallel id and version arrays for removals, with 0 versions meaning empty or culled slots.
	 */
	private long [] delete_fifo;
	private long [] delete_fifo_ver;
	/**
	 * Next delete slot to overwrite and, after the ring fills, the oldest delete entry.
	 */
	private int   delete_fifo_head;
    
	/**
	 * attrib_ids, attrib_types and attrib_labels are parallel arrays matched by index in
	 * getAttributeType and getAttributeDescription, so a new attribute needs an entry at the same
	 * position in all three plus a branch in getAttributeValue.
	 */
	private static final String [] attrib_ids =
    {
        "status.group_id",
        "status.status_id",
        "status.status_key",
        "status.status_set_pers_members",
        "status.status_set_nonpers_members"
    };
	/**
	 * Type code returned by getAttributeType for the id at the same index; ids not listed get
	 * 0xff.
	 */
	private static final int  [] attrib_types =
    {
        0,
        0,
        0,
        3,
        3,
    };
	/**
	 * Label keys that getAttributeDescription resolves through nls_bundle for the id at the same
	 * index.
	 */
	private static final String [] attrib_labels =
    {
        "attrib.lbl.statgrpid",
        "attrib.lbl.statusid",
        "attrib.lbl.statuskey",
        "attrib.lbl.statusmembers.pers",
        "attrib.lbl.statusmembers.nonpers"
    };
    
	/**
	 * Saved record header: four 4-byte slots. Slot 0 holds the header length and slots 1 to 3 hold
	 * the byte offsets of the group id, status id and persistent id set that follow the header.
	 */
	private static final int PREC_HDRLEN_OFF = 0;
	private static final int PREC_OFFGROUPID_OFF = 4;
	private static final int PREC_OFFSTATUSID_OFF = 8;
	private static final int PREC_OFFASSOCPERSISTMOIDS_OFF = 12;
	/**
	 * Header size in bytes, four slots of four bytes; saveData starts writing the group id at this
	 * offset.
	 */
	private static final int PREC_HDRLEN = 16;

    //
	// all_status_sets
	//
    // global list of all status sets in the TWG's domain
	//
	private static Map<String, IStatusSet> all_status_sets =
		new HashMap<String, IStatusSet>
    (); 
	//
	// nls_bundle
	//
	// this is the ResourceBundle for localized string conversions.
	//
	private static MultiLocaleBundle nls_bundle =
		MultiLocaleBundle.getSharedBundle(NLSBUNDLE);
	// read-only flag, never set to true here
	boolean bReadOnly      = false;
    
    /**
     * Manageable-element property table filled by the constructors and read by getProperty,
     * getElementType, getResourceType, getGUID and getObjectID; setProperty and setProperties
     * overwrite entries by name.
     */
    private Hashtable<String, Property> properties;
    /**
     * Static counter shared by all instances; each constructor takes its current value as OID and
     * then increments it, so the first set built gets OID 10000000 and Guid "statusSet10000000".
     */
    static long oidCounter = 10000000;
    /**
     * Prefix of the Guid property; the OID value is appended to it.
     */
    String strName         = "statusSet";
    /**
     * Value stored as the ObjectType property and returned by getResourceType.
     */
    String strResType      = "ManageableStatusSet";
    
    // listeners for status member events
    private ArrayList<IStatusMembershipListener> statusMembershipListeners =
            new ArrayList<IStatusMembershipListener>();
    /**
     * One listener shared by every per-id registration that registerWithMEListener makes; Delete
     * unregisters it once for all of them.
     */
    private MERemovalListener meRemovalListener = new MERemovalListener();
    /**
     * Ids already registered with the removal listener, so each id is registered only once; the
     * synchronized wrapper makes each add a single atomic check-and-insert.
     */
    private Set<Long> registeredOids = Collections.synchronizedSet(new HashSet<Long>());
    
    private static Logger rasLog = null;
    static {
        // Logger named "TWGRas" shared by all instances and by StatusMember for entering, exiting,
        // warning and severe messages.
        rasLog = Logger.getLogger("TWGRas");
    }

	/**
	 * Builds an unnamed set: ids empty, token_key null, and nothing is loaded or registered.
	 * Properties get placeholders (empty description and task id, Severity 5, SortWeight
	 * Integer.MAX_VALUE, empty image set) that restoreData later refreshes only in part.
	 */
	public TWGManagedObjectStatusSet
    () {
        group_id = "";
        status_id = "";
		
        assoc_moids = new LongValueSet
        ();
        assoc_persist_moids = new LongValueSet
        ();
        assoc_ignored_moids = new LongValueSet();
        // Java zero-fills the new arrays, so every slot starts with version 0; any positive since
        // version passes the oldest-slot test in GetDeltaShadowRecord until the ring has filled.
        insert_fifo = new long[INSERT_FIFO_LEN];
        insert_fifo_ver = new long [INSERT_FIFO_LEN];
        insert_fifo_head = 0;
		
		delete_fifo = new long[DELETE_FIFO_LEN];
		delete_fifo_ver = new long [DELETE_FIFO_LEN];
		delete_fifo_head = 0;
        // Any exception while building a Property is printed and the remaining puts are skipped,
        // leaving the table partly filled; the constructor still completes.
        try
        {
            properties = new Hashtable<String, Property>();
            properties.put("ElementType", new Property("ElementType", "IStatusSet", 1));
            // OID takes the counter before the increment, and Guid reuses that same number as
            // oidCounter - 1.
            properties.put("OID", new Property("OID", new Long(oidCounter++), 8));
            properties.put("DisplayName", new Property("DisplayName", this.status_id, 1));
            properties.put("Guid", new Property("Guid", strName + (oidCounter - 1), 1));
            properties.put("ObjectType", new Property("ObjectType", strResType, 1));
            properties.put("CategoryID", new Property("CategoryID", this.group_id, 1));
            properties.put("StatusSetID", new Property("StatusSetID", this.status_id, 1));
            properties.put("Description", new Property("Description", "", 1));
            properties.put("Severity", new Property("Severity", new Integer(5), 7));
            properties.put("SortWeight", new Property("SortWeight", new Integer(Integer.MAX_VALUE), 7));
            properties.put("ImageSet", new Property("ImageSet", new String[]{}, 20));
            properties.put("StatusTaskID", new Property("StatusTaskID", "", 1));
            
        } catch(Throwable e)
        {
            e.printStackTrace();
        }
	} // constructor());
    
    
    /**
     * Builds a named set: derives token_key, copies the description, severity, sort weight, image
     * set and task id from the status group into the properties, loads stored member entries, then
     * publishes the set in all_status_sets and registers it with the element service.
     */
    public TWGManagedObjectStatusSet(String grp_id, String stat_id) {
        
        this.group_id = grp_id;
		this.status_id = stat_id;
        // Same key format as restoreData and the static lookups, so findStatusSet("g1", "s1") and
        // findStatusSet("g1/s1") both find this set.
        this.token_key = group_id + '/' + status_id;
		
        assoc_moids = new LongValueSet
        ();
        assoc_persist_moids = new LongValueSet
        ();
        assoc_ignored_moids = new LongValueSet();
		
        insert_fifo = new long[INSERT_FIFO_LEN];
        insert_fifo_ver = new long [INSERT_FIFO_LEN];
        insert_fifo_head = 0;
		
		delete_fifo = new long[DELETE_FIFO_LEN];
		delete_fifo_ver = new long [DELETE_FIFO_LEN];
		delete_fifo_head = 0;
        // The group must exist for group_id: its result is used without a null check, so a missing
        // group makes the next line throw NullPointerException before anything is registered.
        TWGManagedObjectStatusGroup statusGrp =  TWGManagedObjectStatusGroup.findStatusGroup(group_id);
        TWGImageSet imageSet = statusGrp.getStatusImageSet(status_id);
        int iSev = statusGrp.getSeverity(status_id);
        int iSortWeight = statusGrp.getStatusSortWeight(status_id);
        String strTaskID = statusGrp.getTaskID(status_id);
        String strStatusDesc = statusGrp.getStatusDesc(status_id);
        
        try
        {
            this.properties = new Hashtable<String, Property>();
            this.properties.put("ElementType", new Property("ElementType", "IStatusSet", 1));
            this.properties.put("OID", new Property("OID", new Long(oidCounter++), 8));
            this.properties.put("DisplayName", new Property("DisplayName", this.status_id, 1));
            this.properties.put("Guid", new Property("Guid", strName + (oidCounter - 1), 1));
            this.properties.put("ObjectType", new Property("ObjectType", strResType, 1));
            this.properties.put("CategoryID", new Property("CategoryID", this.group_id, 1));
            this.properties.put("StatusSetID", new Property("StatusSetID", this.status_id, 1));
            this.properties.put("Description", new Property("Description", strStatusDesc, 1));
            this.properties.put("Severity", new Property("Severity", new Integer(iSev), 7));
            this.properties.put("SortWeight", new Property("SortWeight", new Integer(iSortWeight), 7));
            // Uses the attribute id list of the group's image set for this status, or an empty
            // array when the group has none.
            if (imageSet != null)
                this.properties.put("ImageSet", new Property("ImageSet", imageSet.getAttributeIDList(),20));
            else
                this.properties.put("ImageSet", new Property("ImageSet", new String[]{},20));
            // Task id and description come from the group here, while the no-arg constructor
            // stores empty strings for both.
            this.properties.put("StatusTaskID", new Property("StatusTaskID", strTaskID, 1));
            
        } catch(Throwable e)
        {
            e.printStackTrace();
        }
        
        // Must follow the id assignments because the storage name is built from them; loaded
        // entries are in members before the set becomes visible in all_status_sets.
        loadPersistedMembers();
		
		
        
        // Any set already held under this key is replaced in the map, unlike restoreData, which
        // throws on a duplicate key.
        all_status_sets.put(token_key, this);
    	
    	// Gives the new set its first shadow version from the console counter.
    	UpdateShadowVersion ();
        
        TWGRas.debug(4L, "TWGManagedObjectStatusSet:constructor, register status set to UMSStatusService");
        // A duplicate object id is logged and swallowed, so the constructor still finishes with
        // the set published in all_status_sets.
        try{
            USMSManageableElementService.getInstance().registerElement((IManageableElement)(IStatusSet)this);
        }catch(DuplicateObjectIdException doi)
        {
            TWGRas.debug(4L, "TWGManagedObjectStatusSet:constructor, Unable to register set due to duplicate id: " + doi);
        }
	} // constructor (grp_id, stat_id);

    // Loads the persisted members and registers each with the removal listener.
    private void loadPersistedMembers() {
        // The storage name is category id plus status id, for example "g1" and "s1" give "g1s1".
        // Each key is a decimal moid as written by setManagedObjectStatus and each value a record
        // built by serializeMember.
        USMSPersistenceService pService = USMSPersistenceService.getInstance();
        try {
        IPersistentStorage pStorage = pService.getPersistentStorage(getStatusCategoryID() + getStatusID());
        pStorage.open();
        Iterator<String> iterator = pStorage.keySet();
            while (iterator.hasNext()) {
                String key = iterator.next();
                byte [] value = pStorage.readData(key);
                // new Long(key) parses the decimal key. Entries built by deserializeMember are
                // marked persistent, have no event and no endpoint id, and keep the timestamp and
                // ignore flag from the record.
                members.put(new Long(key), deserializeMember(value));
                // Each loaded id gets a removal registration; ids registered earlier are skipped
                // by registerWithMEListener.
                registerWithMEListener(new Long(key));
            }
            pStorage.close();
        } catch (PersistentStorageException pse)
            {
                // A storage failure is logged at SEVERE, and the set keeps whatever entries were
                // read before it.
                rasLog.logp(Level.SEVERE, CLASSNAME,
                                        "retrievingPersistence", pse.toString());
            }
    }
    
    /**
     * Full teardown: removes the registry entry and element registration when the set has a key,
     * destroys the member storage, drops all entries, unregisters the shared removal listener and
     * forgets registered ids, then runs the base Delete.
     */
    public void Delete() {
        if (token_key != null) {
            all_status_sets.remove(token_key);
            USMSManageableElementService.getInstance().unregisterElement((IManageableElement)(IStatusSet)this);
        }
        USMSPersistenceService pService=  USMSPersistenceService.getInstance();
        try {
            IPersistentStorage pStorage =
                    pService.getPersistentStorage(getStatusCategoryID() + getStatusID());
            pStorage.open();
            // destroy removes the whole storage for this set, so the stored records of all
            // persistent members go with it.
            pStorage.destroy();
            pStorage.close();
        } catch (PersistentStorageException pse) {
            rasLog.logp(Level.SEVERE, CLASSNAME,
                                    "retrievingPersistence", pse.toString());
        }
        members.clear();
        USMSManageableElementService.getInstance().unregisterNotificationListener(meRemovalListener);
        // Clearing the set lets registerWithMEListener register the same ids again if entries were
        // added later.
        registeredOids.clear();
        super.Delete();
    }
    
	//
	// (re)persist the object to the ObjectStore.
	//
	protected void
    saveData
    (TWGPersistentObjectDictionary dictionary)
		throws TWGPersistentObjectSaveException
    {
        // The base class writes its part first; this class adds one record under CLASSNAME.
        super.saveData (dictionary);
        
		// Record size: 16-byte header plus the encoded group id, status id and persistent id set.
		// The non-persistent list, the ignored list and the member entries are not part of the
		// record.
		int len = PREC_HDRLEN + IntelByteBuffer.GetCompUnicodeLength
        (group_id) +
			IntelByteBuffer.GetCompUnicodeLength (status_id) +
        IntelByteBuffer.GetLongValueSetLength
        (assoc_persist_moids);
		byte [] rec = new byte [len];
        
		int off = PREC_HDRLEN;
		// WriteLONG takes the value before the offset, as the matching ReadLONG calls in
		// restoreData confirm, so this puts 16 into slot 0.
		IntelByteBuffer.WriteLONG (rec, PREC_HDRLEN, PREC_HDRLEN_OFF);
		// The group id starts right after the header, so slot 1 holds 16.
		IntelByteBuffer.WriteLONG (rec, off, PREC_OFFGROUPID_OFF);
        
		// WriteCompUnicode returns the offset just past the string, which becomes the status id
		// start; for example a group id taking 10 bytes puts 26 into slot 2.
		off = IntelByteBuffer.WriteCompUnicode (rec, group_id, off);
		IntelByteBuffer.WriteLONG
        (rec, off, PREC_OFFSTATUSID_OFF);
        
		off = IntelByteBuffer.WriteCompUnicode (rec, status_id, off);
		IntelByteBuffer.WriteLONG
        (rec, off, PREC_OFFASSOCPERSISTMOIDS_OFF);
        
		// The persistent id set follows the status id, and its start offset is in slot 3.
		off = IntelByteBuffer.WriteLongValueSet
        (rec, assoc_persist_moids, off);
		// Stored under CLASSNAME, replacing any earlier record for this object in the dictionary.
		dictionary.put (CLASSNAME, rec);
	} // saveData());
    
    
    
	//
	// restores the group id, status id and persistent members from the
	// ObjectStore and registers the set.
	//
	protected void
    restoreData
    (TWGPersistentObjectDictionary dictionary, boolean
    phase)
		throws TWGPersistentObjectRestoreException
    {
        // The base restore runs in both phases; this class acts only in the phase where phase is
        // false.
        super.restoreData (dictionary, phase);
		if (!phase) {
			byte buf [] = 
            dictionary.get (CLASSNAME);
            
			// Without a record the restore fails before any field or registry entry is touched.
			if (buf == null) {
				throw new TWGPersistentObjectRestoreException
				("no data");
			}
			int off;
            
			// Each field is found through its header slot, so the reader does not depend on the
			// lengths of the fields before it.
			off = IntelByteBuffer.ReadLONG (buf, PREC_OFFGROUPID_OFF);
			group_id = IntelByteBuffer.ReadCompUnicode (buf, off);
           
			off = IntelByteBuffer.ReadLONG
            (buf, PREC_OFFSTATUSID_OFF);
            
            
			status_id = IntelByteBuffer.ReadCompUnicode (buf, off);
            
			off = IntelByteBuffer.ReadLONG
            (buf, PREC_OFFASSOCPERSISTMOIDS_OFF);
            
			assoc_persist_moids = IntelByteBuffer.ReadLongValueSet
            (buf, off);
            
			// Rebuilds the key the same way as the named constructor so the static lookups find
			// the restored set.
			token_key = group_id + '/' + status_id;
			// A second set with the same key is rejected before it is registered, leaving the
			// existing map entry untouched.
			if (all_status_sets.get
                (token_key) != null) {
				throw new
				TWGPersistentObjectRestoreException
					("TWGManagedObjectStatusSet - duplicate ID - " + token_key);
			}
            
			all_status_sets.put (token_key, this);
            
            try{
                // As in the named constructor, a duplicate object id is logged and the restore
                // goes on.
                USMSManageableElementService.getInstance().registerElement((IManageableElement)(IStatusSet)this);
            }catch(DuplicateObjectIdException doi)
            {
                TWGRas.debug(4L, "TWGManagedObjectStatusSet:constructor, Unable to register set due to duplicate id: " + doi);
            }
            
            try {
                // The properties were built with empty ids by the no-arg constructor; only these
                // three are refreshed, so Description, Severity, SortWeight, ImageSet and
                // StatusTaskID keep their placeholder values.
                properties.put("DisplayName", new Property("DisplayName", status_id, 1));
                properties.put("CategoryID", new Property("CategoryID", group_id, 1));
                properties.put("StatusSetID", new Property("StatusSetID", status_id, 1));
            } catch (ResourceCollectionException e) {
                e.printStackTrace();
            }
            
            // Runs after the ids are known because the storage name depends on them.
            loadPersistedMembers();
		}
	} // restoreData());

	//
	// setManagedObjectStatus
	//
	// changes the status of a single managed object.  If the definition
	// does not exist or contain the token, the InvalidObjectIDException
	// can be thrown.
	//
	public static boolean
    setManagedObjectStatus
    (long moid, String grp_id,
    String stat_id, boolean is_persist, String detailsKey, IEvent event)
		throws TWGPersistentObjectSaveException, InvalidObjectIDException
    {
        // did_update tells whether moid was newly inserted into the chosen list, do_save whether
        // save() must run, and did_add whether the id is new to the union and needs an insert-FIFO
        // record.
        boolean did_update = false;
		boolean do_save = false;
        boolean did_add = false;
        
		// An invalid pair prints a message and throws before any set is created.
		if (!TWGManagedObjectStatusGroup.isValidStatusDefinition
        (grp_id, stat_id)) {
			TWGOutput.println ("is NOT valid status ID: " + grp_id + '/' +
				stat_id);
			throw new InvalidObjectIDException
			("Bad status ID - " + grp_id + '/' + stat_id);
		}
		// see if there's already a set for it
		String tok_key = grp_id + '/' + stat_id;
		TWGManagedObjectStatusSet ss = (TWGManagedObjectStatusSet)
        all_status_sets.get (tok_key);
		// The constructor publishes the new set in all_status_sets, so later calls reuse it; a
		// newly created set is saved even when no list changes.
		if (ss == null) {
			// create and save new status set object
			ss = new TWGManagedObjectStatusSet
            (grp_id, stat_id);
			do_save = true;
                }
		if (is_persist) {
            
			// InsertValue returns true only when moid was absent, so repeating a persistent status
			// leaves the list, the save flag and the notification untouched.
			did_update = ss.assoc_persist_moids.InsertValue (moid);
			if (did_update) {
				ss.setSaveRequired();
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"PersistentMembers"});
				
                
                do_save = true;
                // Find returns a negative index when absent. For example, moid 42 already in
                // assoc_moids and now set persistent gives did_update true but did_add false,
                // because the union does not change.
                if (ss.assoc_moids.Find (moid) < 0) {
                    did_add = true;
                }
			}
		} else {
			// Non-persistent membership changes only the in-memory list, so it never triggers a
			// save on its own.
			did_update = ss.assoc_moids.InsertValue (moid);
            USMSManageableElementService.getInstance().
            notifyPropertiesChanged((IStatusSet)ss,new String[]{"NonpersistentMembers"});
			if (did_update) {
                // The id counts as new only if the persistent list did not already hold it.
                if (ss.assoc_persist_moids.Find (moid) < 0) {
					did_add = true;
				}
			}
		}
		if (do_save) {
			ss.save();
		}
        // Records the id in the insert FIFO under a fresh version and tells the console the set
        // changed.
        if (did_add) {
            ss.insertObjectID (moid);
            TWGActiveConsole.objectUpdated(ss);
        }
        
        // A new entry is built on every call and replaces any existing entry for moid, with a
        // fresh timestamp, details key and event; its constructor also looks up the endpoint
        // through the element and relationship services.
        TWGManagedObjectStatusSet.StatusMember member = new TWGManagedObjectStatusSet.StatusMember(moid, is_persist, detailsKey, event, TWGManagedObjectStatusGroup.findStatusGroup(ss.getStatusCategoryID()),ss);
        ss.members.put(new Long(moid), member);
        // A removal listener is registered once per moid.
        ss.registerWithMEListener(moid);
        // Membership listeners are called on every call, including repeats for an existing member;
        // the status group and the element listeners are notified too.
        ss.fireStatusMemberAdded(member);
        // Only persistent status writes the entry to storage, under the decimal moid as key,
        // overwriting any earlier record for that moid.
        if (is_persist) {
        USMSPersistenceService pService = USMSPersistenceService.getInstance();
        try {
        IPersistentStorage pStorage =
                    pService.getPersistentStorage(ss.getStatusCategoryID() + ss.getStatusID());
            pStorage.open();
            pStorage.writeData(String.valueOf(moid), ss.serializeMember(member) );
            pStorage.close();
        } catch (PersistentStorageException pse)
        {
            // A storage failure is only logged; the list change and the save have already
            // happened.
            rasLog.logp(Level.SEVERE, CLASSNAME,
                                    "retrievingPersistence", pse.toString());
        }
        }
		// The result reflects only the list insert, not whether the entry or its stored record
		// changed.
		return (did_update);
	} // setManagedObjectStatus (moid, grp_id, stat_id, is_persist);
    
    public static boolean
    setManagedObjectStatus
    (long moid, String grp_id,
    String stat_id, boolean is_persist)
    throws TWGPersistentObjectSaveException, InvalidObjectIDException
    {
        // The entry is stored with a null details key and null event, so getMemberDetails returns
        // "" and getMemberEvent returns null for it.
        return setManagedObjectStatus(moid,grp_id,stat_id, is_persist, null, null);
    }
    
	//
	// setManagedObjectStatus (set version)
	//
	// changes the status of a set of managed objects, e.g. for bulk
	// updates of status data.
	//
	public static boolean
    setManagedObjectStatus
    (LongValueSet moids, String grp_id,
    String stat_id, boolean set_persist, boolean set_nonpersist)
		throws TWGPersistentObjectSaveException, InvalidObjectIDException
    {
        // did_update accumulates over both lists; do_save is set by a new set or a persistent
        // change.
        boolean did_update = false;
		boolean do_save = false;
        // Collects ids that are new to the union; each gets one insert-FIFO record after the lists
        // are updated.
        LongValueSet added_ids = new LongValueSet();
        
		if (!TWGManagedObjectStatusGroup.isValidStatusDefinition
        (grp_id, stat_id)) {
			TWGOutput.println ("is NOT valid status ID: " + grp_id + '/' +
				stat_id);
			throw new InvalidObjectIDException
			("Bad status ID - " + grp_id + '/' + stat_id);
		}
		// see if there's already a set for it
		String tok_key = grp_id + '/' + stat_id;
		TWGManagedObjectStatusSet ss = (TWGManagedObjectStatusSet)
        all_status_sets.get (tok_key);
		if (ss == null) {
			// create and save new status set object
			ss = new TWGManagedObjectStatusSet
            (grp_id, stat_id);
			// As in the single-id version, a set created here is saved even when nothing is
			// inserted.
			do_save = true;
                }
		// track which ids are newly associated to this status set
        // in order to send the correct event notification to the ICS
        for(int i = 0; i < moids.Length(); i++) {
            // Membership is tested before either list changes, so the classification uses the old
            // state.
            long id = moids.GetValue(i);
            // getMember returns null for ids without an entry and fireStatusMemberAdded ignores
            // null, so only ids that already have entries produce added events; this bulk path
            // creates no entries and writes no storage.
            StatusMember member = ss.getMember(id);
            ss.fireStatusMemberAdded(member);
            // For example with set_persist only: id 7 in neither list is collected, while id 8
            // already in assoc_moids is not, since the union does not change.
            if ((ss.assoc_persist_moids.Find(id) < 0) &&
               (ss.assoc_moids.Find(id) < 0) &&
               (set_persist || set_nonpersist)) {
                added_ids.InsertValue(id);
            }
        }
		if (set_persist) {
			// InsertSet reports whether anything was inserted; the result is or-ed into
			// did_update, which then carries into the non-persistent check below and into the
			// return value.
			did_update |= ss.assoc_persist_moids.InsertSet (moids);
			if (did_update) {
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"PersistentMembers"});
                
				ss.setSaveRequired();
				do_save = true;
			}
		}
		if (set_nonpersist) {
			// did_update already holds the persistent result here, so this notification is also
			// sent when only the persistent list changed.
			did_update |= ss.assoc_moids.InsertSet (moids);
			if (did_update) {
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"NonpersistentMembers"});
			}
		}
		if (do_save) {
            
			ss.save();
		}
        // update the ICS with the new ids if there are any
        if (added_ids.Length() > 0) {
            // Each new id gets its own FIFO record and version, followed by a single console
            // update for the whole batch.
            for(int i = 0; i < added_ids.Length(); i++) {
                long moid = added_ids.GetValue(i);
                ss.insertObjectID(moid);
            }
            TWGActiveConsole.objectUpdated (ss);
        }
        
		// True when either list gained at least one id.
		return (did_update);
    }
	// setManagedObjectStatus (set version);
    
	//
	// clearStatus
	//
	// exposed to external callers, allows a current instance of a
	// status set to clear a single managed element.
	//
	public void
    clearStatus
    (long moid)
    {
		// The list is chosen by whether moid is persistent, so an id in both lists is removed only
		// from the persistent list and stays in the union; errors are logged only when engine
		// tracing is on and otherwise swallowed.
		try {
			clearManagedObjectStatus (moid, group_id, status_id,
				assoc_persist_moids.containsValue (moid));
		} catch (TWGPersistentObjectSaveException posx) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Error saving updated status set - " + posx);
            }
		} catch (InvalidObjectIDException ioidx) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "Invalid MOID while updating status set - " + ioidx);
            }
		}
	}
    
    
	//
	// clearManagedObjectStatus
	//
	// clears the status of a single managed object.  If the definition
	// does not exist or contain the token, the InvalidObjectIDException
	// can be thrown.
	//
	public static boolean
    clearManagedObjectStatus
    (long moid, String grp_id,
    String stat_id, boolean is_persist)
		throws TWGPersistentObjectSaveException, InvalidObjectIDException
    {
        // did_update tells whether moid was removed from the chosen list, and did_delete whether
        // it left the union and needs a delete-FIFO record.
        boolean did_update = false;
		boolean do_save = false;
        boolean did_delete = false;
        
        
		// An invalid pair throws here, before the registry is consulted.
		if (!TWGManagedObjectStatusGroup.isValidStatusDefinition
        (grp_id, stat_id)) {
			throw new InvalidObjectIDException
			("Bad status ID - " + grp_id + '/' + stat_id);
		}
		// see if there's already a set for it
		String tok_key = grp_id + '/' + stat_id;
		TWGManagedObjectStatusSet ss = (TWGManagedObjectStatusSet)
        all_status_sets.get (tok_key);
		// With no set there is nothing to update, so no event, FIFO record or storage change
		// happens.
		if (ss == null) {
			// nothing to clear!
			return (false);
		}
        
		if (is_persist) {
			// RemoveValue returns true only when the id was present.
			did_update = ss.assoc_persist_moids.RemoveValue (moid);
			if (did_update) {
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"PersistentMembers"});
                
				ss.setSaveRequired();
				do_save = true;
                // For example, an id in both lists cleared as persistent gives did_update true and
                // did_delete false: it is still a member through assoc_moids.
                if (ss.assoc_moids.Find (moid) < 0) {
                    did_delete = true;
                }
			}
		} else {
			// Clearing a non-persistent status never triggers a save, since that list is not part
			// of the record.
			did_update = ss.assoc_moids.RemoveValue (moid);
            USMSManageableElementService.getInstance().
            notifyPropertiesChanged((IStatusSet)ss,new String[]{"NonpersistentMembers"});
			if (did_update) {
				if (ss.assoc_persist_moids.Find (moid) < 0) {
					did_delete = true;
				}
			}
		}
        
        // remove from ignored moids if still present in the status set.
        ss.assoc_ignored_moids.RemoveValue(moid);
        // Records the id in the delete FIFO under a fresh version, which also culls its
        // insert-FIFO entry.
        if (did_delete) {
            ss.removeObjectID (moid);
            TWGActiveConsole.objectUpdated (ss);
        }
        
        if ((ss.assoc_persist_moids.Length () == 0) && (ss.assoc_moids.Length
            () == 0)) {
            // nothing is done when the set becomes empty
		}
		if (do_save) {
			ss.save();
		}
        
        // The entry is removed whichever list was cleared; its stored record is deleted only for
        // entries marked persistent.
        StatusMember member = (StatusMember) ss.members.get(new Long(moid));
        if(member != null) {
            if(member.isPersisted()) {
            USMSPersistenceService pService = USMSPersistenceService.getInstance();
            try {
            IPersistentStorage pStorage =
                        pService.getPersistentStorage(ss.getStatusCategoryID() + ss.getStatusID());
                pStorage.open();
                pStorage.deleteData(String.valueOf(moid));
                pStorage.close();
            } catch (PersistentStorageException pse)
            {
                rasLog.logp(Level.SEVERE, CLASSNAME,
                                        "retrievingPersistence", pse.toString());
            }
            }
            // The entry leaves members before the event fires, so listeners reading
            // getStatusEntries no longer see it.
            ss.members.remove(new Long(moid));
            ss.fireStatusMemberRemoved(member);
        } else {
            // No entry means no event; the result still reports the list change.
            return (did_update);
        }
        
        
        
		return (did_update);
    }
	// clearManagedObjectStatus ();
    
	//
	// clearManagedObjectStatus (set version)
	//
	// clears the status of a set of managed objects, e.g. for bulk
	// updates of status data.
	//
	// a null moids list clears all members of the status set.
	//
	public static boolean
    clearManagedObjectStatus
    (LongValueSet moids, String grp_id,
    String stat_id, boolean set_persist, boolean set_nonpersist)
		throws TWGPersistentObjectSaveException, InvalidObjectIDException
    {
        // deleted_moids collects ids that will leave the union, for delete-FIFO records after the
        // lists change.
        boolean did_update = false;
		boolean do_save = false;
        LongValueSet deleted_moids = new LongValueSet();
        
		if (!TWGManagedObjectStatusGroup.isValidStatusDefinition
        (grp_id, stat_id)) {
			throw new InvalidObjectIDException
			("Bad status ID - " + grp_id + '/' + stat_id);
		}
		// see if there's already a set for it
		String tok_key = grp_id + '/' + stat_id;
		TWGManagedObjectStatusSet ss = (TWGManagedObjectStatusSet)
        all_status_sets.get (tok_key);
		if (ss == null) {
			// nothing to clear!
			return (false);
		}
        
        // A null list means every member: a copy of assoc_moids plus the persistent ids, so the
        // differencing below does not run a list against itself.
        if(moids == null) {
            moids = new LongValueSet(ss.assoc_moids);
            moids.InsertSet(ss.assoc_persist_moids);
        }
        
        // track which ids are to be removed from which list of the
        // status set in order to send the correct event notification
        // to the ICS
        for(int i = 0; i < moids.Length(); i++ ) {
            long id = moids.GetValue(i);
            // Both tests run before any list changes, so the classification uses the old
            // membership.
            boolean in_nonpersist = ss.assoc_moids.Find(id) >= 0;
            boolean in_persist = ss.assoc_persist_moids.Find(id) >= 0;
            // clear out of any list
            if (set_persist && set_nonpersist && (in_persist || in_nonpersist)) {
                deleted_moids.InsertValue(id);
            } else if (set_persist && in_persist && !in_nonpersist) {
                deleted_moids.InsertValue(id);
            } else if (set_nonpersist && in_nonpersist && !in_persist) {
                deleted_moids.InsertValue(id);
            }
            // For every listed id, the entry is dropped and, if persistent, its stored record
            // deleted, whatever the flags say; the removed event fires while the entry is still in
            // members.
            StatusMember member = (StatusMember) ss.members.get(new Long(id));
            ss.fireStatusMemberRemoved(member);
            if(member != null && member.isPersisted()) {
            USMSPersistenceService pService = USMSPersistenceService.getInstance();
            try {
            IPersistentStorage pStorage =
                        pService.getPersistentStorage(ss.getStatusCategoryID() + ss.getStatusID());
            	pStorage.open();
                pStorage.deleteData(String.valueOf(id));
                pStorage.close();
            } catch (PersistentStorageException pse)
                {
                    rasLog.logp(Level.SEVERE, CLASSNAME,
                                            "retrievingPersistence", pse.toString());
                }
            }
            ss.members.remove(new Long(id));
        }
        
		if (set_persist) {
			// DifferenceSet removes all listed ids from the list and reports whether any were
			// there; did_update carries into the next check.
			did_update |= ss.assoc_persist_moids.DifferenceSet (moids);
			if (did_update) {
				ss.setSaveRequired();
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"PersistentMembers"});
				do_save = true;
			}
		}
		if (set_nonpersist) {
			// did_update may already be true from the persistent step, which also sends this
			// notification.
			did_update |= ss.assoc_moids.DifferenceSet (moids);
			if (did_update) {
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"NonpersistentMembers"});
			}
		}
        // get rid of all reference to elements that could be ignored.
        ss.assoc_ignored_moids.DifferenceSet(moids);
        // send notification to all that they're deleted from this status set
        if (deleted_moids.Length() > 0) {
            // Each removed id gets its own FIFO record and version, then the console is updated
            // once.
            for(int i = 0; i < deleted_moids.Length(); i++) {
                long moid = deleted_moids.GetValue(i);
                ss.removeObjectID(moid);
            }
            TWGActiveConsole.objectUpdated (ss);
        }
        
        if ((ss.assoc_persist_moids.Length () == 0) && (ss.assoc_moids.Length
            () == 0)) {
            // nothing is done when the set becomes empty
		}
		if (do_save) {
			// Saving happens after the FIFO and console updates because only the persistent list,
			// changed above, goes into the record.
			ss.save();
		}
        
		return (did_update);
    }
	// clearManagedObjectStatus (set version);
    
	//
	// UpdateShadowVersion
	//
	// keeps the timestamps of the console shadows in sync.
	// 
	public void
    UpdateShadowVersion
    ()
    {
		// Each call takes a new version from the console counter; insertObjectID and
		// removeObjectID call this before stamping a slot so each FIFO entry carries its own
		// version.
		state_version = TWGActiveConsole.nextShadowVersion();
    }
    
	public long
    GetShadowVersion
    ()
    {
    	// The version of the latest membership change, or of construction when no change has
    	// happened since.
    	return (state_version);
    }
    
	//
	// GetConShadowClass
	//
    // have the console build an instance of this particular class
	// 
    
	public String
    GetConShadowClass
    ()
    {
		// Shared constant; every instance names the same console class.
		return (SHADOWCLASS);
    }
    
    /**
     * Logs an id that has entered the union, so console shadows can catch up through
     * GetDeltaShadowRecord.
     */
    private void
    insertObjectID
    (long oid)
    {
        // maintain an in-memory cache of the last several status updates so
        // ICS instances communicating can usually sync with delta updates
        
        UpdateShadowVersion();
        
        // Overwrites the oldest slot once the ring is full, dropping the oldest insert from delta
        // coverage.
        insert_fifo [insert_fifo_head] = oid;
        insert_fifo_ver [insert_fifo_head] = GetShadowVersion();
        
        // Wraps at the capacity, for example head 31 becomes (31 + 1) % 32 = 0.
        insert_fifo_head = (insert_fifo_head + 1) % INSERT_FIFO_LEN;
        
        // must also cull the delete cache of this entry to avoid
        // previous deletes causing false micro-sync problems
        for (int i = 0; i < INSERT_FIFO_LEN; i++) {
            // Both rings have 32 slots, so this index covers the whole delete ring. A zeroed
            // version is never above a since version, so an earlier removal of this id no longer
            // shows up in deltas after the re-add.
            if (delete_fifo [i] == oid) {
                delete_fifo [i] = 0;
                delete_fifo_ver [i] = 0;
            }
        }
    }
    
    /**
     * Mirror of insertObjectID for ids that have left the union.
     */
    private void
    removeObjectID
    (long oid)
    {
        UpdateShadowVersion();
        
        // maintain an in-memory cache of the last several delete updates so
        // ICS instances communicating can usually sync with delta updates
        delete_fifo [delete_fifo_head] = oid;
        // The slot takes the version just issued by UpdateShadowVersion.
        delete_fifo_ver [delete_fifo_head] = GetShadowVersion();
        
        // Same wrap as the insert ring.
        delete_fifo_head = (delete_fifo_head + 1) % DELETE_FIFO_LEN;
        // must also cull the add cache of this entry to avoid previous
        // adds causing false micro-sync problems
        for (int i = 0; i < DELETE_FIFO_LEN; i++) {
            // Zeroes any earlier insert of this id so a delta never reports it as added after its
            // removal.
            if (insert_fifo [i] == oid) {
                insert_fifo [i] = 0;
                insert_fifo_ver [i] = 0;
            }
        }
    }
    
	//
	// GetShadowRecord ()
	//
	// returns the full membership record of this status set.
	// 
	public byte []
    GetShadowRecord
    (java.util.Locale loc)
    {
		// A since version of 0 fails the since_ver > 0 test, so the full membership image is
		// always built here.
		return (GetDeltaShadowRecord (loc, 0));
	} // GetShadowRecord (loc);
    
    
	// methods implementing the TWGDeltaShadow interface
    //
    // when the delta has fallen off the list, we send back a copy of the
    //   full membership set
	public byte []
    GetDeltaShadowRecord
    (java.util.Locale loc, long since_ver)
    {
        // Both sets stay null until one of the branches fills them; del_set is set only in the
        // delta branch.
        LongValueSet add_set = null;
        LongValueSet del_set = null;
        // if the oldest entries of both FIFOs are older than 'since',
        // all changes since then are still in the FIFOs and only the
        // entries with versions > since are sent.
        
        // otherwise the FIFO has wrapped past the delta information
        // 'since' of interest, so the full image membership is returned
        if (((insert_fifo_ver [insert_fifo_head] < since_ver) &&
            (delete_fifo_ver [delete_fifo_head] < since_ver) &&
            (since_ver > 0))) {
            // Worked case: since 100, oldest insert slot at version 90 and oldest delete slot at
            // 95 means no change newer than 100 was overwritten, so a delta is sent; an oldest
            // insert slot at 105 means changes between 100 and 105 may be lost, so the full image
            // is sent.
            int i;
            // accumulate additions
            long add_vals [] = new long [INSERT_FIFO_LEN];
            int add_val_cnt = 0;
            // Takes entries strictly newer than since_ver, in slot order rather than version
            // order; culled and unused slots have version 0 and are skipped.
            for (i = 0; i < INSERT_FIFO_LEN; i++) {
                if (insert_fifo_ver [i] > since_ver) {
                    add_vals [add_val_cnt] = insert_fifo [i];
                    ++add_val_cnt;
                }
            }
            // accumulate deletions
            long del_vals [] = new long [DELETE_FIFO_LEN];
            int del_val_cnt = 0;
            for (i = 0; i < DELETE_FIFO_LEN; i++) {
                if (delete_fifo_ver [i] > since_ver) {
                    del_vals [del_val_cnt] = delete_fifo [i];
                    ++del_val_cnt;
                }
            }
            // Builds the sets from only the first add_val_cnt and del_val_cnt collected values.
            add_set = new LongValueSet(add_vals, 0, add_val_cnt);
            del_set = new LongValueSet(del_vals, 0, del_val_cnt);
        } else {
            //send entire set with a notice to clear
            //existing entries since we don't have delta data.
            add_set = new LongValueSet(assoc_moids);
            // Full image: union of both lists, ignored ids included, and no delete set, so slot 4
            // is written as 0 below.
            add_set.InsertSet(assoc_persist_moids);
            
        }
		// Header of five 4-byte slots (20 bytes), then the add set, the optional delete set, the
		// group id and the status id in that order.
		int len = 5 * 4 +
        IntelByteBuffer.GetLongValueSetLength (add_set);
        if(del_set != null) {
            len += IntelByteBuffer.GetLongValueSetLength
            (del_set);
        }
        len +=
        IntelByteBuffer.GetCompUnicodeLength (group_id) +
        IntelByteBuffer.GetCompUnicodeLength (status_id)
            ;
		byte [] buf = new byte [len];
        
		// Slot 0 gets the header length 20, and slot 3 the add set's start, which is also 20.
		IntelByteBuffer.WriteLONG (buf, 5 * 4, 0);
        IntelByteBuffer.WriteLONG(buf, 5 * 4, 3 * 4);
		int off = IntelByteBuffer.WriteLongValueSet
        (buf, add_set, 5 * 4);
        // if we have something in the del_set, write it here
        if(del_set != null) {
            // Slot 4 holds the delete set's start, which follows the add set.
            IntelByteBuffer.WriteLONG (buf, off, 4 * 4 );
            off  = IntelByteBuffer.WriteLongValueSet
            (buf, del_set, off);
        } else {
            // Writes 0 into slot 4, so a zero there means the record carries no delete set and is
            // a full image.
            IntelByteBuffer.WriteLONG (buf, 0, 4 * 4 );
        }
		// Slot 1 holds where the group id starts and slot 2 where the status id starts.
		IntelByteBuffer.WriteLONG (buf, off, 1 * 4 );
		off = IntelByteBuffer.WriteCompUnicode (buf, group_id, off);
		IntelByteBuffer.WriteLONG (buf, off, 2 * 4);
        
		off = IntelByteBuffer.WriteCompUnicode (buf, status_id, off);
        
		return (buf);
    }
    
	//
	// testForMembership and related functions
	//
	// given a LongValueSet containing a list of objects, see which of
	// them are part of this status set.
	//
	// if only testing for one, we can just use the containsValue().
	//
	public LongValueSet
    testIDsForMembership
    (LongValueSet oids)
    {
        // Works on copies, so the caller's set and both lists are left unchanged; ignored ids that
        // are members are still returned.
        LongValueSet set1 = new LongValueSet(oids);
        //handles both persist and non-persist members
        set1.IntersectSet(this.assoc_moids);
        
        LongValueSet set2 = new LongValueSet(oids);
        set2.IntersectSet(this.assoc_persist_moids);
        
        set1.InsertSet(set2);
        return set1;
	} // testIDsForMembership (oids);
    
	//
	// findStatusSet
	//
	// find a status set by group/status id
	//
	public static TWGManagedObjectStatusSet
    findStatusSet
    (String status_group, String
    status)
    {
		// Builds the same "group/status" key as token_key; returns null when no set is registered
		// under it.
		return ((TWGManagedObjectStatusSet)
    	all_status_sets.get (status_group + '/' +
    		status));
	} // findStatusSet (group, status);
    
    
    
    public static TWGManagedObjectStatusSet
    findStatusSet
    (String status_key)
    {
		// Expects the full "group/status" key; null when absent.
		return ((TWGManagedObjectStatusSet)
    	all_status_sets.get (status_key));
	} // findStatusSet (status_key);
    
	//
	// removeManagedObjectFromAllSets
	//
	// called as companion to deleting managed objects to purge id from
	// all sets.
	//
	public static void
    removeManagedObjectFromAllSets
    (TWGManagedObject twgmo)
    {
		// An object without a valid persist id returns at once and no set is changed.
		long moid = 0;
		try {
			moid = twgmo.PersistID();
		} catch (InvalidObjectIDException ioidx) {
			return;
		}
		// Walks the live values of the static registry, one set at a time.
		for (Iterator<IStatusSet> iterator = all_status_sets.values().iterator(); iterator.hasNext();){
			boolean did_update = false;
			boolean do_save = false;
            TWGManagedObjectStatusSet ss = (TWGManagedObjectStatusSet)iterator.next ();

            StatusMember member = (StatusMember) ss.members.get(new Long(moid));
            // The removed event fires before the lists change; a null entry makes the call a
            // no-op.
            ss.fireStatusMemberRemoved(member);
            
            // A persistent removal marks the set for saving; the non-persistent list never does.
            did_update = ss.assoc_persist_moids.RemoveValue (moid);
            if (did_update) {
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"PersistentMembers"});
                ss.setSaveRequired();
                do_save = true;
            }
            // The or carries the persistent result along, so an id held only in the persistent
            // list still gets a delete-FIFO record and console update here.
            did_update |= ss.assoc_moids.RemoveValue (moid);
            if (did_update) {
                ss.removeObjectID (moid);
                USMSManageableElementService.getInstance().
                notifyPropertiesChanged((IStatusSet)ss,new String[]{"NonpersistentMembers"});
                TWGActiveConsole.objectUpdated (ss);
            }
            
            
            if ((ss.assoc_persist_moids.Length () == 0) && (ss.assoc_moids.Length
                () == 0)) {
                // nothing is done when the set becomes empty
            }
            // A save failure is logged and the loop goes on with the next set.
            if (do_save) {
                try{
                    ss.save();
                }catch(TWGPersistentObjectSaveException posx)
                {
                    TWGRas.error(4L, "Error saving TWGManagedObjectStatusSet - " + posx);
                }
            }
	}
	return;
    }
	
	//
	// getAllStatusSets
	//
	// returns an unmodifiable view of all status sets
	//
	public static Collection<IStatusSet>
    getAllStatusSets
    ()
    {
        // A read-only view backed by the live registry, so sets added later appear in it and any
        // change through it throws UnsupportedOperationException.
        return Collections.unmodifiableCollection(all_status_sets.values());
	}
    
	//
	// getManagedObjectIDs ();
	//
	public LongValueSet
    getManagedObjectIDs
    ()
    {
		// Copy holding the union of both lists, ignored ids included.
		LongValueSet moids = new LongValueSet(this.assoc_moids);
        moids.InsertSet(assoc_persist_moids);
        return moids;
	}
    
	//
	// getStatusGroupID ()
	//
	public String
    getStatusGroupID
    ()
    {
		return (group_id);
	} // getStatusGroupID ();
    
	//
	// getStatusID ();
	//
	public String
    getStatusID
    ()
    {
		return (status_id);
	} // getStatusID ();
    
	//
	// isObjectAssociatedWithStatusSet ()
	//
	public boolean
    isObjectAssociatedWithStatusSet (long
    moid)
    {
    	// try the non-persistent set first
		if (assoc_moids.Find (moid) >= 0) {
			return (true);
        }
        // Reached only when the id is not in the non-persistent list.
        return assoc_persist_moids.Find(moid) >= 0;
	} // isObjectAssociatedWithStatusSet (moid);
    
	//
	// attribute handling () for TWGGetSetDescInterface
	//
    
	// getAttributeIDList ();
	//
	// present a list of attributes exposed by the ConIndex/Manager
	// interface to support TWGManager's operation.
	// 
	public String[]
    getAttributeIDList
    ()
    {
		// Returns the shared static array itself, so every instance reports the same ids.
		return (attrib_ids);
    }
    
	// getAttributeValue ();
	// pull the correct value from the internal database
	public DataValue
    getAttributeValue
    (String id, java.util.Locale loc)
    {
		// Exact string matches against attrib_ids; any other id returns null.
		if (id.equals ("status.group_id")) {
			return (new TWGString (group_id));
		} else if (id.equals ("status.status_id")) {
			return (new TWGString (status_id));
		} else if (id.equals ("status.status_key")) {
			// token_key is null on an instance that was never named or restored.
			return (new TWGString (token_key));
		} else if (id.equals ("status.status_set_pers_members")) {
			return (new TWGLongArray (assoc_persist_moids));
		} else if (id.equals ("status.status_set_nonpers_members")) {
			return (new TWGLongArray (assoc_moids));
		}
		return (null);
    }
    
	// setAttributeValue ();
	// attributes are read-only, nothing is set
	public boolean
    setAttributeValue
    (String id, DataValue val)
    {
		// Every attribute is read-only, so nothing is stored and false is returned.
		boolean done = false;
		return (done);
    }
    
	// getAttributeType ();
	// So the GUI can represent the property correctly
	public int
    getAttributeType
    (String id)
    {
		// Linear search of the parallel arrays; 0xff for an id not listed.
		for (int i = 0; i < attrib_types.length; i++) {
			if (id.equals (attrib_ids [i])) {
				return (attrib_types [i]);
			}
		}
		return (0xff);
    }
    
	// getAttributeDescription ();
	// So the GUI can present a user-readable description
	public String
    getAttributeDescription
    (String id, java.util.Locale loc)
    {
		// Resolves the label key at the matching index for the given locale; null for an unknown
		// id.
		for (int i = 0; i < attrib_types.length; i++) {
			if (id.equals (attrib_ids [i])) {
				return (nls_bundle.getString (loc, attrib_labels [i],
					attrib_labels [i]));
			}
		}
		return (null);
    }
    
	// getAttributeValueString
	// no values are provided as strings
	public String
    getAttributeValueString
    (String id, java.util.Locale loc)
    {
		// Always null, whatever the id.
		return (null);
    }
    
    
    
    /**
     * Reads the ElementType property, which both constructors set to "IStatusSet"; any failure is
     * logged and null returned.
     */
    public String getElementType() {
        
        
        try {
            
            TWGRas.debug(4L, "TWGManagedObjectStatusSet:getElementType() entering");
            
            String strElementType = properties.get("ElementType").getValue();
            
            TWGRas.debug(4L, "TWGManagedObjectStatusSet:getElementType() element type: " + strElementType);
            
            return strElementType;
            
        } catch(Throwable e) {
            TWGRas.error(4L, "TWGManagedObjectStatusSet:getElementType(), Exception: " + e);
            
            return null;
        }
    }
    
    // Returns the IDs of all properties that have been set for this object
    public java.util.List<String> getPropertyIDList()
    {
        // Order follows the Hashtable enumeration, not insertion order; the computed
        // "SetContainsIngored" property is not in the table and so not listed.
        List<String> list = new ArrayList<String>();
        Enumeration<String> enumeration = properties.keys();
        
        while(enumeration.hasMoreElements())
            list.add(enumeration.nextElement());
        
        return list;
    }
    
    // Returns an associated Property object
    public Property getProperty(String propID, Locale locale)
    {
        try {
            // Computed on each call from the ignored list and never stored in the table; any other
            // id is looked up as is and is null when absent.
            if (propID.equals("SetContainsIngored")) {
                return new Property("SetContainsIngored", Boolean.valueOf(assoc_ignored_moids.Length() > 0), 15);
            } else        
                return properties.get(propID);
        }
        catch(ResourceCollectionException rce)
        {
            rce.printStackTrace();
            return null;
        }
    }
    
    // Gets the properties corresponding to the input IDs
    public java.util.List<Property> getProperties(java.util.List<String> IDs, Locale locale)
    {
        // Ids with no property are skipped, so the result can be shorter than the input list.
        List<Property> list = new ArrayList<Property>();
        
        for(int i = 0; i < IDs.size(); i++)
        {
            Property prop = this.getProperty(IDs.get(i), locale);
            if(prop != null)
                list.add(prop);
        }
        
        return list;
    }
    
    // Sets a property and sends a change notification
    // Returns true if successful
    public boolean setProperty(Property value)
    {
        // Returns false only when bReadOnly is set.
        if(bReadOnly)
            return false;
        
        // Stored under the property's own name, replacing any earlier value, then element
        // listeners are told about that one name.
        properties.put(value.getName(), value);
        USMSManageableElementService meService = USMSManageableElementService.getInstance();
        meService.notifyPropertiesChanged((IManageableElement)(IStatusSet)this, new String[]{value.getName()});
        return true;
    }
    
    // Sets all properties in the input list
    // Returns the IDs of the properties that were successfully set
    public java.util.List<String> setProperties(java.util.List<Property> values)
    {
        if(bReadOnly)
            return (new ArrayList<String>());
        
        // Stores each property in input order, so a name given twice keeps the last value, then
        // sends one notification for the whole batch.
        String[] propertyNames = new String[values.size()];
        List<String> namelist = new ArrayList<String>();
        for(int i = 0; i < values.size(); i++)
        {
            Property property = values.get(i);
            properties.put(property.getName(), property);
            propertyNames[i] = property.getName();
            namelist.add(propertyNames[i]);
        }
        USMSManageableElementService.getInstance().notifyPropertiesChanged((IManageableElement)(IStatusSet)this, propertyNames);
        return namelist;
    }
    
    public void init()
    {
    }
    
    /**
     * Unregisters the set and runs the base Delete, but unlike Delete it leaves the member
     * storage, the entries and the removal listener in place.
     */
    public void delete()
    {
        if(token_key != null)
        {
            all_status_sets.remove(token_key);
            USMSManageableElementService.getInstance().unregisterElement((IManageableElement)(IStatusSet)this);
        }
        super.Delete();
    }
    
    public void destroy()
    {
    }
    
    
    public String getResourceType()
    {
        try
        {
            // Returns the ObjectType property, strResType for both constructors; any failure
            // yields null.
            return properties.get("ObjectType").getValue();
        }catch(Throwable e)
        {
            return null;
        }
    }
    
    /**
     * Replaces only the OID; Guid keeps its counter-based value. notifyMEListeners finds this set
     * through this OID.
     */
    public void setObjectID (long oid) {
        
        try {
            properties.put("OID", new Property("OID", new Long(oid), 8));
        } catch (ResourceCollectionException e) {
            e.printStackTrace();
        }
    }
    
    
    public long getObjectID()
    {
        // Both constructors put an OID property, so the cast and unboxing rely on that entry.
        return ((Long)properties.get("OID").getValueObject()).longValue();
    }
    
    public String getGUID()
    {
        try
        {
            return properties.get("Guid").getValue();
        }catch(Throwable e)
        {
            return null;
        }
    }
    
    public java.util.List<com.ibm.usmi.services.task.ITask> getTasks()
    {
        // Returns null rather than an empty list, so callers must check for it.
        return null;
    }
    
    public void addProperties(com.ibm.usmi.services.manageableelement.IManageableElement propertyExts)
    {
        //empty
    }
    
    public java.util.List<String> deleteProperties(java.util.List<String> propertyIDs)
    {
        // Returns the ids as given; no property is removed.
        return propertyIDs;
    }
    
    
	public long [] getMembership() {
        // Union minus ignored: for example assoc_moids {1, 2}, persistent {2, 3} and ignored {3}
        // give {1, 2}.
        LongValueSet allMembers = LongValueSet.Union(assoc_moids, assoc_persist_moids);
        LongValueSet membership = LongValueSet.Difference(allMembers, assoc_ignored_moids);
		return membership.GetValues();
	}
    
	public long [] getIgnoredMembers() {
        // Ignored ids are returned whether or not they are still members of either list.
        return assoc_ignored_moids.GetValues();
	}
    
	public String getStatusCategoryID() {
		return group_id;
	}
    	
	/**
	 * An invalid definition yields 5, the same default Severity the no-arg constructor stores.
	 */
	public int getSeverity() {
    	if (!TWGManagedObjectStatusGroup.isValidStatusDefinition (group_id, status_id)) {
			TWGOutput.println ("is NOT valid status ID: "
                               + group_id + '/' + status_id);
			return (5);
		}
    	TWGManagedObjectStatusGroup statusGrp =  TWGManagedObjectStatusGroup.findStatusGroup(group_id);
		return(statusGrp.getSeverity(status_id));		
	}

   /**
     * @return the sort weight for this status set.
     * @see IStatusSet#getSortWeight()
     */
	public int getSortWeight() {
    	// Reads the weight from the status group on each call rather than from the SortWeight
    	// property.
    	if (!TWGManagedObjectStatusGroup.isValidStatusDefinition (group_id, status_id)) {
			TWGOutput.println ("is NOT valid status ID: "
                               + group_id + '/' + status_id);
			return (Integer.MAX_VALUE); // lowest precedence
		}
    	TWGManagedObjectStatusGroup statusGrp =  TWGManagedObjectStatusGroup.findStatusGroup(group_id);
		return(statusGrp.getStatusSortWeight(status_id));
	}

   /**
     * Set ignore flag for this status set.
     * @see IStatusSet#setIgnore(boolean)
     */
	public void setIgnore(boolean ignoreFlag) {
    	if (!TWGManagedObjectStatusGroup.isValidStatusDefinition (group_id, status_id)) {
			TWGOutput.println ("is NOT valid status ID: " + group_id + '/' + status_id);
		} else {
            TWGManagedObjectStatusGroup statusGrp = TWGManagedObjectStatusGroup.findStatusGroup(group_id);
            statusGrp.setIgnore(status_id, ignoreFlag);
        }
	}

   /**
     * Query the ignore flag for this status set within the Status Group.
     * @see IStatusSet#getIgnore()
     */
    public boolean getIgnore() {
    	// Read from the status group on each call, so the fire methods see changes made through
    	// setIgnore immediately.
    	if (!TWGManagedObjectStatusGroup.isValidStatusDefinition (group_id, status_id)) {
			TWGOutput.println ("is NOT valid status ID: " + group_id + '/' + status_id);
			return (false);
		}
    	TWGManagedObjectStatusGroup statusGrp = TWGManagedObjectStatusGroup.findStatusGroup(group_id);
        return statusGrp.getIgnore(status_id);
    }
    
    /**
     * Ignores or restores a single managed element in this status set.
     * @param ignoreFlag true to ignore the element, false to restore it.
     */
    public void setIgnore(long oid, boolean ignoreFlag) {
        // The ignored list and the event are updated even when the id has no entry; a null member
        // makes the fire call a no-op.
        StatusMember member = getMember(oid);
        
        if(ignoreFlag) {
            assoc_ignored_moids.InsertValue(oid);
            fireStatusMemberRemoved(member);
            
        } else {
            assoc_ignored_moids.RemoveValue(oid);
            fireStatusMemberAdded(member);
        }
        if(member != null) {
            // setIgnored on the entry also fires the matching event through this set.
            member.setIgnored(ignoreFlag);
            // Rewrites the stored record so the ignore flag survives a reload; done only when the
            // id is in the persistent list.
            if(assoc_persist_moids.containsValue(oid)) {
                USMSPersistenceService pService = USMSPersistenceService.getInstance();
                try {
                IPersistentStorage pStorage =
                            pService.getPersistentStorage(
                                                        getStatusCategoryID() +
                                                        getStatusID());
                    pStorage.open();
                    pStorage.writeData(String.valueOf(oid), serializeMember(member));
                    pStorage.close();
                } catch (PersistentStorageException pse)
                {
                    rasLog.logp(Level.SEVERE, CLASSNAME,
                                            "retrievingPersistence", pse.toString());
                }
            }
        }
    }
        
    /**
     * Query the ignore flag for this status set for the element.
     * @return True if the specified element is ignored, otherwise 
     * false.
     */
    public boolean getIgnore(long oid) {
         // Reflects the ignored list, not the ignore flag on the entry.
         return assoc_ignored_moids.containsValue(oid);
    }
    
    public long getMemberTimeStamp(long oid) {
        // Ids without an entry report 0.
        StatusMember member = getMember(oid);
        long timestamp = 0;
        if(member != null) {
            timestamp = member.getTimeStamp();
        }
        return timestamp;
    }
    
    public String getMemberDetails(long oid, Locale locale) {
        // Ids without an entry, or with no details key, report an empty string.
        StatusMember member = getMember(oid);
        String details = "";
        if(member != null) {
            details = member.getDetails(locale);
        }
        return details;
    }
    
    
    public IEvent getMemberEvent(long oid) {
        // Null both for ids without an entry and for entries restored from storage, which carry no
        // event.
        StatusMember member = getMember(oid);
        IEvent event = null;
        if(member != null) {
            event = member.getEvent();
        }
        return event;
    }
    
    private StatusMember getMember(long oid){
        // members is keyed by boxed moid, so the long is boxed before lookup; absent ids give
        // null.
        return (StatusMember) members.get(new Long(oid));
        
    }
    
    /**
     * Record layout: 8-byte id, 8-byte timestamp, 2-byte ignore flag (0 or 1), then the details
     * key bytes; nothing marks the key's length, so the key runs to the end of the record.
     */
    private byte []serializeMember(StatusMember member) {
        byte [] bArray = null;
        String detailsKey = member.getDetailsKey();
        int detailsKeyLength = 0;
        if(detailsKey != null) {
            detailsKeyLength = detailsKey.length();
        }
        // Counts one byte per key character, for example key "abc" gives 8 + 8 + 2 + 3 = 21 bytes;
        // a null key gives an 18-byte record.
        int byteCount = 8 + 8 + 2 + 1*detailsKeyLength;
        
        byte [] bytes  = new byte [byteCount];
        int offset = 0;
        //oid
        ByteBufferUtils.WriteLong64(bytes, member.getID(),offset);
        //oid+timeStamp
        offset += 8;
        ByteBufferUtils.WriteLong64(bytes, member.getTimeStamp(), offset);
        //oid+timeStamp+boolean ignored
        offset += 8;
        int ignore = 0;
        if(member.isIgnored()) {
            ignore = 1;
        }
        ByteBufferUtils.WriteSHORT(bytes, ignore, offset);
        //oid+timeStamp+boolean ignored+details
        offset += 2;
        if(detailsKey != null) {
            // getBytes uses the platform default charset, and deserializeMember decodes with new
            // String, which uses the same default, so both sides need the same charset.
            ByteBufferUtils.WriteCHARArray(bytes, detailsKey.getBytes(), offset);
        }
        bArray = bytes;
        return bArray;
    }
    
    
    private StatusMember deserializeMember(byte [] bytes) {
        
        // Uses the restore constructor, so the entry is marked persistent and has no event and no
        // endpoint id.
        StatusMember member = new StatusMember(TWGManagedObjectStatusGroup.findStatusGroup(group_id),this);
        int offset = 0;
        long objectID = ByteBufferUtils.ReadLong64(bytes, offset);
        //oid
        offset += 8;
        member.setObjectID(objectID);
        long timestamp = ByteBufferUtils.ReadLong64(bytes, offset);
        //oid+timestamp
        offset += 8;
        member.setTimeStamp(timestamp);
        
        int ignore = ByteBufferUtils.ReadSHORT(bytes,offset);
        //oid + timestamp + ignore
        offset += 2;
        // Any stored value other than 1 reads as not ignored.
        if(ignore == 1) {
            // setIgnored also fires an added or removed event through this set while the entry is
            // being rebuilt.
            member.setIgnored(true);
        } else {
            member.setIgnored(false);
        }
        // An 18-byte record has no key bytes, so the entry keeps its default empty key.
        if(offset  <  bytes.length) {
        byte [] details = ByteBufferUtils.ReadCHARArray(bytes, offset, (bytes.length - offset));
        String detailsKey = new String(details);
        member.setDetailsKey(detailsKey);
        }
        return member;
    }

	
   /**
     * Add status membership listener to this status set.
     * @see IStatusSet#addListener(IStatusMembershipListener)
     */
	public synchronized void addListener(IStatusMembershipListener listener)
	{
        // No duplicate check; a listener added twice is called twice per event.
        statusMembershipListeners.add(listener);
	}

   /**
    * Remove status membership listener from this status set.
    * @see IStatusSet#removeListener(IStatusMembershipListener)
    */
	public synchronized void removeListener(IStatusMembershipListener listener)
	{
        // Removes only the first identical instance (compared with ==), and does nothing when the
        // listener is not registered.
        for(int index = 0; index < statusMembershipListeners.size();
            index++) {
            if(statusMembershipListeners.get(index) == listener) {
                statusMembershipListeners.remove(index);
                break;
            }
        }
	}
    
    /**
     * Older id-based form with the same flow as the entry form below; a null id is ignored.
     */
    @Deprecated
	public synchronized void fireStatusMemberAdded(Long oid)
	{	
        if (oid == null) {
            return;
        }
        // Listeners are called from an array copy, so a callback that adds or removes listeners
        // does not disturb this loop.
        if((!getIgnore()) && (statusMembershipListeners.size() > 0)) {
            IStatusMembershipListener[] listeners =
                statusMembershipListeners.toArray(
                    new IStatusMembershipListener[statusMembershipListeners.size()]);
            for(int index = 0; index < listeners.length; index++) {
                listeners[index].memberAdded(
                    new StatusEvent(
                        (IStatusSet)this,
                        oid.longValue(),
                        0));
                
            }
        }
        // The status group is notified whether or not this set is ignored.
        TWGManagedObjectStatusGroup.findStatusGroup(group_id).
            fireStatusAdded(new StatusEvent(
                (IStatusSet)this,
                oid.longValue(),
                0));
        // Tells listeners on this set's own element that "AllMembers" changed.
        notifyMEListeners("AllMembers");
	}
    
    @Deprecated
	public synchronized void fireStatusMemberRemoved(Long oid)
	{		
        if (oid == null) {
            return;
        }
        if((!getIgnore()) && (statusMembershipListeners.size() > 0)) {
            IStatusMembershipListener[] listeners =
                statusMembershipListeners.toArray(
                    new IStatusMembershipListener[statusMembershipListeners.size()]);
            for(int index = 0; index < listeners.length; index++) {
                listeners[index].memberRemoved(
                    new StatusEvent(
                        (IStatusSet)this,
                        oid.longValue(),
                        1));
            }
        }
        // As with additions, the group hears about the removal even while the set is ignored.
        TWGManagedObjectStatusGroup.findStatusGroup(group_id).
            fireStatusRemoved(new StatusEvent(
                (IStatusSet)this,
                oid.longValue(),
                1));
        notifyMEListeners("AllMembers");
	}

    /**
     * Fires an added event for an entry: to the set's own listeners unless the set is ignored,
     * then to the status group and to listeners on this set's element; null entries are ignored.
     */
    public synchronized void fireStatusMemberAdded(IStatusEntry entry) {
        if (entry == null) {
            return;
        }
        
        // The listener list is copied before the calls, so callbacks may change it safely from
        // this thread.
        if((!getIgnore()) && (statusMembershipListeners.size() > 0)) {
            IStatusMembershipListener[] listeners =
                statusMembershipListeners.toArray(
                    new IStatusMembershipListener[statusMembershipListeners.size()]);
            for(int index = 0; index < listeners.length; index++) {
                listeners[index].memberAdded(new StatusEvent(this, entry, 0));
                
            }
        }
        TWGManagedObjectStatusGroup.findStatusGroup(group_id).
                fireStatusAdded(new StatusEvent(this, entry, 0));
        notifyMEListeners("AllMembers");
    }
    
    /**
     * Removal counterpart of fireStatusMemberAdded(IStatusEntry), with the same null check and
     * ignore rule.
     */
    public synchronized void fireStatusMemberRemoved(IStatusEntry entry)
    {
        if (entry == null) {
            return;
        }
        
        if((!getIgnore()) && (statusMembershipListeners.size() > 0)) {
            IStatusMembershipListener[] listeners =
                statusMembershipListeners.toArray(
                    new IStatusMembershipListener[statusMembershipListeners.size()]);
            for(int index = 0; index < listeners.length; index++) {
                listeners[index].memberRemoved(
                        new StatusEvent(
                                this,
                                entry, 
                                1));
            }
        }
        TWGManagedObjectStatusGroup.findStatusGroup(group_id).
                fireStatusRemoved(new StatusEvent(this, entry, 1));
        notifyMEListeners("AllMembers");
    }
    
    
    /**
     * Per-id status entry holding timestamp, details key, event, ignore flag and the endpoint
     * found for the id; it fires membership events through its owning set when its ignore flag
     * changes.
     */
    private static class StatusMember implements IStatusEntry {
        /**
         * Stays null for entries built by the restore constructor until deserializeMember sets it.
         */
        private Long oid = null;
        /**
         * Null for restored entries; getManagedEndPointID then reports -1.
         */
        private Long endpoint_id = null;
        private long timeStamp = 0;
        private IEvent event = null;
        /**
         * Defaults to an empty key, which getDetails turns into an empty string.
         */
        private String detailsKey = "";
        private boolean persist = false;
        private boolean ignore = false;
        private TWGManagedObjectStatusGroup category;
        private TWGManagedObjectStatusSet set;
        
        public String toString() {
            return Long.toString(oid.longValue());
        }
        
        /**
         * Resource types treated as endpoints when findEndPointID searches relationship factories.
         */
        private static final List<String> endPointResourceTypes = Arrays.asList(new String[] { "ComputerSystem" });
        
        /**
         * Used by deserializeMember: the entry is marked persistent and its id, timestamp, flag
         * and key are set afterwards.
         */
        private StatusMember(TWGManagedObjectStatusGroup category, TWGManagedObjectStatusSet set) {
            this.persist = true;
            this.category = category;
            this.set = set;
        }
        
        /**
         * Used for new status: the timestamp is taken now, and the endpoint is looked up at once
         * through the element and relationship services.
         */
        private StatusMember(long oid, boolean persist, String details,
                             IEvent event, TWGManagedObjectStatusGroup category, TWGManagedObjectStatusSet set){
            this.oid = oid;
            this.persist = persist;
            this.detailsKey = details;
            this.event = event;
            this.timeStamp = System.currentTimeMillis();
            this.set = set;
            this.category = category;
            endpoint_id = findEndPointID(oid);
        }
        
        public long getID() {
            return oid;
        }
        
        public void setObjectID(long oid) {
            this.oid = oid;
        }
        
        public long getTimeStamp() {
            return timeStamp;
        }
        
        public void setTimeStamp(long timestamp) {
            this.timeStamp = timestamp;
        }
        
        
        /**
         * Null or empty keys give an empty string; otherwise the key is read from the bundle for
         * the locale, and ResourceBundle throws MissingResourceException if the key is absent.
         */
        public String getDetails(Locale locale) {
            String details = "";
            if(detailsKey != null && detailsKey.length() > 0) {
                ResourceBundle bundle = ResourceBundle.
                    getBundle(TWGManagedObjectStatusSet.NLSBUNDLE, locale);
                details = bundle.getString(detailsKey);
            }
            return details;
        }
        
        public String getDetailsKey() {
            return detailsKey;
        }
        
        public void setDetailsKey(String detailsKey) {
            this.detailsKey =  detailsKey;
        }
        
        public IEvent getEvent() {
            return event;
        }
        
        /**
         * -1 when the entry carries no event, as with restored entries.
         */
        public long getEventLogKey() {
            if (event == null)
                return -1;
            return event.getEventLogKey();
        }
        
        /**
         * Setting the flag fires removed (true) or added (false) through the owning set, so the
         * set's listeners see the change.
         */
        public void setIgnored(boolean ignoreFlag) {
            ignore = ignoreFlag;
            if(ignoreFlag) {
                set.fireStatusMemberRemoved(this);
            } else {
                set.fireStatusMemberAdded(this);
            }
        }
        
        public boolean isIgnored() {
            return ignore;
        }
        
        public boolean isPersisted() {
            return persist;
        }
        
        public EntryType getEntryType() {
            return EntryType.COMPONENT_ID_ENTRY;
        }
        
        public String getInstanceID() {
            return "";
        }
        
        public long getManagedEndPointID() {
            // members restored from persistence have no endpoint lookup
            return endpoint_id != null ? endpoint_id : -1L;
        }
        
        public IStatusCategory getStatusCategory() {
            return category;
        }
        
        public IStatusSet getStatusSet() {
            return set;
        }
        
        public boolean isAutoClear() {
            return false;
        }
        
        /**
         * Matches either the entry's own id or its endpoint; for example component 42 on endpoint
         * 7 matches both 42 and 7, so a lookup by endpoint finds the entries of its components.
         */
        public boolean matchesId(long id) {
            return id == this.getID() || id == this.getManagedEndPointID();
        }
        
        public byte[] save() {
            return null;
        }
        
        public String getEntryId() {
            return Long.toString(getID());
        }
        
        /**
         * A -1 id yields null without a lookup; an id the element service does not know also
         * yields null.
         */
        public IManageableElement getManageableElement() {
            if (getID() == -1) {
                return null;
            }
            
            IManageableElementService meService = USMSManageableElementService.getInstance();
            List<IManageableElement> meps = meService.getByID(Arrays.asList(new Long[] { new Long(getID()) }));
            if (meps.isEmpty()) {
                return null;
            }
            
            return meps.get(0);
        }
        
        /**
         * Null when there is no endpoint id, when the lookup finds nothing, or when the element
         * found is not an endpoint.
         */
        public IManageableEndpoint getManageableEndPoint() {
            if (getManagedEndPointID() == -1) {
                return null;
            }
            
            IManageableElementService meService = USMSManageableElementService.getInstance();
            List<IManageableElement> meps = meService.getByID(Arrays.asList(new Long[] { new Long(getManagedEndPointID()) }));
            if (meps.isEmpty() || !IManageableEndpoint.class.isInstance(meps.get(0))) {
                return null;
            }
            
            return (IManageableEndpoint)meps.get(0);
        }


		/**
		 * Only the entry's own id, not the endpoint id that matchesId also accepts.
		 */
		public long[] getMatchingIds() {
			return new long[] { this.oid };
		}
        
        /**
         * Resolves the endpoint for an id: the id itself when its element is an endpoint,
         * otherwise an endpoint related to the component; -1 when the element is missing, is
         * neither kind, or has no endpoint relation.
         */
        private long findEndPointID(long oid) {
            if (rasLog.isLoggable(Level.FINE)) {
                rasLog.entering(CLASSNAME, "findEndPointID", new Long(oid));
            }
            
            long endpointID = -1;
            IRelationshipService relationshipService = USMSRelationshipService.getInstance();
            IManageableElementService meService = USMSManageableElementService.getInstance();
            
            List<IManageableElement> elements = meService.getByID(Arrays.asList(new Long[] { new Long(oid) }));
            if (elements.isEmpty()) {
                if (rasLog.isLoggable(Level.WARNING)) {
                    rasLog.logp(Level.WARNING, CLASSNAME, "findEndPointID", "Unable to find endpoint for " + oid);
                }
                
                return -1;
            }
            
            IManageableElement me = elements.get(0);
            if (me instanceof IManageableEndpoint) {
                if (rasLog.isLoggable(Level.FINEST)) {
                    rasLog.logp(Level.FINEST, CLASSNAME, "findEndPointID", "object itself is endpoint");
                }
                
                endpointID = oid;
            } else if (me instanceof IManageableComponent) {
                IManageableComponent mc = (IManageableComponent) me;
                String resourceType = mc.getResourceType();
                // First list: factories from the component's resource type to "ComputerSystem";
                // second list: the reverse direction.
                List<IRelationshipFactory> sourceFactories = relationshipService.getRelationshipFactories(null, Arrays.asList(new String[] { resourceType }), endPointResourceTypes);
                List<IRelationshipFactory> targetFactories = relationshipService.getRelationshipFactories(null, endPointResourceTypes, Arrays.asList(new String[] { resourceType }));
                
                List<String> sourceRelationshipTypes = new ArrayList<String>(sourceFactories.size());
                for (IRelationshipFactory factory : sourceFactories) {
                    sourceRelationshipTypes.add(factory.getRelationshipType());
                }
                
                List<String> targetRelationshipTypes = new ArrayList<String>(targetFactories.size());
                for (IRelationshipFactory factory : targetFactories) {
                    targetRelationshipTypes.add(factory.getRelationshipType());
                }
                
                // Only the first relationship of each kind is considered, and its target must be
                // an endpoint.
                List<IRelationship> relationships = mc.getRelationships(sourceRelationshipTypes);
                if (!relationships.isEmpty()) {
                    IManageableElement endpoint = relationships.get(0).getTarget();
                    if (endpoint != null && endpoint instanceof IManageableEndpoint) {
                        endpointID = endpoint.getObjectID();
                    }
                }
                
                // Checked last, so when both directions find an endpoint, the one where the
                // endpoint is the source wins.
                relationships = mc.getRelationships(targetRelationshipTypes);
                if (!relationships.isEmpty()) {
                    IManageableElement endpoint = relationships.get(0).getSource();
                    if (endpoint != null && endpoint instanceof IManageableEndpoint) {
                        endpointID = endpoint.getObjectID();
                    }
                }
            } else {
                if (rasLog.isLoggable(Level.WARNING)) {
                    rasLog.logp(Level.WARNING, CLASSNAME, "findEndPointID",
                        "element associated with oid " + oid + " is not a manageable component.");
                }
            }
            
            if (rasLog.isLoggable(Level.FINE)) {
                rasLog.exiting(CLASSNAME, "findEndPointID", new Long(endpointID));
            }
            return endpointID;
        }
        
        /**
         * Returns the element's DisplayName, or an empty string when the element or the name is
         * missing.
         */
        public String getComponentName(Locale locale) {
            IManageableElementService meService = USMSManageableElementService.getInstance();
            List<IManageableElement> elements = meService.getByID(Arrays.asList(new Long[] { new Long(getID()) }));
            if (elements.isEmpty()) {
                if (rasLog.isLoggable(Level.WARNING)) {
                    rasLog.logp(Level.WARNING, CLASSNAME, "findEndPointID", "Unable to find endpoint for " + getID());
                }
                
                return "";
            }
            
            IManageableElement me = elements.get(0);
            Property nameProp = me.getProperty("DisplayName", locale);
            if (nameProp != null && nameProp.getValue() != null) {
                return nameProp.getValue();
            } else {
                return "";
            }
        }

		/**
		 * Returns a copy, so callers cannot change the entry's map through it.
		 */
		public Map<String, Object> getMetaProperties() {
			return new HashMap<String, Object>(metaProperties);
		}
		
		/**
		 * Builds one Property per key; values are never null because ConcurrentHashMap rejects
		 * nulls.
		 */
		public List<Property> getProperties(Locale locale) throws ResourceCollectionException {
			List<Property> props = new ArrayList<Property>(metaProperties.size());
			for (String key : metaProperties.keySet()) {
				props.add(this.getProperty(key, locale));
			}
			
			return props;
		}

		/**
		 * Null means the key is absent, since the map holds no null values.
		 */
		public Property getProperty(String key, Locale locale) throws ResourceCollectionException {
			Object value = metaProperties.get(key);
			if (value != null) {
				return new Property(key, value);
			} else {
				return null;
			}
		}

		/**
		 * ConcurrentHashMap throws NullPointerException for null keys or values, so callers must
		 * pass non-null entries.
		 */
		public void setMetaProperties(Map<String, Object> props) {
			metaProperties.putAll(props);
		}

		public void setMetaProperty(String key, Object value) {
			metaProperties.put(key, value);
		}

		/**
		 * Field initializers run at construction wherever they are declared, so the map exists
		 * before any method uses it.
		 */
		private Map<String, Object> metaProperties = new ConcurrentHashMap<String, Object>();
    }


	@Override
	public void clearStatus(IStatusEntry entry) {
		// Clears by the entry's own id, choosing the list through clearStatus(long), so an
		// endpoint match does not clear other entries.
		this.clearStatus(entry.getID());
	}
	
	@Override
	public List<IStatusEntry> getEntriesById(long id) {
		// Scans every entry, ignored ones included, matching by own id or endpoint id.
		List<IStatusEntry> entries = new ArrayList<IStatusEntry>();
		for (IStatusEntry entry : members.values()) {
			if (entry.matchesId(id)) {
				entries.add(entry);
			}
		}
		
		return entries;
	}
	
	@Override
	public List<IStatusEntry> getActiveEntriesById(long id) {
		// Same scan, keeping only entries whose ignore flag is off.
		List<IStatusEntry> entries = new ArrayList<IStatusEntry>();
		for (IStatusEntry entry : members.values()) {
			if (entry.matchesId(id) && !entry.isIgnored()) {
				entries.add(entry);
			}
		}
		
		return entries;
	}
	
	@Override
	public List<IStatusEntry> getIgnoredEntriesById(long id) {
		// Same scan, keeping only entries whose ignore flag is on.
		List<IStatusEntry> entries = new ArrayList<IStatusEntry>();
		for (IStatusEntry entry : members.values()) {
			if (entry.matchesId(id) && entry.isIgnored()) {
				entries.add(entry);
			}
		}
		
		return entries;
	}

	@Override
	public List<IStatusEntry> getIgnoredStatusEntries() {
		// Uses the entry flag, not the ignored id list, to choose entries.
		List<IStatusEntry> validEntries = new ArrayList<IStatusEntry>();
        for (IStatusEntry entry : members.values()) {
			if (entry.isIgnored()) {
				validEntries.add(entry);
			}
		}
		
		return validEntries;
	}

	@Override
	public List<IStatusEntry> getStatusEntries() {
		// Every entry whose ignore flag is off, in Hashtable order.
		List<IStatusEntry> validEntries = new ArrayList<IStatusEntry>();
		for (IStatusEntry entry : members.values()) {
			if (!entry.isIgnored()) {
				validEntries.add(entry);
			}
		}
		
		return validEntries;
	}
	
    /** helper method to let listeners know to update status rollups **/
    
    private void notifyMEListeners(String... props) {
    	// Entering and exiting are traced only when FINER is on, to avoid building the message
    	// otherwise.
    	if (rasLog.isLoggable(Level.FINER)) {
    		rasLog.entering(CLASSNAME, "notifyMEListeners", Arrays.toString(props));
    	}
        USMSManageableElementService meService = USMSManageableElementService.getInstance();
        // Finds this set through the element service by its own OID; if the set is not registered
        // there, no change is sent.
        List<IManageableElement> meList = meService.getByID(Arrays.asList(getObjectID()));
        if (!meList.isEmpty()) {
            meService.notifyPropertiesChanged(meList.get(0), props);
        }
    	if (rasLog.isLoggable(Level.FINER)) {
    		rasLog.exiting(CLASSNAME, "notifyMEListeners");
    	}
    }
    
    /**
     * Each status entry needs to keep notified if the element is removed
     * so it can clear its own status.
     */
    private void registerWithMEListener(long oid) {
        // add returns false for an id already present, so each id is registered once for the set's
        // lifetime or until Delete clears the record.
        if (!registeredOids.add(new Long(oid))) {
            return;
        }
        USMSManageableElementService meService = USMSManageableElementService.getInstance();
        // The criteria restrict the notifications to one element, for example "OID == 42" for moid
        // 42.
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        // Each moid gets one registration, filtered to a single OID.
        criteria.setResourceListCriteria(new ResourceListCriteria[] {
                new ResourceListCriteria(null, null, "OID == " + oid) });
        
        // All ids share meRemovalListener, so one callback handles deletions for every member.
        meService.registerNotificationListener(meRemovalListener, criteria);
    }
    
    /**
     * Clears this set's status for elements that the element service reports as deleted; creation
     * and property changes are ignored.
     */
    private class MERemovalListener implements IManageableElementListener {

		public void manageableElementCreated(ManageableElementEvent event) { }

		public void manageableElementDeleted(ManageableElementEvent event) {
			IManageableElement me = (IManageableElement)event.getSource();
			// getEntriesById returns a new list, so clearing entries from members during the loop
			// is safe; entries whose endpoint is the deleted element are cleared as well.
			for (IStatusEntry entry : getEntriesById(me.getObjectID())) {
				// Goes through clearStatus(long), which updates the lists, FIFOs, storage and
				// listeners in the usual way.
				clearStatus(entry);
			}
        	
        	if (rasLog.isLoggable(Level.INFO)) {
        		rasLog.logp(Level.INFO, CLASSNAME, "manageableElementDeleted", "Removing deleted element " + me + " from status set " + getStatusID());
        	}
		}

		public void manageableElementPropertiesChanged(ManageableElementEvent event) { }
    	
    }

}
