/*
 * Builds a command addressed to EVTSUBSVR whose only input parameter is the given object id,
 * written as eight bytes by IntelByteBuffer.WriteLong64.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(value="")
public class PublicationRecordDeletedCmd
extends Command {
    public static final int CommandCode = 258;

    public PublicationRecordDeletedCmd(long oid) {
        super(258L);
        this.SetDestinationAddress("EVTSUBSVR");
        byte[] oidBytes = new byte[8];
        IntelByteBuffer.WriteLong64(oidBytes, oid, 0);
        this.AttachInputParm(oidBytes);
    }
}
