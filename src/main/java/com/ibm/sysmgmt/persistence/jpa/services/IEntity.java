package com.ibm.sysmgmt.persistence.jpa.services;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A resource of the data model as the persistence layer sees it: its properties by name, and the
 * qualifiers that callers attach to one update.
 */
public interface IEntity {
    /** Properties that an update never changes. */
    List<String> immutablePropertiesList = Collections.unmodifiableList(Arrays.asList(
            "OID", "Guid", "ObjectType", "Classname", "CreatedDate", "ChangedDate"));

    Object getProperty(String name);

    String getPropertyString(String name);

    void setProperty(String name, Object value);

    List<String> getPropertyNames();

    void addCollection(String name, Collection values);

    Map<String, String> getQualifiers();

    void addQualifier(String name, String value);
}
