package com.ibm.usmi.kernel.relationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A relationship factory that looks up its relationship instances in the resource caching service and
 * listens to the caching service for added, changed and removed relationships of its type.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class SemiCachedRelationshipFactory extends DefaultRelationshipFactory {

	/** A cached of IRelationships that have been deleted and have yet to be unregistered by Caching Service
	 * listener.
	 */
	protected Map<Long, IRelationship> deletedRelList = Collections
		.synchronizedMap(new HashMap<Long, IRelationship>(5));
	
	/** A cached of IRelationships that have been destroyed and have yet to be unregistered by Caching Service
	 * listener.
	 */
	protected Map<Long, IRelationship> destroyRelList = Collections
		.synchronizedMap(new HashMap<Long, IRelationship>(5));
	
	/** The reference to the logger */
	private static final String LOGGER = "com.ibm.usmi.kernel.relationship";
	private static final Logger logger = Logger.getLogger(LOGGER);
	
	private static final String CLASSNAME = SemiCachedRelationshipFactory.class.getName();

	/** A reference to the ResourceCachingService */
	protected static ResourceCachingService cachingService = USMSServiceTracker.getInstance().
			getResourceCachingService();

	/**
	 * Returns the ResourceCachingService, looking it up again if it was not available before.
	 */
	private static ResourceCachingService getCachingService() {
		if (cachingService == null) {
			cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
		}
		return cachingService;
	}

	/**
	 * Stores the attributes from the extension point so we don't have to keep looking them up, and
	 * registers this factory as a listener to the caching service.
	 */
	public void setInitializationData(final IConfigurationElement factoryClassElement, final String propertyName,
			final Object data) {
		final String method = "setInitializationData";
		logger.entering(CLASSNAME, method, new Object[] {factoryClassElement, propertyName, data});

		// The relationship and endpoint types are read from the parent of the factory class
		// element, not from the factory element itself.
		final IConfigurationElement ice = (IConfigurationElement) factoryClassElement.getParent();

		this.relationshipType = ice.getAttribute("relationshipType");
		this.sourceType = ice.getAttribute("sourceType");
		this.targetType = ice.getAttribute("targetType");
		final ExtRelationshipType _relType = RFChangeListener.getRelationshipType(this.relationshipType);
		this.lineColor = _relType.getLineColor();
		this.lineStyle = _relType.getLineStyle();
		// The width starts at 3 so a missing or unparsable width leaves 3; parsing through double
		// truncates, e.g. "2.7" gives 2.
		this.lineWidth = 3;
		try {
			this.lineWidth = (int) Double.parseDouble(_relType.getLineWidth());
		} catch (Exception e) {
			final String msg = "Error processing line width, will be defaulting to a width of 3.";
			logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
		}
		ExtRelationshipDefinition _relDef = _relType.getRelationshipDefinition(this.sourceType,
				this.targetType);
		if (_relDef == null) {
			// With no definition for this source and target pair, a default definition supplies
			// isDisplayable.
			_relDef = new ExtRelationshipDefinition(this.sourceType, this.targetType);
		}
		this.isDisplayable = _relDef.isDisplayable();
		// An explicit isDisplayable attribute overrides the value from the definition.
		if (ice.getAttribute("isDisplayable") != null) {
			this.isDisplayable = Boolean.parseBoolean(ice.getAttribute("isDisplayable"));
		}
		this.resourceBundleLocation = factoryClassElement.getAttribute("resourceBundle");

		// Registration comes last because its criteria are built from the types set above.
		this.registerAsRCSListener();

		logger.exiting(CLASSNAME, method);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This method will return {@code true} if there is at least one relationship from the given {@code sourceME}
	 * of this factory's relationship type.
	 */
	public boolean isSourceInstance(final IManageableElement sourceME) {
		// Construct a source resource filter for the source ME
		final ResourceListCriteria resLC = new ResourceListCriteria();
		// Matches the resource of the source type with the given OID that has at least one
		// relationship of this type to any resource of the target type.
		final ResourceFilter sourceResF = new ResourceFilter(this.sourceType);
		sourceResF.addInternalId(sourceME.getObjectID());
		// Construct a relationship filter for this factory's relationship type
		final RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		final RelationshipFilter relF = new RelationshipFilter(this.relationshipType);
		relF.setTargetResourceFilter(new ResourceFilter(this.targetType));
		relFC.addRelationshipFilter(relF);
		// Add the criteria to the filters, and add the filters to the criteria
		sourceResF.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(sourceResF);
		// Now query the caching service for this criteria
		try {
			final ResourceReference[] rels = getCachingService() == null ? null
					: cachingService.getResourceReferences(resLC);
			if (rels != null && rels.length > 0) {
				return true;
			}
		} catch (ResourceCachingException e) {
			logger.logp(Level.WARNING, CLASSNAME, "isSourceInstance", e.getMessage(), e);
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This method will return {@code true} if there is at least one relationship to the given {@code targetME}
	 * of this factory's relationship type.
	 */
	public boolean isTargetInstance(final IManageableElement targetME) {
		// Construct a target resource filter for the target ME
		final ResourceListCriteria resLC = new ResourceListCriteria();
		// Matches the resource of the target type with the given OID that has at least one
		// relationship of this type from any resource of the source type.
		final ResourceFilter targetResF = new ResourceFilter(this.targetType);
		targetResF.addInternalId(targetME.getObjectID());
		// Construct a relationship filter for this factory's relationship type
		final RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		final RelationshipFilter relF = new RelationshipFilter(this.relationshipType);
		relF.setSourceResourceFilter(new ResourceFilter(this.sourceType));
		relFC.addRelationshipFilter(relF);
		// Add the criteria to the filters, and add the filters to the criteria
		targetResF.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(targetResF);
		// Now query the caching service for this criteria
		try {
			final ResourceReference[] rels = getCachingService() == null ? null
					: cachingService.getResourceReferences(resLC);
			if (rels != null && rels.length > 0) {
				return true;
			}
		} catch (ResourceCachingException e) {
			logger.logp(Level.WARNING, CLASSNAME, "isTargetInstance", e.getMessage(), e);
		}
		return false;
	}

	/**
	 * A method to register this factory as a listener to the caching service.
	 */
	private void registerAsRCSListener() {
		final String method = "registerAsRCSListener";
		logger.entering(CLASSNAME, method);

		// cachingService is static, read when the class loads and looked up again while it is
		// null; if it is still null, registration is skipped and only logged.
		if (getCachingService() != null) {
			final RelationshipListCriteria criteria = new RelationshipListCriteria(this.relationshipType,
					this.sourceType, this.targetType);
			try {
				// Listener criteria cover exactly this factory's relationship, source and target
				// types.
				cachingService.registerListener(this, criteria, 5);
			} catch (ResourceCachingException rce) {
				final String errorText = "Unable to register factory as a listener for relationships of type " +
						this.relationshipType + ", with a source type of " + this.sourceType +
						", and a target type of " + this.targetType + " to the caching service.";
				logger.logp(Level.SEVERE, CLASSNAME, method, errorText, rce);
				// A failed registration is logged, not rethrown, so initialization completes
				// without listening.
				logger.throwing(CLASSNAME, method, rce);
			}
		} else {
			final String errorText = "Unable to locate the ResourceCachingService.";
			logger.logp(Level.SEVERE, CLASSNAME, method, errorText);
		}

		logger.exiting(CLASSNAME, method);
	}

	/**
	 * Returns the resource types of the targets related to sourceME by this relationship type; the
	 * set is empty when nothing matches or the query fails.
	 */
	public Set<String> getTargetTypes(IManageableElement sourceME) {
		final Set<String> targettypes = new HashSet<String>();
		// Construct a target resource filter
		final ResourceListCriteria resLC = new ResourceListCriteria();
		final ResourceFilter targetResF = new ResourceFilter(this.targetType);
		// Construct a relationship filter for this factory's relationship type from the source ME
		final RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		final RelationshipFilter relF = new RelationshipFilter(this.relationshipType);
		final ResourceFilter sourceResF = new ResourceFilter(this.sourceType);
		sourceResF.addInternalId(sourceME.getObjectID());
		relF.setSourceResourceFilter(sourceResF);
		relFC.addRelationshipFilter(relF);
		// Add the criteria to the filters, and add the filters to the criteria
		targetResF.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(targetResF);
		// Now query the caching service for this criteria
		try {
			final ResourceReference[] rels = getCachingService() == null ? null
					: cachingService.getResourceReferences(resLC);
			// A fresh HashSet is returned when there are matches, otherwise
			// Collections.emptySet(), which cannot be modified.
			if (rels != null && rels.length > 0) {
				for(ResourceReference rel: rels) {
					targettypes.add(rel.getResourceType());
				}
				return targettypes;
			}
		} catch (ResourceCachingException e) {
			logger.logp(Level.WARNING, CLASSNAME, "getTargetTypes", e.getMessage(), e);
		}
		return Collections.emptySet();
	}

	/**
	 * Returns the resource types of the sources related to targetME by this relationship type;
	 * targettypes holds those source types.
	 */
	public Set<String> getSourceTypes(IManageableElement targetME) {
		final Set<String> targettypes = new HashSet<String>();
		// Construct a source resource filter
		final ResourceListCriteria resLC = new ResourceListCriteria();
		final ResourceFilter sourceResF = new ResourceFilter(this.sourceType);
		// Construct a relationship filter for this factory's relationship type to the target ME
		final RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
		final RelationshipFilter relF = new RelationshipFilter(this.relationshipType);
		final ResourceFilter targetResF = new ResourceFilter(this.targetType);
		targetResF.addInternalId(targetME.getObjectID());
		relF.setTargetResourceFilter(targetResF);
		relFC.addRelationshipFilter(relF);
		// Add the criteria to the filters, and add the filters to the criteria
		sourceResF.addRelationshipFilterClause(relFC);
		resLC.addResourceFilter(sourceResF);
		// Now query the caching service for this criteria
		try {
			final ResourceReference[] rels = getCachingService() == null ? null
					: cachingService.getResourceReferences(resLC);
			if (rels != null && rels.length > 0) {
				for(ResourceReference rel: rels) {
					targettypes.add(rel.getResourceType());
				}
				return targettypes;
			}
		} catch (ResourceCachingException e) {
			logger.logp(Level.WARNING, CLASSNAME, "getSourceTypes", e.getMessage(), e);
		}
		return Collections.emptySet();
	}

	/**
	 * <p>Returns the element with the given <code>relOID</code>, taken from the deleted relationships if it is
	 * there, otherwise loaded from the caching service.
	 * </p>
	 *
	 * @param relOID the relationship's object id.
	 * 
	 * @return the relationship with the given <code>relOID</code>, or {@code null} if it was not found.
	 */
	public IManageableElement getElement(final long relOID) {
		final String method = "getElement";
		logger.entering(CLASSNAME, method, relOID);
		
		IRelationship defRel = null;
		
		// Deleted relationships are answered from deletedRelList first, because after removal the
		// caching service no longer returns them. containsKey and get are separate calls on the
		// synchronized map, so a concurrent remove between them yields null.
		if (this.deletedRelList.containsKey(relOID)) {
			defRel = this.deletedRelList.get(relOID);
		} else {
			try {
				final RelationshipListCriteria criteria = new RelationshipListCriteria();
				final RelationshipFilter relF = new RelationshipFilter(this.relationshipType);
				relF.setSourceResourceFilter(new ResourceFilter(this.sourceType));
				relF.setTargetResourceFilter(new ResourceFilter(this.targetType));
				relF.addInternalId(relOID);
				criteria.addRelationshipFilter(relF);
				final RelationshipInstance[] rels = getCachingService() == null ? new RelationshipInstance[0]
						: cachingService.getRelationships(criteria);
				// If several instances match the OID only the first is used; when none match, or
				// the query fails, null is returned.
				if (rels.length > 0) {
					RelationshipInstance rel = rels[0];
					defRel = new DefaultRelationship(rel, this.resourceBundleLocation, this, false);
				} else {
					final String errorText = "Relationship " + this.sourceType + "->" + this.relationshipType +
						"->" + this.targetType + " with OID: " + relOID + " not found in the RCS.";
					logger.logp(Level.SEVERE, CLASSNAME, method, errorText);
				}
			} catch (ResourceCachingException e) {
				final String errorText = "Error loading relationship with OID: " + relOID;
				logger.logp(Level.SEVERE, CLASSNAME, method, errorText, e);
				logger.throwing(CLASSNAME, method, e);
			}
		}

		logger.exiting(CLASSNAME, method, defRel);
		return defRel;
	}

	/**
	 * A listener for when new relationships are created that have source and target types that
	 * are also monitored by this factory.  This method registers a new relationship element for each of them.
	 * 
	 * @param relationships an array of <code>RelationshipInstance</code> objects that have been added to the
	 * 		  registry that have the source and target types that this factory is concerned about.
	 */
	public void relationshipsAdded(final RelationshipInstance[] relationships) {
		final String method = "relationshipsAdded";
		logger.entering(CLASSNAME, method, relationships);
		
		// Every added instance is wrapped and all are registered in one call; on a duplicate
		// object id the error is logged and none are rethrown.
		final List<DefaultRelationship> relList = new ArrayList<DefaultRelationship>(relationships.length);
		
		for (int relIndex = 0; relIndex < relationships.length; relIndex++) {
			final RelationshipInstance rel = relationships[relIndex];
			relList.add(new DefaultRelationship(rel, this.resourceBundleLocation, this, false));
		}

		try {
			USMSManageableElementService.getInstance().registerElements(relList, this);
		} catch (DuplicateObjectIdException exception) {
			logger.logp(Level.SEVERE, CLASSNAME, method, "Error registering DefaultRelationships",
								 exception);
		}

		logger.exiting(CLASSNAME, method);
	}

	/**
	 * This method goes through each updated {@code RelationshipInstance} and updates the
	 * properties of the corresponding {@code IRelationship}.
	 * @param oldRelationships the list of {@code RelationshipInstance}s before the
	 * 		  change.
	 * @param newRelationships the list of {@code RelationshipInstance}s after the 
	 * 		  change.
	 */
	public void relationshipsChanged(final RelationshipInstance[] oldRelationships,
			final RelationshipInstance[] newRelationships) {
		final String method = "relationshipsChanged";
		logger.entering(CLASSNAME, method, new Object[] {oldRelationships, newRelationships});

		// Old and new arrays are paired by index, so oldRelationships must be at least as long as
		// newRelationships and in the same order.
		for (int relIndex = 0; relIndex < newRelationships.length; relIndex++) {
			final RelationshipInstance newRel = newRelationships[relIndex];
			final RelationshipInstance oldRel = oldRelationships[relIndex];
			final List<String> newRelPropNames = Arrays.asList(newRel.getPropertyNames());
			final List<Property> changedProperties = new ArrayList<Property>();
			boolean sourceReferenceChanged = false;
			boolean targetReferenceChanged = false;
			// Determine which properties have changed
			final Iterator<String> it = newRelPropNames.iterator();
			// Only names present on the new instance are compared, so a property dropped from the
			// new instance is not reported as changed.
			while (it.hasNext()) {
				final String propName = it.next();
				// OID is skipped so that it never counts as a changed property.
				if (!propName.equalsIgnoreCase("OID")) {
					final Property newProp = newRel.getProperty(propName);
					final Property oldProp = oldRel.getProperty(propName);
					if (!newProp.equals(oldProp)) {
						changedProperties.add(newProp);
					}
				}
			}
			// Determine whether the source reference has changed
			if (!newRel.getSourceReference().equals(oldRel.getSourceReference())) {
				sourceReferenceChanged = true;
			}
			// Determine whether the target reference has changed
			if (!newRel.getTargetReference().equals(oldRel.getTargetReference())) {
				targetReferenceChanged = true;
			}
			// Now with the list of properties, updated the corresponding IRelationship
			if (changedProperties.size() > 0 || sourceReferenceChanged || targetReferenceChanged) {
				final List<IManageableElement> defMERels = (USMSManageableElementService.getInstance()
						.getByGUID(newRel.getRelationshipId()));
				// The update is applied only when exactly one registered element has this GUID and
				// it is a DefaultRelationship; otherwise the change is ignored.
				if (defMERels.size() == 1 && defMERels.get(0) instanceof DefaultRelationship) {
					final DefaultRelationship defRel = (DefaultRelationship) defMERels.get(0);
					if (changedProperties.size() > 0) {
						defRel.setProperties(changedProperties);
					}
					if (sourceReferenceChanged || targetReferenceChanged) {
						// Called while the element still holds the old instance, before
						// setRelationshipInstance installs the new endpoints.
						removeOIDs(defRel);
						defRel.setRelationshipInstance(newRel);
					}
				}
			}
		}

		logger.exiting(CLASSNAME, method);
	}
	
	/**
	 * A listener for when relationships are removed that have source and target types that
	 * are also monitored by this factory.  This method will then unregister the corresponding relationship
	 * elements.
	 * 
	 * @param relationships an array of {@code RelationshipInstance} objects that have been removed from the
	 * 		  registry that have the source and target types that this factory is concerned about.
	 */
	public void relationshipsRemoved(final RelationshipInstance[] relationships) {
		final String method = "relationshipsRemoved";
		logger.entering(CLASSNAME, method, relationships);
		
		for (int relIndex = 0; relIndex < relationships.length; relIndex++) {
			final DefaultRelationship relME = new DefaultRelationship(relationships[relIndex], 
					this.resourceBundleLocation, this, false);
			// A relationship already recorded as destroyed is not unregistered here; its entry is
			// dropped only on a callback other than BEFORE_COMMIT, so it survives the
			// before-commit pass and still skips the later pass.
			if (this.destroyRelList.containsKey(relME.getObjectID())) {
				if (TransactionalResourceCachingListener.TransactionalListenerCallbackType.BEFORE_COMMIT
						!= this.getCallbackType()) {
					this.destroyRelList.remove(relME.getObjectID());
				}
			} else {
				if (TransactionalResourceCachingListener.TransactionalListenerCallbackType.BEFORE_COMMIT
						== this.getCallbackType()) {
					// we need to unregister the relationship manageable element
					if (relationships[relIndex] != null) {
						// BEFORE_COMMIT only unregisters the element; it neither records it in
						// deletedRelList nor removes OIDs, which the later callback does.
						USMSManageableElementService.getInstance().unregisterElement(this, relME);
					}
				} else {
					// Kept in deletedRelList so getElement can still answer for this OID after the
					// element is unregistered, until notifyComponentDeleted clears it.
					this.deletedRelList.put(relME.getObjectID(), relME);
					// find all the DefaultRelationships that are associated to this RelationshipInstance
					List<IManageableElement> defMERels = new ArrayList<IManageableElement>();
					if (TransactionalResourceCachingListener.TransactionalListenerCallbackType.AFTER_COMMIT
							== this.getCallbackType()) {
						// AFTER_COMMIT unregisters the instance built from the removed
						// relationship rather than looking it up by GUID.
						defMERels.add(relME);
					} else {
						final String relGUID = relationships[relIndex].getRelationshipId();
						// Any other callback type unregisters every element currently registered
						// under the relationship's GUID; only IRelationship elements are removed.
						defMERels = USMSManageableElementService.getInstance().getByGUID(relGUID);
					}
					// unregister each MER from the manager
					for (Iterator<IManageableElement> it = defMERels.iterator(); it.hasNext();) {
						IManageableElement me = it.next();
						if (me instanceof IRelationship) {
							final IRelationship defRel = (IRelationship) me;
							removeOIDs(defRel);
							logger.info("Will be removing IRelationship with oid = " + defRel.getObjectID());
							USMSManageableElementService.getInstance().unregisterElement(defRel);
						}
					}
				}
			}
		}

		logger.exiting(CLASSNAME, method);
	}
	
	void notifyComponentDeleted(final long relOID) {
		// Ends the window in which getElement answers this OID from deletedRelList instead of the
		// caching service.
		this.deletedRelList.remove(relOID);
	}

	void notifyComponentDestroyed(final long oid, final IRelationship rel) {
		// A relationship already awaiting deletion is not also recorded as destroyed, so
		// relationshipsRemoved takes the deleted path for it.
		if (!this.deletedRelList.containsKey(oid)) {
			this.destroyRelList.put(oid, rel);
		}
	}
}
