package com.syrerio.twg.tier;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.AttributeHintList;
import com.syrerio.twg.engine.ConnectionListener;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

/**
 * Listens for connection events, merges the returned data values, and
 * records protocol successes and authentication failures.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of Acme Systems\n\n"
	+ "(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Acme Systems.\n\n\n"
)
class TierConnectionListener implements ConnectionListener {
	
	// IP address used in trace messages
	private String address;
	
	// number of responses expected before waiting ends
	private int maxResponses;
	
	// monitor used to wait for and signal responses
	private Object internalSemaphore;
	
	// protocol success code (success in the bit corresponding to that protocol)
	private byte protoFlags;
	
	// authentication failure code (failure in the bit corresponding to that protocol)
	private byte authFlags;
	/**
	 * Set by any qualifying response and never cleared, so one retry request holds for this
	 * listener's whole life.
	 */
	private boolean needsRetry;
	
	// when we get a response to a single protocol query, we merge it with this
	private AttributeHintList attributeHintList;
	/**
	 * responses and hadIPC are only touched while holding this object's lock. isDone reads them
	 * under the same lock.
	 */
	private int responses;
	private boolean hadIPC;
	
	
	/**
	 * Constructs a basic connection listener in preparation for the
	 * connection test.
	 * 
	 * @param maxResponses         Maximum number of responses expected
	 *                             before stopping.
	 * @param attributeHintList    List to use for storing connection
	 *                             information.
	 */
	TierConnectionListener(int maxResponses,
		AttributeHintList attributeHintList)
	{
		needsRetry = false;
		this.maxResponses = maxResponses;
		this.attributeHintList = attributeHintList;
		internalSemaphore = new Object();
		hadIPC = false;
		
		// get the IP address for trace messages
		if (attributeHintList.contains("MO.IPaddrs")) {
			TWGStringArray ipAddresses = (TWGStringArray)attributeHintList.getAttributeValue("MO.IPaddrs");
			if (ipAddresses != null) {
				// Only the first address is kept, and it is used for trace text only.
				address = ipAddresses.getValueAt(0);
			}
		}
	}
	
	/**
	 * Get the protocols that were successful during the connection test.
	 * 
	 * @return byte Bit mask representing the successful connection
	 *              attempts.
	 */
	byte getProtocols(){
		return protoFlags;
	}
	/**
	 * Get the protocols that failed because of invalid credentials.
	 * 
	 * @return byte Bit mask representing unsuccessful connection
	 *              attempts due to authentication failure.
	 */  
	byte getAuthFailures(){
		return authFlags;
	}
	
	boolean isRetry(){
		return needsRetry;
	}
		
	/**
	 * The event handler. We start by getting the address of *this* event
	 * and checking whether a retry is needed. We then record the protocol
	 * success or authentication failure, merge the attribute hint list with
	 * the existing one on success, and wake up the waiting thread.
	 * 
	 * The count of responses received is tracked for the purpose of
	 * determining when all outstanding connection attempts have resolved.
	 */
	public void connectionEvent(byte protocolType, int moState,
			AttributeHintList tempAttributeHintList) {
		if (TWGRas.isTraceTIER) {
			String name;
			// Protocol types are single bits that match the bits of protoFlags and authFlags. A
			// value with several bits set traces as UNKNOWN.
			switch (protocolType) {
			case 32:
				name = "CAS";
				break;
			case 1:
				name = "DCOM";
				break;
			case 4:
				name = "CIM";
				break;
			case 8:
				name = "IPC";
				break;
			case 16:
				name = "SNMP";
				break;
			case 2:
				name = "SSH";
				break;
			default:
				name = "UNKNOWN";
				break;
			}
			String stateName;
			switch (moState) {
			case 2:
				stateName = "MOSTATE_ERROR_OFFLINE";
				break;
			case 4:
				stateName = "MOSTATE_ERROR_ONLINE";
				break;
			case 1:
				stateName = "MOSTATE_INDETERMINATE";
				break;
			case -1:
				stateName = "MOSTATE_INVALID_OBJECT";
				break;
			case 3:
				stateName = "MOSTATE_NORMAL_OFFLINE";
				break;
			case 5:
				stateName = "MOSTATE_NORMAL_ONLINE";
				break;
			case 0:
				stateName = "MOSTATE_UNKNOWN";
				break;
			case 6:
				stateName = "MOSTATE_UNLICENSED";
				break;
			default:
				stateName = "UNKNOWN";
				break;
			}
			TWGRas.debugH(72057594037927936L, "connectionEvent (" + address
					+ "): type = " + name + ", state = " + stateName);
		}
		// All state changes for one event happen together under this lock, so isDone never sees a
		// half-applied event.
		synchronized (this) {
			String workingAddress = "";
			//get the IP address for error reporting
			if (tempAttributeHintList
					.contains("MO.IPaddrs")) {
				TWGStringArray twgIpAddresses = (TWGStringArray) tempAttributeHintList
						.getAttributeValue("MO.IPaddrs");
				if (twgIpAddresses != null) {
					String[] ipAddresses = twgIpAddresses.getValue();
					if (ipAddresses.length > 0) {
						workingAddress = ipAddresses[0];
					}
				}
			}
			TWGRas.debug(72057594037927936L,"connectionEvent from "
					+ workingAddress);
			// do the check for requesting a retry.  The criteria are:
			// 1. The return code is an interesting value of some sort
			// 2. The retrycount is sufficiently low
			TWGRas.debug(72057594037927936L,"connectionEvent.checking for retry for "
					+ workingAddress);
			if (tempAttributeHintList
					.contains("DISCOVERY_RETURN_CODE")) {
				TWGLong twgRc = (TWGLong) tempAttributeHintList
						.getAttributeValue("DISCOVERY_RETURN_CODE");
				TWGRas.debug(72057594037927936L,"connectionEvent return code is " + twgRc
						+ " for" + workingAddress);
				// A retry is requested only for this exact return code and a retry count of 0 or
				// 1. With no count attribute, no retry is requested.
				if (twgRc.getValue() == 0xFFFF0002L) {
					if (tempAttributeHintList
							.contains("DISCOVERY_RETRY_COUNT")) {
						TWGInteger twg_RetryCount = (TWGInteger) tempAttributeHintList
								.getAttributeValue("DISCOVERY_RETRY_COUNT");
						if (twg_RetryCount != null
								&& twg_RetryCount.getValue() <= 1) {
							TWGRas.debug(72057594037927936L,"connectionEvent retry count is "
									+ twg_RetryCount + " for " + workingAddress);
							needsRetry = true;
						}
						else {
							TWGRas.debug(72057594037927936L,"connectionEvent retry count is maxed out for "
									+ workingAddress);
						}
					}
				}
			}
			// Every event is counted whatever its state, so failed protocols also move the waiter
			// toward done.
			this.responses++;
			if (TWGRas.isTraceTIER)
				TWGRas.debugH(72057594037927936L, "connectionEvent (" + address
						+ "): response " + responses + " of " + maxResponses);

			// set the protocol status bytes to reflect this protocol's outcome
			if (moState == 5) {
				// Only state 5 (normal online) merges the event's hints into the shared list.
				// State 4 (error online) marks an authentication failure instead. Other states
				// only count as a response.
				protoFlags |= protocolType; // mark this protocol successful
				attributeHintList.mergeValues(tempAttributeHintList);
 			}
			else if (moState == 4) {
				authFlags |= protocolType; // mark this protocol unsuccessful
			}

			// a successful IPC response ends the wait early
			if (protocolType == 8 &&
					moState == 5) {
				if (TWGRas.isTraceTIER)
					TWGRas.debugH(72057594037927936L, "connectionEvent (" 
							+ address + 
							"): Got IPC response, short cutting and "
							+ "waking up semaphore");
				// Makes isDone true no matter how many responses are still outstanding.
				hadIPC = true;
			}

			// wake up waitForAllResponses()
			synchronized (internalSemaphore) {
				// Notifies only after counts and flags are updated, so a woken waiter sees this
				// event's effect.
				internalSemaphore.notifyAll();
			}
		}
	}
	
	private synchronized boolean isDone() {
		// With maxResponses of 0 or less this is true at once, and waitForAllResponses returns
		// without waiting.
		return hadIPC || responses >= maxResponses;
	}
	
	/**
	 * Blocks until all expected responses have been received or a
	 * successful IPC response has arrived. Interrupts are ignored.
	 */
	public void waitForAllResponses() {
		synchronized (internalSemaphore) {
			// The loop re-checks after every wakeup, because most notifications come from events
			// that do not finish the wait. If everything already arrived, no wait happens.
			while (! isDone()) {
				if (TWGRas.isTraceTIER)
					TWGRas.debugH(72057594037927936L, "waitForAllResponses ("
							+ address + ")" + ": wait for "
							+"outstanding responses. " + responses + " of "
							+ maxResponses + " already received.");
				try { // this releases the lock until a notification arrives
					// An interrupt does not end the wait; only isDone does.
					internalSemaphore.wait();
				} catch (InterruptedException e) {
					// ignored; the loop re-evaluates the condition
				}
			}
			if (TWGRas.isTraceTIER)
				TWGRas.debugH(72057594037927936L, "waitForAllResponses ("
						+ address + ")"
						+ ": all responses received. continue processing.");
		}
	}
}
