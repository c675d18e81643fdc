/*
 * Static helpers for the database layer. getConnection takes a connection from DatabaseUtilities,
 * and pushConnection does nothing but trace the handback; callers pair the two in a try/finally,
 * as AemSqlEqService does. extractMOIDFromTablename recovers the numeric suffix that TableCreator
 * appends to per-MOID table names. getDBProvider maps the kernel's DBMS_TYPE to the DBproviders
 * value that selects an SQL type mapping.
 */
package com.ibm.aem.common.database;

import com.ibm.aem.common.AEMException;
import com.ibm.aem.common.database.AemSqlEqService.DBproviders;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities.DBMS_TYPE;

import java.sql.Connection;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
		"\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" + 
		"\n" +
		"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" + 
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"IBM Corp.\n" + 
		"\n" +
		"\n"
)
/**
 * General utility class for SQL routines
 */
public final class DBUtility 
{
	private final static String CLASSNAME = DBUtility.class.getCanonicalName();
	
	/**
	 * Disabled constructor
	 */
	private DBUtility()
	{
	}
	
	/**
	 * Obtain DB connection
	 */
	public static Connection getConnection()
	{
		Connection returnVal = DatabaseUtilities.get_targetDbmsConnection();
		
		if (_logger.isLoggable(Level.INFO))
				_logger.exiting(CLASSNAME, "DBUtility.getConnection enter and exit", returnVal);
		
		return returnVal;
	
	}
	
	/**
	 * Release DB connection; only traces the call
	 */
	public static void pushConnection( Connection connection)
	{
		// Nothing closes or returns the connection here; the method only logs it.
		if (_logger.isLoggable(Level.INFO))
				_logger.exiting(CLASSNAME, "DBUtility.pushConnection enter and exit", connection );
	
	}

	
	public static long extractMOIDFromTablename(String tableName)
	{
		// Example: for AEM_POLLING_12345 the last underscore is at index 11, the substring is
		// "12345", and 12345 is returned. A name with no underscore gives index -1, so the whole
		// name is parsed. A non-numeric suffix makes Long.valueOf throw NumberFormatException.
		int indexLastUnderscore = tableName.lastIndexOf('_');
		String moid = tableName.substring(indexLastUnderscore + 1);
		return Long.valueOf(moid).longValue();
	}
	
    /**
	 * The logger used for this class.
	 */
	private static final Logger _logger = Logger.getLogger("migration.com.ibm.aem.common.database.DBUtility");
	
	 /*
		 * Map the DBMS type of the director database to the matching db provider
		 * used for fetching the equivalent SQL data types
		 */
	public static  DBproviders getDBProvider(DBMS_TYPE directorsDBMSType, Logger _logger) throws AEMException
	{
		// Any DBMS_TYPE outside these four, null included, is logged and turned into an
		// AEMException.
		if( DBMS_TYPE.Derby == directorsDBMSType)
			return DBproviders.TYPE_DERBY;
		else if( DBMS_TYPE.DB2 == directorsDBMSType)
			return DBproviders.TYPE_DB2;
		else if( DBMS_TYPE.SQLServer == directorsDBMSType)
			return  DBproviders.TYPE_MSSQL;
		else if( DBMS_TYPE.Oracle== directorsDBMSType)
			return DBproviders.TYPE_ORACLE;
		else  {
			if (_logger.isLoggable(Level.SEVERE)) {
				_logger.log(Level.SEVERE, "DBUtility(): Invalid database provider name.");
			}
			throw new AEMException("DBUtility(): Invalid database provider name.");
		}
	}
}
