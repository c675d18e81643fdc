// Stand-in for the provisioning agent services (com.ibm.tivoli.tpm.osgi.service): a web service of a common agent; asks about the network as the agent's host sees it.
package com.ibm.tivoli.tpm.osgi.service;

import java.net.URL;

public interface NetworkConnectionService {
    boolean canConnect(String host, int port, int timeout);
    URL resolveUrl(URL url);
    boolean isFirewallSupportEnabled();
}
