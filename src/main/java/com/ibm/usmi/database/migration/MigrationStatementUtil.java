/*
 * Wraps JDBC statement preparation, query execution and closing, counting each kind of call in
 * static counters that print writes to the logger at FINE level. The counters are shared by every
 * caller in the process and are never reset, so their totals cover all calls made since the class
 * loaded.
 */
package com.ibm.usmi.database.migration;

import com.ibm.sysmgmt.utils.Copyright;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helpers for creating, executing and closing JDBC statements that keep usage counts.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MigrationStatementUtil 
{
    private static final String LOGGER = "com.ibm.usmi.database.migration";
    static Logger logger = Logger.getLogger(LOGGER);
    private static String CLASSNAME = "MigrationStatementUtil";
    
    /**
     * Plain static longs, updated without synchronization.
     */
    private static long prepareStatementCount = 0;
    private static long executeQueryCount = 0;
    private static long resultSetCloseCount = 0;
    private static long preparedStatementCloseCount = 0;
     
    protected static PreparedStatement createPS( String queryStmt, Connection conn ) throws SQLException
    {
        PreparedStatement select = null; 
        
        try
        {
            select = conn.prepareStatement( queryStmt );
            // Counted only after prepareStatement succeeds. On failure the error goes to standard
            // output and the same exception is rethrown.
            prepareStatementCount++;
            return select;
        }
        catch (SQLException e) {
            System.out.println( "Error: " + e );
            throw e;
        }
    }
    
    protected static ResultSet executeQuery( PreparedStatement ps) throws SQLException {
        // Counted before execution, so queries that throw are included.
        executeQueryCount++;
        return ps.executeQuery();
    }
    
    protected static void close(Statement ps) {
        try {
            if (ps != null) {
                // A null argument is skipped and not counted. The count is taken before close, so
                // a close that throws is still counted, and that exception is logged rather than
                // propagated. This counter covers any Statement passed in, not only prepared ones.
                preparedStatementCloseCount++;
                ps.close();
            }
        }
        catch (SQLException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, "close",
                        "Error closing Statement", e);
            }
        }
    }

    protected static void close(ResultSet rs) {
        try {
            if (rs != null) {
                resultSetCloseCount++;
                rs.close();
            }
        }
        catch (SQLException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, "close",
                        "Error closing ResultSet", e);
            }
        }
    }
    
    protected static void print() {
        logger.log(Level.FINE, "prepareStatementCount : " + prepareStatementCount);
        logger.log(Level.FINE, "executeQueryCount : " + executeQueryCount);
        logger.log(Level.FINE, "resultSetCloseCount : " + resultSetCloseCount);
        logger.log(Level.FINE, "preparedStatementCloseCount : " + preparedStatementCloseCount);
    }
    
}
