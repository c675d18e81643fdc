/*
 * Provides a transparent glass pane that, when shown through setBusy, puts a wait cursor over a
 * window and stops mouse and keyboard input from reaching it. Empty listeners make the pane itself
 * the target of mouse and key events. A KeyEventDispatcher registered with the current
 * KeyboardFocusManager swallows key events while the owning window's glass pane is a visible
 * TWGBusyGlassPane.
 */
package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TWGBusyGlassPane extends JPanel 
{
  public TWGBusyGlassPane(Window w) 
  {
	  super.setOpaque(false);
      kl = new KeyAdapter(){};
      ml = new MouseAdapter(){};
      addKeyListener(kl);
      addMouseListener(ml);

      window = w;
      super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }


  /**
   * Re-adds the empty listeners only if removeNotify cleared them, so adding the pane again
   * restores input blocking without stacking duplicate listeners.
   */
  public void addNotify()
  {
    super.addNotify();
    if (kl == null)
    {
      kl = new KeyAdapter(){};
      ml = new MouseAdapter(){};
      addKeyListener(kl);
      addMouseListener(ml);
    }
  }


  public void removeNotify() 
  {
    // The listeners are restored by addNotify if the pane is added again later.
    super.removeNotify();
    removeKeyListener(kl);
    removeMouseListener(ml);
    kl = null;
    ml = null;
  }

  
  public void setBusy(boolean on) 
  {
    Cursor fCursor = (on ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    setCursor(fCursor);
    setVisible(on);
    
    KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    
    // Did the caller want to block keyStrokes
    if (on)
    {
      // Any earlier dispatcher is removed first, so repeated setBusy(true) calls leave just one
      // dispatcher registered.
      if (kd != null)
        kfm.removeKeyEventDispatcher(kd);
      kd = new TWGKeyEventDispatcher(window);
      kfm.addKeyEventDispatcher(kd);
    }
    // No, so release it
    else 
    {
      if (kd != null)
      {
        kfm.removeKeyEventDispatcher(kd);
        kd = null;
      }
    }
  }

  /**
   * Looks up the glass pane when constructed. For a window that is neither a JFrame nor a JDialog,
   * or whose glass pane is another type, gPane stays null and every key event passes through.
   */
  private static class TWGKeyEventDispatcher implements KeyEventDispatcher 
  {
    public TWGKeyEventDispatcher(Window w) 
    {
      window = w;
      
      if (window instanceof JFrame)
      {
        if (((JFrame)window).getGlassPane() instanceof TWGBusyGlassPane) 
          gPane = (TWGBusyGlassPane)((JFrame)window).getGlassPane();
      }
      else if (window instanceof JDialog)
      {
        if (((JDialog)window).getGlassPane() instanceof TWGBusyGlassPane) 
          gPane = (TWGBusyGlassPane)((JDialog)window).getGlassPane();
      }
    }
    
    /**
     * Returning true tells the focus manager to stop dispatching the event, so keys are dropped
     * only when the focused window is the owner and its busy pane is visible.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent ke) 
    { 
      boolean takeNoAction = false;
      
      KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
      Component targetWindow = kfm.getFocusedWindow();

      if ((targetWindow instanceof Window) && (targetWindow == window))
      {
        if (gPane != null && gPane.isVisible())
        {
          takeNoAction = true;
        }
      }
      
      return takeNoAction;
    }

    TWGBusyGlassPane gPane = null;
    Window window = null;
  }

  private KeyListener kl = null;
  private MouseListener ml = null;
  private Window window = null;
  private TWGKeyEventDispatcher kd = null;
}
