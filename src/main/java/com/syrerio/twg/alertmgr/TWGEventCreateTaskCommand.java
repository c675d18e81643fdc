/*
 * Builds a TWGEventServer command from an object kind and a 64-bit key, and then reads back the
 * task id the server assigned.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventCreateTaskCommand extends Command 
{
	/**
	 * These are the values passed as obj to say whether key names a filter or a plan. The
	 * constructor does not check them.
	 */
	public static final int FILTER = 1;
	public static final int PLAN = 2;


	public TWGEventCreateTaskCommand( int obj, long key )
	{
		super(168427528L);
		SetDestinationAddress("TWGEventServer");

		byte[] buf1 = new byte[4];
		IntelByteBuffer.WriteLONG(buf1, obj, 0);
		AttachInputParm(buf1);

		buf1 = new byte[8];
		IntelByteBuffer.WriteLong64(buf1, key, 0);
		AttachInputParm(buf1);

	}

	/**
	 * Get assigned taskId
	 */
	public long getTaskId() {
		// 0 is returned both when the return code is nonzero and when there is no output
		// parameter, so callers cannot tell these cases apart from the id alone.
		if (ReturnCode() == 0L && NumOutputParms() != 0) {
			return IntelByteBuffer.ReadLong64(OutputParm(0), 0);
		} else {
			return 0L;
		}
	}

}
