/*
 * Works entirely through the table model inherited from EnumThresholdPanel: column 0 holds the
 * string and column 1 the severity text taken from the inherited severities array at index 1, 2 or
 * 3. setStringList loads the rows, the three buttons go through actionPerformed to edit or
 * removeRow, and a listener on the model turns each model change into a ChangeEvent for the
 * registered listeners. The model is the only state the buttons, the edit form and the listeners
 * share.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.StringValueSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The threshold dialog's panel for a free string attribute: the strings to check for, each with
 * the severity of the event it raises, which the user adds, edits and deletes. Each change is
 * told to the change listeners (the dialog, which then enables its OK button).
 */
public class StringThresholdPanel extends EnumThresholdPanel implements ActionListener
{
   private final JButton addButton;
   private final JButton editButton;
   private final JButton deleteButton;
   private final EventListenerList listeners = new EventListenerList();

   public StringThresholdPanel(Component owner, ResourceBundle resources, String title)
   {
      super(owner, resources, title);
      // Any model change fires, including the clearing and row adds done by setStringList, so
      // listeners registered before a load hear each loaded row.
      model.addTableModelListener(new TableModelListener()
      {
         public void tableChanged(TableModelEvent e)
         {
            fireChanged();
         }
      });
      addButton = button("ThreshDialog.listAddButtonText");
      editButton = button("ThreshDialog.listEditButtonText");
      deleteButton = button("ThreshDialog.listDeleteButtonText");
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(addButton);
      buttons.add(editButton);
      buttons.add(deleteButton);
      add(buttons, BorderLayout.SOUTH);
   }

   /**
    * Lists the strings of the three sets with their severities.
    */
   public void setStringList(StringValueSet error, StringValueSet warning, StringValueSet normal)
   {
      // Clearing first lets repeated calls replace the list; the number passed with each set picks
      // its severity text, 1 for error, 2 for warning, 3 for normal.
      model.setRowCount(0);
      addAll(error, 1);
      addAll(warning, 2);
      addAll(normal, 3);
   }

   public void addChangeListener(ChangeListener l)
   {
      listeners.add(ChangeListener.class, l);
   }

   public void removeChangeListener(ChangeListener l)
   {
      listeners.remove(ChangeListener.class, l);
   }

   public void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
      // Swing does not pass setEnabled on to child components, so each button is switched here
      // too, and a disabled panel blocks adding, editing and deleting.
      addButton.setEnabled(enabled);
      editButton.setEnabled(enabled);
      deleteButton.setEnabled(enabled);
   }

   public void actionPerformed(ActionEvent e)
   {
      // Add works without a selection; edit and delete need one, and getSelectedRow gives -1 when
      // nothing is selected, so those clicks then do nothing.
      int row = table.getSelectedRow();
      if (e.getSource() == addButton)
         edit(-1);
      else if (row >= 0 && e.getSource() == editButton)
         edit(row);
      else if (row >= 0 && e.getSource() == deleteButton)
         model.removeRow(row);
   }

   protected String accessibleTableKey()
   {
      return "ThreshDialog.stringThresholdTableAccessibleDesc";
   }

   /** Asks for a string and its severity; row -1 adds one, else edits that row. */
   private void edit(int row)
   {
      JTextField field = new JTextField(row < 0 ? "" : (String) model.getValueAt(row, 0), 25);
      JComboBox severity = new JComboBox(new String[] { severities[1], severities[2], severities[3] });
      // A row whose severity cell is the empty string leaves the combo box on its first entry, the
      // error severity.
      if (row >= 0 && !"".equals(model.getValueAt(row, 1)))
         severity.setSelectedItem(model.getValueAt(row, 1));
      JPanel form = new JPanel(new GridLayout(0, 1, 2, 2));
      form.add(new JLabel(text("ThreshDialog.stringPromptText")));
      form.add(field);
      form.add(severity);
      String title = text(row < 0 ? "ThreshDialog.addStringTitleText" : "ThreshDialog.editStringTitleText");
      // Cancel, closing the dialog, or an empty string leave the model unchanged.
      if (JOptionPane.showConfirmDialog(owner, form, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE)
          != JOptionPane.OK_OPTION || field.getText().length() == 0)
         return;
      // A string stands once; entering one already listed changes that row.
      for (int i = 0; i < model.getRowCount(); i++)
         if (i != row && field.getText().equals(model.getValueAt(i, 0)))
         {
            model.removeRow(i);
            // A removed row above the edited one shifts it up: editing row 3 to the text of row 1
            // removes row 1, so the edited row is now row 2. When adding (row -1), the matching
            // row goes and the new entry is appended at the end.
            if (row > i)
               row--;
            break;
         }
      if (row < 0)
         model.addRow(new Object[] { field.getText(), severity.getSelectedItem() });
      else
      {
         model.setValueAt(field.getText(), row, 0);
         model.setValueAt(severity.getSelectedItem(), row, 1);
      }
   }

   private void addAll(StringValueSet set, int severity)
   {
      // A null set adds nothing, since the loop test checks it before each row.
      for (int i = 0; set != null && i < set.Length(); i++)
         model.addRow(new Object[] { set.GetValue(i), severities[severity] });
   }

   private JButton button(String key)
   {
      JButton button = new JButton(text(key));
      // The accessible description key is the text key with "AccessibleDesc" appended, and the
      // panel itself handles each button's clicks.
      button.getAccessibleContext().setAccessibleDescription(text(key + "AccessibleDesc"));
      button.addActionListener(this);
      return button;
   }

   private void fireChanged()
   {
      // One event object serves every listener, and the loop runs over the array getListeners
      // returns.
      ChangeEvent event = new ChangeEvent(this);
      for (ChangeListener l : listeners.getListeners(ChangeListener.class))
         l.stateChanged(event);
   }
}
