package com.syrerio.twg.alertmgr;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.JButton;

/**
 * Small layout helpers shared by the event manager's windows.
 */
public class TWGEventGUIUtil
{
   /**
    * Gives all the buttons the width and height of the largest of them.
    */
   public static void uniformButtons(JButton... buttons)
   {
      Dimension max = new Dimension(0, 0);
      for (JButton b : buttons)
      {
         Dimension d = b.getPreferredSize();
         max.width = Math.max(max.width, d.width);
         max.height = Math.max(max.height, d.height);
      }
      for (JButton b : buttons)
      {
         b.setPreferredSize(max);
         b.setMinimumSize(max);
         b.setMaximumSize(max);
      }
   }

   /**
    * Blocks the caller until the image has loaded (or failed); an interrupt ends the wait.
    */
   public static void imageLoadWait(Component c, Image image)
   {
      MediaTracker tracker = new MediaTracker(c);
      tracker.addImage(image, 0);
      try
      {
         tracker.waitForAll();
      }
      catch (InterruptedException ex)
      {
      }
   }
}
