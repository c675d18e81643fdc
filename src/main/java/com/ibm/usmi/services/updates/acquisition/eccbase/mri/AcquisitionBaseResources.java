/*
 * Holds the default-locale text for update acquisition error, warning and label messages as a
 * ListResourceBundle. Each public String constant is a lookup key whose value equals its own name,
 * and the private CONTENTS table pairs each key with its text. ListResourceBundle calls
 * getContents when it first builds its key map. After that, callers fetch text through
 * ResourceBundle.getString using the constants. Many texts carry positional markers such as {0}
 * that callers fill with arguments, so the order of the arguments passed must match the marker
 * numbers in each text.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * Because the class name has no locale suffix, ResourceBundle treats it as the base bundle for
 * this name, the end of the parent chain after any locale-specific classes with the same base
 * name. Such variants must reuse these exact key strings, since getString searches the chain by
 * key and throws MissingResourceException when no bundle in it has the key.
 */
public class AcquisitionBaseResources extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public constructor
     * with no parameters, so this one must stay public and parameterless or loading the bundle
     * fails.
     */
    public AcquisitionBaseResources()
    {
    }
    
    /**
     * ListResourceBundle calls this when it first needs a lookup and copies the pairs into its own
     * map. Each inner array must be a String key followed by a non-null value; a null key or
     * value, or a non-String key, makes building that map throw. If a key appears twice, the later
     * pair replaces the earlier one without any error.
     */
    public Object[][] getContents()
    {
      // The same static array is returned on every call and shared by all instances; nothing is
      // copied here.
      return CONTENTS;
    }
   
    /**
     * Kept as a plain constant and left out of CONTENTS, so it cannot be retrieved through the
     * bundle's key lookup.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (C) Copyright Examplesoft 1999, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
   
    /**
     * Usable as the base name for ResourceBundle.getBundle. It is a literal rather than derived
     * from the class, so it has to be edited by hand if the class is renamed or moved to another
     * package.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources";
    
    /**
     * Every key constant below is a compile-time constant whose value is its own name, so other
     * classes that reference one have the string inlined into them; changing a value means
     * recompiling those classes too. ERR_ECC_INIT takes {0} as a directory path, and
     * ECCBASEEXTENSION_CONFLICTINGKEYS takes {0} as the identifier that is already registered.
     */
    public final static String ERR_ECC_INIT                        = "ERR_ECC_INIT";
    public final static String ECCBASEEXTENSION_CONFLICTINGKEYS    = "ECCBASEEXTENSION_CONFLICTINGKEYS";
    
    /**
     * ECC_EXC_CONN, ECC_EXC_HTTP, ECC_EXC_UNEXPECTED and the two file keys below it take no
     * arguments; their texts are complete as stored.
     */
    public final static String ECC_EXC_CONN                        = "ECC_EXC_CONN";
    public final static String ECC_EXC_HTTP                        = "ECC_EXC_HTTP";
    public final static String ECC_EXC_UNEXPECTED                  = "ECC_EXC_UNEXPECTED";
    public final static String ECC_EXC_FILEACCESS                  = "ECC_EXC_FILEACCESS";
    public final static String ECC_EXC_FILECREATE                  = "ECC_EXC_FILECREATE";
    /**
     * ECC_EXC_PROXY_AUTH and ECC_EXC_PROXY_CONN both expect two arguments: {0} is the proxy host
     * name and {1} is the port, and each is shown inside quotes in the text.
     */
    public final static String ECC_EXC_PROXY_AUTH                  = "ECC_EXC_PROXY_AUTH";
    public final static String ECC_EXC_PROXY_CONN                  = "ECC_EXC_PROXY_CONN";
    /**
     * Expects one argument, {0}, the configured maximum library size. The text already adds MB
     * after it, so pass the bare number.
     */
    public final static String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE      = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
    /**
     * The three timeout keys and ECC_EXC_DOWNLOAD_AUTH take no arguments. Their texts differ in
     * whether they blame a query, a download or the request in general.
     */
    public final static String ECC_EXC_QUERY_TIMEDOUT              = "ECC_EXC_QUERY_TIMEDOUT";
    public final static String ECC_EXC_DOWNLOAD_TIMEDOUT           = "ECC_EXC_DOWNLOAD_TIMEDOUT";
    public final static String ECC_EXC_CONN_TIMEDOUT               = "ECC_EXC_CONN_TIMEDOUT";
    public final static String ECC_EXC_DOWNLOAD_AUTH               = "ECC_EXC_DOWNLOAD_AUTH";
    
    /**
     * The parentheses around the literal change nothing: a parenthesized literal is still a
     * constant expression, so this key behaves like its neighbours. Its text also takes no
     * arguments.
     */
    public final static String ECC_EXC_DOWNLOAD_SERVER_NA         = ("ECC_EXC_DOWNLOAD_SERVER_NA");
      
    public final static String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR   = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
    /**
     * ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME takes {0} as the host name that could not be resolved,
     * and ECC_EXC_PROXY_DOWNLOAD_SRV_PORT takes {0} as the rejected port value.
     */
    public final static String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
    public final static String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT     = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
    /**
     * The keys from ECC_EXC_CANCELED through ECC_EXC_CONFIGURATION_FILE_ERROR take no arguments.
     */
    public final static String ECC_EXC_CANCELED                    = "ECC_EXC_CANCELED";
    public final static String ECC_EXC_SERVICEPROVIDER             = "ECC_EXC_SERVICEPROVIDER"; 
    public final static String ECC_EXC_SERVICEPROVIDER_NA          = "ECC_EXC_SERVICEPROVIDER_NA"; 
    public final static String ECC_EXC_CONFIGURATION_FILE_ERROR    = "ECC_EXC_CONFIGURATION_FILE_ERROR";
      
    /**
     * ECC_EXC_UNEXPECTED_QUERY_ERROR and ECC_EXC_QUERY_UPDATES_NOT_FOUND take no arguments.
     * ECC_EXC_QUERY_UPDATE_NOT_FOUND takes {0} as the single update that is no longer available.
     */
    public final static String ECC_EXC_UNEXPECTED_QUERY_ERROR      = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
    public final static String ECC_EXC_QUERY_UPDATES_NOT_FOUND     = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
    public final static String ECC_EXC_QUERY_UPDATE_NOT_FOUND      = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
    /**
     * The three download-file keys share one argument layout, with {0} as the update and {1} as
     * the file that failed. The same argument array therefore fits whichever of the three is
     * chosen.
     */
    public final static String ECC_EXC_DOWNLOAD_METADATA_FILE      = "ECC_EXC_DOWNLOAD_METADATA_FILE";
    public final static String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE   = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
    public final static String ECC_EXC_DOWNLOAD_FILE               = "ECC_EXC_DOWNLOAD_FILE";
    /**
     * The NO_FILE variant takes only {0}, the update. The FILE variant on the next line takes {0}
     * as the update and {1} as the file, so a caller picks the key by whether a file name is
     * known.
     */
    public final static String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE  = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
    public final static String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE  = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
    /**
     * None of the texts for the keys from ECC_EXC_TIMEDOUT to ECC_EXC_BUILD_ORDER_REQUEST take
     * arguments. The identifiers stored with ECC_EXC_CANCEL_FAILED and
     * ECC_EXC_CLOSE_CONTEXT_FAILED end in W, while every other message identifier in the table
     * ends in E.
     */
    public final static String ECC_EXC_TIMEDOUT                    = "ECC_EXC_TIMEDOUT";
    public final static String ECC_EXC_CANCEL_FAILED               = "ECC_EXC_CANCEL_FAILED";
    public final static String ECC_EXC_CLOSE_CONTEXT_FAILED        = "ECC_EXC_CLOSE_CONTEXT_FAILED";
    public final static String ECC_EXC_UPDATE_STATUS_ERROR         = "ECC_EXC_UPDATE_STATUS_ERROR";
    public final static String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
    public final static String ECC_EXC_CONCURRENT_ACCESS_ERROR     = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
    public final static String ECC_EXC_BUILD_ORDER_REQUEST         = "ECC_EXC_BUILD_ORDER_REQUEST";
    
    /**
     * The DIRECTLAN and PROXY texts take {0}, which is placed directly before the word Server.
     * PROXY_AUTH_ERROR takes no arguments.
     */
    public final static String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN =   "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN";
    public final static String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY     =   "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY";
    public final static String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR        =   "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR";
    /**
     * Takes four arguments in this order: {0} the host name, {1} the IP address, {2} the port, and
     * {3} the value placed before Server, as in the two general-error texts above.
     */
    public final static String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR        =   "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR";
    
    /**
     * These label keys map to short display words that have no message identifier and no markers.
     */
    public final static String LABEL_CATEGORY                      = "LABEL_CATEGORY";
    public final static String LABEL_CATEGORY_NOT_USED             = "LABEL_CATEGORY_NOT_USED";
    public final static String LABEL_SEVERITY                      = "LABEL_SEVERITY";
    
    /**
     * Each inner array holds one key and its text. Message texts open with an identifier such as
     * ATKUPD803E, and the numbers are not contiguous. The + pieces form one string with no
     * separator added, so each piece must carry its own trailing space. The markers follow
     * java.text.MessageFormat syntax. If the texts are formatted that way, a literal apostrophe
     * must be written as two, and a numeric argument is formatted for the locale, so Integer 8080
     * can print as 8,080 while the String "8080" prints unchanged.
     */
    private final static Object[][] CONTENTS = new Object[][]
    {
        {
            ERR_ECC_INIT,
            "ATKUPD801E An exception occurred while initializing update acquisition configuration in directory \"{0}\". Delete the directory and try the operation again."
        },
        {
            ECCBASEEXTENSION_CONFLICTINGKEYS, 
            "ATKUPD802E The update acquisition PlatformExtension identifier \"{0}\" is already registered. " +
            "Specify a unique identifier and try the operation again."
        },
        {
            ECC_EXC_CONN, 
            "ATKUPD803E A connection error occurred. Use the updates settings page to verify that the " +
            "settings are correct for establishing a connection to the update acquisition servers, then " + 
            "try the operation again. If the problem persists, then try the operation again later."
        },
        {
            ECC_EXC_HTTP, 
            "ATKUPD805E An HTTP error occurred. Use the updates settings page to verify that the " +
            "settings are correct for establishing a connection to the update acquisition servers, then " + 
            "try the operation again. If the problem persists, then try the operation again later."
        },
        {
            ECC_EXC_UNEXPECTED, 
            "ATKUPD806E An unexpected acquisition error occurred. Search the previous messages in the job log for " +
            "the first error that occurred, then follow the recourse for that message. Use the " +
            "updates settings page to verify that the " +
            "settings are correct for establishing a connection to the update acquisition servers, then " + 
            "try the operation again. If the problem persists, then try the operation again later."
        },   
        {
            ECC_EXC_FILEACCESS,
            "ATKUPD807E Cannot access an update acquisition configuration file. If the file is open, close the file and try the operation again. " +
            "If the problem persists, restart the server and try the operation again."
        },
        {
            ECC_EXC_FILECREATE,
            "ATKUPD808E Cannot create an update acquisition configuration file. Restart the server and try the operation again."
        },
        {
            ECC_EXC_PROXY_AUTH,
            "ATKUPD810E Cannot authenticate to the proxy server using the configured host name and port settings." +
            " Host name: \"{0}\". Port: \"{1}\". Use the updates settings page to verify that the proxy server settings are correct for establishing a connection to " +
            "the update acquisition servers, then try the operation again."
        },
        {
            ECC_EXC_PROXY_CONN,
            "ATKUPD811E Cannot connect to the proxy server using the configured host name and port settings." +
            " Host name: \"{0}\". Port: \"{1}\". Use the updates settings page to verify that the proxy server settings are correct for establishing a connection to " +
            "the update acquisition servers, then try the operation again."
            
        },
        {
            ECC_EXC_PROXY_DOWNLOAD_MAXSIZE,
            "ATKUPD812E Cannot acquire updates because the updates library would exceed its configured maximum " +
            "size of \"{0}\" MB. Use the updates settings page to increase the configured maximum size of the " +
            "updates library, then try the operation again."
        },
        
        {
            ECC_EXC_QUERY_TIMEDOUT,
            "ATKUPD813E Failed to query for available updates because the length of time it took to process " +
            "the request exceeded the maximum setting. Use the updates settings page to " +
            "verify that the settings are correct for establishing a connection to the update acquisition servers, then " + 
            "try the operation again. If the problem persists, then try the operation again later."
        },
        
        {
            ECC_EXC_DOWNLOAD_TIMEDOUT,
            "ATKUPD814E Failed to acquire update files because the length of time it took to process " +
            "the request exceeded the maximum setting. There is potentially an error in the update acquisition " +
            "server. Also, there is potentially a weak or intermittent network connection to the update acquisition " +
            "server. Use the updates settings page to verify " +
            "that the settings are correct for establishing a connection to the update acquisition servers, then " + 
            "try the operation again. If the problem persists, then try the operation again later."
        },
        
        {
            ECC_EXC_CONN_TIMEDOUT,
            "ATKUPD815E The request failed because the length of time it took to process " +
            "the request exceeded the maximum setting. Use the updates settings page to " +
            "verify that the settings are correct for establishing a connection to the update acquisition servers, then " + 
            "try the operation again. If the problem persists, then try the operation again later."
        },
        
        {
            ECC_EXC_DOWNLOAD_AUTH,
            "ATKUPD816E The update acquisition operation failed because it tried to authenticate with the HTTP protocol " +
            "but received an HTTP 407 error code. Use the updates settings page to verify that the proxy server settings are correct for " +
            "establishing a connection to " +
            "the update acquisition servers, then try the operation again."
        },
        
        {
            ECC_EXC_DOWNLOAD_SERVER_NA,
            "ATKUPD817E Attempting to connect to Fix Service Provider to obtain update files. Connection was not successful. You may need to manually acquire and import update files if you are not Internet-connected. If you have an available proxy, use the updates settings page to configure the connection settings and try again."
          
        },
        
        {
            ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR,
            "ATKUPD818E An unexpected error occurred while acquiring update files. Search the previous messages " +
            "in the job log for the first error that occurred, then follow the recourse for that message. If the problem persists, " + 
            "then try the operation again later." 
        },
        {
            ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME,
            "ATKUPD819E The proxy server host name \"{0}\" cannot be resolved. Use the updates settings page to verify " +
            "that the proxy server settings are correct for establishing a connection to " +
            "the update acquisition servers, then try the operation again."
        },
        {
            ECC_EXC_PROXY_DOWNLOAD_SRV_PORT,
            "ATKUPD820E The proxy server port \"{0}\" is not valid. Use the updates settings page to verify " +
            "that the proxy server settings are correct for establishing a connection to " +
            "the update acquisition servers, then try the operation again."
        },
        {
            ECC_EXC_CANCELED,
            "ATKUPD821E The requested operation has been canceled. Try the operation again later."
        },
        {
            ECC_EXC_SERVICEPROVIDER,
            "ATKUPD822E The update acquisition servers reported an error. Search " +
            "the previous messages in the job log for the first error that occurred, then follow the recourse for that " +
            "message. Use the updates settings page to verify that the settings are " +
            "correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the " +
            "operation again later."
        },
        {
            ECC_EXC_SERVICEPROVIDER_NA,
            "ATKUPD823E The update acquisition servers are currently not available. Use the updates " +
            "settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the " +
            "operation again. If the problem persists, then try the operation again later."  
        },
        {
            ECC_EXC_CONFIGURATION_FILE_ERROR,
            "ATKUPD824E The update acquisition configuration has an error. Use the updates settings page to verify that " +
            "the settings are correct for establishing a connection to the update acquisition servers, then try " +
            "the operation again. If the problem persists, then restart the server and try the operation again."
        },  
        { 
            ECC_EXC_UNEXPECTED_QUERY_ERROR,
            "ATKUPD825E An unexpected error occurred while querying for available updates. Use the updates " + 
            "settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try " +
            "the operation again. If the problem persists, then try the operation again later."
        },
        {
            ECC_EXC_QUERY_UPDATES_NOT_FOUND,
            "ATKUPD826E The acquisition query failed because none of the requested updates were " +
            "found in the update acquisition update server. Verify that the updates are available " +
            "in the update server, then try the operation again."
        },
        {
            ECC_EXC_QUERY_UPDATE_NOT_FOUND,
            "ATKUPD827E The download of the update failed because update \"{0}\" is no longer available from " +
            "the Examplesoft acquisition site. Run \"smcli cleanupd -mv -u <update-name>\" to remove the update from the queue. If you still require the update, " +
            "contact Examplesoft to determine its new location, obtain the new update, and then repeat the update process."
        },
        {
            ECC_EXC_DOWNLOAD_METADATA_FILE,
            "ATKUPD829E An error occurred while trying to acquire an information file for update \"{0}\". " +
            "The file in error is: \"{1}\". Verify that the file is available for acquisition, then try the operation again."
        },
        {
            ECC_EXC_DOWNLOAD_INSTALLABLE_FILE,
            "ATKUPD830E An error occurred while trying to acquire an installation file for update \"{0}\". " +
            "The file in error is: \"{1}\". Verify that the file is available for acquisition, then try the operation again." 
        },
        {
            ECC_EXC_DOWNLOAD_FILE,
            "ATKUPD831E An error occurred while trying to acquire a file for update \"{0}\". " +
            "The file in error is: \"{1}\". Verify that the file is available for acquisition, then try the operation again."            
        },
        {
            ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE,
            "ATKUPD832E An error status was detected for update \"{0}\". Search the previous messages in " +
            "the job log for the first error that occurred, then follow the recourse for that message. If the problem persists, try the operation again later."            
        },
        {
            ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE,
            "ATKUPD833E An error status was detected for an update file. Update ID: \"{0}\". " +
            "The file in error is: \"{1}\". Use the updates settings page to verify the connection to " +
            "the update acquisition servers can still be established, then try the operation again. If the problem persists, try the operation again later."            
        },
        {
            ECC_EXC_TIMEDOUT,
            "ATKUPD834E Communication with the update acquisition servers failed because the length of time " +
            "it took to process the request exceeded the maximum setting. Check network connectivity and try the operation again. If the problem persists, " + 
            "then try the operation again later."
        },
        {
            ECC_EXC_CANCEL_FAILED,
            "ATKUPD835W An error occurred while canceling the acquisition operation."
        },
        {
            ECC_EXC_CLOSE_CONTEXT_FAILED,
            "ATKUPD836W An error occurred while closing the acquisition context."
        },
        {
            ECC_EXC_UPDATE_STATUS_ERROR,
            "ATKUPD837E An error occurred while determining the final status of updates. Search above for previous related errors, " + 
            "fix each error, and then retry the operation. If the problem persists, try the operation again later."
        },
        {
            ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR,
            "ATKUPD838E An error occurred while processing update information that was returned from the acquisition query. " + 
                "Search above for previous related errors, fix each error, and then retry the operation. If the problem persists, " +
                "try the operation again later."
        },
        {
            ECC_EXC_CONCURRENT_ACCESS_ERROR,
            "ATKUPD839E A concurrent access error occurred involving multiple update acquisition threads. Wait for all acquisition jobs to " +
                "finish, then retry the operation. If the problem persists, then restart the server and try the operation again."
        },                
        {
            ECC_EXC_BUILD_ORDER_REQUEST,
            "ATKUPD841E Failed to build the request used to query for updates. Check the error logs for details. If the problem persists, " +
            "try the operation again later."
        },
        {
            ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN,
            "ATKUPD844E An error occurred while testing for connectivity to the Internet. Ensure that the {0} " +
            "Server system has connectivity to the Internet through ports 80 and 443, then try the " +
            "operation again. If the problem persists, try the operation again later."
        },
        {
            ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY,
            "ATKUPD845E An error occurred while testing for connectivity to the Internet using the configured " +
            "proxy server. Ensure that the {0} Server system has connectivity to the Internet through ports 80 and 443. Verify that the proxy " +
            "server host name and port are specified correctly, then try the operation again. If the problem persists, try the operation again later."
        },
        {
            ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR,
            "ATKUPD846E Failed to authenticate to the configured proxy server. Verify that the proxy server user name and password are specified correctly, then try the " + 
            "operation again. If the problem persists, try the operation again later."
        },
        {
            ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR,
            "ATKUPD847E An error occurred while testing for connectivity to the update acquisition server. " +
            "Host name: \"{0}\". IP address: \"{1}\". Port: \"{2}\". Ensure that the {3} Server system has connectivity to the specified update acquisition server, then try the " +
            "operation again. If the problem persists, try the operation again later."
        },
        
        /* Labels */
        {
            LABEL_CATEGORY,
            "Category"
            
        },
        
        {
            LABEL_CATEGORY_NOT_USED,
            "NOT USED"
            
        },
        {
            LABEL_SEVERITY,
            "Severity"
            
        }

    };
}
