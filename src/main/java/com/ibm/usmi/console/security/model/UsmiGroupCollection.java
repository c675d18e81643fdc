package com.ibm.usmi.console.security.model;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.utils.CommonUtils;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.task.AssignRole;
import com.ibm.usmi.console.security.task.AssignRoleTask;
import com.ibm.usmi.console.security.task.CopyRoleToUserTask;
import com.ibm.usmi.console.security.task.CopyRoleToUserUser;
import com.ibm.usmi.console.security.task.DeleteGroupTask;
import com.ibm.usmi.console.security.task.RefreshUserCollectionTask;
import com.ibm.usmi.console.security.task.usergroup.CreateGroupTask;
import com.ibm.usmi.console.security.task.usergroup.EditGroupTask;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/*
 * This collection provides a set of user groups that have already been defined. 
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class UsmiGroupCollection extends UsmiAbstractCollection {

	/**
	 * Persisted column order and visibility are stored under this key, and both the read and the
	 * write use it. Changing it means previously saved layouts are no longer found.
	 */
	private static final String COLUMN_PERSISTENCE_KEY = "USMI_GROUPS_COLUMNS";
	
	IUser[] m_users ;
	ArrayList<IManageableElement> userElements = new ArrayList<IManageableElement>();
	private ManageableElementListener m_userListener;
	private ManageableElementListener m_groupListener;
	private List<IRole> defaultRoles;
	/**
	 * THREAD_POOL_SIZE is declared below, but it is a compile-time constant, so this initializer
	 * already sees 1. If it became a non-constant expression, this line would read 0.
	 */
	private static ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(UsmiGroupCollection.THREAD_POOL_SIZE);
	private static final int THREAD_POOL_SIZE = 1;

	/*
	 * Creates a user group collection with no users.
	 */
	public UsmiGroupCollection() {
		this(null, null, null);
	}
	
	/*
	 * Creates a user collection of the given users.
	 * 
	 * @param users the users to display in this collection
	 */
	public UsmiGroupCollection(IUser[] users) {
		this(users, null, null);
	}
	
	/*
	 * Creates a user collection with the given attributes.
	 * 
	 * @param users the users to display in this collection
	 * @param navHint navigation hint for this collection
	 * @param attributes the attributes for this collection
	 */
	public UsmiGroupCollection(IUser[] users, INavigationHint navHint, INavCollectionAttributes attributes) {
		super(navHint);
		if (users != null) {
			// Copies the array so later changes to the caller's array do not alter m_users. The
			// user objects themselves are shared.
			m_users = new IUser[users.length];
			for (int i=0; i < users.length; i++) {
				m_users[i] = users[i];
			}
		}
		// Registration happens here, so every instance must be destroyed to stop receiving group
		// notifications.
		m_groupListener = new ManageableElementListener("UserGroup");
 
 		// A null or empty array leaves the collection empty until refresh.
 		if (users != null && users.length > 0)
			populateCollection(users);
		
		if (attributes != null) 
			setAttributes(attributes);
	}

	/*
	 * Returns a list of columns that can be added to the table
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors()
	 * @return a list of column descriptors to display for this collection
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();

		cols.add(new UsmiSecurityTableColumnDescriptor(
						"Email", 
						0, 
						"EMAIL_ADDRESS"));
		cols.add(new UsmiSecurityTableColumnDescriptor(
						"TelephoneNumber", 
						0, 
						"PHONE_NUMBER"));
		
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"HomePhone", 
				0, 
				"HOME_PHONE_NUMBER"));
		
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"Mobile", 
				0, 
				"MOBILE_PHONE_NUMBER"));
		
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"Pager", 
				0, 
				"PAGER_NUMBER"));
		
		// Sorting after the extra columns are appended returns them in the descriptors' natural
		// order, not in the order they were added here.
		Collections.sort(cols);
		return cols;
	}
	
	/**
	 * Persist the table column order and visibility information.
	 */
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) 
	{
	    UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
	}
	    
	/**
	 * Retrieve the table column order and visibility information for the property set menu.
	 */
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() 
	{
	    return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
	}
	
	/*
	 * Returns a list of default columns to add to the tab
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getDefaultTableColumnDescriptors()
	 * @return a list of default column descriptors to display for this collection
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"DisplayName", 
				31, 
				"NAME"));
		// These act on the last column added, the name column, so they must stay directly after
		// it. The table then sorts by name, ascending, first.
		cols.get(cols.size()-1).setSortPriority(1);
		cols.get(cols.size()-1).setSortAscending(true);
		// The domain column exists only on Windows, so the default column count differs between
		// platforms.
		if (SecurityUtilities.isWindows()){
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"DOMAIN",
				0,
				"DOMAIN"));
		}
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"STATE", 
				34, 
				"STATE"));
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"FullName", 
				0, 
				"FULL_NAME"));
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"ROLE", 
				16, 
				"ROLE"));
		cols.add(new UsmiSecurityTableColumnDescriptor(
				"Description", 
				0, 
				"DESCRIPTION"));
		return cols;
	}

	/*
	 * Returns the UI context for the given task: the role and group
	 * membership tasks are always shown, all others are not.
	 * 
	 * @param task the {@link ITask}
	 * @return the UI context in which this task should be displayed 
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#evaluateTaskUIContext(com.ibm.usmi.services.task.ITask)
	 */
	protected int evaluateTaskUIContext(ITask task) { 
		// A null task ID throws here, since equals is called on it.
		if (task.getTaskID().equals("USMI_ASSIGN_ROLE_TASK")||(task.getTaskID().equals("com.ibm.usmi.console.security.task.authUserGp"))||(task.getTaskID().equals("USMI_REMOVE_USERGP_TASK"))){
			return Integer.MAX_VALUE;
		}
		return -1;
	}

	/* (non-Javadoc)
	 * No navigation hints are provided, so no drill-down links are created.
	 * @param nodes the user nodes contained in the collection
	 * @return always null
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getNavigationHints(java.util.List)
	 */
	public List<INavigationHint> getNavigationHints(List<INavNode> nodes)
	throws NavException {
		// Callers get null rather than an empty list.
		return null;
	}

	/**
	 * Returns the default roles
	 * 
	 * @return list of default roles
	 */
	private List<IRole> getDefaultRoles(){
		// Computed once per collection, so later role changes are not seen. A null role array
		// caches an empty list, and the lookup is not retried.
		if(defaultRoles == null){
			defaultRoles = new ArrayList<IRole>();
			IRole[] roles = UsmiService.Authorization.getAllRoles();
  			if(roles != null){
  			for(int i = 0; i < roles.length; i++){
  				if(roles[i].isDefault()){
  					defaultRoles.add(roles[i]);
  				}
  				}
  			}
			
		}
		return defaultRoles;
	}
	
	/*
	 * Helper method for the constructor that will iterate over the set of
	 * users provided and create a {@link UsmiUserNode} for each displayable one.
	 * The nodes are constructed through a call to {@link newNode(IManageableElement)}.
	 * 
	 * @param users the set of users in the collection
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#populateCollection(java.lang.Object[])
	 */
	public void populateCollection(IUser[] users) {
		final String methodName = "populateCollection";
		// Loads the cache before any node is built, so every individual node receives the same
		// list instance.
		getDefaultRoles();
		// users must not be null or contain null. The constructor and refresh call this only with
		// a non-empty array.
		for (int i = 0; i < users.length; i++){
			if (users[i].isDisplayable()){
	    		addUserNode(users[i]);
			} 
		}
	}
	
	
	private void addUserNode(IUser user){
		final String methodName = "addUserNode";
		UsmiUserNode node = null;
		try {
			if(Log.logger.isEnabled(Level.FINE)) {
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "Adding node: " + user.getName());
			}
			// For an IUser, newNode always returns a UsmiUserNode, so this cast holds.
			node = (UsmiUserNode) newNode(user);			
		} catch(Exception e) {
			if(Log.logger.isEnabled(Level.ERROR)) {
				String traceText = "We failed to add node the for user: "+" "+user.getName()+".  We will not be adding this user.";
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, traceText);
				e.printStackTrace();
			}
			return;
		}
		if (node != null) {
			// Only nodes whose type matches the localized INDIVIDUAL string get the default roles;
			// all others get null.
			if(node.getType().equals(StringFetcher.getString("INDIVIDUAL"))){
			node.setDefaultRoles(getDefaultRoles());
			} else {
				node.setDefaultRoles(null);
			}
			addNode(node);
			userElements.add(user);
		}
	}
	
	

	/*
	 * Returns the list of global tasks for this collection
	 * 
	 * @param selection the collections
	 * @return a list of global {@link INavTask}
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getGlobalTasks(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
	 */
	@Override
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		final String methodName = "getGlobalTasks";
		List<INavTask> globalTasks = super.getGlobalTasks(selection);
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    	IUserManagementService service = null;
		try {
			service = registry.getUserManagementService();
		} catch (UserManagementServiceException e) {
			if(Log.logger.isEnabled(Level.ERROR)) {
				String traceText = e.getLocalizedMessage();
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, traceText);
				e.printStackTrace();
			}
		}
		List<INavTask> globalTasksList=new ArrayList<INavTask>();
		// False when the user management service could not be obtained; then no create, edit or
		// delete group task is added at all.
		boolean isOSTypeAppliance = service !=null && CommonUtils.getOSType()!=null && CommonUtils.getOSType().equals("Appliance");
		// A missing security config counts as neither runtime type.
		boolean runtimeTypeisNotApplianceOrStandalone = SecurityConfigFileReader.getSecurityConfig()==null || 
				(SecurityConfigFileReader.getSecurityConfig()!=null && 
				(!SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("APPLIANCE")) && (!SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("STANDALONE")));
		// A missing security config is treated like read-only, so create, edit and delete are
		// still added but disabled.
		boolean permissionTypeReadOnlyOrNull = SecurityConfigFileReader.getSecurityConfig() == null || (SecurityConfigFileReader.getSecurityConfig() !=null && SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(EnumUserRegistryPermissionTypes.READ_ONLY) );
		// Also false when the service is unavailable.
		boolean serviceIsNotLDAP = service !=null && !service.getType().contains("LDAP");
		boolean runtimeTypeAppliance = SecurityConfigFileReader.getSecurityConfig()!=null && SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("APPLIANCE");
		// Create group is offered only on the appliance OS type. Within that, it needs either a
		// runtime type other than APPLIANCE or STANDALONE, or a non-LDAP service.
		if(isOSTypeAppliance){
		if(runtimeTypeisNotApplianceOrStandalone){
		
		CreateGroupTask createGroup=new CreateGroupTask();
		
		//disable for read only
		if(permissionTypeReadOnlyOrNull){
			createGroup.setEnabled(false);
		}
		globalTasksList.add(createGroup);
		//Remove add group users and remove group user tasks unless in Read Only mode
		Iterator<INavTask> itr = globalTasks.iterator();
		// This runs on globalTasks before the final copy of inherited tasks. Tasks removed here
		// never reach the returned list, and the later loop over globalTasks never sees them.
		while (itr.hasNext()) {
			INavTask task = itr.next();
			if((task.getId().equals("com.ibm.usmi.console.security.task.authUserGp") || task.getId().equals("USMI_REMOVE_USERGP_TASK")) && 
					!permissionTypeReadOnlyOrNull){
				if(Log.logger.isEnabled(Level.FINEST))
					Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Deleting AuthUserGp/RemoveUserGp Task:::"+task.getId());
			itr.remove();
			}
		}
		}
		else if(serviceIsNotLDAP){
        CreateGroupTask createGroup=new CreateGroupTask();
        if(permissionTypeReadOnlyOrNull){
			createGroup.setEnabled(false);
		}
		globalTasksList.add(createGroup);
		}
		}
		
		// One default group anywhere in the selection disables edit and delete for the whole
		// selection; root blocks only delete. Every selected node must be a UsmiUserNode, or the
		// cast throws.
		boolean defaultGroup=false;
		boolean systemDefinedGroup=false;
		Iterator<INavNode> iter2 = selection.getNodeContext().iterator();
		while (iter2.hasNext()) {
			UsmiUserNode selectedUser = (UsmiUserNode)iter2.next();
			String groupName = selectedUser.getUser().getName();
			if(Log.logger.isEnabled(Level.FINEST))
				Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Group name is:::from selected context:"+groupName);
				//to check if it is default group
				
				if(groupName.equals("smadmin") || groupName.equals("smmgr") || groupName.equals("smmon") || groupName.equals("smuser")){
					defaultGroup=true;
				}
				if(groupName.equals("root")){
					systemDefinedGroup=true;
				}
		}
		//add Edit Group task 
		if(isOSTypeAppliance){
		if(runtimeTypeisNotApplianceOrStandalone){
			
		EditGroupTask editUserGroupTask = new EditGroupTask();
		if(permissionTypeReadOnlyOrNull){
			editUserGroupTask.setEnabled(false);
		}
		else {
			// Edit needs exactly one selected group, and it must not be a default group.
			if((selection.getNodeCount() == 1) && !defaultGroup) {
				
				editUserGroupTask.setEnabled(true);
				editUserGroupTask.setTargets(null, selection.getNodeContext());
			}
			else {
				editUserGroupTask.setEnabled(false);
			}
		}
		globalTasksList.add(editUserGroupTask);
		}
		else if(serviceIsNotLDAP){
			EditGroupTask editUserGroupTask = new EditGroupTask();
			if(permissionTypeReadOnlyOrNull){
				editUserGroupTask.setEnabled(false);
			}
			else {
				if((selection.getNodeCount() == 1) && !defaultGroup) {
					
					editUserGroupTask.setEnabled(true);
					editUserGroupTask.setTargets(null, selection.getNodeContext());
				}
				else {
					editUserGroupTask.setEnabled(false);
				}
			}
			globalTasksList.add(editUserGroupTask);
		
		}
		}
		
		//Add delete group as a global task and not allow for read only
		if(isOSTypeAppliance){
		if(runtimeTypeisNotApplianceOrStandalone){
			DeleteGroupTask deleteUserTask = new DeleteGroupTask();
			if(permissionTypeReadOnlyOrNull){
					deleteUserTask.setEnabled(false);
			} else {
				// Delete accepts several groups, but none of them may be a default group or root.
				if((selection.getNodeCount() > 0) && !defaultGroup && !systemDefinedGroup) {
					deleteUserTask.setEnabled(true);
					deleteUserTask.setTargets(null, selection.getNodeContext());
				}
				else {
					deleteUserTask.setEnabled(false);
				}
			}
				globalTasksList.add(deleteUserTask);
		}
		else if(serviceIsNotLDAP){
			
		DeleteGroupTask deleteUserTask = new DeleteGroupTask();
		
		
		if(permissionTypeReadOnlyOrNull){
				deleteUserTask.setEnabled(false);
		} else {
			if((selection.getNodeCount() > 0) && !defaultGroup && !systemDefinedGroup) {
				deleteUserTask.setEnabled(true);
				deleteUserTask.setTargets(null, selection.getNodeContext());
			}
			else {
				deleteUserTask.setEnabled(false);
			}
		}
			globalTasksList.add(deleteUserTask);
		}
		}
		
		
		// Assign role is added whatever the OS type, runtime type or permission type.
		AssignRoleTask assignRoleTask = new AssignRoleTask();
		if(selection.getNodeCount() == 1) {
			assignRoleTask.setEnabled(true);
			assignRoleTask.setTargets(null, selection.getNodeContext());
		}
		else {
			assignRoleTask.setEnabled(false);
		}
		globalTasksList.add(assignRoleTask);
		
		//Add Copy Role To User as a global task
		CopyRoleToUserTask copyRoleToUser = new CopyRoleToUserTask();
		if(selection.getNodeCount() == 1) {
			
			boolean allowTask = false;
			iter2 = selection.getNodeContext().iterator();
			while (iter2.hasNext()) {
				UsmiUserNode selectedUser = (UsmiUserNode)iter2.next();
				IRole roles[] = selectedUser.getUser().getAssignedRoles();
				if(roles != null){
					for(int i = 0; i < roles.length; i++){
						if(!roles[i].isDefault()){
						allowTask = true;
						}
					}
				}
			
			copyRoleToUser.setEnabled(allowTask);
			}
			copyRoleToUser.setEnabled(allowTask);
			copyRoleToUser.setTargets(null, selection.getNodeContext());
		} else {
			copyRoleToUser.setEnabled(false);
		}
		globalTasksList.add(copyRoleToUser);
		
		//refresh
	    RefreshUserCollectionTask refreshUserCollectionTask = new RefreshUserCollectionTask(this);
		refreshUserCollectionTask.setEnabled(true);
		globalTasksList.add(refreshUserCollectionTask);
		
		Iterator<INavTask> itr = globalTasks.iterator();
		while (itr.hasNext()) {
		// Reset for every inherited task, so one task's result does not carry into the next.
		boolean defaultOrSyetemsDefinedGroup=false;
		boolean isSubgroupRemovable=false;
			
			INavTask task = itr.next();
			//disable Remove user group/users task for default or system defined groups and for groups whose top parents are not all selected
			if(task.getId().equals("USMI_REMOVE_USERGP_TASK")){
				iter2 = selection.getNodeContext().iterator();
				while (iter2.hasNext()) {
					//to check if it is default/system defined groups
					UsmiUserNode selectedUserGroup = (UsmiUserNode)iter2.next();
					String groupName = selectedUserGroup.getUser().getName();
					// This name list also treats Administrators as fixed, unlike the checks used
					// for edit and delete above.
					if( (groupName.equals("smadmin") || groupName.equals("smmgr") 
							|| groupName.equals("smmon") || groupName.equals("smuser") 
							|| groupName.equals("root") || groupName.equals("Administrators")))
					defaultOrSyetemsDefinedGroup=true;
					//to check if the group belongs to another group. Then disable Remove users/subgroups task
					if(!isSubgroupRemovable){
						// Once one selected group passes, the check is not repeated. The remove
						// task therefore stays enabled if any selected group has all its top
						// parent groups selected. With an empty selection the flag stays false and
						// the task is disabled.
						isSubgroupRemovable=isSubgroupDeAuthorizable(selectedUserGroup.getUser(), selection.getNodeContext());
					}
				}
				if(defaultOrSyetemsDefinedGroup || !isSubgroupRemovable){
					((UsmiTask) task).setEnabled(false);
				}else{
					continue;
				}
			}
		}
		// Inherited tasks follow the tasks built here. The order is any create, edit and delete
		// tasks, then assign role, copy role and refresh, then the rest. Inherited tasks with the
		// two role task IDs are left out.
		for (INavTask task : globalTasks) {
			if ((!task.getId().equals("USMI_COPY_ROLE_TO_USER_USER_TASK"))) {
				if((!task.getId().equals("USMI_ASSIGN_ROLE_TASK"))){
				globalTasksList.add(task);
				
				}
			}
			
		}
		return globalTasksList;

	}

	/*
	 * Returns context sensitive tasks for a single selected group.
	 * The assign role task is made the default task, and the copy role
	 * task is removed when the selected group has neither implied roles
	 * nor assigned roles other than the default ones.
	 * 
	 * @param selection selected user nodes
	 * @return list of tasks applicable to the selection
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getTasks(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
	 */	
	@Override
	public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
		final String methodName = "getTasks";
		List<INavTask> tasks = null;
		// This stays 0 unless FINER is on, and the elapsed time is logged only under the same
		// check, so the 0 is never used.
		long before = 0;
		if(Log.logger.isEnabled(Level.FINER)) {
			before = System.currentTimeMillis();
		}
		
		int numSelected = selection.getNodeCount();
		// Returns null when nothing is selected, when links are selected, or when more than one
		// node is selected, so callers must handle null.
		if(numSelected > 0 && selection.getLinkCount() == 0) {
			
			if(numSelected == 1) {
				
			    //==== Handle the single node task evaluation
				INavNode node = selection.getNodeContext().get(0);
				tasks = node.getTasks(getTasksTargetContext());
				for ( int i = 0; i < tasks.size(); i++ ) {
			        if ( tasks.get(i) instanceof UsmiTask ) {
			        	
			            UsmiTask singleUsmiTask = (UsmiTask) tasks.get(i);
			            ITask task = singleUsmiTask.getTask();
			            if ( task instanceof AssignRole ) {
			            	
			            	// Assign role becomes the default action for a single selected group.
			            	// Every other task is explicitly cleared, so a previously set default
			            	// does not remain.
			            	singleUsmiTask.setDefault(true);
			            } else {
			            	singleUsmiTask.setDefault(false);
			            }
			           
			            if ( task instanceof CopyRoleToUserUser ) {
			            	
			            	boolean allowTask = false;
			            	Iterator<INavNode> iter = selection.getNodeContext().iterator();
			    			while (iter.hasNext()) {
			    				UsmiUserNode selectedUser = (UsmiUserNode)iter.next();
								IRole impliedRoles[] = selectedUser.getUser().getImpliedRoles();
								if(impliedRoles != null && impliedRoles.length > 0){
								allowTask = true;
								// Any implied role is enough, so assigned roles are not examined
								// for that node.
								continue;
								}
			    				IRole roles[] = selectedUser.getUser().getAssignedRoles();
			    				if(roles != null){
			    					for(int j = 0; j < roles.length; j++){
			    						if(!roles[j].isDefault()){
			    						allowTask = true;
			    						}
			    					}
			    				}
			    			}
			    			if(!allowTask){
			    				// Decrementing after the removal keeps the index on the element
			    				// that slid into this slot, so the next task is not skipped. The
			    				// list returned by node.getTasks must therefore be modifiable.
			    				tasks.remove(i--);
			    			}
			            }
			        }
			    }
			}
		}
		 
		if(Log.logger.isEnabled(Level.FINER)) {
			long after = System.currentTimeMillis();
			long millis = after - before;
			Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName, "Complete task evaluation took sec = "+(millis/1000f)+" millis = "+ millis);
		}
		
		return tasks;
	}

	/**
	 * Returns an {@link INavTableColumnDescriptor} corresponding to the information in the byte array parameter.
	 * <p>
	 * 
	 * @param byteArray Byte array containing information about the table column descriptor to be returned.
	 * @return The {@link INavTableColumnDescriptor} corresponding to the supplied byte array parameter.
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;

		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		// The class name stored in the bytes decides which constructor reads them. Any other
		// descriptor type falls back to the base class.
		if (className.equals(UsmiSecurityTableColumnDescriptor.class.getName())) {
			descriptor = new UsmiSecurityTableColumnDescriptor(byteArray);
		} else {
			descriptor = super.newTableColumnDescriptor(byteArray);
		}

		return descriptor;
	}
	
	/* 
	 * Label of this collection. 
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
	 * @return the group collection label to display
	 */
	@Override
	public String getLabel() {
		return StringFetcher.getString("GROUPS_TAB_TITLE");
	}
	
	/*
	 * Look up a node in the navigator to see if it already exists.
	 * 
     * @param me the manageable element for which creating a user node
     * @return the user node corresponding  to the given manageable element
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#newNode(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public static INavNode newNode(IManageableElement me) {
		final String methodName = "newNode";
		
		// Nodes are shared through the pool by element id, so the same node can be handed to
		// several collections.
		INavNodeId id = new UsmiOID(me);
		INavNode node = NavNodePool.getInstance().getNode(id);
		if (node != null){
			if(Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiGroupCollection.class, methodName, "A node was found in the pool that matched the me that was passed in");
			}
			if (node instanceof UsmiUserNode) {
				if(Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiGroupCollection.class, methodName, "The node found in the pool WAS a UsmiUserNode -- return the node");
				}
				return node;
			} else {
				if(Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiGroupCollection.class, methodName, "The node found in the pool WAS NOT a UsmiUserNode -- we'll create a UsmiUserNode instead.");
				}
			}
		} else {
			if(Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiGroupCollection.class, methodName, "Node was NOT found in the pool -- need to create it");
			}
		}
		
			// A pooled node of another type for this id is replaced by a new UsmiUserNode. If the
			// element is not an IUser, any pooled node is returned as found, whatever its type,
			// and null is returned when none is pooled.
			if(me instanceof IUser) {
				node = new UsmiUserNode((IUser) me);
			}else {
				if(Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiGroupCollection.class, methodName, "The ME was not an instance of IUser -- We'll not create it...");
				}
				if(node == null)
					if(Log.logger.isEnabled(Level.FINEST)) {
						Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiGroupCollection.class, methodName, "The Node is null -- returning null!");
					}
			}
		
		// Pooled nodes are added again too, so the pool holds whatever this method returns.
		if(node != null)
			NavNodePool.getInstance().addNode(node);
		return node;
	}

	/*
	 * Collection to display users
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getPropertiesCollection(com.ibm.usmi.console.navigator.model.INavNode)
	 */	
	public INavCollection getPropertiesCollection(INavNode node){
		// The node must be a UsmiUserNode. The properties collection shares this collection's task
		// target context.
		UsmiUserPropertiesCollection collection = new UsmiUserPropertiesCollection((UsmiUserNode) node);
		collection.setTasksTargetContext(getTasksTargetContext());
		return collection;
	}
	
	/*
	 * Cleans up the collection and unregisters its listeners.
	 * 
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#destroy()
	 */
	@Override
	public void destroy() throws NavException {
		// Listener fields are nulled after unregistering, so a second call does not unregister
		// them again.
		super.destroy();
		if (m_userListener != null) {
			m_userListener.destroy();
			m_userListener = null;
		}
		if (m_groupListener != null) {
			m_groupListener.destroy();
			m_groupListener = null;
		}
	}

	/*
	 * Refresh the collection data.
	 * 
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#refresh()
	 */
	public void refresh() {
		final String methodName = "refresh";
		if(Log.logger.isEnabled(Level.FINE)) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, 
					"Removing all user nodes in the collection.");
		}
		// Nodes are removed before the new lookup, so the collection stays empty while the lookup
		// runs.
		removeAllNodes();
		
		//get all users and groups
		long before = System.currentTimeMillis();
		if(Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, 
					"Retrieving list of all user nodes from the OS.");
		}
		IUser[] all = UsmiService.Authorization.getAllUsersAndGroups(true);
		if(Log.logger.isEnabled(Level.FINEST)) {
			long after = System.currentTimeMillis();
			long millis = after - before;
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Time for getAllusersAndGroups(true) took sec = "+(millis/1000f)+" (or millis = "+ millis+")");
		}
		
		//populate the only usergroup
		List<IUser> userGpsList = new ArrayList<IUser>();
		// Only IUserGroup entries are kept; plain users are dropped.
		for (IUser user : all) {
			if (user instanceof IUserGroup) {
				userGpsList.add(user);
			}
		}
		IUser[] userGps = new IUser[userGpsList.size()];
		userGps = userGpsList.toArray(userGps);
		if(Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, 
					"Populating the collection.");
		}
		if (userGps != null && userGps.length > 0){
			populateCollection(userGps);
		}
		try {
			if(Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, 
						"Fire the collection changed.");
			}
			// Fired even when no groups were found, so listeners see the emptied collection.
			// Failures here are logged and do not propagate.
			fireCollectionChanged();
		} catch(Exception e) {
			if(Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE,  Level.ERROR, getClass(), methodName, "unexpected exception", e);
			}
		}
	}
	
	/*
	 * Used to monitor user groups for adds, deletes, property changes.
	 * 
	 * @see ManageableElementListener#ManageableElementListener(String name)
	 */
	private class ManageableElementListener implements IManageableElementListener {

		/**
		 * Construct a resource criteria to specify which types of resources
		 * will be monitored, and register this listener for that criteria.
		 * <p>
		 * 
		 * @param resourceType USMI object criteria to monitor
		 */
		public ManageableElementListener(String resourceType) {
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			criteria.addResourceListCriteria(new ResourceListCriteria(resourceType));
			UsmiService.ManageableElement.registerNotificationListener(this, criteria);
		}
		
		public void destroy() {
			UsmiService.ManageableElement.unregisterNotificationListener(this);
		}

		/*
		 * Will add the new element to the collection.
		 * 
		 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementCreated(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
		 */
		public void manageableElementCreated(ManageableElementEvent event) {
			IManageableElement me = (IManageableElement) event.getSource();
			
			// Only displayable groups are added; every other created element is ignored.
			if(me instanceof IUser && me instanceof IUserGroup)	{
				if(Log.logger.isEnabled(Level.FINE)) Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated", "Creating element: "+me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
				if(((IUser)me).isDisplayable() ) {
					addUserNode((IUser)me);
					fireCollectionChanged();
				}
			}
		}

		/*
		 * Remove element from the collection.
		 * 
		 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementDeleted(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
		 */
		public void manageableElementDeleted(ManageableElementEvent event) {
			IManageableElement me = (IManageableElement) event.getSource();
			
			List<IManageableElement> meList = new ArrayList<IManageableElement>(1);
			meList.add(me);
			
			if(Log.logger.isEnabled(Level.FINE)) Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated", "Deleting element: "+me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
			// Elements without a node in this collection are skipped, but listeners are notified
			// either way.
			removeManageableElements(meList);
			fireCollectionChanged();
		}

		/*
		 * Property changes replace the node of the changed element.
		 * 
		 * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementPropertiesChanged(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
		 */
		public void manageableElementPropertiesChanged(ManageableElementEvent event) {
			IManageableElement me = (IManageableElement) event.getSource();
			
			List<IManageableElement> meList = new ArrayList<IManageableElement>(1);
			meList.add(me);
			
			if(Log.logger.isEnabled(Level.FINE)) {
				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), 
						"manageableElementPropertiesChanged", "Properties changed for element: "+
						me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
			}
			
			if(me instanceof IUser && me instanceof IUserGroup){
				// The old node is removed and, if the group is still displayable, a new one is
				// added, so the node reflects the changed properties.
				removeManageableElements(meList);
				if (((IUser)me).isDisplayable()) {
					addUserNode((IUser)me);
				}
				fireCollectionChanged();
			}
		}		
    }

	/**
	 * Runs the refresh method on a runnable thread
	 */
	private class RefreshRunnable implements Runnable {
		public RefreshRunnable() {}
		
		@Override
		public void run() {
			// Exceptions from refresh are logged and not rethrown, so they never reach the thread
			// running this.
			try {
				if(Log.logger.isEnabled(Level.FINE)) 
					Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run", "Before refresh of group completed");
				refresh();
				if(Log.logger.isEnabled(Level.FINE)) 
					Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run", "After refresh of group completed");
			} catch (Exception e) {
				if(Log.logger.isEnabled(Level.ERROR)) 
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "run", "unexpected exception", e);
			}
		}
	}
	
	/*
	 * Removes the nodes of the given elements and notifies listeners
	 * 
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#removeManageableElements(java.util.List)
	 */
	@Override
	protected void removeManageableElements(List<IManageableElement> meList) {
		final String methodName = "removeManageableElements";
		ArrayList<INavNode> nodes = new ArrayList<INavNode>();
        for ( int index = 0; index < meList.size(); index++ ) {   

      	   IManageableElement me = meList.get(index); 
      	   INavNode node = getNode(new UsmiOID(me));
      	   if(node != null)	{
      		   if(Log.logger.isEnabled(Level.FINE)) {
	   				Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "collection = "+getLabel()+" removing me = "+node.getLabel());
	   			}
      		   nodes.add(node);
      	   }
        }
       // Listeners are notified only when at least one matching node was found.
       if(nodes.size() > 0) {
    	   removeNodesAndNotify(nodes);
    	   nodes.clear();
       }
	}
	
	// Checks whether the selected groups include all top parent groups of the given group.
	// If they do not, the 'Remove users' and 'Remove sub groups' task gets disabled.
	private boolean isSubgroupDeAuthorizable(IUser userGroup, List<INavNode> selectedNavNodes){
		final String methodName = "isSubgroupRemovable";
		List<String> topParentGroups= new ArrayList<String>();
		List<String> selectedGroupNames = new ArrayList<String>();
		if (userGroup instanceof IUserGroup) {
			IUserGroup selectedUserGroup = (IUserGroup) userGroup;
			List<IUserGroup> memberGroups = selectedUserGroup.getGroupMembership();
			if(Log.logger.isEnabled(Level.FINEST))
				Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "memberGroups::"+memberGroups.size());
			// A group that belongs to no other group can always have its members removed. An
			// element that is not an IUserGroup leaves the parent list empty, and containsAll of
			// an empty list is true.
			if(memberGroups.isEmpty()){
				return true;
			}
			getTopParentGroups(memberGroups, topParentGroups);
			
		}
		
		Iterator<INavNode> iter2 = selectedNavNodes.iterator();
		while (iter2.hasNext()) {
			UsmiUserNode selectedUserGroup = (UsmiUserNode)iter2.next();
			String groupName = selectedUserGroup.getUser().getName();
			selectedGroupNames.add(groupName);
		}
		//to check if selectedGroups i.e. list of groups on which user wants to remove user group is not the topmost parent
		//then return false to hide it
		if(Log.logger.isEnabled(Level.FINEST)){
			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "selectedGroupNames.containsAll(topParentGroups)::"+selectedGroupNames.containsAll(topParentGroups));
			for(int i=0; i<selectedGroupNames.size(); i++){
				Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "selectedGroupNames::"+selectedGroupNames.get(i));
			}
			for(int j=0; j<topParentGroups.size(); j++){
				Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "topParentGroups::"+topParentGroups.get(j));
			}
				
		}
		// Names are compared, not objects. Example: C is in B, and B is in A, which has no
		// parents, so the top parents are [A]. Selecting only C gives false; selecting A and C
		// gives true.
		return selectedGroupNames.containsAll(topParentGroups);
	}
	
	// to get top parent Groups
	private List<String> getTopParentGroups(List<IUserGroup> memberGroups, List<String> topParentGroups){
		final String methodName = "getTopParentGroups";
		if(Log.logger.isEnabled(Level.FINEST))
			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "memberGroups::"+memberGroups.size());
		// Walks membership upward until a group with no parents, so membership must be acyclic for
		// the recursion to end. A group reached along several paths is added once per path, which
		// containsAll ignores.
		for (int i=0;i<memberGroups.size();i++) {
			List<IUserGroup> parentGroups = memberGroups.get(i).getGroupMembership();
			if (parentGroups.isEmpty()) {
				topParentGroups.add(memberGroups.get(i).getName());
			} else {
				// The method returns the list it was given, so this reassignment keeps
				// accumulating into the caller's list.
				topParentGroups = getTopParentGroups(parentGroups, topParentGroups);
			}
		}
		if(Log.logger.isEnabled(Level.FINEST))
			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "topParentGroups::"+topParentGroups.size());
		
		return topParentGroups;
	}
		
}
