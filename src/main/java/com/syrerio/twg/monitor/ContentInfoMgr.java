package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * Takes the monitor engine's change messages (MessengerServiceNode, node TWGMonEngine) for the
 * monitors' content nodes and has the adapter update the nodes of the recordings, thresholds and
 * plan tasks that changed.
 */
public class ContentInfoMgr {
    private final ContentInfoAdapter iAdapter;
    private final MessengerServiceNode iNode;

    public ContentInfoMgr(ContentInfoAdapter adapter) throws ServiceNodeException {
        iAdapter = adapter;
        iNode = new MessengerServiceNode(this);
    }

    public void updateRecording(long[] moids) {
        iAdapter.modifyRecording(new LongValueSet(moids));
    }

    public void updateThresholdSys(long[] systems) {
        iAdapter.modifyThresholdSys(new LongValueSet(systems));
    }

    public void updateThresholdGrp(long[] groups) {
        iAdapter.modifyThresholdGrp(new LongValueSet(groups));
    }

    public void updatePlanTask(long planId) {
        iAdapter.modifyPlanTask(planId);
    }
}
