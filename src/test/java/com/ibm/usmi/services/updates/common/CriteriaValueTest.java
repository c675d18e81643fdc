/*
 * Checks that CriteriaValue equality and hashing let separately built values with the same config
 * and order, and a getCopy of one of them, count as a single set element.
 */
package com.ibm.usmi.services.updates.common;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Criteria values gathered from several sources are merged in a set. */
public class CriteriaValueTest {

    private static CriteriaValue value(String config, String order) throws Exception {
        CriteriaValue v = new CriteriaValue("os " + order, "OS='" + order + "'", order);
        v.setCriteriaConfigId(config);
        return v;
    }

    @Test
    public void theSameValueFromTwoSourcesIsKeptOnce() throws Exception {
        Set<CriteriaValue> values = new HashSet<CriteriaValue>();
        values.add(value("os", "1"));
        values.add(value("os", "1"));
        values.add(value("os", "1").getCopy());
        values.add(value("os", "2"));

        // The three os/1 values collapse to one element, and os/2 adds a second.
        assertEquals(2, values.size());
    }
}
