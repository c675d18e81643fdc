/*
 * Backs a wizard page where the user picks how an endpoint's access point authenticates: against
 * the local OS, an LDAP registry or a domain registry. performPreProcessing first calls setup to
 * read the system and access point IDs from the session's activation context. It then asks the
 * credential service which registries are already bound to the access point, and preselects the
 * matching type and server. The menu change handlers and the three selected getters keep the
 * Boolean flags in step with the single authRegTypeChoice string, and the LDAP and domain getters
 * also load their registry menus. performPostProcessing turns the final choice into a registry
 * name, a localized type name and a type code for later wizard steps.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.AccessPointNode;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;


public class AuthRegWizardTypePageBean extends CredentialBaseBean implements IWizardPage {

	 
	public static final String COPYRIGHT = "\n\n" +
	 "Licensed Materials - Property of IBM\n\n" +
	 "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" +
	 "US Government Users Restricted Rights - Use, duplication or\n" +
	 "disclosure restricted by GSA ADP Schedule Contract with\n" +
	 "IBM Corp.\n\n\n";
	 public static final String PAGE_NAME = "AuthRegWizardTypePage";  //$NON-NLS-1$	
	 
	 /**
	  * These three labels are resolved once, when the class is initialized, in the locale current
	  * at that moment. They serve as both the values and the labels of the type menu, and every
	  * type check compares authRegTypeChoice against them.
	  */
	 public static String localType = CredentialStringFetcher.getString("authenticationTypeLocal",NavLocale.current());
	 public static String ldapType = CredentialStringFetcher.getString("authenticationTypeLdap",NavLocale.current());
     public static String domainType = CredentialStringFetcher.getString("authenticationTypeDomain",NavLocale.current());
	 /**
	  * The "init" sentinel tells performPreProcessing that no type has been chosen yet, so only
	  * then does it query the registries already bound to the access point. If that query throws,
	  * the sentinel stays in place and the next call retries.
	  */
	 private String authRegTypeChoice = "init";
	 /**
	  * The three flags are recomputed from authRegTypeChoice each time their getters run, so a
	  * value set directly through a setter lasts only until the next getter call.
	  */
	 private Boolean ldapSelected = Boolean.FALSE;
	 private Boolean localSelected = Boolean.TRUE;
	 private Boolean domainSelected = Boolean.FALSE;

	 /**
	  * The "init" value is replaced by the first LDAP menu item the first time
	  * getLdapCredentialItems runs. domainChoice is handled the same way by
	  * getDomainCredentialItems.
	  */
	 private String ldapServerChoice = "init";
	 private String domainChoice = "init";
	 private List<IAuthRegistry> authRegistries = null;
	 private List<IAuthRegistry> ldapAuthRegistries = null;
	 private List<IAuthRegistry> domainAuthRegistries = null;
	
	 private ICTS cts = UsmiService.ICTS;
	 /**
	  * Holds the first LDAP registry seen by getLdapCredentialItems and is set only once, while it
	  * is still null. domainAuthRegistry follows the same rule.
	  */
	 private IAuthRegistry ldapAuthRegistry = null;
	 private IAuthRegistry domainAuthRegistry = null;
	 private IAuthRegistry authRegistry = null;
	 private IAuthRegistry currentReg = null;
	  
	 private String authRegName;
	 private String localAuthName = "";
	 private String authRegTypeName;
	 private String authRegTypeCode;
	 private String ldapRegistryUrl = "";
	 private String newLdapRegistry = "";
	 private Boolean userInputSelected = Boolean.FALSE;
	 private String newDomain = "";
	 private String userDomain = "";
	 
	 /**
	  * Filled by setup from the activation context and read by validate, performPreProcessing and
	  * performPostProcessing.
	  */
	 public String m_endpointName = null;
	 public String m_sapTypeName = null;
	 public String m_sapAccessInfo = null;
	 public String m_endpointGuid = null;
	 
	 public IManageableComponent SAP = null;
	 
	 /**
	  * Localized label appended as the last item of both the LDAP and the domain menus. When it is
	  * the selected value, the user will type a server or domain instead of picking an existing
	  * one.
	  */
	 private String userInput = CredentialStringFetcher.getString("userInput",NavLocale.current());
	 private Boolean userInputDomainSelected = Boolean.FALSE;
	 
	 
	 public String getWizardDescription() 
		{
			return CredentialStringFetcher.getString("authReg_Wizard_Type_Description",NavLocale.current());
		}

		public String getWizardTOCTitle()
		{
			return CredentialStringFetcher.getString("authReg_Wizard_Type_Title",NavLocale.current());
		}

		public String getWizardTitle() 
		{
			return CredentialStringFetcher.getString("authReg_Wizard_Type_Title",NavLocale.current());
		}	

		public String getPageName() 
		{		        
			return PAGE_NAME;	
		}
		
		public boolean isHidden() 
		{
			return false;
		}

		/**
		 * The branches are tried in order, and the first one whose getter returns true wins. Each
		 * getter recomputes its flag from authRegTypeChoice, so while the choice is still "init"
		 * none match and the result fields keep their old values.
		 */
		public void performPostProcessing() 
		{	
			
			
			if (getLocalSelected()) {
				
				// Relies on validate having confirmed that this GUID resolves. get(0) throws on an
				// empty list.
				String Guid = m_endpointGuid;
				List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(Guid);
				// For a local registry, the registry name is the endpoint's GUID, and its display
				// name is kept separately for showing to the user.
				setAuthRegName(endpoints.get(0).getGUID());
				localAuthName = endpoints.get(0).getProperty("DisplayName", NavLocale.current()).getDisplayValue();
				setAuthRegTypeName(localType);
		    	setAuthRegTypeCode("localOS_auth_registry");
		    	
		    	
		    } else if (getLdapSelected()){	 
		    	
		    	// By this point getLdapSelected has already run getLdapCredentialItems, so
		    	// ldapServerChoice holds a real menu value rather than "init".
		    	if (getUserInputSelected()) {
		    	    setAuthRegName(getNewLdapRegistry());
		    	} else {
		    		setAuthRegName(getLdapServerChoice());
		    	}
		    	
		    	setAuthRegTypeName(ldapType);		    	
		    	setAuthRegTypeCode("ldap_auth_registry");
		    		    	
		    	
		    } else if (getDomainSelected()){
		    	
		    	if (getUserInputDomainSelected()) {
		    		 setAuthRegName(getUserDomain());
		    	} else {
		    		setAuthRegName(getDomainChoice());
		    	}
		    	
		    	setAuthRegTypeName(domainType);
		    	setAuthRegTypeCode("domain_auth_registry");
		    	
		    }
		    		    
		   
		}

		public void performPreProcessing() 
		{
			String methodName = "performPreProcessing";
			// Must run first, because it fills m_sapAccessInfo, the key used in the lookup below.
			setup(); 
			if (authRegTypeChoice.equals("init"))
			{
				String theAccessInfo = m_sapAccessInfo;
				
			    try {
			    	
			    	List<IAuthRegistry> regs = cts.getAllAuthRegistriesByTargetService(theAccessInfo);
			    
			    	// When nothing is bound to the access point, the page defaults to local OS
			    	// authentication.
			    	if (regs == null || regs.isEmpty()){
			    		
			    		setLocalSelected(Boolean.TRUE);
			    		setAuthRegTypeChoice(localType);
						setLdapSelected(Boolean.FALSE);
						setDomainSelected(Boolean.FALSE);
						
			    	} else {
			    	    
			    		// Only the first bound registry decides the preselection. If its type
			    		// matches none of the three codes, authRegTypeChoice stays "init".
			    		currentReg = regs.get(0);
			    	
			    	if (currentReg.getRegistryType().equals("localOS_auth_registry")){
			    			
								setLocalSelected(Boolean.TRUE);
								setAuthRegTypeChoice(localType);
								setLdapSelected(Boolean.FALSE);		
								setDomainSelected(Boolean.FALSE);
					} else if (currentReg.getRegistryType().equals("ldap_auth_registry")) {
						
						setLocalSelected(Boolean.FALSE);
						setLdapSelected(Boolean.TRUE);
						setAuthRegTypeChoice(ldapType);
						setDomainSelected(Boolean.FALSE);
						// Menu item values are registry URLs, so preselecting by URL matches an
						// entry in the LDAP menu.
						setLdapServerChoice(currentReg.getRegistryURL());
						
					} else if (currentReg.getRegistryType().equals("domain_auth_registry")) {
						
						setLocalSelected(Boolean.FALSE);		
						setLdapSelected(Boolean.FALSE);
						setDomainSelected(Boolean.TRUE);
						setAuthRegTypeChoice(domainType);
						setDomainChoice(currentReg.getRegistryURL());
			    	      
			    	    }
			    	}
							
			    } catch (CTSException e) {
			    	// The failure is only logged. The page falls back to whatever type state it
			    	// already had.
			    	if (Log.logger.isEnabled(Level.ERROR)) {
			    		if (theAccessInfo != null) {
							Log.logger.trace(TraceType.NOTE, Level.ERROR,this.getClass(),
										methodName,"Unexpected exception trying to get all authorization registries by target service: " + theAccessInfo + ".  Exception is:  " ,e);
			    		} else {
			    			Log.logger.trace(TraceType.NOTE, Level.ERROR,this.getClass(),
									methodName,"Unexpected exception trying to get all authorization registries by target service (no value set).  Exception is: " ,e);

			    		}
					}
				}
			}
		}

		public void reset() 
		{
		}
    	
    	
    	/**
    	 * Looks up the bean JSF manages under the name authRegWizardTypePageBean through a value
    	 * binding, so callers share that managed instance instead of creating a new one.
    	 */
    	public static AuthRegWizardTypePageBean getInstance() { 
		 
    		FacesContext fc = FacesContext.getCurrentInstance();	    
		    return (AuthRegWizardTypePageBean) fc.getApplication().createValueBinding(
		    "#{authRegWizardTypePageBean}").getValue(fc);  //$NON-NLS-1$
	 
      	}	
    	

    	/**
    	 * The only check is that the endpoint GUID resolves to at least one element. On failure
    	 * the localized message goes to the portlet request and ERROR is returned. That guarantees
    	 * the element performPostProcessing reads with get(0).
    	 */
    	public PageStatus validate(boolean displayMessages)
    	{			    			    	 
    		  
    		        PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    		        

    				
    		      
    				String Guid  = m_endpointGuid ;
    				List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(Guid);
    			
    				if (endpoints == null || endpoints.isEmpty())
    				{
    					ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("endpointNotFound",
    							NavLocale.current()));
    					return PageStatus.ERROR;
    				}	
    		 
    		
    		  return PageStatus.VALID;
    	}

		public String getEndpointName() {
		    return m_endpointName;	
		}
    	
		public String getSapTypeName() {
			return m_sapTypeName;
		}

    	public String getEndpoint() {
		    
		    return CredentialStringFetcher.getString("endpoint",
			NavLocale.current());
			
	    }
		
		public String getSapType() {
			
			return CredentialStringFetcher.getString("sapType",
			NavLocale.current());
		}
		
		public String getAuthenticationRegistryType() {
			
			return CredentialStringFetcher.getString("authenticationRegistryType",
			NavLocale.current());
		}

		public String getAuthRegTypeChoice() {
			return authRegTypeChoice;
		}

		public void setAuthRegTypeChoice(String authRegTypeChoice) {

			this.authRegTypeChoice = authRegTypeChoice;
		}
		
		/**
		 * The new value is trimmed and compared with the localized type labels. A value matching
		 * none of them leaves the selection unchanged.
		 */
		public void handleTypeMenuValueChange(ValueChangeEvent valueChangedEvent)
	    {	
	       
	     	String authenticationRegisteryType = valueChangedEvent.getNewValue().toString().trim();
	     	FacesContext fc = FacesContext.getCurrentInstance();
	     	if(authenticationRegisteryType.equals(localType))
	     	{
	     		setLocalSelected(Boolean.TRUE);
	     		setAuthRegTypeChoice(localType);
	     		setLdapSelected(Boolean.FALSE);
	     		setDomainSelected(Boolean.FALSE);
	     		
	     	} else if (authenticationRegisteryType.equals(ldapType)) {
	     		setLocalSelected(Boolean.FALSE);	     		
	     		setLdapSelected(Boolean.TRUE);
	     		setAuthRegTypeChoice(ldapType);
	     		setDomainSelected(Boolean.FALSE);
	     	} else if (authenticationRegisteryType.equals(domainType)) {
	     		setLocalSelected(Boolean.FALSE);	     		
	     		setLdapSelected(Boolean.FALSE);
	     		setDomainSelected(Boolean.TRUE);
	     		setAuthRegTypeChoice(domainType);
	     		
	     	}
	     		 
	     	
	     	 // Marks the response complete, so JSF skips the remaining lifecycle phases after this
	     	 // event.
	     	 fc.responseComplete();	
	    }
		
		/**
		 * This getter has a side effect. When LDAP is chosen it calls getLdapCredentialItems,
		 * which queries the service and may replace the "init" server choice with the first menu
		 * item.
		 */
		public Boolean getLdapSelected() {
			
				 if (authRegTypeChoice.equals(ldapType))
				 {			 
				   	setLdapSelected(Boolean.TRUE);
				   	getLdapCredentialItems();
				 } else {
				   	setLdapSelected(Boolean.FALSE);
				 }
				
				
			return ldapSelected;
		}

		public void setLdapSelected(Boolean ldapSelected) {
			this.ldapSelected = ldapSelected;
		}		
		
		public Boolean getLocalSelected() {
			
			 if (authRegTypeChoice.equals(localType))
			 {
			 
			   	setLocalSelected(Boolean.TRUE);
			 } else {
			   	setLocalSelected(Boolean.FALSE);
			 }
			
			return localSelected;
		}

		public void setLocalSelected(Boolean localSelected) {
			this.localSelected = localSelected;
		}
		
		
		 /**
		  * Like getLdapSelected, this loads the domain menu when domain is chosen, so domainChoice
		  * is filled before performPostProcessing reads it.
		  */
		 public Boolean getDomainSelected() {
				
			 if (authRegTypeChoice.equals(domainType))
			 {			 
			   	setDomainSelected(Boolean.TRUE);
			   	getDomainCredentialItems();
			 } else {
			   	setDomainSelected(Boolean.FALSE);
			 }
			
			return domainSelected;
		}

		public void setDomainSelected(Boolean domainSelected) {
			this.domainSelected = domainSelected;
		}   

	    
		/**
		 * Value and label are the same localized string, so the submitted value can be compared
		 * directly with localType, ldapType and domainType.
		 */
		public List<SelectItem> getAuthenticationRegistryTypes(){
			
			List<SelectItem> items = new ArrayList<SelectItem>();
			
			SelectItem local = new SelectItem(localType, localType);
			SelectItem ldap = new SelectItem(ldapType, ldapType);
			SelectItem domain = new SelectItem(domainType, domainType);
			
			items.add(local);
			items.add(ldap);
			items.add(domain);
	      
			return items;
	    }
		
		public String getLdap_Credential_Type_Description() {
		    return CredentialStringFetcher.getString("ldap_Credential_Type_Description",NavLocale.current());

		}
		
		
		public String getLdapServerChoice() {
			return ldapServerChoice;
		}
		
		public void setLdapServerChoice(String ldapServerChoice) {
			this.ldapServerChoice = ldapServerChoice;
		}
		
		public String getDomainChoice() {
			return domainChoice;
		}

		public void setDomainChoice(String domainChoice) {
			this.domainChoice = domainChoice;
		}
		
	    /**
	     * Stores the trimmed selection, then ends the request the same way as the type menu
	     * handler.
	     */
	    public void handleLdapMenuValueChange(ValueChangeEvent valueChangedEvent)
	    {	
	       
	    	String ldapChoice = valueChangedEvent.getNewValue().toString().trim();	     	
	     	FacesContext fc = FacesContext.getCurrentInstance();

	     	setLdapServerChoice(ldapChoice);
	 		 	     	 
	     	 fc.responseComplete();			 
	    }
	   	   
	    /**
	     * Every call queries the service again and builds a fresh list. If the query throws, it
	     * logs the error and still returns the user-input item.
	     */
	    public List<SelectItem> getLdapCredentialItems() {

			String methodName = "getLdapCredentialItems";
			List<SelectItem> items = new ArrayList<SelectItem>();

			ldapAuthRegistries = new ArrayList<IAuthRegistry>();
			try {
				ldapAuthRegistries = cts
						.getAllAuthRegistriesByType("ldap_auth_registry");
			} catch (CTSException e) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger
							.trace(
									TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Unexpected exception trying to retrieve all authorization registries by type: ldap_auth_registry.  Exception is:  ",
									e);
				}
			}

			if (ldapAuthRegistries != null) {
				for (IAuthRegistry registry : ldapAuthRegistries) {

					// Only the first registry from the first successful call is cached. Later
					// calls do not replace it, even if the list changes.
					if (ldapAuthRegistry == null) {
						ldapAuthRegistry = registry;
						ldapRegistryUrl = ldapAuthRegistry.getRegistryURL();
					}

					// The single-argument SelectItem takes its value from the registry URL and
					// uses the same text as its label.
					SelectItem item = new SelectItem(registry.getRegistryURL());
					items.add(item);
				}
			}

			// The user-input item always goes last, so the list is never empty and items.get(0)
			// below is safe.
			SelectItem item = new SelectItem(userInput, userInput);

			items.add(item);
			
			// Worked example: with registries at URLs A and B the items are [A, B, userInput], and
			// the choice becomes A. With no registries the choice becomes the userInput label, and
			// getUserInputSelected then returns TRUE.
			if(getLdapServerChoice().equals("init"))
		 	{
		 		
				setLdapServerChoice(items.get(0).getLabel());
		 	}

			return items;
		}
	    
	    public List<SelectItem> getDomainCredentialItems() {

			String methodName = "getDomainCredentialItems";
			List<SelectItem> items = new ArrayList<SelectItem>();

			domainAuthRegistries = new ArrayList<IAuthRegistry>();
			try {
				domainAuthRegistries = cts
						.getAllAuthRegistriesByType("domain_auth_registry");
			} catch (CTSException e) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger
							.trace(
									TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Unexpected exception trying to retrieve all authorization registries by type: domain_auth_registry.  Exception is:  ",
									e);
				}
			}

			if (domainAuthRegistries != null) {
				for (IAuthRegistry registry : domainAuthRegistries) {

					// newDomain receives the URL of the first domain registry found. Like
					// ldapAuthRegistry, it is set once.
					if (domainAuthRegistry == null) {
						domainAuthRegistry = registry;
						newDomain = domainAuthRegistry.getRegistryURL();
					}

					SelectItem item = new SelectItem(registry.getRegistryURL());
					items.add(item);
				}
			}

			SelectItem item = new SelectItem(userInput, userInput);

			items.add(item);
			
			// Same defaulting as the LDAP menu: the first item, or the user-input label when no
			// domain registries exist.
			if(getDomainChoice().equals("init"))
		 	{
		 		
				setDomainChoice(items.get(0).getLabel());
		 	}

			return items;
		}

	    public void handleDomainMenuValueChange(
				ValueChangeEvent valueChangedEvent) {

	     	String domainChoice = valueChangedEvent.getNewValue().toString().trim();	     	
	     	FacesContext fc = FacesContext.getCurrentInstance();

	     	setDomainChoice(domainChoice);
	 	 	     	 
	     	 fc.responseComplete();	 		 
	    }
	    

		public String getNewLdapRegistry() {
			return newLdapRegistry;
		}

		public void setNewLdapRegistry(String newLdapRegistry) {
			this.newLdapRegistry = newLdapRegistry;
		}
		
		/**
		 * Returns TRUE exactly when the selected LDAP value equals the localized user-input label.
		 * performPostProcessing then uses the typed text in newLdapRegistry instead of a URL.
		 */
		public Boolean getUserInputSelected() {

			if (ldapServerChoice.equals(userInput))
			{
				return Boolean.TRUE;
			}
			
			return Boolean.FALSE;
		}

		public void setUserInputSelected(Boolean userInputSelected) {
			this.userInputSelected = userInputSelected;
		}
		
		public String getDomain_Credential_Type_Description() {
		    return CredentialStringFetcher.getString("domain_Credential_Type_Description",NavLocale.current());

		}

		

		public String getUserDomain() {
			return userDomain;
		}

		public void setUserDomain(String userDomain) {
			this.userDomain = userDomain;
		}
			/**
			 * The domain counterpart: returns TRUE when domainChoice is the user-input label,
			 * which makes performPostProcessing use userDomain.
			 */
			public Boolean getUserInputDomainSelected() {

			if (domainChoice.equals(userInput))
			{
				return Boolean.TRUE;
			}
			
			return Boolean.FALSE;
		}

		public void setUserInputDomainSelected(Boolean userInputDomainSelected) {
			this.userInputDomainSelected = userInputDomainSelected;
		}
		

		public String getAuthRegName() {
			return authRegName;
		}

		public void setAuthRegName(String authRegName) {
			this.authRegName = authRegName;
		}

		public String getAuthRegTypeName() {
			return authRegTypeName;
		}

		public void setAuthRegTypeName(String authRegTypeName) {
			this.authRegTypeName = authRegTypeName;
		}

		public String getAuthRegTypeCode() {
			return authRegTypeCode;
		}

		public void setAuthRegTypeCode(String authRegTypeCode) {
			this.authRegTypeCode = authRegTypeCode;
		}

		public String getLocalAuthName() {
			return localAuthName;
		}

		public void setLocalAuthName(String localAuthName) {
			this.localAuthName = localAuthName;
		}
		
		
		
		
		
	    /**
	     * Reads the activation context from the session attribute ACTIVATION_CONTEXT_KEY and fills
	     * the endpoint and access point fields from it. When the properties are present but either
	     * ID is missing, those fields keep their previous values.
	     */
	    public void setup() {

			IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils
					.getSessionAttribute(FacesContext.getCurrentInstance(),
							"ACTIVATION_CONTEXT_KEY");

			List<Property> props = activContext.getData();
			String systemOid = null;
			String sapOid = null;

			if (props != null) {
				Iterator<Property> it = props.iterator();
				// Property names are matched case-insensitively. If a name appears twice, the
				// later value overwrites the earlier one.
				while (it.hasNext()) {
					Property prop = it.next();
					String name = prop.getName();
					if (name.equalsIgnoreCase("SystemOID"))
						systemOid = prop.getValue();
					else if (name.equalsIgnoreCase("NON_ME_TARGET_CONTEXT"))
						sapOid = prop.getValue();
				}

				if (systemOid != null && sapOid != null) {
					List<Long> systemOids = new ArrayList<Long>(1);
					// Both IDs must be decimal longs. Otherwise Long.parseLong throws
					// NumberFormatException.
					systemOids.add(Long.valueOf(Long.parseLong(systemOid)));

					List<IManageableElement> systems = UsmiService.ManageableElement
							.getByID(systemOids);
					// Takes the first element returned for the system ID and expects it to be a
					// manageable component. Its GUID becomes m_endpointGuid, which validate and
					// performPostProcessing resolve again.
					IManageableComponent system = (IManageableComponent) systems
							.get(0);

					m_endpointGuid = system.getGUID();

					List<Long> sapOids = new ArrayList<Long>(1);
					sapOids.add(Long.valueOf(Long.parseLong(sapOid)));
					List<IManageableElement> saps = UsmiService.ManageableElement
							.getByID(sapOids);
					SAP = (IManageableComponent) saps.get(0);

					// The AccessInfo value is the key performPreProcessing passes to
					// getAllAuthRegistriesByTargetService.
					Property sap_info = SAP.getProperty("AccessInfo",
							NavLocale.current());
					m_sapAccessInfo = sap_info.getValue();

					Property accessType = SAP.getProperty("AccessType",
							NavLocale.current());
					m_sapTypeName = accessType.getValue();

					// The endpoint name shown on the page comes from an access point node built
					// around the resolved component.
					AccessPointNode node = new AccessPointNode(SAP);
					m_endpointName = node.getEndpoint();
				}
			} else {

				// placeholder values when the activation context carries no data
				m_sapAccessInfo = "Access Info";
				m_endpointName = "Endpoint Name";
				m_sapTypeName = "Sap Type";
			}
		}

}
