package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.log.TWGOutput;

import java.util.Enumeration;
import java.util.Vector;

/**
 * TWGMonObject provides a base for those classes that
 * must support objects that have unique numeric identifiers.
 * It provides the basic functions needed to support the
 * use of those identifiers.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
public class							TWGMonObject
{
	// Ids above DELETED_OBJECT_ID are valid; generated ids count down
	// from -1, ids of zero or greater are persistent.

	private static final long		NEW_OBJECT_ID			= Long.MIN_VALUE;		// id of an object that has not been assigned one yet
	/**
	 * The two lowest long values are reserved as markers, so isValid accepts every other id.
	 */
	private static final long		DELETED_OBJECT_ID		= Long.MIN_VALUE + 1;

	/**
	 * A row reaching this many entries forces a rehash even when the table is not full.
	 */
	private static final int		MAX_LINE_THRESH			= 7;

	// successive hash table sizes
	private static final int[]		tab_lens				=
		{
			/* 1 */				31,
			/* 2 */				67,
			/* 3 */				131,
			/* 4 */				257,
			/* 5 */				509,
			/* 6 */				1021,
			/* 7 */				2053,
			/* 8 */				3061,
			/* 9 */				4099,
			/* 10 */			5051,
			/* 11 */			6067,
			/* 12 */			7001,
			/* 13 */			8209,
			/* 14 */			10007,
			/* 15 */			12041,
			/* 16 */			14011,
			/* 17 */			16411,
			/* 18 */			20011,
			/* 19 */			24001,
			/* 20 */			28001,
			/* 21 */			32003,
			/* 22 */			40009,
			/* 23 */			48017,
			/* 24 */			56003,
			/* 25 */			64007,
			/* 26 */			80021,
			/* 27 */			96001,
		};

	/**
	 * Chained hash table of all valid objects, linked through next; it is created on the first
	 * insert.
	 */
	private				static TWGMonObject[]	tab;
	private				static int				tab_cnt					= 0;	// number of objects currently in the table
	private				static int				tab_len					= 0;
	private				static int				tab_len_index			= 0;
	private				static long				last_id					= 0;	// counts down; the next id to be created will be one less than this value

	private				long					object_id				= NEW_OBJECT_ID;
	private						TWGMonObject			next;													// next object in the current row list

	/**
	 * Synchronized so concurrent constructors never receive the same generated id; the first id
	 * handed out is -1, then -2.
	 */
	private					static synchronized long				GetNextID()
	{
		last_id--;
		return last_id;
	}

	/**
	 * Rejects a second object with the same id with DuplicateObjectIDException, leaving the table
	 * unchanged.
	 */
	private					static synchronized void				InsertInTable(
														TWGMonObject obj)
											throws		DuplicateObjectIDException
	{
		if (tab == null)
		{
			tab_len_index = 0;
			tab_len = tab_lens[tab_len_index];
			tab = new TWGMonObject[tab_len];
		}
		// Masking keeps the index non-negative; e.g. id -1 masks to 2147483647, which falls in row
		// 1 of the 31-slot table.
		int							hash = (int) ((obj.object_id & 0x7FFFFFFF) % tab_len);
		TWGMonObject				o;
		// Counts the new entry, so a value of 7 means the row will hold seven objects.
		int							row_len = 1;

		for (o = tab[hash]; o != null; o = o.next)
		{
			row_len++;
			if (o.object_id == obj.object_id)
				throw new DuplicateObjectIDException();
		}

		obj.next = tab[hash];
		tab[hash] = obj;
		tab_cnt++;

		if (tab_cnt >= tab_len
				||
					row_len >= MAX_LINE_THRESH)
		{
			// the table is full or a row is too long, so rehash
			// the current array into a new bigger one

			long						old_tab_len = tab_len;
			TWGMonObject[]				old_tab = tab;
			TWGMonObject				o_next;

			// After the last listed size (96001) the table grows by 16411 slots per rehash.
			if (tab_len_index >= tab_lens.length - 1)
				tab_len += 16411;
			else
			{
				tab_len_index++;
				tab_len = tab_lens[tab_len_index];
			}
			tab = new TWGMonObject[tab_len];
			// Existing nodes are relinked, not copied, with hashes recomputed for the new length.
			for (int i = 0; i < old_tab_len; i++)			// populate with the old entries
				for (o = old_tab[i]; o != null; o = o_next)
				{
					o_next = o.next;
					hash = (int) ((o.object_id & 0x7FFFFFFF) % tab_len);
					o.next = tab[hash];
					tab[hash] = o;
				}
		}
	}

	private					static synchronized void				RemoveFromTable(
														TWGMonObject obj)
	{
		int							hash = (int) ((obj.object_id & 0x7FFFFFFF) % tab_len);
		TWGMonObject				o;
		TWGMonObject				o_prev = null;

		// Matches by reference, not by id, so only this exact object is unlinked; an object not in
		// the table is ignored.
		for (o = tab[hash]; o != null; o_prev = o, o = o.next)
			if (obj == o)
			{
				if (o_prev == null)
					tab[hash] = o.next;
				else
					o_prev.next = o.next;
				tab_cnt--;
				return;
			}
	}

	/**
	 * With do_insert false the object keeps NEW_OBJECT_ID and stays out of the table until
	 * SetObjectID is called.
	 */
	public TWGMonObject(							boolean do_insert)
	{
		// A generated id can collide with one assigned explicitly through SetObjectID; the failed
		// attempt restores NEW_OBJECT_ID, so the loop draws the next id.
		if (do_insert)
			do
			{
				try
				{
					SetObjectID(GetNextID());
				}
				catch (DuplicateObjectIDException doidx)
				{
				}
			} while (object_id == NEW_OBJECT_ID);		// retry until an id has been assigned
	}

	public TWGMonObject()
	{
		this(true);
	}

	/**
	 * Delete marks this object as having been deleted.
	 */
	public void						Delete()
	{
		// Moving to DELETED_OBJECT_ID takes the object out of the table, after which ObjectID
		// throws and FindObject no longer returns it.
		if (isValid())
			try
			{
				long oid = object_id;
				SetObjectID(DELETED_OBJECT_ID);
			}
			catch (DuplicateObjectIDException doidx)
			{
				// cannot happen, since a deleted id is never inserted into the table
			}
	}

	/**
	 * Destroy deletes this object; subclasses may override it.
	 */
	public void						Destroy()
									throws		TWGObjectDestroyException
	{
		Delete();
	}

	/**
	 * ObjectID returns the current object id of this object.
	 */
	public long						ObjectID()
									throws		InvalidObjectIDException
	{
		if (isValid())
			return object_id;
		throw new InvalidObjectIDException();
	}

	/**
	 * Removing first keeps the object from colliding with its own entry. NEW_OBJECT_ID and
	 * DELETED_OBJECT_ID are stored without being inserted.
	 */
	public void						SetObjectID(				long oid)
									throws		DuplicateObjectIDException
	{
		if (isValid())
			RemoveFromTable(this);		// if currently valid, then remove from table
		long old_oid = object_id;
		try
		{
			object_id = oid;			// going to try to set the new id
			if (isValid())
			{
				InsertInTable(this);
			}
		}
		catch (DuplicateObjectIDException doidx)
		{
			// cannot change object id since it is already in use
			object_id = old_oid;
			// Restore the old id and its table entry before rethrowing, so a failed change leaves
			// the object as it was.
			if (isValid())
				InsertInTable(this);
			throw doidx;
		}
	}

	public static synchronized TWGMonObject			FindObject(					long oid)
	{
		if (tab == null) return null;	// empty table

		// Same hash as InsertInTable; the two must change together.
		int							hash = (int) ((oid & 0x7FFFFFFF) % tab_len);
		TWGMonObject				o;

		for (o = tab[hash]; o != null; o = o.next)
			if (o.object_id == oid) return o;
		return null;
	}

	/**
	 * isValid is true if this object's id is greater than DELETED_OBJECT_ID.
	 */
	public final boolean			isValid()
	{
		return object_id > DELETED_OBJECT_ID;
	}

	public static final boolean		isValid(					long oid)
	{
		return oid > DELETED_OBJECT_ID;
	}

	/**
	 * isPersistent is true if it has been assigned a non-negative objectID.
	 */
	public final boolean			isPersistent()
	{
		return object_id >= 0;
	}

	public static final boolean		isPersistent(				long oid)
	{
		return oid >= 0;
	}

	/**
	 * isDeleted is true if Delete has been called for this object.
	 */
	public final boolean			isDeleted()
	{
		return object_id == DELETED_OBJECT_ID;
	}

	/**
	 * isNewObject is true if no objectID has been assigned yet.
	 */
	public final boolean			isNewObject()
	{
		return object_id == NEW_OBJECT_ID;
	}

	/**
	 * AllObjects returns an enumeration of all objects of the given class.
	 * @param cls type of objects that are desired
	 * @return an enumeration containing references to each object of the given class
	 */
	public static synchronized Enumeration AllObjects(
													Class cls)
	{
		TWGMonObject				o;
		int							i;
		int							tl;
		Vector						vect = new Vector();

		// Collected into a Vector under the class lock, so the enumeration is a snapshot
		// unaffected by later inserts or removals. A null class selects every object.
		tl = tab_len;
		for (i = 0; i < tl; i++)
			for (o = tab[i]; o != null; o = o.next)
				if (cls == null || cls.isInstance(o))
					vect.addElement(o);
		return new TWGMonObjectEnumerator(vect);
	}

	/**
	 * AllObjects returns an enumeration of all objects.
	 * @return an enumeration containing references to each object
	 */
	public static synchronized Enumeration AllObjects()
	{
		return AllObjects(null);
	}

	public static synchronized void	DumpTWGMonObjects()
	{
		TWGMonObject				o;
		int							i;
		int							tl;

		tl = tab_len;
		TWGOutput.println("*** DumpTWGMonObjects() ***");
		for (i = 0; i < tl; i++)
			for (o = tab[i]; o != null; o = o.next)
				TWGOutput.println("TWGMonObject: id=" + o.object_id + ", class=" + o.getClass().getName());
		TWGOutput.println("*** DumpTWGMonObjects() (end) ***");
	}
}
