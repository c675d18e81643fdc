// Stands in for the host runtime's datasource proxy bound as jdbc/ProxyDS: builds the JDBC URL from each
// application's IDatabaseConfig and hands on to java.sql.DriverManager. An application with no settings gets the
// embedded Derby database of its name.
package com.ibm.lwi.database.datasources.proxy;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class ProxyDataSource implements IProxyDataSource {

    /** The default application, used by getConnection(). */
    public static final String DEFAULT_APP = "usmi";

    private final Map<String, Config> configs = new ConcurrentHashMap<>();

    /**
     * Kept only to be handed back by getLogWriter: nothing here ever prints to it, whereas a
     * DataSource is meant to send its log and trace messages to this writer.
     */
    private PrintWriter logWriter;

    /**
     * Stored only for getLoginTimeout and never given to DriverManager, so it does not limit how
     * long a connection attempt waits, unlike the DataSource contract, where it sets that limit in
     * seconds.
     */
    private int loginTimeout;

    public IDatabaseConfig getDatabaseConfig(String appId) {
        return configs.computeIfAbsent(appId, Config::new);
    }

    public Connection getConnection(String appId) throws SQLException {
        Config c = (Config) getDatabaseConfig(appId);
        return DriverManager.getConnection(c.url(), c.user, c.password);
    }

    public Connection getConnection() throws SQLException {
        return getConnection(DEFAULT_APP);
    }

    /** user names the application; a given password replaces the configured one. */
    public Connection getConnection(String user, String password) throws SQLException {
        Config c = (Config) getDatabaseConfig(user);
        return DriverManager.getConnection(c.url(), c.user, password != null ? password : c.password);
    }

    public PrintWriter getLogWriter() {
        return logWriter;
    }

    public void setLogWriter(PrintWriter out) {
        logWriter = out;
    }

    public void setLoginTimeout(int seconds) {
        loginTimeout = seconds;
    }

    public int getLoginTimeout() {
        return loginTimeout;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new SQLException("not a wrapper for " + iface);
    }

    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }

    private static class Config implements IDatabaseConfig {
        String provider = "", driverType, dbName, user, password, serverName;
        Integer portNum;

        Config(String appId) {
            dbName = appId;
        }

        public void setProvider(String provider) {
            this.provider = provider == null ? "" : provider;
        }

        public void setDriverType(String driverType) {
            this.driverType = driverType;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public void setPortNum(Integer portNum) {
            this.portNum = portNum;
        }

        String url() {
            String host = serverName + (portNum != null ? ":" + portNum : "");
            String p = provider.toLowerCase();
            if (p.contains("db2"))
                return "jdbc:db2://" + host + "/" + dbName;
            if (p.contains("oracle"))
                return "jdbc:oracle:" + (driverType != null ? driverType : "thin") + ":@" + host + ":" + dbName;
            if (p.contains("sqlserver") || p.contains("mssql"))
                return "jdbc:sqlserver://" + host + ";databaseName=" + dbName;
            if (p.contains("postgre"))
                return "jdbc:postgresql://" + host + "/" + dbName;
            return serverName != null ? "jdbc:derby://" + host + "/" + dbName : "jdbc:derby:" + dbName + ";create=true";
        }
    }
}
