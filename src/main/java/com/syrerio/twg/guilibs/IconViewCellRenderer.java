package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * One label is reused to paint every cell of a TWGIconView. Each call to
 * getIconViewCellRendererComponent overwrites its state, and that state is kept until the next
 * call.
 */
public class IconViewCellRenderer extends JLabel
{
  /** 
   * The Default constructor.
   *
   *
   */
  public IconViewCellRenderer()
  {
    super();
  }
  
  /**
   *
   * This method returns the component to be drawn.
   *
   * @param  iconv     the reference to the parent view.
   *         value     the item being rendered.
   *         selected  indicates if the current view is in selected state.
   *         index     the position of the item in the list.
   * @return JLabel    the label to be drawn.
   */
  public Component getIconViewCellRendererComponent(TWGIconView iconv, 
                                                    Object value,
                                                    boolean selected,
                                                    int index)
  {
    // A value that is not a UFTreeListViewObject changes nothing, so the label comes back still
    // showing the item rendered last.
    if (value instanceof UFTreeListViewObject)
    {
      setText(((UFTreeListViewObject)value).getCaption());
      setFont(iconv.getFont());
      // Install the accessibility name and description.
      getAccessibleContext().setAccessibleName(getText());
      getAccessibleContext().setAccessibleDescription(iconv.getAccessibleContext().getAccessibleDescription());
 
      if (iconv.areLargeIconsSet())
      { 
        setIcon(((UFTreeListViewObject)value).getLargeImage());
      }
      else
      {
        setIcon(((UFTreeListViewObject)value).getImage());
      }
      
      // List view puts the caption to the right of the icon. Otherwise the caption goes centred
      // below it.
      if (iconv.isListViewSet())
      {
        setVerticalTextPosition(JLabel.CENTER);
        setHorizontalTextPosition(JLabel.RIGHT);
        setHorizontalAlignment(JLabel.LEFT);
      }
      else
      { 
        setVerticalTextPosition(JLabel.BOTTOM);
        setHorizontalTextPosition(JLabel.CENTER);
        setHorizontalAlignment(JLabel.CENTER);
      }

      
      // Each colour falls back from the item, to the view, to the static default. Only a null at
      // both earlier steps reaches the default.
      if ((textColor = ((UFTreeListViewObject)value).getCaptionForegroundColor()) == null)
      {
       	if ((textColor = iconv.getForeground()) == null) textColor = unSelectedFgndColor;
      }
      if ((textBkgnd = ((UFTreeListViewObject)value).getCaptionBackgroundColor()) == null)
      {
        if ((textBkgnd = iconv.getBackground()) == null) textBkgnd = unSelectedBgndColor;
      }
      
      if ((textFont = ((UFTreeListViewObject)value).getCaptionFont()) == null) 
        textFont = iconv.getFont();
      setFont(textFont);
      
      this.selected = selected;
      // A targeted item gets a raised 3D caption background in paint.
      this.targeted = ((UFTreeListViewObject)value).isATarget();
    }

    return this;
  }
  
  /**
   * This method takes care of painting.  If at the point this method is invoked 
   * the current object is in a selected state, it makes sure to turn on the background
   * and foreground color for the selected state.
   *
   * @param g  The graphics context
   */
  public void paint( Graphics g )
  {
    Icon icon = getIcon();
    
    // Selection colours come from UIManager keys. menuTarget picks the focused or the unfocused
    // pair.
    if (selected)
    { 
      if (menuTarget)
      {
        setForeground(UIManager.getColor("Tree.selectionForeground"));
        g.setColor(UIManager.getColor("Tree.selectionBackground"));
      }
      else
      {
        setForeground(UIManager.getColor("unfocusedMenuTargetText"));
        g.setColor(UIManager.getColor("unfocusedMenuTargetBackground"));
      }
    }
    else
    {
      setForeground(textColor);
      g.setColor(textBkgnd);
    }

    // With no icon or no text, the whole label is filled. The fill is width-1 by height-1, so the
    // right column and bottom row are left unfilled.
    if ((icon == null) || (getText() == null))
    {
        g.fillRect( 0, 0, getWidth() - 1, getHeight() - 1  );
    }
    else
    {
        FontMetrics fm = g.getFontMetrics();
        Rectangle iconR = new Rectangle();
        Rectangle textR = new Rectangle();
        Rectangle viewR = new Rectangle( getSize() );
        // The text rectangle is computed with the same alignment, positions and gap the label
        // paints with. This keeps the background under the caption only.
        SwingUtilities.layoutCompoundLabel( fm, getText(), getIcon(),
                                            getVerticalAlignment(), getHorizontalAlignment(),
                                            getVerticalTextPosition(), getHorizontalTextPosition(),
                                            viewR, iconR, textR,
                                            getIconTextGap() );

        if (targeted) 
        {
          // darker() is applied to the colour chosen above, so targeted captions are one shade
          // darker than plain ones.
          g.setColor(g.getColor().darker());
          g.fill3DRect( textR.x, textR.y, textR.width, textR.height, true );
        }
        else 
        {
          g.fillRect( textR.x, textR.y, textR.width, textR.height );
        }
    }
  
    // The label is painted last, so icon and text land on top of the background. It also uses the
    // foreground set above.
    super.paint(g);
  }

  /**
   * Sets whether a selected item is painted in the focused menu target colors
   * or in the unfocused menu target colors.
   *
   * @param menuTarget true to use the focused selection colors
   */
  public void setMenuTarget(boolean menuTarget)
  {
    this.menuTarget = menuTarget;
  }

  /**
   * Returns whether a selected item is painted in the focused menu target colors.
   *
   * @return boolean The current status
   */
  public boolean isMenuTarget()
  {
    return menuTarget;
  }

  
  protected boolean selected;
  protected boolean targeted;
  
  static protected final Color unSelectedBgndColor = TWGConsoleColor.getWhiteColor();
  static protected final Color selectedBgndColor = TWGConsoleColor.getTextHighlightColor();
  static protected final Color unSelectedFgndColor = TWGConsoleColor.getTextTextColor();
  static protected final Color selectedFgndColor = TWGConsoleColor.getTextHighlightTextColor();
  
  protected java.awt.Color textColor = unSelectedFgndColor;
  protected java.awt.Color textBkgnd = unSelectedBgndColor;

  protected java.awt.Color selTextColor = selectedFgndColor;
  protected java.awt.Color selTextBkgnd = selectedBgndColor;

  protected Font textFont = null;
  
  /**
   * Defaults to the focused selection colours.
   */
  protected boolean menuTarget = true;
}
