/*
 * Records the latest progress percent, completion status and update time for one discovery run,
 * and republishes them on each callback. Each of the two callbacks stores its value and stamps
 * lastUpdated with the current time. It then looks up the producer registered for the
 * "Director.discovery.status" topic and, if that producer is an active
 * JMSDiscoveryStatusListenerProducer, sends the full current state. DiscoverInfo reads the three
 * stored values back through the getters when JSON is built, and equality and hashing cover all
 * three.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.IJMSListenerProducer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSDiscoveryStatusListenerProducer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = { "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved." +
"\n\nUS Government Users Restricted Rights - Use, duplication or" +
"\ndisclosure restricted by GSA ADP Schedule Contract with" +
"\nExample Corp." +
"\n\n\n" })

public class BasicDiscoveryStatusListener implements IDiscoveryStatusListener {

	private static final String CLASSNAME = BasicDiscoveryStatusListener.class
			.getName();

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic");

	// Last reported percentage; stays 0 until the first progress callback.
	private int progressPercent = 0;

	// Starts at 2, which getDiscoverCompletionStatusString renders as "NotAvailable", so a run
	// with no completion callback yet reports that status.
	private int completionstatus = 2;
	
	// Milliseconds since the epoch of the latest callback; 0 means no callback has arrived.
	private long lastUpdated = 0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.discovery.IDiscoveryStatusListener#discoveryComplete
	 * (java.lang.String, int)
	 */
	@Override
	public void discoveryComplete(String discoveryIdentifier,
			int discoveryCompleteStatus) {
		final String METHOD = "discoveryComplete";

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, METHOD, "discoveryIdentifier: "
					+ discoveryIdentifier + " - discoveryCompleteStatus: "
					+ discoveryCompleteStatus);
		}

		// Progress is left as it was, so the message below pairs the new status with the last
		// reported percent.
		this.completionstatus = discoveryCompleteStatus;
		lastUpdated = (new Date()).getTime();

		// When the lookup gives no producer, a different producer type or an inactive one, the
		// state is still stored but nothing is published.
		IJMSListenerProducer jmslpinstance = JMSManager
				.getJMSTopicMsgProducerInstance("Director.discovery.status");
		if (jmslpinstance != null
				&& jmslpinstance instanceof JMSDiscoveryStatusListenerProducer
				&& jmslpinstance.isActive()) {
			((JMSDiscoveryStatusListenerProducer) jmslpinstance)
					.sendDiscoveryStatusJMSMessage(discoveryIdentifier,
							progressPercent, completionstatus, lastUpdated);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.discovery.IDiscoveryStatusListener#discoveryProgressUpdate
	 * (java.lang.String, int)
	 */
	@Override
	public void discoveryProgressUpdate(String discoveryIdentifier,
			int progressPercent) {
		final String METHOD = "discoveryProgressUpdate";

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, METHOD,
					"discoveryProgressUpdate: " + discoveryIdentifier
							+ " - discoveryProgressUpdate: " + progressPercent);
		}

		// The parameter shadows the field, so "this." is needed here; the send below passes the
		// parameter, which equals the field by then.
		this.progressPercent = progressPercent;
		lastUpdated = (new Date()).getTime();
		
		IJMSListenerProducer jmslpinstance = JMSManager
				.getJMSTopicMsgProducerInstance("Director.discovery.status");
		if (jmslpinstance != null
				&& jmslpinstance instanceof JMSDiscoveryStatusListenerProducer
				&& jmslpinstance.isActive()) {
			((JMSDiscoveryStatusListenerProducer) jmslpinstance)
					.sendDiscoveryStatusJMSMessage(discoveryIdentifier,
							progressPercent, completionstatus, lastUpdated);
		}

	}

	/**
	 * @return the progressPercent
	 */
	public int getProgressPercent() {
		return progressPercent;
	}

	/**
	 * @return the completionstatus
	 */
	public int getCompletionstatus() {
		return completionstatus;
	}
	
	/**
	 * @return the lastUpdated
	 */
	public long getLastUpdated() {
		return lastUpdated;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + completionstatus;
		// Folds the 64-bit time into an int by XOR-ing its high half into the low half; e.g.
		// 0x100000002 becomes 0x100000003, which the cast truncates to 3.
		result = prime * result + (int) (lastUpdated ^ (lastUpdated >>> 32));
		result = prime * result + progressPercent;
		return result;
	}

	// Two listeners are equal only when status, percent and timestamp all match, so the result
	// changes as callbacks arrive.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BasicDiscoveryStatusListener other = (BasicDiscoveryStatusListener) obj;
		if (completionstatus != other.completionstatus)
			return false;
		if (lastUpdated != other.lastUpdated)
			return false;
		if (progressPercent != other.progressPercent)
			return false;
		return true;
	}
	
	
	
}
