// Stands in for com.ibm.lwi.database.datasources.proxy.IDatabaseConfig (the host runtime's datasource proxy):
// the connection settings of one application's database.
package com.ibm.lwi.database.datasources.proxy;

public interface IDatabaseConfig {

    /** A provider class name such as com.ibm.lwi.database.providers.DB2Provider. */
    void setProvider(String provider);

    void setDriverType(String driverType);

    void setDbName(String dbName);

    void setUser(String user);

    void setPassword(String password);

    void setServerName(String serverName);

    void setPortNum(Integer portNum);
}
