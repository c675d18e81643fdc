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
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.security.ILockUserTaskSPI;
import com.ibm.usmi.console.security.IUnlockUserTaskSPI;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.UsmiSecurityResources;
import com.ibm.usmi.console.security.task.AssignRoleTask;
import com.ibm.usmi.console.security.task.CopyRoleToUserTask;
import com.ibm.usmi.console.security.task.DeleteGroupTask;
import com.ibm.usmi.console.security.task.DeleteUserTask;
import com.ibm.usmi.console.security.task.EditUserProperties;
import com.ibm.usmi.console.security.task.EditUserTask;
import com.ibm.usmi.console.security.task.EndUserConsoleSession;
import com.ibm.usmi.console.security.task.LockUserTask;
import com.ibm.usmi.console.security.task.ResetPasswordTask;
import com.ibm.usmi.console.security.task.UnlockUserTask;
import com.ibm.usmi.console.security.task.UserSessionsPropertyTabNavTask;
import com.ibm.usmi.console.security.task.usergroup.EditGroupTask;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.IUserSession;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiUserNode  extends UsmiMeNode
{    
    /** 
     * The user name property
     */
    public static final String PROPID_USER_NAME = "DisplayName"; //$NON-NLS-1$

    /**
     * The user domain property
     */
    public static final String PROPID_USER_DOMAIN = "DOMAIN"; //$NON-NLS-1$

    /**
     * The user's state property, which indicates whether the user is
     * locked, active or offline.
     */
    public static final String PROPID_USER_STATE = "STATE"; //$NON-NLS-1$

    /** 
     * The user type property, which indicates whether the user is an 
     * individual user or a group.
     */
    public static final String PROPID_USER_TYPE = "USER_TYPE"; //$NON-NLS-1$
    
    /** 
     * The property ID of the roles that apply to this user.
     */
    public static final String PROPID_USER_ROLES = "USER_ROLES"; //$NON-NLS-1$
    
    /**
     * The single role property
     */
    public static final String PROPID_ROLE = "ROLE"; //$NON-NLS-1$
    
    /**
     * The single group membership property
     */
    public static final String PROPID_GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP"; //$NON-NLS-1$

    /**
     * The group members property
     */
    public static final String PROPID_GROUP_MEMBERS = "GROUP_MEMBERS"; //$NON-NLS-1$
    
    /**
     * PropertyID for GUID
     */
    public static final String PROPID_GUID = "Guid"; //$NON-NLS-1$

    /**
    * ExtensionPointID for Lock Management task.
    */
    public static final String LOCKUSER_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.LockUserTaskSPI"; //$NON-NLS-1$

    /**
    * ExtensionPointID for UnLock Management task.
    */
    public static final String UNLOCKUSER_SPI_EXTENSIONPOINT_ID = "com.ibm.usmi.console.security.UnlockUserTaskSPI"; //$NON-NLS-1$
    
	/**
	 * The class for the user node
	 */
	private static final Class<UsmiUserNode> CLASS = UsmiUserNode.class;

	/**
	 * The class name for the user node
	 */
	private static final String CLASS_NAME = CLASS.getName();
	
    /**
     * The locked user state property.
     */
    private static final INavProperty USER_STATE_LOCKED = 
    	new UsmiUserStateProperty(UsmiUserStateStatus.USER_STATE_LOCKED);

    /**
     * The offline user state property.
     */
    private static final INavProperty USER_STATE_OFFLINE = 
    	new UsmiUserStateProperty(UsmiUserStateStatus.USER_STATE_OFFLINE);
    
    /**
     * The domain separator character.
     */
    private static final char DOMAIN_SEPARATOR = '\\';
	
    /** 
     * Whether this node wraps a group
     */
    private boolean m_isGroup;
    
    /** 
     * A cache of assigned roles
     */
    private List<IRole> m_assignedRoles;
    
    /** 
     * A cache of implied roles
     */
    private List<IRole> m_impliedRoles;

    /** 
     * A cache of default roles
     */
    private List<IRole> m_defaultRoles;
    
    /** 
     * A cache of the groups that this user is a member of.
     */
    private List<IUserGroup> m_groupMembership;
    
    /** 
     * A cache of the members of this group.
     */
    private List<IUser> m_groupMembers;
    
    /**
    * The cached node style for this node.
    */
    INavNodeStyle m_nodeStyle;
    
    /**
     * Back-pointer to the user object
     */
    private IUser m_user;
    
    /**
     * This is the set of icon ids used for a single user.
     */
    private static final String[] ICON_IDS_SINGLE = 
        new String[] {
            "user_obj.gif", //$NON-NLS-1$ 
            "user_obj.gif", //$NON-NLS-1$ 
            "user_obj.gif", //$NON-NLS-1$ 
        };

    /**
     * This is the set of icon ids used for a collection of users.
     */
    private static final String[] ICON_IDS_MULTIPLE = 
        new String[] {
            "users_obj.gif", //$NON-NLS-1$ 
            "users_obj.gif", //$NON-NLS-1$ 
            "users_obj.gif", //$NON-NLS-1$ 
        };

    /**
     * Constructor
     * 
     * @param user The IUser MEServices object to wrap
     */
    public UsmiUserNode(IUser user)
    {
        super(user);

        m_user = user;
        if (user instanceof IUserGroup)
            m_isGroup = true;
        
        // Null role arrays become empty lists, so later code can use these caches without null
        // checks.
        m_assignedRoles = new ArrayList<IRole>();
        IRole[] assignedRoles = user.getAssignedRoles();
        if (assignedRoles != null)
        {
            for (int i = 0; i < assignedRoles.length; i++)
            {
                m_assignedRoles.add(assignedRoles[i]);
            }
        }

        m_impliedRoles = new ArrayList<IRole>();
        IRole[] impliedRoles = user.getImpliedRoles();
        if (impliedRoles != null)
        {
            for (int i = 0; i < impliedRoles.length; i++)
            {
                m_impliedRoles.add(impliedRoles[i]);
            }
        }
        
        // Default roles stay empty until setDefaultRoles is called. Only then do they appear in
        // the roles property.
        m_defaultRoles = new ArrayList<IRole>();
        
        // This is kept as returned and may be null; getGroupMembership allows for that. Non-groups
        // always get an empty member list.
        m_groupMembership = user.getGroupMembership();
        if (m_isGroup)
            m_groupMembers = ((IUserGroup)user).getMembers();
        else
        	m_groupMembers = new ArrayList<IUser>(0);
    }

    /**
     * This overrides the default label of the node to return the
     * localized user name.
     * 
     * The display name may have the form DOMAIN\\user. This function is used
     * to locate the slash and chop off the extraneous DOMAIN part.
     *
     * @return The label string to use in displaying the node.
     */
    public String getLabel()
    {
        String displayValue = null;
        Property prop =
        	getManageableElement().getProperty(PROPID_USER_NAME, NavLocale.current());
        
        if (prop != null)
        {
            displayValue = prop.getDisplayValue();
            if (displayValue != null)
            {
                int index = displayValue.indexOf(DOMAIN_SEPARATOR);
                if (index >= 0)
                    return displayValue.substring(index + 1);
                else
                    return displayValue;
            }
        }

        return super.getLabel();
    }

    public String getType()
    {
        if (m_isGroup) {
            return StringFetcher.getString("GROUP");
        }
        else {
            return StringFetcher.getString("INDIVIDUAL");
        }
    }
    
    /**
	 * @see com.ibm.usmi.console.navigator.model.NavNode#getNodeStyle()
	 */
	public INavNodeStyle getNodeStyle()
	{
		// The style is built once and cached. The node type must be non-null, because equals is
		// called on it. "User" gets the single-user icons and any other type gets the
		// multiple-user icons.
		if (m_nodeStyle == null)
		{
			String type = getNodeType();
			if (type.equals("User"))
			{
				m_nodeStyle = 
				    new NavNodeStyle(type, ICON_IDS_SINGLE, "", //$NON-NLS-1$
                                     getClass().getClassLoader(), 
                                     UsmiSecurityResources.class.getName());
			}
			else
			{
				m_nodeStyle = 
				    new NavNodeStyle(type, ICON_IDS_MULTIPLE, "", //$NON-NLS-1$
                                     getClass().getClassLoader(), 
                                     UsmiSecurityResources.class.getName());
			}
		}
		return m_nodeStyle;
	}
    
    /**
     * Returns the IUser object for this node.
     */
    public IUser getUser()
    {
        return m_user;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getStatus()
     */
    public INavStatus getStatus() throws NavException
    {
        return getUserStateStatus();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getPropertiesTasks(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public List<INavTask> getPropertiesTasks(INavNode targetContext) throws NavException
    {
        return new ArrayList<INavTask>(0);
    }

    
    /**
     * Returns the set of properties for this object.
     * <p>
     * If the element does not have a property for an ID, the property
     * is not contained in the list.
     * 
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperties()
     */
    public List<INavProperty> getProperties()
    	throws NavException
    {
        String methodName = "getProperties"; //$NON-NLS-1$
        List<INavProperty> props = new ArrayList<INavProperty>();

        List<String> idList = getManageableElement().getPropertyIDList();
        
        List<Property> list =
        	getManageableElement().getProperties(idList, NavLocale.current());

        for (int index = 0; index < list.size(); index++)
        {
            Property property = list.get(index);
            
            // GUID and hidden properties are skipped. A null entry is logged using the ID at the
            // same index in idList, which assumes both lists line up.
            if (property != null && !PROPID_GUID.equals(property.getName()))
            {
                if (!property.isHidden())
            	{
            		props.add(new UsmiProperty(property));
            	}
            }
            else
            {
                if (property == null)
                {
                    if (Log.logger.isEnabled(Level.ERROR))
                    {    
                        Log.logger.trace(TraceType.NOTE, 
                                         Level.ERROR, 
                                         getClass(), 
                                         methodName, 
                                         "NULL Property object found.  ID = " + //$NON-NLS-1$ 
                                         idList.get(index));
                    }
                }
            }
        }
         
        Property userDomainProperty = getUserDomain();
        if(userDomainProperty != null)
          props.add(0,new UsmiProperty(userDomainProperty));
        
        INavProperty userstateProperty = getUserState();
        if(userstateProperty != null)
        	props.add(getUserState());
        
        return props;
    }
            
    
    /**
     * Returns the given property by ID, or null if no property exists for that ID.
     * 
     * @param propertyId The ID of the property to return
     * @return The given property
     */
    public INavProperty getProperty(String propertyId)
    	throws NavException
    {
        String methodName = "getProperty"; //$NON-NLS-1$
        
        INavProperty prop = null;
        
        Property property = null;

        // Anything thrown is logged at WARNING and not rethrown, including a NullPointerException
        // from a null propertyId. A property built before the failure is still wrapped and
        // returned.
        try
        {
            // The Category value is 0 for an individual and 1 for a group, indexing the enum
            // values in the same order. getPossibleTypeValues must keep that order too.
            if (propertyId.equals(PROPID_USER_TYPE))
            {
                int type = 0;
                if (m_isGroup)
                    type = 1;
                
                property = 
                	new Property("Category", new Integer(type)); //$NON-NLS-1$

                property.setEnum(true);
                property.setEnumValues(new String[] {
                    StringFetcher.getString("INDIVIDUAL"), //$NON-NLS-1$
                    StringFetcher.getString("GROUP")}); //$NON-NLS-1$ 
            }
            else if (propertyId.equals(PROPID_ROLE))
            {
                property = getUserRoles();
            }
            else if (propertyId.equals(PROPID_GROUP_MEMBERSHIP))
            {
                property = getGroupMembership();
            }
            else if (propertyId.equals(PROPID_GROUP_MEMBERS))
            {
                property = getGroupMembers();
            }
            else if (propertyId.equals(PROPID_GUID))
            {
            	// GUID always reads as null, matching getProperties, which leaves it out.
            	return prop;
            }
            else if (propertyId.equals(PROPID_USER_STATE))
            {
                // The state property is returned as built, without the UsmiProperty wrapping
                // applied below.
                return getUserState();
            }                
            else 
			{
				if (propertyId.equals(PROPID_USER_NAME))
				{
					property = getUserName();
				}
				else if (propertyId.equals(PROPID_USER_DOMAIN))
				{
					property = getUserDomain();
				}
				else
				{
					property = 
						getManageableElement().getProperty(propertyId, NavLocale.current());
				}
			}
        }
        catch (Throwable t)
        {
            if (Log.logger.isEnabled(Level.WARNING))
            {
                Log.logger.trace(TraceType.NOTE,
                                 Level.WARNING,
                                 getClass(),
                                 methodName,
                                 "Unable to create property for: " + //$NON-NLS-1$
                                 propertyId + " " + t.toString()); //$NON-NLS-1$
            }
        }
        
        if (property != null)
        {
        	prop = new UsmiProperty(property);
        }
        
        return prop;
    }

    /**
     * Returns a list of the possible values of the user type property.
     * 
     * @return  The localized type values
     */
    public static List<String> getPossibleTypeValues()
    {
        ArrayList<String> values = new ArrayList<String>();
        values.add(StringFetcher.getString("INDIVIDUAL")); //$NON-NLS-1$
        values.add(StringFetcher.getString("GROUP")); //$NON-NLS-1$
        return values;
    }


    /**
     * Edits the properties with the specified new values
     * 
     * @param properties The selected properties
     */
    public void editProperties(List<INavProperty> properties)
    	throws NavException
    {
        List<Property> props = new ArrayList<Property>();
        INavProperty prop;
        UsmiProperty usmiProp;
        
        for (int index = 0; index < properties.size(); index++)
        {
            prop = properties.get(index);
            
            // Only modified UsmiProperty entries are sent. When none are modified, setProperties
            // is not called at all.
            if (prop instanceof UsmiProperty && prop.getModified() == true)
            {
                usmiProp = (UsmiProperty)prop;
                props.add(usmiProp.getProperty());
            }
        }
        
        if (props.size() > 0)
        {
            getManageableElement().setProperties(props);
        }
    }
    
    /**
     * getNavigationHints retrieves the list of navigation hints
     * for this element.
     *
     * @return list of acceptable navigation hint objects
     */
    public List<INavigationHint> getNavigationHints()
        throws NavException
    {
        // No navigation hints - returning an empty list
        return new ArrayList<INavigationHint>(0);
    }
    
    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getCollection(com.ibm.usmi.console.navigator.model.INavigationHint, com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    public INavCollection getCollection(INavigationHint navHint,
                                        INavCollectionAttributes attributes)
        throws NavException
	{
    	// This assumes the manageable element is an IUser. The collection holds just this one
    	// user.
    	return new UsmiUserCollection(new IUser[] { (IUser)getManageableElement() }, 
    			                 navHint, attributes);
	}
	
    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getTasks(java.util.List)
     */
    public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException
    {
        // This list comes from the superclass and is changed in place by the loops below.
        List<INavTask> tasks = super.getTasks(targetContext);

        IUserManagementService service = null;
        UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
        
        List<INavTask> tasksToReturn = new ArrayList<INavTask>();

		try{
		      service = registry.getUserManagementService();
		   
		}
		catch (UserManagementServiceException e){
		      if(Log.logger.isEnabled(Level.ERROR)){
		          Log.logger.trace(TraceType.NOTE,
		                           Level.ERROR,
		                           this.getClass(),
		                           "getTasks",
		                           e.getLocalizedMessage() + " ");
		      }
		}

        // isOSTypeAppliance can only be true when service is non-null. The service.isUserLocked
        // calls in the appliance branches below rely on this, so keep the null check in this
        // expression.
        boolean isOSTypeAppliance = (service != null) && (CommonUtils.getOSType() != null) &&
        CommonUtils.getOSType().equals("Appliance"); //$NON-NLS-1$

        // Disable or replace the EndUserConsoleSession task as needed,
        // and drop the EditUserProperties task on an appliance OS.
		if(tasks != null) {
		       for (int i = 0; i < tasks.size(); i++) {
		                INavTask task = tasks.get(i);
		                if(task instanceof UsmiTask)
		                {
		                    UsmiTask usmiTask = (UsmiTask) task;
		                    ITask iTask = usmiTask.getTask();
		                    if(iTask instanceof EndUserConsoleSession){
		                    	// The end-session task stays enabled only when the user has at
		                    	// least one session and is not the user the current thread runs
		                    	// as. An offline user and one's own login both get it disabled.
		                    	if ((isActive() && !m_user.getName().equals(ThreadContextService.getCurrent().getUser())) == false){
		                    		usmiTask.setEnabled(false);
		                    	}

                                int userSessionPropertyCount = getUserSessionCount();
                                if (userSessionPropertyCount > 1)
                                {
                                    // The task is replaced at the same index so that later
                                    // positions in this loop stay aligned. With more than one
                                    // session, a tab listing the sessions is offered instead of
                                    // the plain end-session task.
                                    tasks.remove(i);
                                    UserSessionsPropertyTabNavTask usersessionpropertytabnavtask = new UserSessionsPropertyTabNavTask(this);
                                    tasks.add(i, usersessionpropertytabnavtask);
                                }

		                    }
		                    else if(iTask instanceof EditUserProperties){
		                    	if (isOSTypeAppliance == true){
		                    		/**
		                    		 * EditUserProperties task shall not be available for OS = Appliance
		                    		 */
		                    		tasks.remove(iTask);
		                    	}

                            }

		                }
		      }
		}

			
			
			// A null or empty list is replaced so the for-each loops below never see null.
			if (tasks == null || tasks.isEmpty()){
			    tasks = new ArrayList<INavTask>();
			}
	
        CopyRoleToUserTask copyRoleToUser = null;
        AssignRoleTask assignRole = null;
        EditGroupTask editGroup = null;
        DeleteGroupTask deleteGroup = null;

        //handle users
        EditUserTask editUser = null;
        DeleteUserTask deleteUser = null;
        ResetPasswordTask resetPassword = null;

        List<INavNode> targets = new ArrayList<INavNode>();
        targets.add(this);

        // This is true when no security config exists. The two checks below are false in that
        // case, so a missing config disables every task gated on read-write.
        boolean runtimeTypeisNotApplianceOrStandalone = (SecurityConfigFileReader.getSecurityConfig() == null ||
                             (SecurityConfigFileReader.getSecurityConfig() != null &&
                              !SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("APPLIANCE") && //$NON-NLS-1$
                              !SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("STANDALONE"))); //$NON-NLS-1$
		
        boolean permissionTypeReadWrite = (SecurityConfigFileReader.getSecurityConfig() != null &&
                             !SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(EnumUserRegistryPermissionTypes.READ_ONLY));
        
        // This is false when no service was obtained, so the non-LDAP branches are skipped after a
        // lookup failure.
        boolean serviceIsNotLDAP = (service != null &&
                             !service.getType().contains("LDAP")); //$NON-NLS-1$

        boolean runtimeTypeAppliance = (SecurityConfigFileReader.getSecurityConfig() != null &&
                             SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("APPLIANCE")); //$NON-NLS-1$
        
        boolean defaultGroup = false;
        boolean systemDefinedGroup = false;
        boolean rootUser = false;
        
        
        // ---------------------------------------------------------
        /*
         * Group Node Tasks are added first
         */
        // ---------------------------------------------------------
        if (m_user instanceof IUserGroup){
        	/* 
        	 * OS = Appliance
        	 * 
        	 * The default groups 'smadmin', 'smmgr', 'smmon' and 'smuser' cannot
        	 * be edited or deleted; the 'root' group cannot be deleted.
        	 */
        	if (isOSTypeAppliance == true){
        		if (m_user.getName().equals("smadmin") ||  //$NON-NLS-1$
        			m_user.getName().equals("smmgr") || //$NON-NLS-1$
        			m_user.getName().equals("smmon") || //$NON-NLS-1$
        			m_user.getName().equals("smuser")) //$NON-NLS-1$
        		{
        			defaultGroup = true;
        		}
        		
        		if (m_user.getName().equals("root")){ //$NON-NLS-1$
        			systemDefinedGroup = true;
        		}

        		// The first branch applies when the security runtime is neither APPLIANCE nor
        		// STANDALONE (or there is no security config) and the registry is read-write. The
        		// second needs a non-LDAP service with read-write permission.
        		if (runtimeTypeisNotApplianceOrStandalone == true && 
        			permissionTypeReadWrite == true)
        		{

        			if (Log.logger.isEnabled(Level.FINEST)) {
        	        	Log.logger.trace(TraceType.NOTE, 
        	        			Level.FINEST, 
        	        			this.getClass(), 
        	        			"getTasks", //$NON-NLS-1$
        	        			"FSM Runtime......");
        	        	}//end if FINEST
        			
        			if(defaultGroup == false){
        				editGroup = new EditGroupTask();
        				editGroup.setTargets(null, targets);
        				tasksToReturn.add(editGroup);
        			}

        			if(defaultGroup == false && systemDefinedGroup == false){
        				deleteGroup = new DeleteGroupTask();
        				deleteGroup.setTargets(null, targets);
        				tasksToReturn.add(deleteGroup);
        			}

        			// The Remove Authorized User Group task is not offered here
        			INavTask taskToBeDeleted = null;
        			// If several tasks carry this ID, only the last one found is removed. Removing
        			// it from tasks keeps the final copy loop from adding it back.
        			for (INavTask task : tasks){
        				if(task.getId().equals("USMI_REMOVE_USERGP_TASK")){
        					taskToBeDeleted = task;
        				}
        			}
        			if(taskToBeDeleted != null){
        				if (Log.logger.isEnabled(Level.FINEST)) {
                    	Log.logger.trace(TraceType.NOTE, 
                    			Level.FINEST, 
                    			this.getClass(), 
                    			"getTasks", //$NON-NLS-1$
                    			"Remove Auth User Gp task will be removed now...");
                    	}//end if FINEST
        				tasks.remove(taskToBeDeleted);
        			}

        		}
        		else if (serviceIsNotLDAP == true&& 
                	   permissionTypeReadWrite == true
                ) {
                	/* Add Edit Group Task */
        			if(defaultGroup == false){
        				editGroup = new EditGroupTask();
        				editGroup.setTargets(null, targets);
        				tasksToReturn.add(editGroup);
        			}

        			if(defaultGroup == false && systemDefinedGroup == false){
        				deleteGroup = new DeleteGroupTask();
        				deleteGroup.setTargets(null, targets);
        				tasksToReturn.add(deleteGroup);
        			}

                }

			}//end if isOSTypeAppliance
        }//end if IUserGroup
        // ------------------------------------------------------------        	
        
        /*
         * Individual User tasks are added last
         */
        else{        	 		 
        	// ------------------------------------------------------------
            /* 
            * Handle Users Tasks - Individual Nodes
            */
            //  ------------------------------------------------------------
        	if (isOSTypeAppliance == true){
        		
        		if (m_user.getName().equals("root")){ //$NON-NLS-1$
        			rootUser = true; 
        		}
        		
        		/* 
                 * The special user 'root' cannot be deleted.
                 */
        		if (runtimeTypeisNotApplianceOrStandalone == true && 
        			permissionTypeReadWrite == true)
        		{
    				editUser = new EditUserTask();
    				editUser.setTargets(null, targets);
    				tasksToReturn.add(editUser);
    				
    				deleteUser = new DeleteUserTask();
    	            deleteUser.setTargets(null, targets);

    	            //only offer Delete User when no selected user is active
    				if(isActiveUsersSelected(deleteUser.getTargets()) == false && rootUser == false){
    					tasksToReturn.add(deleteUser);
    				}
    	            resetPassword = new ResetPasswordTask();
    	            resetPassword.setTargets(null, targets);
    	            tasksToReturn.add(resetPassword);
    	            try {
    					// A locked user is offered Unlock and any other user Lock. If the service
    					// throws, neither task is added and the failure is logged at WARNING with
    					// no level check.
    					if (service.isUserLocked(m_user.getName()))
    						{
    						UnlockUserTask unlockUser = new UnlockUserTask();
    						unlockUser.setTargets(null, targets);
    						tasksToReturn.add(unlockUser);
    				}
    					else 
    				{
    						LockUserTask lockUser = new LockUserTask();
    						lockUser.setTargets(null, targets);
    						tasksToReturn.add(lockUser);
    				}
    				}
    				catch (UserManagementServiceException ume) {
    					Log.logger.trace(TraceType.NOTE,
    	                        Level.WARNING,
    	                        this.getClass(),
    	                        "UsmiUserNode", 
    	                        "Lock and Unlock user Failed " + ume.getMessage());
    					
    				}

    			}

    			/* 
                 * Delete User does not depend on the permission type here;
                 * the other tasks need read-write permission.
                 */ 
                else if (runtimeTypeAppliance == true){
                    			deleteUser = new DeleteUserTask();

                                deleteUser.setTargets(null, targets);

                                //only offer Delete User when no selected user is active
                    			if(isActiveUsersSelected(deleteUser.getTargets()) == false && rootUser == false){
                    				tasksToReturn.add(deleteUser);
                    			}

                    if(permissionTypeReadWrite == true){
                    		editUser = new EditUserTask();
                            editUser.setTargets(null, targets);
                            tasksToReturn.add(editUser);
                    		
                    		resetPassword = new ResetPasswordTask();
                            resetPassword.setTargets(null, targets);
                            tasksToReturn.add(resetPassword);
                            try {
            					if (service.isUserLocked(m_user.getName()))
            						{
            						UnlockUserTask unlockUser = new UnlockUserTask();
            						unlockUser.setTargets(null, targets);
            						tasksToReturn.add(unlockUser);
            				}
            					else 
            				{
            						LockUserTask lockUser = new LockUserTask();
            						lockUser.setTargets(null, targets);
            						tasksToReturn.add(lockUser);
            				}
            				}
            				catch (UserManagementServiceException ume) {
            					Log.logger.trace(TraceType.NOTE,
            	                        Level.WARNING,
            	                        this.getClass(),
            	                        "UsmiUserNode", 
            	                        "Lock and Unlock user Failed " + ume.getMessage());
            					
            				}
                    }
                }
                else if(serviceIsNotLDAP == true && permissionTypeReadWrite == true){
                	editUser = new EditUserTask();
                    editUser.setTargets(null, targets);
                    tasksToReturn.add(editUser);

                    deleteUser = new DeleteUserTask();
                    deleteUser.setTargets(null, targets);

                    //only offer Delete User when no selected user is active
        			if(isActiveUsersSelected(deleteUser.getTargets()) == false && rootUser == false){
        				tasksToReturn.add(deleteUser);
        			}

                    resetPassword = new ResetPasswordTask();
                    resetPassword.setTargets(null, targets);
                    tasksToReturn.add(resetPassword);
                   
                    try {
    					if (service.isUserLocked(m_user.getName()))
    						{
    						UnlockUserTask unlockUser = new UnlockUserTask();
    						unlockUser.setTargets(null, targets);
    						tasksToReturn.add(unlockUser);
    				}
    					else 
    				{
    						LockUserTask lockUser = new LockUserTask();
    						lockUser.setTargets(null, targets);
    						tasksToReturn.add(lockUser);
    				}
    				}
    				catch (UserManagementServiceException ume) {
    					Log.logger.trace(TraceType.NOTE,
    	                        Level.WARNING,
    	                        this.getClass(),
    	                        "UsmiUserNode", 
    	                        "Lock and Unlock user Failed " + ume.getMessage());
    					
    				}
                }
        	}

        }      

        /*
         * Common Tasks to all User and User Group Nodes
         */
        assignRole = new AssignRoleTask();
        assignRole.setTargets(null, targets);
        tasksToReturn.add(assignRole);
    

        // Copy Role to User is offered only when at least one assigned role is not a default role.
        // A null or empty role array means it is not offered.
        if(m_user.getAssignedRoles() != null)
        {
          IRole[] roles = m_user.getAssignedRoles();
          boolean allowTask = false;
          for(int i = 0; i < roles.length; i++)
          {
            if(!roles[i].isDefault())
            {
              allowTask = true;
            }
          }
          if(allowTask)
          {
            copyRoleToUser = new CopyRoleToUserTask();
            copyRoleToUser.setTargets(null, targets);
            tasksToReturn.add(copyRoleToUser);
          }
        }

        /*
         * Add the remaining tasks, except those that were handled above.
         */
    	for (INavTask task : tasks){
            // Java precedence groups this test as (EDIT_USER id && appliance OS && read-write) ||
            // copy-role id || assign-role id || EndUserConsoleSession id. An inherited edit-user
            // task is dropped only on an appliance OS with read-write permission. The copy-role,
            // assign-role and end-session tasks are always dropped here, because the versions
            // built above take their place.
            if(task.getId().equals("USMI_EDIT_USER_TASK") && 
            		(isOSTypeAppliance == true && 
            				permissionTypeReadWrite == true) ||
            		(task.getId().equals("USMI_COPY_ROLE_TO_USER_USER_TASK") ||
            		 task.getId().equals("USMI_ASSIGN_ROLE_TASK") )||
            		 task.getId().equals("com.ibm.usmi.console.security.task.EndUserConsoleSession")){
            	// skipped
            }
            else {
                if (Log.logger.isEnabled(Level.FINEST)) {
    	        	Log.logger.trace(TraceType.NOTE, 
    	        			Level.ERROR, 
    	        			this.getClass(), 
    	        			"getTasks", //$NON-NLS-1$
    	        			"The Task is either not a EditProperties(Incase of APPLIANCE) nor CopyRoleToUser nor AssignRole nor EndUserConsoleSession" + task.getId());
    	        	}//end if FINEST
                tasksToReturn.add(task);
            }
        }

        return tasksToReturn;
    }
    
    /**
     * Returns true if the user is logged in (active)
     * @return
     */
    public boolean isActive()
    {
    	// A user counts as active with at least one session. A null session array counts as zero.
    	if(this.getUserSessionCount() == 0){
        	return false;
        }
        return true;
    }
    
    /**
     * Returns the total number of user sessions
     * @return
     */
    private int getUserSessionCount()
    {
        if(m_user.getUserSessions() == null)
        	return 0;
        else
        	return m_user.getUserSessions().length;
    }
    
    /**
     * Sets the default roles for this node to the list passed in.
     * @param roles The list of default roles 
     */
    public void setDefaultRoles(List<IRole> roles)
    {
        // A null argument becomes an empty list. Otherwise the caller's list is kept, not copied.
        if(roles == null)
            m_defaultRoles = new ArrayList<IRole>(0);
        else
            m_defaultRoles = roles;
    }

    /**
     * Returns the appropriate roles property for this user.
     * 
     * @return The user roles property
     */
    private Property getUserRoles()
    {
        List<String> userRoles = new ArrayList<String>();
        String displayRoles = ""; //$NON-NLS-1$
        
        for (int i = 0; i < m_defaultRoles.size(); i++)
        {
            userRoles.add(m_defaultRoles.get(i).getName());
        }
        
        //refresh the assigned roles 
        m_assignedRoles.clear();
        IRole[] assignedRoles = m_user.getAssignedRoles();
        if (assignedRoles != null)
        {
            for (int i = 0; i < assignedRoles.length; i++)
            {
                m_assignedRoles.add(assignedRoles[i]);
            }
        }
        
        for (int i = 0; i < m_assignedRoles.size(); i++)
        {
            String roleName = m_assignedRoles.get(i).getName();
            if (!containsName(userRoles, roleName))
                userRoles.add(roleName);
        }
        
        //refresh the implied roles
        m_impliedRoles.clear();
        m_impliedRoles = new ArrayList<IRole>();
        IRole[] impliedRoles = m_user.getImpliedRoles();
        if (impliedRoles != null)
        {
            for (int i = 0; i < impliedRoles.length; i++)
            {
                m_impliedRoles.add(impliedRoles[i]);
            }
        }

        for (int i = 0; i < m_impliedRoles.size(); i++)
        {
            String roleName = m_impliedRoles.get(i).getName();
            if (!containsName(userRoles, roleName))
                userRoles.add(roleName);
        }
        
        // The result is the union of default, assigned and implied role names, deduplicated by
        // name and sorted. For example, default [Viewer], assigned [Admin, Viewer] and implied
        // [Ops] give "Admin, Ops, Viewer". With no roles the value is "".
        Collections.sort(userRoles);
        
        String roleNames[] = new String[userRoles.size()];
        for (int i = 0; i < userRoles.size(); i++)
        {
            roleNames[i] = userRoles.get(i);
            if(i == 0)
                displayRoles = userRoles.get(i);
            else
                displayRoles += ", " + userRoles.get(i); //$NON-NLS-1$
        }
        
        Property prop = null;
        try
        {
            prop = new Property(PROPID_USER_ROLES, displayRoles, 1);
        }
        catch (Throwable t) 
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {    
                Log.logger.trace(TraceType.NOTE, 
                                 Level.ERROR, 
                                 getClass(), 
                                 "getUserRoles", //$NON-NLS-1$ 
                                 "Unable to create property for: " + //$NON-NLS-1$
                                 PROPID_USER_ROLES);
            }
        }
        
        return prop;
    }
    
    /** 
     * Utility method to test if a string value is in the list of strings.
     * 
     * @param list The list of strings to check
     * @param name The name to check against the list
     * @return true if the name is in the list,
     *         false otherwise.
     */
    private boolean containsName(List<String> list, String name)
    {
        if (list == null)
            return false;
        
        for (int i = 0; i < list.size(); i++)
        {
            // name.equals is called on each entry, so a null role name throws a
            // NullPointerException here. The search is linear, which makes building the union
            // quadratic in the role count.
            if (name.equals(list.get(i)))
                return true;
        }
        
        return false;
    }
    
    /** 
     * Returns the group membership property for this user.
     * 
     * @return The group membership property
     */
    private Property getGroupMembership()
    {
    	Property prop = null;
        // The membership list is captured once in the constructor. A null list yields a null
        // property, and getProperty then returns null.
        if (m_groupMembership == null)
            return null;
        
        String groupNames[] = new String[m_groupMembership.size()];
        for (int i = 0; i < m_groupMembership.size(); i++)
        {
            groupNames[i] = m_groupMembership.get(i).getName();
        }
        
        try
        {
            prop = new Property(PROPID_GROUP_MEMBERSHIP, groupNames, 20);
        }
        catch (Throwable t) 
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {    
                Log.logger.trace(TraceType.NOTE, 
                                 Level.ERROR, 
                                 getClass(), 
                                 "getGroupMembership", //$NON-NLS-1$ 
                                 "Unable to create property for: " + //$NON-NLS-1$
                                 PROPID_GROUP_MEMBERSHIP);
            }
        }
        
        return prop;
    }

    /** 
     * Returns the group members property for this user.
     * 
     * @return The group members property
     */
    private Property getGroupMembers()
    {
    	Property prop = null;
        if (m_groupMembers == null)
            return null;
        
        List<String> userList = new ArrayList<String>();
        
        Iterator<IUser> iter = m_groupMembers.iterator();
        
        while (iter.hasNext())
        {
            IUser member = iter.next();
            
            // Only displayable members are listed. With none, the property holds an empty array.
            if(member.isDisplayable()){
                userList.add(member.getName());                
            }	
        } 
        
        try
        {
            prop = new Property(PROPID_GROUP_MEMBERS, userList.toArray(new String[0]), 20);
        }
        catch (Throwable t) 
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {    
                Log.logger.trace(TraceType.NOTE, 
                                 Level.ERROR, 
                                 getClass(), 
                                 "getGroupMembers", //$NON-NLS-1$ 
                                 "Unable to create property for: " + //$NON-NLS-1$
                                 PROPID_GROUP_MEMBERS);
            }
        }
        
        return prop;
    }

    /** 
     * Returns the user name property for this user.
     * 
     * @return The user name property
     */
    private Property getUserName()
    {
    	Property prop = null;
        try
        {
            // The value comes from getLabel, so any domain prefix is already stripped. The
            // property is read-only.
            prop = new Property(PROPID_USER_NAME, getLabel(), 1);
            prop.setReadOnly(1);
        }
        catch (Throwable t) 
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {    
                Log.logger.trace(TraceType.NOTE, 
                                 Level.ERROR, 
                                 getClass(), 
                                 "getUserName", //$NON-NLS-1$
                                 "Unable to create property for: " + //$NON-NLS-1$
                                 PROPID_USER_NAME);
            }
        }
        
        return prop;
    }

    /** 
     * Returns the user domain property for this user.
     * On Windows the user's display name has the form DOMAIN\\User;
     * the part before the separator is the domain.
     * 
     * @return The user domain property
     */
    private Property getUserDomain()
    {
    	Property prop = null;
        String domain = null;
        
        if (SecurityUtilities.isWindows())
        {
        	Property userName = 
        		m_user.getProperty(PROPID_USER_NAME, NavLocale.current());
            
            if (userName != null && userName.getDisplayName() != null)
            {
                String displayValue = userName.getDisplayValue();
                int index = displayValue.indexOf(DOMAIN_SEPARATOR);
                
                if (index >= 0)
                {
                    domain = displayValue.substring(0, index);
                    
                    try
                    {
                        prop = new Property(PROPID_USER_DOMAIN, domain, 1);
                        prop.setReadOnly(1);
                        prop.setDisplayName(StringFetcher.getString("DOMAIN")); //$NON-NLS-1$
                    }
                    catch (Throwable t) 
                    {
                        if (Log.logger.isEnabled(Level.ERROR))
                        {    
                            Log.logger.trace(TraceType.NOTE, 
                                             Level.ERROR, 
                                             getClass(), 
                                             "getUserDomain", //$NON-NLS-1$
                                             "Unable to create property for: "  //$NON-NLS-1$
                                             + PROPID_USER_DOMAIN);
                        }
                    }
                }
            }
        }
        
        return prop;
    }
    
	/**
	 * Returns the appropriate user state property for this user.
	 * 
	 * @return The property for user state
	 */
	private INavProperty getUserState() {
		INavStatus status = getUserStateStatus();
		
		if (status != null) {
			// Values 0 and 1 reuse the shared static properties. Value 2 (several sessions) builds
			// a new property each call, because the status carries the session count. Any other
			// status value, and the null status of a group, gives null, and getProperties then
			// leaves the state out.
			switch (status.getValue()) {
			case 0:
				return USER_STATE_LOCKED;
			case 1:
				return USER_STATE_OFFLINE;
			case 2:
				return new UsmiUserStateProperty(status);
			default:
				break;
			}
		}
		return null;
	}

    /**
     * Return the status indicator of the active state of the user
     * @return 
     */
    private INavStatus getUserStateStatus()
    {
        INavStatus status = null;
       
        // Groups get no state. The status stays null and nothing is logged, while a null m_user is
        // logged as an error.
        if(m_user != null && !(m_user instanceof IUserGroup)){        	

	        Property isLocked = m_user.getProperty("IsLocked", NavLocale.current()); //$NON-NLS-1$
	        
	        // A lock takes priority over sessions, so a locked user shows as locked even while
	        // logged in. The value is the Boolean (the display value is the localized "Yes"); a null
	        // property counts as not locked.
	        if (isLocked != null &&
	                Boolean.parseBoolean(isLocked.getValue()))
	        {
	            status = UsmiUserStateStatus.USER_STATE_LOCKED;
	        }
	        else {
	        	IUserSession[] userSessions = m_user.getUserSessions();
	            
	            // Sessions map to states: none or a null array gives offline, exactly one gives
	            // active, and more than one gives value 2 with the count. For example, 3 sessions
	            // give UsmiUserStateStatus(2, 3).
	            if (userSessions == null || 
	            		userSessions.length == 0)
	            {
	                status = UsmiUserStateStatus.USER_STATE_OFFLINE;
	            }
	            else if (userSessions.length > 1)
	            {
	                status = new UsmiUserStateStatus(2,
	                		userSessions.length);
	            }
	            else
	            {
	                status = UsmiUserStateStatus.USER_STATE_ACTIVE;
	            }
	        }
        } else{
            if(m_user == null){
                if (Log.logger.isEnabled(Level.ERROR))
                {    
                    Log.logger.trace(TraceType.NOTE, 
                                     Level.ERROR, 
                                     getClass(), 
                                     "getUserStateStatus", //$NON-NLS-1$ 
                                     "User was null!"); //$NON-NLS-1$ 
                }
            }
        }
       
        return status;
    }

    /** 
     * Method to check the Lock User extension is available or not.
     * 
     * @return boolean
     */
    private boolean isLockEnabled()
    {
        INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent()
                    .getAttribute(INavGuiService.class.getName());        
        
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        
        boolean isEnabled = false;
        
        IExtensionPoint extPointLockUserSPI =
            reg.getExtensionPoint(LOCKUSER_SPI_EXTENSIONPOINT_ID);
        
        IExtension[] ext = extPointLockUserSPI.getExtensions();
                
        ILockUserTaskSPI activeTask = null;

        for (int i = 0; i < ext.length; i++)
        {
            String id = ext[i].getUniqueIdentifier();
            IConfigurationElement[] ice = ext[i].getConfigurationElements();
            try
            {
                //in case of multiple extension points of lock task, check the first one where its enabled
                for (int j = 0; j < ice.length; j++)
                {
                    ILockUserTaskSPI task = (ILockUserTaskSPI)ice[j].createExecutableExtension("class"); //$NON-NLS-1$
                    if (!task.isDisabled(m_user.getName())){
                        isEnabled = true;
                        break;
                    }                        
                    
                }
            }
            catch (CoreException e)
            {
                Log.logger.trace(TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        "isLockExtensionActive", //$NON-NLS-1$
                        "Error loading Lock User extension");
                isEnabled = false;
            }                
        }
        return isEnabled;        
    }

    /**
     * Method to check the UnLock User extension is available or not.
     * @return
     */
    private boolean isUnlockEnabled()
    {
        INavGuiService serv = (INavGuiService) ThreadContextService.getCurrent()
                    .getAttribute(INavGuiService.class.getName());        
        
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        
        boolean isEnabled = false;
        
        IExtensionPoint extPointLockUserSPI =
            reg.getExtensionPoint(UNLOCKUSER_SPI_EXTENSIONPOINT_ID);
        
        IExtension[] ext = extPointLockUserSPI.getExtensions();
                
        IUnlockUserTaskSPI activeTask = null;
        for (int i = 0; i < ext.length; i++)
        {
            String id = ext[i].getUniqueIdentifier();
            IConfigurationElement[] ice = ext[i].getConfigurationElements();
            try
            {
                //in case of multiple extension points of unlock task, check the first one where its enabled
                for (int j = 0; j < ice.length; j++)
                {
                    IUnlockUserTaskSPI task = (IUnlockUserTaskSPI)ice[j].createExecutableExtension("class"); //$NON-NLS-1$
                    if (!task.isDisabled(m_user.getName())){
                        isEnabled = true;
                        break;
                    }                        
                    
                }
            }
            catch (CoreException e)
            {
                Log.logger.trace(TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        "isUnlockExtensionActive", //$NON-NLS-1$
                        "Error loading UnLock User extension");
                isEnabled = false;
            }                
        }
        return isEnabled;        
    }

    private boolean isActiveUsersSelected(List<INavNode> selectedUserNodes){
        String methodName = "isActiveUsersSelected";
        for (INavNode node : selectedUserNodes){
            // Every selected node must be a UsmiUserNode, or the cast throws. The method returns
            // true at the first active one.
            UsmiUserNode userNode = (UsmiUserNode)node;
            if(userNode.isActive()){
                return true;
            }
        }
        return false;
    }
}
