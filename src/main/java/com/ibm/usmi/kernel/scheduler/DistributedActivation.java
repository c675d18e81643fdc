package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;
import com.syrerio.twg.libs.IntelByteBuffer;

// This class represents a local activation which
// involves a remote MEP.  This class has to stay in
// memory as long as the activation is in progress
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class DistributedActivation {
	private static final int VERSION1 = 1;
	// Distributed job activation ID
	public long actid = 0;
	// The activation context that represents the task
	// and manageable endpoint
	public IActivationContext context = null;
	// The distributed job for which an activation exists
	public DistributedJob dj = null;
	
	public DistributedActivation(DistributedJob dj) {
		this.dj = dj;
	}
	
	public boolean equals(Object obj) {
		if (obj instanceof DistributedActivation) {
			DistributedActivation da = (DistributedActivation) obj;
			// Two activations are equal when both actid and the owning job's jobid match, so dj
			// must be set.
			return(this.actid == da.actid) && (this.dj.jobid == da.dj.jobid);
		} else
			return false;
	}
	
	public int hashCode() {
		// The hash is a bitwise AND truncated to int; for example, actid 6 and jobid 3 give 2.
		// Equal objects always get equal hashes.
		return (int)(this.actid & this.dj.jobid);
	}

	public int size() {
		// 4 + 8 = 12 bytes, which is the exact length that toByteArray writes.
		int length = 4 + // version
				8;       // actid
		return length;
	}
	
	public void fromByteArray(byte[] buf) {
		if (buf.length > 0) {
			IntelByteBuffer content = new IntelByteBuffer(buf);
			int version = content.ReadLONG();
			
			// An empty buffer or an unknown version leaves actid unchanged.
			if (version == VERSION1) {
				actid = content.ReadLong64();
			}
		}
	}
	
	public byte[] toByteArray() {

		IntelByteBuffer content = new IntelByteBuffer(size());
		
		content.WriteLONG(VERSION1);
		content.WriteLong64(actid);
		
		return content.GetBuffer();
	 }
}
