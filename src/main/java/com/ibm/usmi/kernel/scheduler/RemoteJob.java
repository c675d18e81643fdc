/*
 * Records one remote job of a distributed job: its remote ids, the targets it runs on and its
 * remote activations, each paired with a local activation of the owning distributed job. It
 * serializes to a versioned byte layout: header fields, a count followed by target object IDs, and
 * a count followed by length-prefixed activation blobs. fromByteArray rebuilds targets through
 * DistributedSchedulerBroker. It rebuilds each activation with this job as owner, and the
 * activation finds its local activation through dj, so dj must be set before parsing any buffer
 * that holds activations. State changes are persisted by calling dj.save().
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@Copyright("\n"
           + "\n"
           + "Licensed Materials - Property of Acme Systems\n"
           + "\n"
           + "(C) Copyright Acme Systems 2011 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Acme Systems.\n" + "\n" + "\n")
public class RemoteJob {

    private static final int VERSION1 = 1; // RemoteJob object version

    public long remoteJobId = 0;

    public long ds = 0;

    public boolean finished = false;

    public DistributedJob dj = null;

    public Set<IManageableElement> remoteTargets =
            Collections
                    .synchronizedSet(new HashSet<IManageableElement>());

    public Set<RemoteActivation> remoteActs =
            Collections
                    .synchronizedSet(new HashSet<RemoteActivation>());

    /**
     * Binds the job to its owning distributed job, which both saving and local-activation lookup
     * go through.
     */
    public RemoteJob(DistributedJob dj) {
        this.dj = dj;
    }

    /**
     * Leaves dj null, so dj must be assigned before fromByteArray reads activations or any saving
     * path runs.
     */
    public RemoteJob(long ds) {
        this.ds = ds;
    }

    public int size() {
        // Fixed header bytes counted here, before the two variable-length sections.
        int length = 6 + 8 + 8 + 4; // ObjectVersion, Job OID, DSOID,
                                     // Finished? Length of the
                                     // TargetOIDs Array

        length = length + 8 * remoteTargets.size(); // Length of the
                                                    // TargetsOIDs
                                                    // Array
        length = length + 4; // Length of the remoteActivities

        // Each activation adds a 4-byte length prefix plus its own size(); with two targets and
        // one activation of size 22 this gives 26 + 16 + 4 + 4 + 22 = 72.
        for (RemoteActivation ra : remoteActs) {
            length = length + 4 + ra.size();
        }

        return length;
    }

    public void fromByteArray(byte[] buf) {
        if (buf.length > 0) { // Something is wrong if it is not greater
                              // than 0...
            IntelByteBuffer content = new IntelByteBuffer(buf);

            // For any other version nothing is read and all fields keep their old values,
            // including the targets and activations.
            int version = content.ReadLONG(); // object version

            if (version == VERSION1) {
                remoteJobId = content.ReadLong64(); // get the remote
                                                    // job id
                ds = content.ReadLong64();
                finished = content.ReadSHORT() > 0;
                int remoteTargetCount = content.ReadLONG();
                long oid = 0;
                IManageableElement mep = null;
                // Cleared only after the version matched, so a buffer with another version does
                // not wipe the current targets.
                remoteTargets.clear();

                for (int i = 0; i < remoteTargetCount; i++) {
                    oid = content.ReadLong64();
                    // Targets are resolved from object IDs through the broker, and duplicates
                    // collapse because remoteTargets is a set.
                    mep = DistributedSchedulerBroker.getMepFromOid(oid);
                    remoteTargets.add(mep);
                }

                int remoteActsCount = content.ReadLONG();
                int remoteActsLength = 0;
                byte[] remoteActBuf = null;
                RemoteActivation remoteAct = null;
                remoteActs.clear();

                for (int i = 0; i < remoteActsCount; i++) {
                    // Reads the length prefix that toByteArray writes before each activation's
                    // bytes.
                    remoteActsLength = content.ReadLONG();
                    remoteActBuf =
                            content.ReadCHARArray(remoteActsLength);
                    // Created with this job as owner before parsing, because the activation
                    // resolves its local activation through this job's dj.
                    remoteAct = new RemoteActivation(this);
                    remoteAct.fromByteArray(remoteActBuf);
                    remoteActs.add(remoteAct);
                }
            }
        }
    }

    public byte[] toByteArray() {
        // The order of writes here must match the order of reads in fromByteArray field by field.
        IntelByteBuffer content = new IntelByteBuffer(size());
        content.WriteLONG(VERSION1); // object version
        content.WriteLong64(remoteJobId); // the remote job
                                          // id
        content.WriteLong64(ds);
        content.WriteSHORT(finished ? 1 : 0);
        content.WriteLONG(remoteTargets.size());

        for (IManageableElement target : remoteTargets) {
            content.WriteLong64(target.getObjectID());
        }

        content.WriteLONG(remoteActs.size());

        for (RemoteActivation ra : remoteActs) {
            // The prefix is ra.size(), which fromByteArray then uses as the number of bytes to
            // read.
            content.WriteLONG(ra.size());
            content.WriteCHARArray(ra.toByteArray());
        }

        return content.GetBuffer();
    }

    public IManageableElement getTargetFromOid(long mepid) {
        for (IManageableElement mep : remoteTargets) {
            if (mep.getObjectID() == mepid) {
                return mep;
            }
        }
        return null;
    }

    public IManageableElement getTargetFromRemoteOid(long mepid) {
        ReferenceManageableEndpoint rme = null;
        for (IManageableElement mep : remoteTargets) {
            // Assumes every target is a ReferenceManageableEndpoint; a target of any other type
            // throws ClassCastException here.
            rme = (ReferenceManageableEndpoint) mep;
            if (rme.getRemoteOID() == mepid) {
                return mep;
            }
        }
        return null;
    }

    /**
     * If no activation has this remote id, the first free activation found (remote id 0) is
     * claimed for it.
     */
    public DistributedActivation getLocalActivation(long remoteActId) {
        for (RemoteActivation ra : remoteActs) {
            if (ra.remoteActId == remoteActId) {
                return ra.da;
            }
        }
        // no activation with this remote id yet:
        // take an empty activation and assign the id to it.
        RemoteActivation ra = getEmptyActivation();
        // Null when no activation matches and no free one is left.
        if (ra == null) {
            return null;
        }
        // setRemoteActId marks the activation and this job unfinished and saves dj, so this lookup
        // can persist state.
        ra.setRemoteActId(remoteActId);
        return ra.da;
    }

    public DistributedActivation getLocalActivationFromLocalId(long localActId) {
        // Searches the owner's local activations, not remoteActs.
        for (DistributedActivation da : dj.localActs) {
            if (da.actid == localActId) {
                return da;
            }
        }
        // no local activation with this id
        return null;
    }

    public RemoteActivation getRemoteActivation(long remoteActId) {
        for (RemoteActivation ra : remoteActs) {
            if (ra.remoteActId == remoteActId) {
                return ra;
            }
        }
        return null;
    }

    public RemoteActivation getRemoteActivationFromLocalId(long localActId) {
        for (RemoteActivation ra : remoteActs) {
            if (ra.da.actid == localActId) {
                return ra;
            }
        }
        return null;
    }

    /**
     * A remote id of 0 marks an unassigned activation; set iteration order is not defined, so
     * which free one is returned is not fixed.
     */
    public RemoteActivation getEmptyActivation() {
        for (RemoteActivation ra : remoteActs) {
            if (ra.remoteActId == 0) {
                return ra;
            }
        }
        return null;
    }

    /**
     * Overload that always saves after removing.
     */
    public void deleteRemoteActivation(long actid) {
        this.deleteRemoteActivation(actid, true);
    }

    public void deleteRemoteActivation(long remoteActId, boolean save) {
        for (RemoteActivation ra : remoteActs) {
            if (ra.remoteActId == remoteActId) {
                // The break right after remove ends the loop over the set that was just changed.
                remoteActs.remove(ra);
                break;
            }
        }
        // Passing false lets a caller remove several activations and save once.
        if (save) {
            dj.save();
        }
    }
}
