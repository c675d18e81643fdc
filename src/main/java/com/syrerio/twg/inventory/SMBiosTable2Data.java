/*
 * Reads one baseboard structure, which SMBiosTable builds and returns through getTable2List.
 * String fields sit at offsets 0x04 to 0x08, and feature flag bits sit in the byte at 0x09.
 */
package com.syrerio.twg.inventory;

/** SMBIOS type 2: a baseboard. */
class SMBiosTable2Data extends SMBiosStructure
{
    SMBiosTable2Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public String getManufacturer() { return readString(0x04); }

    public String getProductName() { return readString(0x05); }

    public String getVersion() { return readString(0x06); }

    public String getSerialNumber() { return readString(0x07); }

    public String getAssetTag() { return readString(0x08); }

    /**
     * A flags byte of 0x09, for example, makes isHostingBoard and isReplaceable true and the other
     * three false.
     */
    public boolean isHostingBoard() { return (readByte(0x09) & 0x01) != 0; }

    public boolean isDaughterBoardRequired() { return (readByte(0x09) & 0x02) != 0; }

    public boolean isRemovable() { return (readByte(0x09) & 0x04) != 0; }

    public boolean isReplaceable() { return (readByte(0x09) & 0x08) != 0; }

    public boolean isHotSwappable() { return (readByte(0x09) & 0x10) != 0; }

    /** @return the board type, 1 (unknown) to 13 (interconnect board), 0 when not given */
    public int getBoardType() { return readByte(0x0D); }
}
