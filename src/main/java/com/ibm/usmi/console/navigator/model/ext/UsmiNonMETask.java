package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import com.ibm.usmi.utils.MessageException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A task of nodes that are no managed elements (certificates, credentials, monitors, thresholds,
 * live data views). Its targets reach the task as data parameters: NON_ME_TARGETS, the selected
 * nodes' ids (a String array), and NON_ME_TARGET_CONTEXT, the id of the context node, beside the
 * parameters that the collection adds.
 */
public class UsmiNonMETask extends UsmiTask {

    public static final String NON_ME_TARGETS = "NON_ME_TARGETS";

    public static final String NON_ME_TARGET_CONTEXT = "NON_ME_TARGET_CONTEXT";

    /** The task's target type, ITask.TASK_TARGETTYPE_*: TARGET (1) targeted, NONTARGET (2) not. */
    private final int m_targetType;

    private final boolean m_multiTargeted;

    public UsmiNonMETask(ITask task, int targetType, boolean isMultiTargeted) {
        this(task, DEFAULT_UIWEIGHT, targetType, isMultiTargeted);
    }

    public UsmiNonMETask(ITask task, int uiWeight, int targetType, boolean isMultiTargeted) {
        super(task, uiWeight);
        m_targetType = targetType;
        m_multiTargeted = isMultiTargeted;
    }

    /** Adds a parameter that the task's page reads from its activation's data. */
    public void addPropertyToDataParameters(Property property) {
        List<Property> parms = getDataParameters();
        if (parms == null) {
            parms = new ArrayList<Property>();
            setDataParameters(parms);
        }
        parms.add(property);
    }

    @Override
    public boolean isTargeted() {
        return (m_targetType & ITask.TASK_TARGETTYPE_TARGET) != 0;
    }

    @Override
    public boolean isTargetedAndNonTargeted() {
        return false;
    }

    @Override
    public boolean isMultiTargeted() {
        return m_multiTargeted;
    }

    /** The collection offers the task for the nodes it applies to; any node is a target. */
    @Override
    public boolean validateTarget(INavNode target) {
        return target != null;
    }

    /**
     * Activates the task with no managed element, its targets given as data parameters. A
     * non-interactive task goes to the console's task processing as UsmiTask hands it on.
     */
    @Override
    public void run(Map context) throws NavException {
        ITask task = getTask();
        try {
            if (task instanceof IUserInterfaceTask) {
                UsmiService.Task.activateTask(task, null, new ArrayList<IManageableElement>(0), getRunParameters());
            } else if (task instanceof INonInteractiveTask) {
                INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
                                                                          .getAttribute(INavGuiService.class.getName());
                gui.processTask(this);
            }
        } catch (MessageException mex) {
            throw new NavException(mex);
        } catch (ResourceCollectionException rce) {
            throw new NavException(rce.getMessage());
        }
    }

    /** The data parameters with the targets' ids added. */
    private List<Property> getRunParameters() throws ResourceCollectionException {
        List<Property> parms = new ArrayList<Property>();
        if (getDataParameters() != null) {
            parms.addAll(getDataParameters());
        }
        List<INavNode> targets = getTargets();
        if (targets != null && !targets.isEmpty()) {
            String[] ids = new String[targets.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = targets.get(i).getNodeId().getUniqueId();
            }
            parms.add(new Property(NON_ME_TARGETS, ids, 20));
        }
        if (getTargetContext() != null) {
            parms.add(new Property(NON_ME_TARGET_CONTEXT, getTargetContext().getNodeId().getUniqueId(), 1));
        }
        return parms;
    }
}
