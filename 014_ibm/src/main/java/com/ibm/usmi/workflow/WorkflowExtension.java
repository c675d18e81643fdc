package com.ibm.usmi.workflow;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.Writer;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class extends IPersistenceExtension in order to handle
 * workflow table migration.
 *
 * The workflow tables are not a fixed list; they are looked up in the
 * source database by their WKF_ prefix and migrated together with the
 * OpenJPA sequence table.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class WorkflowExtension implements IPersistenceExtension
{
   /** The source class name for this class.  This variable is used when writing log messages. */
   private static final String CLASSNAME    = "WorkflowExtension";

   /** The name of the logger that messages will be sent to for this class. */
   protected static final String LOGGER = "com.ibm.usmi.workflow";

   /** The logger for the workflow migration handling. */
   private static final Logger logger = Logger.getLogger(LOGGER);

   /** A generic writer that can be used to output messages from this class. */
   protected static Writer messages = null;

   /**
    * If the Operation specified is Migrate, the workflow tables are migrated,
    * otherwise it simply returns success.
    *
    * @param op the Operation to be run.
    * @param messages a generic writer that can be used to output messages from this plugin.
    * @param absPayloadLoc the location of the backup location.
    * @return if successful it returns IPersistenceExtension.ReturnCode.Success; otherwise
    *         it returns IPersistenceExtension.ReturnCode.Failure or any other ReturnCode
    *         that is defined.
    */
    public IPersistenceExtension.ReturnCode execute(Operation op, Writer messages, String absPayloadLoc)
    {
         // Only Migrate does any work. Other operations return Success without using the writer or
         // the database.
         if (op == IPersistenceExtension.Operation.Migrate)
         {
            // Static so the static helpers can reach it. It remains set after this call returns.
            WorkflowExtension.messages = messages;
            return migrate();
         }

         return IPersistenceExtension.ReturnCode.Success;
    }

    /**
     * This method migrates all the workflow tables that exist in the source database
     * through the database utilities.
     *
     * @return if successful it returns IPersistenceExtension.ReturnCode.Success; otherwise
     *         it returns IPersistenceExtension.ReturnCode.Failure or any other ReturnCode
     *         that is defined.
     */
    private static IPersistenceExtension.ReturnCode migrate()
    {
       final String method = "migrate";
       entering(CLASSNAME, method);
       IPersistenceExtension.ReturnCode rc = IPersistenceExtension.ReturnCode.Success;

       try
       {
          // The table set comes from the source database at run time, so it varies with what the
          // source contains.
          ArrayList<String> tables = getTables(DatabaseUtilities.get_sourceDatabaseMetaData());
          // Same second argument, true, as the other extensions.
          rc = DatabaseUtilities.migrateTables(tables, true);
       }
       catch (Exception e)
       {
          // A failed table lookup was already written by getTables before it rethrew, so that
          // failure is written twice.
          log(Level.SEVERE, "WorkflowExtension.migrate() failed : ", e);
          rc = IPersistenceExtension.ReturnCode.Failure;
       }

       exiting(CLASSNAME, method, rc);
       return rc;
    }

    /**
     * Gets the names of all of the workflow tables from the source database,
     * followed by the OpenJPA sequence table.
     *
     * @param dmd The source database meta data.
     * @return An ArrayList of the names of all the workflow tables found in the source database.
     * @throws Exception If unable to get database meta data.
     */
    private static ArrayList<String> getTables(DatabaseMetaData dmd) throws Exception
    {
       final String method = "getTables";
       entering(CLASSNAME, method, dmd);

       ResultSet rs = null;
       ArrayList<String> list = new ArrayList<String>();

       // get a list of raw tables from the source database
       try
       {
          // "%" matches any rest of the name, so names such as WKFX also come back and are
          // filtered below. Only the TABLE type is requested, so views are excluded. Null catalog
          // and schema search all schemas.
          rs = dmd.getTables(null, null, "WKF%", new String[] { "TABLE" });

          while ( rs.next() )
          {
             // Column 3 of the getTables result is the table name. Upper-casing makes the prefix
             // test case-insensitive, for example "wkf_task" becomes "WKF_TASK". Equal names from
             // different schemas are each added.
             String table = rs.getString(3).toUpperCase();
             if (table.startsWith("WKF_"))
             {
                list.add(table);
                log(Level.FINE, "Added table : " + table);
             }
             else
             {
                log(Level.FINE, "Skipping table : " + table);
             }
          }
          
          // Always appended last, even when no WKF_ table was found, so the list is never empty.
          // Its existence in the source is not checked here.
          list.add("OPENJPA_SEQUENCE_TABLE");
       }
       catch (Exception e)
       {
          log(Level.SEVERE, "Error getting list of source workflow tables - ", e);
          // Rethrown so that migrate() turns it into Failure.
          throw e;
       }
       finally
       {
          if (rs != null)
          {
             try
             {
                // A close failure is only written, so the list is still returned.
                rs.close();
             }
             catch (Exception e)
             {
                log(Level.SEVERE, "Error closing result set - ", e);
             }
          }
       }

       // The list prints in its toString form, for example "[WKF_A, OPENJPA_SEQUENCE_TABLE]".
       exiting(CLASSNAME, method, list);
       return list;
    }

    /**
     * Common logging code. This static method will only log when the specified level is
     * loggable for the current logger. This also provides a mechanism to write messages
     * to the writer handle.
     *
     * @param level is the level of the message
     * @param msg the text for the message
     */
    protected static void log(final Level level, final String msg)
    {
        // Text goes only to the writer. The logger level decides whether it is written at all.
        if (logger.isLoggable(level))
        {
            try
            {
                write(msg);
            }
            catch (Exception e)
            {
                // Writer failures go to the logger so that logging never throws.
                logger.log(Level.SEVERE, "Error writing to writer : ", e);
            }
        }
    }

    /**
     * Common logging code. This static method will only log when the specified level is
     * loggable for the current logger. This also provides a mechanism to write messages
     * to the writer handle.
     *
     * @param level is the level of the message
     * @param msg the text for the message
     * @param thrown the Throwable which generated the error
     */
    protected static void log(final Level level, final String msg, final Throwable thrown)
    {
        if (logger.isLoggable(level))
        {
            try
            {
                // A null thrown causes NullPointerException inside the try, which is reported as a
                // writer error.
                write(msg + " : " + thrown.toString());
            }
            catch (Exception e)
            {
                logger.log(Level.SEVERE, "Error writing to writer : ", e);
            }
        }
    }

    /**
     * Common logging code. This static method simply writes the message requested
     * to the writer handle.
     *
     * @param sourceClass The name of the class from which the logging entry was generated.
     * @param sourceMethod The name of the method invoked.
     */
    protected static void entering(final String sourceClass, final String sourceMethod)
    {
        try
        {
            write("Entering : " + sourceClass + "." + sourceMethod);
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, "Error writing to writer : ", e);
        }
    }

    /**
     * Common logging code. This static method simply writes the message requested
     * to the writer handle.
     *
     * @param sourceClass The name of the class from which the logging entry was generated.
     * @param sourceMethod The name of the method invoked.
     * @param result The parameter being passed into the method.
     */
    protected static void entering(final String sourceClass, final String sourceMethod, final Object result)
    {
        try
        {
            write("Entering : " + sourceClass + "." + sourceMethod + " : " + result);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE, "Error writing to writer : ", e);
        }
    }

    /**
     * Common logging code. This static method simply writes the message requested
     * to the writer handle.
     *
     * @param sourceClass The name of the class from which the logging entry was generated.
     * @param sourceMethod The name of the method invoked.
     */
    protected static void exiting(final String sourceClass, final String sourceMethod)
    {
        try
        {
            write("Exiting : " + sourceClass + "." + sourceMethod);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE, "Error writing to writer : ", e);
        }
    }

    /**
     * Common logging code. This static method simply writes the message requested
     * to the writer handle.
     *
     * @param sourceClass The name of the class from which the logging entry was generated.
     * @param sourceMethod The name of the method invoked.
     * @param result The result being returned from the method.
     */
    protected static void exiting(final String sourceClass, final String sourceMethod, final Object result)
    {
        try
        {
            write("Exiting : " + sourceClass + "." + sourceMethod + " : " + result);
        }
        catch(Exception e)
        {
            logger.log(Level.SEVERE, "Error writing to writer : ", e);
        }
    }

    /**
     * This method writes the message requested to the writer handle, if one is set.
     *
     * @param msg The message to be written to the writer handle.
     */
    protected static void write(String msg) throws Exception
    {
        // Messages are dropped until a Migrate call supplies a writer.
        if (messages == null) return;
        messages.write(msg + "\n");
        messages.flush();
    }
}
