package com.syrerio.twg.guilibs;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * The table side of a tree table: a row for each row that the tree shows, the values from the
 * tree table model. It changes as nodes are expanded or collapsed and as the model changes. The
 * tree's column is editable, so that the table hands its mouse events on to the tree.
 */
public class TWGTreeTableModelAdapter extends AbstractTableModel
{
   private final TWGTreeTableModel ivModel;
   private final JTree ivTree;

   public TWGTreeTableModelAdapter(TWGTreeTableModel model, JTree tree)
   {
      ivModel = model;
      ivTree = tree;
      tree.addTreeExpansionListener(new TreeExpansionListener()
      {
         public void treeExpanded(TreeExpansionEvent event)
         {
            fireTableDataChanged();
         }

         public void treeCollapsed(TreeExpansionEvent event)
         {
            fireTableDataChanged();
         }
      });
      model.addTreeModelListener(new TreeModelListener()
      {
         public void treeNodesChanged(TreeModelEvent e)
         {
            changed();
         }

         public void treeNodesInserted(TreeModelEvent e)
         {
            changed();
         }

         public void treeNodesRemoved(TreeModelEvent e)
         {
            changed();
         }

         public void treeStructureChanged(TreeModelEvent e)
         {
            changed();
         }
      });
   }

   /** The tree updates its rows from the same event, so the table follows once it has. */
   private void changed()
   {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            fireTableDataChanged();
         }
      });
   }

   public int getRowCount()
   {
      return ivTree.getRowCount();
   }

   public int getColumnCount()
   {
      return ivModel.getColumnCount();
   }

   public String getColumnName(int column)
   {
      return ivModel.getColumnName(column);
   }

   public Class getColumnClass(int column)
   {
      return ivModel.getColumnClass(column);
   }

   public Object getValueAt(int row, int column)
   {
      return ivModel.getValueAt(ivTree.getPathForRow(row).getLastPathComponent(), column);
   }

   public boolean isCellEditable(int row, int column)
   {
      return ivModel.getColumnClass(column) == TWGTreeTableModel.class;
   }
}
