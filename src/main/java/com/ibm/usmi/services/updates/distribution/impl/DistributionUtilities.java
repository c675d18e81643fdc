/*
 * Static helpers that prepare updates for distribution to one endpoint. expandUpdateCollections
 * adds the members of each collection whose chosen provider is set to expand, and keeps the
 * collections themselves; unless force is set, members first pass through getApplicableUpdates.
 * Providers are chosen by findProvider, which tries a provider matching the update's type and
 * subtype before a typeless default one. Both searches go through supportsTarget, which stores
 * each provider's answer for a provider, endpoint and parent path in a map passed down by the
 * caller, so a provider is asked once per trio while that map is reused. isDownloaded checks every
 * file of an update against its primary folder on disk, and getTimeout turns the configured
 * agentless timeout from minutes into milliseconds.
 */
package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.tasks.UpdateDistributeTask;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("Property of Example Corp.")
public final class DistributionUtilities
{
    /**
     * Passed as the source class name in every logp call below.
     */
    static final String CLASS = DistributionUtilities.class.getName();
    static final String FS = File.separator;

    /**
     * One package-named logger shared by all the static methods; messages below FINE or WARNING
     * are mostly guarded by isLoggable so their arguments are only built when logged.
     */
    private static Logger m_logger = Logger.getLogger(DistributionUtilities.class.getPackage().getName());
    /**
     * In the shown code only isDownloaded uses it, to get the management server whose file
     * locations are checked.
     */
    private static final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

    /**
     * Returns the input updates plus the members of expandable collections, without duplicates and
     * in no set order. For example, with updates [C, U], where C holds M1 and M2, C's provider
     * action is "expand", force is false and M2 does not apply to the endpoint, the result holds
     * C, U and M1. With force true, M2 would be included too. Non-collection updates are passed
     * through unchanged.
     */
    public static List<IManageableUpdate> expandUpdateCollections(List<IManageableUpdate> updates, UpdateTargetLocation location, boolean force, IActivationContext parentContext, CLIContext cliContext)
    {
        final String METHOD = "expandUpdateCollections";

        IDistributionAppliesFilter filter = new DistributionAppliesFilter();

        // A HashSet drops a member that appears in several collections or is also listed directly,
        // relying on the updates' equals and hashCode; it also loses the input order.
        Set<IManageableUpdate> result = new HashSet<IManageableUpdate>();

        /*
         * Query the registered distribution providers once to see which ones report they support a specific
         * target and UpdateTargetLocation pair and cache the results for later access.
         */
        Map<String, Boolean> supportedPairs = new HashMap<String, Boolean>();

        for(IManageableUpdate update : updates)
        {
            if(update.isCollection())
            {
                ManageableUpdateCollection collection = (ManageableUpdateCollection)update;

                // False when no provider supports the collection for this location or the
                // provider's action is not "expand"; then only the collection itself is kept.
                if (isCollectionExpandable(collection, location, supportedPairs))
                {
                    List<IManageableUpdate> members = collection.getMemberUpdates();

                    if (!force)
                    {
                        // Members are checked against the location's endpoint; each rejected
                        // member is logged and may be published as a warning inside
                        // getApplicableUpdates.
                        List<IManageableUpdate> filteredUpdates = getApplicableUpdates(members, location.getEndpoint(), parentContext, cliContext, filter);

                        m_logger.logp(Level.WARNING, CLASS, "expandUpdateCollections", "The update collection ''{0}'' was expanded and applicable member updates were found.  These updates will be distributed also.", update.getUpdateId());

                        result.addAll(filteredUpdates);
                    }
                    else
                    {
                        // force skips the applicability filter, so every member is distributed.
                        result.addAll(members);
                    }
                }
            }

            /*
             * Always add the update itself, whether or not it is an expanded collection.
             */
            result.add(update);
        }

        // The list follows the HashSet's iteration order, not the order of the input list.
        List<IManageableUpdate> resultList = new ArrayList<IManageableUpdate>(result);

        return resultList;
    }

    /**
     * Keeps the applicable updates in input order and reports each rejected one. A WARNING log
     * entry is written for every rejection when that level is enabled. A user-visible message is
     * also published unless the parent context marks the endpoint as an expansion target. With a
     * null endpoint no sub-job key is generated, and the published list holds a single null
     * element.
     */
    public static List<IManageableUpdate> getApplicableUpdates(List<IManageableUpdate> updates, IManageableComponent endpoint, IActivationContext parentContext, CLIContext cliContext, IDistributionAppliesFilter filter)
    {
        final String METHOD = "getApplicableUpdates";

        final String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

        List<IManageableUpdate> result = new LinkedList<IManageableUpdate>();

        String subJobKey = null;

        if(endpoint != null)
        {
            subJobKey = UpdateDistributeTask.generateSubJobKey(endpoint);
        }

        for(IManageableUpdate update : updates)
        {
            if(filter.isApplicable(update, endpoint))
            {
                result.add(update);
            }
            else
            {
                final String updateID = update.getUpdateId();

                if(m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "The update {0} is not applicable to endpoint system {1}, it will not be distributed.", new String[] { updateID, endpointName });
                }

                boolean isExpandedTarget = false;

                // Only contexts implementing IExpandedTargetContext can suppress the message; for
                // any other context it is always published.
                if(parentContext instanceof IExpandedTargetContext)
                {
                    isExpandedTarget = ((IExpandedTargetContext)parentContext).isExpansionTarget(endpoint);
                }

                /*
                 * Only publish the not-applicable warning when the endpoint is not an expansion
                 * target of the parent context.
                 */

                if(!isExpandedTarget)
                {
                    // The message key and its two arguments match the WARNING log text above; the
                    // sub-job key ties the message to this endpoint's sub-job.
                    UpdateLogUtilities.publishMessage(DistributionServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                            "SERVICE_WARNING_UPDATE_NOT_APPLICABLE", new String[] { updateID, endpointName }, 75, (int)update.getObjectID(), parentContext, cliContext, Arrays.asList(new String[] {subJobKey}));
                }
            }
        }

        return result;
    }

    /**
     * Expansion depends on the provider that findProvider picks for the collection itself, using
     * the same type-specific-then-default search as other updates. The shared supportedPairs map
     * means several collections going to the same endpoint reuse earlier supportsTarget answers.
     */
    private static boolean isCollectionExpandable(ManageableUpdateCollection collection, UpdateTargetLocation location, Map<String, Boolean> supportedPairs)
    {
        final String METHOD = "isCollectionExpandable";

        /*
         * Find a provider that supports this collection so that the provider configuration can be
         * queried to determine how to distribute this collection.
         */

        UpdateDistributionService service = (UpdateDistributionService)MgrUpdatesServerBundleActivator.getDefault().getDistributionService();
        List<IDistributionProviderConfig> providers = service.getProviders();

        // Passing the caller's map keeps provider answers cached across every collection in one
        // expandUpdateCollections call.
        IDistributionProviderConfig provider = findProvider(providers, collection, location, supportedPairs);

        if(provider == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "No registered distribution provider found that supports the update collection ''{0}'' for endpoint ''{1}''.", new String[] { collection.getUpdateId(), UpdateServicesUtilities.getDisplayName(location.getEndpoint()) });
            return false;
        }

        final String providerId = provider.getId();

        if(m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Update collection ''{0}'' will use distribution provider ''{1}''.", new String[] { collection.getUpdateId(), providerId });
        }

        boolean expand = false;

        if(m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "The distribution provider collectionAction property set to: ''{0}''.", new String[] { provider.getCollectionAction() });
        }

        // The comparison is exact and case-sensitive; any other value, such as "Expand", leaves
        // the collection unexpanded.
        if(provider.getCollectionAction().equals("expand"))
        {
            expand = true;
        }

        return expand;
    }

    /**
     * Returns the first provider in list order that has no type and supports the target, or null.
     * Providers with a type are never returned here.
     */
    public static IDistributionProviderConfig findDefaultProvider(List<IDistributionProviderConfig> providers, UpdateTargetLocation location, Map<String, Boolean> supportedPairs) {

        for(IDistributionProviderConfig provider : providers)
        {
            /*
             * If the type is null, then the provider is a default one rather than a platform specific one.
             */

            String type = provider.getProviderType();

            // Because of the short-circuit, supportsTarget is only called, and its answer only
            // cached, for typeless providers.
            if(type == null && supportsTarget(provider, location, supportedPairs))
            {
                return provider;
            }
        }

        /*
         * No default suitable provider was found.
         */

        return null;
    }

    /*
     * This method iterates over registered distribution providers checking for a provider
     * that supports the given update and target system.
     */
    public static IDistributionProviderConfig findTypeSpecificProvider(IManageableUpdate update, List<IDistributionProviderConfig> providers, UpdateTargetLocation location, Map<String, Boolean> supportedPairs)
    {
        final String METHOD = "findTypeSpecificProvider";

        final String updateType = update.getProviderType();
        final String updateSubtype = update.getProviderSubtype();

        // The first provider in list order that passes the checks wins, so list order sets
        // priority among providers of the same type.
        for(IDistributionProviderConfig provider : providers)
        {
            // An update with a null type never matches, since type must be non-null and
            // equals(null) is false.
            final String type = provider.getProviderType();
            final List<String> subtypes = provider.getProviderSubtypes();

            /*
             * We will be iterating over all the providers looking at the currently defined
             * platform specific providers looking for one that has a matching type and subtype.
             * Default providers will be ignored by this method.
             */

            if(type != null && type.equals(updateType))
            {
                // An empty subtype list accepts any subtype of the type; otherwise the update's
                // subtype must be listed. If an empty-list provider does not support the target,
                // the else branch tests contains on the empty list, which is false, so the search
                // moves on. The subtype list must not be null here.
                if(subtypes.isEmpty() && supportsTarget(provider, location, supportedPairs))
                {
                    return provider;
                }
                else if(subtypes.contains(updateSubtype) && supportsTarget(provider, location, supportedPairs))
                {
                    return provider;
                }
            }

        }

        /*
         * No platform specific provider was found.
         */

        if(m_logger.isLoggable(Level.FINE))
        {
            final String updateId = update.getUpdateId();

            m_logger.logp(Level.FINE, CLASS, METHOD, "Update ''{0}'': no platform-specific distribution provider matched.", new String[]{updateId});
        }

        return null;
    }

    /**
     * Returns the cached answer for this provider and location, or asks the provider once and
     * stores the result in the caller's map. A false answer is cached too, so a provider that
     * declines is not asked again for the same trio.
     */
    private static boolean supportsTarget(IDistributionProviderConfig provider, UpdateTargetLocation location, Map<String, Boolean> supportedPairs)
    {
        final String METHOD = "supportsTarget";

        /*
         * First search the previously cached results to see if the provider-target pair has already been checked.
         */

        final String key = buildSupportedPairKey(provider, location);

        Boolean supported = supportedPairs.get(key);

        /*
         * If the provider-target pair was not previously checked, invoke the provider and then cache the results.
         */

        if(supported == null)
        {
            supported = provider.supportsTarget(location.getEndpoint(), location.getDefaultParentPath());

            supportedPairs.put(key, supported);

            if(m_logger.isLoggable(Level.FINE))
            {
                final String endpointName = UpdateServicesUtilities.getDisplayName(location.getEndpoint());
                final String providerId = provider.getId();

                m_logger.logp(Level.FINE, CLASS, METHOD, "The distribution provider ''{0}'' returned: ''{1}'' for endpoint ''{2}''.", new String[] { providerId, String.valueOf(supported), endpointName });
            }
        }

        return supported;
    }

    /**
     * The key joins the provider id, endpoint GUID and the string form of the default parent path
     * with no separator; for example "p1", "G7" and "/tmp" give "p1G7/tmp".
     */
    private static String buildSupportedPairKey(IDistributionProviderConfig provider, UpdateTargetLocation location)
    {
        /*
         * The key combines the provider id, the endpoint GUID and the default parent path.
         */

        final String key = provider.getId() + location.getEndpoint().getGUID() + location.getDefaultParentPath();

        return key;
    }

    /**
     * True only when every file content has at least one location and its primary folder path
     * exists on this machine. An update with no files returns true because the loop never runs. A
     * failed location lookup is logged at SEVERE and returns false.
     */
    public static boolean isDownloaded(IManageableUpdate update)
    {
        final String METHOD = "isDownloaded";

        /*
         * This routine determines if the update is downloaded by trying to find a file in the primary
         * location of the update.
         */

        IManageableComponent managementServer = m_endpointUtilities.getManagementServer();

        /*
         * For every update content, verify the file exists in the update library
         */

        List<IUpdateFileContent> updateFileContents = update.getUpdateFiles();

        for(IUpdateFileContent fileContent : updateFileContents)
        {
            List<FileLocation> fileLocations = null;

            try
            {
                fileLocations = fileContent.getLocations(managementServer);
            }

            catch (ResourceCachingException e)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to retrieve file locations from the DCM: ", e);
                return false;
            }

            // An empty location list means the file has not been placed anywhere, so the update
            // counts as not downloaded.
            if(fileLocations.size() == 0)
            {
                return false;
            }

            /*
             * Verify the primary location of the file exists in the library.
             */

            if(!existsInUpdateLibrary(fileLocations))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the first location marked primary and ignores any later ones. File.exists is tested on
     * the folder path itself, and is true for a directory or a file at that path.
     */
    private static boolean existsInUpdateLibrary(List<FileLocation> fileLocations)
    {
        /*
         * Verify that the file exists at the primary location.
         */

        FileLocation primary = null;

        for(FileLocation fileLocation : fileLocations)
        {
            if(fileLocation.isPrimaryLocation())
            {
                primary = fileLocation;
                break;
            }
        }

        if(primary == null)
        {
            return false;
        }

        File file = new File(primary.getFolderPath());

        if(!file.exists())
        {
            return false;
        }

        return true;
    }

    /**
     * Chooses the provider for one update and location: a type-specific provider first, then a
     * typeless default, or null when neither supports the target. Passing a null cache gives a
     * fresh map that lasts only for this call, so nothing is reused between calls.
     */
    public static IDistributionProviderConfig findProvider(List<IDistributionProviderConfig> providers, IManageableUpdate update, UpdateTargetLocation newLocation, Map<String, Boolean> supportedPairsCache)
    {
        final String METHOD = "findProvider";

        if(m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD);
        }

        Map<String, Boolean> supportedPairs = null;

        if(supportedPairsCache == null)
        {
            supportedPairs = new HashMap<String, Boolean>();
        }
        else
        {
            supportedPairs = supportedPairsCache;
        }

        if(m_logger.isLoggable(Level.FINE))
        {
            final String updateId = update.getUpdateId();
            final String targetName = UpdateServicesUtilities.getDisplayName(newLocation.getEndpoint());
            final String updateType = update.getProviderType();
            final String updateSubtype = update.getProviderSubtype();
            final String endpointGuid = newLocation.getEndpoint().getGUID();

            m_logger.logp(Level.FINE, CLASS, METHOD, "Searching for distribution provider for update ''{0}'', type ''{1}'', subtype ''{2}'', going to endpoint ''{3}'', endpoint guid ''{4}''.",
                    new String[] { updateId, updateType, updateSubtype, targetName, endpointGuid } );
        }

        // A default provider is used only when no typed provider both matches the update and
        // supports the target.
        IDistributionProviderConfig provider = findTypeSpecificProvider(update, providers, newLocation, supportedPairs);

        if(provider == null)
        {
            provider = findDefaultProvider(providers, newLocation, supportedPairs);
        }

        if(m_logger.isLoggable(Level.FINE))
        {
            final String updateId = update.getUpdateId();
            String providerId = null;

            if(provider != null)
            {
                providerId = provider.getId();
            }
            else
            {
                // The placeholder is only used in the log message; the method still returns null.
                providerId = "NONE FOUND";
            }

            final String endpointName = UpdateServicesUtilities.getDisplayName(newLocation.getEndpoint());

            m_logger.logp(Level.FINE, CLASS, METHOD, "Update ''{0}'' and endpoint ''{1}'' will use provider ''{2}''.",
                    new String[] { updateId, endpointName, providerId });
        }

        return provider;
    }

    /**
     * Returns the agentless distribution timeout in milliseconds. A missing property, a property
     * read failure or a value that fails to parse all give 7200000 ms, which is 120 minutes. For
     * example "30" gives 30 * 60000 = 1800000. The multiplication is int arithmetic, so values
     * above 35791 minutes wrap around, and negative values pass through.
     */
    public static int getTimeout()
    {
        final String METHOD = "getTimeout";

        IUpdatePropData data = null;
        String timeoutValue = null;

        try
        {
            data = UpdatePropData.getInstance();
            timeoutValue = data.getPropertyValue("AgentlessDistributionTimeoutInMinutes", null, true);
        }
        catch (UpdateServiceException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected exception retrieving agentless timeout value from properties file.  Using default timeout.", e);
            return 7200000;
        }

        if (timeoutValue != null)
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Found agentless distribution timeout value: ''{0}''.", new String[] { timeoutValue });
            try
            {
                // parseInt rejects surrounding spaces and decimals, such as " 30" or "1.5", which
                // then fall to the default.
                int minutes = Integer.parseInt(timeoutValue);
                return minutes * 60000;
            }
            catch (Exception e)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected exception parsing agentless timeout value.  Using default timeout.", e);
                return 7200000;
            }
        }
        else
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Agentless distribution timeout value not found in properties file, using default of 120 minutes.");

            return 7200000;
        }
    }
}
