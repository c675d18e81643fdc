package com.ibm.usmi.kernel.security.cli;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.kernel.cli.CLIComparators;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.IUserSession;

import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * All messages go through userbundleResources, which must be assigned before any command method
 * runs.
 */
public class UserCommands implements ICLI {

    private static final String CLASS_NAME = UserCommands.class.getName();
    private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);

    private ResourceBundleLoader userbundleResources = null;

    /*
     * Authorizes the user group(s) specified on the command line
     */
    public int authorizeUserGroups(String[] userGroups, Locale locale, PrintWriter client_stderr, boolean verboseFlag)
            throws IOException, ResourceCollectionException {
        IAuthorizationService authService = CommonUtilities.getAuthService();
        int returnCode = 0;
        String validUsergrp = "";

        // check if user group exists and is unauthorized
        for (int i = 0; i < userGroups.length; i++) {

            // get the valid type of the user
            String userName = getUserGroupName(userGroups[i], locale);

            // Check to see if we have a valid user group
            if (authService.validateUserGroup(userName) && authService.authorizeUserGroup(userName)) {
                if (!validUsergrp.equals(""))
                    validUsergrp = validUsergrp + "," + userName;
                else
                    validUsergrp = validUsergrp + userName;

                // Messages use the argument as typed, which may be an OID, not the resolved group
                // name.
                client_stderr.write(userbundleResources.getTString("msg.verbose.authusrgpSuccess",
                        new String[] { userGroups[i] }));
            } else {
                client_stderr.write(userbundleResources.getTString("exec.err.AuthFailed", new String[] { userGroups[i] }));
                // The loop continues after a failure, so every group is tried and 51 is returned
                // if any one failed.
                returnCode = 51;
            }
        }
        return returnCode;
    }

    /*
     * Remove the authority from the specified user groups(s)
     */
    public int deAuthorizeUserGroups(String[] userGroups, Locale locale, Boolean verboseFlag, PrintWriter client_stderr,
            PrintWriter client_stdout) throws IOException, ResourceCollectionException {
        IAuthorizationService authService = CommonUtilities.getAuthService();
        int returnCode = 0;

        for (int i = 0; i < userGroups.length; i++) {

        	String userGroupName = getUserGroupName(userGroups[i], locale);
            // As with authorizing, all groups are processed and 51 reports that at least one
            // failed.
            if (!authService.deauthorizeGroup(userGroupName)) {
                client_stderr.write(userbundleResources.getTString("exec.err.DeAuthFailed", new String[] { userGroups[i] }));
                returnCode = 51;
            } else if (verboseFlag) {
                client_stdout.write(userbundleResources.getTString("msg.verbose.rmusrgpSuccess",
                        new String[] { userGroups[i] }));
            }
        }

        return returnCode;
    }

	private String getUserGroupName(String input, Locale locale) throws ResourceCollectionException {
        String userName = "";
		// An OID that resolves to nothing, or to a user that is not a group, leaves the name
		// empty. A malformed OID throws NumberFormatException, which is not caught here or in the
		// calling loops.
		if (input.startsWith("0x")) {
			IUser userGroup = getUserByOID(input, locale);
			if (null != userGroup && userGroup instanceof IUserGroup) {
				userName = userGroup.getName();
			}
		} else
			userName = input;
		return userName;
	}

    /**
     * Collects the roles selected by the command line options, the file, the where clause or the arguments.
     *
     * @return the sorted list of roles, or null if the file option is invalid
     */
    private List<IRole> getTargetedRoles(CLIGetOpts options, String[] args, String[] fileBuffers, boolean processAllRoles,
            boolean processWhere, Locale locale, PrintWriter client_stderr, CLIUtilitiesPkg errorOutputs) throws IOException,
            Exception {
        IAuthorizationService authService = CommonUtilities.getAuthService();
        List<IRole> rolesToReturn = new ArrayList<IRole>();

        // Sources are tried in a fixed order: -r, then -f, then -w (only when processWhere is
        // set), then positional args, then all roles. Only the first one present is used.
        if (options.argumentGiven("r|roles")) {
            String inputRoles = options.argumentValue("r|roles");
            // parse all the role names input
            String[] inputRolesArray = CommonUtilities.parseDelimitedList(inputRoles);
            rolesToReturn = getRoles(inputRolesArray, locale, errorOutputs);
        } else if (options.argumentGiven("f|file")) {
            String list = options.argumentValue("f|file");
            String[] splitList = CommonUtilities.parseDelimitedList(list);

            if (splitList.length > 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
                // Null is returned only for these file problems. Every other path returns a list,
                // possibly empty, and the caller must tell the two apart.
                return null;
            } else {
                // Exactly one file buffer must be present for the single named file. Any other
                // count is reported as file not found.
                if (fileBuffers.length != 1) {
                    errorOutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
                    return null;
                }
            }
            String inputRoles = fileBuffers[0];
            // parse all the role names input
            String[] inputRolesArray = CommonUtilities.parseDelimitedList(inputRoles);
            rolesToReturn = getRoles(inputRolesArray, locale, errorOutputs);
        } else if (processWhere && options.argumentGiven("w|where")) {
            String inputString = options.argumentValue("w|where");
            rolesToReturn = getRolesByAttribute(inputString, locale);
        } else if (args == null || args.length == 0) {
            if (processAllRoles) {
                IRole[] roles = authService.getAllRoles();
                for (int i = 0; i < roles.length; i++) {
                    rolesToReturn.add(roles[i]);
                }
            } else {
                // With no arguments and processAllRoles unset, only a usage message is written and
                // an empty list is returned.
                client_stderr.write(userbundleResources.getTString("usage.err.NoRoleName"));
            }
        } else {
            String[] inputRolesArray = CommonUtilities.parseDelimitedLists(args);
            rolesToReturn = getRoles(inputRolesArray, locale, errorOutputs);
        }
        // The sort runs on every non-null result, so the output order is by locale-aware name and
        // not the order in which names were given.
        Collections.sort(rolesToReturn, new CLIComparators.ManageableElementNameComparator(locale));
        return rolesToReturn;
    }

    /**
     * Resolves the given role names or OIDs to roles, recording an error for each one not found.
     */
    private List<IRole> getRoles(String[] inputRolesArray, Locale locale, CLIUtilitiesPkg errorOutputs)
            throws ResourceCollectionException, IOException {
        List<IRole> rolesToReturn = new ArrayList<IRole>();
        IAuthorizationService authService = CommonUtilities.getAuthService();
        String inputString = null;
        for (int i = 0; i < inputRolesArray.length; i++) {
            // The "0x" prefix is case-sensitive: "0X1F" is looked up as a role name.
            if (inputRolesArray[i].startsWith("0x")) {

                IRole role = null;
                try {
                    role = getRoleByOID(inputRolesArray[i], locale);
                } catch (NumberFormatException e) {
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, inputRolesArray[i]);
                }

                if (role == null) {
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ROLE_OID_NOT_FOUND, inputRolesArray[i]);
                } else {
                    rolesToReturn.add(role);
                }
            } else {
                inputString = inputRolesArray[i];
                IRole role = authService.getRoleByName(inputString);
                if (role == null) {
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ROLE_NAME_NOT_FOUND, inputRolesArray[i]);
                } else {
                    rolesToReturn.add(role);
                }
            }
        }
        return rolesToReturn;
    }

    /**
     * Looks up the role whose OID matches the input
     * 
     * @param inputString the OID in hexadecimal, prefixed with "0x"
     * @param locale
     * @return the role with the matching OID, or null if there is none
     */
    private IRole getRoleByOID(String inputString, Locale locale) throws ResourceCollectionException, NumberFormatException {
        IManageableElementService manageableElementService = CommonUtilities.getManageableElementService();

        IManageableElement manageableElement = null;
        List<IManageableElement> manageableElementList = null;

        inputString = inputString.substring(2);
        // Parses the digits after "0x" as hexadecimal, so "0x1F" gives 31. longValue keeps only
        // the low 64 bits, so a longer hex string wraps to a different ID instead of failing. "0x"
        // with no digits, or a non-hex character, throws NumberFormatException to the caller.
        BigInteger big = new BigInteger(inputString, 16);
        long oid = big.longValue();

        List<Long> oidsList = new ArrayList<Long>();
        oidsList.add(Long.valueOf(oid));

        manageableElementList = manageableElementService.getByID(oidsList);

        if (manageableElementList == null || manageableElementList.isEmpty()) {
            return null;
        } else {
            manageableElement = manageableElementList.get(0);
            if (!(manageableElement instanceof IRole)) {
                return null;
            }
            return (IRole) manageableElement;
        }
    }

    /**
     * To get all Roles matching name and value pair given as inputString [where] parameter <IDMName><operator><value> where
     * <operator> = { <=| >= | = }
     * 
     * @param inputString
     * @param locale
     * @return List<IRole> - list of roles matching the inputString
     */
    private List<IRole> getRolesByAttribute(String inputString, Locale locale) {

        List<IRole> rolesToReturn = new ArrayList<IRole>();
        List<IManageableElement> meList = CommonUtilities.getMEByAttribute("InstanceAccessRole", inputString);
        for (int i = 0; i < meList.size(); i++) {
            IManageableElement me = meList.get(i);
            // Only elements of type IRole are kept from the "InstanceAccessRole" search.
            if (me instanceof IRole) {
                rolesToReturn.add((IRole) me);
            }
        }
        return rolesToReturn;
    }

    /**
     * Returns the display names of the role's permissions, separated by commas.
     */
    private String getPermissions(IRole role, Locale locale) {
        StringBuffer returnString = new StringBuffer("");
        IPermission[] permissions = role.getAllPermissions();
        // A null permission array gives an empty string. Names are joined with ", " and no
        // trailing separator, for example "Read, Write".
        if (permissions != null) {
            for (int k = 0; k < permissions.length; k++) {
                Property property = permissions[k].getProperty("DisplayName", locale);
                String permissionName = property.getDisplayValue();
                returnString.append(permissionName);
                if (k != permissions.length - 1) {
                    returnString.append(", ");
                }
            }
        }
        return returnString.toString();

    }

    /**
     * Changes a single role: adds or removes permissions ("extend" / "remove") or sets attributes ("attribute").
     *
     * @return 0 on success, 1 if more than one role is given, 125 if the role cannot be resolved
     */
    private int changeRole(String roleName, String operation, String values, boolean verboseFlag, Locale locale,
            PrintWriter client_stderr, CLIUtilitiesPkg errorOutputs) throws ResourceCollectionException, IOException {
        String methodName = "changeRole";
        LOGGER.entering(CLASS_NAME, methodName);

        String[] roleNameArray = CommonUtilities.parseDelimitedList(roleName);
        // Only one role may be named. A comma-separated list is rejected before any lookup.
        if (roleNameArray.length > 1) {
            client_stderr.write(userbundleResources.getTString("usage.err.OnlyOneRole"));
            return 1;
        }

        // get role
        List<IRole> roleList = getRoles(roleNameArray, locale, errorOutputs);
        // An empty list means getRoles could not resolve the name and has already recorded the
        // reason in errorOutputs.
        if (roleList.isEmpty()) {
            return 125;
        } else if (roleList.size() > 1) {
            client_stderr.write(userbundleResources.getTString("exec.err.MultRolesResolved"));
            return 125;
        }
        IRole role = roleList.get(0);
        if (role == null) {
            return 125;
        }

        boolean chroleSuccess = false;
        // Failures on single permissions or attributes go to errorOutputs or stderr and do not
        // change the return value. Once the role resolves, the method returns 0.
        if (operation.equals("extend") || operation.equals("remove")) {
            IPermission[] permissions = null;

            // parse all the permission names input
            String[] permissionArray = CommonUtilities.parseDelimitedList(values);
            if (permissionArray != null) {
                List<IPermission> permissionsList = getPermissions(permissionArray, locale, errorOutputs);
                permissions = new IPermission[permissionsList.size()];
                permissions = permissionsList.toArray(permissions);
            }

            if (permissions != null) {
                for (int i = 0; i < permissions.length; i++) {
                    // For extend and remove, chroleSuccess ends up holding only the result of the
                    // last permission, and that alone decides whether the verbose success message
                    // prints.
                    if (operation.equals("extend")) {
                        chroleSuccess = role.addPermission(permissions[i]);
                        if (verboseFlag && !chroleSuccess) {
                            client_stderr.write(userbundleResources.getTString("exec.warn.PermMember", new String[] { permissions[i]
                                    .getID() }));
                        }
                    } else if (operation.equals("remove")) {
                        chroleSuccess = role.removePermission(permissions[i]);
                        // A permission the role does not hold is recorded as an error. A failed
                        // add under extend is only a warning, and only in verbose mode.
                        if (!chroleSuccess) {
                            errorOutputs.addError(CLIUtilitiesPkg.ERR_PERM_NOT_MEMBER, permissions[i].getID());
                        }
                    }
                }
            }
        } else if (operation.equals("attribute")) {
            String[] attrValuePairsArray = CommonUtilities.parseDelimitedList(values);
            for (int i = 0; i < attrValuePairsArray.length; i++) {
                String keyValue = attrValuePairsArray[i];
                // StringTokenizer skips empty tokens, so "key==value" still splits into two
                // tokens. "a=b=c" gives three and "=b" gives one, and both are rejected. A value
                // that itself contains "=" can therefore never be set.
                StringTokenizer strtok = new StringTokenizer(keyValue, "=");
                if (strtok.countTokens() != 2) {
                    client_stderr.write(userbundleResources.getTString("usage.err.AttrDefInvalid", new String[] { keyValue }));
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                } else {
                    String key = strtok.nextToken();
                    String value = strtok.nextToken();
                    List<String> validAttributes = new ArrayList<String>();
                    // Keys are checked against the role's own property IDs before setting, so
                    // unknown keys are reported separately from read-only ones.
                    validAttributes = role.getPropertyIDList();
                    boolean isValid = validAttributes.contains(key);
                    if (!isValid) {
                        errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_NOTVALID, key);
                    } else {
                        Property property = new Property(key, value);
                        boolean propSet = role.setProperty(property);
                        if (!propSet) {
                            errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_NOTWRITABLE, key);
                        } else {
                            // For attributes, the success message prints if at least one property
                            // was set, even when others failed.
                            chroleSuccess = true;
                        }
                    }
                }
            }
        }

        if (verboseFlag && chroleSuccess) {
            client_stderr.write(userbundleResources.getTString("msg.verbose.CHROLESuccess", new String[] { roleName }));
        }

        return 0;
    }

    /**
     * Collects the users or user groups selected by the command line options, the file, the where clause or the arguments.
     *
     * @return the sorted list of users, or null if the file option is invalid
     */
    private List<IUser> getTargetedUsers(IUser[] users, CLIGetOpts options, String[] args, String[] fileBuffers, Locale locale,
            CLIUtilitiesPkg errorOutputs) throws Exception {
        List<IUser> usersToReturn = new ArrayList<IUser>();

        // An IUserGroup[] argument means user groups are being processed instead of users
        boolean userGroupFlag = users instanceof IUserGroup[];

        // Either the -U option
        if ((userGroupFlag && options.argumentGiven("U|usergroups"))
        // Or the -u option was given
                || (!userGroupFlag && options.argumentGiven("u|users"))) {
            String inputUsers = null;
            if (userGroupFlag) {
                inputUsers = options.argumentValue("U|usergroups");
            } else {
                inputUsers = options.argumentValue("u|users");
            }
            // parse all the user names input
            String[] inputUsersArray = CommonUtilities.parseDelimitedList(inputUsers);
            usersToReturn = getUsers(users, inputUsersArray, userGroupFlag, locale, errorOutputs);
            // Or the -f option was given
        } else if (options.argumentGiven("f|file")) {
            String list = options.argumentValue("f|file");
            String[] splitList = CommonUtilities.parseDelimitedList(list);

            if (splitList.length > 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
                return null;
            } else {
                if (fileBuffers.length != 1) {
                    errorOutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
                    return null;
                }
            }

            String inputUsers = fileBuffers[0];
            // parse all the user names input
            String[] inputUsersArray = CommonUtilities.parseDelimitedList(inputUsers);
            usersToReturn = getUsers(users, inputUsersArray, userGroupFlag, locale, errorOutputs);
            // Or the -w option was given
        } else if (options.argumentGiven("w|where")) {
            String inputString = options.argumentValue("w|where");
            if (userGroupFlag) {
                usersToReturn = getUserGroupsByAttribute(inputString, locale);
            } else {
                usersToReturn = getUsersByAttribute(inputString, locale);
            }
        } else if (args == null || args.length == 0) {
            for (int i = 0; i < users.length; i++) {
                if (users[i] != null && users[i].isDisplayable()) {
                    usersToReturn.add(users[i]);
                }
            }
        } else {
            String[] inputUsersArray = CommonUtilities.parseDelimitedLists(args);
            usersToReturn = getUsers(users, inputUsersArray, userGroupFlag, locale, errorOutputs);

        }

        Collections.sort(usersToReturn, new CLIComparators.ManageableElementNameComparator(locale));

        return usersToReturn;
    }

    /**
     * Resolves the given user names or OIDs to displayable users, recording an error for each one not found.
     */
    private List<IUser> getUsers(IUser[] allUsers, String[] inputUsersArray, boolean userGroupFlag, Locale locale,
            CLIUtilitiesPkg errorOutputs) throws IOException, ResourceCollectionException {
        IUser user;
        List<IUser> usersToReturn = new ArrayList<IUser>();
        for (int i = 0; i < inputUsersArray.length; i++) {
            if (inputUsersArray[i].startsWith("0x")) {

                user = null;

                try {
                    user = getUserByOID(inputUsersArray[i], locale);
                } catch (NumberFormatException e) {
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, inputUsersArray[i]);
                }

                // A malformed OID records both a format error and a not-found error, as with
                // roles.
                if (user == null) {
                    if (userGroupFlag) {
                        errorOutputs.addError(CLIUtilitiesPkg.ERR_USERGROUP_OID_NOT_FOUND, inputUsersArray[i]);
                    } else {
                        errorOutputs.addError(CLIUtilitiesPkg.ERR_USER_OID_NOT_FOUND, inputUsersArray[i]);
                    }
                } else {
                    usersToReturn.add(user);
                }
            } else {
                boolean valueFound = false;

                // Every displayable entry with exactly this name is added, so duplicate names
                // produce several matches. The comparison is case-sensitive.
                for (int j = 0; j < allUsers.length; j++) {

                    user = allUsers[j];
                    if (null != user && user.getName().equals(inputUsersArray[i]) && user.isDisplayable()) {
                        usersToReturn.add(user);
                        valueFound = true;
                    }
                }
                if (!valueFound) {
                    if (userGroupFlag) {
                        errorOutputs.addError(CLIUtilitiesPkg.ERR_USERGROUP_NAME_NOT_FOUND, inputUsersArray[i]);
                    } else {
                        errorOutputs.addError(CLIUtilitiesPkg.ERR_USER_NAME_NOT_FOUND, inputUsersArray[i]);
                    }
                }
            }
        }
        return usersToReturn;
    }

    /**
     * Looks up the displayable user whose OID matches the input
     * 
     * @param inputString the OID in hexadecimal, prefixed with "0x"
     * @param locale
     * @return the user with the matching OID, or null if there is none or it cannot be displayed
     */

    private IUser getUserByOID(String inputString, Locale locale) throws ResourceCollectionException, NumberFormatException {
        IManageableElementService manageableElementService = CommonUtilities.getManageableElementService();

        IManageableElement manageableElement = null;
        List<IManageableElement> manageableElementList = null;
        // look only for the user which can be displayed.

        inputString = inputString.substring(2);
        // Same parsing as for roles: "0x1F" is ID 31, anything past 64 bits is truncated by
        // longValue, and malformed digits throw NumberFormatException.
        BigInteger big = new BigInteger(inputString, 16);
        long oid = big.longValue();

        List<Long> oidsList = new ArrayList<Long>();
        oidsList.add(Long.valueOf(oid));

        manageableElementList = manageableElementService.getByID(oidsList);

        if (manageableElementList == null || manageableElementList.isEmpty()) {
            return null;
        } else {
            manageableElement = manageableElementList.get(0);
            if (!(manageableElement instanceof IUser)) {
                return null;
            }
            IUser user = (IUser) manageableElement;
            // Elements that cannot be displayed are reported as not found, so callers cannot tell
            // them apart from missing IDs.
            if (!user.isDisplayable()) {
                return null;
            }
            return user;
        }
    }

    /**
     * Search all MEs to get list of users matching name and value pair given as inputString [where] parameter <IDMName><operator><value>
     * where <operator> = { <=| >= | = }
     * 
     * @param inputString
     * @param locale
     * @return List<IUser> - list of users matching the inputString
     */

    private List<IUser> getUsersByAttribute(String inputString, Locale locale) {
        List<IUser> usersToReturn = new ArrayList<IUser>();

        // The prefix test is case-sensitive. Only "IsActive..." is answered from session data, and
        // every other clause goes through the generic attribute search on "User" elements.
        if (inputString.startsWith("IsActive")) {
            usersToReturn = getUsersByActiveAttribute(inputString);
        } else {
            List<IManageableElement> meList = CommonUtilities.getMEByAttribute("User", inputString);
            for (int i = 0; i < meList.size(); i++) {
                IManageableElement me = meList.get(i);
                if (me instanceof IUser) {
                    usersToReturn.add((IUser) me);
                }
            }
        }
        // Filter out users which can be not be displayed
        List<IUser> displayableUsers = new ArrayList<IUser>();
        // Both branches are filtered, so a user that cannot be displayed never appears in a
        // where-clause result.
        for (IUser user : usersToReturn) {
            if (user.isDisplayable()) {
                displayableUsers.add(user);
            }
        }
        return displayableUsers;
    }

    /**
     * Gets the list of users matching the IsActive condition given as inputString. [where] parameter IsActive<operator><value>
     * where <operator> = { = | == | != }
     * 
     * @param inputString
     * @return List<IUser> - list of users matching the inputString
     */
    private List<IUser> getUsersByActiveAttribute(String inputString) {

        // Trims only around the operator part. The text after the operator is used as is.
        // parseBoolean is true only for "true" in any letter case, so any other text, including "
        // true" with a leading space, compares as false.
        String isActiveQuery = inputString.substring("IsActive".length()).trim();
        boolean comparesIsEqual = true;
        boolean compareValue = true;
        String value = null;
        if (isActiveQuery.startsWith("=")) {
            if (isActiveQuery.startsWith("==")) {
                value = isActiveQuery.substring(2);
            } else {
                value = isActiveQuery.substring(1);
            }
        } else if (isActiveQuery.startsWith("!=")) {
            comparesIsEqual = false;
            value = isActiveQuery.substring(2);
        }

        IAuthorizationService authService = CommonUtilities.getAuthService();

        IUser[] allUsersandUserGroups = authService.getAllUsersAndGroups(true);

        // Have to separate out the User Groups from the Users
        List<IUser> allUsers = new ArrayList<IUser>();

        // getAllUsersAndGroups returns both kinds. Only entries whose resource type is exactly
        // "User" are kept, so groups never match an IsActive query.
        for (int i = 0; i < allUsersandUserGroups.length; i++) {
            String resourceType = allUsersandUserGroups[i].getResourceType();
            if (resourceType.equals("User")) {
                allUsers.add(allUsersandUserGroups[i]);
            }
        }

        List<IUser> usersToReturn = new ArrayList<IUser>();
        if (value != null) {
            compareValue = Boolean.parseBoolean(value);
            if (comparesIsEqual) {
                for (IUser user : allUsers) {
                    if (isUserActive(user) == compareValue) {
                        usersToReturn.add(user);
                    }
                }
            } else {
                for (IUser user : allUsers) {
                    if (isUserActive(user) != compareValue) {
                        usersToReturn.add(user);
                    }
                }
            }
        }
        return usersToReturn;
    }

    /**
     * This method gets the value of the isActive attribute for the given user.
     * 
     * @param user
     * @return true if the user has at least one session.
     */
    private boolean isUserActive(IUser user) {
        IUserSession[] userSessions = user.getUserSessions();

        // A user with a null or empty session array counts as inactive. Any session at all,
        // whatever its state, counts as active.
        if (userSessions == null || userSessions.length == 0) {
            return false;
        }
        return true;
    }

    /** This method queries the user sessions associated with the given user, and returns a string representation of them. */
    private String getActiveSessions(IUser user) {

        StringBuffer result = new StringBuffer();
        IUserSession[] sessions = user.getUserSessions();

        // Output starts with a newline, puts each field on its own tab-indented line, and leaves a
        // blank line between sessions. A null session array gives an empty string, and null
        // entries are skipped.
        if (sessions != null) {
            result.append('\n');
            for (int i = 0; i < sessions.length; i++) {

                if (sessions[i] != null) {
                    result.append('\t');

                    result.append(userbundleResources.getTString("value.text.sessionId"));
                    result.append(": ");
                    result.append(sessions[i].getId());

                    result.append('\n');
                    result.append('\t');
                    result.append(userbundleResources.getTString("value.text.sessionDescription"));
                    result.append(": ");
                    result.append(sessions[i].getDescription());

                    result.append('\n');
                    result.append('\t');
                    result.append(userbundleResources.getTString("value.text.sessionLoginDate"));
                    result.append(": ");
                    result.append(sessions[i].getLoginDate());

                    result.append('\n');
                    result.append('\t');
                    result.append(userbundleResources.getTString("value.text.sessionLoginAddress"));
                    result.append(": ");
                    result.append(sessions[i].getLoginAddress());

                    if (i < (sessions.length - 1)) {
                        result.append("\n\n");
                    }

                }
            }
        }

        return result.toString();

    }

}
