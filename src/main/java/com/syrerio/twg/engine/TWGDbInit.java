/*
 * Runs the server's database startup on its own thread. It loads the configured TWGDbProvider
 * class by reflection, builds a JDBC URL from it, then reopens or creates the TWGDatabase named
 * TWGSERVER and retries its connections. Next it creates and saves one instance of each registered
 * table class, then synchs ids and has queries and filters verify their columns. run never throws:
 * it records the failure in init_ex, and a caller reads it through getException. getDbProductName
 * is a separate probe that asks a JNDI data source for the product name.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Enumeration;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This class creates an instance of TWGDatabase known as TWGSERVER.
 * The initialization runs on a separate thread.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n" +
           "\n" +
           "(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor Inc.\n" +
           "\n" +
           "\n")
public class TWGDbInit extends Thread
{
	/**
	 * Null unless run ended with a failure, in which case it holds that single
	 * TWGDatabaseInitException.
	 */
	TWGDatabaseInitException init_ex;

	/**
	 * The constructor calls the superclass constructor.
	 */
	public TWGDbInit()
	{
		// Names the thread "TWGDatabase"; run does no work until start is called.
		super("TWGDatabase");
		init_ex=null;
	}

	/**
	 * When this thread is started, run is called to initialize the database.
	 * Any failure is kept and can be read with getException.
	 */
	public void run()
	{
		try{
			// The provider class must have a public no-argument constructor and implement
			// TWGDbProvider.
			String clsname = TWGEnvironment.getDbProviderClassName();
			Exception except = null;
			TWGDbProvider provider = null;
			try {
				Class cls = Class.forName(clsname);
				provider = (TWGDbProvider)cls.newInstance();
			}
			catch (ClassNotFoundException e) {
				except = e;
			}
			catch (ClassCastException e) {
				except = e;
			}
			catch (InstantiationException e) {
				except = e;
			}
			catch (IllegalAccessException e) {
				except = e;
			}
			
			// Each of the four reflection failures lands in except, so they share one log message
			// and one exception. A class that is not a TWGDbProvider shows up here as a
			// ClassCastException.
			if (except != null) {
				String err = "TWGDbInit.run: Error loading TWGDbProvider class " + clsname;
				TWGRas.error(
					2L, err, except);
				throw new TWGDatabaseInitException(err, except);
			}
			
			String jdbcSubprotocolName = provider.getJdbcSubprotocolName();
			String jdbcSubname = provider.getJdbcSubname();

			if (jdbcSubprotocolName == null ||
					jdbcSubname == null) {
				String err = "TWGDbInit.run: Error building JDBC URL from provider " + clsname;
				TWGRas.error(2L, err, except);
				throw new TWGDatabaseInitException(err, except);
			}

			TWGRas.debug(2L, "TWGDbInit: jdbcSubprotocolName:" + jdbcSubprotocolName + ":jdbcSubname:" + jdbcSubname);			

			// For example, subprotocol "sub" and subname "name" give "jdbc:sub:name".
			String db_url = "jdbc:" + 
				jdbcSubprotocolName +
			    ":" +
			    jdbcSubname; 

			String db_user 
			     = TWGConfigProperties.get("twg.database.jdbc.user");
			String db_pwd = TWGConfigProperties.get("twg.database.jdbc.password");
			// The configured password goes through TWGDatabase.decrypt before initDB or the
			// constructor uses it.
			db_pwd = TWGDatabase.decrypt(db_pwd);

			TWGDatabase main_db;
			try {
				// An existing TWGSERVER object is reinitialized with the current URL and
				// credentials. If getDatabase throws TWGDbNotFoundException, the catch below
				// builds a new one instead. Compaction runs only when getDbProductName returns
				// exactly "ACCESS"; any probe failure yields "None" and skips it.
				main_db = TWGDatabase.getDatabase("TWGSERVER");
				main_db.initDB(db_url, db_user, db_pwd);
				if (getDbProductName().equals("ACCESS")) {
					main_db.compactJetDb(); // Compact the database
				}
				main_db.save();
			} catch (TWGDbNotFoundException e) {
				try {
					// The first-time path creates and saves the database with the same settings.
					// Its failures map to the same messages as the reopen path.
					main_db = new TWGDatabase(db_url, "TWGSERVER", db_user, db_pwd);
					main_db.save();
				}
				catch (TWGDbException ex) {
					String err = "TWGDbInit.run: Error initializing database TWGSERVER";
					TWGRas.error(2L, err, ex);
					throw new TWGDatabaseInitException(err, ex);
				}
				catch (TWGPersistentObjectSaveException ex) {
					String err = "TWGDbInit.run: Error during persistent save of database TWGSERVER";
					TWGRas.error(2L, err, ex);
					throw new TWGDatabaseInitException(err, ex);
				}
			}
			catch (TWGDbException ex) {
				String err = "TWGDbInit.run: Error initializing database TWGSERVER";
				TWGRas.error(2L, err, ex);
				throw new TWGDatabaseInitException(err, ex);
			}
			catch (TWGPersistentObjectSaveException ex) {
				String err = "TWGDbInit.run: Error during persistent save of database TWGSERVER";
				TWGRas.error(2L, err, ex);
				throw new TWGDatabaseInitException(err, ex);
			}
			// main_db is assigned at this point because every catch that leaves it unassigned
			// throws.
			boolean connected = false;

			// Defaults are 5 attempts, 10 seconds apart. Config values override them, and text
			// that is not a base-10 integer keeps the default.
			int retries = 5;
			int delay = 10;

			String retriesString = TWGConfigProperties.get("twg.database.connection.retries");
			if (retriesString != null) {
				try {
					retries = Integer.parseInt(retriesString, 10);
				} catch (NumberFormatException ex) {
					// Use default
				}
			}
			String delayString = TWGConfigProperties.get("twg.database.connection.delay");
			if (delayString != null) {
				try {
					delay  = Integer.parseInt(delayString, 10);
				} catch (NumberFormatException ex) {
					// Use default
				}
			}

			// Trace with retries 5: failures 1 to 4 each sleep delay seconds, and the fifth
			// failure brings retries to 0 and throws. That is at most 5 attempts and, by default,
			// 40 seconds of waiting. With retries set to 0 or less, the first failure throws. A
			// save failure aborts at once without a retry.
			while (!connected) {
				try {
					main_db.initConnections();
					main_db.save();
					connected = true;
				} catch (TWGPersistentObjectSaveException ex) {
					String err = "TWGDbInit.run: Error during persistent save of database TWGSERVER";
					TWGRas.error(2L, err, ex);
					throw new TWGDatabaseInitException(err, ex);
				} catch (TWGDbException ex) {
					if (--retries <= 0) {
						// Maxxed out on retries
						String err = "Initialization: Connection to database failed. Database is unavailable";
						TWGRas.error(2L, err, ex);
						throw new TWGDatabaseInitException(err, ex);
					}
					try {
						sleep(delay*1000);
					} catch (InterruptedException ie_ex) {
						// An interrupted sleep is only logged, and the loop goes on to the next
						// attempt.
						TWGRas.debug(2L, "Caught InterruptedException in delay");
					}
				}
			}

			Class [] tableClassList;
			// The table classes are those registered under TWGDatabaseTable's class name.
			tableClassList = TWGExtension.GetRegisteredClasses(TWGDatabaseTable.class.getName());

			TWGRas.debug(2L, "Initializing  TWGDatabaseTable subclasses");

			// iterate for each table class
			TWGDatabaseTable newTable;

			for (int i=0;i<tableClassList.length;i++) {
				String tableClassName = tableClassList[i].getName();
				TWGRas.debug(2L, "Looking for an instance of " + tableClassName);

				// The user table class and the base table class are skipped here, so this loop
				// never creates them.
				if (tableClassName.equals("com.syrerio.twg.engine.TWGDbUserTable") ||
					tableClassName.equals("com.syrerio.twg.engine.TWGDatabaseTable"))
					continue;

				// A table class may have at most one existing instance. That instance is created
				// and saved again; with none, a new one is made with the no-argument constructor.
				// A second instance stops startup, but only after the first has been created and
				// saved.
				Enumeration tableList = TWGObject.AllObjects(tableClassList[i]);

				try {
					if (tableList.hasMoreElements()) {
						newTable = (TWGDatabaseTable)tableList.nextElement();
						newTable.create();
						newTable.save();
						if (tableList.hasMoreElements())
							throw new TWGDatabaseInitException("TWGDatabase.dbInit: Error - More than one " + tableClassName + " instances found");
					} else {
						newTable = (TWGDatabaseTable)tableClassList[i].newInstance();
						newTable.create();
						newTable.save();
					}
	    		} catch (InstantiationException e) {
	    			String err = "TWGDbInit.run: Error creating " + tableClassName + " instance.";
					TWGRas.error(2L, err, e);
					throw new TWGDatabaseInitException(err, e);
	    		} catch (IllegalAccessException e) {
	    			String err = "TWGDbInit.run: Error creating " + tableClassName + " instance.";
					TWGRas.error(2L, err, e);
					throw new TWGDatabaseInitException(err, e);
	    		} catch (TWGPersistentObjectSaveException e) {
	    			String err = "TWGDbInit.run: Persistent save exception creating " + tableClassName + " instance.";
					TWGRas.error(2L, err, e);
					throw new TWGDatabaseInitException(err, e);
	    		} catch (TWGDbException e) {
	    			String err = "TWGDbInit.run: Exception initializing tables!";
					TWGRas.error(2L, err, e);
					throw new TWGDatabaseInitException(err, e);
	    		}
			}			
			// Runs only after every table class has been created and saved, before queries and
			// filters verify their columns.
			TWGDatabase.synchMOID();

			// Let the queries verify their columns
			TWGDatabaseQuery.verifyAll();
			TWGDatabaseQuery.initQueries();

			// Now let the filters verify their columns against the database
			TWGFilter.verifyAll();

			// Start the database when using ACCESS
			if (TWGDatabase.usingDatabase("ACCESS"))
			    TWGDatabase.dbStart();
		}
		catch (TWGDatabaseInitException e) {
			// Only these two exception types are recorded; a plain TWGDbException is wrapped and
			// keeps its message.
			init_ex = e;
		}
		catch (TWGDbException e) {
			init_ex = new TWGDatabaseInitException(e.getMessage(), e);
		}
	}

	public TWGDatabaseInitException getException() {

		// Returns null while run has recorded no failure.
		return init_ex;
	}
	/**
	 * Gets the database product name from the metadata of the JNDI data source,
	 * or "None" on failure.
	 */
	private String getDbProductName()
	{
		

		// Each step runs only while methodRc is still SUCCESS, so the first failure skips the
		// rest. The name comes from the JNDI data source's metadata, not from the JDBC URL built
		// below.
		StringBuffer dbProductName = new StringBuffer();

		DatabaseMetaData mData = null;

		// Local status codes, used only to compare against each other.
		int SUCCESS = 0;
		int FAILED = 8;

		int methodRc = SUCCESS;

		String jdbcSubprotocolName = null;
		String jdbcSubname = null;

		Connection dbConnection = null;

		Exception except = null;

		TWGDbProvider provider = null;
		
		String err = null;
		String clsname = null;
		
		if (TWGRas.isTraceDATABASE)
			TWGRas.entry(2L, "TWGDbInit.getDbProductName");

		// A disabled database gives "None" without loading the provider.
		if (!TWGDatabase.isEnabled()) {
			methodRc = FAILED;
		}
		
		if (methodRc == SUCCESS) {
			
			clsname = TWGEnvironment.getDbProviderClassName();
			
			try {
				Class cls = Class.forName(clsname);
				provider = (TWGDbProvider)cls.newInstance();
			}
			catch (ClassNotFoundException e) {
				except = e;
			}
			catch (ClassCastException e) {
				except = e;
			}
			catch (InstantiationException e) {
				except = e;
			}
			catch (IllegalAccessException e) {
				except = e;
			}
			
			if (except != null) {
				err = "TWGDbInit.getDbProductName: Error loading TWGDbProvider class " + clsname;
				TWGRas.error(
					2L, err, except);
				methodRc = FAILED;
			} 
		}
		
		if (methodRc == SUCCESS) {
			
			jdbcSubprotocolName = provider.getJdbcSubprotocolName();
			jdbcSubname = provider.getJdbcSubname();
	
			if (jdbcSubprotocolName == null ||
					jdbcSubname == null) {
				err = "TWGDbInit.getDbProductName: Error building JDBC URL from provider " + clsname;
				TWGRas.error(2L, err, except);
				methodRc = FAILED;
			}
		}
		
		if (methodRc == SUCCESS) {

			String dbUrl = "jdbc:" + 
			jdbcSubprotocolName +
			":" +
			jdbcSubname;


			TWGConfigProperties.get("twg.database.jdbc.user");

			String dbPwd = TWGConfigProperties.get("twg.database.jdbc.password");
			
			dbPwd = TWGDatabase.decrypt(dbPwd);

			// Connect to the database

			try {
				String JNDI_NAME = "jdbc/ProxyDS";
				String APP_ID = "usmi"; 

				InitialContext ctx = new InitialContext();
				DataSource ds = ( DataSource ) ctx.lookup( JNDI_NAME );

				// Connects with a fixed application id and a null password. The finally block
				// closes the connection whether or not reading the metadata succeeded.
				dbConnection = ds.getConnection(APP_ID,null);

				// Get the database meta data
				mData = dbConnection.getMetaData();

				dbProductName.insert(0,mData.getDatabaseProductName());
			} catch (SQLException sqlException) {
				err = "TWGDbInit.getDbProductName: Error getting a connection from the database";
				TWGRas.error(2L, err, sqlException);
				methodRc = FAILED;

			} catch (NamingException e) {
				err = "TWGDbInit.getDbProductName: NamingExceptionError getting a connection from the database";
				TWGRas.error(2L, err, e);
				methodRc = FAILED;
			} finally {
				if (dbConnection != null) {
					try {
						dbConnection.close();
					} catch (SQLException closeException) {
						TWGRas.debug(2L, "TWGDbInit.getDbProductName: Error closing the database connection");
					}
				}
			}

		}

		if (methodRc == FAILED) {
			// The buffer is still empty on every FAILED path, because the insert above happens
			// only when no exception follows it. The result is therefore exactly "None".
			dbProductName.insert(0,"None");
		}

		if (TWGRas.isTraceDATABASE)
			TWGRas.debug(2L, "TWGDbInit.getDbProductName - returns dbProductName: " + dbProductName);

		if (TWGRas.isTraceDATABASE)
			TWGRas.exit(2L, "TWGDbInit.getDbProductName");

		return dbProductName.toString();
	}
}
