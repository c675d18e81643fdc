package com.syrerio.twg.guilibs;

import java.awt.LayoutManager;

import javax.swing.JMenu;

/**
 * This is a subclass of TWGPanel.
 * It specializes the superclass in that the default
 * imitateClass is set to a JMenu indicating that
 * any component inheriting this class with changes
 * in its colors in reaction to change in L&F or just
 * general operation will be dramatically influenced
 * by the presence of this menu.
 * @see TWGPanel
 */
public class TWGDialogPanel extends TWGPanel
{
  /** 
   * Constructs a new TWGDialogPanel.
   */
  public TWGDialogPanel()
  {
    super();
    // Set after super() so JMenu colours and font take effect for this panel.
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a new panel with the specified buffering strategy. 
   * @param isDoubleBuffered  a boolean, <code>true</code> for double-buffering, 
   * which uses additional memory space to achieve fast, flicker-free 
   * updates
   */
  public TWGDialogPanel(boolean isDoubleBuffered)
  {
    super(isDoubleBuffered);
    // Each constructor repeats this call, so every variant gets the same imitation.
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a new <code>TWGDialogPanel</code> with the specified {@link LayoutManager}.
   * <p>
   * @param layout  the <code>LayoutManager</code> to use
   */
  public TWGDialogPanel(LayoutManager layout)
  {
    super(layout);
    setClassToImitate(JMenu.class);
  }

  /**
   * Creates a new <code>TWGDialogPanel</code> with the specified layout manager
   * and buffering strategy. 
   * @param layout            the <code>LayoutManager</code> to use
   * @param isDoubleBuffered  a boolean, <code>true</code> for double-buffering, 
   * which uses additional memory space to achieve fast, flicker-free 
   * updates
   */
  public TWGDialogPanel(LayoutManager layout, boolean isDoubleBuffered)
  {
    super(layout, isDoubleBuffered);
    setClassToImitate(JMenu.class);
  }
}
