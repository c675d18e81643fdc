/*
 * Holds a compact summary of a dictionary product record: its tag, product type, record length and
 * name. It can be cut from a full product record, which it reads at fixed positions, or decoded
 * from its own compact form. getBuffer writes that compact form: a 4-byte tag, a 1-byte type, a
 * 2-byte length and the UTF-8 name from byte 7.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This class represents an entry in the inventory's file list dictionary.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGInvShortProductEntry {

    /**
     * Compact layout positions are 0–3 for the tag, 4 for the type, 5–6 for the length and 7
     * onward for the name.
     */
    private final static int TAG_OFFSET = 0;
    private final static int TYPE_OFFSET = TAG_OFFSET + 4;
    private final static int LEN_OFFSET = TYPE_OFFSET + 1;
    private final static int NAME_OFFSET = LEN_OFFSET + 2;
    private long tag;
    private int productType;
    private int offsetForProductName;
    private String productName = null;
    private int overallBufLength;

    /**
     * Loads the data from the buffer into a new instance of this class.
     * 
     * @param buffer
     *            the buffer with the data.
     * @param tag
     *            the tag as shown in the buffer.
     * @param bufferLength
     *            the number of bytes in the buffer
     */
    public TWGInvShortProductEntry(byte[] buffer, long tag, int bufferLength) {
        // Tag and length come from the caller, not the buffer. Only the type at byte 20 and the
        // name, found through the offset in bytes 8–9, are read from the full record.
        this.tag = tag;
        this.overallBufLength = bufferLength;
        this.productType = IntelByteBuffer.ReadUCHAR(buffer, 20);
        this.offsetForProductName = IntelByteBuffer.ReadUSHORT(buffer, 8);
        this.productName = IntelByteBuffer.ReadUTF8(buffer, this.offsetForProductName);
    }

    /**
     * Decodes the compact form that getBuffer produces, so a buffer from getBuffer yields the same
     * tag, type, length and name.
     */
    public TWGInvShortProductEntry(byte[] db) {
        int offset = 0;
        this.tag = IntelByteBuffer.ReadULONG(db, offset);
        this.productType = IntelByteBuffer.ReadUCHAR(db, offset + TYPE_OFFSET);
        this.overallBufLength = IntelByteBuffer.ReadUSHORT(db, offset + LEN_OFFSET);
        this.productName = IntelByteBuffer.ReadUTF8(db, offset + NAME_OFFSET);
    }

    public byte[] getBuffer() {
        // The length is the 7-byte prefix plus the encoded name; for example, a 10-byte name gives
        // a 17-byte buffer.
        int len = NAME_OFFSET + IntelByteBuffer.GetUTF8Length(productName);
        int offset = 0;
        byte[] buf = new byte[len];

        offset = IntelByteBuffer.WriteULONG(buf, this.tag, TAG_OFFSET);
        offset = IntelByteBuffer.WriteUCHAR(buf, this.productType, TYPE_OFFSET);
        offset = IntelByteBuffer.WriteUSHORT(buf, this.overallBufLength, LEN_OFFSET);
        offset = IntelByteBuffer.WriteUTF8(buf, this.productName, NAME_OFFSET);

        return buf;
    }

    public String getName() {
        return this.productName;
    }

    public long getTagId() {
        return this.tag;
    }

    public int getProductType() {
        return this.productType;
    }

    /**
     * Returns the stored record length. For the first constructor this is the full record size
     * given by the caller, not the size of getBuffer's result.
     */
    public int getLength() {
        return overallBufLength;
    }

}
