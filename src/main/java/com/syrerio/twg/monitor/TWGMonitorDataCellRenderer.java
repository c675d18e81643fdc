package com.syrerio.twg.monitor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws a TWGMonitorCellData of the monitor console's table: its value, right aligned, on red
 * while its threshold is tripped, marked with a leading "*" while it is being recorded and with
 * its tool tip.
 */
public class TWGMonitorDataCellRenderer extends DefaultTableCellRenderer
{
   public TWGMonitorDataCellRenderer()
   {
      setHorizontalAlignment(RIGHT);
   }

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int column)
   {
      TWGMonitorCellData data = (value instanceof TWGMonitorCellData) ? (TWGMonitorCellData)value : null;
      String text = (value == null) ? "" : value.toString();
      if (data != null && data.isRecordingActive())
         text = "* " + text;
      super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
      setToolTipText(data == null ? null : data.getToolTipText());
      if (!isSelected)
         setBackground(data != null && data.isThresholdActive() ? Color.red : table.getBackground());
      return this;
   }
}
