/*
 * Backs the General page of a group-creation wizard: it builds the page's input fields at run time
 * from the group property metadata supplied by the user-group management service, then moves
 * values between those fields and a map keyed by component id. initialize keeps the properties
 * whose display group is General and adds label and input boxes for each to a panel grid found in
 * the view; a password property gets old-password, password and confirm fields, with the
 * old-password pair hidden. performPreProcessing copies map values back into the fields and
 * disables immutable ones in edit mode, performPostProcessing reads the fields into the map, and
 * validate rejects a group name that already exists. initialize must run first, since every later
 * step walks the grid it stores and searches the metadata list it fills. GroupNameValidator limits
 * a group name to letters, digits and underscores.
 */
package com.ibm.usmi.console.security.wizard.usergroup;

import com.ibm.director.security.usermgmt.services.INewUserGroup;
import com.ibm.director.security.usermgmt.services.IUserGroupManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.services.utils.PropertyMetaData;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.validators.UsmiValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateGroupWizardGeneralPageBean  extends SecurityBaseBean implements IWizardPage {
	public final static String PAGE_NAME="CreateGroupWizardGeneralPage";
	/**
	 * Jaas name
	 */
	public static final String JASS = "com.ibm.lwi.security.jaas.jaasindex";
	/**
	 * Component id of the panel grid that initialize looks up in the view and fills; if no
	 * component has this id, no fields are built and panelGrid stays null.
	 */
	private final static String GROUP_GENERAL_PROPERTIES_ID_PREFIX = "groupGeneralPropertiesInputText";
	/**
	 * Display group name a property's metadata must carry, compared with equals, for the property
	 * to appear on this page.
	 */
	public static final String GENERAL_PAGE="General";
	/**
	 * Attributes of the General properties, in the order the service's map iterates; initialize
	 * appends to it and getPropertyMetaData searches it by property name.
	 */
	List<UserAndUserGroupAttributes> propList = new ArrayList<UserAndUserGroupAttributes>();
	/**
	 * Set through setOldPasswordTobeRendered; when true, populateFields shows the old-password
	 * pair and makes the password and confirm fields optional.
	 */
	private boolean isOldPasswordRendered = false;
	/**
	 * When true, populateFields disables every field whose metadata marks it as not mutable, so
	 * those values cannot be edited.
	 */
	private boolean editMode = false;
	private Boolean m_hidden = false;
	/**
	 * These password, confirm and old-password components refer to those built for the last
	 * password property in propList; they stay null if there is none, and populateFields uses them
	 * when isOldPasswordRendered is set.
	 */
	private HtmlInputSecret password;
	/**
	 * Likewise refers to the input built for the last non-password property.
	 */
	private HtmlInputText inputTextBox;
	public void setEditMode(boolean editMode){
		this.editMode=editMode;
	}
	/**
	 * Stays null until initialize finds the grid; populateFields, populatePropertiesMap and
	 * getUserNameField all read its children.
	 */
	private HtmlPanelGrid panelGrid=null;
	private UIUsmcOutputLabel passwordLabel;
	private UIUsmcOutputLabel inputTextLabel;
	private HtmlInputSecret confirmPassword;
	private HtmlInputSecret oldPassword;
	private UIUsmcOutputLabel confirmPasswordLabel;
	private UIUsmcOutputLabel oldPasswordLabel;
	private HtmlPanelBox panelBoxoldPasswordLabel;
	private HtmlPanelBox panelBoxOldPasswordText;
	/**
	 * Field values keyed by component id, which for each main field is the property name;
	 * populatePropertiesMap fills it from the page, populateFields reads it back, and a caller can
	 * supply values beforehand through setPropertiesMap.
	 */
	private HashMap<String, Object> propertiesMap = new HashMap<String, Object>();

	/**
	 *@{inheritDoc}
	 */
	public String getWizardTOCTitle() {
		return StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_TITLE");
	}

	/**
	 *@{inheritDoc}
	 */
	@Override
	public String getWizardTitle() {
		return StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_TITLE");
	}

	/**
	 *@{inheritDoc}
	 */
	@Override
	public String getWizardDescription() {
		return StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_DESCRIPTION");
	}

	/**
	 *@{inheritDoc}
	 */
	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 *@{inheritDoc}
	 */
	@Override
	public void reset() {      
		//Do nothing here.
	}

	/**
	 *@{inheritDoc}
	 */
	@Override
	public void performPreProcessing() {
		//Populate the fields.
		populateFields();
	}

	/**
	 *@{inheritDoc}
	 */
	@Override
	public void performPostProcessing() {
		// Captures the entered values into propertiesMap when leaving the page, then clears any
		// messages shown on it.
		populatePropertiesMap();	
		clearDisplayMessages();
	}

	/**
	 *@{inheritDoc}
	 */
	@Override
	public PageStatus validate(boolean displayMessages) {
		// Messages are cleared first, so an error from an earlier check is not left on screen when
		// this one passes.
		final String methodName="validate";
		//Clear display messages.
		clearDisplayMessages();

		Log.logger.trace(
				TraceType.NOTE,
				Level.FINEST, getClass(), methodName,
				"Inside validatevalidate");


		try{
			HtmlInputText userField = getUserNameField();
			//Check if a group with the same name exists
			if (userField != null && !userField.isDisabled()){
				String userName = (String)userField.getValue();
				UserManagementServiceRegistry registry =UserManagementServiceRegistry.getInstance();
				IUserGroupManagementService service =registry.getUserGroupManagementService();
				INewUserGroup userGroup =service.getUserGroup(userName);
				// Any group the service returns under this name makes the page invalid; a null
				// result means the name is free.
				if (userGroup != null)
				{	      
					displayMessage(displayMessages, "ID_MESSAGE_023");
					return PageStatus.ERROR;
				}
			}
		}
		catch (UserManagementServiceException e){
			// A service failure is only logged: control falls through and the page is reported
			// VALID.
			Log.logger.log(
					Level.ERROR,
					getClass(), methodName,
					"Error while getting User From Service API:::",e.getLocalizedMessage());
		}
		return PageStatus.VALID;
	}

	/**
	 * Gets the Bean instance.
	 * 
	 * @return CreateGroupWizardGeneralPageBean instance
	 */
	public static CreateGroupWizardGeneralPageBean getInstance() {
		// Resolves the managed bean through an EL value binding, so it needs an active
		// FacesContext and returns whatever instance that expression yields in the current scope.
		final FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateGroupWizardGeneralPageBean) fc.getApplication()
				.createValueBinding("#{createGroupWizardGeneralPageBean}")
				.getValue(fc);
	}
	/**
	 * Performs Initialize 
	 */
	public void initialize(){		

		try {
			UserManagementServiceRegistry registry =UserManagementServiceRegistry.getInstance();

			IUserGroupManagementService service =registry.getUserGroupManagementService();
			Map<String, UserAndUserGroupAttributes> propertiesMap = service.getUserGroupPropertiesMetaData();
			// Keys are property names and values their attributes; only the value's display
			// metadata is used to filter.
			Iterator it = propertiesMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				String key = (String)entry.getKey();
				UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes)entry.getValue();
				if(attr.getDisplayMetaData().getDisplayGroupName().equals(GENERAL_PAGE)) {
					propList.add(attr);
				}

				if (Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(
							TraceType.NOTE,
							Level.FINER, getClass(),
							"getPropertiesForDisplay", "propList size:::" + propList.size());
				}

			}
			// The grid is found from the view root by id; when it is absent, propList is still
			// filled but no components are created.
			UIComponent panelGridComponent = PageCodeBase.findComponentInRoot(GROUP_GENERAL_PROPERTIES_ID_PREFIX);

			if(panelGridComponent!=null){
				panelGrid = (HtmlPanelGrid) panelGridComponent;
				// One column, so each label box and each input box takes its own row, in the order
				// they are added.
				panelGrid.setColumns(1);
				if (Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(
							TraceType.NOTE,
							Level.FINER, getClass(),
							"getPropertiesForDisplay", "Creating panel grid now:::");
				}
				// Removes earlier children so the grid holds only the boxes the loop below adds.
				panelGrid.getChildren().clear();

				for(int i = 0;i < propList.size(); i++)
				{

					UserAndUserGroupAttributes property = propList.get(i);
					// A password property yields three label/field pairs (old, new, confirm), six
					// boxes in all; any other property yields one pair of two boxes.
					if(property.getDisplayMetaData().isPassword())
					{
						/*Old Password Label*/
						panelBoxoldPasswordLabel = new HtmlPanelBox();
						oldPasswordLabel = new UIUsmcOutputLabel();
						// Extra components take the property name plus a suffix as id;
						// populatePropertiesMap relies on the _OLDPASSWORD and _CONFIRM suffixes
						// to keep those fields out of the map.
						oldPasswordLabel.setId(property.getPropName().concat("OLD_PASSWORD_LABEL"));
						oldPasswordLabel.setTitle(displayLabel("OLD_PASSWORD_FIELD"));
						oldPasswordLabel.setValue(displayLabel("OLD_PASSWORD_FIELD"));
						oldPasswordLabel.setStyleClass("outputLabel");
						panelBoxoldPasswordLabel.getChildren().add(oldPasswordLabel);

						/*Old Password Text*/
						panelBoxOldPasswordText = new HtmlPanelBox();
						oldPassword= new HtmlInputSecret();
						oldPassword.setId(property.getPropName().concat("_OLDPASSWORD"));
						oldPassword.setSize(property.getDisplayMetaData().getTextLength());
						oldPassword.setMaxlength(property.getMetaData().getTextLength());
						oldPassword.setStyleClass("inputText");
						// This fixed size of 25 replaces the size taken from the display metadata
						// just above.
						oldPassword.setSize(25);
						oldPassword.setSubmittedValue(oldPassword.getValue());
						panelBoxOldPasswordText.getChildren().add(oldPassword);	

						panelGrid.getChildren().add(panelBoxoldPasswordLabel);
						panelGrid.getChildren().add(panelBoxOldPasswordText);	

						// The old-password pair is built hidden; populateFields makes it visible
						// only when isOldPasswordRendered is set.
						oldPasswordLabel.setRendered(false);
						oldPassword.setRendered(false);

						/*Password Label*/
						HtmlPanelBox panelBoxLabel = new HtmlPanelBox();

						passwordLabel = new UIUsmcOutputLabel();            	
						// A fixed id, unlike the other components, whose ids derive from the
						// property name.
						passwordLabel.setId("passwordLabel");
						passwordLabel.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
						passwordLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
						passwordLabel.setStyleClass("outputLabel");
						passwordLabel.setForceRequired(true);
						passwordLabel.setFor(property.getPropName());
						panelBoxLabel.getChildren().add(passwordLabel);
						/*Password Text */
						HtmlPanelBox panelBoxText = new HtmlPanelBox();
						password = new HtmlInputSecret();
						// The new-password field uses the bare property name as id, so among the
						// three secret fields it alone reaches propertiesMap and matches in
						// getPropertyMetaData.
						password.setId(property.getPropName());
						password.setStyleClass("inputText");
						password.setSize(property.getDisplayMetaData().getTextLength());
						password.setMaxlength(property.getMetaData().getTextLength());
						password.setSubmittedValue(password.getValue());
						if(!property.getDisplayMetaData().isEnable()){
							password.setDisabled(true);
						}
						// Required by default; populateFields lifts this for password and confirm
						// when the old-password field is shown.
						password.setRequired(true);
						// With redisplay off, JSF does not write the entered secret back into the
						// page when it is rendered again.
						password.setRedisplay(false);
						panelBoxText.getChildren().add(password);	

						panelGrid.getChildren().add(panelBoxLabel);
						panelGrid.getChildren().add(panelBoxText);	

						/*Confirm Password Label*/
						HtmlPanelBox panelBoxConfirmLabel = new HtmlPanelBox();
						confirmPasswordLabel = new UIUsmcOutputLabel();
						confirmPasswordLabel.setId(property.getPropName().concat("Confirm_Label"));
						confirmPasswordLabel.setTitle(displayLabel("CONFIRM_PASSWORD_FIELD"));
						confirmPasswordLabel.setValue(displayLabel("CONFIRM_PASSWORD_FIELD"));
						confirmPasswordLabel.setStyleClass("outputLabel");
						confirmPasswordLabel.setForceRequired(true);
						confirmPasswordLabel.setFor(property.getPropName().concat("_CONFIRM"));
						panelBoxConfirmLabel.getChildren().add(confirmPasswordLabel);

						/*Confirm Password Text */
						HtmlPanelBox panelBoxConfirmText = new HtmlPanelBox();
						confirmPassword = new HtmlInputSecret();
						confirmPassword.setId(property.getPropName().concat("_CONFIRM"));
						confirmPassword.setStyleClass("inputText");
						confirmPassword.setRequired(true);
						confirmPassword.setSize(property.getDisplayMetaData().getTextLength());
						confirmPassword.setMaxlength(property.getMetaData().getTextLength());
						confirmPassword.setSubmittedValue(confirmPassword.getValue());
						confirmPassword.setRedisplay(false);
						panelBoxConfirmText.getChildren().add(confirmPassword);	

						panelGrid.getChildren().add(panelBoxConfirmLabel);
						panelGrid.getChildren().add(panelBoxConfirmText);
						if (Log.logger.isEnabled(Level.FINEST)) {
							Log.logger.trace(
									TraceType.NOTE,
									Level.FINER, getClass(),
									"getPropertiesForDisplay", "fetching properties key from res bundle::" + property.getDisplayMetaData().getBundleKey());
						}
					}
					else{
						/*Create property Label*/
						HtmlPanelBox panelBoxLabel = new HtmlPanelBox();

						inputTextBox = new HtmlInputText();
						inputTextLabel= new UIUsmcOutputLabel();
						inputTextLabel.setId(property.getPropName().concat("Label"));
						inputTextLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
						inputTextLabel.setStyleClass("outputLabel");
						// Ties the label to the input below, whose id is the same property name.
						inputTextLabel.setFor(property.getPropName());
						panelBoxLabel.getChildren().add(inputTextLabel);

						/*Create Property Text*/ 
						HtmlPanelBox panelBoxText = new HtmlPanelBox();
						inputTextBox.setId(property.getPropName());
						inputTextBox.setStyleClass("inputText");
						// Only the property named GroupName gets the character validator; the
						// match is on the id, which equals the property name.
						if (inputTextBox.getId().equals("GroupName")){
							inputTextBox.addValidator(new GroupNameValidator());
						} 
						// The title is the display label; GroupNameValidator puts it into its
						// error message.
						inputTextBox.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
						inputTextBox.setSubmittedValue(inputTextBox.getValue());
						inputTextBox.setSize(property.getDisplayMetaData().getTextLength());
						inputTextBox.setMaxlength(property.getMetaData().getTextLength());

						// Required and disabled follow the display metadata here; populateFields
						// may disable further fields later in edit mode.
						if(property.getDisplayMetaData().isMandatory()){

							inputTextBox.setRequired(true);

						}
						if(!property.getDisplayMetaData().isEnable()){
							inputTextBox.setDisabled(true);
						}
						panelBoxText.getChildren().add(inputTextBox);
						//Add property Label and Text to panelGrid
						if (Log.logger.isEnabled(Level.FINEST)) {
							Log.logger.trace(
									TraceType.NOTE,
									Level.FINER, getClass(),
									"getPropertiesForDisplay", "fetching properties key from res bundle::" + property.getDisplayMetaData().getBundleKey());
						}
						panelGrid.getChildren().add(panelBoxLabel);
						panelGrid.getChildren().add(panelBoxText);

					}

				}
			}
		} catch (UserManagementServiceException ex) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.log(
						Level.ERROR,
						getClass(),
						"initialize()", "Error :: in catch block:::" , ex.getLocalizedMessage());
			}		    
		}
	}


	/**
	 * Walks every box in the grid and records each input's current value under its id, replacing
	 * earlier entries and storing null as null. The cast to HtmlPanelBox holds because initialize
	 * adds only boxes. Text inputs are always recorded; secret inputs are skipped when their id
	 * contains _CONFIRM or _OLDPASSWORD, so for a password property named Password only the
	 * Password entry is stored.
	 */
	private void populatePropertiesMap(){
		final String methodName="populatePropertiesMap";
		for (int i=0;i < panelGrid.getChildren().size();i++)
		{
			if (Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(
						TraceType.NOTE,
						Level.FINEST, getClass(),
						methodName, "panelGrid.getChildren().size()"+panelGrid.getChildren().size());
			}
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);
			for (int j=0;j < panelBox.getChildren().size();j++)
			{
				if ( panelBox.getChildren().get(j) instanceof HtmlInputText )
				{
					HtmlInputText inputText= (HtmlInputText)panelBox.getChildren().get(j);
					propertiesMap.put(inputText.getId(), inputText.getValue());

				}
				else if ( panelBox.getChildren().get(j) instanceof HtmlInputSecret ){
					HtmlInputSecret inputText= (HtmlInputSecret)panelBox.getChildren().get(j);
					if(!inputText.getId().contains("_CONFIRM")&& !inputText.getId().contains("_OLDPASSWORD") ){
						propertiesMap.put(inputText.getId(), inputText.getValue());
					}
				}
			}
		}
	}
	
	public boolean isHidden(){
		return m_hidden;
	}

	/**
	 * Returns the field itself, so callers see later changes made by populatePropertiesMap.
	 */
	public HashMap<String, Object> getPropertiesMap() {
		return propertiesMap;
	}

	/**
	 * Replaces the map object; populateFields then reads from it and populatePropertiesMap writes
	 * into it.
	 */
	public void setPropertiesMap(HashMap<String, Object> propertiesMap) {
		this.propertiesMap = propertiesMap;
	}
	
	/**
	 * Takes effect at the next populateFields call; no component changes until then.
	 */
	public void setOldPasswordTobeRendered(boolean isRender){
		this.isOldPasswordRendered = isRender;      
}
	private void populateFields()
	{
		final String methodName="populateFields";

		// Does nothing while the map is empty, so fields with no stored values keep what
		// initialize gave them.
		if(propertiesMap.size() >0)
		{
			// The old-password pair is shown and the password and confirm fields become optional;
			// this needs initialize to have built a password property's components.
			if(isOldPasswordRendered){
				oldPasswordLabel.setRendered(true);
				oldPassword.setRendered(true);
				password.setRequired(false);
				passwordLabel.setForceRequired(false);
				confirmPassword.setRequired(false);
				confirmPasswordLabel.setForceRequired(false);            	
			}
			for (int i=0;i < panelGrid.getChildren().size();i++)
			{       
				if (Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(
							TraceType.NOTE,
							Level.FINEST, getClass(),
							methodName, "populateFields panelGrid.getChildren().size()"+panelGrid.getChildren().size());
				}
				HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);
				for (int j=0;j < panelBox.getChildren().size();j++)
				{
					if ( panelBox.getChildren().get(j) instanceof HtmlInputText ){
						HtmlInputText inputText= (HtmlInputText)panelBox.getChildren().get(j);

						// Metadata is looked up by component id, so it is null for suffixed ids
						// that are not property names.
						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());

						if(masterMetaData != null && masterMetaData.isMultiValue()) {

							// A multi-valued entry held as a List is joined with no separator, so
							// the values a and b are shown as ab.
							if(propertiesMap.get(inputText.getId()) instanceof List) {
								List values = (List) propertiesMap.get(inputText.getId());
								StringBuffer textValue = new StringBuffer();
								if(values != null) {
									for(int k=0;k<values.size();k+=1){
										textValue.append(values.get(k));
									}

									inputText.setValue(textValue.toString());
								}   
							} else {
								// Any value that is not a List is cast to String, so another type
								// throws ClassCastException; a null value leaves the field as it
								// is.
								String value = (String)propertiesMap.get(inputText.getId());
								if(value != null) {
									inputText.setValue(value);
								}                       	
							}
						} else {
							String value = (String)propertiesMap.get(inputText.getId());
							if(value != null) {
								inputText.setValue(value);
							}
						}
						// Only in edit mode is a field with non-mutable metadata disabled; outside
						// edit mode this step changes nothing.
						if (!(masterMetaData == null)) {
							if(masterMetaData.isMutable() == false) {
								if(editMode == true)
									inputText.setDisabled(true);
							}
						}                       
					} else if ( panelBox.getChildren().get(j) instanceof HtmlInputSecret ){
						// Secret fields never get a value from the map; the entry only decides,
						// with mutability and edit mode, whether the field is disabled. Suffixed
						// fields have no entry and are never disabled here.
						HtmlInputSecret inputText= (HtmlInputSecret)panelBox.getChildren().get(j);
						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						String value = (String)propertiesMap.get(inputText.getId());
						if(value != null) {
							if(masterMetaData != null && masterMetaData.isMutable() == false && editMode == true) {
								inputText.setDisabled(true);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Linear search of propList by property name; returns the storage metadata (getMetaData, not
	 * the display metadata) of the first match, or null when none matches.
	 */
	private PropertyMetaData getPropertyMetaData(String id) {   	
		PropertyMetaData properyMetadata = null;	
		for(UserAndUserGroupAttributes property : propList) {        	
			if(property.getPropName().equals(id)) {
				properyMetadata = property.getMetaData();
				break;
			}
		}
		return properyMetadata;
	}

	/**
	 * Returns the text input whose id is GroupName, or null. The break leaves only the inner loop,
	 * so later boxes are still scanned; the result changes only if another box holds the same id.
	 */
	private HtmlInputText getUserNameField (){
		final String methodName="getUserNameField";
		HtmlInputText returninputText=null;
		for (int i=0;i < panelGrid.getChildren().size();i++)
		{
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);
			for (int j=0;j < panelBox.getChildren().size();j++)
			{
				if ( panelBox.getChildren().get(j) instanceof HtmlInputText )
				{
					HtmlInputText inputText= (HtmlInputText)panelBox.getChildren().get(j);
					if (Log.logger.isEnabled(Level.FINEST)) {
						Log.logger.trace(
								TraceType.NOTE,
								Level.FINEST, getClass(),
								methodName, "Outer User inputText" + inputText.getId());
					}  	    		 
					if (inputText.getId().equals("GroupName")){
						if (Log.logger.isEnabled(Level.FINEST)) {
							Log.logger.trace(
									TraceType.NOTE,
									Level.FINEST, getClass(),
									methodName, "User inputText" + inputText.getValue());
						}  
						returninputText=inputText;
						break;

					} 
				}
			}
		}
		return returninputText;
	}
	/**
	 * Set hidden status for this bean.
	 */
	public void setHidden(boolean hidden) {
		this.m_hidden = hidden;
	}
	/**
	 * Retrieve the group name
	 * @return Name of the group, or an empty string
	 */
	public String getUserName()
	{

		// Reads the name stored by populatePropertiesMap, so it is empty until the page has been
		// post-processed.
		if(propertiesMap.get("GroupName")!= null)
		{
			return (String) propertiesMap.get("GroupName");
		}
		return "";
	}

	/**
	 * Accepts a value only if every character is a letter, a digit or an underscore; a null or
	 * empty value passes.
	 */
	public static class GroupNameValidator extends UsmiValidator{

		public static final String VARIABLE_NAME_WORD_SEPARATOR_CHAR = "_";

		public GroupNameValidator(){
			super();
		}
		/**
		 * Validates the values after submit before the page is updated
		 * Allowed text in name of group can't have special character except "_"
		 * 
		 * @param <code>context</code> the running context of the application
		 * @param <code>comp</code> the component being validated
		 * @param <code>value</code> the new component value
		 */
		
			public void validate(final FacesContext context, final UIComponent comp, final Object value)
				throws ValidatorException {

			
			// The error text is built before any check, from the component's title, which
			// initialize sets to the property's display label.
			String unsupported_value =StringFetcher.getString("NON_DECIMAL_CONVERT_ERROR",
					new String[]{ String.valueOf( ((HtmlInputText)comp).
					getTitle())} );

			if (comp != null && comp instanceof UIInput) {

				// Checking for UIInput values
				final UIInput component =(UIInput) comp;

				// Retrieve new value        
				final Object submittedValue = component.getSubmittedValue();

				// Empty input is not rejected here; whether a value is needed is left to the
				// component's required flag.
				if (!(submittedValue == null || submittedValue.equals("")) ) {
					final String submittedString = submittedValue.toString();
					int i = 0;
					int j = 0;
					i = 0;

					j = submittedString.length();
                                       // Each char is tested alone: Character.isLetterOrDigit
                                       // accepts letters and digits of any script, so Grp_01
                                       // passes and Grp-01 fails at the hyphen. A character
                                       // outside the Basic Multilingual Plane arrives as two
                                       // surrogate chars, neither counted as a letter, so it is
                                       // rejected.
                                       for(; i < j; i++){
                                           String underscore;
                                           String ch = submittedString.substring(i,i+1);
                                           underscore = ch;
                                           final char isLettDidit = ch.charAt(0);
                                           if(Character.isLetterOrDigit(isLettDidit) || underscore.equals(VARIABLE_NAME_WORD_SEPARATOR_CHAR)){
                                               continue;
                                           }
                                           else{
                                               final FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR,unsupported_value, unsupported_value);
                                               throw new ValidatorException(facesMsg);
                                           }
                                       }

				}
			}
		}
		//Restore component state
		public void restoreState (FacesContext context, Object state){
			// Expects the array built by saveState, with the superclass state at index 0; both
			// methods must keep this layout.
			Object[] values = (Object[])state;
			int i=0;
			super.restoreState(context, values[i++]);
		}
		//Save component state
		public Object saveState(FacesContext context){
			ArrayList<Object> list = new ArrayList<Object>();
			list.add(super.saveState(context));
			return (list.toArray());
		}

	}
}
