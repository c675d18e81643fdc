/*
 * Wraps a server command that sends universal IDs packed as 8-byte values and reads back one
 * 8-byte managed object ID per input position.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n")
public class NativeManagedObjectGetByUIDs extends TWGServerCommand
{

	// Maps Universal IDs to Managed Object IDs
	public final static String CMDNAME = "GetIDsByUIDs.NativeMO.tivoli";

	public NativeManagedObjectGetByUIDs(long[] UniversalIDs)
	{
		super(NativeManagedObjectGetByUIDs.CMDNAME);
		// Each universal ID takes 8 bytes, so 3 IDs need a 24-byte input buffer.
		byte[] uidbuf = new byte[UniversalIDs.length * 8];
		IntelByteBuffer.WriteLong64Array(uidbuf, UniversalIDs, 0);
		this.AttachInputParm(uidbuf);
		return;
	}

	public long getManagedObjectID(int n)
	{
		long oid = -1;
		// Entry n is read from byte offset n*8, so n = 2 reads from offset 16. A too-short output,
		// or a stored ID of zero or below, gives -1.
		if(this.OutputParmLength(0) >= (n * 8))
		{
			oid = IntelByteBuffer.ReadLong64(this.OutputParm(0), (n * 8));
			if(oid <= 0)
			{
				oid = -1;
			}
		}
		return oid;
	}

}
