package com.syrerio.twg.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * The SMBIOS structure table of a system, read into the structures of the types the inventory
 * stores (0, 1, 2, 3, 4, 6, 10, 11, 12 and 17). Reading stops after numTables structures, at the
 * end of the table, or at the end-of-table structure (type 127).
 */
class SMBiosTable
{
    private final int revision;
    private final List<SMBiosStructure> structures = new ArrayList<SMBiosStructure>();

    /**
     * @param data holds the table
     * @param offset where the table starts in data
     * @param revision the SMBIOS version, major version in the high nibble (0x23 for 2.3)
     * @param numTables the number of structures
     * @param tableLength the length of the table in bytes
     */
    SMBiosTable(byte[] data, int offset, int revision, int numTables, int tableLength)
    {
        this.revision = revision;
        int end = Math.min(data.length, offset + tableLength);
        int p = offset;
        for (int i = 0; i < numTables && p + 4 <= end; i++)
        {
            int type = data[p] & 0xFF;
            if (type == 127 || (data[p + 1] & 0xFF) < 4)
                break;
            SMBiosStructure s;
            switch (type)
            {
                case 0: s = new SMBiosTable0Data(data, p, revision); break;
                case 1: s = new SMBiosTable1Data(data, p, revision); break;
                case 2: s = new SMBiosTable2Data(data, p, revision); break;
                case 3: s = new SMBiosTable3Data(data, p, revision); break;
                case 4: s = new SMBiosTable4Data(data, p, revision); break;
                case 6: s = new SMBiosTable6Data(data, p, revision); break;
                case 10: s = new SMBiosTable10Data(data, p, revision); break;
                case 11: s = new SMBiosTable11Data(data, p, revision); break;
                case 12: s = new SMBiosTable12Data(data, p, revision); break;
                case 17: s = new SMBiosTable17Data(data, p, revision); break;
                default: s = new SMBiosStructure(data, p, revision); break;
            }
            structures.add(s);
            p = s.next();
        }
    }

    private <T extends SMBiosStructure> List<T> list(Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (SMBiosStructure s : structures)
            if (type.isInstance(s))
                found.add(type.cast(s));
        return found;
    }

    private <T extends SMBiosStructure> T first(Class<T> type)
    {
        List<T> found = list(type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** @return the first structure of its type, or null */
    SMBiosTable0Data getTable0() { return first(SMBiosTable0Data.class); }

    SMBiosTable1Data getTable1() { return first(SMBiosTable1Data.class); }

    SMBiosTable3Data getTable3() { return first(SMBiosTable3Data.class); }

    SMBiosTable11Data getTable11() { return first(SMBiosTable11Data.class); }

    SMBiosTable12Data getTable12() { return first(SMBiosTable12Data.class); }

    /** @return every structure of its type, in table order; empty when there is none */
    SMBiosTable2Data[] getTable2List() { return list(SMBiosTable2Data.class).toArray(new SMBiosTable2Data[0]); }

    SMBiosTable3Data[] getTable3List() { return list(SMBiosTable3Data.class).toArray(new SMBiosTable3Data[0]); }

    SMBiosTable4Data[] getTable4List() { return list(SMBiosTable4Data.class).toArray(new SMBiosTable4Data[0]); }

    SMBiosTable6Data[] getTable6List() { return list(SMBiosTable6Data.class).toArray(new SMBiosTable6Data[0]); }

    SMBiosTable10Data[] getTable10List() { return list(SMBiosTable10Data.class).toArray(new SMBiosTable10Data[0]); }

    SMBiosTable17Data[] getTable17List() { return list(SMBiosTable17Data.class).toArray(new SMBiosTable17Data[0]); }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("SMBIOS ").append(revision >> 4 & 0xF).append('.').append(revision & 0xF).append(" types");
        for (SMBiosStructure s : structures)
            sb.append(' ').append(s.type());
        return sb.toString();
    }
}
