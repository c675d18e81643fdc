/*
 * Builds and serves one page of a create-user wizard from user property metadata. initialize asks
 * the user management service for that metadata, keeps the properties whose display group is
 * LDAPUserProperties2 in propList by display order, and fills a one-column panel grid with a label
 * box and a text box for each. performPostProcessing copies each text field's value into
 * propertiesMap under the field id, which is the property name. performPreProcessing writes stored
 * values back and disables fields whose metadata is not mutable. Both passes walk the grid that
 * initialize found, so initialize must run first.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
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
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class CreateUserWizardProperties2PageBean extends SecurityBaseBean
	implements IWizardPage
{

	public static final String PAGE_NAME = "CreateUserWizardProperties2Page";
	/**
	 * Only properties whose display group name equals this value get a field on this page.
	 */
	public static final String LDAP_PROPERTIES_2 = "LDAPUserProperties2";
	/**
	 * Used as the complete component id that initialize looks up to find the grid it fills.
	 */
	private static final String USER_GENERAL_PROPERTIES_ID_PREFIX = "userProperties2InputText";
	private HtmlInputSecret password;
	private HtmlInputText inputTextBox;
	/**
	 * Assigned only in initialize, and only when the grid is found; both field passes walk it.
	 */
	private HtmlPanelGrid panelGrid = null;
	private UIUsmcOutputLabel passwordLabel;
	private UIUsmcOutputLabel inputTextLabel;
	private HtmlInputSecret confirmPassword;
	private UIUsmcOutputLabel confirmPasswordLabel;
	private Boolean m_hidden = false;
	/**
	 * Entered values keyed by property name; written by populatePropertiesMap and read back by
	 * populateFields.
	 */
	private HashMap<String, Object> propertiesMap = new HashMap<>();
	/**
	 * Properties of this page keyed by display order; a later property with an equal order
	 * replaces the earlier one.
	 */
	HashMap<Integer, UserAndUserGroupAttributes> propList = new HashMap<>();

	@Override
	public String getWizardTOCTitle()
	{
		return StringFetcher.getString("CREATE_USER_USERPROPERTIES2_TOC_TITLE");
	}

	@Override
	public String getWizardTitle()
	{

		// Same key as the other properties page, so both pages share this title and the
		// description below.
		return (StringFetcher.getString("CREATE_USER_USERPROPERTIES_PANEL_TITLE"));
	}

	@Override
	public String getWizardDescription()
	{
		return (StringFetcher.getString("CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION"));
	}

	@Override
	public String getPageName()
	{
		return PAGE_NAME;
	}// end getPageName

	@Override
	public void reset()
	{

	}// end reset

	@Override
	public void performPreProcessing()
	{
		populateFields();
	}// end performPreProcessing

	@Override
	public void performPostProcessing()
	{
		// Values are read from the grid before messages are cleared.
		populatePropertiesMap();
		clearDisplayMessages();
	}// end performPostProcessing

	@Override
	public PageStatus validate( boolean displayMessages )
	{
		String methodName = "validate";
		// No check is made: every call returns VALID, whatever displayMessages says.
		return PageStatus.VALID;

	}// end validate

	public boolean isHidden()
	{
		return (m_hidden);
	}

	public static CreateUserWizardProperties2PageBean getInstance()
	{
		// Resolves the managed bean through an expression on the current FacesContext, so a faces
		// request must be in progress.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateUserWizardProperties2PageBean) fc.getApplication().createValueBinding(
			"#{createUserWizardProperties2PageBean}").getValue(fc);
	}

	public void initialize()
	{
		try
		{
			UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
			IUserManagementService service = registry.getUserManagementService();

			// This local map shadows the field of the same name, which initialize leaves
			// untouched.
			Map<String, UserAndUserGroupAttributes> propertiesMap = service.getUserPropertiesMetaData();
			Iterator entries = propertiesMap.entrySet().iterator();

			while (entries.hasNext())
			{
				Map.Entry entry = (Map.Entry) entries.next();
				String key = (String) entry.getKey();
				UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes) entry.getValue();

				if ( (attr.getDisplayMetaData().getDisplayGroupName()).equals(LDAP_PROPERTIES_2))
				{
					int location = attr.getDisplayMetaData().getOrder();
					// Example: orders 3, 1 and 2 are stored as keys 3, 1 and 2; the HashMap keeps
					// no order, so sorting happens when the grid is built.
					propList.put(location, attr);
				}
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), "getPropertiesForDisplay",
						"propList size:::" + propList.size());
				}
			}
			UIComponent panelGridComponent;
			// If no component has this id, no fields are built and panelGrid keeps its previous
			// value.
			panelGridComponent = PageCodeBase.findComponentInRoot(USER_GENERAL_PROPERTIES_ID_PREFIX);

			if (panelGridComponent != null)
			{
				panelGrid = (HtmlPanelGrid) panelGridComponent;
				// With one column, each label box and each text box sits on its own row.
				panelGrid.setColumns(1);
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), "getPropertiesForDisplay",
						"Creating panel grid now:::");
				}
				panelGrid.getChildren().clear();

				// All listed properties are shown, in ascending display order.
				for (Integer i : new TreeMap<>(propList).keySet())
				{
					UserAndUserGroupAttributes property = propList.get(i);
					if (property != null)
					{
						HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
						inputTextBox = new HtmlInputText();
						inputTextLabel = new UIUsmcOutputLabel();
						// The label id is the property name plus Label, and setFor points it at
						// the text field whose id is the bare property name.
						inputTextLabel.setId(property.getPropName().concat("Label"));
						inputTextLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
						inputTextLabel.setStyleClass("outputLabel");
						inputTextLabel.setFor(property.getPropName());
						panelBoxLabel.getChildren().add(inputTextLabel);

						HtmlPanelBox panelBoxText = new HtmlPanelBox();
						inputTextBox.setId(property.getPropName());
						inputTextBox.setStyleClass("inputText");
						inputTextBox.setSubmittedValue(inputTextBox.getValue());
						inputTextBox.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
						// Visible width comes from the display metadata and the accepted length
						// from the property metadata, so the two can differ.
						inputTextBox.setSize(property.getDisplayMetaData().getTextLength());
						inputTextBox.setMaxlength(property.getMetaData().getTextLength());
						if (property.getDisplayMetaData().isMandatory())
						{
							// Mandatory properties become required inputs, so JSF validation
							// rejects an empty submission.
							inputTextBox.setRequired(true);
						}
						if (!property.getDisplayMetaData().isEnable())
						{
							inputTextBox.setDisabled(true);
						}
						panelBoxText.getChildren().add(inputTextBox);

						if (Log.logger.isEnabled(Level.FINEST))
						{
							Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), "getPropertiesForDisplay",
								"fetching properties key from res bundle::" + property.getDisplayMetaData().getBundleKey());
						}
						// Each property adds two children, label box then text box, so three
						// properties give six grid rows.
						panelGrid.getChildren().add(panelBoxLabel);
						panelGrid.getChildren().add(panelBoxText);
					}
				}
			}

		}
		catch (UserManagementServiceException ex)
		{
			// On a service exception the stack trace is printed and initialize returns without
			// rethrowing.
			ex.printStackTrace();
		}
	}

	private void populatePropertiesMap()
	{
		String methodName = "populatePropertiesMap";
		// Each grid child, label boxes included, is cast to HtmlPanelBox, which holds for every
		// child initialize adds.
		for (int i = 0; i < panelGrid.getChildren().size(); i++)
		{
			if (Log.logger.isEnabled(Level.FINEST))
			{
				Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "panelGrid.getChildren().size()"
					+ panelGrid.getChildren().size());
			}
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);
			for (int j = 0; j < panelBox.getChildren().size(); j++)
			{
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "panelBox.getChildren().size()"
						+ panelBox.getChildren().size());
				}

				if (panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					HtmlInputText inputText = (HtmlInputText) panelBox.getChildren().get(j);
					if (Log.logger.isEnabled(Level.FINEST))
					{
						Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Inputted Text Id:::" + inputText.getId());
						Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Inputted value:::" + inputText.getValue());
					}
					// Example: a field with id dept holding Sales stores dept -> Sales; a null
					// value is stored too, replacing any earlier entry.
					propertiesMap.put(inputText.getId(), inputText.getValue());
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public HashMap<String, Object> getPropertiesMap()
	{
		// Returns the live map, not a copy, so callers can read and change the stored values.
		return (this.propertiesMap);
	}

	public void setPropertiesMap( HashMap<String, Object> propertiesMap )
	{
		this.propertiesMap = propertiesMap;
	}

	@SuppressWarnings("unchecked")
	private void populateFields()
	{

		String methodName = "populateFields";

		// An empty map leaves every field as it is.
		if (propertiesMap.size() > 0)
		{
			for (int i = 0; i < panelGrid.getChildren().size(); i++)
			{
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "populateFields", "populateFields panelGrid.getChildren().size()"
						+ panelGrid.getChildren().size());
				}
				HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);
				for (int j = 0; j < panelBox.getChildren().size(); j++)
				{
					if (panelBox.getChildren().get(j) instanceof HtmlInputText)
					{
						HtmlInputText inputText = (HtmlInputText) panelBox.getChildren().get(j);

						String value;
						// Null when no listed property has this name; such a field is filled as a
						// single value and stays enabled.
						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						//handle multivalue attirbute
						if (masterMetaData != null && masterMetaData.isMultiValue())
						{
							// List elements are joined with no separator; example: [a, b, c] gives
							// the text abc.
							if (this.propertiesMap.get(inputText.getId()) instanceof List) {
								List values = (List) propertiesMap.get(inputText.getId());
								StringBuffer textValue = new StringBuffer();
								if(values!=null)
								{
									for(int k = 0; k < values.size(); k++) {
										textValue.append(values.get(k));
									}				
									inputText.setValue(textValue.toString());
								}
					
							}else{
								// A non-list value for a multi-value property is set as a single
								// string.
								value = (String) this.propertiesMap.get(inputText.getId());
								if(value != null )
								{
									inputText.setValue(value);
								}
							}			
						}
						else {
							value = (String) this.propertiesMap.get(inputText.getId());
							// A missing or null entry keeps the field's current value.
							if(value != null )
							{
								inputText.setValue(value);
							}	
						}
						// Fields of properties whose metadata is not mutable stay visible but
						// disabled.
						if (masterMetaData!=null && masterMetaData.isMutable() != true)
						{
							inputText.setDisabled(true);
						}
					}
					else if (panelBox.getChildren().get(j) instanceof HtmlInputSecret)
					{
						HtmlInputSecret inputText = (HtmlInputSecret) panelBox.getChildren().get(j);

						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						String value = (String) this.propertiesMap.get(inputText.getId());
						if (value != null)
						{
							inputText.setValue(value);
						}

						if (masterMetaData!=null && masterMetaData.isMutable() != true)
						{
							inputText.setDisabled(true);
						}
					}
				}
			}
		}
	}

	// Returns the metadata of the listed property with the given name, or null if none matches.
	private PropertyMetaData getPropertyMetaData( String id )
	{
		PropertyMetaData properyMetadata = null;
		Iterator<Integer> itrPropList = propList.keySet().iterator();
		while (itrPropList.hasNext())
		{
			Integer key = itrPropList.next();
			UserAndUserGroupAttributes property = propList.get(key);
			// Names are compared exactly, case included, against the field ids set in initialize.
			if (property.getPropName().equals(id))
			{
				properyMetadata = property.getMetaData();
				break;
			}
		}
		return properyMetadata;
	}

	public void setHidden( boolean hidden )
	{
		// Default false; read back through isHidden.
		m_hidden = hidden;
	}

}
