/*
 * Counts refresh jobs for database tables so callers can block until each has run once. On qType 0
 * a job moves to the batch queue; on qType 1 it lowers the shared count, wakes waiters when the
 * count reaches zero, and requeues itself on the timer after refreshMS.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbColumnRefresh implements TWGQueueElement {
	/**
	 * Raised by each constructor call and lowered once per batch run, only while above zero.
	 */
	private static int numTablesLeftToRefresh = 0;
	private TWGDatabaseTable table;
	private TWGQueueBatch batchQ;
	private TWGQueueTimer timerQ;
	private long refreshMS;

	public TWGDbColumnRefresh(TWGDatabaseTable table, long refreshMS) {
		this.table = table;
		this.refreshMS = refreshMS;
		numTablesLeftToRefresh++;
	}

	public void process(int qType) {
		switch (qType) {
		case 0:
			// Hand the refresh over to the batch queue
			TWGQueueBatch.enqueue(this);
			break;
		case 1:
			synchronized (getClass()) {
				if (numTablesLeftToRefresh == 0) {
					// Do nothing
				} else {
					numTablesLeftToRefresh--;
					if (numTablesLeftToRefresh == 0) {
						getClass().notifyAll();
					}
				}
			}
			// Make sure to refresh table again after refreshMS
			TWGQueueTimer.enqueue(this, refreshMS, false);
			break;
		default:
		}
	}

	public static synchronized void waitForFirstRefresh() {
		if (numTablesLeftToRefresh == 0) {
			// Don't have to wait
		} else {
			try {
				Class cls = Class
						.forName("com.syrerio.twg.engine.TWGDbColumnRefresh");
				try {
					// Waits on the same class monitor that process notifies; the static
					// synchronized lock is held across both the count check and the wait.
					cls.wait();
				} catch (InterruptedException intEx) {
				}
			} catch (ClassNotFoundException clsNFEx) {
			}
		}
	}
}
