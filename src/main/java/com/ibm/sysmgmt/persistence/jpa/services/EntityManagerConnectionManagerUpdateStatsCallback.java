package com.ibm.sysmgmt.persistence.jpa.services;

/**
 * Called to bring the database statistics up to date after many changes; returns what it did, for the log.
 */
public interface EntityManagerConnectionManagerUpdateStatsCallback {
    String updateStats();
}
