/*
 * Builds a command with code 514, addressed to EVTSUBSVR, whose single input parameter is the
 * given object id written as eight bytes by WriteLong64.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(value="")
public class SubscriptionRecordDeletedCmd
extends Command {
    public static final int CommandCode = 514;

    public SubscriptionRecordDeletedCmd(long oid) {
        super(514L);
        this.SetDestinationAddress("EVTSUBSVR");
        byte[] oidBytes = new byte[8];
        IntelByteBuffer.WriteLong64(oidBytes, oid, 0);
        this.AttachInputParm(oidBytes);
    }
}
