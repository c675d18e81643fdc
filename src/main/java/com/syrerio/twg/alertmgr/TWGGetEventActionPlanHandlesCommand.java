package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;
import java.util.Vector;

/**
 * Use this command to retrieve all event action plan handles.
 *
 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanHandle
 * @see com.syrerio.twg.alertmgr.TWGGetEventActionPlanCommand
 * @see com.syrerio.twg.alertmgr.TWGGetEventActionPlansCommand
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventActionPlanHandlesCommand
    extends Command
{

    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventActionPlanHandlesCommand object
     *
     * @param pLocale The desired locale the event action plans will be in
     */
    public TWGGetEventActionPlanHandlesCommand(Locale pLocale)
        {
         super(168428289L);
         SetDestinationAddress("TWGEventServer");
         // The locale is the only input parameter.
         AttachInputParm(TWGLocale.toByteBuffer(pLocale));
        }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns the total number of event action plan handles retrieved.
     *
     * @return int number of event action plan handles
     */
    public int getNumHandles()
        {
        // Output parameter 0 holds the handle count. A nonzero return code or an empty reply gives
        // 0.
        if (ReturnCode()==0 && NumOutputParms()!=0)
            return IntelByteBuffer.ReadLONG(OutputParm(0),0);
        return 0;
        }

    /**
     * Returns the event action plan handles retrieved.
     *
     * @return Vector of TWGEventActionPlanHandle objects
     */
    public Vector getHandles()
        {
        // This needs the count plus at least one handle, so a reply holding only a count of zero
        // returns null here while getNumHandles returns 0.
        if (ReturnCode()==0 && NumOutputParms()>=2)
            {
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0),0);
            Vector handles = new Vector(cnt);
            // Handles sit in output parameters 1 through cnt, one per parameter.
            for (int i=1;i<=cnt;i++)
                {
                handles.addElement(new TWGEventActionPlanHandle(new IntelByteBuffer(OutputParm(i))));
                }
            return handles;
            }
        return null;
        }
    }
