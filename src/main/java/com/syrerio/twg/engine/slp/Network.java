/*
 * Carries service location messages over UDP and TCP through one shared Network instance. The
 * constructor binds a unicast datagram socket per configured local interface, or one wildcard
 * socket, then starts a datagram processor thread and a receive thread for each bound socket.
 * startSASockets later adds TCP listeners that spawn a session thread per connection, plus a
 * multicast socket joined to the SLP groups. Receive threads queue raw packets; the processor
 * parses each one, finds its request by transaction id in pendingTransactions and schedules any
 * reply after a random delay. close() first sets the volatile shutdown flag, which every loop
 * checks, then closes sockets and joins threads.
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
import java.net.SocketException;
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
 * Only newInstance calls the private constructor, and clone, readObject and writeObject below all
 * throw, so none of those paths yields a second copy. The nested runnables hold a network
 * reference and read its private fields directly.
 */
final class Network
{
  /**
   * Receive buffer size read from the first socket that asks, -1 until then. Being static, the
   * first value read is kept and reused by later sockets. startMCSocket and unicast compare MTU
   * against it to decide whether to raise a socket's receive buffer. Example: if it holds 8192 and
   * MTU is 1400, buffers stay as they are; with an MTU of 65535, each new socket's buffer is set
   * to 65535.
   */
  private static int cachedMTUsize = -1;
    /**
     * the SLP broadcast address
     */
    static final String BROADCAST_ADDRESS    = "255.255.255.255";

    /**
     * the SLP multicast group address
     */
    static final String MULTICAST_ADDRESS    = "239.255.255.253";

    /**
     * node local scope multicast address for IPv6
     */
    static final String MULTICAST_SCOPE_NODE_LOCAL = "FF01";

    /**
     * link local scope multicast address for IPv6
     */
    static final String MULTICAST_SCOPE_LINK_LOCAL = "FF02";

    /**
     * site local scope multicast address for IPv6
     */
    static final String MULTICAST_SCOPE_SITE_LOCAL = "FF05";

    /**
     * organization local scope multicast address for IPv6
     */
    static final String MULTICAST_SCOPE_ORG_LOCAL = "FF08";

    /**
     * global scope multicast address for IPv6
     */
    static final String MULTICAST_SCOPE_GLOBAL = "FF0E";

    /**
     * SLP multicast group address for IPv6
     */
    static final String MULTICAST_GROUP_SVRLOC = ":0:0:0:0:0:0:116";

    /**
     * SLP DA multicast group address for IPv6
     */
    static final String MULTICAST_GROUP_SVRLOC_DA = ":0:0:0:0:0:0:123";

    /**
     * Service Location Base class for IPv6
     */
    static final String MULTICAST_GROUP_SLBASE = ":0:0:0:0:0:1:";

    /**
     * the session backlog
     */
    private static final int     SESSION_BACKLOG          ;

    /**
     * the maximum number of I/O exceptions
     */
    private static final int     MAXIMUM_IO_EXCEPTIONS    ;

    /**
     * the maximum amount of time to wait (in milliseconds) after an I/O
     * exception
     */
    private static final long    IO_EXCEPTION_SLEEP_INTERVAL;

    /**
     * the thread group name
     */
    private static final String  THREAD_GROUP_NAME         ;

    /**
     * the datagram processor thread name
     */
    private static final String  THREAD_NAME_DATAGRAM_PROCESSOR;

    /**
     * the datagram receive thread name
     */
    private static final String  THREAD_NAME_DATAGRAM_RECEIVE;

    /**
     * the datagram send thread name
     */
    private static final String  THREAD_NAME_DATAGRAM_SEND  ;

    /**
     * the multicast receive thread name
     */
    private static final String  THREAD_NAME_MULTICAST_RECEIVE;

    /**
     * the session manager thread name
     */
    private static final String  THREAD_NAME_SESSION_MANAGER;

    /**
     * the session thread name pattern
     */
    private static final String  THREAD_NAME_SESSION_PATTERN;

    /**
     * the configuration information
     */
    private static final Configuration CONFIGURATION       ;

    /**
     * is high-granularity debugging enabled?
     */
    private static final boolean DEBUG_HIGH                ;

    /**
     * is packet-level debugging enabled?
     */
    private static final boolean DEBUG_PACKETS             ;

    /**
     * the local address(es) of the host
     */
    private static final InetAddress[] LOCAL_ADDRESS       ;

    /**
     * the Maximum Transmission Unit (MTU) to use (in bytes)
     */
    private static final int     MTU                       ;

    /**
     * the Maximum Transmission Unit (MTU) to use for receive (in bytes)
     */
    private static final int     RECEIVEMTU;

    /**
     * the port number to use
     */
    private static final int     PORT                      ;

    /**
     * the maximum length of the packet receipt queue
     */
    private static final int     MAX_PACKET_QUEUE_LENGTH   ;

    /**
     * the singleton network instance
     */
    private static Network       instance    = null;

    /**
     * the random number generator
     */
    private static Random        random = new Random();

    /**
     * All tuning values are read from Configuration once, when the class loads, so later
     * configuration changes do not reach this class. A null or empty LOCAL_ADDRESS means binding
     * to the wildcard address with one socket throughout. Otherwise every entry gets its own
     * datagram socket and receive thread and, where TCP is enabled, its own server socket and
     * session manager, all matched by array index.
     */
    static
    {
        // initialize the static constants

        SESSION_BACKLOG           = 10;
        // With 24 tolerated failures and the 5 second sleep below, an accept or receive loop gives
        // up on the 25th consecutive I/O failure, after about 24 × 5 = 120 seconds of sleeping.
        // Any success resets its count to zero.
        MAXIMUM_IO_EXCEPTIONS     = 24;
        IO_EXCEPTION_SLEEP_INTERVAL = 5 * 1000L;
        // Names the ThreadGroup and prefixes every thread name below, so all threads this class
        // starts share the same prefix.
        THREAD_GROUP_NAME         = "SLP";
        THREAD_NAME_DATAGRAM_PROCESSOR = THREAD_GROUP_NAME + " Datagram Processor";
        THREAD_NAME_DATAGRAM_RECEIVE = THREAD_GROUP_NAME + " Datagram Receive";
        THREAD_NAME_DATAGRAM_SEND = THREAD_GROUP_NAME + " Datagram Send";
        THREAD_NAME_MULTICAST_RECEIVE = THREAD_GROUP_NAME + " Multicast Receive";
        THREAD_NAME_SESSION_MANAGER = THREAD_GROUP_NAME + " Session Manager";
        // MessageFormat pattern where argument {0} is the peer InetAddress and {1} its port.
        // SessionManager passes the port as a string so MessageFormat prints 5123 as "5123" and
        // not with a grouping separator such as "5,123".
        THREAD_NAME_SESSION_PATTERN = THREAD_GROUP_NAME + " Session <{0}:{1}>";
        CONFIGURATION = Configuration.getInstance();
        DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();
        DEBUG_PACKETS = CONFIGURATION.isDebugPacketsEnabled();
        // May be null or empty, and then means the wildcard address. When it is set, only the
        // first entry is used for the multicast interface and for outgoing TCP connections; every
        // entry is used for unicast sockets and listeners.
        LOCAL_ADDRESS = CONFIGURATION.getInterfaceSet();
        // Outgoing UDP limit. sendDatagram and sendMulticastDatagram refuse longer messages and
        // report overflow, while unicastReply and unicast set the overflow flag and send only the
        // first MTU bytes. It is also the receive buffer size requested whenever it exceeds
        // cachedMTUsize.
        MTU = CONFIGURATION.getMTU();
        // Size of each receive buffer. DatagramSocket.receive discards the bytes of a datagram
        // beyond the buffer length, so a 2000-byte datagram received with a 1500-byte RECEIVEMTU
        // arrives cut to 1500 bytes.
        RECEIVEMTU = CONFIGURATION.getReceiveMTU();
        PORT = CONFIGURATION.getPort();
        // Limit checked by DatagramReceive before enqueuing. Once the queue holds this many
        // packets, newly received ones are dropped instead of blocking the receive thread.
        MAX_PACKET_QUEUE_LENGTH = CONFIGURATION.getMaxReceiveQueueLength();
    }

    /**
     * Get the currently registered singleton instance of the class.
     * 
     * @return the singleton instance of the class
     * 
     * @see Network#newInstance()
     */
    static Network getInstance()
    {
        // Returns null until newInstance has succeeded. It never creates an instance, so code that
        // may run first has to call newInstance.
        return instance;
    }

    /**
     * Get the singleton instance of the class.
     * 
     * @return the singleton instance of the class
     * 
     * @exception IOException if an I/O exception occurred
     * 
     * @see Network#getInstance()
     */
    static synchronized Network newInstance() throws IOException
    {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "newInstance");

        // The constructor either completes or throws, so a failed construction leaves instance
        // null and the next call tries again. The method lock keeps two callers from building two
        // instances.
        if (instance == null)
        {
            instance = new Network();
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "newInstance");
        return instance;
    }

    /**
     * the broadcast address
     */
    private final InetAddress broadcastAddress;

    /**
     * the datagram receive thread
     */
    private Thread[]               datagramReceive       = null;

    /**
     * the datagram sockets for sending broadcasts and unicast replies
     */
    private DatagramSocket[]       datagramSocket        = null;

    /**
     * the datagram receive queue
     */
    private final ObjectQueue        datagramReceiveQueue   = new ObjectQueue();

    /**
     * the send/reply queue
     */
    private final QueueTimer      datagramSendQueue      = new QueueTimer(
                                                    THREAD_NAME_DATAGRAM_SEND);

    /**
     * the datagram processor container
     */
    private Thread              datagramProcessor     = null;

    /**
     * is this host a member of the multicast group?
     */
    private boolean                memberOfMulticastGroup= false;

    /**
     * the SLP multicast group address
     */
    private final InetAddress      multicastAddress;

    /**
     * the multicast receive thread
     */
    private Thread              multicastReceive     = null;

    /**
     * the multicast socket for sending multicast requests
     */
    private MulticastSocket        multicastSocket      = null;

    /**
     * the pending message transactions
     */
    private final Map              pendingTransactions   = Collections
                                                    .synchronizedMap(new HashMap());

    /**
     * the server socket upon which new TCP connections are accepted
     */
    private ServerSocket[]           serverSocket         = null;

    /**
     * the session manager thread
     */
    private Thread[]              sessionManager        = null;

    /**
     * the sessions
     */
    private final List             sessions              = Collections
                                                    .synchronizedList(new ArrayList());

    /**
     * the threads that are waiting to send a multicast request
     */
    private final Set              waitingThreads        = Collections
                                                    .synchronizedSet(new HashSet());

    /**
     * has the instance been shutdown?
     */
    private volatile boolean           shutdown                = false;

    /**
     * the container for the threads and sessions created by the instance
     */
    private ThreadGroup            threadGroup             = null;

    /**
     * have we started a TCP and Multicast for SA (not DA)
     */
    private boolean startedSASockets = false;

    /**
     * Construct a newly allocated Network class instance.
     * 
     * @exception IOException if an I/O exception occurred
     */
    private Network() throws IOException
    {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "<init>");

        // initialize the data members

        this.threadGroup = new ThreadGroup(THREAD_GROUP_NAME);

        // One try covers all setup, so any IOException runs close() before reaching newInstance.
        // close() stops the processor thread that was already started and closes any sockets
        // already bound.
        try
        {
            // Both names are numeric literals, so InetAddress.getByName parses them without a DNS
            // lookup.
            this.broadcastAddress = InetAddress.getByName(BROADCAST_ADDRESS);
            this.multicastAddress = InetAddress.getByName(MULTICAST_ADDRESS);

            // get the datagram processor running to process messages.

            this.datagramProcessor = new Thread(
                    this.threadGroup,
                    new DatagramProcessor(this),
                    THREAD_NAME_DATAGRAM_PROCESSOR);
            // Daemon threads do not keep the JVM alive. The processor runs one step below
            // MAX_PRIORITY, so the receive threads, which only read and queue, are favoured over
            // it.
            this.datagramProcessor.setDaemon(true);
            this.datagramProcessor.setPriority(Thread.MAX_PRIORITY - 1);
            // Started before any socket exists; it waits on datagramReceiveQueue until the receive
            // threads created below begin filling it.
            this.datagramProcessor.start();

            // create the unicast socket(s)
            try
            {
                // doPrivileged runs the binding with this code's own permissions when a security
                // manager is installed, whatever code called newInstance. A checked IOException
                // thrown in run() arrives wrapped in a PrivilegedActionException and is unwrapped
                // below.
                this.datagramSocket = (DatagramSocket[]) AccessController
                        .doPrivileged(new PrivilegedExceptionAction()
                        {
                          public Object run() throws IOException
                          {
                            DatagramSocket[] sa = null;
                            // sp is shared by all interfaces in the loop below and never reset, so
                            // each interface starts at the port where the previous one bound or
                            // gave up. Example: with source port 5000, if interface 0 fails on
                            // 5000 and binds 5001, interface 1 starts trying at 5001.
                            int sp = CONFIGURATION.getSourcePort();
                            // Without an interface list, one socket is bound to the wildcard
                            // address (null local address) and receives on every interface.
                            if (LOCAL_ADDRESS == null || LOCAL_ADDRESS.length < 1) 
                            {
                              sa = new DatagramSocket[1];
                              int j = 0;
                              // Tries up to getSourcePortRange() consecutive ports. Example:
                              // source port 5000 with range 3 tries 5000, 5001 and 5002. The first
                              // port that binds ends the loop; if all three fail, the slot stays
                              // null.
                              for (j=0;j<CONFIGURATION.getSourcePortRange();j++)
                              {
                                try  
                                {
                                  sa[0] = new DatagramSocket(sp,null);
                                  Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - sourceport="+sa[0].getLocalPort());
                                  break;
                                }
                                catch (BindException be)
                                {
                                  Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - failed to open sourceport="+sp);
                                  // Port 0 asks the system for any free port, so a failure there
                                  // is not a clash that the next number would avoid. The search
                                  // stops at once instead of moving on to port 1.
                                  if (sp == 0)
                                  {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");      
                                    break;
                                  }
                                  sp++;
                                }
                                catch (SocketException se)
                                {
                                  Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - failed to open sourceport="+sp);  
                                  if (sp == 0)
                                  {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");      
                                    break;
                                  }
                                  sp++;
                                }                             
                              }
                              // j reaches the range only when every attempt failed, or when the
                              // range is 0 and nothing was tried. The failure is only logged and
                              // no exception is thrown. The null slot is skipped by the receive
                              // thread setup, by the send loops and by close().
                              if (j == CONFIGURATION.getSourcePortRange())
                              {
                                Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");                            
                              }
                            } 
                            else 
                            {
                              // One slot per configured interface, in the same order as
                              // LOCAL_ADDRESS.
                              sa = new DatagramSocket[LOCAL_ADDRESS.length];
                              for (int i = 0; i < LOCAL_ADDRESS.length; i++) 
                              {

                                int j = 0;
                                for (j=0;j<CONFIGURATION.getSourcePortRange();j++)
                                {
                                  try  {
                                    // Binds to this interface's address only, so datagrams sent
                                    // from this socket carry that address as their source.
                                    sa[i] = new DatagramSocket(sp,LOCAL_ADDRESS[i]);
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - sourceport="+sa[i].getLocalPort());
                                    break;
                                  }
                                  catch (BindException be)
                                  {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - failed to open sourceport="+sp);
                                    if (sp == 0)
                                    {
                                      Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");      
                                      break;
                                    }
                                    sp++;
                                  }
                                  catch (SocketException se)
                                  {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - failed to open sourceport="+sp);  
                                    if (sp == 0)
                                    {
                                      Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");      
                                      break;
                                    }
                                    sp++;
                                  }
                                }
                                if (j == CONFIGURATION.getSourcePortRange())
                                {
                                  Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");                            
                                }
                              }
                            }   
                            // The array has at least one slot, but any slot may be null when its
                            // port search failed. An all-null array is returned rather than an
                            // exception.
                            return sa;
                        
                          }
                        });
            }
            catch (PrivilegedActionException exception)
            {
                // getException holds the IOException thrown inside run(), the only checked
                // exception run() declares, so the cast rethrows the real binding error.
                throw (IOException) exception.getException();
            }

            // get the datagram receipt threads running to recieve messages.

            this.datagramReceive = new Thread[this.datagramSocket.length];
            // datagramReceive[i] pairs with datagramSocket[i]. Slots whose binding failed keep a
            // null thread, which close() skips.
            for (int i = 0; i < this.datagramSocket.length; ++i)
            {
                if (this.datagramSocket[i] == null)
                {
                    continue;
                }
                this.datagramReceive[i] = new Thread(
                        this.threadGroup,
                        new DatagramReceive(this, this.datagramSocket[i]),
                        THREAD_NAME_DATAGRAM_RECEIVE);
                this.datagramReceive[i].setDaemon(true);
                this.datagramReceive[i].setPriority(Thread.MAX_PRIORITY);
                // Receive threads run at MAX_PRIORITY so packets are pulled off the sockets
                // quickly. Each thread only copies packets into datagramReceiveQueue for the
                // processor thread.
                this.datagramReceive[i].start();
            }
        }
        catch (IOException exception)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "<init>", exception);

            // close() sets shutdown and tears down whatever the steps above started. The original
            // exception is then rethrown, so newInstance leaves instance null.
            close();
            throw exception;
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "<init>");
    }

    // if this is a service agent - join all the groups
    protected synchronized void startMCSocket(final boolean isSASocket) throws IOException
    {
      // Synchronized on this instance, which is the same lock sendMulticastDatagram takes before
      // opening a socket lazily, so two threads cannot open multicast sockets at the same time.
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "startMCSocket");

      try
      {
        // A socket opened earlier, for example on demand, is closed and its receive thread
        // stopped before the new one replaces it.
        if (this.multicastSocket != null)
        {
          // Closing first makes the old thread's blocked receive fail and its isClosed check end
          // its loop. The interrupt and the one second join then give it time to exit before the
          // field is reused.
          this.multicastSocket.close();
          this.multicastSocket = null;
          if (this.multicastReceive != null)
          {
            this.multicastReceive.interrupt();
            try
            {
              this.multicastReceive.join(1000);
            } catch (InterruptedException exception)
            {
              if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                      "Network", "startMCSocket", exception);
            }
            this.multicastReceive = null;
          }
        }

        try
        {
          // Service agent mode binds the configured PORT so that requests multicast to that port
          // arrive here. Otherwise the system picks a free local port, and replies sent back to
          // this socket's source port arrive on it.
          if ((isSASocket) && CONFIGURATION.isServiceAgentEnabled())
          {
              this.multicastSocket = (MulticastSocket) AccessController
                      .doPrivileged(new PrivilegedExceptionAction()
                      {
                          public Object run() throws IOException
                          {
                              return new MulticastSocket(PORT);
                          }
                      });
          }
          else
          {
              this.multicastSocket = (MulticastSocket) AccessController
                      .doPrivileged(new PrivilegedExceptionAction()
                      {
                          public Object run() throws IOException
                          {
                              return new MulticastSocket();
                          }
                      });
          }
        }
        catch (PrivilegedActionException exception)
        {
            throw (IOException) exception.getException();
        }

        // With several interfaces, only the first is set as the outgoing multicast interface;
        // without a list the socket keeps the system's default.
        if (this.LOCAL_ADDRESS != null && this.LOCAL_ADDRESS.length > 0
            && this.LOCAL_ADDRESS[0] != null)
        {
            this.multicastSocket.setInterface(this.LOCAL_ADDRESS[0]);
        }

        // The default buffer size is captured before any enlarging, so the comparison below uses
        // the platform default and not a buffer this class has already raised.
        if (this.cachedMTUsize == -1)
        {
          this.cachedMTUsize = this.multicastSocket.getReceiveBufferSize();
        }
        // The receive buffer is only ever raised to MTU, never lowered.
        if (this.MTU > this.cachedMTUsize)
        {
          this.multicastSocket.setReceiveBufferSize(this.MTU);
        }

        // The TTL bounds how many router hops the multicasts sent on this socket may travel.
        this.multicastSocket.setTimeToLive(CONFIGURATION.getMulticastTTL());
        if ((isSASocket) && CONFIGURATION.isServiceAgentEnabled())
        {
          // try to join the multicast groups
          try
          {
            // The IPv4 group join alone sets memberOfMulticastGroup, which close() checks before
            // calling leaveGroup.
            this.multicastSocket.joinGroup(this.multicastAddress);
            this.memberOfMulticastGroup = true;
            try
            {
              // IPv6 group joins are best effort. The bracketed literals parse without DNS, and
              // the first failure, such as on a host without IPv6, skips the remaining joins but
              // keeps those already made. Joining the SVRLOC and SVRLOC_DA groups at node, link
              // and site scope lets IPv6 multicasts to either group reach this socket.
              this.multicastSocket.joinGroup(InetAddress.getByName("["+MULTICAST_SCOPE_NODE_LOCAL+MULTICAST_GROUP_SVRLOC+"]"));
              this.multicastSocket.joinGroup(InetAddress.getByName("["+MULTICAST_SCOPE_LINK_LOCAL+MULTICAST_GROUP_SVRLOC+"]"));
              this.multicastSocket.joinGroup(InetAddress.getByName("["+MULTICAST_SCOPE_SITE_LOCAL+MULTICAST_GROUP_SVRLOC+"]"));
              this.multicastSocket.joinGroup(InetAddress.getByName("["+MULTICAST_SCOPE_NODE_LOCAL+MULTICAST_GROUP_SVRLOC_DA+"]"));
              this.multicastSocket.joinGroup(InetAddress.getByName("["+MULTICAST_SCOPE_LINK_LOCAL+MULTICAST_GROUP_SVRLOC_DA+"]"));
              this.multicastSocket.joinGroup(InetAddress.getByName("["+MULTICAST_SCOPE_SITE_LOCAL+MULTICAST_GROUP_SVRLOC_DA+"]"));
            }
            catch (IOException ex)
            {
              // ignore errors trying to join over IPv6
            }
          }
          catch (IOException exception)
          {
            // A failed IPv4 join is logged at FINE only. The socket is kept, so it can still send
            // multicasts and receive datagrams addressed to its port.
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                "Network.startMCSocket: unable to join multicast group " +
                      this.multicastAddress, exception);
          }
        }
        else
        {
          // A client-mode socket never joins a group, so close() must not try to leave one.
          this.memberOfMulticastGroup = false;
        }

        // get the datagram receipt thread running to recieve messages.
        this.multicastReceive = new Thread(this.threadGroup,
            new DatagramReceive(this, this.multicastSocket),
            THREAD_NAME_MULTICAST_RECEIVE);
        // This thread feeds the same datagramReceiveQueue as the unicast receive threads. Replies
        // and, in agent mode, incoming multicast requests therefore all pass through
        // DatagramProcessor.
        this.multicastReceive.setDaemon(true);
        this.multicastReceive.setPriority(Thread.MAX_PRIORITY);
        this.multicastReceive.start();
      }
      catch (IOException exception)
      {
        // The socket is closed and cleared before rethrowing, so a later send opens a new one.
        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
            "startMCSocket", exception);

        // close the socket
        if (this.multicastSocket != null)
        {
          // Every IOException in this method is thrown before the new receive thread is created,
          // so closing the socket is the only cleanup needed.
          try
          {
            this.multicastSocket.close();
          }
          catch (Exception e)
          {
            // ignore exceptions while closing
          }
          this.multicastSocket = null;
        }
        throw exception;
      }

      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "startMCSocket");
    }

    // if this is a service agent - join all the groups
    protected void startSASockets() throws IOException
    {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "startSASockets");

      // Guards against a second start. The flag is set only after everything has succeeded, so a
      // failed attempt, which also closes the instance, leaves it false.
      if (startedSASockets)
      {
        // already called
        Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
              "Network", "startSASockets");
          return;
      }

      try
      {
          // TCP listening needs both switches; without them, only the multicast socket is started.
          if (CONFIGURATION.isAcceptTcpConnectionsEnabled() && 
              CONFIGURATION.isServiceAgentEnabled())
          {
              // listen for TCP connections.

              try
              {
                  // create the socket.
                  try
                  {
                      // A single wildcard listener on PORT, allowing SESSION_BACKLOG connections
                      // to wait for accept.
                      if (this.LOCAL_ADDRESS == null || 
                          this.LOCAL_ADDRESS.length < 1)
                      {
                          this.serverSocket = new ServerSocket[1];
                          this.serverSocket[0] = (ServerSocket) AccessController
                              .doPrivileged(new PrivilegedExceptionAction()
                              {
                                  public Object run() throws IOException
                                  {
                                      return new ServerSocket(PORT,
                                              SESSION_BACKLOG);
                                  }
                              });
                      } else
                      {
                          this.serverSocket = (ServerSocket[]) AccessController
                            .doPrivileged(new PrivilegedExceptionAction()
                            {
                              public Object run() throws IOException
                                  {
                                  ServerSocket[] sa = new ServerSocket[LOCAL_ADDRESS.length];
                                  // Binds one listener per interface, all on the same PORT. If any
                                  // bind fails, the listeners already bound are closed and the
                                  // failure propagates, so the serverSocket field is not assigned.
                                  try
                                  {
                                    for (int i = 0; i < LOCAL_ADDRESS.length; i++)
                                    {
                                      sa[i] = new ServerSocket(PORT,
                                                SESSION_BACKLOG,LOCAL_ADDRESS[i]);
                                    }
                                  } catch (IOException exception)
                                  {
                                    // The sockets already bound are closed so they do not keep
                                    // holding the port.
                                    for (int i = 0; i < sa.length; i++)
                                    {
                                      if (sa[i] != null)
                                      {
                                        try
                                        {
                                          sa[i].close();
                                        } catch (IOException e)
                                        {
                                          // ignore exceptions while closing
                                        }
                                      }
                                    }
                                    throw exception;
                                  }
                                  return sa;
                                }
                            });
                      }
                  } catch (PrivilegedActionException exception)
                  {
                      throw (IOException) exception.getException();
                  }

                  // start the session manager.
                  if (this.LOCAL_ADDRESS == null || this.LOCAL_ADDRESS.length < 1)
                  {

                      // One SessionManager per listener. The index tells it which serverSocket
                      // entry to accept on, so sessionManager[i] serves serverSocket[i].
                      this.sessionManager = new Thread[1];
                      this.sessionManager[0] = new Thread(this.threadGroup,
                          new SessionManager(this,0),
                          THREAD_NAME_SESSION_MANAGER);
                      this.sessionManager[0].setDaemon(true);
                      this.sessionManager[0].start();
                  }
                  else 
                  {
                    this.sessionManager = new Thread[LOCAL_ADDRESS.length];
                    for (int i = 0; i < LOCAL_ADDRESS.length; i++)
                    {
                      this.sessionManager[i] = new Thread(this.threadGroup,
                          new SessionManager(this,i),
                          THREAD_NAME_SESSION_MANAGER);
                      this.sessionManager[i].setDaemon(true);
                      this.sessionManager[i].start();
                    }
                  }
              } catch (IOException exception)
              {
                  // A TCP failure is not fatal: it is logged, and the method goes on to start the
                  // multicast socket, so UDP traffic still works.
                  Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                      "Network.startSASockets: " +
                      "unable to open server socket on port " + PORT,
                          exception);
              }
          }
          // now start multicast to Service agents if allowed
          startMCSocket(true);
      }
      catch (IOException exception)
      {
          // Only a multicast setup failure lands here. It closes the whole instance, which leaves
          // shutdown set, and rethrows while startedSASockets stays false.
          Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
              "startSASockets", exception);

          close();
          throw exception;
      }
      // this prevents us from starting twice
      startedSASockets = true;
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "startSASockets");
    }

    /**
     * Get the pending request message associated with the specified
     * transaction.
     * 
     * @param xid the transaction identifier
     * 
     * @return the corresponding message; <code>null</code> if the message is
     *         no longer pending or if the specified transaction identifier is
     *         invalid (0)
     */
    private Message getPendingMessage(short xid)
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "getPendingMessage", new Short(xid));

        Message message = null;

        Short transactionId = new Short(xid);
        // Transaction id 0 is never stored by multicast(), so it means "no pending request"
        // without a map lookup. Other ids return a request only while the multicast() call that
        // registered it is still sending or waiting and close() has not cleared the map.
        if (transactionId.shortValue() != 0)
        {
            message = (Message) this.pendingTransactions.get(transactionId);
        }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "getPendingMessage", message);
        return message;
    }

    /**
     * Send a datagram.
     * 
     * @param request the request message
     * @param address the destination address
     * 
     * @return <code>true</code> if the request message is too large (overflow
     *         usage); <code>false</code> if the request message was sent
     * 
     * @exception IOException if an I/O exception occurred
     */
    private boolean sendDatagram(Message request, InetAddress address)
            throws IOException
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "sendDatagram", new Object[] {
                        new Short(request.getTransactionId()), request.getName(),
                        address});

        boolean overflow = false;

        // Reads the shared array once, so the privileged action below uses this same array for
        // every send.
        DatagramSocket[] socket = this.datagramSocket;

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                "Network.sendDatagram (xid = " + request.getTransactionId()
                        + "): request = " + request);

        byte[] byteArray = request.toByteArray();
        // A message of exactly MTU bytes still goes out; one byte more and nothing is sent.
        // Example: with MTU 1400, a 1400-byte request is sent, while a 1401-byte one only sets
        // overflow.
        if (byteArray.length <= MTU)
        {
            if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                    "Network.sendDatagram (xid = " + request.getTransactionId()
                            + "): send packet " + byteArray + ", "
                            + Math.min(byteArray.length, MTU));
            // The length is already at most MTU here, so Math.min yields the full array length,
            // and the whole message is addressed to PORT at the given address.
            final DatagramPacket datagramPacket = new DatagramPacket(byteArray,
                    Math.min(byteArray.length, MTU), address, PORT);

            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                    "Network.sendDatagram (xid = " + request.getTransactionId()
                            + "): send " + request.getName() + " to "
                            + datagramPacket.getAddress() + " port "
                            + datagramPacket.getPort()+ " on sockets: "+socket);

            try
            {
              AccessController
                 .doPrivileged(new PrivilegedExceptionAction()
                 {
                   public Object run() throws IOException
                   {
                     // The same packet goes out once on every bound socket, so with three
                     // interfaces a broadcast leaves three times. The first failing send stops the
                     // rest, and its IOException reaches the caller.
                     for (int i = 0; i < socket.length; i++) 
                     {
                       if (socket[i] != null) 
                       {
                          socket[i].send(datagramPacket);
                       }
                     }
                     return null;
                   }
                 });
            } catch (PrivilegedActionException exception)
            {
              throw (IOException)exception.getException();
            }
        }
        else
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                    "Network.sendDatagram (xid = " + request.getTransactionId()
                            + "): request " + request.getName()
                            + " is too large (overflow)");
            // Returning true makes multicast() stop its retry loop for this request.
            overflow = true;
        }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "sendDatagram", new Object[] {
                        new Short(request.getTransactionId()), new Boolean(overflow)});
        return overflow;
    }

    /**
     * Send a multicast datagram.
     * 
     * @param request the request message
     * @param address the destination address
     * 
     * @return <code>true</code> if the request message is too large (overflow
     *         usage); <code>false</code> if the request message was sent
     * 
     * @exception IOException if an I/O exception occurred
     */

    private boolean sendMulticastDatagram(Message request, InetAddress address)
            throws IOException
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "sendMulticastDatagram", new Object[] {
                        new Short(request.getTransactionId()), request.getName(),
                        address});

        boolean overflow = false;

        // lazily open the multicast socket
        synchronized (this)
        {
          // In client mode the socket is opened on the first multicast sent. A failure is logged,
          // and the check below gives up for this round, so the next call tries again.
          if (this.multicastSocket == null)
          {
            try
            {
              startMCSocket(false);
            }
            catch (IOException iexception)
            {
              Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE,
                      "Network.sendMulticastDatagram: " +
                      "unable to create a multicast socket " +
                      multicastAddress, iexception);
            }
          }
        }
        // Read after leaving the lock. Returning false reports "not oversized", so multicast()
        // keeps retrying on its schedule, and each retry tries to open the socket again.
        if (this.multicastSocket == null)
        {
          Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                "Network.sendMulticastDatagram: " +
                "no multicast socket available");
          return false;
        }

        // A local final copy for the inner class, so a socket swapped by a concurrent
        // startMCSocket call does not change in the middle of this send.
        final MulticastSocket socket = this.multicastSocket;

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                "Network.sendMulticastDatagram (xid = "
                        + request.getTransactionId() + "): request = " + request);

        byte[] byteArray = request.toByteArray();
        if (byteArray.length <= MTU)
        {
            if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                    "Network.sendMulticastDatagram (xid = "
                            + request.getTransactionId() + "): send packet "
                            + byteArray + ", "
                            + Math.min(byteArray.length, MTU));
            // addrCount is 1 for the IPv4 group packet, plus 3 when all three IPv6 scoped
            // addresses resolve.
            int addrCount = 1;
            InetAddress nodeLocal = null;
            InetAddress linkLocal = null;
            InetAddress siteLocal = null;
            String svrlocAddr = null;
            // service type (9) and attribute (6) requests go to the SVRLOC group
            if (request.getFunctionId() == 9 || 
                 request.getFunctionId() == 6 )
            {
              // Function ids 9 and 6 use the SVRLOC group suffix at every IPv6 scope.
              svrlocAddr = MULTICAST_GROUP_SVRLOC;
            }
            else if (request.getFunctionId() == 1 && 
                      request instanceof ServiceRequest )
            {
              // add the hash of the service type as the base class
              svrlocAddr = MULTICAST_GROUP_SLBASE + 
                          Integer.toHexString(Util.getServiceMulticastHash(
                          ((ServiceRequest)request).getServiceType()) + 0x1000);
            }
            // For a ServiceRequest with function id 1, the suffix is SLBASE plus the hex of the
            // service type hash plus 0x1000. Example: a hash of 42 gives 42 + 4096 = 4138, hex
            // "102a", so the node local name is FF01 followed by ":0:0:0:0:0:1:102a". Any other
            // function id leaves svrlocAddr null, and only the IPv4 packet is sent.
            if (svrlocAddr != null)
            {
              try
              {
                nodeLocal = InetAddress.getByName(MULTICAST_SCOPE_NODE_LOCAL+
                                                  svrlocAddr);
                linkLocal = InetAddress.getByName(MULTICAST_SCOPE_LINK_LOCAL+
                                                  svrlocAddr);
                siteLocal = InetAddress.getByName(MULTICAST_SCOPE_SITE_LOCAL+
                                                  svrlocAddr);
                // Reached only when all three names resolved. If any lookup throws, addrCount
                // stays 1 and any address already resolved is ignored.
                addrCount += 3;
              }
              catch (IOException ex)
              {
                // no IPv6 - that is ok
              }
            }
            // dgpa[0] is the packet for the address passed in. Slots 1 to 3 exist only when
            // addrCount is 4.
            DatagramPacket[] dgpa = new DatagramPacket[addrCount];
            dgpa[0] = new DatagramPacket(byteArray, Math.min(byteArray.length,
                      MTU), address, PORT);
            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                "Network.sendMulticastDatagram (xid = "
                        + request.getTransactionId() + "): send "
                        + request.getName() + " to "
                        + dgpa[0].getAddress() + " port "
                        + dgpa[0].getPort());
            // Slots 1 to 3 follow the node, link and site scope order used for the lookups above.
            if (addrCount > 1)
            {
              if (nodeLocal != null)
              {
                dgpa[1] = new DatagramPacket(byteArray, Math.min(byteArray.length,
                      MTU), nodeLocal, PORT);
                Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                        "Network.sendMulticastDatagram (xid = "
                            + request.getTransactionId() + "): send "
                            + request.getName() + " to "
                            + dgpa[1].getAddress() + " port "
                            + dgpa[1].getPort());
              }
              else
              {
                dgpa[1] = null;
              }
              if (linkLocal != null)
              {
                dgpa[2] = new DatagramPacket(byteArray, Math.min(byteArray.length,
                      MTU), linkLocal, PORT);
                Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                        "Network.sendMulticastDatagram (xid = "
                                + request.getTransactionId() + "): send "
                                + request.getName() + " to "
                                + dgpa[2].getAddress() + " port "
                                + dgpa[2].getPort());
              }
              else
              {
                dgpa[2] = null;
              }
              if (siteLocal != null)
              {
                dgpa[3] = new DatagramPacket(byteArray, Math.min(byteArray.length,
                      MTU), siteLocal, PORT);
                Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                        "Network.sendMulticastDatagram (xid = "
                                + request.getTransactionId() + "): send "
                                + request.getName() + " to "
                                + dgpa[3].getAddress() + " port "
                                + dgpa[3].getPort());
              }
              else
              {
                dgpa[3] = null;
              }
            }
            final DatagramPacket[] datagramPacket = dgpa;

            // Send errors are ignored here because the IPv6 groups may be unreachable. The
            // exception ends run(), so a failure on one packet also skips the packets after it in
            // this round. overflow stays false, so the retry loop continues.
            try
            {
              AccessController
                      .doPrivileged(new PrivilegedExceptionAction()
                      {
                        public Object run() throws IOException
                        {
                          if (socket != null) 
                          {
                            for (int i=0;i<datagramPacket.length;i++)
                            {
                              if (datagramPacket[i] != null)
                              {
                                socket.send(datagramPacket[i]);
                              }
                            }
                          }
                          return null;
                        }
                      });
            } catch (PrivilegedActionException exception)
            {
              // ignore exceptions on multicast sockets (we may be working
              // with IPv6)
            }
        }
        else
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                    "Network.sendMulticastDatagram (xid = "
                            + request.getTransactionId() + "): request "
                            + request.getName() + " is too large (overflow)");
            // The message is too large for one datagram: nothing is sent, and true ends the
            // caller's retry loop.
            overflow = true;
        }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "sendMulticastDatagram", new Object[] {
                        new Short(request.getTransactionId()), new Boolean(overflow)});
        return overflow;
    }

    /**
     * Multicast a request.
     * 
     * @param request the request message
     */
    void multicast(Message request)
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "multicast", new Object[] {new Short(request.getTransactionId()),
                        request.getName()});

        // Set before the send methods call toByteArray, so each serialized copy carries the
        // multicast marking.
        request.setMulticast(true);

        Short transactionId = new Short(request.getTransactionId());
        // Registered before the first send, so replies that arrive while this loop runs are
        // matched to the request by DatagramProcessor and Session through getPendingMessage. Id 0
        // is not tracked.
        if (transactionId.shortValue() != 0)
        {
            this.pendingTransactions.put(transactionId, request);
        }

        try
        {
            boolean overflow = false;
            // Retry schedule: intervals start at 2 seconds and double, capped by the time left.
            // Example: a 15 second maximum wait sends at 0, 2, 6 and 14 seconds, sleeping 2, 4, 8
            // and finally min(16, 1) = 1 second; totalTime then reaches 30000 and the loop ends.
            long retryInterval = 2000L;
            long duration = (long) CONFIGURATION.getMulticastMaximumWait() * 1000L;
            long totalTime = 0;

            // Stops on shutdown, on an oversized request, or when the counted time reaches the
            // maximum wait. The count adds the planned interval, not the measured sleep.
            while (!this.shutdown && !overflow && totalTime < duration)
            {
                if (CONFIGURATION.isBroadcastEnabled())
                {
                    // When both switches are on, every round sends the request both as a broadcast
                    // and as a multicast.
                    overflow = sendDatagram(request, this.broadcastAddress);
                }

                if (CONFIGURATION.isMulticastEnabled())
                {
                    // sendMulticastDatagram may open the multicast socket on first use, and it
                    // also sends copies to the IPv6 groups for some request types.
                    overflow = sendMulticastDatagram(request,
                            this.multicastAddress);
                }

                if (!this.shutdown && !overflow && totalTime < duration)
                {
                    // Registered so that close() can interrupt this sleep. The finally block
                    // removes the thread even when the sleep is interrupted.
                    this.waitingThreads.add(Thread.currentThread());

                    try
                    {
                        Thread.sleep(Math.min(retryInterval,
                                duration - totalTime));
                    } finally
                    {
                        this.waitingThreads.remove(Thread.currentThread());
                    }
                }

                totalTime += retryInterval;
                retryInterval *= 2;
            }
        } catch (IOException exception)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.multicast (xid = "
                    + request.getTransactionId() + ")", exception);
        } catch (InterruptedException exception)
        {
            // An interrupt outside shutdown is logged at FINE. During shutdown it is expected and
            // is logged at WARNING only when high debugging is on. Either way, the retries end.
            if (!this.shutdown)
            {
                Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                        "Network.multicast (xid = "
                                + request.getTransactionId() + ")", exception);
            } else if (DEBUG_HIGH)
            {
                Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.WARNING,
                        "Network.multicast (xid = "
                                + request.getTransactionId() + ")", exception);
            }
        }

        // After this, late replies carrying this id find no pending request and are passed to
        // received() with null.
        if (transactionId.shortValue() != 0)
        {
            this.pendingTransactions.remove(transactionId);
        }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "multicast", new Short(request.getTransactionId()));
    }

    /**
     * Multicast a request.
     * 
     * @param request the request message
     * @param maxWait time in seconds to wait for responses
     * @param usebroadcast send a broadcast request
     * @param usemulticast send a multicast request
     */
    void multicast(Message request, long maxWait,
            boolean usebroadcast, boolean usemulticast)
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "multicast", new Object[] {new Short(request.getTransactionId()),
                        request.getName(),
                        new Long(maxWait), new Boolean(usebroadcast),
                        new Boolean(usemulticast)});

        request.setMulticast(true);

        Short transactionId = new Short(request.getTransactionId());
        if (transactionId.shortValue() != 0)
        {
            this.pendingTransactions.put(transactionId, request);
        }

        try
        {
          boolean overflow = false;
          long retryInterval = 2000L;
          long duration = 0;
          // A non-positive maxWait falls back to the configured maximum. Example: maxWait 3 gives
          // 3000 ms, so the request is sent at 0 and 2 seconds, sleeping 2 seconds and then
          // min(4000, 1000) = 1000 ms, after which totalTime is 6000 and the loop ends.
          if (maxWait > 0)
          {
            duration = maxWait * 1000L;
          }
          else
          {
            duration = (long) CONFIGURATION.getMulticastMaximumWait() * 1000L;
          }      
          long totalTime = 0;

          while (!this.shutdown && !overflow && totalTime < duration)
          {
              // Here the caller chooses the transports instead of the configuration switches. With
              // both flags false, the loop sends nothing and only sleeps until the wait runs out.
              if (usebroadcast)
              {
                  overflow = sendDatagram(request, this.broadcastAddress);
              }

              if (usemulticast)
              {
                  overflow = sendMulticastDatagram(request,
                          this.multicastAddress);
              }

              if (!this.shutdown && !overflow && totalTime < duration)
              {
                  this.waitingThreads.add(Thread.currentThread());

                  try
                  {
                      Thread.sleep(Math.min(retryInterval,
                              duration - totalTime));
                  } finally
                  {
                      this.waitingThreads.remove(Thread.currentThread());
                  }
              }

              totalTime += retryInterval;
              retryInterval *= 2;
          }
        }
        catch (IOException exception)
        {
          Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.multicast_ex (xid = "
                  + request.getTransactionId() + ")", exception);
        }
        catch (InterruptedException exception)
        {
          if (!this.shutdown)
          {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                          "Network.multicast_ex (xid = "
                            + request.getTransactionId() + ")", exception);
          }
          else if (DEBUG_HIGH)
          {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.WARNING,
                          "Network.multicast_ex (xid = "
                            + request.getTransactionId() + ")", exception);
          }
        }
        if (transactionId.shortValue() != 0)
        {
            this.pendingTransactions.remove(transactionId);
        }
        if (DEBUG_HIGH)Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "multicast", new Short(request.getTransactionId()));
    }

    /**
     * Send a unicast reply message (used by the DatagramProcessor class to
     * delay responses).
     * 
     * @param request the reply message
     * @param address the destination address
     * 
     * @exception ServiceLocationException if a service location error occurred
     */
    void unicastReply(Message request, InetAddress address)
            throws ServiceLocationException
    {
        // Sends to the configured PORT, while DatagramProcessor's Reply uses the three-argument
        // form with the sender's own source port.
        unicastReply(request, address, PORT);
    }

    /**
     * Send a unicast reply message (used by the DatagramProcessor class to
     * delay responses).
     * 
     * @param message the reply message
     * @param address the destination address
     * @param port    the destination port
     *   
     */
    void unicastReply(Message message, InetAddress address, int port)
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "unicastReply", new Object[] {
                        new Short(message.getTransactionId()), message.getName(),
                        address, new Integer(port)});

        // Cleared before serialization, so the reply bytes are not marked as multicast.
        message.setMulticast(false);

        // Replies leave through the shared unicast sockets, one copy per bound interface socket.
        final DatagramSocket[] socket = this.datagramSocket;

        try
        {
            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                    "Network.unicastReply (xid = "
                            + message.getTransactionId() + "): message = "
                            + message);

            byte[] byteArray = message.toByteArray();
            // A null serialization sends nothing and is not treated as an error.
            if (byteArray != null)
            {
                // Oversized replies are not refused: the overflow flag is written into the
                // serialized bytes at offset 0, and only the first MTU bytes are sent. Example: a
                // 1600-byte reply with MTU 1400 goes out as 1400 bytes marked as overflowed.
                Message.setOverflow(byteArray, 0, byteArray.length > MTU);
                if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                        "Network.unicastReply (xid = "
                                + message.getTransactionId()
                                + "): send packet " + byteArray + ", "
                                + Math.min(byteArray.length, MTU));

                // Math.min cuts the packet to MTU bytes exactly when the overflow flag was just
                // set.
                final DatagramPacket packet = new DatagramPacket(byteArray, Math
                        .min(byteArray.length, MTU), address, port);

                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                        "Network.unicastReply (xid = "
                                + message.getTransactionId()
                                + "): send packet " + byteArray + ", "
                                + Math.min(byteArray.length, MTU));

                try
                {
                  AccessController
                    .doPrivileged(new PrivilegedExceptionAction()
                    {
                      public Object run() throws IOException
                      {
                        for (int i = 0; i < socket.length; i++) 
                        {
                          if (socket[i] != null) 
                          {
                            socket[i].send(packet);
                          }
                        }
                        return null;
                      }
                    });
                } catch (PrivilegedActionException exception)
                {
                  throw (IOException)exception.getException();
                }
            }
        } catch (IOException exception)
        {
            // Send failures are only logged, so Reply.process, which calls this from the send
            // queue, never sees an exception.
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                    "Network.unicastReply (xid = " + message.getTransactionId()
                            + ")", exception);
        }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "unicastReply", new Short(message.getTransactionId()));
    }

    /**
     * Send a unicast request and wait for a reply.
     * 
     * @param request  the request message
     * @param address  the destination address
     * 
     * @return the reply message; <code>null</code> if no reply was received
     * 
     * @exception ServiceLocationException if a service location error occurred
     */
    Message unicast(Message request, InetAddress address)
            throws ServiceLocationException
    {
        return unicast(request, address, PORT);
    }

    /**
     * Send a unicast request and wait for a reply.
     * 
     * @param request  the request message
     * @param address the destination address
     * @param port    the destination port
     *  
     * @return the reply message; <code>null</code> if no reply was received
     * 
     * @exception ServiceLocationException if a service location error occurred
     */

    Message unicast(Message request, InetAddress address, int port)
            throws ServiceLocationException
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "unicast", new Object[] {new Short(request.getTransactionId()),
                        request.getName(), address, new Integer(port)});

        Message message = null;
        
        // Holds the temporary sockets opened below, so the finally block can close them on every
        // exit.
        DatagramSocket[] socket = null;

        try
        {
            request.setMulticast(false);
            try
            {
              // Opens a separate set of sockets for this one exchange instead of using the shared
              // ones, so the reply arrives here rather than on a receive thread. Binding follows
              // the constructor's rules. The shared sockets may already hold the configured source
              // port, and the search then moves on. Example: with the shared socket on 5000 and
              // range 3, this call gets a BindException on 5000 and binds 5001.
              socket = (DatagramSocket[]) AccessController
                  .doPrivileged(new PrivilegedExceptionAction()
                  {
                    public Object run() throws IOException
                    {
                      DatagramSocket[] sa = null;
                      int sp = CONFIGURATION.getSourcePort();
                      if (LOCAL_ADDRESS == null || LOCAL_ADDRESS.length < 1)
                      {
                        sa = new DatagramSocket[1];
                        int j = 0;
                        for (j=0;j<CONFIGURATION.getSourcePortRange();j++)
                        {
                          try 
                          {
                            sa[0] = new DatagramSocket(sp,null);
                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - sourceport="+sa[0].getLocalPort());
                            break;
                          }
                          catch (BindException be)
                          {
                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - failed to open sourceport="+sp);  
                            if (sp == 0)
                            {
                              Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");      
                              break;
                            }
                            sp++;
                          }
                          catch (SocketException se)
                          {
                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - failed to open sourceport="+sp);  
                            if (sp == 0)
                            {
                              Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");      
                              break;
                            }
                            sp++;
                          }                             
                        }
                        if (j == CONFIGURATION.getSourcePortRange())
                        {
                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");                            
                        }
                      } 
                      else
                      {
                        sa = new DatagramSocket[LOCAL_ADDRESS.length];
                        for (int i = 0; i < LOCAL_ADDRESS.length; i++) 
                        {

                          int j = 0;
                          for (j=0;j<CONFIGURATION.getSourcePortRange();j++)
                          {
                            try  
                            {
                              sa[i] = new DatagramSocket(sp,LOCAL_ADDRESS[i]);
                              Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - sourceport="+sa[i].getLocalPort());
                              break;
                            }
                            catch (BindException be)
                            {
                              Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - failed to open sourceport="+sp);
                              if (sp == 0)
                              {
                                Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");      
                                break;
                              }
                              sp++;
                            }
                            catch (SocketException se)
                            {
                              Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - failed to open sourceport="+sp);  
                              if (sp == 0)
                              {
                                Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");      
                                break;
                              }
                              sp++;
                            }
                          }
                          if (j == CONFIGURATION.getSourcePortRange())
                          {
                            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");                            
                          }
                        }
                      }
                      return sa;
                        
                    }
                  });
            } catch (PrivilegedActionException exception)
            {
              throw (IOException) exception.getException();
            }

            // An effectively final copy for the anonymous classes below.
            final DatagramSocket[] datagramSocket = socket;

            // Same buffer sizing as startMCSocket, sharing the static cache. The first non-null
            // socket's default size is recorded if nothing was cached yet, and every socket is
            // raised to MTU when MTU is larger.
            if (this.cachedMTUsize == -1)
            {
              for (int i=0;i<socket.length;i++) 
              { 
                if (socket[i] != null)
                {
                  this.cachedMTUsize = socket[i].getReceiveBufferSize();
                  break;
                }
              }
            }
            if (this.MTU > this.cachedMTUsize)
            {
              for (int i=0;i<socket.length;i++) 
              { 
                if (socket[i] != null) 
                {
                  socket[i].setReceiveBufferSize(this.MTU);
                }
              }
            }
            

            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                    "Network.unicast (xid = " + request.getTransactionId()
                            + "): request = " + request);

            byte[] byteArray = request.toByteArray();

            // An oversized request is sent cut to MTU bytes with the overflow flag set, whereas
            // the multicast path refuses it.
            Message.setOverflow(byteArray, 0, byteArray.length > MTU);

            if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                    "Network.unicast (xid = " + request.getTransactionId()
                            + "): send packet " + byteArray + ", "
                            + Math.min(byteArray.length, MTU));

            final DatagramPacket sendPacket = new DatagramPacket(byteArray,
                    Math.min(byteArray.length, MTU), address, port);

            // if we reply - look here for message
            DatagramPacket receivePacket;
            // One buffer serves every round; each received packet is parsed before the next
            // receive can overwrite it.
            byte[] buffer = new byte[RECEIVEMTU];
            receivePacket = new DatagramPacket(buffer, buffer.length);

            // Per-round receive timeout, doubling each round and capped by the time left. Example:
            // a 5 second maximum wait gives rounds of 2000 ms and then min(4000, 3000) = 3000 ms.
            // totalTime then reaches 6000, so no third send happens.
            int timeout = 2000;

            long duration = (long) CONFIGURATION.getUnicastMaximumWait() * 1000L;
            long totalTime = 0;

            // The request is resent each round until a reply with the matching id arrives, the
            // wait is used up, or the instance shuts down.
            while (!this.shutdown && message == null && totalTime < duration)
            {   
                for (int i=0;i<socket.length;i++) 
                { 
                  if (socket[i] != null)
                  {
                    // setSoTimeout bounds each receive call, and every socket gets the same limit
                    // for the round.
                    socket[i].setSoTimeout(Math.min(timeout, (int) (duration
                        - totalTime)));
                  }
                }
                Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                        "Network.unicast (xid = "
                                + request.getTransactionId() + "): send "
                                + request.getName() + " to "
                                + sendPacket.getAddress() + " port "
                                + sendPacket.getPort()+ " on port "+(
                                  socket[0] != null ? socket[0].getLocalPort() : -1));

                try
                {
                  // The request goes out on every temporary socket, one copy per bound interface.
                  AccessController.doPrivileged(new PrivilegedExceptionAction()
                  {
                    public Object run() throws IOException
                    {
                      for (int i = 0; i < datagramSocket.length; i++) {
                        if (datagramSocket[i] != null)
                        {
                          datagramSocket[i].send(sendPacket);
                        }
                      }
                      return null;
                    }
                  });
                } catch (PrivilegedActionException exception)
                {
                  throw (IOException) exception.getException();
                }

                // wait for reply
                try
                {
                    try
                    {
                      AccessController.doPrivileged(new PrivilegedExceptionAction()
                      {
                        public Object run() throws IOException
                        {
                          SocketTimeoutException ste = null;
                          int i = 0;
                          // Sockets are read in order, and each waits its full timeout, so with
                          // two sockets a silent round can last twice the timeout. The first
                          // packet received ends the scan. If every socket timed out, the last
                          // timeout is rethrown and caught below as an InterruptedIOException,
                          // which starts the next round.
                          for (i = 0; i < datagramSocket.length; i++) 
                          {
                            if (datagramSocket[i] != null)
                            {
                              try
                              {
                                datagramSocket[i].receive(receivePacket);
                                break;
                              }
                              catch (SocketTimeoutException e)
                              {
                                // ignore exception on this socket (keep trying)
                                ste = e;
                              }
                            }
                          }
                          // was any socket able to receive the packet
                          // if none did and we had an SO_TIMEOUT then throw it
                          if (i >= datagramSocket.length)
                          {
                            if (ste != null)
                            {
                              throw ste;
                            }
                          }
                          return null;
                        }
                      });
                    } catch (PrivilegedActionException exception)
                    {
                      throw (IOException) exception.getException();
                    }

                    if (DEBUG_PACKETS)
                    {
                      Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                  "Network.unicast (xid = "
                                      + request.getTransactionId() + 
                                      "): received packet from "
                                      + receivePacket.getAddress() + 
                                      " port "
                                      + receivePacket.getPort() + " on port " +
                                      (socket[0] != null ? socket[0].getLocalPort() : -1)+ ", "+
                                      receivePacket.getData() + ", "
                                      + receivePacket.getLength());
                    }

                    // The packet's offset and length limit parsing to the bytes actually received,
                    // not the whole RECEIVEMTU buffer.
                    message = Message.valueOf(receivePacket.getData(),
                            receivePacket.getOffset(), receivePacket
                                    .getLength());
                    // An unparsable reply, or one carrying another transaction id, throws
                    // ServiceLocationException, which is not retried. It leaves the method after
                    // the finally block has closed the sockets.
                    if (message == null)
                    {
                        throw new ServiceLocationException(
                                "unable to parse reply from "
                                        + receivePacket.getAddress());
                    }

                    Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                            "Network.unicast (xid = "
                                    + request.getTransactionId()
                                    + "): received " + message.getName()
                                    + " (xid = " + message.getTransactionId()
                                    + ") from " + receivePacket.getAddress()
                                    + " port " + receivePacket.getPort()+ " on port "+(
                                      socket[0] != null ? socket[0].getLocalPort() : -1));

                    // The reply records the address it came from before received() processes it.
                    message.setRecvAddress(receivePacket.getAddress());

                    if (request.getTransactionId() != message
                            .getTransactionId())
                    {
                        throw new ServiceLocationException(
                                "transaction id of reply (xid = "
                                        + message.getTransactionId()
                                        + ") from " + receivePacket
                                        .getAddress()
                                        + " does not match request (xid = "
                                        + request.getTransactionId() + ")");
                    }

                    // received() is given the original request so that the reply is tied to it.
                    // Its return value is not used here, and the reply itself is returned.
                    message.received(receivePacket.getAddress(),
                            receivePacket.getPort(), request);
                } catch (InterruptedIOException exception)
                {
                    // Receive timeouts are expected when no reply came in a round. They are logged
                    // at FINEST, and the loop resends.
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
                            "Network.unicast (xid = "
                                    + request.getTransactionId() + ")",
                            exception);
                }

                // Counts the planned timeout toward the maximum wait, then doubles it for the next
                // round.
                totalTime += timeout;
                timeout *= 2;
            }
        } catch (IOException exception)
        {
            // Other I/O errors end the exchange, such as failing to open or size the sockets or
            // failing to send, and the method returns null.
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.unicast (xid = "
                    + request.getTransactionId() + ")", exception);
        }
        finally
        {
          // The temporary sockets are closed on every exit, so each unicast call releases its
          // ports.
          if (socket != null)
          {
            for (int i=0;i<socket.length;i++) 
            {
              if (socket[i] != null) 
              {
                socket[i].close();
                socket[i] =  null;
              }
            }
            socket = null;
          }
        }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "unicast", new Object[] {
                        new Short(request.getTransactionId()), message});
        return message;
    }

    /**
     * Send a TCP request.
     * 
     * @param request the request
     * @param address the destination address
     * 
     * @return the response; <code>null</code> if no response could be
     *         generated
     * 
     * @exception ServiceLocationException if a service location error occurred
     */
    Message send(Message request, InetAddress address)
        throws ServiceLocationException
    {
        return send(request, address, PORT);
    }

    /**
     * Send a TCP request.
     * 
     * @param request the request
     * @param address the destination address
     * @param port    the destination port
     * 
     * @return the response; <code>null</code> if no response could be
     *         generated
     * 
     * @exception ServiceLocationException if a service location error occurred
     */
    Message send(final Message request, final InetAddress address, final int port)
            throws ServiceLocationException
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network",
                "send", new Object[] {new Short(request.getTransactionId()),
                        request.getName(), address, new Integer(port)});

        Message message = null;

        // Cleared before serialization, as for the other unicast traffic.
        request.setMulticast(false);

        Socket socket = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try
        {
          // open a socket to the destination
          try
          {
            // With an interface list, the connection is bound to the first interface's address and
            // an ephemeral local port; otherwise the system picks both.
            socket = (Socket)AccessController.doPrivileged(
              new PrivilegedExceptionAction()
            {
              public Object run() throws IOException
              {
                if (LOCAL_ADDRESS == null || LOCAL_ADDRESS.length < 1)
                {
                  return new Socket(address, port, null, 0);
                }
                else
                {
                  // use the first local interface when we have multihoming
                  return new Socket(address, port, LOCAL_ADDRESS[0], 0);
                }
              }
            });
          } catch (PrivilegedActionException exception)
          {
            throw (IOException)exception.getException();
          }

          Logger.getLogger("com.syrerio.twg.engine.slp").fine(
            "Network.send: session established with "
            + socket.getInetAddress() + " port "
            + socket.getPort());

          // Nagle's algorithm is turned off, so the request is written out at once instead of
          // waiting to be combined with later data.
          socket.setTcpNoDelay(true);

          inputStream = socket.getInputStream();
          outputStream = socket.getOutputStream();
                    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                            "Network.send (xid = " + request.getTransactionId()
                                    + "): request = " + request);

                    byte[] sendBuffer = request.toByteArray();

                    // TCP carries the whole message whatever its size, so the overflow flag is
                    // always cleared.
                    Message.setOverflow(sendBuffer, 0, false);

                    if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                            "Network.send (xid = " + request.getTransactionId()
                                    + "): send buffer " + sendBuffer + ", "
                                    + sendBuffer.length);

                    Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                            "Network.send (xid = "
                                    + request.getTransactionId() + "): send "
                                    + request.getName() + " to "
                                    + socket.getInetAddress() + " port "
                                    + socket.getPort()+ " on port "+socket.getLocalPort());

                    // One request is written and one reply read per connection, and the connection
                    // is closed in the finally block afterwards.
                    outputStream.write(sendBuffer);
                    outputStream.flush();

                    // Message.valueOf reads a single message from the stream; a null result is
                    // turned into a ServiceLocationException below.
                    message = Message.valueOf(inputStream);

                    if (message == null)
                    {
                        throw new ServiceLocationException(
                                "unable to parse reply from "
                                        + socket.getInetAddress());
                    }

                    Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                            "Network.send (xid = "
                                    + request.getTransactionId()
                                    + "): received " + message.getName()
                                    + " (xid = " + message.getTransactionId()
                                    + ") from " + socket.getInetAddress()
                                    + " port " + socket.getPort()+ " on port "+socket.getLocalPort());

                    // The reply is marked with the address this call connected to, the same host
                    // that socket.getInetAddress() reports.
                    message.setRecvAddress(address);

                    // A mismatched id throws ServiceLocationException, which is not caught here
                    // and reaches the caller after the finally block.
                    if (request.getTransactionId() != message
                            .getTransactionId())
                    {
                        throw new ServiceLocationException(
                                "transaction id of reply (xid = "
                                        + message.getTransactionId()
                                        + ") from " + socket.getInetAddress()
                                        + " does not match request (xid = "
                                        + request.getTransactionId() + ")");
                    }

                    message.received(socket.getInetAddress(), socket
                            .getPort(), request);
                } catch (ConnectException exception)
                {
                    // A refused connection, an early end of stream and other I/O errors are only
                    // logged. The method then returns whatever message holds, which is null if no
                    // reply was parsed.
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                            "Network.send (xid = "
                                    + request.getTransactionId()
                                    + "): unable to connect to " + address
                                    + " port " + port, exception);
                } catch (EOFException exception)
                {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                            "Network.send (xid = "
                                    + request.getTransactionId()
                                    + "): EOF detected on session to "
                                    + address + " port " + port, exception);
                } catch (IOException exception)
                {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                            "Network.send (xid = "
                                    + request.getTransactionId() + ")",
                            exception);
                } finally
                {
                    // The output stream, input stream and socket are closed one by one, each
                    // failure only logged, so one failing close does not skip the others.
                    if (outputStream != null)
                    {
                        try
                        {
                            outputStream.close();
                        } catch (IOException exception)
                        {
                            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                                    "Network.send (xid = "
                                            + request.getTransactionId()
                                            + ")", exception);
                        } finally
                        {
                            outputStream = null;
                        }
                    }

                    if (inputStream != null)
                    {
                        try
                        {
                            inputStream.close();
                        } catch (IOException exception)
                        {
                            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                                    "Network.send (xid = "
                                            + request.getTransactionId()
                                            + ")", exception);
                        } finally
                        {
                            inputStream = null;
                        }
                    }

                    if (socket != null)
                    {
                        try
                        {
                            socket.close();
                        } catch (IOException exception)
                        {
                            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                                    "Network.send (xid = "
                                            + request.getTransactionId()
                                            + ")", exception);
                        } finally
                        {
                            socket = null;
                        }
                    }
                }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network",
                "send", new Object[] {
                        new Short(request.getTransactionId()), message});
        return message;
    }

    /**
     * Shutdown the instance and any resources associated with it.
     */
    void close()
    {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "close");

        // Set first so every loop that checks shutdown stops, instead of treating the socket
        // errors caused below as failures to retry.
        this.shutdown = true;

        if (this.multicastSocket != null)
        {
            try
            {
                // Only the IPv4 group is left explicitly. A failure is logged, and the socket is
                // closed anyway.
                if (this.memberOfMulticastGroup)
                {
                    this.multicastSocket.leaveGroup(this.multicastAddress);
                    this.memberOfMulticastGroup = false;
                }
            } catch (IOException exception)
            {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close",
                        exception);
            }

            // Closing the socket makes its receive thread's blocked receive fail, so that thread
            // can notice shutdown.
            this.multicastSocket.close();
        }

        // Closing the shared unicast sockets wakes their receive threads in the same way.
        if (this.datagramSocket != null)
        {
            for (int i = 0; i < this.datagramSocket.length; ++i)
            {
                if (this.datagramSocket[i] != null)
                {
                    this.datagramSocket[i].close();
                }
            }
        }

        // Closing the listeners makes the blocked accept calls in the session managers throw.
        if (this.serverSocket != null)
        {
            for (int i = 0; i < this.serverSocket.length; ++i)
            {
                if (this.serverSocket[i] != null)
                {
                  try
                  {
                    this.serverSocket[i].close();
                  } catch (IOException exception)
                  {
                      Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network",
                              "close", exception);
                  }
                }
            }
        }

        // Iterating a synchronized set requires holding its lock. Each sleeping multicast() caller
        // is interrupted, so its retry loop ends now instead of after its interval.
        synchronized (this.waitingThreads)
        {
            Iterator iterator = this.waitingThreads.iterator();
            while (iterator.hasNext())
            {
                Thread thread = (Thread) iterator.next();
                thread.interrupt();
            }
        }

        if (this.sessionManager != null)
        {
            for (int i = 0; i < this.sessionManager.length; ++i)
            {
                if (this.sessionManager[i] != null)
                {
                    // Each thread gets an interrupt and up to one second to finish. A thread still
                    // running after that is not waited for, and as a daemon it does not keep the
                    // JVM alive.
                    this.sessionManager[i].interrupt();

                    try
                    {
                        this.sessionManager[i].join(1000);
                    } catch (InterruptedException exception)
                    {
                        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                .throwing("Network", "close", exception);
                    }

                    this.sessionManager[i] = null;
                }
            }
            this.sessionManager = null;
        }


        // The unicast receive threads were woken by the socket closes above; each is interrupted
        // in turn and given one second.
        if (this.datagramReceive != null)
        {
            for (int i = 0; i < this.datagramReceive.length; ++i)
            {
                if (this.datagramReceive[i] != null)
                {
                    this.datagramReceive[i].interrupt();

                    try
                    {
                        this.datagramReceive[i].join(1000);
                    } catch (InterruptedException exception)
                    {
                        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                .throwing("Network", "close", exception);
                    }

                    this.datagramReceive[i] = null;
                }
            }
            this.datagramReceive = null;
        }

        if (this.multicastReceive != null)
        {
            this.multicastReceive.interrupt();

            try
            {
                this.multicastReceive.join(1000);
            } catch (InterruptedException exception)
            {
                if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                        "Network", "close", exception);
            }

            this.multicastReceive = null;
        }

        // Unlike the other threads, the processor is joined with no time limit, so close() returns
        // only after that thread has ended.
        if (this.datagramProcessor != null)
        {
            this.datagramProcessor.interrupt();

            try
            {
                this.datagramProcessor.join();
            } catch (InterruptedException exception)
            {
                if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                    "Network", "close", exception);
            }

            this.datagramProcessor = null;
        }

        // Closing each session's socket ends its blocked read. The session threads then remove
        // themselves from the list in their finally blocks once this lock is released.
        synchronized (this.sessions)
        {
            Iterator iterator = this.sessions.iterator();
            while (iterator.hasNext())
            {
                Session session = (Session) iterator.next();
                session.close();
            }
        }

        if (this.pendingTransactions != null)
        {
            // Drops all pending requests, so replies that still arrive are processed with no
            // matching request.
            this.pendingTransactions.clear();
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "close");
    }

    /**
     * Throw a <code>CloneNotSupportedException</code> indicating that this
     * object may not be cloned (this class implements the Singleton design
     * pattern).
     * 
     * @exception CloneNotSupportedException always
     */
    public final Object clone() throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException("object is not cloneable");
    }

    /**
     * Throw an <code>IOException</code> indicating that this object may
     * not be deserialized (this class implements the Singleton design pattern).
     * 
     * @param objectInputStream the object input stream
     * 
     * @exception IOException always
     */
    private final void readObject(ObjectInputStream objectInputStream)
            throws IOException
    {
        throw new IOException("object cannot be deserialized");
    }

    /**
     * Throw an <code>IOException</code> indicating that this object may not
     * be serialized (this class implements the Singleton design pattern).
     * 
     * @param objectOutputStream the object output stream
     * 
     * @exception IOException always
     */
    private final void writeObject(ObjectOutputStream objectOutputStream)
            throws IOException
    {
        throw new IOException("object cannot be serialized");
    }

    /**
     * This class implements a session manager.
     */
    private static class SessionManager 
             implements Runnable
    {

        /**
         * the network instance
         */
        private final Network network;

        /**
         * our socket index
         */
        private final int index;

        /**
         * Construct a newly allocated SessionManager class instance.
         * 
         * @param network  the network instance
         * @param index    the index of the server socket to accept on
         */
        SessionManager(Network network, int index)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.SessionManager",
                    "<init>");

            // initialize the data members

            this.network = network;
            this.index = index;

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.SessionManager",
                    "<init>");
        }

        /**
         * Execute the thread.
         */
        public void run()
        {
            // The listener is looked up once by index when the thread starts, so startSASockets
            // assigns the serverSocket array before starting these threads.
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.SessionManager",
                    "run");

            // accept sessions until an unrecoverable I/O exception occurs or
            // we're shutdown.

            ServerSocket serverSocket = this.network.serverSocket[this.index];

            // Counts consecutive accept failures and is reset by every accepted connection.
            int ioExceptions = 0;

            while (!this.network.shutdown
                    && ioExceptions <= MAXIMUM_IO_EXCEPTIONS)
            {
                try
                {
                    // Blocks until a client connects; closing the server socket in close() makes
                    // it throw.
                    Socket socket = serverSocket.accept();
                    ioExceptions = 0;

                    Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                            "Network.SessionManager.run: "
                                    + "session established with "
                                    + socket.getInetAddress() + " port "
                                    + socket.getPort());

                    // A connection accepted just as shutdown begins is closed at once instead of
                    // starting a session.
                    if (!this.network.shutdown)
                    {
                        // start the session.

                        Object[] arguments = {
                                socket.getInetAddress(),
                                Integer.toString(socket.getPort())};
                        // Each connection gets its own named daemon thread in the instance's
                        // thread group, so sessions run in parallel and none of them holds up
                        // accept.
                        String name = MessageFormat.format(
                                Network.THREAD_NAME_SESSION_PATTERN, arguments);

                        // The Session constructor adds itself to network.sessions before the
                        // thread starts, so close() can reach the session even if run() has not
                        // begun.
                        Thread thread = new Thread(this.network.threadGroup,
                                new Session(this.network, socket), name);
                        thread.setDaemon(true);
                        thread.start();
                    } else
                    {
                        try
                        {
                            socket.close();
                        } catch (IOException exception)
                        {
                            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                    .throwing("Network.SessionManager", "run",
                                            exception);
                        }
                    }
                } catch (InterruptedIOException exception)
                {
                    // Timeouts and interrupts on accept do not count as failures, and the loop
                    // simply accepts again.
                    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                            "Network.SessionManager", "run", exception);
                } catch (IOException exception)
                {
                    // Other I/O errors count toward the limit. Before shutdown, each is logged and
                    // followed by a 5 second pause while the count is still within the limit; past
                    // the limit, the loop condition ends the thread.
                    ++ioExceptions;

                    if (!this.network.shutdown)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                "Network.SessionManager", "run", exception);

                        if (ioExceptions <= MAXIMUM_IO_EXCEPTIONS)
                        {
                            try
                            {
                                Thread.sleep(IO_EXCEPTION_SLEEP_INTERVAL);
                            } catch (InterruptedException exception2)
                            {
                                if (DEBUG_HIGH) Logger.getLogger(
                                        "com.syrerio.twg.engine.slp").throwing(
                                        "Network.SessionManager", "run",
                                        exception);
                            }
                        }
                    } else
                    {
                        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                .throwing("Network.SessionManager", "run",
                                        exception);
                    }
                }
            }

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.SessionManager",
                    "run");
        }
    }

    /**
     * This class implements a session.
     */
    private static class Session implements Runnable
    {

        /**
         * the network instance
         */
        private Network network = null;

        /**
         * the socket
         */
        private Socket socket = null;

        /**
         * Construct a newly allocated Session class instance.
         * 
         * @param network the network instance
         * @param socket  the socket
         */
        Session(Network network, Socket socket)

        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session",
                    "<init>");

            // initialize the data member

            this.network = network;
            // Registered here, on the SessionManager thread, so the session is already in the list
            // before its own thread runs.
            this.socket = socket;

            // add the session to the session list so that it can be shutdown
            // properly later.

            this.network.sessions.add(this);

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session",
                    "<init>");
        }

        /**
         * Execute the thread.
         */
        public void run()
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session",
                    "run");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            // Reads wait at most 300 seconds. A client silent that long causes a
            // SocketTimeoutException, which is an InterruptedIOException, and the first catch
            // below ends the session quietly.
            try
            {
                // disable the Nagle algorithm.
                this.socket.setTcpNoDelay(true);

                // set the session timeout (in milliseconds).
                this.socket.setSoTimeout(300 * 1000);

                // get the input and output streams.

                InetAddress address = this.socket.getInetAddress();
                // The peer address is read once and stamped on every message received on this
                // connection.
                inputStream = this.socket.getInputStream();
                outputStream = this.socket.getOutputStream();

                // received requests until the session is closed.

                while (true)
                {
                    // Messages are handled one after another until the client closes the
                    // connection, the read times out, or an exception ends the loop; the loop has
                    // no other exit.
                    Message message = Message.valueOf(inputStream);
                    // A null parse result is skipped, and the next message is read.
                    if (message != null)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                "Network.Session.run: received "
                                        + message.getName() + " (xid = "
                                        + message.getTransactionId() + ")");

                        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                .finer("Network.Session.run: message = "
                                        + message);

                        // get the pending request.

                        message.setRecvAddress(address);

                        // A message whose id matches a request still being sent by multicast() is
                        // tied to that request; otherwise request is null.
                        Message request = this.network
                                .getPendingMessage(message.getTransactionId());

                        // process the received message.

                        Message reply = message.received(this.socket
                                .getInetAddress(), this.socket.getPort(),
                                request);
                        // Only a non-null reply is written back, since received() may handle a
                        // message without answering it.
                        if (reply != null)
                        {
                            reply.setMulticast(false);

                            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                    .finer("Network.Session.run: reply = "
                                            + reply);

                            // send the reply.

                            byte[] sendBuffer = reply.toByteArray();
                            // TCP carries the full reply, so the overflow flag is cleared.
                            Message.setOverflow(sendBuffer, 0, false);

                            if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp")
                                    .finer("Network.Session.run: send buffer "
                                            + sendBuffer + ", "
                                            + sendBuffer.length);

                            Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                    "Network.Session.run: send "
                                            + reply.getName() + " (xid = "
                                            + reply.getTransactionId() + ")");

                            // flush pushes the reply out at once; the loop then waits for the
                            // client's next message on the same connection.
                            outputStream.write(sendBuffer);
                            outputStream.flush();
                        }
                    }
                }
            } catch (InterruptedIOException exception)
            {
                // A timeout or an end of stream is the normal end of a session and is logged only
                // with high debugging.
                if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                        "Network.Session", "run", exception);
            } catch (EOFException exception)
            {
                if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                        "Network.Session", "run", exception);
            } catch (IOException exception)
            {
                // During shutdown, I/O errors come from close() closing the socket and are not
                // logged.
                if (!this.network.shutdown)
                {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                            "run", exception);
                }
            } catch (ServiceLocationException exception)
            {
                // A parse or processing error ends the whole session, not just the one message.
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                        "run", exception);
            } finally
            {
                // remove the session from the session list.

                this.network.sessions.remove(this);

                // The session leaves the list first, then its streams are closed, each failure
                // only logged.
                if (outputStream != null)
                {
                    try
                    {
                        outputStream.close();
                    } catch (IOException exception)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                "run", exception);
                    } finally
                    {
                        outputStream = null;
                    }
                }

                if (inputStream != null)
                {
                    try
                    {
                        inputStream.close();
                    } catch (IOException exception)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session",
                                "run", exception);
                    } finally
                    {
                        inputStream = null;
                    }
                }

                // The socket is closed last, whatever ended the loop.
                this.close();
            }

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session",
                    "run");
        }

        /**
         * Close the session.
         */
        public void close()
        {
            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                    "Network.Session", "close");

            try
            {
                // Called from run()'s finally block and from Network.close(), so it may run twice.
                // Closing an already closed Socket has no effect, and closing it also ends a read
                // blocked on it.
                this.socket.close();
            } catch (IOException exception)
            {
                if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                        "Network.Session", "close", exception);
            }

            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting(
                    "Network.Session", "close");
        }
    }

    /**
     * This class implements a send/reply
     */
    private static class Reply implements QueueElement
    {

        /**
         * the network instance
         */
        private Network network = null;

        /**
         * the message to reply with
         */
        private Message message = null;

        /**
         * the destination address
         */
        private InetAddress address = null;

        /**
         * the destination port number
         */
        private int port = 0;

        /**
         * Construct a newly allocated Reply class instance.
         * 
         * @param network the network instance
         * @param message the message to reply with
         * @param address the destination address
         * @param port    the destination port number
         */
        Reply(Network network, Message message, InetAddress address, int port)
        {
            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Reply",
                    "<init>", new Object[] {new Short(message.getTransactionId()),
                            message.getName(), address, new Integer(port)});

            // initialize the data members

            this.network = network;
            this.message = message;
            this.address = address;
            this.port = port;

            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Reply",
                    "<init>", new Object[] {new Short(message.getTransactionId()),
                            message.getName(), address, new Integer(port)});
        }

        /**
         * Process a queue element.
         * 
         * @param queueType the queue type
         */
        public void process(int queueType)
        {
            // Runs when the send queue timer releases this element after its delay. Any send
            // failure is logged inside unicastReply.
            this.network.unicastReply(this.message, this.address, this.port);
        }
    }

    /**
     * This class implements a datagram processor.
     */
    private static class DatagramProcessor implements Runnable
    {

        /**
         * the network instance
         */
        private final Network network;

        /**
         * Construct a newly allocated DatagramProcessor class instance.
         * 
         * @param network the network instance
         */
        DatagramProcessor(Network network)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramProcessor",
                    "<init>");

            // initialize the data members

            this.network = network;

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramProcessor",
                    "<init>");
        }

        /**
         * Execute the thread.
         */
        public void run()
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramProcessor",
                    "run");

            // Handles one queued packet per pass until shutdown; each failure is logged, and the
            // loop goes on with the next packet.
            while (!this.network.shutdown)
            {
                DatagramPacket receivePacket = null;

                try
                {
                    // Takes the next packet queued by any DatagramReceive thread. An
                    // InterruptedException from this call is caught below, and the loop then
                    // rechecks shutdown.
                    receivePacket = (DatagramPacket) this.network.datagramReceiveQueue
                            .dequeue();

                    if (DEBUG_PACKETS) Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                            "Network.DatagramProcessor.run: received packet from "
                                    + receivePacket.getAddress() + " port "
                                    + receivePacket.getPort() + " "
                                    + receivePacket.getData() + ", "
                                    + receivePacket.getLength());

                    // Parses only the received bytes; a null result is skipped without logging.
                    Message message = Message.valueOf(receivePacket.getData(),
                            receivePacket.getOffset(), receivePacket.getLength());
                    if (message != null)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                "Network.DatagramProcessor.run: received "
                                        + message.getName() + " (xid = "
                                        + message.getTransactionId()
                                        + ") from " + receivePacket.getAddress()
                                        + " port " + receivePacket.getPort());

                        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                .finer("Network.DatagramProcessor.run: message = "
                                        + message);

                        // get the pending request.

                        message.setRecvAddress(receivePacket.getAddress());

                        // A message whose id matches a request that multicast() is still sending
                        // is tied to that request; other messages get null.
                        Message request = this.network
                                .getPendingMessage(message.getTransactionId());

                        // process the message.

                        try
                        {
                            // received() returns the message to send back, or null when nothing
                            // should be sent.
                            Message reply = message.received(receivePacket
                                    .getAddress(), receivePacket.getPort(),
                                    request);
                            if (reply != null)
                            {
                                // send a reply with a random delay between
                                // 1 and 500 milliseconds.

                                int delay = Network.random.nextInt(500) + 1;

                                Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                        "Network.DatagramProcessor.run: "
                                                + "delay = " + delay
                                                + " msecs");

                                // The reply is queued instead of sent here. The send queue sends
                                // it after the delay, to the sender's own source port rather than
                                // PORT, while this thread moves on to the next packet. Example:
                                // nextInt(500) returns 0 to 499, so the delay falls between 1 and
                                // 500 ms.
                                this.network.datagramSendQueue.enqueue(
                                        new Reply(this.network, reply,
                                                receivePacket.getAddress(),
                                                receivePacket.getPort()), delay,
                                        false);
                            }
                        } catch (ServiceLocationException exception)
                        {
                            Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                    "Network.DatagramProcessor", "run",
                                    exception);
                        }
                    }
                } catch (InterruptedException exception)
                {
                    // An interrupt, such as the one close() sends, is logged only with high
                    // debugging, and the loop condition then sees shutdown.
                    if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                            .throwing("Network.DatagramProcessor", "run",
                                    exception);
                } catch (VersionNotSupportedException exception)
                {
                    // Packets of an unsupported version are logged with their source and dropped.
                    if (receivePacket != null)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE,
                                "Network.DatagramProcessor.run: "
                                        + "unsupported packet received from "
                                        + receivePacket.getAddress()
                                        + " port " + receivePacket.getPort(),
                                exception);
                    } else
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                "Network.DatagramProcessor", "run", exception);
                    }
                } catch (MessageFormatException exception)
                {
                    // Malformed packets are logged, their raw data at FINER, and dropped.
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                            "Network.DatagramProcessor", "run", exception);
                    if (receivePacket != null)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").finer(
                                "Network.DatagramProcessor.run: "
                                + "bad packet received from " 
                                    + receivePacket.getAddress() 
                                    + " port " + receivePacket.getPort()
                                    + " " + receivePacket.getData() + ", "
                                    + receivePacket.getLength());
                    } 
                } catch (ServiceLocationException exception)
                {
                    // Any other ServiceLocationException from parsing is logged, and the packet is
                    // dropped.
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                            "Network.DatagramProcessor", "run", exception);
                }
            }

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramProcessor",
                    "run");
        }
    }

    /**
     * This class implements a datagram receive listener.
     */
    private static class DatagramReceive implements Runnable
    {

        /**
         * the network instance
         */
        private final Network network;

        /**
         * the socket
         */
        private final DatagramSocket socket;

        /**
         * Construct a newly allocated DatagramReceive class instance.
         * 
         * @param network the network instance
         * @param socket  the socket
         */
        DatagramReceive(Network network, DatagramSocket socket)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive",
                    "<init>");

            // initialize the data members

            this.network = network;
            this.socket = socket;

            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramProcessor",
                    "<init>");
        }

        /**
         * Execute the thread.
         */
        public void run()
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive",
                    "run");

            // receive packets until an unrecoverable I/O exception occurs,
            // the socket is closed or we're shutdown.

            int ioExceptions = 0;
            // Ends on shutdown, when the socket is closed by close() or by startMCSocket replacing
            // the multicast socket, or after too many consecutive I/O errors.
            while (!this.network.shutdown && !this.socket.isClosed()
                    && ioExceptions <= MAXIMUM_IO_EXCEPTIONS)
            {
                try
                {
                    // A fresh buffer per packet is needed because the packet is queued and parsed
                    // later on the processor thread. Reusing one buffer would overwrite packets
                    // still waiting in the queue.
                    byte[] buffer = new byte[RECEIVEMTU];
                    final DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);

                    try
                    {
                      // receive blocks until a datagram arrives. A closed socket makes it throw,
                      // which is how close() and startMCSocket stop this thread.
                      AccessController
                        .doPrivileged(new PrivilegedExceptionAction()
                        {
                          public Object run() throws IOException
                          {
                            socket.receive(receivePacket);
                            return null;
                          }
                        });
                    } catch (PrivilegedActionException exception)
                    {
                      throw (IOException)exception.getException();
                    }

                    // Any successful receive resets the consecutive failure count.
                    ioExceptions = 0;

                    if (DEBUG_PACKETS)
                    {
                      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                    "Network.DatagramReceive.run: "
                                 + "received packet from "
                                 + receivePacket.getAddress()
                                 + " port " + receivePacket.getPort()
                                 + " on port "+ socket.getLocalPort()
                                 + " "+receivePacket.getData() 
                                 + ", "+receivePacket.getLength());
                    }
                    else
                    {
                      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                    "Network.DatagramReceive.run: "
                                 + "received packet from "
                                 + receivePacket.getAddress()
                                 + " port " + receivePacket.getPort()
                                 + " on port "+ socket.getLocalPort());
                    }

                    // add the packet to the receive queue
                    if (this.network.datagramReceiveQueue.getQueueLength() < MAX_PACKET_QUEUE_LENGTH) 
                    {
                      // The packet is handed to DatagramProcessor through the queue, and this
                      // thread goes straight back to receiving.
                      this.network.datagramReceiveQueue.enqueue(receivePacket);
                      Logger.getLogger("com.syrerio.twg.engine.slp").finest(
                                    "Network.DatagramReceive.run: ReceiveQueue now at size "+this.network.datagramReceiveQueue.getQueueLength()
                                    +", max is "+MAX_PACKET_QUEUE_LENGTH);
                    }
                    else
                    {
                      // When the queue is at its limit, the packet is dropped and only logged at
                      // FINE.
                      Logger.getLogger("com.syrerio.twg.engine.slp").fine(
                                    "Network.DatagramReceive.run: RECEIVE QUEUE FULL!  Discarded received packet");
                    }

                } catch (InterruptedIOException exception)
                {
                  // Socket timeouts and interrupts do not count as failures, and the loop receives
                  // again.
                  Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive",
                      "run", exception);
                } catch (IOException exception)
                {
                    // Other I/O errors count toward MAXIMUM_IO_EXCEPTIONS. Before shutdown, each
                    // is followed by a 5 second pause while the count is within the limit; after
                    // shutdown, such errors come from the closed socket.
                    ++ioExceptions;

                    if (!this.network.shutdown)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").entering(
                                "Network.DatagramReceive", "run", exception);

                        if (ioExceptions <= MAXIMUM_IO_EXCEPTIONS)
                        {
                            try
                            {
                                Thread.sleep(IO_EXCEPTION_SLEEP_INTERVAL);
                            } catch (InterruptedException exception2)
                            {
                              if (DEBUG_HIGH) Logger.getLogger(
                                  "com.syrerio.twg.engine.slp").entering(
                                  "Network.DatagramReceive", "run", exception);
                            }
                        }
                    } else
                    {
                        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp")
                                .entering("Network.DatagramReceive", "run",
                                        exception);
                    }
                }
            }
          
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramReceive",
                    "run");
        }
    }
}
