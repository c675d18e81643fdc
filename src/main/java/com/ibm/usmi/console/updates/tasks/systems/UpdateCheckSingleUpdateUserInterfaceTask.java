/*
 * A dialog task that asks the user for one update identifier and, on OK, schedules an update check
 * for it. getTargetSpec limits the task to OperatingSystem resources that pass a fixed filter
 * string. getDialog builds a PropertyDialog with one required text property, an OK and a Cancel
 * button, and a Listener, then widens the panel and its text inputs. When a button is pressed, the
 * Listener hides the dialog and checks the entry with isValidName. For a valid entry, prepareTask
 * serializes the trimmed id into a property list, and the list is passed to
 * UpdateTaskUtility.schedule under the name "UpdateCheckTask".
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IPropertyDialogListener;
import com.ibm.usmi.console.widgets.dialog.PropertyDialog;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.tasks.TaskUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * The UI task that allows singular updates to be checked for availability
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class UpdateCheckSingleUpdateUserInterfaceTask extends DefaultDialogTask
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n";
	/**
	 * Fully qualified class name, passed to logp as the source class of log records.
	 */
	private static final String CLASS = UpdateCheckSingleUpdateUserInterfaceTask.class
			.getName();
	/**
	 * A single static logger named after the package rather than the class, so its level and
	 * handlers follow package-wide logging settings.
	 */
	private static final Logger m_logger = Logger
			.getLogger(UpdateCheckSingleUpdateUserInterfaceTask.class
					.getPackage().getName());

	// dialog button indices
	private static final int OK_ID = 0;
	/**
	 * These indices follow the order in which getDialog adds the buttons: OK first at 0, Cancel
	 * second at 1. If that order changes, the switch in buttonPressed acts on the wrong button.
	 */
	private static final int CANCEL_ID = 1;

	public UpdateCheckSingleUpdateUserInterfaceTask()
	{
		super();
	}

	public String getTaskID()
	{

		return "com.ibm.usmi.console.updates.checkSingleUpdate";
	}

	public boolean isMultiTargeted()
	{
		return false;
	}

	public boolean isTaskMapEntry()
	{
		return false;
	}

	public String getCategory()
	{
		return "ReleaseManagementRootMenu";
	}

	public int getUISortWeight()
	{
		return 150;
	}

	public String getDescription(Locale locale)
	{
		return UpdateStringFetcher.getString(
				"CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION",
				locale);
	}

	public String getTitle(Locale locale)
	{
		return UpdateStringFetcher.getString("CONTEXTMENU_SINGLE_ACQUIRE", locale);
	}

	public String getContextChooserDescription(Locale locale)
	{
		return null;
	}

	/**
	 * Builds criteria over OperatingSystem with exactly one filter, which keeps resources whose
	 * OSType equals 11 and whose OSVersion is 5.4 or higher.
	 */
	public ResourceListCriteria getTargetSpec()
	{
		ResourceListCriteria rlc = new ResourceListCriteria("OperatingSystem");
		ResourceFilter[] rfa = new ResourceFilter[1];
		rfa[0] = new ResourceFilter("OperatingSystem");
		rfa[0].setFilterString("(OSType==11) && OSVersion>=5.4");
		rlc.setResourceFilters(rfa);
		return rlc;
	}

	/**
	 * Uses the same string key as getTitle but resolves it with NavLocale.current() instead of a
	 * passed locale; the context argument is not read.
	 */
	protected String getDialogTitle(IUserInterfaceActivationContext context)
	{
		return UpdateStringFetcher
				.getString("CONTEXTMENU_SINGLE_ACQUIRE", NavLocale.current());
	}

	/**
	 * The returned component is the dialog's own panel grid, not the PropertyDialog, after its
	 * width and input sizes have been changed in place.
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context)
	{
		Locale locale = NavLocale.current();

		Property prop = new Property(UpdateStringFetcher.getString(
				"SINGLE_ACQUIRE_UPDATE_ID",
				locale));

		String msg = UpdateStringFetcher.getString("SINGLE_ACQUIRE_INSTRUCTIONS",
				locale);

		List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
		buttons.add(new ButtonDescriptor(
				UpdateStringFetcher.getString("BUTTON_OK", locale),
				false,
				true,
				true));

		buttons.add(new CancelButtonDescriptor(UpdateStringFetcher.getString(
				"BUTTON_CANCEL",
				locale),
				true));
		// Marks the only property as required through the dialog's qualifier mechanism, on top of
		// the check that isValidName repeats on OK.
		prop.setQualifier("REQUIRED", "true");

		List<Property> props = new ArrayList<Property>();
		props.add(prop);

		// The Listener is an inner class, so it reaches isValidName and the static logger through
		// the enclosing task instance.
		PropertyDialog dialog = new PropertyDialog(msg,
				props,
				buttons,
				new Listener(context));

		// modify the size of the text box inside the popup menu
		HtmlPanelGrid panelGrid = (HtmlPanelGrid) dialog.getUIComponent();
		// The cast assumes getUIComponent returns an HtmlPanelGrid; any other component type
		// throws ClassCastException here.
		panelGrid.setWidth("700");
		// Only goes one level deep: HtmlInputText children of direct child grids get size 90.
		// Inputs nested more deeply or placed directly in the top grid are left unchanged.
		for (int i = 0; i < panelGrid.getChildCount(); i++)
		{
			if (panelGrid.getChildren().get(i) instanceof HtmlPanelGrid)
			{
				HtmlPanelGrid propGrid = (HtmlPanelGrid) panelGrid.getChildren()
						.get(i);
				for (int j = 0; j < propGrid.getChildCount(); j++)
				{
					if (propGrid.getChildren().get(j) instanceof HtmlInputText)
					{
						HtmlInputText input = (HtmlInputText) propGrid.getChildren().get(j);
						input.setSize(90);
					}
				}
			}
		}

		return panelGrid;
	}

	// Perform minimal validation of the given update id - just be sure it's not
	// empty or null
	private boolean isValidName(Property prop)
	{
		// Null and whitespace-only values both fail; for example "   " trims to "" and returns
		// false, while " ABC " passes.
		boolean valid = true;
		if (prop.getValue() == null || prop.getValue().trim().equals(""))
		{
			valid = false;
		}
		return valid;
	}

	// Property Dialog Listener for this UI task
	private class Listener implements IPropertyDialogListener
	{
		private IUserInterfaceActivationContext m_context;

		public Listener(IUserInterfaceActivationContext context)
		{
			m_context = context;
		}

		/**
		 * Returns true only for the OK and Cancel indices. The dialog is hidden before validation,
		 * so an invalid id on OK closes the dialog without scheduling anything and without any
		 * message.
		 */
		public boolean buttonPressed(int buttonId, List<Property> props)
		{

			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();

			switch (buttonId)
			{
			case OK_ID:
			{
				// Index 0 is the single property that getDialog put in the list.
				Property prop = props.get(0);
				guiService.hideDialog();

				if (isValidName(prop))
				{
					// The id is trimmed here, so surrounding spaces never reach the scheduled
					// task.
					String updateId = prop.getValue().trim();
					List<Property> properties = prepareTask(updateId);

					// The scheduled task gets whatever prepareTask returned, including an empty
					// list if serialization failed.
					UpdateTaskUtility.schedule("UpdateCheckTask",
							null,
							properties);
				}
				break;
			}
			case CANCEL_ID:
			{
				guiService.hideDialog();
			}
			}

			// Any other button id falls through the switch without hiding the dialog and returns
			// false.
			return ((buttonId == OK_ID) || (buttonId == CANCEL_ID));
		}

		// Bundles up the associated update id as a property for the task to
		// execute
		private List<Property> prepareTask(String update)
		{
			String methodName = "prepareTask";
			// Starts empty, so if an exception occurs before the add, the caller receives an empty
			// list.
			List<Property> properties = new ArrayList<Property>();

			try
			{

				TaskUtils m_taskUtils = new TaskUtils();
				List<String> updateIdsList = new ArrayList<String>();
				String ibmi = "IBM i";
				// The id is prefixed with a fixed platform label and a slash; for example "ABC"
				// becomes that label followed by "/ABC". It is the only element in the list.
				updateIdsList.add(ibmi + "/" + update);
				// The property's value is the serialized list, and its third argument is the
				// literal type code 23.
				Property property = new Property(
						"UpdateCheckUpdateUidsList",
						m_taskUtils.serializeContributorObject((Serializable) updateIdsList),
						23);
				properties.add(property);

			}
			catch (Exception e)
			{
				// Any exception is logged at SEVERE and swallowed, and the method then returns the
				// list as it stands.
				m_logger.logp(Level.SEVERE, CLASS, methodName, "Unexpect error: " + e);
			}

			return properties;
		}
	}
}
