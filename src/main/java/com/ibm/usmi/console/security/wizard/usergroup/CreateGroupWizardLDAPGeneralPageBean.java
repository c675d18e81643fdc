/*
 * Builds and backs one page of a group-creation wizard that shows LDAP group attributes as
 * labelled input fields. initialize asks the user-group management service for property metadata
 * and keeps the entries in the general LDAP display group. For each one it builds a label box and
 * a field box inside a one-column panel grid found in the view root; password properties get old,
 * new and confirm fields. Before the page shows, performPreProcessing copies values held in
 * propertiesMap into the fields, and afterwards performPostProcessing reads the field values back
 * into that map. initialize must run first, because both passes walk panelGrid and the password
 * components it creates.
 */
package com.ibm.usmi.console.security.wizard.usergroup;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Serves as a wizard page, so the wizard framework drives it through the IWizardPage calls; all
 * state lives in this bean between those calls.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreateGroupWizardLDAPGeneralPageBean extends SecurityBaseBean implements IWizardPage
{

    /**
     * Filled by initialize in the iteration order of the service's metadata map, which is also the
     * order the fields appear in; getPropertyMetaData searches it by property name.
     */
    List<UserAndUserGroupAttributes> propList = new ArrayList();
	/**
	 * Set through setOldPasswordTobeRendered and read only by populateFields, where true shows the
	 * old-password field and makes the new and confirm fields optional.
	 */
	private boolean isOldPasswordRendered = false;

	/**
	 * When true, populateFields disables fields whose metadata marks them as not mutable.
	 */
	private boolean editMode = false;

	/**
	 * Only read and written through isHidden and setHidden.
	 */
	private Boolean m_hidden = false;

	private HtmlInputSecret password;

	private HtmlInputText inputTextBox;

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/**
	 * Stays null until initialize finds the grid component; populateFields and
	 * populatePropertiesMap dereference it, so they need initialize to have found it.
	 */
	private HtmlPanelGrid panelGrid = null;

	private UIUsmcOutputLabel passwordLabel;

	private UIUsmcOutputLabel inputTextLabel;

	private HtmlInputSecret confirmPassword;

	private HtmlInputSecret oldPassword;

	private UIUsmcOutputLabel confirmPasswordLabel;

	private UIUsmcOutputLabel oldPasswordLabel;

	private HtmlPanelBox panelBoxoldPasswordLabel;

	private HtmlPanelBox panelBoxOldPasswordText;

	//store the property map in this bean
	private HashMap <String, Object> propertiesMap = new HashMap();

    /**
     * Used as a component id, not a prefix: initialize looks up the panel grid in the view root by
     * exactly this id.
     */
    private static final String GROUP_GENERAL_PROPERTIES_ID_PREFIX = "groupLDAPGeneralPropertiesInputText";

    public static final String PAGE_NAME = "CreateGroupWizardLDAPGeneralPage";
    public static final String JASS = "com.ibm.lwi.security.jaas.jaasindex";
    /**
     * Display group name that selects which properties from the service's metadata belong on this
     * page.
     */
    public static final String LDAP_GENERAL_PAGE = "GeneralLDAP";

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle() {
		return StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_TITLE");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
	 */
	public String getWizardTitle() {
		return StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_TITLE");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
	 */
	public String getWizardDescription() {
		return StringFetcher.getString("CREATE_GROUP_GENERAL_PANEL_DESCRIPTION");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	public String getPageName() {
		return PAGE_NAME;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {
		// nothing to reset
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	public void performPreProcessing() {

		// Fills the fields only when propertiesMap already holds values, so a first visit with an
		// empty map leaves them as built.
		populateFields();

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	public void performPostProcessing() {

		// Values must be read before messages are cleared; the map is what later steps of the
		// wizard read through getPropertiesMap.
		populatePropertiesMap();

		clearDisplayMessages();

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages) {

		// No checks here; the required flags set on the components in initialize and
		// populateFields are what JSF enforces when the form is submitted.
		return PageStatus.VALID;

	}

	/**
	 * Resolves the managed bean named createGroupWizardLDAPGeneralPageBean through an EL value
	 * binding, so it needs a current FacesContext, i.e. a call made while a faces request is
	 * running.
	 */
	public static CreateGroupWizardLDAPGeneralPageBean getInstance() {
    	FacesContext fc = FacesContext.getCurrentInstance();
    	return (CreateGroupWizardLDAPGeneralPageBean)fc.getApplication().createValueBinding("#{createGroupWizardLDAPGeneralPageBean}").getValue(fc);
	}

	/**
	 * Adds to propList on each call and rebuilds the grid's children from the whole list, so
	 * calling it more than once grows propList with repeated entries.
	 */
	public void initialize(){
		try {
			UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();

			IUserGroupManagementService service = registry.getUserGroupManagementService();

			// Keyed by property name; only the value's display metadata is used to filter, and the
			// key is read but not used further.
			Map<String, UserAndUserGroupAttributes> propertiesMap = service.getUserGroupPropertiesMetaData();
			Iterator entries = propertiesMap.entrySet().iterator();

			while (entries.hasNext()) {
			 Map.Entry entry = (Map.Entry) entries.next();
			 String key = (String)entry.getKey();
			 UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes)entry.getValue();

	            if (attr.getDisplayMetaData().getDisplayGroupName().equals(LDAP_GENERAL_PAGE))
	                propList.add(attr);

	            if (Log.logger.isEnabled(Level.FINEST))
	                Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "propList size:::"+propList.size());
			}

// iterate through the list.

			UIComponent panelGridComponent = PageCodeBase.findComponentInRoot(GROUP_GENERAL_PROPERTIES_ID_PREFIX);

            // If the grid is not in the view, propList is still filled but no components are built
            // and panelGrid stays null.
            if (panelGridComponent != null) {
                panelGrid = (HtmlPanelGrid) panelGridComponent;

                // One column makes every label box and field box its own row, so a text property
                // yields two rows (label, field) and a password property six (old label, old
                // field, label, field, confirm label, confirm field).
                panelGrid.setColumns(1);
                if (Log.logger.isEnabled(Level.FINEST)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "Creating panel grid now:::");
                }
                // Now create the Labels and Fields.
                panelGrid.getChildren().clear();
                for(int i = 0; i<propList.size(); i++){
                    UserAndUserGroupAttributes property = propList.get(i);

                    // A password property gets three secret fields whose ids derive from the
                    // property name: for a property named pw they are pw_OLDPASSWORD, pw and
                    // pw_CONFIRM; populatePropertiesMap and populateFields tell them apart by
                    // these suffixes.
                    if (property.getDisplayMetaData().isPassword()){

                    	//old password goes here
                		panelBoxoldPasswordLabel = new HtmlPanelBox();

                		//create input label
                		oldPasswordLabel = new  UIUsmcOutputLabel();
                		oldPasswordLabel.setId(property.getPropName().concat("OLD_PASSWORD_LABEL"));
                		oldPasswordLabel.setTitle(displayLabel("OLD_PASSWORD_FIELD"));
                		oldPasswordLabel.setValue(displayLabel("OLD_PASSWORD_FIELD"));

                		oldPasswordLabel.setStyleClass("outputLabel");

                		panelBoxoldPasswordLabel.getChildren().add(oldPasswordLabel);

        				panelBoxOldPasswordText = new HtmlPanelBox();

        				oldPassword = new HtmlInputSecret();
        				oldPassword.setId(property.getPropName().concat("_OLDPASSWORD"));
        				oldPassword.setSize(property.getDisplayMetaData().getTextLength());
        				oldPassword.setMaxlength(property.getMetaData().getTextLength());
        				oldPassword.setStyleClass("inputText");

        				// This replaces the size taken from the display metadata two lines above,
        				// so the old-password field is always 25 wide.
        				oldPassword.setSize(25);
        				oldPassword.setSubmittedValue(oldPassword.getValue());

        				panelBoxOldPasswordText.getChildren().add(oldPassword);

        				panelGrid.getChildren().add(panelBoxoldPasswordLabel);
        				panelGrid.getChildren().add(panelBoxOldPasswordText);

        				// Built hidden so the layout is fixed; populateFields turns the label and
        				// field on only when isOldPasswordRendered is true.
        				oldPasswordLabel.setRendered(false);
        				oldPassword.setRendered(false);

                	////////////////////////////////////////////////////////////////////////////////
                    	//render inputlabel
                		HtmlPanelBox panelBoxLabel = new HtmlPanelBox();

                		//create input label
                		passwordLabel = new  UIUsmcOutputLabel();
                		passwordLabel.setId("passwordLabel");
                		passwordLabel.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
                		passwordLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
                		passwordLabel.setStyleClass("outputLabel");

                		passwordLabel.setForceRequired(true);
                		//render label to the input field that we are associating to
                		passwordLabel.setFor(property.getPropName());

                		panelBoxLabel.getChildren().add(passwordLabel);

                		//create input text
        				HtmlPanelBox panelBoxText = new HtmlPanelBox();

        				password = new HtmlInputSecret();
        				// The id is exactly the property name, which is what lets
        				// getPropertyMetaData find this field's metadata and what becomes its key
        				// in propertiesMap.
        				password.setId(property.getPropName());
        				password.setStyleClass("inputText");

        				password.setSize(property.getDisplayMetaData().getTextLength());
        				password.setMaxlength(property.getMetaData().getTextLength());
        				password.setSubmittedValue(password.getValue());

        				if (!property.getDisplayMetaData().isEnable())
        					password.setDisabled(true);

        				// Always required regardless of the mandatory flag, unlike text fields;
        				// populateFields clears this when the old-password field is shown.
        				password.setRequired(true);
        				// With redisplay off, the entered password is not written back into the
        				// page when it is rendered again.
        				password.setRedisplay(false);

        				panelBoxText.getChildren().add(password);

        				panelGrid.getChildren().add(panelBoxLabel);
        				panelGrid.getChildren().add(panelBoxText);

        				//confirm password box
                		HtmlPanelBox panelBoxConfirmLabel = new HtmlPanelBox();

                		//create input label
                		confirmPasswordLabel = new  UIUsmcOutputLabel();
                		confirmPasswordLabel.setId(property.getPropName().concat("Confirm_Label"));
                		confirmPasswordLabel.setTitle(displayLabel("CONFIRM_PASSWORD_FIELD"));
                		confirmPasswordLabel.setValue(displayLabel("CONFIRM_PASSWORD_FIELD"));
                		confirmPasswordLabel.setStyleClass("outputLabel");

                		confirmPasswordLabel.setForceRequired(true);
                		//render label to the input field that we are associating to
                		confirmPasswordLabel.setFor(property.getPropName().concat("_CONFIRM"));

                		panelBoxConfirmLabel.getChildren().add(confirmPasswordLabel);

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
                            Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(),"getPropertiesForDisplay", "fetching properties key from res bundle::"+ property.getDisplayMetaData().getBundleKey());
                        }
                    }
                    else {

                		//whatever is not a password is a text
                    	//render inputlabel
                		HtmlPanelBox panelBoxLabel = new HtmlPanelBox();


                		inputTextBox = new HtmlInputText();

                		//create input label
                		inputTextLabel = new  UIUsmcOutputLabel();
                		inputTextLabel.setId(property.getPropName().concat("Label"));
                		inputTextLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
                		inputTextLabel.setStyleClass("outputLabel");

                		//render label to the input field that we are associating to
                		inputTextLabel.setFor(property.getPropName());

                		panelBoxLabel.getChildren().add(inputTextLabel);

                    	//create input text
        				HtmlPanelBox panelBoxText = new HtmlPanelBox();

        				inputTextBox.setId(property.getPropName());
        				inputTextBox.setStyleClass("inputText");
        				inputTextBox.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));

        				inputTextBox.setSubmittedValue(inputTextBox.getValue());

        				inputTextBox.setSize(property.getDisplayMetaData().getTextLength());
        				inputTextBox.setMaxlength(property.getMetaData().getTextLength());

        				// Only mandatory text properties are required, and the label gets no
        				// forced-required mark, unlike the password labels.
        				if (property.getDisplayMetaData().isMandatory())
        					inputTextBox.setRequired(true);

        				if (!property.getDisplayMetaData().isEnable())
        					inputTextBox.setDisabled(true);

        				panelBoxText.getChildren().add(inputTextBox);

                        if (Log.logger.isEnabled(Level.FINEST)) {
                            Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(),"getPropertiesForDisplay", "fetching properties key from res bundle::"+ property.getDisplayMetaData().getBundleKey());
                        }

        				panelGrid.getChildren().add(panelBoxLabel);
        				panelGrid.getChildren().add(panelBoxText);

                    }
                }
            }
        } catch (UserManagementServiceException ex) {
            // A service failure is only printed; propList and the grid keep whatever was built
            // before the exception.
            ex.printStackTrace();
        }

	}




	/**
	 * Walks every panel box in the grid and records each field's current value under its component
	 * id. Each grid child is cast to HtmlPanelBox, which holds because initialize adds nothing
	 * else to the grid.
	 */
	private void populatePropertiesMap(){
		final String methodName = "populatePropertiesMap";

		for (int i = 0; i < panelGrid.getChildren().size(); i++) {
			if (Log.logger.isEnabled(Level.FINEST)){
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
			                this.getClass(), methodName,
			                "panelGrid.getChildren().size()" + panelGrid.getChildren().size());
			}
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);

			for (int j = 0; j < panelBox.getChildren().size(); j++) {

				if (panelBox.getChildren().get(j) instanceof HtmlInputText) {

					HtmlInputText inputText = (HtmlInputText) panelBox
				    .getChildren().get(j);

					// Overwrites any earlier value for the same id, so the map always reflects the
					// last submission.
					propertiesMap.put(inputText.getId(), inputText.getValue());
				}
				else if (panelBox.getChildren().get(j) instanceof HtmlInputSecret) {
					HtmlInputSecret inputText = (HtmlInputSecret) panelBox
							.getChildren().get(j);

					// Only the main password field is stored; for a property pw, pw_CONFIRM and
					// pw_OLDPASSWORD are skipped, so their values never reach propertiesMap.
					if (!inputText.getId().contains("_CONFIRM") && !inputText.getId().contains("_OLDPASSWORD"))//skip confirm and old password fields
						propertiesMap.put(inputText.getId(), inputText.getValue());
				}
			}

		}
	}

	public boolean isHidden() {
		return m_hidden;
	}

	public HashMap <String, Object> getPropertiesMap() {
		return propertiesMap;
	}

	public void setPropertiesMap(HashMap<String, Object> propertiesMap) {
		this.propertiesMap = propertiesMap;
	}

	public void setOldPasswordTobeRendered(boolean isRender){
		isOldPasswordRendered = isRender;
	}


	/**
	 * Pushes stored values back into the text fields and applies the edit-mode and old-password
	 * rules. It has no effect on an empty map, and password fields never receive a value here.
	 */
	private void populateFields(){

		final String methodName = "populateFields";

		//populate the fields
		if (propertiesMap.size() > 0){

			// Requires that initialize built a password property, since the old, new and confirm
			// components are only created for one.
			if (isOldPasswordRendered)
			{
				oldPasswordLabel.setRendered(true);
				oldPassword.setRendered(true);

				password.setRequired(false);
				passwordLabel.setForceRequired(false);

				confirmPassword.setRequired(false);
				confirmPasswordLabel.setForceRequired(false);
			}

			for (int i = 0; i < panelGrid.getChildren().size(); i++) {

				if (Log.logger.isEnabled(Level.FINEST)) {
					Log.logger
					.trace(TraceType.NOTE, Level.FINEST, this
							.getClass(), "populateFields",
							"populateFields panelGrid.getChildren().size()" + panelGrid.getChildren().size());
				}
				HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);

				for (int j = 0; j < panelBox.getChildren().size(); j++) {

					if (panelBox.getChildren().get(j) instanceof HtmlInputText) {

						HtmlInputText inputText = (HtmlInputText) panelBox
						.getChildren().get(j);

						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						if (masterMetaData != null && masterMetaData.isMultiValue())
						{
							// A multi-valued entry may be stored as a List; its elements are
							// appended back to back with no separator, so ["a", "b"] becomes "ab".
							if (propertiesMap.get(inputText.getId()) instanceof List)
							{
								List values = (List) propertiesMap.get(inputText.getId());
								StringBuffer textValue = new StringBuffer();
								if (values != null){
									for (int k = 0; k < values.size(); k++)
									{
										textValue.append(values.get(k));
									}

									inputText.setValue(textValue.toString());
								}
							}
							else
							{
								// A non-List value for a multi-valued property is assumed to be a
								// String; any other type would fail this cast.
								String value = (String) propertiesMap.get(inputText.getId());
								if (value != null)
									inputText.setValue(value);
							}
						}
						else
						{
							String value = (String) propertiesMap.get(inputText.getId());
							if (value != null)
								inputText.setValue(value);

						}


						// Fields are disabled only in edit mode and only when metadata was found
						// and marks the property as not mutable.
						if (masterMetaData != null && !masterMetaData.isMutable() && editMode == true)
							inputText.setDisabled(true);
					}

					else if (panelBox.getChildren().get(j) instanceof HtmlInputSecret) {
						HtmlInputSecret inputText = (HtmlInputSecret) panelBox
					    .getChildren().get(j);

						// Only the main password field's id matches a property name, so the old
						// and confirm fields get null metadata here and are never disabled by this
						// rule.
						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						String value = (String) propertiesMap.get(inputText.getId());

						if (value != null && masterMetaData != null && !masterMetaData.isMutable() && editMode == true)
								inputText.setDisabled(true);
					}
				}

			}
		}
	}

	/**
	 * Linear search of propList for the first attribute whose property name equals the given
	 * component id; returns null when none matches.
	 */
	private PropertyMetaData getPropertyMetaData(String id)
	{
        PropertyMetaData properyMetadata  = null;
        for (UserAndUserGroupAttributes property : propList)
        {
            if (property.getPropName().equals(id))
            {
                properyMetadata = property.getMetaData();
                break;
            }
        }
		return properyMetadata;
	}


	/**
	 * Returns the text field whose id is "uid", or null if none exists; secret fields are not
	 * considered.
	 */
	private HtmlInputText getUserNameField(){
		final String methodName = "getUserNameField";
		HtmlInputText returninputText = null;

		for (int i = 0; i < panelGrid.getChildren().size(); i++) {
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren()
					.get(i);

			for (int j = 0; j < panelBox.getChildren().size(); j++) {

				if (panelBox.getChildren().get(j) instanceof HtmlInputText) {
					HtmlInputText inputText = (HtmlInputText) panelBox
					.getChildren().get(j);
					if (Log.logger.isEnabled(Level.FINEST)) {
						Log.logger.trace(TraceType.NOTE, Level.FINEST,
								this.getClass(), methodName,
								"Outer User inputText" + inputText.getId());
					}

					if (inputText.getId().equals("uid"))
					{
						if (Log.logger.isEnabled(Level.FINEST)) {
							Log.logger.trace(TraceType.NOTE, Level.FINEST,
									this.getClass(), methodName,
									"User inputText" + inputText.getValue());
						}

						returninputText = inputText;
						// This exits only the inner loop, so the outer loop keeps scanning the
						// remaining panel boxes.
						break;
					}
				}

			}
		}

		return returninputText;
	}

	public void setHidden(boolean hidden) {
		m_hidden = hidden;
	}
}
