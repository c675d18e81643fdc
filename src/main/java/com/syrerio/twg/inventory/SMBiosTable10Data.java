package com.syrerio.twg.inventory;

/** SMBIOS type 10: on board devices, two bytes each (enabled bit and type, string number). */
class SMBiosTable10Data extends SMBiosStructure
{
    private static final String[] DEVICE_TYPES = { "OTHER", "OTHER", "UNKNOWN", "VIDEO", "SCSICONTROLLER", "ETHERNET", "TOKENRING", "SOUND" };

    SMBiosTable10Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public int getNumDevices() { return (length - 4) / 2; }

    public boolean isEnabled(int i) { return (readByte(4 + 2 * i) & 0x80) != 0; }

    /** @return the device type as the database stores it; types it has no name for are OTHER */
    public String getDeviceTypeForDB(int i)
    {
        int type = readByte(4 + 2 * i) & 0x7F;
        return type < DEVICE_TYPES.length ? DEVICE_TYPES[type] : "OTHER";
    }

    public String getDeviceString(int i) { return readString(5 + 2 * i); }
}
