/*
 * Runs one software-distribution job for one package. The constructor finds the package directory
 * in the registry and reads the package's .fp configuration for its title, type, streaming flag
 * and run-as credentials. run() then creates the job service node, unpacks the security subtask
 * data and activates and locks the package task. It loops, creating one distributor thread per
 * queued client, until distribution is complete, then unlocks, saves status and reports the job
 * result. Distributors report back through updateClientState, and tellJobToStop cancels them and
 * wakes the loop. setJobInfoReference and setToid must be called before run, because run and
 * updateClientState use both values.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.engine.TWGDistConfigQueryRecordsCmd;
import com.syrerio.twg.engine.TWGDistConfigRecord;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.NotSerializableException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.text.DecimalFormatSymbols;
import java.util.Properties;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
class TWGSwDistJob
        extends TWGSwDistJobTemplate
        implements Runnable, CommandCompleteListener
{
    /**
     * When non-null, this job distributes one package of a category. The first client's current
     * package index is then used to load and save per-package status, to choose the delay between
     * packages and to log client status against the package's task object.
     */
    TWGSwDistCatJob category = null;
    
    /**
     * Returns true when any client is queued in clientDistList or, once a suspend list exists,
     * held in either list. A null clientDistList gives false. For example, an empty distribution
     * list with one suspended client returns true, because suspended clients still count as
     * distributers.
     */
    public boolean hasDistributers() {
    	if (clientDistList == null) {
    		return false;
    	}
    	
    	if (clientSuspList == null) {
    		if (clientDistList.Length() > 0)
    			return true;
    		else
    			return false;
    	} else {
    		if ((clientDistList.Length() == 0) && (clientSuspList.Length() == 0))
    			return false;
    		else
    			return true;
    	}
    }
    
    public static final int NATIVE_DIST_MAJOR_VERSION = 2;
    public static final int NATIVE_DIST_MINOR_VERSION = 1;
    
    /**
     * Service node of this distribution job.
     */
    private TWGSwDistJobServiceNode distJobSN;

    /**
     * Package file name.
     */
    private String pkgName;

    /**
     * Job identifier.
     */
    private int jobID;

    /**
     * Activation correlator for logging.
     */
    private long activationCorrelator;

    /**
     * Activation ID in the engine.
     */
    private long engineActivationID;

    /**
     * Job information.
     */
    private TWGSwDistJobInfo jobInfoReference;

    /**
     * Ongoing client ID.
     */
    private long cID;

    /**
     * Set when job is complete.
     */
    private boolean clientDistributionComplete = false;

    /**
     * Active client table.
     */
    private LongKeyTable clientDistTable;

    /**
     * Client List.
     */
    private LongValueSet clientDistList;
    
    /**
     * Client suspend list.
     * 
     * Note: In case of a Native Borg package, if distribution is suspended and client
     * moid does not have a valid distributor, resume the distribution by setting its
     * status to DISTRIBUTOR_COMPLETE_SUCCESS.
     */
    private LongValueSet clientSuspList;
    
    /**
     * Status of the job.
     */
    private int jobExtendedStatus;

    /**
     * Package title (used for logging).
     */
    private String packageTitle;

    /**
     * Whether the package is streamed.
     */
    private boolean forcedStreaming = true;

    /**
     * Package type.
     */
    private int packageType = -1;

    /**
     * UID to run the software.
     */
    private String runAsUid;

    /**
     * Password for the UID.
     */
    private String runPassword;

    /**
     * Clients that reached a success state (8202, 8209 or 8211) in updateClientState; entries are
     * only ever added, never removed.
     */
    private LongValueSet moidsForAMS = new LongValueSet();

    /**
     * Registry package directory plus pkgName, built by the constructor; it is passed to each
     * distributor's constructor and to the package cache manager.
     */
    private String fullyQualifiedPkgLocation;

    /**
     * Created in run only when the package is not streamed, so it stays null for streamed jobs and
     * getPkgCacheMgr then returns null.
     */
    private TWGSwPackageCacheManager pkgCacheMgr;

    /**
     * Replaced by the constructor's pID; a value of -1 forces streaming.
     */
    private long pkgID = 12;

    private boolean jobCanceled;

    private Thread t = null;

    /**
     * Id of the activated package task subtask; -1 means activation failed, which ends
     * distribution before the loop; the same id is passed to deactivateSubtask at the end of run.
     */
    private long remoteID;
    /**
     * Package file name without its extension, sent as the parameter of both the lock and unlock
     * commands.
     */
    private String packageIdentifier;
    /**
     * Toggled by CommandComplete on return code 1; run checks it right after sending the lock
     * command and skips distribution when it is still false.
     */
    private boolean packageLocked;
    /**
     * Task object id set through setToid; run loads and saves persistent status for it, and
     * updateClientState logs client status against it.
     */
    private long jobToid;
    /*
    This boolean keeps track of whether or not we've had a status=succeeded
    result come back at least once for this pkg on this job.  It is passed
    on when the job result is reported.
    */
    private boolean atLeast1Succeeded = false;

    /**
     * a flag whether or not the status to tracker has been processed.
     * set to false if we need to sent the status to tracker.
     */
    private volatile boolean statusProcessed = true;
    
    /**
     * Raw security subtask data: a 4-byte length, that many bytes for pkgSecU, then another 4-byte
     * length and the bytes for pkgSecP. run splits it into the two arrays below.
     */
    private byte[] secData = null;
    private byte[] pkgSecU = null;
    private byte[] pkgSecP = null;
    
    // Signify if the waittime between packages have been waited on our not.. (only applicable to category job)
    private boolean flagAlreadyWait = false;

    /**
     * When set to a non-empty value, getSecretCookie returns it instead of generating a random
     * one.
     */
    private String cookie;
    
    /**
     * Wraps one distributor so its SwDistDistributor method runs on a separate thread, leaving the
     * job loop free to start or monitor other clients.
     */
    private class DistributorThread implements Runnable {
	TWGSwDistDistributor dist;
	DistributorThread(TWGSwDistDistributor d){
	    dist = d;
	}
	@Override
	public void run(){
	    dist.SwDistDistributor();
	}
    }

    /**
     * TWGSwDistJob constructor.
     *
     * @param pkgName package name.
     * @param pID package ID.
     * @param corr activation correlator.
     * @param engActID engine activation ID.
     * @param jID job ID.
     */
    public
    TWGSwDistJob(String pkgName,
                 long pID,
                 long corr,
                 long engActID,
                 int jID)
    {
	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
		"TWGSwDistJob.start. " +
		jID + " pkgName = " +
		pkgName);

        // Initial status; each early return below overwrites it with a distinct code (4358, 4359,
        // 4360 or 4361). run treats any value other than 4352 as a construction failure and skips
        // the distribution loop.
        jobExtendedStatus = 4352;
	this.pkgName = pkgName;
	pkgID = pID;
	activationCorrelator = corr;
	engineActivationID = engActID;
	jobID = jID;
	jobCanceled = false;

	remoteID = -1;

	packageLocked = false;

	// Both collections are created before any early return, so addDistributor, hasDistributers and
	// run can use them even when construction stops partway.
	clientDistTable = new LongKeyTable();
	clientDistList = new LongValueSet();

	String pkgPath = null;
        String key;
	String val;

	// The registry must be initialized before getString; key and val are assigned only when that
	// succeeds, which is why the lookup runs in a separate try.
	try {
	    Registry.initialize();
            key="CurrentVersion";
            val="SwDistPk";
	} catch (RegistryException re) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.start. " +
		jID + " Unable to initialize TWG Registry.", re);
	    jobExtendedStatus = 4358;
	    return;
	}

	try {
	    // new String(foo) throws NullPointerException when the registry returns null for the key,
	    // so that case is caught separately and given its own status code.
	    String foo = Registry.getString(key, val);
	    pkgPath=new String(foo);
        
          } catch (RegistryException re) {
            TWGRas.error(262144L,
                "TWGSwDistJob.start. " +
                jID + " Unable to get path from TWG registry.", re);
            jobExtendedStatus = 4359;
            return;
        } catch (NullPointerException npe) {
            TWGRas.error(262144L,
                "TWGSwDistJob.start. " +
                jID + " Unable to get path from TWG registry.", npe);
            jobExtendedStatus = 4360;
            return;
        }

	// Makes the directory end with a separator, so "/opt/pkgs" and "abc.pkg" give the location
	// "/opt/pkgs/abc.pkg"; a null path leaves just the file name.
	if (pkgPath == null) {
	    pkgPath = "";
	} else {
	    if (!pkgPath.endsWith(File.separator)) {
		pkgPath = pkgPath+File.separator;
	    }
	}

        fullyQualifiedPkgLocation = pkgPath+pkgName;

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.debug(262144L,
		"TWGSwDistJob.start. " +
		jID + " Full path of package is " +
		fullyQualifiedPkgLocation);

	// Everything before the first dot, so "abc.pkg" gives "abc". A name with no dot makes indexOf
	// return -1, and substring then throws StringIndexOutOfBoundsException.
	packageIdentifier =
	    new String(pkgName.substring(
		0,  // truncate extension
		pkgName.indexOf('.')));


	// The .fp file shares the package's directory and base name, so "/opt/pkgs/abc.pkg" uses
	// "/opt/pkgs/abc.fp".
	String fpFileString = new String(pkgPath+
           pkgName.substring(
           0,  // truncate extension
           pkgName.indexOf('.'))+".fp");
	
	File fp = new File(fpFileString);

	if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L,
            "TWGSwDistJob.start. " +
            jID + " .fp file is determined to be " +
            fpFileString);

	FileInputStream fis;
	// A missing .fp ends construction with status 4361 and logs pkgFileNotFoundErr against the
	// activation correlator.
	try {
	    fis = new FileInputStream(fp);
	} catch (FileNotFoundException fnfx) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.start. FileNotFound Exception reading .fp file", fnfx);
	    jobExtendedStatus = 4361;
	    TWGSwDistServer.SwDistLOG(activationCorrelator,
	                          "pkgFileNotFoundErr", 100, 0L);
	    return;
	}
	// If the configuration cannot be parsed, a default-constructed TWGPkgCfg is used instead, and
	// the reads below take whatever it returns.
	TWGPkgCfg pc = null;
    try {
    	pc=new TWGPkgCfg(fis);
    } catch (IOException ix) {
       pc = new TWGPkgCfg();
    }
	String importedUid,importedPassword;
    packageTitle = PkgUtilities.unescape((String)pc.get("package_title"));
    // These two values are cast and unboxed, so the configuration must hold an Integer under
    // package_type and a Boolean under forced_streaming.
    packageType = ((Integer)pc.get("package_type"));
    forcedStreaming = ((Boolean)pc.get("forced_streaming"));
    importedUid = ((String)pc.get("imported_as_uid"));
    importedPassword = ((String)pc.get("imported_password"));
    // The configuration object is dropped once its values are copied into fields; the stream is
    // closed next, and a close failure is only logged.
    pc = null;
	
	try {
	    fis.close();
	} catch (IOException iox) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.start IO Exception closing file.", iox);
	}
	if (TWGRas.isTraceSW_DIST) {
	    TWGRas.debug(262144L,
		"TWGSwDistJob.start. " +
		jID + " Package Title is " +
		packageTitle);
	    TWGRas.debug(262144L,
		"TWGSwDistJob.start. " +
		jID + " Package Type is: " +
		packageType);

	    TWGRas.debug(262144L,
		"TWGSwDistJob.start. " +
		jID + " imported user " +
		importedUid);
	    // Only whether a password exists is traced; its value is masked.
	    TWGRas.debug(262144L,
		"TWGSwDistJob.start. " +
		jID + " imported password " +
		(importedPassword == null ? "null" : "****"));
	}

        // Native package types 5 and 6 are always streamed.
        if (packageType == 5 ||
            packageType == 6) {
          forcedStreaming = true;
        }

	// The credentials the package was imported with become the run-as identity returned by
	// getRunAsUid and getRunPassword.
	runAsUid = importedUid;
	runPassword = importedPassword;


       if (pkgID==-1) {
		 //always stream packages with an unknown ID
		 if (TWGRas.isTraceSW_DIST) {
		     TWGRas.debug(262144L,
			 "TWGSwDistJob.start. "+jID+" Unknown packageID, setting forceStreaming TRUE");
		 }
		 forcedStreaming = true;
	     }


	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
		"TWGSwDistJob.start. " +
		jID);

    }

    /* compliance check; currently every client is treated as compliant. */
    boolean checkForCompliance(String pkgName,
                               TWGSwDistJobInfo jobInfo,
                               long clientID) {

       return true;
    }
    /**
     * The run method.  Runs the distribution job.
     */
    @Override
    public void run() {
        Thread.currentThread();
        TWGRas.entry(262144L,
            "TWGSwDistJob.run. Job " +jobID);
        // Loads the persisted status for the job's task object before any client is processed. For
        // a category job, it also loads status for the package at the first client's current
        // index.
        TWGSwDistServer.getStatusFromTask(jobToid);
            // The first queued client stands in for the whole job when choosing the category
            // package.
            if (category != null && clientDistList.Length() > 0) {
                long clientMoid = clientDistList.GetValue(0);
                TWGRas.debug(262144L,
                "TWGSwDistJob.run. Job " +jobID+", got clientMoid");
                int pkgIndex = category.getCurrentPkgIndex(clientMoid);
                TWGRas.debug(262144L,
                "TWGSwDistJob.run. Job " +jobID+", got pkgIndex");
                long pkgToid = category.getPkgToid(pkgIndex);
                if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
			"TWGSwDistJob.run() - clientMoid = "+clientMoid+" pkgIndex = "+pkgIndex+" pkgToid = "+pkgToid);
                TWGSwDistServer.getStatusFromTask(pkgToid);
            }
        
        //Check once a second until the global configuration
        //is available.
        while(!TWGSwDistServer.isGlobalConfigValid()) {
            try {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L,
                    "TWGSwDistJob.run. Job "+jobID+
                    " Waiting for global config.");
                Thread.sleep(1000);
            }
            catch(InterruptedException ix) {
                // An interrupt is only logged; the loop keeps polling until the global
                // configuration is valid.
                TWGRas.error(262144L,
                    "TWGSwDistJob.run. Job " +jobID+
                                         "Interrupted during wait for global config.", ix);
            }
        }


	// if no redirectors/caches known, force streaming to be
	// our method of distribution.
       if (TWGSwDistServer.getRedirectorObjectReferences() == null)
       {
          forcedStreaming = true;
       }


	// The service node is named after the job ID. If it cannot be created, run returns at once
	// with status 4356, before any lock, unlock or job report.
	try {
	    distJobSN =
		new TWGSwDistJobServiceNode("TWGSwDistJob_" + jobID);
	    if (!distJobSN.Create()) {
		System.out.println("Job ServiceNode create failed");
		clientDistributionComplete = true;
            jobExtendedStatus = 4356;
		return;
	    }

	    System.out.println("Job ServiceNode created");
	}
	catch (ServiceNodeException x) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.run. Job "+jobID+" SN exception", x);
	    clientDistributionComplete = true;
        jobExtendedStatus = 4356;
	    return;
	}

	try {
	    // Requests a callback every 30000 ms. A closed node sets status 4355 and marks
	    // distribution complete, but run carries on so the unlock and report steps still happen.
	    distJobSN.SetPeriodicCallback(30000);
	}
	catch(ServiceNodeClosedException snc) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.run. Job "+jobID+" SN Closed exception", snc);
	    clientDistributionComplete = true;
        jobExtendedStatus = 4355;
	}
    
    // Missing subtask data becomes an empty array, so both length reads below fail, are caught and
    // give zero-length arrays.
    secData = TWGRemoteTaskManager.getSubtaskData(distJobSN,jobToid,"securitySubtask");
    if (secData == null) {
        secData = new byte[0];
    }
    // de-serialize the secData bytearray back into two bytearrays:
    int lenU=0,lenP=0;
    // Example: if the first length reads 3, pkgSecU takes bytes 4 to 6, the second length is read
    // at offset 7 and pkgSecP starts at offset 11.
    try { lenU = IntelByteBuffer.ReadLONG(secData,0); }
    catch(ArrayIndexOutOfBoundsException aioobx) { lenU = 0; }
    pkgSecU = new byte[lenU];
    if (lenU > 0) {
        System.arraycopy(secData,4,pkgSecU,0,lenU);
    }
    try { lenP = IntelByteBuffer.ReadLONG(secData,4+lenU); }
    catch(ArrayIndexOutOfBoundsException aioobx) { lenP = 0; }
    pkgSecP = new byte[lenP];
    if (lenP > 0) {
        System.arraycopy(secData,4+lenU+4,pkgSecP,0,lenP);
    }
    
	// Any constructor failure code marks distribution complete, so the loop is skipped, but
	// activation, lock, unlock and reporting still run.
	if (jobExtendedStatus != 4352) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.run. Error encountered " +
		jobExtendedStatus);
	    clientDistributionComplete = true;
	}

	// Caching path: a cache manager is created for the package. When the server asks for a
	// limited-share check, the redirector shares named for the job's folder or clients are
	// verified first.
	if (!forcedStreaming) {
	    pkgCacheMgr =
		TWGSwDistServer.createPkgCacheMgr(jobID, pkgID,
                                                      fullyQualifiedPkgLocation);

	    if (TWGSwDistServer.limitShareCheck()) {
		checkLimitedShares(TWGSwDistServer.getFoid(activationCorrelator),
				   jobInfoReference.getJobClientList());
	    }
	}

	Thread.yield();

	// activate the package task subtask...
        PkgUtilities.ActivatorListener al = PkgUtilities.activateSubtaskAndWait(distJobSN,"Tivoli|TWGSwPackageTask","StartServ");
        
        remoteID = al.remoteId;

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.debug(262144L,
		"TWGSwDistJob.run. " +
		jobID + " remoteID=" + remoteID);
        
        if (remoteID == -1) {
            clientDistributionComplete = true;
        } else {
	/*-------------------------------------------------------------------------*
	 * The instance of the client has been activated.  Let's lock the package. *
	 *-------------------------------------------------------------------------*/

            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                "TWGSwDistJob.run. "+
                jobID+" Sending lock package command.");

            // Lock request (command 29) to the package task server, with a 60 second timeout.
            // CommandComplete is the listener and sets packageLocked on return code 1.
            Command lockCmd=new Command(29L,this);
            lockCmd.SetDestinationAddress("TWGPackageTaskServer");
            lockCmd.SetTimeOut(60000);

            try {
                lockCmd.AddObjectAsInputParm(packageIdentifier);
                distJobSN.SendCommand(lockCmd);
            } catch(NotSerializableException nse) {
                clientDistributionComplete = true;
                TWGRas.error(262144L,
                "TWGSwDistJob.run. "+jobID+"Lock Exception not serialize object "+packageIdentifier,nse);
            } catch(ServiceNodeClosedException sncx) {
                clientDistributionComplete = true;
                TWGRas.error(262144L,
                "TWGSwDistJob.run. "+jobID+"Lock Service node closed exception.", sncx);
            } catch(ServiceNodeException snx) {
                clientDistributionComplete = true;
                TWGRas.error(262144L,
                "TWGSwDistJob.run. "+jobID+"Lock Service node exception.", snx);
            } catch(InterruptedException ix) {
                clientDistributionComplete = true;
                TWGRas.error(262144L,
                    "TWGSwDistJob.run. "+jobID+"Lock Service node interrupted exception.", ix);
            }
        }

	/*--------------------------*
	 * Done with locking object *
	 *--------------------------*/


	if (!packageLocked) {
	    LongValueSet c = jobInfoReference.getJobClientList();
	    long[] m = c.GetValues();

	    for (int i=0; i<m.length; i++) {
		TWGSwDistServer.reportClientInfo(jobID, m[i], 8204);
	    }
	    TWGSwDistServer.SwDistLOG(activationCorrelator,
	        "pkgLockErr|"+packageTitle, 100, 0L);

	    clientDistributionComplete = true;
	}


	// Each pass holds this object's monitor while it walks clientDistList and starts distributors
	// for clients that lack one. It then waits up to 30 s, releasing the monitor. The loop ends
	// when updateClientState learns from the server that the job is done, or when tellJobToStop
	// sets the flag and notifies.
	while (!clientDistributionComplete) {
	    synchronized (this) {

		if (TWGRas.isTraceSW_DIST)
		    TWGRas.debugH(262144L,
			"TWGSwDistJob.run. " +
			jobID + " Entering job distribution loop.");

		// go through the list of clients to start
		// distribution.
		// Note!  This section is for initializing the
		// distribution threads - It is not a section of code to
		// monitor the threads to see if they are alive.
		TWGSwDistClientInfo ci = null;
		boolean distributorClassLoaded = true;

		// updateClientState can remove suspended clients from this list, so its length is read
		// again on each iteration.
		for (int i=0; i<clientDistList.Length(); i++) { //the clientList of those ready to
		    //get a distributor created

		    // Peek at what package is being distributed for the job.
		    // if the package is at index > 0, wait once before creating a new distributor,
		    // using the reboot or non-reboot delay depending on the reboot code
		    // of the previous package in the category.
		    if (category != null) {
                        long clientMoid = clientDistList.GetValue(0);
                        int pkgIndex = category.getCurrentPkgIndex(clientMoid);
                        long pkgToid = category.getPkgToid(pkgIndex);
                        if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
			"TWGSwDistJob.run() - clientMoid = "+clientMoid+" pkgIndex = "+pkgIndex+" pkgToid = "+pkgToid);
                        TWGSwDistServer.getStatusFromTask(pkgToid);
                        if (pkgIndex > 0)
                        {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
					"TWGSwDistJob.run() - reboot code for pkg "+(pkgIndex-1)+" is "+category.getPkgRebootCode(pkgIndex-1));                            
					// Both delays are in seconds and are multiplied by 1000 for Thread.sleep; a
					// delay of 0 skips the sleep.
					int rbd = TWGSwDistServer.getRebootDelay();
	                                int nrbd = TWGSwDistServer.getNonRebootDelay();
	                                if (flagAlreadyWait == false) {
                                    	if (category.getPkgRebootCode(pkgIndex-1) == 1 || category.getPkgRebootCode(pkgIndex-1) == 2) {
                                	    	if (rbd != 0) {
                                                   	if (TWGRas.isTraceSW_DIST)
                                                		TWGRas.debug(262144L,
                                                		"TWGSwDistJob.run() - 1 sleeping "+rbd+" seconds before distributing next pkg");
                                            			try {
				    			Thread.sleep(rbd*1000);
                                    			}catch (InterruptedException exc) {
								if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L,
									"TWGSwDistJob.run() - 1 interrupted exception");
							} finally {
								if (TWGRas.isTraceSW_DIST)
                                           			TWGRas.debug(262144L,
                                           			"TWGSwDistJob.run() - 1 after wait");
                                            		}
				    		}
                                	} else {
                                	        if (nrbd != 0) {
                                                    if (TWGRas.isTraceSW_DIST)
                                                        TWGRas.debug(262144L,
                                                        "TWGSwDistJob.run() - 2 sleeping "+nrbd+" seconds before distributing next pkg");
                                            		try {
				    				Thread.sleep(nrbd*1000);
                                    			} catch (InterruptedException exc) {
								if (TWGRas.isTraceSW_DIST)
                	                                        	TWGRas.debug(262144L,
        	                                                	"TWGSwDistJob.run() - 2 interrupted exception");
							} finally {
								if (TWGRas.isTraceSW_DIST)
                                            			TWGRas.debug(262144L,
                                                    			"TWGSwDistJob.run() - 2 after wait");
							}
                                        	}
                                	}
                        		// Set whether or not a sleep happened, so the delay is considered
                        		// only once per job and not on every pass or client.
                        		flagAlreadyWait = true;
                        	}
                        }
                    }
                    distributorClassLoaded = true;


		    /*
		      Get client from table.  If client is in the table
		      and in a state other than DISTRIBUTION_COMPLETE_SUSPENDED (8203),
		      then we assume there's already a distributor running
		      for the client and so we won't try to kick off another distributor.
		    */
		    TWGSwDistClientInfo cInfo;
		    // cID is assigned here as a side effect, and the steps below and the updateClientState
		    // calls use it. A client whose entry is in any state except suspended (8203) already
		    // has a distributor, so only its state is refreshed from that distributor.
		    if ((cInfo = ((TWGSwDistClientInfo)clientDistTable.FindObject(cID = clientDistList.GetValue(i)))) != null && cInfo.getClientState() != 8203) {
			if (TWGRas.isTraceSW_DIST)
			    TWGRas.debugH(262144L,
				"TWGSwDistJob.run. " +
				jobID + " Client " + cID + " already has a distributor.");
		    	if (cInfo != null) {
                        TWGSwDistDistributor d = cInfo.getClientReference();
                        if (d != null) {
                            cInfo.setClientState(d.getClientState());
                        }
                }
            }
			else { // no distributor yet, or client is suspended

                // A suspended client whose job package is type 7 is marked 8202 and skipped. A
                // suspended client of any other type falls through and gets a new distributor,
                // which resumes it.
                if (cInfo != null && cInfo.getClientState() == 8203) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "TWGSwDistJob.run() - DISTRIBUTION_COMPLETE_SUSPENED 10");

                    TWGSwDistJobInfo job = getJobInfoReference();

                    int pkgType = job.getJobReference().getPkgType();

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "TWGSwDistJob.run() - pkgType = " + pkgType + "  11");

                    /*
                       When resuming a native package of type 7, set the state of the cID to
                       DISTRIBUTOR_COMPLETE_SUCCESS; this distributor is then considered completed.
                    */
                    if (job.getJobReference().getPkgType() == 7) {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,
                                         "TWGSwDistJob.run() - we have a NATIVE BORG that was susspended and resumed 12");
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,
                                         "TWGSwDistJob.run() - setting cID " + cID + " to DISTRIBUTOR_COMPLETE_SUCCESS");

                        updateClientState(cID, 8202);
                        continue; // just get out of loop - nothing more to do.
                    } // end if( pkgType = 7)
                }

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L,
                                  "TWGSwDistJob.run. " +
                                  jobID + " Client " + cID + " about to create a distributor.");



                // The client's managed-object info supplies the class id used as the mapping key
                // and the client name used in log messages.
                TWGSwDistMOInfo mOInfo = (TWGSwDistMOInfo)getJobInfoReference().getJobClientInfoTable().FindObject(cID);


                Properties MOProp = new Properties();


                // The distributor mapping file is read again for each client that needs a
                // distributor. If it is missing or unreadable, the job is marked complete and the
                // client loop stops.
                FileInputStream fis = null;
                try {
                    fis =
                        new FileInputStream(TWGEnvironment.getTempDataDirectory()+
                                            File.separator+"SwDistMapping.properties");
                    MOProp.load(fis);
                    fis.close();
                }
                catch (FileNotFoundException fnfx) {
                    TWGRas.error(262144L,
                                 "TWGSwDistJob.run. Native MO <-> distributor class mapping file not found...job fails.", fnfx);
                    clientDistributionComplete = true;
                    break;
                }
                catch (IOException iox) {
                    TWGRas.error(262144L,
                                 "TWGSwDistJob.run. IO Exception on mapping file...job fails", iox);
                    if (fis != null) {
                        try {
                            fis.close();
                        }
                        catch (IOException cx) {
                        }
                    }
                    clientDistributionComplete = true;
                    break;
                }

		/*
		  The mapping file maps each MO class name
		  to its distributor class.
		*/
                String key=(String)TWGSwDistServer.moidClassNames.FindObject(mOInfo.getMofoid());
                String distClass = MOProp.getProperty (key);

                if (distClass == null) {
                    TWGRas.error(262144L,
                                 "TWGSwDistJob.run. " +
                                 jobID + " Key "+key+" returned null class in map file");

                    distributorClassLoaded = false;
                }

				// The distributor class needs a public constructor taking exactly (this job's
				// runtime class, String, Long), and is given this job, the package location and
				// the client id.
				if(distributorClassLoaded)
				{
				// load the distributor class
				Long parmLong = new Long(cID);
				TWGSwDistDistributor swDist = null;
				Constructor distConstruct;
				Object[] parmList = {this,
						fullyQualifiedPkgLocation,
						parmLong};
				Class c;
				Exception x = null;

			try {
			    Class[] parmTypes = {this.getClass(),
						 Class.forName("java.lang.String"),
						 Class.forName("java.lang.Long")};
			    try {
				c = Class.forName(distClass);
				distConstruct = c.getConstructor(parmTypes);
				swDist = (TWGSwDistDistributor)
				    distConstruct.newInstance(parmList);
			    }
			    catch (NoSuchMethodException nsmx) {x = nsmx; TWGRas.error(262144L,
				"TWGSwDistJob.run. No such method Exception");}
			    catch (ClassNotFoundException cnfx) {x = cnfx;TWGRas.error(262144L,
				"TWGSwDistJob.run. Class not found Exception");}
			    catch (InstantiationException ix) {x = ix;TWGRas.error(262144L,
				"TWGSwDistJob.run. Instantiation Exception");}
			    catch (InvocationTargetException itx) {x = itx;TWGRas.error(262144L,
				"TWGSwDistJob.run. Invocation target Exception");}
			    catch (IllegalAccessException iax) {x = iax;TWGRas.error(262144L,
				"TWGSwDistJob.run. Illegal access Exception");}

			} catch (ClassNotFoundException cnfx) {x = cnfx;}

			// Any reflection failure is logged with the client id and passed to updateClientState
			// as 8204.
			if (x != null) {
			    TWGRas.error(262144L,
				"TWGSwDistJob.run. " +
				jobID + " Client " + cID + " failed because of exception.", x);

			    updateClientState(cID, 8204);
			}

			else {

			    // The table entry is inserted before any state update, because updateClientState
			    // ignores clients that are not in the table.
			    ci = new TWGSwDistClientInfo(cID, swDist);
			    clientDistTable.InsertObject(cID, ci);

                            // A compliant client is recorded as 8212 and, for a category job, its
                            // package is marked as distributed. Only a non-compliant client with a
                            // created distributor reaches the branch that starts a thread.
                            boolean compliant =  checkForCompliance(pkgName,jobInfoReference,clientDistList.GetValue(i));
                            TWGRas.debug(262144L,
                            "TWGSwDistServer.createDistJob() - client "+clientDistList.GetValue(i)+" Compliance check is "+compliant);
                            if(compliant) {
                             updateClientState(clientDistList.GetValue(i),8212);
                             /* inform category job to update its status */
                             if(category!=null) {
                                category.setDistributionStatusOfPkgForMoid(clientDistList.GetValue(i),true);
                             }

                            }else if(swDist!=null)
                            {
			               TWGSwDistServer.SwDistLOG(activationCorrelator,
			                               "initiateDist|"+mOInfo.getClientName()+"|"+packageTitle, 0, 0L);

			               // A client found in the suspend list is started in state 8196, so its
			               // distributor resumes, and resumeDist is logged as well as
			               // initiateDist.
			               if (clientSuspList != null) {  //Only if clientSuspList is NOT null, then we try to see if I'm supposed to resume an existing dist
			                    if (clientSuspList.Find(mOInfo.getClientID()) != -1) {
				                    swDist.setClientState(8196);
				                    TWGSwDistServer.SwDistLOG(activationCorrelator,
				            	        "resumeDist|"+mOInfo.getClientName()+"|"+packageTitle, 0, 0L);
			                    }
			               }

			      //run the distributor on its own thread
			      DistributorThread dt = new DistributorThread(swDist);
			      Thread t=new Thread(dt);
			      t.setName("Distributor_"+cID);
			      t.start();
                            } // end else if(swDist!=null)
			}
				// End of distributor class loaded.
			} else { // if(distributorClassLoaded)
			    // Unsupported client: a placeholder entry with no distributor is added, so later
			    // passes see the client as handled, and it is then failed with 8204.
			    TWGSwDistServer.SwDistLOG(activationCorrelator,
										  "unsupportedDist|"+mOInfo.getClientName()+"|"+packageTitle, 100, cID);
			    ci = new TWGSwDistClientInfo(cID, null);
			    clientDistTable.InsertObject(cID, ci);
			    updateClientState(cID, 8204);
			}
		    } // end of else (no running distributor)
		} // end of for(i=0;...)

		/*-----*
		 * Wait if all clients left in the loop are distributing.
		 *-----*/
		    if (TWGRas.isTraceSW_DIST)
			     TWGRas.debug(262144L,
						"TWGSwDistJob.run() - above check to see if client distribiton is complete. clientDistributionComplete = "+clientDistributionComplete);

		// Skipped when distribution has just completed, so the loop ends without waiting another
		// 30 seconds.
		if (!clientDistributionComplete) {
		    try {
			this.wait(30000);
		    } catch (InterruptedException ix) {
			TWGRas.error(262144L,
			    "TWGSwDistJob.run. Job " +
			    jobID + " Interrupted exception", ix);
		    }
		} // end of if(!clientDistributionComplete)
	    }
	}// end of while((!clientDistributionComplete))

/*
The unlock command is sent asynchronously.
*/
	if(TWGRas.isTraceSW_DIST)
		TWGRas.debug(262144L,"TWGSwDistJob.run() - client distribution complete");

	// The job is always reported with state 4099; the success of individual clients reaches the
	// report only through atLeast1Succeeded.
	int state=4099;

	// Unlock (command 30) is sent asynchronously whenever the loop ends, whether or not the lock
	// was obtained; CommandComplete toggles packageLocked again if it returns code 1.
	Command unlockCmd=new Command(30L,this);
	unlockCmd.SetDestinationAddress("TWGPackageTaskServer");
	try {
	    unlockCmd.AddObjectAsInputParm(packageIdentifier);
	    distJobSN.SendAsynchCommand(unlockCmd);
	} catch(NotSerializableException nse) {
	    TWGRas.error(262144L,
                "TWGSwDistJob.run. "+jobID+"Unlock Exception not serialize object "+packageIdentifier,nse);
	} catch(ServiceNodeClosedException sncx) {
	    TWGRas.error(262144L,
                "TWGSwDistJob.run. "+jobID+"Unlock Service node closed exception.", sncx);
	} catch(ServiceNodeException snx) {
	    TWGRas.error(262144L,
                "TWGSwDistJob.run. "+jobID+"Unlock Service node exception.", snx);
	} catch(InterruptedException ix) {
	    TWGRas.error(262144L,
                "TWGSwDistJob.run. "+jobID+"Unlock Service node interrupted exception.", ix);
	}

	//wait until the status sent to the tracker has been processed.
	if(TWGRas.isTraceSW_DIST)
	    TWGRas.debug(262144L,"TWGSwDistJob.run(). before cheking process status");

	// Polls every 10 ms until setStatusProcessed(true) is called, so the subtask is not
	// deactivated while a status report to the tracker is still pending.
	while(statusProcessed == false) {
	    try {Thread.sleep(10);} catch(InterruptedException ix){}
	}

	if(TWGRas.isTraceSW_DIST)
	    TWGRas.debug(262144L,"TWGSwDistJob.run(). status processed");


	// The same remoteID from activation is used here, including -1 when activation failed.
	TWGRemoteTaskManager.deactivateSubtask(distJobSN,remoteID);


    /* save the persistent variables back to the task */
    TWGSwDistServer.saveStatusToTask(jobToid);
    if (category != null && clientDistList.Length() > 0) {
        long clientMoid = clientDistList.GetValue(0);
        int pkgIndex = category.getCurrentPkgIndex(clientMoid);
        long pkgToid = category.getPkgToid(pkgIndex);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,
            "TWGSwDistJob.run() #2 - clientMoid = "+clientMoid+" pkgIndex = "+pkgIndex+" pkgToid = "+pkgToid);
        TWGSwDistServer.saveStatusToTask(pkgToid);
    }


    //Report the job result.
        TWGSwDistServer.reportJobInfo(jobID, 1,
			                              state, activationCorrelator,
                                      atLeast1Succeeded);

        // Close down the job ServiceNode.
        try {
            // The service node is closed last, because the unlock command and the subtask
            // deactivation above both go through it.
            distJobSN.Close();
        }
	catch(ServiceNodeException sne) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.run. Job " +
		jobID + " SN exception", sne);
	}

	TWGRas.exit(262144L,
	    "TWGSwDistJob.run. Job " +
	    jobID);
    }


    /**
     * getClientDistTable method.
     *
     * @return LongKeyTable of clients to get software distributed.
     */
    @Override
    public LongKeyTable getClientDistTable() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getClientDistTable. " +
		jobID);

	return clientDistTable;
    }


    /**
     * getJobID method
     *
     * @return job ID for this task.
     */
    @Override
    public
    int getJobID() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getJobID. " +
		jobID);

	return jobID;
    }


    /**
     * tellJobToStop method.  Cancels the job.  This method will set the job end
     *  time and then tell all the clients in clientDistTable to cancel
     *  their distribution.
     *
     * @param isCategory true if the job is part of a category.
     */
    @Override
    public void tellJobToStop(boolean isCategory)
    {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
	        "TWGSwDistJob.tellJobToStop. " +
	        jobID);

	// Set the end time for this job as cancel time
	jobInfoReference.setEndTime(System.currentTimeMillis());

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.debug(262144L,
	        "TWGSwDistJob.tellJobToStop. Canceling job...");

	TWGSwDistClientInfo info = null;

	// cancel active distributors and suspended clients
	Object[] clients = clientDistTable.GetAllObjects();
	for (int i=0; i<clients.length; i++) {

	    info = (TWGSwDistClientInfo)clients[i];
	    TWGSwDistDistributor dist = null;

	    dist = info.getClientReference();
	    if (dist != null) {

		TWGSwDistServer.reportClientInfo(jobID, dist.getClientID(), 8200);
		clientDistributionComplete = true;

		synchronized(dist)
		{
		    dist.cancelDistribution(isCategory);
		    if (TWGRas.isTraceSW_DIST)
			TWGRas.debugH(262144L, "TWGSwDistJob.tellJobToStop() - after call to dist.cancelDistribution");
		}

	    } else if (info.getClientState() == 8203 &&
		       TWGSwDistServer.isMoidSuspended(info.getClientID())) {
		if (TWGRas.isTraceSW_DIST)
		    TWGRas.debugH(262144L,
			"TWGSwDistJob.tellJobToStop. Cancelling suspended client "+info.getClientID());
		TWGSwDistServer.reportClientInfo(jobID, info.getClientID(), 8200);
		clientDistributionComplete = true;
	    }
	}

	// Set even when the table is empty, and followed by notifyAll, so run wakes from its 30 second
	// wait at once and goes on to unlock and report.
	clientDistributionComplete = true;
	synchronized(this) {
	    this.notifyAll();
	}

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.debug(262144L,
	        "TWGSwDistJob.tellJobToStop() - past sync block");

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
	        "Exiting TWGSwDistJob.tellJobToStop() " + jobID);
    }


    /**
     * getPkgCacheMgr method.
     *
     * @return TWGSwPackageCacheManager - the package cache manager
     * being used for the job.
     */
    @Override
    public TWGSwPackageCacheManager getPkgCacheMgr() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getPkgCacheMgr. " +
		jobID);
	return pkgCacheMgr;
    }


    /**
     * getPkgType method.
     *
     * @return int - the type of package being distributed.
     */
    @Override
    public int getPkgType() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getPkgType. " +
		jobID);

	return packageType;
    }

    /**
     * getPkgID method.
     *
     * @return long - the ID of package being distributed.
     */
    public long getPkgID() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
		"TWGSwDistJob.getPkgID. " +
		jobID);

	return pkgID;
    }

    /**
     * getPkgTitle method.
     *
     * @return String - package title
     */
    @Override
    public String getPkgTitle() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getPkgTitle. " +
		jobID);
	return packageTitle;
    }


    /**
     * getActivationCorrelator method.
     *
     * @return long - the ID which associates this task with the activation
     * trigger used for logging.
     */
    @Override
    public long getActivationCorrelator() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getActivationCorrelator. " +
		jobID);

	return activationCorrelator;
    }


    /**
     * addDistributor method.
     *
     * @param long client ID to add
     */
    @Override
    public void addDistributor(long clientRef) {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
		"TWGSwDistJob.addDistributor. " +
		jobID + " client " + clientRef);

	// The client is picked up on run's next loop pass, within 30 seconds or sooner if the loop is
	// notified.
	clientDistList.InsertValue(clientRef);
 
	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
		"TWGSwDistJob.addDistributor.");

    }


    /**
     * addDistributorSet method.
     *
     * @param long client set to process
     */
    public void addDistributorSet(LongValueSet clientset) {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
			"TWGSwDistJob.addDistributorSet. " +
			jobID + " clients " + clientset);

	// Adds all clients of the set at once; run handles them the same way as clients added one by
	// one.
	clientDistList.InsertSet(clientset);

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
			"TWGSwDistJob.addDistributorSet.");

    }


    /**
     * getJobSNReference method.
     *
     * @return TWGSwDistJobServiceNode
     */
    public TWGSwDistJobServiceNode getJobSNReference() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getJobSNReference. " +
		jobID);

	return distJobSN;
    }


    /**
     * updateClientState method.
     *
     * @param long client reference
     * @param int client state
     */
    @Override
    public void updateClientState(long clientRef, int state) {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
	        "TWGSwDistJob.updateClientState. " +
            jobID);

	// The client's managed-object info is fetched first, because the log messages below use its
	// client name.
	TWGSwDistMOInfo mOInfo =
	    (TWGSwDistMOInfo)getJobInfoReference().getJobClientInfoTable().FindObject(clientRef);

        if (TWGRas.isTraceSW_DIST) {
	    TWGRas.debug(262144L,
	        "TWGSwDistJob.updateClientState. Job " +
            jobID + " client " + clientRef);

	    TWGRas.debugH(262144L,
		"TWGSwDistJob.updateClientState. Job " +
		jobID + " Client " + clientRef + ". State " +
		Integer.toHexString(state) + ".");
        }
	TWGSwDistClientInfo clientInfo =
	    (TWGSwDistClientInfo)clientDistTable.FindObject(clientRef);
	// Only clients that run has already put in clientDistTable can change state; for any other id
	// this call logs an error and returns.
	if (clientInfo == null) {
	    TWGRas.error(262144L,
		"TWGSwDistJob.updateClientState. Job " +
		jobID + " The client " +
		clientRef + " not found!");
	    return;
	}
	// The new state is stored before it is classified, so even an unrecognised state is kept for
	// the next loop pass.
	clientInfo.setClientState(state);


	// Always true here and passed unchanged to the server's client report.
	boolean donotLetAMSUpdateStatus = true;
	switch (state) {

	    case 8195:
		clientInfo.setClientState(state);
		break;

            // successful completion states
            case 8202:
            case 8209:
            case 8211:
                moidsForAMS.InsertValue(clientRef);
                atLeast1Succeeded = true;
                // fall through
            case 8200:
            case 8203:
            case 8204:
            case 8206:
            case 8212:

		    // A suspended client moves from the distribution list to the suspend list, so run's
		    // loop stops visiting it while hasDistributers still counts it.
		    if (state == 8203) {
			if (clientSuspList == null)
			    clientSuspList = new LongValueSet();
			clientSuspList.InsertValue(clientRef);
			clientDistList.RemoveValue(clientRef);
		    }

		    // One timestamp is used for both the status log and the client's end time, so the two
		    // agree.
		    long ts = System.currentTimeMillis();

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                            "TWGSwDistJob.updateClientState() - category = "+category);

                    // For a category job, status is logged against the current package's task
                    // object. It is also logged against the job's own task object only when
                    // peekNextPkgIndex returns -88 for this client.
                    if (category != null) {
                        int pkgIndex = category.getCurrentPkgIndex(clientRef);
                        long pkgToid = category.getPkgToid(pkgIndex);
                        TWGSwDistServer.LogStatus(pkgToid, clientRef, state, ts);
                        if (category.peekNextPkgIndex(clientRef) == -88)
                            TWGSwDistServer.LogStatus(jobToid, clientRef, state, ts);

                    }
                    else {
                        TWGSwDistServer.LogStatus(jobToid, clientRef, state, ts);
                    }
                    clientInfo.setEndTime(ts);

                    // The server decides whether the whole job is finished; a true result ends
                    // run's loop after its current pass.
                    boolean distributionComplete = TWGSwDistServer.reportClientInfo(jobID,
                           clientRef, state,donotLetAMSUpdateStatus);
            if (distributionComplete)
                clientDistributionComplete = true;

		    if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
			    "TWGSwDistJob.updateClientState. Job " +
			    jobID + " Client " + clientRef + ". State " +
			    Integer.toHexString(state) + ". Time " +
			    clientInfo.getDistributionTime());

            String completeStatus;

		    // Maps the state to a log message: 8202, 8209 and 8211 give completeSuccess, 8203
		    // completeSuspend and 8206 completeOffline. 8200 gives completeSuccess in a category
		    // job and completeFailed otherwise; 8204 and 8212 give completeFailed.
		    switch (state) {

                case 8202:
                case 8209:
                case 8211:
                    completeStatus = "completeSuccess"; break;

			case 8203:
			    completeStatus = "completeSuspend"; break;

            case 8206:
                completeStatus = "completeOffline"; break;

			default:
			    if (state == 8200 && category != null)
            completeStatus = "completeSuccess";
                else
                completeStatus = "completeFailed";
		    }

		    // Distribution time in milliseconds is split for the log. For example, 12345 ms gives
		    // 12 seconds and 3 tenths, logged as "12|3".
		    long eTimeSecs = clientInfo.getDistributionTime()/1000;
		    long eTimeTenths =
			(clientInfo.getDistributionTime() % 1000)/100;
		    DecimalFormatSymbols dfs = new DecimalFormatSymbols();

		    TWGSwDistServer.SwDistLOG(activationCorrelator,
                          completeStatus+"|"+mOInfo.getClientName()+"|"+packageTitle+"|"+
			   eTimeSecs+"|"+eTimeTenths, 0, clientRef);
            // Reboot-related success states add a second message after the normal completion
            // entry.
            if (state == 8209) {
                TWGSwDistServer.SwDistLOG(activationCorrelator,
                    "completeSuccessReboot|"+mOInfo.getClientName()+"|"+packageTitle, 0, clientRef);
            }
            else if (state == 8211) {
                TWGSwDistServer.SwDistLOG(activationCorrelator,
                    "completeSuccessRebooting|"+mOInfo.getClientName()+"|"+packageTitle, 0, clientRef);
            }
		    break;
		// Unknown states are only logged as invalidCliState; the value is still stored, and the
		// completion flag is left unchanged.
		default:
            TWGSwDistServer.SwDistLOG(activationCorrelator,
		        "invalidCliState|"+mOInfo.getClientName()+"|"+Integer.toString(state), 0, clientRef);
	}

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
		"TWGSwDistJob.updateClientState.");
    }


    /**
     * CommandComplete callback.
     *
     * @param Command cmd object with results.
     */
    public void CommandComplete(Command cmd) {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
	        "TWGSwDistJob.CommandComplete.");
	// Both the lock and unlock commands use this listener. Each return code 1 flips packageLocked,
	// so the first success marks the package locked and the next marks it unlocked; other codes
	// are only logged.
	int cmdReturnCode= (int) cmd.ReturnCode();
	switch (cmdReturnCode) {

	    case 1:
		if (packageLocked) {
		    packageLocked = false;
		} else {
		    packageLocked = true;
		}
		break;

	    default:
		TWGRas.error(262144L,
		    "TWGSwDistJob.CommandComplete. Job " +
		    jobID + " Unexpected Command Compete.  Return code " +
		    Integer.toHexString(cmdReturnCode));
	}

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
		"TWGSwDistJob.CommandComplete.");
    }


    /**
     * setJobInfoReference method.
     *
     * @param TWGSwDistJobInfo - a job reference.
     */
    public void setJobInfoReference(TWGSwDistJobInfo ref) {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.setJobInfoReference. " +
		jobID);

	jobInfoReference = ref;
    }


    /**
     * getJobInfoReference method.
     *
     * @return TWGSwDistJobInfo - a job reference.
     */
    public TWGSwDistJobInfo getJobInfoReference() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getJobInfoReference. " +
		jobID);

	return jobInfoReference;
    }


    /**
     * distributeByStreaming method.
     *
     * @return boolean -
     *            if true, the package will be streamed
     *            if false, cached from a redirector server.
     */
    public boolean distributeByStreaming() {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.distributeByStreaming. " +
		jobID + " stream? " + forcedStreaming);

	// True when the .fp flag was set, when the package is type 5 or 6, when the package ID is -1,
	// or when run found no redirector references.
	return forcedStreaming;
    }


    /**
     * getRedirectorList method.
     *
     * @return String[] list of redirector servers.
     */
    @Override
    public String[] getRedirectorList(long moid) {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
		"TWGSwDistJob.getRedirectorList.");
	TWGRas.debug(262144L,
	    "TWGSwDistJob.getRedirectorList. Job " +
	    jobID);

	String[] redirList;

	long preferredRedirListKey = moid;

	// The server-wide redirector list is returned for every moid; the moid only appears in the
	// trace.
	redirList = TWGSwDistServer.getRedirectorList();

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
		"TWGSwDistJob.getRedirectorList.");
	return redirList;
    }


    /**
     * getJobExtendedStatus method.
     *
     * @return int at status of the job.
     */
    public int getJobExtendedStatus() {
	return jobExtendedStatus;
    }


    /**
     * setStatusProcessed method.
     * param boolean b.
      */
    @Override
    public void setStatusProcessed(boolean b) {
	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.setStatusProcessed. "+b);

	// run polls this flag before deactivating the subtask, so setting it to false delays the end
	// of the job until it is set back to true.
	statusProcessed = b;

    }

    String getSecretCookie() {
	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getSecretCookie. " +
		jobID);
	
    if (cookie != null && cookie.length()!=0) 
        return cookie;
    // A random non-negative long written in base 36 and upper-cased. A string shorter than 8
    // characters is returned whole; otherwise substring(l-8, l-1) keeps the 7 characters that come
    // before the last one, so a 13-character string gives characters 5 to 11.
    String s = Long.toString((new SecureRandom().nextLong() & Long.MAX_VALUE),36).toUpperCase();
    int l = s.length();
    // A new value is generated on each call; nothing is stored in cookie.
    return (l<8 ? s : s.substring(l-8,l-1));
	
    }

    @Override
    String getRunAsUid() {
	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getRunAsUid. " +
		jobID);
	return runAsUid;
    }

    @Override
    String getRunPassword() {
	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entryExit(262144L,
		"TWGSwDistJob.getRunPassword. " +
		jobID);
		return runPassword;
    }
    /**
     * setToid method.
     * param long t.
      */
    void setToid(long t) {
	if (TWGRas.isTraceSW_DIST)
            TWGRas.entryExit(262144L,
		"TWGSwDistJob.setTOID. TOID = "+t);
        jobToid=t;

    }
    
    /**
     * Length-prefixed data split out of the security subtask in run; it is an empty array when
     * that data was missing, and null before run reaches that step.
     */
    byte[] pkgSecurityDataU() {
        return pkgSecU;
    }
    
    byte[] pkgSecurityDataP() {
        return pkgSecP;
    }
    

    /**
     * getPrefFromRec method.
     * param int type - record type we are looking for
     * param byte[] buf - byte buffer containing record.
     * returns String array of the preference in the record.
      */
    String[] getPrefFromRec(int type, byte[] buf) {
	if (TWGRas.isTraceSW_DIST)
            TWGRas.entryH(262144L,
		"TWGSwDistJob.getPrefFromRec. Type:"+type+" Buffer size:"+buf.length);

	Properties dataProp;
	String[] result = null;

	TWGStringArray data = new TWGStringArray();
	int j;

	// The record's string array is read from offset 4 of the buffer. Each entry is split at its
	// first '=' into key and value, so an entry without '=' makes substring throw.
	data.readDataValue(buf, 4);

	dataProp = new Properties();

	String s;

	for (j=0;j<data.getLength();j++) {
	    s=data.getValueAt(j);
	    dataProp.put(s.substring(0, s.indexOf("=")),
			 s.substring(s.indexOf("=")+1));

	    if (TWGRas.isTraceSW_DIST)
		TWGRas.debugH(262144L,
		    "TWGSwDistAgent.getPrefFromRec. Setting: >"+
			      s.substring(0, s.indexOf("="))+"< to: >"+
			      s.substring(s.indexOf("=")+1)+"<");

	}

	// The type selects which preference to return. Type 1 gives the redirector list, types 2 to 5
	// and 7 give one value each, type 6 gives the bandwidth flag and value, and any other type
	// gives an empty array. A missing key gives a null element.
	switch (type) {

	    case 1:
		int numShares = 0;
		String numSharesStr = (String)dataProp.get("RedirectorCount");
		if (TWGRas.isTraceSW_DIST)
		    TWGRas.debugH(262144L,
			"TWGSwDistJob.getPrefFromRec. Shares in record:"+numSharesStr);

		// Integer.parseInt throws NumberFormatException for a missing or non-numeric count, which
		// gives an empty list. A count of "2" reads Redirectors.List_0 and Redirectors.List_1.
		try {
		    numShares = Integer.parseInt(numSharesStr);
		} catch (NumberFormatException nfx) {
		    numShares = 0;
		}

		result = new String[numShares];
		for (j=0; j<numShares; j++) {
		    result[j] = (String)dataProp.get("Redirectors.List_"+j);
		    if (TWGRas.isTraceSW_DIST)
			TWGRas.debugH(262144L,
			    "TWGSwDistJob.getPrefFromRec. Adding share "+result[j]);

		}
		break;
	    case 2:
		result = new String[1];
		result[0] = (String)dataProp.get("Always.Use.Streaming");
		break;

	    case 3:
		result = new String[1];
		result[0] = (String)dataProp.get("Attempt.redirectors");
		break;
	    case 4:
		result = new String[1];
		result[0] = (String)dataProp.get("Restrict.Redirectors.To.List");
		break;

	    case 5:
		result = new String[1];
		result[0] = (String)dataProp.get("Use.Other.Redirectors");
		break;
	    case 6:
		result = new String[2];
		result[0] = (String)dataProp.get("Limit.Streaming.Bandwidth");
		result[1] = (String)dataProp.get("Streaming.Bandwidth");
		break;

	    case 7:
		result = new String[1];
		result[0] = (String)dataProp.get("Stream.From.Redirector");
		break;


	    default:
		result = new String[0];
	}

	dataProp = null;

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exitH(262144L,
		"TWGSwDistJob.getPrefFromRec. Returning:"+result.length);

	return result;
    }


    /**
     * isStreamingOnly method.
     * param long client for preferences
     * return boolean if true, streaming is the only option available.  If false
     * caching is an option.
      */
    @Override
    boolean isStreamingOnly(long moid) {

	boolean retVal=false;
	// Only the first record returned for the moid is examined. A preference 2 value of exactly "1"
	// means streaming only; no result, no record or any other value gives false.
	TWGDistConfigQueryRecordsCmd distCfgCommand = distCfgRecs(moid);

	if (distCfgCommand != null) {

	    TWGDistConfigRecord rec = distCfgCommand.getRecord(0);

	    if (rec != null) {

		String[] r;
		byte[] data = rec.getRecordData();

		r = getPrefFromRec(2, data);
		if (r != null && "1".equals(r[0])) {
		    retVal = true;
		}

		rec = null;
	    }
	    distCfgCommand = null;
	}
	return retVal;
    }

    /**
     * distCfgRecs method.  Gets the distribution config records using
     * an agent reference
     *
     * @return TWGDistConfigQueryRecordsCmd - a command that has
     * been executed to retrieve distribution config records.
     */

    TWGDistConfigQueryRecordsCmd distCfgRecs() {
	// -1 asks for all SwDistPref records instead of those for one managed object.
	return distCfgRecs(-1);
    }

    TWGDistConfigQueryRecordsCmd distCfgRecs(long moid) {
	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
		"TWGSwDistJob.distCfgRecs. Get data for MOID "+moid);

	boolean gotRecord = false;
	TWGDistConfigQueryRecordsCmd qrc = null;

	if (moid == -1) {
	    qrc = new TWGDistConfigQueryRecordsCmd("SwDistPref");
	} else {
	    qrc = new TWGDistConfigQueryRecordsCmd("SwDistPref", moid);
	}

	try {
	    if (TWGRas.isTraceSW_DIST)
		TWGRas.debug(262144L,
		    "TWGSwDistJob.distCfgRecs. Sending command "+qrc.toString());

	    // Sent through the job's service node, so this works only after run has created distJobSN.
	    // A non-zero return code or any service-node exception gives a null result.
	    distJobSN.SendCommand(qrc);
	    if (TWGRas.isTraceSW_DIST)
		TWGRas.debug(262144L,
		    "TWGSwDistJob.distCfgRecs. Returned "+qrc.ReturnCode());
	    if (qrc.ReturnCode()==0)
		gotRecord = true;
	}
	catch(ServiceNodeClosedException sncx) {
	    TWGRas.debug(262144L,
		"TWGSwDistPrefGui.run. ServiceNodeClosedException.", sncx);
	    gotRecord = false;
	}
	catch(InterruptedException ix) {
	    TWGRas.debug(262144L,
		"TWGSwDistPrefGui.run. InterruptedException.", ix);
	    gotRecord = false;
	}
	catch(ServiceNodeException snx) {
	    TWGRas.debug(262144L,
		"TWGSwDistPrefGui.run. ServiceNodeException.", snx);
	    gotRecord = false;
	}

	if (!gotRecord) {
	    qrc = null;
	}

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
		"TWGSwDistJob.distCfgRecs. ");
	return qrc;
    }


    void checkLimitedShares(LongValueSet foids,
			    LongValueSet moids) {

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.entry(262144L,
		"TWGSwDistJob.checkLimitedShares. ");

	TWGDistConfigRecord rec;
        TWGDistConfigQueryRecordsCmd distCfgCommand;
	String[] r;

	byte[] data;
	StringValueSet checkList = new StringValueSet();
	int i;

	long recOId;


	// Looks at every preference record. With a folder id, only the record for the first folder id
	// counts and the scan stops at it; otherwise each record belonging to one of the job's clients
	// adds its redirector list.
	distCfgCommand = distCfgRecs();

	if (distCfgCommand != null) {

	    for (i=0; i<distCfgCommand.getRecordCount(); i++) {
		rec = distCfgCommand.getRecord(i);
		data = rec.getRecordData();
		recOId = rec.getObjectID();

		if (TWGRas.isTraceSW_DIST)
		    TWGRas.debug(262144L,
			"TWGSwDistJob.checkLimitedShares. Processing record for ID:"+recOId);

		if (foids.Length() > 0) {
		    if (recOId == foids.GetValue(0)) {
			r = getPrefFromRec(1, data);
			checkList.InsertArray(r, 0, r.length);
			break;
		    }
		} else {
		    if (moids.containsValue(recOId)) {
			r = getPrefFromRec(1, data);
			checkList.InsertArray(r, 0, r.length);
		    }
		}
	    }
	    distCfgCommand = null;
	}

	TWGSwDistShare s;

	// Each named share the server knows is checked through its token file for this activation. Its
	// access flag is set to the result and logged as accessible or inaccessible; names with no
	// share reference are only traced.
	for (i=0; i<checkList.Length(); i++) {
	    if ((s = TWGSwDistServer.getRedirectorObjectReference(checkList.GetValue(i))) != null) {
		if (s.verifyTokenFile(activationCorrelator)) {
		    TWGSwDistServer.SwDistLOG(activationCorrelator,
			 "redirShareAccessible|"+s.getShareName(), 100, 0L);
		    if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
			    "TWGSwDistJob.checkLimitedShares. Set accessible "+s.getShareName());
		    s.setServerAccess(true);
		} else {
		    TWGSwDistServer.SwDistLOG(activationCorrelator,
			 "redirShareInaccessible|"+s.getShareName(), 100, 0L);
		    if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
			    "TWGSwDistJob.checkLimitedShares. Set NOT accessible "+s.getShareName());
		    s.setServerAccess(false);
		}
	    } else {
		if (TWGRas.isTraceSW_DIST)
		    TWGRas.debug(262144L,
			"TWGSwDistJob.checkLimitedShares. Lost share reference..."+i);
	    }
	}

	if (TWGRas.isTraceSW_DIST)
	    TWGRas.exit(262144L,
		"TWGSwDistJob.checkLimitedShares. ");
    }
}
