/*
 * Provides the single SLP transport for the process: UDP unicast, broadcast and multicast sends,
 * blocking TCP request and reply exchanges, and the worker threads that take in and answer
 * incoming messages. A receive thread on each datagram socket and on the multicast socket puts raw
 * packets on a shared queue. One processor thread parses them, passes along the in-flight
 * multicast request whose transaction id matches, and schedules any reply on a timed send queue
 * after a random delay. Accepted TCP connections each get a session thread. newInstance must run
 * first and startSASockets only for a service agent; close sets a shutdown flag that the accept,
 * receive, processing and retry loops check.
 */
package com.syrerio.twg.engine.slp;

import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Only the private constructor creates instances, and newInstance keeps the one it built in a
 * static field, so every caller in the package shares one set of sockets, queues and threads.
 */
final class Network {
    /**
     * Receive buffer size reported by the first socket that measures it, with -1 meaning not yet
     * measured. Because it is static, the first multicast or unicast socket fixes the value for
     * the rest of the process, and later sockets are only enlarged when MTU exceeds it. It holds a
     * buffer size read from a socket, not a link MTU.
     */
    private static int cachedMTUsize = -1;

    /**
     * Sent to by sendDatagram on every bound datagram socket whenever a multicast retry loop has
     * broadcast turned on, either through configuration or the caller's flag.
     */
    static final String BROADCAST_ADDRESS = "255.255.255.255";
    /**
     * Default destination for sendMulticastDatagram as called from both multicast methods, and the
     * IPv4 group that a service agent's multicast socket joins and that close leaves.
     */
    static final String MULTICAST_ADDRESS = "239.255.255.253";
    /**
     * Scope prefixes that are joined to the group suffixes below to build IPv6 group literals, for
     * example MULTICAST_SCOPE_LINK_LOCAL followed by MULTICAST_GROUP_SVRLOC. startMCSocket wraps
     * each joined literal in square brackets before resolving it.
     */
    static final String MULTICAST_SCOPE_NODE_LOCAL = "FF01";
    static final String MULTICAST_SCOPE_LINK_LOCAL = "FF02";
    static final String MULTICAST_SCOPE_SITE_LOCAL = "FF05";
    static final String MULTICAST_SCOPE_ORG_LOCAL = "FF08";
    static final String MULTICAST_SCOPE_GLOBAL = "FF0E";

    /**
     * Each suffix starts with a colon so that a four-digit prefix plus a suffix yields eight
     * colon-separated groups. MULTICAST_GROUP_SLBASE ends in a colon because sendMulticastDatagram
     * appends one more hex group computed from the service type, which again makes eight groups in
     * all.
     */
    static final String MULTICAST_GROUP_SVRLOC = ":0:0:0:0:0:0:116";
    static final String MULTICAST_GROUP_SVRLOC_DA = ":0:0:0:0:0:0:123";
    static final String MULTICAST_GROUP_SLBASE = ":0:0:0:0:0:1:";

    /**
     * Number of pending TCP connections each server socket may queue before accept takes them.
     */
    private static final int SESSION_BACKLOG = 10;
    /**
     * Limit on consecutive IOExceptions in the accept and receive loops. The counter resets after
     * every success, and a loop stops once it reaches 25, after at most 24 pauses of
     * IO_EXCEPTION_SLEEP_INTERVAL, about two minutes of waiting in total.
     */
    private static final int MAXIMUM_IO_EXCEPTIONS = 24;
    private static final long IO_EXCEPTION_SLEEP_INTERVAL = 5L * 1000L;

    private static final String THREAD_GROUP_NAME = "SLP";
    private static final String THREAD_NAME_DATAGRAM_PROCESSOR = "SLP Datagram Processor";
    private static final String THREAD_NAME_DATAGRAM_RECEIVE = "SLP Datagram Receive";
    private static final String THREAD_NAME_DATAGRAM_SEND = "SLP Datagram Send";
    private static final String THREAD_NAME_MULTICAST_RECEIVE = "SLP Multicast Receive";
    private static final String THREAD_NAME_SESSION_MANAGER = "SLP Session Manager";
    /**
     * Filled by MessageFormat with the peer InetAddress as {0} and the port as {1}. The port is
     * passed as a string because MessageFormat would format an Integer with locale grouping,
     * showing port 50000 as 50,000 in the thread name.
     */
    private static final String THREAD_NAME_SESSION_PATTERN = "SLP Session <{0}:{1}>";

    /**
     * The static finals below are read from this configuration once when the class loads, so later
     * configuration changes do not reach them; values read through CONFIGURATION inside methods,
     * such as the broadcast and multicast switches, are read again on every call.
     */
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
    private static final boolean DEBUG_PACKETS = CONFIGURATION.isDebugPacketsEnabled();

    /**
     * Local interfaces to bind to. Null or empty means one socket on the wildcard address;
     * otherwise one datagram socket, one server socket and one session manager exist per entry,
     * each at the same index as its address here.
     */
    private static final InetAddress[] LOCAL_ADDRESS = CONFIGURATION.getInterfaceSet();
    /**
     * Largest serialized message sent over UDP; anything longer is either refused as overflow or
     * sent truncated with the overflow flag set. RECEIVEMTU sizes every receive buffer.
     */
    private static final int MTU = CONFIGURATION.getMTU();
    private static final int RECEIVEMTU = CONFIGURATION.getReceiveMTU();
    /**
     * Destination port used when callers give none, and the port bound by server sockets and by a
     * service agent's multicast socket.
     */
    private static final int PORT = CONFIGURATION.getPort();

    private static Network instance = null;
    /**
     * Draws the reply delays; it is only used by the datagram processor thread.
     */
    private static Random random = new Random();

    private final InetAddress broadcastAddress;
    /**
     * One receive thread per entry of datagramSocket, at the same index, each feeding
     * datagramReceiveQueue.
     */
    private Thread[] datagramReceive = null;
    /**
     * Long-lived UDP sockets opened by the constructor and used by sendDatagram and unicastReply;
     * null entries, left when binding failed, are skipped when sending. unicast opens its own
     * short-lived sockets instead.
     */
    private DatagramSocket[] datagramSocket = null;
    /**
     * Hand-off from the receive threads to the single processor thread; each element is a
     * DatagramPacket with a buffer of its own.
     */
    private final ObjectQueue datagramReceiveQueue = new ObjectQueue();
    /**
     * Holds Reply elements; each one calls unicastReply once its delay expires, so replies leave
     * after the processor has moved on to the next packet.
     */
    private final QueueTimer datagramSendQueue = new QueueTimer(THREAD_NAME_DATAGRAM_SEND);
    private Thread datagramProcessor = null;
    /**
     * True only after the IPv4 group join succeeds, so that close calls leaveGroup only on a
     * socket that joined.
     */
    private boolean memberOfMulticastGroup = false;
    private final InetAddress multicastAddress;
    /**
     * Replaced as a pair with multicastSocket by startMCSocket, which may run at service agent
     * start or on demand from sendMulticastDatagram.
     */
    private Thread multicastReceive = null;
    private MulticastSocket multicastSocket = null;
    /**
     * Maps a Short transaction id to the request a multicast call is still sending. Entries exist
     * only for the duration of that call's retry window, and while present, DatagramProcessor and
     * Session hand the original request to received() for any incoming message with that id. Id 0
     * is never stored.
     */
    private final Map pendingTransactions = Collections.synchronizedMap(new HashMap());
    /**
     * Both arrays stay null unless startSASockets opened TCP listeners; sessionManager[i] accepts
     * on serverSocket[i].
     */
    private ServerSocket[] serverSocket = null;
    private Thread[] sessionManager = null;
    /**
     * Open TCP sessions; each Session adds itself when constructed and removes itself when its run
     * ends, and close closes every one still listed. Iteration must hold the list's own lock, as
     * close does.
     */
    private final List sessions = Collections.synchronizedList(new ArrayList());
    /**
     * Threads sleeping between multicast retries, registered just for the sleep, so that close can
     * interrupt them and end the wait at once.
     */
    private final Set waitingThreads = Collections.synchronizedSet(new HashSet());
    /**
     * Written once by close and read by other threads without locking; volatile makes the write
     * visible to them on their next check.
     */
    private volatile boolean shutdown = false;
    private ThreadGroup threadGroup = null;

    //guards against starting the SA sockets more than once
    private boolean startedSASockets = false;

    /**
     * Returns null until newInstance has completed successfully, and stays null if the constructor
     * threw.
     */
    static Network getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls build only one Network. If the constructor
     * throws, instance stays null and the next call tries again from scratch.
     */
    static synchronized Network newInstance()
     throws IOException {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "newInstance");
        if (instance == null) {
            instance = new Network();
        }
        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "newInstance");
        return instance;
    }//end newInstance()

    private Network()
     throws IOException {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "<init>");

        // Every worker thread created by this class is placed in this group.
        this.threadGroup = new ThreadGroup(THREAD_GROUP_NAME);

        try {
            broadcastAddress = InetAddress.getByName(BROADCAST_ADDRESS);
            multicastAddress = InetAddress.getByName(MULTICAST_ADDRESS);

            // Started before any socket exists, so it is already taking from the queue when the
            // receive threads below begin to enqueue packets.
            datagramProcessor = new Thread(threadGroup, new DatagramProcessor(this), THREAD_NAME_DATAGRAM_PROCESSOR);
            datagramProcessor.setDaemon(true);
            // Receive threads run at the highest priority and the processor one step below, so
            // draining sockets takes precedence over parsing.
            datagramProcessor.setPriority(Thread.MAX_PRIORITY - 1);
            datagramProcessor.start();

            try {
                // Socket creation runs inside doPrivileged so that, under a security manager, this
                // class's own permissions apply rather than the caller's. Checked exceptions come
                // back wrapped in PrivilegedActionException and are unwrapped in the catch below.
                datagramSocket =
                 (DatagramSocket[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run()
                     throws IOException {
                        int sp = CONFIGURATION.getSourcePort(); //get property and check default value

                        DatagramSocket[] sa;

                        // With no configured interfaces a single socket is bound on the wildcard
                        // address.
                        if (LOCAL_ADDRESS == null || LOCAL_ADDRESS.length < 1) {
                            sa = new DatagramSocket[1];
                            int j = 0;

                            // Up to ten binds are tried, moving to the next port after each
                            // BindException. With a configured source port of 5000 where 5000 and
                            // 5001 are taken, the third try binds 5002. A source port of 0 asks
                            // for any free port, and a BindException there stops at once because
                            // incrementing is not attempted.
                            while (j < 10) {
                                try {
                                    sa[0] = new DatagramSocket(sp, null);
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - sourceport="+ sa[0].getLocalPort());
                                    break;
                                } catch (BindException be) {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - failed to open sourceport=" + sp);
                                    if (sp != 0) {
                                        sp = sp + 1;
                                    } else {
                                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
                                        break;
                                    }
                                }
                                j++;
                            } //end for j
                            // j reaches 10 only when all ten tries failed; sa[0] is then left null
                            // and the failure is only logged.
                            if (j == 10) {
                                //we tried but couldn't open
                                Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
                            }
                        } //end if

                        else {
                            // sp carries over from one address to the next, so if the first
                            // address ended up on 5002 the second starts trying at 5002.
                            sa = new DatagramSocket[LOCAL_ADDRESS.length];
                            for (int i = 0; i < LOCAL_ADDRESS.length; i++) {
                                int j = 0;

                                while (j < 10) {
                                    try {
                                        sa[i] = new DatagramSocket(sp, LOCAL_ADDRESS[i]);
                                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - sourceport="+ sa[i].getLocalPort());
                                        break;
                                    } catch (BindException be) {
                                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - failed to open sourceport=" + sp);
                                        if (sp != 0) {
                                            sp = sp + 1;
                                        } else {
                                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
                                            break;
                                        }
                                    }
                                    j++;
                                } //end for j

                                if (j == 10) {
                                    //we tried but couldn't open
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
                                }
                            } //end for i
                        } //end else
                        return sa;
                    } //end run()
                }); //end doPrivilegedException()
            } catch (PrivilegedActionException exception) {
                // Unwraps the IOException raised inside the privileged action so callers see the
                // real cause.
                throw (IOException) exception.getException();
            }

            // Each socket, including the one at a given index in LOCAL_ADDRESS, gets its own
            // receive thread at the same index.
            datagramReceive = new Thread[datagramSocket.length];
            for (int i = 0; i < datagramSocket.length; i++) {
                datagramReceive[i] = new Thread(threadGroup,
                                                new DatagramReceive(this, datagramSocket[i]),
                                                THREAD_NAME_DATAGRAM_RECEIVE);
                datagramReceive[i].setDaemon(true);
                datagramReceive[i].setPriority(Thread.MAX_PRIORITY);
                datagramReceive[i].start();
            }
        } //end try
        catch (IOException exception) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "<init>", exception);
            // close releases any sockets and stops any threads opened so far; instance is never
            // assigned, so a later newInstance starts over.
            close(); //throwaway any partially open sockets
            throw exception;
        } //end catch
        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "<init>");
    }//end Network()

    /**
     * Synchronized so that swapping multicastSocket and multicastReceive cannot interleave with
     * the on-demand start in sendMulticastDatagram, which calls in while holding the same lock.
     */
    protected synchronized void startMCSocket(boolean isSASocket)
     throws IOException {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "startMCSocket");

        try {
            // A socket opened earlier, for example on demand, is closed and its receive thread
            // stopped before the new one replaces it.
            if (multicastSocket != null) {
                // Closing the old socket first makes its receive thread's blocked receive fail and
                // its isClosed check end the loop, so the interrupt and the join of up to one
                // second can let that thread finish before a new one starts.
                multicastSocket.close();
                multicastSocket = null;
                if (multicastReceive != null) {
                    multicastReceive.interrupt();
                    try {
                        multicastReceive.join(1000L);
                    } catch (InterruptedException exception) {
                        if (DEBUG_HIGH) {
                            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
                                                                                   "startMCSocket", exception);
                        }
                    }
                    multicastReceive = null;
                }
            }

            try {
                // A service agent's socket binds PORT so it hears requests sent to the group; any
                // other socket takes a free port and only receives what is sent back to it, such
                // as replies to multicasts sent from it.
                if (isSASocket && CONFIGURATION.isServiceAgentEnabled()) {
                    multicastSocket =
                     (MulticastSocket) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run()
                         throws IOException {
                            return new MulticastSocket(PORT);
                        }
                    });
                } else {
                    multicastSocket =
                     (MulticastSocket) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run()
                         throws IOException {
                            return new MulticastSocket();
                        }
                    });
                }//end else
            } catch (PrivilegedActionException exception) {
                throw (IOException) exception.getException();
            }

            // Outgoing multicast uses only the first configured interface, even when several are
            // listed.
            if (LOCAL_ADDRESS != null && LOCAL_ADDRESS.length > 0 && LOCAL_ADDRESS[0] != null) {
                multicastSocket.setInterface(LOCAL_ADDRESS[0]);
            }//end if

            // Example: if the first socket reported 8192 and MTU is 1400, no buffer is touched;
            // with an MTU of 65535, this socket and later ones are each asked for 65535.
            if (cachedMTUsize == -1) {
                cachedMTUsize = multicastSocket.getReceiveBufferSize();
            }
            if (MTU > cachedMTUsize) {
                multicastSocket.setReceiveBufferSize(MTU);
            }
            // TTL is read from configuration on every start, so a restarted socket picks up a
            // changed value.
            multicastSocket.setTimeToLive(CONFIGURATION.getMulticastTTL());

            //only an enabled service agent socket joins the multicast group
            if (isSASocket && CONFIGURATION.isServiceAgentEnabled()) {
                try {
                    // The IPv4 join sits in its own try: a failure there is logged and leaves the
                    // socket open and receiving on PORT, without group membership. The IPv6 joins
                    // below share one inner try, so the first one that fails skips all that follow
                    // it, while IPv4 membership is kept.
                    multicastSocket.joinGroup(multicastAddress);
                    memberOfMulticastGroup = true;

                    //attempt to join the IPv6 groups if available
                    try {
                        multicastSocket.joinGroup(InetAddress.getByName("[" + MULTICAST_SCOPE_NODE_LOCAL + MULTICAST_GROUP_SVRLOC + "]"));
                        multicastSocket.joinGroup(InetAddress.getByName("[" + MULTICAST_SCOPE_LINK_LOCAL + MULTICAST_GROUP_SVRLOC + "]"));
                        multicastSocket.joinGroup(InetAddress.getByName("[" + MULTICAST_SCOPE_SITE_LOCAL + MULTICAST_GROUP_SVRLOC + "]"));

                        multicastSocket.joinGroup(InetAddress.getByName("[" + MULTICAST_SCOPE_NODE_LOCAL + MULTICAST_GROUP_SVRLOC_DA + "]"));
                        multicastSocket.joinGroup(InetAddress.getByName("[" + MULTICAST_SCOPE_LINK_LOCAL + MULTICAST_GROUP_SVRLOC_DA + "]"));
                        multicastSocket.joinGroup(InetAddress.getByName("[" + MULTICAST_SCOPE_SITE_LOCAL + MULTICAST_GROUP_SVRLOC_DA + "]"));
                    } catch (IOException ex) {
                        //IPv6 groups are optional, failures are ignored
                    }
                } catch (IOException exception) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                                                                      "Network.startMCSocket: unable to join multicast group " +
                                                                       multicastAddress,
                                                                      exception);
                } //end catch
            } //end if
            else {
                // A socket that joined no group leaves the flag false so close does not call
                // leaveGroup on it.
                memberOfMulticastGroup = false;
            } //end else

            // Packets arriving on the multicast socket go through the same receive queue and
            // processor as unicast ones.
            multicastReceive = new Thread(threadGroup,
                                          new DatagramReceive(this, multicastSocket),
                                          THREAD_NAME_MULTICAST_RECEIVE);
            multicastReceive.setDaemon(true);
            multicastReceive.setPriority(Thread.MAX_PRIORITY);
            multicastReceive.start();
        } catch (IOException exception) {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "startMCSocket", exception);
            // The half-built socket is closed before the IOException goes back to the caller.
            if (multicastSocket != null) {
                try {
                    multicastSocket.close();
                } catch (Exception e) {/* don't care */
                }
            }
            throw exception;
        } //end catch
        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "startMCSocket");
    }//end startMCSocket॥

    /**
     * A guard flag that is set only after everything succeeds. Failure to open TCP listeners is
     * only logged, so multicast still starts; failure to start the multicast socket closes the
     * whole Network, including the constructor's sockets, sets shutdown and rethrows, after which
     * the instance cannot be used.
     */
    protected void startSASockets()
     throws IOException {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "startSASockets");
        if (!startedSASockets) {
            try {
                if (CONFIGURATION.isAcceptTcpConnectionsEnabled() && CONFIGURATION.isServiceAgentEnabled()) {
                    try {
                        try {
                            if (LOCAL_ADDRESS != null && LOCAL_ADDRESS.length >= 1) {
                                // If binding fails for any address, the listeners already opened
                                // for earlier addresses are closed before the exception leaves the
                                // privileged action, so no partial set stays bound.
                                serverSocket =
                                 (ServerSocket[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                                    public Object run()
                                     throws IOException {
                                        ServerSocket[] sa = new ServerSocket[LOCAL_ADDRESS.length];
                                        try {
                                            for (int i = 0; i < LOCAL_ADDRESS.length; i++) {
                                                sa[i] = new ServerSocket(PORT, SESSION_BACKLOG, LOCAL_ADDRESS[i]);
                                            }
                                        } catch (IOException exception) {
                                            for (int i = 0; i < sa.length; i++) {
                                                if (sa[i] != null) {
                                                    try {
                                                        sa[i].close();
                                                    } catch (IOException e) {/* don't care */
                                                    }
                                                }
                                            }
                                            throw exception;
                                        }
                                        return sa;
                                    }
                                });
                            }
                            //end if
                            else {
                                // With no configured interfaces a single listener accepts on all
                                // addresses.
                                serverSocket = new ServerSocket[1];
                                serverSocket[0] =
                                 (ServerSocket) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                                    public Object run()
                                     throws IOException {
                                        return new ServerSocket(PORT, SESSION_BACKLOG);
                                    }
                                });
                            }//end else
                        } catch (PrivilegedActionException exception) {
                            throw (IOException) exception.getException();
                        }
                        // One session manager per listener; the index tells each which
                        // serverSocket entry to accept on.
                        if (LOCAL_ADDRESS != null && LOCAL_ADDRESS.length >= 1) {
                            sessionManager = new Thread[LOCAL_ADDRESS.length];
                            for (int i = 0; i < LOCAL_ADDRESS.length; i++) {
                                sessionManager[i] = new Thread(threadGroup, new SessionManager(this, i), THREAD_NAME_SESSION_MANAGER);
                                sessionManager[i].setDaemon(true);
                                sessionManager[i].start();
                            } //end for i
                        } //end if
                        else {
                            sessionManager = new Thread[1];
                            sessionManager[0] = new Thread(threadGroup, new SessionManager(this, 0), THREAD_NAME_SESSION_MANAGER);
                            sessionManager[0].setDaemon(true);
                            sessionManager[0].start();

                        } //end else
                    } catch (IOException exception) {
                        // Opening listeners is optional for the agent: the error is logged and the
                        // multicast socket below is still started.
                        Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                                                                          "Network.startSASockets: unable to open server socket on port " +
                                                                           PORT,
                                                                          exception);
                    } //end catch
                } //end if
                // Runs whether or not TCP is enabled, since a service agent always needs the group
                // listener.
                startMCSocket(true);
            } //end try
            catch (IOException exception) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "startSASockets", exception);
                close(); //throwaway any partially open sockets
                throw exception;
            } //end catch
            startedSASockets = true;
        } //end if (!startedSASockets)
        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "startSASockets");
    }//end startSASockets॥

    /**
     * Returns the request a multicast call is still sending under this id, or null for id 0 or
     * when no such call is in progress.
     */
    private Message getPendingMessage(short xid) {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                                                                   "getPendingMessage",
                                                                   new Short(xid));
        }
        Message message = null;
        Short transactionId = new Short(xid);
        if (transactionId.shortValue() != 0) {
            message = (Message) pendingTransactions.get(transactionId);
        }
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "getPendingMessage", message);
        }
        return message;

    }

    /**
     * sends a non-multicast UDP datagram.
     * <p>
     * @param request The message to be sent
     * @param address The address to send it to
     * @return true if the message is too large (i.e. overflow) and should be resent using TCP
     * @throws IOException if an I/O error occurs
     */

    private boolean sendDatagram(Message request, InetAddress address)
     throws IOException {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                                                                   "sendDatagram",
                                                                   new Object[] {
                                                                   new Short(request.getTransactionId()),
                                                                   request.getName(), address });
        } //end if

        boolean overflow = false;
        // Copied into a final local so the anonymous action below can use it.
        final DatagramSocket[] socket = datagramSocket;

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                "Network.sendDatagram (xid = "
                                                                 + request.getTransactionId()
                                                                 + "): request = " + request);
        } //end if

        // The message is serialized afresh on each call, so flags set on it just before, such as
        // the multicast flag, are reflected in the bytes.
        byte[] byteArray = request.toByteArray();

        // An oversized message is not sent at all here; the method reports overflow instead so the
        // caller can stop retrying.
        if (byteArray.length <= MTU) {
            if (DEBUG_PACKETS) {
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.sendDatagram (xid = "
                                                                     + request.getTransactionId()
                                                                     + "): send packet "
                                                                     + byteArray + ", "
                                                                     + Math.min(byteArray.length,
                                                                                MTU));
            } //end if

            final DatagramPacket datagramPacket = new DatagramPacket(byteArray,
                                                                     Math.min(byteArray.length, MTU),
                                                                     address, PORT);
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendDatagram (xid = " +
                                                               request.getTransactionId() +
                                                               "): send " + request.getName() +
                                                               " to " + datagramPacket.getAddress() +
                                                               " port " + datagramPacket.getPort() +
                                                               " on sockets: " + socket);

            try {
                // The same packet goes out once on every non-null datagram socket, so with three
                // configured interfaces the broadcast leaves three times, once from each. An
                // IOException on one socket skips the rest and propagates.
                AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run()
                     throws IOException {
                        for (int i = 0; i < socket.length; i++) {
                            if (socket[i] != null) {
                                socket[i].send(datagramPacket);
                            }
                        }//end for
                        return null;
                    }
                }); //end doPrivileged()
            } //end try
            catch (PrivilegedActionException exception) {
                throw (IOException) exception.getException();
            } //end catch
        } //end if
        else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendDatagram (xid = " +
                                                               request.getTransactionId() +
                                                               "): request " + request.getName() +
                                                               " is too large (overflow)");
            overflow = true;
        } //end else
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                  "Network",
                                                                  "sendDatagram",
                                                                  new Object[] {
                                                                   new Short(request.getTransactionId()),
                                                                   new Boolean(overflow) });
        } //end if
        return overflow;
    } //end sendDatagram॥

    /**
     * sends a multicast UDP datagram
     *
     * @param request The message to be sent
     * @param address The address to send it to
     * @return true if the message is too large (i.e. overflow) and should be resent using TCP
     * @throws IOException if an I/O error occurs
     */

    private boolean sendMulticastDatagram(Message request, InetAddress address)
     throws IOException {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                                                                   "sendMulticastDatagram",
                                                                   new Object[] {
                                                                   new Short(request.getTransactionId()),
                                                                   request.getName(), address });
        } //end if

        // The check and the on-demand start happen under the instance lock, so two senders cannot
        // both open a socket. A failed start is logged and leaves the field null.
        boolean overflow = false;
        synchronized (this) {
            if (multicastSocket == null) {
                //multicast may be disabled starting up so try to start it on demand
                try {
                    startMCSocket(false);
                } catch (IOException iexception) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                      "Network.sendMulticastDatagram: unable to create a multicast socket " +
                                                                       multicastAddress,
                                                                      iexception);
                }
            }
        }
        if (multicastSocket == null) {
            //still no luck
            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                                               "Network.sendMulticastDatagram: no multicast socket available");
            // Returning false rather than true means nothing was sent but nothing overflowed, so
            // the multicast retry loop keeps trying until its time runs out.
            return false;
        }
        //socket is final for use in an anonymous inner class
        final MulticastSocket socket = multicastSocket;

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                "Network.sendMulticastDatagram (xid = "
                                                                 + request.getTransactionId()
                                                                 + "): request = " + request);
        } //end if

        // Serialized once and shared by every packet built below.
        byte[] byteArray = request.toByteArray();

        if (byteArray.length <= MTU) {
            if (DEBUG_PACKETS) {
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.sendMulticastDatagram (xid = "
                                                                     + request.getTransactionId()
                                                                     + "): send packet "
                                                                     + byteArray + ", "
                                                                     + Math.min(byteArray.length,
                                                                                MTU));
            } //end if
            // Slot 0 always targets the caller's address; slots 1 to 3 exist only when the IPv6
            // group addresses resolved.
            DatagramPacket[] dgpa = null;

            /*
             * The packet goes to the given address and, when a suffix is known,
             * to the node-local, link-local and site-local IPv6 groups as well
             */
            int addrCount = 1;
            InetAddress nodeLocal = null;
            InetAddress linkLocal = null;
            InetAddress siteLocal = null;

            /*
             * Calculate the specific IPv6 service location multicast address
             */
            String suffix = null;

            /*
             * function ids 9 and 6 only use the well-known SVRLOC group
             */
            if ((request.getFunctionId() == 9) || (request.getFunctionId() == 6)) {
                // For function ids 9 and 6 the fixed SVRLOC suffix is used, so these messages also
                // go to the three scoped IPv6 SVRLOC groups.
                suffix = MULTICAST_GROUP_SVRLOC;
            } //end if

            /*
             * service requests use a group derived from the service type
             */
             else if ((request.getFunctionId() == 1) && (request instanceof ServiceRequest)) {

                //hash the service type into the multicast group suffix
                suffix =   MULTICAST_GROUP_SLBASE 
                         + Integer.toHexString(4096 + 
                             Util.getServiceMulticastHash(
                               ((ServiceRequest) request).getServiceType()));

            } //end else if

            /*
             * if we've got a suffix, add the scoped IPv6 addresses
             */
            if (suffix != null) {
                // For a service request the suffix is MULTICAST_GROUP_SLBASE plus the hex of 4096
                // plus the service-type hash; a hash of 5 gives 4101, hex 1005, so the link-local
                // name is FF02 followed by ':0:0:0:0:0:1:1005'. All three names resolve in one
                // try, so addrCount grows by three only when all three succeed.
                try {
                    nodeLocal = InetAddress.getByName(MULTICAST_SCOPE_NODE_LOCAL + suffix);
                    linkLocal = InetAddress.getByName(MULTICAST_SCOPE_LINK_LOCAL + suffix);
                    siteLocal = InetAddress.getByName(MULTICAST_SCOPE_SITE_LOCAL + suffix);
                    addrCount += 3;
                } catch (java.io.IOException e) {/* unresolvable addresses are skipped,
                                        the packet is just sent to fewer addresses */}
            }

            //populate array of packets to send. 4 entries if there is a valid 'suffix'
            dgpa = new DatagramPacket[addrCount];

            // Every packet carries at most MTU bytes, which the size check above already ensures.
            dgpa[0] = new DatagramPacket(byteArray,
                                         Math.min(byteArray.length, MTU),
                                         address, PORT);
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = " +
                                                               request.getTransactionId() +
                                                               "): send " + request.getName() + " to " +
                                                               dgpa[0].getAddress() + " port " +
                                                               dgpa[0].getPort());
            // Slots 1, 2 and 3 hold node-local, link-local and site-local in that order; a null
            // slot is skipped when sending.
            if (addrCount > 1) {
                if (nodeLocal != null) {
                    dgpa[1] = new DatagramPacket(byteArray,
                                                 Math.min(byteArray.length, MTU),
                                                 nodeLocal, PORT);
                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = " +
                                                                       request.getTransactionId() +
                                                                       "): send " + request.getName() + " to " +
                                                                       dgpa[1].getAddress() + " port " +
                                                                       dgpa[1].getPort());
                } else {
                    dgpa[1] = null;
                }

                if (linkLocal != null) {
                    dgpa[2] = new DatagramPacket(byteArray,
                                                 Math.min(byteArray.length, MTU),
                                                 linkLocal, PORT);
                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = " +
                                                                       request.getTransactionId() +
                                                                       "): send " + request.getName() + " to " +
                                                                       dgpa[2].getAddress() + " port " +
                                                                       dgpa[2].getPort());
                } else {
                    dgpa[2] = null;
                }

                if (siteLocal != null) {
                    dgpa[3] = new DatagramPacket(byteArray,
                                                 Math.min(byteArray.length, MTU),
                                                 siteLocal, PORT);
                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = " +
                                                                       request.getTransactionId() +
                                                                       "): send " + request.getName() + " to " +
                                                                       dgpa[3].getAddress() + " port " +
                                                                       dgpa[3].getPort());
                } else {
                    dgpa[3] = null;
                }
            } //end if

            final DatagramPacket[] datagramPacket = dgpa;
            try {
                // Send failures are swallowed: the method then reports no overflow and the caller
                // keeps retrying, while packets later in the array than a failed one are not sent
                // on that attempt.
                AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run()
                     throws IOException {
                        if (socket != null) {
                            for (int i = 0; i < datagramPacket.length; i++) {
                                if (datagramPacket[i] != null) {
                                    socket.send(datagramPacket[i]);
                                }
                            }
                        } //end if
                        return null;
                    } //end run()
                }); //end doPrivileged
            } //end try
            catch (PrivilegedActionException exception) { /* send errors are ignored */
            } //end catch
        } //end if
        else {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = " +
                                                               request.getTransactionId() +
                                                               "): request " + request.getName() +
                                                               " is too large (overflow)");
            overflow = true;
        } //end else

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                  "Network",
                                                                  "sendMulticastDatagram",
                                                                  new Object[] {
                                                                   new Short(request.getTransactionId()),
                                                                   new Boolean(overflow) });
        } // end if

        return overflow;

    } //end sendMulticastDatagram॥

    /**
     * Sends the request repeatedly by broadcast, multicast or both, as configuration allows at
     * each attempt, with doubling gaps, until shutdown, overflow or the configured wait runs out.
     * Replies are not returned here; DatagramProcessor hands them to received() along with this
     * request while it is registered.
     */
    void multicast(Message request) {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                   "Network",
                                                                   "multicast",
                                                                   new Object[] {
                                                                    new Short(request.getTransactionId()),
                                                                    request.getName() });
        } // end if

        // Set before any send, since each send serializes the message again.
        request.setMulticast(true);
        Short transactionId = new Short(request.getTransactionId());
        // Registering the request lets incoming replies with the same id be matched to it; a
        // request with id 0 is sent but never matched.
        if (transactionId.shortValue() != 0) {
            pendingTransactions.put(transactionId, request);
        } // end if

        try {
            boolean overflow = false;

            // Example with a configured wait of 15 seconds: sends at 0, 2, 6 and 14 s, with sleeps
            // of 2000, 4000, 8000 and then min(16000, 1000) = 1000 ms, after which totalTime is
            // 30000 and the loop ends.
            long retryInterval = 2000L;
            long duration = CONFIGURATION.getMulticastMaximumWait() * 1000L;
            long totalTime = 0;

            while (!shutdown && !overflow && totalTime < duration) {
                if (CONFIGURATION.isBroadcastEnabled()) {
                    overflow = sendDatagram(request, broadcastAddress);
                } // end if
                if (CONFIGURATION.isMulticastEnabled()) {
                    overflow = sendMulticastDatagram(request, multicastAddress);
                } // end if
                if (!shutdown && !overflow && totalTime < duration) {
                    // Registered only during the sleep, so close interrupts a sleeping sender but
                    // not one in the middle of a send.
                    waitingThreads.add(Thread.currentThread());
                    try {
                        Thread.sleep( Math.min(retryInterval, duration - totalTime) ); // timeout
                                                                               // interval
                                                                               // doubles
                                                                               // each
                                                                               // iteration
                    } finally {
                        waitingThreads.remove(Thread.currentThread());
                    }
                } // end if
                // totalTime advances by the full interval even after a shortened sleep; the value
                // only decides when the loop ends.
                totalTime += retryInterval;
                retryInterval *= 2;
            } // end while
        } // end try
        catch (IOException exception) {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                              "Network.multicast (xid = " +
                                                               request.getTransactionId() + ")",
                                                              exception);
        } // end catch
        catch (InterruptedException exception) {
            // An interrupt during shutdown is expected from close, so it is logged only at debug
            // level; otherwise it is logged as severe and ends the retries.
            if (!shutdown) {
                Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                  "Network.multicast (xid = " +
                                                                   request.getTransactionId() + ")",
                                                                  exception);
            } // end if
            else {
                if (DEBUG_HIGH) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                      "Network.multicast (xid = " +
                                                                       request.getTransactionId() +
                                                                       ")",
                                                                      exception);
                } // end if
            } // end else
        } // end catch
        // Reached on every path, since neither catch rethrows; once removed, later replies with
        // this id are passed on with a null request.
        if (transactionId.shortValue() != 0) {
            pendingTransactions.remove(transactionId);
        } // end if

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp")
                  .exiting("Network", "multicast", new Short(request.getTransactionId()));
        } // end if
    } // end multicast

    /**
     * Same retry loop as the other multicast, but maxWait in seconds replaces the configured wait
     * when positive, and the two flags replace the configuration switches for broadcast and
     * multicast.
     */
    void multicast(Message request, long maxWait, boolean usebroadcast, boolean usemulticast) {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                   "Network",
                                                                   "multicast",
                                                                   new Object[] {
                                                                    new Short(request.getTransactionId()),
                                                                    request.getName(),
                                                                    new Long(maxWait),
                                                                    new Boolean(usebroadcast),
                                                                    new Boolean(usemulticast) });
        } // end if

        request.setMulticast(true);
        Short transactionId = new Short(request.getTransactionId());
        if (transactionId.shortValue() != 0) {
            pendingTransactions.put(transactionId, request);
        } // end if

        try {
            boolean overflow = false;

            long retryInterval = 2000L;
            long duration = 0;

            // A maxWait of 0 or less keeps the configured wait; a maxWait of 3 gives 3000 ms, so
            // sends happen at 0 and 2 s, the second sleep is cut to 1000 ms, and the loop then
            // ends.
            if (maxWait > 0) { // if timeout passed in use that over default
                duration = maxWait * 1000L;
            } // end if
            else {
                duration = CONFIGURATION.getMulticastMaximumWait() * 1000L;
            } // end else

            long totalTime = 0;

            while (!shutdown && !overflow && totalTime < duration) {
                if (usebroadcast) { // send to broadcast address if not turned off
                                    // by parm
                    overflow = sendDatagram(request, broadcastAddress);
                } // end if
                if (usemulticast) { // send to multicast address if not turned off by
                                    // parm
                    overflow = sendMulticastDatagram(request, multicastAddress);
                } // end if
                if (!shutdown && !overflow && totalTime < duration) {
                    waitingThreads.add(Thread.currentThread());
                    try {
                        Thread.sleep( Math.min(retryInterval, duration - totalTime) ); // timeout
                                                                               // interval
                                                                               // doubles
                                                                               // each
                                                                               // iteration
                    } finally {
                        waitingThreads.remove(Thread.currentThread());
                    }
                } // end if
                totalTime += retryInterval;
                retryInterval *= 2;
            } // end while
        } // end try
        catch (IOException exception) {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                              "Network.multicast_ex (xid = " +
                                                               request.getTransactionId() + ")",
                                                              exception);
        } // end catch
        catch (InterruptedException exception) {
            if (!shutdown) {
                Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                  "Network.multicast_ex (xid = " +
                                                                   request.getTransactionId() + ")",
                                                                  exception);
            } // end if
            else {
                if (DEBUG_HIGH) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                      "Network.multicast_ex (xid = " +
                                                                       request.getTransactionId() +
                                                                       ")",
                                                                      exception);
                } // end if
            } // end else
        } // end catch
        if (transactionId.shortValue() != 0) {
            pendingTransactions.remove(transactionId);
        } // end if

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp")
                  .exiting("Network", "multicast", new Short(request.getTransactionId()));
        } // end if
    } // end multicast_ex॥

    void unicastReply(Message request, InetAddress address)
     throws ServiceLocationException {
        // Replies to the standard port.
        unicastReply(request, address, PORT);
    } //end unicastReply॥

    /**
     * Sends one datagram from every datagram socket and does not wait for an answer. Any
     * IOException is logged and the reply is lost; nothing is thrown to the caller.
     */
    void unicastReply(Message message, InetAddress address, int port) {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                   "Network",
                                                                   "unicastReply",
                                                                   new Object[] {
                                                                    new Short(message.getTransactionId()),
                                                                    message.getName(), address,
                                                                    new Integer(port) });
        } // end if

        // Marked as not multicast before serializing, so the flag in the bytes matches how the
        // reply travels.
        message.setMulticast(false);
        final DatagramSocket[] socket = datagramSocket;

        try {
            if (DEBUG_HIGH) {
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.unicastReply (xid = "
                                                                     + message.getTransactionId()
                                                                     + "): message = " + message);
            } // end if
            byte[] byteArray = message.toByteArray();

            // A null serialization sends nothing.
            if (byteArray != null) {
                // Example with an MTU of 1400: a 1600-byte reply gets its overflow flag set and
                // only its first 1400 bytes are sent, telling the receiver to fetch the full
                // message another way; replies within the MTU go out whole with the flag cleared.
                Message.setOverflow(byteArray, 0, (byteArray.length > MTU));
                if (DEBUG_PACKETS) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                        "Network.unicastReply (xid = "
                                                                         + message.getTransactionId()
                                                                         + "): send packet "
                                                                         + byteArray + ", "
                                                                         + Math.min(byteArray.length,
                                                                                    MTU));
                } // end if
                final DatagramPacket packet = new DatagramPacket(byteArray,
                                                                 Math.min(byteArray.length, MTU),
                                                                 address, port);
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.unicastReply (xid = "
                                                                     + message.getTransactionId()
                                                                     + "): send packet "
                                                                     + byteArray + ", "
                                                                     + Math.min(byteArray.length,
                                                                                MTU));
                try {
                    // Same one-packet-per-socket pattern as sendDatagram; an IOException on one
                    // socket skips the rest and is logged below.
                    AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run()
                         throws IOException {
                            for (int i = 0; i < socket.length; i++) {
                                if (socket[i] != null) {
                                    socket[i].send(packet);
                                }
                            } //end for
                            return null;
                        }//end run
                    });//end doPrivileged
                } //end try
                catch (PrivilegedActionException exception) {
                    throw (IOException) exception.getException();
                } //end catch
            } //end if(byteArray != null)
        } //end try
        catch (IOException exception) {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(
                                                              Level.SEVERE,
                                                              "Network.unicastReply (xid = " +
                                                               message.getTransactionId() + ")",
                                                              exception);
        } //end catch
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                  "Network",
                                                                  "unicastReply",
                                                                  new Short(message.getTransactionId()));
        } //end if
    } //end unicastReply॥

    /**
     * unicasts a UDP datagram
     *
     * @param   request               message to send
     * @param   address               address to send it to
     *
     * @return  the reply message
     *
     * @throws ServiceLocationException if an SLP error occurs
     */
    Message unicast(Message request, InetAddress address)
     throws ServiceLocationException {
        return unicast(request, address, PORT);
    } //end unicast(Message, InetAddress)॥

    /**
     * Opens fresh sockets for each call, with the same bind retries as the constructor, sends the
     * request and waits for one matching reply, retrying with doubling timeouts. It returns null
     * on timeout or I/O error and throws ServiceLocationException for an unparseable reply or a
     * reply with another transaction id. The sockets are always closed before returning.
     */
    Message unicast(Message request, InetAddress address, int port)
     throws ServiceLocationException {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                   "Network",
                                                                   "unicast",
                                                                   new Object[] {
                                                                    new Short(request.getTransactionId()),
                                                                    request.getName(), address,
                                                                    new Integer(port) });
        } //end if

        request.setMulticast(false);

        Message reply = null;
        DatagramSocket[] socket = null;

        try {
            try {
                socket = (DatagramSocket[]) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run()
                     throws IOException {
                        int sp = CONFIGURATION.getSourcePort(); //get property and check default value

                        DatagramSocket[] sa;

                        if (LOCAL_ADDRESS == null || LOCAL_ADDRESS.length < 1) {
                            sa = new DatagramSocket[1];
                            int j = 0;

                            while (j < 10) {
                                try {
                                    sa[0] = new DatagramSocket(sp, null);
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - sourceport="+ sa[0].getLocalPort());
                                    break;
                                } catch (BindException be) {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - failed to open sourceport=" + sp);
                                    if (sp != 0) {
                                        sp = sp + 1;
                                    } else {
                                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
                                        break;
                                    } //end if else
                                } //end catch
                                j++;
                            } //end for j
                            if (j == 10) {
                                //we tried but couldn't open
                                Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
                            }
                        } //end if
                        else {
                            sa = new DatagramSocket[LOCAL_ADDRESS.length];
                            for (int i = 0; i < LOCAL_ADDRESS.length; i++) {
                                int j = 0;

                                while (j < 10) {
                                    try {
                                        sa[i] = new DatagramSocket(sp, LOCAL_ADDRESS[i]);
                                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - sourceport="+ sa[i].getLocalPort());
                                        break;
                                    } catch (BindException be) {
                                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - failed to open sourceport=" + sp);
                                        if (sp != 0) {
                                            sp = sp + 1;
                                        } else {
                                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
                                            break;
                                        } //end if else
                                    } //end catch
                                    j++;
                                } //end for j
                                if (j == 10) {
                                    //we tried but couldn't open
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
                                }
                            }//end for i
                        } //end else
                        return sa;
                    }//end run()
                });//end doPrivileged
            } //end try
            catch (PrivilegedActionException exception) {
                throw (IOException) exception.getException();
            } //end catch

            // Final copy so the anonymous actions below can use the array.
            final DatagramSocket[] datagramSocket = socket;

            // Same buffer check as startMCSocket, measured on the first socket if no socket has
            // set the static value yet.
            if (cachedMTUsize == -1) {
                cachedMTUsize = socket[0].getReceiveBufferSize();
            }
            if (MTU > cachedMTUsize) {
                for (int i = 0; i < socket.length; i++) {
                    socket[i].setReceiveBufferSize(MTU);
                }

            }

            if (DEBUG_HIGH) {
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.unicast (xid = "
                                                                     + request.getTransactionId()
                                                                     + "): request = " + request);
            } //end if

            byte[] byteArray = request.toByteArray();

            // The overflow flag is set when the request exceeds MTU, and the datagram below is
            // then cut to MTU bytes.
            Message.setOverflow(byteArray, 0, (byteArray.length > MTU));
            if (DEBUG_PACKETS) {
                Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicast (xid = " +
                                                                   request.getTransactionId() +
                                                                   "): send packet " + byteArray +
                                                                   ", " + Math.min(byteArray.length, MTU));
            } //end if
            final DatagramPacket sendPacket = new DatagramPacket(byteArray, Math.min(byteArray.length, MTU), address, port);

            // One receive packet is reused for every attempt; only the first reply received is
            // parsed.
            byte[] buffer = new byte[RECEIVEMTU];
            final DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
            // Example with a configured unicast wait of 7 seconds: the socket timeouts are 2000,
            // then 4000, then min(8000, 1000) = 1000 ms, and after the third attempt totalTime is
            // 14000 so the loop ends.
            int timeout = 2000; // 2 Seconds

            long duration = CONFIGURATION.getUnicastMaximumWait() * 1000L;
            long totalTime = 0;

            while (!shutdown && reply == null && totalTime < duration) {
                for (int i = 0; i < socket.length; i++) {
                    // The remaining time caps the timeout so the last attempt does not run past
                    // the configured wait.
                    socket[i].setSoTimeout(Math.min(timeout, (int) (duration - totalTime)));
                } //end for

                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.unicast (xid = "
                                                                     + request.getTransactionId()
                                                                     + "): send "
                                                                     + request.getName() + " to "
                                                                     + sendPacket.getAddress()
                                                                     + " port "
                                                                     + sendPacket.getPort()
                                                                     + " on port "
                                                                     + socket[0].getLocalPort());

                try {
                    // The request is sent again at the start of each attempt, so a lost request or
                    // reply is retried.
                    AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run()
                         throws IOException {
                            //send the request out on every socket
                            for (int i = 0; i < datagramSocket.length; i++) {
                                datagramSocket[i].send(sendPacket);
                            } //end for
                            return null;
                        } //end run()
                    }); //end doPrivileged()
                } //end try
                catch (PrivilegedActionException exception) {
                    throw (IOException) exception.getException();
                } //end catch
                try {
                    try {
                        // Sockets are read in order, each waiting up to its timeout, and the first
                        // one that gets a packet ends the loop; with two sockets, an attempt with
                        // no reply can block for twice the timeout.
                        AccessController.doPrivileged(new PrivilegedExceptionAction() {
                            public Object run()
                             throws IOException {
                                SocketTimeoutException ste = null;
                                int i;
                                for (i = 0; i < datagramSocket.length; i++) {
                                    try {
                                        datagramSocket[i].receive(receivePacket);
                                        break;
                                    } //end try
                                    catch (SocketTimeoutException e) {
                                        ste = e;
                                    } //end catch
                                } //end for i
                                // If every socket timed out, the last timeout is rethrown; it is
                                // an InterruptedIOException, so the handler below turns it into
                                // another attempt.
                                if (i >= datagramSocket.length && ste != null) { //none received, we timed out
                                    throw ste;
                                } //end if
                                return null;
                            } //end run()
                        }); //end doPrivileged()
                    } //end try
                    catch (PrivilegedActionException exception) {
                        throw (IOException) exception.getException();
                    } //end catch
                    if (DEBUG_PACKETS) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                            "Network.unicast (xid = "
                                                                             + request.getTransactionId()
                                                                             + "): received packet from "
                                                                             + receivePacket.getAddress()
                                                                             + " port "
                                                                             + receivePacket.getPort()
                                                                             + " on port "
                                                                             + socket[0].getLocalPort()
                                                                             + ", "
                                                                             + receivePacket.getData()
                                                                             + ", "
                                                                             + receivePacket.getLength());
                    } //end if
                    // The reply is parsed from the packet's own offset and length, not the whole
                    // buffer.
                    reply = Message.valueOf(receivePacket.getData(), receivePacket.getOffset(),
                                                          receivePacket.getLength());
                    if (reply == null) {
                        throw new ServiceLocationException("unable to parse reply from "
                                 + receivePacket.getAddress());
                    } //end if
                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast (xid = " +
                                                                       request.getTransactionId() +
                                                                       "): received " +
                                                                       reply.getName() + " (xid = " +
                                                                       reply.getTransactionId() +
                                                                       ") from " +
                                                                       receivePacket.getAddress() +
                                                                       " port " +
                                                                       receivePacket.getPort() +
                                                                       " on port " +
                                                                       socket[0].getLocalPort());
                    reply.setRecvAddress(receivePacket.getAddress());
                    // A mismatched id throws out of the method, ending the remaining attempts; the
                    // finally block still closes the sockets.
                    if (request.getTransactionId() != reply.getTransactionId()) {
                        throw new ServiceLocationException("transaction id of reply (xid = " +
                                                           reply.getTransactionId() + ") from " +
                                                           receivePacket.getAddress() +
                                                           " does not match request (xid = " +
                                                           request.getTransactionId() + ")");
                    } //end if

                    // The reply is handed the request it answers so it can be processed against
                    // it.
                    reply.received(receivePacket.getAddress(), receivePacket.getPort(), request);
                } //end try
                catch (InterruptedIOException exception) {
                    // Timeouts land here and only move on to the next attempt.
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
                                                                      "Network.unicast (xid = " +
                                                                       request.getTransactionId() +
                                                                       ")", exception);
                } //end catch

                // Doubles the wait for each attempt, as traced above.
                totalTime += timeout;
                timeout *= 2; // exponential backoff
            } //end while

        } //end try
        catch (IOException exception) {
            // Any other I/O failure ends all attempts at once and leaves reply null.
            Logger.getLogger("com.syrerio.twg.engine.slp").log(
                                                              Level.FINEST,
                                                              "Network.unicast (xid = " +
                                                               request.getTransactionId() + ")",
                                                              exception);
        } //end catch
        finally {

            //make sure we close the sockets.
            if (socket != null) {
                // Every socket opened for this call is closed, whether the call succeeded, timed
                // out or threw.
                for (int i = 0; i < socket.length; i++) {
                    if (socket[i] != null) {
                        socket[i].close();
                        socket[i] = null;
                    } //end if
                } //end for
                socket = null;
            } //end if
        } //end finally

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                  "Network",
                                                                  "unicast",
                                                                  new Object[] {
                                                                   new Short(request.getTransactionId()),
                                                                   reply });
        } //end if

        return reply;
    } //end unicast(Message,InetAddress, int)॥

    /**
     * sends a TCP request
     *
     * @param   request               message to send
     * @param   address               address to send it to
     *
     * @return  the reply message
     *
     * @throws ServiceLocationException if an SLP error occurs
     */

    Message send(Message request, InetAddress address)
     throws ServiceLocationException {
        // Connects to the standard port.
        return send(request, address, PORT);
    } //end send(Message,InetAddress)॥

    /**
     * Performs one blocking request and reply exchange over a new TCP connection and closes it
     * before returning. Connection, end-of-stream and other I/O failures are logged and give null;
     * an unparseable reply or a mismatched transaction id throws ServiceLocationException.
     */
    Message send(Message request, InetAddress address, int port)
     throws ServiceLocationException {
        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                   "Network",
                                                                   "send",
                                                                   new Object[] {
                                                                    new Short(request.getTransactionId()),
                                                                    request.getName(), address,
                                                                    new Integer(port) });
        } //end if

        request.setMulticast(false);

        Message reply = null;
        Socket socket = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            try {
                // Binds the local end to the first configured interface when there is one; port 0
                // lets the system pick a free local port.
                socket = (Socket) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run()
                     throws IOException {
                        if (LOCAL_ADDRESS != null && LOCAL_ADDRESS.length >= 1) {
                            return new Socket(address, port, LOCAL_ADDRESS[0], 0);
                        }
                        return new Socket(address, port, null, 0);
                    }
                });
            } //end try
            catch (PrivilegedActionException exception) {
                throw (IOException) exception.getException();
            } //end catch

            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                                               "Network.send: session established with "
                                                                + socket.getInetAddress()
                                                                + " port " + socket.getPort());
            // Disables Nagle's algorithm so the single request write goes out immediately instead
            // of waiting to be coalesced.
            socket.setTcpNoDelay(true);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();

            if (DEBUG_HIGH) {
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.send (xid = "
                                                                     + request.getTransactionId()
                                                                     + "): request = " + request);
            } //end if

            byte[] sendBuffer = request.toByteArray();

            // TCP carries the whole message, so the overflow flag is always cleared here.
            Message.setOverflow(sendBuffer, 0, false);
            if (DEBUG_PACKETS) {
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                    "Network.send (xid = "
                                                                     + request.getTransactionId()
                                                                     + "): send buffer "
                                                                     + sendBuffer + ", "
                                                                     + sendBuffer.length);
            } //end if
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.send (xid = " +
                                                               request.getTransactionId() +
                                                               "): send " + request.getName() +
                                                               " to " + socket.getInetAddress() +
                                                               " port " + socket.getPort() +
                                                               " on port " + socket.getLocalPort());
            outputStream.write(sendBuffer);
            outputStream.flush();

            // Reads exactly one message from the stream; the connection is not reused.
            reply = Message.valueOf(inputStream);

            if (reply == null) {
                throw new ServiceLocationException("unable to parse reply from "
                         + socket.getInetAddress());
            } //end if

            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.send (xid = " +
                                                               request.getTransactionId() +
                                                               "): received " + reply.getName() +
                                                               " (xid = " +
                                                               reply.getTransactionId() +
                                                               ") from " +
                                                               socket.getInetAddress() + " port " +
                                                               socket.getPort() + " on port " +
                                                               socket.getLocalPort());

            // The address the caller connected to is recorded as the receive address.
            reply.setRecvAddress(address);

            // A reply for another transaction is rejected rather than returned.
            if (request.getTransactionId() != reply.getTransactionId()) {
                throw new ServiceLocationException("transaction id of reply (xid = " +
                                                   reply.getTransactionId() + ") from " +
                                                   socket.getInetAddress() +
                                                   " does not match request (xid = " +
                                                   request.getTransactionId() + ")");
            } //end if

            reply.received(socket.getInetAddress(), socket.getPort(), request);
        } //end try
        catch (ConnectException exception) { //socket not accepted.
            // Each failure path is logged with its own message and leaves reply null for the
            // caller.
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                              "Network.send (xid = " +
                                                               request.getTransactionId() +
                                                               "): unable to connect to " +
                                                               address + " port " + port, exception);
        } //end catch
        catch (EOFException exception) { // other end closed connection
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                              "Network.send (xid = " +
                                                               request.getTransactionId() +
                                                               "): EOF detected on session to " +
                                                               address + " port " + port, exception);
        } //end catch
        catch (IOException exception) {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                              "Network.send (xid = " +
                                                               request.getTransactionId() + ")",
                                                              exception);
        }//end catch
        finally {
            // Output, input and socket are closed in that order, each failure logged and ignored
            // so the later closes still run.
            if (outputStream != null) {
                try {
                    outputStream.close();
                    outputStream = null;
                } //end try
                catch (IOException exception) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                      "Network.send (xid = " +
                                                                       request.getTransactionId() +
                                                                       ")", exception);
                    outputStream = null;
                } //end catch
            } //end if
            if (inputStream != null) {
                try {
                    inputStream.close();
                    inputStream = null;
                } //end try
                catch (IOException exception) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                      "Network.send (xid = " +
                                                                       request.getTransactionId() +
                                                                       ")", exception);
                    inputStream = null;
                } //end catch
            } //end if

            if (socket != null) {
                try {
                    socket.close();
                    socket = null;
                } //end try
                catch (IOException exception) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                                                                      "Network.send (xid = " +
                                                                       request.getTransactionId() +
                                                                       ")", exception);
                    socket = null;
                } //end catch
            } //end if
        } //end finally

        if (DEBUG_HIGH) {
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                  "Network",
                                                                  "send",
                                                                  new Object[] {
                                                                   new Short(request.getTransactionId()),
                                                                   reply });
        } //end if

        return reply;
    } //end send॥

    /**
     * closes any resources used
     */
    void close() {
        // Not synchronized; it may run from the constructor or startSASockets on failure as well
        // as from outside callers.
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "close");

        // Set before any socket is closed, so the loops that fail when their sockets close see
        // shutdown and exit instead of counting errors and sleeping.
        shutdown = true;
        if (multicastSocket != null) {
            try {
                // Only a socket that joined the IPv4 group leaves it; a failure to leave is logged
                // and the socket is closed anyway.
                if (memberOfMulticastGroup) {
                    multicastSocket.leaveGroup(multicastAddress);
                    memberOfMulticastGroup = false;
                }
            } catch (IOException exception) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);
            }
            multicastSocket.close();
        } //end if

        // Closing the datagram and server sockets unblocks any receive or accept waiting on them,
        // letting those threads reach their shutdown check.
        if (datagramSocket != null) {
            for (int i = 0; i < datagramSocket.length; i++) {
                if (datagramSocket[i] != null) {
                    datagramSocket[i].close();
                } //end if
            } //end for
        }
        if (serverSocket != null) {
            for (int i = 0; i < serverSocket.length; i++) {
                if (serverSocket[i] != null) {
                    try {
                        serverSocket[i].close();
                    } //end try
                    catch (IOException exception) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);
                    } //end catch
                } //end if
            } //end for
        }
        // A synchronized set must be iterated under its own lock; each interrupt ends a multicast
        // sleep early.
        synchronized (waitingThreads) {
            Iterator iterator = waitingThreads.iterator();
            while (iterator.hasNext()) {
                ((Thread) iterator.next()).interrupt();
            } //end while
        } //end synchronized

        // Each join waits at most one second, so a thread that does not stop in time is abandoned
        // rather than holding up close.
        if (sessionManager != null) {
            for (int i = 0; i < sessionManager.length; i++) {
                if (sessionManager[i] != null) {
                    sessionManager[i].interrupt();
                    try {
                        sessionManager[i].join(1000L);
                    } //end try
                    catch (InterruptedException exception) {
                        if (DEBUG_HIGH) {
                            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
                                                                                   "close", exception);
                        } //end if
                    } //end catch
                    sessionManager[i] = null;
                } //end if(sessionmanager[i] != null)
            } //end for each session manager i
            sessionManager = null;           
        } //end outer if
        if (datagramReceive != null) {
            for (int i = 0; i < datagramReceive.length; i++) {
                if (datagramReceive[i] != null) {
                    datagramReceive[i].interrupt();
                    try {
                        datagramReceive[i].join(1000L);
                    } //end try
                    catch (InterruptedException exception) {
                        if (DEBUG_HIGH) {
                            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
                                                                                   "close", exception);
                        } //end if
                    } //end catch
                    datagramReceive[i] = null;
                } //end if(datagramReceive[i] != null)
            } //end for each datagramReceive i
            datagramReceive = null;
        } //end outer if

        if (multicastReceive != null) {
            multicastReceive.interrupt();
            try {
                multicastReceive.join(1000L);
            } //end try
            catch (InterruptedException exception) {
                if (DEBUG_HIGH) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
                                                                           "close", exception);
                } //end if
            } //end catch
            multicastReceive = null;
        } //end if

        // Interrupting the processor wakes it from the queue, and its loop then sees shutdown.
        // Unlike the other joins this one has no time limit.
        if (datagramProcessor != null) {
            datagramProcessor.interrupt();
            try {
                datagramProcessor.join();
            } //end try
            catch (InterruptedException exception) {
                if (DEBUG_HIGH) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
                                                                           "close", exception);
                } //end if
            } //end catch
            datagramProcessor = null;
        } //end if

        // Closing each session's socket makes its read fail so its thread ends; that thread's
        // removal from the list waits for this lock, so the iteration is not disturbed.
        synchronized (sessions) {
            Iterator iterator = sessions.iterator();
            while (iterator.hasNext()) {
                ((Session) iterator.next()).close();
            } //end while
        } //end synchronized
        // Any multicast still running loses its entry, and later replies are processed with a null
        // request.
        if (pendingTransactions != null) {
            pendingTransactions.clear();
        } //end if

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "close");
    } //end close॥

    /**
     * Always throws, so no second Network can be produced by cloning.
     */
    @Override
    public final Object clone()
     throws CloneNotSupportedException {
        throw new CloneNotSupportedException("object is not cloneable");
    } //end clone॥

    /**
     * Always throws, so no Network can be rebuilt from a stream through this method.
     */
    private final void readObject(ObjectInputStream objectInputStream)
     throws IOException {
        throw new IOException("object cannot be deserialized");
    } //end readObject॥

    /**
     * Always throws, so no Network can be written to a stream through this method.
     */
    private final void writeObject(ObjectOutputStream objectOutputStream)
     throws IOException {
        throw new IOException("object cannot be serialized");
    } //end writeObject॥

    /**
     * Accept loop for one listener: each accepted connection gets its own Session thread, and the
     * loop stops at shutdown or after too many consecutive I/O errors.
     */
    private static class SessionManager implements Runnable {
        private final Network network;
        private final int index;

        SessionManager(Network network, int index) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.SessionManager", "<init>");
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.SessionManager", "<init>");
            this.network = network;
            this.index = index;
        } //end SessionManager॥

        public void run() {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.SessionManager", "run");

            // The listener is read once by index, matching the index passed when the thread was
            // created.
            ServerSocket serverSocket = this.network.serverSocket[this.index];
            int ioExceptions = 0;

            while (!this.network.shutdown && ioExceptions <= MAXIMUM_IO_EXCEPTIONS) {
                try {
                    // Blocks until a connection arrives; closing the listener during shutdown
                    // makes this throw, ending the loop.
                    Socket socket = serverSocket.accept();
                    ioExceptions = 0;

                    Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                                                       "Network.SessionManager.run: session established with "
                                                                        + socket.getInetAddress()
                                                                        + " port "
                                                                        + socket.getPort());

                    // A connection accepted while close is running is closed at once rather than
                    // served.
                    if (!this.network.shutdown) {
                        Object[] arguments = new Object[] {
                         socket.getInetAddress(), Integer.toString(socket.getPort()) };
                        // Example: port 50000 gives a name of the form "SLP Session
                        // <address:50000>", where address is the peer InetAddress's string form.
                        String name = MessageFormat.format(THREAD_NAME_SESSION_PATTERN, arguments);
                        Thread session = new Thread(this.network.threadGroup, new Session(network, socket), name);
                        session.setDaemon(true);
                        session.start();
                    } //end if (this.network.shutdown)
                    else {
                        try {
                            socket.close();
                        } //end try
                        catch (IOException exception) {
                            if (DEBUG_HIGH) {
                                Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                                                                       "Network.SessionManager",
                                                                                       "run",
                                                                                       exception);
                            } // end if
                        } //end catch
                    } // end else
                } //end try
                catch (InterruptedIOException exception) {
                    // Interrupted I/O is logged only and does not count toward the error limit.
                    if (DEBUG_HIGH) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                                                               "Network.SessionManager",
                                                                               "run", exception);
                    } // end if
                } //end catch
                catch (IOException exception) {
                    // Counts consecutive failures; any successful accept resets the count to zero.
                    ioExceptions++;
                    if (!this.network.shutdown) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                                                               "Network.SessionManager",
                                                                               "run", exception);
                        // The 25th consecutive failure skips the pause, and the loop condition
                        // then ends the thread.
                        if (ioExceptions <= MAXIMUM_IO_EXCEPTIONS) {
                            try {
                                Thread.sleep(IO_EXCEPTION_SLEEP_INTERVAL);
                            } //end try
                            catch (InterruptedException interruptedException) {
                                if (DEBUG_HIGH) {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                                                                           "Network.SessionManager",
                                                                                           "run",
                                                                                           exception);
                                } //end if
                            } //end catch   
                        } //end if (ioExceptions)
                    } //end if (!this.network.shutdown)
                    else {
                        if (DEBUG_HIGH) {
                            Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                                                                   "Network.SessionManager",
                                                                                   "run", exception);
                        } // end if
                    } // end else
                }//end catch (IOException exception)
            } //end while
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.SessionManager", "run");
        } // end run॥
    } //end SessionManager॥

    /**
     * Serves one accepted TCP connection, reading messages one after another and writing back any
     * reply on the same connection until an error, a timeout or end of stream.
     */
    private static class Session implements Runnable {
        private Network network = null;
        private Socket socket = null;

        /**
         * Registers itself before its thread starts, so close also covers sessions that have not
         * begun running.
         */
        Session(Network network, Socket socket) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session", "<init>");
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session", "<init>");
            this.network = network;
            this.socket = socket;

            //keep a reference in a list of sessions being managed.
            this.network.sessions.add(this);
        } //end Session(Network,Socket)॥

        public void run() {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session", "run");
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // A five-minute read timeout: 300 times 1000 ms. A peer idle that long ends the
                // session through the InterruptedIOException handler.
                this.socket.setTcpNoDelay(true);
                this.socket.setSoTimeout(300 * 1000);
                InetAddress address = this.socket.getInetAddress();

                inputStream = this.socket.getInputStream();
                outputStream = this.socket.getOutputStream();
                // The connection is reused for as many requests as the peer sends; an unparsed
                // message is skipped and the next read begins.
                for (;;) {
                    Message message = Message.valueOf(inputStream);

                    if (message != null) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Session.run: received " +
                                                                           message.getName() +
                                                                           " (xid = " +
                                                                           message.getTransactionId() +
                                                                           ")");
                        if (DEBUG_HIGH) {
                            Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                                "Network.Session.run: message = "
                                                                                 + message);
                        } //end if

                        message.setRecvAddress(address);
                        // Looks up any multicast request still in progress with this id, or null.
                        Message request = network.getPendingMessage(message.getTransactionId());
                      
                        // A non-null result is written back at once on this connection, with no
                        // random delay as used for UDP replies.
                        Message reply = message.received(this.socket.getInetAddress(),
                                               this.socket.getPort(), request);

                        if (reply != null) {
                            reply.setMulticast(false);

                            if (DEBUG_HIGH) {
                                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                                    "Network.Session.run: reply = "
                                                                                     + reply);
                            } //end if
                            byte[] sendBuffer = reply.toByteArray();

                            // Over TCP the whole reply is sent, so the overflow flag is cleared.
                            Message.setOverflow(sendBuffer, 0, false);
                            if (DEBUG_PACKETS) {
                                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                                    "Network.Session.run: send buffer "
                                                                                     + sendBuffer
                                                                                     + ", "
                                                                                     + sendBuffer.length);
                            } //end if
                            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                                                               "Network.Session.run: send "
                                                                                + reply.getName()
                                                                                + " (xid = "
                                                                                + reply.getTransactionId()
                                                                                + ")");
                            outputStream.write(sendBuffer);
                            outputStream.flush();
                        } //end if (reply != null)
                    } // end if (message != null)
                } // end for(;;)
            } //end try
            catch (InterruptedIOException exception) {
                if (DEBUG_HIGH) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                                                           "run", exception);
                } // end if
            } //end catch
            catch (EOFException exception) { // other end closed connection
                if (DEBUG_HIGH) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                                                           "run", exception);
                } // end if
            } //end catch
            catch (IOException exception) {
                // Errors caused by close during shutdown are expected and not logged.
                if (!this.network.shutdown) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                                                           "run", exception);
                } // end if
            } //end catch

            catch (ServiceLocationException exception) {
                // A failure while processing a message ends the whole session, not just that
                // message.
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                                                       "run", exception);
            } //end catch
            
            finally { //the session ends here on any error or when the other end closes
                      // the connection.
                this.network.sessions.remove(this);
                // Streams are closed first, then the socket through close below, with each failure
                // logged and ignored.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                        outputStream = null;
                    } //end try
                    catch (IOException exception) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                                                               "run", exception);
                        outputStream = null;
                    } //end catch
                } //end if
                if (inputStream != null) {
                    try {
                        inputStream.close();
                        inputStream = null;
                    } //end try
                    catch (IOException exception) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                                                               "run", exception);
                        inputStream = null;
                    } //end catch
                } // end if
                close();
            } //end finally
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session", "run");
        } //end run॥

        /**
         * Can run twice, once from Network.close and once from this session's own cleanup; closing
         * an already closed socket has no further effect.
         */
        public void close() {
            if (DEBUG_HIGH) {
                Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session", "close");
            } //end if
            try {
                socket.close();
            } //end try
            catch (IOException exception) {
                if (DEBUG_HIGH) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                                                           "close", exception);
                } // end if
            } //end catch
            if (DEBUG_HIGH) {
                Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session", "close");
            } //end if
        } // end close॥
    } //end Session॥
    
    /*================================================================
    * inner class
    * these objects enqueue on the datagramSendQueue a reply object
    * with a random delay time which in turn calls Network.unicastReply
    * when the timer fires.
    * Note: the only data members of Reply are ones that are set on construction
    * for use in the implemented process() method
    *================================
    */
    private static class Reply implements QueueElement {
        /**
         * Set only by the constructor and read by process when the timer fires.
         */
        private Network network = null;
        private Message message = null;
        private InetAddress address = null;
        private int port = 0;

        Reply(Network network, Message message, InetAddress address, int port) {
            if (DEBUG_HIGH) {
                Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                       "Network.Reply",
                                                                       "<init>",
                                                                       new Object[] {
                                                                        new Short(message.getTransactionId()),
                                                                        message.getName(),
                                                                        address,
                                                                        new Integer(port) });
                Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                      "Network.Reply",
                                                                      "<init>",
                                                                      new Object[] {
                                                                       new Short(message.getTransactionId()),
                                                                       message.getName(), address,
                                                                       new Integer(port) });
            } //end if

            this.network = network;
            this.message = message;
            this.address = address;
            this.port = port;
        } //end Reply॥
        
        /*===========
         * this is what causes the enqueued reply to be processed
         * in the right amount of time
         *===========
         */
        public void process(int queueType) {
            // The queue type is ignored; the reply goes to the address and port the request came
            // from, and any send failure is logged inside unicastReply.
            network.unicastReply(message, address, port);
        } //end process॥      
    }//end Reply॥

    /*================================================================
     * inner class
     *================================
     */

    private static class DatagramProcessor implements Runnable {
        /**
         * Single consumer of datagramReceiveQueue: parses each packet, passes it with any matching
         * multicast request to received(), and queues any reply for delayed sending.
         */
        private final Network network;

        DatagramProcessor(Network network) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                   "Network.DatagramProcessor",
                                                                   "<init>");
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                  "Network.DatagramProcessor",
                                                                  "<init>");
            this.network = network;
        } //end DatagramProcessor(Network)॥

        public void run() {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramProcessor",
                                                                   "run");

            // The loop runs until shutdown; each failure below affects only the current packet.
            while (!this.network.shutdown) {
                DatagramPacket receivePacket = null;

                try {
                    // An interrupt from close surfaces here as InterruptedException, after which
                    // the loop sees shutdown and ends.
                    receivePacket = (DatagramPacket) network.datagramReceiveQueue.dequeue();

                    if (DEBUG_PACKETS) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                            "Network.DatagramProcessor.run: received packet from "
                                                                             + receivePacket.getAddress()
                                                                             + " port "
                                                                             + receivePacket.getPort()
                                                                             + " "
                                                                             + receivePacket.getData()
                                                                             + ", "
                                                                             + receivePacket.getLength());
                    } //end if

                    // The packet's offset and length limit parsing to the bytes actually received;
                    // a null result drops the packet silently.
                    Message message = Message.valueOf(receivePacket.getData(),
                                                      receivePacket.getOffset(),
                                                      receivePacket.getLength());

                    if (message != null) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramProcessor.run: received "
                                                                            + message.getName()
                                                                            + " (xid = "
                                                                            + message.getTransactionId()
                                                                            + ") from "
                                                                            + receivePacket.getAddress()
                                                                            + " port "
                                                                            + receivePacket.getPort());

                        if (DEBUG_HIGH) {
                            Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                                "Network.DatagramProcessor.run: message = "
                                                                                 + message);
                        } //end if
                        message.setRecvAddress(receivePacket.getAddress());
                        // Non-null only when a multicast call with this id is still running, which
                        // lets replies to our own multicasts reach that request.
                        Message request = network.getPendingMessage(message.getTransactionId());
                        
                        try {
                            Message reply = message .received(receivePacket.getAddress(),
                                                   receivePacket.getPort(), request);
 
                            if (reply != null) {
                                //set a random delay, in the future of 1-500 millisecs
                                //and then enqueue the reply
                                int delay = random.nextInt(500) + 1;
                                Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramProcessor.run: delay = " + delay + " msecs");
                                // nextInt(500) yields 0 to 499, so the delay is 1 to 500 ms;
                                // spreading replies keeps many agents answering the same multicast
                                // from sending at the same instant.
                                network.datagramSendQueue.enqueue(new Reply(network, 
                                                                            reply,
                                                                            receivePacket.getAddress(),
                                                                            receivePacket.getPort()), 
                                                                  delay, 
                                                                  false);
                            } //end if (reply != null)
                        } //end try
                        catch (ServiceLocationException exception) {
                            // A failure processing one message is logged and the loop goes on to
                            // the next packet.
                            Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                                                                   "Network.DatagramProcessor",
                                                                                   "run", exception);
                        } //end catch
                    } // end if
                } // end try
                catch (InterruptedException exception) {
                    // Logged only in debug mode; the loop condition decides whether to continue.
                    if (DEBUG_HIGH) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                                                               "Network.DatagramProcessor",
                                                                               "run", exception);
                    } // end if
                } // end catch
                catch (VersionNotSupportedException exception) {
                    // The sender is logged when known; the packet is dropped either way.
                    if (receivePacket != null) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").severe("Network.DatagramProcessor.run: unsupported packet received from "
                                                                              + receivePacket.getAddress()
                                                                              + " port "
                                                                              + receivePacket.getPort());
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor",
                                                                               "run", exception);
                    } else {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor",
                                                                               "run", exception);
                    } // end else
                } // end catch
                catch (MessageFormatException exception) {
                    // Malformed packets are logged with their source and dropped.
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor",
                                                                           "run", exception);
                    if (receivePacket != null) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                                                            "Network.DatagramProcessor.run: bad packet received from "
                                                                             + receivePacket.getAddress()
                                                                             + " port "
                                                                             + receivePacket.getPort()
                                                                             + " "
                                                                             + receivePacket.getData()
                                                                             + ", "
                                                                             + receivePacket.getLength());
                    } // end if
                } // end catch
                catch (ServiceLocationException exception) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor",
                                                                           "run", exception);
                } // end catch
            } // end while
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramProcessor",
                                                                  "run");
        } // end run
    } // end DatagramProcessor

    /*================================================================
     * inner class
     *================================
     */

    private static class DatagramReceive implements Runnable {
        /**
         * Reads packets from one socket and queues them for the processor; the loop stops at
         * shutdown, when its socket is closed, or after too many consecutive I/O errors.
         */
        private final Network network;
        private final DatagramSocket socket;

        DatagramReceive(Network network, DatagramSocket socket) {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                   "Network.DatagramReceive",
                                                                   "<init>");
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                                                                  "Network.DatagramProcessor",
                                                                  "<init>");
            this.network = network;
            this.socket = socket;
        } // end DatagramReceive

        public void run() {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive", "run");

            int ioExceptions = 0;
 
            // isClosed lets startMCSocket retire this thread just by closing its socket.
            while (!this.network.shutdown && !socket.isClosed() && ioExceptions <= MAXIMUM_IO_EXCEPTIONS) {
                try {
                    // A new buffer for every packet is required because the packet is queued and
                    // parsed later on another thread; reusing one buffer would overwrite packets
                    // still waiting in the queue.
                    byte[] buffer = new byte[RECEIVEMTU];
                    final DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
                    try {
                        AccessController.doPrivileged(new PrivilegedExceptionAction() {
                            public Object run()
                               throws IOException {
                                  socket.receive(receivePacket);
                                  return null;
                            }//end run
                        });//end doPrivileged
                    }//end try
                    catch (PrivilegedActionException exception) {
                        throw (IOException) exception.getException();
                    }//end catch
                    // Any successful receive resets the consecutive error count.
                    ioExceptions = 0;
                    if (DEBUG_PACKETS) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramReceive.run: received packet from "
                                                                            + receivePacket.getAddress()
                                                                            + " port "
                                                                            + receivePacket.getPort()
                                                                            + " on port "
                                                                            + socket.getLocalPort()
                                                                            + " "
                                                                            + receivePacket.getData()
                                                                            + ", "
                                                                            + receivePacket.getLength());
                    } // end if
                    else {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramReceive.run: received packet from "
                                                                            + receivePacket.getAddress()
                                                                            + " port "
                                                                            + receivePacket.getPort()
                                                                            + " on port "
                                                                            + socket.getLocalPort());
                    }

                   // Hands the packet over and returns to receiving at once, leaving parsing to
                   // the processor thread.
                   network.datagramReceiveQueue.enqueue(receivePacket);

                }// end try
                catch (InterruptedIOException exception) {
                    // Interrupted I/O is logged and does not count toward the error limit.
                    Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive",
                                                                           "run", exception);
                } // end catch
                /*
                 * other error
                 */
                catch (IOException exception) {
                    // During shutdown the count still rises but no pause is taken, and the loop
                    // ends on the shutdown check.
                    ioExceptions++;
                    if (!this.network.shutdown) {
                        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive",
                                                                               "run", exception);
                        // Same limit as the session manager: the 25th consecutive failure skips
                        // the five-second pause and the loop ends.
                        if (ioExceptions <= MAXIMUM_IO_EXCEPTIONS) {
                            try {
                                Thread.sleep(IO_EXCEPTION_SLEEP_INTERVAL);
                            } //end try
                            catch (InterruptedException interruptedException) {
                                if (DEBUG_HIGH) {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                                           "Network.DatagramReceive",
                                                                                           "run",
                                                                                           exception);
                                } //end if
                            } //end catch
                        } //end if (ioExceptions)
                    }//end if (!this.network.shutdown)
                    else {
                        if (DEBUG_HIGH) {
                            Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                                                                   "Network.DatagramReceive",
                                                                                   "run", exception);
                        } // end if
                    } // end else
                } // end catch
            } // end while
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramReceive", "run");
        } // end run
    } // end DatagramReceive
} //end Network
