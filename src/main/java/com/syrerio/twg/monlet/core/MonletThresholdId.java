package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdId;

/**
 * The monlet layer's name for a threshold id: the threshold number, its CTAD and the
 * UID of the server that set it, encoded as the subsystem threshold id.
 */
public class MonletThresholdId extends TWGMonBsmnThresholdId {

    public MonletThresholdId(IntelByteBuffer iBuf) {
        super(iBuf);
    }

    /** The same threshold, owned by the server with the given UID. */
    public MonletThresholdId(MonletThresholdId anId, byte[] serverUID) {
        super(anId.getThreshID(), anId.getThreshCTAD(), serverUID);
    }
}
