package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * One SMBIOS structure: the formatted area (type, length, handle, then the fields of its type)
 * followed by its strings, each ended by a 0 byte and the set ended by one more. A string field
 * holds the number of its string, from 1; 0 means no string.
 */
class SMBiosStructure
{
    final byte[] data;
    /** where the formatted area starts */
    final int off;
    /** the length of the formatted area */
    final int length;
    /** the SMBIOS revision, major version in the high nibble */
    final int revision;
    final String[] strings;

    SMBiosStructure(byte[] data, int off, int revision)
    {
        this.data = data;
        this.off = off;
        this.length = data[off + 1] & 0xFF;
        this.revision = revision;
        java.util.List<String> list = new java.util.ArrayList<String>();
        int p = off + length;
        while (p < data.length && data[p] != 0)
        {
            list.add(IntelByteBuffer.ReadASCIIZ(data, p).trim());
            p = IntelByteBuffer.SkipASCIIZ(data, p);
        }
        strings = list.toArray(new String[list.size()]);
    }

    /** @return the offset of the structure that follows this one */
    int next()
    {
        int p = off + length;
        while (p + 1 < data.length && (data[p] != 0 || data[p + 1] != 0))
            p++;
        return p + 2;
    }

    int type()
    {
        return data[off] & 0xFF;
    }

    /** @return true when the formatted area holds the fields up to field (an offset) */
    boolean has(int field)
    {
        return field < length;
    }

    public boolean hasData()
    {
        return length > 4;
    }

    int readByte(int field)
    {
        return has(field) ? data[off + field] & 0xFF : 0;
    }

    int readWord(int field)
    {
        return has(field + 1) ? IntelByteBuffer.ReadUSHORT(data, off + field) : 0;
    }

    long readDword(int field)
    {
        return has(field + 3) ? IntelByteBuffer.ReadULONG(data, off + field) : 0;
    }

    /** @return string number n (from 1), or "" for no string */
    String string(int n)
    {
        return n >= 1 && n <= strings.length ? strings[n - 1] : "";
    }

    /** @return the string that the field names, or "" */
    String readString(int field)
    {
        return string(readByte(field));
    }
}
