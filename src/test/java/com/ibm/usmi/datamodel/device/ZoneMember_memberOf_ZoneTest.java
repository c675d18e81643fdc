package com.ibm.usmi.datamodel.device;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ZoneMember_memberOf_ZoneTest {

    /** Setting an end of the relationship to null clears that end. */
    @Test
    public void aNullEndClearsIt() {
        ZoneMember_memberOf_Zone membership = new ZoneMember_memberOf_Zone();
        membership.setProperty("Source", null);
        membership.setTarget(null);
        assertNull(membership.getSource());
        assertNull(membership.getTarget());
    }
}
