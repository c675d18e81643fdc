package com.syrerio.twg.inventory;

/** SMBIOS type 0: the BIOS. */
class SMBiosTable0Data extends SMBiosStructure
{
    SMBiosTable0Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public String getVendor() { return readString(0x04); }

    public String getVersion() { return readString(0x05); }

    /** @return the release date as the BIOS gives it, mm/dd/yy or mm/dd/yyyy */
    public String getReleaseDate() { return readString(0x08); }

    /** @return the SMBIOS version, e.g. "2.3" */
    public String getRevisionAsString() { return (revision >> 4 & 0xF) + "." + (revision & 0xF); }
}
