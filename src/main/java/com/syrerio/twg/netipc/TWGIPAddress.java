/*
 * Pairs an IP host and port with the datagram socket that reaches it; sends go out through that
 * socket.
 */
package com.syrerio.twg.netipc;

import java.io.IOException;
import java.net.InetAddress;

/** An IP host and port reached through a datagram socket. */
public class TWGIPAddress extends TWGNetAddress
{
  private final InetAddress address;
  private final int port;
  private final TWGDatagramSocket sock;

  public TWGIPAddress(InetAddress address, int port, TWGDatagramSocket sock)
  {
    super(address.getHostAddress(), sock.getProtocolName());
    this.address = address;
    this.port = port;
    this.sock = sock;
    // Copied from the socket so that a transfer picks its packet and window sizes by it.
    is_reliable = sock.is_reliable;
  }

  public InetAddress getAddress() { return address; }
  public int getPort() { return port; }
  public TWGDatagramSocket getDatagramSocket() { return sock; }

  public void SendDatagram(byte[] b, int len) throws IOException
  {
    sock.SendDatagram(this, b, len);
  }
}
