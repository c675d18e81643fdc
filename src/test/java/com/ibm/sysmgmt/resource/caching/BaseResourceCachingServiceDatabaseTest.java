/*
 * Runs the caching service against an embedded database kept in a new temporary directory. A first
 * service adds, relates, removes and changes resources through the connection manager singleton. A
 * second service kept in the same manager must then read back only what remains. Its next id must
 * lie beyond every id the first one handed out.
 */
package com.ibm.sysmgmt.resource.caching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

/**
 * The caching service kept in the database (embedded Derby, through the project's connection
 * manager): a new service, as at the server's next start, holds what the first one kept and gives
 * out ids that none of the kept ones has.
 */
public class BaseResourceCachingServiceDatabaseTest {
    @BeforeClass
    public static void derby() throws Exception {
        // A new directory per run means no earlier run's rows are found, so counts such as exactly
        // one Group hold.
        File home = Files.createTempDirectory("derby").toFile();
        System.setProperty("derby.system.home", home.getAbsolutePath());
        // Both properties are set once, before any service or connection manager is used in this
        // class.
        System.setProperty("java.naming.factory.initial", "com.ibm.pvc.jndi.provider.java.InitialContextFactory");
    }

    @Test
    public void aNewServiceHoldsWhatTheDatabaseKeepsAndGivesNewIds() throws Exception {
        BaseResourceCachingService first = new BaseResourceCachingService();
        // Both services are kept in the same singleton manager, so the second reads what the first
        // one wrote.
        first.keepIn(EntityManagerConnectionManager.getInstance());
        ResourceInstance group = new ResourceInstance("keep", null, "Group");
        group.setProperty(new Property("DisplayName", "keep", 1));
        ResourceInstance member = new ResourceInstance("m", null, "Server");
        ResourceInstance gone = new ResourceInstance("gone", null, "Server");
        first.addResources(new ResourceInstance[] { group, member, gone });
        RelationshipInstance memberOf = new RelationshipInstance(null, "memberOf");
        memberOf.setSourceReference(member);
        memberOf.setTargetReference(group);
        first.addRelationship(memberOf);
        // gone is held and then removed, so the second service must count one Server. Its id still
        // counts in the id check below.
        first.removeResource(gone.getResourceId());
        // The rename goes through a copy fetched from the cache and changeResource, so the kept
        // DisplayName must be the new "kept" and not "keep".
        ResourceInstance renamed = first.getResource(group);
        renamed.setProperty(new Property("DisplayName", "kept", 1));
        first.changeResource(renamed);

        BaseResourceCachingService next = new BaseResourceCachingService();
        next.keepIn(EntityManagerConnectionManager.getInstance());
        ResourceInstance[] groups = next.getResources("Group");
        assertEquals(1, groups.length);
        assertEquals("kept", groups[0].getPropertyValue("DisplayName"));
        // The OID read back must equal the internal id the first service gave the group.
        assertEquals(group.getInternalId(), groups[0].getProperty("OID").getValueObject());
        assertEquals("m", next.getResources("Server")[0].getResourceName());
        assertEquals(1, next.getResources("Server").length);
        assertEquals(member.getResourceId(), next.getRelationships("memberOf")[0].getSourceReference().getResourceId());
        long id = next.getNextObjectIdentifier(null);
        // Every id handed out earlier, the removed resource's and the relationship's included,
        // must be a decimal number string for parseLong and must lie below the next id.
        for (String held : new String[] { group.getResourceId(), member.getResourceId(), gone.getResourceId(), memberOf.getRelationshipId() }) {
            assertTrue(id + " after " + held, id > Long.parseLong(held));
        }
    }
}
