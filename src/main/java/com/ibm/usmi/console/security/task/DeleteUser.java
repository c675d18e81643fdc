/*
 * Confirms and then carries out deletion of the users behind a list of selected navigation nodes.
 * getUIComponent builds a message dialog that lists the users' names, offers OK and Cancel, and
 * registers this object as the dialog's listener. The dialog then calls buttonPressed, which
 * deletes the users through the user management service only when OK was pressed and hides the
 * dialog in every case. Both steps read the same selectedNodes field, so a call to
 * setSelectedTargetNodes between showing the dialog and pressing OK changes which users are
 * deleted.
 */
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
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * The Launch Point for User deletions
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DeleteUser extends NavDialogTask implements IMessageDialogListener {

    private static final Class<DeleteUser> CLASS = DeleteUser.class;
    private static final String              CLASS_NAME = CLASS.getName();
    /**
     * The logger is looked up by package name, so it is the same logger that any other class using
     * the package name gets.
     */
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

    public static final String            ID = "DELETE_USER_TASK_DESC";
    private static final String    resBundle = "com.ibm.usmi.console.security.UsmiSecurityResources";

    private static ClassLoader loader = DeleteUser.CLASS.getClassLoader();
    /**
     * buttonPressed treats id 0 as OK; the OK descriptor is the first one added in getUIComponent
     * and Cancel the second.
     */
    private static final int                OK_ID = 0;
    private String m_title = null;
    private List<INavNode> selectedNodes = null;

    /**
     * Constructor
     * @param selectedNodes
     */
    public DeleteUser(List<INavNode> selectedNodes) {
        // The list is stored as given, not copied, so later changes made by the caller to that
        // list affect both the confirmation text and the deletion.
        super(ID, loader, resBundle);
        this.selectedNodes = selectedNodes;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getUIComponent()
     */
    public Object getUIComponent()
    {
    	  final String METHOD_NAME = "getUIComponent";
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.entering(CLASS_NAME, "getUIComponent");     

    	// Names are joined with commas: users u1 and u2 give "u1,u2,", and the trailing comma is
    	// removed below, leaving "u1,u2".
    	StringBuffer usersList = new StringBuffer();
    	
    	if (selectedNodes != null && !selectedNodes.isEmpty())
    	{
    		for(INavNode selectedNode : selectedNodes)
        	{
        		// Every selected node must be a UsmiUserNode; any other node type makes this cast
        		// throw ClassCastException before the dialog is built.
        		UsmiUserNode userNode = (UsmiUserNode) selectedNode;
        		usersList.append(userNode.getUser().getName() + ",");
        	}
        	// Only reached after at least one name has been appended, so the buffer is never empty
        	// here.
        	usersList.deleteCharAt(usersList.length() - 1);
    	}
    	else
    	{
    	  // The dialog is still built after this warning, with an empty name list in the
    	  // confirmation message.
    	  LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Target List is NULL or Empty");
    	}
    	
    	// The joined names are the only argument to the DELETE_USER_CONFIRM message.
    	String msg = StringFetcher.getString("DELETE_USER_CONFIRM", new Object[]{usersList.toString()});
    	
    	List <ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
    	buttonNames.add(new ButtonDescriptor(StringFetcher.getString("OK")));
    	buttonNames.add(new CancelButtonDescriptor(StringFetcher.getString("CANCEL")));
    	// Passing this as the listener is what routes the user's choice back to buttonPressed.
    	MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
    	return dialog.getUIComponent();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getUIWeight()
     */
    public int getUIWeight() {
        return 75;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavDialogTask#getTaskType()
     */
    public int getTaskType() { return 4; }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
	 */
	public boolean buttonPressed(int buttonId)
	{
	  final String METHOD_NAME = "buttonPressed";
	  if ( LOGGER.isLoggable(Level.FINER) ) 
	      LOGGER.entering(CLASS_NAME, "buttonPressed");     

		// Any other id, such as Cancel, skips deletion and only closes the dialog.
		if(buttonId == OK_ID)
		{
		  if ( LOGGER.isLoggable(Level.FINEST) ) 
		      LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "OK buttonPressed");    
		  
			deleteNodes();
		}

		// Runs after deleteNodes has returned, so the dialog closes only once the deletion call
		// has finished or failed. The method always returns true.
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();
		
	  if ( LOGGER.isLoggable(Level.FINER) )
          LOGGER.exiting(CLASS_NAME, "buttonPressed"); 

		return true;
	}

	/**
	 * Deletes the selected users by name.
	 */
	private void deleteNodes()
	{
	  String METHOD_NAME = "deleteNodes";
	  if ( LOGGER.isLoggable(Level.FINER) )
	      LOGGER.entering(CLASS_NAME, "deleteNodes"); 
	  if (selectedNodes != null && !selectedNodes.isEmpty())
	  {
  	  // The array keeps the list order, and the same UsmiUserNode cast rule applies as in
  	  // getUIComponent.
  	  String[] users = new String[selectedNodes.size()];
  	  for (int i = 0; i < selectedNodes.size(); i++)
  	  {
  		  UsmiUserNode userNode = (UsmiUserNode) selectedNodes.get(i);
  		  users[i] = userNode.getUser().getName();
  	  }
  	  
  	  if ( LOGGER.isLoggable(Level.FINEST) ) 
          LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Deleting users " + Arrays.toString(users));    

  	  try 
  	  {
        UserManagementServiceRegistry serviceRegistry = UserManagementServiceRegistry.getInstance();
        IUserManagementService userService = serviceRegistry.getUserManagementService();
  	    // All selected users are deleted in a single call with the whole name array.
  	    userService.deleteUser(users);
  	  } 
  	  catch (UserManagementServiceException e) 
  	  {
  	    // A failure is only logged; buttonPressed still hides the dialog and the user is not shown
  	    // an error.
  	    LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, e.getLocalizedMessage());
  	  }
  	}
	  else
	  {
	    LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Target List is NULL or Empty");
	  }
  	
  	if ( LOGGER.isLoggable(Level.FINER) )
	      LOGGER.exiting(CLASS_NAME, "deleteNodes"); 
	}
	
	/**
	 * Returns the selected target nodes associated with this dialog task.
	 * @return java.util.List
	 */
	public List<INavNode> getSelectedTargetNodes() 
	{
		return selectedNodes;
	}

	/**
	 * Sets the selected target nodes associated with this dialog task.
	 * @param selectedNodes
	 */
	public void setSelectedTargetNodes(List<INavNode> selectedNodes) 
	{
		this.selectedNodes = selectedNodes;
	}
}
