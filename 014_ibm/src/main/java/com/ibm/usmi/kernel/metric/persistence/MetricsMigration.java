/*
 * Moves metric metadata from older relational tables into JPA entities and then drops those
 * tables, as a persistence extension driven by execute. Restore reads five source tables in order
 * over one JDBC connection: providers, metric definitions, set definitions, set-to-metric group
 * pairs, and set-to-managed-element pairs. Each row becomes an entity committed through its own
 * EntityManager transaction. Three maps from old OID to new entity carry state from step to step,
 * so each step needs the maps filled by earlier ones, and the chain stops at the first step that
 * reports failure. The five source tables are dropped only when every step succeeds, while a fixed
 * list of further obsolete tables is dropped, with errors ignored, whenever the chain ends without
 * an exception. Migrate instead hands the id generator table to a shared database utility.
 */
package com.ibm.usmi.kernel.metric.persistence;

import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IRelationship;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManagedElement;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.datamodel.metrics.MetricProvider;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_PhysicalElement;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_ResourcePool;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_System;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_groups_MetricDefinition;
import com.ibm.usmi.datamodel.virtual.ResourcePool;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;

import java.io.FileNotFoundException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.sql.DataSource;

/**
 * Implements IPersistenceExtension. doRestore sets up the connection, the services handle and the
 * OID maps that the other instance methods use, so those private methods depend on being called
 * from within it.
 */
@Copyright
(
	""
	+        "\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)
public class MetricsMigration implements IPersistenceExtension
{
    // Logger name; CLASS_NAME below is the source class in every entering and exiting trace and
    // the prefix of messages written to the output writer.
    private static final String LOGGER = "com.ibm.usmi.kernel.metric.persistence";

	/** the Logger instance for this class */
	static Logger logger = Logger.getLogger(LOGGER);

	static final String CLASS_NAME = "com.ibm.usmi.kernel.metric.persistence.MetricsMigration";

    // The one table doMigrate passes to DatabaseUtilities.migrateTables.
    static final String GEN_TABLE = "MP_METRICPERSIST_IDGEN";

    protected static final String DELETED_RESOURCES = "DELETED_RESOURCES";

    protected static final String DELETED_RELATIONSHIPS = "DELETED_RELATIONSHIPS";
    
    protected static final String RELATIONSHIP_OIDS = "RELATIONSHIP_OIDS";
    
    // JDBC connection opened by getConnection with auto-commit off. Every migrate and drop step
    // reads it, and closeConnection rolls it back and closes it at the end of doRestore.
    private Connection conn = null;
    
    // Set from the singleton in doRestore before any create method runs; each create method gets a
    // fresh UPDATE EntityManager from it for each row.
    private EntityManagerConnectionManager JPAServices = null;

    // Maps each old provider OID to the entity persisted for it. Entries are added only after that
    // entity's transaction commits, so a row that failed has no entry and lookups for it return
    // null. Definitions and set definitions read it to resolve their owner.
    HashMap<Long, MetricProvider> metricProviderOIDMap = new HashMap<Long, MetricProvider>();
    // Filled by migrateMetricSetDefinitions. Its keys drive the group step, and its values are the
    // sources of the group and applies-to relationships.
    HashMap<Long, MetricSetDefinition> metricSetDefinitionOIDMap = new HashMap<Long, MetricSetDefinition>();
    // Filled by migrateMetricDefinitions and read by the group step to turn targetId values into
    // entities.
    HashMap<Long, MetricDefinition> metricDefinitionOIDMap = new HashMap<Long, MetricDefinition>();

    // Dispatches on the operation; Save and Reset do no work and reach the final Success. For
    // Restore, a FileNotFoundException is reported as nothing to migrate and returns Success, and
    // any other exception becomes Failure. migrateMetricProviders throws FileNotFoundException for
    // any failure while reading its table.
    @Override
    public ReturnCode execute(Operation op, Writer output, String absPayloadLoc)
    {
        if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS_NAME, "execute");


        if( op == Operation.Save )
        {

        }
        else if( op == Operation.Restore )
        {
            try
            {
                return doRestore(output, absPayloadLoc);
            }
            catch( FileNotFoundException fnf )
            {
                // Not really an error; there is simply nothing to migrate
                write(output, CLASS_NAME + ":execute : No data to migrate.\n");
                return ReturnCode.Success;
            }
            catch (Exception e)
            {
                write(output, CLASS_NAME + ":execute : Restore failed.\n");
                return ReturnCode.Failure;
            }
        }
        else if( op == Operation.Migrate )
        {
            return doMigrate(output);
        }
        else if( op == Operation.Reset )
        {

        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "execute");
		}

        return ReturnCode.Success;
    }

    // Static because it uses no instance state. Any exception from migrateTables is written and
    // logged and yields Failure. Any non-Success code it returns is also collapsed to Failure, so
    // callers see only Success or Failure.
    private static ReturnCode doMigrate(Writer output)
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "doMigrate");
		}

        // Starts as Success, so only the code returned by migrateTables can change the outcome.
        ReturnCode rc = ReturnCode.Success;

		try
		{
            // The list passed on holds exactly one name, GEN_TABLE.
            ArrayList<String> tables = new ArrayList<String>();
            tables.add(MetricsMigration.GEN_TABLE);
            rc = DatabaseUtilities.migrateTables(tables, true);
        }
		catch(Exception e)
		{
            write(output, CLASS_NAME + ":doMigrate() failed : " + e.toString());
            logger.log(Level.SEVERE, CLASS_NAME + ":doMigrate() failed : ", e);

            return ReturnCode.Failure;
		}
        
		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "doMigrate");
		}

        if( rc == ReturnCode.Success )
        {
            return rc;
        }
        else
        {
            write(output, CLASS_NAME + ":doMigrate : Migrate failed.");
            logger.log(Level.SEVERE, CLASS_NAME + ":doMigrate : Migrate failed with return code: " + rc.toString());

            return ReturnCode.Failure;
        }
    }

    /*
     * Restore method. Migrates the old metrics tables into the JPA entities.
     */
    private ReturnCode doRestore(Writer output, String absPayloadLoc) throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "doRestore");
		}

        // Must be set before the first create method runs, since every create method builds its
        // EntityManager from this field.
        JPAServices = EntityManagerConnectionManager.getInstance();

        // Each step's boolean gates the next. The order is providers, metric definitions, set
        // definitions, groups, then applies-to relations, because each later step looks up
        // entities an earlier one put in the OID maps. For example, a metric definition's owner is
        // found in metricProviderOIDMap.
        boolean success = true;

        //*****************************************************************
        // This list collects the old tables that migrated successfully.
        // They are only dropped once every table has migrated; if just
        // one fails, none of them are dropped.
        //*****************************************************************
        ArrayList<String> dropFiles = new ArrayList<String>();

        try
        {
            // Opens conn with auto-commit off; if this fails, the generic catch below makes the
            // method return Failure.
            getConnection();

            // Migrate Metric Providers etc from old files.
            success = migrateMetricProviders();

            if( success )
            {
                dropFiles.add("MetricSetProvider");

                // Migrate Metric Definitions from old files.
                success = migrateMetricDefinitions();

                if( success )
                {
                    dropFiles.add("MetricDefinition");

                    // Migrate Metric Set Definitions from old files.
                    success = migrateMetricSetDefinitions();

                    if( success )
                    {
                        dropFiles.add("MetricSetDefinition");

                        // Group members to metric set definitions.
                        success = migrateMetricSetD_groups_MetricDefis();

                        if( success )
                        {
                            dropFiles.add("MetricSetD_groups_MetricDefi");

                            // Update relationships between metric set definitions and managed elements
                            success = migrateMetricSetDefMERels();

                            if( success )
                            {
                                // All five names are present only when this point is reached. If
                                // dropFiles fails, it throws into the generic catch, which marks
                                // the restore failed and also skips dropOldFiles.
                                dropFiles.add("MetricSetDefMERelation");

                                // If everything successful, drop old files.
                                dropFiles(dropFiles);
                            }
                        }
                    }
                }
            }

            // Runs whenever the chain finishes without an exception, including when a step
            // returned false, so these extra tables are dropped even after a partial migration; it
            // absorbs its own errors.
            dropOldFiles();
        }
        catch( FileNotFoundException fnf )
        {
            // Rethrown instead of counted as failure, so execute can report that there was no old
            // data and return Success.
            throw fnf;
        }
        catch( Exception e )
        {
            // Any other exception ends the chain, whether it comes from a migrate step, dropFiles
            // or getConnection. Entities already committed through their own EntityManager
            // transactions stay in place.
            success = false;
        }
        finally
        {
            // Runs on every path, including the rethrow. closeConnection catches its own
            // exceptions, so it cannot replace the exception being propagated.
            closeConnection();
        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "doRestore");
		}

        if( success )
        {
            return ReturnCode.Success;
        }
        else
        {
            write(output, CLASS_NAME + ":doRestore : Restore failed.");
            logger.log(Level.SEVERE,CLASS_NAME + ":doRestore : Restore failed.");

            return ReturnCode.Failure;
        }
    }

    /*
     * Migrate old MetricProviders into the new database file.
     */
    private boolean migrateMetricProviders() throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "migrateMetricProviders");
		}

        // Stays true on an empty table, so a provider table with no rows counts as success. It
        // turns false only when createJPAMetricProvider fails for a row, which ends the loop at
        // that row.
        boolean success = true;

        PreparedStatement queryStmt = null;
        ResultSet rs = null;
        String querySql = null;

        try
        {
            // These column positions fix the argument order below: ChangedDate is 1, OID is 9 and
            // DDB_Version is 12. getLong returns 0 and getBoolean false for an SQL NULL, so a NULL
            // OID is stored under key 0.
            querySql = "SELECT ChangedDate, ClassName, CreatedDate, DDB_Locale, Description, DisplayName, Hidden, " +
                        "Name, OID, ObjectType, UniqueName, DDB_Version " +
                        "FROM MetricSetProvider";

            // Prepare the select statement.
            queryStmt = conn.prepareStatement(querySql);
            // One forward pass; each row is persisted before the next row is read.
            rs = queryStmt.executeQuery();

            while( rs.next() )
            {
                // Create entries in the new database
                success = createJPAMetricProvider(rs.getTimestamp(1), rs.getString(2), rs.getTimestamp(3),
                                                    rs.getString(4), rs.getString(5), rs.getString(6),
                                                    rs.getBoolean(7), rs.getString(8), rs.getLong(9),
                                                    rs.getString(10), rs.getString(11), rs.getString(12));

                if( !success )
                {
                    break;
                }
            }

            // Ends the read transaction on conn. The new entities were already committed row by
            // row through their own EntityManagers.
            conn.commit();
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricProviders : Error reading from MetricSetProvider. File may not exist.");

            // Every exception in the try block becomes this FileNotFoundException, with no cause
            // attached, whether the table is missing, a column is absent or the commit fails.
            // doRestore rethrows it and execute turns it into Success.
            throw new FileNotFoundException();
        }
        finally
        {
            // Closing the statement also closes its result set under JDBC, and calling close on an
            // already closed ResultSet is a no-op. Close failures are only logged and do not
            // change the returned value.
            if( queryStmt != null )
            {
                try
                {
                    queryStmt.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricProviders : Error closing PreparedStatement", e);
                }
            }

            if( rs != null )
            {
                try
                {
                    rs.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricProviders : Error closing ResultSet", e);
                }
            }
        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "migrateMetricProviders");
		}

        return success;
    }

    /*
     * Migrate old MetricDefinitions into the new database file.
     */
    private boolean migrateMetricDefinitions() throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "migrateMetricDefinitions");
		}

        boolean success = true;

        PreparedStatement queryStmt = null;
        ResultSet rs = null;
        String querySql = null;

        try
        {
            // Sixteen columns. Calculable (11) is read with getInt, so a NULL reads as 0 and maps
            // to Non-calculable. ownedBy_MetricSetProvider (16) is the old provider OID, resolved
            // through metricProviderOIDMap.
            querySql = "SELECT ChangedDate, ClassName, CreatedDate, DDB_Locale, Description, DisplayName, Hidden, " +
                        "Name, OID, ObjectType, Calculable, CalculatorClassName, DataTypeClassName, UniqueName, " +
                        "Units, ownedBy_MetricSetProvider " +
                        "FROM MetricDefinition";

            // Prepare the select statement.
            queryStmt = conn.prepareStatement(querySql);
            rs = queryStmt.executeQuery();

            while( rs.next() )
            {
                // Create entries in the new database
                success = createJPAMetricDefinition(rs.getTimestamp(1), rs.getString(2), rs.getTimestamp(3),
                                        rs.getString(4), rs.getString(5), rs.getString(6),
                                        rs.getBoolean(7), rs.getString(8), rs.getLong(9),
                                        rs.getString(10), rs.getInt(11), rs.getString(12), 
                                        rs.getString(13), rs.getString(14), rs.getString(15),
                                        rs.getLong(16)
                                        );
                
                if( !success )
                {
                    break;
                }
            }

            conn.commit();
        }
        catch (Exception e)
        {
                // Unlike in the provider step, the exception propagates unchanged. doRestore's
                // generic catch then ends the restore with Failure, not Success.
                success = false;
                logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricDefinitions : Error reading from MetricDefinition: ", e);
                throw e;
        }
        finally
        {
            if( queryStmt != null )
            {
                try
                {
                    queryStmt.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricDefinitions : Error closing PreparedStatement", e);
                }
            }

            if( rs != null )
            {
                try
                {
                    rs.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricDefinitions : Error closing ResultSet", e);
                }
            }
        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "migrateMetricDefinitions");
		}

        return success;
    }

    /*
     * Migrate old MetricSetDefinitions into the new database file.
     */
    private boolean migrateMetricSetDefinitions() throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "migrateMetricSetDefinitions");
		}

        boolean success = true;

        PreparedStatement queryStmt = null;
        ResultSet rs = null;
        String querySql = null;

        try
        {
            // DefaultExpirationHours (11) is read with getInt, so a NULL becomes 0 hours; the last
            // column is the old OID of the owning provider.
            querySql = "SELECT ChangedDate, ClassName, CreatedDate, DDB_Locale, Description, DisplayName, Hidden, " +
                        "Name, OID, ObjectType, DefaultExpirationHours, MetricSetClassName, UniqueName, " +
                        "ownedBy_MetricSetProvider " +
                        "FROM MetricSetDefinition";

            // Prepare the select statement.
            queryStmt = conn.prepareStatement(querySql);
            rs = queryStmt.executeQuery();

            // As with definitions, each row is persisted as it is read, and the loop stops at the
            // first row that fails.
            while( rs.next() )
            {
                // Create entries in the new database
                success = createJPAMetricSetDefinition(rs.getTimestamp(1), rs.getString(2), rs.getTimestamp(3),
                                              rs.getString(4), rs.getString(5), rs.getString(6),
                                              rs.getBoolean(7), rs.getString(8), rs.getLong(9),
                                              rs.getString(10), rs.getInt(11), rs.getString(12), 
                                              rs.getString(13), rs.getLong(14));
                
                if( !success )
                {
                    break;
                }
            }

            conn.commit();
        }
        catch (Exception e)
        {
            // Propagates like the definitions step, ending the restore through doRestore's generic
            // catch.
            logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetDefinitions : Error reading from MetricSetDefinition: ", e);
            success = false;
            throw e;
        }
        finally
        {
            if( queryStmt != null )
            {
                try
                {
                    queryStmt.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetDefinitions : Error closing PreparedStatement", e);
                }
            }

            if( rs != null )
            {
                try
                {
                    rs.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetDefinitions : Error closing ResultSet", e);
                }
            }
        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "migrateMetricSetDefinitions");
		}

        return success;
    }

    /*
     * Migrate old metric set / metric definition group relationships into the new database file.
     */
    private boolean migrateMetricSetD_groups_MetricDefis() throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "migrateMetricSetD_groups_MetricDefis");
		}

        boolean success = true;

        PreparedStatement queryStmt = null;
        ResultSet rs = null;
        String querySql = null;

        try
        {
            // Holds every (set OID, metric OID) pair from the old table. All pairs are read and
            // the read is committed before any entity is updated.
            List<MetricDefMetricSetDefRelation> relList = new ArrayList<MetricDefMetricSetDefRelation>();

            // Get the group relationships from the database
            querySql = "SELECT sourceId, targetId FROM MetricSetD_groups_MetricDefi";

            // Prepare the select statement.
            queryStmt = conn.prepareStatement(querySql);

            rs = queryStmt.executeQuery();

            while( rs.next() )
            {
                // The constructor takes the set first, then the metric: sourceId is the set
                // definition OID and targetId the metric definition OID.
                relList.add(new MetricDefMetricSetDefRelation(rs.getLong(1), rs.getLong(2)));
            }

            conn.commit();

            // Reused for every set: it is filled with one set's members, passed to
            // groupMetricsForSet, then cleared. Example: pairs (10,1), (10,2), (11,3) give set 10
            // the entities for OIDs 1 and 2, then set 11 the entity for OID 3.
            List<MetricDefinition> mdList = new ArrayList<MetricDefinition>();

            // Build relationships to metric sets and their members.
            Iterator<Long> msdSet = metricSetDefinitionOIDMap.keySet().iterator();
            while( msdSet.hasNext() )
            {
                long msdOID = msdSet.next();

                for( MetricDefMetricSetDefRelation rel : relList )
                {
                    // Compares primitives: msdOID is unboxed from the map key and getMsdId returns
                    // long.
                    if( msdOID == rel.getMsdId() )
                    {
                        mdList.add(metricDefinitionOIDMap.get(rel.getMdId()));
                    }
                }

                // Each metric set definition may have multiple members.
                if( mdList.size() > 0 )
                {
                    // Reached only for a set with at least one pair; a set with none gets no group
                    // update.
                    MetricSetDefinition msd = metricSetDefinitionOIDMap.get(msdOID);

                    // Stops at the first set whose update fails; sets already grouped stay
                    // committed.
                    success = groupMetricsForSet(msd, mdList);
                    if( !success )
                    {
                        // Failed. No need to continue. break out of loop.
                        break;
                    }

                    // groupMetricsForSet copies the list into new relationship objects and keeps
                    // no reference to it. Without this clear, the next set would also receive this
                    // set's members.
                    mdList.clear();
                }
            }
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetD_groups_MetricDefis : Error reading from MetricSetDefinition: ", e);
            success = false;
            throw e;
        }
        finally
        {
            if( queryStmt != null )
            {
                try
                {
                    queryStmt.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetD_groups_MetricDefis : Error closing PreparedStatement", e);
                }
            }

            if( rs != null )
            {
                try
                {
                    rs.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetD_groups_MetricDefis : Error closing ResultSet", e);
                }
            }
        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "migrateMetricSetD_groups_MetricDefis");
		}

        return success;
    }

    /*
     * Migrate old relationships between metric set definitions and managed elements into the new database file.
     */
    private boolean migrateMetricSetDefMERels() throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "migrateMetricSetDefMERels");
		}

        boolean success = true;

        PreparedStatement queryStmt = null;
        ResultSet rs = null;
        String querySql = null;

        try
        {
            // Columns 2 and 3 become the meOID and msdOID arguments of createJPARelation, in that
            // order.
            querySql = "SELECT Id, ME_OID, relates_MetricSetDefinition " +
                        "FROM MetricSetDefMERelation";

            // Prepare the select statement.
            queryStmt = conn.prepareStatement(querySql);
            rs = queryStmt.executeQuery();

            while( rs.next() )
            {
                // Create entries in the new database
                success = createJPARelation(rs.getLong(2), rs.getLong(3));
                
                // A skipped pair still returns true, whether the element is unknown, the set is
                // unknown or the relation is a duplicate. Only an unexpected persistence error
                // ends the loop.
                if( !success )
                {
                    break;
                }
            }

            conn.commit();
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetDefMERels : Error reading from MetricSetDefMERelation: ", e);
            success = false;
            throw e;
        }
        finally
        {
            if( queryStmt != null )
            {
                try
                {
                    queryStmt.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetDefMERels : Error closing PreparedStatement", e);
                }
            }

            if( rs != null )
            {
                try
                {
                    rs.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":migrateMetricSetDefMERels : Error closing ResultSet", e);
                }
            }
        }


		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "migrateMetricSetDefMERels");
		}

        return success;
    }

    /*
     * Create MetricProvider in JPA.
     */
    private boolean createJPAMetricProvider(Timestamp ChangedDate, String ClassName, Timestamp CreatedDate, String DDB_Locale, 
                                            String Description, String DisplayName, Boolean Hidden, String Name, Long OID,
                                            String ObjectType, String UniqueName, String DDB_version)
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "createJPAMetricProvider");
		}

        boolean success = true;

        // A new EntityManager per row keeps each provider in its own transaction. A bad row rolls
        // back only itself, and rows before it stay committed.
        EntityManager updateEM = JPAServices
				.createEntityManager(IJPAServices.ConnectionType.UPDATE);

        MetricProvider msp = null;
        IEntity entity = null;

        try
        {
            updateEM.getTransaction().begin();

            msp = new MetricProvider();

            msp.setChangedDate(ChangedDate);
            msp.setCreatedDate(CreatedDate);
            msp.setLocale(DDB_Locale);
            msp.setDescription(Description);
            msp.setDisplayName(DisplayName);
            msp.setHidden(Hidden);
            msp.setName(Name);
            msp.setUniqueName(UniqueName);
            msp.setVersion(DDB_version);

            // The object returned by assignGuids is what gets persisted and stored in the map, not
            // msp itself. The cast at the map insert expects it to be a MetricProvider.
            entity = JPAServices.assignGuids(msp);

            updateEM.persist(entity);
            updateEM.getTransaction().commit();
            // Put only after the commit, so the map never points at an entity whose transaction
            // failed.
            metricProviderOIDMap.put(OID, (MetricProvider)entity);
        }
        catch (RuntimeException e)
        {
            // Rolls back only if the transaction is still active. A rollback error is ignored, so
            // the original exception is the one logged.
            if( updateEM.getTransaction().isActive() )
            {
                try { updateEM.getTransaction().rollback(); } catch (RuntimeException ex) {}
            }

            // A false result makes migrateMetricProviders stop before the next row.
            success = false;
            logger.log(Level.SEVERE, CLASS_NAME + ":createJPAMetricProvider : Error persisting to MetricProvider: ", e);
        }
        finally
        {
            // Closed on every path, so each row's EntityManager is released whether or not it
            // persisted.
            updateEM.close();
        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "$createJPAMetricProvider$$$");
		}

        return success;
    }

    /*
     * Create MetricDefinition in JPA. */
    private boolean createJPAMetricDefinition(Timestamp ChangedDate, String ClassName, Timestamp CreatedDate, String DDB_Locale,
                                              String Description, String DisplayName, Boolean Hidden, String Name, Long OID,
                                              String ObjectType, int Calculable, String CalculatorClassName, 
                                              String DataTypeClassName, String UniqueName, String Units, Long ownedBy_MetricSetProvider)
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "createJPAMetricDefinition");
		}

        boolean success = true;

        EntityManager updateEM = JPAServices
				.createEntityManager(IJPAServices.ConnectionType.UPDATE);

        MetricDefinition md = null;
        IEntity entity = null;

        try
        {
            updateEM.getTransaction().begin();

            md = new MetricDefinition();

            md.setChangedDate(ChangedDate);
            md.setCreatedDate(CreatedDate);
            md.setLocale(DDB_Locale);
            md.setDescription(Description);
            md.setDisplayName(DisplayName);
            md.setHidden(Hidden);
            md.setName(Name);

            // Map the old numeric Calculable value onto the enum
            if( Calculable == 0 )
            {
                // Mapping: 0 gives Non-calculable, 1 Summable and 2 Non-summable. Any other value
                // leaves calculable as a new MetricDefinition has it, and no error is raised.
                md.setCalculable(MetricDefinition.ENUM_Calculable._Non_calculable);
            }
            else if( Calculable == 1 )
            {
                md.setCalculable(MetricDefinition.ENUM_Calculable._Summable);
            }
            else if( Calculable == 2 )
            {
                md.setCalculable(MetricDefinition.ENUM_Calculable._Non_summable);
            }

            md.setCalculatorClassName(CalculatorClassName);
            md.setDataTypeClassName(DataTypeClassName);
            md.setUniqueName(UniqueName);
            md.setUnits(Units);
            // The old provider OID is resolved through metricProviderOIDMap, which is why
            // providers must be migrated first. An OID with no entry, including 0 from a NULL
            // column, sets the owner to null.
            md.setownedBy_MetricProvider(metricProviderOIDMap.get(ownedBy_MetricSetProvider));

            // The owner found by the same lookup is also passed to assignGuids.
            entity = JPAServices.assignGuids(md, metricProviderOIDMap.get(ownedBy_MetricSetProvider));

            updateEM.persist(entity);
            updateEM.getTransaction().commit();
            // These entries are what the group step reads to resolve targetId values.
            metricDefinitionOIDMap.put(OID, (MetricDefinition)entity);
        }
        catch (RuntimeException e)
        {
            if( updateEM.getTransaction().isActive() )
            {
                try { updateEM.getTransaction().rollback(); } catch (RuntimeException ex) {}
            }

            success = false;
            logger.log(Level.SEVERE, CLASS_NAME + ":createJPAMetricDefinition : Error persisting to MetricDefinition: ", e);
        }
        finally
        {
            updateEM.close();
        }

		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "createJPAMetricDefinition");
		}

        return success;
    }

    /*
     * Create MetricSetDefinition in JPA. */
    private boolean createJPAMetricSetDefinition(Timestamp ChangedDate, String ClassName, Timestamp CreatedDate, String DDB_Locale, 
                                              String Description, String DisplayName, boolean Hidden, String Name, Long OID, 
                                              String ObjectType, int DefaultExpirationHours, String MetricSetClassName, 
                                              String UniqueName, Long ownedBy_MetricSetProvider)
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "createJPAMetricSetDefinition");
		}

        boolean success = true;

        EntityManager updateEM = JPAServices
				.createEntityManager(IJPAServices.ConnectionType.UPDATE);

        MetricSetDefinition msd = null;
        IEntity entity = null;

        try
        {
            updateEM.getTransaction().begin();

            msd = new MetricSetDefinition();

            msd.setChangedDate(ChangedDate);
            msd.setCreatedDate(CreatedDate);
            msd.setLocale(DDB_Locale);
            msd.setDescription(Description);
            msd.setDisplayName(DisplayName);
            msd.setHidden(Hidden);
            msd.setName(Name);
            msd.setDefaultExpirationHours(DefaultExpirationHours);
            msd.setMetricSetClassName(MetricSetClassName);
            msd.setUniqueName(UniqueName);
            // Owner resolved through metricProviderOIDMap, as for metric definitions.
            msd.setownedBy_MetricProvider(metricProviderOIDMap.get(ownedBy_MetricSetProvider));

            entity = JPAServices.assignGuids(msd, metricProviderOIDMap.get(ownedBy_MetricSetProvider));

            updateEM.persist(entity);
            updateEM.getTransaction().commit();
            // Only sets added here can be found later. The group step ignores pairs for a set that
            // failed here, and createJPARelation logs that set as missing.
            metricSetDefinitionOIDMap.put(OID, (MetricSetDefinition)entity);
        }
        catch (RuntimeException e)
        {
            if( updateEM.getTransaction().isActive() )
            {
                try { updateEM.getTransaction().rollback(); } catch (RuntimeException ex) {}
            }

            success = false;
            logger.log(Level.SEVERE, CLASS_NAME + ":createJPAMetricSetDefinition : Error persisting to MetricProvider: ", e);
        }
        finally
        {
            updateEM.close();
        }
        
		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "createJPAMetricSetDefinition");
		}

        return success;
    }

    /*
     * Set up the relationship between a metric set and the set of metrics
     * that belong to the set.
     */
    private boolean groupMetricsForSet(MetricSetDefinition msd, List<MetricDefinition> mdList)
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "groupMetricsForSet");
		}

        boolean success = true;

        EntityManager updateEM = JPAServices
				.createEntityManager(IJPAServices.ConnectionType.UPDATE);

        try
        {
            // The relationship objects are built before the transaction begins; building them
            // touches no database state.
            Collection<MetricSetDefinition_groups_MetricDefinition> memberMDs = new HashSet<MetricSetDefinition_groups_MetricDefinition>();

            for( MetricDefinition md : mdList )
            {
                // Create relationship member to metric definition
                MetricSetDefinition_groups_MetricDefinition gr = new MetricSetDefinition_groups_MetricDefinition();

                gr.setSource(msd);
                gr.setTarget(md);

                memberMDs.add(gr);
            }

            updateEM.getTransaction().begin();
            // Sets the group collection on msd, the instance held in metricSetDefinitionOIDMap, to
            // the relationships just built.
            msd.setgroups_MetricDefinition(memberMDs);
            // Uses merge rather than persist because msd is detached: the EntityManager that
            // persisted it in createJPAMetricSetDefinition is closed. merge copies its state,
            // including the new group collection, into this EntityManager.
            updateEM.merge(msd);
            updateEM.getTransaction().commit();
        }
        catch(RuntimeException e)
        {
            if( updateEM.getTransaction().isActive() )
            {
                try { updateEM.getTransaction().rollback(); } catch (RuntimeException ex) {}
            }

            // Returns false, so the group loop stops at this set.
            success = false;

            if (logger.isLoggable(Level.SEVERE))
            {
                logger.logp(Level.SEVERE, CLASS_NAME, "groupMetricsForSet", "Error updating MetricSetDefinition", e);
            }
        }
        finally
        {
            updateEM.close();
        }


		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "groupMetricsForSet");
		}


        return success;
    }

    /*
     * Create defines an 'applies to' relationship between a managed
     * element and a metric set definition.
     */
    private boolean createJPARelation(Long meOID, Long msdOID)
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "createJPARelation");
		}

        boolean success = true;

        EntityManager updateEM = JPAServices
				.createEntityManager(IJPAServices.ConnectionType.UPDATE);

        IRelationship relation = null;

        try
        {
            updateEM.getTransaction().begin();

            // Get metric set definition
            MetricSetDefinition msd = metricSetDefinitionOIDMap.get(msdOID);
            // Get Managed element.
            ManagedElement me = updateEM.find(ManagedElement.class, meOID);

            // find treats meOID as the primary key and returns null when no element has it. Null
            // fails every instanceof test, so an empty transaction is committed and true is
            // returned. The tests run in the order System, ResourcePool, PhysicalElement, so an
            // element matching more than one gets only the first relationship, and one matching
            // none gets no relationship.
            if( me instanceof com.ibm.usmi.datamodel.system.System )
            {
                MetricSetDefinition_appliesTo_System rel = new MetricSetDefinition_appliesTo_System();

                com.ibm.usmi.datamodel.system.System system = (com.ibm.usmi.datamodel.system.System)me;

                // If either side of the relationship is missing, log an error and skip it.
                if( msd == null || system == null )
                {
                    // Reached when msdOID has no entry in metricSetDefinitionOIDMap, for example
                    // when that set definition failed to persist. The pair is logged and skipped,
                    // and the method still returns true.
                    logger.log(Level.SEVERE, CLASS_NAME + ":createJPARelation : Error persisting to MetricSetDefinition_appliesTo_System. " +
                                                    "One of the related objects is null. Will skip. System: " + 
                                                    meOID + " MSD: " + msdOID);
                }
                else
                {
                    rel.setSource(msd);
                    rel.setTarget(system);

                    // The object returned by assignGuids is persisted, not rel itself; the same
                    // holds in the two branches below.
                    updateEM.persist(JPAServices.assignGuids(rel));
                }
            }
            else if( me instanceof ResourcePool )
            {
                MetricSetDefinition_appliesTo_ResourcePool rel = new MetricSetDefinition_appliesTo_ResourcePool();
                ResourcePool rp = (ResourcePool)me;

                // If either side of the relationship is missing, log an error and skip it.
                if( msd == null || rp == null )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":createJPARelation : Error persisting to MetricSetDefinition_appliesTo_ResourcePool. " +
                                                    "One of the related objects is null. Will skip. ResourcePool: " + 
                                                    meOID + " MSD: " + msdOID);
                }
                else
                {
                    rel.setSource(msd);
                    rel.setTarget(rp);

                    updateEM.persist(JPAServices.assignGuids(rel));
                }
            }
            else if( me instanceof PhysicalElement )
            {
                MetricSetDefinition_appliesTo_PhysicalElement rel = new MetricSetDefinition_appliesTo_PhysicalElement();

                PhysicalElement pe = (PhysicalElement)me;

                // If either side of the relationship is missing, log an error and skip it.
                if( msd == null || pe == null )
                {
                    logger.log(Level.SEVERE, CLASS_NAME + ":createJPARelation : Error persisting to MetricSetDefinition_appliesTo_PhysicalElement. " +
                                                    "One of the related objects is null. Will skip. PhysicalElement: " + 
                                                    meOID + " MSD: " + msdOID);
                }
                else
                {
                    rel.setSource(msd);
                    rel.setTarget(pe);

                    updateEM.persist(JPAServices.assignGuids(rel));
                }
            }

            // Commits whatever the branch persisted. Nothing is persisted when the element was
            // missing, the pair was skipped or the element matched none of the three types.
            updateEM.getTransaction().commit();
        }
        catch (RuntimeException e)
        {
            if( updateEM.getTransaction().isActive() )
            {
                try { updateEM.getTransaction().rollback(); } catch (RuntimeException ex) {}
            }

            // A runtime exception whose cause is EntityExistsException counts as a duplicate: it
            // is logged and success stays true. Any other runtime error returns false and ends
            // migrateMetricSetDefMERels.
            if( e.getCause() instanceof EntityExistsException )
            {
                // Duplicate relationship. Skip it without failing the migration.
                logger.log(Level.SEVERE, CLASS_NAME + ":createJPARelation : Error persisting to MetricSetDefinition_appliesTo_System. " +
                                            "Duplicate entry. Will skip. System: " + meOID + " MSD: " + msdOID);
            }
            else
            {
                success = false;
                logger.log(Level.SEVERE, CLASS_NAME + ":createJPARelation : Error persisting to MetricSetDefinition_appliesTo_System: ", e);
            }
        }
        finally
        {
            updateEM.close();
        }


		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "createJPARelation");
		}


        return success;
    }

    private void getConnection() throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "getConnection");
		}
		try
		{
			// The connection comes from a container data source looked up by this JNDI name, and
			// APP_ID is passed as the user name.
			String JNDI_NAME = "jdbc/ProxyDS";
			String APP_ID = "usmi";

			// Look up the standard data source and obtain a JDBC connection
			InitialContext ctx = new InitialContext();
			DataSource ds = (DataSource) ctx.lookup(JNDI_NAME);
			conn = ds.getConnection(APP_ID, null);
			// With auto-commit off, each migrate and drop step must commit explicitly. Anything
			// left uncommitted is discarded by the rollback in closeConnection.
			conn.setAutoCommit(false);
		}
		catch(Exception e)
		{
			logger.log(Level.SEVERE, "Failed to get database connection: ", e);

			// Rethrown, so doRestore's generic catch reports Failure.
			throw e;
		}
		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "getConnection");
		}
    }

    /*
     * Closes connection to DB
     */
    private void closeConnection()
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "closeConnection");
		}
		try
		{
			// The rollback before close discards any uncommitted work on conn. If conn is null,
			// the resulting NullPointerException is caught and logged here like any other close
			// failure.
			conn.rollback();
			conn.close();
		}
		catch( Exception e )
		{
			logger.log(Level.SEVERE, "Failed to close connection :", e);
		}
		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "closeConnection");
		}
    }

    // Drops each named table in list order and commits once at the end. The first failure is
    // logged and rethrown, leaving later tables in place. Names go into the statement text as
    // given; the only caller passes the fixed names built in doRestore.
    private void dropFiles(List<String> files) throws Exception
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "dropFiles");
		}

		PreparedStatement dltStmt = null;
		
		String dltSql = null;

		try
		{
			for (int i = 0; i < files.size(); i++)
			{
				dltSql = "drop table " + files.get(i);
				// Logged at FINE, so each statement can be traced before it runs.
				logger.log(Level.FINE, CLASS_NAME + "dropObjects: Issuing sql - " + dltSql);
				dltStmt = conn.prepareStatement(dltSql);
				dltStmt.execute();
				// Closed inside the loop. The finally block closes the last statement again, which
				// JDBC treats as a no-op, or closes the one left open by a failed execute.
				dltStmt.close();
			}
			
			// A single commit covers all drops in the list.
			conn.commit();
		}
		catch(Exception e)
		{
			logger.log(Level.SEVERE, CLASS_NAME + "dropObjects: Error deleting old objects of type ", e);

			throw e;
		}
		finally
		{
            if( dltStmt != null )
            {
                try
                {
                    dltStmt.close();
                }
                catch( SQLException e )
                {
                    logger.log(Level.SEVERE, "Error closing PreparedStatement", e);
                }
            }
		}


		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "dropFiles");
		}

    }

    /*
     * Drops obsolete metrics tables that may still exist.
     * Any error is ignored.
     */
    private void dropOldFiles()
    {
		if (logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS_NAME, "dropOldFiles");
		}

        // Dropped in this order; a table that no longer exists only produces a failed, rolled-back
        // drop for that name.
        ArrayList<String> oldFiles = new ArrayList<String>();

        oldFiles.add("MetricPersist_IDGen");
        oldFiles.add("MetricSetDataVS");
        oldFiles.add("MetricSetDataHost");
        oldFiles.add("MetricSetDataMemoryPool");
        oldFiles.add("MetricSetDataPhysicalPort");
        oldFiles.add("MetricSetDataProcessorPool");


        PreparedStatement dltStmt = null;

        String dltSql = null;

        try
        {
            // Each drop is committed on its own. A drop that fails is rolled back and the
            // remaining tables are still tried.
            for (int i = 0; i < oldFiles.size(); i++)
            {
                dltSql = "drop table " + oldFiles.get(i);
                logger.log(Level.FINE, CLASS_NAME + "dropOldFiles: Issuing sql - " + dltSql);
                try
                {
                    dltStmt = conn.prepareStatement(dltSql);
                    dltStmt.execute();
                    conn.commit();
                }
                catch(Exception e)
                {
                    // A rollback failure is ignored, so the loop moves on to the next name.
                    try { conn.rollback(); } catch (SQLException ex) {}
                }
                finally
                {
                    if( dltStmt != null )
                    {
                        try { dltStmt.close(); } catch (SQLException ex) {}
                        // Setting the reference to null after closing keeps the outer finally from
                        // closing the same statement again.
                        dltStmt = null;
                    }
                }
            }

            // Each successful drop was already committed inside the loop; this last commit follows
            // them.
            conn.commit();
        }
        catch(Exception e)
        {
        }
        finally
        {
            if( dltStmt != null )
            {
                try
                {
                    dltStmt.close();
                }
                catch( SQLException e )
                {
                }
            }
        }


		if (logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS_NAME, "dropOldFiles");
		}
    }

    // Holds one old group pair as primitives. As a non-static inner class, each instance also
    // keeps a reference to its enclosing MetricsMigration.
    public class MetricDefMetricSetDefRelation
    {
        private long _msdOID;
        private long _mdOID;

        public MetricDefMetricSetDefRelation(long msdOID, long mdOID)
        {
            _msdOID = msdOID;
            _mdOID = mdOID;
        }

        public long getMsdId()
        {
            return _msdOID;
        }

        public long getMdId()
        {
            return _mdOID;
        }
    }

    // Does nothing for a null writer. Otherwise it appends a newline, flushes, and swallows any
    // write failure, so reporting never changes a return code.
    private static void write(Writer output, String msg)
    {
        if (output == null){
            return;
        }
        try{
            output.write(msg+"\n");
            output.flush();
        } catch (Exception e)
        {
            // ignore write failures
        }
    }
}
