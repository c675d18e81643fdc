/*
 * Checks that RelationshipInfo equality and hashing ignore the letter case of the relationship
 * GUID. Two infos whose GUIDs differ only in case therefore count as one HashSet entry.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RelationshipInfoTest {

    /**
     * Sets only the GUID property, so equality between two such infos can rest on nothing else the
     * test controls.
     */
    private static RelationshipInfo relInfo(String relationshipGUID) {
        RelationshipInfo relInfo = new RelationshipInfo();
        relInfo.setProperty(RelationshipInfo.ATTRNAME_RELATIONSHIP_GUID, relationshipGUID);
        return relInfo;
    }

    @Test
    public void guidsDifferingInCaseAreOneEntryOfAHashSet() {
        Set<RelationshipInfo> set = new HashSet<RelationshipInfo>();
        set.add(relInfo("0A1B2C3D4E5F"));

        // contains needs both equal hash codes and equals to agree, so a case-sensitive hash fails
        // here even if equals ignores case.
        assertTrue(set.contains(relInfo("0a1b2c3d4e5f")));
        set.add(relInfo("0a1b2c3d4e5f"));
        assertEquals(1, set.size());
    }
}
