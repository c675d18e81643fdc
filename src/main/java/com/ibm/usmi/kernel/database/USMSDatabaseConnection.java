/*
 * Each call reaches the database through the pool singleton at the moment it is made, so this
 * object caches nothing and all shared state lives in USMSDatabaseService under the key. jdbc()
 * looks the key up, throws SQLException when the pool maps it to no connection, and asks the pool
 * to refresh a connection that reports itself closed. The two setClientInfo overloads go through
 * clientInfo() instead, since their Connection signatures allow only SQLClientInfoException.
 * close() and isClosed() talk to the pool directly and never reach the JDBC connection.
 */
package com.ibm.usmi.kernel.database;

import java.sql.*;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * A pooled connection of {@link USMSDatabaseService}: it holds only the pool key and passes every
 * call to the JDBC connection that the pool keeps under that key (made anew there once it was
 * closed). Closing it hands it back to the pool.
 */
public class USMSDatabaseConnection implements Connection {
    /**
     * Fixed for the object's life; what this object does depends only on what the pool holds under
     * this key when a call is made.
     */
    private final Integer key;

    /**
     * Package-private, so only code in this package, such as the pool, can create one.
     */
    USMSDatabaseConnection(Integer key) {
        this.key = key;
    }

    /**
     * The null check must come before isClosed, or a key with no connection would fail with
     * NullPointerException. A closed connection is replaced by whatever refreshJDBCConnection
     * returns, and that result is passed on without a further check.
     */
    private Connection jdbc() throws SQLException {
        USMSDatabaseService service = USMSDatabaseService.getInstance();
        Connection conn = service.getJDBCConnection(key);
        if (conn == null)
            throw new SQLException("The connection was handed back to the pool");
        return conn.isClosed() ? service.refreshJDBCConnection(key) : conn;
    }

    /**
     * The SQLException message is kept and the exception becomes the cause; the map of failed
     * properties is passed as null.
     */
    private Connection clientInfo() throws SQLClientInfoException {
        try {
            return jdbc();
        } catch (SQLException e) {
            throw new SQLClientInfoException(e.getMessage(), null, e);
        }
    }

    /** Hands the connection back to the pool; it cannot be used after. */
    void returnConnection() {
        // The key is not cleared, and nothing stops a second call from handing the same key back
        // again.
        USMSDatabaseService.getInstance().returnJDBCConnection(key);
    }

    /**
     * Only the pool's return method is called here; close is not called on the JDBC connection by
     * this class.
     */
    public void close() throws SQLException { returnConnection(); }
    /**
     * True only when the pool has no connection for the key. A closed JDBC connection still under
     * the key reports false, since jdbc() would refresh it.
     */
    public boolean isClosed() throws SQLException { return USMSDatabaseService.getInstance().getJDBCConnection(key) == null; }
    /**
     * Each method below resolves the connection again. After a refresh, settings made earlier
     * through this object (auto-commit, read-only, isolation, catalog, schema, client info) are
     * not carried over by this class.
     */
    public Statement createStatement() throws SQLException { return jdbc().createStatement(); }
    public PreparedStatement prepareStatement(String a0) throws SQLException { return jdbc().prepareStatement(a0); }
    public CallableStatement prepareCall(String a0) throws SQLException { return jdbc().prepareCall(a0); }
    public String nativeSQL(String a0) throws SQLException { return jdbc().nativeSQL(a0); }
    /**
     * setAutoCommit, commit and rollback each resolve the connection separately, so they act on
     * the same JDBC connection only while the pool keeps it open under the key.
     */
    public void setAutoCommit(boolean a0) throws SQLException { jdbc().setAutoCommit(a0); }
    public boolean getAutoCommit() throws SQLException { return jdbc().getAutoCommit(); }
    public void commit() throws SQLException { jdbc().commit(); }
    public void rollback() throws SQLException { jdbc().rollback(); }
    public DatabaseMetaData getMetaData() throws SQLException { return jdbc().getMetaData(); }
    public void setReadOnly(boolean a0) throws SQLException { jdbc().setReadOnly(a0); }
    public boolean isReadOnly() throws SQLException { return jdbc().isReadOnly(); }
    public void setCatalog(String a0) throws SQLException { jdbc().setCatalog(a0); }
    public String getCatalog() throws SQLException { return jdbc().getCatalog(); }
    public void setTransactionIsolation(int a0) throws SQLException { jdbc().setTransactionIsolation(a0); }
    public int getTransactionIsolation() throws SQLException { return jdbc().getTransactionIsolation(); }
    public SQLWarning getWarnings() throws SQLException { return jdbc().getWarnings(); }
    public void clearWarnings() throws SQLException { jdbc().clearWarnings(); }
    public Statement createStatement(int a0, int a1) throws SQLException { return jdbc().createStatement(a0, a1); }
    public PreparedStatement prepareStatement(String a0, int a1, int a2) throws SQLException { return jdbc().prepareStatement(a0, a1, a2); }
    public CallableStatement prepareCall(String a0, int a1, int a2) throws SQLException { return jdbc().prepareCall(a0, a1, a2); }
    public Map<String, Class<?>> getTypeMap() throws SQLException { return jdbc().getTypeMap(); }
    public void setTypeMap(Map<String, Class<?>> a0) throws SQLException { jdbc().setTypeMap(a0); }
    public void setHoldability(int a0) throws SQLException { jdbc().setHoldability(a0); }
    public int getHoldability() throws SQLException { return jdbc().getHoldability(); }
    public Savepoint setSavepoint() throws SQLException { return jdbc().setSavepoint(); }
    public Savepoint setSavepoint(String a0) throws SQLException { return jdbc().setSavepoint(a0); }
    public void rollback(Savepoint a0) throws SQLException { jdbc().rollback(a0); }
    public void releaseSavepoint(Savepoint a0) throws SQLException { jdbc().releaseSavepoint(a0); }
    public Statement createStatement(int a0, int a1, int a2) throws SQLException { return jdbc().createStatement(a0, a1, a2); }
    public PreparedStatement prepareStatement(String a0, int a1, int a2, int a3) throws SQLException { return jdbc().prepareStatement(a0, a1, a2, a3); }
    public CallableStatement prepareCall(String a0, int a1, int a2, int a3) throws SQLException { return jdbc().prepareCall(a0, a1, a2, a3); }
    public PreparedStatement prepareStatement(String a0, int a1) throws SQLException { return jdbc().prepareStatement(a0, a1); }
    public PreparedStatement prepareStatement(String a0, int[] a1) throws SQLException { return jdbc().prepareStatement(a0, a1); }
    public PreparedStatement prepareStatement(String a0, String[] a1) throws SQLException { return jdbc().prepareStatement(a0, a1); }
    public Clob createClob() throws SQLException { return jdbc().createClob(); }
    public Blob createBlob() throws SQLException { return jdbc().createBlob(); }
    public NClob createNClob() throws SQLException { return jdbc().createNClob(); }
    public SQLXML createSQLXML() throws SQLException { return jdbc().createSQLXML(); }
    /**
     * A closed connection is refreshed before the check, and a key with no connection throws
     * SQLException instead of returning false.
     */
    public boolean isValid(int a0) throws SQLException { return jdbc().isValid(a0); }
    public void setClientInfo(String a0, String a1) throws SQLClientInfoException { clientInfo().setClientInfo(a0, a1); }
    public void setClientInfo(Properties a0) throws SQLClientInfoException { clientInfo().setClientInfo(a0); }
    /**
     * Keeps the plain jdbc() path because the getters' signatures allow SQLException.
     */
    public String getClientInfo(String a0) throws SQLException { return jdbc().getClientInfo(a0); }
    public Properties getClientInfo() throws SQLException { return jdbc().getClientInfo(); }
    public Array createArrayOf(String a0, Object[] a1) throws SQLException { return jdbc().createArrayOf(a0, a1); }
    public Struct createStruct(String a0, Object[] a1) throws SQLException { return jdbc().createStruct(a0, a1); }
    public void setSchema(String a0) throws SQLException { jdbc().setSchema(a0); }
    public String getSchema() throws SQLException { return jdbc().getSchema(); }
    public void abort(Executor a0) throws SQLException { jdbc().abort(a0); }
    public void setNetworkTimeout(Executor a0, int a1) throws SQLException { jdbc().setNetworkTimeout(a0, a1); }
    public int getNetworkTimeout() throws SQLException { return jdbc().getNetworkTimeout(); }
    /**
     * Both answer for the underlying JDBC connection, so unwrap and isWrapperFor are decided by
     * the driver, not by this class.
     */
    public <T> T unwrap(Class<T> a0) throws SQLException { return jdbc().unwrap(a0); }
    public boolean isWrapperFor(Class<?> a0) throws SQLException { return jdbc().isWrapperFor(a0); }
}
