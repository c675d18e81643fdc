package com.syrerio.twg.monlet.core;

import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnConstants;

/** A handle that the monlet does not know, or one that is already in use. */
public class MonletInvalidHandleException extends MonletException {

    public MonletInvalidHandleException(String message) {
        super(message);
        setRC(TWGMonBsmnConstants.RC_INVALID_HANDLE);
    }
}
