package com.ibm.sysmgmt.resource.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ResourceCollectionSerializerTest {

    @Test
    public void resourceInstanceReadsBackWithTypedValues() throws Exception {
        ResourceInstance ri = new ResourceInstance("srv <1>", "42", "Server");
        ri.setProperty(new Property("Port", Integer.valueOf(80), 7));
        ri.setProperty(new Property("Names", new String[] { "a", "b&c" }, 20));
        ri.setProperty(new Property("Up", Boolean.TRUE, 15));
        ResourceInstance back = ResourceCollectionParser.parseResourceInstance(ResourceCollectionSerializer.serialize(ri));
        assertEquals("srv <1>", back.getResourceName());
        assertEquals(ri, back);
        assertEquals(Integer.valueOf(80), back.getProperty("Port").getValueObject());
        assertArrayEquals(new String[] { "a", "b&c" }, (String[]) back.getProperty("Names").getValueObject());
        assertEquals(Boolean.TRUE, back.getProperty("Up").getValueObject());
    }

    @Test
    public void criteriaReadBackSelectTheSame() throws Exception {
        ResourceCollectionCriteria crit = new ResourceCollectionCriteria("servers", "7");
        ResourceListCriteria list = new ResourceListCriteria("Server", null, "Port > 100");
        list.setMaxSize(5);
        crit.addResourceListCriteria(list);
        crit.addRelationshipListCriteria(new RelationshipListCriteria("contains", "Group", "Server"));
        ResourceCollectionCriteria back =
                ResourceCollectionParser.parseResourceCollectionCriteria(ResourceCollectionSerializer.serialize(crit));
        assertTrue(crit.equivalent(back));
        ResourceListCriteria l = back.getResourceListCriteria()[0];
        assertEquals(5, l.getMaxSize());
        ResourceInstance ri = new ResourceInstance("s", "1", "Server");
        ri.setProperty(new Property("Port", Integer.valueOf(443), 7));
        assertTrue(l.getResourceFilters()[0].matches(ri));
        ri.setProperty(new Property("Port", Integer.valueOf(80), 7));
        assertFalse(l.getResourceFilters()[0].matches(ri));
        assertEquals("Group", back.getRelationshipListCriteria()[0].getSourceType());
    }

    @Test
    public void textXmlCannotCarryAndBadDatesFail() throws Exception {
        ResourceInstance ri = new ResourceInstance("s", "1", "Server");
        ri.setProperty(new Property("Note", "bell\u0007", 1));
        try {
            ResourceCollectionSerializer.serialize(ri);
            fail();
        } catch (ResourceCollectionException expected) {
        }
        assertEquals(1234L, Property.parseDate("1234").getTime());
        try {
            Property.parseDate("someday");
            fail();
        } catch (ResourceCollectionException expected) {
        }
    }
}
