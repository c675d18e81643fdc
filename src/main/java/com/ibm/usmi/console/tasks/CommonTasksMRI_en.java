package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

public class CommonTasksMRI_en extends ListResourceBundle
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2006, 2013 All Rights Reserved" +
        " US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    public static final String CLASS_NAME = "com.ibm.usmi.console.tasks.CommonTasksMRI_en";
    
    //------------------------------------------------------------
    // Shared message
    //------------------------------------------------------------    
    
    /**
     * Message to inform user they tried to rename to a duplicate name.
     *
     */
    public static final String RENAME_DUP_ERROR = "RENAME_DUP_ERROR"; // {0} = name
    
    /**
     * Message to inform user that one resource was removed.
     *
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG"; // {0} = name, {1} = parent name
    
    /**
     * Message to inform user that multiple resources were removed.
     *
     */
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG"; // {0} = count, {1} = parent name
    
    /**
     * Message to inform user that a subset of resources were removed.
     *
     */
    public static final String REMOVE_X_OF_Y_MSG = "REMOVE_X_OF_Y_MSG"; // {0} = num removed {1} = num selected, {2} = parent name
    
    /**
     * Message that indicates that one resource is being removed.
     *
     */
    public static final String REMOVING_ONE_MSG = "REMOVING_ONE_MSG"; // {0} = name, {1} = parent
    
    /**
     * Message that indicates that an error occured when trying to remove one resource from another.
     *
     */
    public static final String REMOVE_ERROR_MSG = "REMOVE_ERROR_MSG"; // {0} = name, {1} = parent
    
    /**
     * Message that indicates one system is having its access revoked.
     *
     */
    public final static String REVOKING_ONE_MSG = "REVOKING_ONE_MSG"; // {0} = name

    /**
     * Message that indicates multiple systems are having their access revoked.
     *
     */
    public final static String REVOKING_MULTIPLE_MSG = "REVOKING_MULTIPLE_MSG"; // {0} = number of systems

    /**
     * Message to indicate that access was successfully revoked for one system.
     *
     */
    public final static String REVOKE_ONE_MSG = "REVOKE_ONE_MSG"; // {0} = name
    
    /**
     * Message to indicate that access was successfully revoked for multiple systems.
     *
     */
    public final static String REVOKE_MULTIPLE_MSG = "REVOKE_MULTIPLE_MSG"; // {0} = count

    /**
     * Message to indicate that access was successfully revoked for a subset of the selected systems.
     *
     */
    public final static String REVOKE_X_OF_Y_MSG = "REVOKE_X_OF_Y_MSG"; // {0} = num revoked {1} = num selected
    
    /**
     * Message to indicate that access was not revoked for one system.
     *
     */
    public final static String REVOKE_ERROR_MSG = "REVOKE_ERROR_MSG"; // {0} = name
    
    /**
     * Message that indicates that one resource can't be removed because a child group needs to be removed first. 
     *
     */
    public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG = "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG"; // {0} name of group being removed, {1} = name of other groups
    
    /**
     * Message that indicates that one of the selected targets has defined a specific user ID for authentication.
     *
     */
    public static final String REQUIRED_USER_MISMATCH_ERROR_MSG = "REQUIRED_USER_MISMATCH_ERROR_MSG";
    
    /**
     * Message that indicates that the given name is empty.
     *
     */
    public static final String EMPTY_NAME = "EMPTY_NAME";
    
    //------------------------------------------------------------
    // Request Access messages
    //------------------------------------------------------------    
    
    public static final String REQUEST_ACCESS_PASSWORD_EXPIRED = "REQUEST_ACCESS_PASSWORD_EXPIRED";
    
    public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
    public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";

    /**
     * Message that indicates Domain Server Request Access is successful.
     *
     */
    public final static String DOMAIN_SERVER_RA_SUCCESSFUL = "DOMAIN_SERVER_RA_SUCCESSFUL"; // {0} domain server name 
    
    /**
     * Message that indicates Domain Server Request Access can not be done because of older version of Domain Server.
     *
     */
    public final static String DOMAIN_SERVER_RA_UNSUPPORTED = "DOMAIN_SERVER_RA_UNSUPPORTED"; // {0} domain server name 
    
    //------------------------------------------------------------
    // Common UI text
    //------------------------------------------------------------
 
    /**
     * Label for the OK button.
     *
     */
    public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";

    /**
     * Label for the cancel button.
     *
     */
    public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
    
    /**
     * Label for the close button.
     *
     */
    public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
    
    /**
     * Label for the stop button.
     *
     */
    public static final String STOP_BUTTON = "STOP_BUTTON";
    
    /**
     * Label for the user name.
     *
     */
    public static final String USER_NAME_LABEL = "USER_NAME_LABEL";
    
    /**
     * Label for the password.
     *
     */
    public static final String PASSWORD_LABEL = "PASSWORD_LABEL";

    /**
     * Label for the finished link.
     *
     */
    public static final String FINISHED_LABEL = "FINISHED_LABEL";
    
    //------------------------------------------------------------
    // Remove
    //------------------------------------------------------------    

    
    /**
     * Remove page 1 task title
     */
    public final static String REMOVE_TASK_TITLE = "REMOVE_TASK_TITLE";
    
    /**
     * Remove page 1 task description
     */
    public final static String REMOVE_TASK_DESCRIPTION = "REMOVE_TASK_DESCRIPTION";

    /**
     * Remove page 1 dialog title
     */
    public final static String REMOVE_DIALOG_TITLE = "REMOVE_DIALOG_TITLE";
    
    /**
     * Remove page 1 verification msg line 1. {0} = resource name
     */
    public final static String REMOVE_VERIFY_MSG = "REMOVE_VERIFY_MSG"; // {0} = resource name, {1} parent name
    
    /**
     * Remove page 1 verification msg line 2 for Server removal.
     */
    public final static String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS = "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS"; // {0} = ret type of dependent resources
    
    /**
     * Remove page 1 verification msg line 3 for Domain server removal.
     */
    public final static String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS = "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS"; // {0} = domain server names
    
    /**
     * Remove page 1 verification msg line 4 for removing Common Agent managed systems. {0} = resource name.
     */
   public final static String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
    
   /**
    * Remove page 1 verification msg line 5 for removing local Farm
    */
   public final static String REMOVE_VERIFY_MSG5_LOCAL_FARM = "REMOVE_VERIFY_MSG5_LOCAL_FARM";
    /**
     * Remove page 1 informationcenter link text.
     */
    public final static String REMOVE_VERIFY_INFO_CENTER_LINK = "REMOVE_VERIFY_INFO_CENTER_LINK";
    
    /**
     * Remove page 1 verification msg line 4 as plain text, naming the documentation topic instead of linking it.
     */
    public final static String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
    
    
    /**
     * Remove page 1 instructions.
     */
    public final static String REMOVE_INSTRUCTIONS = "REMOVE_INSTRUCTIONS";
    
    
    /**
     * Remove page 2 instructions
     */
    public final static String REMOVE_WITH_STOP_INSTRUCTIONS = "REMOVE_WITH_STOP_INSTRUCTIONS";
    
    
    /**
     * Remove page 3 instructions
     */
    public final static String REMOVE_FINISHED_INSTRUCTIONS = "REMOVE_FINISHED_INSTRUCTIONS";
    
    /**
     * Remove page progress message.
     */
    public final static String REMOVE_PROGRESS_MSG = "REMOVE_PROGRESS_MSG"; // {0} progress, {1} total
    
    /**
     * Remove task label.
     */
    public final static String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";

    //------------------------------------------------------------
    // Rename
    //------------------------------------------------------------    
    
    
    /**
     * Rename page 1 task title
     */
    public final static String RENAME_TASK_TITLE = "RENAME_TASK_TITLE";
    
    /**
     * Rename page 1 task description
     */
    public final static String RENAME_TASK_DESCRIPTION = "RENAME_TASK_DESCRIPTION";

    /**
     * Rename page 1 dialog title
     */
    public final static String RENAME_DIALOG_TITLE = "RENAME_DIALOG_TITLE";
    
    /**
     * Rename page 1 instructions.
     */
    public final static String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS"; // {0} resource name

    //------------------------------------------------------------
    // Access
    //------------------------------------------------------------    
    
    public final static String ACCESS = "ACCESS";

    /**
     * Basic Request Access page 1 task title
     */
    public final static String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
    
    /**
     * Basic Request Management Access page 1 task title
     */
    public final static String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE = "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";

    /**
     * Basic Request Access page 1 description
     */
    public final static String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION = "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";

    /**
     * Request Management Access description.
     */
    public final static String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION = "REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";

    /**
     * Basic Request Access page 1 instructions.
     */
    public final static String BASIC_REQUEST_ACCESS_INSTRUCTIONS = "BASIC_REQUEST_ACCESS_INSTRUCTIONS";
    
    /**
     * RA warning text.
     */
    public final static String RA_TBS_WARNING_TEXT = "RA_TBS_WARNING_TEXT";
    public final static String RA_TBS_WARNING_TEXT_WITH_DETAILS = "RA_TBS_WARNING_TEXT_WITH_DETAILS";
    public final static String PROD_DOC_TEXT = "PROD_DOC_TEXT";
    /**
     * Basic Request Access page 1 instructions. Used when one or more selected targets have required user IDs.
     */
    public final static String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER = "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
    
    /**
     * Request Access page 1 intro text.
     */
    public final static String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT = "REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT"; // {0} product name
    
    /**
     * Message that shows a list of targets.
     */
    public final static String BASIC_REQUEST_ACCESS_TARGETS = "BASIC_REQUEST_ACCESS_TARGETS";

    /**
     * Message that shows Retry on Failed check box.
     */
    public final static String REQUEST_ACCESS_RETRY_ON_FAILED = "REQUEST_ACCESS_RETRY_ON_FAILED";
    
    /**
     * Request Access dialog status column
     */
    public final static String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR = "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";

    /**
     * Revoke Access page title
     */
    public final static String REVOKE_ACCESS_TASK_TITLE = "REVOKE_ACCESS_TASK_TITLE"; //$NON-NLS-1$

    /**
     * Trust State column name
     */
    public final static String str_TrustState_Column_Name = "str_TrustState_Column_Name";

    /**
     * Revoke Access page description
     */
    public final static String REVOKE_ACCESS_TASK_DESCRIPTION = "REVOKE_ACCESS_TASK_DESCRIPTION";
    /**
     * Revoke Access dialog title
     */
    public final static String REVOKE_ACCESS_DIALOG_TITLE = "REVOKE_ACCESS_DIALOG_TITLE";
    /**
     * Revoke Access instructions
     */
    public final static String REVOKE_ACCESS_INSTRUCTIONS = "REVOKE_ACCESS_INSTRUCTIONS";


   //------------------------------------------------------------
   //verify connection
   //------------------------------------------------------------

    /**
    * Verify Connection page description
    */
    public final static String VERIFY_CONNECTION_DESCRIPTION = "VERIFY_CONNECTION_DESCRIPTION";
    /**
    * Verify Connection page title
    */
    public final static String VERIFY_CONNECTION_TASK_TITLE = "VERIFY_CONNECTION_TASK_TITLE"; //$NON-NLS-1$
    /**
    * View Certificates page title
    */
    public final static String viewCertificatesTask_title = "viewCertificatesTask_title"; //$NON-NLS-1$
    /**
    * All Certificates page title
    */
    public final static String allCertificatesTask_title = "allCertificatesTask_title"; //$NON-NLS-1$
    /**
    * Verify Connection checkbox
    */
    public final static String VERIFY_CONNECTION_CHECKBOX_TITLE = "VERIFY_CONNECTION_CHECKBOX_TITLE";
    /**
    * Verify Connection status column
    */
    public final static String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR = "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
    /**
    * Verify Connection instructions
    */
    public final static String VERIFY_CONNECTION_INSTRUCTIONS = "VERIFY_CONNECTION_INSTRUCTIONS";

    
    //------------------------------------------------------------
    // Find a Resource
    //------------------------------------------------------------    
    
    /**
     * Quick find page title
     */
    public final static String QUICK_FIND_TASK_TITLE = "QUICK_FIND_TASK_TITLE";

    /**
     * Quick find task description
     */
    public final static String QUICK_FIND_TASK_DESCRIPTION = "QUICK_FIND_TASK_DESCRIPTION";

    
    /**
     * Quick find instructions.
     */
    public final static String QUICK_FIND_INSTRUCTIONS = "QUICK_FIND_INSTRUCTIONS";

    /**
     * More link.
     */
    public final static String MORE_LABEL = "MORE_LABEL";

    /**
     * Details link.
     */
    public final static String DETAILS_LABEL = "DETAILS_LABEL";

    
    /**
     * No results label.
     */
    public final static String NO_RESULTS = "NO_RESULTS";
    
    /**
     * Default text for the search input field.
     */
    public final static String QUICK_FIND_INPUT_DEFAULT = "QUICK_FIND_INPUT_DEFAULT";
    
    /**
     * QuickFind results window title.
     */
    public final static String QUICK_FIND_RESULTS_TITLE = "QUICK_FIND_RESULTS_TITLE"; // {0} pattern

    /**
     * Find button.
     */
    public final static String QUICK_FIND_BUTTON = "QUICK_FIND_BUTTON";
    
    /*
    *  Link for "learn more about targets that have defined a specific user id".
    */
   public static final String SPECIFIC_USER_INFO_LINK = "SPECIFIC_USER_INFO_LINK";


    public Object[][] getContents()
    {
        return CONTENTS ;
    }


    private static final Object[][] CONTENTS = {

        //
        // Shared messages
        //
        
        { RENAME_DUP_ERROR,  "ATKCMT001I Unable to rename the resource to ''{0}''. A duplicate name was found."},
        
        { REMOVE_ONE_MSG,  "ATKCMT002I ''{0}'' was removed from {1}." },
        
        { REMOVE_MULTIPLE_MSG,  "ATKCMT003I {0} resources were removed from {1}." },
        
        { REMOVE_X_OF_Y_MSG,  "ATKCMT004I {0} of {1} resources were removed from {2}." },
        
        { REMOVING_ONE_MSG,  "ATKCMT005I Removing ''{0}'' from {1}." },
        
        { REMOVE_ERROR_MSG,  "ATKCMT006E Error removing ''{0}'' from {1}." },
        
        { REVOKING_ONE_MSG,  "ATKCMT007I Revoking access for system ''{0}''."},
        { REVOKING_MULTIPLE_MSG,  "ATKCMT008I Revoking access for {0} systems." },
        { REVOKE_ONE_MSG,  "ATKCMT009I Access revoked for system ''{0}''."},
        { REVOKE_MULTIPLE_MSG,  "ATKCMT010I Access revoked for {0} systems."},
        { REVOKE_X_OF_Y_MSG,  "ATKCMT011I Access revoked for {0} of {1} systems."},
        { REVOKE_ERROR_MSG,  "ATKCMT012E Error revoking access for system ''{0}''." },
        { MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG,  "ATKCMT013E ''{0}'' cannot be removed. You must first move or remove the following members: ''{1}''." },
        { REQUIRED_USER_MISMATCH_ERROR_MSG,  "ATKCMT014E At least one of the targets you selected have defined a specific user Id for the authentication process. Please " +
                                       "change your selection and try the task again." },
        { EMPTY_NAME,  "ATKCMT015E The name provided is empty." },
        { REQUEST_ACCESS_PASSWORD_EXPIRED,  "ATKCMT016W The password to one or more of the selected systems has expired." },

        { RA_TRUST_STATE_ISSUE_IMPLICIT_CASE,  "ATKCMT017E One or more endpoints you are requesting access to are using certificates that are not trusted. " +
                "Requesting Access to these endpoints requires trusted certificates. Click View Certificates to open a page where you can work with certificates for the endpoints that are not yet trusted." },
        { RA_TRUST_STATE_ISSUE_EXPLICIT_CASE,  "ATKCMT018E One or more endpoints you are requesting access to are using certificates that are not trusted. " +
                "Requesting Access to these endpoints requires trusted certificates. Click Certificate Trust Store to open a page where you can import the needed certificates into the list of trusted certificates." },
        
        { DOMAIN_SERVER_RA_SUCCESSFUL,  "ATKCMT019I Domain Server ''{0}'' is unlocked successfully. Systems under this domain server are being " +
                                        "added at the global server in background. This may take a while depending on the number of systems managed by the domain server." },
        { DOMAIN_SERVER_RA_UNSUPPORTED,  "ATKCMT020E Systems Director at the Domain Server ''{0}'' is at version that does not support management " +
                                         "from the global server. Please upgrade Systems Director at ''{0}'' to newer version and then try again." },
        
        //
        // Common UI text
        //

        { OK_BUTTON_LABEL,  "OK" },
        { CANCEL_BUTTON_LABEL,  "Cancel" },
        { CLOSE_BUTTON, "Close" },
        { STOP_BUTTON, "Stop" },
        { USER_NAME_LABEL, "User ID:" },
        { PASSWORD_LABEL, "Password:" },
        { FINISHED_LABEL, "Finished" },
        
        //
        // Remove
        //    
        { REMOVE_TASK_TITLE,  "Remove..."},
        { REMOVE_TASK_DESCRIPTION,  "Removes a selected resource from a system"},

        { REMOVE_DIALOG_TITLE,  "Remove" },
        { REMOVE_VERIFY_MSG,  "Are you sure you want to remove ''{0}'' from {1}?"},
        { REMOVE_VERIFY_MSG2_DEPENDENT_LPARS,  "\nRemoving this resource may also remove dependent resources of type: {0}." },
        { REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS,  "\nRemoving domain servers ''{0}'' will also remove all resources managed by the domain servers." },
        { REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS,  "\nRemoving Common Agent managed operating system resources such as ''{0}'' will not unregister the Common Agents " +
                                               "from the management server''s active agent manager. A Common Agent managed system can be managed by only " +
                                               "one agent manager at a time, so you need to unregister it before you can manage it with a different agent " +
                                               "manager. For more information about unregistering the agent manager for a Common Agent managed system, " +
                                               "see the following topic in the product documentation:" },
        { REMOVE_VERIFY_MSG5_LOCAL_FARM,  "\nNote: The specified Farm is automatically restored by Storage Control after the removal is complete." },
        { REMOVE_VERIFY_INFO_CENTER_LINK,  "Managing the agent manager used by a Common Agent" },
        { REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT,  "\nRemoving Common Agent managed operating system resources such as ''{0}'' will not unregister the Common Agents " +
                                                              "from the management server''s active agent manager. A Common Agent managed system can be managed by only " +
                                                              "one agent manager at a time, so you need to unregister it before you can manage it with a different agent " +
                                                              "manager. For more information about unregistering the agent manager for a Common Agent managed system, " +
                                                              "see the \"Managing the agent manager used by a Common Agent\" topic in the product documentation." },
        { REMOVE_INSTRUCTIONS,  "Click Close to close this window while the remove process continues." },
        { REMOVE_WITH_STOP_INSTRUCTIONS,  "Click Stop to stop removing resources. Click Close to close this window while the remove process continues." },
        { REMOVE_FINISHED_INSTRUCTIONS,  "Remove has finished. Click Close to close this window." },
        { REMOVE_PROGRESS_MSG,  "{0} of {1} resources removed" },
        { REMOVE_BUTTON_LABEL,  "Remove" },
        
        
        //
        // Rename
        //    
        { RENAME_TASK_TITLE,  "Rename..."},
        { RENAME_TASK_DESCRIPTION,  "Renames a selected resource"},

        { RENAME_DIALOG_TITLE,  "Rename" },
        { RENAME_INSTRUCTIONS,  "Type a new name for ''{0}'':" },

        //
        // Request Access
        //
        { ACCESS,  "Access" },

        { BASIC_REQUEST_ACCESS_TASK_TITLE,  "Request Access" },
        { REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, "Request Management Access" },

        { BASIC_REQUEST_ACCESS_TASK_DESCRIPTION,  "Requests access to a system or resource in the No Access state " +
                "and changes the system or resource to the Partial Access or Full Access state"},
                
        { REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION,  "Requests access to multiple {0} Servers through a centralized {0} Server." },

        { BASIC_REQUEST_ACCESS_INSTRUCTIONS,  "Specify the user ID and password to authenticate {0} to one or more target " +
                "systems. Then click Request Access to grant all authorized {0} users access to the target system(s)." },
                
        { RA_TBS_WARNING_TEXT,  "The Request Access attempt was not successful on one or more target systems within the time allotted." +
                                " Check the Access column for the most current access level. Resources with OK access have full access granted." +
                                " Resources that do not display OK access might have a request access failure. For more information about handling request access" +
                                " failures, see the product documentation." },
                
        { RA_TBS_WARNING_TEXT_WITH_DETAILS,  "The Request Access attempt was not successful on one or more target systems within the time allotted." +
                            " Check the Access column for the most current access level. Resources with OK access have full access granted." +
                            " Resources that do not display OK access might have a request access failure." +
                            " Some possible reasons include the following causes: " +
                            "<br> <li>The Request Access attempt did not complete in the time allotted, but the request is still proceeding. " +
                            "You can wait a while longer for processing to complete, and the access level to change. " +
                            "<li>The Request Access attempt could not be processed because another Request Access operation is in progress, " +
                            "possibly one that was initiated automatically when the device was discovered. " +
                            "Please allow the previous request access operation to complete and try your request again. " +
                            "<li>The system is being managed by more than one agent manager " +
                            "<li>An incorrect user ID or password was used " +
                            "<li>The firewall is blocking the connection between the management server and the Common Agent " +
                            "<li>The time difference between the management server and Common Agent is too long " +
                            "<li>The IP address of the management server has changed " +
                            "<li>The Common Agent status is not good " +
                            "<br> <br>For detailed information about handling these request access failures and others," +
                            " see the product documentation.",
                            },
        
        { PROD_DOC_TEXT, "Product Documentation" },
        
        { BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER,  "Specify the password to authenticate {0} to one or more target " +
                "systems. Then click Request Access to grant all authorized {0} users access to the target system(s)." },
        
                
        { REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT,  "Use request management access to request access to multiple {0} Servers through a single, centralized {0} Server." },
                
        { BASIC_REQUEST_ACCESS_TARGETS, "Selected targets:" },

                
        
        
        { REQUEST_ACCESS_RETRY_ON_FAILED, "Retry on Failed" },

        
        { REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR,   "Request Access Status" },


        //
        // Revoke
        //
        { REVOKE_ACCESS_TASK_TITLE,  "Revoke Access..." },
        { str_TrustState_Column_Name, "Trust State" },
        { REVOKE_ACCESS_TASK_DESCRIPTION,  "Revokes access to a system or resource and changes it to the No Access state"},
        { REVOKE_ACCESS_DIALOG_TITLE, "Revoke Access" },
        { REVOKE_ACCESS_INSTRUCTIONS, "Are you sure you want to revoke access to ''{0}'' and change the state of the resource to No Access?" },

        //
        // Verify connection
        //
        {VERIFY_CONNECTION_DESCRIPTION, "Light Query and Presence Check tasks"},
        {VERIFY_CONNECTION_TASK_TITLE, "Verify Connection"}, //$NON-NLS-1$
        {viewCertificatesTask_title, "View Certificates"}, //$NON-NLS-1$
        {allCertificatesTask_title, "Certificate Trust Store"}, //$NON-NLS-1$
        {VERIFY_CONNECTION_CHECKBOX_TITLE, "Query vital properties"},
        {VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, "Verify Connection Status"},
        {VERIFY_CONNECTION_INSTRUCTIONS, "This verifies that there is a valid connection from the server to the endpoint and, optionally, verifies other credentials." },

        //
        // Find a Resource
        //
        
        { QUICK_FIND_TASK_TITLE,  "Find a Resource" },
        { QUICK_FIND_TASK_DESCRIPTION,  "Searches all available resources for a matching string or phrase"},

        { QUICK_FIND_INSTRUCTIONS,  "Search all resources based on the name of the resource." },
        
        { MORE_LABEL, "More..." },
        { DETAILS_LABEL, "Details..." },

        { NO_RESULTS, "No Results Found" },
                
        { QUICK_FIND_INPUT_DEFAULT,   "Search all resources ..."}, //$NON-NLS-1$
                        
        { QUICK_FIND_RESULTS_TITLE,  "Find a Resource Results - ''{0}''"  },
        { QUICK_FIND_BUTTON,  "Find" },

        
        /* Link for "learn more about targets that have defined a specific user id"
         */
        { SPECIFIC_USER_INFO_LINK, "Learn more about targets that have defined a specific user ID" },

        

    };
    
}
