package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table cell renderer whose unselected rows are striped: every other row a shade darker than
 * the table's background, so that wide rows are easy to follow.
 */
public class TWGTableCellStripedBackgroundRenderer extends DefaultTableCellRenderer
{
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                  boolean hasFocus, int row, int column)
   {
      Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      if (!isSelected && table != null)
      {
         Color bg = table.getBackground();
         c.setBackground(row % 2 == 0 ? bg : new Color(Math.max(bg.getRed() - 16, 0), Math.max(bg.getGreen() - 16, 0), Math.max(bg.getBlue() - 16, 0)));
      }
      return c;
   }
}
