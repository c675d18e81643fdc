package com.syrerio.uif.controls;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGImitatorPanel;

import java.awt.LayoutManager;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JPanel;

/**
 * This panel is the accessiblity implementation for the UFToolbar.
 */
public class UFToolBarPanel extends TWGImitatorPanel
{
  
  //The String expressing the class location of the resource bundle for this class
  private static String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
  
  // The resource bundle used to pull text for the guilibs classes
  private ResourceBundle ivGuilibsResources = null;
  
  protected class AccessibleToolBarPanel extends JPanel.AccessibleJPanel
  {
    public AccessibleToolBarPanel()
    {
      super();
            
      // Name and description are read once, when the context is first created. A later locale
      // change does not update them.
      setAccessibleName( NLSUtilities.getNLSString( UFToolBarPanel.ivGuilibsResourceBundleName,
                                                    ivGuilibsResources,
                                                    "ToolBarAccessibleName" ) );
      setAccessibleDescription( NLSUtilities.getNLSString( UFToolBarPanel.ivGuilibsResourceBundleName,
                                                    ivGuilibsResources,
                                                    "ToolBarAccessibleDesc" ) );
    }
    
    
    public AccessibleRole getAccessibleRole()
    {
      // The toolbar role lets assistive technology treat this panel as a toolbar rather than a
      // plain panel.
      return AccessibleRole.TOOL_BAR;
    }
  }
  
   
  /**
   * Constructor
   */
  public  UFToolBarPanel( )  
  {
    
    super();
    pInit();
    
  }

  /**
   * Constructor
   * @param layout to set
   * @param isDoubleBuffered true if Double Buffer true.
   */
  public  UFToolBarPanel( LayoutManager layout, boolean isDoubleBuffered )
  {
    
    super( layout, isDoubleBuffered );
    pInit();
    
  }


  /**
   * Constructor
   * @param isDoubleBuffered true if Double Buffer true
   */
  public UFToolBarPanel( boolean isDoubleBuffered )
  {
    
    super( isDoubleBuffered );
    pInit();
    
  }


  /**
   * Constructor with layoutmanager.
   *  @param layout 
   */
  public UFToolBarPanel( LayoutManager layout )
  {
    
    super( layout );
    pInit();
    
  }
  
  
  private void pInit( )  
  {
    
    // Loaded per instance after super() returns, so the bundle is set before getAccessibleContext
    // is normally called.
    ivGuilibsResources = ResourceBundle.getBundle( ivGuilibsResourceBundleName );
    setClassToImitate( UFToolbar.class );

  }


  /**
   * Overridden to return proper <b>AccessibleContext</b>.
   */
  public AccessibleContext getAccessibleContext()
  {
    // Built once and cached in the inherited field, so the toolbar strings are looked up only on
    // first access.
    if ( accessibleContext == null )
    {
      accessibleContext = new AccessibleToolBarPanel();
    }
    
    return accessibleContext;
  }
  
}
