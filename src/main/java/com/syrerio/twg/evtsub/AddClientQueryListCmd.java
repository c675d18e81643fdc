/*
 * Builds a command that carries one managed-object id as an eight-byte input parameter and, once
 * run, reads an id back from its first output parameter.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(value="")
public class AddClientQueryListCmd
extends Command {
    public static final int CommandCode = 327681;

    public AddClientQueryListCmd(long moid) {
        super(327681L);
        byte[] moidBytes = new byte[8];
        IntelByteBuffer.WriteLong64(moidBytes, moid, 0);
        this.AttachInputParm(moidBytes);
    }

    public long getMoid() {
        long moid = 0L;
        // A failed command yields 0, so 0 doubles as the no-result value.
        if (this.ReturnCode() == 0L) {
            moid = IntelByteBuffer.ReadLong64(this.OutputParm(0), 0);
        }
        return moid;
    }
}
