/*
 * Builds a result set by hand, with column metadata and rows, and reads it the way a client would.
 * After setPosition(0) each next() moves to the following row, and values are fetched by short
 * token or by table-qualified name. Reading past the last row and asking for an unknown column
 * each throw their own exception type.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TWGDbResultSetTest {
    /**
     * Values are added in column order, so the first value fills column 1 (LIND) and the second
     * fills column 2 (CAP). A null value is accepted.
     */
    private static TWGDbRow row(Object... values) {
        TWGDbRow r = new TWGDbRow();
        for (Object v : values) r.addColumnValue(v);
        return r;
    }

    /** Rows are walked with the cursor and read by token or full column name, as the inventory collectors read them. */
    @Test
    public void walksRowsByColumnName() throws Exception {
        TWGDbResultSet trs = new TWGDbResultSet(7L);
        trs.addColumnMetaData("T.LIND", "LIND", 1, new TWGDbQueryColumn("LIND", "Line", 1, 10, "LIND", true, true, 1, "T"));
        trs.addColumnMetaData("T.CAP", "CAP", 2, new TWGDbQueryColumn("CAP", "Capacity", 5, 4, "CAP", true, true, 2, "T"));
        trs.addRow(row("ETH01", 512));
        trs.addRow(row(null, "64"));

        assertEquals(2, trs.getMetaData().getColumnCount());
        assertEquals(5, trs.getMetaData().getColumnType(2));
        trs.setPosition(0);
        assertTrue(trs.next());
        assertEquals("ETH01", trs.getString("LIND"));
        // The first row holds the Integer 512, while the second holds the String "64". getInt
        // returns both as ints, so it converts text as well.
        assertEquals(512, trs.getInt("T.CAP"));
        assertTrue(trs.next());
        assertNull(trs.getString("T.LIND"));
        assertEquals(64, trs.getInt("CAP"));
        assertFalse(trs.next());
        try {
            trs.getObject(1);
            fail("no row after the last");
        } catch (TWGDbNoMoreRowException expected) {
        }
        try {
            // This moves the cursor back onto a row, so the failure below comes from the unknown
            // name "NOPE" and not from a missing row.
            trs.setPosition(1);
            trs.getString("NOPE");
            fail("unknown column");
        } catch (TWGDbColumnNotFoundException expected) {
        }
    }
}
