package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * One instance renders every row. getTreeCellRendererComponent() only records that row's state in
 * fields, and paint() applies it afterwards.
 */
public class TWGTreeListCheckBoxCellRenderer extends JCheckBox
                                             implements TreeCellRenderer
{


  protected boolean focus;
  protected boolean selected;
  protected boolean enabled;
  protected boolean checked;

  protected static final Color unSelectedBgndColor    = TWGConsoleColor.getWhiteColor(); // TWG Determined the color to use.
  protected static final Color selectedBgndColor      = TWGConsoleColor.getTextHighlightColor();// TWG Determined the color to use.
  protected static final Color unSelectedFgndColor    = TWGConsoleColor.getTextTextColor(); // TWG Determined the color to use.
  protected static final Color selectedFgndColor      = TWGConsoleColor.getTextHighlightTextColor(); // TWG Determined the color to use.
  protected static final Color disabledFgndColor      = TWGConsoleColor.getTextInactiveTextColor(); // TWG Determined the color to use.

  protected Color textColor    = TWGTreeListCheckBoxCellRenderer.unSelectedFgndColor;
  protected Color textBkgnd    = TWGTreeListCheckBoxCellRenderer.unSelectedBgndColor;
  protected Color selTextColor = TWGTreeListCheckBoxCellRenderer.selectedFgndColor;
  protected Color selTextBkgnd = TWGTreeListCheckBoxCellRenderer.selectedBgndColor;
  protected Color disTextColor = TWGTreeListCheckBoxCellRenderer.disabledFgndColor;
  protected Color bordSelColor = UIManager.getColor("Tree.selectionBorderColor");
  protected Font  textFont     = null;

  /*
   * This is the only method defined by TreeCellRenderer.
   * We just reconfigure the check box each time we're called.
   */
  public Component getTreeCellRendererComponent( JTree tree,
                                                 Object s,
                                                 boolean selected,
                                                 boolean expanded,
                                                 boolean leaf,
                                                 int row,
                                                 boolean hasFocus )
  {

    // For any other node type, the previous row's text and state are kept, and the same component
    // is returned.
    if ( s instanceof TWGEventTypeTreeObj )
    {
      String caption = ((TWGEventTypeTreeObj)s).getName();

      getAccessibleContext().setAccessibleName( (caption) );
      getAccessibleContext().setAccessibleDescription( tree.getAccessibleContext().getAccessibleDescription() );

      setText(caption);

      // Set the colors for the components.

      textColor = tree.getForeground();
      // Tree colors can be null, so the class defaults are used instead.
      if ( textColor == null ) {
        textColor = TWGTreeListCheckBoxCellRenderer.unSelectedFgndColor;
      }
      
      textBkgnd = tree.getBackground();
      if ( textBkgnd == null )
      {
        textBkgnd = TWGTreeListCheckBoxCellRenderer.unSelectedBgndColor;
      }
      
      // Get the font for the components
      textFont = tree.getFont();
      
      // Take care of selection and checked states.
      //
      if ( !tree.isEnabled() )
      {
        // A disabled tree shows every box unchecked, whatever isSelected() reports.
        checked = false;
      }
      else
      {
        checked  = ((TWGEventTypeTreeObj)s).isSelected();
      }                                                                                     
      // The parameter shadows the field, so the field has to be named through this.
      this.selected = selected;
      focus    = hasFocus;
      enabled  = tree.isEnabled();
      
    }
    
    return (this);
    
  }// End getTreeCellRendererComponent()
  
  // Paint the background and focus border, then the check box itself.
  
  public void paint(Graphics g) {
    
    Rectangle r;
    
    Icon icon = getIcon();
    // The check state is applied at paint time, because the renderer call only stored it.
    setSelected(checked);
    
    if ( selected )
    {
      setForeground( UIManager.getColor("Tree.selectionForeground"));
      setBackground( UIManager.getColor("Tree.selectionBackground"));              
    }
    else
    {
      // Handle enabled or disabled state.
      //
      if (enabled) {
        setForeground(textColor);
      } else {
        setForeground(disTextColor);                
      }
      setBackground(textBkgnd);
    }
    
    g.setColor(getBackground());
    if ( icon != null && this.getText() != null )
    {
      // The fill starts after the icon, so only the text area is highlighted. For example, a
      // 16-wide icon on a 100 x 20 cell fills x=16, width 83, height 19.
      int offset = icon.getIconWidth();
      r = new Rectangle(offset, 0, getWidth()-1-offset, getHeight() - 1);
      g.fillRect(r.x, r.y, r.width, r.height);
      if ( focus ) {
        g.setColor(bordSelColor);
        g.drawRect(r.x, r.y, r.width, r.height);
      }
    }
    else
    {
      // Just a toggle button for the checkbox
      //
      g.fillRect(0, 0, getWidth()-1 , getHeight() - 1);

      if ( focus && this.getText() != null )
      {
        g.setColor(bordSelColor);
        r = new Rectangle(0, 0, getWidth()-1, getHeight()- 1);
        g.drawRect(r.x, r.y, r.width, r.height);        
      }
    }

    // The check box and text are drawn last, over the fill and focus border.
    super.paint(g);

  }// End paint()
  
  // Return the preferred size of the renderer, just a little
  // wider than the default.
  //
  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    if ( dim != null )
    {
      // The 3 extra pixels widen every row's preferred width.
      dim.width += 3;  // Add just a little to the width.
    }
    return ( dim );
  }
  
}// End class TWGTreeListCheckBoxCellRenderer extends JCheckBox
