package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThresholdEvent;

/**
 * The monlet layer's name for a threshold event, encoded as the subsystem threshold event.
 */
public class MonletThresholdEvent extends TWGMonBsmnThresholdEvent {

    public MonletThresholdEvent() {
        super();
    }

    public MonletThresholdEvent(IntelByteBuffer iBuf) {
        super(iBuf);
    }
}
