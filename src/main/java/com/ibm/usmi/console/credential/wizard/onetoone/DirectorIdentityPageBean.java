package com.ibm.usmi.console.credential.wizard.onetoone;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.CredentialNode;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.portlet.PortletRequest;

/**
 * This class defines the managed bean for the Director Identity wizard page.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" 
        + "(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems.\n\n\n")
public abstract class DirectorIdentityPageBean extends 
        CredentialBaseBean implements IWizardPage
{
    /** The user type.  Either currentCredential or selectedCredentials */
    private String m_userType = "currentCredential";

    /** The selected credential nodes */
    private List<INavNode> m_selectedCredentials = null;
    
    /** This is director identity */
    private IIdentity m_directorCredential = null;
        
    /** The navigator widget ID */
    private static final String CREDENTIAL_WIDGET_ID = "CredentialCollection";
    
    /** 
     * The class constructor.
     */
    public DirectorIdentityPageBean()
    {
        // The identity is resolved at construction so getDirectorCredential returns the current
        // user's identity even before the page is posted. performPostProcessing or prefillFields
        // may replace it later.
        super();
        m_directorCredential = getCurrentDirectorUserCredential(); 
    }
    
    /**
     * Returns the table of contents label displayed in the left side of the 
     * wizard.
     * 
     * @return The table of contents label.
     */
    public String getWizardTOCTitle()
    {
        // The globalized product name fills the single parameter of the localized title string.
        BrandingService branding = BrandingService.getInstance();
        String productName = branding.getGlobalizedString(NavLocale.current(),
                "FULL_PRODUCT_NAME");
        return CredentialStringFetcher.getString(
                "oneToOneWizard_DirectorIdentityTitle", NavLocale.current(), 
                productName);
    }     
        
    /**
     * Returns the page title.
     * 
     * @return The title.
     */
    public String getWizardTitle()
    {
        // This uses the same key as getWizardTOCTitle, so the page title and the table of contents
        // entry always show the same text.
        BrandingService branding = BrandingService.getInstance();
        String productName = branding.getGlobalizedString(NavLocale.current(),
                "FULL_PRODUCT_NAME");
        return CredentialStringFetcher.getString(
                "oneToOneWizard_DirectorIdentityTitle", NavLocale.current(), 
                productName);
    }     
    
    /**
     * Returns the page heading.
     * 
     * @return The page heading.
     */
    public String getWizardDescription()
    {
        // The heading uses its own key but takes the same product name parameter.
        BrandingService branding = BrandingService.getInstance();
        String productName = branding.getGlobalizedString(NavLocale.current(),
                "FULL_PRODUCT_NAME");
        return CredentialStringFetcher.getString(
                "oneToOneWizard_DirectorIdentityHeading", NavLocale.current(),
                productName);
    }
    
    /**
     * Returns the name of the page.
     * 
     * @return The page name.
     */
    public abstract String getPageName();
    
    /**
     * Indicates whether the current page should be hidden from the 
     * left side of the wizard (i.e., the table of contents) or not.
     * 
     * @return false always, so the page is displayed in the left side.
     */
    public boolean isHidden()
    {
        return false;
    }
    
    /**
     * Stores the identity that matches the chosen option, so getDirectorCredential reflects the
     * choice once the page is left.
     */
    public void performPostProcessing()
    {
       // Any user type other than "currentCredential" falls to the table selection, which is null
       // when nothing is selected.
       if(m_userType.equals("currentCredential")){
           m_directorCredential = getCurrentDirectorUserCredential();
       }else {
           m_directorCredential = getSelectedTableCredential();
       }
    }

    /**
     * Get the IIdentity of the current 'director' user credential.
     * Do that by using the SAP URL and getting all of the Identities
     * for that.
     * 
     * @return IIdentity if the user is found , null otherwise.
     */
    private IIdentity getCurrentDirectorUserCredential(){
        final String methodName = "getCurrentDirectorUserCredential";
        IIdentity currentUser = null;
        String user = ConsoleThreadContext.getCurrent().getUser();
        // This property names the target service whose registries hold the console login
        // identities. It may be null, and the logging below reports that case separately.
        String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
        
        try {
            ICTS cts = UsmiService.ICTS;
            List<IAuthRegistry> authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
            // A null or empty registry list leaves the result null, the same as when no identity
            // matches.
            if(authRegistries != null && !authRegistries.isEmpty()) {
                for(IAuthRegistry authRegistry : authRegistries) {
                    List<IIdentity> authIdentities = authRegistry.getAllIdentities();
                    for(IIdentity iden : authIdentities) {
                        // The match is an exact, case-sensitive comparison of the console login
                        // name with the identity's user principal.
                        if(user.equals(iden.getUserPrincipal())) {
                            currentUser = iden;
                            // The break leaves only the inner loop, so the remaining registries
                            // are still scanned, and a match in a later registry replaces an
                            // earlier one.
                            break;
                        }
                    }
                }
            }
        } catch (CTSException e) {
            // A registry lookup failure is logged, not propagated, and the method returns null.
            if (Log.logger.isLoggable(Level.SEVERE))
            {
                if(null != sapURL){
                    Log.logger.logp(Level.SEVERE, getClass().getName(), 
                            methodName, "Unexpected exception trying to get " +
                            "all authorization registries by target " +
                            "service: " + sapURL + ".  Exception is:  ", e);
                } else{
                    Log.logger.logp(Level.SEVERE, getClass().getName(), 
                            methodName, "Unexpected exception trying to get " +
                            "all authorization registries by target " +
                            "service: (no value set).  Exception is:  ", e);
                }
            }
        }
                    
        return currentUser;
    }

        
    /**
     * Performs any initialization or pre-processing actions before the current 
     * page is rendered. This method does nothing in this bean.
     */
    public void performPreProcessing()
    {	
    }
    
   
    
    /**
     * Resets the page values. This method does nothing in this bean.
     */
    public void reset()
    {
    }
    
    /**
     * Validates this page.
     * 
     * @param fullValidation Indicates if full validation has been requested;
     *                       not used by this page.
     * @return the page status.  Will be an error if no credential is
     *         selected, if the selected credential is already used as a
     *         source user for the target service, or if the mappings
     *         cannot be retrieved.
     */
    public PageStatus validate(boolean fullValidation)
    {
        final String methodName = "validate";
    	
        // Only the table option needs a selection. The current user option always goes on to the
        // mapping check.
        if (m_userType.equals("selectedCredentials") && (m_selectedCredentials == null ||
                m_selectedCredentials.size() == 0))
        {        	
        	PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance()
    		.getExternalContext().getRequest();                                
			ErrorMessageHelper.displayMessage(request,
					CredentialStringFetcher.getString("noSelectedItem",
							NavLocale.current()));
        	return PageStatus.ERROR;
        }
        
    	// The identity is resolved again from the current option, not read from
    	// m_directorCredential.
    	IIdentity selectedCredential = null;
        if(m_userType.equals("currentCredential")){
        	selectedCredential = getCurrentDirectorUserCredential();
        }else {
        	selectedCredential = getSelectedTableCredential();
        }
        
        if (selectedCredential == null)
        {
        	PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance()
    		.getExternalContext().getRequest();
			ErrorMessageHelper.displayMessage(request,
					CredentialStringFetcher.getString("noSelectedItem",
							NavLocale.current()));
        	return PageStatus.ERROR;
        }
        
        // make sure that it does not already exist
        ICTS cts = UsmiService.ICTS;
		// The mappings are checked against the target service held by the state machine. This is
		// not the console property used to find the current user.
		String sapURL = getStateMachine().getSapAccessInfo();
		try {
			// An identity that is already the source user of any mapping to this target is
			// rejected. The comparison is by identity ID, not by principal.
			List<IMapping> mappings = cts.getAllMappingsByTargetService(sapURL);
			if (mappings != null && !mappings.isEmpty()) {
				for (IMapping mapping : mappings) {
					if (mapping.getSourceUserIdentity().getIdentityId().equals(
							selectedCredential.getIdentityId())) {
						PortletRequest request = (PortletRequest) FacesContext
								.getCurrentInstance().getExternalContext()
								.getRequest();
						// The message names the principal of the existing mapping's source user.
						ErrorMessageHelper.displayMessage(request,
								CredentialStringFetcher
										.getString(
												"alreadyUsingSourceUser",
												NavLocale.current(),
												mapping.getSourceUserIdentity()
														.getUserPrincipal()));
						return PageStatus.ERROR;
					}
				}
			}
		} catch (CTSException ctse) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
	            if(null != sapURL){
		    		Log.logger.logp(Level.SEVERE, getClass().getName(),
			                methodName, "Unexpected exception trying to get " +
			                "all mappings by target service: " + sapURL +
			                ".  Exception is:  ", ctse);
	            } else{
	    			Log.logger.logp(Level.SEVERE, getClass().getName(),
			                methodName, "Unexpected exception trying to get " +
			                "all mappings by target service: (no value set).  " +
			                "Exception is:  ", ctse);
	            }
			}
			// If the mappings cannot be read, the page is blocked, because the duplicate check
			// could not be made.
			return PageStatus.ERROR;
		}
			
        return PageStatus.VALID;
    }   
    
    public String getUserType() 
    {
        return m_userType;
    }
    
    public void setUserType(String userType) 
    {
        m_userType = userType;
    }
    
    
    public void userTypeSelectionChange(ValueChangeEvent valueChangedEvent) 
    {
        // The submitted value is trimmed so that surrounding whitespace does not stop it matching
        // "currentCredential" or "selectedCredentials".
        setUserType( valueChangedEvent.getNewValue().toString().trim());
    }
    /**
     * @return UINavigator bean that will be helpful to navigate the tabular view
     */
    public UINavigator getNavigator() 
    {
        // A new navigator is built on every call. The selection is not held here but captured in
        // setNavigator.
        UINavigator m_navigator = new UINavigator();
        m_navigator.setId(CREDENTIAL_WIDGET_ID);
        
        m_navigator.setModelID("USMI");
        m_navigator.setHomeID("USMI_CONSOLE_CREDENTIALS");
        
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
        // Single selection matches getSelectedTableCredential, which reads only the first selected
        // node.
        m_navigator.setSelectionPolicy("single");
        m_navigator.setIncludeEmptyRows(false);
        
        return m_navigator;
    }

    /** 
     * @param navigator that was set 
     */
    public void setNavigator(UINavigator navigator) 
    {
        // Each early return keeps the previous selection, so a null navigator, controller or node
        // list never clears it.
        if (navigator == null) {
            return;  // nothing to worry about
        }
        INavController navBean = navigator.getNavController();
        if (navBean == null) {
            return;  // this is unlikely to happen
        }
        List<INavNode> selectedNodes = navBean.getSelectedNodes();
        if (selectedNodes == null) {
            return; // nothing to worry about
        }
        // set the selected nodes
        m_selectedCredentials  = selectedNodes;
    }
           
    /**
     * Returns the label for the option that uses the current user, with
     * the current user ID as its parameter.
     * 
     * @return localized String of label
     */
    public String getUseCurrentUserLabel(){
        // The label's parameter is the console login name of the current thread.
        return CredentialStringFetcher.getString(
                "oneToOneWizard_DirectorIdentityCurrentUser", 
                NavLocale.current(), 
                ConsoleThreadContext.getCurrent().getUser());
    }
    
    /**
     * This method provides the identity of the selected member of the
     * navigation table
     * 
     * @return IIdentity of the first selected node, or null if none is selected
     */
    public IIdentity getSelectedTableCredential()
    {
        if ( m_selectedCredentials != null && m_selectedCredentials.size() > 0) {
            // The cast requires the navigator's nodes to be CredentialNode instances; any other
            // node type throws ClassCastException.
            CredentialNode selectedCredential = (CredentialNode)
                                                m_selectedCredentials.get(0);
            
            return selectedCredential.getIdentity();
        } else {
            // this should not happen since the validate method will make
            // sure that the selection is done before moving to next page.
            return null;
        }
    }
    
    /**
     * This method provides the director credential from this bean
     * 
     * @return m_directorCredential
     */
    public IIdentity getDirectorCredential()
    {
        return m_directorCredential;
    }
    
    /**
     * Prefill the fields of the page based on the one sent in.
     * 
     * @param directorCredential the one which will be used to prefill
     *          the page.
     */
    protected void prefillFields(IIdentity directorCredential)
    {
        // This overwrites the identity resolved in the constructor; a later performPostProcessing
        // replaces it again.
        m_directorCredential = directorCredential;
    }
    
    /**
     * Get the statemachine.  Subclasses must implement.
     * 
     * @return StateMachine the state machine that will provide various
     *  elements of the work flow.
     */
    protected abstract StateMachine getStateMachine();
    
}
