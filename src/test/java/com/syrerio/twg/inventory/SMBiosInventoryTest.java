/*
 * Builds an SMBIOS table byte by byte, wraps it in an agent packet and feeds it to the SMBIOS
 * collector, then checks the database rows it emits. Further tests cover turning BIOS dates into
 * ISO dates, a NetBIOS adapter with a short address, a preference line holding several entries,
 * and a processor row. The column helper looks values up by column name, so the asserts do not
 * depend on column order.
 */
package com.syrerio.twg.inventory;

import static org.junit.Assert.assertEquals;

import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.IntelByteBuffer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** An SMBIOS packet from an agent becomes the inventory rows of the system it describes. */
public class SMBiosInventoryTest {

    /** One structure: type, formatted area after the 4 byte header, then its strings. */
    private static void structure(ByteArrayOutputStream out, int type, byte[] fields, String... strings) {
        out.write(type);
        // The length byte counts the 4-byte header plus the formatted area. The strings that
        // follow are not counted.
        out.write(4 + fields.length);
        // The two handle bytes are 0x10 followed by the type.
        out.write(0x10);
        out.write(type);
        out.write(fields, 0, fields.length);
        for (String s : strings) {
            // Each string is written as ISO-8859-1 and ends with a zero byte. String fields in the
            // formatted area refer to these strings by their 1-based number.
            byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
            out.write(b, 0, b.length);
            out.write(0);
        }
        // A structure must end in two zero bytes. With strings, the last terminator plus the final
        // zero make the pair. With no strings, this extra zero stands in for the empty set.
        if (strings.length == 0) out.write(0);
        out.write(0);
    }

    private static Object column(TWGDbStoreRow row, String name) {
        // Yields null when the row lacks the column; the NetBIOS test relies on this to show a
        // column was left out.
        int i = row.getColumns().indexOf(name);
        return i < 0 ? null : row.getValues().elementAt(i);
    }

    @Test
    public void smbiosPacketGivesComponentMotherboardAndMemoryRows() {
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        // The type 1 formatted area is 0x19 bytes including the header, so each array index is the
        // SMBIOS offset minus 4.
        byte[] system = new byte[0x19 - 4];
        system[0] = 1; system[1] = 2; system[2] = 3; system[3] = 4;   // manufacturer, product, version, serial
        // UUID bytes 0 to 15 in order, which come back as the hex string 000102...0f asserted
        // below.
        for (int i = 0; i < 16; i++) system[4 + i] = (byte) i;          // UUID
        structure(t, 1, system, "ACME", "Server 9", "1.0", "SN123");
        byte[] board = new byte[0x0E - 4];
        board[0] = 1; board[1] = 2;
        // Bits 0 and 4 are set and bit 3 is clear, which gives HOT_SWAPPABLE TRUE and REMOVABLE
        // FALSE in the asserts.
        board[5] = 0x11;   // hosting board, hot swappable
        board[9] = 10;     // motherboard
        // Leading, trailing and inner whitespace, including the tab, are all stripped, giving the
        // product Board7.
        structure(t, 2, board, "ACME", " Board\t7 ");
        byte[] memory = new byte[0x17 - 4];
        // The widths 72 and 64 and the size 2048 are written little-endian as (buffer, value,
        // offset). The size comes back unchanged as MODULE_SIZE 2048.0.
        IntelByteBuffer.WriteUSHORT(memory, 72, 0x08 - 4);
        IntelByteBuffer.WriteUSHORT(memory, 64, 0x0A - 4);
        IntelByteBuffer.WriteUSHORT(memory, 2048, 0x0C - 4);   // MB
        memory[0x0E - 4] = 9;    // DIMM
        memory[0x10 - 4] = 1;    // device locator
        memory[0x12 - 4] = 0x0F; // SDRAM
        // The asserted MODULE_SPEED of 2.0 equals 1000 / 500, the cycle time in nanoseconds for
        // 500 MHz.
        IntelByteBuffer.WriteUSHORT(memory, 500, 0x15 - 4);    // MHz
        structure(t, 17, memory, "DIMM 1");
        byte[] empty = new byte[0x17 - 4];   // a slot with no module
        // A type 17 structure whose fields are all zero. The three-row assert shows it yields no
        // memory row.
        structure(t, 17, empty);
        // Type 127 closes the table.
        structure(t, 127, new byte[0]);
        byte[] table = t.toByteArray();

        // The packet is a 26-byte header followed by the table. The header holds 5 at offset 12,
        // 0x24 at offset 16 and the table length at offset 22.
        byte[] packet = new byte[26 + table.length];
        IntelByteBuffer.WriteULONG(packet, 5, 12);
        IntelByteBuffer.WriteUSHORT(packet, 0x24, 16);
        IntelByteBuffer.WriteLONG(packet, table.length, 22);
        System.arraycopy(table, 0, packet, 26, table.length);

        TWGHwColSMBios collector = new TWGHwColSMBios();
        collector.receivePacket(packet);
        TWGDbReplaceManagedObjCmd cmd = new TWGDbReplaceManagedObjCmd(42);
        collector.updateDatabase(cmd, null);

        // Rows come in table order: component, then motherboard, then memory.
        assertEquals(3, cmd.getNumRows());
        TWGDbStoreRow component = cmd.getRowAt(0);
        assertEquals("TWG_COMPONENT_ID", component.getTableName());
        assertEquals("Server 9", column(component, "PRODUCT"));
        assertEquals("SN123", column(component, "SERIAL_NUMBER"));
        assertEquals("000102030405060708090a0b0c0d0e0f", column(component, "UUID"));

        TWGDbStoreRow mb = cmd.getRowAt(1);
        assertEquals("TWG_MOTHERBOARD_ID", mb.getTableName());
        assertEquals("Board7", column(mb, "PRODUCT"));
        assertEquals("10", column(mb, "BOARD_TYPE"));
        assertEquals("TRUE", column(mb, "HOT_SWAPPABLE"));
        assertEquals("FALSE", column(mb, "REMOVABLE"));

        TWGDbStoreRow mem = cmd.getRowAt(2);
        assertEquals("TWG_MEM_MODULE", mem.getTableName());
        assertEquals("DIMM 1", column(mem, "SOCKET_NAME"));
        assertEquals(2048.0, (Double) column(mem, "MODULE_SIZE"), 0);
        assertEquals(2.0, (Double) column(mem, "MODULE_SPEED"), 0);
        assertEquals("DIMM", column(mem, "FORM_FACTOR"));
        assertEquals("SDRAM", column(mem, "MEMORY_TYPE"));
    }

    @Test
    public void biosDatesAreStoredAsIsoDatesOrLeftOut() {
        // MM/DD/YYYY becomes YYYY-MM-DD, and two-digit years map 98 to 1998 and 04 to 2004. Month
        // 13, text that is not a date, and null all give the empty string.
        assertEquals("2009-03-15", TWGHwColSysdata.validateDate("03/15/2009"));
        assertEquals("1998-12-01", TWGHwColSysdata.validateDate("12/01/98"));
        assertEquals("2004-07-09", TWGHwColSysdata.validateDate("07/09/04"));
        assertEquals("", TWGHwColSysdata.validateDate("13/01/2009"));
        assertEquals("", TWGHwColSysdata.validateDate("Not Specified"));
        assertEquals("", TWGHwColSysdata.validateDate(null));
    }

    @Test
    public void netbiosAdapterWithShortAddressIsStoredWithoutCanonicalAddress() {
        TWGHwColNetbios collector = new TWGHwColNetbios();
        // A six-character address is shorter than a full MAC. It is stored as given, and
        // CANONICAL_ADDRESS is left out, so the column helper returns null.
        collector.adapterData = new String[][] { { "0002B3", "LAN" } };
        collector.adapterTypes = new int[] { 0xfd };
        collector.numAdapters = 1;
        TWGDbReplaceManagedObjCmd cmd = new TWGDbReplaceManagedObjCmd(42);
        collector.updateDatabase(cmd, null);

        assertEquals(1, cmd.getNumRows());
        assertEquals("0002B3", column(cmd.getRowAt(0), "MAC_ADDRESS"));
        assertEquals(null, column(cmd.getRowAt(0), "CANONICAL_ADDRESS"));
    }

    @Test
    public void entriesOnOnePreferenceLineKeepTheirOwnTableAndColumn() throws Exception {
        TWGInvTicCollectorProperties props = new TWGInvTicCollectorProperties();
        // Each comma-separated entry has the form n.c:TABLE and keeps its own table and column: .2
        // gives column 2 and .3 gives column 3. In the lookups, the first argument selects the
        // line and the second the entry on it.
        props.load(new ByteArrayInputStream("TablePrefs=1.2:TABLE_A,1.3:TABLE_B\n".getBytes()));
        assertEquals("TABLE_A", props.memoizedGetPreferedDataTable(0, 0));
        assertEquals("TABLE_B", props.memoizedGetPreferedDataTable(0, 1));
        assertEquals(2, props.memoizedGetPreferedDataTableEntryPositionCol(0, 0));
        assertEquals(3, props.memoizedGetPreferedDataTableEntryPositionCol(0, 1));
    }

    @Test
    public void processorWhoseFamilyAndModelNoLookupListsIsStillStored() throws Exception {
        TicTableRow cpu = new TicTableRow();
        // The row carries only family, model and manufacturer, yet a processor row is still
        // expected.
        cpu.addAttrib(new TicTableAttrib(TWGInvTicProcessorHandlerV2.TIC_ATTRIB_PROCESSOR_CHIP_FAMILY, new tic_data_type_value(6)));
        cpu.addAttrib(new TicTableAttrib(TWGInvTicProcessorHandlerV2.TIC_ATTRIB_PROCESSOR_CHIP_MODEL, new tic_data_type_value(0x55)));
        cpu.addAttrib(new TicTableAttrib(TWGInvTicProcessorHandlerV2.TIC_ATTRIB_PROCESSOR_MANUFACTURER, new tic_data_type_value("GenuineIntel")));
        TicTable table = new TicTable(2, 1);
        table.addRow(cpu);
        TWGInvTicTableHandler tables = new TWGInvTicTableHandler();
        tables.put(2L, table);
        TWGInvTicCollectorProperties props = new TWGInvTicCollectorProperties();
        // The table was put under key 2L, which matches the 0x2 on the TableID1 line.
        props.load(new ByteArrayInputStream("TableID1=0x2:INV 1.0\n".getBytes()));

        new TWGInvTicProcessorHandlerV2().processGatheredData(props, tables, 4711, new TWGInvTicCollector());
        // tabletracker is static, so its map keyed by object id 4711 holds the tables this run
        // added to. Only TWG_PROCESSOR is expected there.
        assertEquals("[TWG_PROCESSOR]", String.valueOf((List<?>) TWGInvCollector.tabletracker.moidhashadd.get(4711)));
    }
}
