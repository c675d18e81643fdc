package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.TWGStatusBar;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Dimension;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComponent;

/**
 * Base of the software package editor's windows (the package editor, the importers' wizards, the
 * distribution history): a console frame, titled by what its subclass gives until it sets its own, with the editor's
 * bundle and the console's general bundle, help for its components through the main console's
 * help, and a first show at the size of getFrameSize, centered on the screen. It can be busy
 * (taking no input) while it works, and has a status line (text and busy indicator) that the
 * subclass places in its window.
 */
public abstract class SPEFrame extends UFFrame implements SPEWindow
{
   private static final long serialVersionUID = 1L;

   public static final String bundleName = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
   public static final ResourceBundle bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault());
   public static final ResourceBundle generalBundle =
      ResourceBundle.getBundle("com.syrerio.twg.guilibs.GeneralResources", Locale.getDefault());

   private TWGHelpContext helpContext = null;
   private boolean shown = false;
   private TWGStatusBar statusBar = null;

   public SPEFrame(String title)
   {
      super(title, true);
   }

   /** The text of a key in the editor's bundle (as SPEDialog.getString). */
   public static String getString(String key)
   {
      return NLSUtilities.getNLSString(bundleName, bundle, key);
   }

   /** The size the window first opens at. */
   public Dimension getFrameSize()
   {
      return getPreferredSize();
   }

   /**
    * Links the help of this window to a component: the topic, or where it is null the topic that
    * the component (a TWGDynamicHelp) names when help is asked for.
    */
   public void addHelp(JComponent comp, String topicId)
   {
      if (helpContext == null)
         helpContext = new TWGHelpContext(TWGMainGUI.getMainConsole(), "com.syrerio.twg.console.MainGUIHelp");
      helpContext.addHelp(comp, topicId);
   }

   /** The window's status line, made at the first call. */
   public TWGStatusBar getStatusBar()
   {
      if (statusBar == null)
         statusBar = new TWGStatusBar();
      return statusBar;
   }

   public void setStatusText(String text)
   {
      getStatusBar().setStatusText(text);
   }

   public void startStatusIndicator()
   {
      getStatusBar().startStatusIndicator();
   }

   public void startStatusIndicator(String text)
   {
      getStatusBar().startStatusIndicator(text);
   }

   public void stopStatusIndicator()
   {
      getStatusBar().stopStatusIndicator();
   }

   public void stopStatusIndicator(String text)
   {
      getStatusBar().stopStatusIndicator(text);
   }

   /** The first show sizes the window by getFrameSize and centers it. */
   public void setVisible(boolean visible)
   {
      if (visible && !shown)
      {
         shown = true;
         Dimension size = getFrameSize();
         center(size.width, size.height);
      }
      super.setVisible(visible);
   }
}
