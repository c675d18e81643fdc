/*
 * Tests the legacy-model views of a tiered managed object through a subclass whose access points
 * and properties are plain in-memory collections. Each test therefore sets exactly the inputs it
 * needs. The class setup gives the configuration properties a directory root before initializing
 * them. The tests cover the agent level chosen from access points, an update from an empty hint
 * list, and the display string of the IP address list.
 */
package com.syrerio.twg.tier;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.syrerio.twg.engine.TWGConfigProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class TieredManagedObjectTest
{
    /** A tiered system whose access points and properties are given here. */
    private static class TieredSystem extends TieredManagedObject
    {
        /**
         * Returned as is, so access points added after construction are seen by the object.
         */
        final List<ResourceInstance> saps = new ArrayList<ResourceInstance>();
        /**
         * Looked up by id alone. The locale is ignored, and an absent id gives null.
         */
        final Map<String, Property> props = new HashMap<String, Property>();

        @Override
        public List<ResourceInstance> getServiceAccessPoints()
        {
            return saps;
        }

        @Override
        public Property getProperty(String id, Locale loc)
        {
            return props.get(id);
        }
    }

    @BeforeClass
    public static void setUp() throws Exception
    {
        // A temporary root is created only when none is set already.
        if (System.getProperty("twg.directory.root") == null)
            System.setProperty("twg.directory.root", java.nio.file.Files.createTempDirectory("twgroot").toString());
        TWGConfigProperties.initialize();
    }

    @Test
    public void agentLevelSkipsAnAccessPointWithoutAccessType() throws Exception
    {
        TieredSystem system = new TieredSystem();
        // This access point has no AccessType property, and only the second one carries CAS.
        system.saps.add(new ResourceInstance("sap1", "1", "sap"));
        ResourceInstance cas = new ResourceInstance("sap2", "2", "sap");
        cas.setProperty(new Property("AccessType", "CAS"));
        system.saps.add(cas);

        // The first access point must be skipped rather than make the call fail, and the level
        // comes from the CAS one.
        assertEquals("Rich_Agent", system.getLegacyAgentLevel());
    }

    @Test
    public void legacyModelUpdatesWithoutProtocols() throws Exception
    {
        TieredSystem system = new TieredSystem();
        // There is no assertion: the test passes if updating with no protocols throws nothing.
        system.updateLegacyModel(new PropertyHintList());
    }

    @Test
    public void displayStringOfTheIPAddressList() throws Exception
    {
        TieredSystem system = new TieredSystem();
        Property ip = new Property("IPv4Address", "192.0.2.7");
        // MO.IPaddrs is expected to read this property, and with one address the whole list string
        // equals its display value.
        ip.setDisplayValue("192.0.2.7");
        system.props.put("IPv4Address", ip);

        assertEquals("192.0.2.7", system.getAttributeValueString("MO.IPaddrs", Locale.US));
    }
}
