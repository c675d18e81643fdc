package com.syrerio.tec.event_delivery;

import com.syrerio.tec.event_delivery.common.EDConfig;
import com.syrerio.tec.event_delivery.transport.socket.SenderSocketTransport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends events in their text form to the event servers named by its settings (see EDConfig and
 * SocketTransport.init). With BufEvtPath set, an event that cannot be sent is kept in that file
 * and sent before the next event; BufferEvents=NO keeps nothing.
 */
public class TECAgent
{
    private final SenderSocketTransport transport = new SenderSocketTransport();

    private final File cacheFile;

    /**
     * @param config the settings, keyword=value one a line
     * @param flags taken as the callers give it (0); events are sent in the caller's thread
     * @param debug taken as the callers give it (false)
     * @throws EDException when the settings cannot be read or name no server
     */
    public TECAgent(Reader config, int flags, boolean debug) throws EDException
    {
        EDConfig cfg;
        try
        {
            cfg = new EDConfig(config);
        }
        catch (IOException ioe)
        {
            throw new EDException(ioe.toString());
        }
        if (!transport.init(cfg, null))
            throw new EDException("no ServerLocation");
        String path = cfg.get("BufEvtPath", null);
        cacheFile = path == null || "NO".equalsIgnoreCase(cfg.get("BufferEvents", "YES")) ? null : new File(path);
        transport.openChannels();
    }

    /**
     * Sends the buffered events, then this one.
     *
     * @return 1 when the event was sent or kept in the buffer file to be sent later, -1 when it
     *         was lost
     */
    public synchronized int sendEvent(String event)
    {
        if (cacheFile == null)
            return transport.getEventProcessing().onMessage(event) ? 1 : -1;
        try
        {
            List<String> pending = readCache();
            pending.add(event);
            int sent = 0;
            while (sent < pending.size() && transport.getEventProcessing().onMessage(pending.get(sent)))
                sent++;
            writeCache(pending.subList(sent, pending.size()));
            return 1;
        }
        catch (IOException ioe)
        {
            return -1;
        }
    }

    private List<String> readCache() throws IOException
    {
        List<String> events = new ArrayList<String>();
        if (!cacheFile.exists())
            return events;
        try (DataInputStream in = new DataInputStream(new FileInputStream(cacheFile)))
        {
            while (true)
                events.add(in.readUTF());
        }
        catch (EOFException eof)
        {
            return events;
        }
    }

    private void writeCache(List<String> events) throws IOException
    {
        if (events.isEmpty())
        {
            cacheFile.delete();
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(cacheFile)))
        {
            for (String e : events)
                out.writeUTF(e);
        }
    }

    /**
     * Closes the connection to the event server.
     */
    public synchronized void disconnect()
    {
        transport.closeChannels();
        transport.destroy();
    }
}
