package com.syrerio.twg.procman;

/**
 * Decides whether a cell value, in the column of that id, lets its row through a TWGFilteredTableModel.
 */
public interface TableModelFilter
{
    public boolean accepts(Object value, Object columnId);
}
