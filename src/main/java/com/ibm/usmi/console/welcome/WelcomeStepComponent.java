package com.ibm.usmi.console.welcome;

import javax.faces.component.UIComponent;

/**
 * A step of the welcome page's getting started list: its id, whether it is numbered, whether it
 * shows, and its content. cleanUp runs when the page lets the step go.
 */
public abstract class WelcomeStepComponent
{
    public static enum StepType { NUMBERED, UNNUMBERED }

    private String m_stepId = null;
    private StepType m_stepType = StepType.NUMBERED;
    private boolean m_displayed = true;

    public String getStepId() { return m_stepId; }
    public void setStepId(String stepId) { m_stepId = stepId; }

    public StepType getStepType() { return m_stepType; }
    public void setStepType(StepType stepType) { m_stepType = stepType; }

    public boolean isDisplayed() { return m_displayed; }
    public void setDisplayed(boolean displayed) { m_displayed = displayed; }

    /**
     * @return the step's content on the page
     */
    public abstract UIComponent getStepContent();

    public void cleanUp()
    {
    }
}
