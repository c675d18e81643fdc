package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnConstants;

/**
 * The command that carries a threshold event to the server that set the threshold.
 * When the server has answered, the event leaves the threshold's queue; when it has
 * not, the event goes back on the queue as not yet acknowledged, to be sent again.
 */
public class CmdThresholdEvent extends Command {
    private final IMonletMgr iManager;
    private final MonletThresholdEvent iEvent;
    private final AgentThresholdRaw iThresh;
    private final Object iSource;

    public CmdThresholdEvent(IMonletMgr aManager, MonletThresholdEvent anEvent,
            AgentThresholdRaw aThresh, Object aSource) {
        super(TWGMonBsmnConstants.TWG_NC_THRESHOLD_EVENT);
        iManager = aManager;
        iEvent = anEvent;
        iThresh = aThresh;
        iSource = aSource;
    }

    public void CommandComplete() {
        if (ReturnCode() == 0) {
            iManager.remove(iEvent, iSource);
        } else {
            iManager.enqueue(iEvent, iSource);
        }
        super.CommandComplete();
    }

    public String toString() {
        return "CmdThresholdEvent[event=" + iEvent + " threshold=" + iThresh + " rc=" + ReturnCode() + "]";
    }
}
