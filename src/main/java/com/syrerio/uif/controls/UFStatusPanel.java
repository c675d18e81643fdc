package com.syrerio.uif.controls;

import javax.swing.JPanel;

/**
 * The panel at the bottom of a console window that holds its status fields.
 */
public class UFStatusPanel extends JPanel
{
   public UFStatusPanel()
   {
      super();
   }

   public UFStatusPanel(boolean isDoubleBuffered)
   {
      super(isDoubleBuffered);
   }
}
