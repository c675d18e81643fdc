package com.ibm.usmi.console.refresh.util;

import com.ibm.usmi.console.utils.preferences.Preference;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;

import java.io.File;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;

public class ZpmPreferences 
{


  /** A required copyright notice string. **/
  public static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
		  "- 5724-I01 - (C) Copyright Acme Corp. 2003. " +
		  " All Rights Reserved. - US Government Users Restricted Rights " +
		  "- Use, duplication or disclosure restricted by GSA ADP Schedule " +
		  "Contract with Acme Corp.";

  /** Trace Logger constant. It contains the current class name **/
  private static final String className = "com.ibm.usmi.console.refresh.util.ZpmPreferences";

  /** Name of the TMP Database. **/
  public static final String dbName = "TMPDatabase";

  /** Applications table. */
  private static final String APPLICATIONS_TABLE = "APPLICATIONS";

  /** Portlet table. */
  private static final String PORTLETS_TABLE = "PORTLETS";

  /** User_Applications table. */
  private static final String USER_APPLICATIONS_TABLE = "USER_APPLICATIONS";

  /** User_Portlets table. */
  private static final String USER_PORTLETS_TABLE = "USER_PORTLETS";

  /** This is the base for the directory where Tivoli TMP code files are stored **/
	public static final String TMP_COMMON_DIR = new StringBuffer("Tivoli").append(File.separator).append("AZP").toString();  


  /**
   * These are the key, group and preference names under which the two refresh values are saved and
   * read back. Values stored under the old names are not found after a rename.
   */
  public static final String REFRESH_CONTROL_KEY =  "refreshControl";
  public static final String REFRESH_CONTROL_GROUP =  "RefreshControl";
  public static final String REFRESH_CONTROL_MODE_PREFERENCE =  "refreshMode";
  public static final String REFRESH_CONTROL_INTERVAL_PREFERENCE =  "refreshInterval";

  /**
   * This is the prefix for the hashtable keys below. It names a class other than this one, and
   * changing it changes every key derived from it.
   */
  public static final String CLASSNAME =  "com.ibm.usmi.console.refresh.portlet.ZpmControlConstants";
	
  /**
   * This is the exact string a caller must pass as ID to reach the refresh-preference branch:
   * com.ibm.usmi.console.refresh.portlet.ZpmControlConstants.DBSS_REFRESH_HASHTABLE.
   */
  public static final String DBSS_REFRESH_HASHTABLE =  CLASSNAME + ".DBSS_REFRESH_HASHTABLE";

    /*****************************************************************************/
  /*         Hashtable Ids - these aid in retrivals from a Hashtable            */
  /*****************************************************************************/
  public static final String HTID_REFRESH_MODE =  CLASSNAME + ".HTID_REFRESH_MODE";
  public static final String HTID_REFRESH_INTERVAL =  CLASSNAME + ".HTID_REFRESH_INTERVAL";




  /**
   * These counters only feed trace output; nothing reads them to make decisions.
   */
  private static int preparedStatementsOpened = 0;
  private static int preparedStatementsClosed = 0;
  private static int resultSetsOpened = 0;
  private static int resultSetsClosed = 0;


  /** Logging utility instance. **/
  private static Log log = new Log("core", ZpmPreferences.class.getClassLoader());

  /**
   * Runs once, when the class is loaded. Without a non-empty server.root no table is created and
   * no error is thrown.
   */
  static
  {
    String methodName = "static{} table creation block";
    /* Trace the method entry */
    log.traceEntry("DEBUG_MIN", className, methodName);

    //Get the server.root system property to determine the location where the database files are stored
    String serverRoot = System.getProperty("server.root");

    //If serverRoot is valid then create the tables
    if (serverRoot != null && serverRoot.length()>0)
    {
        // Example: server.root=/opt/was gives /opt/was/../Tivoli/AZP, and the database itself is
        // TMPDatabase under that directory.
        String DBPath = new StringBuffer(serverRoot).append(File.separator).append("..").append(File.separator).append(TMP_COMMON_DIR).toString();
        // On a missing driver or an SQL error this returns null instead of throwing, hence the
        // check below.
        Connection connection = getConnection(DBPath);
        if (connection != null)
        {
        	createTable(connection, APPLICATIONS_TABLE);
        	createTable(connection, PORTLETS_TABLE);
        	createTable(connection, USER_APPLICATIONS_TABLE);
        	createTable(connection, USER_PORTLETS_TABLE);
          // The connection is used only for table creation and is closed once all four tables are
          // handled.
          shutDown(connection);

        }
        else
        {
          logNullConnection(methodName);
        }
    }
    else
    {
      log.traceText("DEBUG_MIN", className, methodName, "The \"server.root\" property could not be located.");
    }

    /* Trace the method exit */
    log.traceExit("DEBUG_MIN", className, "static{} table creation block");

  }

  /**
   * Sets an application-global preferences object.
   * @param applicationName the unique name of the application.  A good choice
   *  would be Application-Id or Application-Name set in the META-INF/MANIFEST.MF
   *  file of the WAR or EAR file.  For a portlet, this could also be the portlet name.
   * @param obj the object to store as preferences.
   */
  public static void saveApplicationPreferences(String applicationName, Serializable obj)
  {
    setInTable(APPLICATIONS_TABLE, applicationName, obj);
  }

  /**
   * Retrieves an application-global preferences object.
   * @param applicationName the unique name of the application.
   * @return the object stored as preferences.
   */
  public static Serializable getApplicationPreferences(String applicationName)
  {
    return getFromTable(APPLICATIONS_TABLE, applicationName);
  }

  /**
   * Sets a portlet-global preferences object.
   * @param config PortletConfig object of the portlet.
   * @param obj the object to store as preferences.
   */
  public static void savePortletPreferences(PortletConfig config, Serializable obj)
  {
    setInTable(PORTLETS_TABLE, config.getPortletName(), obj);
  }


  /**
   * Sets a portlet-global preferences object.
   * @param iD the iD of the portlet
   * @param obj the object to store as preferences.
   */
  public static void savePortletPreferences(String iD, Serializable obj)
  {
    setInTable(PORTLETS_TABLE, iD, obj);
  }


  /**
   * Retrieves a portlet-global preferences object.
   * @param config PortletConfig object of the portlet.
   * @return the object stored as preferences.
   */
  public static Serializable getPortletPreferences(PortletConfig config)
  {
    return getFromTable(PORTLETS_TABLE, config.getPortletName());
  }

  /**
   * Retrieves a portlet-global preferences object.
   * @param iD of the portlet.
   * @return the object stored as preferences.
   */

  public static Serializable getPortletPreferences(String iD)
  {
    return getFromTable(PORTLETS_TABLE, iD);
  }


  /**
   * Sets a user-application preferences object.
   * @param applicationName the unique name of the application (see above notes).
   * @param request PortletRequest object for the user.
   * @param obj the object to store as preferences.
   */
  public static void saveUserApplicationPreferences(String applicationName, PortletRequest request,
                                                   Serializable obj)
  {
    // getRemoteUser returns null for an unauthenticated request, and that null then reaches
    // setInTable as the user.
    setInTable(USER_APPLICATIONS_TABLE, applicationName, request.getRemoteUser(), obj);
  }

  /**
   * Retrieves a user-application preferences object.
   * @param applicationName the unique name of the application.
   * @param request PortletRequest object for the user.
   * @return the object stored as preferences.
   */
  public static Serializable getUserApplicationPreferences(String applicationName, PortletRequest request)
  {
    // The user comes before the application name here, to match getFromTable(table, user, ID).
    return getFromTable(USER_APPLICATIONS_TABLE, request.getRemoteUser(), applicationName);
  }

  /**
   * Sets a user-portlet preferences object.
   * @param config PortletConfig object of the portlet.
   * @param request PortletRequest object for the user.
   * @param obj the object to store as preferences.
   */
  public static void saveUserPortletPreferences(PortletConfig config, PortletRequest request,
                                               Serializable obj)
  {
    setInTable(USER_PORTLETS_TABLE, config.getPortletName(), request.getRemoteUser(), obj);
  }

  /**
   * Retrieves a user-portlet preferences object.
   * @param config PortletConfig object of the portlet.
   * @param request PortletRequest object for the user.
   * @return the object stored as preferences.
   */
  public static Serializable getUserPortletPreferences(PortletConfig config, PortletRequest request)
  {
    return getFromTable(USER_PORTLETS_TABLE, request.getRemoteUser(),config.getPortletName());
  }

  /**
   * Sets a user-application preferences object.
   * @param applicationName the unique name of the application (see above notes).
   * @param userId a unique user id, such as from PortalPlugin.getUserUniqueID ().
   * @param obj the object to store as preferences.
   */
  public static void saveUserApplicationPreferences(String applicationName, String userId,
                                                   Serializable obj)
  {
    setInTable(USER_APPLICATIONS_TABLE, applicationName, userId, obj);
  }

  /**
   * Retrieves a user-application preferences object.
   * @param applicationName the unique name of the application.
   * @param userId a unique user id, such as from PortalPlugin.getUserUniqueID ().
   * @return the object stored as preferences.
   */
  public static Serializable getUserApplicationPreferences(String applicationName, String userId)
  {
    return getFromTable(USER_APPLICATIONS_TABLE, userId, applicationName);
  }

  /**
   * Sets a user-portlet preferences object.
   * @param config PortletConfig object of the portlet.
   * @param userId a unique user id, such as from PortalPlugin.getUserUniqueID ().
   * @param obj the object to store as preferences.
   */
  public static void saveUserPortletPreferences(PortletConfig config, String userId,
                                               Serializable obj)
  {
    setInTable(USER_PORTLETS_TABLE, config.getPortletName(), userId, obj);
  }

  /**************************** Private Methods *****************************************/
  private static void setInTable(String table, String ID, Serializable obj)
  {
    // Tables that are not per-user pass a null user.
    setInTable(table, ID, null, obj);
  }
  /**
   * Only an ID equal to DBSS_REFRESH_HASHTABLE is stored, and it goes through PreferencesHandler
   * rather than the database tables. For that ID, obj must be a Hashtable holding String values
   * under HTID_REFRESH_MODE and HTID_REFRESH_INTERVAL. The casts run outside the try, so a wrong
   * type throws ClassCastException to the caller. A null ID or a null obj throws
   * NullPointerException.
   */
  private static void setInTable(String table, String ID, String user, Serializable obj)
  {
    String methodName = "setInTable()";
    Object [] objArray = {table, ID, user, obj};
    log.traceEntry("DEBUG_MIN", className, methodName, objArray);

    /*****************************************************************************
	  /* Persistent store of refresh preferences
	  /*****************************************************************************/
	  if (ID.equals(DBSS_REFRESH_HASHTABLE))
	  { 
		/* user refresh mode value is store here */
		String refreshModeValue = (String)((Hashtable)obj).get(HTID_REFRESH_MODE);
		  
		/* user refresh interval here */
		String refreshIntervalValue = (String)((Hashtable)obj).get(HTID_REFRESH_INTERVAL);
			
		// Both values are added before saveAllPreferences is called. Any exception here ends the
		// method without rethrowing, so the caller cannot tell whether the save took place.
		try {
			PreferencesHandler.addPreference(user, REFRESH_CONTROL_KEY, REFRESH_CONTROL_GROUP, REFRESH_CONTROL_MODE_PREFERENCE , refreshModeValue);
			PreferencesHandler.addPreference(user, REFRESH_CONTROL_KEY, REFRESH_CONTROL_GROUP, REFRESH_CONTROL_INTERVAL_PREFERENCE, refreshIntervalValue);	
			PreferencesHandler.saveAllPreferences(user, REFRESH_CONTROL_KEY);
			     
        } catch ( Exception ep ) 
        {
      	   log.traceException("DEBUG_MIN", className, methodName, ep);
      	   return;
        }	  	
	} 




  }

  private static Serializable getFromTable(String table,  String ID)
  {
    // Tables that are not per-user read with a null user.
    return  getFromTable(table, null, ID);
  }

  /**
   * Parameter order is (table, user, ID), the reverse of setInTable's (ID, user), so callers must
   * pass the user first. Only the refresh hashtable ID returns data. Every other ID, and any
   * failure, yields null.
   */
  private static Serializable getFromTable(String table,  String user, String ID)
  {
    String methodName = "getFromTable()";
    Object [] objArray = {table, user, ID};
    log.traceEntry("DEBUG_MIN", className, methodName, objArray);
           
	/*****************************************************************************
	  /* Persistent store of refresh preferences
	  /*****************************************************************************/
	  if (ID.equals(DBSS_REFRESH_HASHTABLE))
	  {
		  
		  
		  // If either preference is missing, pref1 is null and getValue throws. A null value also
		  // makes Hashtable.put throw, since Hashtable rejects nulls. Both cases are caught below,
		  // so the caller gets null rather than a half-filled table.
		  try {
		  Preference pref1 = PreferencesHandler.retrievePreference( user, REFRESH_CONTROL_KEY,REFRESH_CONTROL_GROUP,REFRESH_CONTROL_MODE_PREFERENCE );  
		   /* user refresh mode value is store here */
		  String refreshModeValue = pref1.getValue();
		  
		  pref1 = PreferencesHandler.retrievePreference( user, REFRESH_CONTROL_KEY,REFRESH_CONTROL_GROUP,REFRESH_CONTROL_INTERVAL_PREFERENCE ); 
		   /* user refresh interval here */
		  String refreshIntervalValue = pref1.getValue();
			
		  
		  // The returned Hashtable uses the same HTID keys that setInTable reads, so a value read
		  // here can be passed straight back to a save call.
		  Hashtable hashTab = new Hashtable();
		  hashTab.put(HTID_REFRESH_MODE, refreshModeValue);
		  hashTab.put(HTID_REFRESH_INTERVAL, refreshIntervalValue);
		  return hashTab;		  
		  
		  } 
          catch ( Exception ep ) {
      	  
      	  log.traceEntry("DEBUG_MIN", className, methodName, objArray);
      	  return null;
      	  
        }	  	
	  }
	  return null;
	  
	  
  }

  private static void createTable(Connection conn, String tableName)
  {

    String methodName = "createTable()";
    log.traceEntry("DEBUG_MIN", className, methodName);
    PreparedStatement pStatement = null;
    String sql = null;
    try
    {
      //If the table does not exist then create it.
      if (!tableExists(conn, tableName))
      {
        // Tables whose names start with USER get a composite key, so each user has one row per ID.
        // The others key on ID alone. Example: USER_PORTLETS gives CREATE TABLE USER_PORTLETS(ID
        // VARCHAR(400), USR VARCHAR(400), OBJ java.io.Serializable, PRIMARY KEY(ID,USR)).
        if (tableName.startsWith("USER"))
        {
          sql = new StringBuffer("CREATE TABLE ").append(tableName).append("(ID ").append("VARCHAR(400), ").append(
              "USR ").append("VARCHAR(400), ").append("OBJ ").append("java.io.Serializable, ").append("PRIMARY KEY").append(
              "(ID,USR))").toString();

        }
        else
        {
          sql = new StringBuffer("CREATE TABLE ").append(tableName).append("(ID ").append("VARCHAR(400) PRIMARY KEY, ")
              .append("OBJ ").append("java.io.Serializable)").toString();
        }

        pStatement = prepareStatement(conn, sql);

        pStatement.execute();
        // getConnection turns auto-commit off, so the CREATE is not made durable without this
        // commit.
        conn.commit();
      }
      else
      {
        //Table already exists, nothing to create
        return;
      }
    }
    catch (SQLException e)
    {
      // Errors are only logged, so the static block still goes on to the next table.
      log.traceException("DEBUG_MIN", className, methodName, e);
    }
    finally
    {
      if (pStatement != null)
      {
        try
        {
          closePreparedStatement(pStatement, sql);
        }
        catch (SQLException e)
        {
          log.traceException("DEBUG_MIN", className, methodName, e);
        }
      }
    }
    log.traceExit("DEBUG_MIN", className, methodName);
  }

  private static boolean tableExists(Connection conn, String tableName)
  {
    String methodName = "tableExists()";
    log.traceEntry("DEBUG_MIN", className, methodName);
    ResultSet rs = null;
    try
    {
      DatabaseMetaData dbmd = conn.getMetaData();

      // The table name is passed as a JDBC pattern, in which an underscore matches any single
      // character. So USER_PORTLETS also matches a table whose name differs only at that position.
      rs = dbmd.getTables(null, null, tableName, null);
      resultSetsOpened++;
      log.traceText("DEBUG_MID", className, methodName, new StringBuffer("ResultSet created from query ").append(
          "\"getTables(null, null, ").append(tableName).append(", null)\"").toString());
      log.traceText("DEBUG_MAX", className, methodName, new StringBuffer("Result Sets opened = ").append(
          resultSetsOpened).toString());

      // True when at least one matching table is listed.
      boolean tableExists = rs.next();
      log.traceExit("DEBUG_MIN", className, methodName, tableExists ? true : false);

      return tableExists;
    }
    catch (SQLException e)
    {
      log.traceException("DEBUG_MIN", className, methodName, e);
    }
    finally
    {
      // This also runs after the return above, so the result set is closed on every path. A null
      // rs is only logged.
      try
      {
        closeResultSet(rs, new StringBuffer("\"getTables(null, null, ").append(tableName).append(", null)\"")
            .toString());
      }
      catch (SQLException e)
      {
        log.traceException("DEBUG_MIN", className, methodName, e);
      }
    }
    // Reached only after an SQLException. createTable then tries the CREATE anyway, which fails
    // and is logged if the table does exist.
    log.traceExit("DEBUG_MIN", className, methodName, false);
    return false;
  }

  private static Connection getConnection(String DBPath) 
  {
    String methodName = "getConnection()";
    log.traceEntry("DEBUG_MIN", className, methodName);
    Connection conn = null;
    try
    {
      log.traceText("DEBUG_MID", className, methodName, new StringBuffer("Connection String is: ").append(
          "jdbc:db2j:").append(DBPath).append(File.separator).append(dbName).append(";create=true").toString());
      // Loading the driver class registers it with DriverManager before the URL is resolved.
      Class.forName("com.ibm.db2j.jdbc.DB2jDriver");
      // With ;create=true, the driver creates the database on first connect if it does not yet
      // exist.
      conn = DriverManager.getConnection(new StringBuffer("jdbc:db2j:").append(DBPath).append(File.separator).append(
          dbName).append(";create=true").toString());
      conn.setAutoCommit(false);
    }
    catch (ClassNotFoundException e)
    {
      log.traceException("DEBUG_MIN", className, methodName, e);
      return null;
    }
    catch (SQLException e)
    {
      log.traceException("DEBUG_MIN", className, methodName, e);
      return null;
    }
    log.traceExit("DEBUG_MIN", className, methodName, conn);
    return conn;
  }

  /**
   * Please note that for the purposes of diagnostics and auditing, this method must
   * be used instead of <code>pStatement.executeQuery()</code>.
   *
   * @param pStatement the prepared statement with which to call <code>executeQuery()</code>.
   * @param SQL the same SQL string as used to create the prepared statement
   *  <code>pStatement</code>.
   * @return the <code>ResultSet</code> returned by
   *  <code>pStatement.executeQuery()</code>.
   * @throws <code>SQLException</code>
   */
  private static ResultSet executeQuery(PreparedStatement pStatement, String SQL) throws SQLException 
  {
    String methodName = "executeQuery()";
    ResultSet rs = null;
    if (SQL.startsWith("SELECT")) {
      rs = pStatement.executeQuery();
    }
    if (rs != null) {
      log.traceText("DEBUG_MID", className, methodName, new StringBuffer("ResultSet created from query \"")
          .append(SQL).append("\"").toString());
      resultSetsOpened++;
    }
    else {
      log.traceException("DEBUG_MIN", className, methodName, new Exception(
          new StringBuffer("Could not create ResultSet from query \"").append(SQL).append("\"").toString()));
    }
    log.traceText("DEBUG_MAX", className, methodName, new StringBuffer("Result Sets opened = ").append(
        resultSetsOpened).toString());
    return rs;
  }

  private static void closeResultSet(ResultSet rs, String SQL) throws SQLException
  {
    String methodName = "closeResultSet()";
    if (rs != null) {
      rs.close();
      resultSetsClosed++;
      log.traceText("DEBUG_MID", className, methodName, new StringBuffer("Result Set closed from query \"")
          .append(SQL).append("\"").toString());
    }
    else {
      log.traceException("DEBUG_MIN", className, methodName,  new Exception(
          new StringBuffer("ResultSet from query \"").append(SQL).append("\" was null and could not be closed.")
              .toString()));
    }
    log.traceText("DEBUG_MAX", className, methodName, new StringBuffer("Result Sets closed = ").append(
        resultSetsClosed).toString());

  }

  private static PreparedStatement prepareStatement(Connection conn, String SQL) throws SQLException 
  {
    String methodName = "prepareStatement()";
    PreparedStatement pStatement = null;
    pStatement = conn.prepareStatement(SQL);
    if (pStatement != null) {
      preparedStatementsOpened++;
      log.traceText("DEBUG_MID", className, methodName,new StringBuffer("PreparedStatement created from SQL = ").append(
          SQL).toString(), conn);
    }
    else {
      log.traceException("DEBUG_MIN", className, methodName, new Exception(
          new StringBuffer("Could not create PreparedStatement from sql \"").append(SQL).append("\"").toString()));
    }
    log.traceText("DEBUG_MAX", className, methodName, new StringBuffer("Prepared Statements opened = ").append(
        preparedStatementsOpened).toString());
    return pStatement;
  }

  private static void closePreparedStatement(PreparedStatement pStatement, String SQL) throws SQLException 
  {
    String methodName = "closePreparedStatement()";
    if (pStatement != null) {
      pStatement.close();
      preparedStatementsClosed++;
      log.traceText("DEBUG_MID", className, methodName,new StringBuffer("PreparedStatement closed from sql \"").append(
          SQL).append("\" was closed.").toString());
    }
    else {
      log.traceException("DEBUG_MIN", className, methodName, new Exception(
          new StringBuffer("PreparedStatement from sql \"").append(SQL).append("\" was null and could not be closed.")
              .toString()));
    }
    log.traceText("DEBUG_MAX", className, methodName,new StringBuffer("PreparedStatements closed = ").append(
        preparedStatementsClosed).toString());
  }

  private static void logNullConnection(String methodName) 
  {
    IllegalStateException e = new IllegalStateException(
        new StringBuffer("Unable to load driver jdbc:db2j:").append(dbName).append(
            " to create connection to database").toString());
    log.traceException("DEBUG_MIN", className, methodName, e);
    log.message("INFO",
        className,
        methodName,
        "AZPUTL001E");
  }

  private static void shutDown(Connection connection) 
  {
    log.traceText("DEBUG_MIN", className, "shutDown()", "shutting down connection");
    try {
    connection.close();
    } catch (SQLException s ) {
    	// not a lot we can do here - but should prob put a trace/log here
    }
  }

  private static class StringWrapper implements Serializable
  {
    private String s;

    public StringWrapper(String cheese)
    {
      this.s = cheese;
    }

    public String getString()
    {
      return s;
    }
  };
  
  
}
