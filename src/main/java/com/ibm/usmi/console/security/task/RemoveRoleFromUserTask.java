package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.admin.auditing.Log;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class RemoveRoleFromUserTask extends NavTaskAdapter {

	/** Class and package constructs */
	private static final Class<RemoveRoleFromUserTask> CLASS = RemoveRoleFromUserTask.class;
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger( CLASS.getPackage().getName() );

	/** Nodes selected for the task */
	private static List<INavNode> targetedNodes = null;
	/** UserGroup or User passed by the user */
	private IUser user = null;

	/**
	 * Constructor for the Remove Role task.
	 */
	public RemoveRoleFromUserTask() {
		// The first argument must match the ID returned by getTaskID.
		super( "com.ibm.usmi.console.security.task.RemoveRoleTask",
				false,
				false,
				75,
				0
			);
	}
	
	/**
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getLabel()
	 */
	public String getLabel() {			
		return StringFetcher.getString( "REMOVE_ROLE_FROM_USER_TASK_TITLE" );
	}

	/**
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getTaskID()
	 */
	public String getTaskID() {
		return "com.ibm.usmi.console.security.task.RemoveRoleTask";
	}
	
	public int getTaskType()   {
		return 1;
	}
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return "Remove Role";		
	}
	/** 
	 * Stores the selected nodes and shows the dialog for removing roles
	 * from the user.
	 * 
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
	 */
	@Override
	public void run( Map map ) throws NavException {
		
		String METHOD_NAME = "run";						
		
		IThreadContext con = ThreadContextService.getCurrent();
		// The GUI service is looked up in the current thread context under its interface name. If
		// it is absent, showDialog below throws NullPointerException.
		INavGuiService serv = (INavGuiService)con.getAttribute( INavGuiService.class.getName() );
		
		// The nodes go into a static field, so every instance shares them and each run replaces
		// them. getTargetedNodes returns the nodes of the latest run.
		targetedNodes = getTargets();
		Log.logger.finest( "Target Nodes in Remove Role user Task:::" + targetedNodes.size() );
		
		RemoveRoleForUser removeRoleFromUser = new RemoveRoleForUser();
		// setUser must be called before run, or the dialog is given a null user.
		removeRoleFromUser.setUser(user);
		serv.showDialog( removeRoleFromUser.getLabel(), removeRoleFromUser.getUIComponent() );
		
	}

	/**
	 * Returns the nodes being operated upon
	 * @return the targeted nodes
	 */
	public static  List<INavNode> getTargetedNodes() {
		return targetedNodes;
	}

	/**
	 * sets up the user whose role needs to be removed.
	 * @param user
	 */
	public void setUser(IUser user) {
		this.user = user;
	}
	
}
