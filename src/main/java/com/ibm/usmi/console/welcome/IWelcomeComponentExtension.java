package com.ibm.usmi.console.welcome;

/**
 * A plug-in's part of the welcome page: its readiness and its tutorial.
 */
public interface IWelcomeComponentExtension
{
    public WelcomeReadinessComponent getReadinessComponent();

    public WelcomeTutorialComponent getTutorialComponent();
}
