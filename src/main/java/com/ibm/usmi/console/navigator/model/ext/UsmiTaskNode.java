package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Class wraps a USMI task
 */
public class UsmiTaskNode extends
                          UsmiMeNode {

    private ITaskCategory m_taskCategory;

    /**
     * Constructs a new task node
     * @param task Manageable task
     */
    public UsmiTaskNode(ITask task) {
        // The task itself is the manageable element, which getTask casts back.
        super(task);
        lookUpTaskCategory(task);
    }

    /**
     * Constructs a new task node
     * @param usmiTask Wrapped task
     */
    public UsmiTaskNode(UsmiTask usmiTask) {
        super(usmiTask.getTask());
        lookUpTaskCategory(usmiTask.getTask());
    }

    /**
     * Find the inner-most category path for a given task.
     * @param task Task for which to lookup the category
     */
    private void lookUpTaskCategory(ITask task) {
        if (task != null) {
            String categoryId = task.getCategory();
            if (categoryId != null) {
                ITaskCategory[] categories = UsmiService.Task.getCategories(categoryId);
                if (categories != null && categories.length > 0) {
                    // The last entry of the returned path is the innermost category. The field
                    // stays null when the task has no category or the lookup returns nothing.
                    m_taskCategory = categories[categories.length - 1];
                }
            }
        }
    }
    
    /**
     * Gets the ITask entry point bound to this navnode.
     * @return ITask entry point bound to this navnode.
     */
    public ITask getTask() {
        // The cast holds because both constructors pass an ITask to the superclass.
        return (ITask) getManageableElement();
    }

    /**
     * Removes from the list all tasks that are not bound to task definitions.
     * @param itasks List of tasks
     */
    @SuppressWarnings("unchecked")
    public static void verifyTasksBoundToTasks(List<ITask> itasks) {
        // make sure that there is at least one tasks
        if (itasks == null || itasks.size() == 0) {
        	return;
        }

        // copy so we can remove from the iterator
        ITask itaskArray[] = itasks.toArray(new ITask[itasks.size()]);

        // remove any tasks that are not bound to the task resource
        for (ITask itask : itaskArray) {
            // The loop walks a copy so that removing from itasks does not disturb it. Tasks whose
            // resource type is null or other than TaskDefinition are removed in place, so the list
            // must be modifiable.
            String targetResourceType = itask.getTargetSpec().getResourceType();
            if (targetResourceType == null || !targetResourceType.equals("TaskDefinition")) {
                itasks.remove(itask);
            }
        }
    }

    /**
     * Get the label for this node.
     * @return Label for this node
     */
    public String getLabel() {
        Property prop = getTask().getProperty("DisplayName", NavLocale.current());
        // Falls back to the task ID when there is no DisplayName property or its value is empty.
        String label = (prop != null) ? prop.getDisplayValue() : getTask().getTaskID();
        if (label == null || label.length() == 0) {
            label = getTask().getTaskID();
        }
        // Same bracket rule as UsmiTask.getLabel: "[x][Run]" becomes "Run".
        if (label.charAt(0) == '[') {
            int left = label.lastIndexOf('[');
            int right = label.lastIndexOf(']');
            if (left >= 0 && right > 0) {
                label = label.substring(left + 1, right);
            }
        }
        return label;
    }

    /**
     * Is property support for this node enabled.
     * @return True, if property support is enabled
     */
    public boolean supportsProperties() {
        return false;
    }

    /**
     * Gets the specified property for this node.
     * @param propertyId Id of the property - these ids are managed by the concrete model
     * @return Instance of a INavProperty
     */
    public INavProperty getProperty(String propertyId) throws NavException {
        INavProperty prop = null;
        if (propertyId.equals("DisplayName")) {
            // if bracketed, use the text inside the last brackets; if empty, use the task ID
            Property property = getTask().getProperty(propertyId, NavLocale.current());
            if (property == null) {
                return new NavProperty(propertyId, getTask().getTaskID(), 0, getClass().getClassLoader(), "com.ibm.usmi.console.navigator.model.ext.UsmiMRI");
            }
            // The fetched Property has its own display value rewritten before it is wrapped.
            String name = property.getDisplayValue();
            if (name != null && name.length() > 0) {
                if (name.charAt(0) == '[') {
                    int left = name.lastIndexOf('[');
                    int right = name.lastIndexOf(']');
                    if (left >= 0 && right > 0) {
                        property.setDisplayValue(name.substring(left + 1, right));
                    }
                }
            } else {
                property.setDisplayValue(getTask().getTaskID());
            }
            prop = new UsmiProperty(property);
        } else if (propertyId.equals("ObjectType")) {
            Property type = getTask().getProperty(propertyId, NavLocale.current());
            // ObjectType shows the node style label instead of the stored value.
            type.setDisplayValue(getNodeStyle().getLabel());
            prop = new UsmiProperty(type);
        } else if (propertyId.equals("CATEGORY")) {
            // An empty name is reported when the task has no category.
            String categoryName = "";
            if (m_taskCategory != null) {
                categoryName = m_taskCategory.getLabel(NavLocale.current());
            }
            prop = new NavProperty("CATEGORY", categoryName, 0, getClass().getClassLoader(), "com.ibm.usmi.console.navigator.model.ext.UsmiMRI");
        } else {
            // All other ids are handled by UsmiMeNode.
            prop = super.getProperty(propertyId);
        }
        return prop;
    }

    /**
     * Gets the default task for this task node. 
     * @return Default task for this node. 
     */
    public INavTask getDefaultTask() throws NavException {
        // Each call builds a new wrapper and marks it as the default.
        ExecuteTask execute = new ExecuteTask(getTask());
        execute.setDefault(true);
        return execute;
    }

    /**
     * Gets the available execution tasks for this task node.
     * @param targetContext The target context for which to get the navigation hints
     * @return List of available execution tasks for this task node.
     */
    @SuppressWarnings("unchecked")
    public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException {
        // get the tasks that apply to this task
        List<ITask> itasks = UsmiService.Task.getTasks(getTask(), false);

        // keep only tasks bound to task definitions
        UsmiTaskNode.verifyTasksBoundToTasks(itasks);

        // construct a menu with concrete tasks and get the NAV tasks
        List<INavNode> targets = new ArrayList<INavNode>(1);
        // This node is the only target, so the menu lists tasks that act on this task.
        targets.add(this);
        UsmiContextMenu menu = new UsmiContextMenu(itasks, targetContext, targets);
        List<INavTask> tasks = menu.getTasks();

        // if there are real tasks, add a separator
        if (tasks.size() > 0) {
            // The separator is added only when there are real tasks, so a lone Execute entry is
            // never preceded by a separator.
            tasks.add(new NavTaskSeparator());
        }

        // add the default task
        tasks.add(getDefaultTask());

        // The default Execute task is always the last entry.
        return tasks;
    }

    /**
     * Gets the available navigation hints for this task node.
     * @return Empty list, task nodes have no navigation hints
     */
    public List<INavigationHint> getNavigationHints() throws NavException {
        // no navigation hints
        return new ArrayList<INavigationHint>(0);
    }

    /**
     * Gets the collection target by the specified navigation hint
     * @param navHint The navigation hint
     * @param attributes Attributes (e.g, query) to be applied to the collection
     * @return Collection targeted by a given navigation hint
     */
    public INavCollection getCollection(INavigationHint navHint, INavCollectionAttributes attributes)
                    throws NavException {
        // no navigation hints, so this will not happen
        return null;
    }

    /**
     * Private class for the default "Execute" task of a task node
     */
    private class ExecuteTask extends
                              UsmiTask {

        /**
         * Constructor.
         * @param task Task for which this wrapper is constructed
         */
        public ExecuteTask(ITask task) {
            // The one-argument constructor leaves the UI weight at the default sentinel.
            super(task);
        }

        /**
         * Gets the label for this task - a simple "Execute".
         * @returns "Execute", as a default task.
         */
        public String getLabel() {
            return UsmiStringFetcher.getString("EXECUTE");
        }

        /**
         * Gets the type of task based on the task activator
         * @return Type of task based on the task activator
         */
        public int getTaskType() {
            // Reports 4 in exactly the cases where run hands the task to the GUI service: a
            // targeted task with no targets and no untargeted mode, or a non-interactive task.
            // Otherwise the normal mapping applies.
            if (getTask() instanceof IUserInterfaceTask) {
                // is this a targeted task
                if (isTargeted()) {
                    if (getTargets() != null && getTargets().size() > 0) {
                        // targeted task with a selection, execute
                    } else if (isTargetedAndNonTargeted()) {
                        // task may also run without a selection, execute
                    } else {
                        // targeted task, but no targets
                        return (4);
                    }
                }
            } else if (getTask() instanceof INonInteractiveTask) {
                // non-interactive tasks
                return (4);
            }
            return super.getTaskType();
        }
    }
}
