package com.ibm.usmi.kernel.security.cli;

import com.ibm.lwi.security.interfaces.IUserServices;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIComparators;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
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

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor.\n\n\n")
public class UserCommands implements ICLI {

	private static final String CLASS_NAME = UserCommands.class.getName();

	private static final Logger LOGGER = Logger.getLogger(UserCommands.PACKAGE_NAME);

	private ResourceBundleLoader userbundleResources = null;

	/**
	 * Builds "{id, description, login date, login address}" with each label taken from the
	 * resource bundle.
	 */
	private String getActiveSessionAttribute(IUserSession session) {
		StringBuffer result = new StringBuffer();
		result.append('{');

		result.append(userbundleResources.getTString("value.text.sessionId"));
		result.append(": ");
		result.append(session.getId());

		result.append(", ");
		result.append(userbundleResources.getTString("value.text.sessionDescription"));
		result.append(": ");
		result.append(session.getDescription());

		result.append(", ");
		result.append(userbundleResources.getTString("value.text.sessionLoginDate"));
		result.append(": ");
		result.append(session.getLoginDate());

		result.append(", ");
		result.append(userbundleResources.getTString("value.text.sessionLoginAddress"));
		result.append(": ");
		result.append(session.getLoginAddress());

		result.append('}');
		return result.toString();
	}

	private List<IUser> getUserGroupsByAttribute(String inputString, Locale locale) {
		List<IUser> usersToReturn = new ArrayList<IUser>();
		List<IManageableElement> meList = CommonUtilities.getMEByAttribute("UserGroup", inputString);
		for (int i = 0; i < meList.size(); i++) {
			IManageableElement me = meList.get(i);
			// Only elements that are IUser are kept, and user groups pass this test too.
			if (me instanceof IUser)
				usersToReturn.add((IUser) me);
		}
		return usersToReturn;
	}

	/**
	 * Display all implied roles combined for the particular User.
	 *
	 * @throws CLIOptionNotInUsageException
	 */
	private String getImpliedRoleNames(IUser user, CLIGetOpts options) throws CLIOptionNotInUsageException {
		StringBuffer returnString = new StringBuffer("");
		List<IUserGroup> userGroupList = user.getGroupMembership();
		for (int j = 0; j < userGroupList.size(); j++) {
			IUserGroup userGroup = userGroupList.get(j);
			// An IUserGroup is passed as an IUser here, so roles inherited through the groups this
			// group belongs to are listed before the group's own roles.
			returnString.append(getImpliedRoleNames(userGroup, options));
			IRole[] impliedRoles = userGroup.getAssignedRoles();

			if (impliedRoles.length != 0 && j != 0 && j != userGroupList.size()) {
				returnString.append(',');
			}
			for (int k = 0; k < impliedRoles.length; k++) {
				String impliedRoleName = impliedRoles[k].getName();
				long roleOID = impliedRoles[k].getObjectID();
				boolean isAllGroups = userGroup.isAllGroupsByRole(impliedRoleName);
				long[] groupIDs = userGroup.getGroupsByRole(impliedRoleName);

				returnString.append(getFormatedRoleValues(user, options, impliedRoleName, roleOID, isAllGroups, groupIDs));
				if (k != impliedRoles.length - 1)
					returnString.append(',');
			}
		}
		return returnString.toString();
	}

	private String getActive(IUser user, CLIGetOpts options) throws CLIOptionNotInUsageException {
		// A null and an empty session array both count as inactive.
		IUserSession[] sessions = user.getUserSessions();
		// is there at least one session?
		if (sessions != null && sessions.length != 0) {
			return userbundleResources.getTString("value.text.true");
		} else {
			return userbundleResources.getTString("value.text.false");
		}
	}

	private String getAssignedRoleNames(IUser user, CLIGetOpts options) throws CLIOptionNotInUsageException {
		StringBuffer returnString = new StringBuffer("");
		IRole[] assignedRoles = user.getAssignedRoles();
		// A null role array yields an empty string.
		if (assignedRoles == null) {
		} else {
			for (int k = 0; k < assignedRoles.length; k++) {
				String assignedRoleName = assignedRoles[k].getName();
				long roleOID = assignedRoles[k].getObjectID();
				boolean isAllGroups = user.isAllGroupsByRole(assignedRoleName);
				long[] groupIDs = user.getGroupsByRole(assignedRoleName);

				returnString.append(getFormatedRoleValues(user, options, assignedRoleName, roleOID, isAllGroups, groupIDs));
				if (k != assignedRoles.length - 1)
					returnString.append(',');
			}
		}
		return returnString.toString();
	}

	/**
	 * Return the given role and the groups it applies to, formatted for display.
	 *
	 * @throws CLIOptionNotInUsageException
	 */
	private StringBuffer getFormatedRoleValues(IUser user, CLIGetOpts options, String roleName, long roleOID, boolean isAllGroups, long[] groupIDs) throws CLIOptionNotInUsageException {
		StringBuffer returnString = new StringBuffer("");
		returnString.append('{');
		// -p wins over -o. With -p only the hex OID is shown, with -o both name and OID, and
		// otherwise only the quoted name. Long.toHexString prints lowercase with no leading zeros,
		// so OID 26 shows as 0x1a.
		if (options.argumentGiven("p")) {
			returnString.append("0x" + Long.toHexString(roleOID));
		} else if (options.argumentGiven("o")) {
			returnString.append("['" + roleName + "'" + "," + "0x" + Long.toHexString(roleOID) + "]");
		} else {
			returnString.append("'" + roleName + "' ");
		}
		returnString.append(userbundleResources.getTString("attribute.str.appliedto"));
		// All-groups takes precedence over any group list. A null list leaves nothing after the
		// applied-to text.
		if (isAllGroups)
			returnString.append("<ALL GROUPS>");
		else if (groupIDs == null)
			;
		else {
			if (options.argumentGiven("p")) {
				for (int l = 0; l < groupIDs.length; l++) {
					// In this form group OIDs carry no "0x" prefix, and every entry, the last
					// included, ends with a comma.
					returnString.append(" " + Long.toHexString(groupIDs[l]) + ",");
				}
			} else if (options.argumentGiven("o")) {
				IGroupService groupService = CommonUtilities.getGroupService();
				for (int l = 0; l < groupIDs.length; l++) {
					IGroup groupObj = groupService.getByOID(groupIDs[l]);
					returnString.append(Long.toHexString(groupIDs[l]) + "," + groupObj.getName() + " ");
				}
			} else {
				IGroupService groupService = CommonUtilities.getGroupService();
				for (int l = 0; l < groupIDs.length; l++) {
					IGroup groupObj = groupService.getByOID(groupIDs[l]);
					returnString.append("'" + groupObj.getName() + "'");
					if (l != groupIDs.length - 1)
						returnString.append(',');
				}
			}
		}
		returnString.append('}');
		return returnString;
	}

	/**
	 * This function takes in an IUserGroup object and returns a string that represents the displayable group members associated with the IUserGroup object.
	 */
	public String getGroupMembers(IUser userGroup, CLIGetOpts options) throws CLIOptionNotInUsageException {
		// The argument must really be an IUserGroup, or the cast throws ClassCastException. Only
		// displayable members are listed, and separators are placed by position in the filtered
		// list.
		List<IUser> members = ((IUserGroup) userGroup).getMembers();
		List<IUser> displayableMembers = new ArrayList<IUser>();
		for (IUser user : members) {
			if (user.isDisplayable())
				displayableMembers.add(user);
		}
		StringBuffer strToReturn = new StringBuffer();
		for (int i = 0; i < displayableMembers.size(); i++) {
			if (options.argumentGiven("o")) {
				strToReturn.append("[" + displayableMembers.get(i).getName() + ", " + Long.toHexString(displayableMembers.get(i).getObjectID()) + "]");
			}

			else if (options.argumentGiven("p"))
				strToReturn.append(Long.toHexString(displayableMembers.get(i).getObjectID()));
			else
				strToReturn.append(displayableMembers.get(i).getName());
			if (i != displayableMembers.size() - 1)
				strToReturn.append(',');
		}

		return strToReturn.toString();
	}

	/**
	 * Returns 0 when no group has the given name.
	 */
	private long getGroupIDByName(String groupName, Locale locale) {
		long oid = 0;
		IGroup group = CommonUtilities.getGroupByName(groupName, locale);
		if (group != null)
			oid = group.getObjectID();
		return oid;
	}

	private String getUserGroups(IUser user, CLIGetOpts options) throws CLIOptionNotInUsageException {
		StringBuffer returnString = new StringBuffer("");
		List<IUserGroup> userGroups = user.getGroupMembership();
		// A null membership list yields an empty string. Entries are separated by ", ".
		if (userGroups == null) {
		} else {
			for (int k = 0; k < userGroups.size(); k++) {
				String userGroupName = userGroups.get(k).getName();
				long userGroupOID = userGroups.get(k).getObjectID();
				returnString.append('{');
				if (options.argumentGiven("p")) {
					returnString.append("0x" + Long.toHexString(userGroupOID));
				} else if (options.argumentGiven("o")) {
					returnString.append("['" + userGroupName + "'" + "," + "0x" + Long.toHexString(userGroupOID) + "]");
				} else {
					returnString.append("'" + userGroupName + "'");
				}
				returnString.append('}');
				if (k != userGroups.size() - 1)
					returnString.append(", ");
			}
		}
		return returnString.toString();
	}

	/**
	 * Given the command line, determine which of the 3 ways the user wants us to gather the permissions (option, file or arguments), then dispatches to the appropriate
	 * permission gathering method. With none of them given, all permissions are returned. The result is sorted by name.
	 *
	 * @throws Exception
	 */
	private List<IPermission> getTargetedPermissions(CLIGetOpts options, String[] args, String[] fileBuffers, Locale locale, CLIUtilitiesPkg errorOutputs) throws Exception {
		IAuthorizationService authService = CommonUtilities.getAuthService();
		List<IPermission> permsToReturn = new ArrayList<IPermission>();
		IPermission[] perms = authService.getAllPermissions();
		// accepts the list of permissions by  -p|--permissions flag.
		if (options.argumentGiven("p|permissions")) {
			String inputPerms = options.argumentValue("p|permissions");
			String[] inputPermsArray = CommonUtilities.parseDelimitedList(inputPerms);
			permsToReturn = this.getPermissions(inputPermsArray, locale, errorOutputs);
		} else if (options.argumentGiven("f|file")) {
			String list = options.argumentValue("f|file");
			String[] splitList = CommonUtilities.parseDelimitedList(list);
			// -f takes exactly one file name, and exactly one file buffer must have been read. On
			// either error null is returned instead of a list.
			if (splitList.length > 1) {
				errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
				return null;
			} else if (fileBuffers.length != 1) {
				errorOutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
				return null;
			} else {
				String inputPerms = fileBuffers[0];
				String[] inputPermsArray = CommonUtilities.parseDelimitedList(inputPerms);
				permsToReturn = this.getPermissions(inputPermsArray, locale, errorOutputs);
			}
		}
		// accepts the list of permissions given as arguments.
		else if (args != null && args.length != 0) {
			String[] inputPermsArray = CommonUtilities.parseDelimitedLists(args);
			permsToReturn = this.getPermissions(inputPermsArray, locale, errorOutputs);
		}
		// otherwise takes all the permissions
		else {
			for (int i = 0; i < perms.length; i++) {
				permsToReturn.add(perms[i]);
			}
		}
		// Every branch that returns a list sorts it by locale-aware name.
		Collections.sort(permsToReturn, new CLIComparators.ManageableElementNameComparator(locale));
		return permsToReturn;
	}

	/**
	 * This will convert the passed in string of permission names/ids to a list of IPermissions. If a permission is not found, an error is added for it.
	 *
	 * @throws ResourceCollectionException
	 */
	private List<IPermission> getPermissions(String[] inputPermsArray, Locale locale, CLIUtilitiesPkg errorOutputs) throws ResourceCollectionException {
		List<IPermission> permsToReturn = new ArrayList<IPermission>();
		IAuthorizationService authService = CommonUtilities.getAuthService();
		IPermission[] allPerms = authService.getAllPermissions();
		// For each given permission either name or id...
		for (int i = 0; i < inputPermsArray.length; i++) {
			// A leading '%' marks a permission ID, and the '%' is stripped before lookup. Anything
			// else is matched exactly and case-sensitively against the display name in the given
			// locale, and the first match wins.
			if (!inputPermsArray[i].startsWith("%")) {
				// given name, look it up among the display names
				boolean foundName = false;
				for (int j = 0; j < allPerms.length; j++) {
					IPermission perm = allPerms[j];
					Property name = perm.getProperty("DisplayName", locale);
					String permName = name.getDisplayValue();
					if (permName.equals(inputPermsArray[i])) {
						foundName = true;
						permsToReturn.add(perm);
						break;
					}
				}
				// Unknown names and IDs are recorded as errors and the loop goes on, so a partial
				// list can be returned. Repeated input yields repeated entries.
				if (!foundName) {
					errorOutputs.addError(CLIUtilitiesPkg.ERR_PERM_NAME_NOT_FOUND, inputPermsArray[i]);
				}
			}
			// given ID...
			else {
				// get permission with that id...
				String permID = CommonUtilities.trim(inputPermsArray[i], "%");
				IPermission permission = authService.getPermission(permID);
				if (permission != null) {
					permsToReturn.add(permission);
				} else {
					errorOutputs.addError(CLIUtilitiesPkg.ERR_PERM_ID_NOT_FOUND, permID);
				}
			}
		}
		return permsToReturn;
	}

	private int changeUserOrGroup(String userName, String operation, String values, boolean isUserGroup, Locale locale, PrintWriter client_stderr, CLIUtilitiesPkg errorOutputs, boolean verboseFlag, PrintWriter client_stdout) throws ResourceCollectionException, IOException {
		String methodName = "changeUserOrGroup";
		LOGGER.entering(CLASS_NAME, methodName);
		IAuthorizationService authService = CommonUtilities.getAuthService();
		BundleContext bc = USMIKernelPlugin.getBundleContext();
		ServiceReference sr = bc.getServiceReference(IUserServices.class.getName());
		// Without the user service nothing is attempted and 1 is returned.
		if (sr == null) {
			client_stderr.write("Service reference is null. \n");
			return 1;
		}
		IUserServices iuserservice = (IUserServices) bc.getService(sr);
		String[] userNameArray = CommonUtilities.parseDelimitedList(userName);
		IUser[] users = authService.getAllUsersAndGroups(true);
		// keep only users or only user groups, as asked
		for (int i = 0; i < users.length; i++) {

			if (isUserGroup) {
				// Element types are compared by name because an IUserGroup is also an IUser, so
				// instanceof IUser cannot tell them apart. Filtered entries are set to null in
				// place, so the array keeps its length.
				if (users[i].getElementType().equals("com.ibm.usmi.services.security.IUser")) {
					users[i] = null;
				}
			} else {
				if (users[i].getElementType().equals("com.ibm.usmi.services.security.IUserGroup"))
					users[i] = null;
			}
		}
		/* Only one user/group should be passed with this subcommand*/
		if (userNameArray.length > 1) {
			client_stderr.write(userbundleResources.getTString("usage.err.MultiPleUserpassed"));
			return 1;

		}
		List<IUser> userList = this.getUsers(users, userNameArray, isUserGroup, locale, errorOutputs);
		if (userList.isEmpty()) {
			return 125;
		}
		/* Only one user/group should be passed with this subcommand */
		if (userList.size() > 1) {
			client_stderr.write(userbundleResources.getTString("usage.err.MultiPleUserpassed"));
			return 125;
		}
		IUser user = userList.get(0);
		if (user == null) {
			return 125;
		} else {
			boolean chuserSuccess = false;
			// if its add or remove roles
			if (operation.equals("extend") || operation.equals("remove")) {
				IRole[] roles = null;
				String[] inputArray = CommonUtilities.parseDelimitedList(values);
				if (inputArray != null) {
					if (operation.equals("extend")) {
						for (int i = 0; i < inputArray.length; i++) {

							// Each extend entry has the form roles[:groups], with ';' separating
							// items. For example, "admin;operator:0x1a;web" gives roles admin and
							// operator, limited to the group with OID 0x1a and the group named
							// web. With no ':' the roles apply to all groups. With more than one
							// ':' neither branch runs and the entry adds nothing.
							String[] vals = inputArray[i].split(":");
							String[] tempRoleArray = new String[vals[0].split(";").length];
							tempRoleArray = vals[0].split(";");
							// get all roles associated with the roleList
							List<IRole> roleList = getRoles(tempRoleArray, locale, errorOutputs);
							// Returns 52 when none of the listed roles resolve to a role.
							if (roleList.isEmpty()) {
								return 52;
							}
							roles = new IRole[roleList.size()];
							roles = roleList.toArray(roles);
							// addRole is called with true and no group IDs, so the role applies to
							// all groups.
							if (vals.length == 1) {
								// Associating roles to users directly. (Allgroups by default)
								for (int k = 0; k < roles.length; k++) {
									// adding the roles to user, allgroups by default
									chuserSuccess = user.addRole(roles[k], true, null);
									if ((null != client_stdout) && (verboseFlag) && (chuserSuccess)) {
										client_stdout.write(userbundleResources.getTString("msg.verbose.chuserOrchusergpAddRole", new String[] { roles[k].getName() }));
									}
								}
							} else if (vals.length == 2) {
								// fetch group names and validate. If not valid report ERR_GRP_NOT_FOUND
								String[] tempGroupArray = new String[vals[1].split(";").length];
								tempGroupArray = vals[1].split(";");

								long groupIds[] = new long[tempGroupArray.length];
								for (int j = 0; j < tempGroupArray.length; j++) {
									if (tempGroupArray[j].startsWith("0x")) {
										String strHexVal = tempGroupArray[j].substring(2);
										// BigInteger reads the full unsigned 64-bit range, and
										// longValue keeps the low 64 bits. So "0xffffffffffffffff"
										// becomes -1, where Long.parseLong would reject anything
										// above 0x7fffffffffffffff.
										BigInteger big = new BigInteger(strHexVal, 16);
										groupIds[j] = big.longValue();
									} else {
										groupIds[j] = this.getGroupIDByName(tempGroupArray[j], locale);
									}
									// The first group that is not valid ends the command with 21,
									// before any role of this entry is added. Roles added by
									// earlier entries stay in place.
									if (!isGroupIDValid(groupIds[j])) {
										chuserSuccess = false;
										errorOutputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, tempGroupArray[j]);
										return 21;
									}

								}
								// Associating user to role->group mapping
								for (int k = 0; k < roles.length; k++) {
									// adding the roles to user, associating with group Ids
									chuserSuccess = user.addRole(roles[k], false, groupIds);
									if ((null != client_stdout) && (verboseFlag) && (chuserSuccess)) {
										client_stdout.write(userbundleResources.getTString("msg.verbose.chuserOrchusergpAddRole", new String[] { roles[k].getName() }));
									}
								}
							}

						}

						// remove roles
					} else if (operation.equals("remove")) {
						List<IRole> roleList = getRoles(inputArray, locale, errorOutputs);
						if (roleList.isEmpty()) {
							return 52;
						}
						roles = new IRole[roleList.size()];
						roles = roleList.toArray(roles);
						for (int i = 0; i < roles.length; i++) {
							// A role that is not assigned writes a message and the remaining roles
							// are still removed.
							if (roles[i] != null) {
								chuserSuccess = user.removeRole(roles[i]);
								if ((null != client_stdout) && (verboseFlag) && (chuserSuccess)) {
									client_stdout.write(userbundleResources.getTString("msg.verbose.RMROLESuccess", new String[] { roles[i].getName() }));
								}
								if (!chuserSuccess) {
									client_stderr.write(userbundleResources.getTString("exec.err.RoleNotAssigned", new String[] { roles[i].getName() }));
								}
							}
						}
					}
				}
			} else {
				// either change attributes, or lock, unlock or reset the user
				if (operation.equals("attribute")) {
					String[] attrValuePairsArray = CommonUtilities.parseDelimitedList(values);
					for (int i = 0; i < attrValuePairsArray.length; i++) {
						String keyValue = attrValuePairsArray[i];
						// each attribute argument must be key=value
						StringTokenizer strtok = new StringTokenizer(keyValue, "=");
						// StringTokenizer drops empty tokens. So "a==b" counts as two tokens and
						// sets a to b. "a=b=c" and "a=" are rejected, which means a value can
						// neither be empty nor contain '='.
						if (strtok.countTokens() != 2) {
							client_stderr.write(userbundleResources.getTString("usage.err.AttrDefInvalid", new String[] { keyValue }));
							errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
						} else {
							String key = strtok.nextToken();
							String value = strtok.nextToken();
							List<String> validAttributes = new ArrayList<String>();

							validAttributes = user.getPropertyIDList();

							boolean isValid = validAttributes.contains(key);
							if (!isValid) {
								errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_NOTVALID, key);
							} else {
								Property currentProperty = user.getProperty(key, locale);
								// If the given text already equals the current value, only a
								// warning is written and nothing is set.
								if ((currentProperty.getValue() != null) && (value.equals(currentProperty.getValue()))) {
									client_stderr.write(userbundleResources.getTString("exec.warn.AttributeAlreadySet", new String[] { key, value }));
								} else {
									// For the boolean type, Boolean.valueOf gives true only for
									// "true" in any case. Any other text, such as "yes", stores
									// false.
									int type = currentProperty.getType();
									Property property;
									// 15 is the boolean property type
									if (type == 15)
										property = new Property(key, Boolean.valueOf(value));
									else
										property = new Property(key, value);

									boolean propSet = false;
									// setProperty is tried only when isReadOnly() returns 2. Any
									// other value reports ERR_ATTRIB_NOTWRITABLE without
									// attempting the write.
									if (currentProperty.isReadOnly() == 2)
										propSet = user.setProperty(property);
									if (!propSet) {
										errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_NOTWRITABLE, key);
									} else {
										chuserSuccess = true;
										if ((null != client_stdout) && (verboseFlag) && (chuserSuccess)) {
											client_stdout.write(userbundleResources.getTString("msg.verbose.chuserOrchusergpAttrChange", new String[] { property.getName() }));
										}
									}
								}
							}
						}
					}
				} else if (operation.equals("modify")) {
					String[] inputArray = CommonUtilities.parseDelimitedList(values);
					// modify needs exactly one keyword: lock, unlock or reset, in any case.
					if (inputArray.length > 1) {
						client_stderr.write(userbundleResources.getTString("usage.err.MulModOpt"));
						return 125;
					}
					if (inputArray.length == 0) {
						client_stderr.write(userbundleResources.getTString("usage.err.NoModOpt"));
						return 125;
					}
					Property property = null;
					String keyValue = inputArray[0];
					if (!(keyValue.equalsIgnoreCase("lock") || keyValue.equalsIgnoreCase("unlock") || keyValue.equalsIgnoreCase("reset"))) {
						client_stderr.write(userbundleResources.getTString("usage.err.InvalModOpt"));
						return 1;
					}
					if (keyValue.equalsIgnoreCase("lock")) {
						// Locking and unlocking set the IsLocked property directly. Reset clears
						// the failed count through the user service, keyed by user name.
						property = new Property("IsLocked", Boolean.valueOf(true));
						user.setProperty(property);
						client_stdout.write(userbundleResources.getTString("msg.chuser.Lock", new String[] { user.getName() }));

					} else if (keyValue.equalsIgnoreCase("unlock")) {
						property = new Property("IsLocked", Boolean.valueOf(false));
						user.setProperty(property);
						client_stdout.write(userbundleResources.getTString("msg.chuser.Unlock", new String[] { user.getName() }));

					} else if (keyValue.equalsIgnoreCase("reset")) {
						iuserservice.resetFailedCount(user.getName());
						client_stdout.write(userbundleResources.getTString("msg.chuser.Reset", new String[] { user.getName() }));

					}

				}
			}
		}
		return 0;
	}

}
