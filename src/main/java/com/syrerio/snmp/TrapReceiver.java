package com.syrerio.snmp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives traps and informs on a UDP port (run it on a thread) and hands each one that a
 * subscriber's filter passes to that subscriber's listener. SNMPv3 messages are read with the
 * user and keys of the default v3 session.
 */
public class TrapReceiver implements Runnable
{
  private final DatagramSocket socket;
  private final int packetSize;
  private final List<Object[]> subscribers = new CopyOnWriteArrayList<>();
  private volatile SnmpV3Session defaultV3Session;
  private volatile boolean terminated;

  /** Listens on the port; a packet size of 0 or less takes the largest UDP message. */
  public TrapReceiver(int port, int packetSize) throws java.net.SocketException
  {
    socket = new DatagramSocket(port);
    this.packetSize = packetSize > 0 ? packetSize : 65535;
  }

  public void setDefaultV3Session(SnmpV3Session session) { defaultV3Session = session; }

  public void subscribeGeneric(GenericListener listener, GenericFilter filter) { subscribers.add(new Object[] {listener, filter}); }

  @Override
  public void run()
  {
    byte[] buf = new byte[packetSize];
    while (!terminated)
    {
      try
      {
        DatagramPacket dp = new DatagramPacket(buf, buf.length);
        socket.receive(dp);
        SnmpAPI.trace("trap from " + dp.getAddress().getHostAddress() + ":" + dp.getPort(), buf, dp.getLength());
        SnmpMetaPDU pdu = SnmpAsn1.decode(buf, dp.getLength(), defaultV3Session);
        pdu.senderAddr = new com.syrerio.snmp.data.IPAddress(dp.getAddress().getHostAddress());
        pdu.senderPort = dp.getPort();
        for (Object[] s : subscribers)
          if (((GenericFilter) s[1]).filter(pdu)) ((GenericListener) s[0]).handle(pdu);
      }
      catch (SnmpEncodeException e)
      {
        // not a message that can be read: dropped
      }
      catch (IOException e)
      {
        if (terminated) return;
      }
    }
  }

  public void terminate()
  {
    terminated = true;
    socket.close();
  }
}
