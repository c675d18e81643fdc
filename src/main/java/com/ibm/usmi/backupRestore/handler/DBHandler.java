package com.ibm.usmi.backupRestore.handler;

/**
 * Generic class for providing DB related information.
 */
public abstract class DBHandler {

    /**
     * The DBMS_* and CMD_* strings below are static but not final, so an assignment anywhere
     * changes the value every handler sees.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2003, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";

    public static String DBMS_APPLICATION = "DbmsApplication";
    /*
     * DBMS TCP/IP listener port
     */
    public static String DBMS_TCP_LISTENER_PORT = "DbmsTcpIpListenerPort";
    
    /*
     * Database name
     */
    protected static String DBMS_DATABASE_NAME = "DbmsDatabaseName";
    
    /*
     * DBMS account name
     */
    protected static String DBMS_USER_ID = "DbmsUserId";
    	
	/*
	 * DBMS password of the account
	 */
	protected static String DBMS_PASSWORD = "DbmsPassword";

    /*
     * DBMS Integrated Security
     */
    protected static String DBMS_INTEGRATED_SECURITY = "DbmsIntegratedSecurity";
	
    /*
     * DBMS Instance Name
     */
    protected static String DBMS_INSTANCE_NAME = "DbmsInstanceName";

    /*
     * DBMS Server Name
     */
    public static String DBMS_SERVER_NAME = "DbmsServerName";
    
    /*
     * Database Install/product home directory
     */
    public static String DBMS_DATABASE_APP_HOME = "DbmsDatabaseAppHome";
    
    /*
     * Actual database files location
     */
    protected static String DBMS_DATABASE_HOME = "DbmsDatabaseHome";
    
    /* DB user name option */
    public static String CMD_DB_USERNAME = "dbUserName";

    
    /* DB user password option */
    public static String CMD_DB_PASSWORD = "dbUserPwd";
    
	/*
	 * DBMS user name
	 */
    protected String userName = "";

	/*
	 * DBMS password of the account
	 */
	protected String password = "";
	
	/* DB user Name*/
	protected String dbPropUserName = "";

    /*
     * DBMS Integrated Security Info
     */
    protected String integratedSecurity = "false";	
	
	/*
	 * Database name
	 */
	protected String databaseName = "";

    /*
     * Database files location
     */
	protected String databaseHome = "";
	
	/*
	 * Temp Config Home location
	 */
	protected String dbConfigHome = "";
	
    /*
     * Database Hostname
     */
	protected String dbHostName = "";
	
	/*
	 * Database Application Location
	 */
	protected String dbmsAppLocation = "";

	/*
	 * Database Port
	 */
	protected String dbPort = "";

	/**
	 * False until setManagedDB2 is called.
	 */
	protected boolean fManagedDB2 = false;


	/**
	 * Fields start as empty strings rather than null, and setters store whatever they are given,
	 * including null.
	 */
	public String getDatabaseHome() {
		return databaseHome;
	}

	public void setDatabaseHome(String databaseHome) {
		this.databaseHome = databaseHome;
	}
  
	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
	
	public void setPassword(String password){
		this.password = password;
	}

    public String getIntegratedSecurity() {
        return integratedSecurity;
    }

    /**
     * Only the exact, case-sensitive text "true" turns on integrated security in the SQL Server
     * handler.
     */
    public void setIntegratedSecurity(String integratedSecurity) {
        this.integratedSecurity = integratedSecurity;
    }	
	
	/**
	 * Only the exact string "false" clears the flag. Any other value, including "False" or "",
	 * sets it, and null throws NullPointerException.
	 */
	public void setManagedDB2(String mdb2){
		if(mdb2.equals("false"))
			this.fManagedDB2 = false;
		else
			this.fManagedDB2 = true;
	}
	
	public boolean isManagedDB2(){
		return fManagedDB2;
	}
	
	/**
	 * This is kept apart from dbPropUserName because the SQL Server restore passes both.
	 */
	public void setUserName(String userName){
		this.userName = userName;
	}
	
	public void setDBPropUserName(String userName){
		this.dbPropUserName = userName;
	}
	
	public void setDbPort(String dbPort){
		this.dbPort = dbPort;
	}
	
	public void setDbHostName(String dbHostName){
		this.dbHostName = dbHostName;
	}
	
	public String getDbHostName(){
		return this.dbHostName;
	}

    public void setDbmsAppLocation(String dbmsAppLocation) {
        this.dbmsAppLocation = dbmsAppLocation;
    }
    
    /**
     * The Oracle handlers build their sql/oracle/temp-*.sql paths under this directory.
     */
    public void setdbConfigHome(String dcHome){
    	this.dbConfigHome =  dcHome;
    }
    
    public String getdbConfigHome(){
    	return dbConfigHome;
    }
    
}
