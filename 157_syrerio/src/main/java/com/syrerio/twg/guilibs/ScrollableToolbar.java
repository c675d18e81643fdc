package com.syrerio.twg.guilibs;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;

/**
 * ScrollableToolbar is a component that contains a toolbar and
 * is rendered by ScrollableToolbarUI.
 */
public class ScrollableToolbar extends JComponent
{

  /**
   * Constructor
   * Constructs a ScrollableToolbar with a horizontal orientation. This
   * constructor calls {@link #ScrollableToolbar ScrollableToolbar(c, HORIZONTAL)}
   * @param c Must be a <code>JToolbar</code>.
   */
  public ScrollableToolbar(Component c)
  {
    this(c, JToolBar.HORIZONTAL);
  }

  /**
   * Constructor
   * Constructs a ScrollableToolbar with the requested orientation
   * @param c Must be a JToolbar, passed in as a Component
   */
  public ScrollableToolbar(Component c, int orientation)
  {
    super();
    // Make sure we have a UI installed
    // We need this for calling the super updateUI in updateUI() method
    ui = ScrollableToolbarUI.createUI(this);
    // ui must be assigned first, because updateUI reinstalls whatever getUI returns. Note that
    // toolbar and horizontal are still unset while this runs.
    updateUI();
    toolbar = c;
    // Any value other than HORIZONTAL is treated as vertical.
    if (orientation == JToolBar.HORIZONTAL) 
    {
      this.horizontal = true;
    }
    else
    {
      this.horizontal = false;    
    }
  }

  public String getUIClassID()
  {
    return uiClassID;
  }

  /**
   * Notification from the UIManager that the L&F has changed. 
   * The toolBar's current UI gets updated using the toolBar's
   * getUI() method.
   */
  public void updateUI()
  {
    super.updateUI();
    // setUI ignores its argument, so a look and feel change reinstalls the UI created in the
    // constructor.
    setUI(getUI());
    invalidate();
    validate();
    repaint();
  }
    
  // Returns the L & F object that renders this component.
  public ComponentUI getUI()
  {
    return ui;
  }

  /**
   * Reinstalls the current L & F object; the argument is ignored.
   * @param newUI the new UI object
   */
  public void setUI(ComponentUI newUI)
  {
    super.setUI(getUI());
  }

  /**
   * Get the toolbar managed by this ScrollableToolbar.
   */
  public Component getComponent()
  {
    return toolbar;
  }

  /** 
   * Return whether the toolbar is horizontal. 
   */
  public boolean isHorizontal()
  {
    return horizontal;
  }
 
  private static final String uiClassID = "ScrollableToolbarUI";
  private Component toolbar;
  private boolean horizontal;
}
