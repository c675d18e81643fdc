/*
 * Builds the JSON for resource definitions, each taken from a manageable component factory. The
 * short form holds uri, ObjectType, Category and MCType. The long form adds the parent type,
 * flags, property metadata, related services and relationships. Every map is a LinkedHashMap, so
 * keys reach the JSON in the order they were put, and mapToJSONString, inherited from
 * JSONMarshaller, serializes them. Property lookups use the locale from ThreadContextService, and
 * services are fetched through RESTUtilities.getService.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.relationship.IRelationshipService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.Response;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ResourceDefinitionJSONMarshaller extends JSONMarshaller {

    /**
     * These keys are put into each property's metadata map before its qualifiers, so a qualifier
     * with the same name replaces the value.
     */
    public static final String ORIGIN_KEY = "Origin";
    public static final String TYPE_KEY = "Type";
    public static final String DISPLAY_NAME_KEY = "DisplayName";
    public static final String ENUM_KEY = "Enum";
    public static final String DEFAULT_VALUE_KEY = "DefaultValue";
    public static final String ENUM_VALUES_KEY = "EnumValues";

	/**
	 * Wraps each factory's JSON in an array under "resourcedefinitions"; an empty list gives
	 * {"resourcedefinitions":[]}.
	 */
	public static String resourceDefinitionListToJSONString(List<IManageableComponentFactory> resDefList, boolean longRepresentation)
	{
		// {"resourcedefinitions":[{...},{...}]}
		StringBuilder builder = new StringBuilder("{\"resourcedefinitions\":[");
		Iterator<IManageableComponentFactory> iter = resDefList.iterator();

		while (iter.hasNext())
		{
			IManageableComponentFactory factory = iter.next();				
			if (longRepresentation) {
				builder.append(resourceDefinitionToLongJSONString(factory));
			} else {
				builder.append(resourceDefinitionToShortJSONString(factory));
			}				
			// The comma goes only between elements: with three factories it follows the first and
			// the second, not the third.
			if (iter.hasNext())
			{
				builder.append(",");
			}
		}
		builder.append("]}");
		return (builder.toString());
	}
	
	public static Map<String, Object> resourceDefinitionToShortJSONMap(IManageableComponentFactory factory) {
		Map<String, Object> resourceDefMap = new LinkedHashMap<String, Object>();
		// Unlike the long form, a missing ObjectType or Category does not fail here; it leaves a
		// null value in the map.
		Property res = factory.getProperty("ObjectType",
				ThreadContextService.getLocale());
		String objectType = null;
		objectType = (res == null) ? null : res.getValue();
		Property categoryId = factory.getProperty("Category",
				ThreadContextService.getLocale());
		String[] category = null;
		// The Category value object is cast to String[], so any other type throws
		// ClassCastException.
		category = (categoryId == null) ? null : (String[]) categoryId.getValueObject();
		String mcType = factory.getManageableComponentType();
		resourceDefMap.put("uri", getResourceDefinitionDetailsURI(objectType, mcType));
		resourceDefMap.put("ObjectType", objectType);
		resourceDefMap.put("Category", category);
		resourceDefMap.put("MCType", mcType);
		return resourceDefMap;
	}

	public static String resourceDefinitionToShortJSONString(
			IManageableComponentFactory factory) {
		Map<String, Object> jsonMap =
			resourceDefinitionToShortJSONMap(factory);
		return mapToJSONString(jsonMap);
	}
	
	public static String resourceDefinitionToLongJSONString(
			IManageableComponentFactory factory) {
		Map<String, Object> jsonMap =
			resourceDefinitionToLongJSONMap(factory);
		return mapToJSONString(jsonMap);
	}


	public static Map<String, Object> resourceDefinitionToLongJSONMap(IManageableComponentFactory factory) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Property objectTypeProp = factory.getProperty("ObjectType", ThreadContextService.getLocale());
		// The long form requires ObjectType; without it, a RESTMessageException with status 500 is
		// thrown.
		if (objectTypeProp == null) {
			throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500", new Object[] { "ObjectType is Null." });
		}
		
		Property categoryProp = factory.getProperty("Category", ThreadContextService.getLocale());
		IManageableComponentFactory parent = factory.getParentFactory();
		String parentType = null;
		if (parent != null) {
			// Stays null when the factory has no parent, which yields "Parent": null.
			parentType = factory.getParentFactory().getResourceType();
		}
		Property isAbstractProp = factory.getProperty("isAbstract", ThreadContextService.getLocale());
		boolean isAbstract = false;
		// When the property is absent, isAbstract defaults to false and isDisplayable to true;
		// present values are cast to Boolean.
		isAbstract = isAbstractProp != null ? ((Boolean) isAbstractProp.getValueObject()).booleanValue() : false;
		Property isDisplayableProp = factory.getProperty("isDisplayable", ThreadContextService.getLocale());
		boolean isDisplayable = true;
		isDisplayable = isDisplayableProp != null ? ((Boolean) isDisplayableProp.getValueObject()).booleanValue() : true;
		map.put("uri", getResourceDefinitionDetailsURI(objectTypeProp.getValue(), factory.getManageableComponentType()));
		map.put("ObjectType", objectTypeProp.getValue());
		map.put("ObjectTypeDisplayName", objectTypeProp.getDisplayValue());
		map.put("Category", categoryProp == null ? null : categoryProp.getValueObject());
		map.put("CategoryDisplayName", categoryProp == null ? null : categoryProp.getValueObject());
		map.put("MCType", factory.getManageableComponentType());
		map.put("Parent", parentType);
		map.put("isAbstract", isAbstract);
		// Hidden is the inverse of isDisplayable, so a factory without that property reports
		// Hidden false.
		map.put("Hidden", !isDisplayable);
		// The last three values are nested: a map of properties, then a map of related services or
		// null, then a list of relationships or null.
		map.put("Properties", getSupportedPropertiesMetaDataJSONMap(factory));
		map.put("RelatedServices", getRelatedRestServiceJSONMap(factory));
		map.put("Relationships", getResourceDefintionRelationshipJSONList(factory));

		return map;
	}
	
	public static Map<String, Map<String, Object>> getSupportedPropertiesMetaDataJSONMap(IManageableComponentFactory factory)
	{
	    Map<String, Map<String, Object>> props = new LinkedHashMap<String, Map<String, Object>>();
		// Hiding the DEPRECATED properties (ISDAPI_Version 6.3 or later) and properties which are hidden.
		List<Property> propertyList = factory.getAllSupportedProperties(ThreadContextService.getLocale());
		for( Property prop : propertyList) 
		{
			// Properties marked DEPRECATED are dropped only when the requested API version is at
			// or above RESTConstants.ISD_API_VERSION_FOR_6300. parseBoolean treats a missing
			// qualifier, or any text other than "true" in any case, as not deprecated.
			if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0  && Boolean.parseBoolean(prop.getQualifier("DEPRECATED")))
			{
				continue;
			}
			if(prop.isHidden()) 
			{
				continue;
			}	
			Map<String, Object> propMap = new LinkedHashMap<String, Object>(14);
			propMap.put(ORIGIN_KEY, prop.getResourceType());
			propMap.put(TYPE_KEY, prop.getTypeString());
			propMap.put(DISPLAY_NAME_KEY, prop.getDisplayName());
			propMap.put(ENUM_KEY, prop.isEnum());
			propMap.put(DEFAULT_VALUE_KEY, prop.getDefaultValue());
			Map <String,String> qualifiers = prop.getQualifiers();
			// Because qualifiers are added after the fixed keys, a qualifier named, for example,
			// "Type" overwrites TYPE_KEY's value.
			for (Map.Entry<String, String> qualifier : qualifiers.entrySet()) {
				//Including all qualifiers, so that unknown qualifiers are also exposed on the json.
				String value = qualifier.getValue();
				propMap.put(qualifier.getKey(), value);
			}
			if (prop.isEnum()) {
				String[] enumValues = prop.getEnumValues();
				if (enumValues != null) {
					Map<String, String> enumJsonMap = new LinkedHashMap<String, String>(enumValues.length);
					for (int i = 0; i < enumValues.length; i++) {
						// Enum values are keyed by their index as a string: {"A","B"} becomes
						// {"0":"A","1":"B"}.
						enumJsonMap.put(Integer.toString(i), enumValues[i]);
					}
					propMap.put(ENUM_VALUES_KEY, enumJsonMap);
				}
			}
	
			// Properties are keyed by name. If a name repeats, the later map replaces the earlier
			// one but keeps the first one's position.
			props.put(prop.getName(), propMap);
		}
		return props;
	}
	
	public static List<Object> getResourceDefintionRelationshipJSONList(IManageableComponentFactory factory) {

		List<Object>relsJSONList = null;
		List<String> allsupportedRels = factory.getAllSupportedRelationships();
		// Returns null rather than an empty list when the factory declares no relationships.
		if (allsupportedRels == null || allsupportedRels.isEmpty()) {
			return null;
		}
		ResourceMetaDataService rmdService  = RESTUtilities.getService(ResourceMetaDataService.class);
		IRelationshipService relationshipService = RESTUtilities.getService(IRelationshipService.class);
		// Two queries are made, one for factories whose source type is this resource type and one
		// for those whose target type is.
		List<IRelationshipFactory> sourcRelFactories = relationshipService.getRelationshipFactories(allsupportedRels,Arrays.asList(factory.getResourceType()), null);
		List<IRelationshipFactory> targetRelFactories = relationshipService.getRelationshipFactories(allsupportedRels,null,Arrays.asList(factory.getResourceType()));

		// Holds "type:source:target" keys for relationships whose source type equals the target
		// type. Such a relationship therefore appears once, as Source, even though both queries
		// return it.
		Set<String> sameSrcTargetList = new HashSet<String>(5);
		// Used only as the initial capacity of the result list.
		int listSize =1;
		if( sourcRelFactories != null) {
			listSize = sourcRelFactories.size();
		}

		if( targetRelFactories != null) {
			listSize = listSize + targetRelFactories.size();
		}
	
		relsJSONList = new ArrayList < Object>(listSize);
		if(sourcRelFactories != null ) {  
			for (IRelationshipFactory relFactory:sourcRelFactories) {
				if(relFactory.getSourceType().equals(relFactory.getTargetType())) {
					String key = relFactory.getRelationshipType()+ ":" +relFactory.getSourceType()+":"+relFactory.getTargetType();
					if(!sameSrcTargetList.add(key)) {
						continue;
					}

				}
				// A relationship is listed only if RESTUtilities judges its metadata definition
				// externalizable.
				if(RESTUtilities.isRelationExternalizable(rmdService.getRelationshipDefinition(relFactory.getRelationshipType(),relFactory.getSourceType(), relFactory.getTargetType()))) {
					relsJSONList.add(getResourceDefintionRelationshipJSONMap(relFactory,"Source" ));
				}
			}
		}
		if(targetRelFactories != null ) {   
			for (IRelationshipFactory relFactory:targetRelFactories) {
				if(relFactory.getSourceType().equals(relFactory.getTargetType())) {
					String key = relFactory.getRelationshipType()+ ":" +relFactory.getSourceType()+":"+relFactory.getTargetType();
					if(!sameSrcTargetList.add(key)) {
						continue;
					}
				}
				if(RESTUtilities.isRelationExternalizable(rmdService.getRelationshipDefinition(relFactory.getRelationshipType(),relFactory.getSourceType(), relFactory.getTargetType()))) {
					relsJSONList.add(getResourceDefintionRelationshipJSONMap(relFactory,"Target" ));
				}
			}
		}
		return relsJSONList; 
	}
	

	/**
	 * Each relationship entry carries these five keys in this order; relDirection is "Source" or
	 * "Target".
	 */
	public static Map <String,Object> getResourceDefintionRelationshipJSONMap(IRelationshipFactory relFactory,String relDirection) {
		Map <String,Object> relMap = new LinkedHashMap <String,Object>(5);
		relMap.put("RelationshipType",relFactory.getRelationshipType());
		relMap.put("SourceType",relFactory.getSourceType());
		relMap.put("TargetType",relFactory.getTargetType());
		relMap.put("Direction",relDirection);
		relMap.put("isDisplayable",relFactory.isDisplayable());
		return relMap;
	}
	 
	
	/**
	 * This method will return RelatedRestService information for a resource.
	 * A ManageableComponentFactory may or may not have an associated RelatedRestService service. If it's not 
	 * there, null will be returned.
	 */
	public static Map<String, Object> getRelatedRestServiceJSONMap(IManageableComponentFactory factory)	{

		IRelatedRestService relatedRestService = RESTUtilities.getService(IRelatedRestService.class);
		Set<IRelatedRestServiceInfo> relatedRestServiceSet = relatedRestService.getRelatedRestServices(factory.getResourceType(), true);
		Map<String, Object> relatedServicesJSONMap = null;

		// The result is null when the service returns null or an empty set.
		if (relatedRestServiceSet != null && !relatedRestServiceSet.isEmpty())
		{
			relatedServicesJSONMap = new LinkedHashMap<String, Object>(relatedRestServiceSet.size());
			for (IRelatedRestServiceInfo relatedService:relatedRestServiceSet ) {
				
				// skip null or hidden services
				if((relatedService != null) && !relatedService.isHidden()) {
					// putAll merges every service's entries into one map, so a later service with
					// the same key replaces an earlier one.
					relatedServicesJSONMap.putAll(relatedRestServiceToJSONMap(relatedService, null));  
				}
			}
		}
		return relatedServicesJSONMap;
	}
}
