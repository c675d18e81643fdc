package com.syrerio.twg.inventory;

/** SMBIOS type 17: a memory device. */
class SMBiosTable17Data extends SMBiosStructure
{
    SMBiosTable17Data(byte[] data, int off, int revision) { super(data, off, revision); }

    /** @return bits, 0 when unknown */
    public int getTotalBitWidth() { int w = readWord(0x08); return w == 0xFFFF ? 0 : w; }

    public int getDataBitWidth() { int w = readWord(0x0A); return w == 0xFFFF ? 0 : w; }

    /**
     * @return the size in KB, 0 when no module is installed or the size is not known. The size
     *         word counts KB when its top bit is set and MB otherwise; 0x7FFF sends to the
     *         extended size, in MB.
     */
    public long getSizeKB()
    {
        int size = readWord(0x0C);
        if (size == 0xFFFF)
            return 0;
        if (size == 0x7FFF && has(0x1F))
            return (readDword(0x1C) & 0x7FFFFFFFL) * 1024;
        return (size & 0x8000) != 0 ? size & 0x7FFF : size * 1024L;
    }

    public int getFormFactor() { return readByte(0x0E); }

    public String getDeviceLocator() { return readString(0x10); }

    public String getBankLocator() { return readString(0x11); }

    public int getMemoryType() { return readByte(0x12); }

    /** @return the cycle time in ns from the speed in MHz, 0 when unknown */
    public double getSpeedNS()
    {
        int mhz = readWord(0x15);
        return mhz == 0 ? 0 : 1000.0 / mhz;
    }
}
