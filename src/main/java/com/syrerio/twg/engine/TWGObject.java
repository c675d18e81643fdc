package com.syrerio.twg.engine;

import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The TWGObject class is designed to serve as a base class for objects that
 * need the object-id mechanism.
 * 
 */
public class TWGObject {

	/**
	 * class copyright field.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";

	// Holds the state shared by all TWGObjects: the id hash table,
	// the id counter and the managed element ids
	private static class StaticFields
	{
		/**
		 * Chained hash table of all valid objects, linked through next. It is created on the first
		 * insert, so it is null until then.
		 */
		private TWGObject[] tab = null;
		private int tab_cnt = 0;
		private int tab_len = 0;

		/**
		 * Index into tab_lens. Once it reaches the last entry, each further growth adds 16411
		 * slots instead.
		 */
		private int tab_len_index = 0;

		/**
		 * Ids are taken by decrementing, so the first is -1, then -2. Generated ids are therefore
		 * negative and never persistent.
		 */
		private AtomicLong last_id = new AtomicLong(0);

		/**
		 * Besides holding the ids, this list is the lock for every access to tab, tab_cnt and
		 * tab_len.
		 */
		private List<Long> managedElementOIDs = Collections
			.synchronizedList(new ArrayList<Long>());
	}
	
	/**
	 * Guards only the creation and lookup of StaticFields, not their contents.
	 */
	private static final Object staticFieldsLock = new Object();	

	/*
	 * Shared instance used when not running as a web application.
	 */
	private static StaticFields staticFields = null;
	
    /*
	 * Returns the static state: in web mode it is kept by the
	 * StaticFieldHandler, otherwise in the shared instance.
	 */	
	private static StaticFields getStaticFields()
	{
		// In web mode each StaticFieldHandler context gets its own StaticFields under the name
		// "TWGObject".
		if(StaticFieldHandler.isWeb())
		{
			// Lookup and creation must be protected so that only one
			// StaticFields is registered under the name.
			StaticFields sf;
			synchronized (staticFieldsLock)
			{
				sf = (StaticFields)StaticFieldHandler.getStaticFields("TWGObject");
				if(sf == null)
				{
					sf = new StaticFields();
					StaticFieldHandler.putStaticFields("TWGObject", sf);
				}
			}
			return sf;
		}
		else
		{
			synchronized (staticFieldsLock)
			{
				if(staticFields == null)
					staticFields = new StaticFields();
			}
			return staticFields;
		}
	}


	/**
	 * Both sentinels sit at or below DELETED_OBJECT_ID, so isValid rejects them and accepts every
	 * other long.
	 */
	private static final long NEW_OBJECT_ID = Long.MIN_VALUE;

	private static final long DELETED_OBJECT_ID = Long.MIN_VALUE + 1;

	// maximum number of items in a single hash table line before table expansion occurs
	private static final int MAX_LINE_THRESH = 7;

	// hash table sizes, selected by tab_len_index
	private static final int tab_lens[] = {

	31, // 0

		67, // 1

		131, // 2

		257, // 3

		509, // 4

		1021, // 5

		2053, // 6

		3061, // 7

		4099, // 8

		5051, // 9

		6067, // 10

		7001, // 11

		8209, // 12

		10007, // 13

		12041, // 14

		14011, // 15

		16411, // 16

		20011, // 17

		24001, // 18

		28001, // 19

		32003, // 20

		40009, // 21

		48017, // 22

		56003, // 23

		64007, // 24

		80021, // 25

		96001 // 26
	};

	/**
	 * A new object is invalid and stays out of the table until an id is set.
	 */
	private long object_id = NEW_OBJECT_ID;

	/**
	 * Link to the next object in the same hash bucket. Only the table code changes it.
	 */
	private TWGObject next;

	/*
	 * Allocate a unique ManagedElement object id and record it.
	 */
	public static long getNextMEID() {

		/*
		 * Loop until a unique id is assigned
		 */
		StaticFields sf = getStaticFields();
		
		// The lock is held across generating, checking and adding the id, so two threads cannot
		// claim the same id. isDuplicateID takes the same monitor again, which is allowed because
		// monitors are reentrant.
		synchronized (sf.managedElementOIDs) {

			long next_id = GetNextID();

			// Also skips the two sentinel values, which the decrementing counter passes after
			// reaching Long.MIN_VALUE + 1.
			while (isDuplicateID(next_id) || !isValid(next_id)) {
				next_id = GetNextID();

			}

			// Add to the array of managed element objectIDs
			sf.managedElementOIDs.add(next_id);

			return next_id;
		}

	}

	/*
	 * Remove from the list of the ids.
	 */
	public static void removeMEID(long oid) {

		StaticFields sf = getStaticFields();
		
		// The cast picks remove(Object), so the id is removed by value and not treated as a list
		// index.
		sf.managedElementOIDs.remove((Long) oid);

	}

	/**
	 * Return a list with all the ManagedElement object ids.
	 */
	public static List<Long> getAllMEIDs() {

		StaticFields sf = getStaticFields();
		
		// Copy, so callers can iterate without holding the list lock.
		return new ArrayList<Long>(sf.managedElementOIDs);
	}

	private static long GetNextID() {
		StaticFields sf = getStaticFields();
		
		return sf.last_id.decrementAndGet();
	}

	private static void InsertInTable(TWGObject obj)
			throws DuplicateObjectIDException {

		StaticFields sf = getStaticFields();
		
		synchronized (sf.managedElementOIDs) {
			
			if (sf.tab == null) {
				sf.tab_len_index = 0;
				sf.tab_len = tab_lens[sf.tab_len_index];
				sf.tab = new TWGObject[sf.tab_len];

			}

			// Masking to 31 bits keeps the bucket non-negative. For example, id -1 gives
			// 2147483647 % 31 = 1.
			int hash = (int) ((obj.object_id & 0x7fffffff) % sf.tab_len);

			// check for a duplicate

			int row_len=1;
			TWGObject o;
			for (o = sf.tab[hash]; o != null; o = o.next) {
				row_len++;

				if (o.object_id == obj.object_id) {
					throw new DuplicateObjectIDException();	
				}

			}

			// New objects are pushed onto the front of their bucket.
			obj.next = sf.tab[hash];

			sf.tab[hash] = obj;
			sf.tab_cnt++;

			// see if we need to resize the table:
			
			if (sf.tab_cnt >= sf.tab_len 
					|| row_len >= MAX_LINE_THRESH) {

				// reallocate
				long old_tab_len = sf.tab_len;
				// Growth happens when the count reaches the table length or a bucket holds 7 or
				// more entries. Every entry is rehashed because the bucket depends on tab_len.
				TWGObject old_tab[] = sf.tab;

				// use the next item as an index
				if (sf.tab_len_index >= tab_lens.length - 1) {
					sf.tab_len += 16411; // magic number, forces size
											// increases of 16K
				} else {
					sf.tab_len_index++;
					sf.tab_len = tab_lens[sf.tab_len_index];
				}

				sf.tab = new TWGObject[sf.tab_len];

				TWGObject o_next;
				for (int index = 0; index < old_tab_len; index++) {
					for (o = old_tab[index]; o != null; o = o_next) {
						// Save the successor before relinking, because relinking overwrites
						// o.next.
						o_next = o.next;
						hash = (int) ((o.object_id & 0x7fffffff) % sf.tab_len);
						o.next = sf.tab[hash];
						sf.tab[hash] = o;
					}
				}
			}
		}
	}

	private static void RemoveFromTable(TWGObject obj) {
		StaticFields sf = getStaticFields();
		
		synchronized (sf.managedElementOIDs) {
			// Same bucket formula as InsertInTable, so object_id must still be the value it was
			// inserted under.
			int hash = (int) ((obj.object_id & 0x7fffffff) % sf.tab_len);

			TWGObject o_prev = null, o = sf.tab[hash];

			while (o != null) {
				if (obj.equals(o)) {
					if (o_prev == null) {
						sf.tab[hash] = o.next;
					} else {
						o_prev.next = o.next;
					}
					sf.tab_cnt--;
					break;
				}
				o_prev = o;
				o = o.next;
			}
		}

	}

	/**
     * Constructs the object; when do_insert is set a new object id is assigned.
     */
	public TWGObject(boolean do_insert) {
		// A duplicate leaves object_id at NEW_OBJECT_ID, so the loop retries with the next
		// generated id.
		if (do_insert) {
			do {
				try {
					SetObjectID(GetNextID());
				} catch (DuplicateObjectIDException doidx) {
				}
			} while (object_id == NEW_OBJECT_ID);

		}
	}

	/**
	 * standard constructor - called if no other constructor matches the derived
	 * class impl.
	 */
	public TWGObject() {
		this(true);

	}

	/**
	 * Delete the object.
	 */
	public void Delete() {

		// when an object is deleted, its id is not replaced with a new
		// unused id, but set to the deleted magic value.

		if (isValid()) {
			try {
				long oid = object_id;

				// Console removal and the deleted notice use the saved id, because SetObjectID
				// replaces object_id.
				if (this instanceof TWGConsoleSpecShadowedObject) {
					TWGActiveConsole.objectRemoveFromAllConsoles(oid);
				}

				// Removes the object from the table. A deleted object can be found by nobody.
				SetObjectID(DELETED_OBJECT_ID);

				if (this instanceof TWGShadowedObject)
					TWGActiveConsole.objectDeleted(oid);

			} catch (DuplicateObjectIDException doidx) {

			}
		}
	}

	/**
     * Deletes the object; same as Delete.
     */
    public void Destroy() throws TWGObjectDestroyException {
		Delete();
	}

	/**
     * Returns the objectid of this object.
	 */
	public long ObjectID() throws InvalidObjectIDException {
		// New and deleted objects have no usable id and throw instead.
		if (isValid()) {
			return object_id;
		}
		throw new InvalidObjectIDException();

	}

	/**
     * Sets the objectid of this object.
     * 
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException {

		// Checked before anything changes, so a rejected id leaves the object untouched.
		if (isDuplicateID(oid)) {
			throw new DuplicateObjectIDException();
		}

		// The old entry must go first, because its bucket is computed from the current object_id.
		if (isValid()) {
			RemoveFromTable(this);
		}

		long old_oid = object_id;

		try {
			object_id = oid;

			if (isValid()) {
				InsertInTable(this);
				if (this instanceof TWGShadowedObject) {

					// reflect the changes in the consoles:
					// delete under the old id, then create under the new id.
					if (isValid(old_oid))
						TWGActiveConsole.objectDeleted(old_oid);

					// Consoles see a delete under the old id followed by a create under the new
					// one.
					TWGActiveConsole.objectCreated(object_id,
							(TWGShadowedObject) this);
				}
			}
		} catch (DuplicateObjectIDException doidx) {
			// Restores the previous id and table entry before rethrowing.
			object_id = old_oid;
			if (isValid()) {
				InsertInTable(this);
			}
			throw doidx;
		}
	}

	/**
	 * Find an object by id in the table.
	 * 
	 * @param oid id of object to find.
	 */
	public static TWGObject FindObject(long oid) {

		StaticFields sf = getStaticFields();
		
		synchronized (sf.managedElementOIDs) {

			if (sf.tab == null) {
				return null;
			}
			// Must match the hash used by InsertInTable.
			int hash = (int) ((oid & 0x7fffffff) % sf.tab_len);
			TWGObject o = sf.tab[hash];
			while (o != null) {
				if (o.object_id == oid) {
					return o;
				}
				o = o.next;
			}
			return null;
		}

	}

	/**
     * Method to determine if an object is valid. A valid object is one that not
	 * deleted and not new.
     * 
	 * @return True - object is valid, otherwise - false.
	 */
	public final boolean isValid() {
		return object_id > DELETED_OBJECT_ID;
	}

	public final static boolean isValid(long oid) {
		return oid > DELETED_OBJECT_ID;
	}

	/**
     * Method to determine whether an object is persistent or transient.
     * 
	 * @return True - if the object is persistent, otherwise - false.
	 */
	public final boolean isPersistent() {
		return object_id >= 0;

	}

	public final static boolean isPersistent(long oid) {
		return (oid >= 0);
	}

	/**
     * Method to determine if an object has been deleted.
     * 
	 * @return True - object is deleted, otherwise - false.
	 */
	public final boolean isDeleted() {
		return object_id == DELETED_OBJECT_ID;
	}

	/**
     * Method to determine if an object is new, i.e. has no id assigned yet.
     * 
	 * @return True if the object is new, otherwise false.
	 */
	public final boolean isNewObject() {
		return object_id == NEW_OBJECT_ID;
	}

	/**
     * Method to determine whether the passed in id is a duplicate or not .
     * This routine is used to determine if an object-id is being used by some
     * other object.
     * 
	 * @return True if the object-id is a duplicate, otherwise false.
	 */
	public static final boolean isDuplicateID(long oid) {

		StaticFields sf = getStaticFields();
		
		synchronized (sf.managedElementOIDs) {
			// See if this id is already used by another TWGObject or
			// ManagedElement
			List<Long> me_ids = sf.managedElementOIDs;

			// FindObject locks the same list again, which the reentrant monitor allows.
			if (FindObject(oid) != null || me_ids.contains((Long) oid)) {

				return true;

			} else
				return false;
		}

	}

	/**
     * Returns an enumeration of all objects which are instances of the ifclass
     * class. This class object may be null, in which case no class comparison
     * is made. Use this method with caution.
     * 
	 * @return Enumeration of all objects that extend TWGObject.
	 */
	public static Enumeration AllObjects(Class<?> ifclass) {

		StaticFields sf = getStaticFields();

		synchronized (sf.managedElementOIDs) {
			// tab_cnt is only the starting capacity. The result is a snapshot taken under the
			// lock.
			Vect vect = new Vect(sf.tab_cnt);

			int tl = sf.tab_len;
			TWGObject[] t = sf.tab;

			// If the class is a TWGManagedObject we go through the array
			// of managed objects that's maintained in TWGManagedObject
			try {
					Class<?> mocls = Class.forName("com.syrerio.twg.engine.TWGManagedObject");
					if (ifclass != null && mocls.isAssignableFrom(ifclass)) {
						// Managed-object classes are scanned from TWGManagedObject's array instead
						// of the whole table.
						t = TWGManagedObject.getAllManagedObjects();
						tl = t.length;
						TWGRas.debug(4, "Using optimized TWGObject.AllObjects : cls="+ifclass.getName());
					}
			}
			catch (ClassNotFoundException cnfe) {
					TWGRas.error(4L, "Exception looking up class", cnfe);
			}

			for (int i = 0; i < tl; i++) {
				for (TWGObject o = t[i]; o != null; o = o.next) {
					// A null class matches every object.
					if (ifclass == null || ifclass.isInstance(o))
						vect.addElement(o);
				}
			}
			return new TWGObjectEnumerator(vect);
		}
	}

	/**
     * Returns an enumeration of all objects. Use this method with caution.
     * 
	 * @return Enumeration of all objects that extend TWGObject.
	 */
	public static Enumeration AllObjects() {

		return AllObjects(null);

	}
	
	/**
	 * Before the first insert tab_len is 0, so the loop never reads the null tab.
	 */
	public static void DumpTWGObjects() {

		StaticFields sf = getStaticFields();
		
		synchronized (sf.managedElementOIDs) {
		int i, tl = sf.tab_len;

		TWGObject o;

		TWGRas.entry(4L, "<< DumpTWGObjects >>");

		for (i = 0; i < tl; i++) {
			o = sf.tab[i];
			while (o != null) {
				TWGRas.debug(4L, "TWGObject: id=" + o.object_id 
						+ ", class=" + o.getClass().getName());
				o = o.next;
			}
		}
		}
		TWGRas.exit(4L, "<< DumpTWGObjects >>");

	}

	/**
     * Assigns a new unused ID to the object.
     * 
	 * @return The new ID of the object.
	 */
	public long setDistinctObjectID() {

		// Retries with fresh ids while the object is still new.
		do {
			try {
				SetObjectID(GetNextID());
			} catch (DuplicateObjectIDException doidx) {
				// loop until this succeeds.
			}
		} while (object_id == NEW_OBJECT_ID);

		return object_id;
	}

	/**
     * Utility enumeration class for use with the AllObjects enumerator.
     * This should not be directly called.
     */
    private static class TWGObjectEnumerator implements Enumeration {

		private Vect vv;

		private int i, len;

		TWGObjectEnumerator(Vect v) {
			vv = v;

			i = 0;
			len = vv.size();
		}

		public boolean hasMoreElements() {
			// The length is fixed at construction, so later changes to the Vect are not seen.
			return i < len;
		}

		public Object nextElement() {
			Object o = null;

			if (i < len) {
				o = vv.elementAt(i);
				i++;
			}
			return o;
		}

	}

}
