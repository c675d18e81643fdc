/*
 * Caches installed feature versions and descriptions from two sources: the features of every
 * configured site in the current Eclipse update install configuration, and the feature strings
 * reported for the management server's agent. Lookups load both maps lazily whenever the site map
 * is found empty, then query the site map first and fall back to the agent map. When an ID appears
 * more than once, only the entry with the greater UpdateVersion is kept. Both maps are
 * synchronized wrappers shared across threads, and loading locks each one while it fills it.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.usmi.install.FeatureInstallUtils;
import com.ibm.usmi.services.updates.usmi.install.IFeatureInstallUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.update.configuration.IConfiguredSite;
import org.eclipse.update.configuration.IInstallConfiguration;
import org.eclipse.update.configuration.ILocalSite;
import org.eclipse.update.core.IFeatureReference;
import org.eclipse.update.core.SiteManager;

@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n\n\n")
public class ActiveFeatureCache
{
    public static final String CLASS_NAME = ActiveFeatureCache.class.getName();
    /**
     * Logs under the package name rather than the class name, so package-level logger settings
     * control these records.
     */
    private static final Logger m_logger = Logger.getLogger(ActiveFeatureCache.class.getPackage().getName());

    /**
     * The seven agent feature IDs below are matched exactly in getDescriptionForFeatureID to
     * choose a platform-specific description key; any other agent ID falls back to the generic
     * key.
     */
    private static final String MANAGER_AGENT = "com.ibm.director.commonagent.manager";
    private static final String MANAGER_AGENT_WINDOWS = "com.ibm.director.commonagent.manager.win32";
    private static final String MANAGER_AGENT_XLINUX = "com.ibm.director.commonagent.manager.xlinux32";
    private static final String MANAGER_AGENT_ZLINUX = "com.ibm.director.commonagent.manager.zlinux";
    private static final String MANAGER_AGENT_PLINUX = "com.ibm.director.commonagent.manager.plinux";
    private static final String MANAGER_AGENT_AIX = "com.ibm.director.commonagent.manager.aix";
    private static final String MANAGER_AGENT_IBMI = "com.ibm.director.commonagent.manager.ibmi";

    /**
     * Maps a site feature ID to the reference with the highest version seen so far; its emptiness
     * is the only trigger for loading both maps.
     */
    private Map<String, IFeatureReference> m_featureIdToFeatureReferenceMap = Collections
            .synchronizedMap(new HashMap<String, IFeatureReference>());
    /**
     * Maps an agent feature name to the highest version string seen for it; only
     * getFeaturesForAgent fills it.
     */
    private Map<String, String> m_agentFeatureIdToFeatureVersionMap = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Both helpers are created per cache instance and used only for the agent lookup; name and
     * version parsing goes through static helpers instead.
     */
    private IFeatureInstallUtilities m_featureInstallUtils = new FeatureInstallUtils();
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

    /**
     * Returns the site feature's version when the site map holds the ID, else the agent map's
     * string, else null when neither map holds it. A CoreException from loading or from reading
     * the site version propagates to the caller.
     */
    public String getInstalledVersionForFeatureID(String featureId) throws CoreException
    {
        final String methodName = "getInstalledVersionForFeatureID";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(getClass().getName(), "getInstalledVersionForFeatureID", featureId);
        }

        // The check covers only the site map, so while no site feature has been found, each call
        // runs loadFeatures again.
        if (m_featureIdToFeatureReferenceMap.isEmpty())
        {
            loadFeatures();
        }
        String version = null;
        IFeatureReference feature = m_featureIdToFeatureReferenceMap.get(featureId);
        if (feature != null)
        {
            // Reads the version from the cached reference on every call instead of storing it.
            version = getVersionString(featureId, feature);
        }
        else
        {
            version = m_agentFeatureIdToFeatureVersionMap.get(featureId);
        }
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(getClass().getName(), "getInstalledVersionForFeatureID", version);
        }
        return version;
    }

    /**
     * A site feature's display name takes precedence over any agent text, and an ID found in
     * neither map is returned unchanged as its own description.
     */
    public String getDescriptionForFeatureID(String featureId) throws CoreException
    {
        final String METHOD = "getDescriptionForFeatureID";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS_NAME, METHOD, featureId);
        }

        if (m_featureIdToFeatureReferenceMap.isEmpty())
        {
            loadFeatures();
        }
        String description = featureId;
        IFeatureReference featureReference = m_featureIdToFeatureReferenceMap.get(featureId);
        if (featureReference != null)
        {
            description = featureReference.getName();
        }
        else if (m_agentFeatureIdToFeatureVersionMap.get(featureId) != null)
        {
            // This is the management server. 
            // Need to add text that indicates what it is.
            Locale locale = Locale.getDefault();
            // Uses the JVM default locale rather than a caller's locale, and passes the full
            // product name as the message argument for each key.
            String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);
            if (MANAGER_AGENT.equals(featureId))
            {
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT", locale, product);
            }
            else if (MANAGER_AGENT_WINDOWS.equals(featureId))
            {
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT_WIN", locale, product);
            }
            else if (MANAGER_AGENT_XLINUX.equals(featureId))
            {
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT_XLINUX", locale, product);
            }
            else if (MANAGER_AGENT_PLINUX.equals(featureId))
            {
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT_PLINUX", locale, product);
            }
            else if (MANAGER_AGENT_ZLINUX.equals(featureId))
            {
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT_ZLINUX", locale, product);
            }
            else if (MANAGER_AGENT_AIX.equals(featureId))
            {
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT_AIX", locale, product);
            }
            else if (MANAGER_AGENT_IBMI.equals(featureId))
            {
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT_IBMI", locale, product);
            }
            else
            {
                // An agent feature outside the seven known IDs gets the generic text with the ID
                // appended; for an agent ID x, the result is the generic text followed by " (x)".
                description = UpdateStringFetcher.getString("UPDATE_COMMONAGENT", locale, product) + " (" + featureId + ")";
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS_NAME, METHOD, description);
        }
        return description;
    }

    /**
     * Loads the features
     * 
     * @throws CoreException 
     */
    protected void loadFeatures() throws CoreException
    {
        final String methodName = "loadFeatures";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(getClass().getName(), methodName);
        }

        // A synchronized-map wrapper locks on itself, so holding this lock makes other threads'
        // calls on the site map, including the isEmpty check, wait until every configured site has
        // been scanned.
        synchronized (m_featureIdToFeatureReferenceMap)
        {
            // Retrieve the site.
            ILocalSite lsite = SiteManager.getLocalSite();
            IInstallConfiguration installConfiguration = lsite.getCurrentConfiguration();
            // Sites are scanned in array order. When two sites hold the same ID, the later one
            // replaces the cached reference only if its version is strictly greater.
            IConfiguredSite[] sites = installConfiguration.getConfiguredSites();
            for (IConfiguredSite site : sites)
            {
                getFeaturesForSite(installConfiguration, site);
            }
        }

        // The agent map is filled under its own lock after the site map's lock is released, so no
        // thread holds both locks at once.
        synchronized (m_agentFeatureIdToFeatureVersionMap)
        {
            // Get the management server's Common Agent features
            getFeaturesForAgent();
        }
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }

    /**
     * Adds the Features in this IConfiguredSite to the set of Features used to find updates.
     * 
     * @param configuration the active configuration
     * @param site the configured site with features to be examined
     */
    private void getFeaturesForSite(IInstallConfiguration configuration, IConfiguredSite site)
    {
        final String methodName = "getFeaturesForSite";
        if (m_logger.isLoggable(Level.FINER))
        {
            String siteUrl = site.getSite().getURL().toString();
            m_logger.entering(CLASS_NAME, methodName, siteUrl);
        }

        IFeatureReference[] refs = site.getFeatureReferences();
        for (IFeatureReference featureReference : refs)
        {
            String name = featureReference.getName();
            // A feature whose ID or version cannot be read is logged at SEVERE and skipped, and
            // the loop continues with the next reference.
            try
            {
                String id = featureReference.getVersionedIdentifier().getIdentifier();
                // If the map doesn't already contain this feature, put it in,
                if (!m_featureIdToFeatureReferenceMap.containsKey(id))
                {
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS_NAME, methodName, "Adding new feature id to the cache: " + id);
                    }
                    m_featureIdToFeatureReferenceMap.put(id, featureReference);
                }
                // Otherwise compare versions to see what is better
                else
                {
                    IFeatureReference existingFeature = m_featureIdToFeatureReferenceMap.get(id);
                    String existingVersion = getVersionString(id, existingFeature);
                    String newVersion = getVersionString(id, featureReference);
                    // Replacement needs a strictly greater version, so when versions are equal the
                    // reference found first stays in the cache.
                    if (new UpdateVersion(newVersion).isGreaterThan(new UpdateVersion(existingVersion)))
                    {
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(Level.FINER, CLASS_NAME, methodName, "Adding new feature id to the cache: " + id);
                        }
                        m_featureIdToFeatureReferenceMap.put(id, featureReference);
                    }
                }
            }
            catch (CoreException e)
            {
                m_logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Cannot extract id and version information for ''" + name + "''" + ": "
                        + featureReference.toString(), e);
            }
        }
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Logs a CoreException and rethrows it, leaving the decision to the caller: getFeaturesForSite
     * catches it and skips the feature, while getInstalledVersionForFeatureID passes it on.
     */
    private String getVersionString(String featureId, IFeatureReference reference) throws CoreException
    {
        final String METHOD = "getVersionString";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS_NAME, "getVersionString", reference.toString());
        }

        String version = null;
        try
        {
            // The version object is turned into its string form, which UpdateVersion parses when
            // versions are compared.
            version = reference.getVersionedIdentifier().getVersion().toString();
        }
        catch (CoreException ce)
        {
            m_logger.logp(Level.SEVERE, CLASS_NAME, METHOD, "Cannot get feature version for ''" + featureId + "'': " + ce);
            throw ce;
        }
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS_NAME, "getVersionString", version);
        }
        return version;
    }

    /**
     * Gets the Features associated with the Common Agent running on the management server.
     */
    private void getFeaturesForAgent()
    {
        final String METHOD = "getFeaturesForAgent";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS_NAME, METHOD);
        }

        // Asks the endpoint utilities for the management server component and fetches its feature
        // strings. From each string the static helpers derive a name, used as the map key, and a
        // version.
        IManageableComponent agent = m_endpointUtilities.getManagementServer();
        String[] featuresList = m_featureInstallUtils.getFeaturesList(agent);
        for (String feature : featuresList)
        {
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS_NAME, METHOD, "Found agent feature: " + feature);
            }
            String name = FeatureInstallUtils.getFeatureName(feature);
            String version = FeatureInstallUtils.getFeatureVersion(feature);

            // If the map doesn't already contain this feature, put it in,
            String existingVersion = m_agentFeatureIdToFeatureVersionMap.get(name);
            // Follows the same rule as for sites: an existing name is overwritten only by a
            // strictly greater version, and a new name is always added.
            if (existingVersion != null)
            {
                if (new UpdateVersion(version).isGreaterThan(new UpdateVersion(existingVersion)))
                {
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(Level.FINER, CLASS_NAME, METHOD, "Adding new agent feature id to the cache: " + name);
                    }
                    m_agentFeatureIdToFeatureVersionMap.put(name, version);
                }
            }
            else
            {
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS_NAME, METHOD, "Adding new agent feature id to the cache: " + name);
                }
                m_agentFeatureIdToFeatureVersionMap.put(name, version);
            }
        }
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS_NAME, METHOD);
        }
    }
}
