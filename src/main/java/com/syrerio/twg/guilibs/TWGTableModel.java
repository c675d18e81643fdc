/*
 * Keeps a vector of row ids in step with DefaultTableModel's dataVector, so index i in both refers
 * to the same row. Each row-changing method here (load, insert, remove, resize, move, swap and
 * sort) updates both under one lock. New rows take the next number from a counter, unless addRow
 * supplies an id through ivPendingRowId for insertRow to pick up. Column headers can be replaced
 * per column id, and lockTable turns editing off for good. Additions and removals are reported to
 * AddRemoveListeners after the lock is released.
 */
package com.syrerio.twg.guilibs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.table.DefaultTableModel;

/**
 * A table model whose rows carry ids that stay with them through sorting and removal, and whose
 * columns carry ids apart from the header text shown. Rows given without an id are numbered from 0
 * in the order they arrive. Row additions and removals are also told, with the ids concerned, to
 * AddRemoveListeners. Once locked, no cell can be edited.
 */
public class TWGTableModel extends DefaultTableModel
{
    public interface AddRemoveListener extends EventListener
    {
        public void addRemovePerformed(AddRemoveEvent e);
    }

    public static class AddRemoveEvent extends EventObject
    {
        public static final int REMOVED = 0;
        public static final int ADDED = 1;

        private int ivType;
        /**
         * The ids of the rows added or removed; removals made by setNumRows list them in row
         * order.
         */
        private List ivIds;

        public AddRemoveEvent(Object source, int type, List ids)
        {
            super(source);
            ivType = type;
            ivIds = ids;
        }

        public int getType()
        {
            return ivType;
        }

        public List getIdsList()
        {
            return ivIds;
        }
    }

    /** Made on first use: the super constructor already calls setDataVector. */
    private Object ivLock;
    /**
     * Row ids parallel to dataVector. It must not get a field initialiser: that would run after
     * the super constructor and discard the ids its setDataVector call made.
     */
    private Vector ivRowIds;
    /**
     * Next number for a row without its own id; setDataVector resets it to the row count.
     */
    private int ivNextRowId;
    private Hashtable ivColumnNames = new Hashtable();
    private boolean ivLocked = false;
    /**
     * fireAddRemove works from a snapshot of this vector, so a listener may add or remove
     * listeners while being told.
     */
    private Vector ivAddRemoveListeners = new Vector();
    /** Set while a row is added under a caller's id, so insertRow does not number it. */
    private Object ivPendingRowId;

    public TWGTableModel()
    {
    }

    public TWGTableModel(List data, List columnNames)
    {
        // Inner lists become Vectors, the row type DefaultTableModel works with; other elements
        // pass through unchanged.
        super(toRows(data), new Vector(columnNames));
    }

    public TWGTableModel(Object[][] data, Object[] columnNames)
    {
        super(data, columnNames);
    }

    private static Vector toRows(List data)
    {
        Vector rows = new Vector();
        for (int i = 0; i < data.size(); i++)
            rows.addElement(data.get(i) instanceof List ? new Vector((List)data.get(i)) : data.get(i));
        return rows;
    }

    private Vector ids()
    {
        if (ivRowIds == null)
            ivRowIds = new Vector();
        return ivRowIds;
    }

    public synchronized Object getLOCK()
    {
        if (ivLock == null)
            ivLock = new Object();
        return ivLock;
    }

    public void lockTable()
    {
        ivLocked = true;
    }

    public boolean isCellEditable(int row, int column)
    {
        return !ivLocked && super.isCellEditable(row, column);
    }

    public void setDataVector(Vector dataVector, Vector columnIdentifiers)
    {
        synchronized (getLOCK())
        {
            super.setDataVector(dataVector, columnIdentifiers);
            ids().removeAllElements();
            // Example: loading 3 rows gives ids 0, 1 and 2, and leaves the counter at 3 for the
            // next row added without an id.
            for (ivNextRowId = 0; ivNextRowId < getRowCount(); ivNextRowId++)
                ivRowIds.addElement(Integer.valueOf(ivNextRowId));
        }
    }

    public void addRow(Object rowId, Vector rowData)
    {
        synchronized (getLOCK())
        {
            // The inherited addRow calls insertRow, which takes this id instead of numbering the
            // row; the finally block clears it even if the insert throws.
            ivPendingRowId = rowId;
            try
            {
                super.addRow(rowData);
            }
            finally
            {
                ivPendingRowId = null;
            }
        }
    }

    public void insertRow(int row, Vector rowData)
    {
        Object id;
        synchronized (getLOCK())
        {
            // A null rowId given to addRow counts as no id, so that row is numbered.
            id = ivPendingRowId != null ? ivPendingRowId : Integer.valueOf(ivNextRowId++);
            ivPendingRowId = null;
            // The id goes in before the data, so table listeners told by super.insertRow already
            // find the id at that index.
            ids().insertElementAt(id, row);
            super.insertRow(row, rowData);
        }
        fireAddRemove(AddRemoveEvent.ADDED, Collections.singletonList(id));
    }

    /** Inserts the row's values at row. */
    public void insertRow(Object[] rowData, int row)
    {
        insertRow(row, convertToVector(rowData));
    }

    public void removeRow(int row)
    {
        Object id;
        synchronized (getLOCK())
        {
            // An index out of range throws before anything changes; removeRow(Object) with an
            // unknown id passes -1 and fails the same way.
            id = ids().elementAt(row);
            ivRowIds.removeElementAt(row);
            super.removeRow(row);
        }
        fireAddRemove(AddRemoveEvent.REMOVED, Collections.singletonList(id));
    }

    public void removeRow(Object rowId)
    {
        removeRow(getRowIndex(rowId));
    }

    public void setNumRows(int rowCount)
    {
        ArrayList removed = new ArrayList();
        synchronized (getLOCK())
        {
            // Trims ids from the end, inserting each at the front so the list stays in row order.
            // Example: going from 5 rows to 2 removes the ids of rows 2, 3 and 4, in that order.
            while (ids().size() > rowCount)
                removed.add(0, ivRowIds.remove(ivRowIds.size() - 1));
            // Growing gives each new empty row the next number, but no ADDED event is fired for
            // them.
            while (ivRowIds.size() < rowCount)
                ivRowIds.addElement(Integer.valueOf(ivNextRowId++));
            super.setNumRows(rowCount);
        }
        if (!removed.isEmpty())
            fireAddRemove(AddRemoveEvent.REMOVED, removed);
    }

    public void removeAllRows()
    {
        // setRowCount goes through setNumRows, so every id goes and a single REMOVED event lists
        // them all.
        setRowCount(0);
    }

    public void moveRow(int start, int end, int to)
    {
        synchronized (getLOCK())
        {
            // start and end are inclusive, and to is where the first moved row ends up, as in
            // DefaultTableModel.moveRow. Example: moving rows 1 to 2 to index 0 in [a, b, c, d]
            // gives [b, c, a, d].
            Vector moved = new Vector(ids().subList(start, end + 1));
            ivRowIds.subList(start, end + 1).clear();
            ivRowIds.addAll(to, moved);
            super.moveRow(start, end, to);
        }
    }

    public void swapRows(int first, int second)
    {
        synchronized (getLOCK())
        {
            // Data and ids are swapped directly in the vectors, so table listeners learn of it
            // only through the event below.
            Collections.swap(dataVector, first, second);
            Collections.swap(ids(), first, second);
        }
        // Reports every row from the lower index to the higher as updated.
        fireTableRowsUpdated(Math.min(first, second), Math.max(first, second));
    }

    /**
     * Reorders the rows, with their ids, by the values in a column; equal values keep their order.
     * Values of one comparable class compare as such, others by their text, with empty cells first.
     */
    void sortRows(final int column, final boolean ascending)
    {
        synchronized (getLOCK())
        {
            ArrayList order = new ArrayList();
            for (int i = 0; i < getRowCount(); i++)
                order.add(Integer.valueOf(i));
            // Collections.sort is stable, and negating a tie still gives 0, so rows with equal
            // values keep their order in either direction.
            Collections.sort(order, new Comparator() {
                public int compare(Object a, Object b)
                {
                    int c = compareValues(getValueAt(((Integer)a).intValue(), column), getValueAt(((Integer)b).intValue(), column));
                    return ascending ? c : -c;
                }
            });
            // Builds new vectors in sorted order and replaces both together, keeping data and ids
            // aligned.
            Vector rows = new Vector();
            Vector rowIds = new Vector();
            for (int i = 0; i < order.size(); i++)
            {
                int from = ((Integer)order.get(i)).intValue();
                rows.addElement(dataVector.elementAt(from));
                rowIds.addElement(ivRowIds.elementAt(from));
            }
            dataVector = rows;
            ivRowIds = rowIds;
        }
        fireTableDataChanged();
    }

    private static int compareValues(Object a, Object b)
    {
        // Empty cells sort before anything else, and two empty cells are equal.
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;
        // Comparables of one class compare naturally, while mixed classes fall back to text.
        // Example: Integers 9 and 10 sort 9 first, but an Integer 9 against the String "10"
        // compares as text, so "10" comes first.
        if (a instanceof Comparable && a.getClass() == b.getClass())
            return ((Comparable)a).compareTo(b);
        return a.toString().compareTo(b.toString());
    }

    public Object getRowId(int row)
    {
        return ids().elementAt(row);
    }

    public int getRowIndex(Object rowId)
    {
        // Gives -1 for an unknown id.
        return ids().indexOf(rowId);
    }

    public Object getColId(int column)
    {
        return columnIdentifiers.elementAt(column);
    }

    public int getColIndex(Object columnId)
    {
        return columnIdentifiers.indexOf(columnId);
    }

    /** Shows header in place of the column id. */
    public void setColumnName(String columnId, String header)
    {
        ivColumnNames.put(columnId, header);
        // A structure change makes a JTable that builds its columns from the model rebuild them,
        // so the new header is read.
        fireTableStructureChanged();
    }

    public String getColumnName(int column)
    {
        // Without a header set for the column's id, falls back to DefaultTableModel's name: the
        // identifier's text, or a letter name when the identifier is null.
        Object header = column < columnIdentifiers.size() ? ivColumnNames.get(columnIdentifiers.elementAt(column)) : null;
        return header != null ? (String)header : super.getColumnName(column);
    }

    public Object getValueAt(Object rowId, Object columnId)
    {
        return getValueAt(getRowIndex(rowId), getColIndex(columnId));
    }

    public void setValueAt(Object value, Object rowId, Object columnId)
    {
        setValueAt(value, getRowIndex(rowId), getColIndex(columnId));
    }

    public void addAddRemoveListener(AddRemoveListener l)
    {
        ivAddRemoveListeners.addElement(l);
    }

    public void removeAddRemoveListener(AddRemoveListener l)
    {
        ivAddRemoveListeners.removeElement(l);
    }

    protected void fireAddRemove(int type, List ids)
    {
        // Listeners get a copy of the ids, and the loop runs over a snapshot of the listener
        // vector.
        AddRemoveEvent e = new AddRemoveEvent(this, type, new ArrayList(ids));
        Object[] listeners = ivAddRemoveListeners.toArray();
        for (int i = 0; i < listeners.length; i++)
            ((AddRemoveListener)listeners[i]).addRemovePerformed(e);
    }
}
