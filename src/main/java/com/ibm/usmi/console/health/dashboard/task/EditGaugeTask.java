/*
 * Builds the edit-gauge dialog for one gauge on a stored dashboard. It reads the dashboard id,
 * user and gauge index from the activation data and loads that dashboard's chart definitions. It
 * copies the chosen chart's title, description and type into an EditGaugeBean, then lays out a
 * name field, a description field and a chart-type menu whose value bindings read and write that
 * bean. OK and Cancel buttons each get a method binding over the same bean, so the bean is the one
 * piece of state shared between rendering the dialog and handling its submit.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.health.dashboard.ChartDefinition;
import com.ibm.usmi.console.health.dashboard.DashboardPersistence;
import com.ibm.usmi.console.health.dashboard.mb.EditGaugeOnDashboardMethodBinding;
import com.ibm.usmi.console.health.dashboard.menu.DashboardMenuTask;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardDescriptionValueBinding;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardNameValueBinding;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardSelectItemsValueBinding;
import com.ibm.usmi.console.health.dashboard.vb.AddGaugeToDashboardSelectionValueBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.convert.IntegerConverter;

public class EditGaugeTask extends DefaultDialogTask {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2004, 2005, 2006, 2007";
	public static String ID = "USMI_EDIT_GAUGE_TO_DASHBOARD";
	public static final String OK_BUTTON_ID = "EDIT_GAUGE_TO_DASHBOARD_OK_BUTTON";
	public static final String CANCEL_BUTTON_ID = "EDIT_GAUGE_TO_DASHBOARD_CANCEL_BUTTON";
	private static final String COMBO_BOX_ID = "EDIT_GAUGE_TO_DASHBOARD_COMBO_BOX";
	private static final String DIALOG_BOX_ID = "EDIT_GAUGE_TO_DASHBOARD_BOX";
	private static final String BUTTONS_BOX_ID = "EDIT_GAUGE_TO_DASHBOARD_BUTTONS_BOX";
	
	private static final String NAME_LABEL_ID = "ADD_GAUGE_TO_DASHBOARD_NAME_LABEL";
	private static final String NAME_FIELD_ID = "EDIT_GAUGE_TO_DASHBOARD_NAME_FIELD";
	private static final String DESCRIPTION_LABEL_ID = "ADD_GAUGE_TO_DASHBOARD_DESCRIPTION_LABEL";
	private static final String DESCRIPTION_FIELD_ID = "EDIT_GAUGE_TO_DASHBOARD_DESCRIPTION_FIELD";

	/**
	 * Returns an empty string, not null.
	 */
	public String getContextChooserDescription(Locale loc) {
		return "";
	}

	public String getDescription(Locale loc) {
		return HealthStringFetcher.getString("EDIT_GAUGE_TASK_DESCRIPTION", loc);
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public String getTaskID() {
		return ID;
	}

	public String getTitle(Locale loc) {
		return HealthStringFetcher.getString("EDIT_GAUGE_TASK_TITLE", loc);
	}

	public boolean isHidden() {
		return true;
	}

	public boolean isTaskMapEntry() {
		return false;
	}

	public boolean isMultiTargeted() {
		return false;
	}

	public int isTargeted() {
		return 2;
	}

	public String getCategory() {
		return "SystemStatusAndHealthPermission";
	}

	/**
	 * Reuses getTitle with the locale of the current thread context, so the dialog title and the
	 * task title always match.
	 */
	protected String getDialogTitle(IUserInterfaceActivationContext aContext) {
		return getTitle(ThreadContextService.getCurrent().getLocale());
	}

	protected UIComponent getDialog(IUserInterfaceActivationContext aContext) {
		// These defaults stay in place when a property is absent; a missing gauge index leaves -1.
		String dashboardId = null;
		String user = null;
		int selectedIndex = -1;
		List<Property> parms = aContext.getData();
		// Properties are matched by name, so their order does not matter; if a name repeats, the
		// later value overwrites the earlier one.
		for(int i = 0; i < parms.size(); i++)
		{
			Property prop = parms.get(i);
			// The gauge index property must hold an Integer value object, because the cast below
			// fails on any other type.
			if(prop.getName().equals(DashboardMenuTask.DASHBOARD_ID_PROPID))
				dashboardId = prop.getValue();
			else if(prop.getName().equals(DashboardMenuTask.DASHBOARD_USER_PROPID))
				user = prop.getValue();
			else if(prop.getName().equals(DashboardMenuTask.SELECTED_GAUGE_INDEX_PROPID))
				selectedIndex = ((Integer)prop.getValueObject()).intValue();
		}
		
		//create a new bean to hold the dashboard id, user and the selected gauge index
		EditGaugeBean bean = new EditGaugeBean(dashboardId, user, selectedIndex);
		// The index must lie in 0..size-1 of this list; with three gauges, index 2 picks the last
		// one, while the -1 default makes get throw IndexOutOfBoundsException.
		List<ChartDefinition> chartDefs = DashboardPersistence.getChartDefinitions(user, dashboardId);
		ChartDefinition currentChartDef = chartDefs.get(selectedIndex);
		
		// The bean is seeded before the value bindings are built, so the fields open showing the
		// gauge's current title, description and type.
		bean.setChartTitle(currentChartDef.getTitle());
		bean.setChartDescription(currentChartDef.getDescription());
		bean.setSelectedChartType(currentChartDef.getChartType());
		
		Locale loc = ThreadContextService.getCurrent().getLocale();
		
		//create a label and a text field for name of chart
		UIUsmcOutputLabel nameLabel = new UIUsmcOutputLabel();
		nameLabel.setId(NAME_LABEL_ID);
		// setFor ties the label to the name field through its id, which is why the field below
		// must use the same NAME_FIELD_ID.
		nameLabel.setFor(NAME_FIELD_ID);
		nameLabel.setValue(HealthStringFetcher.getString("ADD_TO_DASHBOARD_DIALOG_CHART_NAME_LABEL", loc));
		
		HtmlInputText nameField = new HtmlInputText();
		nameField.setId(NAME_FIELD_ID);
		// Only the name is required; the description field below is left optional.
		nameField.setRequired(true);
		nameField.setValueBinding("value", new AddGaugeToDashboardNameValueBinding(bean));
		nameField.setSize(20);
		// The field shows 20 columns but accepts up to 64 characters; the description field uses
		// the same limits.
		nameField.setMaxlength(64);
		
		//create a label and a text field for description of chart
		UIUsmcOutputLabel descriptionLabel = new UIUsmcOutputLabel();
		descriptionLabel.setId(DESCRIPTION_LABEL_ID);
		descriptionLabel.setFor(DESCRIPTION_FIELD_ID);
		descriptionLabel.setValue(HealthStringFetcher.getString("ADD_TO_DASHBOARD_DIALOG_CHART_DESCRIPTION_LABEL", loc));
		
		HtmlInputText descriptionField = new HtmlInputText();
		descriptionField.setId(DESCRIPTION_FIELD_ID);
		descriptionField.setValueBinding("value", new AddGaugeToDashboardDescriptionValueBinding(bean));
		descriptionField.setSize(20);
		descriptionField.setMaxlength(64);
		
		//create a label and a combo box to select the chart type
		UIUsmcOutputLabel comboLabel = new UIUsmcOutputLabel();
		comboLabel.setValue(HealthStringFetcher.getString("ADD_TO_DASHBOARD_DIALOG_SELECT_CHART_TYPE_LABEL", loc));
		
		HtmlSelectOneMenu combo = new HtmlSelectOneMenu();
		combo.setId(COMBO_BOX_ID);
		// IntegerConverter turns the submitted option value into an Integer before the selection
		// binding stores it in the bean.
		combo.setConverter(new IntegerConverter());
		UISelectItems selectItems = new UISelectItems();
		selectItems.setValueBinding("value", new AddGaugeToDashboardSelectItemsValueBinding(bean));
		// The menu's options come from this UISelectItems child, whose value binding takes the
		// list from the bean.
		combo.getChildren().add(selectItems);
		combo.setValueBinding("value", new AddGaugeToDashboardSelectionValueBinding(bean));
				
		// Both buttons are built the same way and each gets its own
		// EditGaugeOnDashboardMethodBinding over the shared bean; they differ only in the second
		// argument (0 for OK, 1 for Cancel), their id and their label.
		HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
			0,
			OK_BUTTON_ID,
			HealthStringFetcher.getString("ADD_TO_DASHBOARD_OK_BUTTON_LABEL", loc),
			new EditGaugeOnDashboardMethodBinding(bean),
			Boolean.TRUE);
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
			1,
			CANCEL_BUTTON_ID,
			HealthStringFetcher.getString("ADD_TO_DASHBOARD_CANCEL_BUTTON_LABEL", loc),
			new EditGaugeOnDashboardMethodBinding(bean),
			Boolean.TRUE);
		
		//create a box to put the ok and cancel buttons in
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(BUTTONS_BOX_ID);
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("center");
		buttonsBox.getChildren().add(okButton);
        buttonsBox.getChildren().add(cancelButton);

		//create the dialog box
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(DIALOG_BOX_ID);
		box.setLayout("pageDirection");
		box.setAlign("center");
		// Children render in the order they are added, so each label sits directly above its field
		// and the buttons box comes last.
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
