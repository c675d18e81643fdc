/*
 * Shows one navigator table row per displayable user and attaches the default roles to individual
 * users. Construction copies the given users, registers a listener for "User" elements and fills
 * the table through populateCollection, addUserNode and newNode. newNode reuses a pooled
 * UsmiUserNode when it can. The listener adds displayable non-group users as they are created and
 * removes elements as they are deleted. refresh rebuilds the table from every user, dropping
 * groups first. The class also supplies the table columns, offers tasks only for a single selected
 * node, and builds each node's properties collection. destroy unregisters both listeners.
 */
package com.ibm.usmi.console.security.model;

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
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.task.AssignRole;
import com.ibm.usmi.console.security.task.CopyRoleToUserUser;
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
 * Collection of displayable user nodes (groups excluded).
 */
@Copyright (value = {"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"})
public class GroupWizardMembershipCollection extends UsmiAbstractCollection {

	
	// The same key is used to store and to read back the column layout, so a saved layout is
	// restored for this table.
	private static final String COLUMN_PERSISTENCE_KEY = "USMI_USERS_COLUMNS";
	
    // A private copy of the constructor's array; it stays null when the collection is built
    // without users.
    IUser[] m_users;

    // Elements whose nodes were added; addUserNode appends here only after addNode, so a user
    // whose node could not be built is never listed.
    ArrayList<IManageableElement> userElements = new ArrayList<IManageableElement>();
    
  //listen for ME changes
    private ManageableElementListener m_userListener;
    // Both listeners are non-null only after they are created; destroy unregisters each one and
    // sets it to null.
    private ManageableElementListener m_groupListener;
    
    // Static, so every instance shares it, and each constructor call with non-null users replaces
    // it.
    private static ManagedThreadPoolExecutor threadPool;
    
    //single-threaded pool
    private static final int THREAD_POOL_SIZE = 1;
    
    // Filled lazily by getDefaultRoles and kept for the life of the instance, so roles marked
    // default later are not picked up.
    private List<IRole> defaultRoles;
    

	
	// With null users the collection gets no thread pool, listener or nodes.
	public GroupWizardMembershipCollection() {
		this(null,null, null);
	}
	
	/**
	 * 
	 * @param users
	 */
	public GroupWizardMembershipCollection(IUser[] users) {
		// The collection is built with no navigation hint and no attributes.
		this(users, null, null);
	}
	
	/**
	 * 
	 * @param users
	 * @param navHint
	 * @param attributes
	 */
	public GroupWizardMembershipCollection(IUser[] users, INavigationHint navHint, INavCollectionAttributes attributes) {
		// The superclass receives the hint even when users is null.
		super(navHint);
		
		// A null array leaves the collection empty and unregistered; an empty array still creates
		// the pool and listener but adds no nodes.
		if (users != null) {
		    
		    //initialize the thread pool
		    threadPool = new ManagedThreadPoolExecutor(THREAD_POOL_SIZE);
		
		    // A new array is made, so later changes to the caller's array slots do not affect
		    // m_users; the user objects themselves are shared.
		    m_users = new IUser[users.length];
			for (int i = 0 ; i < users.length ; i++)
				m_users[i] = users[i];
	
			//add a listener so that we can listen for ME changes
	        m_userListener     = new ManageableElementListener("User");
	        
			// An empty array skips population.
			if( (users != null) && (users.length > 0) )
				populateCollection(users);
	
			// Attributes are applied only after the nodes have been added.
			if( attributes != null)
				setAttributes(attributes);
		}
		
	}
	/**
	 * Get the list containing all column Descriptors that can be added for the
	 * Managed Resource Me Type.
	 * 
	 * @return List containing all appropriate column descriptors. Null should
	 *         not be returned.
	 * @see #getDefaultTableColumnDescriptors()
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// getDefaultTableColumnDescriptors returns a new list on each call, so adding to it
		// changes nothing else.
		List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
		
		// These contact columns are available to add but are not in the default set.
		cols.add(new UsmiSecurityTableColumnDescriptor("Email", 0, "EMAIL_ADDRESS"));
		cols.add(new UsmiSecurityTableColumnDescriptor("TelephoneNumber", 0, "PHONE_NUMBER"));
		cols.add(new UsmiSecurityTableColumnDescriptor("HomePhone", 0, "HOME_PHONE_NUMBER"));
		cols.add(new UsmiSecurityTableColumnDescriptor("Mobile", 0, "MOBILE_PHONE_NUMBER"));
		cols.add(new UsmiSecurityTableColumnDescriptor("Pager", 0, "PAGER_NUMBER"));
		
		// The list is ordered by the descriptors' own compareTo, not by the order in which they
		// were added.
		Collections.sort(cols);
		
		return cols;
	}
	
	/**
	 * persist the tableColumnDesciptors here.
	 */
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
	{
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
	}
	
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
	{
	    // Reads the layout back under the key that persistTableColumnDescriptors writes.
	    return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
	}
	
	/**
	 * Get the default list of column Descriptors that are to be used when the
	 * collection is loaded.
	 * 
	 * @return List containing all appropriate column descriptors. Null should
	 *         not be returned.
	 * @see #getAvailableTableColumnDescriptors()
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// Name gets sort priority 1, ascending, and state gets sort priority 0, descending; the
		// other two columns keep their unset sort settings.
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		cols.add(new UsmiSecurityTableColumnDescriptor("DisplayName", 31, "NAME"));
		cols.get(cols.size() - 1).setSortPriority(1);
		cols.get(cols.size() - 1).setSortAscending(true);
		cols.add(new UsmiSecurityTableColumnDescriptor("STATE",
				34, "STATE"));
		cols.get(cols.size() - 1).setSortPriority(0);
		cols.get(cols.size() - 1).setSortAscending(false);
		cols.add(new UsmiSecurityTableColumnDescriptor("FullName", 0, "FULL_NAME"));
		cols.add(new UsmiSecurityTableColumnDescriptor("Description",
				0, "DESCRIPTION"));
		return cols;
	}
    
    // Only the assign-role and copy-role task IDs get Integer.MAX_VALUE; every other task gets -1.
    protected int evaluateTaskUIContext(ITask task)
    {
    	if (task.getTaskID().equals("USMI_ASSIGN_ROLE_TASK") || task.getTaskID().equals("USMI_COPY_ROLE_TO_USER_USER_TASK"))
    		return Integer.MAX_VALUE;
    	return -1;
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.navigator.model.INavCollection#getNavigationHints()
	 */
	public List<INavigationHint> getNavigationHints(List<INavNode> nodes)
			throws NavException {
		// Returns null for any list of nodes.
		return null;
	}
	
	
	// Built once. If getAllRoles returns null, an empty list is cached and the lookup is not
	// retried.
	private List<IRole> getDefaultRoles()
	{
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
	
    // Nodes are skipped for non-displayable users, and groups are not filtered here. users must
    // not be null.
    public void populateCollection(IUser[] users)
    {
        final String methodName = "populateCollection";
        
        // Fills the role cache before the loop, so each addUserNode call reuses the same list.
        getDefaultRoles();
        
        for(int i=0; i < users.length; i++)
        {
        	if (users[i].isDisplayable())
        		addUserNode(users[i]);           
        }
    }
    
    /**
     * Add a user node to the collection.
     * @param user the user.
     */
    private void addUserNode(IUser user)
    {
    	final String methodName = "addUserNode";

        UsmiUserNode node = null;
                                                

        try
        {
            // The level check avoids building the message string when FINE tracing is off.
            if (Log.logger.isEnabled(Level.FINE))
                Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "Adding node: " + user.getName());

            // newNode may return a node already in the pool. The cast throws if the result is not
            // a UsmiUserNode, and the catch below handles that.
            node = (UsmiUserNode)newNode(user);                        
        }
        catch (Exception e)
        {
            // Any failure drops only this user. The stack trace is printed only when ERROR logging
            // is enabled.
            if (Log.logger.isEnabled(Level.ERROR))
            {
                String traceText = "We failed to add node the for user: " + " " + user.getName() + ".  We will not be adding this user.";
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, traceText);
                e.printStackTrace();
            }
            return;
        }
        
        if (node != null) {
        	// The node type is compared with the localized "INDIVIDUAL" string, so the comparison
        	// depends on StringFetcher's text.
        	if (node.getType().equals(StringFetcher.getString("INDIVIDUAL"))) {
        		//individual users get the list of default roles
        		node.setDefaultRoles(getDefaultRoles());
        	}else{
        		//other node types get no default roles
        		node.setDefaultRoles(null);
        	}

	        // The node is added before its element is recorded, so both lists grow together.
	        addNode(node);
        	userElements.add(user);
        }
    }

    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.UsmiCollection#getGlobalTasks(com.ibm.usmi.console.navigator.model.ext.INavCollectionSelection)
     */
    @Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
    		throws NavException {
        // Returns null for every selection.
        return null;
    }

    
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.UsmiCollection#getTasks(com.ibm.usmi.console.navigator.model.ext.INavCollectionSelection)
	 */
	@Override
	public List<INavTask> getTasks(INavCollectionSelection selection)
			throws NavException {

                final String methodName = "getTasks";
                List<INavTask> tasks = null;
    		long before = 0;
                        
                if (Log.logger.isEnabled(Level.FINER))
                    before = System.currentTimeMillis();
                
		// Tasks are computed only when exactly one node and no links are selected; any other
		// selection, such as two nodes, returns null.
		int numSelected = selection.getNodeCount();		
		
		//Do not allow links to be part of collection.
		//Do not allow multiple selections.
		if (numSelected > 0 && selection.getLinkCount()==0
				&& numSelected==1) {
			// The node context is assumed to hold the single selected node.
			INavNode node = selection.getNodeContext().get(0);
			
			//The tasks are taken from the only selected node.
			tasks = node.getTasks(getTasksTargetContext());
			
			// The list shrinks while it is walked. For [A, Copy, B], removing Copy at i=1 sets i
			// to 0, the loop raises it to 1, and B is still checked.
			for (int i=0; i < tasks.size(); i++) {
				// Entries that are not UsmiTask are left unchanged.
				if (tasks.get(i) instanceof UsmiTask)
				{
					UsmiTask singleUsmiTask = (UsmiTask) tasks.get(i);
					
					//Only the assign role task is flagged as default
					ITask task = singleUsmiTask.getTask();
					// Every UsmiTask has its default flag reset, so only AssignRole ends up
					// flagged.
					if (task instanceof AssignRole)
						singleUsmiTask.setDefault(true);
					else
						singleUsmiTask.setDefault(false);
							
					// The task is kept if any selected user has implied roles or an assigned role
					// that is not default. Each selected node must be a UsmiUserNode, or the cast
					// throws.
					if (task instanceof CopyRoleToUserUser) {
						//Show the copy task only when a selected user has implied roles
						//or a non-default assigned role
						boolean allowTask = false;
						Iterator<INavNode> iter = selection.getNodeContext().iterator();
						while (iter.hasNext()) {
							UsmiUserNode selectedUser = (UsmiUserNode) iter.next();
							
							//Always use implied roles, if they exist for this user.
							//If none exist, use assigned roles.
							IRole[] impliedRoles = selectedUser.getUser().getImpliedRoles();
							// When implied roles exist, assigned roles are not examined.
							if (impliedRoles != null && impliedRoles.length > 0) {
								allowTask = true;
							} else {
							
								IRole[] roles = selectedUser.getUser().getAssignedRoles();
								if (roles != null) {
									for (int j=0; j < roles.length; j++) {
										// Example: assigned roles [default, admin] allow the task
										// because admin is not default; only default roles, or
										// none at all, remove it.
										if (roles[j].isDefault() == false)
											allowTask = true;
									}
								}
							}
						}
						if (allowTask == false)
							tasks.remove(i--);
					}					
				}
			}
		}
                
          // Dividing by 1000f gives fractional seconds, so 1500 ms is logged as 1.5.
          if (Log.logger.isEnabled(Level.FINER)) {
                long millis = System.currentTimeMillis() - before;
                Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName, "Complete task evaluation took sec = " + millis/1000f + " millis = " + millis);
          }
                
		// Null unless exactly one node and no links were selected.
		return tasks;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#newTableColumnDescriptor(byte[])
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;
		// The class name stored in the bytes decides which decoder rebuilds the descriptor; other
		// classes go to the superclass.
		String className = NavAbstractTableColumnDescriptor
				.getClassName(byteArray);
		if (className.equals(UsmiSecurityTableColumnDescriptor.class.getName()))
			descriptor = new UsmiSecurityTableColumnDescriptor(byteArray);
		else
			descriptor = super.newTableColumnDescriptor(byteArray);
		return descriptor;
	}
		

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.UsmiCollection#getLabel()
	 */
	@Override
	public String getLabel() {
		// The label comes from the localized "USERS" string.
		return (StringFetcher.getString("USERS"));
	}

	/**
	 * @param me
	 * @return INavNode
	 */
	public static INavNode newNode(IManageableElement me) {
		final String methodName = "newNode";
		INavNode node = null;

		// The id is derived from the element, so the pool lookup finds any node already built for
		// the same element.
		INavNodeId nodeId = new UsmiOID(me);
		node = NavNodePool.getInstance().getNode(nodeId);

		if (node != null)
		{
			if (Log.logger.isEnabled(Level.FINEST))
				Log.logger.trace(TraceType.NOTE, Level.FINEST, GroupWizardMembershipCollection.class, methodName, "A node was found in the pool that matched the me that was passed in");
			
			// A pooled node of any other type is not returned here; a new UsmiUserNode is built
			// when me is an IUser.
			if (node instanceof UsmiUserNode)
			{
				if (Log.logger.isEnabled(Level.FINEST))
					Log.logger.trace(TraceType.NOTE, Level.FINEST, GroupWizardMembershipCollection.class, methodName, "The node found in the pool WAS a UsmiUserNode -- return the node");
				return node;
			}
			else
			{
				if (Log.logger.isEnabled(Level.FINEST))
					Log.logger.trace(TraceType.NOTE, Level.FINEST, GroupWizardMembershipCollection.class, methodName, "The node found in the pool WAS NOT a UsmiUserNode -- we'll create a UsmiUserNode instead.");
			}
		}
		else
		{
			if (Log.logger.isEnabled(Level.FINEST))
				Log.logger.trace(TraceType.NOTE, Level.FINEST, GroupWizardMembershipCollection.class, methodName, "Node was NOT found in the pool -- need to create it");
		}

		// Only IUser elements get a new node. Otherwise node keeps whatever the pool returned.
		if (me instanceof IUser)
		{
			node = new UsmiUserNode((IUser) me);
		}
		else
		{
			if (Log.logger.isEnabled(Level.FINEST))
				Log.logger.trace(TraceType.NOTE, Level.FINEST, GroupWizardMembershipCollection.class, methodName, "The ME was not an instance of IUser -- We'll not create it...");
		}

		// null is returned only when the pool had no node and me is not an IUser. Any other result
		// is added to the pool, so later lookups find it.
		if (node == null)
		{
			if (Log.logger.isEnabled(Level.FINEST))
				Log.logger.trace(TraceType.NOTE, Level.FINEST, GroupWizardMembershipCollection.class, methodName, "The Node is null -- returning null!");
		}
		else
			NavNodePool.getInstance().addNode(node);
		
		return node;
	}

	
   /* (non-Javadoc)
    * @see com.ibm.usmi.console.navigator.model.INavCollection#getPropertiesCollection(com.ibm.usmi.console.navigator.model.ext.INavNode)
    */
   public INavCollection getPropertiesCollection(INavNode node)
   {
		// The cast assumes a UsmiUserNode. The properties collection is given this collection's
		// task target context, so its tasks work on the same target.
		UsmiUserPropertiesCollection collection = new UsmiUserPropertiesCollection((UsmiUserNode) node);
		collection.setTasksTargetContext(this.getTasksTargetContext());
		return collection;
   }

    
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.UsmiCollection#destroy()
     */
    @Override
    public void destroy() throws NavException
    {
        // The superclass is destroyed first. Each listener is then unregistered and set to null,
        // so a second call skips it.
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

    // Registers itself with the ManageableElement service for one resource type as soon as it is
    // built; its callbacks change the enclosing collection.
    private class ManageableElementListener implements IManageableElementListener    
    {
        public ManageableElementListener(String resourceType)
        {
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

            // The criteria hold a single list criterion for the given type, such as "User".
            criteria.addResourceListCriteria(new ResourceListCriteria(resourceType));
            
            UsmiService.ManageableElement.registerNotificationListener(this, criteria);      
        }
        
        
        
        public void destroy()
        {
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }



        public void manageableElementCreated(ManageableElementEvent event)
        {
            IManageableElement me = (IManageableElement) event.getSource();
            // Groups are ignored even though IUserGroup is a kind of IUser.
            if (me instanceof IUser && !(me instanceof IUserGroup)) {
		    if( Log.logger.isEnabled(Level.FINE ) )
		        Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated","Creating element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
		    
            	// Non-displayable users are ignored. After a node is added, fireCollectionChanged
            	// tells views to update.
            	if (((IUser)me).isDisplayable())
            	{
            		addUserNode((IUser) me);  
            		fireCollectionChanged();
            	}
          }
        }

        
        
        /**
         * No type check is made here; any deleted element is passed to removeManageableElements.
         */
        public void manageableElementDeleted(ManageableElementEvent event)
        {
            IManageableElement me = (IManageableElement) event.getSource();
            // removeManageableElements takes a list, so the single element is wrapped in a list
            // sized for one.
            ArrayList<IManageableElement> meList = new ArrayList<IManageableElement>(1);
            meList.add(me);
            if( Log.logger.isEnabled(Level.FINE ) )
                Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated","Deleting element: " + me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
            
            GroupWizardMembershipCollection.this.removeManageableElements(meList);
        }

        
        
        /**
         * Property changes are ignored, so existing nodes are not updated by this listener.
         */
        public void manageableElementPropertiesChanged(ManageableElementEvent event) {
        }
     
     
    }
    
    // Clears every node, fetches all users and groups, drops the groups, repopulates the table and
    // fires a change. An exception from the change event is logged, not thrown.
    private void refresh()
    {
       
        final String methodName = "refresh";

        if( Log.logger.isEnabled(Level.FINE) )
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Removing all user nodes in the collection.");

        removeAllNodes();
        
        long before = System.currentTimeMillis();

        if( Log.logger.isEnabled(Level.FINEST) )
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Retrieving list of all user nodes from the OS.");

        // get all IUsers and IUserGroups
        IUser[] all = UsmiService.Authorization.getAllUsersAndGroups(true);
        
        if (Log.logger.isEnabled(Level.FINEST)) {
            long millis = System.currentTimeMillis() - before;
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Time for getAllusersAndGroups(true) took sec = " + millis/1000f + " (or millis = "+millis+")");
        }
        
        
        List<IUser> usersList = new ArrayList<IUser>();
        // Groups are removed here because populateCollection does not filter them.
        for(IUser user : all) {
        	if (!(user instanceof IUserGroup))
        		usersList.add(user);
        }
                
        // toArray fills the array sized to the list, so the array holds exactly the non-group
        // users.
        IUser[] users = new IUser[usersList.size()];
        users = usersList.toArray(users);
         
        if( Log.logger.isEnabled(Level.FINEST) )
            Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Populating the collection.");
                
        // With no users the table stays empty, but the change event is still fired.
        if( (users != null) && (users.length > 0) )
            populateCollection(users);

        try
        {
            if( Log.logger.isEnabled(Level.FINEST) )
                Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Fire the collection changed.");
            // The superclass's fireCollectionChanged is called directly.
            super.fireCollectionChanged();
        }
        catch (Exception e)
        {
            if( Log.logger.isEnabled(Level.ERROR ) )
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "unexpected exception", e);
        }
    }
    
    // Runs refresh and logs any Exception instead of letting it reach the thread that runs it.
    private class RefreshRunnable implements Runnable
    {
        public RefreshRunnable()
        {
        }
        
        
        
        @Override
        public void run()
        {
            try
            {
                if( Log.logger.isEnabled(Level.FINE ) )
                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run", "Before refresh completed");
                
                refresh();
                                
                if( Log.logger.isEnabled(Level.FINE ) )
                    Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run", "After refresh completed");

            }
            catch (Exception e)
            {
                if( Log.logger.isEnabled(Level.ERROR ) )
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "run", "unexpected exception",e);
            }
        }
    }
        
}
