package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.UpdateVersion;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IUpdatingValidator;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.usmi.compliance.FeatureUpdateRelationshipUtilities;
import com.ibm.usmi.services.updates.usmi.compliance.IFeatureUpdateRelationshipUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports which requested updates are missing on an endpoint. The feature name and version are
 * parsed from each update id and checked against the features installed there.
 */
@Copyright("\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class UsmiInstallUpdatingValidator implements IUpdatingValidator {

	/** The class name */
	private static final String CLASS = UsmiInstallUpdatingValidator.class.getName();

	/** The package/subsystem logger */
	private static final Logger m_logger = Logger.getLogger(UsmiInstallUpdatingValidator.class.getPackage().getName());
	
	private static final String PLATFORM_AGENT_UPDATEID_SUFFIX = "Platform_Agent_";

	private IFeatureUpdateRelationshipUtils m_featureUpdateRelUtils;

	/**
	 * Constructs an UsmiInstallUpdatingValidator instance.
	 */
	public UsmiInstallUpdatingValidator() {
		super();
		m_featureUpdateRelUtils = new FeatureUpdateRelationshipUtilities();
	}

	/**
	 * Determines which of the given updates are not installed on the endpoint, publishing
	 * a message for each checked update.
	 * 
	 * @param endpoint the endpoint to check the updates for
	 * @param updates the updates to be checked
	 * @param cliContext an empty CLI context for printing results to the command-line
	 * @param activationContext the activation context this is being called within 
	 * @return a collection of updates to be installed that are not yet installed.
	 */
	@Override
	public List<IManageableUpdate> checkInstalled(IManageableComponent endpoint, List<IManageableUpdate> updates, CLIContext cliContext, IActivationContext activationContext)
			throws UpdateServiceException {
		final String METHOD = "checkInstalled";
		m_logger.entering(CLASS, METHOD, updates.size());

		List<IManageableUpdate> missingUpdates = new ArrayList<IManageableUpdate>();

		String endpointDisplayName = UpdateServicesUtilities.getDisplayName(endpoint);

		for (IManageableUpdate update : updates) {
			String updateId = update.getUpdateId();

			// skip platform agent updates
			int paIndex = updateId.lastIndexOf(PLATFORM_AGENT_UPDATEID_SUFFIX);
			// Any id containing this text, not only one ending with it, is skipped. It is never
			// returned as missing and no message is published for it.
			if (paIndex > -1) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "The update " + updateId + " is a platform agent update, skip it.");
				continue;				
			}

			// Feature Name
			String featureName = FeatureInstallUtils.getFeatureName(updateId);   
			// Feature Version
			String featureVersion = FeatureInstallUtils.getFeatureVersion(updateId); 

			List<IManageableElement> installedFeatures	 = m_featureUpdateRelUtils.getInstalledFeatures(featureName, endpoint);

			// A feature with no installed version at all counts as missing. The plain
			// not-installed message is used because there is no installed version to quote.
			if (installedFeatures.isEmpty()) {
				// No such feature installed at all, report the update as missing
				missingUpdates.add(update);
				UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(),
						"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
						"VALIDATE_UPDATE_NOT_INSTALLED",
						new String[] {updateId, endpointDisplayName}, 75, 0, activationContext, cliContext);
				m_logger.logp(Level.WARNING, CLASS, METHOD, "The update " + updateId + " has never installed on endpoint " + endpoint.getGUID() + " before.");
				continue;
			}

			// Only the highest installed version is compared. Older copies of the same feature
			// installed alongside it do not matter.
			IManageableElement highestFeature = UpdateServicesUtilities.getHighestVersionModule(installedFeatures, null);
			UpdateVersion highestInstalledVersion = new UpdateVersion(UpdateServicesUtilities.getVersion(highestFeature));
			// the version in updateId
			UpdateVersion constraintVersion = new UpdateVersion(featureVersion);
			int result = highestInstalledVersion.compareTo(constraintVersion);
			// Equal or newer counts as installed, so a later feature version satisfies an update
			// for an earlier one.
			if (result >= 0) {
				// Update was installed, leave it out of the missing updates
				UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(),
						"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
						"VALIDATE_UPDATE_INSTALLED",new String[] {updateId, endpointDisplayName}, 150, 0, activationContext, cliContext);
				m_logger.logp(Level.INFO, CLASS, METHOD, "The update " + updateId + " was installed on endpoint " + endpoint.getGUID() + " successful.");
				continue;
			} else {
				// not installed, report it as missing
				missingUpdates.add(update);
				UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(),
						"com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
						"VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION",
						new String[] {updateId, endpointDisplayName, UpdateServicesUtilities.getVersion(highestFeature)}, 75, 0, activationContext, cliContext);
				m_logger.logp(Level.WARNING, CLASS, METHOD, "The update " + updateId + " was not installed on endpoint " + endpoint.getGUID() + " successful.");
			}
		}
		

		m_logger.exiting(CLASS, METHOD, missingUpdates.size());
		// The result keeps the input order and holds only updates found missing.
		return missingUpdates;
	}
}
