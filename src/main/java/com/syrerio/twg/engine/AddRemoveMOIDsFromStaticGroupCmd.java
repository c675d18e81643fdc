package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
* Command used to insert or remove a list of MOIDs to a Static Group.
 * <p>
 * <P>
 * Input parameters:
 * <P>
 *    String Static Group Name
 *    IntValueSet MOID list
 *    LONG insert/remove flags <p>
 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddRemoveMOIDsFromStaticGroupCmd extends Command {
    /**
     * These are values, not independent bits: REMOVE_ALL is 0x3, the same as INSERT | REMOVE (0x1
     * | 0x2).
     */
    public final static int DO_MOID_INSERT = 0x1;
    public final static int DO_MOID_REMOVE = 0x2;
    public final static int DO_MOID_REMOVE_ALL = 0x3;

    public static int RC_NON_STATIC_GROUPNAME = 2000;
    public static int RC_FILTER_CREATE_FAILED = 2001;
    
    public AddRemoveMOIDsFromStaticGroupCmd(String grp_name,IntValueSet moids,boolean do_insert) {
        super(8249L);
        SetDestinationAddress("TWGServer");
       
        int flags = DO_MOID_INSERT;
        // Only a removal replaces a null set, with an empty one and the remove-all flag; an insert
        // uses moids as given.
        if (!do_insert) {
            if (moids == null) {
                // We want to do remove all.  Send an empty MOID list.
                flags = DO_MOID_REMOVE_ALL;
                moids = new IntValueSet();
            } else {
                flags = DO_MOID_REMOVE;
            }
        }
        
        // Group-name bytes, set bytes, then 4 bytes for the flags int. Each write returns the next
        // offset, so the writes must follow this order.
        int len = (
            IntelByteBuffer.GetCompUnicodeLength(grp_name)
            + IntelByteBuffer.GetIntValueSetLength(moids)
            + 4);
        
        byte[] p = new byte[len];
        int off = IntelByteBuffer.WriteCompUnicode(p,grp_name,0);
        off = IntelByteBuffer.WriteIntValueSet(p,moids,off);
        off = IntelByteBuffer.WriteLONG(p,flags,off);
        AttachInputParm(p);
    }
}
