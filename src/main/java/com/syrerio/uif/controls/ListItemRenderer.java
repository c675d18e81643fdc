package com.syrerio.uif.controls;

import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * The item renderer for a JList. This classs uses a common set of renderer methods.
 */
public class ListItemRenderer extends JLabel implements ListCellRenderer
{
  //--- Public -------------------------------------------------------
  /**
   * Default constructor
   */
  public ListItemRenderer()
  {
    super();

    // A JLabel is not opaque by default, so without this the background colors set for each cell
    // would never be painted.
    setOpaque(true);
    setName("ListItemRenderer");
  }
  
  
  //--- Required Interface -------------------------------------------
  /**
   * Returns this component for use as a list renderer.
   * 
   * @param pList The list the renderer is used with.
   * @param pValue The object to be displayed in cell.
   * @param pIndex The index of the cell of interest.
   * @param pIsSelected True if a mouse or keystroke selected index.
   * @param pCellHasFocus True if the cell has the focus.
   */
  public Component getListCellRendererComponent( JList pList,
                                                 Object pValue,
                                                 int pIndex,
                                                 boolean pIsSelected,
                                                 boolean pCellHasFocus )
  {
    // The same label is reused for every cell, so a null value is rendered as a blank cell.
    if ( null != pValue )
    {
      // Values must be Strings or this cast throws. The text is padded with one leading and two
      // trailing spaces.
      setText( " " + (String) pValue + "  " );
    
      if ( true == pIsSelected ) 
      {
        setBackground( TWGConsoleColor.getTextHighlightColor() );
        setForeground( TWGConsoleColor.getWhiteColor() );
      }
      else 
      {
        setBackground( pList.getBackground() );
        setForeground( TWGConsoleColor.getBlackColor() );
      }
    }
    else
    {
      // A space, not an empty string, so the blank row keeps the height of a text row.
      setText( " " );
      setBackground( pList.getBackground() );
      setForeground( TWGConsoleColor.getBlackColor() );
    }
  
    return this;
  }
}
