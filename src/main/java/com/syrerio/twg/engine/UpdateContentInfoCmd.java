/*
 * Builds a command for TWGServer whose single input parameter is the given instance ID, encoded as
 * compressed Unicode.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * UpdateContentInfoCmd command class.
 */
@Copyright("")
public class UpdateContentInfoCmd extends Command
{
    /**
     * UpdateContentInfoCmd constructor.
     */
    public UpdateContentInfoCmd(String inst_id)                    
    {
        super(8248L);
        
        SetDestinationAddress( "TWGServer" );    

        int iBBLength = 0;
        IntelByteBuffer iBB = null;

        // The buffer is sized to the exact encoded length, so WriteCompUnicode fills it
        // completely.
        iBBLength = IntelByteBuffer.GetCompUnicodeLength(inst_id);
        iBB = new IntelByteBuffer(iBBLength);
        iBB.WriteCompUnicode(inst_id);
        AddInputParm(iBB.GetBuffer());
    }
}
