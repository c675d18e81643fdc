package com.ibm.usmi.kernel.metric.persistence;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_groups_MetricDefinition;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.Collection;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.sql.DataSource;

import org.apache.openjpa.persistence.ArgumentException;

/**
 * Helper class for metric persistence
 * <p>
 * Contains helper methods for metric persistence, including getting table
 * names and testing for table sizes.
 * </p>
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems\n\n\n")
public final class MetricPersistenceUtils
{
    private static final String CLASSNAME = MetricPersistenceUtils.class
            .getName();

    /**
     * Logger constant
     */
    private static final String LOGGER = "com.ibm.usmi.kernel.metric.persistence";

    /**
     * Logger to use in this class
     */
    private static final Logger theLogger = Logger.getLogger(LOGGER);

    /**
     * Database type is detected at most once per class load. The first caller of setDatabaseType
     * or setDatabaseTypeForConnection sets these flags, and CheckedDBType is never reset. Writes
     * happen under the class lock, and the isDatabase_ getters read only after passing through
     * that lock.
     */
    private static boolean CheckedDBType = false;
    private static boolean IsDerby = false;
    private static boolean IsOracle = false;
    private static boolean IsDb2 = false;
    private static boolean IsSqlServer = false;

    /**
     * Private members. Class not meant to be instantiated
     */
    private MetricPersistenceUtils()
    {
    }

    /**
     * Get table name for a persistent entity
     * <p>
     * Gets the table name for the specified persistent entity. Returns the base
     * class name if there is no Table annotation on the class.
     * </p>
     *
     * @param persistentEntityClass
     *            Entity class
     * @return table name
     */
    public static String getTableName(final Class<?> persistentEntityClass)
    {
        if (theLogger.isLoggable(Level.FINEST))
        {
            theLogger.entering(CLASSNAME, "getTableName");
        }

        Table clsTable = persistentEntityClass.getAnnotation(Table.class);
        String name;
        if (clsTable != null)
        {
            name = clsTable.name();
        }
        else
        {
            // With no Table annotation, the package is stripped, e.g. "com.ibm.x.Foo" gives "Foo".
            // With no dot, lastIndexOf gives -1, so the substring starts at 0 and keeps the whole
            // name.
            name = persistentEntityClass.getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }

        if (theLogger.isLoggable(Level.FINEST))
        {
            theLogger.exiting(CLASSNAME, "getTableName");
        }

        return name;
    }

    /**
     * Check if table has been created
     * <p>
     * Checks if the table for a persistent entity has been created. If this
     * method returns false, no data has been persisted for this class yet.
     * </p>
     *
     * @param persistentEntityClass
     *            Entity class
     * @return true if the table exists and false otherwise
     */
    public static boolean doesTableExist(final Class<?> persistentEntityClass)
    {
        if (theLogger.isLoggable(Level.FINEST))
        {
            theLogger.entering(CLASSNAME, "doesTableExist");
        }

        /**
         * Runs a select on the table.
         * 
         * - If the table doesn't exist, an ArgumentException is thrown.
         * 
         * - If the table exists and the query runs without any results, a
         * NoResultException is thrown.
         * 
         * - If the table exists and the query returned a result, then the
         * table exists, return true.
         */

        boolean ret = false;
        IJPAServices jpaService = USMSServiceTracker.getInstance()
                .getJPAService();

        EntityManager eManager = jpaService
                .createEntityManager(IJPAServices.ConnectionType.READ);
        try
        {
            // The JPQL names the entity by its fully qualified class name and asks for Id -1, so
            // only the kind of outcome matters, not the row. Any other runtime exception from the
            // query is not caught here and propagates after the finally block.
            String queryString = "SELECT e FROM "
                    + persistentEntityClass.getName() + " e WHERE e.Id = -1";
            Query query = eManager.createQuery(queryString);
            query.getSingleResult();
            // table exists, return true
            ret = true;
        }
        catch (NoResultException nre)
        {
            // table exists, return true
            ret = true;
        }
        catch (ArgumentException ae)
        {
            if (theLogger.isLoggable(Level.SEVERE))
            {
                theLogger.logp(Level.SEVERE, CLASSNAME, "doesTableExist",
                        "Error checking if table exists ", ae);
            }
            // table does not exist, return false
            ret = false;
        }
        finally
        {
            // Closed on every path, including propagated exceptions, so READ entity managers are
            // not left open.
            eManager.close();
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.exiting(CLASSNAME, "doesTableExist");
            }
        }

        return ret;
    }

    /**
     * Return number of rows of a persistent entity
     * <p>
     * Gets the number of rows of a persistent entity or zero if the table has
     * not been created yet.
     * </p>
     *
     * @param persistentEntityClass
     *            Entity class
     * @return number of rows in the table
     */
    public static long getTableSize(final Class<?> persistentEntityClass)
    {
        if (theLogger.isLoggable(Level.FINEST))
        {
            theLogger.entering(CLASSNAME, "getTableSize");
        }

        IJPAServices jpaService = USMSServiceTracker.getInstance()
                .getJPAService();
        EntityManager eManager = jpaService
                .createEntityManager(IJPAServices.ConnectionType.READ);
        try
        {
            String queryString = "SELECT COUNT(e) FROM "
                    + persistentEntityClass.getName() + " e";
            Query query = eManager.createQuery(queryString);
            // COUNT yields a Long in JPA, and the finally block still closes the manager before
            // the value is returned.
            return (Long) query.getSingleResult();
        }
        catch (ArgumentException ae)
        {
            // if the table doesn't exist, this entity type has never been
            // persisted, return 0 rows
            return 0;
        }
        finally
        {
            eManager.close();
            if (theLogger.isLoggable(Level.FINEST))
            {
                theLogger.exiting(CLASSNAME, "getTableSize");
            }
        }
    }

    /**
     * Update metric set definition for JPA
     * <p>
     * Sets the metrics grouped by the metric set definition and merges the
     * metric set definition in its own transaction.
     * </p>
     * 
     * @param msd
     *            MetricSetDefinition to persist.
     * @param mdList
     *            List of associated metrics to the metric set definition to
     *            persist.
     * @return merged metric set definition, or null if the update failed.
     */

    public static MetricSetDefinition groupMetricsForSet(
            MetricSetDefinition msd, MetricDefinition[] mdList)
    {
        if (theLogger.isLoggable(Level.FINEST))
            theLogger.entering(CLASSNAME, "groupMetricsForSet");

        MetricSetDefinition returnMsd = null;

        IJPAServices jpaService = USMSServiceTracker.getInstance()
                .getJPAService();

        EntityManager eManager = jpaService
                .createEntityManager(IJPAServices.ConnectionType.UPDATE);
        try
        {
            // Each link pairs msd as source with one metric as target. An empty mdList gives an
            // empty collection, which replaces the existing groups on merge. A null mdList throws
            // inside the try and ends as a null return.
            Collection<MetricSetDefinition_groups_MetricDefinition> memberMDs = new HashSet<MetricSetDefinition_groups_MetricDefinition>();

            for (MetricDefinition md : mdList)
            {
                MetricSetDefinition_groups_MetricDefinition gr = new MetricSetDefinition_groups_MetricDefinition();
                gr.setSource(msd);
                gr.setTarget(md);
                memberMDs.add(gr);
            }

            // The transaction starts only after all links are built, so a failure while building
            // them leaves nothing to roll back.
            eManager.getTransaction().begin();
            // The caller's msd is changed here even if the commit later fails.
            msd.setgroups_MetricDefinition(memberMDs);
            // merge returns the managed instance, so callers should use the returned object rather
            // than msd.
            returnMsd = eManager.merge(msd);
            eManager.getTransaction().commit();

        }
        catch (RuntimeException e)
        {

            // Only a transaction that is still active is rolled back. A failed rollback is ignored
            // so the original exception is the one logged, and the method returns null.
            if (eManager.getTransaction().isActive())
            {
                try
                {
                    eManager.getTransaction().rollback();
                }
                catch (RuntimeException ex)
                {
                }
            }

            if (theLogger.isLoggable(Level.SEVERE))
            {
                theLogger.logp(Level.SEVERE, CLASSNAME, "groupMetricsForSet",
                        "Error updating MetricSetDefinition", e);
            }
        }
        finally
        {
            eManager.close();
        }

        if (theLogger.isLoggable(Level.FINEST))
            theLogger.exiting(CLASSNAME, "groupMetricsForSet");

        return returnMsd;
    }

    /**
     * The first call of any isDatabase_ method triggers detection, and later calls return the
     * cached flag.
     */
    public static boolean isDatabase_Derby()
    {
        setDatabaseType();
        return IsDerby;
    }

    public static boolean isDatabase_Oracle()
    {
        setDatabaseType();
        return IsOracle;
    }

    public static boolean isDatabase_Db2()
    {
        setDatabaseType();
        return IsDb2;
    }

    public static boolean isDatabase_SqlServer()
    {
        setDatabaseType();
        return IsSqlServer;
    }

    /**
     * Looks up the data source at JNDI name "jdbc/ProxyDS" and connects as user "usmi" with a null
     * password. Any failure in the lookup or connection marks the database as Derby.
     */
    private static void setDatabaseType()
    {
        synchronized (MetricPersistenceUtils.class)
        {
            if (!CheckedDBType)
            {
                try
                {
                    InitialContext ctx = new InitialContext();
                    DataSource dataSource = (DataSource) ctx
                            .lookup("jdbc/ProxyDS");
                    Connection conn = dataSource.getConnection("usmi", null);
                    MetricPersistenceUtils.setDatabaseTypeForConnection(conn);
                    conn.close();
                }
                catch (Exception e)
                {
                    MetricPersistenceUtils.IsDerby = true;
                }
                finally
                {
                    // Set even after a failure, so detection is never retried.
                    CheckedDBType = true;
                }
            }
        }
    }

    /**
     * A caller holding a connection can set the type first; once CheckedDBType is true, later
     * calls do nothing. The connection is not closed here, so the caller keeps ownership. The
     * class lock is reentrant, so the call from setDatabaseType does not block.
     */
    public static void setDatabaseTypeForConnection(Connection connection)
    {
        synchronized (MetricPersistenceUtils.class)
        {
            if (!CheckedDBType)
            {
                try
                {
                    DatabaseMetaData dmd = connection.getMetaData();
                    String prod = dmd.getDatabaseProductName();
                    // Matching is a case-insensitive substring test on the product name, e.g.
                    // "Microsoft SQL Server" sets IsSqlServer and "Apache Derby" sets IsDerby. A
                    // name matching none leaves all four flags false.
                    IsOracle = prod.toUpperCase().contains("ORACLE");
                    IsSqlServer = prod.toUpperCase().contains("SQL")
                            && prod.toUpperCase().contains("SERVER");
                    IsDerby = prod.toUpperCase().contains("DERBY");
                    IsDb2 = prod.toUpperCase().contains("DB2");
                }
                catch (Exception e)
                {
                    // A metadata failure, including a null product name, is treated as Derby.
                    // Flags assigned before the failure keep their values.
                    IsDerby = true;
                }
                finally
                {
                    CheckedDBType = true;
                }
            }
        }
    }
}
