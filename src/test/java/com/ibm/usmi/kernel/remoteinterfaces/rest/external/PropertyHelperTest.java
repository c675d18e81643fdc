/*
 * Round-trips a string property and a string-array property through PropertyHelper's JSON
 * conversion. The JSON is reparsed from text in between, so only what survives serialization is
 * checked. Each value is then compared by property name.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;

public class PropertyHelperTest {

    @Test
    public void propertiesWrittenAsJSONAreReadBackUnchanged() throws Exception {
        List<Property> props = Arrays.asList(new Property("User", "root", "string"),
                new Property("Tags", new String[] {"Blade", "Fiber"}, "string[]"));
        JSONObject json = new JSONObject(PropertyHelper.propertyListToJSON(props).toString());
        List<Property> back = PropertyHelper.jsonToProperties(json);
        for (Property prop : back) {
            if (prop.getName().equals("User")) {
                assertEquals("root", prop.getValueObject());
            } else {
                assertArrayEquals(new String[] {"Blade", "Fiber"}, (Object[]) prop.getValueObject());
            }
        }
        // The size check comes after the loop, so a dropped property still fails even though the
        // loop only looks at what came back.
        assertEquals(2, back.size());
    }
}
