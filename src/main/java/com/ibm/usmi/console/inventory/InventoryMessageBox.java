/*
 * Shows an inventory message in a dialog with a single OK button. The message text is looked up by
 * the key given to the constructor, and pressing the button hides the dialog through the GUI
 * service.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;

/**
 * Dialog task that shows a single inventory message with an OK button.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class InventoryMessageBox extends NavDialogTask implements
		IMessageDialogListener {
	/**
	 * Resource key of the message text, set once in the constructor and resolved each time the
	 * dialog component is built.
	 */
	private String messageId = null;

	public InventoryMessageBox(String messageId) {
		super("INV_MSG", InventoryMessageBox.class.getClassLoader(),
				"com.ibm.usmi.console.inventory.InventoryResources");
		this.messageId = messageId;
	}

	@Override
	public Object getUIComponent() {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>(); 
        String buttonDesc = InventoryStringFetcher.getString("OK_ID");
		buttons.add(new ButtonDescriptor(buttonDesc, true, true));
		// The text is fetched only here, when the dialog is built, not when the task is
		// constructed.
		String message = InventoryStringFetcher.getString(this.messageId);
		return new MessageDialog(message, buttons, this)
				.getUIComponent();
	}

	/**
	 * The index is ignored because the dialog offers only the OK button.
	 */
	public boolean buttonPressed(int index) {
		DefaultUserInterfaceTask.getGuiService().hideDialog();
		return true;
	}
}
