/*
 * Shows a confirmation dialog for deleting the user groups selected in the navigator, then deletes
 * them if OK is chosen. getUIComponent builds a MessageDialog that lists the group names, offers
 * OK and Cancel, and registers this object as the listener. The dialog calls back into
 * buttonPressed. On OK, deleteNodes collects all names and sends them in one deleteUserGroup call
 * to the service from UserManagementServiceRegistry. The dialog is hidden after either button. The
 * selected list can be replaced through the setter, and every node in it must be a UsmiUserNode or
 * the casts throw.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.director.security.usermgmt.services.IUserGroupManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DeleteGroup extends NavDialogTask implements IMessageDialogListener {

	private static final Class<DeleteGroup> CLASS = DeleteGroup.class;
	private static final String CLASS_NAME = CLASS.getName();
	/**
	 * The logger is named after the package, so traces from all its classes share it.
	 */
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

    /**
     * This value goes to the NavDialogTask constructor together with the bundle name and class
     * loader below.
     */
    public static final String ID = "DELETE_GROUP_TASK_DESC"; //$NON-NLS-1$
    
	private static final String resBundle = "com.ibm.usmi.console.security.UsmiSecurityResources"; //$NON-NLS-1$
	private static ClassLoader loader = DeleteGroup.CLASS.getClassLoader();
	
	/**
	 * buttonPressed compares the button id against this value; the OK button is the first one
	 * added in getUIComponent.
	 */
	private static final int OK_ID = 0;

	private String m_title = null;
	/**
	 * The list may be null or empty; both methods that read it log a warning in that case instead
	 * of failing.
	 */
	private List<INavNode> selectedNodes = null;

	public DeleteGroup(List<INavNode> selectedNodes) {
		super(ID, loader, resBundle);
		this.selectedNodes = selectedNodes;
	}
    
	public Object getUIComponent() {
		final String METHOD_NAME = "getUIComponent";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		// Names are joined with commas: groups "a" and "b" give "a,b," and then "a,b" once the
		// last character is removed.
		StringBuffer userGpsList = new StringBuffer();
        if(selectedNodes != null && !selectedNodes.isEmpty()) {
        	for(INavNode node : selectedNodes) {
        		UsmiUserNode userGroupNode = (UsmiUserNode)node;
        		userGpsList.append(userGroupNode.getUser().getName() + ",");
        	}
        	// This runs only when at least one name was appended, so the buffer is never empty
        	// here.
        	userGpsList.deleteCharAt(userGpsList.length()-1);
        } else {
        	// The dialog is still built, with an empty name list in the message.
        	LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Target List is NULL or Empty");
        }
		// The joined names fill the single argument of the DELETE_GROUP_CONFIRM message.
		String msg = StringFetcher.getString("DELETE_GROUP_CONFIRM", new Object[]{userGpsList.toString()}); //$NON-NLS-1$
		
		List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
		buttonNames.add(new ButtonDescriptor(StringFetcher.getString("OK"))); //$NON-NLS-1$
		buttonNames.add(new CancelButtonDescriptor(StringFetcher.getString("CANCEL"))); //$NON-NLS-1$
	
		// Passing this as the listener routes the clicks to buttonPressed.
		MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
        return dialog.getUIComponent();
    }


    public int getUIWeight() {
        return 75;
    }


    public int getTaskType() {
        return 4;
    }
    

	public boolean buttonPressed(int buttonId) {
		final String METHOD_NAME = "buttonPressed"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		// Any other id, including Cancel, skips deletion and only closes the dialog.
		if (buttonId == OK_ID) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "OK buttonPressed"); //$NON-NLS-1$
			}
			
			deleteNodes();
		} 

		// The dialog is hidden after a failed delete as well, because deleteNodes logs errors
		// rather than throwing.
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}

		// The method returns true for every button.
		return true;
	}
	
	private void deleteNodes() {
		final String METHOD_NAME = "deleteNodes";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		if(selectedNodes != null && !selectedNodes.isEmpty()) {
			// The array keeps the selection order, one name per node.
			String[] userGps = new String[selectedNodes.size()];
        	for(int i = 0; i < selectedNodes.size(); i++) {
        		UsmiUserNode userGroupNode = (UsmiUserNode)selectedNodes.get(i);
        		userGps[i] = userGroupNode.getUser().getName();
        	}
        	
        	if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Deleting user groups " + Arrays.toString(userGps));
        	}
        	
    		try {
    			UserManagementServiceRegistry serviceRegistry = UserManagementServiceRegistry.getInstance();
    			IUserGroupManagementService userGroupService = serviceRegistry.getUserGroupManagementService();
    			// All groups are deleted in a single service call, not one call per group.
    			userGroupService.deleteUserGroup(userGps);
    		} catch (UserManagementServiceException e) {
    			// A service failure is only logged at SEVERE; nothing is rethrown to the caller.
    			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getLocalizedMessage());
    		}
        } else {
        	LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Target List is NULL or Empty");
        }

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/**
	 * The stored list itself is returned, with no copy made.
	 */
	public List<INavNode> getSelectedTargetNodes() {
		return selectedNodes;
	}

	/**
	 * The list is stored by reference, so later changes by the caller are seen by getUIComponent
	 * and deleteNodes.
	 */
	public void setSelectedTargetNodes(List<INavNode> selectedNodes) {
		this.selectedNodes = selectedNodes;
	}


	
}
