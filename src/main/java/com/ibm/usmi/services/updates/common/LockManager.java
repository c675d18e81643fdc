package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands out one shared object per id so unrelated callers can synchronize on the same monitor.
 * Each requestLock must be matched by exactly one releaseLock for the same id.
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2013 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public final class LockManager  {

    private static final Logger logger = Logger.getLogger(LockManager.class.getPackage().getName());
    private static final String CLASS = LockManager.class.getName();
    
    /**
     * Non-static inner class, so each Lock also holds a reference to its LockManager.
     */
    private class Lock {
        public String id = "";
        /**
         * Starts at 1 because creating a lock counts as the first request.
         */
        public int ref = 1;
        
        public Lock(String id) {
            this.id = id;
        }
    }
    
    /**
     * Only touched inside synchronized methods, so counts and entries change atomically with
     * respect to each other.
     */
    private Map<String, Lock> lockMap;
    
    /**
     * Default constructor
     */
    public LockManager() {
        lockMap = new HashMap<String, Lock>();
    }

    /**
     * Gets a lock for the specified ID. If the lock has not previously been issued, a
     * newly generated lock object is returned.
     * @param id
     *      the id of the lock to return
     * @return
     *      the lock object
     */
    public synchronized Object requestLock(String id) {
        Lock lock = null;
        
        // HashMap accepts a null key, so a null id gets a lock like any other.
        if (!lockMap.containsKey(id)) {
            // create a new lock and add it to the map
            lock = new Lock(id);
            lockMap.put(id, lock);
        } else {
            // get the existing lock from the map
            lock = lockMap.get(id);
            // Example: two requestLock("a") calls return the same object with ref 2; only the
            // second release removes it.
            lock.ref++;
        }
        
        // Callers synchronize on the returned object; identity, not content, is what makes it a
        // shared lock.
        return lock;
    }
    
    /**
     * Releases the previously issued lock.  The lock is removed from the
     * map once it is no longer referenced.
     * 
     * @param lockObj
     *      The previously issued lock object to release
     */
    public synchronized void releaseLock(Object lockObj) {
        if (lockObj instanceof Lock) {
            Lock lock = (Lock) lockObj;
            // Release goes by id, not by object identity, so a Lock kept after its id was removed
            // and reissued decrements the newer lock.
            this.releaseLock(lock.id);
        }
        else {
            // A null or foreign object lands here; nothing is released.
            logger.logp(Level.SEVERE, CLASS, "releaseLock", 
                    "Object {0} is not an instance of Lock, so can not be released.",
                    lockObj);
        }
    }
    
    /**
     * Releases the lock associated with the provided id.
     * @param id
     *      the id of the lock to release
     */
    public synchronized void releaseLock(String id) {
        if (lockMap.containsKey(id)) {
            // get the lock from the map
            Lock lock = lockMap.get(id);
            lock.ref--;
            
            // if the lock is no longer being referenced, then remove it
            if (lock.ref <= 0) {
                // Once removed, the next request for this id creates a new object. A holder that
                // released too early would then synchronize on a different monitor than new
                // callers.
                lockMap.remove(id);
            }
        }
        else {
            // An unknown id, or one already released to zero, changes nothing and only logs a
            // warning.
            logger.logp(Level.WARNING, CLASS, "releaseLock", 
                    "ID {0} is not contained in the internal lock map.",
                    id);
        }
    }
    
    @Override
    public synchronized String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("size: ").append(lockMap.size()).append("\n");
        Iterator iter = lockMap.entrySet().iterator();
        while (iter.hasNext()) 
        {
            Map.Entry<String,Lock> entry = (Map.Entry)iter.next();
            sb.append("Lock ID: ").append(entry.getKey()).append("\t");
            sb.append("Lock ref: ").append(entry.getValue().ref).append("\n");
        }
        return sb.toString();
    }
}
