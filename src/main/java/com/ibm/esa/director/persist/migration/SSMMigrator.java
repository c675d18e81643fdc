/*
 * Copies the two SSM schemas, ESAPERSIST and ESA, table by table from one database into another.
 * One entry point opens an embedded Derby database at a given path and copies both schemas or only
 * ESA, depending on which schemas it finds. The other copies both schemas when the source holds
 * ESAPERSIST. Both end in copySchemas, which runs the drop statements on the target, creates each
 * schema, and builds create statements from the source metadata. It then creates and fills the
 * tables in the fixed TABLE_MIGRATION_ORDER. Oracle is treated apart: no schema creation, flat
 * table names through ORACLE_TABLE_MAP, and a schema test that answers without querying.
 */
package com.ibm.esa.director.persist.migration;

import com.ibm.sysmgmt.utils.Copyright;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SSMMigrator
{
    private static Logger logger = Logger.getLogger(SSMMigrator.class.getName());

    /* Migrates the SSM schemas found in a legacy derby db into the db of the given connection.
     */
    public static void migrateSSMDatabaseFrom61xTo62(String legacyDbPath, Connection conn, DatabaseMetaData dmd) throws Exception
    {
        // Checked before the driver is loaded or any legacy connection is opened, so nothing is
        // touched without a target.
        if (conn == null)
        {
            logger.log(Level.SEVERE, "migrateSSMDatabase was called with a null Connection object, a Connection to the director db is necessary.");
            throw new Exception("migrateSSMDatabase was called with a null Connection object, a Connection to the director db is necessary.");
        }

        //ensure we have a driver in scope to make a connection
        Connection legacyConn = null;
        try
        {
            //register the derby JDBC driver class
            String driver = "org.apache.derby.jdbc.EmbeddedDriver";
            // Loading the embedded driver class registers it with DriverManager. If loading fails,
            // the method logs and throws, so the caller sees the migration failed.
            Class.forName(driver).newInstance();
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, "Failed to create JDBC connection object for derby, verify derby.jar is in the runtime classpath.", e);
            // Rethrows the original exception so the caller sees the class-loading cause itself.
            throw e;
        }

        // The finally block below closes the legacy connection on every exit, including the early
        // return when no SSM schema is found. Errors from close are ignored so they cannot hide
        // the real outcome.
        try
        {
            //get a connection to the legacy db
            legacyConn = getConnectionToLegacyDb(legacyDbPath);
            // getConnectionToLegacyDb swallows its exception and returns null, so null is the only
            // failure signal here.
            if (legacyConn == null)
            {
                //printed by getConnectionToLegacyDb()
                throw new Exception("Failed to get connection to legacy db with path " + legacyDbPath);
            }
            DatabaseMetaData legacyDmd = legacyConn.getMetaData();
            if (legacyDmd == null)
            {
                throw new Exception("Failed to get db metadata to legacy db with path " + legacyDbPath);
            }

            //determine which type of migration is needed
            if (dbContains612Schema(legacyConn, legacyDmd))
            {
                // The order of tests matters. A legacy db holding ESAPERSIST copies both schemas.
                // Only a db with ESA but no ESAPERSIST falls to the ESA-only copy.
                logger.log(Level.INFO, "Found 6.1.2 schema.");
                copySchemas(legacyConn, conn, new String[] { "ESAPERSIST", "ESA" }, legacyDmd, dmd);
            }
            else if (dbContains611Schema(legacyConn, legacyDmd))
            {
                logger.log(Level.INFO, "Found 6.1.1 schema.");
                copySchemas(legacyConn, conn, new String[] { "ESA" }, legacyDmd, dmd);
            }
            else
            {
                // With neither schema present, copySchemas is never reached, so nothing is dropped
                // or created in the target.
                logger.log(Level.INFO, "Not SSM schema detected in legacy db, skipping migration.");
                return;
            }

            logger.log(Level.INFO, "SSM migration complete.");
        }
        finally
        {
            try
            {
                if (legacyConn != null)
                {
                    legacyConn.close();
                    legacyConn = null;
                }
            }
            catch (Exception ex)
            {
                //ignore
            }
        }
    }

    /**
     * The Derby driver is not loaded here; the caller supplies open connections. There is no
     * ESA-only case: a source without ESAPERSIST leaves the target untouched and logs nothing.
     */
    public static void migrateSSMToNewDBMS(Connection sourceConn, Connection targetConn, DatabaseMetaData sourceDmd, DatabaseMetaData targetDmd) throws Exception
    {
        //determine which type of migration is needed
        if (dbContains63Schema(sourceConn, sourceDmd))
        {
            logger.log(Level.INFO, "Found 6.3 schema.");
            copySchemas(sourceConn, targetConn, new String[] { "ESAPERSIST", "ESA" }, sourceDmd, targetDmd);
        }
    }

    /*
     * Get a connection to the legacy derby db.
     * @return a legacy db connection object or null if a connection could not be made.
     */
    private static Connection getConnectionToLegacyDb(String legacyDbPath)
    {
        try
        {
            String protocol = "jdbc:derby:";
            // The path is appended unchanged to the jdbc:derby: prefix.
            return DriverManager.getConnection(protocol + legacyDbPath);
        }
        catch (Exception e)
        {
            // Logged at INFO rather than as an error because no legacy db is expected when SSM was
            // never installed. The caller receives null instead of the exception.
            logger.log(Level.INFO, "Exception getting connection to legacy derby db.  If SSM was not installed, ignore this exception.", e);
            return null;
        }
    }

    /*
     * If the specified connection is 6.3 schema, return true.
     */
    private static boolean dbContains63Schema(Connection conn, DatabaseMetaData dmd)
    {
        // Recognises the 6.3 layout by the ESAPERSIST schema alone.
        return schemaExistsAlready("ESAPERSIST", conn, dmd);
    }

    /*
     * If the specified connection is 6.1.2 schema, return true.
     */
    private static boolean dbContains612Schema(Connection conn, DatabaseMetaData dmd)
    {
        // Uses the same ESAPERSIST test as dbContains63Schema, so any db with ESAPERSIST counts as
        // 6.1.2 here.
        return schemaExistsAlready("ESAPERSIST", conn, dmd);
    }

    /*
     * If the specified connection is 6.1.1 schema, return true.
     */
    private static boolean dbContains611Schema(Connection conn, DatabaseMetaData dmd)
    {
        // Recognises 6.1.1 by the ESA schema. The legacy caller asks this only after the
        // ESAPERSIST test has failed.
        return schemaExistsAlready("ESA", conn, dmd);
    }

    /*
     * Return true if the schemaName exists in the given connection.
     */
    protected static boolean schemaExistsAlready(String schemaName, Connection conn, DatabaseMetaData dmd)
    {
        //derby uses SYS.SYSSCHEMAS, DB2 uses SYSCAT.TABLES, SQL Server uses INFORMATION_SCHEMA.SCHEMATA
        String dbType = null;
        try
        {
            // If the db type cannot be read, the method answers true, so callers go on as though
            // the schema were there.
            dbType = SSMMigratorHelper.getCurrentDb(dmd);
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Exception getting database metadata and reading db type, cannot determine if schema exists, assuming it does and attempting to proceed.");
            return true;
        }
        String verifySchemaSQL = null;
        // Each supported type gets a one-parameter query that returns a row when the name matches.
        // On DB2 it reads SYSCAT.TABLES, so a schema counts as present there only if it holds at
        // least one table.
        if ("DERBY".equals(dbType))
        {
            verifySchemaSQL = "SELECT SCHEMANAME FROM SYS.SYSSCHEMAS WHERE SCHEMANAME = ?";
        }
        else if ("DB2".equals(dbType))
        {
            verifySchemaSQL = "SELECT TABSCHEMA AS SCHEMANAME FROM SYSCAT.TABLES WHERE TABSCHEMA = ?";
        }
        else if ("DB_MICROSOFT".equals(dbType))
        {
            verifySchemaSQL = "SELECT SCHEMA_NAME AS SCHEMANAME FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?";
        }
        else if ("ORACLE".equals(dbType))
        {
            // Oracle is never queried. ESAPERSIST is reported present and ESA absent, so the
            // legacy path picks the two-schema copy and migrateSSMToNewDBMS always copies.
            logger.log(Level.INFO, "Oracle source detected, can't determine if SSM schema is present, continuing as though it is.");
            if (schemaName.equals("ESAPERSIST"))
            {
                return true;
            }
            else if (schemaName.equals("ESA"))
            {
                return false;
            }
        }
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = conn.prepareStatement(verifySchemaSQL);
            if (!"ORACLE".equals(dbType))
            {
                stmt.setString(1, schemaName);
            }
            rs = stmt.executeQuery();
            // A single matching row is enough to report the schema present. A failed query is
            // logged and reported as absent.
            return rs.next();
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Exception checking to see if schema exists:", e);
            return false;
        }
        finally
        {
            // Each close has its own try, so a failing ResultSet close still lets the statement be
            // closed.
            try
            {
                if (rs != null)
                {
                    rs.close();
                }
            }
            catch (Exception ex)
            {
                //ignore
            }
            try
            {
                if (stmt != null)
                {
                    stmt.close();
                }
            }
            catch (Exception ex)
            {
                //ignore
            }
        }
    }

    /*
     * Copy the schemas from the source db to the target db.
     */
    private static void copySchemas(Connection sourceConn, Connection targetConn, String[] schemaArray, DatabaseMetaData sourceDmd, DatabaseMetaData targetDmd) throws Exception
    {
        // Both type names are read up front. A failure here throws before any drop statement runs
        // against the target.
        String sourceDb = SSMMigratorHelper.getCurrentDb(sourceDmd);
        String targetDb = SSMMigratorHelper.getCurrentDb(targetDmd);

        logger.log(Level.INFO, "Found legacyDb type as " + sourceDb + " and currentDb type as " + targetDb);
        // Drop statements run against the target before any schema or table is created, so the
        // copy starts from whatever state those drops leave.
        SSMMigratorHelper.runDropStatements(DROP_SQL, ORACLE_DROP_SQL, targetConn, targetDb);

        PreparedStatement stmt = null;
        // The master map collects create statements across all schemas for the final log dump. The
        // schema map is cleared per schema and decides which tables get created and copied. Both
        // are keyed by bare table name. For example, ESA_RECORD from ESA replaces the ESAPERSIST
        // entry of the same name in the master map.
        Map<String, String> createStatementMasterMap = new HashMap<String, String>();
        Map<String, String> createStatementSchemaMap = new HashMap<String, String>();
        String schema;

        try
        {
            for (int i = 0; i < schemaArray.length; i++)
            {
                //first get the create table statements, then migrate the data
                createStatementSchemaMap.clear();
                schema = schemaArray[i];
                logger.log(Level.INFO, "inspecting schema: " + schema);
                //get the list of tables to migrate and the create table statements
                String[] tableArray = SSMMigratorHelper.getTables(schema, sourceDmd, sourceDb);
                logger.log(Level.INFO, "found " + tableArray.length + " tables to migrate.");
                // A schema with no tables in the source is skipped entirely, and no CREATE SCHEMA
                // is issued for it.
                if (tableArray.length == 0)
                {
                    logger.log(Level.INFO, "The schema " + schema + " will not be created since it has no tables.");
                }
                else
                {
                    logger.log(Level.INFO, "migrating schema: " + schema);

                    // A failed CREATE SCHEMA is only logged, so the copy carries on into an
                    // existing schema.
                    if (!"ORACLE".equals(targetDb))
                    {
                        //Don't try to create schema if this is Oracle, no Schema creation done there
                        try
                        {
                            // The schema name comes from the fixed arrays passed by the callers
                            // and is concatenated straight into the SQL.
                            stmt = targetConn.prepareStatement("CREATE SCHEMA " + schema);
                            stmt.execute();
                        }
                        catch (Exception e)
                        {
                            logger.log(Level.WARNING, "Schema create failed, but we'll try to continue anyway incase the "
                                + "schema already existed. This may not be a problem if SSM was run once before migration" + "restore.", e);
                        }
                        finally
                        {
                            if (stmt != null)
                            {
                                try
                                {
                                    stmt.close();
                                }
                                catch (Exception e)
                                {
                                }
                            }
                        }
                    }
                    logger.log(Level.INFO, "Generating create statements for schema " + schema);
                    for (String table : tableArray)
                    {
                        logger.log(Level.INFO, "Generating create statement for table " + table);
                        // Statements for every table of the schema are generated before any table
                        // is created. A generation failure therefore aborts before the target gets
                        // any table of that schema.
                        String createStatement = SSMMigratorHelper.generateCreateTableStatement(sourceConn, schema, table, sourceDmd, targetDmd);
                        createStatementMasterMap.put(table, createStatement);
                        createStatementSchemaMap.put(table, createStatement);
                    }
                    logger.log(Level.INFO, "Create statement generation complete for schema " + schema);
                    //now migrate the tables in the current schema, in TABLE_MIGRATION_ORDER
                    //(mapped to the Oracle table names when the source is Oracle)
                    String[] tableMigrationOrder = TABLE_MIGRATION_ORDER;
                    // The order must match the keys of the schema map, which come from the table
                    // names the source reports. For an Oracle source, the order is mapped through
                    // ORACLE_TABLE_MAP to Oracle table names.
                    if ("ORACLE".equals(sourceDb))
                    {
                        tableMigrationOrder = generateOracleTableMigrationOrder(schema);
                    }
                    // Tables are created and filled in this fixed order, so ESA_RECORD comes
                    // first. A source table missing from the order has its statement generated but
                    // is never created or copied.
                    for (String table : tableMigrationOrder)
                    {
                        if (createStatementSchemaMap.containsKey(table))
                        {
                            logger.log(Level.INFO, "migrating table: " + table);
                            try
                            {
                                stmt = targetConn.prepareStatement(createStatementSchemaMap.get(table));
                                stmt.execute();
                            }
                            catch (Exception e)
                            {
                                // A failed create is logged with its statement, and the copy below
                                // still runs. Rows can therefore go into a table that already
                                // existed.
                                logger.log(Level.WARNING, "Table create failed, but we'll try to continue anyway incase the " + "table already existed. This may not be a problem if SSM was run once before migration" + "restore.", e);
                                logger.log(Level.WARNING, "Failed create statement: " + createStatementSchemaMap.get(table));
                            }
                            finally
                            {
                                if (stmt != null)
                                {
                                    try
                                    {
                                        stmt.close();
                                    }
                                    catch (Exception e)
                                    {
                                    }
                                }
                            }
                            // Exceptions from copyTable are not caught here. They abort the whole
                            // migration through the outer catch.
                            SSMMigratorHelper.copyTable(sourceConn, sourceDmd, targetConn, schema, table, targetDb);
                        }
                        else
                        {
                            logger.log(Level.INFO, "Did not find table " + table + ", skipping migration of it.");
                        }
                    }
                }
            }
            logger.log(Level.INFO, "All changes appear to be complete.");
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, "Exception migrating ssm data, failing migrate. ", e);
            // Rethrown after logging so the caller turns it into a failed migrate.
            throw e;
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    // The statement may already be closed by the inner finally blocks. Closing a
                    // closed JDBC statement has no effect.
                    stmt.close();
                }
                catch (SQLException e)
                {
                }
            }
            // The dump runs on failure too, listing every create statement generated so far.
            logger.log(Level.INFO, "Info dump of SSM create statements used:");
            for (String createStatement : createStatementMasterMap.values())
            {
                logger.log(Level.INFO, createStatement);
            }
        }
    }

    /* Drop statements run against the target db before the schemas are copied; Oracle uses unqualified table names.
    */
    protected static final String[] ORACLE_DROP_SQL = { "DROP TABLE SSM_SERVICE_LOG", "DROP TABLE SSM_ESA_RECOMMEND_LIST", "DROP TABLE SSM_ESA_RCM_RECORD", "DROP TABLE SSM_ESA_ATTACH_LIST", "DROP TABLE SSM_ESA_ATTACH_RECORD", "DROP TABLE SSM_ESA_OCCURRENCE_RECORD", "DROP TABLE SSM_ESA_SYMPTOM_LIST", "DROP TABLE SSM_ESA_SRV_PROBLEM_RECORD", "DROP TABLE SSM_ESA_PROBLEM_RECORD", "DROP TABLE SSM_ESA_RECORD", "DROP TABLE ESA_ESA_ATTACH_LIST", "DROP TABLE ESA_ESA_ATTACHMENT_RECORD", "DROP TABLE ESA_ESA_PROBLEM_RECORD", "DROP TABLE ESA_ESA_RECORD" };

    /**
     * ESA_RECORD, first in TABLE_MIGRATION_ORDER, is the last table dropped in each schema, and
     * each schema is dropped after its tables. Every schema drop appears both plain and with
     * RESTRICT.
     */
    protected static final String[] DROP_SQL = { "DROP TABLE ESAPERSIST.SERVICE_LOG", "DROP TABLE ESAPERSIST.ESA_RECOMMEND_LIST", "DROP TABLE ESAPERSIST.ESA_RECOMMENDATION_RECORD", "DROP TABLE ESAPERSIST.ESA_ATTACH_LIST", "DROP TABLE ESAPERSIST.ESA_ATTACHMENT_RECORD", "DROP TABLE ESAPERSIST.ESA_OCCURRENCE_RECORD", "DROP TABLE ESAPERSIST.ESA_SYMPTOM_LIST", "DROP TABLE ESAPERSIST.ESA_SERVICEABLE_PROBLEM_RECORD", "DROP TABLE ESAPERSIST.ESA_PROBLEM_RECORD", "DROP TABLE ESAPERSIST.ESA_RECORD", "DROP SCHEMA ESAPERSIST", "DROP SCHEMA ESAPERSIST RESTRICT", "DROP TABLE ESA.ESA_ATTACH_LIST", "DROP TABLE ESA.ESA_ATTACHMENT_RECORD", "DROP TABLE ESA.ESA_PROBLEM_RECORD", "DROP TABLE ESA.ESA_RECORD", "DROP SCHEMA ESA", "DROP SCHEMA ESA RESTRICT" };

    /**
     * Bare table names shared by both schemas. The ESA schema matches only the names it has, and
     * the rest are skipped as not found.
     */
    protected static final String[] TABLE_MIGRATION_ORDER = { "ESA_RECORD", "ESA_PROBLEM_RECORD", "ESA_SERVICEABLE_PROBLEM_RECORD", "ESA_ATTACHMENT_RECORD", "ESA_ATTACH_LIST", "ESA_OCCURRENCE_RECORD", "ESA_RECOMMENDATION_RECORD", "ESA_RECOMMEND_LIST", "ESA_SYMPTOM_LIST", "SERVICE_LOG" };

    /*-------------------------------------------- Oracle specific helpers below---------------------------------------------*/

    /*
     * A mapping from schema qualified table names to their Oracle table names.
     */
    protected static Map<String, String> ORACLE_TABLE_MAP;

    /**
     * Filled once at class load with 14 entries: 10 for ESAPERSIST and 4 for ESA. Every mapped
     * value is distinct.
     */
    static
    {
        String[][] oracleMapping = { { "ESAPERSIST.ESA_RECORD", "SSM_ESA_RECORD" }, { "ESAPERSIST.ESA_PROBLEM_RECORD", "SSM_ESA_PROBLEM_RECORD" }, { "ESAPERSIST.ESA_SERVICEABLE_PROBLEM_RECORD", "SSM_ESA_SRV_PROBLEM_RECORD" }, { "ESAPERSIST.ESA_ATTACHMENT_RECORD", "SSM_ESA_ATTACH_RECORD" }, { "ESAPERSIST.ESA_ATTACH_LIST", "SSM_ESA_ATTACH_LIST" }, { "ESAPERSIST.ESA_OCCURRENCE_RECORD", "SSM_ESA_OCCURRENCE_RECORD" }, { "ESAPERSIST.ESA_RECOMMENDATION_RECORD", "SSM_ESA_RCM_RECORD" }, { "ESAPERSIST.ESA_RECOMMEND_LIST", "SSM_ESA_RECOMMEND_LIST" }, { "ESAPERSIST.ESA_SYMPTOM_LIST", "SSM_ESA_SYMPTOM_LIST" }, { "ESAPERSIST.SERVICE_LOG", "SSM_SERVICE_LOG" }, { "ESA.ESA_RECORD", "ESA_ESA_RECORD" }, { "ESA.ESA_PROBLEM_RECORD", "ESA_ESA_PROBLEM_RECORD" }, { "ESA.ESA_ATTACHMENT_RECORD", "ESA_ESA_ATTACHMENT_RECORD" }, { "ESA.ESA_ATTACH_LIST", "ESA_ESA_ATTACH_LIST" } };

        ORACLE_TABLE_MAP = new HashMap<String, String>();
        for (String[] pair : oracleMapping)
        {
            ORACLE_TABLE_MAP.put(pair[0], pair[1]);
        }
    }

    /*
     * Helper method for Oracle migration.  Returns TABLE_MIGRATION_ORDER for the given schema, mapped to the Oracle
     * table names.
     */
    protected static String[] generateOracleTableMigrationOrder(String schema)
    {
        List<String> tableList = new ArrayList<String>();
        for (String table : TABLE_MIGRATION_ORDER)
        {
            // A table with no mapping becomes a null entry. For ESA the result has 10 entries, 6
            // of them null (for example ESA_SERVICEABLE_PROBLEM_RECORD). copySchemas skips these
            // because null is never a key of its map.
            tableList.add(ORACLE_TABLE_MAP.get(schema + "." + table));
        }
        return tableList.toArray(new String[tableList.size()]);
    }

    /*
     * Helper method to look up the schema qualified table name for an Oracle table name, or null if there is none.
     */
    protected static String reverseOracleMap(String value)
    {
        // Linear scan of the map. Because the values are distinct, at most one key can match.
        for (String key : ORACLE_TABLE_MAP.keySet())
        {
            if (ORACLE_TABLE_MAP.get(key).equals(value))
            {
                return key;
            }
        }
        return null;
    }
}
