package com.ibm.sysmgmt.resource.metadata;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;

/**
 * Answers what resource and relationship types there are: the definitions by type, the types
 * that extend a type, and the relationships allowed between two types.
 */
public abstract class ResourceMetaDataService {

    /** The service of this server. */
    public static ResourceMetaDataService getInstance() {
        return BaseResourceMetaDataService.getInstance();
    }

    public abstract boolean isResourceType(String resourceType);

    /** The version of the definitions: it changes each time a definition is added. */
    public abstract String getNewVersion();

    /** Whether the type is the base type or extends it. */
    public abstract boolean isResourceType(String resourceType, String baseType);

    public abstract RelationshipDefinition[] getRelationshipDefinitions();

    public abstract ResourceDefinition getResourceDefinition(String resourceType);

    public abstract ResourceDefinition[] getResourceDefinitions();

    /** The types that extend the type, at any depth; a type that is not defined is refused. */
    public abstract String[] getAllDescendents(String resourceType) throws ResourceCachingException;

    public abstract RelationshipDefinition getRelationshipDefinition(String relationshipType, String sourceType,
            String targetType);

    public abstract RelationshipDefinition[] getRelationshipDefinitions(String relationshipType, String sourceType,
            String targetType);
}
