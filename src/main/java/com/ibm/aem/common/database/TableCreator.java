/*
 * Builds CREATE TABLE statements for the AEM tables in a base dialect and passes each one through
 * AemSqlEqService.getSqlEqStmt, which swaps in the target database's types. Each statement then
 * goes to the shared createTable. The events and stats tables have fixed names, while the time,
 * polling and long-term polling tables get one copy per MOID by appending the id to a name prefix.
 * createTable reports its outcome as a TableCreateReturnCode and treats an "already exists" SQL
 * state as a table that is present in the database.
 */
package com.ibm.aem.common.database;

import com.ibm.aem.common.database.AemSqlEqService.TableCreateReturnCode;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
		"\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" + 
		"\n" +
		"(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n" + 
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"IBM Corp.\n" + 
		"\n" +
		"\n"
)
public final class TableCreator {
	public final static String AEM_EVENTS_TABLE_NAME="AEM_EVENTS";
	/**
	 * These are prefixes for per-MOID tables, and the MOID is appended directly: AEM_TIME_ plus 42
	 * gives AEM_TIME_42, which DBUtility.extractMOIDFromTablename reverses.
	 */
	public final static String AEM_TIME_TABLE="AEM_TIME_";
	public final static String AEM_POLLING_TABLE="AEM_POLLING_";
	public final static String AEM_POLLING_LONGTERM_TABLE="AEM_POLLING_LONGTERM_";
	public final static String AEM_POLLING_STATS_TABLE="AEM_POLLING_STATS";

	private TableCreator(){}

	/**
	 * Create table MissionCritical Events
	 * 
	 * @param sqlService
	 */
	public static TableCreateReturnCode createAEMEventsTable(Connection conn, Logger logger, AemSqlEqService sqlService) {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ")
			.append(AEM_EVENTS_TABLE_NAME)
			.append(" (MOID BIGINT")          .append( " NOT NULL,")
			.append(" GENERATEDTIME INT NOT NULL,")
			.append(" IEVENTLOGKEY BIGINT")      .append( " NOT NULL,")
			.append(" EVENTTEXT VARCHAR(2048)")  .append( " NOT NULL,")
			.append(" SEVERITY SMALLINT")        .append( " NOT NULL,")
			.append(" POLLINGDATATYPE SMALLINT") .append( " NOT NULL)");

		
		// The service upper-cases the statement and replaces each mapped token. On Oracle, BIGINT
		// becomes NUMBER(20) and VARCHAR becomes VARCHAR2, while on Derby these types stay as
		// written.
		String tableStatement = sqlService.getSqlEqStmt(sb.toString());

		// The index goes through the same conversion and is passed as the varargs index list, so
		// it runs only after the table statement succeeds.
		String indexStatement = sqlService.getSqlEqStmt("CREATE INDEX IDX1 ON AEM_EVENTS (MOID,GENERATEDTIME)");
		
		return createTable(conn, logger, AEM_EVENTS_TABLE_NAME, tableStatement, indexStatement);
	}

	/**
	 * Create table AEM Polling stats
	 * 
	 * @param sqlService
	 */
	public static TableCreateReturnCode createAEMPollingStatsTable(Connection conn, Logger logger, AemSqlEqService sqlService) {

		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ")
			.append(AEM_POLLING_STATS_TABLE)
			.append(" (MOID BIGINT")           .append( " NOT NULL,")
			.append(" DATADATE INT")           .append( " NOT NULL,")
			.append(" TYPE SMALLINT")          .append( " NOT NULL,")
			.append(" VALUE DOUBLE")		   .append( " NOT NULL,")
			.append(" PRIMARY KEY(MOID,DATADATE,TYPE)")
			.append(")");

		// No index statements are passed, so the varargs array is empty and createTable runs only
		// the table statement.
		String tableStatement = sqlService.getSqlEqStmt(sb.toString());
		
		return createTable(conn, logger, AEM_POLLING_STATS_TABLE, tableStatement);

	}
	/**
	 * Create table Auto Duration Data
	 * 
	 * @param sqlService
	 */
	public static TableCreateReturnCode createAEMTimeTable(Connection conn, long moid, Logger logger, AemSqlEqService sqlService) {
		String tableName=AEM_TIME_TABLE + moid;

		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ")
			.append(tableName)
			.append(" (ID INT NOT NULL,")
			.append(" TIMESTART INT    NOT NULL,")
			.append(" TIMESTOP  INT    NOT NULL,")
			.append(" PRIMARY KEY(ID)")
			.append(")");

		String tableStatement = sqlService.getSqlEqStmt(sb.toString());
	
		
		return createTable(conn, logger, tableName, tableStatement);

	}

	/**
	 * Create power polling data table for the moid
	 * 
	 * @param conn
	 * @param moid
	 * @param logger
	 */
	public static TableCreateReturnCode createAEMPollingTable(Connection conn,long moid, Logger logger, AemSqlEqService sqlService)
	{
		String tableName=AEM_POLLING_TABLE + moid;
		
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ")
			.append(tableName)
			.append(" (ID INT   NOT NULL,")
			.append(" DATA_TYPE SMALLINT NOT NULL,")
			.append(" DATA  "+"_AEM_token_BINARYDATA,") //CHAR(8) FOR BIT DATA
			.append(" PRIMARY KEY(ID, DATA_TYPE)")
			.append(")");

		// The lower-case token becomes _AEM_TOKEN_BINARYDATA once the statement is upper-cased,
		// which lets the provider maps replace it, for example with RAW(8) on Oracle or
		// VARBINARY(8) on SQL Server.
		String tablestmt = sqlService.getSqlEqStmt(sb.toString());

		return createTable(conn, logger, tableName, tablestmt);


	}

	/**
	 * Create long term power polling data table for the moid
	 * 
	 * @param conn
	 * @param moid
	 * @param logger
	 */
	public static TableCreateReturnCode createAEMPollingLongtermTable(Connection conn, long moid, Logger logger, AemSqlEqService sqlService)
	{
		
		String tableName=AEM_POLLING_LONGTERM_TABLE + moid;
		
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ")
			.append(tableName)
			.append(" (TIME INT NOT NULL,")
			.append(" DATA_TYPE SMALLINT NOT NULL,")
			.append(" DATA  "+"_AEM_token_BINARYDATA,") //CHAR(8) FOR BIT DATA
			.append(" PRIMARY KEY(TIME, DATA_TYPE)")
			.append(")");

		// Uses the same token conversion as the short-term polling table; only the key column TIME
		// differs.
		String tablestmt = sqlService.getSqlEqStmt(sb.toString());

		return createTable(conn, logger, tableName, tablestmt);

	}

	/**
	 * Executes the table statement and then each index statement on one Statement, and maps the
	 * outcome to a return code. A SQL state of X0Y32, S0001 or 42710 gives already-exists, and any
	 * other error gives failed with the exception saved.
	 */
	private static TableCreateReturnCode createTable(Connection conn, Logger logger, String tableName, String tableSQLStatement, String... indexStatements)
	{
		String logMessage = null;
		final String newLine = System.getProperty("line.separator");
		Statement s = null;

		TableCreateReturnCode returnCode = TableCreateReturnCode.TABLE_CREATED_SUCCESSFULLY;

		try {
			s = conn.createStatement();

			s.execute(tableSQLStatement);

			for (String statement : indexStatements) {
				s.execute(statement);
			}

			logMessage = "TableCreator.createAEMTimeTable() - Successfully created table " + tableName + newLine;
		} catch (SQLException e) {
			// getStackTrace()[2] is taken as the caller's frame: index 0 is getStackTrace, 1 is
			// this method, and 2 is the createXxx method that called it.
			FfdcLogger.debug(e, TableCreator.class, Thread.currentThread().getStackTrace()[2].getLineNumber(), new Object [] {conn, logger, tableName, tableSQLStatement, indexStatements});
			String sqlstate = e.getSQLState();
			returnCode = TableCreateReturnCode.TABLE_CREATE_FAILED;
			// The return codes are enum constants, so the saved exception is shared by every
			// caller that gets the same constant and is overwritten by the next failure.
			returnCode.saveException(e);
			if (AemSqlEqService.isSQLStateTableAlreadyExists(sqlstate)) {
				logMessage = "TableCreator.createAEMTimeTable() - SQL State table already exists for " + tableName + " SQLState: " + sqlstate + newLine;
				returnCode = TableCreateReturnCode.TABLE_ALREADY_EXISTS;
			}
			else {
				logMessage = "TableCreator.createAEMTimeTable() - Failed to create table " + tableName + newLine;
			}
		} catch (Exception e) {
			FfdcLogger.debug(e, TableCreator.class, Thread.currentThread().getStackTrace()[2].getLineNumber(), new Object [] {conn, logger, tableName, tableSQLStatement, indexStatements});
			returnCode = TableCreateReturnCode.TABLE_CREATE_FAILED;
			returnCode.saveException(e);
		} finally {
			// The generic Exception path sets no message, so for it nothing is logged here.
			if (logger.isLoggable(Level.FINEST) && logMessage != null)
				logger.log(Level.FINEST, logMessage);

			// A failure to close is only traced and does not change the return code.
			try {
				if (s != null)
					s.close();
			} catch (SQLException se) {
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Couldn't close statement", se);
			}
		}

		return returnCode;

	}


}
