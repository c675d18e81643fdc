/*
 * Upgrades a restored system-management database to the current schema and data model; it also
 * offers a table-copy migration and a separate FCPort clean-up. restore() drives the upgrade. It
 * opens one JDBC connection from a JNDI data source into static fields and reads the release the
 * backup came from. It then runs bundled DDL scripts filtered per DBMS, rebuilds the DTYPE and
 * GUID columns, moves values out of the generic sm_dynamic_property tables into typed columns, and
 * at the end updates resources through the resource caching service. The connection, metadata,
 * previous release, collation, dtype properties and message writer are static and shared by all
 * steps. getConnection and setPreviousRelease must therefore run before anything reads conn, dmd
 * or prevRelease, and setDbmsType must run before SQL is filtered or adjusted. The logging helpers
 * copy entry and exit messages, and messages above FINE, to the optional Writer as well as to
 * java.util.logging.
 */
package com.ibm.usmi.database.migration;

import com.ibm.sysmgmt.persistence.jpa.extensions.AliasMap;
import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices.ConnectionType;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.datamodel.device.FCPort;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities.DBMS_TYPE;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension.ReturnCode;
import com.ibm.usmi.kernel.persistence.PersistentDataService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.xml.sax.SAXParseException;

/**
 * restore and fixFCPorts each call getConnection and setPreviousRelease themselves, so every entry
 * point sets up the static JDBC state again before using it.
 */
public class DatabaseMigration
{
	public final static String	COPYRIGHT	= "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n"
													+ "\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
	
	/**
	 * Logger name; the static logger below is created from it and every helper logs through that
	 * one logger.
	 */
	protected final static String	LOGGER		= "com.ibm.usmi.database.migration";

	// set up logger tracing
	static Logger				logger		= Logger.getLogger(LOGGER);
	/**
	 * Passed as the source class to every entering, exiting and logp call, so trace output names
	 * this class even from static methods.
	 */
	private final static String CLASSNAME = "DatabaseMigration";
	/**
	 * The one connection used by all SQL steps. getConnection turns auto-commit off, so changes
	 * stay pending until a conn.commit call; closeConnection closes it.
	 */
	protected static Connection conn = null;
	/**
	 * Metadata of conn, used for index, primary-key and table lookups; set together with conn in
	 * getConnection.
	 */
	protected static DatabaseMetaData dmd = null;
	
	/**
	 * Instance field set by setDbmsType. While it is null, matchesDBType accepts only untagged
	 * lines and every per-DBMS branch falls to its last else.
	 */
	private DBMS_TYPE dbms = null;
	
	/**
	 * setPreviousRelease assigns only _621, _62 and _63; the remaining constants are never chosen
	 * by this code.
	 */
	public enum ENUM_PreviousRelease
	{
		_61, _611, _612, _62, _621, _63;
	}
	/**
	 * Stays null when the restore image version starts with neither 6.2 nor 6.3; restore then
	 * returns Failure.
	 */
	protected static ENUM_PreviousRelease prevRelease = null;
	
	/**
	 * Optional copy target for log, entering and exiting output; when it is null, write() returns
	 * without doing anything.
	 */
	protected static Writer messages = null;
	
	/**
	 * Filled by loadDtypeProps during restore; buildDtypeMap and getFCPorts look up keys of the
	 * form Class.<type>.DTYPE in it.
	 */
	protected static Properties dtypeProps = null; 
	/**
	 * Collation of SM_ADMINDOMAIN.FARMTYPE when the DBMS is SQLServer and a value was found,
	 * otherwise null. adjustSQL and migrateGuids append it to character columns.
	 */
	protected static String sqlServerCollation = null;
	
	/**
	 * Tables whose string dtype column migrateDtype replaces with an integer, one table at a time
	 * in array order.
	 */
	private static String [] DTYPE_TABLES = 
		{ "SM_BaseThresholdDefinition", 
		  "SM_ClusterAppController", 
		  "SM_ClusterAppMonitor", 
		  "SM_ClusterUserDefResource", 
		  "SM_ClusterUserDefRscType", 
		  "SM_Collection", 
		  "SM_CompletionAction",
		  "SM_Compliance", 
		  "SM_Discovery", 
		  "SM_DiscoveryProfile",
		  "SM_GroupApplicationData", 
		  "SM_IdentityForUsers", 
		  "SM_LogicalDevice",
		  "SM_MetricDefinition", 
		  "SM_MetricProvider", 
		  "SM_MetricSetDefinition", 
		  "SM_PhysicalElement", 
		  "SM_RelatedData", 
		  "SM_Report", 
		  "SM_ResourceCriteria",
		  "SM_ServiceAccessPoint", 
		  "SM_Settings", 
		  "SM_SoftwarePackage", 
		  "SM_SoftwareResource", 
		  "SM_SystemContent",
		  "SM_SystemResource",
		  "SM_TaskContent",
		  "SM_Template" 
		};

	/**
	 * Tables whose guid column migrateGuids recreates as char(32). It holds the same names as
	 * DTYPE_TABLES, but the two arrays are read independently.
	 */
	private static String [] GUID_TABLES = 
		{ "SM_BaseThresholdDefinition", 
		  "SM_ClusterAppController", 
		  "SM_ClusterAppMonitor", 
		  "SM_ClusterUserDefResource", 
		  "SM_ClusterUserDefRscType", 
		  "SM_Collection", 
		  "SM_CompletionAction",
		  "SM_Compliance", 
		  "SM_Discovery", 
		  "SM_DiscoveryProfile",
		  "SM_GroupApplicationData", 
		  "SM_IdentityForUsers", 
		  "SM_LogicalDevice",
		  "SM_MetricDefinition", 
		  "SM_MetricProvider", 
		  "SM_MetricSetDefinition", 
		  "SM_PhysicalElement", 
		  "SM_RelatedData", 
		  "SM_Report", 
		  "SM_ResourceCriteria",
		  "SM_ServiceAccessPoint", 
		  "SM_Settings", 
		  "SM_SoftwarePackage", 
		  "SM_SoftwareResource", 
		  "SM_SystemContent",
		  "SM_SystemResource",
		  "SM_TaskContent",
		  "SM_Template" 
		};
	
	/**
	 * Maps an upper-cased table name to the name of its UNQ_GUID_ unique index. migrateGuid fills
	 * it, then drops those constraints; createGuidConstraints later re-adds them under the same
	 * names, so both must run in that order within one pass.
	 */
	private static HashMap<String, String> guidConstraints = null;

	/**
	 * Distinct non-empty category names collected by primeInstancePermissionCategories and read by
	 * createInstancePermissionCategories, so the priming step has to run first.
	 */
	HashSet<String> instancePermissionCatgegories = null;
	
	/**
	 * Runs the whole upgrade in a fixed order and returns Success or Failure. An exception thrown
	 * by any step skips the remaining steps and is logged, and the result becomes Failure. A 6.3.x
	 * backup returns Success without touching the schema.
	 */
	protected ReturnCode restore(Writer messages)
	{
		String method = "restore";
		// Sets the static writer, so every later log, entering and exiting call in any helper is
		// also echoed to it.
		this.messages = messages;
		
		entering(CLASSNAME, method);
		ReturnCode rc = ReturnCode.Success;

		try
		{
			// A failure to connect throws, lands in the catch below and yields Failure, and the
			// finally block still runs closeConnection.
			getConnection();
			setPreviousRelease();
			
			// A null release means the version string started with neither 6.2 nor 6.3.
			if (prevRelease == null)
			{
				log(Level.SEVERE, "Unable to determine previous release.");
				exiting(CLASSNAME, method);
				return ReturnCode.Failure;
			}
			
			// Returning here still runs the finally block, so the statement flush and
			// closeConnection also happen on this early exit.
			if (prevRelease == ENUM_PreviousRelease._63)
			{
				log(Level.INFO, "Previous release is 6.3.x.  No database upgrade is necessary.");
				exiting(CLASSNAME, method);
				return rc;
			}
			
			// The DBMS type must be known before the collation lookup, which only runs for
			// SQLServer, and before runDDL filters script lines by DBMS tag.
			setDbmsType();
			
			sqlServerCollation = getSQLServerCollation();
			
			// The scripts are cumulative: a 6.2.0.x backup runs Upgrade621.ddl and then
			// Upgrade63.ddl, while a 6.2.1.x backup runs only Upgrade63.ddl.
			if (prevRelease == ENUM_PreviousRelease._62)
				upgradeDBTablesTo621();
			
			upgradeDBTablesTo63();
			
			// Only DB2 gets the bulk reorg of tables left pending by the schema changes above.
			if (dbms == DBMS_TYPE.DB2)
				reorgDB2Tables();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			
			// Only SQLServer rebuilds its primary keys as nonclustered; the other DBMS types keep
			// theirs unchanged.
			if (dbms == DBMS_TYPE.SQLServer)
				recreatePrimaryKeys();
			
			// issue any sql statements that may have been held back because of constraints on the tables.
			MigrationStatementUtil.print();
			// Failures while dropping indexes are ignored, whereas every later step throws on
			// error.
			dropIndexes();

			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			// These index drops come before the dtype and guid columns are rewritten;
			// CreateIndexes.ddl runs only after both rewrites.
			dropSourceIdIndexes();

			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			// The dtype properties must be loaded before migrateDtype, because buildDtypeMap
			// resolves each class name through them.
			loadDtypeProps();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			migrateDtype();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			// Drops the GUID unique constraints, rebuilds every guid column, then re-adds the
			// constraints.
			migrateGuid();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			createIndexes();

			// Fills defaults only into cells that are still null, after the schema changes have
			// added the columns.
			setPropertyDefaults();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			migrateDynamicProperties();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			// All three calls go through migrateSoftwarePatchEnum, each with its own ordered list
			// of old values.
			migrateSoftwarePatchDownloaded();
			migrateSoftwarePatchFixType();
			migrateSoftwarePatchTargetRuntime();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			deleteObsoleteSoftwarePatchDynamicProperties();
			
			// issue any sql statments that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			// Does nothing unless the previous release is _62.
			migrationFor129401();
			
			// issue any sql statments that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			migrateAmeConfigData();
						
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			// Must run before createInstancePermissionCategories, which reads the set built here.
			primeInstancePermissionCategories();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			
			// don't let the ResourceCachingService wait to connect
			java.lang.System.setProperty("WaitToConnect", "false");
			// Errors in this step are logged and swallowed, so it never fails the restore.
			createInstancePermissionCategories();
			
			// This step and migrateSoftwarePatchFilenames update resources through the resource
			// caching service instead of plain SQL on conn.
			migrateAcousticMode();
			
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			migrateSoftwarePatchFilenames();
		}
		catch (Exception e)
		{
			// Catches every Exception, including the wrapped ones from getConnection, runDDL and
			// the parsers, and turns it into Failure.
			log(Level.SEVERE, "Database upgrade failed :", e);
			rc = ReturnCode.Failure;
		}
		finally
		{
			// issue any sql statements that may have been held back because the tables did not exist
			MigrationStatementUtil.print();
			// Runs on every path, including the early returns for a null or _63 release.
			closeConnection();
		}

		exiting(CLASSNAME, method, rc);
		return rc;
	}
	
	/**
	 * Looks up jdbc/ProxyDS through JNDI, connects as usmi with a null password, turns auto-commit
	 * off and caches the metadata. SQL and naming errors are logged and rethrown wrapped in a
	 * plain Exception. Callers pair it with closeConnection.
	 */
	private static void getConnection() throws Exception
	{
		String method = "getConnection";
		entering(CLASSNAME, method);
		
		try
		{
			String JNDI_NAME = "jdbc/ProxyDS";
			String APP_ID = "usmi";
			
			// Issue initial LookUp to InitialContext with JNDI_NAME
			InitialContext ctx = new InitialContext();
			DataSource ds = (DataSource) ctx.lookup(JNDI_NAME);

			conn = ds.getConnection(APP_ID, null);
			// A null connection is treated as a failure, just like an exception thrown by the data
			// source.
			if (conn == null)
			{
				log(Level.SEVERE, "Failed to get database connection.  See log for additional information.");
				throw new Exception("Failed to get database connection.  See log for additional information.");
			}
			
			// With auto-commit off, executed statements stay pending until a helper calls
			// conn.commit.
			conn.setAutoCommit(false);
			dmd = conn.getMetaData();
		}
		catch(SQLException e)
		{
			log(Level.SEVERE, "Failed to get database connection: ", e);
			throw new Exception("Failed to get database connection :", e);
		}
		catch(NamingException e)
		{
			log(Level.SEVERE, "Failed to get database connection: ", e);
			throw new Exception("Failed to get database connection :", e);
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Closes conn if it was opened; a SQLException is only logged, so the cleanup in restore and
	 * fixFCPorts never throws. The field is not reset to null.
	 */
	private static void closeConnection()
	{
		String method = "closeConnection";
		entering(CLASSNAME, method);
		try
		{
			if (conn != null)
				conn.close();
		}
		catch(SQLException e)
		{
			log(Level.SEVERE, "Failed to close connection :", e);
		}
		
		exiting(CLASSNAME, method);
	}

	private static void setPreviousRelease() throws Exception
	{
		String method = "setPreviousRelease";
		entering(CLASSNAME, method);
		
		String version = PersistentDataService.get_restoreImageVersion();
		// Surrounding whitespace is removed so that the prefix tests compare only the version
		// text.
		version = version.trim();
		
		if (version.startsWith("6.3"))
		{
			log(Level.INFO, "Previous release is 6.3.x");
			prevRelease = ENUM_PreviousRelease._63;
			exiting(CLASSNAME, method, prevRelease);
			return;
		}
		
		if (version.startsWith("6.2"))
		{
			// The more specific 6.2.1 test runs inside the 6.2 branch; any other 6.2 version falls
			// through to _62.
			if (version.startsWith("6.2.1"))
			{
				log(Level.INFO, "Previous release is 6.2.1.x");
				prevRelease = ENUM_PreviousRelease._621;
				exiting(CLASSNAME, method, prevRelease);
				return;
			}
			
			log(Level.INFO, "Previous release is 6.2.0.x");
			prevRelease = ENUM_PreviousRelease._62;
			exiting(CLASSNAME, method, prevRelease);
			return;
		}
		
		log(Level.SEVERE, "Unable to determine previous release");
		exiting(CLASSNAME, method, prevRelease);
	}
	
	/**
	 * Takes the DBMS type from the connection metadata and throws when it is unknown, so the later
	 * dbms checks in restore run with a non-null value.
	 */
	private void setDbmsType() throws Exception
	{
		String method = "setDbmsType";
		entering(CLASSNAME, method);
		
		dbms = DatabaseUtilities.getDbmsType(dmd);
		if (dbms == null)
			throw new Exception("Unable to determine DBMS type.");
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Runs only for a 6.2.0.x backup; see restore.
	 */
	private void upgradeDBTablesTo621() throws Exception
	{
		String method = "upgradeDBTablesTo621";
		entering(CLASSNAME, method);
		runDDL("Upgrade621.ddl");
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Runs for every release that reaches this point, that is _62 and _621.
	 */
	private void upgradeDBTablesTo63() throws Exception
	{
		String method = "upgradeDBTablesTo63";
		entering(CLASSNAME, method);
		runDDL("Upgrade63.ddl");
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Runs DropIndexes.ddl. A missing script or a failing statement is ignored and restore carries
	 * on.
	 */
	private void dropIndexes()
	{
		String method = "dropIndexes";
		entering(CLASSNAME, method);
		try
		{
			runDDL("DropIndexes.ddl");
		}
		catch (Exception e)
		{
			// failures here do not fail the migration
		}
		
		exiting(CLASSNAME, method);
	}
	
	/*
	 * Many-to-many source ids
	 */
	private void dropSourceIdIndexes() throws Exception
	{
		// Drops every index named I_SM... that covers the SOURCEID column on the many-to-many
		// tables listed in a release-specific text file, then commits once.
		String method = "dropSourceIdIndexes";
		entering(CLASSNAME, method);
		
		ResultSet rs = null;
		PreparedStatement ps = null;
				
		try
		{
			// get a list of the many-to-many tables
			String fileName = "";
			// A 6.2.0.x backup reads ManyToManyTables62.txt; every other release reaching here
			// reads ManyToManyTables621.txt.
			if (prevRelease == ENUM_PreviousRelease._62)
				fileName = "ManyToManyTables62.txt";
			else
				fileName = "ManyToManyTables621.txt";
			
			// The names come back upper-cased from readTextFile and are passed unchanged to
			// getIndexInfo.
			ArrayList<String> tables = readTextFile(fileName);
			
			String sql = "";
			
			Set<String> sqlStmts = new HashSet<String>();
			
			for (int i = 0; i < tables.size(); i++)
			{
				// Closes the previous table's result set before the variable is reused for the
				// next table.
				if (rs != null)
					rs.close();
				// With unique=false every index is returned, one row per index column; per JDBC,
				// column 6 is INDEX_NAME and column 9 is COLUMN_NAME.
				rs = dmd.getIndexInfo(null, null, tables.get(i), false, false);
				while (rs.next())
				{
					String indexName = rs.getString(6);
					String columnName = rs.getString(9);
					
					// The name prefix is compared case-insensitively. A multi-column index
					// qualifies when any of its rows names SOURCEID.
					if (indexName != null && indexName.toUpperCase().startsWith("I_SM")
							&& columnName != null && columnName.equalsIgnoreCase("SOURCEID"))
					{
						// SQLServer needs the table.index form in DROP INDEX; the other DBMS types
						// take the bare index name.
						if (dbms == DBMS_TYPE.SQLServer)
							sql = "drop index " + tables.get(i) + "." + indexName;
						else
							sql = "drop index " + indexName;
						
						// The set removes duplicate statements, for example when one index lists
						// SOURCEID more than once; the execution order is then unspecified.
						sqlStmts.add(sql);
					}
				}
			}
			
			Iterator<String> it = sqlStmts.iterator();
			while (it.hasNext())
			{
				String sqlStmt = it.next();
				log(Level.FINE, "dropSourceIdIndexes - issuing SQL : " + sqlStmt);
				// A failing drop propagates and aborts restore, unlike the ignored failures in
				// dropIndexes.
				ps = MigrationStatementUtil.createPS(sqlStmt, conn);
				ps.execute();
				MigrationStatementUtil.close(ps);
				ps = null;
			}
			
			conn.commit();
		}
		finally
		{
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Reads a classpath resource from the migration package into a list of upper-cased lines,
	 * skipping blank lines and lines that start with "-". For example, "  sm_foo  " becomes
	 * "SM_FOO" and "-- tables" is skipped.
	 */
	private ArrayList<String> readTextFile(String fileName) throws Exception
	{
		String method = "readTextFile";
		entering(CLASSNAME, method);
		String filePath = "/com/ibm/usmi/database/migration/" + fileName;
		BufferedReader reader = null;
		try
		{
			// A missing resource yields a null stream, and InputStreamReader rejects null with an
			// exception, which the catch below reports as "Cannot load file".
			InputStream stream = getClass().getResourceAsStream(filePath);
			reader = new BufferedReader(new InputStreamReader(stream));
			log(Level.FINE, "Reading file : " + filePath);
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "Cannot load file : " + filePath, e);
			throw new Exception("Cannot load file : " + filePath, e);
		}

		ArrayList<String> tables = new ArrayList<String>();
		String line = null;
		
		try
		{
			// read the file line by line
			while((line = reader.readLine()) != null) 
			{  
				line = line.trim();
				// A leading "-" marks a comment line, which also covers lines starting with "--".
				if (line.length() == 0 || line.startsWith("-"))
					continue;
			
				tables.add(line.toUpperCase());
			}
		}
		finally
		{
			// Closes the reader on every path once it has been opened, including when readLine
			// throws.
			reader.close();
		}
		
		exiting(CLASSNAME, method);
		return tables;
	}
	
	/**
	 * Executes a bundled DDL script one statement at a time. Lines are joined until one ends with
	 * ";", and each statement is filtered and rewritten by adjustSQL before execution. The first
	 * SQL error aborts with the statement and file path in the message, and a single commit
	 * follows the last statement.
	 */
	private void runDDL(String fileName) throws Exception
	{
		String method = "runDDL";

		entering(CLASSNAME, method, fileName);
		String filePath = "/com/ibm/usmi/database/migration/" + fileName;
		BufferedReader reader = null;
		
		try
		{
			InputStream stream = getClass().getResourceAsStream(filePath);
			reader = new BufferedReader(new InputStreamReader(stream));
			log(Level.FINE, "Running ddl : " + filePath);
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "Cannot load file : " + filePath, e);
			throw new Exception("Cannot load file : " + filePath, e);
		}

		String line = null;
		StringBuffer buffer = new StringBuffer();
		
		PreparedStatement ps = null;
		try
		{
			// read the file line by line
			while((line = reader.readLine()) != null) 
			{  
				line = line.trim();
				// Blank lines and lines starting with "-" are dropped before they are joined into
				// the buffer.
				if (line.length() == 0 || line.startsWith("-"))
					continue;

				// A single space joins the lines, so "create table T" followed by "(a int);"
				// becomes "create table T (a int);".
				if (buffer.length() > 0)
					buffer.append(" ");
				
				// Text from an inline "--" onward is cut off before the terminator test below.
				if (line.contains("--"))
					line = line.substring(0, line.indexOf("--"));
				
				buffer.append(line);
				
				// A statement ends only when the line, after comment removal, ends with ";"; until
				// then the lines keep accumulating.
				if (line.endsWith(";"))
				{
					line = buffer.toString();
					// The trailing ";" is removed before the statement is handed to JDBC.
					line = line.substring(0, line.length()-1);
					
					// A fresh buffer starts the next statement.
					buffer = new StringBuffer();
					
					try
					{
						// A null result means the statement is tagged for another DBMS and is
						// skipped without error.
						line = adjustSQL(line, sqlServerCollation);
						if (line != null)
						{
							ps = MigrationStatementUtil.createPS(line.trim(), conn);
							ps.execute();
							MigrationStatementUtil.close(ps);
							ps = null;
							String msg = "Successfully processed SQL: " + line + "\n";
							log(Level.FINE, msg);
						}
					}
					catch(SQLException t)
					{
						// The message names the failing statement and the script, then the
						// exception is rethrown to abort the whole migration.
						String msg = "Error processing SQL: " + line + "\n" + " from DDL: " + filePath;
						log(Level.SEVERE, msg, t);
						
						throw new Exception(msg, t);
					}
				}
			}
			
			// One commit covers every statement the script executed.
			conn.commit();
		}
		catch(IOException io)
		{
			log(Level.SEVERE, "Error issuing sql : " + line, io);
			throw new Exception("Erorr issuing sql : " + line, io);
		}
		catch(SQLException sqe)
		{
			log(Level.SEVERE, "SqlException : ", sqe);
			throw new Exception("SqlException : ", sqe);
		}
		finally
		{
			MigrationStatementUtil.close(ps);
			// The reader is closed even when a statement fails part-way through the file.
			reader.close();
		}
		
		exiting(CLASSNAME, method, fileName);
	}
	
	/**
	 * On SQLServer only, reads the collation of SM_ADMINDOMAIN.FARMTYPE from sys.columns. It
	 * returns null for other DBMS types, when no row is found, or on a SQL error, which is logged
	 * and not thrown, so restore continues without collations.
	 */
	private String getSQLServerCollation()
	{
		if (dbms != DBMS_TYPE.SQLServer)
			return null;
		
		String collationSQL = "select collation_name from sys.columns where object_id = OBJECT_ID('SM_ADMINDOMAIN') and name = 'FARMTYPE'";
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		String collation = null;
		
		try
		{
			log(Level.FINE, "Issuing SQL : " + collationSQL);
			ps = MigrationStatementUtil.createPS(collationSQL, conn);
			rs = MigrationStatementUtil.executeQuery(ps);
			// Only the first row is read; the query filters on a single table and column.
			if (rs.next())
				collation = rs.getString(1);
			
			if (collation == null)
				log(Level.SEVERE, "Unable to set collation on MS SQL varchar/char columns since it was not found");
			else
				log(Level.FINE, "Found collation of : " + collation);
		}
		catch(SQLException t)
		{
			log(Level.SEVERE, "Error getting collation: " + collationSQL, t);
		}
		finally
		{
			MigrationStatementUtil.close(rs);
			MigrationStatementUtil.close(ps);
		}
		
		return collation;
	}
	
	/**
	 * Returns null when the line is tagged for another DBMS; otherwise it strips the tags and, on
	 * SQLServer with a known collation, adds COLLATE after each CHAR(...) type. For example,
	 * "SQL_SERVER alter table T add c VARCHAR(10)" with collation X becomes " alter table T add c
	 * VARCHAR(10) COLLATE X".
	 */
	private String adjustSQL(String line, String collation)
	{
		String method = "adjustSQL";
		logger.entering(CLASSNAME, method, line);
		
		if (!matchesDBType(line))
			return null;
		
		// set all of the DB types that are applied to an empty string.
		line = clearDBTypes(line);
		
		// The CHAR( search is case-sensitive and is a substring match, so VARCHAR( and NCHAR( are
		// covered but lower-case char( is left alone.
		if (dbms == DBMS_TYPE.SQLServer && collation != null)
		{
			int start = line.indexOf("CHAR(");
			int end = 0;
			while (start != -1)
			{
				// end points just past the first ")" after the "CHAR(" text, which is where the
				// COLLATE clause is spliced in.
				end = line.indexOf(")", start+5) + 1;
				line = line.substring(0, end) +  " COLLATE " + collation + line.substring(end);
				// The search resumes at end, that is after the type that was just adjusted, so
				// each CHAR( is visited once.
				start = line.indexOf("CHAR(", end);
			}
		}

		logger.exiting(CLASSNAME, method, line);
		return line;
	}
	
	/**
	 * Returns true when the line names the current DBMS, or names none of SQL_SERVER, ORACLE, DB2
	 * or DERBY. It returns false when the line is tagged only for other DBMS types. For example,
	 * "DB2 ORACLE create ..." is accepted on Oracle but not on Derby, and an untagged "create ..."
	 * is accepted everywhere.
	 */
	private boolean matchesDBType(String line)
	{
		String method = "matchesDBType";
		logger.entering(CLASSNAME, method, line);
		
		boolean dbTypesWereSet = false;
		
		// The tags are found as case-sensitive substrings anywhere in the statement, not only at
		// its start.
		if (line.indexOf("SQL_SERVER") != -1)
		{
			dbTypesWereSet = true;
			if (dbms == DBMS_TYPE.SQLServer)
			{
				logger.exiting(CLASSNAME, method, true);
				return true;
			}
		}
		
		if (line.indexOf("ORACLE") != -1)
		{
			dbTypesWereSet = true;
			if (dbms == DBMS_TYPE.Oracle)
			{
				logger.exiting(CLASSNAME, method, true);
				return true;
			}
		}
		
		if (line.indexOf("DB2") != -1)
		{
			dbTypesWereSet = true;
			if (dbms == DBMS_TYPE.DB2)
			{
				logger.exiting(CLASSNAME, method, true);
				return true;
			}
		}
		
		if (line.indexOf("DERBY") != -1)
		{
			dbTypesWereSet = true;
			if (dbms == DBMS_TYPE.Derby)
			{
				logger.exiting(CLASSNAME, method, true);
				return true;
			}
		}
		
		// Reached only when no tag matched the current DBMS; the line is accepted only if it
		// carried no tag at all.
		logger.exiting(CLASSNAME, method, !dbTypesWereSet);
		return !dbTypesWereSet;
	}
	
	/**
	 * Deletes every occurrence of the four tags from the statement; replaceAll treats them as
	 * regular expressions, but none of them contains a metacharacter.
	 */
	private String clearDBTypes(String line)
	{
		// Removal is by substring, so the tag text is also removed where it occurs inside a longer
		// word.
		line = line.replaceAll("SQL_SERVER", "");
		line = line.replaceAll("ORACLE", "");
		line = line.replaceAll("DB2","");
		line = line.replaceAll("DERBY", "");
		
		return line;
	}

	/**
	 * Lists the tables that ADMINTABINFO reports as REORG_PENDING and reorganizes each one through
	 * Sysproc.admin_cmd, committing after each table. Errors are only logged, so this method never
	 * fails the restore.
	 */
	private void reorgDB2Tables()
	{
		String method = "reorgDB2Tables";
		entering(CLASSNAME, method);
	
		// retrieve list of tables pending reorg in the currently connected database
		String sql = "";
		PreparedStatement stmt = null;
		PreparedStatement updatestmt = null;
		ResultSet rs = null;
	
		try
		{
			sql = "select TABSCHEMA, TABNAME from SYSIBMADM.ADMINTABINFO where REORG_PENDING = 'Y' ";
			log(Level.FINE, "reorgDB2Tables : sql is : " + sql);
			stmt = MigrationStatementUtil.createPS(sql, conn);
			rs = MigrationStatementUtil.executeQuery(stmt);
			
			String table = null;
			String schema = null;
			String updatesql = null;

			log(Level.FINE, "reorgDB2Tables : preparing to loop through results of query.");
			while (rs.next())
			{
				try
				{
					schema = rs.getString(1);
					// Schema and table names are trimmed before they are placed inside the quoted
					// reorg command.
					schema = schema.trim();					
					
					table = rs.getString(2);
					table = table.trim();
					
					// a failure on one table is logged and the next table is still processed
					updatesql = "Call Sysproc.admin_cmd ('reorg Table " + schema + "." + table + "')";
					
					// Each reorg gets its own statement and is committed at once.
					log(Level.FINE, "reorgDB2Tables : Issuing command : " + updatesql);
					updatestmt = MigrationStatementUtil.createPS(updatesql, conn);
					updatestmt.execute();
					conn.commit();
					MigrationStatementUtil.close(updatestmt);
					updatestmt = null;
				}
				catch(Throwable t)
				{
					String msg = "Error processing SQL: " + updatesql;
					log(Level.SEVERE, msg, t);
					
					// Logs the whole error chain, following getNextException for SQL exceptions
					// and getCause otherwise; the first pass logs t itself again.
					Throwable exception = t;
					while (exception != null)
					{
						log(Level.SEVERE, msg, exception);
						if (exception instanceof SQLException)
							exception = ((SQLException)exception).getNextException();
						else
							exception = exception.getCause();
					}
				}
				finally
				{
					MigrationStatementUtil.close(updatestmt);
				}
			}
			
			log(Level.FINE, "reorgDB2Tables : done looping through results of query.");
		}
		catch (Exception e)
		{
			// Errors from the catalog query or the result-set loop are logged only.
			logger.logp(Level.SEVERE, CLASSNAME, method, "Error :", e);
		}
		finally
		{
			MigrationStatementUtil.close(stmt);
			MigrationStatementUtil.close(rs);
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Reorganizes one table through Sysproc.admin_cmd and commits. Unlike reorgDB2Tables it throws
	 * on failure, so an error here aborts the calling step. The name is used as given, without a
	 * schema.
	 */
	private void reorgSingleTable(String table) throws Exception
	{
		String method = "reorgSingleTable";
		entering(CLASSNAME, method, table);
		
		PreparedStatement updatestmt = null;
		try
		{
			String updatesql = "Call Sysproc.admin_cmd ('reorg Table " + table + "')";
			log(Level.FINE, "reorgSingleTable : Issuing command : " + updatesql);
			updatestmt = MigrationStatementUtil.createPS(updatesql, conn);
			updatestmt.execute();
			conn.commit();
			MigrationStatementUtil.close(updatestmt);
			updatestmt = null;
		}
		finally
		{
			MigrationStatementUtil.close(updatestmt);
		}
		
		exiting(CLASSNAME, method);
	}
	
	// Drop the primary keys and add them back as nonclustered
	private void recreatePrimaryKeys() throws Exception
	{
		String method = "recreatePrimaryKeys";
		entering(CLASSNAME, method);
		
		// get a list of the tables from the database.
		ArrayList<String> tables = getTables(dmd);
		
		// Maps each table to its primary-key constraint name and to its key columns; tables
		// without a primary key are left out of both maps.
		HashMap<String,String> constraints = new HashMap<String,String>();
		HashMap<String,String> primaryKeys = new HashMap<String,String>();
		
		for (int i = 0; i < tables.size(); i++)
		{
			// Per JDBC, column 4 is COLUMN_NAME and column 6 is PK_NAME, and rows come ordered by
			// column name, so keys on OID and NAME give "NAME,OID".
			ResultSet rs = dmd.getPrimaryKeys(null, null, tables.get(i));
			String columns = null;
			String index = null;
			while (rs.next())
			{
				if (columns == null)
					columns = rs.getString(4);
				else
					columns += ("," + rs.getString(4));
				
				index = rs.getString(6);
			}
			
			if (index != null && columns != null)
			{
				constraints.put(tables.get(i), index);
				primaryKeys.put(tables.get(i), columns);
			}
			
			rs.close();
		}
		
		// All constraints are dropped before any key is added, so no table has its old and new key
		// at the same time.
		dropConstraints(constraints);
		addPrimaryKeys(primaryKeys);
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Builds one "alter table T drop constraint C" per map entry and runs each one, committing
	 * after each. A SQLException on any drop is ignored. recreatePrimaryKeys and migrateGuid both
	 * use it.
	 */
	private static void dropConstraints(HashMap<String,String> constraints) throws Exception
	{
		String method = "dropConstraints";
		entering(CLASSNAME, method);

		Statement stmt = null;
		
		// A set removes duplicate statements; iteration order, and so drop order, is unspecified.
		Set<String> sqlStmts = new HashSet<String>();
		
		Iterator iterator = constraints.entrySet().iterator();
		while (iterator.hasNext())
		{
			String tableName = (String) ((Map.Entry)iterator.next()).getKey();
			String constraint = constraints.get(tableName);
			
			sqlStmts.add("alter table " + tableName + " drop constraint " + constraint);
		}
		
		Iterator<String> it = sqlStmts.iterator();
		while (it.hasNext())
		{
			String sql = it.next();
			stmt = conn.createStatement();
			log(Level.FINE, "Issuing sql - " + sql);
			try
			{
				// A missing table or constraint makes this throw, which is swallowed so the
				// remaining drops still run.
				stmt.execute(sql);
			}
			catch(SQLException e)
			{
				// not all tables/constraints should exist.
			}
			conn.commit();
			stmt.close();
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Re-adds each table's primary key as nonclustered and commits per table; any failure
	 * propagates. For example, table T with "NAME,OID" issues "alter table T add primary key
	 * nonclustered ( NAME,OID)".
	 */
	private static void addPrimaryKeys(HashMap<String,String> primaryKeys) throws Exception
	{
		String method = "addPrimaryKeys";
		entering(CLASSNAME, method);

		Statement stmt = null;
		
		Iterator iterator = primaryKeys.entrySet().iterator();
		while (iterator.hasNext())
		{
			String tableName = (String) ((Map.Entry)iterator.next()).getKey();
			String primaryKey = primaryKeys.get(tableName);
			
			stmt = conn.createStatement();
			stmt.execute("alter table " + tableName + " add primary key nonclustered ( " + primaryKey + ")");
			conn.commit();
			stmt.close();
		}
		
		exiting(CLASSNAME, method);
	}

	// sets default values for columns that are still null
	private void setPropertyDefaults() throws Exception
	{
		String method = "setPropertyDefaults";
		entering(CLASSNAME, method);
		
		String filename = null;
		PreparedStatement stmt = null;
		String sql = null;
		
		try
		{
			// Reads PropertyDefaults.xml into entries that each name a table, a column, a type and
			// a default value.
			PropertyDefaultsParser parser = new PropertyDefaultsParser();
			filename = "/com/ibm/usmi/database/migration/PropertyDefaults.xml";
			log(Level.FINE, "Loading property defaults file : " + filename);

			parser.parse(getClass().getResourceAsStream(filename));
			List<PropertyDefault> defaults = parser.getPropertyDefaults();
			
			for (int i = 0; i < defaults.size(); i++)
			{
				// For table SM_X and column FOO this builds "update SM_X set FOO = ? where FOO is
				// null", so only null cells receive the default.
				sql = "update " + defaults.get(i).getTable() + 
					  " set " + defaults.get(i).getColumn() + " = ?" +
					  " where " + defaults.get(i).getColumn() + " is null";
				
				log(Level.FINE, "Issuing sql : " + sql);
				stmt = MigrationStatementUtil.createPS(sql, conn);
				// setParm binds only short and boolean defaults; any other type leaves parameter 1
				// unset.
				setParm(stmt, defaults.get(i).getType(), defaults.get(i).getDefaultValue());
				stmt.executeUpdate();
				// Each default is committed on its own.
				conn.commit();
				MigrationStatementUtil.close(stmt);
				stmt = null;
			}
		}
		catch (SAXParseException sax)
		{
			log(Level.SEVERE, "Sax parsing exception for file " + filename + " at column and line number : "  +
					sax.getColumnNumber() + " " + sax.getLineNumber(), sax);
			throw new Exception("Sax parsing exception for file " + filename + " at column and line number : "  +
					sax.getColumnNumber() + " " + sax.getLineNumber(), sax);
		}
		catch (SQLException sqle)
		{
			log(Level.SEVERE, "SQL exception setting default values : ", sqle);
			throw new Exception("SQL exception setting default values : ", sqle);
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "Error loading property defaults : ", e);
			throw new Exception("Error loading property defaults : ", e);
		}
		finally
		{
			if (stmt != null)
				MigrationStatementUtil.close(stmt);
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Binds value as parameter 1 according to type, compared case-insensitively. "short" uses
	 * Short.decode, so "0x10" becomes 16 and "010" becomes 8; "boolean" is true only for "true" in
	 * any case. A NumberFormatException is not caught here and reaches the caller as is.
	 */
	protected static void setParm(PreparedStatement stmt, String type, String value) throws Exception
	{
		try
		{
			if (type.equalsIgnoreCase("short"))
				stmt.setShort(1, Short.decode(value).shortValue());
			else if (type.equalsIgnoreCase("boolean"))
				stmt.setBoolean(1, Boolean.parseBoolean(value));
		}
		catch (SQLException e)
		{
			log(Level.SEVERE, "Error setting parm in sql statement for type " + type + " and value " + value + " : ", e);
			throw new Exception ("Error setting parm in sql statement for type " + type + " and value " + value + " : ", e);
		}
	}
	
	/**
	 * Applies each entry of DynamicProperty.xml in file order, moving generic dynamic-property
	 * values into typed columns or tables. Any exception from a property stops the loop and is
	 * rethrown wrapped, and a single commit follows the last entry.
	 */
	private void migrateDynamicProperties() throws Exception
	{
		String method = "migrateDynamicProperties";
		entering(CLASSNAME, method);
		
		String filename = null;
		
		try
		{
			// The parser yields the property name, target table and column, new type code and the
			// optional limits used by convertValue.
			DynamicPropertyParser parser = new DynamicPropertyParser();
			filename = "/com/ibm/usmi/database/migration/DynamicProperty.xml";
			log(Level.FINE, "Loading dynamic property file : " + filename);

			parser.parse(getClass().getResourceAsStream(filename));
			List<DynamicPropertyInformation> dpi = parser.getDynamicPropertyInformation();
			
			boolean failed = false;
			
			for (int i = 0; !failed && i < dpi.size(); i++)
			{
				DynamicPropertyInformation property = dpi.get(i);
				log(Level.FINE, "Running Migration for Dynamic Property '" + property.getName() + "'");
				
				// type 6 is a string array
				if (property.getNewType().intValue() == 6)
					migrateDynamicStringArrayProperty(property);
				else
					migrateDynamicProperty(property);
			}
			
			// Commits the single-value migrations; the string-array path has already committed on
			// its own.
			conn.commit();
		}
		catch (SAXParseException sax)
		{
			log(Level.SEVERE, "Sax parsing exception for file " + filename + " at column and line number : "  +
					sax.getColumnNumber() + " " + sax.getLineNumber(), sax);
			throw new Exception("Sax parsing exception for file " + filename + " at column and line number : "  +
					sax.getColumnNumber() + " " + sax.getLineNumber(), sax);
		}
		catch (SQLException sqle)
		{
			log(Level.SEVERE, "SQL exception migrating dynamic properties : ", sqle);
			throw new Exception("SQL exception migrating dynamic properties : ", sqle);
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "Error migrating dynamic properties : ", e);
			throw new Exception("Error migrating dynamic properties : ", e);
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Joins sm_dynamic_property to the new table on appliesto_managedelement = oid, with the name
	 * compared in lower case. Each converted value is written to the new column and the old row is
	 * deleted. Nothing is committed here; migrateDynamicProperties commits afterwards.
	 */
	private void migrateDynamicProperty(DynamicPropertyInformation property) throws Exception
	{
		String method = "migrateDynamicProperty";
		entering(CLASSNAME, method, property.getName());
		
		String select = "select oldtable.id, oldtable.value, newtable.oid from sm_dynamic_property oldtable,";
		// The property name is lower-cased and inserted directly into the SQL text as a literal.
		select += (property.getNewTable() + " newtable where " +
		    "oldtable.appliesto_managedelement = newtable.oid and lower(oldtable.name) = '" + property.getName().toLowerCase() + "'");
		
		String update = "update " + property.getNewTable() +  " set "+ property.getNewColumn() + " = ? where " + property.getNewTable() + ".oid = ?";
		String delete = "delete from sm_dynamic_property where id = ?";
		
		PreparedStatement selectStmt = null;
		PreparedStatement updateStmt = null;
		PreparedStatement deleteStmt = null;
		ResultSet rs = null;
		
		try
		{
			log(Level.FINE, "Issuing sql : " + select);
			selectStmt = MigrationStatementUtil.createPS(select, conn);
			rs = MigrationStatementUtil.executeQuery(selectStmt);
			
			log(Level.FINE, "Issuing sql : " + update);
			updateStmt = MigrationStatementUtil.createPS(update,conn);
			
			log(Level.FINE, "Issuing sql : " + delete);
			deleteStmt = MigrationStatementUtil.createPS(delete, conn);
			
			while (rs.next())
			{
				Long propId = rs.getLong(1);
				String value = rs.getString(2);
				Long oid = rs.getLong(3);
				Object convertedValue = convertValue(property, value);
				
				// A value that cannot be converted, is empty or is out of range is not written,
				// but its old row is still deleted below, so it is dropped.
				if (convertedValue != null)
				{
					updateStmt.setObject(1, convertedValue);
					updateStmt.setLong(2, oid);
				
					updateStmt.executeUpdate();
				}
				
				// Runs for every matched row, whether or not its value was written.
				deleteStmt.setLong(1, propId);
				deleteStmt.executeUpdate();
			}
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "Error migrating dynamic properties", e);
			throw new Exception("Error migrating dynamic properties", e);
		}
		finally
		{
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(updateStmt);
			MigrationStatementUtil.close(deleteStmt);
			MigrationStatementUtil.close(rs);
		}
		
		exiting(CLASSNAME, method);
	}
	
	// type codes: 1 String, 2 Integer, 3 Long, 4 Boolean, 5 Timestamp
	private Object convertValue(DynamicPropertyInformation property, String value)
	{
		try
		{
			// Null and empty values are discarded with an INFO message instead of being converted.
			if ( value == null || value.length() == 0)
			{
				log (Level.INFO, "Dynamic property value for property " + property.getName() + " was null or zero length.  Discarding.");
				return null;
			}
			
			switch(property.getNewType())
			{
				case 4:
					// Gives true only for "true" in any case; any other text gives false without
					// error.
					return new Boolean(value);
				case 2:
					// Integer.decode also accepts "0x" and "#" hex and a leading 0 for octal. The
					// bounds are inclusive and a null bound is open; with min 1 and max 10, "12"
					// returns null without a log entry.
					Integer tempVal = Integer.decode(value);
					if ( (property.getMinValue() == null ||
							tempVal >= property.getMinValue()) && 
							(property.getMaxValue() == null ||
							tempVal <= property.getMaxValue()))
						return tempVal;
					return null;
				case 3:
					// Long values get no range check.
					return Long.decode(value);
				case 1:
					// With maxLen 5, "abcdefg" is stored as "abcde".
					if (property.getMaxLen() != null && 
							value.length() > property.getMaxLen().intValue())
					{
						log(Level.WARNING, "Value " + value + " longer than max length for column.  Truncating.");
						return value.substring(0, property.getMaxLen());
					}
					return value;
				case 5:
					// The text is parsed by Property.parseDate and kept as a java.sql.Timestamp
					// with the same millisecond time.
					return new java.sql.Timestamp(Property.parseDate(value).getTime());
				default:
					log(Level.WARNING, "Type " + property.getNewType() + " unknown.  Unable to migrate dynamic property.");
					return null;
			}
		}
		catch (Exception e)
		{
			String type = "Unknown";
			// Only builds a type name for the message; any conversion error makes the value be
			// discarded.
			switch(property.getNewType())
			{
				case 4:
					type = "Boolean";
					break;
				case 2:
					type = "Integer";
					break;
				case 3:
					type = "Long";
					break;
				case 1:
					type = "String";
					break;
				case 5:
					type = "TimeStamp";
					break;
			}						
			log(Level.SEVERE, "Value " + value + " could not be converted from String to type " + type + ". Discarding.", e);
			return null;
		}
	}
	
	/**
	 * For a 6.2.0.x backup only, copies the template parameters named ResourceName, ResourceType,
	 * Version, FixName and Level into the sm_template columns SoftwareName, SoftwareType,
	 * SoftwareVersion, FixName and FixLevel, committing after each pair.
	 */
	private void migrationFor129401() throws Exception
	{
		// only need to run this if this is a 6.2.0.x migration.
		if (prevRelease != ENUM_PreviousRelease._62)
			return;
		
		ResultSet rs = null;
		// The parameter row shares its oid with the related-data row that carries the name, and
		// template_configuredusing links it to its template.
		String select = "select b.parametervalue, c.oid from sm_relateddata a, sm_templateparameter b, sm_template c where a.name = ? and a.oid = b.oid " +
				        "and b.template_configuredusing = c.oid";
		
		PreparedStatement selectStmt = null;
		
		try
		{
			log(Level.FINE, "Issuing sql : " + select);
			selectStmt = MigrationStatementUtil.createPS(select, conn);
			// The same prepared query is reused for each name, with only its parameter changed.
			selectStmt.setString(1, "ResourceName");
			rs = MigrationStatementUtil.executeQuery(selectStmt);
			
			putDataFor129401(conn, rs, "SoftwareName");
			conn.commit();
			MigrationStatementUtil.close(rs);
			rs = null;
		
			selectStmt.setString(1, "ResourceType");
			rs = MigrationStatementUtil.executeQuery(selectStmt);
		
			putDataFor129401(conn, rs, "SoftwareType");
			conn.commit();
			MigrationStatementUtil.close(rs);
			rs = null;
			
			selectStmt.setString(1, "Version");
			rs = MigrationStatementUtil.executeQuery(selectStmt);
			
			putDataFor129401(conn, rs, "SoftwareVersion");
			conn.commit();
			MigrationStatementUtil.close(rs);
			rs = null;
			
			selectStmt.setString(1, "FixName");
			rs = MigrationStatementUtil.executeQuery(selectStmt);
			
			putDataFor129401(conn, rs, "FixName");
			conn.commit();
			MigrationStatementUtil.close(rs);
			rs = null;
			
			selectStmt.setString(1, "Level");
			rs = selectStmt.executeQuery();
			
			putDataFor129401(conn, rs, "FixLevel");
			conn.commit();
			MigrationStatementUtil.close(rs);
			rs = null;
		}
		finally
		{
			MigrationStatementUtil.close(rs);
			MigrationStatementUtil.close(selectStmt);
		}
	}
	
	/**
	 * Sets the given sm_template column, whose name is concatenated into the SQL, to each row's
	 * value for that row's template oid. When one template has several matching rows, the last one
	 * wins. The result set is closed by the caller.
	 */
	private void putDataFor129401(Connection conn, ResultSet rs, String propertyName) throws SQLException
	{
		String update = "update sm_template set " + propertyName + " = ? where sm_template.oid = ?";
		PreparedStatement updateStmt = null;
		
		try
		{
			log(Level.FINE, "Issuing sql : " + update);
			updateStmt = MigrationStatementUtil.createPS(update, conn);
			
			while(rs.next())
			{
				updateStmt.setString(1, rs.getString(1));
				updateStmt.setLong(2, rs.getLong(2));
		
				updateStmt.executeUpdate();
			}
		}
		finally
		{
			if (updateStmt != null)
				MigrationStatementUtil.close(updateStmt);
		}
	}
	
	private void migrateSoftwarePatchDownloaded() throws Exception
	{
		String method = "migrateSoftwarePatchDownloaded";
		entering(CLASSNAME, method);
		
		ArrayList<String> values = new ArrayList<String>();
		// The list position becomes the stored short: yes is 0, no is 1, external is 2.
		values.add("yes");
		values.add("no");
		values.add("external");
		
		migrateSoftwarePatchEnum("Downloaded", values, "Downloaded");
		
		exiting(CLASSNAME, method);
	}
	
	private void migrateSoftwarePatchFixType() throws Exception
	{
		String method = "migrateSoftwarePatchFixType";
		entering(CLASSNAME, method);
		
		ArrayList<String> values = new ArrayList<String>();
        // individual is 0, collection is 1, information only is 2.
        values.add("individual");
        values.add("collection");
        values.add("information only");
        
        migrateSoftwarePatchEnum("FixType", values, "FixType");
		
		exiting(CLASSNAME, method);
	}
	
	private void migrateSoftwarePatchTargetRuntime() throws Exception
	{
		String method = "migrateSoftwarePatchTargetRuntime";
		entering(CLASSNAME, method);
		
		ArrayList<String> values = new ArrayList<String>();
		// server is 0, agent is 1.
		values.add("server");
		values.add("agent");
		
		migrateSoftwarePatchEnum("TargetRuntime", values, "TargetRuntime");
		
		exiting(CLASSNAME, method);
	}

	/**
	 * Moves every sm_dynamic_property row with the given name, compared in lower case, into a
	 * short column of sm_softwaremodule for its appliesto_managedelement, storing the value's
	 * position in oldValues. Every selected row is deleted whether or not it mapped, and one
	 * commit follows.
	 */
	private void migrateSoftwarePatchEnum(String propName, ArrayList<String> oldValues, String newColumnName) throws Exception
	{
		String method = "migrateSoftwarePatchEnum";
		entering(CLASSNAME, method, propName);
		
		ResultSet rs = null;
		// The select does not filter by object type, so every row with that name is migrated and
		// deleted.
		String select = "select id, value, appliesto_managedelement from sm_dynamic_property where lower(name) = '" + propName.toLowerCase() + "'";
		String update = "update sm_softwaremodule set " + newColumnName + " = ? where oid = ?";
		String delete = "delete from sm_dynamic_property where id = ?";
		
		PreparedStatement selectStmt = null;
		PreparedStatement updateStmt = null;
		PreparedStatement deleteStmt = null;
		
		try
		{
			log(Level.FINE, "Issuing sql : " + select);
			selectStmt = MigrationStatementUtil.createPS(select, conn);
			rs = MigrationStatementUtil.executeQuery(selectStmt);
		
			log(Level.FINE, "Preparing update statement : " + update);
			updateStmt = MigrationStatementUtil.createPS(update, conn);
			
			log(Level.FINE, "Preparing delete statement : " + delete);
			deleteStmt = MigrationStatementUtil.createPS(delete, conn);
			
			while (rs.next())
			{
				Long propId = rs.getLong(1);
				String value = rs.getString(2);
				Long meOid = rs.getLong(3);
				
				// the enum value is the index of the lower-cased old value
				if (value != null && oldValues.contains(value.toLowerCase()))
				{
					// The match ignores case: "External" is lower-cased to "external", found at
					// index 2 and stored as 2.
					updateStmt.setShort(1, new Integer(oldValues.indexOf((value.toLowerCase()))).shortValue());
					updateStmt.setLong(2, meOid);
					updateStmt.execute();
				}
				else
				{
					// value not mapped to anything
					log(Level.WARNING, "Value " + value + " for property " + propName + " not mapped to anything.  Discarding.");
				}
				
				// Unmapped and null values are removed as well, after the warning above.
				deleteStmt.setLong(1, propId);
				deleteStmt.execute();
			}
			
			conn.commit();
		}
		finally
		{
			MigrationStatementUtil.close(rs);
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(updateStmt);
			MigrationStatementUtil.close(deleteStmt);
		}
		
		exiting(CLASSNAME, method);
	}
	
	private void deleteObsoleteSoftwarePatchDynamicProperties() throws Exception
	{
		String method = "deleteObsoleteSoftwarePatchDynamicProperties";
		entering(CLASSNAME, method);
		
		ResultSet rs = null;
		// Only rows attached to sm_softwarepackage entries whose objecttype is 'SoftwarePatch' are
		// selected.
		String select = "select id from sm_dynamic_property where lower(name) = ? and appliesto_managedelement in " +
			"(select oid from sm_softwarepackage where objecttype = 'SoftwarePatch')";
		String delete = "delete from sm_dynamic_property where id = ?";
		
		PreparedStatement selectStmt = null;
		PreparedStatement deleteStmt = null;
		
		try
		{
			log(Level.FINE, "Issuing sql : " + select);
			selectStmt = MigrationStatementUtil.createPS(select, conn);
		
			ArrayList<String> props = new ArrayList<String>();
			// Compared with lower(name), so these names must stay in lower case.
			props.add("inventoryinfo");
			props.add("update");
			props.add("upgrade");
			props.add("interimfix");
			props.add("firmwaretype");
			props.add("component");
			props.add("descriptorseverity");
			
			log(Level.FINE, "Preparing delete statement : " + delete);
			deleteStmt = MigrationStatementUtil.createPS(delete, conn);
			
			for (int i = 0; i < props.size(); i++)
			{
				selectStmt.setString(1, props.get(i));
				rs = MigrationStatementUtil.executeQuery(selectStmt);
				
				while (rs.next())
				{
					long propId = rs.getLong(1);
					
					deleteStmt.setLong(1, propId);
					deleteStmt.execute();
				}
				
				MigrationStatementUtil.close(rs);
				rs = null;
			}
			
			// All deletes for the listed names are committed together.
			conn.commit();
		}
		finally
		{
			MigrationStatementUtil.close(rs);
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(deleteStmt);
		}
		
		exiting(CLASSNAME, method);
	}

	/**
	 * Separate entry point that lists the SM_ tables of the source database and hands them to
	 * DatabaseUtilities.migrateTables with true. It does not use conn, and any exception becomes
	 * Failure.
	 */
	protected ReturnCode migrate(Writer messages)
	{
		String method = "migrate";
		
		this.messages = messages;
		entering(CLASSNAME, method);
		
		ReturnCode rc = ReturnCode.Success;
		try
		{
			ArrayList<String> tables = getTables(DatabaseUtilities.get_sourceDatabaseMetaData());
			rc = DatabaseUtilities.migrateTables(tables, true);
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "DatabaseMigration.migrate() failed : ", e);
			rc = ReturnCode.Failure;
		}
		
		exiting(CLASSNAME, method, rc);
		return rc;
	}

	/**
	 * Returns the upper-cased names of the tables whose names start with SM_. The metadata pattern
	 * "SM%" also returns names such as SMTEMP, which the explicit prefix check below drops. Errors
	 * are logged and rethrown.
	 */
	private static ArrayList<String> getTables(DatabaseMetaData dmd) throws Exception
	{
		String method = "getTables";
		
		entering(CLASSNAME, method, dmd);
		ResultSet rs = null;
		
		ArrayList<String> list = new ArrayList<String>();
		
		try
		{
			rs = dmd.getTables(null, null, "SM%", new String[] { "TABLE" });
			while (rs.next())
			{
				// The USMi database tables begin with SM_
				String table = rs.getString(3).toUpperCase();
				// The check runs on the upper-cased name, so sm_foo is kept as SM_FOO.
				if (table.startsWith("SM_"))
				{
					list.add(table);
					log(Level.FINE, "Added table : " + table);
				}
				else
				{
					log(Level.FINE, "Skipping table : " + table);
				}
			}
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "Error getting list of source DBMS tables - ", e);
			// The original exception is rethrown, and the finally block still closes the result
			// set.
			throw e;
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (Exception e)
				{
					log(Level.SEVERE, "Error closing result set - ", e);
				}
			}
		}

		exiting(CLASSNAME, method, list);
		return list;
	}

	private void loadDtypeProps() throws Exception
	{
		// A new Properties object is built on each call, so any earlier content is replaced.
		dtypeProps = new Properties();
		
		// load the properties from the USMiIEntity.properties file.
		String filePath = "/com/ibm/usmi/database/migration/USMiIEntity.properties";
		
		InputStream stream = getClass().getResourceAsStream(filePath);
		// A missing resource gives a null stream, which Properties.load rejects; the exception
		// propagates and aborts restore.
		dtypeProps.load(stream);
		stream.close();		
	}
	
	private void migrateDtype() throws Exception
	{
		String method = "migrateDtype";
		entering(CLASSNAME, method);

		// For each table: map oid to the integer dtype, drop the old column, add an integer
		// column, reorg on DB2, then write the integers back.
		for (int i = 0; i < DTYPE_TABLES.length; i++)
		{
			// The map must be built before the drop because the class names exist only in the old
			// column; a missing mapping throws here while the table is still unchanged.
			HashMap<Long, Integer> dtypeMap = buildDtypeMap(DTYPE_TABLES[i]);
			dropDtype(DTYPE_TABLES[i]);
			createDtype(DTYPE_TABLES[i]);
			
			// DB2 reorganizes the table after the column change and before the updates.
			if (dbms == DBMS_TYPE.DB2)
				reorgSingleTable(DTYPE_TABLES[i]);
			
			updateDtype(DTYPE_TABLES[i], dtypeMap);			
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Drops the dtype column and commits; if the table has no such column the statement throws and
	 * restore aborts.
	 */
	private void dropDtype(String table) throws Exception
	{
		String method = "dropDtype";
		entering(CLASSNAME, method, table);
		
		PreparedStatement alterStmt = null;
		try
		{
			String alterSql = "alter table " + table + " drop column dtype";
			log(Level.FINE, method + " : alter sql is : " + alterSql);
		
			alterStmt = MigrationStatementUtil.createPS(alterSql, conn);
			alterStmt.execute();
			MigrationStatementUtil.close(alterStmt);
			alterStmt = null;
			conn.commit();
		}
		finally
		{
			if (alterStmt != null)
				MigrationStatementUtil.close(alterStmt);
		}
		exiting(CLASSNAME, method, table);
	}
	
	/**
	 * Adds a nullable DTYPE column typed for the DBMS: integer on Derby and DB2, number on Oracle,
	 * int otherwise. There is no commit here; updateDtype commits after refilling.
	 */
	private void createDtype(String table) throws Exception
	{
		String method = "createDtype";
		entering(CLASSNAME, method, table);
		
		PreparedStatement alterStmt = null;

		String alterSql = null;
		try
		{
			alterSql = "alter table " + table;
			if (dbms == DBMS_TYPE.Derby)
			{
				alterSql = alterSql + " add DTYPE integer";
			}
			else if (dbms == DBMS_TYPE.DB2)
			{
				alterSql += " add DTYPE integer";
			}
			else if (dbms == DBMS_TYPE.Oracle)
			{
				alterSql += " add DTYPE number";
			}
			else
			{
				alterSql += " add DTYPE int";
			}

			log(Level.FINE, method + " : alter sql is : " + alterSql);
		
			alterStmt = MigrationStatementUtil.createPS(alterSql, conn);
			alterStmt.execute();
			MigrationStatementUtil.close(alterStmt);
			alterStmt = null;
		}
		finally
		{
			if (alterStmt != null)
				MigrationStatementUtil.close(alterStmt);
		}
		exiting(CLASSNAME, method, table);
	}
	
	/**
	 * Reads every row's oid and class-name dtype and maps the oid to the integer found under
	 * Class.<name>.DTYPE. For example, a dtype of Foo with Class.Foo.DTYPE=12 maps to 12, and a
	 * missing key throws. A null dtype looks up Class.null.DTYPE.
	 */
	private HashMap<Long, Integer> buildDtypeMap(String table) throws Exception
	{
		String method = "buildDtypeMap";
		entering(CLASSNAME, method, table);
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		HashMap<Long, Integer> oidToDtype = new HashMap<Long, Integer>();
		
		try
		{
			String sql = "select oid, dtype from " + table;

			log(Level.FINE, "buildDtypeMap : sql is : " + sql);
		
			stmt = MigrationStatementUtil.createPS(sql,conn);
			rs = MigrationStatementUtil.executeQuery(stmt);
			
			while (rs.next())
			{
				String type = rs.getString(2);
				String intTypeString = (String) dtypeProps.get("Class." + type + ".DTYPE");
				if (intTypeString == null)
				{
					log(Level.SEVERE, "USMiIEntity.properties did not have dtype defined for resource type " + type);
					throw new Exception("USMiIEntity.properties did not have dtype defined for resource type " + type);
				}
				
				// Integer.decode also accepts hex or octal forms of the property value.
				Integer inttTypeInt = Integer.decode(intTypeString);
				log(Level.FINE, "buildDtypeMap : mapping : " + type + " to " + inttTypeInt);
				oidToDtype.put(rs.getLong(1), inttTypeInt);
			}
			MigrationStatementUtil.close(stmt);
			stmt = null;
			MigrationStatementUtil.close(rs);
			rs = null;
		}
		finally
		{
			MigrationStatementUtil.close(stmt);
			MigrationStatementUtil.close(rs);
		}

		exiting(CLASSNAME, method, table);
		return oidToDtype;
	}
	
	/**
	 * Writes each mapped dtype back by oid and commits in batches plus once at the end. Rows not
	 * in the map keep a null dtype.
	 */
	private void updateDtype(String table, HashMap<Long, Integer> dtypeMap) throws Exception
	{
		String method = "updateDtype";
		
		entering(CLASSNAME, method, table);
		
		PreparedStatement stmt = null;

		try
		{
			String sql = "update " + table + " set dtype = ? where oid = ?";

			log(Level.FINE, "updateDtype : sql is : " + sql);
		
			stmt = MigrationStatementUtil.createPS(sql, conn);

			int count = 0;
			
			Iterator<Long> it2 = dtypeMap.keySet().iterator();
			while (it2.hasNext())
			{
				Long oid = it2.next();
				Integer dtype = dtypeMap.get(oid);
				stmt.setInt(1, dtype.intValue());
				stmt.setLong(2, oid.longValue());
				stmt.executeUpdate();
				
				// The test uses post-increment, so the first commit follows 1001 updates; count
				// then restarts at 0 and the next commit follows another 1001.
				if (count++ == 1000)
				{
					conn.commit();
					count = 0;
				}
			}
			// Commits the remainder below the batch size.
			conn.commit();
			MigrationStatementUtil.close(stmt);
			stmt = null;
		}
		finally
		{
			if (stmt != null)
				MigrationStatementUtil.close(stmt);
		}
		exiting(CLASSNAME, method, table);

	}
	
	/**
	 * For each SM_ENERGY_MGMT_SERVICE oid, rebuilds the AmeConfigData bytes from its
	 * dynamic-property values read in ordr order and stores them in the new column. Afterwards the
	 * value rows and then the property rows are deleted, all in one transaction.
	 */
	private void migrateAmeConfigData() throws Exception
	{
		String method = "migrateAmeConfigData";
		entering(CLASSNAME, method);
		
		PreparedStatement selectStmt = null;
		ResultSet rs = null;
		PreparedStatement selectStmt2 = null;
		ResultSet rs2 = null;
		PreparedStatement selectStmt3 = null;
		ResultSet rs3 = null;
		PreparedStatement updateStmt = null;
		PreparedStatement deleteStmt = null;
		PreparedStatement deleteStmt2 = null;
		
		try
		{
			String select = "select oid from SM_ENERGY_MGMT_SERVICE";
			log(Level.FINE, "Issuing sql : " + select);
			selectStmt = MigrationStatementUtil.createPS(select, conn);
			rs = MigrationStatementUtil.executeQuery(selectStmt);
	
			// The property name is matched exactly here, not in lower case.
			String select2 = "select id from sm_dynamic_property where name = 'AmeConfigData' and appliesTo_ManagedElement = ?";
			String select3 = "select element from sm_dynamic_property_values where dynamicproperty_id = ? order by ordr";
			
			log(Level.FINE, "Issuing sql : " + select2);
			selectStmt2 = MigrationStatementUtil.createPS(select2, conn);
		
			log(Level.FINE, "Issuing sql : " + select3);
			selectStmt3 = MigrationStatementUtil.createPS(select3, conn);
			
			String update = "update SM_ENERGY_MGMT_SERVICE set AmeConfigData = ? where oid = ?";
			log(Level.FINE, "Issuing sql : " + update);
			updateStmt = MigrationStatementUtil.createPS(update, conn);
			
			// Collects every matched property id, including those with no values, so all of them
			// are deleted later.
			ArrayList<Long> dynamicPropOids = new ArrayList<Long>();
			
			while(rs.next())
			{
				Long oid = rs.getLong(1);
				selectStmt2.setLong(1, oid);
				rs2 = MigrationStatementUtil.executeQuery(selectStmt2);
			
				while (rs2.next())
				{
					Long dynamicPropId = rs2.getLong(1);
					dynamicPropOids.add(dynamicPropId);
					selectStmt3.setLong(1, dynamicPropId);
					rs3 = MigrationStatementUtil.executeQuery(selectStmt3);
					
					ArrayList<Byte> bytes = new ArrayList<Byte>();
			
					while (rs3.next())
					{
						// Each value row contributes one byte, read with getByte.
						bytes.add(new Byte(rs3.getByte(1)));
					}
			
					MigrationStatementUtil.close(rs3);
					rs3 = null;
					
					// An empty list leaves the column untouched; when several property rows exist
					// for one service, the last non-empty one wins.
					if (bytes.size() > 0)
					{
						byte [] byteArray = new byte[bytes.size()];
						for (int i = 0; i < bytes.size(); i++)
							byteArray[i] = bytes.get(i).byteValue();
				
						updateStmt.setBytes(1, byteArray);
						updateStmt.setLong(2, oid);
						updateStmt.executeUpdate();
					}
				}
		
				MigrationStatementUtil.close(rs2);
				rs2 = null;
			}
			
			String delete = "delete from sm_dynamic_property where id = ?";
			String delete2 = "delete from sm_dynamic_property_values where dynamicproperty_id = ?";
			
			log(Level.FINE, "Issuing sql : " + delete);
			deleteStmt = MigrationStatementUtil.createPS(delete, conn);
			log(Level.FINE, "Issuing sql : " + delete2);
			deleteStmt2 = MigrationStatementUtil.createPS(delete2, conn);
			
			// Child value rows are deleted before their owning property row.
			for (int i =0; i < dynamicPropOids.size(); i++)
			{
				deleteStmt2.setLong(1, dynamicPropOids.get(i));
				deleteStmt2.execute();
				
				deleteStmt.setLong(1, dynamicPropOids.get(i));
				deleteStmt.execute();
			}
			
			conn.commit();
		}
		finally
		{
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(rs);
			MigrationStatementUtil.close(selectStmt2);
			MigrationStatementUtil.close(rs2);
			MigrationStatementUtil.close(selectStmt3);
			MigrationStatementUtil.close(rs3);
			MigrationStatementUtil.close(updateStmt);
			MigrationStatementUtil.close(deleteStmt);
			MigrationStatementUtil.close(deleteStmt2);
		}
		
		exiting(CLASSNAME, method);
	}
	
	private void primeInstancePermissionCategories() throws Exception
	{
		String method = "primeInstancePermissionCategories";
		entering(CLASSNAME, method);

		PreparedStatement selectStmt = null;
		ResultSet rs = null;
		
		PreparedStatement insertStmt = null;
		
		try
		{
			// Only non-null categories are selected, so the length check below cannot meet a null.
			String selectSql = "select oid, category from sm_instancepermission where category is not null";
			log(Level.FINE, method + " : select sql is : " + selectSql);
		
			selectStmt = MigrationStatementUtil.createPS(selectSql,conn);
			
			// Each permission's single category becomes one row of the
			// SM_InstancePermission_Categor collection table.
			String insertSql = "insert into SM_InstancePermission_Categor (INSTANCEPERMISSION_OID, Categories) values (?,?)";
			log(Level.FINE, method + " : insert sql is : " + insertSql);
		
			insertStmt = MigrationStatementUtil.createPS(insertSql, conn);
			
			rs = MigrationStatementUtil.executeQuery(selectStmt);
			
			// A new set on each call; it holds each distinct category once.
			instancePermissionCatgegories = new HashSet<String>();
			
			while (rs.next())
			{
				// Empty categories are neither copied nor recorded.
				if (rs.getString(2).length() > 0)
				{
					insertStmt.setLong(1, rs.getLong(1));
					insertStmt.setString(2, rs.getString(2));
					insertStmt.executeUpdate();
					instancePermissionCatgegories.add(rs.getString(2));
				}
			}
			
			conn.commit();
			MigrationStatementUtil.close(rs);
			rs = null;
		}
		finally
		{
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(insertStmt);
			MigrationStatementUtil.close(rs);
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Builds one PermissionCategory resource per collected name, with a Name property of type code
	 * 1, and submits them in one updateResourceCollection call. Any error, including a null set,
	 * is logged and swallowed.
	 */
	private void createInstancePermissionCategories() throws Exception
	{
		String method = "createInstancePermissionCategories";
		entering(CLASSNAME, method);
		
		try
		{
			ResourceCollection rc = new ResourceCollection();
			Iterator<String> iterator = instancePermissionCatgegories.iterator();
			while (iterator.hasNext())
			{
				String category = iterator.next();
				ResourceInstance res = new ResourceInstance(category, null, "PermissionCategory");
				res.setProperty(new Property("Name", category, 1));
				rc.addResourceInstance(res.getResourceType(), res);
			}
		
			ResourceCachingService rcs = BaseResourceCachingService.getInstance();
			rcs.updateResourceCollection(rc);
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "Error creating InstancePermissionCategory objects.  Will not fail smrestore do to this exception - ", e);
		}
		
		exiting(CLASSNAME, method);
	}

	private void migrateGuid() throws Exception
	{
		String method = "migrateGuid";
		entering(CLASSNAME, method);
		
		// A new map on each call, so only the constraints found in this pass are re-created.
		guidConstraints = new HashMap<String,String>();
		for (int i = 0; i < GUID_TABLES.length; i++)
		{
			// unique=true limits the rows to unique indexes; column 6 is INDEX_NAME.
			ResultSet rs = dmd.getIndexInfo(null, null, GUID_TABLES[i].toUpperCase(), true, false);
			String index = null;
			while (rs.next())
			{
				index = rs.getString(6);
				
				// Prefix match ignores case; if a table has more than one such index, the last one
				// read is kept.
				if (index != null && index.toUpperCase().startsWith("UNQ_GUID_"))
					guidConstraints.put(GUID_TABLES[i].toUpperCase(), index);
			}
			
			rs.close();
		}
		
		// Constraints are dropped before migrateGuids drops the guid columns, and
		// createGuidConstraints re-adds them after the columns are refilled.
		dropConstraints(guidConstraints);
	
		for (int i = 0; i < GUID_TABLES.length; i++)
			this.migrateGuids(GUID_TABLES[i]);
		
		// Commits the guid updates, which migrateGuids does not commit itself.
		conn.commit();
		
		createGuidConstraints();

		// A final DB2 pass reorganizes any tables still pending after the constraint changes.
		if (this.dbms == DBMS_TYPE.DB2)
			reorgDB2Tables();
		
		exiting(CLASSNAME, method);
	}

	/**
	 * Rebuilds one table's guid column as char(32): it keeps the oid-to-guid pairs in memory,
	 * drops and re-adds the column, writes the values back and then makes the column NOT NULL.
	 * Every row must have a non-null guid, because the column becomes NOT NULL after refilling.
	 */
	private void migrateGuids(String tableName) throws Exception
	{
		String method = "migrateGuids";
		entering(CLASSNAME, method, tableName);
		PreparedStatement selectStmt = null;
		PreparedStatement updateStmt = null;
		PreparedStatement alterStmt = null;
		ResultSet rs = null;
		
		try
		{
			String selectSql = "select oid, guid from " + tableName;
			log(Level.FINE, method + " : select sql is : " + selectSql);
		
			selectStmt = MigrationStatementUtil.createPS(selectSql,conn);
			rs = MigrationStatementUtil.executeQuery(selectStmt);
			
			// The whole table's guids are held in memory between dropping the column and refilling
			// it.
			HashMap<Long, String> guids = new HashMap<Long, String>();
			
			while (rs.next())
				guids.put(rs.getLong(1), rs.getString(2));
			
			MigrationStatementUtil.close(rs);
			rs = null;
			
			String alterSql = "alter table " + tableName + " drop column guid";
			log(Level.FINE, method + " : alter sql is : " + alterSql);
			alterStmt = MigrationStatementUtil.createPS(alterSql, conn);
			alterStmt.execute();
			MigrationStatementUtil.close(alterStmt);
			alterStmt = null;
			
			alterSql = "alter table " + tableName + " add guid char(32)";
			log(Level.FINE, method + " : alter sql is : " + alterSql);
			alterStmt = MigrationStatementUtil.createPS(alterSql, conn);
			alterStmt.execute();
			MigrationStatementUtil.close(alterStmt);
			alterStmt = null;

			// DB2 reorganizes after adding the column and before the updates touch it.
			if (dbms == DBMS_TYPE.DB2)
				reorgSingleTable(tableName);
			
			String updateSql = "update " + tableName + " set guid = ? where oid = ?";
			log(Level.FINE, method + " : update sql is : " + updateSql);
			updateStmt = MigrationStatementUtil.createPS(updateSql, conn);

			Iterator iterator = guids.entrySet().iterator();
			
			while(iterator.hasNext())
			{
				Long oid = (Long) ((Map.Entry)iterator.next()).getKey();
				String guid = guids.get(oid);
				
				updateStmt.setString(1, guid);
				updateStmt.setLong(2, oid);
				updateStmt.executeUpdate();
			}
			
			// NOT NULL syntax differs per DBMS. SQL Server must restate the type, so the stored
			// collation, when one was found, is repeated there.
			alterSql = "alter table " + tableName;
			// With SQLServer and collation X the statement becomes "alter table T alter column
			// guid char(32) COLLATE X not null".
			if (dbms == DBMS_TYPE.Derby)
				alterSql = alterSql + " alter column guid not null"; 
			else if (dbms == DBMS_TYPE.DB2)
				alterSql += " alter column guid set not null";
			else if (dbms == DBMS_TYPE.Oracle)
				alterSql += " modify (guid not null)";
			else
				alterSql += " alter column guid char(32)"
						+ (sqlServerCollation != null ? " COLLATE " + sqlServerCollation : "") + " not null";

			log(Level.FINE, method + " : alter sql is : " + alterSql);
			alterStmt = MigrationStatementUtil.createPS(alterSql, conn);
			alterStmt.execute();
			MigrationStatementUtil.close(alterStmt);
			alterStmt = null;
			
			// DB2 reorganizes again after the NOT NULL change.
			if (this.dbms == DBMS_TYPE.DB2)
				reorgSingleTable(tableName);
		}
		finally
		{
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(alterStmt);
			MigrationStatementUtil.close(updateStmt);
			MigrationStatementUtil.close(rs);
		}
		
		exiting(CLASSNAME, method, tableName);
	}
	
	/**
	 * Re-adds each saved UNQ_GUID_ constraint under its original name as UNIQUE (guid), committing
	 * per table and reorganizing on DB2. Failures propagate.
	 */
	private void createGuidConstraints() throws Exception
	{
		String method = "createGuidConstraints";
		entering(CLASSNAME, method);
		
		PreparedStatement alterStmt = null;

		try
		{
			Iterator iterator = guidConstraints.entrySet().iterator();
			
			while(iterator.hasNext())
			{
				String table = (String) ((Map.Entry)iterator.next()).getKey();
				String index = guidConstraints.get(table);
				
				String alterSql = "alter table " + table + " add CONSTRAINT " + index + " UNIQUE (guid)"; 
				
				// Only Oracle gets the DEFERRABLE clause.
				if (dbms == DBMS_TYPE.Oracle)
					alterSql += " DEFERRABLE";
				
				log(Level.FINE, method + " : alter sql is : " + alterSql);
				alterStmt = MigrationStatementUtil.createPS(alterSql, conn);
				alterStmt.execute();
				MigrationStatementUtil.close(alterStmt);
				alterStmt = null;
				conn.commit();
				
				if (dbms == DBMS_TYPE.DB2)
					reorgSingleTable(table);
			}
		}
		finally
		{
				MigrationStatementUtil.close(alterStmt);
		}
		exiting(CLASSNAME, method);
	}

	private void createIndexes() throws Exception
	{
		// Unlike dropIndexes, a failure here propagates and fails restore.
		runDDL("CreateIndexes.ddl");
	}
	
	// This is outside of the normal flow and opens and closes its own connection.
	protected static void fixFCPorts()
	{
		String method = "fixFCPorts";
		entering(CLASSNAME, method);
		
		EntityManager em = null;
		
		try
		{
			// Opens its own connection, because restore closes the shared one when it finishes.
			getConnection();
			// Returns early only for a _63 release; a null release carries on.
			setPreviousRelease();
			
			// check to make sure this is a 6.2.1 or earlier migration.
			if (prevRelease == ENUM_PreviousRelease._63)
			{
				log(Level.INFO, "Previous release is 6.3.x.  No FCPort consolidation is necessary.");
				exiting(CLASSNAME, method);
				return;
			}
			
			// Only ports whose PermanentAddress contains lower-case characters are returned.
			ArrayList<Long> fcPortOIDs = getFCPorts();
			
			if (fcPortOIDs.size() == 0)
			{
				log(Level.INFO, "No FCPorts found needing PermanentAddress updated.");
				exiting(CLASSNAME, method);
				return;
			}
			
			// Maps an alias GUID to the primary GUID it should resolve to; these pairs are
			// persisted in a second transaction.
			HashMap<String,String> newAliases = new HashMap<String,String>();
			
			IJPAServices jpaservice = EntityManagerConnectionManager.getInstance(); 
			if (jpaservice != null)
			{
				// The entity manager is opened for updates and its transaction wraps all port
				// changes.
				em = jpaservice.createEntityManager(ConnectionType.UPDATE);
				em.getTransaction().begin();
				
				if (em != null)
				{
					Query q = null;
					
					for (int i = 0; i < fcPortOIDs.size(); i++)
					{
						// A missing port makes getSingleResult throw; the error is logged at FINE
						// and that OID is skipped.
						q = em.createQuery("select fc from FCPort fc where fc.OID = " + fcPortOIDs.get(i));
						FCPort port = null;
						try
						{
							port = (FCPort)q.getSingleResult();
						}
						catch (Exception e)
						{
							log(Level.FINE, "No FCPort found for OID - " + fcPortOIDs.get(i));
						}
						
						if (port != null)
						{
							// create a temp FCPort with the upper-cased PermanentAddress
							// check and see if the guid of the new port is in the AliasMap table
							// if so, delete the port - otherwise update the PermanentAddress to upper case
							// and add the old and new guids to the aliasmap table.
							
							FCPort temp = new FCPort();
							// temp is given only an address, a device id and a name and is never
							// persisted; it exists only to get the GUID that assignGuids gives the
							// upper-cased address.
							temp.setPermanentAddress(port.getPermanentAddress().toUpperCase());
							temp.setDeviceID("temp");
							temp.setName("temp");
							temp = (FCPort)jpaservice.assignGuids(temp);
							
							// check to see if there's an alias for the address of the new port
							q = em.createQuery("select am from AliasMap am where am.aliasGUID = '" + temp.getGuid() + "'");
							// No matching alias makes getSingleResult throw, which leaves am null
							// and sends the port to the else branch.
							AliasMap am = null;
							try
							{
								am = (AliasMap)q.getSingleResult();
							}
							catch (Exception e)
							{
								log(Level.FINE, "No duplicate FCPort found for port - " + port);
							}
							
							FCPort keepMe = null;
							
							// An existing alias points to a primary GUID; the port with that GUID
							// becomes the one to keep.
							if (am != null)
							{
								q = em.createQuery("select fc from FCPort fc where fc.Guid = '" + am.getPrimaryGUID() + "'");

								try
								{
									keepMe = (FCPort)q.getSingleResult();
								}
								catch (Exception e)
								{
									log(Level.FINE, "Didn't find FCPort found for guid - " + am.getPrimaryGUID());
								}
							}
							
							// When a keeper exists, the port is merged into it and removed;
							// otherwise only its address is upper-cased.
							if (keepMe != null)
							{
								// copy the property values missing on the port we keep 
								// and remove the port we don't need.
								List<String> propNames = port.getPropertyNames();
								for (int j = 0; j < propNames.size(); j ++)
								{
									// Copies only the properties that the port has and the keeper
									// lacks, so the keeper's own values are never overwritten.
									if (port.getProperty(propNames.get(j)) != null &&
										keepMe.getProperty(propNames.get(j)) == null)
										keepMe.setProperty(propNames.get(j), port.getProperty(propNames.get(j)));
								}
								
								em.persist(keepMe);
								em.remove(port);
								
								// The removed port's GUID becomes an alias of the keeper's GUID.
								newAliases.put(port.getGuid(), keepMe.getGuid());
							}
							else
							{
								// set the PermanentAddress of the port we're going to keep to the upper-cased permanent address.
								port.setPermanentAddress(port.getPermanentAddress().toUpperCase());
								em.persist(port);
								
								// temp's GUID, the one computed from the upper-cased address,
								// becomes an alias of the port's GUID.
								newAliases.put(temp.getGuid(), port.getGuid());
							}
						}
					}
					
					// Port changes are committed before the aliases are written in a second
					// transaction.
					em.getTransaction().commit();
					
					// add our new aliases to the alias map.
					em.getTransaction().begin();
					
					Iterator iterator = newAliases.entrySet().iterator();
					while (iterator.hasNext())
					{
						String alias = (String)((Map.Entry)iterator.next()).getKey();
						String primary = newAliases.get(alias);
						AliasMap am = new AliasMap(alias, primary);
						em.persist(am);
					}
					
					em.getTransaction().commit();
				}
				else
					log(Level.SEVERE, "Unable to get EntityManager.");
			}
			else
				log(Level.SEVERE, "Unable to get JPA service.");
		}
		catch (Exception e)
		{
			log(Level.SEVERE, "An error occurred while trying to remove duplicate FCPorts.  Allowing upgrade to continue. : ", e);
		}
		finally
		{
			// Rolls back any transaction still open after an error and closes the entity manager.
			// Errors are swallowed above, so fixFCPorts never throws.
			if (em != null)
			{
				if (em.getTransaction().isActive())
					em.getTransaction().rollback();
				em.close();
			}
			closeConnection();
		}

		exiting(CLASSNAME, method);
	}
	
	/**
	 * Returns the OIDs of FCPort logical ports whose non-empty PermanentAddress contains
	 * lower-case characters. For example, "10:00:aa" is returned, while "10:00:AA" and "" are not.
	 */
	private static ArrayList<Long> getFCPorts() throws Exception
	{
		String method = "getFCPorts";
		entering(CLASSNAME, method);
		
		ArrayList<Long> ports = new ArrayList<Long>();
		
		PreparedStatement selectStmt = null;
		ResultSet rs = null;
		
		try
		{
			String dType = (String) dtypeProps.get("Class.FCPort.DTYPE");
			
			// The numeric dtype is concatenated into the SQL, and the join to SM_LogicalDevice
			// limits the rows to that type.
			String selectSql = "select a.OID, a.PermanentAddress from SM_LogicalPort a, SM_LogicalDevice b where " +
				"a.PermanentAddress is not null and b.dtype = " + dType + " and a.OID = b.OID";
			
			log(Level.FINE, method + " : select sql is : " + selectSql);
		
			selectStmt = MigrationStatementUtil.createPS(selectSql,conn);
			rs = MigrationStatementUtil.executeQuery(selectStmt);
		
			while (rs.next())
			{
				String address = rs.getString(2);
			
				// An address that equals its upper-case form is skipped; the empty string is
				// skipped by both tests.
				if (!address.equals(address.toUpperCase()) &&
					address.length() != 0)
					ports.add(rs.getLong(1));
			}
		}
		finally
		{
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(rs);
		}

		exiting(CLASSNAME, method);
		return ports;
	}
	
	/**
	 * Moves AcousticMode from SystemChassis resources to their related EnergyManagementService
	 * resources through the caching service. Short values 0 and 1 are copied as Integer with type
	 * code 10 to each service the chassis provides. The chassis value is then cleared whatever it
	 * was.
	 */
	private static void migrateAcousticMode() throws Exception
	{
		String method = "migrateAcousticMode";
		entering(CLASSNAME, method);
		
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		
		// Only chassis whose AcousticMode is not null are requested.
		ResourceInstance [] chassis = rcs.getResources(
				new ResourceListCriteria("SystemChassis", null, "AcousticMode is-not-null"));
		
		for (int i = 0; i < chassis.length; i++)
		{
			if (chassis[i].getProperty("AcousticMode") != null)
			{
				if (chassis[i].getProperty("AcousticMode").getValueObject() instanceof Short)
				{
					Short acousticMode = (Short)chassis[i].getProperty("AcousticMode").getValueObject();
					// With a mode of 1, each related service gets AcousticMode 1; a mode of 2
					// leaves the services unchanged.
					if (acousticMode == 0 || acousticMode == 1)
					{
						ResourceInstance [] ems = rcs.getRelatedResources(
								new ResourceReference(null, chassis[i].getResourceId(), chassis[i].getResourceType()), "provides", "EnergyManagementService");
						
						for (int j = 0; j < ems.length; j++)
						{
							ems[j].setProperty(new Property("AcousticMode", new Integer(acousticMode), 10));
							rcs.changeResource(ems[j]);
						}
					}
				}
				
				// Runs for every chassis with a value, including values that are not Short or are
				// out of range.
				chassis[i].setProperty(new Property("AcousticMode", null, 6));
				rcs.changeResource(chassis [i]);
			}
		}
		
		exiting(CLASSNAME, method);
	}
	
	private void migrateSoftwarePatchFilenames() throws Exception
	{
		String method = "migrateSoftwarePatchFilenames";
		entering(CLASSNAME, method);
		
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		
		// The old rows are read, deleted and committed before any resource is updated.
		HashMap<Long, String[]> filenames = getAndDeleteFilenamesProperty();
		
		ResourceInstance [] sp = rcs.getResources("SoftwarePatch");
		
		for (int i = 0; i < sp.length; i++)
		{
			// Matched through the OID property against the map key, which is the property's
			// appliesto_managedelement.
			Long oid = (Long)sp[i].getProperty("OID").getValueObject();
			if (filenames.containsKey(oid))
			{
				// The file names are stored as a String array with type code 20, in ordr order.
				sp[i].setProperty(new Property("Filenames", filenames.get(oid), 20));
				rcs.changeResource(sp[i]);
			}
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Maps each SoftwarePatch's element oid to its filenames values, read in ordr order, then
	 * deletes those dynamic properties and commits. A property with no values maps to an empty
	 * array; if one oid has two properties, the last one read wins.
	 */
	private HashMap<Long, String[]> getAndDeleteFilenamesProperty() throws Exception
	{
		String method = "getAndDeleteFilenamesProperty";
		entering(CLASSNAME, method);
		
		PreparedStatement selectStmt = null;
		PreparedStatement selectStmt2 = null;
		
		ResultSet rs = null;
		ResultSet rs2 = null;
		
		// The name is compared in lower case, and only properties attached to sm_softwarepackage
		// rows of objecttype 'SoftwarePatch' are read.
		String select = "select id, appliesto_managedelement from sm_dynamic_property where lower(name) = 'filenames' and appliesto_managedelement in " +
				"(select oid from sm_softwarepackage where objecttype = 'SoftwarePatch')";
		String select2 = "select element from sm_dynamic_property_values where dynamicproperty_id = ? order by ordr";
		
		HashMap<Long,String[]> fileNamesMap = new HashMap<Long,String[]>();
		ArrayList<Long> dpIds = new ArrayList<Long>();
		
		try
		{
			log(Level.FINE, "Issuing sql : " + select);
			selectStmt = MigrationStatementUtil.createPS(select, conn);
			
			log(Level.FINE, "Issuing sql : " + select2);
			selectStmt2 = MigrationStatementUtil.createPS(select2, conn);
			
			rs = MigrationStatementUtil.executeQuery(selectStmt);
			
			while (rs.next())
			{
				selectStmt2.setLong(1, rs.getLong(1));
				rs2 = MigrationStatementUtil.executeQuery(selectStmt2);
				
				ArrayList<String> names = new ArrayList<String>();
				
				while (rs2.next())
					names.add(rs2.getString(1));
				
				MigrationStatementUtil.close(rs2);
				rs2 = null;
				
				// The map keeps the values; the property id is collected separately for deletion.
				fileNamesMap.put(rs.getLong(2), (String[])names.toArray(new String[names.size()]));
				dpIds.add(rs.getLong(1));
			}
			
			deleteFilenamesDynamicProperty(dpIds);
		}
		finally
		{
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(rs);
			MigrationStatementUtil.close(selectStmt2);
			MigrationStatementUtil.close(rs2);
		}
		
		exiting(CLASSNAME, method);
		return fileNamesMap;
	}
	
	/**
	 * Deletes the value rows and then the property row for each id, and commits once; an empty
	 * list only commits.
	 */
	private void deleteFilenamesDynamicProperty(ArrayList<Long> dynamicPropertyIds) throws Exception
	{
		String method = "deleteFilenamesDynamicProperty";
		entering(CLASSNAME, method);
		
		PreparedStatement deleteStmt = null;
		PreparedStatement deleteStmt2 = null;
		
		String delete = "delete from sm_dynamic_property where id = ?";
		String delete2 = "delete from sm_dynamic_property_values where dynamicproperty_id = ?";
		
		try
		{
			log(Level.FINE, "Issuing sql : " + delete);
			deleteStmt = MigrationStatementUtil.createPS(delete, conn);
			log(Level.FINE, "Issuing sql : " + delete2);
			deleteStmt2 = MigrationStatementUtil.createPS(delete2, conn);
			
			for (int i =0; i < dynamicPropertyIds.size(); i++)
			{
				deleteStmt2.setLong(1, dynamicPropertyIds.get(i));
				deleteStmt2.execute();
				
				deleteStmt.setLong(1, dynamicPropertyIds.get(i));
				deleteStmt.execute();
			}
			
			conn.commit();
		}
		finally
		{
			MigrationStatementUtil.close(deleteStmt);
			MigrationStatementUtil.close(deleteStmt2);
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * For each primary key of the primary table, gathers the values of the named dynamic property
	 * in ordr order and inserts one row per non-empty value into the new table. It then deletes
	 * the old values and properties and commits. For example, element 7 with values "a", "" and
	 * "b" yields rows (7,"a") and (7,"b").
	 */
	private void migrateDynamicStringArrayProperty(DynamicPropertyInformation property) throws Exception
	{
		String method = "migrateDynamicStringArrayProperty";
		entering(CLASSNAME, method, property.getName());
		
		PreparedStatement selectStmt = null;
		ResultSet rs = null;
		PreparedStatement selectStmt2 = null;
		ResultSet rs2 = null;
		PreparedStatement selectStmt3 = null;
		ResultSet rs3 = null;
		PreparedStatement insertStmt = null;
		PreparedStatement deleteStmt = null;
		PreparedStatement deleteStmt2 = null;

		String delete = "delete from sm_dynamic_property where id = ?";
		String delete2 = "delete from sm_dynamic_property_values where dynamicproperty_id = ?";
		// The name is compared exactly here, unlike the lower-cased match in
		// migrateDynamicProperty.
		String select2 = "select id, appliesTo_ManagedElement from sm_dynamic_property where name = '" + 
					     property.getName() + "' " + " and appliesTo_ManagedElement = ?";
		
		String select3 = "select element from sm_dynamic_property_values where dynamicproperty_id = ? order by ordr";
	 
		ArrayList<Long> dynamicPropertyIds = new ArrayList<Long>();
		
		try
		{
			String select = "select " + property.getPrimaryTablePK() + " from " + property.getPrimaryTable();
			log(Level.FINE, "Issuing sql : " + select);
			selectStmt = MigrationStatementUtil.createPS(select, conn);	
			rs = MigrationStatementUtil.executeQuery(selectStmt);

			log(Level.FINE, "Issuing sql : " + select2);
			selectStmt2 = MigrationStatementUtil.createPS(select2, conn);
			
			log(Level.FINE, "Issuing sql : " + select3);
			selectStmt3 = MigrationStatementUtil.createPS(select3, conn);
			
			HashMap<Long, ArrayList<String>> valuesMap = new HashMap<Long, ArrayList<String>>();
			
			// Runs one property lookup per primary-table row, and one value query for each
			// property found.
			while(rs.next())
			{
				selectStmt2.setLong(1, rs.getLong(1));
				rs2 = MigrationStatementUtil.executeQuery(selectStmt2);
				
				while (rs2.next())
				{
					selectStmt3.setLong(1, rs2.getLong(1));
					rs3 = MigrationStatementUtil.executeQuery(selectStmt3);
					
					ArrayList<String> values = new ArrayList<String>();
					
					while(rs3.next())
					{	
						// Null and empty elements are dropped before insertion.
						if (rs3.getString(1) != null && rs3.getString(1).length() > 0)
							values.add(rs3.getString(1));
					}
					
					// A property with no usable values inserts nothing, but its id is still
					// collected for deletion.
					if (values.size() > 0)
						valuesMap.put(rs2.getLong(2), values);
					
					dynamicPropertyIds.add(rs2.getLong(1));
				}
			}
		
			String insert = "insert into " + property.getNewTable() + " (" + property.getNewTablePK() + "," + property.getNewColumn() +
							") values (?,?)";

			log(Level.FINE, "Issuing sql : " + insert);
			insertStmt = MigrationStatementUtil.createPS(insert, conn);
			
			// Elements come out in hash order, but each element's values keep their ordr order.
			Iterator<Long> it = valuesMap.keySet().iterator();
			while (it.hasNext())
			{
				Long oid = (Long)it.next();
				ArrayList<String> values = (ArrayList<String>)valuesMap.get(oid);
				for (int i = 0; i < values.size(); i++)
				{
					insertStmt.setLong(1, oid.longValue());

					// Values longer than the column's max length are cut to that length, as in
					// convertValue.
					if (property.getMaxLen() != null && 
						values.get(i).length() > property.getMaxLen().intValue())
					{
						log(Level.WARNING, "Value " + values.get(i) + " longer than max length for column.  Truncating.");
						insertStmt.setString(2, values.get(i).substring(0, property.getMaxLen()));
					}
					else
					{
						insertStmt.setString(2, values.get(i));
					}
					
					insertStmt.execute();
				}
			}
			
			log(Level.FINE, "Issuing sql : " + delete);
			deleteStmt = MigrationStatementUtil.createPS(delete, conn);
			log(Level.FINE, "Issuing sql : " + delete2);
			deleteStmt2 = MigrationStatementUtil.createPS(delete2, conn);
			
			// Value rows are deleted before their property row.
			for (int i = 0; i < dynamicPropertyIds.size(); i++)
			{
				deleteStmt2.setLong(1, dynamicPropertyIds.get(i).longValue());
				deleteStmt2.execute();
				
				deleteStmt.setLong(1, dynamicPropertyIds.get(i).longValue());
				deleteStmt.execute();
			}
			
			conn.commit();
		}
		finally
		{
			MigrationStatementUtil.close(selectStmt);
			MigrationStatementUtil.close(selectStmt2);
			MigrationStatementUtil.close(selectStmt3);
			MigrationStatementUtil.close(insertStmt);
			MigrationStatementUtil.close(deleteStmt);
			MigrationStatementUtil.close(deleteStmt2);

			MigrationStatementUtil.close(rs);
			MigrationStatementUtil.close(rs2);
			MigrationStatementUtil.close(rs3);
		}
		
		exiting(CLASSNAME, method);
	}
	
	/**
	 * Always logs to the logger; levels above FINE, that is CONFIG and higher, are also written to
	 * the writer. A writer error is logged and swallowed, so logging never throws.
	 */
	protected static void log(Level level, String msg)
	{
		logger.log(level, msg);
		
		if (level.intValue() > Level.FINE.intValue())
		{
			try
			{
				write(msg);
			}
			catch (Exception e)
			{
				logger.log(Level.SEVERE, "Error writing to writer : ", e);
			}
		}
	}
	
	/**
	 * Like log(level, msg), but the writer copy also gets the throwable's toString.
	 */
	protected static void log(Level level, String msg, Throwable thrown)
	{
		logger.log(level, msg, thrown);

		if (level.intValue() > Level.FINE.intValue())
		{
			try
			{
				write(msg + " : " + thrown.toString());
			}
			catch (Exception e)
			{
				logger.log(Level.SEVERE, "Error writing to writer : ", e);
			}
		}
	}
	
	/**
	 * Logs method entry through Logger.entering and always copies it to the writer, whatever the
	 * logger level.
	 */
	protected static void entering(String sourceClass, String sourceMethod)
	{
		logger.entering(sourceClass, sourceMethod);
		
		try
		{
			write("Entering : " + sourceClass + "." + sourceMethod);
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}
	
	/**
	 * Same as entering(sourceClass, sourceMethod), with the parameter appended to the writer line.
	 */
	protected static void entering(String sourceClass, String sourceMethod, Object result)
	{
		logger.entering(sourceClass, sourceMethod, result);
		
		try
		{
			write("Entering : " + sourceClass + "." + sourceMethod + " : " + result);
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}
	
	/**
	 * Logs method exit through Logger.exiting and always copies it to the writer.
	 */
	protected static void exiting(String sourceClass, String sourceMethod)
	{
		logger.exiting(sourceClass, sourceMethod);
		
		try
		{
			write("Exiting : " + sourceClass + "." + sourceMethod);
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}
	
	/**
	 * Same as exiting(sourceClass, sourceMethod), with the result appended to the writer line.
	 */
	protected static void exiting(String sourceClass, String sourceMethod, Object result)
	{
		logger.exiting(sourceClass, sourceMethod, result);
		
		try
		{
			write("Exiting : " + sourceClass + "." + sourceMethod + " : " + result);
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}
	
	/**
	 * Writes one line to the message writer and flushes at once, so the output shows up while a
	 * long step is still running; with no writer set it does nothing.
	 */
	protected static void write(String msg) throws Exception
	{
		if (messages == null)
			return;
		
		messages.write(msg + "\n");
		messages.flush();
	}
}
