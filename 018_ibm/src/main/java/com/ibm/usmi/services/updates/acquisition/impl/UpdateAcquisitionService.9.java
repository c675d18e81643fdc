package com.ibm.usmi.services.updates.acquisition.impl;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.AcquisitionConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResult;
import com.ibm.usmi.services.updates.acquisition.extensions.IRequisiteUpdateFilter;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.parser.UpdateParserConstants;
import com.ibm.usmi.services.updates.parser.common.DeploymentDescriptor;
import com.ibm.usmi.services.updates.parser.common.RequiredUpdate;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
                "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class UpdateAcquisitionService implements IAcquisitionService {
	/**
	 * The class name.
	 */
	private static final String CLASS = UpdateAcquisitionService.class.getName();

	/**
	 * The lock guarding the requisite update filter map.
	 */
	private static final Object SLOCK = new Object();

	/**
	 * The file separator
	 */
	private static final String FS = File.separator;

	/**
	 * The newline
	 */
	private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

	/**
	 * The logger.
	 */
	private static final Logger m_logger = Logger.getLogger(UpdateAcquisitionService.class.getPackage().getName());

	/**
	 * The update utils.
	 */
	private final IUpdateUtils m_updateUtils = new UpdateUtils(m_rcsUtils, m_endpointUtilities);

	/**
	 * The requisite update filters by provider type map.
	 */
	protected final Map<String, IRequisiteUpdateFilter> m_requisiteUpdateFiltersByProviderTypeMap = new HashMap<String, IRequisiteUpdateFilter>();

	/**
	 * Check for incorrect download path.
	 * 
	 * If the provider type of the UpdateInfo differs from the provider type of
	 * the UpdateDescriptor, the update was downloaded to the wrong directory.
	 * 
	 * Solution: 1) Move actual files from old incorrect locations to the new
	 * correct location. 2) Update UpdateInfo, AcquisitionRequestStatus,
	 * AcquisitionProviderResult objects to reflect actual/correct info.
	 * 
	 * Side effects: The old incorrect download directories will contain an
	 * indicator file that points to the correct download location.
	 * 
	 * @param result
	 * @param acqRequest
	 * @param updateInfo
	 * @param updateDescriptor
	 * @throws UpdateServiceException
	 */
	protected void checkForIncorrectDownloadPath(AcquisitionProviderResult result, AcquisitionRequest acqRequest,
			UpdateInfo updateInfo, UpdateDescriptor updateDescriptor) throws UpdateServiceException {
		final String METHOD = "checkForIncorrectDownloadPath";

		String updateInfoProviderType = updateInfo.getProviderType();
		String updateId = updateInfo.getUpdateId();
		String descriptorProviderType = updateDescriptor.getProviderType();

		// This comparison is case-sensitive. A null descriptor provider type throws
		// NullPointerException here; a null UpdateInfo type just takes this branch.
		if (!descriptorProviderType.equals(updateInfoProviderType)) {
			File actualProviderDownloadDir = getProviderDownloadDir(acqRequest, updateInfoProviderType);
			File actualUpdateDownloadDir = new File(actualProviderDownloadDir.getPath() + FS + updateId);
			File correctProviderDownloadDir = getProviderDownloadDir(acqRequest, descriptorProviderType);
			File correctUpdateDownloadDir = new File(correctProviderDownloadDir.getPath() + FS + updateId);

			if (m_logger.isLoggable(Level.WARNING)) {
				String msg = "Update was downloaded to incorrect path. " + LN + "Update ID: '" + updateId + "'. " + LN
						+ "UpdateInfo ProviderType: '" + updateInfoProviderType + "' " + LN
						+ "UpdateDescriptor ProviderType: '" + descriptorProviderType + "'. " + LN
						+ "Actual UpdateDownloadDir: '" + actualUpdateDownloadDir + "' " + LN
						+ "Correct UpdateDownloadDir: '" + correctUpdateDownloadDir + "' " + LN
						+ "Will attempt to move the update files to the correct UpdateDownloadDir...";

				m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
			}

			// Create indicator file.
			File indicatorFile = getIndicatorFile(actualUpdateDownloadDir);
			// The indicator is written only when absent, before any file is moved, so a repeated
			// run keeps the first one.
			if (!indicatorFile.isFile()) {
				String content = "This update was downloaded to the incorrect folder (this folder) and was moved to: \""
						+ correctUpdateDownloadDir.getPath() + "\"";
				FileUtil.createTextFile(indicatorFile, content, false);
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "Created indicator file: " + indicatorFile.getPath());
				}
			} else if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Found indicator file: " + indicatorFile.getPath());
			}

			// Move files from old location to correct location.
			List<UpdateFile> updateFiles = updateDescriptor.getFiles();
			for (UpdateFile updateFile : updateFiles) {
				String relativePath = updateFile.getPathname();
				File srcFile = new File(actualUpdateDownloadDir + FS + relativePath);
				// A missing source file is skipped, not fatal, so one absent file does not stop
				// the rest from being moved.
				if (!srcFile.isFile()) {
					if (m_logger.isLoggable(Level.WARNING)) {
						String logMsg = "srcFile '" + srcFile + "' does not exist or is not a file. Skipping...";
						m_logger.logp(Level.WARNING, CLASS, METHOD, logMsg + " UpdateServiceException: ");
					}

					continue;
				}
				File tgtFile = new File(correctUpdateDownloadDir + FS + relativePath);
				String purpose = updateFile.getPurpose();
				if (UpdateParserConstants.SDD_FILE_PURPOSE_BINARY_VALUES.contains(purpose)) {

					// Case 1:
					// -------
					// This file has already been moved to the target location,
					// so just
					// leave it there.
					if (!tgtFile.exists()) {
						String content = FileUtil.getString(srcFile);
						// A source that already holds the place-holder text was moved on an
						// earlier run, so it is skipped rather than moved, which would put the
						// place-holder in the target.
						if (content.contains("This is a place-holder file.")) {
							continue;
						}

						// Case 2:
						// ------
						// This file only exists in the source location, so move
						// it to the
						// target location.
						FileUtil.moveFile(srcFile, tgtFile, false);

						// This text must keep containing the marker checked above, so a later run
						// can recognise the place-holder.
						content = "This is a place-holder file. The real file is located at \"" + tgtFile.getPath()
								+ "\"";
						FileUtil.createTextFile(srcFile, content, false);

					}
				} else {
					// Case 3:
					// -------
					// This is not a binary file, so just copy it to the target
					// location.
					FileUtil.copyFile(srcFile, tgtFile, true);
				}
			}

			// Update AcquisitionProviderResult, AcquisitionRequestStatus,
			// and UpdateInfo to reflect the correct info.
			result.fixProviderType(updateInfoProviderType, descriptorProviderType, updateId);

			// Assumes the request status is an AcquisitionRequestStatus.
			AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
			status.fixProviderType(updateInfoProviderType, descriptorProviderType, updateId);

			updateInfo.fixProviderType(descriptorProviderType, updateId);
		}
	}

	/**
	 * Process update statuses.
	 * 
	 * @param acqRequest
	 */
	protected void processUpdateStatuses(AcquisitionRequest acqRequest) {
		final String METHOD = "processUpdateStatuses";

		AcquisitionRequestStatus requestStatus = (AcquisitionRequestStatus) acqRequest.getRequestStatus();

		List<IAcquisitionUpdateStatus> filteredStatusList = requestStatus.getUpdateStatusAll();
		for (IAcquisitionUpdateStatus iUpdateStatus : filteredStatusList) {
			// Assumes every status in the list is an AcquisitionUpdateStatus; another
			// implementation throws ClassCastException.
			AcquisitionUpdateStatus updateStatus = (AcquisitionUpdateStatus) iUpdateStatus;
			String updateId = updateStatus.getUpdateId();
			String updateProviderType = updateStatus.getProviderType();
			int statusVal = updateStatus.getStatusValue();
			Integer statusValInt = Integer.valueOf(statusVal);

			IAcquisitionUpdateStatus oldUpdateStatus = requestStatus.getOverwrittenUpdateStatus(updateProviderType,
					updateId);
			// With no overwritten status, the old value equals the current one, so each check
			// below reduces to the current value alone.
			int oldStatusVal = ((null == oldUpdateStatus) ? statusVal : oldUpdateStatus.getStatusValue());
			Integer oldStatusValInt = Integer.valueOf(oldStatusVal);

			// Check if this is a new SDD or new payload.

			// If download was skipped, it's possible that this is a new SDD for
			// an existing update payload.
			if ((448 == statusVal) || (448 == oldStatusVal)) {
				try {
					boolean isNewSdd = m_updateUtils.isUpdateSddLoadedInRcs(updateId, updateProviderType);
					if (isNewSdd) {
						updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.NEWSDD);
					}
				} catch (UpdateServiceException e) {
					// A lookup failure marks only this update as FAILURE; the loop goes on with
					// the others.
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException: " + e.getMessage(), e);

					updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
				}
			} else // We know that the download was not skipped, so we can
					// simply make a
					// determination based on the status value.
			if ((447 == statusVal) || (447 == oldStatusVal)) {
				updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.NEWPAYLOAD);
			} else if (AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.contains(statusValInt) || AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.contains(oldStatusValInt)) {
				updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.SUCCESS);
			} else {
				updateStatus.setFinalUpdateStatus(IAcquisitionUpdateStatus.FinalUpdateStatus.FAILURE);
			}
		}
	}

	/**
	 * Gets the update requirement data.
	 * 
	 * @param updateDescriptor
	 * @return The update requirement data.
	 */
	protected UpdateDescriptorData getUpdateDescriptorData(UpdateDescriptor updateDescriptor) {
		final String METHOD = "getUpdateDescriptorData";
		if (m_logger.isLoggable(Level.FINEST)) {
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Creating UpdateDescriptorData for UpdateDescriptor...");
		}

		// The check comes after the FINEST log, so that message appears even for a null argument.
		if (null == updateDescriptor) {
			throw new IllegalArgumentException("updateDescriptor == null");
		}

		String descProviderType = updateDescriptor.getProviderType();
		String descProviderSubtype = updateDescriptor.getProviderSubtype();
		String descUpdateId = updateDescriptor.getUpdateId();

		// Stays null, not empty, when no deployment descriptor has requirements, and is passed on
		// as null.
		List<RequiredUpdateData> requiredUpdateDataList = null;

		// Requirements of all deployment descriptors are collected into one list in order;
		// duplicates are kept.
		for (DeploymentDescriptor dd : updateDescriptor.getDeploymentDescriptors()) {
			List<RequiredUpdate> updateRequirements = dd.getInstallableUnit().getUpdateRequirements();

			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(
						Level.FINEST,
						CLASS,
						METHOD,
						LN + LN + "The update has '" + updateRequirements.size() + "' RequiredUpdate's." + LN);
			}

			for (RequiredUpdate requiredUpdate : updateRequirements) {
				String reqUpdateProviderType = requiredUpdate.getProviderType();
				String reqUpdateProviderSubtype = requiredUpdate.getProviderSubtype();
				String reqUpdateId = requiredUpdate.getUpdateId();

				if (null == requiredUpdateDataList) {
					requiredUpdateDataList = new ArrayList<RequiredUpdateData>();
				}

				RequiredUpdateData requiredUpdateData = new RequiredUpdateData(reqUpdateProviderType,
						reqUpdateProviderSubtype, reqUpdateId);
				requiredUpdateDataList.add(requiredUpdateData);
			}

		}

		return new UpdateDescriptorData(descProviderType, descProviderSubtype, descUpdateId, requiredUpdateDataList);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionService#
	 * getIRequisiteUpdateFilter(java.lang.String)
	 */
	@SuppressWarnings("synthetic-access")
	public IRequisiteUpdateFilter getIRequisiteUpdateFilter(String providerType) {
		// Runs before the lookup so the filter map is filled; reads share SLOCK with writers. An
		// unknown provider type gives null.
		initialize();

		IRequisiteUpdateFilter filter;
		synchronized (SLOCK) {
			filter = this.m_requisiteUpdateFiltersByProviderTypeMap.get(providerType);
		}

		return filter;
	}

	/**
	 * Provider has download path setter.
	 * 
	 * @param acqConfig
	 * @return True if the provider's configuration has an
	 *         "updatePackageFilter" parameter.
	 */
	protected boolean providerHasDownloadPathSetter(AcquisitionProviderConfig acqConfig) throws UpdateServiceException {
		final String METHOD = "providerHasDownloadPathSetter";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.entering(CLASS, METHOD);
		}

		String updatePackageFilter = acqConfig.getParameterString("updatePackageFilter");

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "acqConfig.providerType = '" + acqConfig.getProviderType()
					+ "'. \"updatePackageFilter\" parameter: '" + updatePackageFilter + "'");
		}

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.exiting(CLASS, METHOD);
		}

		// Only presence is tested, so an empty parameter value still returns true.
		return (null != updatePackageFilter);
	}

}
