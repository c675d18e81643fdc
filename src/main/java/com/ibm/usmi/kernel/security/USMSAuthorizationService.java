package com.ibm.usmi.kernel.security;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.lwi.security.interfaces.IGroupInfo;
import com.ibm.lwi.security.interfaces.IUserInfo;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.RoleException;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * 
 * <br>
 * 
 * Provides the Authorization capabilities for the {@link IAuthorizationService}.
 * 
 * <br>
 * 
 * This service provides methods for authorizing users and user groups, creating
 * permissions and roles, and may be accessed to determine if {@link IUser}s have
 * certain {@link IPermission}s.
 * 
 * <br>
 * 
 * @see com.ibm.usmi.services.security.IAuthorizationService
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class USMSAuthorizationService implements IAuthorizationService {

	private static final String OS_INCLUDE_NESTED = "com.ibm.lwi.security.rolemanagers.os.getGroupsByUser.includeNested";
	
	private static final String LDAP_INCLUDE_NESTED = "com.ibm.lwi.security.rolemanagers.ldap.getGroupsByUser.includeNested";
	
	/** The delta to add to the measured resync interval */
	private static final String RESYNC_INTERVAL_DELTA = "perf.security.resync.interval.delta";
	
	/** The singleton instance of this authorization service */
	private static USMSAuthorizationService userService;
	
	/** Set of all users from the user repository that must be provisioned */
	private Set<String> allUsers = Collections.synchronizedSet(new HashSet<String>());
	
	/** Set of all user groups from the user repository that must be provisioned */
	private Set<String> allUserGroups = Collections.synchronizedSet(new HashSet<String>());
	
	/** Map of the time of last lookup of users that are not provisioned */
	private Map<String,Long> usersNotFound = Collections.synchronizedMap(new HashMap<String,Long>());
	
	/** The time that we cache until we will go to LWI to get the user info
	 * so we don't have to do this too often (in milliseconds) */
	private static final int CACHE_TIME = 3000;
	
	/** Set of {@link USMSUserGroup}s to authorize */
	private Set<IUserGroup> authorizedGroups = new HashSet<IUserGroup>();
	
	/** The factory used to create {@link IPermission} objects */
	private PermissionFactory permissionFactory;
	
	/** The factory used to create {@link IRole} objects */
	private RoleFactory roleFactory;
	
	/** The factory used to create {@link IUser} objects */
	private UserFactory userFactory;
	
	/** Bundle context for this service */
	private static BundleContext bundleContext;
	
	/** This class, primarily used for logging purposes */
	private static final Class<USMSAuthorizationService> CLASS = USMSAuthorizationService.class;
	
	/** The name of this class, used for logging */
	private static final String CLASS_NAME = CLASS.getName();
	
	/** The logger for this class */
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
	
	/** The service tracker for the LWI AuthorizationService */
	private ServiceTracker authServiceTracker;
	
	/** Indicates whether the service is initialized */
	private boolean isInitialized;
	
	/** A handle to the LWI AuthorizationService */
	private com.ibm.lwi.security.interfaces.IAuthorizationService authorizationService;
	
	/** Indicates whether or not user name is case sensitive */
	private boolean isCaseSensitive;
	
	/** The time at which we last checked to see if we needed to resync users and groups */
	private long lastSyncTime;
	
	/** The amount of time it took to complete the last resync, used to determine the interval
	 * between each potential resync */
	private long lastResyncPeriod;
	
	/** Whether or not we need to resync the managed user and user groups */
	private boolean needToResync;
	
	/** The amount of time to, by default, add delay to the measured amount of time it takes
	 * to perform a resync -- two seconds unless overridden by a system property */
	static long resyncIntervalDelta = Long.getLong(RESYNC_INTERVAL_DELTA, 2000);
	
	/**
	 * Sets the bundle context that can be used for this bundle.
	 * 
	 * @param bundleContext
	 * 			the bundle context to use for this bundles
	 * 
	 */
	public static void setBundleContext(BundleContext bundleContext)
	{
		USMSAuthorizationService.bundleContext = bundleContext;
		getInstance().resyncUsersAndGroups();	
	}
	
	/**
	 * Get the Bundle context
	 * 
	 * @return the bundle context that was provided when this coordinator was loaded
	 * 
	 */
	static BundleContext getBundleContext()
	{
		return bundleContext;
	}
	
	/**
	 * Constructs a USMSAuthorizationService.
	 * 
	 */
	private USMSAuthorizationService() {}

	/**
	 * Initializes the internal state of this {@link USMSAuthorizationService}.
	 * 
	 */
	private void initialize(){
		
		final String METHOD_NAME = "initialize";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{});
		}

		// check if the username is case sensitive
        String caseSensitiveProp = System.getProperty("com.ibm.lwi.security.username.caseSensitive");
        if (caseSensitiveProp != null) {
            isCaseSensitive = Boolean.valueOf(caseSensitiveProp);
    		if (LOGGER.isLoggable(Level.FINE)) {
    			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "isCaseSensitive = " + isCaseSensitive);
    		}
        }
		
        String osIncludeNested = System.getProperty(OS_INCLUDE_NESTED);
        if (osIncludeNested != null) {
        	boolean isNested = Boolean.valueOf(osIncludeNested);
        	if (isNested) {
        		System.setProperty(OS_INCLUDE_NESTED, "false");
        	}        	
        }
        else {
        	System.setProperty(OS_INCLUDE_NESTED, "false");
        }
        
        String ldapIncludeNested = System.getProperty(LDAP_INCLUDE_NESTED);
        if (ldapIncludeNested != null) {
        	boolean isNested = Boolean.valueOf(ldapIncludeNested);
        	if (isNested) {
        		System.setProperty(LDAP_INCLUDE_NESTED, "false");
        	}        	
        }
        else {
        	System.setProperty(LDAP_INCLUDE_NESTED, "false");
        }        

		authServiceTracker = new ServiceTracker(CoreKernelBundleActivator.getBundleContext(),
				com.ibm.lwi.security.interfaces.IAuthorizationService.class.getName(), null);
		authServiceTracker.open();
		
		permissionFactory = PermissionFactory.getInstance();
		roleFactory = RoleFactory.getInstance();
		
		roleFactory.createSystemRoles();
		roleFactory.createPredefinedRoles();
		registerPermission(AllPermission.getAllPermission());
		userFactory = UserFactory.getInstance();
        authorizedGroups = userFactory.getAuthorizedGroups();
        
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Gets the singleton {@link USMSAuthorizationService} instance.
	 * 
	 * <br><br>
	 * 
	 * Allows multiple callers to access the same USMSAuthorizationService.
	 * 
	 */
	public static USMSAuthorizationService getInstance() {
		
		final String METHOD_NAME = "getInstance";
		
		synchronized (USMSAuthorizationService.class) {
			if (userService == null) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Creating new USMSAuthorizationService");
				}
			      userService = new USMSAuthorizationService();
			      userService.initialize();
			}
		}
		return userService;
	}
	
	/**
	 * Wrapped all current roles to return a list of user roles.
	 * 
	 * <br><br>
	 * 
	 * @see com.ibm.usmi.services.security.IRole
	 * 
	 * @return 
	 * 		all {@link IRole}s that may be assigned to an {@link IUser}
	 * 
	 */
	@Override
	public IRole[] getAllRoles() {
		final ArrayList<IRole> allRoles = new ArrayList<IRole>();
		allRoles.addAll(Arrays.asList(roleFactory.getAllUserRoles()));
		return allRoles.toArray(new IRole[0]);
	}

	/**
	 * Retrieves all default {@link IRole}s that will automatically be assigned
	 * to created users.
	 * 
	 * <br><br>
	 * 
	 * @see IRole
	 * @see IUser
	 * 
	 * @return 
	 * 		all default {@link IRole}s
	 * 
	 */
	@Override
	public IRole[] getAllDefaultRoles() {
		final ArrayList<IRole> defaultRoles = new ArrayList<IRole>();
		final IRole[] allRoles = roleFactory.getAllUserRoles();
		for (int i = 0; i < allRoles.length; i++) {
			if (allRoles[i].isDefault()) {
				defaultRoles.add(allRoles[i]);
			}
		}
		
		return defaultRoles.toArray(new IRole[0]);
	}

	/**
	 * 
	 * Retrieves the {@link IRole} with the specified name.
	 * 
	 * <br><br>
	 * 
	 * @param name
	 *            The name of the {@link IRole} to retrieve.
	 * 
	 * @return The {@link IRole} with the specified name, if it exists, null if
	 *         there is no such {@link IRole}.
	 * 
	 * @see com.ibm.usmi.services.security.IRole
	 * 
	 */
	@Override
	public IRole getRoleByName(String name) {
		return roleFactory.getRoleByName(name);
	}

	/**
	 * Creates an {@link IRole} with the specified name to which the specified
	 * {@link IPermission}s will be assigned.
	 * 
	 * 
	 * @param name
	 *            The name for the new {@link IRole}.
	 * 
	 * @param permissions
	 *            The {@link IPermission}s to be assigned to the new {@link IRole}.
	 * 
	 * @return The newly created {@link IRole}, if successful, null if the
	 *         {@link IRole} creation was not successful.
	 * 
	 * @exception RoleException
	 *                if the new {@link IRole} could not be created
	 * 
	 * @see com.ibm.usmi.services.security.IRole
	 * 
	 */
	@Override
	public IRole createRole(String name, IPermission[] permissions) throws RoleException {
		final String METHOD_NAME = "createRole";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{name, permissions});
		}
		if (permissions != null){
			for (int i = 0; i < permissions.length; i++) {
				if (permissionFactory.getPermissionById(permissions[i].getID()) == null) {
					throw new RoleException("Permission "
							+ permissions[i].getID() + " is not registered.", 105);
				}
			}
		}
		final IRole role = roleFactory.createRole(name, permissions);
	   /*
	    * Retrieve the handle to the audit service. This call can
	    * return null if the auditing service is not available, so 
	    * the return value should always be checked.
	    */
	   IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
	   
	   if (auditService != null) {
			// grab the first role created since audit method only expects a single arg to the name
			String[] auditParms = { role.getName() };
			String user = SecurityContext.getCurrent();
			InetAddress localhost = SecurityContext.getAddress();
	      
			if ((user != null) && (localhost != null)) {
				/* Assume that the Security audit category has already been
				 * registered even though it may not have been.
				 */
				IAuditCategory auditcategory = auditService
						.getAuditCategory("Security");
	
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Got handle to Audit service");
				}
	        
				/* Calling the isAuditingEnabled() method allow the calling method
				 * to optimize its performance when gathering additional non trivial
				 * important information that may not be needed when auditing
				 * is turned off. If you do not need to optimize the performance of 
				 * gathering additional information, you do not need to call this method.
				 */
				if (auditService.isAuditingEnabled(auditcategory)) {
					String hostName = null;
					if (localhost != null) {
						hostName = localhost.getHostName();
					}
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, 
								"Sending ROLE_CREATED_RECORD to audit for " +
									user + " at " + hostName);
					}
					
					/* We have to wrap the call to audit() in a try catch block
					 * and handle the exception that is thrown. */
					try {                
						auditService.audit(auditcategory, auditService
								.getAuditAction("Security", "ROLE_CREATED_RECORD"),
								user, hostName, null, auditParms);
					} catch (AuditException exception) {
						String abort = "Unable to log audit mesage:";
						LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, 	
								exception.getMessage());
					}
				}
			}
		}
      
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, role);
		}
		return role;
	}

	/**
	 * Removes the {@link IRole} with the specified name from the application server.
	 * 
	 * <br><br>
	 * 
	 * Removing an {@link IRole} also removes it from any {@link IUser}s to which
	 * it was assigned.
	 * 
	 * <br><br>
	 * 
	 * 
	 * @param name
	 *            The name of the {@link IRole} to be removed.
	 * @return <code>true</code> if the specified {@link IRole} was removed,
	 *         <code>false</code> if the {@link IRole} was not removed.
	 *         
	 * @see com.ibm.usmi.services.security.IRole
	 * 
	 */
	@Override
	public boolean removeRole(String name) {
		final String METHOD_NAME = "removeRole";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{name});
		}
		boolean removeRole = false;
		final IRole role = roleFactory.getRoleByName(name);
		if (role != null && !role.isSystemDefined()) {
			final IUser[] users = getAllUsersAndGroups();
			for (int i = 0; i < users.length; i++) {
				users[i].removeRole(role);
			}
			removeRole = roleFactory.removeRole(name);
		}
		if (removeRole) {
			/* Retrieve the handle to the audit service. This call can
			 * return null if the auditing service is not available, so 
			 * the return value should always be checked.
			 */
			IAuditService auditService = CoreKernelBundleActivator
			         .getService(IAuditService.class);
			   
			if (auditService != null) {
				// grab the first role removed since audit method only expects a single arg to the name
				String[] auditParms = { name };
				String user = SecurityContext.getCurrent();
				InetAddress localhost = SecurityContext.getAddress();
	      
				if ((user != null) && (localhost != null)) {
					/*Assume that the Security audit category has already been
					 * registered even though it may not have been.
					 */
					IAuditCategory auditcategory = auditService
							.getAuditCategory("Security");
	
					LOGGER.log(Level.FINE, "Got handle to Audit service");
	        
					/* Calling the isAuditingEnabled() method allow the calling method
					 * to optimize its performance when gathering additional non trivial
					 * important information that may not be needed when auditing
					 * is turned off. If you do not need to optimize the performance of 
					 * gathering additional information, you do not need to call this method.
					 */
					if (auditService.isAuditingEnabled(auditcategory)) {
						String hostName = null;
						if (localhost != null) {
							hostName = localhost.getHostName();
						}
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, 
									"Sending ROLE_REMOVED_RECORD to audit for " +
										user + " at " + hostName);
						}
						/* We have to wrap the call to audit() in a try catch block
						 * and handle the exception that is thrown. */
						try {                
			            	auditService.audit(auditcategory, auditService
							.getAuditAction("Security", "ROLE_REMOVED_RECORD"),
					        	user, hostName, null, auditParms);
			        	} catch (AuditException exception) {
							String abort = "Unable to log audit mesage:";
							LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, 	
									exception);
			        	}
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(removeRole));
		}
		return removeRole;
	}

	/**
	 * Registers an {@link IPermission} to the application server.
	 * 
	 * <br><br>
	 * 
	 * To be used to register domain specific {@link IPermission}s.
	 * 
	 * <br><br>
	 * 
	 * 
	 * @param permission
	 *            The {@link IPermission} to be registered.
	 *            
	 * @return 
	 * 		whether or not the {@link IPermission} was registered
	 * 
	 * @see com.ibm.usmi.services.security.IPermission
	 * 
	 */
	@Override
	public boolean registerPermission(IPermission permission) {
		((AbstractPermission) permission).setRegistered(true);
		return permissionFactory.createPermission(permission);
	}

	/**
	 * Deregisters an {@link IPermission} from the application
	 * server.
	 * 
	 * <br><br>
	 * 
	 * The given {@link IPermission} will be removed from any {@link IRole}s to
	 * which it was assigned. To be used to deregister
	 * domain specific {@link IPermission}s.
	 * 
	 * 
	 * @param permission
	 *            the {@link IPermission} to be deregistered
	 * 
	 * @return if the {@link IPermission} was removed
	 * 
	 * @see com.ibm.usmi.services.security.IPermission
	 * 
	 */
	@Override
	public boolean deregisterPermission(IPermission permission) {
		boolean success = permissionFactory.removePermission(permission);
		if (success) {
			final IRole[] roles = roleFactory.getAllRoles();
			for (int i = 0; i < roles.length; i++) {
				roles[i].removePermission(permission);
			}
			permission.delete();
		}
		return success;
	}

	/**
	 * Retrieves all {@link IPermission}s that exist and are not marked as
	 * "hidden" on the server.
	 * 
	 * <br><br>
	 * 
	 * @see com.ibm.usmi.services.security.IPermission
	 * 
	 * @return 
	 * 		{@link IPermission}s that exist and are not marked as "hidden"
	 * 
	 */
	@Override
	public IPermission[] getAllPermissions() {
		final ArrayList<IPermission> allPerm = new ArrayList<IPermission>();
		List<IPermission> permissions = Arrays.asList(permissionFactory.getAllPermissions());
		for (int i = 0; i <permissions.size(); i++) {
			IPermission currentPermission = permissions.get(i);
			if(!currentPermission.isHidden()) {
				allPerm.add(currentPermission);
			}
		}
		return allPerm.toArray(new IPermission[0]);
	}
	
	/**
	 * Retrieves all permission categories configured on the system.
	 * 
	 * <br><br>
	 * 
	 * @param locale 
	 * 		the preferred locale used to request descriptions
	 * 
	 * @return 
	 * 		list of permission categories defined
	 * 
	 */
	@Override
	public String[] getAllPermissionCategories(Locale locale) {
		final ArrayList<String> catList = new ArrayList<String>();
		final IPermission[] permissions = permissionFactory.getAllPermissions();
		for (int i = 0; i < permissions.length; i++) {
			final Property catProperty = permissions[i].getProperty("Category", locale);
			if (catProperty != null) {
				final String permCat = catProperty.getValue();
				if (permCat != null && !catList.contains(permCat)) {
					catList.add(permCat);
				}
			}
		}
		return catList.toArray(new String[0]);
	}

	/**
	 * Retrieves the {@link IPermission} with the given identifier.
	 * 
	 * <br><br>
	 * 
	 * @see com.ibm.usmi.services.security.IPermission
	 * 
	 * @param permissionId
	 * 		the id of the permission to retrieve
	 * 
	 * @return 
	 * 		the {@link IPermission} with the given identifier, if it exists, null if 
	 * 			no such {@link IPermission} exists
	 * 
	 */
	@Override
	public IPermission getPermission(String permissionId) {
		return permissionFactory.getPermissionById(permissionId);
	}
	
	/**
	 * Checks to see if the specified {@link IUser} has the specified {@link IPermission}.
	 * 
	 * <br><br>
	 * 
	 * This method will use the user's context.
	 * 
	 * <br><br>
	 * 
	 * @see com.ibm.usmi.services.security.IUser
	 * @see com.ibm.usmi.services.security.IPermission
	 * 
	 * @param user
	 * 		the user name
	 * @param permission
	 * 		the {@link IPermission} to check
	 * 
	 * @return 
	 * 		whether or not the {@link IUser} has the {@link IPermission}
	 * 
	 */
	@Override
	public boolean checkPermission(String user, IPermission permission) {
		return checkPermission(user, permission, 0L);
	}

	/**
	 * Checks to see if the specified {@link IUser} has the specified {@link IPermission}
	 * in the context of the specified ME.
	 * 
	 * <br><br>
	 * 
	 * This method will use the user's context.
	 * 
	 * <br><br>
	 * 
	 * @param user
	 * 		the user name
	 * @param permission
	 * 		the {@link IPermission} to check
	 * @param meOID
	 * 		the OID of the managed object on which the user wishes to check permissions
	 * 
	 * @return 
	 * 		whether or not the {@link IUser} has the
	 * 			{@link IPermission}
	 * 
	 * @see com.ibm.usmi.services.security.IPermission
	 * @see com.ibm.usmi.services.security.IUser
	 * 
	 */
	@Override
	public boolean checkPermission(String user, IPermission permission, long meOID) {
		final String METHOD_NAME = "checkPermission";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{user, permission, new Long(meOID)});
		}
		
		if (!isInitialized) {
			resyncUsersAndGroups();
		}
		
		boolean success = false;
		if (user != null && permission != null) {
			if (user.equals("SystemContext")) {
				success = true;
			} else {
				final IUser currentUser = getUserByName(user);
				if (currentUser != null && currentUser.hasPermission(permission, meOID)) {
					success = true;
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(success));
		}
		return success;
	}

	/**
	 * Returns all the users and user groups that are either overtly authorized,
	 * or which are members (direct or nested) of authorized user groups.
	 * 
	 * <br><br>
	 * 
	 * @see #getAllUsersAndGroups(boolean)
	 * 
	 * @return 
	 * 		the list of users and user groups either overtly authorized or which are
	 * 			members (direct or nested) of authorized user groups
	 * 
	 */
	@Override
	public IUser[] getAllUsersAndGroups() {
		return getAllUsersAndGroups(false);
	}


	/**
	 * Returns all the users and user groups that are either overtly authorized,
	 * or which are members (direct or nested) of authorized user groups.
	 * 
	 * <br><br>
	 * 
	 * If resync is requested, or the service is not yet initialized, the users and
	 * user groups are resynchronized first.
	 * 
	 * <br><br>
	 * 
	 * @param resync
	 * 		indicates whether a resynchronization should be attempted first
	 * 
	 * @return 
	 * 		the list of users and user groups either overtly authorized or which are
	 * 			members (direct or nested) of authorized user groups
	 * 
	 */
	@Override
	public IUser[] getAllUsersAndGroups(boolean resync) {
		final String METHOD_NAME = "getAllUsersAndGroups";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{new Boolean(resync)});
		}
		
		if (!isInitialized || resync) {
			resyncUsersAndGroups();
		}
		final ArrayList<IUser> userList = new ArrayList<IUser>();
		synchronized (allUsers) {
			Iterator<String> iterator = allUsers.iterator();
			while (iterator.hasNext()) {
				String userName = iterator.next();
				IUser user = userFactory.getUserByName(userName);
				userList.add(user);
			}	
		}
		
		synchronized (allUserGroups) {
			Iterator<String> iterator = allUserGroups.iterator();
			while (iterator.hasNext()) {
				String userName = iterator.next();
				IUser user = userFactory.getUserGroupByName(userName);
				userList.add(user);
			}	
		}
		final IUser[] users = userList.toArray(new IUser[0]);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, users);
		}
		return users;
	}
	
	/**
	 * Gets the {@link IUser} with the specified login name.
	 * 
	 * <br><br>
	 * 
	 * This method is not guaranteed to have found a provisioned user. If the user is not yet provisioned,
	 * please use {@link #getAllUsersAndGroups(boolean)} with <code>true</code>.
	 * 
	 * <br><br>
	 * 
	 * @see IUser
	 * 
	 * @param name 
	 * 		the name of the user
	 * 
	 * @return 
	 * 		the {@link IUser} with the specified name, if the user exists and is provisioned, null
	 * 			otherwise
	 * 
	 */
	@Override
	public IUser getUserByName(String name) {
		final String METHOD_NAME = "getUserByName";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{name});
		}
		
		IUser user = null;
		
		if (!isInitialized) {
			resyncUsersAndGroups();
		}
		synchronized (allUsers) {
			if (allUsers.contains(name)) {
				user = userFactory.getUserByName(name);
			} else {
				if (name != null) {
    				if (LOGGER.isLoggable(Level.FINE)) {
    				    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "given name = " + name);
    				}
					if (!isCaseSensitive) {
						for (String currentUser : allUsers) {
							if (currentUser.equalsIgnoreCase(name)) {
								user = userFactory.getUserByName(currentUser);
							}
						}
					}
					if (user == null) {
						long lastLookupTime = 0;
						synchronized (usersNotFound) {
							Long lastLookup = usersNotFound.get(name);
							if (lastLookup != null) {
								lastLookupTime = (long) lastLookup;
							}
						}
						
						if ((System.currentTimeMillis() - lastLookupTime) > CACHE_TIME) {
							synchronized (usersNotFound) {
								usersNotFound.remove(name);
							}
							try {
								authorizationService = (com.ibm.lwi.security.interfaces.IAuthorizationService) authServiceTracker.waitForService(0L);
							} catch (InterruptedException exception) {
								String abort = "InterruptedException while waiting for authorization service";
								LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
							}
							// Check if the given name maps to a registered name
							if (authorizationService != null) {
								final IUserInfo userInfo = authorizationService.getUserInfo(name);
								if (userInfo != null) {
    								final String registeredName = userInfo.getRegisteredName();
    								if (registeredName != null && allUsers.contains(registeredName)) {
    									if (LOGGER.isLoggable(Level.FINE)) {
    									    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "registeredName = " + registeredName);
    									}
    									user = userFactory.getUserByName(registeredName);
    								}
    								else if (registeredName != null) {
    									
    									if (LOGGER.isLoggable(Level.FINE)) {
    									    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "registeredName != NULL : " + registeredName);
    									}
    									final String[] groupsOfUser = authorizationService.getGroupsByUser(registeredName);
    									
    					        		if(groupsOfUser != null) {
    					        			for(int i=0;i<groupsOfUser.length;i++) {
    											if(allUserGroups.contains(groupsOfUser[i])) {
    												USMSUserGroup parentGroup = (USMSUserGroup) userFactory.getUserGroupByName(groupsOfUser[i]);
    												if(UserFactory.isDomainGroup(parentGroup.getName())) {
    					    		    				user = userFactory.createUser(registeredName, userInfo.getDescription(), 
    					    		    	    					userInfo.getFullName(), userInfo.getEmail(), 
    					    		    	    					userInfo.getIcon(), userInfo.getPhoneNumber(),
    					    		    	    					userInfo.getMobilePhoneNumber(), userInfo.getPagerNumber(), userInfo.getUniqueIdentifier(), false);
    					    		    		    			
    					    		    		    			if (LOGGER.isLoggable(Level.FINE)) {
    					    		    		    				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "createdUser and SET displayable=FALSE : " + registeredName);
    					    		    		    			}
    					    		    		    				
    					    		    		    			addDefaultRolesToUser(user);
    					    		    		    			addMembership(parentGroup, (USMSUser)user);
    					    		    		    			allUsers.add(registeredName);
    					    		    		    			if (LOGGER.isLoggable(Level.FINE)) {
    					    		    		    				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Added to allUsers:" + registeredName);
    					    		    		    			}
    					    		    				}
    											}
    					        			}
    					        		}
    								}
								}
							}
						} else {
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Last lookup was less than " + (CACHE_TIME / 1000) 
										+ " seconds ago, skipping for user " + name);
							}
						}
					}
				}
			}
		}	
		synchronized (usersNotFound) {
			if (user != null) {
				usersNotFound.remove(user.getName());
			} else if (!usersNotFound.containsKey(name)) {
				usersNotFound.put(name, System.currentTimeMillis());
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			if (user != null) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, user.getName());
			} else {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			}
		}
		return user;
	}

	/**
	 * Gets the {@link IUserGroup} with the specified name.
	 * 
	 * <br><br>
	 * 
	 * This method is not guaranteed to have found a provisioned user group. If the user group is not yet provisioned,
	 * please use {@link #getAllUsersAndGroups(boolean)} with <code>true</code>.
	 * 
	 * <br><br>
	 * 
	 * @see IUserGroup
	 * 
	 * @param name 
	 * 		the name of the user group
	 * 
	 * @return 
	 * 		the {@link IUserGroup} with the specified name, if the user group exists and is provisioned, null
	 * 			otherwise
	 * 
	 */
	@Override
	public IUserGroup getUserGroupByName(String name) {
		
		if (!isInitialized) {
			resyncUsersAndGroups();
		}
		synchronized (allUserGroups) {
			if (allUserGroups.contains(name)) {
				return userFactory.getUserGroupByName(name);
			} else {
				return null;
			}
		}	
	}

	/**
	 * Authorizes the user groups with the given names.
	 * 
	 * Stops at the first group that cannot be authorized, then resynchronizes
	 * the users and user groups.
	 * 
	 * <br><br>
	 * 
	 * @param groupNames 
	 * 		names of the groups to authorize; members of the user groups will
	 * 			be implicitly authorized
	 * 
	 * @return 
	 * 		whether or not the {@link IUserGroup}s were authorized successfully
	 * 
	 */
	@Override
	public boolean authorizeUserGroups(List<String> groupNames) {
		final String METHOD_NAME = "authorizeUserGroups";
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "In NEW authorizeUserGroups");
		}
		boolean success = true;

		for (String s : groupNames) {
			boolean result = authorizeUserGroup(s, false);
			if (!result) {
				success = false;
				break;
			}
		}
		resyncUsersAndGroups();
		return success;
	}

	/**
	 * Authorizes the specified {@link IUserGroup} with the authentication provider.
	 * 
	 * See {@link #authorizeUserGroups(List)} for more information.
	 * 
	 * <br><br>
	 * 
	 * @param groupName 
	 * 		name of the group to authorize; members of the user group will
	 * 			be implicitly authorized
	 * 
	 * @return 
	 * 		whether or not the {@link IUserGroup} was authorized successfully
	 * 
	 */
	@Override
	public boolean authorizeUserGroup(String groupName) {
		final String METHOD_NAME = "authorizeUserGroup";
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "In original authorizeUserGroup for: " + groupName);
		}
		
		return authorizeUserGroup(groupName, true);
	}
	
	/**
	 * 
	 * Authorizes the user group with the given name
	 * 
	 * @param groupName
	 * 		the user group name to authorize
	 * @param resync
	 * 		indicates whether synchronization must be performed after this authorization
	 * 
	 * @return 
	 * 		indicates success or failure
	 * 
	 */
	@Override
	public boolean authorizeUserGroup(String groupName, boolean resync) {
		final String METHOD_NAME = "authorizeUserGroup";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{groupName, new Boolean(resync)});
		}
		
		try {
			authorizationService = (com.ibm.lwi.security.interfaces.IAuthorizationService) authServiceTracker.waitForService(0L);
		} catch (InterruptedException exception) {
			String abort = "InterruptedException while waiting for authorization service";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
		}
		if (authorizationService != null) {
			final IGroupInfo groupInfo = authorizationService.getGroupInfo(groupName);
			if (groupInfo != null) {
				final List<String> unAuthGps = getUnauthorizedUserGroups();
				String temp = null;
				for (String unAuthGp : unAuthGps) {
					if (unAuthGp.equalsIgnoreCase(groupName)) {
						temp = unAuthGp;
						break;
					}			
				}
				if (temp == null) {
					temp = groupName;
				}
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Authorizing user group = " + temp);
				}
				USMSUserGroup userGroup = new USMSUserGroup(temp, null);
				if (UserFactory.isDomainGroup(temp)) {
					userGroup.setManagedAsGroup(true);
				}
				authorizedGroups.add(userGroup);
				final boolean result = userFactory.authorizeGroup(temp);
				if (resync) {
					resyncUsersAndGroups();
				}
				return result;
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return false;
	}

	/**
	 * Deauthorizes the {@link IUserGroup} with the specified name.
	 * 
	 * <br><br>
	 * 
	 * @param groupName
	 *            The name of the {@link IUserGroup} to be deauthorized.
	 *            
	 * @return whether or not the {@link IUserGroup} was successfully deauthorized
	 * 
	 */
	@Override
	public boolean deauthorizeGroup(String groupName) {
		final Iterator<IUserGroup> iterator = authorizedGroups.iterator();
		while (iterator.hasNext()) {
			final IUserGroup userGroup = iterator.next();
			if (userGroup.getName().equals(groupName) && authorizedGroups.remove(userGroup)) {
				final boolean result = userFactory.deauthorizeGroup(groupName);
				resyncUsersAndGroups();
				return result;
			}
		}
		return false;
	}

	/**
	 * Deauthorizes the {@link IUserGroup}s with the specified names.
	 * 
	 * <br><br>
	 * 
	 * @param groupNames
	 *            The list of strings representing the names of the {@link IUserGroup}s
	 *            to be deauthorized.
	 *            
	 * @return whether or not the {@link IUserGroup}s were successfully deauthorized
	 * 
	 */
	@Override
	public boolean deauthorizeGroups(List<String> groupNames) {
		boolean result = true;
		
		final Set<IUserGroup> copyOfAuthGps = new HashSet<IUserGroup>(authorizedGroups);
		final Iterator<IUserGroup> authGpItr = copyOfAuthGps.iterator();
		while (authGpItr.hasNext()) {
			final IUserGroup userGroup = authGpItr.next();
			final Iterator<String> groupItr = groupNames.iterator();
			while (groupItr.hasNext()) {
				final String groupName = groupItr.next();
				if (userGroup.getName().equals(groupName) && authorizedGroups.remove(userGroup)) {
					final boolean singleRemove = userFactory.deauthorizeGroup(groupName);
					if (singleRemove == false) {
						result = false;
					}
				}
			}
		}
		resyncUsersAndGroups();
		return result;
	}

	/**
	 * Refresh memberships for users and user groups
	 * 
	 */
	private void refreshMembership() {
		final String METHOD_NAME = "refreshMembership";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{});
		}
		
		Iterator<String> iterator = allUserGroups.iterator();
		while (iterator.hasNext()) {
			String grpName = iterator.next();
			final USMSUserGroup authGrp = (USMSUserGroup) userFactory.getUserGroupByName(grpName);
			if(authGrp != null) {
				authGrp.removeAllUserMembers();
			}
		}
		
		iterator = allUsers.iterator();
		while (iterator.hasNext()) {
			String aUserName = iterator.next();
			final USMSUser aUser = (USMSUser)userFactory.getUserByName(aUserName);
			if (aUser != null) {
				boolean isSuperUserUpdated = false;
				aUser.removeAllGroupMembership();
				IRole[] allroles = aUser.getAssignedRoles();
				for(IRole role:allroles) { 
					DomainRole drole = aUser.roles.get(role.getGUID());
					if(drole.isSuper()) {
						isSuperUserUpdated = true;
						break;
					}
				}
				if(isSuperUserUpdated == false) {
					aUser.isSuperUser = false;
				}
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Resynchronizes the provisioned users and user groups with the authorization
	 * service. A resync is only performed if more time has passed since the last
	 * check than the duration of the last resync plus {@link #resyncIntervalDelta}.
	 * 
	 * Memberships are refreshed, every authorized group and its members (recursively)
	 * are provisioned, and the sets of provisioned users and user groups are replaced.
	 * 
	 */
	private synchronized void resyncUsersAndGroups() {
		
		final String METHOD_NAME = "resyncUsersAndGroups";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{});
		}
		
		needToResync = false;
		// how long can we wait in between checks?
		long currentTime = System.currentTimeMillis();
		// add the resync period and the perf delay constant
		long resyncInterval = lastResyncPeriod + resyncIntervalDelta;
		if ((currentTime - lastSyncTime ) > resyncInterval) {
			lastSyncTime = currentTime;
			needToResync = true;
		}
		
		if (needToResync) {
			// lets measure how long this process takes
			long resyncStartTime = System.currentTimeMillis();
			
			try {
				authorizationService = (com.ibm.lwi.security.interfaces.IAuthorizationService) authServiceTracker.waitForService(0L);
			} catch (InterruptedException exception) {
				String abort = "InterruptedException while waiting for authorization service";
				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
			}
	
			if (authorizationService != null) {
				
				// we have to lock out non-provisioned users from performing actions while
				// we are synchronizing to ensure we get a properly provisioned user
				final Object userRefreshLock = USMSUser.getRefreshLock();
				
				synchronized(userRefreshLock) {				
					// Get all of the groups that we are currently authorized for
					authorizedGroups = userFactory.getAuthorizedGroups();
			        final Set<String> userSet = new HashSet<String>();
					final Set<String> userGroupSet = new HashSet<String>();
						
					if (authorizedGroups.size() > 0) {
						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "authorizedGroups size = " + authorizedGroups.size());
						}
		
						refreshMembership();
						IUserGroup[] authGroups = authorizedGroups.toArray(new IUserGroup[authorizedGroups.size()]);
						for (int i = 0; i < authGroups.length; i++) {
							authorizeGroupAndMembers(authGroups[i], userSet, userGroupSet);
						}
					} else {
						if (LOGGER.isLoggable(Level.FINE)) {
							LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "No groups authorized!");
						}
					}
		
					synchronized (allUsers) {
			            allUsers.clear();
						allUsers.addAll(userSet);
						userFactory.deleteUsers(allUsers);
					}			
					synchronized (allUserGroups) {
			            allUserGroups.clear();
						allUserGroups.addAll(userGroupSet);
						userFactory.deleteUserGroups(allUserGroups);
					}
				}
				if (!isInitialized) {
					isInitialized = true;
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "USMS Authorization Service initialized fully!");
					}
				} else {
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Refresh of users and user groups complete");
					}
				}
			} else {
				LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "authorizationService == null!");
			}
			
			// figure out how long the operation took
			lastResyncPeriod = System.currentTimeMillis() - resyncStartTime;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Authorize user groups and the members of those groups
	 * 
	 * @param authUserGroup
	 * 		user group being authorized
	 * @param userSet
	 * 		users that need to be registered
	 * @param userGroupSet
	 * 		user groups that need to be registered
	 * 
	 */	private void authorizeGroupAndMembers(IUserGroup authUserGroup, Set<String> userSet, Set<String> userGroupSet) {
		final String METHOD_NAME = "authorizeGroupAndMembers";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, "authUserGroup name = " + authUserGroup.getName());
		}
		
		final IGroupInfo groupInfo = authorizationService.getGroupInfo(authUserGroup.getName());
		if (groupInfo != null) {
			// We create the user group here since we may find groups declared
			// as sub groups that weren't explicitly authorized.
	        final IUserGroup userGroup = userFactory.createUserGroup(authUserGroup.getName(),
	        		groupInfo.getDescription());
			if (userGroup != null) {
		        final USMSUserGroup usmsUserGroup = (USMSUserGroup)userGroup;
		        usmsUserGroup.setManagedAsGroup(authUserGroup.isManagedAsGroup());
			    final IRole[] authGroupRoles = authUserGroup.getAssignedRoles();
			    if (authGroupRoles != null) {
					for (int i = 0; i < authGroupRoles.length; i++) {
						final IRole role = authGroupRoles[i];
						
						// check whether the role applies to all groups
						boolean isAllGroups = authUserGroup.isAllGroupsByRole(role.getName());
			            if (LOGGER.isLoggable(Level.FINE)) {
			            	LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
			            			"isAllGroups for usergroup: " + authUserGroup.getName() + "::Value: " + isAllGroups);
			            }

						usmsUserGroup.addRole(role, isAllGroups, authUserGroup.getGroupsByRole(role.getName()));
					}
			    }
				final String[] groupGroups = authorizationService.getGroupsByGroup(usmsUserGroup.getName());
				if (groupGroups != null) {
					for (int i = 0; i < groupGroups.length; i++) {
			            if (LOGGER.isLoggable(Level.FINE)) {
			                LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "groupGroups["+i+"] = " + groupGroups[i]);
			            }
			            
			            final IUserGroup groupUserGroup;
						final IGroupInfo groupGroupInfo = authorizationService.getGroupInfo(groupGroups[i]);
						if (groupGroupInfo != null) {
							groupUserGroup = userFactory.createUserGroup(groupGroups[i],
																		 groupGroupInfo.getDescription());
						} else {
							groupUserGroup = userFactory.createUserGroup(groupGroups[i], null);
						}
						if(UserFactory.isDomainGroup(groupUserGroup.getName())) {
							((USMSUserGroup)groupUserGroup).setManagedAsGroup(true);
						}
						
						if (groupUserGroup != null) {
					        addMembership(usmsUserGroup, (USMSUserGroup)groupUserGroup);
							if (LOGGER.isLoggable(Level.FINEST)) {
				            	LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, 
				            			"Calling authorizeGroupAndMembers recursively");
				            }
						    authorizeGroupAndMembers(groupUserGroup, userSet, userGroupSet);
						}
					}
				} else {
			    	if (LOGGER.isLoggable(Level.FINE)) {
				    	LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Found no groups in group "+ 
				    				usmsUserGroup.getName());
			    	}
			    }
	
				// Don't sync with users who are in domain sorta_groups
				if(usmsUserGroup.isManagedAsGroup() == false) {
					final String[] groupUsers = authorizationService.getUsersByGroup(usmsUserGroup.getName(), false);
					if (groupUsers != null) {
						for (int j = 0; j < groupUsers.length; j++) {
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.fine("groupUsers[" + j + "] = " + groupUsers[j]);
							}
							IUser user;
							final IUserInfo userInfo = authorizationService.getUserInfo(groupUsers[j]);
	
							// the user's name may be the same as the registered name,
							// so default to the given user name first, and then check for 
							// registered names
							String registeredName = groupUsers[j];
							if (userInfo != null && userInfo.getRegisteredName() != null 
									&& !userInfo.getRegisteredName().equals("")) {
								registeredName = userInfo.getRegisteredName();
								if (LOGGER.isLoggable(Level.FINE)) {
									LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "groupUsers["+j+"] registered name = " +
							    			registeredName);
								}
							}
							user = userFactory.getUserByName(registeredName);
							if (user == null) {
								if (userInfo != null) {
				    				user = userFactory.createUser(registeredName, userInfo.getDescription(), 
				    	    					userInfo.getFullName(), userInfo.getEmail(), 
				    	    					userInfo.getIcon(), userInfo.getPhoneNumber(),
				    	    					userInfo.getMobilePhoneNumber(), userInfo.getPagerNumber(),
				    	    					userInfo.getUniqueIdentifier());
								} else {
				    				user = userFactory.createUser(registeredName, null, null, null,
				    						null, null, null, null, null);
								}
							} else if (userInfo != null){
			    				user = userFactory.createUser(registeredName, userInfo.getDescription(), 
			    	    					userInfo.getFullName(), userInfo.getEmail(), 
			    	    					userInfo.getIcon(), userInfo.getPhoneNumber(),
			    	    					userInfo.getMobilePhoneNumber(), userInfo.getPagerNumber(),
			    	    					userInfo.getUniqueIdentifier());
							}
	
							if (user != null) {
								final USMSUser usmsUser = (USMSUser)user;
								addDefaultRolesToUser(user);
								addMembership(usmsUserGroup, usmsUser);
						    	if (LOGGER.isLoggable(Level.FINEST)) {
									LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Adding user=" +
											user.getName() + "to UserSet");
								}
						        userSet.add(user.getName());
							}
						}
					}
				}
		    	if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Adding userGroup=" +
							userGroup.getName() + " to userGroupSet");
				}
			        userGroupSet.add(userGroup.getName());				
	        }
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Adds all the default {@link IRole}s to the given {@link IUser}.
	 * 
	 * 
	 * @param user will have all default {@link IRole}s added to it
	 * 
	 * 
	 * 
	 * @see IRole
	 * @see IUser
	 * 
	 */
	private void addDefaultRolesToUser(IUser user)
	{
		final List<IRole> defaultRoles = Arrays.asList(getAllDefaultRoles());
		if (user != null)
		{
			for(int i=0;i < defaultRoles.size();i++)
			{
				final IRole role = defaultRoles.get(i);
				if(LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASS_NAME, "addDefaultRolesToUser", "Assigning " + role.getName() + 
					" to user " + user.getName());
				}
				user.addRole(role);
			}
		}
	}
	
	/**
	 * Adds membership of a {@link USMSUser} to a {@link USMSUserGroup}.
	 * 
	 * <br><br>
	 * 
	 * @param usmsUserGroup
	 * 		the user group that the user should be added to
	 * @param usmsUser
	 * 		the user to be added to the group
	 * 
	 */
	private void addMembership(USMSUserGroup usmsUserGroup, USMSUser usmsUser) {
		final String METHOD_NAME = "addMembership";
		if (LOGGER.isLoggable(Level.FINER) && usmsUserGroup != null && usmsUser != null) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{usmsUserGroup.getName(), usmsUser.getName()});
		}
		usmsUser.addGroupMembership(usmsUserGroup);
		usmsUserGroup.addMember(usmsUser);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	public void delete() {
		userService = null;
		authorizedGroups.clear();
		authorizedGroups = null;
        permissionFactory.delete();
        roleFactory.delete();
        userFactory.delete();
	}
	
	/**
     * Get the list of all unauthorized usergroups, i.e. the groups known to the
     * authorization service that are not yet provisioned as user groups.
     *  
     * @return the list of all unauthorized usergroups
     * 
     */
	@Override
	public List<String> getUnauthorizedUserGroups() {
		final String METHOD_NAME = "getUnauthorizedUserGroups";
		final List<String> usergplist = new ArrayList<String>();
		String[] usergp = null;
		boolean chk;
		final IUser[] authuser = getAllUsersAndGroups();
		//get the unauthorized user and user group list
		try {
            authorizationService = (com.ibm.lwi.security.interfaces.IAuthorizationService)authServiceTracker.waitForService(0);
        } catch (InterruptedException exception) {
            String abort = "InterruptedException while waiting for authorization service";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
        }
		if (authorizationService != null){
			usergp = authorizationService.getGroups();
			for (int i = 0; i < usergp.length; i++) {
				chk = true;
				for (int j = 0; j < authuser.length; j++){
					if(usergp[i].equals(authuser[j].getName())){
						if (authuser[j] instanceof IUserGroup){
							chk = false;
							break;
							}
					}
				}
				if (chk){
					usergplist.add(usergp[i]);
				}
			}
		}
		return usergplist;
	}
	
	/**
     * Check whether the usergroup for which roles are to be assigned is valid.
     *  
     * @param usergp the usergroup for which roles are to be assigned
     * 
     * @return whether the usergroup for which roles are to be assigned is valid
     * 
     */
	@Override
	public boolean validateUserGroup(String usergp){
		final String METHOD_NAME = "validateUserGroup";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{usergp});
		}
		boolean valid=false, exist = false;
		String temp = null;
		List<String> usergp_list;
		//get the authorized user and user group list
		final IUser[] userAuthgp_list = getAllUsersAndGroups();
		for (IUser userAuthgp : userAuthgp_list) {
			if(userAuthgp instanceof IUserGroup){
				if(userAuthgp.getName().equals(usergp)){
					valid = true;
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "userAuthgp.getName().equals(usergp)==TRUE");
					}
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(valid));
					}
					return valid;
				}
			}
		}
		usergp_list = getUnauthorizedUserGroups();
		exist = usergp_list.contains(usergp);
	
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, " exist = " + exist + " for usergp =" + usergp);
		}
	
		//check whether the usergroup exist
		// try to check the usergroup exist in different format
		if (!exist){
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Exist is FALSE");
			}
			String[] tempArr;
			
			if (usergp.contains("/") && !usergp.endsWith("/") && (tempArr = usergp.split("/")).length == 2){
				temp = "\\" + tempArr[1];
			}
			else{
				temp = "\\" + usergp;
			}
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "temp=" + temp);
			}
			for (String s : usergp_list){
				if (s.contains(temp)){
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "s.contains(temp)==TRUE");
					}
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(exist));
					}
					return exist;
				}
			}
			for (IUser userAuthgp : userAuthgp_list) {
				if(userAuthgp.getName().contains(temp)){
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "userAuthgp.getName().contains(temp)==TRUE");
					}
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(exist));
					}
					return exist;
				}
			}
		}
		
		try {
			authorizationService = (com.ibm.lwi.security.interfaces.IAuthorizationService) authServiceTracker.waitForService(0L);
		} catch (InterruptedException exception) {
			LOGGER.fine("InterruptedException while waiting for authorization service");
		}
		if (authorizationService != null) {
			final IGroupInfo groupInfo = authorizationService.getGroupInfo(usergp);
			if (groupInfo != null) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "groupInfo=" + groupInfo);
				}
				if (groupInfo.getDescription() == null && groupInfo.getUniqueIdentifier() == null){
					valid = exist;
				}
				else{
					if (LOGGER.isLoggable(Level.FINEST)) {
						if(groupInfo.getDescription() != null){
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "groupInfo.getDescription()= " + groupInfo.getDescription());
						}
						if(groupInfo.getUniqueIdentifier() != null){
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "groupInfo.getUniqueIdentifier()= " + groupInfo.getUniqueIdentifier());
						}
					}
					valid = true;
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, new Boolean(valid));
		}
		return valid;
	}

	/**
	 * Updates the list of users with this new user.
	 * 
	 * <br><br>
	 * 
	 * This method will handle simple refreshes. It will actually only
	 * modify the list of users in the allUsers list, which may be used
	 * to aid in getUserByName requests.
	 * 
	 * <br>
	 * 
	 * @param username the user name of the user to be added to allUsers list
	 * 
	 * @return whether or not the user was added to the allUsers list
	 * 
	 */
	public boolean addUser(String username) {
		final IUser user = userFactory.getUserByName(username);
		if (user != null) {
			if (!allUsers.contains(username)) {
				synchronized (allUsers) {
					allUsers.add(username);
				}
				return true;
			}
		}
		return false;		
	}

	/**
	 * Update the list of users by removing the user being deleted.
	 * 
	 * <br><br>
	 * 
	 * This method will handle simple updates. It will actually only modify
	 * the list of users in the allUsers list, which may be used to aid
	 * in getUserByName requests.
	 * 
	 * <br>
	 * 
	 * @param username of the user to be deleted
	 * 
	 * @return whether or not the user has been removed from the allUsers list
	 * 
	 */
	public boolean removeUser(String username) {
		final IUser user = userFactory.getUserByName(username);
		if (user == null) {
			if (allUsers.contains(username)) {
				synchronized (allUsers) {
					allUsers.remove(username);
				}
				return true;
			}
		}
		return false;		
	}

	/**
	 * Updates list of user groups with this new user group.
	 * 
	 * <br><br>
	 * 
	 * This method will actually only modify the list of groups in the allUserGroups
	 * list. This can be used to aid in getUserGroupByName requests.
	 * 
	 * <br><br>
	 * 
	 * @param userGpName the user name of the user group to add to the allUserGroups list
	 * 
	 * @return whether or not the user group was added to the allUserGroups list
	 * 
	 */
	public boolean addUserGroup(String userGpName) {
		
		final IUserGroup usergp = userFactory.getUserGroupByName(userGpName);
		if (usergp != null) {
			if (!allUserGroups.contains(userGpName)) {
				synchronized (allUserGroups) {
					allUserGroups.add(userGpName);
				}
				return true;
			}
		}
		return false;		
	}

	/**
	 * Removes user group from the list of groups.
	 * 
	 * <br><br>
	 * 
	 * This method will remove a user group from the list of user groups and
	 * is used to help report whether or not the list has changed. This changed
	 * list can be used to aid in getUserGroupByName requests.
	 * 
	 * <br><br>
	 * 
	 * @param userGpName the user name of the user group to remove from the allUserGroups list
	 * 
	 * @return whether or not the user group was removed from the allUserGroups list
	 * 
	 */
	public boolean removeUserGroup(String userGpName) {
		final IUserGroup usergp = userFactory.getUserGroupByName(userGpName);
		if (usergp == null) {
			if (allUserGroups.contains(userGpName)) {
				synchronized (allUserGroups) {
					allUserGroups.remove(userGpName);
				}
				return true;
			}
		}
		return false;		
	}
	
}
