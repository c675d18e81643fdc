/*
 * Owns a Lucene index writer and searcher over an index directory under the default library path,
 * and runs index jobs one at a time on a single-threaded executor. The constructor first builds
 * the executor. It then reads an indexCreated flag from the searchIndex persistent store: if the
 * flag is absent or empty, it creates a fresh index and records the flag. Otherwise it checks that
 * the index still opens and recreates it if not. addJob wraps each non-shutdown job in an
 * UpdateIndexerCallable that shares the writer, the searcher and this indexer; a shutdown job
 * stops the executor instead.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.updates.internal.AdjustablePriorityThreadFactory;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs index update jobs one at a time on a single-threaded executor
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateIndexer
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Both stay null when the constructor returns early for a missing persistence service, yet
     * addJob still hands them to each callable.
     */
    private LuceneIndexUpdater m_lucene;
    private LuceneIndexSearcher m_search = null;
    private Logger m_logger;

    /**
     * Static, so every UpdateIndexer shares one thread factory, which is created only on the first
     * construction.
     */
    private static ThreadFactory m_threadFactory = null;
    /**
     * With a single thread, submitted jobs run one after another in submission order, never two at
     * once.
     */
    ExecutorService m_exec = null;


    private final static String CLASS = UpdateIndexer.class.getName();
    private static final String THREAD_POOL_NAME  = "Search Indexer Thread Pool";

    /**
     * This method constructs the UpdateIndexer
     */
    public UpdateIndexer()
    {
        if (m_threadFactory == null)
        {
            m_threadFactory = new AdjustablePriorityThreadFactory(THREAD_POOL_NAME, 3);
        }

        final String METHOD = "[Constructor]";

        m_logger = Logger.getLogger( UpdateIndexer.class.getPackage().getName() );
        IPersistentStorage store = null;

        //          Start the Lucene Writer thread pool
        IPersistenceService pService = MgrUpdatesServerBundleActivator.getDefault().getPersistenceService();
        // Created before the persistence check, so addJob and shutdownIndexer have an executor
        // even after the early return below.
        m_exec = Executors.newSingleThreadExecutor( m_threadFactory );


        if (pService == null)
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "unable to obtain persistence service" );

            if (m_logger.isLoggable( Level.FINER ))
            {
                m_logger.exiting( getClass().getName(), METHOD );
            }
            return;
        }
        try
        {
            // Create the Lucene index if it has not been created yet or has been removed
            String path =  LocalUtilities.getDefaultLibraryPath();
            
            // For example, a library path of /opt/lib with a / separator gives /opt/lib/index/,
            // which the writer and the searcher share.
            String indexDir = path + UpdateSearchConstants.FS + "index" + UpdateSearchConstants.FS;
            m_lucene = new LuceneIndexUpdater( indexDir );
            m_search = new LuceneIndexSearcher( indexDir );

            try
            {
                store = pService.getPersistentStorage( "searchIndex" );
                store.open();

                byte[] data = store.readData( "indexCreated" );

                // A null or zero-length value both mean no index was ever created, so a new index
                // is created and the flag is stored as the UTF-8 bytes of "true".
                if ( ( data == null ) || ( data.length == 0 ) )
                {
                    m_lucene.createIndex();
                    store.writeData( "indexCreated", new String( Boolean.TRUE.toString() ).getBytes( "utf8" ) );
                }
                else
                {
                    // When the flag is set, testIndex tries to open a writer without creating,
                    // falling back to a segments-file check; only if both fail is an empty index
                    // created over it.
                    if ( !m_lucene.testIndex() )
                    {
                        m_logger.logp( Level.SEVERE, CLASS, METHOD, "Search index has been removed, recreating" );
                        m_lucene.createIndex();
                    }
                }
            }
            catch ( PersistentStorageKeyNotFoundException pse )
            {

                // A missing key is handled like an empty flag: create the index, then record it.
                m_lucene.createIndex();
                store.writeData( "indexCreated", new String( "true" ).getBytes( "utf8" ) );
            }
        }
        catch ( IOException e )
        {
            // IO and storage errors are logged rather than rethrown.
            m_logger.logp( Level.SEVERE, getClass().getName(), METHOD, "UpdateIndexer failed to create index", e );
        }
        catch ( PersistentStorageException e )
        {
            m_logger.logp( Level.SEVERE, getClass().getName(), METHOD, "UpdateIndexer failed to determine if index has been created ", e );
        }
        finally
        {
            try
            {
                if ( store != null )
                {
                    // The store is closed whether reading or writing succeeded; a close failure is
                    // only logged.
                    store.close();
                }
            }
            catch ( PersistentStorageException e )
            {
                m_logger.logp( Level.SEVERE, getClass().getName(), METHOD, "UpdateIndexer failed to close persistant services", e );
            }
        }
    }



    /**
     * Add an index job to the indexer, or shut the indexer down for a shutdown job
     * @param job
     */
    public void addJob( UpdateIndexJob job )
    {
        // Checked first, so a shutdown job is never queued and takes effect at once rather than
        // after the jobs already waiting.
        if(job.getOperationType().equals(UpdateIndexJob.SHUTDOWN)) {
            shutdownIndexer();
            return;
        }
        
        UpdateIndexerCallable call = new UpdateIndexerCallable( job, m_lucene, this, m_search);
        // The returned Future is discarded, so an exception thrown by the callable never reaches
        // this caller.
        m_exec.submit( call );
    }

    /**
     * Stops the indexer thread pool
     */
    public void shutdownIndexer()
    {
        // Interrupts the running job and drops the queued ones; any later submit is rejected with
        // RejectedExecutionException.
        m_exec.shutdownNow();
        
    }

}
