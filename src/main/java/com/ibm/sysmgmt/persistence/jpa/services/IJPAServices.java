package com.ibm.sysmgmt.persistence.jpa.services;

import javax.persistence.EntityManager;

import org.apache.openjpa.conf.OpenJPAConfiguration;

/**
 * The persistence services: entity managers by kind of connection, GUIDs for new entities, and the
 * configuration of the persistence unit.
 */
public interface IJPAServices {
    /** The kind of work a connection is opened for. */
    enum ConnectionType {
        READ, UPDATE, CONCURRENT_UPDATE, LOAD
    }

    EntityManager createEntityManager(ConnectionType connectionType) throws JPAServicesException;

    IEntity assignGuids(IEntity entity) throws JPAServicesException;

    /** Gives a new relationship its GUID (and those of its ends) before it is persisted. */
    IManyToManyRelationship assignGuids(IManyToManyRelationship relationship) throws JPAServicesException;

    OpenJPAConfiguration getConfiguration();
}
