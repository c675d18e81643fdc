/*
 * Gives callers static access to three services: the manageable element service, the resource
 * caching service and the CIM client factory service. Each getter asks the USMSServiceTracker
 * singleton on every call, and this class keeps no state of its own.
 */
package com.ibm.usmi.client.cim.listener.systemp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

@Copyright(
        "\n\nLicensed Materials - Property of Sample Works\n\n" +
        "(C) Copyright Sample Works 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Works\n\n\n")
public class CimListenerSystemPPlugin {
    
    public static IManageableElementService getElementService() {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }
    
    public static ResourceCachingService getResourceCachingService() {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    /**
     * Returns whatever factory the tracker holds. There is no null check here, so a null from the
     * tracker reaches the caller unchanged.
     */
    public static IUsmiCimClientFactory getUsmiCimService() {
        return USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
    }
    
}
