package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
  * TWGDbConnection is effectively a wrapper for the java.sql.Connection class.
  *  The purpose for this is to allow extra information about the connection
  *  to be stored and retreived.
  */
@Copyright(
            "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")

public class TWGDbConnection {
  /** this is a wrapped connection class as defined in java.sql.Connection */
  private Connection the_connection;

  /** This is the type of connection (1 = read only, 2 = read/write, 3 = read/write without auto commit) */
  private int connection_type = 2;

  /** the database which owns the connection. */
  private TWGDatabase database;

  /** number of uses at any time for this connection. */
  private int num_users = 0;

  /** this is the level which dirty must be in order for this database to no
   * longer be dirty in the current situation.
   */
  private int database_dirty_level;
  
  /**This is the value which determine whether the connection type
   * is Temporary Connection or Permanent Connection. User need to 
   * set this value as True to get Temporary connections else it will 
   * be Permanent. 
   */
  private boolean tempConn = false;
  /**
   * @param db the database which this is a connection to.
   * @param url the URL of the database.
   * @param user the user id to log in with.
   * @param pwd the password associated with the userid.
   * @param dirty_level the dirty level of the database.
   * @exception TWGDbException if error incurred.
   */
  TWGDbConnection(TWGDatabase db, String url, String user, String pwd,
      int dirty_level) throws TWGDbException  {   
    if (TWGRas.isTraceDATABASE) {
      TWGRas.entry(2L, "TWGDbConnection.TWGDbConnection: " +
      db.getDatabaseName());
    }

    String err;
    String odbcMsg;
    DatabaseMetaData mData = null;         
    
    try {
      String JNDI_NAME = "jdbc/ProxyDS";
      String APP_ID = "usmi";

      // get JNDI datasource and create a connection
      InitialContext ctx = new InitialContext();
      DataSource ds = (DataSource)
      ctx.lookup(JNDI_NAME);
      the_connection = ds.getConnection(APP_ID,null);
      
      try {
    	  the_connection.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
    	   TWGRas.debug(2L, "Transaction Level is TRANSACTION_READ_COMMITTED  " 
    			   + Connection.TRANSACTION_READ_COMMITTED);
      } catch (SQLException ex) {
    	  //if the db engine doesn't support this, then call getMetaData() and see what is the default
    	  mData = the_connection.getMetaData();
    	  switch (mData.getDefaultTransactionIsolation())   {
    	  	case Connection.TRANSACTION_READ_UNCOMMITTED:
    	  		TWGRas.debug(2L, "TWGDbConnection.TWGDbConnection: Transaction Level is TRANSACTION_READ_UNCOMMITTED "
    	  				+ Connection.TRANSACTION_READ_UNCOMMITTED);
    	  		break;
    	  	case Connection.TRANSACTION_READ_COMMITTED:
    	  		TWGRas.debug(2L, "TWGDbConnection.TWGDbConnection: Transaction Level is TRANSACTION_READ_COMMITTED  "
    				+ Connection.TRANSACTION_READ_COMMITTED);
    	  		break;
    	  	case Connection.TRANSACTION_REPEATABLE_READ:
    	  		TWGRas.debug(2L, "TWGDbConnection.TWGDbConnection: Transaction Level is TRANSACTION_REPEATABLE_READ = "
    				+ Connection.TRANSACTION_REPEATABLE_READ);
    	  		break;
    	  	case Connection.TRANSACTION_SERIALIZABLE:
    	  		TWGRas.debug(2L, "TWGDbConnection.TWGDbConnection: Transaction Level is TRANSACTION_SERIALIZABLE  = "
    				+ Connection.TRANSACTION_SERIALIZABLE);
    	  		break;
    	  }
         
      }
      database = db;
      database_dirty_level = dirty_level;
    }
    catch (SQLException e) {
      odbcMsg = "";
      if (url.startsWith("jdbc:odbc:")) {
        int last = url.lastIndexOf(":");
        odbcMsg = " ODBC Name is: " + url.substring(last+1) + ".";
      }
      else {
        odbcMsg = " URL is: " + url + ".";
      }
      err = "TWGDbConnection.TWGDbConnection: SQL Exception opening " + "connection for database " +  db.getDatabaseName() + "." + odbcMsg;         
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
    catch (NamingException e) {
      odbcMsg = "";
      if (url.startsWith("jdbc:odbc:")) {
        int last = url.lastIndexOf(":");
        odbcMsg = " ODBC Name is: " + url.substring(last+1) + ".";
      }
      else {
        odbcMsg = " URL is: " + url + ".";
      }
      err = "TWGDbConnection.TWGDbConnection: NamingException opening " + "connection for database " +  db.getDatabaseName() + "." + odbcMsg;
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }


  if (TWGRas.isTraceDATABASE) {
        TWGRas.exit(2L, "TWGDbConnection.TWGDbConnection");
    }

  }

  /** Sets the connection type, committing any pending work first. */
  void setConnectionType(int conn_type) throws TWGDbException {
    try {
      if (!the_connection.getAutoCommit()) {
        the_connection.commit();
      }

      switch (conn_type) {
        case 1 : // read only
          the_connection.setAutoCommit(true);
          break;

        case 2 : // read/write
          the_connection.setAutoCommit(true);
          the_connection.setReadOnly(false);
          break;

        case 3 : // read/write without auto commit
          if (the_connection.getAutoCommit()) {
            the_connection.setAutoCommit(false);
          }             
          the_connection.setReadOnly(false);
          break;
      }
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.setConnectionType: SQL Exception setting connection type for database " + database.getDatabaseName() + ".";
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }

    connection_type = conn_type;
  }

  /** To increment the number of users for the connection. */
  synchronized void incrementUsers()  {
    num_users++;
  }

  /** To decrement the number of users. */
  synchronized void decrementUsers() {
    num_users--;
  }

  /**
   * @return the number of users currently working with the connection.
   */
  public int getNumUsers() {
    return num_users;
  }

  /**
   * @return the database which the connection is connected to.
   */
  public TWGDatabase getDatabase() {
    return database;
  }

  /**
   * @return the connection type.
   */
  public int getConnectionType() {
    return connection_type;
  }

  /**
   * @return the metadata for this connection.
   * @exception TWGDbSQLException if SQL error occurred.
   * @see java.sql.DatabaseMetaData
   */
  public DatabaseMetaData getMetaData() throws TWGDbException  {
    try {
      return the_connection.getMetaData();
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.getMetaData: SQL Exception setting metadata for database " + database.getDatabaseName();
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * @return true if changes are committed as they are issued, false otherwise.
   * @exception TWGDbSQLException if SQL error occurred.
   */
  public boolean getAutoCommit() throws TWGDbException {
    try {
      return the_connection.getAutoCommit();
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.getAutoCommit: SQL Exception getting autocommit for database " + database.getDatabaseName();
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * To commit any changes since the last commit (this cannot be rolled back).
   * @exception TWGDbSQLException if SQL error occurred.
   */
  public void  commit() throws TWGDbException {
    if (TWGRas.isTraceDATABASE) {
        TWGRas.entryExit(2L, "TWGDbConnection.commit");
    }

    try {
      the_connection.commit();
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.commit: SQL Exception getting " + "committing updates for database " + database.getDatabaseName();
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * Rollback any changes since the last commit.
   * @exception TWGDbSQLException if SQL error occurred.
   */                      
  public void rollback() throws TWGDbException {
    if (TWGRas.isTraceDATABASE) {
        TWGRas.entryExit(2L, "TWGDbConnection.rollback");
    }

    try {
      the_connection.rollback();
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.rollback: SQL Exception getting during " + "rollback for database " + database.getDatabaseName();
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * Increment the database's dirty level, wrapping back to 1 after 99999.
   */
  public synchronized void incrementDirtyLevel()  {
    if (database_dirty_level >= 99999)  {
      database_dirty_level = 1;
    }
    else  {
      database_dirty_level++;
    }
  }

  /** To decrement the databases dirty level. */      
  synchronized void decrementDirtyLevel()  {
   if (database_dirty_level < -10)  {
      database_dirty_level = 0;
    }
    else  {
      database_dirty_level--;
    }
  }

  /**
   * Returns whether the database is now unclean.
   * @param check the test dirty level to see if they match - if yes, then return false (not dirty) else return true (dirty).
   */
  public boolean isDirty(int check)  {
    if (check != database_dirty_level) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Closes the connection to the database.
   * @throws TWGDbException on SQL exception.
   */
  public void close() throws TWGDbException  {
    if (TWGRas.isTraceDATABASE) {
        TWGRas.entryExit(2L, "TWGDbConnection.close");
    }

    try {
      the_connection.close();
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.close: SQL Exception closing " + "connection for database " + database.getDatabaseName();      
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * Check to see if connection is closed.
   * @throws TWGDbException on SQL exception.
   */
  public boolean isClosed()  throws TWGDbException {
    try {
      return the_connection.isClosed();
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.isClosed: SQL Exception during " + "isClosed on connection for database " + database.getDatabaseName();      
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * Check to see if connection is readonly.
   * @throws TWGDbException on SQL exception found.
   */
  public boolean isReadOnly()  throws TWGDbException {
    try {
      return the_connection.isReadOnly();
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.isReadOnly: SQL Exception during " + "isReadOnly on connection for database " + database.getDatabaseName();      
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * Create a statement against the database.  
   * @throws TWGDbException on SQL exception.
   */
  public Statement createStatement()  throws TWGDbException {
    if (TWGRas.isTraceDATABASE) {
        TWGRas.entryExit(2L, "TWGDbConnection.createStatement");
    }

    try {
      return new TWGStatement(the_connection.createStatement());
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.createStatement: SQL Exception during " + "createStatement on connection for database " + database.getDatabaseName() +".";      
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * Create a statement against the database.  
   * @throws TWGDbException on SQL exception.
   */
  public Statement createStatement(int resultSetType, int resultSetConcurrency) throws TWGDbException {
    if (TWGRas.isTraceDATABASE) {
      TWGRas.entryExit(2L, "TWGDbConnection.createStatement");
    }    
    
    try {
      return new TWGStatement(the_connection.createStatement(resultSetType, resultSetConcurrency));
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.createStatement: SQL Exception during " + "createStatement on connection for database " + database.getDatabaseName() +".";
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }

  /**
   * Create a prepared statement against the database.  
   * @throws TWGDbException on SQL exception.
   */
  public PreparedStatement prepareStatement(String sqlStatement)  throws TWGDbException  {
    if (TWGRas.isTraceDATABASE) {
        TWGRas.entryExit(2L, "TWGDbConnection.prepareStatement");
    }

    try {
      return the_connection.prepareStatement(sqlStatement);
    }
    catch (SQLException e) {
      String err = "TWGDbConnection.prepareStatement: SQL Exception during " + "prepareStatement on connection for database " + database.getDatabaseName() + ".";      
      TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
    }
  }
  
  /**
   * This method is set the connection type to Temporary Connection if
   *  the boolean value passed is true, otherwise it is a Permanent Connection.
   * @param isTempConn true for a temporary connection.
   */
  protected void setTempConn(boolean isTempConn) {
	  this.tempConn = isTempConn;
  }
  
  /**
   * This method is return the temporary connection value.
   * @return true if this is a temporary connection.
   */
   public boolean getTempConn()  {
    return tempConn;
   }
}
