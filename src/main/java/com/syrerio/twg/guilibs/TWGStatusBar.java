package com.syrerio.twg.guilibs;

import javax.swing.JComponent;

/**
 * The status line of a console window such as the package editor's: the busy indicator and the
 * status text of StatusBar, in the status colours of the console's window attributes.
 */
public class TWGStatusBar extends StatusBar
{
   private static final long serialVersionUID = 1L;

   /** Colours the status panel and its text as the attributes' status colours. */
   public void setWindowAttributes(WindowAttributes wa)
   {
      wa.applyStatusColors(new JComponent[] { this, ivStatusMsg });
   }
}
