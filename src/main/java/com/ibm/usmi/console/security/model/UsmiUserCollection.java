/*
 * Builds and maintains the navigator collection of user nodes shown in the users table, one node
 * per displayable user, and works out which user and role tasks are offered for a selection.
 * Construction or refresh stores the user array in m_users, syncs lock state and SSH sessions for
 * those users, then adds a node per displayable user, giving individual users the cached default
 * roles. Two listeners, one for the User and one for the UserGroup resource type, keep the nodes
 * current: a user event adds, removes or re-adds a single node, while a group creation or property
 * change queues a full refresh on a static pool shared by every instance. getGlobalTasks and
 * getTasks decide which create, edit, delete, role and refresh tasks appear and whether each is
 * enabled, from the selection, the OS type, the security config's runtime and permission types,
 * and the user management service type. Column descriptors are built here and saved and loaded
 * under one persistence key.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.utils.CommonUtils;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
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
import com.ibm.usmi.console.security.task.CreateUserTask;
import com.ibm.usmi.console.security.task.DeleteUserTask;
import com.ibm.usmi.console.security.task.EditUserTask;
import com.ibm.usmi.console.security.task.RefreshUserCollectionTask;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * This is the collection that will represent all of the users in the user and groups table. 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiUserCollection extends UsmiAbstractCollection {
    /**
     * Key shared by persistTableColumnDescriptors and getPersistedTableColumnDescriptors, so both
     * read and write the same saved column layout.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "USMI_USERS_COLUMNS";
 
    /**
     * Users whose lock state and SSH sessions are synced on each populate; it stays null after the
     * no-argument constructor until refresh replaces it with the freshly fetched, group-free
     * array.
     */
    IUser[] m_users;
    
    // Elements of all user nodes added to this collection
    ArrayList<IManageableElement> userElements = new ArrayList<IManageableElement>();
    
    /**
     * Created only when the constructor receives a non-null user array, so both stay null
     * otherwise; destroy checks for null before unregistering them.
     */
    private ManageableElementListener m_userListener, m_groupListener;
    
    /**
     * Static, so every instance of this collection hands its RefreshRunnable jobs to the same
     * executor and refresh runs off the thread that delivered the event.
     */
    private static ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(1);
    private static final int THREAD_POOL_SIZE = 1;    
    /**
     * Lazily filled by getDefaultRoles and never reset, so roles whose default flag changes after
     * the first load are not seen by this instance.
     */
    private List<IRole> defaultRoles;
    
    /**
     * Yields an empty collection with no users, no listeners and no attributes.
     */
    public UsmiUserCollection() {
        this(null, null, null);
    }
    
    public UsmiUserCollection(IUser[] users) {
        this(users, null, null);
    }
    
    /**
     * The user array drives everything else: a null array means no copy, no listeners and no
     * nodes, while an empty array still registers both listeners but populates nothing.
     */
    public UsmiUserCollection(IUser[] users, INavigationHint navHint, INavCollectionAttributes attributes) {
        super(navHint);
        
        if (users != null) {
            // The array slots are copied into a new array, so later changes to the caller's array
            // do not alter m_users; the IUser objects themselves are shared.
            m_users = new IUser[users.length];
            for (int i = 0; i < users.length; i++) { 
                m_users[i] = users[i];
            }                    
            
            // Registering here means the collection starts receiving element events as soon as it
            // is constructed, even before populateCollection has added any node.
            m_userListener = new ManageableElementListener("User");
            m_groupListener = new ManageableElementListener("UserGroup");                                
            
            if (users != null && users.length > 0)
                populateCollection(users);
        }
                
        if (attributes != null) {
            setAttributes(attributes);
        }
    }   
    
    
    
    /**
     * Return a list of all available {@link INavTableColumnDescriptor} for this {@link INavCollection}.
     * 
     * @return Available table column descriptor objects.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // Starts from a freshly built default list on each call, so appending the five contact
        // columns never changes what getDefaultTableColumnDescriptors returns; the combined list
        // is sorted by the descriptors' natural order.
        List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
        
        cols.add(new UsmiSecurityTableColumnDescriptor("Email", 0, "EMAIL_ADDRESS"));
        cols.add(new UsmiSecurityTableColumnDescriptor("TelephoneNumber", 0, "PHONE_NUMBER"));
        cols.add(new UsmiSecurityTableColumnDescriptor("HomePhone", 0, "HOME_PHONE_NUMBER"));
        cols.add(new UsmiSecurityTableColumnDescriptor("Mobile", 0, "MOBILE_PHONE_NUMBER"));
        cols.add(new UsmiSecurityTableColumnDescriptor("Pager", 0, "PAGER_NUMBER"));
        
        Collections.sort(cols);
        return cols;
    }    
    
    /**
     * This method persists the user table column descriptors for future reference.
     */
    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);        
    }    
    
    /**
     * This method returns the user table column descriptors which were previously persisted.
     */
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
        return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);    
    }    
    

    /**
     * This method returns the table column descriptors for all the default table columns.
     * @return a list of default table column descriptors.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // Builds a new list each call; the name column comes first and is the only one given sort
        // settings, and the Domain column exists only on Windows, so the set of columns differs by
        // platform.
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        cols.add(new UsmiSecurityTableColumnDescriptor("DisplayName", 31, "NAME"));
        // Both setters act on the element just added, the DisplayName column, which gets sort
        // priority 1 and ascending order.
        cols.get(cols.size() - 1).setSortPriority(1);
        cols.get(cols.size() - 1).setSortAscending(true);
        
        if (SecurityUtilities.isWindows()) {
            cols.add(new UsmiSecurityTableColumnDescriptor("DOMAIN", 0, "DOMAIN"));
        }
        cols.add(new UsmiSecurityTableColumnDescriptor("STATE", 34, "STATE"));
        cols.add(new UsmiSecurityTableColumnDescriptor("FullName", 0, "FULL_NAME"));
        cols.add(new UsmiSecurityTableColumnDescriptor("ROLE", 16, "ROLE"));
        cols.add(new UsmiSecurityTableColumnDescriptor("Description", 0, "DESCRIPTION"));

        return cols;
    }
       
    
    /**
     * This method returns any context required while evaluating tasks.
     *
     * @param task to which the context is required.
     * @return the context int value for a given task.
     */
    protected int evaluateTaskUIContext(ITask task) {
        // Only the assign role and copy role to user user task IDs get Integer.MAX_VALUE; every
        // other task ID gets -1.
        if (task.getTaskID().equals("USMI_ASSIGN_ROLE_TASK") || task.getTaskID().equals("USMI_COPY_ROLE_TO_USER_USER_TASK")) {
            return Integer.MAX_VALUE;
        }
        return -1;
    }
        

    /**
     * Obtain the navigation hint(s) for the specified {@link INavNode} list.
     * 
     * @param nodes List of {@link INavNode} objects.
     * 
     * @return Always null.
     */
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }

    
    /**
     * On the first call asks the authorization service for all roles and keeps those flagged
     * default; a null role array leaves an empty list cached, and that empty list is returned on
     * later calls without asking again.
     */
    private List<IRole> getDefaultRoles() {
        
        if (defaultRoles == null) {
            defaultRoles = new ArrayList<IRole>();
            IRole[] roles = UsmiService.Authorization.getAllRoles();
            if (roles != null) {
                for (int i = 0; i < roles.length; i++) {
                    if (roles[i].isDefault()) {
                        defaultRoles.add(roles[i]);
                    }
                }
            }
        }
        
        return defaultRoles;
    }
    
    
    
	/**
	 * Adds nodes without removing existing ones, so a full rebuild relies on the caller clearing
	 * first as refresh does; users must be non-null and contain no null entries, since the loop
	 * reads its length and calls isDisplayable on each element.
	 */
	public void populateCollection(IUser[] users) {	    
	    
        final String methodName = "populateCollection";
	    
	    // Load the default roles before the nodes are populated.
	    getDefaultRoles();

	    // Both syncs walk m_users, the array given to the constructor, not the users passed in
	    // here. refresh replaces m_users with the users it fetched.
	    syncLockwithOSRegistry();
	    
	    syncUserSSHSessions();
	    
	    // Each displayable user is passed to addUserNode, which can skip a user whose node could
	    // not be created.
	    for (int i = 0; i < users.length; i++) {
			 // Only displayable users get a node
	         if (users[i].isDisplayable()) {               
	         	addUserNode(users[i]);
	         }	         
		}

	}	
	
    
    /**
     * This method adds one new user Node.
     */
	private void addUserNode(IUser user) {
	    // Gets a node for the user, attaches default roles to individual users and adds it to the
	    // collection; a failure while creating the node drops just this user and leaves the rest
	    // of the population running.
	    final String methodName = "addUserNode";

		UsmiUserNode node = null;
		
		try {            
		    if (Log.logger.isEnabled(Level.FINE)) {
		        Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "Adding node: " + user.getName());
		    }
		    // newNode returns a UsmiUserNode for any IUser, either from the node pool or newly
		    // built, so this cast holds for the users passed here.
		    node = (UsmiUserNode) newNode(user);		    
		}
		catch (Exception e) {
            // The stack trace is printed only when ERROR tracing is enabled; either way the method
            // returns without adding the user.
            if (Log.logger.isEnabled(Level.ERROR)) {	    
                String traceText = "We failed to add node the for user:  " + user.getName() + ".  We will not be adding this user.";
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, traceText);
                e.printStackTrace();
            }
            return;
		}
		
		if (node != null) {            
			// Only nodes whose type equals the localized INDIVIDUAL string get the cached default
			// roles; every other node type gets null.
			if (node.getType().equals(StringFetcher.getString("INDIVIDUAL"))) {			    
			    node.setDefaultRoles(getDefaultRoles());			    
			} else {
			    node.setDefaultRoles(null);			   
			}			
			// The node is added to the collection and its element is recorded in userElements in
			// the same step.
			addNode(node);            
			userElements.add(user);
		}	        
	}

    /**
     * This method returns all of the global tasks for a particular selection. The user tasks,
     * assign role, copy role to user and refresh come first, followed by the remaining
     * global tasks of the superclass.
     */
    @Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
        // The superclass tasks are taken first, the three role task IDs are stripped from a copy,
        // and a new list is assembled in a fixed order: create, edit and delete user (only on an
        // Appliance OS type), assign role, copy role to user, refresh, and then whatever
        // superclass tasks remain, in their original order.
        final String methodName = "getGlobalTasks";

        /* this list will be our list of tasks to be evaluated and/or added to the globalTasksList */
        List<INavTask> globalTasks = super.getGlobalTasks(selection);

        List<INavTask> copyOfglobalTasks = null;
        
        // The copy is made while holding the lock of the list returned by the superclass; removing
        // from the copy while looping over the original avoids a ConcurrentModificationException
        // from that loop.
        synchronized (globalTasks) {
        	copyOfglobalTasks = new ArrayList<INavTask>(globalTasks);
        }
        
        for (INavTask task : globalTasks) {            
            /* The role tasks are removed here; assign role and copy role to user are added again further below. */            
        	if (task.getId().equals("USMI_COPY_ROLE_TO_USER_USER_TASK")) {
        		// List.remove(Object) removes only the first equal element, so each matching task
        		// is removed once from the copy.
        		copyOfglobalTasks.remove(task);
        	} else if (task.getId().equals("USMI_COPY_ROLE_TO_USER_TASK")) {
        		copyOfglobalTasks.remove(task);
        	} else if (task.getId().equals("USMI_ASSIGN_ROLE_TASK")) {
        		copyOfglobalTasks.remove(task);
        	}
        }
        
        // From here on globalTasks is the filtered copy, which is appended at the end of the
        // result.
        globalTasks = copyOfglobalTasks;
         
        UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();        
        IUserManagementService service = null;
        try{        	
           // If the lookup throws, service stays null, which makes isOSTypeAppliance and
           // serviceIsNotLDAP false below, so no create, edit or delete task is offered.
           service = registry.getUserManagementService();           
        }catch(UserManagementServiceException e){
            if (Log.logger.isEnabled(Level.ERROR)) {    
                String traceText = e.getLocalizedMessage();
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, traceText);   
                e.printStackTrace();
            }
        }
        
        /* creating and emptying globalTasksList so that we can add to it */
        List<INavTask> globalTasksList = new ArrayList<INavTask>();
        
        //preparing boolean variables which will be used for conditional logic in adding certain tasks to a list of tasks
        boolean isOSTypeAppliance = (service != null && CommonUtils.getOSType() != null && CommonUtils.getOSType().equals("Appliance"));        
        // && binds tighter than ||, so this is true when the config is null or its runtime type is
        // neither APPLIANCE nor STANDALONE; for example, a STANDALONE runtime gives false and a
        // missing config gives true.
        boolean runtimeTypeisNotApplianceOrStandalone = !(SecurityConfigFileReader.getSecurityConfig() != null && 
                                             SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("APPLIANCE") || 
                                             SecurityConfigFileReader.getSecurityConfig() != null &&
                                             SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("STANDALONE"));                        
        // True when there is no security config or its user registry permission type is READ_ONLY;
        // with a config present, getUserRegConfig() must return non-null.
        boolean permissionTypeReadOnlyOrNull = (SecurityConfigFileReader.getSecurityConfig() == null || SecurityConfigFileReader.getSecurityConfig() != null && 
                SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(EnumUserRegistryPermissionTypes.READ_ONLY));                     
        // A null service counts as false here, and any service type containing LDAP anywhere in
        // its name also gives false.
        boolean serviceIsNotLDAP = (service != null && !service.getType().contains("LDAP"));        
        boolean runtimeTypeAppliance = (SecurityConfigFileReader.getSecurityConfig() != null && 
                SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("APPLIANCE"));
        boolean rootUser = false;
        
        // Every selected node must be a UsmiUserNode or the cast throws; rootUser ends true if any
        // selected user's name is exactly root, which blocks the delete task below.
        Iterator<INavNode> selectedIterator = selection.getNodeContext().iterator();
        while (selectedIterator.hasNext()) {            
           UsmiUserNode selectedUser = (UsmiUserNode)selectedIterator.next();
           String userName = selectedUser.getUser().getName();
           
           if (Log.logger.isEnabled(Level.FINEST)) {    
                Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "User name is:::from selected context:" + userName);   
           }
             
           if (userName.equals("root")) {
               rootUser = true;                 
           }       
        }

        //CREATE USER TASK ENABLEMENT:
        if (isOSTypeAppliance) {
            // Config missing or runtime neither APPLIANCE nor STANDALONE: create is always listed.
            // APPLIANCE or STANDALONE runtime: create is listed only for a non-LDAP service. In
            // both cases it is disabled when permissions are read-only or the config is missing.
            if (runtimeTypeisNotApplianceOrStandalone) {
                CreateUserTask createUser = new CreateUserTask();
                if (permissionTypeReadOnlyOrNull) {
                    createUser.setEnabled(false);
                } 
                globalTasksList.add(createUser);           
                        
            } else if (serviceIsNotLDAP) {
                CreateUserTask createUser = new CreateUserTask();
                if (permissionTypeReadOnlyOrNull) {
                    createUser.setEnabled(false);
                } 
                globalTasksList.add(createUser);           
            
            }
        } // if (isOSTypeAppliance)...
        
        //EDIT USER TASK ENABLEMENT: only enabled when exactly one node is selected.
        if (isOSTypeAppliance) {
                // Uses the same branch conditions as create; when listed it is enabled only for
                // exactly one selected node under writable permissions, and only then are targets
                // set to the selection.
                if (runtimeTypeisNotApplianceOrStandalone) {
                        EditUserTask editUser = new EditUserTask();          
                        if (permissionTypeReadOnlyOrNull) {
                                editUser.setEnabled(false);
                        } else if (selection.getNodeCount() == 1) { 
                                editUser.setEnabled(true);                        	   
                                editUser.setTargets(null, selection.getNodeContext());
                        } else {
                                editUser.setEnabled(false);
                        }
                        globalTasksList.add(editUser);
                        
                                
                } else if (serviceIsNotLDAP) {
                    EditUserTask editUser = new EditUserTask();          
                    if (permissionTypeReadOnlyOrNull) {
                            editUser.setEnabled(false);
                    } else if (selection.getNodeCount() == 1) {
                           
                            editUser.setEnabled(true);                        	
                            editUser.setTargets(null, selection.getNodeContext());
                    } else {
                            editUser.setEnabled(false);
                    }
                    globalTasksList.add(editUser);
                      
                
                }// if serviceisnotldap
            
        }//if (isOSTypeAppliance) (EDIT USER TASK)
        
       //DELETE USER TASK ENABLEMENT: active users and root cannot be deleted.
       if (isOSTypeAppliance) {

          // Three branches: other runtime types or no config, APPLIANCE runtime, and otherwise a
          // non-LDAP service. For example, a STANDALONE runtime with an LDAP service lists no
          // delete task at all, while an APPLIANCE runtime lists it whatever the service type.
          if (runtimeTypeisNotApplianceOrStandalone) {
                   DeleteUserTask deleteUser = new DeleteUserTask();          
                   if (permissionTypeReadOnlyOrNull) {
                          deleteUser.setEnabled(false);
                   } else if (selection.getNodeCount() > 0 && !isActiveUsersSelected(selection.getNodeContext()) && !rootUser) {
                          deleteUser.setEnabled(true);                                	
                          deleteUser.setTargets(null, selection.getNodeContext());
                   } else {
                          deleteUser.setEnabled(false);
                   }
                   globalTasksList.add(deleteUser);               
                           
                    
         } else if (runtimeTypeAppliance) {
                   DeleteUserTask deleteUser = new DeleteUserTask();
                   
                   // Unlike the other two branches, the APPLIANCE runtime branch does not consult
                   // the permission type, so a read-only registry can still get an enabled delete
                   // task.
                   if (selection.getNodeCount() > 0 && !isActiveUsersSelected(selection.getNodeContext()) && !rootUser) {
                           deleteUser.setEnabled(true);                                	
                           deleteUser.setTargets(null, selection.getNodeContext());
                   } else {
                           deleteUser.setEnabled(false);
                   }
                   globalTasksList.add(deleteUser);
         	                         
         } else if (serviceIsNotLDAP) {
             DeleteUserTask deleteUser = new DeleteUserTask();          
             if (permissionTypeReadOnlyOrNull) {
                   deleteUser.setEnabled(false);
             } else if (selection.getNodeCount() > 0 && !isActiveUsersSelected(selection.getNodeContext()) && !rootUser) {
                   deleteUser.setEnabled(true);                                	
                   deleteUser.setTargets(null, selection.getNodeContext());
             } else {
                   deleteUser.setEnabled(false);
             }
             globalTasksList.add(deleteUser);                                            
        }
       }// if (isOSTypeAppliance) (DELETE USER TASK)

        
        //ASSIGN ROLE TASK ENABLEMENT:
        AssignRoleTask assignRoleTask = new AssignRoleTask();                           
        // Assign role is listed in every case, independent of OS and config, and is enabled only
        // for exactly one selected node.
        if (selection.getNodeCount() == 1) {
        	assignRoleTask.setEnabled(true);
        	assignRoleTask.setTargets(null, selection.getNodeContext());
        } else {
        	assignRoleTask.setEnabled(false);
        }
        globalTasksList.add(assignRoleTask);          
        
        
        //COPY ROLE TO USER TASK ENABLEMENT:
        CopyRoleToUserTask copyRoleToUser = new CopyRoleToUserTask();
        // With exactly one node selected, the loop runs once; the task is enabled only if that
        // user has at least one assigned role not flagged default, and targets are set even when
        // it ends up disabled.
        if (selection.getNodeCount() == 1) {
            boolean allowTask = false;
            Iterator<INavNode> copyRoleIterator = selection.getNodeContext().iterator();
            while (copyRoleIterator.hasNext()) {	        	
                UsmiUserNode selectedUser = (UsmiUserNode)copyRoleIterator.next(); 
                try {
                	// If reading the roles throws ConcurrentModificationException, the warning is
                	// logged and setEnabled is skipped, so the task keeps whatever enabled state
                	// it was constructed with.
                	IRole[] roles = selectedUser.getUser().getAssignedRoles();
                	if (roles != null) {
                		for (int i = 0; i < roles.length; i++) {
                			if (!roles[i].isDefault()) {                        
                				allowTask = true;                        
                			}
                		}	               	
                	}
                	copyRoleToUser.setEnabled(allowTask);
                }catch(ConcurrentModificationException cme){
                    if (Log.logger.isEnabled(Level.WARNING)) {    
                                Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(), methodName, "User performing concurrent modifications... ");
                    }
                }
            }               
            copyRoleToUser.setTargets(null, selection.getNodeContext());
        } else {
            copyRoleToUser.setEnabled(false);
        }
        
        globalTasksList.add(copyRoleToUser);        
                
        
        //REFRESH USER COLLECTION TASK ENABLEMENT:
        RefreshUserCollectionTask refreshUserCollectionTask = new RefreshUserCollectionTask(this);
        refreshUserCollectionTask.setEnabled(true);  
        globalTasksList.add(refreshUserCollectionTask);              
        
        //ADDING THE REMAINING GLOBAL TASKS TO LIST:
        for (INavTask task : globalTasks) {                
        	globalTasksList.add(task);
        }

        return globalTasksList;
        
    }

    /**
     * Retrieve the {@link INavTask} list for the specified {@link INavCollectionSelection} context.
     * @param selection The {@link INavCollectionSelection} context.
     * @return The list of {@link INavTask} objects.
     */
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
        // Returns null unless exactly one node and no link are selected, so callers must handle
        // null; for a single node it marks AssignRole as the only default task and drops
        // CopyRoleToUserUser when the user has no non-default role.
        final String methodName = "getTasks";

        List<INavTask> tasks = null;
        long before = 0l;

        // Only track the time if we're tracing it...
        if (Log.logger.isEnabled(Level.FINER)) {
            //get current time in millisecond
            before = System.currentTimeMillis();
        }

        // Only get the tasks for this context if there is one node selected...
        int numSelected = selection.getNodeCount();
        // Selecting several nodes, or any link, passes this check or the next one without
        // assigning tasks, which leaves the null result.
        if (numSelected > 0 && selection.getLinkCount() == 0) {
            if (numSelected == 1) {

                INavNode node = selection.getNodeContext().get(0);
                // The returned list is edited in place below, by setting default flags and
                // removing entries.
                tasks = node.getTasks(getTasksTargetContext());
                    
                for( int i = 0; i < tasks.size(); i++ ){
                	if( tasks.get(i) instanceof UsmiTask ){

                		UsmiTask singleUsmiTask = (UsmiTask)tasks.get(i);
                		
            			ITask task = singleUsmiTask.getTask();
                		// Exactly the AssignRole task is flagged default, and every other UsmiTask
                		// is explicitly unflagged.
                		if (task instanceof AssignRole) {
                			singleUsmiTask.setDefault(true);
                		} else {
                			singleUsmiTask.setDefault(false);
                		}
                		
                		if (task instanceof CopyRoleToUserUser) {
                            	boolean allowTask = false;
                            	Iterator<INavNode> iter = selection.getNodeContext().iterator();
                            	while (iter.hasNext()) {	        	
                                    UsmiUserNode selectedUser = (UsmiUserNode)iter.next(); 
                                    IRole[] roles = selectedUser.getUser().getAssignedRoles();
                                    if (roles != null) {
	                                    for (int j = 0; j < roles.length; j++) {
	                                    	if (!roles[j].isDefault()) {                        
	                                    		allowTask = true;                        
	                                    	}
	                                    }	               	
                                    }
                            	}
                            	if (!allowTask) {                            		
                            		// The post-decrement keeps the loop on the element that
                            		// shifted into the removed slot: removing at index 3 sets i to
                            		// 2, and the loop increment brings it back to 3.
                            		tasks.remove(i--);
                            	}
                		}
                	}
                }
                
            }

        }

        if (Log.logger.isEnabled(Level.FINER)) {
            //get current time in millisecond
            long millis = System.currentTimeMillis() - before;
            Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName, "Complete task evaluation took sec = " +
                             (float) millis / 1000 + " millis = " + millis);
        }
        
        return tasks;

    }
    

    /**
     * Utility method to create appropriate table column descriptor from byte array. This method is
     * used for persisting the {@code INavTableModel} across client sessions.
     * 
     * @param byteArray Byte array used to re-create table column descriptor object.
     * 
     * @return {@link INavTableColumnDescriptor} object.
     */
    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        INavTableColumnDescriptor descriptor = null;

        // The stored class name decides how to rebuild: this collection's own descriptor class is
        // built locally from the bytes, and any other class is left to the superclass.
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        Object o;
        if (className.equals(UsmiSecurityTableColumnDescriptor.class.getName())) {
            o = new UsmiSecurityTableColumnDescriptor(byteArray);
        }
        else {
            o = super.newTableColumnDescriptor(byteArray);
        }

        return (INavTableColumnDescriptor) o;
    }


    /**
     * Override superclass to provide a localized string.
     * 
     * @return The display name.
     */
    @Override
    public String getLabel() {
        // The label comes from StringFetcher's USERS entry rather than a fixed string.
        return StringFetcher.getString("USERS");
    }
    

    /**
     * Obtain a {@link INavNode} object used to display the specified {@link IManageableElement} object.
     * 
     * @param me User to represent.
     * @return {@link INavNode} object.
     */
    public static INavNode newNode(IManageableElement me) {
        // Reuses a pooled node when the pool already holds a UsmiUserNode for the element's
        // UsmiOID; otherwise builds a UsmiUserNode for an IUser. For a non-IUser, a non-user node
        // already in the pool is returned, and null is returned when there was none. Any non-null
        // result is added to the pool.
        final String methodName = "newNode";
        INavNodeId nodeId = new UsmiOID(me);
        INavNode node = NavNodePool.getInstance().getNode(nodeId);
        
        if (node != null) {
            if (Log.logger.isEnabled(Level.FINEST)) {
                Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiUserCollection.class, methodName, "A node was found in the pool that matched the me that was passed in");
            }
        
            if (node instanceof UsmiUserNode) {
                if (Log.logger.isEnabled(Level.FINEST)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiUserCollection.class, methodName, "The node found in the pool WAS a UsmiUserNode -- return the node");
                }
                
                return node;
            } else {
                if (Log.logger.isEnabled(Level.FINEST)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiUserCollection.class, methodName, "The node found in the pool WAS NOT a UsmiUserNode -- we'll create a UsmiUserNode instead.");
                }
            }
        
        } else {
            if (Log.logger.isEnabled(Level.FINEST)) {
                Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiUserCollection.class, methodName, "Node was NOT found in the pool -- need to create it");
            }            
        }
        
        // Reached when the pool had no node, or had one that was not a UsmiUserNode; for an IUser
        // a new UsmiUserNode replaces that reference.
        if (me instanceof IUser) {
            node = new UsmiUserNode((IUser) me);
        }
        else {
            if (Log.logger.isEnabled(Level.FINEST)) {
                Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiUserCollection.class, methodName, "The ME was not an instance of IUser -- We'll not create it...");
            }
            
            if (node == null) {
                if (Log.logger.isEnabled(Level.FINEST)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINEST, UsmiUserCollection.class, methodName, "The Node is null -- returning null!");
                }
            }
            
        }
        // A node found in the pool that is not a UsmiUserNode, for a non-IUser element, is passed
        // to addNode again as well.
        if (node != null) {
            NavNodePool.getInstance().addNode(node);
        }

        return node;
    }
    
    /**
     * Obtain the collection that represents the properties of the specified node in this
     * collection.
     * 
     * @param node The node for which to obtain the properties.
     * @return The associated properties collection.
     */
    public INavCollection getPropertiesCollection(INavNode node) {
        UsmiUserPropertiesCollection collection = null;
        
        // The node must be a UsmiUserNode or the cast throws.
        collection = new UsmiUserPropertiesCollection((UsmiUserNode) node);
        
        // Hands on this collection's task target context, so tasks in the properties view are
        // evaluated against the same context.
        collection.setTasksTargetContext(getTasksTargetContext());

        return collection;
    }    
    
    
    /**
     * Perform destroy logic to take down this collection.
     * @throws NavException 
     */
    @Override
    public void destroy() throws NavException {
        // The superclass teardown runs first, then both listeners are unregistered and nulled, so
        // calling destroy again does not unregister them twice.
        super.destroy();

        // Remove the listener
        if (m_userListener != null) {
            m_userListener.destroy();
            m_userListener = null;            
        }
        if (m_groupListener != null) {
            m_groupListener.destroy();
            m_groupListener = null;            
        }
    }


	
	//USERS TABLE REFRESH ON EVENTS
	   public void refresh()
	   {
		  // Rebuilds the whole collection: clears every node, fetches all users and groups, drops
		  // the groups, stores the remaining users in m_users, repopulates and fires a change
		  // event. It runs on the shared pool when a group is created or changed.
		  final String methodName = "refresh";	      
	      
          if (Log.logger.isEnabled(Level.FINE)) {        
              Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Removing all user nodes in the collection.");
          }   
	      
	      removeAllNodes();          
		  
		  long before = System.currentTimeMillis();
		  
		  if (Log.logger.isEnabled(Level.FINEST)) {
              Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Retrieving list of all user nodes from the OS.");
          }   
	      
	      // all must be non-null, since the for-each loop below dereferences it.
	      IUser[] all = UsmiService.Authorization.getAllUsersAndGroups(true);
	     
		  if (Log.logger.isEnabled(Level.FINEST)) {            
             //get current time in millisecond
             long millis = System.currentTimeMillis() - before;
             Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Time for getAllusersAndGroups(true) took sec = " +
                              (float) millis / 1000 + " (or millis = " + millis + ")");
		  }
	      
	      // Groups are filtered out; only users are added to this collection.
	      List<IUser> usersList = new ArrayList<IUser>();
	      
	      for (IUser user: all) {
	          // Groups are also IUser instances, so this instanceof check is what keeps them out
	          // of the users list.
	          if (!(user instanceof IUserGroup)) {
	              usersList.add(user);
	          }
	      }
	      IUser[] users = new IUser[usersList.size()];
	      users = usersList.toArray(users);
	      
	      if (Log.logger.isEnabled(Level.FINEST)) {
	          Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Populating the collection.");
		  }
	      
	      // m_users is set before populateCollection, so the lock and SSH syncs inside it walk the
	      // newly fetched users.
	      m_users = users;
	      
	      // users is never null at this point; when it is empty the collection stays empty but the
	      // change event below is still fired.
	      if (users != null && users.length > 0) {
	         populateCollection(users);
	      }
	      
	      try {
             if (Log.logger.isEnabled(Level.FINEST)) {
                 Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Fire the collection changed.");
             }
	         // An exception while firing is logged at ERROR and swallowed, so refresh returns
	         // normally and the rebuilt nodes remain in place.
	         fireCollectionChanged();
	      } catch (Exception e) {
            if (Log.logger.isEnabled(Level.ERROR)) {    
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "unexpected exception", e);
            }
	      }	      
	      
	   }	 

    /**
     * Returns true at the first selected node whose user is active and false for an empty list;
     * every node must be a UsmiUserNode or the cast throws.
     */
    private boolean isActiveUsersSelected(List<INavNode> selectedUserNodes) {
        final String methodName = "isActiveUsersSelected";
        if (Log.logger.isEnabled(Level.FINE)) {
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Checking is any active user in the selected Nodes.");
        }
        for (INavNode node : selectedUserNodes) {
            UsmiUserNode userNode = (UsmiUserNode) node;
            if (userNode.isActive()) {
                return true;
            }
        }
        return false;
    }
	
	/* *
     * Inner class to respond to manageable element events and to create/update/delete the nodes used by this instance.
     */
    private class ManageableElementListener implements IManageableElementListener {

        /**
         * Listener immediately begins tracking the manageable element events of the given resource type.
         */
        public ManageableElementListener(String resourceType) {
            // Construction is subscription: the listener registers for events of the single given
            // resource type, and stays registered until destroy is called.
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(new ResourceListCriteria(resourceType));

            UsmiService.ManageableElement.registerNotificationListener(this, criteria);
        }

        /**
         * Free-up/destroy any resources associated with this instance.
         */
        public void destroy() {
            UsmiService.ManageableElement.unregisterNotificationListener(this);            
        }



        //MANAGEABLE ELEMENT CREATED
        public void manageableElementCreated(ManageableElementEvent event) {

            // The event source is treated as a manageable element; both the User and the UserGroup
            // listener share this handler.
            IManageableElement me = (IManageableElement) event.getSource();


            // A new plain user gets a node and a change event only when displayable; a
            // non-displayable user is ignored.
            if (me instanceof IUser && !(me instanceof IUserGroup)) {
                if(Log.logger.isEnabled(Level.FINE)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated", "Creating element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());                    
                }
                
                if (((IUser) me).isDisplayable()) {
                    addUserNode((IUser) me);
    
                    fireCollectionChanged();
                }
            }

            // Filter based on USMI resource type.
            if (me instanceof IUser && me instanceof IUserGroup) {

                // Refresh or populate the collection on a separate thread (this is a state notification)                     
                RefreshRunnable r = new RefreshRunnable();
                // A new group triggers a full refresh queued on the shared pool instead of a
                // single-node change.
                threadPool.execute(r, "UsmiUserCollection_manageableElementPropertiesChanged", 10);
            }
        }

        /**
         * A deleted user's node is removed before the change event fires; a deleted group fires a
         * change event without a refresh, so the user nodes are left as they are.
         */
        public void manageableElementDeleted(ManageableElementEvent event) {

            // The single element is wrapped in a one-item list because removeManageableElements
            // works on lists.
            IManageableElement me = (IManageableElement) event.getSource();            
            ArrayList<IManageableElement> meList = new ArrayList<IManageableElement>(1);            
            meList.add(me);
                        
            if(Log.logger.isEnabled(Level.FINE)) {
                Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated", "Deleting element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());                    
            }
            
            if (me instanceof IUser && !(me instanceof IUserGroup)) {
                removeManageableElements(meList);
                fireCollectionChanged();
            }
            // Filter based on USMI resource type.
            else if (me instanceof IUser && me instanceof IUserGroup) {   
                fireCollectionChanged();
            }
        }

        /**
         * A changed group queues a full refresh on the shared pool, just as a new group does.
         */
        public void manageableElementPropertiesChanged(ManageableElementEvent event) {

            IManageableElement me = (IManageableElement) event.getSource();
            ArrayList<IManageableElement> meList = new ArrayList<IManageableElement>(1);            
            meList.add(me);
                        
            if(Log.logger.isEnabled(Level.FINE)) {
                Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated", "Properties changed for element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());                    
            }
            
            if (me instanceof IUser && !(me instanceof IUserGroup)) {              
                 // The user's node is removed and, if the user is still displayable, re-added,
                 // so it picks up new properties and default roles. A user that is no longer
                 // displayable loses its node.
                 removeManageableElements(meList);
                 if (((IUser) me).isDisplayable()) {
                    addUserNode((IUser) me);
                 }
                 fireCollectionChanged();
           }
            // Filter based on USMI resource type.
            else if (me instanceof IUser && me instanceof IUserGroup) {            	

                               
                // Refresh or populate the collection on a separate thread (this is a state notification)                     
                RefreshRunnable r = new RefreshRunnable();                
                // Group property changes use the same pool and refresh path as group creation.
                threadPool.execute(r, "UsmiUserCollection_manageableElementPropertiesChanged", 10);                
            }
        }
    }

  /* *
   * 
   * Implement a Runnable to refresh the models and fire collection changed to update the views.
   */
    private class RefreshRunnable implements Runnable {
        /**
         * Default constructor.
         */
        public RefreshRunnable() {
            super();
        }

        /**
         * Perform the requested work.
         */
        @Override
        public void run() {
            // Any exception from refresh is logged at ERROR and swallowed, so it does not escape
            // from the pooled task.
            try {

                // Reset the model.
                if(Log.logger.isEnabled(Level.FINE)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run", "Before refresh completed");
                }
                
                refresh();
                
                if(Log.logger.isEnabled(Level.FINE)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run", "After refresh completed");
                }
                
            } catch (Exception e) {
                if(Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "run", "unexpected exception", e);                    
                }
            }
        }

    }  

    /**
     * Looks up each element's node in this collection by UsmiOID, skips elements that have no
     * node, and removes all found nodes in one removeNodes call, which is made only when at least
     * one node matched.
     */
    @Override
    protected void removeManageableElements(List<IManageableElement> meList) {
        final String methodName = "removeManageableElements";
    
        final ArrayList<INavNode> nodes = new ArrayList<INavNode>();
    
        for (int index = 0; index < meList.size(); index++) {
            final IManageableElement me = meList.get(index);
            final INavNode node = getNode(new UsmiOID(me));            
            if (node != null) {
                if (Log.logger.isEnabled(Level.FINE)) {
                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "collection = " + getLabel() + " removing me = " + node.getLabel());
                }                
                nodes.add(node);
            }
        }
    
        if (nodes.size() > 0) {            
            removeNodes(nodes);
            nodes.clear();
        }
    }
    
    
    /* Syncs the lock state of each user with the OS registry.
     * Only done on an Appliance when neither LDAP nor KDC is configured.
    */
    private void syncLockwithOSRegistry() {
        // The registry lookup sits inside the try block, so a failure there is logged at WARNING
        // just like a failed lock check, and population then continues.
        UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
        IUserManagementService service = null;
        try {
            service = registry.getUserManagementService();

            boolean isOSTypeAppliance = (service != null && CommonUtils.getOSType() != null && 
                    CommonUtils.getOSType().equals("Appliance"));

            // The LDAP/KDC check runs first, and the users are only read when that check is false
            // and the OS type is Appliance; every m_users element must be non-null.
            if (!isLDAPorKDCConfigured()  && isOSTypeAppliance) {
                if (m_users != null) {
                    for (int i = 0; i < m_users.length; i++) {
                        // The result is not used; the call performs the sync.
                        service.isUserLocked(m_users[i].getName());
                    }
                }   
            } // if !isLDAPorKDC
        } catch (UserManagementServiceException ume) {        
            // This WARNING trace is written without first checking whether the level is enabled.
            Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(), "syncLockwithLWI", "sync of lock propery with OS Registry failed. "+
                ume.getMessage());
        }
    }
    
    /* Function for verifing if LDAP/KDC is configured.
     */
    private boolean isLDAPorKDCConfigured() {        
        // Reads a JVM system property. A missing property is logged at ERROR and counts as not
        // configured; otherwise a case-insensitive substring match decides, so a value such as
        // LdapRealm lowercases to ldaprealm and returns true.
        String propValue = System.getProperty("com.ibm.lwi.security.jaas.jaasindex");

        if (propValue == null) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "isLDAPorKDCConfigured", "Property 'com.ibm.lwi.security.jaas.jaasindex' is null");
            return false;
        }
        
        if (propValue.toLowerCase().contains("ldap") || propValue.toLowerCase().contains("kdc")) {
            return true;
        }
                
        return false;
    } 
    
    /**
     * Returns quietly when there is no local endpoint or no OSType value; the value must be an
     * Integer or the cast throws. On any non-Windows OS type it syncs SSH sessions for every name
     * in m_users.
     */
    private void syncUserSSHSessions() {
       
       ILocalSystemService localSystemService = UsmiService.LocalSystem;      
       IManageableEndpoint endPoint = null;
       endPoint = localSystemService.getEndpoint();         
    
       if (endPoint != null) {
          Property prop = endPoint.getProperty("OSType", Locale.getDefault());
                      
          if (prop == null || prop.getValueObject() == null) {
              return;
          }
       
          // OSTypeProperty.isWindows interprets the numeric type, so only non-Windows endpoints
          // reach the per-user sync.
          int typeValue = ((Integer) prop.getValueObject()).intValue();          
          if (!OSTypeProperty.isWindows(typeValue)) {
              if (m_users != null) {
                  for (int i = 0; i < m_users.length; i++) {
                      UserManagementRefreshUtility.getInstance().syncUserSSHSessions(m_users[i].getName());
                  }                       
              }
          } 
       } 
    }
    
}
