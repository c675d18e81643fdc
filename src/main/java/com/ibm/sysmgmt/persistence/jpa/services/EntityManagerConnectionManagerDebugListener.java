/*
 * Declares the callbacks of a diagnostics listener; each method takes the start time as the
 * argument named before, and most also take the caller's id, while the query callbacks add the
 * query text and its parameter list.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import java.util.List;

import javax.persistence.Query;

/**
 * Told of each entity manager call with the time it started, for diagnostics.
 */
public interface EntityManagerConnectionManagerDebugListener {
    void closeEntityManager(long before, String callerId);

    void commitEntityManager(long before, String callerId);

    void createEntityManager(long before, String callerId);

    void createQuery(long before, String query, List parameters, String callerId);

    void executeQuery(long before, String query, Query jpaQuery, List parameters, String callerId, int count);

    void executeUpdate(long before, String query, Query jpaQuery, List parameters, String callerId);

    void find(long before, String callerId);

    void persist(long before, String callerId);

    void remove(long before, String callerId);

    void rollbackEntityManager(long before, String callerId);

    /**
     * Unlike most callbacks here, it receives no caller id, only the parameter's type.
     */
    void setParameter(long before, String paramType);

    void jpaExtensionMethod(long before, String extensionClass, String extensionMethod, String extensionInstance);

    /**
     * Here the start time comes second, after the flag.
     */
    void jpaBeginTransactionInfo(boolean isBlocked, long before, String info);
}
