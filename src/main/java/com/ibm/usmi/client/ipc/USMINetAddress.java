package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.StringValueSet;

import java.io.IOException;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n" + "(C) Copyright Examplesoft 2006, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft\n" + "\n" + "\n")
public class USMINetAddress {
	public static final int AUTH_STATE_NOT_AUTHORIZED = 0,
			AUTH_STATE_IN_PROGRESS = 1, AUTH_STATE_COMPLETE = 2;

	public static final int INVALID_KEY = 0;
	private int out_sec_key = INVALID_KEY, out_sec_state;
	private int in_sec_key = INVALID_KEY, in_sec_state;
	private int last_simple_recv;
	private int last_auth_xfer_id;
	// If this is non-zero, a simple send for this addr is in progress
	private int active_simple_send_xferid;
	int session_caps;
	long last_sess_req;
	boolean got_session_caps;

	protected String protocol_name;
	protected String address_name;
	protected String qualified_address_name;
	StringValueSet in_privs;

	private boolean is_reliable = false;
	USMINetAddress authAffinity;
	byte[] queuedRequest;
	// pending simple sends
	ObjectQueue waitingSimpleSends = new ObjectQueue();

	public USMINetAddress(String name, String protocol_name) {
		this.protocol_name = protocol_name;
		setAddressName(name);
		// The field starts false, but this constructor always sets it, so every address built
		// through it is reliable.
		is_reliable = true;
	}

	public boolean isReliable() {
		return is_reliable;
	}

	public String getAddressName() {
		return address_name;
	}

	// this allows the address to be changed after the constructor
	// has been called; the qualified name is updated too
	public void setAddressName(String addr_name) {
		address_name = addr_name;
		// e.g. protocol "TCP" and name "host1" give "TCP::host1", which toString returns.
		qualified_address_name = protocol_name + "::" + address_name;
	}
	
	public String getProtocolName(){
		return protocol_name;
	}

	public String toString() {
		return qualified_address_name;
	}

	// Starts the simple send if none is active, otherwise queues it
	public synchronized boolean startOrEnqueueSimpleSend(int xferid, Object xfer) {
		// Zero means no active simple send, so an xfer id of 0 would never hold the slot.
		if (active_simple_send_xferid == 0) {
			active_simple_send_xferid = xferid;
			return true;
		}
		waitingSimpleSends.enqueue(xfer);
		return false;
	}

	// If the xferid is the active simple send, this ends it and
	// returns the next waiting one; otherwise returns null
	public synchronized Object endAndDequeueNextSimpleSend(int xferid) {
		Object obj = null;
		if (active_simple_send_xferid == xferid) {
			active_simple_send_xferid = 0;
			// The slot is freed even when nothing is waiting. The next send is removed from the
			// queue under the same lock, so it cannot be handed out twice.
			obj = waitingSimpleSends.peek();
			if (obj != null)
				waitingSimpleSends.remove(obj);
		}
		return obj;
	}

	public void SetLastSimpleRecv(int xfid) {
		last_simple_recv = xfid;
	}

	public int GetLastSimpleRecv() {
		return last_simple_recv;
	}

	public void SetLastAuthXferId(int xfid) {
		last_auth_xfer_id = xfid;
	}

	public int GetLastAuthXferId() {
		return last_auth_xfer_id;
	}

	/**
	 * Subclasses such as USMISessionSocket override this to write to their connection.
	 */
	public void SendDatagram(byte[] b, int len) throws IOException{
		System.out.println("sock.SendDatagram.USMINetAddress.SendDatagram.");
	}
	
}
