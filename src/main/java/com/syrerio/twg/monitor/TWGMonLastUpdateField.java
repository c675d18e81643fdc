package com.syrerio.twg.monitor;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.JLabel;

/**
 * The monitor console's status line field with the time of the last update from the server:
 * its label, then the time (empty until the first update).
 */
public class TWGMonLastUpdateField extends JLabel
{
   private String label;

   public TWGMonLastUpdateField(String label)
   {
      super(label + " ");
      this.label = label;
      setOpaque(true);
   }

   public void setUpdatedTime(long millis)
   {
      setText(label + " " + DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date(millis)));
   }
}
