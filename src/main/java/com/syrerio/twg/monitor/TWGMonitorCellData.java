package com.syrerio.twg.monitor;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * A monitor's value on one system, as a cell of the monitor console's table holds it: the latest
 * data from the server, whether a threshold is set on it and whether it is tripped, whether it is
 * being recorded, and the cell's tool tip.
 */
public class TWGMonitorCellData
{
   private TWGMonCurrentData currentData = null;
   private boolean thresholdApplied = false;
   private boolean thresholdActive = false;
   private boolean recordingActive = false;
   private String toolTipText = null;

   public void setCurrentData(TWGMonCurrentData data)
   {
      currentData = data;
   }

   public TWGMonCurrentData getCurrentData()
   {
      return currentData;
   }

   public void setThresholdApplied(boolean applied)
   {
      thresholdApplied = applied;
   }

   public boolean isThresholdApplied()
   {
      return thresholdApplied;
   }

   public void setThresholdActive(boolean active)
   {
      thresholdActive = active;
   }

   public boolean isThresholdActive()
   {
      return thresholdActive;
   }

   public void setRecordingActive(boolean active)
   {
      recordingActive = active;
   }

   public boolean isRecordingActive()
   {
      return recordingActive;
   }

   public void setToolTipText(String text)
   {
      toolTipText = text;
   }

   public String getToolTipText()
   {
      return toolTipText;
   }

   /**
    * The value as the cell shows it: a number in the monitor's printf format ("%.2f"), a text,
    * or empty while no data (or an error) has come.
    */
   public String toString()
   {
      if (currentData == null || currentData.getRC() != 0)
         return "";
      if (currentData.isStringData())
         return currentData.getStringData();
      String format = currentData.getFormatStr();
      if (format != null && format.length() > 0)
      {
         try
         {
            return String.format(Locale.getDefault(), format, Double.valueOf(currentData.getNumberData()));
         }
         catch (IllegalFormatException badFormat)
         {
         }
      }
      return String.valueOf(currentData.getNumberData());
   }
}
