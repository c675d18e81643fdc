/*
 * Maps a database type and an OS family ("Windows" or "Unix") to a concrete handler. DB2 and
 * Oracle each have a Windows and a Unix variant, Derby has one handler for either family, and SQL
 * Server exists only for Windows. Every unmatched pair ends in the final throw.
 */
package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.DBDefaults;

/**
 * A factory that determines which specific database initialization handler to use.
 *
 *
 */
public class DBBackupRestoreHandlerFactory {

	public static final String COPYRIGHT =
				                         "\n\nLicensed Materials - Property of Acme Systems\n\n" +
				                         "(C) Copyright Acme Systems Inc. 2003, 2011 All Rights Reserved.\n\n" +
				                         "US Government Users Restricted Rights - Use, duplication or\n" +
				                         "disclosure restricted by GSA ADP Schedule Contract with\n" +
				                         "Acme Systems Inc.\n\n\n"; 
	
  
   /**
    * Given a database type and an operating system family (Windows/Unix), this method returns
    * the appropriate DBBackupRestoreHandler 
    *
    */      
   public static DBBackupRestoreHandler getDBInitializationHandler(String dbType, String osFamily) throws Exception
   {

   		// DB2 and SQL Server are recognised through DBDefaults checks, while Derby and Oracle need
   		// an exact, case-sensitive string match.
   		if (DBDefaults.dbmsTypeDB2(dbType))
   		{
   			if (osFamily.equals("Windows"))
   				return new DB2WinBackupRestoreHandler();
   			else if (osFamily.equals("Unix"))
   				return new DB2UnixBackupRestoreHandler();
   		}
   		else if (dbType.equals("Apache Derby"))
   			return new DerbyBackupRestoreHandler();
   		
   		else if (dbType.equals("Oracle"))
   		{
   			if (osFamily.equals("Windows"))
   				return new OracleWinBackupRestoreHandler();
   			else if (osFamily.equals("Unix"))
   				return new OracleUnixBackupRestoreHandler();
   		}
   		else if (DBDefaults.dbmsTypeSQLServer(dbType))
   		{
   			if (osFamily.equals("Windows"))
   				return new SqlServerWinBackupRestoreHandler();
   		}


	// This is reached both for unknown types and for known types on an unsupported family. The
	// Exception has no message, so the caller adds the context.
	throw new Exception();  	
   }  // end getDBInitializationHandler()

} // end class DBBackupRestoreHandlerFactory()
