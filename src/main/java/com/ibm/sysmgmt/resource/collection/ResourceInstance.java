package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A resource with its properties. A null id stands for a resource that is not stored yet. It
 * keeps the names of the properties set since it was made, and with changeOnly a change stores
 * only those.
 */
public class ResourceInstance extends ResourceReference {
    private static final long serialVersionUID = 1L;

    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
    private boolean isNew;
    private boolean changeOnly;
    private boolean originatedFromRCS;
    private final Set<String> changedPropertyNames = new LinkedHashSet<String>();
    private RelatedData[] relatedData = new RelatedData[0];
    private ManageabilityReference manageabilityReference;

    public ResourceInstance() {
    }

    public ResourceInstance(String resourceName, String resourceId, String resourceType) {
        super(resourceName, resourceId, resourceType);
    }

    /** @param isNew whether the resource is to be created rather than matched with a stored one */
    public ResourceInstance(String resourceName, String resourceId, String resourceType, boolean isNew) {
        super(resourceName, resourceId, resourceType);
        this.isNew = isNew;
    }

    /** A copy of another instance, properties included, with no property marked changed. */
    public ResourceInstance(ResourceInstance other) {
        super(other);
        this.isNew = other.isNew;
        this.changeOnly = other.changeOnly;
        this.originatedFromRCS = other.originatedFromRCS;
        this.relatedData = other.relatedData.clone();
        this.manageabilityReference = other.manageabilityReference;
        for (Property p : other.properties.values()) {
            properties.put(p.getName(), new Property(p));
        }
    }

    /** An instance without properties for the referenced resource. */
    public ResourceInstance(ResourceReference reference) {
        super(reference);
    }

    /** A reference to the resource; one not stored yet (no id) is the instance, so it reads the id the store gives it. */
    public ResourceReference getResourceReference() {
        return getResourceId() == null ? this : new ResourceReference(this);
    }

    public RelatedData[] getRelatedDataList() {
        return relatedData;
    }

    public void setRelatedData(RelatedData[] relatedData) {
        this.relatedData = relatedData == null ? new RelatedData[0] : relatedData;
    }

    public ManageabilityReference getManageabilityReference() {
        return manageabilityReference;
    }

    public void setManageabilityReference(ManageabilityReference manageabilityReference) {
        this.manageabilityReference = manageabilityReference;
    }

    public boolean getChangeOnly() {
        return changeOnly;
    }

    public void setChangeOnly(boolean changeOnly) {
        this.changeOnly = changeOnly;
    }

    /** Whether the caching service handed out this instance. */
    public boolean getOriginatedFromRCS() {
        return originatedFromRCS;
    }

    public void setOriginatedFromRCS(boolean originatedFromRCS) {
        this.originatedFromRCS = originatedFromRCS;
    }

    /** The names of the properties set or removed since this instance was made. */
    public Set<String> getChangedPropertyNames() {
        return changedPropertyNames;
    }

    public String[] getPropertyNames() {
        return properties.keySet().toArray(new String[0]);
    }

    public void removeAllProperties() throws ResourceCollectionException {
        changedPropertyNames.addAll(properties.keySet());
        properties.clear();
    }

    /** A copy whose property values pass the validators again. */
    public Object deepCopy() throws ResourceCollectionException {
        ResourceInstance c = new ResourceInstance(this);
        for (Property p : properties.values()) c.properties.put(p.getName(), (Property) p.deepCopy());
        return c;
    }

    public boolean isNew() {
        return isNew;
    }

    /** Sets the property, in place of one of the same name (regardless of case, as getProperty reads it); one without a name is refused. */
    public void setProperty(Property property) throws ResourceCollectionException {
        if (property == null || property.getName() == null) {
            throw new ResourceCollectionException("A property needs a name: " + property);
        }
        Property old = getProperty(property.getName());
        if (old != null) properties.remove(old.getName());
        properties.put(property.getName(), property);
        changedPropertyNames.add(property.getName());
    }

    public void setProperties(Property[] props) throws ResourceCollectionException {
        removeAllProperties();
        if (props != null) {
            for (Property p : props) setProperty(p);
        }
    }

    public void addProperties(Property[] props) throws ResourceCollectionException {
        if (props != null) {
            for (Property p : props) setProperty(p);
        }
    }

    /** The named property; names match regardless of case, as the data model's property names do ("name" finds "Name"). */
    public Property getProperty(String name) {
        Property p = properties.get(name);
        if (p == null && name != null) {
            for (Property q : properties.values()) {
                if (name.equalsIgnoreCase(q.getName())) {
                    return q;
                }
            }
        }
        return p;
    }

    public Property removeProperty(String name) throws ResourceCollectionException {
        changedPropertyNames.add(name);
        return properties.remove(name);
    }

    public Property[] getProperties() {
        return properties.values().toArray(new Property[0]);
    }

    public List<Property> getPropertyList() {
        return new ArrayList<Property>(properties.values());
    }

    /** The value of the named property as text, or null where there is none. */
    public String getPropertyValue(String name) {
        Property p = properties.get(name);
        return p == null ? null : p.getValue();
    }


    @Override
    public String toString() {
        return super.toString() + properties.values();
    }
}
