package com.ibm.usmi.console.widgets.navigator.menu.targeted;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionSelection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.menu.NavAbstractMenuGenerator;
import com.ibm.usmi.console.widgets.navigator.tasks.NavExecutePlainInstrumentationTask;

import java.util.List;

/**
 * Offers the tasks that the collection gives for the selected nodes, links and relationships (the
 * tasks of the managed resources), each run through the navigator so that its errors show on the
 * page.
 */
public class NavInstrumentationTaskHandler
    extends NavAbstractMenuGenerator
{
    public boolean contributeToTask(NavSnapshot snapshot, INavTask mainTask,
                                    boolean separatorNeededBefore)
        throws NavException
    {
        INavCollection collection = snapshot.getNavCollection();
        if (collection == null || snapshot.isEmptyContext())
            return false;
        List<INavTask> tasks = collection.getTasks(new NavCollectionSelection(snapshot.getPrimaryObject(),
            snapshot.getNodeContext(), snapshot.getLinkContext(), snapshot.getRelationshipContext()));
        boolean result = false;
        if (tasks != null) {
            for (INavTask task : tasks) {
                if (addTask(mainTask, new NavExecutePlainInstrumentationTask(snapshot, task),
                            separatorNeededBefore && !result))
                    result = true;
            }
        }
        return result;
    }
}
