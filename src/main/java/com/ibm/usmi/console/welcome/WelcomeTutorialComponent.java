/*
 * Holds one plug-in's tutorial link for the welcome page; it is filled through setters and read by
 * ConsoleWelcomePage. The launch type decides whether m_url or m_task is used, and the unused one
 * is ignored.
 */
package com.ibm.usmi.console.welcome;

import com.ibm.usmi.services.task.ITask;

/**
 * Where the welcome page's "learn more" of a plug-in leads: a URL or a task, with its title, icon
 * and hover text.
 */
public class WelcomeTutorialComponent
{
    public static final int LAUNCH_TYPE_URL = 0;
    public static final int LAUNCH_TYPE_TASK = 1;

    private String m_componentTitle = null;
    private String m_componentIcon = null;
    private String m_hoverIcon = null;
    private String m_hoverText = null;
    /**
     * The default is LAUNCH_TYPE_URL. A component that gets only setTask, without
     * setLaunchType(LAUNCH_TYPE_TASK), is still linked by its null URL.
     */
    private int m_launchType = LAUNCH_TYPE_URL;
    private ITask m_task = null;
    private String m_url = null;
    /**
     * Shown by default; after setDisplayed(false), ConsoleWelcomePage adds no item for this
     * tutorial.
     */
    private boolean m_displayed = true;

    public String getComponentTitle() { return m_componentTitle; }
    public void setComponentTitle(String title) { m_componentTitle = title; }

    public String getComponentIcon() { return m_componentIcon; }
    public void setComponentIcon(String icon) { m_componentIcon = icon; }

    public String getHoverIcon() { return m_hoverIcon; }
    public void setHoverIcon(String icon) { m_hoverIcon = icon; }

    public String getHoverText() { return m_hoverText; }
    public void setHoverText(String text) { m_hoverText = text; }

    public int getLaunchType() { return m_launchType; }
    /**
     * The value is not checked. ConsoleWelcomePage treats any value other than LAUNCH_TYPE_URL as
     * a task launch.
     */
    public void setLaunchType(int launchType) { m_launchType = launchType; }

    public ITask getTask() { return m_task; }
    public void setTask(ITask task) { m_task = task; }

    public String getURL() { return m_url; }
    public void setURL(String url) { m_url = url; }

    public boolean isDisplayed() { return m_displayed; }
    public void setDisplayed(boolean displayed) { m_displayed = displayed; }
}
