package com.ibm.usmi.kernel.security.cli;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIComparators;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UserCommands implements ICLI {
    private static final String CLASS_NAME = UserCommands.class.getName();
    private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);

    /**
     * Both bundles are reloaded at the start of every command and then read by the helper methods,
     * so a helper is only usable after a command has set them.
     */
    private ResourceBundleLoader commonResources = null;
    private ResourceBundleLoader userbundleResources = null;

    /**
     * Lists user groups, one line per group, or all on one delimited line with -d. -l adds
     * properties, roles and membership, and -A prints chosen attributes, which -s sorts.
     */
    public int lsusergp(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {

        String methodName = "lsusergp";
        LOGGER.entering(CLASS_NAME, "lsusergp");
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        int retVal = 0;
        String[] usage = new String[] { "A|attribute=", "d|delimiter=", "f|file=", "h|?", "help", "l|long", "o|oid", "p|pipe",
                                        "s|sort", "U|usergroups=", "v|verbose", "w|where=" };

        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        boolean verboseFlag = false;

        commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
        if (commonResources == null) {
            LOGGER.exiting(CLASS_NAME, "lsusergp", 29);
            return 29;
        }
        // Switch to the locale the common bundle actually resolved to, so the user bundle loads in
        // the same language.
        locale = commonResources.getLocale();
        userbundleResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
        if (userbundleResources == null) {
            LOGGER.exiting(CLASS_NAME, "lsusergp", 29);
            return 29;
        }

        try {
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);
            // -h must stand alone. getWrongOptionsError returns 1 when other options are present,
            // and then no usage text is printed.
            if (options.argumentGiven("h")) {
                /* return the usage string immediately after verifying that no other arguments are present */
                retVal = CommonUtilities.getWrongOptionsError(options, commonResources, client_stderr);
                if (retVal == 1) {
                    LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
                    return 1;
                }
                client_stdout.write(userbundleResources.getTString("usage.display.lsusergp"));
                if (retVal == 0) {
                    // The usage text has already been written, but an invalid requested locale
                    // still turns success into 29.
                    if (!commonResources.isLocaleValid()) {
                        retVal = 29;
                    }
                }
                LOGGER.exiting(CLASS_NAME, "lsusergp", retVal);
                return retVal;
            }
            if (options.argumentGiven("help")) {
                client_stdout.write(lsusergpManPage(locale));
                if (retVal == 0) {
                    if (!commonResources.isLocaleValid()) {
                        retVal = 29;
                    }
                }
                LOGGER.exiting(CLASS_NAME, "lsusergp", retVal);
                return retVal;
            }
            if (options.argumentGiven("v"))
                verboseFlag = true;

            /* The selection string must have more than just whitespace after the '=' */
            String inputString = null;
            if (options.argumentGiven("w|where")) {
                inputString = options.argumentValue("w|where");
                // Only the text after the first '=' is checked. With no '=' at all, indexOf gives
                // -1, so the whole string is trimmed and checked instead.
                if ((inputString.substring(inputString.indexOf('=') + 1, inputString.length())).trim().length() == 0) {
                    client_stdout.write(commonResources.getTString("usage.err.SelstrNoAttrOrValue", new String[] { inputString }));
                    return 1;
                }
            }

            // Default separator, used both between -A values and between names on a -d line.
            String delim = ", ";
            if (options.argumentGiven("d|delimiter")) {
                delim = options.argumentValue("d|delimiter");
            }
            /* o and p cannot be specified together */
            boolean[] isOptionSpecified = new boolean[2];
            isOptionSpecified[0] = options.argumentGiven("o");
            isOptionSpecified[1] = options.argumentGiven("p");
            String exclusiveOpts = "-o,-p";
            // checkIfExclusive returns 1 when more than one of the flags is set.
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, commonResources, client_stderr);
            if (retVal == 1) {
                LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
                return 1;
            }
            /* A and l cannot be specified together */
            isOptionSpecified = new boolean[2];
            isOptionSpecified[0] = options.argumentGiven("A");
            isOptionSpecified[1] = options.argumentGiven("l");
            exclusiveOpts = "-A,-l";
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, commonResources, client_stderr);
            if (retVal == 1) {
                LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
                return 1;
            }

            /* Warning if long attributes are listed and -d is requested */
            if (verboseFlag) {
                // The warning appears only in verbose mode. -d has no effect together with -l,
                // because names are joined only when neither -l nor -A is given.
                if ((options.argumentGiven("l")) && (options.argumentGiven("d"))) {
                    client_stderr.write(commonResources.getTString("exec.warn.LongNoDelim"));
                    client_stderr.flush();
                }
            }
            /* if -s is set without -A then error out */
            if (options.argumentGiven("s") && !options.argumentGiven("A")) {
                client_stderr.write(commonResources.getTString("usage.err.OptNotWithoutOpt", new String[] { "s", "A" }));
                client_stderr.flush();
                LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
                return 1;
            }
            /* U, w and f cannot be specified together */
            isOptionSpecified = new boolean[3];
            isOptionSpecified[0] = options.argumentGiven("U");
            isOptionSpecified[1] = options.argumentGiven("w");
            isOptionSpecified[2] = options.argumentGiven("f");
            exclusiveOpts = "-U,-w,-f";
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, commonResources, client_stderr);
            if (retVal == 1) {
                LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
                return 1;
            }

            IAuthorizationService authService = CommonUtilities.getAuthService();
            IUser[] allUsersandUserGroups = authService.getAllUsersAndGroups(true);

            List<IUserGroup> allUserGroups = new ArrayList<IUserGroup>();
            for (int i = 0; i < allUsersandUserGroups.length; i++) {
                // The service returns users and groups together; only groups are kept.
                if (allUsersandUserGroups[i] instanceof IUserGroup) {
                    allUserGroups.add((IUserGroup) allUsersandUserGroups[i]);
                }
            }
            IUserGroup[] allUserGroupsArray = allUserGroups.toArray(new IUserGroup[allUserGroups.size()]);

            List<IUser> userGroups = getTargetedUsers(allUserGroupsArray, options, args, fileBuffers, locale, errorOutputs);
            // A null list means the targets could not be resolved, and the command ends with 125.
            if (userGroups == null) {
                return 125;
            }

            /* print out the target user groups' fields */
            String delim1 = ",";
            String longline = "";
            // Slot i belongs to the group at position i. Slots are filled only on the -A -s path.
            CLIComparators.AttributeValueComparator[] attrStrings = new CLIComparators.AttributeValueComparator[userGroups.size()];
            StringBuffer line = new StringBuffer();

            for (int i = 0; i < userGroups.size(); i++) {
                IUser user = userGroups.get(i);
                // Null entries print nothing and add nothing to a -d line.
                if (user != null) {
                    String userGroupName = user.getName();
                    line.append(userGroupName);
                    if (options.argumentGiven("o")) {
                        // The object ID is shown in hex, for example 255 becomes "0xff" after the
                        // name, as "grp1,0xff".
                        String longOID = Long.toHexString(user.getObjectID());
                        line.append(delim1 + "0x" + longOID);
                    }
                    if (options.argumentGiven("p")) {
                        String longOID = Long.toHexString(user.getObjectID());
                        // -p replaces the whole line with the hex ID, dropping the name. -o and -p
                        // are exclusive, so the two never combine.
                        line = new StringBuffer("0x" + longOID);
                    }
                    if (options.argumentGiven("l")) {
                        line.append(":\n");
                        List<String> propIds = user.getPropertyIDList();
                        List<Property> props = user.getProperties(
                                                    propIds, locale);
                        // props is read by the same index as propIds, so getProperties must return
                        // its list in the same order and length as the ID list.
                        for (int j = 0; j < propIds.size(); j++) {
                            if (propIds.get(j) != null) {
                                String propertyName = propIds.get(j).toString();
                                Property property = props.get(j);
                                /* hidden properties are not listed */
                                if (!property.isHidden()) {
                                    String propertyValue = property.getDisplayValue();
                                    line.append("    " + propertyName + ": " + propertyValue + "\n");
                                }
                            }
                        }
                        /* print the assigned roles, and then the implied roles on a separate line */
                        line.append("    " + "AssignedRoles" + ": ");
                        String assignedRoles = getAssignedRoleNames(user, options);
                        line.append(assignedRoles);
                        line.append("\n" + "    " + "ImpliedRoles" + ": ");
                        String impliedRoles = getImpliedRoleNames(user, options);
                        line.append(impliedRoles);
                        line.append("\n    Members: ");
                        String groupNames = getGroupMembers(user, options);
                        line.append(groupNames);
                        line.append("\n    GroupMembership: ");
                        String groupMemberNames = getUserGroups(user, options);
                        line.append(groupMemberNames + '\n');

                    }
                    /* build a string of the requested attributes of the user group */
                    else if (options.argumentGiven("A")) {
                        String attrs = options.argumentValue("A");
                        // Each comma-separated name gets one slot, initialised to "".
                        // "Name,Members" gives two values.
                        String attrArray[] = attrs.split(",");
                        String values[] = new String[attrArray.length];
                        for (int j = 0; j < attrArray.length; j++) {
                            values[j] = "";
                            if (attrArray[j].equals("AssignedRoles")) {
                                String assignedRoles = getAssignedRoleNames(user, options);
                                if (!assignedRoles.equals("")) {
                                    // Role and member lists are wrapped in braces only when
                                    // non-empty. An empty list stays "", not "{}".
                                    values[j] = "{" + assignedRoles + "}";
                                }
                            } else if (attrArray[j].equals("Members")) {
                                String members = getGroupMembers(user, options);
                                if (!members.equals("")) {
                                    values[j] = "{" + members + "}";
                                }
                            }

                            else {
                                Property property = user.getProperty(attrArray[j], locale);
                                if (property != null) {
                                    String displayValue = property.getDisplayValue();
                                    values[j] = displayValue;
                                } else {
                                    // An unknown attribute prints a placeholder and records an
                                    // error, so the final exit code reflects it while the other
                                    // attributes are still shown.
                                    values[j] = userbundleResources.getTString("value.text.unsupported");
                                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                                }
                            }
                        }
                        if (options.argumentGiven("s")) {
                            // Under -s the line holds only the group name here. It is kept with
                            // its values for sorting, cleared, and printing is deferred until
                            // after the loop.
                            attrStrings[i] = new CLIComparators.AttributeValueComparator(line.toString(), values);
                            line.delete(0, line.length());
                            continue;
                        } else {
                            line.append(": ");
                            // Values are joined with the delimiter. Name "grp1" with values "x"
                            // and "y" prints "grp1: x, y" with the default delimiter.
                            for (int j = 0; j < values.length; j++) {
                                line.append(values[j]);
                                if (j != values.length - 1) {
                                    line.append(delim);
                                }
                            }
                        }
                    }
                    /* Group all the usergroups into a single line and display the same. */
                    if ((options.argumentGiven("d")) && (!options.argumentGiven("A")) && (!options.argumentGiven("l"))) {
                        // Every line but the last gets a trailing delimiter. The joined line is
                        // printed only when the last index is reached.
                        if (i < userGroups.size() - 1) {
                            longline = longline + line + delim;
                        }
                        if (i == userGroups.size() - 1) {
                            longline = longline + line;
                            client_stdout.println(longline);
                        }
                    }

                    else {
                        client_stdout.println(line);
                    }
                    // The buffer is reused for the next group, so it must be emptied after every
                    // print.
                    line.delete(0, line.length());
                }
            }
            if ((options.argumentGiven("A")) && (options.argumentGiven("s"))) {
                // Ordering comes from AttributeValueComparator, and each entry is then written
                // back out with the same delimiter as unsorted output.
                Arrays.sort(attrStrings);
                for (int j = 0; j < attrStrings.length; j++) {
                    String aline = getFromatedValues(attrStrings[j], delim); // turn the comparator back into a string, with delimiters
                    client_stdout.println(aline);
                }
            }

        } catch (CLIInvalidArgumentException e) {
            // Malformed options or missing option values are usage errors (1). Lookup of an option
            // that was not given or not in the usage list is a general failure (121 or 122).
            client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
            LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption",
                                                           new String[] { e.getInvalidArg().toString() }));
            LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
            return 1;
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, "lsusergp", 121);
            return 121;
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, "lsusergp", 122);
            return 122;
        }
        // Process output codes.
        retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, commonResources, locale);
        retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
        if (retVal == 0) {
            if (!commonResources.isLocaleValid()) {
                retVal = 29;
            }

        }
        return retVal;
    }

    /**
     * Changes user groups by extending, removing or setting attributes. It acts on one group named
     * as the first argument, or on each line of a single -f file.
     */
    public int chusergp(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception {

        String methodName = "chusergroup";
        LOGGER.entering(CLASS_NAME, "chusergroup");
        int retVal = 0;
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

        String[] usage = new String[] { "A|attribute=", "e|extend=", "f|file=", "h|?", "help", "r|remove=", "v|verbose" };

        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        boolean verboseFlag = false;
        commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
        if (commonResources == null) {
            LOGGER.exiting(CLASS_NAME, "chusergroup", 29);
            return 29;
        }
        // Same locale alignment as in lsusergp, so both bundles share one language.
        locale = commonResources.getLocale();
        userbundleResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
        if (userbundleResources == null) {
            LOGGER.exiting(CLASS_NAME, "chusergroup", 29);
            return 29;
        }

        try {
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);
            if (options.argumentGiven("h")) {
                /* return the usage string immediately after verifying that no other arguments are present */
                retVal = CommonUtilities.getWrongOptionsError(options, commonResources, client_stderr);
                if (retVal == 1) {
                    LOGGER.exiting(CLASS_NAME, "chusergroup", 1);
                    return 1;
                }
                client_stdout.write(userbundleResources.getTString("usage.display.chusergp"));
                if (retVal == 0) {
                    if (!commonResources.isLocaleValid()) {
                        retVal = 29;
                    }
                }
                LOGGER.exiting(CLASS_NAME, "chusergroup", retVal);
                return retVal;
            }
            if (options.argumentGiven("help")) {
                client_stdout.write(chusergpManPage(locale));
                if (retVal == 0) {
                    if (!commonResources.isLocaleValid()) {
                        retVal = 29;
                    }
                }
                LOGGER.exiting(CLASS_NAME, "chusergroup", retVal);
                return retVal;
            }
            if (options.argumentGiven("v"))
                verboseFlag = true;

            /* -e, -r, -A, -f cannot be specified together */
            boolean[] isOptionSpecified = new boolean[4];
            isOptionSpecified[0] = options.argumentGiven("e");
            isOptionSpecified[1] = options.argumentGiven("r");
            isOptionSpecified[2] = options.argumentGiven("A");
            isOptionSpecified[3] = options.argumentGiven("f");
            String exclusiveOpts = "-e, -r, -A, -f";
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, commonResources, client_stderr);
            if (retVal == 1) {
                LOGGER.exiting(CLASS_NAME, "chusergroup", 1);
                return 1;
            }

            /* Error when no action is chosen. There must be atleast one action. */
            int optionCount = 0;
            // After the exclusivity check the count can only be 0 or 1. This catches the case
            // where no action was given.
            for (int i = 0; i < isOptionSpecified.length; i++) {
                if (isOptionSpecified[i] == true) {
                    optionCount++;
                }
            }
            if (optionCount < 1) {
                client_stderr.write(userbundleResources.getTString("usage.err.ActionNotChosen"));
                LOGGER.exiting(CLASS_NAME, "chusergroup", 1);
                return 1;
            }

            /*if -f is specified*/
            if (options.argumentGiven("f")) {
                /** more than one file is an error **/
                if (fileBuffers.length > 1) {
                    client_stderr.write(commonResources.getTString("usage.err.MultiFilesSpecified"));
                    LOGGER.exiting(CLASS_NAME, "chusergroup", 1);
                    return 1;
                }
                String str = fileBuffers[0];

                String defs[] = CommonUtilities.parseEOL(str);
                for (int i = 0; i < defs.length; i++) {
                    // Each line must be "name:operation:values", for example "grp1:extend:role1".
                    // A values part that itself contains ':' yields more than three fields and is
                    // rejected.
                    String vals[] = defs[i].split(":");
                    if (vals.length != 3) {
                        // A bad line is reported and skipped, and the remaining lines are still
                        // processed.
                        client_stderr.write(userbundleResources.getTString("usage.err.ChusergpDefInvalid"));
                        client_stderr.flush();
                    } else {
                        String userName = vals[0];
                        String operation = vals[1];
                        String values = vals[2];
                        retVal = changeUserOrGroup(userName, operation, values, true, locale, client_stderr, errorOutputs, verboseFlag, client_stdout);
                    }
                }
            } //end if file
            else {
                /* a user group name must be given as an argument */
                if (args.length == 0) {
                    client_stderr.write(userbundleResources.getTString("usage.err.NoUserGroupName"));
                    LOGGER.exiting(CLASS_NAME, "chusergroup", 1);
                    return 1;
                }

                // Only the first argument is used as the group name, and any further arguments are
                // ignored.
                String userName = args[0];
                String operation = "";
                String values = "";
                // Checked in the order e, r, A. The exclusivity check guarantees at most one is
                // set.
                if (options.argumentGiven("e")) {
                    operation = "extend";
                    values = options.argumentValue("e");
                } else if (options.argumentGiven("r")) {
                    operation = "remove";
                    values = options.argumentValue("r");
                } else if (options.argumentGiven("A")) {
                    operation = "attribute";
                    values = options.argumentValue("A");
                }
                retVal = changeUserOrGroup(userName, operation, values, true, locale, client_stderr, errorOutputs, verboseFlag, client_stdout);
            }

        } catch (CLIInvalidArgumentException e) {
            client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[] { e.getInvalidArg().toString() }));
            LOGGER.exiting(CLASS_NAME, "chusergroup", 1);
            return 1;
        } catch (CLINoValueGivenToOptionException e) {
            client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption",
                                                           new String[] { e.getInvalidArg().toString() }));
            LOGGER.exiting(CLASS_NAME, "chusergroup", 1);
            return 1;
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, "chusergroup", 121);
            return 121;
        } catch (CLIOptionNotInUsageException e) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, "chusergroup", 122);
            return 122;
        }
        // Process output codes.
        retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, commonResources, locale);
        retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
        if (retVal == 0) {
            if (!commonResources.isLocaleValid()) {
                retVal = 29;
            }
        }
        return retVal;

    }

    /* user group names come from -U, from the single file given with -f, or from the remaining arguments */
    private String[] getInputUserGroups(CLIGetOpts options, String args[], String[] fileBuffers, PrintWriter client_stderr,
                                        CLIUtilitiesPkg errorOutputs) throws CLIOptionNotInUsageException,
        CLIOptionNotSpecifiedInArgvException {
        // -U takes precedence over -f, which takes precedence over plain arguments. A null return
        // means the groups could not be determined, and the reason has already been recorded or
        // printed.
        if (options.argumentGiven("U|usergroup")) {
            String inputUserGroups = options.argumentValue("U|usergroup");
            return CommonUtilities.parseDelimitedList(inputUserGroups);
        } else if (options.argumentGiven("f|file")) {
            String list = options.argumentValue("f|file");
            String[] splitList = CommonUtilities.parseDelimitedList(list);
            // The -f value must name exactly one file. A list of several is recorded as an error.
            if (splitList.length > 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
                return null;
            }

            // The file name is valid, but unless exactly one buffer was supplied it is reported as
            // not found.
            if (fileBuffers.length != 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
                return null;
            }
            String inputUserGroups = fileBuffers[0];
            return CommonUtilities.parseDelimitedList(inputUserGroups);
        } else {
            // Without -U or -f, at least one argument must name a group.
            if (args == null || args.length == 0) {
                client_stderr.write(userbundleResources.getTString("usage.err.NoUserGroupName"));
                return null;
            }
            return CommonUtilities.parseDelimitedLists(args);
        }
    }

}
