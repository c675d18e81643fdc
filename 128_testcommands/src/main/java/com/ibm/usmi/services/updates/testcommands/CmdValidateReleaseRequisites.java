package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This command is used to validate requisites for the given release. The validation
 * is that a member of a manager does not require an older version of another member either
 * within the same manager or within another manager. This ensure that selective install
 * will continue to work for managers.
 */
public class CmdValidateReleaseRequisites implements IUpdateCommand {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
	 */
	public int doCommand(UpdateCommandHelper helper) throws Exception {
		// The only operand is the release version, and it is matched as given against collection
		// Version values.
		String version = helper.getOperands()[0];
		
		// Version must begin with a digit
		try {
			// Only the first character is checked. A non-digit returns 27, while an empty operand
			// makes charAt throw StringIndexOutOfBoundsException, which is not caught here.
			Integer.parseInt(String.valueOf(version.charAt(0)));
		} catch (NumberFormatException ex) {
			helper.printLine("Must specify version argument."); //$NON-NLS-1$
			return 27;
		}
		
		helper.printLine("Searching for " + version + " collections..."); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Build the criteria for the manager search.
		ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatchCollection", null, "Version='" + version + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		IManageableElementService mes = UpdateServicesPlugin.getDefault().getManageableElementService();
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(criteria);
		
		// Get the list of managers
		List<IManageableElement> collections = mes.getByCriteria(rcc);
		
		// This counts every SoftwarePatchCollection whose Version equals the operand.
		helper.printLine("Number of managers found: " + collections.size()); //$NON-NLS-1$
		helper.printLine("Iterating over collections to find member requisites..."); //$NON-NLS-1$
		
		// Process each manager
		// Problem: update ID->list of required update IDs
		Map<String, List<String>> problems = new HashMap<String, List<String>>();
		for (IManageableElement collection : collections) {
			// The cast assumes every collection returned is a ManageableUpdateCollection.
			ManageableUpdateCollection manager = (ManageableUpdateCollection) collection;
			helper.printLine("\nProcessing manager: " + manager.getUpdateId()); //$NON-NLS-1$
			
			List<IManageableUpdate> members = manager.getMemberUpdates();
			helper.printLine("Number of members: " + members.size()); //$NON-NLS-1$
			
			// Process each member looking for requisites that are in older managers
			for (int i = 0; i < members.size(); i++) {
				IManageableUpdate member = members.get(i);
				
				RelationshipListCriteria relCrit = new RelationshipListCriteria();
				RelationshipFilter relFilter = new RelationshipFilter("requires"); //$NON-NLS-1$
				relFilter.setSourceResourceFilter(new ResourceFilter(member.getGUID(), member.getResourceType()));
				relCrit.addRelationshipFilter(relFilter);
				
				// These are "requires" relationships with this member as the source, read through
				// the caching service.
				RelationshipInstance requisiteRels[] = UpdateServicesPlugin.getDefault().getCachingService().getRelationships(relCrit);
				
				helper.printLine("\t" + (i+1) + ") " + member.getUpdateId() + " requires " + requisiteRels.length + " updates:");  //$NON-NLS-1$ //$NON-NLS-2$
				
				for (RelationshipInstance requisiteRel : requisiteRels) {
					// The target of each "requires" relationship is the update this member needs.
					IManageableUpdate requisite = (IManageableUpdate) MesUtilities.getElementForResource(requisiteRel.getTargetReference());
					
					helper.printLine("\t\t" + requisite.getUpdateId()); //$NON-NLS-1$
					
					// First look for requisite members of an older release of the same manager
					List<ManageableUpdateCollection> parents = UpdateUtilities.getParentCollections(requisite);
					for (ManageableUpdateCollection parent : parents) {
						// Parents in the given release are printed only. A parent from another
						// release that has the same element name as this manager is reported but
						// not recorded. Only a parent of another release with a different name
						// becomes a problem.
						if (!MesUtilities.getVersion(parent).equals(version)) {
							// We found a requisite member of the same manager that is the wrong version
							if (MesUtilities.getElementName(parent).equals(MesUtilities.getElementName(manager))) {
								helper.printLine("\t\t\tRequisite '" + requisite.getUpdateId() + "' is in a non-" + version + " version of " + MesUtilities.getElementName(manager)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							} else {
								// This requisite is in a different manager, so record it
								// as a problem
								helper.printLine("\t\t\tMember update '" + member.getUpdateId() + "' requires '" + requisite.getUpdateId() + "' which is in collection: " + parent.getUpdateId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
								// Problems from the forward check are keyed by the requiring
								// member.
								List<String> values = problems.get(member.getUpdateId());
								if (values == null) {
									values = new ArrayList<String>();
								}
								values.add(requisite.getUpdateId());
								problems.put(member.getUpdateId(), values);
							}
						} else {
							helper.printLine("\t\t\tParent: " + parent.getUpdateId()); //$NON-NLS-1$
						}
					}
				}
				
				// If this member is in more than one parent, search for collections of another release
				// that require this member
				if (UpdateUtilities.getParentCollections(member).size() > 1) {
					helper.printLine("\tMember is in multiple parents, checking to see if anything outside of the manager requires this member..."); //$NON-NLS-1$
					
					// Reuse the relationship criteria to gather the updates that require this member
					relFilter.setSourceResourceFilter(null);
					// relFilter is the filter already held by relCrit, so clearing its source and
					// setting this target turns the same criteria into "who requires this member".
					// relFilter is rebuilt for each member, so the change does not carry over to
					// the next one.
					relFilter.setTargetResourceFilter(new ResourceFilter(member.getGUID(), member.getResourceType()));
					
					requisiteRels = UpdateServicesPlugin.getDefault().getCachingService().getRelationships(relCrit);
					
					helper.printLine("\tNumber of updates that require this member: " + requisiteRels.length); //$NON-NLS-1$
					
					for (RelationshipInstance requisiteRel : requisiteRels) {
						// In this reverse query the source of the relationship is the update that
						// requires the member.
						IManageableUpdate requisite = (IManageableUpdate) MesUtilities.getElementForResource(requisiteRel.getSourceReference());
						
						helper.printLine("\t\t" + requisite.getUpdateId()); //$NON-NLS-1$
						
						List<ManageableUpdateCollection> parents = UpdateUtilities.getParentCollections(requisite);
						for (ManageableUpdateCollection parent : parents) {
							// Parents in the given release are ignored here without printing
							// anything.
							if (!MesUtilities.getVersion(parent).equals(version)) {
								// A requiring update in a different manager of another release is a problem
								if (!MesUtilities.getElementName(parent).equals(MesUtilities.getElementName(manager))) {
									helper.printLine("Member update '" + member.getUpdateId() + "' is required by '" + requisite.getUpdateId() + "' which is in collection: " + parent.getUpdateId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
									
									// Keying by the requiring update keeps the output format
									// "requirer->requires->member". The same pair can be recorded
									// again from the forward check or once per parent, so
									// duplicates are possible.
									List<String> values = problems.get(requisite.getUpdateId());
									if (values == null) {
										values = new ArrayList<String>();
									}
									values.add(member.getUpdateId());
									problems.put(requisite.getUpdateId(), values);
								} else {
									helper.printLine("\t\t\tParent: " + parent.getUpdateId()); //$NON-NLS-1$
								}
							}
						}
					}
				}
			}
		}
		
		int rc = 0;
		
		// HashMap iteration order is unspecified, so the order of the problem lines varies.
		if (!problems.isEmpty()) {
			helper.printLine("\n\nPROBLEMS FOUND:");
			helper.printLine("===============");
			
			Iterator<Map.Entry<String, List<String>>> it = problems.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, List<String>> entry = it.next();
				for (String value : entry.getValue()) {
					helper.printLine(entry.getKey() + "->requires->" + value);
				}
			}
			
			helper.printLine("Requisites need to be cleaned up!");
			// Return codes: 110 when problems are found, 27 for a bad version operand, and 0
			// otherwise.
			rc = 110;
		} else {
			helper.printLine("\n\nDid not find any bad requisites.");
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
		helper.printLine("smcli validateReleaseRequisites <release version>"); //$NON-NLS-1$
		helper.printLine("\nProcesses all manager updates within the given release and validates that none of the members of a manager require older versions of the members of another manager. This is required when testing for selective installs each release."); //$NON-NLS-1$
		helper.printLine("\n\tExample: smcli validateReleaseRequisites 6.1.2\n"); //$NON-NLS-1$
	}
}
