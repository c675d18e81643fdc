/*
 * Builds two related object types with the same type name and flag but different property sets,
 * and checks that they compare unequal.
 */
package com.ibm.usmi.kernel.distmgmt.rds.inventory;

import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Two related object types that ask for different properties are different types.
 */
public class RelatedObjectTypeBeanTest {
    @Test
    public void typesWithOtherPropertiesAreNotEqual() {
        RelatedObjectTypeBean name = new RelatedObjectTypeBean("System",
                new HashSet<String>(Arrays.asList("Name")), true);
        // The only difference is the extra OID property.
        RelatedObjectTypeBean nameAndOid = new RelatedObjectTypeBean("System",
                new HashSet<String>(Arrays.asList("Name", "OID")), true);

        assertFalse(name.equals(nameAndOid));
    }
}
