package com.syrerio.twg.SoftwarePackageEditor;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

/**
 * A window of the software package editor that can be busy: while it is, it takes no input.
 */
public interface SPEWindow
{
   public void setBusy(boolean busy);

   public boolean isBusy();

   /**
    * The glass pane of a busy window: shown, it takes the mouse and the keys and shows the wait
    * cursor.
    */
   public static class GlassPane extends JComponent
   {
      private static final long serialVersionUID = 1L;

      public GlassPane()
      {
         addMouseListener(new MouseAdapter() { });
         addMouseMotionListener(new MouseAdapter() { });
         addKeyListener(new KeyAdapter() { });
         setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         setFocusable(true);
      }

      public void setVisible(boolean visible)
      {
         super.setVisible(visible);
         if (visible)
            requestFocusInWindow();
      }
   }
}
