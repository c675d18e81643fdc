/*
 * Backs the wizard page where the user picks the source identity for a credential mapping: either
 * the logged-in console user or one credential chosen in a navigator widget. getNavigator builds
 * that widget and limits it to one authorization registry, picked by the active task. setNavigator
 * stores the widget's selected nodes, and selectionChange stores the radio choice in sourceType.
 * validate rejects the selected-credential choice when nothing is selected. performPostProcessing
 * then sets sourceCredential, so it relies on the selection and sourceType set earlier in the
 * request.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.CredentialNode;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.portlet.PortletRequest;

public class MappingWizardSourcePageBean
  extends CredentialBaseBean
  implements IWizardPage
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

  public static final String PAGE_NAME = "CreateMappingWizardSourcePage";
  
  /**
   * Starts as the same value as CURRENT; validate looks for the other choice,
   * "selectedCredentials".
   */
  private String sourceType = "currentCredential";
  private String CURRENT = "currentCredential";
  /**
   * Raw list of navigator nodes, null until setNavigator or setM_selectedCredentials sets it. Each
   * getSelected* method reads only its first element and casts it to CredentialNode.
   */
  private List m_selectedCredentials = null;
  /**
   * Set through setIdentity and turned into the navigator's preselected node by
   * getPreSelectedValue.
   */
  private com.ibm.usmi.server.security.cts.services.IIdentity identity = null;
  /**
   * Result of performPostProcessing; null until that runs, or when no identity matches the
   * logged-in user.
   */
  public com.ibm.usmi.server.security.cts.services.IIdentity sourceCredential = null;
  /**
   * Credential service handle read from the static UsmiService field when the bean is constructed.
   */
  private com.ibm.usmi.server.security.cts.services.ICTS cts = UsmiService.ICTS;
  
  public static final String AUTH_REG_ID_PARM = "AUTH_REG_ID";

  private static String s_consoleSAPUrl = PropertiesHandler.getProperty("USMiJavaConsoleSAP");

  private static final String CREDENTIAL_WIDGET_ID = "CredentialCollection";
  
  /**
   * @return String The wizard title as it is displayed in the wizard folder list.
   */
  public String getWizardTOCTitle()
  {
    // The folder list and the active page title use the same string key.
    return CredentialStringFetcher.getString("source_Identity", NavLocale.current());
  }

  /**
   * @return String The wizard page title as it is displayed when the page is active. 
   */
  public String getWizardTitle()
  {
    return CredentialStringFetcher.getString("source_Identity", NavLocale.current());
  }

  /**
   * @return String The wizard page description as it is displayed when the page is active.
   */
  public String getWizardDescription()
  {
  	// The product's short name is passed as the argument of the localized description text.
  	String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
    return CredentialStringFetcher.getString("source_Identity_Desc", NavLocale.current(), prodName);
  }

  /**
   * @return String The name of the managed resource page 
   */
  public String getPageName()
  {
    return PAGE_NAME;

  }

  public com.ibm.usmi.server.security.cts.services.IIdentity getSourceCredential()
  {
    return sourceCredential;
  }

  /**
   * reset the settings of this page to its default values
   */
  public void reset()
  {

  }

  /**
   * perform any special processing before this page is displayed
   */
  public void performPreProcessing()
  {

  }

  /**
   * perform any special processing after this page is displayed 
   */
  public void performPostProcessing()
  {
              
	  // Used only as the method label in error trace entries.
	  final String methodName = "performPostProcessing";
	  
	  //If the current credential is chosen or there is no source credential, use the logon identity
	  //This would be the case for Mappings!
	  if (CURRENT.equals(sourceType) || getSelectedSourceCredential() == null)
	  {
		  // This console user name is compared with each identity's user principal below.
		  String user = ConsoleThreadContext.getCurrent().getUser();
		  String sapURL;
		  
		  sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
		  // Cleared before the search so a result from an earlier call does not remain when
		  // nothing matches or the lookup throws.
		  sourceCredential = null;
			  
		  try{
			  
		      // Registries that serve the console's own service URL. A null or empty result skips
		      // the loops and leaves sourceCredential null.
		      List<IAuthRegistry> authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);   
	          if (authRegistries != null && !authRegistries.isEmpty()) 
	          {
	              for (IAuthRegistry authRegistry : authRegistries) 
	              {
	                    List<IIdentity>  authIdentities = authRegistry.getAllIdentities();
	                   
	                    // break leaves only this inner loop, so a match in a later registry
	                    // replaces one from an earlier registry. If nothing matches,
	                    // sourceCredential stays null.
	                    for (IIdentity iden : authIdentities)
	                    {
	                    	
	                    	//Match the identity's user principal to the current user
	                    	if (user.equals(iden.getUserPrincipal()))
	                    	{
	                    		sourceCredential = iden;
	                    		break;
	                    	}
	                    } 
	              }              
	          }
		  }catch(com.ibm.usmi.server.security.cts.services.CTSException e)
		  {       			
			 // The exception is only logged and not rethrown, so the page finishes with
			 // sourceCredential null.
			 if(Log.logger.isEnabled(Level.ERROR))
			 {
				 if (sapURL != null)
				 {
					 Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service: "+sapURL+". Exception is:  ",e); 					 					
				 }
				 else
				 {
					 Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service:  (no value). Exception is:  ",e);
				 }
   			}

		  }       	
	  }
	  else	  
	  {
		// Any other sourceType with a selection uses the identity of the first selected node.
		sourceCredential = getSelectedSourceCredential();  
	  }


  }

  /**
   * validate user input that is entered on this page. This method is usually
   * invoked when the user presses the "Next" button.
   * 
   * @param displayMessages
   *          indicates whether or not validation messages should be displayed
   * @return PageStatus VALID if the user input is valid, ERROR otherwise
   */
  public com.ibm.usmi.console.faces.model.PageStatus validate(
		  boolean displayMessages)
  {
	        
	  
	  // ErrorMessageHelper needs the portlet request to attach the message.
	  PortletRequest request= (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();	   
      FacesContext.getCurrentInstance();
      
      // True only for the exact string "selectedCredentials".
      boolean isSelectFromCredentialSelected = sourceType.equals("selectedCredentials")?true:false;
      // getSelectedCredentialType returns "" when no node is selected, so this works as the
      // no-selection test.
      boolean isCredentialTypeEmpty = "".equals(getSelectedCredentialType())?true:false;

			
      //No selected credentials please
			if (isSelectFromCredentialSelected && isCredentialTypeEmpty ) {

				ErrorMessageHelper.displayMessage(
						request,
						CredentialStringFetcher
								.getString("noSelectedItem", NavLocale.current()));
				return PageStatus.ERROR;

			}
      
      // The current-credential choice always passes; whether a matching identity exists is not
      // checked here.
      return PageStatus.VALID;
  }

  /**
   * isHidden indicates if this page should be hidden or shown.
   * 
   * Note: If a page is hidden, it will still participate in wizard navigation
   * and the wizard title will still be displayed in the navigation folder
   * table of contents.
   * 
   * @return boolean false.
   */
  public boolean isHidden()
  {
    return false;
  }

  /**
   * Resolves the managed bean through a JSF value binding and returns the instance that the faces
   * configuration manages under that name.
   */
  public static MappingWizardSourcePageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (MappingWizardSourcePageBean) fc.getApplication().createValueBinding("#{mappingWizardSourcePageBean}").getValue(fc);
  }
  
  public boolean isCurrentSelected()   
  {
	  // Returns true for any sourceType other than CURRENT. For example, "selectedCredentials"
	  // gives true and "currentCredential" gives false.
	  if (!getSourceType().equals(CURRENT))
	  {
		  return true;
	  }
	  return false;
  }
  
  public com.ibm.usmi.console.widgets.UINavigator getNavigator()
  {
	  final String methodName = "getNavigator";
	  
	  // Stays empty when the task ID matches none of the three tasks or when a lookup below fails,
	  // and is then passed to setHomeParms as it is.
	  String authRegID = "";
	  
	  FacesContext ctx = FacesContext.getCurrentInstance();
	  IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(ctx,"ACTIVATION_CONTEXT_KEY"); 
	  // The task ID from the session's activation context decides how the registry filter is
	  // derived.
	  String taskID = activContext.getTask().getTaskID();
	  
	  if (CredentialConsoleConstants.MAPPING_CREATE_TASK.equalsIgnoreCase(taskID))
	  {
		  //If creating a mapping, filter to the registry for the specific target
		  MappingWizardTargetPageBean targetInstance = MappingWizardTargetPageBean.getInstance();
		  // Create task: filter to the registry of the identity chosen on the target page. A
		  // registry id R1 gives "AUTH_REG_ID=R1".
		  authRegID = AUTH_REG_ID_PARM + "=" + targetInstance.getTargetIdentity().getAuthRegistry().getRegistryId();
	  }
	  else if (CredentialConsoleConstants.MAPPING_EDIT_TASK.equalsIgnoreCase(taskID))
	  {
		  // Edit task: the target identity id arrives in the activation context data.
		  List<Property> props = activContext.getData();
		  String target = null;
		  
		  if (props != null)
		  {
			  for (Property prop : props)
			  {
				  // The loop does not break, so if several properties carry this name, the last
				  // one wins.
				  if (prop.getName().equalsIgnoreCase("NON_ME_TARGET_CONTEXT"))	target = prop.getValue();
			  }
		  }
		  
		  try {
			// Finds the registry that holds the target identity and filters to it.
			authRegID = AUTH_REG_ID_PARM + "=" + cts.getAuthRegistryByIdentityId(target).getRegistryId();
		} catch (CTSException e) {
			if(Log.logger.isEnabled(Level.ERROR)){
				if (target != null)
				{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to retrieve authorization registry by identity id: "+target+".  Exception is: ",e);
				}
				else
				{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to retrieve authorization registry by identity id: (no value set).  Exception is: ",e);
				}
			}	
		}
	  }
	  else if (CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(taskID))
	  {
		  List<IAuthRegistry> authRegistries = new ArrayList<IAuthRegistry>();
	      // Configure task: uses the service access info held by the configure wizard state
	      // machine.
	      String targetURL = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
		  try {
			authRegistries = cts.getAllAuthRegistriesByTargetService(targetURL);
		} catch (CTSException e) {		
			if(Log.logger.isEnabled(Level.ERROR)){
				if (targetURL != null)
				{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service: "+targetURL+".  Exception is: ",e);
				}
				else
				{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service: (no value set).  Exception is: ",e);
				}
			}
		}
		  
		  if (authRegistries != null && !authRegistries.isEmpty()) 
          {       
              
			  // When several registries serve the URL, only the first one in the returned list is
			  // used.
			  IAuthRegistry registry = authRegistries.get(0);	
              				
              authRegID = AUTH_REG_ID_PARM + "=" + registry.getRegistryId();
          }	  
	  
	}
	  
	  // A new widget is built on every call. It allows a single selection, performs no navigation,
	  // and offers filter, search and sort.
	  UINavigator m_navigator = new UINavigator();  
	  m_navigator.setId("CredentialCollection"); 
	  //set the Credential META-DATA collection
	  m_navigator.setModelID("USMI"); 
	  //set the Credential ROOT id
	  m_navigator.setHomeID("USMI_CONSOLE_CREDENTIALS");
	  //set the Credential URL PARMs
	  m_navigator.setHomeParms(authRegID);
	  m_navigator.setWidth("100%");
	  m_navigator.setIncludeAjax(true);
	  m_navigator.setIncludeContextChooser(false);  
	  m_navigator.setIncludeFilter(true); 
	  m_navigator.setIncludeFooter("full"); 
	  m_navigator.setIncludeMapView(false);
	  m_navigator.setIncludeNavigationalHistory(false); 
	  m_navigator.setIncludePropertiesView(false); 
	  m_navigator.setIncludeSearch(true); 
	  m_navigator.setIncludeSort(true); 
	  m_navigator.setIncludeToolbar(false); 
	  m_navigator.setNavigationPolicy("none"); 
	  m_navigator.setNonNavigationTasksAllowed(false); 
	  // Single selection fits the getters below, which read only the first selected node.
	  m_navigator.setSelectionPolicy("single"); 
	  m_navigator.setIncludeEmptyRows(false); 
	  
	  return m_navigator;
  }
  
  public void setNavigator(UINavigator navigator)
  {
	  // A null navigator, controller or node list leaves the earlier selection unchanged.
	  if (navigator == null) return;
	  
	  INavController navBean = navigator.getNavController();
	  
	  if (navBean == null)
	  {
		  return;
	  }
	  
	  
	  
	  List selectedNodes =  navBean.getSelectedNodes();
	  
	  if (selectedNodes == null ) return;
	  // Stores the controller's list reference itself, not a copy.
	  m_selectedCredentials = selectedNodes;
	
  }
  
  public IIdentity getSelectedSourceCredential()
  {
	  
	  // An empty or null selection returns null, which makes performPostProcessing fall back to
	  // the logged-in user.
	  if (m_selectedCredentials != null && m_selectedCredentials.size() > 0)
	  {
		
		Iterator ite = m_selectedCredentials.iterator();
		
		CredentialNode selectedCredential = (CredentialNode)ite.next();
		
		return selectedCredential.getIdentity();
		
		
	  }
	  return null;
  }
  public String getSelectedCredentialName()
  {
	  if (m_selectedCredentials != null && m_selectedCredentials.size() > 0)
	  {
		Iterator ite = m_selectedCredentials.iterator();
		
		CredentialNode selectedCredential = (CredentialNode)ite.next();
		
		return selectedCredential.getIdentity().getUserPrincipal();
	  }
	  // Returns "" rather than null when nothing is selected.
	  return "";
  }
  public String getSelectedCredentialRegistry()
  {
	  if (m_selectedCredentials != null && m_selectedCredentials.size() > 0)
	  {
		Iterator ite = m_selectedCredentials.iterator();
		
		CredentialNode selectedCredential = (CredentialNode)ite.next();
		
		// Returns the registry URL. The two methods below return the registry id and the registry
		// type from the same first node.
		return selectedCredential.getIdentity().getAuthRegistry().getRegistryURL();
		
	  }
	  return "";
  }
  
  
  public String getSelectedCredentialRegistryId()
  {
	  if (m_selectedCredentials != null && m_selectedCredentials.size() > 0)
	  {
		Iterator ite = m_selectedCredentials.iterator();
		
		CredentialNode selectedCredential = (CredentialNode)ite.next();
		
		return selectedCredential.getIdentity().getAuthRegistry().getRegistryId();
		
	  }
	  return "";
  }

  public String getSelectedCredentialType()
  {
	  if (m_selectedCredentials != null && m_selectedCredentials.size() > 0)
	  {
		Iterator ite = m_selectedCredentials.iterator();
		
		CredentialNode selectedCredential = (CredentialNode)ite.next();
		
		return selectedCredential.getIdentity().getAuthRegistry().getRegistryType();
		
	  }
	  // validate relies on this "" to detect an empty selection.
	  return "";
  }


  /**
 * @param credentials the m_selectedCredentials to set
 */
  public void setM_selectedCredentials(List credentials) {
	// Sets the selection directly, without going through the navigator widget.
	m_selectedCredentials = credentials;
  }
  
  public String getSourceType() {
	return sourceType;
  }

  public void setSourceType(String sourceType) {
	this.sourceType = sourceType;
  }
  
  public List<INavNode> getPreSelectedValue()
  {
	 if (identity != null){
		// Wraps the identity in a single-node list so the navigator shows it preselected; returns
		// null when no identity was set.
		List<INavNode> nodes = new ArrayList();
		INavNode node = new CredentialNode(identity);
		nodes.add(node);
		return nodes;
	   }
	  return null;
  }

  /**
   * @return the Identity
   */
  public com.ibm.usmi.server.security.cts.services.IIdentity getIdentity() {
  	return identity;
  }

  /**
   * @param identity The identity to set.
   */
  public void setIdentity(com.ibm.usmi.server.security.cts.services.IIdentity identity) {
  	// Force edit mode in the wizard.
  	this.setWizardMode(CredentialConsoleConstants.EDIT_MODE);
  	// Stored after the wizard mode changes, so a caller sees edit mode together with the new
  	// identity.
  	this.identity = identity;
  }
  
  public Boolean getCanSelect()
  {
	  // Selection is always allowed.
	  return true;
  }
  
  public void selectionChange(ValueChangeEvent valueChangedEvent) {
      // Trimmed so that surrounding whitespace in the submitted value still matches CURRENT or
      // "selectedCredentials".
      setSourceType(valueChangedEvent.getNewValue().toString().trim());
  }
 
  
}
