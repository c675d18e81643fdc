/*
 * Fetches the X.509 certificate chain that a CIM server presents over TLS, without sending any CIM
 * request. The String overload parses the access URL and opens an SSL socket from a
 * CIMClientSSLSocketFactory. That factory's WBEM configuration supplies the connect and read
 * timeouts. The overload then runs the handshake and reads the server chain back from the same
 * factory's trust manager, closing the socket once it exists. The ResourceInstance overload pulls
 * the AccessInfo property and delegates to the String overload.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.sblimimpl.CIMClientSSLSocketFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientTrustManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;

import org.sblim.cimclient.internal.util.WBEMConfiguration;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"
           + "(C) Copyright Acme Systems 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Acme Systems.\n\n" + "\n")
public class CimCertificateRetriever {

    private static final String CLASSNAME = CimCertificateRetriever.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CimCertificateRetriever.class.getPackage().getName());

    /**
     * Returns null instead of throwing when the input is null, the URL has no host, no socket was
     * created, or the factory has no trust manager. A malformed URL surfaces as
     * MalformedURLException, which is an IOException. Connect and handshake failures propagate as
     * IOException after the finally block has closed the socket.
     */
    public static X509Certificate[] retrieveCertificate(String accessInfo) throws IOException {

        final String methodName = "retrieveCertificate";

        LOGGER.entering(CLASSNAME, "retrieveCertificate", accessInfo);

        X509Certificate[] certs = null;
        if (accessInfo == null) {

            LOGGER.logp(Level.FINEST, CLASSNAME, "retrieveCertificate", "accessInfo is null");
            return null;
        }

        URL url = new URL(accessInfo);
        String host = url.getHost();
        if (host == null) {

            LOGGER.logp(Level.FINEST, CLASSNAME, "retrieveCertificate", "host is null");
            LOGGER.exiting(CLASSNAME, "retrieveCertificate");
            return null;
        }

        int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();

        SSLSocket socket = null;

        CIMClientSSLSocketFactory sslsocketFactory = new CIMClientSSLSocketFactory(true);

        WBEMConfiguration configuration = sslsocketFactory.getWbemConfiguration();
        boolean isConnectionTimeout = configuration.socketConnectWithTimeout();
        int timeout = configuration.getHttpTimeout();
        LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "is connection timeout enable: {0}, timeout setting is {1}",
                new Object[] { isConnectionTimeout, timeout });
        try {
            // With the timeout flag, the socket is created unconnected so that connect can be
            // bounded by the configured HTTP timeout. Otherwise createSocket(host, port) connects
            // with no bound on connect time.
            if (isConnectionTimeout) {

                socket = (SSLSocket) sslsocketFactory.createSocket();
                // connect using the configured timeout
                socket.connect(new InetSocketAddress(host, port), timeout);
            } else {

                socket = (SSLSocket) sslsocketFactory.createSocket(host, port);
            }

            if (socket == null) {

                LOGGER.logp(Level.WARNING, CLASSNAME, "retrieveCertificate",
                                "failed to create socket against target accessInfo {0}", new Object[] { accessInfo });
                LOGGER.exiting(CLASSNAME, "retrieveCertificate");
                return null;
            }

            // Bounds each blocking read during the handshake by the same timeout, so a server that
            // accepts but never answers raises SocketTimeoutException rather than blocking
            // indefinitely.
            socket.setSoTimeout(timeout);
            socket.startHandshake();
            // The server chain is taken from the trust manager of the same factory that built the
            // socket, and only after startHandshake, because JSSE hands the peer chain to the
            // trust manager during the handshake.
            UsmiCimClientTrustManager trustmanager = sslsocketFactory.getUsmiTrustManager();
            if (trustmanager == null) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "retrieveCertificate",
                            "no trustmanager for target accessInfo {0}", new Object[] { accessInfo });
                LOGGER.exiting(CLASSNAME, "retrieveCertificate");
                return null;
            }

            LOGGER.exiting(CLASSNAME, "retrieveCertificate");

            certs = trustmanager.getServerCert();
            return certs;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {

                    LOGGER.logp(Level.WARNING, CLASSNAME, "retrieveCertificate",
                                "failed to close socket for target accessInfo {0}", new Object[] { accessInfo });
                }
            }
        }
    }

    /**
     * A null instance or a missing AccessInfo property returns null. Otherwise the property's
     * value goes through the String overload, which applies its own null, host and URL handling.
     */
    public static X509Certificate[] retrieveCertificate(ResourceInstance sap) throws IOException {

        final String methodName = "retrieveCertificate";
        
        if (sap == null) {

            LOGGER.logp(Level.FINEST, CLASSNAME, "retrieveCertificate", "accessInfo is null");
            return null;
        }

        Property accessProperty = sap.getProperty("AccessInfo");
        if (accessProperty == null) {

            LOGGER.logp(Level.FINEST, CLASSNAME, "retrieveCertificate", "accessInfo property is null");
            return null;
        }

        String accessInfo = accessProperty.getValue();
        return retrieveCertificate(accessInfo);
    }


}
