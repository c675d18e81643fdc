package com.ibm.usmi.services.updates.usmi.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.util.IRcsChangeUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.RcsChangeUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Relationship provider for feature updates. It works only on endpoints that pass accept(). It
 * draws and removes needs and appliesTo relationships, and publishes one status per update and
 * endpoint pair.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" + "(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n")
public class FeatureRelationshipProvider implements IRelationshipProvider, ILabelProvider, IEndpointFilter {

    /** Class name. */
    private static final String CLASS = FeatureRelationshipProvider.class.getName();

    /** Logger. */
    private static final Logger m_logger = Logger.getLogger(FeatureRelationshipProvider.class.getPackage().getName());

    /** Utility class for updates to check for feature relationships. */
    private IRcsUtilities m_rcsUtils = null;

    /** Utility class for DCM change request operations. */
    private IRcsChangeUtils m_changeUtils = null;

    /** Utility class for forming feature update relationships. */
    private IFeatureUpdateRelationshipUtils m_featureUpdateRelUtils = null;

    /** Label used when no localized label is available. */
    private static final String PROVIDER_LABEL_DEFAULT = "Director Feature Compliance";

    /**
     * Constructor.
     */
    public FeatureRelationshipProvider() {
        // RcsUtils is built first because the change utilities and relationship utilities both
        // share this one instance.
        m_rcsUtils = new RcsUtils();
        m_changeUtils = new RcsChangeUtils(m_rcsUtils);
        m_featureUpdateRelUtils = new FeatureUpdateRelationshipUtilities(m_rcsUtils, m_changeUtils);
    }

    /**
     * Constructor.
     * 
     * @param  rcsUtils            Utility for searching for existing features.
     * @param  changeUtils         Utility for modifying available features.
     * @param  featureUpdateRelUtils Utility for forming feature update relationships.
     */
    protected FeatureRelationshipProvider(IRcsUtilities rcsUtils, IRcsChangeUtils changeUtils, IFeatureUpdateRelationshipUtils featureUpdateRelUtils) {
        // Injection constructor. Arguments are stored as given, so all three must be non-null
        // before checkRelationships or accept is called.
        m_rcsUtils = rcsUtils;
        m_changeUtils = changeUtils;
        m_featureUpdateRelUtils = featureUpdateRelUtils;
    }

    /**
     * Checks to see if the list of feature updates are applicable (or installed) on the system.
     * 
     * @param  request        Specifies information needed for the checking operation.
     * @param  status        Used to publish statuses to clients/task about update relationships
     *                               between the system and updates.
     * @param  providerConfig      Relationship provider configuration information.
     * @throws UpdateServiceException
     *                               If a serious error occurs that prohibits the relationship
     *                               operation from continuing.
     * @see com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider#checkRelationships(com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector,
     *      com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus,
     *      com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig)
     */
    @Override
    @SuppressWarnings("boxing")
    public void checkRelationships(final IUpdateRelationshipRequestInspector request, final IRelationshipProviderStatus status, final RelationshipProviderConfig providerConfig) throws UpdateServiceException {
        final String METHOD = "checkRelationships"; //$NON-NLS-1$
        UpdateServiceException firstFailure = null;

        // 521 is set before any work. 522 is set only at the very end, so any exception thrown
        // here leaves the provider at 521 or at a failure status.
        status.setProviderStatusValue(providerConfig, 521);

        // Either list may be null. That case publishes a warning instead of throwing, and the
        // provider still finishes with 522.
        final List<IManageableComponent> endpoints = request.getEndpoints(providerConfig);
        List<IManageableUpdate> updates = request.getUpdates(providerConfig);

        // If updates or endpoints are null, just publish a warning message.
        if (endpoints != null && updates != null) {
            if (UnitTestUtility.PERFORMANCE_TEST) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before checking relationships on " + endpoints.size() + " systems and " + updates.size() + " updates."); // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }

            // Updates are processed in this sorted order, with superseded flags recalculated.
            // Drawing a needs relationship for a later update can move earlier ones back to 527
            // (see processNeeds).
            updates = m_featureUpdateRelUtils.sortFeatureUpdates(updates, true);

            // Save flag indicating whether the DCM should be updated.
            final boolean drawRelationships = request.shouldDrawRelationships();

            for (final IManageableComponent endpoint : endpoints) {
                // Reset for each endpoint. It keeps the outer catch from recording a second
                // provider failure for the same endpoint.
                boolean providerFailed = false;
                try {
                    // Determine the relationship between each update and the cached system.
                    final Map<Long, Integer> updateOidToStatusMap = m_featureUpdateRelUtils.checkRelationships(status, updates, endpoint, request.isContinueOnError());

                    // Both sets are queried once per endpoint. processResults then adds and
                    // removes entries as a cache, so later updates for this endpoint see
                    // relationships changed by earlier ones.
                    final Set<ResourceReference> neededUpdates = getNeededUpdates(endpoint, providerConfig);
                    final Set<ResourceReference> applicableUpdates = getApplicableUpdates(endpoint, providerConfig);

                    if (UnitTestUtility.PERFORMANCE_TEST) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before setting status and add/remove relationships."); // $NON-NLS-1$
                    }

                    for (final IManageableUpdate update : updates) {
                        // Unboxes the map value. The map must hold an entry for every update's
                        // object ID, otherwise this throws NullPointerException.
                        int updateStatus = updateOidToStatusMap.get(update.getObjectID());
                        try {
                            // When drawing is off, the status from the check is published
                            // unchanged and no relationships are touched.
                            if (drawRelationships) {
                                updateStatus = processResults(endpoint, update, updateStatus, neededUpdates, applicableUpdates, status);
                            }
                            status.setUpdateStatus(update, endpoint, updateStatus, null);
                        } catch (ResourceCachingException rce) {
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while updating the DCM for compliance status '" + updateStatus + "' on update '" //$NON-NLS-1$ //$NON-NLS-2$
                                    + update.getUpdateId() + "' and system '" + UpdateServicesUtilities.getDisplayName(endpoint) + "'. Error:\n", rce); //$NON-NLS-1$ //$NON-NLS-2$
                            FfdcLogger.logp(rce, this, CLASS, METHOD, 163, new Object[] { update.toString(), endpoint.toString(), updateStatus });
                            final UpdateServiceException pairStatusEx = FeatureUpdateRelationshipUtilities.generateUpdateException(update, endpoint, rce, status);

                            // Only this pair is marked -530. The loop continues with the remaining
                            // updates for this endpoint.
                            status.setUpdateStatus(update, endpoint, -530, pairStatusEx);

                            // The provider failure (-524) is recorded only once per run. Later
                            // pair failures are reported only through their own -530 status.
                            if (firstFailure == null) {
                                final UpdateServiceException providerEx = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", UpdateComplianceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED",
                                        pairStatusEx, getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
                                status.setProviderFailure(providerConfig, -524, providerEx);
                                providerFailed = true;
                                if (request.isContinueOnError()) {
                                    firstFailure = providerEx;
                                } else {
                                    // This throw is caught by the outer catch below.
                                    // providerFailed is already true there, so that catch only
                                    // logs and rethrows.
                                    throw providerEx;
                                }
                            }
                        }
                        // Progress reaches 100 for every pair, including pairs that failed with
                        // -530.
                        status.setUpdateProgress(update, endpoint, 100);
                    }
                    if (UnitTestUtility.PERFORMANCE_TEST) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After setting status and add/remove relationships."); // $NON-NLS-1$
                    }
                } catch (UpdateServiceException uce) {
                    FfdcLogger.logp(uce, this, CLASS, METHOD, 210, new Object[] { endpoint.toString(), updates.toString() });
                    if (!providerFailed && firstFailure == null) {
                        final UpdateServiceException providerEx = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", UpdateComplianceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED", uce,
                                getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
                        status.setProviderFailure(providerConfig, -524, providerEx);
                        providerFailed = true;
                        if (request.isContinueOnError()) {
                            firstFailure = providerEx;
                        } else {
                            throw providerEx;
                        }
                    }
                    // Rethrows only when continueOnError is not set. Otherwise the remaining
                    // endpoints are still processed.
                    if (!request.isContinueOnError()) {
                        throw uce;
                    }
                }
            }
            if (UnitTestUtility.PERFORMANCE_TEST) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After checking relationships on " + endpoints.size() + " systems and " + updates.size() + " updates."); // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
        } else {
            status.publishMessage(UpdateComplianceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", "WARNING_NO_UPDATES_OR_ENDPOINTS", new String[] { getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) }, 75, 0);
        }

        // With continueOnError, the first failure is thrown only after all endpoints are done, so
        // 522 is never set in that case.
        if (firstFailure != null) {
            throw firstFailure;
        }
        status.setProviderStatusValue(providerConfig, 522);
    } // end checkRelationships

    /**
     * @param  locale
     * @return localized provider label
     * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(java.util.Locale)
     */
    @Override
    public String getLabel(Locale locale) {
        // Falls back to PROVIDER_LABEL_DEFAULT when no localized string is found for the locale.
        return UpdateStringFetcher.getString(this.getClass().getClassLoader(), "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER", "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", locale, PROVIDER_LABEL_DEFAULT);
    }

    /**
     * Performs processing when status is equal to NEEDS.
     * 
     * @param  update        The update to process.
     * @param  endpoint      The cached system to process.
     * @param  status        Collects status information to be sent back to clients.
     * @return               Status to publish. This is _not_ necessarily the status we
     *                             were passed in due to SUPERSEDES logic.
     * @throws ResourceCachingException  If there is an exception making a RCS call
     *                             which prohibits us from completing the desired task.
     */
    private int processNeeds(final IManageableUpdate update, final IManageableComponent endpoint, final IRelationshipProviderStatus status) throws ResourceCachingException {
        final String METHOD = "processNeeds"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, new String[] { String.valueOf(update.getObjectID()), String.valueOf(endpoint.getObjectID()) });

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before processing needs relationships."); // $NON-NLS-1$
        }

        // Updates whose needs relationship was superseded by this draw go back to APPLIES.
        final List<IManageableUpdate> supersededNeedsUpdates = m_featureUpdateRelUtils.drawNeeds(endpoint, update, true);
        for (final IManageableUpdate supersededNeedsUpdate : supersededNeedsUpdates) {
            status.changeUpdateStatus(supersededNeedsUpdate, endpoint, 527, null);
        }
        // If our needs operation was successful, set status to NEEDS.
        int status_result = 528;

        // If needs relationship draw failed, set status to APPLIES.
        if (!m_rcsUtils.doesRelationshipExist("needs", endpoint, update)) {
            status_result = 527;
        }

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After processing needs relationships."); // $NON-NLS-1$
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(status_result));
        return status_result;
    }

    /**
     * Returns true if the endpoint should be processed by this provider.
     * 
     * @param  endpoint The endpoint.
     * @return          True if the endpoint should be processed.
     */
    @Override
    public boolean accept(final IManageableComponent endpoint) {
        boolean accept = false;
        try {
            // A null endpoint short-circuits to false. The type check ignores case and runs before
            // the management server check, which may throw.
            accept = ((endpoint != null) && ("Server".equalsIgnoreCase(endpoint.getResourceType())) && m_featureUpdateRelUtils.isMgmtServerOrCommonAgent(endpoint));
        } catch (UpdateServiceException ex) {
            m_logger.logp(Level.SEVERE, CLASS, "accept", "An error occurred while checking " + endpoint.getResourceType() + ": " + UpdateServicesUtilities.getDisplayName(endpoint), ex); //$NON-NLS-1$ //$NON-NLS-2$
            // A failed check rejects the endpoint instead of propagating. endpoint is non-null
            // here because only the last call in the expression throws.
            accept = false;
        }
        return accept;
    }

    /**
     * Helper method to obtain all of the needed updates for the given server.
     * 
     * @param  server The server for which all needed updates should be obtained.
     * @param providerConfig      Relationship provider configuration information.
     * @return        Returns a set of the needed updates for the given server.
     * @throws UpdateServiceException
     *                              If there is an exception getting the related updates.
     */
    private Set<ResourceReference> getNeededUpdates(final IManageableComponent server, final RelationshipProviderConfig providerConfig) throws UpdateServiceException {
        final String METHOD = "getNeededUpdates"; //$NON-NLS-1$
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before querying for bulk set of needed updates..."); // $NON-NLS-1$
        }

        // querySelf is true for "needs". The returned set is modified later by processResults, so
        // it must be mutable.
        final Set<ResourceReference> neededUpdates = m_featureUpdateRelUtils.getRelatedUpdates(server, true, "needs", providerConfig.getProviderType(), providerConfig.getProviderSubtypes().toArray(
                new String[providerConfig.getProviderSubtypes().size()]));

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After querying for bulk set of needed updates."); // $NON-NLS-1$
        }
        return neededUpdates;
    }

    /**
     * Helper method to obtain all of the applicable updates for the given server.
     * 
     * @param  server The server for which all applicable updates should be obtained.
     * @param providerConfig      Relationship provider configuration information.
     * @return        Returns a set of the applicable updates for the given server.
     * @throws UpdateServiceException
     *                              If there is an exception getting the related updates.
     */
    private Set<ResourceReference> getApplicableUpdates(final IManageableComponent server, final RelationshipProviderConfig providerConfig) throws UpdateServiceException {
        final String METHOD = "getApplicableUpdates"; //$NON-NLS-1$
        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before querying for bulk set of applicable updates..."); // $NON-NLS-1$
        }

        // querySelf is false for "appliesTo", unlike getNeededUpdates. The returned set is also
        // modified later and must be mutable.
        final Set<ResourceReference> applicableUpdates = m_featureUpdateRelUtils.getRelatedUpdates(server, false, "appliesTo", providerConfig.getProviderType(), providerConfig.getProviderSubtypes().toArray(
                new String[providerConfig.getProviderSubtypes().size()]));

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After querying for bulk set of applicable updates."); // $NON-NLS-1$
        }
        return applicableUpdates;
    }

    /**
     * Processes the results from the status check to ensure relationships exist on DCM.
     * 
     * @param  endpoint The endpoint currently being processed.
     * @param  update The update currently being processed.
     * @param  updateStatus The current status as a result of the check.
     * @param  neededUpdates All needed updates that have been found for the endpoint.
     * @param  applicableUpdates All applies updates that have been found for the endpoint.
     * @param  status        Used to obtain system display names (for publishing communications).
     * @return               Status to publish. This is _not_ necessarily the status we
     *                             were passed in due to SUPERSEDES logic.
     * @throws ResourceCachingException
     *                             If there is an exception making a RCS call which
     *                             prohibits us from completing the desired task.
     */
    private int processResults(final IManageableComponent endpoint, final IManageableUpdate update, final int updateStatus, final Set<ResourceReference> neededUpdates, final Set<ResourceReference> applicableUpdates,
            final IRelationshipProviderStatus status) throws ResourceCachingException {
        int newStatus = updateStatus;
        final ResourceReference updateRef = update.getResourceInstance().getResourceReference();

        switch (updateStatus) {
            case 526:
            case 529:
                // The needs relationship is checked first. appliesTo is removed here only when no
                // needs relationship was cached.
                if (neededUpdates.contains(updateRef)) {
                    // There was a needs relationship that should no longer exist. Remove it.
                    if (m_featureUpdateRelUtils.removeNeeds(endpoint, update) == true) {
                        // If the remove was successful, also remove any APPLIES TO relationship.
                        neededUpdates.remove(updateRef);
                        // The caches are updated only when the removal reports success, so a
                        // failed removal is still seen as present for later updates.
                        applicableUpdates.remove(updateRef);
                    }
                } else if (applicableUpdates.contains(updateRef)) {
                    // There was an APPLIES TO relationship that should no longer exist.
                    if (m_featureUpdateRelUtils.removeAppliesTo(update, endpoint)) {
                        applicableUpdates.remove(updateRef);
                    }
                }
                break;
            case 527:
                // Add APPLIES TO, if necessary.
                if (!applicableUpdates.contains(updateRef)) {
                    // Drawn only when it is not already cached, so repeated updates for one
                    // endpoint do not draw duplicates.
                    m_changeUtils.drawRelationship("appliesTo", update, endpoint);
                    applicableUpdates.add(updateRef);
                }
                break;
            case 528:
                newStatus = processNeeds(update, endpoint, status);
                // If the needs relationship was created, record it.
                if (newStatus == 528) {
                    // processNeeds may return 527 instead. In that case only the appliesTo entry
                    // is cached.
                    neededUpdates.add(updateRef); // Cache it.
                }
                applicableUpdates.add(updateRef); // Cache it.
                break;
            default:
                // Unknown statuses are published as a warning and returned unchanged. The object
                // ID is cast to int, so IDs beyond the int range are truncated.
                status.publishMessage(UpdateComplianceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", "WARNING_UNKNOWN_CHECK_STATE", new String[] { String.valueOf(updateStatus), update.getUpdateId(),
                        status.getEndpointDisplayName(endpoint) }, 75, (int) update.getObjectID());
                break;
        }
        return newStatus;
    }
} // End class FeatureRelationshipProvider
