package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

/**
 * Unsubscribe from the set of events sent to this client.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventUnsubscribeCommand extends Command
{

    /**
     * Default Constructor
     *
     *
     */
    public TWGEventUnsubscribeCommand()
    {
        // Passes the fixed command code to Command and addresses the request to TWGServer, so
        // callers need not set a destination.
        super(24609L);
        SetDestinationAddress("TWGServer");
    } // End of Constructor

} // End of Class TWGEventUnsubscribeCommand
