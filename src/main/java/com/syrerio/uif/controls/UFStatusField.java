package com.syrerio.uif.controls;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Common stausbar fields such as text lengths, strings or icons are setup and presented in a
 * common look and feel. Memory objects and x,y coodinate information can and should be derived
 * from this class.
 *
 */
public class UFStatusField extends JPanel
{
  // Protected constructor for subclasses; creates no label.
  protected UFStatusField()
  {
    // No label is created here, so fieldLabel stays null. The font and foreground overrides guard
    // against that, but the text and alignment methods need a label.
    super();
  }
  
  
  /**
   * Construct a statusfield object.
   */
  public UFStatusField( int pFieldWidth )
  {
    // Call the overridded constructor..
    this( "", pFieldWidth, SwingConstants.LEFT );
  }
  
  
  /**
   * Construct a statusfield object.
   */
  public UFStatusField( int pFieldWidth, int pAlignment )
  {
    // Call the overridden constructor.
    this( "", pFieldWidth, pAlignment );
  }
  
  
  /**
   * Construct a UFStatusField with no width minimum and apply the given text.
   * @param pText
   */
  public UFStatusField( String pText )
  {
    // Call the overridden constructor, no width minimum.
    this( pText, 0, SwingConstants.LEFT);
  }
  
  
  /**
   * Construct a UFStatusField with a minimum width and apply the given text.
   * @param pText
   * @param pFieldWidth
   */
  public UFStatusField( String pText, int pFieldWidth )
  {
    // Call the overridden constructor, left-aligned text.
    this( pText, pFieldWidth, SwingConstants.LEFT );
  }
  
  
  /**
   * Construct a UFStatusField with a minimum width, a horizontal alignment and apply the given 
   * text.
   * @param pText
   * @param pFieldWidth
   * @param pHorAlign
   */
 public UFStatusField( String pText, int pFieldWidth, int pHorAlign )
  {
    // JPanel's default layout is FlowLayout, which the two casts below rely on.
    super();
   
    // define the panel.
    ((FlowLayout)getLayout()).setAlignment( FlowLayout.LEFT );
    ((FlowLayout)getLayout()).setVgap( 3 );
    
    // use JL for tool tip text visualisation
    fieldLabel = new JL(pText, pHorAlign);

    // Added before setBackground. Only the panel gets the menu color; the label keeps its own.
    this.add( fieldLabel );

    // Background color taken from the TWGConsoleColor object.
    setBackground( TWGConsoleColor.getMenuColor() );

    // Apply the remaining initial prooperties.
    fieldWidth   = pFieldWidth;
    // Zero means no variable minimum. A fieldWidth of zero likewise disables the fixed width.
    flexMinWidth = 0;
  }
  
  
  // Setter to provide hook to apply pixel width dynamically. This is done usually so set an
  // initial nominal pixel width and no more than fieldWidth pixels are used so the 
  // status bar maintains a certain look.
  public void setFieldWidth( int pWidth )
  {
    fieldWidth = pWidth;
  }
  
  
  /**
  * Returns the pixel width of the field.
  * 
  * @return The value set in fieldWidth.
  */
  public int getFieldWidth()
  {
    return fieldWidth;
  }
  
  
  /**
  * Write out a string
  * 
  * @param pText String to be displayed in field.
  */
  public void setText( String pText )
  {
      // Every setText switches the field to bold, derived from the label's current font.
      setFont( NLSUtilities.getBoldFont(getFont()) );
      fieldLabel.setText( pText );
      
      // Now invalidate the bounding rectangle so it's repainted when the AWT subsystem bothers to
      // this time around.
      Rectangle rect = getBounds();
      repaint( rect.x, rect.y, rect.width, rect.height );

      // Invalidate and then validate.
      invalidate();
      // Re-lays out so a change in text width shows up in the preferred size.
      validate();
  }
  
  
  /**
  * Getter for string that is put out in text form
  * 
  * @return string contained in the text.
  */
  public String getText()
  {
    return fieldLabel.getText();
  }
  
    
  /**
   * Setter for foreground color
   * 
   * @param cl The foreground color.
   */
  public void setForeground(Color cl)
  {
      super.setForeground( cl );
      // JPanel's constructor installs look-and-feel colors and fonts before fieldLabel is
      // assigned, so this can run while it is still null.
      if (fieldLabel!=null)
      {
          fieldLabel.setForeground(cl);
      }
  }
  
  
  /**
   * Getter for foreground color
   * 
   * @return <b>Color</b> The color that is set for the foreground.
   */
  public Color getForeground()
  {
    Color foreground = super.getForeground();
    // If our label is not null, then use the color of our label
    if ( fieldLabel != null )
    {
      // Reports the label's color, since that is what is shown.
      foreground = fieldLabel.getForeground();
    }
    return foreground;
  }
  
  
  /**
   * Setter for font
   * 
   * @param f The font.
   */
  public void setFont(Font f)
  {
      super.setFont( f );
      if (fieldLabel!=null)
      {
          fieldLabel.setFont(f);
      }
  }
  
  
  /**
   * Getter for font
   * 
   * @return <b>Font</b> The font of the field.
   */
  public Font getFont()
  {
    Font font = super.getFont();
    // If our label is not null, then use the font of our label
    if ( fieldLabel != null )
    {
      font = fieldLabel.getFont();
    }
    return font;
  }
  
  
  /**
   * Format the label's horizontal alignment (Left, Right, Center justify)
   * 
   * @param pHorizonalAlignment a value that identifies left, right or center alignment,
   *        SwingConstants.LEFT, SwingConstants.RIGHT or SwingConstants.CENTER
   */
  public void setAlignment( int pHorizonalAlignment)
  {
    fieldLabel.setHorizontalAlignment(pHorizonalAlignment);
  }

  
  /**
   * Getter for fields alignment
   * 
   * @return value identifying left, right or center horizontal alignment,
   *         SwingConstants.LEFT, SwingConstants.RIGHT or SwingConstants.CENTER
   */
  public int getAlignment()
  {
    return fieldLabel.getHorizontalAlignment();
  }
  
  
  /**
   * Sets a fixed minimum for a variable width.
   * @param pWidth
   */
  public void setVariableMinWidth( int pWidth )
  {
    flexMinWidth = pWidth;
  }
  
  
  // If we want this component to be less than the nominal desired set it by this property.
  public void enableShrinkage( boolean pShouldShrink )
  {
      // Stored inverted: the default of true pins the width to fieldWidth.
      forceMinimum = !pShouldShrink;
  }
  
  
  /**
   * Overridden method to allow this panel to be sized proportional to the background bar.
   */
  public Dimension getPreferredSize()
  {
      Dimension dim = super.getPreferredSize();
      
      // The 'forceMinimum' property here indicates whether this component should  be allowed to be
      // reduced in size from the desired nominal size - i.e. the fieldWidth property as this may be
      // adjusted dynamically to handle cases of small screen resolution.
      if ( fieldWidth != 0 && forceMinimum )
      {
        // Worked example: with fieldWidth 120 and forceMinimum true the width is 120 whatever the
        // text. With shrinkage enabled and flexMinWidth 80, a 60 px text gives 80 and a 100 px
        // text gives 100.
        dim.width = fieldWidth;
      }
      else if ( flexMinWidth != 0 && dim.width < flexMinWidth )
      {
        dim.width = flexMinWidth;
      }
      
      return dim;
  }
  
  
  // Used in conjunction with getMaximumSize so this component will always stay the 
  // nominal size as represented by fieldWidth
  public Dimension getMinimumSize()
  {
    Dimension dim = super.getMinimumSize();
    
    if ( fieldWidth != 0 && forceMinimum )
    {
        dim.width = fieldWidth;
    }
    else  if ( flexMinWidth != 0 )
    {
      // Unlike getPreferredSize, this replaces the width even when the inherited minimum is
      // larger.
      dim.width = flexMinWidth;
    }
      
    return dim;
  }
  
  
  /**
   * Return the maximum size from the parent's point of view.  This method is overridden to allow
   * this component to be sized relative to other widgets properly in Motif.  All the indicators
   * on Motif are exactly the same size.
  */
  public Dimension getMaximumSize()
  {
    Dimension dim = super.getMaximumSize();

    // A non-zero fieldWidth caps the width of this component.
    if ( fieldWidth != 0 )
    {
      // Caps the width whether or not forceMinimum is set. With shrinkage on, the field can then
      // range from flexMinWidth to fieldWidth.
      dim.width = fieldWidth;
    }
      
    return dim;
  }

  
  // Class variables.
  private boolean      forceMinimum = true;
  private JL           fieldLabel;
    
  // Property Variables.
  private int fieldWidth;
  private int flexMinWidth;

  /**
   * JLabel with built in tool tip handling for truncation detection
   */
  class JL extends JLabel
  {
	/**
	 * c'tor
	 * @param text
	 * @param horizontalAlignment
	 */
	public JL(String text, int horizontalAlignment)
	{
		super(text, horizontalAlignment);
		// A non-null tooltip registers the label with the tooltip manager, which then asks
		// getToolTipText(MouseEvent) on each hover.
		setToolTipText(text);//registers the label with the tool tip manager
		setFocusable(false);

	}
    
    /**
     * returns the fields string content or null if the content is fully visible
     */
    public String getToolTipText(MouseEvent e)
    {
        String toReturn=getText();

        Container parent=getParent();
        // Assumes the label sits in a parent that itself has a parent. Both are present once this
        // field is shown inside a status bar.
        Container gp=parent.getParent();
        
        int gpWidth =gp.getSize().width;
        int pWidth  =parent.getSize().width;
        int pStart  =parent.getLocation().x;
        int pEnd    =pStart+pWidth;
        
        // Worked example: a 150 px text in a 120 px field is cut off, so the tooltip shows the
        // full text.
        boolean fieldTooShort = pWidth<this.getFontMetrics(this.getFont()).stringWidth(this.getText());
        // True when the field reaches past the right edge of its container.
        boolean panelTooShort = gpWidth<pEnd;
        
        if(fieldTooShort || panelTooShort)
        {
            toReturn = this.getText();
        }
        else
        {
            // Null suppresses the tooltip while the whole text is visible.
            toReturn = null;
        }

        return toReturn;
    }
  }
}
