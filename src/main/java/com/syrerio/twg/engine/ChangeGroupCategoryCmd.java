package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

/**
 * ChangeGroupCategoryCommand is executed by some TWGClient in order
 * to modify an admin-defined Group Category on the TWGServer.  Because this
 * command can be used for multiple discrete functions, it
 * builds a multi-parameter input buffer in the constructors.
 * The basic structure of the command is as follows:
 *     Parm 0 -- long64 -- object ID of the Category to modify
 *     Zero or more additional parms, whose content is as follows:
 *         Flag Word        - one of the manifests below
 *         Category Name    - only present if Flag Word = RENAME_CATEGORY
 *         Category Content - only present if Flag Word = UPDATE_CATEGORY_CONTENTS
 *         User list        - only present if Flag Word = UPDATE_CATEGORY_USERS
 */ 
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
         "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "IBM Corp.\n\n\n")
public class ChangeGroupCategoryCmd extends Command
{
    /**
     * Distinct bits 1, 2 and 4 are written as the first 4 bytes of each extra parm. They tell the
     * server which field that parm changes.
     */
    public static final int RENAME_CATEGORY = 1;
    public static final int UPDATE_CATEGORY_CONTENTS = 2;
    public static final int UPDATE_CATEGORY_USERS = 4;

    /**
     * ChangeGroupCategoryCommand to rename an existing category.
     */
    public ChangeGroupCategoryCmd (long cat_id, String cat_name)
    {
        // Every constructor sends command 8244 to TWGServer, with parm 0 holding the 8-byte
        // category object ID.
        super(8244L);
        SetDestinationAddress("TWGServer");

        // Parm 0 will be the object ID of the category to modify
        byte[] buf = new byte[8];
        IntelByteBuffer.WriteLong64(buf, cat_id, 0);
        AttachInputParm(buf);

        // Parm 1 will have the flag word and new category name
        attachRenameParm(cat_name);
    }

    /**
     * ChangeGroupCategoryCommand to change the content of an
     * existing category.
     */
    public ChangeGroupCategoryCmd (long cat_id, IntValueSet cat_groups)
    {
        super(8244L);
        SetDestinationAddress("TWGServer");

        // Parm 0 will be the object ID of the category to modify
        byte[] buf = new byte[8];
        IntelByteBuffer.WriteLong64(buf, cat_id, 0);
        AttachInputParm(buf);

        // Parm 1 will have the flag word and new category contents
        attachUpdateContentsParm(cat_groups);
    }

    /**
     * ChangeGroupCategoryCommand to change the users sharing
     * access to an existing category.
     */
    public ChangeGroupCategoryCmd (long cat_id, StringValueSet cat_users)
    {
        super(8244L);
        SetDestinationAddress("TWGServer");

        // Parm 0 will be the object ID of the category to modify
        byte[] buf = new byte[8];
        IntelByteBuffer.WriteLong64(buf, cat_id, 0);
        AttachInputParm(buf);

        // Parm 1 will have the flag word and new sharing list
        attachUpdateUsersParm(cat_users);
    }

    /**
     * ChangeGroupCategoryCommand to rename an existing category, replace
     * its content and change its users.  Specifying null for name, contents
     * or users will leave the corresponding field untouched.
     */
    public ChangeGroupCategoryCmd (long cat_id,
                                   String      cat_name,
                                   IntValueSet    cat_groups,
                                   StringValueSet cat_users)
    {
        super(8244L);
        SetDestinationAddress("TWGServer");

        // Parm 0 will be the object ID of the category to modify
        byte[] buf = new byte[8];
        IntelByteBuffer.WriteLong64(buf, cat_id, 0);
        AttachInputParm(buf);

        // Additional parms will have each parameter supplied by caller
        attachRenameParm(cat_name);
        attachUpdateContentsParm(cat_groups);
        attachUpdateUsersParm(cat_users);
    }

    private void attachRenameParm(String cat_name)
    {
        // Parm that contains the flag word and the category name
        if (cat_name != null)
        {
            // The buffer is the 4-byte flag word plus the encoded name, and the name starts at
            // offset 4.
            int len = IntelByteBuffer.GetCompUnicodeLength(cat_name) + 4;
            byte[] buf = new byte[len];
            IntelByteBuffer.WriteLONG(buf, RENAME_CATEGORY, 0);
            IntelByteBuffer.WriteCompUnicode(buf, cat_name, 4);
            AttachInputParm(buf);
        }
    }

    private void attachUpdateContentsParm(IntValueSet cat_contents)
    {
        // Parm that contains the flag word and updated category contents
        if (cat_contents != null)
        {
            // The buffer is the 4-byte flag word plus the encoded set, and the set starts at
            // offset 4.
            int len = IntelByteBuffer.GetIntValueSetLength(cat_contents) + 4;
            byte[] buf = new byte[len];
            IntelByteBuffer.WriteLONG(buf, UPDATE_CATEGORY_CONTENTS, 0);
            IntelByteBuffer.WriteIntValueSet(buf, cat_contents, 4);
            AttachInputParm(buf);
        }
    }

    private void attachUpdateUsersParm(StringValueSet cat_users)
    {
        // Parm that contains the flag word and updated category sharing info
        if (cat_users != null)
        {
            // The buffer is the 4-byte flag word plus the encoded user list, and the list starts
            // at offset 4.
            int len = IntelByteBuffer.GetStringValueSetLength(cat_users) + 4;
            byte[] buf = new byte[len];
            IntelByteBuffer.WriteLONG(buf, UPDATE_CATEGORY_USERS, 0);
            IntelByteBuffer.WriteStringValueSet(buf, cat_users, 4);
            AttachInputParm(buf);
        }
    }
}
