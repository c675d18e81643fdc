/*
 * Reads a chassis structure, returned by SMBiosTable's getTable3 and getTable3List, exposing only
 * its strings at 0x04, 0x07 and 0x08.
 */
package com.syrerio.twg.inventory;

/** SMBIOS type 3: a chassis. */
class SMBiosTable3Data extends SMBiosStructure
{
    SMBiosTable3Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public String getManufacturer() { return readString(0x04); }

    public String getSerialNumber() { return readString(0x07); }

    public String getAssetTagNumber() { return readString(0x08); }
}
