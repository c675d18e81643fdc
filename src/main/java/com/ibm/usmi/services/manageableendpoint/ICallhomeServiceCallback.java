package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Callback interface for callhome service.
 *
 */
public interface ICallhomeServiceCallback {

    // errors
    public static final int CALLHOME_COORDINATION_QUERY_FAILED = 1;
    /**
     * These are the values passed as errorCode to failure(). They run from 1 to 6 and none uses 0.
     * A new code must not reuse a value already taken.
     */
    public static final int CALLHOME_COORDINATION_TAKEOVER_FAILED = 2;
    /**
     * Codes 3 to 6 are named for the relinquish step that processCallhomeAsync starts; 1 and 2
     * cover query and takeover.
     */
    public static final int CALLHOME_COORDINATION_RELINQUISH_NOTIFY_FAILED = 3;
    public static final int CALLHOME_COORDINATION_RELINQUISH_INVALID_PARAMETER = 4;
    public static final int CALLHOME_COORDINATION_RELINQUISH_CONNECTION_FAILED = 5;
    public static final int CALLHOME_COORDINATION_RELINQUISH_ESTABLISH_THREAD_FAILED = 6;

    /**
     * Callback indicating successful completion of callhome coordination process.
     *
     * @param oid the object ID of the MEP being operated on
     */
    void success(long oid);

    /**
     * Callback indicating failure during callhome coordination process.
     *
     * @param oid the object ID of the MEP being operated on
     * @param errorCode the callhome error code
     * @param e the exception that was thrown in case of failure
     */
    void failure(long oid, int errorCode, Exception e);

}
