/*
 * Edits a list of entries as a table whose columns, cell values and entry building come from a
 * subclass through columns, values and entry. The rows live in the table model: the constructor
 * and setEntries load them, Add and Remove change them, and getEntries copies them out in row
 * order. Add asks for one value per column in an OK/Cancel dialog, passes the strings in column
 * order to entry, and appends the object it returns.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The common part of the Windows editors of the OS tabs' settings (INI files, registry, system
 * files): a table of the entries, one a row, with Add (a form of the entry's values, the file
 * chosen among the editor's files or typed in) and Remove.
 */
abstract class SPEEntryEditor extends JPanel
{
   private static final long serialVersionUID = 1L;

   private final String[] files;
   private final Model model = new Model();
   private final JTable table = new JTable(model);
   private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));

   /**
    * files may be null, in which case every field of the Add form is a plain text field.
    */
   SPEEntryEditor(String[] files, ArrayList entries)
   {
      super(new BorderLayout());
      this.files = files;
      model.set(entries);
      JButton add = new JButton(OsOptionsTab.bundle.getString("addToPackBtn"));
      add.addActionListener(ev -> addEntry());
      JButton remove = new JButton(OsOptionsTab.bundle.getString("removeFromPackBtn"));
      remove.addActionListener(ev -> {
         // With no row selected, getSelectedRow returns -1, so Remove does nothing.
         if (table.getSelectedRow() >= 0)
            model.remove(table.getSelectedRow());
      });
      buttons.add(add);
      buttons.add(remove);
      add(new JScrollPane(table), BorderLayout.CENTER);
      add(buttons, BorderLayout.SOUTH);
   }

   /** The column names (the keys of the editor's bundle). */
   protected abstract String[] columns();

   /** The values of an entry, in column order. */
   protected abstract Object[] values(Object entry);

   /** The entry of values in column order. */
   protected abstract Object entry(String[] values);

   private void addEntry()
   {
      String[] cols = columns();
      JPanel form = new JPanel(new GridLayout(cols.length, 2, 5, 5));
      JComponent[] fields = new JComponent[cols.length];
      for (int i = 0; i < cols.length; i++)
      {
         form.add(new JLabel(OsOptionsTab.bundle.getString(cols[i])));
         // Only the first column offers the files, and only when files were given; the box is
         // editable so a name not in the list can be typed.
         if (i == 0 && files != null)
         {
            JComboBox box = new JComboBox(files);
            box.setEditable(true);
            fields[i] = box;
         }
         else
            fields[i] = new JTextField(20);
         form.add(fields[i]);
      }
      // Cancel, or closing the dialog, adds nothing.
      if (JOptionPane.showConfirmDialog(this, form, null, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
         return;
      String[] values = new String[cols.length];
      for (int i = 0; i < cols.length; i++)
         values[i] = fields[i] instanceof JComboBox ? String.valueOf(((JComboBox) fields[i]).getSelectedItem())
                                                    : ((JTextField) fields[i]).getText().trim();
      model.add(entry(values));
   }

   public ArrayList getEntries()
   {
      // A new list each call, so the caller can change it without changing the rows; the entries
      // in it are the model's own objects.
      ArrayList list = new ArrayList();
      for (int i = 0; i < model.getRowCount(); i++)
         list.add(model.get(i));
      return list;
   }

   public void setEntries(ArrayList entries)
   {
      model.set(entries);
   }

   public void setWindowAttributes(WindowAttributes wa)
   {
      wa.applyColors(null, null, new JComponent[] {this, buttons});
   }

   public void pCleanUp()
   {
   }

   private class Model extends SPEListTableModel
   {
      private static final long serialVersionUID = 1L;

      public int getColumnCount()
      {
         // Asked anew at each call, so values must give at least this many items for each entry.
         return columns().length;
      }

      public String getColumnName(int col)
      {
         return OsOptionsTab.bundle.getString(columns()[col]);
      }

      public Object getValueAt(int row, int col)
      {
         return values(objs.get(row))[col];
      }
   }
}
