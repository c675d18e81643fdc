package com.ibm.usmi.console.health.summary;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.menu.targeted.NavTargetedUITaskGenerator;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.List;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Opens the Edit Group task for the favorites group. It builds a menu snapshot of the favorites
 * collection and runs the task whose id matches the edit group id.
 */
public class HealthSummaryEditFavoritesGroupActionListener extends HealthSummaryBeanBasedActionListener {
    public static final String COPYRIGHT = Log.COPYRIGHT;

    /**
     * <p>Constructor for creating HealthSummaryEditFavoritesGroupActionListener.</p>
     */
    public HealthSummaryEditFavoritesGroupActionListener() {
        super();
    }

    /**
     * <p>Constructor for creating HealthSummaryEditFavoritesGroupActionListener.</p>
     * @param navViewDetailsMenuNavigatorBean the bean as a {@link com.ibm.usmi.console.health.summary.HealthSummaryBean}.
     */
    public HealthSummaryEditFavoritesGroupActionListener(HealthSummaryBean navViewDetailsMenuNavigatorBean) {
        super(navViewDetailsMenuNavigatorBean);
    }

    /**
     * <p>Processes the action corresponding to an HTML Edit Favorites Group action call.</p>
     * @param ae the ActionEvent
     * @param healthSummaryBean the bean object for this NavBaseUIComponentBean
     * @throws AbortProcessingException if an error occurs processing the action.
     */
    public void processAction(ActionEvent ae, HealthSummaryBean healthSummaryBean) throws AbortProcessingException {
        String methodName = "processAction";

        // Get the favorites collection and its breadcrumb nodes.
        INavCollection favoritesGroupCollection = healthSummaryBean.getFavoritesCollection();
        // The breadcrumb nodes become the snapshot's node context, so the menu is computed as if
        // the favorites collection were the current location.
        List<INavNode> nodeContext = favoritesGroupCollection.getBreadCrumbNodes();

        // Build snapshot to get the menu.
        NavSnapshot snapshot = new NavSnapshot(healthSummaryBean, favoritesGroupCollection, nodeContext, null);
        NavTargetedUITaskGenerator menuHandler = NavTargetedUITaskGenerator.getInstance();

        // Find the task that matches the id of Edit Group.
        try {
            // A null task list is treated like an empty one, and nothing runs.
            List<INavTask> tasks = menuHandler.getTasks(snapshot);
            if (tasks != null) {
                // Every task with the matching id runs, not only the first. If none matches, the
                // action does nothing.
                for (INavTask task : tasks) {
                    String id = task.getId();
                    if (id.equals("com.ibm.usmi.console.group_mgmt_ui.editGroup")) {
                        NavUtil.runNavTask(task, healthSummaryBean);
                    }
                }
            }
        } catch (NavException e) {
            // A NavException is only logged, and only when ERROR is enabled. It is never rethrown,
            // so the action ends normally instead of aborting.
            if (Log.logger.isEnabled(Level.ERROR)) {
                LogUtils.exception(Log.logger, this.getClass(), methodName, e);
            }
        }
    }
}
