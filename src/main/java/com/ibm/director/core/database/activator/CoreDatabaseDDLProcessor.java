/*
 * Applies schema upgrade scripts to the core database after a version change. updateDatabase reads
 * the previously installed version from a marker file and passes it to checkForDDL. checkForDDL
 * probes the classpath for every candidate DDL resource name and passes each script newer than
 * that version to processDDLFile. processDDLFile opens a fresh connection through getConnection,
 * which also refreshes the database-type flags and the SQL Server collation that adjustSQL reads
 * when it rewrites each statement. If any statement ran, reorgDB2Tables reorganizes the DB2 tables
 * that the changes left pending.
 */
package com.ibm.director.core.database.activator;

import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.sql.DataSource;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CoreDatabaseDDLProcessor {
    /**
     * JNDI name that getConnection looks up for each connection this class opens.
     */
    private static final String JNDI_NAME = "jdbc/ProxyDS";
    /**
     * User name passed to DataSource.getConnection, with a null password.
     */
    private static final String APP_ID = "rcs";
    /**
     * The four type flags are recomputed from the product name on each getConnection call.
     * matchesDBType, adjustSQL and reorgDB2Tables read them, so they describe the most recently
     * opened connection.
     */
    private boolean isOracle = false;
    private boolean isSqlserver = false;
    private boolean isDb2 = false;
    private boolean isDerby = false;
    /**
     * Collation of an existing base-table column, filled by loadSqlServerCollation. While it is
     * null, adjustSQL leaves char columns untouched. It is never reset, so a value from an earlier
     * connection survives a later lookup that finds no row.
     */
    private String sqlServerCollation = null;

    private static final String CLASSNAME = "CoreDatabaseDDLProcessor";

    /**
     * Checks to see if there was a previous version stored in the data/coreDatabasePreviousVersion file
     * If it finds it, this method will attempt to run the DDLs that are newer than that version
     * and then deletes the file.
     */
    protected void updateDatabase() {
        String method = "updateDatabase";
        JPAUtilities.entering(Log.logger, CLASSNAME, method);
        
        final File f = new File("../../../data/coreDatabasePreviousVersion");
        if(f.exists()) {
            JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "/data/coreDatabasePreviousVersion was found: " + f.getAbsolutePath());
            BufferedReader reader = null;
            FileReader fr = null;
            try {
                fr = new FileReader(f);
                reader = new BufferedReader(fr);
                // Only the first line is used. An empty file gives null, and then no DDL check
                // runs.
                final String previousVersionLine = reader.readLine();
                JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "Previous version: " + previousVersionLine);
                fr.close();
                reader.close();
                if(previousVersionLine != null) {
                    checkForDDL(previousVersionLine);
                }
            } catch (FileNotFoundException e) {
                JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Failed to loader FileReader with coreDatabasePreviousVersion", e);
                e.printStackTrace();
            } catch (IOException e) {
                JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error reading from coreDatabasePreviousVersion", e);
                e.printStackTrace();
            } finally {
                try {
                    if(fr != null) {
                        fr.close();
                    }
                    if(reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Failed to close Buffered and File Readers", e);
                }
            }
            // The marker is deleted whenever it existed, even if reading it failed. After a
            // successful delete the next start finds no marker and runs nothing. A failed delete
            // is only logged.
            final boolean success = f.delete();
            JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, (success?"S":"Uns") + "uccessfully deleted " + f.getAbsolutePath());
        } else {
            JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "/data/coreDatabasePreviousVersion was not found");
        }
        JPAUtilities.exiting(Log.logger, CLASSNAME, method);
    }
    
    /**
     * Checks for DDLs newer than the previous version of the core database
     * 
     * Looks for all DDLs from 6.0.0.0 to 10.10.10.10 (with each optional qualifier name),
     * also checking the shortened forms of versions ending in _0 (6_1_0_0, 6_1_0, 6_1)
     */
    private void checkForDDL(String previousCoreDatabaseVersion) {
        String method = "checkForDDL";
        JPAUtilities.entering(Log.logger, CLASSNAME, method);
        
        // The empty qualifier is added first so the plain numeric name is always probed. Names
        // read from the optional resource are appended in file order, and duplicates are kept.
        List<String> qualifierNamesList = new LinkedList<String>();
        qualifierNamesList.add("");
        
        final String qualifierNames = "/com/ibm/usmi/updates/coredatabase_qualifierNames.txt";
        InputStream qualifierNamesIs = CoreDatabaseDDLProcessor.class.getResourceAsStream(qualifierNames);
        JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "Checking for qualifier names: " + qualifierNames + " " + qualifierNamesIs);
        if(qualifierNamesIs != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(qualifierNamesIs));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // skip comments and blank lines
                    if(line.length() != 0 && !line.startsWith("--")) {
                        JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "Read in qualifier named: " + line);
                        qualifierNamesList.add(line);
                    }
                }
            } catch (IOException e) {
                JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error using qualifierNames BufferedReader", e);
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing BufferedReader", e);
                }
            }
        }
        
        // Becomes true once any statement in any processed file executes. It decides whether the
        // DB2 reorg runs afterwards.
        boolean ranSQL = false;
        
        for(int majorComponent = 6; majorComponent <= 10; majorComponent++) {
            for(int minorComponent = 0; minorComponent <= 10; minorComponent++) {
                for(int serviceComponent = 0; serviceComponent <= 10; serviceComponent++) {
                    for(int qualifierComponent = 0; qualifierComponent <= 10; qualifierComponent++) {
                        for(String qualifierName : qualifierNamesList) {
                            // Example: major 6, minor 1, service 0, qualifier 0 gives 6_1_0_0 with
                            // the empty name and 6_1_0_0abc with a qualifier name abc.
                            String versionToCheck = majorComponent + "_" + minorComponent + "_" + serviceComponent + "_" + qualifierComponent + qualifierName;
                            boolean check = true;
                            // Trace for 6_1_0_0: probes 6_1_0_0, then 6_1_0, then 6_1, and stops
                            // because 6_1 does not end with _0. For 6_0_0_0 the last probe is 6. A
                            // name with a non-empty qualifier is probed once, unless the qualifier
                            // itself ends in _0.
                            while (check){
                                final String path = "/com/ibm/usmi/updates/ddl/coredatabase_" + versionToCheck + ".ddl";
                                JPAUtilities.log(Log.logger, Level.FINER, CLASSNAME, method, "Checking if DDL exists: '" + path + "'");
                                final InputStream is = CoreDatabaseDDLProcessor.class.getResourceAsStream(path);
                                if(is != null) {
                                    JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "Found DDL for path: " + path);
                                    String newVersionToCheck = versionToCheck.replaceAll("_", "."); // convert back to x.x.x.x format for comparison
                                    int comparison = compareVersions(newVersionToCheck, previousCoreDatabaseVersion);
                                    JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "Comparing: " + newVersionToCheck + " to " + previousCoreDatabaseVersion + " = " + comparison);
                                    // Equal or older scripts are only closed here. For newer ones,
                                    // processDDLFile takes the stream and closes it.
                                    if(comparison > 0) { // newer than the previously installed version
                                        JPAUtilities.log(Log.logger, Level.FINE, CLASSNAME, method, "Version is newer, will be processing: "+ path);
                                        // The |= keeps the flag true once it is set, so a later
                                        // file with no executed statement cannot clear it.
                                        ranSQL |= processDDLFile(is, path);
                                    } else {
                                        try {
                                            is.close();
                                        } catch (IOException e) {
                                            JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing DDL InputStream", e);
                                        }
                                    }
                                }
                                if (versionToCheck.endsWith("_0")){ // also check the form without the trailing _0
                                    versionToCheck = versionToCheck.substring(0, versionToCheck.lastIndexOf("_"));
                                }else check = false;
                            }
                        }
                    }
                }
            }
        }
        
        if (ranSQL) {
            reorgDB2Tables();
        }  

        JPAUtilities.exiting(Log.logger, CLASSNAME, method);
    }

    /**
     * Compares dotted versions part by part, numerically on each part's leading digits and then
     * by the rest of the part as text. Missing parts count as "0".
     */
    private static int compareVersions(final String a, final String b) {
        // split drops trailing empty strings, so "6.1." has two parts. The pattern (\d*)(.*)
        // accepts any text, so matches() succeeds for every part and both groups are defined.
        final String[] pa = a.split("\\.");
        final String[] pb = b.split("\\.");
        final Pattern part = Pattern.compile("(\\d*)(.*)");
        for(int i = 0; i < Math.max(pa.length, pb.length); i++) {
            final Matcher ma = part.matcher(i < pa.length ? pa[i] : "0");
            final Matcher mb = part.matcher(i < pb.length ? pb[i] : "0");
            ma.matches();
            mb.matches();
            // An empty digit prefix counts as 0, so a part such as "abc" equals 0 numerically and
            // is then ordered by its text.
            final long na = ma.group(1).length() == 0 ? 0 : Long.parseLong(ma.group(1));
            final long nb = mb.group(1).length() == 0 ? 0 : Long.parseLong(mb.group(1));
            if(na != nb) {
                return na < nb ? -1 : 1;
            }
            final int rest = ma.group(2).compareTo(mb.group(2));
            if(rest != 0) {
                return rest;
            }
        }
        return 0;
    }

    /**
     * Runs each semicolon-terminated statement of the stream against a fresh connection and
     * returns true if at least one executed. The stream is closed here, including when no
     * connection could be made; in that case nothing runs and false is returned.
     */
    protected boolean processDDLFile(final InputStream is, final String path) {
        final String method = "processDDLFile";
        Log.logger.entering(CLASSNAME, method, new Object[] {is, path});
        boolean ranSQL = false;
        final BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        // getConnection also refreshes the type flags and the collation that adjustSQL depends on,
        // so it must run before any statement is adjusted.
        final Connection conn = getConnection();
        if(conn != null) {
            try {
                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // Comment markers are recognised only at the start of a trimmed line, so a
                    // whole line is either skipped or kept. Text after SQL on the same line stays
                    // part of the statement.
                    if(line.length() != 0 && !line.startsWith("-") && !line.startsWith("#")) {
                        // Kept lines are joined with one space, so a statement may span many
                        // lines.
                        if(buffer.length() > 0) {
                            buffer.append(" ");
                        }
                        buffer.append(line);
                        // Only a semicolon at the very end of a trimmed line ends a statement, and
                        // text after the last such line is never executed. Example: the lines
                        // "CREATE TABLE T (" and "ID INT);" run as "CREATE TABLE T ( ID INT)".
                        if(line.endsWith(";")) {
                            line = buffer.toString();
                            line = line.substring(0, line.length() - 1);
                            buffer = new StringBuffer();
                            PreparedStatement ps = null;
                            try {
                                line = adjustSQL(line);
                                // null means the statement is marked only for other database
                                // types. It is skipped and does not count as run.
                                if(line != null) {
                                    ps = conn.prepareStatement(line.trim());
                                    // With autocommit on, each statement commits by itself. A
                                    // failure is logged and processing continues with the next
                                    // statement, so a script can end up partly applied.
                                    ps.execute();
                                    ranSQL = true;
                                    final String msg = "Successfully processed SQL: " + line + "\n from DDL: " + path;
                                    JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME, method, msg);
                                }
                            } catch (Throwable t) {
                                final String msg = "Error processing SQL: " + line + "\n from DDL: " + path;
                                JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, msg, new Exception(t));
                            } finally {
                                if(ps != null) {
                                    try {
                                        ps.close();
                                    } catch (SQLException e) {
                                        JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing PreparedStatement", e);
                                    }
                                }
                            }
                        }
                    }
                }
                reader.close();
            } catch (IOException e) {
                JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error using BufferedReader", e);
            } finally {
                if(conn != null) {
                    try {
                        conn.close();
                    } catch (SQLException e) {
                        JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing Connection", e);
                    }
                }
            }
        }
        try {
            reader.close();
        } catch (IOException e) {
            JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing BufferedReader", e);
        }
        Log.logger.exiting(CLASSNAME, method, ranSQL);
        return ranSQL;
    }

    /**
     * Returns null when the statement's type markers exclude the current database. Otherwise it
     * strips the markers, then applies the SQL Server collation rewrite and the DB2 schema
     * rewrite, in that order.
     */
    private String adjustSQL(String line) {
        final String method = "adjustSQL";
        Log.logger.entering(CLASSNAME, method, line);
        if(!matchesDBType(line)) {
            return null;
        }
        
        // Every occurrence of each marker word is removed wherever it appears, matching case.
        // Example: "DB2 CREATE INDEX I1 ON T1(C1)" becomes " CREATE INDEX I1 ON T1(C1)".
        line = clearDBTypes(line);

        // Use sqlServerCollation if matching SQL Server to ensure char matches collation with base tables
        if(isSqlserver && sqlServerCollation != null) {
            // Explicit placeholders are removed first so that no column receives two COLLATE
            // clauses.
            line = line.replaceAll(" COLLATE \\$\\(collation\\)", "");
            int start, end = 0;
            // Each CHAR( occurrence, including the one inside VARCHAR(, gets the collation after
            // its closing parenthesis, and the search resumes right after that parenthesis.
            // Example with collation C: "N VARCHAR(64) NOT NULL" becomes "N VARCHAR(64) COLLATE C
            // NOT NULL".
            while((start = line.indexOf("CHAR(", end)) != -1) {
                end = line.indexOf(")", start + 5) + 1;
                line = line.substring(0, end) + " COLLATE " + sqlServerCollation + line.substring(end);
            }
        }
        
        // For DB2, qualify the from/on/into/table clauses with the user schema
        if(isDb2) {
            // The schema comes from the rcs.dbuser system property. Without it, statements are
            // left unqualified.
            String schemaName = System.getProperty("rcs.dbuser");
            if(schemaName != null) {
                final String[] clausesToQualifyWithSchema = {"from", "on", "into", "table"};
                for(String clause : clausesToQualifyWithSchema) {
                    // The keyword must have whitespace on both sides, and matching ignores case.
                    // The replacement writes it in lower case. For example, "INSERT INTO T1
                    // VALUES" becomes "INSERT into S.T1 VALUES" when the property is S.
                    // A referential action such as "on delete" or "on update" is left unqualified.
                    Pattern pt = Pattern.compile("\\s" + clause + "\\s(?!\\s*(?:delete|update)\\b)", Pattern.CASE_INSENSITIVE);
                    Matcher m = pt.matcher(line);
                    line = m.replaceAll(" " + clause + " " + schemaName + ".");
                }
            }
        }
        
        Log.logger.exiting(CLASSNAME, method, line);
        return line;
    }

    /**
     * Returns true when the statement names no marker at all, or names the current database among
     * its markers. Returns false when it names only other types. Example on Oracle: "SQL_SERVER
     * DB2 ..." gives false, "DB2 ORACLE ..." gives true and plain SQL gives true. Markers are
     * found anywhere in the text and matched by case, so an identifier containing DB2 also counts.
     */
    private boolean matchesDBType(String line) {
        final String method = "matchesDBType";
        Log.logger.entering(CLASSNAME, method, line);
        boolean dbTypesWereSet = false;
        if(line.indexOf("SQL_SERVER") != -1) {
            dbTypesWereSet = true;
            if(isSqlserver) {
                Log.logger.exiting(CLASSNAME, method, true);
                return true;
            }
        }
        if(line.indexOf("ORACLE") != -1) {
            dbTypesWereSet = true;
            if(isOracle) {
                Log.logger.exiting(CLASSNAME, method, true);
                return true;
            }
        }
        if(line.indexOf("DB2") != -1) {
            dbTypesWereSet = true;
            if(isDb2) {
                Log.logger.exiting(CLASSNAME, method, true);
                return true;
            }
        }
        if(line.indexOf("DERBY") != -1) {
            dbTypesWereSet = true;
            if(isDerby) {
                Log.logger.exiting(CLASSNAME, method, true);
                return true;
            }
        }
        Log.logger.exiting(CLASSNAME, method, !dbTypesWereSet);
        return !dbTypesWereSet;
    }

    /**
     * Removes each marker word anywhere in the statement. adjustSQL calls it only after
     * matchesDBType has accepted the statement.
     */
    private static String clearDBTypes(String line) {
        line = line.replaceAll("SQL_SERVER", "");
        line = line.replaceAll("ORACLE", "");
        line = line.replaceAll("DB2", "");
        line = line.replaceAll("DERBY", "");
        return line;
    }

    /**
     * Acts only on SQL Server. It reads the collation of the GUID column of SM_SYSTEMRESOURCE so
     * that new char columns match the base tables. If the query fails or returns no row, the field
     * keeps its prior value, and an error is logged when that value is null.
     */
    private void loadSqlServerCollation(final Connection conn) {
        final String method = "getSqlServerCollation";
        Log.logger.entering(CLASSNAME, method);
        if(isSqlserver) {
            final String collationSQL = "select collation_name from sys.columns where object_id = OBJECT_ID('SM_SYSTEMRESOURCE') and name = 'GUID'";
            PreparedStatement ps = null;
            ResultSet rs = null;
            try {
                ps = conn.prepareStatement(collationSQL);
                rs = ps.executeQuery();
                // Only the first row is read.
                if(rs.next()) {
                    sqlServerCollation = rs.getString(1);
                }
                if(sqlServerCollation == null) {
                    final String msg = "Unable to set collation on MS SQL varchar/char columns since it was not found";
                    JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, msg);
                } else {
                    JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME, method, "Successfully loaded sql server collation: " + sqlServerCollation);
                }
            } catch (Throwable t) {
                JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error getting collation: " + collationSQL, new Exception(t));
            } finally {
                if(rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing ResultSet", e);
                    }
                }
                if(ps != null) {
                    try {
                        ps.close();
                    } catch (SQLException e) {
                        JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing PreparedStatement", e);
                    }
                }
            }
        }
        Log.logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Looks up the data source by its JNDI name and connects as the application user. Exceptions
     * are logged rather than thrown, and when the lookup or the connection fails, null is
     * returned.
     */
    private Connection getConnection() {
        final String method = "getConnection";
        Log.logger.entering(CLASSNAME, method);
        Connection conn = null;
        try {
            final InitialContext ctx = new InitialContext();
            final DataSource dataSource = (DataSource) ctx.lookup(JNDI_NAME);
            conn = dataSource.getConnection(APP_ID, null);
            // Autocommit makes each DDL statement durable on its own, so no commit call is needed
            // elsewhere.
            conn.setAutoCommit(true);
            final DatabaseMetaData dmd = conn.getMetaData();
            final String prod = dmd.getDatabaseProductName();
            // The flags are recomputed on every call from the upper-cased product name. SQL Server
            // needs both SQL and SERVER in the name.
            this.isOracle = prod.toUpperCase().contains("ORACLE");
            this.isSqlserver = prod.toUpperCase().contains("SQL") && prod.toUpperCase().contains("SERVER");
            this.isDerby = prod.toUpperCase().contains("DERBY");
            this.isDb2 = prod.toUpperCase().contains("DB2");
            // Must follow the flag assignments because it checks isSqlserver.
            loadSqlServerCollation(conn);
        } catch (Exception e) {
            final String msg = "Error looking up DB Connection";
            JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, "completeConfigure", msg, e);
        }
        Log.logger.exiting(CLASSNAME, method, conn);
        return conn;
    }
    
    /**
     * This is a method to cleanup the ALTER statements that drive the DDL changes on the DB2 databases.
     * When tables are altered and indexes added a REORG condition is trigger on the table, select the table/schema from
     * the REORG pending, and REORG the tables.
     * 
     */
    private void reorgDB2Tables() {
        final String sql;
        PreparedStatement stmt = null;
        final String method = "reorgDB2Tables";
        Log.logger.entering(CLASSNAME, method);


        // The flag comes from the last getConnection call, which is the connection opened for the
        // last DDL file that was processed.
        if(!isDb2){
            JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME, "reorgDB2Tables",
                    "DB type is not DB2.  Nothing to do.");
            Log.logger.exiting(CLASSNAME, method);
            return;
        }
        Connection conn = null;
        try {
            // Opens a fresh connection. If none is available, the resulting exception is caught
            // and logged below and no table is reorganized.
            conn = getConnection();
            
            // Each row names the schema and table of one table whose REORG_PENDING flag is Y after
            // the ALTER statements.
            sql = "select TABSCHEMA, TABNAME from SYSIBMADM.ADMINTABINFO where REORG_PENDING = 'Y' ";
            stmt = conn.prepareStatement(sql);
            JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME, method, "JPAInstallHandler " +
                    "reorgDB2Tables : sql is : " + sql);
            final ResultSet rs = stmt.executeQuery();
            String table = null;
            String schema = null;
            String updatesql = null;
            PreparedStatement updatestmt = null;
            JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME, method, "JPAInstallHandler " +
                    "reorgDB2Tables : preparing to loop through results of query.");
            while (rs.next()) {
                try {
                    schema = rs.getString(1);
                    table = rs.getString(2);
                    // Values are trimmed before being joined. Example: schema "S " and table "T1"
                    // give Call Sysproc.admin_cmd ('reorg Table S.T1').
                    updatesql = "Call Sysproc.admin_cmd ('reorg Table " + schema.trim() + "." + table.trim() + "')";
                    updatestmt = conn.prepareStatement(updatesql);
                    JPAUtilities.log(Log.logger, Level.INFO, "JPAInstallHandler", "reorgDB2Tables", "Issuing command : " + updatesql);
                    updatestmt.execute();
                } catch (Throwable t) {
                    final String msg = "Error processing SQL: " + updatesql;
                    JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, msg, new Exception(t));
                    Throwable th = t;
                    // Walks the error chain, following getNextException for SQLExceptions and
                    // getCause for everything else, and logs each link.
                    while (th != null) {
                        JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, msg, new Exception(th));
                        if (th instanceof SQLException) {
                            th = ((SQLException) th).getNextException();
                        } else {
                            th = th.getCause();
                        }
                    }
                } finally {
                    if (updatestmt != null) {
                        try {
                            updatestmt.close();
                        } catch (SQLException e) {
                            JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing PreparedStatement", e);
                        }
                    }
                }
            }
            JPAUtilities.log(Log.logger, Level.INFO, CLASSNAME, method, "JPAInstallHandler " +
                    "reorgDB2Tables : done looping through results of query.");
        }  catch (Exception e) {
            JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error :", e);
        } finally {
            if(conn != null) {
                try {
                    conn.close();
                    conn = null;
                } catch (SQLException e) {
                    JPAUtilities.log(Log.logger, Level.SEVERE, CLASSNAME, method, "Error closing Connection", e);
                }
            }
        }
        Log.logger.exiting(CLASSNAME, method);
    }
    

}
