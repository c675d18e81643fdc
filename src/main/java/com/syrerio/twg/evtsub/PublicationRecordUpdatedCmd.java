/*
 * Builds a command addressed to EVTSUBSVR with two input parameters in fixed order: the object id
 * as eight bytes, then the record bytes exactly as given.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(value="")
public class PublicationRecordUpdatedCmd
extends Command {
    public static final int CommandCode = 257;

    public PublicationRecordUpdatedCmd(long oid, byte[] record) {
        super(257L);
        this.SetDestinationAddress("EVTSUBSVR");
        byte[] oidBytes = new byte[8];
        IntelByteBuffer.WriteLong64(oidBytes, oid, 0);
        this.AttachInputParm(oidBytes);
        this.AttachInputParm(record);
    }
}
