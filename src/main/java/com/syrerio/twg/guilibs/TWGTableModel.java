package com.syrerio.twg.guilibs;

import java.util.Vector;
import javax.swing.table.DefaultTableModel;

public class TWGTableModel extends DefaultTableModel
{
    public TWGTableModel(Vector data, Vector columnNames)
    {
        super(data, columnNames);
    }
}
