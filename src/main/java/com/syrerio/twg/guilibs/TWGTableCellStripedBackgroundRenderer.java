package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table cell renderer whose unselected rows are striped: every other row a shade darker than
 * the table's background, so that wide rows are easy to follow; a table that is a
 * <code>TWGStripedTableCellInterface</code> chooses both colours itself.
 */
public class TWGTableCellStripedBackgroundRenderer extends DefaultTableCellRenderer
{
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                  boolean hasFocus, int row, int column)
   {
      Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      if (!isSelected && table != null)
         c.setBackground(stripe(table, row));
      return c;
   }

   /**
    * Gives a component that renders a cell the table's colours: the selection's when selected,
    * else its row's stripe.
    */
   protected void renderComponentBackground(JTable table, JComponent c, boolean isSelected,
                                            boolean hasFocus, int row, int column)
   {
      c.setOpaque(true);
      c.setFont(table.getFont());
      c.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
      c.setBackground(isSelected ? table.getSelectionBackground() : stripe(table, row));
   }

   /** The background of an unselected row. */
   static Color stripe(JTable table, int row)
   {
      if (table instanceof TWGStripedTableCellInterface)
      {
         TWGStripedTableCellInterface t = (TWGStripedTableCellInterface) table;
         return row % 2 == 0 ? t.getCellBackground() : t.getAlternateCellBackground();
      }
      Color bg = table.getBackground();
      return row % 2 == 0 ? bg : new Color(Math.max(bg.getRed() - 16, 0), Math.max(bg.getGreen() - 16, 0), Math.max(bg.getBlue() - 16, 0));
   }
}
