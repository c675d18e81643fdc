// Stands in for com.ibm.rcp.database.core.DatabaseProvider (Expeditor database providers, offered as OSGi services
// under their class names): a data source for the settings dbname, dbservername, dbport, dbuser and dbpassword, whose
// JDBC URL follows the provider's class name (see ProxyDataSource).
package com.ibm.rcp.database.core;

import com.ibm.lwi.database.datasources.proxy.IDatabaseConfig;
import com.ibm.lwi.database.datasources.proxy.ProxyDataSource;
import java.util.Properties;
import javax.sql.DataSource;

public interface DatabaseProvider {

    default DataSource getDataSource(Properties props) {
        ProxyDataSource ds = new ProxyDataSource();
        IDatabaseConfig c = ds.getDatabaseConfig(ProxyDataSource.DEFAULT_APP);
        c.setProvider(getClass().getName());
        c.setDbName(props.getProperty("dbname"));
        c.setServerName(props.getProperty("dbservername"));
        String port = props.getProperty("dbport");
        c.setPortNum(port == null ? null : Integer.valueOf(port));
        c.setUser(props.getProperty("dbuser"));
        c.setPassword(props.getProperty("dbpassword"));
        return ds;
    }
}
