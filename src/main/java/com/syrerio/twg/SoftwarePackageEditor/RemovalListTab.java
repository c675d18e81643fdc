/*
 * Shows the files an uninstall package lists as a table of check box and destination path, and
 * carries the remove flags between the package and the table. setPkgObject copies the package's
 * files into the tab's own list and reads one remove flag for each into a second list of the same
 * length. The table model reads and edits these two lists by row index, and the Remove All and
 * Remove None buttons overwrite every flag. Nothing reaches the package until getPkgObject writes
 * each flag back, so edits made in the table live only in this tab until then.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgObject;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgUninstall;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The Files tab of an uninstall package: the files that the package it undoes installed, each
 * with whether the uninstall removes it; Remove All and Remove None set them all.
 */
class RemovalListTab extends OptionsTab
{
   private static final long serialVersionUID = 1L;

   private PkgUninstall pkg;
   /**
    * Parallel to remove, so index i of both lists is the same file; both start empty, so the table
    * has no rows before setPkgObject.
    */
   private ArrayList files = new ArrayList();
   private ArrayList remove = new ArrayList();
   private final Model model = new Model();
   private JPanel buttons;

   RemovalListTab(SPEMainEditor editor)
   {
   }

   public String getTitle()
   {
      return bundle.getString("filesTabTitle");
   }

   public String getHelpTopicID()
   {
      return "TWGSwDistMgr.Uninstall.Files";
   }

   public Container buildView()
   {
      JTable table = new JTable(model);
      table.getAccessibleContext().setAccessibleName(bundle.getString("removalTableAccessibleName"));
      JButton all = new JButton(bundle.getString("removeAllBtn"));
      all.getAccessibleContext().setAccessibleDescription(bundle.getString("removeAllBtnAccessibleDesc"));
      all.addActionListener(ev -> setAll(true));
      JButton none = new JButton(bundle.getString("removeNoneBtn"));
      none.getAccessibleContext().setAccessibleDescription(bundle.getString("removeNoneBtnAccessibleDesc"));
      none.addActionListener(ev -> setAll(false));
      buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(all);
      buttons.add(none);
      add(new JScrollPane(table), BorderLayout.CENTER);
      add(buttons, BorderLayout.SOUTH);
      return this;
   }

   private void setAll(boolean b)
   {
      for (int i = 0; i < remove.size(); i++)
         remove.set(i, Boolean.valueOf(b));
      // Tells the table that every row changed, so all check boxes redraw with the new value.
      model.fireTableDataChanged();
   }

   public void setPkgObject(PkgObject obj)
   {
      pkg = (PkgUninstall) obj;
      // A new list, so the row order is fixed here and remove can be built to match it index by
      // index.
      files = new ArrayList(pkg.getFiles());
      remove = new ArrayList();
      for (int i = 0; i < files.size(); i++)
         remove.add(Boolean.valueOf(pkg.isRemoveFile((PkgFile) files.get(i))));
      model.fireTableDataChanged();
   }

   public PkgObject getPkgObject()
   {
      // Writes each row's flag back into the package by its file; before any setPkgObject the
      // lists are empty and pkg is null, so null is returned.
      for (int i = 0; i < files.size(); i++)
         pkg.setRemoveFile((PkgFile) files.get(i), ((Boolean) remove.get(i)).booleanValue());
      return pkg;
   }

   public void setWindowAttributes(WindowAttributes wa)
   {
      JComponent[] panels = {this, buttons};
      wa.applyColors(null, null, panels);
   }

   /** A file a row: whether it is removed (a check box), and its path on the target. */
   private class Model extends AbstractTableModel
   {
      private static final long serialVersionUID = 1L;

      public int getRowCount()
      {
         return files.size();
      }

      public int getColumnCount()
      {
         return 2;
      }

      public String getColumnName(int col)
      {
         return bundle.getString(col == 0 ? "removeFileHeader" : "removalListTitle");
      }

      public Class getColumnClass(int col)
      {
         // Boolean makes JTable show and edit column 0 as a check box, so setValueAt receives
         // Boolean values, which getPkgObject casts.
         return col == 0 ? Boolean.class : String.class;
      }

      public boolean isCellEditable(int row, int col)
      {
         return col == 0;
      }

      public Object getValueAt(int row, int col)
      {
         return col == 0 ? remove.get(row) : ((PkgFile) files.get(row)).getDst();
      }

      public void setValueAt(Object value, int row, int col)
      {
         remove.set(row, value);
      }
   }
}
