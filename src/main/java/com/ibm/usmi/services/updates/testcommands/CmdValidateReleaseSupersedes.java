package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.osgi.framework.Version;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
		+ "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class CmdValidateReleaseSupersedes implements IUpdateCommand {
	
    /**
     * Both helpers are static and shared by every run of the command. The update utils are built
     * on this same MES utils instance.
     */
    private static final IMesUtils m_mesUtils = new MesUtils();
    private static final IUpdateUtils m_updateUtils = new UpdateUtils(m_mesUtils);

	@Override
	public int doCommand(UpdateCommandHelper helper) throws Exception {
		// Grab our operand.
		String releaseVersion = helper.getOperands()[0];
		
		// The operand is printed as given and also goes verbatim into the Version filter below.
		helper.printLine("Searching for " + releaseVersion + " collections...");
		
		// Query for all collections of the given release version.
		ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatchCollection", null, "Version='" + releaseVersion + "'");
		IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(criteria);
		// Each returned element is cast to ManageableUpdateCollection in the loop. An element of
		// another type throws ClassCastException out of doCommand.
		List<IManageableElement> collections = mes.getByCriteria(rcc);
		
		helper.printLine("Number of managers found: " + collections.size());
		
		// Use a list to collect errors.
		List<String> errors = new ArrayList<String>();
		
		// Run through collections and check supersedes relationships.
		for (IManageableElement collection : collections) {
			ManageableUpdateCollection manager = (ManageableUpdateCollection) collection;
			
			// Each check has its own try block, so one bad update does not stop the others. The
			// exception message becomes that update's entry in the problem list.
			try {
				// Test supersedes for the collection 
				if (isSupersedeMissing(manager)) {
					errors.add("Update '" + manager.getUpdateId() + "' is not the first update but does not supersede anything.");
				}
			} catch (Exception ex) {
				errors.add(ex.getMessage());
			}
			
			for (IManageableUpdate member : manager.getMemberUpdates()) {
				try {
					// Test supersedes for the collection's members
					if (isSupersedeMissing(member)) {
						errors.add("Update '" + member.getUpdateId() + "' is not the first update but does not supersede anything.");
					}
				} catch (Exception ex) {
					errors.add(ex.getMessage());
				}
			}
		}
		
		// Report errors.
		if (!errors.isEmpty()) {
			helper.printLine("\n\nPROBLEMS FOUND:");
			helper.printLine("===============");
			for (int i = 0; i < errors.size(); i++) {
				helper.printLine(i+1 + ") " + errors.get(i));
			}
			helper.printLine("\n\n");
			// Any problem, including a thrown check, ends with 110, the same code
			// CmdValidateSupersedes uses.
			return 110;
		}
		
		helper.printLine("No problems found.");
		
		return 0;
	}

	@Override
	public int getRequiredOperandCount() {
		return 1; // OUR RELEASE
	}

	@Override
	public String[] getUsage() {
		return new String[]{"h|?", "help"};
	}

	@Override
	public void printLongHelp(UpdateCommandHelper helper) {
		printShortHelp(helper);
	}

	@Override
	public void printShortHelp(UpdateCommandHelper helper) {
		helper.printLine("smcli validateReleaseSupersedes <release version>");
		helper.printLine("\nThis command is used to validate the updates in a given release have the proper supersedes.");
		helper.printLine("\n\tExample: smcli validateReleaseSupersedes 6.1.2\n");
	}
	
	/**
	 * Checks the supersedes relationship of the supplied update.
	 * @param update the update to check
	 * @return always false; problems are reported by throwing an exception.
	 * @throws Exception if the supersedes relationship is invalid or a version cannot be parsed
	 */
	private static boolean isSupersedeMissing(IManageableUpdate update) throws Exception {
		boolean result = false;
		
		// Get the version for the update and break down its individual segments.
		String version = getVersion(update);
		String components[] = version.split("\\.");
		// The last component can be "2" or "3-LWI". A three-component version whose last part is
		// not numeric makes Integer.parseInt throw NumberFormatException, which the caller
		// records.
		String lastComponent = components[components.length-1];
		
		// If the component is a LWI we don't care what it supersedes. Three-segment
		// versions whose last segment is 1 or less are skipped as well.
		if (!lastComponent.endsWith("-LWI") && (components.length == 4 || Integer.parseInt(lastComponent) > 1)) {
			
			// Get the update this update should supersede.
			List<IManageableElement> supersededUpdates = m_mesUtils.getRelatedElements(
					update, 
					"supersedes", 
					update.getResourceType(), 
					false);
			
			if (supersededUpdates.size() > 1) {
				throw new IllegalArgumentException("Update '" + update.getUpdateId() + "' supersedes more than one update.");
			} else if (supersededUpdates.isEmpty())	{
				// If the supersededUpdates list is empty, we may be processing the 
				// first update of the release in the collection. We can't be certain of
				// that, therefore, we can only issue a warning.
				System.out.println("TEST: Update '" + update.getUpdateId() + "' may not be the first update " + 
						"and does not supersede anything.");
			} else {
				// Get the superseded update's version data.
				IManageableUpdate supersededUpdate = (IManageableUpdate) supersededUpdates.get(0);
				// A placeholder's version comes from its update id, not from its version data.
				String supersededVersionString = getVersion(supersededUpdate);
				// If the superseded update's segments are more than the new update's, we might be
				// superseding a patch and that is just wrong.
				String supersededVersionComponents[] = supersededVersionString.split("\\.");
				if (components.length < supersededVersionComponents.length) {
					throw new IllegalArgumentException("Update '" + update.getUpdateId() + "' supersedes patch '"
							+ supersededUpdate.getUpdateId() + "'. Updates should not supersede patches.");
				}
				
				// Compare versions with OSGi Version class.
				Version incomingVersion = Version.parseVersion(version);
				Version supersededVersion = Version.parseVersion(supersededVersionString);
				System.out.println("TEST: Comparing version '" + incomingVersion + "' to version '" + supersededVersion + "'.");
				
				// Validate that incoming version is newer than or equal to superseded version.
				if (incomingVersion.compareTo(supersededVersion) < 0) {
					throw new IllegalArgumentException("Update '" + update.getUpdateId() + "' supersedes update '"
							+ supersededUpdate.getUpdateId() + "' but is an older version than that update.");
				}
				
				// If the superseded update is a placeholder, validate that the incoming update 
				// supersedes it properly.
				if (UpdateServicesUtilities.isPlaceholderUpdate(supersededUpdate)) {
					System.out.println("TEST: Found superseded placeholder update: " + supersededUpdate.getUpdateId());
					/* The placeholder stands in for a gap in the supersedes chain. Find the update
					 * one version before the placeholder; if other updates require it, the
					 * placeholder must be imported to fill the gap.
					 */
					
					// Build the version of the update one step before the placeholder.
					StringBuilder sb = new StringBuilder();
					sb.append(supersededVersionComponents[0]); // Major
					sb.append("."); 
					sb.append(supersededVersionComponents[1]); // Minor
					sb.append(".");
					
					if (supersededVersionComponents.length == 3) {
						// Micro no fix
						int lastComp = Integer.parseInt(supersededVersionComponents[2]);
						lastComp--;
						sb.append(lastComp);
					} else if (supersededVersionComponents.length == 4) {
						sb.append(supersededVersionComponents[2]);
						int lastComp = Integer.parseInt(supersededVersionComponents[3]);
						if (lastComp > 1) { // If we have more than one fix
							lastComp--;
							sb.append(".");
							sb.append(lastComp);
						}
					}
					
					// Get the feature ID and update ID.
					String updateIdToFind = getFeatureIdFromUpdate(supersededUpdate) + "_" + sb.toString();
					
					// The id is the feature id, "_" and the derived version, e.g. "feature_6.1.2".
					System.out.println("TEST: Searching for superseded gap update: " + updateIdToFind);
					
					// Query for the piece of the supersedes chain the placeholder stands in front of.
					IManageableUpdate supersededGapUpdate = m_updateUtils.getManageableUpdate(
							updateIdToFind, 
							update.getProviderType(), 
							false);
					
					// Do we know about the gap update?
					if (supersededGapUpdate != null) {
						System.out.println("TEST: Found superseded gap update, checking for requisites.");
						System.out.println("TEST: Superseded gap update is placeholder? " + UpdateServicesUtilities.isPlaceholderUpdate(supersededGapUpdate));
						// Find the updates that require the gap update.
						List<IManageableElement> requiringUpdates = m_mesUtils.getRelatedElements(
								supersededGapUpdate, 
								"requires",
								"SoftwarePatch", 
								true);
						
						// Do we have requisites?
						if (!requiringUpdates.isEmpty())
						{
							// Error out because the placeholder needs to be imported to fill the gap.
							StringBuilder requiringIds = new StringBuilder();
							// Ids are joined with commas and no trailing comma.
							Iterator<IManageableElement> it = requiringUpdates.iterator();
							while (it.hasNext()) {
								requiringIds.append(((IManageableUpdate) it.next()).getUpdateId());
								if (it.hasNext()) {
									requiringIds.append(",");
								}
							}
							
							// This fails only when the gap update exists and something requires
							// it. Otherwise the superseded placeholder is accepted.
							throw new IllegalArgumentException("Update '" + 
									update.getUpdateId() + "' supersedes placeholder update '" +
									supersededUpdate.getUpdateId() + "' which supersedes update '" +
									supersededGapUpdate.getUpdateId() + "' which is required by updates '" +
									requiringIds + "'. The placeholder update needs to be imported to fill the gap.");
						}
					}
				}
			}
			
		}
		
		return result;
	}
	
	/**
	 * The feature id is everything before the last '_', e.g. "com.x.feat_6.1.2" gives
	 * "com.x.feat". An id with no '_' makes substring(0, -1) throw.
	 */
	private static String getFeatureIdFromUpdate(IManageableUpdate update) {
		String updateId = update.getUpdateId();
		return updateId.substring(0, updateId.lastIndexOf('_'));
	}
	
	/**
	 * For a placeholder, the version is the text after the last '_', e.g. "feat_6.1.3" gives
	 * "6.1.3". An id with no '_' yields the whole id.
	 */
	private static String getVersion(IManageableUpdate update) {
		if (UpdateServicesUtilities.isPlaceholderUpdate(update)) {
			String updateId = update.getUpdateId();
			return updateId.substring(updateId.lastIndexOf('_')+1);
		}
		
		return UpdateServicesUtilities.getVersion(update);
	}

}
