/*
 * Shows a message dialog with a single OK button and, when it is pressed, hides the dialog and
 * opens the task scheduler for the inventory task. The targets and profile ids passed to the
 * scheduler are read at that moment from the shared DiscoveryCollection instance, so they must be
 * populated before OK is pressed.
 */
package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.DiscoveryCollection;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

public class RunDiscoverMsg extends NavDialogTask implements IMessageDialogListener{
	
    private static Logger                   logger    = Logger.getLogger("com.ibm.usmi.console.inventory.InventoryResources");
	private static final String             CLASSNAME = RunDiscoverMsg.class.getName();
	/**
	 * Index of the OK button, the only button added in getUIComponent.
	 */
	private static final int                BUTTON_ID_OK = 0;

	public RunDiscoverMsg(String navIdentifier, ClassLoader cl) {
		super(navIdentifier, cl, "com.ibm.usmi.console.inventory.InventoryResources");
	}
	
	protected String getTitle() {
		return InvBundleActivator.getString("LOCKEDSYSTEMTITLE");
	}

	/**
	 * The message text is looked up in the current thread's locale, while the button label uses
	 * the default lookup.
	 */
	public Object getUIComponent() {

		List buttons = new ArrayList();
		buttons.add(new ButtonDescriptor(InvBundleActivator.getString("OK_ID"), true, true));
		Locale locale = ThreadContextService.getLocale();
		String message = InvBundleActivator.getString("ID_MESSAGE_019",locale);

		MessageDialog dialog = new MessageDialog(message, buttons, this);

		return dialog.getUIComponent();
	}

	/**
	 * Launches the scheduler task with the inventory task as the task to run, passing the current
	 * discovery targets and profile properties. Any Throwable, including a missing task or empty
	 * collection, is logged and swallowed so the dialog callback does not fail.
	 */
	private void showScheduleDlg(){
		try {
			DiscoveryCollection dc = DiscoveryCollection.getInstance();
			ITask extendedDiscoveryTask = UsmiService.Task.getByTaskID("INVENTORY_TASK");
			ITask schedulerTask = UsmiService.Task.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");
			List<IManageableElement> targets = dc.getTargets();
			List<Property> propsList = dc.getProfileIDs();

			UsmiService.Task.activateTask(schedulerTask, extendedDiscoveryTask, targets, propsList);
		}
		catch (Throwable t) {
			logger.severe("mll problems with RunDiscover"+t);
		}
	}

	/**
	 * The dialog is hidden before the scheduler is launched so the two do not overlap. Always
	 * returns true, whichever button is reported.
	 */
	public boolean buttonPressed(int buttonId){

		if (BUTTON_ID_OK == buttonId) {
			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			guiService.hideDialog();
			showScheduleDlg();
		}
		return true;
	}
	
	public int getUIWeight() {

		return 75;
	}
	
	public int getTaskType() {
		return 4;
	}
	
	public boolean isTaskMapEntry() {
		return false;
	}
}
