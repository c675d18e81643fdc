package com.syrerio.twg.SoftwarePackageEditor;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A list of the package editor's wizards (the files or package names an importer takes) over an
 * SPEListTableModel, with Add... and Remove buttons beside it where it is editable: Add calls
 * eventAdd, a double click on an entry eventDoubleClick (which the subclass answers, as a rule by
 * a dialog that adds or replaces the entry), Remove drops the selected entry.
 */
public abstract class SPEListTable extends JPanel
{
   private static final long serialVersionUID = 1L;

   private final SPEListTableModel model;
   private final JList list;

   public SPEListTable(boolean editable, SPEListTableModel model)
   {
      super(new BorderLayout(5, 5));
      this.model = model;
      list = new JList(model);
      list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      add(new JScrollPane(list), BorderLayout.CENTER);
      if (!editable)
         return;
      list.addMouseListener(new MouseAdapter()
      {
         public void mouseClicked(MouseEvent e)
         {
            int row = list.locationToIndex(e.getPoint());
            if (e.getClickCount() == 2 && row >= 0)
            {
               setSelectedRow(row);
               eventDoubleClick(row, SPEListTable.this.model.get(row));
            }
         }
      });
      JButton add = new JButton(SPEFrame.bundle.getString("addBtn"));
      add.addActionListener(e -> eventAdd());
      JButton remove = new JButton(SPEFrame.bundle.getString("removeBtn"));
      remove.addActionListener(e -> { if (getSelectedRow() >= 0) this.model.remove(getSelectedRow()); });
      JPanel buttons = new JPanel(new GridLayout(0, 1, 5, 5));
      buttons.add(add);
      buttons.add(remove);
      JPanel east = new JPanel(new BorderLayout());
      east.add(buttons, BorderLayout.NORTH);
      add(east, BorderLayout.EAST);
   }

   /** Asks for a new entry. */
   protected abstract void eventAdd();

   /** Asks to change the entry obj at row. */
   protected abstract void eventDoubleClick(int row, Object obj);

   public SPEListTableModel getModel()
   {
      return model;
   }

   public JList getList()
   {
      return list;
   }

   public int getSelectedRow()
   {
      return list.getSelectedIndex();
   }

   public void setSelectedRow(int row)
   {
      list.setSelectedIndex(row);
      list.ensureIndexIsVisible(row);
   }
}
