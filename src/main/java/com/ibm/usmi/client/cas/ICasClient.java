package com.ibm.usmi.client.cas;

import com.ibm.tivoli.cas.client.agent.DeployerClient;
import com.ibm.tivoli.cas.manager.query.agent.client.AndCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.QueryDetailLevel;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.syrerio.agentmgr.resources.Agent;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

/**
 * Top level location broker class. The Location Broker is the starting point for locating
 * agents and agent managers and it is responsible for the discovery and synchronization of the  
 * agents and agent managers available to the WebSphere CloudBurst Appliance. <BR>
 */  

public interface ICasClient {
    // Access type
    public static final String ACCESS_TYPE = "CAS";

    // Add Agent Manager return codes
    public static final int ADD_AGENT_MANAGER_SUCCESSFUL = 0;
    /**
     * Add codes run from 0 to 6 with no gaps, and SUCCESSFUL is 0, so any nonzero result from
     * addAgentManager means the manager was not added. These fields are implicitly public static
     * final compile-time constants, so their values are copied into every caller's class file at
     * compile time. Changing a number therefore means recompiling every caller, or old callers
     * keep testing the old value.
     */
    public static final int ADD_AGENT_MANAGER_INVALID_IPADDRESS = 1;
    /**
     * Value 2 is also used by REMOVE_AGENT_MANAGER_DONOT_EXIST, and value 1 above is also used by
     * REMOVE_AGENT_MANAGER_FAILED_DUETO_ACTIVE. An int result can only be read correctly by
     * knowing which call returned it, so never compare an add result against a remove constant or
     * the other way round. Agent managers are listed by IP address (see getAgentManagers), and
     * this code has its own value apart from the error codes, so a caller can treat a repeated add
     * as a known state rather than a failure.
     */
    public static final int ADD_AGENT_MANAGER_ALREADY_EXIST = 2;
    /**
     * Value 3. Callers that switch on these codes depend on each number keeping one meaning, so
     * never reuse or renumber a value once callers exist.
     */
    public static final int ADD_AGENT_MANAGER_INVALID_REPOSITORY = 3;
    /**
     * Value 4 names a failure to reach the agent manager, kept apart from the registration and
     * manager-side codes that follow. A caller can then choose to retry only this case without
     * guessing from a message.
     */
    public static final int ADD_AGENT_MANAGER_COMMUNICATION_ERROR = 4;
    /**
     * addAgentManager's description says the call also registers this client with the agent
     * manager. Value 5 is named for that registration step, so it has its own number apart from
     * COMMUNICATION_ERROR (4) even though both can come from the same call.
     */
    public static final int ADD_AGENT_MANAGER_REGISTRATION_ERROR = 5;
    /**
     * Value 6 is the highest add code. A new add result should take 7 rather than fill or shift an
     * existing number, because callers compiled against the current values would read a reused
     * number with its old meaning.
     */
    public static final int ADD_AGENT_MANAGER_AGENTMANAGER_ERROR = 6;

    // Remove Agent Manager return codes
    public static final int REMOVE_AGENT_MANAGER_SUCCESSFUL = 0;
    /**
     * Remove codes run from 0 to 3, and SUCCESSFUL is again 0, so a nonzero result means the
     * manager is still present. Per removeAgentManager's description, removal is allowed only when
     * no active agents are connected. Value 1 tells the caller to remove those agents first, for
     * example with removeAgent, and then call removeAgentManager again.
     */
    public static final int REMOVE_AGENT_MANAGER_FAILED_DUETO_ACTIVE = 1;
    /**
     * Value 2 matches ADD_AGENT_MANAGER_ALREADY_EXIST numerically but means the opposite
     * condition: no agent manager with the given IP address is known. A caller that wants removal
     * to be repeatable can treat this the same as already removed.
     */
    public static final int REMOVE_AGENT_MANAGER_DONOT_EXIST = 2;
    /**
     * Value 3 is the highest remove code, so a new remove result should take 4. This set and the
     * add set are numbered independently from 0, so a number added to one set never has to match
     * the other.
     */
    public static final int REMOVE_AGENT_MANAGER_FAILED_DUETO_PERSISTENCE = 3;

    /**
     * Add an agent manager to the WebSphere CloudBurst Appliance. This call will also register this client
     * to the agent manager.
     *
     * @param AM_IPAddress IP address of the agent manager
     * @param AM_UserName username for agent managed server
     * @param AM_Password password for agent managed server
     * @param makeDefault true if AM is to be made default, false otherwise
     *
     * @return one of ADD_AGENT_MANAGER_(SUCCESSFUL | INVALID_IPADDRESS | ALREADY_EXIST | INVALID_REPOSITORY | COMMUNICATION_ERROR) 
     * 
     */
    public int addAgentManager(String AM_IPAddress, String AM_UserName, String AM_Password, boolean makeDefault);

    /**
     * Add an agent manager to the WebSphere CloudBurst Appliance. This call will also register this client
     * to the agent manager.
     *
     * @param AM_IPAddress IP address of the agent manager
     * @param AM_Port Port to use to access the AM's resource server
     * @param AM_UserName username for agent managed server
     * @param AM_Password password for agent managed server
     * @param AM_RegPassword agent manager registration password
     * @param makeDefault true if AM is to be made default, false otherwise
     *
     * @return one of ADD_AGENT_MANAGER_(SUCCESSFUL | INVALID_IPADDRESS | ALREADY_EXIST | INVALID_REPOSITORY | COMMUNICATION_ERROR) 
     * 
     */
    public int addAgentManager(String AM_IPAddress, String AM_Port, String AM_UserName, String AM_Password, String AM_RegPassword, boolean makeDefault);

    /**
     * Remove an Agent Manager from the WebSphere CloudBurst Appliance. An agent manager can be removed only if no "active" agents 
     * are connected to the manager. If there are active agents connected to an agent manager, then the caller needs to remove the agents
     * connected to the agent manager before removing the manager. Once the agent manager is removed it will be unregistered 
     * from this client as well.
     *
     * @param AM_IPAddress IP address of the agent manager
     *
     * @return REMOVE_AGENT_MANAGER_(SUCCESSFUL | FAILED_DUETO_ACTIVE | DONOT_EXIST | FAILED_DUETO_PERSISTENCE) 
     */
    public int removeAgentManager(String AM_IPAddress);

    public int removeAgentManager(String AM_IPAddress, boolean force);

    public int recoverAgentManager(String AM_IPAddress, boolean force);

    public int changeAMRegPassword(String AM_IPAddress, String AM_RegPassword);

    public int changeAMInfo(String AM_IPAddress, String AM_UserName, String AM_Password, String AM_Port);

    /**
     * Get all Agent Managers registered with the WebSphere CloudBurst Appliance.
     *
     * @return Set of IP addresses of all agent managers registered with the WebSphere CloudBurst Appliance
     * 
     */
    public Set<String> getAgentManagers();

    /**
     * Get all Agent Managers managed by the WebSphere CloudBurst Appliance.
     *
     * @return List of ICasAgentManagerData objects, one for each agent manager managed by the WebSphere CloudBurst Appliance
     * 
     */
    public List<ICasAgentManagerData> getAgentManagersWithData();

    /**
     * Get the agent manager to be used as the default.
     *
     * @return IP address of the default agent manager
     */
    public String getDefaultAgentManager();

    /**
     * Set the WebSphere CloudBurst Appliance default Agent Manager. 
     *
     * @param AM_IPAddress of the agent manager to be set
     * as the default AM.
     *
     */
    public void setDefaultAgentManager(String AM_IPAddress);

    /**
     * Set the async client port to be used by the agent manager.  This can
     * only be called before the first call to the agent manager.
     *
     * @param asyncClientPort port number
     */
    public void setAsyncClientPort(int asyncClientPort);

    /**
     * Get the registered asynch client port number for this client.
     *
     * @return port number
     */
    public int getAsyncClientPort();

    /**
     * Get the Agent Manager that manages an agent identified by its IP address and port. Returns null if no
     * match was found.
     *
     * @param IPAddress IP address of the agent
     * @param port to be used to access port
     *
     * @return IP address of the agent manager managing the specified agent
     */
    public String getAgentManagerByAgentIPPort(String IPAddress, int port);

    /**
     * Get the Agent Manager that manages an agent identified by its access information. Returns null if no
     * match was found.
     *
     * @param agentAccessInfo URI to access the agent resource
     *
     * @return IP address of the agent manager managing the specified agent
     */
    public String getAgentManagerByAgentAccessInfo(String agentAccessInfo);

    /**
     * Check agent manager to see if it is ready for use.  If false is 
     * returned, the agent manager may need to be restarted to complete 
     * the import.
     *
     * @param AM_IPAddress IP address of the agent manager
     *
     * @return true if agent manager is ready, false otherwise
     */
    public boolean hasValidCredentials(String AM_IPAddress);

    /**
     * Renew the certificate revocation list on the specified agent manager.
     *
     * @param AM_IPAddress IP address of the agent manager
     *
     * @return true if CRL has been renewed, false otherwise
     */
    public boolean renewCRL(String AM_IPAddress);

    /**
     * Renew the registration credentials on the specified agent manager
     *
     * @param AM_IPAddress IP address of the agent manager
     *
     */
    public void renewAgentManagerCredentials(String AM_IPAddress);

    /**
     * Delete manager credentials from specified agent manager
     *
     * @param AM_IPAddress IP address of the agent manager
     *
     */
    public void deleteAgentManagerCredentials(String AM_IPAddress);

    /**
     * Resets the agent registration password on the specified agent manager
     *
     * @param AM_IPAddress IP address of the agent manager
     * @param registrationPassword new registration password
     *
     */
    public void resetAgentRegistrationPassword(String AM_IPAddress, String registrationPassword);

    /**
     * Reset the manager registration password on the specified manager.
     *
     * @param AM_IPAddress IP address of the agent manager
     * @param newUsername new username to use
     * @param newPassword new password to use
     *
     */
    public void resetManagerRegistrationPassword(String AM_IPAddress, String newUsername, String newPassword);
    
    /**
     * Add an agent identified by its physicalIPAddress. 
     *
     * @param physicalIPAddress IPaddress of agent
     * @param GUID GUID of newly added physical centralized agent manager
     *
     * @return true of agent was added properly, false otherwise
     * 
     */
    public boolean addAgent(String physicalIPAddress, String GUID);

    /**
     * Add an agent identified by its physicalIPAddress. 
     *
     * @param physicalIPAddress IPaddress of agent
     * @param agentPort port used to access agent
     * @param GUID GUID of newly added physical centralized agent manager
     *
     * @return true of agent was added properly, false otherwise
     * 
     */
    public boolean addAgent(String physicalIPAddress, int agentPort, String GUID);

    /**
     * Add an agent identified by its access URL, with the unique ID of its system.
     *
     * @param casAccessInfoUrl URL of the agent's IP address and port
     * @param GUID GUID of the agent's manager, or "unmanaged"
     * @param uid unique ID of the agent's system, in hex
     *
     * @return true of agent was added properly, false otherwise
     */
    public boolean addAgentWithUID(String casAccessInfoUrl, String GUID, String uid);

    /**
     * Remove an agent identified by its physicalIPAddress. 
     *
     * @param physicalIPAddress IPaddress of agent
     * @return true if agent was removed, false otherwise 
     */
    public boolean removeAgent(String physicalIPAddress);

    /**
     * Remove an agent identified by its physicalIPAddress. 
     *
     * @param physicalIPAddress IPaddress of agent
     * @param agentPort port used to access agent
     * @return true if agent was removed, false otherwise 
     */
    public boolean removeAgent(String physicalIPAddress, int agentPort);

    /**
     * Find the access information for the specified agent.
     *
     * @param agentName name of agent
     * @return the access URI for the agent, null if not found
     */
	public URI findAgentAccessURI(String agentName);
    
    /**
     * Get all unmanaged agents
     *
     * @return list of unmanaged agents' IP addresses
     */
    public List<String> getUnmanagedAgents();
    
    /**
     * Get all managed agents
     *
     * @return list of all managed agents IP addresses, empty list if none were found
     */
    public List<String> getAgents();

    /**
     * Get the agent directory name for the specified agent.  To be
     * used by the WebSphere CloudBurst Appliance to map agents and agent managers. 
     *
     * @param agentIPAddress IP address of the agent
     *
     * @return directory name
     */
    public String getAgentDirectory(String agentIPAddress);
    
   /**
     * Get all agents managed by the specified agent manager.
     *
     * @param AM_IPAddress IP address of the agent manager
     *
     * @return list of IP addresses for agents managed by specified agent manager
     * 
     */
    public List<String> getAgents(String AM_IPAddress);
    
    /**
     * Find all agent resources that match the specified criteria.
     * Any failure in obtaining data (such as  not able to connect to the 
     * agent manager etc.) will cause this method to throw
     * IllegalStateException.
     *
     * @param criteria query selection criteria
     * @param orderResults order for the returned results
     *
     * @return list of agent resources meeting the criteria
     */
    public List<Agent> queryAllAgents(AndCriterion criteria, QueryDetailLevel[] orderResults);
    
    /**
     * Find specified agent resources that match the specified criteria.
     * Any failure in obtaining data (such as  not able to connect to the 
     * agent manager etc.) will cause this method to throw
     * IllegalStateException.
     *
     * @param AM_IPAddress IP address of the agent manager
     * @param criteria query selection criteria
     * @param orderResults order for the returned results
     *
     * @return list of agent resources meeting the criteria
     */
    public List<Agent> queryAllAgentsByAM(String AM_IPAddress, AndCriterion criteria, QueryDetailLevel[] orderResults);

    /**
     * Find all agent resources that match the specified criteria.
     * Any failure in obtaining data (such as  not able to connect to the 
     * agent manager etc.) will cause this method to throw
     * IllegalStateException.
     *
     * @param IPAddresses agents to retrieve data for
     * @param orderResults order for the returned results
     *
     * @return list of agent resources meeting the criteria
     */
    public List<Agent> queryAgentsByIPAddress(String[] IPAddresses, QueryDetailLevel[] orderResults);
    
    /**
     * Find all agent resources that match the specified criteria for a single agent
     * manager.
     * Any failure in obtaining data (such as  not able to connect to the 
     * agent manager etc.) will cause this method to throw
     * IllegalStateException.
     *
     * @param AM_IPAddress IP address of the agent manager
     * @param IPAddresses agents to retrieve data for
     * @param orderResults order for the returned results
     *
     * @return list of agent resources meeting the criteria
     */
    public List<Agent> queryAgentsByIPAddressByAM(String AM_IPAddress, String[] IPAddresses, QueryDetailLevel[] orderResults);
   
   /**
    * Returns a Jax-WS client to an endpoint based on the given parameters.  The
    * returned client will be from a pool and should be returned using 
    * returnPooledWebService().
    *
    * The endpointURL can be of the format below. Note that the version must match one of the service
    * version, which can be obtained by the GetManagedSystemServicesMessage message.
    * <pre>
    * servicename.wsendpoint.modelName.{classId}.version.agentCasId.agentHostName
    * servicename.wsendpoint.modelName.{classId}.version.agentCasId.agentDisplayName
    * servicename.wsendpoint.modelName.{classId}.version.agentId
    * servicename.modelName.{classId}.version serviceId
    * serviceId
    * {classId}
    * </pre>
    * 
    * @param endpointURL format described above
    * @param serviceClass class of the service. Refer the samples.
    * @param credentialProperties a HashTable of username/password properties for authenticating user.
    * 
    * @return the jaxws web service client.
    * @throws Exception if an exception occurs.
    */
    public PooledWSProxy getPooledWebService(String endpointURL, Class serviceClass, Hashtable credentialProperties)throws Exception;
    
   /**
    * Returns a jax-ws client to an endpoint based on the given parameters.  The
    * returned client will be from a pool and should be returned using 
    * returnPooledWebService().
    *
    * The endpointURL can be of the format below. Note that the version must match one of the service
    * version, which can be obtained by the GetManagedSystemServicesMessage message.
    * <pre>
    * servicename.wsendpoint.modelName.{classId}.version.agentCasId.agentHostName
    * servicename.wsendpoint.modelName.{classId}.version.agentCasId.agentDisplayName
    * servicename.wsendpoint.modelName.{classId}.version.agentId
    * servicename.modelName.{classId}.version serviceId
    * serviceId
    * {classId}
    * </pre>
    * @param hostname of the agent.
    * @param port of the endpoint URL
    * @param serviceClass class of the service. Refer the samples.
    * @param credentialProperties a HashTable of username/password properties for authenticating user.
    * 
    * @return the jax-ws web service client.
    * 
    * @throws Exception if an exception occurs.
    */
    public PooledWSProxy getPooledWebService(String hostname, int port, Class serviceClass, Hashtable credentialProperties) throws Exception;
    
    /**
     * Returns a JAX-WS client proxy to an endpoint based on the given parameters.  
     * This client must be returned using returnPooledWebService().
     *
     * @param pooledProxy Proxy that was retrieved using getPooledWebService
     *
     */
    public void returnPooledWebService(PooledWSProxy pooledProxy) throws Exception;
    
    /**
     * Returns a JAX-WS Proxy based on the given parameters.
     *
     * Refer to the getManagedSystemServices API for details on the endpointURL.
     * <pre>
     * serviceId
     * servicename.wsendpoint.modelName.{classId}.version.agentCasId.agentHostName
     * servicename.wsendpoint.modelName.{classId}.version.agentCasId.agentDisplayName
     * servicename.wsendpoint.modelName.{classId}.version.agentId
     * servicename.modelName.{classId}.version serviceId
     * {classId}
     * </pre>
     * @param endpointURL See format above.
     * @param serviceClass class of the service. Refer the samples.
     * 
     * @throws Exception if an exception occurs.
     */
    public Object getWebService(String endpointURL, Class serviceClass) throws Exception;
   
    /**
     * Returns a new JAX-WS client based on the given parameters.  
     *
     * @param hostname agent identifier
     * @param port port number
     * @param serviceClass class of the service. Refer the samples.
     * 
     */
    public Object getWebService(String hostname, int port, Class serviceClass) throws Exception;
    
    /**
     * Returns a new JAX-WS client based on the given parameters.  
     *
     * @param wsdlSource location of the remote wsdl
     * @param serviceClass class of the service. Refer the samples.
     * 
     */
    public Object getWebServiceByWSDL(String wsdlSource, Class serviceClass) throws Exception;

    /**
     * Returns a new JAX-WS client based on the given parameters.  
     *
     * @param endpointURL See format above.
     * @param serviceClass class of the service. Refer the samples.
     * @param credentialProperties a HashTable of username/password properties for authenticating user.
     * 
     */
    public Object getWebService(String endpointURL, Class serviceClass, Hashtable credentialProperties) throws Exception;
   
    /**
     * Returns a new JAX-WS client based on the given parameters.  
     *
     * @param hostname agent identifier
     * @param port port number
     * @param serviceClass class of the service. Refer the samples.
     * @param credentialProperties a HashTable of username/password properties for authenticating user.
     * 
     */
    public Object getWebService(String hostname, int port, Class serviceClass, Hashtable credentialProperties) throws Exception;
   
    /**
     * Returns a new JAX-WS client based on the given parameters.  
     *
     * @param wsdlSource location of the remote wsdl
     * @param serviceClass class of the service. Refer the samples.
     * @param credentialProperties a HashTable of username/password properties for authenticating user.
     * 
     */
    public Object getWebServiceByWSDL(String wsdlSource, Class serviceClass, Hashtable credentialProperties) throws Exception;
   
    /**
     * Return a new OSGi client based on the given parameters.  
     *
     * @param hostname agent identifier
     * @param serviceClass class of the service. Refer the samples.
     * 
     */
    public Object getOSGiService(String hostname, Class serviceClass) throws Exception;
  
    /**
     * Return a new OSGi client based on the given parameters.  
     *
     * @param hostname agent identifier
     * @param port port number
     * @param serviceClass class of the service. Refer the samples.
     * 
     */
    public Object getOSGiService(String hostname, int port, Class serviceClass) throws Exception;
  
    /**
     * Return a new DeploymentClient based on the given parameters.  
     *
     * @param hostname agent identifier
     * @param port port number
     * 
     */
    public DeployerClient getDeployerClient(String hostname, int port) throws Exception;
   
    /**
     * Return a new OSGi socket based on the given parameters.  
     *
     * @param hostname agent identifier
     * @param serviceName of the service we want an OSGi socket for. Refer the samples.
     * 
     */
    public Socket getOSGiSocket(String hostname, String serviceName) throws IOException;

    /**
     * Return a new OSGi socket based on the given parameters.  
     *
     * @param hostname agent identifier
     * @param port port number
     * @param serviceName of the service we want an OSGi socket for. Refer the samples.
     * 
     */
    public Socket getOSGiSocket(String hostname, int port, String serviceName) throws IOException;

    /**
     * Returns a new SSL Socket Factory to the agent.
     *
     * @param hostname agent identifier
     * 
     */
    public SSLSocketFactory getSSLSocketFactory(String hostname) throws IOException;
    
    /**
     * Returns a new SSL Socket Factory to the agent.
     *
     * @param hostname agent identifier
     * @param port port number of remote service
     */
    public SSLSocketFactory getSSLSocketFactory(String hostname, int port) throws IOException;
}
