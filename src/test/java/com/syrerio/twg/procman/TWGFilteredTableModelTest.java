/*
 * Checks that TWGFilteredTableModel shows only the source rows whose values pass the filter, and
 * that it follows the source's adds and removes. The filter receives a value and its column name;
 * here it restricts only the Name column, to "java".
 */
package com.syrerio.twg.procman;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.guilibs.TWGTableModel;
import java.util.List;
import java.util.Vector;
import org.junit.Test;

public class TWGFilteredTableModelTest
{
  @Test
  public void showsOnlyAcceptedRowsAndFollowsTheSource()
  {
    TWGTableModel source = new TWGTableModel(new Object[][] {{"java", "run"}, {"sh", "run"}, {"java", "stop"}},
                                             new Object[] {"Name", "State"});
    TWGFilteredTableModel filtered = new TWGFilteredTableModel(source,
        (value, column) -> !"Name".equals(column) || "java".equals(value));
    // Without this listener registration, the later addRow and removeRow calls would not reach the
    // filtered model.
    source.addTableModelListener(filtered);
    assertEquals(2, filtered.getRowCount());
    // The second accepted row is source row 2, the "java stop" row.
    assertEquals(2, filtered.getRowId(1));

    source.addRow("p9", new Vector(List.of("java", "run")));
    source.removeRow(0);
    assertEquals(2, filtered.getRowCount());
    assertEquals("p9", filtered.getRowId(1));
    assertEquals("run", filtered.getValueAt("p9", "State"));
  }
}
