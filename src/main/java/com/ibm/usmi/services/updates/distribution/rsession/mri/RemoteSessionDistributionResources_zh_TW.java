package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Device type remote session distribution service messages and labels in Chinese.
 *
 *
 */

public class RemoteSessionDistributionResources_zh_TW extends ListResourceBundle
{
    /**
     * These fields are compile-time constants, so each concatenation becomes one string when
     * compiled and costs nothing at run time. The //$NON-NLS-1$ markers tell the Eclipse
     * externalization check that the literal on that line is not meant for translation, so it is
     * not reported. CLASS_NAME spells out the package and class name of this bundle as a string.
     * It must be changed by hand if the class is renamed or moved, and ResourceBundle finds this
     * class only through the _zh_TW suffix on the base name.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example"//$NON-NLS-1$
        + " \u00a9 Copyright Example Corp. 1999, 2011" //$NON-NLS-1$
        + " All Rights Reserved US Government Users Restricted Rights - Use," //$NON-NLS-1$
        + " duplicate or disclosure restricted by GSA ADP Schedule Contract" //$NON-NLS-1$
        + " with Example Corp."; //$NON-NLS-1$

    /** The name of the class. */
    public static final String CLASS_NAME
        = "com.ibm.usmi.services.updates.distribution.rsession.mri" //$NON-NLS-1$
        + ".RemoteSessionDistributionResources_zh_TW"; //$NON-NLS-1$

    // IDs for labels
    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; Remote Execute and Access distribution provider label.
     *
     * <b>User Response:</b> &nbsp; No action required; this is an informational message.
     *
     */
    public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER"; //$NON-NLS-1$

    // IDs for messages
    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; Some internal error occurred.
     *
     * <b>User Response:</b> &nbsp; Search the error entries above for previous related errors, correct each of them and retry the operation.
     *
     */
    public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; An unexpected internal error occurred accessing the database.
     *
     * <b>User Response:</b> &nbsp; Search the error entries above for previous related errors, correct each of them and retry the operation.
     *
     */
    public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; The provider will retrieve the updates from the system to the local management server update store of "{0}".
     *
     * <b>User Response:</b> &nbsp; No action is required.
     */
    public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; The update distribution operation was cancelled.
     *
     * <b>User Response:</b> &nbsp; No action is required.
     *
     */
    public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; An error occurred trying to delete file "{0}" from remote system "{1}".
     *
     * <b>User Response:</b> &nbsp; Verify that file is not in use, and delete it manually.
     *
     */
    public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; An error occurred trying to copy file "{0}" from remote system "{1}" to local system path "{2}".
     *
     * <b>User Response:</b> &nbsp; Verify the connectivity to the systems and retry the operation.
     *
     */
    public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; An error occurred trying to copy file "{0}" from local management server update store to remote system "{1}" and path "{2}".
     *
     * <b>User Response:</b> &nbsp; Verify the connectivity to the system and retry the operation.
     *
     */
    public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; An error occurred trying to check the existence of file "{1}" on remote system "{0}".
     *
     * <b>User Response:</b> &nbsp; Verify the connectivity to the system and retry the operation.
     *
     */
    public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; The updates will be copied to the staging server "{0}" and "{1}" path.
     *
     * <b>User Response:</b> &nbsp; No action is required.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; An alternate update path "{0}" will be used on the system "{1}".  This will override the default path of "{2}".
     *
     * <b>User Response:</b> &nbsp; No action is required.
     */
    public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH"; //$NON-NLS-1$

    /** @ndoc &nbsp;
     *
     * <b>Explanation:</b> &nbsp; System "{0}" cannot be accessed.  To distribute updates, it must first be made accessible.
     *
     * <b>User Response:</b> &nbsp; Obtain access to this system, then retry the operation.
     */
    public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED"; //$NON-NLS-1$
    
    /** @ndoc &nbsp;
    *
    * <b>Explanation:</b> &nbsp; A timeout occurred trying to copy file "{0}" the remote system "{1}".  By default, Update distributions to agentless systems will timeout after 120 minutes.
    *
    * <b>User Response:</b> &nbsp; Edit file ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties
    * in the product install directory and add a line that contains "AgentlessDistributionTimeoutInMinutes=120" where 120 is the minutes before a distribution should timeout.  Retry the operation.
    */
   public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT"; //$NON-NLS-1$

   /** @ndoc &nbsp;
    *
    * <b>Explanation:</b> &nbsp; An error occurred connecting to system "{0}".  The username and password credentials have not been defined.
    * If the system is IBM i, verify that the credentials are included in the "Host Remote Service Access Point".
    */
   public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR"; //$NON-NLS-1$

   /** @ndoc &nbsp;
    *
    * <b>Explanation:</b> &nbsp; An error occurred connecting to system "{0}".  The username or password is incorrect.
    *
    * <b>User Response:</b> &nbsp; Verify that the username and password are valid and correct for the system.  Check the credentials, then retry operation.
    */
   public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR"; //$NON-NLS-1$

   /** @ndoc &nbsp;
    *
    * <b>Explanation:</b> &nbsp; The distribution provider "{0}" could not resolve a valid staging server for system "{1}".
    * Ensure that the configured staging servers have been discovered and unlocked correctly and verify that they are reachable.  Then retry the operation.
    */
   public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND"; //$NON-NLS-1$

   /** @ndoc &nbsp;
    *
    * <b>Explanation:</b> &nbsp; The operation could not connect to the system "{0}".  The system does not have any access
    * points that can be used to distribute updates.  Procedure: Require an SSH or Windows access point.  Collect the
    * system deployment points and try again.
    */
   public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR"; //$NON-NLS-1$

   /** @ndoc &nbsp;
    *
    * <b>Explanation:</b> &nbsp; An error occurred trying to connect to system "{0}".
    * The remote service access point "{1}" was missing AccessInfo or AccessType.
    * Verify that the remote service access points for the system have been correctly defined and then retry the operation.
    */
   public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR"; //$NON-NLS-1$

   /** @ndoc &nbsp;
    *
    * <b>Explanation:</b> &nbsp; The size of the file "{0}" exceeds the file size limit of system "{1}".
    * The ulimit command on AIX and Linux systems can be used to view and change the file size limit.
    * Increase the file size limit and then retry the operation.
    */
   public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR"; //$NON-NLS-1$

    /** @return the contents. */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /** The contents. */
    private static final Object[] CONTENTS[] =
    {
        // LABELS

        { ID_LABEL_REMOTE_SESSION_PROVIDER,
          "\u9060\u7aef\u57f7\u884c\u53ca\u5b58\u53d6 (RXA) \u914d\u9001\u63d0\u4f9b\u8005" },

        // MESSAGES

        { ID_MESSAGE_INTERNAL_ERROR,
          "ATKUPD901E \u914d\u9001\u63d0\u4f9b\u8005\u767c\u751f\u975e\u9810\u671f\u7684\u5167\u90e8\u932f\u8aa4\uff0c\u6b63\u5728\u7d50\u675f\u914d\u9001\u4f5c\u696d\u3002 \u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_CACHING_SERVICE_ERROR,
          "ATKUPD902E \u5b58\u53d6\u8cc7\u6599\u5eab\u6642\u767c\u751f\u975e\u9810\u671f\u7684\u5167\u90e8\u932f\u8aa4\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_REVERSE,
          "ATKUPD903I \u914d\u9001\u63d0\u4f9b\u8005\u6703\u5c07\u66f4\u65b0\u9805\u76ee\u5f9e\u7cfb\u7d71\u64f7\u53d6\u81f3 \"{0}\" \u7684\u672c\u7aef\u7ba1\u7406\u4f3a\u670d\u5668\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u5eab" }, //$NON-NLS-1$

        { ID_MESSAGE_CANCELED,
          "ATKUPD904I \u5df2\u53d6\u6d88\u73fe\u884c\u914d\u9001\u4f5c\u696d\uff0c\u6b63\u5728\u7d50\u675f\u914d\u9001\u63d0\u4f9b\u8005\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_DELETE_ERROR,
          "ATKUPD907E \u5617\u8a66\u5f9e\u9060\u7aef\u7cfb\u7d71 \"{1}\" \u522a\u9664\u6a94\u6848 \"{0}\" \u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u78ba\u5b9a\u76ee\u524d\u672a\u4f7f\u7528\u6a94\u6848\uff0c\u7136\u5f8c\u624b\u52d5\u522a\u9664\u8a72\u6a94\u6848\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_GET_FILE_ERROR,
          "ATKUPD908E \u5617\u8a66\u5c07\u9060\u7aef\u7cfb\u7d71 \"{1}\" \u4e0a\u7684\u6a94\u6848 \"{0}\" \u8907\u88fd\u81f3\u672c\u7aef\u7cfb\u7d71\u7684 \"{2}\" \u4f4d\u7f6e\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_PUT_FILE_ERROR,
          "ATKUPD909E \u5617\u8a66\u5c07\u6a94\u6848 \"{0}\" \u5f9e\u672c\u7aef\u7ba1\u7406\u4f3a\u670d\u5668\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u5eab\u8907\u88fd\u81f3\u7cfb\u7d71 \"{1}\" \u4e0a\u7684\u4f4d\u7f6e \"{2}\" \u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_CHECK_EXISTENCE,
          "ATKUPD910E \u5617\u8a66\u6aa2\u67e5\u9060\u7aef\u7cfb\u7d71 \"{0}\" \u4e0a\u662f\u5426\u6709\u6a94\u6848 \"{1}\" \u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_STAGING_SERVER_USED,
          "ATKUPD911I \u66f4\u65b0\u9805\u76ee\u6703\u8907\u88fd\u81f3\u5b89\u88dd\u66ab\u7f6e\u4f3a\u670d\u5668 \"{0}\" \u7684\u8def\u5f91 \"{1}\"\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_OVERRIDE_BASE_PATH,
          "ATKUPD912I \u66ff\u4ee3\u66f4\u65b0\u9805\u76ee\u57fa\u672c\u76ee\u9304 \"{0}\" \u6703\u5728\u7cfb\u7d71 \"{1}\" \u4e0a\u4f7f\u7528\u3002\u9019\u6703\u7f6e\u63db\u9810\u8a2d\u4f4d\u7f6e \"{2}\"\u3002" }, //$NON-NLS-1$

        { ID_MESSAGE_SYSTEM_LOCKED,
          "ATKUPD913E \u7121\u6cd5\u5b58\u53d6\u7cfb\u7d71 \"{0}\"\u3002\u5fc5\u9808\u5148\u4f7f\u5b83\u6210\u70ba\u53ef\u5b58\u53d6\uff0c\u7136\u5f8c\u624d\u80fd\u50b3\u9001\u66f4\u65b0\u9805\u76ee\u3002 \u8acb\u5148\u53d6\u5f97\u7cfb\u7d71\u7684\u5b58\u53d6\u6b0a\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$
        
        { ID_MESSAGE_TIMEOUT,
          "ATKUPD914E \u5617\u8a66\u5c07\u6a94\u6848 \"{0}\" \u5c0d\u7cfb\u7d71 \"{1}\" \u4f86\u56de\u50b3\u9001\u6642\uff0c\u767c\u751f\u903e\u6642\u3002\u4f9d\u9810\u8a2d\uff0c\u5c07\u66f4\u65b0\u9805\u76ee\u914d\u9001\u81f3\u7121\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71\uff0c\u6703\u5728 120 \u5206\u9418\u4e4b\u5f8c\u903e\u6642\u3002 \u5728\u7522\u54c1\u7684\u5b89\u88dd\u76ee\u9304\u4e2d\uff0c\u7de8\u8f2f ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties \u6a94\u6848\u3002 \u8acb\u65b0\u589e\u542b\u6709\u4e0b\u5217\u5167\u5bb9\u7684\u4e00\u884c\uff1a\"AgentlessDistributionTimeoutInMinutes=120\"\uff08\u5176\u4e2d 120 \u662f\u767c\u751f\u50b3\u9001\u903e\u6642\u4e4b\u524d\u7684\u5206\u9418\u6578\uff09\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$
        
        { ID_MESSAGE_MISSING_CREDENTIALS_ERROR,
          "ATKUPD915E \u5617\u8a66\u9023\u63a5\u7cfb\u7d71 \"{0}\" \u6642\u767c\u751f\u932f\u8aa4\u3002\u672a\u5b9a\u7fa9\u4f7f\u7528\u8005\u540d\u7a31\u53ca\u5bc6\u78bc\u8a8d\u8b49\u3002 \u82e5\u70ba IBM i \u7cfb\u7d71\uff0c\u8acb\u78ba\u4fdd\u300c\u4e3b\u63a7\u53f0\u9060\u7aef\u670d\u52d9\u5b58\u53d6\u9ede\u300d\u5305\u542b\u8a8d\u8b49\u3002" }, //$NON-NLS-1$
        
        { ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR,
          "ATKUPD916E \u5617\u8a66\u9023\u63a5\u7cfb\u7d71 \"{0}\" \u6642\u767c\u751f\u932f\u8aa4\u3002\u63d0\u4f9b\u7684\u4f7f\u7528\u8005\u540d\u7a31\u6216\u5bc6\u78bc\u4e0d\u6b63\u78ba\u3002 \u8acb\u78ba\u5b9a\u91dd\u5c0d\u6b64\u7cfb\u7d71\u8f38\u5165\u7684\u4f7f\u7528\u8005\u540d\u7a31\u53ca\u5bc6\u78bc\u76f8\u7b26\u4e14\u6b63\u78ba\u3002 \u6aa2\u67e5\u8a8d\u8b49\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$
        
        { ID_MESSAGE_STAGING_SERVER_NOT_FOUND,
          "ATKUPD917E \u914d\u9001\u63d0\u4f9b\u8005 \"{0}\" \u672a\u89e3\u6790\u70ba\u7cfb\u7d71 \"{1}\" \u7684\u6709\u6548\u66ab\u7f6e\u4f3a\u670d\u5668\u3002\u8acb\u78ba\u4fdd\u5df2\u6b63\u78ba\u5730\u63a2\u7d22\u4e26\u89e3\u9664\u9396\u5b9a\u5df2\u914d\u7f6e\u7684\u66ab\u7f6e\u4f3a\u670d\u5668\u3001\u9a57\u8b49\u66ab\u7f6e\u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$
        
        { ID_MESSAGE_NO_SAPS_ERROR,
          "ATKUPD924E \u7121\u6cd5\u9023\u63a5\u81f3\u7cfb\u7d71 \"{0}\"\u3002 \u7cfb\u7d71\u7684\u670d\u52d9\u5b58\u53d6\u9ede\u90fd\u7121\u6cd5\u7528\u65bc\u66f4\u65b0\u9805\u76ee\u914d\u9001\u3002 \u9700\u8981 SSH \u6216 Windows \u670d\u52d9\u5b58\u53d6\u9ede\u3002 \u8acb\u6536\u96c6\u7cfb\u7d71\u4e0a\u7684\u914d\u5099\u76e4\u9ede\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$
        
        { ID_MESSAGE_MISSING_INFORMATION_ERROR,
          "ATKUPD925E \u7121\u6cd5\u9023\u63a5\u81f3\u7cfb\u7d71 \"{0}\"\u3002 \u9060\u7aef\u670d\u52d9\u5b58\u53d6\u9ede \"{1}\" \u907a\u6f0f AccessInfo \u6216 AccessType \u5167\u5bb9\u3002 \u8acb\u78ba\u5b9a\u5df2\u91dd\u5c0d\u7cfb\u7d71\u6b63\u78ba\u5730\u5b9a\u7fa9\u9060\u7aef\u670d\u52d9\u5b58\u53d6\u9ede\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$
        
        { ID_MESSAGE_FILE_TOO_LARGE_ERROR,
         "ATKUPD926E \u6a94\u6848 \"{0}\" \u7684\u5927\u5c0f\u8d85\u51fa\u7cfb\u7d71 \"{1}\" \u5141\u8a31\u7684\u6a94\u6848\u5927\u5c0f\u4e0a\u9650\u3002\u5728 AIX \u53ca Linux \u7cfb\u7d71\u4e0a\uff0culimit \u6307\u4ee4\u53ef\u7528\u4f86\u6aa2\u8996\u53ca\u8b8a\u66f4\u6a94\u6848\u5927\u5c0f\u9650\u5236\u3002\u8acb\u589e\u52a0\u6a94\u6848\u5927\u5c0f\u9650\u5236\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }    //$NON-NLS-1$
    };

}
