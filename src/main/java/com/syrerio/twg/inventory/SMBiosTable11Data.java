package com.syrerio.twg.inventory;

/** SMBIOS type 11: the OEM strings. */
class SMBiosTable11Data extends SMBiosStructure
{
    SMBiosTable11Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public int getCount() { return readByte(0x04); }

    /** @return OEM string n, from 1 */
    public String getOEMString(int n) { return string(n); }
}
