/*
 * Builds and serves a create-user wizard page listing the user properties whose display group is
 * LDAPUserProperties. initialize pulls property metadata from the user management service, indexes
 * the matching properties by display order in propList, and rebuilds a one-column panel grid as
 * label and text box pairs in ascending order. performPostProcessing collects text field values
 * into propertiesMap keyed by field id, the property name. performPreProcessing pushes stored
 * values back into the fields, disabling those whose metadata is not mutable. The grid found by
 * initialize is shared by both passes, so initialize has to run and find it first.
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
import java.util.TreeSet;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class CreateUserWizardPropertiesPageBean extends SecurityBaseBean
	implements IWizardPage
{

	public static final String PAGE_NAME = "CreateUserWizardPropertiesPage";
	/**
	 * Display group name that selects which properties this page shows.
	 */
	public static final String LDAP_USERPROPERTIES = "LDAPUserProperties";
	/**
	 * Passed whole to findComponentInRoot to find the grid that initialize clears and fills.
	 */
	private static final String USER_GENERAL_PROPERTIES_ID_PREFIX = "userPropertiesInputText";
	private HtmlInputSecret password;
	private HtmlInputText inputTextBox;
	/**
	 * Null until initialize finds the grid; the field passes cannot run before that.
	 */
	private HtmlPanelGrid panelGrid = null;
	private UIUsmcOutputLabel passwordLabel;
	private UIUsmcOutputLabel inputTextLabel;
	private HtmlInputSecret confirmPassword;
	private UIUsmcOutputLabel confirmPasswordLabel;
	/**
	 * Values entered on this page keyed by property name, kept between performPostProcessing and
	 * performPreProcessing.
	 */
	private HashMap<String, Object> propertiesMap = new HashMap<>();
	private Boolean m_hidden = false;
	/**
	 * Matching properties keyed by display order; two properties with the same order leave only
	 * the one iterated last.
	 */
	HashMap<Integer, UserAndUserGroupAttributes> propList = new HashMap<>();

	@Override
	public String getWizardTOCTitle()
	{
		// Only this key differs from the other properties page; the title and description keys
		// below are shared.
		return StringFetcher.getString("CREATE_USER_USERPROPERTIES1_TOC_TITLE");
	}

	@Override
	public String getWizardTitle()
	{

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
		// Restores earlier entries into the fields built by initialize.
		populateFields();
	}// end performPreProcessing

	@Override
	public void performPostProcessing()
	{
		populatePropertiesMap();
		clearDisplayMessages();
	}// end performPostProcessing

	@Override
	public PageStatus validate( boolean displayMessages )
	{
		String methodName = "validate";
		// Always VALID; displayMessages is ignored.
		return PageStatus.VALID;
	}// end validate

	public boolean isHidden()
	{
		return (m_hidden);
	}

	public static CreateUserWizardPropertiesPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Looks up the managed bean by expression on the current FacesContext, which must exist.
		return (CreateUserWizardPropertiesPageBean) fc.getApplication().createValueBinding(
			"#{createUserWizardPropertiesPageBean}").getValue(fc);
	}

	public void initialize()
	{

		try
		{
			UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
			IUserManagementService service = registry.getUserManagementService();

			// Shadows the field propertiesMap; only propList is filled from it.
			Map<String, UserAndUserGroupAttributes> propertiesMap = service.getUserPropertiesMetaData();
			Iterator entries = propertiesMap.entrySet().iterator();

			while (entries.hasNext())
			{
				Map.Entry entry = (Map.Entry) entries.next();
				String key = (String) entry.getKey();
				UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes) entry.getValue();

				// Entries in other display groups are skipped; each entry needs display metadata
				// with a group name, since both are read here.
				if ( (attr.getDisplayMetaData().getDisplayGroupName()).equals(LDAP_USERPROPERTIES))
				{
					int location = attr.getDisplayMetaData().getOrder();
					propList.put(location, attr);
				}
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), "getPropertiesForDisplay",
						"propList size:::" + propList.size());
				}
			}
			UIComponent panelGridComponent;

			// When no such component exists, nothing below runs and no fields appear.
			panelGridComponent = PageCodeBase.findComponentInRoot(USER_GENERAL_PROPERTIES_ID_PREFIX);

			if (panelGridComponent != null)
			{
				panelGrid = (HtmlPanelGrid) panelGridComponent;
				panelGrid.setColumns(1);
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), "getPropertiesForDisplay",
						"Creating panel grid now:::");
				}
				// Old children are dropped so the grid holds only the boxes built next.
				panelGrid.getChildren().clear();

				// A field is built for each listed property, in ascending display order.
				for (int i : new TreeSet<>(propList.keySet()))
				{
					UserAndUserGroupAttributes property = propList.get(i);
					if (property != null)
					{
						HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
						inputTextBox = new HtmlInputText();
						inputTextLabel = new UIUsmcOutputLabel();
						// The label's id is the property name with Label appended; setFor links it
						// to the text box carrying the bare name.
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
						inputTextBox.setSize(property.getDisplayMetaData().getTextLength());
						// Size sets the visible width from display metadata; maxlength caps input
						// at the property metadata's length.
						inputTextBox.setMaxlength(property.getMetaData().getTextLength());
						if (property.getDisplayMetaData().isMandatory())
						{
							inputTextBox.setRequired(true);
						}
						// Properties not enabled in display metadata get a disabled box; mandatory
						// ones above become required.
						if (!property.getDisplayMetaData().isEnable())
						{
							inputTextBox.setDisabled(true);
						}
						panelBoxText.getChildren().add(inputTextBox);

						Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), "getPropertiesForDisplay",
							"fetching properties key from res bundle::" + property.getDisplayMetaData().getBundleKey());
						panelGrid.getChildren().add(panelBoxLabel);
						// Two children per property, so for orders 1, 2 and 5 the grid holds six
						// rows: label 1, text 1, label 2, text 2, label 5, text 5.
						panelGrid.getChildren().add(panelBoxText);
					}
				}
			}

		}
		catch (UserManagementServiceException ex)
		{
			// A service exception is printed, not rethrown, so callers see no failure.
			ex.printStackTrace();
		}
	}

	private void populatePropertiesMap()
	{
		String methodName = "populatePropertiesMap";
		// Label boxes are walked too, but only their HtmlInputText children are read.
		for (int i = 0; i < panelGrid.getChildren().size(); i++)
		{
			HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);
			for (int j = 0; j < panelBox.getChildren().size(); j++)
			{
				if (panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					HtmlInputText inputText = (HtmlInputText) panelBox.getChildren().get(j);
					// Each field's id becomes the key, so a later pass overwrites the previous
					// value for that property.
					propertiesMap.put(inputText.getId(), inputText.getValue());
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public HashMap<String, Object> getPropertiesMap()
	{
		// The live map is returned, so outside changes show up in populateFields.
		return (this.propertiesMap);
	}

	public void setPropertiesMap( HashMap<String, Object> propertiesMap )
	{
		// Swaps in another map that populateFields will read from.
		this.propertiesMap = propertiesMap;
	}

	@SuppressWarnings("unchecked")
	private void populateFields()
	{
		String methodName = "populateFields";
		// While the map is empty, as before any values are stored, the write-back is skipped
		// entirely.
		if (this.propertiesMap.size() > 0)
		{
			for (int i = 0; i < panelGrid.getChildren().size(); i++)
			{
				Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "populateFields", "populateFields panelGrid.getChildren().size()"
					+ panelGrid.getChildren().size());

				HtmlPanelBox panelBox = (HtmlPanelBox) panelGrid.getChildren().get(i);
				for (int j = 0; j < panelBox.getChildren().size(); j++)
				{
					if (panelBox.getChildren().get(j) instanceof HtmlInputText)
					{
						HtmlInputText inputText = (HtmlInputText) panelBox.getChildren().get(j);

						String value;
						// Null for ids matching no listed property; those fields are filled as
						// plain strings and left enabled.
						PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						//handle multivalue attirbute
						if (masterMetaData != null && masterMetaData.isMultiValue())
						{
							// A list is flattened with no separator, e.g. [x, y] becomes xy.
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
								// A single non-list value is accepted for a multi-value property.
								value = (String) this.propertiesMap.get(inputText.getId());
								if(value != null )
								{
									inputText.setValue(value);
								}
							}			
						}
						else {
							value = (String) this.propertiesMap.get(inputText.getId());
							if(value != null )
							{
								inputText.setValue(value);
							}	
						}
						// isMutable false keeps the value visible but blocks editing.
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
			// The first property whose name equals the id exactly supplies the metadata.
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
		// The only place m_hidden changes; it starts false.
		m_hidden = hidden;
	}

}
