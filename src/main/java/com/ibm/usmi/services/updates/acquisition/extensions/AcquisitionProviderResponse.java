package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages the UpdateInfos (i.e., successes) and the UpdateServiceException
 * (i.e., failure) associated with the invocation of an acquisition provider,
 * as well as the associated IAcquisitionProviderConfig (i.e., what was
 * invoked.)
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public final class AcquisitionProviderResponse {
	static final String CLASS = AcquisitionProviderResponse.class.getName();

	private static Logger m_logger = Logger
			.getLogger(AcquisitionProviderResponse.class.getPackage().getName());

	protected IAcquisitionProviderConfig m_acqConfig = null;
	/**
	 * Keyed by update UID, so one entry per UID.
	 */
	protected final Map<String, UpdateInfo> m_updateSuccessMap = new HashMap<String, UpdateInfo>();
	protected UpdateServiceException m_use = null;

	/**
	 * Constructor.
	 * 
	 * @param acqConfig
	 *            IAcquisitionProviderConfig
	 */
	public AcquisitionProviderResponse(final IAcquisitionProviderConfig acqConfig) {
		m_acqConfig = acqConfig;
	}

	/**
	 * @return the IAcquisitionProviderConfig that is associated with this
	 *         AcquisitionProviderResponse
	 */
	public IAcquisitionProviderConfig getAcquisitionConfig() {
		return m_acqConfig;
	}

	/**
	 * @return the List of UpdateInfos that was contained in this
	 *         AcquisitionProviderResponse. An empty List is returned if there
	 *         were no UpdateInfos in this AcquisitionProviderResponse.
	 */
	public List<UpdateInfo> getUpdateInfoSuccessList() {
		// Always a fresh list; its order follows the HashMap and is not defined.
		if (m_updateSuccessMap.isEmpty()) {
			return new ArrayList<UpdateInfo>();
		}
		return new ArrayList<UpdateInfo>(m_updateSuccessMap.values());
	}

	/**
	 * Adds the specified UpdateInfos to this AcquisitionProviderResponse.
	 * Duplicate UpdateInfos are ignored. When an UpdateInfo that matches is
	 * found, setDuplicatesExist() is called on the existing match (i.e., the
	 * preexisting copy of the update info, as specified via a previous call to
	 * add).
	 * 
	 * @param updateInfoSuccessList
	 *            List of UpdateInfo
	 */
	public void addUpdateInfoSuccessList(final List<UpdateInfo> updateInfoSuccessList) {
		final String METHOD = "addUpdateInfoSuccessList";
		// The first UpdateInfo seen for a UID is kept, whether the repeat comes from the same list
		// or a later call. Later ones are dropped and only mark the kept one.
		for (UpdateInfo updateInfo : updateInfoSuccessList) {
			String updateUid = updateInfo.getUpdateUid();
			if (m_updateSuccessMap.containsKey(updateUid)) {
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"Found duplicate UpdateInfo for update (duplicates will be ignored): "
									+ "updateUid = " + updateUid + ".");
				}
				UpdateInfo existingUpdateInfo = m_updateSuccessMap.get(updateUid);
				existingUpdateInfo.setDuplicatesExist();
			} else {
				m_updateSuccessMap.put(updateUid, updateInfo);
			}
		}
	}

	/**
	 * @return the UpdateServiceException associated with this
	 *         AcquisitionProviderResponse
	 */
	public UpdateServiceException getUpdateServiceException() {
		return m_use;
	}

	/**
	 * Sets the specified UpdateServiceException to be the
	 * UpdateServiceException associated with this AcquisitionProviderResponse
	 * (but only if this AcquisitionProviderResponse does not already have an
	 * associated UpdateServiceException).
	 * 
	 * @param use
	 *            UpdateServiceException
	 */
	public void setUpdateServiceException(final UpdateServiceException use) {
		// Only the first exception is kept, and passing null leaves none set.
		if (m_use == null) {
			m_use = use;
		}
	}

	public void fixProviderType(String oldProviderType, String newProviderType, String updateId){
		final String METHOD = "fixProviderType";
		String incorrectUpdateUid = UpdateServicesUtilities.getUpdateUid(oldProviderType, updateId);
		String correctUpdateUid = UpdateServicesUtilities.getUpdateUid(newProviderType, updateId);
		UpdateInfo updateInfo = m_updateSuccessMap.remove(incorrectUpdateUid);

		// When the old UID has no entry, nothing changes.
		if (updateInfo != null){
			// The entry was already removed under the old key and is not put back here, so it
			// leaves the map.
			if (m_updateSuccessMap.containsKey(correctUpdateUid)){
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"m_updateSuccessMap already contains key '" + correctUpdateUid +
							"'; it will not be replaced.");
				}
			} else {
				// Corrects the info's own provider type before it is stored under the new key.
				updateInfo.fixProviderType(newProviderType, updateId);
				m_updateSuccessMap.put(correctUpdateUid, updateInfo);
			}
		}
	}
}
