package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;

/**
 * The monlet layer's name for the monitor handle: a return code and the
 * handle number, with the same encoded form as the subsystem handle.
 */
public class MonletHandle extends TWGMonBsmnHandle {

    /** A handle with an error return code and no handle number. */
    public MonletHandle() {
        super();
    }

    public MonletHandle(int handle) {
        super(handle);
    }

    public MonletHandle(String handle) {
        super(handle);
    }

    public MonletHandle(IntelByteBuffer iBuf) {
        super(iBuf);
    }
}
