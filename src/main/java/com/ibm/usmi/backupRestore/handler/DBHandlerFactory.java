package com.ibm.usmi.backupRestore.handler;

/**
 * Generic class providing information regarding supported DB types.
 */
public abstract class DBHandlerFactory {

    /**
     * This class holds only the string identifiers of the supported DBMS types: derby, db2, oracle
     * and sqlserver.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2003, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";
    
    /** DBMS application: Apache Derby */
    public static String DERBY = "derby";

    /** DBMS application: DB2 */
    public static String DB2 = "db2";

    /** DBMS application: Oracle */
    public static String ORACLE = "oracle";

    /** DBMS application: SQL Server */
    public static String MSSQL = "sqlserver";


}
