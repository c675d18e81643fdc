/*
 * Models one user for access control. It holds the user's identity and contact attributes, a map
 * from role GUID to DomainRole, and the user groups the user belongs to. Each DomainRole scopes
 * its role either to all groups or to a list of group OIDs. Permission checks and access-OID lists
 * combine the user's own roles with roles reached through group membership, and the superuser flag
 * grants everything at once. Property reads and writes go through a string-keyed dispatch, and
 * extension properties are handed to the elements that supply them. save() writes the user, its
 * contact record and a default access domain in one resource-collection update; most mutators run
 * it on a shared background pool, while role changes go straight through addRoleToDB and
 * removeRoleFromDB.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.lwi.security.interfaces.IUserServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.group.GroupReadPermission;
import com.ibm.usmi.kernel.group.USMSGroup;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.CellPhoneProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.EmailProperty;
import com.ibm.usmi.properties.FullNameProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.HomePhoneProperty;
import com.ibm.usmi.properties.LastLoginAddressProperty;
import com.ibm.usmi.properties.LastLoginDateProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.PagerProperty;
import com.ibm.usmi.properties.PhoneProperty;
import com.ibm.usmi.properties.PropUtil;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.UniqueIDProperty;
import com.ibm.usmi.properties.UserDescriptionProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.IUserSession;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.awt.Image;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Both constructors are package-private, so instances are built by code in this package, either
 * fresh from attributes or restored from stored resource instances. The protected fields and
 * overridable methods such as getResourceType let a subclass reuse the property, audit and
 * persistence logic.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSUser implements IUser
{
	// Map of guid to domain roles
	protected Map<String,DomainRole> roles = Collections.synchronizedMap(new HashMap<String,DomainRole>());
	
	// OID for the user
	protected long oid = Long.MIN_VALUE;
    
	// GUIDs
	protected String guid;
	/**
	 * GUID of the stored UserContact resource. It is null for a user built from attributes until
	 * save() reads it back from the persisted instance, and delete() skips all store changes while
	 * it is null.
	 */
	private String contactGuid;
	/**
	 * GUID of the AccessDomain resource that save() names after the user. delete() needs it
	 * together with guid and contactGuid before it touches the store.
	 */
	private String defaultAccessDomainGuid;
	
	// Name
	protected String name;
	
	// Description
	protected String description = "";
	
	// Constant for PROPID of superuser
	private static final String PROPID_SUPERUSER = "Superuser";
	
	// Constant for PROPTYPE id of superuser (boolean)
	private static final int PROPTYPE_SUPERUSER = 15;
	
	// Full name
	private String fullName;
	
	// Unique ID
	private String userID;
	
	// Email
	private String email;
	
	// Phone
	private String phone;
	
	// Cell phone
	private String cellPhone;
	
	// Home phone
	private String homePhone;
	
	// Pager
	private String pager;
	
	// Icon for the user
	private Image icon;
	
	// Last login date of the user
	private Date lastLoginDate;
	
	// Last login address of the user
	private InetAddress lastLoginAddress;
	
	// List of group membership the user belongs to
	protected ArrayList<IUserGroup> groupMembershipList = new ArrayList<IUserGroup>();
	
	// Refresh lock to get fresh users membership list
	private static Object refreshLock = new Object();
	
	// Flag to set user as super user (groups by role flag needs to be checked)
	protected boolean isSuperUser;
	
	/**
	 * Maps each extension property ID to the element that supplies and stores it. getProperty and
	 * setPropertyData hand these IDs to that element, and a later addProperties call for the same
	 * ID replaces the earlier owner.
	 */
	protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(new HashMap<String, IManageableElement>());
	
	/**
	 * The basic property IDs supported by users
	 */
	static final String PROP_KEYS[] = { 
			"ElementType", 
			"ObjectType", 
			"DisplayName", 
			"Guid", 
			"OID", 
			"Description",
			"FullName",
			"Email",
			"TelephoneNumber",
			"Mobile",
			"HomePhone",
			"Pager",
			"LastLoginDate",
			"LastLoginAddress",
			"IsLocked",
			"UniqueID" 
		};
	
	/*
	 * Tracing values
	 */
	private static final Class<USMSUser> CLASS = USMSUser.class;
	private static final String 		 CLASS_NAME = CLASS.getName();
	/**
	 * The logger is named after the package rather than the class, so its level settings also
	 * govern the other classes in this package; CLASS_NAME keeps each record attributable to this
	 * class.
	 */
	private static final Logger 		 LOGGER 	= Logger.getLogger(CLASS.getPackage().getName());
	
	// Manageable element service	
	private static USMSManageableElementService meService = USMSManageableElementService.getInstance();
	
	// Boolean flag to see if this object has been deleted
	private boolean deleted;
	
	// List of user sessions for this user
	private List<IUserSession> userSessions;
    
	// The number of threads in the thread pool is configurable through a system property.
	private static String THREAD_POOL_SIZE_OVERRIDE_PROP = "perf.security.user.maxthreads";
	/**
	 * Integer.getInteger returns the default of 10 both when the system property is unset and when
	 * its value does not parse as an integer.
	 */
	private static int userThreadPoolSize = Integer.getInteger(THREAD_POOL_SIZE_OVERRIDE_PROP, 10);
	/**
	 * One static pool serves every user. Submitted save tasks return Futures that nobody reads, so
	 * a failed background save shows up only in the SEVERE log written by save().
	 */
	private static ThreadPoolExecutor userThreadPool = new ManagedThreadPoolExecutor(userThreadPoolSize);


	/**
	 * Exposed through isDisplayable and setDisplayable. Both constructors set it to true, and
	 * restoring a user with a contact record sets it to true again.
	 */
	private boolean displayable = true;	// allow to be displayed
	
	/**
	 * Helper private class to save resource collection in a background thread
	 */
	private class ResourceCollectionUpdationTask implements Callable<Boolean> {
	    /**
	     * As an inner class the task calls save() on its enclosing user, so it persists whatever
	     * field values that user holds when the pool thread runs, not the values at submit time.
	     */
	    @Override
	    public Boolean call() {
	    	final String METHOD_NAME = "ResourceCollectionUpdationTask_call";
	        boolean returnValue = false;
	        if (LOGGER.isLoggable(Level.FINER))
	        {
	        	LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {});
	        }
	        // The Boolean result goes into a Future that the submitting code discards, so callers
	        // cannot tell whether the background save succeeded.
	        returnValue = save();
	        return returnValue;
	    }
	}
	
	
	/**
	 * Set to true by getAccessSet when a role that is not limited to GroupRead covers all groups.
	 * Within this class it is only ever set to true, so isAllResources keeps reporting true after
	 * any such evaluation.
	 */
	public boolean allResources = false;
	/**
	 * Constructor
	 * @param name
	 * @param description
	 * @param fullName
	 * @param email
	 * @param icon
	 * @param phone
	 * @param cellPhone
	 * @param pager
	 * @param userID
	 * @throws IllegalArgumentException if name is null
	 */
	USMSUser(String name,
			  String description,
			  String fullName,
			  String email,
			  Image icon,
			  String phone,
			  String cellPhone,
			  String pager,
			  String userID) throws IllegalArgumentException
	{
		final String METHOD_NAME = "USMSUser";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object [] {name,description,fullName,email,icon,phone,cellPhone,pager,userID});
		}
		// Only the name is validated; every other argument may be null. guid and contactGuid stay
		// null and oid stays Long.MIN_VALUE until save() fills them from the store.
		if (name == null)
		{
			throw new IllegalArgumentException("User name is null");
		}
		this.name = name;
		this.description = description;
		this.fullName = fullName;
		this.email = email;
		this.icon = icon;
		this.phone = phone;
		this.cellPhone = cellPhone;
		this.pager = pager;
		// Home phone starts as an empty string rather than null, unlike the other contact fields.
		// A later setHomePhoneNumber(null) therefore counts as a change and returns true.
		this.homePhone = "";
		this.userID = userID;
		this.displayable = true;
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
	}
	
	/**
	 * Method to restore user from the persisted resources
	 * 
	 * @param accessDomainInstance Default access domain resource of the user
	 * @param userInstance User resource
	 * @param userContactInstance User contact resource
	 * @param rolesMap Map of role guid to domain role
	 */
	USMSUser(ResourceInstance accessDomainInstance, ResourceInstance userInstance, ResourceInstance userContactInstance, 
			 Map<String,DomainRole>rolesMap)
	{
		// Trace
		final String METHOD_NAME = "USMSUser";
		
		// Obtain name
		this.name = userInstance.getResourceName();
		
		// Trace
		if (LOGGER.isLoggable(Level.FINE))
		{
			// The restoring constructor takes name and GUID straight from the user resource
			// instance; no null check is made on userInstance, which must be supplied.
			LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Restored UserName="+this.name);
		}
		
		// Obtain guid
		this.guid = userInstance.getResourceId();
		
		// Trace
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"guid:"+this.guid);
		}
		
		// Obtain oid
		Property property = userInstance.getProperty("OID");
		// The OID is taken only when the property exists with type code 8. Otherwise oid keeps its
		// Long.MIN_VALUE initial value, which setObjectID treats as never initialized.
		if (property != null && property.getType() == 8)
		{
			this.oid = ((Long)property.getValueObject()).longValue();
		}
		
		// Trace
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"oid:"+this.oid);
		}
		
		// Obtain superuser flag
		property = userInstance.getProperty(PROPID_SUPERUSER);
		// The stored superuser flag is read with the same type code that save() writes it with, so
		// a user saved as superuser is restored as superuser before any role is examined.
		if (property != null && property.getType() == PROPTYPE_SUPERUSER)
		{
			this.isSuperUser = ((Boolean)property.getValueObject()).booleanValue();
		}
		
		// Trace
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"isSuperUser:"+this.isSuperUser);
		}
		
		// Obtain default access domain guid
		if (accessDomainInstance != null)
		{
			// A missing access domain leaves defaultAccessDomainGuid null, and delete() then skips
			// every store change for this user.
			this.defaultAccessDomainGuid = accessDomainInstance.getResourceId();
		}
					
		// Obtain user contact attributes
		if (userContactInstance != null)
		{
			// Handle guid
			this.contactGuid = userContactInstance.getResourceId();
			
		    // Trace
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"contactGuid:"+this.contactGuid);
			}
		
			// Handle description
			property = userContactInstance.getProperty("Description");
			// Each contact attribute is copied only when present with the expected type code;
			// anything missing keeps its field default. Unlike the other constructor, homePhone
			// then stays null instead of becoming an empty string.
			if (property != null && property.getType() == 1)
			{
				this.description = property.getValue();
			}
			
		    // Trace
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"description:"+this.description);
			}
			
			// Handle full name
			property = userContactInstance.getProperty("FullName");
			if (property != null && property.getType() == 1)
			{
				this.fullName = property.getValue();
			}
			
		    // Trace
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"fullName="+this.fullName);
			}
			
			// Handle unique ID
			property = userContactInstance.getProperty("UniqueID");
			if (property != null && property.getType() == 1)
			{
				this.userID = property.getValue();
			}
			
			// Handle email
			property = userContactInstance.getProperty("Email");
			if (property != null && property.getType() == 1)
			{
				this.email = property.getValue();
			}
			
			// Handle phone
			property = userContactInstance.getProperty("TelephoneNumber");
			if (property != null && property.getType() == 1)
			{
				this.phone = property.getValue();
			}
			
			// Handle cell phone
			property = userContactInstance.getProperty("Mobile");
			if (property != null && property.getType() == 1)
			{
				this.cellPhone = property.getValue();
			}
			
			// Handle home phone
			property = userContactInstance.getProperty("HomePhone");
			if (property != null && property.getType() == 1)
			{
				this.homePhone = property.getValue();
			}
			
			// Handle pager
			property = userContactInstance.getProperty("Pager");
			if (property != null && property.getType() == 1)
			{
				this.pager = property.getValue();
			}
			
			// Handle last login date
			property = userContactInstance.getProperty("LastLoginDate");
			// The last login date uses type code 3 and is cast to Date; every other contact
			// attribute here is read as a string through type code 1.
			if (property != null && property.getType() == 3)
			{
				this.lastLoginDate = (Date) property.getValueObject();
			}
			
			// Handle last login address
			property = userContactInstance.getProperty("LastLoginAddress");
			if (property != null && property.getType() == 1)
			{
				try
				{
					String[] addressArray = property.getValue().split("/");
					
					if (addressArray.length == 2)
					{
						InetAddress ipInetAddress = InetAddress.getByName(addressArray[1]);
						this.lastLoginAddress = InetAddress.getByAddress(addressArray[0], ipInetAddress.getAddress());
					}
					else
					{
						// Any other number of parts is logged and the address stays null, so a
						// malformed stored value never stops the user from being restored.
						LOGGER.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"addressArray not length of 2");
					}
				}
				catch (UnknownHostException exception)
				{
					final String abort = "UnknownHostException : Invalid host given " + this.lastLoginAddress;
					LOGGER.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,abort, exception.getMessage());
				}
			}
			
			// Reset to visible whenever a contact record was found.
			this.displayable = true;
		}
    
		// The caller's map replaces the synchronized map from the field initializer and becomes
		// the live roles field, so later addRole and removeRole calls modify that same map object.
		this.roles = rolesMap;
	}
	
	@Override
	public String getName()
	{
		return this.name;
	}
	
	public boolean hasPermission(String permissionId)
	{
		final String METHOD_NAME = "hasPermission_String";
		boolean success = false;
		// The permission is resolved by ID through the authorization service singleton. An unknown
		// ID logs a warning and returns false without consulting roles or groups.
		IPermission permission = USMSAuthorizationService.getInstance().getPermission(permissionId);
		
		if (permission != null)
		{
			success = hasPermission(permission) ;
		}
		else
		{
			LOGGER.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Unable to find permission for ID "+permissionId);
			success = false;
		}
		return success;
	}

	@Override
	public boolean hasPermission(IPermission permission)
	{
		// Zero as the element ID means no target element, so only role-level permission is
		// evaluated.
		return hasPermission(permission, 0);
	}
	
	@Override
	public boolean hasPermission(IPermission permission, long meID)
	{
		final String METHOD_NAME = "hasPermission";
		if (LOGGER.isLoggable(Level.FINER))
		{
			if (permission != null)
			{
				LOGGER.entering(CLASS_NAME, METHOD_NAME,new Object[] {permission.getID(), Long.valueOf(meID)});
			}
			else
			{
				LOGGER.entering(CLASS_NAME, METHOD_NAME,new Object[] {Long.valueOf(meID)});
			}
		}
		boolean hasAccess = false;
		
		// A superuser gets access immediately, before the null-permission check that only the
		// non-superuser path performs.
		if (isSuperUser == false)
		{
			// Get handle to group service and manageable element services
			USMSGroupService groupService = USMSGroupService.getInstance();
			IManageableElement me = null;
			// Zero skips the element lookup, so me stays null and every role is judged only by
			// whether it implies the permission.
			if (meID != 0)
			{
				List<Long> meidList = Arrays.asList(new Long[]{meID});
				List<IManageableElement> meList = meService.getByID(meidList);
				
				/*
				 * We ignore the meID if the target is an IGroup, since we can only work with managed elements.
				 */
				if (meList.size() > 0)
				{
				    me = meList.get(0);
				    // A group target is dropped and treated as no target, because group scoping
				    // below asks whether a group contains a managed element.
				    if (me instanceof IGroup)
				    {
				    	if (LOGGER.isLoggable(Level.FINE))
						{
				    		LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Target is an IGroup");
						}
					    me = null;
				    }
	    
				}
			}
				
			// Check for object null
			if (permission == null)
			{
				// The null check comes after the element lookup, so a null permission still costs
				// one lookup before the exception is thrown.
				throw new IllegalArgumentException("Permission to check is null");
			}
    
			// Now check if groups user belongs to have the permission
			List<IUserGroup> userGroupList = getGroupMembership();
			
			for (int i = 0; i < userGroupList.size() && hasAccess == false; i++)
			{
				IUserGroup userGroup = userGroupList.get(i);
				hasAccess = userGroup.hasPermission(permission, meID);
			}
			
			// Now check if the user has the permission assigned
			if (hasAccess == false)
			{
				// Direct roles are considered only when no group granted access. Roles whose GUID
				// no longer resolves in RoleFactory are left out of this array.
				IRole[] assignedRoles = this.getAssignedRoles();
				
				for (int i = 0; i < assignedRoles.length && hasAccess == false; i++)
				{
					
					/*
				    * We either can handle that all MEs can be accessed by the user through this role, or
				    * there are actually MEs defined.
				    */
					if ((me == null) || (isAllGroupsByRole(assignedRoles[i].getName()) == true))
					{
						hasAccess = assignedRoles[i].implies(permission);
					}
					else
					{
						// A role scoped to listed groups grants access only if it implies the
						// permission and one listed group contains the element. With groups {101,
						// 205} and the element inside 205, group 101 fails, 205 succeeds and the
						// loop stops. A null list yields no access from this role.
						long[] groupIDs = getGroupsByRole(assignedRoles[i].getName());
						
						if (groupIDs != null)
						{
							 if (LOGGER.isLoggable(Level.FINE))
							 {
								 LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Checking if ME and permission in role");;
							 }
							boolean hasRoleAccess = assignedRoles[i].implies(permission);
							
							// Now check if the role has permission on the predefined ME
							if (hasRoleAccess)
							{
								for (int j = 0; j < groupIDs.length && hasAccess == false; j++)
								{
									// OIDs that no longer resolve to a group are skipped rather
									// than failing the check.
									IGroup group = groupService.getByOID(groupIDs[j]);
									if (group != null)
									{
										hasAccess = group.contains(me) && hasRoleAccess;
									}
								}
							}
						}
					}
				}
			}
		}
		else
		{
			hasAccess = true;
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(hasAccess));
		}
		return hasAccess;
	}
	
	@Override
	public boolean addRole(IRole role)
	{
		// The one-argument form assigns the role for all groups and persists it.
		return this.addRole(role, true, null);
	}
	
	@Override
	public boolean addRole(IRole role, boolean isAllGroups, long[] groupIDs)
	{
		// The three-argument form always persists the change.
		return this.addRole(role, isAllGroups, groupIDs, true);
	}
	
	/**
	 * Method to add role to user, with option to not update database
	 * 
	 * @param role Role to add
	 * @param isAllGroups Flag indicating all groups are part of this role
	 * @param groupIDs Collection of Group OID's
	 * @param doSave Flag indicating whether to also update database
	 * @return Return true if role added successfully, else false
	 */
	boolean addRole(IRole role, boolean isAllGroups, long[] groupIDs, boolean doSave)
	{
		final String METHOD_NAME = "addRole";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {role,Boolean.valueOf(isAllGroups),groupIDs,Boolean.valueOf(doSave)});
		}
		boolean success = false;
		if (role != null)
		{
			boolean alreadyAssigned = false;
			// An existing assignment is found by role GUID; at most one DomainRole per role is
			// kept for a user.
			DomainRole domainRole = this.roles.get(role.getGUID());
			if (domainRole != null)
			{
				// If the scope is unchanged, nothing is modified, no audit is sent and false is
				// returned. Switching between all groups and listed groups is always treated as a
				// new assignment.
				if (isAllGroups && domainRole.isAllGroups())
				{
					alreadyAssigned = true;
				}
				else if (!isAllGroups && !domainRole.isAllGroups())
				{
					// Arrays.equals is order-sensitive and treats two nulls as equal. {1,2}
					// against {2,1} counts as different and re-assigns the role, while null
					// against null counts as already assigned.
					alreadyAssigned = Arrays.equals(groupIDs, domainRole.getGroupIDs());
				}
			}
			
			if (!alreadyAssigned)
			{
				// Only a role that implies AllPermission and is scoped to all groups makes the
				// user superuser. The flag is never cleared here, and the background save runs
				// only when doSave is set.
				if (role.implies(AllPermission.getAllPermission()) && isAllGroups)
				{
					this.isSuperUser = true;
					if (doSave)
					{
						userThreadPool.submit(new ResourceCollectionUpdationTask());
					}
				}
				
				// A GroupRead role limited to listed groups also gets the status-problems group
				// appended through addStatusProblemGrp before the DomainRole is built.
				if (role.getName().equals("GroupRead") && isAllGroups==false)
					{
						long[] updGroupIDs = addStatusProblemGrp(groupIDs);
						// The DomainRole records the user's current superuser flag, which may
						// already be true from an earlier role even when this role does not imply
						// AllPermission.
						domainRole = new DomainRole(this.name, role.getGUID(), isSuperUser, isAllGroups, updGroupIDs);
					}
				else
					{
						domainRole = new DomainRole(this.name, role.getGUID(), isSuperUser, isAllGroups, groupIDs);
					}
				
				
				// Modify roles map and update db if required
				DomainRole oldRole = this.roles.put(role.getGUID(),domainRole);
				
				// Without doSave only the in-memory map changes; nothing is written or deleted in
				// the store.
				if (oldRole != null && doSave)
				{
					removeRoleFromDB(oldRole);
				}
				
				if (doSave)
				{
					addRoleToDB(domainRole);
				}
				
				// Set success to true
				success = true;
			}
			
			if (LOGGER.isLoggable(Level.FINE))
			{
				LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"added role name = " + role.getName()+", result = "+success);
			}
		}
		else
		{
			LOGGER.logp(Level.WARNING,CLASS_NAME,METHOD_NAME," role name is null");
		}
		
		// Auditing happens only after a real change. It also needs an audit service, a current
		// security-context user and an address, and any gap skips it silently.
		if (success)
		{
			// Obtain audit service
			IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
			if (auditService != null)
			{
				// Get up the IAuditCategory, parameters, and user whom it is for
				final String userForWhom = getName();
				final String[] auditParms = new String[] {userForWhom, role.getName()}; 
				final String userAdding = SecurityContext.getCurrent();
				final InetAddress localhost = SecurityContext.getAddress(); 
				
				if (userAdding != null && localhost != null )
				{
					IAuditCategory auditcategory = auditService.getAuditCategory("Security");
					if (LOGGER.isLoggable(Level.FINE))
					{
						LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Got handle to Audit service");
					}
					if (auditService.isAuditingEnabled(auditcategory)) {
						String hostName = null;
						
						// Get localhost handle
						if (localhost != null) 
						{
							// getHostName may perform a reverse name lookup when the address was
							// created without a host name, so this audit step can block on name
							// resolution.
							hostName = localhost.getHostName();
						}
						
						// Trace
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Sending ROLE_ADDED_TO_USER to audit for "+userAdding+" at "+hostName);
						}
						
						// Send out the audit message
						try {
							// Audit failures are logged and swallowed; the role stays assigned and
							// the method still returns true.
							auditService.audit(auditcategory, auditService.getAuditAction("Security","ROLE_ADDED_TO_USER"), 
									userAdding, hostName, null, auditParms);
						}
						catch (AuditException exception) {
							final String abort = "AuditException Unable to log audit mesage:";
							LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception.getMessage());
						}
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME,Boolean.valueOf(success));
		}
		return success;
	}
	
	@Override
	public boolean removeRole(IRole role)
	{
		final String METHOD_NAME = "removeRole";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {role});
		}
		boolean success = false;
		
		if (role != null)
		{
			// First remove from data store
			success = removeRoleFromDB(role.getGUID());
			
			// Remove from map
			if (this.roles.remove(role.getGUID())!=null)
			{
				// If isSuperUser is true, then we need to check remaining roles for super user role.
				if (isSuperUser)
				{
					// Only the user's own remaining roles are scanned. Superuser status is kept
					// when one of them implies AllPermission and covers all groups; group
					// memberships are not consulted here.
					RoleFactory roleFactory = RoleFactory.getInstance();
					boolean superuser = false; // flag to indicate whether there is a role that implies all permissions
					Iterator<String> roleIter = roles.keySet().iterator();
					String roleGuid = null;
					while(roleIter.hasNext()){
						// Obtain guid
						roleGuid = roleIter.next();
						IRole nextRole = roleFactory.getRoleByGUID(roleGuid);
						if (nextRole != null)
						{

							if (nextRole.implies(AllPermission.getAllPermission()))
							{
								// Check AllGroups flag
								if(isAllGroupsByRole(nextRole.getName()))
								{
									superuser = true;
									break;
								}
							}
						}
					}
				
					// No more super user role, then set to false.
					if (!superuser)
					{
						// Dropping superuser status is persisted through the shared background
						// pool.
						this.isSuperUser = superuser;
						userThreadPool.submit(new ResourceCollectionUpdationTask());
					}
				}
			}			
			
			// Trace
			if (LOGGER.isLoggable(Level.FINE))
			{
				LOGGER.logp(Level.FINE, CLASS_NAME,METHOD_NAME," removed role name = " + role.getName() + " from user " + this.name + ", result = " + success);
			}
		}
		else
		{
			LOGGER.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"role name is null");
		}
		
		// success is false when the role was not assigned, so no audit record is sent for a no-op
		// removal.
		if (success)
		{
			// Obtain audit service
			IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
			if (auditService != null)
			{
				// Get up the IAuditCategory, parameters, and user whom it is for
				final String userForWhom = getName();
				final String[] auditParms = new String[] {userForWhom, role.getName()}; 
				final String userAdding = SecurityContext.getCurrent();
				final InetAddress localhost = SecurityContext.getAddress(); 
				
				if (userAdding != null && localhost != null )
				{
					IAuditCategory auditcategory = auditService.getAuditCategory("Security");
					// This log call is not wrapped in an isLoggable guard; the string is constant,
					// so the cost is small.
					LOGGER.log(Level.FINE, "Got handle to Audit service");
					if (auditService.isAuditingEnabled(auditcategory)) {
						String hostName = null;
						
						// Get localhost handle
						if (localhost != null) 
						{
							hostName = localhost.getHostName();
						}
						
						// Trace
						if (LOGGER.isLoggable(Level.FINEST))
						{
							LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Sending ROLE_REMOVED_FOR_USER to audit for "+userAdding+" at "+hostName);
						}
						
						// Send out the audit message
						try {
							auditService.audit(auditcategory, auditService.getAuditAction("Security","ROLE_REMOVED_FOR_USER"), 
									userAdding, hostName, null, auditParms);
						}
						catch (AuditException exception) {
							final String abort = "AuditException :Unable to log audit mesage: ";
							LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception.getMessage());
						}
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME,Boolean.valueOf(success));
		}
		return success;
	}
	
	@Override
	public boolean hasRole(IRole role)
	{
		if (role != null) {
			// Membership is tested by role GUID alone; the group scope of the assignment is
			// ignored.
			return this.roles.containsKey(role.getGUID());
		}
		else {
			return false;
		}
	}
	
	@Override
	public IRole[] getAssignedRoles()
	{
		// Trace
		final String METHOD_NAME = "getAssignedRoles";
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {});
		}
		
		ArrayList<IRole> returnArray = new ArrayList<IRole>();
		
		/*
		 * Get handle to role factory
		 */
		RoleFactory roleFactory = RoleFactory.getInstance();
		// The array follows the map's hash order, not assignment order. GUIDs that RoleFactory no
		// longer resolves are skipped, so the array can be shorter than the map.
		Iterator<String> iterator = this.roles.keySet().iterator();
		String roleGuid = null;
		while(iterator.hasNext())
		{
			// Obtain guid
			roleGuid = iterator.next();
			IRole role = roleFactory.getRoleByGUID(roleGuid);
			
			if (role != null)
			{
				returnArray.add(role);
			}
		}
		
		// Trace
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
		
		// Return array
		return returnArray.toArray(new IRole[0]);
	}
	
	@Override
	public IRole[] getImpliedRoles()
	{
		// Trace
		final String METHOD_NAME = "getImpliedRoles";
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {});
		}
		
		// Roles are gathered only from group memberships, taking each group's implied roles before
		// its assigned roles. Duplicates are removed with List.contains, which relies on the
		// roles' equals; the user's own roles are not included.
		List<IRole> roleList = new ArrayList<IRole>();
		List<IUserGroup> groupMembership = getGroupMembership();
		for (int i = 0; i < groupMembership.size(); i++)
		{
			IUserGroup userGroup = groupMembership.get(i);
			IRole[] impliedRoles = userGroup.getImpliedRoles();
			for (int j = 0; j < impliedRoles.length; j++)
			{
				if (!roleList.contains(impliedRoles[j]))
				{
					roleList.add(impliedRoles[j]);
				}
			}
			
			IRole[] groupRoles = userGroup.getAssignedRoles();
			for (int j = 0; j < groupRoles.length; j++)
			{
				if (!roleList.contains(groupRoles[j]))
				{
					roleList.add(groupRoles[j]);
				}
			}
		}
		
		// Trace
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
		
		// Return array
		return roleList.toArray(new IRole[0]);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IUserGroup> getGroupMembership()
	{
		// Returns a shallow ArrayList clone taken under the static refresh lock shared by all
		// users, so callers can iterate or modify the copy without affecting membership.
		synchronized (refreshLock)
		{
			return (List<IUserGroup>) this.groupMembershipList.clone();
		}
	}
	
	/**
	 * Adds user group as group membership
	 * @param userGroup 
	 */
	public void addGroupMembership(IUserGroup userGroup)
	{
		final String METHOD_NAME = "addGroupMembership";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object [] {userGroup});
		}
		// Duplicates are detected with equals. Joining a superuser group promotes the user and
		// schedules a background save; joining an ordinary group changes nothing else and persists
		// nothing.
		if (!this.groupMembershipList.contains(userGroup))
		{
			if (LOGGER.isLoggable(Level.FINE))
			{
				LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Added "+userGroup+" to groupMembershipList");
			}
			this.groupMembershipList.add(userGroup);
			
			// Set superuser flag if applicable
			if (userGroup.isSuperUser() && !this.isSuperUser)
			{
				this.isSuperUser = true;

				userThreadPool.submit(new ResourceCollectionUpdationTask());
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
	}
	
	/**
	 * Method to remove all group membership
	 */
	void removeAllGroupMembership()
	{
		// Only the list is cleared; the superuser flag is left as it was.
		this.groupMembershipList.clear();
	}
	
	@Override
	public boolean isAllGroupsByRole(String roleName)
	{
		// The role name is resolved to a GUID through the authorization service. False is returned
		// both for an unknown name and for a role that is not directly assigned to this user.
		IRole role = USMSAuthorizationService.getInstance().getRoleByName(roleName);
		
		if (role != null)
		{
			DomainRole domainRole = this.roles.get(role.getGUID());
			if (domainRole != null)
			{
				return domainRole.isAllGroups();
			}
		}
		
		return false;
	}
	
	@Override
	public long [] getGroupsByRole(String roleName)
	{
		// Returns null for an unknown or unassigned role name. A role scoped to all groups returns
		// whatever list its DomainRole holds.
		IRole role = USMSAuthorizationService.getInstance().getRoleByName(roleName);
		
		if (role != null)
		{
			DomainRole domainRole = this.roles.get(role.getGUID());
			if (domainRole != null)
			{
				return domainRole.getGroupIDs();
			}
		}
		
		return null;
	}
	
	@Override
	public boolean setGroupsByRole(String roleName, boolean isAllGroups, long [] groupIDs)
	{
		final String METHOD_NAME = "setGroupsByRole";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {roleName,Boolean.valueOf(isAllGroups),groupIDs});
		}
		boolean success = false;
		if (roleName != null)
		{
			// Unlike addRole, this rewrites the assignment without writing the DomainRole to the
			// store, without auditing and without touching the user's superuser flag; only the
			// user resource is re-saved in the background. An unknown role name returns false with
			// no warning.
			IRole role = USMSAuthorizationService.getInstance().getRoleByName(roleName);
			if (role != null)
			{
				// Remove role user map
				this.roles.remove(role.getGUID());
				
				// Setup the domain role depending on whether role is super user or not
				DomainRole domainRole;
				// The DomainRole's superuser flag comes from whether this role implies
				// AllPermission, not from the user's current flag as in addRole.
				if (role.implies(AllPermission.getAllPermission()))
				{
					domainRole = new DomainRole(this.name,role.getGUID(),true,isAllGroups,groupIDs);
				}
				else
				{
					domainRole = new DomainRole(this.name,role.getGUID(),false,isAllGroups,groupIDs);
				}
				
				// Modify roles map
				this.roles.put(role.getGUID(),domainRole);
				
				// Save changes in the background
				userThreadPool.submit(new ResourceCollectionUpdationTask());
				
				// Set success
				success = true;
			}
		}
		else
		{
			LOGGER.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"role is null");
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME,Boolean.valueOf(success));
		}
		return success;
	}
	
	@Override
	public boolean isGroupOfAccess(long groupId)
	{	
		// Check if groupId is implied by any roles
		boolean isAccessGroup = isImpliedGroupOfAccess(this, groupId);
		if (isAccessGroup) return true;
		
		// Check if groupId is assigned to the role
		IRole[] assignedRoles = this.getAssignedRoles();
		for (int i = 0; i < assignedRoles.length; i++)
		{
			// Only roles that RoleFactory still resolves are examined, because getAssignedRoles
			// skipped the rest. For example, groupId 42 returns true when any such role's
			// DomainRole lists 42.
			DomainRole domainRole = this.roles.get(assignedRoles[i].getGUID());
			if (domainRole != null)
			{
				long[] groupIds = domainRole.getGroupIDs();
				if (groupIds != null)
				{
					for (int j = 0; j < groupIds.length; j++)
					{
						if (groupIds[j] == groupId) return true;
					}
				}
			}
		}
		
		return false;
	}

	/*
	 * Helper method to check if the group is implied group of access
	 * @param user
	 * @param groupId
	 * @return
	 */
	private static boolean isImpliedGroupOfAccess(IUser user, long groupId)
	{
		// Each group is checked against the listed groups of its own roles, then recursively
		// through its own memberships, depth first. The recursion ends only when the membership
		// graph below the user is finite and acyclic.
		List<IUserGroup> userGroupList = user.getGroupMembership();
		for (IUserGroup userGroup: userGroupList)
		{
			// Check if groupId is assigned to the role is assigned to the user group
			IRole[] assignedRoles = userGroup.getAssignedRoles();
			for (int i = 0; i < assignedRoles.length; i++)
			{
				long[] groupIds = userGroup.getGroupsByRole(assignedRoles[i].getName());
				if (groupIds != null)
				{
					for (int j = 0; j < groupIds.length; j++)
					{
						if (groupIds[j] == groupId) return true;
					}
				}
			}
			
			// Check if user group contains groupId
			boolean isAccessGroup = isImpliedGroupOfAccess(userGroup, groupId);
			if (isAccessGroup) return true;
			
		}
		
		return false;
	}

	
	/**
	 * Method to get OID list that this user has access to
	 * @return List of oids that user has access to or null if all resources
	 */
	public List<Long> getAccessOIDList()
	{
		// The defaults apply no member-type filter and leave components out.
		return getAccessOIDList(null, false );
	}
	
	/**
	 * Method to get OID list that this user has access to
	 * @param memberType
	 * @param includeComponents
	 * @return List of oids that user has access to or null if all resources
	 */
	public List<Long> getAccessOIDList(String memberType, boolean includeComponents)
	{
		final String methodName = "getAccessOIDList";
		 if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.entering(CLASS_NAME, methodName);
			 LOGGER.logp(Level.FINER, CLASS_NAME, "getAccessOIDList", "isSuperUser: "+isSuperUser);
		 }
		 ArrayList<Long> accessList = null;
		// A superuser skips all evaluation and gets null, which callers read as access to all
		// resources.
		if (!this.isSuperUser)
		{
			accessList = new ArrayList<Long>();
			// Check if groupId is implied by any roles
			accessList = getImpliedOIDList(this,  accessList, memberType, includeComponents);
			if (accessList != null)
			{
				// Check if groupId is assigned to the role
				IRole[] assignedRoles = this.getAssignedRoles();
				// The user's own roles are merged in afterwards without duplicates. For example,
				// groups giving [7, 9] and own roles giving {9, 12} produce [7, 9, 12]; a null set
				// from own roles turns the whole result into null.
				Set<Long> userAccessSet = getAccessSet(this, assignedRoles, memberType, includeComponents);
				if (userAccessSet != null)
				{
					Iterator<Long> iterator = userAccessSet.iterator();
					while (iterator.hasNext())
					{
						Long meOid = iterator.next();
						if (!accessList.contains(meOid))
						{
							accessList.add(meOid);
						}
					}
				}
				else
				{
					accessList = null;
				}
			}
		}
		 
		 if (LOGGER.isLoggable(Level.FINEST))
		 {
		 	if (accessList == null)
		 		LOGGER.logp(Level.FINEST, CLASS_NAME, "getAccessOIDList", "accessList is null");
		 	else
		 	{
			 	for (Long oid: accessList)
			 	{
			 		LOGGER.logp(Level.FINEST, CLASS_NAME, "getAccessOIDList", "oid: "+oid);
			 	}
		 	}
		 }
		if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.exiting(CLASS_NAME, methodName);
		 }
		return accessList;
	}

	/**
	 * @param user
	 * @param accessList
	 * @return
	 */
	private ArrayList<Long> getImpliedOIDList(IUser user, ArrayList<Long> accessList, String memberType, boolean includeComponents )
	{
		String methodName = "getImpliedOIDList";
		if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.entering(CLASS_NAME, methodName);
		 }
		// The loop stops as soon as the list becomes null. Each group's own OIDs are merged before
		// its nested memberships are visited with the same list, so the result is ordered depth
		// first.
		List<IUserGroup> userGroupList = user.getGroupMembership();

		for (int i=0; accessList != null && i < userGroupList.size(); i++)
		{
			IUserGroup userGroup = userGroupList.get(i);
			// Check if groupId is assigned to the role is assigned to the user group
			IRole[] assignedRoles = userGroup.getAssignedRoles();
			Set<Long> userGroupAccessSet = getAccessSet(userGroup, assignedRoles, memberType, includeComponents);
			if (userGroupAccessSet != null)
			{
				Iterator<Long> iterator = userGroupAccessSet.iterator();
				while (iterator.hasNext())
				{
					Long meOid = iterator.next();
					if (!accessList.contains(meOid))
					{
						accessList.add(meOid);
					}
				}
				accessList = this.getImpliedOIDList(userGroup, accessList, memberType, includeComponents);
			}
			else
			{
				accessList = null;
			}
		}
		 if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.exiting(CLASS_NAME, methodName);
		 }
		return accessList;
	}
	
	/**
	 * Method to get Set of OIDs that user has access to based on roles
	 * @param user
	 * @param roles
	 * @param memberType
	 * @param includeComponets
	 * @return Set of OIDs as long, null if all resources
	 */
	@SuppressWarnings("unchecked")
	private Set<Long> getAccessSet(IUser user, IRole[] roles, String memberType, boolean includeComponets)
	{
		final String methodName = "getAccessSet";
		if (LOGGER.isLoggable(Level.FINER) && user != null)
		{
			LOGGER.entering(CLASS_NAME, methodName, "user : " + user.getName());
		}
		// Starts empty and becomes null when a role grants all resources; the loop condition then
		// skips the remaining roles.
		HashSet<Long> accessSet = new HashSet<Long>();
		for (int i=0; accessSet != null && i < roles.length; i++)
		{	 

			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.finest("role : " + roles[i].getName());
			}
			// A role whose only permission is GroupRead grants visibility of groups themselves, so
			// group OIDs are added here instead of their members.
			if (roles[i].getAllPermissions().length == 1 && roles[i].containsPermission(GroupReadPermission.getGroupReadPermission()))
			{
				
				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.finest("inside only GroupRead permission block");
				}
				// GroupRead across all groups adds the OID of every group element known to the
				// manageable element service.
				if (user.isAllGroupsByRole(roles[i].getName()))
				{
					List<IManageableElement> mes = meService.getByType("com.ibm.usmi.services.group.IGroup");
					
					for (Iterator<IManageableElement> it = mes.iterator(); it.hasNext();)
					{
						IManageableElement me = it.next();
						if (me instanceof IGroup)
						{
							accessSet.add(me.getObjectID());
						}
					} 
							
				}
				else
				{
					// GroupRead on listed groups adds those group OIDs plus every hidden group,
					// whether or not it was listed.
					long[] groupIDs = user.getGroupsByRole(roles[i].getName());
					for (int j = 0; j < groupIDs.length; j++)
					{
						accessSet.add(groupIDs[j]);
					}
					
					// Hidden groups are added to the access list when GroupRead is the only permission
					List<IManageableElement> mes = meService.getByType("com.ibm.usmi.services.group.IGroup");
					for (Iterator<IManageableElement> it = mes.iterator(); it.hasNext();)
					{
						IManageableElement me = it.next();
						if (me instanceof IGroup)
						{
							IGroup group = (IGroup)me;
							if (group.isHidden())
								accessSet.add(me.getObjectID());
						}
					}
				}
				
			}
			else
			{
				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.finest("inside non GroupRead permission block");
				}
			

			// Any other role scoped to all groups drops whatever was gathered, returns null for
			// all resources and sets the sticky allResources flag.
			if (user.isAllGroupsByRole(roles[i].getName()))
			{
				accessSet = null;
				this.allResources = true;
			}
			else
			{
				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.finest("continue processing and get meps from group service methods");
				}
				
				// Group IDs are de-duplicated before lookup; for example {5, 5, 8} becomes [5, 8].
				// A null list contributes nothing for this role.
				long[] groupIDs = user.getGroupsByRole(roles[i].getName());
				if (groupIDs != null)
				{
					List<Long> ids = new ArrayList<Long>(groupIDs.length);
					for (int j = 0; j < groupIDs.length; j++)
					{
						if (!ids.contains(groupIDs[j]))
						{
							ids.add(Long.valueOf(groupIDs[j]));
							if (LOGGER.isLoggable(Level.FINEST))
							{
								LOGGER.finest("Added group with oid: " + groupIDs[j]);
							}
						}
					}
					if (accessSet != null)
					{
						// OIDs that resolve to non-group elements are ignored by the instanceof
						// check below.
						List<IManageableElement> groupMEs = meService.getByID(ids);
						
						ResourceCollectionContextCriteria collectionContextCriteria = new ResourceCollectionContextCriteria();
						
						for (int j = 0; j < groupMEs.size(); j++)
						{
							if (groupMEs.get(j) instanceof IGroup)
							{
								// Add oids of the group members that are not groups
								ResourceCollectionCriteria rcc = null;
								// Member OIDs come from USMSGroup, so every group element reaching
								// this cast must be a USMSGroup instance.
								List<Long> groupMemberOidList = ((USMSGroup) (groupMEs.get(j))).getGroupMemberIdentifiers(rcc, null, false, false);
								List<IManageableElement> groupMemberList = meService.getByID(groupMemberOidList);
								for (int k = 0; k < groupMemberList.size(); k++)
								{
									IManageableElement groupMember = groupMemberList.get(k);
									
									// Nested groups are neither added nor expanded; only a group's
									// direct non-group members count.
									if (!(groupMember instanceof IGroup))
									{
										// If include components, add resource to criteria context
										if (includeComponets && groupMember instanceof IManageableEndpoint)
										{
											if (!accessSet.contains(groupMember.getObjectID()))
											{
												ResourceListCriteria listCriteria = new ResourceListCriteria(null);
												listCriteria.setResourceId(groupMember.getGUID());
												listCriteria.setResourceType(groupMember.getResourceType());
												collectionContextCriteria.addResourceListCriteria(listCriteria);
											}
											accessSet.add(groupMember.getObjectID());
										}
										else
										{
											accessSet.add(groupMember.getObjectID());
										}
									}
								}
							}
						}
						// One criteria query runs per role over the endpoints queued for that
						// role, optionally narrowed to memberType. Only IManageableComponent
						// results are added, and a failed query is logged and contributes nothing.
						if(includeComponets){
							if (LOGGER.isLoggable(Level.FINEST))
							{
								LOGGER.finest("includeComponents true");
							}
							ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
							collectionCriteria.setContextCriteria(collectionContextCriteria);
							ResourceListCriteria resourceListCriteria = new ResourceListCriteria(null);
							if (memberType != null)
							{
								if (LOGGER.isLoggable(Level.FINEST))
								{
									LOGGER.finest("memberType = " + memberType);
								}
								resourceListCriteria.setResourceType(memberType);
							}
							collectionCriteria.addResourceListCriteria(resourceListCriteria);
							List<IManageableElement> elements = new ArrayList<IManageableElement>();
							try
							{
								elements = meService.getByCriteria(collectionCriteria);
							}
							catch (MessageException exception)
							{
								LOGGER.logp(Level.WARNING, CLASS_NAME, "getAccessSet", "Getting element by criteria threw MessageException", exception);
							}
							for(IManageableElement element : elements)
							{
								if(element instanceof IManageableComponent)
								{
									if (LOGGER.isLoggable(Level.FINEST))
									{
										
										LOGGER.finest("added IManageableComponent = " + element.getObjectID() + ", " + element.getResourceType());
									}
									// Include components in group are in OID list
									accessSet.add(element.getObjectID());
								}
							}
						}
					}
				}
				
					
					}
			}
		}
		if (LOGGER.isLoggable(Level.FINEST) && accessSet != null)
		{
			Iterator iterator = accessSet.iterator();
			while (iterator.hasNext())
			{
				Long oid = (Long)iterator.next();
				LOGGER.finest("access oids: " + oid);
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return accessSet;
	}
	public boolean isAllResources()
	{
		// Reports the sticky flag set by the last getAccessSet evaluation that met an all-groups
		// role; it is not recomputed here.
		if(allResources)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	
	
	/** 
	 * Checks whether the system is a HMS enabled system is not.
	 * @return whether the system is a domain endpoint and is in HMS setup
	 */
	private boolean isInHMSEnvironment() 
	{
		final String METHOD = "isInHMSEnvironment";
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,  METHOD);
		}
	
		// True only when the local system service reports hierarchical management enabled and at
		// least one domain server exists. This lookup uses the service registry's
		// IManageableElementService, not the static meService field.
		ILocalSystemService localSystemService = CoreKernelBundleActivator.getService(ILocalSystemService.class);
		boolean hmsEnvironment = localSystemService.isHierarchicalManagementEnabled();
		if (hmsEnvironment)
		{
			IManageableElementService meService = CoreKernelBundleActivator.getService(IManageableElementService.class);
			List<IManageableElement> mes = meService.getDomainServers();
			if (mes == null || mes.isEmpty())
			{
				hmsEnvironment = false;
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, METHOD, Boolean.valueOf(hmsEnvironment));	
		}

		return hmsEnvironment;	
	}

	/**
	 * Method to get OID list that this user has access to for the HMS use case
	 * @return List of oids that user has access to or null if all resources
	 */
	public List<Long> getAccessOIDListForHMS()
	{
		final String methodName = "getAccessOIDListForHMS";
		 if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.entering(CLASS_NAME, methodName);
		 }
		 
		 // Outside that environment the call falls back to getAccessOIDList() and logs a warning
		 // each time.
		 if (!isInHMSEnvironment())
		 {
			 LOGGER.logp(Level.WARNING, CLASS_NAME, methodName, "getAccessOIDListForHMS called for non HMS case, routing to default method");
			 return getAccessOIDList();			 
		 }
		 
		 // Unlike getAccessOIDList, the superuser flag is not checked here, so a superuser is
		 // covered only through roles that qualify for all resources.
		 ArrayList<Long> accessList = new ArrayList<Long>(); 		
		// Check if groupId is implied by any roles
		accessList = getImpliedOIDListForHMS(this,  accessList);
		if (accessList != null)
		{
			// Check if groupId is assigned to the role
			IRole[] assignedRoles = this.getAssignedRoles();
			Set<Long> userAccessSet = getAccessSetForHMS(this, assignedRoles);
			if (userAccessSet != null)
			{
				Iterator<Long> iterator = userAccessSet.iterator();
				while (iterator.hasNext())
				{
					Long meOid = iterator.next();
					if (!accessList.contains(meOid))
					{
						accessList.add(meOid);
					}
				}
			}
			else
			{
				accessList = null;
			}
		}
		 
		 if (LOGGER.isLoggable(Level.FINEST))
		 {
		 	if (accessList == null)
		 		LOGGER.logp(Level.FINEST, CLASS_NAME, methodName, "accessList is null");
		 	else
		 	{
			 	for (Long oid: accessList)
			 	{
			 		LOGGER.logp(Level.FINEST, CLASS_NAME, methodName, "oid: "+oid);
			 	}
		 	}
		 }
		if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.exiting(CLASS_NAME, methodName);
		 }
		return accessList;
	}


	/**
	 * @param user
	 * @param accessList
	 * @return
	 */
	private ArrayList<Long> getImpliedOIDListForHMS(IUser user, ArrayList<Long> accessList)
	{
		String methodName = "getImpliedOIDListForHMS";
		
		if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.entering(CLASS_NAME, methodName);
		 }
		
		// Mirrors getImpliedOIDList but evaluates each group with getAccessSetForHMS, ignoring
		// member types and components.
		List<IUserGroup> userGroupList = user.getGroupMembership();

		for (int i=0; accessList != null && i < userGroupList.size(); i++)
		{
			IUserGroup userGroup = userGroupList.get(i);
			// Check if groupId is assigned to the role is assigned to the user group
			IRole[] assignedRoles = userGroup.getAssignedRoles();
			Set<Long> userGroupAccessSet = getAccessSetForHMS(userGroup, assignedRoles);
			if (userGroupAccessSet != null)
			{
				Iterator<Long> iterator = userGroupAccessSet.iterator();
				while (iterator.hasNext())
				{
					Long meOid = iterator.next();
					if (!accessList.contains(meOid))
					{
						accessList.add(meOid);
					}
				}
				accessList = this.getImpliedOIDListForHMS(userGroup, accessList);
			}
			else
			{
				accessList = null;
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		 {
			 LOGGER.exiting(CLASS_NAME, methodName);
		 }
		
		return accessList;
	}


	/**
	 * Method to get Set of OIDs that user has access to based on roles
	 * @param user
	 * @param roles
	 */
	private Set<Long> getAccessSetForHMS(IUser user, IRole[] roles)
	{
		final String methodName = "getAccessSetForHMS";
		if (LOGGER.isLoggable(Level.FINER) && user != null)
		{
			LOGGER.entering(CLASS_NAME, methodName, "user : " + user.getName());
		}
		HashSet<Long> accessSet = new HashSet<Long>();
		
		// Any role with access to all resources gives access to everything (null set)
		if (isAllResourcesExistsForAnyRole(user, roles))
		{
			accessSet = null;
		}
		
		for (int i=0; accessSet != null && i < roles.length; i++)
		{	 

			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST, CLASS_NAME, methodName, "role : " + roles[i].getName());
			}

			// If the role covers all groups, only the all endpoints group is used,
			// otherwise the groups assigned to the role.
			long[] groupIDs = null;
			// Because the previous check found no qualifying role, any role still scoped to all
			// groups here is GroupRead-only. It is expanded to the ALL_ENDPOINTS group rather than
			// to every group.
			if (user.isAllGroupsByRole(roles[i].getName()))
			{
				groupIDs = new long[1];
				IGroupService groupService = CoreKernelBundleActivator.getService(IGroupService.class);
				IGroup allSystemsGroup = groupService.getByGroupID("ALL_ENDPOINTS");
				groupIDs[0] = allSystemsGroup.getObjectID();
			}
			else
			{
				groupIDs = user.getGroupsByRole(roles[i].getName());
			}

			// Duplicate group IDs are dropped, as in getAccessSet; for example {3, 3, 6} becomes
			// [3, 6].
			List<Long> ids = new ArrayList<Long>(groupIDs.length);
			for (int j = 0; j < groupIDs.length; j++)
			{
				if (!ids.contains(groupIDs[j]))
				{
					ids.add(Long.valueOf(groupIDs[j]));
				}
			}
			
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST, CLASS_NAME, methodName, "continue processing and get meps from group service methods");
			}
			
			if (accessSet != null)
			{
				List<IManageableElement> groupMEs = meService.getByID(ids);

				for (int j = 0; j < groupMEs.size(); j++)
				{
					if (groupMEs.get(j) instanceof IGroup)
					{
						// Add oids of the group members that are not groups
						ResourceCollectionCriteria rcc = null;
						List<Long> groupMemberOidList = ((USMSGroup) (groupMEs.get(j))).getGroupMemberIdentifiers(rcc, null, false, false);
						List<IManageableElement> groupMemberList = meService.getByID(groupMemberOidList);
						
						for (int k = 0; k < groupMemberList.size(); k++)
						{
							IManageableElement groupMember = groupMemberList.get(k);
							
							// Only direct non-group members are added. Unlike getAccessSet,
							// GroupRead-only roles expand to members here, and no components or
							// hidden groups are added.
							if (!(groupMember instanceof IGroup))
							{
								accessSet.add(groupMember.getObjectID());
							}
						}
					}
				}
			}
		}
		
		if (LOGGER.isLoggable(Level.FINEST) && accessSet != null)
		{
			for (Long oid: accessSet)
			{
				LOGGER.logp(Level.FINEST, CLASS_NAME, methodName, "access oids: " + oid);
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
		return accessSet;
	}
	
	@Override
	public String getFullName() 
	{
		return this.fullName;
	}
	
	/**
	 * Method to set full name of user
	 * @param fullName Full name
	 * @return Flag indicating whether change was done or not
	 */
	public boolean setFullName(String fullName)
	{
		boolean success = false;
		// The null-aware comparison reports a change only when the value differs. "Ann" to "Ann"
		// returns false, while null to "Ann" and "Ann" to null both return true.
		if ((this.fullName == null && fullName != null) ||
	         (this.fullName != null && this.fullName.equals(fullName) == false))
		{
			final String METHOD_NAME = "setFullName";
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.entering(CLASS_NAME,METHOD_NAME,"Setting fullname "+fullName);
			}
			success = true;
			this.fullName = fullName;
		}
		return success;
	}
	
	@Override
	public String getUniqueIdentifier()
	{
		return this.userID;
	}
	
	/**
	 * Method to set user ID
	 * @param userID Unique user identifier
	 * @return Flag indicating whether change was done or not
	 */
	boolean setUniqueIdentifier(String userID)
	{
		// The return value drives setPropertyData: an audit record and change notification follow
		// only when this returns true.
		boolean success = false;
		if (((this.userID != null && this.userID.trim().equals("") == false) || userID == null) &&
			  (this.userID == null || this.userID.equals(userID) == false))
	    {
			success = true;
			this.userID = userID;
	    }
		return success;
	}
	
	@Override
	public String getEmail() 
	{
		return this.email;
	}
	
	/**
	 * Method to set Email address of the user
	 * @param email Email address
	 * @return Flag indicating whether change was done or not
	 */
	boolean setEmail(String email)
	{
		// As with the unique ID, a true result is what makes setPropertyData audit the email
		// change and schedule a save.
		boolean success = false;
		if (((this.email != null && this.email.trim().equals("") == false) || email == null) &&
			  (this.email == null || this.email.equals(email) == false))
	    {
			success = true;
			this.email = email;
	    }
		return success;
	}
	
	@Override
	public String getPhoneNumber()
	{
		return this.phone;
	}
	
	/**
	 * Method to set phone number of user
	 * @param phone Phone number
	 * @return Flag indicating whether change was done or not
	 */
	boolean setPhoneNumber(String phone)
	{
		boolean success = false;
		// Same null-aware comparison as setFullName, so setting the current number again returns
		// false and no audit record is sent.
		if ((this.phone == null && phone != null) ||
	         (this.phone != null && this.phone.equals(phone) == false))
		{
			success = true;
			this.phone = phone;
		}
		return success;
	}
	
	@Override
	public String getCellPhoneNumber()
	{
		return this.cellPhone;
	}
	
	/**
	 * Method to set cell phone number of user
	 * @param cellPhone Cell phone number
	 * @return Flag indicating whether change was done or not
	 */
	boolean setCellPhoneNumber(String cellPhone)
	{
		boolean success = false;
		// A false result for an unchanged cell phone number suppresses both the audit record and
		// the save in setPropertyData.
		if ((this.cellPhone == null && cellPhone != null) ||
	         (this.cellPhone != null && this.cellPhone.equals(cellPhone) == false))
		{
			success = true;
			this.cellPhone = cellPhone;
		}
		return success;
	}
	
	@Override
	public String getHomePhoneNumber()
	{
		return this.homePhone;
	}

	/**
	 * Method to set home phone of the user
	 * @param homePhone
	 * @return Flag indicating whether change was done or not
	 */
	boolean setHomePhoneNumber(String homePhone)
	{
		boolean success = false;
		// Because the attribute constructor starts home phone as an empty string, setting "" on
		// such a user returns false while setting null returns true.
		if ((this.homePhone == null && homePhone != null) ||
	         (this.homePhone != null && this.homePhone.equals(homePhone) == false))
		{
			success = true;
			this.homePhone = homePhone;
		}
		return success;
	}

	@Override
	public String getPagerNumber()
	{
		return this.pager;
	}
	
	/**
	 * Method to set pager number of user
	 * @param pager String containing pager number
	 * @return Flag indicating whether change was done or not
	 */
	boolean setPagerNumber(String pager)
	{
		boolean success = false;
		// Same change detection as the other phone fields; only a real change is audited and
		// persisted.
		if ((this.pager == null && pager != null) ||
	         (this.pager != null && this.pager.equals(pager) == false))
		{
			success = true;
			this.pager = pager;
		}
		return success;
	}
	
	@Override
	public Image getIcon()
	{
		return this.icon;
	}
	
	/**
	 * Method to set icon for user
	 * @param icon Icon
	 */
	void setIcon(Image icon)
	{
		// The icon is not written by save() and is not exposed as a property, so it lives only in
		// memory.
		this.icon = icon;
	}
	
	@Override
	public Date getLastLoginDate()
	{
		return this.lastLoginDate;
	}
	
	/**
	 * Method to set last login date of the user
	 * @param lastLoginDate
	 * @return Flag indicating whether change was done or not
	 */
	boolean setLastLoginDate(Date lastLoginDate)
	{
		boolean success = false;
		// Date.equals compares millisecond timestamps, so a different Date object with the same
		// time is not a change.
		if ((this.lastLoginDate == null && lastLoginDate != null) ||
	         (this.lastLoginDate != null && this.lastLoginDate.equals(lastLoginDate) == false))
		{
			success = true;
			this.lastLoginDate = lastLoginDate;
		}
		return success;
	}
	
	@Override
	public InetAddress getLastLoginAddress()
	{
		return this.lastLoginAddress;
	}
	
	/**
	 * Method to set last login address of user
	 * @param lastLoginAddress Address in the form host/ip
	 * @return Flag indicating whether change was done or not
	 */
	boolean setLastLoginAddress(String lastLoginAddress)
	{
		final String METHOD_NAME = "setLastLoginAddress";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object [] {lastLoginAddress});
		}
		boolean success = false;
		if ((this.lastLoginAddress == null && lastLoginAddress != null) ||
	         (this.lastLoginAddress != null && this.lastLoginAddress.toString().equals(lastLoginAddress) == false))
		{
			try
			{
				String[] addressArray = lastLoginAddress.split("/");
				
				if (addressArray.length == 2)
				{
					// A literal IP is parsed without querying DNS, but a host name in the second
					// part would be resolved. Malformed input and lookup failures both leave the
					// address unchanged and return false.
					InetAddress ipInetAddress = InetAddress.getByName(addressArray[1]);
					this.lastLoginAddress = InetAddress.getByAddress(addressArray[0], ipInetAddress.getAddress());
					return true;
				}
				else
				{
					if (LOGGER.isLoggable(Level.FINE))
					{
						LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"addressArray not length of 2");
					}
				}
			}
			catch (UnknownHostException exception)
			{
				final String abort = "UnknownHostException Invalid host given " + lastLoginAddress;
				LOGGER.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,abort, exception.getMessage());
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
		return success;
	}
	
	@Override
	public boolean isSuperUser()
	{
		return this.isSuperUser;
	}

	@Override
	public void setObjectID(long newoid)
	{
		final String METHOD_NAME = "setObjectID";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,"old ID = "+getObjectID()+" new ID = "+ Long.valueOf(newoid));
		}
		// A previously set ID is only logged, then overwritten; Long.MIN_VALUE marks an ID that
		// was never set.
		if (getObjectID() != Long.MIN_VALUE)
		{
			if (LOGGER.isLoggable(Level.FINE))
			{
			    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "setObjectID() ID changing from a previously initialized value");
			}
		}
		
		this.oid = newoid;
		// The background save reassigns oid from the stored OID property once the update
		// completes, so the stored value wins after the save.
		userThreadPool.submit(new ResourceCollectionUpdationTask());
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
	}
	
	@Override
	public long getObjectID()
	{
		return this.oid;
	}

	@Override
	public String getResourceType()
	{
		// getProperty and auditUserModify choose user or group texts and audit actions from this
		// value.
		return "User";
	}

	@Override
	public String getGUID() 
	{
		return this.guid;
	}
	
	@Override
	public List<ITask> getTasks()
	{
		// Returns null rather than an empty list, so callers must check for null.
		return null;
	}
	
	@Override
	public String getDescription()
	{
		return this.description;
	}

	public boolean setDescription(String description)
	{
		// Same null-aware change detection as the contact setters. setPropertyData does not audit
		// description changes.
		boolean success = false;
		if ((this.description == null && description != null) ||
	         (this.description != null && this.description.equals(description) == false))
		{
			success = true;
			this.description = description;
		}
		return success;
	}
	
	@Override
	public String getElementType()
	{
		return "com.ibm.usmi.services.security.IUser";
	}

	@Override
	public void addProperties(IManageableElement propertyExts)
	{
		if (propertyExts != null) 
		{
			// Every ID maps to the supplying element, replacing any earlier owner of that ID. One
			// notification carries all the IDs, and an empty ID list sends none.
			List propertyIDList = propertyExts.getPropertyIDList();
			String[] addedList = new String[propertyIDList.size()];
			int j = 0;
			for (int i = 0; i < propertyIDList.size(); i++) 
			{
				String propName = (String) propertyIDList.get(i);
				this.propertyExtMap.put(propName, propertyExts);
				addedList[j++] = propName;
			}
			if (addedList.length > 0)
			{
				meService.notifyPropertiesChanged(this, addedList);
			}
		}
	}

	@Override
	public List<String> deleteProperties(List<String> propertyIDs)
	{
		final List<String> notDeletedProps = new ArrayList<String>();

		if (propertyIDs != null) 
		{
			for (int i = 0; i < propertyIDs.size(); i++) 
			{
				Object propertyIdObj = propertyIDs.get(i);

				// Non-String entries are skipped without being reported. String IDs not found in
				// the map are returned, and each removed ID gets its own change notification.
				if (propertyIdObj instanceof String) 
				{
					String propertyName = (String) propertyIdObj;

					if (this.propertyExtMap.remove(propertyName) == null)
					{
						notDeletedProps.add(propertyName);
					}
					else
					{
						// inform everyone we have changed.
						meService.notifyPropertiesChanged(this,new String[]{propertyName});
					}
				}
			}
		}

		return notDeletedProps;
	}

	@Override
	public List<String> getPropertyIDList()
	{
		// Fixed keys come first, then extension keys. An extension key equal to a fixed key is
		// listed twice, though getProperty always answers it from the fixed branch.
		ArrayList<String> propList = new ArrayList<String>(USMSUser.PROP_KEYS.length + this.propertyExtMap.size());
		for (int i = 0; i < USMSUser.PROP_KEYS.length; i++)
		{
			propList.add(USMSUser.PROP_KEYS[i]);
		}
		
		propList.addAll(this.propertyExtMap.keySet());
		
		return propList;
	}

	@Override
	public Property getProperty(String propID, Locale locale)
	{
		final String METHOD_NAME = "getProperty";
		Property property = null;

		if (propID != null)
		{
			try
			{
				// Fixed IDs are matched before the extension map, so an extension cannot override
				// a built-in property.
				if (propID.equals("ElementType"))
				{
					property = new ElementTypeProperty(getElementType(), locale);
				}
				else if (propID.equals("ObjectType"))
				{
					property = new ResourceTypeProperty(getResourceType(), locale);
					
					String resourceType;
					
					// The display text follows getResourceType(), which returns "User" here; an
					// overriding getResourceType selects the group text instead.
					if (getResourceType().equals("User"))
					{
						resourceType = PropUtil.getString("com.ibm.usmi.properties.ComponentsResource","UserFactory.Description.DisplayValue", locale);
					}
					else 
					{
						resourceType = PropUtil.getString("com.ibm.usmi.properties.ComponentsResource","UserGroupFactory.Description.DisplayValue", locale);
					}
					property.setDisplayValue(resourceType);
				}
				else if (propID.equals("DisplayName"))
				{
					property = new NameProperty(getName(), locale);
					property.setReadOnly(1);
				}
				else if (propID.equals("Guid"))
				{
					property = new GUIDProperty(getGUID(), locale);
				}
				else if (propID.equals("OID"))
				{
					property = new OIDProperty(Long.valueOf(getObjectID()), locale);
				}
				else if (propID.equals("Description"))
				{
					property = new UserDescriptionProperty(getDescription(), locale);
					// Free-text fields carry a MAXLEN qualifier of 256 and phone-type fields 50,
					// for clients that enforce lengths.
					property.setQualifier("MAXLEN", "256");
				}
				// Full name
				else if (propID.equals("FullName"))
				{
					property = new FullNameProperty(getFullName(), locale);
					property.setQualifier("MAXLEN", "256");
				}
				// Email
				else if (propID.equals("Email"))
				{
					property = new EmailProperty(getEmail(), locale);
					property.setQualifier("MAXLEN", "256");
				}
				// Unique ID
				else if (propID.equals("UniqueID"))
				{
					property = new UniqueIDProperty(getUniqueIdentifier(), locale);
					property.setQualifier("MAXLEN", "256");
				}
				// Telephone number
				else if (propID.equals("TelephoneNumber"))
				{
					property = new PhoneProperty(getPhoneNumber(), locale);
					property.setQualifier("MAXLEN", "50");
				}
				// Mobile number
				else if (propID.equals("Mobile"))
				{
					property = new CellPhoneProperty(getCellPhoneNumber(), locale);
					property.setQualifier("MAXLEN", "50");
				}
				// Home phone
				else if (propID.equals("HomePhone"))
				{
					property = new HomePhoneProperty(getHomePhoneNumber(), locale);
					property.setQualifier("MAXLEN", "50");
				}
				// Pager
				else if (propID.equals("Pager"))
				{
					property = new PagerProperty(getPagerNumber(), locale);
					property.setQualifier("MAXLEN", "50");
				}
				// Last login date
				else if (propID.equals("LastLoginDate"))
				{
					property = new LastLoginDateProperty(getLastLoginDate(), locale);
				}
				// Last login address
				else if (propID.equals("LastLoginAddress"))
				{
					property = new LastLoginAddressProperty(getLastLoginAddress(), locale);
				}
				else if(propID.equals("IsLocked"))
				{
					boolean locked = false;
					// Lock state is computed live by checking whether the user name is in the
					// locked-user list from the user services. With no service or no list the user
					// reads as unlocked.
					IUserServices userServices = CoreKernelBundleActivator.getService(IUserServices.class);
					if (userServices != null)
					{
						String[] lockedUsers = userServices.getLockedUsers();
						if (lockedUsers != null)
						{
							List lockedUserList = Arrays.asList(lockedUsers);
							if(lockedUserList.contains(name))
							{
								locked = true;
							}
						}
					}
					// IsLocked is a boolean-valued property sharing the type code used for the
					// superuser flag.
					property = new Property("IsLocked", Boolean.valueOf(locked), 15);
					MultiLocaleBundle engineNlsBundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.engine.EngineNLS");
					property.setDisplayName(engineNlsBundle.getString(locale, "ConsoleLogonFailureUserLockedOut"));
					
					if(locked)
					{
						property.setDisplayValue(PropUtil.getString("Prop.true.Key", locale));
					}
					else
					{
						property.setDisplayValue(PropUtil.getString("Prop.false.Key", locale));
					}
				}
				// Check extended property map
				else if (this.propertyExtMap.containsKey(propID))
				{
					IManageableElement manageableElement = this.propertyExtMap.get(propID);

					// Extension IDs are answered by the owning element, which may itself return
					// null.
					property = manageableElement.getProperty(propID, locale);
				}
			}
			catch (ResourceCollectionException exception)
			{
				// The exception is logged and the method carries on with whatever property had
				// been built, possibly null.
				final String abort = "throwing ResourceCollectionException";
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
			}
		}

		if (LOGGER.isLoggable(Level.FINE))
		{
			LOGGER.logp(Level.FINE, CLASS_NAME, "getProperty()",
					"OS type::in USMSUser::returned:" + getLocalOSType());
		}

		// On OS type 23, properties are read-only for non-CLI sessions
		// when the user registry permission is read-write
		if (property != null
				&& getLocalOSType().intValue() != 0)
		{
			if (getLocalOSType().intValue() == 23)
			{
				if (ThreadContextService.getCurrent() != null)
				{
					if (ThreadContextService.getCurrent().getSessionId() != null)
					{
						if (!(ThreadContextService.getCurrent().getSessionId().contains("DIRCLI")))
						{

							if (SecurityConfigFileReader.getSecurityConfig() != null)
							{
								if (SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType()
										.equals(EnumUserRegistryPermissionTypes.READ_WRITE))
								property.setReadOnly(1);
							}
						}
					}
				}

			}
		}

		return property;
	}

	@Override
	public List<Property> getProperties(List<String> IDs, Locale locale)
	{
		final List<Property> matchedProps = new ArrayList<Property>();

		// Non-String and unknown IDs are dropped silently, so the result can be shorter than the
		// request; order follows the input list.
		if (IDs != null) 
		{
			for (int i = 0; i < IDs.size(); i++) 
			{
				Object propNameObj = IDs.get(i);

				if (propNameObj instanceof String) 
				{
					Property property = getProperty((String) propNameObj, locale);

					if (property != null) 
					{
						matchedProps.add(property);
					}
				}
			}
		}

		return matchedProps;
	}

	@Override
	public boolean setProperty(Property value)
	{
		// A single property change is announced at once and saved in the background.
		return setPropertyData(value, true);
	}

	/**
	 * Helper method that checks the property name and sets it with the value
	 * of the property
	 * Also sends a notifyPropertiesChanged
	 * 
	 * @param property
	 * @param fireEvent
	 * @return
	 */
	protected boolean setPropertyData(Property property, boolean fireEvent)
	{
		final String METHOD_NAME = "setPropertyData";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {property,Boolean.valueOf(fireEvent)});
		}
		boolean isSet = false;
		
		if (property != null)
		{
			if (LOGGER.isLoggable(Level.FINE))
			{
				LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Propertyname = "+property.getName());
			}
			
			// Dispatch is by property name. Each branch checks the expected type code and a
			// non-null value, and a mismatch returns false without logging.
			if (property.getName().equals("Description"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					// Description and full name changes are persisted but not audited, unlike the
					// contact fields below.
					isSet = setDescription(property.getValue());
				}
			}
			// Full name
			else if (property.getName().equals("FullName"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					isSet = setFullName(property.getValue());
				}
			}
			// Email
			else if (property.getName().equals("Email"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					isSet = setEmail(property.getValue());
					
					// Send audit record only if setEmail is true
					if (isSet)
					{
						auditUserModify(property.getName());
					}
				}
			}
			// Unique ID
			else if (property.getName().equals("UniqueID"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					isSet = setUniqueIdentifier(property.getValue());
					
					// Send audit record only if setUniqueIdentifier is true
					if (isSet)
					{
						auditUserModify(property.getName());
					}
				}
			}
			// Phone number
			else if (property.getName().equals("TelephoneNumber"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					isSet = setPhoneNumber(property.getValue());
					
					// Send audit record only if setPhoneNumber is true
					if (isSet)
					{
						auditUserModify(property.getName());
					}
				}
			}
			// Cell phone
			else if (property.getName().equals("Mobile"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					isSet = setCellPhoneNumber(property.getValue());
					
					// Send audit record only if setCellPhoneNumber is true
					if (isSet)
					{
						auditUserModify(property.getName());
					}
				}
			}
			// Home phone
			else if (property.getName().equals("HomePhone"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					isSet = setHomePhoneNumber(property.getValue());
					
					// Send audit record only if setHomePhoneNumber is true
					if (isSet)
					{
						auditUserModify(property.getName());
					}
				}
			}
			// Pager
			else if (property.getName().equals("Pager"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					isSet = setPagerNumber(property.getValue());
					
					// Send audit record only if setPagerNumber is true
					if (isSet)
					{
						auditUserModify(property.getName());
					}
				}
			}
			// Last login date
			else if (property.getName().equals("LastLoginDate"))
			{
				// The date branch also verifies the value is a Date before casting.
				if (property.getType() == 3 && property.getValueObject() != null &&
				     property.getValueObject() instanceof Date)
				{
					isSet = setLastLoginDate((Date) property.getValueObject());
				}
			}
			// Last login address
			else if (property.getName().equals("LastLoginAddress"))
			{
				if (property.getType() == 1 && property.getValueObject() != null)
				{
					// A last-login-address change is parsed by setLastLoginAddress and persisted,
					// but no audit record is sent.
					isSet = setLastLoginAddress(property.getValue());
				}
			}
			else if (property.getName().equals("IsLocked"))
			{
				if (property.getType() == 15 && property.getValueObject() != null)
				{
					// Locking goes through the user services by name. isSet becomes true even when
					// the user was already in the requested state, and with no service nothing
					// changes and false is returned.
					boolean lock = ((Boolean) property.getValueObject()).booleanValue();
					IUserServices userServices = CoreKernelBundleActivator.getService(IUserServices.class);
					if(userServices != null)
					{
						if(lock)
						{
							userServices.lockUser(name);
						}
						else
						{
							userServices.unlockUser(name);
						}
						isSet = true;
						auditUserModify(property.getName());
			}
				}
			}
			else if (propertyExtMap.containsKey(property.getName()))
			{
				// An extension property is written only when its current value reports read-only
				// code 2 and the new type matches the old one. The owning element's own
				// setProperty result is not checked.
				IManageableElement manageableElement = this.propertyExtMap.get(property.getName());
				
				Property oldProperty = null;
				oldProperty = manageableElement.getProperty(property.getName(), Locale.getDefault());
				if (oldProperty.isReadOnly() == 2)
				{
					if (property.getType() == oldProperty.getType())
					{
						manageableElement.setProperty(property);
						isSet = true;
						auditUserModify(property.getName());
					}
				}
			}
		}

		// Notify event
		if (fireEvent && isSet == true) {
			// inform everyone we have changed.
			meService.notifyPropertiesChanged(this, new String[]{property.getName()});

			//  Changes will be saved in the background
			userThreadPool.submit(new ResourceCollectionUpdationTask());
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME,Boolean.valueOf(isSet));
		}
		return isSet;
	}

	/**
	 * Sends an audit record for a modified user property
	 * @param propName
	 */
	protected void auditUserModify(String propName)
	{
		final String METHOD_NAME = "auditUserModify";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object[] {propName});
		}
		
		// Get handle to audit service
		IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
		// Auditing needs an audit service, a current security-context user, an enabled Security
		// category and a local endpoint; missing any of these skips it silently.
		if (auditService!=null && SecurityContext.getCurrent()!=null)
		{
			IAuditCategory auditCategory = auditService.getAuditCategory("Security");
			if (auditService.isAuditingEnabled(auditCategory))
			{
				
				LOGGER.finest("Audit is enabled for Security");
				
				String[] requestedSystems;
				
				ILocalSystemService localSystemService = CoreKernelBundleActivator.getService(ILocalSystemService.class);
				if (localSystemService !=null)
				{
					IManageableEndpoint manageableEndpoint = localSystemService.getEndpoint();
					if (manageableEndpoint != null)
					{
						//Get target name and oid
						Property nameProperty = manageableEndpoint.getProperty("DisplayName", null);
						if (nameProperty != null)
						{
							// The target reads as the endpoint's display name followed by its OID,
							// for example "host1 (1234)", or just "(1234)" when the name property
							// is absent.
							requestedSystems = new String[] {nameProperty.getValue()+" ("+manageableEndpoint.getObjectID()+")"};
						}
						else
						{
							requestedSystems = new String[] {"("+manageableEndpoint.getObjectID()+")"};
						}
						
						// The parameters are, in order: the endpoint OID with a leading space, the
						// acting user, the target text, this user's name and the changed property
						// name.
						String[] auditParms = new String[] {" "+manageableEndpoint.getObjectID(),SecurityContext.getCurrent(),requestedSystems[0],name,propName};
						
						try{
							// The audit action follows getResourceType(), so an overriding type
							// reports a group modification.
							if (this.getResourceType().equals("User"))
							{
								if (LOGGER.isLoggable(Level.FINEST))
								{
									LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Audit record being sent for action :user mofification category: Security");
								}
							auditService.audit(auditCategory,auditService.getAuditAction("Security","USER_MODIFY_RECORD"), 
									SecurityContext.getCurrent(), localSystemService.getPrimaryIPAddress(), requestedSystems, auditParms);
						}

							else
							{
								if (LOGGER.isLoggable(Level.FINEST))
								{
									LOGGER.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Audit record being sent for action: group mofification category: Security");
								}
							auditService.audit(auditCategory,auditService.getAuditAction("Security","GROUP_MODIFY_RECORD"), 
									SecurityContext.getCurrent(), localSystemService.getPrimaryIPAddress(), requestedSystems, auditParms);
							}
					}
						catch (AuditException exception){
							final String abort = "AuditException Unable to send message to audit: ";
							LOGGER.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,abort,exception.toString());
						}
					}
				}
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
	}

	@Override
	public List<String> setProperties(List<Property> values)
	{
		final String METHOD_NAME = "setProperties";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object [] {values});
		}
		final ArrayList<String> changedPropertyNames = new ArrayList<String>();

		if (values != null)
		{
			for (int i = 0; i < values.size(); i++)
			{
				Object propertyObj = values.get(i);

				if (propertyObj instanceof Property)
				{
					Property property = (Property) propertyObj;
					
					// Each change is applied without its own notification or save; names are
					// collected in input order for a single combined event.
					if (setPropertyData(property, false))
					{
						changedPropertyNames.add(property.getName());
					}
				}
			}
		}

		// Notify event
		if ( changedPropertyNames.size() >0)
		{
			String[] changedPropNames = new String[changedPropertyNames.size()];
			changedPropertyNames.toArray(changedPropNames);
			
			//inform everyone that we have changed
			meService.notifyPropertiesChanged(this,changedPropNames);
			
			// Changes will be saved in the background
			userThreadPool.submit(new ResourceCollectionUpdationTask());
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME,changedPropertyNames);
		}
		return changedPropertyNames;
	}
	
	/**
	 * Method to save/make user persistent
	 * @return Flag indicating whether all the required entries were added to data store
	 */
	public boolean save()
	{
		final String METHOD_NAME = "save";
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME, new Object[] {});
		}
		
		boolean success = false;
		
		// The caching service comes from the UserFactory singleton, which every persistence method
		// here uses.
		ResourceCachingService resourceCachingService = UserFactory.getInstance().getResourceCachingService();
		
		try
		{
			ResourceCollection resourceCollection = new ResourceCollection();
		
			// Setup/obtain the default access domain
			String defaultAccessDomainName = this.name+"-DefaultAccessDomain";
			AccessDomain defaultAccessDomain = new AccessDomain(defaultAccessDomainName,"Default Access Domain for "+this.name,false);
			ResourceInstance defaultAccessDomainInstance = defaultAccessDomain.getResourceInstance();
			resourceCollection.addResourceInstance(defaultAccessDomainInstance.getResourceType(), defaultAccessDomainInstance);
		
			// Create user
			ResourceInstance userInstance = new ResourceInstance(this.name, guid, "User");
			userInstance.setProperty(new UserDescriptionProperty(this.description,Locale.getDefault()));
			userInstance.setProperty(new NameProperty(this.name, Locale.getDefault()));
			// The superuser flag is written with the same name and type code that the restoring
			// constructor reads back.
			userInstance.setProperty(new Property(PROPID_SUPERUSER,Boolean.valueOf(this.isSuperUser),PROPTYPE_SUPERUSER));
			resourceCollection.addResourceInstance(userInstance.getResourceType(), userInstance);
		
			// Create user contact attributes
			ResourceInstance userContactInstance = new ResourceInstance(this.name, this.contactGuid, "UserContact");
			userContactInstance.setProperty(new UserDescriptionProperty(this.description,Locale.getDefault()));
			userContactInstance.setProperty(new NameProperty(this.name, Locale.getDefault()));
			
			// Full name is stored as empty string when not set
			if(this.fullName != null && this.fullName.trim().length()>0)
			{
				userContactInstance.setProperty(new FullNameProperty(this.fullName,Locale.getDefault())); 
			}
			else
			{
				
				userContactInstance.setProperty(new FullNameProperty("",Locale.getDefault())); 
			}
			
			userContactInstance.setProperty(new UniqueIDProperty(this.userID,Locale.getDefault())); 
			userContactInstance.setProperty(new EmailProperty(this.email,Locale.getDefault()));
			userContactInstance.setProperty(new PhoneProperty(this.phone,Locale.getDefault()));
			userContactInstance.setProperty(new CellPhoneProperty(this.cellPhone,Locale.getDefault()));
			userContactInstance.setProperty(new HomePhoneProperty(this.homePhone,Locale.getDefault()));
			userContactInstance.setProperty(new PagerProperty(this.pager,Locale.getDefault()));
			userContactInstance.setProperty(new LastLoginDateProperty(lastLoginDate,Locale.getDefault()));
			userContactInstance.setProperty(new LastLoginAddressProperty(lastLoginAddress,Locale.getDefault()));
			resourceCollection.addResourceInstance(userContactInstance.getResourceType(), userContactInstance);
		
			// Create relations
			RelationshipInstance definedRelationship = new RelationshipInstance(null, "definedUsing");
			definedRelationship.setSourceReference(userInstance);
			definedRelationship.setTargetReference(defaultAccessDomainInstance);
			resourceCollection.addRelationshipInstance(definedRelationship.getRelationshipType(), definedRelationship);
		
			RelationshipInstance exposesRelationship = new RelationshipInstance(null, "exposes");
			exposesRelationship.setSourceReference(userInstance);
			exposesRelationship.setTargetReference(userContactInstance);
			resourceCollection.addRelationshipInstance(exposesRelationship.getRelationshipType(), exposesRelationship);
		
			// Now update changes in one operation
			resourceCachingService.updateResourceCollection(resourceCollection);
		
			if (this.guid == null)
			{
				this.guid = userInstance.getResourceId();
			}
			
			if (this.contactGuid == null)
			{
				this.contactGuid = userContactInstance.getResourceId();
			}
			
			if (this.defaultAccessDomainGuid == null)
			{
				this.defaultAccessDomainGuid = defaultAccessDomainInstance.getResourceId();
			}
			
			// Retrieve the oid from the persisted resources
			this.oid = ((Long) (userInstance.getProperty("OID")).getValueObject()).longValue();
			
			success = true;
		}
		catch (ResourceCachingException e)
		{
			final String abort = "ResourceCachingException";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, e);
		}
		catch (ResourceCollectionException exception)
		{
			final String abort = "ResourceCollectionException";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);			
		}
				
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME, Boolean.valueOf(success));
		}
		return success;
	}
	
	/**
	 * Method to add role to DB
	 * @param domainRole
	 * @return Flag indicating whether role add was successful
	 */
	private boolean addRoleToDB(DomainRole domainRole)
	{	
		final String METHOD_NAME = "addRoleToDB";
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {domainRole});
		}
		
		boolean success = false;
		
		ResourceCachingService resourceCachingService = UserFactory.getInstance().getResourceCachingService();
		
		try
		{
			// The DomainRole is saved before its GUID is used to build the reference. The user's
			// guid must already be set, so the user must have been saved first.
			domainRole.save();
			
			// Relationship to be added between roles and user
			RelationshipInstance relationshipInstance = new RelationshipInstance(null, "controlsAccessTo");
			relationshipInstance.setSourceReference(resourceCachingService.getResourceReference(new ResourceReference(null,domainRole.getGUID(),"DomainRole")));
			relationshipInstance.setTargetReference(resourceCachingService.getResourceReference(new ResourceReference(null,guid, this.getResourceType())));
			
			// Now add the relationship to the resource collection
			resourceCachingService.changeRelationship(relationshipInstance);
			
			// Set the return flag
			success = true;
		}
		catch (ResourceCachingException exception)
		{
			final String abort = "throwing ResourceCachingException";
			LOGGER.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,abort,exception);
		}
				
		return success;
	}
	
	/**
	 * Method to remove role from database
	 * @param roleGuid
	 * @return Flag indicating whether role remove was successful
	 */
	private boolean removeRoleFromDB(String roleGuid)
	{
		final String METHOD_NAME = "removeRoleFromDB";
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {roleGuid});
		}
		
		boolean success = false;
		
		ResourceCachingService resourceCachingService = UserFactory.getInstance().getResourceCachingService();
		
		// The assignment is taken from the map, so a role not in the map returns false with
		// nothing touched in the store.
		DomainRole domainRole = this.roles.get(roleGuid);
		if (domainRole != null)
		{
			try
			{
				RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
				RelationshipFilter relationshipFilter = new RelationshipFilter("controlsAccessTo");
				relationshipFilter.setSourceResourceFilter(new ResourceFilter(domainRole.getGUID(), domainRole.getResourceType()));
				relationshipFilter.setTargetResourceFilter(new ResourceFilter(guid, this.getResourceType()));
				relationshipListCriteria.addRelationshipFilter(relationshipFilter);
				RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
				
				if (relationshipInstances != null && relationshipInstances.length > 0)
				{
					// Only the first matching relationship is removed. A lookup failure is logged,
					// and the DomainRole is still deleted and true is still returned.
					resourceCachingService.removeRelationship(relationshipInstances[0].getRelationshipId());
				}
			}
			catch (ResourceCachingException exception)
			{
				final String abort = "throwing ResourceCachingException";
				LOGGER.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,abort,exception);
			}

			domainRole.delete();
			
			success = true;
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));
		}
		return success;
	}
	
	/**
	 * Method to remove role from database
	 * @param domainRole
	 * @return Flag indicating whether role remove was successful
	 */
	private boolean removeRoleFromDB(DomainRole domainRole)
	{
		final String METHOD_NAME = "removeRoleFromDB";
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {domainRole});
		}
		
		boolean success = false;
		
		ResourceCachingService resourceCachingService = UserFactory.getInstance().getResourceCachingService();
		
		// Takes the DomainRole directly, which addRole needs because the replaced assignment is no
		// longer in the map when it is removed.
		if (domainRole != null)
		{
			try
			{
				RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
				RelationshipFilter relationshipFilter = new RelationshipFilter("controlsAccessTo");
				relationshipFilter.setSourceResourceFilter(new ResourceFilter(domainRole.getGUID(), domainRole.getResourceType()));
				relationshipFilter.setTargetResourceFilter(new ResourceFilter(guid, this.getResourceType()));
				relationshipListCriteria.addRelationshipFilter(relationshipFilter);
				RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
				
				if (relationshipInstances != null && relationshipInstances.length > 0)
				{
					resourceCachingService.removeRelationship(relationshipInstances[0].getRelationshipId());
				}
			}
			catch (ResourceCachingException exception)
			{
				final String abort = "throwing ResourceCachingException";
				LOGGER.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME,abort,exception);
			}

			domainRole.delete();
			
			success = true;
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));
		}
		return success;
	}
	protected boolean removeAllRolesFromDB()
	{
		// Store records are removed but map entries stay; delete() clears the map afterwards. The
		// result is true whether or not each removal succeeded.
		Iterator<String> roleGuidIter = this.roles.keySet().iterator();
		String roleGuid = null;
		while(roleGuidIter.hasNext()){
			// Obtain guid
			roleGuid = roleGuidIter.next();
			removeRoleFromDB(roleGuid);
		}
		
		return true;
	}

	@Override
	public void delete()
	{
		final String METHOD_NAME = "delete";
		
		// Delete only if not deleted
		if (!deleted)
		{
			// Set deleted flag
			this.deleted = true;
			
			// Handle persistence delete
			ResourceCachingService resourceCachingService = UserFactory.getInstance().getResourceCachingService();
			
			// Without all three GUIDs no store change is attempted and only the in-memory state is
			// cleared.
			if (this.contactGuid != null && guid != null && defaultAccessDomainGuid != null)
			{
				try
				{
					ResourceCollection resourceCollection = new ResourceCollection();
					
					// obtain the default access domain resource instance for the user
					ResourceInstance defaultAccessDomainInstance = resourceCachingService.getResource(new ResourceReference(null,defaultAccessDomainGuid,"AccessDomain"));
				
					// obtain the user resource instance for the user
					ResourceInstance userInstance = resourceCachingService.getResource(new ResourceReference(null,guid,"User"));

					// Obtain the user contact resource instance for the user
					ResourceInstance userContactInstance = resourceCachingService.getResource(new ResourceReference(null,contactGuid,"UserContact"));
				
					// Find the relationship between user and default access domain and mark it deleted
					RelationshipInstance definedRelationship = null;
					RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
					RelationshipFilter relationshipFilter = new RelationshipFilter("definedUsing");
					relationshipFilter.setSourceResourceFilter(new ResourceFilter(guid, userInstance.getResourceType()));
					relationshipFilter.setTargetResourceFilter(new ResourceFilter(defaultAccessDomainGuid, defaultAccessDomainInstance.getResourceType()));
					relationshipListCriteria.addRelationshipFilter(relationshipFilter);
					RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
					if (relationshipInstances != null && relationshipInstances.length > 0)
					{
						definedRelationship = relationshipInstances[0];
						// Relationships are marked as no longer existing rather than removed
						// directly, so their deletion happens in the same update as the resources.
						definedRelationship.setExistence(false);
					}
					
					// Remove all the roles assigned to the user
					removeAllRolesFromDB();
					
					// Handle delete of relationship between user exposes and user contact
					RelationshipInstance exposesRelationship = null;
					relationshipListCriteria = new RelationshipListCriteria();
					relationshipFilter = new RelationshipFilter("exposes");
					relationshipFilter.setSourceResourceFilter(new ResourceFilter(guid, userInstance.getResourceType()));
					relationshipFilter.setTargetResourceFilter(new ResourceFilter(contactGuid, userContactInstance.getResourceType()));
					relationshipListCriteria.addRelationshipFilter(relationshipFilter);
					relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
					if (relationshipInstances != null && relationshipInstances.length > 0)
					{
				 		exposesRelationship = relationshipInstances[0];
				 		exposesRelationship.setExistence(false);
					}
					
					// Now set the delete flags and update resource collection
					userContactInstance.setExistence(false);
					userInstance.setExistence(false);
					defaultAccessDomainInstance.setExistence(false);
		
					// Update the resources first
					resourceCollection.addResourceInstance(defaultAccessDomainInstance.getResourceType(), defaultAccessDomainInstance);
					resourceCollection.addResourceInstance(userInstance.getResourceType(), userInstance);
					resourceCollection.addResourceInstance(userContactInstance.getResourceType(), userContactInstance);
					
					// Now delete related relationships
					if (definedRelationship != null)
					{
						resourceCollection.addRelationshipInstance(definedRelationship.getRelationshipType(), definedRelationship);
					}
					if (exposesRelationship != null)
					{	
						resourceCollection.addRelationshipInstance(exposesRelationship.getRelationshipType(), exposesRelationship);
					}
					
					/*
					 * Now change resource collection
					 */
					resourceCachingService.updateResourceCollection(resourceCollection);
				}
				catch (ResourceCachingException exception)
				{
					final String abort = "ResourceCachingException";
					LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
				}
			}
			
			// First, clear groups user belongs list
			this.groupMembershipList.clear();
			
			// Second, clear roles
			this.roles.clear();
			
			// Third, clear manageable elements
			this.propertyExtMap.clear();
		}
	}
	
	@Override
	public void destroy()
	{
		// empty implementation
	}
	
	@Override
	public IUserSession[] getUserSessions(){
		IUserSession[] sessions = null;
		// Returns null, not an empty array, when no session was ever added or all were removed.
		if(userSessions == null || userSessions.size() == 0){
			return sessions;
		}
		else
		{
			sessions = new IUserSession[userSessions.size()];
			userSessions.toArray(sessions);
		}
		return sessions;
	}

	@Override
	public void addUserSession(IUserSession session){

		final String METHOD_NAME = "addUserSession";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME,new Object [] {session});
		}
		// The list is created on first use and wrapped as a synchronized list.
		if(null == userSessions){
			userSessions = Collections.synchronizedList(new ArrayList<IUserSession>());
		}
		userSessions.add(session);
		
		/*
		 * we must notify people that we have changed.
		 */
		meService.notifyPropertiesChanged(this,new String[]{"LastLoginDate","LastLoginAddress"});

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
	}

	@Override
	public void removeUserSession(IUserSession session) {
		final String METHOD_NAME = "removeUserSession";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object [] {session});
		}
		if(userSessions != null){
		  userSessions.remove(session);
		  // The change notice is sent even when the session was not in the list.
		  meService.notifyPropertiesChanged(this,new String[]{"LastLoginDate","LastLoginAddress"});
	}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
	}
	
	/**
	 * Method to obtain refresh lock to get refreshed groupsByRole and roles lists
	 * @return Refresh object lock
	 */
	public static Object getRefreshLock()
	{
		// This is the same static lock getGroupMembership uses, so holding it blocks membership
		// snapshots for every user, not only this one.
		return refreshLock;
	}

	@Override
	public boolean isDisplayable()
	{
		return this.displayable;
	}

	@Override
	public void setDisplayable(boolean displayable)
	{
		this.displayable = displayable;
	}
	/**
	 * Adds the status problems group to a GroupRead role's groups.
	 * @param gpOID
	 * @return	Return updated groups collection after adding Status problem group.
	 */
	private long[] addStatusProblemGrp(long[] gpOID)
	{
		final String METHOD_NAME = "addStatusProblemGrp";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME);
		}
		
		// The input is returned unchanged, possibly null, when there is no group service or no
		// STATUS_PROBLEMS group.
		IGroupService gpService = CoreKernelBundleActivator.getService(IGroupService.class);
		if (gpService != null)
		{
			IGroup statusProb= gpService.getByGroupID("STATUS_PROBLEMS");
			if(statusProb != null)
			{
				long[] gpOIDUpd = null;
				
				if (gpOID != null)
				{
					//Add group oid as it is and extra added status problem group oid
					gpOIDUpd = new long[gpOID.length+1];
					// Copying stops early and the original array is returned if the
					// status-problems group is already listed. Otherwise it is appended: {4, 9}
					// with group 17 becomes {4, 9, 17}, and null becomes {17}.
					for(int i=0; i<gpOID.length; i++)
					{
						gpOIDUpd[i] = gpOID[i];
						if(gpOID[i] == statusProb.getObjectID())
						{
							if (LOGGER.isLoggable(Level.FINER))
							{
								LOGGER.exiting(CLASS_NAME,METHOD_NAME);
							}
							return gpOID;
						}
					}	
				}
					
				if(gpOIDUpd == null)
					gpOIDUpd = new long[] {statusProb.getObjectID()};
				else
					gpOIDUpd[gpOIDUpd.length-1] = statusProb.getObjectID();
					
				if (LOGGER.isLoggable(Level.FINER))
				{
					LOGGER.exiting(CLASS_NAME,METHOD_NAME);
				}
				return gpOIDUpd;
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
		return gpOID;
	}
	
	/**
	 * @return the OS Type of the local system, 0 if unknown.
	 */
	private Integer getLocalOSType()
	{

		String METHOD = "getOSType";
		String type = null;
		try
		{
			// Reads the local endpoint's OSType property as an integer. A missing endpoint or
			// property and an unparseable value all yield 0.
			USMSLocalSystemService localSysService = USMSLocalSystemService.getInstance();

			IManageableElement mep = localSysService.getEndpoint();
			if (mep != null)
			{
				Property prop = mep.getProperty("OSType", Locale.getDefault());
				if (prop != null)
				{
					String osTypeString = prop.getValue();
					if (LOGGER.isLoggable(Level.FINE))
					{
						LOGGER.logp(Level.FINE, CLASS_NAME, "getOSType()", "OS type::in USMSUser::" + osTypeString);
					}
					return Integer.valueOf(osTypeString);
				}
			}
		}
		catch (NumberFormatException ne)
		{
			return 0;
		}

		return 0;
	}
	
	public void removeGroupMembership(IUserGroup userGroup)
	{
		final String METHOD_NAME = "addGroupMembership";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME,METHOD_NAME,new Object [] {userGroup});
		}
		
		// Membership is removed under the list's own monitor. The superuser flag is then
		// recomputed from the remaining groups and cleared when none is superuser, even if the
		// user's own roles implied it.
		synchronized (groupMembershipList)
		{
			if (this.groupMembershipList.contains(userGroup))
			{
				if (LOGGER.isLoggable(Level.FINE))
				{
					LOGGER.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Removed "+userGroup+" from groupMembershipList");
				}
				
				this.groupMembershipList.remove(userGroup);
			}
			
			// Recompute the superuser flag from the remaining groups
			boolean isSuperUserUpdated = false;
			
			for (IUserGroup group : groupMembershipList)
			{
				if (group.isSuperUser())
				{
					isSuperUserUpdated = true;
					break;
				}
			}
			
			// The flag is only ever cleared here, never set, and the change is not persisted; no
			// background save is submitted.
			if(!isSuperUserUpdated)
			{
				this.isSuperUser = false;
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
		}
	}
	
	private boolean isAllResourcesExistsForAnyRole(IUser user, IRole[] roles)
	{
		String METHOD_NAME = "isAllResourcesExistsForAnyRole";
		if (LOGGER.isLoggable(Level.FINER) && user != null)
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { user.getName() });
		}

		for (int i = 0; i < roles.length; i++)
		{
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "role : "
						+ roles[i].getName());
			}

			// Roles limited to GroupRead and roles not scoped to all groups are skipped. The first
			// remaining role returns true; for example, a role with several permissions scoped to
			// all groups qualifies.
			if ((roles[i].getAllPermissions().length == 1 && roles[i]
					.containsPermission(GroupReadPermission.getGroupReadPermission()))
					|| !(user.isAllGroupsByRole(roles[i].getName())))
			{
				continue;
			}
			else
			{
				if (LOGGER.isLoggable(Level.FINER))
				{
					LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
							"role : " + roles[i].getName()
									+ ": has all resources permission:");
				}
				return true;
			}
		}
		
		return false;
	}
}
