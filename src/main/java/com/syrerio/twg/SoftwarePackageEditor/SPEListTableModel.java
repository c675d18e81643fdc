package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

/**
 * The model of the editor's list tables: one object a row, in a list that the table can add to,
 * replace in, remove from and reorder. By default one column shows each object's text; the tables
 * of programs, files and packages name and fill their own columns from the row objects.
 */
public class SPEListTableModel extends AbstractTableModel
{
   private static final long serialVersionUID = 1L;

   /** The row objects, in row order. */
   protected ArrayList objs = new ArrayList();

   public int getRowCount()
   {
      return objs.size();
   }

   public int getColumnCount()
   {
      return 1;
   }

   public Object getValueAt(int row, int col)
   {
      return objs.get(row);
   }

   public Object get(int row)
   {
      return objs.get(row);
   }

   /** The row objects in row order. */
   public Iterator elements()
   {
      return objs.iterator();
   }

   /** Shows these objects in place of the rows held. */
   public void set(ArrayList list)
   {
      objs = new ArrayList(list);
      fireTableDataChanged();
   }

   public void set(int row, Object o)
   {
      objs.set(row, o);
      fireTableRowsUpdated(row, row);
   }

   public void add(Object o)
   {
      objs.add(o);
      fireTableRowsInserted(objs.size() - 1, objs.size() - 1);
   }

   public void remove(int row)
   {
      objs.remove(row);
      fireTableRowsDeleted(row, row);
   }

   /** Swaps the row with the one above it. */
   public void moveUp(int row)
   {
      objs.add(row - 1, objs.remove(row));
      fireTableRowsUpdated(row - 1, row);
   }

   /** Swaps the row with the one below it. */
   public void moveDown(int row)
   {
      objs.add(row + 1, objs.remove(row));
      fireTableRowsUpdated(row, row + 1);
   }
}
