package com.ibm.usmi.client.cim.sblimimpl.helpers;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import javax.net.ssl.HttpsURLConnection;
import org.junit.Test;

/** The connection that fetches a server's certificate chain. */
public class SSLHelperTest {

    @Test(timeout = 20000, expected = SocketTimeoutException.class)
    public void serverThatNeverAnswersTheHandshakeTimesOut() throws Exception {
        // the server takes the connection (in its backlog) but never answers
        try (ServerSocket server = new ServerSocket(0)) {
            HttpsURLConnection connection = SSLHelper.initSSLConnection(
                new URL("https://127.0.0.1:" + server.getLocalPort() + "/"),
                SSLHelper.getSSLContext("TLS", null, null, null), 1000);
            connection.connect();
        }
    }
}
