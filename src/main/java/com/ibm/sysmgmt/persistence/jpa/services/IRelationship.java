package com.ibm.sysmgmt.persistence.jpa.services;

import java.util.Date;
import java.util.List;

/**
 * A relationship between two entities of the data model, by the OIDs, GUIDs and types of its ends.
 */
public interface IRelationship {
    String getGuid();

    Long getOID();

    String getRelationshipType();

    Boolean getHidden();

    Date getChangedDate();

    Long getSourceOid();

    Long getTargetOid();

    String getSourceGuid();

    String getTargetGuid();

    String getSourceType();

    String getTargetType();

    Object getProperty(String name);

    List<String> getPropertyNames();
}
