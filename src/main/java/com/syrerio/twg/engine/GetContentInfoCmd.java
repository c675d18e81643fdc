package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The GetContentInfoCmd class implements a custom command that will retrieve content information for a given object.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class GetContentInfoCmd extends Command {
	/**
	 * Argument Constructor
	 *
	 * @param  bean_id
	 *           The bean id of the information object
	 * @param  oid
	 *           The managed object for which this content is intended
	 *
	 */
	public GetContentInfoCmd(long bean_id, long oid) {
		super(8247);
		SetDestinationAddress("TWGServer");

// construct the command's parameters
		int iBBLength = 0;
		IntelByteBuffer iBB = null;

		// The bean_id and oid are both written to parm zero
		iBBLength = 16;
		iBB = new IntelByteBuffer(iBBLength);
		iBB.WriteLong64(bean_id);
		iBB.WriteLong64(oid);
		this.AddInputParm(iBB.GetBuffer());
		}
}
