/*
 * Answers questions about managed resources for updates by building resource and relationship
 * filter criteria and running them against the manageable element service from the bundle
 * activator singleton, usually taking the first match or the whole list. Many lookups log errors
 * and return null, false or an empty list instead of throwing. getRelatedElements is the shared
 * one-relationship query behind the installable, installation and completion-action lookups.
 * Representing installables fall back to the injected RCS utilities and a component factory when
 * the service finds none. getNewlyRegisteredElements queries, waits on a change listener for
 * missing elements, then re-queries for any still absent.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Contains useful methods for updates when running in the Director server context
 */
@Copyright
public class MesUtils implements IMesUtils {

	/**
	 * Source class name passed to every logp, entering and exiting call below.
	 */
	private static final String CLASS = MesUtils.class.getName();
	/**
	 * Named after the package, so every logger request with this name returns the same shared
	 * Logger instance.
	 */
	private static final Logger m_logger =
		Logger.getLogger(MesUtils.class.getPackage().getName());

	/**
	 * Used for relationship checks and for the installable fallback path; set only by the
	 * constructors.
	 */
	private IRcsUtilities m_rcsUtils = null;

	/** Construct an instance */
	public MesUtils()  {
		// Delegates to the injecting constructor with a new RcsUtils.
		this(new RcsUtils());
	}

	/** Construct an instance with the given utils */
	public MesUtils(IRcsUtilities rcsUtils) {
		m_rcsUtils = rcsUtils;
	}

	/** @see IMesUtils#doesRelationshipExist(String, IManageableElement, IManageableElement) */
	public boolean doesRelationshipExist(String relationship, IManageableElement source,
			IManageableElement target) {

		try {
			// Answered by the RCS utilities, not by the manageable element service.
			return m_rcsUtils.doesRelationshipExist(relationship, source, target);
		} catch (ResourceCachingException e) {

			// Both ends are rendered as type:objectID, giving a message shaped like
			// "(A:1)->rel->(B:2)".
			m_logger.logp(Level.SEVERE, CLASS, "doesRelationshipExist",
					"An error occurred when checking to see if relationship (" +
					source.getResourceType() + ":" + source.getObjectID() + ")->" +
					relationship + "->(" + target.getResourceType() + ":" +
					target.getObjectID() + ") exists. Defaulting to 'false'.");
			// A caching failure is reported as "no relationship", so callers cannot tell an error
			// from a real absence.
			return false;
		}
	}

	/** @see IMesUtils#getElementByTypeAndName(String, String) */
	public IManageableElement getElementByTypeAndName(String resourceType, String name) {
		IManageableElement me = null;

		// Matches the Name property against the given text placed inside single quotes.
		ResourceListCriteria resourceCrit = new ResourceListCriteria(resourceType, null,
			"Name = '" + name + "'");
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(resourceCrit);

		List<IManageableElement> meList = null;
		try {
			// On MessageException meList stays null, which leads to a null return below.
			meList = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService()
				.getByCriteria(rcc);
		} catch (MessageException e) {
			m_logger.logp(Level.SEVERE, CLASS, "getElementByTypeAndName",
				"An error occurred while querying MES: ", e);
		}

		// Return the first found element
		if (meList != null && !meList.isEmpty())
			me = meList.get(0);

		// Null when nothing matched or the query failed; with several matches only the first in
		// service order is returned.
		return me;
	}

	/** @see IMesUtils#getElementForResource(ResourceInstance) */
	public IManageableElement getElementForResource(ResourceInstance ri) {
		// Pass on to ResourceReference version
		return getElementForResource(ri.getResourceReference());
	}

	/** @see IMesUtils#getElementForResource(ResourceReference) */
	public IManageableElement getElementForResource(ResourceReference rr) {
		IManageableElement me = null;
		// A known internal id gives a direct lookup by numeric id; otherwise the resource id is
		// used as a GUID.
		if (rr.getInternalId() != null) {
			me = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService()
						.getByID(rr.getInternalId().longValue());
		} else {
			// A GUID lookup can yield several elements; only the first is kept.
			List<IManageableElement> meList = MgrUpdatesServerBundleActivator.getDefault()
				.getManageableElementService().getByGUID(rr.getResourceId());
			if (meList != null && !meList.isEmpty())
				me = meList.get(0);
		}
		// Null when the GUID lookup finds nothing; the id path returns whatever getByID gives.
		return me;
	}

	/** @see IMesUtils#getRepresentingSoftwareInstallable(IManageableUpdate, IManageableComponent) */
	public IManageableComponent getRepresentingSoftwareInstallable(IManageableUpdate update, IManageableComponent endpoint) {
		final String METHOD = "getRepresentingSoftwareInstallable";

		// All installables that represent the update, including the factory failover.
		List<IManageableElement> si_represents_spList = getRepresentingSoftwareInstallables(update);

		// If more than one SoftwareInstallable represents this update and an endpoint was given,
		// eliminate all those SoftwareInstallables which don't apply to the specified endpoint
		if (si_represents_spList.size() > 1 && endpoint != null) {
			// Add constraint to find the specific SoftwareInstallable that
			// * represents the given update, and
			// * applies to the specified endpoint.

			// This resource filter is for the set of SoftwareInstallables:
			// <resourceListCriteria>
			//    <resourceFilter resourceName="SoftwareInstallable">
			ResourceFilter siFilter = new ResourceFilter("SoftwareInstallable");

			// Add an INTERSECTION relationship filter clause, so both relationships must hold
			// <relationshipFilterClause type="INTERSECTION">
			RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

			// This relationship filter is for the represents relationship, and the relationship's
			// target is the update:
			// <relationshipFilter relationshipName="represents">
			//    <targetResourceFilter internalId="4" resourceName="SoftwareProduct"/>
			// </relationshipFilter>
			RelationshipFilter si_represents_sp_filter = new RelationshipFilter("represents");
			// The represents target is the update, identified by its GUID and resource type.
			si_represents_sp_filter.setTargetResourceFilter(new ResourceFilter(update.getGUID(), update.getResourceType()));

			clause.addRelationshipFilter(si_represents_sp_filter);

			// This relationship filter is for the appliesTo relationship, and the relationship's
			// target is the endpoint:
			// <relationshipFilter relationshipName="appliesTo">
			//	<targetResourceFilter internalId="9" level="0" resourceName="ComputerSystem"/>
			//	</relationshipFilter>
			RelationshipFilter si_appliesTo_cs_filter = new RelationshipFilter("appliesTo");
			// The appliesTo target is the endpoint; both filters sit in the INTERSECTION clause,
			// so a result must satisfy both.
			si_appliesTo_cs_filter.setTargetResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
			clause.addRelationshipFilter(si_appliesTo_cs_filter);

			// Now that everything is assembled, our criteria looks like this. It is read as
			// 'SoftwareInstallable AND (represents this update) AND (appliesTo this endpoint)':
			//
			// <?xml version="1.0" encoding="UTF-8" standalone="yes"?>
			// <resCollectionCriteria>
			// 	<resourceListCriteria>
			// 		<resourceFilter resourceName="SoftwareInstallable">
			// 			<relationshipFilterClause type="INTERSECTION">
			// 				<relationshipFilter relationshipName="represents">
			// 					<targetResourceFilter resourceName="SoftwareProduct" internalId="4"/>
			// 				</relationshipFilter>
			// 				<relationshipFilter relationshipName="appliesTo">
			// 					<targetResourceFilter resourceName="ComputerSystem" internalId="9" level="0"/>
			// 				</relationshipFilter>
			// 			</relationshipFilterClause>
			// 		</resourceFilter>
			// 		<retAttrFilter/>
			// 	</resourceListCriteria>
			// </resCollectionCriteria>
			siFilter.addRelationshipFilterClause(clause);

			// Same nesting as getRelatedElements: resource filter inside list criteria inside
			// collection criteria.
			ResourceListCriteria rlc = new ResourceListCriteria();
			rlc.addResourceFilter(siFilter);

			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			rcc.addResourceListCriteria(rlc);
			// Starts empty so a MessageException is treated like "no match" and ends in the
			// warning and null return below.
			List<IManageableElement> si_appliesTo_csList = new ArrayList<IManageableElement>();
			try {
				si_appliesTo_csList = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria(rcc);
			}catch (MessageException e) {
				//nop
			}
			if (si_appliesTo_csList.isEmpty()) {
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"No SoftwareInstallables found which apply to endpoint '" +
							UpdateServicesUtilities.getElementName(endpoint) +
							"' and represent update '" + update.getUpdateId() + "'.");
				}
				return null;
			}
			// Several matches are treated as ambiguous: logged as SEVERE and null returned instead
			// of choosing one.
			if (si_appliesTo_csList.size() > 1) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"More than one SoftwareInstallable found which applies to endpoint '" +
						UpdateServicesUtilities.getElementName(endpoint) +
						"' and represents update '" + update.getUpdateId() + "'.");
				return null;
			}

			// The single match is cast to a component.
			return (IManageableComponent) si_appliesTo_csList.get(0);
		}
		// Reached when there is at most one installable or no endpoint was given; for example,
		// three installables with a null endpoint return the first of them.
		if (si_represents_spList.isEmpty()) {
			// The warning is skipped for updates that UpdateServicesUtilities reports as
			// placeholders.
			if (m_logger.isLoggable(Level.WARNING) && !UpdateServicesUtilities.isPlaceholderUpdate(update)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
					"No SoftwareInstallables found which represent update '" + update.getUpdateId() +
					"'.");
			}
			return null;
		}
		// The installable is returned without checking it against the endpoint.
		return (IManageableComponent) si_represents_spList.get(0);
	}

	/** @see IMesUtils#getRepresentingSoftwareInstallables(IManageableUpdate) */
	public List<IManageableElement> getRepresentingSoftwareInstallables(IManageableUpdate update) {
		final String METHOD = "getRepresentingSoftwareInstallables";

		List<IManageableElement> installables = null;
		try {
			// Failover enabled, so RCS and the factory are tried when the service finds nothing.
			installables = this.getRepresentingSoftwareInstallables(update, true);
		} catch (ResourceCachingException ex) {
			// On a caching failure the result is null rather than an empty list, so callers must
			// check for null.
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(
					Level.SEVERE,
					CLASS,
					METHOD,
					"An error occurred while retrieving SoftwareInstallables for update: " + update.getUpdateId(),
					ex);
			}
		}
		return installables;
	}

	/** @see IMesUtils#getRepresentingSoftwareInstallables(IManageableUpdate, boolean) */
	public List<IManageableElement> getRepresentingSoftwareInstallables(IManageableUpdate update, boolean failoverToFactory)
			throws ResourceCachingException {
		final String METHOD = "getRepresentingSoftwareInstallables";

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD,
				new Object[] {update, (failoverToFactory ? Boolean.TRUE : Boolean.FALSE)});
		}
		// Reverse direction makes the update the relationship target, so results are installables
		// that represent the update.
		List<IManageableElement> swInstallables = this.getRelatedElements(update, "represents", "SoftwareInstallable", true);

		// Failover runs only when the service found nothing and the caller asked for it.
		if ( (swInstallables == null || swInstallables.isEmpty()) && failoverToFactory) {

			// A ResourceCachingException here propagates to the caller.
			List<ResourceReference> installables = m_rcsUtils.getSoftwareInstallables(update.getResourceInstance().getResourceReference());

			if (!installables.isEmpty()) {
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"SoftwareInstallables not found in MES for update \"{0}\". Getting {1}" +
							" using RCS and the ME factory...",
							new String[]{ update.getUpdateId(), String.valueOf(installables.size())});


				}

				// Each reference's internal id is turned into an element by the
				// SoftwareInstallable factory; each reference needs a non-null internal id.
				IManageableComponentFactory siFactory = m_rcsUtils.getFactory("SoftwareInstallable");
				// The service normally returns a list, possibly empty, so the factory elements are
				// usually appended to that list.
				if (swInstallables == null)
					swInstallables = new ArrayList<IManageableElement>(installables.size());

				for (ResourceReference si : installables)
					swInstallables.add(siFactory.getElement(si.getInternalId().longValue()));

			} else
				if (!UpdateServicesUtilities.isPlaceholderUpdate(update)) {
					// Neither source had any installables; logged except for placeholder updates,
					// and the empty list is returned.
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"No SoftwareInstallables found in the database for update: {0}",
							update.getUpdateId());
				}
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(CLASS, METHOD, swInstallables);

		// Null only when the service returned null and failover was off or found nothing.
		return swInstallables;
	}

	/** @see IMesUtils#isManagedSystem(IManageableElement) */
	public boolean isManagedSystem(IManageableElement me) {
		boolean isManagedSystem = false;

		ResourceMetaDataService metaService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
		// False when the metadata service is unavailable; otherwise the metadata service decides
		// whether the element's type counts as ComputerSystem.
		if (metaService != null && metaService.isResourceType(me.getResourceType(), "ComputerSystem")) {
			isManagedSystem = true;
		}
		return isManagedSystem;
	}

	/**
	 * Searches templates of any name defined by the module.
	 */
	public IManageableComponent getTemplateParameterForModuleByName(
			IManageableComponent module,
			String tpName) {

		return getTemplateParameterForModuleByName(module, null, tpName);
	}

	/**
	 * Follows module -definedUsing-> SoftwareResourceTemplate -configuredUsing-> TemplateParameter
	 * and returns the first parameter with the given name.
	 */
	private IManageableComponent getTemplateParameterForModuleByName(
			IManageableComponent module,
			String srtName,
			String tpName) {

		ResourceListCriteria tpResCrit = new ResourceListCriteria();
		ResourceFilter tpResFilter = new ResourceFilter("TemplateParameter", null, "Name='" + tpName + "'");

		RelationshipFilterClause srt_configuredUsing_tp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter srt_config_tpRelFilter = new RelationshipFilter("configuredUsing");
		ResourceFilter srtResFilter = new ResourceFilter("SoftwareResourceTemplate");
		// A null template name leaves the template filter unrestricted by name.
		if (srtName != null) srtResFilter.setFilterString("Name='"+srtName+"'");
		RelationshipFilterClause sm_definedUsing_srt_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter sm_defined_srtRelFilter = new RelationshipFilter("definedUsing");
		// The module is the source of definedUsing, so the templates are its targets.
		sm_defined_srtRelFilter.setSourceResourceFilter(new ResourceFilter(module.getGUID(), module.getResourceType()));
		sm_definedUsing_srt_clause.addRelationshipFilter(sm_defined_srtRelFilter);

		// Nested from the inside out: the definedUsing clause restricts templates, those templates
		// become the configuredUsing source, and that clause restricts parameters.
		srtResFilter.addRelationshipFilterClause(sm_definedUsing_srt_clause);
		srt_config_tpRelFilter.setSourceResourceFilter(srtResFilter);
		srt_configuredUsing_tp_clause.addRelationshipFilter(srt_config_tpRelFilter);
		tpResFilter.addRelationshipFilterClause(srt_configuredUsing_tp_clause);
		tpResCrit.addResourceFilter(tpResFilter);

		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(tpResCrit);
		// Starts empty so a failed query, which is ignored, ends in a null return.
		List<IManageableElement> meList = new ArrayList<IManageableElement>();
		try {
			meList = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria(rcc);
		}catch (MessageException e) {
			//nop
		}

		// Return the first found element
		return meList != null && !meList.isEmpty() ? (IManageableComponent)meList.get(0) : null;
	}

	/** @see IMesUtils#isUpdateInstalled(IManageableUpdate) */
	public boolean isUpdateInstalled(IManageableUpdate update) {
		// The update is the installedOn source, and one ComputerSystem target is enough; a failed
		// query yields an empty list and so false.
		return !getRelatedElements(update, "installedOn", "ComputerSystem", false).isEmpty();
	}

	/** @see IMesUtils#getCompletionActions(IManageableUpdate) */
	public List<IManageableElement> getCompletionActions(IManageableUpdate update) {
		// Uses the update's own installables, not the representing-installable query.
		List<IManageableElement> installables = update.getSoftwareInstallables();
		List<IManageableElement> actions = new LinkedList<IManageableElement>();

		// No installables means an empty, non-null result.
		if (installables == null) return actions;

		// Each installable's requires targets are appended in turn; an action required by two
		// installables appears twice.
		for (IManageableElement installable : installables)
			actions.addAll(getRelatedElements(installable, "requires", "CompletionAction", false));

		return actions;
	}

	/** @see IMesUtils#getRelatedElements(IManageableElement, String, String, boolean) */
	public List<IManageableElement> getRelatedElements(IManageableElement source,
			String relationshipType, String targetResourceType, boolean reverseDirection) {

		ResourceFilter resourceFilter = new ResourceFilter(targetResourceType);
		RelationshipFilterClause filterClause = new RelationshipFilterClause(
			RelationshipFilterClause.UNION);

		RelationshipFilter relationshipFilter = new RelationshipFilter(relationshipType);
		// Forward means the given element is the source and results are targets; reverse means it
		// is the target and results are sources, so (update, "represents", "SoftwareInstallable",
		// true) finds the installables that represent the update.
		if (!reverseDirection) {
			relationshipFilter.setSourceResourceFilter(new ResourceFilter(source.getGUID(),
				source.getResourceType()));
		} else {
			relationshipFilter.setTargetResourceFilter(new ResourceFilter(source.getGUID(),
				source.getResourceType()));
		}

		// With a single filter, the UNION clause yields exactly that relationship's matches.
		filterClause.addRelationshipFilter(relationshipFilter);
		resourceFilter.addRelationshipFilterClause(filterClause);

		ResourceListCriteria listCriteria = new ResourceListCriteria();
		listCriteria.addResourceFilter(resourceFilter);

		ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
		collectionCriteria.addResourceListCriteria(listCriteria);

		List<IManageableElement> results = null;
		try {
			// On error an empty list is used, so callers such as isUpdateInstalled can call
			// isEmpty on the result.
			results = MgrUpdatesServerBundleActivator.getDefault()
				.getManageableElementService().getByCriteria(collectionCriteria);
		} catch (MessageException e) {
			// Fall back to an empty list
			results = new ArrayList<IManageableElement>(0);
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.logp(Level.FINER, CLASS, "getRelatedElements",
				"Found {0} {1} elements related to the given {2} through the \"{3}\" relationship.",
				new String[] {String.valueOf(results.size()), targetResourceType,
				source.getResourceType(), relationshipType});
		}

		return results;
	}

	/** @see IMesUtils#getResultingResourceVersion(IManageableUpdate, IManageableElement, int) */
	public String getResultingResourceVersion(IManageableUpdate update, IManageableElement softwareInstallable, int rrOrderIndex) {
		// Read in the default server locale; its value carries the descriptor id.
		Property siIdentifyingNumber = softwareInstallable.getProperty("IdentifyingNumber", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
		if (siIdentifyingNumber != null) {
			// The descriptor id and order index name the SoftwareResourceTemplate whose "Version"
			// parameter holds the resulting version.
			String descriptorId =
				DescriptorUtilities.parseDescriptorIdFromSoftwareInstallableIdNumber(
					siIdentifyingNumber.getValue());

			String srtName = DescriptorUtilities.generateResultingResourceSRTName(descriptorId, rrOrderIndex);
			// The update acts as the module that defines the template.
			IManageableComponent tp = getTemplateParameterForModuleByName(update, srtName, "Version");
			// The parameter's "Value" property is the version; null when no such parameter exists.
			return tp != null ?
			    tp.getProperty("Value", UpdateServicesConstants.DEFAULT_SERVER_LOCALE).getValue() : null;
		} else {
			// Without an IdentifyingNumber no template name can be built, so null is returned
			// after a warning.
			if (m_logger.isLoggable(Level.WARNING))
				m_logger.logp(Level.WARNING, CLASS, "getResultingResourceVersion", "Unable to get ResultingResource:Version value for SoftwareInstallable with no IdentifyingNumber property: " + softwareInstallable.getGUID());
		}

		return null;
	}

	/** @see IMesUtils#getMeByGuid(String) */
	public IManageableElement getMeByGuid(String guid)	{
		// No exception handling here; null when the GUID matches nothing, otherwise the first
		// match.
		List<IManageableElement> meList =
			MgrUpdatesServerBundleActivator.getDefault().					getManageableElementService().getByGUID(guid);
		return meList != null && !meList.isEmpty() ? meList.get(0) : null;
	}

	/** @see IMesUtils#getNewlyRegisteredElements(String, String, ResourceReference[]) */
	public List<IManageableElement> getNewlyRegisteredElements(String resourceType,
			String filterString, ResourceReference[] elementRefs) {

		// Defaults to 30 seconds of waiting per missing element.
		return getNewlyRegisteredElements(resourceType, filterString, elementRefs, 30);
	}

	/** @see IMesUtils#getNewlyRegisteredElements(String, String, ResourceReference[], int) */
	public List<IManageableElement> getNewlyRegisteredElements(String resourceType,
			String filterString, ResourceReference[] elementRefs, int waitTimePerElementInSeconds) {

		// An empty array skips the query and returns an empty list; otherwise each reference
		// contributes its internal id.
		if (elementRefs.length > 0) {
			Long[] elementOIDs = new Long[elementRefs.length];
			for (int i = 0; i < elementRefs.length; i++)
				elementOIDs[i] = elementRefs[i].getInternalId();

			return getNewlyRegisteredElements(resourceType, filterString, elementOIDs,
				waitTimePerElementInSeconds);
		}

		return new ArrayList<IManageableElement>(0);
	}

	/** @see IMesUtils#getNewlyRegisteredElements(String, String, Long[], int) */
	public List<IManageableElement> getNewlyRegisteredElements(String resourceType,
			String filterString, Long[] elementOIDs, int waitTimePerElementInSeconds) {
		final String METHOD = "getNewlyRegisteredElements";
		int totalElements = elementOIDs.length;

		// Entry is logged unconditionally and left to the logger's level filter.
		m_logger.entering(CLASS, METHOD, new String[] {resourceType,
			String.valueOf(totalElements), String.valueOf(waitTimePerElementInSeconds)});

		List<IManageableElement> elements = new ArrayList<IManageableElement>(totalElements);

		// Nothing requested, so no query or wait.
		if (totalElements == 0) {
			m_logger.exiting(CLASS, METHOD, "0");
			return elements;
		} else if (m_logger.isLoggable(Level.FINEST)) {
			// Ids are joined with "|", so [5, 7, 9] logs "5|7|9"; 10 characters per id is only a
			// capacity estimate.
			StringBuilder oids = new StringBuilder(10 * elementOIDs.length);
			for (int i = 0; i < elementOIDs.length; i++) {
				oids.append(elementOIDs[i]);
				if (i+1 < elementOIDs.length) oids.append("|");
			}
			m_logger.logp(Level.FINEST, CLASS, METHOD,
				"Querying for elements with OIDs: " + oids);
		}

		// Query for any payload elements which have already arrived. If they have, then no need
		// to wait for them.
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		// This one criteria object serves the first query, the listener registration and the
		// leftover query.
		ResourceListCriteria rlc = new ResourceListCriteria();
		ResourceFilter resFilter = new ResourceFilter(resourceType);
		if (filterString != null) resFilter.setFilterString(filterString);
		resFilter.setInternalIds(elementOIDs);

		rlc.addResourceFilter(resFilter);
		criteria.addResourceListCriteria(rlc);

		List<IManageableElement> queryList = null;
		try {
			queryList = MgrUpdatesServerBundleActivator.getDefault()
				.getManageableElementService().getByCriteria(criteria);
		} catch (MessageException ex) {
			//If an error occurred getting elements, then just assume none were retrieved
			queryList = new ArrayList<IManageableElement>(0);
			// After a failure every element is treated as missing and waited for.
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
				"An error occurred while getting elements from the Manageable Element Service.",
				ex);
		}

		// If the elements were found, just return the list
		if (queryList.size() == totalElements) {
			// Everything is already registered, so the service's list is returned without
			// listening.
			m_logger.exiting(CLASS, METHOD, Integer.valueOf(totalElements));
			return queryList;
		} else {
			// If there are more elements returned than the expected number, dump log info
			// and return the queryList.
			if (queryList.size() > totalElements) {
				// More results than ids requested are returned unchanged, with no wait.
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
						"Unexpected number of elements returned from query. Expected: {0}, Got: {1}",
						new Object[]{ totalElements, queryList.size() });

					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.FINEST, CLASS, METHOD,
							"Query criteria:\n{0}", criteria);
					}
				}
				m_logger.exiting(CLASS, METHOD, Integer.valueOf(queryList.size()));
				return queryList;

			} else if (m_logger.isLoggable(Level.FINER)) {
				// Fewer were found, so execution falls through to the listener.
				m_logger.logp(Level.FINER, CLASS, METHOD,
					"Found {0} elements, will listen for the rest.", String.valueOf(queryList.size()));
			}
		}

		// The listener receives the expected total and the elements already found.
		ChangedElementListener listener = new ChangedElementListener(totalElements, queryList);
		// wait needs the listener's monitor; registering inside the block means a notify made
		// under that monitor cannot run until wait releases it.
		synchronized (listener) {

			MgrUpdatesServerBundleActivator.getDefault().getManageableElementService()
				.registerNotificationListener(listener, criteria);

			// Scales with the missing count: five expected, two found and 30 seconds gives 3 * 30
			// * 1000 = 90000 ms.
			long timeout = (totalElements - queryList.size()) * waitTimePerElementInSeconds * 1000L;

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD, "Waiting for {0} seconds.", Long.valueOf(timeout/1000L));

			try {
				// Returns when notified or when the timeout expires.
				listener.wait(timeout);	// Wait to get the object back from the various callback methods
			} catch (InterruptedException e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while waiting for ChangedElementListener to complete.", e);
			} finally {
				// Unregistration happens on every path, including interruption.
				MgrUpdatesServerBundleActivator.getDefault()
					.getManageableElementService().unregisterNotificationListener(listener);
			}
		}

		// First, get the elements in the listener
		elements.addAll(listener.getTotalElements());

		// If there were leftover elements, then we'll have to query for them
		if (elements.size() != totalElements) {
			// Leftovers are the requested ids minus those the listener holds; for example,
			// requesting [5, 7, 9] with 5 received leaves [7, 9].
			List<Long> leftoverOIDs = new ArrayList<Long>(Arrays.asList(elementOIDs));

			// Long.valueOf selects remove(Object) instead of remove(int index), and each call
			// removes one occurrence.
			for (IManageableElement me : elements)
				leftoverOIDs.remove(Long.valueOf(me.getObjectID()));

			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, CLASS, METHOD,
					"Querying for {0} leftover elements.", Integer.valueOf(leftoverOIDs.size()));

			if (!leftoverOIDs.isEmpty()) {
				// A mismatch means the listener held ids that were not requested or held
				// duplicates.
				if (leftoverOIDs.size() != totalElements - elements.size()) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"Error: unexpected number of " +
						"leftover elements; expected: {0}, actual: {1}.",
						new Object[] { totalElements-elements.size(), leftoverOIDs.size() });
				}
				// Narrows the shared filter to the leftover ids while keeping the type and filter
				// string.
				resFilter.setInternalIds(leftoverOIDs.toArray(new Long[leftoverOIDs.size()]));
				try {
					queryList = MgrUpdatesServerBundleActivator.getDefault()
						.getManageableElementService().getByCriteria(criteria);
				} catch (MessageException ex) {
					queryList = new ArrayList<IManageableElement>(0);
					//Just log the error and allow the function to return whatever
					//may already have been found
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"An error occurred while getting elements from the Manageable " +
						"Element Service.", ex);
				}

				if (m_logger.isLoggable(Level.FINER))
					m_logger.logp(Level.FINER, CLASS, METHOD,
						"Found {0} leftover elements.", String.valueOf(queryList.size()));

				if (!queryList.isEmpty()) {
					// Leftovers found now are appended after the listener's elements.
					elements.addAll(queryList);
				}
			} else {
				// The count differs although every requested id is covered, for example after
				// duplicate notifications.
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"Error: there are no leftover OIDs.");
			}
		}

		if (elements.size() != totalElements) {
			// The partial list is still returned after this is logged.
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
				"Unable to get all newly registered elements. Returning {0} of {1}.",
				new Object[] {elements.size(), totalElements});
		}

		m_logger.exiting(CLASS, METHOD, String.valueOf(elements.size()));
		return elements;
	}
}
