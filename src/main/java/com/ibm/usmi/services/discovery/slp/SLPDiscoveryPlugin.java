/*
 * Static accessors for the SLP user agent: one returns the IUserAgent service through the
 * USMSServiceTracker singleton, and the other returns the UserAgent implementation straight from
 * ServiceLocation. Neither caches anything, so each call asks its source again.
 */
package com.ibm.usmi.services.discovery.slp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.UserAgent;

/*
 * This class provides accessors to the SLP user agents used by this provider.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SLPDiscoveryPlugin
{
    public static IUserAgent getUserAgentService()
    {
        return USMSServiceTracker.getInstance().getUserAgentService();
    }

    public static UserAgent getUserAgentImpl()
    {
        return ServiceLocation.getUserAgent();
    }
}
