package com.syrerio.twg.inventory;

/** SMBIOS type 12: the system configuration options. */
class SMBiosTable12Data extends SMBiosStructure
{
    SMBiosTable12Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public int getCount() { return readByte(0x04); }

    /** @return option string n, from 1 */
    public String getSysConfigString(int n) { return string(n); }
}
