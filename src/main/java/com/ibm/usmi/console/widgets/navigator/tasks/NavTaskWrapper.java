/*
 * Implements INavTask as a pass-through wrapper: each interface method forwards to the task held
 * in m_task, so the wrapper reports the same id, label, weights, subtasks, targets and launch
 * parameters as the task it wraps. Behaviour changes only where a subclass overrides a method and
 * calls super, as the plain-instrumentation task does for run(Map) to catch and report
 * NavException instead of letting it propagate. Setters also forward, so they change the wrapped
 * task's state, not the wrapper's.
 */
package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

import java.util.List;
import java.util.Map;

public class NavTaskWrapper implements INavTask
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    /**
     * Task that receives every forwarded call; no method checks it for null, so a null task makes
     * the first forwarded call throw NullPointerException.
     */
    INavTask m_task = null;
    private NavBaseUIComponentBean m_uiComponentBean = null;

    /**
     * Neither argument is checked or copied; the wrapper shares the given task object, so changes
     * made through its setters are seen by every other holder of that task.
     */
    public NavTaskWrapper(NavBaseUIComponentBean uiComponentBean, INavTask task)
    {
        m_uiComponentBean = uiComponentBean;
        m_task = task;
    }

    public String getId()
    {
        return m_task.getId();
    }

    /**
     * The rendering type comes from the wrapped task, so wrapping never changes how the task is
     * drawn.
     */
    public int getTaskType()
    {
        return m_task.getTaskType();
    }

    public String getLabel()
    {
        return m_task.getLabel();
    }

    public int getUIWeight()
    {
        return m_task.getUIWeight();
    }

    public int getSortWeight()
    {
        return m_task.getSortWeight();
    }

    public boolean hasSubtasks()
    {
        return m_task.hasSubtasks();
    }

    public List<INavTask> getSubtasks()
    {
        // Returns the wrapped task's list object itself; the wrapper makes no copy.
        return m_task.getSubtasks();
    }

    public void setSubtasks(List<INavTask> subtasks)
    {
        m_task.setSubtasks(subtasks);
    }

    public void addSubtask(INavTask newSubtask)
    {
        m_task.addSubtask(newSubtask);
    }

    /**
     * Override this method if you would like tasks to be able to execute
     * @throws NavException 
     */
    public void run(Map parameters) throws NavException
    {
        // Subclasses override run(Map) and call super.run to add handling around the wrapped task;
        // exceptions thrown by the task reach the caller unchanged unless a subclass catches them.
        m_task.run(parameters);
    }

    public boolean isEnabled()
    {
        return m_task.isEnabled();
    }

    public boolean isDefault()
    {
        return m_task.isDefault();
    }

    public String getIcon()
    {
        return m_task.getIcon();
    }

    public boolean isTargeted()
    {
        return m_task.isTargeted();
    }

    public boolean isTargetedAndNonTargeted()
    {
        return m_task.isTargetedAndNonTargeted();
    }

    public boolean isMultiTargeted()
    {
        return m_task.isMultiTargeted();
    }

    public String getJSFNavigationRule()
    {
        return m_task.getJSFNavigationRule();
    }

    public int compareTo(INavTask task)
    {
        // The wrapped task, not the wrapper, is compared with the argument, so sorting a mix of
        // wrapped and plain tasks orders them by the wrapped tasks' own rules.
        return m_task.compareTo(task);
    }

    public String getDescription()
    {
        return m_task.getDescription();
    }

    public List<INavNode> getTargets()
    {
        return m_task.getTargets();
    }

    public INavNode getTargetContext()
    {
        return m_task.getTargetContext();
    }
    
    public void setTargets(List<INavNode> renderedTargetContext, List<INavNode> targetList)
    {
        // Both lists pass straight to the wrapped task; any checking of targets happens there.
        m_task.setTargets(renderedTargetContext, targetList);
    }

    public Object getUIComponent()
    {
        return m_task.getUIComponent();
    }

    public void destroyUIComponent(Object component)
    {
        m_task.destroyUIComponent(component);
    }

    public boolean validateTarget(INavNode target)
    {
        return m_task.validateTarget(target);
    }

    public List<Property> getDataParameters()
    {
        return m_task.getDataParameters();
    }

    public void setDataParameters(List<Property> newParms)
    {
        m_task.setDataParameters(newParms);
    }

    public String getContextChooserId()
    {
        return m_task.getContextChooserId(); 
    }

    public String getContextChooserDescription()
    {
        return m_task.getContextChooserDescription();
    }

    public boolean isServerTask()
    {
        return m_task.isServerTask();
    }

    public boolean isResolved()
    {
        return m_task.isResolved();
    }

    public void resolveLaunchParameters(INavCollectionSelection selection)
    {
        m_task.resolveLaunchParameters(selection);
    }

    public Map<String, String> getLaunchParameters()
    {
        return m_task.getLaunchParameters();
    }

    public void setLaunchParameters(Map<String, String> p)
    {
        m_task.setLaunchParameters(p);
    }

    public void setLaunchParameter(String p, String v)
    {
        m_task.setLaunchParameter(p, v);
    }

    public Map<String, Object> run(INavCollectionSelection selection, Map<String, Object> params) throws NavException
    {
        // Selection-based overload that returns the wrapped task's result map; it forwards
        // directly, so a subclass that overrides only run(Map) does not change this path.
        return m_task.run(selection, params);
    }
}
