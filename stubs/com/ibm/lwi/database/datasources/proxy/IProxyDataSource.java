// Stands in for com.ibm.lwi.database.datasources.proxy.IProxyDataSource (the host runtime's datasource
// proxy): one data source that hands out connections to each application's own database.
package com.ibm.lwi.database.datasources.proxy;

import java.sql.Connection;
import java.sql.SQLException;
import javax.sql.DataSource;

public interface IProxyDataSource extends DataSource {

    IDatabaseConfig getDatabaseConfig(String appId);

    Connection getConnection(String appId) throws SQLException;
}
