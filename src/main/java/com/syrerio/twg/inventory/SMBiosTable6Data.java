package com.syrerio.twg.inventory;

/** SMBIOS type 6: a memory module (older BIOSes). */
class SMBiosTable6Data extends SMBiosStructure
{
    SMBiosTable6Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public String getSocketDesignator() { return readString(0x04); }

    /** @return the speed in ns, 0 when unknown */
    public int getCurrentSpeed() { return readByte(0x06); }

    /** @return the memory type bits (0x80 SIMM, 0x100 DIMM, 0x400 SDRAM...) */
    public int getMemTypeBits() { return readWord(0x07); }

    /** @return the installed size in MB, 0 when none is installed or it is not known */
    public int getInstalledSize()
    {
        int n = readByte(0x09) & 0x7F;
        return n >= 0x7D ? 0 : 1 << n;
    }
}
