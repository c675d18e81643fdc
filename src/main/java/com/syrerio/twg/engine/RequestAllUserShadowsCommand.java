/*
 * Builds a command for "TWGServer" whose only input is a four-byte flag.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class RequestAllUserShadowsCommand extends Command
{
	public RequestAllUserShadowsCommand(boolean do_shadows)
	{
		super(8214L);
		
		SetDestinationAddress("TWGServer");
		byte[] buf = new byte[4];
		// true is written as the integer 1 and false as 0, filling the whole four-byte buffer.
		IntelByteBuffer.WriteLONG(buf, (do_shadows ? 0x00000001 : 0), 0);
		AttachInputParm(buf);
	}
	
}
