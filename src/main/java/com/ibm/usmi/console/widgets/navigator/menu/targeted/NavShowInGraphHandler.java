/*
 * Adds one "show in graph" menu item when the navigator is showing a table and a graph view
 * applies. In a resource table (view "TABLE") the item shows the primary node. This needs the
 * collection's view type to be "GRAPH". In a relationship table (view "TABLE_RELATIONSHIP") the
 * item shows the primary relationship. The result is true only when addTask reports that the item
 * was added.
 */
package com.ibm.usmi.console.widgets.navigator.menu.targeted;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.menu.NavAbstractMenuGenerator;
import com.ibm.usmi.console.widgets.navigator.tasks.NavShowRelationshipInGraphTask;
import com.ibm.usmi.console.widgets.navigator.tasks.NavShowResourceInGraphTask;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

public class NavShowInGraphHandler
    extends NavAbstractMenuGenerator
{

	public static final String COPYRIGHT =
		"(C)Copyright Example Software Co. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    /**
     * Returns false, and adds nothing, unless every condition on the chosen branch holds and
     * addTask succeeds.
     */
    public boolean contributeToTask(NavSnapshot snapshot, INavTask mainTask,
                                    boolean separatorNeededBefore)
        throws NavException
    {
        boolean result = false;
        NavBaseUIComponentBean bean = snapshot.getNavBaseUIComponentBean();
        // Only a NavControllerBean can answer the view questions; any other bean type leaves the
        // result false.
        if (bean instanceof NavControllerBean) {
            NavControllerBean navController = (NavControllerBean)bean;
            // When the controller reports that the map's resource limit is exceeded, no graph item
            // is offered.
            if (!navController.isMaxResourcesForMapExceeded()) {
                // All three checks must pass. If the view is "TABLE" but the collection's view
                // type is not "GRAPH", control falls to the relationship branch, whose
                // "TABLE_RELATIONSHIP" check then fails.
                if (navController.isCurrentView("TABLE") //$NON-NLS-1$
                    &&
                    navController.isViewApplicable("GRAPH") //$NON-NLS-1$
                    &&
                    snapshot.getNavCollection().getViewType().equals(
                                                "GRAPH")) { //$NON-NLS-1$
                    INavNode primaryNode = snapshot.getPrimaryNode();
                    if (null != primaryNode) {
                        // The same key is used both as the task command and to look up the
                        // localized label through the controller.
                        String taskCommand =
                            "SHOW_RESOURCE_MENU_ITEM_LABEL"; //$NON-NLS-1$
                        String label =
                            navController.getString(taskCommand);
                        NavShowResourceInGraphTask showNodeTask =
                            new NavShowResourceInGraphTask(taskCommand, label,
                                                           snapshot, primaryNode);
                        // A missing primary node skips this, leaving the result false.
                        result = addTask(mainTask, showNodeTask, separatorNeededBefore);
                    }
                }
                else if (navController.isCurrentView("TABLE_RELATIONSHIP") //$NON-NLS-1$
                         &&
                         navController.isViewApplicable("GRAPH")) { //$NON-NLS-1$
                    INavRelationship primaryRelationship = snapshot.getPrimaryRelationship();
                    if (null != primaryRelationship) {
                        String taskCommand =
                            "SHOW_RELATIONSHIP_MENU_ITEM_LABEL"; //$NON-NLS-1$
                        String label =
                            navController.getString(taskCommand);
                        NavShowRelationshipInGraphTask showRelationshipTask =
                            new NavShowRelationshipInGraphTask(taskCommand, label,
                                                               snapshot, primaryRelationship);
                        // The task keeps the full snapshot as well as the relationship it will
                        // show.
                        result = addTask(mainTask, showRelationshipTask, separatorNeededBefore);
                    }
                }
            }
        }

        return result;
    }

}
