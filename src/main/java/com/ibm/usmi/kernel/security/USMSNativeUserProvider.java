/*
 * Answers native user, group and privilege queries by delegating to authorization and
 * authentication services looked up in the OSGi service registry on every call. Each lookup method
 * gets the bundle context from the kernel activator and resolves the authorization service by
 * interface name. When the reference, the service or the named entry is missing, it falls back to
 * an empty array, null, false, a status code or the caller's own input. Password checks go through
 * the authentication service, and its login exceptions are mapped to the library's own exception
 * types. No state is kept between calls, so calls may come in any order.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.syrerio.twg.libs.NativeGroupProvider;
import com.syrerio.twg.libs.NativeUserProvider;
import com.syrerio.twg.libs.NativeUserProvider2;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.LogonFailureCountExceededException;
import com.syrerio.twg.libs.TWGDisabledUserIDException;
import com.syrerio.twg.libs.TWGExpiredPasswordException;
import com.syrerio.twg.libs.UserGroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n"
)
public class USMSNativeUserProvider implements NativeUserProvider, NativeUserProvider2, NativeGroupProvider {

    private static final Class<USMSNativeUserProvider> CLASS = USMSNativeUserProvider.class;
    /**
     * CLASS_NAME and LOGGER feed the FINER entering and exiting trace records; the logger is named
     * after the package, not the class, so its level is set for the whole package.
     */
    private static final String CLASS_NAME = CLASS.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

    /**
     * Grants at most one privilege: SuperAdmin for a super user or Admin for anyone else, and only
     * when the caller requested it and the password is valid. A missing service, an unknown user
     * or isValid returning false all return quietly with privs_granted unchanged, so callers must
     * check privs_granted rather than wait for an exception. For example, an ordinary user
     * requesting both Admin and SuperAdmin gets only Admin.
     */
    @Override
    public void validateUserIDPassword(StringBuffer uid, String password, StringValueSet privs_requested, StringValueSet privs_granted) throws TWGBadPasswordException, TWGBadUserIDException
    {
        final String METHOD_NAME = "validateUserIDPassword";
        if (LOGGER.isLoggable(Level.FINER)) {
        	// The password is replaced by a fixed mask so that the real value never reaches the
        	// trace output.
        	LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {uid, "********", privs_requested, privs_granted});
        }
    	BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
        if (authServiceReference != null) {
            IAuthorizationService authService = (IAuthorizationService) bundleContext.getService(authServiceReference);
            if (authService != null) {
            	 // The authorization lookup comes first, so a name unknown to the authorization
            	 // service never reaches the password check and gets no error either.
            	 IUser user = authService.getUserByName(uid.toString());
                if (user != null) {
                    ServiceReference authentServiceReference = bundleContext.getServiceReference(IAuthenticationService.class.getName());
                    if (authentServiceReference != null) {
                        IAuthenticationService authentService = (IAuthenticationService) bundleContext.getService(authentServiceReference);
                        if ( authentService != null ) {
                          try {
                              // isValid reports failures by throwing LoginException subclasses;
                              // the catch blocks below turn each one into a library exception
                              // carrying the user ID.
                              boolean authenticated = authentService.isValid(uid.toString(), password);
                              if (authenticated) {
                                  if (user.isSuperUser()) {
                                      // Find returns a position, and a negative value means the
                                      // privilege was not requested.
                                      if (privs_requested.Find("SuperAdmin") >= 0) {
                                          privs_granted.InsertValue("SuperAdmin");
                                      }
                                  } else {
                                      if (privs_requested.Find("Admin") >= 0) {
                                        privs_granted.InsertValue("Admin");
                                      }
                                  }
                              }
                            }
                            catch (AccountExpiredException exception) { throw new TWGDisabledUserIDException ("Disabled userid, uid=" + uid.toString() ); }
                            catch (CredentialExpiredException exception) { throw new TWGExpiredPasswordException ("Expired password, uid="+uid.toString() ); }
                            catch (FailedLoginException exception) { throw new TWGBadUserIDException ("Invalid userid:" + uid.toString() ); }
                            catch (LoginException exception) {
                                // Catches any other LoginException and classifies it by the simple
                                // class name of its cause: invalid-user, invalid-password and
                                // locked-user causes map to bad-user-ID, bad-password and
                                // failure-count exceptions. Matching on the name string means the
                                // cause types need not be loadable here. A missing cause, or a
                                // cause matching none of the three, is reported as an invalid user
                                // ID.
                                if ( exception.getCause() != null ) {
                                    if ( exception.getCause().getClass().getName().equals("com.ibm.security.jaas2lwi.UserInvalidLoginException") ) {
                                        throw new TWGBadUserIDException ("Invalid userid:" + uid.toString());
                                    }
                                    if ( exception.getCause().getClass().getName().equals("com.ibm.security.jaas2lwi.PasswordInvalidLoginException") ) {
                                        throw new TWGBadPasswordException ("Bad password for userid=" + uid.toString());
                                    }
                                    if ( exception.getCause().getClass().getName().equals("com.ibm.security.jaas2lwi.UserLockedLoginException") ) {
                                        throw new LogonFailureCountExceededException ("Locked userid:" + uid.toString());
                                    }
                                }
                                throw new TWGBadUserIDException ("Invalid userid:" + uid.toString());
                            } 
                        }
                    }
                }
            }
        }
        // The exit trace is written only on a normal return; any exception thrown above skips it.
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    @Override
    public void validateUserIDPassword(String uid, String password, StringValueSet privs_requested, StringValueSet privs_granted) throws TWGBadPasswordException, TWGBadUserIDException
    {
        // Wraps the String in a StringBuffer so both overloads share one code path and behave the
        // same.
        validateUserIDPassword(new StringBuffer(uid), password, privs_requested, privs_granted);
    }

    @Override
    public String[] getNativeUserIDs() {
    	// Builds the list from the combined user-and-group listing, keeping the names of entries
    	// whose element type is compared with the user interface name. It returns an empty array
    	// when the service cannot be reached.
    	BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
        if (authServiceReference != null) {
            IAuthorizationService authService = (IAuthorizationService) bundleContext.getService(authServiceReference);
            if (authService!=null) {
            	ArrayList<String> userList = new ArrayList<String>();
            	IUser users[]= authService.getAllUsersAndGroups();
            	for (int i=0;i<users.length;i++) {
            		if (users[i].getElementType()=="com.ibm.usmi.services.security.IUser") {
            			userList.add(users[i].getName());
            		}
            	}
            	// Passing a zero-length array lets toArray allocate a result of the exact size.
            	return userList.toArray(new String[0]);
            }
        }
        return new String[0];
    }

    @Override
    public String[] getInactiveNativeUserIDs() {
    	// This provider reports no inactive users.
    	return new String[0];
    }

    @Override
    public String[] getUnrevokableNativeUserIDs() {
    	// No user is reported as unrevokable.
    	return new String[0];
    }

    @Override
    public boolean setNativeUserIDActive(String uid, boolean active) {
    	// Changing a user's active state is not supported here, so it always reports false.
    	return false;
    }

    @Override
    public boolean isSuperUser(String uid) {
    	// Returns false both for an unknown user and when the authorization service is
    	// unavailable, so a false result does not show that the user exists.
    	BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
        if (authServiceReference != null) {
            IAuthorizationService authService = (IAuthorizationService) bundleContext.getService(authServiceReference);
            if (authService != null) {
                IUser user = authService.getUserByName(uid);
                if (user != null) {
                    return user.isSuperUser();
                }
            }
        }
        return false;
    }

    @Override
    public String getUserFullName(String uid) {
    	// When no user record is found, the uid itself stands in as the full name.
    	BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
        if (authServiceReference != null) {
            IAuthorizationService authService = (IAuthorizationService) bundleContext.getService(authServiceReference);
            if (authService != null) {
                IUser user = authService.getUserByName(uid);
                if (user != null) {
                    return user.getFullName();
                }
            }
        }
		return uid;
	}

    @Override
    public String getUserDescription(String uid) {
    	// Returns null when the user or the service cannot be found.
    	BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
        if (authServiceReference != null) {
            IAuthorizationService authService = (IAuthorizationService) bundleContext.getService(authServiceReference);
            if (authService != null) {
                IUser user = authService.getUserByName(uid);
                if (user != null) {
                    return user.getDescription();
                }
            }
        }
		return null;
	}

    @Override
    public String getAgentRunAsUser() {
    	// The agent and server queries both read the JVM user.name property, so they report the
    	// same account.
    	return(System.getProperty("user.name"));
    }

    @Override
    public String getServerRunAsUser() {
    	return(System.getProperty("user.name"));
    }

	@Override
	public String[] getNativeGroupIDs() {
		// Mirrors getNativeGroupIDs for users, keeping entries whose element type is compared with
		// the group interface name; empty array when the service is unavailable.
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
		if(authServiceReference != null) {
			IAuthorizationService authService = (IAuthorizationService)bundleContext.getService(authServiceReference);
			if(authService!=null) {
				ArrayList<String> userGroupList = new ArrayList<String>();
				IUser[] userGroups = authService.getAllUsersAndGroups();
				for(int i=0; i<userGroups.length; i++){
					if(userGroups[i].getElementType() == "com.ibm.usmi.services.security.IUserGroup"){
						userGroupList.add(userGroups[i].getName());
					}
				}
				return userGroupList.toArray(new String[0]);
			}
		}
		return new String[0];
	}

	@Override
	public String getGroupDescription(String group) {
		// Null means either no such group or no service; the two cases are not told apart.
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
		if(authServiceReference != null) {
			IAuthorizationService authService = (IAuthorizationService)bundleContext.getService(authServiceReference);
			if(authService != null) {
				IUserGroup userGroup = authService.getUserGroupByName(group);
				if(userGroup != null) {
					return userGroup.getDescription();
				}
			}
		}
		return null;
	}

	@Override
	public String[] getGroupMemberships(String username) {
		// Maps the user's group membership list to group names in list order. An unknown user or a
		// missing service gives an empty array.
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
		if(authServiceReference != null) {
			IAuthorizationService authService = (IAuthorizationService)bundleContext.getService(authServiceReference);
			if(authService != null) {
				IUser user = authService.getUserByName(username);
				if(user != null) {
					List<IUserGroup> groupMemberList = user.getGroupMembership();
					// The list is sized to the membership count so it never has to grow while
					// being filled.
					ArrayList<String> userGroupMembership = new ArrayList<String>(groupMemberList.size());
					for (IUserGroup userGroup : groupMemberList) {
						userGroupMembership.add(userGroup.getName());
					}
					return userGroupMembership.toArray(new String[0]);
				}
			}
		}
		return new String[0];
	}

	@Override
	public int verifyGroupExists(UserGroupInfo group) {
		// Only the group name is read from UserGroupInfo; nothing else in it affects the result.
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
		if(authServiceReference != null) {
			IAuthorizationService authService = (IAuthorizationService)bundleContext.getService(authServiceReference);
			if(authService != null) {
				IUserGroup userGroup = authService.getUserGroupByName(group.getGroupName());
				if(userGroup != null) {
					// group exists
					return 10;
				}
			}
		}
		// no such group
		return 11;
	}

	@Override
	public String getNormalizedUserID(String uid) {
		// Returns the name recorded on the user object that the service finds for uid; when no
		// user is found, the input comes back unchanged.
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
		if(authServiceReference != null) {
			IAuthorizationService authService = (IAuthorizationService)bundleContext.getService(authServiceReference);
			if(authService != null) {
				IUser user = authService.getUserByName(uid);
				if(user != null) {
					return user.getName();
				}
			}
		}
		return uid;
	}

	@Override
	public String[] getSecurityDomainList() {
		// No security domains are offered, so callers always get an empty array.
		return new String[0];
	}

	@Override
	public int authorizeSimpleGroup(String groupName) {
        // Sets rc to 6 before the lookup so that a missing reference or service falls through with
        // that code; only a reachable service can turn it into 0 or 11.
        final String METHOD_NAME = "authorizeSimpleGroup";
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {groupName});
        }
        int rc;
		// 6: no service available, 0: success, 11: request rejected
		rc = 6;
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
		if(authServiceReference != null) {
			IAuthorizationService authService = (IAuthorizationService)bundleContext.getService(authServiceReference);
			if(authService != null) {
				if(authService.authorizeUserGroup(groupName)) {
					rc = 0;
				} else {
					rc = 11;
				}
			}
		}
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
		return rc;
		
	}

	@Override
	public int authorizeLDAPGroup(String groupName, String groupAttr,
			String ldapMemberAttr, String ldapHost, String ldapPort,
			String ldapUser, String ldapPwd, String ldapServerDN, String authMech) {
		// All LDAP connection and attribute arguments are ignored; the request is reduced to the
		// group name, so the result codes are the same as authorizeSimpleGroup's.
		return authorizeSimpleGroup(groupName);
	}

	@Override
	public int deauthorizeGroup(String groupName) {
        // Follows the same code scheme as authorizeSimpleGroup, but asks the service to remove the
        // group's authorization instead of granting it.
        final String METHOD_NAME = "deauthorizeGroup";
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] {groupName});
        }
        int rc;
		// 6: no service available, 0: success, 11: request rejected
		rc = 6;
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference authServiceReference = bundleContext.getServiceReference(IAuthorizationService.class.getName());
		if(authServiceReference != null) {
			IAuthorizationService authService = (IAuthorizationService)bundleContext.getService(authServiceReference);
			if(authService != null) {
				if(authService.deauthorizeGroup(groupName)) {
					rc = 0;
				} else {
					rc = 11;
				}
			}
		}
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
		return rc;
	}
}
