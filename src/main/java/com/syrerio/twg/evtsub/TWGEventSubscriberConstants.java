/*
 * Holds the command code for adding a client query list and the ID of the event subscription
 * configuration record, which the extension looks up and creates if missing.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGEventSubscriberConstants
{
    // COMMANDS/MESSAGE
    public static final int ADD_CLIENT_QUERY_LIST_CMD = 0x50001;


    // Distributed configuration repository record IDs.
    public static final String EVENT_SUBSCRIPTION_RECORD_ID = "EventSubscription";
}
