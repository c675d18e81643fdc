package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The monlet layer's name for one monitored value (number or string, return code and
 * time stamp), encoded as the monitor API's data.
 */
public class TWGMonData extends com.syrerio.twg.monitor.api.TWGMonData {

    public TWGMonData() {
        super();
    }

    public TWGMonData(double value) {
        super(value);
    }

    public TWGMonData(String value) {
        super(value);
    }

    public TWGMonData(IntelByteBuffer iBuf) {
        super(iBuf);
    }
}
