/*
 * Builds a request that creates an account from a user id, a password and a superuser flag, all
 * packed into a single input parm. The RC constants name the return codes a caller can compare the
 * command's result against.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreateNonNativeAccountCmd extends Command
{
    public static final long RC_SUCCESS                = 0;
    public static final long RC_BAD_PARM               = 2;
    public static final long RC_ACTION_ERROR           = 3;
    public static final long RC_ALREADY_EXISTS         = 4;
    
    public CreateNonNativeAccountCmd (String uid, String password, boolean is_superuser)
    {
        super (8218L);
        SetDestinationAddress ("TWGServer");
        
        // The layout is a 4-byte attribute word, then the id, then the password. Each string write
        // returns the next free offset, which places the password directly after the id.
        byte[] buf = new byte[4 + 
                               IntelByteBuffer.GetCompUnicodeLength(uid) +
                               IntelByteBuffer.GetCompUnicodeLength(password)];
        int attributes = 0x00;
        // Bit 0x01 marks a superuser, and every other bit stays 0.
        if (is_superuser) attributes |= 1;
        IntelByteBuffer.WriteLONG(buf, attributes, 0);
        int off = IntelByteBuffer.WriteCompUnicode(buf, uid, 4);
        IntelByteBuffer.WriteCompUnicode(buf, password, off);
        AttachInputParm(buf);
    }
}
