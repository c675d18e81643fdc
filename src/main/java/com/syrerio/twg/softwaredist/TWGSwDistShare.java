package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.RndAccessFile;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.UNCFile;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * A distribution share, either a UNC path or an "FTP:" path, with its space, user and bandwidth
 * limits and the packages placed on it. packageKeys and packagesOnThis must always hold the same
 * package IDs. The space loops look up every key in the table without a null check, so both must
 * be changed together, as addPackage, removePackage and restorePkgInfo do.
 */
@Copyright
(
               "\n\nLicensed Materials - Property of IBM\n\n" +
               "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "IBM Corp.\n\n\n"
)

public class TWGSwDistShare
{
    private String shareName;
    private long maxSpace;
    private int userLimit;
    private int accessBW;
    private String userid;
    private String passwd;
    private String homeDir;
    private long shareFreeSpace;
    // Counts both setFreeSpace calls and addUser/removeUser calls. hasBeenChecked and atUserLimit
    // both read it.
    private int useCount;
    private LongValueSet packageKeys;
    private LongKeyTable packagesOnThis;
    private boolean serverHasAccess;
    // Per-package user counts, keyed by Long package ID with Integer values. Entries are never
    // removed, so a package whose users have all left keeps a zero entry.
    private Hashtable pkgHashTable;

    /**
    * Basic creator taking the share name, amount of space on the share, the share
    * user limit and the bandwidth restriction as constructor parameters.
    * @param share  A String containing the UNC path line of the share.
    * @param space  A long containing the number of Kbytes that are allowed on the share.
    * @param users  An int containing the number of users allowed on the share at once.
    * @param bw  An int containing the bandwidth restriction of the share.
    **/
    public TWGSwDistShare(String share, long space, int users, int bw, String uid, String password)
    {
        // Delegates with no home directory, so an FTP login stays in the server's default
        // directory.
        this(share, space, users, bw, uid, password, null);
    }

    /**
    * Basic creator taking the share name, amount of space on the share, the share
    * user limit and the bandwidth restriction as constructor parameters.
    * @param share  A String containing the UNC/FTP path line of the share.
    * @param space  A long containing the number of Kbytes that are allowed on the share.
    * @param users  An int containing the number of users allowed on the share at once.
    * @param bw  An int containing the bandwidth restriction of the share.
    * @param uid the user id we'll be using to access the server
    * @param password the password we'll be using to access the server
    * @param home home directory that we'll default to on FTP connection. (for anon ftp)
    **/
    public TWGSwDistShare(String share, long space, int users, int bw, String uid,
                            String password, String home)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.start");

        shareName = share;
        maxSpace = space;
        userLimit = users;
        accessBW = bw;
        userid = uid;
        passwd = password;
        homeDir = home;
        // -1 marks that no free-space value has been stored yet.
        shareFreeSpace = -1;
        useCount = 0;
        packageKeys = new LongValueSet();
        packagesOnThis = new LongKeyTable();
        // Access is assumed until setServerAccess says otherwise.
        serverHasAccess = true;
        pkgHashTable = new Hashtable();

        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.start. Share " + share + " Space " + space +
                                                                   " Users " + users + " BW " + bw);

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.start");
    }

    /**
    * Function to get the Share user ID.
    * @return value A String containing the user ID to be used to access the share.
    **/
    String getU()
    {
        return userid;
    }

    /**
     * Function to get the Share Password.
     * @return value A String containing the password to be used to access the share.
     **/
    String getP()
    {
        return passwd;
    }

    /**
     * Function to get the Share Home.
     * @return value A String containing the home to be used to access the share.
     **/
    String getHome()
    {
        return homeDir;
    }

    /**
    * Function to get the Share name.
    * @return value A String containing the share name.
    **/
    public String getShareName()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.getShareName.");

        return shareName;
    }

    /**
    * Function to save state indicating whether the server has access to this share.
    * @param serverAccess True if the server can get there from here
    **/
    public void setServerAccess(boolean serverAccess)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.setServerAccess.");

        serverHasAccess = serverAccess;
    }

    /**
    * Function to determine if the server can get to this share.
    * @return True if the server can get there from here
    **/
    public boolean canGetThereFromHere()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.canGetThereFromHere.");

        return serverHasAccess;
    }

    /**
    * Function that loads the shareFreeSpace field so that we don't have to call
    * GetVolumeFreeSpace repeatedly.  It also bumps up the number of times we've used
    * the shareFreeSpace value.
    * @param space A long containing the number of kbytes available on the share's volume.
    **/
    public void setFreeSpace(long space)
    {
        // Each store also raises useCount, the same count atUserLimit compares, not only the one
        // hasBeenChecked reads.
        shareFreeSpace = space;
        useCount ++;
    }

    /**
    * Function that is used to determine if the space on this share has been checked
    * in this session.
    * @return Boolean indicating whether the free space on the share's volume has
    * been checked
    **/
    public boolean hasBeenChecked()
    {
        boolean retVal = false;

        if (useCount != 0)
        {
            retVal = true;
        }

        return retVal;
    }

    /**
    * Function that returns the last amount of space saved from GetVolumeFreeSpace(String).
    * @return value A long containing the number of Kbytes free on the volume as of the last
    * call to GetVolumeFreeSpace(String)
    **/
    public long getFreeSpace()
    {
        return shareFreeSpace;
    }

    /**
    * This function adds a package to the list of packages residing on this share.
    * @param pkgID an long containing the package ID
    * @param pkgInfo a TWGSwDistPackageInfo object containing information about the package.
    **/
    public synchronized void addPackage(long pkgID, TWGSwDistPackageInfo pkgInfo)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.addPackage.");

        // The key set and the table must both receive the ID (see the class comment).
        packageKeys.InsertValue(pkgID);
        packagesOnThis.InsertObject(pkgID, pkgInfo);
    }

    /**
    * This function is used to remove a package from the list of packages
    * that reside on this share.
    * @param pkgID a long containing the package ID that is to be removed from the list.
    **/
    public synchronized void removePackage(long pkgID)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.removePackage.");

        // Both must be removed. A key left in packageKeys without its object would hand the space
        // loops a null package.
        packagesOnThis.RemoveObject(pkgID);
        packageKeys.RemoveValue(pkgID);
    }

    /**
    * This function is used to determine if a package is contained on a share.  Notice that
    * it only checks for the containment of the share itself so if the package is truncated
    * it will still return true.
    * @param pkgID a long containing the package ID that is to be searched for.
    * @return True if the share has the package that matches this ID
    **/
    public boolean containsPackage(long pkgID)
    {
        boolean retVal = false;

        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.containsPackage.");

        // Find returns -1 when the ID is absent. Package state is not consulted, so a package in
        // any state counts.
        if (packageKeys.Find(pkgID) != -1)
        {
            retVal = true;
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.containsPackage. Return: " + retVal);

        return retVal;
    }

    /**
    * This function is used to determine if a package can be contained on a share.  That is, does
    * the space available on the share currently support the package given to this function.  If
    * the package could be contained on the share, we will return TRUE.  This function doesn't
    * know that a use limit exists, however.  Consequently, the caller must check for that
    * restriction when making any decisions based on this function.
    * @param p a TWGSwDistPackageInfo object containing information about the package.
    * @return True if the package could be contained on this share or False if it would never fit.
    **/
    public boolean couldContainPkg(TWGSwDistPackageInfo p)
    {
        boolean retVal = false;

        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.couldContainPkg.");

        // The comparison is strict, so a package exactly as large as the free space does not fit.
        if (p.getSize() < free())
        {
            retVal = true;
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.couldContainPkg. Return: " + retVal);

        return retVal;
    }

    /**
     * This function is used to determine if a package could potentially be added to a share.  That is,
     * if it was able to remove unused packages then there might be enough space for the package given
     * to this function.  If the package could potentially fit on the share, we will return TRUE.  This
     * function doesn't know that a use limit exists on the share.  Consequently, the caller must account
     * for that restriction when making any decisions based on this function.
     * @param p a TWGSwDistPackageInfo object containing information about the package.
     * @return True if the package could be contained on this share or False if it would never fit.
     **/
    public boolean couldPotentiallyContainPkg(TWGSwDistPackageInfo p)
    {
        boolean retVal = false;

        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.couldPotentiallyContainPkg.");

        // This is the same strict comparison as couldContainPkg, but against space that treats
        // ready packages as reclaimable.
        if (p.getSize() < potentialFree())
        {
            retVal = true;
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.couldPotentiallyContainPkg. Return: " + retVal);

        return retVal;
    }

    /**
     * This routine is actually called by couldPotentiallyContainPkg (immediately above).  It determines
     * how much space there is on the share assuming we could remove packages that were not in use.  It
     * also takes into account the failure to determine the actual amount of space on the share volume.
     * @return Long containing some value that represents the space on the share
     **/
    private long potentialFree()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.potentialFree.");

        // Get the space the KeyTable says we have.
        long freeSpace;
        // Example: a maxSpace of 100 gives 102400, and packages in use of 30000 and 20000 leave
        // 52400. Only state 3 packages are subtracted, so ready (state 2) packages count as space
        // that removeOldestPkg may free.
        freeSpace = (maxSpace * 1024);  // Note the conversion to bytes!
        long[] keys = packageKeys.GetValues();
        for(int i=0; i<packageKeys.Length(); i++)
        {
            // There is no null check here, so every key in packageKeys must have an object in
            // packagesOnThis.
            TWGSwDistPackageInfo pi = (TWGSwDistPackageInfo) packagesOnThis.FindObject(keys[i]);
            // Only packages in use (state 3) count against the space.
            if (pi.getState() == 3)
            {
                freeSpace = freeSpace - pi.getSize();
            }
        }

        // FTP shares are limited only by maxSpace. No volume query is made, and the result goes
        // negative when the counted packages exceed maxSpace.
        if (!TWGSwDistShare.isFtpShare(shareName))
        {
            long freeOnVolume = 0;
            // The volume is queried through the share's root path, so a share given as
            // \\server\share\dir is measured on \\server\share.
            freeOnVolume = FileSysFuncs.GetVolumeFreeSpace(TWGSwDistShare.makeRootPath(shareName));
            freeOnVolume = freeOnVolume / 1024;

            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.potentialFree. KBytes free on vol: " + freeOnVolume);

            // A -1 here yields zero free space, so no package is reported as fitting.
            if (freeOnVolume == -1)
            {
                freeSpace = 0;
            }
            else
            {
                // Now, take the lesser of volume free or the space we think is available
                // on the share.
                freeSpace = Math.min(freeOnVolume, freeSpace);
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.potentialFree. Returning free = " + freeSpace);

        return freeSpace;
    }

    /**
     * This routine is actually called by couldContainPkg (above).  It determines how much
     * space there is on the share from the maximum space less the size of all packages on
     * the share, limited by the volume free space from GetVolumeFreeSpace(String) for
     * non-FTP shares.
     * @return Long containing some value that represents the space available on the share
     **/
    private long free()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.free.");

        // Get the space the KeyTable says we have.
        long freeSpace;
        // Every package is subtracted whatever its state, unlike potentialFree. Example: a
        // maxSpace of 100 gives 102400, and packages of 30000 and 20000 leave 52400.
        freeSpace = (maxSpace * 1024);  // Note the conversion to bytes!
        long[] keys = packageKeys.GetValues();

        for(int i=0; i<packageKeys.Length(); i++)
        {
            // This relies on the same key/table pairing as potentialFree.
            TWGSwDistPackageInfo pi = (TWGSwDistPackageInfo) packagesOnThis.FindObject(keys[i]);

            freeSpace = freeSpace - pi.getSize();
        }

        if (!TWGSwDistShare.isFtpShare(shareName))
        {
            long freeOnVolume = 0;
            freeOnVolume = FileSysFuncs.GetVolumeFreeSpace(TWGSwDistShare.makeRootPath(shareName));
            freeOnVolume = freeOnVolume / 1024;

            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.free. KBytes free on vol: " + freeOnVolume);

            if (freeOnVolume == -1)
            {
                freeSpace = 0;
            }
            else
            {
                // Now, take the lesser of volume free or the space we think is available
                // on the share.
                freeSpace = Math.min(freeOnVolume, freeSpace);
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.free. Returning free = " + freeSpace);

        return freeSpace;
    }

    /**
     * This routine makes the root path of the share that's passed (as shareString) to the
     * routine.  The primary reason for this is to get a path to the volume of the server from
     * which we want to determine the disk space available on the volume.  For a share of the
     * form \\server\share\dir the path is truncated to \\server\share; otherwise the
     * shareString is returned unchanged.  This root path is passed into the GetVolumeFreeSpace
     * call to determine how much space is available on the volume.
     * @return String representing the root path to the volume on which the share resides.
     **/
    static String makeRootPath(String shareString)
    {
        String shareNameRootPath = null;

        // Searching from index 2 skips the two leading backslashes to find the one after the
        // server name, and the next search starts just past it. Example: "\\srv\share\dir" has
        // backslashes at 5 and 11, giving "\\srv\share".
        int lastSlashIndex = shareString.indexOf("\\", (shareString.indexOf("\\", 2) + 1));

        // With no further backslash, as in "\\srv\share", the string is returned unchanged.
        if (lastSlashIndex == -1)
        {
            shareNameRootPath = shareString;
        }
        else
        {
            shareNameRootPath = shareString.substring(0, lastSlashIndex);
            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.makeRootPath. Suspect NetWare share. Truncating " + shareString + " to " + shareNameRootPath);
        }

        return shareNameRootPath;
    }

    /**
    * This function is used to indicate that a client is done copying code from a share.
    * We decrement the number of users on the share since it presently has one less user.
    * We also decrement the number of users of the package since it presently has one less user.
    * @param pkgID a long containing the package ID whose user is removed.
    **/
    public synchronized void removeUser(long pkgID)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.clientDone.");

        // Each call must pair with an earlier addUser for the same package, because both the share
        // count and the package count are decremented.
        useCount--;

        removePkgUser(pkgID);

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.clientDone. Users = " + useCount);
    }

    /**
    * This function decrements the use count for the package.  If no one is using
    * the package any longer we change the state of the package to ready.
    * @param id id of the package we are removing the user of
    **/
    public synchronized void removePkgUser(long id)
    {
        Integer count;
        Long pkgID = new Long(id);
        int c = 0;

        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.removePkgUser.");

        // An unknown ID is logged and leaves every count and state unchanged.
        if (!pkgHashTable.containsKey(pkgID))
        {
            TWGRas.error(262144L, "TWGSwDistShare.removePkgUser. Could not find key " + Long.toString(id,36) + " on share " + shareName);
        }
        else
        {
            count = (Integer) pkgHashTable.get(pkgID);
            c = count.intValue();
            count = new Integer(--c);
            pkgHashTable.put(pkgID, count);

            // Only the step to exactly zero marks the package ready (state 2) again. setPkgState
            // also refreshes its last used time.
            if (c == 0)
            {
                setPkgState(id, 2);
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.removePkgUser. Package users = " + c);
    }

    /**
     * This functions adds a new user to a package.  We also set the package state to in use.
     * @param id the id of the package we're incrementing the user count of.
     **/
    public synchronized void addPkgUser(long id)
    {
        Integer count;
        int c = 1;
        Long pkgID = new Long(id);

        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.addPkgUser.");

        // The package is marked in use (state 3) before counting, which also stamps its last used
        // time. setPkgState ignores IDs not on this share, but the count is still kept.
        setPkgState(id, 3);

        // The first user of a package starts the count at 1.
        if (!pkgHashTable.containsKey(pkgID))
        {
            count = new Integer(c);
            pkgHashTable.put(pkgID, count);
        }
        else
        {
            count = (Integer) pkgHashTable.get(pkgID);
            c = count.intValue();
            count = new Integer(++c);
            pkgHashTable.put(pkgID, count);
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.addPkgUser. Package users = " + c);
    }

    /**
    * This function is used to indicate that a client is copying code from a
    * share.  This allows us to determine whether a share is in use.  We increment
    * the user count for the Share and for the package.
    * @param pkgID a long containing the package ID that is being used.
    **/
    public synchronized void addUser(long pkgID)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.addUser.");

        // The share and package counts rise together, and removeUser lowers both.
        useCount++;

        addPkgUser(pkgID);

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.addUser. Users = " + useCount);
    }

    /**
    * This function is used to determine if the userLimit value is the same as
    * the useCount value.  If so, we are at the limit for the users allowable
    * on the server and we must do something to prevent other users from accessing
    * this share at this time.  (Actually the caller must prevent them from doing
    * so; this function only informs.)
    * @return True if the user limit equals the number of users of the share.
    **/
    public synchronized boolean atUserLimit()
    {
        boolean retVal = false;

        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.atUserLimit.");

        // Only exact equality reports the limit. A count already above userLimit returns false.
        if (userLimit == useCount)
        {
            retVal = true;
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.atUserLimit. Return :" + retVal);

        return retVal;
    }

    /**
    * This function sets the state field of a package that is found in
    * the List Key Table.
    * @param id  The Long package ID to look for
    * @param state The new state of the indicated package
    **/
    public synchronized void setPkgState(long id, int state)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.setPkgState. id = " + id + ", state = " + state);

        // An ID not on this share is ignored without error.
        TWGSwDistPackageInfo pi = (TWGSwDistPackageInfo) packagesOnThis.FindObject(id);
        if (pi != null)
        {
            pi.setState(state);
            pi.setLastUsedTime();     // Update the LRU time so is always most recent.
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.setPkgState. Pkg =" + Long.toString(id,36) + " State =" + Integer.toHexString(state));
    }

    /**
    * Function to set the share name.
    * @param share A String containing the share name.
    **/
    public void setShareName(String share)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.setShareName.");

        shareName = share;
    }

    /**
    * Function to set the max space on this share.
    * @param space A long containing the maximum space available on this share.
    **/
    public void setMaxSpace(long space)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.setMaxSpace.");

        maxSpace = space;
    }

    /**
    * Function to set the user limit on this share.
    * @param users An int with the number of allowable users on the share
    **/
    public void setUserLimit(int users)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.setUserLimit.");

        userLimit = users;
    }

    /**
    * Function to set the accessBW for the share.
    * @param bw  An int with the bandwidth constraint for this share
    **/
    public void setAccessBW(int bw)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.setAccessBW.");

        accessBW = bw;
    }

    /**
    * This function gets the state field of a package that is found in
    * the List Key Table.
    * @param id  The package ID to look for
    * @return state The state of the indicated package (or 6 if we
    * did not find the package in our table.)
    **/
    public synchronized int getPkgState(long id)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.getPkgState. Pkg =" + Long.toString(id,36));

        // 6 is returned for an ID not on this share. Callers that compare against 2, as
        // hasPackagesInUse does, treat it as not ready.
        int retVal = 6;

        TWGSwDistPackageInfo pi = (TWGSwDistPackageInfo) packagesOnThis.FindObject(id);
        if (pi != null)
        {
            retVal = pi.getState();
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.getPkgState. State =" + Integer.toHexString(retVal));

        return retVal;
    }

    /**
    * This function gets the string in the title field of a package info object that
    * is found in the List Key Table.
    * @param id  The package ID to look for
    * @return state The title of the indicated package or null if we didn't find the package.
    **/
    public synchronized String getPkgTitle(long id)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.getPkgTitle. Pkg =" + Long.toString(id,36));

        String retVal = null;

        TWGSwDistPackageInfo pi = (TWGSwDistPackageInfo) packagesOnThis.FindObject(id);
        if (pi != null)
        {
            retVal = pi.getTitle();
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.getPkgTitle. Title =" + retVal);

        return retVal;
    }

    /**
    * Function to get the max space on this share.
    * @return long The maximum space allowed on this share.
    **/
    public long getMaxSpace()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.getMaxSpace.");

        return maxSpace;
    }

    /**
    * Function to get the user limit on this share.
    * @return int The maximum amount of users allowed on the share at one time.
    **/

    public int getUserLimit()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.getUserLimit.");

        return userLimit;
    }

    /**
    * Function to get the accessBW for the share.
    * @return int An int with the bandwidth constraint for this share
    **/
    public int getAccessBW()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L, "TWGSwDistShare.getAccessBW.");

        return accessBW;
    }

    /**
     * Function to store the package information associated with the named share
     * @param props  Properties object that we will be using to store the data
     * @return props     Properties object that we used to store the data with, may
     *                   be a new properties object
     */
    public synchronized Properties storePkgInfo(Properties props)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.storePkgInfo.");

        FileOutputStream fos;     // this is the properties file that will hold our package info
        TWGSwDistPackageInfo pi = null;
        Properties pkgProp = null;

        // With null, a fresh Properties is used. The file is rewritten from this object on every
        // call, so entries of earlier shares survive only when the returned object is passed back
        // in for the next share.
        if (props == null)
        {
            pkgProp = new Properties();
        }
        else
        {
            pkgProp = props;
        }

        // create the string that contains all of the IDs of the packages we've successfully stored
        // simultaneously we'll check the state of the package we're looking at and add it into
        // the ID string only if it's in a valid state.
        boolean first = true;
        StringBuffer pkgIDString = new StringBuffer();
        int count=0;
        // Colons become underscores in every key. restorePkgInfo builds its keys the same way, so
        // the two must change together.
        String colonlessKeyString = (shareName.toString()).replace(':','_');

        Enumeration e = packagesOnThis.GetObjects();
        while(e.hasMoreElements())
        {
            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.storePkgInfo. Working on share " + shareName);

            // Get the information about the package we're saving to the redirector contents file.
            // First, save the package parameters to the properties file.
            pi = (TWGSwDistPackageInfo) e.nextElement();
            long id = pi.getID();

            // If the package is valid (state 2 or 3) then save off the info about it
            if (pi.getState() == 2 || pi.getState() == 3)
            {
                count++;

                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.storePkgInfo. Count: " + count + " PkgID " + Long.toString(id,36));

                String idStr;

                // IDs are written in base 36 and joined with "|". Example: IDs 46656 and 36 become
                // "1000|10".
                if (!first)
                {
                    idStr = "|" + Long.toString(id,36);
                }
                else
                {
                    idStr = Long.toString(id,36);
                    first = false;
                }

                // add on the new package or the first one
                pkgIDString.append(idStr);

                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.storePkgInfo. Saving[" + count + "]: ID: " + Long.toString(pi.getID(),36) +
                                                                          " File: " + pi.getFile() + " Size: " + pi.getSize() +
                                                                          " Type: " + pi.getPkgType());

                // Keys take the form <share>_PackageFile_<base-36 id>, and restorePkgInfo reads
                // these same suffixes.
                pkgProp.put(colonlessKeyString + "_PackageFile_" +
                                        Long.toString(pi.getID(),36), pi.getFile());

                pkgProp.put(colonlessKeyString + "_PackageTitle_" +
                                        Long.toString(pi.getID(),36), pi.getTitle());

                pkgProp.put(colonlessKeyString + "_PackageSize_" +
                                        Long.toString(pi.getID(),36), Long.toString(pi.getSize()));

                pkgProp.put(colonlessKeyString + "_PackageLastUsedTime_" +
                                        Long.toString(pi.getID(),36), Long.toString(pi.getLastUsedTime()));

                pkgProp.put(colonlessKeyString + "_PackageType_" +
                                        Long.toString(pi.getID(),36), Long.toString(pi.getPkgType()));
            }
            else  // The package is not valid.
            {
                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.storePkgInfo.Package " + Long.toString(pi.getID(),36) + " not ready, delete it.");

                // A package in any other state has its directory removed but stays in this share's
                // tables. Only the saved file omits it.
                if (TWGSwDistShare.isFtpShare(shareName))
                {
                    TWGSwDistServer.removeFTPDirectory(shareName.toString() + File.separator + Long.toString(pi.getID(), 36), -1L);
                }
                else
                {
                    TWGSwDistServer.removeUNCDirectory(shareName.toString() + File.separator + Long.toString(pi.getID(), 36), -1L);
                }
            }
        }

        // Now, save the string of package IDs associated with this redirector.
        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.storePkgInfo. Putting in the package id String: " + pkgIDString);

        // The list is written even when empty, so a share with no valid packages records an empty
        // list.
        pkgProp.put(colonlessKeyString + "_PackageIDs", pkgIDString.toString());

        fos = null;
        try
        {
            // The file is truncated and rewritten from pkgProp alone. An IOException is only
            // logged, and the properties are still returned.
            fos = new FileOutputStream(TWGEnvironment.getDataDirectory() + File.separator + TWGSwDistConstants.REDIRECTOR_CONTENTS_PROPERTIES_V3);
            pkgProp.store(fos, "Packages that are contained on this Share.");
        }
        catch (IOException iox) // At this point, we can't do much about the IO exception
        {
            TWGRas.error(262144L, "IO Exception on Redirector Contents." , iox);
        }
        finally
        {
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException iox)
                {
                    TWGRas.error(262144L, "IO Exception on Redirector Contents." , iox);
                }
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.storePkgInfo. Saved =" + count);

        return pkgProp;
     }

    /**
     * Restores package information for this share from the saved redirector
     * contents properties file.
     */
    public synchronized void restorePkgInfo()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.restorePkgInfo.");

        String file = null;
        String title = null;
        long size = 0;
        long used = 0;
        int type = 0;
        FileInputStream fis;
        boolean noErrors = true;

        // The package properties that we're going to get to see what we have on the shares.
        Properties pkgProp = new Properties();

        // Try to read the redirector contents by opening the v3 contents file.
        try
        {
            fis = new FileInputStream(TWGEnvironment.getDataDirectory() + File.separator + TWGSwDistConstants.REDIRECTOR_CONTENTS_PROPERTIES_V3);
            pkgProp.load(fis);
            fis.close();
        }
        catch (FileNotFoundException fnfx)
        {
            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. Redirector package contents properties file not found...nothing on shares.");
            // A missing or unreadable file clears noErrors, which skips all parsing below, so no
            // package is restored.
            noErrors = false;
        }
        catch (IOException iox)
        {
            TWGRas.error(262144L, "TWGSwDistShare.restorePkgInfo. IO Exception on redirector contents file.", iox);
            noErrors = false;
        }

        // We've read in the redirectors properties file, now get the
        // package IDs for this share from the file.
        String colonlessKeyString = (shareName.toString()).replace(':','_');

        if (noErrors)
        {
            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. Attempt to read count.");

            // This key must match the one storePkgInfo writes for this share.
            String packageIDsString = pkgProp.getProperty(colonlessKeyString + "_PackageIDs");

            int count = 0;
            int begin = 0;
            int end = 0;
            long pkgID = 0;
            LongValueSet setOfIDsOnThis = new LongValueSet();


            // We have a string of them; we need to convert them to a long array that
            // we can traverse to fill out our packages information.  The first thing we
            // want to do is move through the string and get the IDs and store them.
            if ((packageIDsString != null) && (packageIDsString.length() > 0))
            {
                // Walks the "|"-separated list. Example: "1000|10" yields "1000" (end 4, begin
                // becomes 5) and then "10" (end -1, which ends the loop).
                do
                {
                    end = packageIDsString.indexOf("|", begin);
                    String pkgIDString = null;

                    if (end == -1)
                    {
                        pkgIDString = packageIDsString.substring(begin);
                    }
                    else
                    {
                        pkgIDString = packageIDsString.substring(begin, end);
                    }

                    try
                    {
                        pkgID = Long.parseLong(pkgIDString, 36);
                    }
                    catch (NumberFormatException nfe)
                    {
                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. PkgID. " + pkgIDString, nfe);
                        // One malformed ID discards the whole list. count is reset, so no package
                        // of this share is restored.
                        count = 0;
                        noErrors = false;
                        end = -1;
                    }

                    if (noErrors)
                    {
                        setOfIDsOnThis.InsertValue(pkgID);

                        begin = end + 1;  // move the string cursor that is used in searching
                        count++;
                    }
                }
                while (end != -1);
            }

            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. Count = " + count +
                                                                " packages on Share: " + shareName);

            // Now, extract the information that's required to create the package
            // object and place the packages in the different server packages lists.
            long[] pkgIDs = new long[count];
            pkgIDs = setOfIDsOnThis.GetValues();

            // count bounds this loop, so with a count of 0 nothing below runs.
            for (int i = 0; i < count; i++)
            {
                noErrors = true;
                file = pkgProp.getProperty(colonlessKeyString + "_PackageFile_" +
                                        Long.toString(pkgIDs[i],36));

                title = pkgProp.getProperty(colonlessKeyString + "_PackageTitle_" +
                                        Long.toString(pkgIDs[i],36));

                String sizeString = pkgProp.getProperty(colonlessKeyString + "_PackageSize_" +
                                                                Long.toString(pkgIDs[i],36));
                try
                {
                    // A missing property reaches parseLong as null, which throws
                    // NumberFormatException and is handled like a malformed value. The same holds
                    // for the two parses below.
                    size = Long.parseLong(sizeString);
                }
                catch (NumberFormatException nfx)
                {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. Size, tried " + sizeString, nfx);
                    noErrors = false;
                }

                String usedString = pkgProp.getProperty(colonlessKeyString + "_PackageLastUsedTime_" +
                                                                Long.toString(pkgIDs[i],36));
                try
                {
                    used = Long.parseLong(usedString);
                }
                catch (NumberFormatException nfx)
                {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. Last used, tried " + usedString, nfx);
                    noErrors = false;
                }

                String typeString = pkgProp.getProperty(colonlessKeyString + "_PackageType_" +
                                                                Long.toString(pkgIDs[i],36));

                try
                {
                    type = Integer.parseInt(typeString);
                }
                catch (NumberFormatException nfx)
                {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. Package type, tried " + typeString, nfx);
                    noErrors = false;
                }

                // Restored packages start in state 2 (ready) with no users, and pkgHashTable is
                // not filled here.
                if (noErrors)
                {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.restorePkgInfo. Count: " + i + " ID: " + Long.toString(pkgIDs[i],36) +
                                                                      " File: " + file +
                                                                      " Size: " + size);

                    Date d = new Date(used);
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "                               Last used: " + d.toString());

                    // Create a package information object from the properties from the
                    // redirector contents file and place it in the list of packages on
                    // this share.
                    TWGSwDistPackageInfo pi = new TWGSwDistPackageInfo(pkgIDs[i], title, file, size,
                                                                                              used, type, 2);


                    // Add the ID to the list of the IDs that we own.
                    packageKeys.InsertValue(pkgIDs[i]);

                    // Add the package object to the KeysTable for this list
                    packagesOnThis.InsertObject(pkgIDs[i], pi);
                }
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.restorePkgInfo.");
    }

    /**
    * This method removes a ready, non-component package from the share and returns
    * an indication of whether any package was actually removed.
    * @return True if we were able to remove a package.
    */
    public synchronized boolean removeOldestPkg()
    {
        TWGSwDistPackageInfo pi = null;
        // oldest holds the smallest last used time seen so far. It is only read once removeOne
        // is set.
        long oldest = 0;
        long idOfOldest = -1;
        boolean removeOne = false;
        boolean retVal = false;

        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.removeOldestPkg. Working on " + shareName);

        Enumeration e = packagesOnThis.GetObjects();
        while(e.hasMoreElements())
        {
            pi = (TWGSwDistPackageInfo) e.nextElement();

            // Pick the ready (state 2), non-component (type 16) package with the
            // smallest last used time seen so far.
            if ((!removeOne || pi.getLastUsedTime() < oldest) &&
                (pi.getState() == 2) &&
                (pi.getPkgType() != 16))
            {
                idOfOldest = pi.getID();
                oldest = pi.getLastUsedTime();
                removeOne = true;

                Date d = new Date(oldest);
                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.removeOldestPkg. Found " + Long.toString(idOfOldest, 36) + " dated " + d.toString());
            }
        }

        if (removeOne)
        {
            // If the removal of the directory works then remove the package from the
            // tables for this share.  If we have any problems removing the directory,
            // then we leave the package in the tables.
            if (!TWGSwDistShare.isFtpShare(shareName))
            {
                // Package directories are named by the base-36 ID under the share, as in
                // storePkgInfo.
                if (TWGSwDistServer.removeUNCDirectory(shareName + File.separator +
                                           Long.toString(idOfOldest, 36), -1L))
                {
                    removePackage(idOfOldest);
                    retVal = true;
                }
            }
            else
            {
                if (TWGSwDistServer.removeFTPDirectory(shareName + File.separator +
                                            Long.toString(idOfOldest, 36), -1L))
                {
                    removePackage(idOfOldest);
                    retVal = true;
                }
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.removeOldestPkg. Return: " + retVal);

        return retVal;
    }

    /**
    * This method attempts to open/create a small token file on the share named
    * in the object so that we have a quick and dirty way to determine whether
    * the share is writable.
    * @param logCorr long containing the log correlator from the client's request to add user
    * @return A boolean value indicating whether the file could be created/open on the share
    **/
    public synchronized boolean verifyTokenFile(long logCorr)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.verifyTokenFile. " + shareName);

        boolean retVal = false;
        RndAccessFile theFile = null;

        String ftpServer = null;
        String ftpShareDir = null;
        TWGFtpConnection ftp = null;

        // Now, attempt to open the redirector token file on the share.  If we can do that
        // then we're OK, otherwise the share won't work correctly.
        if (TWGSwDistShare.isFtpShare(shareName))
        {
            // Create an FTP connection and try to put a token file; the local copy
            // is removed afterward.
            int iPathSep = shareName.indexOf("\\", 6);
            // Searching from index 6 skips "FTP:" and two backslashes, so "FTP:\\host\pub" gives
            // server "host" and directory "\pub". Without a later backslash, the whole remainder
            // is taken as the server.
            if (iPathSep > 0)
            {
                ftpServer = shareName.substring(6, iPathSep);
                ftpShareDir = shareName.substring(iPathSep);
            }
            else
            {
                ftpServer = shareName.substring(6);
            }

            try
            {
                // If the connection cannot be made, ftp stays null and the close at the end is
                // skipped.
                ftp = new TWGFtpConnection(ftpServer);
                retVal = ftp.login(userid, passwd);
            }
            catch (TWGFtpException tfx)
            {
                TWGSwDistServer.SwDistFTPLOG(logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);

                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "Unable to open connection to FTP share", tfx);

                retVal = false;
            }

            if (retVal)
            {
                try
                {
                    // The local token file is written first because put uploads from a local path.
                    // A failure to write it is ignored, and the upload is still tried.
                    RandomAccessFile r = new RandomAccessFile(TWGSwDistConstants.REDIR_TOKEN_FILE_LOCAL,  "rw");
                    r.writeBytes("867-5309");
                    r.close();
                }
                catch (IOException iox)
                {
                    // Do nothing just try to send the file.
                }

                // With a home directory set, the token is uploaded only after a successful change
                // into it. A failed change returns false.
                if (homeDir != null && homeDir.length() > 0)
                {
                    try
                    {
                        retVal = ftp.changeDir(homeDir);
                    }
                    catch (TWGFtpException tfx)
                    {
                        // Write a message to the logger; we could not change to the home directory.
                        TWGSwDistServer.SwDistFTPLOG(logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);

                        if (TWGRas.isTraceSW_DIST) TWGRas.error(262144L, "TWGSwDistShare.verifyTokenFile. could not cd to home", tfx);

                        retVal = false;
                    }

                    if (retVal)
                    {
                        try
                        {
                            retVal = ftp.put(TWGSwDistConstants.REDIR_TOKEN_FILE_LOCAL, "qiviut");
                        }
                        catch (TWGFtpException tfx)
                        {
                            TWGSwDistServer.SwDistFTPLOG(logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);

                            if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "Unable to Write token file", tfx);

                            retVal = false;
                        }
                    }
                }
                else
                {
                    try
                    {
                        retVal = ftp.put(TWGSwDistConstants.REDIR_TOKEN_FILE_LOCAL, "qiviut");
                    }
                    catch (TWGFtpException tfx)
                    {
                        TWGSwDistServer.SwDistFTPLOG(logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);

                        if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "Unable to Write token file", tfx);

                        retVal = false;
                    }
                }
            }

            // This runs whatever the outcome, closing the connection and removing the local token
            // copy.
            if (ftp != null)
            {
                ftp.closeConnSocket();
            }

            File f = new File(TWGSwDistConstants.REDIR_TOKEN_FILE_LOCAL);
            f.delete();
        }
        else
        {
            UNCFile tokenFile = new UNCFile(shareName, "qiviut");
            try
            {
                // An existing token file is opened read-write without being rewritten. A
                // successful open alone shows that the share is writable.
                if (!tokenFile.exists())
                {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.verifyTokenFile. Creating token file.");
                    theFile = new RndAccessFile(tokenFile.getLocalPath(), "rw");
                    theFile.writeBytes("867-5309");
                }
                else
                {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.verifyTokenFile. Token file exists, try to open it.");
                    theFile = new RndAccessFile(tokenFile.getLocalPath(), "rw");
                }

                theFile.close();
                retVal = true;
            }
            catch (IOException iox)
            {
                TWGRas.error(262144L, "TWGSwDistShare.verifyTokenFile. IO Exception opening/writing file.", iox);

                // The handle is closed on failure too, and a second IOException is only logged.
                try
                {
                    if (theFile != null)
                    {
                        theFile.close();
                    }
                }
                catch (IOException iox2)
                {
                    TWGRas.error(262144L, "TWGSwDistShare.verifyTokenFile. IO Exception closing file.", iox2);
                }

                retVal = false;
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.verifyTokenFile. Return: " + retVal);

        return retVal;
    }

    /**
    * This method is used to determine if any packages that are contained on a server
    * are not in the ready state (state 2).  The titles of such packages are appended
    * to pkgTitle.
    * @param pkgTitle  StringBuffer receiving the title of the package that is in use on the server.
    * @return boolean True if any package on the server is not ready.
    **/
    public synchronized boolean hasPackagesInUse(StringBuffer pkgTitle)
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.hasPackagesInUse. ");

        boolean retVal = false;
        long[] pkgIDs = packageKeys.GetValues();

        for (int i = 0 ; i < pkgIDs.length; i++)
        {
            if (TWGRas.isTraceSW_DIST) TWGRas.debugH(262144L, "TWGSwDistShare.hasPackagesInUse. Checking " + Long.toString(pkgIDs[i],36));

            // getPkgState returns 6 for unknown IDs, so such entries also count as not ready.
            // Titles are appended with no separator between them.
            if (getPkgState(pkgIDs[i]) != 2)
            {
                if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistShare.hasPackagesInUse. FOUND ONE");

                pkgTitle.append(getPkgTitle(pkgIDs[i]));

                retVal = true;
            }
        }

        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.hasPackagesInUse. " + retVal);

        return retVal;
    }

    /**
     * Static routine to quickly determine if the share is an FTP share.
     * @param share String containing the share name
     */
    public static boolean isFtpShare(String share)
    {
        // The prefix test ignores case. A null share throws NullPointerException.
        if (share.toUpperCase().startsWith("FTP:"))
        {
            return true;
        }

        return false;
    }

    /**
     * Gets all of the packages on this share.
     * @return the package information objects, or null if the share has no packages
     */
    public synchronized TWGSwDistPackageInfo[] getAllPackagesOnShare()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entry(262144L, "TWGSwDistShare.getAllPackagesOnShare");
        Vector objectList = new Vector();
        TWGSwDistPackageInfo[] pkgInfoList = null;
        Enumeration e = packagesOnThis.GetObjects();
        while(e.hasMoreElements())
        {
            objectList.add((TWGSwDistPackageInfo) e.nextElement());
        }
        // An empty share yields null, not an empty array.
        if (objectList.size() > 0)
        {
            pkgInfoList = (TWGSwDistPackageInfo[]) objectList.toArray(new TWGSwDistPackageInfo[0]);
        }
        if (TWGRas.isTraceSW_DIST) TWGRas.exit(262144L, "TWGSwDistShare.getAllPackagesOnShare");
        return pkgInfoList;
    }

    /**
     * To string
     * @return String representation of this object
     */
    @Override
    public String toString()
    {
        return (shareName);
    }
}
