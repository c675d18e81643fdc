package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class AddRemoveTaskToObjectsCmd extends Command
{
    /** Create a command that adds a task to, or removes it from, a set of objects.
     * 
     * @param task_id the task ID
     * @param obj_ids the IDs of the objects
     * @param do_add true to add the task, false to remove it
     */    
    public AddRemoveTaskToObjectsCmd(long task_id, LongValueSet obj_ids, boolean do_add)
    {
        // The command code selects the operation: 8239 adds the task, 8240 removes it.
        super((do_add)?
                   8239L:
                   8240L);
        // The task ID goes in the first input parm as eight bytes.
        byte[] b=new byte[8];
        IntelByteBuffer.WriteLong64(b, task_id, 0);
        AttachInputParm(b);
        // The second parm is sized to exactly fit the serialized object ID set.
        b = new byte[IntelByteBuffer.GetLongValueSetLength(obj_ids)];
        IntelByteBuffer.WriteLongValueSet(b, obj_ids, 0);
        AttachInputParm(b);
    }
    
    // result byte at the given position of the output; 32 if the output is too short
    public int getResultForObject(int obj_id)
    {
        // The output holds one result byte per object position; a position past its end yields 32.
        if(OutputParmLength(0)<=obj_id)
            return 32;
        else
            return OutputParm(0)[obj_id];
    }
}
