/*
 * Checks that many-to-many entity ids compare by both ends in order. The same source and target
 * give equal ids, and swapped ends do not.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ManyToManyRelationshipEntityIdTest {

    @Test
    public void keysWithTheSameSourceAndTargetAreEqual() {
        assertEquals(new ManyToManyRelationshipEntityId(5, 7), new ManyToManyRelationshipEntityId(5, 7));
        assertFalse(new ManyToManyRelationshipEntityId(5, 7).equals(new ManyToManyRelationshipEntityId(7, 5)));
    }
}
