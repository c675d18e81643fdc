package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.update.configuration.IConfiguredSite;
import org.eclipse.update.configuration.IInstallConfiguration;
import org.eclipse.update.configuration.ILocalSite;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureReference;
import org.eclipse.update.core.IPluginEntry;
import org.eclipse.update.core.SiteManager;
import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.Version;
import org.osgi.service.packageadmin.ExportedPackage;
import org.osgi.service.packageadmin.PackageAdmin;
import org.osgi.service.packageadmin.RequiredBundle;

/**
 * Lists bundles that require, and are required by, the specified bundle.
 * Additionally, it shows the requisite features.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CmdBundleInfo implements IUpdateCommand {
	
	/** List of installed bundle symbolic name prefixes that are exclude from report. */
	private static final List<String> m_filteredPrefixes = Arrays.asList(new String[] {"system.bundle", "org.eclipse",	"com.ibm.lwi.eclipse"});

	
	/**
	 * Maps an OSGi bundle state constant to its name; any value that is not one of the six
	 * constants prints as "n/a".
	 */
	protected static String getState(int state) {
		switch(state){
		case Bundle.ACTIVE: return "ACTIVE";
		case Bundle.INSTALLED: return "INSTALLED";
		case Bundle.RESOLVED: return "RESOLVED";
		case Bundle.STARTING: return "STARTING";
		case Bundle.STOPPING: return "STOPPING";
		case Bundle.UNINSTALLED: return "UNINSTALLED";
		default: return "n/a";
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public int doCommand(UpdateCommandHelper helper) throws Exception {
		// Verbose mode lists services in use, turns off the prefix filter, shows features as
		// id_version, and searches only configured features.
		boolean verbose = helper.getOptions().argumentGiven("v|verbose");
		
		// Takes the first operand as the symbolic name; getRequiredOperandCount declares exactly
		// one operand.
		String bundleSymbolicName = helper.getOperands()[0];
		Bundle bundle = Platform.getBundle(bundleSymbolicName);
		
		if(bundle == null){
			helper.printLine("Bundle not found with symbolic name: " + bundleSymbolicName);
			// Exit code when no bundle matches; the normal path returns 0.
			return 26;
		}
			
		helper.printLine("Found bundle: " + bundle.getSymbolicName()
				+ "\n\tID: " + bundle.getBundleId()
				+ "\n\tState: " + getState(bundle.getState()));
			
		helper.printLine("\n==================");
		helper.printLine("Bundle Information");
		helper.printLine("==================");
		
		if(verbose){
			/* List the services this bundle is using and the bundles that registered them. */
			helper.printLine("Services in use: ");
			ServiceReference[] servicesInUse = bundle.getServicesInUse();
			if(servicesInUse == null || servicesInUse.length == 0)
				helper.printLine("\tNone.");
			else {
				for(ServiceReference serviceRef : servicesInUse) {
					Bundle registeringBundle = serviceRef.getBundle();
					helper.printLine("Service: " + serviceRef.toString()
						+ "\n\tRegistering Bundle: " + registeringBundle.getSymbolicName() + " [" + getState(registeringBundle.getState())+ "]");
				}
			}
		}
		
		/* Find bundles that require this bundle. */
		helper.printLine("\nBundles that require " + bundleSymbolicName + ":");
		List<String> dependOnBundles = getDependentOnBundles(bundle, helper, verbose);
		if(dependOnBundles.isEmpty())
			helper.printLine("\tNone.");
		else{
			Collections.sort(dependOnBundles);
			// The bundle itself is skipped here because a bundle importing one of its own exported
			// packages is not excluded by getDependentOnBundles.
			for(String dependentBundle : dependOnBundles)
				if(!dependentBundle.trim().equals(bundleSymbolicName.trim()))
					helper.printLine("\t" + dependentBundle);
		}
		
		/* Find bundles that this bundle requires. */
		helper.printLine("\nBundles that " + bundleSymbolicName + " requires:");
		// This list is printed first and then extended below with the requisites of the other
		// plugins in the owning feature. The extended list is used only to find requisite
		// features.
		List<String> requisiteBundles = getRequisiteBundles(bundleSymbolicName, helper, verbose);
		if(requisiteBundles.isEmpty())
			helper.printLine("\tNone.");
		else {
			Collections.sort(requisiteBundles);
			for(String requisiteBundle : requisiteBundles)
				helper.printLine("\t" + requisiteBundle);
		}
		
		helper.printLine("\n===================");
		helper.printLine("Feature Information");
		helper.printLine("===================");
		
		/* Find the feature to which the bundle being inspected belongs. */
		IFeature owningFeature = null;
		// A failed feature lookup is reported and then handled the same way as no owning feature.
		try {
			owningFeature = getOwningFeature(bundleSymbolicName, verbose);
		} catch(Exception ex) {
			helper.printLine("An error occurred while getting owning feature for bundle '" + bundleSymbolicName + "':\n\t" + ex.getMessage());
		}
		
		String owniningFeatureId;
		if(owningFeature != null){
			
			if(verbose)
				owniningFeatureId = owningFeature.getVersionedIdentifier().toString();
			else
				owniningFeatureId = owningFeature.getVersionedIdentifier().getIdentifier();
			
			helper.printLine("The feature that contains bundle '" + bundleSymbolicName + "' is: " + owniningFeatureId);
			
			/* Find all bundles that are required by the other bundles included in the same feature to which this bundle belongs. */
			IPluginEntry[] plugins = owningFeature.getPluginEntries();
			// Requisites are merged without duplicates, so the feature search covers the whole
			// owning feature and not just this bundle.
			for(IPluginEntry plugin : plugins){
				String pluginId = plugin.getVersionedIdentifier().getIdentifier();

				//skip over bundle being inspected
				if(pluginId.equals(bundleSymbolicName)) continue;
				
				//for each plug-in in the owning feature get the requisite bundles
				List<String> requisitePlugins = getRequisiteBundles(pluginId, helper, verbose);
				
				//add any further requisite bundles required by each of the bundles in the owning feature
				for(String requisitePluginId : requisitePlugins)
					if(!requisiteBundles.contains(requisitePluginId))
						requisiteBundles.add(requisitePluginId);
			}
			
			/* Find the features that contain the requisite bundles */
			Map<String, IFeature> requisiteFeatures = new LinkedHashMap<String, IFeature>();
			for(String requisiteBundleId : requisiteBundles) {
				IFeature feature = null;
				try {
					feature = getOwningFeature(requisiteBundleId, verbose);
				} catch(Exception ex) {
					helper.printLine("An error occurred while getting owning feature for bundle '" + requisiteBundleId + "':\n\t" + ex.getMessage());
				}

				if(feature != null) {
					String featureId;
					
					//skip the owning feature itself
					if(!feature.getVersionedIdentifier().getIdentifier().equals(owningFeature.getVersionedIdentifier().getIdentifier())) {
						if(verbose){
							featureId = feature.getVersionedIdentifier().toString();
							// In verbose mode keys are "id_version", so an existing key with the
							// same id but another version is found through getFeatureFromList.
							String existing = getFeatureFromList(requisiteFeatures, feature.getVersionedIdentifier().getIdentifier());
							if(existing != null && !featureId.equals(existing)) {
								//another version of this feature is already listed, compare the versions
								Version newVersion = new Version(feature.getVersionedIdentifier().getVersion().toString());
								Version curVersion = new Version(requisiteFeatures.get(existing).getVersionedIdentifier().getVersion().toString());
								if(newVersion.compareTo(curVersion) < 0) {
									//the lower version replaces the existing one
									requisiteFeatures.remove(existing);
								} else {
									featureId = existing;
								}
							}
						} else {
							featureId = feature.getVersionedIdentifier().getIdentifier();
						}
						
						//in non-verbose mode skip features matching the filtered prefixes
						if(!requisiteFeatures.containsKey(featureId)
								&& (verbose || (!verbose && !isInPrefixFilterList(featureId)))) 
						{
							requisiteFeatures.put(featureId, feature);
						}
					}
				} else {
					// A bundle with no feature is reported and skipped; the search goes on with
					// the remaining bundles.
					helper.printLine("Unable to find owning feature for bundle: " + requisiteBundleId + "\n\tEnsure the Bundle-SymbolicName in the MANIFEST.MF matches the plugin id in the feature.xml");
				}
			}
			
			helper.printLine("\nRequisite features for: " + owniningFeatureId);
			
			if(requisiteFeatures.isEmpty()) {
				helper.printLine("\tThere are no requisites for the owning feature.");
			}
			else {
				//sort by feature
				List<String> features = new ArrayList<String>(requisiteFeatures.keySet());
				Collections.sort(features);
				// With -g the output is a feature.xml <requires> block, where each import uses the
				// version of the feature that was found and a greaterOrEqual match.
				if(helper.getOptions().argumentGiven("g|generate")) {
					helper.printLine("\nPossible requires section to add to feature.xml:\n");
					helper.printLine("\t<requires>");
					for(String id : features) {
						IFeature feature = requisiteFeatures.get(id);
						helper.printLine("\t\t<import feature=\"" + feature.getVersionedIdentifier().getIdentifier() + 
								"\" version=\"" + feature.getVersionedIdentifier().getVersion() + 
								"\" match=\"greaterOrEqual\"/>");
					}
					helper.printLine("\t</requires>");
				} else {
					for(String feature : features)
						helper.printLine("\t" + feature);
				}
			}
			
		}
		else{
			// Without an owning feature no requisite features are computed, but the command still
			// ends with 0.
			helper.printLine("Unable to find owning feature for bundle: " + bundleSymbolicName + "\n\tEnsure the Bundle-SymbolicName in the MANIFEST.MF matches the plugin id in the feature.xml");			
		}
		
		helper.printLine("");
		// Returns 0 even when lookup errors were printed above.
		return 0;
	}

	/**
	 * Returns a list of symbolic names for bundles which require a
	 * specified bundle. The list includes those bundles which are
	 * <ol>
	 *   <li>REQUIRED via the Require-Bundle MANIFEST directive.</li>
	 *   <li>REQUIRED by importing a package exported by the specified bundle; in other words, bundles which
	 *   statically depend on the target bundle for an exported/imported package.</li>
	 * </ol>
	 *
	 * @param bundle The bundle whose dependent bundles are to be found.
	 * @return the symbolic names of the dependent bundles
	 */
	private List<String> getDependentOnBundles(Bundle bundle, UpdateCommandHelper helper, boolean verbose){
		List<String> dependOnBundles = new ArrayList<String>();

		// If PackageAdmin is unavailable a message is printed and an empty list is returned.
		PackageAdmin packageAdminService = MgrUpdatesServerBundleActivator.getDefault().getPackageAdminService();

		if(packageAdminService != null){
			//check for bundles that required this bundle using the Require-Bundle MANIFEST directive
			String bundleSymbolicName = bundle.getSymbolicName();
			// Returns one entry for each installed bundle with this symbolic name, so all versions
			// are covered.
			RequiredBundle[] requiredBundles = packageAdminService.getRequiredBundles(bundleSymbolicName);

			if(requiredBundles != null && requiredBundles.length > 0){

				for(RequiredBundle requiredBundle : requiredBundles){
					Bundle[] requiringBundles = requiredBundle.getRequiringBundles();

					if(requiringBundles == null || requiringBundles.length == 0) continue;

					for(Bundle requiringBundle : requiringBundles){
						String reqBundleName = requiringBundle.getSymbolicName();
						// Each name is added once, and only if it differs from the inspected
						// bundle and passes the prefix filter (the filter applies in non-verbose
						// mode only).
						if(!reqBundleName.equals(bundleSymbolicName) 
							&& !dependOnBundles.contains(reqBundleName)
							&& (verbose || (!verbose && !isInPrefixFilterList(reqBundleName)))) {
							dependOnBundles.add(requiringBundle.getSymbolicName());
						}
					}
				}
			}

			//next look for exported packages to then search for those that are imported
			ExportedPackage[] exports = packageAdminService.getExportedPackages(bundle);
			if(exports != null){

				for(ExportedPackage export : exports){
					
					// Can be null for a stale export; such exports are skipped.
					Bundle[] importingBundles = export.getImportingBundles();

					if(importingBundles == null) continue;

					for(Bundle importingBundle : importingBundles){
						
						String importingBundleName = importingBundle.getSymbolicName();
						if(!dependOnBundles.contains(importingBundleName) 
							 && (verbose || (!verbose && !isInPrefixFilterList(importingBundleName)))) 
						{
							dependOnBundles.add(importingBundleName);
						}
					}
				}
			}
		}
		else
			helper.printLine("PackageAdmin service is not available.");

		return dependOnBundles;
	}
	
	/**
	 * This works in the reverse direction from getDependentOnBundles. An installed bundle X is
	 * counted when the named bundle requires X through Require-Bundle or imports a package X
	 * exports. Every installed bundle is scanned.
	 */
	private List<String> getRequisiteBundles(String bundleSymbolicName, UpdateCommandHelper helper, boolean verbose){
		List<String> requisiteBundles = new ArrayList<String>();

		PackageAdmin packageAdminService = MgrUpdatesServerBundleActivator.getDefault().getPackageAdminService();

		if(packageAdminService != null){
			
			//iterate over all installed bundles
			Bundle[] installedBundles = MgrUpdatesServerBundleActivator.getDefault().getBundleContext().getBundles();
			
			for(Bundle installedBundle : installedBundles){
				String installedBundleName = installedBundle.getSymbolicName();
				if(installedBundleName.equals(bundleSymbolicName)) continue;

				//go through required bundles
				RequiredBundle[] requiredBundles = packageAdminService.getRequiredBundles(installedBundleName);

				if(requiredBundles != null){

					for(RequiredBundle requiredBundle : requiredBundles){
						
						Bundle[] requiringBundles = requiredBundle.getRequiringBundles();

						if(requiringBundles == null) continue;

						// After the first match, both loops stop, so each installed bundle is
						// added at most once through Require-Bundle.
						boolean match = false;
						for(Bundle requiringBundle : requiringBundles){
							if(requiringBundle.getSymbolicName().equals(bundleSymbolicName)
									&& (verbose || (!verbose && !isInPrefixFilterList(installedBundleName)))) {
								requisiteBundles.add(installedBundleName);
								match = true;
								break;
							}
						}
						if(match) break;
					}
				}

				//next look for exported packages to then search for those that are imported
				ExportedPackage[] exports = packageAdminService.getExportedPackages(installedBundle);
				if(exports != null){

					for(ExportedPackage export : exports){
						Bundle[] importingBundles = export.getImportingBundles();

						if(importingBundles == null) continue;

						// The contains check and the break keep a bundle that already matched
						// through Require-Bundle or an earlier export from being added twice.
						boolean match = false;
						for(Bundle importingBundle : importingBundles){
							if(importingBundle.getSymbolicName().equals(bundleSymbolicName)
									&& !requisiteBundles.contains(installedBundleName)
									&& (verbose || (!verbose && !isInPrefixFilterList(installedBundleName)))) 
							{
								requisiteBundles.add(installedBundleName);
								match = true;
								break;
							}
						}
						if(match) break;
					}
				}
			}
		}
		else
			helper.printLine("PackageAdmin service is not available.");
		return requisiteBundles;
	}
	
	/**
	 * Returns the first feature, across all configured sites, whose plugin entries list this id;
	 * plugin versions are not compared. Returns null if nothing matches, and CoreException from
	 * site access is passed to the caller.
	 */
	private IFeature getOwningFeature(String bundleSymbolicName, boolean verbose) throws CoreException {
		ILocalSite localSite = SiteManager.getLocalSite();

		IInstallConfiguration config = localSite.getCurrentConfiguration();
		IConfiguredSite[] sites = config.getConfiguredSites();
		
		for (int i = 0; i < sites.length; i++) {
			IFeatureReference[] features;
			//verbose will get configured features (enabled) otherwise feature references (all declared)
			if(verbose)
				features = sites[i].getConfiguredFeatures();
			else
				features = sites[i].getFeatureReferences();
			for (int j = 0; j < features.length; j++) {
				IFeature feature = features[j].getFeature(null);
				IPluginEntry[] plugins = feature.getPluginEntries();
				if(plugins != null && plugins.length > 0) {
					for(IPluginEntry plugin : plugins) {
						if(plugin.getVersionedIdentifier().getIdentifier().equals(bundleSymbolicName))
							return feature;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * An exact key match wins. Otherwise the first key whose feature has the id is returned,
	 * e.g. id "com.a" finds "com.a_1.0.0". Returns null if neither matches.
	 */
	private static String getFeatureFromList(Map<String, IFeature> featureIds, String featureId) {
		if(featureIds.containsKey(featureId))
			return featureId;
		else {
			for(String feature : featureIds.keySet()) {
				if(featureIds.get(feature).getVersionedIdentifier().getIdentifier().equals(featureId))
					return feature;
			}
		}
		return null;
	}
	
	/**
	 * This is a plain prefix test, so "org.eclipsefoo" is also filtered by "org.eclipse".
	 */
	protected static boolean isInPrefixFilterList(String name) {
		for(Iterator<String> prefixIter = m_filteredPrefixes.iterator(); prefixIter.hasNext();){
		  if(name.startsWith(prefixIter.next())) return true;
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
	 */
	@Override
	public int getRequiredOperandCount() {
		return 1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
	 */
	public String[] getUsage() {
		// Options recognised by this command; -v and -g are read in doCommand.
		return new String[] {"h|?", "help", "v|verbose", "g|generate"};
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public void printLongHelp(UpdateCommandHelper helper) {
    helper.printPropertiesResourceString("manpage.bundleinfo.header.main");
    helper.printPropertiesResourceString("manpage.bundleinfo.header.synopsis");
    helper.printPropertiesResourceString("manpage.bundleinfo.header.description");
    helper.printPropertiesResourceString("manpage.bundleinfo.header.operands");
    helper.printPropertiesResourceString("manpage.bundleinfo.header.options");
    helper.printPropertiesResourceString("manpage.bundleinfo.trailer");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public void printShortHelp(UpdateCommandHelper helper) {
		helper.printPropertiesResourceString("usage.display.bundleinfo");
	}
}
