/*
 * Copies a package into a share's cache directory, or into a local directory, and waits for the
 * copy to finish. Each store or refresh call reads the title and type from the package's .fp
 * descriptor, then starts a TWGBlockToUNC thread and blocks on LOCK until uNCOperationComplete
 * stores that thread's return code in refreshCode. requestShare picks a share that already holds
 * the package, or one with room, evicting old packages if needed. It registers one share manager
 * per share, keyed by the class-wide counter. With the two-argument constructor, a daemon
 * dispatcher thread regularly services each manager's queue of redirected distributions, which
 * requestRedirDist fills.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

/**
 *  Copies the package into the correct location in the cache directory.
 *  If the operation is a multi-address space distribution, this class will also
 *  deal with maintaining the package on N shares on the cache directory. It will
 *  also put copies of the package on CD as appropriate.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class TWGSwPackageCacheManager implements TWGBlockToUNC.Listener {

  /**
   * Source package file; each unpacker reads it, and the .fp descriptor is found by replacing its
   * last extension.
   */
  private String packagePath;
  private long packageID;
  private ClientRedirectorDispatcher dispatcher;
  /**
   * Class-wide counter, shared by all instances; the two-argument constructor bumps it, and
   * requestShare uses its post-incremented value as the key of each new share manager.
   */
  static int pkgMgrID = 0;
  /**
   * Key set and table hold the same keys and are filled together by requestShare; the dispatcher
   * walks the set by index and removes stale keys from both. Only the two-argument constructor
   * creates them.
   */
  private LongValueSet pkgShareMgrKeys;
  private LongKeyTable pkgShareMgrTable;

  /**
   * The last job handed to a public method; uNCOperationComplete reads its activation correlator
   * for logging, so it must be set before any unpacker starts.
   */
  private TWGSwDistJobTemplate jobReference;

  private String packageTitle;

  /**
   * Monitor the store and refresh methods wait on until uNCOperationComplete calls notifyAll.
   */
  private Object LOCK;
  /**
   * Result returned by the store and refresh methods: -1 until the unpacker callback stores its
   * return code, or -65017 when requestShare finds no share that can take the package.
   */
  private int refreshCode = -1;

  /**
   * True when the target is not a known share (refreshPackage) or is a local directory
   * (storePackageLocally); the callback then skips share state updates. No code here sets it back
   * to false.
   */
  private boolean putPkgToCD = false;

  /**
   * Background worker that keeps each registered share manager's client queue moving, and drops
   * managers whose share the server no longer knows.
   */
  private class ClientRedirectorDispatcher implements Runnable {
    public ClientRedirectorDispatcher() {
      if (TWGRas.isTraceSW_DIST)
        TWGRas.entryExit(262144L, "TWGSwPackageCacheManager.ClientRedirectorDispatcher.");
    }

    public void run() {
      long key = 0;
      Thread.currentThread();
      if (TWGRas.isTraceSW_DIST)
        TWGRas.entry(262144L, "TWGSwPackageCacheManager.ClientRedirectorDispatcher.run.");
  
      // The loop never ends; an interrupt during the sleep is only logged, and the next pass
      // starts.
      while (true) {
        // Refreshes the server's share list first, so a flushed share is seen as missing in this
        // pass.
        TWGSwDistServer.updateListOfGlobalShareObjects();
        for (int i = 0; i < pkgShareMgrKeys.Length(); i++) {
          // If the key set shrinks while it is being walked, the index can fall out of range; the
          // pass then stops and resumes after the sleep.
          try{key = pkgShareMgrKeys.GetValue(i);}
          catch(ArrayIndexOutOfBoundsException aiobx){
            TWGRas.error(262144L, "TWGSwPackageCacheManager.run. Index " + i + " could not find key", aiobx);
            break;
          } 

          TWGSwPackageShareManager psm = (TWGSwPackageShareManager)pkgShareMgrTable.FindObject(key);
  
          // If the share no longer resolves, the manager is removed from both the set and the
          // table, so findPkgShareMgr and later passes no longer see it. Otherwise its queued
          // requests are serviced.
          if (TWGSwDistServer.getRedirectorObjectReference(psm.getShareName()) == null) {
            // map got flushed
            pkgShareMgrKeys.RemoveValue(key);
            pkgShareMgrTable.RemoveObject(key);
          }
          else {
            // send requests to client
            psm.serviceQueue();
          }
        }
        try {
          // About a 3.3 second pause between passes over all managers.
          Thread.sleep(3333);
        }
        catch (InterruptedException ix) {
          TWGRas.error(262144L, "TWGSwPackageCacheManager.run. Interrupted while sleeping on Queue servicing thread", ix);
        }
      }
    }
  }

  /**
   *  Constructor.
   */
  public TWGSwPackageCacheManager(long pkgID, String pkgPath) {
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.init.1");

    packageID = pkgID;
    packagePath = pkgPath;
    // Each multi-share manager advances the shared counter once when it is built.
    pkgMgrID++;
    pkgShareMgrKeys = new LongValueSet();
    pkgShareMgrTable = new LongKeyTable();

    dispatcher = new ClientRedirectorDispatcher();

    // Daemon thread, so it does not keep the JVM alive; the thread is never stopped from here.
    Thread dispatchThread = new Thread(dispatcher);
    // The name carries the package id in base 36, e.g. id 1000 gives
    // "ClientRedirectorDispatcher_rs".
    dispatchThread.setName("ClientRedirectorDispatcher_" + Long.toString(packageID, 36));
    dispatchThread.setDaemon(true);
    dispatchThread.start();

    LOCK = new Object();

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.init.1");
  }

  /**
   *  Constructor for single address space. Overhead is very low.
   */
  public TWGSwPackageCacheManager(long pkgID, String pkgPath, int dummy) {
    // The int argument is unused and only selects this overload; no dispatcher thread or
    // share-manager set and table are created here.
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.init.2");

    packageID = pkgID;
    packagePath = pkgPath;
    LOCK = new Object();

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.init.2");
  }

  /**
   *  Makes sure the package represented by this object has been refreshed in the instance
   *  cache directory.
   */
  public int refreshPackage(TWGSwDistJobTemplate jobRef, String share) {
    // Stored first so the callback can log against this job.
    jobReference = jobRef;
    TWGSwDistShare shareObj = TWGSwDistServer.getRedirectorObjectReference(share);
    // A share name the server does not resolve switches this object to CD mode: no bandwidth limit
    // and no share bookkeeping.
    if(shareObj == null)putPkgToCD = true;

    // Descriptor path, e.g. "pkgs/abc.swp" gives "pkgs/abc.fp"; packagePath must contain a '.', or
    // substring throws.
    String fpFileString = new String(packagePath.substring(0, packagePath.lastIndexOf('.')) + ".fp");
    File fp = new File(fpFileString);
    FileInputStream fis;
    TWGPkgCfg pc;

    if (TWGRas.isTraceSW_DIST)
      TWGRas.debug(262144L, "TWGSwPackageCacheManager.refreshPackage. " + jobReference.getJobID() + " .fp file is " + fpFileString);

    // A missing descriptor is logged and returns -65270 without starting any copy.
    try {
      fis = new FileInputStream(fp);
      pc = null;
    }
    catch (FileNotFoundException fnfx) {
      TWGRas.error(262144L, "TWGSwPackageCacheManager.refreshPackage. FileNotFound Exception reading .fp file", fnfx);
      TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                    "pkgFileNotFoundErr",
                                    100,0);
      return -65270;
    }

    // An unreadable descriptor falls back to an empty configuration instead of failing.
    try {
      pc = new TWGPkgCfg(fis);
    }
    catch (IOException ix) {
      pc = new TWGPkgCfg();
    }

    // Title and type come from the descriptor; the type is passed on to the unpacker and the
    // package info.
    packageTitle = PkgUtilities.unescape((String)pc.get("package_title"));
    int pkgType = ((Integer)pc.get("package_type")).intValue();

    pc = null;
    try {
      fis.close();
    }
    catch (IOException iox) {
      TWGRas.error(262144L, "TWGSwPackageCacheManager.refreshPackage. IO Exception closing file.", iox);
    }

    // FTP shares get the share's credentials and home; CD mode skips the FTP check, so shareObj,
    // which is null then, is never dereferenced. The target is share/<id in base 36>.
    TWGBlockToUNC unpacker = null;
    /* leverage check for FTP share since FTP shares is managed like CD */
    if(!putPkgToCD && TWGSwDistShare.isFtpShare(shareObj.getShareName()))
      unpacker = new TWGBlockToUNC(packagePath, share + File.separator + Long.toString(packageID,36), pkgType, shareObj.getAccessBW(), shareObj.getU(), shareObj.getP(), shareObj.getHome(), jobReference.getActivationCorrelator());
    else
      unpacker = new TWGBlockToUNC(packagePath, share + File.separator + Long.toString(packageID,36), pkgType, putPkgToCD?0:shareObj.getAccessBW(), null, null, null, jobReference.getActivationCorrelator(),putPkgToCD);
    unpacker.setName(share + "_" + Long.toString(packageID,36));
    unpacker.setDaemon(true);
    unpacker.addListener(this);

    // The package is added to the share with state 1 before copying starts; the callback later
    // sets 2 on success or 5 on failure.
    TWGSwDistPackageInfo pkgInfo = new TWGSwDistPackageInfo(packageID, packageTitle, packagePath, pkgType);
    pkgInfo.setTWGBlockToUNCThread(unpacker);
    if(!putPkgToCD){
      shareObj.addPackage(packageID, pkgInfo);
      shareObj.setPkgState(packageID, 1);
    }
    TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                    "redirPkgPut|" + share + "|" + packageTitle,
                                    200, 0);

    // Copy thread runs just below normal priority.
    unpacker.setPriority(Thread.NORM_PRIORITY - 1);
    unpacker.start();

    // Blocks until uNCOperationComplete calls notifyAll; an interrupt ends the wait early, and the
    // current refreshCode is returned.
    synchronized (LOCK) {
      try {
        LOCK.wait();
      }
      catch (InterruptedException ix) {
      }
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.refreshPackage. rc = " + refreshCode);

    return refreshCode;
  }

  /**
   *  Makes sure the package represented by this object has been stored in the instance
   *  cache directory.
   */
  public int storePackage(TWGSwDistJobTemplate jobRef, String share) {
    // Same descriptor handling as refreshPackage; the copy itself is delegated to requestShare.
    jobReference = jobRef;

    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.storePackage.");

    String fpFileString = new String(packagePath.substring(0, packagePath.lastIndexOf('.')) + ".fp");
    File fp = new File(fpFileString);
    FileInputStream fis;
    TWGPkgCfg pc;

    if (TWGRas.isTraceSW_DIST)
      TWGRas.debug(262144L, "TWGSwPackageCacheManager.storePackage. " + jobReference.getJobID() + " .fp file is " + fpFileString);

    try {
      fis = new FileInputStream(fp);
      pc = null;
    }
    catch (FileNotFoundException fnfx) {
      TWGRas.error(262144L, "TWGSwPackageCacheManager.storePackage. FileNotFound Exception reading .fp file", fnfx);
      TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                    "pkgFileNotFoundErr",
                                    100,0);
      return -65270;
    }

    try{
      pc = new TWGPkgCfg(fis);
    }
    catch (IOException ix){
      pc = new TWGPkgCfg();
    }

    packageTitle = PkgUtilities.unescape((String)pc.get("package_title"));
    int pkgType = ((Integer)pc.get("package_type")).intValue();

    pc = null;
    try{
      fis.close();
    }
    catch(IOException iox){
      TWGRas.error(262144L, "TWGSwPackageCacheManager.storePackage. IO Exception closing file.", iox);
    }

    // The single share is wrapped as a one-entry candidate list.
    String thisShare = requestShare(jobRef, packageID, packageTitle, new String[]{share}, pkgType);

    // Waits only when a share was chosen; a null share means requestShare already set refreshCode
    // to -65017, which is returned at once.
    if (thisShare != null) {
      synchronized(LOCK) {
        try {
          LOCK.wait();
        }
        catch (InterruptedException ix) {
        }
      }
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.storePackage.");

    return refreshCode;
  }
  /**
   *  Stores package in provided destination directory.
   */
  public int storePackageLocally(TWGSwDistJobTemplate jobRef, String destination) {
    jobReference = jobRef;
    // Local mode: the callback will not touch any share object.
    putPkgToCD = true;

    String fpFileString = new String(packagePath.substring(0, packagePath.lastIndexOf('.')) + ".fp");
    File fp = new File(fpFileString);
    FileInputStream fis;
    TWGPkgCfg pc;

    if (TWGRas.isTraceSW_DIST)
      TWGRas.debug(262144L, "TWGSwPackageCacheManager.storePackageLocally. " + jobReference.getJobID() + " .fp file is " + fpFileString);

    try {
      fis = new FileInputStream(fp);
      pc = null;
    }
    catch (FileNotFoundException fnfx) {
      TWGRas.error(262144L, "TWGSwPackageCacheManager.storePackageLocally. FileNotFound Exception reading .fp file", fnfx);
      TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                    "pkgFileNotFoundErr",
                                    100,0);
      return -65270;
    }

    try{
      pc = new TWGPkgCfg(fis);
    }
    catch (IOException ix){
      pc = new TWGPkgCfg();
    }

    packageTitle = PkgUtilities.unescape((String)pc.get("package_title"));
    int pkgType = ((Integer)pc.get("package_type")).intValue();

    pc = null;
    try{
      fis.close();
    }
    catch(IOException iox){
      TWGRas.error(262144L, "TWGSwPackageCacheManager.storePackageLocally. IO Exception closing file.", iox);
    }

    // Destination is destination/<id in base 36>, e.g. "out" and id 1000 give "out/rs".
    String destinationDir = destination + File.separator + Long.toString(packageID,36);
    File dir = new File(destinationDir);
    // An existing copy is deleted first; if deletion fails, -65022 is returned and no copy starts.
    if(dir.exists()){
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwPackageCacheManager.storePackageLocally. pkg already exists. deleteing");
      if(!PkgUtilities.deleteDir(dir)){
         TWGRas.error(262144L, "TWGSwPackageCacheManager.storePackageLocally. Could not delete existing pkg " + destinationDir);
         return -65022;
      }
    }

    // Bandwidth 0 and no credentials for a local copy.
    TWGBlockToUNC unpacker = new TWGBlockToUNC(packagePath, destinationDir, pkgType, 0, null, null, null, jobReference.getActivationCorrelator(),putPkgToCD);
    unpacker.setName(destination + "_" + Long.toString(packageID,36));
    unpacker.setDaemon(true);
    unpacker.addListener(this);

    TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                    "localPkgPut|" + destination + "|" + packageTitle,
                                    200, 0);

    unpacker.setPriority(Thread.NORM_PRIORITY - 1);
    unpacker.start();

    synchronized (LOCK) {
      try {
        LOCK.wait();
      }
      catch (InterruptedException ix) {
      }
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.storePackageLocally. rc = " + refreshCode);

    return refreshCode;
  }



  public String getTitle(){
    return packageTitle;
  }


  /**
   * Same as the six-argument form, without collecting the shares that cannot hold the package.
   */
  public String requestShare(TWGSwDistJobTemplate jobRef, long pkgID, String packageTitle, String[] clientRedirList, int pkgType) {
   return requestShare(jobRef, pkgID, packageTitle, clientRedirList, pkgType, null);
  }

  /**
   * Returns the share name that holds or will hold the package, or null. redirList, if given,
   * receives each candidate share that could never hold the package.
   */
  public String requestShare(TWGSwDistJobTemplate jobRef, long pkgID, String packageTitle, String[] clientRedirList, int pkgType, Vector redirList) {
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.requestShare.");

    jobReference = jobRef;
    // Saved so the callback's log lines carry this title.
    this.packageTitle = packageTitle;
    String retVal = null;

    // A share already holding the package is reused; only a share manager is ensured, and no copy
    // is started.
    String share = doesPkgAlreadyExist(clientRedirList);
    if (share != null) {
      // okay - best case - realloc this share object to this pkg
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwPackageCacheManager.requestShare. Found share containing package." + share);
      // Lookup is case-insensitive; a new manager is keyed by the next counter value and stored in
      // both the set and the table.
      TWGSwPackageShareManager pkgShareMgr = findPkgShareMgr(share);

      if (pkgShareMgr == null) {
        if (TWGRas.isTraceSW_DIST)
          TWGRas.debug(262144L, "TWGSwPackageCacheManager.requestShare. Creating new package share manager for " + share);

        pkgShareMgr = new TWGSwPackageShareManager(pkgID, share);

        int pmID = pkgMgrID++;
        pkgShareMgrKeys.InsertValue(pmID);
        pkgShareMgrTable.InsertObject(pmID, pkgShareMgr);
      }

      retVal = share;
    }
    else {
      // have to find a new share
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwPackageCacheManager.requestShare. Package does not exist on any shares yet.");

      // Without redirList, no list of rejected shares is collected.
      if (redirList == null) {
        share = findShareToPutPkgOn(clientRedirList);
      }
      else {
        share = findShareToPutPkgOn(clientRedirList, redirList);
      }

      if (share != null) {
        // create pkg share mgr if there is none yet
        TWGSwPackageShareManager pkgShareMgr = findPkgShareMgr(share);
        if (pkgShareMgr == null) {
          if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "TWGSwPackageCacheManager.requestShare. Creating new package share manager for " + share);

          pkgShareMgr = new TWGSwPackageShareManager(pkgID, share);

          int pmID = pkgMgrID++;
          pkgShareMgrKeys.InsertValue(pmID);
          pkgShareMgrTable.InsertObject(pmID, pkgShareMgr);
        }

        // Unpacker and package info are built as in refreshPackage. The directory and thread name
        // use the pkgID argument, while the package info uses the packageID field.
        TWGSwDistShare shareObj = pkgShareMgr.getShareObject();
        TWGBlockToUNC unpacker = null;
        if(TWGSwDistShare.isFtpShare(shareObj.getShareName()))
          unpacker = new TWGBlockToUNC(packagePath, share + File.separator + Long.toString(pkgID,36), pkgType, shareObj.getAccessBW(), shareObj.getU(), shareObj.getP(), shareObj.getHome(), jobReference.getActivationCorrelator());
        else
          unpacker = new TWGBlockToUNC(packagePath, share + File.separator + Long.toString(pkgID,36), pkgType, shareObj.getAccessBW(), null, null, null, jobReference.getActivationCorrelator());
        unpacker.setName(share + "_" + Long.toString(pkgID,36));
        unpacker.setDaemon(true);
        unpacker.addListener(this);

	TWGSwDistPackageInfo pkgInfo = new TWGSwDistPackageInfo(packageID, packageTitle, packagePath, pkgType);
        pkgInfo.setTWGBlockToUNCThread(unpacker);
        shareObj.addPackage(packageID, pkgInfo);
        shareObj.setPkgState(packageID, 1);
        // start package dist
        TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                        "redirPkgPut|" + share + "|" + packageTitle,
                                        200, 0);
       unpacker.setPriority(Thread.NORM_PRIORITY - 1);
       unpacker.start();
       retVal = share;
      }
      else {
        // No share could make room; storePackage returns this code without waiting.
        refreshCode = -65017;
      }
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.requestShare.");

    return retVal;
  }

  /**
   *  Listener interface method.
   */
  public void uNCOperationComplete(String s, int rc) {
    // Called on the unpacker thread when its copy ends; s is the destination directory.
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.uNCOperationComplete. For " + s + " and " + Long.toString(packageID, 36) + " return code: " + rc);

    if (TWGRas.isTraceSW_DIST)
      TWGRas.debug(262144L, "TWGSwPackageCacheManager.uNCOperationComplete." + s.substring(0, s.lastIndexOf(File.separator)));

    // The share is the path minus its last segment, e.g. "share/rs" gives "share".
    TWGSwDistShare shareObj = TWGSwDistServer.getRedirectorObjectReference(s.substring(0, s.lastIndexOf(File.separator)));
    // State 2 marks success and 5 marks failure, replacing the 1 set when the copy began.
    int state = 2;
    if (rc == 0) {
      TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                      "redirPkgPutGood|" + s + "|" + packageTitle,
                                      100, 0);
    }
    else {
      TWGSwDistServer.SwDistLOG(jobReference.getActivationCorrelator(),
                                      "redirPkgPutBad|" + s + "|" + packageTitle,
                                      100, 0);
      state = 5;
    }
    if(!putPkgToCD)
      shareObj.setPkgState(packageID, state);

    // The code is stored under the same monitor the caller waits on, and all waiters are woken.
    synchronized (LOCK) {
      refreshCode = rc;
      LOCK.notifyAll();
    }
    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.uNCOperationComplete.");
  }

  /**
   * Reports whether this object is in CD or local mode.
   */
  public boolean putToCD(){
    return putPkgToCD;
  }

  /**
   * Adds the distribution to the share manager's queue; the dispatcher thread serves it on a later
   * pass.
   */
  public void requestRedirDist(TWGSwDistDistributor distRef, String share) {
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.requestRedirDist. MOID " + distRef.getClientID());

    TWGSwPackageShareManager pkgShareMgr = findPkgShareMgr(share);

    if (pkgShareMgr != null) {
      pkgShareMgr.getQue().enqueue(distRef);
    }
    else {
      TWGRas.error(262144L, "TWGSwPackageCacheManager.requestRedirDist. Can not find share manager object.");
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.requestRedirDist.");
  }


  /**
   * Linear, case-insensitive scan of all registered managers by share name; returns the first
   * match or null.
   */
  public TWGSwPackageShareManager findPkgShareMgr(String s) {
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.findPkgShareMgr.");

    TWGSwPackageShareManager psm = null;
    long[] keys = pkgShareMgrTable.GetAllKeys();
    for (int i = 0; i < pkgShareMgrTable.Count(); i++) {
      TWGSwPackageShareManager o = (TWGSwPackageShareManager)pkgShareMgrTable.FindObject(keys[i]);
      if (o.getShareName().toUpperCase().equals(s.toUpperCase())) {
        psm = o;
        break;
      }
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.findPkgShareMgr.");
    return psm;
  }


  /**
   * Same search without collecting rejected shares.
   */
  String findShareToPutPkgOn(String[] clientList) {
    return findShareToPutPkgOn(clientList, null);
  }
  /**
   *
   * Executes iterative share targeting to locate a winner. If there is not a
   * winner at the end, null is returned.
   */
  String findShareToPutPkgOn(String[] clientList, Vector redirList) {
    // first loop - look for share which could hold pkg, but has not reached
    //              capacity yet

    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwDistPackageCacheManager.findShareToPutPkgOn.");

    // we pass in a pkgInfo object for one that does not exist anywhere yet.
    TWGSwDistPackageInfo pi = new TWGSwDistPackageInfo(packageID, "", packagePath, -1);

    // The placeholder package info (empty title, type -1) is used only to ask each share whether
    // this package would fit.
    String retVal = null;
    int i = 0;
    // First pass: the first share in list order that can take the package without eviction wins.
    // Every name must resolve to a share, since the result is used without a null check.
    while (i < clientList.length) {
      TWGSwDistShare shareObj = TWGSwDistServer.getRedirectorObjectReference(clientList[i]);
      if (shareObj.couldContainPkg(pi)) {
        retVal = clientList[i];
        if (TWGRas.isTraceSW_DIST)
          TWGRas.debug(262144L, "TWGSwDistPackageCacheManager.findShareToPutPkgOn. The winner is : " + retVal);
        break;
      }
      i++;
    }

    // Second pass, only if nothing fits: each share that could ever hold the package evicts its
    // oldest packages one at a time until it fits.
    if (retVal == null) {
      // second loop - make room
      for (int j = 0; j < clientList.length; j++) {

        boolean keepMakingSpace = true;
        if (TWGRas.isTraceSW_DIST)
          TWGRas.debug(262144L, "TWGSwDistPackageCacheManager.findShareToPutPkgOn. Trying to make room on " + clientList[j]);

        TWGSwDistShare shareObj = TWGSwDistServer.getRedirectorObjectReference(clientList[j]);
        // Shares that can never hold the package are skipped and, when requested, added to
        // redirList.
        if (!shareObj.couldPotentiallyContainPkg(pi)) {
          if(redirList!=null)redirList.add(clientList[j]);
          continue;
        }

        // E.g. share B is full: one eviction, still too small; a second eviction, fits, so B wins.
        // If an eviction fails, the loop moves to the next share.
        do {
          if (shareObj.removeOldestPkg()) {
            // did we make room?
            if (shareObj.couldContainPkg(pi)) {
              if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGSwDistPackageCacheManager.findShareToPutPkgOn. FOUND! Loop = " + j);
              keepMakingSpace = false;
              retVal = clientList[j];
              // Ends the outer loop once a winner is found.
              j = clientList.length;
              // found one which can contain the pkg
            }
          }
          else {
            keepMakingSpace = false;
          }
        } while (keepMakingSpace);
      }
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwDistPackageCacheManager.findShareToPutPkgOn. Winner: " + retVal);
    // Null when no share fits even after eviction.
    return retVal;
  }


  String doesPkgAlreadyExist(String[] clientList) {
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwPackageCacheManager.doesPkgAlreadyExist.");

    String sharePkgExistsOn = null;
    for (int j = 0; j < clientList.length; j++) {
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwPackageCacheManager.doesPkgAlreadyExist. Trying " + clientList[j]);
      // Returns the first share in list order that already lists this package id, or null.
      if (TWGSwDistServer.getRedirectorObjectReference(clientList[j]).containsPackage(packageID)) {
        sharePkgExistsOn = clientList[j];
        if (TWGRas.isTraceSW_DIST)
          TWGRas.debug(262144L, "TWGSwPackageCacheManager.doesPkgAlreadyExist. HIT " + j + " is " + clientList[j]);
        break;
      }
    }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.debug(262144L, "TWGSwPackageCacheManager.doesPkgAlreadyExist. Got " + sharePkgExistsOn);

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwPackageCacheManager.doesPkgAlreadyExist.");

    return sharePkgExistsOn;
  }


  /**
   * Releases this package's use of the share; a manager for the share must already exist.
   */
  public synchronized void distributionComplete(String share) {
    TWGSwPackageShareManager pkgShareMgr = findPkgShareMgr(share);
    pkgShareMgr.getShareObject().removeUser(packageID);
  }


}
