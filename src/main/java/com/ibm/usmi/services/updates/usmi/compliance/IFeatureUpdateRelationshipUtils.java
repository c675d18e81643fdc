package com.ibm.usmi.services.updates.usmi.compliance;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Feature update relationship operations that FeatureRelationshipProvider delegates to.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" + "(C) Copyright Example Corp. 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n")
public interface IFeatureUpdateRelationshipUtils {

    /**
     * Sorts a list of feature updates.
     * 
     * @param  updates          A list of feature updates to be sorted.
     * @param  recalculateSuperseded
     *                                Determines whether or not to recalculate the superseded flag values for each update.
     * @return                  The sorted list of feature updates.
     */
    List<IManageableUpdate> sortFeatureUpdates(List<? extends IManageableUpdate> updates, final boolean recalculateSuperseded);

    /**
     * Determines if the specified feature is installed on the system.
     * 
     * @param  featureId The feature id to be tested.
     * @param  featureVersion The feature version to be tested.
     * @param  endpoint The system to be queried.
     * @return False if the feature is not installed. True if the feature is installed.
     */
    boolean isFeatureInstalledOnSystem(String featureId, String featureVersion, IManageableComponent endpoint);

    /**
     * Determines if an older feature version than the one specified is installed on the system.
     * 
     * @param  updateFeatureId The feature id to be tested.
     * @param  updateFeatureVersion The feature version to be tested.
     * @param  endpoint      The system to be queried.
     * @return               True if an older version of the feature is installed.
     */
    boolean isPriorFeatureInstalled(String updateFeatureId, String updateFeatureVersion, IManageableComponent endpoint);

    IManageableElement getNextHighestInstalledFeature(String updateFeatureId, String updateFeatureVersion, IManageableComponent endpoint);

    IManageableElement getHighestInstalledFeature(String featureId, IManageableComponent endpoint);

    /**
     * Returns the updates whose needs relationship on the server was superseded by this draw. The
     * caller resets each of them to 527.
     */
    List<IManageableUpdate> drawNeeds(final IManageableComponent server, final IManageableUpdate update, final boolean considerSuperseded) throws ResourceCachingException;

    ResourceInstance getNextHighestNeededFeatureUpdate(IManageableUpdate update, IManageableComponent endpoint) throws ResourceCachingException;

    List<IManageableUpdate> getOlderNeededFeatureUpdates(final IManageableUpdate update, final IManageableComponent endpoint) throws ResourceCachingException;

    /**
     * Argument order is update then endpoint, which is the reverse of removeNeeds. A true result
     * means the relationship was removed, and the caller updates its cache only then.
     */
    boolean removeAppliesTo(IManageableUpdate update, IManageableComponent endpoint) throws ResourceCachingException;

    /**
     * Argument order is server then update. The caller drops the update from both its needs and
     * appliesTo caches only on true.
     */
    boolean removeNeeds(final IManageableComponent server, IManageableUpdate update) throws ResourceCachingException;

    /**
     * The caller treats an exception as "not accepted".
     */
    boolean isMgmtServerOrCommonAgent(IManageableComponent endpoint) throws UpdateServiceException;

    boolean isServerUpdate(IManageableUpdate update);

    boolean isApplicable(IManageableUpdate update, IManageableComponent endpoint) throws ResourceCachingException, UpdateServiceException;

    List<String> getMinVersionEclipseFeatureRequirements(final IManageableUpdate update) throws ResourceCachingException;

    List<IManageableElement> getInstalledFeatures(final String update, final IManageableComponent server);

    /**
     * The caller adds to and removes from the returned set, so it must be mutable. subType is
     * passed as an array built from the provider subtypes.
     */
    Set<ResourceReference> getRelatedUpdates(IManageableComponent server, boolean querySelf, String relationship, String updateType, String... subType) throws UpdateServiceException;

    /**
     * The returned map must hold a status for the object ID of every update in the list, because
     * the caller unboxes each value directly.
     */
    Map<Long, Integer> checkRelationships(final IRelationshipProviderStatus status, final List<IManageableUpdate> updates, final IManageableComponent endpoint, final boolean continueOnError)
            throws UpdateServiceException;

}
