/*
 * Answers role-mapping queries and updates for the console through UsmiService.Authorization. A
 * role name handed to callers is the display value of a permission's PermissionId property.
 * getRolesByUser and getRolesByGroup expand a principal's assigned roles, then its implied roles,
 * into permission names. Any administrator or all-permission grant collapses the result to the
 * single value AllPermission. Non-empty results are cached for 20 seconds in m_userRoleMap or
 * m_groupRoleMap, and clearCacheOfUserInfo drops a name from both maps. The reverse lookups scan
 * every principal the service returns, while the remove and map methods change assignments in the
 * service without touching either cache.
 */
package com.ibm.usmi.console.custom.auth;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.lwi.security.exceptions.RoleMappingException;
import com.ibm.lwi.security.rolemap.file.RoleMapRepositoryFileImpl;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Role map repository backed by the USMI authorization service.  The roles
 * (permissions) of users and user groups are cached for a short time.
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RoleMapRepositoryService extends RoleMapRepositoryFileImpl {
   
   // Class Data Members
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n";


   // Instance Data Members
   public ConcurrentHashMap<String, UserData> m_userRoleMap =
      new ConcurrentHashMap<String, UserData>();
   /**
    * Cached roles of user groups, kept apart from m_userRoleMap so that a user and a group with
    * the same name never share an entry.
    */
   private ConcurrentHashMap<String, UserData> m_groupRoleMap =
      new ConcurrentHashMap<String, UserData>();
   /**
    * Memo from a permission to its PermissionId display value. Only getUsersByRole reads and fills
    * it, so repeated scans over permissions shared by many users skip the property lookup. Nothing
    * in this class removes entries, so once a name is stored it is used for every later match
    * against that permission object. Lookups depend on IPermission's own equals and hashCode,
    * because it is the key.
    */
   public ConcurrentHashMap<IPermission, String> m_permissionList =
      new ConcurrentHashMap<IPermission, String>();

   /**
    * Special value returned alone when a principal has full access. The role-expansion methods
    * also compare role names and permission names against it, so holding a role or a permission
    * with this name leads to the same single-value result.
    */
   public static final String ALLPERMISSIONS = "AllPermission";
   /**
    * A permission with this display value makes getRolesByUser and getRolesByGroup return only
    * AllPermission. The value itself is never placed in a result list.
    */
   public static final String ALLTASKSPERMISSIONS = "AllTasksPermission";
   /**
    * A principal holding a role with this name, whether assigned or implied, gets AllPermission
    * without any of that role's permissions being inspected.
    */
   public static final String ADMINISTRATORROLE = "SMAdministrator";

   /********************************************************************************
    * 
    * Constructor
    * 
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public RoleMapRepositoryService()
         throws RoleMappingException {
      super();

      // Logging tag used by the entry trace below. Each method in the class keeps its own tag in a
      // local called method.
      String method = "construct";

      // Only the entry is logged; no state is prepared here. Both caches and the permission memo
      // start empty and fill on the first lookups.
      LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{"entering RoleMapRepositoryService:construct"});

   }

   /********************************************************************************
    *  
    * getRoles ()
    * 
    * @return String[] holding the list of roles in the RoleMap
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public String[] getRoles()
      throws RoleMappingException {

      // Sized below to the permission count, then trimmed to the number of permissions that
      // actually carried a name.
      String[] roleIDs;
      String method = "getRoles";

   	LogUtils.entering(Log.logger,this.getClass(),method,
   	                  new Object[]{"entering RoleMapRepositoryService:getRoles"});

      // Every permission known to the service counts as a role here. Names come from permissions,
      // not from IRole objects, which matches how the other lookups report roles.
      IPermission[] roles = UsmiService.Authorization.getAllPermissions();

      // An empty array from the service yields null rather than an empty array, so callers must
      // check for null. A non-empty array whose permissions all lack a PermissionId yields a
      // zero-length array instead, so the two outcomes can be told apart.
      if (roles.length > 0) {
          // roleIDs has one slot per permission. A permission without a PermissionId property is
          // skipped without advancing roleIDPosition, and only the first roleIDPosition slots are
          // returned. For example, 5 permissions with 1 unnamed one give 4 names.
          roleIDs = new String[roles.length];
          // Next free slot in roleIDs, which also equals the count of names written so far.
          int roleIDPosition = 0;

          for (int i = 0; i < roles.length; i++) {
              // The lookup passes the current navigator locale, and the property's display value
              // becomes the role name returned to the caller.
              Property roleNameProp = roles[i].getProperty ("PermissionId", NavLocale.current ());
              if (roleNameProp == null) {
                  String traceItem = "The permission with ID :  " +
                                     roles[i].getID () + " was retrieved, but the permission ID could not be retrieved.  This permission will NOT be " +
                                     "returned as part of the getRoles method.";
                  // The skipped permission leaves roleIDPosition unchanged, so the next named
                  // permission takes this slot and no gap appears in the result.
                  Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                   method,traceItem);
              }
              else {
                  // Post-increment writes the name at the current position and then advances it.
                  // Three named permissions fill slots 0, 1 and 2, leaving roleIDPosition at 3.
                  roleIDs [roleIDPosition++] = roleNameProp.getDisplayValue ();
                  // The level check avoids building the trace string when FINEST output is off, as
                  // the other level guards in this class do.
                  if (Log.logger.isEnabled(Level.FINEST)) {
                      String	traceItem =	"The role:  " +
                              roleNameProp.getDisplayValue () + " was retrieved....";
                      Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                        method,traceItem);
                  }
              }
          }
          // The exit is logged before the trim, but the trim does not depend on logging.
          LogUtils.exiting(Log.logger,this.getClass(),method,
                           "exiting RoleMapRepositoryService:getRoles -- with list of roles");
          // copyOf drops the trailing slots that were never filled because their permission had no
          // name. Without it, callers would see null entries at the end of the array.
          return Arrays.copyOf(roleIDs, roleIDPosition);
      }

      // Reached only when the service reported zero permissions.
      String traceItem = "No roles were returned by the authorization service.";
      Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
                       method,traceItem);
      LogUtils.exiting(Log.logger,this.getClass(),method,
                        "exiting RoleMapRepositoryService:getRoles -- returning NULL " +
                        "-- no roles were returned by authorization service");
      // Null signals that the service had no permissions at all, as opposed to the zero-length
      // array produced when permissions exist but none carries a name.
      return null;
   }

   /********************************************************************************
    *  
    * getRolesByUser (String userName)
    * 
    * @param userName - <code>String</code>
    * @return String[] holding the roles for the userName in question
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public String[] getRolesByUser(String userName)
      throws RoleMappingException {

      String method = "getRolesByUser";
      // startTimeMillis and stopTimeMillis bracket the whole collection for the INFO timing trace
      // at the end.
      long startTimeMillis;
      long stopTimeMillis;
      // Collects permission names in discovery order. On success this same list object is stored
      // in the cache entry, so it is not changed after the put.
      ArrayList<String> allUsersPermissions = new ArrayList<String>();

  	   // Starts as the entry message. The variable is then reused for every later trace in the
  	   // method.
  	   String traceItem = "Entering RoleMapRepositoryService:getRolesByUser";

      // The user name is appended to the entry trace only when FINER is enabled, so the
      // concatenation is skipped otherwise.
      if (Log.logger.isEnabled(Level.FINER)) {
          traceItem += " for user " + userName;
          Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                         method,traceItem);
      }

      // A null name returns an empty array rather than null. It also keeps null from reaching
      // ConcurrentHashMap.get, which would throw NullPointerException for a null key.
      if (userName == null) {
          Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                  method,"userName was null, returning");
          // An empty array here differs from the null results below, which mean the user is
          // unknown or has no usable roles.
          return new String[0];
      }

      // Taken before the cache check, so the timing trace at the end covers the whole refresh,
      // including cache handling.
      startTimeMillis = System.currentTimeMillis();

   	//Check if this user is in the cache...if it is and not
   	//stale, use the cached information...
   	// Entries are keyed by name alone. Groups are cached in m_groupRoleMap, so only this
   	// user's data is found here.
   	UserData userData = m_userRoleMap.get(userName);
   	// An entry exists only when an earlier call collected a non-empty list for this exact name and
   	// it has not been cleared since.
   	if (userData != null) {
   	    // Age in milliseconds since the permissions were collected. Both values come from
   	    // System.currentTimeMillis.
   	    long age = System.currentTimeMillis () - userData.getLastSetTime ();
          // Entries younger than 20000 ms, that is 20 seconds, are served as they are. An entry
          // set at t=100000 is reused through t=119999 and collected again from t=120000, where
          // the age equals 20000 and fails the strict comparison.
          if (age < (long) (20000)) {
              // user cache is current, so return the cached data
              int count = userData.getCount();
              // The hit counter exists only for the trace below. It does not affect the result or
              // the entry's lifetime.
              count++;
           if (Log.logger.isEnabled(Level.FINEST)) {
                traceItem = "Retrieved cached information for getRolesByUser -- for the:  " +
                                  count + " time for user: " + userName + "!)";
                Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                 method,traceItem);
           }
              // Writes the new count back into the shared cache entry.
              userData.setCount(count);
           // This is the cached list itself. The toArray call below copies it, so callers never
           // receive the list.
           allUsersPermissions = userData.getAllUsersPermissions ();
           // Every put in this class stores a non-empty list. This check still guards the return
           // so that an empty entry is never reported as a result.
           if ( allUsersPermissions.size () > 0 ) {
				if (Log.logger.isEnabled(Level.FINER)) {
					traceItem = "exiting RoleMapRepositoryService:getRolesByUser -- with list of cached roles";
	                Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
	                         method,traceItem);
				}
               // toArray with a one-element seed returns an array exactly as long as the list,
               // since the list is non-empty here. A single name fills the seed; longer lists get
               // a new array of their size.
               return allUsersPermissions.toArray(new String[1]);
           }
           else {
               // A fresh but empty entry is not returned. The method falls through to collect
               // again, and a successful collection replaces the entry.
               traceItem = "Found cached information for user: " + userName +
                           ", but there were no permissions to be found for the user " +
                           "in the cache.  Will try collecting the information ...";
               Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                          method,traceItem);
            }
          }
          else {
           // Stale path. The entry is dropped and the permissions are collected again.
           if (Log.logger.isEnabled(Level.FINER)) {
                   traceItem = "Data for user: " + userName +
                           " is stale at " + age + " milliseconds, collecting again...";
                   Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                               method,traceItem);
           }
           // Removing the stale entry before collecting means a collection that ends in null
           // leaves no entry, so the next call asks the service again. This also removes any group
           // entry of the same name.
           clearCacheOfUserInfo(userName);
          }
   	}
      else {
       // Cache miss. Control continues to the same collection path as a stale entry.
       if (Log.logger.isEnabled(Level.FINER)) {
              traceItem = "Cached data was not found for user: " + userName +
                                          " -- will try collecting the role information.";
              Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                               method,traceItem);
      }
      }

   	//If the user is not in the cache or the current cached info is not
   	//current, refresh the cache information...
   	if (Log.logger.isEnabled(Level.FINEST)) {
           traceItem = "Collecting user roles/permissions for user: " + userName + ".";
           Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                               method,traceItem);
      }

      //collect the info for the user...
      long begin = System.currentTimeMillis();
   	IUser user = UsmiService.Authorization.getUserByName(userName);
       long end = System.currentTimeMillis();
       if (Log.logger.isEnabled(Level.INFO)) {
           // The seconds figure is rounded to the nearest second by adding 500 before integer
           // division. 1499 ms gives (1999)/1000 = 1, and 1500 ms gives 2000/1000 = 2.
           traceItem = "The time (in milliseconds) to perform " +
                   "UsmiService.Authorization.getUserByName " +
                   "was sec=" +
                   ((end - begin + 500) / 1000) + " millis=" +
                   (end - begin);
           Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                   method,traceItem);
       }

   	// An unknown user is not cached, so every call for an unknown name reaches the service again.
   	if (null == user) {
       traceItem = "The user name passed in: " + userName +
                           " was not found by the authorization service.  " +
                           "Roles can not be retrieved from the authorization" +
                           " service for this user.  Returning NULL " +
                           "from getRolesByUser";
       Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
                        method,traceItem);
       // This null, the no-roles null and the no-permissions null look the same to callers; only
       // the ERROR trace tells them apart.
       return null; // null means the user is NOT in our repository...
   	}
       // A null array and a zero-length array both leave numAssignedRoles at 0. The loop below
       // then never runs, so a null array is never dereferenced.
       IRole[] assignedRoles = user.getAssignedRoles ();
       int numAssignedRoles = 0;
       if (null == assignedRoles ||
           assignedRoles.length == 0) {
           if (Log.logger.isEnabled(Level.INFO)) {
               traceItem = "The user: "
                           + userName
                           + " was found by the authorization service, but "
                           + "no ASSIGNED roles were returned by the service for that user.";
               Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                      method,traceItem);
           }
       } else {
           traceItem = "The user: " + userName +
                       " was found by the authorization service, and " +
                       "some ASSIGNED roles were returned by " +
                       "the service for that user.";
           Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                  method,traceItem);
           numAssignedRoles = assignedRoles.length;
       }

   	// Implied roles get the same null-or-empty handling as assigned roles.
   	IRole[] impliedRoles = user.getImpliedRoles ();
   	int numImpliedRoles = 0;
   	if (null == impliedRoles ||
           impliedRoles.length == 0) {
       if (Log.logger.isEnabled(Level.INFO)) {
           traceItem = "The user: " + userName +
                       " was found by the authorization service, but " +
                       "no IMPLIED roles were returned by " +
                       "the service for that user.";
           Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
					method,traceItem);
       }
   	} else {
       traceItem = "The user: " + userName +
                   " was found by the authorization service, and " +
                   "some IMPLIED roles were returned by " +
                   "the service for that user.";
       Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
              method,traceItem);
       numImpliedRoles = impliedRoles.length;
   	}

   	// A user with neither kind of role returns null without touching the cache.
   	if (0 == numAssignedRoles && 0 == numImpliedRoles) {
       traceItem = "The user: " + userName +
                   " was found by the authorization service, but " +
                   "no ASSIGNED and no IMPLIED roles were " +
                   "returned by the service for that user.  " +
                   "Returning NULL from getRolesByUser";
       Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
			      method,traceItem);
       return null; // null means the user is in our repository
                   // but has no roles associated with it...
   	}

   	// These counts hold only the current role's permission total; each role's loop resets them.
   	int numAssignedPermissions = 0;
   	int numImpliedPermissions = 0;
   	// Reused by both role loops, each role's array replacing the previous one.
   	IPermission permissions[] = null;

   	// Assigned roles are scanned before implied roles, and within each kind the service's order is
   	// kept. This sets the order of the returned names.
   	for (int i = 0; i < numAssignedRoles; i++) {
           String roleName = assignedRoles[i].getName ();
           // An administrator or AllPermission role ends the scan at once, and everything
           // collected so far is discarded. Roles A (permissions X, Y) followed by SMAdministrator
           // give [AllPermission], not [X, Y, AllPermission].
           if (roleName.equals (ADMINISTRATORROLE) ||
               roleName.equals (ALLPERMISSIONS) ) {
               if (Log.logger.isEnabled(Level.INFO)) {
                   traceItem = "An ASSIGNED role with value " +
                   ADMINISTRATORROLE + " or " + ALLPERMISSIONS +
                   " was retrieved for user: " + userName +
                   ".  Returning special value 'AllPermission' from " +
                   "getRolesByUser.";
                   Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
			               method,traceItem);
               }
       	// The list is emptied and refilled instead of building a new one, so the cached entry
       	// holds exactly the one special value.
       	allUsersPermissions.clear ();
       	allUsersPermissions.add (ALLPERMISSIONS);
       	// Clearing first also removes a group entry with the same name, which the put alone would
       	// leave in place. The one-element result is then cached, so calls in the next 20 seconds
       	// return AllPermission from the cache.
       	clearCacheOfUserInfo(userName);
       	m_userRoleMap.put(userName, new UserData(System.currentTimeMillis(), allUsersPermissions));
       	return allUsersPermissions.toArray(new String[1]);
           }
           // Each role is asked for its own permissions. A role whose array is empty adds nothing
           // and is only traced at WARNING.
           permissions = assignedRoles[i].getAllPermissions ();
           numAssignedPermissions = permissions.length;
           if (numAssignedPermissions > 0) {
               for (int j = 0; j < numAssignedPermissions; j++) {
                   // Same PermissionId lookup in the current navigator locale as getRoles, so the
                   // names agree across methods.
                   Property roleNameProp = permissions [j].getProperty ("PermissionId", NavLocale.current ());
                   // Only the nameless permission is skipped; the role's other permissions are
                   // still examined.
                   if (roleNameProp == null) {
                       traceItem = "The permission with ID :  " +
                                   permissions [j].getID () + " for ASSIGNED role: " + roleName +
                                   " was retrieved for user: " + userName + ", but the property " +
                                   "PROPID_ID could not be retrieved for that permission.  " +
                                   "This permission " +
                                   "will NOT be returned as part of the getRolesByUser method.";
                       Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                        method,traceItem);
                   }
                   else {
                       // This display value is both the name appended to the result and the value
                       // checked for the two all-access names.
                       String permissionValue = roleNameProp.getDisplayValue ();
         	    // A permission named AllTasksPermission or AllPermission short-circuits like an
         	    // administrator role, even partway through a role. Names collected from earlier
         	    // permissions and roles are discarded.
         	    if (permissionValue.equals(ALLTASKSPERMISSIONS) ||
         	        permissionValue.equals(ALLPERMISSIONS)) {
         		    if (Log.logger.isEnabled(Level.INFO)) {
         			    traceItem = "ASSIGNED role: " + roleName +
         			        " has a permission of: " +
         			        permissionValue + " for user: " + userName +
         			        ".  Returning special value 'AllPermission' from " +
         			        "getRolesByUser.";
         			    Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
			      	            method,traceItem);
         		    }
         		    allUsersPermissions.clear ();
         		    allUsersPermissions.add (ALLPERMISSIONS);
         		    clearCacheOfUserInfo(userName);
                    // The result is cached under the user name exactly as on the
                    // administrator-role path, so both routes to full access behave the same on
                    // later calls.
                    m_userRoleMap.put(userName, new UserData(System.currentTimeMillis(), allUsersPermissions));
         		    return allUsersPermissions.toArray(new String[1]);
         	    }
         	    // duplicates are not filtered out here
         	    allUsersPermissions.add (permissionValue);
         	    // Level guard for the per-permission trace only. The name has already been
         	    // appended above.
         	    if (Log.logger.isEnabled(Level.FINEST)) {
         		    traceItem = "The permission:  " +
         				    permissionValue + " for ASSIGNED role: " +
         				    roleName + " was retrieved for user: " + userName + ".";
         		    Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
			      	            method,traceItem);
         	    }
                   }
               }
           } else {
       		// A role with no permissions contributes nothing but does not end the scan. Only its
       		// WARNING trace records it.
       		traceItem = "The ASSIGNED role:  " +
       		    roleName + " had no permissions associated with it.  " +
       		    "This role will NOT be returned as part of getRolesByUser for user: " + userName + ".";
       		Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
	                        method,traceItem);
           }
   	} // for each assigned role

   	// Implied roles follow the same rules as assigned ones. This loop runs only when no assigned
   	// role or permission short-circuited, and its names are appended after the assigned ones.
   	for (int i = 0; i < numImpliedRoles; i++) {
           String roleName = impliedRoles[i].getName ();
           // An implied administrator or AllPermission role also discards everything gathered from
           // the assigned roles.
           if (roleName.equals (ADMINISTRATORROLE) ||
               roleName.equals (ALLPERMISSIONS) ) {
               if (Log.logger.isEnabled(Level.INFO)) {
                   traceItem = "An IMPLIED role with value " +
                   ADMINISTRATORROLE + " or " + ALLPERMISSIONS +
                   " was retrieved for user: " + userName +
                   ".  Returning special value 'AllPermission' from " +
                   "getRolesByUser.";
                   Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
	                       method,traceItem);
               }
       	allUsersPermissions.clear ();
       	allUsersPermissions.add (ALLPERMISSIONS);
       	clearCacheOfUserInfo(userName);
                m_userRoleMap.put(userName, new UserData(System.currentTimeMillis(), allUsersPermissions));
                return allUsersPermissions.toArray(new String[1]);
           }

           // Overwrites the shared permissions array with this implied role's permissions.
           permissions = impliedRoles[i].getAllPermissions ();
           numImpliedPermissions = permissions.length;
           if (numImpliedPermissions > 0) {
               for (int j = 0; j < numImpliedPermissions; j++) {
                   // An implied role's permission goes through the same PermissionId lookup as an
                   // assigned one.
                   Property roleNameProp = permissions [j].getProperty ("PermissionId", NavLocale.current ());
                   if (roleNameProp == null) {
                       traceItem = "The permission with ID :  " +
                                   permissions [j].getID () + " for IMPLIED role: " + roleName +
                                   " was retrieved for user: " + userName + ", but the property " +
                                   "PROPID_ID could not be retrieved for that permission.  " +
                                   "This permission " +
                                   "will NOT be returned as part of the getRolesByUser method.";
                       Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                        method,traceItem);
                   }
                   else {
                       String permissionValue = roleNameProp.getDisplayValue ();
                       // Same all-access check as for assigned permissions, applied to names
                       // reached through implied roles.
                       if (permissionValue.equals(ALLTASKSPERMISSIONS) ||
                           permissionValue.equals(ALLPERMISSIONS)) {
                           if (Log.logger.isEnabled(Level.INFO)) {
                               traceItem = "IMPLIED role: " + roleName +
                                           " has a permission of: " +
                                    permissionValue + " for user: " + userName +
                                               ".  Returning special value 'AllPermission' from " +
                                               "getRolesByUser.";
                               Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                                      method,traceItem);
                           }
                           allUsersPermissions.clear ();
                           allUsersPermissions.add (ALLPERMISSIONS);
                           // Same clear-then-put sequence as on the other all-access paths, so any
                           // stale entry under either map is dropped first.
                           clearCacheOfUserInfo(userName);
                           m_userRoleMap.put(userName, new UserData(System.currentTimeMillis(), allUsersPermissions));
                           return allUsersPermissions.toArray(new String[1]);
                       }    
                       // Names from implied roles follow the assigned ones. Permission X granted
                       // through both assigned role A and implied role B therefore appears twice:
                       // [X, X].
                       allUsersPermissions.add (permissionValue);
                       if (Log.logger.isEnabled(Level.FINEST)) {
                           traceItem = "The permission:  " +
                                       permissionValue + " for IMPLIED role: " +
                                       roleName + "was retrieved for user: " + userName + ".";
                           Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                     method,traceItem);
                       }
                   }
               }
           } else {
               traceItem = "The IMPLIED role:  " +
                             roleName + " had no permissions associated with it.  " +
                             "This role will NOT be returned as part of getRolesByUser for user: " + userName + ".";
               Log.logger.trace(TraceType.NOTE,Level.WARNING,
                     this.getClass(),method,traceItem);
           }
       } // for each implied role

   	// Only a non-empty list is cached. The entry time is read at the put, not taken from
   	// startTimeMillis, so the 20 seconds run from the end of collection.
   	if (0 < allUsersPermissions.size()) { // we got something...
       // Drops any entry of this name from both maps before storing the new one.
       clearCacheOfUserInfo(userName);
       m_userRoleMap.put(userName, new UserData(System.currentTimeMillis(), allUsersPermissions));
       // Both the timing trace and the FINER exit trace below are written only when INFO is
       // enabled.
       if (Log.logger.isEnabled(Level.INFO)) {
           stopTimeMillis = System.currentTimeMillis();
           traceItem = "Time to collect user information (in milliseconds) was:  " +
                       (stopTimeMillis - startTimeMillis);
           Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                             method,traceItem);
				traceItem = "exiting RoleMapRepositoryService:getRolesByUser -- with list of roles";
		     Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                        method,traceItem);
       }
       // Same exact-length toArray as on the cached path.
       return allUsersPermissions.toArray(new String[1]);
   	} else {
   		// The user had roles, but none of their permissions carried a name. Nothing is cached, so
   		// the next call collects again.
   		traceItem = "The user: " + userName +
               " had NO permissions associated with any of the assigned or implied " +
               "roles.  Return the value NULL.";
           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
	                       method,traceItem);
   	}
   	// The third null case, indistinguishable to callers from an unknown user or a user with no
   	// roles.
   	return null; // can only get here if there were NO permissions
   	             // found for the user being examined...
   }

   /********************************************************************************
    *  
    * getRolesByGroup (String groupName)
    * 
    * @param groupName - <code>String</code>
    * @return String[] holding the roles for the groupName in question
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public String[] getRolesByGroup(String groupName)
      throws RoleMappingException {

      // The group counterpart of getRolesByUser. It follows the same steps but uses m_groupRoleMap
      // and getUserGroupByName.
      String method = "getRolesByGroup";
      long startTimeMillis;
      long stopTimeMillis;
      // Holds the group's names in discovery order. On success the list itself becomes the cached
      // value.
      ArrayList<String> allUserGroupPermissions  = new ArrayList<String> ();

  	String traceItem = "Entering RoleMapRepositoryService:getRolesByGroup";

      // Unlike getRolesByUser, the entry trace does not include the group name and is written only
      // at FINEST.
      if (Log.logger.isEnabled(Level.FINEST)) {
       Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                  method,traceItem);
      }

      // Start of the whole-method timing, reported only at FINEST below.
      startTimeMillis = System.currentTimeMillis ();

   	//Check if this user group is in the cache...if it is and not
   	//stale, use the cached information...
           // Groups are cached in m_groupRoleMap, apart from users, so a user and a group with the
           // same name never read each other's cached entry. A null groupName reaches get with no
           // early return, and ConcurrentHashMap rejects null keys with a NullPointerException, so
           // callers must pass a non-null name.
           UserData userGroupData = m_groupRoleMap.get(groupName);
   	// An entry exists only after an earlier successful collection for this group name.
   	if (userGroupData != null) {
           // Same 20-second window as for users. The age is computed inline and not kept for the
           // stale trace.
           if (System.currentTimeMillis()
               - userGroupData.getLastSetTime() < (long) (20000)) {
               // user group cache is current, so return the cached data
               int count = userGroupData.getCount();
               // Hit counter, used only by the FINEST trace that follows.
               count++;
              if (Log.logger.isEnabled(Level.FINEST)) {
                   traceItem = "Returning cached information for getRolesByGroup " +
                           "-- for the:  " +
                           count + " time for user group: " +
                           groupName + "!)";
                       Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                  method,traceItem);
              }
              // Writes the incremented count back into the shared entry.
              userGroupData.setCount(count);
              // The cached list itself. It is only copied by toArray below.
              allUserGroupPermissions = userGroupData.getAllUsersPermissions();
              if ( allUserGroupPermissions.size () > 0 ) {
              	if ( Log.logger.isEnabled(Level.FINEST)) {
                      traceItem = "exiting RoleMapRepositoryService:getRolesByGroup -- with list of cached roles";
                      Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                  method,traceItem);
              	}
                   // Exact-length copy of the cached list, as in getRolesByUser.
                   return allUserGroupPermissions.toArray(new String[1]);
              }
              else {
                  // An empty fresh entry falls through to collection, and a successful collection
                  // replaces it.
                  traceItem = "Found cached information for user group: " + groupName +
                              ", but there were no permissions to be found for the user " +
                              "group in the cache.  Will try collecting the information instead...";
                  Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                             method,traceItem);
              }
           } else {
              if ( Log.logger.isEnabled(Level.FINER)) {
                  traceItem = "Data for user group: " + groupName +
                                              " became stale...";
                      Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                              method,traceItem);
              }
              // clearCacheOfUserInfo removes groupName from both maps, so a user entry with the
              // same name is dropped as well.
              clearCacheOfUserInfo(groupName);
           }
   	}
      else {
          if ( Log.logger.isEnabled(Level.FINER)) {
              traceItem = "Cached data was not found for user group: " + groupName +
                                            " -- will try collecting the role information.";
                  Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                              method,traceItem);
          }
      }

   	//If the user group is not in the cache or the current cached info is not
   	//current, refresh the cache information...
   	if (Log.logger.isEnabled(Level.FINEST)) {
           traceItem = "Collecting user roles/permissions for user group: " +
                       groupName + ".";
           Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                               method,traceItem);
      }

      //collect the info for the user group...
      long begin = System.currentTimeMillis ();
   	// The group comes back typed as IUser, so reading its roles below works the same way as for a
   	// user.
   	IUser userGroup = UsmiService.Authorization.getUserGroupByName(groupName);
       long end = System.currentTimeMillis ();
       // Unlike the user method, the lookup time is logged only in milliseconds.
       if (Log.logger.isEnabled(Level.INFO)) {
           traceItem = "The time (in milliseconds) to perform " +
                       "UsmiService.Authorization.getUserGroupByName " +
                       "was: " + (end - begin);
           Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                   method,traceItem);
       }

   	// An unknown group returns null and is not cached, so each call reaches the service again.
   	if (null == userGroup) {
           traceItem = "The user group name passed in: " + groupName +
                           " was not found by the authorization service.  " +
                           "Roles can not be retrieved from the authorization" +
                           " service for this user group.  Returning NULL " +
                           "from getRolesByGroup";
             Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
                              method,traceItem);
   	    // Null is also returned below for a group with no roles or no named permissions.
   	    return null; // null means the user group is NOT in our repository...
   	}

   	// A null array and a zero-length array are treated alike, leaving numAssignedRoles at 0.
   	IRole[] assignedRoles = userGroup.getAssignedRoles ();
           int numAssignedRoles = 0;
           if (null == assignedRoles ||
               assignedRoles.length == 0) {
               if (Log.logger.isEnabled(Level.INFO)) {
                   traceItem = "The user group: "
                               + groupName
                               + " was found by the authorization service, but "
                               + "no ASSIGNED roles were returned by the service for that user group.";
                   Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                            method,traceItem);
               }
           } else {
               traceItem = "The user: " + groupName +
                           " was found by the authorization service, and " +
                           "some ASSIGNED roles were returned by " +
                           "the service for that user group.";
               Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                      method,traceItem);
               numAssignedRoles = assignedRoles.length;
           }

   	// Same null-or-empty handling for the group's implied roles.
   	IRole[] impliedRoles = userGroup.getImpliedRoles ();
   	int numImpliedRoles = 0;
   	if (null == impliedRoles ||
           impliedRoles.length == 0) {
       if (Log.logger.isEnabled(Level.INFO)) {
           traceItem = "The user group: " + groupName +
                           " was found by the authorization service, but " +
                           "no IMPLIED roles were returned by " +
                           "the service for that user group.";
           Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                      method,traceItem);
       }
   	} else {
           traceItem = "The user: " + groupName +
                       " was found by the authorization service, and " +
                       "some IMPLIED roles were returned by " +
                       "the service for that user group.";
           Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                  method,traceItem);
           numImpliedRoles = impliedRoles.length;
   	}

   	// No roles of either kind returns null with nothing cached.
   	if (0 == numAssignedRoles && 0 == numImpliedRoles) {
       traceItem = "The user group: " + groupName +
                   " was found by the authorization service, but " +
                   "no ASSIGNED and no IMPLIED roles were " +
                   "returned by the service for that user group.  " +
                   "Returning NULL from getRolesByGroup";
           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
                            method,traceItem);
       return null; // null means the user group is in our repository
                   // but has no roles associated with it...
   	}

   	// Hold only the current role's permission total; each role resets them.
   	int numAssignedPermissions = 0;
   	int numImpliedPermissions = 0;
   	// Reused across both loops for each role's permission array.
   	IPermission permissions[] = null;

   	// Assigned roles first, in service order, then implied roles, which fixes the order of the
   	// returned names.
   	for (int i = 0; i < numAssignedRoles; i++) {
           String roleName = assignedRoles[i].getName ();
           // An administrator or AllPermission role discards everything gathered so far and ends
           // the scan with [AllPermission].
           if (roleName.equals (ADMINISTRATORROLE) ||
               roleName.equals (ALLPERMISSIONS) ) {
               if (Log.logger.isEnabled(Level.INFO)) {
                   traceItem = "An ASSIGNED role with value " +
                   ADMINISTRATORROLE + " or " + ALLPERMISSIONS +
                   " was retrieved" +
                               "for user group: " + groupName +
                   ".  Returning special value 'AllPermission' from " +
                   "getRolesByGroup.";
                   Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
	                        method,traceItem);
               }
       	allUserGroupPermissions.clear ();
       	allUserGroupPermissions.add (ALLPERMISSIONS);
       	// Clearing first drops any user entry of the same name before the group entry is stored.
       	clearCacheOfUserInfo(groupName);
       	m_groupRoleMap.put(groupName, new UserData(System.currentTimeMillis(), allUserGroupPermissions));
       	return allUserGroupPermissions.toArray(new String[1]);
           }
           // Permissions of this assigned role. An empty array only produces the WARNING trace
           // below.
           permissions = assignedRoles[i].getAllPermissions ();
           numAssignedPermissions = permissions.length;
           if (numAssignedPermissions > 0) {
               for (int j = 0; j < numAssignedPermissions; j++) {
                   // Same locale-dependent PermissionId lookup as the user method.
                   Property roleNameProp = permissions [j].getProperty ("PermissionId", NavLocale.current ());
                   // A nameless permission is skipped; the role's remaining permissions are still
                   // examined.
                   if (roleNameProp == null) {
                       traceItem = "The permission with ID :  " +
                                   permissions [j].getID () + " for ASSIGNED role: " + roleName +
                                   " was retrieved for user group: " + groupName + ", but the property " +
                                   "PROPID_ID could not be retrieved for that permission.  " +
                                   "This permission " +
                                   "will NOT be returned as part of the getRolesByGroup method.";
                       Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                        method,traceItem);
                   }
                   else {
                       String permissionValue = roleNameProp.getDisplayValue ();
         	    // AllTasksPermission or AllPermission as a permission name short-circuits exactly
         	    // as for users.
         	    if (permissionValue.equals(ALLTASKSPERMISSIONS) ||
         	        permissionValue.equals(ALLPERMISSIONS)) {
         		    if (Log.logger.isEnabled(Level.INFO)) {
         			    traceItem = "ASSIGNED role: " + roleName +
         			        " has a permission of: " +
         			        permissionValue + " for user group: " + groupName +
         			        ".  Returning special value 'AllPermission' from " +
         			        "getRolesByGroup.";
         			    Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
	                            method,traceItem);
         		    }
         		    allUserGroupPermissions.clear ();
         		    allUserGroupPermissions.add (ALLPERMISSIONS);
         		    clearCacheOfUserInfo(groupName);
         		    m_groupRoleMap.put(groupName, new UserData(System.currentTimeMillis(), allUserGroupPermissions));
         		    return allUserGroupPermissions.toArray(new String[1]);
         	    }
         	    // duplicates are not filtered out here
         	    allUserGroupPermissions.add (permissionValue);
         	    // Level guard for the per-permission trace; the name has already been added.
         	    if (Log.logger.isEnabled(Level.FINEST)) {
         		    traceItem = "The permission:  " +
         				    permissionValue + " for ASSIGNED role: " +
         				    roleName + " was retrieved for user group: " + groupName + ".";
         		    Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
	                            method,traceItem);
         	    }
                   }
               }
           } else {
       		// A role without permissions adds nothing and the scan goes on.
       		traceItem = "The ASSIGNED role:  " +
       		    roleName + " had no permissions associated with it.  " +
       		    "This role will NOT be returned as part of getRolesByGroup for user group: " + groupName + ".";
       		Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                            method,traceItem);
           }
   	} // for each assigned role

   	// Reached only when no assigned role or permission short-circuited. Implied names are appended
   	// after assigned ones.
   	for (int i = 0; i < numImpliedRoles; i++) {
           String roleName = impliedRoles[i].getName ();
           // An implied administrator or AllPermission role also discards names gathered from
           // assigned roles.
           if (roleName.equals (ADMINISTRATORROLE) ||
               roleName.equals (ALLPERMISSIONS) ) {
               if (Log.logger.isEnabled(Level.INFO)) {
                   traceItem = "An IMPLIED role with value " +
                   ADMINISTRATORROLE + " or " + ALLPERMISSIONS +
                   " was retrieved" +
                               "for user group: " + groupName +
                   ".  Returning special value 'AllPermission' from " +
                   "getRolesByGroup.";
                   Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                           method,traceItem);
               }
       	allUserGroupPermissions.clear ();
       	allUserGroupPermissions.add (ALLPERMISSIONS);
       	clearCacheOfUserInfo(groupName);
                m_groupRoleMap.put(groupName, new UserData(System.currentTimeMillis(), allUserGroupPermissions));
                return allUserGroupPermissions.toArray(new String[1]);
           }

           // Replaces the shared array with this implied role's permissions.
           permissions = impliedRoles[i].getAllPermissions ();
           numImpliedPermissions = permissions.length;
           if (numImpliedPermissions > 0) {
               for (int j = 0; j < numImpliedPermissions; j++) {
                   // Same lookup as for assigned permissions.
                   Property roleNameProp = permissions [j].getProperty ("PermissionId", NavLocale.current ());
                   if (roleNameProp == null) {
                       traceItem = "The permission with ID :  " +
                                   permissions [j].getID () + " for IMPLIED role: " + roleName +
                                   " was retrieved for user group: " + groupName + ", but the property " +
                                   "PROPID_ID could not be retrieved for that permission.  " +
                                   "This permission " +
                                   "will NOT be returned as part of the getRolesByGroup method.";
                       Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                               method,traceItem);
                   }
                   else {
                       String permissionValue = roleNameProp.getDisplayValue ();
                       // Same all-access short-circuit for names reached through implied roles.
                       if (permissionValue.equals(ALLTASKSPERMISSIONS) ||
                           permissionValue.equals(ALLPERMISSIONS)) {
                           if (Log.logger.isEnabled(Level.INFO)) {
                               traceItem = "IMPLIED role: " + roleName +
                                           " has a permission of: " +
                                    permissionValue + " for user group: " + groupName +
                                               ".  Returning special value 'AllPermission' from " +
                                               "getRolesByGroup.";
                               Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                                      method,traceItem);
                           }
                           allUserGroupPermissions.clear ();
                           allUserGroupPermissions.add (ALLPERMISSIONS);
                           clearCacheOfUserInfo(groupName);
                           m_groupRoleMap.put(groupName, new UserData(System.currentTimeMillis(), allUserGroupPermissions));
                           return allUserGroupPermissions.toArray(new String[1]);
                       } 
                       // Duplicates are kept here as well. Permission X through assigned role A
                       // and implied role B gives [X, X].
                       allUserGroupPermissions.add (permissionValue);
                       if (Log.logger.isEnabled(Level.FINEST)) {
                           traceItem = "The permission:  " +
                                       permissionValue + " for IMPLIED role: " +
                                       roleName + "was retrieved for user group: " + groupName + ".";
                           Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                   method,traceItem);
                       }
                   }
               }
           } else {
               traceItem = "The IMPLIED role:  " +
                             roleName + " had no permissions associated with it.  " +
                             "This role will NOT be returned as part of getRolesByGroup for user group: " + groupName + ".";
               Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                method,traceItem);
           }
       } // for each implied role

   	// Only a non-empty result is cached. Its timestamp is read at the put, so the 20 seconds start
   	// when collection ends.
   	if (0 < allUserGroupPermissions.size()) { // we got something...
       clearCacheOfUserInfo(groupName);
       m_groupRoleMap.put(groupName, new UserData(System.currentTimeMillis(), allUserGroupPermissions));
       // The timing and exit traces are written only at FINEST here, whereas the user method logs
       // timing at INFO.
       if ( Log.logger.isEnabled(Level.FINEST)) {
               stopTimeMillis = System.currentTimeMillis ();
               traceItem = "Time to collect user group information (in milliseconds) was:  " +
                           (stopTimeMillis - startTimeMillis);
               Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                     method,traceItem);
				traceItem = "exiting RoleMapRepositoryService:getRolesByGroup -- with list of roles";
	           Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                     method,traceItem);
       }
       // Exact-length copy, since the list is non-empty.
       return allUserGroupPermissions.toArray(new String[1]);
   	}
   	else {
   		// The group's roles carried no named permissions. Nothing is cached.
   		traceItem = "The user group: " + groupName +
               " had NO permissions associated with any of the assigned or implied " +
               "roles.  Return the value NULL.";
           Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass(),
                        method,traceItem);
   	}
   	return null; // can only get here if there were NO permissions
   	             // found for the user group being examined...
   }

   /********************************************************************************
    *  
    * getUsersByRole (String permission)
    * 
    * @param permission - <code>String</code>
    * @return String[] holding the users for the role in question
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public String[] getUsersByRole(String permission)
      throws RoleMappingException {

      String userIDs[];
      // Tag for the traces below. The entry trace, unlike most in this class, includes the
      // requested role.
      String method = "getUsersByRole";
      String traceItem = "entering RoleMapRepositoryService:getUsersByRole" + " for role "
                         + permission;

      LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{traceItem});

      // One service call returns users and groups together. Groups are filtered out below by type.
      IUser[] users = UsmiService.Authorization.getAllUsersAndGroups();

       // The array is sized to every user and group the service returns, not to the number of
       // matches. Only the first userIDPosition slots are returned. For example, with 10 users and
       // groups and 3 matches, callers get a 3-element array. When nothing matches, callers get a
       // zero-length array.
       userIDs = new String[users.length];
       // Next free slot in userIDs and the count of matched users. It can never exceed
       // users.length because each principal adds at most one name.
       int userIDPosition = 0;
       // Declared outside the loop and reset for each user, so a match on one user never carries
       // over to the next.
       boolean addedUser = false;
       int i;
       IRole[] assignedRoles;
       IRole[] impliedRoles;


       for (i = 0; i < users.length; i++) {
          // Anything implementing IUserGroup is skipped, so only plain users can match. Skipped
          // groups leave their slots unused, and those slots are trimmed at the end.
          if (!(users[i] instanceof IUserGroup)) { // we do NOT want groups...
              addedUser = false;
              // A null array and a zero-length array both leave the count at 0, so the loop below
              // does not run.
              assignedRoles = users[i].getAssignedRoles ();
              int numAssignedRoles = 0;
              if (null == assignedRoles ||
                  assignedRoles.length == 0) {
                  if (Log.logger.isEnabled(Level.FINEST)) {
                      traceItem = "The user: "
                                  + users[i].getName()
                                  + " was found by the authorization service, but "
                                  + "no ASSIGNED roles were returned by the service for that user.";
                      Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                               method,traceItem);
                  }
              } else {
                  // Only a non-empty array sets the count used as the loop bound below.
                  numAssignedRoles = assignedRoles.length;
              }
              // Implied roles get the same null-or-empty handling.
              impliedRoles = users[i].getImpliedRoles ();
              int numImpliedRoles = 0;
              if (null == impliedRoles ||
                  impliedRoles.length == 0) {
                  if (Log.logger.isEnabled(Level.FINEST)) {
                      traceItem = "The user: "
                                  + users[i].getName()
                                  + " was found by the authorization service, but "
                                  + "no IMPLIED roles were returned by the service for that user.";
                      Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                               method,traceItem);
                  }
              } else {
                  numImpliedRoles = impliedRoles.length;
              }
              // A user without roles is traced at INFO and contributes nothing.
              if (0 == numAssignedRoles && 0 == numImpliedRoles) {
                  traceItem = "The user: "
                              + users[i].getName()
                              + " was found by the authorization service, but "
                              + "no ASSIGNED and no IMPLIED roles were "
                              + "returned by the service for that user.";
                  Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                           method,traceItem);
              } else {
                  if (Log.logger.isEnabled(Level.FINEST)) {
                      traceItem = "Found "
                                  + numAssignedRoles
                                  + " assigned roles and "
                                  + numImpliedRoles
                                  + " implied roles for user: " + users[i].getName()
                                  + ". Will examine assigned then implied "
                                  + "seeking an associated permission matching " + permission + ".";
                      Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                               method,traceItem);
                  }

                  /* First check the assigned roles for list of permissions - if we find one and get a match,
                     then add it to the list of users (the variable users) and continue to the next available user...
                     If we do not find a match, check the implied roles for user...
                     If we find it in the implied roles, add the current user to the array of users and continue
                     to the next available user - if we do not find it in the implied roles, then go to the next available
                     user.
                  */

                  for ( int j = 0; j < numAssignedRoles; j++) {
                              // Assigned roles are checked first. A match here skips the user's
                              // implied roles entirely.
                              IPermission[] assignedPermissions = assignedRoles [j].getAllPermissions ();
                              if ( assignedPermissions.length > 0) {
                                  for ( int k = 0; k < assignedPermissions.length; k++) {
                                      // The memo is consulted first. On a miss the display value
                                      // is read and stored, so later scans over the same
                                      // permission object reuse the stored name without calling
                                      // getProperty.
                                      String roleName = m_permissionList.get (assignedPermissions [k]);
                                      if ( null == roleName) {
                                          // Same PermissionId lookup in the current locale as the
                                          // other methods use.
                                          Property roleNameProp = assignedPermissions [k].getProperty ("PermissionId", NavLocale.current ());
                                          if (roleNameProp == null) {
                                              traceItem = "The permission with ID :  " +
                                                          assignedPermissions [k].getID () + " for ASSIGNED role: " + assignedRoles [j].getName() +
                                                          " was retrieved for user: " + users [i].getName() + ", but the property " +
                                                          "PROPID_ID could not be retrieved for that permission.  " +
                                                          "This user will NOT be returned as part of the getUsersByRole method.";
                                              Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                                               method,traceItem);
                                              // continue moves to the next permission of the same
                                              // role, so the user can still match through another
                                              // permission or role.
                                              continue;  // skip to the next permission in the list...
                                          }
                                          else {
                                              roleName = roleNameProp.getDisplayValue ();
                                              // ConcurrentHashMap rejects null values, so if
                                              // getDisplayValue returned null this put would throw
                                              // NullPointerException.
                                              m_permissionList.put (assignedPermissions [k], roleName);
                                              if ( Log.logger.isEnabled(Level.FINEST)) {
                                                  traceItem = "Adding: " + roleName + " to the cached permission list.";
                                                  Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                                               method,traceItem);
                                              }
                                          }
                                      }
                                      // When the memo was hit, the stored name is used as is; the
                                      // property is not read again.
                                      if ( null == roleName) {
                                          traceItem = "The permission with ID :  " +
                                                      assignedPermissions [k].getID () + " for ASSIGNED role: " + assignedRoles [j].getName() +
                                                      " was retrieved for user: " + users [i].getName() + ", but the property " +
                                                      "PROPID_ID could not be retrieved for that permission.  " +
                                                      "This user will NOT be returned from the getUsersByRole method.";
                                          Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                                           method,traceItem);
                                      }
                                      else {
                                          // equals is case-sensitive, and a null permission
                                          // argument never matches, which yields an empty
                                          // result array.
                                          if ( roleName.equals (permission)) {
                                              // Records the user's name at the next free slot and
                                              // advances the count.
                                              userIDs [userIDPosition++] = users [i].getName ();
                                              addedUser = true; // break to the next available user...
                                              if ( Log.logger.isEnabled(Level.FINEST)) {
                                                  traceItem = "Added user: " + users[i].getName() +
                                                              " to the list of users with (assigned) permission: " + permission;
                                                  Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                                               method,traceItem);
                                              }
                                              // Leaves the permission loop. The addedUser check
                                              // just below then leaves the role loop, so each user
                                              // is added at most once.
                                              break;
                                          } // if we matched on the current permission
                                      }
                                  } // for each permission on the assigned role
                              }
                              // A match on any assigned role ends the search for this user. The
                              // implied-role block is then skipped because addedUser is true.
                              if (addedUser) {
                                  break; // goto next user because we got a match on an assigned permission...
                              }
                              if (Log.logger.isEnabled(Level.FINEST)) {
                                  traceItem = "Permission: " + permission +
                                                         " was matchless in the assigned permissions for user:" + users [i].getName();
                                  Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                               method,traceItem);
                              }
                  }  // for the number of assigned roles for this user...
                  // Implied roles are searched only when no assigned role matched, using the same
                  // memo and matching rules.
                  if (!addedUser) { // if we didn't already add the user...
                  // check the implied roles...
                      for ( int j = 0; j < numImpliedRoles; j++) {
                          IPermission[] impliedPermissions = impliedRoles [j].getAllPermissions ();
                          if ( impliedPermissions.length > 0) {
                              for ( int k = 0; k < impliedPermissions.length; k++) {
                                  // The same memo serves implied permissions, so a permission seen
                                  // first through an assigned role is already resolved here.
                                  String roleName = m_permissionList.get (impliedPermissions [k]);
                                  if ( null == roleName) {
                                      Property roleNameProp = impliedPermissions [k].getProperty ("PermissionId", NavLocale.current ());
                                      if (roleNameProp == null) {
                                                    traceItem = "The permission with ID :  " +
                                                                impliedPermissions [k].getID () + " for ASSIGNED role: " + impliedRoles [j].getName() +
                                                                " was retrieved for user: " + users [i].getName() + ", but the property " +
                                                                "PROPID_ID could not be retrieved for that permission.  " +
                                                                "This user will NOT be returned from the getUsersByRole method.";
                                                    Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                                                 method,traceItem);
                                                    // Only this permission is skipped; the remaining
                                                    // permissions and roles are still checked.
                                                    continue;  // skip to the next permission in the list...
                                                }
                                      else {
                                                    roleName = roleNameProp.getDisplayValue ();
                                                    // Stores the resolved name for later scans, as on
                                                    // the assigned-role path.
                                                    m_permissionList.put (impliedPermissions [k], roleName);
                                                    if ( Log.logger.isEnabled(Level.FINEST)) {
                                                        traceItem = "Adding: " + roleName + " to the permission list.";
                                                        Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                                                     method,traceItem);
                                                    }
                                                }
                                  }
                                  if (roleName == null) {
                                      traceItem = "The permission with ID :  " +
                                                  impliedPermissions [k].getID () + " for IMPLIED role: " + impliedRoles [j].getName() +
                                                  " was retrieved for user: " + users [i].getName() + ", but the property " +
                                                  "PROPID_ID could not be retrieved for that permission.  " +
                                                  "This user will NOT be returned as part of the getUsersByRole method.";
                                      Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                                       method,traceItem);
                                  }
                                  else {
                                      // Exact, case-sensitive comparison with the requested name.
                                      // A null request never matches.
                                      if ( roleName.equals (permission)) {
                                          // Uses the same slot counter as the assigned path, so
                                          // results are packed in user order without gaps.
                                          userIDs [userIDPosition++] = users [i].getName ();
                                          addedUser = true; // break to the next available user...
                                          if ( Log.logger.isEnabled(Level.FINEST)) {
                                              traceItem = "Added user: " + users[i].getName() +
                                                          " to the list of users with (implied) permission: " + permission;
                                              Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                                           method,traceItem);
                                          }
                                          break;
                                      } // if we matched on the current permission
                                  }
                              } // for each permission on the implied role
                          }
                          // Stops scanning this user's implied roles once the user has been added.
                          if (addedUser) {
                              break;
                          }
                          if (Log.logger.isEnabled(Level.FINEST)) {
                              traceItem = "Permission: " + permission +
                                          " was matchless in the implied permissions for user:" + users [i].getName();
                              Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                           method,traceItem);
                          }
                      } // for the number of implied roles for the user
                  } // if we have not added the user already...
              } // if the user had assigned or implied roles...
          } // if we found something other than a group...
       }  // end of for the number of users returned from authorization service...

       // Only the trace differs between the two branches. The return below is the same either way.
       if (0 < userIDPosition) {
           if (Log.logger.isEnabled(Level.FINER)) {
               traceItem = "Returning " +
                       userIDPosition +
                       " users with role: " + permission + ".";
               Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                            method,traceItem);
           }
       } else {
           if (Log.logger.isEnabled(Level.FINER)) {
               traceItem = "Found no users with role: " +
                       permission +
                       ". Returning empty array.";
               Log.logger.trace(TraceType.NOTE,Level.FINER,this.getClass(),
                            method,traceItem);
           }
       }
       // The result is trimmed to the matches and is zero-length, never null, when nothing
       // matches. This differs from getRoles, which returns null for an empty service result.
       return Arrays.copyOf(userIDs, userIDPosition);
   }

   /********************************************************************************
    *  
    * getGroupsByRole (String permission)
    * 
    * @param permission - <code>String</code>
    * @return String[] holding the groups for the role in question
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public String[] getGroupsByRole(String permission)
      throws RoleMappingException {

      // Mirrors getUsersByRole but keeps only groups, and does not use the permission memo.
      String method = "getGroupsByRole";

      LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{"entering RoleMapRepositoryService:getGroupsByRole"});

      // The same combined user-and-group list that getUsersByRole filters the other way.
      IUser [] groups = UsmiService.Authorization.getAllUsersAndGroups ();
      // As in getUsersByRole, groupIDs has one slot per user and per group. Only the first
      // groupIDPosition entries are returned, so the returned length is the number of groups
      // that matched.
      String groupIDs[] = new String[groups.length];
      // Next free slot in groupIDs and the count of matched groups. Each group adds at most one
      // name.
      int groupIDPosition = 0;
      boolean addedUserGroup;
      int i;
      IRole[] assignedRoles;
      IRole[] impliedRoles;

   	for (i = 0; i < groups.length; i++) {
           // Reset for every principal, whether or not it is a group.
           addedUserGroup = false;
           // Only IUserGroup instances are considered, the opposite filter from getUsersByRole.
           if (groups[i] instanceof IUserGroup) {
               // A null array and a zero-length array both leave the count at 0.
               assignedRoles = groups [i].getAssignedRoles ();
               int numAssignedRoles = 0;
               if (null == assignedRoles ||
                   assignedRoles.length == 0) {
                   if (Log.logger.isEnabled(Level.FINEST)) {
                       String traceItem = "The user group: "
                                   + groups [i].getName()
                                   + " was found by the authorization service, but "
                                   + "no ASSIGNED roles were returned by the service for that user group.";
                       Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
	                                method,traceItem);
                   }
               } else {
                   numAssignedRoles = assignedRoles.length;
               }
               impliedRoles = groups [i].getImpliedRoles ();
               int numImpliedRoles = 0;
               if (null == impliedRoles ||
                   impliedRoles.length == 0) {
                   if (Log.logger.isEnabled(Level.FINEST)) {
                       String traceItem = "The user group: "
                                   + groups [i].getName()
                                   + " was found by the authorization service, but "
                                   + "no IMPLIED roles were returned by the service for that user group.";
                       Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                    method,traceItem);
                   }
               } else {
                   numImpliedRoles = impliedRoles.length;
               }
               // A group without roles is traced at FINE and adds nothing.
               if (0 == numAssignedRoles && 0 == numImpliedRoles) {
                   String traceItem = "The user: "
                               + groups [i].getName()
                               + " was found by the authorization service, but "
                               + "no ASSIGNED and no IMPLIED roles were "
                               + "returned by the service for that user group.";
                   Log.logger.trace(TraceType.NOTE,Level.FINE,this.getClass(),
                                    method,traceItem);
               } else {
                   /* First check the assigned roles for list of permissions - if we find one and get a match,
                     then add it to the list of user groups (the variable groupIDs) and continue to the next available usergroup...
                     If we do not find a match, check the implied roles for the usergroup...
                     If we find it in the implied roles, add the current usergroup to the array of usergroups and continue
                     to the next available usergroup - if we do not find it in the implied roles, then go to the next available
                     usergroup.
                 */

                   for ( int j = 0; j < numAssignedRoles; j++) { // for each assigned role for the current IUserGroup...
                       // Assigned roles come first. A match skips the group's implied roles.
                       IPermission[] assignedPermissions = assignedRoles [j].getAllPermissions ();
                       if ( assignedPermissions.length > 0) {
                           for ( int k = 0; k < assignedPermissions.length; k++) {
                               // Each permission is resolved with getProperty on every call;
                               // m_permissionList is neither read nor filled here.
                               Property roleNameProp = assignedPermissions [k].getProperty ("PermissionId", NavLocale.current ());
                               // A nameless permission is skipped, and the rest of the role is
                               // still examined.
                               if (roleNameProp == null) {
                                   String traceItem = "The permission with ID :  " +
                                               assignedPermissions [k].getID () + " for ASSIGNED role: " + assignedRoles [j].getName() +
                                               " was retrieved for user group: " + groups [i].getName() + ", but the property " +
                                               "PROPID_ID could not be retrieved for that permission.  " +
                                               "This user group will NOT be returned as part of the getGroupsByRole method.";
                                  Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
	                                    method,traceItem);
                               }
                               else {
                                       // Exact, case-sensitive match on the display value. A null
                                       // permission argument never matches, because equals(null)
                                       // is false.
                                       if ( roleNameProp.getDisplayValue ().equals (permission)) {
                                           // Post-increment packs matched group names from slot 0
                                           // upward.
                                           groupIDs [groupIDPosition++] = groups [i].getName ();
                                           addedUserGroup = true; // break to the next available user group...
                                           break;
                                       } // if we matched on the current permission
                               }
                           } // for each permission on the assigned role
                       }
                       // Leaves the assigned-role loop once the group has been added.
                       if (addedUserGroup) {
                           break; // goto next user group
                       }
                   }  // for the number of assigned roles for this user group...


                   // Implied roles are searched only when no assigned role matched.
                   if (!addedUserGroup) { // if we didn't already add the user group...
                   // check the implied roles...
                       for ( int j = 0; j < numImpliedRoles; j++) {
                           IPermission[] impliedPermissions = impliedRoles [j].getAllPermissions ();
                           if ( impliedPermissions.length > 0) {
                               for ( int k = 0; k < impliedPermissions.length; k++) {
                                   Property roleNameProp = impliedPermissions [k].getProperty ("PermissionId", NavLocale.current ());
                                   if (roleNameProp == null) {
                                       String traceItem = "The permission with ID :  " +
                                               impliedPermissions [k].getID () + " for IMPLIED role: " + impliedRoles [j].getName() +
                                               " was retrieved for user group: " + groups [i].getName() + ", but the property " +
                                               "PROPID_ID could not be retrieved for that permission.  " +
                                               "This user will NOT be returned as part of the getGroupsByRole method.";
                                       Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
	                                    method,traceItem);
                                   }
                                   else {

                                             // Same exact comparison for implied permissions.
                                             if ( roleNameProp.getDisplayValue ().equals (permission)) {
                                                 groupIDs [groupIDPosition++] = groups [i].getName ();
                                                 addedUserGroup = true; // break to the next available user group...
                                                 break;
                                             } // if we matched on the current permission

                                   }
                               } // for each permission on the implied role
                           }
                           // Ends the implied-role scan for this group after a match.
                           if (addedUserGroup) {
                               break;
                           }
                       } // for the number of implied roles for the user group
                   } // if we have not added the user group already...
               } // if the user group had assigned or implied roles...
           } // if we found a user group
   	} // for the number of users (or user groups) returned from authorization service...
   	// Trimmed to the matched groups. The result is zero-length, not null, when none match.
   	return Arrays.copyOf(groupIDs, groupIDPosition);
   }

   /********************************************************************************
    *  
    * removeUsersFromRole (String[] userNames, String roleName)
    * 
    * @param userNames - <code>String[]</code>
    * @param roleName - <code>String</code>
    * @return boolean indicating success/failure - false if any of the user names
    *         could not be found by the authorization service...
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public boolean removeUsersFromRole(String[] userNames,
                                     String roleName)
      throws RoleMappingException {

      String method = "removeUsersFromRole";

   	LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{"entering RoleMapRepositoryService:removeUsersFromRole"});

   	// Starts true and is cleared by any name the service cannot find. The remaining names are
   	// still processed, so a false result can coexist with changes to other users.
   	boolean returnValue = true;

   	for (int i = 0; i < userNames.length; i++) {
   		// Each name is looked up on its own. A missing user neither stops the loop nor undoes
   		// earlier removals.
   		IUser user = UsmiService.Authorization.getUserByName(userNames[i]);

   		if (null == user) {
               String traceItem = "User name passed in: " + userNames [i] +
                                  " was not be found by the authorization " +
                                  "service.  Role: " + roleName + " can not be removed from this user.";
               Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                        method,traceItem);
               returnValue = false;
   		}
           else {
       		// Only assigned roles are examined. Implied roles cannot be removed from the user this
       		// way.
       		IRole[] assignedRoles = user.getAssignedRoles ();
               int numAssignedRoles = 0;
               // A null or empty array leaves the count at 0, so nothing is removed for this user.
               if (null == assignedRoles ||
                   assignedRoles.length == 0) {
                   if ( Log.logger.isEnabled(Level.FINEST)) {
                       String traceItem = "The user: "
                                   + user.getName()
                                   + " was found by the authorization service, but "
                                   + "no ASSIGNED roles were returned by the service for that user.";
                       Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
	                                method,traceItem);
                   }
               } else {
                   numAssignedRoles = assignedRoles.length;
               }
               // Set on the first match so that the outer role loop stops too.
               boolean exitFlag = false;
               // The loop condition checks exitFlag, so after the inner break no further roles are
               // examined.
               for ( int j = 0; j < numAssignedRoles && ! exitFlag; j++) {
                   IPermission[] assignedPermissions = assignedRoles [j].getAllPermissions ();
                   int numAssignedPermissions = assignedPermissions.length;
                   if ( numAssignedPermissions > 0) {
                       for ( int k = 0; k < numAssignedPermissions; k++) {
                           // A permission is identified by its PermissionId display value, the
                           // same name the lookups return.
                           Property roleNameProp = assignedPermissions [k].getProperty ("PermissionId", NavLocale.current ());
                           if (roleNameProp == null) {
                               String traceItem = "The permission with ID :  " +
                                           assignedPermissions [k].getID () + " for ASSIGNED role: " + assignedRoles [j].getName() +
                                           " was retrieved for user: " + user.getName() + ", but the property " +
                                           "PROPID_ID could not be retrieved for that permission.  " +
                                           "We are assuming that this permission is not applicable for the role: " +
                                           roleName + ".";
                                Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
	                                    method,traceItem);
                           }
                           else {
                                    // A role matches when any of its permissions has a display
                                    // value exactly equal to roleName.
                                    if ( roleNameProp.getDisplayValue ().equals (roleName)) {
                                        // numAssignedPermissions counts every permission on the
                                        // role, including ones whose PermissionId property is
                                        // missing.
                                        if ( 1 == numAssignedPermissions) {
                                            // With a single permission, the matching one is all
                                            // the role carried, so detaching the role removes
                                            // exactly the requested name.
                                            user.removeRole (assignedRoles [j]);
                                        }
                                        else {
                                            // The role object is shared by every user and group
                                            // holding it, so it is detached from this user only;
                                            // the user loses its other permissions as well.
                                            user.removeRole (assignedRoles [j]);
                                        }
                                        // Only the first matching role is detached. If roles R1
                                        // and R2 both carry the named permission, R1 is removed
                                        // and R2 stays, so the user keeps the name through R2.
                                        exitFlag = true;
                                        break;
                                    } // if we matched on the current permission

                           }
                       } // for each permission on the assigned role
                   }
               } // for each assigned role of the user
   		}
      }
   	// The role caches are not cleared here. getRolesByUser can keep returning the removed name
   	// from its cache for up to 20 seconds.
   	return returnValue;
   }

   /********************************************************************************
    *  
    * removeGroupsFromRole (String[] groupNames, String roleName)
    * 
    * @param groupNames - <code>String[]</code>
    * @param roleName - <code>String</code>
    * @return boolean indicating success/failure - false if any of the group names
    * 	       could not be found by the authorization service...
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public boolean removeGroupsFromRole(String[] groupNames,
                                String roleName)
      throws RoleMappingException {

      String method = "removeUsersFromRole";

   	LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{"entering RoleMapRepositoryService:removeUsersFromRole"});

   	// Cleared only when a group name is not found; the other names are still processed.
   	boolean returnValue = true;

   	for (int i = 0; i < groupNames.length; i++) {
   		// Groups are looked up with getUserGroupByName, so a user with the same name is never
   		// affected.
   		IUser group = UsmiService.Authorization.getUserGroupByName(groupNames[i]);

   		// A missing group makes the result false but does not stop the loop.
   		if (null == group) {
               String traceItem = "User group name passed in: " + groupNames [i] +
                                  " was not be found by the authorization " +
                                  "service.  Role: " + roleName + " can not be removed from this user group.";
               Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                            method,traceItem);
               returnValue = false;
   		}
           else {
       		// Only assigned roles can be detached from the group.
       		IRole[] assignedRoles = group.getAssignedRoles ();
               int numAssignedRoles = 0;
               if (null == assignedRoles ||
                   assignedRoles.length == 0) {
                   if ( Log.logger.isEnabled(Level.FINEST)) {
                       String traceItem = "The user group: "
                                          + group.getName()
                                          + " was found by the authorization service, but "
                                          + "no ASSIGNED roles were returned by the service for that user.";
                       Log.logger.trace(TraceType.NOTE,Level.FINEST,this.getClass(),
                                    method,traceItem);
                   }
               } else {
                   // Here the role scan sits inside the else branch. Zero roles means no
                   // iterations either way, so the effect matches removeUsersFromRole.
                   numAssignedRoles = assignedRoles.length;
                   boolean exitFlag = false;
                   // exitFlag in the condition stops the scan after the first matching role.
                   for ( int j = 0; j < numAssignedRoles && ! exitFlag; j++) {
                       IPermission[] assignedPermissions = assignedRoles [j].getAllPermissions ();
                       int numAssignedPermissions = assignedPermissions.length;
                       if ( numAssignedPermissions > 0) {
                           for ( int k = 0; k < numAssignedPermissions; k++) {
                               // Same PermissionId display value matching as removeUsersFromRole.
                               Property roleNameProp = assignedPermissions [k].getProperty ("PermissionId", NavLocale.current ());
                               if (roleNameProp == null) {
                                   String traceItem = "The permission with ID :  " +
                                               assignedPermissions [k].getID () + " for ASSIGNED role: " + assignedRoles [j].getName() +
                                               " was retrieved for user group: " + group.getName() + ", but the property " +
                                               "PROPID_ID could not be retrieved for that permission.  " +
                                               "We are assuming that this permission is not applicable for the role: " +
                                               roleName + ".";
                                    Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
	                                    method,traceItem);
                               }
                               else {
                                        // Any permission of the role whose display value equals
                                        // roleName makes the whole role match.
                                        if ( roleNameProp.getDisplayValue ().equals (roleName)) {
                                            if ( 1 == numAssignedPermissions) {
                                                // A single-permission role is detached from the
                                                // group.
                                                group.removeRole (assignedRoles [j]);
                                            }
                                            else {
                                                // As in removeUsersFromRole, the shared role is
                                                // detached from this group only.
                                                group.removeRole (assignedRoles [j]);
                                            }
                                            // Only the first matching role is detached. Another
                                            // role carrying the same permission keeps granting it
                                            // to the group.
                                            exitFlag = true;
                                            break;
                                        } // if we matched on the current permission

                               }
                           } // for each permission on the assigned role
                       }
                   } // for each assigned role of the user group
               }
           }
   	}
   	// Caches are left as they are, so getRolesByGroup may return the old name for up to 20
   	// seconds.
   	return returnValue;
   }

   /********************************************************************************
    *  
    * removeRoleMap (String roleName) - remove a rolemap
    * 
    * @param roleName - <code>String</code>
    * @return boolean indicating success/failure
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public boolean removeRoleMap(String roleName)
      throws RoleMappingException {

      String method = "removeRoleMap";

   	LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{"entering RoleMapRepositoryService:removeRoleMap"});

   	// Never set to false in this method. Failures can only surface as exceptions from the service.
   	boolean returnValue = true;

   	// Users and groups are both processed, since groups are not filtered out here.
   	IUser[] users = UsmiService.Authorization.getAllUsersAndGroups();
   	IRole[] assignedRoles;
   	for (int i = 0; i < users.length; i++) {
   		// Only assigned roles are inspected on each principal.
   		assignedRoles = users[i].getAssignedRoles ();
   		int numAssignedRoles = 0;
   		if (null == assignedRoles ||
               assignedRoles.length == 0) {
                   // Traced at INFO for every principal without assigned roles, regardless of the
                   // level guard used elsewhere.
                   String traceItem = "The user: "
                           + users[i].getName()
                           + " was found by the authorization service, but "
                           + "no ASSIGNED roles were returned by the service for that user.";
                   Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                            method,traceItem);
   		} else {
   		    numAssignedRoles = assignedRoles.length;
   		}
   		// Every assigned role is examined, not just the first match. Each role carrying the name
   		// is handled.
   		for ( int j = 0; j < numAssignedRoles; j++) {
   		    IPermission[] assignedPermissions = assignedRoles [j].getAllPermissions ();
   		    int numAssignedPermissions = assignedPermissions.length;
   		    if ( numAssignedPermissions > 0) {
   			    for ( int k = 0; k < numAssignedPermissions; k++) {
   				    // The same display-value identification of a permission as in the other
   				    // methods.
   				    Property roleNameProp = assignedPermissions [k].getProperty ("PermissionId", NavLocale.current ());
   				    if (roleNameProp == null) {
   					    String traceItem = "The permission with ID :  " +
   					    assignedPermissions [k].getID () + " for ASSIGNED role: " + assignedRoles [j].getName() +
   					    " was retrieved for user: " + users[i].getName() + ", but the property " +
                           "PROPID_ID could not be retrieved for that permission.  " +
                           "We are assuming that this permission is not applicable for the role we're trying to remove: " +
                           roleName + ".";
                           Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
   					    method,traceItem);
   				    }
   				    else {
   					    // Exact match between the permission's display value and the role name
   					    // being removed.
   					    if ( roleNameProp.getDisplayValue ().equals (roleName)) {
   						    // Unlike removeUsersFromRole, a role with several permissions stays on
   						    // the principal and only the matching permission is removed from the
   						    // role itself. Role R with permissions P and Q keeps Q when P matches,
   						    // while role S holding only P is detached.
   						    if ( 1 == numAssignedPermissions) {
   							    users[i].removeRole (assignedRoles [j]);  // only one permission, so remove it...
   						    }
   						    else {
   							    assignedRoles [j].removePermission (assignedPermissions [k]); // only remove the permission to which it is assigned
   						    }
   						    // Leaves only this role's permission loop. The remaining roles of the
   						    // same principal are still examined.
   						    break;
   					    } // if we matched on the current permission

   				    }
   			    } // for each permission on the assigned role
   		    }
   		} // for the number of roles in the user being examined...
   	} // for the number of users being examined

   	// After every principal has been processed, the role with this name is removed from the
   	// service, whether or not any principal held it.
   	UsmiService.Authorization.removeRole (roleName);

   	// Always true when control reaches here.
   	return returnValue;
   }


   /********************************************************************************
    *  
    * mapUsersToRole (String[] userNames, String roleName)
    * 
    * @param userNames - <code>String[]</code>
    * @param roleName - <code>String</code>
    * @return boolean indicating success/failure - this means all elements of the array of String were added to the
    *         Role in question...
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public boolean mapUsersToRole(String[] userNames,
                                 String roleName)
      throws RoleMappingException {

      String method = "mapUsersToRole";

       LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{"entering RoleMapRepositoryService:mapUsersToRole"});

   	// Cleared by any user name the service cannot find. Found users are still mapped.
   	boolean returnValue = true;
   	IRole role = null;

       // A null service reference returns false before any lookup. Without this check the calls
       // below would throw NullPointerException.
       if (UsmiService.Authorization == null)
       {
            Log.logger.trace(TraceType.NOTE, Level.FINEST,this.getClass(),
                                     method,"auth service not available");
            return false;
       } else
       {
            // The service-present branch only writes a FINEST trace.
            Log.logger.trace(TraceType.NOTE, Level.FINEST,this.getClass(),
                     method,"auth service IS available");
       }

   	// An existing role with this name is reused as it is, whatever permissions it carries.
   	role = UsmiService.Authorization.getRoleByName(roleName);
   	// A missing role is created with exactly one permission, the one named roleName. Role and
   	// permission then share the name, which lets getRolesByUser report roleName for users holding
   	// the role.
   	if (null == role) {
       	//create the role...
       	try {
       		// Any exception here, including one from getPermission, aborts with false before any
       		// user is changed.
       		role = UsmiService.Authorization.createRole(roleName,
                   		 new IPermission[] { UsmiService.Authorization.getPermission (roleName) });
       	} catch (Exception e) {
       		String traceItem = "The role passed in to mapUsersToRole: " + roleName +
                               " was not found by the " +
                               "authorization service, and could not be created.";
       	    Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
       			            method,traceItem);

       	    traceItem = "Cannot map any users to role " + roleName + " because "+
			            roleName + " does not appear to be a valid role.";

       	    Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
			            method,traceItem);
       	    return false;
       	}
   	}

   	// Each name is handled independently, so one missing user does not undo or stop the others.
   	for (int i = 0; i < userNames.length; i++) {
       Log.logger.trace(TraceType.NOTE, Level.FINEST,this.getClass(),
   		     method,"userName " + i + " is " + userNames[i]);
   		// Users are looked up with getUserByName, so a group of the same name is never mapped
   		// here.
   		IUser user = UsmiService.Authorization.getUserByName(userNames[i]);
   		// A missing user is not created. It only makes the result false.
   		if (null == user) { // we don't currently have an IUser with this name...
   			String traceItem = "User name passed in: " + userNames [i] +
                               " was not be found by the authorization " +
                               "service.  Role: " + roleName + " can not be mapped to this user.";
               Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                            method,traceItem);
               returnValue = false;
   		} else {
           // addRole is called for every found user, whether or not the user already holds the
           // role. Caches are not cleared, so the new name may appear only after a cached entry
           // expires.
           user.addRole (role);
           if (Log.logger.isEnabled(Level.INFO)) {
               String traceItem = "The user name passed in: " + userNames [i] +
                               " was successfully mapped" +
                               " to role: " + roleName + ".";
               Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
                            method,traceItem);
           }
   		}
   	}
   	// True only if every name was found and the role existed or could be created.
   	return returnValue;
   }

   /********************************************************************************
    *  
    * mapGroupsToRole (String[] groupNames, String roleName)
    * 
    * @param groupNames - <code>String[]</code>
    * @param roleName - <code>String</code>
    * @return boolean indicating success/failure - this means all elements of the
    *        array of String were added to the Role in question...
    * @throws RoleMappingException
    *
    ********************************************************************************
    **/
   public boolean mapGroupsToRole(String[] groupNames,
                                  String roleName)
      throws RoleMappingException {

       String method = "mapGroupsToRole";

    	LogUtils.entering(Log.logger,this.getClass(),method,
                        new Object[]{"entering RoleMapRepositoryService:mapGroupsToRole"});

   	// Cleared by any group name the service cannot find.
   	boolean returnValue = true;
   	IRole role = null;

       // Without the service nothing can be looked up, so the method returns false before any
       // change.
       if (UsmiService.Authorization == null)
       {
            Log.logger.trace(TraceType.NOTE, Level.FINEST,this.getClass(),
                                     method,"authorization service not available");
            return false;
       }

   	// An existing role is reused as it is.
   	role = UsmiService.Authorization.getRoleByName(roleName);
   	if (null == role) {
           //create the role...
       	try {
       		// Creation follows mapUsersToRole: one permission named like the role. Any exception
       		// returns false before any group is changed.
       		role = UsmiService.Authorization.createRole(roleName,
                   		 new IPermission[] { UsmiService.Authorization.getPermission (roleName) });
       	} catch (Exception e) {
   		String traceItem =	"The role passed in to mapGroupsToRole: " + roleName +
                               " was not found by the " +
                               "authorization service, and could not be created.";
       	    Log.logger.trace(TraceType.NOTE,Level.INFO,this.getClass(),
       			            method,traceItem);

       	    traceItem = "Cannot map any groups to role " + roleName + " because "+
			            roleName + " does not appear to be a valid role.";
       	    Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
       			            method,traceItem);
       	    return false;
       	}
   	}

   	// Each group is handled independently; a missing one does not stop the rest.
   	for (int i = 0; i < groupNames.length; i++) {
   		// Looked up as a group, so a user of the same name is unaffected.
   		IUser group = UsmiService.Authorization.getUserGroupByName(groupNames[i]);
   		if (null == group) { // we don't currently have an IUser (or IUserGroup) with this name...
               String traceItem = "User group name passed in: " + groupNames[i] +
                                  " was not be found by the authorization" +
                                  "service.  Role: " + roleName + " can not be mapped to this user group.";
               Log.logger.trace(TraceType.NOTE,Level.WARNING,this.getClass(),
                                    method,traceItem);
               // The failure is recorded, and the loop continues with the next name.
               returnValue = false;
   		}
           else {
   			// No success trace is written for groups, unlike mapUsersToRole, and caches are not
   			// cleared.
   			group.addRole (role);
      }
   	}
   	// True only when every group name was found.
   	return returnValue;
   }

   /**
    * clears the users permissions from the cache
    */
   public void clearCacheOfUserInfo(String userName) {
   	// Works for user and group names alike, removing the name from both m_userRoleMap and
   	// m_groupRoleMap. Removing a name that has no entry does nothing.
   	m_userRoleMap.remove(userName);
   	// ConcurrentHashMap rejects null keys, so a null name makes this method throw
   	// NullPointerException.
   	m_groupRoleMap.remove(userName);
   }

   /**
    * Holds the cached information about a user (or user group).
    * lastSetTime is the time at which the permissions were collected.
    * allUsersPermissions holds all the roles/permissions associated with the user.
    * count is the number of times the cached information has been used.
    */
   private class UserData {
   	/**
   	 * Wall-clock milliseconds at collection, compared with System.currentTimeMillis for the
   	 * 20-second window. If the clock moves backward the age turns negative, which still counts as
   	 * fresh.
   	 */
   	long lastSetTime;
   	/**
   	 * Public and mutable. The role methods use it only through getAllUsersPermissions.
   	 */
   	public ArrayList<String> allUsersPermissions ;
   	/**
   	 * Number of cache hits served from this entry. It is read only for tracing.
   	 */
   	int count;

   	/**
   	 * Constructor for this UserData object
   	 */
   	public UserData(long setTime, ArrayList<String> allUserPermissions) {
   		// A new entry has served no hits yet.
   		count = 0;
   		allUsersPermissions = new ArrayList<String>();
   		lastSetTime = setTime;
   		// The caller's list is stored by reference, not copied. getAllUsersPermissions therefore
   		// hands back the same object that the collection built.
   		allUsersPermissions = allUserPermissions;
   	}

   	public long getLastSetTime() {
   		// Read by the role lookups to compute the entry's age.
   		return this.lastSetTime;
   	}

   	public void setLastSetTime(long setTime) {
   		// Setting this would restart the entry's 20-second window from the given time.
   		this.lastSetTime = setTime;
   	}

   	public ArrayList<String> getAllUsersPermissions() {
   		// Returns the stored list itself, not a copy.
   		return this.allUsersPermissions;
   	}

   	public void setAllUsersPermissions(ArrayList<String> usersPermissions) {
   		// Replaces the stored reference without changing the timestamp or count.
   		this.allUsersPermissions = usersPermissions;
   	}

   	/**
   	 * @return Returns the count.
   	 */
   	public int getCount() {
   		// Current hit count, incremented by callers before being written back.
   		return count;
   	}
   
   	/**
   	 * @param count The count to set.
   	 */
   	public void setCount(int count) {
   		// Overwrites the hit count. The role lookups pass the previous value plus one.
   		this.count = count;
   	}
   }
}
