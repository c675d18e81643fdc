package com.ibm.usmi.console.welcome;

import com.ibm.usmi.services.task.ITask;

/**
 * What a plug-in shows of its readiness on the welcome page: a title (with the task that it
 * opens), a message, a state (0 ready, 1 not ready, 2 error) and the tasks that make it ready.
 */
public class WelcomeReadinessComponent
{
    public static final int STATE_READY = 0;
    public static final int STATE_NOT_READY = 1;
    public static final int STATE_ERROR = 2;

    private String m_componentTitle = null;
    private ITask m_componentTitleTask = null;
    private boolean m_displayed = true;
    private String m_readinessMessage = null;
    private int m_readinessState = STATE_NOT_READY;
    private ITask[] m_tasks = new ITask[0];
    private String m_managingFeatureId = null;

    public String getComponentTitle() { return m_componentTitle; }
    public void setComponentTitle(String title) { m_componentTitle = title; }

    public ITask getComponentTitleTask() { return m_componentTitleTask; }
    public void setComponentTitleTask(ITask task) { m_componentTitleTask = task; }

    public boolean isDisplayed() { return m_displayed; }
    public void setDisplayed(boolean displayed) { m_displayed = displayed; }

    public String getReadinessMessage() { return m_readinessMessage; }
    public void setReadinessMessage(String message) { m_readinessMessage = message; }

    public int getReadinessState() { return m_readinessState; }
    public void setReadinessState(int state) { m_readinessState = state; }

    public ITask[] getTasks() { return m_tasks; }
    public void setTasks(ITask[] tasks) { m_tasks = (tasks == null) ? new ITask[0] : tasks; }

    public String getManagingFeatureId() { return m_managingFeatureId; }
    public void setManagingFeatureId(String featureId) { m_managingFeatureId = featureId; }
}
