package com.ibm.sysmgmt.persistence.jpa.extensions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.JPAPropertyDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.usmi.datamodel.mgmtapp.GroupApplicationData;

import java.io.File;
import java.nio.file.Files;

import javax.persistence.EntityManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores data model and kernel entities through the project's connection manager, on the whole
 * usmijpa unit with its schema built on embedded Derby, and reads them back with another entity
 * manager.
 */
public class EntityManagerConnectionManagerTest {
    @BeforeClass
    public static void derbyHome() throws Exception {
        File home = Files.createTempDirectory("derby").toFile();
        System.setProperty("derby.system.home", home.getAbsolutePath());
        // The database checks reach the unit's database through jdbc/ProxyDS, and the OID sequence
        // through the URL its setting names.
        System.setProperty("java.naming.factory.initial", "com.ibm.pvc.jndi.provider.java.InitialContextFactory");
        System.setProperty("jpaSeqGenDatabaseURL", "jdbc:derby:rcs;create=true");
        System.setProperty("jpaSeqGenDatabaseUser", "null");
        System.setProperty("jpaSeqGenDatabasePassword", "null");
    }

    @Test
    public void storesAndReadsBackAnEntity() throws Exception {
        EntityManagerConnectionManager emcm = EntityManagerConnectionManager.getInstance();
        EntityManager em = emcm.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        GroupApplicationData stored = new GroupApplicationData();
        stored.setName("Layout");
        stored.setGroupAppDataGroupID(Long.valueOf(7));
        stored = (GroupApplicationData) emcm.assignGuids(stored);
        try {
            em.getTransaction().begin();
            em.persist(stored);
            em.getTransaction().commit();
        } finally {
            em.close();
        }
        Long oid = stored.getOID();
        assertNotNull("assignGuids gave the entity its OID", oid);

        EntityManager reader = emcm.createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            GroupApplicationData read = reader.find(GroupApplicationData.class, oid);
            assertNotNull(read);
            assertNotSame(stored, read);
            assertEquals(stored.getGuid(), read.getGuid());
            assertEquals("Layout", read.getProperty("Name"));
            assertEquals(Long.valueOf(7), read.getGroupAppDataGroupID());
        } finally {
            reader.close();
        }
    }

    @Test
    public void storesAndReadsBackAKernelElement() throws Exception {
        EntityManagerConnectionManager emcm = EntityManagerConnectionManager.getInstance();
        EntityManager em = emcm.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        ES_Types types = new ES_Types(Integer.valueOf(41), new String[] { "IManageableElement", "IRole" });
        try {
            em.getTransaction().begin();
            em.persist(types);
            em.persist(new ElementStorage(Long.valueOf(9001), "0123456789ABCDEF0123456789ABCDEF", "Role", types,
                    Long.valueOf(3), null));
            em.getTransaction().commit();
        } finally {
            em.close();
        }

        EntityManager reader = emcm.createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            ElementStorage read = reader.find(ElementStorage.class, Long.valueOf(9001));
            assertEquals("Role", read.getProperty("resourceType"));
            assertEquals(Long.valueOf(3), read.getProperty("factoryOID"));
            ES_Types readTypes = (ES_Types) read.getProperty("ofType_ES_Types");
            assertArrayEquals(new String[] { "IManageableElement", "IRole" }, (String[]) readTypes.getProperty("elementTypes"));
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
            em.getTransaction().begin();
            em.remove(stored);
            em.getTransaction().commit();
        } finally {
            em.close();
        }

        EntityManager reader = emcm.createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            assertNull(reader.find(GroupApplicationData.class, stored.getOID()));
            DeletedResource record = reader.find(DeletedResource.class, stored.getGuid());
            assertNotNull(record);
            assertEquals("Removed", record.getProperty("name"));
            assertEquals("GroupApplicationData", record.getProperty("objectType"));
        } finally {
            reader.close();
        }
    }

    @Test
    public void metadataCarriesTheDataModelAnnotations() throws Exception {
        EntityManagerConnectionManager.getInstance().createEntityManager(IJPAServices.ConnectionType.READ).close();
        JPAResourceDefinition definition = JPAMetaData.getInstance().getResourceDefinition("GroupApplicationData");
        assertEquals("ManagementApplication", definition.getQualifier("Category"));
        assertEquals("True", definition.getQualifier("Experimental"));
        assertEquals("false", definition.getQualifier("Abstract"));
        JPAPropertyDefinition data = definition.getPropertyDefinition("ApplicationData");
        assertEquals("True", data.qualMap.get("Hidden"));
        assertEquals("False", data.qualMap.get("Queryable"));
        assertNull(definition.getPropertyDefinition("GroupAppDataGroupID").qualMap.get("Queryable"));
    }
}
