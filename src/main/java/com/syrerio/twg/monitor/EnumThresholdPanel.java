package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.StringValueSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The threshold dialog's panel for an attribute whose values are a fixed list (an enumeration):
 * one row a value, each with the severity of the event its value raises: error, warning, normal
 * or none. The values come from the attribute's enumeration strings; the threshold keeps the
 * values of each severity as a string set.
 */
public class EnumThresholdPanel extends JPanel
{
   static final String bundleName = "com.syrerio.twg.monitor.TWGMonitorResources";

   protected final ResourceBundle resources;
   protected final Component owner;
   /** The severity choices, index 0 none, then error, warning and normal. */
   protected final String[] severities;
   protected final DefaultTableModel model;
   protected final JTable table;

   /**
    * Builds the panel for the threshold dialog owner, with the monitor texts and a title.
    */
   public EnumThresholdPanel(Component owner, ResourceBundle resources, String title)
   {
      super(new BorderLayout(5, 5));
      this.owner = owner;
      this.resources = resources;
      severities = new String[] { "", text("ThreshDialog.errorStringText"), text("ThreshDialog.warnStringText"),
                                  text("ThreshDialog.normalStringText") };
      model = new DefaultTableModel(new Object[] { text("ThreshDialog.stringPromptText"), text("ThreshDialog.SeverityText") }, 0)
      {
         public boolean isCellEditable(int row, int column)
         {
            return column == 1 && table.isEnabled();
         }
      };
      table = new JTable(model);
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(severities)));
      table.getAccessibleContext().setAccessibleDescription(text(accessibleTableKey()));
      setBorder(BorderFactory.createTitledBorder(title));
      add(new JScrollPane(table), BorderLayout.CENTER);
   }

   /**
    * Lists the attribute's enumeration values, all without a severity.
    */
   public void setEnumList(TWGMonEnumStrings enumStrings)
   {
      model.setRowCount(0);
      StringSortSet set = enumStrings.getEnumStringSet();
      for (int i = 0; i < set.Length(); i++)
         model.addRow(new Object[] { String.valueOf(set.GetObject(i)), severities[0] });
   }

   /**
    * Gives the listed values that are in one of the sets that set's severity.
    */
   public void setStringState(StringValueSet error, StringValueSet warning, StringValueSet normal)
   {
      for (int row = 0; row < model.getRowCount(); row++)
      {
         String value = (String) model.getValueAt(row, 0);
         model.setValueAt(severities[severityOf(value, error, warning, normal)], row, 1);
      }
   }

   public StringValueSet getErrorStrings()
   {
      return stringsOf(1);
   }

   public StringValueSet getWarningStrings()
   {
      return stringsOf(2);
   }

   public StringValueSet getNormalStrings()
   {
      return stringsOf(3);
   }

   public void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
      if (table.isEditing())
         table.getCellEditor().stopCellEditing();
      table.setEnabled(enabled);
   }

   /**
    * Colours the panel and its table as the console's appearance says.
    */
   public void updateWithNewAttributes(WindowAttributes wa)
   {
      wa.applyColors(new JComponent[] { table }, null, new JComponent[] { this });
   }

   protected String accessibleTableKey()
   {
      return "ThreshDialog.enumThresholdTableAccessibleDesc";
   }

   /** The severity index (1 error, 2 warning, 3 normal, 0 none) of a value in the three sets. */
   protected static int severityOf(String value, StringValueSet error, StringValueSet warning, StringValueSet normal)
   {
      if (error != null && error.containsValue(value))
         return 1;
      if (warning != null && warning.containsValue(value))
         return 2;
      if (normal != null && normal.containsValue(value))
         return 3;
      return 0;
   }

   private StringValueSet stringsOf(int severity)
   {
      if (table.isEditing())
         table.getCellEditor().stopCellEditing();
      StringValueSet set = new StringValueSet();
      for (int row = 0; row < model.getRowCount(); row++)
         if (severities[severity].equals(model.getValueAt(row, 1)))
            set.InsertValue((String) model.getValueAt(row, 0));
      return set;
   }

   protected String text(String key)
   {
      return NLSUtilities.getNLSString(bundleName, resources, key);
   }
}
