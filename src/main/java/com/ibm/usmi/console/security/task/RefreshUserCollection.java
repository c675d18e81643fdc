/*
 * Shows a confirmation dialog before refreshing a user or group collection. The constructor stores
 * the collection. getUIComponent picks the user wording when that collection is a
 * UsmiUserCollection and the group wording otherwise, then builds an OK/Cancel MessageDialog with
 * this object as listener. When a button is pressed, buttonPressed refreshes the collection only
 * for OK. It hides the dialog for every button and always returns true. The selected target nodes
 * are only stored and returned.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiGroupCollection;
import com.ibm.usmi.console.security.model.UsmiUserCollection;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RefreshUserCollection extends NavDialogTask 
											implements IMessageDialogListener
{
	/** Internal logging constants */
	private static final Class<RefreshUserCollection> CLASS = RefreshUserCollection.class;

	private static final String CLASS_NAME = CLASS.getName(); 

	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	/** UI task identifier */
	public static final String ID = "REFRESH_USER_COLLECTION_TASK_DESC";
	
	private static final String resBundle = "com.ibm.usmi.console.security.UsmiSecurityResources";
    private static ClassLoader loader = CLASS.getClassLoader();
    
	/**
	 * Matched against the id passed to buttonPressed; the OK descriptor is the first button added
	 * in getUIComponent.
	 */
	private static final int OK_ID = 0;

	private String m_title = null;
	private List<INavNode> selectedNodes = null;
	private UsmiAbstractCollection collection;
	/**
	 * Constructor
	 * 
	 * @param col - the user or group collection to refresh
	 */
	public RefreshUserCollection(UsmiAbstractCollection col)
	{
		// The superclass gets the task id, this class's loader and the security resource bundle
		// name.
		super(ID, loader, resBundle); 
		collection = col;
	}

	public Object getUIComponent() 
	{
		final String METHOD_NAME = "getUIComponent"; 


		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		
		String msg="";
		// Any collection that is not a UsmiUserCollection, including null, gets the group
		// confirmation text.
		if(collection instanceof UsmiUserCollection)
			msg = StringFetcher.getString("REFRESH_USER_CONFIRM");
		else
			msg = StringFetcher.getString("REFRESH_GROUP_CONFIRM");
		List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
		buttonNames.add(new ButtonDescriptor(StringFetcher.getString("OK"))); //$NON-NLS-1$
		buttonNames.add(new CancelButtonDescriptor(StringFetcher.getString("CANCEL"))); //$NON-NLS-1$

		// Passing this registers the task as listener, so the user's choice arrives in
		// buttonPressed.
		MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
		return dialog.getUIComponent();
	}

	public int getUIWeight()
	{
		return 75;
	}

	public int getTaskType() 
	{
		return 4;
	}

	public boolean buttonPressed(int buttonId) {
		
		final String METHOD_NAME = "buttonPressed"; 
		
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		if (buttonId == OK_ID) 
		{
			// OK button pressed 
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST,CLASS_NAME, METHOD_NAME, "OK buttonPressed"); 
			}
            // refresh collection
			if(collection instanceof UsmiUserCollection){
				UsmiUserCollection userCollection = (UsmiUserCollection)collection;
				userCollection.refresh();
			}
			else {
				UsmiGroupCollection userCollection = (UsmiGroupCollection)collection;
				userCollection.refresh();
			}
		}
		// Runs for every button, so Cancel closes the dialog without refreshing.
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		guiService.hideDialog();

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}

		return true;

	}
	
	/**
	 * Only holds whatever setSelectedTargetNodes stored; null until it is set.
	 */
	public List<INavNode> getSelectedTargetNodes() {
		return selectedNodes;
	}

	public void setSelectedTargetNodes(List<INavNode> selectedNodes) {
		this.selectedNodes = selectedNodes;
	}

}
