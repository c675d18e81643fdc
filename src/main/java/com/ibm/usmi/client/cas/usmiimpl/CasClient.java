/*
 * Keeps the registry of agent managers and unmanaged agents that a server uses to reach common
 * agents, persists it, and hands out proxies, deployer clients, sockets and TLS socket factories
 * for talking to those agents. Registered managers live in a static map keyed by manager ID, which
 * is also the lock for most operations. A static default ID picks the manager used for every agent
 * connection, and the default's credentials back the TLS server socket opened for async callbacks.
 * initialize must run first: it opens the persistent store and rebuilds the map, the default and
 * the unmanaged list, re-registering managers whose base directory has gone. Most changes to
 * managers, the default and unmanaged agents are written back to the store, and each write opens
 * and closes it.
 */
package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.pvc.webcontainer.service.SocketConfigException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.ImmutableRepository;
import com.ibm.tivoli.cas.client.RepositoryException;
import com.ibm.tivoli.cas.client.agent.AgentClient;
import com.ibm.tivoli.cas.client.agent.AgentClientFactory;
import com.ibm.tivoli.cas.client.agent.DeployerClient;
import com.ibm.tivoli.cas.client.manager.AMClient;
import com.ibm.tivoli.cas.client.service.CommonAgentQueryServiceClient;
import com.ibm.tivoli.cas.manager.query.agent.client.AgentState;
import com.ibm.tivoli.cas.manager.query.agent.client.AndCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.CompositeCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.CriterionFactory;
import com.ibm.tivoli.cas.manager.query.agent.client.QueryDetailLevel;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasAgentManagerData;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.setup.CasSetupUtils;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.ServerWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.syrerio.agent.utils.ConfigurationConstants;
import com.syrerio.agentmgr.resources.Agent;
import com.syrerio.agentmgr.resources.AgentQueryResults;
import com.syrerio.agentmgr.resources.GUIDHelper;
import com.syrerio.agentmgr.resources.ManagerDescription;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

/**
 * Implements ICasClient with its state split between static fields shared by every instance
 * (manager map, default ID, store) and per-instance fields (unmanaged list, server socket, async
 * port, init flag). Most public methods lock the manager map, so work done inside that lock, such
 * as registration and agent queries, blocks other map users until it ends.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Systems.\n\n\n")
public class CasClient implements ICasClient {
    /**
     * ID of the default agent manager, shared by all instances. It is null until a manager is
     * added or restored. It decides which manager serves each agent lookup and which one's
     * credentials back the async server socket.
     */
    private static String defaultAgentManager = null;
    /**
     * Registered managers keyed by manager ID, shared by all instances. The map is also the
     * monitor for most methods; where both locks are nested, this one is taken before
     * unmanagedAgents.
     */
    private static Map<String, AgentManager> agentManagers = new HashMap<String, AgentManager>();
    /**
     * Access info URLs of agents tied to no manager. Duplicates are kept out by contains checks
     * before each add, and the list is its own lock.
     */
    private List<String> unmanagedAgents = new ArrayList<String>();
    private static final String CLASSNAME = CasClient.class.getName();
    private static final String PLUGIN_ID = "com.ibm.usmi.client.cas";
    private static final String PERSIST_STORE_KEY = PLUGIN_ID + ".CasClient";
    /**
     * Set true at the end of initialize, even when restoring from the store failed part way.
     */
    boolean isInit;
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl");
    /**
     * Shared store, assigned in initialize, so any method that persists needs initialize to have
     * run first. Each write opens the store, writes and closes it again, so it is not held open
     * between calls.
     */
    private static IPersistentStorage persistStore = null;
    /**
     * Passed as the result limit to agent queries so they return every match.
     */
    public static final int NO_MAX = -1;
    /**
     * TLS listener for async callbacks, bound to asyncClientPort. It is replaced whenever the
     * default manager changes and is null when none is open.
     */
    private SSLServerSocket serverSocket;
    public static final String OPERATION_CONTEXT = "DEFAULT";
    public static final char[] REGISTRY_PW = { 'p', 'w' };
    public static final String ASYNC_PORT_PROP_NAME = PLUGIN_ID + ".asyncClientPort";
    public static final int ASYNC_PORT_DEFAULT = 20000;
    /**
     * The system property named by ASYNC_PORT_PROP_NAME overrides this at construction, and
     * setAsyncClientPort can change it afterwards.
     */
    private int asyncClientPort = ASYNC_PORT_DEFAULT;
    /**
     * Pseudo manager ID that callers pass to mean no manager; it is also the persistence group
     * under which unmanaged agents are stored.
     */
    public static final String UNMANAGED_STRING = "unmanaged";
    public static final String AGENT_MGR_STRING = "agentmgr";
    /**
     * Name of the marker file in the product data folder; its presence records that the default
     * manager is not embedded.
     */
    public static final String DEFAULT_AM_IS_EXTERNLA_FLAG_FILE = "defaultAMIsExternal.lck";

    /**
     * Property key names for resource manager settings.
     */
    public interface RMProperties {
        public static final String RM_FEATURE = "cas.rm.feature";
        public static final String RM_PRODUCT = "cas.rm.product";
        public static final String RM_OWNER = "cas.rm.owner";
        public static final String RM_LABEL = "cas.rm.label";
        public static final String RM_USER = "cas.rm.user";
        public static final String RM_PASSWD = "cas.rm.password";
        public static final String RM_HOST = "cas.rm.host";
        public static final String RM_PORT = "cas.rm.port";
        public static final String RM_DIRECTORY = "cas.rm.dir";
    }

    /**
     * Reads the async port property: a value such as " 20001 " is trimmed and parsed to 20001,
     * while a non-numeric value is logged and the port stays 20000. No manager state is loaded
     * here; that waits for initialize.
     */
    public CasClient() {
        logger.entering(CLASSNAME, "==> Cas Client()");
        isInit = false;
        String asyncPortProp = System.getProperty(ASYNC_PORT_PROP_NAME);
        if (asyncPortProp != null) {
            try {
                asyncClientPort = Integer.parseInt(asyncPortProp.trim());
            } catch (NumberFormatException nfe) {
                logger.log(Level.WARNING, "exception:", nfe);
            }
        }
        logger.exiting(CLASSNAME, "<== Cas Client()");
    }

    /**
     * Loads persisted state in a fixed order: managers first, since restoring them also sets the
     * default and opens the server socket, then the unmanaged agents. A storage failure is logged
     * and the client still counts as initialized, with whatever was restored before the failure.
     */
    public void initialize() {
        try {
            persistStore = CasClientPlugin.getPersistenceService().getPersistentStorage(PERSIST_STORE_KEY);
            persistStore.open();
            restoreAllAgentManagers();
            logger.logp(Level.WARNING, CLASSNAME, "CasClient.initialize", "Restored all agent managers successfully. ");
            restoreUnmanagedAgents();
            logger.logp(Level.WARNING, CLASSNAME, "CasClient.initialize", "Restored all unmanaged agents successfully. ");
            persistStore.close();
        } catch (PersistentStorageException e) {
            logger.log(Level.WARNING, "Error restoring agent managers and/or unmanaged agents");
        }
        isInit = true;
    }

    /**
     * This method registers an Agent Manager with its information.
     *
     * @param ipAddress
     *            the IP address of the Agent Manager
     * @param resManagerUser
     *            the user name for the Resource Manager on the above Agent Manager
     * @param resManagerPassword
     *            the password for the Resource Manager on the above Agent Manager
     * @param isDefault
     *            indicates this agent manager shall be made the default agent manager if true
     * @return code for the status of this operation
     *
     *         <pre>
     *         0  Registration successful
     *         1  Invalid IP address
     *         2  Agent manager already registered
     *         3  Invalid repository
     *         4  Communication error
     *         5  Registration error
     *         6  Unexpected agent manager error
     *         </pre>
     */
    public int addAgentManager(String ipAddress, String resManagerUser, String resManagerPassword, boolean isDefault) {
        // Supplies a fixed registration password and catalogue port 9513 and goes through the
        // overload that derives the manager ID from the address and port, registering a manager
        // that is not embedded.
        return addAgentManager(ipAddress, resManagerUser, resManagerPassword, "usmi", "9513", isDefault);
    }

    /**
     * This method registers an Agent Manager under the given agent manager ID.
     *
     * @param amID
     *            the agent manager ID
     * @param ipAddress
     *            the IP address of the Agent Manager
     * @param isEmbedded
     *            true if the agent manager is embedded
     * @return code for the status of this operation
     */
    public int addAgentManager(String amID, String ipAddress, String resManagerUser, String resManagerPassword, String registrationPassword, String catalogueServicePort, boolean isDefault, boolean isEmbedded) {
        logger.entering(CLASSNAME, "==> addAgentManager()");

        // 6 is the result for a null ID, and it stays the result only if nothing below replaces
        // it.
        int returnCode = 6;

        if (amID == null) {
            return returnCode;
        }

        // The address is resolved only to validate it; an unresolvable host returns 1 before the
        // map is touched.
        try {
            InetAddress.getByName(ipAddress);
        } catch (UnknownHostException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> addAgentManager", "Exception parsing ipAddress", e);
            return 1;
        }

        // The existence check, registration, map insert and default switch all happen under the
        // map lock, so two concurrent adds of the same ID cannot both insert a manager.
        synchronized (agentManagers) {
            // An ID already present is re-initialized with the new settings, unregistered and
            // registered again. The call then reports 2 whatever registerAgentManager returned,
            // and the default and the store are left as they are.
            if (agentManagers.containsKey(amID)) {
                logger.log(Level.WARNING, "Agent manager already exists, going to reregister!");
                AgentManager am = agentManagers.get(amID);
                am.initializeAgentManager(ipAddress, amID, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, getManagerDescription());

                am.unregisterAgentManager();
                returnCode = am.registerAgentManager();
                return 2;
            } else {
                // A new manager enters the map and the store only when registration returns 0; any
                // other code is returned unchanged and the new manager object is dropped.
                AgentManager am = new AgentManager(isEmbedded);
                am.initializeAgentManager(ipAddress, amID, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, getManagerDescription());

                returnCode = am.registerAgentManager();
                if (returnCode == 0) {
                    agentManagers.put(amID, am);
                    // The new manager becomes default when asked to or when no default exists.
                    // Agents move from the old default only on an explicit request, so the first
                    // manager ever added migrates nothing; a migration failure is logged and the
                    // switch still goes ahead.
                    String previousDefaultAgentManager = defaultAgentManager;
                    if (isDefault || defaultAgentManager == null) {
                        if (previousDefaultAgentManager != null && isDefault) {
                            try {
                                migrateAgents(previousDefaultAgentManager, amID);
                            } catch (Exception e) {
                                logger.logp(Level.WARNING, CLASSNAME, "addAgentManager", "migrate failed", e);
                            }
                        }

                        // record whether the default AM is an external AM
                        storeDefaultAMIsExternalFlag(isEmbedded);

                        // The in-memory default changes even if persisting it below fails.
                        defaultAgentManager = amID;
                        try {
                            persistStore.open();
                            persistStore.writeData("defaultAgentManager", amID.getBytes());
                            persistStore.close();
                        } catch (PersistentStorageException pse) {
                            logger.logp(Level.WARNING, CLASSNAME, "<==> addAgentManager", "Exception adding to persistent store" + pse);
                        }
                        // The async listener is reopened with the new default's credentials, after
                        // the default has been switched.
                        openServerSocket(defaultAgentManager);
                        configureEmbeddedAgent(ipAddress, "9513", resManagerUser, resManagerPassword);
                    }

                    // Every successfully registered manager is recorded under the agentmgr group
                    // with its ID as both key and value; restoreAllAgentManagers reads these
                    // records back at start-up.
                    try {
                        persistStore.open();
                        persistStore.writeData("agentmgr", amID, amID.getBytes());
                        persistStore.close();

                    } catch (PersistentStorageException pse) {
                        logger.logp(Level.WARNING, CLASSNAME, "<==> addAgentManager", "Exception adding to persistent store" + pse);
                    }
                }

            }
        }

        logger.exiting(CLASSNAME, "<== addAgentManager()");
        return returnCode;
    }

    /**
     * Registers a manager again during restore, after removeAgentManagerForReRegister dropped it
     * from the map. Unlike addAgentManager it derives the ID itself, never changes the default,
     * never writes to the store and never migrates agents, so the persisted record from the
     * original add keeps serving. It ends by reopening the server socket for the current default,
     * so a re-registered default gets a listener built from its fresh repository.
     */
    private int addAgentManagerForReRegister(String ipAddress, String resManagerUser, String resManagerPassword, String registrationPassword, String catalogueServicePort, boolean isDefault, boolean isEmbedded) {

        logger.entering(CLASSNAME, "==> addAgentManagerForReRegister()");

        int returnCode = 6;
        // A catalogue port that does not parse stays 9513 rather than failing the call.
        int catPort = 9513;
        try {
            catPort = Integer.parseInt(catalogueServicePort);
        } catch (Exception e) {

        }

        // The manager ID comes from CasSetupUtils for the address and parsed port; a null ID
        // returns 6.
        String amID = CasSetupUtils.getAgentManagerInstanceId(ipAddress, catPort);

        if (amID == null) {
            return returnCode;
        }

        try {
            InetAddress.getByName(ipAddress);
        } catch (UnknownHostException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> addAgentManagerForReRegister", "Exception parsing ipAddress", e);
            return 1;
        }

        synchronized (agentManagers) {
            if (agentManagers.containsKey(amID)) {
                logger.log(Level.WARNING, "Agent manager already exists, going to reregister!");
                AgentManager am = agentManagers.get(amID);
                am.initializeAgentManager(ipAddress, amID, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, getManagerDescription());

                am.unregisterAgentManager();
                returnCode = am.registerAgentManager();
                return 2;
            } else {
                AgentManager am = new AgentManager(isEmbedded);
                am.initializeAgentManager(ipAddress, amID, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, getManagerDescription());

                returnCode = am.registerAgentManager();
                if (returnCode == 0) {
                    agentManagers.put(amID, am);
                    String previousDefaultAgentManager = defaultAgentManager;
                }

            }
        }
        // Runs on every path that reaches the end, including a failed registration; early returns
        // skip it.
        openServerSocket(defaultAgentManager);

        logger.exiting(CLASSNAME, "<== addAgentManagerForReRegister()");
        return returnCode;
    }

    /**
     * This method registers an Agent Manager with its information.
     *
     * @param ipAddress
     *            the IP address of the Agent Manager
     * @param resManagerUser
     *            the user name for the Resource Manager on the above Agent Manager
     * @param resManagerPassword
     *            the password for the Resource Manager on the above Agent Manager
     * @param registrationPassword
     *            the password that is used for the newly started agent to authenticate to the Agent Manager for registration
     * @param catalogueServicePort
     *            the port, on which catalogue service is started in the Agent Manager
     * @param isDefault
     *            indicates this agent manager shall be made the default agent manager if true
     * @return code for the status of this operation
     *
     *         <pre>
     *         0  Registration successful
     *         1  Invalid IP address
     *         2  Agent manager already registered
     *         3  Invalid repository
     *         4  Communication error
     *         5  Registration error
     *         6  Unexpected agent manager error
     *         </pre>
     */
    public int addAgentManager(String ipAddress, String resManagerUser, String resManagerPassword, String registrationPassword, String catalogueServicePort, boolean isDefault, boolean isEmbedded) {
        // A port string such as "abc" falls back to 9513, while "9514" gives 9514. The parsed port
        // only feeds the ID lookup; the original string is passed on unchanged as the manager's
        // own catalogue port setting.
        int catPort = 9513;
        try {
            catPort = Integer.parseInt(catalogueServicePort);
        } catch (Exception e) {

        }
        // A null ID here makes the full overload return 6.
        String amID = CasSetupUtils.getAgentManagerInstanceId(ipAddress, catPort);
        return addAgentManager(amID, ipAddress, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, isDefault, isEmbedded);
    }

    public int addAgentManager(String amID, String ipAddress, String resManagerUser, String resManagerPassword, String registrationPassword, String catalogueServicePort, boolean isDefault) {
        // Registers the manager as not embedded.
        return this.addAgentManager(amID, ipAddress, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, isDefault, false);

    }

    @Override
    public int addAgentManager(String ipAddress, String resManagerUser, String resManagerPassword, String registrationPassword, String catalogueServicePort, boolean isDefault) {
        // Registers the manager as not embedded and derives its ID from the address and port.
        return this.addAgentManager(ipAddress, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, isDefault, false);
    }

    /**
     * This method performs the recovery operation for an agent manager. Recovery can be requested for a non-default
     * agent manager or the default agent manager. In either case recovery will first delete the certificate
     * information, then recover the agent manager and then create the certificates again and persist the new
     * repository.
     *
     * @param amID
     *            name of the agent manager to be recovered
     * @param force
     *            true to forcibly recover the agent manager, false to recover only if necessary
     * @return an integer that indicates whether the recovery was successful. Possible values are:
     *
     *         <pre>
     *         0  Recovery successful
     *         1  Recovery not required since the agent manager has valid certificates
     *         2  either the amID is null or the agent manager does not exist
     *         3  error occurred during registration
     *         </pre>
     */
    @Override
    public int recoverAgentManager(String amID, boolean force) {
        logger.entering(CLASSNAME, "==> recoverAgentManager()");

        // A null or unknown ID falls through to return 2 without touching any manager.
        if (amID != null && agentManagers.containsKey(amID)) {
            AgentManager am = agentManagers.get(amID);
            File configFile = new File(am.getConfigFile());
            File certDir = new File(am.getCertDirectory());

            // Both the config file and the certificate directory existing counts as healthy, and
            // with force false that returns 1 with nothing changed. Either one missing, or force
            // true, runs recovery.
            if ((configFile.exists() && certDir.exists()) && !force) {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Not need to recover this Agent Manager");
                return 1;
            }
            // Recovery reuses the settings the manager already holds, so it changes no settings;
            // it only repeats initialize, unregister and register.
            String ipAddress = am.getManagerIP();
            String resManagerUser = am.getUserName();
            String resManagerPassword = am.getPassword();
            String registrationPassword = am.getRegistrationPassword();
            String catalogueServicePort = am.getCatalogueServicePort();

            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Recover the Agent Manager with ID" + amID);

            am.initializeAgentManager(ipAddress, amID, resManagerUser, resManagerPassword, registrationPassword, catalogueServicePort, getManagerDescription());

            am.unregisterAgentManager();
            // Any nonzero registration code is collapsed to 3, so callers see only success or a
            // generic failure.
            int resultCode = am.registerAgentManager();
            if (resultCode != 0)
                resultCode = 3;
            return resultCode;
        }
        logger.exiting(CLASSNAME, "<== recoverAgentManager()");
        return 2;

    }

    /**
     * This method removes an Agent Manager. If this Agent Manager is the default Agent Manager, then the removal will
     * not be successful
     *
     * @param amID
     *            the IP address of the Agent Manager to be removed
     * @return code for the status of this operation
     *
     *         <pre>
     *         0  Removal successful
     *         1  Cannot remove the default Agent Manager
     *         2  Agent manager not registered
     *         3  Error while removing the Agent Manager
     *         </pre>
     */
    public int removeAgentManager(String amID) {
        return this.removeAgentManager(amID, false);
    }

    /**
     * This method removes an Agent Manager.
     *
     * @param amID
     *            the IP address of the Agent Manager to be removed
     * @param force
     *            allow removal of the default Agent Manager
     * @return code for the status of this operation
     *
     *         <pre>
     *         0  Removal successful
     *         1  Cannot remove the default Agent Manager
     *                             unless <code>force</code> is true
     *         2  Agent manager not registered
     *         3  Error while removing the Agent Manager
     *         </pre>
     */
    @Override
    public int removeAgentManager(String amID, boolean force) {
        logger.entering(CLASSNAME, "==> removeAgentManager()");
        synchronized (agentManagers) {
            // A null or unknown ID returns 2 here, before amID is dereferenced in the default
            // check below.
            AgentManager am = agentManagers.get(amID);
            if (am == null) {
                return 2;

            }
            if (amID.equals(defaultAgentManager) && !force) {
                return 1;
            } else if (am != null) {
                // destroyAgentManager runs before the map and store entries are removed.
                am.destroyAgentManager();
            }

            // The map entry is removed before the store is updated, so a return of 3 means the
            // manager is already gone from memory but its persisted record remains.
            agentManagers.remove(amID);
            try {
                persistStore.open();
                persistStore.deleteData("agentmgr", amID);
                persistStore.close();

            } catch (PersistentStorageException pse) {
                logger.logp(Level.WARNING, CLASSNAME, "<==> removeAgentManager", "Exception removing from persistent store" + pse);
                return 3;
            }

        }
        logger.exiting(CLASSNAME, "<== removeAgentManager()");
        return 0;
    }

    /**
     * Drops a manager from memory only, so restoreAllAgentManagers can register it again. Unlike
     * removeAgentManager it ignores whether the manager is the default and leaves the persisted
     * record in place; it returns only 0 or 2.
     */
    private int removeAgentManagerForReRegister(String amID) {
        logger.entering(CLASSNAME, "==> removeAgentManagerForReRegister()");
        synchronized (agentManagers) {
            AgentManager am = agentManagers.get(amID);
            if (am == null) {
                return 2;

            } else if (am != null) {
                am.destroyAgentManager();
            }

            agentManagers.remove(amID);

        }
        logger.exiting(CLASSNAME, "<== removeAgentManagerForReRegister()");
        return 0;
    }

    /**
     * This method returns a list of the registered Agent Managers
     *
     * @return the list of registered Agent Managers
     */
    public Set<String> getAgentManagers() {
        logger.entering(CLASSNAME, "==> getAgentManagers()");
        synchronized (agentManagers) {
            logger.exiting(CLASSNAME, "<== getAgentManagers()");
            // Returns the HashMap's key set view, which stays backed by the shared map; the lock
            // covers only obtaining the view, not the caller's later iteration.
            return agentManagers.keySet();
        }
    }

    /**
     * This method returns a list of ICasAgentManagerData objects for registered agent managers.
     *
     * @return the list of ICasAgentManagerData objects, one for each registered agent manager.
     */
    @Override
    public List<ICasAgentManagerData> getAgentManagersWithData() {
        ArrayList<ICasAgentManagerData> ams = new ArrayList<ICasAgentManagerData>();

        synchronized (agentManagers) {

            Iterator allAMs = agentManagers.entrySet().iterator();
            String amID = null;

            // Walks the entry iterator for size() steps under the map lock, building one data
            // object per manager in map order.
            for (int i = 0; i < agentManagers.size(); i++) {
                Map.Entry entry = (Map.Entry) allAMs.next();
                amID = ((String) entry.getKey());
                AgentManager am = ((AgentManager) entry.getValue());

                String name = am.getManagerID();
                String ip = am.getManagerIP();
                // The version is fixed at 1.4 for every manager.
                String version = "1.4";
                boolean def = false;
                // A manager is marked default by comparing its own ID with defaultAgentManager,
                // which therefore must be set whenever any manager exists.
                if (defaultAgentManager.equals(name))
                    def = true;
                String username = am.getUserName();
                String password = am.getPassword();
                String regpassword = am.getRegistrationPassword();
                // The stored catalogue port string is parsed here; a non-numeric value throws
                // NumberFormatException out of this method.
                int catport = (new Integer(am.getCatalogueServicePort())).intValue();
                List<String> ipaddressList = am.getManagerIPAddressList();

                // determine if this is embedded am
                boolean isEmbeded = am.isEmbedded();

                CasAgentManagerDataImpl camdi = new CasAgentManagerDataImpl(name, ip, version, def, username, password, regpassword, catport, ipaddressList, isEmbeded);
                ams.add(camdi);
            }
        }

        return ams;
    }

    /**
     * This method returns the default Agent Manager
     *
     * @return the default Agent Manager
     */
    @Override
    public String getDefaultAgentManager() {
        logger.entering(CLASSNAME, "==> getDefaultAgentManager()");
        logger.exiting(CLASSNAME, "<== getDefaultAgentManager()");
        return defaultAgentManager;
    }

    /**
     * This method sets the default Agent Manager
     *
     * @param amID
     *            the ID of the new default Agent Manager
     */
    @Override
    public void setDefaultAgentManager(String amID) {

        // Only a registered ID is accepted; anything else is logged at FINEST and ignored. The
        // comparison below is case-insensitive and needs a default already set, so an ID differing
        // from the current default only in case changes nothing.
        if (agentManagers.containsKey(amID)) {
            logger.entering(CLASSNAME, "==> setDefaultAgentManager()");
            String previousDefaultAgentManager = defaultAgentManager;
            if (!defaultAgentManager.equalsIgnoreCase(amID)) {

                // The marker file is updated from the new default before agents are migrated.
                storeDefaultAMIsExternalFlag(agentManagers.get(amID).isEmbedded());

                try {
                    // Migration failures are logged and the switch goes ahead.
                    migrateAgents(previousDefaultAgentManager, amID);
                } catch (Exception e) {
                    logger.logp(Level.WARNING, CLASSNAME, "setDefaultAgentManager", "migrate failed", e);
                }

                defaultAgentManager = amID;
                try {
                    // Unlike addAgentManager, the store is closed in a finally block, so it is
                    // closed even when the write fails; a failure to close is only logged.
                    persistStore.open();
                    persistStore.writeData("defaultAgentManager", defaultAgentManager.getBytes());
                } catch (PersistentStorageException pse) {
                    logger.logp(Level.WARNING, CLASSNAME, "<==> setDefaultAgentManager()", "Exception adding to persistent store" + pse);

                } finally {
                    try {
                        persistStore.close();
                    } catch (PersistentStorageException pse) {
                        logger.logp(Level.WARNING, CLASSNAME, "<==> setDefaultAgentManager()", "Exception while closing persistent store" + pse);
                    }
                }
                // The async listener moves to the new default once the switch is recorded.
                openServerSocket(defaultAgentManager);
            }
        } else {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Agent manager does not exist");
        }

        logger.exiting(CLASSNAME, "<== setDefaultAgentManager()");

    }

    /**
     * Records in a marker file whether the default manager is embedded: a non-embedded default
     * creates the file in the product data folder, an embedded one deletes it if present.
     * createNewFile leaves an existing file alone, so repeated calls are harmless. Without a
     * product data folder nothing is done, and any error, even a Throwable, is logged and
     * swallowed so a default switch never fails here.
     */
    public void storeDefaultAMIsExternalFlag(boolean isEmbedded) {

        String proddataFolder = TWGEnvironment.getProdDataDirectory();

        if (proddataFolder == null) {
            logger.logp(Level.WARNING, CLASSNAME, "storeDefaultAMIsExternalFlag", "Failed to get director proddata folder!");
            return;
        }

        try {

            File defaultAMIsExternalFlag = new File(proddataFolder + File.separator + DEFAULT_AM_IS_EXTERNLA_FLAG_FILE);

            if (!isEmbedded) {

                defaultAMIsExternalFlag.createNewFile();

                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "created flag file for default AM that is external AM");

            } else {

                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "default AM is external AM");

                if (defaultAMIsExternalFlag.exists()) {
                    defaultAMIsExternalFlag.delete();
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "deleted flag file for default AM that is not external AM");
                } else {
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "no flag file for external AM");
                }
            }
        } catch (Throwable t) {

            logger.logp(Level.WARNING, CLASSNAME, "storeDefaultAMIsExternalFlag", "Failed to process default AM's external flag!", t);
        }

    }

    /**
     * Removes an agent from where it was before a migration: the unmanaged list when previousAMID
     * equals "unmanaged" exactly, case included, unlike the case-insensitive test in
     * addAgentInternal, otherwise the named manager. Returns false for a malformed URL, an agent
     * missing from the unmanaged list or an unknown manager.
     */
    private boolean removeAgent(String casAccessInfoUrl, String previousAMID) {
        logger.entering(CLASSNAME, "==> removeAgent(String casAccessInfoUrl, String previousAMID)");
        try {
            new URI(casAccessInfoUrl);
        } catch (URISyntaxException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> removeAgent(String casAccessInfoUrl, String previousAMID)", "Exception parsing ipAddress" + e);
            return false;
        }

        if (previousAMID.equals(UNMANAGED_STRING)) {
            synchronized (unmanagedAgents) {
                if (!unmanagedAgents.contains(casAccessInfoUrl)) {
                    logger.log(Level.WARNING, "Cannot remove agent: Agent is unknown: " + casAccessInfoUrl);
                    logger.exiting(CLASSNAME, "<== removeAgent(String casAccessInfoUrl, String previousAMID)");
                    return false;
                }
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Removing unmanaged agent: " + casAccessInfoUrl);
                unmanagedAgents.remove(casAccessInfoUrl);
                return true;
            }
        } else {
            synchronized (agentManagers) {
                AgentManager am = agentManagers.get(previousAMID);
                if (am != null) {
                    return am.removeAgent(casAccessInfoUrl);
                } else {
                    logger.exiting(CLASSNAME, "<== removeAgent(String casAccessInfoUrl, String previousAMID)");
                    return false;
                }
            }
        }
    }

    /**
     * Moves the old manager's agents to the new one by asking each agent, through its core agent
     * web service, to migrate to the new manager's address and registration password. Equal IDs
     * return at once, and if the new manager's address or password cannot be found nothing is
     * migrated. Each agent is handled on its own, so a null proxy or an exception skips just that
     * agent.
     */
    private void migrateAgents(String previousAMID, String newAMID) {
        if (previousAMID.equals(newAMID))
            return;

        // The old ID must be registered or be "unmanaged"; getAgents returns null for any other
        // ID.
        List agents = getAgents(previousAMID);
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "CasClient:migrateAgents: Getting details of new agent manager");
        List<ICasAgentManagerData> ams = getAgentManagersWithData();
        String newAMagentregistrationpwd = null;
        String newAMipaddress = null;
        // Finds the new manager's details by exact name among the data objects built from the map.
        for (int ii = 0; ii < ams.size(); ii++) {
            ICasAgentManagerData amdata = ams.get(ii);
            if (amdata.getName().equals(newAMID)) {
                newAMagentregistrationpwd = amdata.getAgentManagerRegistrationPassword();
                newAMipaddress = amdata.getIPAddress();
                break;
            }
        }

        if (newAMipaddress == null || newAMagentregistrationpwd == null) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "ip address or registraiton password is null - ip: " + newAMipaddress + " pwd : " + newAMagentregistrationpwd);
            return;
        }

        if (logger.isLoggable(Level.INFO))
            logger.log(Level.INFO, "Migrate {0} agents under old AM {1} to new AM {2}", new Object[] { new Integer(agents.size()), previousAMID, newAMID });
        for (int i = 0; i < agents.size(); i++) {

            String migrateagentaccessinfo = (String) agents.get(i);
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Migrating {0} to AM {1}", new Object[] { migrateagentaccessinfo, newAMID });

            ICoreAgent coreagent = null;
            try {
                // getWebService connects through the default manager, which in both callers is
                // still the old one at this point because the default is switched only after
                // migration.
                coreagent = (ICoreAgent) getWebService(migrateagentaccessinfo, ICoreAgent.class);
                if (coreagent == null) {
                    logger.log(Level.WARNING, "CasClient:Migrate Coreagent is null for {0}.", new Object[] { migrateagentaccessinfo });
                    continue;
                }
                coreagent.migrate(newAMipaddress, newAMagentregistrationpwd);
            } catch (Exception e) {
                logger.logp(Level.WARNING, "CasClient", "migrateAgents", "Exception happen for " + migrateagentaccessinfo + ", moving on to next agent", e);
            }

            // Added to add the cas client to default AM
            if (logger.isLoggable(Level.FINEST)) {
                if (addAgent(migrateagentaccessinfo, newAMID)) {
                    logger.log(Level.FINEST, "CAS client was added to default AM");
                } else
                    logger.log(Level.FINEST, "CAS client addition to default AM failed : " + migrateagentaccessinfo);
            }
            if (logger.isLoggable(Level.FINEST)) {
                if (removeAgent(migrateagentaccessinfo, previousAMID)) {
                    logger.log(Level.FINEST, "CAS client removed from old AM");
                } else
                    logger.log(Level.FINEST, "CAS client removal from old AM failed : " + migrateagentaccessinfo);
            }

        }

    }

    /**
     * Takes effect the next time openServerSocket runs; an already open listener keeps its port.
     */
    public void setAsyncClientPort(int port) {
        asyncClientPort = port;
    }

    @Override
    public int getAsyncClientPort() {
        return asyncClientPort;
    }

    /**
     * This method returns the registered agent manager that manages the agent specified by the given IP address and
     * portNumber.
     *
     * @param ipAddress
     *            the IP address of the agent.
     * @param portNumber
     *            the port number of the agent.
     * @return the ID of the registered agent manager
     */
    @Override
    public String getAgentManagerByAgentIPPort(String ipAddress, int portNumber) {
        logger.entering(CLASSNAME, "==> getAgentManagerByAgentIPPort()");

        String agentID = "https://" + ipAddress + ":" + portNumber + "/";

        try {
            new URI(agentID);
        } catch (URISyntaxException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> getAgentManagerByAgentIPPort", "Exception parsing ipAddress" + e);
            return null;
        }
        logger.exiting(CLASSNAME, "<== getAgentManagerByAgentIPPort()");
        return getAgentManagerByAgentAccessInfo(agentID);

    }

    /**
     * This method expects the Agent CAS access info URL. It returns null if no access info is provided
     *
     * @param accessInfoURL
     *            the Agent CAS access info URL
     * @return amID The ID of the Agent Manager that manages the agent
     */
    @Override
    public String getAgentManagerByAgentAccessInfo(String accessInfoURL) {
        logger.entering(CLASSNAME, "==> getAgentManagerByAgentAccessInfo() for " + accessInfoURL);
        try {
            new URI(accessInfoURL);
        } catch (URISyntaxException e) {
            // A URL that does not parse gives null, the same result as an unmanaged agent.
            logger.logp(Level.WARNING, CLASSNAME, "<==> getAgentManagerByAgentIPPort", "Exception parsing ipAddress" + e);

            return null;
        }
        synchronized (agentManagers) {
            AgentManager am = null;
            Iterator allAMs = agentManagers.entrySet().iterator();
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "AM count " + agentManagers.size());
            String amID = null;

            // Returns the first manager in map order whose managesAgent accepts the URL; HashMap
            // order is unspecified, so if two managers claim the agent either may be returned.
            for (int i = 0; i < agentManagers.size(); i++) {
                Map.Entry entry = (Map.Entry) allAMs.next();
                amID = ((String) entry.getKey());
                am = ((AgentManager) entry.getValue());
                if (am.managesAgent(accessInfoURL)) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "Agent is managed by " + amID);
                    return amID;
                }

            }
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Agent is unmanaged");
            logger.exiting(CLASSNAME, "<== getAgentManagerByAgentAccessInfo()");
            // Null here means no registered manager claims the agent; the unmanaged list is not
            // consulted.
            return null;

        }
    }

    /**
     * Reads every key of the unmanaged group, decodes its stored value as UTF-8 and adds all
     * entries to the list at once under its lock. A storage error stops the scan, and since addAll
     * runs after the loop none of the entries read so far are added.
     */
    private void restoreUnmanagedAgents() {
        logger.logp(Level.INFO, CLASSNAME, "restoreUnmanagedAgents", "Restoring all unmanaged agents");
        List<String> agents = new ArrayList<String>();
        try {
            Iterator it = persistStore.keySet(UNMANAGED_STRING);
            while (it.hasNext()) {
                byte[] temp = persistStore.readData((String) it.next());
                String unmanagedAgent = new String(temp, 0, temp.length, "UTF-8");
                agents.add(unmanagedAgent);
                logger.log(Level.WARNING, "Restored unmanaged agent: " + unmanagedAgent);
            }
            synchronized (unmanagedAgents) {
                unmanagedAgents.addAll(agents);
            }
            if (logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Number of unmanaged agents restored: " + agents.size());

        } catch (PersistentStorageException e) {
            logger.log(Level.WARNING, "Could not restore unmanaged agents " + e.toString());
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        logger.exiting(CLASSNAME, "<== restoreUnmanagedAgents()");
    }

    /**
     * This method prepares an agent while it is being installed to be associated with an Agent Manager.
     *
     * @param casAccessInfoUrl
     *            the URL including the IP of the agent and the catalogue port of the agent.
     * @param amID
     *            the name of the agent manager that you are adding the agent to or the word "unmanaged"
     * @return boolean indicates the success of the operation
     */
    @Override
    public boolean addAgent(String casAccessInfoUrl, String amID) {
        return addAgentInternal(casAccessInfoUrl, amID, null);
    }

    @Override
    public boolean addAgentWithUID(String casAccessInfoUrl, String amID, String uid) {
        return addAgentInternal(casAccessInfoUrl, amID, uid);
    }

    /**
     * Moves an agent between the unmanaged list and a manager. With amID "unmanaged" in any case,
     * the URL joins the unmanaged list and store, and a manager still holding it drops it and
     * access on the endpoint found by uid is revoked; both outcomes return true. With a manager
     * ID, the URL leaves the unmanaged list and store and is added to that manager, returning its
     * result, or false when the manager is unknown. amID must be non-null.
     */
    private boolean addAgentInternal(String casAccessInfoUrl, String amID, String uid) {
        logger.entering(CLASSNAME, "==> addAgentInternal() for " + casAccessInfoUrl);
        try {
            new URI(casAccessInfoUrl);
        } catch (URISyntaxException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> addAgentInternal", "Exception parsing ipAddress" + e);

            return false;
        }

        // Both locks are held here in the order agentManagers then unmanagedAgents.
        synchronized (agentManagers) {
            if (amID.equalsIgnoreCase(UNMANAGED_STRING)) {
                synchronized (unmanagedAgents) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "Adding unmanaged agent: " + casAccessInfoUrl);
                    if (!unmanagedAgents.contains(casAccessInfoUrl)) {
                        // Persisted under the unmanaged group with the URL as both key and value;
                        // a store failure is printed and the in-memory add stands.
                        unmanagedAgents.add(casAccessInfoUrl);
                        try {
                            persistStore.open();
                            persistStore.writeData(UNMANAGED_STRING, casAccessInfoUrl, casAccessInfoUrl.getBytes());
                            persistStore.close();

                        } catch (PersistentStorageException e) {
                            e.printStackTrace();

                        }
                    }
                }
                // Re-enters the map lock already held; the scan ends at the first manager that
                // claims the agent.
                synchronized (agentManagers) {
                    Iterator it = agentManagers.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        AgentManager am = (AgentManager) entry.getValue();
                        if (am.managesAgent(casAccessInfoUrl)) {
                            if (logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "Agent changed from managed to unmanaged: removing managed agent from AM " + casAccessInfoUrl);
                            am.removeAgent(casAccessInfoUrl);
                            // Revoke access
                            IManageableEndpoint mep;
                            try {
                                // uid is null when called through addAgent, and findMEPByUID
                                // returns null for a null or empty uid, so on that path nothing is
                                // revoked and only the FINEST message is logged.
                                mep = this.findMEPByUID(uid);
                                if (mep != null) {
                                    if (logger.isLoggable(java.util.logging.Level.FINEST))
                                        logger.log(java.util.logging.Level.FINEST, "Revoking access to relock with RSAP {0} on MEP {1}", new Object[] { casAccessInfoUrl, mep });
                                    // The request ID is "CasClient_" followed by the URL; the
                                    // listener adds the URL to the unmanaged list again when the
                                    // result arrives.
                                    mep.revokeAccess("CasClient_" + casAccessInfoUrl, new RevokeAccessListener(casAccessInfoUrl));
                                } else {
                                    if (logger.isLoggable(Level.FINEST))
                                        logger.log(Level.FINEST, "Could not find MEP for revoke access {0} with uid {1}", new Object[] { casAccessInfoUrl, uid });
                                }
                            } catch (ResourceCachingException ex) {
                                logger.log(Level.WARNING, "", ex);
                            }

                            return true;
                        }
                    }
                    return true;
                }
            } else {
                synchronized (unmanagedAgents) {
                    // Leaving the unmanaged list also deletes the persisted entry, so the agent is
                    // not restored as unmanaged at the next start.
                    if (unmanagedAgents.contains(casAccessInfoUrl)) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Agent changed from unmanaged to managed: Removing from unmanaged agents " + casAccessInfoUrl);

                        unmanagedAgents.remove(casAccessInfoUrl);
                        try {
                            persistStore.open();
                            persistStore.deleteData(UNMANAGED_STRING, casAccessInfoUrl);
                            persistStore.close();

                        } catch (PersistentStorageException e) {
                            e.printStackTrace();

                        }
                    }
                }
                synchronized (agentManagers) {

                    AgentManager am = agentManagers.get(amID);
                    if (am != null) {
                        // The manager's own addAgent decides the result.
                        return am.addAgent(casAccessInfoUrl);
                    } else {
                        logger.log(Level.WARNING, "The agent manager ID of the agent is not registered to the Server: " + amID);

                    }
                }
            }
        }
        // Reached only when the named manager is not registered.
        logger.exiting(CLASSNAME, "<== addAgent()");

        return false;
    }

    private String getAgentID(String ipAddress, int portNumber) {
        String agentID = null;
        try {
            InetAddress addr = InetAddress.getByName(ipAddress);
            if (addr instanceof Inet6Address) {
                // IPv6
                agentID = "https://[" + ipAddress + "]:" + portNumber + "/";
            } else {
                agentID = "https://" + ipAddress + ":" + portNumber + "/";
            }

            return agentID;
        } catch (UnknownHostException e) {
            logger.log(Level.WARNING, "add a CAS agent with invalid ip address : " + ipAddress, e);
            return null;
        }
    }

    /**
     * This method prepares an agent while it is being installed to be associated with an Agent Manager.
     *
     * @param ipAddress
     *            the IP address of the agent.
     * @param portNumber
     *            the catalogue service port of the agent.
     * @param amID
     *            the name of the agent manager that you are adding the agent to or the word "unmanaged"
     * @return boolean indicates the success of the operation
     */
    @Override
    public boolean addAgent(String ipAddress, int portNumber, String amID) {
        logger.entering(CLASSNAME, "==> addAgent()");

        // A null ID from an unresolvable address gives false before any state changes.
        String agentID = getAgentID(ipAddress, portNumber);
        if (agentID == null)
            return false;

        return this.addAgent(agentID, amID);
    }

    /**
     * This method removes a registered agent from the agent manager with which it is registered.
     *
     * @param casAccessInfoUrl
     *            the URL including the IP of the agent and the catalogue port of the agent.
     * @return boolean indicates the success of the operation
     */
    @Override
    public boolean removeAgent(String casAccessInfoUrl) {
        // Removes an agent from whichever manager claims it, otherwise from the in-memory
        // unmanaged list; false when the URL does not parse or no list holds it.
        logger.entering(CLASSNAME, "==> removeAgent()");

        try {
            new URI(casAccessInfoUrl);
        } catch (URISyntaxException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> removeAgent", "Exception parsing ipAddress" + e);
            return false;
        }

        synchronized (agentManagers) {
            // getAgentManagerByAgentAccessInfo returns null for an unclaimed agent and get(null)
            // then finds nothing, so control falls through to the unmanaged list.
            AgentManager am = agentManagers.get(getAgentManagerByAgentAccessInfo(casAccessInfoUrl));
            if (am != null) {

                return am.removeAgent(casAccessInfoUrl);
            }

        }
        synchronized (unmanagedAgents) {
            if (unmanagedAgents.contains(casAccessInfoUrl)) {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Removing unmanaged agent: " + casAccessInfoUrl);
                unmanagedAgents.remove(casAccessInfoUrl);
                return true;
            } else {
                logger.log(Level.WARNING, "Cannot remove agent: Agent is unknown: " + casAccessInfoUrl);
            }

        }
        logger.exiting(CLASSNAME, "<== removeAgent()");
        return false;
    }

    /**
     * This method removes a registered agent from the agent manager with which it is registered.
     *
     * @param ipAddress
     *            the IP address of the agent.
     * @param portNumber
     *            the catalogue service port of the agent.
     * @return boolean indicates the success of the operation
     */

    public boolean removeAgent(String ipAddress, int portNumber) {
        logger.entering(CLASSNAME, "==> removeAgent()");

        // A null ID from an unresolvable address gives false before any state changes.
        String agentID = getAgentID(ipAddress, portNumber);
        if (agentID == null)
            return false;

        return this.removeAgent(agentID);
    }

    public URI findAgentAccessURI(String ipAddress) {
        URI uri = null;
        synchronized (agentManagers) {
            // Asks each manager in map order and returns the first non-null URI, or null when none
            // knows the address.
            for (AgentManager agentMgr : agentManagers.values()) {
                uri = agentMgr.findAgentAccessURI(ipAddress);
                if (uri != null) {
                    break;
                }
            }
            return uri;
        }
    }

    /**
     * This method returns a list of agent access info URLs for all the unmanaged agents
     *
     * @return List the list of unmanaged agents
     */
    @Override
    public List<String> getUnmanagedAgents() {
        logger.entering(CLASSNAME, "==> getUnmanagedAgents()");
        synchronized (unmanagedAgents) {
            // Returns the live list itself rather than a copy; the lock covers only the return.
            return unmanagedAgents;
        }
    }

    /**
     * This method returns a list of agent access info URLs for all the managed agents from all the agent managers
     * registered
     *
     * @return List the list of managed agents
     */
    public List<String> getAgents() {
        logger.entering(CLASSNAME, "==> getAgents()");
        // A new list receives every manager's agents followed by the unmanaged ones, so the caller
        // can change it without affecting any manager.
        List<String> agents = new ArrayList<String>();
        synchronized (agentManagers) {
            Iterator allAMs = agentManagers.entrySet().iterator();
            AgentManager am = null;
            int mapsize = agentManagers.size();

            for (int i = 0; i < mapsize; i++) {
                Map.Entry entry = (Map.Entry) allAMs.next();
                am = ((AgentManager) entry.getValue());
                agents.addAll(am.getAgents());

            }
        }
        synchronized (unmanagedAgents) {
            agents.addAll(unmanagedAgents);
        }
        logger.exiting(CLASSNAME, "<== getAgents()");
        return agents;
    }

    /**
     * This method returns a list agent access info URLs for the managed agents for a particular Agent Manager
     *
     *
     * @param amID
     *            the IP address of the Agent Manager to query from. Use "unmanaged" to query for the unmanaged agent
     *            list.
     * @return List the list of agents
     */
    @Override
    public List<String> getAgents(String amID) {
        logger.entering(CLASSNAME, "==> getAgents()");
        // "unmanaged" in any case returns the live unmanaged list, a registered ID returns that
        // manager's list, and anything else returns null; amID must be non-null.
        if (amID.equalsIgnoreCase(UNMANAGED_STRING)) {
            synchronized (unmanagedAgents) {
                return unmanagedAgents;
            }
        } else {
            synchronized (agentManagers) {
                AgentManager am = agentManagers.get(amID);
                if (am != null) {
                    return am.getAgents();
                } else {
                    logger.log(Level.WARNING, "No agent mgr with that ID exists: " + amID);
                }
            }
        }
        return null;
    }

    /**
     * This method renews the credentials associated with the agent manager. The caller must have called
     * unregisterAgent() on all agents registered with the specified agent manager to de-configure the agents before
     * calling this method.
     *
     * @param amID
     *            the agent manager ID
     */
    @Override
    public void renewAgentManagerCredentials(String amID) {
        logger.entering(CLASSNAME, "==> renewAgentManagerCredentials()");
        synchronized (agentManagers) {
            // Unknown IDs are ignored without error.
            AgentManager am = agentManagers.get(amID);
            if (am != null) {
                am.renewCredentials();
            }
        }
        logger.exiting(CLASSNAME, "<== renewAgentManagerCredentials()");
    }

    /**
     * This method deletes the credentials associated with the agent manager. The caller must have called
     * unregisterAgent() on all agents registered with the specified agent manager to de-configure the agents before
     * calling this method.
     *
     * @param amID
     *            the agent manager ID
     */
    @Override
    public void deleteAgentManagerCredentials(String amID) {
        logger.entering(CLASSNAME, "==> deleteAgentManagerCredentials()");
        synchronized (agentManagers) {
            AgentManager am = agentManagers.get(amID);
            if (am != null) {
                // Calls destroyAgentManager but leaves the manager in the map and the store,
                // unlike removeAgentManager.
                am.destroyAgentManager();
            }
        }
        logger.exiting(CLASSNAME, "<== deleteAgentManagerCredentials()");
    }

    /**
     * This method deletes the credentials associated with the agent manager. The agent password is not used.
     *
     * @param amID
     *            the agent manager ID
     */
    @Override
    public void resetAgentRegistrationPassword(String amID, String agentPassword) {
        logger.entering(CLASSNAME, "==> resetAgentRegistrationPassword()");
        synchronized (agentManagers) {
            AgentManager am = agentManagers.get(amID);
            if (am != null) {
                // Does the same as deleteAgentManagerCredentials; the manager stays in the map and
                // the store.
                am.destroyAgentManager();
            }
        }
        logger.exiting(CLASSNAME, "<== resetAgentRegistrationPassword()");
    }

    /**
     * This method allows you to update the registration password
     *
     * @param amID
     *            the agent manager ID
     * @param managerUser
     *            agent manager user name
     * @param managerPassword
     *            new agent manager password
     */
    @Override
    public void resetManagerRegistrationPassword(String amID, String managerUser, String managerPassword) {

        logger.entering(CLASSNAME, "==> resetManagerRegistrationPassword()");

        synchronized (agentManagers) {
            AgentManager am = agentManagers.get(amID);
            if (am != null) {
                // The new user and password go to the manager only; nothing is persisted here and
                // unknown IDs are ignored.
                am.resetManagerRegistrationPassword(managerUser, managerPassword);
            }
        }
        logger.exiting(CLASSNAME, "<== resetManagerRegistrationPassword()");

    }

    @Override
    public boolean hasValidCredentials(String amID) {
        logger.entering(CLASSNAME, "==> hasValidCredentials()");

        synchronized (agentManagers) {
            try {
                // False when the ID is unknown or the check throws; the exception is printed, not
                // rethrown.
                AgentManager am = agentManagers.get(amID);
                if (am != null) {
                    return am.hasValidCredentials();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                logger.exiting(CLASSNAME, "<== hasValidCredentials()");
            }
        }

        return false;
    }

    @Override
    public boolean renewCRL(String amID) {
        logger.entering(CLASSNAME, "==> renewCRL()");

        synchronized (agentManagers) {
            try {
                // False when the ID is unknown or the renewal throws; the exception is printed,
                // not rethrown.
                AgentManager am = agentManagers.get(amID);
                if (am != null) {
                    return am.renewCRL();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                logger.exiting(CLASSNAME, "<== hasValidCredentials()");
            }
        }

        return false;
    }

    @Override
    public List<Agent> queryAllAgents(AndCriterion criterion, QueryDetailLevel[] detailLevel) {
        logger.entering(CLASSNAME, "==> queryAllAgents()");
        ArrayList<Agent> agents = new ArrayList<Agent>();

        synchronized (agentManagers) {
            Collection<AgentManager> ams = agentManagers.values();

            // No managers gives null, whereas managers that all fail give an empty list.
            if (ams == null || ams.size() <= 0) {
                logger.log(Level.WARNING, "There are no Agent Managers to query");
                return null;
            }
            // Defaults: AGENT detail level, and a criterion matching agents that are not deleted
            // and are in the running state.
            if (detailLevel == null)
                detailLevel = new QueryDetailLevel[] { QueryDetailLevel.AGENT };

            if (criterion == null) {
                CriterionFactory factory = CriterionFactory.getInstance();
                criterion = factory.createEmptyAndCriterion();
                criterion.setCriteria(new CompositeCriterion[] { factory.createNotDeletedCriterion(true), factory.createAgentStateCriterion(AgentState.RUNNING.getState()) });
            }
            Iterator i = ams.iterator();
            while (i.hasNext()) {
                AgentManager am = (AgentManager) i.next();
                // An unregistered manager is registered first; the result is not checked, so a
                // failed registration shows up only as a query exception below.
                if (!am.isRegistered())
                    am.registerAgentManager();
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Querying Agent Manager " + am.getManagerIP());
                try {
                    CommonAgentQueryServiceClient queryClient = am.getAMClient().getCommonAgentQueryServiceClient();
                    // NO_MAX asks for every match. Results from all managers are concatenated, so
                    // an agent reported by two managers appears twice.
                    AgentQueryResults agentQueryResults = queryClient.queryAgents(criterion, detailLevel, NO_MAX, "");
                    Agent[] results = agentQueryResults.getAgents();
                    if (results != null) {
                        agents.addAll(Arrays.asList(results));
                    }
                } catch (Exception e) {
                    // A failing manager is logged and skipped so the others still contribute.
                    logger.throwing(CLASSNAME, "queryAllAgentsByAM", e);
                }
            }
            return agents;
        }
    }

    @Override
    public List<Agent> queryAllAgentsByAM(String amID, AndCriterion criterion, QueryDetailLevel[] detailLevel) {
        logger.entering(CLASSNAME, "==> queryAllAgentsByAM()");
        if (amID.contains(".")) {
            List<ICasAgentManagerData> ams = getAgentManagersWithData();
            for (int i = 0; i < ams.size(); i++) {
                ICasAgentManagerData amdata = ams.get(i);
                if (amdata.getIPAddress().equals(amID)) {
                    amID = amdata.getName();
                    break;
                }
            }
        }

        synchronized (agentManagers) {
            AgentManager am = agentManagers.get(amID);
            if (am == null) {
                logger.log(Level.WARNING, "No Agent Manager was found by that ID: " + amID);
                return null;
            }

            // The manager is registered first when it is not registered yet; the result is not
            // checked.
            if (!am.isRegistered())
                am.registerAgentManager();

            if (detailLevel == null)
                detailLevel = new QueryDetailLevel[] { QueryDetailLevel.AGENT };

            if (criterion == null) {
                CriterionFactory factory = CriterionFactory.getInstance();
                criterion = factory.createEmptyAndCriterion();
                criterion.setCriteria(new CompositeCriterion[] { factory.createNotDeletedCriterion(true), factory.createAgentStateCriterion(AgentState.RUNNING.getState()) });
            }

            try {
                CommonAgentQueryServiceClient queryClient = am.getAMClient().getCommonAgentQueryServiceClient();

                AgentQueryResults agentQueryResults = queryClient.queryAgents(criterion, detailLevel, NO_MAX, "");

                Agent[] results = agentQueryResults.getAgents();
                // Null results, an unknown ID and an exception all give null.
                if (results == null)
                    return null;
                return Arrays.asList(results);
            } catch (Exception e) {
                logger.throwing(CLASSNAME, "queryAllAgentsByAM", e);
            }
            return null;
        }

    }

    @Override
    public List<Agent> queryAgentsByIPAddress(String[] ipAddresses, QueryDetailLevel[] detailLevel) {
        logger.entering(CLASSNAME, "==> queryAgentsByIPAddress()");
        synchronized (agentManagers) {
            Collection<AgentManager> ams = agentManagers.values();

            if (ams == null || ams.size() <= 0) {
                logger.log(Level.WARNING, "There are no Agent Managers to query");
                return null;
            }
            CriterionFactory factory = CriterionFactory.getInstance();
            CompositeCriterion[] ipCriteria = new CompositeCriterion[ipAddresses.length];
            for (int ii = 0; ii < ipAddresses.length; ii++) {
                ipCriteria[ii] = factory.createInetAddressCriterion(ipAddresses[ii]);
            }
            CompositeCriterion orCriteria = factory.createOrCriterion(ipCriteria);
            AndCriterion aCriter = factory.createEmptyAndCriterion();
            aCriter.setCriteria(new CompositeCriterion[] { orCriteria, factory.createAgentStateCriterion(AgentState.RUNNING.getState()), factory.createNotDeletedCriterion(true) });

            Iterator i = ams.iterator();
            while (i.hasNext()) {
                AgentManager am = (AgentManager) i.next();
                if (!am.isRegistered())
                    am.registerAgentManager();
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Querying Agent Manager " + am.getManagerIP());
                try {
                    CommonAgentQueryServiceClient queryClient = am.getAMClient().getCommonAgentQueryServiceClient();

                    AgentQueryResults agentQueryResults = queryClient.queryAgents(aCriter, detailLevel, NO_MAX, "");

                    Agent[] results = agentQueryResults.getAgents();
                    // Managers are tried in map order, and the first one that returns a non-null
                    // array supplies the whole answer; later managers are not queried.
                    if (results == null)
                        continue;
                    return Arrays.asList(results);
                } catch (Exception e) {
                    logger.throwing(CLASSNAME, "queryAllAgentsByAM", e);
                }
            }
            // Null when every manager returned null or failed.
            return null;
        }
    }

    /**
     * Same query as queryAgentsByIPAddress but against one manager found by exact ID, with no
     * address translation; null for an unknown ID, null results or a failure.
     */
    public List<Agent> queryAgentsByIPAddressByAM(String amID, String[] ipAddresses, QueryDetailLevel[] detailLevel) {

        synchronized (agentManagers) {
            AgentManager am = agentManagers.get(amID);
            if (am == null) {
                logger.log(Level.WARNING, "No Agent Manager was found by that ID: " + amID);
                return null;
            }

            if (!am.isRegistered())
                am.registerAgentManager();

            CriterionFactory factory = CriterionFactory.getInstance();
            CompositeCriterion[] ipCriteria = new CompositeCriterion[ipAddresses.length];
            for (int ii = 0; ii < ipAddresses.length; ii++) {
                ipCriteria[ii] = factory.createInetAddressCriterion(ipAddresses[ii]);
            }
            CompositeCriterion orCriteria = factory.createOrCriterion(ipCriteria);
            AndCriterion aCriter = factory.createEmptyAndCriterion();
            aCriter.setCriteria(new CompositeCriterion[] { orCriteria, factory.createAgentStateCriterion(AgentState.RUNNING.getState()), factory.createNotDeletedCriterion(true) });

            try {
                CommonAgentQueryServiceClient queryClient = am.getAMClient().getCommonAgentQueryServiceClient();

                AgentQueryResults agentQueryResults = queryClient.queryAgents(aCriter, detailLevel, NO_MAX, "");

                Agent[] results = agentQueryResults.getAgents();

                if (results == null)
                    return null;
                return Arrays.asList(results);
            } catch (Exception e) {
                logger.throwing(CLASSNAME, "queryAllAgentsByAM", e);

            }
            return null;
        }
    }

    @Override
    public PooledWSProxy getPooledWebService(String ipAddress, int portNumber, Class interfaceClass, Hashtable properties) throws Exception {
        logger.entering(CLASSNAME, "==> getPooledWebService()");
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "getPooledWebService: ipAddress=" + ipAddress + ", portNumber=" + portNumber + ", interfaceClass=" + interfaceClass.getName());

        PooledWSProxy pooledWebServiceProxy = null;

        String serviceName = interfaceClass.getName();
        // The WSDL URL is built from address, port and the interface's class name, and borrowing
        // goes through the URL overload, so retries and pool keys are handled there.
        String uriString = WSProxyPoolUtil.getWSDLURLString(ipAddress, portNumber, serviceName);
        pooledWebServiceProxy = getPooledWebService(uriString, interfaceClass, properties);
        logger.exiting(CLASSNAME, "<== getPooledWebService()");

        return pooledWebServiceProxy;
    }

    @Override
    public PooledWSProxy getPooledWebService(String wsdl, Class interfaceClass, Hashtable properties) throws Exception {
        logger.entering(CLASSNAME, "==> getPooledWebService()");
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "getPooledWebService: wsdl=" + wsdl + ", interfaceClass=" + interfaceClass.getName());

        PooledWSProxy pooledWebServiceProxy = null;
        URI wsdlUri = null;
        try {
            // A malformed URL is logged and rethrown, never retried.
            wsdlUri = new URI(wsdl);
        } catch (URISyntaxException e) {
            logger.log(Level.WARNING, "Invalid wsdl. URISyntaxException message: " + e.getMessage());
            throw e;
        }

        int attempts = 0;
        int maxAttempts = 5;
        // maxAttempts defaults to 5 and can be set by this system property; a non-numeric value
        // throws NumberFormatException out of the method.
        String maxAttemptsProp = System.getProperty("com.ibm.usmi.client.cas.wsmaxattempts");
        if (maxAttemptsProp != null) {
            maxAttempts = Integer.parseInt(maxAttemptsProp);
        }

        // With 5 attempts: each pass increments attempts before trying, a failure on passes 1 to 4
        // logs and sleeps one second, and a failure on pass 5 rethrows. A pass that borrows null
        // without throwing also sleeps, so five null borrows return null after five seconds.
        while (attempts++ < maxAttempts) {
            try {
                AgentClient client = null;
                // The config file comes from the default manager whatever host the URL names; no
                // config file counts as a failed attempt.
                String configFile = getAMConfigFile(wsdlUri.getHost());
                if (configFile == null) {
                    logger.log(Level.WARNING, "Could not find agent manager config file!");
                    throw new Exception("Could not find agent manager config file!");
                }
                long tid = Thread.currentThread().getId();
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Thread ID from CAS Client " + tid);
                // With properties, the WSDL URL is recorded for this thread ID with
                // CasWSCallbackHandler before the proxy is borrowed.
                if (properties != null && properties.size() > 0) {
                    CasWSCallbackHandler.getInstance().setThreadContext(tid, wsdl);
                }
                // The pool key is built from config file, URL, interface and properties.
                ServerWSProxyKey key = new ServerWSProxyKey(configFile, wsdlUri, interfaceClass, properties);
                pooledWebServiceProxy = (PooledWSProxy) WSProxyPoolUtil.borrowProxy(key);
            } catch (Exception e) {
                if (attempts == maxAttempts) {
                    logger.log(Level.WARNING, "borrowProxy failed after " + attempts + " attempts");
                    throw e;
                }
                logger.log(Level.WARNING, "borrowProxy failed. Trying again...");
            }
            if (pooledWebServiceProxy != null)
                break;
            else
                try {
                    Thread.currentThread().sleep(1000);
                } catch (Exception e) {
                }
        }
        logger.exiting(CLASSNAME, "<== getPooledWebService()");

        return pooledWebServiceProxy;
    }

    @Override
    public void returnPooledWebService(PooledWSProxy pooledProxy) throws Exception {
        logger.entering(CLASSNAME, "==> returnPooledWebService()");

        // Hands the proxy back to the pool it was borrowed from through getPooledWebService.
        WSProxyPoolUtil.returnProxy(pooledProxy);

        logger.exiting(CLASSNAME, "<== returnPooledWebService()");
    }

    public Object getWebService(String accessInfoURL, Class interfaceClass) throws Exception {
        return this.getWebService(accessInfoURL, interfaceClass, null);
    }

    @Override
    public Object getWebService(String ipAddress, int portNumber, Class interfaceClass) throws Exception {
        return this.getWebService(ipAddress, portNumber, interfaceClass, null);
    }

    public Object getWebServiceByWSDL(String wsdl, Class interfaceClass) throws Exception {
        return getWebServiceByWSDL(wsdl, interfaceClass, null);
    }

    public Object getWebService(String accessInfoURL, Class interfaceClass, Hashtable properties) throws Exception {
        logger.entering(CLASSNAME, "==> getWebService()");
        URI uri = new URI(accessInfoURL);
        String ipAddress = uri.toURL().getHost();
        int portNumber = uri.toURL().getPort();
        return getWebService(ipAddress, portNumber, interfaceClass, properties);
    }

    /**
     * Creates an unpooled proxy. Under the map lock it picks the default manager, points
     * ConfigurationConstants at that manager's base directory and gets an agent client for the
     * address; the proxy is made after the lock is released. A failure at any step is logged and
     * gives null rather than an exception.
     */
    public Object getWebService(String ipAddress, int portNumber, Class interfaceClass, Hashtable properties) throws Exception {
        logger.entering(CLASSNAME, "==> getWebService()");
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "getWebService: ipAddress=" + ipAddress + ", portNumber=" + portNumber + ", interfaceClass=" + interfaceClass.getName());
        Object webServiceProxy = null;
        long tid = Thread.currentThread().getId();
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Thread ID from CAS Client " + tid);

        AgentManager am = null;
        AgentClient client = null;

        synchronized (agentManagers) {
            String amID = getAgentManagerForAgent(ipAddress);
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "am Id for " + ipAddress + " = " + amID);

            am = agentManagers.get(amID);
            if (am != null) {
                // Set before getAgentClient so the client is built against this manager's base
                // directory.
                ConfigurationConstants.setBaseDirectory(am.getRMBaseDirectory());
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Got an AM, base directory=" + am.getRMBaseDirectory());

                try {
                    String configFile = am.getConfigFile();
                    client = AgentClientFactory.getAgentClient(configFile, ipAddress, portNumber);

                    if (client != null) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Got a remote agent client: " + client.toString());
                    } else {
                        logger.log(Level.WARNING, "Could not get a remote agent client by AgentClientFactory.getAgentClient()");
                    }
                } catch (RepositoryException e) {
                    logger.log(Level.WARNING, "Could not get a remote agent client:" + e.toString());
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Could not get a remote agent client:" + e.toString());
                }
            } else {
                logger.log(Level.WARNING, "Could not get an Agent Manager!");
            }
        }

        if (am != null && client != null) {
            try {
                // get the whole wsdl url string instead of just entire interface name
                String serviceName = interfaceClass.getName();
                // The WSDL URL is needed only as the callback context key in the properties case.
                String wsdl = WSProxyPoolUtil.getWSDLURLString(ipAddress, portNumber, serviceName);

                if (properties != null && properties.size() > 0) {
                    CasWSCallbackHandler.getInstance().setThreadContext(tid, wsdl);
                    webServiceProxy = client.getProxy(interfaceClass, properties);
                } else {
                    webServiceProxy = client.getProxy(interfaceClass);
                }

            } catch (Exception e) {
                logger.log(Level.WARNING, "Could not get a proxy: " + e.toString());
            }
        }
        logger.exiting(CLASSNAME, "<== getWebService()");
        return webServiceProxy;
    }

    /**
     * Like getWebService, but the proxy is built from the full WSDL URL, whose host and port
     * select the agent client while the manager is still the default one. A malformed URL throws
     * from the first parse; repository and proxy failures are printed and give null.
     */
    public Object getWebServiceByWSDL(String wsdl, Class interfaceClass, Hashtable properties) throws Exception {
        logger.entering(CLASSNAME, "==> getWebService() for wsdl " + wsdl);
        logger.entering(CLASSNAME, "==> getWebService()");
        Object webServiceProxy = null;
        long tid = Thread.currentThread().getId();
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Thread ID from CAS Client " + tid);

        AgentClient client = null;
        AgentManager am = null;
        synchronized (agentManagers) {

            URI uril = new URI(wsdl);
            String ip = uril.toURL().getHost();
            String amID = getAgentManagerForAgent(ip);

            am = agentManagers.get(amID);
            if (am != null) {
                ConfigurationConstants.setBaseDirectory(am.getRMBaseDirectory());
                try {
                    String configFile = am.getConfigFile();
                    String ipAddress = null;
                    int portNumber = 0;
                    try {
                        URI uri = new URI(wsdl);
                        ipAddress = uri.getHost();
                        portNumber = uri.getPort();
                    } catch (URISyntaxException e) {
                        logger.logp(Level.WARNING, CLASSNAME, "<==> getWebServiceByWSDL", "Exception parsing ipAddress" + e);
                        return null;
                    }
                    client = AgentClientFactory.getAgentClient(configFile, ipAddress, portNumber);
                } catch (RepositoryException e) {
                    e.printStackTrace();
                }
            }
        }

        if (am != null && client != null) {
            try {

                if (properties != null && properties.size() > 0) {
                    CasWSCallbackHandler.getInstance().setThreadContext(tid, wsdl);
                    webServiceProxy = client.getProxy(wsdl, interfaceClass, properties);
                } else
                    webServiceProxy = client.getProxy(wsdl, interfaceClass);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logger.exiting(CLASSNAME, "<== getWebService()");
        return webServiceProxy;
    }

    /**
     * Gets an agent client through the default manager's config file and returns its deployer
     * client, or null when there is no default manager or the repository fails.
     */
    public DeployerClient getDeployerClient(String ipAddress, int portNumber) throws Exception {
        DeployerClient dc = null;
        logger.entering(CLASSNAME, "<== getDeployerClient()");
        synchronized (agentManagers) {
            String amID = getAgentManagerForAgent(ipAddress);
            AgentManager am = agentManagers.get(amID);
            if (am != null) {
                ConfigurationConstants.setBaseDirectory(am.getRMBaseDirectory());
                AgentClient client = null;
                try {
                    String configFile = am.getConfigFile();
                    client = AgentClientFactory.getAgentClient(configFile, ipAddress, portNumber);
                    dc = client.getDeployerClient();
                } catch (RepositoryException e) {
                    e.printStackTrace();
                }
            }
        }

        logger.exiting(CLASSNAME, "<== getDeployerClient()");
        return dc;
    }

    public Object getOSGiService(String accessInfoURL, Class interfaceClass) throws Exception {
        // Splits the URL into host and port the same way as getWebService.
        URI uri = new URI(accessInfoURL);
        String ipAddress = uri.toURL().getHost();
        int portNumber = uri.toURL().getPort();
        return getOSGiService(ipAddress, portNumber, interfaceClass);
    }

    /**
     * Returns a proxy from the agent client built with the default manager's config file; it does
     * not set the base directory first and takes no properties. Repository failures are printed
     * and give null.
     */
    public Object getOSGiService(String ipAddress, int portNumber, Class interfaceClass) throws Exception {
        logger.entering(CLASSNAME, "==> getOSGiService()");
        Object osgiServiceProxy = null;
        synchronized (agentManagers) {
            String amID = getAgentManagerForAgent(ipAddress);
            AgentManager am = agentManagers.get(amID);

            if (am != null) {
                AgentClient client = null;
                try {
                    client = AgentClientFactory.getAgentClient(am.getConfigFile(), ipAddress, portNumber);
                    osgiServiceProxy = client.getProxy(interfaceClass);
                } catch (RepositoryException e) {
                    e.printStackTrace();
                }
            }
        }
        logger.exiting(CLASSNAME, "<== getOSGiService()");
        return osgiServiceProxy;

    }

    public Socket getOSGiSocket(String accessInfoURL, String serviceName) throws IOException {
        logger.entering(CLASSNAME, "==> getOSGiSocket()");
        try {
            // A malformed URL is printed and gives null; IOException from the socket overload
            // passes through.
            URI uri = new URI(accessInfoURL);
            String ipAddress = uri.toURL().getHost();
            int portNumber = uri.toURL().getPort();

            return getOSGiSocket(ipAddress, portNumber, serviceName);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public Socket getOSGiSocket(String ipAddress, int portNumber, String serviceName) throws IOException {
        logger.entering(CLASSNAME, "==> getOSGiSocket()");
        Socket osgiSocket = null;
        synchronized (agentManagers) {
            String amID = getAgentManagerForAgent(ipAddress);
            AgentManager am = agentManagers.get(amID);

            if (am != null) {
                AgentClient client = null;
                try {
                    // Asks the agent client for a socket to the named service; repository and
                    // communication failures are printed and give null.
                    client = AgentClientFactory.getAgentClient(am.getConfigFile(), ipAddress, portNumber);
                    osgiSocket = client.getSocket(serviceName);
                } catch (RepositoryException e) {
                    e.printStackTrace();
                } catch (CommunicationException ce) {
                    ce.printStackTrace();
                }
            }
        }
        logger.exiting(CLASSNAME, "<== getOSGiSocket()");
        return osgiSocket;

    }

    /**
     * Builds a TLS socket factory from the default manager's repository, with its key manager as
     * this side's identity and its trust managers for checking the peer. Every checked failure
     * gives null without logging. Unlike the address overload it does not register the manager
     * first.
     */
    public SSLSocketFactory getSSLSocketFactory(String accessInfoURL) throws IOException {
        logger.entering(CLASSNAME, "==> getSSLSocketFactory()");
        try {
            URI uri = new URI(accessInfoURL);

            String ipAddress = uri.toURL().getHost();
            uri.toURL().getPort();
            String amID = getAgentManagerForAgent(ipAddress);
            AgentManager am = agentManagers.get(amID);
            if (am != null) {
                AMClient amClient = am.getAMClient();
                ImmutableRepository repository = amClient.getRepository();
                X509KeyManager keyManager = repository.getKeyManager();
                X509TrustManager[] trustManagers = repository.getTrustManagers();
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(new KeyManager[] { keyManager }, trustManagers, null);
                SSLSocketFactory factory = context.getSocketFactory();
                logger.exiting(CLASSNAME, "<== getSSLSocketFactory()");
                return factory;
            }
        } catch (URISyntaxException use) {
        } catch (RepositoryException re) {
        } catch (NoSuchAlgorithmException nsae) {
        } catch (KeyManagementException kme) {
        }

        return null;
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory(String ipAddress, int portNumber) throws IOException {
        logger.entering(CLASSNAME, "==> getSSLSocketFactory()");

        try {
            String amID = getAgentManagerForAgent(ipAddress);
            AgentManager am = agentManagers.get(amID);
            if (am != null) {
                // The manager is registered first when it is not registered yet, then the same TLS
                // factory as the URL overload is built.
                if (!am.isRegistered())
                    am.registerAgentManager();
                AMClient amClient = am.getAMClient();
                ImmutableRepository repository = amClient.getRepository();
                X509KeyManager keyManager = repository.getKeyManager();
                X509TrustManager[] trustManagers = repository.getTrustManagers();
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(new KeyManager[] { keyManager }, trustManagers, null);
                SSLSocketFactory factory = context.getSocketFactory();
                logger.exiting(CLASSNAME, "<== getSSLSocketFactory()");
                return factory;
            }
            return null;
        } catch (RepositoryException re) {
        } catch (NoSuchAlgorithmException nsae) {
        } catch (KeyManagementException kme) {
        }

        logger.exiting(CLASSNAME, "<== getSSLSocketFactory()");
        return null;
    }

    @Override
    public int changeAMRegPassword(String agentManagerIp, String amRegistrationPassword) {
        int catPort = 9513;
        try {
            new URI(agentManagerIp);
        } catch (URISyntaxException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> changeAMRegPassword", "Exception parsing ipAddress" + e);
            return 1;
        }

        // The ID is looked up with the fixed catalogue port 9513, whatever port the manager was
        // added with; a null ID returns 3 and an unknown one 2.
        String amID = CasSetupUtils.getAgentManagerInstanceId(agentManagerIp, catPort);
        logger.entering(CLASSNAME, "==> changeAMRegPassword()");

        int returnCode = 3;

        if (amID == null) {
            return returnCode;
        }

        synchronized (agentManagers) {
            if (!agentManagers.containsKey(amID)) {
                logger.log(Level.WARNING, "Agent manager not exists!");
                return 2;
            }

            AgentManager am = agentManagers.get(amID);

            String agentManagerUser = am.getUserName();
            String agentManagerPassword = am.getPassword();
            String catalogueServicePort = "9513";

            // Keeps the manager's user and password, takes the new registration password and
            // resets the catalogue port to 9513, then registers again. The registration result is
            // not passed back: once the manager exists the call ends in 0.
            am.initializeAgentManager(agentManagerIp, amID, agentManagerUser, agentManagerPassword, amRegistrationPassword, catalogueServicePort, getManagerDescription());

            am.unregisterAgentManager();
            returnCode = am.registerAgentManager();

        }
        return 0;

    }

    @Override
    public int changeAMInfo(String agentManagerIp, String agentManagerUser, String agentManagerPassword, String catalogueServicePort) {
        int catPort = 9513;
        try {
            // A port that does not parse returns 3 before anything else is checked.
            catPort = Integer.parseInt(catalogueServicePort);
        } catch (Exception e) {
            return 3;
        }

        try {
            new URI(agentManagerIp);
        } catch (URISyntaxException e) {
            logger.logp(Level.WARNING, CLASSNAME, "<==> changeAMInfo", "Exception parsing ipAddress" + e);
            return 1;
        }

        String amID = CasSetupUtils.getAgentManagerInstanceId(agentManagerIp, catPort);
        logger.entering(CLASSNAME, "==> changeAMInfo()");

        int returnCode = 3;

        if (amID == null) {
            return returnCode;
        }
        synchronized (agentManagers) {
            if (!agentManagers.containsKey(amID)) {
                logger.log(Level.WARNING, "Agent manager not exists!");
                return 2;
            }

            AgentManager am = agentManagers.get(amID);

            // Only the registration password is kept; user, password, address and port come from
            // the arguments. As in changeAMRegPassword, the call returns 0 once the manager
            // exists, whatever registration returned.
            String amRegistrationPassword = am.getRegistrationPassword();

            am.initializeAgentManager(agentManagerIp, amID, agentManagerUser, agentManagerPassword, amRegistrationPassword, catalogueServicePort, getManagerDescription());

            am.unregisterAgentManager();
            returnCode = am.registerAgentManager();

        }
        return 0;
    }

    /**
     * Builds a fresh description with fixed product and feature names and this instance's ID from
     * GUIDHelper, passed to every initializeAgentManager call.
     */
    private ManagerDescription getManagerDescription() {
        ManagerDescription desc = new ManagerDescription();

        desc.setProductName("USMi Resource Manager");
        desc.setFeatureName("USMi Resource Manager Feature");
        desc.setID(GUIDHelper.getInstanceId());

        return desc;

    }

    /**
     * Rebuilds state from the store during initialize. Each manager is recreated from its
     * persisted ID, the persisted default is applied, which opens the server socket and refreshes
     * the marker file, and the unmanagedagent group is read. A manager whose config file lacks
     * base.directory, or names a folder that is gone, is dropped from memory and registered again
     * with its old settings, then its agents are added back. Any exception ends the restore at
     * that point and is logged.
     */
    private synchronized void restoreAllAgentManagers() {

        logger.logp(Level.INFO, CLASSNAME, "restoreAllAgentManagers", "Restoring all elements");

        try {
            Iterator it = persistStore.keySet("agentmgr");
            while (it.hasNext()) {
                // Each key of the agentmgr group is read with the single-argument readData, and
                // the stored value, the manager ID, is decoded as UTF-8.
                byte[] temp = persistStore.readData((String) it.next());
                String amID = new String(temp, 0, temp.length, "UTF-8");
                AgentManager am = new AgentManager(amID);
                synchronized (agentManagers) {
                    agentManagers.put(amID, am);
                }
            }

            // The default must name a restored manager, since its map entry is used directly for
            // the marker file and the embedded agent settings; a missing default record ends the
            // restore through the outer catch.
            byte[] temp = persistStore.readData("defaultAgentManager");
            String amID = new String(temp, 0, temp.length, "UTF-8");
            defaultAgentManager = amID;
            if (defaultAgentManager != null) {
                openServerSocket(defaultAgentManager);
                AgentManager defaultAM = agentManagers.get(defaultAgentManager);
                storeDefaultAMIsExternalFlag(defaultAM.isEmbedded());
                configureEmbeddedAgent(defaultAM.getManagerIP(), "9513", defaultAM.getUserName(), defaultAM.getPassword());
            }

            Iterator unmanagedKeys = persistStore.keySet("unmanagedagent");
            synchronized (unmanagedAgents) {
                while (unmanagedKeys.hasNext()) {
                    byte[] agttmp = persistStore.readData((String) unmanagedKeys.next());
                    String agt = new String(agttmp, 0, agttmp.length, "UTF-8");
                    unmanagedAgents.add(agt);
                }

            }

            String productdirectory = System.getProperty("twg.directory.root");
            // Deletes the upgrade.temp marker under the folder named by twg.directory.root if it
            // exists.
            File tempfile = new File(productdirectory + File.separator + "upgrade.temp");
            if (tempfile.exists())
                tempfile.delete();
            // Recovery works from these data objects, so each manager's settings survive its
            // removal from the map below.
            List<ICasAgentManagerData> ams = getAgentManagersWithData();
            if (ams.size() == 0) {
                logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Weird, No Agent managers added yet.");
            }

            for (int i = 0; i < ams.size(); i++) {
                ICasAgentManagerData amdata = ams.get(i);

                String amIDforreregister = amdata.getName();
                String ipaddress = amdata.getIPAddress();
                boolean isdefault = amdata.isDefault();
                String username = amdata.getAgentManagerUserName();
                String password = amdata.getAgentManagerPassword();
                String regpassword = amdata.getAgentManagerRegistrationPassword();
                int port = amdata.getAgentManagerRegistrationPort();

                AgentManager am = agentManagers.get(amIDforreregister);

                // The agent list is captured before the manager is dropped so it can be added
                // again after re-registration.
                List agents = getAgents(amIDforreregister);
                // Open Agent managers manager.properties file and then read it for base directory
                FileInputStream fis = new FileInputStream(am.getConfigFile());
                Properties p = new Properties();
                p.load(fis);
                // A config file without base.directory, or one naming a folder that no longer
                // exists, marks the manager for recovery; an existing folder leaves it as
                // restored.
                String basedirectory = p.getProperty("base.directory");
                fis.close();
                boolean isRecoveryRequired = false;
                if (basedirectory != null) {

                    File basedirectoryfile = new File(basedirectory);
                    if (!basedirectoryfile.exists()) {

                        logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "base.directory folder does not exist!");
                        isRecoveryRequired = true;
                    }
                } else {
                    // If base directory does not exist or is null do the recovery
                    logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "base.directory property does not exist on manager.properties");
                    isRecoveryRequired = true;
                }
                if (isRecoveryRequired) {
                    logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Recover Agent Manager due to base.directory does not exist or it's empty");
                    int result = removeAgentManagerForReRegister(amIDforreregister);
                    switch (result) {
                        case 0:
                            logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Deleted Agent Manager with ID: " + amIDforreregister);
                            break;
                        case 1:
                            logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Unable to Delete Default Agent Manager with ID: " + amIDforreregister);
                            break;
                        case 2:
                            logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Not found Agent Manager with ID: " + amIDforreregister);
                            break;
                        default:
                            logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Failed to delete Agent Manager: " + amIDforreregister);
                            break;
                    }

                    // re-register the agent manager
                    result = addAgentManagerForReRegister(ipaddress, username, password, regpassword, Integer.toString(port), isdefault, true);

                    if (result == 0) {
                        logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Added new Agent Manager with ID: " + am);

                        // Agents go back through addAgent, which also clears them from the
                        // unmanaged list and store.
                        for (int ii = 0; ii < agents.size(); ii++) {
                            String entry = (String) agents.get(ii);
                            addAgent(entry, amIDforreregister);
                        }
                    } else {
                        switch (result) {
                            case 1:
                                logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Add agent manager failed : invalid ip address passed");
                                break;
                            case 2:
                                logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Add agent manager failed : Agent manager already exist");
                                break;
                            case 3:
                                logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Add agent manager failed : Invalid repository");
                                break;
                            case 4:
                                logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Add agent manager failed : Communication error");
                                break;
                            case 5:
                                logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Add agent manager failed : Registration error");
                                break;
                            case 6:
                                logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Add agent manager failed : Agent manager error");
                                break;

                        }
                    }

                }
            }

        } catch (Exception pse) {
            logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Could not restore Agent Manager or no Agent Managers are registered " + pse.toString());
            logger.throwing(CLASSNAME, "restoreAllAgentManagers", pse);
        }

    }

    private void configureEmbeddedAgent(String ipAddress, String port, String resManagerUser, String resManagerPassword) {
    }

    /**
     * Callback for the revoke request made when an agent becomes unmanaged. Whatever result
     * arrives, the agent's URL is added to the unmanaged list and persisted if it is not already
     * there.
     */
    private class RevokeAccessListener implements IActionListener {

        private String accessInfo;

        public RevokeAccessListener(String accessInfo) {
            this.accessInfo = accessInfo;
        }

        @Override
        public void actionResultNotification(Object reqID, int result) {
            if (logger.isLoggable(java.util.logging.Level.FINEST))
                logger.log(java.util.logging.Level.FINEST, "CasClient.RevokeAccessListener.Result for {0} is {1}", new String[] { this.accessInfo, String.valueOf(result) });
            synchronized (unmanagedAgents) {
                if (logger.isLoggable(java.util.logging.Level.FINEST))
                    logger.log(java.util.logging.Level.FINEST, "CasClient.RevokeAccessListener.Adding unmanaged agent: " + this.accessInfo);
                if (!unmanagedAgents.contains(accessInfo)) {
                    unmanagedAgents.add(accessInfo);
                    try {
                        persistStore.open();
                        persistStore.writeData(UNMANAGED_STRING, accessInfo, accessInfo.getBytes());
                        persistStore.close();

                    } catch (PersistentStorageException e) {
                        e.printStackTrace();

                    }
                }
            }
        }

        @Override
        public String getResultMessage(Locale locale) {
            return "";
        }

        public int getResult() {
            return 2;
        }

    }

    /**
     * Replaces the async listener with one built from the given manager's credentials. Any open
     * socket is closed first; then, for a non-null ID, a TLS server socket is bound on
     * asyncClientPort, requires client certificates and is handed to the socket config service. A
     * null ID, a manager without an AMClient or a refused startTransport leaves no socket open,
     * and other failures are printed. The ID must be in the map.
     */
    private void openServerSocket(String id) {
        synchronized (agentManagers) {

            try {
                logger.log(java.util.logging.Level.WARNING, "opening server socket to a AM on port-" + ASYNC_PORT_DEFAULT);

                if (serverSocket != null) {
                    logger.log(java.util.logging.Level.WARNING, "Closing server socket to reopen with a different AM");
                    closeServerSocket();
                }

                if (id == null) {
                    logger.log(java.util.logging.Level.WARNING, "No Agent Managers exist so not opening server socket");
                    return;
                }

                logger.log(java.util.logging.Level.WARNING, "Opening async client port for AM " + id);
                AgentManager am = agentManagers.get(id);
                AMClient amClient = am.getAMClient();

                if (amClient == null) {
                    if (logger.isLoggable(java.util.logging.Level.INFO))
                        logger.log(java.util.logging.Level.INFO, "amclient is null " + id);
                    return;
                }
                ImmutableRepository repository = amClient.getRepository();
                X509KeyManager[] keyManagers = { repository.getKeyManager() };
                X509TrustManager[] trustManager = repository.getTrustManagers();

                X509TrustManager[] trustAllCerts = trustManager;
                List trustManagers = Arrays.asList(trustManager);

                // USMI cert/keymanagers

                SSLContext context = SSLContext.getInstance("TLS");
                // The context uses the manager's key manager as the server identity and its trust
                // managers for checking callers.
                context.init(keyManagers, trustAllCerts, null);

                SSLServerSocketFactory serverSockFact = context.getServerSocketFactory();

                serverSocket = (SSLServerSocket) serverSockFact.createServerSocket(asyncClientPort);
                // setNeedClientAuth(true) makes the handshake fail unless the peer presents a
                // certificate the manager's trust managers accept.
                serverSocket.setNeedClientAuth(true);

                try {
                    CasClientPlugin.getSocketConfigService().startTransport(serverSocket);
                } catch (SocketConfigException e) {
                    // A socket the transport refused is closed and cleared so the next call does
                    // not try to stop it.
                    try {
                        serverSocket.close();
                    } catch (IOException ex) {
                        // Nothing to do
                    } finally {
                        serverSocket = null;
                    }
                    return;
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RepositoryException re) {
                re.printStackTrace();
            }
        }
    }

    /**
     * Stops the transport that owns the socket and clears the field; does nothing when no socket
     * is open.
     */
    private void closeServerSocket() {
        if (serverSocket != null) {
            CasClientPlugin.getSocketConfigService().stopTransport(serverSocket);
            serverSocket = null;
        }

    }

    /**
     * Finds the install directory of the agent whose observed address equals the trimmed argument,
     * asking each manager by address through queryAllAgentsByAM with its default criteria, so only
     * running agents that are not deleted match. A manager that returns no agents ends the search
     * with null, even if later managers were not asked.
     */
    @Override
    public String getAgentDirectory(String agentIPAddress) {
        agentIPAddress = agentIPAddress.trim();
        List<ICasAgentManagerData> ams = getAgentManagersWithData();
        for (int i = 0; i < ams.size(); i++) {
            ICasAgentManagerData data = ams.get(i);
            String amIP = data.getIPAddress();
            List<Agent> agents = queryAllAgentsByAM(amIP, null, null);
            if (agents != null && agents.size() > 0) {
                Iterator ii = agents.iterator();
                while (ii.hasNext()) {
                    Agent agent = (Agent) ii.next();
                    String compareIP = agent.getAgentDescription().getObservedIPAddress().trim();
                    if (agentIPAddress.equals(compareIP)) {
                        return agent.getInstallDirectory();
                    }
                }
            } else
                return null;
        }

        return null;
    }

    /**
     * Every agent maps to the default manager; the address is not consulted.
     */
    private String getAgentManagerForAgent(String agentIPAddress) {
        return getDefaultAgentManager();
    }

    /**
     * Returns the default manager's config file, or null when there is no default or it is not in
     * the map. It also points ConfigurationConstants at that manager's base directory and, at
     * FINEST, logs a dump of every manager's settings.
     */
    private String getAMConfigFile(String ipAddress) {
        logger.entering(CLASSNAME, "==> getAMConfigFile()");

        String configFile = null;

        synchronized (agentManagers) {
            String amID = getAgentManagerForAgent(ipAddress);
            if (amID != null) {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "am Id for " + ipAddress + " = " + amID);

                Set<String> keys = agentManagers.keySet();
                StringBuffer buff = new StringBuffer();
                buff.append("the content of agentManagers map:\n");
                Iterator<String> it = keys.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    AgentManager am = agentManagers.get(key);
                    buff.append("key=" + key + "\n");
                    buff.append("agent manager: id=" + am.getManagerID() + ",base dir=" + am.getRMBaseDirectory() + ",cert dir=" + am.getCertDirectory() + ",ip=" + am.getManagerIP()
                                + ",username=" + am.getUserName() + ",config file=" + am.getConfigFile() + ",agents=" + am.getAgents());
                    buff.append("\n\n");
                }
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, buff.toString());

                AgentManager am = agentManagers.get(amID);
                if (am != null) {
                    ConfigurationConstants.setBaseDirectory(am.getRMBaseDirectory());
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "Got an AM, base directory=" + am.getRMBaseDirectory());
                    configFile = am.getConfigFile();
                }
            } else
                logger.log(Level.WARNING, "Could not find agent manager ID for ipAddress " + ipAddress);
        }

        logger.exiting(CLASSNAME, "<== getAMConfigFile()");

        return configFile;
    }

    /*
     * Try to find and return an MEP that corresponds to the supplied UID. If not found then return null.
     */
    private IManageableEndpoint findMEPByUID(String uid) throws ResourceCachingException {

        if (uid != null && uid.length() > 0) {
            // a quote would end the filter literal early
            if (uid.indexOf('\'') >= 0) {
                return null;
            }
            // Look for a resource where osg = uid
            StringBuffer uidFilterString = new StringBuffer();
            // For a uid of ABC123 the filter reads OperatingSystem.SystemGuid = 'ABC123'.
            uidFilterString.append("OperatingSystem.SystemGuid = '");
            uidFilterString.append(uid);
            uidFilterString.append("'");

            ResourceFilter uidFilter = new ResourceFilter("OperatingSystem", null, uidFilterString.toString());
            ResourceListCriteria rLC = new ResourceListCriteria();
            rLC.addResourceFilter(uidFilter);
            ResourceReference[] osRefs = null;
            osRefs = CasClientPlugin.getResourceCachingService().getResourceReferences(rLC);
            // Only the first matching operating system is used, and its resource ID is looked up
            // as a GUID among managed elements.
            if (osRefs != null && osRefs.length > 0) {
                // We found an OS with this UID so now try to find an MEP associated with this UID
                List<IManageableElement> meps = CasClientPlugin.getMEService().getByGUID(osRefs[0].getResourceId());
                if (meps != null && meps.size() > 0) {
                    // Only the first element is checked; one that is not an endpoint gives null.
                    IManageableElement me = meps.get(0);
                    if (me instanceof IManageableEndpoint) {
                        return (IManageableEndpoint) me;
                    }

                } else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "CasClient.findMEPByUID.No MEP found");
                    }
                }
            } else {

                // There is no OS with this UID
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "CasClient.findMEPByUID, No OS found");
                }
            }
        }
        return null;
    }
}
