package com.ibm.sysmgmt.persistence.jpa.services;

/**
 * The persistence services that the resource collection layer uses, with commit control and the
 * listeners for diagnostics.
 */
public interface IJPARCSServices extends IJPAServices {
    /** What tryCommit does with the transaction. */
    enum CommitAction {
        COMMIT, ROLLBACK
    }

    void registerDebugListener(EntityManagerConnectionManagerDebugListener listener);

    void deregisterDebugListener(EntityManagerConnectionManagerDebugListener listener);
}
