/*
 * Maps string collection ids to navigator collections of security data: permissions, roles, users,
 * user groups, sessions and permission views. getCollectionIds advertises the ids, and
 * getCollection dispatches on one of them. Most branches fetch data from the UsmiService
 * authorization, group or manageable-element services, filter it and wrap it in a collection
 * class. Several ids take their subject from parms[0]. The properties role lists are built by a
 * plug-in found through an Eclipse extension point, which receives the thread context and the
 * locale field; that field is filled here only by retrieveLocale, so call it before requesting
 * those lists.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.IPropertiesRoleTabTaskSPI;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.kernel.security.USMSUserGroup;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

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

@Copyright(
    "\n\n" +
      "Licensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
public class UsmiSecurityNavModelExtension extends NavModelExtensionAdapter
{ 
	// Declare Usmi model id prefix. 

	public static final String USMI_MODEL_ID = "USMI";
	
	public static final String ROLE_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.RoleTaskSPI";
	/**
	 * Extension point searched by both properties role-list branches of getCollection for an
	 * IPropertiesRoleTabTaskSPI implementation to build the role collection.
	 */
	public static final String PROPERTIES_ROLE_TAB_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.PropertiesRoleTabTaskSPI";
	
	// Declare all ids. 
	
	public static final String USMI_TASK_PERMS = "USMI_TASK_PERMISSIONS";
	public static final String USMI_ROLES = "USMI_ROLES";
	public static final String USER_ROLES = "USER_ROLES";
	public static final String USMI_USERS = "USMI_USERS";
	public static final String USMI_GROUPS = "USMI_GROUPS";
	public static final String USERS_NO_ACCESS = "USERS_NO_ACCESS";
	public static final String COPY_ROLE_TO_USER_USER = "COPY_ROLE_TO_USER_USER";
	public static final String COPY_ROLE_TO_USER = "COPY_ROLE_TO_USER";
	public static final String USMI_ROLES_WIZARD = "USMI_ROLES_WIZARD";
	public static final String USMI_USER_SESSIONS = "USMI_USER_SESSIONS";
	/**
	 * Ids are matched by their string value, not the constant name, so callers must pass
	 * "CREATE_USER_WIZARD_SCOPE_LIST_OID" to reach this branch.
	 */
	public static final String CREATE_USER_WIZARD_CUSTOMACCESS_LIST_OID = "CREATE_USER_WIZARD_SCOPE_LIST_OID";
	public static final String CREATE_USER_WIZARD_USER_GROUPS_LIST = "CREATE_USER_USER_GROUPS_WIZARD_LIST";
	
	public static final String CREATE_GROUP_WIZARD_USER_GROUPS_LIST = "CREATE_GROUP_WIZARD_USER_GROUPS_LIST";
	public static final String CREATE_GROUP_WIZARD_USERS_LIST = "CREATE_GROUP_WIZARD_USERS_LIST";
	
	public static final String USER_PROPERTIES_ROLE_LIST = "USER_PROPERTIES_ROLE_LIST";
	public static final String GROUP_PROPERTIES_ROLE_LIST = "GROUP_PROPERTIES_ROLE_LIST";
	
	public static final String USER_PROPERTIES_MEMBERSHIP_LIST = "USER_PROPERTIES_MEMBERSHIP_LIST";
	
	public static final String MY_PERMISSIONS = "MY_PERMISSIONS";
	public static final String MY_PERMISSIONS_PROPERTIES = "MY_PERMISSIONS_PROPERTIES";
	
	public static final String CREATE_ROLE_WIZARD_SCOPE_LIST = "CREATE_ROLE_WIZARD_SCOPE_LIST_OID";

    /**
     * Ids reported by getCollectionIds; each one here has a matching branch in getCollection, so
     * an id added here needs a branch there or getCollection returns null for it.
     */
    private static final String IDS[] =
    {
        USMI_TASK_PERMS,
        USMI_ROLES,
		USMI_USERS,
		USMI_GROUPS,
        USERS_NO_ACCESS,
		USER_ROLES,
        USMI_ROLES_WIZARD,
        COPY_ROLE_TO_USER,
        COPY_ROLE_TO_USER_USER,
        USMI_USER_SESSIONS,
     	CREATE_USER_WIZARD_CUSTOMACCESS_LIST_OID,
       	CREATE_USER_WIZARD_USER_GROUPS_LIST,
       	CREATE_GROUP_WIZARD_USER_GROUPS_LIST,
       	CREATE_GROUP_WIZARD_USERS_LIST,
       	USER_PROPERTIES_ROLE_LIST,
       	GROUP_PROPERTIES_ROLE_LIST,
       	USER_PROPERTIES_MEMBERSHIP_LIST,
       	MY_PERMISSIONS,
       	MY_PERMISSIONS_PROPERTIES
    };
    
    /**
     * Locale handed to the role-tab plug-in; it stays null until retrieveLocale or a subclass sets
     * it.
     */
    protected Locale locale;

    public String[] getCollectionIds()
    {
        // Returns the shared static array itself, so a caller that writes into it changes the ids
        // seen by every later call.
        return IDS;
    }

    /**
     * An id that matches no branch leaves collection null, and a null collectionId throws
     * NullPointerException at the first equals. Branches that return directly skip the exiting
     * trace at the end; only branches that assign collection fall through to it.
     */
    public INavCollection getCollection(String collectionId, String[] parms) 
    	throws NavException
    {
        final String methodName = "getCollection";
        
        if(Log.logger.isEnabled(Level.FINER))
        {
        	LogUtils.entering(Log.logger, getClass(), methodName);
        }
        
        INavCollection collection = null;
        if (collectionId.equals(USMI_TASK_PERMS))
        {
        	IPermission[] perms = UsmiService.Authorization.getAllPermissions();	
            collection = new UsmiTaskPermissionCollection(perms);
        }
        else if (collectionId.equals(USMI_ROLES))
        {
        	IRole[] roles= UsmiService.Authorization.getAllRoles();
			collection = new UsmiRoleCollection(roles);
        }
        else if (collectionId.equals(USMI_ROLES_WIZARD))
        {
        	IRole[] roles= UsmiService.Authorization.getAllRoles();
			collection = new UsmiRoleCollection(roles, true);
        }
        else if (collectionId.equals(USMI_USERS))
        {
        	long before = 0;
    		before = System.currentTimeMillis();
   			// The call returns users and groups mixed together, so the loop below drops every
   			// IUserGroup to leave plain users; the elapsed time is traced only at FINER.
   			IUser[] all = UsmiService.Authorization.getAllUsersAndGroups(true);
   			long millis = System.currentTimeMillis() - before;
   			if(Log.logger.isEnabled(Level.FINER))
   	        {
   				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Time for getAllusersAndGroups(true) took sec = " + (millis/1000.0f) + " millis = " + millis);
   	        }
    		List<IUser> usersList = new ArrayList<IUser>();    		
    		for (final IUser user:all)
            {
                if(!(user instanceof IUserGroup))
                {
                	usersList.add(user);
                }               
            }    		
    		// An array of exactly the list size makes toArray fill and return that same array
    		// instead of allocating another.
    		IUser[] users = new IUser[usersList.size()];
			collection = new UsmiUserCollection(usersList.toArray(users));
        }
        else if (collectionId.equals(USMI_GROUPS))
        {
        	List<IUser> userGpsList = getUserGroupsList();        	
    		IUser[] userGps = new IUser[userGpsList.size()];
    		collection = new UsmiGroupCollection(userGpsList.toArray(userGps));
        }
        else if (collectionId.equals(USERS_NO_ACCESS))
        {
			// Lists plain users who reach no group through any implied or assigned role; see
			// getUsersWithNoSystemAuthorizations.
			IUser[] users = getUsersWithNoSystemAuthorizations();
			collection = new UsmiUserCollection(users);
        }
        else if (collectionId.equals(USER_ROLES))
        {
			// parms must hold at least one element; parms[0] names the subject whose roles are
			// listed.
			collection = new UsmiRoleCollection(parms[0]);
        }
        else if (collectionId.equals(COPY_ROLE_TO_USER_USER))
        {
			return new UsmiRoleCollection(parms[0], true);
        }
        else if (collectionId.equals(COPY_ROLE_TO_USER))
        {
        	// parms[0] is one space-separated string: the first token is the subject and the rest
        	// are role names. For "u1 Admin Viewer" the split gives ["u1","Admin","Viewer"], so
        	// roles becomes ["Admin","Viewer"]. An empty string splits to [""], which gives an
        	// empty roles array.
        	String[] parmValues = parms[0].split(" ");
        	String[] roles = new String[parmValues.length-1];
        	
        	for(int i=1;i<parmValues.length;i++)
        		roles[i-1] = parmValues[i];
        	
        	return new UsmiRoleCollection(parmValues[0], roles);
        }
        else if (collectionId.equals(USMI_USER_SESSIONS))
        {
            return new UsmiUserSessionsCollection(parms);
        }
        else if (collectionId.equals(CREATE_USER_WIZARD_CUSTOMACCESS_LIST_OID))
        {
            return new CustomAccessCollection();
        }
        else if (collectionId.equals(CREATE_USER_WIZARD_USER_GROUPS_LIST))
        {
        	List<IUser> userGpsList = getUserGroupsList();
        	IUser[] userGps = new IUser[userGpsList.size()];
            // Both wizard branches build the same group list and differ only in the mode string
            // passed to the collection.
            return new UserGroupsAssignmentCollection(userGpsList.toArray(userGps), "USER_WIZARD");
        }
        else if (collectionId.equals(CREATE_GROUP_WIZARD_USER_GROUPS_LIST))
        {
        	List<IUser> userGpsList = getUserGroupsList();
        	IUser[] userGps = new IUser[userGpsList.size()];
            return new UserGroupsAssignmentCollection(userGpsList.toArray(userGps),"GROUP_WIZARD");
        }
        else if (collectionId.equals(CREATE_GROUP_WIZARD_USERS_LIST))
        {
        	long before = 0;
    		before = System.currentTimeMillis();
   			// Same filtering as the USMI_USERS branch, but the plain users go into a collection
   			// for choosing the members of a new group.
   			IUser[] all = UsmiService.Authorization.getAllUsersAndGroups(true);
   			long millis = System.currentTimeMillis() - before;
   			if(Log.logger.isEnabled(Level.FINER))
   	        {
   				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Time for getAllusersAndGroups(true) took sec = " + (millis/1000.0f) + " millis = " + millis);
   	        }
    		List<IUser> usersList = new ArrayList<IUser>();    		
    		for (final IUser user:all)
            {
                if(!(user instanceof IUserGroup))
                {
                	usersList.add(user);
                }               
            }    		
    		IUser[] users = new IUser[usersList.size()];
            return new GroupWizardMembershipCollection(usersList.toArray(users));
        }
        else if (collectionId.equals(USER_PROPERTIES_ROLE_LIST))
        {
        	// Find implementation for Role SPI
        	
        	IExtensionRegistry reg = Platform.getExtensionRegistry();
        	if(Log.logger.isEnabled(Level.FINER))
        	{
        		 Log.logger.trace(
	   				TraceType.NOTE,
	   				Level.FINER,
	   				this.getClass(),
	   				methodName,
	   				"Getting extension point details now");
        	}
        	
			IExtensionPoint extPointPropRolesSPI = reg.getExtensionPoint( PROPERTIES_ROLE_TAB_SPI_EXTENSIONPOINT_ID );
			if(extPointPropRolesSPI.getExtensions()!=null)
			{
				// This trace is not guarded by a level check, unlike the one above; it runs
				// whenever the extension array is non-null.
				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Extension point size::"+extPointPropRolesSPI.getExtensions().length);
			}
			IExtension[] ext = extPointPropRolesSPI.getExtensions();

			IPropertiesRoleTabTaskSPI activeTask = null;

			/* LOOP THROUGH ALL EXTENSIONS AND SET THE ACTIVE TASK REFERENCE */
			for( int i = 0; i < ext.length; i++ )
			{
				String extID = null;
				IConfigurationElement[] ice = null;
				// With several extensions, extension i's elements are instantiated in turn and the
				// first whose isActive returns true wins. With exactly one, every element is
				// instantiated without an isActive check and the last one is kept.
				if( ext.length > 1 )
				{
					extID = ext[ i ].getUniqueIdentifier();
					ice = ext[ i ].getConfigurationElements();
					try
					{
						for( int j = 0; j < ice.length; j++ )
						{
							// createExecutableExtension instantiates the class named in the
							// element's "class" attribute. A CoreException abandons the remaining
							// elements of this extension, is printed, and the scan moves on to the
							// next extension.
							IPropertiesRoleTabTaskSPI task = (IPropertiesRoleTabTaskSPI) ice[ j ].createExecutableExtension( "class" );
							if( task.isActive() )
							{
								activeTask = task;
								break;
							}
						}
					}
					catch( CoreException e )
					{
						e.printStackTrace();
					}
				}
				else
				{
					extID = ext[ 0 ].getUniqueIdentifier();
					ice = ext[ 0 ].getConfigurationElements();
					try
					{
						for( int j = 0; j < ice.length; j++ )
						{
							activeTask = (IPropertiesRoleTabTaskSPI) ice[ j ].createExecutableExtension( "class" );
						}
					}
					catch( CoreException e )
					{
						e.printStackTrace();
					}
				}
				// Stops scanning extensions once any task has been chosen, so earlier extensions
				// take precedence.
				if( activeTask != null )
				{
					break;
				}
			}
			
			/* EXECUTE THE TASK */
			 
			if( activeTask != null )
			{
				// The context is set before getCollection so the plug-in works on the caller's
				// thread context. If no extension supplied a task, collection stays null.
				activeTask.setContext(ThreadContextService.getCurrent());				
				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Trying to get the collection now::");
				// The true flag selects the user variant of the role list; the group branch below
				// passes false for the same parms[0] subject.
				collection = activeTask.getCollection(parms[0], true, locale);
				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Collection obtained::::");
			}
        	
        }
        else if (collectionId.equals(GROUP_PROPERTIES_ROLE_LIST))
        {
        	// Find implementation for Role SPI
        	
        	IExtensionRegistry reg = Platform.getExtensionRegistry();
			// Same search as the user branch, without the tracing.
			IExtensionPoint extPointRoleSPI = reg.getExtensionPoint( PROPERTIES_ROLE_TAB_SPI_EXTENSIONPOINT_ID );
			IExtension[] ext = extPointRoleSPI.getExtensions();

			IPropertiesRoleTabTaskSPI activeTask = null;

			/* LOOP THROUGH ALL EXTENSIONS AND SET THE ACTIVE TASK REFERENCE */
			for( int i = 0; i < ext.length; i++ )
			{
				String extID = null;
				IConfigurationElement[] ice = null;
				if( ext.length > 1 )
				{
					extID = ext[ i ].getUniqueIdentifier();
					ice = ext[ i ].getConfigurationElements();
					try
					{
						for( int j = 0; j < ice.length; j++ )
						{
							IPropertiesRoleTabTaskSPI task = (IPropertiesRoleTabTaskSPI) ice[ j ].createExecutableExtension( "class" );
							if( task.isActive() )
							{
								activeTask = task;
								break;
							}
						}
					}
					catch( CoreException e )
					{
						e.printStackTrace();
					}
				}
				else
				{
					extID = ext[ 0 ].getUniqueIdentifier();
					ice = ext[ 0 ].getConfigurationElements();
					try
					{
						for( int j = 0; j < ice.length; j++ )
						{
							activeTask = (IPropertiesRoleTabTaskSPI) ice[ j ].createExecutableExtension( "class" );
						}
					}
					catch( CoreException e )
					{						
						e.printStackTrace();
					}
				}
				if( activeTask != null )
				{
					break;
				}
			}
			
			/* EXECUTE THE TASK */
			 
			if( activeTask != null )
			{
				activeTask.setContext(ThreadContextService.getCurrent());
				collection = activeTask.getCollection(parms[0], false, locale);
			}        	
        }
        else if(collectionId.equals(USER_PROPERTIES_MEMBERSHIP_LIST))
        {
        	// parms[0] is the GUID of a user or a group; see membershipPropertiesCollection for
        	// the two outcomes.
        	return membershipPropertiesCollection(parms[0]);
        }        
        else if (collectionId.equals(MY_PERMISSIONS))
        {
			return new MyPermissionsCollection();        	
        }
        else if (collectionId.equals(MY_PERMISSIONS_PROPERTIES))
        {
			return new MyPermissionsCollection(parms[0]);        	
        }
        
        if(Log.logger.isEnabled(Level.FINER))
        {
        	LogUtils.exiting(Log.logger, getClass(), methodName);
        }
        return collection;
    }
    
    /**
     * Returns the plain users who reach no group through any role; elements that are USMSUserGroup
     * are skipped. A null list from the service gives an empty array.
     */
    private IUser[] getUsersWithNoSystemAuthorizations(){
    	
    	IUser[] users = UsmiService.Authorization.getAllUsersAndGroups();
        List<IUser> noAccessUsers = new ArrayList<IUser>();
        IUser user;
        if(users!=null)
        	for(int i=0;i<users.length;i++){
        		// hasGroups is carried from the implied-role pass into the assigned-role pass, so
        		// once set the second loop never runs and the user is excluded.
        		boolean hasGroups = false;
        		user = users[i];
        		if(!(user instanceof USMSUserGroup)){
        			//get user implied assigned roles
					IRole[] roles = user.getImpliedRoles();
					if(roles!=null) {        				
						int r=0;
						IRole role=null;
						// The loop stops at the first role that grants group access.
						while(r< roles.length && hasGroups==false){
							role = roles[r];
							r++;
							String roleName = role.getName();
							List<IUserGroup> uGrps = user.getGroupMembership();
							if(uGrps!=null) {
								Iterator grpIterator = uGrps.iterator();
								IUserGroup grp;
								while(grpIterator.hasNext()){
									grp = (IUserGroup)grpIterator.next();
									// The nested if means all-groups access through a group counts
									// for every role except one named "GroupRead".
									if(grp.isAllGroupsByRole(roleName))
										if(!roleName.equals("GroupRead")){ 
											hasGroups = true;
											break;
										}
								}
							}
							if(hasGroups==false){
								//Check whether any existing group is assigned to the user for this role
								IGroup group = null;
								// Only ids that getByOID resolves to an existing group count; ids
								// that resolve to null are passed over.
								long[] groupIDs = user.getGroupsByRole(role.getName());
								if(groupIDs!=null)
									for(int g=0;g<groupIDs.length;g++){
										group = UsmiService.Group.getByOID(groupIDs[g]);
										if(group!=null){ 
											hasGroups = true;
											break;
										}
									}
							}

						}
					}        			

					//get user assigned roles
					roles = users[i].getAssignedRoles();        			
					if(roles!=null){
						int r=0;
						IRole role=null;
						while(r<roles.length && hasGroups==false){
							role = roles[r];
							r++;
							String roleName = role.getName();
							// Assigned roles test the user's own all-groups flag rather than its
							// groups' flags, again ignoring "GroupRead". The break leaves the role
							// loop directly.
							if(user.isAllGroupsByRole(roleName))
								if(!roleName.equals("GroupRead")){ 
									hasGroups = true;
									break;
								}
							//Check for Group Assigned Roles
							IGroup group = null;
							long[] groupIDs = user.getGroupsByRole(role.getName());
							if(groupIDs!=null)
								for(int g=0;g<groupIDs.length;g++){
									group = UsmiService.Group.getByOID(groupIDs[g]);
									if(group!=null){ 
										hasGroups = true;
										break;
									}
								}
						}
					}	        		
					// A user is kept only when neither pass found any group reachable through any
					// role.
					if(hasGroups==false)
						noAccessUsers.add(user);
        		}        		
        	}
        
        // Copies the list into an exactly sized array in list order.
        IUser[] nAUser = new IUser[noAccessUsers.size()]; 
        for(int i=0;i<nAUser.length;i++)
        	nAUser[i] = noAccessUsers.get(i);         
        
        
    	return nAUser;
    }
    
    /**
     * Fetches every user and group and keeps only the IUserGroup entries; shared by the
     * USMI_GROUPS branch and both wizard group-list branches.
     */
    private List<IUser> getUserGroupsList(){
    	
    	final String methodName = "getUserGroupsList";    	
    	
    	long before = 0;
		before = System.currentTimeMillis();
			// Traces how long the fetch took, in seconds and milliseconds, at FINER.
			IUser[] all = UsmiService.Authorization.getAllUsersAndGroups(true);
		long millis = System.currentTimeMillis() - before;
		if(Log.logger.isEnabled(Level.FINER))
	        {
				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Time for getAllusersAndGroups(true) took sec = " + (millis/1000.0f) + " millis = " + millis);
	        }
		
		List<IUser> userGpsList = new ArrayList<IUser>();    		
		for (final IUser user:all)
	        {
	            if(user instanceof IUserGroup)
	            {
	            	userGpsList.add(user);
	            }               
	        }
		return userGpsList;
    }

  
	/**
	 * Sets the locale from the current thread context, falling back to the default locale.
	 */
	protected void retrieveLocale()
	{
		// Any exception while reading the thread context's locale, including a missing context,
		// falls back to the JVM default locale.
		try
        {
            locale = ThreadContextService.getCurrent().getLocale();
        }
		catch (Exception e)
        {
            locale = Locale.getDefault();
        }
		
	}
	
	/**
	 * Looks up the element for the GUID and uses only the first match, cast to IUser. For a group
	 * the nodes are its displayable members; for a user they are every group it belongs to, with
	 * no displayable check. No match returns an empty collection without firing a change event.
	 */
	private MembershipPropertiesCollection membershipPropertiesCollection(String userGUID)
	{
		int numberofResourceNodes = 0;		
		MembershipPropertiesCollection groupCollection = new MembershipPropertiesCollection();
				
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(userGUID);
		
		if(meList.size()>0)
		{
			IUser user = (IUser) meList.get(0);
			if(user instanceof IUserGroup)
			{
				IUserGroup userGroup = (IUserGroup) meList.get(0);
				List<IUser> membersList = userGroup.getMembers();
				IUser[] members = membersList.toArray(new IUser[membersList.size()]);
				if (members != null && members.length > 0){
					UsmiUserNode node = null;
					IUser member;
					for (int i=0; i<members.length; i++){						
						member = members[i];
						// Members that are not displayable are left out of the group's node list.
						if(member.isDisplayable()){
							node = new UsmiUserNode(member);
							groupCollection.addNode(node);				
							numberofResourceNodes++;
						}
					}
				}
			}
			else
			{
				List<IUserGroup> groupsList = user.getGroupMembership();
				IUserGroup[] users = groupsList.toArray(new IUserGroup[groupsList.size()]);
				if (users != null && users.length > 0){
					UsmiUserNode node = null;
					for (int i=0; i<users.length; i++){
						node = new UsmiUserNode(users[i]);
						groupCollection.addNode(node);					
						numberofResourceNodes++;
					}
				}
			}
			// Listeners are notified once, after all nodes have been added.
			groupCollection.fireCollectionChanged();
						

		}
		return groupCollection;
	}	
}
