package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * TWGUDPSocket extends TWGDatagramSocket to use UDP as its transport
 * protocol. This is an unreliable protocol. As defined by TWGDatagramSocket,
 * this class is responsible for managing and allocating any NetIPC addresses.
 *
 * @see TWGDatagramSocket
 * @see TWGNetAddress
 */
public class TWGUDPSocket extends TWGDatagramSocket
{

   /** The name of the protocol this socket uses **/
   public static final String DRIVER_NAME = "UDP";

   /** The default port number to use for send and receive **/
   public static final int DEFAULT_PORT_NUMBER = 14247;

   /**
    * The discard port, used by BroadcastDatagramOnDiscardPort.
    **/
   public static final int DISCARD_PORT = 9;

   /** The general broadcast address **/
   public static final String GENERAL_BROADCAST_ADDRESS = "255.255.255.255";

   /** The default multicast address **/
   public static final String DEF_MULTICAST_ADDR = "224.0.1.118";

   /** The extension of the driver properties file. **/
   public static final String PROP_EXT = ".prop";

   /** The table that stores the addresses **/
   private IntKeyTable addresses = new IntKeyTable();
   /**
    * null before Start() and after Close(). Senders and receivers check it and throw "UDP socket
    * not ready".
    */
   private MulticastSocket sock;
   private int portnum;
   /**
    * The TTL last applied to sock. It starts at 0, so the first nonzero configured TTL is always
    * applied.
    */
   private byte last_multicast_ttl;

   /**
    * Counts consecutive receive failures of each kind, capped at 50 retries, and reset on every
    * successful read.
    */
   private int sock_rcv_err_cnt = 0;
   private int sock_clsd_err_cnt = 0;

   /** the number of packets sent in a burst. */
   public static final int DEFAULT_PACKETS_PER_BURST = 25;

   /** the delay in ms between the burst. */
   public static final int DEFAULT_DELAY_BETWEEN_BURSTS = 1000;

   /**
    * The maximum of packets per burst.
    * If there are more packets to be sent, a pause of delay_between_bursts will be inserted
    */
   private int packets_per_burst = DEFAULT_PACKETS_PER_BURST;

   /** The pause in ms between 2 packet bursts. */
   private int delay_between_bursts = DEFAULT_DELAY_BETWEEN_BURSTS;

   /**
    * The property keys.
    */

   /** the property to indicate the maximum packet length to send */
   private static final String PROPERTY_KEY_MAX_PKT_LEN = "MAX_PKT_LEN";

   /** the property to indicate the maximum windows length to send */
   private static final String PROPERTY_KEY_WINDOW_LEN = "WINDOW_LEN";

   /** the property to indicate the maximum retries to send data */
   private static final String PROPERTY_KEY_MAX_DATA_RETRIES = "MAX_DATA_RETRIES";

   /** the property to indicate the maximum retries to send an Ack */
   private static final String PROPERTY_KEY_MAX_SEND_ACK_RETRIES = "MAX_SEND_ACK_RETRIES";

   /** the property to indicate the maximum retries to receive an Ack */
   private static final String PROPERTY_KEY_MAX_RECV_ACK_RETRIES = "MAX_RECV_ACK_RETRIES";

   /**
    * the property to indicate the maximum retries a start packet is
    * retransmitted
    */
   private static final String PROPERTY_KEY_MAX_SEND_INIT_RETRIES = "MAX_SEND_INIT_RETRIES";

   /** the property to indicate the timeout for a start packet transmission */
   private static final String PROPERTY_KEY_SEND_INIT_TIMEOUT = "SEND_INIT_TIMEOUT";

   /**
    * the property to indicate the timeout for sending a simple packet like ACK
    * packets
    */
   private static final String PROPERTY_KEY_SIMPLE_SEND_TIMEOUT = "SIMPLE_SEND_TIMEOUT";

   /** the property to indicate the timeout for awaiting a Data Ack */
   private static final String PROPERTY_KEY_DATA_ACK_TIMEOUT = "DATA_ACK_TIMEOUT";

   /** the property to indicate the timeout for receiving data */
   private static final String PROPERTY_KEY_DATA_RECV_TIMEOUT = "DATA_RECV_TIMEOUT";

   /** the property to indicate the timeout for an Ack on receive */
   private static final String PROPERTY_KEY_RECV_ACK_TIMEOUT = "RECV_ACK_TIMEOUT";

   /** the property to indicate the timeout for awaiting a Send Done */
   private static final String PROPERTY_KEY_SEND_DONE_TIMEOUT = "SEND_DONE_TIMEOUT";

   /**
    * the property to indicate if the Driver performs a reliable transport
    * protocol over the network
    */
   private static final String PROPERTY_KEY_IS_RELIABLE = "IS_RELIABLE";

   /** the property to indicate the maximum wait time for a complete transfer */
   private static final String PROPERTY_KEY_MAX_XFER_WAIT_TIME = "MAX_XFER_WAIT_TIME";

   /** the property to indicate the maximum packet burst */
   private static final String PROPERTY_KEY_PKT_PER_BURST = "PKT_PER_BURST";

   /** the property to indicate the delay between packet bursts */
   private static final String PROPERTY_KEY_DELAY_BETWEEN_BURST = "DELAY_BETWEEN_BURST";

   /**
    * The key strings in the Init String
    */
   private static final String INIT_STR_KEY_PORT = "-port";
   private static final String INIT_STR_KEY_MULTICAST = "-multicast";
   private static final String INIT_STR_KEY_INTERFACE = "-interface";
   private static final String INIT_STR_KEY_ADDRESS = "-address";

   /**
    * TWGUDPSocket Default Constructor. Constructs a UDP protocol driver
    * reading values from the tcpip.ini file
    */
   public TWGUDPSocket()
   {
      try
      {
         // A missing tcpip.ini ends up in the FileNotFoundException handler, and every setting
         // keeps its default.
         FileInputStream fis = new FileInputStream(TWGEnvironment.getDataDirectory()
               + File.separator + "tcpip.ini");
         Properties prop = new Properties();

         if (fis != null)
         {
            try
            {
               prop.load(fis);
            } finally
            {
               fis.close();
            }
         } else
            return;

         String value;
         /**
          * Read in values from the tcpip.ini file if present. The keys are case
          * sensitive.
          */

         // MAX_DATA_RETRIES
         value = prop.getProperty(PROPERTY_KEY_MAX_DATA_RETRIES);
         if (value != null)
         {
            try
            {
               // Each key is parsed on its own. A malformed value is logged and that setting keeps
               // its default, and other keys are unaffected. Values are not range-checked, so zero
               // or negative numbers are taken as given.
               max_data_retries = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_MAX_DATA_RETRIES + "="
                           + max_data_retries);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_MAX_DATA_RETRIES + ":" + value);
            }
         }

         // MAX_SEND_ACK_RETRIES
         value = prop.getProperty(PROPERTY_KEY_MAX_SEND_ACK_RETRIES);
         if (value != null)
         {
            try
            {
               max_send_ack_retries = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_MAX_SEND_ACK_RETRIES + "="
                           + max_send_ack_retries);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_MAX_SEND_ACK_RETRIES + ":" + value);
            }
         }

         // MAX_RECV_ACK_RETRIES
         value = prop.getProperty(PROPERTY_KEY_MAX_RECV_ACK_RETRIES);
         if (value != null)
         {
            try
            {
               max_recv_ack_retries = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_MAX_RECV_ACK_RETRIES + "="
                           + max_recv_ack_retries);

            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_MAX_RECV_ACK_RETRIES + ":" + value);
            }
         }

         // MAX_SEND_INIT_RETRIES
         value = prop.getProperty(PROPERTY_KEY_MAX_SEND_INIT_RETRIES);
         if (value != null)
         {
            try
            {
               max_send_init_retries = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_MAX_SEND_INIT_RETRIES + "="
                           + max_send_init_retries);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_MAX_SEND_INIT_RETRIES + ":" + value);
            }
         }

         // SEND_INIT_TIMEOUT
         value = prop.getProperty(PROPERTY_KEY_SEND_INIT_TIMEOUT);
         if (value != null)
         {
            try
            {
               send_init_timeout = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_SEND_INIT_TIMEOUT + "="
                           + send_init_timeout);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_SEND_INIT_TIMEOUT + ":" + value);
            }
         }

         // SIMPLE_SEND_TIMEOUT
         value = prop.getProperty(PROPERTY_KEY_SIMPLE_SEND_TIMEOUT);
         if (value != null)
         {
            try
            {
               simple_send_timeout = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_SIMPLE_SEND_TIMEOUT + "="
                           + simple_send_timeout);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_SIMPLE_SEND_TIMEOUT + ":" + value);
            }
         }

         // DATA_ACK_TIMEOUT
         value = prop.getProperty(PROPERTY_KEY_DATA_ACK_TIMEOUT);
         if (value != null)
         {
            try
            {
               data_ack_timeout = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_DATA_ACK_TIMEOUT + "="
                           + data_ack_timeout);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_DATA_ACK_TIMEOUT + ":" + value);
            }
         }

         // DATA_RECV_TIMEOUT
         value = prop.getProperty(PROPERTY_KEY_DATA_RECV_TIMEOUT);
         if (value != null)
         {
            try
            {
               data_recv_timeout = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_DATA_RECV_TIMEOUT + "="
                           + data_recv_timeout);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_DATA_RECV_TIMEOUT + ":" + value);
            }
         }

         // RECV_ACK_TIMEOUT
         value = prop.getProperty(PROPERTY_KEY_RECV_ACK_TIMEOUT);
         if (value != null)
         {
            try
            {
               recv_ack_timeout = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_RECV_ACK_TIMEOUT + "="
                           + recv_ack_timeout);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_RECV_ACK_TIMEOUT + ":" + value);
            }
         }

         // SEND_DONE_TIMEOUT
         value = prop.getProperty(PROPERTY_KEY_SEND_DONE_TIMEOUT);
         if (value != null)
         {
            try
            {
               send_done_timeout = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_SEND_DONE_TIMEOUT + "="
                           + send_done_timeout);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_SEND_DONE_TIMEOUT + ":" + value);
            }
         }

         // IS_RELIABLE
         value = prop.getProperty(PROPERTY_KEY_IS_RELIABLE);
         if (value != null)
         {
            // Only "true", in any letter case, gives true. Any other text silently gives false,
            // with no error logged.
            is_reliable = Boolean.valueOf(value);

            TWGRas.debug(64L,
                  "TWGUDPSocket " + PROPERTY_KEY_IS_RELIABLE + "=" + is_reliable);
         }

         // MAX_XFER_WAIT_TIME
         value = prop.getProperty(PROPERTY_KEY_MAX_XFER_WAIT_TIME);
         if (value != null)
         {
            try
            {
               max_xfer_wait_time = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_MAX_XFER_WAIT_TIME + "="
                           + max_xfer_wait_time);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_MAX_XFER_WAIT_TIME + ":" + value);
            }
         }

         // PKT_PER_BURST
         value = prop.getProperty(PROPERTY_KEY_PKT_PER_BURST);
         if (value != null)
         {
            try
            {
               // This value is both the burst size and the address count above which broadcasts
               // move to a background thread.
               packets_per_burst = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_PKT_PER_BURST + "="
                           + packets_per_burst);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_PKT_PER_BURST + ":" + value);
            }
         }

         // DELAY_BETWEEN_BURST
         value = prop.getProperty(PROPERTY_KEY_DELAY_BETWEEN_BURST);
         if (value != null)
         {
            try
            {
               // Milliseconds, passed straight to Thread.sleep between bursts.
               delay_between_bursts = Integer.parseInt(value);

               TWGRas.debug(64L,
                     "TWGUDPSocket " + PROPERTY_KEY_DELAY_BETWEEN_BURST + "="
                           + delay_between_bursts);
            } catch (NumberFormatException nfe)
            {
               TWGRas.error(64L,
                     "TWGUDPSocket Invalid value for " + PROPERTY_KEY_DELAY_BETWEEN_BURST + ":" + value);
            }
         }
      } catch (FileNotFoundException fnf)
      {
         TWGRas.debug(64L,
               "TWGUDPSocket Using default tcpip settings.");
      } catch (IOException ioe)
      {
         TWGRas.debug(64L,
               "TWGUDPSocket Unable to open tcpip.ini file.");
      }
   }

   /**
    * Start - This creates a listener on a local UDP port.
    *
    * @param name     The name of the protocol
    * @param init_str The init string with optional -port, -multicast,
    *                 -interface and -address settings
    * @exception SocketException Thrown if a connection cannot be made
    * @exception TWGIPCTransportException Thrown if the socket cannot be created
    */

   public void Start(String name, String init_str)
   throws java.net.SocketException, TWGIPCTransportException
   {
      super.Start(name, init_str);

      InetAddress localInterfaceAddr = null;

      /*
       * Default to the Netipc defined port and multicast address. The user can
       * pass in other values through the init string.
       */
      portnum = DEFAULT_PORT_NUMBER;
      String multicast_grp = DEF_MULTICAST_ADDR;

      if (init_str != null)
      {
         StringTokenizer st = new StringTokenizer(init_str);
         String s = null;

         /* go through each token in the init string */
         try
         {
            while (st.hasMoreTokens())
            {
               s = st.nextToken();

               // The init string is whitespace-separated key/value pairs. A value of "*" keeps the
               // default, a key with no value after it is dropped, unknown tokens are skipped, and
               // a later pair overrides an earlier one.
               if (s.equals(INIT_STR_KEY_PORT) && st.hasMoreTokens())
               {
                  String port_str = st.nextToken();
                  if (!port_str.equals("*"))
                  {
                     try
                     {
                        portnum = Integer.parseInt(port_str);
                     } catch (NumberFormatException nfe)
                     {
                        TWGRas.error(64L,
                              "TWGUDPSocket.Start Invalid port number in init string:"
                                    + port_str + ".  Using default value");
                        // A bad -port falls back to the default, but a later valid -port in the
                        // same string still wins.
                        portnum = DEFAULT_PORT_NUMBER;
                     }
                  }
               }
               else if (s.equals(INIT_STR_KEY_MULTICAST) && st.hasMoreTokens())
               {
                  String multicast_addr = st.nextToken();
                  if (!multicast_addr.equals("*"))
                  {
                     try
                     {
                        InetAddress multiaddr = InetAddress
                        .getByName(multicast_addr);
                        if (multiaddr.isMulticastAddress())
                        {
                           // The group is stored as a numeric literal, so joining it later needs
                           // no name lookup.
                           multicast_grp = multiaddr.getHostAddress();
                        } else
                        {
                           TWGRas.error(64L,
                                 "TWGUDPSocket.Start Invalid multicast address in init string:"
                                       + multicast_addr + ". Using default value");
                           multicast_grp = DEF_MULTICAST_ADDR;
                        }
                     } catch (UnknownHostException uhx)
                     {
                        TWGRas.error(64L,
                              "TWGUDPSocket.Start Invalid multicast host address in init string:"
                                    + multicast_addr + ". Using default value");
                        multicast_grp = DEF_MULTICAST_ADDR;
                     }
                  }
               }
               /*
                * Locate the interface and select its first Inet4Address as
                * the inetAddr to use.
                */
               else if (s.equals(INIT_STR_KEY_INTERFACE) && st.hasMoreTokens()) 
               {
                  String interface_name = st.nextToken();
                  if (!interface_name.equals("*"))
                  {
                     try 
                     {
                        NetworkInterface ni = NetworkInterface.getByName(interface_name);
                        // An unknown interface name returns null and silently leaves the wildcard
                        // address in place, with no error logged.
                        if(ni != null) 
                        {
                           // The loop stops at the first IPv4 address. If -address already set
                           // localInterfaceAddr, the loop does not run, so -interface never
                           // overrides an earlier -address. A later -address does override
                           // -interface.
                           for (Enumeration e = ni.getInetAddresses(); e.hasMoreElements() && localInterfaceAddr == null;) 
                           {
                              InetAddress ia = (InetAddress)e.nextElement();
                              if(ia instanceof Inet4Address) 
                              {
                                 // The address is rebuilt from its raw bytes, so it carries no
                                 // host name.
                                 localInterfaceAddr = InetAddress.getByAddress(ia.getAddress());
                              }
                           }
                        }
                     } catch (SocketException se_nfe) {
                        TWGRas.error(64L,
                            "TWGUDPSocket.Start Invalid interface in init string:"
                            + interface_name + ". Using default value");
                        localInterfaceAddr = null;
                     } catch (UnknownHostException uhx) {
                        TWGRas.error(64L,
                              "TWGUDPSocket.Start Invalid interface in init string:"
                              + interface_name + ". Using default value");
                        localInterfaceAddr = null;
                     }
                  }
               }
               else if (s.equals(INIT_STR_KEY_ADDRESS) && st.hasMoreTokens()) 
               {
                  String address_name = st.nextToken();
                  if (!address_name.equals("*"))
                  {
                     try 
                     {
                        localInterfaceAddr = InetAddress.getByName(address_name);
                        // getByInetAddress returns null when the address is not bound to any local
                        // interface. Such an address falls back to the wildcard.
                        if(NetworkInterface.getByInetAddress(localInterfaceAddr) == null) 
                        {
                           /* localInterfaceAddr is not valid */
                           TWGRas.error(64L,
                             "TWGUDPSocket.Start Unknown host address in init string:"
                             + address_name + ". Using default value");
                           localInterfaceAddr = null;
                        }
                     } catch (UnknownHostException uhe) {
                        TWGRas.error(64L,
                           "TWGUDPSocket.Start Invalid host address in init string:"
                           + address_name + ". Using default value");
                        localInterfaceAddr = null;
                     } catch (SocketException se) {
                        TWGRas.error(64L,
                           "TWGUDPSocket.Start Invalid host address in init string:"
                           + address_name + ". Using default value");
                        localInterfaceAddr = null;
                     }
                  }
               }
               /** else - Ignore this element **/
            }
         } catch (NoSuchElementException nsex)
         {
            // do nothing for no more tokens
         }
      }

      /*
       * Try to create the UDP sock and listener at defined portnum address.
       */
      try
      {
         // construct local endpoint
         InetSocketAddress localSocketAddress = new InetSocketAddress(localInterfaceAddr, portnum);
         TWGRas.debug(64L, "TWGUDPSocket.Start creating multicast socket on : " + localSocketAddress);

         // A null localInterfaceAddr binds to the wildcard address. A port outside 0-65535 raises
         // IllegalArgumentException, which is rethrown as a transport exception. On failure sock
         // is not assigned.
         sock = new MulticastSocket(localSocketAddress);
      } catch (IOException iox)
      {
         throw new TWGIPCTransportException("Error creating UDPSocket - " + iox, iox);
      } catch (IllegalArgumentException iae)
      {
         throw new TWGIPCTransportException("Error creating UDPSocket - " + iae, iae);
      }

      /*
       * The socket must be ready now which implies that the port Number must
       * have been determined.
       */
      try
      {
         // A failed join is only logged. The socket stays open and can still send and receive
         // unicast datagrams.
         InetAddress multi_grp = InetAddress.getByName(multicast_grp);
         TWGRas.debug(64L, "TWGUDPSocket.Start joining multicast group: " + multi_grp);
         // Join the multicast group
         sock.joinGroup(multi_grp);
      } catch (IOException iox)
      {
         TWGRas.error(64L,
               "Error joining multicast group - " + multicast_grp + ": "
                     + iox);
      } catch (IllegalArgumentException iae)
      {
         TWGRas.error(64L,
               "Invalid multicast group - " + multicast_grp);
      }
   }

   /**
    * SendDatagram - Send a datagram to the specified address.
    *
    * @param target_addr The address of the receiver
    * @param b           A buffer containing the bytes to send
    * @param off         The offset corresponding to b to start sending from
    * @param len         The length of bytes to send starting at off
    * @exception IOException Thrown if there was an exception sending the bytes
    */

   public void SendDatagram(TWGNetAddress target_addr, byte b[], int off, int len)
   throws java.io.IOException
   {
      // Replace the byte array with one that contains just the
      // data to be sent, starting at offset 0.
      byte[] sendbuf = new byte[len];
      // The copy gives SendDatagram a buffer that starts at offset 0 and is exactly len bytes
      // long. off + len must not exceed b.length.
      System.arraycopy(b, off, sendbuf, 0, len);

      SendDatagram(target_addr, sendbuf, len);
   }

   /**
    * SendDatagram - Send data to the specified address.
    *
    * @param target_addr The address of the receiver
    * @param b           A buffer containing the bytes to send
    * @param len         The length of bytes to send from b
    * @exception IOException Thrown if there was an exception sending the bytes
    */

   public void SendDatagram(TWGNetAddress target_addr, byte b[], int len)
   throws java.io.IOException
   {
      // Try to transform the sock variable into a local variable now.
      final MulticastSocket socket = sock;
      // Reading sock once into a final local means a concurrent Close() cannot null it between the
      // check and the send. The anonymous action below also needs a final variable.
      if (socket == null)
      {
         throw new java.io.IOException("UDP socket not ready");
      }

      // Extract the internet address from the TWG one and send the message.

      InetAddress inet_addr = ((TWGIPAddress) target_addr).getAddress();
      int port = ((TWGIPAddress) target_addr).getPort();
      final DatagramPacket sendPacket = new DatagramPacket(b, len, inet_addr,
            port);

      if (TWGRas.isTraceNETIPC)
      {
         TWGRas.debugH(64L, "[SEND] " + getProtocolName()
               + "::" + sendPacket.getAddress().getHostAddress() + " "
               + TWGDatagram.formatDatagramDebug(sendPacket.getData(), 0));
      }

      try
      {
         // The send runs in a privileged block so it uses this class's permissions under a
         // security manager. Only IOException can come out of run(), so the unwrap cast holds.
         java.security.AccessController
         .doPrivileged(new java.security.PrivilegedExceptionAction()
         {
            public Object run() throws java.io.IOException
            {
               socket.send(sendPacket);
               return null;
            }
         });
      } catch (java.security.PrivilegedActionException pax)
      {
         throw (java.io.IOException) pax.getException();
      }

   }

   /**
    * BroadcastDatagram - Broadcasts a datagram to all active hosts
    *
    * @param b   A buffer containing the bytes to send, starting at 0
    * @param len The length of the bytes in b
    * @exception IOException Thrown if there was an error sending the bytes
    */

   public void BroadcastDatagram(byte[] b, int len) throws java.io.IOException
   {
      // portnum is only set by Start(). Before Start() sock is null, so the call below fails
      // first.
      BroadcastDatagram(b, len, portnum);
   }

   /**
    * BroadcastDatagramOnDiscardPort - Broadcasts a datagram to all active hosts
    * on port 9
    *
    * @param b   A buffer containing the bytes to send, starting at 0
    * @param len The length of the bytes in b
    * @exception IOException Thrown if there was an error sending the bytes
    */

   public void BroadcastDatagramOnDiscardPort(byte[] b, int len)
   throws java.io.IOException
   {
      BroadcastDatagram(b, len, DISCARD_PORT);
   }

   public void BroadcastDatagram(byte[] b, int len, int port)
   throws java.io.IOException
   {
      if (sock == null)
      {
         throw new java.io.IOException("UDP socket not ready");
      }
      // Read the driver properties
      NetDriverTCPIPProps driverprops = new NetDriverTCPIPProps(protocol_name
            + PROP_EXT);
      driverprops.load();

      // Large address lists are sent on a separate thread, so this method returns before the sends
      // finish. Errors from that thread are only logged. The caller's buffer is passed by
      // reference, not copied, and must stay unchanged until the thread is done.
      if (driverprops.getAddressCount() > packets_per_burst)
      {
         /*
          * The datagram to send contains more than "packets_per_burst"
          * addresses: send it using a separate thread
          */
         BroadcastDatagramThread bdt = new BroadcastDatagramThread(driverprops,
               b, len, port);
         // Priority 3 is below Thread.NORM_PRIORITY (5), so the slow, paced broadcast yields to
         // normal work.
         bdt.setPriority(3);
         bdt.start();
      }
      else
      {
         /* doBroadcastDatagram will send the packet on this thread */
         doBroadcastDatagram(driverprops, b, len, port);
      }
   }

   public void unicastDatagram(String[] uni_addresses, byte[] b, int len)
   throws java.io.IOException
   {
      doUnicast(uni_addresses, b, len, portnum);
   }

   private void doUnicast(String[] uni_addresses, byte[] b, int len, int port)
   {
      // The paced send loop below logs each failure and moves on to the next address.
      TWGRas.entry(64L, "TWGUDPSocket.doUnicast to port " + port + ". adress range=" + uni_addresses.toString());
      int packetsSent = 0;
      String addrstr;
      for (int i = 0; i < uni_addresses.length; i++)
      {
         addrstr = uni_addresses[i];
         TWGRas.debug(64L, "TWGUDPSocket.doUnicast.send to " + addrstr);
         try
         {
            SendDatagram(addrstr, b, len, port);
            // This loop uses a fixed threshold of 20, not packets_per_burst. With the
            // post-increment it pauses after every 22nd send.
            if (packetsSent++ > 20) {
               try { Thread.sleep(delay_between_bursts);} catch (InterruptedException ie){}
               packetsSent = 0;
            }
         } catch (NumberFormatException nfx) 
         {
            TWGRas.error(64L,
                  "Error: unicast address badly formatted: address=" + addrstr);
            
         } catch (java.io.IOException e) 
         {
            TWGRas.error(64L, "Error: unicast address " + addrstr + "." + e.getMessage());
            e.getStackTrace();
         }
      }
   }
   
   private void doBroadcastDatagram(NetDriverTCPIPProps driverprops,
         byte b[], int len, int port) throws java.io.IOException
   {
      TWGRas.entry(64L, "TWGUDPSocket.doBroadcastDatagram thread priority:" + Thread.currentThread().getPriority());
      String val, addrstr;
      int addr1, addr2, addr;
      int i;
      int packetsSent = 0;

      for (i = 0; i < driverprops.uni_addresses.size(); i++)
      {
         val = (String) driverprops.uni_addresses.elementAt(i);
         StringTokenizer st = new StringTokenizer(val, "-");
         String addr1_string = st.nextToken().trim();
         String addr2_string;
         if (st.hasMoreTokens())
            addr2_string = st.nextToken().trim();
         else
            addr2_string = addr1_string;

         try
         {
            addr1 = IpAddrUtil.getIpAddr(addr1_string);
            addr2 = IpAddrUtil.getIpAddr(addr2_string);
            // An entry is either one address or a "low-high" range. A range whose high end
            // compares lower than its low end sends nothing.
            if (addr2 >= addr1)
            {
               for (addr = addr1; addr <= addr2; addr++)
               {
                  addrstr = IpAddrUtil.ipAddrToString(addr);

                  SendDatagram(addrstr, b, len, port);
                  // The counter is compared before it is incremented, so with the default of 25
                  // the pause comes after the 27th send, not the 25th. The count carries across
                  // all the address lists in this method.
                  if (packetsSent++ > packets_per_burst) {
                     try { Thread.sleep(delay_between_bursts);} catch (InterruptedException ie){}
                     packetsSent = 0;
                  }
               }
            }
            //else ignore range where 2nd value less than first
         } catch (NumberFormatException nfx)
         {
            TWGRas.error(64L,
                  "Error: unicast address badly formatted: val=" + val + ", addr1_string="
                        + addr1_string + ", addr2_string=" + addr2_string);
            /* ignore the broken address */
         }
      }

      /*
       * Send datagram to relays in ranges listed in the driver properties
       */
      byte rdg[];
      int rdglen;
      // A buffer that already starts with 0x92 is passed through unchanged, so a relayed datagram
      // is never wrapped twice.
      if (b[0] == (byte) 0x92)
      {
         // already in relay datagram format
         rdglen = len;
         rdg = b;
      } else
      {
         rdglen = 4 + len;
         rdg = new byte[rdglen];
         // Relays get the payload behind a 4-byte header. Byte 0 is the 0x92 marker, byte 1 is the
         // type, and the payload starts at offset 4. A 100-byte datagram becomes 104 bytes.
         rdg[0] = (byte) 0x92;
         // Relay packets always go to portnum (see below), so this type byte is the only place the
         // discard-port request is recorded: 3 for port 9, 1 otherwise.
         rdg[1] = (byte) ((port == DISCARD_PORT) ? 3 : 1);
         IntelByteBuffer.WriteUSHORT(rdg, 0, 2);
         System.arraycopy(b, 0, rdg, 4, len);
      }

      for (i = 0; i < driverprops.relay_addresses.size(); i++)
      {
         val = (String) driverprops.relay_addresses.elementAt(i);
         StringTokenizer st = new StringTokenizer(val, "-");
         String addr1_string = st.nextToken().trim();
         String addr2_string;
         if (st.hasMoreTokens())
            addr2_string = st.nextToken().trim();
         else
            addr2_string = addr1_string;

         try
         {
            addr1 = IpAddrUtil.getIpAddr(addr1_string);
            addr2 = IpAddrUtil.getIpAddr(addr2_string);
            if (addr2 >= addr1)
            {
               for (addr = addr1; addr <= addr2; addr++)
               {
                  addrstr = IpAddrUtil.ipAddrToString(addr);

                  // Relays are always addressed on this socket's own port, whatever port the
                  // caller asked for.
                  SendDatagram(addrstr, rdg, rdglen, portnum);
                  if (packetsSent++ > packets_per_burst) {
                     try { Thread.sleep(delay_between_bursts);} catch (InterruptedException ie){}
                     packetsSent = 0;
                  }
               }
            }
            //else ignore range where 2nd value less than first
         } catch (NumberFormatException nfx)
         {
            TWGRas.error(64L,
                  "Error: relay address badly formatted: val=" + val + ", addr1_string="
                        + addr1_string + ", addr2_string=" + addr2_string);
            /* ignore the broken address */
         }
      }

      /*
       * Send datagram to general broadcast address, if requested
       */
      if (driverprops.broadGeneral == true)
      {
         TWGRas.debug(64L, "Sending datagram to general broadcast address "
               + GENERAL_BROADCAST_ADDRESS);
         SendDatagram(GENERAL_BROADCAST_ADDRESS, b, len, port);
         if (packetsSent++ > packets_per_burst) {
            try { Thread.sleep(delay_between_bursts);} catch (InterruptedException ie){}
            packetsSent = 0;
         }
      }

      /*
       * Send datagram to all directed broadcasts
       */
      for (i = 0; i < driverprops.broad_addresses.size(); i++)
      {
         val = (String) driverprops.broad_addresses.elementAt(i);

         /*
          * Each entry holds an address and its mask, separated by a space
          * (e.g., 203.0.113.1 255.255.240.0).
          */
         int space_index = val.indexOf(" ");
         String inet_addr_string = val.substring(0, space_index);
         String mask_addr_string = val.substring(space_index + 1);
         // Only the first four bytes are used. An entry that cannot be resolved throws
         // UnknownHostException out of this method, and the sends still pending in this call are
         // not made.
         byte inet_addr[] = InetAddress.getByName(inet_addr_string).getAddress();
         byte mask_addr[] = InetAddress.getByName(mask_addr_string).getAddress();

         // apply the mask to the IP address to get the network bits
         inet_addr[0] = (byte) (inet_addr[0] & mask_addr[0]);
         inet_addr[1] = (byte) (inet_addr[1] & mask_addr[1]);
         inet_addr[2] = (byte) (inet_addr[2] & mask_addr[2]);
         inet_addr[3] = (byte) (inet_addr[3] & mask_addr[3]);
         // apply the inverse of the network bit mask to set the host bits
         inet_addr[0] = (byte) (inet_addr[0] | ~mask_addr[0]);
         inet_addr[1] = (byte) (inet_addr[1] | ~mask_addr[1]);
         inet_addr[2] = (byte) (inet_addr[2] | ~mask_addr[2]);
         inet_addr[3] = (byte) (inet_addr[3] | ~mask_addr[3]);
         // generate the directed broadcast address
         val = (Integer.toString(inet_addr[0] & 0xFF) + "."
               + Integer.toString(inet_addr[1] & 0xFF) + "."
               + Integer.toString(inet_addr[2] & 0xFF) + "."
               + Integer.toString(inet_addr[3] & 0xFF));

         TWGRas.debug(64L, "Sending datagram to directed broadcast address "
               + val);
         SendDatagram(val, b, len, port);
         if (packetsSent++ > packets_per_burst) {
            try { Thread.sleep(delay_between_bursts);} catch (InterruptedException ie){}
            packetsSent = 0;
         }
      }

      /*
       * Send datagram to multicast addresses
       */
      for (i = 0; i < driverprops.multicast_addresses.size(); i++)
      {
         String multicast_addr = (String) driverprops.multicast_addresses
         .elementAt(i);

         // The TTL is only pushed to the socket when it differs from the last value applied. The
         // field starts at 0, so a configured TTL of 0 is never applied and the socket keeps its
         // default.
         if (last_multicast_ttl != (byte) driverprops.multicast_ttl)
         {
            MulticastSocket ttlsock = sock;
            if (ttlsock == null)
            {
               throw new java.io.IOException("UDP socket not ready");
            }
            try
            {
               // Set Time-To-Live for outgoing multicast packets
               ttlsock.setTimeToLive(driverprops.multicast_ttl);
            } catch (java.io.IOException e)
            {
               TWGRas.error(64L, "Error setting TTL");
            }
            // The value is recorded even when setting the TTL failed, so it is not retried until
            // the configured TTL changes.
            last_multicast_ttl = (byte) driverprops.multicast_ttl;
         }

         TWGRas.debug(64L, "Sending datagram to multicast address "
               + multicast_addr);
         SendDatagram(multicast_addr, b, len, port);
         if (packetsSent++ > packets_per_burst) {
            try { Thread.sleep(delay_between_bursts);} catch (InterruptedException ie){}
            packetsSent = 0;
         }
      }
   }

   /**
    * Every failure is logged and swallowed, so one bad or unresolvable host does not stop a loop
    * over many addresses. Host names are resolved on each call.
    */
   private void SendDatagram(String val, byte b[], int len, int port) throws java.io.IOException 
   {
      try
      {
         // This address is built fresh and is not put in the addresses cache.
         TWGIPAddress addr = new TWGIPAddress(InetAddress.getByName(val), port, this);
         SendDatagram(addr, b, len);
      } catch (UnknownHostException e)
      {
         TWGRas.error(64L, "Error sending datagram to " + val + ": " + e);
      } catch (java.io.IOException e)
      {
         TWGRas.error(64L, "Error sending datagram to " + val + ": " + e);
      } catch (IllegalArgumentException iae)
      {
         TWGRas.error(64L, "Error sending datagram to " + val + ": " + iae);
      }

   }
   
   /**
    * ReceiveDatagram - Returns a datagram that is received on this listener.
    * Blocks until one is received.
    *
    * @exception IOException Thrown if there is a read exception.
    */
   public TWGReceivedDatagram ReceiveDatagram() throws java.io.IOException
   {
      // Datagrams longer than 1024 bytes are truncated by DatagramPacket. A new buffer is made per
      // call, so the returned datagram does not share it with later receives.
      byte inbuf[] = new byte[1024];

      while (true)
      {
         try
         {
            DatagramPacket inPacket = new DatagramPacket(inbuf, inbuf.length);

            // After Close() sets sock to null, this exception does not match either retry prefix.
            // It is rethrown at once and ends the receive loop.
            MulticastSocket rsock = sock;
            if (rsock == null)
            {
               throw new java.io.IOException("UDP socket not ready");
            }
            rsock.receive(inPacket);
            sock_rcv_err_cnt = 0; // reset error cnt on every successful read
            sock_clsd_err_cnt = 0; // reset error cnt on every successful read

            if (TWGRas.isTraceNETIPC && TWGRas.isTraceHigh)
            {
               TWGRas.debugH(64L, "[RECV] " + getProtocolName()
                     + "::" + inPacket.getAddress().getHostAddress() + " "
                     + TWGDatagram.formatDatagramDebug(inPacket.getData(), 0));
            }

            // The sender's address comes from a cache, so a host that sent earlier from another
            // port is still reported with the port seen first.
            return new TWGReceivedDatagram(GetAddress(inPacket.getAddress(),
                  inPacket.getPort()), inPacket.getData(), inPacket.getLength());
         } catch (java.io.IOException e)
         {
            /*
             * Retry the read a limited number of times when the receive
             * fails with "Connection refused", waiting briefly between tries.
             */
            if (e.getMessage().startsWith("Connection refused")
                  && sock_rcv_err_cnt < 50)
            {
               ++sock_rcv_err_cnt;
               TWGRas.debugH(64L,
                     "Ignored exception due to suspected JRE bug (sock_rcv_err_cnt="
                           + sock_rcv_err_cnt + ") : " + e);
               // Nothing else can notify this private object, so the wait is just a 500 ms pause.
               // With the limit of 50, "Connection refused" is retried for about 25 seconds before
               // it is rethrown.
               Object tmpwait = new Object();
               synchronized (tmpwait)
               {
                  try
                  {
                     tmpwait.wait(500);
                  } catch (InterruptedException e2)
                  {
                  }
                  // Both counters are reset only by a successful receive, so the 50-try budget
                  // covers consecutive failures.
                  continue;
               }
            }
            else if (e.getMessage().startsWith("socket closed")
                  && sock_clsd_err_cnt < 50)
            {
               // A "socket closed" error is treated as a transient ICMP
               // message; retry the read a limited number of times.
               ++sock_clsd_err_cnt;
               TWGRas.debugH(64L,
                     "Received socket closed ICMP message; cnt = "
                           + sock_clsd_err_cnt);
               // Unlike the "Connection refused" case, this retries with no pause.
               continue;
            }
            throw e;
         }
      }
   }

   /**
    * GetAddress - Returns the cached address for the host, allocating a new
    * one if none exists yet.
    *
    * @param inetAddr The internet address of the host
    * @param port     The port of the host
    * @return TWGIPAddress Returns the allocated NetAddress
    */
   private TWGIPAddress GetAddress(InetAddress inetAddr, int port)
   {
      // Look up the address based on the hashcode
      TWGIPAddress netAddress = (TWGIPAddress) addresses.FindObject(inetAddr
            .hashCode());
      if (netAddress == null)
      {
         netAddress = new TWGIPAddress(inetAddr, port, this);
         // Entries are keyed on InetAddress.hashCode(), and the port is not part of the key. Only
         // the first port seen for a host is kept.
         addresses.InsertObject(inetAddr.hashCode(), netAddress);
      }

      return (netAddress);
   }

   /**
    * Shuts down the socket so that no more addresses will be issued and any
    * listening threads will be interrupted.
    *
    * @exception IOException Thrown if there is an error closing.
    */
   public void Close() throws java.io.IOException
   {
      // Make sure the socket is closed
      if (sock != null)
      {
         // Closing before clearing sock makes a blocked receive fail. A second Close() finds sock
         // null and does nothing.
         sock.close();
         sock = null;
         // Give any other threads a chance before clearing the memory used for
         // the table.
         try
         {
            Thread.currentThread();
            Thread.sleep(1000);
         } catch (Exception e)
         {
         }
         // Empty the table
         addresses.EmptyTable();
      }
   }

   /**
    * NormalizeAddressName - Returns the host address string for the name
    *
    * @param name - the String representation of the network address
    */
   public String NormalizeAddressName(String name)
   throws TWGNetAddressException
   {
      InetAddress addr;

      try
      {
         addr = InetAddress.getByName(name);
      } catch (java.net.UnknownHostException uhe)
      {
         throw new TWGNetAddressException("Failed to normalize address name "
               + name, uhe);
      } catch (IllegalArgumentException iae)
      {
         throw new TWGNetAddressException("Invalid address name " + name, iae);
      }

      // Host names are resolved and returned in numeric form, so different spellings of one host
      // compare equal.
      return (addr.getHostAddress());
   }

   /**
    * GetNetAddress - This returns a NetAddress based only on the name
    *
    * @param address_name - the String representation of the network address
    */
   public TWGNetAddress GetNetAddress(String address_name)
   throws TWGNetAddressException
   {
      InetAddress addr;

      try
      {
         addr = InetAddress.getByName(address_name);
      } catch (java.net.UnknownHostException uhe)
      {
         throw new TWGNetAddressException(
               "Failed to resolve address for name " + address_name, uhe);
      } catch (IllegalArgumentException iae)
      {
         throw new TWGNetAddressException("Invalid address name "
               + address_name, iae);
      }

      // The default port is used for new entries. A host already in the cache is returned with
      // whatever port it was stored with.
      return (GetAddress(addr, portnum));
   }

   /**
    * GetDriverName - Returns the name of this driver as a String
    *
    * @return String The name of the driver represented by this protocol socket
    */
   public String GetDriverName()
   {
      return (DRIVER_NAME);
   }

   private class BroadcastDatagramThread extends Thread
   {
      private NetDriverTCPIPProps driverprops;
      private byte buf[];
      private int length;
      private int port;

      BroadcastDatagramThread(NetDriverTCPIPProps props, byte b[], int len, int p)
      {
         super("BroadcastDatagramThread");
         driverprops = props;
         buf = b;
         length = len;
         port = p;
      }

      public void run()
      {
         try
         {
            // Runs the same paced send as the caller's thread would. An IOException here is only
            // logged at debug level, because no caller is waiting for the result.
            doBroadcastDatagram(driverprops, buf, length, port);
         } catch (java.io.IOException ioe)
         {
            TWGRas.debug(64L,
                  "TWGUDPSocket.BroadcastDatagramThread.run IOException while broadcasting.", ioe);
         }
      }
   }
}
