/*
 * Builds one command that either adds or removes a single feature string at the "SvcMgr" service,
 * with the string encoded as the command's only input parameter.
 */
package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command to add or remove Feature Strings 
 * Service Address: SvcMgr         
 *    Command ID TWG_ADD_FEATURE      779 (0x030B)
 *    or TWG_REMOVE_FEATURE           780 (0x030C)
 *
 */
@Copyright(
	     "\n\nLicensed Materials - Property of IBM\n\n"+
	     "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"+
	     "US Government Users Restricted Rights - Use, duplication or\n"+
	     "disclosure restricted by GSA ADP Schedule Contract with\n"+
	     "IBM Corp.\n\n"+
	     "\n"
	     )
public class TWGAddRemoveFeatureStringCmd extends Command 
{

    public TWGAddRemoveFeatureStringCmd(String feature, boolean do_add) 
    {
       // do_add picks the command ID: true gives 0x030B, false gives 0x030C.
       super(do_add ? 0x030B : 0x030C);
       SetDestinationAddress("SvcMgr");
       // The buffer is sized from the same string that WriteCompUnicode then writes at offset 0.
       byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(feature)];
       IntelByteBuffer.WriteCompUnicode(buf, feature, 0);
       AttachInputParm(buf);
    }
}
