package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n")
public class NativeManagedObjectGetIPCPaths extends TWGServerCommand
{
	public final static String CMDNAME = "GetIPCPaths.NativeMO.tivoli";
	public final static int OUTPUT_PATH_OFFSET = 1; // First byte is status
	                                                // code
	public final static byte OUTPUT_STATUS_OK = 0;
	public final static byte OUTPUT_STATUS_OFFLINE = 1;
	public final static byte OUTPUT_STATUS_NOT_NATIVEMO = 2;

	private int num_ids = 0;

	public NativeManagedObjectGetIPCPaths(long[] oids)
	{
		super(NativeManagedObjectGetIPCPaths.CMDNAME);
		byte[] uidbuf = new byte[oids.length * 4];
		IntelByteBuffer.WriteULONGArray(uidbuf, oids, 0);
		this.AttachInputParm(uidbuf);
		this.num_ids = oids.length;
		return;
	}

	/**
	 * Returns the folder path on the managed OS command processor that is preferred for shipping IPC to the given node ID.
	 * 
	 * @param n
	 *            Which item in the collection of ID records to return
	 * @return A string containing a folder path on the Managed OS, or null if no path was set.
	 */
	public String GetPreferredPath(int n)
	{
		if(n >= this.num_ids)
		{
			return null;
		}
		if(this.OutputParmLength(n) <= NativeManagedObjectGetIPCPaths.OUTPUT_PATH_OFFSET)
		{
			return null;
		}
		else
		{
			return IntelByteBuffer.ReadCompUnicode(this.OutputParm(n), NativeManagedObjectGetIPCPaths.OUTPUT_PATH_OFFSET);
		}
	}

	/**
	 * Returns a boolean value indicating whether the given managed object is offline.
	 * 
	 * @param n
	 *            Which item in the collection of ID records to return
	 * @return true if the given managed object is offline
	 */
	public boolean wasOffline(int n)
	{
		if(n >= this.num_ids || this.OutputParmLength(n) == 0)
		{
			return false;
		}
		if(this.OutputParm(n)[0] == NativeManagedObjectGetIPCPaths.OUTPUT_STATUS_OFFLINE)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns a boolean value indicating whether there is no nativemo database entry for the given managed object.
	 * 
	 * @param n
	 *            Which item in the collection of ID records to return
	 * @return true if the given managed object is not a native managed object
	 */
	public boolean wasNotNativeManagedObject(int n)
	{
		if(n >= this.num_ids || this.OutputParmLength(n) == 0)
		{
			return false;
		}
		if(this.OutputParm(n)[0] == NativeManagedObjectGetIPCPaths.OUTPUT_STATUS_NOT_NATIVEMO)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns the original number of IDs passed to the <code>NativeManagedObjectGetIPCPaths</code> constructor.
	 * 
	 * @return number of IDs.
	 */
	public int NumberOfInputIDs()
	{
		return this.num_ids;
	}

}
