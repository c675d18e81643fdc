package com.ibm.usmi.console.welcome;

/**
 * A plug-in's step of the welcome page's getting started list.
 */
public interface IWelcomeStepExtension
{
    public WelcomeStepComponent getStepComponent();

    public void addChangeListener(IWelcomeStepChangeListener listener);

    public void removeChangeListener();
}
