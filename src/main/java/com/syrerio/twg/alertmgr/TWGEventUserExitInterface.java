package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface specifies the User Event Exit.  Events processed by the
 * Event Server are passed to the processEvent() method of the implementing
 * class, unless the event is rejected by the filter of the user exit.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGEventUserExitInterface
{
    /**
     * Class name
     */
    public static final String INTERFACE_NAME = "com.syrerio.twg.alertmgr.TWGEventUserExitInterface";

    /**
     * Processing result codes that should be returned by the processEvent() method.
     */
    public static final int PASS_EVENT     = 0; // Pass the original event to the Event Server.
    /**
     * The manager stops calling later exits at this code and reports the event as blocked.
     */
    public static final int BLOCK_EVENT    = 1; // Block the original event from the Event Server.
    /**
     * The manager treats this like PASS_EVENT: later exits still run and the event is not blocked.
     */
    public static final int MODIFIED_EVENT = 2; // Use event object that was updated by the user class.

    /**
     * Event to be processed.
     *
     * @param event Event to be processed.
     * @return int processing result code of the event.
     */
    public int processEvent(TWGBaseEvent event);

} // End of Interface TWGEventUserExitInterface
