/*
 * Builds a command addressed to TWGEventServer that carries one 8-byte input value. After the
 * command runs, its output parameters are decoded: the first holds a plan count and each later one
 * holds a serialized plan record. Both getters return 0 or null when the return code is nonzero.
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

public class TWGEventActionPlanSubscribeCommand extends Command 
{
	
	/******************************************************************
	 *
	 *		Methods 
	 *
	 ******************************************************************/

	/**
	 * Create a TWGEventActionPlanSubscribeCommand
	 * @param cmdCode value sent as the command's input parameter
	 */
	public TWGEventActionPlanSubscribeCommand(long cmdCode)
	{
		super(168428298L);
		SetDestinationAddress("TWGEventServer");

		// The long is packed into 8 bytes in IntelByteBuffer's layout and attached as the only
		// input parameter.
		byte[] buf1 = new byte[8];
		IntelByteBuffer.WriteLong64(buf1, cmdCode, 0);
		AttachInputParm(buf1);
	}

	/**
	 * Get plan count
	 */
	public int getNumPlans() {
		if (ReturnCode() == 0L && NumOutputParms() != 0) {
			return IntelByteBuffer.ReadLONG(OutputParm(0), 0);
		} else {
			return 0;
		}
	}

	/**
	 * Get plan handles
	 */
	public TWGEventActionPlanStore[] getPlans() {
		// At least two outputs are required, so a reply holding only the count parameter yields
		// null rather than an empty array. With a count of 3, outputs 1 to 3 are each parsed into
		// a plan store.
		if( ReturnCode() == 0L && NumOutputParms() >= 2 ) {
			int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
			TWGEventActionPlanStore[] plans = new TWGEventActionPlanStore[cnt];
			for (int i = 0; i < cnt; i++) {
				plans[i] = new TWGEventActionPlanStore(new IntelByteBuffer( OutputParm(i+1) ));
			}
			return plans;
		} 
		return null;
	}

}
