/*
 * Persistence extension that, for the Reset operation only, drops the SSM tables from the director
 * database unless the install is configured for the Derby provider. It reads the database kind
 * through SSMMigratorHelper.getCurrentDb, checks for the ESAPERSIST or ESA schema through
 * SSMMigrator.schemaExistsAlready, then runs the generic or DB_ORACLE drop list through
 * runDropStatements. Every return statement yields ReturnCode.Success, failures included, which
 * are reported only through messages and the log.
 */
package com.ibm.esa.director.persist.migration;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.PersistentDataService;

import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.sql.DataSource;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n")

/**
 * SSM persistence extension to reset data in the database during a reset. The
 * extension is activated during a smreset, at which point the SSM tables are
 * dropped from the database. It also contains logic to determine if it is
 * operating in an embedded derby environment, in which case nothing is done.
 */
public class SSMResetExtension implements IPersistenceExtension
{
   private static Logger logger = Logger.getLogger(SSMResetExtension.class.getName());

   /**
    * Writes progress to messages; callers cannot tell a completed reset from a skipped or failed
    * one by the return code, since each return gives Success.
    */
   public ReturnCode execute(Operation op, Writer messages, String absPayloadLoc)
   {
      if (op != Operation.Reset)
      {
         logger.log(Level.INFO, "SSMUpgradeResetExtension is only executed when smreset is called");
         return ReturnCode.Success;
      }
      if (op == Operation.Reset)
      {
         Connection conn = null;
         try
         {
            messages.write("Starting SSM reset.");
            logger.log(Level.INFO, "SSMResetExtension: Starting SSM reset");
            String installLocation = PersistentDataService.get_dirServerRoot();

            if (SSMMigratorHelper.isDirectorConfiguredForDerby(installLocation))
            {
               logger.log(Level.INFO, "SSMResetExtension: Found Derby, SSM reset is returning without doing anything.");
               return ReturnCode.Success;
            }
            else
            {
               logger.log(Level.INFO, "SSMResetExtension: Found non-Derby db, SSM reset is continuing.");
               // The connection comes from the jdbc/ProxyDS JNDI data source; null means the
               // lookup or login failed and was already logged.
               conn = getDirectorDbConnection();
               if (conn == null)
               {
                  messages.write("SSM could not find director db connection.  Returning success and assuming this will be caught downstream.");
                  logger.log(Level.WARNING, "SSMResetExtension reset failed, could not find db connection.  Returning success and assuming this will be caught downstream");
                  return ReturnCode.Success;
               }
               logger.log(Level.INFO, "SSMResetExtension: found director db connection");
            }

            DatabaseMetaData dmd = null;
            String currentDb = null;
            try
            {
               dmd = conn.getMetaData();
               // If this fails, currentDb stays null and runDropStatements falls back to the
               // non-Oracle drop list; dmd may also stay null when passed to schemaExistsAlready.
               currentDb = SSMMigratorHelper.getCurrentDb(dmd);
            }
            catch (Exception e)
            {
               // Continue, not a fatal error.
               logger.log(Level.WARNING, "SSMResetExtension: Exception getting database metadata and reading db type, attempting to continue anyway.", e);
            }

            boolean isSchemasExist = SSMMigrator.schemaExistsAlready("ESAPERSIST", conn, dmd)
                     || SSMMigrator.schemaExistsAlready("ESA", conn, dmd);
            if (!isSchemasExist)
            {
               messages.write("SSM could not find schema ESAPERSIST or ESA. There is nothing to reset. Return here.");
               logger.log(Level.INFO, "SSM could not find schema ESAPERSIST or ESA. There is nothing to reset. Return here.");
               return ReturnCode.Success;
            }

            // Drop failures are swallowed one by one inside the helper, so reaching the next line
            // reports success even if some tables remained.
            SSMMigratorHelper.runDropStatements(SSMMigrator.DROP_SQL, SSMMigrator.ORACLE_DROP_SQL, conn, currentDb);
            messages.write("SSM reset completed successfully.");
            logger.log(Level.INFO, "SSMResetExtension: SSM reset completed successfully.");
            return ReturnCode.Success;
         }
         catch (Exception e)
         {
            // a failed reset is still reported as success
            try
            {
               messages.write("SSM was not reset.  If SSM was not installed, this is not an error.");
            }
            catch (Exception e2)
            {
            }
            logger.log(Level.INFO, "SSMResetExtension: SSM was not reset.  If SSM was not installed, this is not an error.", e);
            return ReturnCode.Success;
         }
         finally
         {
            // Closes the connection on every path through the try, including the early returns
            // above.
            if (conn != null) 
            {
               try { conn.close(); } catch (Exception e) {}
               conn = null;
            }
         }
      } else
      {
         return ReturnCode.Success;
      }
   }

   private Connection getDirectorDbConnection()
   {
      try
      {
         InitialContext context = new InitialContext();
         DataSource ds = (DataSource) context.lookup("jdbc/ProxyDS");
         // Logs in as user usmi with a null password; any failure is logged and turned into a null
         // return.
         return ds.getConnection("usmi", null);
      }
      catch (Exception e)
      {
         logger.log(Level.SEVERE, "Error getting a database connection for ssm reset to use: ", e);
         return null;
      }
   }
}
