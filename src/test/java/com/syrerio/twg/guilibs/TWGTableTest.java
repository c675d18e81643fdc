/*
 * Checks the table and its model together: row ids that follow their rows through added rows,
 * sorting, removal and swaps; add and remove events that carry ids; locking and column renaming;
 * popup menus built per cell, row and table; header search; and hiding columns.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import org.junit.Test;

public class TWGTableTest
{
  private static TWGTable table()
  {
    // Rows without a given id get their index as id: 0, 1 and 2.
    return new TWGTable(new Object[][] {{"b", 2}, {"c", 1}, {"a", 3}}, new Object[] {"Name", "Count"});
  }

  private static Object[] ids(TWGTable t)
  {
    // Lists the ids in view order, which is how each step below is checked.
    Object[] ids = new Object[t.getRowCount()];
    for (int i = 0; i < ids.length; i++)
      ids[i] = t.getRowIdAtIndex(i);
    return ids;
  }

  @Test
  public void rowIdsStayWithTheirRowsThroughSortingAndRemoval()
  {
    TWGTable t = table();
    TWGTableModel m = (TWGTableModel)t.getModel();
    m.addRow("extra", new Vector(List.of("d", 0)));
    // A row added without an id gets the next number, 3, even after the row with the explicit id
    // "extra".
    m.addRow(new Object[] {"e", 5});
    assertArrayEquals(new Object[] {0, 1, 2, "extra", 3}, ids(t));

    t.sort("Count");
    // The counts are extra=0, 1=1, 0=2, 2=3 and 3=5, so the ascending order is extra, 1, 0, 2, 3.
    assertArrayEquals(new Object[] {"extra", 1, 0, 2, 3}, ids(t));
    assertEquals("Count", t.getSortColumnId());
    t.revSort("Name");
    assertFalse(t.isSortColumnAscending());
    // The names in descending order are e, d, c, b, a, which are the rows 3, extra, 1, 0 and 2.
    assertArrayEquals(new Object[] {3, "extra", 1, 0, 2}, ids(t));

    // The cast picks removal by id rather than by index. The row with id 1 goes, and it no longer
    // has an index.
    m.removeRow((Object)1);
    assertEquals(-1, t.getRowIndexFor(1));
    assertEquals("b", m.getValueAt((Object)0, "Name"));
    // The swap is by position. The order 3, extra, 0, 2 becomes extra, 3, 0, 2.
    m.swapRows(0, 1);
    assertArrayEquals(new Object[] {"extra", 3, 0, 2}, ids(t));
  }

  @Test
  public void additionsAndRemovalsAreToldWithTheirIds()
  {
    TWGTableModel m = (TWGTableModel)table().getModel();
    final List<String> told = new ArrayList<>();
    // Each event is recorded as type and ids. The results show type 1 for an addition and 0 for a
    // removal.
    m.addAddRemoveListener(e -> told.add(e.getType() + ":" + e.getIdsList()));
    m.addRow("k", new Vector(List.of("x", 9)));
    // The int argument removes by index. Index 0 holds id 0 here.
    m.removeRow(0);
    // Removing all rows is told as one event that lists every remaining id.
    m.removeAllRows();
    assertEquals(List.of("1:[k]", "0:[0]", "0:[1, 2, k]"), told);
    assertEquals(0, m.getRowCount());
  }

  @Test
  public void lockedTableRefusesEditsAndColumnsShowTheirHeaders()
  {
    TWGTable t = table();
    TWGTableModel m = (TWGTableModel)t.getModel();
    assertTrue(m.isCellEditable(0, 0));
    t.lockTable();
    assertFalse(m.isCellEditable(0, 0));
    // Renaming changes only the shown header. The column id and its lookup by id stay the same.
    m.setColumnName("Count", "Number of items");
    assertEquals("Number of items", m.getColumnName(1));
    assertEquals("Count", m.getColId(1));
    assertEquals(1, m.getColIndex("Count"));
  }

  @Test
  public void popupShowsTheCellsRowsAndTablesItems()
  {
    TWGTable t = table();
    JMenuItem cell = new JMenuItem("cell"), row = new JMenuItem("row"), all = new JMenuItem("all");
    t.addPopupItemToCell(cell, 1, "Count");
    t.addPopupItemToRow(row, 1);
    t.addMenuSeparatorToRow(0, 1);
    t.addPopupItemToTable(all);
    t.setSize(200, 100);
    t.doLayout();
    Point inRow1Count = new Point(t.getCellRect(1, 1, true).x + 1, t.getCellRect(1, 1, true).y + 1);
    // Building the menu at a point inside row 1, column Count also records that row id and column
    // id.
    JPopupMenu menu = t.buildPopup(inRow1Count);
    assertEquals(1, t.getLastPopupRowId());
    assertEquals("Count", t.getLastPopupColumnId());
    // Five entries: the cell item first, the row item in the middle and the table item last, with
    // other entries between them.
    assertEquals(5, menu.getComponentCount());
    assertEquals(cell, menu.getComponent(0));
    assertEquals(row, menu.getComponent(2));
    assertEquals(all, menu.getComponent(4));

    t.removeAllRowPopupItems(1);
    // After the row's popup items are removed, a single entry is left.
    assertEquals(1, t.buildPopup(inRow1Count).getComponentCount());
  }

  @Test
  public void hiddenColumnsComeBackAndHeadersAreFound()
  {
    TWGTable t = table();
    TWGFindParameters find = new TWGFindParameters();
    find.addChoice("coun");
    // "coun" matches "Count" as a partial match, found starting from column 0.
    assertEquals(1, t.searchForColHeader(0, find));
    find.setPartialMatch(false);
    assertEquals(-1, t.searchForColHeader(0, find));
    find.addChoice("Name");
    // Searching from column 1 wraps round to find "Name" at column 0. With wrapping turned off,
    // that same search finds nothing.
    assertEquals(0, t.searchForColHeader(1, find));
    find.setWrapState(false);
    assertEquals(-1, t.searchForColHeader(1, find));

    // Hiding takes the column out of the view, so Count is now at index 0. Unhiding brings back
    // both columns.
    t.hideColumn("Name", true);
    assertEquals(1, t.getColumnCount());
    assertEquals("Count", t.getColumnAtIndex(0).getIdentifier());
    t.hideColumn("Name", false);
    assertEquals(2, t.getColumnCount());
  }
}
