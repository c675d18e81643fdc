package com.ibm.director.server.automation.evtact.common;

import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITaskService;

/**
 * The kernel services that the event actions use (tasks, manageable elements, jobs and groups):
 * the kernel's own instances, the same ones the kernel registers in the service registry.
 */
public final class EventActService {
    public static ITaskService Task = USMSTaskService.getInstance();
    public static IManageableElementService ManageableElement = USMSManageableElementService.getInstance();
    public static IJobService Job = USMSSchedulerService.getInstance();
    public static IGroupService Group = USMSGroupService.getInstance();

    private EventActService() {
    }
}
