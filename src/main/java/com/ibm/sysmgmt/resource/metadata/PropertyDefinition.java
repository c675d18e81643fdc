package com.ibm.sysmgmt.resource.metadata;

/** The name and type of a property of a resource or relationship type. */
public class PropertyDefinition extends Qualified {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String type;
    private String displayName;
    private String[] enumValues;
    private String containingClass;

    /** @param type the type as a word, such as "string" */
    public PropertyDefinition(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /** The type code of {@link com.ibm.sysmgmt.resource.collection.Property} for the type word. */
    public int getIntType() {
        return com.ibm.sysmgmt.resource.collection.Property.getTypeFromString(type);
    }

    /** The resource type that declares the property. */
    public String getContainingClass() {
        return containingClass;
    }

    public void setContainingClass(String containingClass) {
        this.containingClass = containingClass;
    }

    public String getDisplayName() {
        return displayName == null ? name : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isEnum() {
        return enumValues != null && enumValues.length > 0;
    }

    public String[] getEnumValues() {
        return enumValues;
    }

    public void setEnumValues(String[] enumValues) {
        this.enumValues = enumValues;
    }

    @Override
    public String toString() {
        return name + ":" + type;
    }
}
