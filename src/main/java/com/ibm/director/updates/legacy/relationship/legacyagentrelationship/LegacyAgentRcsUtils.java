package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides utility methods to simplify operations on the RCS.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class LegacyAgentRcsUtils implements ILegacyAgentRcsUtils {

	private static final String CLASS = LegacyAgentRcsUtils.class.getName();

	/**
	 * The logger is named after the package, not the class, by cutting the class name at its last
	 * dot.
	 */
	private static final Logger m_logger =
        Logger.getLogger(CLASS.substring(0, CLASS.lastIndexOf('.')));

	private IRcsUtilities m_rcsUtils;
	private IMesUtils m_mesUtils;

	public LegacyAgentRcsUtils() {
		m_rcsUtils = new RcsUtils();
		// The MesUtils instance is built around the same RcsUtils instance, so both helpers share
		// it.
		m_mesUtils = new MesUtils(m_rcsUtils);
	}

	/**
	 * This constructor lets callers supply both helpers, for example to substitute them in tests.
	 */
	public LegacyAgentRcsUtils(IRcsUtilities rcsUtils, IMesUtils mesUtils) {
		m_rcsUtils = rcsUtils;
		m_mesUtils = mesUtils;
	}

	// ---------------------------------------------------------------------
	// Build Filter strings
	// ---------------------------------------------------------------------

	/**
	 * Builds a filter string using the attribute and values in the filter.
	 * @param att String attribute name.
	 * @param vals List of Strings to filter on.
	 * @param op String filter operator.
	 * @return the filter string or null if cannot determine the filter string.
	 */
	@Override
	public String buildFilterString(String att, List<? extends Object> vals, String op) {
		if (att == null || vals == null || op == null) {
			return null;
		}

		// Null arguments give null, but an empty attribute or an empty list gives "". The fetch
		// methods rely on this: setting "" on a ResourceFilter leaves it restricted only by
		// resource type.
		if ("".equals(att) || vals.isEmpty()) {
			return "";
		}

		// The operator is padded with single spaces. For example, att "Name", vals ["a", 5] and op
		// "OR" give "Name='a' OR Name=5". Only String values are quoted; other values are appended
		// through their toString form.
		String oper = " " + op + " ";
		Iterator<? extends Object> ival = vals.iterator();
		// Safe because the list was checked as non-empty above. The first term is written without
		// a leading operator.
		Object aval = ival.next();
		StringBuffer filter = new StringBuffer();
		filter.append(att);
		filter.append('=');
		if (aval instanceof String) filter.append('\'');
		filter.append(aval);
		if (aval instanceof String) filter.append('\'');
		while (ival.hasNext()) {
			filter.append(oper);
			aval = ival.next();
			filter.append(att);
			filter.append('=');
			if (aval instanceof String) filter.append('\'');
			filter.append(aval);
			if (aval instanceof String) filter.append('\'');
		}
		return filter.toString();
	}

	/**
	 * Builds a filter string using the attribute and values in the filter.
	 * The OR operator is used to combine the filter expressions.
	 * @param att String attribute name.
	 * @param vals List of Strings to filter on.
	 * @return the filter string or null if cannot determine the filter string.
	 */
	@Override
	public String buildFilterStringOr(String att, List<? extends Object> vals) {
		return buildFilterString(att,vals,"OR");
	}

	/**
	 * Sets the filter using the att and values in the ResourceFilter to
	 * form an OR comparision.
	 * @param att String attribute name in the ResourceFilter.
	 * @param vals List of Strings representing values in the attribute.
	 * @param filter The ResourceFilter.
	 */
	@Override
	public void setORFilter(String att, List<? extends Object> vals, ResourceFilter filter) {
		if (att == null || vals == null || filter == null) {
			return;
		}
		// The attribute name "Guid" is matched ignoring case, so "GUID" or "guid" also takes this
		// branch. Values are added as resource ids, not as a filter string. Values that are not
		// Strings are skipped, and an empty list adds no ids.
		if (att.equalsIgnoreCase("Guid")) {
			// If filtering on db attribute guid then set the list of GUIDs
			// into the filter using addResourceId.
			for (Object guid : vals) {
				if (guid instanceof String) {
					filter.addResourceId((String)guid);
				}
			}
		} else {
			// If filtering for a db attribute other than guid then
			// build the filter string and set it into the ResourceFilter
			String filterString = buildFilterStringOr(att,vals);
			filter.setFilterString(filterString);
		}
	}

	
	
	/**
	 * Builds a filter string using the attribute and values in the filter.
	 * The attr and values from the Map, with comparator == "=" are used
	 * to create the filter.
	 * @param hm The filter attrs and values.
	 * @param op The operator; "AND", "OR".
	 * @return the filter string or null if cannot determine the filter string.
	 */
	@Override
	public String buildFilterString(Map<String,Object> hm,String op) {
		// Each value is wrapped with the default comparator of ResourceFilterAttr. The terms are
		// written in the key order of this HashMap, which need not match the caller's map order.
		Map<String,ResourceFilterAttr> hm2 = new HashMap<String, ResourceFilterAttr>();
		for (String key:hm.keySet()) {
			hm2.put(key,new ResourceFilterAttr(key,hm.get(key)));
		}
		return buildFilterString2(hm2,op);
	}

	
	/**
	 * Builds a filter string using the attribute and values in the filter.
	 * @param hm The filter attrs and values.
	 * @param op The operator; "AND", "OR".
	 * @return the filter string or null if cannot determine the filter string.
	 */
	@Override
	public String buildFilterString2(Map<String,ResourceFilterAttr> hm,String op) {
		if (hm == null || op == null) {
			return null;
		}

		if ("".equals(hm) || hm.isEmpty()) {
			return "";
		}

		// The comparator is appended directly with no spaces. For example, key "Age", comparator
		// ">" and value 3 give "Age>3", and a String value "x" gives "Age>'x'". Term order follows
		// the key iteration order of the given map.
		String oper = " " + op + " ";
		Iterator<String> ival = hm.keySet().iterator();
		String aKey = ival.next();
		ResourceFilterAttr rfa = hm.get(aKey);
		Object aVal = rfa.getValue();
		String aComp = rfa.getComparator();

		StringBuffer filter = new StringBuffer();
		filter.append(aKey);
		filter.append(aComp);
		if (aVal instanceof String) filter.append('\'');
		filter.append(aVal);
		if (aVal instanceof String) filter.append('\'');

		while (ival.hasNext()) {
			filter.append(oper);
			aKey = ival.next();
			rfa = hm.get(aKey);
			aVal = rfa.getValue();
			aComp = rfa.getComparator();
			filter.append(aKey);
			filter.append(aComp);
			if (aVal instanceof String) filter.append('\'');
			filter.append(aVal);
			if (aVal instanceof String) filter.append('\'');
		}

		return filter.toString();
	}

	
	
	
	// ---------------------------------------------------------------------
	// Filter and Fetch Relationships and Resources
	// ---------------------------------------------------------------------

	/**
	 * Fetch all resource instances that are the source or target of the specified relationship type
	 * and have attribute values in the specified list of values.
	 * @param type String resource type.
	 * @param att String attribute name in the resource representing the critera string.
	 * @param vals List of Strings representing values in the attribute.
	 * @param relationship The relationship type.
	 * @return the list of fetched Resource Instances.
	 */
	@Override
	public ResourceInstance[] fetchRelatedAllResourceInstanceBySrcAttribute(String type, String att,List<? extends Object> vals, String relationship) throws ResourceCachingException {
		RelationshipInstance[] relInst = fetchRelationshipInstanceBySrcAttribute(type,att,vals,relationship);
		Collection<ResourceInstance> ris = new ArrayList<ResourceInstance>();
		// Both ends of every relationship are added. A resource that takes part in several
		// matching relationships appears once per relationship, so the result can hold repeats.
		for (RelationshipInstance rela:relInst) {
			ResourceReference rr = rela.getSourceReference();
			ResourceInstance ri = getRCS().getResource(rr);
			ris.add(ri);
			rr = rela.getTargetReference();
			ri = getRCS().getResource(rr);
			ris.add(ri);
		}
		ResourceInstance[] ri = new ResourceInstance[0];
		ri = ris.toArray(ri);
		return ri;
	}


	/**
	 * Fetch all resource instances of targetType that are related (through relationship type) to
	 * resources of srcType that have attribute values in the specified list of values.
	 * @param srcType String source resource type.
	 * @param att String attribute name in the src resource representing the critera string.
	 * @param vals List of Strings representing values in the src attribute specified in the att parameter.
	 * @param relationship The relationship type.
	 * @return the list of fetched target Resource Instances.
	 */
	@Override
	public ResourceInstance[] fetchRelatedResourceInstanceBySrc(String srcType,String att,List<? extends Object> vals, String relationship,String tgtType) throws ResourceCachingException {
		// fetch all relationship instances of relationship that have relationship src resources
		// with attribute vals in the vals list
		RelationshipInstance[] relInst = fetchRelationshipInstanceBySrcAttribute(srcType,att,vals,relationship,tgtType);

		// create the vals list for the fetch of related targets
		List<String> guids = new ArrayList<String>();
		for (RelationshipInstance reli : relInst) {
			ResourceReference rr = reli.getTargetReference();
			String g = rr.getResourceId();
			guids.add(g);
		}

		ResourceInstance[] ri = null;
		// An empty GUID list is not passed on. On the Guid path it would add no ids, so the query
		// would be narrowed only by tgtType.
		if (guids.isEmpty()) {
			ri = new ResourceInstance[0];
		} else {
			// fetch all target resources for this relationship
			ri = fetchAllInstancesByAttribute(tgtType, "Guid", guids);
		}
		return ri;
	}

	/**
	 * Fetch all resource instances of srcType that are related (through relationship type) to
	 * resources of tgtType that have attribute values in the specified list of values.
	 * This method allows for "unrevesed" related tgt Types.  That is, the relationships can be tgtToSrc.
	 * @param tgtType String target resource type.
	 * @param att String attribute name in the tgt resource representing the critera string.
	 * @param vals List of Strings representing values in the tgt attribute specified in the att parameter.
	 * @param relationship The relationship type.
	 * @return the list of fetched src Resource Instances.
	 */
	@Override
	public ResourceInstance[] fetchRelatedResourceInstanceByTgt(String tgtType,String att,List<? extends Object> vals, String relationship,String srcType) throws ResourceCachingException {
		// fetch all relationship instances of relationship that have relationship tgt resources
		// with attribute vals in the vals list
		RelationshipInstance[] relInst = fetchRelationshipInstanceByTgtAttribute(tgtType,att,vals,relationship,srcType);

		// create the vals list for the fetch of related sources
		List<String> guids = new ArrayList<String>();
		for (RelationshipInstance reli : relInst) {
			ResourceReference rr = reli.getSourceReference();
			String g = rr.getResourceId();
			guids.add(g);
		}

		ResourceInstance[] ri = null;
		// An empty GUID list is not passed on. On the Guid path it would add no ids, so the query
		// would be narrowed only by srcType.
		if (guids.isEmpty()) {
			ri = new ResourceInstance[0];
		} else {
			// fetch all source resources for this relationship
			ri = fetchAllInstancesByAttribute(srcType, "Guid", guids);
		}
		return ri;
	}

	/**
	 * Fetch all relationship instances that have source resources of type
	 * and attribute values matching the list of values.
	 * @param srcType String resource type.
	 * @param att String attribute name in the src resource representing the critera string.
	 * @param vals List of Strings representing values in the src attribute specified in the att parameter.
	 * @param relationship The relationship type.
	 * @return the list of fetched Relationship Instances.
	 */
	@Override
	public RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(String srcType, String att,List<? extends Object> vals, String relationship) throws ResourceCachingException {
		// A null or empty type, or any null argument, gives null rather than an empty array.
		if (srcType == null|| "".equals(srcType) || att == null || vals == null || relationship == null) {
			return null;
		}
		RelationshipInstance[] ri = null;
		ResourceFilter srcRf = new ResourceFilter(srcType);
		setORFilter(att,vals,srcRf);
		RelationshipListCriteria rlc1 = new RelationshipListCriteria();
		RelationshipFilter relFilter1 = new RelationshipFilter(relationship);
		relFilter1.setSourceResourceFilter(srcRf);
		rlc1.setRelationshipFilters(new RelationshipFilter[] {relFilter1});
		ri = getRCS().getRelationships(rlc1);
		return ri;
	}

	/**
	 * Fetch all specific relationship instances that have source resources of the type
	 * and attribute values matching the list of values, and target resources of tgtType.
	 * @param srcType String resource type.
	 * @param att String attribute name in the src resource representing the critera string.
	 * @param vals List of Strings representing values in the src attribute specified in the att parameter.
	 * @param relationship The relationship type.
	 * @param tgtType String target resource type.
	 * @return the list of fetched Relationship Instances.
	 */
	@Override
	public RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(String srcType, String att,List<? extends Object> vals, String relationship,String tgtType) throws ResourceCachingException {
		if (srcType == null|| "".equals(srcType) || att == null || vals == null || relationship == null) {
			return null;
		}
		RelationshipInstance[] ri = null;
		ResourceFilter srcRf = new ResourceFilter(srcType);
		setORFilter(att,vals,srcRf);
		// The target filter has no filter string, so it restricts matches only to tgtType.
		ResourceFilter tgtRf = new ResourceFilter(tgtType);
		RelationshipListCriteria rlc1 = new RelationshipListCriteria();
		RelationshipFilter relFilter1 = new RelationshipFilter(relationship);
		relFilter1.setSourceResourceFilter(srcRf);
		relFilter1.setTargetResourceFilter(tgtRf);
		rlc1.setRelationshipFilters(new RelationshipFilter[] {relFilter1});
		ri = getRCS().getRelationships(rlc1);
		return ri;
	}


	/**
	 * Fetch specific relationship instances that have target resources of the type
	 * and attribute values matching the list of values.
	 * @param tgtType String resource type.
	 * @param att String attribute name in the tgt resource representing the critera string.
	 * @param vals List of Strings representing values in the tgt attribute specified in the att parameter.
	 * @param relationship The relationship type.
	 * @return the list of fetched Relationship Instances.
	 */
	@Override
	public RelationshipInstance[] fetchRelationshipInstanceByTgtAttribute(String tgtType, String att,List<? extends Object> vals, String relationship) throws ResourceCachingException {
		if (tgtType == null|| "".equals(tgtType) || att == null || vals == null || relationship == null) {
			return null;
		}
		RelationshipInstance[] ri = null;
		ResourceFilter tgtRf = new ResourceFilter(tgtType);
		setORFilter(att,vals,tgtRf);
		RelationshipListCriteria rlc1 = new RelationshipListCriteria();
		RelationshipFilter relFilter1 = new RelationshipFilter(relationship);
		relFilter1.setTargetResourceFilter(tgtRf);
		// Directionality is not enforced, so relationships stored in the reverse direction also
		// match the target filter.
		relFilter1.setEnforceDirectionality(false);
		rlc1.setRelationshipFilters(new RelationshipFilter[] {relFilter1});
		ri = getRCS().getRelationships(rlc1);
		return ri;
	}

	/**
	 * Fetch specific relationship instances that have target resources of the type
	 * and attribute values matching the list of values.
	 * This method allows for "unrevesed" related tgt Types.  That is, the relationships can be tgtToSrc.
	 * @param tgtType String resource type.
	 * @param att String attribute name in the tgt resource representing the critera string.
	 * @param vals List of Strings representing values in the tgt attribute specified in the att parameter.
	 * @param relationship The relationship type.
	 * @param srcType String source resource type.
	 * @return the list of fetched Relationship Instances.
	 */
	@Override
	public RelationshipInstance[] fetchRelationshipInstanceByTgtAttribute(String tgtType, String att,List<? extends Object> vals, String relationship,String srcType) throws ResourceCachingException {
		if (tgtType == null|| "".equals(tgtType) || att == null || vals == null || relationship == null) {
			return null;
		}
		RelationshipInstance[] ri = null;
		ResourceFilter tgtRf = new ResourceFilter(tgtType);
		setORFilter(att,vals,tgtRf);
		// The source filter has no filter string, so it restricts matches only to srcType.
		ResourceFilter srcRf = new ResourceFilter(srcType);
		RelationshipListCriteria rlc1 = new RelationshipListCriteria();
		RelationshipFilter relFilter1 = new RelationshipFilter(relationship);
		relFilter1.setSourceResourceFilter(srcRf);
		relFilter1.setTargetResourceFilter(tgtRf);
		// Directionality is not enforced, so relationships stored from tgtType to srcType are also
		// returned. This is what lets fetchRelatedResourceInstanceByTgt read the other end from
		// getSourceReference.
		relFilter1.setEnforceDirectionality(false);
		rlc1.setRelationshipFilters(new RelationshipFilter[] {relFilter1});
		ri = getRCS().getRelationships(rlc1);
		return ri;
	}



	/**
	 * Fetchs all relationship instances that have source and target resources as specified.
	 * @param srcType String src resource type.
	 * @param srcAtt String src attribute name.
	 * @param srcVals List of Strings representing values in the src attribute.
	 * @param tgtType String tgt resource type.
	 * @param tgtAtt String target attribute name.
	 * @param tgtVals List of Strings representing values in the target attribute.
	 * @param relationship The relationship type.
	 * @return the list of fetched Relationship Instances.
	 */
	@Override
	public RelationshipInstance[] fetchRelationshipInstanceBySrcAndTgt(String srcType,String srcAtt,List<? extends Object> srcVals,String tgtType,String tgtAtt,List<? extends Object> tgtVals, String relationship) throws ResourceCachingException {
		RelationshipInstance[] ri = null;
		// Null is returned only when both lists are empty. If just one list is empty, that side
		// gets a "" filter string, or no ids on the Guid path, and is narrowed only by its type.
		if (srcVals.isEmpty() && tgtVals.isEmpty()) {
			return null;
		}
		ResourceFilter srcRf = new ResourceFilter(srcType);
		setORFilter(srcAtt,srcVals,srcRf);
		ResourceFilter tgtRf = new ResourceFilter(tgtType);
		setORFilter(tgtAtt,tgtVals,tgtRf);
		RelationshipFilter relFilter = new RelationshipFilter(relationship);
		relFilter.setSourceResourceFilter(srcRf);
		relFilter.setTargetResourceFilter(tgtRf);
		RelationshipListCriteria rlc1 = new RelationshipListCriteria();
		rlc1.setRelationshipFilters(new RelationshipFilter[] {relFilter});
		ri = getRCS().getRelationships(rlc1);
		return ri;
	}

	/**
	 * Fetchs all resource instances of type that filter on the attribute.
	 * @param type String resource type.
	 * @param att String attribute name.
	 * @param vals List of Strings representing values in the attribute.
	 * @return the list of fetched Resource Instances.
	 */
	@Override
	public ResourceInstance[] fetchAllInstancesByAttribute(String type, String att,List<? extends Object> vals) throws ResourceCachingException {
		if (type == null|| "".equals(type)) {
			return null;
		}
		String attribute = att;
		List<? extends Object> values = vals;
		// A null attribute becomes "" and a null list becomes empty so that setORFilter does not
		// return early. The filter string then ends up "", which selects every resource of the
		// type.
		if (att == null) {
			attribute = "";
		}
		if (vals == null) {
			values = new ArrayList<String>();
		}
		ResourceInstance[] ri = null;
		ResourceFilter rf = new ResourceFilter(type);
		setORFilter(attribute,values,rf);
		ResourceListCriteria crit = new ResourceListCriteria();
		crit.addResourceFilter(rf);
		ri = getRCS().getResources(crit);
		return ri;
	}

	
	/**
	 * Fetchs all resource instances of type that filter on the attributes.
	 * @param type String resource type.
	 * @param filters Map containing attribute names and comparison values
	 * @return the list of fetched Resource Instances.
	 */
	@Override
	public ResourceInstance[] fetchAllInstancesByAttribute(String type, Map<String,Object> filters) throws ResourceCachingException {
		// The terms are later joined with AND, so a resource must match every entry in the map.
		Map<String,ResourceFilterAttr> filters2 = new HashMap<String,ResourceFilterAttr>();
		for (String key:filters.keySet()) {
			filters2.put(key,new ResourceFilterAttr(key,filters.get(key)));
		}
		return fetchAllInstancesByAttribute2(type,filters2);
	}

	

	/**
	 * Fetchs all resource instances of type that filter on the attributes.
	 * @param type String resource type.
	 * @param filters Map containing ResourceFilterAttr
	 * @return the list of fetched Resource Instances.
	 */
	@Override
	public ResourceInstance[] fetchAllInstancesByAttribute2(String type, Map<String,ResourceFilterAttr> filters) throws ResourceCachingException {
		if (type == null|| "".equals(type)) {
			return null;
		}
		String filter = null;
		// With null filters, null is set as the filter string. With an empty map, "" is set.
		if (filters != null) {
			filter = buildFilterString2(filters,"AND");
		}
		ResourceInstance[] ri = null;
		ResourceFilter rf = new ResourceFilter(type);
		rf.setFilterString(filter);
		ResourceListCriteria crit = new ResourceListCriteria();
		crit.addResourceFilter(rf);
		ri = getRCS().getResources(crit);
		return ri;
	}

	
	
	
	
	/**
	 * Returns the ResourceCachingService from the runtime Activator.
	 * @return ResourceCachingService
	 */
	@Override
	public ResourceCachingService getRCS() {
		// The service is looked up from the bundle activator on every call and is not held in a
		// field.
		final String METHOD = "getRCS";
		m_logger.logp(Level.FINER, CLASS, METHOD, "Getting ResourceCachingService...");
		return MgrUpdatesServerBundleActivator.getDefault().getCachingService();
	}



	/**
	 * Get relationship instances of the specified type that connect the first resource instance to
	 * the second.
	 *
	 * @param relationship
	 *            , the type of relationship
	 * @param firstResource
	 *            , the first resource instance
	 * @param secondResource
	 *            , the second resource instance
	 * @return the relationship instances
	 */
	@Override
	public RelationshipInstance[] getRelations(String relationship, ResourceInstance firstResource, ResourceInstance secondResource) {
		IManageableElement firstElement = m_mesUtils.getElementForResource(firstResource);
		IManageableElement secondElement = m_mesUtils.getElementForResource(secondResource);
		RelationshipInstance[] relationships;
		// A ResourceCachingException is turned into an empty array. Callers therefore cannot tell
		// a failed lookup from the case where no relationship exists.
		try {
			relationships = m_rcsUtils.getRelationships(relationship, firstElement, secondElement);
		} catch (ResourceCachingException e) {
			relationships = new RelationshipInstance[0];
		}
		return relationships;
	}

	/**
	 * Clear the exitence state of the provided relationship instances and
	 * update the resource collection in the RCS.
	 *
	 * @param relations
	 *            , the relations instances for clearing
	 */
	@Override
	public void clearRelations(RelationshipInstance[] relations) throws ResourceCachingException {
		// The passed instances themselves are marked as not existing, and all of them go to the
		// RCS in one update. An empty array still sends an empty collection.
		ResourceCollection rc = new ResourceCollection();
		for (RelationshipInstance relI : relations) {
			String type = relI.getRelationshipType();
			relI.setExistence(false);
			rc.addRelationshipInstance(type, relI);
		}
		ResourceCachingService rcs = getRCS();
		rcs.updateResourceCollection(rc);
	}

	/**
	 * Draw a new relationship instance of the specified type that connects the
	 * source resource instance to the target resource instance.
	 *
	 * @param relationship
	 *            , the relationship type
	 * @param source
	 *            , the source resource instance
	 * @param target
	 *            , the target resource instance
	 */
	@Override
	public void drawRelationship(String relationship, ResourceInstance source, ResourceInstance target) throws ResourceCachingException {
		// Each call sends its own single-relationship update to the RCS.
		ResourceCollection rc = new ResourceCollection();
		RelationshipInstance relInstance = new RelationshipInstance(null, relationship);
		relInstance.setSourceReference(source);
		relInstance.setTargetReference(target);
		rc.addRelationshipInstance(relationship, relInstance);
		ResourceCachingService rcs = getRCS();
		rcs.updateResourceCollection(rc);
	}

	@Override
	public String getRiProperty(ResourceInstance ri, String propertyName) {
        final String METHOD = "getRiProperty";
        // The resource id is read only when ri is not null, so the entry log does not throw before
        // the null check below.
        m_logger.entering(CLASS, METHOD, new String[]{ri == null ? "null" : ri.getResourceId(), propertyName});
        if(ri == null){
            m_logger.exiting(CLASS, METHOD, "ri == null"); //$NON-NLS-1$
            return null;
        }
        Property prop = ri.getProperty(propertyName);
        // A property that is missing returns null, the same as a null ri. Callers cannot tell the
        // two cases apart.
        if(prop == null){
            m_logger.exiting(CLASS, METHOD, "prop == null"); //$NON-NLS-1$
            return null;
        }
        String value = prop.getValue();
        m_logger.exiting(CLASS, METHOD, String.valueOf(value));
        return value;
  }
	
	
}
