package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 ************************************************************************
 * A MenuImageButton can be used as both a normal image button and as a 
 * button that pops up a menu when pressed by the user.  When used as
 * a normal image button, operation is the same as for a Java button.
 * By adding a popup menu via the setPopupMenu() method, the button
 * displays an arrow indicating it is a menu button, and clicking it
 * will cause the menu to be shown.
 ************************************************************************
 */

public class MenuImageButton extends ImageButton
   implements MouseListener, KeyListener, ActionListener,
   Accessible
{
  public static final String COPYRIGHT = 

    "\n\nLicensed Materials - Property of Example Corp\n\n"

    + "(C) Copyright Example Corp. 2005, 2010 All Rights Reserved.\n\n"

    + "US Government Users Restricted Rights - Use, duplication or\n"

    + "disclosure restricted by GSA ADP Schedule Contract with\n"

    + "Example Corp.\n\n\n";

  /*
   * Constructor
   */
  public MenuImageButton()
  {
    super("", null);
  }
  /*
   * Constructor
   */
  public MenuImageButton(Image image)
  {
    super("", image);
  }/* MenuImageButton() */

  /*
   * Constructor
   */
  public MenuImageButton(String label)
  {
    super(label, null);
  }/* MenuImageButton() */

  /*
   * Constructor
   */
  public MenuImageButton(String label, Image image)
  {
    super(label, image);
  }/* MenuImageButton() */

  /**
   * Null means the button behaves as an ordinary image button.
   */
  private TWGPopupMenu popupMenu = null;

  /**
   *******************************************************************
   *  Sets the popup menu for the button.  Pass in null when restoring
   *  the button to an ordinary image button.
   *  <p>
   *  @param popupMenu - the popup menu
   *******************************************************************
   */
  public void setPopupMenu(TWGPopupMenu popupMenu)
  {
    // The listeners are registered only while a menu is set. Removing them first keeps a menu swap
    // from registering this button twice.
    if(this.popupMenu != null)
    {
      removeActionListener(this);
      removeKeyListener(this);
      removeMouseListener(this);
    }
    this.popupMenu = popupMenu;
    if(popupMenu == null)
    {
      // Without a menu the button cannot take keyboard focus.
      setFocusable(false); // no keyboard
    }
    else
    {
      addActionListener(this);
      addKeyListener(this);
      addMouseListener(this);
      setFocusable(true); // keyboard access to the menu
    }
  }/* setPopupMenu() */

  /**
   *******************************************************************
   *  Returns the popup menu for the button.
   *  <p>
   *  @returns the popup menu or null of none has been set
   *******************************************************************
   */
  public TWGPopupMenu getPopupMenu()
  {
    return popupMenu;
  }/* getPopupMenu() */

  /*
   * Paints the arrow indicating the button pops up a menu, on top of the
   * button's image.
   */

  public void paint(Graphics g)
  {
    // The arrow is drawn after the image, so it lies on top of it.
    super.paint(g);
    if(popupMenu != null)
    {
      FontMetrics fm = getFontMetrics(getFont());
      Rectangle textRectangle = new Rectangle();
      Rectangle iconRectangle = new Rectangle();
      // Lays out text and icon over the whole button. The arrow and the focus rectangle are placed
      // from the rectangles this fills in.
      SwingUtilities.layoutCompoundLabel(this,
                                         fm,
                                         getText(),
                                         getIcon(),
                                         getVerticalAlignment(),
                                         getHorizontalAlignment(),
                                         getVerticalTextPosition(),
                                         getHorizontalTextPosition(),
                                         new Rectangle(getSize()), // pretend to paint on whole button
                                         iconRectangle,
                                         textRectangle,
                                         getIconTextGap());
      // allow gaps between text and icon, and at ends
      paintArrow(g,
                 textRectangle.x + getIconTextGap()
                     + textRectangle.width
                     + getIconTextGap() * 2,
                 textRectangle.y + textRectangle.height / 2,
                 textRectangle.height / 2,
                 false,
                 getForeground());
      // The dashed focus frame encloses icon and text, with one icon-text gap on each side and one
      // between them.
      if(hasFocus())
      {
        BasicGraphicsUtils.drawDashedRect(g,
                                          iconRectangle.x
                                              - getIconTextGap(),
                                          Math
                                              .min(iconRectangle.y,
                                                   textRectangle.y),
                                          3
                                              * getIconTextGap()
                                              + iconRectangle.width
                                              + textRectangle.width,
                                          Math
                                              .max(iconRectangle.height,
                                                   textRectangle.height));
      }
    }
  }/* paint() */

  /**
   *******************************************************************
   *  Shows the popup menu for this button.
   *******************************************************************
   */
  public void showMenu()
  {
    // show the menu again if it did not end up centred under the button
    popupMenu.show(this,
                   (getWidth() - popupMenu.getWidth()) / 2,
                   getHeight());
    // Requires a menu to be set. The menu is centred under the button: a 100 px button and a 60 px
    // menu put it at x + 20. The width is read again after the first show, because the menu has
    // then been sized.
    if(popupMenu.getLocationOnScreen().x != getLocationOnScreen().x
        + (getWidth() - popupMenu.getWidth()) / 2)
    {
      popupMenu.show(this,
                     (getWidth() - popupMenu.getWidth()) / 2,
                     getHeight());
    }
  }

  /*
   * Paints a down-pointing arrow at the given x and y position, in the
   * graphics context's current color. The size parameter is the desired arrow
   * height. The width of the arrow is adjusted to keep the arrow symmetrical.
   * The down-pointing arrow is painted unless the up parameter is set to true.
   */
  public static void paintArrow(Graphics g,
                                int x,
                                int y,
                                int size,
                                boolean up)
  {
    // Draws in whatever colour the graphics context already has.
    paintArrow(g, x, y, size, up, g.getColor());
  }/* paintArrow() */

  /**
   *******************************************************************
   *  Paints an arrow in the given colour.
   *  <p>
   *  @param g - the graphics context to paint the arrow on
   *  @param x - horizontal position of the arrow
   *  @param y - vertical top of the arrow
   *  @param size - height of the arrow.
   *  @param up - whether to draw an up-pointing (as opposed to
   *  down-pointing) arrow.
   *  @param arrowColor - the arrow color to be used during drawing
   *              is this specific graphic Color.
   *******************************************************************
   */
  public static void paintArrow(Graphics g,
                                int x,
                                int y,
                                int size,
                                boolean up,
                                Color arrowColor)
  {
    // The colour is left set on g after the call.
    g.setColor(arrowColor);
    int j = 0;
    // Sizes below 2 are raised to 2, so there is always something visible.
    size = Math.max(size, 2);
    // The arrow is 2 * size - 1 px wide, with its tip at mid. For example, size 4 gives mid 1 and
    // rows from -2..4 down to 1..1.
    int mid = (size / 2) - 1;
    // Drawing is relative to (x, y). The translation is undone at the end so the caller's origin
    // is kept.
    g.translate(x, y);
    if(up)
    {
      for(int i = 0; i < size; i++)
      {
        // Row i is 2i + 1 px wide, so the tip is at the top.
        g.drawLine(mid - i, i, mid + i, i);
      }
    }
    else
    {
      j = 0;
      for(int i = size - 1; i >= 0; i--)
      {
        g.drawLine(mid - i, j, mid + i, j);
        j++;
      }
    }
    g.translate(-x, -y);
  }/* paintArrow() */
  
  /*
   * Set when a mouse press happens while the popup menu is showing.
   * It prevents showing the popup menu again on the resulting action.
   */
  private boolean mousePressCancelledMenu = false;

  /*
   * Part of the action on the arrow code; shows the menu.
   */
  public void actionPerformed(ActionEvent e)
  {
    // A press that closed the open menu also fires this action. The flag swallows that one action
    // so the menu does not reopen straight away.
    if(mousePressCancelledMenu)
    {
      mousePressCancelledMenu = false;
      return;
    }
    showMenu();
  }/* actionPerformed() */

  /*
   * Part of the action on the arrow code; cancels the menu if it's already
   * showing
   */
  public void mousePressed(MouseEvent e)
  {
    if(popupMenu != null)
    {
      if(popupMenu.isShowing())
      {
        mousePressCancelledMenu = true;
      }

    }
  }/* mousePressed() */

  /*
   * empty
   */
  public void mouseClicked(MouseEvent e)
  {
  }/* mouseClicked() */

  /*
   * empty
   */
  public void mouseReleased(MouseEvent e)
  {
  }/* mouseReleased() */

  /*
   * empty
   */
  public void mouseEntered(MouseEvent e)
  {
  }/* mouseEntered() */

  /*
   * empty
   */
  public void mouseExited(MouseEvent e)
  {
  }/* mouseExited() */

  /*
   * Part of the action on the arrow code; shows the menu when the down arrow
   * key is pressed.
   */
  public void keyPressed(KeyEvent e)
  {
    // The Down arrow key opens the menu from the keyboard.
    if(e.getKeyCode() == KeyEvent.VK_DOWN)
    {
      showMenu();
    }

  }/* keyPressed() */

  /*
   * empty
   */
  public void keyTyped(KeyEvent e)
  {
  }

  /*
   * empty
   */
  public void keyReleased(KeyEvent e)
  {
  }/* keyReleased() */

  /**
   * This field hides the inherited one, so super.getAccessibleContext() keeps its own context
   * separately.
   */
  protected AccessibleContext accessibleContext = null;

  /**
   *******************************************************************
   *  Returns the AccessibleContext for the MenuImageButton.
   *  <br>
   *  @return AccessibleContext for the MenuImageButton - if one was not
   *  created of has already been set adds a AccessibleMenuImageButton &
   *  returns it
   *******************************************************************
   */
  public AccessibleContext getAccessibleContext()
  {
    // Without a menu the ordinary button context is returned.
    if(popupMenu == null)
    {
      return super.getAccessibleContext();
    }
    if(accessibleContext == null)
    {
      accessibleContext = new AccessibleMenuImageButton();
      // A description set on the plain context is carried over to the menu context. This happens
      // only when the context is first created.
      if(super.getAccessibleContext().getAccessibleDescription() != null
        && !super.getAccessibleContext().getAccessibleDescription()
        .equals(""))
        accessibleContext.setAccessibleDescription(super.
                                                       getAccessibleContext().
                                                       getAccessibleDescription());
    }
    return accessibleContext;
  }/* getAccessibleContext() */

  /**
   ********************************************************************
   * <b>Platforms Affected: </b>
   *        Accessible, AcessibleRole, JComponent
   * <b>Functional Users: </b><br>
   *        Assistive Technology Users,Automated Testing
   * <b>Description: </b><br>
   *        Creates the accessible context for the MenuImageButton component.<br>
   *        Inherits AccessibleJButton from the JButton component.
   * <b>Usage Scenario: </b><br>
   *        Accessible context is used during runtime.
   ********************************************************************
   */

  protected class AccessibleMenuImageButton extends JButton.AccessibleJButton
  {

    protected AccessibleMenuImageButton()
    {
      super();
    }

    /*
     * Overrides getAccessibleRole.
     * Returns the specific accessible role for the MenuImageButton, MENU_BUTTON.
     */
    public AccessibleRole getAccessibleRole()
    {
      // Reports the button as a menu button rather than a push button.
      return com.syrerio.twg.guilibs.TWGAccessibleRole.MENU_BUTTON;
    }
  }/* AccessibleMenuImageButton() */

}/* MenuImageButton() */
