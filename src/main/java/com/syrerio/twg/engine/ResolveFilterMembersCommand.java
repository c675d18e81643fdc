/*
 * Builds a command for "TWGServer" that names a filter either by id or by name, then reads back
 * the managed-object ids of its members.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class ResolveFilterMembersCommand extends Command
{
	public ResolveFilterMembersCommand(long flt_id)
	{
		super(8205L);

		SetDestinationAddress("TWGServer");
		byte[] buf = new byte[8];
		IntelByteBuffer.WriteLong64( buf, flt_id, 0 );
		AttachInputParm(buf);
	}
	public ResolveFilterMembersCommand(String flt_name)
	{
		super(8205L);

		SetDestinationAddress("TWGServer");
		byte[] buf = new byte[8
		             + IntelByteBuffer.GetCompUnicodeLength( flt_name )];
		// The name form still writes an eight-byte id, as zero, so the name follows at offset 8.
		int off = IntelByteBuffer.WriteLong64( buf, 0L, 0 );
	    off = IntelByteBuffer.WriteCompUnicode( buf, flt_name, off );

		AttachInputParm(buf);
	}

	public LongValueSet getMemberManagedObjectIDs()
	{
		// Returns null when the first output parameter is empty, for example before a reply
		// arrives.
		if( OutputParmLength(0) > 0 )
		{
			return IntelByteBuffer.ReadLongValueSet(OutputParm(0), 0);
		}
		return null;
	}
}
