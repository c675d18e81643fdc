package com.syrerio.twg.guilibs;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * A table cell editor whose editing component takes the colours of the striped row it edits (see
 * <code>TWGTableCellStripedBackgroundRenderer</code>).
 */
public class TWGTableCellStripedBackgroundEditor extends DefaultCellEditor
{
   public TWGTableCellStripedBackgroundEditor(JTextField field)
   {
      super(field);
   }

   /**
    * Gives the editing component the table's colours: the selection's when selected, else its
    * row's stripe.
    */
   protected void renderComponentBackground(JTable table, JComponent c, boolean isSelected, int row, int column)
   {
      c.setOpaque(true);
      c.setFont(table.getFont());
      c.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
      c.setBackground(isSelected ? table.getSelectionBackground() : TWGTableCellStripedBackgroundRenderer.stripe(table, row));
   }
}
