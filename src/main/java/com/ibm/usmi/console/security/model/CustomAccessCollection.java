/*
 * Backs a navigator table of role assignments for one user or user group, listing each role with
 * the resource it covers. The constructor that takes a user GUID registers listeners for "User"
 * and "InstanceAccessRole" events and keeps the creating thread's context; the properties-changed
 * handler later hands that context to a plug-in task, which builds a fresh node list that replaces
 * this one. The no-argument constructor instead attaches itself to three wizard page beans and
 * registers a listener that pushes newly created roles into them. Global and per-node task lists
 * are filtered by the selection, by the user, and by task type, and destroy unregisters whichever
 * listeners were created.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.security.IPropertiesRoleTabTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.task.AssignGroup;
import com.ibm.usmi.console.security.task.AssignRoleUser;
import com.ibm.usmi.console.security.task.CopyRole;
import com.ibm.usmi.console.security.task.CopyRoleToUser;
import com.ibm.usmi.console.security.task.CreateRole;
import com.ibm.usmi.console.security.task.DeleteRole;
import com.ibm.usmi.console.security.task.EditRole;
import com.ibm.usmi.console.security.task.RemoveRoleFromUser;
import com.ibm.usmi.console.security.task.RemoveRoleFromUserTask;
import com.ibm.usmi.console.security.task.ViewRole;
import com.ibm.usmi.console.security.wizard.AssignRoleWizardResourceGroupsPageBean;
import com.ibm.usmi.console.security.wizard.CreateUserWizardCustomAccessPageBean;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.security.wizard.usergroup.CreateGroupWizardAssignAccessPageBean;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright(value="\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class CustomAccessCollection extends UsmiAbstractCollection
{
    /**
     * Returned by getCollectionId, so this string is the id the navigator sees for this
     * collection.
     */
    public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_WIZARD_SCOPE_LIST_OID";
    private static final String CLASS = CustomAccessCollection.class.getName();
    List<String> currentGroups = new ArrayList<String>();
    /** indicates the source of the request, e.g. the properties role page */
    private String requestSource;
    /**
     * Looked up with getByGUID in getGlobalTasks, populateCollection and the properties-changed
     * handler, and the first match is cast to IUser each time; the no-argument constructor leaves
     * it null.
     */
    private String m_userGUID;
    /**
     * Captured in the constructing thread, then passed to the plug-in task in the
     * properties-changed handler, which skips the rebuild when this is null.
     */
    private IThreadContext m_threadContext;
    boolean m_anyInherited = false;
    boolean m_anyDefault = false;
    /**
     * Created only by the two-argument constructor, one per resource type, and unregistered in
     * destroy.
     */
    private UserManageableElementListener m_userListener;
    private UserManageableElementListener m_usergpListener;
    /**
     * Static, so it is shared by every instance; each two-argument construction replaces it with a
     * new executor of THREAD_POOL_SIZE threads.
     */
    private static ManagedThreadPoolExecutor threadPool;

    /**
     * Created only by the no-argument constructor; on role creation it forwards the new element to
     * whichever of the three beans below are non-null.
     */
    private UserRoleManageableElementListener m_userRoleListener;
	/**
	 * Set by initialize from the bean's getInstance; stays null when no instance was available,
	 * which the role listener checks before each use.
	 */
	private CreateUserWizardCustomAccessPageBean userAcessBean = null;
	private CreateGroupWizardAssignAccessPageBean groupAssignAcessBean = null;
	private AssignRoleWizardResourceGroupsPageBean roleAssignAcessBean = null;
	private static final int THREAD_POOL_SIZE = 1;
	
    /**
     * The request source selects the column layout and controls whether getGlobalTasks adds
     * create-role tasks; a null source adds them.
     */
    public CustomAccessCollection(String userId, String requestSource)
    {
    	this.requestSource = requestSource;
        m_userGUID = userId;
        threadPool = new ManagedThreadPoolExecutor(THREAD_POOL_SIZE);
        	// Listens for "User" events; the second listener below uses the same handler class for
        	// "InstanceAccessRole" events.
        	m_userListener = new UserManageableElementListener("User");
        	m_usergpListener = new UserManageableElementListener("InstanceAccessRole");
        
        m_threadContext = com.ibm.sysmgmt.utils.ThreadContextService.getCurrent();
    }
    /**
     * Wizard form of the collection: no user GUID, source or thread context is set, so user
     * lookups and the properties-changed rebuild do not apply to instances built this way.
     */
    public CustomAccessCollection()
    {
        // Runs before the role listener is registered, so the bean fields are already assigned
        // when the first creation event can be delivered.
        initialize();
        	m_userRoleListener = new UserRoleManageableElementListener();
    }
    
    /**
     * The three setters are independent; a missing bean is logged and skipped without stopping the
     * others.
     */
    public void initialize(){
    	setCustomAccessCollectionInBean();
    	setAssignAccessCollectionInBean();
    	setRoleAssignAccessCollectionInBean();
    }
    
    
	/**
	 * Set the custom access collection on the create user wizard bean
	 * 
	 * @return true if the bean was available
	 */
	protected boolean setCustomAccessCollectionInBean() {
		// Each bean is attached to this collection with its own setter and then populateValues is
		// called on it; the method returns false without touching the bean when getInstance gives
		// null.
		userAcessBean = getCustomAccessSelectionBean();
		if (userAcessBean == null) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "setCollectionInBean",
					"CreateUserWizardCustomAccessPageBean userAccessBean was null; cannot set collection");
			return false;
		}

		userAcessBean.setCustomAccessCollection(this);
		userAcessBean.populateValues();
		return true;
	}
	
	/**
	 * Set the assign access collection on the create group wizard bean
	 * 
	 * @return true if the bean was available
	 */
	protected boolean setAssignAccessCollectionInBean() {
		groupAssignAcessBean = getAssignAccessSelectionBean();
		if (groupAssignAcessBean == null) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "setCollectionInBean",
					"CreateGroupWizardAssignAccessPageBean userAccessBean was null; cannot set collection");
			return false;
		}

		groupAssignAcessBean.setAssignAccessCollection(this);
		groupAssignAcessBean.populateValues();
		return true;
	}
	
	
	/**
	 * Set the custom access collection on the assign role wizard bean
	 * 
	 * @return true if the bean was available
	 */
	protected boolean setRoleAssignAccessCollectionInBean() {
		roleAssignAcessBean = getRoleAssignAccessSelectionBean();
		if (roleAssignAcessBean == null) {
			Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "setCollectionInBean",
					"AssignRoleWizardResourceGroupsPageBean userAccessBean was null; cannot set collection");
			return false;
		}

		roleAssignAcessBean.setRoleCustomAccessCollection(this);
		roleAssignAcessBean.populateValues();
		return true;
	}
	

	/**
	 * Returns the CreateUserWizardCustomAccessPageBean.
	 * @return The CreateUserWizardCustomAccessPageBean.
	 */
	protected CreateUserWizardCustomAccessPageBean getCustomAccessSelectionBean() {
		// The three setters obtain their beans only through these protected getters, so an
		// overriding subclass decides which bean instances are wired.
		return CreateUserWizardCustomAccessPageBean.getInstance();
	}
	
	protected CreateGroupWizardAssignAccessPageBean getAssignAccessSelectionBean() {
		return  CreateGroupWizardAssignAccessPageBean.getInstance();
	}
	
	protected AssignRoleWizardResourceGroupsPageBean getRoleAssignAccessSelectionBean() {
		return  AssignRoleWizardResourceGroupsPageBean.getInstance();
	}
	
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
    	// Example: with source "propertiesRolePage" the order is Role, Implied by Groups,
    	// Resource; with null or any other source it is Resource, Role.
    	List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
    	//For the properties role page show Role, implied groups and then Resource; otherwise Resource followed by Role
    	if(requestSource != null && requestSource.equals("propertiesRolePage")){
	        cols.add(new UsmiSecurityTableColumnDescriptor(
	        	"Role", 0, "ROLES_TITLE"));
	        
	        cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Implied by Groups", 0,  "Implied by Groups"));
    	
	        cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Resource", 0, "RESOURCE"));
    	}
	    else {
    		  cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Resource", 0, "RESOURCE"));
	    	
	        cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Role", 0, "ROLES_TITLE"));
    	}    	 
        return cols;
    }
       
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
         // Builds the same columns in the same order as the default list, so no extra columns are
         // offered.
         ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();   
         getClass().getClassLoader();
       
        //For the properties role page show Role, implied groups and then Resource; otherwise Resource followed by Role
        if(requestSource != null && requestSource.equals("propertiesRolePage")){
	        cols.add(new UsmiSecurityTableColumnDescriptor(
	        	"Role", 0, "ROLES_TITLE"));
	        
	        cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Implied by Groups", 0,  "Implied by Groups"));
	        
	        cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Resource", 0, "RESOURCE"));
    	}
	    else {
    		  cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Resource", 0, "RESOURCE"));
	    	
	        cols.add(new UsmiSecurityTableColumnDescriptor(
		        	"Role", 0, "ROLES_TITLE"));
    	}
	    return cols;
    }
            
    @Override
    public String getCollectionId()
    {
        return COLUMN_PERSISTENCE_KEY;
    }

	@Override
	public String getLabel() {
		return StringFetcher.getString("ROLES_TITLE");
	}
    
    @Override
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        // Returns no persisted columns, and persistTableColumnDescriptors discards its argument,
        // so this collection stores no column choices of its own.
        return null;
    }
    
    @Override
    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> cols)
    {
    }
    
    /**
     * Builds at most one remove-role task, and only when the stored GUID resolves to an element;
     * the create-role tasks that follow depend only on requestSource being null.
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
            throws NavException {
        List<INavTask> globalTasks = new ArrayList<INavTask>();   	
	        List<IManageableElement> meList =
	            UsmiService.ManageableElement.getByGUID(m_userGUID);
	        // An empty lookup result adds no remove-role task at all, rather than adding a
	        // disabled one.
	        if ( meList.size() > 0 )
	        {
	            IUser user = (IUser)meList.get(0);
	            // The logged-in user name comes from the current thread's context, not from the
	            // context captured at construction.
	            String loggedInUser = ThreadContextService.getCurrent().getUser();
	            RemoveRoleFromUserTask roleRemovetask = new RemoveRoleFromUserTask();
	            // The task is bound to the looked-up user before its enabled state is decided, so
	            // every branch below returns a task already bound to that user.
	            roleRemovetask.setUser(user);

	            // The task is disabled outright when the element is named like the logged-in user
	            // or is an IUserGroup with one of the built-in group names. Names are compared
	            // exactly, including case.
	            if(user != null && (user.getName().equals(loggedInUser) ||
	            	   ((user instanceof IUserGroup) &&
	               	   (((IUserGroup)user).getName().equals("smadmin") ||
	               	   ((IUserGroup)user).getName().equals("smmgr") ||
	               	   ((IUserGroup)user).getName().equals("smmon") ||
	               	   ((IUserGroup)user).getName().equals("smuser") ||
	               	   ((IUserGroup)user).getName().equals("Administrator") ||
	               	   ((IUserGroup)user).getName().equals("root")
	            	)))){
	                //Don't allow removing roles from the logged in user
	            	//Also do not allow remove role from default user groups like ( smadmin /smmgr /smmon /smuser /Administrator /root )
	            	 roleRemovetask.setEnabled(false);
	            }
	            // If the local selection contains something, set the selection as the target for the remove role task but only if no default role is selected
	            // Else disable the task, since we do not want to allow default role removal
	            else if(selection.getNodeCount() > 0){
	            	 // Trace of the loop: for selection [custom A, default B], A enables the task
	            	 // and sets its targets, then B disables it and breaks, so the task ends
	            	 // disabled; for [custom A, custom C] both pass and it ends enabled.
	            	 Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "getGlobalTasks",
	     			 "Selection.getNodeCount() > 0");
	            	
	            	// any default or implied node in the selection leaves the task disabled
	            	Iterator<INavNode> nodeIterator = selection.getNodeContext().iterator();
	        		while (nodeIterator.hasNext())  {
		                // Every selected node is cast to RolePropertiesNode; a node of any other
		                // type throws ClassCastException here.
		                RolePropertiesNode selectedRole = (RolePropertiesNode)nodeIterator.next();
	                
		                IRole role = selectedRole.getRole();
		            	String resGroup = selectedRole.getResource();
		            	if (Log.logger.isEnabled(Level.FINEST)) {
		            		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "getGlobalTasks",
			     			 "selected Role:::Resource Group::" + selectedRole + "&&" + resGroup);
		            	}
		            	String impliedByGroups = selectedRole.getImpliedByGroup();
	                    boolean impliedRole = false;
	                    // A blank or whitespace-only implied-by value counts as not implied, so
	                    // such a role can still be removed.
	                    if(impliedByGroups != null && !impliedByGroups.trim().equals("")){
	                    	impliedRole = true;
	                    }
	                    
		            	if(! role.isDefault() && !impliedRole){	
			                roleRemovetask.setEnabled(true);
			                // Targets are the whole selection context, not just the current node,
			                // so after the last node passes, the task covers every selected role.
			                roleRemovetask.setTargets(null, selection.getNodeContext());
		            	}
	                    else {
	                    	if (Log.logger.isEnabled(Level.FINEST)) {
	                    		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "getGlobalTasks",
				     			 "Since the role selected is either a default role or impliedRole::::disabling the task now:::");
	                    	}
		                	roleRemovetask.setEnabled(false);
		                	break;
		                }
	        		}
	            }
		     	else
		     		roleRemovetask.setEnabled(false);
		        
	            // Added whether or not it ended enabled, so the table still shows the task, greyed
	            // out when disabled.
	            globalTasks.add(roleRemovetask);        

	        }
            
            // Without a request source only the create role task is added
            if( requestSource == null ){
                // Every registered task is wrapped in a UsmiTask before its type is checked, and
                // each CreateRole instance found is added, so more than one can appear.
                List<ITask> allTasks = UsmiService.Task.getAll();
                Iterator<ITask> it = allTasks.iterator();

                while( it.hasNext() )
                {
                    ITask task = it.next();
                    UsmiTask singleUsmiTask =  new UsmiTask(task);

                    if(task instanceof CreateRole)
                    {        	
                    	 globalTasks.add(singleUsmiTask);   
                    } 
                }          
            }
                        
        return globalTasks;
    }
         
    /**
     * Gives the view-role task id Integer.MAX_VALUE and every other task -1.
     */
    protected int evaluateTaskUIContext(ITask task)
    {
        if( task.getTaskID().equals("USMI_VIEW_ROLE_TASK"))
        {
                return Integer.MAX_VALUE;
        }
        else
        {
                return -1;
        }
    }

    /**
     * Each listener field is nulled after unregistering, so a second call to destroy skips
     * listeners that are already gone.
     */
    @Override
    public void destroy() throws NavException
    {
        if( m_userListener != null )
        {
                m_userListener.destroy();
                m_userListener = null;
        }
        
        if(m_userRoleListener != null){
	        	m_userRoleListener.destroy();
	        	m_userRoleListener = null;
	    }
        
			if( m_usergpListener != null )
			{
			    m_usergpListener.destroy();
			    m_usergpListener = null;
			}
				    
	
        // The superclass teardown runs after all listeners are unregistered, so none of them can
        // call back into a destroyed collection.
        super.destroy();
    }

    
    /**
     * Inner class so its handlers can reach the enclosing collection's nodes, user GUID and thread
     * context; it registers itself for one resource type as soon as it is built.
     */
    private class UserManageableElementListener implements IManageableElementListener
    {
        public UserManageableElementListener( String resourceType )
        {
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria resource = new ResourceListCriteria(resourceType);
            criteria.addResourceListCriteria(resource);
	    
            UsmiService.ManageableElement.registerNotificationListener(
                    this, criteria);
        }
        
        public void destroy()
        {
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

		@Override
		public void manageableElementCreated(ManageableElementEvent event) {
		}


		@Override
		public void manageableElementDeleted(ManageableElementEvent event) {
		// Only IRole sources are handled; other deleted element types leave the collection
		// unchanged.
		IManageableElement me = (IManageableElement)event.getSource();
			
			if (me instanceof IRole)
			{
				IRole selectedRole = (IRole)me;
				// remove the first node of the deleted role
				List<INavNode> theNodes = getAllNodes();
				for (Iterator<INavNode> i = theNodes.iterator(); i.hasNext();) {
					INavNode node = i.next();
					// Compares roles with equals and removes only the first matching node before
					// returning, so a role that appears on several rows loses just one of them per
					// event.
					if (((RolePropertiesNode)node).getRole().equals(selectedRole)) {
						removeNodeAndNotify(node);
						return;
					}
				}
			}
		}


		public void manageableElementPropertiesChanged(
				ManageableElementEvent event) {
			INavCollection myCollection = null;
			String methodName = "manageableElementPropertiesChanged -- user object";
			if (Log.logger.isEnabled(Level.FINEST)) {
        		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "manageableElementPropertiesChanged",
	     			 "manageableElementPropertiesChanged:::" + event.getSource().toString() + "Name:" + event.getChangedPropertyNames()[0]);
			}
			IExtension[] ext;
			// Only the first changed property name is checked; the rebuild runs for "editRoleUser"
			// or "InstanceAccessRole" and nothing else happens otherwise.
			if ("editRoleUser".equals(event.getChangedPropertyNames()[0]) || "InstanceAccessRole".equals(event.getChangedPropertyNames()[0]))
			{
			    IExtensionRegistry reg = Platform.getExtensionRegistry();
			    // Plug-ins contribute the task that builds the replacement collection through this
			    // extension point.
			    IExtensionPoint extPointPropRolesSPI = reg.getExtensionPoint("com.ibm.usmi.console.security.PropertiesRoleTabTaskSPI");
			    ext = extPointPropRolesSPI.getExtensions();
			    IPropertiesRoleTabTaskSPI activeTask = null;
				if (ext != null) {
					// With several extensions the first task whose isActive returns true wins and
					// ends both loops; with exactly one, every element is instantiated without an
					// isActive check and the last one is kept, so for two elements the second is
					// used.
					if (ext.length > 1) {
						for(int extension = 0; extension < ext.length; extension++) {
							IConfigurationElement[] configElements = ext[extension].getConfigurationElements();
							try {
								for (int element = 0; element < configElements.length; element++) {
									IPropertiesRoleTabTaskSPI task = (IPropertiesRoleTabTaskSPI) configElements[element].createExecutableExtension("class");
									if (task.isActive()) {
										activeTask = task;
										break;
									}
							    }
							} catch (CoreException e) {
								// A CoreException abandons the rest of that extension's elements;
								// the outer loop then moves on to the next extension.
								e.printStackTrace();
							}
							if (activeTask != null) {
								break;
							}
						}
					} else if (ext.length == 1) {
							IConfigurationElement[] configElements = ext[0].getConfigurationElements();
							try{
								for (int element = 0; element < configElements.length; element++) {
								activeTask = (IPropertiesRoleTabTaskSPI) configElements[element].createExecutableExtension("class");
							}
						} catch (CoreException e) {
							e.printStackTrace();
						}
					}
				}
				
				// Both a plug-in task and a captured thread context are needed; without either,
				// myCollection stays null and the table is left as it was.
				if (activeTask != null && m_threadContext != null) {
					activeTask.setContext(m_threadContext);
					List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
					// A user group passes false and a plain user passes true as the second
					// argument of getCollection.
					if (meList.get(0) instanceof IUserGroup) {
						myCollection = activeTask.getCollection(m_userGUID, false, Locale.getDefault());
					} else {
			            myCollection = activeTask.getCollection(m_userGUID, true, Locale.getDefault());
					}
				}
				
				if (Log.logger.isEnabled(Level.FINEST)) {
	        		Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), "manageableElementPropertiesChanged",
		     			 "myCollection:::" + myCollection);
				}
				
				// Rebuild order: remove every node, announce the now-empty table, clear, then copy
				// in the fresh nodes and announce again; an empty fresh list leaves the table
				// empty after the single announcement.
				if (myCollection != null) {
					removeAllNodes();
					fireCollectionChanged();
					clear();
					List<INavNode> theNodes = myCollection.getAllNodes();
					if (!theNodes.isEmpty()) {
						Iterator<INavNode> i = theNodes.iterator();
						while( i.hasNext() ) {	
							INavNode node = i.next();
							addNode(node);
						}
			        
						try {
							fireCollectionChanged();
						} catch (Exception e) {
							if (Log.logger.isEnabled(Level.ERROR)) {
								Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
									"unexpected exception", e);
							}
						} 
					}
				}
			}
		}
    }
    
    /**
     * Looks the element up by the GUID stored at construction and reads nothing from the userGUID
     * argument.
     */
    public void populateCollection(String userGUID)
    {
        List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
        
        if ( meList.size() > 0 ){
        		
        		// Set the target context of the nav context to this user node
        		UsmiUserNode user = (UsmiUserNode)newNode((IUser)meList.get(0));
        		setTasksTargetContext(user);
        	
	            IRole[] roles = ((IUser)meList.get(0)).getAssignedRoles();
	            if( roles != null )
	            {
	        	  for (int i=0; i<roles.length; i++)
	        	  {
	            		RolePropertiesNode node =  (RolePropertiesNode) newNode( roles[i] );
	            		// Default roles and roles for which newNode returns null are skipped, so
	            		// only custom assigned roles become rows.
	            		if( node != null  && !roles[i].isDefault()){
	                        addNode( node );
	            		}
	        	  }
	            }
	                
	            roles = ((IUser)meList.get(0)).getImpliedRoles();
    		  // create nodes for the implied roles; they are not added to the collection
	            if( roles != null )
	            {
	        	  for (int i=0; i<roles.length; i++)
	        	  {
	            		RolePropertiesNode node =
	            				  (RolePropertiesNode) newNode( roles[i] );
	               }
	            }
	            
        }
            
    }

    
	@Override
	public List<INavTask> getTasks(INavCollectionSelection selection)
			throws NavException {
		 // Starts from the superclass task list and changes it in place: restricted UsmiTasks are
		 // removed, ViewRole becomes the default and every other kept UsmiTask is marked
		 // non-default.
		 List<INavTask> tasks = super.getTasks(selection);

	        if(tasks != null){
	                for( int i = 0; i < tasks.size(); i++)
	                {
	                    // Entries that are not UsmiTask instances are kept untouched.
	                    if(tasks.get(i) instanceof UsmiTask){
	                        UsmiTask singleUsmiTask = (UsmiTask)tasks.get(i);
	                        ITask task = singleUsmiTask.getTask();

	                        if(!isRestrictedTaskSingle(task))
	                        {
	                           if(task instanceof ViewRole){
	                            singleUsmiTask.setDefault(true);
	                           }
	                           else 
	                           singleUsmiTask.setDefault(false);    
	                        }
	                        else  
	                        {
	                          //remove it from the tasks list
	                          tasks.remove(i--);
	                        }    
	                   }
	                }
	        }

	        return tasks;
	}
	
	 /**
	  * Returns true for any instance of the eight listed task types, including subclasses, and
	  * false for every other task.
	  */
	 public boolean isRestrictedTaskSingle(ITask task)
     {
             if ((task instanceof AssignRoleUser) ||
                 (task instanceof CopyRoleToUser) ||
                 (task instanceof AssignGroup) ||
                 (task instanceof RemoveRoleFromUser) ||
                 (task instanceof CopyRole) ||
                 (task instanceof CreateRole) ||
                 (task instanceof EditRole) ||
                 (task instanceof DeleteRole)) {
                     return true;
            }
            else 
              return false;
     }
	 
	 
	 /**
	  * Re-announces the enclosing collection's contents; any exception from the announcement is
	  * logged at error level and not rethrown.
	  */
	 private class RefreshRunnable implements Runnable
	    {
	        public RefreshRunnable()
	        {}

	        @Override
	        public void run()
	        {
	            try
	            {
	                if(Log.logger.isEnabled(Level.FINE)){
	                	Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run","Before refresh completed");
	                }
	                CustomAccessCollection.this.fireCollectionChanged();
	                if(Log.logger.isEnabled(Level.FINE)){
	                	Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "run","After refresh completed");
	                }
	            } catch (Exception e) {
	                if (Log.logger.isEnabled(Level.ERROR)) {
	                        Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "run",
	                                        "unexpected exception", e);
	                }
	            }
	        }
	    }
	 
	 /**
	  * Registered for "InstanceAccessRole" events only; it acts on creation and ignores property
	  * changes and deletion.
	  */
	 private class UserRoleManageableElementListener implements IManageableElementListener
	    {
	        public UserRoleManageableElementListener()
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
	            IManageableElement me = (IManageableElement)event.getSource();

	            if(Log.logger.isEnabled(Level.FINE))
	            {
	                // The trace reads the new element's "DisplayName" property in the default
	                // locale, and only when FINE tracing is on.
	                Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), "manageableElementCreated", "Role has been created:: "+me.getProperty("DisplayName", Locale.getDefault()).getDisplayValue());
	            }
	            // Each bean is checked before use, since initialize leaves the field null when no
	            // instance was available.
	            if(userAcessBean != null) {
	            	userAcessBean.refreshRoleItems(me);
	            }
	            if(groupAssignAcessBean != null) {
	            	groupAssignAcessBean.refreshRoleItems(me);
	            }
	            if(roleAssignAcessBean != null) {
	            	roleAssignAcessBean.refreshRoleItems(me);
	            }
	        }

	        public void manageableElementPropertiesChanged(ManageableElementEvent event)
	        {

	        }

	        public void manageableElementDeleted(ManageableElementEvent event)
	        {

	        }
	    }
}
