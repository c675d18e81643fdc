package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnMetaData;

/**
 * The monlet layer's name for the metadata of a monitored attribute (data type, rate,
 * recording and threshold figures, units and format), encoded as the subsystem metadata.
 */
public class MonletMetaData extends TWGMonBsmnMetaData {

    public MonletMetaData(int rc) {
        super(rc);
    }

    public MonletMetaData(IntelByteBuffer iBuf) {
        super(iBuf);
    }
}
