/*
 * Creates an SLPQueryBasicDiscoveryRunnable for a given target host and reports its ID. The ID
 * comes from SLPQueryBasicDiscoveryRunnable.IDENTIFIER, the same value that runnable compares
 * against in addAsDependentRunnable, so the two stay consistent.
 */
package com.ibm.usmi.services.discovery.slp.query;

import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.IBasicDiscoveryRunnable;

public class SLPQueryBasicDiscoveryRunnableExtension implements IBasicDiscoveryRunnable {
    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n"; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IBasicDiscoveryRunnable#getBasicDiscoveryRunnable(java.lang.String)
     */
    @Override
    public AbstractBasicDiscoveryRunnable getBasicDiscoveryRunnable(String targetHostAddress) {
        // A new runnable is built on each call; none are cached or shared between hosts.
        return new SLPQueryBasicDiscoveryRunnable(targetHostAddress);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IBasicDiscoveryRunnable#requiredDependencyCount()
     */
    @Override
    public int requiredDependencyCount() {
        return 2;
    }

    @Override
    public String getBasicDiscoveryRunnableID() {
        return SLPQueryBasicDiscoveryRunnable.IDENTIFIER;
    }

}
