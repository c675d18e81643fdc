// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.http): the one place that holds the SSL socket
// factory the CIM clients connect with.
package org.sblim.wbem.http;

import javax.net.ssl.SSLSocketFactory;

public class HttpSocketFactory {
    private static final HttpSocketFactory INSTANCE = new HttpSocketFactory();
    private volatile SSLSocketFactory sslSocketFactory;

    public static HttpSocketFactory getInstance() {
        return INSTANCE;
    }

    public void setSSLSocketFactory(SSLSocketFactory factory) {
        sslSocketFactory = factory;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }
}
