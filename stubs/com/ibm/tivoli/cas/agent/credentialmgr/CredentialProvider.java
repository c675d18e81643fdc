// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: the keys and trust the agent talks to managers with.
package com.ibm.tivoli.cas.agent.credentialmgr;

import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

public interface CredentialProvider {
    X509KeyManager[] getKeyManagers();
    X509TrustManager[] getTrustManagers();
}
