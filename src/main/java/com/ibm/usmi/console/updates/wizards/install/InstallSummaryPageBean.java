package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.compliance.RecommendationMap;
import com.ibm.usmi.console.updates.extensions.IInstallWizardSummary;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/** ********************************************************************************************************
 * Custom Managed Bean for the update installation summary page.
 */
public final class InstallSummaryPageBean
            extends AbstractUpdateWizardPage
{
  /**
   * These are the keys looked up in the custom summary map. They also end the id of each generated
   * panel.
   */
  public static final String TYPE_UPDATES = "updates";
  public static final String TYPE_SYSTEMS = "systems";
  public static final String TYPE_RESTARTS = "restarts";
    
  public static final String PAGE_NAME = "InstallSummaryPage";
  private static final Logger m_logger = UpdateConsolePlugin.getLogger();

  // The wizard configuration
  private InstallWizardConfiguration m_wizardConfig = null;
  /**
   * Derived from the wizard mode by setPageMode whenever setWizardConfig runs. It stays null until
   * then, and setWizardConfig throws if passed a null configuration.
   */
  private InstallSummaryConfig m_config = null;
  
  public RecommendationMap m_recommendationMap = null;
  
  // Summary table for any custom message to display in the install summary page.
  private Map<String, IInstallWizardSummary> m_customSummaryMap = null;
  
 
  /***************************************************************************************************
   * Base configuration for defining the Install Summary Page differently for each flow.
   *
   */
  private class InstallSummaryConfig
  {
    /**
     * Each flow that setPageMode installs overrides both text methods. This base class supplies
     * only the default of not showing recommendations.
     */
    public String getStageMissingRequisitesText( String label )
    {
      return "INSTALL_SUMMARY_STAGEREQUIREMENTS";
    }

    public String getWizardDescription()
    {
      return "INSTALL_SUMMARY_HEADING";
    }
    
    public boolean isDisplayRecommendations()
    {
      return false;
    }
  }
  
  /***************************************************************************************************
   * Install flow for the install summary page.
   */
  private class InstallSummaryConfig_Install
         extends InstallSummaryConfig
  {
    public String getStageMissingRequisitesText( String label )
    {
      return UpdateStringFetcher.getString( "INSTALL_SUMMARY_STAGEREQUIREMENTS", UpdateBaseBean.getLocale(), label );
    }

    public String getWizardDescription()
    {
      return UpdateStringFetcher.getString( "INSTALL_SUMMARY_HEADING", UpdateBaseBean.getLocale() );
    }
  }

  /***************************************************************************************************
   * Uninstall flow for the install summary page.
   */
  private class InstallSummaryConfig_Uninstall
         extends InstallSummaryConfig
  {
    public String getStageMissingRequisitesText( String label )
    {
      return UpdateStringFetcher.getString( "UNINSTALL_SUMMARY_STAGEREQUIREMENTS", UpdateBaseBean.getLocale(), label );
    }

    public String getWizardDescription()
    {
      return  UpdateStringFetcher.getString( "UNINSTALL_SUMMARY_HEADING", UpdateBaseBean.getLocale() );
    }
  }
  
  /***************************************************************************************************
   * Update resolution install flow for the install summary page.
   */
  private class InstallSummaryConfig_Resolution
         extends InstallSummaryConfig
  {
    public String getStageMissingRequisitesText( String label )
    {
      // The choice is made at call time from m_wizardConfig, so the resolution flow serves both
      // install and uninstall wording.
      if( m_wizardConfig.isInstall() )
        return UpdateStringFetcher.getString( "INSTALL_SUMMARY_STAGEREQUIREMENTS", UpdateBaseBean.getLocale(), label );
      else
        return UpdateStringFetcher.getString( "UNINSTALL_SUMMARY_STAGEREQUIREMENTS", UpdateBaseBean.getLocale(), label );
    }

    public String getWizardDescription()
    {
      if( m_wizardConfig.isInstall() )
        return UpdateStringFetcher.getString( "INSTALL_SUMMARY_HEADING", UpdateBaseBean.getLocale() );
      else
        return UpdateStringFetcher.getString( "UNINSTALL_SUMMARY_HEADING", UpdateBaseBean.getLocale() );
    }
    
    /**
     * The resolution flow is the only one that shows recommendations.
     */
    public boolean isDisplayRecommendations()
    {
      return true;
    }
  }

  public void setInstall(WizardMode install) {
    m_wizardConfig.isInstall();
  }

  public boolean isDisplayRecommendations()
  {
    // This throws if setWizardConfig has not run or was given an unsupported mode.
    return m_config.isDisplayRecommendations();
  }

  public void setSummaryItems( final Map<String, IInstallWizardSummary> map ) 
  {
	// An empty map is stored as null, so the display checks below only need a null test.
	if ( map != null && !map.isEmpty() ) 
    {
		if (m_logger.isLoggable (Level.FINE)) 
			m_logger.logp( Level.FINE, this.getClass().getName(), "setSummaryItems", "ERROR: Setting summary map w/ items: " + map.size() + " and content: " + map.toString() );
		  
		m_customSummaryMap = map;
    }
	 else 
     {
		if (m_logger.isLoggable (Level.FINE)) 
			m_logger.logp( Level.FINE, this.getClass().getName(), "setSummaryItems", "ERROR: Setting null summary map"); 
		
      m_customSummaryMap = null;
     }
  } // end of setSummaryItems( Map map )
  
  
  
  public Map<String, IInstallWizardSummary> getSummaryItems() 
  {
    return m_customSummaryMap;  
  }
  
  
 
  public boolean isDisplayCustomUpdates() 
  {
    if( m_customSummaryMap != null ) 
    {
      String key = InstallSummaryPageBean.TYPE_UPDATES;
        
      if( m_customSummaryMap.get( key ) != null ) 
      {
        if (m_logger.isLoggable (Level.FINE)) 
          m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomUpdates", "true");
        
        return true;
      } 
      else 
        if (m_logger.isLoggable (Level.FINE)) m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomUpdates", "updates was not found in map " + m_customSummaryMap.toString()); 
    }
        
    if (m_logger.isLoggable (Level.FINE)) m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomUpdates", "false");
    
    return false;
  }
  
  
  
  public boolean isDisplayCustomRestarts() 
  {
    if( m_customSummaryMap != null ) 
    {
      String key = InstallSummaryPageBean.TYPE_RESTARTS;
        
      if( m_customSummaryMap.get( key ) != null ) 
      {
        if (m_logger.isLoggable (Level.FINE)) 
          m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomRestarts", "true");
          
        return true;
      } 
      else 
        if (m_logger.isLoggable (Level.FINE)) m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomRestarts", "restarts was not found in map " + m_customSummaryMap.toString()); 
    }
      
    if (m_logger.isLoggable (Level.FINE)) m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomRestarts", "false");
    
    return false;
  } // end of isDisplayCustomRestarts()
  
  
  
  public boolean isDisplayCustomSystems() 
  {
    try 
    {
      if( m_customSummaryMap != null ) 
      {
        String key = InstallSummaryPageBean.TYPE_SYSTEMS;
        
        // Unlike the updates and restarts checks, this one also requires a non-null summary entry.
        // getSummaryEntry adds nothing to the panel without one.
        if( m_customSummaryMap.get( key ) != null &&
                  m_customSummaryMap.get( key ).getSummaryEntry() != null ) 
        {
          if (m_logger.isLoggable (Level.FINE)) 
            m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomSystems", "true");
          
          return true;
        } 
        else 
          if (m_logger.isLoggable (Level.FINE)) m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomSystems", "systems was not found in map " + m_customSummaryMap.toString()); 
      }
      
      if (m_logger.isLoggable (Level.FINE)) m_logger.logp( Level.FINE, this.getClass().getName(), "isDisplayCustomSystems", "false");
    } 
    catch( Throwable t ) 
    {
      // Any failure is logged and reported as not displayable.
      m_logger.logp( Level.SEVERE, this.getClass().getName(), "isDisplayCustomSystems", "The summary entry for the install wizard could not be loaded." , t);
    }  
    
    return false;
  } // end of isDisplayCustomSystems()
  
  
  
  /**
   * A new panel is built on every call and is never null. For type "restarts" its id is
   * "installSummaryPage_custom_restarts". If the entry is missing or fails to load, the panel is
   * returned empty.
   */
  public HtmlPanelBox getSummaryEntry( String type ) 
  {
    HtmlPanelBox htmlPanelBox = new HtmlPanelBox();
    htmlPanelBox.setLayout("pageDirection");
    htmlPanelBox.setWidth("100%");
    htmlPanelBox.setId("installSummaryPage_custom_" + type);
    
    try 
    {
      IInstallWizardSummary summary;
        
      if( m_customSummaryMap != null ) 
      {
        if ((m_customSummaryMap.get( type ) != null) && 
            (m_customSummaryMap.get( type).getSummaryEntry() != null))
        {
          summary = m_customSummaryMap.get( type );
          
          htmlPanelBox.getChildren().add( summary.getSummaryEntry() );
        }  
      }
    } 
    catch( Throwable t ) 
    {
      m_logger.logp( Level.SEVERE, this.getClass().getName(), "getSummaryEntry", "The summary entry for the install wizard could not be loaded." , t);
    }
        
    return htmlPanelBox;
  } // end of getSummaryEntry( String type )
  
  
  
  public HtmlPanelBox getCustomUpdates()
  {
    return getSummaryEntry( TYPE_UPDATES );
  }
  
  
  
  /**
   * The value written back by the page binding is ignored, because each getter builds a fresh
   * panel from the summary map.
   */
  public void setCustomUpdates(HtmlPanelBox panelBox)
  {
    // Do nothing
  }
  
  
  
  public HtmlPanelBox getCustomSystems()
  {
    return getSummaryEntry( TYPE_SYSTEMS );
  }
  
  
  
  public void setCustomSystems(HtmlPanelBox panelBox)
  {
    // Do nothing
  }
  
  
  
  public HtmlPanelBox getCustomRestarts()
  {
    return getSummaryEntry( TYPE_RESTARTS );
  }
  
  
  
  public void setCustomRestarts(HtmlPanelBox panelBox)
  {
    // Do nothing
  }
  
  
  
  /***************************************************************************************************
   * Gets the InstallWizardConfiguration data.
   */
  public InstallWizardConfiguration getWizardConfig()
  {
    return m_wizardConfig;
  }

  /***************************************************************************************************
   * Sets an InstallWizardConfiguration that configures the summary page differently for each flow.
   * @param config The wizard configuration, which will cause the summary to display different
   *              content.
   */
  public void setWizardConfig( InstallWizardConfiguration config )
  {
    // Set the configuration object, which will cause the summary to render differently
    m_wizardConfig = config;

    // Set the mode of this page
    setPageMode( m_wizardConfig.getWizardMode() );
  }
   
  
  /***************************************************************************************************
   * Returns the recommendations map for this bean.  Returns null if there are no recommendations
   * for this bean.
   */
  public RecommendationMap getRecommendationMap()
  {
    return m_recommendationMap;    
  }
  
  
  /***************************************************************************************************
   * Sets the recommendation map for this bean.
   */

  public void setRecommendationMap( RecommendationMap recommendationMap )
  {
    m_recommendationMap = recommendationMap;
  }
  
  /***************************************************************************************************
   * Gets the label which indicates whether the systems should be automatically restarted.
   */
  public String getRestartAsNeeded()
  {
    String boolLabel;
    String restartAuto;
    
    // Indicate whether the automatic restart flag is set
    boolean isAutoRestart = InstallRestartsPageBean.getInstance().isAutomaticallyRestart();
    // The value comes from the restarts page bean resolved through JSF, so it matches that page's
    // checkbox.
    if( isAutoRestart )
    {
      boolLabel = UpdateStringFetcher.getString( "INSTALL_SUMMARY_RESTART_TRUE", this.getLocale() );
    }
    else
    {
      boolLabel = UpdateStringFetcher.getString( "INSTALL_SUMMARY_RESTART_FALSE", this.getLocale() );
    }
    
    // Get the restart label to be shown to the customer.
    restartAuto = UpdateStringFetcher.getString( "INSTALL_SUMMARY_RESTART", this.getLocale(), boolLabel );
    
    return restartAuto;
  }
  
  /***************************************************************************************************
   * The wizard description for the current flow.
   */
  public String getWizardDescription()
  {
    // Return the wizard description of the current page mode
    return m_config.getWizardDescription();
  }
  
  /***************************************************************************************************
   * The wizard title which will be presented on the page.
   */
  public String getWizardTitle()
  {
    // Get the install summary page title
    String title = UpdateStringFetcher.getString( "INSTALL_SUMMARY_TITLE", this.getLocale() );
    
    return title;
  }

  /***************************************************************************************************
   * The wizard title which will be placed in the table of contents.
   */
  public String getWizardTOCTitle()
  {
    // Use the page title
    String toc = this.getWizardTitle();
        
    return toc;
  }
  
  
  /***************************************************************************************************
   * Specifies the faces page name with which this managed bean is associated.
   */
  public String getPageName()
  {
    return PAGE_NAME;
  }
  
  /***************************************************************************************************
   * Gets the install summary page bean.
   */
  public static InstallSummaryPageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (InstallSummaryPageBean) fc.getApplication().createValueBinding( "#{installSummaryPageBean}" ).getValue( fc );
  }
  
  
  
  /***************************************************************************************************
   * Sets the display mode of the page as "install", "uninstall" or "resolution".
   */
  private void setPageMode( WizardMode mode )
  {
    String methodName = "setPageMode";
    // An unsupported mode is only logged. m_config keeps its previous value, which is null on the
    // first call, so getWizardDescription and isDisplayRecommendations would then throw.
    if( WizardMode.INSTALL == mode )
    {
      // The page will be displayed in install mode
      m_config = new InstallSummaryConfig_Install();
    }
    else if( WizardMode.UNINSTALL == mode )
    {
      // The page will be displayed in uninstall mode
      m_config = new InstallSummaryConfig_Uninstall();
    }
    else if( WizardMode.RESOLUTION == mode )
    {
      // The page will be displayed in resolution mode
      m_config = new InstallSummaryConfig_Resolution();
    }
    else
    {
      if (m_logger.isLoggable (Level.SEVERE)) m_logger.logp( Level.SEVERE, this.getClass().getName(), "setPageMode",
        "The current wizard mode is not supported.  The wizard cannot continue" );
    }
  }
  
  /***************************************************************************************************
   * Destroys the bean instance.  Allows it to clean up any resources that it was holding on to.
   */
  public void destroy()
  {
    // The custom summary map is not cleared here.
    m_wizardConfig = null;
    m_config = null;
    m_recommendationMap = null;
    
    super.destroy();
  }
}
