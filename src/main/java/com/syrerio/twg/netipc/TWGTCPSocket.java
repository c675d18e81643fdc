/*
 * Opens a listening server socket in initialize, then hands out accepted and outgoing connections
 * as Session objects whose reads and writes go straight to the socket's streams. terminate closes
 * the server, which makes a pending accept return null.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.StringTokenizer;

/**
 * The TCP/IP protocol's session driver (net.session.classname of TCPIP.NETExt): sessions are TCP
 * connections to the peer's address, on the port of the protocol's datagrams unless the init
 * string names another ("-port n").
 */
public class TWGTCPSocket implements TWGSessionSocketImplFactory
{
    private int port = TWGUDPSocket.DEFAULT_PORT_NUMBER;
    private ServerSocket server;

    public void initialize(String initString) throws TWGInitParmException, IOException
    {
        // The init string may replace the default port. accept and terminate use this server
        // socket, so initialize must run first.
        port = portOf(initString, port);
        server = new ServerSocket(port);
    }

    public TWGSessionSocketImpl connect(String addressName, String initString) throws TWGInitParmException, IOException
    {
        // A "-port" in this connect's init string overrides the driver's port for this one
        // session.
        return new Session(new Socket(addressName, portOf(initString, port)));
    }

    public TWGSessionSocketImpl accept(String addressName) throws IOException
    {
        try
        {
            return new Session(server.accept());
        }
        catch (SocketException e)
        {
            // Closing the server makes a blocked accept throw. A closed server means the driver
            // stopped, which the factory reports as null; any other case is a real failure.
            if (server.isClosed())
                return null;
            throw e;
        }
    }

    public void terminate() throws IOException
    {
        server.close();
    }

    public String getDriverName()
    {
        return "TCPIP";
    }

    private static int portOf(String initString, int port) throws TWGInitParmException
    {
        // Null counts as empty. Tokens are split on whitespace, the last "-port n" wins, and a
        // trailing "-port" with no value is ignored, so "-x -port 9000" gives 9000.
        StringTokenizer st = new StringTokenizer(initString == null ? "" : initString);
        while (st.hasMoreTokens())
            if (st.nextToken().equals("-port") && st.hasMoreTokens())
                try
                {
                    port = Integer.parseInt(st.nextToken());
                }
                catch (NumberFormatException e)
                {
                    throw new TWGInitParmException("Invalid port in session init string: " + initString);
                }
        return port;
    }

    /** One session: a connected TCP socket. */
    static class Session implements TWGSessionSocketImpl
    {
        private final Socket socket;
        private final InputStream in;
        private final OutputStream out;

        Session(Socket socket) throws IOException
        {
            this.socket = socket;
            in = socket.getInputStream();
            out = socket.getOutputStream();
        }

        public void write(byte[] data, int offset, int length) throws IOException
        {
            out.write(data, offset, length);
            // Flushes so that each write reaches the peer at once.
            out.flush();
        }

        public int read(byte[] data, int offset, int length) throws IOException
        {
            // Returns -1 at end of stream, as InputStream does.
            return in.read(data, offset, length);
        }

        public void close() throws IOException
        {
            socket.close();
        }

        public String getAddressName()
        {
            return socket.getInetAddress().getHostAddress();
        }
    }
}
