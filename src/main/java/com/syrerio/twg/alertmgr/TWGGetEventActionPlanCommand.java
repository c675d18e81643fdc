package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/**
 * This command retrieves a single event action plan using its key.
 *
 * @see com.syrerio.twg.alertmgr.TWGEventActionPlan
 * @see com.syrerio.twg.alertmgr.TWGGetEventActionPlansCommand
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventActionPlanCommand
extends Command
{

    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventActionPlanCommand object
     *
     * @param pPlanKey The primary key of the event action plan to retrieve
     * @param pLocale     The desired locale the event action plan's fields are returned in
     */
    public TWGGetEventActionPlanCommand(long pPlanKey, Locale pLocale)
    {
     super(168428291L);
     SetDestinationAddress("TWGEventServer");

     // The plan key is input parameter 0, sent as 8 bytes, and the locale is parameter 1. This is
     // the reverse of the order used by the child-handles command.
     byte[] bParm = new byte[8];
     IntelByteBuffer.WriteLong64(bParm, pPlanKey,0);
     AttachInputParm(bParm);
     AttachInputParm(TWGLocale.toByteBuffer(pLocale));
    }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns the event action plan or null if an error occurred.
     *
     * @return An event action plan object
     */
    public TWGEventActionPlan getPlan()
    {
        // Output parameter 0 holds the encoded plan. A nonzero return code or an empty reply gives
        // null.
        if (ReturnCode()==0 && NumOutputParms()!=0)
            return new TWGEventActionPlan(new IntelByteBuffer(OutputParm(0)));
        return null;
    }
}
