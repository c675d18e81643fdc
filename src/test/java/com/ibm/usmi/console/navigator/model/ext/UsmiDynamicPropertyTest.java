/*
 * Wraps a dynamic property in the error state, with state text, and checks that
 * UsmiDynamicProperty reports that text as its value status label with value 0, which the file's
 * comment calls critical.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;

import org.junit.Test;

/** A dynamic property in error shows its state text as a critical value status. */
public class UsmiDynamicPropertyTest
{
    @Test
    public void errorStateGivesCriticalValueStatus() throws Exception
    {
        DynamicProperty dyn = new DynamicProperty(null, new Property("cpu", "90"),
            DynamicProperty.PROPERTY_ERROR, "unreachable");
        UsmiDynamicProperty prop = new UsmiDynamicProperty(dyn);
        assertEquals("unreachable", prop.getValueStatus().getLabel());
        assertEquals(0, prop.getValueStatus().getValue());
    }
}
