/*
 * Supplies the message texts for the zh_CN locale as a ListResourceBundle, so a ResourceBundle
 * lookup for that locale resolves here and falls back to parent bundles for keys it lacks. Each
 * public key constant holds its own name, and the private CONTENTS table pairs each constant with
 * a localized text. Most texts begin with a DNZSWD message ID and carry numbered placeholders such
 * as {0}. Those placeholders are left unfilled here, so the caller has to format them with
 * arguments in index order.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * Has no state beyond static constants. To add a message, declare a key constant and also add a
 * matching row to CONTENTS, because a ResourceBundle.getString for a key with no row throws
 * MissingResourceException.
 */
public class PlatformAgentInstallResources_zh_CN extends ListResourceBundle
{
    public final static String COPYRIGHT = com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT; //$NON-NLS-1$
    //add the other messages below here
    public static final String CLASS_NAME="com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_zh_CN"; 
    
    public static final String copyright = "copyright"; //$NON-NLS-1$
    /**
     * Its row is the only one with neither a DNZSWD message ID nor a placeholder, so the text can
     * be shown as is.
     */
    public static final String BUNDLE_NAME = "BUNDLE_NAME";
    /**
     * The text uses only {0}, so one argument fills it and any extra arguments are ignored.
     */
    public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT";
    public static final String NO_CONNECTION_TO_MEP = "NO_CONNECTION_TO_MEP";
    /**
     * The text has no placeholder, so formatting returns it unchanged apart from quote handling.
     */
    public static final String INSTALLING_ERROR = "INSTALLING_ERROR";
    /**
     * {0} appears twice in this text, once quoted and once at the end of an embedded command line,
     * so one argument fills both places with the same value.
     */
    public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE";
    /**
     * Takes one argument at {0}.
     */
    public static final String CANT_VALIDATE_PATH = "CANT_VALIDATE_PATH";
    /**
     * Needs two arguments, and {1} comes before {0} in the text. Arguments bind by index, not by
     * position, so a call with args ["u", "s"] puts "s" first in the sentence and "u" second.
     */
    public static final String UPDATE_NOT_INSTALLED = "UPDATE_NOT_INSTALLED";
    /**
     * Needs four arguments, {0} to {3}, and {1} again precedes {0} in the text. Its ID,
     * DNZSWD313E, is out of sequence with its neighbours, so the ID order cannot be used to find
     * rows.
     */
    public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR";
    /**
     * Takes one argument at {0}, and its ID ends in W, not E, so the suffix letters vary across
     * this table.
     */
    public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED";
    /**
     * Takes one argument at {0}.
     */
    public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED";
    /**
     * Takes one argument at {0}, like the preceding key, but its row has a different ID and text.
     */
    public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED";
    /**
     * Takes one argument at {0}, which is quoted in the text.
     */
    public static final String AGENT_INSTALL_MSG = "AGENT_INSTALL_MSG";
    /**
     * Takes one argument at {0}, and its ID is the only one ending in I.
     */
    public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART";
    /**
     * Needs four arguments, {0} to {3}, each used once in index order. If formatted with fewer,
     * MessageFormat leaves the unmatched placeholders as literal text.
     */
    public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED";
    /**
     * Needs two arguments, and {1} appears before {0} in the text, the same as in
     * UPDATE_NOT_INSTALLED.
     */
    public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION";
    
    /*
     * This method of the ResourceBundle class must be overridden 
     * to return an array containing all the messages associated
     * with this class.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it into a
        // lookup map on the first lookup, so a later duplicate key would overwrite an earlier row,
        // and a null key or value would raise NullPointerException.
        return CONTENTS;
    }

    /*
     * This object represents a list of MRI keys paired with their associated
     * messages.
     */
    private static final Object[][] CONTENTS =
        {
            {copyright,
            "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"}, //$NON-NLS-1$

            //add the other messages below here
            {BUNDLE_NAME,
                "Platform Agent \u5b89\u88c5\u6269\u5c55\u3002"},

            {INVALID_ENDPOINT,
                "DNZSWD300E \u7cfb\u7edf\u201c{0}\u201d\u7684\u901a\u4fe1\u534f\u8bae\u4e0d\u53ef\u8bbf\u95ee\u6216\u4e0d\u53d7\u652f\u6301\u3002\u8bf7\u8fde\u63a5\u5230\u53ef\u8bbf\u95ee\u7684 CAS \u6216 CIM \u534f\u8bae\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$

            {NO_CONNECTION_TO_MEP,
                "DNZSWD301E \u65e0\u6cd5\u5b8c\u6574\u8bbf\u95ee\u7cfb\u7edf\uff1a\u201c{0}\u201d\u3002\u8bf7\u68c0\u67e5\u60a8\u662f\u5426\u5df2\u8fde\u63a5\u5230\u8be5\u7cfb\u7edf\uff0c\u4ee5\u53ca\u8be5\u7cfb\u7edf\u662f\u5426\u53ef\u4ee5\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$  

            {INSTALLING_ERROR,
                "DNZSWD302E \u66f4\u65b0\u5b89\u88c5\u4efb\u52a1\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
            
            { CANT_GET_INSTALL_CMD_LINE,
                "DNZSWD304E \u65e0\u6cd5\u68c0\u7d22\u66f4\u65b0\u201c{0}\u201d\u7684\u5b89\u88c5\u547d\u4ee4\u3002\u76f8\u5173\u8054\u7684\u6570\u636e\u5e93\u4e2d\u5b58\u5728\u6f5c\u5728\u9519\u8bef\uff0c\u6216\u8005\u7f3a\u5c11\u6216\u672a\u5b9a\u4e49\u547d\u4ee4\u884c\u6587\u4ef6\u3002\u8bf7\u8fd0\u884c\u547d\u4ee4\u201csmcli cleanupd -m -F -v {0}\u201d\u4ee5\u5220\u9664\u66f4\u65b0\uff0c\u7136\u540e\u518d\u6b21\u83b7\u53d6\u66f4\u65b0\u5e76\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u6253\u5f00\u66f4\u65b0\u7684 .dd.xml \u6587\u4ef6\uff0c\u8f93\u5165\u6240\u5217\u793a\u7684\u5b89\u88c5\u547d\u4ee4\uff0c\u4ee5\u624b\u52a8\u5b89\u88c5\u66f4\u65b0\u3002"}, //$NON-NLS-1$
            
            { CANT_VALIDATE_PATH,
                "DNZSWD305E \u65e0\u6cd5\u9a8c\u8bc1\u7cfb\u7edf\u201c{0}\u201d\u4e0a\u7684\u66f4\u65b0\u8def\u5f84\uff0c\u56e0\u6b64\u65e0\u6cd5\u7ee7\u7eed\u8fdb\u884c\u66f4\u65b0\u5b89\u88c5\u3002\u8bf7\u786e\u4fdd\u60a8\u5df2\u8fde\u63a5\u5230\u8be5\u7cfb\u7edf\uff0c\u4e14\u8be5\u7cfb\u7edf\u53ef\u4ee5\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
            
            { UPDATE_NOT_INSTALLED,
                    "DNZSWD306E \u672a\u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\uff0c\u56e0\u4e3a\u7cfb\u7edf\u95ee\u9898\u6216\u66f4\u65b0\u4e2d\u6709\u9519\u8bef\u3002 \u8bf7\u68c0\u67e5\u60a8\u662f\u5426\u5df2\u8fde\u63a5\u5230\u8be5\u7cfb\u7edf\uff0c\u4ee5\u53ca\u8be5\u7cfb\u7edf\u662f\u5426\u53ef\u4ee5\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002 \u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u6253\u5f00\u66f4\u65b0\u7684 .dd.xml \u6587\u4ef6\uff0c\u8f93\u5165\u6240\u5217\u793a\u7684\u5b89\u88c5\u547d\u4ee4\uff0c\u4ee5\u624b\u52a8\u5b89\u88c5\u66f4\u65b0\u3002"}, //$NON-NLS-1$

            { UPDATE_NOT_INSTALLED_CMD_STR,
                    "DNZSWD313E \u672a\u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\uff0c\u56e0\u4e3a\u7cfb\u7edf\u95ee\u9898\u6216\u66f4\u65b0\u4e2d\u6709\u9519\u8bef\u3002 \u9519\u8bef\u6d88\u606f\u4e3a\uff1a\u201c{2}\u201d\u3002 \u8bf7\u68c0\u67e5\u662f\u5426\u6ee1\u8db3\u53ef\u7528\u7a7a\u95f4\u5148\u51b3\u6761\u4ef6\u4ee5\u53ca\u60a8\u662f\u5426\u5df2\u8fde\u63a5\u5230\u53ef\u4ee5\u8bbf\u95ee\u7684\u7cfb\u7edf\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002 \u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u90a3\u4e48\u8bf7\u5728\u7cfb\u7edf\u4e0a\u624b\u52a8\u8fd0\u884c\u5b89\u88c5\u547d\u4ee4\u201c{3}\u201d\u3002"}, //$NON-NLS-1$

            {PROMOTETOCIM_SYSTEMDISCOVERY_FAILED,
                "DNZSWD307W \u201c{0}\u201d\u7cfb\u7edf\u7684\u7cfb\u7edf\u53d1\u73b0\u5931\u8d25\uff0c\u6216\u672a\u5728\u914d\u7f6e\u7684\u65f6\u95f4\u9650\u5236\u5185\u5b8c\u6210\u3002\u8bf7\u786e\u4fdd\u60a8\u5df2\u8fde\u63a5\u5230\u7cfb\u7edf\uff0c\u5e76\u786e\u4fdd\u53ef\u4f7f\u7528 SSH \u6216 DCOM \u534f\u8bae\u8bbf\u95ee\u8be5\u7cfb\u7edf\u3002\u8bf7\u4e3a\u7cfb\u7edf\u624b\u52a8\u542f\u52a8\u201c\u7cfb\u7edf\u53d1\u73b0\u201d\u4efb\u52a1\uff0c\u7136\u540e\u786e\u4fdd\u53ef\u4f7f\u7528 CIM \u534f\u8bae\u8bbf\u95ee\u8be5\u7cfb\u7edf\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u9664\u53bb\u8be5\u7cfb\u7edf\u7684\u201c\u64cd\u4f5c\u7cfb\u7edf\u201d\u548c\u201c\u670d\u52a1\u5668\u201d\u8d44\u6e90\uff0c\u7136\u540e\u4e3a\u8be5\u7cfb\u7edf\u624b\u52a8\u542f\u52a8\u201c\u7cfb\u7edf\u53d1\u73b0\u201d\u4efb\u52a1\u3002"}, //$NON-NLS-1$

            {RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED,
                "DNZSWD308W \u4ece IBM Systems Director Core Services 5.2x \u5347\u7ea7\u5230 Platform Agent 6.x \u540e\uff0cRHEL \u7cfb\u7edf\u201c{0}\u201d\u4e0a\u7684\u516c\u5171\u4ee3\u7406\u7a0b\u5e8f\u8131\u673a\u3002\u8bf7\u9664\u53bb\u8be5\u7cfb\u7edf\u7684\u201c\u64cd\u4f5c\u7cfb\u7edf\u201d\u548c\u201c\u670d\u52a1\u5668\u201d\u8d44\u6e90\uff0c\u7136\u540e\u4e3a\u8be5\u7cfb\u7edf\u624b\u52a8\u542f\u52a8\u201c\u7cfb\u7edf\u53d1\u73b0\u201d\u4efb\u52a1\u3002 \u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u786e\u4fdd\u53ef\u4f7f\u7528 CAS \u534f\u8bae\u8bbf\u95ee\u8be5\u7cfb\u7edf\u3002"}, //$NON-NLS-1$           

            { RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED,
                "DNZSWD309W \u4ece IBM Systems Director Core Services 5.2x \u5347\u7ea7\u5230 Platform Agent 6.x \u540e\uff0cRHEL \u7cfb\u7edf\u201c{0}\u201d\u4e0a\u7684 Platform Agent \u8131\u673a\u3002 \u8bf7\u9664\u53bb\u8be5\u7cfb\u7edf\u7684\u201c\u64cd\u4f5c\u7cfb\u7edf\u201d\u548c\u201c\u670d\u52a1\u5668\u201d\u8d44\u6e90\uff0c\u7136\u540e\u4e3a\u8be5\u7cfb\u7edf\u624b\u52a8\u542f\u52a8\u201c\u7cfb\u7edf\u53d1\u73b0\u201d\u4efb\u52a1\u3002 \u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u786e\u4fdd\u65e2\u53ef\u4f7f\u7528 CIM \u534f\u8bae\u4e5f\u53ef\u4f7f\u7528 SSH \u6216 DCOM \u534f\u8bae\u8bbf\u95ee\u8be5\u7cfb\u7edf\u3002"}, //$NON-NLS-1$

            { AGENT_INSTALL_MSG,
                "DNZSWD310E \u66f4\u65b0\u5b89\u88c5\u7a0b\u5e8f\u201c{0}\u201d \u4e2d\u7684\u9519\u8bef\u6d88\u606f\u3002"}, //$NON-NLS-1$          

            { WAIT_FOR_CAS_RESTART,
                "DNZSWD311I \u7b49\u5f85\u516c\u5171\u4ee3\u7406\u670d\u52a1\u5728\u7cfb\u7edf\u201c{0}\u201d\u4e0a\u91cd\u65b0\u542f\u52a8\u3002 \u8fd9\u53ef\u80fd\u8981\u82b1\u8d39 1 \u4e2a\u5c0f\u65f6\u3002"}, //$NON-NLS-1$

            { CIM_SERVER_STATUS_FAILED,
                "DNZSWD312W Platform Agent \u5df2\u66f4\u65b0\u3002\u4f46\u662f\uff0cCIM \u670d\u52a1\u5668\u672a\u80fd\u4f7f\u7528\u201c{0}\u201d\u547d\u4ee4\u884c\u5728\u201c{1}\u201d\u7cfb\u7edf\u4e0a\u91cd\u65b0\u542f\u52a8\u3002 \u9519\u8bef\u6d88\u606f\u4e3a\uff1a\u201c{2}\u201d\u3002 \u8bf7\u4f7f\u7528\u201c{3}\u201d\u547d\u4ee4\u884c\u624b\u52a8\u91cd\u65b0\u542f\u52a8 CIM \u670d\u52a1\u5668\u3002\u5982\u679c CIM \u670d\u52a1\u5668\u4ecd\u672a\u91cd\u65b0\u542f\u52a8\uff0c\u8bf7\u624b\u52a8\u91cd\u65b0\u542f\u52a8\u6b64\u7cfb\u7edf\uff0c\u7136\u540e\u518d\u6b21\u5bf9\u6b64\u7cfb\u7edf\u6536\u96c6\u6e05\u5355\u3002"}, //$NON-NLS-1$

            { PA_UPDATING_VALIDATOR_EXCEPTION,
                "DNZSWD314E \u9a8c\u8bc1\u7cfb\u7edf\u201c{1}\u201d\u7684\u66f4\u65b0\u201c{0}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002"}, //$NON-NLS-1$
                

        };
}
