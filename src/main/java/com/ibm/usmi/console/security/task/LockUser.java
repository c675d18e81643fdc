package com.ibm.usmi.console.security.task;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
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
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

 /**
  * Confirmation dialog that locks the user of the first selected node. It registers itself as the
  * dialog's listener, so buttonPressed receives the dialog's button ids.
  */
 @Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
 public class LockUser extends NavDialogTask implements IMessageDialogListener {
		
		// Logging 		
		private static final Class<LockUser> CLASS = LockUser.class; 	
		private static final String CLASS_NAME = CLASS.getName();
		private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
		
		public static final String ID = "LOCK_USER_TASK_DESC";
		
		// variables to determine which i18n bundle to use
		private static final String resBundle = "com.ibm.usmi.console.security.UsmiSecurityResources";
		private static ClassLoader loader = CLASS.getClassLoader();
		
		// OK Button
		private static final int OK_ID = 0;
		
		/** The dialog title. */
	   	private String m_title = null;
	   	
	   	/**
	   	 * Only the first entry is read, and it must be a UsmiUserNode. An empty list makes get(0)
	   	 * throw, and any other node type fails the cast.
	   	 */
	   	private List<INavNode> selectedNodes = null;
		
		
		/**
		 * Constructor
		 * 
		 * @param selectedNodes A list of targets for this dialog
		 */
		public LockUser(List<INavNode> selectedNodes) {
			super(ID, loader, resBundle);
			
			// Set variables
			this.selectedNodes = selectedNodes;
			
		}

		/**
		 * Return the UI component needed for this dialog.
		 * <p>
		 * This method is called from the UI framework to get the
		 * content to display in the dialog.
		 * 
		 * @return <code>Object</code>- The UI component
		 */
		public Object getUIComponent() {
			final String METHOD_NAME = "getUIComponent";
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.entering(CLASS_NAME, "getUIComponent");
			// Stays empty when the node has no user, so the confirmation message can still be
			// built.
			String user = "";
			
	        UsmiUserNode selectedNavNode = (UsmiUserNode)selectedNodes.get(0);
		    if (selectedNavNode.getUser() != null) {
		        user = selectedNavNode.getUser().getName();
		    }
	        String msg = StringFetcher.getString("LOCK_USER_CONFIRM", new Object[] {user});
	        List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
	        // buttonPressed treats id OK_ID (0) as OK. Keep OK first in this list so it stays in
	        // step with that constant.
	        buttonNames.add(new ButtonDescriptor(StringFetcher.getString("OK")));
	        buttonNames.add(new CancelButtonDescriptor(StringFetcher.getString("CANCEL")));
	        // Passing this makes buttonPressed the handler for both buttons.
	        MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
	        return dialog.getUIComponent();
		}
		
		/**
		 * Returns the weight for the UI framework
		 * 
		 * @return <code>int</code>
		 */
		public int getUIWeight() {
			return 75;
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskType()
		 */
		public int getTaskType() {
			return 4;
		}
		
		/**
		 * The method that gets called when the users presses the button in the modal dialog
		 * 
		 * @param buttonId The ID of the button pressed in the dialog
		 * @return True if the dialog should be hidden, false if the dialog has to stay up
		 */
		public boolean buttonPressed(int buttonId) {
			final String METHOD_NAME = "buttonPressed";
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.entering(CLASS_NAME, "buttonPressed");

			// If the button pressed was OK, then
			if (buttonId == OK_ID) {
				
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, "buttonPressed",
							"OK buttonPressed");
				}
				
				// Lock the selected user
				lockUsers();
			}

			// Get the GUI service and close the modal dialog
			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			// Any id other than OK_ID, including Cancel, only closes the dialog. On OK the lock is
			// attempted before the dialog is hidden.
			guiService.hideDialog();

			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.exiting(CLASS_NAME, "buttonPressed");

			// Hide dialog
			return true;
		}
		
		/**
		 * This method is used to lock the selected user
		 * 
		 */
		private void lockUsers() {
			final String METHOD_NAME = "lockUsers";
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.entering(CLASS_NAME, "lockUsers");

			// The node is read again when the button is pressed. If the list was replaced through
			// setSelectedTargetNodes after the dialog was shown, the new first node is the one
			// locked.
			UsmiUserNode selectedNavNode = (UsmiUserNode)selectedNodes.get(0);
		    if (selectedNavNode.getUser() != null) {
		        String userName = selectedNavNode.getUser().getName();
		        
			// Write to the log when locking the user
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, "lockUsers",
						"Locking user " + userName);
			} 
			
			try {
				UserManagementServiceRegistry serviceRegistry = UserManagementServiceRegistry.getInstance();
				IUserManagementService userService = serviceRegistry.getUserManagementService();
				
				// A service failure is logged at SEVERE and not rethrown, so the dialog still
				// closes and the user is shown no error.
				userService.lockUser(userName);
				
			} catch (UserManagementServiceException e) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, "lockUsers", e.getLocalizedMessage());
			}
			
		    } 
		    else {
		        // Write to the log when no user is selected
			    LOGGER.logp(Level.WARNING, CLASS_NAME, "lockUsers",
					"No Targets Selected");
		    }
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.exiting(CLASS_NAME, "lockUsers");
		}
		
		/**
		 * Get the targets of this task.
		 *
		 * @return A <code>List</code> of <code>INavNode</code>s.
		 */
		public List<INavNode> getSelectedTargetNodes() {
		    // Returns the stored list object itself, not a copy.
		    return selectedNodes;
		}

		/**
		 * Set the targets of this task.
		 *
		 * @param vObjs A <code>List</code> of <code>INavNode</code>s.
		 */
		public void setSelectedTargetNodes(List<INavNode> vObjs) {
		    // Replaces the targets that lockUsers reads when OK is pressed.
		    selectedNodes = vObjs;
		}
		
	}
