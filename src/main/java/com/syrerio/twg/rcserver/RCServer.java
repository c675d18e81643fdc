/*
 * Runs the server side of remote control: a master loop takes console connect requests, maps each
 * one through its activation id to the target path that subtaskActivate recorded, and either
 * creates an RCClient for that target or attaches the console to the existing one. Each new client
 * gets two daemon threads: one reads the target's buffers into the protocol machine, and one
 * handles that target's console requests (control handover, monitor, suspend, terminate, refresh,
 * keys, clipboard, mouse). Both threads work under the client's monitor. Where both static locks
 * are taken, RCServerToConsole.clientQueues is locked before client_list. TerminateClient ends a
 * session at most once and tells its consoles.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.log.TWGRas;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The remote control server: it takes the consoles' requests at its "RCGateway" node, opens a
 * session with the target system's RWCService for the first console of a system (RCClient), and
 * passes the screen updates to the consoles watching it and the active console's mouse to the
 * target. A console connects with the id of its task activation on the system; the activation
 * (subtaskActivate) names the system.
 */
class RCServer implements RCConsoleConstants
{
    /** The clients (one a target system) with their consoles. */
    static final Vector client_list = new Vector();

    /** Target path of each subtask activation by its id, until the console connects. */
    private final Hashtable targets = new Hashtable();

    /** The user of each subtask activation by its id: the user of its console. */
    private final Hashtable users = new Hashtable();

    /**
     * Volatile because runTask's loop reads it while serverDeactivate clears it from another
     * thread.
     */
    private volatile boolean running;

    /**
     * Incremented under the RCServer.class lock in masterRequest; ids start at 1.
     */
    private static int next_console_id = 1;

    boolean serverActivate(TWGTask task)
    {
        if (!running)
        {
            // The console transport is initialized once; running becomes true only when
            // initialization returns 0, and later calls after a success do nothing.
            running = RCServerToConsole.getServerToConsole().ConsoleTransportInitialize() == 0;
        }
        return running;
    }

    void serverDeactivate()
    {
        running = false;
        // Copied under the lock and terminated outside it, because TerminateClient removes entries
        // from client_list and takes clientQueues before client_list.
        Object[] clients;
        synchronized (client_list)
        {
            clients = client_list.toArray();
        }
        for (int i = 0; i < clients.length; i++)
        {
            TerminateClient((RCClient) clients[i], RC_ERROR_CLOSED);
        }
        RCServerToConsole.getServerToConsole().ConsoleTransportTerminate();
    }

    int subtaskActivate(TWGTaskActivation act)
    {
        String path = null;
        if (act.getMoid() != null && act.getMoid().Length() > 0)
        {
            // Only the first managed object id of the activation is used to find the target path.
            TWGObject mo = TWGObject.FindObject(act.getMoid().GetValue(0));
            if (mo instanceof TWGNativeManagedObject)
            {
                path = ((TWGNativeManagedObject) mo).getPreferredPath();
            }
        }
        if (path == null)
        {
            TWGRas.error(1024L, "RCServer.subtaskActivate: no path to the target of " + act);
            // Returns 1 for failure and 0 for success.
            return 1;
        }
        try
        {
            addTarget(act.ObjectID(), path);
            // With no user string the console's user stays null, and SendConsoleList then writes a
            // user length of 0 for it.
            if (act.getUserString() != null)
                users.put(Long.valueOf(act.ObjectID()), act.getUserString());
        }
        catch (InvalidObjectIDException e)
        {
            return 1;
        }
        return 0;
    }

    void subtaskDeactivate(TWGTaskActivation act)
    {
        try
        {
            targets.remove(Long.valueOf(act.ObjectID()));
            users.remove(Long.valueOf(act.ObjectID()));
        }
        catch (InvalidObjectIDException e)
        {
        }
    }

    /** Lets a console connecting with the activation id reach the target at path. */
    void addTarget(long act_id, String path)
    {
        targets.put(Long.valueOf(act_id), path);
    }

    /** Takes the requests of consoles not in a session until the server is deactivated. */
    void runTask()
    {
        serverActivate(null);
        RCServerToConsole stc = RCServerToConsole.getServerToConsole();
        while (running)
        {
            // The 1000 ms receive timeout lets the loop notice running turning false within about
            // a second; empty, failed or under-4-byte receives are ignored.
            RCConsoleData data = stc.ConsoleTransportReceive("Master", 1000);
            if (data != null && data.rc == 0 && data.dataBuffer != null && data.dataBuffer.length >= 4)
            {
                masterRequest(data);
            }
        }
    }

    private void masterRequest(RCConsoleData data)
    {
        IntelByteBuffer b = new IntelByteBuffer(data.dataBuffer);
        int request = b.ReadLONG();
        // A connect request needs 20 bytes: 4 request code, 8 activation id, 1 formats, 4 code
        // page, 2 timeout and 1 refresh rate.
        if (request != RC_CONSOLE_CONNECT || data.dataBuffer.length < 20)
        {
            if (TWGRas.isTraceREMOTE_CTL)
                TWGRas.debug(1024L, "RCServer: request " + request + " from " + data.consoleBuffer + " outside a session");
            return;
        }
        long act_id = b.ReadLong64();
        int formats = b.ReadUCHAR();
        long codepage = b.ReadULONG();
        int timeout = b.ReadUSHORT();
        // Read as a signed byte; a value of 0 or less becomes a refresh rate of 1 below.
        int refresh = b.ReadCHAR();

        RCServerToConsole stc = RCServerToConsole.getServerToConsole();
        RCConsole console = new RCConsole(data.consoleBuffer, formats);
        console.user = (String) users.get(Long.valueOf(act_id));
        // The transport is opened before the target lookup so that a refused console can still be
        // sent its terminated mode, and then closed.
        stc.ConsoleTransportOpen(console.console_name);
        String target = (String) targets.get(Long.valueOf(act_id));
        if (target == null)
        {
            TWGRas.error(1024L, "RCServer: console " + console.console_name + " connects with unknown activation " + act_id);
            // With this status ChangeConsoleMode sends the 6-byte mode message carrying
            // RC_ERROR_CLOSED; the null client skips the console list.
            console.status = RC_STATUS_TERMINATED;
            ChangeConsoleMode(null, console, RC_ERROR_CLOSED);
            stc.ConsoleTransportClose(console.console_name);
            return;
        }

        RCClient client;
        boolean new_client = false;
        // Lookup, creation and queue registration happen in one critical section, so a concurrent
        // TerminateClient cannot remove the client between finding it and adding the console.
        synchronized (stc.clientQueues)
        {
            synchronized (client_list)
            {
                client = findClient(target);
                if (client == null)
                {
                    client = new RCClient(target);
                    // Code page, refresh rate and timeout come only from the first console of a
                    // target; later consoles' values are ignored.
                    client.codepage = (int) codepage;
                    client.refreshRate = refresh > 0 ? refresh : 1;
                    client.autoTimeoutThread.setTimeout(timeout);
                    client_list.addElement(client);
                    stc.clientQueues.put(target, new ObjectQueue());
                    new_client = true;
                }
                synchronized (RCServer.class)
                {
                    console.id = next_console_id++;
                }
                // Added before startClient runs, so the console is in the list when the client's
                // first messages are processed.
                client.console_list.addElement(console);
            }
        }
        if (new_client)
        {
            // Started outside the locks; the threads themselves take the client's monitor.
            startClient(client);
        }
        else if (client.image_data != null || client.full_screen_rows > 0)
        {
            // Under the client's monitor so the reader thread cannot process a client message in
            // the middle of this console's initialization.
            synchronized (client)
            {
                InitializeConsole(client, console);
                ChangeConsoleMode(client, console, 0);
                // the joining console gets the whole image now, not with the screen's next change
                if (client.image_data != null)
                {
                    client.protocol.InitializeConsoleImage(client, console);
                    console.graphic_update_needed = false;
                }
            }
        }
    }

    private static RCClient findClient(String target)
    {
        // Returns the first client whose target path matches; masterRequest only creates a client
        // after this lookup fails under the list lock, so there is one client per target.
        Enumeration e = client_list.elements();
        while (e.hasMoreElements())
        {
            RCClient client = (RCClient) e.nextElement();
            if (client.target_system.equals(target))
                return client;
        }
        return null;
    }

    static RCClient findClientForConsole(String console_name)
    {
        Enumeration e = client_list.elements();
        while (e.hasMoreElements())
        {
            RCClient client = (RCClient) e.nextElement();
            if (findConsole(client, console_name) != null)
                return client;
        }
        return null;
    }

    private static RCConsole findConsole(RCClient client, String console_name)
    {
        Enumeration e = client.console_list.elements();
        while (e.hasMoreElements())
        {
            RCConsole c = (RCConsole) e.nextElement();
            if (c.console_name.equals(console_name))
                return c;
        }
        return null;
    }

    /**
     * Opens the transport to the client and asks it to start, then reads its buffers on one thread
     * and the consoles' requests on another.
     */
    private static void startClient(final RCClient client)
    {
        // Opens the client transport, sends the start notification with compression 1, then
        // receives until the result is neither 0 nor the more-data warning; if Open or Send fails
        // the loop is skipped and the client is terminated with that result.
        Thread reader = new Thread("RCClient " + client.target_system)
        {
            public void run()
            {
                RCServerToClient stc = RCServerToClient.getServerToClient();
                long rc = stc.Open(client.target_system);
                if (rc == 0)
                {
                    TYP_NOTIFY_START start = new TYP_NOTIFY_START();
                    start.bCompression = 1;
                    rc = stc.Send(client.target_system, start.toByteArray(), TYP_NOTIFY_START.SIZEOF_TYP_NOTIFY_START);
                }
                while (rc == 0 || rc == RCServerToClient.TRANSP_WARN_MORE_DATA)
                {
                    RCClientData data = stc.Receive(client.target_system);
                    rc = data.rc;
                    if (data.data != null)
                    {
                        synchronized (client)
                        {
                            // Set before ProcessMessage so the protocol machine sees whether the
                            // transport reported more data for this buffer.
                            client.more_data = rc == RCServerToClient.TRANSP_WARN_MORE_DATA;
                            client.protocol.ProcessMessage(client, data.data);
                        }
                    }
                }
                // The transport's long result is narrowed to int for the consoles' mode messages.
                TerminateClient(client, (int) rc);
            }
        };
        Thread requests = new Thread("RCConsoles " + client.target_system)
        {
            public void run()
            {
                RCServerToConsole stc = RCServerToConsole.getServerToConsole();
                // Ends once TerminateClient has removed this client, since the lookup then returns
                // null or a different client for the same target.
                while (findClient(client.target_system) == client)
                {
                    // Worked waits: refreshRate 1 or less gives 1000 ms, 2 gives 250*2 = 500 ms, 3
                    // gives 1000 ms, 4 gives 2000 ms.
                    int wait = client.refreshRate <= 1 ? 1000 : 250 * (1 << (client.refreshRate - 1));
                    RCConsoleData data = stc.ConsoleTransportReceive(client.target_system, wait);
                    synchronized (client)
                    {
                        // A receive with no usable request (timeout or under 4 bytes) triggers a
                        // console update instead when the refresh rate is above 1.
                        if (data != null && data.dataBuffer != null && data.dataBuffer.length >= 4)
                        {
                            consoleRequest(client, data);
                        }
                        else if (client.refreshRate > 1)
                        {
                            client.protocol.UpdateConsoles(client);
                        }
                    }
                }
            }
        };
        // Daemon threads, so open sessions do not keep the JVM alive.
        reader.setDaemon(true);
        requests.setDaemon(true);
        reader.start();
        requests.start();
    }

    /** One request of a console in a session. */
    static void consoleRequest(RCClient client, RCConsoleData data)
    {
        // Requests from a console not in this client's list are ignored.
        RCConsole console = findConsole(client, data.consoleBuffer);
        if (console == null)
            return;
        IntelByteBuffer b = new IntelByteBuffer(data.dataBuffer);
        int request = b.ReadLONG();
        // Any request from a listed console, active or not, pushes a running timeout back.
        if (client.autoTimeoutThread.isRunning())
        {
            client.autoTimeoutThread.restartTimer();
        }
        switch (request)
        {
            case RC_CONSOLE_CONTROL :
                // one active console: it is asked first, and while one console's request waits
                // another is told the request is busy; the active console asking keeps control
                RCConsole holder = null;
                // holder ends as the last other console found active.
                Enumeration e = client.console_list.elements();
                while (e.hasMoreElements())
                {
                    RCConsole c = (RCConsole) e.nextElement();
                    if (c != console && c.status == RC_STATUS_ACTIVE)
                        holder = c;
                }
                if (client.requesting_console != null && client.requesting_console != console)
                {
                    if (console.status == RC_STATUS_ACTIVE)
                    {
                        // The active console asked again while another console waits: the waiting
                        // console is resent its unchanged mode and its request is dropped.
                        ChangeConsoleMode(client, client.requesting_console, 0);
                        client.requesting_console = null;
                    }
                    else
                    {
                        // A third, non-active console is told a request is already pending, and
                        // its status stays as it was.
                        sendMode(console, RC_CONSOLE_REQUEST_BUSY);
                    }
                }
                else if (holder != null)
                {
                    // The requester keeps its status until the holder answers with
                    // RC_CONSOLE_MONITOR.
                    client.requesting_console = console;
                    sendMode(holder, RC_CONSOLE_REQUEST);
                }
                else
                {
                    // With no other active console, control is granted at once; this also clears
                    // this console's own earlier request.
                    client.requesting_console = null;
                    setStatus(client, console, RC_STATUS_ACTIVE);
                }
                break;
            case RC_CONSOLE_MONITOR :
                // the active console gives control to the console that asked for it
                RCConsole requester = console.status == RC_STATUS_ACTIVE ? client.requesting_console : null;
                client.requesting_console = null;
                setStatus(client, console, RC_STATUS_IDLE);
                // The requester only gets control if it is still in the session.
                if (requester != null && client.console_list.contains(requester))
                    setStatus(client, requester, RC_STATUS_ACTIVE);
                break;
            case RC_CONSOLE_SUSPEND :
                setStatus(client, console, RC_STATUS_NOT_CONNECTED);
                break;
            case RC_CONSOLE_TERMINATE :
                if (client.requesting_console == console)
                    client.requesting_console = null;
                // Removed and closed before the list goes out, so the leaving console gets no list
                // and appears in the others' lists only once, last, with mode 6.
                client.console_list.removeElement(console);
                RCServerToConsole.getServerToConsole().ConsoleTransportClose(console.console_name);
                SendConsoleList(client, console);
                // with no console left the client hides its display, and the session ends
                client.protocol.UpdateClientState(client);
                if (client.console_list.isEmpty())
                {
                    // Called before TerminateClient closes the client transport when the last
                    // console has left.
                    RCServerToClient.getServerToClient().WaitForCommands(client.target_system);
                    TerminateClient(client, 0);
                }
                break;
            case RC_CONSOLE_REFRESH :
                // Stored as sent, a signed byte; values of 1 or less make the request thread wait
                // 1000 ms without periodic updates. Every console is then told the new rate in a
                // 4-byte RCTRANSP_REFRESH message.
                client.refreshRate = b.ReadCHAR();
                byte[] refresh = new byte[4];
                IntelByteBuffer.WriteSHORT(refresh, RCTRANSP_REFRESH, 0);
                IntelByteBuffer.WriteSHORT(refresh, client.refreshRate, 2);
                sendToConsoles(client, refresh);
                break;
            case RC_CONSOLE_CHAR_PRESSED :
            case RC_CONSOLE_CHAR_RELEASED :
            case RC_CONSOLE_KEY_PRESSED :
            case RC_CONSOLE_KEY_RELEASED :
            case RC_CONSOLE_SHIFT_PRESSED :
            case RC_CONSOLE_SHIFT_RELEASED :
                // Keys from consoles that are not active are dropped.
                if (console.status == RC_STATUS_ACTIVE)
                {
                    keyRequest(client, request, b);
                }
                break;
            case RC_CONSOLE_CLIPBOARD :
                if (console.status == RC_STATUS_ACTIVE)
                {
                    clipboardRequest(client, b);
                }
                break;
            default :
                // Mouse requests and any other unknown code; mouseRequest traces and drops the
                // unknown ones.
                if (console.status == RC_STATUS_ACTIVE)
                {
                    mouseRequest(client, request, b);
                }
                break;
        }
    }

    /**
     * A key of the active console: a character (its Unicode value) is looked up in the keyboard
     * map's characters, a key or shift (its Java key code) in its special keys; the entry's down or
     * up scan codes go to the client as a keyboard buffer (data type 4), after the mouse events
     * cached before it. A key that the map lacks is dropped.
     */
    private static void keyRequest(RCClient client, int request, IntelByteBuffer b)
    {
        boolean character = request == RC_CONSOLE_CHAR_PRESSED || request == RC_CONSOLE_CHAR_RELEASED;
        // Character requests carry a 2-byte Unicode value and use unicode_map; the other key
        // requests carry a 4-byte key code and use special_map.
        RC_KEY_MAP[] map = character ? client.unicode_map : client.special_map;
        RC_KEY_MAP key = new RC_KEY_MAP();
        key.key = character ? b.ReadUSHORT() : b.ReadLONG();
        // Arrays.binarySearch needs the map sorted by RC_KEY_MAP's natural ordering; a null map
        // drops the key.
        int i = map == null ? -1 : Arrays.binarySearch(map, key);
        if (i < 0)
        {
            if (TWGRas.isTraceREMOTE_CTL)
                TWGRas.debug(1024L, "RCServer: key " + key.key + " (request " + request + ") not in the keyboard map");
            return;
        }
        boolean down = request == RC_CONSOLE_CHAR_PRESSED || request == RC_CONSOLE_KEY_PRESSED || request == RC_CONSOLE_SHIFT_PRESSED;
        int size = down ? map[i].down_size : map[i].up_size;
        TYP_RC_DATABUFR header = new TYP_RC_DATABUFR();
        // The buffer length counts the header itself plus the scan codes.
        header.rc_buflngth = header.size() + size;
        header.rc_datatype = 4;
        byte[] buffer = new byte[header.rc_buflngth];
        System.arraycopy(header.toByteArray(), 0, buffer, 0, header.size());
        System.arraycopy(down ? map[i].down : map[i].up, 0, buffer, header.size(), size);
        // Mouse events still cached are sent first, so the target sees them before this key.
        if (client.mouse_cache_count > 0)
        {
            RCMouse.SendMouseCache(client);
        }
        RCServerToClient.getServerToClient().Send(client.target_system, buffer, buffer.length);
    }

    /**
     * The active console's clipboard (its Unicode characters, up to a zero) goes to the client as a
     * clipboard buffer (data type 37) of Latin-1 bytes, as the client hands on its own clipboard.
     */
    private static void clipboardRequest(RCClient client, IntelByteBuffer b)
    {
        StringBuilder text = new StringBuilder();
        // The 4-byte request code is already consumed; 2-byte units are read until a zero or until
        // fewer than 2 bytes remain.
        for (int c; b.GetOffset() + 2 <= b.length() && (c = b.ReadUSHORT()) != 0; )
            text.append((char) c);
        // Characters that Latin-1 cannot hold are encoded as '?' by String.getBytes.
        byte[] bytes = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        TYP_RC_DATABUFR header = new TYP_RC_DATABUFR();
        header.rc_buflngth = header.size() + bytes.length;
        header.rc_datatype = 37;
        byte[] buffer = new byte[header.rc_buflngth];
        System.arraycopy(header.toByteArray(), 0, buffer, 0, header.size());
        System.arraycopy(bytes, 0, buffer, header.size(), bytes.length);
        RCServerToClient.getServerToClient().Send(client.target_system, buffer, buffer.length);
    }

    private static void mouseRequest(RCClient client, int request, IntelByteBuffer b)
    {
        switch (request)
        {
            case RC_CONSOLE_MOUSEMOVE :
                short x = b.ReadSHORT();
                short y = b.ReadSHORT();
                // The console sends x before y; MouseMoved is called with y first, then x.
                RCMouse.MouseMoved(client, y, x);
                break;
            case RC_CONSOLE_MOUSEBUTTON_1_PRESSED :
            case RC_CONSOLE_MOUSEBUTTON_2_PRESSED :
            case RC_CONSOLE_MOUSEBUTTON_3_PRESSED :
                // Maps the request codes to buttons: 23 gives 0/2+1 = 1, 25 gives 2/2+1 = 2, 27
                // gives 4/2+1 = 3; the released codes 24, 26 and 28 map the same way.
                RCMouse.MouseButtonPressed(client, (request - RC_CONSOLE_MOUSEBUTTON_1_PRESSED) / 2 + 1);
                break;
            case RC_CONSOLE_MOUSEBUTTON_1_RELEASED :
            case RC_CONSOLE_MOUSEBUTTON_2_RELEASED :
            case RC_CONSOLE_MOUSEBUTTON_3_RELEASED :
                RCMouse.MouseButtonReleased(client, (request - RC_CONSOLE_MOUSEBUTTON_1_RELEASED) / 2 + 1);
                break;
            case RC_CONSOLE_MOUSEWHEEL :
                RCMouse.MouseWheelMoved(client, b.ReadLONG());
                break;
            default :
                if (TWGRas.isTraceREMOTE_CTL)
                    TWGRas.debug(1024L, "RCServer: request " + request + " not served");
                return;
        }
        // Events that the RCMouse calls left in the cache are sent now, so each served mouse
        // request reaches the target before the next one.
        if (client.mouse_cache_count > 0)
        {
            RCMouse.SendMouseCache(client);
        }
    }

    private static void setStatus(RCClient client, RCConsole console, int status)
    {
        // The status is set first so that UpdateClientState and the mode message both see the new
        // value; the pointer type is sent only in graphic sessions.
        console.status = status;
        client.protocol.UpdateClientState(client);
        ChangeConsoleMode(client, console, 0);
        if (client.image_data != null)
        {
            client.protocol.InitializePointerType(client, console);
        }
    }

    private static void sendToConsoles(RCClient client, byte[] message)
    {
        Enumeration e = client.console_list.elements();
        while (e.hasMoreElements())
        {
            RCConsole c = (RCConsole) e.nextElement();
            RCServerToConsole.getServerToConsole().ConsoleTransportSend(c.console_name, message, message.length);
        }
    }

    /** Asks the console (mode RC_CONSOLE_REQUEST) or tells it (RC_CONSOLE_REQUEST_BUSY), its status unchanged. */
    private static void sendMode(RCConsole console, int mode)
    {
        byte[] b = new byte[4];
        IntelByteBuffer.WriteSHORT(b, RCTRANSP_MODE, 0);
        IntelByteBuffer.WriteSHORT(b, mode, 2);
        RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, b, b.length);
    }

    /**
     * Tells the console its mode (its status); a terminated console also gets the result that
     * ended its session.
     */
    static void ChangeConsoleMode(RCClient client, RCConsole console, int rc)
    {
        // A terminated console gets 6 bytes (message type, status, result); every other status
        // gets 4.
        byte[] mode = new byte[console.status == RC_STATUS_TERMINATED ? 6 : 4];
        IntelByteBuffer.WriteSHORT(mode, RCTRANSP_MODE, 0);
        IntelByteBuffer.WriteSHORT(mode, console.status, 2);
        if (mode.length > 4)
        {
            IntelByteBuffer.WriteSHORT(mode, rc, 4);
        }
        RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, mode, mode.length);
        // The list is broadcast only while the console is still in the session: not for a refused
        // console (null client), but for each console TerminateClient notifies, since the list is
        // cleared only after its loop.
        if (client != null && client.console_list.contains(console))
        {
            SendConsoleList(client, null);
        }
    }

    /**
     * Tells the client's consoles the consoles of the session, as their console lists show them
     * (RCTRANSP_CONSOLE): their count, then of each its mode (its status), id and user (Unicode, its
     * length with the ending zero); a console that left (left, when not null) comes last with mode 6.
     */
    static void SendConsoleList(RCClient client, RCConsole left)
    {
        // The list is copied so that the leaving console can be appended without changing the
        // session's list.
        Vector list = new Vector(client.console_list);
        if (left != null)
        {
            list.addElement(left);
        }
        // 4 bytes for type and count, 10 per console (2 mode, 4 id, 4 length) and 2 per user
        // character including the zero. For example, one user "ab" plus one console with no user
        // gives 4 + 16 + 10 = 30.
        int size = 4;
        for (int i = 0; i < list.size(); i++)
        {
            RCConsole c = (RCConsole) list.elementAt(i);
            size += 10 + (c.user != null ? 2 * (c.user.length() + 1) : 0);
        }
        IntelByteBuffer b = new IntelByteBuffer(size);
        b.WriteSHORT(RCTRANSP_CONSOLE);
        b.WriteSHORT(list.size());
        for (int i = 0; i < list.size(); i++)
        {
            RCConsole c = (RCConsole) list.elementAt(i);
            b.WriteSHORT(c == left ? RC_STATUS_TERMINATED : c.status);
            b.WriteLONG(c.id);
            b.WriteLONG(c.user != null ? c.user.length() + 1 : 0);
            for (int j = 0; c.user != null && j <= c.user.length(); j++)
            {
                // At j equal to the length this writes the terminating zero.
                b.WriteUnicode(j < c.user.length() ? c.user.charAt(j) : 0);
            }
        }
        // Goes only to the consoles still in the session; the leaving one is already closed.
        sendToConsoles(client, b.GetBuffer());
    }

    /**
     * Gives the console the client's display: its size, system type, keyboard, pointer size and
     * palette; the whole image follows with the next update.
     */
    static void InitializeConsole(RCClient client, RCConsole console)
    {
        String keyboard = client.keyboard_layout != null ? client.keyboard_layout : "";
        // 14 bytes cover the type, width, height, system type and the two pointer sizes (2 bytes
        // each); 4 hold the palette count and 3 bytes follow per colour.
        IntelByteBuffer b = new IntelByteBuffer(14 + IntelByteBuffer.GetASCIIZLength(keyboard) + 4 + 3 * client.palette_size);
        b.WriteSHORT(RCTRANSP_INIT);
        b.WriteSHORT(client.image_width);
        b.WriteSHORT(client.image_height);
        b.WriteSHORT(client.operating_system);
        b.WriteASCIIZ(keyboard);
        b.WriteSHORT(client.pointer_width);
        b.WriteSHORT(client.pointer_height);
        b.WriteLONG(client.palette_size);
        for (int i = 0; i < client.palette_size; i++)
        {
            b.WriteUCHAR(client.red[i]);
            b.WriteUCHAR(client.green[i]);
            b.WriteUCHAR(client.blue[i]);
        }
        RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, b.GetBuffer(), b.GetBuffer().length);
        // Set so the next update sends this console the whole image.
        console.graphic_update_needed = true;
    }

    /** Ends a client's session: its consoles are told the result, and the transport is closed. */
    static void TerminateClient(RCClient client, int rc)
    {
        RCServerToConsole stc = RCServerToConsole.getServerToConsole();
        synchronized (stc.clientQueues)
        {
            synchronized (client_list)
            {
                // Removal from the list makes termination happen once; a second call, for example
                // from the reader thread after a timeout or the last console's terminate, returns
                // here.
                if (!client_list.removeElement(client))
                    return;
            }
            // The queue is removed in the same section as the client, so masterRequest never finds
            // a client without its queue.
            stc.clientQueues.remove(client.target_system);
        }
        client.autoTimeoutThread.end();
        Enumeration e = client.console_list.elements();
        while (e.hasMoreElements())
        {
            RCConsole c = (RCConsole) e.nextElement();
            // Set before ChangeConsoleMode so each console gets the 6-byte message with the
            // result; since the console is still listed, each call also broadcasts the console
            // list.
            c.status = RC_STATUS_TERMINATED;
            ChangeConsoleMode(client, c, rc);
            stc.ConsoleTransportClose(c.console_name);
        }
        client.console_list.removeAllElements();
        // The client transport is closed only after every console has been told and closed.
        RCServerToClient.getServerToClient().Close(client.target_system);
    }
}
