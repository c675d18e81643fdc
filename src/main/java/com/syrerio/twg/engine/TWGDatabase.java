/*
 * Manages named JDBC databases through a registry keyed by name. Each instance keeps pools of
 * read, write, available and dirty connections, guarded by a read/write mutex, while static
 * service nodes, a monitor timer and an enabled flag are shared by all instances. Every connection
 * taken through getConnection must come back through returnConnection, which releases the lock
 * taken at checkout and then recycles or replaces the connection. Store, replace and delete
 * methods work on one checked-out connection and first offer inserts to transformInsert, which can
 * send them to a resource cache backed by a disk delta cache. A timer task probes the database and
 * drives error recovery.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.core.transform.TransformationException;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ReadWriteMux;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGCharacterEncoding;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Extends TWGPersistentObject so that saveData and restoreData persist the name and product name,
 * and implements TWGShadowedObject so consoles receive a small status record through
 * GetShadowRecord.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
		"\nUS Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class TWGDatabase extends TWGPersistentObject implements TWGShadowedObject
{
	/**
	 * Holds all state shared across instances. getStaticFields keeps one copy per web context
	 * through StaticFieldHandler, or a single copy in staticFields otherwise, so static code
	 * reaches these fields through getStaticFields instead of keeping its own reference.
	 */
	private static class StaticFields {
		/**
		 * Used by addConnection in the ALTER SESSION statement that sets NLS_DATE_FORMAT on each
		 * new Oracle connection.
		 */
		private String OracleDateFormat = "YYYY-MM-DD HH24:MI:SS";       // this is default format that Oracle uses

		// Create one object for each update and query service node to be used by all databases
		private TWGDbUpdateServiceNode myDbUpdate;
		private TWGDbQueryServiceNode myDbQuery;
		private ServiceNode configServiceNode;       // Create one dbConfigServiceNode object to be  for handling database configuration messages
		// table linked list create as hash table for fast access
		private Hashtable twg_databases = new Hashtable( 8, 0.5f );
		/**
		 * Daemon timer created by initializeDb to run DatabaseMonitor; terminateDb cancels it and
		 * sets it back to null.
		 */
		private Timer dbMonitor = null;

		/**
		 * Lock held by getConnection while it inspects and rebuilds the pools, so only one caller
		 * at a time, across all instances, picks or replaces a connection.
		 */
		private Object databases_locked = new Object();

		/**
		 * Read by isEnabled and changed only through setDatabaseEnabledMode, which also refreshes
		 * the console shadow.
		 */
		private boolean databaseEnabled = true;
		/**
		 * Text of the last initialization or probe failure; enterErrorRecovery passes it to the
		 * connection-not-available event.
		 */
		private String db_err;
		/**
		 * Raw twg.database.enabled value; initializeDb compares it with STATIC_DISABLED_MODE to
		 * decide whether tables are initialized at all.
		 */
		private String database_enable_mode = STATIC_DISABLED_MODE;
		/**
		 * Set at the end of a successful dbStart so that later calls return at once.
		 */
		private boolean dbStartCompleted = false;
		/**
		 * Loaded on the first getBundleString call and reused afterwards.
		 */
		private MultiLocaleBundle databaseMLB;
		private int COMPACT_ROWS_LIMIT = 1000;
	}

	/**
	 * Guards the lazy creation of staticFields outside a web context.
	 */
	private static Object staticFieldsSynchObject = new Object();
	private static StaticFields staticFields = null;
	/**
	 * Created on first use by transformInsert and shared by every instance.
	 */
	private static TWGDatabaseTransformer transformer = null;

	/**
	 * Returns the shared StaticFields and creates it on first use. In a web context it is stored
	 * in StaticFieldHandler under the key TWGDatabase; otherwise it lives in staticFields and is
	 * created under staticFieldsSynchObject.
	 */
	private static StaticFields getStaticFields()
	{
		if( StaticFieldHandler.isWeb() )
		{
			StaticFields sf = (StaticFields)StaticFieldHandler.getStaticFields( "TWGDatabase" );
			if( sf == null )
			{
				sf = new StaticFields();
				StaticFieldHandler.putStaticFields( "TWGDatabase", sf );
			}
			return sf;
		}
		else
		{
			synchronized( staticFieldsSynchObject )
			{
				if( staticFields == null )
				{
					staticFields = new StaticFields();
				}
				return staticFields;
			}
		}
	}

	// Class Name
	private static final String CLASSNAME = "com.syrerio.twg.engine.TWGDatabase" ;
	/**
	 * Class name reported by GetConShadowClass for the console-side counterpart of this object.
	 */
	private static final String SHADOW_CLASSNAME = "com.syrerio.twg.engine.TWGConDatabase" ;
	private static final String DATABASE_TABLE_CLASSNAME = "com.syrerio.twg.engine.TWGDatabaseTable" ;
	/**
	 * Resource bundle whose keys sendPopup uses for the disabled, inactive and active popups.
	 */
	private static final String TWG_DB_INSTALL_BUNDLE_NAME = "com.syrerio.twg.engine.TWGDbInstallResources" ;

	/**
	 * Written first by flatten. restoreData reads it to choose the field layout and also accepts
	 * versions 1 to 3.
	 */
	private static final int CLASS_VERSION = 4;

	// class constants
	public final static String TWG_DB_NAME          = "TWGSERVER";
	public final static String VERSION              = "1.2";
	/**
	 * The two accepted values of twg.database.enabled; a missing entry is treated as
	 * STATIC_DISABLED_MODE.
	 */
	private static final String STATIC_ENABLED_MODE = "1";
	private static final String STATIC_DISABLED_MODE = "0";
	/**
	 * Connection types passed to getConnection. READONLY takes the shared read lock, while UPDATE
	 * and TRANSACTION take the exclusive write lock; only TRANSACTION callers here commit or roll
	 * back explicitly.
	 */
	public static final int READONLY = 1;
	public static final int UPDATE = 2;
	public static final int TRANSACTION = 3;
	/**
	 * Layout of the record built by GetShadowRecord: eight bytes in total, with the header length
	 * in the first four bytes and the flag word in the next four.
	 */
	private static final int SHADOW_HDRLEN_OFFSET = 0 ;
	private static final int SHADOW_FLAGS_OFFSET = 4 ;
	private static final int SHADOW_HDRLEN = 8 ;
	/**
	 * Flag bits OR-ed into the record: 1 when enabled and 2 when active, so a database that is
	 * both reports 3.
	 */
	private static final int SHADOW_FLAGS_ENABLED = 1 ;
	private static final int SHADOW_FLAGS_ACTIVE = 2 ;
	// column types
	public static final int SMALLINT = 5;    // two bytes integer (-32,768 to 32,767 )
	/**
	 * Like SMALLINT above, INTEGER, REAL, DOUBLE, CHAR, VARCHAR and DATE equal the java.sql.Types
	 * codes of the same names; DATETIME does not. getColumnTypeName maps DATE, DATETIME and DOUBLE
	 * to names chosen per product.
	 */
	public static final int INTEGER = 4;    // four bytes integer (-2147483648 to 2147483647 )
	public static final int REAL = 7;    // four bytes floating point number
	public static final int DOUBLE = 8;    // 8 bytes floating point number
	public static final int CHAR = 1;    // character string - fixed length
	public static final int VARCHAR = 12;   // character string - variable length
	public static final int DATE = 91;   // sql type java.sql.Date
	public static final int DATETIME = 101;  // using sql type 101 here

	// class variables
	// allows converting DB string to TWG encoding
	public static boolean allowConvertingToTWGEncoding = true
;

	/**
	 * Prefix that getConvertedStatement puts in front of each converted string; initDB sets it
	 * again to the same single character.
	 */
	public static String  magicCharacter    = "}";

	/**
	 * Starts as CONNECTION_INITIALIZING so addConnection can open the first connections during
	 * construction. addConnection and openTempReadConn open nothing in the QUIESCING or INACTIVE
	 * states.
	 */
	private int state = CONNECTION_INITIALIZING;

	// status constants
	private static final int CONNECTION_ACTIVE                       = 1;
	private static final int CONNECTION_INACTIVE                     = 2;
	private static final int CONNECTION_QUIESCING                    = 3;
	private static final int CONNECTION_INITIALIZING                 = 4;

	// class instance variables
	private String  db_url;
	private String  db_name;
	private String  db_driver_class;
	private String  admin_user;
	/**
	 * Passed unchanged to every TWGDbConnection; toString prints asterisks in its place.
	 */
	private String  admin_pwd;

	/**
	 * Set per product by initDBMetaData; formatDateValue and formatDatetimeValue place a value
	 * between a prefix and its matching append string.
	 */
	private String  date_value_prefix;      // JDBC escape syntax for date column comparisons?
	private String  date_value_append;      // JDBC escape syntax for date column comparisons?
	private String  datetime_value_prefix;  // JDBC escape syntax for datetime column comparisons?
	private String  datetime_value_append;  // JDBC escape syntax for datetime column comparisons?

	/**
	 * Set from TWGActiveConsole.nextShadowVersion by UpdateShadowVersion and returned by
	 * GetShadowVersion.
	 */
	private long    shadow_version = 0 ;

	/**
	 * Only sets the initial capacity of the vectors below and appears in toString; the real read
	 * pool size is read_conn_pool_size.
	 */
	private int max_connections = 2;        // maximum number of connections for pool
	/**
	 * Target size of the read pool. initDBMetaData takes it from TWGDbEnvironment for the product,
	 * which is why initConnections reads the metadata before building the pool.
	 */
	private int read_conn_pool_size;
	/**
	 * A connection normally sits in one of these vectors. read_connections holds shared read
	 * connections with user counts, write_connections holds checked-out update or transaction
	 * connections, available_connections holds idle ones, and dirty_connections holds dirty read
	 * connections still in use until their last user returns them.
	 */
	private Vector read_connections = new Vector( max_connections );    // contains all connections used to retrieve rows from database
	private Vector write_connections = new Vector( max_connections );    // contains all connections in use for updates by this database
	private Vector available_connections = new Vector( max_connections );  // contains all connections that are available to be checked out
	private Vector dirty_connections = new Vector( max_connections );      // contains all connections that are dirty and waiting to be closed when user returns it

	// table linked list create as hash table for fast access
	private Hashtable db_tables = new Hashtable( 25, 0.75f );
	/**
	 * Current generation handed to new connections and to isDirty checks; incrementDirtyLevel
	 * advances it through 1 to 99999.
	 */
	private int dirty_level = 0;

	// used for managing db compression
	private long rows_changed_since_compress = 0;
	/**
	 * These two compression fields are filled only when restoring class versions 1 to 3.
	 */
	private Date date_last_compressed = new Date();

	/**
	 * Null until initDBMetaData runs; that method fills it once and skips all its work on later
	 * calls.
	 */
	private DatabaseMetaData meta;
	private TWGDbMetaData twgmetadata;
	/**
	 * Filled by the first addConnection or by initDBMetaData. addConnection, getConnection,
	 * usingDatabase and terminateDb compare it with product names.
	 */
	private String product_name = null;
	private String product_version;
	private String driver;
	private String driver_version;
	private String date_time_type;
	private String date_type;
	private String double_type;

	/**
	 * Limits reported by the driver metadata, copied into twgmetadata.
	 */
	private int columns_in_select;
	private int tables_in_select;

	/**
	 * Read/write lock taken by getConnection after checkout and released by returnConnection.
	 * enterErrorRecovery swaps in a fresh one through resetReadWriteMutex.
	 */
	private ReadWriteMux rw_mux;

	/**
	 * Version read from saved data by restoreData; afterwards it is only written to the trace.
	 */
	private int classVersion = 0;
	/**
	 * Set on the resolve pass of restoreData.
	 */
	private boolean  restored = false;
	/**
	 * Product name from the saved data. initDBMetaData compares it with the live product name to
	 * set database_change, which isDbChanged reports.
	 */
	private String restored_product_name = null;
	private boolean database_change = false;

	/**
	 * Return codes inside compactJetDb; success is also compared with the result of
	 * compactJetDatabase.
	 */
	private static final int success                = 0;
	private static final int methodFailed           = 8;

	/**
	 * default constructor
	 */
	protected TWGDatabase()
	{
		// Used when the object is rebuilt from saved data, so only the mutex is created here; the
		// name comes from the saved record in restoreData.
		rw_mux = new ReadWriteMux();
	}

	/**
	 * constructor for an TWGDatabase object
	 *
	 * @param url The URL used to connect to the database.
	 * @param name A unique name to describe the connection pool to the database.
	 * @param user The user used to connect to the database.  Typically a DBA user is used.
	 * @param pwd The password used to connect to the database.
	 * @throws TWGDbException if this constructor fails
	 */
	protected TWGDatabase( String url, String name, String user, String pwd ) throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.TWGDatabase: " +  name + ": " + url );
		// db_name must be set before initDB, because initDB registers this instance under that
		// name in the shared registry.
		this.db_name = name;
		rw_mux = new ReadWriteMux();
		initDB( url, user, pwd );
		setSaveRequired();
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.TWGDatabase" );
	}

	/**
	 * Stores the connection parameters, loads the JDBC driver and registers this database.<br><br>
	 *
	 * @param url The URL used to connect to the database.
	 * @param user The user used to connect to the database.  Typically a DBA user is used.
	 * @param pwd The password used to connect to the database.
	 * @throws TWGDatabaseInitException if the JDBC driver cannot be loaded
	 */

	protected void initDB( String url, String user, String pwd )  throws TWGDatabaseInitException
	{
		StaticFields sf = getStaticFields();
		// Get database parameters from arguments passed in when TWGDatabase created
		this.admin_user = user;
		this.admin_pwd = pwd;
		db_url = url;
		// The driver class comes from configuration, not from the URL. initDatabaseDriver loads it
		// next and throws TWGDatabaseInitException if it cannot.
		db_driver_class = TWGConfigProperties.get( "twg.database.jdbc.driver.name" );
		setSaveRequired();
		// load the driver needed for JDBC connectivity
		this.initDatabaseDriver();
		// update with table name

		synchronized( sf.twg_databases )
		{
			// Registering here makes the instance reachable through getDatabase and
			// getDBConnection before any connection is opened.
			sf.twg_databases.put( db_name, this );
			if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.initDB - db_name " + db_name );
		}

		// Only the value false, in any letter case, turns conversion off; a missing entry or any
		// other value turns it on. The flag is static, so the database initialized last sets it
		// for all instances.
		String allowsConversion = TWGConfigProperties.get( "twg.database.encoding" );
		if( allowsConversion != null )
		{
			if( allowsConversion.equalsIgnoreCase( "false" ) )
				TWGDatabase.allowConvertingToTWGEncoding = false;
			else
				TWGDatabase.allowConvertingToTWGEncoding = true;
		}
		else
			TWGDatabase.allowConvertingToTWGEncoding = true;

		// Characters up to 255 are allowed on a non-OS/400 system whose file.encoding is Cp1252;
		// everywhere else the limit is 127.
		if( ( ! TWGEnvironment.isOS400() ) && System.getProperty( "file.encoding" ).equalsIgnoreCase( "Cp1252" ) )
		{
			TWGCharacterEncoding.setUpperLimit( ( char )255 );
		}
		else
		{
			TWGCharacterEncoding.setUpperLimit( ( char )127 );
		}

		// Resets the shared prefix to the same single character it is declared with.
		char aChar[] = new char[ 1 ]; // To use a char
		aChar[ 0 ] = '}';
		magicCharacter = new String( aChar );

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.initDB" );
	}// TWGDatabase.initDB;

	/**
	 * initialize one instance of the JDBC driver used for database connectivity
	 */
	protected void initDatabaseDriver()  throws TWGDatabaseInitException
	{
		String err;
		try
		{
			// Loading the class lets the JDBC driver register itself with DriverManager. Any
			// failure, including a null class name from a missing property, is wrapped in
			// TWGDatabaseInitException.
			Class.forName( db_driver_class );
		}
		catch( Exception e )
		{
			err = "TWGDatabase.initDatabaseDriver: Error loading the JDBC Driver. ";
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
			throw new TWGDatabaseInitException( err, e );
		}
	}// TWGDatabase.initDatabaseDriver;

	/**
	 * Opens the connection used for the metadata and the pool of read connections.
	 */

	protected void initConnections()  throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.initConnections " + db_name );

		String err;
		TWGDbConnection conn;

		try
		{
			// Create connection that will be used to create and store DBMetaData for the first time.
			conn = this.addConnection();
			// The metadata must be read first, because it sets read_conn_pool_size and
			// product_name, which the loop below and getConnection rely on. This first connection
			// stays idle in available_connections.
			initDBMetaData( conn );
			// Runs after initDBMetaData because it calls isDbChanged, which reads the
			// database_change flag that initDBMetaData has just set.
			initDbTableFile();

			synchronized( available_connections )
			{
				// addConnection puts each new connection at the front of available_connections,
				// and it is then moved to the read pool. With a pool size of 2, this leaves one
				// idle connection and two read connections.
				for ( int i = 0; i < read_conn_pool_size; i++ )
				{
					conn = this.addConnection();
					conn.setConnectionType( this.READONLY );
					this.read_connections.addElement( conn );
					this.available_connections.removeElement( conn );
				}
			}
		}
		catch ( TWGDbBusyException ex )
		{
			err = "TWGDatabase.initDB: No database connections available for initialization for " + db_name + ".";
			TWGRas.error( TWGRas.DATABASE_2,  err, ex );
			throw new TWGDbException( err, ex );
		}
		catch ( TWGDbException ex )
		{
			err = "TWGDatabase.initDB: Database exception during connection initialization for " + db_name + ".";
			TWGRas.error( TWGRas.DATABASE_2,  err, ex );
			throw new TWGDbException( err, ex );
		}

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.initConnections" );
	}// TWGDatabase.initConnections;

	/**
	 * Reinitializes the connections to the database on a separate thread.
	 */
	protected void reInitConnections()  throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.reInitConnections " + db_name );

		InitConnections init_connect;

		try
		{
			// Runs initConnections on its own thread and waits for it, so the caller blocks just
			// as with a direct call. Any exception from the thread is taken back and rethrown
			// here.
			init_connect = new InitConnections( this );
			init_connect.start();
			init_connect.join();

			// Check for any exceptions that might have occurred in init thread.

			TWGDbException ex = init_connect.getDbException();
			if ( ex != null )
				throw ex;
		}
		catch ( java.lang.InterruptedException e )
		{
			String odbcMsg = "";
			// The text after the last colon of the URL is reported as the ODBC name; a URL ending
			// in :MYDB reports MYDB.
			int last = db_url.lastIndexOf( ":" );    // obtain ODBC name from URL
			if ( last != -1 )
				odbcMsg = " ODBC Name is: " + db_url.substring( last + 1 ) + ".";
			String err = "TWGDbConnection.reInitConnections: InterruptedException opening connection for database " + db_name + "." + odbcMsg;
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
			throw new TWGDbException( err, e );
		}
		catch ( TWGDbException ex )
		{
			String odbcMsg = "";
			int last = db_url.lastIndexOf( ":" );    // obtain ODBC name from URL
			if ( last != -1 )
				odbcMsg = " ODBC Name is: " + db_url.substring( last + 1 ) + ".";
			String err = "TWGDatabase.reInitConnections: Database exception during connection initialization for " + db_name + ".";
			TWGRas.error( TWGRas.DATABASE_2,  err, ex );
			throw new TWGDbException( err, ex );
		}

		init_connect = null;

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.reInitConnections" );
	}// TWGDatabase.reInitConnections;

	/**
	 * Thread wrapper that keeps any TWGDbException from initConnections in db_ex, so
	 * reInitConnections can read it after join instead of losing it with the thread.
	 */
	private class InitConnections extends Thread
	{
		private StaticFields sf = getStaticFields();

		TWGDatabase     database;
		TWGDbException  db_ex = null;

		private InitConnections( TWGDatabase db )
		{
			synchronized( sf.twg_databases )
			{
				this.database = db;
			}
		}

		public void run()
		{
			try
			{
				database.initConnections();
			}
			catch ( TWGDbException e )
			{
				db_ex = e;
			}
		}

		private TWGDbException getDbException()
		{
			return db_ex;
		}
	}

	/**
	 * Sets state to one of the four CONNECTION_ constants; any other value is logged and ignored.
	 * In every case it then bumps the shadow version of the database registered as TWG_DB_NAME so
	 * consoles refresh the active flag. Before that database exists the lookup fails and the bump
	 * is skipped.
	 */
	protected synchronized void setDatabaseState( int newState )
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseState: newState = " + newState );

		switch ( newState )
		{
			case CONNECTION_ACTIVE:
				if( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseState: database state set to ACTIVE" );
				state = newState;
				break;
			case CONNECTION_INACTIVE:
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseState: database state set to INACTIVE" );
				state = newState;
				break;
			case CONNECTION_QUIESCING:
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseState: database state set to QUIESCING" );
				state = newState;
				break;
			case CONNECTION_INITIALIZING:
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseState: database state set to INITIALIZING" );
				state = newState;
				break;
			default:
				TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseState: Invalid database state change requested," +
						" request ignored, state unchanged. " );
				break;
		}
		try
		{
			TWGDatabase db = TWGDatabase.getDatabase( TWG_DB_NAME );
			db.UpdateShadowVersion();
		}
		// if setDatabaseState is called before SU database has been created then
		// just ignore the error here
		catch ( TWGDbException tdbx )
		{
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseState" );
	}

	/**
	 * Maintains DBData.tables in the data directory. It creates the file empty if missing and
	 * counts its lines. It rewrites the file to the single line DB_FILE_INIT_STATE when there are
	 * zero or one lines or when isDbChanged reports a vendor change; a file of two or more lines
	 * with no change is left as it is. I/O errors become TWGDbException.
	 */
	private static void initDbTableFile() throws TWGDbException
	{
		File TableNameFile = null;
		BufferedReader TableNameReader = null;
		BufferedWriter TableNameWriter = null;
		FileOutputStream TableOutputStream =null;

		String err = null;
		boolean fileAppend = false;               //default is to re-write the file

		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "initDbTableFile" );
		String DB_FILE_NAME = TWGEnvironment.getDataDirectory()+ File.separator + "DBData.tables";

		try
		{
			TableNameFile      = new File( DB_FILE_NAME );
			// Creating an empty file first lets the FileReader below open it without a
			// FileNotFoundException.
			if( !(TableNameFile.exists()) )
			{
				TableOutputStream = new FileOutputStream( DB_FILE_NAME );
				TableOutputStream.close();
				TableOutputStream = null;
			}

			TableNameReader       = new BufferedReader(new FileReader(DB_FILE_NAME));

			StringBuffer  tableName         = new StringBuffer();
			int numberOfFileRecords = 0;
			// Each pass reads one line, so numberOfFileRecords ends as the line count; a
			// three-line file gives 3 and keeps its contents.
			while ( TableNameReader.ready() )
			{
				tableName.insert( 0,TableNameReader.readLine() );
				tableName.delete( 0, tableName.length());
				numberOfFileRecords++;
			}

			TableNameReader.close();
			TableNameReader = null;

			if (    ( numberOfFileRecords == 0 )                //No records in file
					|| ( numberOfFileRecords == 1 )                //First time server ran - just the DB_FILE_INIT_STATE record is in the file
					|| ( isDbChanged() )  )                  //DB changed from previous run
			{
				fileAppend = false;      //change to not append records - i.e. re-write the file
				// FileWriter with append set to false truncates the file before the single record
				// is written.
				TableNameWriter = new BufferedWriter(new FileWriter(DB_FILE_NAME ,fileAppend));   // reopen the file in RE-WRITE mode

				TableNameWriter.write( "DB_FILE_INIT_STATE", 0, "DB_FILE_INIT_STATE".length());
				TableNameWriter.newLine();

				TableNameWriter.flush();
				TableNameWriter.close();
				TableNameWriter = null;
			}
		}
		catch ( IOException IoEx )
		{
			err = "TWGDatabase.initDbTableFile: DB Table File exception for file name: " + DB_FILE_NAME +".";
			TWGRas.error( TWGRas.DATABASE_2,  err, IoEx );
			throw new TWGDbException( err, IoEx );
		}
		finally
		{
			// Closes whatever is still open after an error; failures while closing are ignored so
			// the original exception, if any, is the one thrown.
			try
			{
				if( TableOutputStream != null )
				{
					TableOutputStream.close();
					TableOutputStream = null;
				}

				if ( TableNameWriter != null )
				{
					TableNameWriter.close();
					TableNameWriter = null;
				}

				if ( TableNameReader != null )
				{
					TableNameReader.close();
					TableNameReader = null;
				}
			}
			catch ( IOException IoEx )
			{
			}
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.initDbTableFile" );
	}

	/**
	 * Reads the enabled mode from configuration. It has to run before initializeDb for the
	 * configured mode to take effect, since database_enable_mode otherwise keeps its disabled
	 * default.
	 */
	static void Initialize()  throws TWGDatabaseInitException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.Initialize" );

		getInitialDatabaseEnabledMode();

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.Initialize" );
	}

	/**
	 * True only when the database is enabled and the instance registered as TWG_DB_NAME exists and
	 * is CONNECTION_ACTIVE. A missing instance gives false instead of an exception.
	 */
	public static boolean isActive()
	{
		boolean result = false;
		TWGDatabase db = null;
		if( isEnabled() )
		{
			try
			{
				db = TWGDatabase.getDatabase( TWG_DB_NAME );
				if( db.state == CONNECTION_ACTIVE )
				{
					result = true;
				}
			}
			// if call to isActive occurs before database create then need to ignore error
			catch ( TWGDbException tdbx )
			{
			}
		}
		if( TWGRas.isTraceDATABASE ) TWGRas.entryExit( TWGRas.DATABASE_2,  "TWGDatabase.isActive: " + result );
		return result;
	}

	public static boolean isEnabled()
	{
		StaticFields sf = getStaticFields();
		return sf.databaseEnabled;
	}

	/**
	 * Static and synchronized, so it locks the class object. After changing the flag it refreshes
	 * the TWG_DB_NAME shadow, ignoring a database not yet created.
	 */
	private static synchronized void setDatabaseEnabledMode ( boolean mode )
	{
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseEnabledMode: mode = " + mode );

		sf.databaseEnabled = mode;
		try
		{
			TWGDatabase db = TWGDatabase.getDatabase( TWG_DB_NAME );
			db.UpdateShadowVersion();
		}
		// if setDatabaseEnabledMode is called before SU database has been created then
		// just ignore the error here
		catch ( TWGDbException tdbx )
		{
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.setDatabaseEnabledMode: mode = " + mode );
	}

	/**
	 * Maps twg.database.enabled to the enabled flag. A value of 1 enables; 0 or a missing entry
	 * disables; any other value, for example yes, is logged and also disables.
	 */
	private static void getInitialDatabaseEnabledMode()
	{
		StaticFields sf = getStaticFields();
		if( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.getInitialDatabaseEnabledMode" );

		sf.database_enable_mode = TWGConfigProperties.get( "twg.database.enabled" );
		if ( sf.database_enable_mode == null )
			sf.database_enable_mode = STATIC_DISABLED_MODE;

		if ( ! ( sf.database_enable_mode.equals( STATIC_DISABLED_MODE ) || sf.database_enable_mode.equals( STATIC_ENABLED_MODE ) ) )
		{
			String err = "TWGDatabase.getInitialDatabaseEnabledMode: Invalid value found in properties file for twg.database.enabled." +
			" Value found in entry = " + sf.database_enable_mode + "." +
					" Unable to use value entered." +
					" Value defaulted to " + STATIC_DISABLED_MODE + ", database disabled.";
			TWGRas.error( TWGRas.DATABASE_2,  err );
			setDatabaseEnabledMode( false );
		}
		else
		{
			if( sf.database_enable_mode.equals( STATIC_DISABLED_MODE ) )
			{
				if( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.getInitialDatabaseEnabledMode: initial database_enable_mode is DISABLED" );
				setDatabaseEnabledMode( false );
			}
			else
			{
				if( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.getInitialDatabaseEnabledMode: initial database_enable_mode is ENABLED" );
				setDatabaseEnabledMode( true );
			}
		}
		if( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.getInitialDatabaseEnabledMode" );
	}

	/**
	 * Looks the database up by name and checks out a connection inside doPrivileged, so the
	 * TWGDatabasePermission check in getConnection stops its stack walk at this class. A null or
	 * unknown name throws TWGDbException.
	 */
	static TWGDbConnection getDBConnection( String dbname, final int connection_type ) throws TWGDbException
	{
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.getDBConnection" );

		TWGDbConnection conn = null;

		if ( dbname != null )
		{
			final TWGDatabase tempdb = ( TWGDatabase )sf.twg_databases.get( dbname );

			if ( tempdb != null )
			{
				try
				{
					conn = ( TWGDbConnection )
						AccessController.doPrivileged( new PrivilegedExceptionAction() {
							public Object run() throws TWGDbException {
								return tempdb.getConnection( connection_type );
							}
						});
				}
				catch( PrivilegedActionException pax )
				{
					// run declares only TWGDbException as a checked exception, so the wrapped
					// exception can be cast back to it.
					throw( TWGDbException )pax.getException();
				}
			}
			else
			{
				// throw exception, no database found for database name dbname
				throw new TWGDbException( "TWGDatabase.getDBConnection: database name " + dbname + " not found" );
			}
		}
		else
		{
			// throw exception, dbname parameter is null
			throw new TWGDbException( "TWGDatabase.getDBConnection: dbname parameter is null" );
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.getDBConnection" );
		return conn;
	}// getDBConnection

	/**
	 * Closes every pooled connection and empties all four vectors, including connections other
	 * threads still hold. The callers shown stop the service nodes or quiesce before calling it.
	 */
	protected synchronized void closeConnections()  throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,
				"TWGDatabase.closeConnections()" );
		if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,
				"TWGDatabase.closeConnections() closing read_connections" );
		closeConnections( read_connections );
		read_connections.clear();
		if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,
				"TWGDatabase.closeConnections() closing write_connections" );
		closeConnections( write_connections );
		write_connections.clear();
		if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,
				"TWGDatabase.closeConnections() closing dirty_connections" );
		closeConnections( dirty_connections );
		dirty_connections.clear();
		if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,
				"TWGDatabase.closeConnections() closing available_connections" );
		closeConnections( available_connections );
		available_connections.clear();
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,
				"TWGDatabase.closeConnections()" );
	}// closeConnections

	/**
	 * Rolls back any connection not in auto-commit mode, then closes it. A failure on one
	 * connection is logged and the loop continues, so one bad connection does not leave the others
	 * open.
	 */
	private static void closeConnections( Vector conns ) throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.closeConnections(Vector conns)" );

		TWGDbConnection conn;
		for( Enumeration e = conns.elements(); e.hasMoreElements(); )
		{
			conn = ( TWGDbConnection )e.nextElement();
			try
			{
				if ( ( conn.getAutoCommit() == false ) )
					conn.rollback();
				// rollback (if necessary) and close connection
				conn.close();
			}
			catch( Exception e_est )
			{
				String err = "TWGDatabase.closeConnections: Error closing database " + e_est.toString();
				TWGRas.error( TWGRas.DATABASE_2,  err, e_est );
				conn = null;
			}
		}

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.closeConnections(Vector conns)" );
	}

	// static method: called by other twg objects to get a database with a specified name
	public static TWGDatabase getDatabase( String dbname )  throws TWGDbException
	{
		// Hashtable.get throws NullPointerException for a null key, and that is how a null dbname
		// is detected and turned into TWGDbException. An unknown name throws
		// TWGDbNotFoundException.
		StaticFields sf = getStaticFields();
		try
		{
			TWGDatabase tempdb = ( TWGDatabase )sf.twg_databases.get( dbname );
			if ( tempdb != null )
				return tempdb;
			else
				throw new TWGDbNotFoundException( "TWGDatabase.getDatabase: database name " + dbname + " not found" );
		}
		catch ( java.lang.NullPointerException ex )
		{
			throw new TWGDbException( "TWGDatabase.getDatabase: dbname parameter is null", ex );
		}
	}

	/**
	 * Moves the database to QUIESCING, deactivates the update, query and config service nodes, and
	 * waits for TWGDbCommandProcessor to drain. It then marks the database INACTIVE and returns
	 * true. If a node cannot be deactivated, the state reverts to ACTIVE and false is returned,
	 * though nodes already deactivated stay that way.
	 */
	private synchronized boolean quiesce()
	{
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.quiesce" );
		boolean quiesced = false;

		setDatabaseState( CONNECTION_QUIESCING );

		try
		{
			sf.myDbUpdate.SetActive( false );
			sf.myDbQuery.SetActive( false );
			sf.configServiceNode.SetActive( false );
			TWGDbCommandProcessor.waitForIdle();
			setDatabaseState( CONNECTION_INACTIVE );
			quiesced = true;
		}
		catch ( ServiceNodeException e )
		{
			String err = "TWGDatabase.quiesce: Error setting database service node to inactive.";
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
			setDatabaseState( CONNECTION_ACTIVE );
		}

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.quiesce" );
		return quiesced;
	}

	/**
	 * Reactivates the three service nodes and marks the database ACTIVE. A failure leaves the
	 * state unchanged and returns false.
	 */
	private synchronized boolean unQuiesce()
	{
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.unQuiesce" );
		boolean unquiesced = false;
		try
		{
			sf.myDbUpdate.SetActive( true );
			sf.myDbQuery.SetActive( true );
			sf.configServiceNode.SetActive( true );
			unquiesced = true;
			setDatabaseState( CONNECTION_ACTIVE );
		}
		catch ( ServiceNodeException e )
		{
			String err = "TWGDatabase.unQuiesce: Error setting database service node to active.";
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
		}

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.unQuiesce" );
		return unquiesced;
	}

	/**
	 * Compacts the database named by twg.database.odbc.name through TWGDbUtil, but only while the
	 * state is CONNECTION_INITIALIZING; in any other state it returns false without touching the
	 * database. True means compactJetDatabase returned 0.
	 */
	protected boolean compactJetDb()
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.compactJetDb" );
		int methodRc = success ;
		boolean compactCompleted = false;

		if ( ( methodRc == success ) &&
				( state != CONNECTION_INITIALIZING ) )
		{
			compactCompleted = false;
			methodRc = methodFailed ;
			if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.compactJetDb: Unable to compact Jet Database, database state must be INITIALIZING. Current state is: " + state );
		}

		if ( methodRc == success )
		{
			TWGDbUtil TWGDbUtilObj = new TWGDbUtil();

			String odbcName = TWGConfigProperties.get( "twg.database.odbc.name" );
			TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.compactJetDb: odbcName: " + odbcName );
			methodRc = TWGDbUtilObj.compactJetDatabase( odbcName );

			if ( methodRc != success )
			{
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.compactJetDb - Database compact failed. " + TWGDbUtilObj.returnErrorMessage() );
				compactCompleted = false;
			}
			else
			{
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.compactJetDb - Database compact successful. " + TWGDbUtilObj.returnErrorMessage() );
				compactCompleted = true;
			}

		}

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.compactJetDb" );
		return compactCompleted;
	}

	/**
	 * Replaces the lock with a new one. Access held or awaited on the old lock then no longer
	 * blocks new callers.
	 */
	protected void resetReadWriteMutex()
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.resetReadWriteMutex" );
		rw_mux = new ReadWriteMux();
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.resetReadWriteMutex" );
	}

	/**
	 * Prefix match that stops at the first registered database whose product name starts with
	 * db_product_name; it is false when none does or none is registered.
	 */
	protected static boolean usingDatabase( String db_product_name )
	{
		StaticFields sf = getStaticFields();
		TWGDatabase tempdb;
		boolean using = false;
		for( Enumeration e = sf.twg_databases.elements(); e.hasMoreElements(); )
		{
			tempdb = ( TWGDatabase )e.nextElement();
			using = tempdb.getProductName().startsWith( db_product_name );
			if ( using ) break;
		}
		return using;
	}

	/**
	 * Polls every five seconds until no write or dirty connection is outstanding, then until each
	 * read connection has no users. An interrupt ends the wait at once, so returning does not by
	 * itself prove the pools are idle.
	 */
	protected void waitForIdle()
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.waitForIdle" );

		// Wait until the write connection pool is empty and no read connections
		//		are being used.

		while ( ( write_connections.isEmpty() == false ) || ( dirty_connections.isEmpty() == false ) )
		{
			try
			{
				Thread.sleep( 5000 );
			}
			catch ( InterruptedException ex )
			{
				return;
			}
		}


		for ( Enumeration enumeration = read_connections.elements(); enumeration.hasMoreElements(); )
		{
			TWGDbConnection  conn = ( TWGDbConnection )enumeration.nextElement();
			while ( conn.getNumUsers() > 0 )
			{
				try
				{
					Thread.sleep( 5000 );
				}
				catch ( InterruptedException e )
				{
					return;
				}
			}
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.waitForIdle" );

	}

	/**
	 * This accessor and the two below return null until dbStart has created the service nodes.
	 */
	static ServiceNode getConfigServiceNode()
	{
		StaticFields sf = getStaticFields();
		return sf.configServiceNode;
	}

	public static TWGDbQueryServiceNode getQueryServiceNode()
	{
		StaticFields sf = getStaticFields();
		return sf.myDbQuery;
	}

	public static TWGDbUpdateServiceNode getUpdateServiceNode()
	{
		StaticFields sf = getStaticFields();
		return sf.myDbUpdate;
	}

	// method: called by table objects to get a database connection
	TWGDbConnection getConnection( final int connection_type ) throws TWGDbException
	{
		// Checkout has three steps. First comes a TWGDatabasePermission check when a security
		// manager is installed. Next, a connection is picked under the shared databases_locked
		// lock. Last, the read or write lock is taken from rw_mux, outside the pool lock, so a
		// thread waiting for that lock does not hold up other checkouts.
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.getConnection" );

		SecurityManager securityManager = System.getSecurityManager();
		if ( securityManager != null )
			securityManager.checkPermission( new TWGDatabasePermission( "getConnection" ) );

		TWGDbConnection conn = null;

		synchronized( sf.databases_locked )
		{
			// A completely empty pool, as left by closeConnections, is rebuilt on a separate
			// thread before any connection is picked.
			if ( ( read_connections.isEmpty() && write_connections.isEmpty() ) && available_connections.isEmpty() )
				reInitConnections();

			// READONLY requests share the fixed read pool once it is full. Every other request,
			// including all UPDATE and TRANSACTION ones, takes an idle connection from
			// available_connections.
			synchronized( available_connections )
			{
				// search through connection pool looking for an available connection
				if ( ( connection_type == READONLY ) && ( read_connections.size() >= read_conn_pool_size ) )
				{
					for ( int i = 0; i < read_conn_pool_size; i++ )
					{
						conn = ( TWGDbConnection )read_connections.elementAt( i );
						// A dirty read connection is replaced by a new one. If others are still
						// using it, it waits in dirty_connections, and returnConnection closes it
						// when its last user is done.
						if ( conn.isDirty( dirty_level ) )  // is connection dirty?
						{
							// if dirty, close it and replace it in the pool with a brand new connection */
							read_connections.removeElement( conn );
							if ( conn.getNumUsers() > 0 )
							{
								dirty_connections.addElement( conn );
								// Connection closed when it is returned by user.
							}
							else
								conn.close();

							conn = addConnection();
							conn.setConnectionType( this.READONLY );
							this.read_connections.addElement( conn );
							this.available_connections.removeElement( conn );
						}
						// Allow multiple users to use same connection in ACCESS mode
						if ( this.product_name.equals( "ACCESS" ) )
							conn.incrementUsers();
						else if ( conn.getNumUsers() == 0 )
						{
							// The first idle read connection is claimed. If the connection at
							// index 1 is also busy, a temporary connection is opened instead.
							// openTempReadConn returns null outside ACTIVE or INITIALIZING; in
							// that case no lock is taken and null is returned.
							conn.incrementUsers();
							break;
						}
						else if ( ( conn.getNumUsers() > 0 ) && ( i == 1 ) )
						{
							//try open a temp read connection
							conn = openTempReadConn();
							break;
						}
					}
				}
				else
				{
					// Nothing idle means immediate failure with TWGDatabaseInitException rather
					// than waiting for a return.
					if (  this.available_connections.isEmpty() )
					{
						String err = "TWGDatabase.getConnection: No connections available";
						TWGRas.error( TWGRas.DATABASE_2,  err );
						throw new TWGDatabaseInitException( err );
					}
					conn = ( TWGDbConnection )this.available_connections.elementAt( 0 );
					this.available_connections.removeElementAt( 0 );
					if ( conn.isDirty( dirty_level ) )
					{
						conn.close();
						// addConnection puts the replacement at the front of
						// available_connections, so it is removed again here before being handed
						// out.
						conn = addConnection();
						available_connections.removeElement( conn );
					}
					// Read connections join the shared pool with one user, and UPDATE and
					// TRANSACTION connections go to write_connections for exclusive use. An
					// unknown type is logged and treated as READONLY.
					switch ( connection_type )
					{
						case READONLY:
							conn.setConnectionType( this.READONLY );
							this.read_connections.addElement( conn );
							conn.incrementUsers();
							break;
						case UPDATE:
							conn.setConnectionType( this.UPDATE );
							this.write_connections.addElement( conn );
							break;
						case TRANSACTION:
							conn.setConnectionType( this.TRANSACTION );
							this.write_connections.addElement( conn );
							break;
						default:
						{
							String err = "TWGDatabase.getConnection: invalid connection type " + connection_type + " requested.  Gave READONLY.";
							TWGRas.error( TWGRas.DATABASE_2,  err );
							conn.setConnectionType( this.READONLY );
							this.read_connections.addElement( conn );
							conn.incrementUsers();
						}
						break;
					}
				}
			}
		}
		boolean interrupted = false;
		// The lock request is retried after each interrupt until it succeeds, and the interrupt
		// status is restored afterwards so the caller still sees it. returnConnection later
		// releases the same kind of lock.
		while ( conn != null )
		{
			try
			{
				// Acquire the appropriate lock based on connection type
				if ( conn.getConnectionType() == READONLY )
					rw_mux.requestReadAccess();
				else // UPDATE or TRANSACTION
					rw_mux.requestWriteAccess();
				break;
			}
			catch( InterruptedException ix )
			{
				TWGRas.error( TWGRas.DATABASE_2, ix.toString() );
				interrupted = true;
			}
		}
		if ( interrupted )
			Thread.currentThread().interrupt();
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.getConnection" );
		return conn;
	}// TWGDatabase.getConnection

	/**
	 * Opens a connection outside the pools and flags it as temporary, so returnConnection closes
	 * it instead of recycling it. It returns null unless the state is ACTIVE or INITIALIZING.
	 */
	private TWGDbConnection openTempReadConn() throws TWGDbException
	{
		TWGDbConnection conn = null;
		if( ( this.state == CONNECTION_ACTIVE ) ||
				( this.state == CONNECTION_INITIALIZING   ) )
		{
			conn = new TWGDbConnection( this, db_url, admin_user, admin_pwd, dirty_level );
			conn.setConnectionType( this.READONLY );
			conn.setTempConn( true );

		}
		if ( TWGRas.isTraceDATABASE )
		{
			if( conn != null )
				TWGRas.debug( TWGRas.DATABASE_2,  "*** open a temp conn!" );
			else
				TWGRas.debug( TWGRas.DATABASE_2,  " *** temp conn is not opened!" );
		}
		return conn;
	}// open a temp read connection;

	/**
	 * Opens a new connection tagged with the current dirty_level and inserts it at the front of
	 * available_connections; callers that want it in another pool remove it again. Outside ACTIVE
	 * and INITIALIZING nothing is opened and null is returned.
	 */
	protected TWGDbConnection addConnection() throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.addConnection" );
		StaticFields sf = getStaticFields();

		TWGDbConnection conn = null;
		String err        = "";
		Statement stmt;
		ResultSet rs;
		String sql;

		stmt = null;
		rs = null;
		sql = null;

		if ( ( this.state == CONNECTION_ACTIVE ) ||
				( this.state == CONNECTION_INITIALIZING ) )
		{
			conn = new TWGDbConnection( this, db_url, admin_user, admin_pwd, dirty_level );
			// The first connection ever opened supplies the product name if initDBMetaData has not
			// set it yet.
			if (product_name == null)
			{
				DatabaseMetaData metaData = conn.getMetaData();
				try
				{
					product_name = metaData.getDatabaseProductName();
				}
				catch ( SQLException e )
				{
					err = "TWGDatabase.addConnection: SQL Exception getting metadata for database " + db_name;
					TWGRas.error( TWGRas.DATABASE_2,  err, e );
					throw new TWGDbSQLException( err, e );
				}
			}
			// Oracle and PostgreSQL sessions get a fixed date format as each connection opens, so
			// date text has the same form on every pooled connection.
			if( ( product_name.equals( "Oracle" ) ) ||
					( product_name.equals( "PostgreSQL" ) ) )
			{
				try
				{
					stmt = conn.createStatement();
					if ( product_name.equals( "Oracle" ) )
					{
						// alter the NLS_DATE_FORMAT to format that TWG wants
						sql = "alter session set NLS_DATE_FORMAT = '" + sf.OracleDateFormat + "' ";
					}
					else if( product_name.equals( "PostgreSQL" ) )
					{
						sql = "SET DATESTYLE TO ISO";
					}
					if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.addConnection: " + sql );
					stmt.executeUpdate( sql );
				}
				catch ( SQLException e )
				{
					err = "TWGDatabase.addConnection: exception! sql = " + sql;
					TWGRas.error( TWGRas.DATABASE_2,  err, e );
					throw new TWGDbSQLException( err, e );
				}
				catch ( TWGDbException e )
				{
					TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.addConnection: " +
							"exception! exception!" +
							"alter session set NLS_DATE_FORMAT = " + sf.OracleDateFormat );
					throw e;
				}
				finally
				{
					try
					{
						if ( rs != null ) rs.close();
						if ( stmt != null ) stmt.close();
					}
					catch ( SQLException e )
					{
						err = "TWGDatabase.addConnection: SQL error closing statement";
						TWGRas.error( TWGRas.DATABASE_2,  err, e );
						throw new TWGDbSQLException( err, e );
					}
				} // TWGDatabase.addConnection
			}
			synchronized( available_connections )
			{
				available_connections.insertElementAt( conn, 0 );
			}
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.addConnection" );
		return conn;
	}

	/**
	 * Static form for callers that hold only the connection; the owning database is taken from the
	 * connection itself.
	 */
	static void returnDBConnection( TWGDbConnection conn ) throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.returnDBConnection" );
		TWGDatabase tempdb = conn.getDatabase();
		tempdb.returnConnection( conn );
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.returnDBConnection" );
	}

	/**
	 * Releases the rw_mux lock that matches the connection type first, then recycles by type.
	 * Temporary read connections are closed. Pooled read connections lose one user; if dirty and
	 * unused, they are closed and replaced while the pool is below read_conn_pool_size. Write
	 * connections leave write_connections and go back to available_connections, or are closed and
	 * replaced when dirty. A write connection not found there throws TWGDbException.
	 */
	public void returnConnection( TWGDbConnection conn ) throws TWGDbException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.returnConnection" );

		int conn_type = conn.getConnectionType();
		// Release the appropriate lock based on connection type
		if ( conn_type == READONLY )
			rw_mux.releaseReadAccess();
		else // UPDATE or TRANSACTION
			rw_mux.releaseWriteAccess();

		switch ( conn_type )
		{
			case READONLY:
				// Close temp connection if its called
				if( conn.getTempConn() )
				{
					conn.close();
					break;
				}
				else
				{
					conn.decrementUsers();
					synchronized( available_connections )
					{
						// A dirty read connection is closed only once its user count reaches zero,
						// since other threads may still be reading through the shared connection.
						if ( ( conn.isDirty( dirty_level ) ) && ( conn.getNumUsers() == 0 ) ) // if dirty, close it and replace it in the pool with a brand new connection */
						{
							try
							{
								read_connections.removeElement( conn );
								dirty_connections.removeElement( conn );
								conn.close();
							}
							catch ( TWGDbException ex )
							{
								String err = "TWGDatabase.returnConnection: SQL error during close for connection: " + ex;
								TWGRas.error( TWGRas.DATABASE_2,  err, ex );
							}
							// Replacements are opened only in ACTIVE or INITIALIZING, so a
							// connection returned during quiesce or recovery leaves the pool
							// smaller until initConnections rebuilds it.
							if ( ( this.state == CONNECTION_INITIALIZING ) ||
									( this.state == CONNECTION_ACTIVE )   )
							{
								try
								{
									synchronized( available_connections )
									{
										if ( read_connections.size() < read_conn_pool_size )
										{
											conn = addConnection();
											conn.setConnectionType( this.READONLY );
											this.read_connections.addElement( conn );
											this.available_connections.removeElement( conn );
										}
									}
								}
								catch ( TWGDbBusyException ex )
								{
									String err = "TWGDatabase.returnConnection: No connections available to database: " + db_name;
									TWGRas.error( TWGRas.DATABASE_2,  err, ex );
									throw ex;
								}
							}
						}
						break;
					}
				}
			case UPDATE:
				synchronized( available_connections )
				{
					if( write_connections.indexOf( conn ) != -1 )
					{
						this.write_connections.removeElement( conn );
						if ( conn.isDirty( dirty_level ) )
						{
							try
							{
								conn.close();
							}
							catch ( TWGDbException ex )
							{
								String err = "TWGDatabase.returnConnection: SQL error during close for connection: " + ex;
								TWGRas.error( TWGRas.DATABASE_2,  err, ex );
							}
							if ( ( this.state == CONNECTION_INITIALIZING ) ||
									( this.state == CONNECTION_ACTIVE )   )
							{
								try
								{
									// addConnection leaves the replacement in
									// available_connections, which is where an idle write
									// connection belongs.
									addConnection();
								}
								catch (TWGDbException ex )
								{
									String err = "TWGDatabase.returnConnection: Error getting a new WRITE connection: "+ex;
									TWGRas.error( TWGRas.DATABASE_2,  err, ex );
									throw ex;
								}
							}
						}
						else
							available_connections.addElement( conn );
					}
					else
					{
						String err = "TWGDatabase.returnConnection: Returned connection not found in write connections for: " + db_name;
						TWGRas.error( TWGRas.DATABASE_2,  err );
						throw new TWGDbException( err );
					}
					break;
				}
			case TRANSACTION:
				synchronized( available_connections )
				{
					if( write_connections.indexOf( conn ) != -1 )
					{
						this.write_connections.removeElement( conn );
						if ( conn.isDirty( dirty_level ) )
						{
							try
							{
								conn.close();
							}
							catch ( TWGDbException ex )
							{
								String err = "TWGDatabase.returnConnection: SQL error during close for connection: "+ex;
								TWGRas.error( TWGRas.DATABASE_2,  err, ex );
							}

							if ( ( this.state == CONNECTION_INITIALIZING ) ||
									( this.state == CONNECTION_ACTIVE )   )
							{
								try
								{
									addConnection();
								}
								catch ( TWGDbException ex )
								{
									String err = "TWGDatabase.returnConnection: Error get new write connection to database: " + db_name;
									TWGRas.error( TWGRas.DATABASE_2,  err, ex );
									throw ex;
								}
							}
						}
						else
							available_connections.addElement( conn );
					}
					else
					{
						String err = "TWGDatabase.returnConnection: Returned connection not found in write connections for: " + db_name;
						TWGRas.error( TWGRas.DATABASE_2,  err );
						throw new TWGDbException( err );
					}
					break;
				}
			// A connection with no known type is closed rather than pooled, and the problem is
			// logged.
			default:
				try
				{
					conn.close();
				}
				catch ( TWGDbException ex )
				{
					String err = "TWGDatabase.returnConnection: SQL error during close for connection: " + ex;
					TWGRas.error( TWGRas.DATABASE_2,  err, ex );
				}
				{
					String err = "TWGDatabase.returnConnection: Connection returned that has no connection type. ";
					TWGRas.error( TWGRas.DATABASE_2,  err );
					break;
				}
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.returnConnection" );
	}

	//========================================================================
	//
	// storeMethods
	//
	//========================================================================

	protected void storeRows( final Vector rows, final int connType, TWGDbReply dbReply )
		throws TWGDbException
	{
		// Writes each TWGDbStoreRow through its table's insertOrDeleteRow on one connection of
		// type connType and adds up the rows changed. transformInsert is tried first; when it
		// returns true, the rows went to the resource cache and no table is touched. Only
		// TRANSACTION commits here. On failure it rolls back and reports zero rows, while
		// commandNum still tells how many rows were processed before the error.
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.storeRows" );
		TWGDbConnection conn = null;
		TWGDbStoreRow row;
		String tableName = null;
		Vect columnIds = null;
		Vect columnValues = null;
		TWGDatabaseTable table;
		int rowsUpdated = 0;
		int commandNum = 0;
		int numrows = rows.size();
		boolean transformed = false;

		// An empty batch reports zero counts without taking a connection or a lock.
		if ( numrows == 0 )
		{
			dbReply.setRowsChanged( rowsUpdated );
			dbReply.setCommandsProcessed( commandNum );
			return;
		}

		try
		{
			//get next available connection for given database
			conn = ( TWGDbConnection )
				AccessController.doPrivileged( new PrivilegedExceptionAction() {
					public Object run() throws TWGDbException {
						return TWGDatabase.this.getConnection( connType );
					}
				});

			transformed = transformInsert(rows);

			if ( transformed == false )
			{
				// Loop through each insert in command
				for ( ; commandNum < numrows; commandNum++ )
				{
					// get insert row object - containing information needed for an insert in hash table form
					row = ( TWGDbStoreRow )rows.elementAt( commandNum );
					// get the tablename
					tableName = row.getTableName();
					// get columns of keys/ and keys hash tables
					columnIds = row.getColumns();
					columnValues = row.getValues();
					// get table object that insert is to be done on
					table = this.getTable( tableName );
					// call doInsert in table object
					rowsUpdated += table.insertOrDeleteRow( columnIds, columnValues, conn, row.getUpdateOnly(), row.getDeleteOnly() );
				}

				if ( connType ==TRANSACTION )
					conn.commit();// commit any changes made
			}
		}
		catch ( PrivilegedActionException pax )
		{
			throw ( TWGDbException )pax.getException();
		}
		catch ( TWGDbException ex )
		{
			if ( connType ==TRANSACTION )
			{
				try
				{
					if ( conn != null )
					{
						conn.rollback();
					}
				}
				catch ( TWGDbException exception )
				{
					if ( conn != null )
						conn.decrementDirtyLevel();
				}
				rowsUpdated = 0;
			}
			throw ex;
		}
		finally
		{
			// Returning the connection in finally releases the rw_mux lock on every path,
			// including transform and insert failures.
			if ( conn != null )
				returnConnection( conn );

			dbReply.setRowsChanged( rowsUpdated );
			dbReply.setCommandsProcessed( commandNum );
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.storeRows" );
	}// TWGDatabase.storeRows

	/**
	 * For example, "  ab  " becomes "A  ab  ", trims to "A  ab", and "  ab" is returned.
	 * String.trim also drops tabs and other characters at or below a space, and a null value comes
	 * back as the text null.
	 */
	static String trimEndSpaces( String value )
	{
		// the leading "A" keeps leading spaces, so only trailing spaces are removed
		String tempString = "A" + value;
		tempString = tempString.trim();
		return tempString.substring( 1 );
	}

	/**
	 * Finds the managed object IDs in the difference between the IDs stored in TWG_MANAGED_OBJECT
	 * and the IDs the engine holds. It deletes rows with those IDs from every table of the
	 * TWG_DB_NAME database and returns the number of rows deleted. All work runs on one
	 * TRANSACTION connection, with a commit after each table.
	 */
	static int synchMOID() throws TWGDbException
	{
		TWGDatabase database_object = null;
		TWGDbConnection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		ResultSetMetaData rsmd = null;
		IntValueSet moidsInTable = new IntValueSet();
		int cnt = 0;
		String sql = null;
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.synchMOID" );

		try
		{
			database_object = TWGDatabase.getDatabase( TWGDatabase.TWG_DB_NAME );

			final TWGDatabase db = database_object;
			conn = ( TWGDbConnection )
				AccessController.doPrivileged( new PrivilegedExceptionAction() {
					public Object run() throws TWGDbException {
						return db.getConnection( TRANSACTION );
					}
				});

			stmt = conn.createStatement();
			TWGDatabaseTable tempManagedObjectTable = TWGDatabaseTable.getTable( "TWG_MANAGED_OBJECT" );
			String   moidTableName  = "TWG_MANAGED_OBJECT";
			String   moidColumnName = "MANAGED_OBJ_ID";

			// Real table and column names come from the registered table object when there is one;
			// otherwise the token names are used as written.
			if( tempManagedObjectTable != null )
			{
				moidTableName = tempManagedObjectTable.getRealName();
				moidColumnName = tempManagedObjectTable.getRealColumnName( "MANAGED_OBJ_ID" );

				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGManagedObjectTable name is " + moidTableName + " and the Column name is " + moidColumnName );
			}

			sql = "SELECT DISTINCT " + moidTableName + "." + moidColumnName + " FROM " + moidTableName;
			rs = stmt.executeQuery( sql );

			// for  MOID
			rsmd = rs.getMetaData();
			// The result must be a single INTEGER or NUMERIC column named MANAGED_OBJ_ID;
			// otherwise nothing is deleted and TWGDbException is thrown.
			if( rsmd.getColumnCount() != 1 )
				throw new TWGDbException( " Number of column returned by the database isn't correct!(!=1)" );
			if( ! rsmd.getColumnName( 1 ).equalsIgnoreCase( "MANAGED_OBJ_ID" ) )
				throw new TWGDbException( " The columnName isn't correct!(not MANAGED_OBJ_ID)" );
			if( ( rsmd.getColumnType( 1 ) != java.sql.Types.INTEGER ) &&
					( rsmd.getColumnType( 1 ) != java.sql.Types.NUMERIC ) )
				throw new TWGDbException( " The column type returned by database isn't correct!(not INTEGER)" );
			while ( rs.next() )
			{
				moidsInTable.InsertValue( rs.getInt( 1 ) );
			}


			int allMOIDs[] = TWGManagedObject.getAllManagedObjectIDs();
			IntValueSet moidsInEngine = new IntValueSet( allMOIDs, 0, allMOIDs.length );
			IntValueSet diff = IntValueSet.Difference( moidsInTable, moidsInEngine );
			sql = "";
			// close the first statement.
			rs.close();
			stmt.close();
			//set the object to be null
			rsmd = null;
			rs = null;
			stmt = null;

			//check for differences
		if( ! ( ( diff.Length() == 0 ) || //difference
					( moidsInTable.Length() == 0 )// no row in database
		))
		{
				// build the string for the delete statement
				String table_name = "";
				String inClause = "";
				String MOIDs = "";
				Vector v = new Vector();
				// IDs are joined into IN lists of at most 20. With 45 IDs, indexes 19 and 39 close
				// two lists of 20, and the last index, 44, closes a list of 5.
				if( diff.Length() != 0 )
				{
					for( int i = 0; i < diff.Length(); i++ )
					{
						// change the string every 20 moids
						int n = i % 20;
						if( ( i < ( diff.Length() - 1 ) ) && ( n < 19 ) )
							MOIDs += ( diff.GetValue( i ) + "," );
						else
						{
							MOIDs += diff.GetValue( i );
							v.addElement( MOIDs );
							MOIDs = "";
						}
					}
				}
				// dealing with table
				TWGDatabaseTable table;
				for( Enumeration enumeration = database_object.findTableObjects(); enumeration.hasMoreElements(); )
				{
					table = ( TWGDatabaseTable )enumeration.nextElement();

					table_name = table.getRealName();

					stmt = new TWGStatement( conn.createStatement() );
					// There is no data in Engine but database table
					if( moidsInEngine.Length() == 0 )
					{
						// With no managed objects in the engine, each table is emptied completely
						// instead of being filtered by ID.
						sql = " DELETE  FROM " + table_name;
						try
						{
							// Each delete adds its update count to cnt. A SQLException is only
							// traced, and the next list or table is still processed.
							stmt.executeUpdate( sql );
							cnt += stmt.getUpdateCount();
						}
						catch( SQLException e )
						{
							if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "Delete exception for " + sql + " = " + e );
						}
					}
					else
					{
						for( int j = 0; j < v.size(); j++ )
						{
							inClause =  table_name + "." + moidColumnName + " In ( " + ( String ) v.elementAt( j ) + " ) ";
							sql = " DELETE  FROM " +  table_name + " WHERE " + inClause;
							try
							{
								stmt.executeUpdate( sql );
								cnt += stmt.getUpdateCount();
							}
							catch ( SQLException e )
							{
								if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "Delete exception for " + sql + " = " + e );
							}
						}
					}
					stmt.close();
					// Committing per table makes earlier tables' deletes permanent even if a later
					// table fails and the handler below rolls back.
					conn.commit();
				}//while
			} //if the difference
			if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,"Cnt is " + cnt );
		}//try
		catch ( SQLException e )
		{
			String err = "TWGDatabase.synchMOID: exception!" + e.getMessage();
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
			try
			{
				if ( conn != null)
					conn.rollback();
			}
			catch ( TWGDbException ex )
			{
				err = "TWGDatabase.synchMOID: connection rollback exception!";
				TWGRas.error( TWGRas.DATABASE_2,  err, ex );
			}
			throw new TWGDbSQLException( err, e );
		}
		catch ( PrivilegedActionException e )
		{
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.synchMOID: exception!", e.getException() );
			throw ( TWGDbException )e.getException();
		}
		catch ( TWGDbException e )
		{
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.synchMOID: exception!", e );
			throw e;
		}
		finally
		{
			try
			{
				if ( stmt != null ) stmt.close();
			}
			catch ( SQLException e )
			{
				String err = "TWGDatabase.synchMOID: SQL error closing statement! ";
				TWGRas.error( TWGRas.DATABASE_2,  err, e );
			}
			if ( conn != null)
			{
				try
				{
					database_object.returnConnection( conn );
				}
				catch ( TWGDbException e )
				{
					TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.synchMOID: connection return error!" );
				}
			}
		}
		return cnt;
	}

	/**
	 * Deletes rows that match the combined filters from the table named by the first filter's
	 * TABLE.COLUMN prefix, in one committed transaction. Every filter's full column name must
	 * contain a period or substring fails, and an empty filter list throws TWGDbException. A
	 * SELECT runs first, so the DELETE is issued only when at least one row matches.
	 */
	protected void deleteRows( Vect columnFilters, Vect ops )
		throws TWGDbException
	{

		TWGDbConnection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		String realTableName = "";
		String sql = "";

		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.deleteRows" );

		if( columnFilters.size() != 0 )
		{
			try
			{
				final TWGDatabase db = this;
				conn = ( TWGDbConnection )
					AccessController.doPrivileged( new PrivilegedExceptionAction() {
						public Object run() throws TWGDbException {
							return db.getConnection( TRANSACTION );
						}
					});

				stmt = conn.createStatement();

				TWGDbColumnFilter columnFilter = ( TWGDbColumnFilter )columnFilters.elementAt( 0 );
				String tempColumnFullName = columnFilter.getColumnFullName().trim();
				int tempIndex = tempColumnFullName.indexOf( "." );
				String tempTableTokenName = tempColumnFullName.substring( 0, tempIndex ).trim();
				TWGDatabaseTable tempTableObject = TWGDatabaseTable.getTable( tempTableTokenName );
				realTableName = tempTableObject.getRealName();
				// get the "In(....)" from buildConditionSQL()
				String inClause = buildConditionSQL( columnFilters, ops );
				String tempSQL = " SELECT * FROM " + realTableName + " WHERE " + inClause;
				rs = stmt.executeQuery( tempSQL );
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "before delete rows " + tempSQL );
				if ( rs.next() )
				{
					sql = "DELETE  FROM " +  realTableName + " WHERE " + inClause;
					stmt.executeUpdate( sql );
					if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  " delete rows:" + sql );
				}
				// The commit runs even when nothing matched, which simply ends the transaction.
				conn.commit();
			}
			catch( PrivilegedActionException e )
			{
				String err = "TWGDatabase.deleteRows: PrivilegedActionException deleting rows for table " +
					realTableName + " in database : " + db_name + ".\n" + "SQL is " + sql;
				TWGRas.error( TWGRas.DATABASE_2,  err, e.getException() );
				throw new TWGDbException( err, e );
			}
			catch( TWGDbException e )
			{
				if ( conn != null )
					conn.rollback();
				String err = "TWGDatabase.deleteRows: TWGDbException deleting rows for table " +
					realTableName + " in database : " + db_name + ".\n" + "SQL is " + sql;
				TWGRas.error( TWGRas.DATABASE_2,  err, e );
				throw new TWGDbException( err , e );
			}
			catch( SQLException e )
			{
				if ( conn != null )
					conn.rollback();
				String err = "TWGDatabase.deleteRows: SQLException deleting rows for table " +
					realTableName + " SQL is " + sql;
				TWGRas.error( TWGRas.DATABASE_2,  err, e );
				throw new TWGDbSQLException( err, e );
			}
			finally
			{
				// An error while closing the statement is rethrown, but the nested finally still
				// returns the connection and releases its lock.
				try
				{
					if ( stmt != null) stmt.close();
				}
				catch( SQLException e )
				{
					String err = "TWGDatabase.deleteRows: SQL error closing statement";
					TWGRas.error( TWGRas.DATABASE_2,  err, e );
					throw new TWGDbSQLException( err, e );
				}
				finally
				{
					if( conn != null ) returnConnection( conn );
				}
			}
		}
		else
		{
			throw new TWGDbException( "column filter is null for deleteRows() in " + this.db_name );
		}
		return;
	}



	//========================================================================
	//
	// deleteMethods
	//
	//========================================================================

	protected void deleteManagedObject( long managedObjId ) throws TWGDbException
	{

		// Looks the object up by its ID narrowed to int and deletes its rows from the tables its
		// getDatabaseList names. An unknown ID throws TWGDbException, which is logged and rethrown
		// like any failure of the deletion.
		TWGManagedObject managedObject = null;
		StringValueSet table_classes = new StringValueSet();
		try
		{
			managedObject = TWGManagedObject.getManagedObjectByID( ( int )managedObjId );

			if ( managedObject == null )
			{
				throw new TWGDbException( "Managed Object id " + managedObjId + " not found." );
			}

			table_classes = managedObject.getDatabaseList();
			deleteManagedObject( managedObjId, table_classes );

		}
		catch ( TWGDbException ex )
		{
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.deleteManagedObject for " + this.db_name + ". Error deleting managed object " + managedObjId, ex );
			throw ex;
		}
	}

	/**
	 * Deletes the object's rows from each table found by class name, all on one TRANSACTION
	 * connection, then commits. Names with no registered table are skipped, and any failure rolls
	 * back every table's delete before rethrowing.
	 */
	protected void deleteManagedObject( long managedObjId, StringValueSet table_classes ) throws TWGDbException
	{
		TWGDbConnection conn = null;
		int cnt = 0;

		try
		{
			// get a connection from the TWGDatabase

			final TWGDatabase db = this;
			conn = ( TWGDbConnection )
				AccessController.doPrivileged( new PrivilegedExceptionAction() {
					public Object run() throws TWGDbException {
						return db.getConnection( TRANSACTION );
					}
				});

			TWGDatabaseTable table;

			for( int i = 0; i < table_classes.Length(); i++ )
			{
				table = TWGDatabaseTable.findTableByClassName( table_classes.GetValue( i ) );
				if( table != null )
					cnt += table.deleteManagedObject( managedObjId, conn );
			}
			conn.commit();
		}
		catch ( PrivilegedActionException pax )
		{
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.deleteManagedObject for " + db_name + "Managed Object Id is " + managedObjId, pax.getException() );
			throw ( TWGDbException )pax.getException();
		}
		catch ( TWGDbException ex )
		{
			if( conn != null ) conn.rollback();
			cnt = 0;
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.deleteManagedObject for " + db_name + "Managed Object Id is " + managedObjId, ex );
			throw ex;
		}
		finally
		{
			if( conn != null ) returnConnection( conn );
		}
	}  // TWGDatabase.deleteManagedObject

	/**
	 * Queues the deletion instead of running it. The object's table list travels in a
	 * TWGDbDeleteManagedObjCmd sent asynchronously through TWGServerServiceNode to the TWGDbUpdate
	 * destination set by DeleteCmd. Nothing is sent when the object is unknown or lists no tables.
	 */
	static void DbDeleteManagedObject( int managedObjId )
	{
		TWGManagedObject managedObject;
		if ( ( managedObject = TWGManagedObject.getManagedObjectByID( managedObjId ) ) != null )
		{
			StringValueSet  table_classes = managedObject.getDatabaseList();

			if ( table_classes.Length() > 0 )
			{
				try
				{
					// Delete Managed Object Command
					TWGDbDeleteManagedObjCmd delCmd = new TWGDbDeleteManagedObjCmd( managedObjId, table_classes );
					DeleteCmd dbCmd =  new DeleteCmd( 69634 ); // delete managed object command code
					delCmd.setIntelByteBufferParms( dbCmd );
					TWGServerServiceNode.GetServiceNode().SendAsynchCommand( dbCmd );
				}
				// Failures sending the asynchronous command are ignored.
				catch( TWGDbException dbe )
				{
				}
				catch( ServiceNodeClosedException snce )
				{
				}
				catch( BadServiceNodeImplException bsnie )
				{
				}
				catch( ServiceNodeException sne )
				{
				}
				catch( InterruptedException ie )
				{
				}
			}
		}
		return;
	}


	/**
	 * Replaces an object's rows in one transaction. For each distinct table among the rows,
	 * existing rows for the ID are deleted, then every row is inserted. transformInsert is tried
	 * first, and when it takes the rows nothing is written. An empty row list throws; any failure
	 * rolls back both deletes and inserts and is rethrown wrapped with the ID.
	 */
	protected void replaceManagedObject( final long managedObjId, Vector rows )
		throws TWGDbException
	{
		TWGDbConnection conn = null;
		String tableName;
		TWGDatabaseTable table_object;
		Vect columnIds = null;
		Vect columnValues = null;
		int rowsUpdated = 0;
		int rowsDeleted = 0;

		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.replaceManagedObject: " + db_name );

		if ( rows.size() == 0 )
			throw new TWGDbException( "TWGDatabase.replaceManagedObject: parameter error - no rows in update command" );

		try
		{
			final TWGDatabase db = this;
			conn = ( TWGDbConnection )
				AccessController.doPrivileged( new PrivilegedExceptionAction() {
					public Object run() throws TWGDbException {
						return db.getConnection( TRANSACTION );
					}
				});

			String tableNameForDelete;

			boolean transformed = transformInsert( rows );

			if( transformed == false )
			{

				StringValueSet deleted_tabs = new StringValueSet();
				for ( int i = 0; i < rows.size(); i++ )
				{
					// get insert row object - containing information needed for an insert in hash table form
					TWGDbStoreRow row = ( TWGDbStoreRow )rows.elementAt( i );
					// delete table based on MANAGED_OBJ_ID
					// get the tablename
					tableNameForDelete = row.getTableName();
					if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.replaceManagedObject - table name to transform is " + tableNameForDelete );
					// only need to check table once
					if ( deleted_tabs.InsertValue( tableNameForDelete ) )
					{

					// get table object that delete is to be done on
					TWGDatabaseTable deleteTable = this.getTable( tableNameForDelete );
						try
						{
							rowsDeleted += deleteTable.deleteManagedObject( managedObjId, conn );
						}
						catch ( TWGDbException ex )
						{
							// no row with this moid exists, nothing to delete
							if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "The row doesn't exist, move on" );
						}
					}
				}
				// insert new rows
				for ( int i = 0; i < rows.size(); i++ )
				{
					// get insert row object - containing information needed for an insert in hash table form
					TWGDbStoreRow row = ( TWGDbStoreRow )rows.elementAt( i );
					// get the tablename
					tableName = row.getTableName();
					// get table object that insert is to be done on
					table_object = this.getTable( tableName );
					// get columns of keys/ and keys hash tables
					columnIds = row.getColumns();
					columnValues = row.getValues();
					rowsUpdated += table_object.insertOrDeleteRow( columnIds, columnValues, conn, row.getUpdateOnly(), row.getDeleteOnly() );
				}

				conn.commit();
			}
		}
		catch( PrivilegedActionException pax )
		{
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.replaceManagedObject for " + db_name + "MANAGED_OBJECT_ID " + managedObjId, pax.getException() );
			throw new TWGDbException( "MANAGED_OBJECT_ID " + managedObjId + " replace Exception!", pax );
		}
		catch( TWGDbException ex )
		{
			if( conn != null ) conn.rollback();
			rowsUpdated = 0;
			rowsDeleted = 0;
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.replaceManagedObject for " + db_name + "MANAGED_OBJECT_ID " + managedObjId, ex );
			throw new TWGDbException( "MANAGED_OBJECT_ID " + managedObjId + " replace Exception!", ex );
		}
		finally
		{
			if( conn != null ) returnConnection( conn );
		}


		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.replaceManagedObject for " + db_name );
		return;
	}// TWGDatabase.replaceManagedObject

	//===========================================================================
	//  End Delete Methods
	//===========================================================================

	protected synchronized void incrementDirtyLevel()
	{
		// Cycle through 1 through 99999 continuously
		if ( dirty_level >= 99999 )

			dirty_level = 1;
		else
			dirty_level++;
	}

	//===========================================================================

	protected void initDBMetaData( TWGDbConnection con ) throws TWGDbException
	{
		// Runs once per instance, guarded by meta being null. It reads product and driver details
		// and sets database_change when a restored product name differs from the live one. Pool
		// size, column type names and date literal syntax then come from TWGDbEnvironment and the
		// product name. SQL errors become TWGDbSQLException.
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.initDBMetaData: " + db_name );
		String err;
		if( meta == null )
		{
			meta = con.getMetaData();
			try
			{
				product_name      = meta.getDatabaseProductName();
				setSaveRequired();
				//check to see if database vendor has change from previous run
				if( restored_product_name != null )
				{
					//check to see if different vendor database
					if( !( product_name.equals( restored_product_name ) ) )
					{
						TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabaseinitDBMetaData: Database Vendor Changed" +
								"\nNew database vendor product_name = " +
								product_name +
								"\nPrevious database vendor - restored_product_name = " +
								restored_product_name );
						database_change = true;
					}
					else
						database_change = false;
				}
				if( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabaseinitDBMetaData:" +
						"\nproduct_name = " + product_name +
						"\nrestored_product_name = " + restored_product_name +
						"\ndatabase_changed = " + database_change +
						"\nrestored class version = " + classVersion );

				product_version   = meta.getDatabaseProductVersion();
				driver            = meta.getDriverName();
				driver_version    = meta.getDriverVersion();
				columns_in_select = meta.getMaxColumnsInSelect();
				tables_in_select  = meta.getMaxTablesInSelect();

				read_conn_pool_size = TWGDbEnvironment.DbReadConnPoolSize( this.product_name );

				date_time_type = TWGDbEnvironment.DbDateTimeType( this.product_name );
				date_type = TWGDbEnvironment.DbDateType( this.product_name );
				double_type = TWGDbEnvironment.DbDoubleType( this.product_name );

				// The listed products use JDBC escape syntax, so formatDatetimeValue of x gives
				// {ts 'x'} with a space on each side. PostgreSQL uses a plain quoted timestamp but
				// the escape form for dates, and any other product uses plain quotes for both.
				if( ( product_name.equals( "ACCESS" ) ) ||
						( product_name.equals( "Microsoft SQL Server" ) ) ||
						( product_name.startsWith( "DB2" ) ) ||
						( product_name.startsWith( "Apache Derby" ) ) ||
						( product_name.equals( "Oracle" ) ) )
				{
					this.datetime_value_prefix = " {ts '";
					this.datetime_value_append = "'} ";
					this.date_value_prefix = " {d '";
					this.date_value_append = "'} ";
				}
				else if( product_name.equals( "PostgreSQL" ) )
				{
					this.datetime_value_prefix = " '";
					this.datetime_value_append = "' ";
					this.date_value_prefix = " {d '";
					this.date_value_append = "'} ";
				}
				else
				{
					this.datetime_value_prefix = " '";
					this.datetime_value_append = "' ";
					this.date_value_prefix = " '";
					this.date_value_append = "' ";
				}

				twgmetadata = new TWGDbMetaData(    product_name,
						product_version,
						driver,
						driver_version,
						columns_in_select,
						tables_in_select,
						meta.getMaxColumnNameLength(),
						meta.getMaxTableNameLength(),
						TWGDbEnvironment.DbMaxCharLength(  this.product_name ),
						TWGDbEnvironment.DbMaxPrimaryKeysLength(  this.product_name ) );
			}
			catch ( SQLException e )
			{
				err = "TWGDatabase.initDBMetaData: SQL Exception getting metadata for database " + db_name;
				TWGRas.error( TWGRas.DATABASE_2,  err, e );
				throw new TWGDbSQLException( err, e );
			}
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.initDBMetaData: " + db_name );
	}// TWGDatabase.initDBMetaData;

	// accessor methods

	public String formatDatetimeValue( String str )
	{
		return this.datetime_value_prefix + str + this.datetime_value_append;
	}

	public String formatDateValue( String str )
	{
		return this.date_value_prefix + str + this.date_value_append;
	}

	public TWGDbMetaData getMetaInfo()
	{
		return this.twgmetadata;
	}

	public String getProductName()
	{
		return this.product_name;
	}

	protected String getURL()
	{
		return this.db_url;
	}

	public String getDatabaseName()
	{
		return this.db_name;
	}

	/**
	 * Returns the SQL type name for a column code, for example VARCHAR for 12. DATE, DATETIME and
	 * DOUBLE give per-product names that stay null until initDBMetaData has run, and any other
	 * code throws TWGDbException.
	 */
	public String getColumnTypeName( int colType ) throws TWGDbException
	{
		String tempType;
		switch ( colType )
		{
			case CHAR:
				tempType = "CHAR";
				break;
			case VARCHAR:
				tempType = "VARCHAR";
				break;
			case SMALLINT:
				tempType = "SMALLINT";
				break;
			case INTEGER:
				tempType = "INTEGER";
				break;
			case REAL:
				tempType = "REAL";
				break;
			case DATE:
				tempType = this.date_type;
				break;
			case DATETIME:
				tempType = this.date_time_type;
				break;
			case DOUBLE:
				tempType = this.double_type;
				break;
			default:
				throw new TWGDbException( "Invalid column type " + colType );
		}
		return tempType;
	}

	/**
	 * Return an Enumeration of all table objects in this database
	 */
	public Enumeration findTableObjects()
	{
		// Enumerates a shallow clone of the table map, so tables registered or removed during the
		// enumeration do not disturb it.
		Hashtable tempTables = ( Hashtable ) this.db_tables.clone();
		return tempTables.elements();
	}

	/**
	 * Return the table object in the database with tableName
	 * @param string tableName
	 * @return TWGDatabaseTable
	 */
	public TWGDatabaseTable getTable( String tableName ) throws TWGDbException
	{
		try
		{
			// A null name makes Hashtable.get throw NullPointerException, which is reported as
			// TWGDbException just like an unknown name.
			TWGDatabaseTable tempTable = ( TWGDatabaseTable )this.db_tables.get( tableName );
			if ( tempTable != null )
				return tempTable;
			else
				throw new TWGDbException( "TWGDatabase.getTable: database table " + tableName + " not found" );
		}
		catch ( java.lang.NullPointerException ex )
		{
			throw new TWGDbException( "TWGDatabase.getTable: tableName parameter is null", ex );
		}
	}// TWGDatabase.getTable()

	/**
	 * Register the table in the database's table hash table
	 * @param string key
	 * @param TWGDatabaseTable tableObject
	 */
	protected synchronized void registerTable( String key, TWGDatabaseTable tableObject )
	{
		this.db_tables.put( key, tableObject );
	}// TWGDatabase.registerTable;

	/**
	 * Remove the table from the database's table hash table
	 * @param string key
	 */
	protected synchronized void removeTable( String key )
	{
		this.db_tables.remove( key );
	}// TWGDatabase.removeTable;

	//===========================================================================
	//
	//                      initializeDB
	//       Called from Database shared library initializer (libinit)
	static void initializeDb() throws TWGDatabaseInitException
	{
		// When configuration disables the database, only the service nodes are started and tables
		// are not initialized. Unless twg.database.suppress.disabled.message is true, every user
		// also gets a popup.
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.initializeDb" );

		if ( sf.database_enable_mode.equals( STATIC_DISABLED_MODE ) )
		{
			dbStart();
			// Check if pops up for disabled database is suppressed.  The default is not to suppress.

			String suppressDisabledMessage = TWGConfigProperties.get( "twg.database.suppress.disabled.message" );
			if( ( suppressDisabledMessage == null ) ||
					( ! suppressDisabledMessage.equalsIgnoreCase( "true" ) ) )
			{
				sendPopup( TWGDatabase.TWG_DB_INSTALL_BUNDLE_NAME,
						"DatabaseServicesDisabled", "DatabaseTasksNotFunctional", "" );
			}

			return;
		}

		String err;
		try
		{
			// Initialize TWG Database Tables
			TWGDbInit  db_init = new TWGDbInit();
			// TWGDbInit runs on its own thread and is joined, so initialization finishes, or its
			// exception is captured, before this method continues.
			db_init.start();
			db_init.join();

			TWGDatabaseInitException ex = db_init.getException();
			if ( ex != null )
			{
				sf.db_err = ex.toString();
				throw new TWGDatabaseInitException( "Error during database initialization:  " + ex.getMessage() );
			}
			db_init = null;

			//Create Monitor Thread to check for database failures
			if( ! TWGDatabase.usingDatabase( "ACCESS" ) )
			{
				// dbStart runs here only when no registered database uses ACCESS, and the monitor
				// is scheduled only when none uses Apache Derby either.
				dbStart();
				if( ! TWGDatabase.usingDatabase( "Apache Derby" ) )
				{
					TWGDbEvent twgDbEvent = new TWGDbEvent();
					twgDbEvent.publishEvents();
					// TWGDATABASE_MONITOR_INTERVAL is in seconds. A value of 60 schedules a probe
					// every 60000 ms, starting at once; a missing or unparsable value keeps 300.
					long interval = 300;      // default to check every 5 minutes
					try
					{
						String intervalString =  System.getProperty( "TWGDATABASE_MONITOR_INTERVAL" );
						if ( intervalString != null )
						{
							interval = new Long( intervalString ).longValue();
						}
					}
					catch ( Exception e ){}
					// Timer.schedule with a period runs tasks with fixed delay on the timer's
					// single thread. A long recovery inside DatabaseMonitor therefore delays later
					// probes rather than overlapping them.
					sf.dbMonitor = new Timer( true ); // true=>this is a daemon thread.
					sf.dbMonitor.schedule( new DatabaseMonitor( TWGDatabase.getDatabase( TWG_DB_NAME ) ), 0, interval * 1000 );
				}
			}
		}
		catch ( TWGDbException twgDbException )
		{
			sf.db_err = twgDbException.toString();
			err= "TWGDatabase.initializeDb: Error initializing database "+ TWG_DB_NAME;
			TWGRas.error( TWGRas.DATABASE_2,  err, twgDbException );
			throw new TWGDatabaseInitException( err, twgDbException );
		}
		catch ( InterruptedException e )
		{
			sf.db_err = e.toString();
			err= "TWGDatabase.initializeDb: Error initializing database "+ TWG_DB_NAME;

			TWGRas.error( TWGRas.DATABASE_2,  err, e );
			throw new TWGDatabaseInitException( err, e );
		}

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.initializeDb" );
	}

	/**
	 * Shutdown. When the database is enabled, it cancels the monitor and, if active, quiesces and
	 * closes every connection. It then closes each service node in its own try, so a failure on
	 * one still lets the others close.
	 */
	static void terminateDb()
	{
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.terminateDb" );
		// make sure we close all connections for a graceful shutdown
		if ( isEnabled() )
		{
			//Stop the monitor thread
			if ( sf.dbMonitor != null )
			{
				sf.dbMonitor.cancel();
				sf.dbMonitor = null;
			}
			if( isActive() )
			{
				try
				{
					TWGDatabase db = TWGDatabase.getDatabase( TWG_DB_NAME );
					db.quiesce();
					db.closeConnections();
					if ( db.product_name.equals( "Apache Derby" ) )
					{
					}
				}
				catch ( TWGDbException tdbx )
				{
					TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.terminateDb", tdbx );
				}
			}
		}
		try
		{
			// ServiceNodes
			if ( sf.myDbUpdate != null ) sf.myDbUpdate.Close();
		}
		catch( ServiceNodeException e )
		{
			String err = "TWGDatabase.terminateDb: Error closing database update service node.";
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
		}
		try
		{
			if ( sf.myDbQuery != null ) sf.myDbQuery.Close();
		}
		catch( ServiceNodeException e )
		{
			String err = "TWGDatabase.terminateDb: Error closing database query service node.";
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
		}
		try
		{
			if ( sf.configServiceNode != null ) sf.configServiceNode.Close();
		}
		catch( ServiceNodeException e )
		{
			String err = "TWGDatabase.terminateDb: Error closing database config service node.";
			TWGRas.error( TWGRas.DATABASE_2,  err, e );
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.terminateDb" );
	}

	/**
	 * Runs only while the database is enabled and active, and on success it leaves the state
	 * INACTIVE, so repeated calls during an outage do nothing. It pauses the update and query
	 * nodes, waits for running commands to drain, closes all connections and replaces the lock
	 * before reopening the nodes. It then fires the not-available event with sf.db_err and alerts
	 * users.
	 */
	static void enterErrorRecovery()
	{
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.enterErrorRecovery" );
		// make sure we close all connections for a graceful shutdown
		if ( isEnabled() && isActive() )
		{
			try
			{
				// Suspend processing until the basic infrastructure is restored
				sf.myDbUpdate.SetActive( false );
				sf.myDbQuery.SetActive( false );

				// Wait for all other database transactions to drain out
				TWGDbCommandProcessor.waitForIdle();

				// record the current state of the monitored database
				TWGDatabase db = TWGDatabase.getDatabase( TWG_DB_NAME );
				db.setDatabaseState( CONNECTION_INACTIVE );

				// close all connections
				db.closeConnections();
				db.resetReadWriteMutex();

				// Start-up Service Nodes again
				sf.myDbUpdate.SetActive( true );
				sf.myDbQuery.SetActive( true );
			}
			catch ( Exception tdbx )
			{
				TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.enterErrorRecovery", tdbx );
			}
			//Fire Event to Notify of Failure
			TWGDbEvent twgDbEvent = new TWGDbEvent();
			twgDbEvent.databaseConnectionNotAvailableEvent( sf.db_err );
			// Send popup to Administrator
			sendPopup( TWGDatabase.TWG_DB_INSTALL_BUNDLE_NAME,
					"DatabaseServicesInActive", "DatabaseTasksNotFunctional", "" );
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.enterErrorRecovery" );
	}

	/**
	 * Sets INITIALIZING first because addConnection opens connections only in ACTIVE or
	 * INITIALIZING. It then rebuilds the pools, marks the database ACTIVE and notifies users. A
	 * failure is logged and leaves the state INITIALIZING.
	 */
	static void exitErrorRecovery()
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.exitErrorRecovery" );
		if ( isEnabled() )
		{
			try
			{
				TWGDatabase db = TWGDatabase.getDatabase( TWG_DB_NAME );
				db.setDatabaseState( CONNECTION_INITIALIZING );
				db.reInitConnections();
				db.setDatabaseState( CONNECTION_ACTIVE );
				//Fire Event to Notify of Active Database
				TWGDbEvent twgDbEvent = new TWGDbEvent();
				twgDbEvent.databaseConnectionAvailableEvent();
				// Send popup to Administrator
				sendPopup( TWGDatabase.TWG_DB_INSTALL_BUNDLE_NAME,
						"DatabaseServicesActive", "DatabaseTasksFunctional", "" );
			}
			catch ( TWGDbException tdbx )
			{
				TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.terminateDb", tdbx );
				String err= "TWGDatabase.exitErrorRecovery: Error initializing database "+ TWG_DB_NAME;
			}
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.exitErrorRecovery" );
	}

	/**
	 * Start-up that runs only once. It creates whichever of the config, update and query service
	 * nodes are still null, then sets the TWG_DB_NAME database to ACTIVE or INACTIVE to match the
	 * enabled flag. A Create returning false aborts start-up before dbStartCompleted is set.
	 */
	static void dbStart() throws TWGDatabaseInitException
	{
		StaticFields sf = getStaticFields();
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.dbStart" );
		if ( sf.dbStartCompleted )
		{
			if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.dbStart" );
			return;
		}

		// first initialize the command processor.
		TWGDbCommandProcessor.initialize();

		try
		{
			if( sf.configServiceNode == null )
			{
				sf.configServiceNode = new TWGDbConfigServiceNode();
				if( sf.configServiceNode == null || ! sf.configServiceNode.Create() )
					throw new ServiceNodeClosedException( "ServiceNode.Create failed" );
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.dbStart: " + sf.configServiceNode.Name() + " service node created" );
			}

			if( sf.myDbUpdate == null )
			{
				sf.myDbUpdate = new TWGDbUpdateServiceNode();
				if ( sf.myDbUpdate == null || ! sf.myDbUpdate.Create() )
					throw new ServiceNodeClosedException( "ServiceNode.Create failed" );
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.dbStart: " + sf.myDbUpdate.Name() + " service node created" );
			}

			if( sf.myDbQuery == null )
			{
				sf.myDbQuery  = new TWGDbQueryServiceNode();
				if ( sf.myDbQuery == null || ! sf.myDbQuery.Create() )
					throw new ServiceNodeClosedException( "ServiceNode.Create failed" );
				if ( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2,  "TWGDatabase.dbStart: " + sf.myDbQuery.Name() + " service node created" );
			}

			try
			{
				TWGDatabase db = TWGDatabase.getDatabase( TWG_DB_NAME );
				if( isEnabled() )
				{
					db.setDatabaseState( CONNECTION_ACTIVE );
				}
				else
				{
					db.setDatabaseState( CONNECTION_INACTIVE );
				}
			}
			catch( TWGDbException dbx )
			{
				String err = "TWGDatabase.dbStart: unable to get database " + TWG_DB_NAME;
				TWGRas.debug( TWGRas.DATABASE_2,  err );
			}
		}
		catch ( ServiceNodeException excp )
		{
			String err = "TWGDatabase.dbStart: Error creating service node";
			TWGRas.error( TWGRas.DATABASE_2,  err, excp );
			throw new TWGDatabaseInitException( err, excp );
		}
		sf.dbStartCompleted = true;

		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.dbStart" );
	}// TWGDatabase.dbStart;

	/**
	 * Return a Multi Locale String for the TWGDatabase class from the requested <key>
	 * @param bundleKey - a valid key string for the TWGDbTableResources bundle
	 * @param loc - the locale of the string
	 * @return the localized string, or null if the key is missing
	 */
	public static String getBundleString( String bundleKey, Locale loc )
	{
		// The shared bundle is fetched on the first call and kept in StaticFields for later calls.
		StaticFields sf = getStaticFields();
		String nlsString = "";
		if ( sf.databaseMLB == null )
			sf.databaseMLB = MultiLocaleBundle.getSharedBundle( "com.syrerio.twg.engine.TWGDbTableResources" );

		try{
			nlsString = sf.databaseMLB.getString( loc, bundleKey );
		}
		catch( MissingResourceException e ){
			return null;
		}
		return nlsString;
	}

	/**
	 * Return an indicator as to whether the Database has been changed from the last initialization
	 */
	public static boolean isDbChanged()
	{
		// Reports the database_change flag of the TWG_DB_NAME instance, which initDBMetaData sets;
		// before that instance exists the result is false.
		TWGDatabase db = null;
		boolean result = false;

		try
		{
			db = TWGDatabase.getDatabase( TWG_DB_NAME );

			if( db.database_change )
				result = true;       //DB has changed
		}
		// if call to isDbChange occurs before database create then need to ignore error
		catch ( TWGDbException tdbx )
		{
		}
		if( TWGRas.isTraceDATABASE ) TWGRas.entryExit( TWGRas.DATABASE_2,  "TWGDatabase.isDbChanged: " + result );
		return result;
	}


	// persistent
	protected void flatten( TWGByteArrayOutputStream data )
	{
		// Writes the version 4 layout: the version as an int, then db_name and product_name as UTF
		// strings. restoreData reads case CLASS_VERSION in the same order, so both must change
		// together.
		data.writeInt( this.CLASS_VERSION );
		data.writeUTF( db_name );
		data.writeUTF( this.product_name );
	}

	/**
	 * Stores the flattened bytes under CLASSNAME, then lets the superclass save its own part.
	 */
	@Override
	protected void saveData( TWGPersistentObjectDictionary dict ) throws TWGPersistentObjectSaveException
	{
		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.saveData" );
		TWGByteArrayOutputStream bytes  = new TWGByteArrayOutputStream();
		this.flatten( bytes );
		try
		{
			dict.put( CLASSNAME,bytes.toByteArray() );
			super.saveData( dict );
		}
		catch( TWGPersistentObjectSaveException ex )
		{
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.saveData: exception!", ex );
			throw ex;
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.saveData" );
	}

	@Override
	protected void restoreData( TWGPersistentObjectDictionary dict, boolean do_resolve )
								throws TWGPersistentObjectRestoreException
	{
		// Restores in two passes. With do_resolve false, it reads the saved record, picks the
		// layout from its leading version and registers the instance under the restored name. With
		// do_resolve true, it only marks the object as restored. A disabled database or a missing
		// record fails the restore.
		StaticFields sf = getStaticFields();

		TWGByteArrayInputStream buffer = null;
		byte[] data = null;
		int i = 0 ;

		if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2,  "TWGDatabase.restoreData" );
		try
		{
			super.restoreData( dict, do_resolve );
			if( !isEnabled() )
			{
				throw new TWGPersistentObjectRestoreException( " database is disabled!" );
			}
			if( !do_resolve )
			{
				data = dict.get( CLASSNAME );

				if ( data == null )
				{
					throw new TWGPersistentObjectRestoreException( "no restore data" );
				}
				buffer = new TWGByteArrayInputStream( data, 0, data.length );
				classVersion = buffer.readInt();

				// Fields must be read in the order each version wrote them. Version 4 holds the
				// name and product name, and version 3 puts the compression counters between the
				// two. Versions 1 and 2 also carry connection settings, and version 1 has no
				// product name.
				switch ( classVersion )
				{
					case 3: //previous version
						this.db_name = buffer.readUTF();
						this.rows_changed_since_compress = buffer.readLong();
						this.date_last_compressed = new Date( buffer.readLong() );
						this.restored_product_name = buffer.readUTF();
						break;
					case CLASS_VERSION: //current version
						this.db_name = buffer.readUTF();
						this.restored_product_name = buffer.readUTF();
						break;
					case 2:
						this.db_name = buffer.readUTF();
						this.db_url = buffer.readUTF();
						this.db_driver_class = buffer.readUTF();
						this.admin_user =  buffer.readUTF();
						this.admin_pwd = buffer.readUTF();
						this.rows_changed_since_compress = buffer.readLong();
						this.date_last_compressed = new Date( buffer.readLong() );
						this.restored_product_name = buffer.readUTF(); //product_name saved from database at Save/Exit
						break;
					case 1:
						this.db_name = buffer.readUTF();
						this.db_url = buffer.readUTF();
						this.db_driver_class = buffer.readUTF();
						this.admin_user =  buffer.readUTF();
						this.admin_pwd = buffer.readUTF();
						this.rows_changed_since_compress = buffer.readLong();
						this.date_last_compressed = new Date( buffer.readLong() );
						break;
					default:
						throw new TWGPersistentObjectRestoreException( "unsupported version; version = " + this.classVersion );
				}
				//This needs to take place after we have restored the db_name
				synchronized( sf.twg_databases )
				{
					sf.twg_databases.put( db_name, this );
				}
			}
			else
			{
				restored = true;
			}
		}
		catch ( TWGPersistentObjectRestoreException restoreException )
		{
			TWGRas.error( TWGRas.DATABASE_2,  "TWGDatabase.restoreData: exception!", restoreException );
			throw restoreException;
		}
		catch( UTFDataFormatException utf )
		{
			String err = "TWGDatabase.restoreData: exception";
			TWGRas.error( TWGRas.DATABASE_2,  err, utf );
			throw new TWGPersistentObjectRestoreException( err, utf );
		}
		if ( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2,  "TWGDatabase.restoreData" );
	}// TWGDatabase.restoreData

	/**
	 * Builds a multi-line summary of pool sizes and metadata, followed by every registered table
	 * key; the password is printed as asterisks.
	 */
	public String toString()
	{
		String out = null;
		out = " TWGDatabase Object: \n \t" +
		"Database Name:         " + db_name + "\n " +
		"\tDatabase URL:          " + db_url + "\n " +
		"\tAdmin User Id:         " + admin_user + "\n " +
		"\tAdmin password:        " + "********" + "\n " +
		"\tMax Connections:       " + this.max_connections + "\n " +
		"\tRead Connections:      " + this.read_connections.size() + "\n " +
		"\tWrite Connections:     " + this.write_connections.size() + "\n " +
		"\tAvailable Connections: " + this.available_connections.size() + "\n " +
		"\tDirty Connections:     " + this.dirty_connections.size() + "\n " +
		"\tDatabase dirty level:  " + this.dirty_level + "\n " +
		"\tDB Product Name        " + this.product_name + "\n " +
		"\tDB Product Version     " + this.product_version + "\n " +
		"\tDB Driver              " + this.driver + "\n " +
		"\tDB Driver Version      " + this.driver_version + "\n " +
		"\tDatabase Token Table Names:\n";

		//    now write out the table names
		Enumeration enumeration = this.db_tables.keys();
		while( enumeration.hasMoreElements() )
		{
			out += " \t\t" + enumeration.nextElement() + "\n";
		}
		return out;
	}// TWGDatabase.toString

	/**
	 * Converts the string to the TWG encoding and prefixes it with the magic character,
	 * when conversion is allowed.
	 * @param theString the string to convert
	 */
	protected static String getConvertedStatement( String theString )
	{
		// With conversion allowed, a string is re-encoded by TWGCharacterEncoding and prefixed
		// with magicCharacter. Null, or any string when conversion is off, is returned unchanged.
		String convertedString = theString;
		if( theString != null )
		{
			if( allowConvertingToTWGEncoding )
			{
				convertedString = TWGCharacterEncoding.getTWGEncodedStringFrom( theString );
				convertedString = magicCharacter + convertedString;
			}
		}
		return convertedString;
	}// TWGDatabase.getConvertedStatement;

	//========================================================================
	//
	// Shadowed Object Methods
	//
	//========================================================================


	public void UpdateShadowVersion()
	{
		// Takes a fresh version number from TWGActiveConsole and reports this object as updated,
		// so connected consoles fetch a new shadow record.
		this.shadow_version = TWGActiveConsole.nextShadowVersion();
		TWGActiveConsole.objectUpdated( this );
	}



	public long GetShadowVersion()
	{
		return this.shadow_version;
	}


	public String GetConShadowClass()
	{
		return SHADOW_CLASSNAME ;
	}

	/**
	 * Builds the eight-byte record, with header length 8 at offset 0 and the flag word at offset
	 * 4. The flags come from the static isActive and isEnabled checks: enabled but not active
	 * gives 1, and both give 3.
	 */
	public byte[] GetShadowRecord( Locale locale )
	{
		int flags = 0;
		int len = 0;
		len = SHADOW_HDRLEN;
		if( isActive() ) flags |= SHADOW_FLAGS_ACTIVE;
		if( isEnabled() ) flags |= SHADOW_FLAGS_ENABLED;
		byte[] rec = new byte[ len ];
		IntelByteBuffer.WriteLONG( rec, SHADOW_HDRLEN, SHADOW_HDRLEN_OFFSET ) ;
		int offset = SHADOW_HDRLEN ;
		offset = IntelByteBuffer.WriteLONG( rec, flags, SHADOW_FLAGS_OFFSET ) ;
		return rec;
	}// TWGDatabase.GetShadowRecord

	//========================================================================
	//
	// Popup Methods
	//
	//========================================================================

	static void sendPopup( String resourceBundleName, String title, String message, String error )
	{

		// send this popup to all the users
		String[] all_acct = TWGUser.getAllUserIDs();
		// Every user ID becomes a recipient, and the error text is the only message parameter. The
		// event is versioned, reported and attached to active consoles so it shows there.
		StringValueSet all_accts = new StringValueSet( all_acct, 0, all_acct.length );
		// this array is what goes into the p value
		Object p[] = new Object [ 1 ];
		p[0] = error;
		TWGPopupEvent popEvent = new TWGPopupEvent( null, resourceBundleName, title, message, p, null, all_accts, 0 );
		popEvent.UpdateShadowVersion();
		TWGActiveConsole.objectUpdated( popEvent );
		popEvent.attachToActiveConsoles();

	}

	//==============================================================================================
	static String decrypt( String pwd )
	{
		// Reverses encrypt. The stored string becomes bytes through TWGDbCrypt.StringToBytes, is
		// decrypted, and is read back as a compact-Unicode string from offset 0. Null and empty
		// input are returned as given.
		byte[] tmpbytebuf = null;
		byte[] tmpbytebuf_d = null;
		if ( pwd == null || pwd.equals( "" ) )
			return pwd;

		tmpbytebuf = TWGDbCrypt.StringToBytes( pwd );
		tmpbytebuf_d = TWGDbCrypt.Decrypt( tmpbytebuf );
		pwd = IntelByteBuffer.ReadCompUnicode( tmpbytebuf_d, 0 );

		return pwd;
	}

	//====================================================================================================
	static String encrypt( String pwd )
	{
		// Writes the text as compact Unicode into a buffer sized by GetCompUnicodeLength, encrypts
		// those bytes with TWGDbCrypt and turns the result into a string. Null and empty input are
		// returned as given.
		byte[] tmpbytebuf = null;
		byte[] tmpbytebuf_e = null;

		if ( pwd == null || pwd.equals( "" ) )
			return pwd;

		tmpbytebuf = new byte[ IntelByteBuffer.GetCompUnicodeLength( pwd ) ];
		IntelByteBuffer.WriteCompUnicode( tmpbytebuf, pwd, 0 );
		tmpbytebuf_e = TWGDbCrypt.Encrypt( tmpbytebuf );
		pwd = TWGDbCrypt.BytesToString( tmpbytebuf_e );
		return pwd;
	}

	/**
	 * Combines the SQL from each filter's table, nesting left to right: filters A, B and C with
	 * operators op1 and op2 give ((A op1 B) op2 C). No spaces are added, so operators must carry
	 * their own. ops needs at least one element fewer than the filters, and each filter name needs
	 * a TABLE. prefix.
	 */
	protected String buildConditionSQL( Vect columnFilters, Vect ops )
		throws TWGDbException
	{
		TWGDbColumnFilter columnFilter = null;
		String filterSQL ="";

		try
		{
			TWGDatabaseTable tempTableObject;
			String inClause;

			for( int i = 0; i < columnFilters.size(); i++ )
			{
				columnFilter = ( TWGDbColumnFilter )columnFilters.elementAt( i );

				String tempColumnFullName = columnFilter.getColumnFullName().trim();

				int tempIndex = tempColumnFullName.indexOf( "." );
				String tempTableTokenName = tempColumnFullName.substring( 0, tempIndex ).trim();

				tempTableObject = TWGDatabaseTable.getTable( tempTableTokenName );

				inClause = tempTableObject.getFilterSQL( columnFilter );

				if( i == 0 ) filterSQL = inClause;
				else
					filterSQL = "(" +filterSQL + ops.elementAt( i - 1 ) + inClause + ")";

			}
		}
		catch( TWGDbException e )
		{
			throw new TWGDbException( "TWGDatabase.buildConditionSQL: exception! filters:" +
					columnFilters + " operators: " + ops , e );
		}
		return filterSQL;
	}

	//Effectively a static reference to a dedicated thread
	private static DeltaCacheThread cacheThread = null;


	/*******************************************************
		Converts the insert commands if necessary for write to emanager cache
	*/
	private boolean transformInsert( Vector rows ) throws TWGDbException
	{
		// Decides whether a batch goes to the resource cache instead of the tables: false means
		// the caller writes the rows itself, and true means they were transformed and pushed here.
		// The object ID is the first value of the first row, and the table name is that row's
		// table. A table with no result types returns false. Any failure, including finding no
		// System resource for the ID, is thrown as TWGDbException.
		boolean deltaChanges = false;
		ResourceInstance[] rscInst;
		ResourceInstance[] relInsts;

		if( rows.isEmpty() ) return false;

		try
		{
			if( transformer == null )
			{
				transformer = new TWGDatabaseTransformer();
			}

			//Create a map to hold resource/relationship instances that are added
			Map rscRelAddMap = new HashMap();

			//Get the oid value from the first row to be inserted
			String oid = ( ( TWGDbStoreRow )rows.firstElement() ).getValues().
				firstElement().toString();

			//Get the table name corresponding to the inserted rows
			String tableName = ( ( TWGDbStoreRow )rows.firstElement() ).
				getTableName();

			//Based on the table name, determine the resource types that will
			//be supplied in this object.  This indicates whether we can cache
			//the data
			String[] resultTypes = transformer.getResultTypes( tableName );
			if( resultTypes == null || resultTypes.length == 0 ) return false;

			ResourceCollection collection = new ResourceCollection();
			ResourceCollectionContext collectionCtxt =
				new ResourceCollectionContext();

			//Execute a retrieval for the target system resource
			ResourceListCriteria crit = new ResourceListCriteria( null, "System",
				null, "OID=" + oid );

			//Get the cache services
			ResourceCachingService cachSvc =
				BaseResourceCachingService.getInstance();
			IDiscoveryIntegratorService intgSvc =
				USMSDiscoveryIntegratorService.getInstance();


			//Execute the retrieval
			rscInst = cachSvc.getResources( crit );

			//Validate the system instance(s)
			if( rscInst == null )
			{
				throw new TWGDbException(
					"TWGDatabase.transformInsert() - rscInst is null!" );
			}
			if( rscInst.length == 0 )
			{
				throw new TWGDbException(
					"TWGDatabase.transformInsert() - rscInst[] empty!" );
			}

			//In order for the transforms to run properly we need a target system and
			//an operating system
			collectionCtxt.addResourceInstance( rscInst[ 0 ] );

			// The transforms need a system and its operating system in the context. If the
			// resource found is an OperatingSystem, its runsOn ComputerSystem is added; otherwise
			// its runsOn OperatingSystem is. Only the first related instance is used, and a
			// missing one is tolerated.
			if( rscInst[ 0 ].getResourceType().equalsIgnoreCase(
				"OperatingSystem" ) )
			{
				relInsts =
					cachSvc.getRelatedResources( rscInst[ 0 ].getResourceReference(),
					"runsOn", "ComputerSystem" );
			}
			else
			{
				relInsts = cachSvc.getRelatedResources(
					rscInst[ 0 ].getResourceReference(), "runsOn",
					"OperatingSystem" );
			}

			if( relInsts != null && relInsts.length > 0 )
			{
				collectionCtxt.addResourceInstance( relInsts[ 0 ] );
			}
			collection.setResourceCollectionContext( collectionCtxt );

			//Run the appropriate transforms
			transformer.transformTables( collection, resultTypes, rows );

			//If we are trying to look at a cached collection, we must do the delta round
			//stuff else we just push the discovered data
			if( tableSupportsDelta( tableName ) )
			{
				// The delta thread is created once under the class lock, and its constructor
				// starts it.
				synchronized( TWGDatabase.class )
				{
					if( cacheThread == null )
					{
						cacheThread = new DeltaCacheThread();
					}
				}

				// The comparison runs under the thread's monitor, so the cached map is not changed
				// by getTableCacheMap or read by run while it is being compared.
				synchronized( cacheThread )
				{
					Map tableCacheMap =
						cacheThread.getTableCacheMap( oid, tableName );

					//Compare the cached map to the current collection map
					deltaChanges = determineDeltaDifferences( collection, tableCacheMap,
						rscRelAddMap );
				}

				//Integrate final updates
				intgSvc.integrateData(
					new ExtendedDiscoveryModuleAttributes( "TWGDatabase" ), collection );
			}
			else
			{
				// Tables without delta support are pushed to the caching service whole, with no
				// comparison.
				cachSvc.updateResourceCollection( collection );
			}

			//If we have made changes to the delta, cache them
			if( deltaChanges )
			{
				// This happens only after integrateData returns, so a failed integration throws
				// before the cache records the changes. The write is then queued for the thread to
				// persist.
				synchronized( cacheThread )
				{
					Map tableCacheMap =
						cacheThread.getTableCacheMap( oid, tableName );

					updateTableCache( tableCacheMap, rscRelAddMap );

					cacheThread.queueOidCacheWrite( oid );
				}
			}

		}
		catch( ResourceCachingException e )
		{
			if( TWGRas.isTraceDATABASE )
			{
				TWGRas.error( TWGRas.DATABASE_2,
					"TWGDatabase.transformInsert - ResourceCachingException caught when calling getResource() ",
					e );
			}
			throw new TWGDbException(
				"TWGDatabase.transformInsert() - ResourceCachingException caught when calling getResource()",
				e );
		}
		catch( TransformationException e )
		{
			if( TWGRas.isTraceDATABASE )
			{
				TWGRas.error( TWGRas.DATABASE_2,
					"TWGDatabase.transformInsert - TranformationException caught when calling transformTables() ",
					e );
			}
			throw new TWGDbException(
				"TWGDatabase.transformInsert() - TranformationException caught when calling getResource()",
				e );
		}
		catch( Exception x )
		{
			// This handler also catches and rewraps the TWGDbException thrown above for a missing
			// System resource.
			if( TWGRas.isTraceDATABASE )
			{
				TWGRas.error( TWGRas.DATABASE_2,
					"TWGDatabase.transformInsert - Unexpected Exception caught when transforming",
					x );
			}
			throw new TWGDbException(
				"TWGDatabase.transformInsert() - Unexpected Exception caught when transforming",
				x );
		}

		return true;
	}


	/*******************************************************
		Returns whether the table supports incremental data and therefore can be
		cached by the emanager service
	*/
	private boolean tableSupportsDelta( String tableName )
	{
		// Exact, case-sensitive match against the five table names; null or blank names are never
		// delta tables.
		if( tableName == null || tableName.trim().length() == 0 )
		{
			return false;
		}

		return tableName.equals( "UMS_FIRMWARE" ) ||
			tableName.equals( "UMS_UMS" ) ||
			tableName.equals( "TWG_DEV_DRIVER" ) ||
			tableName.equals( "TWG_INSTALLED_PATCHES" ) ||
			tableName.equals( "TWG_INSTALLED_PACKAGES" );
	}


	/*******************************************************
		Compares the current collection to the cache and determines any changes.
		This is used instead of the normal emanager incremental feature.
	*/
	private boolean determineDeltaDifferences( ResourceCollection coll,
		Map tableCacheMap, Map rscRelAddMap ) throws ResourceCollectionException
	{
		// Fills rscRelAddMap with every change and returns whether there was any. Current
		// resources and relationships whose IDs are not in the cache count as changes. Cached
		// entries missing from the collection also count: they are rebuilt from their stored
		// strings with the constructor's last argument false and added to the collection.
		// updateTableCache later drops any instance whose getExistence is false.
		boolean somethingChanged = false;

		ResourceList[] rscLists = coll.getResourceLists();
		RelationshipList[] relLists = coll.getRelationshipLists();

		//For each resource look to see if this resource is already cached.
		//If not, then we have a change that will need updating
		for( int i = 0; rscLists != null && i < rscLists.length; i++ )
		{
			String rscType = rscLists[ i ].getResourceType();
			ResourceInstance[] rscInsts = rscLists[ i ].getResources();
			// Cache keys are resource types for resources and source_relationship_target for
			// relationships, the same form built as fullRelType below.
			Map rscMap = ( Map )tableCacheMap.get( rscType );

			for( int j = 0; rscInsts != null && j < rscInsts.length; j++ )
			{
				if( rscMap == null ||
					!rscMap.containsKey( rscInsts[ j ].getResourceId() ) )
				{
					rscRelAddMap.put( rscInsts[ j ].getResourceId(), rscInsts[ j ] );
					somethingChanged = true;
				}
			}
		}

		//For each relationship, look to see if it is cached.  If not, then this
		//is a change that will need to be noted
		for( int i = 0; relLists != null && i < relLists.length; i++ )
		{
			String srcType = relLists[ i ].getSourceType();
			String tgtType = relLists[ i ].getTargetType();
			String relType = relLists[ i ].getRelationshipType();
			String fullRelType = srcType + "_" + relType + "_" + tgtType;

			RelationshipInstance[] relInsts = relLists[ i ].getRelationships();
			Map relMap = ( Map )tableCacheMap.get( fullRelType );

			for( int j = 0; relInsts != null && j < relInsts.length; j++ )
			{
				if( relMap == null ||
					!relMap.containsKey( relInsts[ j ].getRelationshipId() ) )
				{
					rscRelAddMap.put( relInsts[ j ].getRelationshipId(), relInsts[ j ] );
					somethingChanged = true;
				}
			}
		}

		//Now we look for entries that remain within the cache and if they are
		//in the cache but not in the current collection then we must remove them
		for( Iterator iterator = tableCacheMap.entrySet().iterator();
			iterator.hasNext(); )
		{

			//Resource entry
			Map.Entry entry = ( Map.Entry )iterator.next();
			String rscRelType = ( String )entry.getKey();
			Map rscRelMap = ( Map )entry.getValue();

			// A key without an underscore is read as a resource type, and any key with one is
			// parsed as a relationship. This split requires resource, source and relationship type
			// names that contain no underscore.
			if( rscRelType.indexOf( '_' ) < 0 )
			{
				//Resource update
				ResourceList rscList = coll.getResourceList( rscRelType );
				if( rscList == null )
				{
					//Create new list
					rscList = new ResourceList( rscRelType );
					coll.setResourceList( rscList );
				}

				for( Iterator oidIterator = rscRelMap.entrySet().iterator();
					oidIterator.hasNext(); )
				{

					Map.Entry oidMapEntry = ( Map.Entry )oidIterator.next();
					String origId = ( String )oidMapEntry.getKey();
					String[] entryData = ( String[] )oidMapEntry.getValue();
					ResourceInstance rscInst = rscList.getResourceInstance( origId );

					// Stored resource entries are {OID, resource ID, name}, as updateTableCache
					// writes them. The rebuilt instance therefore takes its name from index 2, its
					// ID from index 1 and its OID property from index 0.
					if( rscInst == null )
					{
						//Was not found, add it
						rscInst = new ResourceInstance(
							entryData[ 2 ], entryData[ 1 ], rscRelType, false );

						rscInst.setProperty( new Property( "OID", new Long( entryData[ 0 ] ),
							8 ) );

						rscList.addResourceInstance( rscInst );
						rscRelAddMap.put( origId, rscInst );
						somethingChanged = true;
					}
				}
			}
			else
			{
				//This is a relationship change, resolve the source, target and relType
				//first
				int firstUnderscore = rscRelType.indexOf( '_' );
				// A key of the form A_rel_B splits at the first two underscores into source A,
				// relationship rel and target B; any further underscores stay in the target part.
				int secondUnderscore = rscRelType.indexOf( '_', firstUnderscore + 1 );

				String srcType = rscRelType.substring( 0, firstUnderscore );
				String relType = rscRelType.substring( firstUnderscore + 1,
					secondUnderscore );
				String tgtType = rscRelType.substring( secondUnderscore + 1 );

				RelationshipList relList =
					coll.getRelationshipList( relType, srcType, tgtType );
				if( relList == null )
				{
					relList = new RelationshipList( relType, srcType, tgtType );
					coll.setRelationshipList( relList );
				}

				for( Iterator relOidIterator = rscRelMap.entrySet().iterator();
					relOidIterator.hasNext(); )
				{

					Map.Entry relOidEntry = ( Map.Entry )relOidIterator.next();
					String origId = ( String )relOidEntry.getKey();
					String[] entryData = ( String[] )relOidEntry.getValue();
					RelationshipInstance relInst =
						relList.getRelationshipInstance( origId );

					// Stored relationship entries are {OID, relationship ID, source ID, target
					// ID}, so the references are rebuilt from indexes 2 and 3.
					if( relInst == null )
					{
						//Was not found, add it
						relInst = new RelationshipInstance( entryData[ 1 ], relType, false );
						relInst.setProperty( new Property( "OID", new Long( entryData[ 0 ] ),
							8 ) );
						relInst.setSourceReference( new ResourceReference(
							null, entryData[ 2 ], srcType ) );
						relInst.setTargetReference( new ResourceReference(
							null, entryData[ 3 ], tgtType ) );

						relList.addRelationshipInstance( relInst );
						rscRelAddMap.put( origId, relInst );
						somethingChanged = true;
					}
				}
			}
		}
		return somethingChanged;
	}


	/*******************************************************
		Updates the cache with data from the current collection and any adds and
		removes that may have happened.
	*/
	private void updateTableCache( Map tableCacheMap, Map rscRelAddMap )
	{
		// Applies each collected change to the table's cache map. An instance whose getExistence
		// is true is stored under its type key, creating the map on first use. Resources are
		// stored as {OID, ID, name} and relationships as {OID, ID, source ID, target ID}. Other
		// instances are removed, and an instance without an OID value is not stored.
		for( Iterator iterator = rscRelAddMap.entrySet().iterator();
			iterator.hasNext(); )
		{

			Map.Entry entry = ( Map.Entry )iterator.next();
			String origId = ( String )entry.getKey();
			Object instance = entry.getValue();

			if( instance instanceof ResourceInstance )
			{
				//This is resource
				ResourceInstance rscInst = ( ResourceInstance )instance;
				Map rscMap = ( Map )tableCacheMap.get( rscInst.getResourceType() );
				if( rscInst.getExistence() )
				{
					//Add it
					if( rscMap == null )
					{
						tableCacheMap.put( rscInst.getResourceType(),
							rscMap = new HashMap() );
					}
					Property oidProp = rscInst.getProperty( "OID" );
					if( oidProp != null && oidProp.getValueObject() != null )
					{
						rscMap.put( origId,
							new String[]
							{ oidProp.getValue(), rscInst.getResourceId(),
								rscInst.getResourceName() } );
					}
				}
				else
				{
					//Remove it
					if( rscMap != null )
					{
						rscMap.remove( origId );
					}
				}
			}
			else if( instance instanceof RelationshipInstance )
			{
				//This is relationship
				RelationshipInstance relInst = ( RelationshipInstance )instance;
				ResourceReference srcRef = relInst.getSourceReference();
				ResourceReference tgtRef = relInst.getTargetReference();
				String fullRelType = srcRef.getResourceType() + "_" +
					relInst.getRelationshipType() + "_" + tgtRef.getResourceType();

				Map relMap = ( Map )tableCacheMap.get( fullRelType );

				if( relInst.getExistence() )
				{
					//Add it
					if( relMap == null )
					{
						tableCacheMap.put( fullRelType, relMap = new HashMap() );
					}
					Property oidProp = relInst.getProperty( "OID" );
					if( oidProp != null && oidProp.getValueObject() != null )
					{
						relMap.put( origId,
							new String[]
							{ oidProp.getValue(), relInst.getRelationshipId(),
								srcRef.getResourceId(), tgtRef.getResourceId() } );
					}
				}
				else
				{
					//Remove it
					if( relMap != null )
					{
						relMap.remove( origId );
					}
				}
			}
		}
	}


	/*******************************************************
		The thread which will manage the cache file
	*/
	static class DeltaCacheThread extends Thread
	{

		//Map that will control what is in memory for the delta detections
		List deltaMemoryCache = new ArrayList( MEMORY_CACHE_MAX );
		/**
		 * Each list entry is {oid, Boolean changed flag, map of table caches}; this is the size at
		 * which getTableCacheMap starts evicting clean entries.
		 */
		static int MEMORY_CACHE_MAX = 5;


		/*******************************************************
			Construct the thread
		*/
		DeltaCacheThread()
		{
			// The thread starts itself as a daemon, so it needs no separate start call and does
			// not keep the JVM alive.
			super( "LegacyDBDeltaThread" );
			setDaemon( true );
			start();
		}


		/*******************************************************
			Refresh the table cache for the specified oid from either memory or
			disk.
		*/
		Map getTableCacheMap( String oid, String tableName )
		{
			// Moves the object's entry to the end of the list while keeping its changed flag,
			// loading it from storage when it is absent. It returns the table's map, creating an
			// empty one if needed. When the list is full, the first clean entry is evicted; if
			// every entry is dirty, none is, and the list grows past MEMORY_CACHE_MAX until run
			// writes them.
			int entryIdx = -1;
			Map oidCache = null;
			Map tableCache = null;
			Boolean cacheChanged = Boolean.FALSE;

			//If it is in the queue, pull it back out so its index # will be large.
			synchronized( this )
			{
				//Look for oid in queue
				for( int i = 0; i < deltaMemoryCache.size(); i++ )
				{
					Object[] oidEntry = ( Object[] )deltaMemoryCache.get( i );

					if( oidEntry[ 0 ].equals( oid ) )
					{
						entryIdx = i;
						oidCache = ( Map )oidEntry[ 2 ];
						cacheChanged = ( Boolean )oidEntry[ 1 ];
					}
				}

				//If we found it, remove it from the queue
				if( entryIdx >= 0 )
				{
					deltaMemoryCache.remove( entryIdx );
				}

				//If we did not find the cache, then load it from disk
				if( oidCache == null )
				{
					oidCache = readOidCacheMap( oid );
				}

				//If the cache has filled, then get rid of the first clean entry.
				//This allows us to save any non-clean entries
				if( deltaMemoryCache.size() >= MEMORY_CACHE_MAX )
				{
					for( int i = 0; i < deltaMemoryCache.size(); i++ )
					{
						Object[] oidEntry = ( Object[] )deltaMemoryCache.get( i );

						if( oidEntry[ 1 ] == Boolean.FALSE )
						{
							deltaMemoryCache.remove( i );
							break;
						}
					}
				}

				//Add this oid to the end of the queue
				deltaMemoryCache.add(
					new Object[]
					{ oid, cacheChanged, oidCache } );

				//Pull table cache from oidCache
				tableCache = ( Map )oidCache.get( tableName );

				//If not found, create new one
				if( tableCache == null )
				{
					oidCache.put( tableName, tableCache = new HashMap() );
				}
			}

			return tableCache;
		}


		/*******************************************************
			Reads the cache map from the persistent storage
		*/
		Map readOidCacheMap( String oid )
		{
			// Decompresses the stored properties and rebuilds the nested map table, then type key,
			// then original ID, then value array. Keys have the form table|type|id and values the
			// form OID|ID with optional further parts. Entries with fewer than three key parts or
			// two value parts are skipped, and read errors are logged and give an empty map.
			Map cacheMap = new HashMap();

			try
			{
				Properties deltaProps = new Properties();
				byte[] cacheData = readCacheData( oid );

				if( cacheData != null )
				{
					ByteArrayInputStream byteStream =
						new ByteArrayInputStream( cacheData );
					GZIPInputStream zipStream = new GZIPInputStream( byteStream );
					deltaProps.load( zipStream );
				}

				Enumeration propKeys = deltaProps.keys();

				//Build a Map out of the string results in the properties file
				while( propKeys.hasMoreElements() )
				{
					String propName = ( String )propKeys.nextElement();
					String propVal = deltaProps.getProperty( propName );

					// StringTokenizer merges adjacent delimiters, so empty fields vanish: a|b||c
					// splits into three parts, not four.
					String[] propKeyList = splitString( propName, "|" );
					String[] propValList = splitString( propVal, "|" );

					if( propKeyList.length >= 3 && propValList.length >= 2 )
					{
						Map tableMap = ( Map )cacheMap.get( propKeyList[ 0 ] );
						if( tableMap == null )
						{
							cacheMap.put( propKeyList[ 0 ], tableMap = new HashMap() );
						}

						Map rscRelMap = ( Map )tableMap.get( propKeyList[ 1 ] );
						if( rscRelMap == null )
						{
							tableMap.put( propKeyList[ 1 ], rscRelMap = new HashMap() );
						}

						rscRelMap.put( propKeyList[ 2 ], propValList );
					}
				}
			}
			catch( IOException ie )
			{
				TWGRas.error( TWGRas.DATABASE_2,
					"DeltaCacheThread.readOidCacheMap - Unexpected Exception reading delta map",
					ie );
			}
			catch( PersistentStorageException pse )
			{
				TWGRas.error( TWGRas.DATABASE_2,
					"DeltaCacheThread.readOidCacheMap - Unexpected Exception reading the delta map",
					pse );
			}

			return cacheMap;
		}


		/*******************************************************
			Returns a list of cache map entries that need to be refreshed in the file
		*/
		List getChangedOidList()
		{
			// Collects entries whose changed flag is TRUE. It takes no lock of its own and is
			// called from run while the monitor is held.
			List changedList = new ArrayList( MEMORY_CACHE_MAX );

			for( int i = 0; i < deltaMemoryCache.size(); i++ )
			{
				Object[] oidEntry = ( Object[] )deltaMemoryCache.get( i );

				//Ignore clean entries
				if( oidEntry[ 1 ].equals( Boolean.TRUE ) )
				{
					changedList.add( oidEntry );
				}
			}

			return changedList;
		}


		/*******************************************************
			Queues the specified oid to be written out to disk
		*/
		void queueOidCacheWrite( String oid )
		{
			// Marks the object's in-memory entry dirty and wakes run. An object not in the list is
			// not marked, so it must have been fetched through getTableCacheMap first, as
			// transformInsert does.
			synchronized( this )
			{
				//Find the oid and set it to be written out
				for( int i = 0; i < deltaMemoryCache.size(); i++ )
				{
					Object[] oidEntry = ( Object[] )deltaMemoryCache.get( i );

					if( oidEntry[ 0 ].equals( oid ) )
					{
						oidEntry[ 1 ] = Boolean.TRUE;
					}
				}

				//Wake the thread in case it's waiting
				notifyAll();
			}
		}


		/*******************************************************
			Reads the cache data for the specified object ID from the persistent storage
		*/
		byte[] readCacheData( String oid ) throws PersistentStorageException
		{
			// Reads the object's compressed bytes from the TWGDatabase.Delta storage. For an
			// object never written, readData throws; that exception is swallowed and null is
			// returned.
			byte[] data = null;
			IPersistenceService persist =
				USMSPersistenceService.getInstance();
			IPersistentStorage storage =
				persist.getPersistentStorage( "TWGDatabase.Delta" );

			storage.open();
			try
			{
				data = storage.readData( oid );
			}
			catch( PersistentStorageException pse )
			{
				//Nothing to do here, this is just saying that this oid isn't cached yet
			}
			storage.close();

			return data;
		}


		/*******************************************************
			Writes the cache data for the specified object ID to persistent storage
		*/
		void writeCacheData( String oid, byte[] data )
			throws PersistentStorageException
		{
			// Writes the bytes under the object ID in the same storage, with close in finally so a
			// failed write still closes it.
			IPersistenceService persist =
				USMSPersistenceService.getInstance();
			IPersistentStorage storage =
				persist.getPersistentStorage( "TWGDatabase.Delta" );

			storage.open();
			try
			{
				storage.writeData( oid, data );
			}
			finally
			{
				storage.close();
			}
		}


		/*******************************************************
			Converts the Map to a Properties file
		*/
		Properties convertMapToPropFile( Map oidCache )
		{
			// Flattens the nested map into properties. The key is table|type|id and the value is
			// OID|ID, followed by the third and fourth elements when present, the same form
			// readOidCacheMap parses.
			Properties props = new Properties();

			//Base table
			for( Iterator changedTables = oidCache.entrySet().iterator();
				changedTables.hasNext(); )
			{

				Map.Entry tableEntry = ( Map.Entry )changedTables.next();
				String tableName = ( String )tableEntry.getKey();
				Map rscRelMap = ( Map )tableEntry.getValue();

				//Resource/Rel section
				for( Iterator rscRels = rscRelMap.entrySet().iterator();
					rscRels.hasNext(); )
				{

					Map.Entry rscRelEntry = ( Map.Entry )rscRels.next();
					String rscRelName = ( String )rscRelEntry.getKey();
					Map rscRelOidMap = ( Map )rscRelEntry.getValue();

					//Oid value level
					for( Iterator rscRelOids = rscRelOidMap.entrySet().iterator();
						rscRelOids.hasNext(); )
					{

						Map.Entry oidEntry = ( Map.Entry )rscRelOids.next();
						String oid = ( String )oidEntry.getKey();
						String oidVals[] = ( String[] )oidEntry.getValue();

						String propVal = oidVals[ 0 ] + "|" + oidVals[ 1 ];

						if( oidVals.length > 2 )
						{
							propVal += ( "|" + oidVals[ 2 ] );
						}
						if( oidVals.length > 3 )
						{
							propVal += ( "|" + oidVals[ 3 ] );
						}

						props.setProperty( tableName + "|" + rscRelName + "|" + oid,
							propVal );
					}
				}
			}

			return props;
		}


		/*******************************************************
			Splits a string up with a delimiter without using regular expressions
		*/
		private String[] splitString( String str, String delim )
		{
			// Empty tokens are never returned, and a string made only of delimiters yields an
			// empty array.
			StringTokenizer tokens = new StringTokenizer( str, delim );
			String[] strArray = new String[ tokens.countTokens() ];
			for( int i = 0; i < strArray.length; i++ )
			{
				strArray[ i ] = tokens.nextToken();
			}

			return strArray;
		}

		/*******************************************************
			Thread's run method - waits for queued changes, writes them out and
			then delays for 5 seconds.
		*/
		public void run()
		{
			// Each pass waits while nothing is dirty. Then, under the monitor, it turns every
			// dirty entry into a Properties snapshot and marks it clean, so changes made during
			// the write mark it dirty again. Outside the lock each snapshot is GZIP-compressed and
			// written, then the thread sleeps five seconds to batch further changes. Any exception
			// is logged and the loop continues.
			while( getState() != Thread.State.TERMINATED )
			{
				try
				{
					//See if anything has been queued to be written out
					Map changedOidMap = new HashMap();
					synchronized( this )
					{
						List changedList = getChangedOidList();
						if( changedList.isEmpty() )
						{
							//Nothing to do yet, make thread sleep
							wait();

							//Did something change while we were asleep?
							changedList = getChangedOidList();
						}

						//Get the oids figured out
						for( int i = 0; i < changedList.size(); i++ )
						{
							Object[] oidEntry = ( Object[] )changedList.get( i );
							Properties props = convertMapToPropFile( ( Map )oidEntry[ 2 ] );
							changedOidMap.put( oidEntry[ 0 ], props );
							oidEntry[ 1 ] = Boolean.FALSE;
						}
					}

					//Write each entry to a properties file
					for( Iterator changedOids = changedOidMap.entrySet().iterator();
						changedOids.hasNext(); )
					{

						Map.Entry entry = ( Map.Entry )changedOids.next();
						String oid = ( String )entry.getKey();
						Properties oidCache = ( Properties )entry.getValue();
						ByteArrayOutputStream byteStream =
							new ByteArrayOutputStream( 2048 );
						GZIPOutputStream zipStream =
							new GZIPOutputStream( byteStream );
						oidCache.store( zipStream, "" );
						// finish writes the GZIP trailer into the byte stream, so toByteArray
						// holds a complete compressed stream.
						zipStream.finish();

						writeCacheData( oid, byteStream.toByteArray() );
					}

					//Delay for 5 seconds.
					Thread.sleep( 5000 );
				}
				catch( Exception e )
				{
					TWGRas.error( TWGRas.DATABASE_2,
						"DeltaCacheThread.run - Unexpected Exception writing the delta map",
						e );
				}
			}
		}
	}


	/**
	 * Command addressed to the TWGDbUpdate destination; CommandComplete only reports the return
	 * code.
	 */
	private static class DeleteCmd extends Command
	{
		public DeleteCmd( int cc )
		{
			super( cc );
			SetDestinationAddress( "TWGDbUpdate" );
			SetTimeOut( 1800000 );
		}

		public void CommandComplete()
		{
			TWGRas.debug( TWGRas.DATABASE_4,"TWGDatabase:DeleteCmd: delete managed object with return code : " + ReturnCode() );
			System.out.println( "CommandComplete() : RC = " + ReturnCode() );
		}

	}

	/**
	 * Timer task that probes the TWG_DB_NAME database with a one-row query. On failure it enters
	 * error recovery, then blocks in recoverDbConnections until a new connection succeeds.
	 */
	private static class DatabaseMonitor extends TimerTask
	{
		private StaticFields sf = getStaticFields();

		TWGDatabase     Database;
		TWGDbException  db_ex = null;

		private DatabaseMonitor( TWGDatabase database )
		{
			synchronized( sf.twg_databases )
			{
				this.Database = database;
			}

		}

		public void run()
		{
			boolean connectionActive = true;
			connectionActive = checkCurrentConnection();

			if( ! connectionActive )
			{
				TWGRas.debug( TWGRas.DATABASE_2, "TWGDatabase.DatabaseMonitor.run - Recovery in progress" );

				// Change state of database to inactive
				TWGDatabase.enterErrorRecovery();
				// Retry until the database is reachable again
				recoverDbConnections();
			}
		}

		/**
		 * Takes a READONLY connection (type 1) and runs the query; the check only needs the query
		 * to execute, not to return a row. Any exception marks the connection lost and stores its
		 * text in db_err for the recovery event. A connection that was obtained is handed back
		 * afterwards.
		 */
		private boolean checkCurrentConnection()
		{
			boolean connectionActive = true;
			TWGDbConnection   dbConnection = null;
			Statement         stmt = null;
			ResultSet         rs = null;
			String            checkActiveReadConnection = "SELECT MANAGED_OBJ_ID FROM TWG_MANAGED_OBJECT WHERE MANAGED_OBJ_ID = 0";

			if ( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2, "TWGDatabase.DatabaseMonitor.checkCurrentConnection()" );
			try
			{
				dbConnection = TWGDatabase.getDBConnection( Database.getDatabaseName(), 1 );
				stmt = dbConnection.createStatement();
				rs = stmt.executeQuery( checkActiveReadConnection );
				connectionActive = true;
			}
			catch( TWGDbException twgDbException )
			{
				connectionActive = false;
				sf.db_err = twgDbException.toString();
				String err = "TWGDatabase.DatabaseMonitor.checkCurrentConnection: Database Connection Failure - Starting recovery procedures" + Database.getDatabaseName();
				TWGRas.error( TWGRas.DATABASE_2, err, twgDbException );
			}
			catch( SQLException sqlException )
			{
				connectionActive = false;
				sf.db_err = sqlException.toString();
				String err = "TWGDatabase.DatabaseMonitor.checkCurrentConnection: Database Connection Failure - Starting recovery procedures  " + Database.getDatabaseName();
				TWGRas.error( TWGRas.DATABASE_2, err, sqlException );
			}
			catch( Exception exception )
			{
				connectionActive = false;
				sf.db_err = exception.toString();
				String err = "TWGDatabase.DatabaseMonitor.checkCurrentConnection: Database Connection Failure - Starting recovery procedures  " + Database.getDatabaseName();
				TWGRas.error( TWGRas.DATABASE_2, err, exception );
			}
			try
			{
				if( stmt != null )
				{
					stmt.close();
					stmt = null;
				}
				if( dbConnection != null ) TWGDatabase.returnDBConnection( dbConnection );
				rs = null;
				if( dbConnection != null ) dbConnection = null;
			}
			catch( Exception twgException )
			{
				String err = "TWGDatabase.DatabaseMonitor.checkCurrentConnection: Error cleaning up statement and connection";
				TWGRas.error( TWGRas.DATABASE_2, err, twgException );
			}
			return connectionActive;
		}

		/**
		 * Loops until a test connection succeeds. Each attempt looks up the jdbc/ProxyDS data
		 * source through JNDI, opens a connection as usmi, calls exitErrorRecovery to rebuild the
		 * pools and closes the test connection. A SQL or naming failure waits ten seconds before
		 * the next try. The loop has no limit, so the timer thread stays here for the whole
		 * outage.
		 */
		private void recoverDbConnections()
		{
			if( TWGRas.isTraceDATABASE ) TWGRas.entry( TWGRas.DATABASE_2, "TWGDatabase.DatabaseMonitor.recoverDbConnections" );

				Connection dbConnection               = null;
				String clsname                        = TWGEnvironment.getDbProviderClassName();
								Exception except                              = null;
				TWGDbProvider provider 										= null;
								String err                                    = null;
								boolean                           connectionEstablished = false;

				try
				{
					Class cls = Class.forName( clsname );
					provider = ( TWGDbProvider )cls.newInstance();
				}
				catch( ClassNotFoundException e )  { except = e; }
				catch( ClassCastException e )  { except = e; }
				catch( InstantiationException e )  { except = e; }
				catch( IllegalAccessException e )  { except = e; }

				if( except != null )
				{
					err = "TWGDbSqlExceptionHandler.run: Error loading TWGDbProvider class " + clsname;
					TWGRas.error( TWGRas.DATABASE_2, err, except );
				}

								String jdbcSubprotocolName = provider == null ? null : provider.getJdbcSubprotocolName();
								String jdbcSubname = provider == null ? null : provider.getJdbcSubname();

				if( jdbcSubprotocolName == null ||
				jdbcSubname == null )
				{
					err = "TWGDbSqlExceptionHandler.run: Error building JDBC URL from provider " + clsname;
					TWGRas.error( TWGRas.DATABASE_2, err, except );
				}
								String dbUrl = "jdbc:"+jdbcSubprotocolName+":"+jdbcSubname;
								TWGConfigProperties.get( "twg.database.jdbc.user" );
								String dbPwd = TWGConfigProperties.get( "twg.database.jdbc.password" );
								dbPwd = TWGDatabase.decrypt( dbPwd );
								int delay = 10;
				connectionEstablished = false;

				do
				{
				try
					{
						// Try to establish a connection to database
						final String JNDI_NAME = "jdbc/ProxyDS";
						final String APP_ID = "usmi";
						InitialContext ctx = new InitialContext();
						DataSource ds = ( DataSource )ctx.lookup( JNDI_NAME );
						dbConnection = ds.getConnection( APP_ID, null );
						dbConnection.setAutoCommit( false );
						// Reestablish connections for twg database
						TWGDatabase.exitErrorRecovery();
						connectionEstablished = true;
						dbConnection.close();
						if( TWGRas.isTraceDATABASE ) TWGRas.debug( TWGRas.DATABASE_2, "TWGDatabase.DatabaseMonitor.recoverDbConnections: Database Server now available." );
					}
					catch ( SQLException sqlException )
					{
						if ( TWGRas.isTraceDATABASE ) TWGRas.debug(  TWGRas.DATABASE_2, "TWGDatabase.DatabaseMonitor.recoverDbConnections" + sqlException );
						// Sleep for ten seconds
						try
						{
							Thread.sleep( delay * 1000 );
						}
						catch( InterruptedException  intExcept )
						{
						}
					}
					catch ( NamingException  e )
					{
						if ( TWGRas.isTraceDATABASE ) TWGRas.debug(  TWGRas.DATABASE_2, "TWGDatabase.DatabaseMonitor.recoverDbConnections: " + e );
						try
						{
							Thread.sleep( delay * 1000 );
						}
						catch( InterruptedException  intExcept )
						{
						}
					}
			}
			while( connectionEstablished == false );
			if( TWGRas.isTraceDATABASE ) TWGRas.exit( TWGRas.DATABASE_2, "TWGDatabase.DatabaseMonitor.recoverDbConnections" );
		}
	}
}
