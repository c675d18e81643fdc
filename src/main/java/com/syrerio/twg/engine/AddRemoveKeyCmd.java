package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command used to add or remove a key to the TWG Server.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddRemoveKeyCmd extends Command implements KeyCmdConstants
{
    /**
    * Constructs an <code>AddRemoveKeyCmd</code> command object.
    * @param keystr           the key string in format "attribute name=value".
    * @param is_add           whether the key is to be added or removed
    */
    public AddRemoveKeyCmd(String keystr, boolean is_add)
    {
        super(8223L);
        SetDestinationAddress("TWGServer");
        // The key string is input parm 0 and the option byte parm 1; wereClientsRevoked relies on
        // that order.
        byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(keystr)];
        IntelByteBuffer.WriteCompUnicode(buf, keystr, 0);
        AttachInputParm(buf);

        // Attach the add/remove option.
        buf = new byte[1];
        // Option byte: 0 adds the key and 1 removes it. Only a removal (1) can report revoked
        // clients.
        if (is_add)
            buf[0] = 0;
        else
            buf[0] = 1;
        AttachInputParm(buf);
    }
    
    /**
     * Returns whether or not TWG Server had to revoke the client.
     * 
     * @return true if the client was revoked.
     */
    public boolean wereClientsRevoked() {
    	//if the remove option is 1
    	//and if output parm length > 0
    	//and if byte 0 & 1  == 0 then the client has been revoked
    	if ((InputParm(1)[0] == 1) && OutputParmLength(0) > 0 && ((OutputParm(0)[0] & 1) == 0)) {
    		return true;
    	}
    	return false;
    }
}
