package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.AgentWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.SocketFactory;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Class definition for low-level IPC socket class.
 * <p>
 * This class implements a socket, using TCP port and IP address for agent's
 * 	 listen port.
 * <p>
 * This class also initializes the port for the connection.
 * <p><b>NOTE:</b> <font color="red">This class is not supposed to be 
 * used by the end user code. It is internal and subject to change
 * without notice.</font>
 */


@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class USMITCPSocket {

    protected Socket sock;
    protected ServerSocket server_sock;
    protected boolean is_server_sock;

    protected int portnum;
    protected boolean is_inited;
    private InputStream inp = null;
    private OutputStream outp = null;
    private String ghostname = null;

    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.ipc");

    /**
     * Read once at class load. With no "isserver" system property this process is the agent,
     * otherwise the server, and open and write take different paths.
     */
    private static final boolean isAgent = System.getProperty("isserver") == null;

    /**
     * Set only on the server side by findPortFromHostname and passed to the agent in write. It
     * stays null if open was not called or the unique id could not be read.
     */
    String LOCAL_SERVER_UID = null;

    /********************************************************************************
     * Used by:
     * 	  Class to...
     *    This method initializes memory variables (makes known nothing is known
     * 	  about the state of the socket
     *********************************************************************************/
    public USMITCPSocket(){
	is_inited = false;
    }

    protected USMITCPSocket(Socket s){
	is_inited = true;
	sock = s;
	is_server_sock = false;

	logger.fine("USMITCPSocket. Constructor.");
	// If the streams cannot be obtained they stay null, and every later read throws an
	// IOException.
	try {
	    inp = sock.getInputStream();
	    outp = sock.getOutputStream();
	} catch (IOException iox) {
	    iox.printStackTrace();
	    inp = null; outp = null;
	}
    }

    /**
     * Initializes the socket with the given default port number.
     *
     @param default_portnum - port number to use until open() finds another one
     @exception java.io.IOException
     @exception com.syrerio.twg.libs.TWGInitParmException
     */
    public void initSocket(int default_portnum)
	throws java.io.IOException, com.syrerio.twg.libs.TWGInitParmException{
	// Only records the port. No socket is created, and open replaces portnum with the port found
	// for the host.
	portnum = default_portnum;
	is_inited = true;
	is_server_sock = false;	

    }

    /**
     * Find port from hostname.
     * 
     * @param hostname
     *            host name.
     * @return port number
     */
    private int findPortFromHostname(String hostname) {
        int port = -1;
        if (isAgent) {
            ICoreAgent agent = IPCBundleActivator.getCoreAgent();
            List<String> servers = agent.getManagementServers();
            if (servers != null) {
                for (String server : servers) {
                    String uriStr = server;
                    // Text from the first '@' on is dropped before parsing. An '@' at position 0
                    // leaves the string whole.
                    int atPos = server.indexOf('@');
                    if (atPos > 0) {
                        uriStr = server.substring(0, atPos);
                    }
                    try {
                        URI uri = new URI(uriStr);
                        // The first server whose host equals hostname exactly decides the port. A
                        // URI without a port yields -1 and so falls to the default below.
                        if (hostname.equals(uri.getHost())) {
                            port = uri.getPort();
                            break;
                        }
                    } catch (URISyntaxException e) {
                        logger.log(Level.WARNING, "exception:", e);
                    }
                }
            }
            // if we didn't find a port, just return the default
            if (port == -1) {
                port = 20000;
            }
        } else {
            // Look up the agent access URI for the host
            ICasClient client = IPCBundleActivator.getCasClient();
            // A null URI, or one without a port, leaves -1, and the default applies.
            URI accessURI = client.findAgentAccessURI(hostname);
            if (accessURI != null) {
                port = accessURI.getPort();
            }
            // if we didn't find a port, just return the default
            if (port == -1) {
                port = 9510;
            }
            
            try {
                byte[] uidarray = ServiceNode.LocalUniqueID();
                // The node's unique id, read from offset 0 by ReadLong64 and kept as a hex string.
                LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(uidarray, 0));
            } catch (ServiceNodeException sne) {
                sne.printStackTrace();
            }
        }

        return port;
    }

    /**
     * Looks up the port for the given host and remembers the host for later writes.
     * @param hostname - host to send to
     * @return void
     * @exception java.net.UnknownHostException
     * @exception java.io.IOException
     */
    public synchronized void open(String hostname)
	throws java.net.UnknownHostException, IOException {
        // findPortFromHostname substitutes a default for -1, so portnum is replaced on every open.
        // Nothing is connected here, and write later uses the stored host and port.
        int port = findPortFromHostname(hostname);
        if (port != -1) {
            if (logger.isLoggable(Level.FINE)) logger.log(Level.FINE,"IPC Port: " + port);
            portnum = port;
        }
        ghostname = hostname;
    }

    /**
     * Sends a message to the opened host through the IPC web service.
     * @param b - byte buffer containing the message to be sent
     * @param off - not used
     * @param len - Length of the message to be sent
     * @exception java.io.IOException
     */
    public void write(byte[] b, int off, int len)
	throws java.io.IOException {
		    logger.fine("USMITCPSocket.write.sock " + this.getHostAddress());
        logger.fine("USMITCPSocket.write. sending done!");		

        if (!isAgent) {
            ICasClient casclient = IPCBundleActivator.getCasClient();

            String accessInfo = "";
            InetAddress address = InetAddress.getByName(ghostname);
            if (address instanceof Inet6Address && ghostname.indexOf(':') >= 0) {
                accessInfo = "https://[" + ghostname + "]" + ":" + portnum;
            } else {
                accessInfo = "https://" + ghostname + ":" + portnum;
            }

            PooledWSProxy wsProxy = null;

            try {
		wsProxy = casclient.getPooledWebService
		    (accessInfo, IIPCProtocol.class, null);
		if (wsProxy != null) {

		    IIPCProtocol ipc = (IIPCProtocol)wsProxy.getProxy();

		    // off is ignored, so the first len bytes of b are sent, tagged with LOCAL_SERVER_UID.
		    ipc.sendCommand(LOCAL_SERVER_UID, b, len);
		}
	    }
            catch(Exception e){
		logger.log(Level.WARNING, "Failed to obtain proxy for " + 
			   accessInfo + ", interface class: " +
			   IIPCProtocol.class.getName());
		logger.log(Level.WARNING, "Exception message: "  
			   + e.toString());
		processException(e);
	    } finally {
		// The proxy goes back to the pool whether or not the send failed. A failure to return it
		// is only logged, so it does not replace the exception from the send.
		if (casclient != null && wsProxy != null) {
                try {
                    casclient.returnPooledWebService(wsProxy);
                } catch (Exception e) {
                    logger.warning("Returning cached proxy object for " + accessInfo + " failed.");
                }
            }
    		
            }
        } else {

            // Obtain a proxy and send the command to the server
            ICoreAgent coreAgentService = null;
            PooledWSProxy wsProxy = null;
            String wsdlString = null;
            try {

                coreAgentService = IPCBundleActivator.getCoreAgent();

                // use the core agent's shared SSL socket factory to create the proxy
                SocketFactory sf =
                    coreAgentService.getSSLSocketFactory();
                String serviceName = IIPCProtocol.class.getName();
                wsdlString = WSProxyPoolUtil.getWSDLURLString(ghostname, portnum, serviceName);
                URI wsdlUri = new URI(wsdlString);
                AgentWSProxyKey key =
		    new AgentWSProxyKey(wsdlUri, IIPCProtocol.class, sf, null);
                // Every proxy borrowed here must be given back through returnProxy in the finally
                // block.
                wsProxy = (PooledWSProxy)WSProxyPoolUtil.borrowProxy(key);

                if (wsProxy != null) {

                    IIPCProtocol ipcprotocol = (IIPCProtocol)wsProxy.getProxy();

                    // An empty cached address falls back to this host's own address as the one the
                    // server uses for the IPC return.
                    String localAddr = IPCBundleActivator.getCachedLocalAddress(ghostname);
                    if (localAddr.length() > 0) {
                        if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER,"Use cached local host address for IPC return: " + localAddr);

                        ipcprotocol.sendCommand(localAddr, b, len);

                    } else {
                        if (logger.isLoggable(Level.FINER)) logger.log(Level.FINER,"Cannot find cached host address for IPC return, use " + InetAddress.getLocalHost().getHostAddress());

                        ipcprotocol.sendCommand(InetAddress.getLocalHost().getHostAddress(), b, len);

                    }
                }
            }
            catch(Exception e){
		logger.log(Level.WARNING, "Failed to obtain proxy for " + 
			   wsdlString + ", interface class: " +
			   IIPCProtocol.class.getName());
		logger.log(Level.WARNING, "Exception message: "  
			   + e.toString());
		processException(e);
	    } finally {
		if (wsProxy != null) {
                try {
                    WSProxyPoolUtil.returnProxy(wsProxy);
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
                }
            }
    	    }
        }

    }

    /**
     * Always throws. An IOException passes through unchanged, and a JAXRPCException whose linked
     * cause is an IOException throws that cause. Anything else becomes a new IOException that
     * carries only the message.
     */
    private void processException(Exception ex)
	throws IOException {
	if (ex instanceof IOException) {
	    logger.log(Level.WARNING, "IOException occurred: " + ex.toString());
	    throw (IOException)ex;
	} else if (ex instanceof javax.xml.rpc.JAXRPCException) {
	    logger.log(Level.WARNING, "JAXRPCException occurred: " 
		       + ex.toString());

	    javax.xml.rpc.JAXRPCException jex = 
		(javax.xml.rpc.JAXRPCException)ex;

	    // A JAXRPCException may carry a linked cause
	    Throwable t = jex.getLinkedCause();

	    if (t != null) {
		logger.log(Level.WARNING, "Linked exception is  " + 
			   t.getClass().getName());
		if (t instanceof IOException) {
		    logger.log(Level.WARNING, "Throwing linked exception ..." + 
			   t.getClass().getName());
		    throw (IOException)t;
		}
		else {
		    logger.log(Level.WARNING, "Exception " + 
			       ex.getClass().getName() + 
			       " occurred. Exception message: " 
			       + ex.toString());
		    logger.log(Level.WARNING, "Throwing IOException instead " + 
			       ex.getClass().getName());
                    throw new IOException((t.getMessage()));
		}
	    } else {
		logger.log(Level.WARNING, "Exception " + 
			   ex.getClass().getName() + 
			   " occurred. Exception message: " 
			   + ex.toString());
		logger.log(Level.WARNING, "Throwing IOException instead " + 
			   ex.getClass().getName());
                throw new IOException((ex.getMessage()));
	    }
	} else {
	    logger.log(Level.WARNING, "Exception " + 
		       ex.getClass().getName() + 
		       " occurred. Exception message" 
		       + ex.toString());
	    logger.log(Level.WARNING, "Throwing IOException instead of " + 
		       ex.getClass().getName());
	    throw new IOException(ex.getMessage());
	}

    }
    
    /**
     * Gives the local file-system path of the bundle root, or an empty string when the bundle or
     * its root entry is missing or cannot be resolved.
     */
    public static String getBundlePath() {
		String location = "";
		String bundleName = "com.ibm.usmi.client.ipc.core";
		Bundle bundle = Platform.getBundle(bundleName);
		if(bundle != null) {
			try {
				URL entry = bundle.getEntry("/");
				URL url = (entry == null ? null : Platform.asLocalURL(entry));
				if(url != null) {
					location = url.getPath();
				}
			} catch(IOException e) {
				logger.warning("Could not read Common Agent port" + e.getMessage());
				e.printStackTrace();
			}
		} else {
			logger.fine("Could not get bundle com.ibm.usmi.client.ipc");
		}
			
		String path = location.toString();
		

	return path;
	

    }

    /**
     * Receives one length-prefixed message on the socket.
     * @param b - Byte buffer to be filled with received data
     * @param off - Offset in the buffer to start filling at
     * @param len - Maximum number of bytes to store; the rest of the message is skipped
     * @return int Length of the received message
     */
    public int read(byte[] b, int off, int len)
	throws IOException {

	int c;
	int msg_len = 0;
	InputStream is = inp;
	if (is != null) {
	int shft = 0;
	do {
	    // The length prefix carries 7 bits per byte, lowest group first, and a set high bit means
	    // another length byte follows. Bytes 0x96 0x01 give 0x16 | (0x01 << 7) = 150.
	    c = is.read();   // read the next 7 bits of the message length
	    // End of stream inside the prefix or the body ends the read with an IOException rather
	    // than a short message.
	    if (c == -1) {
		IOException ioexc = new IOException();
		throw ioexc;
	    }
	    msg_len |= ((c & 0x7f) << shft);
	    shft += 7;
	} while ((c & 0x80) == 0x80);

	    int read_to_go = msg_len;
	    int cur_off = off;
	    // Only up to len bytes are stored, and the rest of the message is skipped below so the
	    // stream stays on the next length prefix. The returned length is the full message length
	    // and can exceed len.
	    if (msg_len > len)
		read_to_go = len;
	    int skip_to_go = msg_len - read_to_go;

	    while (read_to_go > 0) {
		c = is.read(b, cur_off, read_to_go);
		if (c == -1) {
		    IOException ioexc = new IOException();
		    throw ioexc;
		}
		cur_off += c;
		read_to_go -= c;
	    }
	    while (skip_to_go > 0) {
		long skipped = is.skip((long)(skip_to_go));
		c = (int)skipped;
		if (c <= 0) {
		    c = (is.read() == -1) ? -1 : 1;
		}
		if (c == -1) {
		    IOException ioexc = new IOException();
		    throw ioexc;
		}
		skip_to_go -= c;
	    }
	    return msg_len;  // return message length

	} else {
	    // inp stays null when no socket was given or its streams could not be obtained, so every
	    // read fails here.
	    IOException ioexc = new IOException();
	    throw ioexc;
	}
    }


    /*****************************************************************************************************
     * Does nothing; no connection is kept open between writes.
     *
     @param none
     @return void
     *****************************************************************************************************/
    public void close()
	throws java.io.IOException{
    }

    /**
     * Initializes this object as the server side of the given accepted socket.
     * <p>
     @param socket - accepted socket
     @exception java.io.IOException
     @exception com.syrerio.twg.libs.TWGInitParmException
     */
    public void initServerSocket(Socket socket)
	throws IOException, TWGInitParmException {
	sock = socket;
	is_inited = true;
	is_server_sock = true;
	// As in the Socket constructor, a failure here leaves the streams null so read refuses to run.
	try {
	    inp = sock.getInputStream();
	    outp = sock.getOutputStream();
	} catch (IOException iox) {
	    iox.printStackTrace();
	    inp = null; outp = null;
	}
	logger.fine("USMITCPSocket. Constructor. socket:" + sock);
    }

    /**
     * Get hostname of the connected peer. Same as getHostAddress().
     * 
     * @return hostname
     */
    public String  getHostname() {
	return ghostname;
    }

    /**
     * Get string representation of the host address of the connected peer.
     * Same as getHostname().
     * 
     * @return host address
     */
    public String getHostAddress() {
	return ghostname;
    }

    /**
     * Convert an IPv4 Internet address (4-byte address) to a long indicating
     * IP address of the remote host.
     * 
     * @param ia
     *            InetAddress of the connected peer.
     * @return long IP address of connected peer
     */
    private static long getIPFromInetAddress(InetAddress ia) {
        /*
         * This only returns an IPv4-style address for the address
         * indicated. No support for IPv6.
         */
        byte [] b = ia.getAddress();

        long v = ((0xff&(long)b[0])<<24) | ((0xff&(long)b[1])<<16) |
            ((0xff&(long)b[2])<<8) | (0xff & (long)b[3]);

        return v;
    }
}
