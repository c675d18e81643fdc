/*
 * Holds a snapshot of activity counters: read, load, update and concurrent update transactions,
 * each split into normal and high priority, plus counts of waiting updates and a map from each
 * update-lock owner to the Date it acquired the lock. The class computes nothing itself. Callers
 * fill each value through a setter, read it back through the matching getter, and toString formats
 * everything as tab-indented lines. The map is filled by setTransactionCurrentOwnerTimeGrantedMap,
 * whose name differs from the getter that reads it.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds transaction activity counts and the current update lock owners with
 * the dates they acquired the lock.
 * 
 */
public class JPARCSActivityMeasurements
{
    public static final String COPYRIGHT       = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n";

    /**
     * Counters default to 0 and are never incremented here. They hold only what a caller sets.
     */
    private int               readTransactions;
    private int               loadTransactions;
    private int               updateTransactions;
    private int               concurrentUpdateTransactions;
    private int               highPriorityReadTransactions;
    private int               highPriorityLoadTransactions;
    private int               highPriorityUpdateTransactions;
    private int               highPriorityConcurrentUpdateTransactions;
    /**
     * The waiting counts are set independently of the transaction counts, and no relation between
     * them is checked.
     */
    private int               updatesWaiting;
    private int               highPriorityUpdatesWaiting;
    /**
     * Null until the map setter is called. Before that the getter returns null and toString omits
     * the owner lines.
     */
    private Map<String, Date> updateLockCurrentOwnerDateAcquiredMap = null;

    public int getReadTransactions()
    {
        return readTransactions;
    }

    public void setReadTransactions(int readTransactions)
    {
        this.readTransactions = readTransactions;
    }

    public int getLoadTransactions()
    {
        return loadTransactions;
    }

    public void setLoadTransactions(int loadTransactions)
    {
        this.loadTransactions = loadTransactions;
    }

    public int getUpdateTransactions()
    {
        return updateTransactions;
    }

    public void setUpdateTransactions(int updateTransactions)
    {
        this.updateTransactions = updateTransactions;
    }

    public int getConcurrentUpdateTransactions()
    {
        return concurrentUpdateTransactions;
    }

    public void setConcurrentUpdateTransactions(int concurrentUpdateTransactions)
    {
        this.concurrentUpdateTransactions = concurrentUpdateTransactions;
    }

    public int getHighPriorityReadTransactions()
    {
        return highPriorityReadTransactions;
    }

    public void setHighPriorityReadTransactions(int highPriorityReadTransactions)
    {
        this.highPriorityReadTransactions = highPriorityReadTransactions;
    }

    public int getHighPriorityLoadTransactions()
    {
        return highPriorityLoadTransactions;
    }

    public void setHighPriorityLoadTransactions(int highPriorityLoadTransactions)
    {
        this.highPriorityLoadTransactions = highPriorityLoadTransactions;
    }

    public int getHighPriorityUpdateTransactions()
    {
        return highPriorityUpdateTransactions;
    }

    public void setHighPriorityUpdateTransactions(int highPriorityUpdateTransactions)
    {
        this.highPriorityUpdateTransactions = highPriorityUpdateTransactions;
    }

    public int getHighPriorityConcurrentUpdateTransactions()
    {
        return highPriorityConcurrentUpdateTransactions;
    }

    public void setHighPriorityConcurrentUpdateTransactions(int highPriorityConcurrentUpdateTransactions)
    {
        this.highPriorityConcurrentUpdateTransactions = highPriorityConcurrentUpdateTransactions;
    }

    public int getUpdatesWaiting()
    {
        return updatesWaiting;
    }

    public void setUpdatesWaiting(int updatesWaiting)
    {
        this.updatesWaiting = updatesWaiting;
    }

    public int getHighPriorityUpdatesWaiting()
    {
        return highPriorityUpdatesWaiting;
    }

    public void setHighPriorityUpdatesWaiting(int highPriorityUpdatesWaiting)
    {
        this.highPriorityUpdatesWaiting = highPriorityUpdatesWaiting;
    }

    public Map<String, Date> getUpdateLockCurrentOwnerDateAcquiredMap()
    {
        // Returns the internal map itself, so changes made through it alter this object's state.
        return updateLockCurrentOwnerDateAcquiredMap;
    }

    /**
     * This is the only writer of the field that getUpdateLockCurrentOwnerDateAcquiredMap reads.
     */
    public void setTransactionCurrentOwnerTimeGrantedMap(Map<String, Date> ownerTimeAcquiredMap)
    {
        // Copies the caller's map, so later changes to that map do not show here; the Date objects
        // inside are shared, not copied. A null argument makes the HashMap constructor throw
        // NullPointerException.
        updateLockCurrentOwnerDateAcquiredMap = new HashMap(ownerTimeAcquiredMap);
    }

    /**
     * Return this object's information as a String.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // Output starts with a newline and ends each entry with a newline, so it can follow a
        // label on the caller's line.
        sb.append("\n");
        // Each normal count is followed by its high-priority counterpart, an order that differs
        // from the field declarations.
        sb.append("\tNumberOfReadTransactions: " + readTransactions + "\n");
        sb.append("\tNumberOfHighPriorityReadTransactions: " + highPriorityReadTransactions + "\n");
        sb.append("\tNumberOfLoadTransactions: " + loadTransactions + "\n");
        sb.append("\tNumberOfHighPriorityLoadTransactions: " + highPriorityLoadTransactions + "\n");
        sb.append("\tNumberOfUpdateTransactions: " + updateTransactions + "\n");
        sb.append("\tNumberOfHighPriorityUpdateTransactions: " + highPriorityUpdateTransactions + "\n");
        sb.append("\tNumberOfConcurrentUpdateTransactions: " + concurrentUpdateTransactions + "\n");
        sb.append("\tNumberOfHighPriorityConcurrentUpdateTransactions: " + highPriorityConcurrentUpdateTransactions
                + "\n");
        sb.append("\tNumberOfUpdatesWaiting: " + updatesWaiting + "\n");
        sb.append("\tNumberOfHighPriorityUpdatesWaiting: " + highPriorityUpdatesWaiting + "\n");

        // Needed because the map is null until the setter has run.
        if (updateLockCurrentOwnerDateAcquiredMap != null)
        {
            // Raw Iterator; the cast to String below relies on the map's declared String keys.
            Iterator it = updateLockCurrentOwnerDateAcquiredMap.keySet().iterator();
            while (it.hasNext())
            {
                String owner = (String) it.next();
                // The Date is printed through string concatenation, so Date.toString decides its
                // format. Owners appear in HashMap iteration order.
                sb.append("\tUpdateLockOwner: " + owner + "DateAcquired: "
                        + updateLockCurrentOwnerDateAcquiredMap.get(owner) + "\n");
            }
        }

        return sb.toString();
    }
}
