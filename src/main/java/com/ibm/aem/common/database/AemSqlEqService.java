package com.ibm.aem.common.database;

import com.ibm.aem.common.AEMException;
import com.ibm.sysmgmt.utils.Copyright;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility Class to convert SQL statement column datatypes to equivalent datatypes for Oracle/MS SQL Server/Db2/Derby.
 */
@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n")
public final class AemSqlEqService
{
	/**
	 * Each constant is one shared instance, so an exception saved on it is seen by every caller
	 * until the next save replaces it.
	 */
	public static enum TableCreateReturnCode
	{
		TABLE_CREATED_SUCCESSFULLY, // success return code
		TABLE_ALREADY_EXISTS, // success return code
		TABLE_CREATE_FAILED; // failed

		private Exception _exception;

		/**
		 * An existing table counts as present, so callers can go on after either success code.
		 */
		public boolean isTableInDB()
		{
			return (this == TABLE_CREATED_SUCCESSFULLY || this == TABLE_ALREADY_EXISTS);
		}

		public boolean tableCreationFailed()
		{
			return (this == TABLE_CREATE_FAILED);
		}

		public boolean tableCreationSucceeded()
		{
			return (this == TABLE_CREATED_SUCCESSFULLY);
		}

		public void saveException(Exception exception)
		{
			_exception = exception;
		}

		public Exception getSavedException()
		{
			return _exception;
		}
	}

	/**
	 * Static Enum class for different providers being used in a particular
	 * AEM deployment
	 */
	public static enum DBproviders
	{
		TYPE_DERBY, TYPE_MSSQL, TYPE_ORACLE, TYPE_DB2;
		/**
		 * Lowercase fragments matched against the lowercased product name returned by JDBC
		 * metadata.
		 */
		static String oracle = "oracle";
		static String db2 = "db2";
		static String msSql = "microsoft sql server";
		static String derby = "derby";

		/**
		 * Sets the provider for the whole class, not for one instance. The checks run in this
		 * order and the first substring that matches wins. dbName must already be lowercase
		 * because contains is case-sensitive.
		 */
		public static void setDBProvider(String dbName, Logger logger) throws AEMException {
			if(dbName.contains(DBproviders.derby))  {
				_dbProviderName = TYPE_DERBY;
			}else if(dbName.contains(DBproviders.db2))  {
				_dbProviderName = TYPE_DB2;
			}else if(dbName.contains(DBproviders.msSql))  {
				_dbProviderName = TYPE_MSSQL;
			}else if(dbName.contains(DBproviders.oracle))  {
				_dbProviderName = TYPE_ORACLE;
			} else  {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "AemSqlEqService(): Invalid database provider name.");
				}
				throw new AEMException("AemSqlEqService(): Invalid database provider name.");
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "AemSqlEqService(): DB provider name: " + _dbProviderName);
			}
		}
	}

	/*
	 * Database provider in use, selects which of the data type mappings
	 * defined for Oracle/MS SQL Server/Db2/Derby is applied to a SQL statement
	 */
	private static DBproviders _dbProviderName = null;

	/*
	 * Data type mappings per database provider
	 */
	private static final Hashtable<DBproviders,Hashtable<String,String>> _SQLDtaTypeMapping = new Hashtable<DBproviders, Hashtable<String,String>>();

	private final static String _VARCHAR = "VARCHAR";
	private final static String _INT = "INT";
	private final static String _BIGINT = "BIGINT";
	private final static String _SMALLINT = "SMALLINT";
	private final static String _DOUBLE = "DOUBLE";
	private final static String _BLOB = "BLOB";
	/**
	 * Placeholder tokens written in the Derby-style statements. replaceAll reads them as regular
	 * expressions, and since they hold only letters and underscores they match literally.
	 */
	private final static String _CHARFORBIT ="_AEM_TOKEN_BINARYDATA";
	private final static String _IDENTITYGEN="_AEM_TOKEN_IDENTITY";

	/**
	 * Data type mappings for Oracle
	 */
	private static final Hashtable<String, String> _OracleDataTypeMapping = new Hashtable<String, String>();
	/**
	 * getSqlEqStmt uppercases the statement before it substitutes, so every key must be uppercase.
	 */
	static
	{
		_OracleDataTypeMapping.put(_BIGINT, "NUMBER(20)");
		_OracleDataTypeMapping.put(_SMALLINT, "NUMBER(5)");
		_OracleDataTypeMapping.put(_DOUBLE, "BINARY_DOUBLE");
		_OracleDataTypeMapping.put(_CHARFORBIT, "RAW(8)");
		// The identity token is removed entirely for Oracle.
		_OracleDataTypeMapping.put(_IDENTITYGEN, "");
		_OracleDataTypeMapping.put(_VARCHAR, "VARCHAR2");
		_OracleDataTypeMapping.put("\\b" + _INT + "\\b"," NUMBER(10)");
	}

	/**
	 * Statements are already written for Derby, so only the two placeholder tokens need values
	 * here.
	 */
	private static final Hashtable<String, String> _DerbyDataTypeMapping = new Hashtable<String, String>();
	static
	{
		_DerbyDataTypeMapping.put(_CHARFORBIT, "CHAR(8) FOR BIT DATA");
		_DerbyDataTypeMapping.put(_IDENTITYGEN, "GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)");
	}

	/*
	 * Data type mappings for DB2
	 */
	private static final Hashtable<String, String> _DB2DataTypeMapping = new Hashtable<String, String>();
	static
	{
		_DB2DataTypeMapping.put(_CHARFORBIT, "CHAR(8) FOR BIT DATA");
		_DB2DataTypeMapping.put(_IDENTITYGEN, "GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)");

	}

	/*
	 * Data type mappings for MS SQL SERVER
	 */
	private static final Hashtable<String, String> _MSSQLDataTypeMapping = new Hashtable<String, String>();
	static
	{
		// Besides the tokens, SQL Server renames plain BLOB and DOUBLE columns.
		_MSSQLDataTypeMapping.put(_BLOB, "VARBINARY(MAX)");
		_MSSQLDataTypeMapping.put(_DOUBLE, "FLOAT");
		_MSSQLDataTypeMapping.put(_CHARFORBIT,"VARBINARY(8)");
		_MSSQLDataTypeMapping.put(_IDENTITYGEN,"IDENTITY(1,1)");

	}

	/**
	 * A provider with no entry here would get its statement back uppercased but otherwise
	 * unchanged.
	 */
	static
	{
		_SQLDtaTypeMapping.put(DBproviders.TYPE_ORACLE, _OracleDataTypeMapping);
		_SQLDtaTypeMapping.put(DBproviders.TYPE_MSSQL, _MSSQLDataTypeMapping);
		_SQLDtaTypeMapping.put(DBproviders.TYPE_DB2, _DB2DataTypeMapping);
		_SQLDtaTypeMapping.put(DBproviders.TYPE_DERBY, _DerbyDataTypeMapping);
	}

	/*
	 * For logging
	 */
	private Logger _logger = null;

	/**
	 * Constructor to be used if you KNOW what the DBProviders
	 * is going to be
	 */
	public AemSqlEqService(DBproviders prov) {
		// Overwrites the class-wide provider, so every existing instance sees the new value too.
		_dbProviderName = prov;
		_logger = Logger.getLogger("migration.com.ibm.aem.common.database.AemSqlEqService");
	}

	/**
	 * Constructor to be used if you KNOW what the DBProviders
	 * is going to be
	 */
	public AemSqlEqService(DBproviders prov, Logger logger) {
		_dbProviderName = prov;
		_logger = logger;
	}

	/**
	 * This constructor should be used if you do NOT KNOW what the DBProviders
	 * is going to be. This constructor will connect to the database
	 * @param logger
	 * @throws AEMException
	 */
	public AemSqlEqService(Logger logger) throws AEMException {
		// Queries the database only while no provider is set; after that the first detected or
		// given provider is reused.
		_logger = logger;
		if(_dbProviderName == null) {
			Connection conn = null;
			String theDBproviderName = null;
			try {
				if(_logger.isLoggable(Level.FINEST)) {
					_logger.log(Level.FINEST, "AemSqlEqService(): Getting DB provider name...");
				}
				conn = DBUtility.getConnection();
				 // get the dbms name for connected database
				 theDBproviderName = conn.getMetaData().getDatabaseProductName().toLowerCase();
				 DBproviders.setDBProvider(theDBproviderName, _logger);
			}  catch(Exception e) {
				if (_logger.isLoggable(Level.SEVERE)) {
					_logger.log(Level.SEVERE, "AemSqlEqService(): Cannot retrieve database MetaData." + e);
				}
				throw new AEMException("AemSqlEqService(): couldn't retrieve database MetaData");
			} finally {
				// The connection is handed back whether or not detection succeeded.
				if (null != conn)
					DBUtility.pushConnection(conn);
			}
		}
	}

	/**
	 *
	 * For the given derby SQL statement its equivalent for the target DB gets returned
	 *
	 * @param theSQLstmt
	 * @return returns equivalent sql statements for Oracle/MS SQL Server/DB2 for target DB specified
	 */
	public String getSqlEqStmt(String theSQLstmt)
	{
		if (_logger.isLoggable(Level.FINEST))
					_logger.log(Level.FINEST, "AemSqlEqService.getSqlEqStmt() - SQL To convert (if derby, no equivalence is required) " + theSQLstmt);
		// The whole statement is uppercased, identifiers and literals included. For Derby, "DATA
		// _AEM_token_BINARYDATA" becomes "DATA CHAR(8) FOR BIT DATA".
		String theSQLstmtUpper = theSQLstmt.toUpperCase();
		// With no provider set, Hashtable.get throws NullPointerException on the null key.
		Hashtable<String, String> theProviderDataMaps = _SQLDtaTypeMapping.get(getDBproviderName());
		if (theProviderDataMaps != null)
		{
			for (String token : theProviderDataMaps.keySet().toArray(new String[theProviderDataMaps.size()]))
			{
				theSQLstmtUpper = theSQLstmtUpper.replaceAll(token, theProviderDataMaps.get(token));
			}
		}
		if (_logger.isLoggable(Level.FINEST))
			_logger.log(Level.FINEST, "AemSqlEqService.getSqlEqStmt() - SQL equivalence " + theSQLstmtUpper);
		return theSQLstmtUpper;
	}

	/**
	 * @return DB provider in use
	 */
	public DBproviders getDBproviderName()
	{
		return _dbProviderName;
	}

	/**
	 * @return true if dbms is Oracle
	 */
	public boolean isOracle()
	{
		if (_dbProviderName == DBproviders.TYPE_ORACLE)
			return true;
		return false;
	}

	/**
	 * @param fromName the current table name
	 * @param toName the new table name
	 * @return the table rename statement
	 */
	public String tableRenameStatement(String fromName, String toName)
	{
		// Switching on a null provider throws NullPointerException. Oracle and DB2 both use the
		// default form.
		switch (_dbProviderName){
		case TYPE_DERBY:
			return "RENAME TABLE " +fromName+ " TO "+ toName;
		case TYPE_MSSQL:
			return "EXEC sp_rename '" + fromName + "', '" + toName + "'";
		default:
			return "RENAME " +fromName+ " TO "+ toName;
		}
	}

	/**
	 * Oracle has no state here, so an existing Oracle table is reported as a failure. A null
	 * sqlstate returns false.
	 */
	public static boolean isSQLStateTableAlreadyExists(String sqlstate)
	{
		final String x0y32 = "X0Y32";
		final String sqlServer = "S0001";
		final String db2luw = "42710";

		if (x0y32.equals(sqlstate) || sqlServer.equals(sqlstate) ||    db2luw.equals(sqlstate))
			return true;
		else
			return false;
	}

}
