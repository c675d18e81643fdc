package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Defines the resources associated with the acquisition service.
 */
public class AcquisitionServiceResources extends ListResourceBundle {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 " + //$NON-NLS-1$
										   "All Rights Reserved " + //$NON-NLS-1$
										   "US Government Users Restricted Rights - Use, duplicate or disclosure " + //$NON-NLS-1$
										   "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	// Resource bundle name.
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources"; //$NON-NLS-1$

	/**
	 * Request is already in progress.
	 * <p><ul>
	 * <li>Cause: An attempt was made to modify an acquisition request, while the acquisition service is processing the request.</li>
	 * <li>Recourse: Wait for the current acquisition to complete, and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS"; //$NON-NLS-1$
	
	/**
	 * Failed to create acquisition provider.
	 * <p><ul>
	 * <li>Cause: The acquisition service failed to instantiate an update acquisition provider.</li>
	 * <li>Recourse: Restart the server, and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String AS_CREATE_PROVIDER_FAILED = "AS_CREATE_PROVIDER_FAILED"; //$NON-NLS-1$
	
	/**
	 * Cannot find configuration for update.
	 * <p><ul>
	 * <li>Cause: The acquisition service could not find an acquisition provider based on the update ID, update type or update subtype.  The acquisition provider is potentially not
	 * loaded, or there are potentially errors in the update.</li>
	 * <li>Recourse: Restart the server, and try the operation again.  If the problem persists, run the command, smcli cleanupd -m -F -v <updateID> to delete the update, acquire the update again,
	 * and retry the operation.</li>
	 * </ul></p>
	 */
	public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE"; //$NON-NLS-1$

	/**
	 * Invalid acquisition update status.
	 * <p><ul>
	 * <li>Cause: The acquisition update status is incorrect.</li>
	 * <li>Recourse: Search previous messages in the job log for the first error that occurred, and follow the recourse for that message.  If the problem persists, then try the operation again later.</li>
	 * </ul></p>
	 */
	public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS"; //$NON-NLS-1$
			
	/**
	 * Invalid supersede mode.
	 * <p><ul>
	 * <li>Cause: The acquisition request has an incorrect value for the supersede update mode.</li>
	 * <li>Recourse: Correct the supersede mode, and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE"; //$NON-NLS-1$
	
	/**
	 * Unexpected acquisition error.
	 * <p><ul>
	 * <li>Cause: An unexpected acquisition error occurred.</li>
	 * <li>Recourse: Check the error logs for details.</li>
	 * </ul></p>
	 */
	public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR"; //$NON-NLS-1$
	
	/**
	 * Cannot find configuration for requisite.
	 * <p><ul>
	 * <li>Cause: The acquisition service could not find an acquisition provider for a requisite update based on the update ID, update type or update subtype.  The acquisition provider is potentially not 
	 * loaded, or there are potentially errors in the update.</li>
	 * <li>Recourse: Restart the server, and try the operation again.  If the problem persists, run the command, smcli cleanupd -m -F -v <updateID> to delete the update, acquire the update again,
	 * and retry the operation.</li>
	 * </ul></p>
	 */
	public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE"; //$NON-NLS-1$

	/**
	 * Failure occurred inserting resources for the update.
	 * <p><ul>
	 * <li>Cause: An error occurred while inserting resources for the update. There are potentially errors in the associated database, or in the update files.</li>
	 * <li>Recourse: Run smcli cleanupd -m -F -v <updateID> to delete the update, acquire the update again, and retry the operation.</li>
	 * </ul></p>
	 */
	public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS"; //$NON-NLS-1$

	/**
	 * Invalid criteria query type.
	 * <p><ul>
	 * <li>Cause: An incorrect update acquisition criteria query type was specified.</li>
	 * <li>Recourse: Correct the query type and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE"; //$NON-NLS-1$
	
	/**
	 * Invalid update acquisition criteria configuration ID.
	 * <p><ul>
	 * <li>Cause: An incorrect update acquisition criteria configuration ID was specified.</li>
	 * <li>Recourse: Correct the update acquisition criteria configuration ID and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID"; //$NON-NLS-1$

	/**
	 * Invalid update acquisition criteria value.
	 * <p><ul>
	 * <li>Cause: An incorrect value was specified for update acquisition criteria value.</li>
	 * <li>Recourse: Correct the update acquisition criteria value and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE"; //$NON-NLS-1$

	/**
	 * Invalid HTTP connection type.
	 * <p><ul>
	 * <li>Cause: An incorrect value was specified for an HTTP connection type.</li>
	 * <li>Recourse: Correct the HTTP connection type and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE"; //$NON-NLS-1$
	
	/**
	 * Failed to load criteria provider.
	 * <p><ul>
	 * <li>Cause: The acquisition service cannot load a criteria provider.</li>
	 * <li>Recourse: Restart the server, and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String AS_CREATE_CRITERIACONFIG_FAILED = "AS_CREATE_CRITERIACONFIG_FAILED"; //$NON-NLS-1$

	/**
	 * Unknown status event.
	 * <p><ul>
	 * <li>Cause: An unknown type of status event was generated.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN"; //$NON-NLS-1$

	/**
	 * Unknown request status.
	 * <p><ul>
	 * <li>Cause: The status of the acquisition request is unknown.</li>
	 * </ul></p>
	 */
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN"; //$NON-NLS-1$

	/**
	 * Request is initialized.
	 * <p>Explanation: The update acquisition request is initialized.</p> 
	 */
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED"; //$NON-NLS-1$

	/**
	 * Request is active.
	 * <p>Explanation: A new update acquisition request is active.</p> 
	 */
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE"; //$NON-NLS-1$

	/**
	 * Request acquires status start.
	 * <p>Explanation: Invoking update acquisition providers.</p>
	 */
	public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = "STATUS_REQUEST_INITIAL_ACQUIRES_START"; //$NON-NLS-1$
	
	/**
	 * Request acquires status end.
	 * <p>Explanation: Completed invoking the update acquisition providers.</p> 
	 */
	public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = "STATUS_REQUEST_INITIAL_ACQUIRES_END"; //$NON-NLS-1$
	
	/**
	 * Request requisite acquires start.
	 * <p>Explanation: Acquiring information about requisite updates.</p> 
	 */
	public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = "STATUS_REQUEST_REQUISITE_ACQUIRES_START"; //$NON-NLS-1$
	
	/**
	 * Request requisite acquires end.
	 * <p>Explanation: Completed acquiring information about requisite updates.</p> 
	 */
	public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = "STATUS_REQUEST_REQUISITE_ACQUIRES_END"; //$NON-NLS-1$
	
	/**
	 * Request has successfully ended.
	 * <p>Explanation: The update acquisition request has ended successfully.</p> 
	 */
	public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS"; //$NON-NLS-1$

	/**
	 * Request was canceled.
	 * <p>Explanation: The update acquisition request was canceled.</p> 
	 */
	public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED"; //$NON-NLS-1$

	/**
	 * Request failed.
	 * <p><ul>
	 * <li>Cause: The update acquisition request failed.</li>
	 * <li>Recourse: Search previous messages in the job log for the first error that occurred, and follow the recourse for that message.  If the problem persists, then try the operation again later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED"; //$NON-NLS-1$

	/**
	 * Postprovider failed.
	 * <p><ul>
	 * <li>Cause: A provider failed during final processing.</li>
	 * <li>Recourse: Search previous messages in the job log for the first error that occurred, and follow the recourse for that message.  If the problem persists, check the error log for more details.</li>
	 * </ul></p>
	 */
	public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED"; //$NON-NLS-1$

	/**
	 * Cannot find the acquisition provider.
	 * <p><ul>
	 * <li>Cause: No acquisition provider was found based on the update type and update subtype.</li>
	 * <li>Recourse: Check the error log for more details.</li>
	 * </ul></p>
	 */
	public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = "ERROR_GET_MATCHING_PROVIDERCONFIG"; //$NON-NLS-1$

	/**
	 * Failure occurred generating the update descriptors.
	 * <p><ul>
	 * <li>Cause: Update descriptors cannot be generated in the directory.</li>
	 * <li>Recourse: Run smcli cleanupd -m -F -v <updateID> to delete the update, acquire the update again, and retry the operation.</li>
	 * </ul></p>
	 */
	public static final String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS"; //$NON-NLS-1$
	
	/**
	 * Provider is querying for updates.
	 * <p>Explanation: Update acquisition provider is querying for updates.</p>
	 */
	public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE"; //$NON-NLS-1$
	
	/**
	 * Provider is acquiring update information or files.
	 * <p>Explanation: Update acquisition provider is acquiring update information or files.</p> 
	 */
	public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = "STATUS_PROVIDER_DOWNLOAD_ACTIVE"; //$NON-NLS-1$

	/**
	 * Provider ended successfully.
	 * <p>Explanation: Update acquisition provider completed successfully.</p> 
	 */
	public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS"; //$NON-NLS-1$

	/**
	 * Provider did not find updates that match the criteria.
	 * <p>Explanation: Update acquisition provider completed successfully, but no updates that match the criteria are available to be acquired.</p> 
	 */
	public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA"; //$NON-NLS-1$

	/**
	 * Provider did not find updates that match the IDs.
	 * <p><ul>
	 * <li>Cause: Update acquisition provider failed because none of the specified updates were found.</li>
	 * <li>Recourse: Specify different updates and try the operation again, or retry the operation later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = "STATUS_PROVIDER_NOUPDATESMATCHIDS"; //$NON-NLS-1$

	/**
	 * Provider failed.
	 * <p><ul>
	 * <li>Cause: Update acquisition provider failed.</li>
	 * <li>Recourse: Search previous messages in the job log for the first error that occurred, and follow the recourse for that message.  If the problem persists, then try the operation again later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED"; //$NON-NLS-1$
	
	/**
	 * Provider timed out.
	 * <p><ul>
	 * <li>Cause: Update acquisition provider failed because the length of time it took to process the request exceeded the maximum setting.</li>
	 * <li>Recourse: Ensure network connectivity and try the operation again.  If the problem persists, then try the operation again later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT"; //$NON-NLS-1$

	/**
	 * Provider was canceled.
	 * <p>Explanation: Update acquisition provider was canceled.</p> 
	 */
	public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED"; //$NON-NLS-1$

	/**
	 * Update event has unknown status.
	 * <p><ul>
	 * <li>Cause: The status of the update is unknown.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN"; //$NON-NLS-1$

	/**
	 * Update is available and can be acquired.
	 * <p>Explanation: The update is available to be acquired.</p> 
	 */
	public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE"; //$NON-NLS-1$

	/**
	 * Update acquisition caused a server error.
	 * <p><ul>
	 * <li>Cause: The update acquisition server reported an error.</li>
	 * <li>Recourse: Search previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, then try the operation again later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR"; //$NON-NLS-1$

	/**
	 * Update cannot be found.
	 * <p><ul>
	 * <li>Cause: The update cannot be found on the update acquisition server.</li>
	 * <li>Recourse: Specify a different update and try the operation again, or retry the operation later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND"; //$NON-NLS-1$

	/**
	 * Update is disabled.
	 * <p><ul>
	 * <li>Cause: The update cannot be acquired at this time.</li>
	 * <li>Recourse: For restricted updates that require a credential, obtain the credential and then retry the acquisition operation.</li>
	 * <li>If the update was not yet released, wait for the update to be released and then retry the acquisition operation.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED"; //$NON-NLS-1$

	/**
	 * Update is being acquired.
	 * <p>Explanation: Update is being acquired.</p>
	 */
	public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = "STATUS_UPDATE_DOWNLOAD_ACTIVE"; //$NON-NLS-1$
	
	/**
	 * Update information is being acquired.
	 * <p>Explanation: Information for update is being acquired.</p>
	 */
	public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE"; //$NON-NLS-1$

	/**
	 * Existing update was acquired again.
	 * <p>Explanation: Update was acquired again.</p>
	 */
	public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = "STATUS_UPDATE_DOWNLOADED_EXISTING"; //$NON-NLS-1$
	
	/**
	 * Update information was acquired again.
	 * <p>Explanation: Information for the update was acquired again.</p>
	 */
	public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING"; //$NON-NLS-1$

	/**
	 * New update was acquired.
	 * <p>Explanation: A new update was acquired.</p>
	 */
	public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW"; //$NON-NLS-1$
	
	/**
	 * New update information was acquired.
	 * <p>Explanation: New information for the update was acquired.</p>
	 */
	public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = "STATUS_UPDATE_DOWNLOADED_METADATA_NEW"; //$NON-NLS-1$

	/**
	 * Failed to acquire the update.
	 * <p><ul>
	 * <li>Cause: A failure occurred while acquiring the update.</li>
	 * <li>Recourse: Search previous messages in the job log for the first error that occurred, and follow the recourse for that message.  If the problem persists, then try the operation again later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED"; //$NON-NLS-1$

	/**
	 * Failed to acquire the update information.
	 * <p><ul>
	 * <li>Cause: A failure occurred while acquiring information for the update.</li>
	 * <li>Recourse: Search previous messages in the job log for the first error that occurred, and follow the recourse for that message.  If the problem persists, then try the operation again later.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED"; //$NON-NLS-1$

	/**
	 * Failed to generate update information files.
	 * <p><ul>
	 * <li>Cause: A failure occurred while generating the update information files. There are potentially errors in the update information files.</li>
	 * <li>Recourse: Run smcli cleanupd -m -F -v <updateID> to delete the update, acquire the update again, and retry the operation.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_GEN_SDD_FAILED = "STATUS_UPDATE_GEN_SDD_FAILED"; //$NON-NLS-1$

	/**
	 * Failed to parse update information files.
	 * <p><ul>
	 * <li>Cause: A failure occurred while parsing the update information files.</li>
	 * <li>Recourse: Run smcli cleanupd -m -F -v <updateID> to delete the update, acquire the update again, and retry the operation.</li>
	 * </ul></p>
	 */
	public static final String STATUS_UPDATE_PARSE_SDD_FAILED = "STATUS_UPDATE_PARSE_SDD_FAILED"; //$NON-NLS-1$

	/**
	 * Failed to load update information.
	 * <p><ul>
	 * <li>Cause: A failure occurred while loading the update information.</li>
	 * <li>Recourse: Run smcli cleanupd -m -F -v <updateID> to delete the update, acquire the update again, and retry the operation.</li>
	 * </ul></p>
	 */
	public static final String STATUS_LOAD_DESCRIPTOR_FAILED = "STATUS_LOAD_DESCRIPTOR_FAILED"; //$NON-NLS-1$

	/**
	 * Update type is incorrect.
	 * <p><ul>
	 * <li>Cause: The update type is incorrect.</li>
	 * <li>Recourse: Correct the update type and try the operation again.</li>
	 * </ul></p>
	 */
	public static final String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE"; //$NON-NLS-1$
	
	/**
	 * Process updates has started.
	 * <p>Explanation: Processing the update information.</p>
	 */
	public static final String PROCESS_SDD_START = "PROCESS_SDD_START"; //$NON-NLS-1$
	
	/**
	 * Process updates has ended.
	 * <p>Explanation: Completed processing the update information.</p>
	 */
	public static final String PROCESS_SDD_END = "PROCESS_SDD_END"; //$NON-NLS-1$

	/**
	 * Table title (Update Acquisition Service).
	 */
	public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME"; //$NON-NLS-1$

	/**
	 * Handles the contents for this resource bundle.
	 */
	@Override
	public Object[][] getContents() {
		// The static array is handed back as is, not copied. ListResourceBundle reads it when the
		// first lookup builds its key map, so all keys must be in place by then. The field is
		// initialized when the class is loaded, which happens before any instance can call this
		// method, even though the field is declared further down.
		return contents;
	}

	private static final Object[][] contents = {

		{ERROR_REQUEST_IN_PROGRESS, "ATKUPD400E The acquisition request cannot be modified while acquisition is in progress. Wait for the current acquisition to complete and try the operation again."}, //$NON-NLS-1$
				   
		{AS_CREATE_PROVIDER_FAILED, "ATKUPD402E Failed to instantiate the update acquisition provider \"{0}\". Restart the server and try the operation again."}, //$NON-NLS-1$
		
		{ERROR_GET_PROVIDERCONFIG_FOR_UPDATE, "ATKUPD403E Cannot find an acquisition provider for the update. Update ID: \"{0}\", Update type: \"{1}\", Update Subtype: \"{2}\". The acquisition provider is potentially not loaded, or there are potentially errors in the update. Restart the server and try the operation again. If the problem persists, run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, then acquire the update again and retry the operation."}, //$NON-NLS-1$
		
		{ACQ_ERROR_INVALID_UPDATE_STATUS, "ATKUPD407E Incorrect acquisition update status \"{0}\". Search the previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
				   
		{ACQ_ERROR_INVALID_SUPERSEDE_MODE, "ATKUPD408E The acquisition request has an incorrect supersede mode. Supersede mode: \"{0}\". Correct the supersede mode and try the operation again."}, //$NON-NLS-1$

		{ACQ_UNEXPECTED_ERROR, "ATKUPD409E An unexpected acquisition error occurred. Check the error logs for details."}, //$NON-NLS-1$
		
		{ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE, "ATKUPD410E Cannot find an acquisition provider for requisite update. Update ID: \"{0}\", Update type: \"{1}\", Update subtype: \"{2}\". The acquisition provider is potentially not loaded, or there are potentially errors in the update. Restart the server and try the operation again. If the problem persists, run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, then acquire the update again and retry the operation."}, //$NON-NLS-1$
		
		{ERROR_ADD_UPDATE_TO_RCS, "ATKUPD411E An error occurred while inserting resources for update \"{0}\". There are potentially errors in the associated database, or in the update files. Run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, then acquire the update again and retry the operation."}, //$NON-NLS-1$
		
		{INVALID_CRITERIA_QUERY_TYPE, "ATKUPD412E An incorrect update acquisition criteria query type of \"{0}\" was specified. Correct the query type and try the operation again."}, //$NON-NLS-1$
		
		{INVALID_CRITERIAVALUE_CONFIG_ID, "ATKUPD413E An incorrect update acquisition criteria configuration ID of \"{0}\" was specified. Correct the update acquisition criteria configuration ID and try the operation again."}, //$NON-NLS-1$
		
		{INVALID_CRITERIAVALUE_ORDER_VALUE, "ATKUPD414E An incorrect update acquisition criteria value of \"{0}\" was specified. Correct the update acquisition criteria value and try the operation again."}, //$NON-NLS-1$

		{INVALID_HTTP_CONNECTION_TYPE, "ATKUPD416E An incorrect HTTP connection type of \"{0}\" was specified. Correct the HTTP connection type and try the operation again."}, //$NON-NLS-1$
		
		{AS_CREATE_CRITERIACONFIG_FAILED, "ATKUPD417E Cannot load criteria provider \"{0}\". Restart the server and try the operation again."}, //$NON-NLS-1$
		
		{STATUS_UNKNOWN, "ATKUPD418W An unknown type of status event was generated."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_UNKNOWN, "ATKUPD419W The status of the acquisition request is unknown."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_INITIALIZED, "ATKUPD420I The update acquisition request is initialized."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_ACTIVE, "ATKUPD421I A new update acquisition request is active."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_INITIAL_ACQUIRES_START, "ATKUPD422I Invoking update acquisition providers."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_INITIAL_ACQUIRES_END, "ATKUPD423I Completed invoking the update acquisition providers."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_REQUISITE_ACQUIRES_START, "ATKUPD424I Acquiring information about requisite updates."}, //$NON-NLS-1$
						
		{STATUS_REQUEST_REQUISITE_ACQUIRES_END, "ATKUPD425I Completed acquiring information about requisite updates."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_SUCCESS, "ATKUPD426I The update acquisition request has ended successfully."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_CANCELED, "ATKUPD427I The update acquisition request was canceled."}, //$NON-NLS-1$
		
		{STATUS_REQUEST_FAILED, "ATKUPD428E The update acquisition request failed. Search the previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, then try the operation again later."}, //$NON-NLS-1$

		{STATUS_POSTPROVIDER_FAILED, "ATKUPD429E \"{0}\" failed during final processing. Search the previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, check the error log for more details."}, //$NON-NLS-1$
				
		{ERROR_GET_MATCHING_PROVIDERCONFIG, "ATKUPD432E Cannot find acquisition provider to acquire updates. Update Type: \"{0}\". Update Subtype: \"{1}\". Check the error log for more details."}, //$NON-NLS-1$

		{GENERATE_DESCRIPTORS, "ATKUPD433E Cannot generate update descriptors in directory \"{0}\". Run the command \"smcli cleanupd -m -F -v {1}\" to delete the update, then acquire the update again and retry the operation."}, //$NON-NLS-1$
		
		{STATUS_PROVIDER_QUERY_ACTIVE, "ATKUPD434I \"{0}\" is querying for updates."}, //$NON-NLS-1$
		
		{STATUS_PROVIDER_DOWNLOAD_ACTIVE, "ATKUPD435I \"{0}\" is acquiring update information or files."}, //$NON-NLS-1$
		
		{STATUS_PROVIDER_SUCCESS, "ATKUPD436I \"{0}\" completed successfully."}, //$NON-NLS-1$
		
		{STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, "ATKUPD437I \"{0}\" completed successfully, but no updates that match the criteria are available to be acquired."}, //$NON-NLS-1$
		
		{STATUS_PROVIDER_NOUPDATESMATCHIDS, "ATKUPD438E \"{0}\" failed because none of the specified updates were found. Specify different updates and try the operation again, or retry the operation later."}, //$NON-NLS-1$
		
		{STATUS_PROVIDER_FAILED, "ATKUPD439E \"{0}\" failed during update acquisition. Search the previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
		
		{STATUS_PROVIDER_TIMEDOUT, "ATKUPD440E \"{0}\" failed because the length of time it took to process the request exceeded the maximum setting. Ensure network connectivity and try the operation again. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
								  
		{STATUS_PROVIDER_CANCELED, "ATKUPD441I \"{0}\" was canceled."}, //$NON-NLS-1$
		
		{STATUS_UPDATE_UNKNOWN, "ATKUPD442W The status of update \"{0}\" is unknown."}, //$NON-NLS-1$
		
		{STATUS_UPDATE_AVAILABLE, "ATKUPD443I The update \"{0}\" is available to be acquired."}, //$NON-NLS-1$
				   
		{STATUS_UPDATE_ERROR, "ATKUPD444E The update acquisition server reported an error for update \"{0}\". Search the previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
						
		{STATUS_UPDATE_NOT_FOUND, "ATKUPD445E The update \"{0}\" cannot be found on the update acquisition server. Specify a different update and try the operation again, or retry the operation later."}, //$NON-NLS-1$

		{STATUS_UPDATE_DISABLED, "ATKUPD446W The update \"{0}\" cannot be acquired at this time. If it is a restricted update that requires a credential, obtain the credential and then retry the acquisition operation. If the update was not yet released, wait for the update to be released and then retry the acquisition operation."}, //$NON-NLS-1$

		{STATUS_UPDATE_DOWNLOAD_ACTIVE, "ATKUPD447I Acquiring update \"{0}\"."}, //$NON-NLS-1$
		
		{STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE, "ATKUPD448I Acquiring information for update \"{0}\"."}, //$NON-NLS-1$
		
		{STATUS_UPDATE_DOWNLOADED_EXISTING, "ATKUPD449W Acquired update \"{0}\" again."}, //$NON-NLS-1$
		
		{STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING, "ATKUPD450I Reacquired information for update \"{0}\"."}, //$NON-NLS-1$
		
		{STATUS_UPDATE_DOWNLOADED_NEW, "ATKUPD451I Acquired new update \"{0}\"."}, //$NON-NLS-1$
		
		{STATUS_UPDATE_DOWNLOADED_METADATA_NEW, "ATKUPD452I Acquired new information for update \"{0}\"."}, //$NON-NLS-1$

		{STATUS_UPDATE_DOWNLOAD_FAILED, "ATKUPD453E Failed to acquire update \"{0}\". Search the previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
			   
		{STATUS_UPDATE_DOWNLOAD_METADATA_FAILED, "ATKUPD454E Failed to acquire information for update \"{0}\". Search the previous messages in the job log for the first error that occurred, and follow the recourse for that message. If the problem persists, then try the operation again later."}, //$NON-NLS-1$
			   
		{STATUS_UPDATE_GEN_SDD_FAILED, "ATKUPD455E Failed to generate update information files for update \"{0}\". There are potentially errors in the update information files. Run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, then acquire the update again and retry the operation."}, //$NON-NLS-1$
				   
		{STATUS_UPDATE_PARSE_SDD_FAILED, "ATKUPD456E Failed to parse update information files for update \"{0}\". There are potentially errors in the update information files. Run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, then acquire the update again and retry the operation."}, //$NON-NLS-1$
						
		{STATUS_LOAD_DESCRIPTOR_FAILED, "ATKUPD457E Failed to load the update information for the following update: \"{0}\". There are potentially errors in the update information files. Run the command \"smcli cleanupd -m -F -v {0}\" to delete the update, then acquire the update again and retry the operation."}, //$NON-NLS-1$

		{INCORRECT_UPDATE_PROVIDER_TYPE, "ATKUPD459E The update type is incorrect. Update ID: \"{0}\", Update type: \"{1}\". Correct the update type and try the operation again."}, //$NON-NLS-1$
		
		{PROCESS_SDD_START, "ATKUPD461I Processing the update information."}, //$NON-NLS-1$

		{PROCESS_SDD_END, "ATKUPD462I Completed processing the update information."}, //$NON-NLS-1$
				
		{LABEL_SERVICE_NAME, "Update Acquisition Service"}, //$NON-NLS-1$

	};
}
