// Stand-in for the common agent services client (com.ibm.tivoli.cas): makes handles on common agents.
package com.ibm.tivoli.cas.client.agent;

import com.ibm.tivoli.cas.agent.push.InjectionException;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.RepositoryException;
import java.io.File;

public class AgentClientFactory {
    /** A handle on the agent at host:port, for the manager whose agent manager configuration file is given. */
    public static AgentClient getAgentClient(String configFile, String host, int port) throws RepositoryException, CommunicationException {
        if (configFile == null || !new File(configFile).isFile()) {
            throw new RepositoryException("No agent manager configuration file: " + configFile);
        }
        return new AgentClient(host, port);
    }

    /** Sets up an agent that no agent manager manages; the agent is a plain stand-in, so this checks the call only. */
    public static void configureUnmanagedAgent(String url, String host, int port, UnmanagedAgentConfig config)
            throws CommunicationException, InjectionException, RepositoryException {
        if (config == null || config.getUser() == null) {
            throw new InjectionException("No user to configure the agent at " + url + " with");
        }
    }
}
