package com.ibm.usmi.console.summary;

import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * SummaryTaskBean keeps track of all task descriptors currently being
 * displayed.
 */

public class SummaryTaskBean extends NavSessionScopedManagedBean
{
    /**
     * Shared text that is a compile-time constant, so it is copied into this class when compiled.
     */
    static public final String copyright = com.ibm.usmi.console.utils.Copyright.copyright;
    /**
     * Wrapper class containing all task descriptors.
     */
    public class SummaryTaskWrapper
    {
        private ISummaryTask m_task = null;
        
        /**
         * Wrapper constructor.
         */
        SummaryTaskWrapper(ISummaryTask task)
        {
            m_task = task;
        }
        
        /**
         * Returns true if the task should be displayed.
         */
        public boolean isVisible()
        {
            // Configurable tasks are shown on their own visibility alone; the task-service
            // permission check applies only to other tasks.
            if(m_task instanceof ISummaryConfigurableTask)
            {
                return (m_task.isVisible());
            }
            return (m_task.isVisible() && isHasPermission(m_task.getTaskID()));
        }
    }
    
    private static Logger m_logger = Logger.getLogger(SummaryTaskBean.class.getName());
    private ITaskService m_taskService = UsmiService.Task;
    /**
     * Keyed by component id; each list keeps tasks in the order addTask was called.
     */
    private Map<String, List<SummaryTaskWrapper>> m_tasks =
        new HashMap<String, List<SummaryTaskWrapper>>();
    
    public Map<String, List<SummaryTaskWrapper>> getTasks()
    {
        return m_tasks;
    }
    
    /**
     * Sets the task list.
     */
    public void setTasks(Map<String, List<SummaryTaskWrapper>> tasks)
    {
        m_tasks = tasks;
    }
    
    /**
     * Adds a task descriptor to the specified component.  If the component
     * has no task list yet, one is created.
     * 
     * @param componentId Id of the component to add tasks to.
     * @param task Task descriptor to add.
     */
    public void addTask(String componentId, ISummaryTask task)
    {
        // The first task for a component creates its list. Later ones append, so adding the same
        // task twice shows it twice.
        if(!m_tasks.containsKey(componentId))
        {
            m_tasks.put(componentId, new ArrayList<SummaryTaskWrapper>());
        }
        m_tasks.get(componentId).add(new SummaryTaskWrapper(task));
    }
    
    /**
     * True only when the task service knows the id and authorizeTask throws no MessageException;
     * an unknown id counts as denied.
     */
    private boolean isHasPermission(String taskId)
    {
        String methodName = "isHasPermission"; // $NON-NLS-1$
        
        ITask task = m_taskService.getByTaskID(taskId);
        if(task != null)
        {
            try
            {
                // Are we authorized to see this task?
                m_taskService.authorizeTask(task);
            }
            catch(MessageException me)
            {
                if(m_logger.isLoggable(Level.SEVERE))
                {
                    m_logger.logp(Level.WARNING, getClass().getName(), methodName,
                        "The user does not have permission to task ''{0}''", taskId);
                }
                return false;
            }
            return true;
        }
        if(m_logger.isLoggable(Level.WARNING))
        {
            m_logger.logp(Level.WARNING, getClass().getName(), methodName,
                "Task ''{0}'' was not found.  Either the task is not registerd with the tasking service, or the user does not have permission.",
                taskId);
        }
        return false;
    }
    
    /**
     * Resolves the bean through #{summaryTaskBean}, so it needs a current FacesContext on this
     * thread.
     */
    public static SummaryTaskBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (SummaryTaskBean)fc.getApplication().
        createValueBinding("#{summaryTaskBean}").getValue(fc);
    }
    
    @Override
    public void destroy()
    {
        // After destroy both fields are null, so getTasks returns null and addTask throws
        // NullPointerException.
        m_taskService = null;
        m_tasks = null;
        super.destroy();
    }
}
