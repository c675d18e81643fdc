/*
 * Collects a user ID and password in a JSF wizard page, works out which authentication registry
 * (local OS, LDAP or domain) they belong to, and stores them as an identity in the credential
 * service. Most getters read the task ID from the session activation context and the chosen
 * registry type, and many also rewrite fields as they go, so rendering the view updates bean
 * state. validate checks input in create and edit modes; getIdentity then either updates an
 * existing identity and the mappings that point at it, or asks getAuthRegistry for a registry and
 * adds a new identity under it. getAuthRegistry relies on registry lists cached when the LDAP and
 * domain menus are built, and on newAuthRegistryId to avoid creating a second registry. Credential
 * service exceptions are logged and swallowed, leaving null or earlier values in place.
 */
package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.AgentSapConfigureWizardStateMachine;
import com.ibm.usmi.console.credential.wizard.ConfigureWizardStateMachine;
import com.ibm.usmi.console.credential.wizard.ICredentialTypePage;
import com.ibm.usmi.console.credential.wizard.Log;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.group_mgmt_ui.model.GroupValidator;
import com.ibm.usmi.console.group_mgmt_ui.vb.ValidatorTaskValueBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.impl.MappingImpl;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

/**
 * Wizard page bean for specifying user name and password.
 */
public class UserPwCredentialPage extends BaseCredentialTypeWizardPage {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of ExampleCo\n\n" +
		"(C) Copyright ExampleCo 2008, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"ExampleCo\n\n\n";
		

	/**
	 * Tags passed to FfdcLogger.debugp, one constant per catch site in this class, so each
	 * recorded exception can be told apart by where it was caught.
	 */
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;
	private static final int FFDC_LINE4 = 4;
	private static final int FFDC_LINE5 = 5;
	private static final int FFDC_LINE6 = 6;
	private static final int FFDC_LINE7 = 7;
	private static final int FFDC_LINE8 = 8;
	private static final int FFDC_LINE9 = 9;
	private static final int FFDC_LINE10 = 10;
	private static final int FFDC_LINE11 = 11;
	private static final int FFDC_LINE12 = 12;
	private static final int FFDC_LINE13 = 13;
	
	private boolean userPasswordCredentialDisabled = false;
	
	public boolean isUserPasswordCredentialDisabled() {
		return userPasswordCredentialDisabled;
	}

	/**
	 * Resolves to the display name of the selected chooser target, or of the first activation
	 * target when the chooser is not in use; see getNameOfSelectedItem.
	 */
	public String getUserPasswordCredential() {
		return getNameOfSelectedItem();
	}

	/**
	 * authRegistries is reloaded from every registry on each local lookup. ldapAuthRegistries and
	 * domainAuthRegistries are filled only by getLdapCredentialItems and getDomainCredentialItems
	 * and are read back by getAuthRegistry, so they stay null until those menus have been built.
	 */
	private List<IAuthRegistry> authRegistries = null;
	private List<IAuthRegistry> ldapAuthRegistries = null;
	private List<IAuthRegistry> domainAuthRegistries = null;
	/**
	 * Credential service handle used for every identity, registry and mapping call in this class.
	 */
	private ICTS cts = UsmiService.ICTS;
	public static final String PAGE_NAME = "UserPwCredentialPage";

	/**
	 * Drives whether the user ID field is disabled: it becomes true when a target demands a
	 * specific user and when setIdentity loads an identity for editing.
	 */
	private java.lang.Boolean m_disabled = Boolean.FALSE;
	private String m_userId = "";
	private String m_switchUserHidden = null;
	/**
	 * Built by validate as domain, separator and user ID when the domain type is chosen;
	 * getIdentity copies it into m_userId before adding the identity, so validate must run first.
	 */
	private String domainUserId = "";
	private String m_password = "";
	private String m_verify_password = "";
	
	/**
	 * Password handed to every registry this bean creates through addAuthRegistry.
	 */
	private String authRegGenericPassword = "pass";
	/**
	 * ID of a registry this bean has created. Once it is set, the create steps in getAuthRegistry
	 * are skipped and the method returns authRegistry as it stands, so one bean never creates two
	 * registries.
	 */
	private String newAuthRegistryId = null;
	/**
	 * Registry the identity belongs to. setIdentity sets it in edit mode and getAuthRegistry sets
	 * it in create mode; getDomainCredentialItems also seeds it with the first domain registry
	 * while it is null.
	 */
	private IAuthRegistry authRegistry = null;
	/**
	 * Seeded with the first LDAP registry by getLdapCredentialItems and replaced by
	 * getAuthRegistry when a registry URL matches the chosen or typed server.
	 */
	private IAuthRegistry ldapAuthRegistry = null;
	private IAuthRegistry currentReg = null;
	private String newLdapRegistry = "";
	private String userDomain = "";
	/**
	 * A single backslash, so domain CORP and user admin give CORP\admin.
	 */
	private String domainSeparator = "\\";
	/**
	 * Extra server URLs listed in the LDAP menu after the stored registries and before the user
	 * input entry.
	 */
	private List<String> newLdapAuthRegistries = new ArrayList<String>();
	private boolean isNewRegistry = false;
	private String ldapRegistryUrl = "";

	/**
	 * Set by setIdentity for editing, or by getIdentity after creating one. Once it is non-null,
	 * getIdentity in create mode returns it instead of adding another identity.
	 */
	private IIdentity identity = null;
	/**
	 * Rebuilt by getCredential on every call from the current user ID and password.
	 */
	private PasswordCredential passwordCredential = null;
	
	private java.lang.Boolean m_rendered = Boolean.TRUE;

	private String localHostName;
	/**
	 * Recomputed by getSharedSap. The type getters read this field, not that getter, so they only
	 * reflect the current task after getSharedSap has run; until then the default false makes them
	 * all report false.
	 */
	private java.lang.Boolean sharedSap = Boolean.FALSE;
	
	/**
	 * Cached results of the type getters, overwritten each time those getters run.
	 */
	private java.lang.Boolean ldapSelected = Boolean.FALSE;
	private java.lang.Boolean localSelected = Boolean.TRUE;
	private java.lang.Boolean domainSelected = Boolean.FALSE;
	private java.lang.Boolean showRequiredUserText = Boolean.FALSE;
	/**
	 * Recomputed by getEndpointLocalSelected on each call.
	 */
	private java.lang.Boolean endpointLocalSelected = Boolean.FALSE; // target context chooser
	private java.lang.Boolean userInputSelected = Boolean.FALSE;
	private String descText;
	
	/**
	 * Marker held by ldapServerChoice and domainChoice until a menu has been built, so the item
	 * builders can tell that no choice has been made yet and pick the first entry.
	 */
	private String init = "init";
	/**
	 * Localized labels read once when the bean is created. The type menu uses each label as its
	 * value too, so the change handler and the type getters compare submitted values against these
	 * strings.
	 */
	private String localType = CredentialStringFetcher.getString("authenticationTypeLocal", NavLocale.current());
	private String ldapType = CredentialStringFetcher.getString("authenticationTypeLdap", NavLocale.current());
	private String domainType = CredentialStringFetcher.getString("authenticationTypeDomain", NavLocale.current());
	/**
	 * The local type is chosen until the menu or getAuthenticationRegistryTypes changes it.
	 */
	private String authRegTypeChoice = localType;
	/**
	 * Property read from the first selected target; a non-empty value forces that user ID onto the
	 * page.
	 */
	public static final String PROPID_REQUIRED_USER = "RequiredUserId";
	private String ldapServerChoice = init;
	private String domainChoice = init;
	private String newDomain = "";
	private java.lang.Boolean userInputDomainSelected = Boolean.FALSE;
	private boolean infoRendered;
	/**
	 * Label of the last entry in the LDAP and domain menus; choosing it means the user types a new
	 * server or domain, as getUserInputSelected and getUserInputDomainSelected detect.
	 */
	private String userInput = CredentialStringFetcher.getString("userInput", NavLocale.current());

	/**
	 * Default field width, used until getDynamicUserInputLength recomputes it.
	 */
	private int dynamicUserInputLength = 20;
	
	private static String s_consoleSAPUrl =
			PropertiesHandler.getProperty("USMiJavaConsoleSAP");  //$NON-NLS-1$

	/**
	 * Resolves the managed bean named userPasswordCredentialPageBean through a JSF value binding,
	 * so the result is whatever instance JSF holds under that name, not necessarily this object.
	 */
	public UserPwCredentialPage getInstance(){
		FacesContext fc = FacesContext.getCurrentInstance();
		return (UserPwCredentialPage)fc.getApplication()
			.createValueBinding("#{userPasswordCredentialPageBean}").getValue(fc);
	}
	/**
	 * Get the JSF managed bean object with a prefix
	 * @return UserPwCredentialPage the page bean
	 */
	public UserPwCredentialPage getInstance(String jsfManagedBeanName)
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// The prefix is glued straight onto the bean name, so prefix agent gives
		// #{agentuserPasswordCredentialPageBean}.
		String jsfExpression = "#{"+jsfManagedBeanName+"userPasswordCredentialPageBean}"; // $NON-NLS-1$
		return (UserPwCredentialPage)fc.getApplication()
			.createValueBinding(jsfExpression).getValue(fc);
	}
	public void setJSPNamePrefix(String jspNamePrefix)
	{
		// Stores the prefix in the inherited JSP_OPTIONAL_TEXT field.
		super.JSP_OPTIONAL_TEXT = jspNamePrefix;
	}
	public String getWizardTOCTitle() {
		// The string key is the page name with _ToC appended.
		return CredentialStringFetcher.getString(this.getPageName()+"_ToC", NavLocale.current());
	}
	
	public Boolean getSharedSap()
	{
		// the SAP is shared unless the task is the agent SAP configure task or one of the edit tasks
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		// Assumes the session holds an activation context with a task; a missing one throws here.
		String taskID = activContext.getTask().getTaskID();
		if (CredentialConsoleConstants.AGENT_SAP_CONFIGURE_TASK_ID.equalsIgnoreCase(taskID) ||
		    CredentialConsoleConstants.CREDENTIAL_EDIT_TASK.equalsIgnoreCase(taskID) ||
		    CredentialConsoleConstants.CREDENTIAL_TARGETED_EDIT_TASK.equalsIgnoreCase(taskID)) {
			this.setSharedSap(Boolean.FALSE);
		} else {
			this.setSharedSap(Boolean.TRUE);
		}
		// The stored value is what getLdapSelected, getLocalSelected and getDomainSelected test,
		// so this getter must run in a request before those can see the current task.
		return this.sharedSap;
	}
	
	public void setSharedSap(Boolean sharedSap)
	{
		this.sharedSap = sharedSap;
	}
	
	public Boolean getLdapSelected()
	{
		// When the SAP is not shared, the LDAP flag is forced false whatever type was chosen. When
		// it is true, the LDAP menu is rebuilt as a side effect, which refreshes
		// ldapAuthRegistries for getAuthRegistry.
		if (this.sharedSap && authRegTypeChoice.equals(ldapType)) {
			this.setLdapSelected(Boolean.TRUE);
			getLdapCredentialItems();
		} else {
			this.setLdapSelected(Boolean.FALSE);
		}
		return this.ldapSelected;
	}
	
	public void setLdapSelected(Boolean ldapSelected)
	{
		this.ldapSelected = ldapSelected;
	}
	
	public Boolean getLocalSelected()
	{
		// Same rule as getLdapSelected: an unshared SAP reports false even when the local type is
		// the chosen one.
		if (this.sharedSap && authRegTypeChoice.equals(localType)) {
			this.setLocalSelected(Boolean.TRUE);
		} else {
			this.setLocalSelected(Boolean.FALSE);
		}
		return this.localSelected;
	}
	
	public void setLocalSelected(Boolean localSelected)
	{
		this.localSelected = localSelected;
	}
	
	public Boolean getDomainSelected()
	{
		if (this.sharedSap && authRegTypeChoice.equals(domainType)) {
			this.setDomainSelected(Boolean.TRUE);
		} else {
			this.setDomainSelected(Boolean.FALSE);
		}
		return this.domainSelected;
	}
	
	public void setDomainSelected(Boolean domainSelected)
	{
		this.domainSelected = domainSelected;
	}

	public Boolean getShowRequiredUserText()
	{
		// Only the local type looks for a required user. A target's RequiredUserId overwrites the
		// bean's user ID and the field's submitted value, and the field is disabled. Every path
		// without a required user re-enables the field, except the non-local branch in agent SAP
		// configure and edit tasks, which leaves m_disabled alone so the lock set by setIdentity
		// survives.
		if(this.getLocalSelected())
		{
			List<IManageableElement> selectedSystems = getSelectedChooserTargets();
			// No chooser selection means no required user, and the field is enabled again.
			if(selectedSystems == null || selectedSystems.size() < 1) {
				this.setDisabled(false);
				return false;
			}
			
			String requiredUserId;
			// Any exception reading the property, such as a target without it, is treated as no
			// required user.
			try {
				requiredUserId = selectedSystems.get(0).getProperty(PROPID_REQUIRED_USER, NavLocale.current()).getDisplayValue();
			} catch (Exception e) {
				this.setDisabled(false);
				return false;
			}

			if (requiredUserId == null || requiredUserId.length() == 0) {
				this.setDisabled(false);
				return false;
			}
			this.setUserId(requiredUserId);
			UIInput userIdField = (UIInput) findComponentInRoot("userIdField");
			// Setting the submitted value makes the field show the required ID even though JSF
			// would otherwise redisplay what the user typed. A view without a userIdField
			// component makes findComponentInRoot return null and this line throw.
			userIdField.setSubmittedValue(requiredUserId);
			this.setDisabled(true);
			return true;
		}
		else
		{
			IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
			String taskID = activContext.getTask().getTaskID();
			// These tasks return false without touching m_disabled, keeping any lock placed on the
			// field for editing.
			if (CredentialConsoleConstants.AGENT_SAP_CONFIGURE_TASK_ID.equalsIgnoreCase(taskID) ||
			    CredentialConsoleConstants.CREDENTIAL_EDIT_TASK.equalsIgnoreCase(taskID) ||
			    CredentialConsoleConstants.CREDENTIAL_TARGETED_EDIT_TASK.equalsIgnoreCase(taskID)) {
				return false;
			} else {
				this.setDisabled(false);
				return false;
			}
		}
	}
	
	/**
	 * Searches the current view tree from its root with the inherited findComponent; returns null
	 * when there is no FacesContext or no match.
	 */
	public static UIComponent findComponentInRoot(String id)
	{
		UIComponent ret = null;
		FacesContext context = FacesContext.getCurrentInstance();
		if(context != null)
		{
			UIComponent root = context.getViewRoot();
			ret = findComponent(root, id);
		}
		return ret;
	}
	public void setShowRequiredUserText(Boolean showRequiredText)
	{
		this.showRequiredUserText = showRequiredText;
	}
	/**
	 * Action listener that reruns the required user check after the chooser selection changes.
	 */
	public void handleSystemSwitch(ActionEvent event)
	{
		getShowRequiredUserText();
	}
	public void infoLinkClicked(ActionEvent event)throws AbortProcessingException
	{
		// Help plugin and topic that the info link opens through the navigator GUI service held in
		// the thread context.
		final String pluginId = "com.ibm.director.security.helps.doc";
		final String topicId = "fqm0_c_learn_more_about_targets_that_define_specific_user_IDs";
		INavHelpId helpId = new NavHelpId(pluginId, topicId);
		INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.launchHelp(helpId);
	}
	public String getLearnMoreLinkTargetAction() {
		// Client ID of the form's script container, used as the link's target.
		return UIUsmcForm.getJavaScriptContainerClientId();
	}
	
	public String getDefaultAjaxRefreshSubmitOnStart(){
		return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
	}
	
	public String getDefaultAjaxRefreshSubmitOnComplete(){
		return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
	}
	
	public String getDefaultAjaxRefreshSubmitOnError(){
		return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
	}

	/** 
	 * getter for endpointLocalSelected
	 */
	public Boolean getEndpointLocalSelected()
	{
		// true only if the local registry is selected and the current task is CREDENTIAL_CREATE_TASK
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		String taskID = activContext.getTask().getTaskID();
		// The chooser supplies the endpoint only when this is true; getNameOfSelectedItem,
		// validate and getAuthRegistry all branch on it.
		if (this.getLocalSelected() && CredentialConsoleConstants.CREDENTIAL_CREATE_TASK.equalsIgnoreCase(taskID))
			this.setEndpointLocalSelected(Boolean.TRUE);
		else 
			this.setEndpointLocalSelected(Boolean.FALSE);
		return this.endpointLocalSelected;
	}
	
	/** 
	 * setter for endpointLocalSelected. 
	 */
	public void setEndpointLocalSelected(Boolean endpointLocalSelected)
	{
		this.endpointLocalSelected = endpointLocalSelected;
	}
	/**
	 * getter for descText.
	 */
	public String getDescText()
	{
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		String taskID = activContext.getTask().getTaskID();
		// The agent SAP configure task wins over the mode check, so that task gets the agent text
		// even in edit mode; otherwise edit mode gets the edit text and anything else the create
		// text.
		if(taskID.equals(CredentialConsoleConstants.AGENT_SAP_CONFIGURE_TASK_ID))
		{
			return CredentialStringFetcher.getString(
					"agent_wizard_Detail_Description", NavLocale.current());
		}
		else if (mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL) {
			return CredentialStringFetcher.getString(
					"user_pass_Edit_Detail_Description", NavLocale.current());
		}
		else
		{
			return CredentialStringFetcher.getString(
				"user_pass_Create_Detail_Description", NavLocale.current());

		}
	}
   /** 
    * setter for descText. 
    */
   public void setDescText(String descText)
   {
	   this.descText = descText;
   }
   
   @Override
   public void performPreProcessing() {
	   IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
	   String taskID = activContext.getTask().getTaskID();
	   // In the configure task, building the type list before rendering presets the type flags and
	   // authRegTypeChoice from the registries already tied to the SAP; the returned list itself
	   // is dropped.
	   if (taskID.equals(CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK)) {
		   this.getAuthenticationRegistryTypes();
	   }
   }
	/**
	 * Returns ERROR after the first failed check, with a message shown, and VALID otherwise. Edit
	 * mode needs a non-empty user ID and matching passwords. Create mode checks password match,
	 * chooser selection and the console's own system as target, builds the domain user ID, and for
	 * the local type verifies the user against the console's authorization service.
	 */
	public PageStatus validate(boolean displayMessages) {

		PortletRequest request = (PortletRequest)
		FacesContext.getCurrentInstance().getExternalContext().getRequest();
        FacesContext fc = FacesContext.getCurrentInstance();
        
		if (this.mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL) {
			// The user ID is not trimmed in edit mode, so an ID of spaces alone passes this check.
			if ("".equals(m_userId)) {
				ErrorMessageHelper.displayMessage(request,
						CredentialStringFetcher.getString("missingUserId", NavLocale.current()));
				return PageStatus.ERROR;
			}

			// Trimmed values are stored back, so password " abc" matches "abc" and getCredential
			// later uses the trimmed text.
			m_password = m_password.trim();
			m_verify_password = m_verify_password.trim();
			if (!m_password.equals(m_verify_password)) {
				ErrorMessageHelper.displayMessage(request,
						 CredentialStringFetcher.getString("mismatchPasswords", NavLocale.current()));
				return PageStatus.ERROR;
			}
		}

		if (this.mode == ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL) {
			m_userId = m_userId.trim();
			m_password = m_password.trim();
			m_verify_password = m_verify_password.trim();
			
			if (!m_password.equals(m_verify_password)) {
				ErrorMessageHelper.displayMessage(request,
						 CredentialStringFetcher.getString("mismatchPasswords", NavLocale.current()));
				// Only this failure marks the response complete, which skips the rest of the JSF
				// lifecycle for the request.
				fc.responseComplete();
				return PageStatus.ERROR;
			}
			// getNameOfSelectedItem gives an empty string when the chooser has no selection.
			if (this.getEndpointLocalSelected() && "".equals(getNameOfSelectedItem())) {
				displayErrorMessages("noSelectedItem");
				return PageStatus.ERROR;
			}
			
			// Reached only with a named selection, so get(0) exists. Choosing the console's own
			// local system as the target is rejected.
			if (this.getEndpointLocalSelected() && 
					UsmiService.LocalSystem.getEndpoint().getGUID().equals(this.getSelectedChooserTargets().get(0).getGUID())) {
				String prodName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", NavLocale.current());
				ErrorMessageHelper.displayMessage(request, 
						CredentialStringFetcher.getString("credInLocalSystem", NavLocale.current(), prodName));
				return PageStatus.ERROR;
			}
			if (this.getDomainSelected()) {
				// Example: typed domain CORP and user admin give CORP\admin. The result goes only
				// to domainUserId; m_userId stays unqualified until getIdentity.
				if (this.getUserInputDomainSelected())
					this.domainUserId = this.getUserDomain() + this.domainSeparator + m_userId;
				else
					this.domainUserId = this.getDomainChoice() + this.domainSeparator + m_userId;
			}
			// For local registry authentication, verify the user name
			if (this.getLocalSelected()) {
				// The user is checked when the target is the console's own system or, with nothing
				// selected, when the SAP equals the console's SAP property.
				boolean verifyUser = false;
				List<IManageableElement> selections = this.getSelectedChooserTargets();
				if (selections != null && !selections.isEmpty()) {
					verifyUser = selections.get(0).getGUID().equals(UsmiService.LocalSystem.getEndpoint().getGUID());
				} else {
					// Nothing selected: compare the SAP with the console SAP
					verifyUser = ConfigureWizardStateMachine.getInstance().getSapAccessInfo().equals(com.ibm.sysmgmt.utils.PropertiesHandler.getProperty("USMiJavaConsoleSAP"));
				}
				
				if (verifyUser) {
					// verify user
					IUser user = UsmiService.Authorization.getUserByName(this.getUserId());
					// A missing user or one with an empty name counts as not found.
					if ((user == null) || (user.getName() == null) || (user.getName().length() == 0)) {				
						String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
		
						// User is not valid; display error.
						ErrorMessageHelper.displayMessage(request, 
								CredentialStringFetcher.getString("localSystemsConsoleCredentialUserNonExist", NavLocale.current(), prodName));
						return PageStatus.ERROR;
					}
					this.setUserId(user.getName()); // use the name as stored in the registry
				}
			}
		}

		return PageStatus.VALID;
	}

	public void setDisabled(Boolean val) {

		m_disabled = val;
	}

	public Boolean getDisabled() {

		return m_disabled;
	}

	public String getPassword() {

		return m_password;
	}

	public void setPassword(String password) {

		m_password = password;
	}

	public String getVerifyPassword() {

		return m_verify_password;
	}

	public void setVerifyPassword(String verify_password) {

		m_verify_password = verify_password;
	}

	public String getUserId() {

		// refresh the required user ID before returning it
		this.getShowRequiredUserText();
		// The call can overwrite m_userId with a target's required user and change m_disabled and
		// the userIdField component, so reading the user ID is not side-effect free;
		// getUserPrincipal and validate's verify step go through this getter.
		return m_userId;
	}

	public void setUserId(String userId) {
				
		m_userId = userId;
	}
	public String getSwitchUserHidden() {
		// Returns the client ID of the switchUser component for the page's scripts; the matching
		// setter discards its value. A view without that component makes this throw.
		UIComponent switchUser = findComponentInRoot("switchUser");
		FacesContext fc = FacesContext.getCurrentInstance();
		return switchUser.getClientId(fc);
	}
	public void setSwitchUserHidden(String userHidden) {
	}
	private ICredential getCredential() {
		
		// A new credential each call, from the current password and user ID, so both must hold
		// their final values (trimmed by validate, domain-qualified by getIdentity) before this is
		// called.
		passwordCredential = new PasswordCredential(m_password.toCharArray());
		passwordCredential.setUserName(m_userId);
				
		return passwordCredential;
	}

	/**
	 * Edit mode with a loaded identity updates the credential service in place; create mode with
	 * no identity yet finds a registry and adds a new identity. The identity field is returned in
	 * every case, and it stays null when creation fails.
	 */
	public IIdentity getIdentity() {
				
		String methodName = "getIdentity";
		
		// if in edit mode, update the CTS with the changed user name and password
		if (this.mode == ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL) {
			
			if (identity != null) { 
				
				new IdentityImpl(identity.getIdentityId(), identity.getUserPrincipal(), getCredential(), identity.getAuthRegistry());
				List<IMapping> mappings = null;
				
				try {
					// Update CTS identity
					identity = cts.getIdentityById(identity.getIdentityId());
					
					// This is updating new credential
					identity.setCredential(this.getCredential());
					cts.updateIdentity(identity.getIdentityId(), identity);
					// Reload the updated identity
					identity = cts.getIdentityById(identity.getIdentityId());
					
					// Repair auth registry
					cts.updateAuthRegistry(identity.getAuthRegistry().getRegistryId(), identity.getAuthRegistry());
					
					// Repair mapping that contain this identity
					mappings = cts.getAllMappings();
					IMapping updatedMapping = null;
					if (mappings.size() > 0) {
						for (IMapping map : mappings) {
							if (map != null) {
								// First check if the identity id matched
								if (map.getTargetUserIdentity().getIdentityId().equals(identity.getIdentityId())) {
									// Create similar mapping just like this old mapping
									List<String> tarServices = map.getAllTargetServices();
									if (tarServices.size() > 0) {
										updatedMapping = new MappingImpl(
												map.getSourceUserIdentity(),
												identity,
												tarServices.get(0),
												map.getOperationalContext(),
												map.getMappingCreator());
										for(int i=1; i<tarServices.size(); i++) {
											updatedMapping.addTargetService(tarServices.get(i));
										}
									} else {
										updatedMapping = new MappingImpl(
												map.getSourceUserIdentity(),
												identity,
												"",
												map.getOperationalContext(),
												map.getMappingCreator());									
									}
									// Update
									cts.updateMapping(map.getMappingId(), updatedMapping);
								}
							} // End map 
						} // End mapping list
					} // End mapping	
					
				} catch (CTSException e) {
					// Log and swallow
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
												"Unexpected exception trying to retrieve identity.  Exception is:  ", e); //$NON-NLS-1$
					}
					FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
							FFDC_LINE1, new Object[] { cts, identity, mappings });	

				}
			}
		}
		
		// If in create mode, add the credential and return
		if (mode == ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL && identity == null) {
			// Use the domain-qualified user ID
			if (this.getDomainSelected()) {
				this.setUserId(this.domainUserId);
			}
			
			try {
				IAuthRegistry registry = getAuthRegistry();
				// No registry means no identity is added and the method returns null.
				if (registry == null) {
					displayErrorMessages("credentialCreateError"); //$NON-NLS-1$
				} else {
					// The new identity is tied to the registry by its ID and then read back by the
					// returned identity ID.
					String identityId = cts.addIdentity(m_userId, this.getCredential(), registry.getRegistryId());
					this.identity = cts.getIdentityById(identityId);
				}
			} catch (CTSException e) {
				// Log and swallow
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
									"Unexpected exception working with identities.  Exception is:  ", e); //$NON-NLS-1$
				}
				displayErrorMessages("credentialCreateError"); //$NON-NLS-1$
			}
				
		}
		
		return identity;
	}

	/**
	 * The first true condition picks the branch: chooser endpoint in the create task, local type,
	 * LDAP type, domain type, agent SAP configure task. The two local branches and the agent
	 * branch return a matching registry as soon as they find one; otherwise a registry is created
	 * once per bean and stored in authRegistry. The method ends by returning authRegistry, which
	 * may hold an earlier value or null.
	 */
	private IAuthRegistry getAuthRegistry() {
		String methodName = "getAuthRegistry";
		
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		String taskID = activContext.getTask().getTaskID();
		if (this.getEndpointLocalSelected()) {
			// A registry whose URL equals this endpoint GUID, ignoring case, is reused whatever
			// its type.
			String endpointGuid = this.getSelectedChooserTargets().get(0).getGUID();
			
			// Double check if no item is selected
			String localRegistryURL = getNameOfSelectedItem();
			if ("".equals(localRegistryURL)) {
				return null;
			}
			this.localHostName = localRegistryURL;
			this.authRegistries = new ArrayList<IAuthRegistry>();
			this.authRegistries = cts.getAllAuthRegistries();
			if (authRegistries != null) {
				for (IAuthRegistry registry : authRegistries) {
					if (registry.getRegistryURL().equalsIgnoreCase(endpointGuid)) {
						return registry;
					}
				}
			}
			try { 
				// On a repeat call after a creation this is skipped and the registry created
				// earlier is returned. If addAuthRegistry throws, the ID stays null and
				// authRegistry keeps its previous value.
				if (newAuthRegistryId == null) {
					String registyType = "localOS_auth_registry"; //$NON-NLS-1$
					newAuthRegistryId = cts.addAuthRegistry(endpointGuid,
						this.authRegGenericPassword.toCharArray(), registyType);
					authRegistry = cts.getAuthRegistryById(newAuthRegistryId);
				}
			} catch (CTSException e) {
				// Log and swallow
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
										"Unexpected exception working with authorization registries.  Exception is:  ", e); //$NON-NLS-1$
				}
				FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
						FFDC_LINE2, new Object[] {cts, newAuthRegistryId});
			}
		} else if (this.getLocalSelected()) {
			// find or create the local OS registry for the endpoint
			String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
			String endpointGuid = ConfigureWizardStateMachine.getInstance().getEndpointGuid();

			this.authRegistries = new ArrayList<IAuthRegistry>();
			this.authRegistries = cts.getAllAuthRegistries();
			if (authRegistries != null) {
				for (IAuthRegistry registry : authRegistries) {
					if (registry.getRegistryURL().equalsIgnoreCase(endpointGuid) &&
						registry.getRegistryType().equals("localOS_auth_registry")) {
						// associate the target service with the existing registry
						try { 
							// A failed association is only logged; the matching registry is still
							// returned.
							cts.associateTargetServiceToAuthRegistry(sapInfo, registry.getRegistryId(), false);
						} catch (CTSException e1) {
							// Log and swallow
							if (Log.logger.isEnabled(Level.ERROR)) {
								Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
										"Unexpected exception trying to associate target service to authorization registry.  Exception is:  ", e1); //$NON-NLS-1$
							}
							FfdcLogger.debugp(e1, this, UserPwCredentialPage.class.getName(), methodName,
									FFDC_LINE3, new Object[] {cts, sapInfo, registry});		
						}
						return registry;
					}
				}
			}
			try { 
				if (this.newAuthRegistryId == null) {
					String registryType = "localOS_auth_registry"; //$NON-NLS-1$
					this.newAuthRegistryId = cts.addAuthRegistry(endpointGuid,
						this.authRegGenericPassword.toCharArray(), registryType);
					// newAuthRegistryId is already set when this runs, so if association throws,
					// authRegistry is not updated and later calls skip creation.
					cts.associateTargetServiceToAuthRegistry(sapInfo, this.newAuthRegistryId, false);
					this.authRegistry = cts.getAuthRegistryById(this.newAuthRegistryId);
				}
			} catch (CTSException e) {
				// Log and swallow
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
										"Unexpected exception working with authorization registry.  Exception is:  ", e); //$NON-NLS-1$
				}
				FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
						FFDC_LINE4, new Object[] {cts, sapInfo, this.newAuthRegistryId});
			}
		} else if (this.getLdapSelected()) {
			boolean dup = false;
			// if select user input, check if new ldap server already exists before adding it.
			// register a new ldap auth registry 
			if (this.getUserInputSelected()) {
				// Matching here is case-sensitive, unlike the local branches. With the menu never
				// built the list is null and a new registry is created. Every matching entry is
				// associated in the configure task.
				if(this.ldapAuthRegistries != null) {
					for (IAuthRegistry registry : this.ldapAuthRegistries) {
						if (registry.getRegistryURL().equals(newLdapRegistry)) {
							this.ldapAuthRegistry = registry;
							this.ldapRegistryUrl = this.ldapAuthRegistry.getRegistryURL();
							dup = true;
							// The SAP is tied to the server only in the configure task; other
							// tasks just reuse the registry.
							if (CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(taskID)) {
								// associate a target service to this ldap server
								String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
								try {
									cts.associateTargetServiceToAuthRegistry(sapInfo, registry.getRegistryId(), false);
								} catch (CTSException e) {
									// Log and swallow
									if (Log.logger.isEnabled(Level.ERROR)) {
										Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
												"Unexpected exception trying to associate target service to authrorization registry.  Exception is:  ", e); //$NON-NLS-1$
									}
									FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
											FFDC_LINE5, new Object[] {cts, sapInfo, registry});		
								}
							}
						}	
					}		
					// With no match, authRegistry takes whatever ldapAuthRegistry already held:
					// the seeded first registry, or null. It is replaced below if a new
					// registry is created, and cleared if creating it fails.
					this.authRegistry = this.ldapAuthRegistry;			
				}
		// else add a new ldap auth registry
				try { 
					// A registry is created only when no stored one matched and none was created
					// before; the typed URL becomes the registry URL.
					if (!dup) {
						if (this.newAuthRegistryId == null) {
							this.ldapRegistryUrl = this.newLdapRegistry;
							this.newAuthRegistryId = cts.addAuthRegistry(this.ldapRegistryUrl, 
								this.authRegGenericPassword.toCharArray(), "ldap_auth_registry"); //$NON-NLS-1$
							if (CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(taskID)) {
								// associate a target service to this ldap server
								String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
								cts.associateTargetServiceToAuthRegistry(sapInfo, this.newAuthRegistryId, false);
							}
							this.authRegistry = cts.getAuthRegistryById(this.newAuthRegistryId);
						}
					}
				} catch (CTSException e) {
					// Log and swallow
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
										"Unexpected exception working with authorization registry.  Exception is:  ", e); //$NON-NLS-1$
					}
					FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
							FFDC_LINE6, new Object[] {cts, this.newAuthRegistryId});
					this.authRegistry = null;
				}
			} else {
		// if selected one of the list, get registry accordingly
				if (this.ldapAuthRegistries != null) {
					// The last registry whose URL equals the chosen server wins; with no match,
					// authRegistry takes the seeded first LDAP registry. A null list leaves
					// authRegistry unchanged.
					for (IAuthRegistry registry : this.ldapAuthRegistries) {
						if (registry.getRegistryURL().equals(this.getLdapServerChoice())) {
							this.ldapAuthRegistry = registry;
							this.ldapRegistryUrl = this.ldapAuthRegistry.getRegistryURL();
						}
					}		
					this.authRegistry = this.ldapAuthRegistry;
				}
			}
		} else if (this.getDomainSelected()) {
			boolean dup = false;
			// if select user input, check if new domain already exists before adding it.
			// register a new domain auth registry 
			if (this.getUserInputDomainSelected()) {
				// Same scheme as LDAP, but matches write authRegistry directly, and a failed
				// creation leaves it as it was instead of clearing it. authRegistry may already
				// hold the first domain registry seeded by getDomainCredentialItems.
				if(this.domainAuthRegistries != null) {
					for (IAuthRegistry registry : this.domainAuthRegistries) {
						if (registry.getRegistryURL().equals(this.userDomain)) {
							this.authRegistry = registry;
							this.newDomain = this.authRegistry.getRegistryURL();
							dup = true;
							if (CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(taskID)) {
								// associate a target service to this domain
								String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
								try {
									cts.associateTargetServiceToAuthRegistry(sapInfo, registry.getRegistryId(), false);
								} catch (CTSException e) {
									// Log and swallow
									if (Log.logger.isEnabled(Level.ERROR)) {
										Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
												"Unexpected exception trying to associate target service to authorization registry.  Exception is: ", e); //$NON-NLS-1$
									}
									FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
											FFDC_LINE7, new Object[] {cts, sapInfo, registry});	
								}
							}
						}	
					}		
				}
		// else add a new domain auth registry
				try { 
					if (!dup) {
						// The typed domain becomes both newDomain and the new registry's URL.
						if (this.newAuthRegistryId == null) {
							this.newDomain = this.userDomain;
							this.newAuthRegistryId = cts.addAuthRegistry(this.newDomain,
									this.authRegGenericPassword.toCharArray(), "domain_auth_registry");
							if (CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(taskID)) {
								// associate a target service to this domain
								String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
								cts.associateTargetServiceToAuthRegistry(sapInfo, this.newAuthRegistryId, false);
							}
							this.authRegistry = cts.getAuthRegistryById(this.newAuthRegistryId);
						}
					}
				} catch (CTSException e) {
					// Log and swallow
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
										"Unexpected exception working with authorization registry.  Exception is:  ", e); //$NON-NLS-1$
					}
					FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
							FFDC_LINE8, new Object[] { cts, this.newAuthRegistryId });	
				}
			} else {
		// if selected one of the list, get registry accordingly
				if (this.domainAuthRegistries != null) {
					// The last registry whose URL equals the chosen domain wins; with no match,
					// authRegistry keeps its earlier value, often the seeded first domain
					// registry.
					for (IAuthRegistry registry : this.domainAuthRegistries) {
						if (registry.getRegistryURL().equals(this.getDomainChoice())) {
							this.authRegistry = registry;
							this.newDomain = this.authRegistry.getRegistryURL();
						}
					}		
				}
			}
		} else if (CredentialConsoleConstants.AGENT_SAP_CONFIGURE_TASK_ID.equalsIgnoreCase(taskID)){
			// agent SAP configure task: find or create the local OS registry for the SAP
			String sapAccessInfo = AgentSapConfigureWizardStateMachine.getInstance().getSapAccessInfo();
			this.authRegistries = new ArrayList<IAuthRegistry>();
			this.authRegistries = cts.getAllAuthRegistries();
			if (authRegistries != null) {
				for (IAuthRegistry registry : this.authRegistries) {
					if (registry.getRegistryURL().equalsIgnoreCase(sapAccessInfo) &&
							registry.getRegistryType().equals("localOS_auth_registry")) {
						// Association happens only when the registry has no target services yet,
						// so rerunning the task does not add the SAP again.
						if (registry.getAllTargetServices() == null || registry.getAllTargetServices().isEmpty()) {
							// associate a target service to this registry
							try {
								cts.associateTargetServiceToAuthRegistry(sapAccessInfo, registry.getRegistryId(), false);
							} catch (CTSException e) {
								// Log and swallow
								if (Log.logger.isEnabled(Level.ERROR)) {
									Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
											"Unexpected exception trying to associate target service to authorization registry.  Exception is:  ", e); //$NON-NLS-1$
								}
								FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
										FFDC_LINE9, new Object[] {cts, sapAccessInfo});	
							}
						}
						return registry;
					}
				}
			}
			try { 
				// Same create-once guard as the other branches; the new registry is named after
				// the SAP access info and tied to it.
				if (newAuthRegistryId == null) {
					String registryType = "localOS_auth_registry"; //$NON-NLS-1$
					newAuthRegistryId = cts.addAuthRegistry(sapAccessInfo,
						this.authRegGenericPassword.toCharArray(), registryType);
					cts.associateTargetServiceToAuthRegistry(sapAccessInfo, newAuthRegistryId, false);
					authRegistry = cts.getAuthRegistryById(newAuthRegistryId);
				}
			} catch (CTSException e) {
				// Log and swallow
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
										"Unexpected exception working with authorization registry.  Exception is:  ", e); //$NON-NLS-1$
				}
				FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
						FFDC_LINE10, new Object[] {cts, sapAccessInfo});
			}
		}
		// Reached by the LDAP and domain branches, by the create paths and when no branch applies;
		// in the last case it returns whatever authRegistry already holds.
		return authRegistry;
	}


	private IManageableElement getSelectedTargets() {
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		// First activation target; an empty target list makes get(0) throw.
		IManageableElement element = activContext.getTargets().get(0);
		
		return element;
	}
	
	private UISimpleContextChooser m_targetContextChooser;
	
	public UISimpleContextChooser getTargetContextChooser() {
		// Built on first use with single selection rooted at the all-endpoints group.
		// getSelectedChooserTargets reads m_targetContextChooser directly, so this getter or the
		// setter must have run before any selection is read.
		if (this.m_targetContextChooser == null) {
			this.m_targetContextChooser = new UISimpleContextChooser();
			this.m_targetContextChooser.setModelID("USMI");
			this.m_targetContextChooser.setHomeID("GROUP:ALL_ENDPOINTS");
			this.m_targetContextChooser.setIncludeRun(false);
			this.m_targetContextChooser.setSelectionPolicy("single");
			this.m_targetContextChooser.setNavigationPolicy("normal");
			this.m_targetContextChooser.setValueBinding("task", new ValidatorTaskValueBinding(new GroupValidator()));
		}
		
		return m_targetContextChooser;
	}
	
	public void setTargetContextChooser(UISimpleContextChooser chooser) {
		m_targetContextChooser = chooser;
	}
	private List<IManageableElement> getSelectedChooserTargets() {
		// Keeps only UsmiMeNode entries; never returns null, and returns an empty list when
		// nothing is selected.
		ArrayList<IManageableElement> selectedTargets = new ArrayList<IManageableElement>();
		
		List<INavNode> targets = m_targetContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();
		if(targets!=null){
			for (INavNode target: targets){
				if (target instanceof UsmiMeNode) {
					selectedTargets.add(((UsmiMeNode)target).getManageableElement());
				}
			}

		}
		return selectedTargets;
	}
	private String getNameOfSelectedItem() {
		String str = "";
		if (this.getEndpointLocalSelected()) {
			m_targetContextChooser.getSimpleContextChooserBean().getCurrentSelectedContext();
			// The chooser's contexts are saved before the selection is read.
			m_targetContextChooser.getSimpleContextChooserBean().saveContexts();			

			List<IManageableElement> selectTargets = getSelectedChooserTargets();
			if (selectTargets != null) {
				// With several targets the last display name wins, though the chooser allows only
				// one.
				for(IManageableElement element: selectTargets){
					com.ibm.sysmgmt.resource.collection.Property name = element.getProperty("DisplayName", NavLocale.current());
					str = name.getDisplayValue();
				}
			}
		} else {
			// Outside chooser mode the name comes from the first activation target.
			com.ibm.sysmgmt.resource.collection.Property name = this.getSelectedTargets().getProperty("DisplayName", NavLocale.current());
			str = name.getDisplayValue();
		}
		return str;
	}
	
	private String getOsTypeOfSelectedItem() {
		com.ibm.sysmgmt.resource.collection.Property osTypeId =
			this.getSelectedTargets().getProperty("OSType", NavLocale.current());
		// Raw property value, not the display value.
		return osTypeId.getValue();
	}

	public boolean isHidden() {
		// Reads the inherited hidden field.
		return hidden;
	}

	public void setHidden(boolean hidden) {

		this.hidden = hidden;
	}

	/**
	 * Branch order matters: LDAP, chooser endpoint, agent SAP task, domain, local, then the edit
	 * task. In the edit task the type getters report false because the SAP is not shared, so the
	 * name comes from authRegistry, which setIdentity must have set.
	 */
	public String getAuthRegistryName() {

		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		String taskID = activContext.getTask().getTaskID();
		
		if (this.getLdapSelected()) {
			if (this.getUserInputSelected()) {
				return this.getNewLdapRegistry();
			} else {
				return this.getLdapServerChoice();
			}
		} else if (this.getEndpointLocalSelected()) {
			return this.getNameOfSelectedItem();
		} else if (CredentialConsoleConstants.AGENT_SAP_CONFIGURE_TASK_ID.equalsIgnoreCase(taskID)) {
			// agent SAP configure task: the registry is named after the SAP access info
			return AgentSapConfigureWizardStateMachine.getInstance().getSapAccessInfo();				
		} else if (this.getDomainSelected()) {
			if (this.getUserInputDomainSelected()) {
				return this.getUserDomain();
			} else {
				return this.getDomainChoice();
			}
		} else if (this.getLocalSelected()) {
			String Guid = ConfigureWizardStateMachine.getInstance().getEndpointGuid();
			List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(Guid);
			// The local registry is named after the endpoint's display name, or the empty string
			// when the GUID resolves to nothing.
			if (endpoints != null && !endpoints.isEmpty()) {
				return endpoints.get(0).getProperty("DisplayName", NavLocale.current()).getDisplayValue();
			} else {
				return "";
			}
		} else if (taskID.equals(CredentialConsoleConstants.CREDENTIAL_EDIT_TASK)) {
			// A local OS registry's URL holds an endpoint GUID, which is resolved to that
			// endpoint's display name; other registry types show their URL as is.
			if (authRegistry.getRegistryType().equals("localOS_auth_registry")) {
				List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(authRegistry.getRegistryURL());
				if (endpoints != null && !endpoints.isEmpty()) {
					return endpoints.get(0).getProperty("DisplayName", NavLocale.current()).getDisplayValue();
				} else {
					return "";
				}
			} else {
				return authRegistry.getRegistryURL();
			}
		}
		return "No good!";
	}

	public String getAuthRegistryId() {
		
		// Empty string when no registry has been chosen or loaded.
		if (authRegistry != null) {
			return authRegistry.getRegistryId();
		}
		
		return "";
	}

	public void setIdentity(IIdentity identity) {
		
		// Loading an identity switches the page to edit display: the field is hidden and disabled,
		// and the user ID and registry come from the identity, which must be non-null.
		this.setRendered(Boolean.FALSE);
		this.setDisabled(Boolean.TRUE);	
		this.setUserId(identity.getUserPrincipal());
		this.setAuthRegistry(identity.getAuthRegistry());
		this.identity = identity;
	}

	public void setAuthRegistry(IAuthRegistry registry) {
		
		this.authRegistry = registry;
	}
	
	public String getUserPrincipal() {
		
		return this.getUserId();
	}
	
	public Boolean getRendered() {
		
		return m_rendered;
	}

	public void setRendered(Boolean rendered) {
		
		m_rendered = rendered;
	}
	public String getEndpointName()
	{
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		String taskID = activContext.getTask().getTaskID();
		// Name taken from whichever wizard state machine runs the task; other tasks get a constant
		// string.
		if (CredentialConsoleConstants.AGENT_SAP_CONFIGURE_TASK_ID.equalsIgnoreCase(taskID))
		{
			return AgentSapConfigureWizardStateMachine.getInstance().getEndpointName();
		}
		else if (CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(taskID))
		{
			return ConfigureWizardStateMachine.getInstance().getEndpointName();
		}
		return "change it in credential!";
	}
	public String getSapType()
	{
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		String taskID = activContext.getTask().getTaskID();
		// Same task rule as getEndpointName.
		if (CredentialConsoleConstants.AGENT_SAP_CONFIGURE_TASK_ID.equalsIgnoreCase(taskID))
		{
			return AgentSapConfigureWizardStateMachine.getInstance().getSapType();
		}
		else if (CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK.equalsIgnoreCase(taskID))
		{
			return ConfigureWizardStateMachine.getInstance().getSapType();
		}
		return "change it in credential!";
	}
	public String getNewLdapRegistry() {
		return newLdapRegistry;
	}

	public void setNewLdapRegistry(String newLdapRegistry) {
		this.newLdapRegistry = newLdapRegistry;
	}
	/**
	 * Handles a change of the selected local/ldap/domain auth registry type.
	 * @param valueChangedEvent
	 */
	public void handleTypeMenuValueChange(ValueChangeEvent valueChangedEvent) {
		// The trimmed new value is compared with the three localized labels; a value matching none
		// of them changes nothing.
		String authenticationRegisteryType = valueChangedEvent.getNewValue()
				.toString().trim();
		FacesContext fc = FacesContext.getCurrentInstance();
		if (authenticationRegisteryType.equals(localType)) {
			this.setLocalSelected(Boolean.TRUE);
			this.setAuthRegTypeChoice(localType);
			this.setLdapSelected(Boolean.FALSE);
			this.setDomainSelected(Boolean.FALSE);
		} else if (authenticationRegisteryType.equals(ldapType)) {
			this.setLocalSelected(Boolean.FALSE);
			this.setLdapSelected(Boolean.TRUE);
			this.setAuthRegTypeChoice(ldapType);
			this.setDomainSelected(Boolean.FALSE);
		} else if (authenticationRegisteryType.equals(domainType)) {
			this.setLocalSelected(Boolean.FALSE);
			this.setLdapSelected(Boolean.FALSE);
			this.setDomainSelected(Boolean.TRUE);
			this.setAuthRegTypeChoice(domainType);
		}
		// Marking the response complete skips the remaining lifecycle phases for this request; the
		// required user check then runs against the new type.
		fc.responseComplete();
		this.getShowRequiredUserText();
	}
	/**
	 * Always returns local, LDAP and domain in that order. In the configure task, the type of the
	 * first registry tied to the SAP is selected and the other two are disabled. With no such
	 * registry and the endpoint being the console's own system, LDAP is selected and local is
	 * disabled.
	 */
	public List<SelectItem> getAuthenticationRegistryTypes () {
		String methodName = "getAuthenticationRegistryTypes";
		List<SelectItem> items = new ArrayList<SelectItem>();
		SelectItem local = new SelectItem(localType, localType);
		SelectItem ldap = new SelectItem(ldapType, ldapType);
		SelectItem domain = new SelectItem(domainType, domainType);
		IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		String taskID = activContext.getTask().getTaskID();
		if (taskID.equals(CredentialConsoleConstants.CREDENTIAL_CONFIGURE_TASK)) {
			String sapInfo = ConfigureWizardStateMachine.getInstance().getSapAccessInfo();
			List<IAuthRegistry> authRegs = new ArrayList<IAuthRegistry>();
			try {
				// If this throws, authRegs stays the empty list assigned above, so the no-registry
				// branch runs.
				authRegs = cts.getAllAuthRegistriesByTargetService(sapInfo);
			} catch (CTSException e) {
				// Log and swallow
				if (Log.logger.isEnabled(Level.ERROR)) {
					if (sapInfo != null) {			
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
								"Unexpected exception trying to retrieve all authorizaion registries by target service: " //$NON-NLS-1$
								+ sapInfo + ".  Exception is:  ", e); //$NON-NLS-1$
					} else {	
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
								"Unexpected exception trying to retrieve all authorizaion registries by target service (no value set).  Exception is:  ", e); //$NON-NLS-1$
					}
				}
				FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
						FFDC_LINE11, new Object[] { cts, sapInfo });
			}
			if (authRegs != null && !authRegs.isEmpty()) {
				if (authRegs.get(0).getRegistryType().equalsIgnoreCase("localOS_auth_registry")) {
					this.setLocalSelected(Boolean.TRUE);
					this.setAuthRegTypeChoice(localType);
					this.setLdapSelected(Boolean.FALSE);
					this.setDomainSelected(Boolean.FALSE);
					ldap.setDisabled(true);
					domain.setDisabled(true);
				} else if (authRegs.get(0).getRegistryType().equalsIgnoreCase("ldap_auth_registry")) {
					this.setLocalSelected(Boolean.FALSE);
					this.setLdapSelected(Boolean.TRUE);
					this.setAuthRegTypeChoice(ldapType);
					this.setDomainSelected(Boolean.FALSE);
					local.setDisabled(true);
					domain.setDisabled(true);
				} else if (authRegs.get(0).getRegistryType().equalsIgnoreCase("domain_auth_registry")) {
					this.setLocalSelected(Boolean.FALSE);
					this.setLdapSelected(Boolean.FALSE);
					this.setDomainSelected(Boolean.TRUE);
					this.setAuthRegTypeChoice(domainType);
					local.setDisabled(true);
					ldap.setDisabled(true);
				}			
			} else {
				String eGUID = ConfigureWizardStateMachine.getInstance().getEndpointGuid();
				String localGUID = UsmiService.LocalSystem.getEndpoint().getGUID();
				if (eGUID.equals(localGUID)) {
					this.setLocalSelected(Boolean.FALSE);
					this.setLdapSelected(Boolean.TRUE);
					this.setAuthRegTypeChoice(ldapType);
					this.setDomainSelected(Boolean.FALSE);
					local.setDisabled(true);
				}
			}
		}
		items.add(local);
		items.add(ldap);
		items.add(domain);
		return items;
	}
	public List<SelectItem> getLdapCredentialItems() {
		String methodName = "getLdapCredentialItems";
		// Reloads the LDAP registries on every call and caches them for getAuthRegistry. On
		// failure the cache is an empty list. Menu order is stored URLs, extra URLs, then the user
		// input entry.
		List<SelectItem> items = new ArrayList<SelectItem>();
		this.ldapAuthRegistries = new ArrayList<IAuthRegistry>();
		try { 
			this.ldapAuthRegistries = cts.getAllAuthRegistriesByType("ldap_auth_registry");
		} catch (CTSException e){
			// Log and swallow
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
						"Unexpected exception trying to retrieve all authorization registries by type: ldap_auth_registry.  Exception is:  ", e); //$NON-NLS-1$
			}
			FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
					FFDC_LINE12, new Object[] { cts });
		}
		
		if (this.ldapAuthRegistries != null) {
			for (IAuthRegistry registry : this.ldapAuthRegistries) {
				// Only the first registry seeds ldapAuthRegistry, and only while it is still null.
				if (this.ldapAuthRegistry == null) {
					this.ldapAuthRegistry = registry;
					this.ldapRegistryUrl = this.ldapAuthRegistry.getRegistryURL();
				}
				SelectItem item = new SelectItem(registry.getRegistryURL());
				items.add(item);
			}
		}
		if (!(this.newLdapAuthRegistries == null)) {
			for (String newRegistry : this.newLdapAuthRegistries) {
				SelectItem item = new SelectItem(newRegistry);
				items.add(item);
			}
		}
		SelectItem item = new SelectItem(this.userInput, this.userInput);
		items.add(item);
		// On first use the first label becomes the choice. With no LDAP registries that is the
		// user input label, so getUserInputSelected reports true.
		if (this.getLdapServerChoice().equals(init)) {
			this.setLdapServerChoice(items.get(0).getLabel());
		}
		return items;
	}
	public List<SelectItem> getDomainCredentialItems() {
		String methodName = "getDomainCredentialItems";
		// Same as the LDAP builder, but it seeds authRegistry itself and has no extra URL list.
		List<SelectItem> items = new ArrayList<SelectItem>();
		this.domainAuthRegistries = new ArrayList<IAuthRegistry>();
		try { 
			this.domainAuthRegistries = cts.getAllAuthRegistriesByType("domain_auth_registry");
		} catch (CTSException e){
			// Log and swallow
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
						"Unexpected exception trying to retrieve all authorization registries by type: domain_auth_registry.  Exception is:  ", e); //$NON-NLS-1$
			}
			FfdcLogger.debugp(e, this, UserPwCredentialPage.class.getName(), methodName,
					FFDC_LINE13, new Object[] { cts });
		}
		if (this.domainAuthRegistries != null) {
			for (IAuthRegistry registry : this.domainAuthRegistries) {
				if (this.authRegistry == null) {
					this.authRegistry = registry;
					this.newDomain = this.authRegistry.getRegistryURL();
				}
				SelectItem item = new SelectItem(registry.getRegistryURL());
				items.add(item);
			}
		}
		SelectItem item = new SelectItem(this.userInput, this.userInput);
		items.add(item);
		// As in the LDAP menu, with no domain registries the first label is the user input entry.
		if (this.getDomainChoice().equals(init)) {
			this.setDomainChoice(items.get(0).getLabel());
		}
		return items;
	}
	public void handleDomainMenuValueChange(ValueChangeEvent valueChangedEvent) {
		// Stores the trimmed choice, then skips the remaining lifecycle phases.
		String domainChoice = valueChangedEvent.getNewValue().toString().trim();
		FacesContext fc = FacesContext.getCurrentInstance();
		this.setDomainChoice(domainChoice);
		fc.responseComplete();
	}	
	public void handleLdapMenuValueChange(ValueChangeEvent valueChangedEvent) {
		// Stores the trimmed server choice, then skips the remaining lifecycle phases.
		String ldapChoice = valueChangedEvent.getNewValue().toString().trim();
		FacesContext fc = FacesContext.getCurrentInstance();
		this.setLdapServerChoice(ldapChoice);
		fc.responseComplete();
	}	
	public String getDomainType() {
		return domainType;
	}
	public String getLdapType() {
		return ldapType;
	}
	public String getLocalType() {
		return localType;
	}
	public String getAuthRegTypeChoice() {
		return authRegTypeChoice;
	}
	public void setAuthRegTypeChoice(String authRegTypeChoice) {
		this.authRegTypeChoice = authRegTypeChoice;
	}
	public Boolean getUserInputSelected()
	{
		// Derived from ldapServerChoice on each call rather than from the userInputSelected field.
		if (ldapServerChoice.equals(userInput))
			return Boolean.TRUE;
		else
			return Boolean.FALSE;
	}
	public void setUserInputSelected(Boolean userInputSelected)
	{
		this.userInputSelected = userInputSelected;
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
	public String getNewDomain() {
		return newDomain;
	}
	public void setNewDomain(String newDomain) {
		this.newDomain = newDomain;
	}
		public Boolean getUserInputDomainSelected()
		{
			// Derived from domainChoice on each call rather than from the userInputDomainSelected
			// field.
			if (domainChoice.equals(userInput))
				return Boolean.TRUE;
			else
				return Boolean.FALSE;
		}
		public void setUserInputDomainSelected(Boolean userInputDomainSelected)
		{
			this.userInputDomainSelected = userInputDomainSelected;
		}
		public boolean isInfoRendered()
		{
			IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
			String taskID = activContext.getTask().getTaskID();
			// Hidden for the create and edit tasks and in edit mode, shown otherwise; mode must be
			// non-null.
			if(taskID.equals(CredentialConsoleConstants.CREDENTIAL_CREATE_TASK) || taskID.equals(CredentialConsoleConstants.CREDENTIAL_EDIT_TASK)|| mode.equals(ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL))
			{
				return false;
			}
			return true;
		}
		public void setInfoRendered(boolean infoRendered)
		{
			this.infoRendered = infoRendered;
		}
		public int getDynamicUserInputLength() {
			// Each label longer than the current size sets the size to its length plus 10.
			// Example: labels of length 12 and 30 give 22, then 40. Neither LDAP nor domain
			// selected gives 0. Building the menus here reloads the registries from the credential
			// service.
			int size = 0;
			List<SelectItem> items = new ArrayList<SelectItem>();
			if(getLdapSelected())
			{
				items = getLdapCredentialItems();
				for (SelectItem item: items)
				{
					if (item.getLabel().length() > size)
						size = item.getLabel().length() + 10;
				}
			}
			else if (getDomainSelected())
			{
				items = getDomainCredentialItems();
				for (SelectItem item: items)
				{
					if (item.getLabel().length() > size)
						size = item.getLabel().length() + 10;
				}
				
			}
			this.setDynamicUserInputLength(size);
			return dynamicUserInputLength;
		}
		public void setDynamicUserInputLength(int dynamicUserInputlength) {
			this.dynamicUserInputLength = dynamicUserInputlength;
		}
		public String getUserDomain() {
			// Domain typed by the user when the user input entry is chosen; it becomes the
			// registry URL and the user ID prefix.
			return userDomain;
		}
		public void setUserDomain(String userDomain) {
			this.userDomain = userDomain;
		}
	
}
