/*
 * Carries a data link over TCP sockets. TWGInitializeServerLink binds a listening socket, and
 * TWGServerListen then blocks for each caller and returns a new link that wraps the accepted
 * socket. TWGInitializeClientLink instead connects this link's own socket. The streams and the
 * partner name use that socket, so they need a connected client link or one returned by
 * TWGServerListen.
 */
package com.syrerio.twg.libs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;

/**
 * A data link over TCP. The init string is "[address:]port" (port 2033 when empty or "*", the
 * gateway's default setting); a server link
 * listens there (on every address when none is given), a client link connects to the port of the
 * host.
 */
public class TWGTCPIPLink implements TWGDataLink
{
  /**
   * This port is used when the init string gives none.
   */
  static final int DEFAULT_PORT = 2033;
  private ServerSocket server;
  private Socket socket;

  public TWGTCPIPLink() { }
  private TWGTCPIPLink(Socket s) { socket = s; }

  public String TWGGetLinkDriverName(Locale locale) { return "TCPIP"; }

  private static InetSocketAddress address(String init, String host) throws TWGInitParmException
  {
    // Null, blank or "*" all fall back to the default port on the given host.
    String s = init == null || init.trim().equals("*") ? "" : init.trim();
    int colon = s.lastIndexOf(':');
    if (colon >= 0) { host = s.substring(0, colon); s = s.substring(colon + 1); }
    try
    {
      // A bad number throws NumberFormatException, and a port outside 0 to 65535 makes
      // InetSocketAddress throw; both are IllegalArgumentExceptions and end up in the catch.
      int port = s.isEmpty() ? DEFAULT_PORT : Integer.parseInt(s);
      // With no host, the address is the wildcard address, so the server listens on every
      // interface.
      return host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port);
    }
    catch (IllegalArgumentException e)
    {
      throw new TWGInitParmException("TWGTCPIPLink: bad init string '" + init + "'");
    }
  }

  public void TWGInitializeServerLink(String init) throws IOException, TWGInitParmException
  {
    InetSocketAddress a = address(init, null);
    server = new ServerSocket();
    // Address reuse must be set before bind so that the port can be bound again while old
    // connections on it are still closing.
    server.setReuseAddress(true);
    server.bind(a);
  }
  public TWGDataLink TWGServerListen() throws IOException
  {
    if (server == null) throw new IOException("TWGTCPIPLink: not a server link");
    // accept blocks until a caller connects; the returned link has a socket but no server socket.
    return new TWGTCPIPLink(server.accept());
  }
  public void TWGInitializeClientLink(String init, String host) throws IOException, TWGInitParmException
  {
    InetSocketAddress a = address(init, host);
    // Resolution is attempted when the address is built, so an unknown host is reported here
    // instead of when connecting.
    if (a.isUnresolved()) throw new java.net.UnknownHostException(a.getHostString());
    socket = new Socket();
    // The connect waits at most 30 seconds before it fails with a timeout.
    socket.connect(a, 30000);
    // Turning off Nagle's algorithm sends small writes at once instead of holding them for
    // batching.
    socket.setTcpNoDelay(true);
  }
  public InputStream TWGGetInputStream() throws IOException { return socket.getInputStream(); }
  public OutputStream TWGGetOutputStream() throws IOException { return socket.getOutputStream(); }
  /**
   * A link that has no socket reports an empty name.
   */
  public String TWGGetPartnerName() { return socket == null ? "" : socket.getInetAddress().getHostAddress(); }
  public void TWGCloseLink() throws IOException
  {
    // Both sockets are closed, whichever of them this link holds.
    if (server != null) server.close();
    if (socket != null) socket.close();
  }
}
