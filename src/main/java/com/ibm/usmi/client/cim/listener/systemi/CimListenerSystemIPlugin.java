/*
 * Static accessors that fetch platform services from the USMSServiceTracker singleton on each call
 * and hold no state of their own. The listener extension's lookups use getResourceCachingService
 * and turn a null result into a ResourceCachingException.
 */
package com.ibm.usmi.client.cim.listener.systemi;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

@Copyright( "\n\nLicensed Materials - Property of Examplco\n\n" 
    + "(C) Copyright Examplco Corp. 2011 All Rights Reserved.\n\n" 
    + "US Government Users Restricted Rights - Use, duplication or\n" 
    + "disclosure restricted by GSA ADP Schedule Contract with\n" 
    + "Examplco Corp.\n" 
    + "\n\n" 
)

public class CimListenerSystemIPlugin {
    /**
     * Each call asks the tracker again rather than caching the result, so callers always get the
     * tracker's current answer.
     */
    public static IManageableElementService getElementService() {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }

    public static ResourceCachingService getResourceCachingService() {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    public static IUsmiCimClientFactory getUsmiCimService() {
        return USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
    }
}
