/*
 * Static helpers for copying tables between two JDBC connections and for dropping tables, keyed on
 * a database kind string that getCurrentDb derives from the product name. copyTable builds a
 * SELECT on the source and a parameterised INSERT on the target from the column map of getColumns,
 * then moves each row with setters chosen by the getTypeString category.
 * generateCreateTableStatement builds matching DDL from result set metadata plus imported and
 * primary keys. When either side is DB_ORACLE, table names go through SSMMigrator.ORACLE_TABLE_MAP
 * or reverseOracleMap, and the schema is left out of metadata lookups and source queries.
 */
package com.ibm.esa.director.persist.migration;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n")
public class SSMMigratorHelper
{
   private static Logger logger = Logger.getLogger(SSMMigratorHelper.class.getName());

   /**
    * Kind strings returned by getCurrentDb; every database-specific branch in this class compares
    * against these with equals, so a caller-supplied kind must be one of them to take a
    * non-default branch.
    */
   protected static final String DB_DERBY = "DERBY";
   protected static final String DB_DB2 = "DB2";
   protected static final String DB_MICROSOFT = "DB_MICROSOFT";
   protected static final String DB_ORACLE = "ORACLE";
   
   /**
    * Copies every row of sourceSchema.sourceTable into the corresponding table on targetConn,
    * which must already exist with the same column names. Failures once the statements are being
    * prepared or run are logged and swallowed, so the caller gets no exception and copying stops
    * at the first failing row.
    */
   protected static void copyTable(Connection sourceConn, DatabaseMetaData sourceDmd,
                                  Connection targetConn, String sourceSchema, String sourceTable, 
                                  String targetDb) throws Exception
   {
      String sourceDb = getCurrentDb(sourceDmd);
      // Both the column list below and the per-row parameter loop iterate this same unmodified
      // HashMap, so its key order, though unspecified, is identical in both passes and keeps
      // select positions aligned with insert parameters.
      Map<String, String> sourceColumnMap = getColumns(sourceDmd, sourceDb, sourceSchema, sourceTable);
      StringBuffer selectStatement = new StringBuffer();
      StringBuffer insertStatement = new StringBuffer();
      StringBuffer questionMarks = new StringBuffer();
      selectStatement.append("SELECT ");
      insertStatement.append("INSERT INTO ");
      // Target name: when the target is DB_ORACLE the qualified source name is mapped through
      // ORACLE_TABLE_MAP; when only the source is, the bare table name is mapped back through
      // reverseOracleMap; otherwise schema.table is reused.
      if (DB_ORACLE.equals(targetDb))
         insertStatement.append(SSMMigrator.ORACLE_TABLE_MAP.get(sourceSchema + '.' + sourceTable));
      else if (DB_ORACLE.equals(sourceDb))
         insertStatement.append(SSMMigrator.reverseOracleMap(sourceTable));
      else
         insertStatement.append(sourceSchema + '.' + sourceTable);
      insertStatement.append("(");
      boolean firstColumn = true;
      // Example: columns ID and NAME yield SELECT ID,NAME FROM S.T and INSERT INTO S.T(ID,NAME)
      // VALUES (?,?); a comma goes before every column but the first.
      for (String column : sourceColumnMap.keySet())
      {
         if (!firstColumn)
         {
            selectStatement.append(",");
            insertStatement.append(",");
            questionMarks.append(",");
         }
         else firstColumn = false;
         selectStatement.append(column);
         insertStatement.append(column);
         questionMarks.append("?");
      }
      selectStatement.append(" FROM ");
      // DB_ORACLE sources are queried by bare table name, matching getColumns, which also passes
      // no schema for them.
      if (DB_ORACLE.equals(sourceDb))
         selectStatement.append(sourceTable);
      else 
         selectStatement.append(sourceSchema + '.' + sourceTable);
      insertStatement.append(") VALUES (");
      insertStatement.append(questionMarks);
      insertStatement.append(")");
      PreparedStatement stmt1 = null;
      PreparedStatement stmt2 = null;
      ResultSet rs = null;

      try
      {
         stmt1 = targetConn.prepareStatement(insertStatement.toString());
         stmt2 = sourceConn.prepareStatement(selectStatement.toString());

         rs = stmt2.executeQuery();
         int rows = 0;

         while (rs.next())
         {
            rows++;
            // i is both the 1-based select column index and the insert parameter index; they agree
            // because both statements list the columns in the same order.
            int i = 1;
            for (String columnName : sourceColumnMap.keySet())
            {
               String sourceColumnType = sourceColumnMap.get(columnName);
               if (sourceColumnType.equals("STRING"))
               {
                  stmt1.setString(i, rs.getString(i));
               }
               else if (sourceColumnType.equals("BOOLEAN"))
               {
                  stmt1.setBoolean(i, rs.getBoolean(i));
               }
               else if (sourceColumnType.equals("TIMESTAMP"))
               {
                  stmt1.setTimestamp(i, rs.getTimestamp(i));
               }
               else if (sourceColumnType.equals("INTEGER"))
               {
                  // Every numeric category goes through BigDecimal, so fractional and 64-bit
                  // values are not narrowed to int despite the INTEGER label.
                  stmt1.setBigDecimal(i, rs.getBigDecimal(i));
               }
               else if (sourceColumnType.equals("BLOB"))
               {
                  stmt1.setBytes(i, rs.getBytes(i));
               }
               i++;
            }
            stmt1.execute();
         }
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Exception copying table data for " +
                  sourceSchema + '.' + sourceTable, e);
      }
      finally
      {
         if (rs != null) try { rs.close(); } catch (SQLException e) {}
         if (stmt1 != null) try { stmt1.close(); } catch (SQLException e) {}
         if (stmt2 != null) try { stmt2.close(); } catch (SQLException e) {}
      }
   }

   /**
    * Lists table names in a schema, or returns null if the metadata call fails. For DB_ORACLE,
    * tables of type TABLE from all schemas are read and then filtered: schema ESAPERSIST keeps
    * names starting SSM_, schema ESA keeps names starting ESA_, each only if it is a value of
    * ORACLE_TABLE_MAP, and any other schema yields an empty array. For other kinds every object
    * type in the schema is returned; null or empty names are skipped.
    */
   protected static String[] getTables(String schema, DatabaseMetaData dmd, String db)
   {
      ResultSet rs = null;
      try
      {
         if (DB_ORACLE.equals(db))
         {
            rs = dmd.getTables(null, null, null, new String[] { "TABLE" });
         }
         else
         {
            rs = dmd.getTables(null, schema, null, null);
         }
         List<String> tableList = new ArrayList<String>();
         int i = 0;
         while (rs.next())
         {
            i++;
            String table = rs.getString("TABLE_NAME");
     
            if (table != null && table.length() > 0)
            {
               if (DB_ORACLE.equals(db))
               {
                  // ignore tables which may be from other
                  // products that were unintentionally
                  // granted access to pre-existing esa
                  // schemas
                  if (schema.equalsIgnoreCase("ESAPERSIST") &&
                      table.startsWith("SSM_") && 
                      SSMMigrator.ORACLE_TABLE_MAP.containsValue(table))
                  {
                     tableList.add(table);
                     continue;
                  } 
                  else if (schema.equalsIgnoreCase("ESA") &&
                           table.startsWith("ESA_") &&
                           SSMMigrator.ORACLE_TABLE_MAP.containsValue(table))
                  {
                     tableList.add(table);
                     continue;
                  }
                  // Rows that match neither filter are dropped here instead of falling through to
                  // the generic add below.
                  continue;
               }
               tableList.add(table);
            }

         }
         return tableList.toArray(new String[tableList.size()]);
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Exception while getting tables from schema " +
                  schema, e);
         return null;
      }
      finally
      {
         if (rs != null)
            try { rs.close(); } catch (Exception e) {}
      }
   }
    
   /**
    * Maps each column name of the table to the category from getTypeString, or returns null if the
    * metadata cannot be read. For DB_ORACLE the schema pattern is null, so the lookup matches the
    * table name across schemas.
    */
   protected static Map<String, String> getColumns(DatabaseMetaData dmd, String sourceDb, String schema, String table )
   { 
      ResultSet rs = null;
      try
      {
         if (!DB_ORACLE.equals(sourceDb))
         {
            rs = dmd.getColumns(null, schema, table, null);
         }
         else
         {
            rs = dmd.getColumns(null, null, table, null);
         }

         Map<String, String> columnMap = new HashMap<String, String>();
         while (rs.next())
         {
            String columnName = rs.getString("COLUMN_NAME");
            int columnType = rs.getInt("DATA_TYPE");
            if (columnName != null && columnName.length() > 0)
            {   
               columnMap.put(columnName, getTypeString(columnType));
            }
         }

         return columnMap;
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Exception while getting columns from "+ table, e);
         return null;
      }
      finally
      {
         if (rs != null)
            try { rs.close(); } catch(Exception e) {}
      }
   }

   /**
    * Collapses a java.sql.Types code into one of four categories used by copyTable. Every listed
    * numeric code, including DECIMAL, DOUBLE and FLOAT, becomes INTEGER; VARCHAR and any unlisted
    * code, such as CHAR or CLOB, become STRING; DATE joins TIMESTAMP; VARBINARY joins BLOB.
    */
   protected static String getTypeString (int columnType)
   {
      if ((columnType == Types.BIGINT) || (columnType == Types.DECIMAL) || (columnType == Types.DOUBLE)
               || (columnType == Types.FLOAT) || (columnType == Types.INTEGER) || (columnType == Types.NUMERIC) || (columnType == Types.SMALLINT)
               || (columnType == Types.TINYINT))
      {
         return "INTEGER";
      }
      else if (columnType == Types.VARCHAR)
      {
         return "STRING";
      }
      else if ((columnType == Types.TIMESTAMP) || (columnType == Types.DATE))
      {
         return "TIMESTAMP";
      }
      else if ((columnType == Types.BLOB) || (columnType == Types.VARBINARY))
      {
         return "BLOB";
      }

      return "STRING";
   }

   /**
    * Builds a CREATE TABLE statement for the target kind from a SELECT * on the source table,
    * since ResultSetMetaData supplies names, type names, precision, signedness and nullability in
    * column order. The column clauses are followed by one FOREIGN KEY clause per imported key and
    * at most one PRIMARY KEY clause listing all key columns. Nothing is executed on the target; a
    * failing source query throws to the caller.
    */
   protected static String generateCreateTableStatement(Connection sourceConn, String sourceSchema, 
                                                        String sourceTable, DatabaseMetaData sourceDmd, 
                                                        DatabaseMetaData targetDmd)
      throws Exception
   {
      String sourceDb = getCurrentDb(sourceDmd);
      String targetDb = getCurrentDb(targetDmd);
      
      String selectStatement = "SELECT * FROM ";
      if (!DB_ORACLE.equals(sourceDb))
         selectStatement += sourceSchema + '.';
      selectStatement += sourceTable;
      PreparedStatement stmt = sourceConn.prepareStatement(selectStatement);
      // The query is run only for its metadata; no rows are read.
      ResultSet rs = stmt.executeQuery();
      ResultSetMetaData rsmd = rs.getMetaData();
      
      try
      {
         StringBuffer createStatement = new StringBuffer();
         createStatement.append("CREATE TABLE ");
         if (DB_ORACLE.equals(targetDb))
            createStatement.append(SSMMigrator.ORACLE_TABLE_MAP.get(sourceSchema+'.'+sourceTable));
         else if (DB_ORACLE.equals(sourceDb))
            createStatement.append(SSMMigrator.reverseOracleMap(sourceTable));
         else
            createStatement.append(sourceSchema+'.'+sourceTable);
         createStatement.append(" (");
         for (int i = 1; i <= rsmd.getColumnCount(); i++)
         {
            if (i != 1) createStatement.append(", ");
            createStatement.append(rsmd.getColumnName(i));
            createStatement.append(' ');

            // Translation works on the source type name, case-insensitively; names not matched
            // below are copied unchanged.
            String sourceColumnType = rsmd.getColumnTypeName(i);

            // get around datetime
            if (sourceColumnType.equalsIgnoreCase("DATETIME") ||
                sourceColumnType.equalsIgnoreCase("TIMESTAMP"))
            {
               if (DB_MICROSOFT.equals(targetDb))
                  createStatement.append("DATETIME");
               else
                  createStatement.append("TIMESTAMP");
            }
            else if (sourceColumnType.equalsIgnoreCase("BLOB") ||
                  sourceColumnType.equalsIgnoreCase("VARBINARY")) 
            {
               if (DB_MICROSOFT.equals(targetDb))
                  createStatement.append("VARBINARY(8000)");
               else
                  createStatement.append("BLOB");
            }
            // use varchar(max) for clob columns on MicroSoft SQL
            else if (sourceColumnType.equalsIgnoreCase("CLOB"))
            {
               if (DB_MICROSOFT.equals(targetDb))
                  createStatement.append("VARCHAR(max)");
               else
                  createStatement.append("CLOB");
            }
            // large numbers become NUMBER(19,0) on oracle and BIGINT elsewhere
            else if (sourceColumnType.equalsIgnoreCase("BIGINT") ||
                     sourceColumnType.equalsIgnoreCase("NUMBER"))
            {
               if (DB_ORACLE.equals(targetDb))
                  createStatement.append("NUMBER(19,0)");
               else
                  createStatement.append("BIGINT");
            }
            // big varchar becomes clob if not microsoft sql,
            // which uses varchar(max) instead
            else if (sourceColumnType.equalsIgnoreCase("VARCHAR"))
            {
               // Worked cases: VARCHAR with precision 5000 gives CLOB on non-DB_MICROSOFT targets
               // and VARCHAR(max) on DB_MICROSOFT; precision 255 gives VARCHAR(255) everywhere.
               // Because 4000 and above already become CLOB elsewhere, the max branch below is
               // reached only for DB_MICROSOFT targets.
               if (!DB_MICROSOFT.equals(targetDb) && rsmd.getPrecision(i) >= 4000) 
               {
                  createStatement.append("CLOB");
               }
               else
               {
                  createStatement.append(sourceColumnType);
                  createStatement.append('(');
                  if (rsmd.getPrecision(i) > 4000)
                     createStatement.append("max");
                  else
                     createStatement.append(rsmd.getPrecision(i));
                  createStatement.append(")");
               }
            }
            // oracle varchar2 is not compatible
            else if (sourceColumnType.equalsIgnoreCase("VARCHAR2"))
            {
               // VARCHAR2 becomes VARCHAR with its length capped at 4000: precision 6000 gives
               // VARCHAR(4000), precision 100 gives VARCHAR(100).
               sourceColumnType = "VARCHAR";
               createStatement.append(sourceColumnType);
               createStatement.append('(');
               if (rsmd.getPrecision(i) > 4000)
                  createStatement.append("4000");
               else
                  createStatement.append(rsmd.getPrecision(i));
               createStatement.append(")");
            }
            else
            {
               createStatement.append(sourceColumnType);
            }

            int columnType = rsmd.getColumnType(i);

            // Only numeric columns get UNSIGNED and a DEFAULT clause; defaults of other column
            // types are not carried over.
            if (getTypeString(columnType).equals("INTEGER"))
            {
               if (!rsmd.isSigned(i))
                  createStatement.append(" UNSIGNED");
               String columnDefault = getColumnDefault(sourceSchema, sourceTable, rsmd.getColumnName(i), sourceDmd, sourceDb);
               if (columnDefault != null && columnDefault.length() > 0)
               {
                  createStatement.append(" DEFAULT ");
                  createStatement.append(columnDefault);
               }
            }
            // columnNullableUnknown is treated like nullable, so NOT NULL is added only for
            // columns reported as columnNoNulls.
            if (rsmd.isNullable(i) == ResultSetMetaData.columnNoNulls)
               createStatement.append(" not null");
         }

         if (!DB_ORACLE.equals(sourceDb))
            rs = sourceDmd.getImportedKeys(null, sourceSchema, sourceTable);
         else
            rs = sourceDmd.getImportedKeys(null, null, sourceTable);
         
         while (rs.next())
         {
            createStatement.append(", FOREIGN KEY (");
            createStatement.append(rs.getString("FKCOLUMN_NAME"));
            createStatement.append(") REFERENCES ");

            // Referenced table name: schema.table from metadata, or the reverse-mapped name for
            // DB_ORACLE sources, then mapped forward through ORACLE_TABLE_MAP when the target is
            // DB_ORACLE.
            String schemaDotTable = rs.getString("PKTABLE_SCHEM") + '.' + rs.getString("PKTABLE_NAME");
            if (DB_ORACLE.equals(sourceDb))
               schemaDotTable = SSMMigrator.reverseOracleMap(rs.getString("PKTABLE_NAME"));
            if (DB_ORACLE.equals(targetDb))
               createStatement.append(SSMMigrator.ORACLE_TABLE_MAP.get(schemaDotTable));
            else
               createStatement.append(schemaDotTable);

            createStatement.append('(');
            createStatement.append(rs.getString("PKCOLUMN_NAME"));
            createStatement.append(')');
         }
         
         if (!DB_ORACLE.equals(sourceDb))
            rs = sourceDmd.getPrimaryKeys(null, sourceSchema, sourceTable);
         else
            rs = sourceDmd.getPrimaryKeys(null, null, sourceTable);
         // Example: key columns A and B yield ", PRIMARY KEY (A,B)", with NONCLUSTERED before the
         // parenthesis on DB_MICROSOFT targets; a table with no key rows gets no clause.
         boolean firstKey = true;
         while (rs.next())
         {
            if (firstKey)
            {
               firstKey = false;
               createStatement.append(',');
               createStatement.append(" PRIMARY KEY ");
               if (DB_MICROSOFT.equals(targetDb))
               {
                  createStatement.append("NONCLUSTERED ");
               }
               createStatement.append("(");
            }
            else
               createStatement.append(",");
            createStatement.append(rs.getString("COLUMN_NAME"));
         }
         if (!firstKey)
            createStatement.append(')');

         // Closes the column list opened after the table name.
         createStatement.append(")");
         return createStatement.toString();
      }
      finally
      {
         rs.close();
      }
   }
   
   /**
    * Returns the COLUMN_DEF value of the first matching metadata row with every parenthesis
    * removed, so ((0)) becomes 0. Returns null when the value is absent, no row matches, or the
    * lookup throws.
    */
   private static String getColumnDefault (String schema, String table, String columnName, DatabaseMetaData dmd, String db)
   {
      ResultSet rs = null;

      try
      {
         if (DB_ORACLE.equals(db))
            rs = dmd.getColumns(null, null, table, columnName);
         else
            rs = dmd.getColumns(null, schema, table, columnName);
         if (rs.next())
         {
            String columnDefault = rs.getString("COLUMN_DEF");
            if (columnDefault == null)
               return null;
            columnDefault = columnDefault.replace("(", "");
            columnDefault = columnDefault.replace(")", "");
            return columnDefault;
         }
         return null;
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Exception checking for column default.", e);
         return null;
      }
      finally
      {
         if (rs != null)
            try { rs.close(); } catch (Exception e) {}
      }
   }

   /**
    * Runs the drop statements that match the current database type,
    * ignoring any statement that fails.
    * @param dropStatements
    * @param oracleDropStatements
    * @param connection
    * @param currentDb
    */
   protected static void runDropStatements(String[] dropStatements, String[] oracleDropStatements, 
                                           Connection connection, String currentDb)
   {
      // A null or unrecognised currentDb takes the generic dropStatements list.
      if (DB_ORACLE.equals(currentDb))
      {
         for (String s : oracleDropStatements)
         {
            execute(connection, s);
         }
      }
      else
      {
         for (String s : dropStatements)
         {
            execute(connection, s);
         }
      }
   }
   
   /**
    * Runs one statement and discards any failure, so one failing drop does not stop the statements
    * after it.
    */
   private static void execute(Connection connection, String sql)
   {
      PreparedStatement stmt = null;
      try
      {
         stmt = connection.prepareStatement(sql);
         stmt.execute();
      }
      catch (Exception e)
      {
      } finally
      {
         try
         {
            if (stmt != null) stmt.close();
         } catch (Exception e) {}
      }
   }
   
   /**
    * Classifies the connection by case-insensitive substring of the product name, tested in order:
    * oracle, then both sql and server, then db2, then derby. A name such as "sql server" gives
    * DB_MICROSOFT. An unreadable name becomes "unknown", matches nothing and makes the method
    * throw, as does any other product.
    */
   protected static String getCurrentDb(DatabaseMetaData dmd) throws Exception
   {
      String dbName = null;
      String dbVersion = null;
      
      try
      {
         dbName = dmd.getDatabaseProductName();
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Cannot get Database name", e);
      }
     
      try
      {
         dbVersion = dmd.getDatabaseProductVersion();
      } catch (Exception e)
      {
         logger.log(Level.SEVERE, "Cannot get Database version", e);
      }
      logger.log(Level.INFO, "Database: " + dbName + " Version: " + dbVersion);
      
      dbName = (dbName!=null) ? dbName.toLowerCase() : "unknown";
      if (dbName.contains ("oracle")) 
      {
         return DB_ORACLE;
      }
      else if ((dbName.contains ("sql") && dbName.contains("server")) )
      {
         return DB_MICROSOFT;
      }
      else if (dbName.contains("db2"))
      {
         return DB_DB2;
      }
      else if (dbName.contains("derby"))
      {
         return DB_DERBY;
      }
      else
      {
         logger.log(Level.SEVERE,  "SSM Unsupported Database: " + dbName);
         throw new Exception ("Exception reading database type, name returned as "+ 
                              dbName + " version returned as " + dbVersion);
      }
   }
   
   /**
    * Reads lwi/conf/overrides/database.properties under installLocation and returns true only when
    * rcs.dbprovider, trimmed and compared ignoring case, names the DerbyProvider class. A missing
    * or unreadable file, or an IOException while loading it, yields false.
    */
   protected static boolean isDirectorConfiguredForDerby(String installLocation)
   {
      File databaseProperties = new File(installLocation + File.separator + "lwi" +
                                         File.separator + "conf" + File.separator + "overrides" +
                                         File.separator + "database.properties");
      logger.log(Level.INFO, "SSMResetExtension: found database.properties location as - " + databaseProperties);
      
      if (databaseProperties.exists() && databaseProperties.canRead())
      {
         FileInputStream fis = null;
         try
         {
            Properties props = new Properties();
            fis = new FileInputStream(databaseProperties);
            props.load(fis);
            String dbProviderString = (String) props.get("rcs.dbprovider");
            if (dbProviderString.trim().equalsIgnoreCase("com.ibm.lwi.database.providers.DerbyProvider"))
               return true;
         }
         catch (IOException ioe)
         {
            logger.log(Level.WARNING, "SSMResetExtension: Exception reading file: ", ioe);
         }
         finally
         {
            if (fis != null)
            {
               try 
               {
                  fis.close();
                  fis = null;
               } catch (Exception e) {}
            }
         }
      } else {
         logger.log(Level.WARNING, "SSMResetExtension: database.properties either doesn't exist or couldn't be read, assuming not derby.");
      }
      
      return false;
   }
}
