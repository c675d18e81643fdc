package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.IXmlSaxParser;

import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This public interface defines the set of methods implemented by the task engine.
 */
public interface IActionTaskEngine extends IXmlSaxParser
{
    /**
     * Clear the list of available and referenced task.
     */
    public void clear();

    /**
     * Determine if this engine contains a task with the provided name.
     * @param name  The task name
     * @return True if the task is described in this engine or False if it isn't.
     */
    public boolean containsTask(String name);

    /**
     * Obtain the size of the current availableTasks collection.
     */
    public int numberOfAvailableTasks();

    /**
     * Obtain the size of the current referencedTasks collection.
     */
    public int numberOfReferencedTasks();

    /**
     * Determine if the provided user is in the provided group.
     * @param request The parameters and session information of the user
     * @param groupName The name of the group to check
     */
    public boolean isUserInGroup(PortletRequest request, String groupName);

    /**
     * Determine if the provided user is in the provided group.
     * @param request The parameters and session information of the user
     * @param groupName The name of the group to check
     */
    public boolean isUserInGroup(HttpServletRequest request, String groupName);

    /**
     * Saves the classloader used by the application server to load the task
     * description file.
     */
    public void setTaskClassLoader(ClassLoader taskCL);
        
    /**
     * Run a task using the provided taskName.
     * @param taskName  The name of the task to run
     * @param request The parameters and session information of the user
     * @param portletConfig  The JSR 168 portletConfig for this portlet
     * @param contextMap  The context map for the task
     */
    public boolean runTask(String taskName, PortletRequest request, PortletConfig portletConfig,
            Map contextMap) throws TaskFailedException;

    /**
     * Run a task using the provided taskName.
     * @param taskName  The name of the task to run
     * @param request The parameters and session information of the user
     * @param response The response information of the user
     * @param portletConfig  The JSR 168 portletConfig for this portlet
     * @param contextMap  The context map for the task
     */
    public boolean runTask(String taskName, ActionRequest request, ActionResponse response,
            PortletConfig portletConfig, Map contextMap) 
    throws TaskFailedException;

    /**
     * Run a task using the provided taskName.
     * @param taskName  The name of the task to run
     * @param request The parameters and session information of the user
     * @param response The response information of the user
     * @param contextMap  The context map for the task
     */
    public void runTask(String taskName, HttpServletRequest request, HttpServletResponse response,
            Map contextMap) 
    throws TaskFailedException;
    
    /**
     * Add an available task.
     * @param newTask  The new action task object
     */
    public void addAvailableTask(IRunnableTask newTask);
 }
