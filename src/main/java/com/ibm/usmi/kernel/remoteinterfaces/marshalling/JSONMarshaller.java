package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class provides helper methods for marshaling various IBM Systems Director
 * objects to JSON objects.
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class JSONMarshaller {

	public static final String URI_KEY = "uri";
	public static final String OID_KEY = "OID";
	public static final String OBJECT_TYPE_KEY = "ObjectType";
	public static final String NAME_KEY = "Name";
	public static final String REL_COUNT_KEY = "Count";
	public static final String REL_DIRECTIONKEY = "Direction";
	public static final String REL_CATEGORY_KEY = "Category";
	public static final String REL_TYPE_KEY = "RelType";
	public static final String REL_DIR_TARGET = "Target";
	public static final String REL_DIR_SOURCE = "Source";
	public static final String RELATED_OBJECT_TYPE_KEY = "RelatedObjectType";
	public static final String RELATED_OBJECT_TYPE_DISPLAY_NAME_KEY = "RelatedObjectTypeDisplayName";
	public static final String RELATED_SERVICES_KEY = "RelatedServices";
	public static final String RELATED_SERVICES_PING_KEY = "Pings";
	public static final String PROPERTIES_KEY = "Properties";
	public static final String EXTENDED_PROPERTIES_KEY = "ExtendedProperties";
	public static final String RESOURCE_DEFINITION_KEY = "ResourceDefinition";
	public static final String ERROR_MSG_ID_KEY = "MessageID";
	public static final String ERROR_MSG_TXT_KEY = "MessageText";
	public static final String HIDDEN_KEY = "Hidden";
	public static final String RELATIONSHIPS_KEY = "Relationships";
	public static final String MCTYPE_KEY = "MCType";
	public static final String OBJECT_TYPE_DISPLAYNAME_KEY = "ObjectTypeDisplayName";
	public static final String CATEGORY_DISPLAYNAME_KEY = "CategoryDisplayName";
	public static final String PARENT_KEY = "Parent";
	public static final String CATEGORY_KEY = "Category";
	public static final String DISPLAY_NAME_KEY = "DisplayName";
	public static final String DESCRIPTION_KEY = "Description";
	public static final String RELATED_SYSTEM = "RelatedSystem";
	public static final String RELATED_SYSTEM_URI = "RelatedSystemuri";
	public static final String RELATED_SYSTEM_NAME = "RelatedSystemName";
	public static final String RELATED_SYSTEM_OID = "RelatedSystemOID";
	public static final String CORRELATING_RESOURCE = "CorrelatingResource";
	public static final String CORRELATING_RESOURCE_OID = "CorrelatingResourceOID";
	public static final String CORRELATING_RESOURCE_TYPE = "CorrelatingResourceObjectType";
	
	public static final String CORRELATING_RESOURCES = "CorrelatingResources";
	
	/**
	 * Starts out null on every thread. Until setThreadLocalData supplies a map,
	 * managedResourceToJSONMap writes no CorrelatingResources key, even when the correlation IDs
	 * are requested.
	 */
	private static final ThreadLocal<Map<Long, List<Object>>> CORRELATING_RESOURCES_MAP = new ThreadLocal<Map<Long, List<Object>>>() {
		@Override
		protected Map<Long, List<Object>> initialValue() {
			return null;
		};
	};
	
	private static final ThreadLocal<String> RELATED_SYSTEM_LOOKUP_HINT = new ThreadLocal<String>() {
		@Override
		protected String initialValue() {
			return null;
		};
	};
	
	/* Extended properties */
	public static final String XTENDED_PROP_MANAGEMENT_IP_KEY = "ManagementIP";

	/**
	 * These IDs are computed in managedResourceToJSONMap rather than read from the element, so
	 * getPropertyMap skips them. The two CorrelatingResource IDs only switch on the
	 * CorrelatingResources array; neither appears as a key of its own.
	 */
	public static final List<String> COMPONENT_CORR_PROPS = Arrays.asList(new String[]{RELATED_SYSTEM_URI, RELATED_SYSTEM_NAME, RELATED_SYSTEM_OID, CORRELATING_RESOURCE_OID, CORRELATING_RESOURCE_TYPE});
	
	private static final String CLASSNAME = JSONMarshaller.class.getName();
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");
	
	// Stores the related system lookup hint and the correlating resources map (keyed by OID)
	// for the current thread.
	public static void setThreadLocalData(String relatedSystemHint, Map<Long, List<Object>> correlatingResources) {
		// Both values are per-thread. Every call to this method should be paired with
		// cleanThreadLocalData on the same thread once marshalling is done.
		JSONMarshaller.RELATED_SYSTEM_LOOKUP_HINT.set(relatedSystemHint);
		JSONMarshaller.CORRELATING_RESOURCES_MAP.set(correlatingResources);
	}
	
	// Need to clean-up the threadlocal so the memory does not leak
	public static void cleanThreadLocalData() {
		if (RELATED_SYSTEM_LOOKUP_HINT != null) {
			// After remove, get() returns the initial null again. A pooled thread reused for
			// another request therefore starts with no hint and no correlating resources.
			RELATED_SYSTEM_LOOKUP_HINT.remove();
		}
		if (CORRELATING_RESOURCES_MAP != null) {
			CORRELATING_RESOURCES_MAP.remove();
		}
	}
	
    public static String escapeString(String orgString ) {      
    	// Escapes the control characters in the string
    	return RESTUtilities.escapeControlCharacters(orgString);
    }
    
    /**
	 * Formats a map object to a JSON string
	 * 
	 * @param map
	 *            The map
	 * @return The JSON string
	 */
	public static String mapToJSONString(Map<String, Object> map) {
		
		StringBuilder builder = new StringBuilder("{");
		// Keys are written as given, without escapeString. When objectToJSONString returns null,
		// StringBuilder.append writes the four characters null, which is how missing values become
		// JSON nulls.
		for (Iterator<Map.Entry<String, Object>> iter = map.entrySet().iterator(); iter.hasNext();) {
			Map.Entry<String, Object> entry = iter.next();
			builder.append("\"" + entry.getKey() + "\":");
			Object value = entry.getValue();
			
            // Add the value to the builder properly formatted
			builder.append(objectToJSONString(value));
			
			// The comma goes only between entries, so an empty map gives "{}".
			if (iter.hasNext()) {
				builder.append(",");
			}
		}
		builder.append("}");
		return builder.toString();
	}
    
    /**
     * Formats an Object into a JSON string
     * 
     * @param value
     *            The Object value to be converted
     * @return The converted JSON string
     */
     public static String objectToJSONString(Object value) {
        // A String whose text is "null" fails this test and falls through to the last branch,
        // which returns null, so it is written as a JSON null rather than as the quoted word.
        if (value instanceof String && (value == null || !"null".equals(value.toString()))) {
            return "\"" + escapeString((String) value) + "\"";
        } else if (value instanceof Map<?, ?>) {
              return mapToJSONString((Map<String, Object>) value);
        } else if (value instanceof Iterable<?>) { // List, Set and collection return true for Iterable
              return listToJSONString((Iterable<?>) value);
        } else if (value instanceof byte[]) { // Deal with the primitive arrays
              // Primitive arrays use Arrays.toString, so int[]{1,2} becomes [1, 2], with a space
              // after each comma.
              return Arrays.toString((byte[]) value);
        } else if (value instanceof short[]) {
              return Arrays.toString((short[]) value);
        } else if (value instanceof int[]) {
              return Arrays.toString((int[]) value);
        } else if (value instanceof long[]) {
              return Arrays.toString((long[]) value);
        } else if (value instanceof float[]) {
              return Arrays.toString((float[]) value);
        } else if (value instanceof double[]) {
              return Arrays.toString((double[]) value);
        } else if (value instanceof boolean[]) {
              return Arrays.toString((boolean[]) value);
        } else if (value instanceof Object[]) { // Object arrays
              // Object arrays go through listToJSONString, so each element is formatted
              // recursively.
              return listToJSONString(Arrays.asList((Object[]) value));
        } else if (value instanceof JSONArray) {
              return ((JSONArray) value).toString();
        } else if (value instanceof JSONObject) { // JSONObjects
              return ((JSONObject) value).toString();
        } else if (value instanceof Date) {
              // Written as an object holding epoch milliseconds, so a Date one second after the
              // epoch gives {"Date":1000}. createPropertyList reads the same "Date" key back as
              // the string "1000".
              return "{\"Date\":" + Long.toString((((Date) value).getTime()))
                            + "}";
        } else if (value instanceof Number || value instanceof Boolean) {
              return value.toString();
        } else {
              // Any other type is quoted using its toString. Null, or a toString of "null",
              // returns null, which the callers write as a JSON null.
              if (value != null && !value.toString().equals("null")) {
                            return ("\"" + value.toString() + "\"");
              } else {
                        return null;
              }
        }
  }
  
	/**
	 * Formats a list object to a JSON string
	 * 
	 * @param list
	 *            The list
	 * @return The JSON string
	 */
	public static String listToJSONString(Iterable<?> list) {
		StringBuilder builder = new StringBuilder("[");
		
		for (Iterator<?> iter = list.iterator(); iter.hasNext();) {
	        // Add the value to the builder properly formatted
			builder.append(objectToJSONString(iter.next()));
			
			// Lists separate elements with ", ", whereas maps use a bare ",". An empty iterable
			// gives "[]".
			if (iter.hasNext()) {
				builder.append(", ");
			}
		}
		
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Formats a managed resource object into a map of fields to values. The
	 * following fields/values are always present
	 * <ul>
	 * <li>{@value #OID_KEY} : the object ID of the managed resource</li>
	 * <li>{@value #OBJECT_TYPE_KEY} : the type of the managed resource</li>
	 * <li>{@value #NAME_KEY} : the name of the managed resource</li>
	 * <li>{@value #URI_KEY} : the uri of the managed resource</li>
	 * <li>{@value #RESOURCE_DEFINITION_KEY} : the uri of the resource definition object for the managed resource</li>
	 * <li>{@value #PROPERTIES_KEY} : the properties and values of the particular resource</li>
	 * </ul>
	 * 
	 * @param managedResource
	 *            The managed resource
	 * @param propIDs
	 *            The list of property IDs to include
	 * @return The map of fields to values of the managed resource
	 * @see #OID_KEY
	 * @see #OBJECT_TYPE_KEY
	 * @see #NAME_KEY
	 * @see #URI_KEY
	 * @see #RESOURCE_DEFINITION_KEY 
	 * @see #PROPERTIES_KEY 
	 */
	@SuppressWarnings("boxing")
	public static Map<String, Object> managedResourceToJSONMap(IManageableComponent managedResource, List<String> propIDs) {
		// A linked map, so the output keys come out in insertion order: uri, OID, ObjectType,
		// Name, ResourceDefinition, and then the optional fields.
		Map<String, Object> resourceMap = new LinkedHashMap<String, Object>();
		
		// Add the fields to the developer provided map
		resourceMap.put(URI_KEY, getManagedResourceURI(managedResource));
		resourceMap.put(OID_KEY, managedResource.getObjectID());
		resourceMap.put(OBJECT_TYPE_KEY, managedResource.getResourceType());
		
		Property nameProp = managedResource.getProperty("DisplayName", ThreadContextService.getLocale());
		// A missing DisplayName gives an empty string, so Name is never null here.
		resourceMap.put(NAME_KEY, nameProp == null ? "" : nameProp.getValue());
		
		resourceMap.put(RESOURCE_DEFINITION_KEY, getResourceDefinitionDetailsURI(managedResource.getResourceType(), managedResource.getManageableComponentType()));

		// The related system is looked up at most once per resource, and only if one of the three
		// IDs is requested. The per-thread hint is passed to that lookup.
		if (propIDs.contains(RELATED_SYSTEM_URI) || propIDs.contains(RELATED_SYSTEM_OID) || propIDs.contains(RELATED_SYSTEM_NAME)) {
			IManageableEndpoint relatedSystem = RESTUtilities.getRelatedSystem(managedResource, RELATED_SYSTEM_LOOKUP_HINT.get());
			if (propIDs.contains(RELATED_SYSTEM_URI)) {
				// The requested ID is "RelatedSystemuri", but the URI is written under the
				// "RelatedSystem" key.
				resourceMap.put(RELATED_SYSTEM, relatedSystem == null ? null : getManagedResourceURI(relatedSystem));
			}
			if (propIDs.contains(RELATED_SYSTEM_OID)) {
				resourceMap.put(RELATED_SYSTEM_OID, relatedSystem == null ? null : relatedSystem.getObjectID());
			}
			if (propIDs.contains(RELATED_SYSTEM_NAME)) {
				// get the display name since the related system will be a system 
				Property systemNameProp = relatedSystem == null ? null : relatedSystem.getProperty("DisplayName", ThreadContextService.getLocale());
				resourceMap.put(RELATED_SYSTEM_NAME, systemNameProp == null ? null : systemNameProp.getValue());
			}
		}
		
		// get CorrelatingResources map to set the CorrelatingResource OID and type if requested
		// set the CorrelatingResources array
		if ((propIDs.contains(CORRELATING_RESOURCE_OID) || propIDs.contains(CORRELATING_RESOURCE_TYPE)) && CORRELATING_RESOURCES_MAP.get() != null) {
			List<Object> correlatingResources =  CORRELATING_RESOURCES_MAP.get().get(managedResource.getObjectID());
			if (correlatingResources == null) {
				correlatingResources = new ArrayList<Object>(0);
			}
			resourceMap.put(CORRELATING_RESOURCES, correlatingResources);
		}
		
		// get the properties from the managed resource 
		Map<String, Object> propsMap = getPropertyMap(managedResource, propIDs);
		resourceMap.put(PROPERTIES_KEY, propsMap);
		
		// get the extended properties from the managed resource 
		Map<String, Object> xPropsMap = getExtendedPropMap(managedResource, propIDs);
		// Unlike Properties, which is always present (possibly as {}), ExtendedProperties is left
		// out entirely when no "X-" IDs were requested or all of them failed.
		if (!xPropsMap.isEmpty()) {
			resourceMap.put(EXTENDED_PROPERTIES_KEY, xPropsMap);
		}
		
		return resourceMap;
	}
	
	public static Map<String, Object> getPropertyMap(IManageableElement me, List<String> propIDs) {
		Map<String, Object> propsMap = new LinkedHashMap<String, Object>(propIDs.size());
		for (String propID : propIDs) {
			// if not a component property and not an extended property
			if ((propID != null && !COMPONENT_CORR_PROPS.contains(propID) && !propID.startsWith("X-"))) {
				Property property = null;
				// get the property value
				try {
					property = me.getProperty(propID, ThreadContextService.getLocale());
				}
				catch (Exception e) {
					if (LOGGER.isLoggable(Level.SEVERE)) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, "elementToJSONMap", "Error getting property from mep", e);
					}
				}
				
				// A property that cannot be read, or is absent, still gets its key, with
				// JSONObject.NULL as the value. Every requested ID therefore shows up in the
				// output.
				Object propVal = JSONObject.NULL;
				if (property == null) {
					propVal = JSONObject.NULL;
				}
				else if (property != null && ("Description".equals(propID) || "MCType".equals(propID))) {
					propVal = property.getDisplayValue();
				}
				else {
					propVal = property.getValueObject();
				}
				propsMap.put(propID, propVal);
			}
		}
		return propsMap;
	}

	
	/**
	 * Gets the extended properties as a extended property Map
	 */
	public static Map<String, Object> getExtendedPropMap(IManageableElement me, List<String> propIDs) {
		String methodName = "getExtendedPropMap";
		Map<String, Object> propsMap = new LinkedHashMap<String, Object>(propIDs.size());
		// Every ID is dereferenced here, so unlike getPropertyMap this loop requires propIDs to
		// contain no nulls.
		for (String longID : propIDs) {
			Property property = null;
			String mgmtIP = null;
			// if an extended property
			if (longID.startsWith("X-")) {
				// Strips the prefix, so "X-ManagementIP" is stored under "ManagementIP". Output
				// keys never carry the "X-".
				String propID = longID.replaceFirst("X-", "");
				try {
					if (XTENDED_PROP_MANAGEMENT_IP_KEY.equals(propID)) {
						mgmtIP = RESTUtilities.getManagementIP(me);
						propsMap.put(propID, mgmtIP == null ? JSONObject.NULL : mgmtIP);
					}
					else {
						// get the property value
						property = me.getProperty(propID, ThreadContextService.getLocale());
						propsMap.put(propID, property == null ? JSONObject.NULL : property.getValueObject());
					}
				}
				catch (Exception e) {
					if (LOGGER.isLoggable(Level.SEVERE)) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error getting property from mep", e);
					}
				}
			}
		}
		return propsMap;
	}
	
	/**
	 * Formats a Related REST Service object into a map of fields to values.
	 * This map can later be formatted into JSON
	 * 
	 * @param relatedRestServiceInfo
	 *            The Related REST Service
	 * @param pathParamMap
	 * 			  Any path params associated with the Related REST Service
	 * @return Map of formatted fields and values
	 * 
	 */
	public static Map<String, Object> relatedRestServiceToJSONMap(IRelatedRestServiceInfo relatedRestServiceInfo, Map<String, String> pathParamMap) {
		Map<String, Object> relatedServiceInfoMap = new LinkedHashMap<String, Object>(1);
		Map<String, Object> relatedServiceInfoProps = new LinkedHashMap<String, Object>(1);
		String uri = relatedRestServiceInfo.getUri("/ibm/director/rest/", pathParamMap);
		relatedServiceInfoProps.put(URI_KEY, uri == null ? JSONObject.NULL : uri);
		// Each result holds a single entry keyed by service name. When callers merge these with
		// putAll, a later service with the same name replaces an earlier one.
		relatedServiceInfoMap.put(relatedRestServiceInfo.getName(),
							relatedServiceInfoProps);
		return relatedServiceInfoMap;
	}
	
	/**
	 * Formats a managed resource object into a JSON string. The following fields
	 * are always present
	 * <ul>
	 * <li>{@value #OID_KEY} : the object ID of the managed resource</li>
	 * <li>{@value #OBJECT_TYPE_KEY} : the type of the managed resource</li>
	 * <li>{@value #NAME_KEY} : the name of the managed resource</li>
	 * <li>{@value #URI_KEY} : the uri of the managed resource</li>
	 * <li>{@value #RESOURCE_DEFINITION_KEY} : the uri of the resource definition object for the managed resource</li>
	 * <li>{@value #PROPERTIES_KEY} : the properties and values of the particular resource</li>
	 * </ul>
	 * 
	 * @param managedResource
	 *            The managed resource
	 * @param propIDs
	 *            The list of property IDs to include
	 * @return The managed resource JSON string
	 * @see #OID_KEY
	 * @see #OBJECT_TYPE_KEY
	 * @see #NAME_KEY
	 * @see #URI_KEY
	 * @see #RESOURCE_DEFINITION_KEY 
	 * @see #PROPERTIES_KEY 
	 */
	public static String managedresourceToJSONString(IManageableComponent managedResource,
			List<String> propIDs) {
		return managedresourceToJSONString(managedResource, propIDs, null);
	}
	
	/**
	 * Formats a managed resource object into a JSON string. The following fields
	 * are always present
	 * <ul>
	 * <li>{@value #OID_KEY} : the object ID of the managed resource</li>
	 * <li>{@value #OBJECT_TYPE_KEY} : the type of the managed resource</li>
	 * <li>{@value #NAME_KEY} : the name of the managed resource</li>
	 * <li>{@value #URI_KEY} : the uri of the managed resource</li>
	 * <li>{@value #RESOURCE_DEFINITION_KEY} : the uri of the resource definition object for the managed resource</li>
	 * <li>{@value #PROPERTIES_KEY} : the properties and values of the particular resource</li>
	 * </ul>
	 * 
	 * @param component
	 *            The managed resource
	 * @param propIDs
	 *            The list of property IDs to include
	 * @param relatedRestServices
     *            Set of related REST service information for the component. Can be null
	 *            If this is null or empty then a link to the related services of the
     *            component is written instead. 
	 * @return The managed resource JSON string
	 * @see #OID_KEY
	 * @see #OBJECT_TYPE_KEY
	 * @see #NAME_KEY
	 * @see #URI_KEY
	 * @see #RESOURCE_DEFINITION_KEY 
	 * @see #PROPERTIES_KEY 
	 */
	public static String managedresourceToJSONString(IManageableComponent component,
			List<String> propIDs, Set<IRelatedRestServiceInfo> relatedRestServices) {
		Map<String, Object> jsonMap = managedResourceToJSONMap(component, propIDs);
		/*
		 * See if related services are available and display - otherwise display
		 * the related services link so that the user can request them if needed
		 */
		if (relatedRestServices != null && !relatedRestServices.isEmpty()) {
			Map<String, Object> relatedServiceMap = relatedServiceListToJSONMap(component, relatedRestServices);
            jsonMap.put(RELATED_SERVICES_KEY, relatedServiceMap);
		} else {
			// Without service details, RelatedServices is a link string instead of an object, for
			// example /ibm/director/rest/resources/System/42/relatedservices.
			jsonMap.put(RELATED_SERVICES_KEY,
                    new StringBuilder(getManagedResourceURI(component))
                                .append("/")
                                .append(RELATED_SERVICES_KEY.toLowerCase()).toString());
		}
		return mapToJSONString(jsonMap);
	}
	
	/**
	 * Formats a map for related REST service information into a map of fields to values.
	 * This map can later be formatted into JSON
	 * 
	 * @param component
	 * 			  Component in question
	 * @param relatedRestServices
	 *             Collection of related REST service information for the component
	 * @return Map of formatted fields and values
	 * 
	 */
	public static Map<String, Object> relatedServiceListToJSONMap(IManageableElement component, Collection<IRelatedRestServiceInfo> relatedRestServices) {
		Map<String, Object> relatedServiceMap = new LinkedHashMap<String, Object>(relatedRestServices.size());
		// Construct map with OID and OBJECT_TYPE to use for formating related services uri
		Map<String, String> subPathParam = new HashMap<String, String>(2);
		// The keys include the braces because they are replaced as literal tokens in the service
		// URI templates.
		subPathParam.put("{ObjectType}", component.getResourceType());
		subPathParam.put("{OID}", Long.toString(component.getObjectID()));
		for (IRelatedRestServiceInfo relatedService : relatedRestServices) {
			// Hidden services are always dropped here. relatedServiceListToJSONString can include
			// them on request.
			if (relatedService != null && !relatedService.isHidden()) {
				relatedServiceMap.putAll(relatedRestServiceToJSONMap(relatedService, subPathParam));
			}
		}
		return relatedServiceMap;
	}
	
	/**
	 * Converts a list of {@link IManageableComponent}s to a JSON string. The
	 * following fields are always present
	 * <ul>
	 * <li>{@value #OID_KEY} : the object ID of the managed resource</li>
	 * <li>{@value #OBJECT_TYPE_KEY} : the type of the managed resource</li>
	 * <li>{@value #URI_KEY} : the uri of the managed resource</li>
	 * </ul>
	 * 
	 * @param managedResources
	 *            The managed resources to convert
	 * @param propIDs
	 *            A list of the property IDs to include
	 * @return The {@link IManageableComponent}s converted to a JSON string
	 * @see #OID_KEY
	 * @see #OBJECT_TYPE_KEY
	 * @see #URI_KEY
	 */
	@SuppressWarnings("boxing")
	public static String managedResourceListToJSONString(
			Iterable<IManageableComponent> managedResources, List<String> propIDs) {
		return managedResourceListToJSONString(managedResources, propIDs, false);
	}

	/**
	 * Converts a list of {@link IManageableComponent}s to a JSON string. The
	 * following fields are always present
	 * <ul>
	 * <li>{@value #OID_KEY} : the object ID of the managed resource</li>
	 * <li>{@value #OBJECT_TYPE_KEY} : the type of the managed resource</li>
	 * <li>{@value #URI_KEY} : the uri of the managed resource</li>
	 * </ul>
	 * 
	 * @param components
	 *            The managed resources to convert
	 * @param propIDs
	 *            A list of the property IDs to include
	 * @param writeRelatedServiceURIs
	 * 			  Boolean indicating whether or not to include the related service URIs available
	 *            for the component
	 * @return The {@link IManageableComponent}s converted to a JSON string
	 * @see #OID_KEY
	 * @see #OBJECT_TYPE_KEY
	 * @see #URI_KEY
	 */
	@SuppressWarnings("boxing")
	public static String managedResourceListToJSONString(
			Iterable<IManageableComponent> components, List<String> propIDs, boolean writeRelatedServiceURIs) {
		// An empty iterable gives {"resources":[]}. Entries are joined with a bare comma.
		StringBuilder builder = new StringBuilder("{\"resources\":[");
		Iterator<IManageableComponent> iter = components.iterator();
		IRelatedRestService relatedRestService = null;
		if (writeRelatedServiceURIs) {
			// Fetched once, before the loop, and only when URIs are wanted; every component then
			// reuses it.
			relatedRestService = RESTUtilities.getService(IRelatedRestService.class);
		}
		while (iter.hasNext()) {
			IManageableComponent component = iter.next();
			if (writeRelatedServiceURIs) {
				builder.append(managedresourceToJSONString(component, propIDs, relatedRestService.getRelatedRestServices(component.getResourceType(), true)));
			} else {
				builder.append(managedresourceToJSONString(component, propIDs));
			}
			if (iter.hasNext()) {
				builder.append(",");
			}
		}
		builder.append("]}");
		return builder.toString();
	}

	/**
	 * Converts a collection of {@link IRelatedRestServiceInfo}s to a JSON string. The
	 * following fields are always present
	 * <ul>
	 * <li>{@value #URI_KEY} : the uri of the related REST service</li>
	 * </ul>
	 * 
	 * @param relatedRestServices
	 *            The related REST services to convert
	 * @param pathParamMap
     * 			  Map containing all path parameter key-value pairs that are necessary to generate the URI.
     * 			  Can be null.
	 * @param includeHidden
     *            Flag for whether hidden services should be included
	 * @return The {@link IRelatedRestServiceInfo}s converted to a JSON string
	 * @see #OID_KEY
	 * @see #OBJECT_TYPE_KEY
	 * @see #URI_KEY
	 */
	public static String relatedServiceListToJSONString(Set<IRelatedRestServiceInfo> relatedRestServices, Map<String, String> pathParamMap, boolean includeHidden) {
		Map<String, Object> relatedServiceMap;
		if (relatedRestServices != null && !relatedRestServices.isEmpty()) {
			relatedServiceMap = new LinkedHashMap<String, Object>(relatedRestServices.size());
			// A null or empty set gives "{}". Null entries are skipped.
			for (IRelatedRestServiceInfo relatedService : relatedRestServices) {
				if (relatedService != null && (includeHidden || !relatedService.isHidden())) {
					relatedServiceMap.putAll(relatedRestServiceToJSONMap(relatedService, pathParamMap));
				}
			}
		} else {
			relatedServiceMap = new LinkedHashMap<String, Object>(1);
		}
		return mapToJSONString(relatedServiceMap);
	}
	
	/**
	 * Constructs the URI of a managed resource
	 * 
	 * @param managedResource
	 *            The managed resource
	 * @return The uri
	 */
	public static String getManagedResourceURI(IManageableElement managedResource) {
		// A null element still yields a URI: /ibm/director/rest/resources/System/-1.
		long oid = -1;
		String type = "System";
		if (managedResource != null) {
			oid = managedResource.getObjectID();
			type = managedResource.getResourceType();
		}
		return "/ibm/director/rest/resources/" + type + "/" + oid;
	}
	
	/**
	 * Constructs the resource definition of a managed resource
	 * 
	 * @param objectType
	 *            The managed resource object type
	 * @param mcType
	 *            The managed resource manageable component type
	 * @return The uri
	 */
	public static String getResourceDefinitionDetailsURI(String objectType, String mcType) {
		// Both parts are inserted as given. A null type would appear as the text "null" in the
		// URI.
		return "/ibm/director/rest/resourcedefinitions/" + objectType + "/" + mcType;
	}
	
	public static Map<String, Object> resourceStringToPropMap(String jsonString) {
		// A HashMap, so the order of the incoming properties is not kept.
		Map<String, Object> propMap = new HashMap<String, Object>();
		try {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "resourceStringToPropMap", "json string is" + jsonString);
			}
			// The input must be an object with a nested Properties object. Parse failures surface
			// to the client as 400 with JSON_PARSING_MSG_ERROR.
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONObject propsObject = jsonObject.getJSONObject(PROPERTIES_KEY);
			if (propsObject == null) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, "resourceStringToPropMap","No properties found");
				}
				return propMap;
			}
			String[] names = JSONObject.getNames(propsObject);
			for (String propName : names) {
				Object value = propsObject.get(propName);
				propMap.put(propName, value);
			}
		} catch (JSONException e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, 
						"resourceStringToPropMap", "Error while reading properties", e);
			}
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"JSON_PARSING_MSG_ERROR", 
					new Object[] { e.getLocalizedMessage() });
		}
		
		return propMap;
	}

	/**
	 * Generates a List of {@link Property} objects from a {@link Map} of
	 * {@link String} : {@link Object} entries.
	 * 
	 * @param propMap
	 *            The property map
	 * @return The List of properties generated from the property map
	 */
	public static List<Property> createPropertyList(Map<String, Object> propMap) {
		List<Property> properties = new ArrayList<Property>(propMap.size());
		for (Map.Entry<String, Object> entry : propMap.entrySet()) {
			try {
				Object value = entry.getValue();
				if (value == null) {
					value = JSONObject.NULL;
				}
				// Stays 0 only for an empty JSONArray, which is then passed to Property unchanged.
				// Non-empty arrays get 20 and every other value gets 1.
				int type=0;
				Class<? extends Object> valueClass = value.getClass();
				if (valueClass == JSONArray.class) {
					JSONArray jsonArray = (JSONArray) value;
					if (jsonArray.length() > 0) {
						String[] values = new String[jsonArray.length()];
						// iterate through all elements
						for (int i = 0; i < jsonArray.length(); i++) {
							Object oValue = jsonArray.get(i);
							// Null array elements stay null in the String array. All others go
							// through getString, so numbers and booleans become their text.
							if (oValue == null) {
								values[i] = null;
							}
							else {
								// get the string value of the json array
								values[i] = jsonArray.getString(i);
							}
						}
						
						value = values;
						// string array value
						type = 20;
					}
				} else if (valueClass == JSONObject.class && ((JSONObject) value).get("Date") != null) {
					type = 1;
					value = ((JSONObject)value).get("Date").toString();
				} else {
					type = 1;
					// A null entry was replaced by JSONObject.NULL above, so it reaches this line
					// and is stored as that object's string form.
					value = value.toString();
				} 
				properties.add(new Property(entry.getKey(), value, type));
			} catch (ResourceCollectionException e) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.logp(Level.SEVERE, JSONMarshaller.class.getName(), 
							"createPropertyList", "Resource Collection Exception: ", e);
				}
				throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR,
						"INTERNAL_SERVER_ERROR_500", 
						new Object[] { e.getLocalizedMessage() });
			} catch (JSONException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.logp(Level.SEVERE, JSONMarshaller.class.getName(), 
							"createPropertyList", "Error parsing JSON input: ", ex);
				}
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"BAD_REQUEST_WITH_MSG_ERROR", 
						new Object[] { ex.getLocalizedMessage() });
			}
		}
		return properties;
	}
	
	/**
	 * Formats a list of {@link IRelationship}s to a JSON string from a map containing
	 * the {@link IManageableComponent} that owns the relationships and a list of
	 * the {@link IRelationship}s it owns.
	 * 
	 * @param relationships
	 *            The map containing relationships
	 * @return The JSON string
	 */
	public static String relationshipListsToJSONString(Map<IManageableComponent, List<IRelationship>> relationships) {	
		List<Map<String, Object>> relationshipList = new ArrayList<Map<String, Object>>();

		for (Map.Entry<IManageableComponent, List<IRelationship>> entry : relationships.entrySet()) {
			relationshipList.addAll(handleRelationshipList(entry.getKey(), entry.getValue()));
		}

		// The output is a single object, {"relationships":[...]}.
		Map<String, Object> relationshipsMap = new HashMap<String, Object>(1);
		relationshipsMap.put("relationships", relationshipList);
		return mapToJSONString(relationshipsMap);
	}
	
	/**
	 * Formats a {@link RESTMessageException} object into a JSON String. Includes
	 * the {@value #ERROR_MSG_ID_KEY} and {@value #ERROR_MSG_TXT_KEY} fields.
	 * 
	 * @param msgException
	 *            The REST message exception
	 * @return The RESTMessageException object converted to JSON
	 * @see #ERROR_MSG_ID_KEY
	 * @see #ERROR_MSG_TXT_KEY
	 */
	public static String restMessageExceptionToJSONString(
			RESTMessageException msgException) {
		String errorJSON = "{";
		errorJSON += "\"" + ERROR_MSG_ID_KEY + "\":";
		// The ID is quoted without escaping. A null ID is concatenated as JSONObject.NULL's string
		// form.
		errorJSON += msgException.getMsgID() != null ? "\""
				+ msgException.getMsgID() + "\"" : JSONObject.NULL;
		errorJSON += ",\"" + ERROR_MSG_TXT_KEY + "\":";
 		// The text always gets a value: it falls back to the exception's localized message when no
 		// message text was set.
 		errorJSON += msgException.getMsgTxt() != null ? "\""
 				+ escapeString(msgException.getMsgTxt()) + "\""
 				: "\"" + escapeString(msgException.getLocalizedMessage()) + "\"";
		errorJSON += "}";

		return errorJSON;
	}
	
	/**
	 * Generates a list of {@link Map}s from a List of relationships from
	 * a certain {@link IManageableComponent}.
	 * 
	 * @param component
	 *            The component
	 * @param relationships
	 *            The list of relationships
	 * @return The list of maps
	 */
	private static List<Map<String, Object>> handleRelationshipList(IManageableComponent component,
			List<IRelationship> relationships) {
		ResourceMetaDataService metaDataService = RESTUtilities.getService(ResourceMetaDataService.class);

		// Linked maps keep definitions in first-seen order within each direction.
		Map<RelationshipDefinition, Integer> sourceDefinitions = new LinkedHashMap<RelationshipDefinition, Integer>(relationships.size());
		Map<RelationshipDefinition, Integer> targetDefinitions = new LinkedHashMap<RelationshipDefinition, Integer>(relationships.size());
		for (IRelationship relationship : relationships) {
			RelationshipDefinition definition = metaDataService.getRelationshipDefinition(
							relationship.getRelationshipType(), relationship.getSourceType(), relationship.getTargetType());
			
			// Any relationship whose target is this component is counted on the target side; all
			// others are counted on the source side. Relationships whose definitions compare equal
			// merge into one entry. For example, two such relationships with the component as
			// source produce one entry with Count 2.
			boolean isTarget = relationship.getTarget().equals(component);
			
			Map<RelationshipDefinition, Integer> definitions = isTarget ? targetDefinitions : sourceDefinitions;
			
			int currentCount = definitions.containsKey(definition) ? definitions.get(definition) : 0;
			definitions.put(definition, currentCount + 1);
		}
		
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(targetDefinitions.size() + sourceDefinitions.size());
		
		// Targets first
		list.addAll(processRelationshipList(targetDefinitions, component, true));
		list.addAll(processRelationshipList(sourceDefinitions, component, false));
		return list;
	}
	
	private static List<Map<String, Object>> processRelationshipList(Map<RelationshipDefinition, Integer> definitions, IManageableComponent component,
			boolean isTarget) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(definitions.size());
		
		for (Map.Entry<RelationshipDefinition, Integer> definitionEntry : definitions.entrySet()) {
			// A HashMap, so the key order of each relationship entry in the output is not fixed.
			Map<String, Object> map = new HashMap<String, Object>();
			
			RelationshipDefinition definition = definitionEntry.getKey();
			// When the component is the target, the related type is the definition's source type,
			// and the reverse when it is the source. Category then names the component's own side
			// of the definition.
			String relatedType = isTarget ? definition.getSourceType() : definition.getTargetType(); 

			map.put(URI_KEY, new StringBuilder(getManagedResourceURI(component))
								.append("/")
								.append("relatedresources")
								.append("/")
								.append(definition.getRelationshipType())
								.append("/")
								.append(relatedType)
								.toString());
			map.put(RELATED_OBJECT_TYPE_KEY, relatedType);
			map.put(REL_TYPE_KEY, definition.getRelationshipType());
			map.put(REL_CATEGORY_KEY, isTarget ? definition.getTargetType() : definition.getSourceType());
			map.put(REL_DIRECTIONKEY, isTarget ? REL_DIR_TARGET : REL_DIR_SOURCE);
			map.put(REL_COUNT_KEY, definitionEntry.getValue());

			list.add(map);
		}

		return list;
	}
	
}
