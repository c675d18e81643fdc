package com.ibm.usmi.kernel.inventory.cli;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * lsinv -x writes every property of a component as an XML attribute. A property without a value
 * (null) threw NullPointerException and aborted the whole listing; it is written as an empty value.
 */
public class InventoryCommandsTest {
    @Test
    public void nullPropertyValueIsWrittenEmpty() throws Exception {
        Method tag = InventoryCommands.class.getDeclaredMethod("strattributetag",
                String.class, String.class, String.class, boolean.class);
        tag.setAccessible(true);
        String xml = (String) tag.invoke(new InventoryCommands(), "Model", "String", null, true);
        assertTrue(xml, xml.contains("<Value></Value>"));
    }
}
