/*
 * Models one agent manager that this client registers with. It keeps the manager's user name,
 * passwords, catalogue port, address, ID and the access URIs of its agents. initializeAgentManager
 * writes a properties file under twg.directory.data/AMData/<managerID>/config, which init,
 * registration and client creation read back through AMClientFactory. The restoring constructor
 * reads every field and the agent URIs from a persistent store named after the ID, then works out
 * whether the manager is the local one (cached in the static LOCALAMINSTANCEID), registers, and
 * queries the manager over HTTP for its addresses, which are sorted and may replace managerIP.
 * registerAgentManager persists the settings with saveAgentManager only after it succeeds, and
 * addAgent and removeAgent update the store before the in-memory map.
 */
package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.ImmutableRepository;
import com.ibm.tivoli.cas.client.RegistrationException;
import com.ibm.tivoli.cas.client.RepositoryException;
import com.ibm.tivoli.cas.client.ServiceNotSupportedException;
import com.ibm.tivoli.cas.client.config.PropertiesFileConfig;
import com.ibm.tivoli.cas.client.manager.AMClient;
import com.ibm.tivoli.cas.client.manager.AMClientFactory;
import com.ibm.tivoli.cas.client.proxy.internal.HTTPClientImpl;
import com.ibm.tivoli.cas.utils.GUIDHelper;
import com.ibm.usmi.client.cas.setup.CasSetupUtils;
import com.ibm.usmi.client.cas.setup.TPMCrypto;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.syrerio.agentmgr.resources.AgentManagerException;
import com.syrerio.agentmgr.resources.ManagerDescription;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AgentManager {

  /* ---------------------------------------------------------------------
   *                         CLASS CONSTANTS
   * ---------------------------------------------------------------------
   */
	
	private static final String CERT_DIR = "cert";

	/**
	 * Subdirectory name under the manager's base directory; getConfigDirectory joins it as
	 * AMData/<managerID>/config.
	 */
	private static final String CONFIG_DIR = "config";

	/**
	 * Joined to the config directory by getConfigFile; initializeAgentManager writes this file,
	 * and init, the registration methods and getAMClient all open it by that path.
	 */
	private static final String PROP_FILE = "manager.properties";

	/** Constant to represent true value of flag indicating if the agent manager is embedded in DirectorServer process */
	private static final String ISEMBEDDED_TRUE = Boolean.TRUE.toString();
	/** Constant to represent false value of flag indicating if the agent manager is embedded in DirectorServer process */
	private static final String ISEMBEDDED_FALSE = Boolean.FALSE.toString();
	/** key used to store flag indicating if the agent manager is embedded in DirectorServer process */
	private static final String ISEMBEDDED_KEY = "isEmbedded";
	
    /** static variable representing the instanceId of local agent manager */
    private static String LOCALAMINSTANCEID = null;
	
	/** ----------------------------------------------------------
     * 			AM CLIENT
     * ---------------------------------------------------------- */
    private AMClient amClient = null;

	/** The User name of the agent manager */
	private String userName;

	/** The password of the agent manager */
	private String password;
	
	/** the registration password of target agent manager */
    private String registrationPassword;
    

	/** The port where the catalogue service is listening on */
	private String catalogueServicePort;

	/** The type of Agent Manager */
	private String managerType;

	/** The IP of the Agent Manager */
	private String managerIP;
	
	/** The IPAddress List of the Agent Manager, if it is empty, will use managerIP okly, otherwise use one of the address in the list */
	private List<String> managerIPAddressList = new ArrayList<String>();

	/** The Id of the Agent Manager */
	private String managerID;

	/** Is the manager registered */
	private boolean isRegistered = false;

	/** Is the manager initialized */
	private boolean isInitialized = false;

	/** flag indicating if the agent manager is the one embedded in Directory Server */
    private boolean isEmbedded = false;
    
  /** Access URIs of the agents managed by this agent manager, keyed by host */
  private Map<String, URI> allAgents = new HashMap<String, URI>();

  /*
   * ---------------------------------------------------------------------
   *                         CLASS VARIABLES
   * ---------------------------------------------------------------------
   */
  private static final String PLUGIN_ID = "com.ibm.usmi.client.cas"; //$NON-NLS-1$
  
  /**
   * Passed as the source class to every logp, entering and exiting call, so log records carry the
   * class name rather than the caller's.
   */
  private static final String CLASSNAME = AgentManager.class.getName();
  
  private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl");

  /**
   * The pattern keeps only whole seconds, so dates formatted and parsed back through it in
   * validateCertificate lose their milliseconds before they are compared.
   */
  static private final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat( "EEE MMM dd HH:mm:ss zzz yyyy" );
  
  /**
   * Group key for agent URIs in the persistent store. addAgent writes under it with the host as
   * second key, removeAgent deletes by that host, and restoreAgentManager walks keySet of this
   * group to reload every agent.
   */
  public static final String AGENT_STRING = "agent";

  /**
   * Request path joined in retrieveAgentManagerIPAddressList with scheme AM_MULTINIC_SCHEME, host
   * managerIP and the catalogue port, which falls back to 9513 if it can't be parsed.
   */
  public static final String AM_MULTINIC_URI = "/AgentMgr/IPAddress";

  public static final String AM_MULTINIC_SCHEME = "http";
  
  /* ---------------------------------------------------------------------
   *                     CONSTRUCTORS
   * ---------------------------------------------------------------------
   */
  public AgentManager() {
  	
    // Leaves every field at its default: not embedded, not registered, not initialized and with no
    // ID. initializeAgentManager supplies the address, credentials and ID that the path helpers
    // and registration depend on.
    logger.entering(CLASSNAME, "==> AgentManager()");
    
    // The two system properties are only read for the FINEST log; nothing here changes them.
    if (logger.isLoggable(Level.FINEST)) {
      logger.log(Level.FINEST, "CoreAgentPlugin.WSproperty  com.ibm.lwi.ws.admin.client.security.type " + System.getProperty("com.ibm.lwi.ws.admin.client.security.type"));
      logger.log(Level.FINEST, "CoreAgentPlugin.WSproperty  com.ibm.lwi.ws.featureservices.client.security.type" + System.getProperty("com.ibm.lwi.ws.featureservices.client.security.type"));
    }
    
    logger.exiting(CLASSNAME, "<== AgentManager()");
    
  } // AgentManager()
  
  /** 
   * Called for embedded agent manager
   * @param isEmbedded agent manager is embedded in Directory Server
   */
  public AgentManager(boolean isEmbedded) {
    
    logger.entering(CLASSNAME, "==> AgentManager()");
    
    if (logger.isLoggable(Level.FINEST)) {
      logger.log(Level.FINEST, "CoreAgentPlugin.WSproperty  com.ibm.lwi.ws.admin.client.security.type " + System.getProperty("com.ibm.lwi.ws.admin.client.security.type"));
      logger.log(Level.FINEST, "CoreAgentPlugin.WSproperty  com.ibm.lwi.ws.featureservices.client.security.type" + System.getProperty("com.ibm.lwi.ws.featureservices.client.security.type"));
    }
    
    // Only the embedded flag differs from the no-argument constructor. It stays in memory until a
    // later saveAgentManager writes it under ISEMBEDDED_KEY.
    this.isEmbedded = isEmbedded;
    
    logger.exiting(CLASSNAME, "<== AgentManager()");
    
  } // AgentManager()
  
  /**
   * Called when we have to restore an existing Agent Manager
   * 
   * @param amID The AM id
   */
  public AgentManager(String amID) {

    // Unlike the other constructors this one does I/O and can block a long time:
    // restoreAgentManager may spend many minutes in getLocalAMInstanceID and then contacts the
    // manager to register.
    logger.entering(CLASSNAME, "==> AgentManager()");

    // The ID has to be set first, because getPersistentStorage and all the directory paths are
    // keyed by it.
    this.setManagerID(amID);

    this.restoreAgentManager();

    logger.exiting(CLASSNAME, "<== AgentManager()");

  } // AgentManager(String amID)

/**
 * Return a Persistent Storage object for this agent manager.
 * @param amID
 * @return IPersistentStorage, or null if it could not be obtained
 */
  private static IPersistentStorage getPersistentStorage (String amID) {

    IPersistentStorage pStorage = null;
    
    try {
      // The store name is a fixed prefix with amID appended, so each manager ID has its own store;
      // by Java string concatenation a null amID gives a name ending in "null".
      pStorage = CasClientPlugin.getPersistenceService().
      getPersistentStorage("com.ibm.usmi.client.casAgentManager" + amID);
    } catch (PersistentStorageException e) {
      // Returns null on failure. saveAgentManager checks for null and returns early.
      // restoreAgentManager, addAgent and removeAgent call open on the result directly, and their
      // catch-all Exception handlers then log and end the call.
      logger.logp(Level.SEVERE, CLASSNAME, "AgentManager.<init>", "Unable to initialize persistent storage.  No AMs have been restored");
    }
    return pStorage;
  } // getPersistentStorage()
  
  /**
   * @return True is the agent manager is registered. False otherwise.
   */
  public boolean isRegistered() {

    // Set by registerAgentManager when the client init or the registerManager call succeeds, and
    // cleared on a registration failure or by unregisterAgentManager().
    return isRegistered;

  } // isRegistered()

  /* ---------------------------------------------------------------------
   *                       PRIVATE FUNCTIONS - RESTORE
   * ---------------------------------------------------------------------
   */
  /**
   * Reads this agent manager's settings and agents from persistent storage,
   * then refreshes its IP addresses and registration.
   */
  private synchronized void restoreAgentManager() {
    logger.logp(Level.INFO, CLASSNAME, "restoreAgentManager", "Restoring agent mgr: " + this.getManagerID());
    boolean needMigration = false;
    
    byte[] temp;
    
    // twg.directory.root; the upgrade marker below is looked for directly inside this directory.
    String productdirectory = this.getProductDirectory();
    
    File tempfile = new File (productdirectory + File.separator + "upgrade.temp");

    // read all the info from persistent storage
    IPersistentStorage persistStore = null;
    try {
      persistStore = AgentManager.getPersistentStorage(this.getManagerID());

      // Opened before any read; the finally block closes it on every path, including the early
      // return from the catch.
      persistStore.open();
      // Each required key throws when it is missing. The outer catch then logs and returns, so
      // later fields stay unset and the address refresh, registration and chmod are all skipped.
      temp = persistStore.readData("userName");

      // Every stored value is decoded as UTF-8, matching the getBytes("UTF-8") used by
      // saveAgentManager and addAgent.
      this.userName = new String(temp, 0, temp.length, "UTF-8");
      
      // obtain the password
      byte[] passtemp = persistStore.readData("password");
      byte[] regpasstemp = persistStore.readData("regpassword");
      
      // The marker file picks the decoder for both passwords: TPMCrypto when upgrade.temp exists,
      // otherwise PasswordUtil.decode, which reverses the PasswordUtil.encode that
      // saveAgentManager writes.
      if (tempfile.exists())
      { 
        // upgrade marker present: the passwords are still TPM encrypted
        this.password = TPMCrypto.decrypt(new String(passtemp, 0, passtemp.length, "UTF-8"), null);
        this.registrationPassword = TPMCrypto.decrypt(new String(regpasstemp, 0, regpasstemp.length, "UTF-8"), null);
      }
      else
      {
        this.password = PasswordUtil.decode(new String(passtemp, 0, passtemp.length, "UTF-8"));
        this.registrationPassword = PasswordUtil.decode(new String(regpasstemp, 0, regpasstemp.length, "UTF-8"));
      }
      
      byte[] porttemp = persistStore.readData("catport");
      this.catalogueServicePort = new String (porttemp,0, porttemp.length, "UTF-8");

      // This stored address is a starting value only; registration may replace it with the config
      // file's catalog host, and sortAndAdjustIPAddressList may replace it again.
      byte[] iptemp = persistStore.readData("managerIP");
      this.managerIP = new String (iptemp,0, iptemp.length, "UTF-8");
      
      byte[] idtemp = persistStore.readData("managerID");
      // Overwrites the ID passed to the constructor with the stored copy. saveAgentManager writes
      // the same field, so the two normally match.
      this.managerID = new String (idtemp,0, idtemp.length, "UTF-8");
      
      byte[] isEmbeddedtemp = null;
      // Optional key, since stores written before it existed lack it. A missing key leaves
      // isEmbedded false here, though refreshAgentManagerIPAddresses may still set it to true.
      try {
        isEmbeddedtemp = persistStore.readData(ISEMBEDDED_KEY);
        String isEmbeddedStr = new String (isEmbeddedtemp,0, isEmbeddedtemp.length, "UTF-8");
        // Boolean.valueOf gives true only for "true" in any letter case; any other text, including
        // an empty value, gives false.
        this.isEmbedded = Boolean.valueOf(isEmbeddedStr);
      } catch (PersistentStorageKeyNotFoundException e) {
        // if the key hasn't been saved into persistent storage, we
        // do not set this field. Assume it's old agent manager
      }
      
      // Each value in the agent group is a URI string, keyed in allAgents by its host. Two stored
      // agents with the same host keep only the one read last.
      Iterator<String> allKeys = persistStore.keySet(AgentManager.AGENT_STRING);
      byte[] agttmp;
      while (allKeys.hasNext()) {
        String key = allKeys.next();
        agttmp = persistStore.readData(key);
        String agt = new String (agttmp,0, agttmp.length, "UTF-8");
        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "Restoring agent from AM: " + agt);
        }
        try{
          // A malformed stored URI is logged and skipped, and the remaining agents still load. A
          // URI without a host is stored under a null key, which HashMap allows.
          URI uri = new URI(agt);
          this.allAgents.put(uri.getHost(), uri);
        } catch (URISyntaxException e) {
          logger.log(Level.WARNING, "exception:", e);
        }
      } //while hasNext
      
    } // try
    catch (Exception pse)
    {
      logger.logp(Level.WARNING, CLASSNAME, "restoreAllAgentManagers", "Exception reading persistent store" + pse);
      return;
    }
    finally
    {
      if (persistStore != null) {
        try {
          // A failure to close is only logged, so it can neither hide an earlier read error nor
          // stop the restore.
          persistStore.close();
        } catch (Exception e) {
          logger.logp(Level.WARNING, CLASSNAME, "restoreAgentManager", "Exception closing persistent store" + e);
        }
      }
    }
    
    // Reached only after every required key was read. It may block while the local manager is
    // located, then calls registerAgentManager, which also refreshes the address list and saves.
    refreshAgentManagerIPAddresses();
    
    // On Linux and AIX the AMData root directory is stripped of group and other permissions with
    // chmod go-rwx.
    if(isLinuxOSType())
    {
      try{
        String line = null;
        Process process = new ProcessBuilder("chmod", "go-rwx",
            this.getRootDirectory()).start();
        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "AgentManager.restoreAgentManager : Protecting directory : "+this.getRootDirectory());
        }
        // The output is read to end of stream, which waits for chmod to close it; each line is
        // only logged at FINEST.
        InputStream is = process.getInputStream();
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        while ( (line = br.readLine()) != null) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,"AgentManager.restoreAgentManager : " + line);
          }
        }
        br.close();
        isr.close();
        is.close();
      } catch(IOException ioe) {
        // An I/O failure from starting or reading chmod is printed and does not undo the restore.
        ioe.printStackTrace();
      }
    }
    
  } // restoreAgentManager()

  /**
   * Retrieve current directory
   * 
   */
  private String getCurrentDirectory()
  {
    String dir = null;
    // Any relative user.dir is canonicalized. If that fails the raw value is kept, so the method
    // never throws.
    dir = System.getProperty("user.dir");

    File f = new File(dir);
    
    if (!f.isAbsolute()) { // user.dir is not an absolute path, convert it to the canonical path
      try{
        dir = f.getCanonicalPath();
      }
      catch (IOException e) {
        // no need to do anything it will use the default
      }
    }
    
    return dir;
  } // getCurrentDirectory()

  /* ---------------------------------------------------------------------
   *                       PRIVATE FUNCTIONS - 
   *                            registration / unregistration
   * ---------------------------------------------------------------------
   */
  
  /**
   * Intialize the required directory 
   * 
   * @param ipAddress
   * @param amID
   * @param rmUser
   * @param rmPassword
   * @param rmregistrationPassword
   * @param catalogueServicePort
   * @param desciption
   */
  public void initializeAgentManager(String ipAddress, String amID, 
      String rmUser, String rmPassword, String rmregistrationPassword, String catalogueServicePort, ManagerDescription desciption)
  {
    logger.entering(CLASSNAME, "==> initializeAgentManager()");
    
    logger.logp(Level.FINER, CLASSNAME, "<==> initializeAgentManager", "AM Info");
    logger.logp(Level.FINER, CLASSNAME, "<==> initializeAgentManager", "ipAddress: "+ipAddress);
    logger.logp(Level.FINER, CLASSNAME, "<==> initializeAgentManager", "rmUser: "+rmUser);
  
    
    // These setters change memory only. Nothing reaches persistent storage until saveAgentManager
    // runs after a successful registration.
    this.setManagerIP (ipAddress);
    this.setUserName(rmUser);
    this.setPassword(rmPassword);
    this.setRegistrationPassword(rmregistrationPassword);
    this.setCatalogueServicePort(catalogueServicePort);

    // A null amID makes the IP address serve as the ID too, so the address also names the AMData
    // subdirectory and the persistent store.
    if ( amID != null ) {
      this.setManagerID(amID);
    } else {
      /* 
       * Use the managerIP as the managerID too in case one doesn't exist
       */
      this.setManagerID(ipAddress);
    }

    // Set before the files are written and cleared only if an IOException follows, so a later
    // init() skips reloading the file this call just wrote.
    this.isInitialized = true;
    
    try
    {
      
      Properties rmProperties = new Properties();
      // These keys make up the file that AMClientFactory.getAMClient reads: catalogue host, port
      // and request URI, truststore download, key aliases and store locations.
      rmProperties.setProperty("CatalogueService.Host", this.getManagerIP());
      rmProperties.setProperty("CatalogueService.Port", this.getCatalogueServicePort());
      rmProperties.setProperty("CatalogueService.URI", "/AgentMgr/ServiceCatalogueRequest");
      rmProperties.setProperty("agent.ssl.truststore.download", "true");
      rmProperties.setProperty("SSL.Key.Alias", "rmkey");
      // The store locations are relative: three levels up, then data/AMData/<managerID>/cert, the
      // same cert subdirectory name that getCertDirectory uses. The truststore, keystore, password
      // file and revocation list all sit in that one directory.
      rmProperties.setProperty("SSL.TrustStore.Name", ".." + File.separator + ".." + File.separator + ".." + File.separator + "data" + File.separator + "AMData" + File.separator + this.getManagerID() + File.separator + "cert" + File.separator + "rmTrust.jks");
      rmProperties.setProperty("SSL.Certificate.Alias", "rmcert");
      rmProperties.setProperty("SSL.KeyRing.Name", ".." + File.separator + ".." + File.separator + ".." + File.separator + "data" + File.separator + "AMData" + File.separator + this.getManagerID() + File.separator + "cert" + File.separator + "rmKeys.jks");
      rmProperties.setProperty("SSL.Pwd.Name", ".." + File.separator + ".." + File.separator + ".." + File.separator + "data" + File.separator + "AMData" + File.separator + this.getManagerID() + File.separator + "cert" + File.separator + "rmpwd");
      rmProperties.setProperty("CA.CRL.Filename", ".." + File.separator + ".." + File.separator + ".." + File.separator + "data" + File.separator + "AMData" + File.separator + this.getManagerID() + File.separator + "cert" + File.separator + "amRevocationList.crl");
      rmProperties.setProperty("CA.Key.Size", "1024");
      // The working directory, made absolute by getCurrentDirectory, is recorded as
      // base.directory.
      rmProperties.setProperty("base.directory", this.getCurrentDirectory());
      
      // Create the config directory and the cert directory
      File configDir = new File(this.getConfigDirectory());
      File certDir = new File(this.getCertDirectory());
      // mkdirs also creates missing parents. Its results are not checked, so directories that
      // already exist cause no error.
      configDir.mkdirs();
      certDir.mkdirs();
      
      // create the config file
      File configFile = new File(this.getConfigFile());
      // createNewFile does nothing if the file already exists; in both cases the contents are
      // replaced by the store call below.
      configFile.createNewFile();
      
      // Apply special file-protection permissions on Linux platform
      if(isLinuxOSType())
      {
        // The process is started without reading its output or waiting for it, and the properties
        // are written straight after it starts.
        new ProcessBuilder (
            "chmod", "go-rwx", this.getConfigFile()).start();

        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST,"AgentManager.initializeAgentManager : chmod 600 : " + this.getConfigFile());
        }
      }

      // Write the property file 
      FileOutputStream configFOS = new FileOutputStream(configFile);
      try {
        // Properties.store writes the comment line, a timestamp line and escaped key=value pairs.
        // The stream is closed in finally even when the write fails.
        rmProperties.store(configFOS, "Config File for Agent Manager");
      } finally {
        configFOS.close();
      }

    } //try
    catch (IOException e) {
      // Any I/O failure while creating directories or writing leaves the instance uninitialized,
      // so init() will try to load the file later.
      this.isInitialized = false;
      logger.logp(Level.WARNING, CLASSNAME, "initializeAgentManager", "Unable to write config file " + this.getConfigFile(), e);
    }
    
    // Apply special file-protection permissions on Linux platform
    if(isLinuxOSType())
    {
      try{
          String line = null;
          Process process = new ProcessBuilder("chmod", "go-rwx",
              this.getRootDirectory()).start();
      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, "AgentManager.initializeAgentManager : Protecting directory : " + this.getRootDirectory());
      }
          InputStream is = process.getInputStream();
          InputStreamReader isr = new InputStreamReader(is);
          BufferedReader br = new BufferedReader(isr);
          while ( (line = br.readLine()) != null) {
        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "AgentManager.initializeAgentManager : " + line);
        }
          }
          br.close();
          isr.close();
          is.close();
      } catch(IOException ioe) {
          ioe.printStackTrace();
      }
    }
    
    logger.exiting(CLASSNAME, "<== initializeAgentManager()");
    
  } // initializeAgentManager()
  

  /**
   * Check if LINUX OSTYPE (POSIX) is being used
   */
  private static boolean isLinuxOSType()
  {
    // Checks substrings of the lower-cased os.name in order: windows and os/400 give false, linux
    // and aix give true, and any other name gives false. Locale.ROOT keeps the lower-casing
    // independent of the default locale.
    String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
  
    if (name.indexOf("windows") != -1) return false;
      
    if (name.indexOf("os/400") != -1) return false;
    
    if (name.indexOf("linux") != -1)  return true;
  
    if (name.indexOf("aix")  != -1)   return true; 
    
    return false;

  } // isLinuxOSType


  /**
   * Writes this agent manager's settings to persistent storage.
   */
  private synchronized void saveAgentManager() {

    // Writes the settings to the store named after managerID, or does nothing if that store can't
    // be obtained.
    logger.logp(Level.INFO, CLASSNAME, "saveAgentManager", "Saving Agent Manager: " + this.getManagerID());

    try {

      IPersistentStorage persistStore = AgentManager.getPersistentStorage(this.getManagerID());
      if (persistStore == null) {
        return;
      }
      
      // Each field goes under its own fixed key, the same keys restoreAgentManager reads back.
      persistStore.open();
      
      // userName, catalogueServicePort, managerIP and managerID must be non-null. A null one
      // throws NullPointerException, which none of the catches below handle, so it leaves this
      // method.
      persistStore.writeData("userName", this.userName.getBytes("UTF-8"));
      
      // write the encoded password to persistent storage
      persistStore.writeData("password", PasswordUtil.encode(this.getPassword()).getBytes("UTF-8"));
      
      persistStore.writeData("regpassword", PasswordUtil.encode(this.getRegistrationPassword()).getBytes("UTF-8"));
      
      persistStore.writeData("catport", this.catalogueServicePort.getBytes("UTF-8"));

      persistStore.writeData("managerIP", this.managerIP.getBytes("UTF-8"));
      
      persistStore.writeData("managerID", this.managerID.getBytes("UTF-8"));
      // Stored as "true" or "false" from getIsEmbeddedStr, which restoreAgentManager turns back
      // with Boolean.valueOf.
      persistStore.writeData(ISEMBEDDED_KEY, this.getIsEmbeddedStr().getBytes("UTF-8"));
      persistStore.close();
      
    } // try
    catch (PersistentStorageException pse) {

      // Every failure is only logged, so callers such as registerAgentManager and
      // sortAndAdjustIPAddressList carry on as if the save had succeeded.
      logger.logp(Level.WARNING, CLASSNAME, "saveAgentManager", "Exception reading persistent store" + pse);

    } catch (InvalidPasswordEncodingException ipee) {
	   
	    logger.logp(Level.WARNING, CLASSNAME, "saveAgentManager", "Exception reading persistent store" + ipee);
	   
    } catch (UnsupportedCryptoAlgorithmException ucae) {
	    
	    logger.logp(Level.WARNING, CLASSNAME, "saveAgentManager", "Exception reading persistent store" + ucae);
	   
    } catch (UnsupportedEncodingException uee) {

      logger.logp(Level.WARNING, CLASSNAME, "saveAgentManager", "Exception writing persistent store" + uee);

    }
  } // saveAgentManager()

  /**
   * Loads the config file if the agent manager is not initialized yet.
   */
  public void init() {

    logger.entering(CLASSNAME, "==> init()");

    // Runs only while the instance is not initialized, as after the restoring constructor. The
    // loaded properties are thrown away, so the call only confirms the config file can be opened
    // and parsed.
    if (!this.isInitialized) {
      
      logger.logp(Level.FINER,CLASSNAME, "<==> init", "Loading config "+this.getConfigFile());
      
      FileInputStream fis1 = null;
      try {
        
        fis1 = new FileInputStream(this.getConfigFile());
        Properties rmProperties = new Properties();
        rmProperties.load(fis1);
        
      } catch (Exception e) {
        
        // On failure it returns with isInitialized still false, so the next call tries again.
        e.printStackTrace();
        return;
        
      } finally {
        
        if (fis1 != null) try {
          fis1.close();
        } catch (IOException e) {
          // ignore
        }
      }
      
      this.isInitialized = true;
    }

    logger.exiting(CLASSNAME, "<== init()");

  } // init()

  /**
   * Registers with the agent manager.
   * @return 0 on success, 2 if already registered, 3 to 6 on failure
   */
  public int registerAgentManager() {

    // 0 means success, 2 means already registered, 3 to 6 come from a repository, communication,
    // registration or AgentManagerException failure. Only paths that end registered refresh the
    // address list and save.
    int returnCode = 0;
    
    // When already registered it returns 2 at once, with no server contact, address refresh or
    // save.
    if (!this.isRegistered) {
      
      // A failed init does not stop registration: the code still builds a client from the same
      // config file path below.
      this.init();
      
      logger.entering(CLASSNAME, "==> registerAgentManager()");
      
      try {
        
        /*
         * This is the step where we must register to the agent-manager
         */
        logger.logp(Level.FINEST, CLASSNAME, "registerAgentmanager", "Conf is : " + this.getConfigFile());
        
        // A new client is built from the config file on every attempt and kept in amClient,
        // replacing any earlier one.
        this.amClient = AMClientFactory.getAMClient(this.getConfigFile());
        
        try {
          
          // If init completes, the manager counts as registered with no registration call. A
          // RepositoryException from init leads to the certificate check and a full
          // registerManager call.
          amClient.init();
          this.isRegistered = true;
          
        } catch (RepositoryException e) {
          
          logger.logp(Level.FINEST, CLASSNAME, "registerAgentManager", "RepositoryException " + e);
          
          try {
            
            // When rmKeys.jks exists and the repository's certificate is not valid yet by
            // validateCertificate, every file in the cert directory is deleted before registering
            // again. Any error in this check is only logged.
            if (this.checkKeyFile()) {
              logger.logp(Level.FINEST, CLASSNAME, "registerAgentManager", "Get AM client certificate");
              ImmutableRepository repository =  amClient.getRepository();
              if (repository != null) {
                X509Certificate cert = repository.getCertificate();
                if (cert != null && ! validateCertificate (cert)) 
                  deleteCertFile();
              }
            }
          } catch (Exception ex) {
            logger.logp(Level.WARNING, CLASSNAME, "registerAgentManager", "Caught Exception "+ex);
          }

          /*
           * Register to the given registrationManager
           */
          amClient.registerManager(this.getManagerDescription(), this.getUserName() , this.getPassword());
          this.isRegistered = true;
          
        }
        
      } catch (RepositoryException e) {
        
        e.printStackTrace();
        this.isRegistered = false;
        returnCode = 3;
        logger.logp(Level.FINEST, CLASSNAME, "registerAgentManager", "RepositoryException " + e);
        
      } catch (CommunicationException e) {
        
        e.printStackTrace();
        this.isRegistered = false;
        returnCode = 4;
        logger.logp(Level.FINEST, CLASSNAME, "registerAgentManager", "CommunicationException " + e);
        
      } catch (RegistrationException e) {
        
        e.printStackTrace();
        this.isRegistered = false;
        returnCode = 5;
        logger.logp(Level.FINEST, CLASSNAME, "registerAgentManager", "RegistrationException " + e);
        
      } catch (AgentManagerException e) {
        
        e.printStackTrace();
        this.isRegistered = false;
        returnCode = 6;
        logger.logp(Level.FINEST, CLASSNAME, "registerAgentManager", "AgentManagerException " + e);
        
      }
      
      if (this.isRegistered) {
        
        /*
         * Registered: take the catalog host from the config file,
         * refresh the IP address list and save the settings.
         */ 
        try {
          // managerIP becomes the catalog host read back from the config file. If that read fails,
          // the current value is kept.
          PropertiesFileConfig propCfg = new PropertiesFileConfig(getConfigFile()); 
          this.setManagerIP(propCfg.getCatalogHost());
        } catch (Exception e) {
          logger.log (Level.WARNING, "Failed to load CatalogueService.Host: ", e);            
        }
        
        // The HTTP query can itself replace managerIP and call saveAgentManager before the save
        // below.
        this.setManagerIPAddressList(retrieveAgentManagerIPAddressList());
        
        // Settings are persisted only here, after registration succeeded and the address list was
        // refreshed.
        this.saveAgentManager();

        logger.exiting(CLASSNAME, "<== registerAgentManager()");

      } // if this.isRegistered
      
    } // if (!this.isRegistered)
    else
    {
      returnCode = 2;
    }
    
    return returnCode;
    
  } // registerAgentManager()

  /**
   * Registration uses this to decide whether an existing client key store is worth checking for a
   * not-yet-valid certificate.
   */
  private boolean checkKeyFile() {
    File keyFile = new File(this.getCertDirectory() + File.separator + "rmKeys.jks");
    if (keyFile.exists()) {
      logger.logp(Level.FINEST, CLASSNAME, "checkKeyFile", "Get AM client key file "+keyFile);
      return true;
    }
    return false;
  }

  /**
   * Deletes only the files directly inside the cert directory, and not the directory itself. A
   * non-empty subdirectory fails to delete and is logged as such.
   */
  private void deleteCertFile() {
    File removeDir = new File(this.getCertDirectory());
    logger.logp(Level.FINEST, CLASSNAME, "deleteCertFile", "cert dir = "+removeDir);
    boolean isDeleted = false;
    if (removeDir.exists() && removeDir.isDirectory()) {
      for (File removeFile : removeDir.listFiles()) {
        isDeleted = removeFile.delete();
        if (isDeleted)
          logger.logp(Level.WARNING, CLASSNAME, "deleteCertFile", removeFile+" has been deleted");
        else 
          logger.logp(Level.WARNING, CLASSNAME, "deleteCertFile", removeFile+" could not be deleted");
      }
    }
  }

  /**
   * Returns false only when the current time, cut to whole seconds, is before the certificate's
   * notBefore date; notAfter is only logged. Example: notBefore at 12:00:05.900 and now at
   * 12:00:05.100 both become 12:00:05, before() is false, and the certificate counts as valid. A
   * null certificate or a parse failure also counts as valid.
   */
  private boolean validateCertificate(X509Certificate cert) {    
    Date currentDate = null;     
    Date validityDate = null; 
    String notBeforeDate = null; String notAfterDate = null;
    if (cert != null) {
      notBeforeDate = SIMPLE_DATE_FORMAT.format( cert.getNotBefore( ) ); 
      notAfterDate = SIMPLE_DATE_FORMAT.format( cert.getNotAfter( ) );  
      logger.logp(Level.WARNING, CLASSNAME, "validateCertificate", "Certificate validity date from: "+notBeforeDate
          +" until: "+notAfterDate);
    }
    String current = SIMPLE_DATE_FORMAT.format( new Date( ) ); 

    logger.logp(Level.WARNING, CLASSNAME, "validateCertificate", "Current time is: "+current);
    
    // format never returns null, so this early true happens only when cert was null and
    // notBeforeDate was never set.
    if ( (current== null)    
      || (notBeforeDate == null) ) return true; // unknown so assume valid; 
    try
    {      
      // Both strings are parsed back so that the comparison uses the second-precision dates shown
      // in the log.
      validityDate = SIMPLE_DATE_FORMAT.parse ( notBeforeDate );
      currentDate = SIMPLE_DATE_FORMAT.parse ( current );
      
      if ( currentDate.before( validityDate ) ) {
        logger.logp(Level.WARNING, CLASSNAME, "validateCertificate", "System current time is earlier than certificate validity date");        
        return false;
      }
      
    }
    catch ( ParseException px )    
    {      
      logger.logp(Level.WARNING, CLASSNAME, "validateCertificate", "Caught ParseException parsing date "+px);
      return true; // valid   
    }
    return true; // valid 
  }
  
    
  /**
   * 
   * @param amID
   * @return Returns true if successfully unregistered
   */
  public boolean unregisterAgentManager(String amID)
  {
    
    return true;
    
  } //unregisterAgentManager(String)
  
  /**
   * Marks the agent manager as not registered.
   */
  public void unregisterAgentManager() {

    // Only clears the flag, with no store or server change, so the next registerAgentManager runs
    // the whole registration path again.
    this.isRegistered = false;

  } //unregisterAgentManager()

  /**
   * This method is a no-op method.
   * @param user
   * @param password
   */
  public void resetAgentRegistrationPassword(String user, String password){
	  
  } //resetAgentRegistrationPassword()
  
  /**
   * Reset the Manager Registration Password. This is called whenever an agent 
   * manager has been disconnected and reconnected again.
   * @param managerUser
   * @param managerPassword
   */
  public void resetManagerRegistrationPassword(String managerUser, String managerPassword){

    try 
    {
      logger.logp(Level.FINEST, CLASSNAME, "registerAgentmanager", "Conf is : " + this.getConfigFile());
      // Replaces amClient with a new client that is not initialized before the reset call. Every
      // failure is printed and none reaches the caller.
      this.amClient = AMClientFactory.getAMClient(this.getConfigFile());
      
      try {
        // The description carries a new instance ID from GUIDHelper, not managerID; see
        // getManagerDescription.
        amClient.resetManagerCredentials(getManagerDescription(), managerUser, managerPassword);
      } catch (RepositoryException e) {
        e.printStackTrace();
      }
      
    }
    catch (RepositoryException e) {
      e.printStackTrace();
    } 
    catch (CommunicationException e) {
      e.printStackTrace();
    } 
    catch (RegistrationException e) {
      e.printStackTrace();
    } 
    catch (AgentManagerException e) {
      e.printStackTrace();
    }
  } //resetManagerRegistrationPassword(String, String)
  
  /**
   * Resets the manager credentials at the agent manager.
   * @return true on success
   */
  public boolean renewCRL() {
    
    logger.entering(CLASSNAME, "==> renewCRL()");
    
    // Starts true and turns false on any caught failure, including a RepositoryException from the
    // reset call itself.
    boolean result = true;
    
    try {
      
      logger.logp(Level.FINEST, CLASSNAME, "registerAgentmanager", "Conf is : " + this.getConfigFile());
      this.amClient = AMClientFactory.getAMClient(this.getConfigFile());
      
      try {
        
        // Resets with the stored user name and password, unlike resetManagerRegistrationPassword,
        // which takes them as arguments.
        this.amClient.resetManagerCredentials(this.getManagerDescription(), this.getUserName(), this.getPassword());
        
      } catch (RepositoryException e) {
        
        result = false;
        
      }
      
    }
    catch (RepositoryException e) {
      
      e.printStackTrace();
      result = false;
    } 
    catch (CommunicationException e) {

      e.printStackTrace();
      result = false;
    } 
    catch (RegistrationException e) {

      e.printStackTrace();
      result = false;
    } 
    catch (AgentManagerException e) {

      e.printStackTrace();
      result = false;
    }
    
    logger.exiting(CLASSNAME, "<== renewCRL()");
    
    return result;
    
  } // renewCRL()
    
  /**
   * Returns true when a client can be built from the config file and its init completes; any
   * RepositoryException or CommunicationException gives false. It also replaces the amClient field
   * with the new client.
   */
  public boolean hasValidCredentials() {
    
    logger.entering(CLASSNAME, "==> hasValidCredentials()");
    
    boolean result = true;
    
    try {
      
      logger.logp(Level.FINEST, CLASSNAME, "registerAgentmanager", "Conf is : " + this.getConfigFile());
      this.amClient = AMClientFactory.getAMClient(this.getConfigFile());
      
      try {
        
        this.amClient.init();
        
      } catch (RepositoryException e) {
        
        result = false;
        
      }
      
    }
    catch (RepositoryException e) {
      
      e.printStackTrace();
      result = false;
    } 
    catch (CommunicationException e) {

      e.printStackTrace();
      result = false;
    }
    
    logger.exiting(CLASSNAME, "<== hasValidCredentials()");
    
    return result;
    
  } // hasValidCredentials()
    
  /**
   * Deletes depth-first and stops at the first entry that fails, so the rest of the tree stays on
   * disk. For a plain file it is a single delete.
   */
  private boolean deleteDir(File dir) {
    
    if (dir.isDirectory()) {
        
      String[] children = dir.list();
      for (int i=0; i<children.length; i++) {
          
        boolean success = deleteDir(new File(dir, children[i]));
        if (!success) {
          
          return false;
          
        }
      }
    }
    
    return dir.delete();
    
  } // deleteDir()
    
  public void destroyAgentManager() {

    logger.entering(CLASSNAME, "==> destroyAgentManager()");

    // Removes the whole AMData/<managerID> tree. The persistent store, the agent map and
    // isRegistered are left as they are.
    if (this.deleteDir(new File(this.getRMBaseDirectory()))) {
      
      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, "Successfully deleted RM directory");
      }
    }
    else {

      logger.log(Level.WARNING, "Could not delete RM directory");
      
    }

    // Cleared so that a later init() tries to load the config file again; with the tree deleted
    // that attempt fails and init returns without setting the flag.
    this.isInitialized = false;
    
    logger.exiting(CLASSNAME, "<== destoryAgentManager()");
    
  } // destroyAgentManager()
    
  /**
   * Renews the credentials by resetting them at the agent manager.
   */
  public void renewCredentials() {

    logger.entering(CLASSNAME, "==> renewCredentials()");

    // The boolean result of renewCRL is dropped, so callers of this method can't tell whether the
    // reset worked.
    this.renewCRL();
  	
    logger.exiting(CLASSNAME, "<== renewCredentials()");
    
  } // renewCredentials()
  
  /* ---------------------------------------------------------------------
   *                     AGENT FUNCTIONS
   * ---------------------------------------------------------------------
   */
  

  /*
   * -----------------------------------------------------------------------------
   * -----------------------------------------------------------------------------
   *                   USMi Specific Entry Points Implementation
   * -----------------------------------------------------------------------------
   * -----------------------------------------------------------------------------
   */
	
  /**
   * 
   * @param accessInfoURL
   */
  public boolean addAgent(String accessInfoURL){
 	    
    // Agents are keyed by host. A URI equal to the stored one is a no-op that still returns true,
    // while a URI for the same host that differs in port or path replaces the stored one. Any
    // failure, including a malformed URI or a missing store, returns false.
    try {
        
      URI uri = new URI(accessInfoURL);
      URI existing = this.allAgents.get(uri.getHost());
        
      if (existing == null || !uri.equals(existing)) {
          
        // Store URI in persistent storage
        IPersistentStorage persistStore = AgentManager.getPersistentStorage(this.getManagerID());
        persistStore.open();
        // The store is written before the map, so a storage failure leaves the map unchanged and
        // the two stay consistent.
        persistStore.writeData(AGENT_STRING, uri.getHost(), uri.toString().getBytes("UTF-8"));
        persistStore.close();
          
        this.allAgents.put(uri.getHost(), uri);
          
      }
        
    } catch (Exception e) {
      
      logger.log(Level.WARNING, "exception:", e);  
      return false;
      
    }	
	    
    return true;
	    
  } // addAgent()
	
  /**
   * 
   * @param accessInfoURL
   * @return boolean
   */
  public boolean removeAgent(String accessInfoURL){
	    
    // Matches by host only: any URI with the same host removes the stored agent, even if its port
    // or path differ. Returns true only when an entry existed and the store delete succeeded.
    boolean removed = false;
    
    try{
        
      URI uri = new URI (accessInfoURL);
      URI existing = this.allAgents.get(uri.getHost());
      
      // Check if agent already added to list
      if (existing != null) {
          
        // Remove URI from persistent storage
        IPersistentStorage persistStore = AgentManager.getPersistentStorage(this.getManagerID());
        persistStore.open();
        persistStore.deleteData(AGENT_STRING, uri.getHost());
        persistStore.close();
          
        this.allAgents.remove(uri.getHost());
        removed = true;
      }
    } catch (Exception e) {

      logger.log(Level.WARNING, "exception:", e);
      
    }
    return removed;
    
  } // removeAgent()
	
  /**
   * 
   * @param accessInfoURL
   * @return boolean
   */
  public boolean managesAgent(String accessInfoURL){
	    
    boolean managesAgent = false;
    
    try{
        
      URI uri = new URI (accessInfoURL);
      // Exact URI equality against the stored values, unlike removeAgent's host match, scanning
      // every value.
      managesAgent = this.allAgents.containsValue(uri);
        
    }
    catch (Exception e) {
        
      logger.log(Level.WARNING, "exception:", e);
      
    }
    return managesAgent;
	    
  } // managesAgent()
	
  /**
   * Find the access uri that best matches the specified IP address
   * 
   * @param ipAddress
   * @return URI of the agent
   */
  public URI findAgentAccessURI(String ipAddress){
    
    // Looks up by the host string exactly as URI.getHost returned it, with no normalization; for
    // IPv6 literals getHost keeps the square brackets, so the argument must include them too.
    return this.allAgents.get(ipAddress);

  } // findAgentAccessURI(String)
	
  /** 
   * Returns the list of agent's access infoURL under management of this agent manager instance
   * 
   * @return List<String>
   */
  public List<String> getAgents(){
	    
    // Returns a new list, so changing it does not affect the agents held here; the order follows
    // the HashMap and is unspecified.
    List<String> agents = new ArrayList<String>(this.allAgents.size());
    Iterator<URI> iter = this.allAgents.values().iterator();
    URI tmpuri = null;
    
    while (iter.hasNext()){

      tmpuri = iter.next();
      agents.add(tmpuri.toString());

    } 
    return agents;
  } // getAgents()
  
  /**
   * @return
   */
  private String getProductDirectory() {
    
    String path = System.getProperty("twg.directory.root");
    
    return path;
    
  } // getProductDirectory()
  
  /**
   * @return
   */
  private String getRootDirectory() {
    
    // Root of all per-manager directories: the twg.directory.data system property followed by
    // AMData.
    String path = System.getProperty("twg.directory.data") + File.separator + "AMData"; 
    
    return path;
    
  } // getRootDirectory()
  
  /**
   * @return
   */
  public String getRMBaseDirectory() {

    // Ends with a separator, unlike the config and cert paths, and is the tree that
    // destroyAgentManager deletes.
    return this.getRootDirectory() + File.separator + this.getManagerID() + File.separator ;
    
  } // getRMBaseDirectory()
  
  /**
   * @return
   */
  private String getConfigDirectory() {

    return this.getRootDirectory() + File.separator + this.getManagerID() + File.separator + AgentManager.CONFIG_DIR;
    
  } // getConfigDirectory()
  
  /**
   * @return
   */
  public String getCertDirectory() {

    return this.getRootDirectory() + File.separator + this.getManagerID() + File.separator + AgentManager.CERT_DIR;
    
  } // getCertDirectory()
  
  /**
   * @return
   */
  public String getConfigFile() {
    
    // Resolves to <twg.directory.data>/AMData/<managerID>/config/manager.properties, so changing
    // managerID moves every path built here.
    return this.getConfigDirectory() + File.separator + AgentManager.PROP_FILE;
    
  } // getConfigFile()
  
  /**
   * @return
   */
  public String getPassword() {
    
    // Holds the decoded value; only saveAgentManager encodes it, and only on its way to storage.
    return this.password;
    
  } // getPassword()
  
  /**
   * @param string
   */
  private void setPassword(String string) {
    
    this.password = string;
    
  } // setPassword(String)
  
    
  
  
  public String getRegistrationPassword() {
    return registrationPassword;
  }

  private void setRegistrationPassword(String registrationPassword) {
    this.registrationPassword = registrationPassword;
  }

  /**
   * @return
   */
  public String getCatalogueServicePort() {
    
    return this.catalogueServicePort;
    
  } // getCatalogueServicePort()
  
  /**
   * @param string
   */
  private void setCatalogueServicePort(String string) {
    
    this.catalogueServicePort = string;
    
  } // setCatalogueServicePort()
  
  /**
   * @return
   */
  public String getUserName() {

    return this.userName;
    
  } // getUserName()
  
  /**
   * @param string
   */
  private void setUserName(String string) {
    
    this.userName = string;
    
  } // setUserName()

  /**
   * @return
   */
  public String getManagerIP() {
    
    return this.managerIP;
    
  } // getManagerIP()
  
  /**
   * @param string
   */
  private void setManagerIP(String string) {
     
    this.managerIP = string;
    
  } // setManagerIP()

  /**
   * @return
   */
  public String getManagerID() {
    
    return this.managerID;
    
  } // getManagerID()
  
  /**
   * @param string
   */
  private void setManagerID(String string) {
    
    this.managerID = string;
    
  } // setManagerID()
  
  /**
   * @return
   */
  public String getManagerType() {
    
    return this.managerType;
    
  } // getManagerType()
  
  /**
   * @return
   */
  private ManagerDescription getManagerDescription() {
    
    // A new description is built on every call. Its ID comes from GUIDHelper.getInstanceId, not
    // from managerID, and the product and feature names are fixed strings.
    ManagerDescription desc = new ManagerDescription();
    desc.setProductName("USMi Resource Manager");
    desc.setFeatureName("USMi Resource Manager Feature");
    desc.setID(GUIDHelper.getInstanceId());
    
    return desc;
    
  } // getManagerDescription()
  
  /**
   * Creates and initializes a new AM client from the config file.
   */
  public AMClient  getAMClient() {
    
    // Returns a client separate from the amClient field. If the factory throws, the result is
    // null; if only init throws, the client is still returned without being initialized. Either
    // failure is just logged.
    logger.entering(CLASSNAME, "==> getAMClient()");
    
    AMClient ac = null;
    
    try {
      
      logger.logp(Level.FINEST, CLASSNAME, "registerAgentmanager", "Conf is : " + this.getConfigFile());
      ac = AMClientFactory.getAMClient(this.getConfigFile());
      ac.init();
      
    } catch (RepositoryException e) {
      
      logger.logp(Level.WARNING, CLASSNAME, "getAMClient", "Repository exception : "+e);
      
    } catch (CommunicationException ce) {

      logger.logp(Level.WARNING, CLASSNAME, "getAMClient", "CommunicationException : "+ce);
      
    }
    
    logger.exiting(CLASSNAME, "<== getAMClient()");
    
    return ac;
    
  } // getAMClient()

  /**
   * @return the managerIPAddressList
   */
  public List<String> getManagerIPAddressList() {
    
    // Registers lazily. The list itself is replaced only by a registration that succeeds, so after
    // a failure the earlier list, empty at first, is returned.
    if(!isRegistered)
      registerAgentManager();
    
    return managerIPAddressList;
    
  } // getManagerIPAddressList()

  /**
   * @param managerIPAddressList the managerIPAddressList to set
   */
  private void setManagerIPAddressList(List<String> managerIPAddressList) {
    
    // Keeps the reference as given, without copying it.
    this.managerIPAddressList = managerIPAddressList;
    
  } // setManagerIPAddressList()

  /**
   * Indicate if the agent manager is the one embedded in DirectorServer process
   * @return true if this agent manager is one embedded in DirectorServer process
   */
  public boolean isEmbedded() {
    
    return isEmbedded;
    
  }

  /**
   * set embedded agent manager indicator
   * @param isEmbedded flag indicating if this agent manager is one embedded
   */
  public void setEmbedded(boolean isEmbedded) {
    
    // Changes memory only; the flag reaches storage with the next saveAgentManager.
    this.isEmbedded = isEmbedded;
    
  } // setEmbedded
  
  /**
   * get the service of /AgentMgr/IPAddress from AM server and get ipaddress string from response.
   * The part of the response before '#' is a comma separated list of ip addresses.
   */
  private List<String> retrieveAgentManagerIPAddressList() {
    final String METHODNAME = "retrieveAgentManagerIPAddressList";
    logger.entering(CLASSNAME, METHODNAME);
    
    List<String> ipaddressList = new ArrayList<String>();
    Collection<String> amIPAddresses = new HashSet<String>();
    try{
      
      // 9513 is used whenever catalogueServicePort is null or not a number.
      int catPort = 9513;
      try {
        catPort = Integer.parseInt(this.catalogueServicePort);
      } catch (Exception e) {
        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "failed to parse cas port for am with ID: {0}", new Object[] { managerID });
        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "failed to parse cas port", e);        
      }
      
      URL amIPAddressURL = new URL(
              AM_MULTINIC_SCHEME,
              this.managerIP,
              catPort,
              AM_MULTINIC_URI);
    
      HTTPClientImpl httpclient = new HTTPClientImpl();
    
      // Query the agent manager for its ip addresses
      String output = httpclient.invoke(amIPAddressURL, null, "", 0);
      logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "AM raw ipaddresses is: {0} for am with ID: {1}", new Object[] { output, managerID });
      
      // Everything from the first '#' is dropped before splitting on commas, so "a,b#c" yields a
      // and b. An empty response yields one empty-string element.
      int index = output.indexOf("#");
      if( index != -1 )
        output = output.substring(0, index);
      String[] ipaddressesRaw = output.split(",");
      // Collected in a HashSet, so duplicates collapse and the server's order is lost.
      amIPAddresses.addAll(Arrays.asList(ipaddressesRaw));
      
    } catch (MalformedURLException e1) {
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "url marformed for am with ID: {0}", new Object[] { managerID });
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "url marformed for am!", e1);
    } catch (ServiceNotSupportedException snse) {
      logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "ServiceNotSupportedException, it's old level AM with ID: {0}", new Object[] { managerID });
    } catch (CommunicationException e) {
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "communication exception for am with ID: {0}", new Object[] { managerID });
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "communication exception for am!", e);
    }
    
    // Runs even after a failed query, so the embedded fallback and the managerIP adjustments still
    // apply.
    ipaddressList = sortAndAdjustIPAddressList(amIPAddresses);
    dumpIPAddressList(ipaddressList);
    
    logger.exiting(CLASSNAME, METHODNAME);
    
    return ipaddressList;
  }

  private void dumpIPAddressList(List<String> ipaddressList) {
    final String METHOD = "dumpIPAddressList";
    // The list is walked only when FINEST is enabled.
    if( logger.isLoggable(Level.FINEST) ) {
      logger.logp(Level.FINEST, CLASSNAME, METHOD, "isEmbedded: {0}", new Object[] { isEmbedded });
      logger.logp(Level.FINEST, CLASSNAME, METHOD, "managerIP is: {0}", new Object[] { managerIP });
      int i = 0;
      for( String ipaddress : ipaddressList ) {
        logger.logp(Level.FINEST, CLASSNAME, METHOD, "IPAddress List element {0} is: {1}", new Object[] { i, ipaddress });
        i++;
      }
    }
  }

  /**
   * Refresh the ip addresses of agent manager: detects whether this is the
   * local (embedded) agent manager and registers, which retrieves the current
   * list of addresses
   */
  private void refreshAgentManagerIPAddresses() {
    final String METHODNAME = "refreshAgentManagerIPAddresses";
    logger.entering(CLASSNAME, METHODNAME);
    
    // Static cache shared by every instance. It is looked up by the first instance that restores
    // and reused afterwards; a failed lookup leaves it null, so the next restore tries again.
    if( LOCALAMINSTANCEID == null ) {
      LOCALAMINSTANCEID = getLocalAMInstanceID();
    }
    // This only ever sets isEmbedded to true; a stored true is never cleared here.
    if( LOCALAMINSTANCEID != null && LOCALAMINSTANCEID.equals(this.managerID) ) {
      isEmbedded = true;//set value of isEmbedded since it is not available on start/deploy stage
    }
    
    // Registration also fetches and sorts the address list, which is why it is the last step here.
    registerAgentManager();
    
    logger.exiting(CLASSNAME, METHODNAME);
  }

  private String getLocalAMInstanceID() {
    final String METHODNAME = "getLocalAMInstanceID";
    logger.entering(CLASSNAME, METHODNAME);
    
    // The same 9513 fallback as retrieveAgentManagerIPAddressList, without logging.
    int catPort = 9513;
    try {
      catPort = Integer.parseInt(this.catalogueServicePort);
    } catch (Exception e) {
      ; //do nothing
    }

    String amID = null;
    // Up to 60 rounds, each trying the IPv4 loopback and then the IPv6 loopback, with a 10 second
    // sleep after each failed round, about 10 minutes at worst. An interrupt ends the loop and
    // sets the thread's interrupt flag again.
    for( int trycount = 0; trycount < 60; trycount++ ) {
      logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Try to get local AM by ip address 127.0.0.1");
      amID = CasSetupUtils.getAgentManagerInstanceId("127.0.0.1", catPort);
      if( amID != null ) {
        break;
      }
      logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Try to get local AM by ip address ::1");
      amID = CasSetupUtils.getAgentManagerInstanceId("::1", catPort);
      if( amID != null ) {
        break;
      }
      
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to get local AM by ip address 127.0.0.1 or ::1");
      try {
        Thread.sleep(10000);
        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Trying again to get GUID of local AM..."); 
      } catch (InterruptedException ie) {
        Thread.currentThread().interrupt();
        break;
      }
    }
    if( amID == null ) {
      try {
        String localhostIP = null;
        InetAddress localhost = InetAddress.getLocalHost();
        localhostIP = localhost.getHostAddress();
        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Localhost ip address is: {0}", new Object[] { localhostIP });
        
        // Skipped when the host address is empty or a loopback form, since those were tried above;
        // getHostAddress writes the IPv6 loopback in the long form 0:0:0:0:0:0:0:1. Up to 10 more
        // tries follow, adding about 100 seconds.
        if( localhostIP != null && !localhostIP.equals("") && !localhostIP.equals("127.0.0.1") && !localhostIP.equals("0:0:0:0:0:0:0:1") ) {
          for( int trycount = 0; trycount < 10; trycount++ ) {
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Try to get local AM by ip address {0}", new Object[] { localhostIP });
            amID = CasSetupUtils.getAgentManagerInstanceId(localhostIP, catPort);
            if( amID != null ) {
              break;
            }
            
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to get local AM by ip address {0}", new Object[] { localhostIP });
            try {
              Thread.sleep(10000);
              logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Trying again to get GUID of local AM..."); 
            } catch (InterruptedException ie) {
              Thread.currentThread().interrupt();
              break;
            }
          }
        }
      } catch (UnknownHostException e) {
        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to get localhost ip address");
      }
    }
    
    if( amID != null ) {
      logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Local AM InstanceID is: {0}", new Object[] { amID });
    } else {
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to get local AM InstanceID");
    }
    
    logger.exiting(CLASSNAME, METHODNAME);
    return amID;
  }

  /**
   * Sort ip addresses of agent manager: the current managerIP first (unless it is a loopback
   * or link local address), then all secondary addresses, then all link local addresses and
   * all loopback addresses at last. For an embedded AM with no addresses the local
   * addresses are used.
   */
  private List<String> sortAndAdjustIPAddressList(Collection<String> ipaddressList) {
    final String METHODNAME = "sortIPAddressList";
    logger.entering(CLASSNAME, METHODNAME);
    
    List<String> sortedIPAddressList = new ArrayList<String>();
    Set<String> secondaryAddresses = new HashSet<String>();
    Set<String> localhostAddresses = new HashSet<String>();
    Set<String> linkLocalAddresses = new HashSet<String>();

    // Adds to the caller's collection, so for an embedded manager with no reply the passed set
    // itself gets the local addresses.
    if( ipaddressList.isEmpty() && isEmbedded ) { 
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, 
       "Embedded AM, no ipaddresses return from AM query, directly query local ipaddresses for am: {0}", new Object[] { managerID });
      ipaddressList.addAll(getLocalIPAddress());
    }
    

    // Every entry is trimmed and passed through IpAddrUtil.retrieveIPAddressFromLocalOrScope; null
    // entries are dropped, and entries that become equal are merged by the set.
    Set<String> normalizedIPs = new HashSet<String>();
    for( String ipaddress : ipaddressList ) {
      if(ipaddress != null){
        ipaddress = ipaddress.trim();
        ipaddress = IpAddrUtil.retrieveIPAddressFromLocalOrScope(ipaddress);
        normalizedIPs.add(ipaddress);
      }
    }
    ipaddressList = normalizedIPs;
    // if previous managerIP is not existing in current ipaddress list, try to get a new one from ipaddresslist
    boolean isManagerIPExistingInList = true;
    if( managerIP != null ) {
      try {
        String normalizedManagerIP = IpAddrUtil.retrieveIPAddressFromLocalOrScope(managerIP);
        // managerIP counts as missing only when the list is non-empty and lacks it; with an empty
        // list the current managerIP is kept and classified on its own.
        if(!ipaddressList.contains(normalizedManagerIP) && !ipaddressList.isEmpty()) {
          logger.logp(Level.INFO, CLASSNAME, METHODNAME, "previous managerIP {0} is not existing in current ipadress list", managerIP);
          isManagerIPExistingInList = false;
        } else {
          // getByName accepts literals without a lookup but resolves host names, which is where
          // UnknownHostException can come from.
          InetAddress inetAddr = InetAddress.getByName(normalizedManagerIP);
            if( !inetAddr.isLoopbackAddress() && !inetAddr.isLinkLocalAddress() )
              sortedIPAddressList.add(normalizedManagerIP);
            else if( inetAddr.isLoopbackAddress() )
              localhostAddresses.add(normalizedManagerIP);
            else if(inetAddr.isLinkLocalAddress())
              linkLocalAddresses.add(normalizedManagerIP);
        }
      } catch (UnknownHostException e) {
        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "failed to sort ipaddress!", e);
      }
    }
    for( String ipaddress : ipaddressList ) {
      // managerIP, if already placed first, is skipped so it is not listed twice. An entry that
      // can't be resolved is logged and left out of the result.
      if( !sortedIPAddressList.contains(ipaddress) ) {
        try {
          InetAddress inetAddr = InetAddress.getByName(ipaddress);
          if( inetAddr.isLoopbackAddress() ) {
            localhostAddresses.add(ipaddress);
          } else if( inetAddr.isLinkLocalAddress() ) {
            linkLocalAddresses.add(ipaddress);
          } else {
            secondaryAddresses.add(ipaddress);
          }
        } catch (UnknownHostException e) {
          logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "failed to sort ipaddress!", e);
        }
      }
    }
    
    // Final order: managerIP, then other routable addresses, then link-local, then loopback.
    sortedIPAddressList.addAll(secondaryAddresses);
    sortedIPAddressList.addAll(linkLocalAddresses);
    sortedIPAddressList.addAll(localhostAddresses);
    
    // if previous managerIP is not existing in current ipaddress list, try to get a new one from ipaddresslist
    if(!isManagerIPExistingInList && sortedIPAddressList.size() > 0) {
      String newManagerIP = sortedIPAddressList.get(0);
      logger.logp(Level.INFO, CLASSNAME, METHODNAME, 
                  "previous managerIP {0} would be replaced with new managerIP {1}", new Object[]{managerIP, newManagerIP});
      this.managerIP = newManagerIP;
      saveAgentManager();
    }
    
    //if embedded am, try to use the director server ipaddress address
    if(isEmbedded && !IpAddrUtil.getPreferredDirectorServerIP().isEmpty()) {
      sortedIPAddressList.clear();
      sortedIPAddressList = IpAddrUtil.getPreferredDirectorServerIP();
      if(!sortedIPAddressList.contains(this.managerIP)) {
        this.managerIP = sortedIPAddressList.get(0);
        saveAgentManager();
      }
    }
    
    logger.exiting(CLASSNAME, METHODNAME);
    
    return sortedIPAddressList;
  }

  /**
   * Collects every address of every interface, loopback included, with no filtering by interface
   * state. A SocketException from enumerating interfaces gives an empty set.
   */
  private Set<String> getLocalIPAddress() {
    final String METHODNAME = "getLocalIPAddress";
    logger.entering(CLASSNAME, METHODNAME);
    
    Set<String> localIpaddresses = new HashSet<String>();
    
    Enumeration<NetworkInterface> nics;
    try {
      nics = NetworkInterface.getNetworkInterfaces();
       if( nics != null ) {
         while( nics.hasMoreElements() ) {
           NetworkInterface nif = nics.nextElement();
           Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
           while( inetAddresses != null && inetAddresses.hasMoreElements() ) {
             InetAddress inetAddr = inetAddresses.nextElement();
             String ipaddressStr = inetAddr.getHostAddress();
             if(ipaddressStr != null) {
               ipaddressStr = ipaddressStr.trim();
               localIpaddresses.add(ipaddressStr);
             }
           }
         }
       }
    } catch (SocketException e) {
      logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to get all ipaddresses of the local machine!", e);
    }
    
    logger.exiting(CLASSNAME, METHODNAME);
    
    return localIpaddresses;
  }

  /**
   * return the ISEMBEDDED flag string
   * @return true/false string of the ISEMBEDDED flag
   */
  private String getIsEmbeddedStr(){
    // These are the strings saveAgentManager writes under ISEMBEDDED_KEY and restoreAgentManager
    // reads back with Boolean.valueOf.
    if(isEmbedded) {
      return ISEMBEDDED_TRUE;
    } else {
      return ISEMBEDDED_FALSE;
    }
  }
  
} // class AgentManager
