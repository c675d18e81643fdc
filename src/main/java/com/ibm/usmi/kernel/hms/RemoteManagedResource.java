package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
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
 * RemoteManagedResource is a class for concrete representation of a ManageableEndpoint object that resides on a remote server and has been serialized from JSON into
 * a concrete object representation for that resource.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteManagedResource {
    private final transient long  oid;
    /**
     * The MEP for the remote server this resource lives on.
     */
    private final transient IManageableEndpoint hostMep;
    private final transient String name;
    private final transient Map<String, Object> propertyMap;
    private final transient Map<String, Object> naivePropertyMap;
    private final transient Map<String, Property> fullPropertyMap;    
    private final transient String resourceType;
    private final transient String uri;
    private final transient Long relatedSystemOID;
    private final transient String relatedSystemName;
    private List<CorrelatedResource> correlateResources = null;

    /**
     * CLASSNAME and LOGGER are to facilitate logging and tracing code-flow.
     */
    private static final String CLASSNAME = RemoteManagedResource.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Constructor to build a RemoteManagedResource from a JSONObject with the correct properties for a remote resource.
     * 
     * @param json the JSONObject create the object from
     * @param hostMep the managedEnpoint pointing at the remote resources location.
     * @throws JSONException If there is any problem with the JSON representation of the object.
     * @throws ResourceCollectionException If there is any problem with creating the properties for the MEP
     */
    public RemoteManagedResource(JSONObject json, IManageableEndpoint hostMep) throws JSONException, ResourceCollectionException {
        // Keys OID, Name, Properties, ObjectType and uri are required, and a missing one throws
        // JSONException. The related system and correlating resources are optional and become null
        // when absent or unreadable.
        this(json.getLong("OID"), hostMep, json.getString("Name"), parseProperties(json.getJSONObject("Properties"), json.getString("ObjectType")), json
                .getString("ObjectType"), json.getString("uri"), getRelatedSystemOID(json), getRelatedSystemName(json),
                extractCorrelatedResources(json));
    }

    /**
     * Constructor to build a RemoteManagedResource from String and proper mapped properties. Users must insure this is built correctly or the resulting object will be
     * invalid.
     * 
     * @param oid The unique identifier for this resource.
     * @param hostMep The managedEndpoint pointing at the resource on the remote host
     * @param name The name of the resource
     * @param properties list holding the converted property map, the unconverted property map and the full Property map, in that order
     * @param resourceType the object type of the resource
     * @param uri the uri of the resource
     * @param relatedSystemOID the OID of the related system, or null
     * @param relatedSystemName the name of the related system, or null
     * @param correlatedRes the correlated resources, or null
     */
    public RemoteManagedResource(long oid, IManageableEndpoint hostMep, String name, List<?> properties, String resourceType, String uri, Long relatedSystemOID,
            String relatedSystemName, List<CorrelatedResource> correlatedRes) {
        this.oid = oid;
        this.hostMep = hostMep;
        this.name = name;
        // Expects at least three entries in the order produced by parseProperties: converted, raw,
        // then Property map. A shorter list throws IndexOutOfBoundsException. The maps are stored
        // as given, not copied, so later changes are shared with the caller.
        this.propertyMap = (Map<String, Object>) properties.get(0);
        this.naivePropertyMap = (Map<String, Object>) properties.get(1);
        this.fullPropertyMap = (Map<String, Property>) properties.get(2);
        this.resourceType = resourceType;
        this.uri = uri;
        this.relatedSystemOID = relatedSystemOID;
        this.relatedSystemName = relatedSystemName;
        this.correlateResources = correlatedRes;
    }

    /**
     * Generate a String in JSON format representing this object
     * 
     * @return the JSON String representation of this object
     */
    public String toJSONString() {
        Map<String, Object> jsonMap = new HashMap<String, Object>();

        jsonMap.put("uri", this.uri);
        jsonMap.put("OID", this.oid);
        jsonMap.put("Name", this.name);

        // Only uri, OID, Name and the converted properties are written. Without ObjectType, the
        // result cannot be passed back to the JSON constructor.
        jsonMap.put("Properties", this.propertyMap);
        return JSONMarshaller.mapToJSONString(jsonMap);
    }

    /**
     * Return the hashmap of the JSON values for the properties of this object. Maps are all of the type <String,Object> but further specific types depend on the
     * context of the property.
     * 
     * @return all properties for this object.
     */
    public Map<String, Object> getNaivePropertyMap() {
        // Returns the live map, unlike getAllProperties, which returns a copy.
        return naivePropertyMap;
    }
    
    public Map<String, Property> getFullPropertyMap() {
        return fullPropertyMap;
    }

    /**
     * Returns the Correlated resources of this object.
     *
     * @return The CorrelateResource of this object or null if no correlated resource exists.
     */
    public List<CorrelatedResource> getCorrelateResources() {
        return correlateResources;
    }
    /**
     * Returns the Name of the related system of this object, or null if there is none.
     * 
     * @return Name of the System with which this System is correlated
     */
    public String getRelatedSystemName() {
        return relatedSystemName;
    }

    /**
     * Returns the OID of the related system of this object, or null if there is none.
     * 
     * @return OID of the System with which this System is correlated
     */
    public Long getRelatedSystemOID() {
        return relatedSystemOID;
    }

    /**
     * Returns the OID of this object
     * 
     * @return The OID of this object
     */
    public long getOID() {
        return oid;
    }

    /**
     * Return The name of this object.
     * 
     * @return The name of this object.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the unconverted JSON value of the given property if it exists.
     * 
     * @param prop the property to return
     * @return The unconverted value of the property or null if it doesn't exist.
     */
    public Object getNaiveProperty(String prop) {
        return naivePropertyMap.get(prop);
    }

    /**
     * Returns the value of the given property of this object. List values are returned as arrays.
     * 
     * @param prop The property key to lookup the value for
     * @return the value of the property in this object
     */
    public Object getProperty(String prop) {
        Object propObject = this.propertyMap.get(prop);
        Object parsedProperty;
        if (propObject instanceof ArrayList<?>) {
            // Lists built by parseProperties are ArrayLists, so callers get a new Object[] on each
            // call. Changing that array leaves the stored value untouched. Other List types set
            // through setProperties are returned as they are.
            parsedProperty = ((ArrayList) propObject).toArray();
        } else {
            parsedProperty = propObject;
        }
        return parsedProperty;
    }

    /**
     * returns all properties and values as a map
     * 
     * @return the map
     */
    public Map<String, Object> getAllProperties() {
        // Shallow copy: the map can be changed freely, but mutable values such as Date are still
        // shared.
        return new HashMap<String, Object>(propertyMap);
    }

    /**
     * Sets properties on a managed resource.
     * 
     * @param properties The properties to set
     * @return True if changes were successful.
     */
    public boolean setProperties(Property... properties) {
        for (Property prop : properties) {
            // Only the converted map is updated. getNaiveProperty and getFullPropertyMap keep
            // returning the values parsed at construction. Because propertyMap takes part in
            // equals and hashCode, changing it while this object is a key in a hash collection
            // breaks lookup. An empty argument list changes nothing and still returns true.
            propertyMap.put(prop.getName(), prop.getValueObject());
        }
        return true;
    }

    /**
     * @return the hostMep
     */
    public IManageableEndpoint getHostMep() {
        return hostMep;
    }

    /**
     * @return the resourceType
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * @return the uri
     */
    public String getUri() {
        return uri;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses exactly the fields compared in equals. The related system, correlated resources and
        // the raw and full maps are left out of both.
        result = prime * result + ((hostMep == null) ? 0 : hostMep.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        // Folds the 64-bit oid into 32 bits, the same way Long.hashCode does.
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
        // Exact class match, so an instance of a subclass never equals an instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RemoteManagedResource other = (RemoteManagedResource) obj;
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
        return "RemoteManagedResource [hostMep=" + hostMep + ", name=" + name + ", oid=" + oid + ", propertyMap=" + propertyMap + ", resourceType=" + resourceType
                + ", uri=" + uri + "]";
    }
	
	/**
	 * A missing or unreadable key yields null instead of failing construction.
	 */
	private static String getRelatedSystemName(JSONObject json) {
		String relatedName = null;
		try {
		    relatedName = json.getString("RelatedSystemName");
		} catch (JSONException e) {
		}
		return relatedName;
	}
	
	/**
	 * A missing or non-numeric value yields null instead of failing construction.
	 */
	private static Long getRelatedSystemOID(JSONObject json) {
		Long relatedoid = null;
		try {
		    relatedoid = json.getLong("RelatedSystemOID");
		} catch (JSONException e) {
		}
		return relatedoid;
	}
	
    /**
     * Returns null, never an empty list, when the key is missing, the array is empty, or any entry
     * throws. In that last case, entries already collected are discarded.
     */
    private static List<CorrelatedResource> extractCorrelatedResources(JSONObject json) {
        String methodName = "extractCorrelatedResources";
        String resourceType = null;
        Long resourceOid = null;
        List<CorrelatedResource> resources = null;
        JSONArray array;
        try {
            array = json.getJSONArray("CorrelatingResources");
            if (array != null && !array.isEmpty()) {
                resources = new ArrayList<CorrelatedResource>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Null entries in the array are skipped.
                    if (jsonObject != null) {
                        resourceType = jsonObject.getString("ObjectType");
                        // The OID arrives as a string, so a non-numeric value throws
                        // NumberFormatException and empties the whole result.
                        String oid = jsonObject.getString("OID");
                        resourceOid = null;
                        if (oid != null) {
                            resourceOid = Long.parseLong(oid);
                        }
                        resources.add(new CorrelatedResource(resourceOid, resourceType));
                    }
                }
                // exiting logs at FINER, and the guard avoids building the list string when that
                // level is off.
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

    /**
     * Builds three maps with the same keys: converted values, raw JSON values, and Property
     * objects. They are returned in the fixed order the list constructor reads them.
     */
    private static List<?> parseProperties(JSONObject json, String objectType) throws ResourceCollectionException, JSONException {
        Map<String, Object> props = new HashMap<String, Object>();
        Map<String, Object> naiveProps = new HashMap<String, Object>();
        Map<String, Property> fullProperty = new HashMap<String, Property>();
        List<Object> output = new ArrayList<Object> (3);
        // An empty Properties object gives three empty maps.
        if (json.length() > 0) {
            Iterator<String> iter = json.keys();

            while (iter.hasNext()) {

                String propName = iter.next();
                Object parsedJSONProp = json.get(propName);
                naiveProps.put(propName, parsedJSONProp);
                Object parsedProp;
                // Array elements are copied as raw JSON values, and nested arrays or objects are
                // not converted.
                if (parsedJSONProp instanceof JSONArray) {
                    parsedProp = jsonArrayToJavaArray((JSONArray) parsedJSONProp);
                } else if (parsedJSONProp instanceof JSONObject && ((JSONObject) parsedJSONProp).has("Date")) {
                    parsedProp = new Date(((JSONObject) parsedJSONProp).getLong("Date"));
                } else if (parsedJSONProp != null && !parsedJSONProp.toString().equals("null")) {
                    parsedProp = parsedJSONProp;
                } else {
                    parsedProp = null;
                }
                props.put(propName, parsedProp);

                //create the full props
                Property property = null;
                // A null converted value still puts the key in the full map, mapped to null.
                if (parsedProp != null) {
                    
                    property = HMSUtils.createSpecificPropertyOnly(propName, parsedProp);

                    // The fallback gets the raw JSON value, not the converted one, and runs only
                    // when an object type is known.
                    if (property == null && objectType != null && parsedJSONProp != null) {
                        property = HMSUtils.createProperty(objectType, propName, parsedJSONProp);
                    }
                }
                fullProperty.put(propName, property);
            }
        }
        output.add(0, props);
        output.add(1, naiveProps);
        output.add(2, fullProperty);
        return output;
    }

    private static List<Object> jsonArrayToJavaArray(JSONArray jsonArray) throws JSONException {
        int length = jsonArray.length();
        // The empty case returns the same result the loop would give.
        if (length == 0) {
            return new ArrayList<Object>();
        } else {
            List<Object> array = new ArrayList<Object>(length);
            for (int i = 0; i < length; i++) 
            {
                array.add(jsonArray.get(i));
            }
            return array;
        }
    }

}
