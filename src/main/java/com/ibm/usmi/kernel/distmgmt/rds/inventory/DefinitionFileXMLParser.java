/*
 * Every method except getOptimizedRelationShips forwards its call unchanged to the parser in
 * com.ibm.usmi.kernel.hms.inventory, which holds the loaded definition file, so results here
 * follow whatever that parser has loaded. getOptimizedRelationShips alone does work of its own: it
 * copies the parser's relationships by resource type into new RelationshipBean and
 * RelatedObjectTypeBean objects for this package.
 */
package com.ibm.usmi.kernel.distmgmt.rds.inventory;

import com.ibm.usmi.kernel.hms.inventory.RelatedObjectType;
import com.ibm.usmi.kernel.hms.inventory.Relationship;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The aggregation definition file as the remote server's inventory reads it. The file is read
 * and held once, by com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser; this class hands
 * each call to it and gives its relationships as this package's beans.
 */
public class DefinitionFileXMLParser {

    /**
     * Private and empty, because every member is static and there is nothing to construct.
     */
    private DefinitionFileXMLParser() {
    }

    public static void loadDefFileFromDataDirectory() {
        com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.loadDefFileFromDataDirectory();
    }

    public static boolean doesRelationDefinitionExist() {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.doesRelationDefinitionExist();
    }

    public static boolean doesPropertyDefinitionExist() {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.doesPropertyDefinitionExist();
    }

    public static Map<String, Set<String>> getDefinedResourceWithProperties() {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.getDefinedResourceWithProperties();
    }

    public static Set<String> getPropertiesDefinedForAllRefMeps() {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.getPropertiesDefinedForAllRefMeps();
    }

    public static Integer getPropType(String propID) {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.getPropType(propID);
    }

    public static boolean isPresentInDefinedRelations(String key) {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.isPresentInDefinedRelations(key);
    }

    public static boolean isPresentInDefinedProperties(String key) {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.isPresentInDefinedProperties(key);
    }

    public static boolean isDefinedInDefinitionFile(String key) {
        return com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.isDefinedInDefinitionFile(key);
    }

    /** The defined relationships by resource type. */
    public static Map<String, Set<RelationshipBean>> getOptimizedRelationShips() {
        // A new map and new sets are built on each call, so adding or removing entries here does
        // not change the delegate's own map.
        Map<String, Set<RelationshipBean>> beans = new HashMap<String, Set<RelationshipBean>>();
        for (Map.Entry<String, Set<Relationship>> e
                : com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser.getOptimizedRelationShips().entrySet()) {
            // Each resource type gets its own set, even when its source set is empty, so every key
            // from the delegate's map appears in the result.
            Set<RelationshipBean> set = new HashSet<RelationshipBean>();
            for (Relationship r : e.getValue()) {
                RelatedObjectType o = r.getRelatedObjectType();
                // A relationship with no related object type yields a bean with a null type rather
                // than failing on the getter calls.
                RelatedObjectTypeBean ob = o == null ? null
                        : new RelatedObjectTypeBean(o.getResourcetype(), o.getProperties(), o.isTarget());
                // Being a HashSet, the set keeps only one of any beans that RelationshipBean's
                // equals treats as equal.
                set.add(new RelationshipBean(r.getRelationshipType(), ob, r.getCorrelationPath(), r.getQuery()));
            }
            beans.put(e.getKey(), set);
        }
        return beans;
    }
}
