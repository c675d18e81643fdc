/*
 * Gives static access to resource caching queries. Each method passes its arguments unchanged to
 * one shared LegacyAgentRcsUtils instance and returns that call's result, so any
 * ResourceCachingException from the delegate reaches the caller. The methods fall into four
 * groups: filter-string builders, fetches of resource or relationship instances matched by an
 * attribute and a list of values, drawing and clearing relationships, and reading a property of a
 * resource instance. The class keeps no state of its own apart from the delegate reference.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
/**
 * @deprecated Do not use this class, use {@link ILegacyAgentRcsUtils}
 * 
 * A utility class to query the Director RCS
 * 
 */
@Deprecated
public class RCSUtils
{
	/**
	 * Created once when the class loads and shared by every static call, so all callers use the
	 * same delegate object.
	 */
	private static final ILegacyAgentRcsUtils m_legacyAgentRcsUtils = new LegacyAgentRcsUtils();

	/**
	 * Passes an attribute name and its candidate values to the delegate, which builds a filter
	 * string that joins them with OR.
	 */
	public static String buildFilterStringOr(String att, List<? extends Object> vals)
					{
		return m_legacyAgentRcsUtils.buildFilterStringOr(att, vals);
	}

	/**
	 * Returns nothing, unlike buildFilterStringOr; the delegate works on the supplied filter
	 * object instead.
	 */
	public static void setORFilter(String att, List<? extends Object> vals, ResourceFilter filter)
					{
		m_legacyAgentRcsUtils.setORFilter(att, vals, filter);
	}

	/**
	 * Map keys are attribute names and values are plain objects; the andor string is passed
	 * through so the delegate can join the terms.
	 */
	public static String buildFilterString(Map<String, Object> hm, String andor)
					{
		return m_legacyAgentRcsUtils.buildFilterString(hm, andor);
	}

	/**
	 * Takes ResourceFilterAttr values instead of plain objects, so each term carries its own
	 * comparator as well as its value.
	 */
	public static String buildFilterString2(Map<String, ResourceFilterAttr> hm, String andor)
	{
		return m_legacyAgentRcsUtils.buildFilterString2(hm, andor);
	}

	/**
	 * The fetch methods below differ in which end of the relationship att and vals match.
	 * Overloads with a trailing srcType or tgtType pass that extra type to the delegate's matching
	 * overload.
	 */
	public static ResourceInstance[] fetchRelatedAllResourceInstanceBySrcAttribute(
			String srcType, String att, List<? extends Object> vals, String relationship)
			throws ResourceCachingException
					{
		return m_legacyAgentRcsUtils.fetchRelatedAllResourceInstanceBySrcAttribute(srcType, att, vals, relationship);
	}

	public static ResourceInstance[] fetchRelatedResourceInstanceBySrc(
			String srcType, String att, List<? extends Object> vals,
			String relationship, String tgtType) throws ResourceCachingException
			{
		return m_legacyAgentRcsUtils.fetchRelatedResourceInstanceBySrc(srcType, att, vals, relationship, tgtType);
	}

	public static ResourceInstance[] fetchRelatedResourceInstanceByTgt(
			String tgtType, String att, List<? extends Object> vals,
			String relationship, String srcType) throws ResourceCachingException
			{
		return m_legacyAgentRcsUtils.fetchRelatedResourceInstanceByTgt(tgtType, att, vals, relationship, srcType);
	}

	public static RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(
			String srcType, String att, List<? extends Object> vals, String relationship)
			throws ResourceCachingException
			{
		return m_legacyAgentRcsUtils.fetchRelationshipInstanceBySrcAttribute(srcType, att, vals, relationship);
	}

	public static RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(
			String srcType, String att, List<? extends Object> vals,
			String relationship, String tgtType) throws ResourceCachingException
			{
		return m_legacyAgentRcsUtils.fetchRelationshipInstanceBySrcAttribute(srcType, att, vals, relationship, tgtType);
	}

	public static RelationshipInstance[] fetchRelationshipInstanceByTgtAttribute(
			String tgtType, String att, List<? extends Object> vals, String relationship)
			throws ResourceCachingException
			{
		return m_legacyAgentRcsUtils.fetchRelationshipInstanceByTgtAttribute(tgtType, att, vals, relationship);
	}

	public static RelationshipInstance[] fetchRelationshipInstanceByTgtAttribute(
			String tgtType, String att, List<? extends Object> vals,
			String relationship, String srcType) throws ResourceCachingException
			{
		return m_legacyAgentRcsUtils.fetchRelationshipInstanceByTgtAttribute(tgtType, att, vals, relationship, srcType);
	}

	/**
	 * Matches both ends at once, each with its own type, attribute and value list.
	 */
	public static RelationshipInstance[] fetchRelationshipInstanceBySrcAndTgt(
			String srcType, String srcAtt, List<? extends Object> srcVals,
			String tgtType, String tgtAtt, List<? extends Object> tgtVals,
			String relationship) throws ResourceCachingException
			{
		return m_legacyAgentRcsUtils.fetchRelationshipInstanceBySrcAndTgt(srcType, srcAtt, srcVals, tgtType, tgtAtt, tgtVals, relationship);
	}

	public static ResourceInstance[] fetchAllInstancesByAttribute(String type,
			String att, List<? extends Object> vals) throws ResourceCachingException
					{
		return m_legacyAgentRcsUtils.fetchAllInstancesByAttribute(type, att, vals);
	}

	/**
	 * Takes the same map shapes as buildFilterString, and the next method takes those of
	 * buildFilterString2.
	 */
	public static ResourceInstance[] fetchAllInstancesByAttribute(String type,
			Map<String, Object> hm) throws ResourceCachingException
	{
		return m_legacyAgentRcsUtils.fetchAllInstancesByAttribute(type, hm);
	}
	
	public static ResourceInstance[] fetchAllInstancesByAttribute2(String type,
			Map<String, ResourceFilterAttr> hm) throws ResourceCachingException
	{
		return m_legacyAgentRcsUtils.fetchAllInstancesByAttribute2(type, hm);
	}

	/**
	 * Returns the delegate's caching service, so callers can query it directly.
	 */
	public static ResourceCachingService getRCS()
	{
		return m_legacyAgentRcsUtils.getRCS();
	}

	public static RelationshipInstance[] getRelations(String type,
			ResourceInstance pStartRi, ResourceInstance pEndRi)
	{
		return m_legacyAgentRcsUtils.getRelations(type, pStartRi, pEndRi);
	}

	/**
	 * Accepts the same array type that getRelations returns and passes it to the delegate.
	 */
	public static void clearRelations(RelationshipInstance[]  previousRelations)
			throws ResourceCachingException
			{
		m_legacyAgentRcsUtils.clearRelations(previousRelations);
	}

	/**
	 * Passes relType, startRI and endRI to the delegate in that order.
	 */
	public static void drawRelationship(String relType, ResourceInstance startRI,
			ResourceInstance endRI) throws ResourceCachingException
					{
		m_legacyAgentRcsUtils.drawRelationship(relType, startRI, endRI);
	}

	/**
	 * Returns the delegate's String result for the named property of ri.
	 */
	public static String getRiProperty(ResourceInstance ri, String name)
	{
		return m_legacyAgentRcsUtils.getRiProperty(ri, name);
	}
	
	
}
