package com.syrerio.uif.controls;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Replaces the JButton object and provides the same look and feel. The reason for this is to
 * allow the button definition to be consistent across UIF. 
 */
public class UFButton extends JButton implements Accessible
{
  
  /**
   * Reports the push-button role to assistive technology. It is created lazily by
   * getAccessibleContext.
   */
  protected class AccessibleUFButton  extends AbstractButton.AccessibleAbstractButton
  {
    protected AccessibleUFButton()
    {
      super();
    }
    
    
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PUSH_BUTTON;
    }
  }
  
  
  /**
   * Default constructor
   */
  public UFButton()
  {
    super();
    
    setName("UFButton");
  }
  
  
  /**
   * Constructs button with title.
   * @param pTitle title of the button.
   */
  public UFButton( String pTitle )
  {
    super( pTitle );
    setName("UFButton");
    
  }



  /**
   * <p>Construct a button with extra information about how wide it should be.</p>
   * <p>It was decided that some buttons should be constrained to a minimum size as are buttons
   * used by multiple developers.</p> 
   * 
   * @param pTitle The button label.
   * @param pUseMin If <b>true</b> then the minimum width for the button is 70 pixels; if
   * <b>false</b> the button has no minimum width.
   */
  public UFButton( String pTitle, boolean pUseMin )
  {
    super( pTitle );
    setName("UFButton");
    
    // Only this constructor can turn on the 70 pixel minimum. Every other constructor leaves it
    // false.
    ivUseMin = pUseMin;
  }
  
  
  /**
   * Constructs button with title and image.
   * @param pTitle title of the button.
   * @param pImage image for the button.
   */
  public UFButton( String pTitle, Image pImage )
  {
       this(  pTitle, new ImageIcon( pImage ) );
  }
  
  
  /**
   * Constructs button with imageicon
   * @param pImageIcon
   */
  public UFButton( ImageIcon pImageIcon )
  {
    super( pImageIcon );
    setName("UFButton");
    
  }


  
  /**
   * Constructs button with title and image icon.
   * @param pTitle title of the button.
   * @param pImageIcon Imageicon for button
   */
  public UFButton( String pTitle, ImageIcon pImageIcon )
  {
    super( pTitle, pImageIcon );
    setName("UFButton");
    
  }
  
  
  /**
   * Constructs button with title, image and alternate text.
   * @param pTitle title of the button.
   * @param pImage image for the button.
   * @param pAltText Alternatetext; using this as the tooltip text.
   */
  public UFButton( String pTitle, Image pImage, String pAltText )
  {
    this( pTitle, new ImageIcon(pImage), pAltText );
  
  }
  
  
  /**
   * Constructs button with title, image and alternate text.
   * @param pTitle title of the button.
   * @param pImageIcon Imageicon for button
   * @param pAltText Alternatetext; using this as the tooltip text.
   */
  public UFButton( String pTitle, ImageIcon	pImageIcon, String pAltText )
  {
    // Chains through the title/icon constructor first, so the name is set before the tooltip.
    this( pTitle, pImageIcon );
    setToolTipText( pAltText );
  }
  
  
  /**
   * A method to reference a window specific object for this button is </p>
   * <p>As this component must be static in order to appear in the <h2>UIF</h2> help file the </p>
   * <p>need to identify a specific instance of this object is made possible through this method</p>
   * <p>and <b>getObjRef</b>. In the case an instance of it is create by a dialog the dialog itself </p>
   * <p>should be referenced. In the case an instance of a function pane then the function pane </p>
   * <p>should be referenced. If the frame is managed then the frame should be the reference.</p>
   * @param pRefObj Window specific object to be referenced.
   */
  public void setObjRef( Object pRefObj )
  {
    ivObj = pRefObj;
  }
  
  
  /**
   * Returns the object reference set by <b>setObjRef</b>. See definition of that method for </p>
   * <p>more detail about why this is needed.</p>
   * @return The object reference or <b>null</b> if <b>setObjRef</b> wasn't called.
   */
  public Object getObjRef()
  {
    return ivObj;
  }
  
  
  /**
   * UFButton overrides this method to apply a minimum width determined by <b>ivUseMin</b>. The </p>
   * <p>normal <b>getPreferredSize</b> method will apply any width to the button as it sees fit.</p>
   */
  public Dimension getPreferredSize()
  {
      Dimension d = super.getPreferredSize();
      
      // If implementation wants a minimum size that meets certain requirements and this
      // button was requested to play along then make it so.
      if ( true == ivUseMin )
      {
        // Only raises the width. A preferred width of 52 becomes 70, while 90 stays 90. Height is
        // never changed.
        if ( d.width < 70)
        {
            d.width = 70;
        }
      }
      return d;
  }
  
  
  /* (non-Javadoc)
   * @see javax.swing.AbstractButton#getAccessibleContext()
   */
  public AccessibleContext getAccessibleContext()
  {
    // Built once and cached in the inherited field. A subclass that needs its own context must
    // override this method too, as UFToolBarButton does.
    if ( accessibleContext == null)
    {
      accessibleContext = new AccessibleUFButton();
    }
    
    return accessibleContext;
  }

  
  /**
   * Static method to simply look through the buttons passed in and make them all the same size.
   * @param pButtonArray The buttons to be made equal in size.
   */
  public static void setButtonSizesEqual( JButton[] pButtonArray )
  {
    // The common size comes from text width only, so icons and margins are not counted. Each
    // button then has a fixed preferred size that later text changes do not alter.
    Dimension maxDimensions = getMaxStringDimensions( pButtonArray );
    
    for( int i=0; i< pButtonArray.length; i++ ) 
    {
      pButtonArray[ i ].setPreferredSize(  maxDimensions );
    }
  }
  
  
  //--- Private ------------------------------------------------------
  /**
   * Method which gets the maximum size of the button text. All other buttons use these maximum
   * dimensions. 
   * 
   * @param pButtonArray Array of buttons to be made equal.
   * @return Button size grown onto the largest text in the array.
   */
  private static Dimension getMaxStringDimensions( JButton[] pButtonArray )
  {
    // A little slop added to the size.
    Dimension fudge = new Dimension( 40, 10 );
    // A null array yields a 0 x 0 size.
    Dimension maxD = new Dimension();
    FontMetrics fm = null;
    int maxWidth  = 0;
    int maxHeight = 0;
    int temp      = 0;
    
    if ( null != pButtonArray )
    {
      // Text is measured with a fresh label's default font, not each button's own font.
      JLabel l = new JLabel();
      fm = l.getFontMetrics( l.getFont() );
      maxHeight = fm.getHeight();
      
      for (int i=0; i< pButtonArray.length; i++)
      {
        // Each element must be non-null with non-null text.
        temp = fm.stringWidth( pButtonArray[ i ].getText() );
        if ( temp > maxWidth )
        {
          maxWidth = temp;
        }
      }
      
      // Worked example: widest text 60 px and font height 16 px give 60+40 by 16+10, which is 100
      // x 26.
      maxD.setSize( maxWidth + fudge.width, maxHeight + fudge.height );
    }
    
    return  maxD;
  }


  //--- Properties ---------------------------------------------------
  
  // This is used to tell the button that a minimum size of 70 pixels should be considered
  // when sizing the button.
  private boolean ivUseMin = false;
  
  // Holds an arbitrary object reference for the instance of a button.
  private Object ivObj;
}
