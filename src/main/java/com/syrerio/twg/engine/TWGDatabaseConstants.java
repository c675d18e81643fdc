/*
 * Shared constants for the database layer: connection modes, SQL type codes, return codes for
 * install, table deletion, uninstall and the services, null markers, status values, database type
 * ids with their name strings, and JDBC driver class names with their subprotocols. The class has
 * no state or methods; other code reads the values, as the router association does when it asks
 * for a READONLY connection.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.sql.Types;

/**
* TWGDatabaseConstants 
* 
* Constant declarations
* 
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n")

public class TWGDatabaseConstants 
{
    /*
     * constant data base server name
     */
    public static final String TWG_DB_NAME = "TWGSERVER";
    
    
    /**
     * current version supported
     */
    public static final String VERSION = "1.2";
    /**
     * Both carry a space on each side, so they can go between WHERE conditions with no extra
     * padding.
     */
    public static final String OR = " OR ";
    public static final String AND = " AND ";
    /**
     * Connection modes passed to the database's getConnection; the DNS router association uses
     * READONLY.
     */
    public static final int READONLY = 1;
    public static final int UPDATE = 2;
    public static final int TRANSACTION = 3;
    /**
     * These equal the java.sql.Types values, so they match type codes that JDBC reports; only
     * DATETIME is a fixed number not taken from that class.
     */
    public static final int SMALLINT = Types.SMALLINT;
    public static final int INTEGER = Types.INTEGER;
    public static final int REAL = Types.REAL; //float
    public static final int DOUBLE= Types.DOUBLE;
    public static final int CHAR = Types.CHAR;
    public static final int VARCHAR = Types.VARCHAR;
    public static final int DATE = Types.DATE;
    public static final int DATETIME = 101;
    /**
     * The same numbers mean different things in each of the three groups. For example, 2 is a back
     * key here, an input error for table deletion and a cancel key for uninstall, so read a code
     * together with the step that returned it.
     */
    public static final int DB_INSTALL_RETURN_CODE_SUCCESS = 0;
    public static final int DB_INSTALL_RETURN_CODE_BACKKEYPRESSED = 2;
    public static final int DB_INSTALL_RETURN_CODE_CANCELKEYPRESSED = 4;
    public static final int DB_INSTALL_RETURN_CODE_METHODFAILED = 8;
    public static final int DB_INSTALL_RETURN_CODE_INSTALLFAILED = 12;
    public static final int DELETETABLES_RETURN_CODE_SUCCESS = 0;
    public static final int DELETETABLES_RETURN_CODE_USAGE_ERROR = 1;
    public static final int DELETETABLES_RETURN_CODE_INPUTERROR = 2;
    public static final int DELETETABLES_RETURN_CODE_CANCELLED = 3;
    public static final int DELETETABLES_RETURN_CODE_NO_SERVERPROP = 4;
    public static final int DELETETABLES_RETURN_CODE_NO_TABLESFILE = 5;
    public static final int DELETETABLES_RETURN_CODE_FILEIOERROR = 6;
    public static final int DELETETABLES_RETURN_CODE_NODRIVER = 7;
    public static final int DELETETABLES_RETURN_CODE_METHODFAILED = 8;
    public static final int DB_UNINSTALL_RETURN_CODE_SUCCESS = 0;
    public static final int DB_UNINSTALL_RETURN_CODE_BACKKEYPRESSED = 1;
    public static final int DB_UNINSTALL_RETURN_CODE_CANCELKEYPRESSED = 2;
    public static final int DB_UNINSTALL_RETURN_CODE_METHODFAILED = 3;
    public static final int DB_UNINSTALL_RETURN_CODE_NODBMETADATA = 4;
    public static final int DB_UNINSTALL_RETURN_CODE_COMPACTFAILED = 5;
    public static final int DB_UNINSTALL_RETURN_CODE_DELODBCENTRYFAILED = 6;
    
    /*
     * init ONLY - exceptions
     */
    public static final long RETURN_CODE_INVALID_COMMAND = 1;
    /**
     * These and the service codes below are long, unlike the int installer codes above.
     */
    public static final long RETURN_CODE_NOT_SERIALIZABLE = 2;
    public static final long RETURN_CODE_EXCEPTION = 3;
    public static final long RETURN_CODE_SQL_ERROR = 4;
    public static final long RETURN_CODE_UNSUPPORTED_VERSION = 5;
    public static final long RETURN_CODE_USER_NOT_AUTHORIZED = 6;
   
    
    /*
     * user errors - in customizable range
     */
    public static final long RETURN_CODE_DATABASE_PARAMETER_ERROR = 102;    
    /**
     * Grouped by hundreds: 200s for filters, 300 for a missing query, 400 for an inactive
     * database.
     */
    public static final long RETURN_CODE_FILTER_ERROR = 200;
    public static final long RETURN_CODE_FILTER_NOT_FOUND = 201;
    public static final long RETURN_CODE_QUERY_NOT_FOUND = 300;
    public static final long RETURN_CODE_DATABASE_INACTIVE = 400;
    
    /* service names */
    public static final String CONFIG_SERVICE_NODE_NAME = "TWGDbConfig";
    public static final String QUERY_SERVICE_NODE_NAME = "TWGDbQuery";
    public static final String UPDATE_SERVICE_NODE_NAME = "TWGDbUpdate";   
    /**
     * Each NULL_ marker is the largest value of its type: U+FFFF as a one-character string,
     * 2147483647 for int, 32767 for short, and the largest float, double and long. A real value
     * equal to a marker cannot be told apart from it.
     */
    public static final String NULL_CHAR  = "\uFFFF";  /* Unicode max char value */  
    public static final int NULL_INTEGER = 0x7FFFFFFF;  /* max 4 bytes signed int */
    public static final float NULL_REAL = Float.MAX_VALUE; 
    public static final double NULL_DOUBLE = Double.MAX_VALUE;  
    public static final short NULL_SMALLINT = 0x7FFF; /* max 2 bytes signed short int */  
    public static final long NULL_LONG = 0x7FFFFFFFFFFFFFFFL; /* max 8 bytes signed long int */
    public static final int SHORT_NAMES = 18;    
    public static final String IPADDRESS = "IPAddress";
    public static final int TWG_DB_GET_DISTINCT_COL_VALS = 131082;    
    /**
     * Status values start at 1, not 0.
     */
    public static final int ACTIVE = 1; 
    public static final int INACTIVE = 2;   
    public static final int QUIESCING = 3;   
    public static final int INITIALIZING = 4;     
    /**
     * The enabled flag exists as a string "0"/"1" and as an int 0/1; change both together.
     */
    public static final String DATABASE_DISABLED = "0";  
    public static final String DATABASE_ENABLED = "1";   
    public static final int DB_DISABLED = 0;
    public static final int DB_ENABLED  = 1;    
    public static final String DATABASE_ROLE_NAME = "TWG_DB";  
    /**
     * Name strings for database types. The int ids below are a separate numbering from 0 to 10,
     * and SYBASE, INFORMIX and KEEP_CURRENT_DATABASE have no name string here.
     */
    public static final String MS_JET_DB = "ACCESS";  
    public static final String MS_SQL_DB = "Microsoft SQL Server";  
    public static final String IBM_DB2_DB = "DB2"; 
    public static final String IBM_CLOUDSCAPE_DB = "Apache Derby";   
    public static final String ORACLE_DB = "Oracle";  
    public static final String POSTGRESQL_DB = "PostgreSQL";   
    public static final String MYSQL_DB = "MySQL";
    public static final String NO_DATABASE_DB = "noDatabase";    
    public static final int IBM_CLOUDSCAPE = 0;    
    public static final int IBM_DB2 = 1;    
    public static final int MS_JET = 2;    
    public static final int MS_SQL = 3;    
    public static final int ORACLE = 4;    
    public static final int SYBASE = 5;    
    public static final int INFORMIX = 6;    
    public static final int POSTGRESQL = 7;
    public static final int MYSQL = 8;
    public static final int NO_DATABASE = 9;
    public static final int KEEP_CURRENT_DATABASE = 10;
    
    /* 
     * JDBC constants 
     */
    public static final String JDBC_DRIVER = "jdbc";
    /**
     * Each driver class name pairs with a subprotocol, the middle part of a jdbc:<subprotocol>:
     * URL whose first part is JDBC_DRIVER.
     */
    public static final String JDBC_IBM_CLOUDSCAPE_DRIVER = "org.apache.derby.jdbc.EmbeddedDriver";
    public static final String JDBC_IBM_CLOUDSCAPE_SUBPROTOCOL = "derby";
    public static final String JDBC_IBM_DB2_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
    /**
     * Two driver class names share the db2 subprotocol, so a subprotocol alone does not pick one
     * driver.
     */
    public static final String JDBC_IBM_DB2_UNIVERSAL_DRIVER = "com.ibm.db2.jcc.DB2Driver";
    public static final String JDBC_IBM_DB2_SUBPROTOCOL = "db2";
    public static final String JDBC_ODBC_SUN_DRIVER = "sun.jdbc.odbc.JdbcOdbcDriver"; 
    public static final String JDBC_ODBC_SUN_SUBPROTOCOL = "odbc";
    public static final String JDBC_MS_SQL_SERVER_TYPE4_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
    public static final String JDBC_MS_SQL_SERVER_SUBPROTOCOL = "sqlserver";
    public static final String JDBC_MYSQL_TYPE4_DRIVER = "org.gjt.mm.mysql.Driver";
    public static final String JDBC_MYSQL_SUBPROTOCOL = "mysql";
    public static final String JDBC_ORACLE_THIN_DRIVER = "oracle.jdbc.driver.OracleDriver";
    public static final String JDBC_ORACLE_SUBPROTOCOL = "oracle";
    public static final String JDBC_POSTGRESQL_TYPE4_DRIVER = "org.postgresql.Driver";
    public static final String JDBC_POSTGRESQL_SUBPROTOCOL = "postgresql";
    
    /* 
     * query group name and its attribute key
     */
    public static final String INVENTORY_QUERY = "InventoryQuery"; 
    /**
     * Attribute key whose value names a query group such as INVENTORY_QUERY.
     */
    public static final String ATTRIB_GROUP_NAME = "Database.QueryGroupName";
    
    /*
     * keys in server property file
     */
    public static final String DB_TABLES = "DBData.tables"; 
    public static final String DB_FILE_INIT = "DB_FILE_INIT_STATE"; 
    
    /*
     * default names for various data bases
     */
    public static final String MS_JET_DEFAULT_ODBC_DATA_SOURCE_NAME = "IBMDirector";    
    /**
     * All three defaults share one value; changing one alone makes them differ.
     */
    public static final String MS_JET_DEFAULT_DATABASE_NAME = "IBMDirector";
    public static final String IBM_CLOUDSCAPE_DEFAULT_DATABASE_NAME = "IBMDirector";
    public static final String DATABASE_DEFAULT_COMMENT = "IBM Director Database";  

}
