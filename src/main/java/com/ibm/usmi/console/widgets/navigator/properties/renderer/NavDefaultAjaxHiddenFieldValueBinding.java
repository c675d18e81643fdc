package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * A NavControllerBean based value binding that returns the JavaScript
 * updating the ajax hidden field with the current property's id.
 */
public class NavDefaultAjaxHiddenFieldValueBinding 
    extends NavControllerBeanBasedValueBinding
{
    //
    // Class fields
    //
    
    public static final String COPYRIGHT =
        "\n\n" + 
        "Licensed Materials - Property of Example Systems\n\n" +
        "(C) Copyright Example Systems 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems\n\n\n";

    //
    // Instance fields.
    //
    
    /**
     * The value binding that gets us the value that we apply the expression on.
     */
    private ValueBinding m_propertyValueBinding = null;
    
    //
    // Constructors
    //
    
    /**
     * Constructs a new instance...
     */
    public NavDefaultAjaxHiddenFieldValueBinding()
    {
    }
    

    /**
     * Constructs a new instance.
     */
    public NavDefaultAjaxHiddenFieldValueBinding(
        final NavControllerBean navController,
        final ValueBinding propertyValueBinding)
    {
        // Value binding will always return a type string.
        super(
            true,
            String.class,
            navController);
        // This binding is evaluated on every getValue call and must then yield a non-null
        // INavProperty.
        m_propertyValueBinding = propertyValueBinding;
    }

    
    /**
     * @see com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding#getValue(javax.faces.context.FacesContext, com.ibm.usmi.console.widgets.navigator.NavControllerBean)
     */
    @Override
    public Object getValue(
        final FacesContext context,
        final NavControllerBean navController) 
        throws EvaluationException, PropertyNotFoundException
    {
        // We return the current property id as the new hidden field value.
        
        String hiddenFieldId = UIFacesUtils.getAjaxHiddenFieldClientID(
                                    context,
                                    navController.getNavigator());
        
        // The property is read again on each call, so the script always carries the current
        // property's ID.
        INavProperty property = (INavProperty)m_propertyValueBinding.getValue(context);
        String newValue = property.getId();
             
        // The value is a script that sets the hidden field to the ID, not the ID itself.
        return UIFacesUtils.getJSUpdateHiddenField(hiddenFieldId,newValue);
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(
        final FacesContext context,
        final Object obj)
    {
        // Entries are read in the order saveState writes them: superclass state at index 0, then
        // the property binding at 1.
        Object[] states = (Object[])obj;
        int i = 0;
        super.restoreState(context,states[i++]);
        m_propertyValueBinding = (ValueBinding)UIComponentBase.restoreAttachedState(context,states[i++]);
    }
    
    /**
     * @see com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(
        final FacesContext context)
    {
        ArrayList<Object> list = new ArrayList<Object>();
        // Keep this order in step with restoreState.
        list.add(super.saveState(context));
        // saveAttachedState lets a binding that is a StateHolder save its own state instead of
        // being kept as is.
        list.add(UIComponentBase.saveAttachedState(context,m_propertyValueBinding));
        return list.toArray();
    }
}
