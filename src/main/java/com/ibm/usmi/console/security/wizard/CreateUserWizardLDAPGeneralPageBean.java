/*
 * Builds and backs a wizard page whose user-account fields are laid out from user property
 * metadata. initialize asks the user management service for that metadata and keeps only entries
 * in the "GeneralLDAP" display group, keyed by display order. It then rebuilds a panel grid found
 * in the view with label and input boxes, and adds old, new and confirm password inputs for a
 * password property. performPreProcessing copies propertiesMap into those inputs, validate checks
 * the passwords and the user name, and performPostProcessing reads the inputs back into
 * propertiesMap. initialize has to run first, because the other methods walk panelGrid and use the
 * password components it creates.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.security.config.services.IPasswordPolicyService;
import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.services.utils.PropertyMetaData;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n" +
		"(C) Copyright Northwind Labs 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Northwind Labs.\n\n\n")
public class CreateUserWizardLDAPGeneralPageBean extends SecurityBaseBean implements IWizardPage {

	// Public constants
	public static final String PAGE_NAME = "CreateUserWizardLDAPGeneralPage";
	public static final String JASS = "com.ibm.lwi.security.jaas.jaasindex";
	/**
	 * Display group name that decides which metadata entries become rows on this page; the
	 * comparison in initialize is exact.
	 */
	public static final String LDAP_GENERAL_PAGE = "GeneralLDAP";
	/**
	 * Component ID of the panel grid that initialize looks up in the view root, clears and
	 * refills.
	 */
	private static final String USER_GENERAL_PROPERTIES_ID_PREFIX = "userLDAPGeneralPropertiesInputText";
	  
	
	// Private Instance
	private HtmlInputSecret password;
	/**
	 * Holds only the most recently built non-password input, since each non-password property
	 * overwrites it.
	 */
	private HtmlInputText inputTextBox;
	/**
	 * Stays null until initialize finds the grid; populatePropertiesMap, populateFields and
	 * getUserNameField all walk its children and cast each one to HtmlPanelBox.
	 */
	private HtmlPanelGrid panelGrid = null;
	private UIUsmcOutputLabel passwordLabel;
	private UIUsmcOutputLabel  inputTextLabel;
	private HtmlInputSecret confirmPassword;
	/**
	 * Built hidden by initialize; populateFields shows it only when the user ID is non-editable
	 * and the logged-in user is the user being edited.
	 */
	private HtmlInputSecret oldPassword;
	private UIUsmcOutputLabel  confirmPasswordLabel;
	private UIUsmcOutputLabel  oldPasswordLabel;
    private HtmlPanelBox panelBoxoldPasswordLabel;
    private HtmlPanelBox panelBoxOldPasswordText;
    /**
     * Maps component ID, which is the property name for stored fields, to the entered value. It is
     * filled from the inputs after the page and read back into them before it.
     */
    private HashMap<String, Object> propertiesMap =  new HashMap<String, Object>();
    /**
     * Display order to attribute, holding only "GeneralLDAP" entries. Two entries with the same
     * order collide, and only the later one is kept and shown.
     */
    HashMap<Integer,UserAndUserGroupAttributes> propList = new HashMap<Integer,UserAndUserGroupAttributes>();
	/**
	 * Set through setUserIDDisabled. When true, populateFields switches the password rows to
	 * change-password mode and disables text inputs whose metadata is immutable.
	 */
	private boolean isUIDNonEditable = false;

	// Private Variables 
	private Boolean m_hidden = false;

	public String getWizardTOCTitle()
	{
		return StringFetcher.getString("CREATE_USER_GENERAL_PANEL_TITLE");
	}

	public String getWizardTitle()
	{
		return StringFetcher.getString("CREATE_USER_GENERAL_PANEL_DESCRIPTION");
	}
	
	public String getWizardDescription() {
		return StringFetcher.getString("CREATE_USER_GENERAL_PANEL_DESCRIPTION");
	}
	
	public String getPageName()
	{
		return PAGE_NAME;
	}	
	
	public void reset() {}
	
	public void performPreProcessing()
	{
		populateFields();
	}
	
	public void performPostProcessing()
	{
		// Inputs are copied into propertiesMap before messages are cleared, so values entered on
		// this page survive moving to another page.
		populatePropertiesMap();
		
		clearDisplayMessages();
	}
	
	/**
	 * Runs its checks in order and returns ERROR at the first failure: new and confirm must match,
	 * a non-empty password must pass the policy, a new user name must not already exist, and the
	 * old and new password rules must hold when the old password row is shown.
	 */
	public PageStatus validate(boolean displayMessages)
	{
		
        final String METHOD = "validate";
		clearDisplayMessages();
    	// A null value is treated as empty so equals can compare the two fields; two empty fields
    	// pass this check.
    	String pass = password.getValue() == null ? "" : (String)password.getValue();
    	String confirmPass = confirmPassword.getValue() == null ? "" : (String)confirmPassword.getValue();
    	if(!pass.equals(confirmPass))
    	{
    		displayMessage(displayMessages, "ID_MESSAGE_022");
    		return PageStatus.ERROR;		
    	}
		
		// After the equality check both values are equal, so the policy runs only for a non-empty
		// password. For example "abc"/"abc" is sent to the policy, while ""/"" skips it.
		if((pass.length() != 0) && (confirmPass.length() != 0))
        {
			IPasswordPolicyService policyService = CoreConsoleTasksBundleActivator.getPasswordPolicyService();
			boolean validPerPolicy = policyService.isPasswordValid(pass.toCharArray());       
			if(!validPerPolicy)
			{
				displayMessage(displayMessages, "ID_MESSAGE_031");
	    		return PageStatus.ERROR;         
			}
		}
        
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), METHOD, "Inside validatevalidate");
        
        try
        {
        	HtmlInputText userField  = getUserNameField();
			if (userField != null){
	        	String userName = (String)userField.getValue();
	        	UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
				IUserManagementService service = registry.getUserManagementService();
				// A disabled uid field means an existing user is being edited, so the lookup is
				// skipped and that user does not trigger the "already exists" message.
				INewUser user = userField.isDisabled() ? null : service.getUser(userName);
				if (user != null) {
					displayMessage(displayMessages, "ID_MESSAGE_021");
					return PageStatus.ERROR;		
				} else {
					// Add restrictions and validations for change password section
					if(oldPassword.isRendered()) {
						// In change-password mode a new password needs the old one, and the old
						// one needs both new fields. For example new "x" with an empty old
						// password gives ID_MESSAGE_025, and old "y" with an empty confirm gives
						// ID_MESSAGE_026.
						if((password.getValue().toString().length() > 0 || confirmPassword.getValue().toString().length() > 0) && oldPassword.getValue().toString().length() == 0)
				        {
							displayMessage(displayMessages, "ID_MESSAGE_025");
							return PageStatus.ERROR;		
				        }
						if(oldPassword.getValue().toString().length() > 0 && (password.getValue().toString().length() == 0 || confirmPassword.getValue().toString().length() == 0))
				        {
							displayMessage(displayMessages, "ID_MESSAGE_026");
							return PageStatus.ERROR;		
				        }
					}
					// validate old password
					if(oldPassword.isRendered() && oldPassword.getValue().toString().length() > 0) {
						String oldPass = (String)oldPassword.getValue();
						boolean isValidPass;
						try {
				        	boolean isPasswordExpired = service.isPasswordExpired(userName);
				        	// An expired password skips checking the old one, so any entered old
				        	// password is accepted; a service exception counts as an invalid old
				        	// password.
				        	isValidPass = isPasswordExpired || service.validatePassword(userName, oldPass.toCharArray());
						} catch (Exception ex) {
							Log.logger.log(Level.ERROR, getClass(), METHOD, "Error while validating old password:::", ex.getLocalizedMessage());
							isValidPass = false;
						}
			        	if(!isValidPass) {
							displayMessage(displayMessages, "ID_MESSAGE_027");
							return PageStatus.ERROR;		
			        	}
					}
				}
			}
        }
		catch(Exception e)
		{
			// Any exception in the lookup block is logged and the page is still reported VALID, so
			// a failing service call does not stop the wizard.
			Log.logger.log(Level.ERROR, getClass(), METHOD, "Error while getting User From Service API: User doesn't exists:::", e.getLocalizedMessage());
			return PageStatus.VALID;
		}  
		return PageStatus.VALID;
	}
	
	/**
	 * Return a reference to the backing bean of this page
	 * 
	 * @return Returns a reference to the backing bean for this page
	 * 
	 */
	public static CreateUserWizardLDAPGeneralPageBean getInstance()
	{
		// Resolves the managed bean named createUserWizardLDAPGeneralPageBean through the current
		// FacesContext's value binding.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateUserWizardLDAPGeneralPageBean)
			fc.getApplication().createValueBinding("#{createUserWizardLDAPGeneralPageBean}").getValue(fc);
	}

	
	/**
	 * Fills propList from the service metadata and then rebuilds the panel grid with one or more
	 * rows per property in display order. A UserManagementServiceException is printed and stops
	 * the rebuild.
	 */
	public void initialize()
	{
		try
        {
			
			UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
			IUserManagementService service = registry.getUserManagementService();
	        
	        Map<String, UserAndUserGroupAttributes> propertiesMap = service.getUserPropertiesMetaData();
	
	        Iterator entries = propertiesMap.entrySet().iterator();
	        while (entries.hasNext()) 
	        {	
                Map.Entry entry = (Map.Entry) entries.next();

                String key = (String)entry.getKey();
                UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes) entry.getValue();
                if(attr.getDisplayMetaData().getDisplayGroupName().equals(LDAP_GENERAL_PAGE))
                {
	        	   int location =  attr.getDisplayMetaData().getOrder();
	        	   propList.put(location, attr);
                }
                // Runs once per metadata entry, so the logged size grows only for entries in the
                // page's group.
                Log.logger.trace(TraceType.NOTE, Level.FINER,this.getClass(), "getPropertiesForDisplay", "propList size:::"+propList.size());

	        }
	  		        
	        UIComponent panelGridComponent = PageCodeBase.findComponentInRoot(USER_GENERAL_PROPERTIES_ID_PREFIX);//the form is in PageCodeBase
	        // If the grid is not in the view, no components are built and panelGrid keeps its
	        // earlier value.
	        if(panelGridComponent != null)
	        {
		        panelGrid = (HtmlPanelGrid)panelGridComponent;
		        panelGrid.setColumns(1);
		        // Clearing first keeps a repeated initialize from stacking duplicate rows.
		        panelGrid.getChildren().clear();
		        // The TreeSet sorts the order keys ascending, so orders 3, 1 and 2 render as rows
		        // 1, 2 and 3.
		        for(int i : new TreeSet<Integer>(propList.keySet()))
		        {
		        	UserAndUserGroupAttributes property = propList.get(i);	
		        	
		        	if(property != null)
		        	{
						// A password property adds six boxes (old label, old input, label, input,
						// confirm label, confirm input); every other property adds two.
						if(property.getDisplayMetaData().isPassword())
						{
				             panelBoxoldPasswordLabel = new HtmlPanelBox();
				             oldPasswordLabel = new UIUsmcOutputLabel();
				            
				          	 oldPasswordLabel.setId(property.getPropName().concat("OLD_PASSWORD_LABEL"));
				          	 oldPasswordLabel.setTitle(displayLabel("OLD_PASSWORD_FIELD"));
				          	 oldPasswordLabel.setValue(displayLabel("OLD_PASSWORD_FIELD"));
				          	 oldPasswordLabel.setStyleClass("outputLabel");
				          	 panelBoxoldPasswordLabel.getChildren().add(oldPasswordLabel);
				          	 //Old Password Textbox
				             panelBoxOldPasswordText = new HtmlPanelBox();
				             oldPassword = new HtmlInputSecret();
				             // The "_OLDPASSWORD" suffix lets populatePropertiesMap leave this
				             // value out of propertiesMap.
				             oldPassword.setId(property.getPropName().concat("_OLDPASSWORD"));
				             oldPassword.setSize(property.getDisplayMetaData().getTextLength());
				             oldPassword.setMaxlength(property.getMetaData().getTextLength());
				             oldPassword.setStyleClass("inputText"); 
				             // This later call replaces the metadata size set above, so the old
				             // password box is always 25 wide.
				             oldPassword.setSize(25);
				             oldPassword.setSubmittedValue(oldPassword.getValue());
				             panelBoxOldPasswordText.getChildren().add(oldPassword);
				                        
				             panelGrid.getChildren().add(panelBoxoldPasswordLabel);
					         panelGrid.getChildren().add(panelBoxOldPasswordText);
					         
					         // Both old password components start hidden and are shown only by
					         // populateFields.
					         oldPasswordLabel.setRendered(false);
					         oldPassword.setRendered(false);
							
							HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
				            passwordLabel = new UIUsmcOutputLabel();
				            
							passwordLabel.setId("passwordLabel");
							passwordLabel.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
							passwordLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
							passwordLabel.setStyleClass("outputLabel");
							passwordLabel.setForceRequired(true);
							passwordLabel.setFor(property.getPropName());
							
							panelBoxLabel.getChildren().add(passwordLabel);
			              
							HtmlPanelBox panelBoxText = new HtmlPanelBox();
			                password = new HtmlInputSecret();
			                // The ID equals the property name, so populatePropertiesMap stores the
			                // password under that name and getPropertyMetaData can find its
			                // metadata.
			                password.setId(property.getPropName());
			                password.setStyleClass("inputText"); 
			                password.setSize(property.getDisplayMetaData().getTextLength());
				             password.setMaxlength(property.getMetaData().getTextLength());
			                password.setSubmittedValue(password.getValue());
			                if(!property.getDisplayMetaData().isEnable())
				            {
			                	password.setDisabled(true);
				            }	     
							if(property.getDisplayMetaData().isMandatory())
							{
				                password.setRequired(true); 
							}
							 // With redisplay off, the entered password is not rendered back into
							 // the page after a submit.
							 password.setRedisplay(false);
			                panelBoxText.getChildren().add(password);
			              
			                panelGrid.getChildren().add(panelBoxLabel);
			        	    panelGrid.getChildren().add(panelBoxText);
					
			        	    HtmlPanelBox panelBoxConfirmLabel = new HtmlPanelBox();
				            confirmPasswordLabel = new UIUsmcOutputLabel();
				            
				          	// confirmPasswordLabel
				            confirmPasswordLabel.setId(property.getPropName().concat("Confirm_Label"));		          	 
				          	 confirmPasswordLabel.setTitle(displayLabel("CONFIRM_PASSWORD_FIELD"));
				          	 confirmPasswordLabel.setValue(displayLabel("CONFIRM_PASSWORD_FIELD"));
				          	 confirmPasswordLabel.setStyleClass("outputLabel");
				            confirmPasswordLabel.setFor(property.getPropName().concat("_CONFIRM"));
				          	 
				          	panelBoxConfirmLabel.getChildren().add(confirmPasswordLabel);
				          	 
				          	// ConfirmPassword Textbox
				             HtmlPanelBox panelBoxConfirmText = new HtmlPanelBox();
				             confirmPassword = new HtmlInputSecret();
				             // The "_CONFIRM" suffix matches the label's for target and keeps this
				             // value out of propertiesMap. No metadata entry has this ID, so
				             // populateFields never disables it as immutable.
				             confirmPassword.setId(property.getPropName().concat("_CONFIRM"));
				             confirmPassword.setStyleClass("inputText"); 
				             	if(property.getDisplayMetaData().isMandatory())
								{
				             		confirmPasswordLabel.setForceRequired(true);
				             		confirmPassword.setRequired(true); 
								}
								confirmPassword.setSize(property.getDisplayMetaData().getTextLength());
								 confirmPassword.setMaxlength(property.getMetaData().getTextLength());
				             confirmPassword.setSubmittedValue(confirmPassword.getValue());
				             confirmPassword.setRedisplay(false);
				             panelBoxConfirmText.getChildren().add(confirmPassword);
				              
				             panelGrid.getChildren().add(panelBoxConfirmLabel);
				             panelGrid.getChildren().add(panelBoxConfirmText);
				 
				            if (Log.logger.isEnabled(Level.FINEST))
    						{
		                	Log.logger.trace(TraceType.NOTE, Level.FINER,this.getClass(), "getPropertiesForDisplay", "fetching properties key from res bundle::"
		                			+ property.getDisplayMetaData().getBundleKey());
    						}
				             if(!property.getDisplayMetaData().isEnable())
				             {
				            	 // A disabled password property also disables the confirm and old password fields
				                 confirmPassword.setDisabled(true);
				                 oldPassword.setDisabled(true);
				             }
				        	    
						}else{
							
							HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
									inputTextBox = new HtmlInputText();
						            inputTextLabel = new UIUsmcOutputLabel();
						            
						          	 inputTextLabel.setId(property.getPropName().concat("Label"));
						          	inputTextLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
						          	inputTextLabel.setStyleClass("outputLabel");  
						          	inputTextLabel.setFor(property.getPropName());
						          	
						         panelBoxLabel.getChildren().add(inputTextLabel);
								
						         
						         HtmlPanelBox panelBoxText = new HtmlPanelBox();
					             // Using the property name as the ID is what getUserNameField (ID
					             // "uid") and getPropertyMetaData rely on.
					             inputTextBox.setId(property.getPropName());
					             inputTextBox.setStyleClass("inputText"); 
					             inputTextBox.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
					             // Puts back the current value as the submitted value so the
					             // rebuilt component shows it.
					             inputTextBox.setSubmittedValue(inputTextBox.getValue());
					             inputTextBox.setSize(property.getDisplayMetaData().getTextLength());
					             inputTextBox.setMaxlength(property.getMetaData().getTextLength());
					             if(property.getDisplayMetaData().isMandatory())
								{
					            	 inputTextBox.setRequired(true); 
								}
					             if(!property.getDisplayMetaData().isEnable())
					             {
					            	 inputTextBox.setDisabled(true);
					             }
					                panelBoxText.getChildren().add(inputTextBox);
					                Log.logger.trace(TraceType.NOTE, Level.FINER,this.getClass(), "getPropertiesForDisplay", "fetching properties key from res bundle::"
					                    		+ property.getDisplayMetaData().getBundleKey());
					                panelGrid.getChildren().add(panelBoxLabel);
					        	    panelGrid.getChildren().add(panelBoxText);
						}
		        	}
		        }
	        }
        }catch(UserManagementServiceException ex)
        {
        	ex.printStackTrace();
        }
	}
	
	/**
	 * Walks every box in the grid and puts each input's value under its component ID. The map is
	 * never cleared, so keys from earlier passes stay. HtmlInputSecret is not an HtmlInputText, so
	 * the two branches are separate.
	 */
	private void populatePropertiesMap() {
		
		final String METHOD = "populatePropertiesMap";
		
		for(int i=0; i<panelGrid.getChildren().size(); i++)
		{   
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), METHOD, "panelGrid.getChildren().size()"+panelGrid.getChildren().size());

			HtmlPanelBox panelBox = (HtmlPanelBox)panelGrid.getChildren().get(i);
			for(int j=0; j<panelBox.getChildren().size(); j++)
			{
				if (Log.logger.isEnabled(Level.FINEST))
					Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), METHOD, "panelBox.getChildren().size()"+panelBox.getChildren().size());
				if(panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					HtmlInputText inputText = (HtmlInputText)panelBox.getChildren().get(j);
					propertiesMap.put(inputText.getId(), inputText.getValue());
				}
				else if(panelBox.getChildren().get(j) instanceof HtmlInputSecret)
				{
					HtmlInputSecret inputText = (HtmlInputSecret)panelBox.getChildren().get(j);
					// Confirm and old password fields are not stored as properties
					if(! (inputText.getId().contains("_CONFIRM") || inputText.getId().contains("_OLDPASSWORD"))) 
						propertiesMap.put(inputText.getId(), inputText.getValue());
				}
			}
		}	
	}

	
	public boolean isHidden() {
		return m_hidden;
	}
	
	public HashMap<String, Object> getPropertiesMap() {
		return propertiesMap;
	}
	
	public void setPropertiesMap(HashMap<String, Object> propertiesMap) {
		this.propertiesMap = propertiesMap;
	}
	
	public void setUserIDDisabled(boolean isUIDNonEditable) {
		this.isUIDNonEditable = isUIDNonEditable;
	}
	
	/**
	 * Switches the password rows to change-password mode when the user ID is non-editable, then
	 * copies stored values into the matching inputs and disables immutable ones.
	 */
	private void populateFields() {
		
		final String METHOD = "populateFields";
		
		if(isUIDNonEditable) {
			String loginUser = ThreadContextService.getCurrent().getUser();
			// getUserName reads "UserName" from propertiesMap and falls back to "", so with no
			// stored name the old password row stays hidden.
			if(loginUser.equals(getUserName())) {
		        oldPasswordLabel.setRendered(true);
		        oldPassword.setRendered(true);
			} else	{
				oldPasswordLabel.setRendered(false);
				oldPassword.setRendered(false);
			}
			passwordLabel.setTitle(displayLabel("NEW_PASSWORD_FIELD"));
			passwordLabel.setValue(displayLabel("NEW_PASSWORD_FIELD"));
			// In change-password mode the new and confirm fields are optional, so leaving both
			// empty keeps the current password; validate still enforces the old/new pairing.
			password.setRequired(false);
			passwordLabel.setForceRequired(false);
			confirmPasswordLabel.setTitle(displayLabel("CONFIRM_NEW_PASSWORD_FIELD"));
			confirmPasswordLabel.setValue(displayLabel("CONFIRM_NEW_PASSWORD_FIELD"));
			confirmPassword.setRequired(false);
			confirmPasswordLabel.setForceRequired(false);
		}
		
		// With an empty map, the inputs keep whatever values they already hold.
		if(propertiesMap.size() > 0)
		{
			for(int i=0; i<panelGrid.getChildren().size(); i++)
			{   
				if (Log.logger.isEnabled(Level.FINEST))
					Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), METHOD, "populateFields panelGrid.getChildren().size()"+panelGrid.getChildren().size());
				HtmlPanelBox panelBox = (HtmlPanelBox)panelGrid.getChildren().get(i);
				for(int j=0; j<panelBox.getChildren().size(); j++)
				{
					if(panelBox.getChildren().get(j) instanceof HtmlInputText)
					{
						HtmlInputText inputText = (HtmlInputText)panelBox.getChildren().get(j);
						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						
						// For a multi-valued property a List is joined with no separator, so
						// ["a","b"] shows as "ab"; any other stored value is expected to be a
						// String.
						if (masterMetaData!=null &&masterMetaData.isMultiValue()) {
							
							if (propertiesMap.get(inputText.getId()) instanceof List) {
								List values = (List) propertiesMap.get(inputText.getId());
								StringBuffer textValue = new StringBuffer();
								if(values!=null) {
									for (int k = 0; k < values.size(); k++) {
										textValue.append(values.get(k));
									}
									inputText.setValue(textValue.toString());
								}
							} else {
								String value = (String)propertiesMap.get(inputText.getId());
								if(value != null)
									inputText.setValue(value);
							}
						} else {
							String value = (String)propertiesMap.get(inputText.getId());
							if(value != null)
								inputText.setValue(value);
						}
						// Text inputs are locked for immutable metadata only in non-editable mode,
						// while secret inputs below are locked whenever their metadata is
						// immutable.
						if(masterMetaData != null && !masterMetaData.isMutable() && (isUIDNonEditable)){	
			                	inputText.setDisabled(true);
						}
					}
					else if(panelBox.getChildren().get(j) instanceof HtmlInputSecret)
					{
						HtmlInputSecret  inputText = (HtmlInputSecret)panelBox.getChildren().get(j);
						PropertyMetaData  masterMetaData = getPropertyMetaData(inputText.getId());
						// Confirm and old password IDs are never stored in propertiesMap, so this
						// finds nothing for them and they keep their current value.
						String value = (String)propertiesMap.get(inputText.getId());
						if(value != null)
							inputText.setValue(value);
						if(masterMetaData != null && !masterMetaData.isMutable()){	
		                	inputText.setDisabled(true);
						}
					}
				}
			}
		}
	}
	/**
	 * Does a linear search of propList for the attribute whose property name equals the component
	 * ID and returns its metadata, or null when there is no match, such as the "_CONFIRM" IDs.
	 */
	private PropertyMetaData getPropertyMetaData(String id) {
			
		PropertyMetaData properyMetadata = null;
		
		Iterator<Integer> itrPropList = propList.keySet().iterator();
		
		while(itrPropList.hasNext()){
			
			Integer key = itrPropList.next();
			
			UserAndUserGroupAttributes property = propList.get(key);
			
			if (property.getPropName().equals(id)){
				
				properyMetadata = property.getMetaData();
				break;
				
			} 
		}
		return properyMetadata;
		
	}
	/**
	 * Returns the text input with ID "uid", or null if the grid has none. The break leaves only
	 * the inner loop, so the remaining boxes are still scanned.
	 */
	private HtmlInputText  getUserNameField() {
		final String METHOD = "getUserNameField";
		HtmlInputText returninputText = null;
		for(int i=0; i<panelGrid.getChildren().size(); i++)
		{   
			HtmlPanelBox panelBox = (HtmlPanelBox)panelGrid.getChildren().get(i);
			for(int j=0; j<panelBox.getChildren().size(); j++)
			{
				if(panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					HtmlInputText inputText = (HtmlInputText)panelBox.getChildren().get(j);
					if (Log.logger.isEnabled(Level.FINEST))
						Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), METHOD, "Outer User inputText"+ inputText.getId());
					if (inputText.getId().equals("uid"))
					{
						Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), METHOD, "User inputText" + inputText.getValue());
						returninputText = inputText;
						break;
					}
				}
			}
		}
		return returninputText;
	}
	/**
	 * Returns null when the old password has no value, otherwise the characters of its string
	 * form.
	 */
	public char[] getOldPassword() {
		if (oldPassword.getValue() != null) {
			return oldPassword.getValue().toString().toCharArray();
		}
		return null;
	}
	public void setHidden(boolean hidden) {
		m_hidden = hidden;
	}
	
	private String getUserName() {
		if(propertiesMap.get("UserName")!=null)
			return (String)propertiesMap.get("UserName");
		else
			return "";
	}
}
