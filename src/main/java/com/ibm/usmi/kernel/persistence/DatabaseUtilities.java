package com.ibm.usmi.kernel.persistence;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The two databases of a migrate operation (smmigrdb): the source that the data comes from and
 * the target that it goes to. PersistentDataService opens both before the persistence extensions
 * run and commits (finalize) or rolls back the target after them; the extensions read the
 * connections and copy their tables through {@link #migrateTables} and {@link #migrateLikeTables}.
 * <p>
 * The source is named by the dbSourceDir setting and the target by dbTargetDir (-dbSourceDir and
 * -dbTargetDir in pArgs): a Derby database folder, or a whole JDBC URL. The target opens with the
 * dbUserName and dbUserPwd settings when they are given.
 */
public class DatabaseUtilities
{
   /** The database systems that the server runs on. */
   public enum DBMS_TYPE { Derby, DB2, Oracle, SQLServer };

   static final String SOURCE = "dbSourceDir";
   static final String TARGET = "dbTargetDir";
   static final String USER = "dbUserName";
   static final String PASSWORD = "dbUserPwd";

   static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.persistence");

   private static Connection sourceConnection;
   private static Connection targetConnection;

   private DatabaseUtilities()
   {
   }

   /**
    * Opens the source and the target database. The target's work is one transaction until
    * {@link #migrateFinalize} or {@link #migrateRollback}.
    */
   public static synchronized IPersistenceExtension.ReturnCode migrateInitialize(Writer messages)
   {
      String source = System.getProperty(SOURCE);
      String target = System.getProperty(TARGET);
      try
      {
         if (source == null || target == null)
         {
            messages.write("DatabaseUtilities: Error, the source and the target database (-dbSourceDir, -dbTargetDir) are both needed to migrate\n");
            return IPersistenceExtension.ReturnCode.Failure;
         }
         sourceConnection = DriverManager.getConnection(url(source, false));
         String user = System.getProperty(USER);
         targetConnection = user == null ? DriverManager.getConnection(url(target, true))
            : DriverManager.getConnection(url(target, true), user, System.getProperty(PASSWORD));
         targetConnection.setAutoCommit(false);
         messages.write("DatabaseUtilities: Migrating from " + get_sourceDatabaseMetaData().getURL() + " to "
            + get_targetDatabaseMetaData().getURL() + "\n");
         return IPersistenceExtension.ReturnCode.Success;
      }
      catch (SQLException | IOException e)
      {
         logger.log(Level.SEVERE, "DatabaseUtilities.migrateInitialize()", e);
         write(messages, "DatabaseUtilities: Error, the databases could not be opened: " + e + "\n");
         return IPersistenceExtension.ReturnCode.Failure;
      }
   }

   /** Commits what the migration wrote to the target and closes both databases. */
   public static synchronized IPersistenceExtension.ReturnCode migrateFinalize(Writer messages)
   {
      try
      {
         if (targetConnection != null)
            targetConnection.commit();
         write(messages, "DatabaseUtilities: Migration committed\n");
         return IPersistenceExtension.ReturnCode.Success;
      }
      catch (SQLException e)
      {
         logger.log(Level.SEVERE, "DatabaseUtilities.migrateFinalize()", e);
         write(messages, "DatabaseUtilities: Error, the migration could not be committed: " + e + "\n");
         return IPersistenceExtension.ReturnCode.Failure;
      }
      finally
      {
         close();
      }
   }

   /** Undoes what the migration wrote to the target and closes both databases. */
   public static synchronized IPersistenceExtension.ReturnCode migrateRollback(Writer messages)
   {
      try
      {
         if (targetConnection != null)
            targetConnection.rollback();
         write(messages, "DatabaseUtilities: Migration rolled back\n");
         return IPersistenceExtension.ReturnCode.Success;
      }
      catch (SQLException e)
      {
         logger.log(Level.SEVERE, "DatabaseUtilities.migrateRollback()", e);
         write(messages, "DatabaseUtilities: Error, the migration could not be rolled back: " + e + "\n");
         return IPersistenceExtension.ReturnCode.Failure;
      }
      finally
      {
         close();
      }
   }

   public static Connection get_sourceDbmsConnection()
   {
      return sourceConnection;
   }

   public static Connection get_targetDbmsConnection()
   {
      return targetConnection;
   }

   public static DatabaseMetaData get_sourceDatabaseMetaData() throws SQLException
   {
      return sourceConnection == null ? null : sourceConnection.getMetaData();
   }

   public static DatabaseMetaData get_targetDatabaseMetaData() throws SQLException
   {
      return targetConnection == null ? null : targetConnection.getMetaData();
   }

   public static DBMS_TYPE get_targetDbmsType() throws SQLException
   {
      return getDbmsType(get_targetDatabaseMetaData());
   }

   /** The database system that the metadata describes, null when it is none of the known ones. */
   public static DBMS_TYPE getDbmsType(DatabaseMetaData dmd) throws SQLException
   {
      String name = dmd == null ? "" : dmd.getDatabaseProductName();
      if (name.contains("Derby"))
         return DBMS_TYPE.Derby;
      if (name.startsWith("DB2"))
         return DBMS_TYPE.DB2;
      if (name.startsWith("Oracle"))
         return DBMS_TYPE.Oracle;
      if (name.contains("SQL Server"))
         return DBMS_TYPE.SQLServer;
      return null;
   }

   /**
    * Migrates the named tables, each of which the target already holds: with migrateData, the
    * target table's rows are replaced by the source table's (the columns that both have); a table
    * that the source lacks is left as it is. The first table that fails ends the run with Failure.
    */
   public static IPersistenceExtension.ReturnCode migrateTables(ArrayList<String> tables, boolean migrateData)
   {
      return migrate(tables, migrateData, 0);
   }

   /**
    * Migrates groups of tables of one shape, as {@link #migrateTables} does, committing the target
    * after each rowCommitBlockSize rows copied (0: with the whole migration).
    */
   public static IPersistenceExtension.ReturnCode migrateLikeTables(ArrayList<ArrayList<String>> tables,
      boolean migrateData, int rowCommitBlockSize)
   {
      for (ArrayList<String> like : tables)
         if (migrate(like, migrateData, rowCommitBlockSize) != IPersistenceExtension.ReturnCode.Success)
            return IPersistenceExtension.ReturnCode.Failure;
      return IPersistenceExtension.ReturnCode.Success;
   }

   private static IPersistenceExtension.ReturnCode migrate(List<String> tables, boolean migrateData, int block)
   {
      if (sourceConnection == null || targetConnection == null)
      {
         logger.severe("DatabaseUtilities: the migration was not initialized");
         return IPersistenceExtension.ReturnCode.Failure;
      }
      for (String table : tables)
      {
         try
         {
            if (migrateData)
               copyTable(table, block);
         }
         catch (SQLException e)
         {
            logger.log(Level.SEVERE, "DatabaseUtilities: table " + table + " could not be migrated", e);
            return IPersistenceExtension.ReturnCode.Failure;
         }
      }
      return IPersistenceExtension.ReturnCode.Success;
   }

   private static void copyTable(String table, int block) throws SQLException
   {
      List<String> columns = new ArrayList<String>();
      try (ResultSet rs = targetConnection.getMetaData().getColumns(null, null, table, null))
      {
         while (rs.next())
            columns.add(rs.getString("COLUMN_NAME"));
      }
      if (columns.isEmpty())
         throw new SQLException("The target database has no table " + table);
      List<String> shared = new ArrayList<String>();
      boolean inSource = false;
      try (ResultSet rs = sourceConnection.getMetaData().getColumns(null, null, table, null))
      {
         while (rs.next())
         {
            inSource = true;
            if (columns.contains(rs.getString("COLUMN_NAME")))
               shared.add(rs.getString("COLUMN_NAME"));
         }
      }
      if (!inSource)
      {
         logger.info("DatabaseUtilities: the source database has no table " + table + ", nothing to migrate");
         return;
      }
      String names = String.join(", ", shared);
      String marks = String.join(", ", java.util.Collections.nCopies(shared.size(), "?"));
      try (Statement clear = targetConnection.createStatement())
      {
         clear.executeUpdate("DELETE FROM " + table);
      }
      int rows = 0;
      try (Statement select = sourceConnection.createStatement();
         ResultSet rs = select.executeQuery("SELECT " + names + " FROM " + table);
         PreparedStatement insert = targetConnection.prepareStatement("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")"))
      {
         while (rs.next())
         {
            for (int i = 1; i <= shared.size(); i++)
               insert.setObject(i, rs.getObject(i));
            insert.executeUpdate();
            if (block > 0 && ++rows % block == 0)
               targetConnection.commit();
         }
      }
   }

   /** A Derby database folder as a JDBC URL (the target made when missing), or a JDBC URL as given. */
   private static String url(String database, boolean create)
   {
      return database.startsWith("jdbc:") ? database : "jdbc:derby:" + database + (create ? ";create=true" : "");
   }

   private static void close()
   {
      for (Connection c : new Connection[] { sourceConnection, targetConnection })
         try
         {
            if (c != null)
               c.close();
         }
         catch (SQLException e)
         {
            logger.log(Level.FINE, "DatabaseUtilities.close()", e);
         }
      sourceConnection = null;
      targetConnection = null;
   }

   private static void write(Writer messages, String text)
   {
      try
      {
         messages.write(text);
      }
      catch (IOException e)
      {
         logger.log(Level.FINE, "DatabaseUtilities.write()", e);
      }
   }
}
