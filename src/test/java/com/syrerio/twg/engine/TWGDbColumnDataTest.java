package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TWGDbColumnDataTest {
    /** A column added again under the same token, then removed, leaves only the other columns. */
    @Test
    public void replacedThenRemovedColumnLeavesTheOthers() throws Exception {
        TWGDbColumnData data = new TWGDbColumnData();
        data.addColumn(new TWGDbIntegerColumn("A", "A"));
        data.addColumn(new TWGDbIntegerColumn("B", "B"));
        data.addColumn(new TWGDbIntegerColumn("A2", "A"));
        data.removeColumn("A");
        assertEquals(Arrays.asList("B"), data.getTokenColumnNames());
        assertEquals(Arrays.asList("B"), data.getRealColumnNames());
    }
}
