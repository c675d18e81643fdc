/*
 * Records relationship changes in the resource collection service through the server bundle's
 * caching service. The drawRelationship overloads all reduce to a pair of ResourceReferences and
 * send one new relationship at once. removeRelationship only adds deletions to a
 * ResourceCollection that the caller supplies. clearComplianceRelationships builds one query for
 * an endpoint's needs, appliesTo and installedOn links to SoftwarePatch resources, then deletes
 * what it finds through clearRelations in a single collection update. Lookups go through an
 * IRcsUtilities and endpoint resolution through an IEndpointUtilities, both set by the
 * constructors.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A wrapper class for changes against the RCS.
 * 
 * This class will use cached objects to persist the change to the RCS.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RcsChangeUtils implements IRcsChangeUtils {
	
	/** The class name; used for logging. */
	private static final String CLASS = RcsChangeUtils.class.getName();
	
	/**
	 * Named after the package rather than the class, so its level and handlers are those
	 * configured for the package.
	 */
	private static final Logger logger = Logger.getLogger(RcsChangeUtils.class.getPackage().getName());

	/**
	 * Read only by clearComplianceRelationships, to map a target to its computer system.
	 */
	private IEndpointUtilities endpointUtils = null;
	
	/**
	 * Used for the lookups in removeRelationship and clearComplianceRelationships; it is assigned
	 * only in the IRcsUtilities constructor, which the no-argument constructor reaches.
	 */
	private IRcsUtilities m_rcsUtils = null;
	
	/**
	 * Constructor
	 */
	public RcsChangeUtils() {
		// Chains to the IRcsUtilities constructor, which in turn installs a
		// DefaultEndpointUtilities, so both collaborators end up set.
		this(new RcsUtils());
	}
	
	/**
	 * Constructor
	 * 
	 * @param rcsUtils 
	 *           the rcs utilities object used to interrogate the 
	 *           resource collection service
	 */
	public RcsChangeUtils(IRcsUtilities rcsUtils) {
		// The chained call runs first and sets endpointUtils; m_rcsUtils is assigned after it
		// returns.
		this(new DefaultEndpointUtilities());
		m_rcsUtils = rcsUtils;
	}
	
	/**
	 * Constructor
	 * 
	 * @param mepUtils
	 *           the endpoint utilities used to resolve target systems
	 */
	public RcsChangeUtils(IEndpointUtilities mepUtils) {
		endpointUtils = mepUtils;
	}
	
	@Override
	public void drawRelationship(String relationship,
			IManageableElement source, IManageableElement target)
			throws ResourceCachingException {
		// Each reference is built from the element's GUID and resource type, with null as the
		// first constructor argument, then the reference overload does the work.
		drawRelationship(
				relationship,
				new ResourceReference(null, source.getGUID(), source
						.getResourceType()),
				new ResourceReference(null, target.getGUID(), target
						.getResourceType()));
	}

	@Override
	public void drawRelationship(String relationship,
			ResourceInstance source, ResourceInstance target)
			throws ResourceCachingException {
		drawRelationship(relationship, source.getResourceReference(),
				target.getResourceReference());
	}

	@Override
	public void drawRelationship(String relationship,
			ResourceReference source, ResourceReference target)
			throws ResourceCachingException {
		// The relationship is sent to the caching service straight away, unlike
		// removeRelationship, which only fills a collection for its caller.
		RelationshipInstance relInstance = new RelationshipInstance(null,
				relationship);
		relInstance.setSourceReference(source);
		relInstance.setTargetReference(target);
		MgrUpdatesServerBundleActivator
				.getDefault()
				.getCachingService().changeRelationship(
						relInstance);
	}

	@Override
	public boolean removeRelationship(ResourceCollection rc,
			String relationship, IManageableElement source,
			IManageableElement target, boolean removeSource,
			boolean removeTarget) throws ResourceCachingException {

		String METHOD = "removeRelationship";
		
		// Finds the existing relationships of this type between source and target. A null or empty
		// result makes the method return false without touching rc or either element.
		RelationshipInstance[] rels = m_rcsUtils.getRelationships(relationship,
				source, target);

		if (rels != null && rels.length > 0) {
			for (RelationshipInstance rel : rels) {
				// Each match is marked as not existing and added to rc under its own type. This
				// method never passes rc to the caching service; submitting it is left to the
				// caller.
				rel.setExistence(false);
				rc.addRelationshipInstance(rel.getRelationshipType(), rel);
			}
			
			if (removeSource) {
				// The source is queued for removal only if the caching service returns a reference
				// for it; otherwise a warning is logged and the method still returns true, because
				// relationships were found.
				ResourceReference sourceRI = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResourceReference(
						new ResourceReference(null, source.getGUID(), source.getResourceType()));
				if (sourceRI != null) {
					sourceRI.setExistence(false);
					rc.addResourceInstance(sourceRI.getResourceType(), new ResourceInstance(sourceRI));
				}
				else {
					Logger.getLogger(getClass().getPackage().getName()).logp(
							Level.WARNING, CLASS, METHOD, "No ResourceInstance found for source: " + source.getGUID());
				}
			}
			
			// Handled the same way as the source and independently of it, so both, either or
			// neither element can be queued.
			if (removeTarget) {
				ResourceReference targetRI = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getResourceReference(
						new ResourceReference(null, target.getGUID(), target.getResourceType()));
				if (targetRI != null) {
					targetRI.setExistence(false);
					rc.addResourceInstance(targetRI.getResourceType(), new ResourceInstance(targetRI));
				}
				else {
					Logger.getLogger(getClass().getPackage().getName()).logp(
							Level.WARNING, CLASS, METHOD, "No ResourceInstance found for target: " + target.getGUID());
				}
			}
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public void clearComplianceRelationships(IManageableComponent endpoint, List<String> relationships, String filterString) throws ResourceCachingException {
		String METHOD =  "clearComplianceRelationships";
		if (logger.isLoggable(Level.FINER)) 
			logger.entering(CLASS, "clearComplianceRelationships", new Object[]{endpoint});

		// A null endpoint, or a null or empty relationship list, ends the call with a warning
		// before any lookup or query.
		if(null == endpoint){
			logger.logp(Level.WARNING, CLASS, "clearComplianceRelationships", "Target system is null. Do not continue to clean relationships process.") ;
			if (logger.isLoggable(Level.FINER)) 
				logger.exiting(CLASS, "clearComplianceRelationships");
			return;
		}

		if (null ==  relationships || relationships.size() == 0) { 
			logger.logp(Level.WARNING, CLASS, "clearComplianceRelationships", "Relationship list is not set.");
			if (logger.isLoggable(Level.FINER)) 
				logger.exiting(CLASS, "clearComplianceRelationships");
			return;
		}
		// get the computer system for the endpoint
		IManageableComponent osEndpoint = endpointUtils.getComputerSystemForTarget(endpoint);
		// Collects one RelationshipFilter for each recognised relationship name, so the caching
		// service is queried once for all of them. The endpoint side is identified by the resource
		// id and type that m_rcsUtils returns for the computer system.
		RelationshipListCriteria relCriteria = new RelationshipListCriteria() ;

		// Determine the resource id for the endpoint.
		ResourceInstance endpointResourceInstance = m_rcsUtils.getResource(osEndpoint) ;
		// Construct a ResourceFilter for the endpoint
		ResourceFilter endpointFilter = new ResourceFilter(endpointResourceInstance.getResourceId(), endpointResourceInstance.getResourceType());
		
		// Construct a ResourceFilter for the SoftwarePatch filtered by the provided patch filter
		ResourceFilter softwarePatchFilter = null;
		// A null or blank filterString leaves SoftwarePatch unrestricted; for example "  " trims
		// to "" and takes the else branch. Any other value is passed as the patch filter
		// expression.
		if (null != filterString && !"".equals(filterString.trim())) {
			softwarePatchFilter = new ResourceFilter("SoftwarePatch", null, filterString) ;
		}
		else {
			softwarePatchFilter = new ResourceFilter("SoftwarePatch") ;
		}


		for (String relationship : relationships) { 
			// The direction differs between branches: needs runs from endpoint to patch, while
			// appliesTo and installedOn run from patch to endpoint, so the source and target
			// filters are swapped.
			if ("needs".equals(relationship)) {
				RelationshipFilter relFilter = new RelationshipFilter(relationship) ;
				relFilter.setSourceResourceFilter(endpointFilter);
				relFilter.setTargetResourceFilter(softwarePatchFilter);
				relCriteria.addRelationshipFilter(relFilter);
			}
			else if  ("appliesTo".equals(relationship) || "installedOn".equals(relationship)) {
				RelationshipFilter relFilter = new RelationshipFilter(relationship) ;
				relFilter.setSourceResourceFilter(softwarePatchFilter);
				relFilter.setTargetResourceFilter(endpointFilter);
				relCriteria.addRelationshipFilter(relFilter);				
			}
			else {
				// Any other name is skipped with only a FINER message; for example ["needs",
				// "foo"] adds exactly one filter.
				if (logger.isLoggable(Level.FINER)) 
					logger.logp(Level.FINER, CLASS, "clearComplianceRelationships", "Relationship should be needs, appliesTo or installedOn. The current relationship is {0}", relationship) ;
			}
			
		} 
		
		if(logger.isLoggable(Level.INFO)) {
			logger.logp(Level.INFO, CLASS, "clearComplianceRelationships", "relationship criteria used for query compliance relationships: {0}.", relCriteria) ;
		}
		
		// A null result is only logged. An empty array still reaches clearRelations, which returns
		// early without sending an update.
		RelationshipInstance[] relationshipInstances = MgrUpdatesServerBundleActivator.getDefault().getCachingService().getRelationships(relCriteria);

		if (null == relationshipInstances) {
			if (logger.isLoggable(Level.FINE)) 
				logger.logp(Level.FINE, CLASS, "clearComplianceRelationships", "There is no RelationshipInstance ralated to {0} endpoint.", UpdateServicesUtilities.getDisplayName(endpoint));
		}
		else {
			if (logger.isLoggable(Level.FINER)) 
				logger.logp(Level.FINER, CLASS, "clearComplianceRelationships", "Start to remove {0} RelationshipInstances", Integer.valueOf(relationshipInstances.length));
			clearRelations(relationshipInstances) ;

		}
		if (logger.isLoggable(Level.FINER)) 
			logger.exiting(CLASS, "clearComplianceRelationships");

	}
	
	/**
	 * Marks every relationship as not existing, gathers them into one new ResourceCollection and
	 * submits it with a single updateResourceCollection call. An empty array returns before any
	 * call is made. The array must not be null, since its length is read first.
	 */
	private void clearRelations(RelationshipInstance[] relations) throws ResourceCachingException{
		String METHOD =  "clearRelations";
		if (logger.isLoggable(Level.FINER)) 
			logger.entering(CLASS, "clearRelations", new Object[]{relations});

		if(relations.length == 0){
			if (logger.isLoggable(Level.FINER)) 
				logger.logp(Level.FINER, CLASS, "clearRelations", "There is no RelationshipInstance needed to clean.");
			logger.exiting(CLASS, "clearRelations");
			return;
		}

		ResourceCollection rc = new ResourceCollection();
		for (RelationshipInstance relI : relations) { 
			String type = relI.getRelationshipType();
			relI.setExistence(false);
			if (logger.isLoggable(Level.FINER)) 
				logger.logp(Level.FINER, CLASS, "clearRelations", "Removing RelationshipInstance: {0}", relI);
			rc.addRelationshipInstance(type, relI);
		}
		MgrUpdatesServerBundleActivator.getDefault().getCachingService().updateResourceCollection(rc);
		logger.exiting(CLASS, "clearRelations");
	}
}
