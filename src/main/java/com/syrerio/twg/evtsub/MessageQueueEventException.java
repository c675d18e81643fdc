/*
 * An exception that carries a numeric error id, normally one of the MSGQ_ERR_ constants, alongside
 * the usual message and cause.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value="")
public class MessageQueueEventException
extends Exception {
    public static final int MSGQ_ERR_UNKNOWN = 0;
    public static final int MSGQ_ERR_INVALID_OBJECT_ID = 1;
    public static final int MSGQ_ERR_NOT_CONNECTED = 2;
    public static final int MSGQ_ERR_NULL_ACCESS_INFO = 3;
    public static final int MSGQ_ERR_WBEM_EXCEPTION = 4;
    public static final int MSGQ_ERR_EXCEPTION = 5;
    private int excID;

    public MessageQueueEventException() {
        this(0, null, null);
    }

    public MessageQueueEventException(int eid) {
        this(eid, null, null);
    }

    public MessageQueueEventException(String msg) {
        this(0, msg, null);
    }

    public MessageQueueEventException(int eid, String msg) {
        this(eid, msg, null);
    }

    /**
     * Every other constructor funnels into this one; omitted values default to id 0
     * (MSGQ_ERR_UNKNOWN), a null message and a null cause.
     */
    public MessageQueueEventException(int eid, String msg, Throwable cause) {
        super(msg, cause);
        this.excID = eid;
    }

    /**
     * Returns the id given at construction, which nothing changes afterwards.
     */
    public int getExceptionID() {
        return this.excID;
    }
}
