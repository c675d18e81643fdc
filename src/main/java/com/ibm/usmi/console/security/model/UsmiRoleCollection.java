/*
 * Presents security roles as a navigator table, either a given set of roles or the roles of one
 * user identified by GUID, and decides which role tasks are shown, enabled and made default in
 * each view. Constructors build role nodes through the static newNode, which stores each node in
 * the shared NavNodePool, and the user-based constructors resolve the user so it becomes the task
 * target context. Which of m_inWizard and m_userGUID is set picks one of three task policies,
 * applied alike by isRestrictedTaskSingle and evaluateTaskUIContext. In the user view
 * getGlobalTasks records whether the selection holds inherited or default roles, and
 * isRestrictedTaskSingle reads those flags later, so its result depends on the last getGlobalTasks
 * call. Two inner listeners subscribe to role and user change notifications and rebuild or patch
 * the nodes, and destroy unregisters them.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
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
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.task.AssignGroup;
import com.ibm.usmi.console.security.task.AssignRoleUser;
import com.ibm.usmi.console.security.task.CopyRole;
import com.ibm.usmi.console.security.task.CopyRoleToUser;
import com.ibm.usmi.console.security.task.CreateRole;
import com.ibm.usmi.console.security.task.DeleteRole;
import com.ibm.usmi.console.security.task.EditRole;
import com.ibm.usmi.console.security.task.RemoveRoleFromUser;
import com.ibm.usmi.console.security.task.ViewRole;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds UsmiRoleNode entries; the mode fields are fixed during construction, while the two
 * selection flags are rewritten by each user-scoped getGlobalTasks call.
 */
@Copyright(
		 "\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		 "IBM Corp.\n\n\n"
)
public class UsmiRoleCollection extends UsmiAbstractCollection
{
    // Column persistence key
    private static final String COLUMN_PERSISTENCE_KEY = "USMI_ROLES_COLUMNS";
    /**
     * GUID of the user whose roles are listed; null means the view is not user-scoped, which
     * changes the task rules and how the role listener reacts to changes.
     */
    private String m_userGUID = null;
    /**
     * Wizard mode removes most editing and assignment tasks, and only the view task gets a UI
     * context.
     */
    private boolean m_inWizard = false;
    /**
     * When true, populateCollection leaves out default explicit roles and all implied roles, and
     * the role listener ignores creation events.
     */
    private boolean m_inCopyRoleToUserUser = false;
    /**
     * Set by getGlobalTasks from the current selection and read by isRestrictedTaskSingle, so both
     * must see the same selection.
     */
    boolean m_anyInherited = false;
    boolean m_anyDefault = false;

    /**
     * Set by every constructor except the one taking a user GUID, hint and attributes; destroy
     * unregisters it.
     */
    private RoleManageableElementListener m_roleListener;
    /**
     * Only the user-based constructors create this, so it stays null for role-array collections
     * and destroy must check it.
     */
    private UserManageableElementListener m_userListener;

    /**
     * Starts with no nodes and no user; roles created later arrive through the role listener.
     */
    public UsmiRoleCollection()
    {
        this((IRole[]) null, (INavigationHint) null, (INavCollectionAttributes) null);
    }

    public UsmiRoleCollection(IRole[] roles)
    {
        this(roles, null, null);
    }


    public UsmiRoleCollection(IRole[] roles, boolean inWizard)
    {
    	// The flag is assigned after delegation; the role listener already exists by then but
    	// reads the flag only when an event arrives.
    	this(roles, null, null);
    	m_inWizard = inWizard;
    }

    public UsmiRoleCollection(IRole[] roles, INavigationHint navHint, INavCollectionAttributes attributes)
    {
        super(navHint);

        // A null array gives an empty collection; nodes made here are marked as not belonging to a
        // user.
        if (roles != null) {
            for (int i = 0; i < roles.length; i++) {
            	// create the node
                UsmiRoleNode node = (UsmiRoleNode) newNode(roles[i]);
                if (node != null) {
                	node.set_roleForUser(false);
                    // add the node to the collection
                    addNode(node);
                }
            }
        }

        if (attributes != null) {
            setAttributes(attributes);
        }


        // Setup any listeners we need
        m_roleListener = new RoleManageableElementListener();
    }

    /**
     * The delegate stores m_userGUID first, which populateCollection and the user listener's query
     * both need.
     */
    public UsmiRoleCollection(String userGUID)
    {
    	this(userGUID, null, null);
    	populateCollection(m_userGUID);

    	// Setup any listeners we need
        m_roleListener = new RoleManageableElementListener();
        m_userListener = new UserManageableElementListener();
    }
    public UsmiRoleCollection(String userGuid, boolean inCopyRoleToUserUser)
    {
    	this(userGuid, null, null);
    	// Must be set before populateCollection, which reads it to skip default and implied roles.
    	m_inCopyRoleToUserUser = inCopyRoleToUserUser;
    	populateCollection(m_userGUID);

    	// Setup any listeners we need
        m_roleListener = new RoleManageableElementListener();
        m_userListener = new UserManageableElementListener();
    }

    /**
     * Lists exactly the given role GUIDs for the user instead of the user's own assigned roles,
     * marking each node as a user role.
     */
    public UsmiRoleCollection(String userGUID, String[] roles)
    {
    	m_userGUID = userGUID;

		// get the user
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
		// If the user GUID matches nothing, no task context is set, but the given roles are still
		// added.
		if (meList.size() > 0) {
			UsmiUserNode user = (UsmiUserNode)newNode((IUser)meList.get(0));

			// Set the user context for the user task manager
			setTasksTargetContext(user);
		}

		// populate the role collection
		for (int i = 0; i < roles.length; i++) {
			// get the role
			List<IManageableElement> roleList = UsmiService.ManageableElement.getByGUID(roles[i]);
			// Role GUIDs that resolve to no element are skipped.
			if (roleList.size() > 0) {
				UsmiRoleNode role = (UsmiRoleNode)newNode((IRole)roleList.get(0));
				if (role != null) {
					role.set_roleForUser(true);
					addNode(role);
				}
			}
		}

		// Setup any listeners we need
        m_roleListener = new RoleManageableElementListener();
        m_userListener = new UserManageableElementListener();
    }

    /**
     * Only stores the hint and GUID; the two delegating constructors then populate nodes and
     * create listeners themselves.
     */
    public UsmiRoleCollection(String userGUID, INavigationHint navHint, INavCollectionAttributes attributes)
    {
        super(navHint);
        m_userGUID = userGUID;
    }


    /**
     * Looks the user up by m_userGUID, makes it the task target, then adds explicit roles followed
     * by implied roles. Example: explicit roles A (default) and B plus implied role C give A, B, C
     * normally, but only B in the copy-role-to-user view.
     */
    public void populateCollection(String userGUID) {
        // get the user
        List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
        // An unknown GUID leaves the collection unchanged.
        if (meList.size() > 0) {
            UsmiUserNode user = (UsmiUserNode)newNode((IUser)meList.get(0));

            // Set the user context for the user task manager
            setTasksTargetContext(user);

            // populate the role collection
            // explicit roles
            IRole[] roles = ((IUser)meList.get(0)).getAssignedRoles();

            if (roles != null) {
                for (int i = 0; i < roles.length; i++) {
                    // create the node
                    UsmiRoleNode node = (UsmiRoleNode) newNode(roles[i]);
                    if (node != null) {
                        node.set_roleForUser(true);
                        // Non-default explicit roles are always listed; default ones only outside
                        // the copy-role-to-user view.
                        if (!roles[i].isDefault()) {
                            addNode(node);
                        } else {
                    		if (!m_inCopyRoleToUserUser)
                    		{
                       			addNode(node);
                    		}
                        }
                    }
                }
            }

            // implied roles
            roles = ((IUser)meList.get(0)).getImpliedRoles();

            if (roles != null) {
                for (int i = 0; i < roles.length; i++) {
                    // create the node
                    UsmiRoleNode node = (UsmiRoleNode) newNode(roles[i]);
                    if (node != null) {
                        // Implied roles are flagged inherited, which later limits their tasks to
                        // assign and view.
                        node.set_isInherited(true);
                        node.set_roleForUser(true);
                   		if (!m_inCopyRoleToUserUser)
                		{
                   			addNode(node);
                		}
                    }
                }
            }
        }
    }

    /**
     * In the user view, recomputes the selection flags and then enables or disables each
     * superclass task by selection count; outside it the superclass list is returned unchanged.
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {

        if (null != m_userGUID) {	// editing roles for a user, different tasks for single or multi
        	// Reset on every call so the flags describe only the current selection.
        	m_anyInherited = false;
        	m_anyDefault = false;
        	boolean anySystemDefined = false;
			Iterator selectedRoleIter = selection.getNodeContext().iterator();
			while (selectedRoleIter.hasNext()) {
				// The casts require every selected node to be a UsmiRoleNode.
				UsmiRoleNode selectedRole = (UsmiRoleNode)selectedRoleIter.next();
				IRole theRole = selectedRole.getRole();
				anySystemDefined = anySystemDefined || theRole.isSystemDefined();
				m_anyInherited = m_anyInherited || selectedRole.isInherited();
				m_anyDefault = m_anyDefault || selectedRole.getRole().isDefault();
			}
			int numSelected = selection.getNodeCount();
        	List<INavTask> globalTasks = super.getGlobalTasks(selection);
        	Iterator globalTaskIter = globalTasks.iterator();
        	while (globalTaskIter.hasNext()) {
        		UsmiTask singleUsmiTask = (UsmiTask)globalTaskIter.next();
        		ITask task = singleUsmiTask.getTask();
        		// Example: one selected inherited role enables only assign and view; that role
        		// plus another enables only assign. With nothing selected the enabled states are
        		// left as the superclass set them.
        		switch (numSelected) {
        		case 0:
        			break;	// do nothing
        		case 1: // one item selected
        			// assign and view are always enabled
        			if (task instanceof AssignRoleUser || task instanceof ViewRole) {
        				singleUsmiTask.setEnabled(true);
        				break;
        			}

        			// Default and inherited checks come before the system-defined check, so a
        			// default system role disables everything but assign and view.
        			if (m_anyDefault) {
        				singleUsmiTask.setEnabled(false);
        				break;
        			} else if (m_anyInherited)	{
        				singleUsmiTask.setEnabled(false);
        				break;
        			} else if (anySystemDefined) {
        				if (task instanceof RemoveRoleFromUser) {
                    		try {
                    			List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
                    			IUser iuser = null;
                    			if (meList != null && meList.size() > 0) {
                    				iuser = (IUser)meList.get(0);
                    			}
                    			String user = iuser.getName();
                    			// The user's name is compared with the user name of the current
                    			// thread context.
                    			String loggedInUser = ThreadContextService.getCurrent().getUser();
                    			if (user.equals(loggedInUser)) {
                    				singleUsmiTask.setEnabled(false);	// if it's a system defined role, don't allow removing it from the logged in user
                    			} else {
                    				singleUsmiTask.setEnabled(true);
                    			}
                    		} catch (Exception e) {
                    			singleUsmiTask.setEnabled(true);
                    		}
                		} else if (task instanceof AssignGroup || task instanceof CopyRoleToUser) {
            				singleUsmiTask.setEnabled(true);
        				} else {
        					singleUsmiTask.setEnabled(false);
        				}
        			}else {
        				singleUsmiTask.setEnabled(true);	// not any default, not any inherited, tasks are enabled
        			}
        			break;
        		default:	// multiple roles selected, disable many task options
        			if (task instanceof AssignRoleUser) {
        				singleUsmiTask.setEnabled(true);
        				break;
        			}
        			// Unlike the single case, whether the roles are system-defined does not affect
        			// this branch.
        			if (m_anyDefault) {
        				singleUsmiTask.setEnabled(false);	// if any selected role had been the default role, only the AssignRoleUser toggle should be available
        				break;
        			}
        			if (m_anyInherited) {
        				singleUsmiTask.setEnabled(false);	// if any selected role had been inherited, only the AssignRoleUser toggle should be available
        				break;
        			}
            		// Removing several roles is allowed unless the listed user is the logged-in
            		// user; copying to a user stays enabled and every other task is disabled.
            		if (task instanceof RemoveRoleFromUser)	 {	// remove all selected from user
                		try {
                			List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
                			IUser iuser = null;
                			if (meList != null && meList.size() > 0) {
                				iuser = (IUser)meList.get(0);
                			}
                			String user = iuser.getName();
                			String loggedInUser = ThreadContextService.getCurrent().getUser();
                			if (user.equals(loggedInUser)) {
                				singleUsmiTask.setEnabled(false);	// if it's the logged in user, don't allow removing any role
                			} else {
                				singleUsmiTask.setEnabled(true);
                			}
                		} catch (Exception e) {
                			singleUsmiTask.setEnabled(true);
                		}
            		} else if (task instanceof CopyRoleToUser) {
        				singleUsmiTask.setEnabled(true);
            		} else {
        				singleUsmiTask.setEnabled(false);
            		}
        		}
        	}

        	return globalTasks;
        }
        return super.getGlobalTasks(selection);
    }

	/**
	 * Drops tasks that isRestrictedTaskSingle rejects and makes ViewRole the default action among
	 * the rest; in the user view the outcome depends on flags from the last getGlobalTasks call.
	 */
	public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
	{
		List<INavTask> tasks = super.getTasks(selection);
		if (tasks != null) {
			for (int i = 0; i < tasks.size(); i++) {
				// Entries that are not UsmiTask instances are kept untouched.
				if (tasks.get(i) instanceof UsmiTask) {
					UsmiTask singleUsmiTask = (UsmiTask)tasks.get(i);
					ITask task = singleUsmiTask.getTask();
					if (isRestrictedTaskSingle(task)) {
						// Decrementing i keeps the index on the element that shifted into the
						// removed slot, so no task is skipped.
						tasks.remove(i--);
					} else {
						if (task instanceof ViewRole) {
					        singleUsmiTask.setDefault(true);
					    } else {
							singleUsmiTask.setDefault(false);
					    }
					}
				}
			}
		}
		return tasks;
	}

    // return true if this task should be removed from the task list for this role
    public boolean isRestrictedTaskSingle(ITask task)
    {
		// Wizard mode is checked first, so with both a wizard flag and a user GUID only the wizard
		// list applies.
		if (m_inWizard) {	// in the wizard, many task options are stripped out
       		if (task instanceof AssignRoleUser || task instanceof CopyRoleToUser || task instanceof AssignGroup ||
       				task instanceof RemoveRoleFromUser ||
       				task instanceof CopyRole || task instanceof CreateRole || task instanceof EditRole || task instanceof DeleteRole) {
       			return true;
       		}
		} else if (null != m_userGUID) {	// tasks need to be handled differently for edit roles from a user
    		if (task instanceof CopyRole || task instanceof CreateRole			// no copy or create allowed in edit from user
    				|| task instanceof DeleteRole || task instanceof AssignRoleUser) {	// no delete from user allowed
    			return true;
    		}
    		if (m_anyDefault) {	// if the default role was selected, remove everything except view
    			if (task instanceof ViewRole) {
    				return false;
    			}
    			return true;
    		}
    		if (m_anyInherited) {	// same logic as with default, only view is available for an inherited role
    			if (task instanceof ViewRole) {
    				return false;
    			}
    			return true;
    		}
    		return false;
    	} else {	// tasks needed from the main role table
    		if (task instanceof AssignRoleUser || task instanceof CopyRoleToUser // assign role goes away for role table - only in edit roles for a user
    				|| task instanceof AssignGroup || task instanceof RemoveRoleFromUser
    				|| task instanceof CreateRole) {
    			return true;
    		}
    	}
		return false;
    }
    /**
     * Only the default columns are offered as choices.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        return getDefaultTableColumnDescriptors();
    }

    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
    {
        // All role collections share one persisted column layout under COLUMN_PERSISTENCE_KEY.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
    }

    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        // A new list is built on each call, so callers may change it freely.
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        UsmiSecurityTableColumnDescriptor nameCol = new UsmiSecurityTableColumnDescriptor("DisplayName", 31, "NAME");
        // The name column is given sort priority 0.
        nameCol.setSortPriority(0);
        cols.add(nameCol);
        cols.add(new UsmiSecurityTableColumnDescriptor("Description", 0, "DESCRIPTION"));
        cols.add(new UsmiSecurityTableColumnDescriptor("CATEGORY", 0, "CATEGORY"));
        return cols;
    }

    /**
     * Returns Integer.MAX_VALUE for the task IDs that belong to the current mode and -1 for all
     * others, with the same mode order as isRestrictedTaskSingle. Example: USMI_EDIT_ROLE_TASK
     * gives MAX_VALUE in the user and main views but -1 in the wizard.
     */
    protected int evaluateTaskUIContext(ITask task)
    {
		if (m_inWizard) {
			if (task.getTaskID().equals("USMI_VIEW_ROLE_TASK")) {
	            return Integer.MAX_VALUE;
			}
		} else if (m_userGUID != null) {
			if (task.getTaskID().equals("USMI_EDIT_ROLE_TASK") ||
					task.getTaskID().equals("USMI_ASSIGN_ROLE_USER_TASK") ||
					task.getTaskID().equals("USMI_ASSIGN_GROUP_USER_TASK") ||
					task.getTaskID().equals("USMI_COPY_ROLE_TO_USER_TASK") ||
					task.getTaskID().equals("USMI_REMOVE_ROLE_TO_USER_TASK") ||
					task.getTaskID().equals("USMI_VIEW_ROLE_TASK")) {
	            return Integer.MAX_VALUE;
			}
		} else {
			if (task.getTaskID().equals("USMI_COPY_ROLE_TASK") || task.getTaskID().equals("USMI_CREATE_ROLE_TASK") ||
					task.getTaskID().equals("USMI_DELETE_ROLE_TASK") || task.getTaskID().equals("USMI_EDIT_ROLE_TASK") ||
					task.getTaskID().equals("USMI_VIEW_ROLE_TASK")) {
	            return Integer.MAX_VALUE;
			}
		}
        return -1;
    }

    /**
     * Reads the class name stored in the serialized bytes and rebuilds a
     * UsmiSecurityTableColumnDescriptor directly; any other class is handled by the superclass.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        INavTableColumnDescriptor descriptor = null;
        Object o = null;
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        if (className.equals(UsmiSecurityTableColumnDescriptor.class.getName())) {
            o = new UsmiSecurityTableColumnDescriptor(byteArray);
        } else {
            o = super.newTableColumnDescriptor(byteArray);
        }
        return (INavTableColumnDescriptor) o;
    }

    public String getLabel()
    {
        return StringFetcher.getString("ROLES");
    }

    /**
     * Either listener may be null depending on which constructor built the collection.
     */
    public void destroy() throws NavException
    {
        if (m_roleListener != null) {
            m_roleListener.destroy();
        }
        if (m_userListener != null) {
            m_userListener.destroy();
        }
        super.destroy();
    }

    /**
     * Watches InstanceAccessRole elements; the constructor registers it, so creating the listener
     * subscribes it.
     */
    private class RoleManageableElementListener implements IManageableElementListener
    {
        public RoleManageableElementListener()
        {
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(new ResourceListCriteria("InstanceAccessRole"));
            UsmiService.ManageableElement.registerNotificationListener(this, criteria);
        }

        public void destroy()
        {
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

        public void manageableElementCreated(ManageableElementEvent event)
        {
        	// New roles are added only in the main role table; wizard, copy and user-scoped lists
        	// ignore them.
        	if (!m_inWizard && !m_inCopyRoleToUserUser && m_userGUID == null)
        	{
        		IManageableElement me = (IManageableElement) event.getSource();
	            INavNodeId nodeId = new UsmiOID(me);
	            INavNode node = getNode(nodeId);
	            // If a node with that id already exists it is passed to addNodeAndNotify again
	            // instead of a new node being built.
	            if (node == null) {
	                UsmiRoleNode newNode = (UsmiRoleNode) UsmiRoleCollection.newNode(me);
	                addNodeAndNotify(newNode);
	            } else {
	                addNodeAndNotify(node);
	            }
        	}
        }

        /**
         * Deletions apply in every mode; ids not in the collection are ignored.
         */
        public void manageableElementDeleted(ManageableElementEvent event)
        {
            IManageableElement me = (IManageableElement) event.getSource();
            INavNodeId nodeId = new UsmiOID(me);
            INavNode node = getNode(nodeId);
            if (node != null) {
                removeNodeAndNotify(node);
            }
        }

        public void manageableElementPropertiesChanged(ManageableElementEvent event)
        {
        	String methodName = "manageableElementPropertiesChanged -- role object";
        	// For a user's roles the list is cleared and reloaded from the user; elsewhere only
        	// the changed properties of the matching element are updated.
        	if (m_userGUID != null) // roles of a user: rebuild the whole table
        	{
	        	removeAllNodes();
        		populateCollection(m_userGUID);
        		try {
	        		fireCollectionChanged();
        		}
	        	catch (Exception e)
	        	{
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
										 getClass(), methodName, "unexpected exception", e);
					}
	        	}
        	}
        	else
        	{
            IManageableElement me = (IManageableElement) event.getSource();
            updateManageableElementProperties(me, event.getChangedPropertyNames());
        	}
        }
    }

    private class UserManageableElementListener implements IManageableElementListener
    {
        public UserManageableElementListener()
        {
            // Subscribes only to the User element whose Guid equals m_userGUID, so the field must
            // be set before this listener is built.
            String queryString = "Guid = '" + m_userGUID + "'";
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria resource = new ResourceListCriteria("User", null, queryString);
            criteria.addResourceListCriteria(resource);
            UsmiService.ManageableElement.registerNotificationListener(this, criteria);
        }

        public void destroy()
        {
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

        /**
         * Creation and deletion of the user are ignored; only property changes matter.
         */
        public void manageableElementCreated(ManageableElementEvent event)
        {
        }


        public void manageableElementDeleted(ManageableElementEvent event)
        {
        }

        public void manageableElementPropertiesChanged(ManageableElementEvent event)
        {
        	String methodName = "manageableElementPropertiesChanged -- user object";
            // Only the first changed property name is checked; a change named editRoleUser clears
            // and reloads the user's roles.
            if ("editRoleUser".equals(event.getChangedPropertyNames()[0])) {
            	removeAllNodes();
            	populateCollection(m_userGUID);
            	try {
            		fireCollectionChanged();
            	}
            	catch (Exception e)
            	{
    				if (Log.logger.isEnabled(Level.ERROR)) {
    					Log.logger.trace(TraceType.NOTE, Level.ERROR,
    									 getClass(), methodName, "unexpected exception", e);
    				}
            	}
            }
        }
    }

    /**
     * Looks up the pooled node for the element's id, but for a role always builds a new
     * UsmiRoleNode and stores it in the pool in place of the old one. For any other element,
     * whatever the pool already holds for that id is stored again and returned.
     */
    public static INavNode newNode(IManageableElement me)
    {
        INavNodeId nodeId = new UsmiOID(me);
        INavNode node = NavNodePool.getInstance().getNode(nodeId);
         if (me instanceof IRole) {
            node = new UsmiRoleNode((IRole) me);
        }
        NavNodePool.getInstance().addNode(node);
        return node;
    }

    private static final String CLASS_NAME = UsmiRoleCollection.class.getName();
}
