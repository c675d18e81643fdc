/*
 * Implements a validatefeatures command that checks each feature installed on every configured
 * site of the current Eclipse update configuration. doCommand calls loadFeatures, which rebuilds
 * three instance maps and, through getFeaturesForSite, keeps the first reference seen for each
 * feature id and runs testImports and testPlugins on that feature. Those two methods fill the
 * bad-import and bad-plugin maps, and doCommand prints them as a report. The exit code is 0 when
 * both maps are empty, 50 when either has an entry, and 81 when an exception escapes. Features
 * whose id starts with a filtered prefix are checked only in verbose mode.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.update.configuration.IConfiguredSite;
import org.eclipse.update.configuration.IInstallConfiguration;
import org.eclipse.update.configuration.ILocalSite;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureReference;
import org.eclipse.update.core.IImport;
import org.eclipse.update.core.IPluginEntry;
import org.eclipse.update.core.SiteManager;
import org.osgi.framework.Bundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ValidateFeatuesCL implements IUpdateCommand
{
    /**
     * Passed as the source class to every logp and exiting call.
     */
    private static final String CLASS = ValidateFeatuesCL.class.getName();
    /**
     * The logger is named after the package, so this class's log level is set at package level.
     */
    private final static Logger m_logger = Logger.getLogger(ValidateFeatuesCL.class
            .getPackage().getName());

    // Feature id prefixes that are skipped unless verbose output is requested.
    private static final List<String> m_filteredPrefixes = Arrays.asList(new String[]
    { "com.ibm.isclite", "com.ibm.lwi" });

    /**
     * Keeps the first reference found for each feature id across all sites. Later references with
     * the same id are only logged and are never tested.
     */
    private Map<String, IFeatureReference> m_featureIdToFeatureReferenceMap = null;
    /**
     * Maps a feature id to its imports whose match rule is not greaterOrEqual. A key is added only
     * when an import fails, so an empty map means every checked import passed.
     */
    private Map<String, List<IImport>> m_featureBadImports = null;
    /**
     * Maps a feature id to plugin ids that neither Platform nor the package admin service could
     * find. It follows the same rule, with a key only on failure.
     */
    private Map<String, List<String>> m_featureBadPlugins = null;

    /**
     * The result maps are null until loadFeatures runs, so it must run before the report code
     * reads them.
     */
    @Override
    public int doCommand(UpdateCommandHelper data)
    {
        int rc = 0;

        try
        {
            // Determine if the verbose flag is set.
            boolean verbose = data.getOptions().argumentGiven("v|verbose");

            // Go find the features
            loadFeatures(verbose);

            // Test the imports;
            if (m_featureBadImports.isEmpty())
            {
                data.printString("No bad feature imports were detected.\n");
            }
            else
            {
                // Problems found with installed features.
                rc = 50;

                // The keys come from a HashMap, so features are printed in no defined order.
                Set<String> features = m_featureBadImports.keySet();
                for (String feature : features)
                {
                    data.printString("Bad Feaure:  " + feature + "\n");

                    List<IImport> imports = m_featureBadImports.get(feature);
                    for (IImport imp : imports)
                    {
                        data.printString("    Bad Import:  "
                                + imp.getVersionedIdentifier().getIdentifier() + "\n");
                        data.printString("                 Must have match set to greaterOrEqual.\n\n");
                    }
                }
            }

            // Test the plugins.
            if (m_featureBadPlugins.isEmpty())
            {
                data.printString("No bad feature plugin entries were detected.\n");
            }
            else
            {
                // Set separately from the import check, so a failure in either check, or in both,
                // still gives 50. Codes are not added together.
                rc = 50;

                Iterator<Map.Entry<String, List<String>>> it = m_featureBadPlugins
                        .entrySet().iterator();
                while (it.hasNext())
                {
                    Map.Entry<String, List<String>> entry = it.next();
                    data.printString("Bad Feaure:  " + entry.getKey() + "\n");

                    for (String plugin : entry.getValue())
                    {
                        data.printString("    Bad Plugin:  " + plugin + "\n");
                        data.printString("                 Bundle not found by Bundle-SymbolicName.\n\n");
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception is caught here, not only CoreException. The message is looked up by
            // key CHECK_UPDATE_ERROR, with the exception's localized message as its only insert.
            ClassLoader loader = UpdateCommandResources.class.getClassLoader();
            UpdateLogUtilities.publishMessage(
                    loader,
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    "CHECK_UPDATE_ERROR",
                    new String[]
                    { ex.getLocalizedMessage() },
                    50,
                    0,
                    null,
                    data.getCliContext());

            // An internal error occurred.
            rc = 81;
        }

        return rc;
    }

    @Override
    public int getRequiredOperandCount()
    {
        // The command takes no operands, only the options listed in getUsage.
        return 0;
    }

    @Override
    public String[] getUsage()
    {
        // "v|verbose" must match the string that doCommand passes to argumentGiven, or the flag is
        // never seen.
        return new String[]
        { "h|?", "help", "v|verbose" };
    }

    @Override
    public void printLongHelp(UpdateCommandHelper helper)
    {
        // The exit codes listed here must stay in step with the values doCommand returns.
        StringBuilder sb = new StringBuilder();

        sb.append("Command: validatefeatures\n");
        sb.append("Description: Tests various aspects of installed eclipse features in the current runtime.\n");

        sb.append("Options:\n");
        sb.append("\t-h | -? | --help: Prints this help.\n");
        sb.append("\t-v | --verbose: Prints verbose output.\n");

        sb.append("Exit Codes:\n");
        sb.append("\t").append(0).append(" - Success, no errors found.\n");
        sb.append("\t").append(50).append(" - Problems found with installed features.\n");
        sb.append("\t").append(81).append(" - An internal error occurred.\n");

        helper.printLine(sb.toString());
    }

    @Override
    public void printShortHelp(UpdateCommandHelper helper)
    {
        // Short help is identical to long help.
        printLongHelp(helper);
    }

    /**
     * The maps are recreated on each call, so a second run does not mix in results from an earlier
     * one. A CoreException from the site lookup goes up to doCommand.
     */
    private void loadFeatures(boolean verbose) throws CoreException
    {
        /* Create the maps */
        m_featureIdToFeatureReferenceMap = new HashMap<String, IFeatureReference>();
        m_featureBadImports = new HashMap<String, List<IImport>>();
        m_featureBadPlugins = new HashMap<String, List<String>>();

        ILocalSite lsite = SiteManager.getLocalSite();
        IInstallConfiguration installConfiguration = lsite.getCurrentConfiguration();
        IConfiguredSite[] sites = installConfiguration.getConfiguredSites();
        for (IConfiguredSite site : sites)
        {
            // Sites are walked in array order, so if an id appears on two sites, the reference
            // from the earlier site is kept.
            getFeaturesForSite(site, verbose);
        }
    }

    /**
     * A CoreException from one feature is caught inside the loop, so the remaining features on the
     * site are still checked.
     */
    private void getFeaturesForSite(IConfiguredSite site, boolean verbose)
    {
        String methodName = "getFeaturesForSite";

        IFeatureReference[] refs = site.getFeatureReferences();
        for (IFeatureReference featureReference : refs)
        {
            String name = featureReference.getName();
            try
            {
                String id = featureReference.getVersionedIdentifier().getIdentifier();

                // This is the same as verbose || !isInPrefixFilterList(id). For example, id
                // "com.ibm.lwi.core" is skipped unless -v is given.
                if (verbose || (!verbose && !isInPrefixFilterList(id)))
                {
                    // Add the feature to the cache.
                    if (m_featureIdToFeatureReferenceMap.containsKey(id) == false)
                    {
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(Level.FINER, CLASS, methodName,
                                    "Adding new feature id to the cache: " + id);
                        }
                        m_featureIdToFeatureReferenceMap.put(id, featureReference);

                        // The id is put in the cache before getFeature is called. If getFeature
                        // throws, the catch logs the failure, and a later reference with the same
                        // id counts as a duplicate and is not retested.
                        IFeature feature = featureReference.getFeature(null);
                        testImports(id, feature.getImports(), verbose);
                        testPlugins(id, feature.getPluginEntries());
                    }
                    else
                    {
                        // Duplicates appear only in the log, never in the printed report or the
                        // exit code.
                        IFeatureReference oldFeature = m_featureIdToFeatureReferenceMap
                                .get(id);
                        if (m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(Level.WARNING, CLASS, methodName,
                                    "More than one feature found matching ''" + id
                                            + "'': " + oldFeature + ", "
                                            + featureReference);
                        }
                    }
                }
            }
            catch (CoreException e)
            {
                // Logged at SEVERE whatever the level check says. A feature that fails here adds
                // nothing to either result map, so it does not affect the exit code.
                m_logger.logp(Level.SEVERE, CLASS, methodName,
                        "Cannot extract id and version information for ''" + name
                                + "'': " + featureReference.toString(), e);
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, methodName);
        }
    }

    /**
     * Only RULE_GREATER_OR_EQUAL passes. An import with any other rule, such as perfect or
     * compatible, is recorded against the feature.
     */
    private void testImports(String feature, IImport[] imports, boolean verbose)
    {
        String methodName = "testImports";

        for (IImport myImport : imports)
        {
            if (IImport.RULE_GREATER_OR_EQUAL == myImport.getRule())
            {
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, methodName, "import passes: "
                            + myImport.getVersionedIdentifier().getIdentifier());
                }
            }
            else
            {
                if (m_logger.isLoggable(Level.SEVERE))
                {
                    m_logger.logp(Level.SEVERE, CLASS, methodName, "BAD Import for "
                            + feature + ": "
                            + myImport.getVersionedIdentifier().getIdentifier());
                }

                //
                // Remember the bad import for the report.
                //
                if (!m_featureBadImports.containsKey(feature))
                {
                    // The list is created on the first bad import, which keeps the rule that an
                    // empty map means no failures.
                    m_featureBadImports.put(feature, new ArrayList<IImport>());
                }
                m_featureBadImports.get(feature).add(myImport);
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, methodName);
        }
    }

    /**
     * A plugin entry passes if Platform finds its id as a bundle symbolic name. If not, it passes
     * if the package admin service knows a bundle with that name. Only when both lookups fail is
     * it recorded.
     */
    private void testPlugins(String feature, IPluginEntry[] plugins)
    {
        String METHOD = "testPlugins";

        // Iterate through the plugins.
        for (IPluginEntry plugin : plugins)
        {
            String pluginID = plugin.getVersionedIdentifier().getIdentifier();
            Bundle bundle = Platform.getBundle(pluginID);
            if (bundle == null)
            {
                // Check to see if Platform is not resolving this bundle.
                // Bundles that are not resolved do not appear in the Platform lookup,
                // but might still be found through the package admin service.
                Bundle[] bundles = MgrUpdatesServerBundleActivator.getDefault()
                        .getPackageAdminService().getBundles(pluginID, null);
                // A null version range matches any version, so an installed bundle of any version
                // counts as present, even if its version differs from the one the entry lists.
                if ((bundles == null) || (bundles.length == 0))
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "Bad plugin entry for feature ''{0}''; plugin id: {1}",
                            new Object[]
                            { feature, pluginID });

                    // Get the list of "bad" plugin ids for this feature.
                    List<String> pluginEntries = m_featureBadPlugins.get(feature);
                    // Created lazily, like the import lists. If the same plugin id appears twice
                    // in one feature, it is recorded twice.
                    if (pluginEntries == null)
                    {
                        pluginEntries = new ArrayList<String>();
                        m_featureBadPlugins.put(feature, pluginEntries);
                    }

                    // Register this "bad" plugin id for this feature.
                    pluginEntries.add(pluginID);
                }
                else
                {
                    // This bundle is installed but not returned by Platform.getBundle. It is still
                    // treated as OK and only logged at FINER.
                    if (m_logger.isLoggable(Level.FINER))
                    {
                        m_logger.logp(
                                Level.FINER,
                                CLASS,
                                METHOD,
                                "Feature ''{0}'' (installed) plugin entry is OK: {1}",
                                new Object[]
                                { feature, pluginID });
                    }
                }
            }
            else
            {
                if (m_logger.isLoggable(Level.FINER))
                {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                            "Feature ''{0}'' (resolved) plugin entry is OK: {1}",
                            new Object[]
                            { feature, pluginID });
                }
            }
        }
    }

    /**
     * A plain startsWith test, so "com.ibm.lwix" also matches the "com.ibm.lwi" prefix. An empty
     * id matches no prefix and returns false.
     */
    protected static boolean isInPrefixFilterList(String name)
    {
        for (String prefix : m_filteredPrefixes)
        {
            if (name.startsWith(prefix))
            {
                return true;
            }
        }
        return false;
    }
}
