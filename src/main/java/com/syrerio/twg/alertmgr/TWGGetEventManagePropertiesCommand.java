package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/**
 * This command retrieves the user customizable details for the
 * specified event filter or event action plan.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventManagePropertiesCommand
extends Command
{
    /**
     * Filter property identifier.
     */
    public static final int FILTER = 1;
    /**
     * Event action plan property identifier.
     */
    public static final int PLAN = 2;

    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventManagePropertiesCommand object
     *
     * @param pType   Either TWGGetEventManagePropertiesCommand.FILTER to
     *   retrieve an event filter attributes, or 
     *   TWGGetEventManagePropertiesCommand.PLAN to perform the
     *   same request for an event action plan.
     * @param pLocale The desired locale the properties are returned in.
     */
    public TWGGetEventManagePropertiesCommand(int pType, Locale pLocale)
    {
     super(168427530L);
     SetDestinationAddress("TWGEventServer");

     // pType is sent as a 4-byte value in input parameter 0 without checking that it is FILTER or
     // PLAN. The locale follows as parameter 1.
     byte[] bParm = new byte[4];
     IntelByteBuffer.WriteLONG(bParm, pType,0);
     AttachInputParm(bParm);
     AttachInputParm(TWGLocale.toByteBuffer(pLocale));
    }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns the total number of properties returned.
     *
     * @return int number of managed / modifiable properties
     */
    public int getNumProperties()
        {
        // Output parameter 0 holds the property count. A nonzero return code or an empty reply
        // gives 0.
        if (ReturnCode()==0 && NumOutputParms()!=0)
            return IntelByteBuffer.ReadLONG(OutputParm(0),0);
        return 0;
        }

    /**
     * Returns an array of managed properties.
     *
     * @return Array of TWGEventManageProperties objects
     */
    public TWGEventManageProperties[] getProperties()
        {
        // This needs the count plus at least one entry, so a lone count of zero returns null here
        // but 0 from getNumProperties.
        if (ReturnCode()==0 && NumOutputParms()>=2)
            {
            int cnt = IntelByteBuffer.ReadLONG(OutputParm(0),0);
            TWGEventManageProperties[] x = new TWGEventManageProperties[cnt];
            for (int i=0;i<cnt;i++)
                {
                // Array slot i comes from output parameter i+1, because parameter 0 holds the
                // count.
                x[i] = new TWGEventManageProperties(new IntelByteBuffer(OutputParm(i+1)));
                }
            return x;
            }
        return null;
        }
    }
