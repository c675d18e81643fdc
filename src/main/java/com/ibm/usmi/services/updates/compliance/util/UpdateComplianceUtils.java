package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Implementation of common update compliance utility methods.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class UpdateComplianceUtils implements IUpdateComplianceUtilities {
	
	private final static String CLASS = UpdateComplianceUtils.class.getName();
	/**
	 * The logger is named after the package, so its level settings are shared with other loggers
	 * in the package.
	 */
	private final static Logger m_logger = Logger.getLogger(UpdateComplianceUtils.class.getPackage().getName());
	
	private IRcsUtilities m_rcsUtils = null;
	private IMesUtils m_mesUtils = null;

	
	/**
	 * Constructor creating internal use of IRcsUtilities
	 */
	public UpdateComplianceUtils() {
		// Both helpers share the same RcsUtils instance.
		m_rcsUtils = new RcsUtils();
		m_mesUtils = new MesUtils(m_rcsUtils);
	}
	
	/**
	 * Constructor given an IRcsUtilities object
	 * 
	 * @param rcsUtils the IRcsUtilities to use
	 */
	public UpdateComplianceUtils(IRcsUtilities rcsUtils) {
		// The MesUtils is built on the given rcsUtils, so both helpers use the same instance.
		this(rcsUtils, new MesUtils(rcsUtils));
	}
	
	/**
	 * Constructor given an IMesUtils object
	 * 
	 * @param mesUtils the IMesUtils to use
	 */
	public UpdateComplianceUtils(IMesUtils mesUtils) {
		// A fresh RcsUtils is created here, separate from whatever the given mesUtils uses
		// internally.
		this(new RcsUtils(), mesUtils);
	}
	
	/**
	 * Constructor
	 * 
	 * @param rcsUtils the IRcsUtilities to use
	 * @param mesUtils the IMesUtils to use
	 */
	public UpdateComplianceUtils(IRcsUtilities rcsUtils, IMesUtils mesUtils) {
		// Neither argument is null-checked, so a null one fails only when it is first used.
		m_rcsUtils = rcsUtils;
		m_mesUtils = mesUtils;
	}
	
	/**
	 * @param targets a list of targets to be examined
	 * @param includeAllTargets true to also include all members of groups
	 * @param groupCache a cache of groups already examined for reuse across operations.
	 * 			May contain no entries.
	 * @return a ComplianceCheckAnalysis instance containing the DSE data and association of
	 * 			that data with MEs managed by the Updates Service.
	 * @throws UpdateServiceException when:
	 * 		- EXC_DUPLICATES_FOUND if compliance check data already exists for a ME
	 */
	public ComplianceCheckAnalysis getComplianceCheckAnalysis(List<IManageableElement> targets,
															  boolean includeAllTargets,
															  Map<IGroup, Set<UpdateReference>> groupCache)
															  throws UpdateServiceException {
		
		//Create a ComplianceCheckAnalysis to store the analysis performed
		ComplianceCheckAnalysis complianceCheckAnalysis = new ComplianceCheckAnalysis();
		// The map is keyed by GUID and shared by every top-level target and every recursive call.
		// For example, if system S is both listed in targets and a member of listed group G, S
		// gets exactly one ComplianceCheckData, whichever visit comes first.
		Map<String, IManageableElement> processedTargetsMap = new HashMap<String, IManageableElement>();
		
		//Examine each target.  In the case of a Group, repeat down to system level.
		for (IManageableElement target : targets) {
			//Perform analysis on current target and all sub-targets (if Group)
			performComplianceCheckAnalysis(processedTargetsMap,
										   targets,
										   target,
										   includeAllTargets,
										   groupCache,
										   complianceCheckAnalysis);
		}
		
		return complianceCheckAnalysis;
	} //end getComplianceCheckAnalysis
	
	private void performComplianceCheckAnalysis(Map<String, IManageableElement> processedTargetsMap,
												 List<IManageableElement> targets,
												 IManageableElement subTarget,
												 boolean includeAllTargets,
												 Map<IGroup, Set<UpdateReference>> groupCache,
												 ComplianceCheckAnalysis complianceCheckAnalysis) throws UpdateServiceException {
		
		final String METHOD = "performComplianceCheckAnalysis";
		
		//Pull the GUID of the subTarget so we don't process it excessively
		String subTargetGuid = subTarget.getGUID();
		
		//If we have already processed this target, simply return
		if (processedTargetsMap.containsKey(subTargetGuid)) {
			// Repeated GUIDs are handled once. This covers duplicates in the targets list and
			// members reached through more than one group. The first visit wins, and later visits
			// add nothing.
			return;
		}
		
		//Mark the subTarget as processed
		processedTargetsMap.put(subTargetGuid, subTarget);
		
		//If the caller didn't want all targets listed and the subTarget isn't in the list of targets, return.
		if (!includeAllTargets && !UpdateServicesUtilities.doesMeListContainMe(targets, subTarget)) {
			return;
		}
		
		//Create a CCD for the subTarget that will carry up all of its sub-targets
		ComplianceCheckData meCcd = new ComplianceCheckData(groupCache);
			
		//Retrieve all DSEs for this target and add their updates to the CCDs
		List<ResourceInstance> dseList = getDesiredStateElements(subTarget);
		
		for (ResourceInstance dseRi : dseList) {
			//Create a CCD to track just this DSE and add it to the ComplianceCheckAnalysis
			ComplianceCheckData dseCcd = new ComplianceCheckData(dseRi, groupCache);
			// Every DSE is recorded under its target, even one with no groups and no direct
			// updates.
			complianceCheckAnalysis.addDseComplianceCheckData(subTarget, dseCcd);
			
			//Get the Groups for this DSE
			List<IGroup> updateGroups = getUpdateGroupsForDSE(dseRi);
			// If group lookup fails, this list is empty, and the DSE still gets its direct updates
			// below.
			for (IGroup group : updateGroups) {
				//Add to both the ComplianceCheckData (DSE and ME) so that they can resolve their updates
				dseCcd.addUpdateGroup(group);
				meCcd.addUpdateGroup(group);
			}
			
			//Get the Updates configured directly on this DSE
			List<ResourceInstance> updateRis = getUpdateRiListForDse(dseRi);
			for (ResourceInstance updateRi : updateRis) {
				//Add the REF update to the CCDs so we know to look for them
				UpdateReference ref = UpdateServicesUtilities.createReferenceUpdate(updateRi);
				dseCcd.addUpdate(ref);
				meCcd.addUpdate(ref);
			}
		}
		
		//By this point, we should have a completed CCD for our target (which could be added to again below if
		//it's a Group.
		
		//We don't expect to find an existing CCD for our target
		if (complianceCheckAnalysis.hasMeComplianceCheckData(subTarget)) {
			
			//Duplicate ME's in the original list are skipped above, so this should never happen.
			//Log FFDC and an error message and throw an exception
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
												   UpdateComplianceResources.class.getClassLoader(),
												   "EXC_DUPLICATES_FOUND",
												   subTarget.getGUID());
			
			// The GUID check at the top returns early for repeats, so this point is reached only
			// when hasMeComplianceCheckData reports data for an ME that the map did not catch. The
			// throw is not caught in this class. It aborts the whole getComplianceCheckAnalysis
			// call, and no analysis is returned.
			String msg = "Found multiple ComplianceCheckData objects for a single system or system group: " + subTarget.getGUID();
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, use);
			
			//Log FFDC
                       FfdcLogger.logp(
                               use,
                               null,
                               CLASS,
                               METHOD,
                               284,
                               new Object[] {
                        	   msg,
                        	   complianceCheckAnalysis.toString(),
                        	   subTarget.toString(),
                               });
			
			throw use;
		}
		
		//Add the ME's CCD and remember that there may be no DSE's for this ME
		complianceCheckAnalysis.setComplianceCheckData(subTarget, meCcd);
		
		//If we're supposed to include all targets and this is a Group, loop down over all the members
		//of the group
		if (includeAllTargets && subTarget instanceof IGroup) {
			// Members are visited only when all targets were requested. Otherwise a group
			// contributes just its own DSEs.
			IGroupMemberIterator groupIterator = ((IGroup) subTarget).getGroupMemberIterator();
			
			// A null iterator is treated as a group with no members, and null members are skipped.
			// In both cases the group keeps only the data from its own DSEs.
			if (groupIterator != null) {
				//We have a group member iterator, so let's loop over it
				while (groupIterator.hasNext()) {
					// The recursive call receives the same processedTargetsMap and
					// complianceCheckAnalysis. A member builds its own ComplianceCheckData under
					// its own key. Its updates are not merged into this group's meCcd.
					IManageableElement member = groupIterator.next();
					
					if (member != null) {
						//This member will have its DSEs analyzed.  If the member itself is a Group, it
						//will be looped as well
						performComplianceCheckAnalysis(processedTargetsMap,
													   targets,
													   member,
													   includeAllTargets,
													   groupCache,
													   complianceCheckAnalysis);
					}
				} //end while hasNext
			}
		}
	} //end performComplianceCheckAnalysis
	
	/**
	 * Retrieves the Desired State Elements for a given system or group or system.
	 * 
	 * @param target the source ME
	 * @return the list of all Desired State Element RIs
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs while querying the RCS
	 */
	public List<ResourceInstance> getDesiredStateElements(IManageableElement target) throws UpdateServiceException {
		// DSEs are found through an assignedTo relationship to the ME, keyed by its GUID and
		// resource type.
		return m_rcsUtils.getResourceInstanceList(target.getGUID(),
				   								  target.getResourceType(),
				   								  "assignedTo",
				   								  "SoftwarePatchDesiredStateElement");
	} //end getDesiredStateElements
	
	/**
	 * @param desiredStateElement the desired state element from which to get group instances
	 * @return the list of group update resource instances
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs getting the RCS
	 */
	public List<ResourceInstance> getUpdateGroupRiListForDse(ResourceInstance desiredStateElement) throws UpdateServiceException {
		// Returns the raw group resource instances. getUpdateGroupsForDSE returns the same groups
		// as IGroup objects.
		return m_rcsUtils.getResourceInstanceList(desiredStateElement.getResourceId(),
												  desiredStateElement.getResourceType(),
				   								  "configuredUsing",
				   								  "Group");
	} //end getUpdateGroupRiListForDse
	
	/**
	 * @param dse the DSE for which to return update groups
	 * @return a list of Groups associated with the DSE
	 */
	public List<IGroup> getUpdateGroupsForDSE(ResourceInstance dse) {
		
		//Build the ResourceCollectionCriteria
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter groupFilter = new ResourceFilter("Group");
		RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter configuredUsingRelFilter = new RelationshipFilter("configuredUsing");
		configuredUsingRelFilter.setSourceResourceFilter(new ResourceFilter(dse.getResourceId(), dse.getResourceType()));
		// Selects Group resources that are the target of a configuredUsing relationship whose
		// source is this DSE. The UNION clause holds a single filter, so it only wraps that one
		// relationship.
		clause.addRelationshipFilter(configuredUsingRelFilter);
		groupFilter.addRelationshipFilterClause(clause);
		criteria.addResourceFilter(groupFilter);
		rcc.addResourceListCriteria(criteria);
		
		List<IGroup> groups = null;
		
		try {
			// A MessageException is logged and turns into an empty list rather than being thrown.
			// Callers cannot tell a failed lookup from a DSE with no groups, so the compliance
			// analysis carries on with only the DSE's direct updates. Elements that are not IGroup
			// instances are dropped.
			List<IManageableElement> meList = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria(rcc);
			
            groups = new ArrayList<IGroup>(meList.size());
            for (IManageableElement me : meList) {
            	if (me instanceof IGroup) {
            		groups.add((IGroup) me);
            	}
            }
		}
		catch (MessageException ex) {
			// The result is an empty list, never null, so callers can iterate it without a null
			// check.
			groups = new ArrayList<IGroup>(0);
			m_logger.logp(Level.SEVERE, CLASS, "getUpdateGroupsForDSE", rcc.toString(), ex);
		}
		
		return groups;
	} //end getUpdateGroupsForDSE
	
	/**
	 * @param desiredStateElement the desired state element from which to get update instances
	 * @return the list of update resource instances
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs getting the RCS
	 */
	public List<ResourceInstance> getUpdateRiListForDse(ResourceInstance desiredStateElement) throws UpdateServiceException {
		return m_rcsUtils.getResourceInstanceList(desiredStateElement.getResourceId(),
												  desiredStateElement.getResourceType(),
				   								  "configuredUsing",
				   								  "SoftwarePatch");
	} //end getUpdateRiListForDse
	
	/**
	 * @param dseResourceId the ID of the DSE to retrieve results for
	 * @return the list of ComplianceResult resources which resolve from the given DSE ID
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs while accessing the resource caching service
	 */
	public List<ResourceReference> getResultReferencesWhichResolveFromDse(String dseResourceId) throws UpdateServiceException {
		// Only an ID is passed, so the source type is fixed as DesiredStateElement.
		return m_rcsUtils.getResourceReferenceList(dseResourceId, "DesiredStateElement",
												   "resolvesFrom", "ComplianceResult");
	} //end getResultReferencesWhichResolveFromDse
	
	/**
	 * @param complianceResult the ResourceReference for which to return applicable systems
	 * @return the list of applicable systems
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs querying the RCS
	 */
	public List<IManageableComponent> getApplicableSystemsForResult(ResourceReference complianceResult) throws UpdateServiceException {
		List<ResourceReference> systemRefs = m_rcsUtils.getResourceReferenceList(complianceResult.getResourceId(), complianceResult.getResourceType(),
																				 "appliesTo", "System");
		
		List<IManageableComponent> systemMEs = new ArrayList<IManageableComponent>(systemRefs.size());
		
		for (ResourceReference ri : systemRefs) {
			// The cast throws ClassCastException if the element is not an IManageableComponent. A
			// null element would be added as-is, since casting null is allowed. The output keeps
			// the order of systemRefs.
			systemMEs.add((IManageableComponent) m_mesUtils.getElementForResource(ri));
		}
		
		return systemMEs;
	} //end getApplicableSystemsForResult
	
	/**
	 * @param result the ResourceReference for which to return existing issues
	 * @return the list of applicable issues for the result
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs querying the RCS
	 */
	public List<ResourceReference> getIssueRiListForResult(ResourceReference result) throws UpdateServiceException {
		return m_rcsUtils.getResourceReferenceList(result.getResourceId(), result.getResourceType(),
												   "exposes", "ComplianceIssue");
	} //end getIssueRiListForResult
	
	/**
	 * @param system the system or group for which to check existing issues
	 * @param update the patch the issues must be based on
	 * @return the list of ComplianceIssue references based on the update and exposed by a result for the system
	 * @throws ResourceCachingException if an error occurs querying the RCS
	 */
	public List<ResourceReference> getComplianceIssues(ResourceReference system, ResourceReference update) throws ResourceCachingException {
		
		// Trace entry and exit records for this method appear under this name.
		final String METHOD = "getExistingIssues";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[] { system, update });
		}
		
		//Start by creating a ResourceFilter for the Issue Type (what we're trying to filter on)
		ResourceFilter issueFilter = new ResourceFilter("ComplianceIssue");
		//Set the relationship filter clause to an intersection (the Issue MUST be basedOn our Update AND be exposed by a result applied to our system)
		RelationshipFilterClause outerClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		//Set the first relationship filter to the basedOn relationship with the update
		RelationshipFilter issue_basedOn_patchFilter = new RelationshipFilter("basedOn");
		issue_basedOn_patchFilter.setTargetResourceFilter(new ResourceFilter(update.getResourceId(), update.getResourceType()));
		outerClause.addRelationshipFilter(issue_basedOn_patchFilter);
		
		//Set up the 2nd relationship filter: a ComplianceResult which appliesTo our system exposes the issue
		RelationshipFilter result_exposes_issueFilter = new RelationshipFilter("exposes");
		ResourceFilter resultFilter = new ResourceFilter("ComplianceResult");
		// The UNION clause holds only the appliesTo filter, so the result filter requires that one
		// relationship.
		RelationshipFilterClause innerClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter appliesToFilter = new RelationshipFilter("appliesTo");
		appliesToFilter.setTargetResourceFilter(new ResourceFilter(system.getResourceId(), system.getResourceType()));
		innerClause.addRelationshipFilter(appliesToFilter);
		resultFilter.addRelationshipFilterClause(innerClause);
		result_exposes_issueFilter.setSourceResourceFilter(resultFilter);
		outerClause.addRelationshipFilter(result_exposes_issueFilter);
		issueFilter.addRelationshipFilterClause(outerClause);
		
		//Put the issue ResourceFilter into a ResourceListCriteria
		ResourceListCriteria criteria = new ResourceListCriteria();
		criteria.addResourceFilter(issueFilter);
		
		//Get references from RCS
		List<ResourceReference> issues = Arrays.asList(MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResourceReferences(criteria));
		
		// issues is a fixed-size view over the returned array, so add or remove on it throws
		// UnsupportedOperationException. Unlike most methods here, this one throws
		// ResourceCachingException directly instead of wrapping it.
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, issues.size());
		}
		
		return issues;
	} //end getComplianceIssues
	
	/**
	 * Creates a Desired State Element with the given parameters.
	 * 
	 * @param target the Source ME
	 * @param updates list of updates to add to the DSE
	 * @param updateGroups list of groups of updates to add to the DSE
	 * @param dseName the name of the DSE to add
	 * @param properties addtional array of properties to add to the DSE
	 * @return the new ResourceInstance representing the created DSE
	 * @throws UpdateServiceException when:
	 * 		- EXC_PARAMETER_MISSING if any parameters are null or empty
	 * 		- EXC_DUPLICATES_FOUND if a DSE with the given name is already assigned to the target
	 * 		- EXC_RESOURCE_CACHING when an error occurs while adding the DSE to the RCS
	 */
	private ResourceInstance createDesiredStateElement(IManageableElement target,
			List<IManageableUpdate> updates,
			List<IGroup> updateGroups,
			String dseName,
			Property[] properties) throws UpdateServiceException {
		
		// Preconditions: target must be non-null, properties must be non-empty, and at least one
		// of updates or updateGroups must be non-empty. Either list may be null or empty as long
		// as the other is not.
		final String METHOD = "createDesiredStateElement";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[] { target, UpdateServicesUtilities.getUpdateIdsString(updates), updateGroups, dseName, properties });
		}
		
		//Check parameters
		if (target == null) {		
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing target ME parameter on createDesiredStateElement().");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				UpdateComplianceResources.class.getClassLoader(), "EXC_PARAMETER_MISSING", "IManageableElement");
			throw use;
		}
		
		boolean foundUpdates = ((updates != null) && !updates.isEmpty());
		boolean foundUpdateGroups = ((updateGroups != null) && !updateGroups.isEmpty());
			
		if (!foundUpdates && !foundUpdateGroups) {		
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Must specify either list of updates or list of update groups - neither was found.");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				UpdateComplianceResources.class.getClassLoader(), "EXC_PARAMETER_MISSING", "List");
			throw use;
		}
		
		if ((properties == null) || (properties.length == 0)) {
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing properties parameter on createDesiredStateElement().");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				UpdateComplianceResources.class.getClassLoader(), "EXC_PARAMETER_MISSING", "Properties");
			throw use;
		}
	
		//Check to make sure the DSE does not yet exist
		List<ResourceReference> dseList = m_rcsUtils.getResourceReferenceList(target.getGUID(),
																			  target.getResourceType(),
																			  "assignedTo",
																			  "SoftwarePatchDesiredStateElement");
		
		// The duplicate check compares DSE names exactly, case included, against the DSEs
		// assignedTo this target. dseName is not validated in this method, so it must be non-null
		// whenever the target already has a DSE.
		for (ResourceReference dse : dseList) {
               if ( dseName.equals(dse.getResourceName())) {
                       //DSE already exists for target
                       UpdateServiceException ex = new UpdateServiceException(
                                       "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", UpdateComplianceResources.class.getClassLoader(),
                                       "EXC_DUPLICATES_FOUND", 
                                       UpdateServicesUtilities.getDisplayName(target) );
                       // A duplicate name is traced with throwing(), which logs at FINER. It does
                       // not log at SEVERE the way the parameter checks do.
                       m_logger.throwing(CLASS, METHOD, ex);
                       throw ex;
               }
		}
		
		// The DSE, its assignedTo relationship and every configuredUsing relationship are
		// collected locally. They are then written by the single updateResourceCollection call. If
		// anything fails before that call, nothing for this DSE is written to the RCS.
		ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
		ResourceCollection collection = new ResourceCollection();
		
		try {
			//Create the Desired State Element
			ResourceInstance dse = new ResourceInstance(dseName, null, "SoftwarePatchDesiredStateElement");
			dse.setProperties(properties);
			collection.addResourceInstance(dse.getResourceType(), dse);
			
			//Add an assignedTo relationship between our DSE and the target
			RelationshipInstance issueRel = new RelationshipInstance(null, "assignedTo");
			issueRel.setSourceReference(dse);
			issueRel.setTargetReference(new ResourceReference(null, target.getGUID(), target.getResourceType()));
			collection.addRelationshipInstance(issueRel.getRelationshipType(), issueRel);
			
			if (foundUpdateGroups) {
				//If we found any update groups, create a relationship for each one
				for (IGroup updateGroup : updateGroups) {
					issueRel = new RelationshipInstance(null, "configuredUsing");
					issueRel.setSourceReference(dse);
					issueRel.setTargetReference(new ResourceReference(null, updateGroup.getGUID(), updateGroup.getResourceType()));
					collection.addRelationshipInstance(issueRel.getRelationshipType(), issueRel);
				}
			}
			
			if (foundUpdates) {
				//Create a configuredUsing relationship for each update
				for (IManageableUpdate update : updates) {
					//Get the existing reference to the update from the RCS
						ResourceReference updateRI = rcs.getResourceReference(new ResourceReference(null, update.getGUID(), "SoftwarePatch"));
	
					// An update's target is the existing RCS reference, looked up by GUID as a
					// SoftwarePatch. A group's target is a new reference built from its GUID and
					// resource type. Update elements must be non-null, because getGUID is called
					// on each one.
					issueRel = new RelationshipInstance(null, "configuredUsing");
					issueRel.setSourceReference(dse);
					issueRel.setTargetReference(updateRI);
					collection.addRelationshipInstance(issueRel.getRelationshipType(), issueRel);
				}
			}
			
			//Call updateResourceCollection
			rcs.updateResourceCollection(collection);
			
			// At FINEST the whole collection, including every relationship, is written to the log.
			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(Level.FINEST, CLASS, METHOD, "DSE Collection: " + collection);
			}
			
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(CLASS, METHOD, dse.getResourceReference());
			}
			
			return dse;
		}
		catch (ResourceCachingException rce) {
			//Log FFDC
			FfdcLogger.logp(
					rce,
					null,
					CLASS,
					METHOD,
					634,
					new Object[] {
						"Caught Exception creating DSE",
						target.toString(),
						String.valueOf(updates),
						String.valueOf(updateGroups)
					});
			
			//Create and throw the UpdateService exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Caught Exception creating DSE: ", rce);
			// Both ResourceCachingException and ResourceCollectionException are wrapped as
			// EXC_RESOURCE_CACHING from the UpdateServiceResources bundle. The parameter and
			// duplicate errors come from UpdateComplianceResources instead.
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
															  UpdateServiceResources.class.getClassLoader(),
															  "EXC_RESOURCE_CACHING", rce);
			throw use;
		}
		catch (ResourceCollectionException rcolle) {
			//Log FFDC
			FfdcLogger.logp(
					rcolle,
					null,
					CLASS,
					METHOD,
					646,
					new Object[] {
						"Caught Exception creating DSE",
						target.toString(),
						String.valueOf(updates),
						String.valueOf(updateGroups)
					});
			
			//Create and throw the UpdateService exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Caught Exception creating DSE: ", rcolle);
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
															  UpdateServiceResources.class.getClassLoader(),
															  "EXC_RESOURCE_CACHING", rcolle);
			throw use;
		}
	} //end createDesiredStateElement(IManageableElement, List<IManageableUpdate>, List<IGroup>, String, Property[])
	
	/**
	 * Create a Desired State Element with the given updates.
	 * 
	 * @param target the Source ME
	 * @param installationState the desired installation state of the DSE
	 * @param dseName the name of the DSE to add
	 * @param updates the updates to add to the DSE
	 * @return the new ResourceInstance representing the created DSE
	 * @throws UpdateServiceException when:
	 * 		- EXC_PARAMETER_MISSING if any parameters are null or empty
	 * 		- EXC_RESOURCE_CACHING when an error occurs while adding the DSE to the RCS
	 * 
	 */
	public ResourceInstance createDesiredStateElement(IManageableElement target,
			SoftwareInstallationState installationState,
			String dseName,
			IManageableUpdate... updates) throws UpdateServiceException {
		
		final String METHOD = "createDesiredStateElement";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[] { target, installationState, dseName, updates });
		}
		
		//Check parameters
		if (target == null) {
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing target ME parameter.");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				UpdateComplianceResources.class.getClassLoader(), "EXC_PARAMETER_MISSING", "IManageableElement");
			throw use;
		}
		
		if ((updates == null) || (updates.length == 0)) {
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing updates parameter.");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				UpdateComplianceResources.class.getClassLoader(), "EXC_PARAMETER_MISSING", "IManageableUpdate");
			throw use;
		}
		
		if ((dseName == null) || (dseName.length() == 0)) {
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing Name parameter.");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				UpdateComplianceResources.class.getClassLoader(), "EXC_PARAMETER_MISSING", "String");
			throw use;
		}
		
		//Set up the properties
		Property[] props = new Property[3];
		// Array slots are fixed: 0 holds the installation state, 1 holds Name and 2 holds
		// DisplayName. Name and DisplayName both receive dseName.
		Property installationStateProp = null;
		Property dseNameProp = null;
		Property dseDisplayNameProp = null;
		
		try {
			// installationState is not null-checked, so a null value throws NullPointerException
			// here. The value is stored boxed as an Integer.
			installationStateProp = new Property("SoftwareInstallationState", Integer.valueOf(installationState.getValue()),
													   10);
			dseNameProp = new Property("Name", dseName, 1);
			dseDisplayNameProp = new Property("DisplayName", dseName, 1);
		}
		catch (ResourceCollectionException rce) {
			//Log FFDC and then throw an UpdateServiceException
			FfdcLogger.logp(
					rce,
					null,
					CLASS,
					METHOD,
					728,
					new Object[] {
						"Caught ResourceCachingException.",
						target.toString(),
						installationState.toString(),
						updates.length
					});
			// The message text names ResourceCachingException, but the exception caught is a
			// ResourceCollectionException.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Caught ResourceCachingException.");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
															  UpdateServiceResources.class.getClassLoader(),
															  "EXC_RESOURCE_CACHING", rce);
			throw use;
		}
		
		props[0] = installationStateProp;
		props[1] = dseNameProp;
		props[2] = dseDisplayNameProp;
		
		// The varargs array is copied element by element, and null elements are copied too. The
		// groups argument is passed as null below, so only updates become configuredUsing targets.
		List<IManageableUpdate> updateList = new ArrayList<IManageableUpdate>();
		for (IManageableUpdate update : updates) {
			updateList.add(update);
		}
		
		//Now that we've got our properties array and update list, let's actually create the DSE
		ResourceInstance dse = createDesiredStateElement(target, updateList, null, dseName, props);
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, dse.getResourceReference());
		}
		
		return dse;
	} //end createDesiredStateElement(IManageableElement, SoftwareInstallationState, String, IManageableUpdate...)
	
	/**
	 * Create a Desired State Element with the given group.
	 *
	 * @param target the Source ME
	 * @param installationState the desired installation state of the DSE
	 * @param dseName the name of the DSE to add
	 * @param updateGroups list of groups of updates to add to the DSE
	 * @return the new ResourceInstance representing the created DSE
	 * @throws UpdateServiceException when:
	 * 		- EXC_PARAMETER_MISSING if any parameters are null or empty
	 * 		- EXC_RESOURCE_CACHING when an error occurs while adding the DSE to the RCS
	 */
	public ResourceInstance createDesiredStateElement(IManageableElement target,
			SoftwareInstallationState installationState,
			String dseName,
			IGroup... updateGroups) throws UpdateServiceException {
		
		// Required: target must be non-null and updateGroups must be non-empty. installationState
		// must also be non-null, because getValue is called on it.
		final String METHOD = "createDesiredStateElement";
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, new Object[] { target, installationState, dseName, updateGroups });
		}
		
		//Check parameters
		if (target == null) {
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing target ME parameter on createDesiredStateElement().");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
												   UpdateComplianceResources.class.getClassLoader(),
												   "EXC_PARAMETER_MISSING", "IManageableElement");
			throw use;
		}
		
		if ((updateGroups == null) || (updateGroups.length == 0)) {
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing updateGroup parameter on createDesiredStateElement().");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
												   UpdateComplianceResources.class.getClassLoader(),
												   "EXC_PARAMETER_MISSING", "IGroup");
			throw use;
		}
		
		//Set up the properties
		Property[] props = new Property[3];
		Property installationStateProp = null;
		Property dseNameProp = null;
		Property dseDisplayNameProp = null;
		
		try {
			installationStateProp = new Property("SoftwareInstallationState", Integer.valueOf(installationState.getValue()),
													   10);
			dseNameProp = new Property("Name", dseName, 1);
			dseDisplayNameProp = new Property("DisplayName", dseName, 1);
		}
		catch (ResourceCollectionException rce) {
			//Log FFDC and then throw an UpdateServiceException
			FfdcLogger.logp(
					rce,
					null,
					CLASS,
					METHOD,
					815,
					new Object[] {
						"Caught ResourceCachingException.",
						target.toString(),
						installationState.toString(),
						updateGroups.length
					});
			// This overload logs the Property failure at FINE, whereas the updates overload logs
			// it at SEVERE.
			m_logger.logp(Level.FINE, CLASS, METHOD, "Caught ResourceCachingException processing: " + dseName);
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
															  UpdateServiceResources.class.getClassLoader(),
															  "EXC_RESOURCE_CACHING", rce);
			throw use;
		}
		
		props[0] = installationStateProp;
		props[1] = dseNameProp;
		props[2] = dseDisplayNameProp;
		
		// The groups are copied into a new list, and updates is passed as null below, so only
		// groups become configuredUsing targets. Unlike the updates overload, this overload does
		// not check dseName.
		List<IGroup> updateGroupList = new ArrayList<IGroup>();
		for (IGroup updateGroup : Arrays.asList(updateGroups)) {
			updateGroupList.add(updateGroup);
		}
		
		//Now that we've got our properties array and group list, let's actually create the DSE
		ResourceInstance dse = createDesiredStateElement(target, null, updateGroupList, dseName, props);
		
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, dse.getResourceReference());
		}
		
		return dse;
	} //end createDesiredStateElement(IManageableElement, SoftwareInstallationState, String, IGroup...)
	
	/**
	 * Removes the given Desired State Element.
	 * 
	 * @param dse The DSE to remove.
	 * @throws UpdateServiceException when:
	 * 		- EXC_PARAMETER_MISSING if the DSE is null
	 * 		- EXC_RESOURCE_CACHING when an error occurs while removing the DSE from the RCS
	 */
	public void removeDesiredStateElement(ResourceReference dse) throws UpdateServiceException {
		
		final String METHOD = "removeDesiredStateElement";
		
		m_logger.entering(CLASS, METHOD, dse);
		
		//Check parameters
		if (dse == null) {
			//Throw an exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing target resource parameter on removeDesiredStateElement().");
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
												   UpdateComplianceResources.class.getClassLoader(),
												   "EXC_PARAMETER_MISSING", "ResourceInstance");
			throw use;
		}
		
		// The outer try covers only removeResource. Trace gathering has its own catch, so a
		// failure while building trace output is logged but never blocks the removal.
		try {
			//Trace the DSE being removed when FINE logging is on
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Removing DSE: " + dse);

				//If TRACE is verbose than also pull relationship information and trace it
				if (m_logger.isLoggable(Level.FINEST)) {
					try {
						// Relationships are read before removeResource so that the DSE still
						// exists to be queried. This is done only when FINEST is enabled, since it
						// costs two extra RCS queries.
						List<RelationshipInstance> rels = m_rcsUtils.getRelationships(dse, "assignedTo");
						
						StringBuilder sb = new StringBuilder();
						sb.append("\nResources which the DSE is assignedTo:\n");
						
						for (RelationshipInstance rel : rels) {
							ResourceReference target = rel.getTargetReference();
							sb.append("\t" + target.getResourceType() + ":" + target.getResourceName() + ":" + target.getInternalId() + "\n");
						}
						
						rels = m_rcsUtils.getRelationships(dse, "configuredUsing");
						
						sb.append("Resources which the DSE is configuredUsing:\n");
						
						for(RelationshipInstance rel : rels) {
							ResourceReference target = rel.getTargetReference();
							sb.append("\t" + target.getResourceType() + ":" + target.getResourceName() + ":" + target.getInternalId() + "\n");
						}
						
						//Log the message
						m_logger.logp(Level.FINEST, CLASS, METHOD, sb.toString());
					}
					catch (ResourceCachingException rce) {
						m_logger.logp(Level.SEVERE, CLASS, METHOD,
										  "An error occurred while getting trace information for DSE: " + dse, rce);
					}
				} // if Finest
			} // if fine
			
			//Remove the DSE
			MgrUpdatesServerBundleActivator.getDefault().getCachingService().removeResource(dse);
		}
		catch (ResourceCachingException rce) {
			//Log FFDC and an error message and then throw an UpdateServiceException
			FfdcLogger.logp(
						rce,
						null,
						CLASS,
						METHOD,
						904,
						new Object[] {
							"Caught Exception removing DSE.",
							dse.toString()
						});
			
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Caught Exception removing: " + dse);
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
															  UpdateServiceResources.class.getClassLoader(),
															  "EXC_RESOURCE_CACHING", rce);
			throw use;
		}
		
		m_logger.exiting(CLASS, METHOD);
	} //end removeDesiredStateElement
	
	/**
	 * This method returns the ComplianceSeverity for the passed in update severity.
	 * 
	 * @param updateSeverity the update severity from which compliance severity should be derived
	 * @return the ComplianceSeverity value to expose at the system result level
	 * 
	 */
	public ComplianceStatus getComplianceSeverityForUpdateSeverity(int updateSeverity) {
		
		final String METHOD = "getComplianceSeverityForUpdateSeverity";
		
		ComplianceStatus compSeverity = null;
		
		// Update severities map as follows: 0 and 1 give CRITICAL, 2 gives MINOR, 3 gives WARNING
		// and 4 gives HARMLESS. Any other value, for example -1 or 5, gives UNKNOWN and logs
		// SEVERE. The result is never null.
		switch(updateSeverity) {
			case 0  :
			case 1   :
				compSeverity = ComplianceStatus.CRITICAL;
				break;
					
			case 2 :
				compSeverity = ComplianceStatus.MINOR;
				break;
					
			case 3   :
				compSeverity = ComplianceStatus.WARNING;
				break;
					
			case 4   :
				compSeverity = ComplianceStatus.HARMLESS;
				break;
					
			default :
				compSeverity = ComplianceStatus.UNKNOWN;
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "No matching severity found for " + updateSeverity + "; returning UNKNOWN.");
		}
		
		return compSeverity;
	} //end getComplianceSeverityForUpdateSeverity
	
	/**
	 * @param system The system to remove compliance results for
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs querying or removing from the RCS
	 */
	public void removeResultsForSystem(IManageableElement system) throws UpdateServiceException {
		
		final String METHOD = "removeResultsForSystem";
		
		m_logger.entering(CLASS, METHOD);
		
		List<ResourceReference> results = m_rcsUtils.getResourceReferenceList(system.getGUID(), system.getResourceType(),
																			  "appliesTo", "ComplianceResult");
		
		// When the system has no ComplianceResults, nothing is removed and the method only traces
		// that fact.
		if (!results.isEmpty()) {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
								  "CC - Removing " + results.size() + " ComplianceResults for system: " + UpdateServicesUtilities.getDisplayName(system));
			}
			
			// Results are removed one at a time. The first failure throws, so results already
			// removed stay removed and the remaining ones are not attempted.
			for (ResourceReference result : results) {
				try {
					//Remove the result from the RCS
					MgrUpdatesServerBundleActivator.getDefault().getCachingService().removeResource(result);
				}
				catch (ResourceCachingException ex) {
					// Only one failure is ever logged, because the exception is thrown right
					// after.
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while removing results for system: " + system);
					
					FfdcLogger.logp(
							ex,
							null,
							CLASS,
							METHOD,
							1038,
							new Object[] {
								"An error occurred while removing results for system.",
								system.toString(),
								results.toString()
							});
					
					throw new UpdateServiceException("EXC_RESOURCE_CACHING", ex);
				}
			} // end for results
		}
		else {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
							  "CC - No ComplianceResults for system: " + UpdateServicesUtilities.getDisplayName(system));
			}
		} // end if else results list is not empty
		
		m_logger.exiting(CLASS, METHOD);
	} //end removeResultsForSystem
	
	/**
	 * @param system the system reference for which to retrieve results
	 * @return a list of ComplianceResult RRs for the given system ID
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING when an error occurs while querying the RCS
	 */
	public List<ResourceReference> getResultsForSystem(ResourceReference system) throws UpdateServiceException {
		// Runs the same query as removeResultsForSystem, but starts from a ResourceReference
		// instead of an ME.
		return m_rcsUtils.getResourceReferenceList(system.getResourceId(), system.getResourceType(),
												   "appliesTo", "ComplianceResult");
	} //end getResultsForSystem
	
	/**
	 * @param result the system result for which to retrieve existing issue RIs
	 * @return a list of ComplianceIssue RIs
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING when an error occurs while querying the RCS
	 */
	public List<ResourceInstance> getIssuesForResult(ResourceReference result) throws UpdateServiceException {
		// Same relationship as getIssueRiListForResult, but returns full instances instead of
		// references.
		return m_rcsUtils.getResourceInstanceList(result.getResourceId(), result.getResourceType(),
												  "exposes", "ComplianceIssue");
	} //end getIssuesForResult
	
	/**
	 * @param issue the compliance issue for which to retrieve updates
	 * @return the list of SoftwarePatch RIs which the given issue resource reference is basedOn
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs querying the RCS
	 */
	public List<ResourceInstance> getUpdatesForIssue(ResourceReference issue) throws UpdateServiceException {
		return m_rcsUtils.getResourceInstanceList(issue.getResourceId(), issue.getResourceType(),
				   "basedOn", "SoftwarePatch");
	} //end getUpdatesForIssue
	
	/**
	 * @param issue the compliance issue for which to retrieve recommendation
	 * @return the list of SoftwareInstallRecommendation RIs related to the given issue by resolvesFrom
	 * @throws UpdateServiceException when:
	 * 		- EXC_RESOURCE_CACHING if an error occurs querying the RCS
	 */
	public List<ResourceInstance> getRecommendationsForIssue(ResourceReference issue) throws UpdateServiceException {
		return m_rcsUtils.getResourceInstanceList(issue.getResourceId(), issue.getResourceType(),
				"resolvesFrom", "SoftwareInstallRecommendation");
	}
	
} // end UpdateComplianceUtils class
