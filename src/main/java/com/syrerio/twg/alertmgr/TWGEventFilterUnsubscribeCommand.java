/*
 * Request sent to TWGEventServer with no input parameters; unlike the subscribe command, it has
 * nothing to decode from the reply.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGEventFilterUnsubscribeCommand extends Command {


    public TWGEventFilterUnsubscribeCommand() {
        super(168427783L);
        SetDestinationAddress("TWGEventServer");
    }

}
