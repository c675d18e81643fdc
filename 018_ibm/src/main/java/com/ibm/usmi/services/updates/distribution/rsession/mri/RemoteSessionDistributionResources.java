package com.ibm.usmi.services.updates.distribution.rsession.mri;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

/**
 * Language specific resource bundle for the Remote Session distribution provider
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")

public class RemoteSessionDistributionResources extends ListResourceBundle
{
    /** Copyright statement */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
        "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplicate or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Example Vendor"; //$NON-NLS-1$

    /** Class name */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources";  //$NON-NLS-1$

    // IDs for labels
    public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER"; //$NON-NLS-1$
    
    // IDs for messages
    
    /** Message ID for indicating an unexpected internal error */
    public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR"; //$NON-NLS-1$
    
    /** Message ID for an unexpected internal error while accessing the database */
    public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR"; //$NON-NLS-1$
    
    /** Message ID to indicate updates will be retrieved from the system to the local update library */
    public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE"; //$NON-NLS-1$
    
    /** Message ID to indicate the update distribution has been canceled */
    public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED"; //$NON-NLS-1$
    
    /** Message ID to indicate an error occurred while deleting a file */
    public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR"; //$NON-NLS-1$
    
    /** Message ID to indicate an error occurred while copying a file to the local system */
    public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR"; //$NON-NLS-1$
    
    /** Message ID to indicate an error occurred while copying a file to the remote system */
    public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR"; //$NON-NLS-1$
    
    /** Message ID to indicate an error occurred while checking for a file */
    public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE"; //$NON-NLS-1$
    
    /** Message ID to indicate that the staging server is being used */
    public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED"; //$NON-NLS-1$
    
    /** Message id indicates the default base update directory is not being used */
    public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH"; //$NON-NLS-1$
    
    /** Message ID for indicating a locked system */
    public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED"; //$NON-NLS-1$
    
    /** Message ID for indicating timeout occurred */
    public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT"; //$NON-NLS-1$
    
    /** Message ID for indicating that the credentials have not yet been defined*/
    public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR"; //$NON-NLS-1$
        
    /** Message ID for indicating incorrect credentials were provided */
    public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR"; //$NON-NLS-1$
    
    /** Message ID to indicate there are no usable saps for the session */
    public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR"; //$NON-NLS-1$
    
    /** Message ID for indicating required information is missing for the update copy operation connection **/
    public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR"; //$NON-NLS-1$
    
    /** Message ID to indicate a file is too large to transfer to the system */
    public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR"; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    // Each message id / message pair is kept on a single line.
    private static final Object[][] CONTENTS = 
    {
        {"ID_LABEL_REMOTE_SESSION_PROVIDER", "Remote Execution and Access (RXA) Distribution Provider"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_INTERNAL_ERROR", "ATKUPD901E An unexpected internal error occurred in the distribution provider, the distribution operation is ending. Check the error log for more details."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_CACHING_SERVICE_ERROR", "ATKUPD902E An unexpected internal error occurred while accessing the database. Retry the operation, and if the problem persists, check the error log for more details."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_REVERSE", "ATKUPD903I The distribution provider will be retrieving updates from the system to the local management server update library at \"{0}\""}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_CANCELED", "ATKUPD904I The current distribution operation has been canceled, the distribution provider is exiting."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_DELETE_ERROR", "ATKUPD907E An error occurred while attempting to delete the file \"{0}\" from the remote system \"{1}\". Ensure that the file is not currently in use, then manually delete the file."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_GET_FILE_ERROR", "ATKUPD908E An error occurred when attempting to copy the file \"{0}\" on the remote system \"{1}\" to the local system at location \"{2}\". Verify the connection to the system and then retry the operation."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_PUT_FILE_ERROR", "ATKUPD909E An error occurred when attempting to copy the file \"{0}\" from the local management server update library to the location \"{2}\" on the system \"{1}\". Verify the connection to the system and then retry the operation."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_CHECK_EXISTENCE", "ATKUPD910E An error occurred when attempting to check for the existence of file \"{0}\" on remote system \"{1}\". Verify the connection to the system and then retry the operation."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_STAGING_SERVER_USED", "ATKUPD911I The updates will be copied to the installation staging server \"{0}\" to path \"{1}\"."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_OVERRIDE_BASE_PATH", "ATKUPD912I An alternate update base directory \"{0}\" will be used on the system \"{1}\". This overrides the default location \"{2}\"."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_SYSTEM_LOCKED", "ATKUPD913E The system \"{0}\" is not accessible. It must be made accessible before you can transfer updates. Gain access to the system and then retry the operation."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_TIMEOUT", "ATKUPD914E A timeout occurred while attempting to transfer the file \"{0}\" to or from the system \"{1}\" By default, update distribution to an agentless system will timeout after 120 minutes. In the directory where the product was installed, edit the file ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties. Add a line with the property: \"AgentlessDistributionTimeoutInMinutes=120\" (where 120 is the number of minutes before the transfer timeout occurs), and retry the operation."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_MISSING_CREDENTIALS_ERROR", "ATKUPD915E An error occurred while attempting to connect to the system \"{0}\". The username and password credential is not defined. For IBM i systems, ensure the Console Remote Service Access Point contains the credential."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR", "ATKUPD916E An error occurred while attempting to connect to the system \"{0}\". The username or password provided were incorrect. Ensure that the username and password entered for this system match and are correct. Check the credentials, and try the operation again."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_NO_SAPS_ERROR", "ATKUPD924E Unable to connect to system \"{0}\". None of the service access points for the system are usable for update distribution. SSH or Windows service access points are required. Collect inventory on the system and then retry the operation."},  //$NON-NLS-1$ //$NON-NLS-2$
        
        {"ID_MESSAGE_MISSING_INFORMATION_ERROR", "ATKUPD925E Unable to connect to system \"{0}\". The remote service access point \"{1}\" is missing either the AccessInfo or the AccessType property. Ensure that the remote service access points for the system are defined correctly and then retry the operation."}, //$NON-NLS-1$ //$NON-NLS-2$

        {"ID_MESSAGE_FILE_TOO_LARGE_ERROR", "ATKUPD926E The size of file \"{0}\" exceeds the maximum file size allowed on system \"{1}\". On AIX and Linux systems, the ulimit command can be used to view and change the file size limit. Increase the file size limit and try the operation again."}, //$NON-NLS-1$ //$NON-NLS-2$
    };
}
