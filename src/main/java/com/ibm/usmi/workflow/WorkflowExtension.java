/*
 * Persistence extension for the workflow tables, meaning tables whose uppercased names start with
 * WKF_. execute stores the caller's Writer in the static messages field and then runs migrate or
 * restore; any other operation returns Success and does nothing. migrate passes the table list
 * from the source database to DatabaseUtilities.migrateTables. restore opens a JNDI connection
 * with autocommit off and, if the DBMS type is SQLServer and any workflow table has a clustered
 * index, drops each primary-key constraint and re-adds it as nonclustered in one transaction. The
 * connection, its metadata and the Writer are static fields shared by these methods, and the trace
 * methods write to that Writer, not to the logger.
 */
package com.ibm.usmi.workflow;

import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**************************************************************
 * Persistence extension that migrates the workflow tables and,
 * on restore to a SQL Server database, recreates their primary keys.
 */

public class WorkflowExtension implements IPersistenceExtension {

    // Copyright statement
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     * Prefix for the Entering and Exiting trace lines.
     */
    private static final String CLASSNAME    = "WorkflowExtension";

    protected static final String LOGGER    = "com.ibm.usmi.workflow";


    /**
     * Only used in log to check whether a level is enabled. The text itself goes to messages.
     */
    static Logger logger = Logger.getLogger(LOGGER);

    /**
     * Set by execute before each operation. While it is null, all trace and log output is silently
     * dropped.
     */
    static protected Writer messages = null;

    /**
     * Filled by getConnection and then used by the whole restore chain, so getConnection must run
     * before recreatePrimaryKeys or its helpers.
     */
    static protected Connection conn = null;
    static protected DatabaseMetaData dmd = null;
    /**
     * Set by setDbmsType, and non-null after that call succeeds.
     */
    private DatabaseUtilities.DBMS_TYPE dbms   = null;

    /**
     * The Writer is stored before dispatch so that the first Entering line already reaches the
     * caller.
     */
    public ReturnCode execute(Operation op, Writer messages, String absPayloadLoc) {

        if (op == Operation.Migrate) {
            WorkflowExtension.messages = messages;
            return migrate();
        } else if (op == Operation.Restore) {
            WorkflowExtension.messages = messages;
            return restore();
        }
        return ReturnCode.Success;
    }

    /********************************************************************
     * Migrate the workflow tables from the source database to the
     * target database.
     ********************************************************************/

    private static ReturnCode migrate() {
        String method = "migrate";
        entering(CLASSNAME, method);

        ReturnCode rc = ReturnCode.Success;
        try {
            // The table list is read from the source database metadata that DatabaseUtilities
            // provides, not from this class's own connection.
            ArrayList<String> tables = getTables(DatabaseUtilities.get_sourceDatabaseMetaData());

            rc = DatabaseUtilities.migrateTables(tables, true);
        } catch (Exception e) {
            log(Level.SEVERE, CLASSNAME + ".migrate() failed : ", e);
            rc = ReturnCode.Failure;
        }

        exiting(CLASSNAME, method, rc);
        return rc;
    }

    /********************************************************************
     * After a restore to a SQL Server database, recreate the primary
     * keys of the workflow tables as nonclustered.
     ********************************************************************/

    private ReturnCode restore() {
        String method = "restore";
        entering(CLASSNAME, method);

        ReturnCode rc = ReturnCode.Success;

        try {
            // On failure this throws, and restore returns Failure. The finally block still runs
            // closeConnection.
            getConnection();

            setDbmsType();

            // For any other DBMS type, restore changes nothing and returns Success.
            if (dbms == DatabaseUtilities.DBMS_TYPE.SQLServer) {
                // recreatePrimaryKeys logs and rolls back its own errors and then rethrows them, so
                // restore returns Failure when it fails.
                recreatePrimaryKeys();
            }
        } catch (Exception e) {
            log(Level.SEVERE, CLASSNAME + ".restore() failed : ", e);
            rc = ReturnCode.Failure;
        } finally {
            // Runs on success and on failure. By this point recreatePrimaryKeys has already
            // committed or rolled back.
            closeConnection();
        }

        exiting(CLASSNAME, method, rc);
        return rc;
    }

    /**
     * Works in three steps over the target tables: check for any clustered index, collect each
     * table's primary-key name and columns, then drop and re-add those keys before one commit. Any
     * failure rolls back and is rethrown unchecked.
     */
    private void recreatePrimaryKeys() {

        String method = "recreatePrimaryKeys";
        entering(CLASSNAME, method);

        ResultSet rs = null;

        try {
            ArrayList<String> tables = getTables(dmd);

            // Determine if there are any clustered indexes.  If not, it is not necessary to recreate keys and any
            // constraints that may exist on them.
            boolean clusteredIndexes = false;
            for (int i=0; i<tables.size(); i++) {
                // Column 7 of getIndexInfo is TYPE. Passing unique = false lists every index, not
                // just unique ones.
                rs = dmd.getIndexInfo(null, null, tables.get(i), false, false);
                while (rs.next()) {
                    if (rs.getShort(7) == DatabaseMetaData.tableIndexClustered) {
                        clusteredIndexes = true;
                        // The break leaves only the row loop for this table. The outer loop still
                        // opens and closes the result sets of the remaining tables.
                        break;
                    }
                }
                rs.close();
            }

            if (!clusteredIndexes) {
                // Returning here leaves the database untouched and commits nothing.
                return;
            }


            // Both maps are keyed by table name: constraints maps to the key's PK_NAME, and
            // primaryKeys to its comma-joined column list.
            HashMap<String, String> constraints = new HashMap<String, String>();
            HashMap<String, String> primaryKeys = new HashMap<String, String>();

            String columns = null;
            String index = null;
            // In getPrimaryKeys, column 4 is COLUMN_NAME, column 5 is KEY_SEQ and column 6 is PK_NAME.
            // JDBC orders the rows by column name, so they are sorted by KEY_SEQ before the columns
            // are joined.
            // Example: key columns ID and NAME, in that key order, give "ID,NAME".
            for (int i=0; i<tables.size(); i++) {
                rs = dmd.getPrimaryKeys(null, null, tables.get(i));
                columns = null;
                index = null;
                TreeMap<Short, String> keyColumns = new TreeMap<Short, String>();
                while(rs.next()) {
                    keyColumns.put(rs.getShort(5), rs.getString(4));
                    // Every row of one key carries the same PK_NAME, so keeping the last one is
                    // enough.
                    index = rs.getString(6);
                }
                for (String column : keyColumns.values()) {
                    if (columns == null) { 
                        columns = column;
                    } else {
                        columns += "," + column;
                    }
                }

                // A table without a primary key returns no rows and gets no entry, so it is
                // neither dropped nor re-added.
                if (index != null && columns != null) {
                    constraints.put(tables.get(i), index);
                    primaryKeys.put(tables.get(i), columns);
                }
                rs.close();
            }

            // The old constraint is dropped first because a table can hold only one primary key.
            dropConstraints(constraints);

            addPrimaryKeys(primaryKeys);
            // The single commit covers all drops and adds, which is possible because getConnection
            // turned autocommit off.
            conn.commit();
        } catch (Exception e) {
            log(Level.SEVERE, "Error :", e);
            // Rollback any database changes
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (Exception f) {
                    log(Level.SEVERE, "Error rolling back database changes - ", f);
                }
            }
            // Wrapped unchecked because this method declares no exceptions. restore catches it and
            // returns Failure.
            throw new RuntimeException(e);
        } finally {
            // The last result set may already be closed. Closing a closed ResultSet has no effect
            // under JDBC.
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e) {
                    log(Level.SEVERE, "Error closing result set - ", e);
                }
            }
        }


        exiting(CLASSNAME, method);
    }

    /**
     * Builds one ALTER TABLE ... DROP CONSTRAINT statement per table; for example, table WKF_X
     * with key PK1 gives "alter table WKF_X drop constraint PK1". The statements are held in a
     * HashSet, so they run in no fixed order. Names are concatenated into the SQL text as they
     * came from the metadata.
     */
    private static void dropConstraints(HashMap<String, String>constraints) throws Exception {

        String method = "dropConstraints";
        entering(CLASSNAME, method);

        String sql = null;

        Statement stmt = null;

        Set<String> sqlStmts = new HashSet<String>();

        Iterator iterator = constraints.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry meAttributes = (Map.Entry)iterator.next();
            String tableName = (String)meAttributes.getKey();
            String constraint = constraints.get(tableName);
            sqlStmts.add("alter table " + tableName + " drop constraint " + constraint);
        }

        Iterator<String> it = sqlStmts.iterator();
        while (it.hasNext()) {
            sql = it.next();

            // Each statement gets its own Statement, closed after it runs.
            stmt = conn.createStatement();
            log(Level.FINE, "Issuing sql - " + sql);
            try {
                // A failed drop is ignored and the next table is still processed.
                stmt.execute(sql);
            } catch (SQLException e) {
                // Ignore any errors
            }
            // Drops are committed by the caller together with the new keys, so a rollback undoes them.
            stmt.close();
        }

        exiting(CLASSNAME, method);
    }

    /**
     * Builds one statement per table. For example, WKF_X with columns "ID,NAME" gives "alter table
     * WKF_X add primary key nonclustered ( ID,NAME)". Order follows the HashMap and is not fixed.
     */
    private static void addPrimaryKeys(HashMap<String, String> primaryKeys) throws Exception {

        String method = "addPrimaryKeys";
        entering(CLASSNAME, method);

        String sql = null;

        Statement stmt = null;

        String tableName = null;
        String primaryKey = null;

        Iterator iterator = primaryKeys.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry meAttributes = (Map.Entry)iterator.next();
            tableName = (String)meAttributes.getKey();
            primaryKey = primaryKeys.get(tableName);
            sql = "alter table " + tableName + " add primary key nonclustered ( " + primaryKey + ")";

            stmt = conn.createStatement();
            // Unlike a drop, a failed add propagates. Nothing is committed here, so the caller's
            // rollback undoes all drops and adds.
            stmt.execute(sql);
            stmt.close();
        }

        exiting(CLASSNAME, method);
    }

    /********************************************************************
     * Get a connection to the database using usmi as the application id.
     *
     * @exception Exception
     *                If an error occurs processing the request.
     ********************************************************************/

    private void getConnection() throws Exception {
        String method = "getConnection";
        entering(CLASSNAME, method);

        try {

            String JNDI_NAME = "jdbc/ProxyDS";
            String APP_ID = "usmi";

            InitialContext ctx = new InitialContext();

            DataSource ds = (DataSource) ctx.lookup(JNDI_NAME); 
            conn = ds.getConnection(APP_ID, null);

            // A null connection is reported and thrown as a plain Exception, the same as a lookup
            // failure.
            if (conn == null){
                log(Level.SEVERE, "Failed to get database connection.  See log for additional information.");
                throw new Exception("Failed to get database connection.  See log for additional information.");
            } else { 
                // Set autocommit off
                conn.setAutoCommit(false);
                dmd = conn.getMetaData();
            }
        } catch (SQLException e) {
            log(Level.SEVERE, "Failed to get database connection: ", e);
            throw new Exception("Failed to get database connection :", e);
        } catch (NamingException e) {
            log(Level.SEVERE, "Failed to get database connection: ", e);
            throw new Exception("Failed to get database connection :", e);
        }
        exiting(CLASSNAME, method);
    }

    /********************************************************************
     * Close the database connection.
     ********************************************************************/

    private void closeConnection() {
        // Close errors are logged, not thrown, so they never change the return code of restore.
        String method = "closeConnection";
        entering(CLASSNAME, method);
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            log(Level.SEVERE, "Failed to close connection :", e);
        }
        exiting(CLASSNAME, method);
    }

    /********************************************************************
     * Determine the DBMS type of the connected database.
     *
     * @exception Exception
     *                If the DBMS type cannot be determined.
     ********************************************************************/

    private void setDbmsType() throws Exception {
        String method = "setDbmsType";
        entering(CLASSNAME, method);

        // DatabaseUtilities derives the type from the metadata. A null result is treated as
        // unknown and fails the restore.
        dbms = DatabaseUtilities.getDbmsType(dmd);
        if (dbms == null) {
            throw new Exception("Unable to determine DBMS type.");
        }
        exiting(CLASSNAME, method);
    }

    private static ArrayList<String> getTables(DatabaseMetaData dmd) throws Exception {

        String method = "getTables";
        entering(CLASSNAME, method, dmd);

        ResultSet rs = null;

        ArrayList<String> list = new ArrayList<String>();

        try {
            // In the JDBC name pattern, _ matches any one character and % any run, so WKF% also
            // returns names such as WKFX. The literal WKF_ prefix check on the uppercased name
            // filters those out. For example, wkf_task becomes WKF_TASK and is added, while WKFX
            // is skipped. Later SQL therefore uses the uppercase names.
            rs = dmd.getTables(null, null, "WKF%", new String [] { "TABLE" });
            while (rs.next()) {
                String table = rs.getString(3).toUpperCase();
                if (table.startsWith("WKF_")) {
                    list.add(table);
                    log(Level.FINE, "Added table : " + table);
                } else {
                    log(Level.FINE, "Skipping table : " + table);
                }
            }
        } catch (Exception e) {
            log(Level.SEVERE, "Error getting list of source workflow tables - ", e);
            // Rethrown after logging, so callers see the original exception. The finally block
            // still closes the result set.
            throw e;
        } finally {

            // Close the resultset
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e) {
                    log(Level.SEVERE, "Error closing result set - ", e);
                }
            }
        }

        exiting(CLASSNAME, method, list);
        return list;
    }


    /**
     * The level only decides whether to write. The message is not sent to the logger, and write
     * errors are ignored.
     */
    protected static void log(Level level, String msg) {
        if (logger.isLoggable(level)) {
            try {
                write(msg);
            } catch (Exception e) {
            }
        }
    }

    protected static void log(Level level, String msg, Throwable thrown) {
        if (logger.isLoggable(level)) {
            try {
                // Only the exception's toString is written, not its stack trace.
                write(msg + " : " + thrown.toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Entering and Exiting lines are written at every level whenever messages is set.
     */
    protected static void entering(String sourceClass, String sourceMethod) {
        try {
            write("Entering : " + sourceClass + "." + sourceMethod);
        } catch (Exception e) {
        }
    }

    protected static void entering(String sourceClass, String sourceMethod, Object result) {
        try {
            write("Entering : " + sourceClass + "." + sourceMethod + " : " + result);
        } catch (Exception e) {
        }
    }

    protected static void exiting(String sourceClass, String sourceMethod) {
        try {
            write("Exiting : " + sourceClass + "." + sourceMethod);
        } catch (Exception e) {
        }
    }

    protected static void exiting(String sourceClass, String sourceMethod, Object result) {
        try {
            write("Exiting : " + sourceClass + "." + sourceMethod + " : " + result);
        } catch (Exception e) {
        }
    }

    /**
     * Each message is flushed at once, so the caller sees trace lines as they happen. Nothing is
     * written when messages is null.
     */
    protected static void write(String msg) throws Exception {
        if (messages == null) {
            return;
        }

        messages.write(msg + "\n");
        messages.flush();
    }


}
