package com.ibm.usmi.kernel.events.automation.filters;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BasicEventFilterDetailTest {

    /** Character values (data types 1 and 11) are compared too, so details with other values differ. */
    @Test
    public void detailsWithDifferentCharacterValuesAreNotEqual() {
        BasicEventFilterDetail a = new BasicEventFilterDetail("drive", 1);
        a.addDetailValue(1, Character.valueOf('C'));
        BasicEventFilterDetail b = new BasicEventFilterDetail("drive", 1);
        b.addDetailValue(1, Character.valueOf('D'));
        assertFalse(a.equals(b));
    }
}
