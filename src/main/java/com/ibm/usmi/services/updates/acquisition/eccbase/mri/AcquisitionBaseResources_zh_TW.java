/*
 * Serves message text for the zh_TW locale through the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle picks this class by its _zh_TW suffix, and the inherited lookup calls
 * getContents to read the key/value rows in CONTENTS. The public String constants give callers
 * compile-checked keys. Each constant's value equals its own name, and each one has a matching row
 * in CONTENTS, so the constants and the table have to be edited together. Every message value
 * begins with an ATKUPD identifier, and some contain numbered placeholders such as {0}, {1} or
 * {2}, which this class leaves in the text untouched.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * The Traditional Chinese message resources for the update acquisition services.
 *
 */
public class AcquisitionBaseResources_zh_TW extends ListResourceBundle
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " + 
            "© Copyright IBM Corp. (2010). All Rights Reserved US Government Users Restricted " + 
            "Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract " + 
            "with IBM Corp.";

    /**
     * The fully qualified name of this resource bundle, with its language and
     * country code.
     * 
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_zh-TW";
    
    /**
     * Error message when initializing ECC configuration.
     */
    public static final String ERR_ECC_INIT= "ERR_ECC_INIT";

    /**
     * Error message for conflicting ECC PlatformExtension IDs.
     */
    public static final String ECCBASEEXTENSION_CONFLICTINGKEYS = "ECCBASEEXTENSION_CONFLICTINGKEYS";
        
    /**
     * Generic Error message for connection failures to ECC Server.
     */
    public static final String ECC_EXC_CONN = "ECC_EXC_CONN";
    
    /**
     * Generic Error message for HTTP failures to ECC Server.
     */
    public static final String ECC_EXC_HTTP = "ECC_EXC_HTTP";
    
    /**
     * Generic Error message for Unexpected Exceptions when connecting to ECC Server.
     */
    public static final String ECC_EXC_UNEXPECTED = "ECC_EXC_UNEXPECTED";
    
    /**
     * Error message for file access exceptions.
     */
    public static final String ECC_EXC_FILEACCESS = "ECC_EXC_FILEACCESS";
    
    /**
     * Error message for file creation exceptions.
     */
    public static final String ECC_EXC_FILECREATE = "ECC_EXC_FILECREATE";
    
    /**
     * Error message for proxy server authentication failures.
     */
    public static final String ECC_EXC_PROXY_AUTH = "ECC_EXC_PROXY_AUTH";
    
    /**
     * Error message for proxy server connection/communication failures.
     */
    public static final String ECC_EXC_PROXY_CONN = "ECC_EXC_PROXY_CONN";
    
    /**
     * Error message when the update repository exceeds its configured maximum size.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";

    /**
     * Error message for query timed out waiting for service provider.
     */
    public static final String ECC_EXC_QUERY_TIMEDOUT = "ECC_EXC_QUERY_TIMEDOUT";
    
    /**
     * Error message for download of update files timed out.
     */
    public static final String ECC_EXC_DOWNLOAD_TIMEDOUT = "ECC_EXC_DOWNLOAD_TIMEDOUT";
    
    /**
     * Error message for connections timed out.
     */
    public static final String ECC_EXC_CONN_TIMEDOUT = "ECC_EXC_CONN_TIMEDOUT";
    
    /**
     * Error message for HTTP authentication error during download.
     */
    public static final String ECC_EXC_DOWNLOAD_AUTH = "ECC_EXC_DOWNLOAD_AUTH";
    
    /**
     * Error message for download server unavailable error.
     */
    public static final String ECC_EXC_DOWNLOAD_SERVER_NA = "ECC_EXC_DOWNLOAD_SERVER_NA";
    
    /**
     * Error message for unexpected exception error during file download.
     */
    public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
    
    /**
     * Error message when fails to resolve proxy server host name for downloads.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
    
    /**
     * Error message when the specified proxy server port for downloads is invalid.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
    
    /**
     * Error message for requested operation cancelled error.
     */
    public static final String ECC_EXC_CANCELED = "ECC_EXC_CANCELED";
    
    /**
     * Error message for service provider error.
     */
    public static final String ECC_EXC_SERVICEPROVIDER = "ECC_EXC_SERVICEPROVIDER";
    
    /**
     * Error message for service provider unavailable error.
     */
    public static final String ECC_EXC_SERVICEPROVIDER_NA = "ECC_EXC_SERVICEPROVIDER_NA";
    
    /**
     * Error message for ECC configuration file error.
     */
    public static final String ECC_EXC_CONFIGURATION_FILE_ERROR = "ECC_EXC_CONFIGURATION_FILE_ERROR";
    
    /**
     * Error message for unexpected exception error during performing query.
     */
    public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
    
    /*
     * Error message for updates not found during a query.
     */
    public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
    
    /**
     * Error message for update not found during a query.
     */
    public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
    
    /**
     * Error message for download metadata file error.
     */
    public static final String ECC_EXC_DOWNLOAD_METADATA_FILE = "ECC_EXC_DOWNLOAD_METADATA_FILE";
    
    /**
     * Error message for download installable file error.
     */
    public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
    
    /**
     * Error message for downloading update's corresponding file error.
     */
    public static final String ECC_EXC_DOWNLOAD_FILE = "ECC_EXC_DOWNLOAD_FILE";
    
    /**
     * Error message for unexpected update error with no available files.
     */
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
    
    /**
     * Error message for unexpected update's file error with available files to download.
     */
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
    
    /**
     * Error message for connection timed out to service provider.
     */
    public static final String ECC_EXC_TIMEDOUT = "ECC_EXC_TIMEDOUT";
    
    /**
     * Error message for failure in cancelling an acquisition operation.
     */
    public static final String ECC_EXC_CANCEL_FAILED = "ECC_EXC_CANCEL_FAILED";
    
    /**
     * Error message for failure in closing acquisition context.
     */
    public static final String ECC_EXC_CLOSE_CONTEXT_FAILED = "ECC_EXC_CLOSE_CONTEXT_FAILED";
    
    /**
     * Error message for error while assessing the final status of an update during an acquisition operation.
     */    
    public static final String ECC_EXC_UPDATE_STATUS_ERROR = "ECC_EXC_UPDATE_STATUS_ERROR";
    
    /**
     * Error message for error while processing update packages returned from a query.
     */    
    public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
    
    /**
     * Error message for error with concurrently executing number of acquisition threads.
     */    
    public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
    
    /**
     * Error message for error while building a request for query updates operation.
     */    
    public static final String ECC_EXC_BUILD_ORDER_REQUEST = "ECC_EXC_BUILD_ORDER_REQUEST";
    
    /**
     * Error message for generic failure when testing connectivity to server.
     */    
    public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR";
    
    /**
     * Error message for failure when testing connectivity to a specific server.
     */    
    public static final String ECC_TEST_CONNECTIVITY_SERVER_ERROR = "ECC_TEST_CONNECTIVITY_SERVER_ERROR";
    
    /**
     * Label for the category.
     */
    public static final String LABEL_CATEGORY = "LABEL_CATEGORY";

    /**
     * Label for a category that is not used.
     */
    public static final String LABEL_CATEGORY_NOT_USED = "LABEL_CATEGORY_NOT_USED";
    
    /**
     * Label for the severity.
     */
    public static final String LABEL_SEVERITY = "LABEL_SEVERITY";
    
	// Begin Message Resource Zone
	private static final Object[][] CONTENTS = { { "ERR_ECC_INIT",
	"ATKUPD801E \u5728\u76ee\u9304 \"{0}\" \u4e2d\u8d77\u59cb\u8a2d\u5b9a ECC \u914d\u7f6e\u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1\u3002\u8acb\u522a\u9664\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECCBASEEXTENSION_CONFLICTINGKEYS",
	"ATKUPD802E \u5df2\u767b\u9304 ECC PlatformExtension ID \"{0}\"\u3002 \u8acb\u6307\u5b9a\u552f\u4e00\u7684 ID\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_CONN",
	"ATKUPD803E \u767c\u751f\u9023\u7dda\u932f\u8aa4\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_HTTP",
	"ATKUPD805E \u767c\u751f HTTP \u932f\u8aa4\u3002 \u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_UNEXPECTED",
	"ATKUPD806E \u767c\u751f\u975e\u9810\u671f\u7684\u7372\u5f97\u932f\u8aa4\u3002 \u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_FILEACCESS",
	"ATKUPD807E \u7121\u6cd5\u5b58\u53d6 ECC \u914d\u7f6e\u6a94\u3002\u5982\u679c\u6a94\u6848\u5df2\u958b\u555f\uff0c\u8acb\u95dc\u9589\u6a94\u6848\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_FILECREATE",
	"ATKUPD808E \u7121\u6cd5\u5efa\u7acb ECC \u914d\u7f6e\u6a94\u3002\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_PROXY_AUTH",
	"ATKUPD810E \u7121\u6cd5\u4f7f\u7528\u914d\u7f6e\u7684\u4e3b\u6a5f\u540d\u7a31\u53ca\u57e0\u8a2d\u5b9a\u4f86\u5411 Proxy \u4f3a\u670d\u5668\u9032\u884c\u9451\u5225\u3002\u4e3b\u6a5f\u540d\u7a31\uff1a\"{0}\"\u3002\u57e0\uff1a\"{1}\"\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49 Proxy \u4f3a\u670d\u5668\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_PROXY_CONN",
	"ATKUPD811E \u7121\u6cd5\u4f7f\u7528\u914d\u7f6e\u7684\u4e3b\u6a5f\u540d\u7a31\u53ca\u57e0\u8a2d\u5b9a\u4f86\u9023\u63a5\u81f3 Proxy \u4f3a\u670d\u5668\u3002\u4e3b\u6a5f\u540d\u7a31\uff1a\"{0}\"\u3002\u57e0\uff1a\"{1}\"\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49 Proxy \u4f3a\u670d\u5668\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE",
	"ATKUPD812E \u56e0\u70ba\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u5eab\u8d85\u51fa\u5176\u5df2\u914d\u7f6e\u5927\u5c0f\u4e0a\u9650 (\"{0}\" MB)\uff0c\u6240\u4ee5\u7121\u6cd5\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee\u3002 \u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u589e\u52a0\u914d\u7f6e\u7684\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u5eab\u5927\u5c0f\u4e0a\u9650\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_QUERY_TIMEDOUT",
	"ATKUPD813E \u56e0\u70ba\u8655\u7406\u8981\u6c42\u6240\u8cbb\u7684\u6642\u9593\u9577\u5ea6\u5df2\u8d85\u51fa\u8a2d\u5b9a\u4e0a\u9650\uff0c\u6240\u4ee5\u7121\u6cd5\u67e5\u8a62\u53ef\u7528\u7684\u66f4\u65b0\u9805\u76ee\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_DOWNLOAD_TIMEDOUT",
	"ATKUPD814E \u56e0\u70ba\u8655\u7406\u8981\u6c42\u6240\u8cbb\u7684\u6642\u9593\u9577\u5ea6\u5df2\u8d85\u51fa\u8a2d\u5b9a\u4e0a\u9650\uff0c\u6240\u4ee5\u7121\u6cd5\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u3002 ECC \u6a94\u6848\u4f3a\u670d\u5668\u53ef\u80fd\u767c\u751f\u932f\u8aa4\u3002\u53e6\u5916\uff0c\u53ef\u80fd\u6709\u8a0a\u865f\u5fae\u5f31\u7684\u6216\u9593\u6b47\u6027\u7684\u7db2\u8def\u9023\u7dda\u9023\u81f3 ECC \u6a94\u6848\u4f3a\u670d\u5668\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_CONN_TIMEDOUT",
	"ATKUPD815E \u56e0\u70ba\u8655\u7406\u8981\u6c42\u6240\u8cbb\u7684\u6642\u9593\u9577\u5ea6\u5df2\u8d85\u51fa\u8a2d\u5b9a\u4e0a\u9650\uff0c\u6240\u4ee5\u8981\u6c42\u5931\u6557\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_DOWNLOAD_AUTH",
	"ATKUPD816E \u56e0\u70ba\u4e0b\u8f09\u5617\u8a66\u4f7f\u7528 HTTP \u901a\u8a0a\u5354\u5b9a\u9032\u884c\u9451\u5225\uff0c\u4f46\u63a5\u6536\u5230 HTTP 407 \u932f\u8aa4\u78bc\uff0c\u6240\u4ee5\u4e0b\u8f09\u5931\u6557\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49 Proxy \u4f3a\u670d\u5668\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_DOWNLOAD_SERVER_NA",
	"ATKUPD817E \u4e0b\u8f09\u4f3a\u670d\u5668\u76ee\u524d\u7121\u6cd5\u4f7f\u7528\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR",
	"ATKUPD818E \u7372\u5f97\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u6642\u767c\u751f\u975e\u9810\u671f\u7684\u932f\u8aa4\u3002 \u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME",
	"ATKUPD819E \u7121\u6cd5\u89e3\u6790 Proxy \u4f3a\u670d\u5668\u4e3b\u6a5f\u540d\u7a31 \"{0}\"\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49 Proxy \u4f3a\u670d\u5668\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT",
	"ATKUPD820E Proxy \u4f3a\u670d\u5668\u57e0 \"{0}\" \u7121\u6548\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49 Proxy \u4f3a\u670d\u5668\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_CANCELED",
	"ATKUPD821E \u6240\u8981\u6c42\u7684\u4f5c\u696d\u5df2\u53d6\u6d88\u3002 \u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_SERVICEPROVIDER",
	"ATKUPD822E ECC \u4f3a\u670d\u5668\u5df2\u5831\u544a\u932f\u8aa4\u3002 \u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_SERVICEPROVIDER_NA",
	"ATKUPD823E ECC \u4f3a\u670d\u5668\u76ee\u524d\u7121\u6cd5\u4f7f\u7528\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_CONFIGURATION_FILE_ERROR",
	"ATKUPD824E ECC \u914d\u7f6e\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_UNEXPECTED_QUERY_ERROR",
	"ATKUPD825E \u67e5\u8a62\u53ef\u7528\u66f4\u65b0\u9805\u76ee\u6642\u767c\u751f\u975e\u9810\u671f\u7684\u932f\u8aa4\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u8a2d\u5b9a\u662f\u5426\u6b63\u78ba\uff0c\u53ef\u7528\u65bc\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_QUERY_UPDATES_NOT_FOUND",
	"ATKUPD826E \u56e0\u70ba\u5728 ECC \u66f4\u65b0\u4f3a\u670d\u5668\u4e2d\u627e\u4e0d\u5230\u8981\u6c42\u7684\u66f4\u65b0\u9805\u76ee\uff0c\u6240\u4ee5\u7372\u5f97\u67e5\u8a62\u5931\u6557\u3002\u8acb\u9a57\u8b49\u66f4\u65b0\u4f3a\u670d\u5668\u4e2d\u6709\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_QUERY_UPDATE_NOT_FOUND",
	"ATKUPD827E \u56e0\u70ba\u5728 ECC \u66f4\u65b0\u4f3a\u670d\u5668\u4e2d\u627e\u4e0d\u5230\u66f4\u65b0\u9805\u76ee \"{0}\"\uff0c\u6240\u4ee5\u7372\u5f97\u67e5\u8a62\u5931\u6557\u3002\u8acb\u9a57\u8b49\u66f4\u65b0\u4f3a\u670d\u5668\u4e2d\u6709\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
	{ "ECC_EXC_DOWNLOAD_METADATA_FILE",
	"ATKUPD829E \u5617\u8a66\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684\u8cc7\u8a0a\u6a94\u6642\u767c\u751f\u932f\u8aa4\u3002\u767c\u751f\u932f\u8aa4\u7684\u6a94\u6848\u662f\uff1a\"{1}\"\u3002\u8acb\u9a57\u8b49\u6a94\u6848\u53ef\u4f9b\u4e0b\u8f09\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE",
	"ATKUPD830E \u5617\u8a66\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684\u5b89\u88dd\u6a94\u6848\u6642\u767c\u751f\u932f\u8aa4\u3002\u767c\u751f\u932f\u8aa4\u7684\u6a94\u6848\u662f\uff1a\"{1}\"\u3002\u8acb\u9a57\u8b49\u6a94\u6848\u53ef\u4f9b\u4e0b\u8f09\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_DOWNLOAD_FILE",
	"ATKUPD831E \u5617\u8a66\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684\u6a94\u6848\u6642\u767c\u751f\u932f\u8aa4\u3002\u767c\u751f\u932f\u8aa4\u7684\u6a94\u6848\u662f\uff1a\"{1}\"\u3002\u8acb\u9a57\u8b49\u6a94\u6848\u53ef\u4f9b\u4e0b\u8f09\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE",
	"ATKUPD832E \u5075\u6e2c\u5230\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684\u932f\u8aa4\u72c0\u614b\u3002\u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE",
	"ATKUPD833E \u5075\u6e2c\u5230\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u7684\u932f\u8aa4\u72c0\u614b\u3002\u66f4\u65b0\u9805\u76ee ID\uff1a\"{0}\"\u3002\u767c\u751f\u932f\u8aa4\u7684\u6a94\u6848\u662f\uff1a\"{1}\"\u3002\u8acb\u4f7f\u7528\u66f4\u65b0\u9805\u76ee\u8a2d\u5b9a\u9801\u9762\uff0c\u4ee5\u9a57\u8b49\u662f\u5426\u4ecd\u53ef\u5efa\u7acb\u8207 ECC \u4f3a\u670d\u5668\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_TIMEDOUT",
	"ATKUPD834E \u56e0\u70ba\u8655\u7406\u8981\u6c42\u6240\u8cbb\u7684\u6642\u9593\u9577\u5ea6\u5df2\u8d85\u51fa\u8a2d\u5b9a\u4e0a\u9650\uff0c\u6240\u4ee5\u8207 ECC \u4f3a\u670d\u5668\u7684\u901a\u8a0a\u5931\u6557\u3002\u8acb\u6aa2\u67e5\u7db2\u8def\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_CANCEL_FAILED",
	"ATKUPD835W \u53d6\u6d88\u7372\u5f97\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002" }, { "ECC_EXC_CLOSE_CONTEXT_FAILED",
	"ATKUPD836W \u95dc\u9589\u7372\u5f97\u74b0\u5883\u5b9a\u7fa9\u6642\u767c\u751f\u932f\u8aa4\u3002" }, { "ECC_EXC_UPDATE_STATUS_ERROR",
	"ATKUPD837E \u5224\u65b7\u66f4\u65b0\u9805\u76ee\u7684\u6700\u7d42\u72c0\u614b\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\uff0c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR",
	"ATKUPD838E \u8655\u7406\u7372\u5f97\u67e5\u8a62\u6240\u50b3\u56de\u7684\u66f4\u65b0\u9805\u76ee\u8cc7\u8a0a\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\uff0c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_CONCURRENT_ACCESS_ERROR",
	"ATKUPD839E \u5305\u542b\u591a\u500b\u7372\u5f97\u66f4\u65b0\u9805\u76ee\u57f7\u884c\u7dd2\u6642\u767c\u751f\u4e26\u884c\u5b58\u53d6\u932f\u8aa4\u3002 \u8acb\u7b49\u5f85\u6240\u6709\u7372\u5f97\u5de5\u4f5c\u5b8c\u6210\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_EXC_BUILD_ORDER_REQUEST",
	"ATKUPD841E \u7121\u6cd5\u5efa\u7f6e\u7528\u4f86\u67e5\u8a62\u66f4\u65b0\u9805\u76ee\u7684\u8981\u6c42\u3002 \u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\uff0c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_TEST_CONNECTIVITY_GENERAL_ERROR",
	"ATKUPD844E \u6e2c\u8a66\u8207\u66f4\u65b0\u9805\u76ee\u4e0b\u8f09\u4f3a\u670d\u5668\u7684\u9023\u7dda\u529f\u80fd\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u78ba\u5b9a\u5177\u6709\u900f\u904e\u57e0 80 \u53ca 443 \u9023\u81f3\u7db2\u969b\u7db2\u8def\u7684\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, { "ECC_TEST_CONNECTIVITY_SERVER_ERROR",
	"ATKUPD845E \u6e2c\u8a66\u8207\u66f4\u65b0\u9805\u76ee\u4e0b\u8f09\u4f3a\u670d\u5668\u7684\u9023\u7dda\u529f\u80fd\u6642\u767c\u751f\u932f\u8aa4\u3002 \u4e3b\u6a5f\u540d\u7a31\uff1a\"{0}\"\u3002IP \u4f4d\u5740\uff1a\"{1}\"\u3002\u57e0\uff1a\"{2}\"\u3002\u8acb\u78ba\u5b9a\u5177\u6709\u8207\u4e0a\u8ff0\u6240\u6307\u5b9a\u4f3a\u670d\u5668\u7684\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
	// labels
	{ "LABEL_CATEGORY", "\u7a2e\u985e" }, { "LABEL_CATEGORY_NOT_USED", "\u672a\u4f7f\u7528" }, { "LABEL_SEVERITY", "\u56b4\u91cd\u6027" }
	// End Message Resource Zone
	    };

    /**
     * Return the MRI resources.
     *
     * @return Object[][]
     *
     * @see ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Hands the inherited ListResourceBundle lookup the same static CONTENTS array on every
        // call. The base class copies the rows into its own key-to-value map on the first lookup,
        // and matching is by exact, case-sensitive key string: for example,
        // getString(ECC_EXC_CANCELED) returns the row beginning ATKUPD821E. A key missing here is
        // looked up in the parent bundle, and if no bundle has it, MissingResourceException is
        // thrown. A null key or value in any row makes that first load throw NullPointerException,
        // and a repeated key would keep only its later row.
        return CONTENTS;
    }
}
