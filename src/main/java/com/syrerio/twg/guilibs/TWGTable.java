package com.syrerio.twg.guilibs;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TWGTable extends JTable
{
    public TWGTable()
    {
    }

    public TWGTable(Object[][] data, Object[] columnNames)
    {
    }

    public static class TWGTableCellRenderer extends DefaultTableCellRenderer
    {
    }
}
