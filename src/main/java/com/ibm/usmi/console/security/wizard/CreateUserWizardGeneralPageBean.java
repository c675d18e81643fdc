/*
 * Builds and drives the "General" step of a JSF user wizard. initialize reads user attribute
 * metadata from the user management service, keeps the attributes whose display group is
 * "General", and fills a one-column panel grid with a label box and an input box for each one,
 * sorted by display order. A password attribute becomes three secret inputs: old password, new
 * password and confirmation. On each page entry, performPreProcessing copies stored values from
 * propertiesMap back into the inputs and adjusts them for edit mode; on leaving,
 * performPostProcessing copies the inputs back into propertiesMap. validate checks the password
 * pair, password policy, user-name uniqueness and the old password against the service, and it
 * reads the same component fields, so initialize must have built the grid before any of these run.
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
import com.ibm.usmi.console.widgets.converters.Log;
import com.ibm.usmi.console.widgets.validators.UsmiValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/**
 * This class displays the general properties of the User Management service.
 */
@Copyright("\n\nLicensed Materials - Property of Samplesoft\n\n(C) Copyright Samplesoft 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSamplesoft.\n\n\n")
public class CreateUserWizardGeneralPageBean extends SecurityBaseBean
		implements IWizardPage
{

	/**
	 * This static final String PAGE_NAME.
	 */
	public static final String PAGE_NAME = "CreateUserWizardGeneralPage";

	/**
	 * public static final String.
	 */
	public static final String JASS = "com.ibm.lwi.security.jaas.jaasindex";

	/**
	 * This HashMap propList.
	 */
	HashMap<Integer, UserAndUserGroupAttributes> propList =
			new HashMap<Integer, UserAndUserGroupAttributes>();

	/**
	 * This final static String USER_GENERAL_PROPERTIES_ID_PREFIX.
	 */
	private static final String USER_GENERAL_PROPERTIES_ID_PREFIX =
			"userGeneralPropertiesInputText";

	/**
	 * Display group name that initialize compares with each attribute's display group. Only
	 * attributes in this group become fields, and the comparison uses equals, so it is
	 * case-sensitive.
	 */
	public static final String GENERAL_PAGE = "General";

	/**
	 * This String getWizardTOCTitle.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()</code>
	 * @return
	 */
	public String getWizardTOCTitle()
	{
		// The TOC entry and the page title below read the same bundle key, so both show the same
		// text.
		return StringFetcher.getString("CREATE_USER_GENERAL_PANEL_TITLE");
	}

	/**
	 * This String getWizardTitle.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()</code>
	 * @return
	 */
	public String getWizardTitle()
	{
		return StringFetcher.getString("CREATE_USER_GENERAL_PANEL_TITLE");
	}

	/**
	 * This String getWizardDescription.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()</code>
	 * @return
	 */
	public String getWizardDescription()
	{
		return StringFetcher
				.getString("CREATE_USER_GENERAL_PANEL_DESCRIPTION");
	}

	/**
	 * This String getPageName.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#getPageName()</code>
	 * @return
	 */
	public String getPageName()
	{
		// Returns the constant PAGE_NAME, the name the wizard uses to identify this page.
		return PAGE_NAME;
	}

	/**
	 * This void reset.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#reset()</code>
	 */
	public void reset()
	{
	}

	/**
	 * This void performPreProcessing.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()</code>
	 */
	public void performPreProcessing()
	{
		// Runs on each page entry. populateFields changes nothing while propertiesMap is empty, so
		// the fields keep whatever they already show until values have been stored.
		populateFields();
	}

	/**
	 * This void performPostProcessing.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()</code>
	 */
	public void performPostProcessing()
	{
		// Harvesting must come first: it reads the inputs of the component tree built by
		// initialize into propertiesMap. Only then are the page's messages cleared.
		populatePropertiesMap();
		clearDisplayMessages();
	}

	/**
	 * This PageStatus validate.
	 * 
	 * @see <code>com.ibm.usmi.console.faces.model.IWizardPage#validate()<code>
	 * @return
	 */
	public PageStatus validate(boolean displayMessages)
	{
		String methodName = "validate";
		// Messages are cleared first so that only this pass's errors show. The checks run in order
		// and each failure returns at once, so one call reports at most one message.
		clearDisplayMessages();
		//Compare passwords
		String pass = (String) password.getValue();
		String confirmPass = (String) confirmPassword.getValue();
		// The pair must match exactly, including case. For example "Abc1" and "abc1" fail here
		// with ID_MESSAGE_022 before any policy or service call is made.
		if (!pass.equals(confirmPass))
		{
			displayMessage(displayMessages, "ID_MESSAGE_022");
			return PageStatus.ERROR;
		}

		// After the equality check both values are equal, so an empty pair skips the policy check.
		// This lets a page whose password fields are optional pass without a new password.
		if ((pass.length() != 0) && (confirmPass.length() != 0))
		{
			// The policy service is fetched from the bundle activator on each call and is given
			// the password as a char array.
			IPasswordPolicyService policyService = CoreConsoleTasksBundleActivator
					.getPasswordPolicyService();
			boolean validPerPolicy =
					policyService.isPasswordValid(pass.toCharArray());
			if (!validPerPolicy)
			{
				displayMessage(displayMessages, "ID_MESSAGE_031");
				return PageStatus.ERROR;
			}
		}

		try
		{
			// Every service call from here on sits inside the try, so a
			// UserManagementServiceException from any of them ends validation with ERROR.
			UserManagementServiceRegistry registry =
					UserManagementServiceRegistry.getInstance();
			IUserManagementService service =
					registry.getUserManagementService();

			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
					"validate", "Inside validatevalidate");
			//Check for non-unique username
			HtmlInputText userField = getUserNameField();
			String userName = (String)userField.getValue();
			// The lookup runs even when the field is disabled, but its result matters only while
			// the field is editable. Disabled fields, set in initialize or populateFields, accept
			// a name that already exists.
			INewUser user = service.getUser(userName);
			if ((userField != null) && (!userField.isDisabled()))
			{
				if (user != null)
				{
					displayMessage(displayMessages, "ID_MESSAGE_021");
					return PageStatus.ERROR;
				}
			}

			//oldPassord check
			if (oldPassword.isRendered())
			{
				// These rules apply only while the old-password field is rendered. A new password
				// without the old one gives ID_MESSAGE_025; an old password without both new
				// fields gives ID_MESSAGE_026.
				if (password.getValue().toString().length() > 0
						|| confirmPassword.getValue().toString().length() > 0)
				{
					if (oldPassword.getValue().toString().length() == 0)
					{
						displayMessage(displayMessages, "ID_MESSAGE_025");
						return PageStatus.ERROR;
					}

				}
				if (oldPassword.getValue().toString().length() > 0)
				{
					if (password.getValue().toString().length() == 0
							|| confirmPassword.getValue().toString().length() == 0)
					{
						displayMessage(displayMessages, "ID_MESSAGE_026");
						return PageStatus.ERROR;
					}
				}
			}
			if (oldPassword.isRendered())
			{
				if (oldPassword.getValue().toString().length() > 0)
				{
					String oldPass = (String) oldPassword.getValue();
					// The old password is checked with the service only when the account's
					// password has not expired. With an expired password, any non-empty old value
					// passes this step.
					boolean isPassExpired =
							service.isPasswordExpired(userName);
					if (!isPassExpired)
					{
						boolean isValidPass =
								service.validatePassword(userName,
										oldPass.toCharArray());
						if (!isValidPass)
						{
							displayMessage(displayMessages, "ID_MESSAGE_027");
							return PageStatus.ERROR;
						}
					}

				}

			}

		} catch (UserManagementServiceException e)
		{
			// The failure is logged, and the page reports ERROR without displaying a message to
			// the user.
			Log.logger.log(Level.ERROR, this.getClass(), "validate",
					"Error while getting User From Service API:::",
					e.getLocalizedMessage());
			return PageStatus.ERROR;
		}

		return PageStatus.VALID;
	}

	/**
	 * This CreateUserWizardGeneralPageBean getInstance.
	 * 
	 * @return {@link CreateUserWizardGeneralPageBean} <code>CreateUserWizardGeneralPageBean.class</code> type
	 */
	public static CreateUserWizardGeneralPageBean getInstance()
	{
		// Resolves the bean through its EL name, so the instance returned is the one the faces
		// configuration scopes under that name. An active FacesContext, meaning a current request,
		// is required.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateUserWizardGeneralPageBean) fc.getApplication()
				.createValueBinding("#{createUserWizardGeneralPageBean}")
				.getValue(fc);
	}

	/**
	 * This void initialize.
	 */
	public void initialize()
	{
		try
		{
			UserManagementServiceRegistry registry =
					UserManagementServiceRegistry.getInstance();
			IUserManagementService service =
					registry.getUserManagementService();
			// Metadata is keyed by name, but only the values are used below. The placement on the
			// page comes from each value's display order.
			Map<String, UserAndUserGroupAttributes> propertiesMap =
					service.getUserPropertiesMetaData();
			Iterator entries = propertiesMap.entrySet().iterator();
			while (entries.hasNext())
			{
				Map.Entry entry = (Map.Entry) entries.next();
				String key = (String) entry.getKey();
				UserAndUserGroupAttributes attr =
						(UserAndUserGroupAttributes) entry.getValue();
				// Attributes in other display groups are skipped. Each kept attribute is keyed by
				// its display order, so attributes with orders 5, 1 and 2 are laid out as 1, 2, 5
				// after the sort below.
				if (attr.getDisplayMetaData().getDisplayGroupName()
						.equals(GENERAL_PAGE))
				{
					int location = attr.getDisplayMetaData().getOrder();

					Log.logger
							.trace(TraceType.NOTE, Level.FINER, this.getClass(),
									"location::::", "location:::" + location);

					propList.put(location, attr);
				}

			}
			if (Log.logger.isEnabled(Level.FINEST))
			{
				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(),
						"initialize()", "propList size:::" + propList.size());
			}

			// The grid is looked up by id in the current view root. If it is not found, no fields
			// are built and panelGrid keeps its earlier value, which is null on the first call.
			UIComponent panelGridComponent =
					PageCodeBase
							.findComponentInRoot(USER_GENERAL_PROPERTIES_ID_PREFIX);

			if (panelGridComponent != null)
			{
				panelGrid = (HtmlPanelGrid) panelGridComponent;
				panelGrid.setColumns(1);
				// Children are cleared so that a repeated initialization rebuilds the grid instead
				// of adding a second copy of every field.
				panelGrid.getChildren().clear();
				for (int i : new TreeSet<Integer>(propList.keySet()))
				{
					// Attributes are read in ascending display order. Two attributes with the same
					// order leave one entry.
					UserAndUserGroupAttributes property = propList.get(i);
					// A password attribute adds six grid children: label and input boxes for the
					// old password, the new password and the confirmation. Because the grid has
					// one column, each label appears above its input.
					if (property.getDisplayMetaData().isPassword())
					{
						panelBoxoldPasswordLabel = new HtmlPanelBox();
						oldPasswordLabel = new UIUsmcOutputLabel();
						oldPasswordLabel.setId(property.getPropName().concat(
								"OLD_PASSWORD_LABEL"));
						oldPasswordLabel
								.setTitle(displayLabel("OLD_PASSWORD_FIELD"));
						oldPasswordLabel
								.setValue(displayLabel("OLD_PASSWORD_FIELD"));
						oldPasswordLabel.setStyleClass("outputLabel");
						panelBoxoldPasswordLabel.getChildren().add(
								oldPasswordLabel);
						panelBoxOldPasswordText = new HtmlPanelBox();
						oldPassword = new HtmlInputSecret();
						oldPassword.setId(property.getPropName().concat(
								"_OLDPASSWORD"));
						oldPassword.setSize(property.getDisplayMetaData()
								.getTextLength());
						oldPassword.setMaxlength(property.getMetaData()
								.getTextLength());
						oldPassword.setStyleClass("inputText");
						// This overrides the display-length size set just above, so the
						// old-password box is always 25 wide.
						oldPassword.setSize(25);
						oldPassword.setSubmittedValue(oldPassword.getValue());
						panelBoxOldPasswordText.getChildren().add(oldPassword);

						panelGrid.getChildren().add(panelBoxoldPasswordLabel);
						panelGrid.getChildren().add(panelBoxOldPasswordText);

						// The old-password label and input start hidden. Only populateFields shows
						// them, and the old-password checks in validate depend on this rendered
						// flag.
						oldPasswordLabel.setRendered(false);
						oldPassword.setRendered(false);
						HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
						passwordLabel = new UIUsmcOutputLabel();
						passwordLabel.setId("passwordLabel");
						passwordLabel.setTitle(displayLabel(property
								.getDisplayMetaData().getBundleKey()));
						passwordLabel.setValue(displayLabel(property
								.getDisplayMetaData().getBundleKey()));
						passwordLabel.setStyleClass("outputLabel");
						passwordLabel.setForceRequired(true);
						passwordLabel.setFor(property.getPropName());
						panelBoxLabel.getChildren().add(passwordLabel);

						HtmlPanelBox panelBoxText = new HtmlPanelBox();
						password = new HtmlInputSecret();
						// The new-password input takes the attribute's property name as its id, so
						// populatePropertiesMap stores its value under that name. The old and
						// confirm inputs carry the suffixes "_OLDPASSWORD" and "_CONFIRM", which
						// keep them out of the map.
						password.setId(property.getPropName());
						password.setStyleClass("inputText");
						password.setSize(property.getDisplayMetaData()
								.getTextLength());
						password.setMaxlength(property.getMetaData()
								.getTextLength());
						password.setSubmittedValue(password.getValue());
						// A password is required when the page is built. In edit mode,
						// populateFields lifts the requirement on both the password and the
						// confirmation.
						password.setRequired(true);
						// Without redisplay, the typed password is not written back into the
						// rendered page, for example after a validation error.
						password.setRedisplay(false);
						panelBoxText.getChildren().add(password);
						panelGrid.getChildren().add(panelBoxLabel);
						panelGrid.getChildren().add(panelBoxText);

						HtmlPanelBox panelBoxConfirmLabel = new HtmlPanelBox();
						confirmPasswordLabel = new UIUsmcOutputLabel();
						confirmPasswordLabel.setId(property.getPropName()
								.concat("Confirm_Label"));
						confirmPasswordLabel
								.setTitle(displayLabel("CONFIRM_PASSWORD_FIELD"));
						confirmPasswordLabel
								.setValue(displayLabel("CONFIRM_PASSWORD_FIELD"));
						confirmPasswordLabel.setStyleClass("outputLabel");
						confirmPasswordLabel.setForceRequired(true);
						confirmPasswordLabel.setFor(property.getPropName()
								.concat("_CONFIRM"));
						panelBoxConfirmLabel.getChildren().add(
								confirmPasswordLabel);

						HtmlPanelBox panelBoxConfirmText = new HtmlPanelBox();
						confirmPassword = new HtmlInputSecret();
						confirmPassword.setId(property.getPropName().concat(
								"_CONFIRM"));
						confirmPassword.setStyleClass("inputText");
						confirmPassword.setRequired(true);
						confirmPassword.setSize(property.getDisplayMetaData()
								.getTextLength());
						confirmPassword.setMaxlength(property.getMetaData()
								.getTextLength());
						confirmPassword.setSubmittedValue(confirmPassword
								.getValue());
						confirmPassword.setRedisplay(false);
						panelBoxConfirmText.getChildren().add(confirmPassword);

						panelGrid.getChildren().add(panelBoxConfirmLabel);
						panelGrid.getChildren().add(panelBoxConfirmText);

						Log.logger
								.trace(TraceType.NOTE, Level.FINER,
										this.getClass(),
										"getPropertiesForDisplay",
										"fetching properties key from res bundle::"
												+ property
														.getDisplayMetaData()
														.getBundleKey());
						// A disabled attribute disables all three secret inputs together, so no
						// part of the password can be changed.
						if (!property.getDisplayMetaData().isEnable())
						{
							password.setDisabled(true);
							confirmPassword.setDisabled(true);
							oldPassword.setDisabled(true);
						}
					} else
					{
						HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
						inputTextBox = new HtmlInputText();

						inputTextLabel = new UIUsmcOutputLabel();
						inputTextLabel.setId(property.getPropName().concat(
								"Label"));
						inputTextLabel.setValue(displayLabel(property
								.getDisplayMetaData().getBundleKey()));
						inputTextLabel.setStyleClass("outputLabel");
						inputTextLabel.setFor(property.getPropName());
						panelBoxLabel.getChildren().add(inputTextLabel);

						HtmlPanelBox panelBoxText = new HtmlPanelBox();
						inputTextBox.setId(property.getPropName());
						inputTextBox.setStyleClass("inputText");
						// Only the input whose id is exactly "UserName" gets the character
						// validator. getUserNameField and getUserName depend on the same id.
						if (inputTextBox.getId().equals("UserName"))
						{
							inputTextBox.addValidator(new UserNameValidator());
						}
						inputTextBox.setTitle(displayLabel(property
								.getDisplayMetaData().getBundleKey()));
						inputTextBox.setSubmittedValue(inputTextBox.getValue());

						inputTextBox.setSize(property.getDisplayMetaData()
								.getTextLength());
						// The box width comes from the display metadata, while the maximum length
						// comes from the attribute metadata. The visible box can therefore be
						// shorter than the longest accepted value.
						inputTextBox.setMaxlength(property.getMetaData()
								.getTextLength());
						// Mandatory attributes become required inputs, so JSF rejects an empty
						// submission before validate runs.
						if (property.getDisplayMetaData().isMandatory())
						{
							inputTextBox.setRequired(true);
						}
						if (!property.getDisplayMetaData().isEnable())
						{
							inputTextBox.setDisabled(true);
						}
						panelBoxText.getChildren().add(inputTextBox);
						Log.logger
								.trace(TraceType.NOTE, Level.FINER,
										this.getClass(),
										"getPropertiesForDisplay",
										"fetching properties key from res bundle::"
												+ property
														.getDisplayMetaData()
														.getBundleKey());
						panelGrid.getChildren().add(panelBoxLabel);
						panelGrid.getChildren().add(panelBoxText);
					}
				}
			}
		} catch (UserManagementServiceException ex)
		{
			// The error is printed only: no message reaches the user and the method returns
			// normally.
			ex.printStackTrace();
		}
	}

	/**
	 * This void populatePropertiesMap.
	 */
	private void populatePropertiesMap()
	{
		String methodName = "populatePropertiesMap";
		// Every grid child is cast to HtmlPanelBox, which matches how initialize builds the grid.
		// Values are stored under the component id, which is the property name; for example, the
		// user name is stored under "UserName".
		for (int i = 0; i < panelGrid.getChildren().size(); i++)
		{
			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
					methodName, "panelGrid.getChildren().size()"
							+ panelGrid.getChildren().size());
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren()
					.get(i);
			for (int j = 0; j < panelBox.getChildren().size(); j++)
			{
				if (panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					HtmlInputText inputText = (HtmlInputText) panelBox
							.getChildren().get(j);
					propertiesMap.put(inputText.getId(), inputText.getValue());

				} else if (panelBox.getChildren().get(j) instanceof HtmlInputSecret)
				{
					HtmlInputSecret inputText = (HtmlInputSecret) panelBox
							.getChildren().get(j);
					// Old-password and confirmation values stay out of the map so that it holds
					// only attribute values. The test uses contains, so an id such as
					// "userPassword_CONFIRM" is skipped.
					if (!inputText.getId().contains("_CONFIRM")
							&& !inputText.getId().contains("_OLDPASSWORD"))
					{
						propertiesMap.put(inputText.getId(),
								inputText.getValue());
					}
				}
			}
		}
	}

	/**
	 * This boolean isHidden.
	 * 
	 * @return boolean
	 */
	public boolean isHidden()
	{
		// m_hidden is only ever assigned through Boolean.valueOf, so unboxing it here cannot meet
		// null.
		return m_hidden.booleanValue();
	}

	/**
	 * This HashMap<String,Object> getPropertiesMap.
	 * 
	 * @return {@link HashMap} <code>HashMap<String, Object></code> type
	 */
	public HashMap<String, Object> getPropertiesMap()
	{
		// Returns the bean's own map rather than a copy, so a caller's changes affect what
		// populateFields shows on the next page entry.
		return propertiesMap;
	}

	/**
	 * This void setPropertiesMap.
	 * 
	 * @param HashMap
	 *            <String,Object> propertiesMap
	 */
	public void setPropertiesMap(HashMap<String, Object> propertiesMap)
	{
		// The replacement map is read by populateFields on the next page entry and refilled by
		// populatePropertiesMap when the page is left.
		this.propertiesMap = propertiesMap;
	}

	/**
	 * This void setOldPasswordTobeRendered.
	 * 
	 * @param boolean
	 *            isRender
	 */
	public void setOldPasswordTobeRendered(boolean isRender)
	{
		// Turns on edit mode. populateFields then relabels the password fields as "new", makes
		// them optional and disables immutable text fields, so this flag must be set before the
		// page is entered.
		isOldPasswordRendered = isRender;
	}

	/**
	 * This void populateFields.
	 */
	private void populateFields()
	{
		String methodName = "populateFields";
		if (propertiesMap.size() > 0)
		{
			String loginUser = ThreadContextService.getCurrent().getUser();
			if (isOldPasswordRendered)
			{
				// The old-password field is shown only when the logged-in user matches the stored
				// UserName, compared case-sensitively. For example, admin editing admin must give
				// the old password, but admin editing bob is never asked for it. This branch uses
				// the password components, so it needs a password attribute to have been built.
				if (loginUser.equals(this.getUserName()))
				{
					oldPasswordLabel.setRendered(true);
					oldPassword.setRendered(true);
				} else
				{
					oldPasswordLabel.setRendered(false);
					oldPassword.setRendered(false);
				}
				passwordLabel.setTitle(displayLabel("NEW_PASSWORD_FIELD"));
				passwordLabel.setValue(displayLabel("NEW_PASSWORD_FIELD"));
				// Both password fields become optional, so editing a user does not force a
				// password change.
				password.setRequired(false);
				passwordLabel.setForceRequired(false);
				confirmPasswordLabel
						.setTitle(displayLabel("CONFIRM_NEW_PASSWORD_FIELD"));
				confirmPasswordLabel
						.setValue(displayLabel("CONFIRM_NEW_PASSWORD_FIELD"));
				confirmPassword.setRequired(false);
				confirmPasswordLabel.setForceRequired(false);
			}
			for (int i = 0; i < panelGrid.getChildren().size(); i++)
			{
				Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
						"populateFields",
						"populateFields panelGrid.getChildren().size()"
								+ panelGrid.getChildren().size());
				HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren()
						.get(i);
				for (int j = 0; j < panelBox.getChildren().size(); j++)
				{
					if (panelBox.getChildren().get(j) instanceof HtmlInputText)
					{
						HtmlInputText inputText = (HtmlInputText) panelBox
								.getChildren().get(j);
						// Only non-null stored values overwrite a text field, so a field with no
						// map entry keeps its current value.
						String value = (String) propertiesMap.get(inputText
								.getId());
						if (value != null)
						{
							inputText.setValue(value);
						}
						PropertyMetaData masterMetaData =
								getPropertyMetaData(inputText.getId());

						// Immutable attributes are locked only in edit mode, so a new user can
						// still set them.
						if ((masterMetaData != null)
								&& (!masterMetaData.isMutable()))
						{
							if (isOldPasswordRendered)
							{
								inputText.setDisabled(true);
							}
						}
					} 
					else if (panelBox.getChildren().get(j) instanceof HtmlInputSecret)
					{
						HtmlInputSecret inputText = (HtmlInputSecret) panelBox
								.getChildren().get(j);
						PropertyMetaData masterMetaData =
								getPropertyMetaData(inputText.getId());
						String value = (String) propertiesMap
								.get(masterMetaData);

						if ((value != null) && (masterMetaData != null))
						{
							if (!masterMetaData.isMutable())
							{
								inputText.setDisabled(true);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * This PropertyMetaData getPropertyMetaData.
	 * 
	 * @param String
	 *            id
	 * @return {@link PropertyMetaData} <code>com.ibm.director.security.usermgmt.services.utils.PropertyMetaData</code> type
	 * @see com.ibm.director.security.usermgmt.services.utils.PropertyMetaData
	 */
	private PropertyMetaData getPropertyMetaData(String id)
	{
		// Finds the attribute by a linear scan over propList. It returns the attribute metadata,
		// not the display metadata, and returns null when no attribute has that name, as for an id
		// such as "pwd_CONFIRM".
		PropertyMetaData properyMetadata = null;
		Iterator<Integer> itrPropList = propList.keySet().iterator();
		while (itrPropList.hasNext())
		{
			Integer key = itrPropList.next();
			UserAndUserGroupAttributes property = propList.get(key);
			if (property.getPropName().equals(id))
			{
				properyMetadata = property.getMetaData();
				break;
			}
		}
		return properyMetadata;
	}

	/**
	 * This HtmlInputText getUserNameField.
	 * 
	 * @return {@link HtmlInputText} <code>HtmlInputText</code> type
	 */
	private HtmlInputText getUserNameField()
	{
		String methodName = "getUserNameField";
		HtmlInputText returninputText = null;
		// Returns null when no "UserName" input exists. The break ends only the inner loop, so the
		// scan goes on through later boxes.
		for (int i = 0; i < panelGrid.getChildren().size(); i++)
		{
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren()
					.get(i);
			for (int j = 0; j < panelBox.getChildren().size(); j++)
			{
				if (panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					HtmlInputText inputText = (HtmlInputText) panelBox
							.getChildren().get(j);
					Log.logger.trace(TraceType.NOTE, Level.FINEST,
							this.getClass(), methodName, "Outer User inputText"
									+ inputText.getId());
					if (inputText.getId().equals("UserName"))
					{
						Log.logger.trace(TraceType.NOTE, Level.FINEST,
								this.getClass(), methodName, "User inputText"
										+ inputText.getValue());
						returninputText = inputText;
						break;
					}
				}
			}
		}
		return returninputText;

	}

	/**
	 * This char[] getOldPassword.
	 * 
	 * @return char[] type
	 */
	public char[] getOldPassword()
	{
		// Needs the old-password component from initialize. It returns null when that field holds
		// no value, and otherwise returns the value's characters.
		if (oldPassword.getValue() != null)
		{
			return oldPassword.getValue().toString().toCharArray();
		}
		return null;
	}

	/**
	 * This void setHidden.
	 * 
	 * @param boolean
	 *            hidden
	 */
	public void setHidden(boolean hidden)
	{
		this.m_hidden = Boolean.valueOf(hidden);
	}

	/**
	 * This String getUserName.
	 * 
	 * @return {@link String} <code>String</code> type
	 */
	public String getUserName()
	{
		// Returns an empty string rather than null when no user name is stored, so the login
		// comparison in populateFields never receives null.
		if (propertiesMap.get("UserName") != null)
		{
			return (String) propertiesMap.get("UserName");
		}
		return "";
	}

	/**
	 * This class UserNameValidator.
	 */
	public static class UserNameValidator extends UsmiValidator
	{

		/**
		 * public static final String.
		 */
		public static final String VARIABLE_NAME_WORD_SEPARATOR_CHAR = "_";

		/**
		 * This Creates a new instance of UserNameValidator.
		 */
		public UserNameValidator()
		{

		}

		/**
		 * This void validate.
		 * 
		 * @see <code>com.ibm.usmi.console.widgets.validators.UsmiValidator#validate(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)</code>
		 * @param FacesContext
		 *            context
		 * @param UIComponent
		 *            comp
		 * @param Object
		 *            value
		 */
		public void validate(FacesContext context, UIComponent comp,
				Object value) throws ValidatorException
		{
			// The error text is built from the component's title, which initialize sets to the
			// field's label, so the message names the field.
			String unsupported_value =
					StringFetcher.getString("NON_DECIMAL_CONVERT_ERROR",
							new String[] { String.valueOf((((HtmlInputText)comp)
									.getTitle())) });
			if ((comp == null) || (!(comp instanceof UIInput)))
			{
				return;
			}
			// Checks the raw submitted value rather than the value argument. A null or empty value
			// passes here, which leaves emptiness to the required flag.
			Object submittedValue = ((UIInput) comp).getSubmittedValue();
			if ((submittedValue == null) || (submittedValue.equals("")))
			{
				return;
			}

			String submittedString = submittedValue.toString();
			int i = 0;
			int j = 0;
			// Each character must be a letter or digit as Character defines them, so accented
			// letters pass, or an underscore. For example "ops_admin2" passes, while "ops-admin"
			// is rejected at '-' with one error message.
			for (i = 0, j = submittedString.length(); i < j; i++)
			{
				String ch = submittedString.substring(i, i + 1);
				String underscore = ch;
				char isLettDidit = ch.charAt(0);
				if (!Character.isLetterOrDigit(isLettDidit)
						&& !underscore.equals("_"))
				{
					FacesMessage facesMsg =
							new FacesMessage(FacesMessage.SEVERITY_ERROR,
									unsupported_value, unsupported_value);
					throw new ValidatorException(facesMsg);
				}
			}
		}

		/**
		 * This void restoreState.
		 * 
		 * @param FacesContext
		 *            context
		 * @param Object
		 *            state
		 */
		public void restoreState(FacesContext context, Object state)
		{
			// Element 0 holds the superclass state. This layout must match what saveState writes.
			Object[] values = (Object[]) state;
			int i = 0;
			super.restoreState(context, values[(i++)]);
		}

		/**
		 * This Object saveState.
		 * 
		 * @param FacesContext
		 *            context
		 * @return {@link Object} <code>Object </code> type
		 * @see javax.faces.context.FacesContext
		 */
		public Object saveState(FacesContext context)
		{
			// Saves the superclass state as a one-element array. Any state added later must be
			// written here and read in restoreState in the same order.
			ArrayList<Object> list = new ArrayList<Object>();
			list.add(super.saveState(context));
			return list.toArray();
		}
	}

	/** 
	 * This field m_hidden.
	 */
	private Boolean m_hidden = Boolean.valueOf(false);

	/** 
	 * This field password.
	 */
	private HtmlInputSecret password;

	/** 
	 * This field inputTextBox.
	 */
	private HtmlInputText inputTextBox;

	/** 
	 * This field panelGrid.
	 */
	private HtmlPanelGrid panelGrid = null;

	/** 
	 * This field passwordLabel.
	 */
	private UIUsmcOutputLabel passwordLabel;

	/** 
	 * This field inputTextLabel.
	 */
	private UIUsmcOutputLabel inputTextLabel;

	/** 
	 * This field confirmPassword.
	 */
	private HtmlInputSecret confirmPassword;

	/** 
	 * This field oldPassword.
	 */
	private HtmlInputSecret oldPassword;

	/** 
	 * This field confirmPasswordLabel.
	 */
	private UIUsmcOutputLabel confirmPasswordLabel;

	/** 
	 * This field oldPasswordLabel.
	 */
	private UIUsmcOutputLabel oldPasswordLabel;

	/** 
	 * This field panelBoxoldPasswordLabel.
	 */
	private HtmlPanelBox panelBoxoldPasswordLabel;

	/** 
	 * This field panelBoxOldPasswordText.
	 */
	private HtmlPanelBox panelBoxOldPasswordText;

	/**
	 * This boolean isOldPasswordRendered.
	 */
	private boolean isOldPasswordRendered = false;

	/** 
	 * This field propertiesMap.
	 */
	private HashMap<String, Object> propertiesMap =
			new HashMap<String, Object>();

}
