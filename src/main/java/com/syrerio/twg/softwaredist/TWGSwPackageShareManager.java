/*
 * Manages the waiting distributor clients for one package on one share and releases at most one of
 * them each time serviceQueue runs. The constructor looks up the share object by name and creates
 * an empty queue. serviceQueue then fetches the share again, checks its user limit and the
 * package's state on it, and does one of three things: it starts the head client normally, it
 * starts the head client with a client state chosen by the no-stream setting, or it leaves the
 * queue alone. Because serviceQueue is synchronized, concurrent callers service the queue one at a
 * time.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
class TWGSwPackageShareManager {

	private long packageID;

	private String shareName;

	private TWGSwDistShare shareReference;

	ObjectQueue clientQueue;

	public TWGSwPackageShareManager(long packageID, String shareName) {
		TWGRas.entry(262144L, "TWGSwPackageShareManager.start.");

		this.packageID = packageID;
		this.shareName = shareName;
		shareReference = TWGSwDistServer.getRedirectorObjectReference(shareName);
		clientQueue = new ObjectQueue();

		TWGRas.exit(262144L, "TWGSwPackageShareManager.start.");
	}

	public TWGSwDistShare getShareObject() {
		return shareReference;
	}

	public ObjectQueue getQue() {
		TWGRas.entryExit(262144L, "TWGSwPackageShareManager.getQue.");

		return clientQueue;
	}

	public String getShareName() {
		TWGRas.entryExit(262144L, "TWGSwPackageShareManager.getShareName.");

		return shareName;
	}

	public synchronized void serviceQueue() {
		TWGRas.entryH(262144L, "TWGSwPackageShareManager.serviceQueue."
				+ shareName);
		TWGSwDistDistributor dist = null;

		// refresh the share reference before using it
		shareReference = TWGSwDistServer.getRedirectorObjectReference(shareName);

		// At the user limit nothing is dequeued, so the waiting clients stay queued until a later
		// call.
		if (!shareReference.atUserLimit()) {
			int pkgState = shareReference.getPkgState(packageID);

			// States 6, 1 and 4 leave the queue untouched; only state 5 removes a client, and it
			// does not count a user on the share.
			if ((pkgState == 6) || (pkgState == 1)
					|| (pkgState == 4) || (pkgState == 5)) {
				if (pkgState == 5) {
					// just pull out waiting client at head of queue

					try {
						dist = (TWGSwDistDistributor) clientQueue
								.dequeue(1);
					} catch (InterruptedException ex) {
						TWGRas
								.error(
										262144L,
										"TWGSwPackageShareManager.serviceQueue. Interruption while dequeuing on "
												+ shareName);
					}

					// dist stays null when the dequeue was interrupted or yielded nothing, and
					// then no client is started.
					if (dist != null) {
						if (TWGSwDistServer.doNotRevertToStream()) {

							TWGSwDistServer.SwDistLOG(dist.getJobReference()
									.getActivationCorrelator(),
									"doNotStreamFailure|"
											+ dist.getClientName() + "|"
											+ dist.getJobReference().getPkgTitle(),
									100, dist.getClientID());
							dist.setClientState(8204);
						} else {
							dist.setClientState(8207);
						}
						dist.SwDistDistributor();
					}
				}
			} else {
				try {
					dist = (TWGSwDistDistributor) clientQueue
							.dequeue(1);
				} catch (InterruptedException ex) {
					TWGRas
							.error(
									262144L,
									"TWGSwPackageShareManager.serviceQueue. Interruption while dequeuing on "
											+ shareName);
				}

				// Only in this branch is a user added to the share before the client starts.
				if (dist != null) {
					shareReference.addUser(packageID);
					dist.SwDistDistributor();
				}
			}
		}

		TWGRas.exitH(262144L, "TWGSwPackageShareManager.serviceQueue."
				+ shareName);
	}
}
