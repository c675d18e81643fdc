package com.ibm.usmi.services.discovery.slp;

import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the UnicastThreadPoolListener, which is used by the
 * UnicastThreadPool to notify its owner about State and Progress of the thread pool execution.
 */
public class SLPThreadPoolListener implements UnicastThreadPoolListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	private IDiscoveryStatusListener listener;
    private String identifier;

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    /**
     * Constructor - reports thread pool progress for the given discovery identifier
     */
    public SLPThreadPoolListener(IDiscoveryStatusListener listener, String identifier)
    {
        this.listener = listener;
        this.identifier = identifier;
    }

    /**
     * Implementation of method defined by UnicastThreadPoolListener interface
     */
    public void progressUpdate(int percentageComplete)
    {
        // The percentage is passed on unchanged, tagged with the identifier so concurrent
        // discoveries stay apart.
        listener.discoveryProgressUpdate(identifier, percentageComplete);
    }

    /**
     * Implementation of method defined by UnicastThreadPoolListener interface
     */
    public void progressComplete()
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Calling progressComplete in SLP listener");
        }
        // 0: discovery completed
        listener.discoveryComplete(identifier, 0);
        // This runs after discoveryComplete, so the status listener hears the result before
        // SLPDiscoveryModule is told the pool has finished.
        terminated();
    }

    /**
     * Implementation of method defined by UnicastThreadPoolListener interface
     */
    public void cancel()
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Calling cancel in SLP listener");
        }
        // 4: discovery cancelled
        listener.discoveryComplete(identifier, 4);
        terminated();
    }

    /**
     * Shared by the completion and cancel paths, so the module is notified the same way in both
     * cases.
     */
    private void terminated()
    {
        SLPDiscoveryModule.threadPoolComplete(identifier);
    }
}
