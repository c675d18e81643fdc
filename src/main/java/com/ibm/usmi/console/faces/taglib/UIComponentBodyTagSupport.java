package com.ibm.usmi.console.faces.taglib;

import com.ibm.sysmgmt.utils.Copyright;
import com.sun.faces.util.ConstantMethodBinding;

import javax.faces.application.Application;
import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.webapp.UIComponentBodyTag;

/**
 * The base of the console's body tags: it hands the tag's text attributes on to the component,
 * as a value binding where the text is an expression (<code>#{...}</code>) and as a value
 * otherwise.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class UIComponentBodyTagSupport
    extends UIComponentBodyTag
{

    private static Application getApplication()
    {
        return FacesContext.getCurrentInstance().getApplication();
    }

    /**
     * Binds <code>name</code> to the expression <code>value</code> and answers true, or answers
     * false where value is no expression.
     */
    private static boolean bind(UIComponent component, String name, String value)
    {
        if (!isValueReference(value))
        {
            return false;
        }
        component.setValueBinding(name, getApplication().createValueBinding(value));
        return true;
    }

    protected void setStringProperty(UIComponent component, String name, String value)
    {
        if (value != null && !bind(component, name, value))
        {
            component.getAttributes().put(name, value);
        }
    }

    protected void setBooleanProperty(UIComponent component, String name, String value)
    {
        if (value != null && !bind(component, name, value))
        {
            component.getAttributes().put(name, Boolean.valueOf(value));
        }
    }

    protected void setIntProperty(UIComponent component, String name, String value)
    {
        if (value != null && !bind(component, name, value))
        {
            component.getAttributes().put(name, Integer.valueOf(value));
        }
    }

    protected void setValueBindingProperty(UIComponent component, String name, String value)
    {
        if (value != null)
        {
            component.setValueBinding(name, getApplication().createValueBinding(value));
        }
    }

    /**
     * Sets the action of an action source: a method binding for an expression, else the text as
     * its fixed outcome.
     */
    protected void setActionProperty(UIComponent component, String value)
    {
        if (value != null && component instanceof ActionSource)
        {
            ((ActionSource) component).setAction(isValueReference(value)
                ? getApplication().createMethodBinding(value, null)
                : new ConstantMethodBinding(value));
        }
    }

    protected void setActionListenerProperty(UIComponent component, String value)
    {
        if (value != null && isValueReference(value) && component instanceof ActionSource)
        {
            ((ActionSource) component).setActionListener(
                getApplication().createMethodBinding(value, new Class[] { ActionEvent.class }));
        }
    }
}
