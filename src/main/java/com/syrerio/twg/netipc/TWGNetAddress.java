package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.StringValueSet;
import java.io.IOException;

/**
 * A peer on one IPC protocol ("protocol::name"), with the security state of the link to it: the
 * key and state for sending (granted by the peer) and for receiving (granted here, with the
 * privileges that the peer proved). An address whose authorization has affinity to a session
 * (sessions in compatibility mode 0) shares that session's security state.
 */
public abstract class TWGNetAddress
{
  public static final int AUTH_STATE_NOT_AUTHORIZED = 0, AUTH_STATE_IN_PROGRESS = 1, AUTH_STATE_COMPLETE = 2;
  public static final int INVALID_KEY = 0;

  private int out_sec_key = INVALID_KEY, out_sec_state;
  private int in_sec_key = INVALID_KEY, in_sec_state;
  private StringValueSet in_privs;
  private TWGNetAddress authAffinity;
  private int last_simple_recv;
  private int active_simple_send_xferid;
  private final ObjectQueue waitingSimpleSends = new ObjectQueue();

  /** Session capabilities the peer reported (-1: none, -2: sessions unavailable). */
  int session_caps;
  boolean got_session_caps;
  long last_sess_req;

  protected String protocol_name;
  protected String address_name;
  protected boolean is_reliable = true;

  public TWGNetAddress(String name, String protocol_name)
  {
    this.protocol_name = protocol_name;
    this.address_name = name;
  }

  public String getAddressName() { return address_name; }
  public String getProtocolName() { return protocol_name; }
  public boolean isReliable() { return is_reliable; }
  public String toString() { return protocol_name + "::" + getAddressName(); }

  public abstract void SendDatagram(byte[] b, int len) throws IOException;

  /** The flag is for address kinds that send otherwise on request; these send alike. */
  public void SendDatagram(byte[] b, int len, boolean flag) throws IOException
  {
    SendDatagram(b, len);
  }

  /** The datagram socket that reaches this address; null for a session. */
  public TWGDatagramSocket getDatagramSocket() { return null; }

  private TWGNetAddress auth() { return authAffinity != null ? authAffinity : this; }

  public void SetAuthAffinity(TWGNetAddress a) { authAffinity = a; }

  public int GetOutSecKey() { return auth().out_sec_key; }
  public int GetOutSecState() { return auth().out_sec_state; }
  public void SetOutSecState(int state) { auth().out_sec_state = state; }

  public void SetOutSecKey(int key)
  {
    TWGNetAddress a = auth();
    a.out_sec_key = key;
    a.out_sec_state = AUTH_STATE_COMPLETE;
  }

  public void InvalidateOutSecKey()
  {
    TWGNetAddress a = auth();
    a.out_sec_key = INVALID_KEY;
    a.out_sec_state = AUTH_STATE_NOT_AUTHORIZED;
  }

  /** The peer proved the privileges privs; its transfers must carry key. */
  public void GrantInbound(StringValueSet privs, int key)
  {
    TWGNetAddress a = auth();
    a.in_privs = privs;
    a.in_sec_key = key;
    a.in_sec_state = AUTH_STATE_COMPLETE;
  }

  public boolean CheckInbound(int key)
  {
    TWGNetAddress a = auth();
    return a.in_sec_state == AUTH_STATE_COMPLETE && key != INVALID_KEY && key == a.in_sec_key;
  }

  public void InvalidateInSecKey()
  {
    TWGNetAddress a = auth();
    a.in_privs = null;
    a.in_sec_key = INVALID_KEY;
    a.in_sec_state = AUTH_STATE_NOT_AUTHORIZED;
  }

  /** The privileges granted to the peer, or null before it is authorized. */
  public StringValueSet getPrivSet() { return auth().in_privs; }

  public boolean hasSecMgrAccess()
  {
    StringValueSet p = getPrivSet();
    return p != null && p.Find("SecMgr") >= 0;
  }

  public void SetLastSimpleRecv(int xfid) { last_simple_recv = xfid; }
  public int GetLastSimpleRecv() { return last_simple_recv; }

  /** Starts the simple send if none is active (true), else queues it. */
  public synchronized boolean startOrEnqueueSimpleSend(int xferid, Object xfer)
  {
    if (active_simple_send_xferid == 0) {
      active_simple_send_xferid = xferid;
      return true;
    }
    waitingSimpleSends.enqueue(xfer);
    return false;
  }

  /** Ends the active simple send xferid and hands back the next waiting one, or null. */
  public synchronized Object endAndDequeueNextSimpleSend(int xferid)
  {
    Object next = null;
    if (active_simple_send_xferid == xferid) {
      active_simple_send_xferid = 0;
      next = waitingSimpleSends.peek();
      if (next != null)
        waitingSimpleSends.remove(next);
    }
    return next;
  }
}
