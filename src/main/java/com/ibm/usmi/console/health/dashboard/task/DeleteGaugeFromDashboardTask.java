/*
 * Defines a hidden dialog task that asks the user to confirm removing one chart from a dashboard.
 * getDialog reads the dashboard ID, user and selected chart index from the activation context's
 * properties, named by DashboardMenuTask constants, and hands them to a DeleteGaugeBean. It then
 * builds a panel with a localized confirmation text above Yes and No buttons bound to that bean.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.health.dashboard.mb.DeleteGaugeFromDashboardMethodBinding;
import com.ibm.usmi.console.health.dashboard.menu.DashboardMenuTask;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class DeleteGaugeFromDashboardTask extends DefaultDialogTask 
{
	public static final String COPYRIGHT            = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	// this task iD
	public static final String ID = "USMI_DELETE_GAUGE_FROM_DASHBOARD_TASK";

	public static final String YES_BUTTON_ID    = "DELETE_GAUGE_YES_BUTTON";
	public static final String NO_BUTTON_ID     = "DELETE_GAUGE_NO_BUTTON";           

	// Id's for the UI elements
	private static final String DIALOG_BOX_ID  = "DELETE_GAUGE_BOX";
	private static final String BUTTONS_BOX_ID = "DELETE_GAUGE_BUTTONS_BOX";
	
	public String getTaskID() 
	{
		return ID;
	}

	public ResourceListCriteria getTargetSpec() 
	{
		return null;
	}

	public boolean isCustomTask() 
	{
		return false;
	}

	public String getTitle(Locale loc) 
	{
		return HealthStringFetcher.getString("DELETE_GAUGE_FROM_DASHBOARD_TASK_TITLE", loc);
	}

	public String getDescription(Locale loc) 
	{
		return HealthStringFetcher.getString("DELETE_GAUGE_FROM_DASHBOARD_TASK_DESCRIPTION", loc);
	}

	public String getContextChooserDescription(Locale loc)
	{
		return "";
	}
	
	/*
	 * UI
	 */
	protected String getDialogTitle( IUserInterfaceActivationContext ctx) 
	{
		// Reuses the task title in the thread's locale, so the dialog and task titles match.
		return getTitle(ThreadContextService.getCurrent().getLocale());
	}

	public int isTargeted()
	{
		return 2;
	}

	public boolean isHidden() 
	{
		return true;
	}

	public boolean isTaskMapEntry() 
	{
		return false;
	}
	
	/**
	 * delete might have more than one target
	 */
	public boolean isMultiTargeted()
	{
		return true;
	}
	
	public String getCategory()
	{
		return "SystemStatusAndHealthPermission";
	}
	
	protected UIComponent getDialog(IUserInterfaceActivationContext context)
	{
		String dashboardId  = null;
		String user         = null;
		// Stays -1 when no index property is given. The bean's delete then fails inside its try
		// block and only logs the error.
		int    selectedIndex = -1;
		
		List<Property> parms = context.getData();

		// Each property is compared by name. Properties that match none of the three names are
		// ignored, and a repeated name keeps its last value.
		for( int i = 0; i < parms.size(); i++ )
		{
			Property prop = parms.get(i);
			
			if (prop.getName().equals(DashboardMenuTask.DASHBOARD_ID_PROPID))
			{
				dashboardId = prop.getValue();
			}
			else if (prop.getName().equals(DashboardMenuTask.DASHBOARD_USER_PROPID))
			{
				user = prop.getValue();
			}
			else if (prop.getName().equals(DashboardMenuTask.SELECTED_GAUGE_INDEX_PROPID))
			{
				// The index property's value object must be an Integer. It is cast and unboxed to
				// the int the bean takes.
				selectedIndex = (Integer)prop.getValueObject();
			}
		}
		
		DeleteGaugeBean   bean = new DeleteGaugeBean(dashboardId, 
										              user, 
										              selectedIndex);
		
		Locale loc = ThreadContextService.getCurrent().getLocale();
		
		HtmlOutputText text     = new HtmlOutputText();
    	text.setValue( HealthStringFetcher.getString("DELETE_GAUGE_FROM_DASHBOARD_CONFIRMATION", loc) );
    	
    	// Yes and No share one method-binding type over the same bean. They differ in the numeric
    	// argument (0 for Yes, 1 for No), their IDs and their labels.
    	HtmlCommandExButton yesButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
    			FacesContext.getCurrentInstance(),			
				0, 				
				YES_BUTTON_ID, 
				HealthStringFetcher.getString("DELETE_GAUGE_FROM_DASHBOARD_YES", loc), 
				new DeleteGaugeFromDashboardMethodBinding(bean),
				Boolean.TRUE);
              
		

		HtmlCommandExButton noButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
				FacesContext.getCurrentInstance(),
				1,
				NO_BUTTON_ID, 
				HealthStringFetcher.getString("DELETE_GAUGE_FROM_DASHBOARD_NO", loc), 
				new DeleteGaugeFromDashboardMethodBinding(bean),
				Boolean.TRUE);
              

		// The buttons are laid out in a row and placed under the confirmation text in a vertical
		// box.
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(BUTTONS_BOX_ID);
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("center");
		buttonsBox.getChildren().add(yesButton);
		buttonsBox.getChildren().add(noButton);
	
		/*
		 * Construct the panel
		 */
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(DIALOG_BOX_ID);
		box.setLayout("pageDirection");
		box.setAlign("center");
		box.getChildren().add(text);
		box.getChildren().add(buttonsBox);
		
		return box;
    
	}
}
