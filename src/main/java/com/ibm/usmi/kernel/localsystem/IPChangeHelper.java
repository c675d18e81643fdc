/*
 * Detects whether the local server's IP addresses differ from the lists kept in persistent
 * storage, and moves the local agent, its SLP advertisement, its management-server entries, CIM
 * subscriptions and the local OS and server MEP resources over to the new addresses. hasIPChanged
 * compares live non-loopback, non-link-local addresses with the stored lists and records the
 * outcome in an instance flag. doIPChangeStartupPreProcessing may start a background agent
 * restart, and remanageLocalAgent waits on its static Future before reconfiguring the agent.
 * refreshLocalSystemProps updates and validates the MEPs. Most remote steps retry on fixed sleeps,
 * so calls can block for minutes.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationProperty;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationServiceWsProvider;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasAgentManagerData;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Each instance keeps two pieces of state: the last outcome of hasIPChanged and a skip flag. The
 * pending startup restart is held statically, so any instance's remanageLocalAgent can wait on it.
 * Methods here block on network retries and child processes, so callers block for as long as those
 * retries last.
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n" + "\n")
public class IPChangeHelper {

	/**
	 * This is used to refer to the class name.
	 */
	private static final String CLASS_NAME = IPChangeHelper.class.getName();

	/**
	 * The package name.
	 */
	private static final String PACKAGE_NAME = IPChangeHelper.class.getPackage().getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);

	/**
	 * Boolean to return when the IP of the server has changed
	 */
	private  boolean hasServerIPChanged = false;
	
	/**
	 * These are the keys under which comma-joined IP lists are stored. The current list is written
	 * by persistCurrentIPs and by the HA failover path in hasIPChanged. The previous list is
	 * written by hasIPChanged when it is asked to persist.
	 */
	private final static String LOCAL_SYSTEM_PREVIOUS_IP_KEY = "LocalSystemPreviousIP";
	private final static String LOCAL_SYSTEM_CURRENT_IP_KEY = "LocalSystemCurrentIP";
	/**
	 * Every reader and writer here opens the same storage area under this id, so both keys live
	 * side by side in it.
	 */
	private final static String IP_CHANGE_HELPER_STORAGE_ID = IPChangeHelper.class.getName();
	/**
	 * Only set and read through setSkipIPChangeFlow and isSkipIPChangeFlow; no other method in
	 * this class consults it.
	 */
	private boolean skipIPChangeFlow = false;
	
	/**
	 * Result of the agent restart submitted during startup pre-processing.
	 */
	private static Future<Boolean> preProcessResult = null;

	/**
	 * areThere61xCASAgents splits this on '-' into three parts: vendor, name and a version
	 * pattern. The third part is used with the query's like operator.
	 */
	private static final String IBM_CAS_61X_IDENTIFIER = "IBM-IBM Director Agent-6.1%";
	private static final String SINGLE_QUOTE = "'";
	private static final String DOUBLE_AMPERSAND = " && ";

    /**
     * Upper-cased with Locale.ROOT so the contains checks below do not depend on the default
     * locale's case rules. When the name contains neither marker, both flags are false.
     * restartAgent then takes the script path, and refreshslpd and isHAConfigured do nothing.
     */
    private final static String OS_NAME = System.getProperty("os.name").toUpperCase(Locale.ROOT);
    /**
     * Boolean returns true if the OS type in system is windows
     */
    private final static boolean IS_WINDOWS = OS_NAME.contains("WINDOWS");

    /**
     * Boolean returns true if the OS type in system is Linux
     */
    private final static boolean IS_LINUX = OS_NAME.contains("LINUX");
    
    
	/**
	 * This property is for enabling or disabling the IP change processing.
	 */
	private static final String IS_IP_CHANGE_PROCESSING_ENABLED = "com.ibm.usmi.kernel.localsystem.USMSLocalSystemService.enableIPChangeProcessing";
	
	/**
	 * This property is for turning on forced IP change processing.
	 */
	private static final String IS_IP_CHANGE_PROCESSING_FORCED = "com.ibm.usmi.kernel.localsystem.USMSLocalSystemService.forceIPChangeProcessing";

	
	/**
	 * Get the ICasClient service from the OSGi service manager.
	 */
	private ICasClient getCasClientService() {
		// Returns null when no ICasClient service is registered. The lookup is repeated on every
		// call rather than cached, so each caller gets the service registered at that moment.
		ICasClient casClientService = null;
		BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
		ServiceReference serviceRef = bundleContext.getServiceReference(ICasClient.class.getName());
		if(serviceRef != null){
			casClientService = (ICasClient)bundleContext.getService(serviceRef);
		}
		return casClientService;
	}


	
	/**
	 * Gets default embedded AM
	 * returns null if there is no embedded AM
	 * @return ICasAgentManagerData
	 */
	private ICasAgentManagerData getDefEmbeddedAM() {

		// Returns the first agent manager flagged both default and embedded, in the order the
		// client lists them. Returns null when the client service is absent or no entry matches,
		// which remanageLocalAgent takes to mean a remote agent manager.
		ICasClient casClientServ = getCasClientService();
		ICasAgentManagerData defEmbeddedAM = null;
		if (casClientServ != null) {
			List<ICasAgentManagerData> ams = casClientServ.getAgentManagersWithData();
			for (int ii = 0; ii < ams.size(); ii++) {
				ICasAgentManagerData amdata = ams.get(ii);
				if (amdata.isDefault() && amdata.isEmbedded()) {
					defEmbeddedAM = amdata;
					break;
				}
			}
		}
		
		return defEmbeddedAM;
	}
	
	/**
	 * Checks whether the given IP address belongs to a non-loopback,
	 * non-link-local interface of this system.
	 * @return true if the IP address is a current local address
	 */
	private boolean checkCurrentAMIPAddress(String ipAddress) {
		// Scans every address of every interface, skipping loopback and link-local ones, and
		// matches the given text case-insensitively against each host address string. The check is
		// textual: the same address written in another form does not match. The break leaves only
		// the inner loop, but the result stays true once set. A SocketException is logged and
		// yields false.
		boolean currentAMIPValid = false;
		try {
			Enumeration<NetworkInterface> netInters = NetworkInterface.getNetworkInterfaces();
			while (netInters.hasMoreElements()) {
				Enumeration<InetAddress> addresses = netInters.nextElement().getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (!address.isLoopbackAddress() &&
						!address.isLinkLocalAddress()) {
						    String localhostIP = address.getHostAddress();
						    if (localhostIP != null && ipAddress.equalsIgnoreCase(localhostIP))
						    {			
					    	    LOGGER.log(Level.FINER, "Get the current AM IP Address " + localhostIP);
						    	currentAMIPValid = true;
						    	break;
						    }
					}
				}
			}	
		} catch (SocketException e) {
			LOGGER.logp(Level.SEVERE,
					CLASS_NAME,
					"checkCurrentAMIPAddress",
					"exception:", e);		
		}
		
		return currentAMIPValid;
	}
	
    /**
     * Reconfigures the local agent to the correct server IP.
     * 
     */
    boolean remanageLocalAgent(IManageableEndpoint mep) {
        // Flow: wait for any startup restart, take the first current IP as the new address and
        // build the agent access URL. Then migrate the agent's host settings when an embedded
        // default AM exists, and replace old server entries on the agent with new ones. Returns
        // false only when no current IP is found, the URL cannot be built, or the embedded AM has
        // no registration password. Failures in later steps are logged and the method still
        // returns true.
        final String methodName = "remanageLocalAgent";
        LOGGER.entering(CLASS_NAME, "remanageLocalAgent");
        //Check if pre-processing done for restart is complete
    	if (preProcessResult != null) {
    		try {
				Boolean preprocess = preProcessResult.get();
				LOGGER.logp(Level.INFO, CLASS_NAME, "remanageLocalAgent", "initial agent restart successful: " + preprocess);
			} catch (InterruptedException e) {
				// Restores the interrupt flag so the caller can still see that the thread was
				// interrupted.
				Thread.currentThread().interrupt();
  				LOGGER.logp(Level.FINEST, CLASS_NAME, "remanageLocalAgent", "Preprocess AgentRestartThread interrupted"); 
			} catch (ExecutionException e) {
  				LOGGER.logp(Level.FINEST, CLASS_NAME, "remanageLocalAgent", "Preprocess AgentRestartThread failed");
 			} finally {
				if (!preProcessResult.isDone()) { //Cancel pre-processing thread if it is pending.
			        preProcessResult.cancel(true);
				}
 			 
			}
    	}
		
    	LOGGER.log(Level.INFO, "Calling the new remanageLocalAgent method");
    	
        // The full list becomes newServerIPs for updateNewServerIP, while only its first element,
        // in interface enumeration order, becomes the AM address. An empty list means no usable
        // interface, so the method stops before touching the agent.
        List<String> localHostCurrentIPs = getCurrentIPAddresses();
        String[] newServerIPs = new String[localHostCurrentIPs.size()];
        localHostCurrentIPs.toArray(newServerIPs);
        if (localHostCurrentIPs.size() == 0 || localHostCurrentIPs.get(0) == null) {
 
        	if (LOGGER.isLoggable(Level.FINEST))
        		LOGGER.log(Level.FINEST, "amNewIP address is null");
        	
        	return false;
        }

        
        String amNewIP = localHostCurrentIPs.get(0);
        
        //For an embedded Agent Manager, the local agent configuration is also
        //migrated to the new AM IP when the configured one is no longer valid.
        
        
        String  agentAccessInfo = "";
        String casPort = "9510";
		try {
		      amNewIP = amNewIP.trim();
              InetAddress address = InetAddress.getByName(amNewIP);
              if (address instanceof Inet6Address) {
                     agentAccessInfo = "https://[" + amNewIP + "]:" + casPort + "/";
              } else {
                     agentAccessInfo = "https://" + amNewIP + ":" + casPort + "/";
              }
		     } catch (UnknownHostException e) {
		        LOGGER.log(Level.SEVERE, "UnknownHostException while fetching cas accessInfo", e);
	    }
		
		if(agentAccessInfo.length() == 0){
			LOGGER.log(Level.FINEST,  "AccessInfo is empty, this should not happen");
			return false;
		} else if( LOGGER.isLoggable(Level.FINEST)){
			LOGGER.log(Level.FINEST,  "Migrating local cas agent to new AM ip: " + amNewIP);
			LOGGER.log(Level.FINEST,  "AccessInfo used to get webservice connection: " + agentAccessInfo);
		}
    		// With a remote AM the agent's host settings are left alone, and only the server
    		// entries in updateNewServerIP are changed.
    		ICasAgentManagerData defEmbAM = getDefEmbeddedAM();
    		if (defEmbAM == null){
    			LOGGER.log(Level.INFO, "Default Embedded Agent Manager is NULL, server configured for remote agent manager");
    		} else {
    			LOGGER.log(Level.INFO, "IPChangeHelper.remanageLocalAgent() :: AM is : " + defEmbAM );
    			// A null registration password stops the whole flow before any agent setting is
    			// changed.
    			String amRegistrationPwd = defEmbAM.getAgentManagerRegistrationPassword();
    			if (amRegistrationPwd == null) {
    				LOGGER.log(Level.WARNING, "Can't reconfigure. amRegistrationPwd is null, should not happen.");
    				return false;
    			}
                
    			migrateAgentToNewAMIP(agentAccessInfo, amNewIP, defEmbAM);
    		}

    	// Old entries come from the previous-IP key that hasIPChanged writes when asked to
    	// persist. The stored current-IP list is not consulted here.
    	String[] oldServerIPs = getPrevIPArray();
    	
        updateNewServerIP(mep, agentAccessInfo, oldServerIPs, newServerIPs);
        
        LOGGER.exiting(CLASS_NAME, "remanageLocalAgent");
        return true;
    }

	
    /**
     * On Windows, stops and starts the agent service; elsewhere, runs the agent restart script. It
     * then blocks in waitForAgentWebService for up to about 30 seconds. The exit codes of the
     * commands are not checked, so a failed restart shows only through the wait that follows.
     */
    public void restartAgent(){
    	final String methodName = "restartAgent";
    	LOGGER.entering(CLASS_NAME, "restartAgent");
    	
    	LOGGER.logp(Level.FINER, CLASS_NAME, "restartAgent", "Restarting Agent...");
        // Each command is waited for before the next starts, so the start only runs after the stop
        // command has exited.
        if(IS_WINDOWS){
        	executeCommand("net stop IBMTivoliCommonAgent0");
        	executeCommand("net start IBMTivoliCommonAgent0");
        }
        else{
        	String agentRestart = "/opt/ibm/director/agent/runtime/agent/bin/endpoint.sh restart";
        	executeCommand(agentRestart.toString());
        }
        LOGGER.logp(Level.FINER, CLASS_NAME, "restartAgent", "Agent restart completed!, Wait for web service connection to be available...");
        
        //wait for the agent web service to be available.
        waitForAgentWebService();
                    
        LOGGER.exiting(CLASS_NAME, "restartAgent");
    }
    
    /**
     * Probes the agent's ICoreAgent web service up to six times (timeout goes 0, 5, … 25),
     * sleeping five seconds after each failed attempt, about 30 seconds in all. A proxy that is
     * obtained is handed straight back in the finally block, since only its availability matters.
     * The method returns silently whether or not the service came up.
     */
    private void waitForAgentWebService() {
    	final String methodName = "waitForAgentWebService";
        if (LOGGER.isLoggable(Level.FINER)) 
        	LOGGER.entering(CLASS_NAME, "waitForAgentWebService");
		// The access info is rebuilt from the first current local IP in the same format
		// remanageLocalAgent and migrateAgentToNewAMIP use.
		String agentAccessInfo = getLocalAgentAccessInfo();
		  
		ICasClient casclient = getCasClientService();
		PooledWSProxy wsProxy = null;
		int timeout = 0;
		while(timeout < 30)
		{
			try{
				LOGGER.logp(Level.FINEST, CLASS_NAME,"waitForAgentWebService", "Trying to get web-service connection for ICoreAgent");
				wsProxy = casclient.getPooledWebService(agentAccessInfo, ICoreAgent.class, null);
				if (wsProxy != null) {
					break;
				}
			}catch(Exception e){
				LOGGER.logp(Level.FINEST, CLASS_NAME, "waitForAgentWebService", "Failed to get proxy");
			}finally {
				if (casclient != null && wsProxy != null) {
					 try {
						 casclient.returnPooledWebService(wsProxy);
					 }catch (Exception e) {
						LOGGER.logp(Level.FINEST, CLASS_NAME, "waitForAgentWebService", "Failed to return the web service proxy");
					}	 
				}
			}
			
			// Reaching here means no proxy was obtained. A successful attempt breaks out above,
			// before the counter and the sleep.
			timeout = timeout + 5;
			LOGGER.logp(Level.FINEST, CLASS_NAME, "waitForAgentWebService", "Wait for 5 seconds and re-try to get the CAS web-service connection");
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e1) {
				Thread.currentThread().interrupt();
				LOGGER.logp(Level.FINEST, CLASS_NAME, "waitForAgentWebService", "Sleeping thread interrupted"); 
			}
		}
            
        if (LOGGER.isLoggable(Level.FINER)) 
        	LOGGER.exiting(CLASS_NAME, "waitForAgentWebService");
    }
	
    /**
     * Executes the command provided
     * @param command that needs to be executed
     * @return return code 
     */
    public int executeCommand(String command){
    	// Returns the process exit code, or -1 if the process cannot be started or waiting on it
    	// fails. The call blocks until the child has closed its output and exited.
    	final String methodName = "executeCommand";
    	LOGGER.entering(CLASS_NAME, "executeCommand", "command: "+ command);
    	int rc = -1;
        try {
            String cmdOutput = "";
        	// The command is split on whitespace as Runtime.exec(String) does and run without a
        	// shell, so quoting, pipes and "&&" are not interpreted. Stderr is merged into stdout,
        	// which is read to end of stream before waiting for exit.
        	List<String> cmdArgs = new ArrayList<String>();
        	StringTokenizer st = new StringTokenizer(command);
        	while (st.hasMoreTokens()) {
        	    cmdArgs.add(st.nextToken());
        	}
        	ProcessBuilder builder = new ProcessBuilder(cmdArgs);
        	builder.redirectErrorStream(true);
        	Process process = builder.start();
        	// Closing the child's stdin at once gives it end-of-file if it tries to read input, so
        	// it cannot block waiting for data that never comes.
        	process.getOutputStream().close();
        	InputStream in = process.getInputStream();
        	int aByte;
        	// Each byte is appended as one char, so only single-byte text is logged faithfully.
        	// The string is used solely for the FINEST log.
        	while ((aByte = in.read()) != -1) {
        	    cmdOutput = cmdOutput + (char) aByte;
        	}
        	in.close();
        	rc = process.waitFor();
        	if (LOGGER.isLoggable(Level.FINEST)) 
        		LOGGER.logp(Level.FINEST, CLASS_NAME, "executeCommand", "Cmdoutput: "+ cmdOutput);
        } catch (IOException e1) {
        	LOGGER.logp(Level.SEVERE, CLASS_NAME, "executeCommand", "IOException occured while running command: " + command, e1);
        }catch (Exception e2) {
        	LOGGER.logp(Level.SEVERE, CLASS_NAME, "executeCommand", "Exception occured while waiting for command to end: " + command, e2);
		}
        LOGGER.exiting(CLASS_NAME, "executeCommand");
        return rc;
    }
    
   
    /**
     * Called for the case where an embedded AMs IP has been changed.
     * 
     * Reconfig the local agent with the new AM IP address
     * @param agentAccessInfo
     * @param newAMipaddress
     * @param defEmbAM - the default embedded AM
     * @return Returns boolean. True if everything all right and false otherwise.
     */
    private boolean migrateAgentToNewAMIP(String agentAccessInfo, String newAMipaddress, ICasAgentManagerData defEmbAM){
    	// Rewrites the agent's host settings to the new AM IP over its configuration web service,
    	// retrying up to 60 times. On non-Windows systems it restarts the agent after the third
    	// failed attempt. It then refreshes slpd, re-advertises SLP if the agent answered early,
    	// and registers the access info with the CAS client under the AM's name. Returns false
    	// when the retries run out, re-advertising fails or the registration fails.
    	final String methodName = "migrateAgentToNewAMIP";
    	LOGGER.entering(CLASS_NAME, "migrateAgentToNewAMIP");
    	
		if (LOGGER.isLoggable(Level.FINEST))
	    	LOGGER.logp(Level.FINEST, CLASS_NAME, "migrateAgentToNewAMIP","Migrate given agent to new IP of Agent Manager. AccessInfo = "
				+ agentAccessInfo + ", IPAddress = " + newAMipaddress);

		if (agentAccessInfo == null || newAMipaddress == null) {
			LOGGER.log(Level.FINEST, "Nothing to do in this migration case");
	        LOGGER.exiting(CLASS_NAME, "migrateAgentToNewAMIP");
			return false;
		}

		ICasClient casclient = getCasClientService();
		PooledWSProxy wsProxy = null;
		ConfigurationServiceWsProvider configService = null;
		ICoreAgent coreagent = null;
		// Only these host properties are set to the new IP. Every other property read from the
		// agent is written back with its value unchanged.
		List<String> changeProperties = new ArrayList<String>();
        changeProperties.add("CertManagement.Host");
        changeProperties.add("Registration.Server.Host");
        changeProperties.add("CatalogueService.Host");
        changeProperties.add("AgentQuery.Host");
        changeProperties.add("AgentManagerQuery.Host");
        changeProperties.add("TrustedCertificateQuery.Host");
        changeProperties.add("PatchService.Host");

        //Retry 60 times, 15 seconds apart
        //If cannot connect, restart agent in the middle
        boolean reconfigueAgent = true;
		int timeout1 = 0;
		LOGGER.logp(Level.FINEST, CLASS_NAME, "migrateAgentToNewAMIP","Try to reconfigure the local agent");
		// A success breaks out before the counter is incremented, so timeout1 then holds the index
		// of the successful attempt, 0 for the first. Failed attempts 0 and 1 sleep 15 seconds.
		// Attempt 2 restarts the agent on non-Windows systems instead of sleeping. Attempts 3 to
		// 58 sleep, and attempt 59 gives up, leaving timeout1 at 60. The worst case is roughly a
		// quarter of an hour.
		while (timeout1 < 60) {
			try {
				boolean migrateAMIP = true;

				LOGGER.logp(Level.FINEST, CLASS_NAME, "migrateAgentToNewAMIP","Trying to get web-service connection for ConfigurationServiceWsProvider");
                wsProxy = casclient.getPooledWebService(agentAccessInfo, ConfigurationServiceWsProvider.class, null);
				if (wsProxy != null) {
					LOGGER.logp(Level.INFO, CLASS_NAME, "migrateAgentToNewAMIP","Got web-service connection for ConfigurationServiceWsProvider!");
					configService = (ConfigurationServiceWsProvider) wsProxy.getProxy();
					if (configService != null) {
						// Get the configuration properties from the agent's configuration service.
						ConfigurationProperty[] confProperties = configService.getConfigurationProperties();
						
						//Getting the Agent Manager host from Configuration property to match the current AM
						for (ConfigurationProperty confProp : confProperties) {
							String prop = confProp.getName();
							if ((prop != null) && (prop.equalsIgnoreCase("CertManagement.Host")))
							{
								// If the agent's cert-management host is still an address of this
								// machine, the host properties are not rewritten. Any other value,
								// including one that no longer matches a local interface, triggers
								// the rewrite.
								String currentAMIP = confProp.getValue();
								if (checkCurrentAMIPAddress(currentAMIP)) {
									
									LOGGER.log(Level.WARNING, "AM IP " + currentAMIP + " is valid " + 
												"in agent configration file, skip common agent reconfig" );
									migrateAMIP = false;
									
								}
								else {
									LOGGER.log(Level.FINEST, "AM IP " + currentAMIP + " is invalid " + 
											"in agent configration file, migrate agent to new AM IP " + 
											newAMipaddress );
								}
							}
						}
						
                        									
						//If old AM IP invalid in the configuration file, migrate it to new AM IP
						if (migrateAMIP) {
							// Set the host properties to the new value and push them back to the agent.
							for (ConfigurationProperty confProp : confProperties) {
								String prop = confProp.getName();
								if (prop != null && changeProperties.contains(prop)) {
									LOGGER.log(Level.FINEST, "Set " + prop + " = " + newAMipaddress);
									confProp.setValue(newAMipaddress);
								}
							}
							
							configService.putConfigurationProperties(confProperties);
						}
						
						LOGGER.logp(Level.FINEST, CLASS_NAME,"migrateAgentToNewAMIP", "Updating configProperties to configService...");
						configService.putConfigurationProperties(confProperties);
						LOGGER.logp(Level.FINEST, CLASS_NAME, "migrateAgentToNewAMIP", "Updating configProperties to configService done!");
						break;
					} else {
						LOGGER.log(Level.SEVERE, "ConfigService is null");
					}
				} else {
					LOGGER.log(Level.SEVERE, "Fail to get web-service Proxy");
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASS_NAME, "migrateAgentToNewAMIP", "Can not connect to CAS agent with a CommunicationException1");
			} finally {
				// The proxy is returned and nulled after every attempt, so a later attempt never
				// returns the same proxy a second time.
				if (casclient != null && wsProxy != null) {
					 try {
						 casclient.returnPooledWebService(wsProxy);
					} catch (Exception e) {
							LOGGER.logp(Level.SEVERE, CLASS_NAME, "migrateAgentToNewAMIP", "Can not connect to CAS agent with a CommunicationException2");
					}
					wsProxy = null;
				}
			}
			//After lost communication with agent 30s, try to restart the common agent
			//Re-config failed, try to restart the common agent
			if (timeout1 == 2 && !IS_WINDOWS) {
				 LOGGER.logp(Level.SEVERE, CLASS_NAME, "migrateAgentToNewAMIP",
				        "Server lost communication with agent, try to restart the agent");
				 //restartAgent() waits for the agent web service connection to be available
			     restartAgent();
			}
			else if (timeout1 < 59) {
			    LOGGER.logp(Level.FINEST, CLASS_NAME,"migrateAgentToNewAMIP", "Wait for 15 seconds and re-try to get the CAS web-service connection");
			    try {
					Thread.sleep(15000);
				} catch (InterruptedException e1) {
					Thread.currentThread().interrupt();
			        LOGGER.logp(Level.FINEST, CLASS_NAME, "migrateAgentToNewAMIP", "Sleeping thread interrupted");
				}
			    
			}
			else {  //Still can not connect after 60 retries (start from 0), continue
				    //with the next IP change steps-remove previous IP, add new IP to server.
				reconfigueAgent = false;
				LOGGER.logp(Level.SEVERE, CLASS_NAME, "migrateAgentToNewAMIP",
								"Fail to reconfigure the local agent, continue with next IP change steps");
			}
			timeout1 ++;
			LOGGER.log(Level.FINEST, "Current timeout1 value: " + timeout1);
		}

		//Always do this step (refresh slpd) on Linux.
		refreshslpd();
		
		//Re-advertise SLP services if connection with agent is good (within timeout1 < 3, 45 seconds)
		if (timeout1 < 3 && !IS_WINDOWS) {
			reconfigueAgent = readvertiseSLP (agentAccessInfo);
		}

		// Register the agent access info with the CAS client
		LOGGER.logp(Level.FINEST, CLASS_NAME, "migrateAgentToNewAMIP","Adding Agent info to casclient...");
		// defEmbAM is dereferenced here and must be non-null. Its name is the id under which the
		// access info is added.
		String amID = defEmbAM.getName();
		if (casclient.addAgent(agentAccessInfo, amID)) {
			LOGGER.log(Level.FINEST,  "CAS client was added to default AM");
		} else {
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.log(Level.FINEST,  "CAS client addition to default AM failed : " + agentAccessInfo);
			reconfigueAgent = false;
		}
		
        LOGGER.exiting(CLASS_NAME, "migrateAgentToNewAMIP");
		return reconfigueAgent;
	}

    /**
     * Linux only. Restarts through the paslpd init script when that file exists, otherwise through
     * the slpd one, and ignores the exit code.
     */
    void refreshslpd() {
        // restart the SLP daemon on Linux.
        if( !IS_LINUX)
            return;
        File f = new File("/etc/init.d/paslpd");
        if( f.exists())
            executeCommand("/etc/init.d/paslpd restart");
        else
                executeCommand("/etc/init.d/slpd restart");
    }

	/**
	 * Makes up to 20 attempts to reach the agent's ICoreAgent service and have it re-advertise
	 * SLP, 15 seconds apart. That is 19 sleeps, roughly 285 seconds, before giving up with false.
	 * The loop condition is never what ends the loop: true is returned only through the break
	 * after a successful call.
	 */
	private boolean readvertiseSLP (String agentAccessInfo) {

		final String methodName = "readvertiseSLP";
		ICasClient casclient = getCasClientService();
		PooledWSProxy wsProxy = null;

		int timeout2 = 0;
		LOGGER.logp(Level.FINEST, CLASS_NAME, "readvertiseSLP", "Try to re-advertise the local agent SLP service");

		//Wait for 300 seconds to re-advertise SLP service
		while(timeout2 < 20)
		{
			try{
				LOGGER.logp(Level.FINEST, CLASS_NAME,"readvertiseSLP", "Trying to get web-service connection for ICoreAgent");
				wsProxy = casclient.getPooledWebService(agentAccessInfo, ICoreAgent.class, null);
				if (wsProxy != null) {
				    LOGGER.logp(Level.INFO, CLASS_NAME, "readvertiseSLP","Got web-service connection for ICoreAgent!");
					ICoreAgent coreagent = (ICoreAgent) wsProxy.getProxy();
					if (coreagent != null) {
					    LOGGER.logp(Level.FINEST, CLASS_NAME, "readvertiseSLP","Advertising the agent SLP service...");
					    //Re-advertise the agent SLP
					    coreagent.readvertiseSLP();
						LOGGER.logp(Level.FINEST, CLASS_NAME, "readvertiseSLP", "Advertising the agent SLP service done!");
						break;
					} else {
						LOGGER.log(Level.SEVERE, "Coreagent is null");
					}
				} else {
					LOGGER.log(Level.SEVERE, "Fail to get web-service Proxy");
				}
			}catch(Exception e){
			    LOGGER.logp(Level.SEVERE, CLASS_NAME, "readvertiseSLP", "Can not connect to CAS agent with a CommunicationException3");
			}finally {
				if (casclient != null && wsProxy != null) {
					 try {
						 casclient.returnPooledWebService(wsProxy);
					} catch (Exception e) {
						LOGGER.logp(Level.SEVERE, CLASS_NAME, "readvertiseSLP", "Can not connect to CAS agent with a CommunicationException4");
					}
				}
			}
			if (timeout2 < 19 )
			{
				LOGGER.logp(Level.FINEST, CLASS_NAME,"readvertiseSLP", "Wait for 15 seconds and re-try to get the CAS web-service connection");
				try {
					Thread.sleep(15000);
				} catch (InterruptedException e1) {
					Thread.currentThread().interrupt();
					LOGGER.logp(Level.FINEST, CLASS_NAME, "readvertiseSLP", "Sleeping thread interrupted");
				}
			}
			else {  //Still can not connect, if retry 20 times (start from 0), means 5 minutes, see if we could continue
					//with the next IP change steps-remove previous IP, add new IP to server.
				LOGGER.logp(Level.SEVERE, CLASS_NAME, "readvertiseSLP",
								"Fail to re-advertise the local agent, continue with next IP change steps");
				return false;
			}
			timeout2 ++;
			LOGGER.log(Level.FINEST, "Current timeout2 value: " + timeout2);
		}

		return true;
	}
	
    /**
     * Returns the current usable addresses as strings, in interface enumeration order, each mapped
     * through getManageableIPAddress. A failure to list interfaces is logged and yields an empty
     * list, which callers treat as having no current IP. The first entry is the one used as the
     * new agent and AM address.
     */
    List<String> getCurrentIPAddresses() {
        LOGGER.entering(CLASS_NAME, "getCurrentIPAddresses");

        List<String> localHostCurrentIPs = new ArrayList<String>();
        List<InetAddress> validLocalIPs = new ArrayList<InetAddress>();
        try {
        	validLocalIPs = getLocalAddressViaNetworkInterfaces();
        } catch (SocketException e) {
			LOGGER.log(Level.SEVERE, "Problem getting Local IPs : ", e);
		}
        
        for (InetAddress inetAddress : validLocalIPs) {
        
			String localhostIP = inetAddress.getHostAddress();
			if (localhostIP != null) {
				LOGGER.log(Level.FINER, "Current IP Address: " + localhostIP);
				localHostCurrentIPs.add(getManageableIPAddress(localhostIP));
			}
		}
        
        for (String string : localHostCurrentIPs) {
        	LOGGER.log(Level.INFO, "IPChangeHelper.getCurrentIPAddresses() :: " + string  );
		}
        
        LOGGER.exiting(CLASS_NAME, "getCurrentIPAddresses");
        return localHostCurrentIPs;
    }
    
    
    /**
     * Collects every address that passes isValidLocalSysAddress across all interfaces. A
     * SocketException is left to the caller, which decides whether to carry on with no addresses.
     */
    private List<InetAddress> getLocalAddressViaNetworkInterfaces() throws SocketException {
    	
    	List<InetAddress> listOfIP = new ArrayList<InetAddress>();
    	Enumeration<NetworkInterface> nInters = NetworkInterface.getNetworkInterfaces();
    	while (nInters.hasMoreElements()) {
    	    Enumeration<InetAddress> addresses = nInters.nextElement().getInetAddresses();
    	    while (addresses.hasMoreElements()) {
    	        InetAddress address = addresses.nextElement();
    	        if ( isValidLocalSysAddress(address)) {
    	        	LOGGER.log(Level.FINEST, "IPChangeHelper.getLocalAddressViaNetworkInterfaces() A valid IP Address ::  "  + address.getHostAddress());
    	            listOfIP.add(address);
    	            
    	        } else if (LOGGER.isLoggable(Level.FINEST)) {
    	        	LOGGER.log(Level.FINEST, "IPChangeHelper.getLocalAddressViaNetworkInterfaces() Not valid IP Address ::  "  + address.getHostAddress());
    	            
    	        }
    	    }
    	    
    	} 
    	
    	return listOfIP;
    }
    
    /**
     * Usable means non-null, not loopback and not link-local; site-local and global addresses both
     * pass.
     */
    private boolean isValidLocalSysAddress(InetAddress addr){
    	if(addr != null)
    		return !addr.isLoopbackAddress() &&!addr.isLinkLocalAddress();
    	else
    		return false;
    }
    
    /**
     * Resolves each non-empty string and keeps only results that pass isValidLocalSysAddress, so
     * loopback, link-local and unresolvable entries do not take part in hasIPChanged's comparison.
     * For example, a stored list holding only a loopback address converts to an empty list, which
     * every current list contains.
     */
    private List<InetAddress> getStringAsInetAddress(List<String> IPsAsString) {
    	List<InetAddress> convertedIPList = new ArrayList<InetAddress>();
    	
		InetAddress anIP = null;
		for (String string : IPsAsString) {
	        if (LOGGER.isLoggable(Level.FINEST)) {
	        		LOGGER.log(Level.FINEST, " IPChangeHelper.getStringAsInetAddress() processing IP: " + string);
	        }
	        
	        if ( string != null  && string.length() > 0) {
	        	try {
					anIP = InetAddress.getByName(string);
				} catch (UnknownHostException e) {
			        LOGGER.log(Level.FINE, " IPChangeHelper.getStringAsInetAddress() Error Converting IP String to InetAddress: ", e);
				}
	        	if(anIP != null && isValidLocalSysAddress(anIP)){
	        		if ( LOGGER.isLoggable(Level.FINEST)) {
	        			LOGGER.log(Level.FINEST, " IPChangeHelper.getStringAsInetAddress() Found a non-local IP: " + anIP.toString());
	        		}
	        		convertedIPList.add(anIP);
	        	}
	        }
		}
		return convertedIPList;
	}

	/**
	 * Delegates to DiscoveryModuleUtilities. Its result is the string form that
	 * getCurrentIPAddresses returns and getServerURL places in server entries.
	 */
	private String getManageableIPAddress(String ipAddress) {
		String manageableIPAddress = DiscoveryModuleUtilities.getManageableIPAddress(ipAddress);
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST, "Manageable IP address for " + ipAddress + " is " + manageableIPAddress);
		}
		return manageableIPAddress;
	}
    
    /**
     * @param persistPrevIPs indicating whether or not to persist older IPAddress
     * @return boolean indicating whether or not server IP Address has changed
     */
    boolean hasIPChanged(boolean persistPrevIPs) {
        // Reads the last persisted current-IP list. When none can be read, the method returns
        // false without touching hasServerIPChanged; otherwise the list-based overload decides.
        // With persistPrevIPs false, as doIPChangeStartupPreProcessing passes, nothing is written
        // to storage.
        LOGGER.entering(CLASS_NAME, "hasIPChanged");
        String[] persistedLastCurrentIPs = getIPFromPersistence(LOCAL_SYSTEM_CURRENT_IP_KEY);
       
        if (persistedLastCurrentIPs != null) {
            return hasIPChanged(Arrays.asList(persistedLastCurrentIPs), persistPrevIPs);
        }
        return false;
    }
    
    /**
     * Overwrites the stored current-IP list that hasIPChanged(boolean) later compares against. The
     * array must be non-null because persistIP iterates it.
     */
    void persistCurrentIPs(String[] currentIPs){
    	persistIP(LOCAL_SYSTEM_CURRENT_IP_KEY, currentIPs);
    }
	
    /**
     * @param oldIPs the previously known IPs of the server
     * @param persistPrevIP indicating whether or not to persist older IPAddress
     * @return boolean indicating whether or not server IP Address has changed
     */
    boolean hasIPChanged(List<String> oldIPs, boolean persistPrevIP) {
        // Decision order: a null or empty old list gives false; forced processing gives true
        // without looking at interfaces; disabled processing gives false; no current address gives
        // false. Otherwise there is a change when some old address, after resolution and
        // filtering, is missing from the current ones. On an HA system, a saved current list that
        // is not all present also counts. Most paths record the result in hasServerIPChanged.
        final String methodName = "hasIPChanged";
        LOGGER.entering(CLASS_NAME, methodName);

        if (oldIPs == null || oldIPs.isEmpty()) {
            LOGGER.log(Level.WARNING, "Failed to retrieve the configured IP address");
            
            hasServerIPChanged = false;
	        
            LOGGER.log(Level.INFO, "IPChangeHelper.hasIPChanged() 1 : " + hasServerIPChanged);
            
            LOGGER.exiting(CLASS_NAME, methodName, false);
            return false;
        }
        
        // Forced processing is checked first, so it wins even when the enable property is false.
        if( !this.isIPChangeProcessingForced()) {
        	if( !isIPChangeProcessingEnabled()){
        		LOGGER.exiting(CLASS_NAME, methodName, "IPchange processing not enabled, return false");
        		return false;
        	}
        }
        else {
        	this.hasServerIPChanged = true;
        	LOGGER.logp(Level.INFO, CLASS_NAME, methodName, "IPchange processing forced, set hasServerIPChanged to true");
        	if(persistPrevIP){
        		persistIP(LOCAL_SYSTEM_PREVIOUS_IP_KEY, oldIPs.toArray(new String[oldIPs.size()]));
        	}
        	LOGGER.exiting(CLASS_NAME, methodName, true);
        	return true;
        }

        // Addresses are compared as InetAddress objects, so textual differences such as letter
        // case or zero compression in IPv6 strings do not count as a change.
        List<InetAddress> localHostCurrentIPs = null;
        try {
        	localHostCurrentIPs = getLocalAddressViaNetworkInterfaces();
        } catch (SocketException e) {
			LOGGER.log(Level.SEVERE, "Error Getting IPs of the System Via Network Interfaces : ", e);
		}
        
        if (localHostCurrentIPs == null || localHostCurrentIPs.isEmpty()) {
            LOGGER.log(Level.WARNING, "Failed to retrieve newIPAddress");
            LOGGER.exiting(CLASS_NAME, methodName, false);
            
            this.hasServerIPChanged  = false;
	         LOGGER.log(Level.INFO, "IPChangeHelper.hasIPChanged() 2 : " + hasServerIPChanged );
	        
            return false;
        }

        String[] oldIPAddresses = null;
		// Do the current addresses contain all the old IPs?
		if (localHostCurrentIPs.containsAll(getStringAsInetAddress(oldIPs))) {
				if( LOGGER.isLoggable(Level.FINEST)  ){
				LOGGER.log(Level.FINEST, "First check for IP address change returned false");
				for (InetAddress inetAddr : localHostCurrentIPs) {
					LOGGER.log(Level.FINEST, "New IPs: " + inetAddr.getHostAddress());
				}
				for(String oldAddr : oldIPs){
					LOGGER.log(Level.FINEST, "MEP IPs: " + oldAddr);
				}
			}
			boolean ipAddressChanged = false;
			
			// On an HA system the old list can still be covered while the machine has come up with
			// a different set of addresses. Comparing against the saved current list catches that
			// case. It then reports the saved list as the old one and, when persisting, replaces
			// the saved current list with the live addresses.
			if (isHAConfigured()) {
				String[] savedIPs = getPersistedCurrentIPs();
				LOGGER.log(Level.INFO, "HA Configured, so checking current IPs again");

				List<String> savedIPList = new ArrayList<String>();
				for(String theIP : savedIPs){
					LOGGER.log(Level.FINEST, "Last IPs: " + theIP);
					savedIPList.add(theIP);
				}
				// has the current IP changed from the last saved IP?
				if (!localHostCurrentIPs.containsAll(getStringAsInetAddress(savedIPList))) {
					LOGGER.log(Level.INFO, "A failover just occurred which means director is starting up with different IPs.");
					ipAddressChanged = true;
					oldIPAddresses = savedIPs;
					if(persistPrevIP){
						// Persist the current IP as the last IP
						String[] currentIPs = new String[localHostCurrentIPs.size()];
						int i = 0;
						for (InetAddress inetAddr : localHostCurrentIPs) {
							currentIPs[i++] = inetAddr.getHostAddress();
						}
			        	persistIP(LOCAL_SYSTEM_CURRENT_IP_KEY, currentIPs);
					}
				}
			} 
			
			if (!ipAddressChanged) {
				LOGGER.exiting(CLASS_NAME, methodName, false);
				this.hasServerIPChanged  = false;
		         LOGGER.log(Level.INFO, "IPChangeHelper.hasIPChanged() 3 : " + hasServerIPChanged );
		         
				return false;
			}
		} else {
			LOGGER.log(Level.FINEST, "IP address changed, old IPs: " + oldIPs );
			oldIPAddresses = oldIPs.toArray(new String[oldIPs.size()]);
		}

		for (InetAddress string : localHostCurrentIPs) {
			LOGGER.log(Level.INFO, "IPChangeHelper.hasIPChanged() 4 Current IPs are : " + string.getHostAddress());
		}

		this.hasServerIPChanged = true;
		 LOGGER.log(Level.INFO, "IPChangeHelper.hasIPChanged() 5 : " + hasServerIPChanged );
		 
		// oldIPAddresses is non-null here because both branches that reach this point assign it.
		if (persistPrevIP) {
			persistIP(LOCAL_SYSTEM_PREVIOUS_IP_KEY, oldIPAddresses);
		}
		LOGGER.exiting(CLASS_NAME, methodName, true);
		return true;

	}
    
    /**
     * Returns the outcome recorded by the most recent hasIPChanged call on this instance, or false
     * before any call.
     */
    boolean hasServerIPChanged() {
   	 LOGGER.log(Level.INFO, "IPChangeHelper.hasServerIPChanged() : " + hasServerIPChanged  );
        return this.hasServerIPChanged;
   }
    
    /**
     * Checks if HA is configured on this system or not
     * @return boolean
     */
    private boolean isHAConfigured(){
    	//smhastatus is only available on Linux
    	final String smhastatus = "/usr/smrshbin/smhastatus";
    	// The status script runs only on Linux, and only when it is present; otherwise rc stays
    	// -99. Exit codes 0 and 8 both count as HA configured; any other code counts as not
    	// configured.
    	int rc = -99; //initialize to an invalid value, in windows, it will return this, which will be ignored
    	if(IS_LINUX) { //check the Operating System
    		File smhastatusScript = new File(smhastatus);
    		if(smhastatusScript.exists()){
    			rc = executeCommand(smhastatus);
    		}
    	}
        LOGGER.log(Level.FINEST, "isHAConfigured: smhastatus returned: " + rc);
        if(rc == 0 || rc == 8)
        	return true;
        else
        	return false;
    }
    
    /**
     * Reads the previous IP from persistence storage and returns it in a String array
     * @return String array of previous IP
     */
    String[] getPrevIPArray(){
    	// May return null when nothing can be read. A value written by persistIP comes back
    	// without a trailing empty element, because String.split drops trailing empty strings.
    	String[] prevIPList = getIPFromPersistence(LOCAL_SYSTEM_PREVIOUS_IP_KEY);
        if ( prevIPList != null && prevIPList.length > 0) {
            for(int i=0; i<prevIPList.length; i++) {   
                LOGGER.log(Level.INFO, "IPChangeHelper.getPrevIPArray() : IPs are : " + prevIPList[i]  );
            }
        }
        
        return prevIPList;
    }
    
	/**
	 * Utility method that persists the IP address information to local persistence storage.
	 *
	 * @param ipKey storage key
	 * @param ipAddresses IP addresses, stored with ',' as delimiter
	 */
	private void persistIP(String ipKey, String[] ipAddresses) {
    	
    	// Stores the addresses joined with a trailing comma, e.g. {A, B} becomes "A,B,", which
    	// getIPFromPersistence splits back into {A, B}. Each write replaces whatever the key held.
    	// Storage errors are logged and not rethrown, so callers are not told of a failed write.
    	LOGGER.log(Level.INFO, "Persisting local system IPs: " );
    	
    	if( LOGGER.isLoggable(Level.INFO) ){
    		if( ipAddresses != null){
    			for(String addr : ipAddresses){
    				LOGGER.log(Level.INFO, "        " + addr );
    			}
    		}
    	}
    	
    	
    	LOGGER.log(Level.INFO, "Persisting local system IP with Key : " + ipKey );
    	
		StringBuffer ipBuffer = new StringBuffer();
		for (String ip : ipAddresses) {
			ipBuffer.append(ip);
			ipBuffer.append(',');
		}
		
		String ips = ipBuffer.toString();

		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage storage = null;
		try {
			storage = pService.getPersistentStorage(IP_CHANGE_HELPER_STORAGE_ID);

			storage.open();

			// Encoded with the platform default charset. getIPFromPersistence decodes with the
			// same default, so the round trip holds on one machine.
			byte[] bytes = ips.getBytes();
			storage.writeData(ipKey, bytes);

		} catch (PersistentStorageException e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.logp(Level.SEVERE, IP_CHANGE_HELPER_STORAGE_ID, "persistIP",
							"Error occurred while persisting local System persistIP", e);
			}
		} finally {
			if (storage != null) {
				try {
					storage.close();
				} catch (PersistentStorageException e) {
					if (LOGGER.isLoggable(Level.SEVERE)) {
						LOGGER.log(Level.SEVERE, "persistOID Error occurred while closing storage", e);
					}
				}
			}
		}
    }

	
	/**
	 * Returns the IP as String array
	 *
	 * @return String[]
	 */
	private String[] getIPFromPersistence(String ipKey) {
        // Opens the storage area, reads the key and decodes it. A PersistentStorageException is
        // logged at INFO and yields null, which callers treat as no stored list.
        LOGGER.logp(Level.FINEST, IP_CHANGE_HELPER_STORAGE_ID, "getIPFromPersistence", "Entering method with ipKey: ", ipKey);
		
        USMSPersistenceService pService = USMSPersistenceService.getInstance();
		String ips = null;
		IPersistentStorage storage = null;
		try {
			storage = pService.getPersistentStorage(IP_CHANGE_HELPER_STORAGE_ID);
			storage.open();
			byte[] ipBytes = storage.readData(ipKey);
			ips = new String(ipBytes);
		} catch (PersistentStorageException e) {
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, IP_CHANGE_HELPER_STORAGE_ID, "getIPFromPersistence",
								"Error occurred while reading IP from storage with Key : "  + ipKey, e);
			}
		} finally {
			if (storage != null) {
				try {
					storage.close();
				} catch (PersistentStorageException e) {
					LOGGER.logp(Level.SEVERE, IP_CHANGE_HELPER_STORAGE_ID, "getIPFromPersistence",
									"Error occurred while closing storage", e);
				}
			}
		}
		
		LOGGER.log(Level.FINEST, "IP value for the given key is " + ips);
		String[] ipArray = null;
		if(ips != null){
			// Worked example: "A,B," splits into {"A", "B"}. An empty stored string splits into a
			// single empty element, which getStringAsInetAddress skips.
			ipArray = ips.split(",");  //Multiple IPs are delimited by ','
		}

		return ipArray;
	}
    
   
   /**
    * Update the new server ip addresses to common agent
    * @param mep- local mep
    * @param casAccessInfo - access info url
    * @param oldServerIPs - old IPs to be removed from Coreagent
    * @param newServerIPs - new IP as array to be added to the Coreagent  
    */
    private void updateNewServerIP(IManageableEndpoint  mep, String casAccessInfo, String[] oldServerIPs, String[] newServerIPs) {

        // Connects to the agent's ICoreAgent service and removes an entry for every old server IP.
        // It then adds one entry per new server IP in a single call and rebuilds the CIM
        // subscription for the agent. Any exception after the proxy is obtained stops the
        // remaining steps and is logged; nothing is reported to the caller.
        final String methodName = "updateNewServerIP";
		LOGGER.entering(CLASS_NAME, "updateNewServerIP");

		// The endpoint's object id becomes the middle field of every added server entry, so mep
		// must be non-null.
		Long localMEPOID = mep.getObjectID();
		LOGGER.log(Level.FINEST,  "mep.getObjectID() :: " + localMEPOID);
		
        
        PooledWSProxy wsProxy = null;
		ICoreAgent coreagent = null;
		ICasClient casclient = getCasClientService();
		String LOCAL_SERVER_UID = "";
        try
        {
              // The local unique id is read as a 64-bit value from the start of the byte array and
              // written in hex. If it cannot be read, entries are built with an empty id.
              byte[] uidarray = ServiceNode.LocalUniqueID();
              LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(uidarray, 0));
        }
        catch (ServiceNodeException sne){
        	LOGGER.log(Level.FINEST, " ServiceNodeException !!! " + sne,sne );
        	}

		// Retry up to 20 failed attempts (15 seconds interval) to get the proxy for the web service
        boolean reliableEventSupported = false;
        int timeout = 0;
		// Each attempt that throws or returns no proxy uses up one of the 20 attempts and costs a 15 second sleep, so
		// failures add up to about 5 minutes. An interrupt ends the retries with wsProxy still
		// null.
		while( timeout < 20 )
		{
			try{
				LOGGER.log(Level.FINEST,  " casclient.getPooledWebService(casAccessInfo,ICoreAgent.class, null) : casAccessInfo : " + casAccessInfo);
				wsProxy = casclient.getPooledWebService(casAccessInfo,ICoreAgent.class, null);
				if (wsProxy != null)
				{
					LOGGER.log(Level.INFO, "!!!!Got the web service connection!!!!");
					break;
				}
			}
			catch(Exception e)
			{
				LOGGER.log(Level.FINE, "Failed to get the web service connection, sleep and retry :\n"+e.getMessage());
			}
		    	try {
					// Try again in 15 secs
					Thread.sleep(15000);
				} catch (InterruptedException e1) {				
					// Restore the interrupted status
					Thread.currentThread().interrupt();
					break;
				}
				timeout = timeout + 1;
				LOGGER.log(Level.FINEST, "Current timeout value: " + timeout);
		}

		if (wsProxy != null) {
			try {
                coreagent = (ICoreAgent) wsProxy.getProxy();
				String serverEntry = "";
				StringBuffer serverEntryBuffer = null;
				
				
				LOGGER.log(Level.FINEST, "Removing old Mgmt server IPs");
				//Remove old serve IPs
				for (String oldServerIP : oldServerIPs) {
			    	    serverEntryBuffer = new StringBuffer();
		                serverEntryBuffer.append(getServerURL(oldServerIP, casclient.getAsyncClientPort()));
		                serverEntryBuffer.append('@');
		                serverEntryBuffer.append(LOCAL_SERVER_UID);
		                serverEntry = serverEntryBuffer.toString();
		                
		               LOGGER.log(Level.FINEST,  " serverEntry : " + serverEntry);
		               
		               coreagent.removeManagementServer(serverEntry.toString());
		               
		               LOGGER.log(Level.FINEST,  " coreagent.removeManagementServer(serverEntry.toString()) done for serverEntry : " + serverEntry.toString());
					
				}

				LOGGER.log(Level.FINEST, "Adding new IPs of management server");
				// Reliability is queried once because it decides both the "@CIMSUB" suffix on the
				// entries and which subscription type updateCIMSubscriptionForCAS creates, so the
				// two stay consistent.
				reliableEventSupported = isCIMReliableSupported(coreagent);
				LOGGER.log(Level.FINEST,  " isCIMReliableSupported(coreagent) :: " + reliableEventSupported);

				String[] ipstoagent = new String[newServerIPs.length];
				for (int i = 0; i < newServerIPs.length ; i++) {
					 ipstoagent[i] = getServerURL(newServerIPs[i], casclient.getAsyncClientPort()) + "@" + localMEPOID.toString()+ "@" + LOCAL_SERVER_UID;
				 if (reliableEventSupported) {
					ipstoagent[i] = ipstoagent[i] + "@" + "CIMSUB";
				   }
				   LOGGER.log(Level.FINEST, " ipstoagent[i] for i = " + i + " is :: " + ipstoagent[i]);
				}
			 LOGGER.log(Level.FINEST, " Calling :: coreagent.addManagementServer(ipstoagent) ");
			 coreagent.addManagementServer(ipstoagent);
			 LOGGER.log(Level.FINEST, " Done Calling :: coreagent.addManagementServer(ipstoagent) ");
			 
				// Update the CIM subscription for CAS
			 LOGGER.log(Level.FINEST, " Calling :: updateCIMSubscriptionForCAS(casAccessInfo, reliableEventSupported) ");
			 updateCIMSubscriptionForCAS(casAccessInfo, reliableEventSupported);
			 LOGGER.log(Level.FINEST, " Done Calling :: updateCIMSubscriptionForCAS(casAccessInfo, reliableEventSupported) ");
            } catch (Exception e) {
            	LOGGER.log(Level.SEVERE, "Failed at isCIMReliableSupported", e);
            }finally {
				// This block is reached only with a non-null proxy, so the proxy obtained above is
				// handed back whether or not the steps succeeded.
				if (casclient != null) {
					 try {
						 casclient.returnPooledWebService(wsProxy);
					 } catch (Exception e) {
						 LOGGER.log(Level.SEVERE, "Exception  occured while casclient.returnPooledWebService", e);
			      }	 
				}
			}
		} else {
			LOGGER.log(Level.SEVERE, "Failed to ICoreAgent Web Service proxy");
		}
        
        LOGGER.exiting(CLASS_NAME, "updateNewServerIP");
    }
    /**
     * returns the server URL with the correct format
     * @param serverAddress
     * @param asyncPort
     * @return server URL
     */
    private String getServerURL(String serverAddress, int asyncPort) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("https://"); 
        try{
           InetAddress address = InetAddress.getByName(serverAddress);
           serverAddress = getManageableIPAddress(serverAddress);
           if (address instanceof Inet6Address) {
                buffer.append("[" + serverAddress +"]");
           } else {
                buffer.append(serverAddress);
           }
        }catch(Exception e){
        	LOGGER.log(Level.SEVERE, "Error to getByName(serverAddress): " + serverAddress);
        }

        buffer.append(':');
        buffer.append(asyncPort);

        return buffer.toString();
    }
    
	/**
	 * Asks the agent for one property, with FALSE as its default, and reports true only when
	 * Boolean.TRUE comes back; null, a missing value or FALSE all give false. Exceptions from the
	 * query reach the caller.
	 */
	private boolean isCIMReliableSupported(ICoreAgent agent) {
        String[] propertyNames = new String[1];
        int[] propertyTypes = new int[1];
        propertyNames[0] = "ReliableCIMEventSupported";
        propertyTypes[0] = 15;
        PropertyHintList hintList =
            new PropertyHintList(propertyNames, propertyTypes);
        hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);
        LOGGER.log(Level.FINEST, " Calling :: coreagent.query(hintList) ");
        hintList = agent.query(hintList);
        LOGGER.log(Level.FINEST, " Done Calling :: coreagent.query(hintList) ");
        Boolean reliable = (Boolean) hintList.getAttributeValue("ReliableCIMEventSupported");
        LOGGER.log(Level.FINEST, " reliable is :: " + reliable);
        
        return Boolean.TRUE.equals(reliable);
 
    }
    
    
	/**
	 * Create CIM subscription for CAS.
	 * 
	 * @param casAccessInfo - CAS Access info URL.
	 * @param reliableEventSupported - boolean value set.
	 *
	 */
	
	private boolean updateCIMSubscriptionForCAS(String casAccessInfo,
		boolean reliableEventSupported) {
		// Removes the existing subscription according to whether the access info is currently
		// marked redirected. It then sets up either the reliable subscription plus the redirected
		// mark, or the default subscription. Failures while removing are logged and ignored, so
		// setup still runs; failures during setup propagate. The method returns true whenever it
		// returns normally.
		LOGGER.entering(CLASS_NAME, "updateCIMSubscriptionForCAS");
		// first remove the old subscription
		LOGGER.log(Level.FINEST, "Deleteing old CIM Subscription");
		try {
			if (CimSubscriptionClient.isCIMRedirected(casAccessInfo)) {
				LOGGER.log(Level.FINEST, "Removing CAS redirected subscription for " + casAccessInfo);
				CimSubscriptionClient.removeCASReliableSubscriptionAllNamespaces(casAccessInfo);
				LOGGER.log(Level.FINEST, " Done Calling : CimSubscriptionClient.removeCASReliableSubscriptionAllNamespaces(casAccessInfo)");
				CimSubscriptionClient.removeCIMRedirected(casAccessInfo);
				LOGGER.log(Level.FINEST, " Done Calling : CimSubscriptionClient.removeCIMRedirected(casAccessInfo)");
			} else {
				LOGGER.log(Level.FINEST, "Removing default subscription for " + casAccessInfo);
				CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(casAccessInfo);
				LOGGER.log(Level.FINEST, " Done Calling : CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(casAccessInfo)");
			}
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Exception occured while removing subscriptions",e);
		}
		// create the new subscription
		LOGGER.log(Level.FINEST, "Creating new CIM Subscription");
		if (reliableEventSupported) {
			LOGGER.log(Level.FINEST, "Setting up CAS reliable subscription for CIM");
			CimSubscriptionClient.setupCASReliableSubscriptionAllNamespaces(casAccessInfo);
			 LOGGER.log(Level.FINEST, " Done Calling : CimSubscriptionClient.setupCASReliableSubscriptionAllNamespaces(casAccessInfo)");
			// This mark is what makes the next run of this method remove the reliable subscription
			// instead of the default one.
			CimSubscriptionClient.setCIMRedirected(casAccessInfo);
			 LOGGER.log(Level.FINEST, " Done Calling : CimSubscriptionClient.setCIMRedirected(casAccessInfo)");
		} else {
			LOGGER.log(Level.FINEST,"Setting up default subscription");
			CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(casAccessInfo);
			LOGGER.log(Level.FINEST, " Done Calling : CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(casAccessInfo)");
		}
		LOGGER.log(Level.FINEST, " returning from : updateCIMSubscriptionForCAS()");
		return true;
	}
	
	/**
	 * Checks for a change without persisting anything. If there is one, it starts restartAgent on
	 * a new single-thread executor, stores the Future in the static preProcessResult and returns
	 * at once. shutdown lets the submitted task finish but stops the executor from taking more
	 * work, so its thread ends after the restart.
	 */
	public void doIPChangeStartupPreProcessing() {
		LOGGER.entering(CLASS_NAME, "doIPChangeStartupPreProcessing");
		if (this.hasIPChanged(false)) {
			LOGGER.log( Level.INFO, "IP has changed, create new thread for agent restart and return");
			AgentRestartThread agentRestart=new AgentRestartThread();
			ExecutorService threadExecutor = Executors.newSingleThreadExecutor();
			preProcessResult = threadExecutor.submit(agentRestart);
			threadExecutor.shutdown();
		}
		LOGGER.exiting(CLASS_NAME, "doIPChangeStartupPreProcessing");
	}
	
	/**
	 * Task that restarts the local agent.
	 * 
	 */
	public class AgentRestartThread implements Callable<Boolean>{
		/**
		 * call method implementing the thread logic
		 */
		public Boolean call() throws Exception {
			// Returns true whenever restartAgent returns. Any exception it throws surfaces as an
			// ExecutionException from the Future, which remanageLocalAgent logs.
			restartAgent();
			return true;
		}
	}
		
	/**
	 * Searches the resource cache for System resources that advertise a Capability matching a
	 * filter built from IBM_CAS_61X_IDENTIFIER. Returns true when at least one is found, and false
	 * when none are found or the lookup fails.
	 */
	boolean areThere61xCASAgents() {
		String methodName = "areThere61xCASAgents";
		LOGGER.entering(CLASS_NAME, "areThere61xCASAgents");
		// Breaking the management software of 61x agent into Vendor, Name and Version.
		String[] mgmtSoftware = IBM_CAS_61X_IDENTIFIER.split("-");
		// 118 is only the initial buffer capacity; the buffer grows if the query is longer.
		StringBuffer query = new StringBuffer(118);
		
		// Worked example: with the identifier split into parts V, N and P, the query text becomes
		// "CapabilityType = 'Systems Management Software' && Vendor = 'V' && Name = 'N' && Version
		// like 'P'".
		query.append("CapabilityType = '"); 
		query.append("Systems Management Software");
		query.append("'");

		query.append(DOUBLE_AMPERSAND);

		query.append("Vendor = '");
		query.append(mgmtSoftware[0]);
		query.append("'");

		query.append(DOUBLE_AMPERSAND);

		query.append("Name = '");
		query.append(mgmtSoftware[1]);
		query.append("'");

		query.append(DOUBLE_AMPERSAND);

		query.append("Version like '");
		query.append(mgmtSoftware[2]);
		query.append("'");
		
		LOGGER.log(Level.FINEST, " Query to find 61x CAS is : " + query);

		ResourceCachingService resourceCachingService = BaseResourceCachingService.getInstance();

		ResourceReference[] resRefArray = null;

		// System <advertises> Capability[use filter criteria]

		// ResourceFilter constructor. We pick up the root
		ResourceFilter resourceFilter = new ResourceFilter("System");
		// RelationShipFilterClause(For union between filters)
		RelationshipFilterClause relFC = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		// Relationshipfilter and let us set the advertises.
		RelationshipFilter relationshipFilter = new RelationshipFilter(
				"advertises");
		// ResourceFilter for target side, which is Target Resource name is
		// Capability
		ResourceFilter targetFilter = new ResourceFilter("Capability", null,
				query.toString());
		// Use this targetFilteer in relationshipFilter.
		relationshipFilter.setTargetResourceFilter(targetFilter);
		// Use this relationshipFilter in relFC.
		relFC.addRelationshipFilter(relationshipFilter);
		// relFC in resourceFilter
		resourceFilter.addRelationshipFilterClause(relFC);

		// The criteria hold the single System filter. Its union clause carries the one advertises
		// relationship, which points at the Capability filter.
		ResourceListCriteria resLC = new ResourceListCriteria();
		resLC.addResourceFilter(resourceFilter);

		try {
			resRefArray = resourceCachingService.getResourceReferences(resLC);
		} catch (ResourceCachingException e) {
			String msg = "Error " + "resourceCachingService.getResourceReferences for criteria: "
					+ resLC;
			LOGGER.log( Level.SEVERE,CLASS_NAME + ":" + methodName + " :: "
					+ msg, e);
		}

		// A null array, left by a caching exception, and an empty array both give false.
		if (resRefArray != null && resRefArray.length > 0) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				for (ResourceReference resourceReference : resRefArray) {
					LOGGER.log(Level.FINEST,  " CAS 61x ResID : " + resourceReference.getResourceId() + " CAS 61x ResName : " + resourceReference.getResourceName());
				}
			}
			
			LOGGER.logp(Level.INFO, CLASS_NAME, methodName, " Found : " + resRefArray.length + " CAS 61x Agents ..!!");
			return true;
		} else {
			LOGGER.log(Level.INFO, CLASS_NAME + ":" + methodName + " :: ", " CAS 61x Agents Not Found ..!!");
			return false;
		}
	}
	
	
	/**
	 * Sets whether the IP change flow should be skipped or done for removing old IP and adding new IP to the server.
	 * @param b
	 */
	void setSkipIPChangeFlow(boolean b){
		// Only stores the flag; nothing in this class behaves differently because of it.
		this.skipIPChangeFlow = b;
	}
	
	/**
	 * Gets whether the IP change flow should be skipped or done for removing old IP and adding new IP to the server.
	 * @return boolean
	 */
	boolean isSkipIPChangeFlow(){
		return this.skipIPChangeFlow;
	}
    /**
     * Gets persisted current ips
     * @return
     */
	String[] getPersistedCurrentIPs() {
		// Reads the same stored list that hasIPChanged(boolean) reads, and returns null when
		// nothing can be read.
		return getIPFromPersistence(LOCAL_SYSTEM_CURRENT_IP_KEY);
	}


	/**
	 * Listener implementation from the local system query
	 *
	 */
	private class LocalSystemQueryListener implements IExtendedDiscoveryStatusListener {

	    /**
	     * Wakes the thread waiting on the shared semaphore when discovery completes. completed is
	     * written under the semaphore's lock, and runQuery reads it under the same lock before
	     * waiting, so a completion that arrives before the wait is not missed.
	     */
	    private final String LISTENER_CLASSNAME = LocalSystemQueryListener.class.getName();
	    private Object semaphore = null;
	    private boolean completed = false;

	    boolean isCompleted() {
	        return completed;
	    }

	    public LocalSystemQueryListener(Object semaphore)
	    {
	        this.semaphore = semaphore;
	    }

	    @Override
	    public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
	        if (LOGGER.isLoggable(Level.FINEST)) {
	                LOGGER.logp(Level.FINEST, LISTENER_CLASSNAME, "discoveryComplete",
	                            "local system queryComplete: id = " + discoveryIdentifier + " result " + status.getOverallStatus());
	        }

	        // Setting the flag and notifying under one lock pairs with runQuery's check-then-wait.
	        synchronized (semaphore) {
	            completed = true;
	            semaphore.notifyAll();
	        }
	    }

		/**
		 * Progress updates are ignored; only completion ends the wait.
		 */
		@Override
		public void discoveryProgressUpdate(String discoveryIdentifier,
				ResourceCollectionStatus status) {
			
		}
	}


	/**
	 * Repairs the local system resources after an IP change, in an order that matters. The
	 * management IP is set first because updateLocalSystemPrimaryIP copies it into the primary
	 * hostname. changedIPAddress runs before the previous IPs are removed. The lite queries run
	 * last, each given up to 30 seconds, before validateLocalSystem reads AccessState and
	 * IPv4Address. The method returns false early only when the primary IP cannot be updated.
	 */
	boolean refreshLocalSystemProps() {
		final String methodName = "runMandatoryFixSteps";
		LOGGER.entering(CLASS_NAME, "runMandatoryFixSteps");

		// Update management IP
		updateManagementIP();

		// Update local system primary ip
		if (!isPrimaryIPOK()) {
			if (!updateLocalSystemPrimaryIP()) {
				LOGGER.exiting(CLASS_NAME, "runMandatoryFixSteps", "Failed to update primary IP");

				return false;
			}
		}
		// If either the OS or Server MEPs have lock state, we unlock
		if (!verifyAccessStateIsOK()) {
			unlockLocalOS();
		}
		// Notify the local OS MEP of the changed IP addresses
		runChangedIPAddress();

		//Removing the previous IP of the server
		removePreviousIP();
		
		// Run a lite query against osMEP and ServerMEP
		runQuery();

		boolean localSystemOK = validateLocalSystem();

		LOGGER.exiting(CLASS_NAME, "runMandatoryFixSteps", localSystemOK);

		return localSystemOK;
	}


	/**
	 * Sets new IP address as managementIPaddress of the local OS mep.
	 *
	 * @return boolean
	*/
	

	private boolean updateManagementIP() {
		// Leaves the management IP alone when it is already one of the current addresses.
		// Otherwise it offers each current address in order until the setter accepts one. An empty
		// current list gives false. The endpoint must be a SystemsManageableEndpoint, or the cast
		// throws.
		final String methodName = "updateManagementIP";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "updateManagementIP");
		}

		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		// Cast the generic MEP to a systemsMEP
		SystemsManageableEndpoint sysMEP = (SystemsManageableEndpoint) localsystemService.getEndpoint();
		
		List<String> currentIPs = getCurrentIPAddresses();
		
		if(currentIPs.contains(sysMEP.getManagementIPAddress())){
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASS_NAME, methodName, "already updated");
			}
			return true;
		}
		
		boolean updatedIP = false;
		for (String currentIP : currentIPs) {
			if(sysMEP.setManagementIPAddress(currentIP)){
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.logp(Level.FINER, CLASS_NAME, methodName, "updated management IP to : " + currentIP);
				}
				updatedIP = true;
				break;
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName, "updating managementIP was successful: " + updatedIP);
		}

		return updatedIP;
	}

	/**
	 * Copies the OS MEP's management IP into the PrimaryHostname property of the local MEP
	 * resource instance and pushes the change through the resource caching service. Returns false
	 * when there is no resource instance or either step throws.
	 */
	private boolean updateLocalSystemPrimaryIP() {
		final String methodName = "updateLocalSystemPrimaryIP";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "updateLocalSystemPrimaryIP");
		}
		// Get the ResourceInstance representation of the localOSMEP
		// We use ResourceInstance to set the primary IP property to set to the new primaryIP
		// that is retrieved from the localSystemMEP's SystemsManageableEndpoint.
		// Then set the IP property on the Resource
		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		ResourceInstance localOSInstance = localsystemService.getLocalMEPResourceInstance();
		if (localOSInstance == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASS_NAME, "updateLocalSystemPrimaryIP", "localOSInstance is null");
			}
			return false;
		}
		SystemsManageableEndpoint localOSMEP = (SystemsManageableEndpoint) localsystemService.getEndpoint();
		String primaryIP = localOSMEP.getManagementIPAddress();
		try {
			  Property property = new Property("PrimaryHostname", primaryIP, 1);
              localOSInstance.setProperty(property);
              BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
              rcs.changeResource(localOSInstance);
		} catch (ResourceCollectionException e) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, "updateLocalSystemPrimaryIP", "ResourceCollectionException occured", e);
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASS_NAME, "updateLocalSystemPrimaryIP", false);
			}

			return false;

		} catch (ResourceCachingException e) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, "updateLocalSystemPrimaryIP", "ResourceCachingException occured", e);
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASS_NAME, "updateLocalSystemPrimaryIP", false);
			}

			return false;

		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, "updateLocalSystemPrimaryIP", true);
		}

		return true;
	}

	/**
	 * We will do checks to see the primaryIP has the same value as the current
	 * ipaddress of the director server. This is only for local system search
	 * case.
	 */
	private boolean isPrimaryIPOK() {

		// True only when the local system's primary IP is non-null and equals one of the current
		// address strings. The primary IP must therefore be in the manageable form that
		// getCurrentIPAddresses returns.
		final String methodName = "isPrimaryIPOK";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "isPrimaryIPOK");
		}

		List<String> currentIPs = getCurrentIPAddresses();

		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		String osMepPrimaryIP = localsystemService.getPrimaryIPAddress();

		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.log(Level.FINEST, "Local system Primary IP: " + osMepPrimaryIP);

		if (osMepPrimaryIP != null && currentIPs.contains(osMepPrimaryIP)) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASS_NAME, "isPrimaryIPOK", true);
			}

			return true;
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, "isPrimaryIPOK", false);
		}

		return false;
	}
	
    /**
     * Removes the previous IP from the local OS MEP.
     */
    private void removePreviousIP(){
    	// Removes from the OS MEP those persisted previous IPs that are not among the current
    	// addresses. Worked example: previous {A, B} and current {B, C} remove only A. An endpoint
    	// of another type, or a missing or empty previous list, leaves the MEP untouched.
    	final String methodName = "removePreviousIP";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "removePreviousIP");
		}
		
		 USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		 IManageableEndpoint localOSMEP = localsystemService.getEndpoint();
		 if (localOSMEP instanceof SystemsManageableEndpoint) {
				SystemsManageableEndpoint sysMEP = (SystemsManageableEndpoint) localOSMEP;
               String[] prevIPArray = getPrevIPArray();
               if (prevIPArray != null && prevIPArray.length != 0) {
               List<String> unModifiablePrevIPList = Arrays.asList(prevIPArray);
               // Arrays.asList gives a fixed-size list whose removeAll throws when it has to
               // remove anything, so the entries are copied into an ArrayList first.
               List<String> modifiablePrevIPList = new ArrayList<String>(unModifiablePrevIPList);
               List<String> currentIPList = getCurrentIPAddresses();
               if (currentIPList != null && !currentIPList.isEmpty())
            	   modifiablePrevIPList.removeAll(currentIPList);
               
               if (LOGGER.isLoggable(Level.FINEST)){
   					LOGGER.log(Level.FINEST, "calling sysMEP.removeIPAddress() with prev IP");
   					for (String prevIP : modifiablePrevIPList) {
   	            	   LOGGER.log(Level.FINEST, "calling sysMEP.removeIPAddress() for : " + prevIP);
   	            	   
   					}
   	            }
               
               sysMEP.removeIPAddress(modifiablePrevIPList);
               }

			}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, "removePreviousIP");
		}
    }
	
	private String getLocalAgentAccessInfo() {
        final String methodName = "getLocalAgentAccessInfo";
		LOGGER.entering(CLASS_NAME, "getLocalAgentAccessInfo");
		
        List<String> localHostCurrentIPs = getCurrentIPAddresses();		
        String amNewIP = localHostCurrentIPs.isEmpty() ? null : localHostCurrentIPs.get(0);
        
        if (amNewIP == null) {
        	LOGGER.logp(Level.SEVERE, CLASS_NAME, "getLocalAgentAccessInfo", "IP is null");
        	return null;
        }

		String agentAccessInfo = "";
		String casPort = "9510";
		amNewIP = amNewIP.trim();
		InetAddress address = null;		
	    try {
			address = InetAddress.getByName(amNewIP);
		} catch (UnknownHostException e) {
			LOGGER.logp(Level.SEVERE, CLASS_NAME, "getLocalAgentAccessInfo", "UnknownHostException : " + e);
			return null;
		}
	    
		if (address instanceof Inet6Address) {
			agentAccessInfo = "https://[" + amNewIP + "]:" + casPort + "/";
		} else {
			agentAccessInfo = "https://" + amNewIP + ":" + casPort + "/";
		}
		
        LOGGER.exiting(CLASS_NAME, "getLocalAgentAccessInfo");
		return agentAccessInfo;
	}

	
	/*
	 * Runs a query against the osMEP, serverMEP
	 */
	private void runQuery() {
		// Runs a lite query on the local OS MEP and then on the local server MEP, waiting up to 30
		// seconds for each listener to report completion. A timeout is not reported and an
		// interrupt is only logged, so the method never tells whether either query finished.
		final String methodName = "runQuery";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "runQuery");
		}

		// Get the local OSMEP and the serverMEP
		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		IManageableEndpoint localOSMEP = localsystemService.getEndpoint();

		// Each query gets its own listener and semaphore.
		Object semaphore = new Object();
		LocalSystemQueryListener queryListener = new LocalSystemQueryListener(semaphore);

		String reqID = "running localOSMEP lite query";
        LOGGER.log(Level.FINEST, reqID);
        localOSMEP.query(2, reqID, queryListener);
        synchronized (semaphore) {
            try {
                // Wait for it to complete
                if (!queryListener.isCompleted())
                    semaphore.wait(30000); // Wait for at most 30 seconds
            } catch (InterruptedException e) {
            	LOGGER.log(Level.WARNING, "Interrupted waiting for query completion", e);
            }
        }
		
        IManageableEndpoint serverMEP = localsystemService.getLocalServerMEP();
        
		// A fresh semaphore and listener are needed because the first listener's completed flag is
		// already set, which would let the second wait be skipped.
		semaphore = new Object();
		queryListener = new LocalSystemQueryListener(semaphore);
		reqID = "running localServerMEP lite query";
		LOGGER.log(Level.FINEST, reqID);
		serverMEP.query(2, reqID, queryListener);
		synchronized (semaphore) {
			try {
				// Wait for it to complete
				if (!queryListener.isCompleted())
					semaphore.wait(30000); // Wait for at most 30 seconds
			} catch (InterruptedException e) {
				LOGGER.log(Level.WARNING, "Interrupted waiting for query completion", e);
			}
		}
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, "runQuery");
        }
	}

	/**
	 * Runs a changedIPAddress method on the old IP.
	 */
	
	private void runChangedIPAddress() {
		// For each persisted previous IP, tells the OS MEP that the address changed to the local
		// system's current primary IP. Does nothing when the endpoint is not a
		// SystemsManageableEndpoint or no previous list is stored.
		final String methodName = "runChangedIPAddress";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "runChangedIPAddress");
		}

		// Get the local OSMEP
		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		IManageableEndpoint localOSMEP = localsystemService.getEndpoint();
        SystemsManageableEndpoint sysMEP = null;
        if (localOSMEP instanceof SystemsManageableEndpoint) {
			sysMEP = (SystemsManageableEndpoint) localOSMEP;
              String[] prevIPArray = getPrevIPArray();
              if (prevIPArray != null && prevIPArray.length != 0) {
              List<String> unModifiablePrevIPList = Arrays.asList(prevIPArray);
              List<String> modifiablePrevIPList = new ArrayList<String>(unModifiablePrevIPList);
              List<String> currentIPList = getCurrentIPAddresses();
              if (currentIPList != null && !currentIPList.isEmpty())
            	  modifiablePrevIPList.removeAll(currentIPList);
              String newCurrentIP = localsystemService.getPrimaryIPAddress();
              if (LOGGER.isLoggable(Level.FINEST)){
					LOGGER.log(Level.FINEST, "calling sysMEP.changedIPAddress() with new IP: " + newCurrentIP);
              }

              for (String prevIP : unModifiablePrevIPList) {
            	  if (LOGGER.isLoggable(Level.FINEST)){
            		  LOGGER.log(Level.FINEST, "calling sysMEP.changedIPAddress() for : " + prevIP);
                  }
            	  sysMEP.changedIPAddress(prevIP, newCurrentIP);
			}
              }

	}
		
		
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, "runChangedIPAddress");
		}
		
	}

	/**
	 * Unlock the OSMEP.
	 * 
	 */
	private int unlockLocalOS() {
		// Requests access on the local OS MEP with a fixed built-in id used as both user and
		// password, then waits up to 60 seconds for the listener. Returns the listener's result,
		// which keeps its initial value if no notification arrived in time.
		String methodName = "unlockLocalOS";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "unlockLocalOS");
		}

		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		IManageableEndpoint localOSMEP = localsystemService.getEndpoint();
		Object semaphore = new Object();
		LocalSystemRequestAccessListener reqAccessListener = new LocalSystemRequestAccessListener(semaphore);

		String defaultUID = "usmi";
		String reqID = "localsystem RA after IPChange";		
		


		LOGGER.log(Level.FINEST, reqID);

		localOSMEP.requestAccess(defaultUID, defaultUID, reqID, reqAccessListener);
		synchronized (semaphore) {
			// The completion check and the wait happen under the semaphore lock, and the listener
			// notifies under the same lock, so a notification cannot slip in between them.
			if (reqAccessListener.accessCompletion() == false) {
				try {
					// Wait for it to complete
					semaphore.wait(60000); // Wait for at most 60 seconds
				} catch (InterruptedException e) {
					LOGGER.log(Level.WARNING, "Interrupted waiting for request access completion", e);
					// Restore the interrupted status
					Thread.currentThread().interrupt();
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, "unlockLocalOS");
		}

		return reqAccessListener.getResult();
	}
	
	
	/*
	 * Checks the AccessState and the IP addresses of the local system
	 */
	boolean validateLocalSystem() {
		// Both checks always run before their results are combined, so both sets of logs appear
		// even when the first check fails.
		final String methodName = "validateLocalSystem";
		LOGGER.entering(CLASS_NAME, "validateLocalSystem");

		boolean isAccessStateOK = verifyAccessStateIsOK();
		boolean isIPAddressOK = verifyIPAddressIsOK();
		
		LOGGER.log( Level.INFO, "isAccessStateOK: " + isAccessStateOK + " isIPAddressOK: " + isIPAddressOK  );	

		LOGGER.exiting(CLASS_NAME, "validateLocalSystem");

		return isAccessStateOK && isIPAddressOK;
	}

	/**
	 * Checks the osMep and serverMEP ip address are current
	 * 
	 * 
	 */
	private boolean verifyIPAddressIsOK() {
		// The local system's primary IP must be a current address and must also appear in the
		// server MEP's IPv4Address property. If that property's value is not a String array, the
		// result is false.
		final String methodName = "verifyIPAddressIsOK";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "verifyIPAddressIsOK");
		}

		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
		
		List<String> currentIPs = getCurrentIPAddresses();
		
		boolean hasOSMEPNewIP = false;
		String osMepPrimaryIP = localsystemService.getPrimaryIPAddress();
		LOGGER.log(Level.FINEST, "Local system Primary IP: " + osMepPrimaryIP);
		if (osMepPrimaryIP != null && currentIPs.contains(osMepPrimaryIP)) {
			LOGGER.log(Level.FINEST, "Local OS MEP has updated new IP");
			hasOSMEPNewIP = true;
		} else {
			LOGGER.log(Level.FINEST, "Local OS MEP does not have updated new IP");
			return false;
		}
		
		boolean hasServerMEPNewIP = false;
		IManageableEndpoint serverMEP = localsystemService.getLocalServerMEP();
		Property serverMEPIPProperty = serverMEP.getProperty("IPv4Address", ThreadContextService.getLocale());
		Object valueObject = serverMEPIPProperty.getValueObject();
		String[] mepIPs = null;
		if (valueObject instanceof String[]) {
			mepIPs = (String[]) valueObject;
		 
			for(String ips : mepIPs){
				// osMepPrimaryIP is non-null here because the earlier check returned for null.
				if(osMepPrimaryIP.equals(ips)){
					hasServerMEPNewIP = true;
					break;
				}
			}
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST, " hasOSMEPNewIP :" + hasOSMEPNewIP + " hasServerMEPNewIP: " + hasServerMEPNewIP);
		}
	
		return hasOSMEPNewIP && hasServerMEPNewIP;
		
	}

	/**
	 * Checks if the OSMEP and ServerMEP are in unlock state
	 * 
	 * 
	 */
	private boolean verifyAccessStateIsOK() {
		// Both the OS MEP and the server MEP must report an AccessState of "Unlocked", compared
		// without case. The OS MEP is checked first, and a locked one ends the check before the
		// server MEP is read.
		final String methodName = "verifyAccessStateIsOK";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "verifyAccessStateIsOK");
		}

		USMSLocalSystemService localsystemService = USMSLocalSystemService.getInstance();
            IManageableEndpoint osMEP = localsystemService.getEndpoint();
            // Get access state property
            Property accessStateProperty = osMEP.getProperty("AccessState", ThreadContextService.getLocale());
            boolean isOSMEPUnlocked = "Unlocked".equalsIgnoreCase(accessStateProperty.getValue());
        
            LOGGER.log(Level.FINEST, "Is the local OS MEP in unlocked state:" + isOSMEPUnlocked);
            if (!isOSMEPUnlocked) {
        	    return false;
            }
            
            IManageableEndpoint serverMEP = localsystemService.getLocalServerMEP();
            // Get access state property
            accessStateProperty = serverMEP.getProperty("AccessState", ThreadContextService.getLocale());
            boolean isServerMEPUnlocked = "Unlocked".equalsIgnoreCase(accessStateProperty.getValue());
        
            LOGGER.log(Level.FINEST, "Is the local Server MEP in unlocked state:" + isServerMEPUnlocked);
            if (!isServerMEPUnlocked) {
        	     return false;
            }
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.log(Level.FINEST, "isOSMEPUnlocked: " + isOSMEPUnlocked + " isServerMEPUnlocked: "
                        + isServerMEPUnlocked);
            }

		return isOSMEPUnlocked && isServerMEPUnlocked;
		
	}

	/**
	 * Listener implementation for osMEP & serverMEP resource requestAccess operation.
	 *
	 */
	private class LocalSystemRequestAccessListener implements IActionListener {

		private Object semaphore = null;
		/**
		 * getResult reports this value until actionResultNotification stores the real one.
		 * unlockLocalOS returns it unchanged after a timeout.
		 */
		private int result = 2;
		private boolean accessCompleted = false;

		public LocalSystemRequestAccessListener(Object semaphore) {
			this.semaphore = semaphore;
		}

		public void actionResultNotification(Object reqID, int result) {
			// The flag is set before the lock is taken. unlockLocalOS reads it under the lock, and
			// notifyAll only happens after this line, so a waiter that missed the flag is still
			// woken.
			this.accessCompleted = true;
			synchronized (semaphore) {
				// Set the result of the requestAccess into an instance variable
				// that can be accessed further.
				this.result = result;

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.log(Level.INFO, "requestAccessComplete: id = " + reqID + " result " + result);
				}

				semaphore.notifyAll();
			}

		}

		public int getResult() {
			return this.result;
		}

		public boolean accessCompletion() {
			return this.accessCompleted;
		}

		/**
		 * No content.
		 */
		public String getResultMessage(Locale locale) {
			return "";
		}

	}
	
	private boolean isIPChangeProcessingEnabled(){
		// An unset property means enabled. Boolean.valueOf accepts "true" in any case and treats
		// every other value as false, so a mistyped value disables processing.
		String isIPChangeEnabled = System.getProperty(IS_IP_CHANGE_PROCESSING_ENABLED, "true");
		boolean isIPChangeProcessingEnabled = Boolean.valueOf(isIPChangeEnabled);
		LOGGER.logp(Level.INFO,CLASS_NAME, "isIPChangeProcessingEnabled", "IS_IP_CHANGE_PROCESSING_ENABLED : " + isIPChangeProcessingEnabled);
    	return isIPChangeProcessingEnabled;
	}
	
	private boolean isIPChangeProcessingForced(){
		// An unset property means not forced. Only a case-insensitive "true" forces processing,
		// which then overrides the enable property in hasIPChanged.
		String isIPChangeForced = System.getProperty(IS_IP_CHANGE_PROCESSING_FORCED, "false");
		boolean forceIPChangeProcessing = Boolean.valueOf(isIPChangeForced);
		LOGGER.logp(Level.INFO, CLASS_NAME, "isIPChangeProcessingForced", "IS_IP_CHANGE_PROCESSING_FORCED : " + forceIPChangeProcessing);
    	return forceIPChangeProcessing;
	}

}
