package com.ibm.sysmgmt.persistence.jpa.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.usmi.datamodel.core.DummyManagedElement;

import java.io.File;
import java.nio.file.Files;

import javax.persistence.EntityManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores a data model entity through the project's connection manager on embedded Derby and reads it
 * back with another entity manager.
 */
public class EntityManagerConnectionManagerTest {
    @BeforeClass
    public static void derbyHome() throws Exception {
        File home = Files.createTempDirectory("derby").toFile();
        System.setProperty("derby.system.home", home.getAbsolutePath());
    }

    @Test
    public void storesAndReadsBackAnEntity() throws Exception {
        EntityManagerConnectionManager emcm = EntityManagerConnectionManager.getInstance();
        EntityManager em = emcm.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        DummyManagedElement stored = new DummyManagedElement();
        try {
            em.getTransaction().begin();
            em.persist(stored);
            em.getTransaction().commit();
        } finally {
            em.close();
        }
        Long oid = (Long) stored.getProperty("OID");
        assertNotNull("the table generator gave the entity its OID", oid);

        EntityManager reader = emcm.createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            DummyManagedElement read = reader.find(DummyManagedElement.class, oid);
            assertNotNull(read);
            assertNotSame(stored, read);
            assertEquals(oid, read.getProperty("OID"));
        } finally {
            reader.close();
        }
    }
}
