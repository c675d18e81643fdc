package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;
import java.util.Vector;

/**
 * Use this command to retrieve all event action plans.
 *
 * @see com.syrerio.twg.alertmgr.TWGEventActionPlan
 * @see com.syrerio.twg.alertmgr.TWGEventActionPlanHandle
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventActionPlansCommand
    extends Command
    {

    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventActionPlansCommand object
     *
     * @param pLocale The desired locale the event action plans will be in
     */
    public TWGGetEventActionPlansCommand(Locale pLocale)
        {
        super(168428290L);
        SetDestinationAddress("TWGEventServer");
        // The locale is the only input parameter.
        AttachInputParm(TWGLocale.toByteBuffer(pLocale));
        }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns the total number of event action plans retrieved.
     *
     * @return int number of event action plans retrieved
     */
    public int getNumPlans()
        {
        // Output parameter 0 holds the plan count. A nonzero return code or an empty reply gives
        // 0.
        if (ReturnCode()==0 && NumOutputParms()!=0)
            return IntelByteBuffer.ReadLONG(OutputParm(0),0);
        return 0;
        }

    /**
     * Returns the event action plans retrieved.
     *
     * @return Vector of TWGEventActionPlan objects
     */
    public Vector getPlans()
        {
        // This needs the count plus at least one plan, so a reply holding only a count of zero
        // returns null here while getNumPlans returns 0.
        if (ReturnCode()==0 && NumOutputParms()>=2)
            {
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0),0);
            Vector plans = new Vector(cnt);
            // Plans sit in output parameters 1 through cnt, one per parameter.
            for (int i=1;i<=cnt;i++)
                {
                plans.addElement(new TWGEventActionPlan(new IntelByteBuffer(OutputParm(i))));
                }
            return plans;
            }
        return null;
        }
    }
