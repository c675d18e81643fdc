package com.syrerio.twg.monitor.RmonSubSys;

import com.syrerio.twg.libs.NotifyClock;
import com.syrerio.twg.libs.RefreshSource;
import com.syrerio.twg.libs.Refresher;

/**
 * Threaded class that refreshes all statistics at the configured sample rate.
 * 
 */
public class GetStats implements Runnable, RefreshSource {

	private StatsTable iSt;

	private NotifyClock iSampleClock = new NotifyClock(RmonProperties
			.getSampleRate());

	private volatile boolean iEnabled = true;

	/**
	 * The refresher is set before the thread starts so run never sees a null table. As a daemon
	 * thread, it does not keep the JVM running.
	 */
	GetStats(StatsTable aSt) {
		setRefresher(aSt);
		Thread t = new Thread(this, "Get Stats");
		t.setDaemon(true);
		t.start();
	}

	/**
	 * @see com.syrerio.twg.libs.RefreshSource#setRefresher(com.syrerio.twg.libs.Refresher)
	 */
	public void setRefresher(Refresher aSt) {
		// The refresher must be a StatsTable, or the cast throws ClassCastException.
		iSt = (StatsTable) aSt;
	}

	/**
	 * Refreshes the statistics on every clock tick until terminated.
	 */
	public void run() {
		while (iEnabled) {
			iSampleClock.nextTick();
			// Checked again after the wait so a terminate during the wait skips the last refresh.
			if (iEnabled) {
				iSt.refresh();
			}
		}
	}

	public void setSampleInterval(int milliseconds) {
		// run reads iSampleClock on every pass, so the new interval applies from its next wait.
		iSampleClock.nextTick();
		iSampleClock = new NotifyClock(milliseconds);
	}

	public void terminate() {
		iEnabled = false;
	}

	public StatsTable getStatsTable() {
		return iSt;
	}
}
