/*
 * Sets system properties once for the class so the manager's database lookups land on an embedded
 * Derby database named rcs under a temporary derby.system.home, and creates SM_SEQUENCE there. The
 * tests then go through the singleton manager: an entity is written with an UPDATE entity manager
 * and read back with a READ one, a removed entity leaves a DeletedResource keyed by its GUID, a
 * native query runs, and the data model metadata is checked both in JPAMetaData and after loading
 * into BaseResourceMetaDataService. All tests share one database and singleton, so the ones that
 * store rows look up only the rows they stored.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.JPAPropertyDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.usmi.datamodel.mgmtapp.GroupApplicationData;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.persistence.EntityManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores a data model entity through the project's connection manager on embedded Derby and reads it
 * back with another entity manager.
 */
public class EntityManagerConnectionManagerTest {
    /**
     * Derby reads derby.system.home when it boots, so the property is set before the first
     * connection below.
     */
    @BeforeClass
    public static void derbyHome() throws Exception {
        File home = Files.createTempDirectory("derby").toFile();
        System.setProperty("derby.system.home", home.getAbsolutePath());
        // The database checks reach the unit's database through jdbc/ProxyDS, and the OID sequence
        // through the URL its setting names.
        System.setProperty("java.naming.factory.initial", "com.ibm.pvc.jndi.provider.java.InitialContextFactory");
        // The sequence URL names the same rcs database as the connection below, so the table
        // created there is the one that setting reaches.
        System.setProperty("jpaSeqGenDatabaseURL", "jdbc:derby:rcs;create=true");
        // The user and password are the four-letter string null, not Java null.
        System.setProperty("jpaSeqGenDatabaseUser", "null");
        System.setProperty("jpaSeqGenDatabasePassword", "null");
        // The core database DDL gives the sequence table; the test makes it the same way.
        try (Connection c = DriverManager.getConnection("jdbc:derby:rcs;create=true");
                Statement s = c.createStatement()) {
            // The home folder is new on each run, so this CREATE never meets an existing table.
            s.executeUpdate("CREATE TABLE SM_SEQUENCE (SEQ_NAME VARCHAR(255) NOT NULL, SEQ_VAL BIGINT, PRIMARY KEY (SEQ_NAME))");
        }
    }

    @Test
    public void storesAndReadsBackAnEntity() throws Exception {
        EntityManagerConnectionManager emcm = EntityManagerConnectionManager.getInstance();
        EntityManager em = emcm.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        GroupApplicationData stored = new GroupApplicationData();
        stored.setName("Layout");
        stored.setGroupAppDataGroupID(Long.valueOf(7));
        // The returned entity is used from here on, and the OID checked below is already set
        // before persist.
        stored = (GroupApplicationData) emcm.assignGuids(stored);
        try {
            em.getTransaction().begin();
            em.persist(stored);
            em.getTransaction().commit();
        } finally {
            // close sits in finally so a failed commit does not leave the entity manager open.
            em.close();
        }
        Long oid = stored.getOID();
        assertNotNull("assignGuids gave the entity its OID", oid);

        // A second entity manager, so find loads from the database instead of returning the
        // persisted instance, which assertNotSame checks.
        EntityManager reader = emcm.createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            GroupApplicationData read = reader.find(GroupApplicationData.class, oid);
            assertNotNull(read);
            assertNotSame(stored, read);
            assertEquals(stored.getGuid(), read.getGuid());
            // The name is read back through the generic getProperty by its property name.
            assertEquals("Layout", read.getProperty("Name"));
            assertEquals(Long.valueOf(7), read.getGroupAppDataGroupID());
        } finally {
            reader.close();
        }
    }

    @Test
    public void removingAnEntityLeavesADeletedResourceRecord() throws Exception {
        EntityManagerConnectionManager emcm = EntityManagerConnectionManager.getInstance();
        EntityManager em = emcm.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        GroupApplicationData stored = new GroupApplicationData();
        stored.setName("Removed");
        stored = (GroupApplicationData) emcm.assignGuids(stored);
        try {
            em.getTransaction().begin();
            em.persist(stored);
            em.getTransaction().commit();
            // The remove runs in its own transaction after the insert is committed, so it deletes
            // a stored row.
            em.getTransaction().begin();
            em.remove(stored);
            em.getTransaction().commit();
        } finally {
            em.close();
        }

        EntityManager reader = emcm.createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            assertNull(reader.find(GroupApplicationData.class, stored.getOID()));
            // The record is found by the entity's GUID, not its OID, and keeps the name and the
            // type name as properties name and objectType.
            DeletedResource record = reader.find(DeletedResource.class, stored.getGuid());
            assertNotNull(record);
            assertEquals("Removed", record.getProperty("name"));
            assertEquals("GroupApplicationData", record.getProperty("objectType"));
        } finally {
            reader.close();
        }
    }

    @Test
    public void nativeQueryRunsItsSql() throws Exception {
        EntityManager reader = EntityManagerConnectionManager.getInstance().createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            // WHERE 1 = 0 matches no row, so COUNT(*) is 0 whatever the table holds; the cast goes
            // through Number because the exact numeric class depends on the driver.
            Object value = reader.createNativeQuery("SELECT COUNT(*) FROM SM_SEQUENCE WHERE 1 = 0").getSingleResult();
            assertEquals(0, ((Number) value).intValue());
        } finally {
            reader.close();
        }
    }

    @Test
    public void metadataCarriesTheDataModelAnnotations() throws Exception {
        // An entity manager is created and closed first, so the metadata checks do not depend on
        // which test JUnit runs before this one.
        EntityManagerConnectionManager.getInstance().createEntityManager(IJPAServices.ConnectionType.READ).close();
        JPAResourceDefinition definition = JPAMetaData.getInstance().getResourceDefinition("GroupApplicationData");
        // Qualifier values come back with their case as given: True for Experimental, lowercase
        // false for Abstract.
        assertEquals("ManagementApplication", definition.getQualifier("Category"));
        assertEquals("True", definition.getQualifier("Experimental"));
        assertEquals("false", definition.getQualifier("Abstract"));
        JPAPropertyDefinition data = definition.getPropertyDefinition("ApplicationData");
        assertEquals("True", data.qualMap.get("Hidden"));
        assertEquals("False", data.qualMap.get("Queryable"));
        // A property without a Queryable qualifier gives null, not a default value.
        assertNull(definition.getPropertyDefinition("GroupAppDataGroupID").qualMap.get("Queryable"));
    }

    @Test
    public void resourceMetaDataServiceHoldsTheDataModelsDefinitions() throws Exception {
        // Same first step as above, so the metadata is ready whatever the test order.
        EntityManagerConnectionManager.getInstance().createEntityManager(IJPAServices.ConnectionType.READ).close();
        BaseResourceMetaDataService service = BaseResourceMetaDataService.getInstance();
        // The parent, type and qualifier checks below read from the service after this load.
        service.load(JPAMetaData.getInstance());
        ResourceDefinition data = service.getResourceDefinition("GroupApplicationData");
        assertEquals("LogicalElement", data.getParent().getResourceType());
        // LogicalElement is the direct parent, so ManagedElement matches only through the type
        // chain above it.
        assertTrue(service.isResourceType("GroupApplicationData", "ManagedElement"));
        assertEquals("ManagementApplication", data.getQualifier("Category").getValue());
        assertEquals("string", data.getProperty("Name").getType());
        assertEquals("True", data.getProperty("ApplicationData").getQualifier("Hidden").getValue());
    }
}
