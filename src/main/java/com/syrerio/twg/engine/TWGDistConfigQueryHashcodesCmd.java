package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

/*
 * public class TWGDistConfigQueryHashcodesCmd
 *
 * This command is part of the distributed configuration
 * process.
 */

@Copyright ("\n\n" +
             "Licensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )
public class TWGDistConfigQueryHashcodesCmd extends Command
{
	/*
	 * public TWGDistConfigQueryHashcodesCmd(String rec_id, long obj_id);
	 * Basic constructor given the TWGDB record id and object id to get the hashcodes for.
	 */
	public TWGDistConfigQueryHashcodesCmd(String rec_id, long obj_id)
	{
		// 8233 is the distconfig query hashcodes command
		super(8233L);
		// Each constructor sends the command to the "TWGServer" destination.
		SetDestinationAddress("TWGServer");
		// A single object id is wrapped in a one-element set, so every constructor sends the same
		// parameter layout.
		LongValueSet obj_ids = new LongValueSet();
		obj_ids.InsertValue(obj_id);
		// Input parm 0 is always the object id set and parm 1 the record id set. All four
		// constructors keep this order.
		addObjectIDs(obj_ids);
		StringValueSet rec_ids = new StringValueSet();
		rec_ids.InsertValue(rec_id);
		addRecordIDs(rec_ids);
	}

	/*
	 * public TWGDistConfigQueryHashcodesCmd(StringValueSet rec_ids, long obj_id);
	 * Basic constructor given the TWGDB record ids and object id to get the hashcodes for.
	 */
	public TWGDistConfigQueryHashcodesCmd(StringValueSet rec_ids, long obj_id)
	{
		super(8233L);
		SetDestinationAddress("TWGServer");
		LongValueSet obj_ids = new LongValueSet();
		obj_ids.InsertValue(obj_id);
		addObjectIDs(obj_ids);
		addRecordIDs(rec_ids);
	}

	/*
	 * public TWGDistConfigQueryHashcodesCmd(String rec_id, LongValueSet obj_ids);
	 * Basic constructor given the TWGDB record id and object ids to get the hashcodes for.
	 */
	public TWGDistConfigQueryHashcodesCmd(String rec_id, LongValueSet obj_ids)
	{
		super(8233L);
		SetDestinationAddress("TWGServer");
		addObjectIDs(obj_ids);
		StringValueSet rec_ids = new StringValueSet();
		rec_ids.InsertValue(rec_id);
		addRecordIDs(rec_ids);
	}

	/*
	 * public TWGDistConfigQueryHashcodesCmd(StringValueSet rec_ids, LongValueSet obj_ids);
	 * Basic constructor given the TWGDB record ids and object ids to get the hashcodes for.
	 */
	public TWGDistConfigQueryHashcodesCmd(StringValueSet rec_ids, LongValueSet obj_ids)
	{
		super(8233L);
		SetDestinationAddress("TWGServer");
		addObjectIDs(obj_ids);
		addRecordIDs(rec_ids);
	}

	private void addObjectIDs(LongValueSet obj_ids)
	{
		// The buffer is sized exactly to the serialized set and written from offset 0.
		int len = IntelByteBuffer.GetLongValueSetLength(obj_ids);
		byte[] buf = new byte[len];
		IntelByteBuffer.WriteLongValueSet(buf, obj_ids, 0);
		AttachInputParm(buf);
	}

	private void addRecordIDs(StringValueSet rec_ids)
	{
		// Same layout rule as the object ids: exact length, written from offset 0.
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
