package com.ibm.sysmgmt.persistence.jpa.services;

/**
 * A property added to an entity at run time, kept as text with its type.
 */
public interface IDynamicProperty {
    /** The type of the value; stored by ordinal. */
    enum PropertyType {
        STRING, BOOLEAN, BYTE, UBYTE, SHORT, USHORT, INT, UINT, LONG, ULONG, FLOAT, DOUBLE, DATE, TIME, DATETIME
    }

    long getId();

    void setId(long id);

    IEntity getAppliesTo_ManagedElement();

    String getName();

    void setName(String name);

    String getValue();

    void setValue(String value);

    PropertyType getType();

    void setType(PropertyType type);

    String[] getValues();

    void setValues(String[] values);

    Boolean getIsArray();

    void setIsArray(Boolean isArray);

    String getPropertyString();
}
