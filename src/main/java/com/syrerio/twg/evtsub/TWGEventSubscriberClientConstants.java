package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * These commands are for the "EventSubscriber" node. Their values equal the subscription record
 * commands of "EVTSUBSVR", so they must be sent to this node only.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGEventSubscriberClientConstants
{
    // Service node name.
    public static final String SERVICE_NODE_NAME               = "EventSubscriber";

    // Distributed configuration repository record IDs.
    public static final String EVENT_PUBLICATION_RECORD_ID     = "EventPublication";

    // Commands.
    public static final int    QUERY_EVENT_SOURCES_CMD         = 0x00000201; // Query sources of published events
    /**
     * Same value as SUBSCRIPTION_RECORD_DELETED_CMD; "EVTSUBSVR" would dispatch it as a delete
     * notification.
     */
    public static final int    SET_EVENT_SUBSCRIPTION_CMD      = 0x00000202; // Set event subscriptions

}
