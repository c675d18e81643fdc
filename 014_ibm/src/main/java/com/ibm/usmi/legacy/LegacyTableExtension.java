package com.ibm.usmi.legacy;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the IPersistenceExtension interface.  Its purpose is to hand
 * the legacy tables to the database utilities when a migration is performed.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class LegacyTableExtension implements IPersistenceExtension
{
    /** The source class name for this class.  This variable is used when writing log messages.           */
    private static final String CLASSNAME = "LegacyTableExtension";

    /** The name of the logger that messages will be sent to for this class. */
    protected static final String LOGGER = "com.ibm.usmi.legacy";

    /** The logger for the legacy tables migration. */
    static Logger logger = Logger.getLogger(LOGGER);

    /** A generic writer that can be used to output messages from this class. */
    protected static Writer messages = null;

    /** A reference to the database connection for the Persistence Service. */
    protected static Connection conn = null;

    /** A reference to the Database Meta Data for the Persistence Service. */
    protected static DatabaseMetaData dmd = null;


    /**
     * This is a list of all of the legacy tables that are handed to the database
     * utilities during migration.
     */
    private static final String[] TABLES = {"ASF_CFG",
                                            "BCCHASSIS_VPD",
                                            "CHASSIS_MEMBERS",
                                            "CHASSIS_MEMBERSHIP",
                                            "HMC_CEC",
                                            "HMC_CEC_LPAR",
                                            "MP_VPD",
                                            "RSA_MP",
                                            "SMIS_REM_ACCESS",
                                            "TWG_AS400_ASP",
                                            "TWG_AS400_HARDWARE",
                                            "TWG_COMPONENT_ID",
                                            "TWG_DEV_DRIVER",
                                            "TWG_DISK",
                                            "TWG_FIBRE_ADAPTER",
                                            "TWG_IDE_ADAPTER",
                                            "TWG_IDE_DEVICE",
                                            "TWG_INSTALLED_MEMORY",
                                            "TWG_INSTALLED_PACKAGES",
                                            "TWG_INSTALLED_PATCHES",
                                            "TWG_IPX_ADDRESS",
                                            "TWG_IP_ADDRESS",
                                            "TWG_KEYBOARD",
                                            "TWG_LOGICAL_DRIVE",
                                            "TWG_LOGICAL_MEMORY",
                                            "TWG_MANAGED_OBJECT",
                                            "TWG_MEM_MODULE",
                                            "TWG_MOTHERBOARD_ID",
                                            "TWG_NATIVE_MO",
                                            "TWG_NETWORK_ADAPTER",
                                            "TWG_ONBOARD_DEV",
                                            "TWG_OPERATING_SYSTEM",
                                            "TWG_PARALLEL_PORT",
                                            "TWG_PARTITION",
                                            "TWG_PCI_DEVICE",
                                            "TWG_PHYS_CONTAINER_GLOBAL",
                                            "TWG_POINTING_DEVICE",
                                            "TWG_PRINTER",
                                            "TWG_PROCESSOR",
                                            "TWG_REGIONAL",
                                            "TWG_SAS_ADAPTER",
                                            "TWG_SCSI_ADAPTER",
                                            "TWG_SCSI_DEVICE",
                                            "TWG_SERIAL_PORT",
                                            "TWG_SNMP_MIB2",
                                            "TWG_SNMP_TRAP_DESTINATION",
                                            "TWG_SNMP_USERS",
                                            "TWG_SOFTWARE",
                                            "TWG_SYSTEM_BIOS",
                                            "TWG_SYSTEM_LOCATION",
                                            "TWG_SYSTEM_RESOURCE",
                                            "TWG_SYSTEM_USER",
                                            "TWG_UNIX_PARAMS",
                                            "TWG_VIDEO",
                                            "TWG_WINDOWS_NETWORK_ID",
                                            "UMS_AOL",
                                            "UMS_ASSETID",
                                            "UMS_CACHE",
                                            "UMS_CIM",
                                            "UMS_CONFIG",
                                            "UMS_FIRMWARE",
                                            "UMS_FRU",
                                            "UMS_LEASE",
                                            "UMS_LOCALE",
                                            "UMS_PERSONALIZATION",
                                            "UMS_PORTS",
                                            "UMS_SERIALIZATION",
                                            "UMS_SLOT",
                                            "UMS_SNMP",
                                            "UMS_SRCONTROLLER",
                                            "UMS_SRDISKDRIVES",
                                            "UMS_SRENCLOSURES",
                                            "UMS_SRLOGICALDRIVE",
                                            "UMS_UMS",
                                            "UMS_USER",
                                            "UMS_WARRANTY"};


    /**
     * If the Operation specified is Migrate, the legacy tables are migrated,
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
        // Only Migrate does any work. Every other operation returns Success without touching the
        // writer or the database.
        if (op == IPersistenceExtension.Operation.Migrate)
        {
            // The writer goes into a static field so the static logging helpers can reach it. It
            // is set before migrate() so that migrate's entering and exiting lines reach this
            // caller's writer. It stays set after the call, until a later Migrate replaces it.
            LegacyTableExtension.messages = messages;
            // The return code of migrate() is passed back unchanged.
            return migrate();
        }
        return IPersistenceExtension.ReturnCode.Success;
    }

    /**
     * This method migrates the legacy tables through the database utilities.
     *
     * @return if successful it returns IPersistenceExtension.ReturnCode.Success; otherwise
     *         it returns IPersistenceExtension.ReturnCode.Failure or any other ReturnCode
     *         that is defined.
     */
    private static IPersistenceExtension.ReturnCode migrate()
    {
        // Used only as text in the entering and exiting messages.
        final String method = "migrate";
        entering(CLASSNAME, method);
        // Stays Success unless migrateTables returns something else or an exception is caught.
        IPersistenceExtension.ReturnCode rc = IPersistenceExtension.ReturnCode.Success;

        try
        {
            // The fixed array is copied into a new list in array order, so the TABLES array itself
            // is never handed to DatabaseUtilities.
            ArrayList<String> tables = new ArrayList<String>();
            for (int i = 0; i < TABLES.length; i++)
                tables.add(TABLES[i]);

            // The same second argument, true, is passed by WorkflowExtension and
            // LRTMTablesMigration.
            rc = DatabaseUtilities.migrateTables(tables, true);
        }
        catch (Exception e)
        {
            // Any exception from building the list or from migrateTables becomes Failure. Only the
            // exception's toString() is written, not its stack trace, and only when SEVERE is
            // loggable on this logger.
            log(Level.SEVERE, "LegacyTableExtension.migrate() failed : ", e);
            rc = IPersistenceExtension.ReturnCode.Failure;
        }

        // Runs on both the success and the failure path and writes the final return code after the
        // method name.
        exiting(CLASSNAME, method, rc);
        return rc;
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
        // The level check uses the java.util.logging logger, but the text goes only to the writer,
        // never to the logger. With no writer set, nothing is recorded.
        if (logger.isLoggable(level))
        {
            try
            {
                write(msg);
            }
            catch (Exception e)
            {
                // A failing writer is reported to the logger instead, so logging never throws to
                // its caller.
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
     * @param thrown the exception which generated the error
     */
    protected static void log(final Level level, final String msg, final Throwable thrown)
    {
        if (logger.isLoggable(level))
        {
            try
            {
                // A null thrown raises NullPointerException here. Because this is inside the try,
                // it is reported as a writer error.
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
            // Unlike log(), entering and exiting have no level check. They write whenever a writer
            // is set.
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
            // The object is concatenated, so null prints as "null".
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
        // With no writer, messages are dropped. This is the case before the first Migrate call.
        if (messages == null) return;
        // Each message gets its own newline and a flush, so earlier lines are already written if a
        // later step fails.
        messages.write(msg + "\n");
        messages.flush();
    }
}
