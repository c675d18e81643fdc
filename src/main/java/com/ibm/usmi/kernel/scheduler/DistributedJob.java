package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class DistributedJob {
	private static final int VERSION1 = 1;
	// The globally unique id of the distributed job
	// This ID is unique for all jobs running on this ID's originator
	public long jobid = 0;
	// Local MEPs that jave been targeted for this job
	// NOTE: This list is for recovery and convenience ONLY.
	// If the app pass in twice, this list will only contains
	// one instance of the MEP, even though it is handled as
	// two separate MEPs.  The job count of the current job
	// can be derived from adding up all the counts from the 
	// activation objects.
	public Set<IManageableElement> localTargets = Collections.synchronizedSet(new HashSet<IManageableElement>());
	// Local activations
	public Set<DistributedActivation> localActs = Collections.synchronizedSet(new HashSet<DistributedActivation>());
	// List of remote jobs that were either created locally and sent to remote 
	// machines, or which were created remotely and forwarded onto a newly 
	// discovered machine.
	public Set<RemoteJob> remoteJobs = Collections.synchronizedSet(new HashSet<RemoteJob>());
	
	public DistributedJob() {
		jobid = 0;
	}

	public DistributedJob(long jobid) {
		this.jobid = jobid;
	}
	
	public void save() {
		// When no remote jobs remain and the id is positive, the record is deleted instead of
		// saved. A job with id 0 is always saved.
		if ((remoteJobs.isEmpty()) && (jobid > 0)) {
			DistributedJobStore.deleteJobData(jobid);
		} else {
			DistributedJobStore.saveJobData(this);
		}
	}
	
	public int size() {
		// Each local target adds 8 bytes for its OID. Each nested record adds a 4-byte length
		// prefix plus its own size; for example, one activation adds 4 + 12 = 16.
		int length = 4 +  // version
			    8 +  // jobid
			    4 + // count of local targets
			    8 * localTargets.size() + // local targets
			    4 + // count of local activations
			    4 + // count of remote jobs
 		        0; 
		for (DistributedActivation da : localActs) {
			length += 4 + da.size(); 
		}
		for (RemoteJob rj : remoteJobs) {
			length += 4 + rj.size();
		}
		return length;
	}
	
	public void fromByteArray(byte[] buf) {
		if (buf.length > 0) {
			IntelByteBuffer content = new IntelByteBuffer(buf);
			int version = content.ReadLONG();
			
			// An empty buffer or an unknown version leaves every field as it was.
			if (version == VERSION1) {
				jobid = content.ReadLong64();

				int localTargetCount = content.ReadLONG();
				long oid = 0;
				IManageableElement mep = null;
				// Clearing first makes the stored record replace the current contents instead of
				// merging with them.
				localTargets.clear();
				for (int i = 0; i < localTargetCount; i++) {
					oid = content.ReadLong64();
					// Targets are rebuilt from their stored OIDs through the broker.
					mep = DistributedSchedulerBroker.getMepFromOid(oid);
					localTargets.add(mep);
				}
				
				int localActsCount = content.ReadLONG();
				int localActsLength = 0;
				byte[] localActBuf = null;
				DistributedActivation localAct = null;
				localActs.clear();
				for (int i = 0; i < localActsCount; i++) {
					// Each nested record is read using its length prefix, then parsed by a new
					// child object owned by this job.
					localActsLength = content.ReadLONG();
			
					localActBuf = content.ReadCHARArray(localActsLength);
					// The child needs this owner because its equals and hashCode use dj.jobid.
					localAct = new DistributedActivation(this);
					localAct.fromByteArray(localActBuf);
					localActs.add(localAct);
				}

				int remoteJobsCount = content.ReadLONG();
				int remoteJobsLength = 0;
				byte[] remoteJobBuf = null;
				RemoteJob remoteJob = null;
				
				remoteJobs.clear();
				for (int i = 0; i < remoteJobsCount; i++) {
					remoteJobsLength = content.ReadLONG();
					remoteJobBuf = content.ReadCHARArray(remoteJobsLength);
					remoteJob = new RemoteJob(this);
					remoteJob.fromByteArray(remoteJobBuf);
					remoteJobs.add(remoteJob);
				}
			}
		}
	}

	public byte[] toByteArray() {

		IntelByteBuffer content = new IntelByteBuffer(size());
		
		// The write order must match fromByteArray: version, jobid, target count and OIDs, then
		// the activations, then the remote jobs.
		content.WriteLONG(VERSION1);
		content.WriteLong64(jobid);
		content.WriteLONG(localTargets.size());
		for (IManageableElement target : localTargets) {
			content.WriteLong64(target.getObjectID());
		}
		content.WriteLONG(localActs.size());
		for (DistributedActivation da : localActs) {
			content.WriteLONG(da.size());
			content.WriteCHARArray(da.toByteArray());
		}
		content.WriteLONG(remoteJobs.size());
		for (RemoteJob rj : remoteJobs) {
			content.WriteLONG(rj.size());
			content.WriteCHARArray(rj.toByteArray());
		}
        return content.GetBuffer();
	 }
	
	public RemoteJob getRemoteJob(long ds) {
		for (RemoteJob rj : remoteJobs) {
			// Returns the first remote job with a matching ds, or null if there is none.
			if (rj.ds == ds) {
				return rj;
			}
		}
		return null;
	}
	
	public DistributedActivation getDistributedActivation(long actid) {
		for (DistributedActivation da : localActs) {
			if (da.actid == actid) {
				return da;
			}
		}
		return null;
	}
	
	public int[] getMepCounts() {
		int localMepsCount = localTargets.size();
		int remoteMepsCount = 0;
		for (RemoteJob rj : remoteJobs) {
			remoteMepsCount += rj.remoteTargets.size();
		}
		// Index 0 holds the local target count; index 1 holds the remote target counts summed over
		// all remote jobs.
		return new int[]{localMepsCount, remoteMepsCount};
	}

	public IActivationContext getContext(long actid) {
		for (DistributedActivation da : localActs) {
			if (da.actid == actid) {
				return da.context;
			}
		}
		return null;
	}

	public void deleteRemoteJob(long jobid) {
		deleteRemoteJob(jobid, true);
	}

	public void deleteRemoteJob(long jobid, boolean save) {  
		for (RemoteJob rj : remoteJobs) {
			if (rj.remoteJobId == jobid) {
				for (RemoteActivation ra : rj.remoteActs) {
					// Passing false avoids a save for each activation; a single save happens at
					// the end.
					rj.deleteRemoteActivation(ra.remoteActId, false);
				}
				remoteJobs.remove(rj);
				// The loop stops right after remove(), because continuing a for-each over a set
				// that has just been modified would throw.
				break;
			}
		}
		if (save) {
			// Saving can delete the stored record if this removal left no remote jobs.
			save();
		}
	}
}
