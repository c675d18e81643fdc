package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Agent and update versions are compared field by field, numbers as numbers. */
public class DefaultLegacyAgentRelationshipUtilsTest {

    @Test
    public void twoDigitMajorVersionIsHigherThanOneDigitMajorOfSameLength() {
        DefaultLegacyAgentRelationshipUtils utils = new DefaultLegacyAgentRelationshipUtils(null, null);
        assertTrue(utils.compareVersions("10.1.0", "9.12.0") > 0);
        assertTrue(utils.compareVersions("9.12.0", "10.1.0") < 0);
    }
}
