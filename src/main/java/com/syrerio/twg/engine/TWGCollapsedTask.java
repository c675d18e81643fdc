/*
 * Groups subtasks that share a factory ID and collapse target into one task registered with the
 * task service, and passes its execution on to one user interface task per subtask.
 * createCollapsedTask finds or creates the group in a static map, registers a new group only once,
 * and returns a wrapper for the subtask. execute later maps each selected target back to its
 * wrapper by task ID and runs it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGCollapsedTask extends TWGTaskFactoryAction {

    /**
     * Groups keyed by the factory ID joined directly to the collapse-to value, shared by all
     * instances.
     */
    private static Map tasks = Collections.synchronizedMap(new HashMap());

    static ITask createCollapsedTask(TWGSubtask subtask, String factoryId) {
        // Only the first subtask for a key creates and registers a group; later ones just add
        // their wrapper to it.
        if (tasks.get(factoryId + subtask.getCollapseTo()) == null) {
            TWGCollapsedTask task = new TWGCollapsedTask(subtask, factoryId);
            tasks.put(factoryId + subtask.getCollapseTo(), task);
            USMSTaskService.getInstance().addTask(task);
        }
        // For the first subtask the constructor has already stored a wrapper; this call replaces
        // it under the same task ID with a new wrapper, and that new one is returned.
        return ((TWGCollapsedTask)tasks.get(factoryId + subtask.getCollapseTo())).addNewTask(subtask);
    }

    /**
     * This group's wrappers, keyed by their subtask's task ID; a later subtask with the same ID
     * replaces the earlier wrapper.
     */
    private Map collapsedTasks = Collections.synchronizedMap(new HashMap());

    private TWGCollapsedTask(TWGSubtask subtask, String factoryId) {
        super(subtask, factoryId);
        addNewTask(subtask);
    }

    private ITask addNewTask(TWGSubtask subtask) {
        IUserInterfaceTask itask = new UserInterfaceSubtask(subtask);
        collapsedTasks.put(subtask.getTask().getID(), itask);
        return itask;
    }

    /**
     * This is the method that is invoked automatically when a request to perform the task with which this class is
     * associated has been issued. If the selected targets have been invoked via the collapsed task,
     * then they will be invoked via the ITasks that make up the collapsed task.
     */
    public void execute(IUserInterfaceActivationContext context) {
        List targets = context.getTargets();
        // Targets of other types, and targets whose task ID has no wrapper in this group, are
        // skipped without error.
        for (Iterator it = targets.iterator(); it.hasNext(); ) {
            IManageableElement target = (IManageableElement)it.next();
            String twgTaskId;
            if (target instanceof UserInterfaceSubtask) {
                twgTaskId = ((UserInterfaceSubtask)target).getSubtask().getTask().getID();
            } else if (target instanceof NonInteractiveSubtask) {
                twgTaskId = ((NonInteractiveSubtask)target).getSubtask().getTask().getID();
            } else {
                continue;
            }
            IUserInterfaceTask collapsedTask = (IUserInterfaceTask)collapsedTasks.get(twgTaskId);
            if (collapsedTask != null) {
                // Each wrapper runs with its own new activation context holding empty lists, not
                // with the caller's context or targets.
                IUserInterfaceActivationContext collapsedContext =
                    new UserInterfaceTaskActivation(collapsedTask, null, new ArrayList(), new ArrayList());
                collapsedTask.execute(collapsedContext);
            }
        }
    }

    /**
     * @see com.syrerio.twg.engine.TWGTaskFactoryAction#getTaskID()
     */
    public String getTaskID() {
        // The suffix keeps the group's ID from ever equalling the unsuffixed ID that the base
        // class returns.
        return super.getTaskID() + "-collapsed";
    }

}
