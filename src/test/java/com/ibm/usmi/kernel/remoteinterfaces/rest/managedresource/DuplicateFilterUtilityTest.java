/*
 * Registers a metadata service that knows no resource types in RESTUtilities' static SERVICES map.
 * DuplicateFilterUtility then adds its duplicate filter to an OR filter for ProtocolEndpoint, and
 * the result is converted to JPQL. The expected query ANDs the CopyOfGUID IS NULL test with the
 * whole OR group in parentheses, so the filter applies to both terms. The service entry is removed
 * in finally.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;

public class DuplicateFilterUtilityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theDuplicateFilterHoldsForEveryTermOfAQueryWithOr() throws Exception {
        // Every query method answers false or null, so no type counts as a resource type and no
        // resource or relationship definition is found.
        ResourceMetaDataService noDefinitions = new ResourceMetaDataService() {
            public boolean isResourceType(String resourceType) { return false; }
            public String getNewVersion() { return null; }
            public boolean isResourceType(String resourceType, String baseType) { return false; }
            public RelationshipDefinition[] getRelationshipDefinitions() { return null; }
            public ResourceDefinition getResourceDefinition(String resourceType) { return null; }
            public ResourceDefinition[] getResourceDefinitions() { return null; }
            public String[] getAllDescendents(String resourceType) { return null; }
            public RelationshipDefinition getRelationshipDefinition(String r, String s, String t) { return null; }
            public RelationshipDefinition[] getRelationshipDefinitions(String r, String s, String t) { return null; }
        };
        Field services = RESTUtilities.class.getDeclaredField("SERVICES");
        services.setAccessible(true);
        ((Map<Class<?>, Object>) services.get(null)).put(ResourceMetaDataService.class, noDefinitions);
        try {
            String where = DuplicateFilterUtility.appendDuplicateFilterClause(new String[] {"ProtocolEndpoint"},
                    "Name = 'a' OR Name = 'b'");
            // Without these parentheses, AND would bind tighter than OR in JPQL, and the duplicate
            // filter would cover only Name = 'a'.
            assertEquals("SELECT var1 FROM ProtocolEndpoint var1 WHERE var1.CopyOfGUID IS NULL  AND ( var1.Name = 'a' OR var1.Name = 'b' ) ",
                    ConditionalStatementParser.convertToJPQL("ProtocolEndpoint", where));
        } finally {
            ((Map<Class<?>, Object>) services.get(null)).remove(ResourceMetaDataService.class);
        }
    }
}
