/*
 * Builds a request to the "TWGServer" destination that changes an existing task category,
 * identified by a 64-bit id, in any mix of three ways: renaming it, updating its task contents, or
 * updating its user list. Every constructor attaches the id as the first input parm, then calls
 * the private attach helpers, and each helper adds one parm only when its argument is non-null.
 * Each added parm starts with a 4-byte tag from the constants below, so the receiver can tell the
 * parms apart by tag rather than by position.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ChangeTaskCategoryCmd extends Command 
{
    // Attributes for attaching parms
    public static final int RENAME_CATEGORY         = 1;
    public static final int UPDATE_CATEGORY_CONTENTS= 2;
    public static final int UPDATE_CATEGORY_USERS   = 4;

    /**
     * If cat_name is null, the rename helper adds nothing and the command carries only the id
     * parm.
     */
    public ChangeTaskCategoryCmd (long cat_id, String cat_name)
    {
        super (8251L);
        SetDestinationAddress ("TWGServer");

        // TWGOID
            byte [] buf = new byte[8];
            // The id fills the whole 8-byte buffer from offset 0 and is attached before anything
            // else, so it is always input parm 0.
            IntelByteBuffer.WriteLong64(buf, cat_id, 0);
            AttachInputParm(buf);

        attachRenameParm (cat_name);
    }
    
    public ChangeTaskCategoryCmd (long cat_id, IntValueSet cat_tasks)
    {
        super (8251L);
        SetDestinationAddress ("TWGServer");

        // TWGOID
            byte [] buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, cat_id, 0);
            AttachInputParm(buf);
        attachUpdateContentsParm (cat_tasks);
    }
    
    public ChangeTaskCategoryCmd (long cat_id, StringValueSet cat_users)
    {
        super (8251L);
        SetDestinationAddress ("TWGServer");

        // TWGOID
            byte [] buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, cat_id, 0);
            AttachInputParm(buf);
        attachUpdateUsersParm (cat_users);
    }

    /**
     * Parms are attached in the order id, rename, contents, users, and null arguments are skipped;
     * for example, name "Ops", tasks null and users non-null gives three parms: the id, a parm
     * tagged 1 and a parm tagged 4.
     */
    public ChangeTaskCategoryCmd (long cat_id, String cat_name, IntValueSet cat_tasks,
            StringValueSet cat_users)
    {
        super (8251L);
        SetDestinationAddress ("TWGServer");

        // TWGOID
            byte [] buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, cat_id, 0);
            AttachInputParm(buf);
        attachRenameParm (cat_name);
        attachUpdateContentsParm (cat_tasks);
        attachUpdateUsersParm (cat_users);
    }

    private void attachRenameParm (String cat_name) 
    {
        // Rename parm
        if (cat_name != null) {
            // The length is the 4-byte tag plus the encoded name, and the name is written at
            // offset 4, right after the tag.
            int len = 4 + IntelByteBuffer.GetCompUnicodeLength(cat_name);
            byte [] buf = new byte[len];
            IntelByteBuffer.WriteLONG(buf, RENAME_CATEGORY, 0);
            IntelByteBuffer.WriteCompUnicode(buf, cat_name, 4);
            AttachInputParm(buf);
        }
    
    }

    private void attachUpdateContentsParm (IntValueSet cat_contents)
    {
        // Update contents parm
        if (cat_contents != null) {

            int len = 4 + IntelByteBuffer.GetIntValueSetLength(cat_contents);
            byte [] buf = new byte[len];
            IntelByteBuffer.WriteLONG(buf, UPDATE_CATEGORY_CONTENTS, 0);
            IntelByteBuffer.WriteIntValueSet(buf, cat_contents, 4);
            AttachInputParm(buf);
        }
    }


    private void attachUpdateUsersParm (StringValueSet cat_users)
    {
        // Update users parm
        if (cat_users != null)
        {
            int len = 4 + IntelByteBuffer.GetStringValueSetLength(cat_users);
            byte [] buf = new byte[len];
            IntelByteBuffer.WriteLONG(buf, UPDATE_CATEGORY_USERS, 0);
            IntelByteBuffer.WriteStringValueSet(buf, cat_users, 4);
            AttachInputParm(buf);
        }
    }
    
}
