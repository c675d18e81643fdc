package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;
import java.util.Vector;

/**
 * Use this command to retrieve the child action handles of an action handle.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetChildActionHandlesCommand
    extends Command
    {
    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetChildActionHandlesCommand object
     *
     * @param  pLocale       User's Locale
     * @param  parent        parent action handle
     */

    public TWGGetChildActionHandlesCommand (Locale pLocale, long parent)
        {
        // Input parameters are attached in a fixed order, the locale first and then the parent
        // handle, and the receiver reads them by position.
        super(168428047L);

        SetDestinationAddress("TWGEventServer");
        AttachInputParm(TWGLocale.toByteBuffer(pLocale));
        // The parent handle goes out as one 8-byte parameter written by WriteLong64.
        byte parms[] = new byte[8];
        IntelByteBuffer.WriteLong64(parms,parent,0);
        AttachInputParm(parms);
    }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns the total number of action handles retrieved.
     *
     * @return int number of action handles retrieved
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
     * Returns the action handles retrieved.
     *
     * @return Vector of TWGActionHandle objects
     */
    public Vector getHandles()
        {
        // This needs the count plus at least one handle. A reply holding only a count of zero
        // therefore returns null here, while getNumHandles returns 0.
        if (ReturnCode()==0 && NumOutputParms()>=2)
            {
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0),0);
            Vector handles = new Vector(cnt);
            // Handles sit in output parameters 1 through cnt, one per parameter.
            for (int i=1;i<=cnt;i++)
                {
                handles.addElement(new TWGActionHandle(new IntelByteBuffer(OutputParm(i))));
                }
            return handles;
            }
        return null;
        }
    }
