/*
 * Builds a request that creates a task category and reads back its id. Five input parms are
 * attached in order: the name and bundle together, a base task value followed by the task set, the
 * user set, the execute task, and its menu mode.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreateTaskCategoryCmd extends Command
{
    public CreateTaskCategoryCmd (String name, String bndl, int baseTask, IntValueSet tasks, StringValueSet users)
    {
    	// Passes 0 for both the execute task and its menu mode.
    	this(name, bndl, baseTask, tasks, users, 0, 0);
    }
   
    public CreateTaskCategoryCmd (String name, String bndl, int baseTask, IntValueSet tasks, StringValueSet users
            , int execTask, int execTaskMenuMode)
    {
        super (8250L);
        SetDestinationAddress ("TWGServer");

        int len = 0 ;
        IntelByteBuffer iBB = null;
        if (name == null) name = "";
        if (bndl == null) bndl = "";
        
        // Both strings share one parm, name first, and nulls are sent as empty strings. The
        // buffer's instance writers are called one after another without offsets, so they fill it
        // in sequence.
        len = IntelByteBuffer.GetCompUnicodeLength (name ) +
           	   IntelByteBuffer.GetCompUnicodeLength (bndl ) ;
           	   
           	iBB = new IntelByteBuffer(len) ;
           	iBB.WriteCompUnicode(name) ;
           	iBB.WriteCompUnicode(bndl) ;
           	AttachInputParm (iBB.GetBuffer());
           	
           	
       // The parm holds four bytes for baseTask, followed by the task set.
       len = 4 + IntelByteBuffer.GetIntValueSetLength(tasks);
		 iBB = new IntelByteBuffer(len);
		         	
 
        iBB.WriteLONG(baseTask);
        iBB.WriteIntValueSet(tasks);
        AttachInputParm(iBB.GetBuffer());

        len = IntelByteBuffer.GetStringValueSetLength(users);
        byte [] buf = new byte[len];
        IntelByteBuffer.WriteStringValueSet(buf, users, 0);
        AttachInputParm(buf);

        // Add the execute task and its menu mode to the command
	    len = 4;
		// The execute task and its menu mode each go in a separate 4-byte parm, which are parms 3
		// and 4 counting from 0.
		iBB = new IntelByteBuffer(len);		         	
        iBB.WriteLONG(execTask);
        AttachInputParm(iBB.GetBuffer());

	    len = 4;
		iBB = new IntelByteBuffer(len);		         	
		iBB.WriteLONG(execTaskMenuMode);
        AttachInputParm(iBB.GetBuffer());
	        
    }

    /**
     * Returns the 64-bit id from output parm 0, or 0 when fewer than 8 bytes came back.
     */
    public long getTaskCategoryID()
    {
        if (OutputParmLength(0) >= 8)
            return IntelByteBuffer.ReadLong64(OutputParm(0),0);
        return 0;
    }

}
