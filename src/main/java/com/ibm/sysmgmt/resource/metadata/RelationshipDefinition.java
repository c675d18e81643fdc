/*
 * An immutable triple of relationship, source and target type; when BaseResourceMetaDataService
 * matches a query against it, a query type that extends the source or target type matches, and a
 * null on either side matches any type.
 */
package com.ibm.sysmgmt.resource.metadata;

/** A relationship type allowed from resources of the source type to resources of the target type. */
public class RelationshipDefinition extends Qualified {
    private static final long serialVersionUID = 1L;

    private final String relationshipType;
    private final String sourceType;
    private final String targetType;

    public RelationshipDefinition(String relationshipType, String sourceType, String targetType) {
        this.relationshipType = relationshipType;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTargetType() {
        return targetType;
    }

    @Override
    public String toString() {
        // Reads as source -type-> target, such as A -uses-> B.
        return sourceType + " -" + relationshipType + "-> " + targetType;
    }
}
