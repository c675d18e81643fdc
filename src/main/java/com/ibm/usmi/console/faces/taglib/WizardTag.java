package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.component.UIWizard;

import javax.faces.component.UIComponent;

/**
 * The tag of the wizard: its state machine (an expression naming the page's wizard state
 * machine) and whether its buttons submit by Ajax.
 */
public class WizardTag
    extends UIComponentBodyTagSupport
{
    private String stateMachine;
    private String includeAjax;

    @Override
    public String getComponentType()
    {
        return UIWizard.COMPONENT_TYPE;
    }

    @Override
    public String getRendererType()
    {
        return UIWizard.RENDERER_TYPE;
    }

    @Override
    protected void setProperties(UIComponent component)
    {
        super.setProperties(component);
        setStringProperty(component, UIWizard.PROPERTY_STATEMACHINE, stateMachine);
        setBooleanProperty(component, UIWizard.PROPERTY_AJAX, includeAjax);
    }

    @Override
    public void release()
    {
        super.release();
        stateMachine = null;
        includeAjax = null;
    }

    public void setStateMachine(String stateMachine)
    {
        this.stateMachine = stateMachine;
    }

    public void setIncludeAjax(String includeAjax)
    {
        this.includeAjax = includeAjax;
    }
}
