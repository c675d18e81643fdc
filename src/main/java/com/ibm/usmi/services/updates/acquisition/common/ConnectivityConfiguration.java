package com.ibm.usmi.services.updates.acquisition.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Title: ConnectivityConfiguration
 * <p>
 * Description:</br> Class representing connectivity configurations and providing functionality for 
 * pulling those configurations from and sending configurations to persistent storage. 
 * <p>
 *
 */
public class ConnectivityConfiguration
{
    /** Fully qualified name of the class for logging. */
    static final String CLASS  = ConnectivityConfiguration.class.getName();

    /** Lock guarding loading and saving of the whole configuration. */
    protected static final Object SLOCK = new Object();

    /** Static instance of the logger used throughout this classes lifetime */
    private static Logger m_logger = Logger.getLogger(ConnectivityConfiguration.class.getPackage().getName());
    
    /** The connection type, "direct" or "proxy" */
    protected String            m_connType          =  null;
    /** True if the proxy is configured for authentication, false otherwise */
    protected Boolean           m_authenticate      =  false;
    /** The proxy host name */
    protected String            m_proxyHostname     =  null;
    /** The proxy port */
    protected String            m_proxyPort         =  null;
    /** The proxy user name */
    protected String            m_proxyUsername     =  null;
    
   /**
    * Constructor to initialize data members
    * 
    * @param connType
    * @param authenticate
    * @param proxyHostname
    * @param proxyPort
    * @param proxyUsername
    */
    public ConnectivityConfiguration(String connType, Boolean authenticate, String proxyHostname, String proxyPort, 
                                     String proxyUsername)
    {
        // Values are stored as given; any of them may be null, and no defaults are applied here.
        m_connType = connType;
        m_authenticate = authenticate;
        m_proxyHostname = proxyHostname;
        m_proxyPort = proxyPort;
        m_proxyUsername = proxyUsername;
    }

    /**
    * Provides functionality to create a ConnectivityConfiguration object by pulling all the neccessary configurations
    * from the persistence service.
    * The connectivity configurations are stored in the persistence service each under a key associated with their 
    * connectivity name
    * @return ConnectivityConfiguration with all it's data members populated from persistent storage
    */
    public static ConnectivityConfiguration loadConnectivityConfiguration()
    {
         // Loading and saving share SLOCK, so a load never reads a mix of old keys and keys
         // half-way through being rewritten by a save.
         synchronized(SLOCK)
         {
             final String METHOD = "loadConnectivityConfiguration";
             
             // The persistent values are instances of either String or Boolean
             String connType = null;
             Boolean authenticate = null;
             String proxyHostname = null;
             String proxyPort = null;
             String proxyUsername = null;
             
             // Each read is handled on its own. A failed read or a stored value of an unexpected
             // type leaves only that field null, and a configuration is still returned with the
             // exception only logged.
             try
             {
                 // Populate local variables w/ connectivity configuration properties from persistent storage
                 connType = loadConnectionValue("HTTPConnection", String.class, METHOD);
                 // saveUpdateConnectionValue writes an empty string for null, so this key may hold
                 // a String instead of a Boolean.
                 authenticate = loadConnectionValue("HTTPProxyAuthenticate", Boolean.class, METHOD);
                 proxyHostname = loadConnectionValue("HTTPProxyHost", String.class, METHOD);
                 proxyPort = loadConnectionValue("HTTPProxyPort", String.class, METHOD);
                 proxyUsername = loadConnectionValue("HTTPProxyUser", String.class, METHOD);
             }
             catch(Exception e)
             {
                 // If loadUpdateConnectionValue throws an exception, log the error
                 m_logger.logp(Level.SEVERE,CLASS, METHOD,
                         "An unexpected exception occurred loading connectivity configuration from the persistence service: ",e);
             }
                 
             return new ConnectivityConfiguration(connType, authenticate, proxyHostname, proxyPort, 
                            proxyUsername);
         }
    }
    
    /**
     * Loads one connectivity value, logging and returning null if the read fails or the value
     * is not of the expected type, so that one bad key does not affect the others.
     */
    private static <T> T loadConnectionValue(String key, Class<T> type, String method)
    {
        try
        {
            Serializable value = loadUpdateConnectionValue(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }
        catch(Exception e)
        {
            m_logger.logp(Level.SEVERE, CLASS, method,
                    "An unexpected exception occurred loading connectivity configuration from the persistence service: ", e);
            return null;
        }
    }

    /**
    * Helper method to save the data members of a ConnectivityConfiguration to persistent storage.
    * Uses the persistence service to store each field through the saveUpdateConnectionValue() method.
    * @param configuration The ConnectivityConfiguration with data members to store in persistence service
    */
    public static void saveConnectivityConfiguration(ConnectivityConfiguration configuration) throws UpdateServiceException
    {
        // The lock keeps concurrent saves from interleaving their five writes, and keeps a load
        // from seeing a partial save.
        synchronized(SLOCK)
        {
            // Save all persistent values
            String connType = configuration.getConnType();
            Boolean authenticate = configuration.isAuthenticate();
            String proxyHostname = configuration.getProxyHostname();
            String proxyPort = configuration.getProxyPort();
            String proxyUsername = configuration.getProxyUsername();
            
            // Each key is written separately. If one write throws, earlier keys keep their new
            // values and later keys keep their old ones.
            saveUpdateConnectionValue("HTTPConnection", connType);
            saveUpdateConnectionValue("HTTPProxyAuthenticate", authenticate);
            saveUpdateConnectionValue("HTTPProxyHost", proxyHostname);
            saveUpdateConnectionValue("HTTPProxyPort", proxyPort);
            saveUpdateConnectionValue("HTTPProxyUser", proxyUsername);
        }
    }

    
    /**
     * Retrieve updates connection values from the persistence service. 
     * 
     * @param key
     * @return the persisted value
     */
    public static Serializable loadUpdateConnectionValue(String key)
        throws UpdateServiceException
    {
        final String METHOD = "loadUpdateConnectionValue";
        try 
        {
            /* Retrieve the persisted connection value */
            Serializable value = PersistenceUtility.loadPersistentObject(
                "UPDATES_CONNECTION", key);
            return value;
        }
        catch(PersistentStorageException e) 
        {
            // The cause is logged and recorded through FfdcLogger here because the thrown
            // UpdateServiceException carries only the message key, not the original exception.
            m_logger.logp(Level.SEVERE,CLASS, METHOD, 
                "PersistentStorageException occurred while loading value from persistence service storage." + 
                "key: " + key + ". " + "PersistentStorageException: ", e);
            
            FfdcLogger.log(e, null, 170, 
                new Object[]{"PersistentStorageException occurred while loading value from persistence service storage.", 
                key});

            // Throw a global message exception.
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),  
                "ID_MESSAGE_203"
                );
            throw toss; 
        }
    }

    
    /**
     * Save updates connection values in the persistence service. 
     * 
     * @param key
     * @param value
     * @throws UpdateServiceException
     */
    public static void saveUpdateConnectionValue(String key, Serializable value)
        throws UpdateServiceException
    {
        final String METHOD = "saveUpdateConnectionValue";
        
        // Declared outside the try so the catch can log the value actually written, which is the
        // empty string when null was passed.
        Serializable nVal = value;
        try 
        {
            /* Store an empty string in place of a null value. */
            if (nVal == null)
                nVal = new String("");
            /* Store the connection value */
            PersistenceUtility.storePersistentObject(
                "UPDATES_CONNECTION", key, nVal);
        }
        catch(PersistentStorageException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "PersistentStorageException occurred while storing value to persistence service storage." +
                "key: " + key + ". " + "value: " + nVal + ". " +
                "PersistentStorageException: ", e);
            
            FfdcLogger.log(e, null, 202, 
                new Object[]{"PersistentStorageException occurred while storing value to persistence service storage.", 
                key});

            // Throw a global message exception.
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", 
                MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),  
                "ID_MESSAGE_202", 
                e 
                );
            throw toss; 
        }
    }    

    
    /**
     * Initialize updates connection values that are required for operation. 
     * If a required value is missing, set a default value and save the configuration. 
     * 
     * @return the loaded or initialized configuration
     * @throws UpdateServiceException
     * 
     */
    public static ConnectivityConfiguration initPersistentStorage() throws UpdateServiceException
    {
        // This method holds SLOCK across the load and the save, so no other save can land between
        // them and be overwritten by the defaults saved below.
        final String METHOD = "initPersistentStorage";
        synchronized(SLOCK)
        {

        // Loads connectivity configurations from persistent storage
        ConnectivityConfiguration configuration =  ConnectivityConfiguration.loadConnectivityConfiguration();
        
        // Retrieve persisted connection values.
        String connType = configuration.getConnType();
        Boolean isAuthenticate = configuration.isAuthenticate();
        String proxyHostname = configuration.getProxyHostname();
        String proxyPort = configuration.getProxyPort();
        String proxyUsername = configuration.getProxyUsername();
        
        // If proxy connection, check for null values that are required. 
        boolean valueNotSet = false;
        // The check is case-sensitive, so only "proxy" in this exact form gets the proxy checks.
        // Any other non-empty type skips them.
        if (connType != null && connType.equals("proxy"))
        {
            // Only null counts as missing here. An empty host or port written by an earlier save
            // passes unchanged.
            if (proxyHostname == null)
            {
                valueNotSet = true;
                proxyHostname = new String("");
            }
            if (proxyPort == null)
            {
                valueNotSet = true;
                proxyPort = new String("");
            }
            // A username is required only when authentication is explicitly TRUE. A null flag
            // skips this check even though it is defaulted to false below.
            if (isAuthenticate != null && isAuthenticate.equals(Boolean.TRUE))
            {
                // Both null and empty count as missing, yet the replacement is also empty. With
                // "proxy", TRUE and a stored empty username, every call marks the configuration
                // unset and saves it again.
                if (proxyUsername == null || proxyUsername.equals("") )
                {
                    valueNotSet = true;
                    proxyUsername = new String("");
                }
            }           
        }
        
        // An empty or absent type falls back to "direct". Because this runs after the proxy block,
        // a defaulted type never gets the proxy defaults.
        if (connType == null || connType.equals(""))
        {
            valueNotSet = true;
            connType = new String("direct");
        }
        
        // This also fills the flag when the stored value was missing or not a Boolean.
        if (isAuthenticate == null){
            valueNotSet = true;
            isAuthenticate = new Boolean(false);
        }
        
        // The whole configuration is saved, not only the defaulted fields. Fields still null, such
        // as the proxy values under "direct", are written as empty strings, while the returned
        // object keeps them as null.
        if (valueNotSet)
        {
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, 
                        "One or more connectivity properties were not found in persistent storage. Using default values.");
            
            // Present persisted connection values are invalid so save the new defaults.
            configuration = new ConnectivityConfiguration(connType, isAuthenticate, proxyHostname, proxyPort, 
                    proxyUsername);
            // Initialize persisted connection with default values if necessary
            ConnectivityConfiguration.saveConnectivityConfiguration(configuration);
        }
        
        // When nothing was missing, this is the object from the load, returned unchanged and not
        // saved.
        return configuration;
        }
    }

    // BEGIN Accessor methods 

    /** Gets the connection type. */
    public String getConnType()
    {
        return m_connType;
    }
    
    /** Gets the authentication flag */
    public Boolean isAuthenticate()
    {
        return m_authenticate;
    }
    
    /** Gets the proxy host name */
    public String getProxyHostname()
    {
        return m_proxyHostname;
    }
    
    /** Gets the proxy port */
    public String getProxyPort()
    {
        return m_proxyPort;
    }
    
    /** Gets the proxy user name */
    public String getProxyUsername()
    {
        return m_proxyUsername;
    }


    // END Accessor methods
}
