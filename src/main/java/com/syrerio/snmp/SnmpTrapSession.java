package com.syrerio.snmp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/** Sends traps, informs and inform answers to one host over UDP; nothing is awaited. */
public class SnmpTrapSession
{
  private final InetAddress host;
  private final int port;
  private final DatagramSocket socket;

  private SnmpTrapSession(InetAddress host, int port, DatagramSocket socket)
  {
    this.host = host;
    this.port = port;
    this.socket = socket;
  }

  public static SnmpTrapSession open(String host, int port) throws SnmpUnknownHostException, SnmpSocketException
  {
    try { return new SnmpTrapSession(InetAddress.getByName(host), port, new DatagramSocket()); }
    catch (UnknownHostException e) { throw new SnmpUnknownHostException(host); }
    catch (SocketException e) { throw new SnmpSocketException(e.getMessage()); }
  }

  /** Sends an SNMPv1 trap. */
  public void send(SnmpTrap trap) throws SnmpEncodeException, IOException { sendTrapOrInform(trap); }

  /** Sends a trap, inform or answer as it stands (a v3 one without authentication). */
  public void sendTrapOrInform(SnmpMetaPDU pdu) throws SnmpEncodeException, IOException
  {
    byte[] msg = SnmpAsn1.encode(pdu, null);
    SnmpAPI.trace("sent to " + host.getHostAddress() + ":" + port, msg, msg.length);
    socket.send(new DatagramPacket(msg, msg.length, host, port));
  }

  public void close() { socket.close(); }
}
