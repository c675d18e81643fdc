/*
 * Supplies the English texts for update-acquisition messages through the standard
 * java.util.ResourceBundle mechanism. Each public String constant is a lookup key, and CONTENTS
 * pairs every one of those keys with its text. getContents hands that table to ListResourceBundle,
 * which builds its key-to-text map from it on the first lookup. The texts carry numbered
 * placeholders such as {0} and {1}. The bundle never fills these in, so callers must supply the
 * arguments in the order each text numbers them.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * The _en suffix follows the ResourceBundle naming rule, so a lookup for an English locale against
 * the base name without the suffix can select this class. ListResourceBundle copies the rows into
 * a hash map when first asked for a key. A null key or value in any row makes that load throw
 * NullPointerException, and if a key appeared twice the later row would silently replace the
 * earlier one.
 */
public class AcquisitionBaseResources_en extends ListResourceBundle {
	/**
	 * Not one of the table rows, so it cannot be fetched through getString; it exists only as a
	 * public compile-time constant. The literal pieces join with no added separators, so each
	 * piece must carry its own spacing.
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "(C) Copyright IBM Corp. 1999, 2013" //$NON-NLS-1$
			+ " All Rights Reserved US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplicate or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp." ; //$NON-NLS-1$

	/**
	 * A literal copy of this class's fully qualified name, including the _en suffix. Nothing ties
	 * it to the real name, so moving or renaming the class leaves it stale unless it is edited by
	 * hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_en"; //$NON-NLS-1$
	
	/**
	 * Every key constant below has a value identical to its identifier, so a key seen in a log can
	 * be matched back to its constant by name. Because these are compile-time constants, other
	 * classes that reference them inline the value when compiled, so changing a value also
	 * requires recompiling those callers.
	 */
	public static final String ERR_ECC_INIT = "ERR_ECC_INIT"; //$NON-NLS-1$
	public static final String ECCBASEEXTENSION_CONFLICTINGKEYS = "ECCBASEEXTENSION_CONFLICTINGKEYS"; //$NON-NLS-1$
	public static final String ECC_EXC_CONN = "ECC_EXC_CONN"; //$NON-NLS-1$
	public static final String ECC_EXC_HTTP = "ECC_EXC_HTTP"; //$NON-NLS-1$
	public static final String ECC_EXC_UNEXPECTED = "ECC_EXC_UNEXPECTED"; //$NON-NLS-1$
	public static final String ECC_EXC_FILEACCESS = "ECC_EXC_FILEACCESS"; //$NON-NLS-1$
	public static final String ECC_EXC_FILECREATE = "ECC_EXC_FILECREATE"; //$NON-NLS-1$
	/**
	 * The proxy texts for this key and the next expect the host name as argument {0} and the port
	 * as {1}. If the text is formatted by java.text.MessageFormat and the port is passed as an
	 * Integer such as 8080, it is rendered with locale grouping as 8,080. Passing the port as a
	 * String keeps it as typed.
	 */
	public static final String ECC_EXC_PROXY_AUTH = "ECC_EXC_PROXY_AUTH"; //$NON-NLS-1$
	public static final String ECC_EXC_PROXY_CONN = "ECC_EXC_PROXY_CONN"; //$NON-NLS-1$
	/**
	 * Its text takes one argument, the configured limit, and appends MB itself, so the caller must
	 * pass the value already expressed in megabytes. Passing a byte count such as 1048576 would
	 * show that raw number followed by MB.
	 */
	public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE"; //$NON-NLS-1$
	/**
	 * The three timeout keys here differ only in which operation ran too long: a query, a file
	 * download, or the connection in general. ECC_EXC_TIMEDOUT further down covers communication
	 * as a whole. None of these four texts has a placeholder, so arguments add nothing to them.
	 */
	public static final String ECC_EXC_QUERY_TIMEDOUT = "ECC_EXC_QUERY_TIMEDOUT"; //$NON-NLS-1$
	public static final String ECC_EXC_DOWNLOAD_TIMEDOUT = "ECC_EXC_DOWNLOAD_TIMEDOUT"; //$NON-NLS-1$
	public static final String ECC_EXC_CONN_TIMEDOUT = "ECC_EXC_CONN_TIMEDOUT"; //$NON-NLS-1$
	public static final String ECC_EXC_DOWNLOAD_AUTH = "ECC_EXC_DOWNLOAD_AUTH"; //$NON-NLS-1$
	public static final String ECC_EXC_DOWNLOAD_SERVER_NA = "ECC_EXC_DOWNLOAD_SERVER_NA"; //$NON-NLS-1$
	public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR"; //$NON-NLS-1$
	/**
	 * The hostname and port texts each have a single placeholder, {0}, for the value that could
	 * not be resolved or was rejected.
	 */
	public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME"; //$NON-NLS-1$
	public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT"; //$NON-NLS-1$
	public static final String ECC_EXC_CANCELED = "ECC_EXC_CANCELED"; //$NON-NLS-1$
	public static final String ECC_EXC_SERVICEPROVIDER = "ECC_EXC_SERVICEPROVIDER"; //$NON-NLS-1$
	public static final String ECC_EXC_SERVICEPROVIDER_NA = "ECC_EXC_SERVICEPROVIDER_NA"; //$NON-NLS-1$
	public static final String ECC_EXC_CONFIGURATION_FILE_ERROR = "ECC_EXC_CONFIGURATION_FILE_ERROR"; //$NON-NLS-1$
	public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR = "ECC_EXC_UNEXPECTED_QUERY_ERROR"; //$NON-NLS-1$
	/**
	 * The plural key reports that none of the requested updates was found and takes no argument,
	 * while the singular one names a single update in {0}. Its text also contains <update-name> in
	 * angle brackets, which is literal command syntax shown to the user, not a placeholder.
	 */
	public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND = "ECC_EXC_QUERY_UPDATES_NOT_FOUND"; //$NON-NLS-1$
	public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND = "ECC_EXC_QUERY_UPDATE_NOT_FOUND"; //$NON-NLS-1$
	/**
	 * These three share the same argument order, update identifier in {0} and file name in {1}.
	 * They differ only in whether the failing file is described as an information file, an
	 * installation file, or a file of unspecified kind.
	 */
	public static final String ECC_EXC_DOWNLOAD_METADATA_FILE = "ECC_EXC_DOWNLOAD_METADATA_FILE"; //$NON-NLS-1$
	public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE"; //$NON-NLS-1$
	public static final String ECC_EXC_DOWNLOAD_FILE = "ECC_EXC_DOWNLOAD_FILE"; //$NON-NLS-1$
	/**
	 * The NO_FILE variant takes only the update in {0}, while the FILE variant adds the file in
	 * {1}. Picking the wrong one drops or misplaces the file name.
	 */
	public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE"; //$NON-NLS-1$
	public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE"; //$NON-NLS-1$
	public static final String ECC_EXC_TIMEDOUT = "ECC_EXC_TIMEDOUT"; //$NON-NLS-1$
	/**
	 * The texts for this key and the next carry the letter W instead of E after their number, the
	 * only two rows in the table that do, marking them as warnings.
	 */
	public static final String ECC_EXC_CANCEL_FAILED = "ECC_EXC_CANCEL_FAILED"; //$NON-NLS-1$
	public static final String ECC_EXC_CLOSE_CONTEXT_FAILED = "ECC_EXC_CLOSE_CONTEXT_FAILED"; //$NON-NLS-1$
	public static final String ECC_EXC_UPDATE_STATUS_ERROR = "ECC_EXC_UPDATE_STATUS_ERROR"; //$NON-NLS-1$
	public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR"; //$NON-NLS-1$
	public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR = "ECC_EXC_CONCURRENT_ACCESS_ERROR"; //$NON-NLS-1$
	public static final String ECC_EXC_BUILD_ORDER_REQUEST = "ECC_EXC_BUILD_ORDER_REQUEST"; //$NON-NLS-1$
	/**
	 * The two general connectivity-test texts put {0} before the word Server. The server-error
	 * text uses {0}, {1} and {2} for host name, IP address and port and moves that same Server
	 * placeholder to {3}, so its callers must pass four arguments in that order.
	 */
	public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN"; //$NON-NLS-1$
	public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY"; //$NON-NLS-1$
	/**
	 * The proxy authentication test text has no placeholder; it points only at the configured user
	 * name and password.
	 */
	public static final String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR = "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR"; //$NON-NLS-1$
	public static final String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR = "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR"; //$NON-NLS-1$
	/**
	 * The three LABEL keys map to short labels rather than numbered messages, and their texts
	 * carry no identifier prefix and no placeholders.
	 */
	public static final String LABEL_CATEGORY = "LABEL_CATEGORY"; //$NON-NLS-1$
	public static final String LABEL_CATEGORY_NOT_USED = "LABEL_CATEGORY_NOT_USED"; //$NON-NLS-1$
	public static final String LABEL_SEVERITY = "LABEL_SEVERITY"; //$NON-NLS-1$
	
	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
	 * when it loads its lookup table, so a change made to the array after that load would not
	 * reach the already built table.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * Each row is a two-element pair of key then text, the form ListResourceBundle requires. Every
	 * message text starts with an identifier made of ATKUPD, a three-digit number and a severity
	 * letter. The numbers rise in table order but skip values, for example from 803 to 805 and
	 * from 841 to 844. Double quotes inside the texts are escaped and appear literally around the
	 * inserted values. If these texts are passed through java.text.MessageFormat, a single
	 * apostrophe would begin a quoted section and hide the placeholders after it, so an apostrophe
	 * would need to be written as two.
	 */
	private static final Object[][] CONTENTS = new Object[][] {
		{ERR_ECC_INIT,
		"ATKUPD801E An exception occurred while initializing update acquisition configuration in directory \"{0}\". Delete the directory and try the operation again."}, //$NON-NLS-1$
		{ECCBASEEXTENSION_CONFLICTINGKEYS,
		"ATKUPD802E The update acquisition PlatformExtension identifier \"{0}\" is already registered. Specify a unique identifier and try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_CONN,
		"ATKUPD803E A connection error occurred. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_HTTP,
		"ATKUPD805E An HTTP error occurred. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_UNEXPECTED,
		"ATKUPD806E An unexpected acquisition error occurred. Search the previous messages in the job log for the first error that occurred, then follow the recourse for that message. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_FILEACCESS,
		"ATKUPD807E Cannot access an update acquisition configuration file. If the file is open, close the file and try the operation again. If the problem persists, restart the server and try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_FILECREATE,
		"ATKUPD808E Cannot create an update acquisition configuration file. Restart the server and try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_PROXY_AUTH,
		"ATKUPD810E Cannot authenticate to the proxy server using the configured host name and port settings. Host name: \"{0}\". Port: \"{1}\". Use the updates settings page to verify that the proxy server settings are correct for establishing a connection to the update acquisition servers, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_PROXY_CONN,
		"ATKUPD811E Cannot connect to the proxy server using the configured host name and port settings. Host name: \"{0}\". Port: \"{1}\". Use the updates settings page to verify that the proxy server settings are correct for establishing a connection to the update acquisition servers, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_PROXY_DOWNLOAD_MAXSIZE,
		"ATKUPD812E Cannot acquire updates because the updates library would exceed its configured maximum size of \"{0}\" MB. Use the updates settings page to increase the configured maximum size of the updates library, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_QUERY_TIMEDOUT,
		"ATKUPD813E Failed to query for available updates because the length of time it took to process the request exceeded the maximum setting. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_DOWNLOAD_TIMEDOUT,
		"ATKUPD814E Failed to acquire update files because the length of time it took to process the request exceeded the maximum setting. There is potentially an error in the update acquisition server. Also, there is potentially a weak or intermittent network connection to the update acquisition server. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_CONN_TIMEDOUT,
		"ATKUPD815E The request failed because the length of time it took to process the request exceeded the maximum setting. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_DOWNLOAD_AUTH,
		"ATKUPD816E The update acquisition operation failed because it tried to authenticate with the HTTP protocol but received an HTTP 407 error code. Use the updates settings page to verify that the proxy server settings are correct for establishing a connection to the update acquisition servers, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_DOWNLOAD_SERVER_NA,
		"ATKUPD817E Attempting to connect to Fix Service Provider to obtain update files. Connection was not successful. You may need to manually acquire and import update files if you are not Internet-connected. If you have an available proxy, use the updates settings page to configure the connection settings and try again."}, //$NON-NLS-1$
		{ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR,
		"ATKUPD818E An unexpected error occurred while acquiring update files. Search the previous messages in the job log for the first error that occurred, then follow the recourse for that message. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME,
		"ATKUPD819E The proxy server host name \"{0}\" cannot be resolved. Use the updates settings page to verify that the proxy server settings are correct for establishing a connection to the update acquisition servers, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_PROXY_DOWNLOAD_SRV_PORT,
		"ATKUPD820E The proxy server port \"{0}\" is not valid. Use the updates settings page to verify that the proxy server settings are correct for establishing a connection to the update acquisition servers, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_CANCELED,
		"ATKUPD821E The requested operation has been canceled. Try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_SERVICEPROVIDER,
		"ATKUPD822E The update acquisition servers reported an error. Search the previous messages in the job log for the first error that occurred, then follow the recourse for that message. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_SERVICEPROVIDER_NA,
		"ATKUPD823E The update acquisition servers are currently not available. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_CONFIGURATION_FILE_ERROR,
		"ATKUPD824E The update acquisition configuration has an error. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then restart the server and try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_UNEXPECTED_QUERY_ERROR,
		"ATKUPD825E An unexpected error occurred while querying for available updates. Use the updates settings page to verify that the settings are correct for establishing a connection to the update acquisition servers, then try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_QUERY_UPDATES_NOT_FOUND,
		"ATKUPD826E The acquisition query failed because none of the requested updates were found in the update acquisition update server. Verify that the updates are available in the update server, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_QUERY_UPDATE_NOT_FOUND,
		"ATKUPD827E The download of the update failed because update \"{0}\" is no longer available from the IBM acquisition site. Run \"smcli cleanupd -mv -u <update-name>\" to remove the update from the queue. If you still require the update, contact IBM to determine its new location, obtain the new update, and then repeat the update process."}, //$NON-NLS-1$
		{ECC_EXC_DOWNLOAD_METADATA_FILE,
		"ATKUPD829E An error occurred while trying to acquire an information file for update \"{0}\". The file in error is: \"{1}\". Verify that the file is available for acquisition, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_DOWNLOAD_INSTALLABLE_FILE,
		"ATKUPD830E An error occurred while trying to acquire an installation file for update \"{0}\". The file in error is: \"{1}\". Verify that the file is available for acquisition, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_DOWNLOAD_FILE,
		"ATKUPD831E An error occurred while trying to acquire a file for update \"{0}\". The file in error is: \"{1}\". Verify that the file is available for acquisition, then try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE,
		"ATKUPD832E An error status was detected for update \"{0}\". Search the previous messages in the job log for the first error that occurred, then follow the recourse for that message. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE,
		"ATKUPD833E An error status was detected for an update file. Update ID: \"{0}\". The file in error is: \"{1}\". Use the updates settings page to verify the connection to the update acquisition servers can still be established, then try the operation again. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_TIMEDOUT,
		"ATKUPD834E Communication with the update acquisition servers failed because the length of time it took to process the request exceeded the maximum setting. Check network connectivity and try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_CANCEL_FAILED,
		"ATKUPD835W An error occurred while canceling the acquisition operation."}, //$NON-NLS-1$
		{ECC_EXC_CLOSE_CONTEXT_FAILED,
		"ATKUPD836W An error occurred while closing the acquisition context."}, //$NON-NLS-1$
		{ECC_EXC_UPDATE_STATUS_ERROR,
		"ATKUPD837E An error occurred while determining the final status of updates. Search above for previous related errors, fix each error, and then retry the operation. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR,
		"ATKUPD838E An error occurred while processing update information that was returned from the acquisition query. Search above for previous related errors, fix each error, and then retry the operation. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_EXC_CONCURRENT_ACCESS_ERROR,
		"ATKUPD839E A concurrent access error occurred involving multiple update acquisition threads. Wait for all acquisition jobs to finish, then retry the operation. If the problem persists, then restart the server and try the operation again."}, //$NON-NLS-1$
		{ECC_EXC_BUILD_ORDER_REQUEST,
		"ATKUPD841E Failed to build the request used to query for updates. Check the error logs for details. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN,
		"ATKUPD844E An error occurred while testing for connectivity to the Internet. Ensure that the {0} Server system has connectivity to the Internet through ports 80 and 443, then try the operation again. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY,
		"ATKUPD845E An error occurred while testing for connectivity to the Internet using the configured proxy server. Ensure that the {0} Server system has connectivity to the Internet through ports 80 and 443. Verify that the proxy server host name and port are specified correctly, then try the operation again. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR,
		"ATKUPD846E Failed to authenticate to the configured proxy server. Verify that the proxy server user name and password are specified correctly, then try the operation again. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR,
		"ATKUPD847E An error occurred while testing for connectivity to the update acquisition server. Host name: \"{0}\". IP address: \"{1}\". Port: \"{2}\". Ensure that the {3} Server system has connectivity to the specified update acquisition server, then try the operation again. If the problem persists, try the operation again later."}, //$NON-NLS-1$
		{LABEL_CATEGORY,
		"Category"}, //$NON-NLS-1$
		{LABEL_CATEGORY_NOT_USED,
		"NOT USED"}, //$NON-NLS-1$
		{LABEL_SEVERITY,
		"Severity"}, //$NON-NLS-1$
	};
}
