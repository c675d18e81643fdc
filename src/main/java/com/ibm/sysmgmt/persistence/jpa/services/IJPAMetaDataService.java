package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;

import java.util.List;

/**
 * The metadata of the data model: the resource and relationship definitions read from the entities.
 */
public interface IJPAMetaDataService {
    JPARelationshipDefinition[] getRelationshipDefinitions(String relationshipType, String sourceType, String targetType);

    JPARelationshipDefinition[] getRelationshipDefinitions();

    JPAResourceDefinition getResourceDefinition(String resType);

    JPAResourceDefinition[] getResourceDefinitions();

    boolean isResourceType(String resourceType, String parentType);

    List<NamingRule> getNamingRules(String resType);
}
