// Stand-in for the common agent services client (com.ibm.tivoli.cas): the certificates and keys a manager talks to agents with, read only.
package com.ibm.tivoli.cas.client;

import java.security.cert.X509Certificate;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

public interface ImmutableRepository {
    X509Certificate getCertificate() throws RepositoryException;
    X509KeyManager getKeyManager() throws RepositoryException;
    X509TrustManager[] getTrustManagers() throws RepositoryException;
}
