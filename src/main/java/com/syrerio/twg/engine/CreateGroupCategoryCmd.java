/*
 * Builds a request that creates a group category and reads back its id. It attaches three input
 * parms in a fixed order: the name, where a null name is sent as an empty string; the set of group
 * values; and the set of user names.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreateGroupCategoryCmd extends Command
{
    public CreateGroupCategoryCmd (String name, IntValueSet groups, StringValueSet users)
    {
        super (8243L);
        SetDestinationAddress ("TWGServer");

        int attrib = 0;
        if (name == null) name = "";
        
        int len = IntelByteBuffer.GetCompUnicodeLength( name );
        byte [] buf = new byte[len];
        IntelByteBuffer.WriteCompUnicode(buf, name, 0);        
        AttachInputParm(buf);

        len = IntelByteBuffer.GetIntValueSetLength(groups);
        buf = new byte[len];
        IntelByteBuffer.WriteIntValueSet(buf, groups, 0);
        AttachInputParm(buf);

        len = IntelByteBuffer.GetStringValueSetLength(users);
        buf = new byte[len];
        IntelByteBuffer.WriteStringValueSet(buf, users, 0);
        AttachInputParm(buf);

    }

    /**
     * Returns the 64-bit id from output parm 0, or 0 when that parm holds fewer than 8 bytes, so a
     * result of 0 cannot be told apart from an id of 0.
     */
    public long getGroupCategoryID()
    {
        if (OutputParmLength(0) >= 8)
            return IntelByteBuffer.ReadLong64(OutputParm(0),0);
        return 0;
    }
}
