/*
 * Backs the credential-type page of the agent SAP configuration wizard. Endpoint name, SAP type
 * and the SAP itself come from the AgentSapConfigureWizardStateMachine singleton, and
 * post-processing writes the chosen credential type back to it. getNavigator builds a
 * single-selection UINavigator whose home parameters come from getWantedTypes. getWantedTypes asks
 * UsmiClient which registry types the SAP's access type supports, drops domain and ldap and every
 * type whose registry for this SAP already maps any_authenticated_user to another identity, and
 * turns the rest into numeric codes with mapAuthRegTypesToCredTypes.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.AccessPointNode;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class AgentSapConfigureWizardCredentialTypePageBean extends CredentialWizardCredentialTypePageBean
{
 	  
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";	  
	
	public static final String PAGE_NAME = "AgentSapConfigureWizardCredentialTypePage";
	   
	   /**
	    * The widget id that is used on the page
	    */
	   private static final String CREDENTIAL_TYPE_WIDGET_ID = "CredentialTypes";	

     public String getEndpointName()
     {
     	return AgentSapConfigureWizardStateMachine.getInstance().getEndpointName();	     		
     }
     
     public String getSapType()
     {
     	return AgentSapConfigureWizardStateMachine.getInstance().getSapType();	     		
     }
        
     public boolean isShowEndpointName()
     {
     	String meName = AgentSapConfigureWizardStateMachine.getInstance().getEndpointName();
 		// Compares after trimming, so a name of only spaces counts as empty and hides the endpoint
 		// name.
 		if (!(meName.trim().equals("")))
 			return true;
 		else 
 			return false;
     }
     
    @Override
 	public String getWizardTOCTitle() 
	{
    	return CredentialStringFetcher.getString("type_Title", NavLocale.current());
    }

    @Override
    public String getWizardTitle() 
    {
    	return CredentialStringFetcher.getString("type_Title", NavLocale.current());
    }
    
    @Override
    public String getWizardDescription()
    {
    	return CredentialStringFetcher.getString("type_Heading", NavLocale.current());
    }

    @Override
    public String getPageName() 
    {
    	return PAGE_NAME;
    }
              
    @Override
	public void performPostProcessing() 
	{
		AgentSapConfigureWizardStateMachine stateMachine = AgentSapConfigureWizardStateMachine.getInstance();
		
		// Copies the inherited credential type selection into the state machine, so the selection
		// is held there and not only in this page bean.
		stateMachine.setCredentialType(this.getCredentialType());	
	}
    
    /**
     * Gets the instance from the session
     * 
     * @return AgentSapConfigureWizardCredentialTypePageBean 
     */
    
    public static AgentSapConfigureWizardCredentialTypePageBean getInstance() 
    {
        FacesContext fc = FacesContext.getCurrentInstance();
            
        // Must run while a faces request is active, because it dereferences
        // FacesContext.getCurrentInstance(); it returns whatever object the faces configuration
        // binds to that managed bean name.
        return (AgentSapConfigureWizardCredentialTypePageBean) fc.getApplication().createValueBinding(
             "#{agentSapConfigureWizardCredentialTypePageBean}").getValue(fc);
     }

    @Override
    public UINavigator getNavigator()
    {
    	// A new navigator is built on every call, so each call repeats the CTS and registry
    	// queries in getWantedTypes.
    	String wantedTypes = getWantedTypes();
  
    	UINavigator m_navigator = new UINavigator();

    	m_navigator.setId(CREDENTIAL_TYPE_WIDGET_ID);
    	m_navigator.setModelID("USMI");
    	m_navigator.setHomeID("CREDENTIAL_TYPES");
    	// The home parameters have the form "TYPES=2 5 "; when getWantedTypes caught an exception
    	// they are the empty string.
    	m_navigator.setHomeParms(wantedTypes);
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
    	m_navigator.setSelectionPolicy("single");
    	
    	return m_navigator;
    }
    
    public String getWantedTypes()
    {
    	final String methodName = "getWantedTypes";
    	
		AgentSapConfigureWizardStateMachine stateMachine = AgentSapConfigureWizardStateMachine.getInstance();
	    IManageableComponent sap = stateMachine.getSAP();
	    // The node wraps the SAP so that its URL can serve as the target service key for the CTS
	    // lookup.
	    AccessPointNode node = new AccessPointNode(sap);
	    	
	    List<String> usedAuthRegTypes = new ArrayList<String>();
	    List<String> remainAuthRegTypes = new ArrayList<String>();
	    ICTS cts = UsmiService.ICTS;
	    String wantedTypes = "";
	    
		// Get the access type of the SAP passed in
        Property accessTypeProp = sap.getProperty("AccessType", NavLocale.current()); 
        String accessType = null;
        // Without an AccessType property, accTypes stays null and is passed to
        // getSupportedRegistries as null.
        if (accessTypeProp !=null) 
			accessType = accessTypeProp.getValue();
        
        // Get the supported auth registries for the SAP's access type
        List<String> accTypes = null;
        if (accessType != null) {
        	accTypes = new ArrayList<String>();
        	accTypes.add(accessType);
        }
        List<String> appAuthRegTypes = UsmiService.UsmiClient.getSupportedRegistries(accTypes);
        	
        // Remove the domain and ldap auth registry types
        if (appAuthRegTypes.contains("domain_auth_registry")){
        	// Domain and ldap types are removed here, so they are never offered even though
        	// mapAuthRegTypesToCredTypes has a code for them.
        	appAuthRegTypes.remove("domain_auth_registry");
        }
        if (appAuthRegTypes.contains("ldap_auth_registry")){
        	appAuthRegTypes.remove("ldap_auth_registry");
        }
        	
    	String tgtService = node.getURL();
    	try {
    		// These are the registries already tied to this SAP's URL; a null or empty result
    		// sends every supported type to the else branch.
    		List<IAuthRegistry> usedAuthRegistries = UsmiService.ICTS.getAllAuthRegistriesByTargetService(tgtService);
    		if (usedAuthRegistries!= null && !usedAuthRegistries.isEmpty()) {
    			for (IAuthRegistry authRegistry : usedAuthRegistries ) {	
    				// For this auth registry, look for identities other than any_authenticated_user that have a
    				// direct mapping from any_authenticated_user
    				List<IIdentity> allIdents = authRegistry.getAllIdentities();
    				List<IIdentity> usableIdents = new ArrayList<IIdentity>();
    				// Check for an identity mapping to this auth registry
    				for (IIdentity id: allIdents) {
    					
    					// Identities whose principal is any_authenticated_user are skipped; only
    					// other identities can make the registry count as used.
    					if (!id.getUserPrincipal().equals("any_authenticated_user")) {
    						List<IMapping> identityMappings = UsmiService.ICTS.getAllMappingsByIdentity(id);
    						if (identityMappings!= null && !identityMappings.isEmpty()){
    							for (IMapping mapping: identityMappings) {
    								// An identity counts when one of its mappings targets that
    								// same identity and has any_authenticated_user as its source;
    								// several matching mappings add it several times, but only
    								// whether the list is empty matters.
    								if (mapping.getTargetUserIdentity().getIdentityId().equals(id.getIdentityId()) &&
    										mapping.getSourceUserIdentity().getUserPrincipal().equals("any_authenticated_user")){
    									usableIdents.add(id);
    								}
    							}
    						}
    					}
    				}    			
    				// The registry has such a mapping, so its type is already used
    				if (usableIdents!=null && !usableIdents.isEmpty()) 
    					usedAuthRegTypes.add(authRegistry.getRegistryType());    				
    				
    			}
    			// Generate a list of allowable credential types by removing the ones already used
    			for (String authRegistryType : appAuthRegTypes ) 
    				if (!usedAuthRegTypes.contains(authRegistryType)) 
    					remainAuthRegTypes.add(authRegistryType);
    		}
    		else { // No auth registries for this SAP yet, so any allowable credential type is okay
    			// The supported list itself is reused, not copied.
    			remainAuthRegTypes = appAuthRegTypes;
    		}    		
    		// Reached only when no CTSException is thrown; otherwise wantedTypes stays the empty
    		// string.
    		wantedTypes = "TYPES=" + mapAuthRegTypesToCredTypes(remainAuthRegTypes);
    	}
    	catch (CTSException e) {
    		// The exception is only logged, not rethrown, so the page still renders with empty
    		// home parameters.
    		if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR)) {
    			if (tgtService != null)
    				com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service: " + tgtService + ". Exception is: ", e);
    			else
    				com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service: (no value for target service). Exception is: ", e);
			}
    	}    	
    	return wantedTypes;
    }	
    
    private String mapAuthRegTypesToCredTypes(List<String> remainAuthRegTypes)
    {
    	String wantedCredTypes= "";
    	for (String authType : remainAuthRegTypes) {
    		// Each known type appends its code and a space, in input order; unknown types add
    		// nothing and a repeated type is appended again, so [localOS, snmp] gives "1 3 ".
    		if (authType.equals("domain_auth_registry") || authType.equals("ldap_auth_registry") || authType.equals("localOS_auth_registry"))
    			wantedCredTypes = wantedCredTypes + 1 + " ";
    		else if (authType.equals("rsa_auth_registry"))
    			wantedCredTypes = wantedCredTypes + 2 + " ";
    		else if (authType.equals("snmpv3_auth_registry"))
    			wantedCredTypes = wantedCredTypes + 4 + " "; 	
    		else if (authType.equals("x509_auth_registry"))
    			wantedCredTypes = wantedCredTypes + 5 + " ";	
    		else if (authType.equals("snmp_auth_registry"))
    			wantedCredTypes = wantedCredTypes + 3 + " ";
    	}
    	
    	return wantedCredTypes;
    }
}
