package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This command retrieves a list that contains event keys.
 *
 * @see com.syrerio.twg.alertmgr.TWGEvent
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") public class TWGGetEventKeysCommand
    extends Command
    {
    //-------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------

    /**
     * Constructs a new TWGGetEventKeysCommand object
     *
     * @param  pCount              Count sent to the server
     * @param  pHours              The hours to grab events
     * @param  pFilter             The event filter to run - null if you just want keys
     */
    public TWGGetEventKeysCommand (int pCount, int pHours, TWGEventLogFilter pFilter)
        {
        super(168427527L);

        SetDestinationAddress("TWGEventServer");
        SetTimeOut(180000);

        // The count is input parameter 0 and the hours value is parameter 1, each sent as 4 bytes.
        byte[] bParm = new byte[4];
        IntelByteBuffer.WriteLONG(bParm,pCount,0);
        AttachInputParm(bParm);
        bParm = new byte[4];
        IntelByteBuffer.WriteLONG(bParm,pHours,0);
        AttachInputParm(bParm);
        // Without a filter an empty parameter is still attached, so the filter always sits at
        // input parameter 2 and the parameter count stays at three.
        if (pFilter==null)
            AttachInputParm(new byte[0]);
        else
            AttachInputParm(pFilter.toIntelByteBuffer().GetBuffer());
        }

    //-------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------

    /**
     * Returns total number of keys.
     *
     * @return int number of keys
     */
    public int getNumKeys()
        {
        // An empty output parameter 0 counts as no keys.
        if (ReturnCode()==0 && NumOutputParms()!=0 && OutputParmLength(0)!=0) {
            // Each key takes 8 bytes, so 40 bytes give 5 keys. Trailing bytes short of 8 are not
            // counted.
            return OutputParmLength(0)/8;
            }

        return(0);
        }

    /**
     * Returns the keys found.
     *
     * @return array of event keys, filled from the last element backwards
     */
    public long[] getKeys() {
       // Returns null rather than an empty array when no keys came back.
       if (ReturnCode()==0 && NumOutputParms()!=0 && OutputParmLength(0)!=0)
           {
                         int numLongs = OutputParmLength(0)/8;
           long[] keys = new long[numLongs];
                         IntelByteBuffer buf = new IntelByteBuffer(OutputParm(0));
           // Keys are read from the start of the buffer but stored from the last index down, so
           // the array is in reverse buffer order. For example, the first 8 bytes end up in
           // keys[numLongs-1].
           for (int i=numLongs-1;i>=0;i--)
                                 {
                                 keys[i]=buf.ReadLong64();
                                 }
           return keys;
           }
           return null;
   }
}
