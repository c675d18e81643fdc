package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.CLIGetOpts;
import com.syrerio.twg.cli.CLIInvalidArgumentException;
import com.syrerio.twg.cli.CLINoValueGivenToOptionException;
import com.syrerio.twg.cli.CLIOptionNotInUsageException;
import com.syrerio.twg.cli.CLIOptionNotSpecifiedInArgvException;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.cli.CLIUtilitiesPkg;
import com.syrerio.twg.cli.TWGCLIBundle;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.UserIDSecurity;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

/**
 *
 * This class implements all of the CLI commands used for User Administration.
 *
 */

@Copyright(
        "\n" +
        "\n" +
        "Licensed Materials - Property of Acme Systems\n" +
        "\n" +
        "(C) Copyright Acme Systems 1997, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems.\n" +
        "\n" +
        "\n")

public class UserAdminBundle implements TWGCLIBundle {

    /**
     * Exit codes from 50 upward are specific to these commands. 0 means success, and 1, 27 and 121
     * to 124 are used as literal codes in the methods.
     */
    public static final int RC_NO_SUCH_GROUP = 50;

    public static final int RC_NO_SUCH_LDAP_SERVER = 51;

    public static final int RC_NO_SUCH_ATTRIBUTE = 52;

    public static final int RC_INVALID_LDAP_USER = 53;

    public static final int RC_INVALID_LDAP_PWD = 54;

    public static final int RC_NOT_SUPPORTED = 55;

    public static final int RC_USER_GROUP_NOT_FOUND = 56;

    public static final int RC_PRIV_NOT_FOUND =57;

    public static final int RC_NO_TASKS_GIVEN = 58;

    public static final int RC_DUP_KEYS=59;

    public static final int RC_USER_NOT_FOUND=60;

    public static final int RC_LDAP_CONNECT_FAILED=61;

    public static final int RC_GROUP_ALREADY_EXISTS=62;

    public static final int RC_PRIV_NOTFOUND=63;

    /**
     *  authusrgp key for enabling task access
     */

    private static final String KEY_TASK_LIMITED = "tasklim";

    /**
     *  authusrgp field for granting read-only group access
     */

    private static final String KEY_GROUP_READONLY = "gpro";


    /**
     *  authusrgp field for limiting group access
     */

    private static final String KEY_GROUP_LIMITED = "gplim";

    /**
     *  Language resource bundle for String NLS lookup
     */

    private static final String LanguageBundle = 
        "com.syrerio.twg.engine.CLIUserBundleNLS";

    /**
     *  lsuser field for user descriptions 
     */

    private static final String ATTR_DESC = "desc";

    /**
     *  lsuser field for user email attribute  
     */

    private static final String ATTR_EMAIL = "email";

    /**
     *  lsuser field for user pager attribute
     */

    private static final String ATTR_PAGER = "pager";

    /**
     *  lsuser field for indicating super user status 
     */

    private static final String ATTR_SUPERUSER = "super";

    /**
     *  lsuser field for listing user privileges 
     */

    private static final String ATTR_PRIVILEGES = "privs";

    /**
     *  lsuser field for listing group restrictions 
     */

    private static final String ATTR_GROUP_LIMITED = "gplim";

    /**
     *  lsuser field for indicating read-only group access 
     */

    private static final String ATTR_GROUP_READONLY = "gpro";

    /**
     *  lsuser field for indicating task limited access 
     */

    private static final String ATTR_TASK_LIMITED = "tasklim";

    /**
     *  lsuser field for listing task restrictions 
     */

    private static final String ATTR_TASK_LIST = "tasks";

    /**
     * The name of the group attribute used to display the collection
     * of groups users have set to be filtered by... in a limited 
     * access situation.
     */
    private static final String ATTR_GROUP_LIST="gps";

    /**
     * Keys accepted in the authusrgp key=value input, matched case-sensitively after trimming.
     */
    private static final String KEY_NAME = "name";

    private static final String KEY_TYPE = "type";

    private static final String KEY_LDAP_GROUP_ATTR = "gp_attr";

    private static final String KEY_LDAP_DN = "dn";

    private static final String KEY_LDAP_HOST = "host";

    private static final String KEY_LDAP_PORT = "port";

    private static final String KEY_LDAP_UID = "userid";

    private static final String KEY_LDAP_PWD = "pwd";

    private static final String KEY_LDAP_MEM_ATTR = "member_attr";

    private static final String KEY_LDAP_AUTH_MECH = "auth_mech";

    /**
     * Command-line keyword that grants access to all available
     * privileges, tasks or groups.
     */

    private static final String ACCESS_ALL = "all";

    /**
     * Command-line keyword that removes access to all privileges,
     * tasks or groups.
     */

    private static final String ACCESS_NONE = "none";


    /**
     *   type keyword that indicates a local authorized UNIX
     *   or NT group
     */
    
    private static final String GROUP_TYPE_LOCAL = "local";
    
    
    /**
     *   type keyword that indicates a domain authorized UNIX
     *   or NT group
     */
    
    private static final String GROUP_TYPE_DOMAIN = "domain";
    
    
    /**
     *   type keyword that indicates an LDAP group
     */
    
    private static final String GROUP_TYPE_LDAP = "ldap";

    /**
     * What getUsers uses as a return code for a user that doesn't exist locally
     */
    private static final int UNINITIALIZED_USER=256;

    /**
     * Processes the <i>authusrgp</i> directive command.
     * 
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     **/

    public int authusrgp(Locale clientLocale, String[] args,
                         String[] fileBuffers, Writer client_stdout,
                         Writer client_stderr, Reader client_stdin)
		 throws IOException

    {
        TWGRas.debugH(4, "UserAdminBundle.authusrgp() loc=" + clientLocale);
        int rc = 0;
        String[] usage = { "f|file=", "h|?", "help", "v|verbose" };
        CLIGetOpts parser = new CLIGetOpts(usage);
        try
        {
            // The remaining non-option arguments are taken as key=value pairs unless -f is given.
            args=parser.parseCommandLine(args);

	    // Check for help
	    if(parser.argumentGiven("help"))
	    {
		client_stdout.write(UserAdminBundle.authusrgpManPage(clientLocale));
		return 0;
	    }
        
	    // Check usage or help
	    if(parser.argumentGiven("h"))
	    {
		client_stdout.write(CLIUtilities.getString(
		                    "com.syrerio.twg.engine.CLIUserBundleNLS", 
				    "usage.display.authusrgp",clientLocale));
	        return 0;
	    }

        }
        catch(CLIInvalidArgumentException e)
	{
	    client_stderr.write(CLIUtilities.getString(
	                                  "com.syrerio.twg.cli.nls.CLICommonNLS",
				          "usage.err.InvalidCmdOpt",new String[]
				          {e.getInvalidArg().toString()},
				          clientLocale));
            return 1;
	}
	catch(CLINoValueGivenToOptionException e)
	{
	    client_stderr.write(CLIUtilities.getString(
	                            "com.syrerio.twg.cli.nls.CLICommonNLS",
				    "usage.err.NoValueGivenToOption",new String[]
				    {e.getInvalidArg().toString()}, clientLocale));
	    return 1;
 	}
	catch(CLIOptionNotInUsageException e)
	{
	    TWGRas.error(4, "UserAdminBundle.authusrgp() programming error" + 
	                 e);
	    client_stderr.write(CLIUtilities.getString(
	                             "com.syrerio.twg.cli.nls.CLICommonNLS",
			             "exec.err.GenFailure",clientLocale));
	    // This exception means an option letter tested above is missing from usage; it maps to
	    // 122.
	    return 122;
        }

        try
        {
            boolean verbose=parser.argumentGiven("v");

            // read input data either from file or from command line
        
            String[] keyvalArgs=null;

            // With -f, only the first file buffer is read and split into lines, and positional
            // arguments are ignored.
            if(parser.argumentGiven("f"))
		keyvalArgs=CLIUtilities.parseEOL(fileBuffers[0]);
            else
	        keyvalArgs=args;

            HashMap vals=new HashMap(keyvalArgs.length);
            for(int i=0;i<keyvalArgs.length;i++)
            {
                // Limit 2 keeps any further '=' in the value: "pwd=a=b" gives key "pwd" and value
                // "a=b". An entry without '=' is rejected with rc 27.
                String[] result=keyvalArgs[i].split("=",2);
                if(result.length > 1 && result[1] != null)
                {
                    // Keys are compared after trimming, so " name" and "name" count as duplicates.
                    // All entries are checked before returning, and rc holds the last error found.
                    if(vals.containsKey(result[0].trim()))
                    {
                        client_stderr.write(CLIUtilities.getString(
                            "com.syrerio.twg.cli.nls.CLICommonNLS",
                            "usage.err.dupAttrKey",result[0],clientLocale));
                        rc=RC_DUP_KEYS;
                    }
                    else
                        vals.put(result[0].trim(),result[1].trim());
                }
                else
                {
                    client_stderr.write(CLIUtilities.getString(
                            "com.syrerio.twg.cli.nls.CLICommonNLS",
                            "usage.err.InvalidAttr",keyvalArgs[i],
                             clientLocale));
                    rc=27;
                }
            }
            if(rc != 0)
                return rc;

            // Key lookup is case-sensitive. Only the keys read below are used; any other key is
            // ignored.
            String name=(String)vals.get(KEY_NAME);
            
            TWGRas.debug(4, "authusrgp: group name=" + name);
            
            if(name != null)
            {
                int retcode=6;
                
                String gp_type=(String)vals.get(KEY_TYPE);
                
                TWGRas.debug(4, "authusrgp: group type=" + gp_type);
                
                // A missing type compares false against every keyword and ends in the invalid-type
                // error.
                if(UserAdminBundle.GROUP_TYPE_LDAP.equalsIgnoreCase(gp_type))
                {
                    // LDAP group
                    
                    String ldap_gp_attr=(String)vals.get(KEY_LDAP_GROUP_ATTR);
                    String ldap_host=(String)vals.get(KEY_LDAP_HOST);
                    String ldap_port=(String)vals.get(KEY_LDAP_PORT);
                    String ldap_uid=(String)vals.get(KEY_LDAP_UID);
                    String ldap_pwd=(String)vals.get(KEY_LDAP_PWD);
                    String ldap_mem_attr=(String)vals.get(KEY_LDAP_MEM_ATTR);
                    String ldap_server_dn=(String) vals.get(KEY_LDAP_DN);
                    String ldap_auth_mech=(String) vals.get(KEY_LDAP_AUTH_MECH);
                    retcode=authorizeLDAPGroup(name,ldap_gp_attr,ldap_mem_attr,
                        ldap_host,ldap_port,ldap_uid,ldap_pwd,ldap_server_dn,
                         ldap_auth_mech);
                }
                else if(UserAdminBundle.GROUP_TYPE_LOCAL.equalsIgnoreCase(
                         gp_type) || 
                        UserAdminBundle.GROUP_TYPE_DOMAIN.equalsIgnoreCase(
                         gp_type))
                {
                    // Local or domain UNIX or NT group
                    
                    // Now check if any of the LDAP attributes were given.  If
                    // so, reject the request
                    
                    boolean isError=false;
                    String[] ldapKeys=
                    {
                        KEY_LDAP_DN,
                        KEY_LDAP_HOST,
                        KEY_LDAP_PORT,
                        KEY_LDAP_UID,
                        KEY_LDAP_PWD,
                        KEY_LDAP_MEM_ATTR,
                        KEY_LDAP_AUTH_MECH,
                        KEY_LDAP_GROUP_ATTR
                    };
                    
                    // If any of these keys is given with a local or domain type, the request is
                    // rejected before anything is authorized.
                    for(int i=0;i<ldapKeys.length;i++)
                    {
                        String value=(String)vals.get(ldapKeys[i]);
                        isError=(value != null) ? true : isError;
                    }
                    if(isError)
                    {
                        // Invalid options specified for native type...     
                        
                        client_stderr.write(CLIUtilities.getString(
                            UserAdminBundle.LanguageBundle,
                           "usage.err.invalidValuesForGroupType",clientLocale));
                                                            
                        return 1;
                    }
                    retcode=authorizeSimpleGroup(name);
                }
                else
                {
                    // Error type is invalid...
                    client_stderr.write(CLIUtilities.getString(
                        UserAdminBundle.LanguageBundle,
                        "usage.err.invalidGroupType",clientLocale));
                    return 1;
                }
                    
                
                // Maps the authorize status to an exit code. Statuses not listed give
                // RC_USER_GROUP_NOT_FOUND with no message, and the messages are written only with
                // -v.
                switch(retcode)
                {
                    case 0:
                        rc=0;
                        if(verbose)
                            client_stdout.write(CLIUtilities.getString(
                                UserAdminBundle.LanguageBundle,
                                "msg.verbose.authusrgpSuccess",name,
                                 clientLocale));
                        break;
                        
                    case 11:
                          rc=RC_NO_SUCH_GROUP;
                          if(verbose)
                              client_stderr.write(CLIUtilities.getString(
                                  UserAdminBundle.LanguageBundle,
                                  "msg.verbose.authusrgpNoSuchGroup",name,
                                  clientLocale));
                          break;
                        
                    case 12: 
                        rc=RC_NO_SUCH_LDAP_SERVER;
                        if(verbose)
                            client_stderr.write(CLIUtilities.getString(
                                UserAdminBundle.LanguageBundle,
                                "msg.verbose.authusrgpNoSuchLDAP",clientLocale));
                                                                
                        break;
                    
                    case 13: 
                        rc=RC_NO_SUCH_ATTRIBUTE;
                        if(verbose)
                            client_stderr.write(CLIUtilities.getString(
                                UserAdminBundle.LanguageBundle,
                               "msg.verbose.authusrgpNoSuchAttr",name,
                                clientLocale));
                        break;
                        
                    case 14: 
                        rc=RC_INVALID_LDAP_USER;
                        if(verbose)
                            client_stderr.write(CLIUtilities.getString(
                                UserAdminBundle.LanguageBundle,
                                "msg.verbose.authusrgpInvalidLDAPUser",
                                clientLocale));
                        break;
                    case 15:
                        rc=RC_INVALID_LDAP_PWD;
                        if(verbose)
                            client_stderr.write(CLIUtilities.getString(
                                 UserAdminBundle.LanguageBundle,
                                 "msg.verbose.authusrgpInvalidLDAPpwd",
                                  clientLocale));
                        break;
                        
                    case 17:
                        rc=RC_LDAP_CONNECT_FAILED;
                        if(verbose)
                            client_stderr.write(CLIUtilities.getString(
                                UserAdminBundle.LanguageBundle,
                                "msg.verbose.authusrgpConnectError",
                                 clientLocale));
                        break;
                        
                    case 18:
                        rc=RC_GROUP_ALREADY_EXISTS;
                        if(verbose)
                            client_stderr.write(CLIUtilities.getString(
                                 UserAdminBundle.LanguageBundle,
                                 "msg.verbose.authusrgpDuplicateGroup",
                                 clientLocale));
                        break;
                        
                    default:
                          rc=RC_USER_GROUP_NOT_FOUND;    
                }
            }
            else
            {
                client_stderr.write(CLIUtilities.getString(
                               "com.syrerio.twg.engine.CLIUserBundleNLS",
                               "usage.err.GroupNameRequired",clientLocale));
                return 1;    
            }

	}
	catch(CLIOptionNotInUsageException e1)
	{
	    client_stderr.write(CLIUtilities.getString(
	                           "com.syrerio.twg.cli.nls.CLICommonNLS",
                   		   "exec.err.GenFailure",clientLocale));
	    rc=122;
        }
        return rc;
    }
    /**
     * Processes the <i>lsusr</i> directive command.  
     * 
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    public int lsusr(Locale clientLocale, String[] args,
                     String[] fileBuffers,
                     Writer client_stdout, Writer client_stderr,
		             Reader client_stdin)
		 throws IOException

    {
	    // Shares the listing logic with lsusrgp; false selects users and the -u option.
	    return listUsersOrGroups(clientLocale,args,fileBuffers,client_stdout,client_stderr,
		                         client_stdin,false);
    }

    /**
     * Processes the <i>lsusrgp</i> directive command.  
     * 
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    public int lsusrgp(Locale clientLocale, String[] args,
                     String[] fileBuffers,
		     Writer client_stdout, Writer client_stderr,
		     Reader client_stdin)
		 throws IOException

    {
	    return listUsersOrGroups(clientLocale,args,fileBuffers,client_stdout,client_stderr,
	                             client_stdin,true);
    }

    /**
     * Processes the <i>chusr</i> directive command.  
     * 
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    public int chusr(Locale clientLocale, String[] args,
                     String[] fileBuffers,
                     Writer client_stdout, Writer client_stderr,
		     Reader client_stdin)
		 throws IOException

    {
	    return changeUserOrGroup(clientLocale,args,fileBuffers,client_stdout,client_stderr,
	                             client_stdin,false);
    }

    /**
     * Processes the <i>chusrgp</i> directive command.  
     * 
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    public int chusrgp(Locale clientLocale, String[] args,
                     String[] fileBuffers,
                     Writer client_stdout, Writer client_stderr,
		     Reader client_stdin)
		 throws IOException

    {
	    return changeUserOrGroup(clientLocale,args,fileBuffers,client_stdout,client_stderr,
	                             client_stdin,true);
    }

    /**
     * Processes the <i>rmusrgp</i> directive command.
     *
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    public int rmusrgp(Locale clientLocale,String[] args, String[] fileBuffers,
                       Writer client_stdout, Writer client_stderr,
                       Reader client_stdin)
		 throws IOException

    {
        TWGRas.debugH(4, "UserAdminBundle.rmusrgp() loc=" + clientLocale);

        int rc=0;

        String[] usage = {"f|file=", "h|?", "help","U|usergroup=",
                          "v|verbose" };

        CLIGetOpts parser = new CLIGetOpts(usage);

        try
        {

            args=parser.parseCommandLine(args);


             // Check for help
            if(parser.argumentGiven("help"))
            {
                 client_stdout.write(rmusrgpManPage(clientLocale));
                 return 0;
            }

            // Check usage or help
            if(parser.argumentGiven("h"))
            {
                 client_stdout.write(CLIUtilities.getString(
                                     "com.syrerio.twg.engine.CLIUserBundleNLS",
                                     "usage.display.rmusrgp",clientLocale));
                 return 0;
            }
            // Check that no more than one option was given.

            if(!checkExclusiveOpts(parser, new String[] {"U", "f"}))
            {
                client_stderr.write(CLIUtilities.getString(
                                    "com.syrerio.twg.cli.nls.CLICommonNLS",
                                    "usage.err.OnlyOneFlag",
                                    new String[] {"-U, -f"},
                                    clientLocale));
                return 1;
            }
        }
        catch(CLIInvalidArgumentException e)
        {
            client_stderr.write(CLIUtilities.getString(
                                "com.syrerio.twg.cli.nls.CLICommonNLS",
                                "usage.err.InvalidCmdOpt",new String[]
                                {e.getInvalidArg().toString()},
                                clientLocale));
            return 1;
        }
        catch(CLINoValueGivenToOptionException e)
        {
            client_stderr.write(CLIUtilities.getString(
                                "com.syrerio.twg.cli.nls.CLICommonNLS",
                                "usage.err.NoValueGivenToOption",new String[]
                                {e.getInvalidArg().toString()}, clientLocale));
            return 1;
        }
        catch(CLIOptionNotInUsageException e)
        {
            TWGRas.error(4, "UserAdminBundle.rmusrgp " +
                         e);
            client_stderr.write(CLIUtilities.getString(
                                "com.syrerio.twg.cli.nls.CLICommonNLS",
                                "exec.err.GenFailure",clientLocale));
            return 122;
        }
        try
        {
            boolean verbose=parser.argumentGiven("v");

            String list=null;
            // The list comes from -U, else the -f buffers joined with commas, else the first
            // positional argument.
            if(parser.argumentGiven("U"))
                list=parser.argumentValue("U");
            else if(parser.argumentGiven("f"))
                list=combineFileBuffers(fileBuffers);
            else
            {
                if( args.length < 1)
                {
                    client_stderr.write(CLIUtilities.getString(
                                        "com.syrerio.twg.engine.CLIUserBundleNLS",
                                        "usage.err.UserGroupNotSpecified",
                                        clientLocale));
                    return 1;
                }
                else
                    list=args[0];
            }
            TWGRas.debug(4, "UserAdminBundle.rmusrgp list=" + list);
            // An empty -U value or empty files end here with the not-specified message.
            if(list == null || list.length() == 0)
            {
                client_stderr.write(CLIUtilities.getString(
                                    "com.syrerio.twg.engine.CLIUserBundleNLS",
                                    "usage.err.UserGroupNotSpecified",
                                     clientLocale));
                return 1;
            }
            String grplist[] = CLIUtilities.parseDelimitedList(list);
            // All names are looked up before any group is removed.
            Set statusSet = getUserGroups(grplist);
            Set grpsToRemove = new HashSet(statusSet.size());
            Iterator it=statusSet.iterator();
            while(it.hasNext())
            {
                ObjectStatus os=(ObjectStatus)it.next();
                if(os != null && os.getStatus() == 0 &&
                   os.getObject() != null)
                {
                    TWGUserGroup ug=(TWGUserGroup)os.getObject();
                    grpsToRemove.add(ug);
                }
                else if(os != null && os.getObject() != null)
                {
                    // A failed entry holds the group name string instead of a group object.
                    String errGrp=(String)os.getObject();
                    client_stderr.write(CLIUtilities.getString(
                                        "com.syrerio.twg.engine.CLIUserBundleNLS",
                                        "exec.err.UserGroupNotFound",errGrp,
                                        clientLocale));
                    rc=os.getStatus();
                }
                else
                {
                    client_stderr.write(CLIUtilities.getString(
                                        "com.syrerio.twg.cli.nls.CLICommonNLS",
                                        "exec.err.GenFailure",clientLocale));
                    rc=121;
                }
            }

            // One unknown name cancels the whole removal.
            if(rc != 0)
                return rc;

            if(grpsToRemove != null)
            {
                Iterator i=grpsToRemove.iterator();
                while(i.hasNext())
                {
                    TWGUserGroup ug=(TWGUserGroup)i.next();
                    TWGRas.debug(4, "UserAdminBundle.rmusrgp removing group:" +
                                 ug.getName());
                    // A failed deauthorization does not stop the loop. The remaining groups are
                    // still removed, and rc becomes RC_USER_GROUP_NOT_FOUND.
                    int retcode=UserIDSecurity.deauthorizeGroup(ug.getName()); 
                    if(retcode == 0)
                    {
                        if(verbose)
                            client_stdout.write(CLIUtilities.getString(
                                "com.syrerio.twg.engine.CLIUserBundleNLS",
                                "msg.verbose.rmusrgpSuccess",ug.getName(),
                                 clientLocale));
                    }
                    else
                    {
                        rc=RC_USER_GROUP_NOT_FOUND;
                    }
                }
            }

        }
        catch(CLIOptionNotInUsageException e1)
        {
            TWGRas.error(4, "UserAdminBundle.rmusrgp " +
                         e1);
            client_stderr.write(CLIUtilities.getString(
                                "com.syrerio.twg.cli.nls.CLICommonNLS",
                                "exec.err.GenFailure",clientLocale));
            rc=122;
        }
        catch(CLIOptionNotSpecifiedInArgvException e)
        {
            client_stderr.write(CLIUtilities.getString(
                                "com.syrerio.twg.cli.nls.CLICommonNLS",
                                "exec.err.GenFailure",clientLocale));
            rc=121;
        }
        return rc;
    }

    /**
     * Processes the <i>lspriv</i> directive command.  
     * 
     * @param args - command-line parameters
     * @param client_stdout - standard output
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    public int lspriv(Locale clientLocale, String[] args,
                      String[] fileBuffers,
                     Writer client_stdout, Writer client_stderr,
		             Reader client_stdin)
		         throws IOException

    {
        TWGRas.debugH(4, "UserAdminBundle.lspriv() loc=" + clientLocale);
        int rc=0;

        String[] usage = { "f|file=", "h|?", "help","P|priv=", "v|verbose", "o|oid", "l|long"  };
    
        CLIGetOpts parser = new CLIGetOpts(usage);
        try
	{
            args=parser.parseCommandLine(args);

	    // Check for help
	    if(parser.argumentGiven("help"))
	    {
		    client_stdout.write(UserAdminBundle.lsprivManPage(clientLocale));
		    return 0;
	    }
        
	    // Check usage or help
	    if(parser.argumentGiven("h"))
	    {
		    client_stdout.write(CLIUtilities.getString(
		                        "com.syrerio.twg.engine.CLIUserBundleNLS", 
				                "usage.display.lspriv",clientLocale));
	        return 0;
	    }
	    // Check that no more than one option was given.
	
	    if(!checkExclusiveOpts(parser,new String[] {"P", "f"}))
	    {
	        client_stderr.write(CLIUtilities.getString(
                                "com.syrerio.twg.cli.nls.CLICommonNLS",
		                        "usage.err.OnlyOneFlag",
                                new String[]{"-P, -f"},
				                clientLocale));
            return 1;
        }
	        
        }
        catch(CLIInvalidArgumentException e)
	    {
	        client_stderr.write(CLIUtilities.getString(
	                            "com.syrerio.twg.cli.nls.CLICommonNLS",
				        "usage.err.InvalidCmdOpt",new String[]{e.getInvalidArg().toString()},
				                clientLocale));
            return 1;
	    }
        catch(CLINoValueGivenToOptionException e)
	    {
	        client_stderr.write(CLIUtilities.getString(
	                                    "com.syrerio.twg.cli.nls.CLICommonNLS",
				        "usage.err.NoValueGivenToOption",new String[]{e.getInvalidArg().toString()},
				                    clientLocale));
	            return 1;
	    }
        catch(CLIOptionNotInUsageException e)
	    {
	        TWGRas.error(4, "UserAdminBundle.lspriv " +
             e);
	        client_stderr.write(CLIUtilities.getString(
                                    "com.syrerio.twg.cli.nls.CLICommonNLS",
			            "exec.err.GenFailure",clientLocale));
	        return 122;
        }

                
        try
        {   
            String delim = ", ";
            boolean verbose=parser.argumentGiven("v");
        
            String privList = null;
            // Source precedence is -P, then -f, then the first positional argument; with none of
            // these, every privilege is listed.
            if(parser.argumentGiven("P"))
                privList=parser.argumentValue("P");
            else if(parser.argumentGiven("f") && fileBuffers != null)
                privList=combineFileBuffers(fileBuffers);
            else if(args.length >= 1)
                privList=args[0];
            
            TWGRas.debug(4, "UserAdminBundle.lspriv privList=" + privList);
        
            List allPrivs = null;
            if(privList != null)
            {
                UserAdminCLIUtilities pkg=UserAdminCLIUtilities.getPrivilegesByList(privList,
                                                                    clientLocale);
                 rc=UserAdminCLIUtilities.processPkgOutputCodes(pkg,client_stdout,
                                                 client_stderr,verbose,
                                                 clientLocale);
                 // A processing failure returns its rc. A nonzero rc without a failure still skips
                 // the listing below.
                 if(pkg.getProcessingFailed())
                     return rc;
                 allPrivs=pkg.getPrivilegeList();
            }
            else
            {
                UserAdminCLIUtilities pkg=UserAdminCLIUtilities.getAllPrivileges();
                 rc=UserAdminCLIUtilities.processPkgOutputCodes(pkg,client_stdout,
                                                 client_stderr,verbose,
                                                 clientLocale);
                 if(pkg.getProcessingFailed())
                     return rc;
                 allPrivs=pkg.getPrivilegeList();           
            }
        

            if(rc == 0)
            {
                String id=null;
                Iterator it=allPrivs.iterator();
                while(it.hasNext())
                {
                    TWGPrivToken token=(TWGPrivToken)it.next();
                    id=token.getTokenId();

                    // -o appends the object ID in hex; e.g. token ID "X" with object ID 255 prints
                    // "X,0xff".
                    if(parser.argumentGiven("o"))
                        id=id + ",0x" + 
                           Long.toHexString(token.ObjectID());
                        
                    // -l prints the localized privilege name under the attribute "description".
                    // The short form prints the ID alone because vals is null.
                    if(parser.argumentGiven("l"))
                    {
                        String[] vals = {token.getName(clientLocale)};
                        String[] attrs = {"description"};
                        writeLongFormat(id,vals,attrs,client_stdout);
                    }
                    else
                        writeShortFormat(id,null,delim,client_stdout);
                }         
            }
        }
        catch(CLIOptionNotInUsageException e1)
        {
		    client_stderr.write(CLIUtilities.getString(
		                        "com.syrerio.twg.cli.nls.CLICommonNLS",
		    			        "exec.err.GenFailure",clientLocale));
    	    rc=122; 					   
        }
        catch(CLIOptionNotSpecifiedInArgvException e)
        {
		    client_stderr.write(CLIUtilities.getString(
		                        "com.syrerio.twg.cli.nls.CLICommonNLS",
					            "exec.err.GenFailure",clientLocale));
		    return 121;					   
        }
        catch(InvalidObjectIDException e)
        {
		    TWGRas.debug(4,"UserAdminBundle.lspriv InvalidObjectException :",e);
            client_stderr.write(CLIUtilities.getString(
                                "com.syrerio.twg.cli.nls.CLICommonNLS",
                                "exec.err.GenFailure",clientLocale));
            return 123;
        }
	    return rc;
    }


    /**
     * Returns info about the command in a String.
     * This is a complete static method so any class
     * of the package can call it to get info about the subsystem
     *
     * @return the String containing the man page
     */
    private static final String lsprivManPage(Locale loc)
    {
	// The localized product name is the argument of the header, the lang option text and the
	// trailer. The page shows the sections in append order.
	String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
	StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle ,"manpage.lspriv.header",
	                                                          new String[] {dirStdName },loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.?",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.file",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.h",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.help",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.lang",new String[] {dirStdName },loc));

    sb.append(CLIUtilities.getString(LanguageBundle, 
                  "manpage.option.longheader",loc));
    sb.append(CLIUtilities.getString(LanguageBundle,
	              "manpage.lspriv.long.1",loc));

	sb.append(CLIUtilities.getString(
	LanguageBundle,"manpage.option.oid",loc));

	sb.append(CLIUtilities.getString(
	LanguageBundle,"manpage.option.privs.1",loc));

	sb.append(CLIUtilities.getString(
	LanguageBundle,"manpage.option.privs.2",loc));
    
	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.verbose",loc));
	
	sb.append(CLIUtilities.getString(LanguageBundle,
                                     "manpage.lspriv.trailer",
                                      new String[] {dirStdName},loc));
	return sb.toString();
    }
 /**
     * Returns info about the command in a String.
     * This is a complete static method so any class
     * of the package can call it to get info about the subsystem
     *
     * @return the String containing the man page
     */
    private static final String lsusrgpManPage(Locale loc)
    {
	    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
	    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle ,"manpage.lsusrgp.header",
                                                                  new String[] {dirStdName },
					          loc));
	    sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.?",loc));

        sb.append(CLIUtilities.getString(LanguageBundle,
	          "manpage.option.attribheader",loc));

        sb.append(CLIUtilities.getString(LanguageBundle,
	         "manpage.attributes.2",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.delim",new String[] {dirStdName },loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.file",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.h",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.help",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.lang",new String[] {dirStdName },loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.option.longheader",loc));
    
    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.lsusrgp.longheader",loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.lsusr.long.2",loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.option.usrgp.1",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.verbose",loc));
	
	sb.append(CLIUtilities.getString(LanguageBundle,"manpage.lsusrgp.trailer",new String[] 
                                     {dirStdName},loc));

	return sb.toString();
    }
    /**
     * Returns info about the command in a String.
     * This is a complete static method so any class
     * of the package can call it to get info about the subsystem
     *
     * @return the String containing the man page
     */
    private static final String authusrgpManPage(Locale loc)
    {
	    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
	    // Unlike the other pages, this header takes no product name argument.
	    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle ,"manpage.authusrgp.header",loc));

	    sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.?",loc));

	sb.append(CLIUtilities.getString(
	LanguageBundle,"manpage.authusrgp.file.1",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.h",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.help",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.lang",new String[] {dirStdName },loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.option.keyvalue.header",loc));
	
    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.authusrgp.keyvalue.1",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.verbose",loc));
	
	sb.append(CLIUtilities.getString(LanguageBundle,"manpage.authusrgp.trailer",new String[] {dirStdName },loc));
	
	return sb.toString();
    }   
    /**
     * Returns info about the command in a String.
     * This is a complete static method so any class
     * of the package can call it to get info about the subsystem
     *
     * @return the String containing the man page
     */
    private static final String chusrgpManPage(Locale loc)
    {
        String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
	    
	    // Header
	    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.chusrgp.header",loc));
	    
        // Options
        
	    sb.append(CLIUtilities.getString(
	                          "com.syrerio.twg.cli.nls.CLICommonNLS",
	                          "manpage.option.?",loc));
	    sb.append(CLIUtilities.getString(
	                          "com.syrerio.twg.cli.nls.CLICommonNLS",
	                          "manpage.option.file",loc));
	    sb.append(CLIUtilities.getString(LanguageBundle, 
	                          "manpage.option.file.1", loc));
			  
	    sb.append(CLIUtilities.getString(
	                          "com.syrerio.twg.cli.nls.CLICommonNLS",
			                  "manpage.option.h",loc));
			  
	    sb.append(CLIUtilities.getString(
                              "com.syrerio.twg.cli.nls.CLICommonNLS",
			                  "manpage.option.help",loc));
		    
	    sb.append(CLIUtilities.getString(
	                    "com.syrerio.twg.cli.nls.CLICommonNLS",
			            "manpage.option.lang",
			            new String[] {dirStdName },loc));
			  
	    sb.append(CLIUtilities.getString(LanguageBundle, 
	                                     "manpage.option.groups.1",loc));
	    
	    sb.append(CLIUtilities.getString(
	                          "com.syrerio.twg.cli.nls.CLICommonNLS", 
	                          "manpage.option.groups.2",loc));	    
				  
        sb.append(CLIUtilities.getString(LanguageBundle, 
                                         "manpage.option.privs.edit",loc));
	    
        sb.append(CLIUtilities.getString(LanguageBundle, 
                                         "manpage.option.privs.2",loc));
            
        sb.append(CLIUtilities.getString(LanguageBundle, 
                                         "manpage.option.tasks.1",loc));
	    sb.append(CLIUtilities.getString(
	                          "com.syrerio.twg.cli.nls.CLICommonNLS",
                              "manpage.option.verbose",loc));
	    sb.append(CLIUtilities.getString(LanguageBundle, 
	                                     "manpage.chusrgp.trailer",
                                         new String[] { dirStdName },
	           				             loc));

	    return sb.toString();
    }
    /**
     * Returns info about the command in a String.
     * This is a complete static method so any class
     * of the package can call it to get info about the subsystem
     *
     * @return the String containing the man page
     */
    private static final String chusrManPage(Locale loc)
    {
	    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
	    
	    // Header
	    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle, "manpage.chusr.header",loc));
	
	    // Options
        sb.append(CLIUtilities.getString(
                  "com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.?",loc));
			    
        sb.append(CLIUtilities.getString(
                  "com.syrerio.twg.cli.nls.CLICommonNLS",  "manpage.option.file",loc));
			    
        sb.append(CLIUtilities.getString(LanguageBundle, 
                                         "manpage.option.file.1",loc));
			    
        sb.append(CLIUtilities.getString("com.syrerio.twg.cli.nls.CLICommonNLS", 
                                         "manpage.option.h",loc));
			    
        sb.append(CLIUtilities.getString( 
                  "com.syrerio.twg.cli.nls.CLICommonNLS", "manpage.option.help",loc));
			    
        sb.append(CLIUtilities.getString(
                  "com.syrerio.twg.cli.nls.CLICommonNLS", 
                  "manpage.option.lang",new String[] { dirStdName },loc));
				    
        sb.append(CLIUtilities.getString(LanguageBundle, 
                                         "manpage.option.groups.1",loc));
				    
        sb.append(CLIUtilities.getString(
                  "com.syrerio.twg.cli.nls.CLICommonNLS",
                   "manpage.option.groups.2",loc));

        sb.append(CLIUtilities.getString(LanguageBundle, 
                                         "manpage.option.privs.edit", loc));

	    sb.append(CLIUtilities.getString(LanguageBundle, 
	                                     "manpage.option.privs.2",loc));
			    
        sb.append(CLIUtilities.getString(LanguageBundle, 
                                         "manpage.option.tasks.1",loc));
			    
        sb.append(CLIUtilities.getString(
                  "com.syrerio.twg.cli.nls.CLICommonNLS",                                     
                  "manpage.option.verbose",loc));
			    
        sb.append(CLIUtilities.getString(LanguageBundle, 
	                                    "manpage.chusr.trailer",
                                        new String[] { dirStdName },loc));

	    return sb.toString();
    }  
    /**
     * Returns info about the command in a String.
     * This is a complete static method so any class
     * of the package can call it to get info about the subsystem
     *
     * @return the String containing the man page
     */
    private static final String lsusrManPage(Locale loc)
    {
	    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
	    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle ,"manpage.lsusr.header",
                                                                  new String[] {dirStdName},loc));

	    sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.?",loc));

        sb.append(CLIUtilities.getString(LanguageBundle,
	          "manpage.option.attribheader",loc));

        sb.append(CLIUtilities.getString(LanguageBundle,
	         "manpage.attributes.1",loc));

        sb.append(CLIUtilities.getString(LanguageBundle,
	         "manpage.attributes.2",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.delim",new String[] {dirStdName },loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.file",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.h",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.help",loc));
	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.lang",new String[] {dirStdName },loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.option.longheader",loc));
    
    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.lsusr.longheader",loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.lsusr.long.1",loc));
	
    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.lsusr.long.2",loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.option.usr.1",loc));
	
	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.verbose",loc));

    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.lsusr.trailer",new String[] {dirStdName },loc));

	return sb.toString();
    }
    /**
     * Returns info about the command in a String.
     * This is a complete static method so any class
     * of the package can call it to get info about the subsystem
     *
     * @return the String containing the man page
     */
    private static final String rmusrgpManPage(Locale loc)
    {
	    String dirStdName = BaseOEMProductInfo.getFullProductName(loc);
	    StringBuffer sb = new StringBuffer(CLIUtilities.getString(LanguageBundle ,"manpage.rmusrgp.header",loc));

	    sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.?",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.file",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.h",loc));

	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.help",loc));
	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.lang",new String[] {dirStdName },loc));

    sb.append(CLIUtilities.getString(LanguageBundle,"manpage.option.usrgp.2",loc));
	
	sb.append(CLIUtilities.getString(
	"com.syrerio.twg.cli.nls.CLICommonNLS","manpage.option.verbose",loc));

    sb.append(CLIUtilities.getString(LanguageBundle, "manpage.rmusrgp.trailer",new String[] {dirStdName },loc));

	return sb.toString();
    }

    /**
     * Processes the <i>lsusr</i> or the <i>lsusrgp</i> directive command.
     *
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    private int listUsersOrGroups(Locale clientLocale, String[] args,
                                  String[] fileBuffers,
                                  Writer client_stdout, Writer client_stderr,
		                          Reader client_stdin, boolean isGroup)
		 throws IOException

    {
        TWGRas.debugH(4, "UserAdminBundle.listUsersOrGroups() loc=" +
            clientLocale + ", isGroup=" + isGroup);
	    int rc = 0;
	
	    // The target option is -u for lsusr and -U for lsusrgp. userArg must name the letter that
	    // the usage array chosen below defines.
	    String userArg = "u";  // Needs to be localized
	    CLIGetOpts parser = null;

        if(isGroup)
        {
            String[] usage = { "A|attribute=", "d|delimiter=", "f|file=", 
                               "h|?", "help", "l|long", "U|usergroup=", 
                               "v|verbose"  };
            parser = new CLIGetOpts(usage);
		    userArg = "U";  // Needs to be localized
        }
        else
        {
            String[] usage = { "A|attribute=", "d|delimiter=", "f|file=", 
                               "h|?", "help", "l|long", "u|user=", 
                               "v|verbose"  };
		    parser = new CLIGetOpts(usage);
        }

        try
	    {
            args=parser.parseCommandLine(args);

	        // Check for help
	        if(parser.argumentGiven("help"))
	        {
                String manPage = null;
                if(isGroup)
                {
		
		            manPage = UserAdminBundle.lsusrgpManPage(clientLocale);
                }
                else
                {
		            manPage = UserAdminBundle.lsusrManPage(clientLocale);
                }

		        client_stdout.write(manPage);
		        return 0;
	        }
        
	        // Check usage or help
	        if(parser.argumentGiven("h"))
	        {
                String usageNLS = null;
                if(isGroup)
                {
                    usageNLS = "usage.display.lsusrgp";
                }
                else
                {
                    usageNLS = "usage.display.lsusr";
                }

		        client_stdout.write(CLIUtilities.getString(
		                            "com.syrerio.twg.engine.CLIUserBundleNLS", 
				                    usageNLS,clientLocale));
	            return 0;
	        }
	        
            // Check that no more than one option was given.
	        if(!checkExclusiveOpts(parser,new String[]{"A","l"}))
	        {
	            client_stderr.write(CLIUtilities.getString(
	                                    "com.syrerio.twg.cli.nls.CLICommonNLS",
		    	                    "usage.err.OnlyOneFlag",
                                    new String[]{"-A, -l"},
				                    clientLocale));
	            return 1;
	        }        
	    
	    }
	    catch(CLIInvalidArgumentException e)
	    {
		    client_stderr.write(CLIUtilities.getString(
		                        "com.syrerio.twg.cli.nls.CLICommonNLS",
					            "usage.err.InvalidCmdOpt",new String[]
					            {e.getInvalidArg().toString()},
					            clientLocale));
	       return 1;
	    }
    	catch(CLINoValueGivenToOptionException e)
	    {
		    client_stderr.write(CLIUtilities.getString(
		                        "com.syrerio.twg.cli.nls.CLICommonNLS",
				                "usage.err.NoValueGivenToOption",new String[]
				                {e.getInvalidArg().toString()}, clientLocale));
    		return 1;
    	}
	    catch(CLIOptionNotInUsageException e)
	    {
            TWGRas.error(4, "UserAdminBundle.lsusrgp() " + e);
		    client_stderr.write(CLIUtilities.getString(
		                        "com.syrerio.twg.cli.nls.CLICommonNLS",
				                "exec.err.GenFailure",clientLocale));
    		return 122;
    	}
     
	    try
	    {
	        parser.argumentGiven("v");
        
            // Now we have to process the loop for the user groups
            // that were given.  First we check for the argument for
            // the option -U|usergroup.  This option could have more than 
            // one value if the -f option is given, since each file line
            // could be a comma separated list of user names. At any rate, 
            // we have to accumulate all of the user groups given into one 
            // list and process that list.

	        String[] requestedUsrs = null;
	
            // Targets come from the -u/-U value, else the -f buffers, else the first positional
            // argument. With none of these, requestedUsrs stays null and every user or group is
            // listed.
            if(parser.argumentGiven(userArg))
                requestedUsrs=CLIUtilities.parseDelimitedList(
                                 parser.argumentValue(userArg));
            else if(parser.argumentGiven("f") && fileBuffers != null)
	            requestedUsrs=CLIUtilities.parseDelimitedList(
                                          combineFileBuffers(fileBuffers));
            else if(args.length >= 1)
                   requestedUsrs=CLIUtilities.parseDelimitedList(args[0]);

            // Now we can process the list and store up the objects.

            Set statusSet = null;
            if(isGroup)
		        statusSet = getUserGroups(requestedUsrs);
            else
                statusSet = getUsers(requestedUsrs);
	
            Set gsiSet=new HashSet(statusSet.size());
            Set usrSet = new HashSet(statusSet.size());
	
            Iterator it=statusSet.iterator();
            while(it.hasNext())
	        {
	            ObjectStatus os=(ObjectStatus)it.next();
	            // There are three outcomes. Status 0 carries a stored object. UNINITIALIZED_USER,
	            // which only getUsers produces, carries the bare user ID. Any other status carries
	            // the name that was not found.
	            if(os != null && os.getStatus() == 0 &&
	               os.getObject() != null)
	                gsiSet.add(os.getObject());
                else if(os != null && os.getStatus() == UNINITIALIZED_USER &&
                        os.getObject() != null)
	                   // User without a stored object; listed with default attributes
                       usrSet.add(os.getObject());
                else if(os != null && os.getObject() != null)
	            {
		            String errGrp=(String)os.getObject();
                    String errMsg="exec.err.UserNotFound";
                    if(isGroup)
                        errMsg="exec.err.UserGroupNotFound";
		            client_stderr.write(CLIUtilities.getString(
                                        "com.syrerio.twg.engine.CLIUserBundleNLS",
                                        errMsg,errGrp,clientLocale));
		            // Every failed name is reported; rc keeps the status of the last one.
		            rc=os.getStatus();
	            }
	            else
	            {
	                client_stderr.write(CLIUtilities.getString(
		                                    "com.syrerio.twg.cli.nls.CLICommonNLS",
					                        "exec.err.GenFailure",clientLocale));
                    rc=121;
	            }
	        }
            // Any unknown name suppresses all output.
            if(rc != 0)
                return rc;

            // Now that we have the list of objects, see if we have lists
            // to process or not.  The option -A|-attribute can have many 
            // values... so does the option -d|-delim

            List attributes = null;
            // These arrays list the names accepted by -A; with -l all of them are printed in this
            // order.
            if(isGroup)
            {
                // Needs to be localized
            
                String[] GROUP_ATTRIBUTES={"privs","gplim","gpro","tasklim","tasks","gps"};
                attributes=requestedAttributes(parser,GROUP_ATTRIBUTES);
            }
            else
            {
                // Needs to be localized
            
                String[] USER_ATTRIBUTES={"desc","email","pager","super",
                                          "privs","gplim","gpro","tasklim","tasks","gps"};
                attributes=requestedAttributes(parser,USER_ATTRIBUTES);
            }

            // attributes is null only when neither -A nor -l was given, and then only names are
            // printed.
            if(attributes != null)
            {
                String delim = ", ";

			    if(parser.argumentGiven("d|delimiter"))
				    delim=parser.argumentValue("d|delimiter");

                ArrayList goodAttributes=new ArrayList();
                it=attributes.iterator();
                while(it.hasNext())
                {
                    ObjectStatus os=(ObjectStatus)it.next();
                    if(os != null && os.getStatus() == 0 && os.getObject() != null)
                        goodAttributes.add(os.getObject());
                    else if(os != null && os.getObject() != null)
                    {
                        String err=(String)os.getObject();
                        client_stderr.write(CLIUtilities.getString(
                                         "com.syrerio.twg.cli.nls.CLICommonNLS",
                                         "usage.err.InvalidAttr",err,clientLocale));
                        rc=os.getStatus();
                    }
                    else
                    {
	                    client_stderr.write(CLIUtilities.getString(
		                            "com.syrerio.twg.cli.nls.CLICommonNLS",
					                "exec.err.GenFailure",clientLocale));
                         rc=121;
                    }
                }

                // A single invalid attribute name suppresses the whole listing.
                if(rc == 0)
                {
                    String[] attrArray=new String[goodAttributes.size()];
                    attrArray=(String[])goodAttributes.toArray(attrArray);

				    // Output follows HashSet iteration rather than the order requested. Stored
				    // objects are printed before users that have no stored object.
				    it=gsiSet.iterator();
                    while(it.hasNext())
                    {
                        TWGGetSetInterface gsi = (TWGGetSetInterface)it.next();
	

                        if(gsi != null)
					    {
					        String[] vals =
						        getAttributeValues(gsi,attrArray,clientLocale);
						    
                            TWGString nameAttr=
                               (TWGString)gsi.getAttributeValue("User.name",
                                                                clientLocale);
                            // -A gives one line per object; otherwise (-l) the indented long form
                            // is used.
                            if(parser.argumentGiven("A"))
                            {
                                writeShortFormat(nameAttr.toNLSString(clientLocale),
                                                 vals,delim,client_stdout);
                            }
                            else
                            {
                                writeLongFormat(nameAttr.toNLSString(clientLocale),
                                                vals,attrArray,client_stdout);
                            }
                        }
                    }

                    Iterator usrIt = usrSet.iterator();
                    while(usrIt.hasNext())
                    {
                        String usrName = (String)usrIt.next();
                        if(usrName != null)
                        {
                            String[] vals = 
                                getDefaultUserAttributes(usrName,attrArray,
                                                         clientLocale);
                            if(parser.argumentGiven("A"))
                            {
                                writeShortFormat(usrName,vals,delim,
                                                 client_stdout);
                            }
                            else
                            {
                                writeLongFormat(usrName,vals,attrArray,
                                                client_stdout);
                            }
                        }
                    }
                
                }
		    }
            else
            {
                // In name-only mode the delimiter goes between names and defaults to a newline. A
                // trailing newline is always written.
                String delim = "\n";

			    if(parser.argumentGiven("d|delimiter"))
				    delim=parser.argumentValue("d|delimiter");
            

                it=gsiSet.iterator();
	            // first is shared by both loops, so a delimiter also separates the last stored
	            // object from the first bare user ID.
	            boolean first=true;
                while(it.hasNext())
                {
                    if(!first)
                        client_stdout.write(delim);
                    first=false;

                    TWGGetSetInterface gsi = (TWGGetSetInterface)it.next();
                    if(gsi != null)
			        {
                        TWGString nameAttr=
                           (TWGString)gsi.getAttributeValue("User.name",
                                                            clientLocale);
                        client_stdout.write(nameAttr.toNLSString(clientLocale));
                    }
                }

                Iterator usrIt = usrSet.iterator();
                while(usrIt.hasNext())
                {
                    if(!first)
                        client_stdout.write(delim);
                    first=false;

                    String usrName = (String)usrIt.next();
                    if(usrName != null)
                    {
                        client_stdout.write(usrName);
                    }
                }
                client_stdout.write("\n");
		    }
	    }
	    catch(CLIOptionNotInUsageException e1)
	    {
	        client_stderr.write(CLIUtilities.getString(
	                                "com.syrerio.twg.cli.nls.CLICommonNLS",
					                "exec.err.GenFailure",clientLocale));
	        rc=122;
	    }
    	catch(IOException e1)
        {
        	client_stderr.write(CLIUtilities.getString(
	                                "com.syrerio.twg.cli.nls.CLICommonNLS",
					                "exec.err.GenFailure",clientLocale));
        	// A write failure during listing maps to rc 123.
        	rc=123;
        }
	    catch(CLIOptionNotSpecifiedInArgvException e)
	    {
		    client_stderr.write(CLIUtilities.getString(
		                        "com.syrerio.twg.cli.nls.CLICommonNLS",
					            "exec.err.GenFailure",clientLocale));
		    rc=124;
	    }
	    return rc;
    }

    /**
     * Processes the <i>chusr</i> or the <i>chusrgp</i> directive command.
     *
     * @param args - command-line parameters
     * @return zero for success, all other value indicate failure.  A detailed
     *         error will be written to the client_stderr
     * @exception IOException - if cannot read or write to the System
     *            I/O streams
     */

    private int changeUserOrGroup(Locale clientLocale, String[] args,
                                  String[] fileBuffers,
                                  Writer client_stdout, Writer client_stderr,
		                          Reader client_stdin,
                                  boolean isGroup)
		throws IOException

    {
        TWGRas.debugH(4, "UserAdminBundle.changeUserOrGroup() loc=" + 
            clientLocale + ", isGroup:" + isGroup);
	    int rc = 0;
 	    String[] usage = { "f|file=", "h|?", "help","T|tasks=", "N|groups=", 
                           "P|privs=", "v|verbose", };
	    CLIGetOpts parser = new CLIGetOpts(usage);
        try
        {
	        args=parser.parseCommandLine(args);
            
            // Check for help
	        if(parser.argumentGiven("help"))
	        {
                String manPage = null;
                
                if(isGroup)
                {
		            manPage = UserAdminBundle.chusrgpManPage(clientLocale);
                }
                else
                {
                    manPage = UserAdminBundle.chusrManPage(clientLocale);
                }

                client_stdout.write(manPage);
		        return 0;
	        }
        
	        // Check usage or help
	        if(parser.argumentGiven("h"))
	        {
                String usageNLS = null;

                if(isGroup)
                {
		            usageNLS = "usage.display.chusrgp";
                }
                else
                {
                    usageNLS = "usage.display.chusr"; 
                }

		        client_stdout.write(CLIUtilities.getString(
				        "com.syrerio.twg.engine.CLIUserBundleNLS",usageNLS,clientLocale));
	            return 0;
	        }

	        // Check that the option values don't conflict...
	    
	        if(!checkExclusiveOpts(parser,new String[] {"f"}, new String[] { "T","N","P"} ))
	        {
	            client_stderr.write(CLIUtilities.getString(
	                                       "com.syrerio.twg.cli.nls.CLICommonNLS",
					                       "usage.err.OnlyOneFlag",new String[]
					                       { "-f or -T -N -P" },
		    	                           clientLocale));
                return 1;
	        }
	    
	        if(!checkForAtLeastOne(parser,new String[] {"T","N","P","f"}))
	        {
	            client_stderr.write(CLIUtilities.getString(
                                    "com.syrerio.twg.engine.CLIUserBundleNLS",
				                    "usage.err.ActionNotChosen",
				                     clientLocale));
                return 1;
	        }
                    
           // We need to check for the case where several -f options files are
           // specified:  -f and -file
            
	       if(parser.argumentGiven("f")&& fileBuffers.length > 1)
	       {
		        client_stderr.write(CLIUtilities.getString(
		                                "com.syrerio.twg.cli.nls.CLICommonNLS",
			        	                "usage.err.MultiFilesSpecified",
			                            clientLocale));
		        return 1;
            }
        }
        catch(CLIInvalidArgumentException e)
        {
	        client_stderr.write(CLIUtilities.getString(
	                                "com.syrerio.twg.cli.nls.CLICommonNLS",
				                    "usage.err.InvalidCmdOpt",new String[]
				                    {e.getInvalidArg().toString()},
				                    clientLocale));
	        return 1;
        }
    	catch(CLINoValueGivenToOptionException e)
	    {
		    client_stderr.write(CLIUtilities.getString(
		                        "com.syrerio.twg.cli.nls.CLICommonNLS",
				                "usage.err.NoValueGivenToOption",new String[]
                                {e.getInvalidArg().toString()}, clientLocale));
		    return 1;
	    }
	    catch(CLIOptionNotInUsageException e)
	    {
	        TWGRas.error(4, "UserAdminBundle.chusrgp() " + e);
	        client_stderr.write(CLIUtilities.getString(
	                                     "com.syrerio.twg.cli.nls.CLICommonNLS",
				                    "exec.err.GenFailure",clientLocale));
		    return 122;
        }
    
        TWGRas.debugH(4, "UserAdminBundle.changeUserOrGroup() done with parsing");

        try
        {
            boolean verbose=parser.argumentGiven("v");

            // The chusrgp command is the most complex version of the chusr
            // commands. 

	        if(parser.argumentGiven("f"))
	        {
                String[] defs=CLIUtilities.parseEOL(fileBuffers[0]);
                for(int i=0;i<defs.length;i++)
                {
                    // Each line of the file must split on colons into
                    // three strings: the users/groups, the access type,
                    // the access list 
                    
                    String[] vals= defs[i].split(":");   
                    if(vals.length != 3)
                    {
                        // Syntax error in line <line>
                        
                        client_stderr.write(CLIUtilities.getString(
                                                    UserAdminBundle.LanguageBundle,
                                                    "exec.err.chusrgpDefInvalid",
                                                    new String[] {defs[i]},
                                                    clientLocale));
                        // A malformed line is reported and skipped; it does not change rc or stop
                        // the following lines.
                        client_stderr.flush();
                    }
                    else
                    {
                        
                        // First value will be the user list...      
                        
                        String[] usrlist = 
                            CLIUtilities.parseDelimitedList(vals[0].trim());     
                        
                        Set statusSet = null;
                        if(isGroup)
                            statusSet = getUserGroups(usrlist);
                        else
                            statusSet = getUsers(usrlist);
	
                        Set objSet=new HashSet(statusSet.size());
	
                        Iterator it=statusSet.iterator();
                        while(it.hasNext())
	                    {
	                        ObjectStatus os=(ObjectStatus)it.next();
	                        if(os != null && os.getStatus() == 0 &&
                               os.getObject() != null)
	                        {
	                            objSet.add(os.getObject());
                            }
                            else if(os != null && os.getStatus() == UNINITIALIZED_USER &&
                                    os.getObject() != null)
                            {
                                // Create a default user for an ID that has
                                // no stored user object yet
                                try
                                {
                                    // This is an ID that getUsers found among the native or
                                    // non-native IDs but without a stored TWGUser. A new user is
                                    // saved here so the change has an object to act on. If saving
                                    // fails, a general failure is reported.
                                    TWGUser newUser=new TWGUser((String)os.getObject(),"");
                                    newUser.save();
                                    objSet.add(newUser);
                                } 
                                catch(TWGPersistentObjectSaveException pose)
                                {
                                    TWGRas.debug(4,"UserAdminBundle.changeUserOrGroup Exception saving user:" +
                                        os.getObject());
                                    client_stderr.write(CLIUtilities.getString(
                                                        "com.syrerio.twg.cli.nls.CLICommonNLS",
                                                        "exec.err.GenFailure",clientLocale));
                                    rc=121;
                                }
                            }
                            else if(os != null && os.getObject() != null)
	                        {
		                        String errGrp=(String)os.getObject();
                                String errMsg="exec.err.UserNotFound";
                                if(isGroup)
                                    errMsg="exec.err.UserGroupNotFound";
		                        client_stderr.write(CLIUtilities.getString(
                                    "com.syrerio.twg.engine.CLIUserBundleNLS",
                                     errMsg,errGrp,clientLocale));
		                         rc=os.getStatus();
	                        }
	                        else
	                        {
	                            client_stderr.write(CLIUtilities.getString(
	                            		            "com.syrerio.twg.cli.nls.CLICommonNLS",
	    				                            "exec.err.GenFailure",clientLocale));
                                rc=121;
	                        }
	                    }
                        // A lookup failure returns at this line; changes made by earlier lines
                        // stay applied.
                        if(rc != 0)
                        {
                            return rc;
                        }
                        
                         // Now it's time to try to parse the tasks...    
                    
                        if("tasks".equals(vals[1]) && objSet != null)
                        {
                            rc = setTaskAccess(vals[2],objSet,client_stdout,
                                               client_stderr,verbose,
                                               clientLocale);
                        }
                        else if("groups".equals(vals[1]))
                        {
                            rc = setGroupAccess(vals[2],objSet,client_stdout,
                                                client_stderr,verbose,
                                                clientLocale);
                        }
                        else if("privs".equals(vals[1]))
                        {
                             rc = setPrivileges(vals[2],objSet,client_stdout,
                                                client_stderr,verbose,
                                                clientLocale);
                        }
                        else
                        {
                            client_stderr.write(CLIUtilities.getString(
                                                UserAdminBundle.LanguageBundle,
                                                "exec.err.chusrgpDefInvalid",new String[] {vals[1]},
                                                clientLocale));
                            rc = 27;
                        }
                    }
                }
                // Only the result of the last line is returned; a failing line does not stop later
                // lines.
                return rc;
            }
           
            // Here for the case where only the options were given.  We start
            // with the user list...      
            
            String[] requestedGrps = null;
            // The first positional argument names the targets, as in the other commands.
            if(args.length >= 1)
            {
                requestedGrps = CLIUtilities.parseDelimitedList(args[0]);     
            }
            else if( args.length < 1)
            {
                String errMsg="usage.err.UserNotSpecified";
                if(isGroup)
                    errMsg="usage.err.UserGroupNotSpecified";
		                        client_stderr.write(CLIUtilities.getString(
                                    UserAdminBundle.LanguageBundle,
                                     errMsg,clientLocale));
                return 1; 
            }


	    Set statusSet = null;
            if(isGroup)
            {
                statusSet = getUserGroups(requestedGrps);
            }
            else
            {
                statusSet = getUsers(requestedGrps);
            }
	
	    Set objSet=new HashSet(statusSet.size());
	
            Iterator it=statusSet.iterator();
            while(it.hasNext())
	    {
	        ObjectStatus os=(ObjectStatus)it.next();
	        if(os != null && os.getStatus() == 0 &&
                   os.getObject() != null)
	                objSet.add(os.getObject());
                else if(os != null && os.getStatus() == UNINITIALIZED_USER &&
                        os.getObject() != null)
                {
                    // Create a default user for an ID that has
                    // no stored user object yet
                    try
                    {
                        TWGUser newUser=new TWGUser((String)os.getObject(),"");
                        newUser.save();
                        objSet.add(newUser);
                    }
                    catch(TWGPersistentObjectSaveException pose)
                    {
                        TWGRas.debug(4,"UserAdminBundle.changeUserOrGroup Exception saving user:" +
                            os.getObject());
                        client_stderr.write(CLIUtilities.getString(
                                            "com.syrerio.twg.cli.nls.CLICommonNLS",
                                            "exec.err.GenFailure",clientLocale));
                        rc=121;
                    }
                }
                else if(os != null && os.getObject() != null)
	        {
		    String errGrp=(String)os.getObject();
                    String errMsg="exec.err.UserNotFound";
                    if(isGroup)
                        errMsg="exec.err.UserGroupNotFound";
		    client_stderr.write(CLIUtilities.getString(
                                        "com.syrerio.twg.engine.CLIUserBundleNLS",
                                        errMsg,errGrp,clientLocale));
		     rc=os.getStatus();
	        }
	        else
	        {
	            client_stderr.write(CLIUtilities.getString(
		                            "com.syrerio.twg.cli.nls.CLICommonNLS",
					                "exec.err.GenFailure",clientLocale));
                rc=121;
	        }
	    }
            if(rc != 0)
            {
                return rc;
            }
                   
            // Now that we have the objects, time to do the lists;
            // stop at the first step that fails

            rc = setTaskAccess(parser,objSet,client_stdout,
                               client_stderr,verbose,
                               clientLocale);
            if(rc != 0)
            {
                return rc;
            }

            // If this step fails, the task changes made above stay on the objects; nothing is
            // rolled back.
            rc = setGroupAccess(parser,objSet,client_stdout,
                                client_stderr,verbose,
                                clientLocale);
            if(rc != 0)
            {  
                return rc;
            }

            rc = setPrivileges(parser,objSet,client_stdout,
                               client_stderr,verbose,
                               clientLocale);
        }
        catch(CLIOptionNotInUsageException e1)
        {
	        client_stderr.write(CLIUtilities.getString(
	                                  "com.syrerio.twg.cli.nls.CLICommonNLS",
					                  "exec.err.GenFailure",clientLocale));
            rc=122;
        }
	    return rc;
    }
    /* ******************************************************************
     *               Support functions for the commands                 *
     * ******************************************************************
     */

    /**
     * This method checks to make sure that only one of exclusive options
     * was used. 
     * 
     * @param  opts - is the list options to check for
     * @return false if more than one of the options was given, else true.
     */
    private boolean checkExclusiveOpts(CLIGetOpts parser, String[] opts)
    {
        // A letter missing from the usage counts as not given. A null or empty list always passes.
        if(opts == null || opts.length == 0)
            return true;

        boolean isOk=true;
        int optionCount = 0;

        for(int i=0;i<opts.length;i++)
        {
            try
            {
                if(parser.argumentGiven(opts[i]))
                    optionCount++;
            }
            catch(CLIOptionNotInUsageException e)
            {
                // Programming error
            }
        }
        if(optionCount > 1)
            isOk=false;
        
        return isOk;
    }     

    /**
     * This method checks to make sure that only one of exclusive options
     * was used. If one of the options in the exclusiveList is given,
     * then check if any of the options in the check list are given
     * 
     * @param  exclusiveList - the options that exclude those in checkList
     * @param  checkList - the options that may not be combined with exclusiveList
     * @return false if an option of each list was given, else true.
     */
    private boolean checkExclusiveOpts(CLIGetOpts parser, String[] exclusiveList, String[] checkList)
    {
        if(exclusiveList == null || exclusiveList.length == 0)
            return true;
      
        if(checkList == null || checkList.length == 0)
              return true;
      
        // The same array passed as both lists always conflicts; this compares references, not
        // contents.
        if(exclusiveList == checkList)
            return false;

        boolean isOk=true;
        int optionCount = 0;

        for(int i=0;i<exclusiveList.length;i++)
        {
            try
            {
                if(parser.argumentGiven(exclusiveList[i]))
                    optionCount++;
            }
            catch(CLIOptionNotInUsageException e)
            {
                // Programming error
            }
        }
        
        // The check fails only when options from both lists are given; e.g. -f with -T fails,
        // while -T with -N passes.
        if (optionCount >= 1)
        {
            for(int i=0;i<checkList.length;i++)
            {
                try
                {
                    if(parser.argumentGiven(checkList[i]))
                     isOk = false;
                }
                catch(CLIOptionNotInUsageException e)
                {
                // Programming error
                }
            }
         }
        else
        {
            isOk=true;
        }
        
        return isOk;
    }     

        /**
     * This method checks to see if at least one of these options
     * was given
     * @param  args - is the list options to check for
     * @return If an option was given, returns true
     */
    private boolean checkForAtLeastOne(CLIGetOpts parser, String[] args)
    {
        // An empty list means no option was given.
        if(args == null || args.length == 0)
            return false;

        boolean isOk=false;

        int argsGiven=0;

        for(int i=0;i<args.length;i++)
        {
            try
            {
                if(parser.argumentGiven(args[i]))
                    argsGiven++;
            }
            catch(CLIOptionNotInUsageException e)
            {
                // Programming error
            }
        }
        if(argsGiven > 0)
            isOk=true;

        return isOk;
    }     
 
    /**
     * Processes all of the file buffers and combine them
     * as one.  Keep the commas in there.
     * 
     * @param fileBuffers - the fileBuffers to process
     * @return the combined list
     * 
     */
    private String combineFileBuffers(String[] fileBuffers)
    {
        // The trimmed buffers are joined with commas, e.g. {"a,b\n", " c"} gives "a,b,c". Null
        // gives "", which callers treat as no names.
        StringBuffer sb=new StringBuffer();

        if(fileBuffers != null)
        {
            for(int i=0;i<fileBuffers.length;i++)
            {
                sb.append(fileBuffers[i].trim());
                if(i<fileBuffers.length-1)
                    sb.append(",");
            }
        }
        return sb.toString();
    }
    /**
     * Looks up the named user groups, or all active groups if no
     * names are given.
     * 
     * @param subset - the group names to look up, or null for all
     * @return a set of ObjectStatus entries holding either the group
     *         or the name that was not found
     * 
     */
    private Set getUserGroups(String[] subset)
    {
        // With names, each is looked up on its own, and an inactive or unknown group yields
        // RC_USER_GROUP_NOT_FOUND with the name. Without names, every active group ID is resolved,
        // and IDs that do not resolve are dropped without a message.
        StringValueSet allGrps = TWGUserGroup.getActiveGroupIDs();
        
        Set grpSet = new HashSet(allGrps.Length());

        if(subset != null)
        {
            for(int i=0;i<subset.length;i++)
            {
                TWGUserGroup ug=TWGUserGroup.find(subset[i]);
                if(ug != null && ug.isActive())
                {
                    ObjectStatus os = 
                        new ObjectStatus(ug,0);
                    grpSet.add(os);
                }
                else
                {
                    ObjectStatus os = 
                        new ObjectStatus(subset[i],RC_USER_GROUP_NOT_FOUND);
                    grpSet.add(os);
                }
            }
        }
        else
        {
            int len=allGrps.Length();
            for(int i=0;i<len;i++)
            {
                TWGUserGroup ug=TWGUserGroup.find(allGrps.GetValue(i));
                if(ug != null)
                {
                    ObjectStatus os = 
                        new ObjectStatus(ug,0);
                    grpSet.add(os);
                }
            }
        }
        return grpSet;
    }
    /**
     * Looks up the named users, or all native and non-native users if
     * no names are given.
     * 
     * @param subset - the user IDs to look up, or null for all
     * @return a set of ObjectStatus entries holding either the user,
     *         or the user ID with UNINITIALIZED_USER or RC_USER_NOT_FOUND
     * 
     */
    private Set getUsers(String[] subset)
    {
        // An ID must be in the union of native and non-native IDs, or it gets RC_USER_NOT_FOUND. A
        // known ID without a stored TWGUser yields UNINITIALIZED_USER with the ID string.
        String[] native_uids=UserIDSecurity.getNativeUserIDs();
        StringValueSet natives=new StringValueSet(native_uids,0,native_uids.length);
        String[] nonnative_uids=UserIDSecurity.getNonNativeUserIDs();
        StringValueSet nonnatives=new StringValueSet(nonnative_uids,0,nonnative_uids.length);
        
        StringValueSet all_uids = StringValueSet.Union(natives,nonnatives);
        
        Set grpSet = new HashSet(all_uids.Length());

        if(subset != null)
        {
            for(int i=0;i<subset.length;i++)
            {    
                if(all_uids.Find(subset[i]) != -1)
                {
                    TWGUser usr=TWGUser.find(subset[i]);
                    if(usr != null)
                    {
                        ObjectStatus os =
                            new ObjectStatus(usr,0);
                        grpSet.add(os);
                    }
                    else
                    {
                        ObjectStatus os =
                                new ObjectStatus(subset[i],UNINITIALIZED_USER);
                            grpSet.add(os);
                    }
                }
                else
                {
                    ObjectStatus os =
                        new ObjectStatus(subset[i],RC_USER_NOT_FOUND);
                    grpSet.add(os);
                }
            }
        }
        else
        {
            for(int i=0;i<all_uids.Length();i++)
            {
                TWGUser usr=TWGUser.find(all_uids.GetValue(i));
                if(usr != null)
                {
                    ObjectStatus os =
                        new ObjectStatus(usr,0);
                    grpSet.add(os);
                }
                else
                {
                    ObjectStatus os =
                        new ObjectStatus(all_uids.GetValue(i),UNINITIALIZED_USER);
                    grpSet.add(os);
                }
            }
        }
        return grpSet;
    }
    
    /**
     * This method processes the A|attributes=&lt;list> value.
     * 
     * @param parser - The command-line parser
     * @param defaults - The valid attributes; all of them are used for the l|long option
     * @return An array list of values or null if neither A|-attribute nor l|-long was given
     * 
     * @exception CLIOptionNotInUsageException - If the getValue method has a programming error
     * @exception CLIOptionNotSpecifiedInArgvException - If the flag is not in the argument list 
     */
    private List requestedAttributes(CLIGetOpts parser, String[] defaults) 
        throws CLIOptionNotInUsageException,CLIOptionNotSpecifiedInArgvException
    {
        // -A takes precedence over -l, and the requested order and any duplicates are kept.
        // Unknown names get status 27 with the name. If neither option is given, the result is
        // null.
        ArrayList attributes = null;

        if(parser.argumentGiven("A"))
        {
            String attrs=parser.argumentValue("A");
            String[] attrArray=CLIUtilities.parseDelimitedList(attrs);
            
            HashSet defAttrs = new HashSet(defaults.length);
            for(int i=0;i<defaults.length;i++)
                defAttrs.add(defaults[i]);
            
            attributes = new ArrayList(attrArray.length);
            for(int i=0;i<attrArray.length;i++)
            {
                if(defAttrs.contains(attrArray[i]))
                {
                    ObjectStatus os = 
                        new ObjectStatus(attrArray[i],0);
                    attributes.add(os);
                }
                else
                {
                    ObjectStatus os = 
                        new ObjectStatus(attrArray[i],27);
                    attributes.add(os);
                }
            }
        }
        else if(parser.argumentGiven("l"))
        {
            attributes = new ArrayList();
            for(int i=0;i<defaults.length;i++)
            {
                ObjectStatus os = 
                        new ObjectStatus(defaults[i],0);
                attributes.add(os);
            }
        }
        return attributes;
    }
    
    /**
     * Writes a line to a writer in a short format.
     * Example:    
     * title: volt,current,capacity
     * 
     * @param title The name of the object
     * @param vals The attribute values to write
     * @param delimiter The delimiter to use when listing values 
     * @param out The writer to send output to
     * 
     * @exception IOException If there is a problem with the write method
     */
    private void writeShortFormat(String title, String[] vals,
                                  String delimiter, Writer out)
        throws IOException
    {
        // Example: title "u1", vals {"a","b"} and delimiter ", " give "u1: a, b". With null vals
        // only the title and a newline are written; a null element prints as "null".
        StringBuffer line=new StringBuffer();
        line.append(title);
        if(vals != null)
        {
            line.append(": ");
            for(int j=0;j<vals.length;j++) 
            {
                if(j==0)
                    line.append(vals[j]);
                else
                {
                    line.append(delimiter);
                    line.append(vals[j]);
                }
            }
        }
        line.append("\n");
        out.write(line.toString());
    }

    /**
     * Writes a line to a writer in a long format.
     * 
     * title
     *     attr = value
     *     attr = value
     *
     * @param title The name of the object
     * @param vals The attribute values to write
     * @param attrs The attributes to write - these two arrays should be parallel
     * @param out The writer to send output to
     * 
     * @exception IOException If there is a problem with the write method
     */
    private void writeLongFormat(String title,String[] vals,String[] attrs, Writer out) throws IOException
    {
        // attrs must be at least as long as vals. Each value goes on its own indented "attr =
        // value" line, and a blank line follows the object.
        out.write(title+"\n");
        for(int j=0;j<vals.length;j++)
        {
            StringBuffer line = new StringBuffer();
            line.append("    ");   // 4 space indent
            line.append(attrs[j]);
            line.append(" = ");
            line.append(vals[j]);
            line.append("\n");
            out.write(line.toString());
        }
        out.write("\n");   // add blank line
    }
    /**
     * Returns the attribute values of a user that has no stored user
     * object, based on the default authorization.
     */
    private String[] getDefaultUserAttributes(String user,String[] attrs,Locale loc)
    {
        // For IDs with no stored TWGUser, values come from the default authorization. Super users
        // get every privilege token ID, no limits and unrestricted lists. Email and pager are
        // empty because there is no stored object to read them from.
        String vals[] = new String[attrs.length];
        TWGAuthorization defauth=TWGUser.getDefaultAuthorization();
        boolean isSuper=UserIDSecurity.isSuperUser(user);
        for(int i=0;i<attrs.length;i++)
        {
            TWGRas.debug(4, "getGroupAttributeValues looking for attribute:" + attrs[i]);

            if(ATTR_DESC.equals(attrs[i]))
            {
                vals[i]=UserIDSecurity.getUserDescription(user);
            }
            else if(ATTR_EMAIL.equals(attrs[i]))
            {
                vals[i]="";
            }
            else if(ATTR_PAGER.equals(attrs[i]))
            {
                vals[i]="";
            }
            else if(ATTR_SUPERUSER.equals(attrs[i]))
            {
                vals[i]=Boolean.toString(isSuper);
            }
            else if(ATTR_PRIVILEGES.equals(attrs[i]))
            {
                StringValueSet privs=null;
                if(isSuper)
                    privs=TWGPrivToken.getTokenIDs();
                else
                    privs=defauth.getPrivilegeList();
                vals[i]=privs.toString();
            }
            else if(ATTR_GROUP_LIMITED.equals(attrs[i]))
            {
                if(isSuper)
                    vals[i]="false";
                else
                    vals[i]=Boolean.toString(defauth.isFilterLimited());
            }
            else if(ATTR_GROUP_READONLY.equals(attrs[i]))
            {
                if(isSuper)
                    vals[i]="false";                
                else
                    vals[i]=Boolean.toString(defauth.isReadOnlyFilterAccess());
            }
            else if(ATTR_TASK_LIMITED.equals(attrs[i]))
            {
                if(isSuper)
                    vals[i]="false";
                else
                    vals[i]=Boolean.toString(defauth.isTaskLimited());
            }
            else if(ATTR_TASK_LIST.equals(attrs[i]))
            {
                if(isSuper || !defauth.isTaskLimited())
                {
                    vals[i]=CLIUtilities.getString(UserAdminBundle.LanguageBundle,
                                                   "value.text.unrestricted",loc);
                }
                else
                {
                    LongValueSet tasks=defauth.getTaskAccessList();
                    StringBuffer tskString = new StringBuffer();
                    tskString.append("{ ");
                    if(defauth.isTaskLimited() && tasks != null && tasks.Length() > 0)
                    {
                        for(int j=0;j<tasks.Length();j++)
                        {
                            TWGTask tsk=(TWGTask)TWGObject.FindObject(tasks.GetValue(j));
                            if(tsk != null)
                            {
                                if(j != 0)
                                    tskString.append(", ");
                                tskString.append(CLIUtilities.getTaskTitle(tsk,loc));
                            }
                        }
                    }
                    tskString.append(" }");
                    vals[i] = tskString.toString();
                }
            }
            else if(ATTR_GROUP_LIST.equals(attrs[i]))
            {
                if(isSuper || !defauth.isFilterLimited())
                {
                    vals[i]=CLIUtilities.getString(UserAdminBundle.LanguageBundle,
                                                        "value.text.unrestricted",loc);
                }
                else
                {
                    LongValueSet filters = defauth.getFilterAccessList();
                    StringBuffer grpStr = new StringBuffer();
                    grpStr.append("{ ");
                    if(defauth.isFilterLimited() && filters != null && filters.Length() > 0)
                    {
                        for(int j=0;j<filters.Length();j++)
                        {
                            TWGFilter grp=(TWGFilter)TWGObject.FindObject(filters.GetValue(j));
                            if(grp != null)
                            {
                                if(j != 0)
                                    grpStr.append(", ");
                                grpStr.append(grp.getName(loc));
                            }
                        }
                    }
                    grpStr.append(" }");
                    vals[i] = grpStr.toString();
                }
            }
            else
            {
                vals[i] = null;
            }
        }
        return vals;
    }
    /**
     * This method returns all of the values of all of the attributes in the 
     * array list.  
     * 
     * @param gsi - The object that implements the TWGGetSetInterface
     * @param attrs - An array list of the attributes necessary for processing
     * @return -  An array of the attribute values.  These arrays are parallel to attrs list
     */
    private String[] getAttributeValues(TWGGetSetInterface gsi, String[] attrs, Locale loc)
    {
        // The values are parallel to attrs. An unknown attribute, or a missing description, email,
        // pager, superuser or privilege value, stays null, and the writers print it as "null".
        // User.accessflags is dereferenced for the flag and list attributes, so it must be
        // present.
        String vals[] = new String[attrs.length];

        if(gsi != null)
        {
            for(int i=0;i<attrs.length;i++)
            {
                TWGRas.debug(4, "getGroupAttributeValues looking for attribute:" + attrs[i]);

                if(ATTR_DESC.equals(attrs[i]))
                {
                    TWGString desc=(TWGString)gsi.getAttributeValue("User.description",loc);
                    if(desc != null)
                         vals[i]=desc.toNLSString(loc);
                }
                else if(ATTR_EMAIL.equals(attrs[i]))
                {
                    TWGString email=(TWGString)gsi.getAttributeValue("User.email",loc);
                    if(email != null)
                         vals[i]=email.toNLSString(loc);
                }
                else if(ATTR_PAGER.equals(attrs[i]))
                {
                    TWGString pager=(TWGString)gsi.getAttributeValue("User.pager",loc);
                    if(pager != null)
                         vals[i]=pager.toNLSString(loc);
                }
                else if(ATTR_SUPERUSER.equals(attrs[i]))
                {
                    TWGBoolean isSuper=(TWGBoolean)gsi.getAttributeValue("User.issuperuser",loc);
                    if(isSuper != null)
                         vals[i]=Boolean.toString(isSuper.getValue());
                }
                else if(ATTR_PRIVILEGES.equals(attrs[i]))
                {
                    TWGStringArray privs=(TWGStringArray)gsi.getAttributeValue("User.privset",loc);
                    if(privs != null)
                         vals[i]=privs.toString();
                }
                else if(ATTR_GROUP_LIMITED.equals(attrs[i]))
                {
                    TWGInteger accessFlags = (TWGInteger)gsi.getAttributeValue("User.accessflags",loc);
                    boolean grplimited=false;
                    // Bit 1 of User.accessflags means group limited; e.g. flags 5 shows gplim
                    // true, gpro true and tasklim false.
                    if((accessFlags.getValue() & 1) == 1)
                        grplimited=true;
                    vals[i]=Boolean.toString(grplimited);
                }
                else if(ATTR_GROUP_READONLY.equals(attrs[i]))
                {
                    TWGInteger accessFlags = (TWGInteger)gsi.getAttributeValue("User.accessflags",loc);
                    boolean gpro=false;
                    if((accessFlags.getValue() & 4) == 4)
                        gpro=true;
                    vals[i]=Boolean.toString(gpro);
                }
                else if(ATTR_TASK_LIMITED.equals(attrs[i]))
                {
                    TWGInteger accessFlags = (TWGInteger)gsi.getAttributeValue("User.accessflags",loc);
                    boolean tasklim=false;
                    if((accessFlags.getValue() & 2) == 2)
                        tasklim=true;
                    vals[i]=Boolean.toString(tasklim);
                }
                else if(ATTR_TASK_LIST.equals(attrs[i]))
                {
                    TWGInteger accessFlags = (TWGInteger)gsi.getAttributeValue("User.accessflags",loc);
                    // The task list is shown only when the task-limited bit is set; otherwise the
                    // localized unrestricted text is shown even if a list is stored. The format is
                    // "{ A, B }", and an empty list prints "{  }".
                    if((accessFlags.getValue() & 2) == 2)
                    {
                        TWGLongArray taskArray = 
                            (TWGLongArray)gsi.getAttributeValue("User.taskaccesslist",loc);

                        StringBuffer tskString = new StringBuffer();
                        tskString.append("{ ");
                        if(taskArray != null)
                        {
                            long[] tasks=taskArray.getValue();
                            for(int j=0;j<tasks.length;j++)
                            {
                            TWGTask tsk=(TWGTask)TWGObject.FindObject(tasks[j]);
                                if(tsk != null)
                                {
                                    if(j != 0)
                                        tskString.append(", ");
                                    tskString.append(CLIUtilities.getTaskTitle(tsk,loc));
                                }
                            }
                        }
                        tskString.append(" }");
                        vals[i]=tskString.toString();
                    }
                    else
                    {
                         vals[i]=CLIUtilities.getString(UserAdminBundle.LanguageBundle, 
                                                        "value.text.unrestricted",loc);
                    }
                }
                else if(ATTR_GROUP_LIST.equals(attrs[i]))
                {
                    TWGInteger accessFlags = 
                        (TWGInteger)gsi.getAttributeValue("User.accessflags",loc);
                    // The group list is shown only when the group-limited bit is set, in the same
                    // "{ ... }" format as the task list.
                    if((accessFlags.getValue() & 1) == 1)
                    {
                    
               TWGLongArray gpArray = 
                           (TWGLongArray)gsi.getAttributeValue("User.filteraccesslist",loc);
                        StringBuffer grpStr = new StringBuffer();
                        grpStr.append("{ ");
                        if(gpArray != null)
                        {
                            long[] filters=gpArray.getValue();
                            for(int j=0;j<filters.length;j++)
                            {
                                TWGFilter grp=(TWGFilter)TWGObject.FindObject(filters[j]);
                                if(grp != null)
                                {
                                    if(j != 0)
                                        grpStr.append(", ");
                                    grpStr.append(grp.getName(loc));
                                }
                            }
                        }
                        grpStr.append(" }");
                        vals[i]=grpStr.toString();
                    }
                    else
                    {
                
                        vals[i]=CLIUtilities.getString(UserAdminBundle.LanguageBundle,
                                                       "value.text.unrestricted",loc);
                    }
                }
                else
                {
                    vals[i] = null;
                }
	        }
        }
        return vals;
    }
    /**
     * This method is used in authusrgp to authorize a simple group
     * 
     * The name of the group is required, and will be the name used
     * to identify the group.
     * 
     *
     * @param groupName - The name of the group
     * @return A status of the operation
     * 
     */
    private int authorizeSimpleGroup(String groupName)
    {
        return UserIDSecurity.authorizeSimpleGroup(groupName);

    }
    
    /**
     * This method is used in authusrgp to authorize an LDAP group
     * 
     * The name of the group is required, and will be the name used
     * to identify the group.
     * 
     * @param groupName - The name of the group
     * @param groupAttr - The name of the LDAP group attribute
     * @param memberAttr - The name of the LDAP member attribute
     * @param host - The name or IP address of the LDAP server to connect to
     * @param port - The port of the LDAP server
     * @param user - The defined userdn
     * @param pwd - The password to connect to the LDAP server with
     * @param serverDN - The LDAP server's bind DN
     * @param auth_mech - The authentication mechanism used to authenticate
     *                    operations
     * @return A status of the operation
     */
    private int authorizeLDAPGroup(String groupName, String groupAttr,
                                   String memberAttr, String host,
                                   String port, String user, String pwd,
                                   String serverDN, String auth_mech)
    {
        return UserIDSecurity.authorizeLDAPGroup(groupName,groupAttr,memberAttr,
                                                    host,port,user,pwd,serverDN,
                                                    auth_mech);
    }
    
    /**
     * Sets the group access on the target objects based upon the <i>N</i> option.
     *
     * @param parser - the command-line parser that was used to parse args
     * @param groups - the objects to change
     * @param stdout - standard output
     * @param stderr - standard error
     * @param verbose - indicates whether or not to write verbose messages
     * @param loc - the locale to write messages in
     *
     * @return the rc of this operation, 0 for success
     *
     * @exception IOException - if cannot write to the stdout, stderr streams
     */
    private int setGroupAccess(CLIGetOpts parser, Set groups, Writer stdout, 
                               Writer stderr,boolean verbose, Locale loc)  
        throws IOException
    {
        int rc=0;
        
        try
        {
            if(parser.argumentGiven("N"))
            {
                String line = parser.argumentValue("N");
                TWGRas.debugH(4, "UserAdminBundle.setGroupAccess line = " + line);
                rc = setGroupAccess(line,groups,stdout,stderr,verbose,loc);
            }
        }
        catch(CLIOptionNotInUsageException e)
        {
            TWGRas.debug(4, "UserAdminBundle.setGroupAccess Programming error N|-groups not in usage",e);
            rc = 121;
        }
        catch(CLIOptionNotSpecifiedInArgvException e)
        { 
	 	    stderr.write(CLIUtilities.getString(
	                                        "com.syrerio.twg.cli.nls.CLICommonNLS",
		                                    "exec.err.GenFailure",loc));
	        rc=122;
        }
        return rc;
    }
    
    /**
     * Sets the group access on the target objects based upon the <i>N</i> option.
     *
     * @param line - the line being processed
     * @param groups - the objects to change
     * @param stdout - standard output
     * @param stderr - standard error
     * @param verbose - indicates whether or not to write verbose messages
     * @param loc - the locale to write messages in
     *
     * @return the rc of this operation, 0 for success
     *
     * @exception IOException - if cannot write to the stdout, stderr streams
     */
    private int setGroupAccess(String line, Set groups, Writer stdout,
                               Writer stderr,boolean verbose, Locale loc) 
        throws IOException
    {
        int rc=0;
        try
        {
            // "none" stores an empty list with the group-limited flag set. "all" stores every
            // group ID and clears the flag. A named list leaves grouplimited null, which sets the
            // flag along with the list.
            long[] grps=null;
            Boolean grouplimited=null;
            TWGRas.debugH(4, "UserAdminBundle.setGroupAccess line = " + line);
            if(ACCESS_NONE.equalsIgnoreCase(line)) 
            {
                grps = new long[0];
                grouplimited=Boolean.TRUE;
            }
            else if(ACCESS_ALL.equalsIgnoreCase(line))
            {
                grouplimited=Boolean.FALSE;
                CLIUtilitiesPkg pkg = CLIUtilities.getAllGroups();
 	            rc = CLIUtilities.processPkgOutputCodes(pkg,stdout,stderr,verbose,loc);
                if(pkg.getProcessingFailed())
	            {	     
	                return rc;
	            }      
                List grpList = pkg.getGrpList();
                // The array is sized to the list, so index i stays in step with the iterator.
                grps = new long[grpList.size()];
                Iterator it = grpList.iterator();
                int i = 0;
                while(it.hasNext())
                { 
                    TWGFilter flt = (TWGFilter)it.next();
                    grps[i]=flt.ObjectID();
                    i++;
                }
		
            }
            else
            {
                CLIUtilitiesPkg pkg = CLIUtilities.getGroupsByList(line, loc);
 	            rc = CLIUtilities.processPkgOutputCodes(pkg,stdout,stderr,verbose,loc);
                if(pkg.getProcessingFailed())
	            {	     
	                return rc;
	            }      
                List grpList = pkg.getGrpList();
                grps = new long[grpList.size()];
                Iterator it = grpList.iterator();
                int i = 0;
                while(it.hasNext())
                { 
                    TWGFilter flt = (TWGFilter)it.next();
                    grps[i]=flt.ObjectID();
                    i++;
                }
            }
            // A nonzero rc without a processing failure leaves the objects unchanged.
            if(rc == 0)
               setGroupAccessOnGroups(groups,grps,grouplimited,loc);
        }
        catch(InvalidObjectIDException e)
        {
            TWGRas.debug(4, "UserAdminBundle.setGroupAccess Invalid ObjectID",e);
	        stderr.write(CLIUtilities.getString(
	                                        "com.syrerio.twg.cli.nls.CLICommonNLS",
		                                    "exec.err.GenFailure",loc));
            rc=124;
        }
        return rc;
    }
    
    /**
     * Sets the task access on the target objects based upon the <i>T</i> option.
     *
     * @param parser - the command-line parser that was used to parse args
     * @param groups - the objects to change
     * @param stdout - standard output
     * @param stderr - standard error
     * @param verbose - indicates whether or not to write verbose messages
     * @param loc - the locale to write messages in
     *
     * @return the rc of this operation, 0 for success
     *
     * @exception IOException - if cannot write to the stdout, stderr streams
     */
    private int setTaskAccess(CLIGetOpts parser, Set groups, Writer stdout, 
                               Writer stderr,boolean verbose, Locale loc) 
        throws IOException
    {
        int rc=0;
        try
        {
            if(parser.argumentGiven("T"))
            {
                String line = parser.argumentValue("T");
                TWGRas.debugH(4, "UserAdminBundle.setTaskAccess argument T|tasks was given value = " + line);
                rc = setTaskAccess(line,groups,stdout,stderr,verbose,loc);
            }
        }
        catch(CLIOptionNotInUsageException e)
        {
            TWGRas.debug(4, "UserAdminBundle.setTaskAccess Programming error T|-tasks not in usage",e);
            rc = 121;
        }
        catch(CLIOptionNotSpecifiedInArgvException e)
        { 
	 	    stderr.write(CLIUtilities.getString(
	                                        "com.syrerio.twg.cli.nls.CLICommonNLS",
		                                    "exec.err.GenFailure",loc));
	        rc=122;
        }
        return rc;
    }
    /**
     * Sets the task access on the target objects based upon the <i>T</i> option.
     *
     * @param line - the line being processed
     * @param groups - the objects to change
     * @param stdout - standard output
     * @param stderr - standard error
     * @param verbose - indicates whether or not to write verbose messages
     * @param loc - the locale to write messages in
     *
     * @return the rc of this operation, 0 for success
     *
     * @exception IOException - if cannot write to the stdout, stderr streams
     */
    private int setTaskAccess(String line, Set groups, Writer stdout,
                               Writer stderr,boolean verbose, Locale loc) 
        throws IOException
    {
        int rc=0;
        try
        {
            TWGRas.debugH(4, "UserAdminBundle.setTaskAccess line = " + line);
            Boolean tasklimited = null;
            // "none" stores an empty list and sets the task-limited flag. "all" stores every
            // restricted task and clears the flag. A named list leaves tasklimited null, which
            // also sets the flag. The value is compared untrimmed, so " all" is not taken as the
            // keyword.
            long[] tasks=null;
            List taskList = null;
            if(ACCESS_NONE.equalsIgnoreCase(line)) 
            {
		        tasks = new long[0];
		        tasklimited=Boolean.TRUE;
            }
            else if(ACCESS_ALL.equalsIgnoreCase(line))
            {
                tasklimited=Boolean.FALSE;
                CLIUtilitiesPkg pkg = CLIUtilities.getAllTasks();
 	            rc = CLIUtilities.processPkgOutputCodes(pkg,stdout,stderr,verbose,loc);
                if(pkg.getProcessingFailed())
	            {	     
	                return rc;
	            }      
                taskList = pkg.getTaskList();
            }
            else
            {
                CLIUtilitiesPkg pkg = CLIUtilities.getTasksByList(line,loc);
 	            rc = CLIUtilities.processPkgOutputCodes(pkg,stdout,stderr,verbose,loc);
                if(pkg.getProcessingFailed())
	            {	     
	                return rc;
	            }    
                taskList = pkg.getTaskList();
            }
            
            if(taskList != null)
            {
                // Remove any unrestricted tasks from this list
                ListIterator lit = taskList.listIterator();
                
                // Removal goes through the ListIterator so the list can shrink during iteration
                // without a ConcurrentModificationException.
                while(lit.hasNext())
                {
                    TWGTask tsk = (TWGTask)lit.next();
                    if(tsk.isUnrestricted())
                    {
                        // The warning is written only for named tasks; with "all" (tasklimited is
                        // Boolean.FALSE) unrestricted tasks are dropped silently. The identity
                        // comparison holds because tasklimited is only ever null or one of the
                        // Boolean constants.
                        if(tasklimited != Boolean.FALSE)
                        stderr.write(CLIUtilities.getString(
                UserAdminBundle.LanguageBundle,"exec.warn.unrestrictedTask",
                                                             tsk.getID(),loc));               
                        lit.remove();
                    }
                }
                // If every chosen task was unrestricted, nothing is changed and RC_NO_TASKS_GIVEN
                // is returned; this also happens with "all".
                if(taskList.size() > 0)
                {
                    // This next piece of code handles all of the
                    // relationships between tasks so that any
                    // parent task will automatically include its 
                    // children
            
                    LongValueSet allowedTaskIds=new LongValueSet(taskList.size());
                    Iterator it=taskList.iterator();
                    while(it.hasNext())
                    {
                        TWGTask tsk=(TWGTask)it.next();
                        TWGRas.debug(4,"UserAdminBundle.setTaskAccess Specified Task:" +
                                     tsk.getID());
                        allowedTaskIds.InsertValue(tsk.ObjectID());
                    }
                    long[] taskIds=TWGTask.getAllTaskIdentifiers();
                    LongValueSet childTaskIds = new LongValueSet(allowedTaskIds);
                    LongValueSet tasksToAdd = new LongValueSet();
                    boolean childFound;
                    // Closure over the task tree. Each pass adds the tasks whose parent was added
                    // in the previous pass, and the loop stops when a pass adds nothing. Example:
                    // selecting A, where B's parent is A and C's parent is B, adds B in pass one
                    // and C in pass two; pass three finds nothing and ends the loop.
                    do
                    {
                        childFound=false;
                        for(int i=0;i<taskIds.length;i++)
                        {
                            TWGTask tsk=TWGTask.getTask(taskIds[i]);
                            long parentID=tsk.getParentID();
                            if(childTaskIds.containsValue(parentID))
                            {
                                tasksToAdd.InsertValue(taskIds[i]);
                                allowedTaskIds.InsertValue(taskIds[i]);
                                childFound=true;
                            }
                        }
                        // The next pass looks only below the tasks added in this pass, so each
                        // level of the tree is scanned once.
                        childTaskIds.setEqual(tasksToAdd);
                        tasksToAdd.reset();
                    } 
                    while(childFound);
                    tasks=allowedTaskIds.GetValues();
                }
                else
                {
                    stderr.write(CLIUtilities.getString(
                UserAdminBundle.LanguageBundle,"exec.err.NoTasksSpecified",loc));
                    return RC_NO_TASKS_GIVEN;        
                }
            }
            // tasks stays null when no task list was produced; setTaskAccessOnGroups then changes
            // nothing.
            if(rc == 0)
               setTaskAccessOnGroups(groups,tasks,tasklimited,loc);
        }
        catch(InvalidObjectIDException e)
        {
            TWGRas.debug(4, "UserAdminBundle.setTaskAccess Invalid ObjectID",e);
	        stderr.write(CLIUtilities.getString(
	                                        "com.syrerio.twg.cli.nls.CLICommonNLS",
		                                    "exec.err.GenFailure",loc));
            rc=124;
        }
        return rc;
    }

    /**
     * Sets the privileges for a group based upon <i>P</i> option.
     *
     * @param parser - the command-line parser that was used to parse args
     * @param groups - the objects to change
     * @param stdout - standard output
     * @param stderr - standard error
     * @param verbose - whether or not to handle return codes verbosely
     * @param loc - the locale to write messages in
     *
     * @return the rc of this operation, 0 for success
     *
     * @exception IOException - if cannot write to the stdout, stderr streams
     */
    private int setPrivileges(CLIGetOpts parser, Set groups, Writer stdout, 
                              Writer stderr,boolean verbose,Locale loc) 
        throws IOException
    {
        int rc = 0;
    
        try
        {
            if(parser.argumentGiven("P"))
            {
                String line = parser.argumentValue("P");
                TWGRas.debugH(4, "UserAdminBundle.setPrivileges line = " + line);
                 rc = setPrivileges(line,groups,stdout,stderr,verbose,loc);
            }
        }
        catch(CLIOptionNotInUsageException e)
        {
            TWGRas.debug(4, "UserAdminBundle.setPrivileges Programming error P|-priv not in usage",e);
            rc = 121;
        }
        catch(CLIOptionNotSpecifiedInArgvException e)
        { 
	 	    stderr.write(CLIUtilities.getString(
	                                        "com.syrerio.twg.cli.nls.CLICommonNLS",
		                                    "exec.err.GenFailure",loc));
	        rc=122;
        }
        return rc;
    }

    /**
     * Sets the privileges for a group based upon <i>P</i> option.
     *
     * @param opts - the privilege list, "all" or "none"
     * @param groups - the objects to change
     * @param stdout - standard output
     * @param stderr - standard error
     * @param verbose - whether or not to handle return codes verbosely
     * @param loc - the locale to write messages in
     *
     * @return the rc of this operation, 0 for success
     *
     * @exception IOException - if cannot write to the stdout, stderr streams
     */
    private int setPrivileges(String opts, Set groups, Writer stdout, 
                              Writer stderr,boolean verbose,Locale loc) 
        throws IOException
    {	 
        int rc = 0;
        
        try
        {
            List privList = null;
            if(opts != null)
            {
                // The value is trimmed so that " all " matches the keyword. A null opts means all
                // privileges.
                String line = opts.trim();
                TWGRas.debugH(4, "UserAdminBundle.setPrivileges argument value = " + line);

                if(ACCESS_NONE.equalsIgnoreCase(line))
                {
                    // "none" stores an empty privilege set.
                    privList = new ArrayList();
                }
                else if(ACCESS_ALL.equalsIgnoreCase(line))
                {
                    UserAdminCLIUtilities pkg=UserAdminCLIUtilities.getAllPrivileges();
                    rc=UserAdminCLIUtilities.processPkgOutputCodes(pkg,stdout,
                                                 stderr,verbose,loc);
                    if(pkg.getProcessingFailed())
                        return rc;
                    privList=pkg.getPrivilegeList();

                }
                else
                {
                    UserAdminCLIUtilities pkg=UserAdminCLIUtilities.getPrivilegesByList(line,loc);
                    rc=UserAdminCLIUtilities.processPkgOutputCodes(pkg,stdout,stderr,verbose,loc);
                    if(pkg.getProcessingFailed())
                        return rc;
                    privList=pkg.getPrivilegeList();
                }
            }
            else
            {
                UserAdminCLIUtilities pkg=UserAdminCLIUtilities.getAllPrivileges();
                rc=UserAdminCLIUtilities.processPkgOutputCodes(pkg,stdout,
                                             stderr,verbose,loc);
                if(pkg.getProcessingFailed())
                    return rc;
                privList=pkg.getPrivilegeList();
            }
            
            if(rc == 0)
            {
                TWGStringArray privs=  new TWGStringArray();
                if(privList != null)
                {
                    Iterator it=privList.iterator();
                    while(it.hasNext())
                    {
                        TWGPrivToken tok=(TWGPrivToken)it.next();
                        TWGRas.debug(4,
                                     "UserAdminBundle.setPrivileges() Specified token:" +
                                     tok.getTokenId());
                        privs.appendValue(tok.getTokenId());
                    }
                }
                setPrivsOnGroups(groups,privs,loc);
            }
        }
        catch(IOException e)
        {
            // A write failure while reporting is logged and maps to rc 123.
            TWGRas.debug(4, "UserAdminBundle.setPrivileges Error processing output codes.",e);
            rc=123;
            // Writing to an output stream failed
        }
        return rc;
    }
    /**
     * Sets the specified attribute value for a specified object.
     * 
     * @param object    The object to set the attribute value in
     * @param locale    Locale to use
     * @param attrib    The name of the attribute to set
     * @param value     The value of the attribute to set
     * 
     * @return boolean value indicating success or failure
     */

    private boolean setAttributeValue(TWGGetSetInterface object, Locale locale, String attrib, DataValue value)
    {
        // Names other than gplim, gpro and tasklim are stored directly with the given value. The
        // result is whatever the object's own setAttributeValue reports.
        boolean success = false;

        String attribute=attrib;
        DataValue newValue = value;
    
        // The limit flags are bits of the User.accessflags attribute and
        // are merged into its current value
    
        if(attrib.equals("gplim") || attrib.equals("gpro") || attrib.equals("tasklim"))
        {
            // The three limit flags share the User.accessflags integer: bit 1 is group limited,
            // bit 2 is task limited and bit 4 is read-only group access.
            attribute = "User.accessflags";
            // The current flags are dereferenced in both branches below, so the object must
            // already carry a User.accessflags value.
            TWGInteger currentAccessFlags = (TWGInteger)object.getAttributeValue("User.accessflags",locale);
            TWGRas.debug(4, "setAttributeValue currentAccessFlags:" + currentAccessFlags);
                    
            int newFlags = ((TWGInteger)value).getValue();
            TWGRas.debug(4, "setAttributeValue newFlags:" + newFlags);
        
            // A zero value clears only this attribute's bit; e.g. current flags 7 with tasklim 0
            // gives 7 & ~2 = 5. A nonzero value is ORed in as given, e.g. current 1 with 2 gives
            // 3, so callers must pass the bit value that matches the attribute name.
            if(newFlags == 0)
            {   
                // it is to be cleared
        
                if(attrib.equals("gplim"))
                    newFlags=currentAccessFlags.getValue() & ~1;
                else if(attrib.equals("tasklim"))
                    newFlags=currentAccessFlags.getValue() & ~2;
                else if(attrib.equals("gpro"))
                    newFlags=currentAccessFlags.getValue() & ~4;
                newValue=new TWGInteger(newFlags);
            }
            else
            {
                newValue=new TWGInteger(currentAccessFlags.getValue() | newFlags);
            }
        }
        success = object.setAttributeValue(attribute,newValue);
        return success;
    }
   /**
    * This method uses the specified task lists to set the task access
    * on the objects listed in objs.
    * 
    * @param objs - A set of objects whose setAttribute methods
    *               will be called
    * @param tasks - The list of tasks to set; nothing is changed if null
    * @param tasklim - The value to set for the task limited attribute or
    *                  null to mark the objects as task limited
    * @param loc - The locale to perform the setAttribute methods in.
    * 
    */
    private void setTaskAccessOnGroups(Set objs, long[] tasks, Boolean tasklim,Locale loc)
    {
        // Null tasks changes nothing; "none" arrives here as an empty array.
        if(tasks != null && objs != null)
        {
            Iterator it=objs.iterator();
            while(it.hasNext())
	    	{
	    	    TWGGetSetInterface gsi=(TWGGetSetInterface)it.next();
	    	    
	    	    // With an explicit TRUE or FALSE, the list is stored first and then the bit is set
	    	    // or cleared. With null (named tasks), the bit is set first and then the list is
	    	    // stored.
	    	    if(tasklim != null)
	    	    {
	    	        TWGLongArray taskList = new TWGLongArray(tasks);
                    gsi.setAttributeValue("User.taskaccesslist",taskList);
                    TWGInteger val = (tasklim.equals(Boolean.TRUE)) ? new TWGInteger(2) : 
                                     new TWGInteger(0);
                    setAttributeValue(gsi,loc,"tasklim",val);
                }	
                else
                {
                    setAttributeValue(gsi,loc,"tasklim",
                                      new TWGInteger(2));

                    TWGLongArray taskList = new TWGLongArray(tasks);
                    gsi.setAttributeValue("User.taskaccesslist",taskList);
                }
	        }   
        }
    }
    /**
     * This method uses the specified group lists to set the group access
     * on the objects listed in usrgps.
     * 
     * @param usrgps - A set of objects whose setAttribute methods
     *                 will be called
     * @param groups - The group IDs to set; nothing is changed if null
     * @param grplimited - The value to set for the group limited attribute or
     *                     null to mark the objects as group limited
     * @param loc - The locale to perform the setAttribute methods in.
     * 
     */
    private void setGroupAccessOnGroups(Set usrgps,long[] groups, 
                                        Boolean grplimited, Locale loc)
    {
        if(groups != null && usrgps != null)
        {
            Iterator it=usrgps.iterator();
            while(it.hasNext())
	    	{
	    	    TWGGetSetInterface gsi=(TWGGetSetInterface)it.next();
	    	    
	    	    // Same pattern as task access: TRUE sets bit 1, FALSE clears it, and null sets it
	    	    // before storing the list.
	    	    if(grplimited != null)
	    	    {
                    TWGLongArray gpsList = new TWGLongArray(groups);
                    gsi.setAttributeValue("User.filteraccesslist",
                                          gpsList);
	    	        TWGInteger val = (grplimited.equals(Boolean.TRUE)) ? new TWGInteger(1) : 
                                     new TWGInteger(0);
                    setAttributeValue(gsi,loc,"gplim",val);

                }
                else
                {
                    setAttributeValue(gsi,loc,"gplim",
                                      new TWGInteger(1));

                    TWGLongArray gpsList = new TWGLongArray(groups);
                    gsi.setAttributeValue("User.filteraccesslist",gpsList);
                }
            }     
        }
    }
    /**
     * This method uses the specified priv list to set the privileges
     * on the objects listed in objs.
     * 
     * @param objs - A set of objects whose setAttribute methods
     *               will be called
     * @param privs - The list of privileges to set 
     * @param loc - The locale to perform the setAttribute methods in.
     * 
     */
    private void setPrivsOnGroups(Set objs,TWGStringArray privs, Locale loc)
    {
        if(privs != null && objs != null)
        {
            Iterator it=objs.iterator();
            while(it.hasNext())
	    	{
	    	    TWGGetSetInterface gsi=(TWGGetSetInterface)it.next();
                // "User.privset" is not one of the limit flags, so setAttributeValue passes the
                // same privs instance to every object.
                setAttributeValue(gsi,loc,"User.privset",privs);
            }
        }
    }   
    /*  *********************************************************************
     *                      Inner Classes                                   *
     * *********************************************************************
     */
    private class ObjectStatus
    {
        /**
         * Status 0 means obj is the found object; any other status means obj is the requested name
         * string. There is no equals or hashCode, so each entry is distinct in a HashSet even when
         * its contents are equal.
         */
        Object obj;
        int    status;    
        
        ObjectStatus(Object o, int stat)
        {
            this.obj=o;
            this.status=stat;
        }
        
        Object getObject()
        {
            return this.obj;
        }
        
        int getStatus()
        {
            return this.status;
        }
    }
}
