package com.ibm.vmc.database.migration;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This class extends IPersistenceExtension in order to handle
 * LRTM table migration and restore.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class LRTMTablesMigration implements IPersistenceExtension {
    /** The source class name for this class. This variable is used when writing log messages. */
    private static final String CLASS = LRTMTablesMigration.class.getName();

    /** logger instance */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.persistence");

    /**
     * Set by getConnectionFromDBUtilities. These connections come from DatabaseUtilities and are
     * never closed by this class.
     */
    private Connection sourceConn = null;
    private Connection targetConn = null;

    /** A generic writer that can be used to output messages from this class. */
    protected static Writer messages = null;

    /** A reference to the source Database Meta Data. */
    protected static DatabaseMetaData dmd = null;

    /** A reference to the database connection for the Persistence Service. */
    protected static Connection conn = null;

    /** A reference to the target Database Meta Data. */
    protected static DatabaseMetaData targetDmd = null;

    /**
     * If the Operation specified is Migrate, the LRTM tables are migrated. If it is Restore, the OVF column is
     * dropped from the LRTM_VSC table when present. Otherwise it simply returns success.
     *
     * @param op
     *            the Operation to be run.
     * @param messages
     *            a generic writer that can be used to output messages from this plugin.
     * @param absPayloadLoc
     *            the location of the backup location.
     * @return if successful it returns IPersistenceExtension.ReturnCode.Success; otherwise it returns
     *         IPersistenceExtension.ReturnCode.Failure or any other ReturnCode that is defined.
     */
    public IPersistenceExtension.ReturnCode
            execute(IPersistenceExtension.Operation op, Writer messages, String absPayloadLoc) {
        final String method = "execute()";
        entering(CLASS, method);
        try {
            // This call and entering() run before the writer is replaced below, so they go to the
            // writer left by an earlier call, or nowhere.
            write(" Entering execute ");
            if (op == IPersistenceExtension.Operation.Migrate) {
                LRTMTablesMigration.messages = messages;
                return migrate();
            }
            else if (op == IPersistenceExtension.Operation.Restore) {
                LRTMTablesMigration.messages = messages;
                return restore();
            }
            return IPersistenceExtension.ReturnCode.Success;
        }
        catch (Exception e) {
            // The exception itself is not written. migrate() and restore() catch their own
            // exceptions, so this handles only what escapes them.
            LOGGER.severe("Exception occured in execute LRTMTables");
            return IPersistenceExtension.ReturnCode.Failure;
        }
    }

    private IPersistenceExtension.ReturnCode migrate() {
        final String method = "migrate()";
        entering(CLASS, method);
        ArrayList<String> tableNames = new ArrayList<String>();
        IPersistenceExtension.ReturnCode rc = IPersistenceExtension.ReturnCode.Success;
        String createStatement = null;

        try {
            // Must run first. It sets the static dmd, targetDmd and targetConn that getTables,
            // createTables and synchUpTables read.
            getConnectionFromDBUtilities();

            // get a list of LRTM tables from the source database
            tableNames = getTables(dmd);

            // create the tables in the target database
            ListIterator<String> listIterator = tableNames.listIterator();
            while (listIterator.hasNext()) {
                String tableName = listIterator.next();
                // The returned text is executed as DDL on the target. createTables swallows
                // SQLException, so a failed CREATE, for example for an existing table, does not
                // stop the loop.
                createStatement = TableStatementCreator.createString(tableName);
                createTables(createStatement);
            }

            //synchonize tables in source and target.
            rc = synchUpTables(tableNames);

            // Data is copied only after every table's columns were synchronised. Otherwise the
            // synchUpTables code is returned.
            if (rc == IPersistenceExtension.ReturnCode.Success)
                rc = DatabaseUtilities.migrateTables(tableNames, true);
        }
        catch (Exception e) {
            log(Level.SEVERE, "LRTMTablesMigration.migrate() failed : ", e);
            rc = IPersistenceExtension.ReturnCode.Failure;
        }

        exiting(CLASS, method, rc);
        return rc;
    }

    /**
     * Gets the names of all of the LRTM tables from the source database.
     *
     * @param dmd
     *            The source database meta data.
     * @return An ArrayList of the names of all the LRTM tables found in the source database.
     * @throws Exception
     *             If unable to get database meta data.
     */
    private static ArrayList<String> getTables(DatabaseMetaData dmd) throws Exception {
        final String method = "getTables()";
        entering(CLASS, method, dmd);

        ResultSet rs = null;
        ArrayList<String> list = new ArrayList<String>();

        // get a list of raw tables from the source database
        try {
            // In a LIKE pattern "_" matches any single character, so a name such as "LRTMX1" also
            // matches. The startsWith check below removes it.
            rs = dmd.getTables(null, null, "LRTM_%", new String[] {"TABLE"});

            while (rs.next()) {
                // Column 3 is the table name. Upper-casing makes the prefix test case-insensitive.
                String table = rs.getString(3).toUpperCase();
                if (table.startsWith("LRTM_")) {
                    list.add(table);
                    log(Level.FINE, "Added table : " + table);
                }
                else {
                    log(Level.FINE, "Skipping table : " + table);
                }
            }
        }
        catch (Exception e) {
            log(Level.SEVERE, "Error getting list of source LRTM tables - ", e);
            throw e;
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
                }
                catch (Exception e) {
                    log(Level.SEVERE, "Error closing result set - ", e);
                }
            }
        }

        exiting(CLASS, method, list);
        return list;
    }

    private IPersistenceExtension.ReturnCode restore() {
        String method = "restore";
        entering(CLASS, method);

        IPersistenceExtension.ReturnCode rc = IPersistenceExtension.ReturnCode.Success;

        Statement stmt = null;
        ResultSet rs = null;
        ResultSetMetaData rsMetaData = null;
        DatabaseMetaData dbMetaData = null;
        int numberOfColumns = 0;

        // check to see whether LRTM_VSC table has OVF column. If it has drop the column.
        try {
            // Sets the static conn and overwrites the static dmd with this connection's metadata.
            // The product-name check below reads that dmd.
            getConnection();

            dbMetaData = conn.getMetaData();
            // A null type array means any table type matches.
            rs = dbMetaData.getTables(null, null, "LRTM_VSC", null);
            if (rs.next()) {
                stmt = conn.createStatement();
                // The query is used only for its column metadata. No rows are read.
                rs = stmt.executeQuery("SELECT * FROM LRTM_VSC");
                rsMetaData = rs.getMetaData();
                numberOfColumns = rsMetaData.getColumnCount();
                boolean found = false;
                // JDBC column indexes start at 1.
                for (int i = 1; i <= numberOfColumns; i++) {
                    if (rsMetaData.getColumnName(i).equalsIgnoreCase("OVF")) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    stmt.executeUpdate("ALTER TABLE LRTM_VSC DROP COLUMN OVF");
                    // reorg table LRTM_VSC
                    String prod = dmd.getDatabaseProductName();
                    // Reorg runs only when the product name contains "DB2" in any case.
                    if (prod.toUpperCase().contains("DB2")) {
                        reorgTable("LRTM_VSC", conn);
                    }
                }
                stmt.close();
                // getConnection turned autocommit off, so the column drop is committed here.
                // reorgTable also commits on the same connection.
                conn.commit();

            }
            else {
                log(Level.INFO, " LRTM_VSC table not found.");
            }
            rs.close();

        }

        catch (Exception e) {
            log(Level.SEVERE, "LRTMTablesMigration.restore() failed : ", e);
            rc = IPersistenceExtension.ReturnCode.Failure;
        }
        finally {
            // Runs on every path, including after a failed lookup.
            closeConnection();
        }
        exiting(CLASS, method, rc);
        return rc;
    }

    private void getConnectionFromDBUtilities() throws SQLException, NamingException {
        final String method = "getConnection()";
        entering(CLASS, method);

        // Both connections and both metadata objects belong to DatabaseUtilities.
        sourceConn = DatabaseUtilities.get_sourceDbmsConnection();
        targetConn = DatabaseUtilities.get_targetDbmsConnection();
        dmd = DatabaseUtilities.get_sourceDatabaseMetaData();
        targetDmd = DatabaseUtilities.get_targetDatabaseMetaData();

        exiting(CLASS, method);
    }

    private void getConnection() throws Exception {
        final String method = "getConnection";
        entering(CLASS, method);

        try {
            final String JNDI_NAME = "jdbc/ProxyDS"; //$NON-NLS-1$
            final String APP_ID = "usmi"; //$NON-NLS-1$

            InitialContext ctx = new InitialContext();
            DataSource ds = (DataSource)ctx.lookup(JNDI_NAME);
            // Connects with the user name "usmi" and a null password.
            conn = ds.getConnection(APP_ID, null);
            if (conn == null) {
                log(Level.SEVERE,
                    "Failed to get database connection.  See log for additional information.");
                throw new Exception(
                    "Failed to get database connection.  See log for additional information."); 
            }
            // Autocommit off lets restore() decide when its changes are committed.
            conn.setAutoCommit(false);
            dmd = conn.getMetaData();
        }
        catch (SQLException e) {
            log(Level.SEVERE, "Failed to get database connection: ", e);
            throw new Exception("Failed to get database connection :", e); 
        }
        catch (NamingException e) {
            log(Level.SEVERE, "Failed to get database connection: ", e);
            throw new Exception("Failed to get database connection :", e); 
        }
        exiting(CLASS, method);
    }

    private void closeConnection() {
        final String method = "closeConnection";
        entering(CLASS, method);
        try {
            if (conn != null) {
                conn.close();
            }
        }
        catch (SQLException e) {
            log(Level.SEVERE, "Failed to close connection :", e);
        }
        exiting(CLASS, method);

    }

    private void createTables(String createTableString) {
        final String method = "createTables()";
        entering(CLASS, method);

        Statement stmt = null;
        try {
            stmt = targetConn.createStatement();
            stmt.executeUpdate(createTableString);
            stmt.close();
            // Each CREATE is committed on its own, so tables created earlier stay when a later one
            // fails.
            targetConn.commit();
        }
        catch (SQLException e) {
            // Logged and swallowed. migrate() continues with the next table.
            log(Level.SEVERE, " Error while processing statements in createTables()" + e, e);
        }
        finally {
            if (stmt != null) {
                try {
                    stmt.close();
                }
                catch (SQLException e) {
                    log(Level.SEVERE, "Error closing statement - ", e);
                }
            }
        }

        exiting(CLASS, method);
    }

    /**
     * This method writes the message requested to the writer handle, if one is set.
     *
     * @param msg
     *            The message to be written to the writer handle.
     */
    protected static void write(String msg)
            throws Exception {
        if (messages == null)
            return;
        messages.write(msg + "\n");
        messages.flush();
    }

    /**
     * Unlike the other two classes, write failures here are discarded rather than sent to the
     * logger.
     */
    protected static void entering(String sourceClass, String sourceMethod) {
        try {
            write("Entering : " + sourceClass + "." + sourceMethod);
        }
        catch (Exception e) {
            // ignore, only writing to the messages writer
        }
    }

    protected static void entering(String sourceClass, String sourceMethod, Object result) {
        try {
            write("Entering : " + sourceClass + "." + sourceMethod + " : " + result);
        }
        catch (Exception e) {
            // ignore, only writing to the messages writer
        }

    }

    protected static void exiting(String sourceClass, String sourceMethod) {

        try {
            write("Exiting : " + sourceClass + "." + sourceMethod);
        }
        catch (Exception e) {
            // ignore, only writing to the messages writer
        }
    }

    protected static void exiting(String sourceClass, String sourceMethod, Object result) {
        try {
            write("Exiting : " + sourceClass + "." + sourceMethod + " : " + result);
        }
        catch (Exception e) {
            // ignore, only writing to the messages writer
        }
    }

    /**
     * The level check uses LOGGER, but text goes only to the writer.
     */
    protected static void log(Level level, String msg) {
        if (LOGGER.isLoggable(level)) {
            try {
                write(msg);
            }
            catch (Exception e) {
                // ignore, only writing to the messages writer
            }
        }
    }

    protected static void log(Level level, String msg, Throwable thrown) {
        if (LOGGER.isLoggable(level)) {
            try {
                write(msg + " : " + thrown.toString());
            }
            catch (Exception e) {
                // ignore, only writing to the messages writer
            }
        }
    }

    /**
     * For the migration the target table must have all the columns of the source table. Each source column is
     * looked up in the target table; a missing column is added as VARCHAR of the source column size and the table
     * is reorganized.
     * 
     * @param tableNames
     */
    protected IPersistenceExtension.ReturnCode synchUpTables(ArrayList<String> tableNames) {
        final String method = "synchUpTables()";
        entering(CLASS, method);

        ResultSet result1 = null;
        ResultSet result2 = null;
        String columnName = null;
        String sql = null;
        PreparedStatement stmt = null;
        int size = 0;
        IPersistenceExtension.ReturnCode rc = IPersistenceExtension.ReturnCode.Success;

        try {

            // check for addition columns in tables
            ListIterator<String> listIterator = tableNames.listIterator();
            while (listIterator.hasNext()) {
                String tableName = listIterator.next();
                // When dmd is null, result1 stays null for the first table, so the close below
                // throws and Failure is returned.
                if (dmd != null) {
                    result1 = dmd.getColumns(null, null, tableName.toUpperCase(), null);
                    while (result1.next()) {
                        // Column 4 of getColumns is the column name and column 7 is its size.
                        columnName = result1.getString(4);
                        if (targetDmd != null) {
                            result2 =
                                      targetDmd.getColumns(null, null, tableName.toUpperCase(),
                                                           columnName.toUpperCase());
                            // No row means the column is missing from the target table.
                            if (!result2.next()) {
                                // The column is always added as VARCHAR, whatever the source type.
                                // For example, a source column of size 10 becomes VARCHAR(10).
                                size = result1.getInt(7);
                                sql =
                                      "ALTER TABLE " + tableName + " ADD " + columnName + " VARCHAR("
                                              + size + ")";
                                stmt = targetConn.prepareStatement(sql);
                                stmt.execute();
                                stmt.close();
                                // This reorg runs without the DB2 check used in restore(). Its
                                // errors are only logged.
                                reorgTable(tableName, targetConn);
                            }
                            result2.close();
                        }

                    }

                }
                // Commits per table, so columns already added stay if a later table fails.
                targetConn.commit();
                result1.close();
            }
        }
        catch (SQLException e) {
            // sql holds the last statement built, which may be null or may come from an earlier
            // table.
            log(Level.SEVERE, " Error while processing sql statement " + sql + " in " + method, e);
            rc = IPersistenceExtension.ReturnCode.Failure;
        }
        catch (Exception e) { // $codepro.audit.disable
            log(Level.SEVERE, " Error while processing sql statement " + sql + " in " + method, e);
            rc = IPersistenceExtension.ReturnCode.Failure;
        }
        finally {
            try {
                if (result2 != null) {
                    result2.close();
                }
            }
            catch (SQLException e) {
                log(Level.SEVERE, "Error closing result set - ", e);
            }
            try {
                if (result1 != null) {
                    result1.close();
                }
            }
            catch (SQLException e) {
                log(Level.SEVERE, "Error closing result set - ", e);
            }
            try {
                if (stmt != null) {
                    stmt.close();
                }
            }
            catch (SQLException e) {
                log(Level.SEVERE, "Error closing statement - ", e);
            }
        }
        exiting(CLASS, method, rc);
        return rc;
    }

    /**
     * Do a reorg of the table specified
     * 
     * @param tableName
     */
    protected void reorgTable(String tableName, Connection connection) {
        final String method = "reorgTable()";
        entering(CLASS, method);
        PreparedStatement updatestmt = null;
        String updatesql = null;

        try {
            // SYSPROC.ADMIN_CMD is the DB2 procedure for running REORG. The table name is
            // concatenated into the command text.
            updatesql = "Call Sysproc.admin_cmd ('reorg Table " + tableName + "')";
            updatestmt = connection.prepareStatement(updatesql);
            updatestmt.execute();
            // Commits all pending work on this connection, not only the reorg.
            connection.commit();
            updatestmt.close();

        }
        catch (SQLException e) { // $codepro.audit.disable
            // Logged only. The caller continues as if the reorg had succeeded.
            log(Level.SEVERE, " Error while doing reorg " + e, e);
        }
        catch (Exception e) { // $codepro.audit.disable
            log(Level.SEVERE, " Error while doing reorg " + e, e);
        }
        finally {
            if (updatestmt != null) {
                try {
                    updatestmt.close();
                }
                catch (SQLException e) {
                    log(Level.SEVERE, "Error closing statement - ", e);
                }
            }
        }
        exiting(CLASS, method);
    }

}
