/*
 * Builds a command addressed to TWGServer whose only input parameter is one task category ID,
 * written as an 8-byte value by IntelByteBuffer.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DeleteTaskCategoryCmd extends Command {
    public DeleteTaskCategoryCmd(long cat_id) {
        super(8252L);
        SetDestinationAddress("TWGServer");

        // build input buffer

        byte[] buf = new byte[8];
        // The 8-byte buffer is exactly what WriteLong64 fills when it starts at offset 0.
        IntelByteBuffer.WriteLong64(buf, cat_id, 0);
        AttachInputParm(buf);
    }
}
