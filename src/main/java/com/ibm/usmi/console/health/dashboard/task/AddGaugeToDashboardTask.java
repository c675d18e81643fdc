/*
 * Defines a hidden dialog task that lets a user add a chart to a dashboard. getDialog reads the
 * dashboard, chart data model and chart data IDs from the activation context's properties and
 * wraps them, together with the whole property list, in an AddGaugeBean. It then builds a panel of
 * name and description fields, a chart type combo and OK/Cancel buttons, all bound to that one
 * bean, which holds the input between requests and runs the button actions. The caller must supply
 * the three ID properties, since getProperties adds none.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.health.dashboard.mb.AddGaugeToDashboardMethodBinding;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardDescriptionValueBinding;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardNameValueBinding;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardSelectItemsValueBinding;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardSelectionValueBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.widgets.validators.LengthValidator;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.convert.IntegerConverter;

/**
 * Task that shows a dialog with name, description and chart type selection for adding a chart to a dashboard.
 */
public class AddGaugeToDashboardTask extends DefaultDialogTask 
{
	public static final String COPYRIGHT            = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	// task ID
	public static String ID = "USMI_ADD_GAUGE_TO_DASHBOARD";
	
	/*
	 * Parameters the one who called this task should specify
	 */
	/**
	 * PROPID_DASHBOARD_ID the dashboard ID where the gadget will be added
	 */
	public static final String PROPID_DASHBOARD_ID = "DasbhoardId";
	public static final int    PROPTYPE_DASHBOARD_ID = 1;
	/**
	 * These are the property names getDialog matches with equals when it reads the activation
	 * context. A property under any other name is ignored, and the matching bean field stays null.
	 */
	public static final String PROPID_CHART_DATA_MODEL_ID = "ChartDataModelId";
	public static final int    PROPTYPE_CHART_DATA_MODEL_ID = 1;
	public static final String PROPID_CHART_DATA_ID = "ChartDataId";
	public static final int    PROPTYPE_CHART_DATA_ID = 1;

	/*
	 * Id's for the UI elements
	 */
	private static final String DIALOG_BOX_ID  = "ADD_GAUGE_TO_DASHBOARD_BOX";
	private static final String BUTTONS_BOX_ID = "ADD_GAUGE_TO_DASHBOARD_BUTTONS_BOX";
	private static final String COMBO_BOX_ID   = "ADD_GAUGE_TO_DASHBOARD_COMBO_BOX";
	
	public static final String OK_BUTTON_ID     = "ADD_GAUGE_TO_DASHBOARD_OK_BUTTON";
    public static final String CANCEL_BUTTON_ID = "ADD_GAUGE_TO_DASHBOARD_CANCEL_BUTTON";
    
	private static final String NAME_LABEL_ID  = "ADD_GAUGE_TO_DASHBOARD_NAME_LABEL";
    private static final String NAME_FIELD_ID  = "ADD_GAUGE_TO_DASHBOARD_NAME_FIELD";
    private static final String DESCRIPTION_LABEL_ID  = "ADD_GAUGE_TO_DASHBOARD_DESCRIPTION_LABEL";
    private static final String DESCRIPTION_FIELD_ID  = "ADD_GAUGE_TO_DASHBOARD_DESCRIPTION_FIELD";

    public String getContextChooserDescription(Locale loc)
    {
    	return "";
    }

	public String getDescription(Locale loc) 
	{
		return HealthStringFetcher.getString("ADD_TO_DASHBOARD_TASK_DESCRIPTION", loc);
	}

	public ResourceListCriteria getTargetSpec() 
	{
		return null; // this task is not targeted at any managed resource
	}

	public String getTaskID() 
	{
		return ID;
	}

	public String getTitle(Locale loc) 
	{
		return HealthStringFetcher.getString("ADD_TO_DASHBOARD_TASK_TITLE", loc);
	}

	@Override
	public List<Property> getProperties( List IDs, Locale locale )
	{		
		/*
		 * Since we are expecting the property list from the one who calls this task we will not add any properties here
		 */		
		return super.getProperties( IDs, locale );
	}

	public boolean isHidden() 
	{
		return true;
	}


	public boolean isMultiTargeted()
	{
		return false;
	}


	public int isTargeted() 
	{
		return 2;
	}
	
	
	public boolean isTaskMapEntry() 
	{
		return false;
	}
	
	public String getCategory()
	{
		return "SystemStatusAndHealthPermission";
	}

	/*
	 *  UI
	 */
	protected String getDialogTitle( IUserInterfaceActivationContext context) 
	{
		Locale loc = ThreadContextService.getCurrent().getLocale();
		return HealthStringFetcher.getString(
				"ADD_TO_DASHBOARD_DIALOG_TITLE", 
				loc);	
	}

	protected UIComponent getDialog(IUserInterfaceActivationContext context)
	{
		/*
		 * Get the data from the IUserInterfaceActivationContext
		 */
		String        dashboardId  = null;
		String        chartDataModelId  = null;
		String        chartDataId  = null;

		// Scans every property and skips null entries. When a name repeats, the last value wins,
		// and IDs that are not supplied reach the bean as null.
		List<Property> parms = context.getData();

		for( int i = 0; i < parms.size(); i++ )
		{
			Property parm = parms.get(i);
			if( parm != null )
			{
				String parmName = parm.getName();
				if(AddGaugeToDashboardTask.PROPID_DASHBOARD_ID.equals(parmName) )
				{
					dashboardId = parm.getValue();
				}
				else if(AddGaugeToDashboardTask.PROPID_CHART_DATA_MODEL_ID.equals(parmName) )
			  	{
					chartDataModelId = parm.getValue();
			  	}
				else if(AddGaugeToDashboardTask.PROPID_CHART_DATA_ID.equals(parmName) ) 
			  	{
					chartDataId = parm.getValue();
			  	}
			}
		}
		
		// The full property list, including the ID properties, becomes the bean's misc properties
		// and so ends up in the stored chart definition.
		AddGaugeBean   bean = new AddGaugeBean(dashboardId, 
									              chartDataModelId, 
									              chartDataId,
									              parms);
		Locale loc = ThreadContextService.getCurrent().getLocale();

		/*
		 * Name and description fields
		 */
		UIUsmcOutputLabel nameLabel = new UIUsmcOutputLabel();
		nameLabel.setId(NAME_LABEL_ID);
		nameLabel.setFor(NAME_FIELD_ID);
		nameLabel.setValue(HealthStringFetcher.getString("ADD_TO_DASHBOARD_DIALOG_CHART_NAME_LABEL",loc					));
		
		HtmlInputText nameField = new HtmlInputText();
		
		nameField.setId(NAME_FIELD_ID);
		// The input fields, the combo and the buttons all wrap this same bean instance, so the
		// submitted values and the action that reads them share one state.
		nameField.setValueBinding("value", 
				new AddGaugeToDashboardNameValueBinding(bean));
		nameField.setSize(20);
		// The title is limited to 64 characters in two places: maxlength restricts typing in the
		// browser, and the length validator with bounds 1 and 64 checks on the server, naming the
		// field with its localized name. An empty title fails because the field is required.
		nameField.setMaxlength(64);
		String mriNameFieldName = HealthStringFetcher.getString("ADD_TO_DASHBOARD_DIALOG_CHART_NAME_FIELD_NAME", loc);
		nameField.addValidator(new  LengthValidator(1,64, null, mriNameFieldName));
		nameField.setRequired(true);
		
		UIUsmcOutputLabel descriptionLabel = new UIUsmcOutputLabel();
		descriptionLabel.setId(DESCRIPTION_LABEL_ID);
		descriptionLabel.setFor(DESCRIPTION_FIELD_ID);
		descriptionLabel.setValue(HealthStringFetcher.getString("ADD_TO_DASHBOARD_DIALOG_CHART_DESCRIPTION_LABEL",loc));
		
		HtmlInputText descriptionField = new HtmlInputText();
		descriptionField.setId(DESCRIPTION_FIELD_ID);
		descriptionField.setValueBinding("value", 
				new AddGaugeToDashboardDescriptionValueBinding(bean));
		descriptionField.setSize(20);
		// The description has the same 64-character browser limit but no validator and is not
		// required, so it may be left empty.
		descriptionField.setMaxlength(64);
		
		/*
		 * Gadget selection combo box
		 */
		UIUsmcOutputLabel comboLabel = new UIUsmcOutputLabel();
		comboLabel.setValue(HealthStringFetcher.getString(
				"ADD_TO_DASHBOARD_DIALOG_SELECT_CHART_TYPE_LABEL", 
				loc)); 

		HtmlSelectOneMenu combo = new HtmlSelectOneMenu();
		combo.setId(COMBO_BOX_ID);

		// Option values are the Integer registry indices from AddGaugeBean.getChartTypes. The
		// IntegerConverter turns the submitted text back into an Integer before the selection
		// binding receives it.
		combo.setConverter(new IntegerConverter());

		UISelectItems selectItems = new UISelectItems();
		// The options are read from the bean at render time, through a value binding on a
		// UISelectItems child, rather than from a fixed list.
		selectItems.setValueBinding("value", new AddGaugeToDashboardSelectItemsValueBinding(bean));
		combo.getChildren().add(selectItems);

		combo.setValueBinding("value", new AddGaugeToDashboardSelectionValueBinding(bean));

		
		/*
		 * Add the OK/CANCEL buttons
		 */
		HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(),	
				0, 
				OK_BUTTON_ID, 
				HealthStringFetcher.getString("ADD_TO_DASHBOARD_OK_BUTTON_LABEL", loc), 
				new AddGaugeToDashboardMethodBinding(bean),
				Boolean.TRUE);

		// Cancel is built like OK, with the same method-binding type over the same bean. Only the
		// numeric argument (1 instead of 0), the ID and the label differ.
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(),
				1,
				CANCEL_BUTTON_ID,
				HealthStringFetcher.getString("ADD_TO_DASHBOARD_CANCEL_BUTTON_LABEL", loc), 
				new AddGaugeToDashboardMethodBinding(bean),
				Boolean.TRUE);
				

		// The buttons sit side by side in their own box, which is placed last in the vertical
		// dialog box.
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(BUTTONS_BOX_ID);
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("center");
		buttonsBox.getChildren().add(okButton);
		buttonsBox.getChildren().add(cancelButton);
	
		/*
		 * Construct the panel
		 */
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(DIALOG_BOX_ID);
		box.setLayout("pageDirection");
		box.setAlign("center");
		// Children are added in display order: name label and field, description label and field,
		// combo label and combo, then the buttons.
		box.getChildren().add(nameLabel);
		box.getChildren().add(nameField);
		box.getChildren().add(descriptionLabel);
		box.getChildren().add(descriptionField);
		box.getChildren().add(comboLabel);
		box.getChildren().add(combo);
		box.getChildren().add(buttonsBox);
		
		return box;
	}

}
