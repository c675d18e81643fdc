/*
 * Decodes one product signature record into public fields. The record has a fixed header of
 * lengths, flags, five string offsets, revision level and application type, followed by UTF-8
 * strings found through those offsets. header_len and prod_desc_len together locate the raw
 * product description bytes within the record.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public final class TWGInvSwScanEntry {

    public short header_len;
    public short prod_desc_type;
    public int flags;
    public int prod_desc_len;
    public String vendor_name;
    public String product_name;
    public String description;
    public String version;
    public String revision;
    public long rev_level;
    public int app_type;

    public TWGInvSwScanEntry(byte[] db) {

        // Header layout: byte 0 is the header length, 1 the description type, 2–3 the flags, 4–5
        // the description length, 6–15 five string offsets, 16–19 the revision level and 20–21 the
        // application type.
        this.header_len = IntelByteBuffer.ReadUCHAR(db, 0);
        this.prod_desc_type = IntelByteBuffer.ReadUCHAR(db, 1);
        this.flags = IntelByteBuffer.ReadUSHORT(db, 2);
        this.prod_desc_len = IntelByteBuffer.ReadUSHORT(db, 4);

        // Each string offset counts from the start of db, since ReadUTF8 is called with it
        // directly.
        int off_vendor_name = IntelByteBuffer.ReadUSHORT(db, 6);
        int off_product_name = IntelByteBuffer.ReadUSHORT(db, 8);
        int off_description = IntelByteBuffer.ReadUSHORT(db, 10);
        int off_version = IntelByteBuffer.ReadUSHORT(db, 12);
        int off_revision = IntelByteBuffer.ReadUSHORT(db, 14);

        this.rev_level = IntelByteBuffer.ReadULONG(db, 16);
        this.app_type = IntelByteBuffer.ReadUSHORT(db, 20);

        // an offset of 0 means the string is absent
        if (off_vendor_name != 0) this.vendor_name = IntelByteBuffer.ReadUTF8(db, off_vendor_name);
        // As with the vendor name, a zero offset leaves the field null, so readers must check each
        // string for null.
        if (off_product_name != 0) this.product_name = IntelByteBuffer.ReadUTF8(db, off_product_name);
        if (off_description != 0) this.description = IntelByteBuffer.ReadUTF8(db, off_description);
        if (off_version != 0) this.version = IntelByteBuffer.ReadUTF8(db, off_version);
        if (off_revision != 0) this.revision = IntelByteBuffer.ReadUTF8(db, off_revision);
	}
}
