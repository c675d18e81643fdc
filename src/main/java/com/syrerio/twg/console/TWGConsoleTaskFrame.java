package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.CancellableConsole;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * A window of the console itself (not of a server task), such as the help search: its title comes
 * from the console bundle, its client from buildClient, a status line (text and busy indicator)
 * may sit below, and its size and place are kept under its preference key. The console closes it
 * with consoleCancel when it closes itself.
 */
public class TWGConsoleTaskFrame extends UFFrame implements CancellableConsole
{
   private static final String CONSOLE_BUNDLE = "com.syrerio.twg.guilibs.TWGGUILibsResources";
   private static final String GENERAL_BUNDLE = "com.syrerio.twg.guilibs.GeneralResources";

   private ResourceBundle ivConsoleResources = ResourceBundle.getBundle(CONSOLE_BUNDLE);
   private ResourceBundle ivGeneralResources = ResourceBundle.getBundle(GENERAL_BUNDLE);
   private boolean ivHasStatusPanel;
   private TWGStatusPanel ivStatusPanel = null;
   private TWGStatusField ivStatusField = null;
   private AnimationPanel ivIndicator = null;
   private TWGTaskFrameGUIAttributes ivAttributes = null;
   private boolean ivCancelled = false;

   /**
    * @param titleKey   the key of the title in the console bundle
    * @param titleArgs  the values put into the title, or null
    * @param hasStatusPanel whether a status line sits below the client
    */
   public TWGConsoleTaskFrame(String titleKey, Object[] titleArgs, boolean hasStatusPanel)
   {
      super(true);
      String title = NLSUtilities.getNLSString(CONSOLE_BUNDLE, ivConsoleResources, titleKey);
      setTitle(titleArgs == null ? title : MessageFormat.format(title, titleArgs));
      ivHasStatusPanel = hasStatusPanel;
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
   }

   /** Builds the window: pInit, the client, the status line, then the saved size and place. */
   protected void constructWindow()
   {
      pInit();
      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(buildClient(), BorderLayout.CENTER);
      if (ivHasStatusPanel)
      {
         ivStatusPanel = new TWGStatusPanel();
         ivStatusField = new TWGStatusField(" ");
         ivIndicator = new TWGStatusIndicator();
         ivStatusPanel.add(ivStatusField);
         ivStatusPanel.add(ivIndicator);
         getContentPane().add(ivStatusPanel, BorderLayout.SOUTH);
      }
      ivAttributes = new TWGTaskFrameGUIAttributes(getPreferenceKey(), getFrameSize(), 0.0f, 0L);
      ivAttributes.pInit();
      setSize(ivAttributes.getLastSize());
      Point p = ivAttributes.getLastLocation();
      if (p.x == 0 && p.y == 0)
         center();
      else
         setLocation(p);
   }

   public void pInit()
   {
   }

   public JPanel buildClient()
   {
      return new JPanel();
   }

   public void pCleanUp()
   {
   }

   /** The key under which the size and place are kept. */
   public String getPreferenceKey()
   {
      return getClass().getName();
   }

   public Dimension getFrameSize()
   {
      return getPreferredSize();
   }

   protected void updateComponentPaneUI()
   {
      getContentPane().validate();
   }

   public String getConsoleResourcesBundleName()
   {
      return CONSOLE_BUNDLE;
   }

   public ResourceBundle getConsoleResources()
   {
      return ivConsoleResources;
   }

   public String getGeneralResourcesBundleName()
   {
      return GENERAL_BUNDLE;
   }

   public ResourceBundle getGeneralResources()
   {
      return ivGeneralResources;
   }

   public void setStatusText(String text)
   {
      if (ivStatusField != null)
         ivStatusField.setText(text == null || text.length() == 0 ? " " : text);
   }

   public void startStatusIndicator()
   {
      if (ivIndicator != null)
         ivIndicator.startAnimation();
   }

   public void stopStatusIndicator()
   {
      if (ivIndicator != null)
         ivIndicator.stopAnimation();
   }

   public void windowClosing(WindowEvent event)
   {
      consoleCancel(TWGTaskFrame.USER_CANCEL);
   }

   /** Keeps the size and place, lets the window clean up and closes it. */
   public void consoleCancel(int cancelType)
   {
      if (ivCancelled)
         return;
      ivCancelled = true;
      if (ivAttributes != null)
      {
         ivAttributes.setLastSize(new Dimension(getSize()));
         ivAttributes.setLastLocation(getLocation());
         ivAttributes.cacheAttributes();
      }
      stopStatusIndicator();
      pCleanUp();
      setVisible(false);
      dispose();
   }
}
