package com.ibm.usmi.kernel.metric.provider;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.persistence.MetricPersistenceDBPruner;
import com.ibm.usmi.kernel.metric.persistence.USMSMetricPersistenceManager;
import com.ibm.usmi.services.metric.persistence.IMetricPersistenceManager;
import com.ibm.usmi.services.metric.provider.IMetricProviderService;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Metric provider service
 * <p>
 * This class implements the {@link IMetricProviderService} interface to
 * provide
 * a metric persistence manager for managing persistent metric data.
 * </p>
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems\n\n\n")
public class USMSMetricProviderService implements IMetricProviderService
{

    /**
     * Singleton class instance
     */
    private static USMSMetricProviderService metricPersistenceService;

    /**
     * Name of this class
     */
    private static final String CLASSNAME = USMSMetricProviderService.class
            .getName();

    /**
     * Logger constant
     */
    private static final String LOGGER = "com.ibm.usmi.kernel.metric.provider";

    /**
     * Logger to use in this class
     */
    private Logger theLogger = Logger.getLogger(LOGGER);

    /**
     * Constructor
     */
    private USMSMetricProviderService()
    {
        // theLogger is an instance field, so it is already initialized when the constructor body
        // runs.
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, "constructor");
        }

        /**
         * Start pruning DB thread.
         */
        try
        {
            // The constructor runs only from getInstance, under its lock, so at most one pruning
            // thread is started per class load. Throwable is caught so the service is still
            // created if the pruner cannot start. It is not retried later because the instance is
            // kept.
            MetricPersistenceDBPruner pruner = new MetricPersistenceDBPruner();
            pruner.startPruningThread();
        }
        catch (Throwable t)
        {
            if (theLogger.isLoggable(Level.SEVERE))
            {
                theLogger.logp(Level.SEVERE, CLASSNAME, "constructor",
                        "Error starting metric persistence pruning", t);
            }
        }

        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.exiting(CLASSNAME, "constructor");
        }
    }

    /**
     * Returns the only existing instance of the Metric Persistence Service.
     * <p>
     * If the Metric Persistence Service has not yet been created, this
     * will create it.
     * </p>
     *
     * @return The only valid instance of Metric Persistence Service.
     */
    public static synchronized USMSMetricProviderService getInstance()
    {
        // Synchronized lazy creation guarantees one instance and, with it, a single pruning start.
        if (metricPersistenceService == null)
        {
            metricPersistenceService = new USMSMetricProviderService();
        }

        return metricPersistenceService;
    }

    /**
     * Get persistence manager
     * <p>
     * Gets a metric persistence manager for persisting persistent metric data.
     * default to UPDATE connection type
     * </p>
     *
     * @return metric persistence manager
     */
    @Override
    public IMetricPersistenceManager getPersistenceManager()
    {
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, "getPersistenceManager");
        }

        // A new manager is built on every call and not cached. This overload always uses UPDATE
        // connections.
        IMetricPersistenceManager manager = new USMSMetricPersistenceManager(
                IJPAServices.ConnectionType.UPDATE);

        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.exiting(CLASSNAME, "getPersistenceManager");
        }

        return manager;
    }

    /**
     * Get persistence manager
     * <p>
     * Gets a metric persistence manager for persisting persistent metric data.
     * </p>
     *
     * @param connectionType
     *            Connection type to use for this connection
     * @return metric persistence manager
     */
    @Override
    public IMetricPersistenceManager getPersistenceManager(
            IJPAServices.ConnectionType connectionType)
    {
        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger
                    .entering(CLASSNAME, "getPersistenceManager with connection type");
        }

        // The caller's connection type is passed through unchanged, and a new manager is built on
        // each call.
        IMetricPersistenceManager manager = new USMSMetricPersistenceManager(
                connectionType);

        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger
                    .exiting(CLASSNAME, "getPersistenceManager with connection type");
        }

        return manager;
    }
}
