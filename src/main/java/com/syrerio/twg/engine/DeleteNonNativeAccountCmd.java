/*
 * Builds a request that deletes the account with the given user id, sent as the only input parm.
 * The RC constants name the return codes a caller can compare the result against; unlike the
 * create command, there is no already-exists code.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DeleteNonNativeAccountCmd extends Command
{
    public static final long RC_SUCCESS                = 0;
    public static final long RC_BAD_PARM               = 2;
    public static final long RC_ACTION_ERROR           = 3;
    
    public DeleteNonNativeAccountCmd (String uid)
    {
        super (8219L);
        SetDestinationAddress ("TWGServer");
        
        // The buffer is sized exactly to the encoded id and written from offset 0.
        byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uid)];
        IntelByteBuffer.WriteCompUnicode(buf, uid, 0);
        AttachInputParm(buf);
    }
}
