/*
 * Runs one share-service job. The constructor opens a service node addressed "FDSServiceJob_" plus
 * the job ID. Commands delivered to that node, or one built from constructor data, wait in a
 * queue, and run processes exactly one of them. Store, local store, refresh and remove commands
 * may first run a maintenance job on the share, then call the package cache manager and send back
 * a result code. A check command reports access and free space for each share named. run waits for
 * the server's global configuration before reading the queue and closes the node when it ends.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGUserContext;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.NotSerializableException;

/**
 * Acts as its node's default command listener, so the node feeds this object's queue, and as a
 * Runnable whose run method consumes the first queued command.
 */
@Copyright("")
class TWGShareServiceJob extends TWGSwDistJobTemplate
        implements CommandReceivedListener, Runnable {
    /**
     * Activation correlator passed unchanged to every SwDistLOG and reportJobInfo call.
     */
    private long actCorr;
    private int jobID;
    private TWGSwDistJobInfo jobInfoReference;
    /**
     * Stays null if every ServiceNode constructor attempt throws, because the catches only log.
     */
    private ServiceNode svcNode;
    /**
     * The single command that run takes from the queue; later steps read its parameters and
     * destination address.
     */
    private Command receivedCmd;
    /**
     * Filled by CommandReceived on the node's delivery side and by the constructor; drained once
     * by run.
     */
    private ObjectQueue cmdQue;
    private String pkgName;
    /**
     * Overwritten by run with the package ID read from the received command's first parameter.
     */
    private long pkgID;

    /**
     * When data is non-null, it becomes the sole input parameter of a code 85 command addressed to
     * this job's own node, so the job starts with a store request pending.
     */
    public TWGShareServiceJob(String pkgName, long pkgID, long corr,
            int jobID, byte[] data) {
        TWGRas.entry(262144L,
                jobID + " " + "TWGShareServiceJob" + "." + "start" + ".");
        this.pkgName = pkgName;
        this.pkgID = pkgID;
        this.actCorr = corr;
        this.jobID = jobID;
        try {
            this.svcNode = new ServiceNode(
                    new StringBuilder().append("FDSServiceJob_").append(jobID)
                            .toString());
        } catch (BadServiceNodeImplException snix) {
            TWGRas.error(262144L, new StringBuilder()
                    .append("BadServiceNodeImplException on new ServiceNode(FDSServiceJob_")
                    .append(jobID).append(")").toString(), snix);
        } catch (ServiceNodeClosedException sncx) {
            TWGRas.error(262144L, new StringBuilder()
                    .append("ServiceNodeClosedException on new ServiceNode(FDSServiceJob_")
                    .append(jobID).append(")").toString(), sncx);
        } catch (ServiceNodeException snx) {
            TWGRas.error(262144L, new StringBuilder()
                    .append("ServiceNodeException on new ServiceNode(FDSServiceJob_")
                    .append(jobID).append(")").toString(), snx);
        }
        // After this, every command arriving at the node reaches CommandReceived and lands in
        // cmdQue.
        this.svcNode.RegisterDefaultCommandListener(this);

        this.cmdQue = new ObjectQueue();
        if (data != null) {
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        new StringBuilder()
                                .append("TWGShareServiceJob.TWGShareServiceJob. ")
                                .append("There was data of length ")
                                .append(data.length).toString());
            }
            // A separate, unnamed node sends the command, so it reaches this job's node through
            // normal delivery and arrives via CommandReceived like any other command.
            ServiceNode sn = null;
            try {
                sn = new ServiceNode();
            } catch (BadServiceNodeImplException snix) {
                TWGRas.error(262144L,
                        "BadServiceNodeImplException on new ServiceNode()",
                        snix);
            } catch (ServiceNodeClosedException sncx) {
                TWGRas.error(262144L,
                        "ServiceNodeClosedException on new ServiceNode()",
                        sncx);
            } catch (ServiceNodeException snx) {
                TWGRas.error(262144L,
                        "ServiceNodeException on new ServiceNode()", snx);
            }
            Command saCmd = new Command(85L);
            saCmd.SetDestinationAddress(new StringBuilder()
                    .append("FDSServiceJob_").append(jobID).toString());
            saCmd.AddInputParm(data);

            try {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(
                            262144L, new StringBuilder().append("TWGShareServiceJob.TWGShareServiceJob. ")
                                    .append("Sending data containing share name.").toString());
                }
                // Only a successful send clears saCmd; a missing node, a false return or an
                // exception leaves it set for the fallback below.
                if ((sn != null) && sn.SendCommand(saCmd))
                    saCmd = null;
            } catch (ServiceNodeClosedException sncx) {
                TWGRas.error(262144L, "ServiceNodeClosedException sending share name", sncx);
            } catch (ServiceNodeException snx) {
                TWGRas.error(262144L, "ServiceNodeException sending share name", snx);
            } catch (InterruptedException ix) {
                TWGRas.error(262144L, "InterruptedException sending share name", ix);
            }
            // If delivery did not happen, the command goes straight into the queue, so run still
            // sees the store request exactly once.
            if (saCmd != null)
                this.cmdQue.enqueue(saCmd);
            // The temporary node is closed whatever the send outcome, and errors from Close are
            // ignored.
            try {
                if (sn != null)
                    sn.Close();
            } catch (ServiceNodeException snx) {
            }
            sn = null;
        }
        TWGRas.exit(262144L, new StringBuilder().append(jobID)
                .append(" TWGShareServiceJob.start.").toString());
    }

    /**
     * Accepts every command and returns true. Any commands queued after run has taken its one
     * command stay in the queue unprocessed.
     */
    public boolean CommandReceived(ServiceNode svcNode, Command c) {
        TWGRas.entry(262144L, "TWGShareServiceJob.CommandReceived. "
                + c.toString());
        this.cmdQue.enqueue(c);
        TWGRas.exit(262144L, "TWGShareServiceJob.CommandReceived.");
        return true;
    }

    public void run() {
        TWGRas.entry(262144L, "TWGShareServiceJob.run. Job " + jobID);
        Thread.currentThread();

        // Polls once per second until the server reports a valid global configuration. An
        // interrupt here is only logged, and the loop keeps waiting.
        while (!TWGSwDistServer.isGlobalConfigValid()) {
            try {
                TWGRas.debugH(262144L,
                        "TWGShareServiceJob.run. Job " + jobID
                                + " Waiting for global config.");

                Thread.sleep(1000L);
            } catch (InterruptedException ix) {
                TWGRas.error(
                        262144L,
                        "TWGShareServiceJob.run. Job "
                                + this.jobID
                                + "Interrupted during wait for global config.",
                        ix);
            }
        }
        try {
            // Blocks until a command is queued; run handles only this one command.
            this.receivedCmd = ((Command) this.cmdQue.dequeue());
        } catch (InterruptedException ix) {
            TWGRas.error(262144L, "TWGShareServiceJob.run. Job " + this.jobID
                    + " Interrupted during wait for command.", ix);
            // Restores the interrupt flag cleared by the exception before the job is stamped,
            // reported and its node closed. jobInfoReference must already be set here.
            Thread.currentThread().interrupt();
            this.jobInfoReference.setEndTime(System.currentTimeMillis());
            TWGSwDistServer.reportJobInfo(this.jobID, 2, 4099, this.actCorr);
            closeServiceNode();
            return;
        }

        int code = (int) this.receivedCmd.CommandCode();
        TWGUserContext uc = TWGUserContext.newInstance();
        uc.setContext("SWDIST");
        // Codes not listed in the switch send no reply and skip the job report; only the context
        // reset and node close below run.
        switch (code) {
        case 85:
        case 87:
        case 84:
        case 81:
            String share = null;
            String fileName = null;
            // For 85 and 87, parameter 0 holds the package ID and parameter 1 the share name. The
            // file path comes from the registry through packageFilePath rather than from the
            // command.
            if ((code == 85) || (code == 87)) {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(
                            262144L, new StringBuilder().append("TWGShareServiceJob.run. ")
                                    .append("Processing STORE command.").toString());
                }
                this.pkgID = IntelByteBuffer
                        .ReadLong64(this.receivedCmd.InputParm(0), 0);
                share = IntelByteBuffer
                        .ReadUTF8(this.receivedCmd.InputParm(0 + 1), 0);
                fileName = packageFilePath();
            } else {
                if (TWGRas.isTraceSW_DIST) {
                    TWGRas.debug(
                            262144L, new StringBuilder().append("TWGShareServiceJob.run. ")
                                    .append("Processing REFRESH/REMOVE command.").toString());
                }
                // For 84 and 81, the source file name is carried as a third UTF-8 parameter, after
                // the package ID and share name.
                this.pkgID = IntelByteBuffer
                        .ReadLong64(this.receivedCmd.InputParm(0), 0);
                share = IntelByteBuffer
                        .ReadUTF8(this.receivedCmd.InputParm(0 + 1), 0);
                fileName = IntelByteBuffer.ReadUTF8(
                        this.receivedCmd.InputParm(0 + 1 + 1), 0);
            }
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(
                        262144L, new StringBuilder()
                                .append("TWGShareServiceJob.run. ").append("PKGID:")
                                .append(Long.toHexString(this.pkgID))
                                .append("; Put to share ").append(share)
                                .append("; Source is ").append(fileName)
                                .toString());
            }
            int rc = 0;
            TWGSwDistShare shareObj = TWGSwDistServer
                    .getRedirectorObjectReference(share);
            // Code 87 stores locally, so it skips both the share reachability check and the
            // maintenance job.
            if (code != 87) {
                if ((shareObj != null) && shareObj.canGetThereFromHere()) {
                    // The maintenance job is limited to this one share through
                    // setSurgicalStrikeShare and reuses this job's package ID, correlator and job
                    // ID.
                    TWGSwDistMaintJob j = new TWGSwDistMaintJob("",
                            this.pkgID, this.actCorr, this.jobID);
                    j.setSurgicalStrikeShare(share);
                    // It runs on its own named thread, but the loop below blocks until that thread
                    // ends, so maintenance always completes before the store or refresh step.
                    Thread t = new Thread(j);
                    t.setName(new StringBuilder()
                            .append("TWGShareServiceMaintJob_")
                            .append(this.jobID).toString());
                    t.start();
                    // wait until the maintenance job has finished
                    while (t.isAlive())
                        ;
                } else {
                    TWGRas.error(
                            262144L, new StringBuilder().append("TWGShareServiceJob.run. ")
                                    .append("Share ").append(share)
                                    .append(" is inaccessible").toString());

                    // -65017 marks an unreachable share. The failure log takes the package name
                    // from jobInfoReference, so that reference must be set before run.
                    rc = -65017;
                    TWGSwDistServer
                            .SwDistLOG(
                                    this.actCorr,
                                    new StringBuilder()
                                            .append("preDeliveryToFDSFail|")
                                            .append(this.jobInfoReference
                                                    .getPackageName())
                                            .append("|").append(share)
                                            .append("|").append(rc).toString(),
                                    0, 0L);
                }
            }
            // Code 85 checks reachability again, so for an unreachable share the store is skipped
            // and rc stays -65017 in the reply.
            if ((code == 85) && (shareObj != null) && shareObj.canGetThereFromHere()) {
                TWGSwPackageCacheManager p = new TWGSwPackageCacheManager(
                        this.pkgID, fileName);
                rc = p.storePackage(this, share);
                if (rc == 0)
                    TWGSwDistServer.SwDistLOG(this.actCorr,
                            new StringBuilder()
                                    .append("preDeliveryToFDSSuccess|")
                                    .append(p.getTitle()).append("|")
                                    .append(share).toString(), 0, 0L);
                else
                    TWGSwDistServer.SwDistLOG(this.actCorr,
                            new StringBuilder()
                                    .append("preDeliveryToFDSFail|")
                                    .append(p.getTitle()).append("|")
                                    .append(share).append("|").append(rc)
                                    .toString(), 0, 0L);
            } else if (code == 87) {
                // The three-argument constructor with 0 is the variant used for local storage.
                TWGSwPackageCacheManager p = new TWGSwPackageCacheManager(
                        this.pkgID, fileName, 0);
                rc = p.storePackageLocally(this, share);
                if (rc == 0)
                    TWGSwDistServer.SwDistLOG(this.actCorr,
                            new StringBuilder()
                                    .append("preDeliveryToLocalSuccess|")
                                    .append(p.getTitle()).append("|")
                                    .append(share).toString(), 0, 0L);
                else
                    TWGSwDistServer.SwDistLOG(this.actCorr,
                            new StringBuilder()
                                    .append("preDeliveryToLocalFail|")
                                    .append(p.getTitle()).append("|")
                                    .append(share).append("|").append(rc)
                                    .toString(), 0, 0L);
            } else if (code == 84) {
                // Refresh runs whether or not the share was reachable, and its return value
                // replaces any -65017 set above. Code 81 matches no branch here, so its reply is
                // just the maintenance outcome: 0, or -65017 for an unreachable share.
                TWGSwPackageCacheManager p = new TWGSwPackageCacheManager(
                        this.pkgID, fileName);
                rc = p.refreshPackage(this, share);
                if (rc == 0)
                    TWGSwDistServer.SwDistLOG(this.actCorr,
                            new StringBuilder().append("refreshSuccess|")
                                    .append(p.getTitle()).append("|")
                                    .append(share).toString(), 0, 0L);
                else {
                    TWGSwDistServer.SwDistLOG(this.actCorr, new StringBuilder()
                            .append("refreshFail|").append(p.getTitle())
                            .append("|").append(share).append("|").append(rc)
                            .toString(), 0, 0L);
                }
            }
            try {
                // The reply, code 89, carries rc as a serialized Integer and goes to the
                // destination address of the incoming command. Send failures are only logged, and
                // the job is still stamped and reported.
                Command maintResults = new Command(89L);
                maintResults.SetDestinationAddress(this.receivedCmd
                        .DestinationAddress());
                maintResults.AddObjectAsInputParm(new Integer(rc));
                this.svcNode.SendCommand(maintResults);
            } catch (ServiceNodeClosedException sncx) {
                TWGRas.error(262144L, "TWGShareServiceJob.run. Unable to send maintenance results.", sncx);
            } catch (InterruptedException ix) {
                TWGRas.error(262144L, "TWGShareServiceJob.run. Unable to send maintenance results.", ix);
            } catch (ServiceNodeException snx) {
                TWGRas.error(262144L, "TWGShareServiceJob.run. Unable to send maintenance results.", snx);
            } catch (NotSerializableException nse) {
                TWGRas.error(262144L, "TWGShareServiceJob.run. Unable to send maintenance results.", nse);
            }
            this.jobInfoReference.setEndTime(System.currentTimeMillis());
            TWGSwDistServer.reportJobInfo(this.jobID, 2, 4099, this.actCorr);

            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(262144L,
                        "TWGShareServiceJob.run. DONE!");
            }
            break;
        case 82:
            if (TWGRas.isTraceSW_DIST) {
                TWGRas.debug(
                        262144L, new StringBuilder().append("TWGShareServiceJob.run. ")
                                .append("Processing CHECK command.").toString());
            }
            // The check reply, code 83, is built as one group of parameters per share named in the
            // request.
            Command checkResults = new Command(83L);
            checkResults.SetDestinationAddress(this.receivedCmd
                    .DestinationAddress());
            // Each request parameter is a UTF-8 share name and adds three reply parameters: the
            // original name bytes, a 4-byte access flag and an 8-byte free-space value. A request
            // naming two shares yields a six-parameter reply.
            for (int i = 0; i < this.receivedCmd.NumInputParms(); i++) {
                String share2 = IntelByteBuffer.ReadUTF8(
                        this.receivedCmd.InputParm(i), 0);
                shareObj = TWGSwDistServer
                        .getRedirectorObjectReference(share2);
                TWGRas.debugH(262144L,
                        new StringBuilder()
                                .append("TWGShareServiceJob.run. ")
                                .append("checking share ").append(share2)
                                .toString());
                checkResults.AddInputParm(this.receivedCmd.InputParm(i));

                byte[] accessBB = new byte[4];
                byte[] freeSpaceBB = new byte[8];
                int access = 0;
                long freeSpace = -1L;
                // Access is 1 only when the share is known and verifyTokenFile(-1L) succeeds;
                // otherwise access stays 0 and free space stays -1.
                if ((shareObj != null) && shareObj.verifyTokenFile(-1L)) {
                    access = 1;
                    // FTP shares report access but keep free space at -1. Other shares report the
                    // volume free space of their root path divided by 1024, so 2097152 becomes
                    // 2048.
                    if (!TWGSwDistShare.isFtpShare(share2)) {
                        freeSpace = FileSysFuncs.GetVolumeFreeSpace(TWGSwDistShare.makeRootPath(share2)) / 1024L;
                    }
                }

                // The flag is written with WriteULONG into 4 bytes and the free space with
                // WriteLong64 into 8 bytes, both at offset 0, matching the buffer sizes.
                IntelByteBuffer.WriteULONG(accessBB, access, 0);
                checkResults.AddInputParm(accessBB);
                IntelByteBuffer.WriteLong64(freeSpaceBB, freeSpace, 0);
                checkResults.AddInputParm(freeSpaceBB);
                TWGRas.debugH(
                        262144L, new StringBuilder().append("TWGShareServiceJob.run. ")
                                .append("Access: ").append(access)
                                .append(". Free space: ").append(freeSpace)
                                .toString());
            }

            try {
                this.svcNode.SendCommand(checkResults);
            } catch (ServiceNodeClosedException sncx) {
                TWGRas.error(262144L, "TWGShareServiceJob.run. Unable to send check results.", sncx);
            } catch (InterruptedException ix) {
                TWGRas.error(262144L, "TWGShareServiceJob.run. Unable to send check results.", ix);
            } catch (ServiceNodeException snx) {
                TWGRas.error(262144L, "TWGShareServiceJob.run. Unable to send check results.", snx);
            }
            this.jobInfoReference.setEndTime(System.currentTimeMillis());
            TWGSwDistServer.reportJobInfo(this.jobID, 2, 4099, this.actCorr);
        }

        // Clears the SWDIST context set before the switch, on every path that reaches the switch.
        uc.resetContext();
        uc = null;
        closeServiceNode();
        TWGRas.exit(262144L, "TWGShareServiceJob.run. Job " + this.jobID);
    }

    /**
     * Shared by the interrupt path and the normal end of run. Close failures are logged and not
     * rethrown.
     */
    private void closeServiceNode() {
        try {
            this.svcNode.Close();
        } catch (ServiceNodeException snx) {
            TWGRas.error(262144L, "TWGShareServiceJob.closeServiceNode. Job " + this.jobID, snx);
        }
    }

    public int getJobID() {
        return this.jobID;
    }

    public void setJobInfoReference(TWGSwDistJobInfo ref) {
        this.jobInfoReference = ref;
    }

    /**
     * Returns 0 whatever value the pkgID field holds.
     */
    public long getPkgID() {
        return 0L;
    }

    public long getActivationCorrelator() {
        return this.actCorr;
    }

    /**
     * Has no effect for this job type.
     */
    public void addDistributor(long i) {
    }

    /**
     * Builds the package file path: the registry's CurrentVersion/SwDistPk value, or the
     * environment root directory plus "SwDistPk" as a fallback, ending in a separator, plus
     * pkgName. With root "/opt/twg", separator "/" and pkgName "pkg1", the fallback gives
     * "/opt/twg/SwDistPk/pkg1".
     */
    String packageFilePath() {
        String pkgPath = null;
        try {
            Registry.initialize();
        } catch (RegistryException re) {
            TWGRas.error(262144L,
                    new StringBuilder()
                            .append("TWGShareServiceJob.packageFilePath. ")
                            .append(this.jobID)
                            .append(" Unable to initialize TWG Registry.")
                            .toString(),
                    re);
            // This fallback is only provisional: the registry lookup below still runs and replaces
            // it on success or failure.
            pkgPath = new StringBuilder()
                    .append(TWGEnvironment.getRootDirectory())
                    .append(File.separator).append("SwDistPk").toString();
        }

        try {
            // On success the registry value is used as is. A value already ending in a separator
            // gets no second one.
            pkgPath = Registry.getString("CurrentVersion", "SwDistPk");
        } catch (RegistryException re) {
            TWGRas.error(262144L,
                    new StringBuilder()
                            .append("TWGShareServiceJob.packageFilePath. ")
                            .append(this.jobID)
                            .append(" Unable to get path from TWG registry.")
                            .toString(),
                    re);
            pkgPath = new StringBuilder()
                    .append(TWGEnvironment.getRootDirectory())
                    .append(File.separator).append("SwDistPk").toString();
        } catch (NullPointerException npe) {
            TWGRas.error(262144L,
                    new StringBuilder()
                            .append("TWGShareServiceJob.packageFilePath.. ")
                            .append(this.jobID)
                            .append(" Unable to get path from TWG registry.")
                            .toString(),
                    npe);
            pkgPath = new StringBuilder()
                    .append(TWGEnvironment.getRootDirectory())
                    .append(File.separator).append("SwDistPk").toString();
        }
        // Covers the registry returning null without throwing.
        if (pkgPath == null) {
            pkgPath = new StringBuilder()
                    .append(TWGEnvironment.getRootDirectory())
                    .append(File.separator).append("SwDistPk").toString();
        }
        // Guarantees exactly one separator between the directory and pkgName, so "/data/SwDistPk"
        // and "/data/SwDistPk/" both produce "/data/SwDistPk/pkg1".
        if (!pkgPath.endsWith(File.separator)) {
            pkgPath = new StringBuilder().append(pkgPath)
                    .append(File.separator).toString();
        }
        return new StringBuilder().append(pkgPath).append(this.pkgName)
                .toString();
    }
}
