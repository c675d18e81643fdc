/*
 * Keeps a process-wide registry of objects keyed by a long ID in a hand-built chained hash table,
 * and applies batches of update records that create, refresh or delete those objects and then
 * notify listeners. Constructors and SetObjectID insert into the table, Delete and SetObjectID
 * remove from it, and FindObject and AllObjects read it; the static table methods all lock the
 * class. Shared state sits in one StaticFields holder. ProcessUpdateRequest first applies every
 * record, collecting a delta, and only then calls each listener in the order begin, deletions,
 * creations, modifications, end.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.Vect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
		 "(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\n" + 
		 "US Government Users Restricted Rights - Use, duplication or\n" + 
		 "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		 "Example Vendor Inc.\n\n\n")
 public abstract class TWGConObject 
{
	/**
	 * Holds all mutable shared state, so that when StaticFieldHandler reports a web setting the
	 * holder can be kept through it instead of in the static field.
	 */
	private static class StaticFields
	{
		/**
		 * Bucket heads, each the start of a singly linked chain through next; null until the first
		 * insert.
		 */
		private TWGConObject[] tab;
		/**
		 * Number of objects in the table, used to trigger growth and to size snapshot arrays.
		 */
		private int tab_cnt = 0;
		private int tab_len = 0;
		/**
		 * Position of the current length in tab_lens; once at the last entry, growth adds a fixed
		 * step instead.
		 */
		private int tab_len_index = 0;
		/**
		 * Maps a base class name to its cached ShadowClassRecord.
		 */
		private Map shadowClasses = Collections.synchronizedMap(new HashMap());
		/**
		 * Parameter list the shadow constructor must have: a single primitive long.
		 */
		private final Class[] const_parm = { Long.TYPE };
		private Set listeners = Collections.synchronizedSet(new HashSet());
	}
	
	private static StaticFields staticFields = null;
	
	/**
	 * Returns the shared holder, creating it on first use, either under a key in
	 * StaticFieldHandler or in the static field under the class lock.
	 */
	private static StaticFields getStaticFields() {
		StaticFields sf = null;
		if (StaticFieldHandler.isWeb()) {
			sf = (StaticFields) (StaticFieldHandler.getStaticFields("TWGConObject"));
			if (sf == null) {
				sf = new StaticFields();
				StaticFieldHandler.putStaticFields("TWGConObject", sf);
			}
		}
		else {
			synchronized (TWGConObject.class) {
				if (staticFields == null) {
					staticFields = new StaticFields();
				}
				sf = staticFields;
			}
		}
		return sf;
	}
	
	/**
	 * Marks an object that is not in the table; Delete sets it and SetObjectID never inserts it.
	 */
	public static final long INVALID_OBJECT_ID = Long.MIN_VALUE; 
	/**
	 * A chain reaching this length forces growth even when the table is sparse.
	 */
	private static final int MAX_LINE_THRESH = 7;
	
	/**
	 * Bucket counts used in turn as the table grows.
	 */
	private static final int tab_lens[] =
	{ 
		31, 
		67, 
		131, 
		257, 
		509, 
		1021, 
		2053, 
		3061, 
		4099, 
		5051, 
		6067, 
		7001, 
		8209,
		10007,
		12041,
		14011,		 
		16411,
		20011,
		24001,
		28001,
		32003,
		40009,
		48017,
		56003,
		64007,
		80021,
		96001
	};

	private long object_id;
	/**
	 * Link to the next object in the same bucket; meaningful only while the object is in the
	 * table.
	 */
	private TWGConObject next;
	/**
	 * Empty after construction; CreateUpdateObject sets it to the base class name of the record.
	 */
	private String base_name;

	/**
	 * Creates the table on first use, rejects an ID already present, pushes the object at the head
	 * of its chain and grows the table when it is full or a chain is long.
	 */
	private synchronized static void InsertInTable(TWGConObject obj) throws DuplicateObjectIDException
	{
		StaticFields sf = getStaticFields();
        if (sf.tab == null)
		{
			sf.tab_len_index = 0;
			sf.tab_len = tab_lens[sf.tab_len_index];
			sf.tab = new TWGConObject[sf.tab_len];
		}
		
		// Masking keeps the low 31 bits so the index is never negative; ID 40 with 31 buckets
		// gives 9, and ID -1 becomes 2147483647, giving bucket 1.
		int hash = (int)((obj.object_id & Integer.MAX_VALUE) % sf.tab_len);
		// Counts the existing chain plus the new object, so after the walk it is the chain length
		// after insertion.
		int row_len = 1;
		
		{
			// test for duplicate
			
			TWGConObject o = sf.tab[hash];
			
			while (o != null)
			{
				row_len++;
				if (o.object_id == obj.object_id)
				{
					// Thrown before anything is linked, so the table stays unchanged.
					throw new DuplicateObjectIDException();
				}					

				o = o.next;
			}
		}
		
		obj.next = sf.tab[hash];
		sf.tab[hash] = obj;
		sf.tab_cnt++;

		// Growth at a load of one entry per bucket: with 31 buckets the 31st insert moves to 67
		// buckets; a seventh entry in one chain also triggers it.
		if (sf.tab_cnt >= sf.tab_len || row_len >= MAX_LINE_THRESH)
		{
			// expand table

			long old_tab_len = sf.tab_len;
			TWGConObject[] old_tab = sf.tab;

			if (sf.tab_len_index >= tab_lens.length - 1)
			{
				// Past the end of tab_lens the length grows linearly, 96001 then 112412 and so on.
				sf.tab_len = sf.tab_len + 16411;
			}
			else
			{
				sf.tab_len_index++;
				sf.tab_len = tab_lens[sf.tab_len_index];
			}
			
			sf.tab = new TWGConObject[sf.tab_len];

			// Every bucket index depends on tab_len, so all chains are rebuilt by pushing each
			// entry onto its new head.
			for (int old_idx = 0; old_idx < old_tab_len; old_idx++)
			{
				TWGConObject o = old_tab[old_idx];
				TWGConObject o_next;

				while (o != null)
				{
					o_next = o.next;

					hash = (int)((o.object_id & Integer.MAX_VALUE) % sf.tab_len); 
					o.next = sf.tab[hash];
					sf.tab[hash] = o;

					o = o_next;
				}
			}
		}
	}
	
	/**
	 * Finds the bucket from the current object_id, so it must run before that ID changes; matches
	 * by identity, and does nothing if the object is absent.
	 */
	private synchronized static void RemoveFromTable(TWGConObject obj)
	{
		StaticFields sf = getStaticFields();
		int hash = (int)((obj.object_id & Integer.MAX_VALUE) % sf.tab_len);
		
		TWGConObject o = sf.tab[hash];
		TWGConObject o_prev = null;
		
		while (o != null)
		{
			if (obj == o)
			{
				if (o_prev == null)
				{
					sf.tab[hash] = o.next;
				}
				else
				{
					o_prev.next = o.next;
				}
				
				sf.tab_cnt--;
				return;
			}
			else
			{
				o_prev = o;
			}
			
			o = o.next;
		}
	}
	
	/**
	 * Registers the object at once; a duplicate ID throws and leaves it out of the table.
	 */
	public TWGConObject(long obj_id) throws DuplicateObjectIDException
	{
		object_id = obj_id;
		InsertInTable(this);
		base_name = "";
	}
	
	/**
	 * Takes the object out of the table by giving it the invalid ID; a second call does nothing
	 * and the Java object stays usable.
	 */
	public void Delete()
	{
		if (object_id != INVALID_OBJECT_ID)
		{
			try
			{
				SetObjectID(INVALID_OBJECT_ID);
			}
			catch (DuplicateObjectIDException x)
			{
				// will not happen - keep compiler happy
			}
		}
	}
	
	public long ObjectID()
	{
		return object_id;
	}
	
	/**
	 * Removes under the old ID and inserts under the new one; on a duplicate the old ID is
	 * restored and reinserted before rethrowing, so the object stays findable as before.
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException
	{
		if (object_id != INVALID_OBJECT_ID)
		{
			RemoveFromTable(this);
		}
			
		long old_oid = object_id;

		try
		{
			object_id = oid;
			
			if (oid != INVALID_OBJECT_ID)
			{
				InsertInTable(this);
			}
		}
		catch (DuplicateObjectIDException doidx)
		{
			object_id = old_oid;

			if (old_oid != INVALID_OBJECT_ID)
			{
				InsertInTable(this);
			}

			throw doidx;
		}
	}

	/**
	 * Returns null before the first insert or when no chain entry has the ID.
	 */
	public synchronized static TWGConObject FindObject(long oid)
	{
		StaticFields sf = getStaticFields();
		if (sf.tab == null)
		{
			return null;
		}
		
		int hash = (int)((oid & Integer.MAX_VALUE) % sf.tab_len);

		TWGConObject o = sf.tab[hash];
		
		while (o != null)
		{
			if (o.object_id == oid)
			{
				return o;
			}
			else
			{
				o = o.next;
			}
		}
		
		return null;
	}

	/**
	 * Builds a snapshot under the class lock, keeping instances of cls or every object when cls is
	 * null, so later table changes do not affect the returned enumeration.
	 */
	public synchronized static Enumeration AllObjects(Class cls)
	{
		StaticFields sf = getStaticFields();
		Vect vect = new Vect(sf.tab_cnt);
		TWGConObject o;

		int tl = sf.tab_len;

		for (int i = 0; i < tl; i++)
		{
			o = sf.tab[i];

			while (o != null)
			{
				if (cls == null || cls.isInstance(o))
				{
					vect.addElement(o);
				}
				
				o = o.next;
			}
		}

		return new TWGConObjectEnumerator(vect);
	}
	public synchronized static Enumeration AllObjects()
	{
		return AllObjects(null);
	}
	
	public String toString()
	{
		return "Object: ID=" + object_id + ", shadowclass=" + this.getClass().getName() + ", baseclass=" + base_name;
	}

	/**
	 * The set ignores a listener already present; one registered during ProcessUpdateRequest is
	 * not called until the next request.
	 */
	public static void RegisterListener(TWGConObjectListener listener)
	{
		StaticFields sf = getStaticFields();
		sf.listeners.add(listener);
	}

	/**
	 * Takes effect even inside a running ProcessUpdateRequest, which rechecks membership before
	 * every callback.
	 */
	public static void DeregisterListener(TWGConObjectListener listener)
	{
		StaticFields sf = getStaticFields();
		sf.listeners.remove(listener);
	}

	/**
	 * Subclasses read their state from shad_rec_len bytes starting at shad_rec_off; called both
	 * for new objects and for later updates of existing ones.
	 */
	public abstract void UpdateUsingShadowRecord(byte[] shad_rec, int shad_rec_off, int shad_rec_len) throws TWGConObjectUpdateException;

	private static class ShadowClassRecord
	{
		Class shadow_class;
		Constructor shadow_class_constructor;
	}

	/**
	 * The cache is keyed by base_class only, so once a base name is cached its constructor is
	 * returned whatever shad_class is passed later. The class is loaded without initializing it,
	 * must extend TWGConObject, and must have a public long constructor.
	 */
	public static Constructor LookUpShadowClass(String base_class, String shad_class) throws ClassNotFoundException, NoSuchMethodException, SecurityException
	{
		StaticFields sf = getStaticFields();
		ShadowClassRecord scr = (ShadowClassRecord) (sf.shadowClasses.get(base_class));
		
		if (scr == null)
		{
			scr = new ShadowClassRecord();
			Class cls = Class.forName(shad_class, false, TWGConObject.class.getClassLoader());
			if (!TWGConObject.class.isAssignableFrom(cls))
			{
				throw new ClassNotFoundException(shad_class);
			}
			scr.shadow_class = cls;
			scr.shadow_class_constructor = scr.shadow_class.getConstructor(sf.const_parm);
			sf.shadowClasses.put(base_class, scr);
		}
		return scr.shadow_class_constructor;
	}	

	/**
	 * Outcome of one ProcessUpdateRequest: new objects, updated objects and deleted IDs, kept
	 * apart for the notification phases.
	 */
	private static class TWGConObjectDeltaAccum 
	{ 		
		Vect add_list = new Vect();
		Vect modify_list = new Vect();
		LongValueSet delete_list = new LongValueSet();
		
		protected void finalize() throws Throwable { 
			add_list.setSize(0);
			modify_list.setSize(0);
			delete_list.reset();
			add_list = null;
			modify_list = null;
			delete_list = null;
			super.finalize(); 
		} 
	}
		
	/**
	 * Reuses the registered object when its class name equals shad_class, otherwise creates one
	 * reflectively; any caught error is printed to standard error and the object, if any, is
	 * returned without being added to the delta.
	 */
	private static TWGConObject CreateUpdateObject(String base_class, String shad_class, long oid, byte[] shad_rec, int shad_rec_off, int shad_rec_len, TWGConObjectDeltaAccum delta)
	{
		TWGConObject obj = TWGConObject.FindObject(oid);
		
		try
		{
			boolean is_new = false;

			// A different class under the same ID is deleted first, since the new constructor
			// would otherwise hit the duplicate check.
			if (obj != null && !obj.getClass().getName().equals(shad_class))
			{
				obj.Delete();
				obj = null;
			}
			
			if (obj == null)
			{
				Constructor cnst = LookUpShadowClass(base_class, shad_class);
				Object[] args = new Object[1];
				// Reflection takes the long argument boxed and unboxes it for the constructor.
				args[0] = new Long(oid);
				obj = (TWGConObject) cnst.newInstance(args);
				is_new = true;
			}

			obj.base_name = base_class;
			obj.UpdateUsingShadowRecord(shad_rec, shad_rec_off, shad_rec_len);
			
			if (is_new)
			{
				delta.add_list.addElement(obj);
			} 
			else 
			{
				delta.modify_list.addElement(obj);
			}
		}
		catch (ClassNotFoundException cnfx)
		{
			System.err.println("Error loading shadow class: " + shad_class);
		}
		catch (NoSuchMethodException nsmx) 
		{
			System.err.println("Error loading shadow constructor: " + shad_class);
		}
		catch (SecurityException sx) 
		{
			System.err.println("Error accessing shadow constructor: " + shad_class);
		}
		catch (InstantiationException ix)
		{
			System.err.println("Error instantiating shadow object: " + shad_class);			
		}
		catch (IllegalAccessException iax)
		{
			System.err.println("Illegal access exception for shadow constuctor: " + shad_class);
		}
		catch (IllegalArgumentException iax) 
		{
			System.err.println("Bad argument in shadow constructor: " + shad_class);
		}
		catch (InvocationTargetException itx)
		{
			System.err.println("Constructor exception in shadow class: " + shad_class + " (" + itx + ")");
		}
		catch (TWGConObjectUpdateException tcoux) 
		{
			System.err.println("Update exception in shadow class: " + shad_class + " (" + tcoux + ")");
		}
		
		return obj;
	}
	
	/**
	 * IDs not in the table are skipped and not reported as deleted.
	 */
	public static void DeleteObjects(long[] oids, TWGConObjectDeltaAccum delta) 
	{
		for (int i = 0; i < oids.length; i++) 
		{
			TWGConObject obj = FindObject(oids[i]);

			if (obj != null)
			{				
				obj.Delete();
				delta.delete_list.InsertValue(oids[i]);
			}
		}
	}
	
	/**
	 * Deletes every registered object whose ID is missing from oids, so oids acts as the full list
	 * of live IDs.
	 */
	private synchronized static void ValidateObjects(long[] oids, TWGConObjectDeltaAccum delta)
	{
		StaticFields sf = getStaticFields();
		// Current IDs are copied first because Delete relinks chains that the loop would otherwise
		// be walking.
		long[] cur_ids = new long[sf.tab_cnt];
		
		int j = 0;
		int tl = sf.tab_len;
		
		for (int i = 0; i < tl; i++)
		{
			TWGConObject o = sf.tab[i];

			while (o != null)
			{
				cur_ids[j] = o.object_id;
				j++;
				o = o.next;
			} 
		}

		// Sorts the caller's array in place when it is not already sorted, before Find is used on
		// it.
		if (!LongValueSet.TestIfSorted(oids, 0, oids.length))
		{
			LongValueSet.Sort(oids, 0, oids.length);
		}

		for (int i = 0; i < j; i++)
		{
			if (LongValueSet.Find(cur_ids[i], oids, 0, oids.length) == -1)
			{
				TWGConObject o = FindObject(cur_ids[i]);
				
				if (o != null)
				{
					o.Delete();
					delta.delete_list.InsertValue(cur_ids[i]);
				}
			}
		}
	}	

	/**
	 * Each record starts with a 4-byte type: 1 is the full live ID list, 2 explicit deletions, 3 a
	 * base and shadow class name pair, 4 one object's data, 5 the value returned. Unknown types
	 * are ignored, and 0 is returned when no type 5 record arrives.
	 */
	public static long ProcessUpdateRequest(TWGUpdateRequestCommand cmd)
	{
		StaticFields sf = getStaticFields();
		long new_ts = 0;
		Vector cnames = new Vector();
		Vector shadnames = new Vector();
		TWGConObjectDeltaAccum delta = new TWGConObjectDeltaAccum();
		
		for (int i = 0; i < cmd.NumOutputParms(); i++) 
		{
			byte[] rec = cmd.OutputParm(i); 
			int recid = IntelByteBuffer.ReadLONG(rec, 0);

			switch (recid) 
			{
				case 1:
					// The ID count follows from the record length, so a 28-byte record holds three
					// 8-byte IDs.
					long[] oids = IntelByteBuffer.ReadLong64Array(rec, 4, (rec.length - 4) / 8);
					ValidateObjects(oids, delta);
					break;

				case 2:
					oids = IntelByteBuffer.ReadLong64Array(rec, 4, (rec.length - 4) / 8);
					DeleteObjects(oids, delta);
					break;

				case 3:
					String cname = IntelByteBuffer.ReadASCIIZ(rec, 4);
					String shadname = IntelByteBuffer.ReadASCIIZ(rec, IntelByteBuffer.SkipASCIIZ(rec, 8));
					// The two vectors grow together, so a pair's index is its arrival order among
					// type 3 records, which type 4 records refer to.
					cnames.addElement(cname);
					shadnames.addElement(shadname);
					break;
					
				case 4:
					// The index must name a type 3 record seen earlier in this command; the data
					// length sits at offset 16 and the data starts at offset 20.
					int index = IntelByteBuffer.ReadLONG(rec, 4);
					long oid = IntelByteBuffer.ReadLong64(rec, 8);
					cname = (String) (cnames.elementAt(index));
					shadname = (String) (shadnames.elementAt(index));
					TWGConObject tco = CreateUpdateObject(cname, shadname, oid, rec, 20, IntelByteBuffer.ReadLONG(rec, 16), delta);
					break;

				case 5:
					new_ts = IntelByteBuffer.ReadLong64(rec, 4);
					break;
			}
		}		

		Iterator listeners_it;
		Set currentListeners = new HashSet();
		// We need to create a duplicate list to prevent concurrent modification
		// exceptions when deleting unused listeners.
		synchronized (sf.listeners)
		{
			currentListeners.addAll(sf.listeners);
		}
		
		// Need to use an iterator so we can remove disposed listeners
		listeners_it = currentListeners.iterator();

		while (listeners_it.hasNext())
		{
			TWGConObjectListener col = (TWGConObjectListener) listeners_it.next();

			// Listener may have been unregistered since we started this process
			if (sf.listeners.contains(col))
			{
				col.BeginNotificationSet();
			}
			// If it has been deleted, we need to remove it from the list entirely.
			else
			{
				listeners_it.remove();
			}
		}

		// Deletions are reported by ID because those objects are already out of the table.
		int len = delta.delete_list.Length();

		for (int j = 0; j < len; j++)
		{ 
			long oid = delta.delete_list.GetValue(j);

			listeners_it = currentListeners.iterator();

			while (listeners_it.hasNext())
			{
				TWGConObjectListener col = (TWGConObjectListener) listeners_it.next();

				// Listener may have been unregistered since we started this process
				if (sf.listeners.contains(col))
				{
					col.DeleteObjectNotify(oid);
				}
				// If it has been deleted, we need to remove it from the list entirely.
				else
				{
					listeners_it.remove();
				}
			}
		}

		int len1 = delta.add_list.size();
		
		for (int j = 0; j < len1; j++)
		{
			TWGConObject tco = (TWGConObject) delta.add_list.elementAt(j);
			
			listeners_it = currentListeners.iterator();

			while (listeners_it.hasNext())
			{
				TWGConObjectListener col = (TWGConObjectListener) listeners_it.next();

				// Listener may have been unregistered since we started this process
				if (sf.listeners.contains(col))
				{
					col.CreateObjectNotify(tco);
				}
				// If it has been deleted, we need to remove it from the list entirely.
				else
				{
					listeners_it.remove();
				}
			}
		}
		
		int len2 = delta.modify_list.size();
		
		for (int j = 0; j < len2; j++)
		{
			TWGConObject tco = (TWGConObject) delta.modify_list.elementAt(j);

			listeners_it = currentListeners.iterator();

			while (listeners_it.hasNext())
			{
				TWGConObjectListener col = (TWGConObjectListener) listeners_it.next();

				// Listener may have been unregistered since we started this process
				if (sf.listeners.contains(col))
				{
					col.ModifiedObjectNotify(tco);
				}
				// If it has been deleted, we need to remove it from the list entirely.
				else
				{
					listeners_it.remove();
				}
			}
		}
		
		listeners_it = currentListeners.iterator();

		while (listeners_it.hasNext())
		{
			TWGConObjectListener col = (TWGConObjectListener) listeners_it.next();

			// Listener may have been unregistered since we started this process
			if (sf.listeners.contains(col))
			{
				col.EndNotificationSet();
			}
			// If it has been deleted, we need to remove it from the list entirely.
			else
			{
				listeners_it.remove();
			}
		}
		
		return new_ts;
	}

	public String getBaseClassName() {
		return base_name;
	}
	
	/**
	 * Walks a fixed snapshot; nextElement returns null past the end instead of throwing.
	 */
	private static class TWGConObjectEnumerator implements Enumeration 
	{
		private Vect vv;
		private int i;
		private int len;

		TWGConObjectEnumerator(Vect v)
		{
			vv = v;
			i = 0;
			len = vv.size();
		}

		public boolean hasMoreElements()
		{
			return i < len;
		}

		public Object nextElement()
		{
			Object o = null;
			if (i < len)
			{
				o = vv.elementAt(i);
				i++;
			}
			return o;
		}
	}
}
