package com.ibm.usmi.backupRestore.utilities;

public class DBDefaults {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Co.\n\n"+
            "(C) Copyright Example Co. 2003, 2011 All Rights Reserved.\n\n"+
            "US Government Users Restricted Rights - Use, duplication or\n"+
            "disclosure restricted by GSA ADP Schedule Contract with\n"+
            "Example Co.\n\n\n";
	
	
	
	//    Define acceptable DBMS values
	public static final String RSPFILE_DBMSAPP_DERBY = "Apache Derby";
	/**
	 * The DBMS names are matched exactly and case-sensitively, so "db2" or "Oracle " matches none
	 * of them.
	 */
	public static final String RSPFILE_DBMSAPP_EXT_DB2 = "DB2";
	public static final String RSPFILE_DBMSAPP_EMB_DB2 = "Managed DB2";
	public static final String RSPFILE_DBMSAPP_SQL_SERVER = "Microsoft SQL Server";
	/**
	 * SQL Server has three accepted spellings, and dbmsTypeSQLServer checks all three.
	 */
	public static final String RSPFILE_DBMSAPP_SQL_SERVER_2 = "SQLServer";
	public static final String RSPFILE_DBMSAPP_SQL_SERVER_3 = "SQL Server";
	public static final String RSPFILE_DBMSAPP_ORACLE = "Oracle";
	
	//This method returns true if the DBMS type passed in is some kind of DB2. False if Derby, SQL Server, Oracle, or some invalid DBMS type.
	public static boolean dbmsTypeDB2(String dbApp){
		
		//    Check for some kind of DB2
		if (dbApp.equals(DBDefaults.RSPFILE_DBMSAPP_EXT_DB2) || dbApp.equals(DBDefaults.RSPFILE_DBMSAPP_EMB_DB2)) {
		
			// Both the external and the managed DB2 spelling count as DB2. A null dbApp throws
			// NullPointerException, because equals is called on it.
			return true;
		}
		
		return false;
	}
	
	//This method returns true if the DBMS type passed in is embedded DB2. False if Derby, SQL Server, Oracle, External DB2 or some invalid DBMS type.
	public static boolean dbmsTypeEmbeddedDB2(String dbApp){
		
		
		//    Check for Embedded DB2
		if (dbApp.equals(DBDefaults.RSPFILE_DBMSAPP_EMB_DB2)) {
		
			// Only "Managed DB2" counts as embedded. Plain "DB2" returns false.
			return true;
		}
		
		return false;
	}
	
	//This method returns true if the DBMS type passed in is SQL Server. False if Derby, DB2, or Oracle.
	public static boolean dbmsTypeSQLServer(String dbApp){
		
		boolean isSQLServer = false;
		
		//Check for SQL Server as three different types
		if (dbApp.equals(DBDefaults.RSPFILE_DBMSAPP_SQL_SERVER) || dbApp.equals(DBDefaults.RSPFILE_DBMSAPP_SQL_SERVER_2) || dbApp.equals(DBDefaults.RSPFILE_DBMSAPP_SQL_SERVER_3)) {		
			isSQLServer = true;
		}
		
		return isSQLServer;
	}

}
