package com.syrerio.console;

import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.uif.core.UFView;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The console window's content: the current management view above a status line, which holds the
 * status text and the busy indicator. Its first component is the panel (border layout) that holds
 * both.
 */
public class TivoliConsoleView extends UFView
{
   private JPanel ivMain = new JPanel(new BorderLayout());
   private TWGStatusPanel ivStatusPanel = new TWGStatusPanel();
   private TWGStatusField ivStatusField = new TWGStatusField(" ");
   private AnimationPanel ivIndicator = new TWGStatusIndicator();
   private Component ivManagementView = null;

   public TivoliConsoleView()
   {
      setLayout(new BorderLayout());
      ivStatusPanel.add(ivStatusField);
      ivStatusPanel.add(ivIndicator);
      ivMain.add(ivStatusPanel, BorderLayout.SOUTH);
      add(ivMain, BorderLayout.CENTER);
   }

   /** Shows the view in place of the one shown before. */
   public void setManagementView(Component view)
   {
      if (ivManagementView != null)
         ivMain.remove(ivManagementView);
      ivManagementView = view;
      if (view != null)
         ivMain.add(view, BorderLayout.CENTER);
      ivMain.revalidate();
      ivMain.repaint();
   }

   public JComponent getConsoleStatusField()
   {
      return ivStatusField;
   }

   public TWGStatusPanel getConsoleStatusPanel()
   {
      return ivStatusPanel;
   }

   public AnimationPanel getStatusIndicator()
   {
      return ivIndicator;
   }

   public void setStatusText(String text)
   {
      ivStatusField.setText(text == null || text.length() == 0 ? " " : text);
   }
}
