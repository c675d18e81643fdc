package com.ibm.usmi.services.relationship;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Provides access to relationships and relationship factories.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelationshipService {

    /**
     * Derived from the fully qualified interface name,
     * "com.ibm.usmi.services.relationship.IRelationshipService". Renaming or moving the interface
     * changes this lookup key, so code that hard-codes the string would no longer match.
     */
    public final static String SERVICE_NAME = IRelationshipService.class.getName();

    /**
     * @return a list of IRelationships
     */
    public List<IRelationship> getAll();

    /**
     * @param relationshipTypes the relationship types to match
     * @param sourceTypes the source types to match
     * @param targetTypes the target types to match
     * @return list of matching relationships
     */
    public List<IRelationship> getRelationships(List<String> relationshipTypes, List<String> sourceTypes, List<String> targetTypes);

    /**
     * @param relationshipTypes the relationship types to match
     * @param sourceTypes the source types to match
     * @param targetTypes the target types to match
     * @return list of matching relationship factories
     */
    public List<IRelationshipFactory> getRelationshipFactories(List<String> relationshipTypes, List<String> sourceTypes,
            List<String> targetTypes);

}
