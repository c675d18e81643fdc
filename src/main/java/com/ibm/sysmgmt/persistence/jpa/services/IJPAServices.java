package com.ibm.sysmgmt.persistence.jpa.services;

/**
 * The persistence services: entity managers by kind of connection, GUIDs and queries.
 */
public interface IJPAServices {
    /** The kind of work a connection is opened for. */
    enum ConnectionType {
        READ, UPDATE, CONCURRENT_UPDATE, LOAD
    }
}
