package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the sorted context menu once, in the constructor; getTasks returns that same list.
 */
public class UsmiContextMenu {

    private List<INavTask> m_tasks;

    public UsmiContextMenu(List<ITask> tasks, List<INavNode> targetContext, List<INavNode> targets) {
        m_tasks = formatContextMenu(tasks, targetContext, targets);
    }
    
    public List<INavTask> getTasks() {
        return m_tasks;
    }
    
    private List<INavTask> formatContextMenu(List<ITask> tasks, List<INavNode> targetContext, List<INavNode> targets) {

        String methodName = "formatContextMenu";

        // Top-level menu entries; categorized tasks are placed in cascading menus.
        List<INavTask> menu = new ArrayList<INavTask>();

        // Keep track of active categories as we try to rebuild submenu structure
        Map<String,UsmiTaskCascade> catMap = new HashMap<String, UsmiTaskCascade>();

        long before = 0;
        if (Log.logger.isEnabled(Level.FINER)) {
            before = System.currentTimeMillis();
        }

        // Hidden tasks, properties-tab tasks and tasks with UI weight 0 are left out.
        for(ITask task : tasks) {
            // don't include properties tab tasks or hidden tasks
            if(task.isHidden() || task instanceof IPropertiesTabTask)
                continue;

            // don't include tasks without UI weight
            if (task.getUIWeight() == 0)
                continue;

            UsmiTask menuItem = new UsmiTask(task);
            menuItem.setTargets(targetContext, targets);
            // get the categories this task belongs to
            ITaskCategory[] categories = task.getCategory() != null? UsmiService.Task.getCategories(task.getCategory()) : null;
            // category type 0 is a top-level menu item category
            if ((categories == null) || ((categories.length == 1) && (categories[0].getCategoryType() != 0))) {
                menu.add(menuItem);
            } else {
                UsmiTaskCascade cascade = null, prevCascade = null;

                // The categories array is walked from its last entry down to index 0, and the task
                // goes into index 0. The last entry is skipped when it is not type 0, so [A, B]
                // with both type 0 nests A inside top-level B.
                int firstIndex = (categories.length)-1;

                if (categories[firstIndex].getCategoryType() != 0) {
                    firstIndex--;
                }

                for (int index=firstIndex; index>=0; index--) {
                    // Cascades are shared by category id across tasks, so an existing cascade is
                    // reused and not attached again.
                    cascade = catMap.get(categories[index].getID());
                    if (cascade == null) {
                        cascade = new UsmiTaskCascade(categories[index]);
                        catMap.put(categories[index].getID(),cascade);
                        if (index == firstIndex) menu.add(cascade);
                        else prevCascade.addSubtask(cascade);
                    }
                    if (index == 0) cascade.addSubtask(menuItem);
                    prevCascade = cascade;
                }
            }

        }

        sortAndAddSeparators(menu);

        if (Log.logger.isEnabled(Level.FINER)) {
            long millis = System.currentTimeMillis() - before;
            Log.logger.trace(
                TraceType.NOTE, Level.FINER, getClass(), methodName,
                "########## cascaded menu construction took sec="+millis/1000f+" millis="+millis);
        }

        return menu;
    }

    /**
     * Sorts the tasks according to their weight and adds separators between
     * tasks that are 100 or more apart.
     *
     * @param tasks - List of tasks to be sorted
     */
    private void sortAndAddSeparators(List<INavTask> tasks) {
        if(tasks.size() > 1)
            Collections.sort(tasks);

        for(int index = 0; index < tasks.size(); index++) {
            INavTask task = tasks.get(index);
            
            if(index + 1 < tasks.size()) {
                INavTask nextTask = tasks.get(index + 1);

                // Adding separator based on weight difference
                // Cascade tasks (task type 9) are separated from other tasks
                boolean startCascades = nextTask.getTaskType() == 9 && task.getTaskType() != 9;
                if(startCascades || (nextTask.getSortWeight() - task.getSortWeight()) >= 100) {
                    // The pre-increment steps past the separator so the next comparison is between
                    // real tasks. Weights 10 and 120 get a separator; 10 and 109 do not.
                    tasks.add(++index, new NavTaskSeparator());
                }
            }
            
            List<INavTask> subtasks = task.getSubtasks();
            if(subtasks != null && subtasks.size() > 0) {
                // Cascades are sorted and separated the same way, recursively.
                sortAndAddSeparators(subtasks);
            }
        }
    }            
}
