package com.ibm.usmi.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventListener;
import java.util.Locale;

/**
 * Implemented by clients which want information about the result of an action. 
 * Callers invoke {@link #actionResultNotification(Object, int)} with the results of the action.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IActionListener extends EventListener {

    /**
     * The action was successful.
     */
    public static final int RESULT_OK = 0;

    /**
     * no action to perform.
     */
    public static final int RESULT_UNSUPPORTED = 1;

    /**
     * the server was not available (unreachable).
     */
    public static final int RESULT_NOT_AVAIL = 2;

    /**
     * the server was not accessible.
     */
    public static final int RESULT_NOT_ACCESSABLE = 3;

    /**
     * the action invoker was not authorized to perform the action.
     */
    public static final int RESULT_NOT_AUTHORIZED = 4;

    /**
     * the action failed.
     */
    public static final int RESULT_FAILED = 5;

    /**
     * the action completed successfully, but with some errors.
     */
    public static final int RESULT_OK_WITH_ERRORS = 6;

    /**
     * the action was successfully accepted and is in progress.
     */
    public static final int RESULT_OK_IN_PROGRESS = 7;

    /**
     * Called to indicate the result of the action.
     * @param reqID the identifier of the action request.
     * @param result the result of the request. One of the <code>RESULT_*</code>
     *               constants.
     */
    void actionResultNotification(Object reqID, int result);

    /**
     * Get the result message corresponding to the most recent result.
     * @param loc the locale to use for the message.
     * @return the result message.
     */
    String getResultMessage(Locale loc);
}
