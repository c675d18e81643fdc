/*
 * Decodes a record whose 32-byte header holds eight 4-byte slots, most of them offsets to strings
 * stored later in the same array, and prints each field. A string is found by reading its offset
 * from a fixed slot and then decoding at that offset. The MO class names lie back to back,
 * starting at the offset in the last slot, and their count is in the slot before it. Only the NLS
 * resource string is treated as optional, marked by a zero offset.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "IBM Corp.\n\n\n")
public class TWGDistConfigRecordDefDataStoreTextPrinter implements DataStoreTextPrinterInterface {

    private static final int RECDEF_PERS_HDRLEN_OFF = 0;
    private static final int RECDEF_PERS_NAMEOFF_OFF = 4;
    private static final int RECDEF_PERS_NLSRESOFF_OFF = 8;
    private static final int RECDEF_PERS_IDSTRINGOFF_OFF = 12;
    private static final int RECDEF_PERS_FLAGS_OFF = 16;
    private static final int RECDEF_PERS_FNAMEOFF_OFF = 20;
    private static final int RECDEF_PERS_MOCLASSCNT_OFF = 24; //MO class name count
    private static final int RECDEF_PERS_MOCLASSOFF_OFF = 28; //offset to 1st MO class name
    private static final int RECDEF_PERS_HDRLEN = 32;

    @Override
    public StringBuffer dataToText(byte[] buf) {
        StringBuffer strbuf = new StringBuffer();
        int off = 0;

        String name = IntelByteBuffer.ReadCompUnicode(buf, IntelByteBuffer.ReadLONG(buf, RECDEF_PERS_NAMEOFF_OFF));
        strbuf.append("\n Name: " + name);

        off = IntelByteBuffer.ReadLONG(buf, RECDEF_PERS_NLSRESOFF_OFF);
        strbuf.append("\n Offset to NLS resource: " + off);
        // A zero offset means no NLS bundle was stored; the ID string and fname offsets are
        // decoded without such a check.
        if (off != 0) {
            String nlsbundle = IntelByteBuffer.ReadCompUnicode(buf, off);
            strbuf.append("\n NLS Bundle: " + nlsbundle);
        }

        off = IntelByteBuffer.ReadLONG(buf, RECDEF_PERS_IDSTRINGOFF_OFF);
        strbuf.append("\n Offset to ID String: " + off);
        String id_string = IntelByteBuffer.ReadCompUnicode(buf, off);
        strbuf.append("\n ID String " + id_string);

        off = IntelByteBuffer.ReadLONG(buf, RECDEF_PERS_FNAMEOFF_OFF);
        strbuf.append("\n Offset to fname: " + off);
        String fname = IntelByteBuffer.ReadCompUnicode(buf, off);
        strbuf.append("\n Fname: " + fname);

        int flags = IntelByteBuffer.ReadLONG(buf, RECDEF_PERS_FLAGS_OFF);
        // Long.toHexString widens the int with sign extension, so flags of -1 print as
        // ffffffffffffffff rather than ffffffff.
        strbuf.append("\n Flags: " + flags + " Hex: " + Long.toHexString(flags));

        int classcount = IntelByteBuffer.ReadLONG(buf, RECDEF_PERS_MOCLASSCNT_OFF);
        off = IntelByteBuffer.ReadLONG(buf, RECDEF_PERS_MOCLASSOFF_OFF);
        strbuf.append("\n Offset to MO Class: " + off);
        for (int i = 0; i < classcount; i++) {
            String mo_classnames = IntelByteBuffer.ReadCompUnicode(buf, off);
            strbuf.append("\n MO classname[" + i + "]: " + mo_classnames);
            // Names are packed with no table of offsets, so each name starts where the encoded
            // length of the previous one ends; with the first at 32 and an encoded length of n,
            // the second is read at 32 + n.
            off += IntelByteBuffer.GetCompUnicodeLength(mo_classnames);
        }

        return strbuf;
    }
}
