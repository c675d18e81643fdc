/*
 * Decodes a fixed-layout header from an IntelByteBuffer into public fields: a ULONG version, four
 * single-byte OS identifiers, then two more ULONGs, read in the constructor's order.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n"
)

class ProcMgrConfiguration {

    public long version;
    public byte os_type;
    public byte os_major_version;
    public byte os_minor_version;
    public byte os_sub_version;
    public long num_groups;
    public long flags;

    ProcMgrConfiguration(IntelByteBuffer buf) {

        version = buf.ReadULONG();
        os_type = buf.ReadCHAR();
        os_major_version = buf.ReadCHAR();
        os_minor_version = buf.ReadCHAR();
        os_sub_version = buf.ReadCHAR();

        // The stream holds flags before the group count, the reverse of the field declarations, so
        // swapping these two reads would exchange the values.
        flags = buf.ReadULONG();
        num_groups = buf.ReadULONG();
    }

}
