/*
 * Grants and tracks per-package read and write locks held by named lockers. All instances share
 * one static table from package name to a SwPackRep, created by the first constructor call; the
 * lock methods add an entry on first use and then delegate to it, and the entry's own synchronized
 * methods decide each outcome. Writing excludes all other lockers while reading may be shared, and
 * entries stay in the table after their locks are released until remove is called.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps track of the read and write locks held on software packages,
 * keyed by package name.
 *
 */
class TWGSwPackageAccessManager
{
    /**
     * Static, so locks taken through one manager instance are seen by every other instance.
     */
    private static Hashtable managedPackages = null;

    TWGSwPackageAccessManager()
    {
        TWGRas.entry(262144L, "Starting Package Access Manager");
        if(managedPackages == null)
        {
            TWGRas.entry(262144L, "TWGSwPackageAccessManager:" + " Initializing managedPackages hashtable");
            managedPackages = new Hashtable();
        }
    }

    /**
     * Drops the entry together with any locks it holds, without checking them.
     */
    public void remove(String pkgId)
    {
        managedPackages.remove(pkgId);
    }

    /**
     * Includes every package locked at some point and not removed, even if no lock is held now.
     */
    public Enumeration getManagedPackageList()
    {
        return managedPackages.keys();
    }

    /**
     * Returns the entry's own reader Vector, not a copy, in which a locker appears once per
     * granted read lock; an unknown package gives a new empty Vector.
     */
    public synchronized Vector getReadLockers(String packageName)
    {
        Vector rc;
        SwPackRep spr = (SwPackRep)managedPackages.get(packageName);

        if(spr != null)
            rc = spr.getReadLockers();
        else
            rc = new Vector();

        return rc;
    }

    public synchronized String getWriteLocker(String packageName)
    {
        String rc = null;

        SwPackRep spr = (SwPackRep)managedPackages.get(packageName);
        if(spr != null)
            rc = spr.getWriteLocker();

        return rc;
    }

    /**
     * True as soon as any package has a writer or at least one reader.
     */
    public synchronized boolean areLocksHeld()
    {
        boolean rc = false;

        Enumeration e = managedPackages.elements();
        while(e.hasMoreElements())
        {
            SwPackRep spr = (SwPackRep)e.nextElement();

            if((spr.getWriteLocker() != null) || (spr.getReadLockers().size() != 0) )
            {
                rc = true;
                break;
            }
        }

        return rc;
    }


    /**
     * The table lock makes lookup and insertion of a new entry one step; whether the lock is
     * granted is decided by the entry after that.
     */
    public synchronized boolean lockForRead(String packageName, String lockerId)
    {
        SwPackRep spr;

        synchronized(managedPackages)
        {
            spr = (SwPackRep)managedPackages.get(packageName);

            if(spr == null)
            {
                TWGRas.debug(262144L, "TWGSwPackageAccessManager:" + " Adding new package to table:" + packageName);
                spr = new SwPackRep(packageName);
                managedPackages.put(spr.packageName, spr);
            }
        }

        return spr.lockForRead(lockerId);
    }

    public synchronized boolean lockForWrite(String packageName, String lockerId)
    {
        SwPackRep spr;

        synchronized(managedPackages)
        {
            spr = (SwPackRep)managedPackages.get(packageName);

            if(spr == null)
            {
                TWGRas.debug(262144L, "TWGSwPackageAccessManager:" + " Adding new package to table:" + packageName);
                spr = new SwPackRep(packageName);
                managedPackages.put(spr.packageName, spr);
            }
        }

        return spr.lockForWrite(lockerId);
    }

    public synchronized boolean releaseLockForRead(String packageName, String lockerId)
    {
        SwPackRep spr = (SwPackRep)managedPackages.get(packageName);

        boolean rc = false;

        if(spr != null)
            rc = spr.releaseLockForRead(lockerId);
        else
            TWGRas.debug(262144L, " Could not find object for " + packageName);

        return rc;
    }

    /**
     * Hashtable.get throws on a null key, so a null name is answered with false first.
     */
    public synchronized boolean releaseLockForWrite(String packageName, String lockerId )
    {
        TWGRas.debug(262144L, " Entering release lock for write");

        if(packageName == null)
        {
            TWGRas.debug(262144L, " Null package name passed in");

            return false;
        }

        SwPackRep spr = (SwPackRep)managedPackages.get(packageName);

        boolean rc = false;

        if(spr != null)
            rc = spr.releaseLockForWrite(lockerId);
        else
            TWGRas.debug(262144L, " Could not find object for " + packageName);

        return rc;
    }

    /**
     * lockedForWriting is set and cleared together with writeLocker, and lockedForReading stays
     * true until the last reader is removed.
     */
    class SwPackRep
    {
        private boolean lockedForWriting = false;
        private String writeLocker = null;
        private boolean lockedForReading = false;
        private Vector readers = new Vector();
        public String packageName;

        SwPackRep(String packageName)
        {
            this.packageName = packageName;
        }

        /**
         * Granted when nobody holds a lock, and again to the current writer. A locker holding a
         * read lock gives up one read hold and retries, so an upgrade succeeds only once no other
         * reader remains; with another reader present it returns false and the caller's read locks
         * are gone.
         */
        public synchronized boolean lockForWrite(String lockerId)
        {
            boolean rc = false;

            if ( (lockedForReading == false) && (lockedForWriting == false))
            {
                lockedForWriting = true;
                writeLocker = lockerId;
                rc = true;
                TWGRas.debug(262144L, lockerId + " Sucessfully locked for write " + packageName);
            }
            else
            {
                //If the lock is already held for write by the lockerId
                if((writeLocker != null) && (writeLocker.equals(lockerId)))
                {
                    rc = true;
                }
                else if(readers.indexOf(lockerId) != -1)
                {
                    releaseLockForRead(lockerId);
                    rc = lockForWrite(lockerId);
                }
                else
                {
                    TWGRas.debug(262144L, lockerId + " could not lock for write " + packageName +
                                         " Current Locker=" + writeLocker);
                }
            }
            return rc;
        }

        /**
         * Each grant appends the locker again, so a locker that read twice must release twice; the
         * current writer gets true without being recorded as a reader.
         */
        public synchronized boolean lockForRead(String lockerId)
        {
            boolean rc = false;

            if (lockedForWriting == false)
            {
                lockedForReading = true;
                readers.addElement(lockerId);
                rc = true;
                TWGRas.debug(262144L, lockerId + " Sucessfully locked for read " + packageName);
            }
            else if(writeLocker.equals(lockerId))
            {
                rc = true;
            }
            else
            {
                TWGRas.debug(262144L, lockerId + " could not lock for read " + packageName);
            }

            return rc;
        }

        /**
         * Only the locker holding the write lock can release it; any other id, null included, gets
         * false.
         */
        public synchronized boolean releaseLockForWrite(String lockerId)
        {
            boolean rc = false;

            if ( (writeLocker != null) && (writeLocker.equals(lockerId)) )
            {
                writeLocker = null;
                lockedForWriting = false;
                rc = true;
                TWGRas.debug(262144L, lockerId + " Sucessfully released LockForWrite on " + packageName);
            }
            else
            {
                TWGRas.debug(262144L, lockerId + " Could not release lock for write on " + packageName);
                TWGRas.debug(262144L, "UnLocker: " + lockerId + " LockedBy: " + writeLocker);
            }

            return rc;
        }

        public synchronized boolean releaseLockForRead(String lockerId)
        {
            boolean rc = false;

            if (readers.removeElement(lockerId))
            {
                // rc = true is an assignment, so rc is true whenever the locker was removed; the
                // read flag clears only with the last reader.
                if ((rc = true) && (readers.size() == 0))
                {
                    lockedForReading = false;
                }
                TWGRas.debug(262144L, lockerId + " Sucessfully released LockForRead on " + packageName);
            }
            else
            {
                TWGRas.debug(262144L, lockerId + " Could not release lock for read on " + packageName);
            }

            return rc;
        }

        public synchronized Vector getReadLockers()
        {
            return readers;
        }

        public synchronized String getWriteLocker()
        {
            return writeLocker;
        }
    }
}
