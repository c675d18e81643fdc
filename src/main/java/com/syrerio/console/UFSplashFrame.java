/*
 * Shows an undecorated window, centred on the screen, that names the product while the console
 * starts; consoleCancel hides and disposes it.
 */
package com.syrerio.console;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGProductInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * The window shown while the console starts: the product's name, centred on the screen, until
 * consoleCancel closes it.
 */
public class UFSplashFrame extends JWindow
{
   public UFSplashFrame()
   {
      TWGProductInfo pi = TWGMainGUI.getProductInfo();
      // Without product info the label is empty, so the window is only as large as the border
      // padding.
      JLabel label = new JLabel(pi != null ? pi.getFullProductName() : "", SwingConstants.CENTER);
      label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                                                         BorderFactory.createEmptyBorder(40, 60, 40, 60)));
      getContentPane().add(label, BorderLayout.CENTER);
      // pack sizes the window to the label first, since the centring below needs its final width
      // and height.
      pack();
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation((screen.width - getWidth()) / 2, (screen.height - getHeight()) / 2);
   }

   public void consoleCancel()
   {
      setVisible(false);
      dispose();
   }
}
