/*
 * Supplies the simplified-Chinese texts for the remote session distribution provider as a Java
 * resource bundle. The public constants name the lookup keys. The private CONTENTS table pairs
 * each key with a translated label or message. ListResourceBundle calls getContents to build its
 * key-to-text lookup, and ResourceBundle.getBundle can pick this class for the zh_CN locale from
 * the suffix of its class name. Message texts carry numbered {n} placeholders, so callers must
 * pass arguments in the index order each text expects.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * This class represents the translated text of the remote session distribution provider
 */
public class RemoteSessionDistributionResources_zh_CN extends ListResourceBundle {
    /**
     * Copyright info
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                           "Copyright IBM Corp. 1999, 2011 " + //$NON-NLS-1$
                                           "All Rights Reserved " + //$NON-NLS-1$
                                           "US Government Users Restricted Rights - " + //$NON-NLS-1$
                                           "Use, duplicate or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                           "Contract with IBM Corp."; //$NON-NLS-1$
                                           
    /**
     * Class name
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_zh_CN"; //$NON-NLS-1$
    
    /**
     * Label identifiers
     */
    public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER"; //$NON-NLS-1$
    
    /**
     * Message identifiers
     */
    public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR"; //$NON-NLS-1$
    /**
     * Each key's value is the same as its field name, and the lookup matches on that string value.
     * Renaming the field alone keeps lookups working, but changing the value breaks any caller
     * that asks for the old key. The text for this key, code ATKUPD902E, has no placeholders, so
     * it needs no arguments.
     */
    public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD903I takes a single argument, {0}, placed inside quotation marks in the sentence.
     */
    public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE"; //$NON-NLS-1$
    /**
     * Text ATKUPD904I has no placeholders, so the bundle string can be shown as it is, with no
     * formatting step.
     */
    public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED"; //$NON-NLS-1$
    /**
     * Text ATKUPD907E takes {0} and {1}. The file goes first and the remote system second, as the
     * key name and the matching get, put and existence messages suggest.
     */
    public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD908E puts {1} ahead of {0} in the sentence, but MessageFormat fills by index, not
     * by position. With arguments ("a.bin", "hostX", "/tmp"), "hostX" fills the earlier {1} slot
     * and "a.bin" the later {0}, so callers must keep index order.
     */
    public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD909E takes three arguments, {0}, {1} and {2}, which appear in index order in the
     * sentence.
     */
    public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD910E takes {0} and {1}, which appear in index order in the sentence.
     */
    public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE"; //$NON-NLS-1$
    /**
     * Text ATKUPD911I takes {0} and {1}, both quoted in the sentence.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED"; //$NON-NLS-1$
    /**
     * Text ATKUPD912I places {1} before {0} and then uses {2}. As with 908E, the index decides
     * which argument lands in which slot, not its place in the sentence.
     */
    public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH"; //$NON-NLS-1$
    /**
     * Text ATKUPD913E takes one argument, {0}.
     */
    public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED"; //$NON-NLS-1$
    /**
     * Text ATKUPD914E uses only {0} and {1}. It also embeds a relative file path and the literal
     * property line AgentlessDistributionTimeoutInMinutes=120 in plain ASCII, so that text must
     * stay in step with whatever reads that property.
     */
    public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT"; //$NON-NLS-1$
    /**
     * Text ATKUPD915E takes only {0}. Any extra arguments passed to MessageFormat are ignored.
     */
    public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD916E takes only {0}.
     */
    public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD917E takes {0} and {1}, in index order.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND"; //$NON-NLS-1$
    /**
     * Text ATKUPD924E takes only {0}.
     */
    public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD925E takes {0} and {1}. It also names the literal attributes AccessInfo and
     * AccessType in ASCII.
     */
    public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR"; //$NON-NLS-1$
    /**
     * Text ATKUPD926E takes {0} and {1}. It is the last row of CONTENTS, so it has no trailing
     * comma.
     */
    public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR"; //$NON-NLS-1$

    /**
     * Constructor
     */
    public RemoteSessionDistributionResources_zh_CN() {
    }

    /**
     * Gets the translated text
     */
    public Object[][] getContents() {
        // Returns the shared static table, not a copy. ListResourceBundle reads the table when it
        // builds its lookup, and a null key or value in any row makes that step fail with
        // NullPointerException. CONTENTS is declared below this method, but that works because
        // static fields are set up when the class loads, before any instance call. The key
        // constants it uses are compile-time constants, so declaration order causes no
        // forward-reference problem.
        return CONTENTS;
    }

    /**
     * This contains tuples(ID, Text Value)
     */
    private static final Object[][] CONTENTS = {
        // label
        {ID_LABEL_REMOTE_SESSION_PROVIDER, "\u8fdc\u7a0b\u6267\u884c\u548c\u8bbf\u95ee (RXA) \u5206\u53d1\u63d0\u4f9b\u7a0b\u5e8f"}, //$NON-NLS-1$

        // error and information messages
        {ID_MESSAGE_INTERNAL_ERROR, "ATKUPD901E \u5206\u53d1\u63d0\u4f9b\u7a0b\u5e8f\u4e2d\u53d1\u751f\u610f\u5916\u7684\u5185\u90e8\u9519\u8bef\uff0c\u5206\u53d1\u64cd\u4f5c\u6b63\u5728\u7ed3\u675f\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$  //$NON-NLS-2$
        {ID_MESSAGE_CACHING_SERVICE_ERROR, "ATKUPD902E \u8bbf\u95ee\u6570\u636e\u5e93\u65f6\u53d1\u751f\u610f\u5916\u7684\u5185\u90e8\u9519\u8bef\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
        {ID_MESSAGE_REVERSE, "ATKUPD903I \u5206\u53d1\u63d0\u4f9b\u7a0b\u5e8f\u5c06\u4ece\u7cfb\u7edf\u5c06\u66f4\u65b0\u68c0\u7d22\u81f3\u672c\u5730\u7ba1\u7406\u670d\u52a1\u5668\u66f4\u65b0\u5e93\u7684\u201c{0}\u201d\u3002"}, //$NON-NLS-1$
        {ID_MESSAGE_CANCELED, "ATKUPD904I \u5df2\u53d6\u6d88\u5f53\u524d\u5206\u53d1\u64cd\u4f5c\uff0c\u5206\u53d1\u63d0\u4f9b\u7a0b\u5e8f\u6b63\u5728\u9000\u51fa\u3002"}, //$NON-NLS-1$
        {ID_MESSAGE_DELETE_ERROR, "ATKUPD907E \u5c1d\u8bd5\u5c06\u6587\u4ef6\u201c{0}\u201d\u4ece\u8fdc\u7a0b\u7cfb\u7edf\u201c{1}\u201d\u4e2d\u5220\u9664\u65f6\u51fa\u9519\u3002 \u786e\u4fdd\u8be5\u6587\u4ef6\u5f53\u524d\u672a\u5728\u4f7f\u7528\uff0c\u7136\u540e\u624b\u52a8\u5220\u9664\u8be5\u6587\u4ef6\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
        {ID_MESSAGE_GET_FILE_ERROR, "ATKUPD908E \u5c1d\u8bd5\u5c06\u8fdc\u7a0b\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u7684\u6587\u4ef6\u201c{0}\u201d\u590d\u5236\u5230\u672c\u5730\u7cfb\u7edf\u4e0a\u7684\u4f4d\u7f6e\u201c{2}\u201d\u65f6\u51fa\u9519\u3002 \u8bf7\u9a8c\u8bc1\u4e0e\u7cfb\u7edf\u7684\u8fde\u63a5\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {ID_MESSAGE_PUT_FILE_ERROR, "ATKUPD909E \u5c1d\u8bd5\u5c06\u6587\u4ef6\u201c{0}\u201d\u4ece\u672c\u5730\u7ba1\u7406\u670d\u52a1\u5668\u66f4\u65b0\u5e93\u590d\u5236\u5230\u7cfb\u7edf \u201c{1}\u201d\u4e0a\u7684\u4f4d\u7f6e\u201c{2}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002 \u8bf7\u9a8c\u8bc1\u4e0e\u7cfb\u7edf\u7684\u8fde\u63a5\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {ID_MESSAGE_CHECK_EXISTENCE, "ATKUPD910E \u5c1d\u8bd5\u68c0\u67e5\u6587\u4ef6\u201c{0}\u201d\u5728\u8fdc\u7a0b\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u662f\u5426\u5b58\u5728\u65f6\u51fa\u9519\u3002 \u8bf7\u9a8c\u8bc1\u4e0e\u7cfb\u7edf\u7684\u8fde\u63a5\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
        {ID_MESSAGE_STAGING_SERVER_USED, "ATKUPD911I \u66f4\u65b0\u5c06\u590d\u5236\u5230\u5b89\u88c5\u767b\u53f0\u670d\u52a1\u5668\u201c{0}\u201d\u7684\u8def\u5f84\u201c{1}\u201d\u3002"}, //$NON-NLS-1$
        {ID_MESSAGE_OVERRIDE_BASE_PATH, "ATKUPD912I \u5c06\u5728\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u4f7f\u7528\u5907\u7528\u66f4\u65b0\u57fa\u672c\u76ee\u5f55\u201c{0}\u201d\u3002\u6b64\u76ee\u5f55\u8986\u76d6\u7f3a\u7701\u4f4d\u7f6e\u201c{2}\u201d\u3002"}, //$NON-NLS-1$
        {ID_MESSAGE_SYSTEM_LOCKED, "ATKUPD913E \u7cfb\u7edf\u201c{0}\u201d\u4e0d\u53ef\u8bbf\u95ee\u3002\u5fc5\u987b\u9996\u5148\u4f7f\u7cfb\u7edf\u53ef\u4f9b\u8bbf\u95ee\uff0c\u7136\u540e\u624d\u80fd\u4f20\u8f93\u66f4\u65b0\u3002\u8bf7\u83b7\u53d6\u5bf9\u7cfb\u7edf\u7684\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        {ID_MESSAGE_TIMEOUT, "ATKUPD914E \u5c1d\u8bd5\u5c06\u6587\u4ef6\u201c{0}\u201d\u4f20\u8f93\u81f3\u7cfb\u7edf\u201c{1}\u201d \u6216\u4ece\u8be5\u7cfb\u7edf\u4f20\u8f93\u6b64\u6587\u4ef6\u65f6\u53d1\u751f\u8d85\u65f6\u3002\u7f3a\u7701\u60c5\u51b5\u4e0b\uff0c\u4ee5\u65e0\u4ee3\u7406\u7a0b\u5e8f\u7cfb\u7edf\u4e3a\u76ee\u6807\u7684\u66f4\u65b0\u5206\u53d1\u5c06\u5728 120 \u5206\u949f\u540e\u8d85\u65f6\u3002\u5728\u4ea7\u54c1\u7684\u5b89\u88c5\u76ee\u5f55\u4e2d\uff0c\u7f16\u8f91\u6587\u4ef6 ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties\u3002 \u6dfb\u52a0\u5177\u6709\u4ee5\u4e0b\u5c5e\u6027\u7684\u884c\uff1a\u201cAgentlessDistributionTimeoutInMinutes=120\u201d\uff08\u5176\u4e2d 120 \u662f\u4f20\u8f93\u8d85\u65f6\u4e4b\u524d\u7684\u5206\u949f\u6570\uff09\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        {ID_MESSAGE_MISSING_CREDENTIALS_ERROR, "ATKUPD915E \u5c1d\u8bd5\u8fde\u63a5\u5230\u7cfb\u7edf\u201c{0}\u201d\u65f6\u51fa\u9519\u3002\u672a\u5b9a\u4e49\u7528\u6237\u540d\u548c\u5bc6\u7801\u51ed\u8bc1\u3002\u5bf9\u4e8e IBM i \u7cfb\u7edf\uff0c\u8bf7\u786e\u4fdd\u63a7\u5236\u53f0\u8fdc\u7a0b\u670d\u52a1\u8bbf\u95ee\u70b9\u5305\u542b\u51ed\u8bc1\u3002"}, //$NON-NLS-1$
        {ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR, "ATKUPD916E \u5c1d\u8bd5\u8fde\u63a5\u5230\u7cfb\u7edf\u201c{0}\u201d\u65f6\u51fa\u9519\u3002\u63d0\u4f9b\u7684\u7528\u6237\u540d\u6216\u5bc6\u7801\u4e0d\u6b63\u786e\u3002 \u786e\u4fdd\u4e3a\u6b64\u7cfb\u7edf\u8f93\u5165\u7684\u7528\u6237\u540d\u548c\u5bc6\u7801\u5339\u914d\u4e14\u6b63\u786e\u3002 \u8bf7\u68c0\u67e5\u51ed\u8bc1\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
        {ID_MESSAGE_STAGING_SERVER_NOT_FOUND, "ATKUPD917E \u5206\u53d1\u63d0\u4f9b\u7a0b\u5e8f\u201c{0}\u201d\u672a\u89e3\u6790\u4e3a\u7cfb\u7edf\u201c{1}\u201d\u7684\u6709\u6548\u767b\u53f0\u670d\u52a1\u5668\u3002\u786e\u4fdd\u5df2\u6b63\u786e\u53d1\u73b0\u5e76\u89e3\u9501\u914d\u7f6e\u7684\u767b\u53f0\u670d\u52a1\u5668\uff0c\u9a8c\u8bc1\u5230\u767b\u53f0\u670d\u52a1\u5668\u7684\u8fde\u63a5\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
        {ID_MESSAGE_NO_SAPS_ERROR, "ATKUPD924E \u65e0\u6cd5\u8fde\u63a5\u5230\u7cfb\u7edf\u201c{0}\u201d\u3002\u7cfb\u7edf\u7684\u6240\u6709\u670d\u52a1\u8bbf\u95ee\u70b9\u90fd\u65e0\u6cd5\u7528\u4e8e\u5206\u53d1\u66f4\u65b0\u3002\u9700\u8981 SSH \u6216 Windows \u670d\u52a1\u8bbf\u95ee\u70b9\u3002 \u5728\u7cfb\u7edf\u4e0a\u6536\u96c6\u5e93\u5b58\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$
        {ID_MESSAGE_MISSING_INFORMATION_ERROR, "ATKUPD925E \u65e0\u6cd5\u8fde\u63a5\u5230\u7cfb\u7edf\u201c{0}\u201d\u3002\u8fdc\u7a0b\u670d\u52a1\u8bbf\u95ee\u70b9\u201c{1}\u201d\u7f3a\u5c11 AccessInfo \u6216 AccessType \u5c5e\u6027\u3002\u786e\u4fdd\u6b63\u786e\u5b9a\u4e49\u4e86\u7cfb\u7edf\u7684\u8fdc\u7a0b\u670d\u52a1\u8bbf\u95ee\u70b9\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
        {ID_MESSAGE_FILE_TOO_LARGE_ERROR, "ATKUPD926E \u6587\u4ef6\u201c{0}\u201d\u7684\u5927\u5c0f\u8d85\u8fc7\u4e86\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u5141\u8bb8\u7684\u6700\u5927\u6587\u4ef6\u5927\u5c0f\u3002\u5728 AIX \u548c Linux \u7cfb\u7edf\u4e0a\uff0culimit \u547d\u4ee4\u53ef\u7528\u6765\u67e5\u770b\u548c\u66f4\u6539\u6587\u4ef6\u5927\u5c0f\u9650\u5236\u3002 \u8bf7\u589e\u52a0\u6587\u4ef6\u5927\u5c0f\u9650\u5236\u7684\u503c\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"} //$NON-NLS-1$ //$NON-NLS-2$
    };
    
}
