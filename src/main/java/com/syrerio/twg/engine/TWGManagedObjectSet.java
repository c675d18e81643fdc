package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;

/**
 * Set of persistent managed object IDs that also keeps two 32-slot rings of recent adds and
 * removes. Each entry is stamped with a shadow version, so consoles can be sent only the changes
 * since the version they last saw.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGManagedObjectSet extends TWGObject implements TWGConsoleSpecShadowedObject, TWGDeltaShadow
{
	private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConManagedObjectSet";
	private static final int MOS_SHAD_OFFADDLIST_OFF = 0;
	private static final int MOS_SHAD_OFFDELLIST_OFF = 4;
	private static final int MOS_SHAD_HDRLEN = 8;
	private IntValueSet values;
	private long state_version;
	/**
	 * Every constructed set registers here by object ID so the static remove helpers can reach it;
	 * Delete unregisters it.
	 */
	private static LongKeyTable mo_sets = new LongKeyTable();
	private static final int INSERT_FIFO_LEN = 32;
	private int[] insert_fifo;
	private long[] insert_fifo_ver;
	private int insert_fifo_head;
	private static final int DELETE_FIFO_LEN = 32;
	private int[] delete_fifo;
	private long[] delete_fifo_ver;
	private int delete_fifo_head;

	public TWGManagedObjectSet()
	{
		try
		{
			// If the object ID is invalid, the set is left unregistered and the static remove
			// helpers never see it.
			TWGManagedObjectSet.mo_sets.InsertObject(this.ObjectID(), this);
		}
		catch (InvalidObjectIDException ioidx) {}
		
		this.values = new IntValueSet();
		
		// Ring slots start at ID 0 and version 0.
		this.insert_fifo = new int[INSERT_FIFO_LEN];
		this.insert_fifo_ver = new long[INSERT_FIFO_LEN];
		this.insert_fifo_head = 0;
		
		this.delete_fifo = new int[DELETE_FIFO_LEN];
		this.delete_fifo_ver = new long[DELETE_FIFO_LEN];
		this.delete_fifo_head = 0;
		
		this.UpdateShadowVersion();
	}

	public TWGManagedObjectSet(long[] vallist,int start,int len)
	{
		// Runs the no-arg constructor first so registration and the rings exist before the values
		// are loaded.
		this();
		
		int v[] = new int[len];
		// Long IDs are converted to persist IDs here; the int constructor and the array and set
		// methods take persist IDs as given.
		for (int i=0; i<len; i++)
			v[i] = TWGPersistentObject.toPersistID(vallist[start+i]);
		
		this.values.InsertArray(v,0,len);
	}

	public TWGManagedObjectSet(int[] vallist,int start,int len)
	{
		this();
		
		this.values.InsertArray(vallist,start,len);
	}

	public void Delete() 
	{
		try
		{
			TWGManagedObjectSet.mo_sets.RemoveObject(this.ObjectID());
		}
		catch (InvalidObjectIDException ioidx) {}
		
		super.Delete();
	}

	public void InsertManagedObjectID(long oid)
	{
		int id = TWGPersistentObject.toPersistID(oid);
		
		// Only a call that reports a change bumps the version and logs the ID.
		if (this.values.InsertValue(id))
		{
			this.UpdateShadowVersion();
			
			// add to the add fifo
			
			this.insert_fifo[this.insert_fifo_head] = id;
			// Stamped after UpdateShadowVersion, so the entry carries the version that includes
			// this change.
			this.insert_fifo_ver[this.insert_fifo_head] = this.GetShadowVersion();
			// Head wraps from 31 to 0 and always points at the oldest slot, the one overwritten
			// next.
			this.insert_fifo_head = (this.insert_fifo_head + 1) % INSERT_FIFO_LEN;
			
			// remove from the delete fifo
			
			for (int i=0; i<DELETE_FIFO_LEN; i++)
			{
				// Dropping the ID from the opposite ring keeps one delta from both adding and
				// removing it; version 0 makes the slot look older than any positive since_ver.
				if (this.delete_fifo[i] == id)
				{
					this.delete_fifo[i] = 0;
					this.delete_fifo_ver[i] = 0;
				}
			}
		}
	}

	public void RemoveManagedObjectID(long oid)
	{
		int id = TWGPersistentObject.toPersistID(oid);
		
		if (this.values.RemoveValue(id))
		{
			this.UpdateShadowVersion();
			
			// add to the delete fifo
			
			this.delete_fifo[this.delete_fifo_head] = id;
			this.delete_fifo_ver[this.delete_fifo_head] = this.GetShadowVersion();
			this.delete_fifo_head = (this.delete_fifo_head + 1) % DELETE_FIFO_LEN;
			
			// remove from the add fifo
			
			for (int i=0; i<INSERT_FIFO_LEN; i++)
			{
				if (this.insert_fifo[i] == id)
				{
					this.insert_fifo[i] = 0;
					this.insert_fifo_ver[i] = 0;
				}
			}
		}
	}

	public void InsertManagedObjectIDArray(int[] oidlist,int start,int len)
	{
		if (this.values.InsertArray(oidlist, start, len))
		{
			this.UpdateShadowVersion();
			
			// special case for events which exceed length of delta fifo
			
			if (len >= INSERT_FIFO_LEN)
			{
				for (int i=0; i<INSERT_FIFO_LEN; i++)
					this.insert_fifo_ver[i] = this.GetShadowVersion();
				
				for (int i=0; i<DELETE_FIFO_LEN; i++)
					this.delete_fifo_ver[i] = this.GetShadowVersion();
				
				return;
			}
			
			// add items to FIFO
			
			for (int i=0; i<len; i++)
			{
				int id = oidlist[start+i];
				
				// add item to fifo
				
				this.insert_fifo[this.insert_fifo_head] = id;
				this.insert_fifo_ver[this.insert_fifo_head] = this.GetShadowVersion();
				this.insert_fifo_head = (this.insert_fifo_head + 1) % INSERT_FIFO_LEN;
				
				// remove from the delete fifo
				
				for (int j=0; j<DELETE_FIFO_LEN; j++)
				{
					if (this.delete_fifo[j] == id)
					{
						this.delete_fifo[j] = 0;
						this.delete_fifo_ver[j] = 0;
					}
				}
			}
		}
	}

	public void RemoveManagedObjectIDArray(int[] oidlist,int start,int len)
	{
		if (this.values.RemoveArray(oidlist, start, len))
		{
			this.UpdateShadowVersion();
			
			// special case for events which exceed length of delta fifo
			
			if (len >= DELETE_FIFO_LEN)
			{
				for (int i=0; i<DELETE_FIFO_LEN; i++)
					this.delete_fifo_ver[i] = this.GetShadowVersion();
				
				for (int i=0; i<INSERT_FIFO_LEN; i++)
					this.insert_fifo_ver[i] = this.GetShadowVersion();
				
				return;
			}
			
			// add items to FIFO
			
			for (int i=0; i<len; i++)
			{
				int id = oidlist[start+i];
				
				// add item to delete fifo
				
				this.delete_fifo[this.delete_fifo_head] = id;
				this.delete_fifo_ver[this.delete_fifo_head] = this.GetShadowVersion();
				this.delete_fifo_head = (this.delete_fifo_head + 1) % DELETE_FIFO_LEN;
				
				// remove from the insert fifo
				
				for (int j=0; j<INSERT_FIFO_LEN; j++)
				{
					if (this.insert_fifo[j] == id)
					{
						this.insert_fifo[j] = 0;
						this.insert_fifo_ver[j] = 0;
					}
				}
			}
		}
	}

	public void InsertManagedObjectIDSet(IntValueSet oidset)
	{
		if (this.values.InsertSet(oidset) == true)
		{
			this.UpdateShadowVersion();
			
			// special case for events which exceed length of delta fifo
			
			int len = oidset.Length();
			// Only the first Length() entries of this array are read.
			int[] oidlist = oidset.AccessValues();
			
			if (len >= INSERT_FIFO_LEN)
			{
				for (int i=0; i<INSERT_FIFO_LEN; i++)
					this.insert_fifo_ver[i] = this.GetShadowVersion();
				
				for (int i=0; i<DELETE_FIFO_LEN; i++)
					this.delete_fifo_ver[i] = this.GetShadowVersion();
				
				return;
			}
			
			// add items to FIFO
			
			for (int i=0; i<len; i++)
			{
				int id = oidlist[i];
				
				// add item to fifo
				
				this.insert_fifo[this.insert_fifo_head] = id;
				this.insert_fifo_ver[this.insert_fifo_head] = this.GetShadowVersion();
				this.insert_fifo_head = (this.insert_fifo_head + 1) % INSERT_FIFO_LEN;
				
				// remove from the delete fifo
				
				for (int j=0; j<DELETE_FIFO_LEN; j++)
				{
					if (this.delete_fifo[j] == id)
					{
						this.delete_fifo[j] = 0;
						this.delete_fifo_ver[j] = 0;
					}
				}
			}
		}
	}

	public void RemoveManagedObjectIDSet(IntValueSet oidset)
	{
		if (this.values.DifferenceSet(oidset) == true)
		{
			this.UpdateShadowVersion();
			
			// special case for events which exceed length of delta fifo
			
			int len = oidset.Length();
			int[] oidlist = oidset.AccessValues();
			
			if (len >= DELETE_FIFO_LEN)
			{
				for (int i=0; i<DELETE_FIFO_LEN; i++)
					this.delete_fifo_ver[i] = this.GetShadowVersion();
				
				for (int i=0; i<INSERT_FIFO_LEN; i++)
					this.insert_fifo_ver[i] = this.GetShadowVersion();
				
				return;
			}
			
			// add items to FIFO
			
			for (int i=0; i<len; i++)
			{
				int id = oidlist[i];
				
				// add item to delete fifo
				
				this.delete_fifo[this.delete_fifo_head] = id;
				this.delete_fifo_ver[this.delete_fifo_head] = this.GetShadowVersion();
				this.delete_fifo_head = (this.delete_fifo_head + 1) % DELETE_FIFO_LEN;
				
				// remove from the insert fifo
				
				for (int j=0; j<INSERT_FIFO_LEN; j++)
				{
					if (this.insert_fifo[j] == id)
					{
						this.insert_fifo[j] = 0;
						this.insert_fifo_ver[j] = 0;
					}
				}
			}
		}
	}

	/**
	 * increment the shadow record unique version number
	 */
	public void UpdateShadowVersion()
	{
		// Versions come from one shared counter; the delta test assumes each new version compares
		// greater than all earlier ones.
		this.state_version = TWGActiveConsole.nextShadowVersion();
	}

	/**
	 * get the current shadow record version for this object
	 */
	public long GetShadowVersion()
	{
		return(this.state_version);
	}

	/**
	 * get shadow class for this object
	 */
	public String GetConShadowClass()
	{
		return(TWGManagedObjectSet.SHADOWCLASS);
	}

	/**
	 * get a complete shadow record for this object
	 */
	public byte[] GetShadowRecord(Locale locale)
	{
		// A since_ver of 0 passes the delta test only if the oldest slots hold negative versions;
		// otherwise the full membership is returned.
		return(this.GetDeltaShadowRecord(locale,0));
	}

	/**
	 * get a shadow delta record for this object, starting with the first change after the indicated version
	 */
	public byte[] GetDeltaShadowRecord(Locale locale,long since_ver)
	{
		IntValueSet add_set = null;
		IntValueSet del_set = null;
		
		// The oldest slot of each ring, at head, must predate since_ver; only then do the rings
		// still hold every change after it. Otherwise the whole membership is sent with no delete
		// list.
		if ((this.insert_fifo_ver[this.insert_fifo_head] < since_ver) && (this.delete_fifo_ver[this.delete_fifo_head] < since_ver))
		{
			int add_vals[] = new int[INSERT_FIFO_LEN];
			int add_val_cnt = 0;
			
			int del_vals[] = new int[DELETE_FIFO_LEN];
			int del_val_cnt = 0;
			
			// get items to add
			
			for (int i=0; i<INSERT_FIFO_LEN; i++)
			{
				// Only entries strictly newer than since_ver are sent; cleared slots at version 0
				// are skipped for any positive since_ver.
				if (this.insert_fifo_ver[i] > since_ver)
				{
					add_vals[add_val_cnt] = this.insert_fifo[i];
					add_val_cnt++;
				}
			}
			
			// get items to delete
			
			for (int i=0; i<DELETE_FIFO_LEN; i++)
			{
				if (this.delete_fifo_ver[i] > since_ver)
				{
					del_vals[del_val_cnt] = this.delete_fifo[i];
					del_val_cnt++;
				}
			}
			
			add_set = new IntValueSet(add_vals,0,add_val_cnt);
			del_set = new IntValueSet(del_vals,0,del_val_cnt);
		}
		else
			add_set = this.values;

		// Layout: an 8-byte header of two ints, the add-list offset at 0 (always 8) and the
		// delete-list offset at 4, then the encoded lists. Example: a 20-byte add list puts the
		// delete list at 28. A delete offset of 0 marks a full record.
		int len = MOS_SHAD_HDRLEN + IntelByteBuffer.GetIntValueSetLength(add_set);
		
		if (del_set != null)
			len += IntelByteBuffer.GetIntValueSetLength(del_set);
		
		byte[] buf = new byte[len];
		
		IntelByteBuffer.WriteLONG(buf,MOS_SHAD_HDRLEN,MOS_SHAD_OFFADDLIST_OFF);
		int off = IntelByteBuffer.WriteIntValueSet(buf,add_set,MOS_SHAD_HDRLEN);
		
		if (del_set != null)
		{
			IntelByteBuffer.WriteLONG(buf,off,MOS_SHAD_OFFDELLIST_OFF);
			off = IntelByteBuffer.WriteIntValueSet(buf,del_set,off);
		}
		else IntelByteBuffer.WriteLONG(buf,0,MOS_SHAD_OFFDELLIST_OFF);

		return(buf);
	}

	/**
	 * attach this object to a console
	 * @param act_con - the console on which this will be attached
	 */
	public void AttachObjectToConsole(TWGActiveConsole act_con)
	{
		act_con.objectAddToConsole(this);
	}

	/**
	 * remove this object from a console
	 * @param act_con - the console from which to detach
	 */
	public void DetachObjectFromConsole(TWGActiveConsole act_con)
	{
		try
		{
			act_con.objectRemoveFromConsole(this.ObjectID());
		}
		catch (InvalidObjectIDException ioidx) {}
	}

	/**
	 * remove this object from all consoles it is attached to
	 */
	public void DetachObjectFromAllConsoles()
	{
		try
		{
			TWGActiveConsole.objectRemoveFromAllConsoles(this.ObjectID());
		}
		catch (InvalidObjectIDException ioidx) {}
	}

	/**
	 * static utility to remove a managed object from all managed object sets
	 * @param mo - the object to remove
	 */
	public static void removeManagedObjectFromAllSets(TWGManagedObject mo)
	{
		try
		{
			// If the ID of mo is invalid, no set is changed and only a debug message is logged.
			long mo_id = mo.ObjectID();
			
			Enumeration enumeration = TWGManagedObjectSet.mo_sets.GetObjects();
			
			while (enumeration.hasMoreElements())
			{
				TWGManagedObjectSet rs =
					(TWGManagedObjectSet) enumeration.nextElement();
				
				rs.RemoveManagedObjectID(mo_id);
			}
		}
		catch (InvalidObjectIDException ioidx)
		{
			TWGRas.debug(4L,
				"Invalid object ID in TWGManagedObjectSet.removeManagedObjectFromAllSets()");
		}
	}

	/**
	 * static utiliy to remove a set of managed objects from all managed object sets (1 pass)
	 * @param mo_ids - the object IDs to remove
	 */
	public static void removeManagedObjectsFromAllSets(IntValueSet mo_ids)
	{
		Enumeration enumeration = TWGManagedObjectSet.mo_sets.GetObjects();
		
		while (enumeration.hasMoreElements())
		{
			TWGManagedObjectSet rs = (TWGManagedObjectSet) enumeration.nextElement();
				
			// The IDs in mo_ids must already be persist IDs; they are not converted.
			rs.RemoveManagedObjectIDSet(mo_ids);
		}
	}

	/**
	 * get a pointer to the managed object ID index for this object
	 * @return an IntValueSet containing the object IDs
	 */
	IntValueSet getValueSet()
	{
		// Returns the live set, not a copy; changes made through it skip the version bump and the
		// delta rings.
		return(this.values);
	}

	/**
	 * get the set of managed object IDs in the object
	 * @return an array of the object IDs
	 */
	public int[] getMoids()
	{
		return(this.values.GetValues());
	}

	public String toString()
	{
		String v = "MOS:";
		
		try
		{
			v += this.ObjectID();
		}
		catch (InvalidObjectIDException ioidx)
		{
			v += "?";
		}
		
		return(v);
	}
	
	/**
	 * Empty the set of all known members and update the shadow version.
	 */
	public void emptySet()
	{
		// Clears membership without logging each removed ID in the delete ring.
		this.values.reset();
		this.UpdateShadowVersion();
		
		// mark both delta fifos as current so no older delta is used
		
		for (int i=0; i<DELETE_FIFO_LEN; i++)
			this.delete_fifo_ver[i] = this.GetShadowVersion();
		
		for (int i=0;i<INSERT_FIFO_LEN; i++)
			this.insert_fifo_ver[i] = this.GetShadowVersion();
	}
}
