package com.ibm.usmi.console.welcome;

/**
 * The welcome page, told that a step changed and is to be drawn again.
 */
public interface IWelcomeStepChangeListener
{
    public void triggerRefresh(String stepId);
}
