/*
 * Loads five resources into a BaseResourceCachingService and checks which ones the AIXGroup and
 * LinuxGroup criteria select. Each decoy differs from an AIX match in one respect: aix-plain in
 * ElementType, aix-sys in resource type, lnx1 in OSType. The members helper reads only the
 * OperatingSystem list and returns names in the order the collection gives them.
 */
package com.ibm.usmi.systems.group;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

/** A dynamic group's members are what the caching service selects with the group's criteria. */
public class OperatingSystemGroupsTest {
    /**
     * Element type the matching resources carry in ElementType.
     */
    private static final String MEP = "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint";

    private static ResourceInstance os(String name, String type, String elementType, int osType) throws Exception {
        ResourceInstance ri = new ResourceInstance(name, null, type);
        ri.setProperty(new Property("ElementType", elementType, 1));
        ri.setProperty(new Property("OSType", Integer.valueOf(osType), 7));
        return ri;
    }

    private static String[] members(ResourceCollection rc) {
        // Only OperatingSystem resources are read, so members of other types in the result would
        // not show here.
        ResourceInstance[] ris = rc.getResources("OperatingSystem");
        String[] n = new String[ris.length];
        for (int i = 0; i < n.length; i++) n[i] = ris[i].getResourceName();
        return n;
    }

    @Test
    public void aixAndLinuxGroupsSelectOperatingSystemEndpointsOfTheirType() throws Exception {
        BaseResourceCachingService rcs = new BaseResourceCachingService();
        // aix2 is added after the decoys, so the expected array also requires the selection to
        // keep the order of addition.
        rcs.addResources(new ResourceInstance[] { os("aix1", "OperatingSystem", MEP, 9), os("lnx1", "OperatingSystem", MEP, 36),
                os("aix-plain", "OperatingSystem", "other", 9), os("aix-sys", "System", MEP, 9),
                os("aix2", "OperatingSystem", MEP, 9) });

        assertArrayEquals(new String[] { "aix1", "aix2" }, members(rcs.getResourceCollection(new AIXGroup().getCriteria())));
        ResourceCollection linux = rcs.getResourceCollection(new LinuxGroup().getCriteria());
        assertArrayEquals(new String[] { "lnx1" }, members(linux));
        // The Linux result must hold exactly one resource list, so its criteria may not bring
        // lists of other types.
        assertEquals(1, linux.getResourceLists().length);
    }
}
