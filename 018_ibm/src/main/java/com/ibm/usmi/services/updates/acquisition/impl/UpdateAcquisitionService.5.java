package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateFileInfo;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UserVisibleException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.parser.UpdateParserException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.generate.CommonDescriptorGeneratorUtil;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UMBoolean;
import com.ibm.usmi.services.updates.util.UnitTestUtility;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n")
public final class UpdateAcquisitionService implements IAcquisitionService {
	private static final String CLASS = UpdateAcquisitionService.class.getName();

	private static final String FS = File.separator;

	private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;


	private static final Logger m_logger =
		Logger.getLogger(UpdateAcquisitionService.class.getPackage().getName());


	private final IRcsUtilities m_rcsUtils = new RcsUtils();

	/**
	 * m_rcsUtils is declared above this field, so it is already set when LocalUtils is built.
	 * Moving that declaration below this one would hand LocalUtils a null.
	 */
	private final ILocalUtilities m_localUtils = new LocalUtils(m_rcsUtils, this.m_endpointUtilities, this.m_updateUtils);


	/**
	 * This public static switch applies to every instance. It is read on each call, so a change
	 * takes effect on the next call.
	 */
	public static boolean m_disableParseSddFiles = false;


	protected static boolean m_useRealSddGenerators = true;

	protected static boolean m_useEccbaseSddGenerator = false;





	protected UpdateDescriptor processUpdateInfoSdd(AcquisitionRequest acqRequest,
													UpdateInfo updateInfo,
													String updateProviderType,
													String updateProviderSubtype,
													String updateId,
													boolean ignoreMissingSdd,
													UMBoolean sddChanged)
	throws UpdateServiceException {

		final String METHOD = "processUpdateInfoSdds";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.entering(CLASS, METHOD);
		}

		if (UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter parseUpdateSdd()");
		}

		// sddChanged starts out true and is cleared only at the "no changes detected" step below.
		// Every early return and every thrown exception therefore leaves it reporting a change.
		sddChanged.setValue(true);


		// Parsing deactivated
		if (m_disableParseSddFiles) {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
							  "SDD Parsing is disabled.");
			}

			return null;
		}


		//*****************************************************************
		// Get the AcquisitionRequestStatus.
		//*****************************************************************
		AcquisitionRequestStatus acqRequestStatus = (AcquisitionRequestStatus)acqRequest.getRequestStatus();


		//*****************************************************************
		// Find the AcquisitionProviderConfig for the Update.
		// This should only fail if an invalid combination of
		// updateProviderType and updateProviderSubtype was passed to this
		// method.
		//*****************************************************************
		IAcquisitionProviderConfig acqConfig = getProviderConfigForUpdate(updateProviderType, updateProviderSubtype);
		if (acqConfig == null) {
			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			String message = "Cannot find a matching acquisition provider. updateProviderType = '" + updateProviderType + "' " +
							 "updateProviderSubtype = '" + updateProviderSubtype + "'. UpdateServiceException: ";
			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ERROR_GET_MATCHING_PROVIDERCONFIG",
					updateProviderType, updateProviderSubtype);

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message + toss.getMessage(), toss);
			throw toss;
		}


		//*****************************************************************
		// Control variables that allow us to turn on/off the generation
		// and/or parsing of SDDs.
		//*****************************************************************
		final boolean useRealSddGenerators = UpdateAcquisitionService.m_useRealSddGenerators;
		final boolean useEccbaseSddGenerator = UpdateAcquisitionService.m_useEccbaseSddGenerator;
		if (m_logger.isLoggable(Level.FINEST)) {
			m_logger.logp(Level.FINEST, CLASS, METHOD,
						  "useRealSddGenerators = '" + useRealSddGenerators + "' " +
						  "useEccbaseSddGenerator = '" + useEccbaseSddGenerator + "'.");
		}


		//*****************************************************************
		// Construct File objects for:
		//	1> the provider download directory
		//	2> the update download directory
		//*****************************************************************
		File providerDownloadDir = getProviderDownloadDir(acqRequest, updateProviderType);
		// The update folder is the provider folder plus the updateId, e.g. "downloads/provA" +
		// separator + "upd1".
		File updateDownloadDir = new File(providerDownloadDir.getPath() + FS + updateId);

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "Parsing SDD files: " + LN +
						  "\t - providerDownloadDir = '" + providerDownloadDir.getPath() + "'" + LN +
						  "\t - updateId = '" + updateId + "'" + LN +
						  "\t - updateDownloadDir = '" + updateDownloadDir.getPath() + "'");
		}

		// A missing folder is only logged here. The checks below decide whether it matters.
		if (!updateDownloadDir.exists() && m_logger.isLoggable(Level.FINER)) {
			String message = "Update download directory does not exist. updateDownloadDir = '" + updateDownloadDir + "'. ignoreMissingSdd = '" + ignoreMissingSdd + "'.";
			m_logger.logp(Level.FINER, CLASS, METHOD, message);
		}


		boolean generateSddFiles;

		// Get the list of SDDs that exist after the download.
		List<File> sddFiles = listSDDFiles(updateDownloadDir);
		if (sddFiles.isEmpty()) {
			if (m_logger.isLoggable(Level.INFO)) {
				m_logger.logp(Level.INFO, CLASS, METHOD, "No .sdd files found in update download directory '" + updateDownloadDir + "'. Checking alternative library locations for update '" + updateId + "'...");
			}
			// A lookup failure is logged but not rethrown. The method then carries on with the
			// original folder, which may end in the "no .sdd file" error further down.
			File oldUpdateDownloadDir = null;
			try {
				// Get the sdd file resource.
				ResourceInstance sddFile = this.m_rcsUtils.getSddFileForUpdate(updateProviderType, updateId);
				if (sddFile != null) {
					// Get the path of the sdd file resource.
					File file = new File(sddFile.getProperty("Path").getValue());
					// Try finding the old location of the sdd file (need to account for any library placements).
					oldUpdateDownloadDir = m_localUtils.findParentDir(updateId, file.getParentFile());
				}
			} catch (ResourceCachingException e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while trying to get SDD File resource for update '" + updateId + "'.", e);
			}

			// The folder is switched only when the cached location still exists on disk. Otherwise
			// the original folder is kept.
			if (oldUpdateDownloadDir != null && oldUpdateDownloadDir.exists()) {
				if (m_logger.isLoggable(Level.INFO)) {
					m_logger.logp(Level.INFO, CLASS, METHOD, "Found original sdd file location for update '" + updateId + "': " + oldUpdateDownloadDir);
				}
				updateDownloadDir = oldUpdateDownloadDir;
			}
		}

		// The listing is redone because updateDownloadDir may have just been switched to the
		// library location.
		sddFiles = listSDDFiles(updateDownloadDir);
		int nbrSddFiles = sddFiles.size();
		// This is the count before any generator runs. A larger count after generation is taken as
		// proof that a new SDD was produced.
		int nbrSddFilesAfterDownload = nbrSddFiles;
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "nbrSddFiles (found after download) = " + nbrSddFiles);
		}


		// If an existing SDD file was previously generated or downloaded for
		// this update, we reuse it. ie. We don't generate or download it again.
		// HOWEVER, if any of the update files associated with that SDD have changed
		// we will give the generator an opportunity to regenerate the SDD.
		generateSddFiles = ((nbrSddFiles == 0) && (!ignoreMissingSdd));
		// Existing SDDs are regenerated when update metadata changed, but only for providers
		// configured to use descriptor generators.
		if (acqConfig.isUseDescriptorGen() &&
			!generateSddFiles &&
			updateInfo != null &&
			updateInfo.isMetadataFileChanged()) {
			if (m_logger.isLoggable(Level.FINER)) {
				String message = "SDD files were found for updateId = '" + updateId + "', however some of the " +
								 "update files have changed since the SDD was previously generated, so we " +
								 "will give the generatores an oppurtunity to regenerate the SDD file.";
				m_logger.logp(Level.FINER, CLASS, METHOD, message);
			}
			generateSddFiles = true;
		}


		// If the update folder is missing or empty, don't try to generate SDDs
		boolean forceSkipGenSdd = false;
		// This check overrides both decisions above: a missing folder, or one with no entries,
		// never triggers generation. listFiles() returns null when the path is not a readable
		// directory, and that counts as empty.
		if (updateDownloadDir.exists()) {
			File[] files = updateDownloadDir.listFiles();
			if (files == null || files.length == 0) {
				forceSkipGenSdd = true;
			}
		} else {
			forceSkipGenSdd = true;
		}
		if (forceSkipGenSdd) {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"Forcing SDD generation to be skipped for non-existant or empty update folder: " + updateDownloadDir);
			}
			generateSddFiles = false;
		}

		if (generateSddFiles) {
			if (m_logger.isLoggable(Level.WARNING)) {
				if (m_disableParseSddFiles) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
								  "The current download configuration has SDD parsing disabled.");
				}

				if (useEccbaseSddGenerator) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
								  "The current download configuration will generate fake SDD files for all updates.");
				} else if (!useRealSddGenerators && !useEccbaseSddGenerator) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
								  "The current download configuration has all SDD generation disabled.");
				}
			}


			//*****************************************************************
			// Try to find UpdateFileInfo's for any SDD files (new or
			// existing). If we don't find an UpdateFileInfo create one and
			// add it to the UpdateInfo.
			//*****************************************************************
			if (updateInfo != null) {
				// Loop through the SDD files associated with this update and make
				// sure we have an UpdateFileInfo for them.
				for (File sddFile : sddFiles) {
					UpdateFileInfo sddUpdateFileInfo = updateInfo.getSddUpdateFileInfo(sddFile);

					if (sddUpdateFileInfo == null) {
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, METHOD,
										  "Cannot find UpdateFileInfo for SDD file. Will create a new UpdateFileInfo for the file to associate it with the update being processed. " +
										  "updateId = '" + updateId + "'. " +
										  "sddFile.getPath() = '" + sddFile.getPath() + "'.");
						}
						UpdateFileInfo updateFileInfo = new UpdateFileInfo(sddFile, true, false, true, true, false);
						updateInfo.addUpdateFileInfo(updateFileInfo);
					}
				}
			}


			// If real generators are off, generateSddFiles stays true but nothing is produced. The
			// re-listing below then normally returns the same count.
			if (useRealSddGenerators) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "Invoking registered common descriptor generators...");
				}
				if (UnitTestUtility.PERFORMANCE_TEST) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: begin invoking registered common descriptor generators...");
				}

				String descriptorGenExtId = acqConfig.getDescriptorGenExtId();

				// Loop over Common Descriptor Generators and generate Common Descriptors for this folder.
				try {
					CommonDescriptorGeneratorUtil.getInstance().generateDescriptors(
																	updateDownloadDir,
																	descriptorGenExtId);

				    if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully invoked registered common descriptor generators.");
					}
				}

				catch (UserVisibleException e) {
					// The failure is recorded on the request status before throwing, so the
					// request reflects it even though the exception aborts processing.
					acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -400);

					// The generator's own bundle key and substitution parameters are passed on, so
					// the user sees the generator's message rather than a generic one.
					UpdateServiceException use =
							new UpdateServiceException(
									UpdateServiceResources.class.getName(),
									UpdateServiceResources.class.getClassLoader(),
									e.getBundleKey(),
									e,
									e.getSubstitutionParams());

					String exMsg =
						"An error occurred while invoking registered common descriptor generators in order to generate update descriptors in the folder '" +
						updateDownloadDir + "'. " + "UserVisibleException: ";

					m_logger.logp(Level.SEVERE, CLASS, METHOD, exMsg + e.getMessage(), use);

					FfdcLogger.log(e, this, 2436, new Object[]{exMsg,
							acqConfig.toString(), acqConfig, acqRequest.toString(), acqRequest});

					throw use;
				}
				catch (UpdateParserException e) {
					acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -400);

					UpdateServiceException toss =
						new UpdateServiceException(
								AcquisitionServiceResources.class.getName(),
								AcquisitionServiceResources.class.getClassLoader(),
								"GENERATE_DESCRIPTORS",
								e,
								updateDownloadDir.getPath(),
								updateId);

					String exMsg = "An error occurred while invoking registered common descriptor generators in order to generate update descriptors in the folder '" + updateDownloadDir + "'. " + "UpdateParserException: ";

					m_logger.logp(Level.SEVERE, CLASS, METHOD, exMsg + e.getMessage(), toss);

					FfdcLogger.log(e, this, 2453, new Object[]{exMsg,
							acqConfig.toString(), acqConfig, acqRequest.toString(), acqRequest});

					throw toss;
				}

				if (UnitTestUtility.PERFORMANCE_TEST) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: finished invoking registered common descriptor generators.");
				}
			}


			// Update the List of SDDs that exist after the download/generation.
			sddFiles = listSDDFiles(updateDownloadDir);
			nbrSddFiles = sddFiles.size();
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
							  "nbrSddFiles (found after invoking SDD generators) = " + nbrSddFiles);
			}
		}


		//*****************************************************************
		//	Process the SDD files in the update download directory.
		//*****************************************************************
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "Processing SDD files in updateDownloadDir '" + updateDownloadDir.getPath() + "'...");
		}

		//*****************************************************************
		// Bail out when no SDD file was downloaded or generated.
		//*****************************************************************
		if (nbrSddFiles == 0) {
			if (ignoreMissingSdd) {
				if (m_logger.isLoggable(Level.FINE)) {
					String msg = "No .sdd file was downloaded or generated for the update, but the extension has chosen to ignore missing SDD files: " +
								 "updateProviderType = '" + updateProviderType + "'" +
								 "updateId = '" + updateId + "'.";
					m_logger.logp(Level.FINE, CLASS, METHOD, msg);
				}

				return null;
			}

			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ACQ_UNEXPECTED_ERROR");

			String message = "No .sdd file was downloaded or generated for the update: " +
							 "updateProviderType = '" + updateProviderType + "'" +
							 "updateId = '" + updateId + "'" +
							 "updateDownloadDir = '" + updateDownloadDir + "'.";

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message, toss);

			throw toss;
		}


		//*****************************************************************
		// Keep track of whether any SDD files were changed. This may be
		// used later on to make a decision concerning whether the SDD
		// should be reloaded or left alone.
		//*****************************************************************
		boolean sddFilesChanged = false;

		// We've been explicitly told that the SDD file has changed.
		if (updateInfo != null && updateInfo.isSddFileChanged()) {
			sddFilesChanged = true;
		} else if (updateInfo != null && updateInfo.isDuplicatesExist()) {
			// It is unknown at this point whether the SDD has really changed,
			// so assume that it has.
			if (m_logger.isLoggable(Level.WARNING)) {
				String warning = "Will assume SDD file changed since duplicate UpdateInfo's were detected: " +
								 " updateProviderType = '" + updateProviderType + "'." +
								 " updateId = '" + updateId + "'.";
				m_logger.logp(Level.WARNING, CLASS, METHOD, warning);
			}

			sddFilesChanged = true;
		} else if (nbrSddFiles > nbrSddFilesAfterDownload) {
			// new SDD file was generated.
			sddFilesChanged = true;
		} else if (generateSddFiles) {
			//*****************************************************************
			// Loop through all *existing* sdd files and compare their
			// last modified times to the timestamp we cached. If any are
			// newer, the SDD is treated as changed regardless of what
			// UpdateInfo.isSddFileChanged() reports.
			//*****************************************************************
			for (File sddFile : sddFiles) {
				// An SDD with no cached UpdateFileInfo cannot be compared, so it is treated as
				// changed. The loop stops at the first changed file.
				UpdateFileInfo sddUpdateFileInfo = updateInfo.getSddUpdateFileInfo(sddFile);

				if (sddUpdateFileInfo == null) {
					if (m_logger.isLoggable(Level.WARNING)) {
						m_logger.logp(Level.WARNING, CLASS, METHOD,
									  "Cannot find UpdateFileInfo for SDD file. Will assume SDD files need to be loaded for the UpdateInfo. " +
									  "sddFile.getPath() = '" + sddFile.getPath() + "'.");
					}

					sddFilesChanged = true;
					break;
				}

				long sddLastModified = sddFile.lastModified();
				// Only a strictly newer timestamp counts. An SDD whose time equals the cached
				// value is treated as unchanged.
				if (sddLastModified > sddUpdateFileInfo.getLastModified()) {
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD,
									  "Existing SDD file was regenerated and has a new timestamp. Will assume SDD files need to be loaded for the UpdateInfo. " +
									  "sddFile.getPath() = '" + sddFile.getPath() + "'.");
					}

					sddFilesChanged = true;
					break;
				}
			}
		}

		// No known changes in SDD files - check for an indicator file asking
		// for the SDD file to be reprocessed.
		if (!sddFilesChanged) {
			// An indicator file in the update folder forces a reload when no other test found a
			// change.
			File indicatorFile = getIndicatorFile(updateDownloadDir);
			if (indicatorFile.isFile()) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
								  "Forcing SDD to be reloaded becuase an indicator file was found: " + indicatorFile.getPath());
				}

				sddFilesChanged = true;
			}
		}

		if (!sddFilesChanged) {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "No changes in SDD files have been detected. " +
															"The SDD *may* not need to be reloaded into the DCM. " +
															"Will attempt to add/refresh individual files...");
			}

			// This is the only place sddChanged becomes false.
			sddChanged.setValue(false);
		}


		//	This will add/refresh all SDD files for the update in DCM.
		//	If the SDD hasn't changed, then it won't trigger reload of
		//  the descriptor into DCM.
		List<UpdateDescriptor> updateDescriptors = parseSddFiles(updateDownloadDir);
		int nbrUpdateDescriptors = updateDescriptors.size();
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
						  "Number UpdateDescriptors found after parsing SDD files: " + nbrUpdateDescriptors);
		}


		//*****************************************************************
		// At this point, it's an error not to have a descriptor.
		//*****************************************************************
		if (nbrUpdateDescriptors == 0) {
			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ACQ_UNEXPECTED_ERROR");

			String message = "Parsing the SDD files produced no UpdateDescriptor: " +
							 "updateProviderType = '" + updateProviderType + "'" +
							 "updateId = '" + updateId + "'" +
							 "updateDownloadDir = '" + updateDownloadDir + "'.";

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message, toss);

			throw toss;
		}


		//*****************************************************************
		// At this point, it's an error to have more than one descriptor.
		//*****************************************************************
		if (nbrUpdateDescriptors > 1) {
			acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType, updateId, -401);

			UpdateServiceException toss = new UpdateServiceException(
					AcquisitionServiceResources.class.getName(),
					AcquisitionServiceResources.class.getClassLoader(),
					"ACQ_UNEXPECTED_ERROR");

			String message = "Multiple UpdateDescriptors were found for the update: " +
							 "updateProviderType = '" + updateProviderType + "'" +
							 "updateId = '" + updateId + "'" +
							 "updateDownloadDir = '" + updateDownloadDir + "'.";

			m_logger.logp(Level.SEVERE, CLASS, METHOD, message, toss);

			throw toss;
		}

		if (UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit parseUpdateSdd()");
		}

		// Exactly one descriptor is guaranteed here by the two checks above.
		return updateDescriptors.get(0);
	}





}
