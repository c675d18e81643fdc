package com.ibm.usmi.console.updates.profiles;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task used to launch 'check for updates' from the viewing
 * profiles page - that does not seem to have a source (target)
 * and therefore a normal task cannot be launched.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ViewProfileUpdateCheckTask extends NavUITaskAdapter {
	
    /** the logger */
	private static final Logger m_logger = UpdateConsolePlugin.getLogger();

    private List<IManageableElement> m_targets = null;

    public ViewProfileUpdateCheckTask(List<IManageableComponent> targets) {
        super("update.view.updates", false, false, 75, 0);
        setTaskType(1);
        // A null or empty list leaves m_targets null, and null is then passed as the targets when
        // the task is activated.
        if (targets != null && !targets.isEmpty()) {
            // The components are copied into a list of elements, so later changes to the caller's
            // list do not alter the targets.
            m_targets = new ArrayList<IManageableElement>(targets.size());
            for (IManageableComponent target : targets) {
                m_targets.add(target);
            }
        }
    }

	/**
     * Returns a localized label for this action.
     * @return A localized label for this action.
     */
    public String getLabel() {
    	return UpdateStringFetcher.getString("CONTEXTMENU_ACQUIRE",  UpdateBaseBean.getLocale());
    }
	
 	/**
     * Run this action.
     * @param map Context sensitive parameters
     * @throws NavException if this action fails in any way.
     */
    //$JL-EXC$
    public void run(Map map) throws NavException {
        // inserted debug logging 
        String methodName = "run";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }
                ITaskService taskSvc = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
                String taskId = "com.ibm.usmi.console.updates.checkUpdates";
                // Every failure is caught here and shown to the user, so run never lets a launch
                // error escape. A MessageException shows its own message; anything else shows the
                // generic ID_MESSAGE_003.
                try {
                ITask task = taskSvc.getByTaskID(taskId);
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, getClass().getName(), methodName,"Launching task ''" + taskId + "'' with targets: " + m_targets);
                }
                // The task is activated directly by id because this page has no source target a
                // normal task launch could use.
                taskSvc.activateTask(task, null, m_targets, null);
                }catch (MessageException me) {
                    m_logger.logp(Level.SEVERE, getClass().getName(), methodName,"failed to launch task...", me);
                    UpdateBaseBean.displayMessage(me);
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, getClass().getName(), methodName,"failed to launch check for updates task for targets...", t);
                    UpdateBaseBean.displayMessage("ID_MESSAGE_003");
                }
        // inserted debug logging 
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }    	
    }

}
