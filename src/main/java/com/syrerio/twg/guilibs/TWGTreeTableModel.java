package com.syrerio.twg.guilibs;

import javax.swing.tree.TreeModel;

/**
 * The model of a tree table (TWGTreeTable): a tree whose nodes have a value in each column. The
 * column whose class is TWGTreeTableModel shows the tree itself.
 */
public interface TWGTreeTableModel extends TreeModel
{
   int getColumnCount();

   String getColumnName(int column);

   Class getColumnClass(int column);

   Object getValueAt(Object node, int column);
}
