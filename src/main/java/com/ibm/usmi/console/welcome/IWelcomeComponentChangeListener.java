package com.ibm.usmi.console.welcome;

/**
 * The welcome page, told that a part has a new readiness component.
 */
public interface IWelcomeComponentChangeListener
{
    /**
     * @param component the part's new readiness
     * @param extensionClassName the class of the part
     */
    public void triggerRefresh(WelcomeReadinessComponent component, String extensionClassName);
}
