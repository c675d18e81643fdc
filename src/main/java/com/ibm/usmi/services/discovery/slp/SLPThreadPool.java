package com.ibm.usmi.services.discovery.slp;

import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;

import java.util.List;
import java.util.logging.Logger;

/**
 * Unicast thread pool that processes a list of IP addresses with the given
 * SLP configuration.  Subclasses supply the work item for each address.
 */
public abstract class SLPThreadPool extends UnicastThreadPool
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    private SLPConfigurationData config = null;

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    /**
     * The address list and listener go to UnicastThreadPool. The config is held by reference, so
     * later changes to it are visible here.
     */
    public SLPThreadPool(String threadName, List<String> ipAddresses, UnicastThreadPoolListener listener,
                SLPConfigurationData config)
    {
        super(threadName, ipAddresses, listener);
        this.config = config;
    }

	/**
	 * Called per address; the returned Runnable is the work done for that address.
	 */
	public abstract Runnable getQueueElement(String ipAddress);
}
