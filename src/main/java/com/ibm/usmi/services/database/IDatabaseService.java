/*
 * Declares a database service contract: connection settings (database name, protocol, system,
 * port, user, password and a maximum connection count) are read and written through paired getters
 * and setters. Callers obtain a JDBC Connection with getConnection, which may fail with
 * SQLException, and hand it back with returnConnection.
 */
package com.ibm.usmi.services.database;

import com.ibm.sysmgmt.utils.Copyright;

import java.sql.Connection;
import java.sql.SQLException;

@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n")
public interface IDatabaseService
{
    public String getDatabaseName();
    public String getDatabaseProtocol();
    public String getDatabaseSystem();
    public int getDatabasePort();
    public String getDatabaseUser();
    public String getDatabasePassword();
    public long getMaximumConnections();
    
    public void setDatabaseName(String name);
    public void setDatabaseProtocol(String protocol);
    public void setDatabaseSystem(String system);
    public void setDatabasePort(int port);
    public void setDatabaseUser(String user);
    public void setDatabasePassword(String password);
    public void setMaximumConnections(long maximumConnections);
    
    public Connection getConnection() throws SQLException;
    public void returnConnection(Connection connection);
    
    /**
     * Set when the interface is initialized to the fully qualified name of IDatabaseService
     * itself.
     */
    public static final String SERVICE_NAME = IDatabaseService.class.getName();
}
