/*
 * Builds an in-memory view of one resource reported by a remote server from its JSON form, and
 * keeps it together with the endpoint it came through. The JSON constructor reads OID, Name,
 * ObjectType and uri directly. It hands the Properties object to parseProperties, which returns
 * three maps under the same keys: converted values, raw JSON values and Property objects. The
 * optional related-system and correlating-resource fields go through helpers that return null when
 * the data is missing or unreadable. After construction, only the converted property map can
 * change, through setProperties, and that map also drives toJSONString, equals and hashCode.
 */
package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * <p>Represents a resource on a remote server, together with the IManageableEndpoint
 * through which it was returned.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2011 All Rights Reserved."
        + "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP"
        + " Schedule Contract with\nAcme Systems.\n\n\n")
public class RemoteManagedResource {
    /**
     * identifier of the managed resource
     */
    private final transient long oid;

    /**
     * The IManageableEndPoint associated with this managed resource
     */
    private final transient IManageableEndpoint hostMep;

    /**
     * Resource's name
     */
    private final transient String name;

    /**
     * Map of resource's properties
     */
    private final transient Map<String, Object> propertyMap;
    // Raw values exactly as read from the JSON, keyed like propertyMap. A JSONArray or date object
    // stays unconverted here, and a JSON null is kept as whatever the parser returned.
    private final transient Map<String, Object> naivePropertyMap;
    // Property objects built from the converted values. A key maps to null when its value was null
    // or when neither the specific nor the type-based factory produced a Property.
    private final transient Map<String, Property> fullPropertyMap;

    /**
     * resource type
     */
    private final transient String resourceType;

    /**
     * resource uri
     */
    private final transient String uri;

    /**
     * List of correlating resources
     */
    private List<CorrelatedResource> correlateResources = null;

    // Null when the JSON has no RelatedSystemOID entry readable as a long.
    private final transient Long relatedSystemOID;
    // Null when the JSON has no readable RelatedSystemName entry.
    private final transient String relatedSystemName;

    /**
     * Logger Details
     */
    private static final String CLASSNAME = RemoteManagedResource.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    // The related-system and correlating-resource fields go through helpers that swallow parse
    // errors, so their absence yields null. The other entries are read directly, so a
    // JSONException from those lookups aborts construction.
    RemoteManagedResource(JSONObject json, IManageableEndpoint hostMep) throws JSONException,
            ResourceCollectionException {
        // ObjectType is passed to parseProperties as the fallback type for properties that have no
        // specific Property factory.
        this(json.getLong("OID"), hostMep, json.getString("Name"), RemoteManagedResource.parseProperties(
                json.getJSONObject("Properties"), json.getString("ObjectType")),
                json.getString("ObjectType"), json.getString("uri"), getRelatedSystemOID(json),
                getRelatedSystemName(json), extractCorrelatedResources(json));
    }

    // The properties list must hold the three maps in the order parseProperties produces them:
    // converted, raw, then Property. The maps are stored as given, not copied, so a later
    // setProperties writes into the same map object the caller passed in.
    RemoteManagedResource(long oid, IManageableEndpoint hostMep, String name, List properties,
            String resourceType, String uri, Long relatedSystemOID, String relatedSystemName,
            List<CorrelatedResource> correlatedRes) {
        this.oid = oid;

        this.hostMep = hostMep;
        this.name = name;
        propertyMap = (Map) properties.get(0);
        naivePropertyMap = (Map) properties.get(1);
        fullPropertyMap = (Map) properties.get(2);
        this.resourceType = resourceType;
        this.uri = uri;
        this.relatedSystemOID = relatedSystemOID;
        this.relatedSystemName = relatedSystemName;
        correlateResources = correlatedRes;

    }

    public Map<String, Object> getNaivePropertyMap() {
        return naivePropertyMap;
    }

    public Map<String, Property> getFullPropertyMap() {
        return fullPropertyMap;
    }

    // Turns the optional CorrelatingResources array into CorrelatedResource entries, each holding
    // the entry's ObjectType and its OID parsed from a string. It returns null rather than an
    // empty list when the array is absent or empty, or when any entry fails. For example, an OID
    // of "12a" raises NumberFormatException, and the whole list is dropped, not just that entry.
    private static List<CorrelatedResource> extractCorrelatedResources(JSONObject json) {
        final String methodName = "extractCorrelatedResources";
        String resourceType = null;
        Long resourceOid = null; // default

        try {
            final JSONArray array = json.getJSONArray("CorrelatingResources");
            if (array != null && !array.isEmpty()) {
                List<CorrelatedResource> resources = new ArrayList<CorrelatedResource>();
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject jsonObject = array.getJSONObject(i);
                    if (jsonObject != null) {
                        resourceType = jsonObject.getString("ObjectType");
                        // Reset for each entry so that one entry's OID never carries over to the
                        // next.
                        resourceOid = null;
                        String oid = jsonObject.getString("OID");

                        if (oid != null) {
                            resourceOid = Long.parseLong(oid);
                        }

                        resources.add(new CorrelatedResource(resourceOid, resourceType));
                    }
                }

                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.exiting(CLASSNAME, methodName, "Correlatedresources are - " + resources.toString());
                }
                return resources;
            }
        } catch (JSONException e) {
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.logp(Level.INFO, CLASSNAME, methodName, "JSONException :" + e.getMessage());
            }
        } catch (NumberFormatException e) {
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.logp(Level.INFO, CLASSNAME, methodName, "NumberFormatException :" + e.getMessage());
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, "Correlatedresources are NULL");
        }
        return null;
    }

    public List<CorrelatedResource> getCorrelateResources() {
        return correlateResources;
    }

    public String getRelatedSystemName() {
        return relatedSystemName;
    }

    public Long getRelatedSystemOID() {
        return relatedSystemOID;
    }

    // Returns null when RelatedSystemOID is missing or not readable as a long, because the
    // JSONException is swallowed.
    public static Long getRelatedSystemOID(JSONObject json) {
        Long relatedoid = null;

        try {
            relatedoid = json.getLong("RelatedSystemOID");
        } catch (JSONException e) {
        }

        return relatedoid;
    }

    // Returns null when RelatedSystemName is missing or unreadable, because the JSONException is
    // swallowed.
    public static String getRelatedSystemName(JSONObject json) {
        String relatedName = null;

        try {
            relatedName = json.getString("RelatedSystemName");
        } catch (JSONException e) {
        }

        return relatedName;
    }

    /**
     * build JSONobject string out of the current state
     */
    String toJSONString() {
        // Only uri, OID, Name and the converted properties are written. Resource type,
        // related-system data, correlating resources and the raw and Property maps are left out of
        // the output.
        final Map<String, Object> jsonMap = new HashMap<String, Object>();

        jsonMap.put("uri", uri);
        jsonMap.put("OID", oid);
        jsonMap.put("Name", name);
        jsonMap.put("Properties", propertyMap);

        return JSONMarshaller.mapToJSONString(jsonMap);
    }

 /**
     * parse JSON map and extract all the managed element properties
     *
     * @param json - JSON object representing the Property Map
     * @param objectType - type of the resource the properties belong to
     * @return - a list holding the parsed property map, the raw property map and the Property map
     * @throws com.ibm.sysmgmt.resource.collection.ResourceCollectionException
     */
    private static List parseProperties(JSONObject json, String objectType) throws ResourceCollectionException,
            JSONException {

        // All three maps are filled in one pass under the same keys, so every key present in one
        // map is present in all three.
        final Map<String, Object> props = new HashMap<String, Object>();
        final Map<String, Object> naiveProps = new HashMap<String, Object>();
        final Map<String, Property> fullProperty = new HashMap<String, Property>();
        final List output = new ArrayList(3);
        // parse the property map
        if (json.length() > 0) {
            final Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                final String propName = iter.next();

                // The raw value is stored before any conversion, so getNaiveProperty returns the
                // JSON form.
                final Object parsedJSONProp = json.get(propName);
                naiveProps.put(propName, parsedJSONProp);
                Object parsedProp;

                // Arrays become Lists, e.g. [1,2] becomes a two-element List, which getProperty
                // later returns as an Object[].
                if (parsedJSONProp instanceof JSONArray) {
                    parsedProp = jsonArrayToJavaArray((JSONArray) parsedJSONProp);

                } else if (parsedJSONProp instanceof JSONObject && ((JSONObject) parsedJSONProp).has("Date")) {
                    // a JSONObject holding a "Date" entry is a date property
                    parsedProp = new Date(((JSONObject) parsedJSONProp).getLong("Date"));
                } else {
                    // FIXME any value whose string form is "null", including the string "null" itself,
                    // is converted into a Java null
                    if (parsedJSONProp != null && !parsedJSONProp.toString().equals("null")) {
                        parsedProp = parsedJSONProp;
                    } else {
                        parsedProp = null;
                    }
                }

                props.put(propName, parsedProp);
                Property property = null;
                // A Property is attempted only for non-null converted values. The name-specific
                // factory is tried first, and the type-based fallback then works from the raw JSON
                // value rather than the converted one.
                if (parsedProp != null) {
                    property = RemoteServerUtils.createSpecificPropertyOnly(propName, parsedProp);

                    /*
                     * Fall back to a type based property when no specific property could be created
                     */
                    if (property == null && objectType != null && parsedJSONProp != null) {
                        property = RemoteServerUtils.createProperty(objectType, propName, parsedJSONProp);
                    }
                }
                // A null Property is still stored so that the key set matches the other two maps.
                fullProperty.put(propName, property);

            }
        }

        // Positions 0, 1 and 2 are exactly the indexes the second constructor reads back.
        output.add(0, props);
        output.add(1, naiveProps);
        output.add(2, fullProperty);
        return output;
    }

    // Copies elements one to one without converting nested arrays or objects. An empty array gives
    // an empty, non-null list.
    private static List<Object> jsonArrayToJavaArray(JSONArray jsonArray) throws JSONException {
        final int length = jsonArray.length();

        if (length == 0) {
            return new ArrayList<Object>();
        }

        final List<Object> array = new ArrayList<Object>(length);

        for (int i = 0; i < length; i++) {
            array.add(jsonArray.get(i));
        }

        return array;
    }

    public long getOID() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public Object getNaiveProperty(String prop) {
        return naivePropertyMap.get(prop);
    }

    // Values stored as an ArrayList are returned as a fresh Object[], so callers see arrays for
    // array-valued properties. Other values come back as stored, and the result is null when the
    // key is absent or its value parsed to null.
    public Object getProperty(String prop) {
        final Object propObject = propertyMap.get(prop);
        if (propObject instanceof ArrayList) {
            return ((ArrayList) propObject).toArray();
        }
        return propObject;
    }

    // Shallow copy: adding or removing keys in the returned map does not affect the resource, but
    // the value objects are shared.
    public Map<String, Object> getAllProperties() {
        return new HashMap<String, Object>(propertyMap);
    }

    // Writes each Property's value into the converted map only. The raw and Property maps keep
    // their parsed contents, and an existing name is overwritten. Because propertyMap feeds equals
    // and hashCode, this call changes both results. Always returns true.
    public boolean setProperties(Property... properties) {

        for (Property prop : properties) {
            propertyMap.put(prop.getName(), prop.getValueObject());
        }

        return true;
    }

    public IManageableEndpoint getHostMep() {
        return hostMep;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getUri() {
        return uri;
    }

    // Combines endpoint, name, OID, converted properties, type and uri, which are the same fields
    // equals compares. The raw and Property maps, related-system data and correlating resources
    // play no part in either method.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((hostMep == null) ? 0 : hostMep.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        // Folds the 64-bit OID into an int by XOR-ing its high and low 32-bit halves.
        result = prime * result + (int) (oid ^ (oid >>> 32));
        result = prime * result + ((propertyMap == null) ? 0 : propertyMap.hashCode());
        result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
        result = prime * result + ((uri == null) ? 0 : uri.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // RemoteManagedResource.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoteManagedResource other = (RemoteManagedResource) obj;
        if (hostMep == null) {
            if (other.hostMep != null) {
                return false;
            }
        } else if (!hostMep.equals(other.hostMep)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (oid != other.oid) {
            return false;
        }
        if (propertyMap == null) {
            if (other.propertyMap != null) {
                return false;
            }
        } else if (!propertyMap.equals(other.propertyMap)) {
            return false;
        }
        if (resourceType == null) {
            if (other.resourceType != null) {
                return false;
            }
        } else if (!resourceType.equals(other.resourceType)) {
            return false;
        }
        if (uri == null) {
            if (other.uri != null) {
                return false;
            }
        } else if (!uri.equals(other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "RemoteManagedResource [hostMep=" + hostMep + ", name=" + name + ", oid=" + oid + ", propertyMap="
                + propertyMap + ", resourceType=" + resourceType + ", uri=" + uri + "]";
    }
}
