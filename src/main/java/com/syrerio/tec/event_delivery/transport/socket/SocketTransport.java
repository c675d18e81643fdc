package com.syrerio.tec.event_delivery.transport.socket;

import com.syrerio.tec.event_delivery.common.EDConfig;
import com.syrerio.tec.event_delivery.common.EDLogger;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

/**
 * The settings and the packet format shared by the socket transports. A packet is a 36 byte
 * header followed by the encoded events; the header holds the full length of the encoded event
 * at offset 28 and the length carried in the packet at offset 32 (big endian), and an encoded
 * event ends in the byte 1.
 */
public class SocketTransport
{
    /** The message keys of the socket transports */
    protected static final String RESOURCES = "com.syrerio.tec.event_delivery.transport.socket.SocketTransportResources";

    protected static final EDLogger edLogger = new EDLogger("com.syrerio.tec.event_delivery", Level.WARNING);

    protected static final EDLogger edTrace = new EDLogger("com.syrerio.tec.event_delivery.trace", Level.FINE);

    protected static final int MSG_HDR_LEN = 36;

    /** The fixed part of every packet header; the lengths are set per packet */
    protected static final byte[] MSG_HDR_TEMPLATE = new byte[MSG_HDR_LEN];

    /** The port a server is reached on when the settings give none */
    static final int DEFAULT_PORT = 5529;

    /** The server host names or addresses, in the order they are tried */
    protected String[] servers;

    protected int[] ports;

    /** A server whose port is 0 is looked up in the port mapper of its host */
    protected boolean[] usePortMapper;

    protected String[] portMapperName;

    protected int[] portMapperNumber;

    protected int[] portMapperVersion;

    /** 1 keeps the connection open and retries it (connection_oriented), 0 connects per event */
    protected int connectionMode = 1;

    protected int retryInterval;

    /**
     * Reads the server list and the connection settings: ServerLocation, ServerPort,
     * ConnectionMode, RetryInterval, PortMapperName, PortMapperNumber and PortMapperVersion.
     *
     * @return boolean false when no server is given
     */
    public boolean init(EDConfig cfg, String args[])
    {
        servers = cfg.getList("ServerLocation");
        if (servers == null)
            return false;
        String[] p = cfg.getList("ServerPort");
        String[] names = cfg.getList("PortMapperName");
        String[] numbers = cfg.getList("PortMapperNumber");
        String[] versions = cfg.getList("PortMapperVersion");
        int n = servers.length;
        ports = new int[n];
        usePortMapper = new boolean[n];
        portMapperName = new String[n];
        portMapperNumber = new int[n];
        portMapperVersion = new int[n];
        for (int i = 0; i < n; i++)
        {
            // a server without a port of its own takes the last port given
            ports[i] = p == null ? DEFAULT_PORT : toInt(p[Math.min(i, p.length - 1)], DEFAULT_PORT);
            usePortMapper[i] = ports[i] == 0;
            portMapperName[i] = names == null ? "" : names[Math.min(i, names.length - 1)];
            portMapperNumber[i] = numbers == null ? 0 : toInt(numbers[Math.min(i, numbers.length - 1)], 0);
            portMapperVersion[i] = versions == null ? 0 : toInt(versions[Math.min(i, versions.length - 1)], 0);
        }
        connectionMode = "connection_less".equalsIgnoreCase(cfg.get("ConnectionMode", "")) ? 0 : 1;
        retryInterval = cfg.getInt("RetryInterval", 0);
        return true;
    }

    private static int toInt(String s, int def)
    {
        try
        {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException nfe)
        {
            return def;
        }
    }

    /**
     * @return the event as UTF-8 followed by the end byte 1, or null for no event
     */
    protected byte[] encodeEvent(String msg)
    {
        if (msg == null)
            return null;
        byte[] b = msg.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[b.length + 1];
        System.arraycopy(b, 0, out, 0, b.length);
        out[b.length] = 1;
        return out;
    }

    /**
     * Writes value into buf at offset, most significant byte first.
     */
    protected static void setBytesToInt(byte[] buf, int offset, int value)
    {
        for (int i = 3; i >= 0; i--)
        {
            buf[offset + i] = (byte) value;
            value >>>= 8;
        }
    }
}
