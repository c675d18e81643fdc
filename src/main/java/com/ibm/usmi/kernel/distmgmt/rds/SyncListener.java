package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A callback to notify about changes in the state of the synchronization with a remote system.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved."
        + "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP"
        + " Schedule Contract with\nAcme Systems.\n\n\n")
public interface SyncListener {
	
	/**
	 * A synchronization type
	 */
	public enum SyncType {
		/**
		 * Four kinds of synchronization change, matching the four callbacks below: a full sync, an
		 * un-sync, and a single referenced IManageableEndpoint being added or removed.
		 */
		SYNC, UNSYNC, REFMEP_ADDED, REFMEP_REMOVED
	}

    /**
     * The notification that a synchronization was performed.
     *
     * @param rds the remote system for which the synchronization was performed
     */
    public void syncPerformed(final RemoteServer rds);

    /**
     * The notification that an un-synchronization was performed.
     *
     * @param rds - the remote system for which the un synchronization was performed
     */
    public void unSyncPerformed(final RemoteServer rds);

	/**
	 * The notification that a referenced IManageableEndpoint was synchronised to the specified remote server.
	 *
	 * @param rds server to which the specified IManageableEndpoint is synchronised
	 * @param oid of the IManageableEndpoint published to the remote server
	 * @param peerOid of the IManageableEndpoint on the remote server
	 */
	public void refMEPAdded(final RemoteServer rds, final long oid, final long peerOid);

	/**
	 * The notification that un-synchronisation of a specified IManageableEndpoint was performed.
	 *
	 * @param rds server from which the specified IManageableEndpoint was un-synchronised
	 * @param oid of the IManageableEndpoint
	 * @param puuid of the IManageableEndpoint on the remote server
	 */
	public void refMEPRemoved(final RemoteServer rds, final long oid, final long puuid);

}
