package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionRequestWorkspace;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateUid;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The AcquisitionRequest holds the parameters for the download or check for
 * updates request that will be processed by the UpdateAcquisitionService.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AcquisitionRequest implements IAcquisitionRequest, IAcquisitionRequestInspector {
    // Constants
    static final String CLASS = AcquisitionRequest.class.getName();

    // Member variables
    private static Logger m_logger = Logger.getLogger(AcquisitionRequest.class.getPackage().getName());
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    private IEndpointUtilities m_endpointUtilities = null;
    private ILocationsPersistenceUtil m_locationsPersUtils = null;

    /**
     * Keyed by config ID. A later config with the same ID replaces the earlier one.
     */
    protected final Map<String, IAcquisitionProviderConfig> m_acqConfigMap = new HashMap<String, IAcquisitionProviderConfig>();
    /**
     * The three query maps are keyed by the config object itself, so lookups depend on that
     * class's equals() and hashCode().
     */
    protected final Map<IAcquisitionProviderConfig, List<CriteriaValue>> m_queriesCriteria = new HashMap<IAcquisitionProviderConfig, List<CriteriaValue>>();
    protected final Map<IAcquisitionProviderConfig, List<UpdateUid>> m_queriesUpdateUids = new HashMap<IAcquisitionProviderConfig, List<UpdateUid>>();
    @FFDC_OMIT
    protected final Map<IAcquisitionProviderConfig, List<IManageableUpdate>> m_queriesUpdates = new HashMap<IAcquisitionProviderConfig, List<IManageableUpdate>>();
    @FFDC_OMIT
    protected final Hashtable<String, IManageableUpdate> m_updates = new Hashtable<String, IManageableUpdate>();
    protected boolean m_cancelRequested = false;
    protected AcquisitionRequest m_parentRequest = null;
    protected Map<Integer, Integer> m_supersedeModes = new HashMap<Integer, Integer>();
    @FFDC_OMIT
    protected Map<String, Serializable> m_customOptions = new HashMap<String, Serializable>();
    @FFDC_OMIT
    protected Map<String, Map<String, String>> m_providerOptions = new HashMap<String, Map<String,String>>();
    @FFDC_OMIT
    protected List<IManageableComponent> m_systems = null;
    protected String m_location = null;
    protected boolean m_acquiringInstallFiles = false;
    protected boolean m_acquireRequisites = true;
    @FFDC_OMIT
    protected AcquisitionRequestStatus m_status = null;
    protected boolean m_continueOnError = true;
    protected boolean m_isSubRequest = false;
    protected boolean m_isRunCompliance = false;
    protected Map<String, List<IManageableComponent>> m_criteriaValueToMeMapping = new HashMap<String, List<IManageableComponent>>();
    final Map<String, List<String>> m_wildcardedCriteriaConfigIdsByAcqConfigId = new HashMap<String, List<String>>();
    final Map<String, AcquisitionRequestWorkspace> m_acquisitionWorkspaceMap = new HashMap<String, AcquisitionRequestWorkspace>();
    final Map<String, HashSet<UpdateUid>> m_skippedRequisiteUpdatesMap = new HashMap<String, HashSet<UpdateUid>>();

	/**
	 * Creates a request that uses the management server library location and
	 * whose status is set to "in preparation".
     * @throws UpdateServiceException 
	 */
	public AcquisitionRequest() throws UpdateServiceException {
		// Initialize utilities
		m_endpointUtilities = new DefaultEndpointUtilities();
		// This must come after the endpoint utilities are created, because they are passed in
		// here.
		m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtilities);

		m_location = m_locationsPersUtils.loadManagementServerLibraryLocation();

		// Create a RequestStatus object that will be updated as this request
		// is processed by the Acquisition Service
		m_status = new AcquisitionRequestStatus(this);
		// 432: request in preparation
		m_status.setStatusValue(432);
	}

	/**
	 * Create a sub request to this request.
	 * @throws UpdateServiceException 
	 */
	public AcquisitionRequest createSubRequest() throws UpdateServiceException {
		// The fresh request loads its own library location and status here, but both are replaced
		// below by the parent's values. A sub-request therefore never keeps the location or status
		// it was built with.
		AcquisitionRequest subRequest = new AcquisitionRequest();
		subRequest.m_isSubRequest = true;
		subRequest.m_parentRequest = this;

		// Copy Options from parent request
		subRequest.m_supersedeModes = this.m_supersedeModes;
		subRequest.m_customOptions = this.m_customOptions;
		subRequest.m_location = this.m_location;
		subRequest.m_acquiringInstallFiles = this.m_acquiringInstallFiles;
		subRequest.m_acquireRequisites = this.m_acquireRequisites;
		// The sub-request shares the parent's status object, so a status value set through either
		// request is seen by both. It also means the sub-request stops being "in preparation" as
		// soon as the parent does. That is why every setter skips the in-progress check when
		// m_isSubRequest is true.
		subRequest.m_status = this.m_status;
		subRequest.m_continueOnError = this.m_continueOnError;
		
		return subRequest;
	}

	/**
	 * Return an IAcquisitionRequestInspector that allows the setting of query
	 * criteria for this request.
	 * @return IAcquisitionRequestInspector object
	 */
	public IAcquisitionRequestInspector getInspector() {
		return this;
	}

	/**
	 * Set query criteria for the given provider config.
	 */
	public void setProviderQueryCriteria(IAcquisitionProviderConfig providerConfig, List<CriteriaValue> criteria) throws UpdateServiceException {
		final String METHOD = "setProviderQueryCriteria";
		// Rule for all setters: once the status leaves "in preparation" they throw
		// ERROR_REQUEST_IN_PROGRESS. Sub-requests are exempt because their status belongs to the
		// parent.
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setProviderQueryCriteria was called, but request is already in progress: ", toss);
			throw toss;
		}
		m_queriesCriteria.put(providerConfig, criteria);
		m_acqConfigMap.put(providerConfig.getId(), providerConfig);
	}

	/**
	 * Set query update IDs for the given provider config.
	 * @throws UpdateServiceException 
	 */
	public void setProviderQueryUpdateIDs(IAcquisitionProviderConfig providerConfig, List<String> updateIds) throws UpdateServiceException {
		final String METHOD = "setProviderQueryUpdateIDs";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setProviderQueryUpdateIDs was called, but request is already in progress: ", toss);
			throw toss;
		}

		// Create a UpdateUid object for each entry in the updateIds list, using the
		// provider type of the provider config.
		String providerType = providerConfig.getProviderType();
		List<UpdateUid> updateUidList = new ArrayList<UpdateUid>();
		for (String updateId: updateIds) {
			updateUidList.add(new UpdateUid(providerType, updateId));
		}

		// Add list of UpdateUids to map
		m_queriesUpdateUids.put(providerConfig, updateUidList);
		m_acqConfigMap.put(providerConfig.getId(), providerConfig);
	}

	/**
	 * Set query update UIDs for the given provider config.
	 * @throws UpdateServiceException 
	 */
	public void setProviderQueryUpdateUids(IAcquisitionProviderConfig providerConfig, List<UpdateUid> updateUids) throws UpdateServiceException {
		final String METHOD = "setProviderQueryUpdateUids";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(),
								"ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"An unexpected error was detected.  AcquisitionRequest#setProviderQueryUpdateUids was called, but request is already in progress: ", toss);
			throw toss;
		}
		// The caller's list is stored as is, not copied. Later calls to addProviderQueryUpdateUid
		// for the same config append to that same list.
		m_queriesUpdateUids.put(providerConfig, updateUids);
		m_acqConfigMap.put(providerConfig.getId(), providerConfig);
	}

	/**
	 * This method allow the caller to add a single UpdateUid to the request.
	 * The advantage of this method over the setProviderQueryUpdateUids()
	 * version is that the caller doesn't need to know the IAcquisitionProviderConfig
	 * before calling this method, whereas the caller must always know the IAcquisitionProviderConfig
	 * to call setProviderQueryUpdateUids().
	 */
	public void addProviderQueryUpdateUid(UpdateUid updateUid) throws UpdateServiceException {
		final String METHOD = "addProviderQueryUpdateUid";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#addProviderQueryUpdateUid was called, but request is already in progress: ", toss);
			throw toss;
		}

		// Look up the provider config for the given update and add the updateUid to the 
		// provider config updateUids list
		IAcquisitionProviderConfig providerConfig = UpdateAcquisitionService.getProviderConfigForUpdate(updateUid.getProviderType(), updateUid.getProviderSubtype());
		// Only the first config registered for this type and subtype is used. When none exists,
		// the error is logged and raised, and nothing is added to the request.
		if (providerConfig == null) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "IAcquisitionProviderConfig not found for updateUid: " + updateUid);
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), AcquisitionServiceResources.class.getClassLoader(), 
					"ERROR_GET_MATCHING_PROVIDERCONFIG", 
				updateUid.getProviderType(), updateUid.getProviderSubtype());
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "IAcquisitionProviderConfig not found for updateUid: " + updateUid, toss);
			FfdcLogger.log(toss, this, 309, new Object[] { "IAcquisitionProviderConfig not found for updateUid: " + updateUid });
			throw toss;
		}
		List<UpdateUid> updateUidsList = m_queriesUpdateUids.get(providerConfig);
		if (updateUidsList == null) {
			updateUidsList = new ArrayList<UpdateUid>();
			m_queriesUpdateUids.put(providerConfig, updateUidsList);
		}

		// Add updateUid to list and add providerConfig to map
		if (!updateUidsList.contains(updateUid)) {
			updateUidsList.add(updateUid);
		}
		m_acqConfigMap.put(providerConfig.getId(), providerConfig);
	}

	/**
	 * Sets the updates to query, grouped by the provider config that supports them.
	 * @throws UpdateServiceException 
	 */
	@SuppressWarnings("unchecked")
	public void setProviderQueryUpdates(List<IManageableUpdate> updates) throws UpdateServiceException {
		final String METHOD = "setProviderQueryUpdates";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setProviderQueryUpdates was called, but request is already in progress: ", toss);
			throw toss;
		}

		// A null or empty list is a no-op. It does not clear updates set by an earlier call.
		if (updates == null || updates.size() == 0) {
			return;
		}

		// Separate the updates by provider config
		Map<IAcquisitionProviderConfig, List<IManageableUpdate>> updateListsByProvider = getUpdatesByAcquisitionConfig(updates);
		List<IManageableUpdate> updatesList = null;
		for (IAcquisitionProviderConfig pc : updateListsByProvider.keySet()) {
		
			updatesList = updateListsByProvider.get(pc);
			if (updatesList.size() == 0)
				continue;
			
			// Add updates list and providerConfig to maps
			m_queriesUpdates.put(pc, updatesList);
			m_acqConfigMap.put(pc.getId(), pc);
		}
		// Keyed by the UID string built from provider type and update ID, so two updates with the
		// same pair leave only the last one. getUpdate() expects a key built the same way.
		for (IManageableUpdate update: updates) {
			String updateUid = UpdateServicesUtilities.getUpdateUid(update.getProviderType(), update.getUpdateId()); 
			m_updates.put(updateUid, update);
		}
	}

	/**
	 * Sorts the updates by the acquisition provider config that supports their
	 * provider type and subtype.
	 * @param updates
	 * @return the updates of each provider config
	 * @throws UpdateServiceException if no provider config supports an update
	 */
	@SuppressWarnings("unchecked")
	public static Map<IAcquisitionProviderConfig, List<IManageableUpdate>> getUpdatesByAcquisitionConfig(List<IManageableUpdate> updates) throws UpdateServiceException {
		final String METHOD = "getUpdatesByAcquisitionConfig";
		UpdateAcquisitionService acquisitionSvc = (UpdateAcquisitionService)MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
		List<IAcquisitionProviderConfig> providerConfigs = acquisitionSvc.getAllAcquisitionConfigs();
		
		Map<IAcquisitionProviderConfig, List<IManageableUpdate>> updateListsByProvider = new HashMap<IAcquisitionProviderConfig, List<IManageableUpdate>>();
		for (IManageableUpdate update: updates) {

			boolean foundProvider = false;
			// Every config is tried, not just the first match. An update whose type and subtype
			// are supported by several configs is added to the list of each one.
			for (IAcquisitionProviderConfig pc: providerConfigs) {
			
				// Every config returned by the acquisition service must be an
				// AcquisitionProviderConfig, or this cast throws ClassCastException.
				AcquisitionProviderConfig apc = (AcquisitionProviderConfig)pc;
				String acProviderType = apc.getProviderType();
				
				if (acProviderType.equals(update.getProviderType())
						&& apc.isSupportsProviderSubtype(update.getProviderSubtype())) {
				
					List<IManageableUpdate> updatesForProvider = updateListsByProvider.get(pc);
					if (updatesForProvider == null){
						updatesForProvider = new ArrayList<IManageableUpdate>();
						updateListsByProvider.put(pc, updatesForProvider);
					}
					updatesForProvider.add(update);
					foundProvider = true;
				}
			}
			// A single update with no supporting config aborts the whole call. No partial map is
			// returned.
			if (!foundProvider){
				String updateId = update.getUpdateId();
				String updateProviderType = update.getProviderType();
				String updateProviderSubtype = update.getProviderSubtype();
				UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(),
						AcquisitionServiceResources.class.getClassLoader(),
						"ERROR_GET_PROVIDERCONFIG_FOR_UPDATE",
						updateId, updateProviderType, updateProviderSubtype);
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected: ", toss);
				throw toss;
			}
		}
		return updateListsByProvider;
	}
	/**
	 * Sets the supersede mode value for the specified query type.
	 * The valid supersede mode values are -1 through 3.
	 * @param queryType Query type.  See constants defined in {@link IAcquisitionRequest}.
	 * @param supersedeMode Supersede mode
	 * @throws UpdateServiceException 
	 */
	public void setSupersedeMode(int queryType, int supersedeMode) throws UpdateServiceException {
		final String METHOD = "setSupersedeMode";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setSupersedeMode() called but request is already in progress: ", toss);
			throw toss;
		}

		// Only -1 through 3 are accepted. The query type itself is not checked, so any int can
		// serve as a key.
		switch (supersedeMode) {
		case -1:
		case 0:
		case 1:
		case 2:
		case 3:
			m_supersedeModes.put(new Integer(queryType), new Integer(
					supersedeMode));
			break;
		default:
			UpdateServiceException toss = new UpdateServiceException (AcquisitionServiceResources.class.getName(), 
					getClass().getClassLoader(), 
					"ACQ_ERROR_INVALID_SUPERSEDE_MODE",
					supersedeMode + "");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
					"An unexpected error was detected.  The supersede mode ''" +
					supersedeMode + "'' is not valid.", toss);
			throw toss;
		}
	}

	/**
	 * Sets the acquisition mode for install files (i.e. executables)
	 * @param installFiles true or false
	 * @throws UpdateServiceException 
	 */
	public void setAcquiringInstallFiles(boolean installFiles) throws UpdateServiceException {
		final String METHOD = "setAcquiringInstallFiles";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setAcquiringInstallFiles() called but request is already in progress:  ", toss);
			throw toss;
		}
		m_acquiringInstallFiles = installFiles;
	}

	/**
	 * Sets whether or not to acquire requisites during an acquisition request.
	 * @param requisites
	 * @throws UpdateServiceException 
	 */
	public void setAcquireRequisites(boolean requisites) throws UpdateServiceException {
		final String METHOD = "setAcquireRequisites";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setAcquireRequisites() called but request is already in progress:  ", toss);
			throw toss;
		}
		m_acquireRequisites = requisites;
	}

	/**
	 * Returns the supersede mode that has been set on this request
	 * for the given query type, or -1 if none has been set.
	 * @param queryType query type. See constants in IAcquisitionRequest interface
	 * @return supersede mode See constants in IAcquisitionRequest interface
	 */
	public int getSupersedeMode(int queryType) {
		Integer supersedeMode = m_supersedeModes.get(new Integer(queryType));
		if (supersedeMode == null) {
			// -1 is returned both when nothing is set and when -1 was stored explicitly, so
			// callers cannot tell the two apart.
			return -1;
		}
		return supersedeMode.intValue();
	}

	/**
	 * Return the boolean indicating whether or not we should download
	 * install files (i.e. executables).
	 * @return boolean true or false
	 */
	public boolean isAcquireInstallFiles() {
		return m_acquiringInstallFiles;
	}

	/**
	 * Return the boolean indicating whether or not we should download
	 * requisite updates along with the requested ones
	 * @return boolean true or false
	 */
	public boolean isAcquireRequisites() {
		return m_acquireRequisites;
	}

	/**
	 * Returns the library location used by this request.
	 * @return the location
	 */
	public String getLocation() {
		return m_location;
	}

	/**
	 * Gets the CriteriaValue list for the given provider config.
	 * @param providerConfig
	 * @return List of CriteriaValue objects.
	 */
	public List<CriteriaValue> getQueryCriteria(IAcquisitionProviderConfig providerConfig) {
		List<CriteriaValue> values = m_queriesCriteria.get(providerConfig);
		// A new empty list is returned when nothing is stored, and it is not put into the map.
		// Adding to it does not register criteria. When a list is stored, that same list is
		// returned.
		if (values == null) {
			return new ArrayList<CriteriaValue>();
		}
		return values;
	}

	/**
	 * Gets the list of update IDs for the given provider config.
	 * 
	 * This method converts the list of UpdateUid objects into a list
	 * of String objects to support the current API for IAcquisitionRequest.
	 * 
	 * @param providerConfig specific IAcquisitionProviderConfig
	 * @return List of String objects
	 */
	public List<String> getQueryUpdateIds(IAcquisitionProviderConfig providerConfig) {
		List<String> updateIdsList = new ArrayList<String>();
		List<UpdateUid> updateIdsForProviderConfig = m_queriesUpdateUids.get(providerConfig);
		if (updateIdsForProviderConfig != null) {
			for (UpdateUid updateUid: updateIdsForProviderConfig) {
				updateIdsList.add(updateUid.getUpdateId());
			}
		}
		return updateIdsList;
	}

	/**
	 * Gets the UpdateUid IDs for the given provider config.
	 * @param providerConfig
	 * @return List of UpdateUid objects.
	 */
	public List<UpdateUid> getQueryUpdateUids(IAcquisitionProviderConfig providerConfig) {
		List<UpdateUid> updateIdsForProviderConfig = m_queriesUpdateUids.get(providerConfig);
		if (updateIdsForProviderConfig != null) {
			return updateIdsForProviderConfig;
		}
		return new ArrayList<UpdateUid>();
	}


	/**
	 * Gets the list of update for the given provider config.
	 * @param providerConfig
	 * @return List of IManageableUpdate objects.
	 */
	public List<IManageableUpdate> getQueryUpdates(IAcquisitionProviderConfig providerConfig) {
		List<IManageableUpdate> values = m_queriesUpdates.get(providerConfig);
		if (values == null) {
			return new ArrayList<IManageableUpdate>();
		}
		return values;
	}

	/**
	 * Gets the IAcquisitionProviderConfig objects for the queries
	 * given for this request.
	 * @return List of IAcquisitionProviderConfig objects.
	 */
	public List<AcquisitionProviderConfig> getProvidersForCriteria() {
		// The keys are copied into an AcquisitionProviderConfig array, so every config stored as a
		// key must be that class or toArray throws ArrayStoreException. The result is a fixed-size
		// snapshot: it does not follow later changes to the map, and adding to it throws.
		AcquisitionProviderConfig[] pcArray = m_queriesCriteria.keySet().toArray(new AcquisitionProviderConfig[m_queriesCriteria.keySet().size()]);
		return Arrays.asList(pcArray);
	}

	/**
	 * Gets the IAcquisitionProviderConfig objects for the queries
	 * given for this request.
	 * @return List of IAcquisitionProviderConfig objects.
	 */
	public List<AcquisitionProviderConfig> getProvidersForUpdateIds() {
		AcquisitionProviderConfig[] pcArray = m_queriesUpdateUids.keySet().toArray(new AcquisitionProviderConfig[m_queriesUpdateUids.keySet().size()]);
		return Arrays.asList(pcArray);
	}

	/**
	 * Gets the IAcquisitionProviderConfig objects for the queries
	 * given for this request.
	 * @return List of IAcquisitionProviderConfig objects.
	 */
	public List<AcquisitionProviderConfig> getProvidersForUpdates() {
		AcquisitionProviderConfig[] pcArray = m_queriesUpdates.keySet().toArray(new AcquisitionProviderConfig[m_queriesUpdates.keySet().size()]);
		return Arrays.asList(pcArray);
	}


	/**
	 * Returns the boolean indicating whether or not to continue
	 * processing the request if an error occurs.
	 * @return boolean true or false.
	 */
	public boolean isContinueOnError() {
		return m_continueOnError;
	}

	/**
	 * Returns the status object for this request.
	 * @return IAcquisitionRequestStatus object.
	 */
	public IAcquisitionRequestStatus getRequestStatus() {
		return m_status;
	}
	
	/**
	 * Sets the cancel pending flag for this request and all its parent requests
	 * @param cancel true if cancel is requested, false if not
	 */
	public void setCancelPending(boolean cancel) {
		final String METHOD = "setCancelPending";
		if(m_logger.isLoggable(Level.WARNING)){
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Canceling this AcquisitionRequest. m_isSubRequest = " + m_isSubRequest);
		}
		m_cancelRequested = cancel;
		// Cancellation travels upward only. Cancelling a sub-request also cancels its parent and
		// every ancestor, and passing false clears their flags as well. Cancelling a parent leaves
		// the sub-requests' own flags alone; they see it through isCancelPending().
		if (m_parentRequest != null)
			m_parentRequest.setCancelPending(cancel);
	}

	/**
	 * Returns the cancel pending flag.
	 * @return <code>true</code> if cancel has been requested, <code>false</code> 
	 * if cancel has not been requested.
	 */
	public boolean isCancelPending() {
		boolean cancelPending = false;
		cancelPending |= m_cancelRequested;
		// A request counts as cancelled if it or any ancestor has the flag set. The check walks
		// the whole parent chain on every call.
		if (m_parentRequest != null)
			cancelPending |= m_parentRequest.isCancelPending();
		return cancelPending;
	}

	/**
	 * Sets whether query processing should continue if an error occurs.
	 * @param continueOnError
	 * @throws UpdateServiceException 
	 */
	public void setContinueOnError(boolean continueOnError) throws UpdateServiceException {
		final String METHOD = "setContinueOnError";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException (AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setContinueOnError() was called but the request is in progress. ", toss);
			throw toss;
		}
		m_continueOnError = continueOnError;
	}
	
	/**
	 * A generic options storage method.  The providers can choose to ignore
	 * these objects if they choose.  Options are intended to be retrieved and
	 * processed only during query providing the querying process is serializable.
	 */
	public void setCustomOptions(IAcquisitionProviderConfig providerConfig, Serializable options) throws UpdateServiceException {
		final String METHOD = "setCustomOptions";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest){
			UpdateServiceException toss = new UpdateServiceException (AcquisitionServiceResources.class.getName(), getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setCustomOptions() was called but the request is in progress. ", toss);
			throw toss;
		}
		m_customOptions.put(providerConfig.getId(), options);
	}
	
	/**
	 * A generic options retrieval method. Options are intended to be retrieved
	 * and processed only during query providing the querying process is serializable.
	 */
	public Serializable getCustomOptions(IAcquisitionProviderConfig providerConfig){
		return m_customOptions.get(providerConfig.getId());
	}

	/**
	 * Store the specified provider options
     * @param providerConfig Provider config that identifies provider the options belong to.
     * @param providerOptions Map containing Key,Value pair of options
	 * @throws UpdateServiceException 
     */
	public void setProviderOptions(IAcquisitionProviderConfig providerConfig, Map<String, String> providerOptions) throws UpdateServiceException {
		String METHOD = "setProviderOptions";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException (AcquisitionServiceResources.class.getName(), 
					getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setProviderOptions() was called but the request is in progress. ", toss);
			throw toss;
		}
		
		String providerConfigid = providerConfig.getId();
		// Options accumulate across calls for the same config. New keys are added, and an existing
		// key is overwritten after a warning is logged.
		Map<String, String> optionsMap = m_providerOptions.get(providerConfigid);
		if(optionsMap == null){
			optionsMap = new HashMap<String, String> ();
			m_providerOptions.put(providerConfigid, optionsMap);
		}
		
		String key;
		for(Iterator<String> iterator = providerOptions.keySet().iterator(); iterator.hasNext(); ){
			key = iterator.next();
			
			if(optionsMap.containsKey(key)){
				String value = optionsMap.get(key);
				m_logger.logp(Level.WARNING, CLASS, METHOD, "optionsMap already contains key '" + key + "' (with value '" + value + "') for provider '" + providerConfigid + "'. Will overwrite existing key.");
			}
			
			// String.valueOf turns a null value into the four-character string "null" rather than
			// storing null.
			String newValue = String.valueOf(providerOptions.get(key));
			optionsMap.put(key, newValue);
			
			if(m_logger.isLoggable(Level.FINE))
				m_logger.logp(Level.FINE, CLASS, METHOD, "Added provider option. key: '" + key +  "'. value: '" + newValue + "'. providerConfigid: '" + providerConfigid + "'.");
		}
	}

    /**
     * Get options for a specific provider
     * @param providerConfig Provider config that identifies provider the options belong to.
     */
	public Map<String, String> getProviderOptions(IAcquisitionProviderConfig providerConfig) {
		return m_providerOptions.get(providerConfig.getId());
	}

	/**
	 * Returns the list of manage system endpoints for which the Update Acquisition
	 * is performed.
	 * @return List of IManageableSystem objects.
	 */
	public List<IManageableComponent> getSystems() {
		if(m_systems == null || m_systems.isEmpty()){
			return new ArrayList<IManageableComponent> ();
		}
		// A copy is returned, so changes made by the caller do not reach the request.
		return new ArrayList<IManageableComponent> (m_systems);
	}

	/**
	 * Sets the list of systems on the request. The systems can only be set once.
	 * @param systems List of IManageableSystem objects.
	 * @throws UpdateServiceException 
	 */
	public void setSystems(List<IManageableComponent> systems) throws UpdateServiceException {
		final String METHOD = "setSystems";
		if(systems == null)
			throw new IllegalArgumentException("systems == null");
		
		// Systems can be set only once. A second call fails even if it passes the same list, and
		// the list is stored without copying.
		if(m_systems != null){
			UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", 
					MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "UNEXPECTED_ERROR");
			String msg = "m_systems != null";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, toss);
			throw toss;
		}
		m_systems = systems;
	}

	/**
	 * Returns a copy of the mapping of criteria values to the ManageableEndpoints
	 * that should be checked for them.
	 * @return mapping of criteria values to the MEs that should be checked for those criteria
	 * values.  The key is a String that representing multiple CriteriaValues that will be 
	 * checked for the specific set of MEs that are encapsulated in that key.
	 */
	public Map<String, List<IManageableComponent>> getCriteriaValueToMeMapping() {
		Map<String, List<IManageableComponent>> criteriaValueToMeMapping = new HashMap<String, List<IManageableComponent>>();
		// This is a shallow copy. Replacing entries in the returned map does not affect the
		// request, but the lists it holds are the request's own.
		criteriaValueToMeMapping.putAll(m_criteriaValueToMeMapping);
		return criteriaValueToMeMapping;
	}

	/**
	 * Sets the mapping of criteria values that should be checked for specific sub-sets
	 * of ManageableEndpoints.
	 * @param criteriaValueToMeMapping the mapping of criteria values to the MEs that
	 * should be checked for that set of criteria values.
	 */
	public void setCriteriaValueToMeMapping(
			Map<String, List<IManageableComponent>> criteriaValueToMeMapping) {
		// There is no in-preparation check here, and the map is stored by reference rather than
		// copied.
		m_criteriaValueToMeMapping = criteriaValueToMeMapping;
	}


	/**
	 * Gets the list of CriteriaConfig IDs that contain wildcards in the values
	 * for the given provider config.
	 */
	public List<String> getWildcardedCriteriaConfigIds(IAcquisitionProviderConfig acqConfig) {
		String acqConfigId = acqConfig.getId();
		if(m_wildcardedCriteriaConfigIdsByAcqConfigId.containsKey(acqConfigId))
			return m_wildcardedCriteriaConfigIdsByAcqConfigId.get(acqConfigId);
		else
			return new ArrayList<String>();
	}

	/**
	 * Returns a copy of the map of wildcarded CriteriaConfig IDs by
	 * acquisition provider config ID.
	 * @return wildcarded CriteriaConfig IDs by acquisition provider config ID
	 */
	public Map<String, List<String>> getWildcardedCriteriaConfigIdsMap() {
		Map<String, List<String>> wildcardedCriteriaConfigIdsByAcqConfigId = new HashMap<String, List<String>>();
		wildcardedCriteriaConfigIdsByAcqConfigId.putAll(m_wildcardedCriteriaConfigIdsByAcqConfigId);
		return wildcardedCriteriaConfigIdsByAcqConfigId;
	}

	/**
	 * Stores the CriteriaConfig IDs that contain wildcarded values for the
	 * given acquisition provider config. Null or empty lists are ignored.
	 * @param acqConfigId the ID of the provider config
	 * @param criteriaConfigIds CriteriaConfig IDs that contain wildcarded values
	 */
	public void setWildcardedCriteriaConfigIds(String acqConfigId,
			List<String> criteriaConfigIds) throws UpdateServiceException {
		final String METHOD = "setWildcardedCriteriaConfigIds";
		if (!m_status.isRequestInPreparation() && !m_isSubRequest) {
			UpdateServiceException toss = new UpdateServiceException (AcquisitionServiceResources.class.getName(), 
					getClass().getClassLoader(), "ERROR_REQUEST_IN_PROGRESS");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error was detected.  AcquisitionRequest#setWildcardedCriteriaConfigIds() was called but the request is in progress ", toss);
			throw toss;
		}
		// A null or empty list is ignored. It does not remove a list stored earlier for the same
		// config ID.
		if(criteriaConfigIds != null && criteriaConfigIds.size() > 0)
			m_wildcardedCriteriaConfigIdsByAcqConfigId.put(acqConfigId, criteriaConfigIds);
	}

	/**
	 * Each IAcquisitionProvider may store its own data in this workspace,
	 * which is created on first access.
	 * @param acqConfigId the ID from the acquisition provider configuration
	 * to which this workspace pertains
	 * @return the workspace for this provider.  This method will not return null.
	 */
	public AcquisitionRequestWorkspace getAcquisitionRequestWorkspace(String acqConfigId) {
		AcquisitionRequestWorkspace acqRequestWorkspace = m_acquisitionWorkspaceMap.get(acqConfigId);
		// The workspace is created on first access and then reused, so providers always get the
		// same instance for a given config ID.
		if(acqRequestWorkspace == null){
			acqRequestWorkspace = new AcquisitionRequestWorkspace();
			m_acquisitionWorkspaceMap.put(acqConfigId, acqRequestWorkspace);
		}
		return acqRequestWorkspace;
	}

	/**
	 * Get the UpdateUids of skipped requisite updates for given acquisition config id
	 */
	public List<UpdateUid> getSkippedRequisiteUpdates(String acqConfigId) {
		HashSet<UpdateUid> updateInfoSet = m_skippedRequisiteUpdatesMap.get(acqConfigId);
		if(updateInfoSet == null || updateInfoSet.size() == 0){
			return new ArrayList<UpdateUid> ();
		}
		return new ArrayList<UpdateUid> (updateInfoSet);
	}

	/**
	 * Add updateUID for a requisite update that was skipped because it was filtered
	 * out
	 */
	public void addSkippedRequisiteUpdate(String acqConfigId, UpdateUid skippedUpdate) {
		HashSet<UpdateUid> updateInfoSet = m_skippedRequisiteUpdatesMap.get(acqConfigId);
		if(updateInfoSet == null){
			updateInfoSet = new HashSet<UpdateUid> ();
			m_skippedRequisiteUpdatesMap.put(acqConfigId, updateInfoSet);
		}
		
		// The set already ignores duplicates by UpdateUid equality. The returned list copies the
		// set, so its order is not defined.
		if(!updateInfoSet.contains(skippedUpdate)){
			updateInfoSet.add(skippedUpdate);
		}
	}

	/**
	 * Returns whether this is a sub-request
	 * @return Whether this is a sub-request of the top-level request.
	 */
	public boolean isSubRequest() {
		return m_isSubRequest;
	}
	
	/**
	 * Returns the live map, not a copy.
	 */
	public Map<String, IAcquisitionProviderConfig> getAcqConfigMap(){
		return m_acqConfigMap;
	}
	
	public IManageableUpdate getUpdate(String updateUid){
		return m_updates.get(updateUid);
	}

	public boolean isRunCompliance() {
		return m_isRunCompliance;
	}

	public void setIsRunCompliance(boolean isRunCompliance) {
		m_isRunCompliance = isRunCompliance;
	}
	
	public void setUpdateNeedsCompliance (IManageableUpdate update) throws ResourceCollectionException{
		final String METHOD = "setUpdateNeedsCompliance";
		// The compliance flag is set before the property is tried, so it stays true even if
		// setting the property fails.
		setIsRunCompliance(true);
		boolean success = true;
		try {
			// 3: date property type
			if (update.setProperty(new Property("LastCheckForDate", new Date(), 3)) == false) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot set Property 'PROPID_LAST_CHECKFOR_DATE' for update. TaskCompletionListener may not process it. " +
						"updateId = '" + update.getUpdateId() + "'.");
				success = false;
			}
		} catch (ResourceCollectionException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCollectionException while setting Property 'PROPID_LAST_CHECKFOR_DATE' for update. " +
					"TaskCompletionListener may not process it. " +
					"updateId = '" + update.getUpdateId() + "'. " +
					"ResourceCollectionException: " + e.getMessage(), e);
			success = false;
		}
		if (!success) {
			// -479: run compliance error
			m_status.setStatusValue(-479);
		}
	}

	/**
	 * Dump the request information to the trace
	 * @return String representation of the request object
	 */
	public String toString() {
		final String METHOD = "toString";
		// The 3 KB size is only the starting capacity; the buffer grows as needed for larger
		// requests.
		StringBuffer objStrd = new StringBuffer(3 * 1024);
		objStrd.append(LN + LN + "Dumping AcquisitionRequest object:" + LN + "==============================================");
		try {
			objStrd.append(LN + "m_cancelRequested: " + m_cancelRequested);
			objStrd.append(LN + "m_location: " + m_location);
			objStrd.append(LN + "m_acquiringInstallFiles: " + m_acquiringInstallFiles);
			objStrd.append(LN + "m_acquireRequisites: " + m_acquireRequisites);
			objStrd.append(LN + "m_continueOnError: " + m_continueOnError);
			objStrd.append(LN + "m_isSubRequest: " + m_isSubRequest);
			objStrd.append(LN + "m_isRunCompliance: " + m_isRunCompliance);
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}
		
		// Dump systems
		try {
			objStrd.append(LN + "Dumping m_systems...");
			if(m_systems != null){
				IEndpointUtilities endptUtils = m_endpointUtilities;
				for(IManageableComponent system : m_systems){
					objStrd.append(LN + "System: " + UpdateServicesUtilities.getDisplayName(system) + 
							" (" + endptUtils.getIPAddress(system) + ")");
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}


		// Iterate over all the IAcquisitionProviderConfig objects
		try {
			List<CriteriaValue> criteriaList = null;
			for (IAcquisitionProviderConfig acqConfig: m_queriesCriteria.keySet()){
				objStrd.append(LN + "Dumping m_queriesCriteria for IAcquisitionProviderConfig with id: " + acqConfig.getId());
				criteriaList = m_queriesCriteria.get(acqConfig);
				for (CriteriaValue cv: criteriaList){
					objStrd.append(LN + "CriteriaValue: " + cv);
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}

		// Iterate over all the IAcquisitionProviderConfig objects
		try {
			List<UpdateUid> updateUids = null;
			for (IAcquisitionProviderConfig acqConfig: m_queriesUpdateUids.keySet()){
				objStrd.append(LN + "Dumping m_queriesUpdateUids for IAcquisitionProviderConfig with id: " + acqConfig.getId());
				updateUids = m_queriesUpdateUids.get(acqConfig);
				for (UpdateUid updateUid: updateUids){
					objStrd.append(LN + "UpdateUid: " + updateUid);
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}

		// Iterate over all the IAcquisitionProviderConfig objects
		try {
			List<IManageableUpdate> updates = null;
			for (IAcquisitionProviderConfig acqConfig: m_queriesUpdates.keySet()){
				objStrd.append(LN + "Dumping m_queriesUpdates for IAcquisitionProviderConfig with id: " + acqConfig.getId());
				updates = m_queriesUpdates.get(acqConfig);
				for (IManageableUpdate update: updates){
					objStrd.append(LN + "Update: " + UpdateServicesUtilities.getUpdateUid(update.getProviderType(), update.getUpdateId()));
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}
		
		// Dump CriteriaValue to ME mapping
		try {
			List<IManageableComponent> systems = null;
			for (String criteriaValue: m_criteriaValueToMeMapping.keySet()){
				objStrd.append(LN + "Dumping m_criteriaValueToMeMapping for criteriaValue: " + criteriaValue);
				systems = m_criteriaValueToMeMapping.get(criteriaValue);
				objStrd.append(LN + "MEs: ");
				IEndpointUtilities endptUtils = m_endpointUtilities;
				for(IManageableComponent system : systems){
					objStrd.append(endptUtils.getIPAddress(system) + " ");
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}

		// Dump CriteriaConfig IDs with wildcard values
		try {
			List<String> wildcardedCriteriaConfigIds = null;
			for(String acqConfigId: this.m_wildcardedCriteriaConfigIdsByAcqConfigId.keySet()){
				objStrd.append(LN + "Dumping wildcardedCriteriaConfigIds for IAcquisitionProviderConfig with id: " + acqConfigId);
				wildcardedCriteriaConfigIds = this.m_wildcardedCriteriaConfigIdsByAcqConfigId.get(acqConfigId);
				objStrd.append(LN + "CriteriaConfig IDs: ");
				for(String ccId: wildcardedCriteriaConfigIds){
					objStrd.append(ccId + " ");
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}
		
		// Dump requisite updates that were skipped because they were filtered
		try {
			HashSet<UpdateUid> updateUids = null;
			for(String acqConfigId: this.m_skippedRequisiteUpdatesMap.keySet()){
				objStrd.append(LN + "Dumping skippedRequisiteUpdates (update UIDs) for IAcquisitionProviderConfig with id: " + acqConfigId);
				updateUids = this.m_skippedRequisiteUpdatesMap.get(acqConfigId);
				objStrd.append(LN + "Skipped RequisiteUpdate IDs: ");
				for(UpdateUid updateUid : updateUids){
					objStrd.append(LN + updateUid);
				}
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred building string in AcquisitionRequest#toString().", e);
		}

		objStrd.append(LN);
		return objStrd.toString();
	}
}
