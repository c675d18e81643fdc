package com.ibm.usmi.kernel.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import org.junit.Test;

/** A property set on a relationship is written to the instance that it is mapped to. */
public class DefaultRelationshipPropertyTest {

    @Test
    public void writesThePropertyToTheInstance() throws Exception {
        RelationshipInstance instance = new RelationshipInstance("7", "Contains");
        DefaultRelationship relationship = new DefaultRelationship(instance, null, null, false);
        assertTrue(relationship.setPropertyData(new Property("Color", "red", 1), false));
        assertEquals("red", instance.getProperty("Color").getValueObject());
    }
}
