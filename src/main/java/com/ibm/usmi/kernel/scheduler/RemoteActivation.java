package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n"
           + "\n"
           + "Licensed Materials - Property of Acme Systems\n"
           + "\n"
           + "(C) Copyright Acme Systems 2011 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Acme Systems.\n" + "\n" + "\n")
public class RemoteActivation {

    private static final int VERSION1 = 1;

    public long remoteActId = 0;

    public boolean finished = false;

    public DistributedActivation da = null;

    public RemoteJob rj = null;

    public RemoteActivation(RemoteJob rj) {
        this.rj = rj;
    }

    public int size() {
        // The 6 covers the version LONG plus the finished SHORT, so the total of 22 must equal
        // exactly what toByteArray writes.
        return 6 + 8 + 8; // object version, remote activity id,
                          // finished flag, local activity id
    }

    /**
     * Needs da set, since its actid is written as the local id. The field order must match
     * fromByteArray.
     */
    public byte[] toByteArray() {
        IntelByteBuffer content = new IntelByteBuffer(size());
        content.WriteLONG(VERSION1); // object version
        content.WriteLong64(remoteActId);
        content.WriteSHORT(finished ? 1 : 0);
        content.WriteLong64(da.actid);

        return content.GetBuffer();
    }

    /**
     * An empty buffer or an unknown version leaves every field unchanged.
     */
    public void fromByteArray(byte[] buf) {
        if (buf.length > 0) { // Something is wrong if it is not greater
                              // than 0...
            IntelByteBuffer content = new IntelByteBuffer(buf);

            int version = content.ReadLONG(); // object version

            if (version == VERSION1) {
                remoteActId = content.ReadLong64();
                finished = content.ReadSHORT() > 0;
                // da becomes null when the job has no local activation with this id.
                long localActId = content.ReadLong64();

                // set the local activation
                da = rj.getLocalActivationFromLocalId(localActId);
            }
        }
    }

    /**
     * Only a changed id marks the activation started, so setting the same id again triggers no
     * save.
     */
    public void setRemoteActId(long remoteActId) {
        if (this.remoteActId != remoteActId) {
            this.remoteActId = remoteActId;
            setStarted();
        }
    }

    /**
     * Also reopens the owning remote job and persists the distributed job, so rj.dj must be set.
     */
    public void setStarted() {
        finished = false;

        rj.finished = false; // set the remote job to
                             // unfinished
        rj.dj.save(); // save the distributed job
    }

    /**
     * Acts only on the change to finished. The remote job counts as finished only once all of its
     * activations are.
     */
    public void setFinished() {
        if (!finished) {
            finished = true;

            // check, if the remote job can also set to finished
            boolean jobFinished = true;

            for (RemoteActivation ra : rj.remoteActs) {
                if ((ra.finished == false)) {
                    jobFinished = false;
                    break;
                }
            }

            // set the finished state of the remote job
            rj.finished = jobFinished;
            rj.dj.save();
        }
    }
}
