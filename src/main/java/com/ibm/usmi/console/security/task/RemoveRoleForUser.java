/*
 * Shows a confirmation dialog for removing roles from the nodes targeted by
 * RemoveRoleFromUserTask, then removes them on OK. The target list is read when the object is
 * created. The user comes from setUser, which must run before getUIComponent for the group wording
 * to apply, and before OK for the bean to receive it. The message puts a relogin notice that names
 * the product first. After it comes a confirmation listing the target labels, worded by target
 * count and by whether the user is an IUserGroup. OK builds a RemoveRoleBean from the user and
 * targets and calls remove; every button hides the dialog, and buttonPressed always returns true.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.RemoveRoleBean;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RemoveRoleForUser extends NavDialogTask implements
		IMessageDialogListener {

	private static final Class<RemoveRoleForUser> CLASS = RemoveRoleForUser.class;

	private static final String CLASS_NAME = CLASS.getName();

	/** UI task identifier */
	public static final String ID = "DELETE_USER_TASK_DESC";

	private static final String resBundle = "com.ibm.usmi.console.security.UsmiSecurityResources";
	private static ClassLoader loader = CLASS.getClassLoader();

	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage()
			.getName());

	/**
	 * Compared with the id in buttonPressed; the OK descriptor is the first button added.
	 */
	private static final int OK_ID = 0;

	private String m_title = null;
	/**
	 * Initialised when the object is created, so the list is the one RemoveRoleFromUserTask
	 * returns at that moment.
	 */
	List<INavNode> m_targets = RemoveRoleFromUserTask.getTargetedNodes();
	
	/**
	 * Stays null until setUser is called; a null user gets the non-group wording and is passed to
	 * the bean as null.
	 */
	IUser user=null;

	/**
	 * Default constructor
	 */

	public RemoveRoleForUser() {
		super(ID, loader, resBundle);
	}

	public Object getUIComponent() {
		final String METHOD_NAME = "getUIComponent";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		StringBuffer usersList = new StringBuffer();
		// A null or empty target list only logs a warning, so the message is built with an empty
		// label list.
		if ((m_targets == null) || (m_targets.isEmpty()))
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
					"Target List is NULL or Empty");
		else {
			for (INavNode node : m_targets)
				usersList.append(node.getLabel() + ",");
			// Drops the trailing comma: labels "a" and "b" give "a,b," and then "a,b". This runs
			// only when there is at least one target, so the buffer is never empty here.
			usersList.deleteCharAt(usersList.length() - 1);
		}
		
		String productName = BrandingService.getInstance().getGlobalizedString(
				SecurityUtilities.getLocale(),
				"FULL_PRODUCT_NAME");
				
				
		String informatinMessage = StringFetcher.getString("MODIFY_ROLE_RELOGIN_INFORMATION",new Object[] { productName });

		String msg="";
		// Exactly one target selects the singular keys; null, zero or several targets select the
		// plural keys. For example, three targets give REMOVE_ROLES_CONFIRMATION.
		if(m_targets != null && m_targets.size() == 1){
			if(user!=null && (user instanceof IUserGroup))
				msg = StringFetcher.getString("REMOVE_ROLE_CONFIRMATION_USERGROUP", new Object[] { usersList.toString() });
			else
				msg = StringFetcher.getString("REMOVE_ROLE_CONFIRMATION", new Object[] { usersList.toString() });
		}else{
			if(user!=null && (user instanceof IUserGroup))
				msg = StringFetcher.getString("REMOVE_ROLES_CONFIRMATION_USERGROUP", new Object[] { usersList.toString() });
			else
				msg = StringFetcher.getString("REMOVE_ROLES_CONFIRMATION", new Object[] { usersList.toString() });
		}
		
		
		List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
		buttonNames.add(new ButtonDescriptor(StringFetcher.getString("OK"))); //$NON-NLS-1$
		buttonNames.add(new CancelButtonDescriptor(StringFetcher.getString("CANCEL"))); //$NON-NLS-1$

		// The relogin notice comes first, then a newline, then the confirmation text.
		StringBuffer completeMessage = new StringBuffer();
		completeMessage.append(informatinMessage);
		completeMessage.append("\n");
		completeMessage.append(msg);

		// Passing this makes buttonPressed receive the chosen button.
		MessageDialog dialog = new MessageDialog(completeMessage.toString(), buttonNames, this);
		return dialog.getUIComponent();
	}

	public int getUIWeight() {
		return 75;
	}

	public int getTaskType() {
		return 4;
	}

	public boolean buttonPressed(int buttonId) {

		final String METHOD_NAME = "buttonPressed";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		if (buttonId == OK_ID) {
			// OK button pressed
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
						"OK buttonPressed");
			}
			
			// Roles are removed only on OK, using the user set through setUser and the targets
			// captured when the object was created.
			RemoveRoleBean remove = new RemoveRoleBean(user,m_targets);
			remove.remove();
			
		}
		// Runs for every button, so Cancel just closes the dialog.
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}

		return true;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

}
