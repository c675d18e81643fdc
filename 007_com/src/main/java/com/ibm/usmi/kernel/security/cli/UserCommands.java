package com.ibm.usmi.kernel.security.cli;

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

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft\n\n\n")
public class UserCommands implements ICLI
{
    /**
     * Each command reloads both resource bundles into these fields at its start, and the man page
     * helpers read them.
     */
    private static final String CLASS_NAME = UserCommands.class.getName();
    private static final String PACKAGE_NAME = UserCommands.class.getPackage().getName();
    private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
    
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon"; //$NON-NLS-1$
    private static final String USER_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLIUserBundle"; //$NON-NLS-1$

    private static final Object PROPID_ELEMENT_TYPE = "ElementType"; //$NON-NLS-1$
    private static final Object PROPID_GUID = "Guid"; //$NON-NLS-1$
    private static final Object PROPID_OID = "OID"; //$NON-NLS-1$
    
    private static final String IS_ACTIVE = "IsActive"; //$NON-NLS-1$
    private static final String ACTIVE_SESSIONS = "ActiveSessions"; //$NON-NLS-1$
    private static final String PERMISSIONS = "Permissions"; //$NON-NLS-1$
    private static final String ASSIGNED_ROLES = "AssignedRoles"; //$NON-NLS-1$
    private static final String IMPLIED_ROLES = "ImpliedRoles"; //$NON-NLS-1$
    private static final String GROUP_MEMBERSHIP = "GroupMembership"; //$NON-NLS-1$
    private static final String MEMBERS = "Members"; //$NON-NLS-1$
    
    private static final String HEX_VAL = "0x"; //$NON-NLS-1$
    
    private static final int RC_ATR_INVALID = 27;
    private static final int RC_USER_NOTFOUND = 50;
    private static final int RC_USERGROUP_NOTFOUND = 51;
    private static final int RC_ROLE_NOTFOUND = 52;
    private static final int RC_ROLE_NOT_UNIQUE = 53;
    private static final int RC_PERM_NOTFOUND = 54;
    private static final int RC_PERM_NOTMEMBER = 55;
    private static final int RC_ATTRIB_NOT_WRITABLE = 60;
    private static final int RC_USER_NOT_ACTIVE = 70;
    private static final int RC_SESSION_NOT_FOUND = 71;
    
    private ResourceBundleLoader commonResources = null;
    private ResourceBundleLoader userbundleResources = null;
    
    
    public int endSession(Locale locale, String[] args, String[] fileBuffers, 
            Writer out, Writer err, Reader stdin) throws Exception
    {
        String methodName = "endSession"; //$NON-NLS-1$
        LOGGER.entering(CLASS_NAME, methodName);
        
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);

        commonResources = CommonUtilities.getResourceBundleLoader(locale,
                COMMON_RESOURCE_BUNDLE, client_stderr);

        if (commonResources == null)
        {
            LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(29));
            // 29 is the code this class returns when a resource bundle cannot be loaded or the
            // locale is not valid.
            return 29;
        }
        // The locale the common bundle actually resolved replaces the requested one, so the user
        // bundle and all later text use the same locale.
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
        // Specs ending in "=" take a value read through argumentValue; "h|?" accepts -h or -?.
        String[] usage = { "h|?", "help", "f|file=", "u|users=", "w|where=", "s|session=" };
        // endSession has no -v option, so package errors are always reported verbosely.
        boolean verboseFlag = true;
        CLIGetOpts options = new CLIGetOpts(usage);

        // parseCommandLine returns the remaining operands, which replace args for targeting.
        args = options.parseCommandLine(args);

        if (options.argumentGiven("help"))
        {
            client_stdout.write(endSessionManPage(locale));
            
            // retVal is always 0 here; help output still returns 29 when the requested locale was
            // not valid.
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
            // A return of 1 means the option error was already reported, and usage is not printed.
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
            String inputString = options.argumentValue("w|where"); //$NON-NLS-1$
            // Only the text after the first '=' is checked. "Name=  " trims to empty and returns
            // 1. "Name" has no '=', so indexOf gives -1, the whole string is checked and it
            // passes.
            if (inputString.substring(inputString.indexOf('=') + 1, inputString.length()).trim().length() == 0)
            {
                client_stdout.write(commonResources.getTString("usage.err.SelstrNoAttrOrValue", //$NON-NLS-1$
                        new String[]{inputString}));
                return 1;
            }
        }
        
        IAuthorizationService authService = CommonUtilities.getAuthService();
        IUser[] allUsersandUserGroups = authService.getAllUsersAndGroups(true);
        
        List<IUser> allUsers = new ArrayList<IUser>();
        // Filter IUsers from IUsersAndGroups Array and store it in List.
        for(int i=0; i<allUsersandUserGroups.length; i++)
        {
             String resourceType = allUsersandUserGroups[i].getResourceType(); 
            // The match is exact and case sensitive, so groups and any other resource type are
            // dropped before targeting.
            if(resourceType.equals("User")) //$NON-NLS-1$
            {
                allUsers.add(allUsersandUserGroups[i]);
            }
        }
        
        // Convert the List to Array.
        IUser[] allUsersArray = new IUser[allUsers.size()];
        // toArray fills the presized array, so allUsersArray holds only users.
        allUsersArray = allUsers.toArray(allUsersArray);
        
        List<IUser> users = getTargetedUsers(allUsersArray, options, args, fileBuffers, locale, errorOutputs);

        // A null or empty result means targeting failed; the errors it recorded are reported
        // before returning.
        if ((users == null) || (users.isEmpty()))
        {
            retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, 
                    client_stdout, client_stderr, verboseFlag, commonResources, locale);
            // The code from processPkgOutputCodes is overwritten, so only the user bundle result
            // is returned.
            retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
            return retVal;
        }
        
        String targetSession = null;
        if (options.argumentGiven("s")) //$NON-NLS-1$
        {
            targetSession = options.argumentValue("s"); //$NON-NLS-1$
        }
        
        retVal = 0;
        // The session ID is read once, so the check against the caller's own session is the same
        // for every user.
        String currentSessionId = ThreadContextService.getCurrent().getSessionId();
        for (IUser user : users)
        {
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
                                // Without -s, only sessions whose type is not 0 are ended; type 0
                                // sessions are kept.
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
                        // A failure ending one session is printed to stdout and the loop moves on
                        // to the next session; it does not change retVal.
                        t.printStackTrace(client_stdout);
                    }
                }
                
                // Error generated here if target session Id was not found.
                if (targetSession != null && ! sessionEnded)
                {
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
        // retVal keeps the last error result; a later user without an error does not reset it to
        // 0.
        return retVal;
    }

    /**
     * Sections are appended in a fixed order; both resource loaders must already be loaded by the
     * calling command.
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
        // The product name is put into the language option text.
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName })); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.option.user.endSession")); //$NON-NLS-1$
        sb.append(commonResources.getTString("manpage.option.verbose")); //$NON-NLS-1$
        sb.append(userbundleResources.getTString("manpage.endSession.trailer")); //$NON-NLS-1$
        return sb.toString();
    }
    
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
        // Verbose output is off unless -v is given.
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

        try
        {
            CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);
           
            // Unlike endSession, -h is tested before --help here.
            if (options.argumentGiven("h")) 
            {
                // A return of 1 means the option error was already reported, and usage is not
                // printed.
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
            // The default ", " is used between -A values and between roles joined by -d.
            String delim = ", "; //$NON-NLS-1$
            if (options.argumentGiven("d|delimiter")) //$NON-NLS-1$
            {
                delim = options.argumentValue("d|delimiter"); //$NON-NLS-1$
            }
            
            boolean[] isOptionSpecified = new boolean[2];
            isOptionSpecified[0] = options.argumentGiven("o"); //$NON-NLS-1$
            isOptionSpecified[1] = options.argumentGiven("p"); //$NON-NLS-1$
            String exclusiveOpts = "-o,-p"; //$NON-NLS-1$
            
            // A return of 1 means the conflict between -o and -p was reported and the command
            // stops.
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
            
            // -A and -l are exclusive because both replace the part after the role name.
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified1, exclusiveOpts1, commonResources, client_stderr);
            if (retVal == 1)
            {
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }
            
            // -d has no effect with -l; the warning is printed only with -v.
            if (verboseFlag && options.argumentGiven("l") && options.argumentGiven("d")) //$NON-NLS-1$ //$NON-NLS-2$
            {
                // Warn the user that the -d option is ignored.
                client_stderr.write(commonResources.getTString("exec.warn.LongNoDelim")); //$NON-NLS-1$
                client_stderr.flush();
            }
            
            // -s sorts by the -A values, so it is rejected without -A.
            if (options.argumentGiven("s") && !options.argumentGiven("A")) //$NON-NLS-1$ //$NON-NLS-2$
            {  
                client_stderr.write(commonResources.getTString("usage.err.OptNotWithoutOpt", //$NON-NLS-1$
                        new String[]{"s", "A"})); //$NON-NLS-1$ //$NON-NLS-2$
                client_stderr.flush();
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }
            
            boolean[] isOptionSpecified2 = new boolean[3];
            isOptionSpecified2[0] = options.argumentGiven("r"); //$NON-NLS-1$
            isOptionSpecified2[1] = options.argumentGiven("w"); //$NON-NLS-1$
            isOptionSpecified2[2] = options.argumentGiven("f"); //$NON-NLS-1$
            String exclusiveOpts2 = "-r,-w,-f"; //$NON-NLS-1$
            
            // Only one source of roles may be given: -r, -w or -f.
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified2, exclusiveOpts2, commonResources, client_stderr);
            if (retVal == 1)
            {
                LOGGER.exiting(CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }

            boolean processWhere = true;
            boolean processAll = true;
            List<IRole> roles = getTargetedRoles(options, args, fileBuffers, processAll, processWhere, locale, client_stderr, errorOutputs);

            // Only null stops here; an empty list prints nothing and still goes through the final
            // error processing.
            if (roles == null)
            {
                retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, commonResources, locale);
                retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);
                return retVal;
            }

            // This separator before the OID is fixed and does not follow -d.
            String delim1 = ", "; //$NON-NLS-1$
            String longline = ""; //$NON-NLS-1$
            // One slot per role; slots are filled only under -A with -s, and a null role leaves
            // its slot empty.
            CLIComparators.AttributeValueComparator[] attrStrings = new CLIComparators.AttributeValueComparator[roles.size()];
            StringBuffer line = new StringBuffer();
            for (int i = 0; i < roles.size(); i++)
            {
                IRole role = roles.get(i);
                
                if (role != null)
                {
                    String roleName = role.getName();
                    line.append(roleName);
                    if (options.argumentGiven("o")) //$NON-NLS-1$
                    {
                        // The object ID is shown as 0x plus lowercase hex; 255 gives ", 0xff", and
                        // a negative ID gives all 16 hex digits.
                        String longOID = Long.toHexString(role.getObjectID());
                        line.append(delim1 + HEX_VAL + longOID);
                    }
                    if (options.argumentGiven("p")) //$NON-NLS-1$
                    {
                        String longOID = Long.toHexString(role.getObjectID());
                        // Reinitialize the StringBuffer to get rid of role
                        // name to return only hex value of role
                        line = new StringBuffer(HEX_VAL + longOID);
                    }
   
                    if (options.argumentGiven("l")) //$NON-NLS-1$
                    {
                        line.append(":\n"); //$NON-NLS-1$
                        List<String> propIds = role.getPropertyIDList();
                        List<Property> props = role.getProperties(propIds, locale);
                        for (int j = 0; j < propIds.size(); j++)
                        {
                            if (propIds.get(j) != null)
                            {
                                // Properties are matched to IDs by index, so getProperties must
                                // return them in the same order and count as propIds.
                                Property property = props.get(j);
                                if(!property.isHidden())
                                {
                                    String propertyName = propIds.get(j).toString();
                                    String propertyValue = property.getDisplayValue();
                                    line.append("    " + propertyName + ": " + propertyValue + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                }
                            }
                        }
                        // Permissions is appended after the property lines, because it is not in
                        // the role's property list.
                        line.append("    Permissions: "); //$NON-NLS-1$
                        String permissions = getPermissions(role, locale);
                        line.append(permissions);
                    }
                    else if (options.argumentGiven("A")) //$NON-NLS-1$
                    {
                        String attrs = options.argumentValue("A"); //$NON-NLS-1$
                        // The list is split on commas without trimming, so "Name, Description"
                        // asks for " Description" with a leading space, which must match exactly.
                        String[] attrArray = attrs.split(","); //$NON-NLS-1$
                        String[] values = new String[attrArray.length];
                        for (int j = 0; j < attrArray.length; j++)
                        {
                            values[j] = ""; //$NON-NLS-1$
                            // Permissions is not read as a property; it is built from
                            // getPermissions and shown in braces, and stays empty when there are
                            // none.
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
                                Property property = role.getProperty(attrArray[j], locale);
                                if (property != null)
                                {
                                    values[j] = property.getDisplayValue();
                                }
                                else
                                {
                                    // display error
                                    values[j] = userbundleResources.getTString("value.text.unsupported"); //$NON-NLS-1$
                                    // One unsupported-attribute error is recorded per unknown
                                    // attribute per role, while the placeholder text keeps the
                                    // columns aligned.
                                    errorOutputs.addError(CLIUtilitiesPkg.ERR_ATTRIB_UNSUPPORTED, null);
                                }
                            }
                        }
                        if (options.argumentGiven("s")) //$NON-NLS-1$
                        {
                            // With -s, the line and its values are kept for sorting instead of
                            // printed. The line is cleared here because continue skips the reset
                            // at the end of the loop.
                            attrStrings[i] = new CLIComparators.AttributeValueComparator(line.toString(), values);
                            line.delete(0, line.length());
                            continue;
                        }
                        else
                        {
                            // Values follow the role text after ": ", joined by delim. With the
                            // default delim, values "a" and "b" give "Admin: a, b".
                            line.append(": "); //$NON-NLS-1$
                            for (int j = 0; j < values.length; j++)
                            {
                                line.append(values[j]);
                                if (j != values.length - 1)
                                    line.append(delim);
                            }
                        }
                    }

                    // With -d and neither -A nor -l, all roles are joined into one line. For roles
                    // A, B, C and -d ";" this gives "A;B;C". The line is printed only when the
                    // last index is reached with a non-null role.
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
            if (options.argumentGiven("A") && options.argumentGiven("s"))
            {
                // Order comes from AttributeValueComparator; each entry is then printed with the
                // -d delimiter or the default ", ".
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
            // Parse failures map to distinct codes: 1 for a bad argument or a missing value, 121
            // and 122 for these two.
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

      // As in endSession, the package result is overwritten by the user bundle result.
      retVal = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, commonResources, locale);
      retVal = processUserBundleErrors(errorOutputs, client_stderr, userbundleResources, locale);

      // 29 is returned for an invalid locale only when nothing else failed.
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
    
}
