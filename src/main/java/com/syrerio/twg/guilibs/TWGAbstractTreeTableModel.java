package com.syrerio.twg.guilibs;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A tree table model over a tree of nodes (the model a TreeTableListView shows as a tree table):
 * column 0 is the tree, the other columns are the nodes' values.
 */
public abstract class TWGAbstractTreeTableModel extends DefaultTreeModel implements TWGTreeTableModel
{
   public TWGAbstractTreeTableModel(TreeNode root)
   {
      super(root);
   }

   public Class getColumnClass(int column)
   {
      return (column == 0) ? TWGTreeTableModel.class : Object.class;
   }
}
