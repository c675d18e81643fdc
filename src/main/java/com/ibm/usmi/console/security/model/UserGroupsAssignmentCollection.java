package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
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
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.task.AssignRole;
import com.ibm.usmi.console.security.task.CopyRoleToUserUser;
import com.ibm.usmi.console.security.task.DeleteGroupTask;
import com.ibm.usmi.console.security.task.usergroup.CreateGroupTask;
import com.ibm.usmi.console.security.task.usergroup.EditGroupTask;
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

/**
 * UserGroupsAssignmentCollection manages those groups that can contain the users
 * being modified.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class UserGroupsAssignmentCollection extends UsmiAbstractCollection
{
	private static final String COLUMN_PERSISTENCE_KEY = "USMI_GROUPS_COLUMNS";
	
	IUser m_users[];
	ArrayList<IManageableElement> userElements = 
		new ArrayList<IManageableElement>();
	private ManageableElementListener m_userListener;
    private ManageableElementListener m_groupListener; 
    
    CreateGroupTask createGroup = null;
    EditGroupTask editGroup = null;
    DeleteGroupTask deleteGroup = null;

    private List<IRole> defaultRoles;
    
    private String wizardType;

	/**
	 * Default ctor.
	 */
	public UserGroupsAssignmentCollection()
	{
		this(null,null, null);
	}

	/**
	 * Constructor for the given users.
	 * @param users list of initial users to include in list
	 */
	public UserGroupsAssignmentCollection(IUser users[])
	{
		this(users, null, null);
	}
	
	public UserGroupsAssignmentCollection(IUser users[],String wizardType)
	{
		this(users, null, null);
		// wizardType is set after the delegated constructor has already populated the nodes. Only
		// getGlobalTasks reads it.
		this.wizardType = wizardType;
	}
	 
	/**
	 * Constructor.  Adds users to a collection of groups.
	 * @param users list of initial users to include in list
	 * @param navHint aids in identifying which collection we
	 * represent
	 * @param attributes collection attributes to apply, may be null
	 */
	public UserGroupsAssignmentCollection(IUser[] users, INavigationHint navHint, INavCollectionAttributes attributes)
	{
		super(navHint);
		// Keep a copy so the caller's array is not shared
		if (users != null)
		{
			m_users = new IUser[users.length];
			for (int i = 0; i < users.length; i++)
			{
				m_users[i] = users[i];
			}
		}
		
		// Both listeners register with the service as soon as they are built. destroy() must be
		// called to unregister them, or they keep receiving notifications.
		m_userListener = new ManageableElementListener("User");
        m_groupListener = new ManageableElementListener("UserGroup");
       
        // A null or empty array leaves the collection empty until listener events add nodes.
        if (users != null && users.length > 0)
            populateCollection(users);

		if (attributes != null)
		{
			setAttributes(attributes);
		}
	}
	
	/**
	 * Returns the default table column descriptors plus the
	 * e-mail and phone number columns, sorted.
	 *
	 * @return a List of INavTableColumnDescriptor objects
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{

		// A fresh list comes back on each call, so adding the extra columns does not change the
		// defaults.
		List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();

		cols.add(new UsmiSecurityTableColumnDescriptor("Email",      			0, "EMAIL_ADDRESS"));
		cols.add(new UsmiSecurityTableColumnDescriptor("TelephoneNumber", 	0, "PHONE_NUMBER"));
		cols.add(new UsmiSecurityTableColumnDescriptor("HomePhone", 			0, "HOME_PHONE_NUMBER"));
		cols.add(new UsmiSecurityTableColumnDescriptor("Mobile", 		0, "MOBILE_PHONE_NUMBER"));
		cols.add(new UsmiSecurityTableColumnDescriptor("Pager", 		0, "PAGER_NUMBER"));
		// The list is sorted after the extra columns are added, so they are ordered together with
		// the defaults.
		Collections.sort(cols);

		return cols;
		
	}



	@Override
	protected void persistTableColumnDescriptors( List<INavTableColumnDescriptor> columns )
	{
		// This key names the stored column layout. Changing it means layouts saved under the old
		// key are no longer found.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors( COLUMN_PERSISTENCE_KEY, columns);
	}



	@Override
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
	{
		return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors( COLUMN_PERSISTENCE_KEY, this);
	}



	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

		// Name
		cols.add(new UsmiSecurityTableColumnDescriptor( "DisplayName", 31, "NAME"));
		cols.get(cols.size()-1).setSortPriority( 1 );
		cols.get(cols.size()-1).setSortAscending( true );

		cols.get(cols.size()-1).setSortPriority( 0 );
		cols.get(cols.size()-1).setSortAscending( false );

		cols.add(new UsmiSecurityTableColumnDescriptor("Description",       	0, "DESCRIPTION"));

		return cols;
	}



	@Override
	protected int evaluateTaskUIContext(ITask task)
	{
		if( task.getTaskID().equals("USMI_ASSIGN_ROLE_TASK")
			|| task.getTaskID().equals("USMI_COPY_ROLE_TO_USER_USER_TASK")
			|| task.getTaskID().equals("com.ibm.usmi.console.security.task.authUserGp")
			|| task.getTaskID().equals("USMI_REMOVE_USERGP_TASK"))
		{
			// These four task IDs get the highest value this method returns. Every other task gets
			// -1.
			return Integer.MAX_VALUE;
		}
		return -1;
	}



	public List<INavigationHint> getNavigationHints(List<INavNode> nodes)
	throws NavException
	{
		return null;
	}



	/**
	 * Get the roles that are default roles.
	 */
	private List<IRole> getDefaultRoles()
	{
		// Default roles are fetched once per instance and never reset here, so role changes made
		// later are not picked up by this collection.
		if (defaultRoles == null)
		{
			defaultRoles = new ArrayList<IRole>();
			IRole[] roles = UsmiService.Authorization.getAllRoles();
			if (roles != null)
			{
				for (int i = 0; i < roles.length; i++)
				{
					if (roles[i].isDefault())
						defaultRoles.add(roles[i]);
				}
			}
		}
		return defaultRoles;
	}

	/**
	 * Populates the navigation collection tree
	 * when a list of users is passed-in.
	 * @param users input list of users
	 */
	public void populateCollection(IUser[] users)
	{
		final String methodName = "populateCollection";
		
		// Loads the default role cache before any node is built, so every node reads the same
		// list.
		getDefaultRoles();

		for (int i = 0; i < users.length; i++)
		{
			// Users that are not displayable get no node.
			if (users[i].isDisplayable()) {
				addUserNode(users[i]);
			}
		}
	}
	
	private void addUserNode(IUser user) {
		final String methodName = "addUserNode";
		
		UsmiUserNode node = null;
		try
		{
			if (Log.logger.isEnabled(Level.FINE))
			{
				Log.logger.trace(TraceType.NOTE, Level.FINE, 
                       this.getClass(), methodName, "Adding node: " + user.getName());
		
			}
			// A pooled node that is not a UsmiUserNode fails this cast and goes to the catch
			// below, so that user is skipped.
			node = (UsmiUserNode) newNode(user);

		}
		catch (Exception e) /* creating the node can fail; the user is then skipped */
		{
			if (Log.logger.isEnabled(Level.ERROR))
			{
				String traceText = "We failed to add node the for user:  "+ user.getName() + ".  We will not be adding this user.";
				
				Log.logger.trace(TraceType.NOTE, Level.ERROR,
					this.getClass(), methodName, traceText);
				e.printStackTrace();
			}
			return;
		}

		if (node != null)
		{
			// Only nodes whose type matches the localized "INDIVIDUAL" string get the default
			// roles. All others get null.
			if (node.getType().equals(StringFetcher.getString("INDIVIDUAL")))
				node.setDefaultRoles(getDefaultRoles());
			else
				node.setDefaultRoles(null);
			addNode(node);
			// Only users whose node was actually added are recorded here. A failed or null node
			// leaves no entry.
			userElements.add(user);
		}
	}
	

	/**
	 * Gets a list of global tasks for a given selected node.
	 * For example: New group task is a general/global task
	 * @param selection set of nodes selected
	 * @return the list of global tasks; the create group task is
	 * left out for the group wizard.
	 */
	
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
	throws NavException
	{
		List<INavTask> globalTasks = new ArrayList<INavTask>();
		List<INavTask> globalTasksList = new ArrayList<INavTask>();
		// The constant comes first, so a null wizardType also counts as not being the group
		// wizard. A new create task is built on every call.
		if(!"GROUP_WIZARD".equals(wizardType)){
		  createGroup = new CreateGroupTask();
		  
		  globalTasksList.add(createGroup);
		}
		for (INavTask task : globalTasks) {
			globalTasksList.add(task);
		}

		return globalTasksList;
	}

	/**
	 * Returns the tasks of a single selected node. The assign role task
	 * is made the default, and the copy role task is dropped when none of
	 * the selected users has an implied or a non-default assigned role.
	 */
	public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
	{
		final String methodName = "getTasks";
		List<INavTask> tasks = null;
		// for benchmarking
		long before = 0;
		if ( Log.logger.isEnabled(Level.FINER)) 
		{
			before = System.currentTimeMillis();
		}
		int numSelected = selection.getNodeCount();
		// Tasks are built only for exactly one selected node and no links. For any other selection
		// this method returns null, not an empty list.
		if (numSelected > 0 && selection.getLinkCount() == 0 && numSelected == 1)
		{
			INavNode node = selection.getNodeContext().get(0);
			tasks = node.getTasks(getTasksTargetContext());
			for(int i = 0; i < tasks.size(); i++)
			{
				if (tasks.get(i) instanceof UsmiTask)
				{
					UsmiTask singleUsmiTask = (UsmiTask)tasks.get(i);
					ITask task = singleUsmiTask.getTask();
					if (task instanceof AssignRole)
					{
						// Only the assign role task is marked default, and every other UsmiTask is
						// cleared, so at most one kind of task stays the default.
						singleUsmiTask.setDefault(true);
					}
					else
					{
						singleUsmiTask.setDefault(false);
					}
					if (task instanceof CopyRoleToUserUser)
					{
						boolean allowTask = false;
						// Each selected node is cast to UsmiUserNode, so a node of any other type
						// throws here. One qualifying user is enough to keep the task.
						for (Iterator<INavNode> iter = selection.getNodeContext().iterator(); iter.hasNext();)
						{
							UsmiUserNode selectedUser = (UsmiUserNode) iter.next();

							// Allow this task if the user has one or more implied roles.
							IRole[] impliedRoles = selectedUser.getUser().getImpliedRoles();
							if (impliedRoles != null && impliedRoles.length > 0)
							{
								allowTask = true;
								continue; // Go to next user
							}
							
							// Allow this task if the user has an assigned role other
							// than a default role.
							IRole[] roles = selectedUser.getUser().getAssignedRoles();
							if (roles != null)
							{
								for (int j = 0; j < roles.length; j++)
								{
									// Any single non-default assigned role allows the task, even
									// if every other role is a default.
									if (!roles[j].isDefault())
										allowTask = true;
								}
							}
						}
						if (allowTask == false)
							tasks.remove(i--);						
					}
				}
			} 
		}
		/* begin benchmark code */
		if ( Log.logger.isEnabled(Level.FINER)) 
		{
			// Only measured when FINER is enabled. For example, 1500 ms is logged as sec = 1.5.
			long millis = System.currentTimeMillis() - before ;
			Log.logger.trace(TraceType.NOTE, Level.FINER,
                               this.getClass(), methodName, 
                               "Complete task evaluation took sec = " + millis/1000f 
                               + " millis = " + millis);
		}
		/* end benchmark code */
		return tasks;
	}




	/**
	 * Overrides the super class new column creation method
	 * to provide the concrete user-type table column.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
		INavTableColumnDescriptor descriptor= null;

		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);

		// The class name stored in the bytes picks the type to rebuild. Any other descriptor type
		// is left to the superclass.
		if (className.equals(UsmiSecurityTableColumnDescriptor.class.getName()))
			descriptor = new UsmiSecurityTableColumnDescriptor(byteArray);
		else
			descriptor = super.newTableColumnDescriptor(byteArray);

		return descriptor;
	}

	/**
	 * Returns the label of the collection.
	 */
	public String getLabel()
	{
		return StringFetcher.getString("USERS");
	}

	/**
	 * Returns the pooled user node for the element, or creates and pools a new one.
	 * @param me manageable element representing the user
	 */
	public static INavNode newNode(IManageableElement me)
	{
		final String methodName = "newNode";
		
		INavNode node = null;

		// Nodes are pooled by an id built from the element. A pooled UsmiUserNode is reused as is.
		// Otherwise, if the element is an IUser, a new node is built and added to the pool.
		INavNodeId nodeId = new UsmiOID(me);
		node = NavNodePool.getInstance().getNode(nodeId);
		if (node != null)
		{
			if (Log.logger.isEnabled(Level.FINEST))
			{
				Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					UserGroupsAssignmentCollection.class, methodName, "A node was found in the pool that matched the me that was passed in");
			}
			if (node instanceof UsmiUserNode)
			{
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE,
						Level.FINEST,
						UserGroupsAssignmentCollection.class, methodName, "The node found in the pool WAS a UsmiUserNode -- return the node");
				}
				return node;
			}
			else
			{
				if (Log.logger.isEnabled(Level.FINEST))
				{
					Log.logger.trace(TraceType.NOTE,
						Level.FINEST,
						UserGroupsAssignmentCollection.class, methodName, "The node found in the pool WAS NOT a UsmiUserNode -- we'll create a UsmiUserNode instead.");
				}
			}
		}
		else
		{
			if (Log.logger.isEnabled(Level.FINEST))
			{
				Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					UserGroupsAssignmentCollection.class, methodName, "Node was NOT found in the pool -- need to create it");
			}
		}
		if (me instanceof IUser)
		{
			node = new UsmiUserNode((IUser)me);
		}
		else
		{
			if (Log.logger.isEnabled(Level.FINEST))
			{
				Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					UserGroupsAssignmentCollection.class, methodName, "The ME was not an instance of IUser -- We'll not create it...");
			}
		}
		if (node == null)
		{
			if (Log.logger.isEnabled(Level.FINEST))
			{
				Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					UserGroupsAssignmentCollection.class, methodName, "The Node is null -- returning null!");
			}
		}
		if (node != null)
		{
			NavNodePool.getInstance().addNode(node);
		}
		return node;
	}

	/**
	 * Returns the properties collection of a user node.
	 * @param node the selected user node
	 */
	public INavCollection getPropertiesCollection(INavNode node)
	{
		// The node is cast to a user node, so only user nodes can be passed here.
		UsmiUserPropertiesCollection collection = new UsmiUserPropertiesCollection((UsmiUserNode)node);
		collection.setTasksTargetContext(getTasksTargetContext());
		return collection;
	}

	/**
	 * Wrap-up operations for cleanup operations
	 */
	public void destroy()
	throws NavException
	{
		super.destroy();
		
		if (m_userListener != null)
		{
			m_userListener.destroy();
			// Clearing the fields makes a second call to destroy() skip the unregister.
			m_userListener = null;
		}
		if (m_groupListener != null)
        {
        	m_groupListener.destroy();
            m_groupListener = null;
        }		
	}
	
	/**  
     * Refresh the collection when something changes.  Called by one of the
	 * manageable element listeners
	 */
	private void refresh()
    {
		final String methodName = "refresh";
		
		if (Log.logger.isEnabled(Level.FINE))
        {
        	Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					this.getClass(), methodName, "Removing all user nodes in the collection.");
        }
		
		// A refresh clears every node and reloads only the entries that are IUserGroup. After any
		// delete or property change the collection holds groups alone, even if it was built from
		// individual users.
		removeAllNodes();
		
		long before = System.currentTimeMillis();
		if (Log.logger.isEnabled(Level.FINEST))
        {
        	Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					this.getClass(), methodName, "Retrieving list of all user nodes from the OS.");
        }
		IUser[] all = 
			UsmiService.Authorization.getAllUsersAndGroups(true);

		if (Log.logger.isEnabled(Level.FINEST))
		{
			long millis = System.currentTimeMillis() - before ;
			Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					this.getClass(), methodName,
					"Time for getAllusersAndGroups(true) took sec = " + millis/1000f 
					+ " (or millis = " + millis + ")");
		}

		List<IUser> userGpsList = new ArrayList<IUser>();
		
		for (IUser user : all) {
			if (user instanceof IUserGroup) {
				userGpsList.add(user);
			}
		}
		
		// The array is sized to the list, so toArray fills it and returns that same array.
		IUser[] userGps = new IUser[userGpsList.size()];
		
		userGps = userGpsList.toArray(userGps);
		
		if (Log.logger.isEnabled(Level.FINEST))
        {
        	Log.logger.trace(TraceType.NOTE,
					Level.FINEST,
					this.getClass(), methodName, "Populating the collection.");
        }
		
		if (userGps != null && userGps.length > 0)
            populateCollection(userGps);
		
        try
        {
        	if (Log.logger.isEnabled(Level.FINEST))
            {
            	Log.logger.trace(TraceType.NOTE,
    					Level.FINEST,
    					this.getClass(), methodName, "Fire the collection changed.");
            }
        	
            // Listeners of the collection may throw. That is caught and logged so the notification
            // handler that called refresh still returns normally.
            fireCollectionChanged();
        }
        catch (Exception e)
        {
        	if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName, "unexpected exception", e);
            }
        }
    }

	/**
	 * Listener inner class definition that handles
	 * creation, deletion, and change of a manageable element.
	 */
	private class ManageableElementListener implements IManageableElementListener
    {
        public ManageableElementListener(String resourceType)
        {
            /*  register for notifications about elements
             *  of the given resource type
             */
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(new ResourceListCriteria(resourceType));
            
            UsmiService.ManageableElement.registerNotificationListener(this, criteria);
        }

        public void destroy()
        {
        	UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

        /**
         * Handle the creation of a manageable element.
         * First detects whether the manageable element is a user, and if so,
         * continues.  If the user is displayable, then the user is added
         * as a node to collection.  Finally, collection is fired.
         * @param event contextual information provided by the event, which
         * in this case includes a manageable element.
         */
        public void manageableElementCreated(ManageableElementEvent event)
        {
        	IManageableElement me = (IManageableElement)event.getSource();
        	// Creation events for elements that are not users are ignored. For a displayable user
        	// the change event fires even if adding the node failed.
        	if (me instanceof IUser)
        	{
	        	if (Log.logger.isEnabled(Level.FINE))
	            {
	            	Log.logger.trace(TraceType.NOTE,
	    					Level.FINE,
	    					this.getClass(), "manageableElementCreated", "Creating element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
	            }

	            if (((IUser)me).isDisplayable())
	            {
	            	addUserNode((IUser)me);
	                fireCollectionChanged();
	            }
        	}
        }

        /**
         * Handles the deletion of a manageable element.  The element
         * is removed from the collection, and the collection is then
         * refreshed to reflect this change.
         * @param event contextual object containing event
         */
        public void manageableElementDeleted(ManageableElementEvent event)
        {
        	IManageableElement me = (IManageableElement)event.getSource();
			// removeManageableElements takes a list, so the single element is wrapped in one.
			ArrayList<IManageableElement> meList = new ArrayList<IManageableElement>(1);
			meList.add(me);
        	if (Log.logger.isEnabled(Level.FINE))
            {
            	Log.logger.trace(TraceType.NOTE,
    					Level.FINE,
    					this.getClass(), "manageableElementCreated", "Deleting element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
            }
            // The element is removed first, and then the whole collection is rebuilt from the
            // service anyway.
            removeManageableElements(meList);
            // rebuild the whole collection
            refresh();
        }

        /**
         * Handles a change in manageable element properties, as
         * passed-in through the event argument, by refreshing
         * the whole collection.
         * @param event contextual object with modified state
         */
        public void manageableElementPropertiesChanged(ManageableElementEvent event)
        {
        	IManageableElement me = (IManageableElement)event.getSource();
        	if (Log.logger.isEnabled(Level.FINE))
            {
            	Log.logger.trace(TraceType.NOTE,
    					Level.FINE,
    					this.getClass(), "manageableElementCreated", "Properties changed for element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
            }
            refresh();
        }
    }
}
