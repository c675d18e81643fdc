/*
 * Builds a command with code 0x0a0a0601 that is addressed to TWGEventServer. Its single input
 * parameter is an eight-byte object id.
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
public class DistEventPolicyConfigRecordDeletedCmd extends Command {

    public static final int CommandCode = 0x0a0a0601;

    public DistEventPolicyConfigRecordDeletedCmd(long oid) {
        super(CommandCode);
        SetDestinationAddress("TWGEventServer");
        // The buffer is sized to exactly one 64-bit value. WriteLong64 fills all eight bytes from
        // offset 0, so no other data follows the id.
        byte b[] = new byte[8];
        IntelByteBuffer.WriteLong64(b, oid, 0);
        AttachInputParm(b);
    }
}
