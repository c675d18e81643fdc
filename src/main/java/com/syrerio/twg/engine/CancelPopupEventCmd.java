package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * CancelPopupEventCmd - Custom command to cancel an existing popup event
 *
 */ 
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
         "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "IBM Corp.\n\n\n")
public class CancelPopupEventCmd extends Command
{

    /**
     * Command 8210 goes to TWGServer. Its single 8-byte input parm holds the event object ID at
     * offset 0.
     */
    public CancelPopupEventCmd (long evt_obj_id)
    {
        // CancelPopupEventCmd parms
        // inputparm(1) = event.objectID(8)
        super(8210L);

        // build the identifier to reach the TWGServer's command handler
        SetDestinationAddress("TWGServer");

        // Create input buffer containing the event ID 
        byte[] inputParm = new byte[8];
        IntelByteBuffer.WriteLong64(inputParm, evt_obj_id, 0);
        AttachInputParm(inputParm);
    }
}
