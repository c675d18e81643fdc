/*
 * Shows one localized message as a dialog task with a single OK button, titled by the
 * INVWIZARDTITLE string; any button press hides the dialog through the navigation GUI service. All
 * strings come from InvBundleActivator in the current thread's locale.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class InvMessageBox extends NavDialogTask implements
		IMessageDialogListener {

	/**
	 * Resource key of the message text, set by the constructor and looked up again each time the
	 * component is built.
	 */
	private String MSGID = "";
	
	public InvMessageBox(String uniqueId, String msgid, ClassLoader loader) {
		super(uniqueId, loader, InvBundleActivator.getBundlename());
		MSGID = msgid;
	}
	@Override
	protected String getTitle() 
	{
		return InvBundleActivator.getString("INVWIZARDTITLE", ThreadContextService.getLocale());
	}
	
	public Object getUIComponent() {
		List buttons = new ArrayList();
		buttons.add(new ButtonDescriptor(InvBundleActivator.getString("OK_ID", ThreadContextService.getLocale()), true, true));
		String message = InvBundleActivator.getString(MSGID,ThreadContextService.getLocale());
		MessageDialog dialog = new MessageDialog(message,buttons, this);
		return dialog.getUIComponent();
	}
	
	@Override
	public boolean buttonPressed(int buttonId) 
	{
		INavGuiService guiService;
		
		guiService = DefaultUserInterfaceTask.getGuiService();
			
		// The buttonId is not checked, so every button closes the dialog.
		guiService.hideDialog();

		return true;
	}



}
