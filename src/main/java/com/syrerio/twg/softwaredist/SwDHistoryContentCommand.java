package com.syrerio.twg.softwaredist;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The console's question to the distribution history's handler (SwDHistoryObjHandler, node
 * SwDHistServiceNode) when a system of a history group is opened: the system's id and the group's
 * content object id in; the system's distribution status of that group's package out.
 */
public class SwDHistoryContentCommand extends Command {

    public SwDHistoryContentCommand(long moid, long coid) {
        super(1L);
        SetDestinationAddress("SwDHistServiceNode");
        byte[] ids = new byte[16];
        IntelByteBuffer.WriteLong64(ids, moid, 0);
        IntelByteBuffer.WriteLong64(ids, coid, 8);
        AttachInputParm(ids);
    }

    /** The question as the handler received it. */
    public SwDHistoryContentCommand(Command cmd) {
        super(cmd);
    }

    public long getManObjID() {
        return IntelByteBuffer.ReadLong64(InputParm(0), 0);
    }

    public long getContObjID() {
        return IntelByteBuffer.ReadLong64(InputParm(0), 8);
    }

    public void setDistStatus(DistributionStatus ds) {
        ResetOutput();
        AttachOutputParm(ds.flatten());
    }

    public DistributionStatus getDistStatus() {
        return new DistributionStatus(OutputParm(0));
    }
}
