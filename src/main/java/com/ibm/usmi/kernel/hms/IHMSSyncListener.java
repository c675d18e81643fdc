/*
 * Callback contract for reporting a sync, an unsync, or the adding or removing of a reference
 * endpoint, each with the affected RemoteServer.
 */
package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
		value={"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"IBM Corp.\n\n\n"}
)
public interface IHMSSyncListener {

	// Each of the four values matches one callback below.
	public enum SyncType {SYNC, UNSYNC, REFMEP_ADDED,REFMEP_REMOVED};
	
	/**
	 * Called after a sync with a remote server has been performed.
	 * @param rs
	 */
	void syncPerformed(RemoteServer rs);
	
	void unSyncPerformed(RemoteServer rs);
	
	// The group and endpoint ids arrive as plain long values.
	void refMEPAdded(RemoteServer rs, long refergroup, long refmep);
	
	void refMEPRemoved(RemoteServer rs, long refergroup, long refmep);
	
}
