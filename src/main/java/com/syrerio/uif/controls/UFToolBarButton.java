package com.syrerio.uif.controls;

import java.awt.Image;
import java.awt.Insets;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * This ULFToolbarButton implements the "toolbar" look for buttions. The names is to specify that in
 * all cases, the button is being used on the tool bar during the coding process.
 */
public class UFToolBarButton extends UFButton implements Accessible
{
  
  /**
   * Replaces UFButton's context so the accessible name comes from the tooltip, since toolbar
   * buttons often carry only an icon.
   */
  protected class AccessibleUFToolBarButton  extends AbstractButton.AccessibleAbstractButton
  {
    protected AccessibleUFToolBarButton()
    {
      super();
    }
    
    
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PUSH_BUTTON;
    }
    
    
    /**
     * Override so button tooltips can be read aloud when using a screen reader.
     */
    public String getAccessibleName()
    {
      String accessibleName = null;
      
      // Null when there is no tooltip. The button text is not used as a fallback.
      if( getToolTipText() != null )
      {
        accessibleName = getToolTipText();
      }
      
      return accessibleName;
    }
  }
  
  
  /**
   * Constructor
   */
  public UFToolBarButton()
  {
    super();
    
    pInit();
  }
  
  
  /**
   * Constructs button with title.
   * @param pTitle title of the button.
   */
  public UFToolBarButton( String pTitle )
  {
    super( pTitle );
    pInit();
  }


  /**
   * Constructor
   * @param pTitle title of the button.
   * @param pUseMin not used.
   */
  public UFToolBarButton( String pTitle, boolean pUseMin )
  {
    // pUseMin is ignored, so toolbar buttons never get the 70 pixel minimum.
    super( pTitle );
    pInit();
  }
  
  
  /**
   * Constructs button with title and image.
   * @param pTitle title of the button.
   * @param pImage image for the button.
   */
  public UFToolBarButton( String pTitle, Image pImage )
  {
       this(  pTitle, new ImageIcon( pImage ) );
  }
  
  
  /**
   * Constructs button with imageicon
   * @param pImageIcon
   */
  public UFToolBarButton( ImageIcon pImageIcon )
  {
    super( pImageIcon );
    pInit();
  }


  /**
   * Constructs button with string and image icon.
   * @param pTitle title of the button.
   * @param pImageIcon Imageicon for button
   */
  public UFToolBarButton( String pTitle, ImageIcon	pImageIcon )
  {
    super( pTitle, pImageIcon );
    pInit();
  }
  
  
  /**
   * Constructs button with string, image icon and tooltip.
   * @param pTitle title of the button.
   * @param pImage image for the button.
   * @param pToolTip tooltip text.
   */
  public UFToolBarButton( String pTitle, Image pImage, String pToolTip )
  {
    this( pTitle, new ImageIcon( pImage ), pToolTip );
  }
  
  
  /**
   * Constructs button with string, image icon and tooltip.
   * @param pTitle title of the button.
   * @param pImageIcon image for the button.
   * @param pToolTip tooltip text.
   */
  public UFToolBarButton( String pTitle, ImageIcon	pImageIcon, String pToolTip )
  {
    super( pTitle, pImageIcon );
    setBorderPainted(false);
    setToolTipText( pToolTip );
    pInit();
  }
  
  
  private void pInit()
  {
    setName( "UFToolBarButton" );
    // A 2 pixel margin on every side keeps toolbar buttons compact.
    setMargin( new Insets(2,2,2,2));
    setBorderPainted( false );
  }
  
  
  /**
   * Overrides the UIClassID method so that the correct UI look is loaded for the look and feel.
   */
  public String getUIClassID() 
  {
    String retStr = altUIClassID;
    
    // Also called from JButton's constructor through updateUI. Both IDs are compile-time
    // constants, so they are already set then.
    String landfname = UIManager.getLookAndFeel().getClass().getName();
    
    // Exact class-name match only: a subclass of that look and feel gets the plain ButtonUI.
    if ( landfname != null && landfname.equals( "com.syrerio.twg.guilibs.UIDirectorLookAndFeel" ) )
    {
        retStr = uiClassID;
    }
    
    return retStr;
  }
  
  
  /* (non-Javadoc)
   * @see javax.swing.AbstractButton#getAccessibleContext()
   */
  public AccessibleContext getAccessibleContext()
  {
    if ( accessibleContext == null)
    {
      accessibleContext = new AccessibleUFToolBarButton();
    }
    
    return accessibleContext;
  }

  
  //--- Class Properties ---------------------------------------------
  
  // UI Class ID used to grab the look and feel impl object.
  private static final String uiClassID = "ToolBarButtonUI";
  
  // Alternative look class to be used.
  private static final String altUIClassID = "ButtonUI";

}
