package com.ibm.usmi.kernel.events.eventtype;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FamilyQualifierPairTest {

    /** An event's qualifiers ending in a null give the same key as the legacy mapping stored for them. */
    @Test
    public void eventKeyMatchesTheStoredMappingKey() {
        String[] qualifiers = {"Storage", "Disk", null};
        assertEquals(new FamilyQualifierPair("TWG", qualifiers).getMappingKey(),
                FamilyQualifierPair.getMappingKey("TWG", qualifiers));
    }
}
