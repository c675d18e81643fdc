package com.ibm.sysmgmt.utils;

import java.io.Serializable;

/**
 * A status listener base that keeps the context of the thread that made it; the status service
 * sets that context before it calls the listener.
 */
public class ContextSpecificStatusObject implements IContextSpecificObject, Serializable {

    private static final long serialVersionUID = 1L;

    private final transient IThreadContext m_threadContext = ThreadContextService.getCurrent();

    public IThreadContext getThreadContext() {
        return m_threadContext;
    }
}
