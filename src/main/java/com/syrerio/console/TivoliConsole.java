package com.syrerio.console;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGViewPlugIn;
import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.BeanContext;
import com.syrerio.uif.core.ChildVetoException;
import com.syrerio.uif.core.UFManager;
import com.syrerio.uif.core.UFView;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * The console bean: the main window and the view plug-ins that it loads as its children (its
 * load list). The default view is activated when the console is activated and shows its panel in
 * the window through setCurrentManagementView. Closing the console (its window, or a view's Exit)
 * asks first when verify-on-close is set, lets each view clean up, closes the window and removes
 * the console from its bean context, which ends the launcher.
 */
public class TivoliConsole extends UFManager
{
   private static final String VIEW_BUNDLE = "com.syrerio.twg.console.MainViewResources";

   private transient UFFrame ivFrame = null;
   private transient TivoliConsoleView ivView = null;
   private transient TWGViewPlugIn ivCurrentView = null;
   private String ivDefaultView = null;
   private boolean ivVerifyOnClose = false;
   private boolean ivClosing = false;

   public TivoliConsole()
   {
      super();
   }

   /** The names of the view plug-in beans that loadBeans loads. */
   public void setLoadList(Vector beanNames)
   {
      setStartList(beanNames);
   }

   /** The class name of the view that activateConsole activates; one of the load list. */
   public void setDefaultView(String beanName)
   {
      ivDefaultView = beanName;
   }

   public synchronized UFFrame getFrame()
   {
      if (ivFrame == null)
      {
         ivFrame = new UFFrame("");
         ivFrame.setJMenuBar(new JMenuBar());
         ivFrame.getContentPane().add(getView());
         ivFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
         ivFrame.addWindowListener(new WindowAdapter()
         {
            public void windowClosing(WindowEvent e)
            {
               closeConsole(false);
            }
         });
      }
      return ivFrame;
   }

   public synchronized UFView getView()
   {
      if (ivView == null)
         ivView = new TivoliConsoleView();
      return ivView;
   }

   /** Lets each view shape the window, then shows it. */
   public void showConsole()
   {
      UFFrame f = getFrame();
      Object[] views = getChildren();
      for (int i = 0; i < views.length; i++)
      {
         if (views[i] instanceof TWGViewPlugIn)
            ((TWGViewPlugIn)views[i]).consoleShown();
      }
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      f.setSize(Math.min(900, screen.width), Math.min(650, screen.height));
      f.setLocation((screen.width - f.getWidth()) / 2, (screen.height - f.getHeight()) / 2);
      f.setVisible(true);
   }

   /** Activates the default view (the first view when none is named). */
   public void activateConsole()
   {
      Object[] views = getChildren();
      TWGViewPlugIn view = null;
      for (int i = 0; i < views.length && view == null; i++)
      {
         if (views[i] instanceof TWGViewPlugIn &&
             (ivDefaultView == null || views[i].getClass().getName().equals(ivDefaultView)))
            view = (TWGViewPlugIn)views[i];
      }
      if (view != null && !ivClosing)
         view.consoleActivated();
   }

   /** Shows the panel of a view as the window's content; the view shown before is deactivated. */
   public void setCurrentManagementView(TWGViewPlugIn plugIn, UFView view)
   {
      if (ivCurrentView != null && ivCurrentView != plugIn)
         ivCurrentView.consoleDeactivated();
      ivCurrentView = plugIn;
      ((TivoliConsoleView)getView()).setManagementView(view);
   }

   public void addStatus(String text)
   {
      ((TivoliConsoleView)getView()).setStatusText(text);
   }

   public void clearStatus()
   {
      ((TivoliConsoleView)getView()).setStatusText(null);
   }

   public AnimationPanel getStatusIndicator()
   {
      return ((TivoliConsoleView)getView()).getStatusIndicator();
   }

   public TWGStatusPanel getConsoleStatusPanel()
   {
      return ((TivoliConsoleView)getView()).getConsoleStatusPanel();
   }

   /** Whether closing the console asks the user first (a forced close never asks). */
   public void setVerifyOnClose(boolean verify)
   {
      ivVerifyOnClose = verify;
   }

   public boolean isClosing()
   {
      return ivClosing;
   }

   public void closeConsole(boolean force)
   {
      if (ivClosing)
         return;
      if (!force && ivVerifyOnClose)
      {
         ResourceBundle rb = ResourceBundle.getBundle(VIEW_BUNDLE);
         int answer = TWGOptionPane.showConfirmDialog(getFrame(),
                                                      NLSUtilities.getNLSString(VIEW_BUNDLE, rb, "TWGConfirmOnUserExitPrompt"),
                                                      getFrame().getTitle(),
                                                      JOptionPane.YES_NO_OPTION,
                                                      JOptionPane.QUESTION_MESSAGE);
         if (answer != JOptionPane.YES_OPTION)
            return;
      }
      ivClosing = true;
      Object[] views = getChildren();
      for (int i = 0; i < views.length; i++)
      {
         if (views[i] instanceof TWGViewPlugIn)
            ((TWGViewPlugIn)views[i]).consoleClosing();
      }
      if (ivFrame != null)
      {
         ivFrame.setVisible(false);
         ivFrame.dispose();
      }
      BeanContext bc = getBeanContext();
      if (bc != null)
      {
         try
         {
            bc.removeChildren(new Object[] { this });
         }
         catch (ChildVetoException cve)
         {
            System.exit(0);
         }
      }
      else
      {
         System.exit(0);
      }
   }
}
