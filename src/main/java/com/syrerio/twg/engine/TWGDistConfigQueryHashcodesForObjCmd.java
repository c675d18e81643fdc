package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

/*
 * public class TWGDistConfigQueryHashcodesForObjCmd
 *
 * This command is part of the distributed configuration
 * process.  This returns all of the existing records and their
 * associated hashcodes for a given object id and the list
 * of TWGDistributedConfigRecord's that could be distributed for
 * that object.
 */

@Copyright ("\n\n" +
             "Licensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )
public class TWGDistConfigQueryHashcodesForObjCmd extends Command
{
	/*
	 * public TWGDistConfigQueryHashcodesForObjCmd(String rec_id, long obj_id);
	 * Basic constructor given the TWGDB record id and object id to get the hashcodes for.
	 */
	public TWGDistConfigQueryHashcodesForObjCmd(String rec_id, long obj_id)
	{
		// 8234 is the distconfig query hashcodes for object command
		super(8234L);
		SetDestinationAddress("TWGServer");
		// Unlike TWGDistConfigQueryHashcodesCmd, the object id goes out as one raw long rather
		// than a set. Parm 0 is the id and parm 1 the record id set.
		addObjectID(obj_id);
		StringValueSet rec_ids = new StringValueSet();
		rec_ids.InsertValue(rec_id);
		addRecordIDs(rec_ids);
	}

	/*
	 * public TWGDistConfigQueryHashcodesForObjCmd(StringValueSet rec_ids, long obj_id);
	 * Basic constructor given the TWGDB record ids and object id to get the hashcodes for.
	 */
	public TWGDistConfigQueryHashcodesForObjCmd(StringValueSet rec_ids, long obj_id)
	{
		super(8234L);
		SetDestinationAddress("TWGServer");
		addObjectID(obj_id);
		addRecordIDs(rec_ids);
	}

	private void addObjectID(long obj_id)
	{
		// 8 bytes hold one 64-bit long.
		byte[] buf = new byte[8];
		IntelByteBuffer.WriteLong64(buf, obj_id, 0);
		AttachInputParm(buf);
	}

	private void addRecordIDs(StringValueSet rec_ids)
	{
		// The buffer is sized exactly to the serialized record id set and written from offset 0.
		int len = IntelByteBuffer.GetStringValueSetLength(rec_ids);
		byte[] buf = new byte[len];
		IntelByteBuffer.WriteStringValueSet(buf, rec_ids, 0);
		AttachInputParm(buf);
	}

    /**
     * int getRecordHashcodeCount()
     * return the total result count
     */
    public int getRecordHashcodeCount()
    {
		// Each output parm holds one record hashcode.
		return NumOutputParms();
    }
    /**
     * TWGDistConfigRecordHashcode getRecordHashcode(int n)
     * return the n-th total result
     */
    public TWGDistConfigRecordHashcode getRecordHashcode(int n)
    {
		// A null parm yields null. Otherwise the hashcode is decoded from offset 0 of that parm.
		byte[] r = OutputParm(n);
		if(r != null)
			return new TWGDistConfigRecordHashcode(r, 0);
		else
			return null;
    }

}
