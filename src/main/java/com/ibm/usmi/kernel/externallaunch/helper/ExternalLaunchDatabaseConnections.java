/*
 * Opens JDBC connections to two databases, CMS and DIS, and holds them in two fields until
 * closeConnections releases them. getConnections calls getConnection once for each database and
 * stores each result, so a caller usually calls getConnections, reads the two getters, then
 * closes. getConnection reads the stored settings from ExternalLaunchPreferences, maps the
 * platform code to a provider configuration id and class, and looks up a proxy data source through
 * JNDI. It then fills that configuration with database name, user, password, host and port, and
 * asks the data source for a connection. For an unset platform or a failed connection it logs,
 * sends a failure event and returns null instead of throwing.
 */
package com.ibm.usmi.kernel.externallaunch.helper;

import com.ibm.lwi.database.datasources.proxy.IDatabaseConfig;
import com.ibm.lwi.database.datasources.proxy.IProxyDataSource;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.externallaunch.ExternalLaunchPreferences;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.naming.InitialContext;

/**
 * This class holds JDBC connections to the CMS and DIS databases.
 */
@Copyright ("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class ExternalLaunchDatabaseConnections
{
    private final static String CLASSNAME =
        ExternalLaunchDatabaseConnections.class.getName();
    // These ids are passed to both getDatabaseConfig and getConnection on the proxy data source.
    // Platform code "0" selects the DB2 id, "1" the Oracle id and "2" the SQL Server id.
    public static final String DB2PROVIDERFILENAME =
        "externallaunchdb2";
    public static final String ORACLEPROVIDERFILENAME =
        "externallaunchoracle";
    public static final String SQLSERVERPROVIDERFILENAME =
        "externallaunchsqlserver";

    // Provider class names written into the database configuration, chosen by the same platform
    // codes "0", "1" and "2" as the ids above.
    public static final String DB2PROVIDERCLASS =
        "com.ibm.lwi.database.providers.DB2Provider";
    public static final String ORACLEPROVIDERCLASS =
        "com.ibm.lwi.database.providers.OracleProvider";
    public static final String SQLSERVERPROVIDERCLASS =
        "com.ibm.lwi.database.providers.SqlServerProvider";

    /**
     * CMS datasource connection.
     * 
     */
    Connection m_cmsConnection;

    /**
     * DIS datasource connection.
     * 
     */
    Connection m_disConnection;

    /**
     * Setter for the cms connection.
     * @param connection Connection
     */
    public void setCmsConnection(Connection connection)
    {
        m_cmsConnection = connection;
    }

    /**
     * Getter for the cms connection.
     * @return connection Connection
     */
    public Connection getCmsConnection()
    {
        return m_cmsConnection;
    }

    /**
     * Setter for the dis connection.
     * @param connection Connection
     */
    public void setDisConnection(Connection connection)
    {
        m_disConnection = connection;
    }

    /**
     * Getter for the dis connection.
     * @return connection Connection
     */
    public Connection getDisConnection()
    {
        return m_disConnection;
    }

    /**
     * This method obtains connections to the CMS and DIS databases
     * @return ExternalLaunchDatabaseConnections
     * @exception Exception 
     * 
     */
    
    public ExternalLaunchDatabaseConnections getConnections()
    throws Exception
    {
        final String METHOD_NAME = "getConnections";
        if (Log.logger.isLoggable(Level.FINER))
        {
            Log.logger.entering(CLASSNAME, METHOD_NAME,
                "getConnections: ");
        }
        // CMS is fetched before DIS. If the CMS call throws, DIS is never attempted and its field
        // keeps whatever value it had before. Most failures in getConnection return null rather
        // than throwing, so a null field is the usual sign that a database could not be reached.
        try
        {
            //
            // Get CMS Connection
            //
            
            setCmsConnection(getConnection("CMS"));
            
            //
            // Get DIS Connection
            //
            
            setDisConnection(getConnection("DIS"));
        }
        catch (Exception e)
        {
            // The exception is logged and not rethrown, so the caller still gets this instance
            // with whichever fields were set before the failure.
            Log.logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
            "Exception getting connection", e);

            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.exiting(CLASSNAME, METHOD_NAME);
            }
            
            return this;
        }

        if (Log.logger.isLoggable(Level.FINER))
        {
            Log.logger.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return this;
    }

    /**
     * This will get a connection to the database.
     * 
     * 
     * @param type String
     * @return Connection
     * @exception Exception 
     */

    public Connection getConnection(String type)
    throws Exception
    {
        final String METHOD_NAME = "getConnections";
        if (Log.logger.isLoggable(Level.FINER))
        {
            Log.logger.entering(CLASSNAME, METHOD_NAME);
        }

        // A new preferences object is created and primed on every call, so each connection is
        // built from the settings stored at that moment.
        ExternalLaunchPreferences prefs = new ExternalLaunchPreferences();
        prefs.primeData();

        String APP_ID = null;
        String platform = null;

        // Any type other than "CMS", compared without regard to case, is treated as DIS. A null
        // type throws NullPointerException here.
        if (type.equalsIgnoreCase("CMS"))
        {
            platform = prefs.getCmsDatabasePlatform();
        }
        else
        {
            platform = prefs.getDisDatabasePlatform();
        }

        // The platform is a string code, not a number. For example, "1" gives APP_ID
        // "externallaunchoracle", and later the Oracle provider class with driver type "thin". A
        // null platform would throw NullPointerException here.
        if (platform.equalsIgnoreCase("0"))
        {
            APP_ID = DB2PROVIDERFILENAME;
        }
        else if (platform.equalsIgnoreCase("1"))
        {
            APP_ID = ORACLEPROVIDERFILENAME;
        }
        else if (platform.equalsIgnoreCase("2"))
        {
            APP_ID = SQLSERVERPROVIDERFILENAME;
        }
        else
        {
            // We will not get a connection.  Log the info and return a null.
            Log.logger.logp(Level.INFO, CLASSNAME, METHOD_NAME,
                    "Database platform is not set. " +
                    "We will not try to get a connection");
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.exiting(CLASSNAME, METHOD_NAME);
            }
            // The failure is reported through the preferences object before returning null.
            // Callers such as getConnections store that null as the connection.
            prefs.sendEventIfPreferncesSet(
                    ExternalLaunchPreferences.CATEGORY_REGISTRATION_CONNECTIONS,
                    "CMSorITRegistrationDatabaseConnectionFailure", 
                    0, 
                    (short) 4, 
                    "CMSorITRegistrationDatabaseConnectionFailure",
                    prefs.seeErrorLog());
            return null;
        }

        // get an InitialContext
        final String CONTEXT_INITIAL_FACTORY =
            "com.ibm.pvc.jndi.provider.java.InitialContextFactory";
        // The capacity is 1 because only the initial context factory entry is stored.
        Hashtable<String, String> env = new Hashtable<String, String>(1);
        env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
                CONTEXT_INITIAL_FACTORY);
        InitialContext ctx = new InitialContext(env);
        
        // get the data source, we expect the cast to succeed
        IProxyDataSource ds;
        // A lookup that throws a NamingException propagates to the caller. A bound object of the
        // wrong type is turned into a RuntimeException. The finally block closes the context in
        // every case, and the data source obtained from it is still used afterwards.
        try
        {
            ds = (IProxyDataSource)ctx.lookup("jdbc/ProxyDS");
        }
        catch (ClassCastException cx)
        {            
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.exiting(CLASSNAME, METHOD_NAME);
            }
            throw new RuntimeException(
                "Not supported object type. The data source must be " +
                "of type IProxyDatasource");
        }
        finally
        {
            ctx.close();
        }
        
        // get a database configuration instance using the ID of the database
        IDatabaseConfig config = ds.getDatabaseConfig(APP_ID);
        
        // modify/set the configuration attributes if necessary
        if (platform.equalsIgnoreCase("0"))
        {
            config.setProvider(DB2PROVIDERCLASS);
        }
        else if (platform.equalsIgnoreCase("1"))
        {
            config.setProvider(ORACLEPROVIDERCLASS);
            config.setDriverType("thin");
        }
        else if (platform.equalsIgnoreCase("2"))
        {
            config.setProvider(SQLSERVERPROVIDERCLASS);
        } 

        // Same CMS/DIS split as at the platform lookup, so the name, credentials, host and port
        // always come from the same database's preferences as the platform.
        if (type.equalsIgnoreCase("CMS"))
        {
            config.setDbName(prefs.getCmsDatabaseName());
            config.setUser(prefs.getCmsUserName());
            config.setPassword(prefs.getCmsPassword());
            config.setServerName(prefs.getCmsHostName());
            // The port preference is boxed into an Integer before it is handed to the
            // configuration.
            config.setPortNum(new Integer(prefs.getCmsPortNumber()));       
        }
        else
        {
            config.setDbName(prefs.getDisDatabaseName());
            config.setUser(prefs.getDisUserName());
            config.setPassword(prefs.getDisPassword());
            config.setServerName(prefs.getDisHostName());
            config.setPortNum(new Integer(prefs.getDisPortNumber()));
        }

        // get the connection
        Connection myconnection = null;
        
        // Any exception from the data source is logged and reported as an event, and null is
        // returned. Nothing is rethrown, so getConnections does not see this failure as an
        // exception.
        try
        {
            myconnection = ds.getConnection(APP_ID);
        }
        catch (Exception e)
        {
            Log.logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
            "Did not get a connection because of this excpetion", e);
            
            prefs.sendEvent(
                    ExternalLaunchPreferences.CATEGORY_REGISTRATION_CONNECTIONS,
                    "CMSorITRegistrationDatabaseConnectionFailure", 
                    0, 
                    (short) 4, 
                    "CMSorITRegistrationDatabaseConnectionFailure",
                    prefs.seeErrorLog());
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.exiting(CLASSNAME, METHOD_NAME);
            }    
            return null;
        }

        // check the connection
        if (myconnection == null)
        {
            if (Log.logger.isLoggable(Level.WARNING))
            {
                Log.logger.logp(Level.INFO, CLASSNAME, METHOD_NAME,
                        "Did not get a connection to the database");
            }

            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.exiting(CLASSNAME, METHOD_NAME);
            }
            prefs.sendEvent(
                    ExternalLaunchPreferences.CATEGORY_REGISTRATION_CONNECTIONS,
                    "CMSorITRegistrationDatabaseConnectionFailure", 
                    0, 
                    (short) 4, 
                    "CMSorITRegistrationDatabaseConnectionFailure",
                    prefs.seeErrorLog());
        
            return null;
        }

        // On success the exit trace records the connection object that is returned.
        if (Log.logger.isLoggable(Level.FINER))
        {
            Log.logger.exiting(CLASSNAME, METHOD_NAME, myconnection);
        }

        return myconnection;    
    }
    
    /**
     * This method closes the connections from this instance.
     */
    public void closeConnections()
    {
        // Each close has its own try block, so an SQLException from closing CMS still lets DIS be
        // closed. The fields are not cleared afterwards, so calling this again calls close on the
        // same objects.
        try
        {
            if (m_cmsConnection != null)
            {
                m_cmsConnection.close();
            }
        }
        catch (SQLException sqle)
        {
            // Ignore the error
        }
        
        try
        {
            if (m_disConnection != null)
            {
                m_disConnection.close();
            }
        }
        catch (SQLException sqle)
        {
            // Ignore the error
        }
        
    }

}
