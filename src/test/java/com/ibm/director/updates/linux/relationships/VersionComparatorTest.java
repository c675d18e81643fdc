/*
 * Sorts version strings with VersionComparator and checks the order and one equality.
 */
package com.ibm.director.updates.linux.relationships;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Linux compliance orders package versions field by field, numbers as numbers. */
public class VersionComparatorTest {

    @Test
    public void versionsSortByNumericFieldsAndAMissingFieldCountsAsZero() {
        List<String> versions = Arrays.asList("2.6.18-128", "2.6.9", "2.6.18-92", "2.6.18.0", "2.6.18");
        versions.sort(new VersionComparator());
        assertEquals(Arrays.asList("2.6.9", "2.6.18.0", "2.6.18", "2.6.18-92", "2.6.18-128"), versions);
        assertEquals(0, new VersionComparator().compare("11", "11.0"));
    }
}
