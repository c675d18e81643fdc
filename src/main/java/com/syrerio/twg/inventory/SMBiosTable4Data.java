package com.syrerio.twg.inventory;

/** SMBIOS type 4: a processor. */
class SMBiosTable4Data extends SMBiosStructure
{
    SMBiosTable4Data(byte[] data, int off, int revision) { super(data, off, revision); }

    public int getProcessorFamily() { return readByte(0x06); }

    public String getProcessorManufacturer() { return readString(0x07); }

    /** @return the family in the CPUID signature (bits 8 to 11 of its first word) */
    public int getCPUIDFamily() { return (int) (readDword(0x08) >> 8 & 0xF); }

    /** @return the model in the CPUID signature (bits 4 to 7) */
    public int getCPUIDModel() { return (int) (readDword(0x08) >> 4 & 0xF); }

    public String getProcessorVersion() { return readString(0x10); }

    /** @return MHz, 0 when unknown */
    public int getMaxSpeed() { return readWord(0x14); }

    public int getCurrentSpeed() { return readWord(0x16); }

    public boolean isPopulated() { return (readByte(0x18) & 0x40) != 0; }

    /** @return the handle of the level 1 cache structure, 0xFFFF for none */
    public int getL1CacheHandle() { return has(0x1B) ? readWord(0x1A) : 0xFFFF; }

    public int getL2CacheHandle() { return has(0x1D) ? readWord(0x1C) : 0xFFFF; }

    public String getProcessorSerial() { return readString(0x20); }
}
