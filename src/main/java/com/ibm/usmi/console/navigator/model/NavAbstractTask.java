package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.resource.collection.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An abstract implementation of the INavTask interface.
 *
 */
public abstract class NavAbstractTask implements INavTask
{
    /**
     * Equality and hashing use only this id.
     */
    public NavAbstractTask(String id) {
        m_id = id;
    }
    public abstract void run(Map runParams) throws NavException;

    /**
     * Runs the task as run(Map) does, with the given parameters. The base task gives back no
     * resulting parameters (null); a task that answers with results overrides this.
     */
    public Map<String, Object> run(INavCollectionSelection selection, Map<String, Object> params)
        throws NavException
    {
        run(params);
        return null;
    }
    public abstract int getTaskType();
    public abstract String getLabel();
    public abstract String getDescription();
    public abstract int getUIWeight();
    public abstract int getSortWeight();
    public abstract String getIcon();
    public abstract String getJSFNavigationRule();
    public abstract boolean isEnabled();
    public abstract boolean isDefault();
    public abstract boolean isTargeted();
    public abstract boolean isTargetedAndNonTargeted();
    public abstract boolean isMultiTargeted();
    public abstract INavNode getTargetContext();
    public abstract List<INavNode> getTargets();
    public abstract void setTargets(List<INavNode> targets,List<INavNode> targetContext) ;
    public abstract boolean validateTarget(INavNode target);
    public abstract List<Property> getDataParameters();
    public abstract void setDataParameters(List<Property> dataParams);
    public abstract String getContextChooserId();
    public abstract String getContextChooserDescription();
    public abstract Object getUIComponent();
    public abstract void destroyUIComponent(Object uiComponent);

    /**
     * Get the id of this task.
     *
     * @return String    the id
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Set the id for this task.
     *
     * This method is provided for internal use only.
     *   
     * @param id   the id
     */
    public void setId(String id)
    {
        m_id = id;
    }
	

    /**
     * A task runs in the console unless a subclass says it runs on the server.
     */
    public boolean isServerTask()
    {
        return false;
    }

    /**
     * The base task is no placeholder: its launch parameters name no node or collection
     * attributes. Subclasses that name some override this and resolveLaunchParameters.
     */
    public boolean isResolved()
    {
        return true;
    }

    /**
     * Nothing to replace in the base task (see isResolved).
     */
    public void resolveLaunchParameters(INavCollectionSelection selection)
    {
    }

    public Map<String, String> getLaunchParameters()
    {
        return m_launchParameters;
    }

    public void setLaunchParameters(Map<String, String> p)
    {
        m_launchParameters = (p != null) ? new HashMap<String, String>(p) : new HashMap<String, String>();
    }

    public void setLaunchParameter(String p, String v)
    {
        m_launchParameters.put(p, v);
    }

    /**
     * Indicate whether this task has subtasks.
     *
     * @return boolean   true if this task has subtasks.
     */
    public boolean hasSubtasks()
    {
        // Null and empty both mean no subtasks. The list is never null in the shown code, since
        // setSubtasks replaces null with an empty list.
        return (m_subtasks != null && !m_subtasks.isEmpty());
    }

    /**
     * Get a list of subtasks.
     *
     * @return List   returns an empty list if this task has no subtasks;
     *                never returns null
     */
    public List<INavTask> getSubtasks()
    {
        // The internal list itself is returned, so changes a caller makes to it change this task's
        // subtasks.
        return m_subtasks;
    }

    /**
     * Set the list of subtasks.
     *
     * @param subtasks   a list of subtasks; can be null
     */
    public void setSubtasks(List<INavTask> subtasks)
    {
        if (subtasks != null)
        {
            // Keep a copy of the given list.
            m_subtasks = new ArrayList<INavTask>(subtasks);
        }
        else
            m_subtasks = new ArrayList<INavTask>();
    }

    /**
     * Add a subtask to the list of subtasks.
     *
     * @param newSubtask    the subtask to add.
     */
    public void addSubtask(INavTask newSubtask)
    {
        if (newSubtask != null)
        {
            if (m_subtasks == null)
                m_subtasks = new ArrayList<INavTask>();
            m_subtasks.add(newSubtask);
        }
    }

    /*
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(INavTask task)
    {
        // Tasks sort by three keys: the group-by type 9 comes last, then sort weight ascending,
        // then localized label. For example, types 9 and 4 give 1 for the type 9 task whatever the
        // weights are.
        int ourType = getTaskType();
        int taskType = task.getTaskType();

        // If one of the tasks is the group-by task (type 9), it always comes last in the list.
        if (ourType != taskType)
        {
            // This check is reached only when the types differ. Two type 9 tasks fall through to
            // the weight and label comparison.
            if (ourType == 9)
                return 1;   // we have highest value here so always come last in the list
            else if (taskType == 9)
                return -1;  // we have a lower value here compared to this if, so we come first
        }

        // Next, compare by sort weight (lowest sort weight first).
        if (getSortWeight() < task.getSortWeight())
            return -1;
        else if (getSortWeight() > task.getSortWeight())
            return 1;

        // Neither task is the group-by task, and their sort weights are equal, so now
        // compare the tasks by label.
        Collator collator = getCollator();
        return collator.compare(getLabel(), task.getLabel());

    }

    /**
     * Get the Collator for the current locale.
     *
     * @return Collator to use for sorting tasks by localized label.
     */
    protected Collator getCollator()
    {
        return Collator.getInstance(NavLocale.current());
    }

    /**
     * Calculate the hash code based on the id of the task.
     *
     * @return hashCode to use for the NavTask
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // The hash is built from the id alone to match equals. A null id hashes to 31.
        result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
        return result;
    }
    
    /**
     * Determine if two tasks are equal.
     *
     * Two tasks are equal if their ids are equal.
     *
     * @param obj                 the object in question
     * @return boolean            true if the objects are equal, else false
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof accepts any subclass, so tasks of different classes with the same id are
        // equal.
        if (!(obj instanceof NavAbstractTask))
            return false;
        final NavAbstractTask other = (NavAbstractTask) obj;
        if (m_id == null)
        {
            if (other.m_id != null)
                return false;
        }
        else if (!m_id.equals(other.m_id))
            return false;
        return true;
    }
   
    // ===========================================================================
    //                          Member Variables
    // ===========================================================================

    // The id of this task.
    private String m_id = "";

    // The subtasks of this task, if any.
    private List<INavTask> m_subtasks = new ArrayList<INavTask>();
    // The parameters that say what to launch for this task.
    private Map<String, String> m_launchParameters = new HashMap<String, String>();

}
