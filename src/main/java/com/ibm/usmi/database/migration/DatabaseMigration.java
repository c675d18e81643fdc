package com.ibm.usmi.database.migration;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension.ReturnCode;
import com.ibm.usmi.kernel.persistence.PersistentDataService;

import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All state is static, so every instance shares conn, dmd, prevRelease and the message writer.
 * Each restore or migrate call replaces the writer used by log, entering, exiting and write.
 */
@Copyright(value = 
		"\n\n"
				+ "Licensed Materials - Property of Example Vendor\n\n"
				+ "(C) Copyright Example Vendor Inc. 2010, 2014 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Example Vendor Inc.\n\n\n")
public class DatabaseMigration {

	protected static final String LOGGER = "com.ibm.usmi.database.migration";
	static Logger logger = Logger.getLogger(LOGGER);

	private static final String CLASSNAME = "DatabaseMigration";

	protected static Connection conn = null;

	protected static DatabaseMetaData dmd = null;

	public enum ENUM_ISDRelease {
		_UNKNOWN, _635
	}

	/**
	 * Null means the restore image version was not recognised. Only setPreviousRelease assigns it.
	 */
	protected static ENUM_ISDRelease prevRelease = null;

	protected static Writer messages = null;

	/**
	 * Restore database.
	 * 
	 * @param messages
	 *            The message writer
	 * @return SUCCESS or FAILURE
	 */
	protected ReturnCode restore(Writer messages) {
		// A null release gives Failure, and 6.3.5.x gives Success with no upgrade work. An
		// exception from the version lookup also becomes Failure.
		String method = "restore";

		// Assigned before entering so the entry trace already reaches the caller's writer.
		DatabaseMigration.messages = messages;

		entering(CLASSNAME, method);

		ReturnCode rc = ReturnCode.Success;

		try {
			setPreviousRelease();
			if (prevRelease == null) {
				log(Level.SEVERE, "Unable to determine previous release.");
				exiting(CLASSNAME, method);
				return ReturnCode.Failure;
			} else if (prevRelease == ENUM_ISDRelease._635) {
				log(Level.INFO,
						"Previous release is 6.3.5.x.  No database upgrade is necessary.");
				exiting(CLASSNAME, method);
				return rc;
			}
			log(Level.INFO,
					"Previous release is not supported from a restore perspective.");
		} catch (Exception e) {
			log(Level.SEVERE, "Database upgrade failed :", e);
			rc = ReturnCode.Failure;
			exiting(CLASSNAME, method, rc);
			return rc;
		}

		exiting(CLASSNAME, method);
		return rc;
	}

	private static void setPreviousRelease() throws Exception {
		String method = "setPreviousRelease";
		entering(CLASSNAME, method);
		String version = PersistentDataService.get_restoreImageVersion();
		version = version.trim();
		if (version.startsWith("6.3.5")) {
			log(Level.INFO, "Previous release is 6.3.5.x");
			prevRelease = ENUM_ISDRelease._635;
			exiting(CLASSNAME, method, prevRelease);
		} else {
			log(Level.SEVERE, "Unable to determine previous release");
			exiting(CLASSNAME, method, prevRelease);
		}
	}

	/**
	 * Migrate database.
	 * 
	 * @param messages
	 *            The message writer
	 * @return SUCCESS or FAILURE
	 */
	protected ReturnCode migrate(Writer messages) {

		String method = "migrate";

		DatabaseMigration.messages = messages;

		entering(CLASSNAME, method);

		ReturnCode rc = ReturnCode.Success;

		// Get the list of SM_ tables in the source database
		try {
			// Table names come from the source database metadata, and migrateData true copies rows
			// as well as tables.
			ArrayList<String> tables = getTables(DatabaseUtilities
					.get_sourceDatabaseMetaData());
			// Migrate the table data
			rc = DatabaseUtilities.migrateTables(tables, /* migrateData */true);

		} catch (Exception e) {
			log(Level.SEVERE, "DatabaseMigration.migrate() failed : ", e);
			rc = ReturnCode.Failure;
		}

		exiting(CLASSNAME, method, rc);

		return rc;
	}

	/**
	 * Get the list of SM_ tables in the database
	 */
	private static ArrayList<String> getTables(DatabaseMetaData dmd)
			throws Exception {

		String method = "getTables";
		entering(CLASSNAME, method, dmd);

		ResultSet rs = null;
		ArrayList<String> list = new ArrayList<String>();
		try {
			// In a metadata pattern "_" matches any single character, so only the broad "SM%" is
			// passed. Names are then checked for the literal "SM_" prefix below.
			rs = dmd.getTables(null, null, "SM%", new String[] { "TABLE" });
			while (rs.next()) {
				// Column 3 of getTables is TABLE_NAME. Upper-casing lets "sm_foo" pass as SM_FOO,
				// while a name like SMX is skipped.
				String table = rs.getString(3).toUpperCase(); // Table Name
				if (table.startsWith("SM_")) {
					list.add(table);
					log(Level.FINE, "Added table : " + table);
				} else {
					log(Level.FINE, "Skipping table : " + table);
				}
			}
		} catch (Exception e) {
			log(Level.SEVERE, "Error getting list of source DBMS tables - ", e);
			// Rethrown so migrate reports Failure instead of migrating a partial or empty list.
			throw e;
		} finally {
			// close ResultSet
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
					log(Level.SEVERE, "Error closing result set - ", e);
				}

			}
		}

		exiting(CLASSNAME, method, list);

		return list;
	}

	/**
	 * Write the passed in message to the logger and to the message writer
	 * 
	 * @param level
	 *            The logging level
	 * @param msg
	 *            The log message
	 */
	protected static void log(Level level, String msg) {

		// Write the log message
		logger.log(level, msg);

		// Messages above FINE also go to the message writer
		if (level.intValue() > Level.FINE.intValue()) {

			try {
				write(msg);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Error writing to writer : ", e);
			}

		}
	}

	/**
	 * Write the passed in message to the logger and to the message writer
	 * 
	 * @param level
	 *            The logging level
	 * @param msg
	 *            The log message
	 * @param thrown
	 *            The exception that was thrown
	 */
	protected static void log(Level level, String msg, Throwable thrown) {

		// Write the log message
		logger.log(level, msg, thrown);

		// Messages above FINE also go to the message writer
		if (level.intValue() > Level.FINE.intValue()) {

			try {
				// A null thrown makes toString throw inside this try. That error is then logged as
				// a writer error.
				write(msg + " : " + thrown.toString());
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Error writing to writer : ", e);
			}

		}
	}

	protected static void entering(String sourceClass, String sourceMethod) {
		logger.entering(sourceClass, sourceMethod);
		try {
			write("Entering : " + sourceClass + "." + sourceMethod);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}

	protected static void entering(String sourceClass, String sourceMethod,
			Object result) {
		logger.entering(sourceClass, sourceMethod, result);
		try {
			write("Entering : " + sourceClass + "." + sourceMethod + " : "
					+ result);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}

	protected static void exiting(String sourceClass, String sourceMethod) {
		logger.exiting(sourceClass, sourceMethod);
		try {
			write("Exiting : " + sourceClass + "." + sourceMethod);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}

	protected static void exiting(String sourceClass, String sourceMethod,
			Object result) {
		logger.exiting(sourceClass, sourceMethod, result);
		try {
			write("Exiting : " + sourceClass + "." + sourceMethod + " : "
					+ result);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Error writing to writer : ", e);
		}
	}

	/**
	 * A no-op while no writer is set. Flushing after every line keeps output visible even if a
	 * later step fails.
	 */
	protected static void write(String msg) throws Exception {
		if (messages == null)
			return;
		messages.write(msg + "\n");
		messages.flush();
	}

}
