/*
 * Implements the role, permission, user, user-group and session subcommands of a command-line
 * service. Each public command follows the same path: it loads the common and user message
 * bundles, parses its options with CLIGetOpts and rejects mutually exclusive options. It then
 * selects its targets and either prints them or changes them through the authorization service.
 * Targets come from getTargetedRoles, getTargetedUsers or getTargetedPermissions, which resolve
 * names, 0x-prefixed OIDs, one file buffer, a where clause or every element, then sort the result
 * by name. Failures are queued in a CLIUtilitiesPkg and turned into messages and an exit code at
 * the end by processPkgOutputCodes and processUserBundleErrors. The two bundle fields are shared
 * state: every command reassigns them first, and the formatting and man-page helpers read them.
 */
package com.ibm.usmi.kernel.security.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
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
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.RoleException;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.StringTokenizer;
import com.ibm.lwi.security.interfaces.IUserServices;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft\n\n\n")
public class UserCommands implements ICLI
{
    /**
     * CLASS_NAME and each method's name feed the logger's entering and exiting trace records. The
     * logger itself is named after the package rather than the class.
     */
    private static final String CLASS_NAME = UserCommands.class.getName();
    private static final String PACKAGE_NAME = UserCommands.class.getPackage().getName();
    private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
    
    /**
     * These names go to CommonUtilities.getResourceBundleLoader. Only endSession and lsrole use
     * the constants; the other commands repeat the same names as string literals, so renaming a
     * bundle means changing both the constants and the literals.
     */
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon"; //$NON-NLS-1$
    private static final String USER_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLIUserBundle"; //$NON-NLS-1$

    /**
     * Declared as Object, yet lsuser compares property IDs against them with
     * String.equals(Object), which still matches on content because the stored values are Strings.
     * These three property IDs are left out of the lsuser long listing.
     */
    private static final Object PROPID_ELEMENT_TYPE = "ElementType"; //$NON-NLS-1$
    private static final Object PROPID_GUID = "Guid"; //$NON-NLS-1$
    private static final Object PROPID_OID = "OID"; //$NON-NLS-1$
    
    private static final String IS_ACTIVE = "IsActive"; //$NON-NLS-1$
    private static final String ACTIVE_SESSIONS = "ActiveSessions"; //$NON-NLS-1$
    /**
     * Attribute name that lsrole treats specially under -A. Instead of a property lookup, it lists
     * the role's permission display names inside braces.
     */
    private static final String PERMISSIONS = "Permissions"; //$NON-NLS-1$
    private static final String ASSIGNED_ROLES = "AssignedRoles"; //$NON-NLS-1$
    private static final String IMPLIED_ROLES = "ImpliedRoles"; //$NON-NLS-1$
    private static final String GROUP_MEMBERSHIP = "GroupMembership"; //$NON-NLS-1$
    private static final String MEMBERS = "Members"; //$NON-NLS-1$
    
    /**
     * Prefix put in front of Long.toHexString output, so an OID of 255 prints as 0xff. getRoles
     * and getUsers recognise OID input by the same prefix.
     */
    private static final String HEX_VAL = "0x"; //$NON-NLS-1$
    
    /**
     * Exit-code constants. The command methods return literal numbers, and processUserBundleErrors
     * maps queued error codes to exit codes with literals as well.
     */
    private static final int RC_ATR_INVALID = 27;
    private static final int RC_USER_NOTFOUND = 50;
    private static final int RC_USERGROUP_NOTFOUND = 51;
    private static final int RC_ROLE_NOTFOUND = 52;
    private static final int RC_ROLE_NOT_UNIQUE = 53;
    private static final int RC_PERM_NOTFOUND = 54;
    private static final int RC_PERM_NOTMEMBER = 55;
    private static final int RC_ATTRIB_NOT_WRITABLE = 60;
    /**
     * endSession queues these two values as error codes. processUserBundleErrors turns codes 70
     * and 71 into exit codes of the same value, with the UserNotActive and SessionNotFound
     * messages.
     */
    private static final int RC_USER_NOT_ACTIVE = 70;
    private static final int RC_SESSION_NOT_FOUND = 71;
    
    /**
     * Reassigned at the start of every command. The man-page builders, getActiveSessions,
     * getFormatedRoleValues and the other formatting helpers read them, so a helper only works
     * after a command has loaded both bundles.
     */
    private ResourceBundleLoader commonResources = null;
    private ResourceBundleLoader userbundleResources = null;
    
    
    /**
     * Ends login sessions of the selected users, or of every displayable user when no selector or
     * operand is given. Returns 29 when a bundle cannot be loaded, 1 for usage errors, and
     * otherwise the code from processUserBundleErrors.
     */
    public int endSession(Locale locale, String[] args, String[] fileBuffers, 
            Writer out, Writer err, Reader stdin) throws Exception
    {
        String methodName = "endSession"; //$NON-NLS-1$
        LOGGER.entering(CLASS_NAME, methodName);
        
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);

        // The common bundle is loaded first because its loader settles the effective locale. A
        // null loader means it could not be loaded, and 29 is returned before any option is
        // parsed.
        commonResources = CommonUtilities.getResourceBundleLoader(locale,
                COMMON_RESOURCE_BUNDLE, client_stderr);

        if (commonResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }
        // From here on, the user bundle and every message use the locale the loader actually
        // resolved, which can differ from the one passed in.
        locale = commonResources.getLocale();
        
        userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
                USER_RESOURCE_BUNDLE, client_stderr);

        if (userbundleResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }

        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        int retVal = 0;
        // Each entry lists an option's short and long spellings, separated by '|'. A trailing '='
        // marks the options whose value is later read with argumentValue, and "h|?" lets -? reach
        // the same usage path as -h.
        String[] usage = { "h|?", "help", "f|file=", "u|users=", "w|where=", "s|session=" };
        // Always true here, because endSession has no -v option; processPkgOutputCodes is
        // therefore always called in verbose mode.
        boolean verboseFlag = true;
        CLIGetOpts options = new CLIGetOpts(usage);

        // parseCommandLine consumes the options and returns the remaining operands. Those operands
        // become user names when none of -u, -f or -w is given.
        args = options.parseCommandLine(args);

        // Here --help is tested before -h, the reverse of most other commands. Both paths only
        // print text and return without touching any session.
        if (options.argumentGiven("help"))
        {
            client_stdout.write(endSessionManPage(locale));
            
            if (retVal == 0)
            {
                // If retVal is still success - then detect for invalid locale.
                if (!commonResources.isLocaleValid())
                {
                    retVal = 29;
                }
            }
            
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            return retVal;
        }
        else if (options.argumentGiven("h"))
        {
            // getWrongOptionsError returns 1 after it has reported options that may not accompany
            // -h. In that case the usage text is not printed.
            retVal = CommonUtilities.getWrongOptionsError(options, commonResources, 
                    client_stderr);
             if(retVal == 1)
             {
                 LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                 return 1;
             }
             
            client_stdout.write(userbundleResources.getTString("usage.display.endSession")); //$NON-NLS-1$
            
            if (retVal == 0)
            {
                // If retVal is still success - then detect for invalid locale.
                if (!commonResources.isLocaleValid())
                {
                    retVal = 29;
                }
            }
            
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            return retVal;
        }
        else if (options.argumentGiven("w|where")) //$NON-NLS-1$
        {
            // Worked example: "-w Name=" leaves an empty remainder after '=' and is rejected with
            // exit code 1. "-w Name" has no '=', so indexOf gives -1, the substring starts at 0,
            // and the whole text "Name" passes this check.
            String inputString = options.argumentValue("w|where"); //$NON-NLS-1$
            if (inputString.substring(inputString.indexOf('=') + 1, inputString.length()).trim().length() == 0)
            {
                client_stdout.write(commonResources.getTString("usage.err.SelstrNoAttrOrValue", //$NON-NLS-1$
                        new String[]{inputString}));
                return 1;
            }
        }
        
        IAuthorizationService authService = CommonUtilities.getAuthService();
        // Passing true requests the full list of users and groups. Only entries whose resource
        // type is exactly "User" are kept, so endSession can never target a user group.
        IUser[] allUsersandUserGroups = authService.getAllUsersAndGroups(true);
        
        List<IUser> allUsers = new ArrayList<IUser>();
        // Filter IUsers from IUsersAndGroups Array and store it in List.
        for(int i=0; i<allUsersandUserGroups.length; i++)
        {
             String resourceType = allUsersandUserGroups[i].getResourceType(); 
            if(resourceType.equals("User")) //$NON-NLS-1$
            {
                allUsers.add(allUsersandUserGroups[i]);
            }
        }
        
        // Convert the List to Array.
        IUser[] allUsersArray = new IUser[allUsers.size()];
        // toArray fills the IUser[] allocated just above. Because that array's runtime type is
        // IUser[] rather than IUserGroup[], getTargetedUsers treats the targets as users.
        allUsersArray = allUsers.toArray(allUsersArray);
        
        // Target precedence is -u, then -f, then -w, then operands; with none of them, every
        // displayable user is taken. A null result comes back only for a bad -f.
        List<IUser> users = getTargetedUsers(allUsersArray, options, args, fileBuffers, locale, errorOutputs);

        // Both a null list (bad file option) and an empty one (nothing matched) end here. When
        // nothing matched and no errors were queued, processUserBundleErrors yields 0.
        if ((users == null) || (users.isEmpty()))
        {
            retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, 
                    client_stdout, client_stderr, verboseFlag, commonResources, locale);
            retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
            return retVal;
        }
        
        // Without -s, every eligible session of each user is ended. With -s, only the session
        // whose ID equals the given value is ended.
        String targetSession = null;
        if (options.argumentGiven("s")) //$NON-NLS-1$
        {
            targetSession = options.argumentValue("s"); //$NON-NLS-1$
        }
        
        retVal = 0;
        // ID of the session running this command. Each session is compared against it so the
        // caller cannot end the session it is using.
        String currentSessionId = ThreadContextService.getCurrent().getSessionId();
        for (IUser user : users)
        {
            // A null or empty array means the user has no session. In that case RC_USER_NOT_ACTIVE
            // is queued with the user's name instead of ending anything.
            IUserSession[] sessions = user.getUserSessions();
            
            if (sessions != null && sessions.length > 0)
            {
                boolean sessionEnded = false;
                
                for (IUserSession session : sessions)
                {
                    try 
                    {
                        // If a user logs into the CLI session, we should not
                        // be able to log him out of his own session.
                        if (! currentSessionId.equals(session.getId()))
                        {
                            // If no targetSession specified, then end every session whose type is not 0
                            if (targetSession == null)
                            {
                                // Sessions of type 0 survive a bulk end; only an explicit -s with
                                // their ID ends them.
                                if (session.getType() != 0)
                                {
                                    session.endSession();
                                    sessionEnded = true;
                                }
                            }
                            else if (targetSession.equals(session.getId()))
                            {
                                session.endSession();
                                sessionEnded = true;
                            }
                        }
                    } catch (Throwable t)
                    {
                        t.printStackTrace(client_stdout);
                    }
                }
                
                // Error generated here if target session Id was not found.
                if (targetSession != null && ! sessionEnded)
                {
                    // sessionEnded is reset for each user. With -s and several users, every user
                    // who does not own that session queues RC_SESSION_NOT_FOUND, even if another
                    // user's session matched.
                    errorOutputs.addError(RC_SESSION_NOT_FOUND, targetSession);
                    retVal = processUserBundleErrors(errorOutputs, client_stderr, 
                            userbundleResources, locale);
                }
            }
            else
            {
                // The user has no sessions.
                errorOutputs.addError(RC_USER_NOT_ACTIVE, user.getName());
                retVal = processUserBundleErrors(errorOutputs, client_stderr, 
                        userbundleResources, locale);
            }
        }
        // Returns 0 when no user produced an error, otherwise the code from the latest
        // processUserBundleErrors call. Unlike the other commands, no locale-validity check is
        // applied on this path.
        return retVal;
    }

    /**
     * Concatenates the man-page sections in a fixed order from both bundles; only the locale
     * option text receives the product name as an argument. It must run after endSession has
     * loaded both bundle fields.
     */
    private String endSessionManPage(Locale locale)
    {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        StringBuffer sb = new StringBuffer();
        sb.append(userbundleResources.getTString("manpage.endSession.header.main")); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.endSession.header.synopsis")); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.endSession.header.description")); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.endSession.header.operands")); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.option.file.user")); //$NON-NLS-1$
        sb.append(commonResources.getTString("manpage.option.h")); //$NON-NLS-1$
        sb.append(commonResources.getTString("manpage.option.help")); //$NON-NLS-1$
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName })); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.option.user.endSession")); //$NON-NLS-1$
        sb.append(commonResources.getTString("manpage.option.verbose")); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.endSession.trailer")); //$NON-NLS-1$
        return sb.toString();
    }
    
    /**
     * Lists roles by name, optionally adding OIDs (-o), replacing names with OIDs (-p), showing
     * all properties (-l) or chosen attributes (-A, sortable with -s), or joining names on one
     * line (-d). Exit codes follow the same 29, 1, 121 and 122 scheme as the other commands.
     */
    public int lsrole(Locale locale, String[] args, String[] fileBuffers, 
            Writer out, Writer err, Reader stdin) throws Exception
    {
        String methodName = "lsrole"; //$NON-NLS-1$
        LOGGER.entering(CLASS_NAME, methodName);
        
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
        int retVal = 0;
        String[] usage = { "A|attribute=", "d|delimiter=", "f|file=", "h|?", "help", "l|long", "o|oid", "p|pipe",
                           "r|roles=", "s|sort", "v|verbose", "w|where=" };
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);
        // Set by -v. It controls the -l/-d warning and is passed on to processPkgOutputCodes.
        boolean verboseFlag = false;
        
        commonResources = CommonUtilities.getResourceBundleLoader(locale,
                COMMON_RESOURCE_BUNDLE, client_stderr);

        if (commonResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }
        locale = commonResources.getLocale();
       
        userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
                USER_RESOURCE_BUNDLE, client_stderr);

        if (userbundleResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }

        // The try block covers parsing and output, so the four CLIGetOpts exceptions caught below
        // become messages and exit codes in one place.
        try
        {
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);
           
            if (options.argumentGiven("h")) 
            {
                retVal = CommonUtilities.getWrongOptionsError(options, commonResources, client_stderr);
                
                if (retVal == 1)
                {
                    LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                    return 1;
                }
                
                client_stdout.write(userbundleResources.getTString("usage.display.lsrole")); //$NON-NLS-1$
                
                if (retVal == 0)
                {
                    // If retVal is still success - then detect for invalid locale.
                    if (!commonResources.isLocaleValid())
                    {
                        retVal = 29;
                    }
                }
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            else if (options.argumentGiven("help")) //$NON-NLS-1$
            {
                client_stdout.write(lsroleManPage(locale));
                
                if (retVal == 0)
                {
                    // If retVal is still success - then detect for invalid locale.
                    if (!commonResources.isLocaleValid())
                    {
                        retVal = 29;
                    }
                }
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            
            // -v is read only after -h and --help have returned, so it has no effect on those
            // paths.
            if (options.argumentGiven("v")) //$NON-NLS-1$
            {
                verboseFlag = true;
            }
            
            if (options.argumentGiven("w|where")) //$NON-NLS-1$
            {
                String inputString = options.argumentValue("w|where"); //$NON-NLS-1$
                if (inputString.substring(inputString.indexOf('=') + 1, inputString.length()).trim().length() == 0)
                {
                    client_stdout.write(commonResources.getTString("usage.err.SelstrNoAttrOrValue", //$NON-NLS-1$
                            new String[]{inputString}));
                    return 1;
                }
            }
            // Default separator. It is used between -A values, in sorted -A output, and between
            // names joined with -d.
            String delim = ", "; //$NON-NLS-1$
            if (options.argumentGiven("d|delimiter")) //$NON-NLS-1$
            {
                delim = options.argumentValue("d|delimiter"); //$NON-NLS-1$
            }
            
            // checkIfExclusive returns 1 after printing an error when more than one flag in the
            // array is set. The option string is used only to name those options in the message.
            boolean[] isOptionSpecified = new boolean[2];
            isOptionSpecified[0] = options.argumentGiven("o"); //$NON-NLS-1$
            isOptionSpecified[1] = options.argumentGiven("p"); //$NON-NLS-1$
            String exclusiveOpts = "-o,-p"; //$NON-NLS-1$
            
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, commonResources, client_stderr);
            if (retVal == 1)
            {
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }
            
            boolean[] isOptionSpecified1 = new boolean[2];
            isOptionSpecified1[0] = options.argumentGiven("A"); //$NON-NLS-1$
            isOptionSpecified1[1] = options.argumentGiven("l"); //$NON-NLS-1$
            String exclusiveOpts1 = "-A,-l"; //$NON-NLS-1$
            
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified1, exclusiveOpts1, commonResources, client_stderr);
            if (retVal == 1)
            {
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }
            
            // -l prints one block per role, so -d has no effect with it. The warning is printed
            // only in verbose mode, and processing continues.
            if (verboseFlag && options.argumentGiven("l") && options.argumentGiven("d")) //$NON-NLS-1$ //$NON-NLS-2$
            {
                // Warn the user that the -d option is ignored.
                client_stderr.write(commonResources.getTString("exec.warn.LongNoDelim")); //$NON-NLS-1$
                client_stderr.flush();
            }
            
            // -s sorts by attribute values, so it is rejected with exit code 1 when no -A list is
            // given.
            if (options.argumentGiven("s") && !options.argumentGiven("A")) //$NON-NLS-1$ //$NON-NLS-2$
            {  
                client_stderr.write(commonResources.getTString("usage.err.OptNotWithoutOpt", //$NON-NLS-1$
                        new String[]{"s", "A"})); //$NON-NLS-1$ //$NON-NLS-2$
                client_stderr.flush();
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }
            
            // The three role selectors are mutually exclusive. Operands are used only when none of
            // them is given.
            boolean[] isOptionSpecified2 = new boolean[3];
            isOptionSpecified2[0] = options.argumentGiven("r"); //$NON-NLS-1$
            isOptionSpecified2[1] = options.argumentGiven("w"); //$NON-NLS-1$
            isOptionSpecified2[2] = options.argumentGiven("f"); //$NON-NLS-1$
            String exclusiveOpts2 = "-r,-w,-f"; //$NON-NLS-1$
            
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified2, exclusiveOpts2, commonResources, client_stderr);
            if (retVal == 1)
            {
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }

            // Both flags are true here: with no selector and no operands every role is listed, and
            // -w is honoured. rmrole passes false for both.
            boolean processWhere = true;
            boolean processAll = true;
            List<IRole> roles = getTargetedRoles(options, args, fileBuffers, processAll, processWhere, locale, client_stderr, errorOutputs);

            // getTargetedRoles returns null only for -f problems, either several file names or not
            // exactly one buffer. Those problems are already queued in errorOutputs and are
            // reported here.
            if (roles == null)
            {
                retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, commonResources, locale);
                retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
                return retVal;
            }

            // Separates the name from the OID under -o, for example "Admin, 0xff" for OID 255. It
            // is fixed and not affected by -d.
            String delim1 = ", "; //$NON-NLS-1$
            String longline = ""; //$NON-NLS-1$
            // Filled only under -A with -s, at the role's own index, and sorted after the loop.
            CLIComparators.AttributeValueComparator[] attrStrings = new CLIComparators.AttributeValueComparator[roles.size()];
            StringBuffer line = new StringBuffer();
            for (int i = 0; i < roles.size(); i++)
            {
                IRole role = roles.get(i);
                
                if (role != null)
                {
                    String roleName = role.getName();
                    line.append(roleName);
                    // -o appends the hex OID after the role name. -p, tested next, replaces the
                    // whole line instead; the two were already rejected together above.
                    if (options.argumentGiven("o")) //$NON-NLS-1$
                    {
                        String longOID = Long.toHexString(role.getObjectID());
                        line.append(delim1 + HEX_VAL + longOID);
                    }
                    // -p keeps only the hex OID, such as "0xff", and drops the name. A new buffer
                    // is assigned, and the delete at the end of the iteration then clears that new
                    // buffer.
                    if (options.argumentGiven("p")) //$NON-NLS-1$
                    {
                        String longOID = Long.toHexString(role.getObjectID());
                        // Reinitialize the StringBuffer to get rid of role
                        // name to return only hex value of role
                        line = new StringBuffer(HEX_VAL + longOID);
                    }
   
                    // Long form: the name is followed by ":" and one indented "name: value" line
                    // per visible property, then the permissions line.
                    if (options.argumentGiven("l")) //$NON-NLS-1$
                    {
                        line.append(":\n"); //$NON-NLS-1$
                        // getProperties returns values in the same order as propIds, so index j
                        // pairs each ID with its value. Null IDs are skipped, and hidden
                        // properties are not printed.
                        List<String> propIds = role.getPropertyIDList();
                        List<Property> props = role.getProperties(propIds, locale);
                        for (int j = 0; j < propIds.size(); j++)
                        {
                            if (propIds.get(j) != null)
                            {
                                Property property = props.get(j);
                                if(!property.isHidden())
                                {
                                    String propertyName = propIds.get(j).toString();
                                    String propertyValue = property.getDisplayValue();
                                    line.append("    " + propertyName + ": " + propertyValue + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                }
                            }
                        }
                        // Permissions are appended after the property lines from
                        // getPermissions(role, locale), comma-separated, for example "
                        // Permissions: Read, Write".
                        line.append("    Permissions: "); //$NON-NLS-1$
                        String permissions = getPermissions(role, locale);
                        line.append(permissions);
                    }
                    else if (options.argumentGiven("A")) //$NON-NLS-1$
                    {
                        // The -A value is split on plain commas with no trimming. For example, "-A
                        // Name,Permissions" gives two values in that order, and " Description"
                        // with a leading space would be looked up as written.
                        String attrs = options.argumentValue("A"); //$NON-NLS-1$
                        String[] attrArray = attrs.split(","); //$NON-NLS-1$
                        String[] values = new String[attrArray.length];
                        for (int j = 0; j < attrArray.length; j++)
                        {
                            values[j] = ""; //$NON-NLS-1$
                            // Permissions is answered from the role's permission list and wrapped
                            // in braces, for example "{Read, Write}". A role with no permissions
                            // keeps the empty string.
                            if (attrArray[j].equals(PERMISSIONS))
                            {
                                String permissions = getPermissions(role, locale);
                                if (!permissions.equals("")) //$NON-NLS-1$
                                {
                                    values[j] = "{" + permissions + "}"; //$NON-NLS-1$ //$NON-NLS-2$
                                }
                            }
                            else
                            {
                                // Any other name is a property lookup. An unknown name shows the
                                // bundle's "unsupported" text and queues ERR_ATTRIB_UNSUPPORTED
                                // for the final error processing.
                                Property property = role.getProperty(attrArray[j], locale);
                                if (property != null)
                                {
                                    values[j] = property.getDisplayValue();
                                }
                                else
                                {
                                    // display error
                                    values[j] = userbundleResources.getTString("value.text.unsupported"); //$NON-NLS-1$
                                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                                }
                            }
                        }
                        if (options.argumentGiven("s")) //$NON-NLS-1$
                        {
                            // Under -s, the line built so far (the name, or the hex OID with -p)
                            // becomes the sort key together with the values. The buffer is cleared
                            // and continue skips printing, so output waits for the sorted pass.
                            attrStrings[i] = new CLIComparators.AttributeValueComparator(line.toString(), values);
                            line.delete(0, line.length());
                            continue;
                        }
                        else
                        {
                            // Unsorted format is "name: value1<delim>value2". With the default
                            // delimiter, that could be "Admin: Administrator, {Read}".
                            line.append(": "); //$NON-NLS-1$
                            for (int j = 0; j < values.length; j++)
                            {
                                line.append(values[j]);
                                if (j != values.length - 1)
                                    line.append(delim);
                            }
                        }
                    }

                    // With -d alone, the names are gathered into longline and printed once at the
                    // last index. For example, roles A, B and C with -d ";" print "A;B;C".
                    if (options.argumentGiven("d") && !options.argumentGiven("A") && !options.argumentGiven("l")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    {
                        if (i < roles.size() - 1)
                        {
                            longline = longline + line + delim;
                        }

                        if (i == roles.size() - 1)
                        {
                            longline = longline + line;
                            client_stdout.println(longline);
                        }
                    }
                    else
                    {
                        // End the string.
                        client_stdout.println(line);
                    }

                    // Reinitialize the StringBuffer for each round.
                    line.delete(0, line.length());
                }
            }
            // Sorted pass: Arrays.sort orders the AttributeValueComparator entries by their own
            // compareTo. Each entry is then formatted as "key: v1<delim>v2" by getFromatedValues.
            if (options.argumentGiven("A") && options.argumentGiven("s"))
            {
                Arrays.sort(attrStrings);
                for (int j = 0; j < attrStrings.length; j++)
                {
                    String aline = getFromatedValues(attrStrings[j], delim);
                    client_stdout.println(aline);
                }
            }
        }
        catch (CLIInvalidArgumentException ex)
        {
            // An invalid option or a missing option value gives exit code 1. The two remaining
            // CLIGetOpts exceptions print a general failure and give 121 or 122.
            client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[]{ex.getInvalidArg().toString()})); //$NON-NLS-1$
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        }
        catch (CLINoValueGivenToOptionException ex)
        {
            client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[]{ex.getInvalidArg().toString()})); //$NON-NLS-1$
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        }
        catch (CLIOptionNotSpecifiedInArgvException ex)
        {
            // Display a general failure message.
            client_stderr.write(commonResources.getTString("exec.err.GenFailure")); //$NON-NLS-1$
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(121));
            return 121;
        }
        catch (CLIOptionNotInUsageException ex)
        {
            // Display a general failure message.
            client_stderr.write(commonResources.getTString("exec.err.GenFailure")); //$NON-NLS-1$
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(122));
            return 122;
        }

      // The value from processPkgOutputCodes is overwritten by processUserBundleErrors, so the
      // returned code comes from the latter. A code that is still zero then becomes 29 when the
      // locale is not valid.
      retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, commonResources, locale);
      retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);

      if (retVal == 0)
      {
          // If retVal is still success - then detect for invalid locale.
          if (!commonResources.isLocaleValid())
          {
              retVal = 29;
          }
      }
      
      return retVal;
  }
    

	/**
	 * To create roles
	 */

	public int mkrole(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {

		// Creates one role from the operand and -p, or one role per line of a single -f buffer.
		// Returns 53 when creation reports a duplicate, 1 for usage errors, and otherwise the
		// processUserBundleErrors code after the locale check.
		String methodName = "mkrole";
		LOGGER.entering(CLASS_NAME, "mkrole");

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		int retVal = 0;
		String exclusiveOpts = null;
		String newRoleName = null;

		/*
		 * CLIGetOpts usage specifier.
		 */
		String[] usage = new String[] { "f|file=", "h|?", "help",
				"p|permissions=", "v|verbose" };
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		// Same two-step bundle loading as the other commands, with the bundle names written as
		// literals. The second bundle uses the locale resolved by the first.
		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
		if (commonResources == null) {
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(29));
			return 29;
		}
		locale = commonResources.getLocale();

		userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
		if (userbundleResources == null) {
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(29));
			return 29;
		}

		try {
			// parse the command line.
			CLIGetOpts options = new CLIGetOpts(usage);

			args = options.parseCommandLine(args);

			// must handle -? by returning usage. Return now - no other
			// processing required.
			if (options.argumentGiven("h")) {
				retVal = CommonUtilities.getWrongOptionsError(options, commonResources,
						client_stderr);
				if (retVal == 1) {
					LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
					return 1;
				}

				// display usage statement
				client_stdout
						.write(userbundleResources
								.getTString("usage.display.mkrole"));
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(retVal));
				return retVal;
			}

			if (options.argumentGiven("help")) {
				client_stdout.write(mkroleManPage(locale));
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(retVal));
				return retVal;
			}

			if (options.argumentGiven("v"))
				verboseFlag = true;

			// Without -f, exactly one operand is needed: the new role name. No operand gives
			// NoRoleName, and more than one gives InvalidTrailingOperands; both return code 1.
			if (args.length == 0 && options.argumentGiven("f|file") == false) {
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.NoRoleName"));
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

			if (args.length > 1 && options.argumentGiven("f|file") == false) {
				client_stderr.write(commonResources.getTString(
						"usage.err.InvalidTrailingOperands",
						args));
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

			// verify [file, permissions] options are not used together
			boolean[] isOptionSpecified = new boolean[2];

			// -p and -f both supply the permissions, so they are mutually exclusive.
			isOptionSpecified[0] = options
					.argumentGiven("p");
			isOptionSpecified[1] = options
					.argumentGiven("f");
			exclusiveOpts = "-p,-f";

			retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts,
					commonResources, client_stderr);
			if (retVal == 1) {
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

			/*
			 * Make USMI call
			 */

			// retrieve the service
			IAuthorizationService authService = CommonUtilities
					.getAuthService();

			IRole newRole = null;

			IPermission[] permissions = null;

			// With -p, args[0] is guaranteed to exist, because the operand checks above already
			// ran for the non-file case.
			if (options.argumentGiven("p|permissions")) {

				// Get permission argument from command line: these are
				// permissions to be granted to the newly created role.
				// Pass in the arg to get handles to all the permissions
				// we want to assign to this role
				String inputPermissions = options
						.argumentValue("p|permissions");
				// parseDelimitedList splits the -p value into names or %IDs. getPermissions then
				// resolves each entry, queues a not-found error for every unknown one, and returns
				// only the hits.
				String[] inputPermissionsArray = CommonUtilities
						.parseDelimitedList(inputPermissions);
				List<IPermission> permissionList = this.getPermissions(
						inputPermissionsArray, locale, errorOutputs);

				// If none of the given permissions exists, the role is not created, and the queued
				// not-found errors decide the exit code.
				if (permissionList.isEmpty()) {
					// Failed to retrieve any permissions based on the names
					// given. Print a message and don't create the role
					client_stderr.write(userbundleResources
							.getTString("exec.err.RoleNotCreated",
									new String[] { args[0] }));
					retVal = processUserBundleErrors(errorOutputs,
							client_stderr, userbundleResources, locale);
					return retVal;
				} else {
					// Create the role with whatever permissions were found.
					permissions = new IPermission[permissionList.size()];
					permissions = permissionList.toArray(permissions);

					try {
						// The role is created with whatever subset resolved. Unknown names were
						// already queued, but those errors are only reported if the method reaches
						// the end.
						newRole = authService.createRole(args[0], permissions);
					} catch (RoleException e) {
						// Role is not unique.
						client_stderr.write(userbundleResources
								.getTString("exec.err.RoleNotUnique",
										new String[] { args[0] }));
						// A RoleException and a null result from createRole are both treated as a
						// duplicate name. Either one returns 53 at once, without processing the
						// queued permission errors.
						return 53;
					}

					if (newRole == null) {
						// Role is not unique. Print error as no role was
						// created
						client_stderr.write(userbundleResources
								.getTString("exec.err.RoleNotUnique",
										new String[] { args[0] }));
						return 53;
					} else {
						// The command ran successfully.
						if (verboseFlag == true) {
							client_stdout
									.write(userbundleResources
											.getTString(
													"msg.verbose.RoleCreated",
													new String[] { args[0] }));
						}
					}
				}
			} else if (options.argumentGiven("f|file") == true) {

				// Verify that there are no trailing command line args with -f
				if (args.length != 0) {
					// With -f the role names come from the file, so any operand is rejected with
					// code 1.
					client_stderr
							.write(userbundleResources
									.getTString(
											"usage.err.NoOperandsSupportedWithFileOption",
											new String[] { Arrays.toString(args) }));
					LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
					return 1;
				}

				// Verify that there is only one new file
				if (fileBuffers.length != 1) {
					// Exactly one file buffer must be present. Zero or several buffers give
					// MultiFilesSpecified and code 1.
					client_stderr
							.write(commonResources
									.getTString("usage.err.MultiFilesSpecified"));
					client_stderr.flush();
					LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
					return 1;
				}

				// Parse each of the roles in the file:
				// e.g. <newRoleName>:rolePermission1,rolePermission2,rolePermission3,
				// or
				// <newRoleName>:rolePermission1;rolePermission2;rolePermission3;
				String defs[] = CommonUtilities.parseEOL(fileBuffers[0]);

				// Each line of the buffer defines one role. Lines are handled in order, and a bad
				// line is reported and skipped rather than ending the loop.
				for (int i = 0; i < defs.length; i++) {

					defs[i] = defs[i].trim();
					// The trimmed line must split on ':' into exactly two parts: name and
					// permission list. "Ops:Read,Write" gives "Ops" and "Read,Write", while "Ops"
					// alone or "Ops:A:B" is reported as invalid.
					String[] splitDef = defs[i].split(":");

					if (splitDef.length != 2) {
						// Invalid entry in file
						client_stderr.write(userbundleResources
								.getTString("usage.err.mkroleDefInvalid",
										splitDef));
					} else {
						// Use valid role name and permissions from the file
						newRoleName = splitDef[0];
						String[] inputPermissionsArray = CommonUtilities
								.parseDelimitedList(splitDef[1]);
						List<IPermission> permissionList = this
								.getPermissions(inputPermissionsArray, locale,
										errorOutputs);

						// A line whose permissions all fail is skipped with a RoleNotCreated
						// message, and later lines are still processed.
						if (permissionList.isEmpty()) {
							// Failed to retrieve any permissions based on the
							// names given. Print a message and don't create
							// the role
							client_stderr
									.write(userbundleResources
											.getTString(
													"exec.err.RoleNotCreated",
													new String[] { newRoleName }));
						} else {
							// Create the role with whatever permissions were
							// found and continue on
							permissions = new IPermission[permissionList.size()];
							permissions = permissionList.toArray(permissions);

							try {
								// A duplicate role stops the whole file at once with 53. Roles
								// from earlier lines stay created, and later lines are not
								// attempted.
								newRole = authService.createRole(newRoleName,
										permissions);
							} catch (RoleException e) {
								// Role is not unique.
								client_stderr
										.write(userbundleResources
												.getTString(
														"exec.err.RoleNotUnique",
														new String[] { newRoleName }));
								return 53;
							}

							if (newRole == null) {
								// Role is not unique.
								client_stderr
										.write(userbundleResources
												.getTString(
														"exec.err.roleNotUnique",
														new String[] { newRoleName }));
								LOGGER.exiting(CLASS_NAME, "mkrole",
										Integer.valueOf(53));
								return 53;
							} else {
								// The command ran successfully.
								if (verboseFlag == true) {
									client_stdout
											.write(userbundleResources
													.getTString(
															"msg.verbose.RoleCreated",
															new String[] { newRoleName }));
								}

							}
						}
					}
				}
			} else {
				// Neither -p nor -f was given. A role cannot be created without permissions, so
				// the command fails with code 1.
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.ActionNotChosen"));
				LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
				return 1;
			}

		}

		catch (CLIInvalidArgumentException e) {
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt",
					new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption",
					new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(1));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(121));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "mkrole", Integer.valueOf(122));
			return 122;
		}

		// mkrole does not call processPkgOutputCodes. Only the user-bundle error codes and the
		// locale check decide the result.
		retVal = processUserBundleErrors(errorOutputs, client_stderr,
				userbundleResources, locale);

		if (retVal == 0
				&& commonResources.isLocaleValid() == false)
			retVal = 29;

		return retVal;

	} // end mkrole

	/**
	 * To modify role information
	 */

	public int chrole(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {

		// Changes one role (the operand) or several (lines of a -f buffer) by adding permissions
		// (-e), removing permissions (-r) or setting attributes (-A). Each change is delegated to
		// changeRole, and the final code comes from the queued errors.
		String methodName = "chrole";
		LOGGER.entering(CLASS_NAME, "chrole");

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		int retVal = 0;
		String exclusiveOpts = null;
		String operation = "";

		/*
		 * CLIGetOpts usage specifier.
		 */
		String[] usage = new String[] { "A|attribute=", "e|extend=",
				"f|file=", "h|?", "help", "r|remove=", "v|verbose" };

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
		if (commonResources == null) {
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(29));
			return 29;
		}
		locale = commonResources.getLocale();

		userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
		if (userbundleResources == null) {
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(29));
			return 29;
		}

		try {

			// initialize the CLIGetOpts object
			CLIGetOpts options = new CLIGetOpts(usage);

			args = options.parseCommandLine(args);

			// must handle -? by returning usage. Return now - no other
			// processing required.
			if (options.argumentGiven("h")) {
				retVal = CommonUtilities.getWrongOptionsError(options, commonResources,
						client_stderr);
				if (retVal == 1) {
					LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
					return 1;
				}

				// display usage statement
				client_stdout
						.write(userbundleResources
								.getTString("usage.display.chrole"));
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(retVal));
				return retVal;
			}

			// must handle -help by returning the man page. Return now - no
			// other
			// processing required.
			if (options.argumentGiven("help")) {

				client_stdout.write(chroleManPage(locale));
				if (retVal == 0
						&& commonResources.isLocaleValid() == false)
					retVal = 29;
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(retVal));
				return retVal;

			}

			// verbose argument
			if (options.argumentGiven("v"))
				verboseFlag = true;

			// check if options are already specified exclusively
			boolean[] isOptionSpecified = new boolean[5];

			// -e, -r, -A and -f each choose the operation, so at most one may be given. The loop
			// below then requires at least one.
			isOptionSpecified[0] = options
					.argumentGiven("e");
			isOptionSpecified[1] = options
					.argumentGiven("r");
			isOptionSpecified[2] = options
					.argumentGiven("A");
			isOptionSpecified[4] = options
					.argumentGiven("f");
			exclusiveOpts = "-e, -r, -A, -f";

			// Check to see if user entered any combination of mutually
			// exclusive options
			retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts,
					commonResources, client_stderr);
			if (retVal == 1) {
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
				return 1;
			}

			// Make sure that some option was specified
			int optionCount = 0;
			// Counting the set flags enforces that an operation was chosen. Zero gives
			// ActionNotChosen and code 1.
			for (int i = 0; i < isOptionSpecified.length; i++)
				if (isOptionSpecified[i] == true)
					optionCount += 1;

			// No option was specified. Print usage msg and return err code
			if (optionCount < 1) {
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.ActionNotChosen"));
				LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
				return 1;
			}

			/*
			 * Perform the given operation
			 */

			if (options.argumentGiven("f") == true) {

				// we now know that no other options are given. With regards to
				// -f,
				// verify that only one new file is given
				if (fileBuffers.length > 1) {
					// More than one buffer is rejected here. The lines below read fileBuffers[0],
					// so exactly one buffer is expected whenever -f was given.
					client_stderr
							.write(commonResources
									.getTString("usage.err.MultiFilesSpecified"));
					LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
					return 1;
				}

				// Perform operation on each of the roles in the file
				// e.g. <existing_roleName>:op:rolePermission1:rolePermission2
				String defs[] = CommonUtilities.parseEOL(fileBuffers[0]);

				for (int i = 0; i < defs.length; i++) {

					// Each line must split on ':' into exactly three parts: role, operation word
					// and values, as in "Ops:extend:Read,Write". Any other count prints
					// ChroleDefInvalid and sets retVal to 1, and the next line is still processed.
					String[] vals = defs[i].split(":");

					if (vals.length != 3) {
						client_stderr
								.write(userbundleResources
										.getTString("usage.err.ChroleDefInvalid",
												vals));
						client_stderr.flush();
						retVal = 1;
					} else {
						// The operation word is taken verbatim from the file. changeRole acts only
						// on "extend", "remove" or "attribute"; for any other word it resolves the
						// role and changes nothing.
						String roleName = vals[0];
						String operation2 = vals[1];
						String values = vals[2];

						// MODIFY EXISTING ROLE using Each line in the file as
						// input.
						retVal = changeRole(roleName, operation2, values,
								verboseFlag, locale, client_stderr,
								errorOutputs);
					}
				}
			}

			// if we get here, that means we don't have the -f option.
			else {
				// Without -f, the first operand names the role. A missing operand gives NoRoleName
				// and code 1.
				if (args.length == 0) {

					client_stderr
							.write(userbundleResources
									.getTString("usage.err.NoRoleName"));
					LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
					return 1;
				}

				// Only args[0] is used. changeRole itself checks that this value names a single
				// role.
				String roleName = args[0];
				String values = "";

				/*
				 * The options are exclusive, so the first one found sets the
				 * operation and its operand.
				 */

				// Get the specific operation
				if (options.argumentGiven("e")) {
					// The options are exclusive, so exactly one branch runs and sets the operation
					// word that changeRole compares against.
					operation = "extend";
					values = options.argumentValue("e");
				}

				else if (options.argumentGiven("r")) {
					operation = "remove";
					values = options.argumentValue("r");
				}

				else if (options.argumentGiven("A")) {
					operation = "attribute";
					values = options.argumentValue("A");
				}

				// MODIFY EXISTING ROLE using only one role at a time
				retVal = changeRole(roleName, operation, values, verboseFlag,
						locale, client_stderr, errorOutputs);
			}

		}

		catch (CLIInvalidArgumentException e) {

			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt",
					new String[] { (e.getInvalidArg()).toString() }));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
			return 1;
		} catch (CLINoValueGivenToOptionException e) {
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption",
					new String[] { e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(1));
			return 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(121));
			return 121;
		} catch (CLIOptionNotInUsageException e) {
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chrole", Integer.valueOf(122));
			return 122;
		}

		// process output codes from the package
		retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout,
				client_stderr, verboseFlag, commonResources, locale);

		// The per-line or single result from changeRole is replaced here by the code derived from
		// the queued errors. For example, an unknown role surfaces through the not-found error
		// that getRoles queued.
		retVal = processUserBundleErrors(errorOutputs, client_stderr,
				userbundleResources, locale);

		if (retVal == 0
				&& commonResources.isLocaleValid() == false)
			retVal = 29;

		return retVal;
	}

	
	/**
	 * Removes each selected role by name through the authorization service. Roles come from -r, a
	 * single -f buffer or operands; a role the service refuses to remove is reported, and the loop
	 * continues.
	 */
	public int rmrole(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {
		final String methodName = "rmrole";
		LOGGER.entering(CLASS_NAME, methodName);
		CLIUtilitiesPkg errorOutputs	= new CLIUtilitiesPkg();
		int retVal = 0;
    	String usage[] = {
				"f|file=",
				"h|?",
				"help",
				"r|roles=",
				"v|verbose"
				};
    	PrintWriter client_stdout	= new PrintWriter(out);
        PrintWriter client_stderr	= new PrintWriter(err);
        boolean verboseFlag 		= false;

        commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
        if (commonResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }

		locale	= this.commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
  		if (userbundleResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }
        
        //Getops
        try {

            CLIGetOpts  options = new CLIGetOpts( usage );
            args = options.parseCommandLine ( args );
            
            // check -h 
            if ( options.argumentGiven( "h" ) ) {
                
            	//getting wrong value option error if any.
                retVal = CommonUtilities.getWrongOptionsError(options, 
                		this.commonResources, client_stderr);                
                if (retVal == 1)
                {
                	LOGGER.exiting(CLASS_NAME, methodName, 
            					Integer.valueOf(1));
                	return 1;
                }
                
                //executing other stuff for -h
                client_stdout.write(userbundleResources.getTString("usage.display.rmrole"));
                
                retVal = (retVal == 0 &&
                          !this.commonResources.isLocaleValid()) ? 29 : retVal;
                
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            
            // check -help 
            if ( options.argumentGiven( "help" ) ) {
            	client_stdout.write(rmroleManPage(locale));
            	retVal = (retVal == 0 &&
                        !this.commonResources.isLocaleValid()) ? 29 : retVal;
            	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            	return retVal;
            }
            
            // check the verbose flag
            if( options.argumentGiven( "v" ) ){
            	verboseFlag = true;
            }
            
            // -r and -f are the only selectors besides operands, and they are mutually exclusive.
            boolean roles = options.argumentGiven( "r" ); 
            boolean file =options.argumentGiven( "f" );

            boolean exclusives[] = new boolean[2];
            exclusives[0] = roles;
            exclusives[1] = file;
            String exclusiveOpts="-r,-f";
            retVal = CommonUtilities.checkIfExclusive(exclusives, exclusiveOpts, this.commonResources, client_stderr);
            if(retVal == 1){
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            //processing
            boolean processAllRoles = false;
            // Both flags are false, so rmrole never falls back to all roles and never evaluates
            // -w. With no selector and no operands, getTargetedRoles prints NoRoleName and returns
            // an empty list, and nothing is removed.
            boolean processWhere  = false;
            List<IRole> roleslist = getTargetedRoles(options, args, fileBuffers, processAllRoles, 
            						processWhere, locale, client_stderr, errorOutputs);
            //roleslist will be null in case it fails( no proper role names args or file,  name is wrong etc)
            if(roleslist == null){
            	 retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
            	 retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
            	 return retVal;
            }
            
            IAuthorizationService authService = CommonUtilities.getAuthService();
            boolean isRemoved = false;
            
            // Roles are removed by the name of the resolved IRole, so OID operands work as well as
            // names.
            for(int i=0; i<roleslist.size(); ++i){
            	String roleName = roleslist.get(i).getName();
            	isRemoved = authService.removeRole(roleName);
            	// A false result prints RoleNotRemovable without queuing an error. The exit code
            	// is left to the queued selection errors.
            	if(!isRemoved){
            		client_stderr.write(userbundleResources.getTString("exec.err.RoleNotRemovable", new String[]{roleName}));
            	}
            	// Success messages are written only in verbose mode, and they go to client_stderr.
            	if(verboseFlag){
            		if(isRemoved){
            			client_stderr.write(userbundleResources.getTString("msg.verbose.RMROLESuccess", new String[]{roleName}));
            		}
            	}
            }

        }
        catch ( CLIInvalidArgumentException e ) {
            
            client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLINoValueGivenToOptionException e ) {
        
            client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLIOptionNotSpecifiedInArgvException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(121));
            return 121;
        }
        catch ( CLIOptionNotInUsageException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(122));
            return 122;
        }

        retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
        retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
        retVal = (retVal == 0
        		&& !this.commonResources.isLocaleValid()) ? 29
        		: retVal;
        return retVal;
	}
	
	/**
	 * Lists permissions by display name, optionally with their IDs (-I), all properties (-l) or
	 * selected attributes (-A, sortable with -s). -d joins plain names on one line.
	 */
	public int lsperm(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin) throws Exception {
		final String methodName = "lsperm";
		LOGGER.entering(CLASS_NAME, methodName);
		CLIUtilitiesPkg errorOutputs	= new CLIUtilitiesPkg();
		int retVal = 0;
    	String usage[] = {
    			"A|attribute=",
				"d|delimiter=",
				"f|file=",
				"h|?",
				"help",
				"I|id",
				"l|long",
				"s|sort",
				"p|permissions=",
				"v|verbose"
				};
    	PrintWriter client_stdout	= new PrintWriter(out);
        PrintWriter client_stderr	= new PrintWriter(err);
        boolean verboseFlag 		= false;

        commonResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
        if (commonResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }

		locale	= this.commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
  		if (userbundleResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, 
        				Integer.valueOf(29));
            return 29;
        }
        
        //Getops
        try {

            CLIGetOpts  options = new CLIGetOpts( usage );
            args = options.parseCommandLine ( args );
            
            // check -h 
            if ( options.argumentGiven( "h" ) ) {
                
            	//getting wrong value option error if any.
                retVal = CommonUtilities.getWrongOptionsError(options, 
                		this.commonResources, client_stderr);                
                if (retVal == 1)
                {
                	LOGGER.exiting(CLASS_NAME, methodName, 
            					Integer.valueOf(1));
                	return 1;
                }
                
                //executing other stuff for -h
                client_stdout.write(userbundleResources.getTString("usage.display.lsperm"));
                
                retVal = (retVal == 0 &&
                          !this.commonResources.isLocaleValid()) ? 29 : retVal;
                
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            
            // check -help 
            if ( options.argumentGiven( "help" ) ) {
            	client_stdout.write(lspermManPage(locale));
            	retVal = (retVal == 0 &&
                        !this.commonResources.isLocaleValid()) ? 29 : retVal;
            	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            	return retVal;
            }
            
            // check the verbose flag
            if( options.argumentGiven( "v" ) ){
            	verboseFlag = true;
            }
            
            //test delimiter
            String delim = ", ";
            if( options.argumentGiven("d|delimiter") ){
            	delim = options.argumentValue("d|delimiter");
            }
            
            // -A and -l are alternative output forms, so they are exclusive.
            boolean attributes = options.argumentGiven( "A" );		//to get the list of given attributes
            boolean longperms = options.argumentGiven( "l" );		//to get the permission list with -l option 
            
            boolean exclusives[] = new boolean[2];
            exclusives[0] = attributes;
            exclusives[1] = longperms;
            String exclusiveOpts="-A,-l";
            retVal = CommonUtilities.checkIfExclusive(exclusives, exclusiveOpts, this.commonResources, client_stderr);
            if(retVal == 1){
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            //testing  -v and -l with -d exclusions.
            if(verboseFlag && options.argumentGiven("l") && options.argumentGiven("d")){
            	client_stderr.write(commonResources.getTString("exec.warn.LongNoDelim"));
            	client_stderr.flush();
            }
            
            //test if option s is given without A opt 
            if(options.argumentGiven("s") && !options.argumentGiven("A")){
            	client_stderr.write(this.commonResources.getTString("usage.err.OptNotWithoutOpt", new String[]{"s", "A"}));
            	client_stderr.flush();
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            // -p and -f are the two explicit selectors. Operands are used when neither is set, and
            // all permissions when there are no operands either.
            boolean permissions = options.argumentGiven( "p" );
            boolean file =options.argumentGiven( "f" );

            boolean exclusives1[] = new boolean[2];
            exclusives1[0] = permissions;
            exclusives1[1] = file;
            String exclusiveOpts1="-p,-f";
            retVal = CommonUtilities.checkIfExclusive(exclusives1, exclusiveOpts1, this.commonResources, client_stderr);
            if(retVal == 1){
            	LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
                return 1;
            }
            
            //processing
            List<IPermission> perms = getTargetedPermissions(options, args, fileBuffers, locale, errorOutputs);
            //perms will be null in case it fails( no proper permission names args or file,  name is wrong etc)
            if(perms == null){
            	 // getTargetedPermissions returns null only for a bad -f. That error is already
            	 // queued, so it is processed and the command returns.
            	 retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
            	 retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
            	 return retVal;
            }
            String longline = "";
            CLIComparators.AttributeValueComparator attrStrings[] = new CLIComparators.AttributeValueComparator[perms.size()];
            StringBuffer line = new StringBuffer();
            for ( int i = 0; i < perms.size(); i++ ) {
                IPermission perm= perms.get(i);
                if(perm != null){
                	 // The shown name is the DisplayName property with '[' and ']' trimmed by
                	 // CommonUtilities.trim. getDisplayValue is called on it directly, so every
                	 // permission is expected to have that property.
                	 Property name= perm.getProperty("DisplayName", locale); //used for display
                	 String permName = name.getDisplayValue();
                	 String trimPermName = CommonUtilities.trim(permName, "[]");
                	 line.append(trimPermName);              
                     // -I appends the delimiter, '%' and the permission ID. That is the same %ID
                     // form that the permission selectors accept as input.
                     if( options.argumentGiven("I") ){
                     	line.append(delim).append('%').append(perm.getID());
                     }
                     
                     if ( options.argumentGiven("l") ) {                    		
                     	line.append(":\n");
                     	// Unlike lsrole and lsusergp, each property is fetched one at a time with
                     	// getProperty. A null or hidden property is skipped.
                     	List<String> propIds= perm.getPropertyIDList();
                 		for(int j=0; j < propIds.size(); ++j) {
                 			if(propIds.get(j) != null)
                 			{
                 				String propertyName = propIds.get(j).toString();
                 				Property property = perm.getProperty(propertyName, locale);
                 				if(property != null && !property.isHidden())
                 				{
                 				String propertyValue =  property.getDisplayValue();
                 					line.append("    "+propertyName+": "+propertyValue+"\n");
                 				}
                 			}
                     	}
                     }
                     else if ( options.argumentGiven("A") ) {    
                     		// Every -A name is a plain property lookup here; permissions have no
                     		// derived attribute names.
                     		String attrs = options.argumentValue("A");
                     		String[] attrArray =attrs.split(",");
                     		String[] values = new String[attrArray.length];                      		            		
                     		for(int j=0; j < attrArray.length; ++j) {
                     			values[j] ="";
                     			Property property = perm.getProperty(attrArray[j], locale);
                     			if(property != null)
                     				values[j] = property.getDisplayValue(); 
                     			else{
                     				values[j] = userbundleResources.getTString("value.text.unsupported");
                     				errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                     			}
                     		}                    		
                     		// Same deferral as in lsrole: the display name becomes the sort key,
                     		// printing is skipped, and the sorted pass below prints the entry.
                     		if(options.argumentGiven("s")){    
                     			attrStrings[i] =  new CLIComparators.AttributeValueComparator(line.toString(), values);
                     			line.delete(0,line.length());
                     			continue;
                     		}
                     		else {
                     			line.append(": ");
                     			for(int j=0; j < values.length; ++j){
                     				line.append(values[j]);
                     				if(j != values.length-1){
                     					line.append(delim);
                     				}
                     			}
                     		}
                     	}
                     // With -d and neither -A nor -l, names gather in longline and are printed
                     // once on the last iteration.
                     if (options.argumentGiven("d") && !options.argumentGiven("A") && !options.argumentGiven("l")) {   //join all names on one line        		
                     	if(i<perms.size()-1)
                     		longline = longline+line+delim;
                     	if(i==perms.size()-1){
                     		longline = longline+line;
                     		client_stdout.println(longline);
                     	}
                     }
                     else
                     {
                     	client_stdout.println(line);
                     } 
                     line.delete(0,line.length());
                }
            }
            
            // Sorted output: the comparators are ordered, then each is printed as "name:
            // v1<delim>v2".
            if(options.argumentGiven("A") && options.argumentGiven("s")){
            	Arrays.sort(attrStrings);
            	for(int j=0; j<attrStrings.length; ++j){
            		String aline = getFromatedValues(attrStrings[j], delim);
            		client_stdout.println(aline);
            	}
            }
            
        }
        catch ( CLIInvalidArgumentException e ) {
            
            client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLINoValueGivenToOptionException e ) {
        
            client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", new String[]{e.getInvalidArg().toString()}));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(1));
            return 1;
        }
        catch ( CLIOptionNotSpecifiedInArgvException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(121));
            return 121;
        }
        catch ( CLIOptionNotInUsageException e ) {
            client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
            LOGGER.exiting(CLASS_NAME, methodName, 
        					Integer.valueOf(122));
            return 122;
        }

        retVal = CommonUtilities.processPkgOutputCodes( errorOutputs, client_stdout, client_stderr, verboseFlag, this.commonResources, locale );
        retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
        retVal = (retVal == 0
        		&& !this.commonResources.isLocaleValid()) ? 29
        		: retVal;
        return retVal;
	}

    /*
     * lsuser
     */
    public int lsuser(Locale locale, String []args, String[] fileBuffers,
    	               Writer out, Writer err, Reader stdin) throws Exception {

    	// Lists users with optional OIDs, a full record with sessions, roles and groups (-l), or
    	// selected attributes (-A, sortable with -s). Selectors are -u, -w, -f or operands;
    	// otherwise all displayable users are listed.
    	String methodName = "lsuser";
		LOGGER.entering(CLASS_NAME, methodName);
    	
    			
		// Create the error holders.
		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		int retVal = 0;
		
		String[] usage = {"A|attribute=",	
						  "d|delimiter=",
						  "f|file=",
						  "h|?",
						  "help",
						  "l|long",
						  "o|oid",
						  "p|pipe",
						  "s|sort",
						  "u|users=",
						  "v|verbose",
						  "w|where="
						 };
		
		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		boolean verboseFlag = false;
		
		
		commonResources = CommonUtilities.getResourceBundleLoader(locale,
                "com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);
                
        if (commonResources == null) {
        
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
	    return 29;
	}

	locale = commonResources.getLocale();
     
        userbundleResources = CommonUtilities.getResourceBundleLoader(locale,
                "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
        
        if (userbundleResources == null) {
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }
		
		
		// Read the options.
	try{ 
	       
	       CLIGetOpts options = new CLIGetOpts(usage);
               args = options.parseCommandLine(args);
               
	    // Check if h is specified and no other options are given.
	    if (options.argumentGiven("h")) {
	    
    	    	// The assignment inside the condition keeps the getWrongOptionsError result in
    	    	// retVal. On the success path that result is 0 and is then checked against the
    	    	// locale.
    	    	if ((retVal = CommonUtilities.getWrongOptionsError(options, commonResources, client_stderr)) == 1) {
    	    	
	            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
	    	    return 1;
	    	}
	    	
	    	client_stdout.write(userbundleResources.getTString("usage.display.lsuser"));
		if (retVal == 0 && !commonResources.isLocaleValid()) {
		    retVal = 29;
		}
	    	    
    	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
    	    	return retVal;
                
	    } 
	    // Check if help is specified.
	    else if (options.argumentGiven("help")) {
	    	    	    
		client_stdout.write(lsuserManPage(locale));
		if (retVal == 0 && !commonResources.isLocaleValid()) {
		    retVal = 29;
		}
	    	
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(retVal));
            	return retVal; 
	    } 
	    // Check if v is specified.
	    else if (options.argumentGiven("v")) {
	
	       // The -v test is chained with else-if after -h and --help. Both of those branches
	       // return, so it behaves like a separate check.
	       verboseFlag = true;
	            
	    } 
		// If w|where is specified, parse the given value.	
		if (options.argumentGiven("w|where")) {
			
			String inputString = options.argumentValue("w|where");
			
			String attributeValue = inputString.substring(inputString.indexOf('=') + 1, 
													      inputString.length()).trim();

			if (attributeValue.length() == 0) {
		                 
		         client_stdout.write(commonResources.getTString("usage.err.SelstrNoAttrOrValue", 
			 					                    new String[] {inputString}));
		         // After the SelstrNoAttrOrValue message, the raw -w value is written to stdout as
		         // well, and the command returns 1.
		         client_stdout.write(options.argumentValue("w|where"));
			return 1;
		        }
	    }

	    // If d|delimiter is specified, use the given value as the delimiter, otherwise the default value.
	    String delim = ", "; // set the default delim
	    if (options.argumentGiven("d|delimiter")) {
	    	delim = options.argumentValue("d|delimiter");
	    }
	    
	    // If o|oid and p|pipe is simultaneousy specified, then it exits with an error.
	    boolean[] isOptionSpecified = new boolean[] {options.argumentGiven("o"), options.argumentGiven("p")};
	    // Concatenation yields "-o,-p", the same form the other commands pass to checkIfExclusive.
	    String exclusiveOpts = "-o," + "-p";
	    if ((retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, commonResources, client_stderr)) == 1) {
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    	return 1;
	    }
	    
	    // If A|attribute and l|long are simultaneou ly specified, it exits with an error.
	    boolean[] isOptionSpecified1 = new boolean[] {options.argumentGiven("A"), options.argumentGiven("l")};
	    String exclusiveOpts1 = "-A," + "-l";
	    if ((retVal = CommonUtilities.checkIfExclusive(isOptionSpecified1, exclusiveOpts1, commonResources, client_stderr)) == 1) {
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    	return 1;
	    }
	
	    // If v, l , d are simultaneously specified, displays a warning message.
	    if (verboseFlag) {
			
		if (options.argumentGiven("l") && options.argumentGiven("d")) {
			
		         client_stderr.write(commonResources.getTString("exec.warn.LongNoDelim"));
		         client_stderr.flush();
		}
	    }
		
	    // If s|sort is not specified with A|attribute option.	
	    if (options.argumentGiven("s") && !options.argumentGiven("A")) {
			
		         client_stderr.write(commonResources.getTString("usage.err.OptNotWithoutOpt",
	   													        new String[] {"s", "A"}));
	    	 
	    	 client_stderr.flush();
		 
	    	 LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
		 
	    	 return 1;
	         
	    }
	
	    // Check if the options u, w, f or their long forms are not given simultaneously.
	    boolean[] isOptionSpecified2 = new boolean[] {options.argumentGiven("u"), options.argumentGiven("w"),
	    		                                      options.argumentGiven("f")};
	    	    
	    String exclusiveOpts2 = "-u," + "-w," + "-f";
		
	    if ((retVal = CommonUtilities.checkIfExclusive(isOptionSpecified2, exclusiveOpts2, commonResources, client_stderr)) == 1) {
	    	LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    	return 1;
	   }
    	    	    	    
	   IAuthorizationService authService = CommonUtilities.getAuthService();
	   
	   // Users and groups arrive together. Only entries whose resource type is "User" are kept for
	   // selection, so lsuser never lists groups.
	   IUser[]  allUsersandUserGroups= authService.getAllUsersAndGroups(true);
	   List<IUser> allUsers = new ArrayList<IUser>();
	   //separating User from UserGroups
	   
	   for (int i =0; i< allUsersandUserGroups.length; i++) {
        	   String resourceType = allUsersandUserGroups[i].getResourceType();
        	   if (resourceType.equals("User")) {
	           allUsers.add(allUsersandUserGroups[i]);
	           }
	   }
		// The array's runtime type is IUser[], which makes getTargetedUsers use the -u option and
		// the user error codes.
		IUser[] allUsersArray = new IUser[allUsers.size()];
		allUsersArray = allUsers.toArray(allUsersArray);
		   
	   // Populate the target user list.
	   List<IUser> users = getTargetedUsers(allUsersArray, options, args, fileBuffers, locale, errorOutputs);
           
	   // A null list means a bad -f. The queued file error is processed and its code returned.
	   if(users == null) {
	     retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag,
    			                                    commonResources, locale);
	     retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
	     return retVal;
	   }
    	    	    	    
           //No matching users in verbose mode.
    	   if(users.isEmpty() && verboseFlag) {
    	   
    	       // With -v and an empty selection, novaliduser is printed. Processing still
    	       // continues, so the final error codes apply.
    	       client_stdout.write(userbundleResources.getTString("msg.verbose.novaliduser"));
           }
    	    	    	    	                
	   //delimiter to be used before the oid.
	   String delim1 = ",";
	   //user records when displayed with d option simultaneously.
	   String longline = "";
           //holds all the values to be displayed when A option is given.
	   CLIComparators.AttributeValueComparator[] attrStrings = new CLIComparators.AttributeValueComparator[users.size()];
	   
	   StringBuffer line = new StringBuffer();
           
	   for (int i = 0; i < users.size(); i++) {
    	   
    	    IUser user = users.get(i);
	
            if (user != null) {
	      
    	    //user record  
	    String userName = user.getName();
    	    line.append(userName);
 
    	       // This is used to display oid along with the user records.
    	       if (options.argumentGiven("o")) {
    	       
	          // Under -o, the OID is joined to the name with a bare ",", as in "alice,0xff",
	          // unlike the ", " used by lsrole.
	          String longOID = Long.toHexString(user.getObjectID());
		  line.append(delim1 + "0x" + longOID);
    	       }
                    
    	       // Replace the user record with the oid only.
    	       if (options.argumentGiven("p")) {
			
		 String longOID = Long.toHexString(user.getObjectID());
		 line = new StringBuffer("0x" + longOID);
    	       }
	                    	                    	                    	                    	                    	            
               // This is used to display all the properties of a user. This also displays 
               // active session attributes of a user, such as ActiveSessions, 
               // IsActive, Assigned roles,implied roles, Group membership.
	       if (options.argumentGiven("l")) {
		
		 line.append(":\n");
			
		 List<String> propIds = user.getPropertyIDList();
			
		 // Get all the properties of a user.
		 List<Property> props = user.getProperties(propIds, locale);
			 	 
		 for (int j = 0; j < propIds.size(); j++) {
			
		        if (propIds.get(j) != null) {
                           
	                   String propertyName = propIds.get(j).toString();
			   
			   // ElementType, Guid and OID are never printed in the long listing. Hidden flags are
			   // not consulted here, unlike lsrole and lsusergp.
			   if( ! (propertyName.equals(PROPID_ELEMENT_TYPE) || 
				  propertyName.equals(PROPID_GUID) ||
				  propertyName.equals(PROPID_OID) )) { 
			
	                         Property property = props.get(j);
		                 String propertyValue = property.getDisplayValue();
				 line.append("    " + propertyName + ": " + propertyValue + "\n");
				}
			    }
		    
	 	        }
				// isActive attribute
		        line.append("    IsActive: ");
				
    	                // The five derived attributes follow the stored properties in a fixed
    	                // order, each on its own indented line. ActiveSessions starts with a
    	                // newline and lists each session's fields tab-indented.
    	                String isActive = getActive(user, options);
		    	line.append(isActive);
				
				// Active session attribute
		    	line.append("\n    ActiveSessions: ");
	            	String activeSessions = getActiveSessions(user);
		    	line.append(activeSessions);
				
			// Assigned roles attribute
		    	line.append("\n    AssignedRoles: ");
				
		    	String assignedRoles = getAssignedRoleNames(user, options);
		    					
		    	line.append(assignedRoles);
				
				// Implied roles attribute
		    	line.append("\n    ImpliedRoles: ");
				
		    	String impliedRoles = getImpliedRoleNames(user, options);
				line.append(impliedRoles);
				
				// Group membership
		    	line.append("\n    GroupMembership: ");
				
		    	String groupNames = getUserGroups(user, options);
		    	line.append(groupNames + '\n');
		    				
			} // if for argumentGiven l option.					        	    			    				
			else if(options.argumentGiven("A")) {
				
		      // This is used to display extra attributes like Assigned roles, group membership etc., along with the user 
		      // records.
			  String attrs = options.argumentValue("A");
			  String[] attrArray = attrs.split(","); // split the attribute list.
			  String[] values = new String[attrArray.length]; //  assign array size to hold the values.
				
			  for (int j = 0; j < attrArray.length; j++) {
			            					  		  
				     										
					values[j] = "";
					
			    	  // -A accepts five derived names, handled here. AssignedRoles, ImpliedRoles
			    	  // and GroupMembership are wrapped in braces only when non-empty, while
			    	  // IsActive is always wrapped, for example "{true}" in the bundle's wording.
			    	  if( attrArray[j].equals("AssignedRoles")  ) {
					  
						   String assignedRoles = getAssignedRoleNames(user, options);
						   if(! assignedRoles.equals("")) {
						values[j] = "{" + assignedRoles + "}" ;
						}
						}
					else if(attrArray[j].equals("ImpliedRoles")) {
					
		    		    String impliedRoles = getImpliedRoleNames(user, options);
		    		    if(!impliedRoles.equals("")) {
		    			values[j] = "{" + impliedRoles + "}";
		    			}
		    		}
		    		else if(attrArray[j].equals("GroupMembership")) {
					
		    	    	    String userGroupNames = getUserGroups(user,options);
		    	    	    if(!userGroupNames.equals("")) {
		    	    		values[j] = "{" + userGroupNames + "}"  ;
						 }
		    	    	}
		    		else if(attrArray[j].equals("IsActive")) {
		    		
		    	    	    String active = getActive(user,options);
					values[j] = "{" + active + "}"  ;
					
		    	    	}
		    		 else if(attrArray[j].equals("ActiveSessions")) {
				    					    				    
						 // For ActiveSessions, -A uses the one-line session form from
						 // getActiveSessionAttribute, joined by ", " inside outer braces, so two
						 // sessions give "{{...}, {...}}". A user with no sessions keeps the empty
						 // string.
						 IUserSession[] sessions = user.getUserSessions();
						 
					    	 if( sessions != null && sessions.length > 0) {
					 
					    	     StringBuffer sessResult = new StringBuffer();
					    		for(int k = 0; k < sessions.length; k++ ) {
					    			
					    		     String sessionUser = getActiveSessionAttribute(sessions[k]);
							     sessResult.append(sessionUser);
							     
					    			 if(k < sessions.length - 1) {
									sessResult.append(", ");
					    			 }					    					    		
							}
							
					    		values[j] = "{" + sessResult.toString() + "}";
						 } 	   										
		    		  }					    			
		    		  else {
					  
					     // Any other name is looked up as a stored property. An unknown name shows
					     // the unsupported text and queues ERR_ATTRIB_UNSUPPORTED.
					     Property property = user.getProperty(attrArray[j], locale);
					     if(property != null) {
						values[j] = property.getDisplayValue();
						}
						else {
						
        				             values[j] = userbundleResources.getTString("value.text.unsupported");
        				             errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                			      }
		    			 			    			
					}					    	
					    		
		    	} // for loop for each attribute specified in A option.	 
			    
		    	// Under -s, the name (or the hex OID with -p) is the sort key. The line is cleared
		    	// and printing waits for the sorted pass after the loop.
		    	if(options.argumentGiven("s")) {
				
		    	    attrStrings[i] = new CLIComparators.AttributeValueComparator(line.toString(), values);
		    	    line.delete(0, line.length());
		    	    // Sorted records are printed after the loop.
		    	    continue;
					
		    	} 
		    	else { 
		            
		    		line.append(": ");	
				for (int j = 0; j < values.length; j++) {
				      			
					  line.append(values[j]);
				      
					  if(j != values.length - 1)
						{
						  line.append(delim);
						}	
					    	}					
		    	}	
        
	 	  }  // else condn for argumentGiven("l")										
							                                  
	       // This is to handle the 'd' delimiter option. With neither A|attribute nor
	       // l|long given, the user records are joined by the "delim" value and
	       // printed on one line.
	       if(options.argumentGiven("d") && !options.argumentGiven("A") && !options.argumentGiven("l")) {
			 
			 // Same -d joining as in lsrole: every line but the last gets the delimiter, and only
			 // the last iteration prints the joined text.
			 if(i < users.size() - 1) {
			 			 	  
				longline = longline + line + delim;
			 } 
                  	 if(i == users.size() - 1) {
				
					 longline = longline + line;
					    					    				    
					 client_stdout.println(longline);
			  }							
		    } 
    	    else  {
					    
				client_stdout.println(line);
	    			    			            
			}									
			    line.delete(0, line.length());
												
               } //end if for users != null .
    	  
	   } 
           //s|sort along A attribute.
           if(options.argumentGiven("A") && options.argumentGiven("s")) {
          	   
           	// Arrays.sort uses the comparator's own ordering. getFromatedValues then rebuilds each
           	// "key: values" line with the chosen delimiter.
           	Arrays.sort(attrStrings);
           	//display A method output in a lexicographic order.
                for( int j =0; j< attrStrings.length; j++) {
                	
                	String aline = getFromatedValues(attrStrings[j], delim);
                	client_stdout.println(aline);
                }                               	                	
           	
           }                                                 					
	       
    	} //end try block.
	catch(CLIInvalidArgumentException e) {
                
	    client_stderr.write(commonResources.getTString("usage.err.InvalidCmdOpt", 
								       new String[] {e.getInvalidArg().toString()}));

	    LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));

  	    return 1;

	}
	catch(CLINoValueGivenToOptionException e) {
		
	    client_stderr.write(commonResources.getTString("usage.err.NoValueGivenToOption", 
		     				                   new String[] {e.getInvalidArg().toString()}));

	    LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
    	    return 1;
	}
	catch (CLIOptionNotSpecifiedInArgvException e) {
		
           client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
	   LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(121));
	   return 121;
	}
	catch (CLIOptionNotInUsageException e) {
	
           client_stderr.write(commonResources.getTString("exec.err.GenFailure"));
	   LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(122));
	   return 122;
	}
		    
	retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag,
                                                    commonResources, locale); 
            
	retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
	if (retVal == 0 && !commonResources.isLocaleValid()) {
	    retVal = 29;
		}   
          
        return retVal;
    }     

	
	/**
	 * Changes one user: extends or removes roles (-e/-r), sets attributes (-A), locks, unlocks or
	 * resets the failed count (-m), or applies "name:operation:values" lines from one -f buffer.
	 * All the work is done by changeUserOrGroup with isUserGroup false.
	 */
	public int chuser(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
			throws Exception
	{

		final String methodName = "chuser";

		LOGGER.entering(CLASS_NAME, "chuser");

		final CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

		// ///////////////////////////////////////
		// Initialization
		// ///////////////////////////////////////
		int returnStatus = 0;

		final String[] usage =
		{ "A|attribute=", "e|extend=", "f|file=", "h|?", "help", "m|modify=",
				"r|remove=", "v|verbose" };

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		boolean verboseFlag = false;

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if (commonResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "chuser", 29);
			return 29;
		}

		locale = commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(
				locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle",
				client_stderr);

		// If an error occurs while loading the internal resource bundle, return
		// the error.
		if (userbundleResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "chuser", 29);
			return 29;
		}

		try
		{
			CLIGetOpts options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			// If the user requested help on the command, display the usage
			// and immediately end processing.
			if (options.argumentGiven("h"))
			{
				// Check to see if there are other invalid options
				returnStatus = CommonUtilities.getWrongOptionsError(options,
						commonResources, client_stderr);
				if (returnStatus == 1) // If
										// wrong
										// options,
										// return
				{
					LOGGER.exiting(CLASS_NAME, "chuser", 1);
					return 1;
				}

				// Otherwise, display the help for the command.
				client_stdout.write(userbundleResources
						.getTString("usage.display.chuser"));
				// If no error, check the locale to set the appropriate
				// return code.
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
						returnStatus = 29;
				}

				LOGGER.exiting(CLASS_NAME, "chuser", returnStatus);
				return returnStatus;
			}

			// If the user requested a man page, generate and display a man page
			// for the "chuser" command and immediately end processing.
			if (options.argumentGiven("help"))
			{

				client_stdout.write(chuserManPage(locale));
				// If no error, check the locale to set the appropriate
				// return code.
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
						returnStatus = 29;
				}
				LOGGER.exiting(CLASS_NAME, "chuser", returnStatus);
				return returnStatus;
			}

			// If verbose flag specified, turn on verbose flag
			if (options.argumentGiven("v"))
			{
				verboseFlag = true;
			}

			// Check to see if command was invoked with one of the exclusive
			// options.
			boolean[] isOptionSpecified = new boolean[5];
			// Five mutually exclusive operations. checkIfExclusive rejects any combination, and
			// the count below rejects none.
			isOptionSpecified[0] = options.argumentGiven("e");
			isOptionSpecified[1] = options.argumentGiven("r");
			isOptionSpecified[2] = options.argumentGiven("A");
			isOptionSpecified[3] = options.argumentGiven("f");
			isOptionSpecified[4] = options.argumentGiven("m");

			String exclusiveOpts = "-e, -r, -A, -f, -m";

			returnStatus = CommonUtilities.checkIfExclusive(isOptionSpecified,
					exclusiveOpts, commonResources, client_stderr);

			// If more than one exclusive option is specified then returnStatus
			// will be set to 1. An error has been printed to stderr,
			// just return with the appropriate returnStatus.
			if (returnStatus == 1)
			{
				LOGGER.exiting(CLASS_NAME, "chuser", 1);
				return 1;
			}

			int optionCount = 0;
			// Counts the set flags. Zero means no operation was chosen, which gives
			// ActionNotChosen and code 1.
			for (int i = 0; i < isOptionSpecified.length; i++)
			{
				if (isOptionSpecified[i] == true)
				{
					optionCount += 1;
				}
			}

			if (optionCount < 1)
			{
				// Action Not Chosen
				client_stderr
						.write(userbundleResources
								.getTString("usage.err.ActionNotChosen"));
				LOGGER.exiting(CLASS_NAME, "chuser", 1);
				return 1;
			}

			// Parse the options and change the user or group.
			if (options.argumentGiven("f"))
			{
				// checks to make sure there is only one filename given
				if (fileBuffers.length > 1)
				{
					// More than one buffer is rejected. The loop then reads fileBuffers[0], so
					// exactly one buffer is expected.
					client_stderr
							.write(commonResources
									.getTString("usage.err.MultiFilesSpecified"));
					LOGGER.exiting(CLASS_NAME, "chuser", 1);
					return 1;
				}

				// parse the file into "name:operation:values" definitions
				String[] defs = CommonUtilities.parseEOL(fileBuffers[0]);

				// Each line is one independent change, processed in order. A bad line sets
				// returnStatus to 1 and the loop moves on.
				for (int i = 0; i < defs.length; i++)
				{
					// Each line must split on ':' into exactly three parts. Because the extend
					// syntax roles:groups also uses ':', a line such as "bob:extend:Admin:Lab" has
					// four parts and is reported invalid here.
					String[] vals = defs[i].split(":");

					if (vals.length != 3)
					{
						client_stderr
								.write(userbundleResources
										.getTString("usage.err.ChuserDefInvalid"));
						client_stderr.flush();
						returnStatus = 1;
					}
					else
					{
						final String userName = vals[0];
						final String operation = vals[1];
						final String values = vals[2];
						// Before the change, the parsed user name, operation and values are each
						// written to client_stderr on their own line, prefixed by a label.
						client_stderr.write("userName" + userName + "\n");
						client_stderr.write("operation" + operation + "\n");
						client_stderr.write("values" + values + "\n");
						// Each line's result replaces the previous one, and
						// processUserBundleErrors replaces it again at the end. Per-line failures
						// therefore surface through queued errors or messages already printed.
						returnStatus = changeUserOrGroup(userName, operation,
								values, false, locale, client_stderr,
								errorOutputs, verboseFlag,client_stdout);
					}
				} // end-for
			}
			else
			{
				// Without -f, the first operand names the user. A missing operand gives NoUserName
				// and code 1.
				if (args.length == 0)
				{
					client_stderr
							.write(userbundleResources
									.getTString("usage.err.NoUserName"));
					LOGGER.exiting(CLASS_NAME, "chuser", 1);
					return 1;
				}

				final String userName = args[0];
				String operation = "";
				String values = "";
				// Exactly one of the exclusive options is set at this point, so one branch picks
				// the operation word and its value for changeUserOrGroup.
				if (options.argumentGiven("e"))
				{
					operation = "extend";
					values = options.argumentValue("e");
				}
				else if (options.argumentGiven("r"))
				{
					operation = "remove";
					values = options.argumentValue("r");
				}
				else if (options.argumentGiven("A"))
				{
					operation = "attribute";
					values = options.argumentValue("A");
				}
				else if (options.argumentGiven("m"))
				{
					operation = "modify";
					values = options.argumentValue("m");
				}

				returnStatus = changeUserOrGroup(userName, operation, values,
						false, locale, client_stderr, errorOutputs,
						verboseFlag,client_stdout);
			} // if the file option was not given

		} // try
		catch (CLIInvalidArgumentException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "chuser", 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "chuser", 1);
			return 1;
		}
		catch (CLIOptionNotSpecifiedInArgvException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chuser", 121);
			return 121;
		}
		catch (CLIOptionNotInUsageException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "chuser", 122);
			return 122;
		}

		// The code from processPkgOutputCodes is replaced by the user-bundle code. A code that is
		// still zero becomes 29 when the locale is invalid.
		returnStatus = CommonUtilities.processPkgOutputCodes(errorOutputs,
				client_stdout, client_stderr, verboseFlag, commonResources,
				locale);
		returnStatus = processUserBundleErrors(errorOutputs,
				client_stderr, userbundleResources, locale);

		// if the return status is zero and the message file is not valid
		// set the return status to locale error
		if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				returnStatus = 29;
		
		return returnStatus;
	}
	
	/**
	 * Authorizes the user groups named by -U, one -f buffer or operands, using
	 * authorizeUserGroups. Unlike the other commands, -v and --help are checked before -h.
	 */
	public int authusergp(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
			throws Exception
	{

		final String methodName = "authusergp";
		LOGGER.entering(CLASS_NAME, "authusergp");

		// ///////////////////////////////////////
		// Initialization
		// ///////////////////////////////////////

		int returnStatus = 0;
		String[] inputUserGroupsArray = null;
		final String[] usage =
		{ "h|?", "help", "f|file=", "U|usergroup=", "v|verbose" };
		boolean verboseFlag = false;

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);
		final CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if ( commonResources == null )
		{
			LOGGER.exiting(CLASS_NAME, "authusergp", 29);
			return 29;
		}
		locale = commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(
				locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle",
				client_stderr);

		// If an error occurs while loading the internal resource bundle, return
		// the error.
		if (userbundleResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "authusergp", 29);
			return 29;
		}
		
		try
		{
			// Parse the command line for any options provided by the user.
			CLIGetOpts options = null;
			// CLIGetOpts is built from the usage list, and parsing may throw the CLI exceptions
			// caught below.
			options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			// If verbose flag specified, turn on verbose flag
			if (options.argumentGiven("v"))
			{
				// -v is read before help handling, but the help paths do not use it.
				verboseFlag = true;
			}

			// If the user requested a man page, generate and display a man page
			// for the "authusergp" command and immediately end processing.
			if (options.argumentGiven("help"))
			{
				client_stdout.write(authusergpManPage(locale));
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
					returnStatus = 29;
				}
				LOGGER.exiting(CLASS_NAME, "authusergp", returnStatus);
				return returnStatus;
			}

			// If the user requested help on the command, display the usage
			// and immediately end processing.
			if (options.argumentGiven("h"))
			{
				// Check to see if there are other invalid options
				returnStatus = CommonUtilities.getWrongOptionsError(options,
						commonResources, client_stderr);
				if (returnStatus == 1)
				{
					LOGGER.exiting(CLASS_NAME, "authusergp", 1);
					return 1;
				}

				// Otherwise, display the help for the command.
				client_stdout.write(userbundleResources
						.getTString("usage.display.authusergp"));

				// If no error, check the locale to set the appropriate
				// return code.
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
				{
					returnStatus = 29;
				}
				LOGGER.exiting(CLASS_NAME, "authusergp", returnStatus);
				return returnStatus;
			}

			// Check to see if command was invoked with one of the exclusive
			// options.
			boolean[] isOptionSpecified = new boolean[2];
			// -U and -f both name the groups, so they are exclusive; operands are used when
			// neither is given.
			isOptionSpecified[0] = options.argumentGiven("U");
			isOptionSpecified[1] = options.argumentGiven("f");

			String exclusiveOpts = "-U,-f";

			returnStatus = CommonUtilities.checkIfExclusive(
					isOptionSpecified, exclusiveOpts, commonResources,
					client_stderr);

			// If more than one exclusive option is specified then returnStatus
			// will be set to 1. An error has been printed to stderr,
			// just return with the appropriate returnStatus.
			if (returnStatus == 1)
			{
				LOGGER.exiting(CLASS_NAME, "authusergp", 1);
				return 1;
			}

			// Returns null when selection failed: a bad -f queues an error, and a missing name
			// prints NoUserGroupName. Otherwise it returns the parsed names or OIDs.
			inputUserGroupsArray = getInputUserGroups(options, args,
					fileBuffers, client_stderr, errorOutputs);

			// if some valid input userGroups are provided
			if (inputUserGroupsArray != null)
			{
				// Authorize the given user groups.
				returnStatus = authorizeUserGroups(inputUserGroupsArray,
						locale, client_stderr, verboseFlag);

				// return code of 51 means a userGroup was not found.
				// add an error to the errorOutputs list
				if (returnStatus == 51)
				{
					// authorizeUserGroups returns 51 when any group failed. That result is queued
					// as ERR_AUTHUSERGROUP_NAME_NOT_FOUND, so the exit code is decided by the
					// final processing.
					errorOutputs
							.addError(
									CLIUtilitiesPkg.ERR_AUTHUSERGROUP_NAME_NOT_FOUND,
									null);
				}
			} // end if(inputUserGroupsArray !=null )
			else
				// no valid user groups were given
				client_stdout.write(userbundleResources
						.getTString("usage.err.InvalUsergrp"));

			// The exit is logged here without a value; the return code is still computed after the
			// try block.
			LOGGER.exiting(CLASS_NAME, "authusergp");
		}
		catch (CLIInvalidArgumentException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "authusergp", 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption", new String[]
					{ e.getInvalidArg().toString() }));

			LOGGER.exiting(CLASS_NAME, "authusergp", 1);
			return 1;
		}
		catch (CLIOptionNotInUsageException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "authusergp", 122);
			return 122;
		}

		returnStatus = CommonUtilities.processPkgOutputCodes(errorOutputs,
				client_stdout, client_stderr, verboseFlag, commonResources,
				locale);
		returnStatus = processUserBundleErrors(errorOutputs,
				client_stderr, userbundleResources, locale);

		// if the return status is zero and the message file is not valid
		// set the return status to locale error
		if (returnStatus == 0 && commonResources.isLocaleValid() == false)
			returnStatus = 29;

		return returnStatus;
	}

	/**
	 * Removes authorization from the user groups named by -U, one -f buffer or operands, using
	 * deAuthorizeUserGroups. Its structure and exit codes mirror authusergp.
	 */
	public int rmusergp(Locale locale, String[] args, String[] fileBuffers,
			Writer out, Writer err, Reader stdin)
			throws Exception
	{
		final String methodName = "rmusergp";
		LOGGER.entering(CLASS_NAME, "rmusergp");
		final CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		// ///////////////////////////////////////
		// Initialization
		// ///////////////////////////////////////
		int returnStatus = 0;
		String[] inputUserGroupsArray = null;
		// "L|lang=" is listed, so the parser accepts a language option. Its value is not read in
		// this method.
		final String[] usage =
		{ "h|?", "help", "f|file=", "U|usergroup=", "v|verbose", "L|lang=" };

		PrintWriter client_stdout = new PrintWriter(out);
		PrintWriter client_stderr = new PrintWriter(err);

		boolean verboseFlag = false;

		commonResources = CommonUtilities.getResourceBundleLoader(locale,
				"com.ibm.usmi.kernel.cli.nls.CLICommon", client_stderr);

		if ( commonResources == null )
		{
			LOGGER.exiting(CLASS_NAME, "rmusergp", 29);
			return 29;
		}
		locale = commonResources.getLocale();
		userbundleResources = CommonUtilities.getResourceBundleLoader(
				locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle",
				client_stderr);

		// If an error occurs while loading the internal resource bundle, return
		// the error.
		if (userbundleResources == null)
		{
			LOGGER.exiting(CLASS_NAME, "rmusergp", 29);
			return 29;
		}

		try
		{

			CLIGetOpts options = new CLIGetOpts(usage);
			args = options.parseCommandLine(args);

			// If the user requested help on the command, display the usage
			// and immediately end processing.
			if (options.argumentGiven("h"))
			{
				// Check to see if there are other invalid options
				returnStatus = CommonUtilities.getWrongOptionsError(options,
						commonResources, client_stderr);
				if (returnStatus == 1) // If
										// wrong
										// options,
										// return
				{
					LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
					return 1;
				}

				// Otherwise, display the help for the command.
				client_stdout.write(userbundleResources
						.getTString("usage.display.rmusergp"));
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
					returnStatus = 29;
				LOGGER.exiting(CLASS_NAME, "rmusergp", returnStatus);
				return returnStatus;
			}

			if (options.argumentGiven("help"))
			{
				// If the user requested a man page, generate and display a man
				// page for the "rmusergp" command and immediately end
				// processing.
				client_stdout.write(rmusergpManPage(locale));
				if (returnStatus == 0 && commonResources.isLocaleValid() == false)
					returnStatus = 29;
				LOGGER.exiting(CLASS_NAME, "rmusergp", returnStatus);
				return returnStatus;
			}

			// If verbose flag specified, turn on verbose flag
			if (options.argumentGiven("v"))
			{
				verboseFlag = true;
			}

			// Check to see if command was invoked with one of the exclusive
			// options.
			boolean[] isOptionSpecified = new boolean[2];
			isOptionSpecified[0] = options.argumentGiven("U");
			isOptionSpecified[1] = options.argumentGiven("f");

			String exclusiveOpts = "-U,-f";

			returnStatus = CommonUtilities.checkIfExclusive(
					isOptionSpecified, exclusiveOpts, commonResources,
					client_stderr);

			// If more than one exclusive option is specified then returnStatus
			// will be set to 1. An error has been printed to stderr,
			// just return with the appropriate returnStatus.
			if (returnStatus == 1)
			{
				LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
				return 1;
			}

			// Same selection as authusergp: -U, then -f, then operands. A null result skips
			// deauthorization, and the queued or printed errors remain.
			inputUserGroupsArray = getInputUserGroups(options, args,
					fileBuffers, client_stderr, errorOutputs);

			if (inputUserGroupsArray != null) // only if some input user groups
										// provided
			{

				// deAuthorizeUserGroups prints per-group failures itself. Its 51 is turned into a
				// queued error, just as in authusergp.
				returnStatus = deAuthorizeUserGroups(inputUserGroupsArray,
						locale, verboseFlag, client_stderr, client_stdout);
				// return code of 51 means a userGroup was not found.
				// add an error to the errorOutputs list
				if (returnStatus == 51)
				{
					errorOutputs
							.addError(
									CLIUtilitiesPkg.ERR_AUTHUSERGROUP_NAME_NOT_FOUND,
									null);
				}
			} // end if(inputUserGroupsArray !=null )
		}
		catch (CLIInvalidArgumentException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.InvalidCmdOpt", new String[]
					{ e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
			return 1;
		}
		catch (CLINoValueGivenToOptionException e)
		{
			client_stderr.write(commonResources.getTString(
					"usage.err.NoValueGivenToOption", new String[]
					{ e.getInvalidArg().toString() }));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 1);
			return 1;
		}
		catch (CLIOptionNotSpecifiedInArgvException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 121);
			return 121;
		}
		catch (CLIOptionNotInUsageException e)
		{
			client_stderr.write(commonResources
					.getTString("exec.err.GenFailure"));
			LOGGER.exiting(CLASS_NAME, "rmusergp", 122);
			return 122;
		}

		returnStatus = CommonUtilities.processPkgOutputCodes(errorOutputs,
				client_stdout, client_stderr, verboseFlag, commonResources,
				locale);
		returnStatus = processUserBundleErrors(errorOutputs,
				client_stderr, userbundleResources, locale);

		// if the return status is zero and the message file is not valid
		// set the return status to locale error
		if (returnStatus == 0 && commonResources.isLocaleValid() == false)
		{
			returnStatus = 29;
		}

		return returnStatus;
	}

    /**
     * Lists user groups the way lsuser lists users. The -l block adds Members and omits session
     * data, and -A treats AssignedRoles and Members as derived names.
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
        locale = commonResources.getLocale();
        userbundleResources = CommonUtilities.getResourceBundleLoader(locale, "com.ibm.usmi.kernel.cli.nls.CLIUserBundle", client_stderr);
        if (userbundleResources == null) {
            LOGGER.exiting(CLASS_NAME, "lsusergp", 29);
            return 29;
        }

        try {
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);
            if (options.argumentGiven("h")) {
                /* return the usage string immediately after verifying that no other arguments are present */
                retVal = CommonUtilities.getWrongOptionsError(options, commonResources, client_stderr);
                if (retVal == 1) {
                    LOGGER.exiting(CLASS_NAME, "lsusergp", 1);
                    return 1;
                }
                client_stdout.write(userbundleResources.getTString("usage.display.lsusergp"));
                if (retVal == 0) {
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
                // The where value needs something non-blank after '='. A value with no '=' is
                // checked as a whole.
                if ((inputString.substring(inputString.indexOf('=') + 1, inputString.length())).trim().length() == 0) {
                    client_stdout.write(commonResources.getTString("usage.err.SelstrNoAttrOrValue", new String[] { inputString }));
                    return 1;
                }
            }

            String delim = ", ";
            if (options.argumentGiven("d|delimiter")) {
                delim = options.argumentValue("d|delimiter");
            }
            /* o and p cannot be specified together */
            boolean[] isOptionSpecified = new boolean[2];
            isOptionSpecified[0] = options.argumentGiven("o");
            isOptionSpecified[1] = options.argumentGiven("p");
            String exclusiveOpts = "-o,-p";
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

            // Groups are picked by instanceof IUserGroup, not by resource type. The array below is
            // created as IUserGroup[], which switches getTargetedUsers to group mode: the -U
            // option, the group error codes and getUserGroupsByAttribute.
            List<IUserGroup> allUserGroups = new ArrayList<IUserGroup>();
            for (int i = 0; i < allUsersandUserGroups.length; i++) {
                if (allUsersandUserGroups[i] instanceof IUserGroup) {
                    allUserGroups.add((IUserGroup) allUsersandUserGroups[i]);
                }
            }
            IUserGroup[] allUserGroupsArray = allUserGroups.toArray(new IUserGroup[allUserGroups.size()]);

            List<IUser> userGroups = getTargetedUsers(allUserGroupsArray, options, args, fileBuffers, locale, errorOutputs);
            // A bad -f returns 125 at once, without going through the error processing at the end
            // of the method.
            if (userGroups == null) {
                return 125;
            }

            /* print out the target user groups' fields */
            String delim1 = ",";
            String longline = "";
            CLIComparators.AttributeValueComparator[] attrStrings = new CLIComparators.AttributeValueComparator[userGroups.size()];
            StringBuffer line = new StringBuffer();

            for (int i = 0; i < userGroups.size(); i++) {
                IUser user = userGroups.get(i);
                if (user != null) {
                    String userGroupName = user.getName();
                    line.append(userGroupName);
                    if (options.argumentGiven("o")) {
                        String longOID = Long.toHexString(user.getObjectID());
                        // Under -o, the OID joins the group name with a bare ",", for example
                        // "admins,0x1a".
                        line.append(delim1 + "0x" + longOID);
                    }
                    if (options.argumentGiven("p")) {
                        String longOID = Long.toHexString(user.getObjectID());
                        line = new StringBuffer("0x" + longOID);
                    }
                    if (options.argumentGiven("l")) {
                        line.append(":\n");
                        List<String> propIds = user.getPropertyIDList();
                        // Values come back in propIds order, so props.get(j) belongs to
                        // propIds.get(j). Hidden properties are skipped.
                        List<Property> props = user.getProperties(
                                                    propIds, locale);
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
                        // Members lists the group's displayable members. GroupMembership lists the
                        // groups this group itself belongs to, each wrapped in braces.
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
                        String attrArray[] = attrs.split(",");
                        String values[] = new String[attrArray.length];
                        for (int j = 0; j < attrArray.length; j++) {
                            values[j] = "";
                            // AssignedRoles and Members are wrapped in braces only when non-empty.
                            // Every other name, including ImpliedRoles, goes through getProperty.
                            if (attrArray[j].equals("AssignedRoles")) {
                                String assignedRoles = getAssignedRoleNames(user, options);
                                if (!assignedRoles.equals("")) {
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
                                    values[j] = userbundleResources.getTString("value.text.unsupported");
                                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                                }
                            }
                        }
                        if (options.argumentGiven("s")) {
                            attrStrings[i] = new CLIComparators.AttributeValueComparator(line.toString(), values);
                            line.delete(0, line.length());
                            continue;
                        } else {
                            line.append(": ");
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
                    line.delete(0, line.length());
                }
            }
            // Sorted output is printed only for -A with -s, after all groups have been collected.
            if ((options.argumentGiven("A")) && (options.argumentGiven("s"))) {
                Arrays.sort(attrStrings);
                for (int j = 0; j < attrStrings.length; j++) {
                    String aline = getFromatedValues(attrStrings[j], delim); // turn the comparator back into a string, with delimiters
                    client_stdout.println(aline);
                }
            }

        } catch (CLIInvalidArgumentException e) {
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
     * Changes one user group the way chuser changes a user, but without -m. changeUserOrGroup runs
     * with isUserGroup true, so only groups can be matched; the trace records use the name
     * "chusergroup".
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
            // Four mutually exclusive operations, and at least one must be chosen.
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
            // A count of zero gives ActionNotChosen and code 1.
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
                // Exactly one buffer is expected here; more than one was rejected just above.
                String str = fileBuffers[0];

                String defs[] = CommonUtilities.parseEOL(str);
                for (int i = 0; i < defs.length; i++) {
                    String vals[] = defs[i].split(":");
                    // Lines that do not split into exactly three parts are reported and skipped;
                    // they do not change retVal.
                    if (vals.length != 3) {
                        client_stderr.write(userbundleResources.getTString("usage.err.ChusergpDefInvalid"));
                        client_stderr.flush();
                    } else {
                        String userName = vals[0];
                        String operation = vals[1];
                        String values = vals[2];
                        // The group name, operation word and values go to changeUserOrGroup as
                        // they appear in the file.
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

                // Only the first operand is used. changeUserOrGroup rejects a value that parses
                // into several names.
                String userName = args[0];
                String operation = "";
                String values = "";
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
                // As in chuser, this result is later replaced by the code derived from the queued
                // errors.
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
        // Precedence is -U, then -f, then operands. Returns null after queuing FAL_MULT_FILES or
        // FAL_FILE_NOT_FOUND for a bad -f, or after printing NoUserGroupName when nothing was
        // given.
        if (options.argumentGiven("U|usergroup")) {
            String inputUserGroups = options.argumentValue("U|usergroup");
            return CommonUtilities.parseDelimitedList(inputUserGroups);
        } else if (options.argumentGiven("f|file")) {
            // The -f value only names the file. Its content arrives separately in fileBuffers, so
            // this value is checked for being a single name and used in the not-found error.
            String list = options.argumentValue("f|file");
            String[] splitList = CommonUtilities.parseDelimitedList(list);
            if (splitList.length > 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
                return null;
            }

            // The content must come as exactly one buffer. It is then parsed with the same
            // delimited-list rules as the -U value.
            if (fileBuffers.length != 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_FILE_NOT_FOUND, splitList[0]);
                return null;
            }
            String inputUserGroups = fileBuffers[0];
            return CommonUtilities.parseDelimitedList(inputUserGroups);
        } else {
            if (args == null || args.length == 0) {
                client_stderr.write(userbundleResources.getTString("usage.err.NoUserGroupName"));
                return null;
            }
            // All operands are parsed together, so each operand may itself hold a delimited list
            // of names or OIDs.
            return CommonUtilities.parseDelimitedLists(args);
        }
    }

    /*
     * Authorizes the user group(s) specified on the command line
     */
    public int authorizeUserGroups(String[] userGroups, Locale locale, PrintWriter client_stderr, boolean verboseFlag)
            throws IOException, ResourceCollectionException {
        // For each input, resolves a 0x OID to a group name, then validates and authorizes it. The
        // && means authorizeUserGroup runs only for a group that validates. Success and failure
        // messages both go to client_stderr, and the result is 51 if any group failed, else 0.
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

                // The message names the input as typed, which may be an OID, not the resolved
                // name.
                client_stderr.write(userbundleResources.getTString("msg.verbose.authusrgpSuccess",
                        new String[] { userGroups[i] }));
            } else {
                // A failure does not stop the loop. Every later group is still tried, and the
                // result stays 51.
                client_stderr.write(userbundleResources.getTString("exec.err.AuthFailed", new String[] { userGroups[i] }));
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
        // For each input, resolves a 0x OID to a group name and asks the service to deauthorize
        // it. Failures print DeAuthFailed and make the result 51, and successes are reported on
        // stdout only in verbose mode.
        IAuthorizationService authService = CommonUtilities.getAuthService();
        int returnCode = 0;

        for (int i = 0; i < userGroups.length; i++) {

        	String userGroupName = getUserGroupName(userGroups[i], locale);
            // An OID that does not resolve to a group gives an empty name. That empty name is
            // still passed to deauthorizeGroup.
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

	/**
	 * Input starting with "0x" is resolved through getUserByOID. The group's name is returned only
	 * when the element is an IUserGroup; otherwise the result is "". Other input is returned
	 * unchanged, and malformed hex propagates NumberFormatException.
	 */
	private String getUserGroupName(String input, Locale locale) throws ResourceCollectionException {
        String userName = "";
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
        // Selects roles by precedence: -r, then -f, then -w (only when processWhere is true), then
        // all roles or a NoRoleName message when there are no operands, and finally the operands.
        // Returns null only for a bad -f; otherwise returns a name-sorted list that may be empty.
        IAuthorizationService authService = CommonUtilities.getAuthService();
        List<IRole> rolesToReturn = new ArrayList<IRole>();

        // The -r value may name several roles, by name or 0x OID, and each unknown one queues its
        // own error.
        if (options.argumentGiven("r|roles")) {
            String inputRoles = options.argumentValue("r|roles");
            // parse all the role names input
            String[] inputRolesArray = CommonUtilities.parseDelimitedList(inputRoles);
            rolesToReturn = getRoles(inputRolesArray, locale, errorOutputs);
        } else if (options.argumentGiven("f|file")) {
            String list = options.argumentValue("f|file");
            String[] splitList = CommonUtilities.parseDelimitedList(list);

            // Only one file name is allowed, and the content must arrive as exactly one buffer.
            // Either violation queues an error and returns null, which the callers treat as
            // "report and stop".
            if (splitList.length > 1) {
                errorOutputs.addError(CLIUtilitiesPkg.FAL_MULT_FILES, null);
                return null;
            } else {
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
            // lsrole passes true and gets every role from getAllRoles. rmrole passes false and
            // gets the NoRoleName message with an empty list.
            if (processAllRoles) {
                IRole[] roles = authService.getAllRoles();
                for (int i = 0; i < roles.length; i++) {
                    rolesToReturn.add(roles[i]);
                }
            } else {
                client_stderr.write(userbundleResources.getTString("usage.err.NoRoleName"));
            }
        } else {
            // All operands are parsed together, so an operand may carry a delimited list of names
            // or OIDs.
            String[] inputRolesArray = CommonUtilities.parseDelimitedLists(args);
            rolesToReturn = getRoles(inputRolesArray, locale, errorOutputs);
        }
        // Sorting by name happens for every branch, so output order never depends on input order.
        Collections.sort(rolesToReturn, new CLIComparators.ManageableElementNameComparator(locale));
        return rolesToReturn;
    }

    /**
     * Resolves the given role names or OIDs to roles, recording an error for each one not found.
     */
    private List<IRole> getRoles(String[] inputRolesArray, Locale locale, CLIUtilitiesPkg errorOutputs)
            throws ResourceCollectionException, IOException {
        // Keeps the input order, returns one role per resolved input (so a repeated input gives a
        // repeated role), and queues one error per input that does not resolve.
        List<IRole> rolesToReturn = new ArrayList<IRole>();
        IAuthorizationService authService = CommonUtilities.getAuthService();
        String inputString = null;
        for (int i = 0; i < inputRolesArray.length; i++) {
            // Inputs starting with "0x" are OIDs, and everything else is an exact role name.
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
                // The name is passed to getRoleByName as typed; a null result queues
                // ERR_ROLE_NAME_NOT_FOUND.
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

        // Worked example: "0x1f" becomes "1f", which parses as 31. BigInteger accepts any length,
        // and longValue keeps only the low 64 bits. "0x" alone or non-hex digits throw
        // NumberFormatException to the caller.
        inputString = inputString.substring(2);
        BigInteger big = new BigInteger(inputString, 16);
        long oid = big.longValue();

        List<Long> oidsList = new ArrayList<Long>();
        oidsList.add(Long.valueOf(oid));

        // A one-element ID list is queried, and only the first returned element is examined.
        manageableElementList = manageableElementService.getByID(oidsList);

        if (manageableElementList == null || manageableElementList.isEmpty()) {
            return null;
        } else {
            manageableElement = manageableElementList.get(0);
            // An element with that OID that is not a role, such as a user, yields null, and the
            // caller reports it as not found.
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
        // getMEByAttribute evaluates the where string against elements of type
        // "InstanceAccessRole", and anything returned that is not an IRole is dropped.
        List<IManageableElement> meList = CommonUtilities.getMEByAttribute("InstanceAccessRole", inputString);
        for (int i = 0; i < meList.size(); i++) {
            IManageableElement me = meList.get(i);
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
        // Joins the display names of the role's permissions with ", ", for example "Read, Write".
        // A null array gives "", which lsrole -A uses to decide whether to print braces.
        StringBuffer returnString = new StringBuffer("");
        IPermission[] permissions = role.getAllPermissions();
        if (permissions != null) {
            for (int k = 0; k < permissions.length; k++) {
                // Every permission is expected to carry a DisplayName property, because
                // getDisplayValue is called on the result directly.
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
        // Returns 1 when the name parses into several entries, and 125 when it does not resolve,
        // in which case getRoles has already queued the reason. Otherwise it returns 0. Individual
        // permission or attribute failures are queued or printed rather than returned.
        String methodName = "changeRole";
        LOGGER.entering(CLASS_NAME, methodName);

        // For example, a roleName that parseDelimitedList splits into two entries prints
        // OnlyOneRole and returns 1 before any lookup.
        String[] roleNameArray = CommonUtilities.parseDelimitedList(roleName);
        if (roleNameArray.length > 1) {
            client_stderr.write(userbundleResources.getTString("usage.err.OnlyOneRole"));
            return 1;
        }

        // get role
        List<IRole> roleList = getRoles(roleNameArray, locale, errorOutputs);
        // An empty list means the name or OID did not resolve. The not-found error is already
        // queued, and 125 is returned.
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
        // For extend and remove, values names permissions by display name or %ID. Permissions that
        // do not resolve are queued and left out of the array.
        if (operation.equals("extend") || operation.equals("remove")) {
            IPermission[] permissions = null;

            // parse all the permission names input
            String[] permissionArray = CommonUtilities.parseDelimitedList(values);
            // Each resolved permission is applied in order. chroleSuccess keeps only the last
            // result, so the verbose success message depends on the last permission handled.
            if (permissionArray != null) {
                List<IPermission> permissionsList = getPermissions(permissionArray, locale, errorOutputs);
                permissions = new IPermission[permissionsList.size()];
                permissions = permissionsList.toArray(permissions);
            }

            if (permissions != null) {
                for (int i = 0; i < permissions.length; i++) {
                    if (operation.equals("extend")) {
                        chroleSuccess = role.addPermission(permissions[i]);
                        // A failed add only warns, and only in verbose mode, with PermMember (the
                        // permission is presumably already present). A failed removal queues
                        // ERR_PERM_NOT_MEMBER.
                        if (verboseFlag && !chroleSuccess) {
                            client_stderr.write(userbundleResources.getTString("exec.warn.PermMember", new String[] { permissions[i]
                                    .getID() }));
                        }
                    } else if (operation.equals("remove")) {
                        chroleSuccess = role.removePermission(permissions[i]);
                        if (!chroleSuccess) {
                            errorOutputs.addError(CLIUtilitiesPkg.ERR_PERM_NOT_MEMBER, permissions[i].getID());
                        }
                    }
                }
            }
        } else if (operation.equals("attribute")) {
            // For attribute, values is a delimited list of key=value pairs, each applied
            // independently.
            String[] attrValuePairsArray = CommonUtilities.parseDelimitedList(values);
            for (int i = 0; i < attrValuePairsArray.length; i++) {
                String keyValue = attrValuePairsArray[i];
                // StringTokenizer skips empty tokens. "a=b" and "a==b" both give the two tokens
                // "a" and "b", while "a=b=c" (three tokens) and "=b" (one token) are invalid and
                // queue ERR_ATTRIB_UNSUPPORTED.
                StringTokenizer strtok = new StringTokenizer(keyValue, "=");
                if (strtok.countTokens() != 2) {
                    client_stderr.write(userbundleResources.getTString("usage.err.AttrDefInvalid", new String[] { keyValue }));
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                } else {
                    String key = strtok.nextToken();
                    String value = strtok.nextToken();
                    List<String> validAttributes = new ArrayList<String>();
                    // The key must be one of the role's property IDs, otherwise
                    // ERR_ATTRIB_NOTVALID is queued. A false setProperty queues
                    // ERR_ATTRIB_NOTWRITABLE.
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
                            chroleSuccess = true;
                        }
                    }
                }
            }
        }

        // Printed to client_stderr only in verbose mode, and only if the last permission change or
        // any attribute write succeeded.
        if (verboseFlag && chroleSuccess) {
            client_stderr.write(userbundleResources.getTString("msg.verbose.CHROLESuccess", new String[] { roleName }));
        }

        // Always 0 once the role has resolved. The caller learns of partial failures only through
        // errorOutputs.
        return 0;
    }

    /**
     * Collects the users or user groups selected by the command line options, the file, the where clause or the arguments.
     *
     * @return the sorted list of users, or null if the file option is invalid
     */
    private List<IUser> getTargetedUsers(IUser[] users, CLIGetOpts options, String[] args, String[] fileBuffers, Locale locale,
            CLIUtilitiesPkg errorOutputs) throws Exception {
        // userGroupFlag, set below, depends only on the runtime type of the users array: an
        // IUserGroup[] selects group mode, an IUser[] selects user mode. Selection then follows -U
        // or -u, -f, -w, operands, or all displayable entries. Returns null only for a bad -f, and
        // the list is sorted by name.
        List<IUser> usersToReturn = new ArrayList<IUser>();

        // An IUserGroup[] argument means user groups are being processed instead of users
        boolean userGroupFlag = users instanceof IUserGroup[];

        // Either the -U option
        if ((userGroupFlag && options.argumentGiven("U|usergroups"))
        // Or the -u option was given
                || (!userGroupFlag && options.argumentGiven("u|users"))) {
            String inputUsers = null;
            // Group mode reads the -U value, user mode reads -u. Both values go through the same
            // name and OID resolution in getUsers.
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
            // As with roles, the -f value must be a single file name and fileBuffers must hold
            // exactly one buffer. Otherwise an error is queued and null returned.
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
            // Groups are matched by getUserGroupsByAttribute and users by getUsersByAttribute.
            // Only the user branch drops entries that are not displayable.
            if (userGroupFlag) {
                usersToReturn = getUserGroupsByAttribute(inputString, locale);
            } else {
                usersToReturn = getUsersByAttribute(inputString, locale);
            }
        } else if (args == null || args.length == 0) {
            // No selector and no operand: every non-null, displayable element of the given array
            // is returned.
            for (int i = 0; i < users.length; i++) {
                if (users[i] != null && users[i].isDisplayable()) {
                    usersToReturn.add(users[i]);
                }
            }
        } else {
            String[] inputUsersArray = CommonUtilities.parseDelimitedLists(args);
            usersToReturn = getUsers(users, inputUsersArray, userGroupFlag, locale, errorOutputs);

        }

        // The same locale-aware name comparator as for roles and permissions orders the result.
        Collections.sort(usersToReturn, new CLIComparators.ManageableElementNameComparator(locale));

        return usersToReturn;
    }

    /**
     * Resolves the given user names or OIDs to displayable users, recording an error for each one not found.
     */
    private List<IUser> getUsers(IUser[] allUsers, String[] inputUsersArray, boolean userGroupFlag, Locale locale,
            CLIUtilitiesPkg errorOutputs) throws IOException, ResourceCollectionException {
        // Resolves each input to displayable users or groups. An OID gives at most one element,
        // while a name adds every displayable entry with exactly that name. Each unresolved input
        // queues a user or group not-found error according to userGroupFlag.
        IUser user;
        List<IUser> usersToReturn = new ArrayList<IUser>();
        for (int i = 0; i < inputUsersArray.length; i++) {
            // Inputs starting with "0x" are OIDs. An OID lookup searches all elements, not only
            // the allUsers array passed in.
            if (inputUsersArray[i].startsWith("0x")) {

                user = null;

                try {
                    user = getUserByOID(inputUsersArray[i], locale);
                } catch (NumberFormatException e) {
                    // Malformed hex queues ERR_ID_FORMAT. user stays null, so a not-found error is
                    // queued for the same input as well.
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, inputUsersArray[i]);
                }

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

                // The name is compared case-sensitively against every entry, so a name shared by
                // several entries adds each one. Null entries are skipped, which lets
                // changeUserOrGroup blank out the entries of the other kind.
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
        // Same OID parsing as getRoleByOID. "0x2a" becomes 42, and malformed hex throws
        // NumberFormatException to the caller.
        IManageableElementService manageableElementService = CommonUtilities.getManageableElementService();

        IManageableElement manageableElement = null;
        List<IManageableElement> manageableElementList = null;
        // look only for the user which can be displayed.

        inputString = inputString.substring(2);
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
            // A user that cannot be displayed is treated like a missing one, so the caller reports
            // it as not found.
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
        // Returns only displayable users that match the where clause.
        List<IUser> usersToReturn = new ArrayList<IUser>();

        // A clause starting with "IsActive" is evaluated here from session data. Every other
        // clause goes to getMEByAttribute for elements of type "User".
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
        // Entries that are not displayable are removed from either branch's result.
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

        // Worked example: "IsActive==false" leaves "==false", value "false", and equality, so the
        // result is the users without sessions. "IsActive!=true" gives inequality with true, which
        // selects the same users.
        String isActiveQuery = inputString.substring("IsActive".length()).trim();
        boolean comparesIsEqual = true;
        boolean compareValue = true;
        String value = null;
        // "=" and "==" both mean equality and "!=" means inequality. Any other operator leaves
        // value null, and the result is an empty list.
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

        // All users are fetched again and filtered by resource type "User", the same filter
        // endSession and lsuser use.
        IUser[] allUsersandUserGroups = authService.getAllUsersAndGroups(true);

        // Have to separate out the User Groups from the Users
        List<IUser> allUsers = new ArrayList<IUser>();

        for (int i = 0; i < allUsersandUserGroups.length; i++) {
            String resourceType = allUsersandUserGroups[i].getResourceType();
            if (resourceType.equals("User")) {
                allUsers.add(allUsersandUserGroups[i]);
            }
        }

        List<IUser> usersToReturn = new ArrayList<IUser>();
        if (value != null) {
            // Boolean.parseBoolean is true only for "true", ignoring case. Because only the whole
            // clause was trimmed, "IsActive = true" leaves " true" with a leading space, which
            // counts as false.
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
        // A user counts as active when getUserSessions returns at least one session. A null array
        // counts the same as an empty one.
        IUserSession[] userSessions = user.getUserSessions();

        if (userSessions == null || userSessions.length == 0) {
            return false;
        }
        return true;
    }

    /** This method queries the user sessions associated with the given user, and returns a string representation of them. */
    private String getActiveSessions(IUser user) {

        // Builds the multi-line ActiveSessions block for lsuser -l. Each session gives four
        // tab-indented "label: value" lines, with labels from the user bundle, and sessions are
        // separated by a blank line.
        StringBuffer result = new StringBuffer();
        IUserSession[] sessions = user.getUserSessions();

        // A null array gives an empty string, and an empty array gives a lone newline. Null
        // entries inside the array are skipped.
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

	/**
	 * Builds the one-line form used by lsuser -A ActiveSessions: "{id label: id, description
	 * label: text, date label: date, address label: address}", with labels from the user bundle.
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

	/**
	 * Evaluates the where clause against elements of type "UserGroup" and keeps those that are
	 * IUser instances. Unlike getUsersByAttribute, it does not filter out entries that are not
	 * displayable.
	 */
	private List<IUser> getUserGroupsByAttribute(String inputString, Locale locale) {
		List<IUser> usersToReturn = new ArrayList<IUser>();
		List<IManageableElement> meList = CommonUtilities.getMEByAttribute("UserGroup", inputString);
		for (int i = 0; i < meList.size(); i++) {
			IManageableElement me = meList.get(i);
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
		// For each group the user belongs to, first appends the group's own implied roles by
		// recursing on that group (an IUserGroup passed as an IUser). It then appends the roles
		// assigned to the group, each formatted by getFormatedRoleValues.
		StringBuffer returnString = new StringBuffer("");
		List<IUserGroup> userGroupList = user.getGroupMembership();
		for (int j = 0; j < userGroupList.size(); j++) {
			IUserGroup userGroup = userGroupList.get(j);
			returnString.append(getImpliedRoleNames(userGroup, options));
			IRole[] impliedRoles = userGroup.getAssignedRoles();

			// A comma goes before a group's roles when the group has roles and is not the first
			// group. For example, groups G1 with role A and G2 with role B give "{'A' ...},{'B'
			// ...}".
			if (impliedRoles.length != 0 && j != 0 && j != userGroupList.size()) {
				returnString.append(',');
			}
			for (int k = 0; k < impliedRoles.length; k++) {
				String impliedRoleName = impliedRoles[k].getName();
				long roleOID = impliedRoles[k].getObjectID();
				// The applies-to information, all groups or a list of group IDs, is read from the
				// group that carries the role, not from the user being listed.
				boolean isAllGroups = userGroup.isAllGroupsByRole(impliedRoleName);
				long[] groupIDs = userGroup.getGroupsByRole(impliedRoleName);

				returnString.append(getFormatedRoleValues(user, options, impliedRoleName, roleOID, isAllGroups, groupIDs));
				if (k != impliedRoles.length - 1)
					returnString.append(',');
			}
		}
		return returnString.toString();
	}

	/**
	 * Returns the user bundle's true or false text, using the same at-least-one-session rule as
	 * isUserActive. The options argument is not consulted.
	 */
	private String getActive(IUser user, CLIGetOpts options) throws CLIOptionNotInUsageException {
		IUserSession[] sessions = user.getUserSessions();
		// is there at least one session?
		if (sessions != null && sessions.length != 0) {
			return userbundleResources.getTString("value.text.true");
		} else {
			return userbundleResources.getTString("value.text.false");
		}
	}

	/**
	 * Joins the user's directly assigned roles with ',', each formatted with its applies-to
	 * groups. A null array gives "".
	 */
	private String getAssignedRoleNames(IUser user, CLIGetOpts options) throws CLIOptionNotInUsageException {
		StringBuffer returnString = new StringBuffer("");
		IRole[] assignedRoles = user.getAssignedRoles();
		if (assignedRoles == null) {
		} else {
			for (int k = 0; k < assignedRoles.length; k++) {
				String assignedRoleName = assignedRoles[k].getName();
				long roleOID = assignedRoles[k].getObjectID();
				// The applies-to data is looked up on the user by role name for each assigned
				// role.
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
		// Formats one role as "{role part applies-to-text group part}". Example without -o or -p,
		// for role Admin applying to all groups: "{'Admin' " + appliedto text + "<ALL GROUPS>}".
		StringBuffer returnString = new StringBuffer("");
		returnString.append('{');
		// -p shows only "0xff" for OID 255, and -o shows "['Admin',0xff]". Without either, the
		// quoted name and a space are shown.
		if (options.argumentGiven("p")) {
			returnString.append("0x" + Long.toHexString(roleOID));
		} else if (options.argumentGiven("o")) {
			returnString.append("['" + roleName + "'" + "," + "0x" + Long.toHexString(roleOID) + "]");
		} else {
			returnString.append("'" + roleName + "' ");
		}
		returnString.append(userbundleResources.getTString("attribute.str.appliedto"));
		// All groups prints the literal "<ALL GROUPS>". A null ID array prints nothing after the
		// applies-to text.
		if (isAllGroups)
			returnString.append("<ALL GROUPS>");
		else if (groupIDs == null)
			;
		else {
			if (options.argumentGiven("p")) {
				// -p prints each group as " " + hex + ",", without the 0x prefix, so IDs 26 and 43
				// give " 1a, 2b,".
				for (int l = 0; l < groupIDs.length; l++) {
					returnString.append(" " + Long.toHexString(groupIDs[l]) + ",");
				}
			} else if (options.argumentGiven("o")) {
				// -o looks up each group by OID and prints "hex,name " per group, such as "1a,Lab
				// ". The result of getByOID is used directly.
				IGroupService groupService = CommonUtilities.getGroupService();
				for (int l = 0; l < groupIDs.length; l++) {
					IGroup groupObj = groupService.getByOID(groupIDs[l]);
					returnString.append(Long.toHexString(groupIDs[l]) + "," + groupObj.getName() + " ");
				}
			} else {
				// The default form prints quoted group names joined by ',', such as "'Lab','Dev'".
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
		// The cast requires an IUserGroup. Members that cannot be displayed are dropped, and the
		// rest are joined by ','. With -o each appears as "[bob, 1f]" (hex without 0x), with -p as
		// "1f", otherwise by name.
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
	 * Returns 0 when no group has that name. changeUserOrGroup then checks the result with
	 * isGroupIDValid.
	 */
	private long getGroupIDByName(String groupName, Locale locale) {
		long oid = 0;
		IGroup group = CommonUtilities.getGroupByName(groupName, locale);
		if (group != null)
			oid = group.getObjectID();
		return oid;
	}

	/**
	 * Formats each group the user belongs to as a braced entry, joined by ", ": "{'g1'}, {'g2'}"
	 * by default, "{0x1a}" with -p, and "{['g1',0x1a]}" with -o. A null list gives "".
	 */
	private String getUserGroups(IUser user, CLIGetOpts options) throws CLIOptionNotInUsageException {
		StringBuffer returnString = new StringBuffer("");
		List<IUserGroup> userGroups = user.getGroupMembership();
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
		// The full permission list is fetched up front, but it is used only when no selector and
		// no operand is given.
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
			// As with roles and users, -f must name a single file and fileBuffers must hold
			// exactly one buffer. Otherwise an error is queued and null returned.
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
			// The fallback adds every permission from the service. The result is then sorted by
			// name like the other branches.
			for (int i = 0; i < perms.length; i++) {
				permsToReturn.add(perms[i]);
			}
		}
		Collections.sort(permsToReturn, new CLIComparators.ManageableElementNameComparator(locale));
		return permsToReturn;
	}

	/**
	 * This will convert the passed in string of permission names/ids to a list of IPermissions. If a permission is not found, an error is added for it.
	 *
	 * @throws ResourceCollectionException
	 */
	private List<IPermission> getPermissions(String[] inputPermsArray, Locale locale, CLIUtilitiesPkg errorOutputs) throws ResourceCollectionException {
		// Keeps the input order and returns at most one permission per input. Each input that does
		// not resolve queues a name or ID not-found error.
		List<IPermission> permsToReturn = new ArrayList<IPermission>();
		IAuthorizationService authService = CommonUtilities.getAuthService();
		IPermission[] allPerms = authService.getAllPermissions();
		// For each given permission either name or id...
		for (int i = 0; i < inputPermsArray.length; i++) {
			// Input without a leading '%' is a display name. Input with '%' is an ID, which is the
			// same form that lsperm -I prints.
			if (!inputPermsArray[i].startsWith("%")) {
				// given name, look it up among the display names
				boolean foundName = false;
				for (int j = 0; j < allPerms.length; j++) {
					IPermission perm = allPerms[j];
					Property name = perm.getProperty("DisplayName", locale);
					String permName = name.getDisplayValue();
					// Names must match the DisplayName value exactly, including case and any
					// brackets. The first match wins, and the scan stops there.
					if (permName.equals(inputPermsArray[i])) {
						foundName = true;
						permsToReturn.add(perm);
						break;
					}
				}
				if (!foundName) {
					errorOutputs.addError(CLIUtilitiesPkg.ERR_PERM_NAME_NOT_FOUND, inputPermsArray[i]);
				}
			}
			// given ID...
			else {
				// get permission with that id...
				String permID = CommonUtilities.trim(inputPermsArray[i], "%");
				// The ID is the input with '%' trimmed by CommonUtilities.trim. A miss queues
				// ERR_PERM_ID_NOT_FOUND with that trimmed ID.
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

	/**
	 * Applies one operation to one user or group. Returns 1 when the user-services reference is
	 * missing, several names are given, or the modify word is invalid; 125 when the name does not
	 * resolve uniquely or modify has the wrong count; 52 when an extend entry or the remove list
	 * resolves no role; 21 for an unknown group; otherwise 0.
	 */
	private int changeUserOrGroup(String userName, String operation, String values, boolean isUserGroup, Locale locale, PrintWriter client_stderr, CLIUtilitiesPkg errorOutputs, boolean verboseFlag, PrintWriter client_stdout) throws ResourceCollectionException, IOException {
		String methodName = "changeUserOrGroup";
		LOGGER.entering(CLASS_NAME, methodName);
		IAuthorizationService authService = CommonUtilities.getAuthService();
		// IUserServices is fetched through the OSGi bundle context. Only "reset" uses it, but a
		// missing reference fails every operation with code 1.
		BundleContext bc = CoreKernelBundleActivator.getBundleContext();
		ServiceReference sr = bc.getServiceReference(IUserServices.class.getName());
		if (sr == null) {
			client_stderr.write("Service reference is null. \n");
			return 1;
		}
		IUserServices iuserservice = (IUserServices) bc.getService(sr);
		String[] userNameArray = CommonUtilities.parseDelimitedList(userName);
		// Entries of the kind not being changed are set to null by comparing their element type
		// names. getUsers skips nulls, so a user name can never match a group in chusergp, or a
		// group in chuser.
		IUser[] users = authService.getAllUsersAndGroups(true);
		// keep only users or only user groups, as asked
		for (int i = 0; i < users.length; i++) {

			if (isUserGroup) {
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
		// getUsers queues the not-found error, and an empty result returns 125.
		List<IUser> userList = this.getUsers(users, userNameArray, isUserGroup, locale, errorOutputs);
		if (userList.isEmpty()) {
			return 125;
		}
		/* Only one user/group should be passed with this subcommand */
		if (userList.size() > 1) {
			// Several displayable entries that share the name count as more than one target, and
			// 125 is returned.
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
				// values is a delimited list. Each extend entry is processed in turn, and one
				// failing entry ends the method without touching the entries after it.
				String[] inputArray = CommonUtilities.parseDelimitedList(values);
				if (inputArray != null) {
					if (operation.equals("extend")) {
						for (int i = 0; i < inputArray.length; i++) {

							// Each extend entry is "roles" or "roles:groups", with ';' between
							// roles and between groups. For example, "Admin;Op:0x1a;Lab" gives
							// roles Admin and Op, with group IDs 26 and the ID of Lab.
							String[] vals = inputArray[i].split(":");
							String[] tempRoleArray = new String[vals[0].split(";").length];
							tempRoleArray = vals[0].split(";");
							// get all roles associated with the roleList
							List<IRole> roleList = getRoles(tempRoleArray, locale, errorOutputs);
							// The first entry that resolves no role returns 52. Roles added by
							// earlier entries stay assigned.
							if (roleList.isEmpty()) {
								return 52;
							}
							roles = new IRole[roleList.size()];
							roles = roleList.toArray(roles);
							// With no group part, each role is added with the all-groups flag set
							// and no group IDs.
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

								// One ID slot per group token, filled from hex ("0x1a" gives 26)
								// or from a name lookup that yields 0 when unknown.
								long groupIds[] = new long[tempGroupArray.length];
								for (int j = 0; j < tempGroupArray.length; j++) {
									if (tempGroupArray[j].startsWith("0x")) {
										String strHexVal = tempGroupArray[j].substring(2);
										BigInteger big = new BigInteger(strHexVal, 16);
										groupIds[j] = big.longValue();
									} else {
										groupIds[j] = this.getGroupIDByName(tempGroupArray[j], locale);
									}
									// Every group is validated before any role of this entry is
									// added. The first invalid one queues ERR_GRP_NOT_FOUND and
									// returns 21.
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
									// Each role is added scoped to the listed group IDs instead of
									// to all groups. The verbose message is printed per successful
									// role.
									if ((null != client_stdout) && (verboseFlag) && (chuserSuccess)) {
										client_stdout.write(userbundleResources.getTString("msg.verbose.chuserOrchusergpAddRole", new String[] { roles[k].getName() }));
									}
								}
							}

						}

						// remove roles
					} else if (operation.equals("remove")) {
						// Remove has no group syntax. The whole list is resolved at once, and a
						// role that was not assigned prints RoleNotAssigned without stopping the
						// loop.
						List<IRole> roleList = getRoles(inputArray, locale, errorOutputs);
						if (roleList.isEmpty()) {
							return 52;
						}
						roles = new IRole[roleList.size()];
						roles = roleList.toArray(roles);
						for (int i = 0; i < roles.length; i++) {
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
					// Each key=value pair is handled on its own, and failures are queued per key.
					String[] attrValuePairsArray = CommonUtilities.parseDelimitedList(values);
					for (int i = 0; i < attrValuePairsArray.length; i++) {
						String keyValue = attrValuePairsArray[i];
						// each attribute argument must be key=value
						StringTokenizer strtok = new StringTokenizer(keyValue, "=");
						// StringTokenizer drops empty tokens, so "a==b" is accepted as key "a" and
						// value "b", while "a=b=c" is rejected as invalid.
						if (strtok.countTokens() != 2) {
							client_stderr.write(userbundleResources.getTString("usage.err.AttrDefInvalid", new String[] { keyValue }));
							errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
						} else {
							String key = strtok.nextToken();
							String value = strtok.nextToken();
							List<String> validAttributes = new ArrayList<String>();

							// The key must be among the element's property IDs, otherwise
							// ERR_ATTRIB_NOTVALID is queued and nothing is written.
							validAttributes = user.getPropertyIDList();

							boolean isValid = validAttributes.contains(key);
							if (!isValid) {
								errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_NOTVALID, key);
							} else {
								Property currentProperty = user.getProperty(key, locale);
								// When the current value equals the new text, AttributeAlreadySet
								// is printed and no write happens.
								if ((currentProperty.getValue() != null) && (value.equals(currentProperty.getValue()))) {
									client_stderr.write(userbundleResources.getTString("exec.warn.AttributeAlreadySet", new String[] { key, value }));
								} else {
									// For type 15 the text is converted with Boolean.valueOf,
									// which gives true only for "true", ignoring case; every other
									// type is stored as the string.
									int type = currentProperty.getType();
									Property property;
									// 15 is the boolean property type
									if (type == 15)
										property = new Property(key, Boolean.valueOf(value));
									else
										property = new Property(key, value);

									boolean propSet = false;
									// A write is attempted only when isReadOnly() returns 2. Any
									// other value leaves propSet false and queues
									// ERR_ATTRIB_NOTWRITABLE.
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
					// modify takes exactly one word. Several words give MulModOpt and none gives
					// NoModOpt, both returning 125.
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
					// The word is compared ignoring case, so "LOCK" and "Unlock" are accepted.
					// Anything else prints InvalModOpt and returns 1.
					if (!(keyValue.equalsIgnoreCase("lock") || keyValue.equalsIgnoreCase("unlock") || keyValue.equalsIgnoreCase("reset"))) {
						client_stderr.write(userbundleResources.getTString("usage.err.InvalModOpt"));
						return 1;
					}
					// lock and unlock write the Boolean IsLocked property, then print a
					// confirmation naming the user.
					if (keyValue.equalsIgnoreCase("lock")) {
						property = new Property("IsLocked", Boolean.valueOf(true));
						user.setProperty(property);
						client_stdout.write(userbundleResources.getTString("msg.chuser.Lock", new String[] { user.getName() }));

					} else if (keyValue.equalsIgnoreCase("unlock")) {
						property = new Property("IsLocked", Boolean.valueOf(false));
						user.setProperty(property);
						client_stdout.write(userbundleResources.getTString("msg.chuser.Unlock", new String[] { user.getName() }));

					} else if (keyValue.equalsIgnoreCase("reset")) {
						// reset goes through IUserServices.resetFailedCount, keyed by the user's
						// name.
						iuserservice.resetFailedCount(user.getName());
						client_stdout.write(userbundleResources.getTString("msg.chuser.Reset", new String[] { user.getName() }));

					}

				}
			}
		}
		// Reached whenever the target resolved and no early return fired. Partial failures are
		// reported through errorOutputs or messages already printed.
		return 0;
	}

    /**
     * get the groups from the group service and check if the ID
     * matches one of them
     * @param lid object ID of the group
     * @return true if a group with this object ID exists
     */
    private boolean isGroupIDValid(long lid) {
        // Scans every group from the group service for a matching object ID, so each validation
        // costs one full listing. An ID of 0 is valid only if some group really has OID 0.
        IGroupService groupService = CommonUtilities.getGroupService();
        List groups = groupService.getAll();
        for (int i = 0; i < groups.size(); i++) {
            IGroup group = (IGroup) groups.get(i);
            if (lid == group.getObjectID()) { return true; }
        }
        return false;
    }

    /**
     * Builds the lsrole man page from both bundles in a fixed order. The product name is passed to
     * the main header, the description, the delimiter and language options and the trailer.
     */
    private String lsroleManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.lsrole.header.main", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.lsrole.header.synopsis"));
        sb.append(userbundleResources.getTString("manpage.lsrole.header.description", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.lsrole.header.operands"));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.attrib.lsrole"));
        sb.append(commonResources.getTString("manpage.option.delim", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.file.role"));
        sb.append(userbundleResources.getTString("manpage.option.file"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.long.lsrole"));
        sb.append(userbundleResources.getTString("manpage.option.oid"));
        sb.append(userbundleResources.getTString("manpage.option.pipe"));
        sb.append(userbundleResources.getTString("manpage.option.role"));
        sb.append(commonResources.getTString("manpage.option.sort"));
        sb.append(userbundleResources.getTString("manpage.option.where.role"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.lsrole.trailer", new String[] { dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the mkrole man page. Only the language option and the trailer receive the product
     * name.
     */
    private String mkroleManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.mkrole.header.main"));
        sb.append(userbundleResources.getTString("manpage.mkrole.header.synopsis"));
        sb.append(userbundleResources.getTString("manpage.mkrole.header.description"));
        sb.append(userbundleResources.getTString("manpage.mkrole.header.operands"));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.file.mkrole"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.permission"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.mkrole.trailer", new String[] { dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the chrole man page, listing the attribute, extend, file and remove options between
     * the common help and verbose entries.
     */
    private String chroleManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.chrole.header.main"));
        sb.append(userbundleResources.getTString("manpage.chrole.header.synopsis"));
        sb.append(userbundleResources.getTString("manpage.chrole.header.description"));
        sb.append(userbundleResources.getTString("manpage.chrole.header.operands"));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.attrib.chrole"));
        sb.append(userbundleResources.getTString("manpage.option.extend.chrole"));
        sb.append(userbundleResources.getTString("manpage.option.file"));
        sb.append(userbundleResources.getTString("manpage.option.file.chrole"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.remove.chrole"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.chrole.trailer", new String[] { dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the rmrole man page. It shares the role file and role option texts with lsrole.
     */
    private String rmroleManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.rmrole.header.main"));
        sb.append(userbundleResources.getTString("manpage.rmrole.header.synopsis"));
        sb.append(userbundleResources.getTString("manpage.rmrole.header.description"));
        sb.append(userbundleResources.getTString("manpage.rmrole.header.operands"));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.file.role"));
        sb.append(userbundleResources.getTString("manpage.option.file"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.role"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.rmrole.trailer", new String[] {dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the authusergp man page. It has no "-?" entry, unlike most of the other pages.
     */
    private String authusergpManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.authusergp.header.main"));
        sb.append(userbundleResources.getTString("manpage.authusergp.header.synopsis"));
        sb.append(userbundleResources.getTString("manpage.authusergp.header.description"));
        sb.append(userbundleResources.getTString("manpage.authusergp.header.operands"));
        sb.append(userbundleResources.getTString("manpage.option.file.usergroup"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.usergroup.authusergp"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.authusergp.trailer"));
        return sb.toString();
    }

    /**
     * Builds the lsuser man page. The single header key takes the product name instead of separate
     * main, synopsis, description and operands sections.
     */
    private String lsuserManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.lsuser.header", new String[] { dirStdName }));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.attrib.lsuser"));
        sb.append(commonResources.getTString("manpage.option.delim", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.file.user"));
        sb.append(userbundleResources.getTString("manpage.option.file"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.long.header"));
        sb.append(userbundleResources.getTString("manpage.option.long.lsuser"));
        sb.append(userbundleResources.getTString("manpage.option.oid"));
        sb.append(userbundleResources.getTString("manpage.option.pipe"));
        sb.append(commonResources.getTString("manpage.option.sort"));
        sb.append(userbundleResources.getTString("manpage.option.user"));
        sb.append(userbundleResources.getTString("manpage.option.where.user"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.lsuser.trailer", new String[] { dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the chuser man page, including the modify option that only chuser offers.
     */
    private String chuserManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.chuser.header", new String[] { dirStdName }));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.attrib.chuser"));
        sb.append(userbundleResources.getTString("manpage.option.extend.chuser"));
        sb.append(userbundleResources.getTString("manpage.option.file.chuser"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.modify.chuser"));
        sb.append(userbundleResources.getTString("manpage.option.remove.chuser"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.chuser.trailer", new String[] {dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the lsperm man page, including the id option used by -I.
     */
    private String lspermManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.lsperm.header", new String[] { dirStdName }));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.attrib.lsperm"));
        sb.append(commonResources.getTString("manpage.option.delim", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.file.permission"));
        sb.append(userbundleResources.getTString("manpage.option.file"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(userbundleResources.getTString("manpage.option.id.lsperm"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.long.header"));
        sb.append(userbundleResources.getTString("manpage.option.long.lsperm"));
        sb.append(userbundleResources.getTString("manpage.option.permission"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.lsperm.trailer", new String[] {dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the rmusergp man page. The usergroup option text also receives the product name.
     */
    private String rmusergpManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.rmusergp.header.main"));
        sb.append(userbundleResources.getTString("manpage.rmusergp.header.synopsis"));
        sb.append(userbundleResources.getTString("manpage.rmusergp.header.description"));
        sb.append(userbundleResources.getTString("manpage.rmusergp.header.operands"));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.file.usergroup"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.usergroup.rmusergp", new String[] { dirStdName }));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.rmusergp.trailer"));
        return sb.toString();
    }

    /**
     * Builds the lsusergp man page, with the same section layout as lsuser but with group-specific
     * option texts.
     */
    private String lsusergpManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.lsusergp.header", new String[] { dirStdName }));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.attrib.lsusergp"));
        sb.append(commonResources.getTString("manpage.option.delim", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.file.usergroup"));
        sb.append(userbundleResources.getTString("manpage.option.file"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.long.header"));
        sb.append(userbundleResources.getTString("manpage.option.long.lsusergp"));
        sb.append(userbundleResources.getTString("manpage.option.oid"));
        sb.append(userbundleResources.getTString("manpage.option.pipe"));
        sb.append(commonResources.getTString("manpage.option.sort"));
        sb.append(userbundleResources.getTString("manpage.option.usergroup"));
        sb.append(userbundleResources.getTString("manpage.option.where.usergroup"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.lsusergp.trailer", new String[] { dirStdName }));
        return sb.toString();
    }

    /**
     * Builds the chusergp man page. Here the attribute option comes before the "-?" entry.
     */
    private String chusergpManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.chusergp.header", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.attrib.chusergp"));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.extend.chusergp"));
        sb.append(userbundleResources.getTString("manpage.option.file.chusergp"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.remove.chusergp"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.chusergp.trailer", new String[] { dirStdName }));
        return sb.toString();
    }

    /**
     * This function takes an attribute with its values and a delimiter and generates back a formatted string of attribute values.
     * Null values are replaced by the "unsupported" text.
     * 
     * @param attrString attribute key and values
     * @param delim
     * @return key: value delim value ... delim value
     */
    private String getFromatedValues(CLIComparators.AttributeValueComparator attrString, String delim) {
        // Worked example: key "Admin" with values ["x", null] and delimiter ", " gives "Admin: x,
        // " followed by the unsupported text. Null values become that text, and the delimiter is
        // not added after the last value.
        String aline = attrString.getKey() + ": ";
        String[] vals = attrString.getValues();
        for (int i=0; i<vals.length; i++) {
            if (vals[i] == null) {
                vals[i] = userbundleResources.getTString("value.text.unsupported");
            }
            aline = aline + vals[i];
            if (i != vals.length-1) {
                aline = aline + delim;
            }
        }
        return aline;
    }

    /**
     * method to process the errors generated by the utilties shared by CLI with Kernel
     * @param errorOutputs
     * @param client_stderr
     * @param userbundleResources
     * @param locale
     * @return exit code of the last recognised error, or 0
     */
    public static int processUserBundleErrors( com.ibm.usmi.kernel.cli.CLIUtilitiesPkg errorOutputs, PrintWriter client_stderr, ResourceBundleLoader userbundleResources, java.util.Locale locale ) {
        // Reads queued errors in order. Each recognised code prints its localized message with the
        // entry's detail, except 123 to 125, which set a code silently. The result is the exit
        // code of the last recognised entry, and unrecognised codes leave it unchanged. For
        // example, entries 114 "Ops" and 116 "bob" print both messages and return 50, and an empty
        // list returns 0.
        int rc = 0;   //assume success

        if(errorOutputs.getErrorList().size() > 0 ){
            List eList = errorOutputs.getErrorList();
            //go thru the error list; each entry holds an error code and the value it refers to
            for(int i=0; i<eList.size(); i++){
                // Each entry is an Object[] holding an Integer code and a detail value. Codes that
                // print a message call err[1].toString(), so they must be queued with a non-null
                // detail.
                Object tmp[] = (Object[]) eList.get(i);
                Object err[] = tmp;
                int    errCode = ((Integer) err[0]).intValue();

                String msg = null;

                // Role lookups map to 52, group lookups to 51, user lookups to 50, permission
                // lookups to 54, a permission that is not a member to 55, and an unmodifiable
                // attribute to 60.
                switch( errCode ){
                    case 114:
                        msg = userbundleResources.getTString("exec.err.RoleNameNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 52;
                        break;

                    case 113:
                        msg = userbundleResources.getTString("exec.err.RoleOIDNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 52;
                        break;

                    case 117:
                        msg = userbundleResources.getTString("exec.err.UserGroupOIDNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 51;
                        break;

                    case 118:
                        msg = userbundleResources.getTString("exec.err.UserGroupNameNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 51;
                        break;

                    case 116:
                        msg = userbundleResources.getTString("exec.err.UserNameNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 50;
                        break;

                    case 115:
                        msg = userbundleResources.getTString("exec.err.UserOIDNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 50;
                        break;

                    case 120:
                        msg = userbundleResources.getTString("exec.err.PermNameNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 54;
                        break;

                    case 119:
                        msg = userbundleResources.getTString("exec.err.PermIDNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 54;
                        break;
                    case 121:
                        msg = userbundleResources.getTString("exec.exec.PermNotMember", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 55;
                        break;
                    // Codes 70 and 71 are the values endSession queues, and they keep the same
                    // number as the exit code.
                    case 70:
                        msg = userbundleResources.getTString("exec.err.UserNotActive", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 70;
                        break;

                    case 71:
                        msg = userbundleResources.getTString("exec.err.SessionNotFound", new String[]{err[1].toString() } );
                        client_stderr.write(msg);
                        rc = 71;
                        break;

                    case 122:
                        msg = userbundleResources.getTString("exec.err.AttributeNotModifiable", new String[]{err[1].toString() } );
                        client_stderr.write(msg);    
                        rc = 60;
                        break;
                    // These three codes set an exit code without printing anything here: 27 for
                    // 123 and 125, and 51 for 124.
                    case 123:
                        rc = 27;
                        break;
                    case 124:
                        rc = 51;
                        break;
                    case 125:
                        rc = 27;
                        break;

                    default:
                        break;
                }
            }//for
        }
        return rc;
    }
}
