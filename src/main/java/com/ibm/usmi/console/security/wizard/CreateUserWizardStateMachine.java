/*
 * Runs a multi-page create-user wizard and, on finish, builds a new user from the property maps
 * held by the page beans, then submits it to the user management service. finish copies each
 * page's map onto an INewUser in a fixed order and moves any password entry into the password
 * field instead of the property set. It then attaches authorization group names chosen from the
 * access page, creates the user, adds custom role and resource assignments, raises a modified
 * event and closes the page. The is...Selected methods compare the current step name, and several
 * also require the registry's service type ("OS:CIM", or containing "LDAP"). Page beans are
 * reached through static getInstance accessors, so wizard state is shared through them rather than
 * passed as arguments.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.impl.NewUSMSUser;
import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

/**
 * Backing bean for the create user wizard.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateUserWizardStateMachine extends AbstractWizardStateMachine
{

	/**
	 * Built once in initialize from the optional resource bundle; reset hands this same page set
	 * to the steps model.
	 */
	private CreateUserWizardPageSet 		m_steps;
	/**
	 * Resolved once per instance when it is constructed, so later changes to the string source do
	 * not alter this wizard's title.
	 */
	private final String  m_title  = StringFetcher.getString( "CREATE_USER_WIZARD_TITLE" );	
	/**
	 * Starts as an empty map in initialize; this class only exposes it through its getter and
	 * setter and never reads it itself.
	 */
	private Map<String, UserAndUserGroupAttributes> propertiesMapFromService;
	/**
	 * Filled from a general page map by processLDAPGeneralPage or processGeneralPage during
	 * finish, and createUser refuses to create the user while it is null. Nothing in this class
	 * resets it, so it keeps its value across finish calls on the same instance.
	 */
	String password = null;
	
	/**
	 * Default constructor
	 */
	public CreateUserWizardStateMachine ()
	{
		// Passing null lets the page set be built without an external bundle.
		initialize(null);
	}
	
	public CreateUserWizardStateMachine ( ResourceBundle externallySuppliedResourceBundle )
	{
		// The trace reads a key from the bundle, so this constructor needs a non-null bundle
		// whenever FINEST tracing is enabled.
		if ( Log.logger.isEnabled(Level.FINEST) )
			Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
					"constructor()","externallySuppliedResourceBundle::::"+externallySuppliedResourceBundle.getString("LDAP_WIZARD_VALIDATION_TOC"));
		
		initialize(externallySuppliedResourceBundle) ;
	}   
	
	/**
	 * Get an instance of this class
	 * 
	 * @return CreateUserWizardStateMachine instance
	 */
	public static CreateUserWizardStateMachine getInstance()
	{	
		// Resolves the managed bean through the JSF value expression, so it needs an active
		// FacesContext and returns whatever instance the faces configuration scopes under that
		// name.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateUserWizardStateMachine)
		(fc.getApplication().createValueBinding("#{createUserWizardStateMachine}").getValue(fc));
		
	}
	
	/**
	 * Check to see if first tab is selected or not.
	 * 
	 * @return boolean
	 */
	public boolean isFirTabSelected() {
		// Matches the general page by step name alone, without the service-type check that
		// isGeneralPageSelected adds.
		return m_currentStep.equals("CreateUserWizardGeneralPage");
	}
	
	/**
	 * Returns true only when both user creation and role assignment succeed, and only in that case
	 * is the wizard page closed.
	 */
	protected boolean finish( )
	{
		String methodName = "finish";
		boolean success = true;
		
		// Starts empty; each process...Page call below fills it through setProperty before it is
		// submitted.
		INewUser newUser = new NewUSMSUser();
			
		//Process LDAP general page
		processLDAPGeneralPage(newUser);
		
		//Process general page
		processGeneralPage(newUser);

		//Process properties page
		processPropertiesPage(newUser);

		//Process properties page 2
		processProperties2Page(newUser);
				
		//process Account settings page
		processAccountSettingsPage(newUser);

		//process OS Settings page
		processOSSettingsPage(newUser);		
				
		//Process group assignments
		newUser.setProperty("SET_SINGLE_AUTHORIZE_GROUP_NAMES", getAuthorizeGroupNames());
		
		// A false result skips role processing, the modified event and closing the page, so the
		// wizard stays open showing the error that createUser displayed.
		boolean isUserCreated = createUser(newUser);

		if(isUserCreated)
		{
			//Process Custom role assignment
			isUserCreated = processGroupsAndRoles(methodName, newUser);
			// Raised once the user exists, whether or not the role assignments succeeded.
			UserManagementRefreshUtility.getInstance().generateModifiedEvent(newUser.getName(),
					false);
		}
		
		if(isUserCreated)
		{
			// The GUI service is taken from the current thread's context; this runs only when
			// creation and role assignment both succeeded.
			INavGuiService gui = (INavGuiService)
			ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
			gui.closePage();
		}
		return isUserCreated;
	}

	/**
	 * Process groups and roles
	 * @param methodName
	 * @param newUser
	 * @return
	 */
	protected boolean processGroupsAndRoles(String methodName, INewUser newUser)
	{
		// Adds each role chosen on the custom access page to the user returned by getOldUSMSUser.
		// The first service exception stops the loop, leaves any roles already added in place,
		// shows the error by its message ID and returns false. An empty role map adds nothing and
		// returns true.
		try
		{
			UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
			IUserManagementService mgmtService = registry.getUserManagementService();	
			registry.getUserGroupManagementService();			
			IUser		oldUser 		= newUser.getOldUSMSUser();
			CreateUserWizardCustomAccessPageBean customAccessPage = CreateUserWizardCustomAccessPageBean.getInstance();
			HashMap<IRole, List<Long>> roleAndResourceMap = customAccessPage.getRoleAndResourceMap();
			
			Iterator<IRole> roleResourceMapItr = roleAndResourceMap.keySet().iterator();
			
			while(roleResourceMapItr.hasNext())
			{
				IRole selectedRole = roleResourceMapItr.next();
				// A list containing -1 grants the role on all systems with no resource array; any
				// other list grants it only on the listed IDs. Example: [12, 40] becomes
				// addRole(role, false, {12, 40}), while [-1, 12] becomes addRole(role, true,
				// null).
				List<Long> resourceIDList = roleAndResourceMap.get(selectedRole);
				
				//Add the role through the old user object of the new user
				if(resourceIDList.contains(new Long(-1))) //ALL Systems is selected
					oldUser.addRole(selectedRole, true, null);
				else
				{
					//Build the long array for resource ID's
					long[] 		resourceIDListToArray = new long[resourceIDList.size()];
					// Unboxes each Long into the primitive array that addRole takes; a null
					// element in the list would throw NullPointerException here.
					for(int j=0;j<resourceIDList.size();j++)
					{
						resourceIDListToArray[j] = resourceIDList.get(j);
					}
					oldUser.addRole(selectedRole, false, resourceIDListToArray);
				}
			}
		}
		catch(UserManagementServiceException e)
		{
        	Log.logger.log	(	Level.ERROR,
        			this.getClass(),
        			methodName,
        			"Error while creating user::",
        			e.getLocalizedMessage() );    	
        	SecurityBaseBean.displayMessage(true, e.getMessageID());    
			return false;
		}		
		return true;
	}

	/**
	 * 
	 * @param newUser
	 * @return
	 */
	protected boolean createUser(INewUser newUser)
	{
		// Creates the user through the registry's current service with the password captured
		// during finish. A null password shows MESSAGE_PASSWORD_NULL and returns false without
		// calling the service. A service exception is logged, shown by its message ID and also
		// returns false.
		String 		methodName 		= "createUser";
        	    	    
    	try
    	{
    		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    		IUserManagementService mgmtService = registry.getUserManagementService();
    		
    		if(password != null)
    		{    			
    			// The password is passed as a char array, which is the type this service's
    			// createUser call takes.
    			mgmtService.createUser(newUser,password.toCharArray());
    		}
    		else
    		{
        		Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
        				"createUser",
        				"Error while creating user::password is null");
        		SecurityBaseBean.displayMessage("MESSAGE_PASSWORD_NULL");
        		return false;
    		}
    		
    	}
    	catch(UserManagementServiceException e)
    	{
        	Log.logger.log	(	Level.ERROR,
        			this.getClass(),
        			methodName,
        			"Error while creating user::",
        			e.getLocalizedMessage() );    	
        	SecurityBaseBean.displayMessage(true, e.getMessageID());    
			return false;
    	}
    	return true;
	}
	
	/**
	 * process OS settings page
	 * @param newUser
	 */
	protected void processOSSettingsPage(INewUser newUser)
	{		
		// Copies every entry of the OS settings bean's map onto the user. Unlike the properties
		// pages there is no empty-map guard, and the size trace dereferences the map, so the bean
		// must supply a non-null map.
		String 		methodName 							= "processOSSettingsPage";
		String 		key									= null;
		Object		value								= null;
		CreateUserWizardOSSettingsPageBean	osSettingsBean		= 
			CreateUserWizardOSSettingsPageBean.getInstance();
		
		
		HashMap<String,Object> 	osSettingsMap 	= osSettingsBean.getPropertiesMap();
		
        if(Log.logger.isEnabled(Level.FINEST))
        	Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
        			"processOSSettingsPage",
        			"OS Settings Page Map Size:::"+osSettingsMap.size());

		Iterator<String> 		itrOSSettingsPage = osSettingsMap.keySet().iterator();
		
		while(itrOSSettingsPage.hasNext())
		{
			key 	= itrOSSettingsPage.next();
			value	= osSettingsMap.get(key);
			
			// Only an empty string is turned into null; null values and any other values are
			// passed through unchanged. Example: a key mapped to "" is set as null, and a key
			// mapped to "x" is set as "x".
			if(value != null && value.equals(""))
				newUser.setProperty(key,null);
			else
				newUser.setProperty(key,value);			
	        if(Log.logger.isEnabled(Level.FINEST))
	        	Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
	        			"processOSSettingsPage",
	        			"Inputted value:::"+osSettingsMap.get(key));			
		}
	}
	
	/**
	 * process account settings page
	 * @param newUser
	 */
	protected void processAccountSettingsPage(INewUser newUser)
	{
		// Same copy rule as the OS settings page, applied to the account settings bean's map,
		// which must also be non-null.
		String 		methodName 							= "processAccountSettingsPage";
		String 		key									= null;
		Object		value								= null;
		CreateUserWizardAccountSettingsPageBean	accountSettingsBean		= 
			CreateUserWizardAccountSettingsPageBean.getInstance();
		
		
		HashMap<String,Object> 	accountSettingsMap 	= accountSettingsBean.getPropertiesMap();
		
        // Unlike the per-value trace below, this call is made without first checking whether
        // FINEST is enabled.
        Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
        		"processAccountSettingsPage",
        		"Account Settings Page Map Size:::"+accountSettingsMap.size());
		//Add properties now to the new user
		Iterator<String> 		itrAccountSettingsPage = accountSettingsMap.keySet().iterator();
		
		while(itrAccountSettingsPage.hasNext())
		{
			key 	= itrAccountSettingsPage.next();
			value	= accountSettingsMap.get(key);
			
			// An empty string becomes null on the user, and every other value, including null, is
			// copied as is.
			if(value != null && value.equals(""))
				newUser.setProperty(key,null);
			else
				newUser.setProperty(key,value);			
	        if(Log.logger.isEnabled(Level.FINEST))
	        	Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
	        			"processAccountSettingsPage",
	        			"Inputted value:::"+accountSettingsMap.get(key));			
		}
	}
	
	/**
	 * process properties page2
	 * @param newUser
	 */
	protected void processProperties2Page(INewUser newUser)
	{
		// Copies the second properties page's map onto the user with the same empty-string-to-null
		// rule; when the map is empty, no properties are set.
		String 		methodName 		= "processProperties2Page";
		String 		key				= null;
		Object		value			= null;
		CreateUserWizardProperties2PageBean	properties2Bean		= 
			CreateUserWizardProperties2PageBean.getInstance();
		
		
		HashMap<String,Object> 	propertiesPage2Map 	= properties2Bean.getPropertiesMap();
		Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
				"processProperties2Page",
				"Properties2 Page Map Size:::"+propertiesPage2Map.size());
		
		// An empty map skips the loop entirely, leaving the user without any properties from this
		// page.
		if(propertiesPage2Map != null && propertiesPage2Map.size() > 0)
		{
			//Add properties now to the new user
			Iterator<String> 		itrPropertiesPage2 = propertiesPage2Map.keySet().iterator();
		
			while(itrPropertiesPage2.hasNext())
			{			
				key = itrPropertiesPage2.next();
				value = propertiesPage2Map.get(key);
				
				if(value != null && value.equals(""))
					newUser.setProperty(key,null);            	
				else
					newUser.setProperty(key,value);

		        if(Log.logger.isEnabled(Level.FINEST))
		        	Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
		        			"processProperties2Page",
		        			"Inputted value:::"+propertiesPage2Map.get(key));			
			}   
		}
	}
	
	/**
	 * process properties page
	 * @param newUser
	 */
	protected void processPropertiesPage(INewUser newUser)
	{
		// Copies the first properties page's map onto the user; an empty map sets nothing.
		String 		methodName 		= "processPropertiesPage";
		String 		key				= null;
		Object		value			= null;
		
		CreateUserWizardPropertiesPageBean	propertiesBean		= 
			CreateUserWizardPropertiesPageBean.getInstance();
		
		
		HashMap<String,Object> 	propertiesPageMap 	= propertiesBean.getPropertiesMap();
		Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
				"processPropertiesPage",
				"Properties Page Map Size:::"+propertiesPageMap.size());

		if(propertiesPageMap != null && propertiesPageMap.size() > 0)
		{
			//Add properties now to the new user
			Iterator<String> 		itrPropertiesPage = propertiesPageMap.keySet().iterator();
		
			while(itrPropertiesPage.hasNext())
			{			
				key = itrPropertiesPage.next();
				value = propertiesPageMap.get(key);
				
				// An empty string clears the property by setting null instead of storing "".
				if(value != null && value.equals(""))
					newUser.setProperty(key,null);            	
				else
					newUser.setProperty(key,value);
				
		        if(Log.logger.isEnabled(Level.FINEST))
		        	Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
		        			"processPropertiesPage",
		        			"Inputted value:::"+propertiesPageMap.get(key));			
			}   
		}
	}

	/**
	 * process general page
	 * @param newUser
	 */
	protected void processGeneralPage(INewUser newUser)
	{
		// Copies the general page's map onto the user, except that entries keyed exactly
		// "password" or "Password" are stored in the password field and are neither set as
		// properties nor traced. Other spellings, such as "PASSWORD", are copied as ordinary
		// properties.
		String 		methodName 			= "processGeneralPage";
		String		key 				= null;
		Object		value				= null;
		
		CreateUserWizardGeneralPageBean generalBean	= 
		CreateUserWizardGeneralPageBean.getInstance();
		
		HashMap<String,Object> 	generalPagePropertiesMap 	= generalBean.getPropertiesMap();
		Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
				"processGeneralPage",
				"General Page Map Size:::"+generalPagePropertiesMap.size());

		//Add properties now to the new user
		
		if(generalPagePropertiesMap != null && generalPagePropertiesMap.size() > 0)
		{		
			Iterator<String>		itrGeneralPage = generalPagePropertiesMap.keySet().iterator();
		
			while(itrGeneralPage.hasNext())
			{
				key = itrGeneralPage.next();
	        // Only these two exact key spellings are treated as the password.
	        if(!(key.equals("password") || key.equals("Password")))
	        {
				value = generalPagePropertiesMap.get(key);
	
				if(value != null && value.equals(""))
					newUser.setProperty(key,null);            	
				else
					newUser.setProperty(key,value);
				
				if(Log.logger.isEnabled(Level.FINEST))
					Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
							"processGeneralPage",
							"Inputted value:::"+generalPagePropertiesMap.get(key));
	        }
	        else
	        	password = (String)generalPagePropertiesMap.get(key);
			}
			
		}
	}
	
	/**
	 * process LDAP general page
	 * @param newUser
	 */
	protected void processLDAPGeneralPage(INewUser newUser)
	{
		// Same split as processGeneralPage, applied to the LDAP general page, but values are not
		// traced. finish runs this first, so a password found here is replaced if the general page
		// also supplies one.
		String 		methodName 			= "processLDAPGeneralPage";
		String		key 				= null;
		Object		value				= null;
		
		
		CreateUserWizardLDAPGeneralPageBean ldapGeneralPage	= 
		CreateUserWizardLDAPGeneralPageBean.getInstance();
		
		HashMap<String,Object> 	ldapgeneralPagePropertiesMap 	= ldapGeneralPage.getPropertiesMap();
		if ( Log.logger.isEnabled(Level.FINEST) )
			Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
				"processLDAPGeneralPage",
				"General Page Map Size:::"+ldapgeneralPagePropertiesMap.size());

		//Add properties now to the new user
		
		if(ldapgeneralPagePropertiesMap != null && ldapgeneralPagePropertiesMap.size() > 0)
		{		
			Iterator<String>		itrldapGeneralPage = ldapgeneralPagePropertiesMap.keySet().iterator();
		
			while(itrldapGeneralPage.hasNext())
			{
				key = itrldapGeneralPage.next();
			    // Password entries are kept out of the user's property set and held only in the
			    // password field.
			    if(!(key.equals("password") || key.equals("Password")))
			    {
					value = ldapgeneralPagePropertiesMap.get(key);
		
					if(value != null && value.equals(""))
						newUser.setProperty(key,null);            	
					else
						newUser.setProperty(key,value);
			    }
			    else
			    	password = (String)ldapgeneralPagePropertiesMap.get(key);
			}
			
		}
	}
	
	/**
	 * Closes the wizard page without creating a user; returning null from a JSF action causes no
	 * navigation.
	 */
	protected String yesAction ()
	{
		//Close the page
		INavGuiService gui = (INavGuiService)
		ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.closePage();
		
		return null;
	}

	protected void performPreProcessing(String stepName)
	{
	}
	
	/**
	 * After each step, both optional pages are hidden only when the step just left is the user
	 * access page and its choice is not "CUSTOM". After any other step, both are shown again.
	 * Example: leaving the access page with "SMMONITOR" hides them, and leaving it with "CUSTOM"
	 * shows them. A null choice on that step would throw NullPointerException.
	 */
	protected void performPostProcessing( String stepName )
	{		
		CreateUserWizardGroupAssignmentPageBean groupAssignmentPage = 
			CreateUserWizardGroupAssignmentPageBean.getInstance();
		
		CreateUserWizardCustomAccessPageBean customAccessPage = 
			CreateUserWizardCustomAccessPageBean.getInstance();
		
		//Hide the group assignments page if the user does not select a custom role in the UserAccessPage
		if(stepName.equals("CreateUserWizardUserAccessPage") &&
				!CreateUserWizardUserAccessPageBean.getInstance().getCurrentChoice().equals("CUSTOM"))
		{
			groupAssignmentPage.setHidden(true);
			customAccessPage.setHidden(true);
		}
		else
		{
			groupAssignmentPage.setHidden(false);
			customAccessPage.setHidden(false);
		}			
	}
	
	
	/**
	 * 
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void resetWizard()
	{
		// The base reset runs first, then nextAction is called once to move past the welcome step
		// when the welcome bean says not to show it and the wizard is not in EDIT_MODE.
		super.resetWizard();

		// Skip the welcome page when it is not to be shown, unless the
		// wizard is in edit mode.

		CreateUserWizardWelcomePageBean welcomeBean 	=
			CreateUserWizardWelcomePageBean.getInstance();

		if (!welcomeBean.isShowWelcomeSelected ()
		&& welcomeBean.getWizardMode () != SecurityConsoleConstants.EDIT_MODE)
			nextAction();
	}
	
	protected void reset()
	{				
		// Registers the page set built in initialize with the steps model, so the step order comes
		// from CreateUserWizardPageSet.
		m_stepsModel.addSteps (m_steps);
	}

	public String getTitleInput() {
		// Title input is never stored: the getter always returns null and the setter ignores its
		// argument.
		return null;
	}

	public void setTitleInput(String input) {
	}

	public String getWizardTitle() {
		
		return this.m_title;
	}
	
	/**
	 * Is the intro step selected?
	 * @return true when the welcome screen
	 * is visible, false otherwise.
	 */
	public boolean isWelcomeStepSelected()
	{
		return m_currentStep.equals("CreateUserWizardWelcomePage");
	}

	/**
	 * @return true when the OS general page is the current step.
	 */
	public boolean isGeneralPageSelected()
	{
		// Looks up the service on every call and returns true only when its type equals "OS:CIM",
		// ignoring case, and the current step is the general page. If the lookup throws, the
		// result is false.
		String methodName = "isGeneralPageSelected";

		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService mgmtService = null;
		   
		try
		{
			mgmtService = registry.getUserManagementService();
		}
		catch(UserManagementServiceException e)
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{		
		           String traceText 		= e.getLocalizedMessage();
		           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
		        		   methodName,traceText);
				// The error is traced and shown to the user only when ERROR logging is enabled;
				// otherwise the failure is silent and the method just returns false.
				SecurityBaseBean.displayMessage(true, e.getMessageID());

			}
		}	
	
		// With no service, or any other type, this page never reports as selected, even if it is
		// the current step.
		if(mgmtService != null && mgmtService.getType().equalsIgnoreCase("OS:CIM"))
			return m_currentStep.equals("CreateUserWizardGeneralPage");
		else
			return false;
	}
	
	/**
	 * @return true when the LDAP general page is the current step.
	 */
	public boolean isLdapGeneralPageSelected()
	{
		// Returns true only when the service type contains "LDAP", matched with case, and the
		// current step is the LDAP general page; a failed lookup gives false.
		String methodName = "isLdapGeneralPageSelected";

		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService mgmtService = null;
		   
		try
		{
			mgmtService = registry.getUserManagementService();
		}
		catch(UserManagementServiceException e)
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{		
		           String traceText 		= e.getLocalizedMessage();
		           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
		        		   methodName,traceText);
				SecurityBaseBean.displayMessage(true, e.getMessageID());

			}
		}	
	
		if(mgmtService != null && mgmtService.getType().contains("LDAP"))
		{
			if ( Log.logger.isEnabled(Level.FINEST) )
			Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),"isServiceLdap()",
				"Service.getType()::Inside LDAPUserManagement::");
			
			return m_currentStep.equals("CreateUserWizardLDAPGeneralPage");
		}
		else
			return false;
	}
	
	/**
	 * @return true when the LDAP properties page is the current step.
	 */
	public boolean isPropertiesPageSelected()
	{
		// Uses the same LDAP type check as isLdapGeneralPageSelected, so this page reports as
		// selected only under an LDAP-type service.
		String methodName = "isPropertiesPageSelected";

		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService mgmtService = null;
		   
		try
		{
			mgmtService = registry.getUserManagementService();
		}
		catch(UserManagementServiceException e)
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{		
		           String traceText 		= e.getLocalizedMessage();
		           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
		        		   methodName,traceText);
				SecurityBaseBean.displayMessage(true, e.getMessageID());
			}
		}	
	
		if(mgmtService != null && mgmtService.getType().contains("LDAP"))
		{
			if ( Log.logger.isEnabled(Level.FINEST) )
			Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),"isPropertiesPageSelected()",
				"Service.getType()::Inside LDAPUserManagement::");
			
			return m_currentStep.equals("CreateUserWizardPropertiesPage");
		}
		else
			return false;
	}
	
	public boolean isProperties2PageSelected()
	{
		// Uses the LDAP type check as well; the message for a failed lookup is shown only when
		// ERROR logging is enabled.
		String methodName = "isProperties2PageSelected";

		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService mgmtService = null;
		   
		try
		{
			mgmtService = registry.getUserManagementService();
		}
		catch(UserManagementServiceException e)
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{		
		           String traceText 		= e.getLocalizedMessage();
		           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
		        		   methodName,traceText);
				SecurityBaseBean.displayMessage(true, e.getMessageID());
			}
		}	
	
		if(mgmtService != null && mgmtService.getType().contains("LDAP"))
			return m_currentStep.equals("CreateUserWizardProperties2Page");
		else
			return false;
	}
	
	/**
	 * @return true when the account settings page is the current step.
	 */
	public boolean isAccountSettingsPageSelected()
	{
		// Requires an "OS:CIM" service, compared ignoring case, as isGeneralPageSelected does.
		String methodName = "isAccountSettingsPageSelected";

		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService mgmtService = null;
		   
		try
		{
			mgmtService = registry.getUserManagementService();
		}
		catch(UserManagementServiceException e)
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{		
		           String traceText 		= e.getLocalizedMessage();
		           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
		        		   methodName,traceText);
				SecurityBaseBean.displayMessage(true, e.getMessageID());
			}
		}	
	
		if(mgmtService != null && mgmtService.getType().equalsIgnoreCase("OS:CIM"))
			return m_currentStep.equals("CreateUserWizardAccountSettingsPage");
		else
			return false;
	}
	
	/**
	 * @return true when the OS settings page is the current step.
	 */
	public boolean isOsSettingsPageSelected()
	{
		// Requires an "OS:CIM" service, compared ignoring case; a failed lookup gives false.
		String methodName = "isOsSettingsPageSelected";

		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService mgmtService = null;
		   
		try
		{
			mgmtService = registry.getUserManagementService();
		}
		catch(UserManagementServiceException e)
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{		
		           String traceText 		= e.getLocalizedMessage();
		           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
		        		   methodName,traceText);
				SecurityBaseBean.displayMessage(true, e.getMessageID());
			}
		}	
	
		if(mgmtService != null && mgmtService.getType().equalsIgnoreCase("OS:CIM"))
			return m_currentStep.equals("CreateUserWizardOSSettingsPage");
		else
			return false;
	}
	/**
	 * @return true when the user access page is the current step.
	 */
	public boolean isUserAccessPageSelected()
	{
		// This step and the ones below are matched by name only, whatever the service type.
		return m_currentStep.equals("CreateUserWizardUserAccessPage");
	}
	
	/**
	 * @return true when the group assignment page is the current step.
	 */
	public boolean isGroupAssignmentPageSelected()
	{
		return m_currentStep.equals("CreateUserWizardGroupAssignmentPage");
	}

	/**
	 * @return true when the custom access page is the current step.
	 */
	public boolean isCustomAccessPageSelected()
	{
		return m_currentStep.equals("CreateUserWizardCustomAccessPage");
	}
	
	/**
	 * @return true when the summary page is the current step.
	 */
	public boolean isSummaryPageSelected()
	{
		return m_currentStep.equals("CreateUserWizardSummaryPage");
	}
	
	public Map<String, UserAndUserGroupAttributes> getPropertiesMapFromService() {
		return propertiesMapFromService;
	}
	
	public void setPropertiesMapFromService(
			Map<String, UserAndUserGroupAttributes> propertiesMapFromService) {
		this.propertiesMapFromService = propertiesMapFromService;
	}
	
	public CreateUserWizardPageSet getSteps()
	{
		return m_steps;
	}
	
	 /**
	  * The service lookup here only reports failure, because the service is not kept. Unlike the
	  * is...Selected methods, the message is displayed even when ERROR logging is off. The map and
	  * the page set are created whether or not the lookup succeeds, so construction always
	  * completes.
	  */
	 private void initialize( ResourceBundle extResBundle) {
			    		    	
    	UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		IUserManagementService mgmtService = null;
		try {
			mgmtService = registry.getUserManagementService();
		} catch (UserManagementServiceException e) {
			if(Log.logger.isEnabled(Level.ERROR))
	        {		
	            String traceText = e.getLocalizedMessage();
	            Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
	            		"CreateUserWizardStateMachine",traceText);
	        }
                SecurityBaseBean.displayMessage(true, e.getMessageID());
		}
		propertiesMapFromService = new HashMap<String,UserAndUserGroupAttributes>();
		// A null bundle is passed through when the default constructor is used.
		m_steps = new CreateUserWizardPageSet(extResBundle);
	}
	
	/**
	 * Maps the access choice to authorization group names: "ADMINISTRATOR" gives smadmin,
	 * "SMMANAGER" gives smmgr, "SMMONITOR" gives smmon, "SMUSER" gives smuser, and "CUSTOM" gives
	 * the names of the groups picked on the group assignment page. Any other choice, or "CUSTOM"
	 * with nothing picked, falls back to the single name smuser.
	 */
	private String[] getAuthorizeGroupNames()
	{
		List<String> groupNameList = new ArrayList<String>();
		
		String groupName = "smuser";
		 
		CreateUserWizardUserAccessPageBean userAccessPage = 
			CreateUserWizardUserAccessPageBean.getInstance();
		
		if(userAccessPage.getCurrentChoice().equals("ADMINISTRATOR"))
		{
			groupName = "smadmin";
			groupNameList.add(groupName);
		}
		else if(userAccessPage.getCurrentChoice().equals("SMMANAGER"))
		{
			groupName = "smmgr";
			groupNameList.add(groupName);
		}
		else if(userAccessPage.getCurrentChoice().equals("SMMONITOR"))
		{
			groupName = "smmon";
			groupNameList.add(groupName);		
		}
		else if(userAccessPage.getCurrentChoice().equals("SMUSER"))
		{
			groupName = "smuser";
			groupNameList.add(groupName);	
		}
		else if(userAccessPage.getCurrentChoice().equals("CUSTOM"))
		{
			CreateUserWizardGroupAssignmentPageBean groupAssignmentPage = 
				CreateUserWizardGroupAssignmentPageBean.getInstance();
			
			// Names are collected in the order of the selected targets. Example: two selected
			// group nodes produce a two-element array in that order.
			UsmiUserNode[] groupNodes = groupAssignmentPage.getSelectedTargets();
			for(int i=0;i<groupNodes.length;i++)
			{
				// Each selected node's user must be an IUserGroup, otherwise the cast throws
				// ClassCastException.
				IUserGroup userGroup = (IUserGroup)groupNodes[i].getUser();
				groupName = userGroup.getName();
				groupNameList.add(groupName);
			}
		}
		
		//If nothing is selected return smuser group
		if(groupNameList.isEmpty())
		{
			groupName = "smuser";
			groupNameList.add( groupName );
		}
		
		return groupNameList.toArray(new String[groupNameList.size()]);
	}	
}
