package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * This command is used to validate that the manager updates and their members all
 * have the proper supersedes relationships established.
 */
public class CmdValidateReleaseSupersedes implements IUpdateCommand {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public int doCommand(UpdateCommandHelper helper) throws Exception {
		// Unlike validateReleaseRequisites, the version operand is not checked before it is used
		// in the query.
		String releaseVersion = helper.getOperands()[0];
		
		helper.printLine("Searching for " + releaseVersion + " collections..."); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Build the criteria for the manager search.
		ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatchCollection", null, "Version='" + releaseVersion + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IManageableElementService mes = UpdateServicesPlugin.getDefault().getManageableElementService();
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(criteria);
		
		// Get the list of managers
		List<IManageableElement> collections = mes.getByCriteria(rcc);
		
		helper.printLine("Number of managers found: " + collections.size()); //$NON-NLS-1$
		
		// Iterate over each manager and its members ensuring that they have
		// supersedes relationships.
		List<String> errors = new ArrayList<String>();
		for (IManageableElement collection : collections) {
			ManageableUpdateCollection manager = (ManageableUpdateCollection) collection;
			
			// A check failure is stored as text, so one bad update does not stop the scan. An
			// exception with no message is listed as "null".
			try {
				if (isSupersedeMissing(manager)) {
					errors.add("Update '" + manager.getUpdateId() + "' is not the first update but does not supersede anything."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			} catch (Exception ex) {
				errors.add(ex.getMessage());
			}
			
			// Members are checked as well as the manager. A member belonging to several managers
			// in this release is checked and reported once per manager.
			List<IManageableUpdate> members = manager.getMemberUpdates();
			for (IManageableUpdate member : members) {
				try {
					if (isSupersedeMissing(member)) {
						errors.add("Update '" + member.getUpdateId() + "' is not the first update but does not supersede anything."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
				} catch (Exception ex) {
					errors.add(ex.getMessage());
				}
			}
		}
		
		int rc = 0;
		
		if (!errors.isEmpty()) {
			helper.printLine("\n\nPROBLEMS FOUND:");
			helper.printLine("===============");
			
			for (int i = 0; i < errors.size(); i++) {
				helper.printLine((i+1) + ") " + errors.get(i));
			}
			helper.printLine("\n\n");
			
			// Return codes: 110 when any error is found, otherwise 0 with nothing printed.
			rc = 110;
		}
		
		return rc;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
	 */
	public int getRequiredOperandCount() {
		return 1;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
	 */
	public String[] getUsage() {
		return new String[] { "h|?", "help"}; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public void printLongHelp(UpdateCommandHelper helper) {
		printShortHelp(helper);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public void printShortHelp(UpdateCommandHelper helper) {
		helper.printLine("smcli validateReleaseSupersedes <release version>"); //$NON-NLS-1$
		helper.printLine("\nThis command is used to validate the updates in a given release have the proper supersedes."); //$NON-NLS-1$
		helper.printLine("\n\tExample: smcli validateReleaseSupersedes 6.1.2\n"); //$NON-NLS-1$
	}
	
	/*
	 * Validates that the given update supersedes something. An update whose last
	 * version component ends with "-LWI" or is not greater than 1 needs no supersedes.
	 * Any other update must supersede exactly one update, which must not be a patch
	 * and must not be newer than the update itself.
	 * 
	 * @return
	 * 		<code>True</code> if the update does not supersede anything, <code>False</code> otherwise.
	 */
	private static boolean isSupersedeMissing(IManageableUpdate update) throws Exception {
		boolean result = false;
		String version = MesUtilities.getVersion(update);
		String components[] = version.split("\\."); //$NON-NLS-1$
		// The version is split on literal dots. For example, "6.1.2" gives "2", so that update
		// must supersede something, while "6.1.1" or "6.1.2-LWI" needs nothing. A last component
		// that is neither "-LWI" nor an integer makes parseInt throw NumberFormatException.
		String lastComponent = components[components.length-1];
		
		// LWI updates do not supersede anything
		if (!lastComponent.endsWith("-LWI") && Integer.parseInt(lastComponent) > 1) { //$NON-NLS-1$
			List<IManageableElement> supersededUpdates = MesUtilities.getRelatedElements(update, "supersedes", update.getResourceType(), false); //$NON-NLS-1$
				
			// Ensure that it only supersedes 1 update
			if (supersededUpdates.size() > 1) {
				// doCommand records this message as the error for the update.
				throw new IllegalArgumentException("Update '" + update.getUpdateId() + "' supersedes more than one update."); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			if (supersededUpdates.isEmpty()) {
				// Does not supersede anything
				result = true;
			} else {
				// At this point exactly one superseded update exists.
				IManageableUpdate supersededUpdate = (IManageableUpdate) supersededUpdates.get(0);
				
				// Ensure that it does not supersede a patch.
				UpdateVersion supersededVersion = new UpdateVersion(MesUtilities.getVersion(supersededUpdate));
				
				if (components.length < supersededVersion.getVersionString().split("\\.").length) { //$NON-NLS-1$
					throw new IllegalArgumentException("Update '" + update.getUpdateId() + "' supersedes patch '" + supersededUpdate.getUpdateId() + "'. Updates should not supersede patches."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				
				// Ensure that it does not supersede a newer update
				UpdateVersion incomingVersion = new UpdateVersion(version);
				// Only a version that isLessThan reports as older throws, so superseding an equal
				// version passes.
				if (incomingVersion.isLessThan(supersededVersion)) {
					throw new IllegalArgumentException("Update '" + update.getUpdateId() + "' supersedes update '" + supersededUpdate.getUpdateId() + "' but is an older version than that update."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
		}
		
		// This returns true only when the update needs a supersedes and has none.
		return result;
	}
}
