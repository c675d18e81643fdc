package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * The model of the editor's list tables: one object a row, in a list that the table can add to,
 * replace in, remove from and reorder. By default one column shows each object's text; the tables
 * of programs, files and packages name and fill their own columns from the row objects. It is a
 * list's model too (SPEListTable), whose listeners hear of each change.
 */
public class SPEListTableModel extends AbstractTableModel implements ListModel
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

   public int size()
   {
      return objs.size();
   }

   public int indexOf(Object o)
   {
      return objs.indexOf(o);
   }

   public void clear()
   {
      objs.clear();
      fireTableDataChanged();
   }

   public int getSize()
   {
      return objs.size();
   }

   public Object getElementAt(int index)
   {
      return objs.get(index);
   }

   public void addListDataListener(ListDataListener l)
   {
      listenerList.add(ListDataListener.class, l);
   }

   public void removeListDataListener(ListDataListener l)
   {
      listenerList.remove(ListDataListener.class, l);
   }

   /** Tells the table's listeners, then the list's, of a change. */
   public void fireTableChanged(TableModelEvent e)
   {
      super.fireTableChanged(e);
      int type = e.getType() == TableModelEvent.INSERT ? ListDataEvent.INTERVAL_ADDED
         : e.getType() == TableModelEvent.DELETE ? ListDataEvent.INTERVAL_REMOVED : ListDataEvent.CONTENTS_CHANGED;
      int last = e.getLastRow() == TableModelEvent.HEADER_ROW || e.getLastRow() == Integer.MAX_VALUE ? Math.max(0, objs.size() - 1) : e.getLastRow();
      ListDataEvent le = new ListDataEvent(this, type, Math.max(0, e.getFirstRow()), last);
      ListDataListener[] ls = listenerList.getListeners(ListDataListener.class);
      for (int i = ls.length - 1; i >= 0; i--)
      {
         if (type == ListDataEvent.INTERVAL_ADDED)
            ls[i].intervalAdded(le);
         else if (type == ListDataEvent.INTERVAL_REMOVED)
            ls[i].intervalRemoved(le);
         else
            ls[i].contentsChanged(le);
      }
   }
}
