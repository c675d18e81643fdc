/*
 * Builds a request that deletes one or more group categories, sending their 64-bit ids as a single
 * long-value-set input parm.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DeleteGroupCategoryCmd extends Command
{
    public DeleteGroupCategoryCmd (long cat_id)
    {
        super (8245L);
        SetDestinationAddress ("TWGServer");

        // A single id is wrapped in a one-element set, so both constructors produce the same parm
        // layout.
        LongValueSet oids = new LongValueSet();
        oids.InsertValue( cat_id );

        byte[] buf = new byte[IntelByteBuffer.GetLongValueSetLength(oids)];

        IntelByteBuffer.WriteLongValueSet(buf, oids, 0);

        AttachInputParm(buf);
    }

    public DeleteGroupCategoryCmd (LongValueSet oids)
    {
        super (8245L);
        SetDestinationAddress ("TWGServer");

        // The set's encoded length sizes the buffer exactly, and the set is written from offset 0.
        byte[] buf = new byte[IntelByteBuffer.GetLongValueSetLength(oids)];
        IntelByteBuffer.WriteLongValueSet(buf, oids, 0);
        AttachInputParm(buf);
    }
}
