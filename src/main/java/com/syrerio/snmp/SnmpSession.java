package com.syrerio.snmp;

import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.utils.Queue;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Requests to one agent over UDP (v1 and v2c with a community). A thread reads the answers and
 * puts each on the queue that its request was sent with; a request that stays unanswered after
 * its retries goes back on the queue with error status 100.
 */
public class SnmpSession
{
  protected final InetAddress host;
  private int port;
  private String commName;
  private String setCommName;
  private int retries;
  private int timeout;
  private int version;
  protected int maxSize = 1472;
  private final DatagramSocket socket;
  private final Map<Integer, Pending> pending = new LinkedHashMap<>();
  private volatile boolean closed;

  private static final class Pending
  {
    SnmpPDU pdu;
    Queue queue;
    byte[] msg;
    int tries;
    long due;
  }

  protected SnmpSession(String host, String comm, String setComm, int retries, int timeout, int port)
      throws SnmpUnknownHostException, SnmpSocketException
  {
    try { this.host = InetAddress.getByName(host); }
    catch (UnknownHostException e) { throw new SnmpUnknownHostException(host); }
    try { socket = new DatagramSocket(); socket.setSoTimeout(50); }
    catch (SocketException e) { throw new SnmpSocketException(e.getMessage()); }
    this.commName = comm;
    this.setCommName = setComm;
    this.retries = retries;
    this.timeout = timeout;
    this.port = port;
    Thread t = new Thread(this::receive, "SNMP session " + host + ":" + port);
    t.setDaemon(true);
    t.start();
  }

  /** A session to host:port; timeout is in milliseconds. */
  public static SnmpSession open(String host, String comm, String setComm, int retries, int timeout, int port)
      throws SnmpUnknownHostException, SnmpSocketException
  {
    return new SnmpSession(host, comm, setComm, retries, timeout, port);
  }

  /** 0 for SNMPv1, 2 for SNMPv2c, 3 for SNMPv3. */
  public void setVersion(int v) { version = v; }

  /** An empty PDU of the session's version. */
  public SnmpPDU makePDU()
  {
    return version == 3 ? new SnmpV3PDU() : version == 2 ? new SnmpV2PDU() : new SnmpPDU();
  }

  /** Prepares the session for its first request; a community session needs nothing. */
  public void completeInit() { }

  public String getCommName() { return commName; }

  public void changeCommName(String c) { commName = c; }

  public void changeSetCommName(String c) { setCommName = c; }

  public int getRemotePort() { return port; }

  public void changeRemotePort(int p) { port = p; }

  public int getRetries() { return retries; }

  public void changeRetries(int r) { retries = r; }

  public int getTimeout() { return timeout; }

  public void changeTimeout(int t) { timeout = t; }

  /** Sends the request; its answer, or the request itself on timeout, goes to the queue. */
  public void send(SnmpPDU pdu, Queue queue) throws SnmpEncodeException, IOException
  {
    Pending p = new Pending();
    p.pdu = pdu;
    p.queue = queue;
    p.msg = encode(pdu);
    synchronized (pending) { pending.put(pdu.correlator, p); }
    transmit(p);
  }

  /** Sends the PDU without waiting for an answer. */
  public void send(SnmpPDU pdu) throws SnmpEncodeException, IOException
  {
    send(encode(pdu));
  }

  protected byte[] encode(SnmpPDU pdu) throws SnmpEncodeException
  {
    if (pdu.communityString == null)
      pdu.communityString = new OctetString(pdu.operation == 3 ? setCommName : commName, true);
    return SnmpAsn1.encode(pdu, null);
  }

  /** The keys for v3 messages; a community session has none. */
  protected SnmpV3Session security() { return null; }

  private void transmit(Pending p) throws IOException
  {
    p.tries++;
    p.due = System.currentTimeMillis() + timeout;
    send(p.msg);
  }

  private void send(byte[] msg) throws IOException
  {
    SnmpAPI.trace("sent to " + host.getHostAddress() + ":" + port, msg, msg.length);
    socket.send(new DatagramPacket(msg, msg.length, host, port));
  }

  private void receive()
  {
    byte[] buf = new byte[65535];
    while (!closed)
    {
      try
      {
        DatagramPacket dp = new DatagramPacket(buf, buf.length);
        socket.receive(dp);
        SnmpAPI.trace("received from " + dp.getAddress().getHostAddress() + ":" + dp.getPort(), buf, dp.getLength());
        SnmpMetaPDU rsp = SnmpAsn1.decode(buf, dp.getLength(), security());
        if (!(rsp instanceof SnmpPDU)) continue;
        rsp.senderAddr = new com.syrerio.snmp.data.IPAddress(dp.getAddress().getHostAddress());
        rsp.senderPort = dp.getPort();
        Pending p;
        synchronized (pending) { p = pending.remove(((SnmpPDU) rsp).correlator); }
        if (p != null) p.queue.enqueue(rsp);
      }
      catch (SocketTimeoutException | SnmpEncodeException e)
      {
        // no message, or one that is no answer of this session
      }
      catch (IOException e)
      {
        if (closed) return;
      }
      expire();
    }
  }

  private void expire()
  {
    long now = System.currentTimeMillis();
    synchronized (pending)
    {
      for (Iterator<Pending> it = pending.values().iterator(); it.hasNext(); )
      {
        Pending p = it.next();
        if (p.due > now) continue;
        try
        {
          if (p.tries <= retries) { transmit(p); continue; }
        }
        catch (IOException e)
        {
          // counts as unanswered
        }
        it.remove();
        p.pdu.errorStatus = 100;
        p.queue.enqueue(p.pdu);
      }
    }
  }

  public void close()
  {
    closed = true;
    socket.close();
  }
}
