/*
 * Adds one properties task for the single selected node. The task is labelled with the locale's
 * string for PROPERTIES_LABEL, and the method returns whether addTask added it.
 */
package com.ibm.usmi.console.widgets.navigator.menu.targeted;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.NavUIMRI;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.menu.NavAbstractMenuGenerator;
import com.ibm.usmi.console.widgets.navigator.tasks.NavPropertiesViewTask;

/**
 * Offers "Properties" for a single selected node that has properties.
 */
public class NavPropertiesViewHandler
    extends NavAbstractMenuGenerator
{
    public boolean contributeToTask(NavSnapshot snapshot, INavTask mainTask,
                                    boolean separatorNeededBefore)
        throws NavException
    {
        INavNode primaryNode = snapshot.getPrimaryNode();
        // Zero or several selected nodes, or a node that does not support properties, give no
        // entry and false.
        if (primaryNode == null || snapshot.getNodeContextCount() != 1 || !primaryNode.supportsProperties())
            return false;
        // The same constant serves as the task's command and as the key of its localized label.
        String taskCommand = NavUIMRI.PROPERTIES_LABEL;
        String label = NavUIStringFetcher.getString(taskCommand, snapshot.getLocale());
        return addTask(mainTask, new NavPropertiesViewTask(taskCommand, label, snapshot, primaryNode),
                       separatorNeededBefore);
    }
}
