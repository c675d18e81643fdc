package com.ibm.director.security;

import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.usmi.kernel.events.xml.automation.util.USMIServicesUtil;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.task.ITaskService;

/**
 * The security console's access to the kernel services it works with: the key and certificate
 * management services, the certificate policy, the event router, the audit, task and event filter
 * services. Each getter returns the service as the kernel's trackers hold it now, or null while it
 * is absent.
 */
public class Activator {

    public static USMiKeyCertMgmtServiceFactory getKeyCertMgmtServiceFactory() {
        return USMSServiceTracker.getInstance().getCertMgmtService();
    }

    public static ICertMgmtPolicyService getCertMgmtPolicyService() {
        return USMSServiceTracker.getInstance().getCertMgmtPolicyService();
    }

    public static IEventRouterService getEventRouterService() {
        return USMSServiceTracker.getInstance().getEventRouterService();
    }

    public static IAuditService getAuditService() {
        return USMSServiceTracker.getInstance().getAuditService();
    }

    public static ITaskService getTaskService() {
        return USMSServiceTracker.getInstance().getTaskService();
    }

    public static IEventFilterService getEventFilterService() {
        return USMIServicesUtil.getEventFilterService();
    }
}
