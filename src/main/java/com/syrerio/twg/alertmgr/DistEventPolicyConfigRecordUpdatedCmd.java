/*
 * Builds a command with code 0x0a0a0600 that is addressed to TWGEventServer. It carries two input
 * parameters: an eight-byte object id, then the record bytes exactly as the caller passed them.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n"
        + "(C) Copyright Example Systems 2002, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Systems.\n\n\n")
public class DistEventPolicyConfigRecordUpdatedCmd extends Command {
    public static final int CommandCode = 0x0a0a0600;

    public DistEventPolicyConfigRecordUpdatedCmd(long oid, byte[] record) {
        super(CommandCode);

        SetDestinationAddress("TWGEventServer");
        byte b[] = new byte[8];
        IntelByteBuffer.WriteLong64(b, oid, 0);
        AttachInputParm(b);
        // The record is attached after the id, so it is the second input parameter. Nothing here
        // checks it for null or length.
        AttachInputParm(record);
    }

}
