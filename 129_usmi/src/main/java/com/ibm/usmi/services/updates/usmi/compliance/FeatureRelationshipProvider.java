package com.ibm.usmi.services.updates.usmi.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.RcsChangeUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UnitTestUtility;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks all relationships based on discovered feature information
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FeatureRelationshipProvider implements IRelationshipProvider, ILabelProvider, IEndpointFilter {

    /** Class name for tracing and logging */
    static final String CLASS = FeatureRelationshipProvider.class.getName();
    /** Shared common logger */
    static final Logger m_logger = UpdateServicesPlugin.getLogger();
    /** Default label for this status checker */
    private static final String PROVIDER_LABEL_DEFAULT = "Director Feature Compliance";

    /**
     * <p>
     * Checks feature relationships between the given endpoints and updates (packages).
     * </p>
     * 
     * @see com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider#checkRelationships(com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector, com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus,
     * com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig)
     */
    public void checkRelationships(IUpdateRelationshipRequestInspector request, IRelationshipProviderStatus status, RelationshipProviderConfig providerConfig)
            throws UpdateServiceException {
        final String METHOD = "checkRelationships";
        // This keeps only the first provider failure seen while continuing on error. It is
        // rethrown after the endpoint loop and prevents the final status 522.
        UpdateServiceException firstFailure = null;

        // Update our plugin status
        status.setProviderStatusValue(providerConfig, 521);

        // Gather the updates and endpoints to check
        List<IManageableComponent> endpoints = request.getEndpoints(providerConfig);
        List<IManageableUpdate> updates = request.getUpdates(providerConfig);
        // A null list skips all checking and still ends with status 522. An empty list simply runs
        // no loop iterations.
        if (endpoints == null || updates == null) {
            // Nothing to do, there are no endpoints or updates to check
            status.publishMessage(ComplianceServiceResources.class.getClassLoader(),
                    "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources", "WARNING_NO_UPDATES_OR_ENDPOINTS",
                    new String[] { getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) }, 75, 0);
        } else {
            // The timing lines log at SEVERE and only when PERFORMANCE_TEST is set, so they appear
            // whatever the usual log level is.
            if (UnitTestUtility.PERFORMANCE_TEST) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before checking relationships on " + endpoints.size() + " systems and " + updates.size() + " updates.");
            }

            // Do some sorting of the updates to make sure they're in dependency order
            updates = FeatureUpdateRelationshipUtils.sortFeatureUpdates(updates, true);

            // Check the relationship for each defined update based on the sorted order
            boolean drawRelationships = request.shouldDrawRelationships();
            for (IManageableComponent endpoint : endpoints) {
                // This stops the outer catch from reporting a provider failure a second time for
                // the same endpoint.
                boolean providerFailed = false;
                // The returned map must hold an entry for every sorted update's object ID, because
                // each entry is unboxed below without a null check.
                try {
                    // Perform the actual relationship check
                    Map<Long, Integer> updateOidToStatusMap = FeatureUpdateRelationshipUtils.checkRelationships(status, updates, endpoint, request.isContinueOnError());

                    // Query and cache the needed and applicable relationships
                    Set<ResourceReference> neededUpdates = getNeededUpdates(endpoint, providerConfig);
                    // Both sets are queried once per endpoint, and processResults edits them in
                    // place. Later updates for the same endpoint therefore see the relationships
                    // changed by earlier ones, so the sets must be mutable.
                    Set<ResourceReference> applicableUpdates = getApplicableUpdates(endpoint, providerConfig);

                    if (UnitTestUtility.PERFORMANCE_TEST) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before setting status and add/remove relationships.");
                    }

                    // Walk the list of updates in dependency order, this time adding relationships and setting status
                    for (IManageableUpdate u : updates) {
                        // Read the check status of this update
                        int checkStatus = updateOidToStatusMap.get(u.getObjectID()).intValue();

                        // Only ResourceCachingException is caught per update, so one failing pair
                        // does not stop the remaining updates. An UpdateServiceException goes to
                        // the endpoint-level catch instead.
                        try {
                            // Add relationship if necessary
                            if (drawRelationships)
                                checkStatus = processResults(endpoint, u, checkStatus, neededUpdates, applicableUpdates, status);

                            // Update anyway to at least get rid of the spinner
                            status.setUpdateStatus(u, endpoint, checkStatus, null);
                        } catch (ResourceCachingException rce) {
                            // Couldn't update the relationships, mark this pair as failed
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while updating the DCM for compliance status '" + checkStatus + "' on update '" + u.getUpdateId()
                                    + "' and system '" + MesUtilities.getDisplayName(endpoint) + "'. Error:\n", rce);
                            FfdcLogger.logp(rce, this, CLASS, METHOD, 163, new Object[] { u.toString(), endpoint.toString(), checkStatus });

                            UpdateServiceException pairStatusEx = FeatureUpdateRelationshipUtils.generateUpdateException(u, endpoint, rce);
                            // This overwrites any status the pair received in the try with the
                            // failed value and carries the pair exception.
                            status.setUpdateStatus(u, endpoint, -530, pairStatusEx);

                            // If we're not supposed to continue on error we'll let a higher level take care of it
                            // At this point, we throw this break out of this provider, and let a higher level continue
                            if (firstFailure == null) {
                                // Only the first pair failure raises a provider failure. Later
                                // pair failures are recorded per pair only.
                                UpdateServiceException providerEx = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources",
                                        ComplianceServiceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED", pairStatusEx,
                                        new String[] { getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) });

                                // Set the status to failed
                                status.setProviderFailure(providerConfig, -524, providerEx);
                                providerFailed = true;

                                // Throw or save the exception
                                if (!request.isContinueOnError())
                                    throw providerEx;
                                else
                                    firstFailure = providerEx;
                            }
                        }

                        // This is per-update so make sure it gets set to 100%
                        status.setUpdateProgress(u, endpoint, 100L);
                    }

                    if (UnitTestUtility.PERFORMANCE_TEST) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After setting status and add/remove relationships.");
                    }
                } catch (UpdateServiceException use) {
                    // A providerEx thrown from the inner catch also lands here. providerFailed
                    // keeps it from being reported again, and the same exception is rethrown below
                    // after FFDC logging.
                    FfdcLogger.logp(use, this, CLASS, METHOD, 210, new Object[] { endpoint.toString(), updates.toString() });

                    // If we're not supposed to continue on error we'll let a higher level take care of it
                    // At this point, we throw this break out of this provider, and let a higher level continue
                    if (!providerFailed && firstFailure == null) {
                        // When continuing on error, this providerEx is saved in firstFailure and
                        // rethrown after the endpoint loop.
                        UpdateServiceException providerEx = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources",
                                ComplianceServiceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED", use,
                                new String[] { getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) });

                        // Set the status to failed
                        status.setProviderFailure(providerConfig, -524, providerEx);
                        providerFailed = true;

                        // Throw or save the exception
                        if (!request.isContinueOnError())
                            throw providerEx;
                        else
                            firstFailure = providerEx;
                    }

                    // Unless continuing on error, any exception here breaks out of the endpoint loop
                    if (!request.isContinueOnError())
                        throw use;
                }
            }

            if (UnitTestUtility.PERFORMANCE_TEST) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After checking relationships on " + endpoints.size() + " systems and " + updates.size() + " updates.");
            }
        }

        // Throw the first exception here if it happened
        if (firstFailure != null)
            throw firstFailure;

        // Update our plugin status
        status.setProviderStatusValue(providerConfig, 522);
    }

    /**
     * Return this object's label for use in the UI, falling back to the default label if the resource can't be loaded
     */
    public String getLabel(Locale locale) {
        // This falls back to PROVIDER_LABEL_DEFAULT when the resource lookup yields nothing.
        // Messages and provider exceptions ask for it in the server default locale.
        return UpdateStringFetcher.getString(getClass().getClassLoader(), "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER", "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                locale, PROVIDER_LABEL_DEFAULT);
    }

    /**
     * Apply the needs relationship and return a check translated status (if necessary)
     */
    private int processNeeds(IManageableUpdate needer, IManageableComponent needee, IRelationshipProviderStatus status) throws ResourceCachingException {
        final String METHOD = "processNeeds";
        m_logger.entering(CLASS, METHOD, new String[] { String.valueOf(needer.getObjectID()), String.valueOf(needee.getObjectID()) });

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before processing needs relationships.");
        }

        // Update the needs relationship as necessary and mark the status as 'needs updates'
        List<IManageableUpdate> supersededNeedsUpdates = FeatureUpdateRelationshipUtils.drawNeeds(needee, needer, true);
        // Updates superseded by the needs relationship just drawn are restatused before this
        // update's own status is decided.
        for (IManageableUpdate u : supersededNeedsUpdates)
            status.changeUpdateStatus(u, needee, 527, null); // Older versions superseded by this update are changed to 'In Compliance'

        // This ensures that we do not update our status until the relationship has been set.
        // otherwise we leave ourselves open to having the status be 'in agreement', but the relationship not existing because we haven't marked
        // it yet, it will be ignored by GUI's since they simply map check states.
        int newStatus = 528;

        // This should have already been drawn, but just to be safe, make sure we have a needs relationship at this point
        if (!RcsUtilities.doesRelationshipExist("needs", needee, needer)) {
            // With this fallback, 528 is returned only when the needs relationship is confirmed to
            // exist after drawing.
            newStatus = 527;
        }

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After processing needs relationships.");
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(newStatus));
        return newStatus;
    }

    /**
     * Check against feature services managed endpoints
     */
    public boolean accept(IManageableComponent endpoint) {
        try {
            return FeatureUpdateRelationshipUtils.isMgmtServerOrCommonAgent(endpoint);
        } catch (UpdateServiceException use) {
            m_logger.logp(Level.SEVERE, CLASS, "accept", "An error occurred while checking " + endpoint.getResourceType() + ": " + MesUtilities.getDisplayName(endpoint), use);
        }
        // When the lookup fails, the endpoint is logged and still accepted, so it takes part in
        // the check.
        return true;
    }

    /**
     * Query and return the set of updates the endpoint needs
     */
    private Set<ResourceReference> getNeededUpdates(IManageableComponent endpoint, RelationshipProviderConfig providerConfig) throws UpdateServiceException {
        final String METHOD = "getNeededUpdates";
        Set<ResourceReference> neededUpdates = null;

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before querying for bulk set of needed updates...");
        }

        // The subtypes list is copied into an array of exactly its size for the bulk query. One
        // query per endpoint replaces one lookup per update.
        neededUpdates = FeatureUpdateRelationshipUtils.getRelatedUpdates(endpoint, true, "needs", providerConfig.getProviderType(), (String[]) providerConfig
                .getProviderSubtypes().toArray(new String[providerConfig.getProviderSubtypes().size()]));

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After querying for bulk set of needed updates.");
        }

        return neededUpdates;
    }

    /**
     * Query and return the set of updates that apply to the endpoint
     */
    private Set<ResourceReference> getApplicableUpdates(IManageableComponent endpoint, RelationshipProviderConfig providerConfig) throws UpdateServiceException {
        final String METHOD = "getApplicableUpdates";
        Set<ResourceReference> applicableUpdates = null;

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Before querying for bulk set of applicable updates...");
        }

        applicableUpdates = FeatureUpdateRelationshipUtils.getRelatedUpdates(endpoint, false, "appliesTo", providerConfig.getProviderType(), (String[]) providerConfig.getProviderSubtypes()
                .toArray(new String[providerConfig.getProviderSubtypes().size()]));

        if (UnitTestUtility.PERFORMANCE_TEST) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: After querying for bulk set of applicable updates.");
        }

        return applicableUpdates;
    }

    /**
     * Process the results of the status check by updating (creating or destroying) relationships
     */
    private int processResults(IManageableComponent endpoint, IManageableUpdate update, int checkStatus, Set<ResourceReference> neededUpdates, Set<ResourceReference> applicableUpdates,
            IRelationshipProviderStatus status) throws ResourceCachingException {
        // this is the status value we will indicate back to the GUI's, sometimes the check status values are sufficient, sometimes
        // we need to interpret them a bit more (like in the case of needs).
        int newStatus = checkStatus;

        // Reference used to look the update up in the cached relationship sets
        ResourceReference updateRef = update.getResourceInstance().getResourceReference();

        // Statuses 526 and 529 share the removal handling. Any other value outside 526 to 529 only
        // publishes a warning and is returned unchanged.
        switch (checkStatus) {
            case 526:
            case 529:
                // Remove an existing needs relationship, or else an existing applies to relationship
                if (neededUpdates.contains(updateRef)) {
                    if (FeatureUpdateRelationshipUtils.removeNeeds(endpoint, update)) {
                        // The sets change only when the remove call reports success, which keeps
                        // them in step with the stored relationships.
                        neededUpdates.remove(updateRef);
                        applicableUpdates.remove(updateRef);
                    }
                    break;
                }
                // The && operator short-circuits, so removeAppliesTo is called only for updates
                // already known to apply.
                if (applicableUpdates.contains(updateRef) && FeatureUpdateRelationshipUtils.removeAppliesTo(update, endpoint))
                    applicableUpdates.remove(updateRef);
                break;
            case 527:
                // If the relationship already exists, don't attempt to create it again
                if (applicableUpdates.contains(updateRef) == false) {
                    // The draw comes first, so if it throws ResourceCachingException the set is
                    // left unchanged.
                    RcsChangeUtilities.drawRelationship("appliesTo", update, endpoint);
                    applicableUpdates.add(updateRef);
                }
                break;
            case 528:
                // processNeeds may turn 528 into 527, and the caller stores the returned value as
                // the pair status.
                newStatus = processNeeds(update, endpoint, status);

                // Only add if the needs relationship hasn't already been created
                if (newStatus == 528) {
                    if (neededUpdates.contains(updateRef) == false)
                        neededUpdates.add(updateRef);
                }

                // The update is recorded as applicable whether processNeeds returned 528 or 527,
                // but no appliesTo relationship is drawn here.
                applicableUpdates.add(updateRef);
                break;
            default:
                // Programming error found
                status.publishMessage(ComplianceServiceResources.class.getClassLoader(),
                        "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources", "WARNING_UNKNOWN_CHECK_STATE",
                        new String[] { String.valueOf(checkStatus), update.getUpdateId(), MesUtilities.getDisplayName(endpoint) }, 75, (int) update.getObjectID());
                break;
        }

        return newStatus;
    }
}
