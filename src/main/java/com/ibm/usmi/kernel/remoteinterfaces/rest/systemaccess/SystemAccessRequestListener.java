/*
 * Tracks the outcome of one request-access or revoke-access action. A caller can block on
 * getLatch() until actionResultNotification runs. When the notification's reqID matches this
 * listener's id, it stores the result code and a timestamp before counding down the latch. After
 * that, getCompletionResult, getLastUpdated and getResultMessage report the outcome. A value of -1
 * in completionResult (with the first constructor) or in lastUpdated means no matching
 * notification has arrived.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.IActionListener;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Implementation for custom {@link IActionListener} so that it can be used
 * to asynchronously monitor completion status of RequestAccess and 
 * RevokeAccess requests 
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo\n\n\n")
public class SystemAccessRequestListener implements IActionListener{

	/**
	 * A count of one means the first notification releases every waiter; later countDown calls
	 * have no effect.
	 */
	private final CountDownLatch latch = new CountDownLatch(1); 
	private final String id;
	private String accessAction; // RequestAccess or RevokeAccess
	private final long mepOID;
	/**
	 * These are written by the notifying thread. Because the writes come before countDown, a
	 * thread that returns from the latch's await sees them.
	 */
	private int completionResult;
	private long lastUpdated;

	public enum AccessActions{
		RequestAccess, RevokeAccess
	}

	/**
	 * The id is the decimal text of mepOID plus the current time in milliseconds. For example,
	 * mepOID 5 at time 100 gives "105".
	 */
	public SystemAccessRequestListener(long mepOID, String accessAction){
		this.accessAction = accessAction;
		this.mepOID = mepOID;
		this.completionResult = -1;
		this.lastUpdated = -1;
		this.id = String.valueOf(mepOID + new Date().getTime());
	}

	/**
	 * Seeds completionResult with a caller-supplied code instead of -1; lastUpdated still starts
	 * at -1.
	 */
	public SystemAccessRequestListener(long mepOID, String accessAction, int completionresult){
		this.accessAction = accessAction;
		this.mepOID = mepOID;
		this.completionResult = completionresult;
		this.lastUpdated = -1;
		this.id = String.valueOf(mepOID + new Date().getTime());
	}

	public String getId() {
		return id;
	}

	public long getMepOID() {
		return mepOID;
	}

	public int getCompletionResult() {
		return completionResult;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	@Override
	public void actionResultNotification(Object reqID, int result) {
		// String.equals matches only a String with the same text, so a reqID passed as a Long of
		// equal value does not match.
		if(this.id.equals(reqID)){
			this.completionResult = result;
			this.lastUpdated = new Date().getTime();
		}
		// Counted down whatever reqID is, after the result is stored. A notification for another id
		// still releases waiters but leaves completionResult and lastUpdated unchanged.
		latch.countDown();
	}

	@Override
	public String getResultMessage(Locale locale) {
		String completionString;
		// Codes 0 to 7 map to fixed names. Any other value, including the initial -1, yields
		// UNKNOWN. The locale is not used.
		switch(completionResult){
			case 0:
				completionString = "OK";
				break;
			case 1:
				completionString = "UNSUPPORTED";
				break;
			case 2:
				completionString = "NOTAVAILABLE";
				break;
			case 3:
				completionString = "NOTACCESSABLE";
				break;
			case 4:
				completionString = "NOTAUTHORIZED";
				break;
			case 5:
				completionString = "FAILED";
				break;
			case 6:
				completionString = "OK_WITH_ERRORS";
				break;
			case 7:
				completionString = "OK_IN_PROGRESS";
				break;
			default:
				completionString = "UNKNOWN";
		}
		
		return completionString;
	}

	public String getAccessAction() {
		return accessAction;
	}

	public void setAccessAction(String accessAction) {
		this.accessAction = accessAction;
	}

	public CountDownLatch getLatch() {
		return this.latch;
	}

	/**
	 * Covers all five fields except the latch, in the same set equals compares. The hash changes
	 * when a notification is recorded or setAccessAction is called, so a hash-based container must
	 * not hold a listener across those changes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accessAction == null) ? 0 : accessAction.hashCode());
		result = prime * result + completionResult;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + (int) (lastUpdated ^ (lastUpdated >>> 32));
		result = prime * result + (int) (mepOID ^ (mepOID >>> 32));
		return result;
	}

	/**
	 * Requires the exact same class and compares accessAction, completionResult, id, lastUpdated
	 * and mepOID; the latch is not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SystemAccessRequestListener other = (SystemAccessRequestListener) obj;
		if (accessAction == null) {
			if (other.accessAction != null)
				return false;
		} else if (!accessAction.equals(other.accessAction))
			return false;
		if (completionResult != other.completionResult)
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (lastUpdated != other.lastUpdated)
			return false;
		if (mepOID != other.mepOID)
			return false;
		return true;
	}
	
	
	/**
	 * Produces one line of "name: value; " pairs, ending with a trailing separator.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();

		s.append("id: ").append(id).append("; ");
		s.append("MEPOID: ").append(mepOID).append("; ");
		s.append("AccessAction: ").append(accessAction).append("; ");
		s.append("CompletionResult: ").append(completionResult).append("; ");
		s.append("LastUpdated: ").append(lastUpdated).append("; ");

		return s.toString();
	}
}
