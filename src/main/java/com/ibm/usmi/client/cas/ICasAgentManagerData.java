package com.ibm.usmi.client.cas;

import java.util.List;

/**
 * Data retrieved from a <code>DataRetriever</code> for an AgentManager
 * that can be viewed by client applications
 */
public interface ICasAgentManagerData {

    /**
     * Get the name
     *
     * @return agent manager name
     */
	public String getName();

    /**
     * Get the IP address
     *
     * @return agent manager IP address
     */
	public String getIPAddress();

    /**
     * Get the version
     *
     * @return agent manager version
     */
	public String getCASVersion();

    /**
     * Determine if the agent manager is the default or not
     *
     * @return true if agent manager is default, false otherwise
     */
	public boolean isDefault();

    /**
     * Get the username for agent manager access
     *
     * @return username
     */
	public String getAgentManagerUserName();

    /**
     * Get the resource server password
     *
     * @return password
     */
	public String getAgentManagerPassword();

    /**
     * Get the agent registration password
     *
     * @return password
     */
	public String getAgentManagerRegistrationPassword();

    /**
     * Get the resource server port
     *
     * @return port
     */
	public int getAgentManagerPort();

	/**
     * Get the registration port number
     *
     * @return port
     */
	public int getAgentManagerRegistrationPort();

	public List<String> getIPAddresses();

	public boolean isEmbedded();
}
