package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.console.updates.wizards.ICollectionRefreshPageBean;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * Backing bean for the Install Restarts page of the wizard.
 */
public class InstallRestartsPageBean
     extends AbstractUpdateWizardPage
  implements ICollectionRefreshPageBean
{
  /**
   * The restarts page bean is looked up in JSF under this page name; getPageName returns it.
   */
  public static final String PAGE_NAME = "InstallRestartsPage";
  
  /**
   * Restarts are automatic until the page's checkbox sets otherwise. The summary page reads this
   * value through getInstance.
   */
  private boolean m_automaticallyRestart = true;
  private InstallRestartsCollection m_collection = null;
  private ISystemUpdateResolver m_resolver = null;
  private InstallWizardConfiguration m_config = null;
  private Map<String,IRefreshableCollection> m_collectionsToNotify = new HashMap<String,IRefreshableCollection>();
  private Map<IManageableElement, Boolean> m_hiddenMap = new HashMap<IManageableElement, Boolean>();
  private List<SystemRestartBean> restartBeans = new ArrayList<SystemRestartBean>();
  private boolean foundRestarts = false;
  private boolean foundManagementServerRestarts = false;
  private boolean foundDirectorServerRestarts = false;
  private boolean foundIbmiRestarts = false;
  /**
   * This flag starts true and is only ever cleared. If no system needs a restart, it stays true
   * and isRestarts returns false before it reaches foundRestarts.
   */
  private boolean foundIbmiRestartsOnly = true;
  private boolean foundRestartOccurs = false;
  
  private static final String DIRECTOR = "Director";
  private static final String IBMI = "IBM i";
  
  private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
  
  /***************************************************************************************************
   * Sets an InstallWizardConfiguration that configures the restarts page differently for each flow.
   * @param configuration The wizard configuration, which will cause the page to display different
   *              content.
   */
  public void setWizardConfiguration( InstallWizardConfiguration configuration )
  {
    // Set the configuration object, which will cause the page to render differently
    m_config = configuration;
  }
  
  /***************************************************************************************************
   * Gets the InstallWizardConfiguration data.
   */
  public InstallWizardConfiguration getWizardConfiguration()
  {
    // Get the configuration object data
    return m_config;
  }
  
  public List<SystemRestartBean> getRestartBeans()
  {
    return this.restartBeans;
  }
  
  /***************************************************************************************************
   * Indicates whether the systems should be automatically restarted.
   */
  public boolean isAutomaticallyRestart()
  {
    return m_automaticallyRestart;
  }

  /***************************************************************************************************
   * Indicates whether the systems should be automatically restarted.
   */
  public void setAutomaticallyRestart( boolean automaticallyRestart )
  {
    m_automaticallyRestart = automaticallyRestart;
  }

  /***************************************************************************************************
   * The label to be displayed with the checkbox which indicates whether the system should be
   * automatically restarted.
   */
  public String getAutomaticallyRestartLabel()
  {
    // Get the label programmatically, because the wizard could be Install Updates or Uninstall Updates
    String label = "INSTALL_RESTARTS_AUTO_LABEL";
    
    // m_config must be set through setWizardConfiguration before this label or the description is
    // requested, because neither method checks it for null.
    if( m_config.isInstall() )
    {
      // Get the install automatic restart label
      label = UpdateStringFetcher.getString( "INSTALL_RESTARTS_AUTO_LABEL", this.getLocale() );
    }
    else
    {
      // Get the uninstall automatic restart label
      label = UpdateStringFetcher.getString( "UNINSTALL_RESTARTS_AUTO_LABEL", this.getLocale() );
    }
    
    return label;
  }
  
  /***************************************************************************************************
   * Sets the system update resolver.
   */
  public void setSystemUpdateResolver( ISystemUpdateResolver resolver )
  {
    // isRestarts and performPreProcessing both read the resolver without a null check, so the
    // resolver must be set before the page is processed or rendered. isRestarts also reads flags
    // that only performPreProcessing sets.
    m_resolver = resolver;
  }
  
  /***************************************************************************************************
   * Indicates if restarts will be occurring.
   */
  public boolean isRestarts()
  {
    // If there are system groups, then display restart information
    if( !m_resolver.getSystems().getSystemGroups().isEmpty() )
      return true;

    // If there are update groups, then display restart information
    if( !m_resolver.getUpdates().getUpdateGroups().isEmpty() )
      return true;
   
    // If the only system is a management server, we do not display the information 
    // in the summary table because a simple message will be enough. 
    if( foundManagementServerRestarts && m_resolver.getSystems().getComputerSystems().size() == 1 )
      return false;
    
    // If only IBM i system will be restarted, we do not display the information 
    // in the summary table because a simple message will be enough.
    if( foundIbmiRestartsOnly )
      return false;
    
    // If a restart severity of occurs was found, then restarts are not displayed.
    if( foundRestartOccurs )
      return false;
        
    // There are no groups, so we only display the information if we found restarts
    return foundRestarts;
  }

  /***************************************************************************************************
   * The wizard description which will be presented on the page.
   */
  public String getWizardDescription()
  {
    // Get the wizard description programmatically, because the wizard could be Install Updates or 
    // Uninstall Updates
    String label = "INSTALL_RESTARTS_AUTO_LABEL";
    
    if( m_config.isInstall() )
    {
      // Get the install restarts heading
      label = UpdateStringFetcher.getString( "INSTALL_RESTARTS_HEADING", this.getLocale() );
    }
    else
    {
      // Get the uninstall restarts heading
      label = UpdateStringFetcher.getString( "UNINSTALL_RESTARTS_HEADING", this.getLocale() );
    }
      
    return label;
  }
  
  /***************************************************************************************************
   * The wizard title which will be presented on the page.
   */
  public String getWizardTitle()
  {
    // Get the install restarts page title
    String label = UpdateStringFetcher.getString( "INSTALL_RESTARTS_TITLE", this.getLocale() );
    
    return label;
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
   * Gets called before the page is rendered to prepare it.
   */
  public void performPreProcessing()
  {
    super.performPreProcessing();
    
    String methodName = "performPreProcessing";
    // Reset the restart flags
    foundRestarts = false;
    // All flags and the bean list are reset on every pass, so each render reflects only the
    // resolver's current systems and updates.
    foundManagementServerRestarts = false;
    foundDirectorServerRestarts = false;
    foundIbmiRestarts = false;
    foundIbmiRestartsOnly = true;
    foundRestartOccurs = false;
    restartBeans.clear();
    
    // If there are system groups, then display a message indicating that numerous restarts will occur
    if( !m_resolver.getSystems().getSystemGroups().isEmpty() )
    {
      // System groups add a message and mark restarts found, but unlike update groups they do not
      // skip the per-system scan.
      displayMessage( "ID_MESSAGE_075" );
      foundRestarts = true;
    }
    
    // If there are update groups, then display a message indicating that numerous restarts will occur
    if( !m_resolver.getUpdates().getUpdateGroups().isEmpty() )
    {
      // When update groups exist, the per-system scan below is skipped. No restart beans are built
      // and no management server or IBM i message is shown.
      displayMessage( "ID_MESSAGE_076" );
      foundRestarts = true;
    }
    else
    {
      // Iterate through all of the systems and determine if a restart is required
      try
      {
        List<IManageableComponent> systems = new ArrayList<IManageableComponent>( m_resolver.getSystems().getSystems() );
        
        // We only want to display systems to restart which were not hidden
        Iterator<IManageableElement> hiddenSystems = m_hiddenMap.keySet().iterator();
        while( hiddenSystems.hasNext() )
        {
          IManageableElement hiddenSystem = hiddenSystems.next();
          
          // Only endpoints whose recorded flag reads as hidden are removed.
          if( isEndpointHidden( hiddenSystem ) )
            systems.remove(hiddenSystem);
        }
        
        for( IManageableComponent system : systems )
        {
          //Console communicates with agent. So if there's endpoint managed by agent, replace it with computer system that agent represents
          //Only if the this endpoint can be managed without agent, use it directly.
          UpdateSelection updates = m_resolver.getUpdatesForSystem(system);
          // The restart type is worked out for the computer system the endpoint maps to. The bean
          // below still holds the original endpoint.
          IManageableComponent computerSystem = m_endpointUtilities.getComputerSystemForTarget(system);
          
          // Determine the type of restart for this computer system
          RestartActionSeverity status = InstallationUtility.determineSystemRestartType( computerSystem, updates.getUpdates(), m_config.isInstall() );
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE, "InstallRestartsPageBean", methodName, "To install updates ''{0}'' on system ''{1}'' requires restart type ''{2}''.", new String[]
                    { updates.getUpdates().toString(), UpdateServicesUtilities.getDisplayName(computerSystem), status.toString()});
                }

          // If this is populated and its not set to NONE, then the system will need to restart
          RestartActionSeverity.RestartSeverity restartSeverity = status.getRestartSeverity();
          SystemRestartBean bean = new SystemRestartBean( system, updates, status, m_config );

          // An OCCURS severity ends the scan. Systems scanned earlier keep their beans and flags,
          // later systems get no bean, and isRestarts returns false unless system or update groups
          // exist.
          if (restartSeverity!=null && restartSeverity.equals(RestartActionSeverity.RestartSeverity.OCCURS) ) {
            //there should be no more checks as we want to show the message
            foundRestartOccurs = true;
            restartBeans.add(bean);
            break;
          }
          
          // A null severity is handled like NONE: the system still gets a bean, but no flag is
          // set.
          if( restartSeverity != null && !restartSeverity.equals( RestartActionSeverity.RestartSeverity.NONE ))
          {
            foundRestarts = true;
            
            // On an IBM i system, every update whose provider type is not "IBM i" clears
            // foundIbmiRestartsOnly. For example, one "IBM i" update plus one "Director" update
            // sets foundIbmiRestarts and also clears the only-flag. An IBM i system with an empty
            // update list changes neither flag.
            if( m_endpointUtilities.isI5( computerSystem ) ) {
            	List<IManageableUpdate> updateList = updates.getUpdates();
            	for( IManageableUpdate update : updateList) {
            		if(IBMI.equals(update.getProviderType())) {
            			foundIbmiRestarts = true;
            		} else {
            			foundIbmiRestartsOnly = false;
            		}
            	}
            } else {
            	foundIbmiRestartsOnly = false;
            }
            
            // The Director check decides which message is shown later: ID_MESSAGE_110 when a
            // Director update restarts the management server, otherwise ID_MESSAGE_077 or
            // ID_MESSAGE_078 depending on install or uninstall.
            if( m_endpointUtilities.isManagementServer( computerSystem )){
            	foundManagementServerRestarts = true;
            	List<IManageableUpdate> updateList = updates.getUpdates();
              	for( IManageableUpdate update : updateList) {
              		if(DIRECTOR.equals(update.getProviderType())) {
              			foundDirectorServerRestarts = true;
              			break;
              		}
              	}
            } else {
            	// directorAgentOnly ends true only for a non-empty list of Director updates. The
            	// first other provider type sets it false and stops the loop. For example,
            	// [Director, Director] gives true, [Director, other] gives false, and [] gives
            	// false.
            	boolean directorAgentOnly = false;
            	List<IManageableUpdate> updateList = updates.getUpdates();
            	for( IManageableUpdate update : updateList) {
              		if(DIRECTOR.equals(update.getProviderType())) {
              			directorAgentOnly = true;
              		} else {
              			directorAgentOnly = false;
              			break;
              		}
              	}
            	if(directorAgentOnly) {
            		bean.setDirectorAgentOnly(true);
            	}
            }
          
          }
          // Every scanned system that did not hit OCCURS gets a bean, including systems whose
          // severity is NONE.
          restartBeans.add(bean);
        }
      }
      catch( UpdateServiceException use )
      {
        // Flags and beans gathered before the failure remain, and the messages below are still
        // chosen from them. A service exception shows its own message. Any other Throwable shows
        // ID_MESSAGE_124.
        UpdateConsolePlugin.getLogger().logp (Level.SEVERE, this.getClass().getName(), methodName, "An error occurred while retrieving update restart actions from the install service: ", use);
        UpdateBaseBean.displayMessage( use );
      }
      catch( Throwable t )
      {
        UpdateConsolePlugin.getLogger().logp (Level.SEVERE, this.getClass().getName(), methodName, "An error occurred while retrieving update restart actions from the install service: ", t);
        UpdateBaseBean.displayMessage( "ID_MESSAGE_124" );
      }
      
      // Notify the user that a server restart will be needed if managementServer will be restarted.
      if(foundManagementServerRestarts) {
    	  // A Director update on the management server takes precedence over the generic install
    	  // or uninstall message. The product name is passed as the message argument.
    	  if(foundDirectorServerRestarts) {
    		  String product = ProductInfoGlobalizationService.getString( "FULL_PRODUCT_NAME", UpdateBaseBean.getLocale() );
    		  displayMessage( "ID_MESSAGE_110", new Object[] { product });
    	  } else {
    		  if (m_config.isInstall()) {
    			  displayMessage( "ID_MESSAGE_077" );
    		  } else {
    			  displayMessage( "ID_MESSAGE_078" );
    		  }
    	  }
      }
      
      // Notify the user that IBM i host will be restarted if there are any IBM i updates.
      if(foundIbmiRestarts) {
    	  displayMessage( "ID_MESSAGE_111" );
      }
    }
    
    // Notify the collections that the page has been updated
    update();
    
    // Refresh runs after the bean list has been rebuilt. The registered collections are refreshed
    // first, then m_collection.
    if( m_collection != null )
      m_collection.refresh();
  }
  
  /***************************************************************************************************
   * Specifies the faces page name with which this managed bean is associated.
   */
  public String getPageName()
  {
    return PAGE_NAME;
  }
  
  /***************************************************************************************************
   * Adds a collection to the collections which are refreshed when the page is updated.
   */
  public void addCollection( String collectionId, IRefreshableCollection collection )
  {
    // A second collection added under the same id replaces the first, so it is refreshed only
    // once.
    m_collectionsToNotify.put( collectionId, collection );
  }
  
  /***************************************************************************************************
   * Gets the install restarts page bean.
   */
  public static InstallRestartsPageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    // The bean is resolved through its EL name in the current FacesContext, so this only works
    // while a faces request is active.
    return (InstallRestartsPageBean) fc.getApplication().createValueBinding( "#{installRestartsPageBean}" ).getValue( fc );
  }
  
  /***************************************************************************************************
   * Sets the flag which indicates whether the endpoint should be hidden.
   */
  public void setEndpointHidden( IManageableElement endpoint, Boolean hidden )
  {
    m_hiddenMap.put( endpoint, hidden );
  }
  
  /***************************************************************************************************
   * Gets the flag indicating whether the endpoint should be hidden.
   */
  public boolean isEndpointHidden( IManageableElement endpoint )
  {
    Boolean hidden = m_hiddenMap.get( endpoint );
    
    // Endpoints never recorded, or recorded with a null flag, read as not hidden.
    // performPreProcessing removes only endpoints that read as hidden.
    if( hidden != null )
      return hidden.booleanValue();
    else
      return false;
  }
  
  /***************************************************************************************************
   * Notifies the collections that the page is being changed.
   */
  private void update()
  {
    // Notify the collections that the page is being changed
    Collection<IRefreshableCollection> collections = m_collectionsToNotify.values();
    Iterator<IRefreshableCollection> it = collections.iterator();
    
    while( it.hasNext() )
    {
      IRefreshableCollection collection = it.next();
      collection.refresh();
    }
  }
  
  /***************************************************************************************************
   * Destroys the bean instance.  Allows it to clean up any resources that it was holding on to.
   */
  public void destroy()
  {
    // If the collection is still populated, then destroy it
    if( m_collection != null )
    {
      try
      {
        m_collection.destroy();
      }
      catch( NavException e )
      {
        UpdateConsolePlugin.getLogger().logp (Level.SEVERE, this.getClass().getName(), "destroy", "An error occurred while destroying the bean: ", e);
      }
      // The reference is dropped even when destroy threw and the exception was only logged.
      m_collection = null;
    }
    
    m_resolver = null;
    m_config = null;
    
    // Remove the collections to notify
    if( m_collectionsToNotify != null )
    {
      m_collectionsToNotify.clear();
      // After destroy, addCollection and performPreProcessing cannot run on this instance, because
      // the collections map and bean list are null. The hidden map below is only cleared, not
      // nulled.
      m_collectionsToNotify = null;
    }
    
    // Remove the restart beans
    if( restartBeans != null )
    {
      restartBeans.clear();
      restartBeans = null;
    }
    
    if( m_hiddenMap != null )
      m_hiddenMap.clear();
    
    super.destroy();
  }
}
