package com.ibm.usmi.kernel.security.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIComparators;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import java.io.PrintWriter;
import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
           "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Corp.\n\n\n")
public class UserCommands implements ICLI {
    /**
     * Both loaders start out null. Every man page builder uses them, and getFromatedValues uses
     * userbundleResources, so they must be assigned before any of these methods run.
     */
    private ResourceBundleLoader commonResources = null;
    private ResourceBundleLoader userbundleResources = null;

    /**
     * get the groups from the group service and check if the ID
     * matches one of them
     * @param lid object ID of the group
     * @return true if a group with this object ID exists
     */
    private boolean isGroupIDValid(long lid) {
        // Fetches the whole group list on each call and scans it linearly, so the cost grows with
        // the number of groups. An empty list returns false.
        IGroupService groupService = CommonUtilities.getGroupService();
        List groups = groupService.getAll();
        for (int i = 0; i < groups.size(); i++) {
            IGroup group = (IGroup) groups.get(i);
            // Groups are matched only on object ID. Names play no part in this check.
            if (lid == group.getObjectID()) { return true; }
        }
        return false;
    }

    /**
     * The order of the appends is the order of the sections in the printed page. Only the keys
     * given dirStdName receive the product name for the locale, so a key whose text contains a
     * placeholder must be passed the argument too.
     */
    private String lsroleManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        // Unlike the other role pages, the lsrole main header is given the product name.
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.lsrole.header.main", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.lsrole.header.synopsis"));
        sb.append(userbundleResources.getTString("manpage.lsrole.header.description", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.lsrole.header.operands"));
        // Option texts shared by all commands come from commonResources. Command-specific ones
        // come from userbundleResources, so a key must be looked up in the bundle that defines it.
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

    private String mkroleManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        // Only the option list and the trailer of this page get the product name. The header keys
        // are looked up without arguments.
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
     * This page has no "?" option entry and its trailer takes no product name, unlike most other
     * pages here.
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

    private String lsuserManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        // The lsuser, chuser, lsperm, lsusergp and chusergp pages use a single header key where
        // the role pages use separate main, synopsis, description and operands keys.
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.lsuser.header", new String[] { dirStdName }));
        sb.append(commonResources.getTString("manpage.option.?"));
        sb.append(userbundleResources.getTString("manpage.option.attrib.lsuser"));
        sb.append(commonResources.getTString("manpage.option.delim", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.file.user"));
        sb.append(userbundleResources.getTString("manpage.option.file"));
        sb.append(commonResources.getTString("manpage.option.h"));
        sb.append(commonResources.getTString("manpage.option.help"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        // The long header text precedes the command-specific long option text, so the two keys are
        // meant to be read together.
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
        // The ID option entry appears here between help and lang, so it follows that place in the
        // printed page.
        sb.append(userbundleResources.getTString("manpage.option.id.lsperm"));
        sb.append(commonResources.getTString("manpage.option.lang", new String[] { dirStdName }));
        sb.append(userbundleResources.getTString("manpage.option.long.header"));
        sb.append(userbundleResources.getTString("manpage.option.long.lsperm"));
        sb.append(userbundleResources.getTString("manpage.option.permission"));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.lsperm.trailer", new String[] {dirStdName }));
        return sb.toString();
    }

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
        // This usergroup option entry is the one given the product name.
        sb.append(userbundleResources.getTString("manpage.option.usergroup.rmusergp", new String[] { dirStdName }));
        sb.append(commonResources.getTString("manpage.option.verbose"));
        sb.append(userbundleResources.getTString("manpage.rmusergp.trailer"));
        return sb.toString();
    }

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

    private String chusergpManPage(Locale locale) {
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        StringBuffer sb = new StringBuffer(userbundleResources.getTString("manpage.chusergp.header", new String[] { dirStdName }));
        // Here the attrib option is appended before the "?" option, so it is printed first.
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
        // The result has the form "key: v1<delim>v2<delim>v3", with no delimiter after the last
        // value. For key "name", values {"a", null, "c"} and delim "," the output is "name:
        // a,<unsupported text>,c". An empty values array gives just "name: ".
        String aline = attrString.getKey() + ": ";
        String[] vals = (String[]) attrString.getValues();
        // A null delim is concatenated as the text "null", since string concatenation is used.
        for (int i=0; i<vals.length; i++) {
            // The replacement text is written back into the array returned by getValues(), not
            // only into the output string.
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
        // Success until a recognised error code sets a non-zero value.
        int rc = 0;   //assume success

        if(errorOutputs.getErrorList().size() > 0 ){
            List eList = errorOutputs.getErrorList();
            //go thru the error list; each entry holds an error code and the value it refers to
            for(int i=0; i<eList.size(); i++){
                Object tmp[] = (Object[]) eList.get(i);
                Object err[] = (Object[]) tmp;
                // Each entry is an Object[] holding an Integer error code at index 0 and, for the
                // codes that print a message, the value it refers to at index 1. That value is
                // used through toString(), so a null there throws a NullPointerException.
                int    errCode = ((Integer) err[0]).intValue();

                String msg = null;

                // Each recognised code overwrites rc, so when several errors are listed the exit
                // code comes from the last recognised one, not the most severe. Codes not listed
                // here write nothing and leave rc as it was. An empty error list returns 0.
                switch( errCode ){
                    // Role errors map to exit code 52, whether the role was looked up by name
                    // (114) or by object ID (113).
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

                    // User group errors map to exit code 51 for both the object ID (117) and the
                    // name (118) lookups. Code 124 further down also yields 51.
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

                    // User errors map to exit code 50 for both the name (116) and the object ID
                    // (115) lookups.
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

                    // Permission errors map to exit code 54 for both the name (120) and the ID
                    // (119) lookups.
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
                    // Codes 70 and 71 are passed through unchanged as the exit code.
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

                    // The error code 122 becomes exit code 60.
                    case 122:
                        msg = userbundleResources.getTString("exec.err.AttributeNotModifiable", new String[]{err[1].toString() } );
                        client_stderr.write(msg);    
                        rc = 60;
                        break;
                    // Codes 123, 124 and 125 only set the exit code and print nothing. Any message
                    // for them has to come from elsewhere.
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
