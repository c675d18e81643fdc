/*
 * Copies the SSM data during a persistence Migrate operation. Save, Restore and Reset only log and
 * report success, and any other operation also succeeds silently. For Migrate, it fetches the
 * source and target connections and their metadata from DatabaseUtilities, and returns Failure if
 * any of the four is null. Otherwise it hands all four to SSMMigrator.migrateSSMToNewDBMS.
 * Progress and failure messages go both to the caller's Writer and to the class logger, so the
 * caller sees a short account and the log holds the stack trace.
 */
package com.ibm.esa.director.persist.migration;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SSMMigrationExtension implements IPersistenceExtension
{
    private static Logger logger = Logger.getLogger(SSMMigrationExtension.class.getName());

    /**
     * Reports the outcome only through the ReturnCode and never throws. Every Migrate path,
     * including a failing Writer or migrator, ends in Success or Failure.
     */
    public IPersistenceExtension.ReturnCode execute(IPersistenceExtension.Operation op, Writer messages, String absPayloadLoc)
    {
        if (op == IPersistenceExtension.Operation.Save)
        {
            logger.log(Level.INFO, "SSMMigrationExtension Save: nothing to do.");
            return IPersistenceExtension.ReturnCode.Success;
        }
        else if (op == IPersistenceExtension.Operation.Restore)
        {
            logger.log(Level.INFO, "SSMMigrationExtension Restore: nothing to do.");
            return IPersistenceExtension.ReturnCode.Success;
        }
        else if (op == IPersistenceExtension.Operation.Reset)
        {
            logger.log(Level.INFO, "SSMMigrationExtension Reset: nothing to do.");
            return IPersistenceExtension.ReturnCode.Success;
        }
        else if (op == IPersistenceExtension.Operation.Migrate)
        {
            try
            {
                messages.write("Starting SSM migrate.");
                logger.log(Level.INFO, "SSMMigrationExtension: Starting SSM migrate");
                // Both connections are fetched before either is checked. A null source is reported
                // ahead of a null target, and the method stops at the first missing piece.
                Connection sourceConn = DatabaseUtilities.get_sourceDbmsConnection();
                Connection targetConn = DatabaseUtilities.get_targetDbmsConnection();
                if (sourceConn == null)
                {
                    messages.write("SSM could not find source db connection.  Migrate failed.");
                    logger.log(Level.SEVERE, "SSMMigrationExtension migrate failed, could not find source db connection.");
                    return IPersistenceExtension.ReturnCode.Failure;
                }
                if (targetConn == null)
                {
                    messages.write("SSM could not find target db connection.  Migrate failed.");
                    logger.log(Level.SEVERE, "SSMMigrationExtension migrate failed, could not target db connection.");
                    return IPersistenceExtension.ReturnCode.Failure;
                }
                // Metadata is fetched only once both connections are known to be non-null. It is
                // checked in the same source-then-target order.
                DatabaseMetaData sourceDmd = DatabaseUtilities.get_sourceDatabaseMetaData();
                DatabaseMetaData targetDmd = DatabaseUtilities.get_targetDatabaseMetaData();
                if (sourceDmd == null)
                {
                    messages.write("SSM could not find source db metadata.  Migrate failed.");
                    logger.log(Level.SEVERE, "SSMMigrationExtension migrate failed, could not source db metadata.");
                    return IPersistenceExtension.ReturnCode.Failure;
                }
                if (targetDmd == null)
                {
                    messages.write("SSM could not find target db metadata.  Migrate failed.");
                    logger.log(Level.SEVERE, "SSMMigrationExtension migrate failed, could not target db metadata.");
                    return IPersistenceExtension.ReturnCode.Failure;
                }

                // Any exception from the copy, such as an SQLException from a table, is caught
                // below and turned into Failure.
                SSMMigrator.migrateSSMToNewDBMS(sourceConn, targetConn, sourceDmd, targetDmd);
                messages.write("SSM migrate completed successfully.");
                logger.log(Level.INFO, "SSMMigrationExtension: SSM migrate completed successfully.");
                return IPersistenceExtension.ReturnCode.Success;
            }
            catch (Exception e)
            {
                // The write is wrapped on its own because the Writer may be what failed in the
                // first place. A second exception here must not escape before the log line and the
                // Failure return.
                try
                {
                    messages.write("SSM was not migrated.");
                }
                catch (Exception ex)
                {
                    //ignore
                }
                logger.log(Level.SEVERE, "SSMMigrationExtension: SSM was not migrated.", e);
                return IPersistenceExtension.ReturnCode.Failure;
            }
        }
        else
        {
            // Operations not named above are treated as no-ops that succeed.
            return IPersistenceExtension.ReturnCode.Success;
        }
    }
}
