package com.ibm.usmi.kernel.database;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.rcp.database.core.DatabaseProvider;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.database.IDatabaseService;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Takes care of database stuff.<br>
 * This class reads the Configuration files for the Database
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class USMSDatabaseService implements IDatabaseService 
{
    private Map<Integer,Connection> availConnections;
    private Map<Integer,Connection> inuseConnections;
    private Properties dbProperties;
    private int connKeyCount = 0;
    private DatabaseProvider dbprovider;
    
    private static USMSDatabaseService dbService;
    private static final String CLASSNAME = USMSDatabaseService.class.getName();
    private static final String LOGGER = "com.ibm.usmi.kernel.database";
    
    /**
     * Singleton.. so private constructor<br>
     */
    private USMSDatabaseService()
    {
        Logger.getLogger(LOGGER).entering(CLASSNAME, "CTOR");
        
        // init internal props
        availConnections = new Hashtable<Integer,Connection>();
        inuseConnections = new Hashtable<Integer,Connection>();
        dbProperties = new Properties();
        
        // Load the Database properties from the Properties file
        try {
            // The path is relative to the process working directory, so the service depends on
            // where the JVM was started.
            String filePath = System.getProperty("user.dir") + "/../../conf/database.properties";
            
            FileInputStream stream = new FileInputStream(filePath);
            dbProperties.load(stream);
            
            stream.close();
        } catch (Exception e) {
            // If loading fails the properties stay empty, and the getters return their defaults or
            // null.
            Logger.getLogger(LOGGER).log(Level.WARNING, "Error Loading Database Properties", e);
        }
        
        Logger.getLogger(LOGGER).exiting(CLASSNAME, "CTOR");
    }

    public static USMSDatabaseService getInstance()
    {
        // Checking and creating under the class lock ensures only one instance is ever built.
        synchronized (USMSDatabaseService.class) {
            if (dbService == null)
                dbService = new USMSDatabaseService();
        }
        
        return dbService;
    }
    
    /**
     * Get the Database Name
     * @return Database name
     */
    @Override
    public String getDatabaseName () 
    {
        String dbName = getConfigProperty("dbname");
        // A null or blank name falls back to "LegacyDB", so this never returns null.
        return (dbName != null && dbName.trim().length() != 0 ? dbName : "LegacyDB");
    }
    
    /**
     * Get the Database protocol
     * @return Database protocol
     */
    @Override
    public String getDatabaseProtocol () 
    {
        return mapProviderToProtocol(getConfigProperty("dbprovider"));
    }  
	   
    /**
     * Get the Database System
     * @return Database system
     */
    @Override
    public String getDatabaseSystem ()
    {
        return getConfigProperty("dbservername");
    }
	
    /**
    * Get the Database port
    * @return Database port
    */
   @Override
   public int getDatabasePort ()
   {
       String val = getConfigProperty("dbport");
       // An unset or blank port reads as -1. A non-numeric value makes parseInt throw
       // NumberFormatException.
       if (val == null || val.trim().length() == 0)
           return -1;
       return Integer.parseInt(val);
   }

    /**
     * Get the Database User Id
     * @return Database User Id
     */
    @Override
    public String getDatabaseUser()
    {
        return getConfigProperty("dbuser");
    }
    
    /**
     * Get the Database User Password 
     * @return Database Password
     */
    @Override
    public String getDatabasePassword()
    {
        return getConfigProperty("dbpassword");
    }

	/**
	 * Get the maximum number of concurrent database connections<br>  
	 * @return maximum number of connections
	 */
	@Override
	public long getMaximumConnections(){
	    String val = getConfigProperty("dbmaxconns");
        // An unset or blank value means a maximum of 10.
        if (val == null || val.trim().length() == 0)
            return 10;
        return Long.parseLong(val);
	}
	
    /**
     * Saves the Database Name
     * @param newdbName Database Name
     */
	@Override
	public void setDatabaseName (String newdbName) 
	{		
        setConfigProperty("dbname", newdbName);
	}
	
	/**
     * Saves the Database Protocol
     * @param databaseProtocol Database Protocol
     */
    @Override
    public void setDatabaseProtocol(String databaseProtocol) 
    {
        setConfigProperty("dbprovider", mapProtocolToProvider(databaseProtocol));
    }

	/**
     * Saves the Database System
     * @param dbServer Database System
     */
	@Override
	public void setDatabaseSystem(String dbServer) 
	{
	    setConfigProperty("dbservername", dbServer);
	}
	
	/**
     * Saves the Database port
     * @param dbport Database port
     */
    @Override
    public void setDatabasePort(int dbport)
    {
        // Zero or negative ports are stored as an empty string, which getDatabasePort reads back
        // as -1.
        String val = (dbport <= 0 ? "" : String.valueOf(dbport));
        setConfigProperty("dbport", val);
    }
	
	/**
     * Saves the Database User Id
     * @param dblogin Database User Id
     */
    @Override
    public void setDatabaseUser(String dblogin) 
    {
        setConfigProperty("dbuser", dblogin);
    }

    /**
     * Saves the Database User Password 
     * @param dbpassword Database Password
     */
    @Override
    public void setDatabasePassword(String dbpassword) 
    {
        setConfigProperty("dbpassword", dbpassword);
    }

    /**
	 * Save the maximum number of concurrent database connections<br>  
	 * @param mconns maximum number of connections
	 */
	@Override
	public void setMaximumConnections(long mconns)
	{
	    // Zero or negative values are stored as an empty string, which reads back as the default
	    // of 10.
	    String val = (mconns <= 0 ? "" : String.valueOf(mconns));
	    setConfigProperty("dbmaxconns", val);
	}
	
	/**
	 * return a new or unused database connection
	 */
	@Override
	public Connection getConnection() throws SQLException
	{
	    Integer key = reserveJDBCConnection();
	    // The wrapper holds only the pool key; the JDBC connection stays in the pool maps.
	    return new USMSDatabaseConnection(key);
	}
	
	/**
	 * hand a database connection back to the pool
	 */
	@Override
	public void returnConnection(Connection connection) 
	{
	    // Connections not created by getConnection are ignored here.
	    if (connection instanceof USMSDatabaseConnection) {
	        ((USMSDatabaseConnection) connection).returnConnection();
	    }
	}
	
	private String getConfigProperty(String propName)
	{
	    // Prefer the "USMi." prefixed setting, fall back to the plain key
	    String val = dbProperties.getProperty("USMi." + propName);
        // The plain key is used only when no "USMi." key exists.
        if (val == null) {
            val = dbProperties.getProperty(propName);
        }
        
        return val;
	}
	
	private void setConfigProperty(String propName, String propVal)
	{
	    // The effective value is read before anything is written, so the later check can tell
	    // whether it really changed.
	    String dbProp = getConfigProperty(propName);
	    
	    // Only persist when the stored "USMi." setting differs
	    String usmiProp = dbProperties.getProperty("USMi." + propName);
	    // The file is rewritten only when the stored "USMi." value differs from the new one.
	    if (usmiProp == null || !usmiProp.equals(propVal)) {
	        try {
	            String filePath = System.getProperty("user.dir") + "/../../conf/database.properties";

	            // The file is loaded over the in-memory properties first, so edits made to the
	            // file elsewhere are kept when it is stored again.
	            FileInputStream istream = new FileInputStream(filePath);

	            // persist the setting
	            dbProperties.load(istream);
	            dbProperties.setProperty("USMi." + propName, propVal);
	            istream.close();

	            // write out to file
	            FileOutputStream ostream = new FileOutputStream(filePath);
	            // Every key in dbProperties is written back, the plain ones included.
	            dbProperties.store(ostream, "");
	            ostream.close();
	        } catch (Exception e) {
	            Logger.getLogger(LOGGER).log(Level.WARNING, "Error Loading Database Properties", e);
	            dbProperties.setProperty("USMi." + propName, propVal);
	        }
	    }
	    
	    // take down all database connections, so that they can be rebuilt with new props
        if (!propName.equals("dbmaxconns") && 
                (dbProp == null  || !dbProp.equals(propVal))) {
            // Any effective change other than dbmaxconns closes pooled connections, so new ones
            // use the new settings.
            clearJDBCConnections();
        }
	}
	
	private String mapProtocolToProvider(String dbprotocol) 
	{
	    if (dbprotocol == null || dbprotocol.length() == 0)
	        return "com.ibm.lwi.database.providers.DerbyProvider";
	    
	    // Matching ignores case and surrounding spaces; unknown protocols map to the Derby
	    // provider.
	    if (dbprotocol.trim().equalsIgnoreCase("jdbc:derby")) {
	        return "com.ibm.lwi.database.providers.DerbyProvider";
	    } else if (dbprotocol.trim().equalsIgnoreCase("jdbc:db2")){
	        return "com.ibm.lwi.database.providers.DB2Provider";
	    } else if (dbprotocol.trim().equalsIgnoreCase("jdbc:oracle")){
	        return "com.ibm.lwi.database.providers.OracleProvider";
	    } else if (dbprotocol.trim().equalsIgnoreCase("jdbc:mssql")) {
	        return "com.ibm.lwi.database.providers.MSSQLProvider";
	    } else if (dbprotocol.trim().equalsIgnoreCase("jdbc:postgresql")) {
	        return "com.ibm.lwi.database.providers.PostgreSqlprovider";
	    } else {
	        return "com.ibm.lwi.database.providers.DerbyProvider"; // default
	    }
	}
	private String mapProviderToProtocol(String dbprovider) 
    {
        if (dbprovider == null || dbprovider.length() == 0)
            return "jdbc:derby";
        
        if (dbprovider.trim().equalsIgnoreCase("com.ibm.lwi.database.providers.DerbyProvider")) {
            return "jdbc:derby";
        } else if (dbprovider.trim().equalsIgnoreCase("com.ibm.lwi.database.providers.DerbyProvider")){
            return "jdbc:derby";
        } else if (dbprovider.trim().equalsIgnoreCase("com.ibm.lwi.database.providers.DB2Provider")){
            return "jdbc:db2";
        } else if (dbprovider.trim().equalsIgnoreCase("com.ibm.lwi.database.providers.OracleProvider")){
            return "jdbc:oracle";
        } else if (dbprovider.trim().equalsIgnoreCase("com.ibm.lwi.database.providers.MSSQLProvider")) {
            return "jdbc:mssql";
        } else if (dbprovider.trim().equalsIgnoreCase("com.ibm.lwi.database.providers.PostgreSqlprovider")) {
            return "jdbc:postgresql";
        } else {
            return "jdbc:derby"; // default
        }
	}
    
    private Integer reserveJDBCConnection() throws SQLException 
    {
        synchronized(availConnections) {
            // Idle connections are reused before new ones are created.
            if (availConnections.size() > 0) {
                Integer key = availConnections.keySet().iterator().next();
                Connection conn = availConnections.remove(key);
                inuseConnections.put(key, conn);
                return key;
            }
            else if (inuseConnections.size() < getMaximumConnections()) {
                // A new connection is created while the in-use count is below the maximum. With
                // the default of 10, at most ten are in use at once. Keys only
                // increase and are never handed out twice.
                Integer key = new Integer(connKeyCount++);
                Connection conn = createJDBCConnection();
                inuseConnections.put(key,conn);
                return key;
            }
            else {
                // preallocated array is empty, and maximum number of connections is reached, wait for one to become free...
                try {
                    // The wait releases the lock and ends on a notify from returnJDBCConnection or
                    // after 60000 ms, then the whole reservation is retried.
                    availConnections.wait(1 * 60 * 1000);
                    return reserveJDBCConnection();
                } catch (InterruptedException ie) {
                    // Only an interrupt ends the wait with an error; a timeout just retries.
                    throw new SQLException("Timeout waiting for a connection");
                }
            }
        }
    }
    
    private Connection createJDBCConnection() throws SQLException
    {
        // Round-tripping through the protocol normalises the configured provider, so an unknown
        // name becomes Derby.
        String provider = mapProtocolToProvider(getDatabaseProtocol()); 
        
        Logger.getLogger(LOGGER).info("Getting Connection to " + provider + "...");
        
        // Derby connects through DriverManager and never needs an OSGi provider.
        if (getDatabaseProtocol().equalsIgnoreCase("jdbc:derby")) {
            return getDerbyConnection();
        }

        // The cached provider is reused while its class name matches the configured one.
        if (dbprovider == null || !dbprovider.getClass().getName().equals(provider)) {
            // Look up the provider service registered under the provider class name
            BundleContext bc = CoreKernelBundleActivator.getBundleContext();
            // Providers are looked up as services registered under their class name.
            ServiceReference ref = bc.getServiceReference(provider);
            
            if (ref != null) {
                dbprovider = (DatabaseProvider) bc.getService(ref);
            } else {
                dbprovider = null;
            }
            
            if (dbprovider == null) {
                throw new SQLException("Unable to locate Database Provider for " + provider);
            }
        }

        // The data source is built from the current settings on every call.
        return dbprovider.getDataSource(getCurrentDBProperties()).getConnection();
    }
    
	Connection refreshJDBCConnection(Integer key) throws SQLException
	{
		synchronized(availConnections) {
			Connection conn = createJDBCConnection();
			// The new connection replaces an in-use one under the same key; otherwise it is stored as available.
			if (inuseConnections.containsKey(key)) {
			    Connection old = inuseConnections.put(key, conn);
			    try {
			        old.close();
			    } catch (SQLException sqe) {
			        // just ignore, nothing we can do
			    }
			} else {
			    availConnections.put(key, conn);
			}
			return conn;
		}
	}
	
	Connection getJDBCConnection(Integer token) 
	{
	    synchronized(availConnections) {
	       // The lock on availConnections guards both maps.
	       return inuseConnections.get(token);
        }            
    }

	void returnJDBCConnection(Integer token) 
	{
		synchronized(availConnections) {
        	// An unknown or already-returned token is ignored.
        	Connection conn = inuseConnections.remove(token); 
        	if (conn != null) {
        	    availConnections.put(token,conn);
        	    // This wakes one thread waiting in reserveJDBCConnection.
        	    availConnections.notify();
        	}
        }            
    }

	/**
	 * In-use connections are closed but stay in inuseConnections until returned; only the
	 * available map is emptied.
	 */
	void clearJDBCConnections()
	{
        synchronized(availConnections) {
            // close it down
            for (Map.Entry<Integer,Connection> entry : availConnections.entrySet()) {
				try {
					entry.getValue().close();
				} catch (SQLException sqe) {
					// just ignore, nothing we can do
				}
			}
            
            // close it down
            for (Map.Entry<Integer,Connection> entry : inuseConnections.entrySet()) {
                try {
                    entry.getValue().close();
                } catch (SQLException sqe) {
                    // just ignore, nothing we can do
                }
            }
			
			// forget the closed available connections
			availConnections.clear();
        }
	}
   	
	private Properties getCurrentDBProperties()
	{
	    // returns properties based of the current cache settings
	    Properties props = new Properties();

	    int ival;
	    // The port is passed only when positive, so a default of -1 is left out.
	    if ((ival = getDatabasePort()) > 0) {
	        props.setProperty("dbport", String.valueOf(ival));
	    }

	    String sval;
	    // getDatabaseName never returns null, so dbname is always set.
	    if ((sval = getDatabaseName()) != null) {
	        props.setProperty("dbname", sval);
	    }

	    if ((sval = getDatabaseSystem()) != null) {
	        props.setProperty("dbservername", sval);
	    }

	    if ((sval = getDatabaseUser()) != null) {
	        props.setProperty("dbuser", sval);
	    }

	    if ((sval = getDatabasePassword()) != null) {
	        props.setProperty("dbpassword", sval);
	    }
	    
	    return props;
	}
	
    private static boolean derbyDriver = false;
    /**
     * Creates a new connection to the Database based on the property values
     * @return Database Connection
     * @throws SQLException
     */
    private Connection getDerbyConnection() throws SQLException
    {
        // The static flag is set before loading, so driver registration is attempted only once per
        // class load, even if it throws.
        if (derbyDriver == false) {
            derbyDriver = true;
            try {
                Driver driver = (Driver) Class.forName(
                "org.apache.derby.jdbc.EmbeddedDriver").newInstance();
                DriverManager.registerDriver(driver);
            } catch(ClassNotFoundException ce) {
                throw new SQLException("Derby EmbeddedDriver class not found");
            } catch(IllegalAccessException ce) {
                throw new SQLException("Derby EmbeddedDriver class not found");
            } catch(InstantiationException ce)  {
                throw new SQLException("Derby EmbeddedDriver class not found");
            }
        }
        // create=true makes Derby create the database if it is absent, e.g.
        // "jdbc:derby:LegacyDB;create=true".
        String url = "jdbc:derby:"+getDatabaseName()+";create=true";
        String excStr = null;
        
        Logger.getLogger(LOGGER).fine("Getting DB Connection for: "+url);
        try {
            return DriverManager.getConnection(url);
        } catch (SQLException s) {
            SQLException n = s;
            
            excStr = "SQL Exception getting DB, nested with: ";
            
            // Chained exceptions are folded into the log message; the original exception is
            // rethrown unchanged.
            while(n.getNextException()!=null) {
                n = n.getNextException();
                excStr += "\n\tErrorCode: "+n.getErrorCode()+" SQLState: "+n.getSQLState()+" Message: "+n.getMessage();
            }
                
            Logger.getLogger(LOGGER).log(Level.WARNING, "Error Getting Connection - "+excStr, s);
            
            throw s;
        } 
    }
}
