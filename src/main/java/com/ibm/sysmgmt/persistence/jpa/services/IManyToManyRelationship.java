package com.ibm.sysmgmt.persistence.jpa.services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A relationship stored as its own entity, keyed by source and target OID, that can carry properties.
 */
public interface IManyToManyRelationship extends IRelationship {
    /** Properties that an update never changes. */
    List<String> immutablePropertiesList = Collections.unmodifiableList(Arrays.asList(
            "OID", "Guid", "RelationshipType", "SourceType", "TargetType", "sourceId", "targetId",
            "sourceGuid", "targetGuid", "Source", "Target", "ObjectType", "Classname"));

    String getPropertyString(String name);

    void setProperty(String name, Object value);

    IEntity getSource();

    void setSource(IEntity source);

    IEntity getTarget();

    void setTarget(IEntity target);
}
