package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollBar;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.Test;

public class UIDirectorLookAndFeelTest
{
   /** Installed, the console's look and feel gives each component its own UI. */
   @Test
   public void itGivesTheComponentsItsUIs() throws Exception
   {
      LookAndFeel before = UIManager.getLookAndFeel();
      UIManager.setLookAndFeel(new UIDirectorLookAndFeel());
      try
      {
         assertTrue(new JButton("b").getUI() instanceof UIDirectorButtonUI);
         assertTrue(new JComboBox(new String[] { "one" }).getUI() instanceof UIDirectorComboBoxUI);
         assertTrue(new JScrollBar().getUI() instanceof UIDirectorScrollBarUI);
      }
      finally
      {
         UIManager.setLookAndFeel(before);
      }
   }
}
