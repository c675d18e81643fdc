package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

/** SMBIOS type 1: the system. */
class SMBiosTable1Data extends SMBiosStructure
{
    SMBiosTable1Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public String getManufacturer() { return readString(0x04); }

    public String getProduct() { return readString(0x05); }

    public String getVersion() { return readString(0x06); }

    public String getSerialNumber() { return readString(0x07); }

    /** @return the 16 bytes of the UUID in hex, in the order they stand, or "" when there is none */
    public String getUUIDAsString()
    {
        return has(0x08 + 15) ? IntelByteBuffer.BytesToString(data, off + 0x08, 16) : "";
    }
}
