package com.ibm.usmi.console.welcome;

/**
 * A welcome page part whose readiness is worked out in the background: it tells the page's
 * listener when its readiness component is ready (dynamic refresh).
 */
public interface IWelcomeComponentExtensionDR extends IWelcomeComponentExtension
{
    public void addChangeListener(IWelcomeComponentChangeListener listener);

    public void removeChangeListener();
}
