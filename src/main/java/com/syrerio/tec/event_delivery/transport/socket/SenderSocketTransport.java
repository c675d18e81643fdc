package com.syrerio.tec.event_delivery.transport.socket;

import com.syrerio.tec.event_delivery.IEventProcessing;
import com.syrerio.tec.event_delivery.common.EDConfig;
import com.syrerio.tec.event_delivery.transport.ISenderComponent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * This SenderSocketTransport extends the basic transport classes by adding
 * functionality to connect to the receiver and deliver events to the receiver
 */
public class SenderSocketTransport extends SocketTransport
    implements ISenderComponent, IEventProcessing
{

    private static final String COPYRIGHT =
        "Licensed Materials-Property of IBM, 5698-TEC\n\n" +
            "(C)Copyright IBM Corp 2002\n" +
            "(C)Copyright Tivoli Systems, an IBM Co 2002\n\n" +
            "All rights reserved\n\n" +
            "US Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n" +
            "\tby GSA ADP Schedule Contract with IBM Corp";

    /**
     * The socket used to deliver events to the receiver
     */
    private Socket sock = null;

    /**
     * The output stream for the socket connection
     */
    private OutputStream sockOStream;

    /**
     * The input stream for the socket connection
     */
    private InputStream sockIStream;

    // Tracing and logging fields

    /**
     * The class name for this class
     */
    private static final String CLASSNAME = SenderSocketTransport.class.getName();


    //
    // protected methods
    //

    /**
     * Try to connect to the configured server at the given index
     *
     * @param serverIndex index into the configured servers
     * @return boolean true if connected
     */
    boolean connect(int serverIndex)
    {
        InetAddress ia;

        // An existing socket is reused as is, so the server index is ignored and no new connection
        // is made while one is open.
        if (sock != null)
            return true;
        try
        {
            ia = InetAddress.getByName(servers[serverIndex]);
        }
        catch (UnknownHostException uhe)
        {
            if (edLogger.isLogging())
                edLogger.msg(
                    4L, CLASSNAME, "connect", "UnknownHost", RESOURCES, servers[serverIndex]
            );
            if (edTrace.isLogging())
                edTrace.exception(512L, CLASSNAME, "connect", uhe);
            return false;
        }

        int p;

        if (usePortMapper[serverIndex])
        {
            if (edTrace.isLogging())
                edTrace.text(
                    1024L,
                    CLASSNAME,
                    "connect",
                    "Using portMapper = " + portMapperName[serverIndex]
                        + " - " + portMapperNumber[serverIndex]
                        + " version " + portMapperVersion[serverIndex]
            );
            // 6 is the TCP protocol number
            p = PortmapperClient.getPort(
                ia,
                portMapperNumber[serverIndex],
                portMapperVersion[serverIndex],
                6
            );
            // A port of 0 from the port mapper counts as a failed attempt on this server, and
            // connect() moves on to the next one.
            if (p == 0)
            {
                if (edLogger.isLogging())
                    edLogger.msg(
                        4L,
                        CLASSNAME,
                        "connect",
                        "PortmapFailed",
                        RESOURCES,
                        new String[]
                        {
                            ia.toString(), Integer.valueOf(portMapperNumber[serverIndex]).toString(),
                            Integer.valueOf(portMapperVersion[serverIndex]).toString(),
                            "6"
                        }
                );
                return false;
            }
        } // end if (usePortmapper)
        else
            p = ports[serverIndex];
        if (edTrace.isLogging())
            edTrace.text(
                1024L, CLASSNAME, "connect", "Using address = " + ia + " and port = " + p
            );
        try
        {
            sock = new Socket(ia, p);
            // Per the Socket API, close() may block for up to retryInterval seconds while unsent
            // event data is drained.
            sock.setSoLinger(true, retryInterval);
            sock.setTcpNoDelay(true);
            sockOStream = sock.getOutputStream();
            // The 1 ms read timeout lets connected() probe the socket without blocking. An idle
            // link ends the read with a timeout, not with data.
            sock.setSoTimeout(1);
            sockIStream = sock.getInputStream();
            return true;
        }
        catch (IOException ioe)
        {
            if (edLogger.isLogging())
                edLogger.msg(4L, CLASSNAME, "connect", "ConnectFailed", RESOURCES,
                             Integer.valueOf(p).toString(),
                             servers[serverIndex]
            );
            if (edTrace.isLogging())
                edTrace.exception(512L, CLASSNAME, "connect", ioe);
            return false;
        }
    }

    /**
     * Try to connect to one of the servers by name until one works
     */
    void connect()
    {
        int i;

        // With no servers configured, nothing is tried and sock stays null, so connected() reports
        // false.
        if (servers == null)
            return;
        // Servers are tried in configured order and the first that accepts is kept. Once
        // connected, connect(0) returns at once.
        for (i = 0; i < servers.length; i++)
        {
            if (connect(i))
                break;
        }
    }

    /**
     * Wait for the configured retry interval and call connect() to try to
     * setup the connection again
     *
     * @return boolean false if we couldn't try to reconnect
     */
    boolean retryConnection()
    {
        // Only connection mode 1 retries. A negative interval also disables retries, because
        // init() replaces only an exact 0.
        if (connectionMode != 1
            || retryInterval <= 0)
            return false;
        try
        {
            if (edTrace.isLogging())
                edTrace.text(
                    1024L, CLASSNAME, "retryConnection", "Retry connection after " + retryInterval + " seconds"
            );
            Thread.sleep((long) retryInterval * 1000L);
        }
        catch (java.lang.InterruptedException ie)
        {
            // An interrupted wait is traced and the connection is still attempted.
            if (edTrace.isLogging())
                edTrace.exception(512L, CLASSNAME, "retryConnection", ie);
        }
        connect();
        // True means an attempt was made, not that it worked. Callers check connected()
        // afterwards.
        return true;
    }

    /**
     * Is the sender socket connected
     *
     * @return boolean
     */
    boolean connected()
    {
        if (sock != null)
        {
            try
            {
                // End of stream (-1) means the receiver closed the connection. An available byte
                // is consumed by this check.
                if (sockIStream.read() != -1)
                    return true;
            } // end try
            catch (IOException ioe)
            {
                // Any IOException, including the 1 ms read timeout when no data is waiting, counts
                // as still connected.
                return true;
            } // end catch
        } // end if
        // Resetting the fields here lets the next connect() open a fresh socket instead of
        // returning early.
        close();
        return false;
    } // end connected

    /**
     * Encode an event and send it to the receiver: a header block holding up
     * to 2000 bytes of the event, followed by the rest of the event if any
     *
     * @param msg String The message
     *
     * @return boolean true if the event was sent
     */
    boolean sendEvent(String msg)
    {
        byte buffer[];
        byte fragment[];

        buffer = encodeEvent(msg);
        if (buffer == null)
            return false;
        int et = buffer.length;
        // The header block carries at most 2000 bytes. For a 4500-byte event, st is 2000 and the
        // fragment is the remaining 2500.
        int st = et < 2000 ? et : 2000;
        byte header[] = new byte[st + MSG_HDR_LEN];
        System.arraycopy(MSG_HDR_TEMPLATE, 0, header, 0, MSG_HDR_LEN);
        // Offset 28 holds the full encoded length and offset 32 the length carried in this header
        // block.
        setBytesToInt(header, 28, et);
        setBytesToInt(header, 32, st);
        System.arraycopy(buffer, 0, header, MSG_HDR_LEN, st);
        try
        {
            sockOStream.write(header);
        } // end try
        catch (IOException ioe)
        {
            if (edLogger.isLogging())
                edLogger.msg(4L,
                             CLASSNAME,
                             "sendEvent",
                             "BadSockWrite",
                             RESOURCES
            );
            if (edTrace.isLogging())
                edTrace.exception(512L, CLASSNAME, "sendEvent", ioe);
            // The socket is left open on failure. onMessage() closes it before any reconnect.
            return false;
        } // end catch
        if (st < et)
        {
            fragment = new byte[et - st];
            // The source offset equals st, so the fragment is everything after the first 2000
            // bytes.
            System.arraycopy(buffer, buffer.length - fragment.length, fragment, 0, fragment.length);
            try
            {
                sockOStream.write(fragment);
            } // end try
            catch (IOException ioe)
            {
                if (edLogger.isLogging())
                    edLogger.msg(4L,
                                 CLASSNAME,
                                 "sendEvent",
                                 "BadSockWrite",
                                 RESOURCES
                );
                if (edTrace.isLogging())
                    edTrace.exception(512L, CLASSNAME, "sendEvent", ioe);
                return false;
            } // end catch
        } // end if
        return true;
    } // end sendEvent

    /**
     * Close the socket connection
     *
     * @return boolean true if able to close the socket without an error
     */
    boolean close()
    {
        boolean rc = true;

        try
        {
            // An exception here skips the remaining closes, but the fields are still cleared
            // below.
            if (sockOStream != null)
                sockOStream.close();
            if (sockIStream != null)
                sockIStream.close();
            if (sock != null)
                sock.close();
        } // end try
        catch (IOException ioe)
        {
            rc = false;
            if (edLogger.isLogging())
                edLogger.msg(4L,
                             CLASSNAME,
                             "close",
                             "BadSockClose",
                             RESOURCES
            );
            if (edTrace.isLogging())
                edTrace.exception(512L, CLASSNAME, "close", ioe);
        } // end catch
        // The fields are cleared even after a close error, so the transport always ends up
        // disconnected.
        sockOStream = null;
        sockIStream = null;
        sock = null;
        return rc;
    } // end close

    //
    // Public methods
    //

    /**
     * Init the sender socket. This extends the base init by setting the default
     * retry interval if one hasn't been set.
     *
     * @return boolean true if init succeeds
     */
    public boolean init(EDConfig cfg, String args[])
    {
        boolean rc = super.init(cfg, args);
        // If the retry interval is still 0, set it to our default of 1
        if (retryInterval == 0)
            retryInterval = 1;
        return rc;
    }

    /**
     * Open any required resources. This is a no op for the socket transport
     *
     * @return boolean
     */
    public boolean openChannels()
    {
        return true;
    }

    /**
     * Close any required resources. This is a no op for the socket transport
     *
     * @return boolean
     */
    public boolean closeChannels()
    {
        return true;
    }

    /**
     * Destroy the component
     *
     * @return boolean
     */
    public boolean destroy()
    {
        return close();
    }

    /**
     * Return the event delivery processing interface
     *
     * @return IEventProcessing
     */
    public IEventProcessing getEventProcessing()
    {
        return this;
    }

    /**
     * Connect if not connected and send the event to the server
     *
     * @param e String The string representation of the event
     *
     * @return boolean return false if event not sent
     */
    public boolean onMessage(String e)
    {
        boolean rc;
        boolean canRetry = true;

        // If we aren't connected, try to connect. If that fails (and the
        // connection flag is to retry), retry the connection. The function
        // returns true if it can try the connection; a retry spent here is
        // not repeated when sending fails. We still need to verify that the
        // connection worked after trying
        if (!connected())
        {
            connect();
            // If the retry is used up while connecting, a later send failure is not retried.
            if (!connected() && retryConnection())
                canRetry = false;
            if (!connected())
                return false;
        } // end if
        // send the event. If it fails and a retry is still allowed,
        // reconnect and send again
        for (rc = false; !rc;)
        {
            rc = sendEvent(e);
            if (!rc)
            {
                // Closing first makes connected() report false, so the reconnect opens a new
                // socket.
                close();
                if (!canRetry)
                    break;
                // After close(), connected() is always false here. The loop breaks if no retry is
                // allowed or the retry did not connect.
                if (!connected() && (!retryConnection() || !connected()))
                    break;
            }
        }
        // Mode 0 uses one connection per event and closes it after sending.
        if (connectionMode == 0)
            if (connected())
                close();
        return rc;
    } // end onMessage
} // end SenderSocketTransport
