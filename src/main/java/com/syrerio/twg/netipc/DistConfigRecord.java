package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/*
 *   Class:  DistConfigRecord
 *   This class will handle the distributed configuration record
 *
 */
@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n"+
"\n"
)
public class DistConfigRecord
{
    /**
     * Private copy of the record bytes. Every getter reads a fixed offset within it.
     */
    byte[] rec;

    /**
     * Copies from offset to the end of buf, so the record must be the last thing in the buffer. An
     * offset past buf.length gives a negative size and throws.
     */
    public DistConfigRecord(byte[] buf, int offset)
    {
        int len = buf.length - offset;
        rec = new byte[len];
        System.arraycopy(buf, offset, rec, 0, len);
    }


    public String getRecordID()
    {
        // The record ID is a UTF-8 string starting at byte 44, after the fixed header.
        return IntelByteBuffer.ReadUTF8(rec, 44);
    }
    public long getObjectID()
    {
        return IntelByteBuffer.ReadULONG(rec, 0);
    }
    public long getFlags()
    {
        return IntelByteBuffer.ReadULONG(rec, 4);
    }
    public void setFlags(long flags)
    {
        IntelByteBuffer.WriteULONG(rec, flags, 4);
    }
    public long getServerUID()
    {
        return IntelByteBuffer.ReadLong64(rec, 8);
    }
    public byte[] getHashcode()
    {
        byte[] hc = new byte[16];
        // The 16-byte hash sits at bytes 28 to 43, just before the record ID. A fresh copy is
        // returned, so callers cannot alter rec.
        System.arraycopy(rec, 28, hc, 0, 16);
        return hc;
    }
    /**
     *  returns null if there is no data portion following the record ID.
     */
    public byte[] getData()
    {
        byte[] data = null;
        // The header is 44 fixed bytes plus the ID's UTF-8 bytes plus one terminator. For
        // example, ID "abc" gives 44+3+1 = 48, so data starts at byte 48.
        int hdr_len = IntelByteBuffer.SkipUTF8(rec, 44);
        int datalen = rec.length - hdr_len;
        if(datalen > 0)
        {
            data = new byte[datalen];
            System.arraycopy(rec, hdr_len, data, 0, datalen);
        }
        return data;
    }
    /**
     *  gets the length of data portion.  Returns zero if there is
     *  no data.
     */
    public int getDataLength()
    {
        byte[] data = getData();
        if(data != null)
            return data.length;
        return 0;
    }
    public boolean isDeletedRecord()
    {
        final int DIST_CONFIG_HASH_TABLE_DELETED_OBJECT = 0x00000004;

       // Only the low 32 bits of the flags are tested.
       int flags = (int)getFlags();
       return (flags & DIST_CONFIG_HASH_TABLE_DELETED_OBJECT) == DIST_CONFIG_HASH_TABLE_DELETED_OBJECT;
    }

    public boolean isGroupObjectID()
    {
        final int DIST_CONFIG_HASH_TABLE_GROUP = 0x00000001;

        int flags = (int)getFlags();
        return ((flags & DIST_CONFIG_HASH_TABLE_GROUP) == DIST_CONFIG_HASH_TABLE_GROUP);
    }
}
