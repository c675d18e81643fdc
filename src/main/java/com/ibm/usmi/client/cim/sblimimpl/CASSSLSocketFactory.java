package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.client.agent.proxy.internal.OSGIServiceSocketFactory;
import com.ibm.tivoli.cas.client.internal.SocketFactoryProxy;
import com.ibm.usmi.client.cas.ICasClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

/**
 * This class obtains an SSLSocketFactory from Cas and returns a CAS SSL socket.
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Sample Works\n\n" +
        "(C) Copyright Sample Works 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Works\n\n\n")
public class CASSSLSocketFactory extends SSLSocketFactory {
	/**
	 * Set in the constructor; when the CAS client service lookup throws, it is looked up again on use.
	 */
	private ICasClient casClient;	
	private final static int DEFAULT_CAS_PORT = 9510;
    private final static String CAS_SOCKET_SUBAGENT_SERVICE = 
                        "com.ibm.usmi.agent.cassocketsubagent.ICasSocketSubagent";
    
	/**
	 * Static, so calling setIPC on any instance changes the behaviour of every
	 * CASSSLSocketFactory.
	 */
	private static boolean isIPC = false;
    private static Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cim");
    
    /**
	 * Create the CAS SSL socket factory.
	 */
	public CASSSLSocketFactory() {
		try {
			casClient = UsmiCimClientPlugin.getCasClientService();		
		}
		catch (Exception e) {
			e.printStackTrace();
		}		
	}

	private ICasClient getCasClient() throws IOException {
		if (casClient == null) {
			try {
				casClient = UsmiCimClientPlugin.getCasClientService();
			}
			catch (Exception e) {
				throw new IOException("CAS client service lookup failed", e);
			}
		}
		return casClient;
	}
	
	/**
	 * Get an SSL socket factory from the CAS client using the specified mgr name and port number.
	 * @param ipAddress the ip of the mgr
	 * @param portNumber port number of the cim service
	 * @return SSL socket factory
	 */
	public SSLSocketFactory getSSLSocketFactory(String ipAddress, int portNumber) {
	 // Null is returned when CAS throws IOException.
	 SSLSocketFactory ssf = null;
		try {
			ssf = getCasClient().getSSLSocketFactory(ipAddress, portNumber);			
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return ssf;
	}

	/**
	 * Get an SSL socket factory from the CAS client using the access info URL.
	 * @param accessInfoURL the access info URL (https://server:51200/...)
	 * @return SSL socket factory
	 */
	public SSLSocketFactory getSSLSocketFactory(String accessInfoURL) {
		SSLSocketFactory ssf = null;
		try {
			URI uri = new URI(accessInfoURL);
			String ipAddress = uri.toURL().getHost();
			int portNumber = uri.toURL().getPort();

			ssf = getCasClient().getSSLSocketFactory(ipAddress, portNumber);			
		}
	    catch (Exception e) {
			e.printStackTrace();
		}
		return ssf;
	}

	/**
	 * Creates a socket from a connection request to a host.
	 * @param ipAddress the ip of mgr
	 * @param portNumber CAS port
	 * @param service CAS service
	 * @return Socket
	 */
	public Socket createSocket(String ipAddress, int portNumber, String service) {
		Socket socket = null;
		try {
			SSLSocketFactory ssf = getCasClient().getSSLSocketFactory(ipAddress, portNumber);
			// The CAS SSL factory is wrapped so the OSGi factory can open a socket to the named
			// service on the remote side.
			SocketFactoryProxy proxy = new SocketFactoryProxy (ssf);
			OSGIServiceSocketFactory osgiFactory = new OSGIServiceSocketFactory();
			osgiFactory.configure(proxy);
			socket = osgiFactory.getSocket(ipAddress, portNumber, service);
		}
	    catch (Exception e) {
			e.printStackTrace();
		}
		return socket;
	}

	/**
	 * Creates a socket from a connection request to a host.
	 * The Cas Socket Subagent is assumed to the service that will handle the SSL socket
	 * on the remote side.
     * @param ip the host name
     * @param port the port number
	 * @return Socket
	 */
	@Override
	public Socket createSocket(String ip, int port) {
		Socket socket = null;
	
		// In IPC mode no CAS socket is attempted and null is returned.
		if (!isIPC) {
			int attempts = 0;
			int maxAttempts = 5;
			// The system property replaces the default of 5 attempts. A non-numeric value throws
			// NumberFormatException out of this method. Zero or a negative value skips the loop
			// and returns null.
			String maxAttemptsProp = System.getProperty("com.ibm.usmi.client.cim.casmaxattempts");
			if (maxAttemptsProp != null) {
				maxAttempts = Integer.parseInt(maxAttemptsProp);
			}
			
			while (attempts < maxAttempts) {
				attempts++;
				try {
					// get the sslsocketfactory from CAS
					SSLSocketFactory ssf = getCasClient().getSSLSocketFactory(ip, port);
					
					// the agent will use traditional ssl socket from CAS to create an osgi socket
					SocketFactoryProxy proxy = new SocketFactoryProxy (ssf);
					OSGIServiceSocketFactory osgiFactory = new OSGIServiceSocketFactory();
					osgiFactory.configure(proxy);
					socket = osgiFactory.getSocket(ip, port, CAS_SOCKET_SUBAGENT_SERVICE);
					// A null socket without an exception retries at once, without the one-second
					// pause. If every attempt yields null, the method returns null and logs
					// nothing.
					if (socket != null) {
						return socket;
					}
				}
				catch (Exception e) {
					// if we fail on the last try then log it and give up
					if (attempts == maxAttempts) {
						theLogger.log(Level.SEVERE, "createSocket failed after " + attempts + " attempts", e);
                		break;
					}	
					
					// wait a second before trying again
					try {
						// An interrupted sleep just ends the pause early, and the loop goes on.
						Thread.sleep((long)1000);
					}
					catch (Exception e2) {					
					}
				}
			}
		}
		return socket;
	}
	
	public void setIPC(boolean isIPCProtocol) {
		isIPC = isIPCProtocol;
	}
	
	// Remaining javax.net.ssl.SSLSocketFactory methods are stubs.
	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose)
			throws IOException {
		return null;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return null;
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return null;
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return null;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress,
			int localPort) throws IOException, UnknownHostException {
		return null;
	}

	@Override
	public Socket createSocket(InetAddress host, int port,
			InetAddress localAddress, int localPort) throws IOException {
		return null;
	}	
	
}
