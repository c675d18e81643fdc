/*
 * Wraps a server command that sends no input and returns every managed object ID as one output
 * buffer of 4-byte unsigned values. The accessors slice that buffer after the command has run.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n")
public class NativeManagedObjectGetAllIDs extends TWGServerCommand
{

	public final static String CMDNAME = "GetAllIDs.NativeMO.tivoli";

	public NativeManagedObjectGetAllIDs()
	{
		super(NativeManagedObjectGetAllIDs.CMDNAME);
		return;
	}

	public int NumberOfIDs()
	{
		// Each ID takes 4 bytes, so a 12-byte output parameter 0 yields 3 IDs.
		return this.OutputParmLength(0) / 4;
	}

	public long GetObjectID(int index)
	{
		return IntelByteBuffer.ReadULONG(this.OutputParm(0), index * 4);
	}

	public long[] GetAllObjectIDs()
	{
		return IntelByteBuffer.ReadULONGArray(this.OutputParm(0), 0, this
				.NumberOfIDs());
	}

}
