package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** The settings a collection is gathered with, as properties by name. */
public class ResourceCollectionConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    /** Adds the property, in place of one of the same name. */
    public void addProperty(Property property) {
        properties.put(property.getName(), property);
    }

    public void addProperty(String name, Object value, int type) throws ResourceCollectionException {
        addProperty(new Property(name, value, type));
    }

    public Property getProperty(String name) {
        return properties.get(name);
    }

    public Property[] getProperties() {
        return properties.values().toArray(new Property[0]);
    }

    @Override
    public String toString() {
        return properties.values().toString();
    }
}
